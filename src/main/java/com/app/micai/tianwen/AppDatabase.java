package com.app.micai.tianwen;

import b.w.c_2;
import b.w.d0;
import b.w.e0;

import app.history.HistoryDao;
import com.app.micai.tianwen.entity.History;

@c_2(entities = {History.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends e0 {
    private static AppDatabase instance;
    public abstract HistoryDao historyDao();
    private static final String DATABASE_NAME = "app_db.db";

    // Synchronized so concurrent first calls build a single database instance.
    public static synchronized AppDatabase getInstance() {
        if (instance == null) {
            // Needs AppApplication.onCreate to have run, because it uses the shared application
            // context.
            instance = d0.a(AppApplication.getAppContext(), AppDatabase.class, DATABASE_NAME)
                    .d();
        }
        return instance;
    }
}
