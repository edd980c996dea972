/*
 * Room database holding the single History table at schema version 1, opened lazily as one shared
 * instance.
 */
package com.app.micai.tianwen;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.history.HistoryDao;
import com.app.micai.tianwen.entity.History;

@Database(entities = {History.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase instance;
    public abstract HistoryDao historyDao();
    private static final String DATABASE_NAME = "app_db.db";

    // Synchronized so that concurrent first calls build only one instance. It needs
    // AppApplication.onCreate to have set the context first.
    public static synchronized AppDatabase getInstance() {
        if (instance == null) {
            instance = Room.databaseBuilder(AppApplication.getAppContext(), AppDatabase.class, DATABASE_NAME)
                    .build();
        }
        return instance;
    }
}
