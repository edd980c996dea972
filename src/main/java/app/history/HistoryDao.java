/*
 * Declares the Room access methods for the history table: read all rows with the latest clickTime
 * first, insert a row and replace any existing row with the same key, and delete by entity.
 */
package app.history;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.app.micai.tianwen.entity.History;

import java.util.List;

@Dao
public interface HistoryDao {

    @Query("SELECT * FROM history ORDER BY clickTime DESC")
    List<History>getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(History history);

    @Delete
    void delete(History history);
}
