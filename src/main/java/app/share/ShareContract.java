package app.share;

/**
 * A SharePresenter drives its ShareView between attachView and onDetach.
 */
public interface ShareContract {

    interface SharePresenter<T extends ShareView> {
        void onDetach();

        void attachView(T t);
    }

    interface ShareView {
        void hideLoading();

        void showLoading();

        void setDescription(String str);

        void setChecked(boolean checked);

        void setTitle(String str);

        void showMessage(String message);
    }
}
