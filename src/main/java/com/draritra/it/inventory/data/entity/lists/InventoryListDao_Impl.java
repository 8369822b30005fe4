/*
 * Writes and reads rows of the ZLISTS table as InventoryListEntity objects through Room. The
 * constructor builds one insertion adapter whose SQL and bind calls fix the column positions 1 to
 * 13. insertList runs that adapter inside a transaction and returns the new row's id. getAllLists
 * reads every row back through a cursor, turning NULL columns into null fields. Dates pass through
 * the shared Converters both ways and are stored as Long values.
 */
package com.draritra.it.inventory.data.entity.lists;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.draritra.it.inventory.util.db.Converters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Room's implementation of {@link InventoryListDao} over ZLISTS, whose ZLISTID is the
 * autoincrement key, so the id an insert returns is the row's ZLISTID.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InventoryListDao_Impl implements InventoryListDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InventoryListEntity> __insertionAdapterOfInventoryListEntity;

  private final Converters __converters = new Converters();

  public InventoryListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInventoryListEntity = new EntityInsertionAdapter<InventoryListEntity>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR ABORT, a row that breaks a constraint fails the statement, and insertList
        // then throws with its transaction rolled back. The column order here must match the bind
        // indexes below.
        return "INSERT OR ABORT INTO `ZLISTS` (`Z_PK`,`Z_ENT`,`Z_OPT`,`ZACTIONTYPE`,`ZLISTID`,`ZCOMPLETIONDATE`,`ZCREATIONDATE`,`ZCOMMENT`,`ZEMPLOYEECODE`,`ZEMPLOYEENAME`,`ZLISTNAME`,`ZSTATUS`,`ZSIGNATURE`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InventoryListEntity value) {
        // Nullable wrappers go through the helpers below, so a null field becomes SQL NULL instead
        // of failing on unboxing.
        bindLong(stmt, 1, value.getPk() == null ? null : (long) value.getPk());
        // Ent and opt are bound directly, with no null check.
        stmt.bindLong(2, value.getEnt());
        stmt.bindLong(3, value.getOpt());
        bindLong(stmt, 4, value.getActionType() == null ? null : (long) value.getActionType());
        bindLong(stmt, 5, value.getListId());
        // Dates are bound as whatever Long Converters returns, and a null Long becomes NULL
        // through bindLong.
        bindLong(stmt, 6, __converters.dateToTimestamp(value.getCompletionDate()));
        bindLong(stmt, 7, __converters.dateToTimestamp(value.getCreationDate()));
        bindString(stmt, 8, value.getComment());
        bindString(stmt, 9, value.getEmployeeCode());
        bindString(stmt, 10, value.getEmployeeName());
        bindString(stmt, 11, value.getListName());
        bindString(stmt, 12, value.getStatus());
        bindString(stmt, 13, value.getSignature());
      }
    };
  }

  // Binds SQL NULL for a null value and the unboxed long otherwise. Passing a null Long straight
  // to bindLong(int, long) would throw NullPointerException.
  private static void bindLong(SupportSQLiteStatement stmt, int index, Long value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value);
    }
  }

  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public long insertList(final InventoryListEntity list) {
    // Rejects a call made from within a suspending transaction before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted row.
      long _result = __insertionAdapterOfInventoryListEntity.insertAndReturnId(list);
      // Only a finished insert marks the transaction successful. If insertAndReturnId throws,
      // endTransaction in the finally block rolls back instead of committing.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<InventoryListEntity> getAllLists() {
    final String _sql = "SELECT * FROM ZLISTS";
    // The query takes no bind arguments. The statement comes from a pool and is released in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException rather than reading the wrong column.
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "Z_PK");
      final int _cursorIndexOfEnt = CursorUtil.getColumnIndexOrThrow(_cursor, "Z_ENT");
      final int _cursorIndexOfOpt = CursorUtil.getColumnIndexOrThrow(_cursor, "Z_OPT");
      final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "ZACTIONTYPE");
      final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "ZLISTID");
      final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCOMPLETIONDATE");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCREATIONDATE");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCOMMENT");
      final int _cursorIndexOfEmployeeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ZEMPLOYEECODE");
      final int _cursorIndexOfEmployeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "ZEMPLOYEENAME");
      final int _cursorIndexOfListName = CursorUtil.getColumnIndexOrThrow(_cursor, "ZLISTNAME");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ZSTATUS");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "ZSIGNATURE");
      // Sized to the row count; an empty table gives an empty list, never null.
      final List<InventoryListEntity> _result = new ArrayList<InventoryListEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Nullable columns are checked with isNull first, because getInt and getLong cannot return
        // null.
        final Integer _tmpPk = _cursor.isNull(_cursorIndexOfPk) ? null : _cursor.getInt(_cursorIndexOfPk);
        final Integer _tmpActionType = _cursor.isNull(_cursorIndexOfActionType) ? null : _cursor.getInt(_cursorIndexOfActionType);
        final Long _tmpListId = _cursor.isNull(_cursorIndexOfListId) ? null : _cursor.getLong(_cursorIndexOfListId);
        final Date _tmpCompletionDate = __converters.fromTimestamp(_cursor.isNull(_cursorIndexOfCompletionDate) ? null : _cursor.getLong(_cursorIndexOfCompletionDate));
        final Date _tmpCreationDate = __converters.fromTimestamp(_cursor.isNull(_cursorIndexOfCreationDate) ? null : _cursor.getLong(_cursorIndexOfCreationDate));
        // String columns need no check, since getString returns null for a NULL column.
        _result.add(new InventoryListEntity(_tmpPk, _cursor.getInt(_cursorIndexOfEnt), _cursor.getInt(_cursorIndexOfOpt),
            _tmpActionType, _tmpListId, _tmpCompletionDate, _tmpCreationDate,
            _cursor.getString(_cursorIndexOfComment), _cursor.getString(_cursorIndexOfEmployeeCode),
            _cursor.getString(_cursorIndexOfEmployeeName), _cursor.getString(_cursorIndexOfListName),
            _cursor.getString(_cursorIndexOfStatus), _cursor.getString(_cursorIndexOfSignature)));
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
