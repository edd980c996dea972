/*
 * Loads the praised-me list through the app.presenter.PraiseMePresenter model. The first page
 * comes back to handlePraise, which chooses between the empty view and the data. Further pages
 * requested by number arrive through showMorePraise.
 */
package app.presenter2;

import com.app.micai.tianwen.entity.PraiseMeEntity;
import com.app.micai.tianwen.ui.activity.PraiseMeActivity;
import com.blankj.utilcode.util.CollectionUtils;

public class PraiseMePresenter implements BasePresenter<PraiseMeActivity> {
    private app.presenter.PraiseMePresenter model;
    private PraiseMeActivity view;

    @Override
    public void attachView(PraiseMeActivity view) {
        this.view = view;
        model = new app.presenter.PraiseMePresenter();
        model.attachView(this);
    }

    public void loadPraiseMe() {
        // The first load takes no page number, unlike loadMorePraise.
        model.loadPraiseMe();
    }

    public void showPraiseFailed() {
        view.hideLoading();
    }

    /**
     * data must not be null; only its inner list is checked with CollectionUtils.isEmpty.
     */
    public void handlePraise(PraiseMeEntity data) {
        // A null data argument would throw here, so the model must pass an entity.
        if (CollectionUtils.isEmpty(data.getData())) {
            view.showEmptyView();
        } else {
            view.onDataLoaded(data);
        }
    }

    public void hideLoading() {
        // Ends the view's load-more state.
        view.stopLoadMore();
    }

    public void loadMorePraise(int page) {
        model.loadPraiseMePage(page);
    }

    public void showMorePraise(PraiseMeEntity data) {
        view.onMoreDataLoaded(data);
    }
}
