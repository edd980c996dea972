/*
 * Contract for a share screen: a presenter attaches and detaches a view, and the view shows
 * loading, messages, a title, a description and a checked state.
 */
package app.share;

public interface ShareContract {

    interface SharePresenter<T extends ShareView> {
        void onDetach();

        void attachView(T view);
    }

    interface ShareView {
        void hideLoading();

        void showLoading();

        void setDescription(String description);

        void setChecked(boolean checked);

        void setTitle(String title);

        void showMessage(String message);
    }
}
