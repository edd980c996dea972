package app.presenter2;

import com.app.micai.tianwen.entity.History;
import com.app.micai.tianwen.ui.activity.HistoryActivity;

import java.util.List;

/**
 * Loads history through the app.presenter.HistoryPresenter model, which gets this presenter in
 * attachView and returns the list through showHistory to HistoryActivity.
 */
public class HistoryPresenter implements BasePresenter<HistoryActivity> {
    private app.presenter.HistoryPresenter model;
    private HistoryActivity view;

    @Override
    public void attachView(HistoryActivity view) {
        this.view = view;
        model = new app.presenter.HistoryPresenter();
        model.attachView(this);
    }

    public void loadHistory() {
        model.loadHistory();
    }

    public void showHistory(List<History> historyList) {
        // The list is passed on as received; empty or null lists are not handled here.
        view.showHistory(historyList);
    }
}
