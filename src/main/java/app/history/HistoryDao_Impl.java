/*
 * Implements HistoryDao on a RoomDatabase. insert and delete each run a prepared statement inside
 * their own transaction, and getAll runs a fixed query and builds History objects from the cursor.
 * The two statement helpers are created once in the constructor and reused on every call. Each
 * method first calls assertNotSuspendingTransaction.
 */
package app.history;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.micai.tianwen.entity.History;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryDao_Impl implements HistoryDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<History> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<History> deletionAdapter;

  public HistoryDao_Impl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<History>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a History whose id matches an existing row overwrites that whole row;
        // the eight placeholders follow the column list order bound below.
        return "INSERT OR REPLACE INTO `History` (`id`,`imgUrl`,`title`,`content`,`authorName`,`authorAvatar`,`curTimestamp`,`clickTime`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, History value) {
        // SQLite parameter indexes start at 1. id and clickTime are primitives and are always
        // bound, while each String column binds NULL when its field is null.
        stmt.bindLong(1, value.id);
        if (value.imgUrl == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.imgUrl);
        }
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        if (value.content == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.content);
        }
        if (value.authorName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.authorName);
        }
        if (value.authorAvatar == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.authorAvatar);
        }
        if (value.curTimestamp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.curTimestamp);
        }
        stmt.bindLong(8, value.clickTime);
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<History>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone, so a History whose other fields differ still deletes the
        // stored row with that id.
        return "DELETE FROM `History` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, History value) {
        stmt.bindLong(1, value.id);
      }
    };
  }

  @Override
  public List<History> getAll() {
    final String _sql = "SELECT * FROM history ORDER BY clickTime DESC";
    // Takes zero bind arguments since the query has no placeholders; the finally block hands the
    // pooled statement back through release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, and a missing column throws
      // instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
      final int _cursorIndexOfAuthorAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "authorAvatar");
      final int _cursorIndexOfCurTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "curTimestamp");
      final int _cursorIndexOfClickTime = CursorUtil.getColumnIndexOrThrow(_cursor, "clickTime");
      // Sized to the row count; an empty table gives an empty list, never null.
      final List<History> _result = new ArrayList<History>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final History _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpImgUrl;
        _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final String _tmpAuthorName;
        _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        final String _tmpAuthorAvatar;
        _tmpAuthorAvatar = _cursor.getString(_cursorIndexOfAuthorAvatar);
        final String _tmpCurTimestamp;
        _tmpCurTimestamp = _cursor.getString(_cursorIndexOfCurTimestamp);
        final long _tmpClickTime;
        _tmpClickTime = _cursor.getLong(_cursorIndexOfClickTime);
        // Arguments follow the History constructor order, which matches the column order of the
        // insert.
        _item = new History(_tmpId,_tmpImgUrl,_tmpTitle,_tmpContent,_tmpAuthorName,_tmpAuthorAvatar,_tmpCurTimestamp,_tmpClickTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(History history) {
    database.assertNotSuspendingTransaction();
    // The transaction wraps one statement. setTransactionSuccessful is reached only if the insert
    // does not throw; otherwise endTransaction rolls it back.
    database.beginTransaction();
    try {
      insertionAdapter.insert(history);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(History history) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handle binds the id and runs the delete; a History with no matching row changes nothing
      // and does not throw.
      deletionAdapter.handle(history);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
