/*
 * Keeps a browsing history in the app database through historyDao, and does every database call on
 * a new background thread. saveHistory inserts an entry and trims the stored list once it grows
 * past MAX_HISTORY_SIZE. loadHistory reads all entries on a worker thread, stores them in
 * histories and sends message 0 to handler, which passes them to the view. attachView must run
 * before that message arrives.
 */
package app.presenter;

import android.os.Handler;
import android.os.Message;

import com.app.micai.tianwen.AppDatabase;
import com.app.micai.tianwen.entity.History;

import java.util.List;

public class HistoryPresenter implements BasePresenter<app.presenter2.HistoryPresenter> {

    private app.presenter2.HistoryPresenter view;

    @Override
    public void attachView(app.presenter2.HistoryPresenter view) {
        this.view = view;
    }

    /**
     * Upper bound on stored entries: after an insert that makes 101, one entry is deleted to get
     * back to 100.
     */
    public static final int MAX_HISTORY_SIZE = 100;

    private List<History> histories;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the presenter, which
     * is where showHistory then runs.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 0 is the only message loadHistory sends.
            if (msg.what == 0) {
                view.showHistory(histories);
            }
        }
    };

    public static void saveHistory(final History history) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                AppDatabase.getInstance().historyDao().insert(history);
                List<History> histories = AppDatabase.getInstance().historyDao().getAll();
                // Drop the last stored entry once the limit is exceeded
                if (histories.size() > MAX_HISTORY_SIZE) {
                    AppDatabase.getInstance().historyDao().delete(histories.get(histories.size() - 1));
                }
            }
        }.start();
    }

    public void loadHistory() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                histories = AppDatabase.getInstance().historyDao().getAll();
                // The view is updated through handler rather than directly from this worker
                // thread.
                handler.sendEmptyMessage(0);
            }
        }.start();
    }
}
