/*
 * Contract through which each presenter receives the view it reports results to.
 */
package app.presenter;

public interface BasePresenter<T extends app.presenter2.BasePresenter> {
    void attachView(T view);
}
