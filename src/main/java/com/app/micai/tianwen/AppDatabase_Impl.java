package com.app.micai.tianwen;

import b.w.g0;
import b.w.u;
import b.w.v0.h_2;

import app.history.HistoryDao;
import app.history.HistoryDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  private volatile HistoryDao _historyDao;

  @Override
  public b.z.a.d_2 h(b.w.d_2 config) {
    final g0 _openCallback = new g0(config, new g0.a_2(1) {
      @Override
      public void a(b.z.a.c_2 _db) {
        // Column types and NOT NULL flags must match the checks in g(), or opening the database
        // reports a mismatch.
        _db.y("CREATE TABLE IF NOT EXISTS `History` (`id` INTEGER NOT NULL, `imgUrl` TEXT, `title` TEXT, `content` TEXT, `authorName` TEXT, `authorAvatar` TEXT, `curTimestamp` TEXT, `clickTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.y("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the identity hash passed to the open callback below; a change to
        // the schema needs both updated together.
        _db.y("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '88a5ce216ae71c362cd90ba00a9e9d79')");
      }

      @Override
      public void b(b.z.a.c_2 _db) {
        // Drops the whole table, so all history rows are lost before the registered callbacks run.
        String sql = "DROP TABLE IF EXISTS `History`";
        _db.y(sql);
        if (AppDatabase_Impl.this.h != null) {
          int _size = AppDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      @Override
      public void c(b.z.a.c_2 _db) {
        if (AppDatabase_Impl.this.h != null) {
          int _size = AppDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(b.z.a.c_2 _db) {
        // The database handle is stored before the callbacks run so they see an open database.
        AppDatabase_Impl.this.a = _db;
        AppDatabase_Impl.this.s(_db);
        if (AppDatabase_Impl.this.h != null) {
          int _size = AppDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(b.z.a.c_2 _db) {
      }

      @Override
      public void f(b.z.a.c_2 _db) {
        b.w.v0.c_2.b(_db);
      }

      @Override
      public g0.b_2 g(b.z.a.c_2 _db) {
        final HashMap<String, h_2.a_2> _columnsHistory = new HashMap<String, h_2.a_2>(8);
        // The 1 marks id as the primary key column, matching PRIMARY KEY(`id`) above.
        _columnsHistory.put("id", new h_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsHistory.put("imgUrl", new h_2.a_2("imgUrl", "TEXT", false, 0, null, 1));
        _columnsHistory.put("title", new h_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsHistory.put("content", new h_2.a_2("content", "TEXT", false, 0, null, 1));
        _columnsHistory.put("authorName", new h_2.a_2("authorName", "TEXT", false, 0, null, 1));
        _columnsHistory.put("authorAvatar", new h_2.a_2("authorAvatar", "TEXT", false, 0, null, 1));
        _columnsHistory.put("curTimestamp", new h_2.a_2("curTimestamp", "TEXT", false, 0, null, 1));
        _columnsHistory.put("clickTime", new h_2.a_2("clickTime", "INTEGER", true, 0, null, 1));
        final HashSet<h_2.b_2> _foreignKeysHistory = new HashSet<h_2.b_2>(0);
        final HashSet<h_2.d_2> _indicesHistory = new HashSet<h_2.d_2>(0);
        final h_2 _infoHistory = new h_2("History", _columnsHistory, _foreignKeysHistory, _indicesHistory);
        final h_2 _existingHistory = h_2.a(_db, "History");
        // Compares the declared History schema with the table on disk; any difference fails
        // validation with both shown.
        if (!_infoHistory.equals(_existingHistory)) {
          return new g0.b_2(false, "History(com.app.micai.tianwen.entity.History).\n"
                  + " Expected:\n" + _infoHistory + "\n"
                  + " Found:\n" + _existingHistory);
        }
        return new g0.b_2(true, null);
      }
    }, "88a5ce216ae71c362cd90ba00a9e9d79", "8cd83b3a86f40da4448c8d946f4fab21");
    final b.z.a.d_2.b_2 _sqliteConfig = b.z.a.d_2.b_2.a(config.b)
        .c(config.c)
        .b(_openCallback)
        .a();
    final b.z.a.d_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public u g() {
    HashMap<String, String> hashMap = new HashMap<>(0);
    HashMap<String, Set<String>> hashMap1 = new HashMap<>(0);
    return new u(this, hashMap, hashMap1,  "History");
  }

  @Override
  public void d() {
    super.a();
    final b.z.a.c_2 _db = super.m().c();
    try {
      super.c();
      _db.y("DELETE FROM `History`");
      super.A();
    } finally {
      super.i();
      _db.V0("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while one is still active.
      if (!_db.d0()) {
        _db.y("VACUUM");
      }
    }
  }

  @Override
  public HistoryDao historyDao() {
    // Double-checked lazy creation; the volatile field makes the instance visible to other threads
    // once set.
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDao_Impl(this);
        }
        return _historyDao;
      }
    }
  }
}
