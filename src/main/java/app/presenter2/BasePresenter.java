package app.presenter2;

import app.ui.callback.BaseView;

/**
 * Contract for presenters bound to one view type through attachView.
 */
public interface BasePresenter<T extends BaseView> {
    void attachView(T view);
}
