package app.presenter2;

import app.ui.callback.CollectView;
import com.app.micai.tianwen.entity.CollectListEntity;
import com.blankj.utilcode.util.CollectionUtils;

import java.util.List;

/**
 * Relays the collect list between CollectView and the app.presenter.CollectPresenter model. The
 * model gets this presenter in attachView and calls back into the show, handle and hide methods,
 * which forward to the view. This class keeps no page number of its own; userId and page are
 * passed through on each load.
 */
public class CollectPresenter implements BasePresenter<CollectView> {
    private app.presenter.CollectPresenter model;
    private CollectView view;

    @Override
    public void attachView(CollectView view) {
        this.view = view;
        model = new app.presenter.CollectPresenter();
        // Registering this presenter is what lets the model deliver results; without attachView no
        // callbacks arrive.
        model.attachView(this);
    }

    public void loadCollects(String userId, int page) {
        model.loadCollects(userId, page);
    }

    public void showCollectsFailed() {
        view.finishLoading();
    }

    /**
     * When CollectionUtils.isEmpty reports the list empty, loading finishes and nothing is appended.
     */
    public void handleCollects(List<CollectListEntity.DataBean> collectList) {
        // Null and empty lists both take the empty-state branch.
        if (CollectionUtils.isEmpty(collectList)) {
            view.showCollectEmpty();
        } else {
            view.showCollects(collectList);
        }
    }

    public void loadMoreCollects(String userId, int page) {
        model.loadMoreCollects(userId, page);
    }

    public void hideLoading() {
        view.showCollectError();
    }

    public void showMoreCollects(List<CollectListEntity.DataBean> collectList) {
        // Appends whatever list arrives, with no emptiness check.
        view.appendCollects(collectList);
    }
}
