/*
 * Maps rows of the SQLite table ZITEMDETAILS to InventoryItemEntity objects and back, through the
 * Room library. It offers one insert, one update keyed by item id, one delete by item id and
 * status, and three reads (all rows, by list id, and one row by product code and sub-code or by
 * item id). Each write runs its prepared statement inside its own transaction, which is rolled
 * back if the statement throws. Each read binds its arguments to a pooled query, looks up the 30
 * column indexes once, then turns each cursor row into an entity. Date columns pass through one
 * shared Converters instance in both directions, so writes and reads use the same timestamp
 * encoding.
 */
package com.draritra.it.inventory.data.entity.items;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.draritra.it.inventory.util.db.Converters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements InventoryItemDao. Every method blocks the calling thread until SQLite is done, and
 * none of them may be called from inside a suspending transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InventoryItemDao_Impl implements InventoryItemDao {
  // The database that runs every statement and owns the transactions opened by the write methods.
  private final RoomDatabase __db;

  // Holds the INSERT text and its binder; the adapter reuses one compiled statement for every
  // insertItem call.
  private final EntityInsertionAdapter<InventoryItemEntity> __insertionAdapterOfInventoryItemEntity;

  // One converter shared by both binders and all three readers, so a Date is turned into a Long by
  // the same rules it is turned back.
  private final Converters __converters = new Converters();

  // Holds the UPDATE text and its 31-parameter binder used by updateItem.
  private final EntityDeletionOrUpdateAdapter<InventoryItemEntity> __updateAdapterOfInventoryItemEntity;

  // Reusable compiled DELETE used by deleteItemByItemId; it must be acquired and released around
  // each use so the next caller can take it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteItemByItemId;

  // Only builds the three statement holders around the given database; no SQL runs until a DAO
  // method is called.
  public InventoryItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert binder fills placeholders 1 to 30 in exactly the column order written in
    // createQuery, so adding or moving a column means renumbering every later bind call.
    this.__insertionAdapterOfInventoryItemEntity = new EntityInsertionAdapter<InventoryItemEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a duplicate key, throw and undo this
        // statement; insertItem then leaves its transaction without marking it successful.
        return "INSERT OR ABORT INTO `ZITEMDETAILS` (`Z_PK`,`Z_ENT`,`Z_OPT`,`ZITEMID`,`ZLISTID`,`ZCHARGE`,`ZCOMPLETIONDATE`,`ZCOUNTED`,`ZCREATIONDATE`,`ZEXPIRYDATE`,`ZPROCESSEDDATE`,`ZSINGLEPRICE`,`ZTARGETSTOCK`,`ZTOTALVALUE`,`ZCOMMENT`,`ZCUSTOMERNAME`,`ZCUSTOMERNO`,`ZDIRECTION`,`ZEMPLOYEECODE`,`ZEMPLOYEENAME`,`ZEXTERNALREF`,`ZGROUP`,`ZNAME1`,`ZNAME2`,`ZPRODUCTCODE`,`ZPRODUCTSUBCODE`,`ZSERIALNO`,`ZSPOT`,`ZSTATUS`,`ZSTOCKNAME`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InventoryItemEntity value) {
        // A null primary key is written as SQL NULL; a non-null one is widened to long for
        // bindLong.
        if (value.getPk() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPk());
        }
        // Z_ENT and Z_OPT are bound with no null check, unlike their neighbours, so the entity
        // must hold a value for both.
        stmt.bindLong(2, value.getEnt());
        stmt.bindLong(3, value.getOpt());
        // Item id is nullable here, even though updateItem and deleteItemByItemId look rows up by
        // this column.
        if (value.getItemId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getItemId());
        }
        // List id is bound with no null check, like Z_ENT and Z_OPT.
        stmt.bindLong(5, value.getListId());
        // Numeric fields such as charge go in through bindDouble, so SQLite stores them as REAL.
        if (value.getCharge() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getCharge());
        }
        // The date is first converted to a Long; when the converter returns null the column gets
        // SQL NULL, otherwise the returned number.
        final Long _tmp = __converters.dateToTimestamp(value.getCompletionDate());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        // Counted quantity, nullable, stored as REAL at placeholder 8.
        if (value.getCounted() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getCounted());
        }
        // Creation date takes placeholder 9, between counted and expiry, to follow the column
        // order of the INSERT text.
        final Long _tmp_1 = __converters.dateToTimestamp(value.getCreationDate());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        // Expiry date at placeholder 10, converted the same way as the completion date.
        final Long _tmp_2 = __converters.dateToTimestamp(value.getExpiryDate());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        // Processed date at placeholder 11, the last of the four converted date columns.
        final Long _tmp_3 = __converters.dateToTimestamp(value.getProcessedDate());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
        // Placeholders 12 to 14 hold the price, target stock and total value, each null-checked
        // and written as a double.
        if (value.getSinglePrice() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getSinglePrice());
        }
        if (value.getTargetStock() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getTargetStock());
        }
        if (value.getTotalValue() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getTotalValue());
        }
        // From placeholder 15 on, every column is text: null becomes SQL NULL, anything else is
        // bound as is.
        if (value.getComment() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getComment());
        }
        if (value.getCustomerName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCustomerName());
        }
        if (value.getCustomerNo() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCustomerNo());
        }
        // Direction is kept as free text; the binder does not check its value.
        if (value.getDirection() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDirection());
        }
        if (value.getEmployeeCode() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEmployeeCode());
        }
        if (value.getEmployeeName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getEmployeeName());
        }
        if (value.getExternalRef() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getExternalRef());
        }
        // Group at placeholder 22; the column is quoted with backticks in the SQL because GROUP is
        // an SQL keyword.
        if (value.getGroup() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getGroup());
        }
        if (value.getName1() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getName1());
        }
        if (value.getName2() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getName2());
        }
        // Product code and sub-code (25 and 26) are the pair getItemByProductCodeSubCode searches
        // on.
        if (value.getProductCode() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getProductCode());
        }
        if (value.getProductSubCode() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getProductSubCode());
        }
        if (value.getSerialNo() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSerialNo());
        }
        if (value.getSpot() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSpot());
        }
        // Status at placeholder 29 is the value deleteItemByItemId must match before it removes a
        // row.
        if (value.getStatus() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getStatus());
        }
        // Stock name fills placeholder 30, the last of the 30 in the INSERT text; a bind past 30
        // would fail.
        if (value.getStockName() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getStockName());
        }
      }
    };
    // The update binder repeats the insert binder for placeholders 1 to 30 and adds placeholder 31
    // for the WHERE clause.
    this.__updateAdapterOfInventoryItemEntity = new EntityDeletionOrUpdateAdapter<InventoryItemEntity>(__db) {
      @Override
      public String createQuery() {
        // Every column, including Z_PK and ZITEMID, is rewritten, and the row is chosen by
        // ZITEMID, not by Z_PK. With item id 42, placeholders 4 and 31 both get 42, so the row
        // whose ZITEMID is 42 is overwritten and keeps that id.
        return "UPDATE OR ABORT `ZITEMDETAILS` SET `Z_PK` = ?,`Z_ENT` = ?,`Z_OPT` = ?,`ZITEMID` = ?,`ZLISTID` = ?,`ZCHARGE` = ?,`ZCOMPLETIONDATE` = ?,`ZCOUNTED` = ?,`ZCREATIONDATE` = ?,`ZEXPIRYDATE` = ?,`ZPROCESSEDDATE` = ?,`ZSINGLEPRICE` = ?,`ZTARGETSTOCK` = ?,`ZTOTALVALUE` = ?,`ZCOMMENT` = ?,`ZCUSTOMERNAME` = ?,`ZCUSTOMERNO` = ?,`ZDIRECTION` = ?,`ZEMPLOYEECODE` = ?,`ZEMPLOYEENAME` = ?,`ZEXTERNALREF` = ?,`ZGROUP` = ?,`ZNAME1` = ?,`ZNAME2` = ?,`ZPRODUCTCODE` = ?,`ZPRODUCTSUBCODE` = ?,`ZSERIALNO` = ?,`ZSPOT` = ?,`ZSTATUS` = ?,`ZSTOCKNAME` = ? WHERE `ZITEMID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InventoryItemEntity value) {
        // Placeholders 1 to 30 here must stay in step with the SET list and with the insert
        // binder.
        if (value.getPk() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPk());
        }
        stmt.bindLong(2, value.getEnt());
        stmt.bindLong(3, value.getOpt());
        if (value.getItemId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getItemId());
        }
        stmt.bindLong(5, value.getListId());
        if (value.getCharge() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getCharge());
        }
        // Completion date goes through the same converter as on insert, so an updated row encodes
        // dates the same way.
        final Long _tmp = __converters.dateToTimestamp(value.getCompletionDate());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getCounted() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getCounted());
        }
        final Long _tmp_1 = __converters.dateToTimestamp(value.getCreationDate());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(value.getExpiryDate());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(value.getProcessedDate());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
        if (value.getSinglePrice() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getSinglePrice());
        }
        if (value.getTargetStock() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getTargetStock());
        }
        if (value.getTotalValue() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getTotalValue());
        }
        // Text columns from 15 to 30 follow the same null-to-NULL rule as on insert.
        if (value.getComment() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getComment());
        }
        if (value.getCustomerName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCustomerName());
        }
        if (value.getCustomerNo() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCustomerNo());
        }
        if (value.getDirection() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDirection());
        }
        if (value.getEmployeeCode() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEmployeeCode());
        }
        if (value.getEmployeeName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getEmployeeName());
        }
        if (value.getExternalRef() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getExternalRef());
        }
        if (value.getGroup() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getGroup());
        }
        if (value.getName1() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getName1());
        }
        if (value.getName2() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getName2());
        }
        if (value.getProductCode() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getProductCode());
        }
        if (value.getProductSubCode() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getProductSubCode());
        }
        if (value.getSerialNo() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSerialNo());
        }
        if (value.getSpot() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSpot());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getStatus());
        }
        if (value.getStockName() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getStockName());
        }
        // The WHERE value comes from the same getter as placeholder 4. A null item id binds NULL,
        // and ZITEMID = NULL is never true in SQL, so no row changes and updateItem returns 0.
        if (value.getItemId() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getItemId());
        }
      }
    };
    // Both conditions must hold for a row to go: deleteItemByItemId(42, "A") leaves a row with
    // ZITEMID 42 and ZSTATUS "B" in place and returns 0.
    this.__preparedStmtOfDeleteItemByItemId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Column names here are unquoted, unlike in the insert and update text.
        final String _query = "DELETE FROM ZITEMDETAILS WHERE ZITEMID = ? AND ZSTATUS = ?";
        return _query;
      }
    };
  }

  // Writes one new row and returns the row id that SQLite gives it.
  @Override
  public long insertItem(final InventoryItemEntity itemDetails) {
    // Fails at once when called from a suspending transaction, which this blocking call cannot
    // join.
    __db.assertNotSuspendingTransaction();
    // The transaction is opened before the insert so that a thrown conflict is rolled back in the
    // finally block.
    __db.beginTransaction();
    try {
      // insertAndReturnId acquires the shared insert statement, runs the binder above, executes it
      // and returns the new row id.
      long _result = __insertionAdapterOfInventoryItemEntity.insertAndReturnId(itemDetails);
      // Marked successful only after the insert returned; if it threw, this line is skipped and
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both paths: it commits when marked successful and rolls back otherwise.
      __db.endTransaction();
    }
  }

  // Rewrites the row whose ZITEMID equals the entity's item id and returns how many rows changed,
  // 0 when none matched.
  @Override
  public int updateItem(final InventoryItemEntity itemDetails) {
    __db.assertNotSuspendingTransaction();
    // Starts at 0 and gets one handle call; the sum is the count returned to the caller.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds all 31 placeholders and returns the number of rows the UPDATE changed.
      _total +=__updateAdapterOfInventoryItemEntity.handle(itemDetails);
      // Reached only when the update did not throw, so an OR ABORT conflict leaves the transaction
      // unmarked and rolled back.
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes rows matching both the item id and the status, returning the number of rows removed.
  @Override
  public int deleteItemByItemId(final long entityId, final String status) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled DELETE; it is handed back in the finally block after the
    // transaction closes.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemByItemId.acquire();
    int _argIndex = 1;
    // Placeholder 1 is the item id; the parameter is a primitive long, so it needs no null check.
    _stmt.bindLong(_argIndex, entityId);
    _argIndex = 2;
    // A null status binds NULL, and ZSTATUS = NULL matches no row, so the call then deletes
    // nothing and returns 0.
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    // Arguments are bound before the transaction starts; the transaction covers only the
    // execution.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of rows removed, which becomes the method's result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Commits when marked successful, otherwise rolls back the delete.
      __db.endTransaction();
      // Released after endTransaction so the statement is free again for the next caller even when
      // the delete threw.
      __preparedStmtOfDeleteItemByItemId.release(_stmt);
    }
  }

  // Reads every row of ZITEMDETAILS into a new list; an empty table gives an empty list, not null.
  @Override
  public List<InventoryItemEntity> getAllItem() {
    // No WHERE and no ORDER BY, so the list order is whatever order SQLite returns the rows in.
    final String _sql = "SELECT * FROM ZITEMDETAILS";
    // Takes a pooled query object sized for 0 arguments; it goes back to the pool in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checked before querying, since this blocking read cannot run inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The two last arguments ask for the cursor as it is, not a copy, and with no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once, before the loop; a missing column throws here rather
      // than yielding wrong data.
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "Z_PK");
      final int _cursorIndexOfEnt = CursorUtil.getColumnIndexOrThrow(_cursor, "Z_ENT");
      final int _cursorIndexOfOpt = CursorUtil.getColumnIndexOrThrow(_cursor, "Z_OPT");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ZITEMID");
      final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "ZLISTID");
      final int _cursorIndexOfCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCHARGE");
      final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCOMPLETIONDATE");
      final int _cursorIndexOfCounted = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCOUNTED");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCREATIONDATE");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ZEXPIRYDATE");
      final int _cursorIndexOfProcessedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPROCESSEDDATE");
      final int _cursorIndexOfSinglePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ZSINGLEPRICE");
      final int _cursorIndexOfTargetStock = CursorUtil.getColumnIndexOrThrow(_cursor, "ZTARGETSTOCK");
      final int _cursorIndexOfTotalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ZTOTALVALUE");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCOMMENT");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCUSTOMERNAME");
      final int _cursorIndexOfCustomerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCUSTOMERNO");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "ZDIRECTION");
      final int _cursorIndexOfEmployeeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ZEMPLOYEECODE");
      final int _cursorIndexOfEmployeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "ZEMPLOYEENAME");
      final int _cursorIndexOfExternalRef = CursorUtil.getColumnIndexOrThrow(_cursor, "ZEXTERNALREF");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ZGROUP");
      final int _cursorIndexOfName1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZNAME1");
      final int _cursorIndexOfName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZNAME2");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPRODUCTCODE");
      final int _cursorIndexOfProductSubCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPRODUCTSUBCODE");
      final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "ZSERIALNO");
      final int _cursorIndexOfSpot = CursorUtil.getColumnIndexOrThrow(_cursor, "ZSPOT");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ZSTATUS");
      final int _cursorIndexOfStockName = CursorUtil.getColumnIndexOrThrow(_cursor, "ZSTOCKNAME");
      // Presized to the row count so the list does not have to grow while rows are added.
      final List<InventoryItemEntity> _result = new ArrayList<InventoryItemEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once and ends after
      // the last.
      while(_cursor.moveToNext()) {
        final InventoryItemEntity _item;
        final Integer _tmpPk;
        // The primary key is read as an Integer, null when the column is NULL.
        if (_cursor.isNull(_cursorIndexOfPk)) {
          _tmpPk = null;
        } else {
          _tmpPk = _cursor.getInt(_cursorIndexOfPk);
        }
        final int _tmpEnt;
        // Z_ENT and Z_OPT are read with no NULL check; an SQLite cursor returns 0 for a NULL
        // integer column.
        _tmpEnt = _cursor.getInt(_cursorIndexOfEnt);
        final int _tmpOpt;
        _tmpOpt = _cursor.getInt(_cursorIndexOfOpt);
        final Long _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          // Item id is read as a Long and kept null when the column is NULL.
          _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
        }
        final long _tmpListId;
        // List id is read straight into a primitive long, so a NULL list id becomes 0.
        _tmpListId = _cursor.getLong(_cursorIndexOfListId);
        final Float _tmpCharge;
        if (_cursor.isNull(_cursorIndexOfCharge)) {
          _tmpCharge = null;
        } else {
          // REAL columns are read with getFloat, so a value such as 1234567.89 written by other
          // means comes back as 1234567.875.
          _tmpCharge = _cursor.getFloat(_cursorIndexOfCharge);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCompletionDate)) {
          _tmp = null;
        } else {
          // The raw timestamp is kept null for a NULL column and only then handed to the
          // converter.
          _tmp = _cursor.getLong(_cursorIndexOfCompletionDate);
        }
        final Date _tmpCompletionDate;
        // The converter turns the Long, or null, into the completion date passed to the entity.
        _tmpCompletionDate = __converters.fromTimestamp(_tmp);
        final Float _tmpCounted;
        if (_cursor.isNull(_cursorIndexOfCounted)) {
          _tmpCounted = null;
        } else {
          _tmpCounted = _cursor.getFloat(_cursorIndexOfCounted);
        }
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreationDate);
        }
        final Date _tmpCreationDate;
        _tmpCreationDate = __converters.fromTimestamp(_tmp_1);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfExpiryDate);
        }
        final Date _tmpExpiryDate;
        _tmpExpiryDate = __converters.fromTimestamp(_tmp_2);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfProcessedDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfProcessedDate);
        }
        final Date _tmpProcessedDate;
        _tmpProcessedDate = __converters.fromTimestamp(_tmp_3);
        final Float _tmpSinglePrice;
        if (_cursor.isNull(_cursorIndexOfSinglePrice)) {
          _tmpSinglePrice = null;
        } else {
          _tmpSinglePrice = _cursor.getFloat(_cursorIndexOfSinglePrice);
        }
        final Float _tmpTargetStock;
        if (_cursor.isNull(_cursorIndexOfTargetStock)) {
          _tmpTargetStock = null;
        } else {
          _tmpTargetStock = _cursor.getFloat(_cursorIndexOfTargetStock);
        }
        final Float _tmpTotalValue;
        if (_cursor.isNull(_cursorIndexOfTotalValue)) {
          _tmpTotalValue = null;
        } else {
          _tmpTotalValue = _cursor.getFloat(_cursorIndexOfTotalValue);
        }
        final String _tmpComment;
        // Text columns are read with getString, which returns null for a NULL column on an SQLite
        // cursor, so no isNull check is needed.
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        final String _tmpCustomerName;
        _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        final String _tmpCustomerNo;
        _tmpCustomerNo = _cursor.getString(_cursorIndexOfCustomerNo);
        final String _tmpDirection;
        _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
        final String _tmpEmployeeCode;
        _tmpEmployeeCode = _cursor.getString(_cursorIndexOfEmployeeCode);
        final String _tmpEmployeeName;
        _tmpEmployeeName = _cursor.getString(_cursorIndexOfEmployeeName);
        final String _tmpExternalRef;
        _tmpExternalRef = _cursor.getString(_cursorIndexOfExternalRef);
        final String _tmpGroup;
        _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
        final String _tmpName1;
        _tmpName1 = _cursor.getString(_cursorIndexOfName1);
        final String _tmpName2;
        _tmpName2 = _cursor.getString(_cursorIndexOfName2);
        final String _tmpProductCode;
        _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        final String _tmpProductSubCode;
        _tmpProductSubCode = _cursor.getString(_cursorIndexOfProductSubCode);
        final String _tmpSerialNo;
        _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
        final String _tmpSpot;
        _tmpSpot = _cursor.getString(_cursorIndexOfSpot);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpStockName;
        _tmpStockName = _cursor.getString(_cursorIndexOfStockName);
        // Arguments follow the entity constructor's order, which matches the column order of the
        // INSERT text; swapping two of the same type would not fail to compile.
        _item = new InventoryItemEntity(_tmpPk,_tmpEnt,_tmpOpt,_tmpItemId,_tmpListId,_tmpCharge,_tmpCompletionDate,_tmpCounted,_tmpCreationDate,_tmpExpiryDate,_tmpProcessedDate,_tmpSinglePrice,_tmpTargetStock,_tmpTotalValue,_tmpComment,_tmpCustomerName,_tmpCustomerNo,_tmpDirection,_tmpEmployeeCode,_tmpEmployeeName,_tmpExternalRef,_tmpGroup,_tmpName1,_tmpName2,_tmpProductCode,_tmpProductSubCode,_tmpSerialNo,_tmpSpot,_tmpStatus,_tmpStockName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even when building an entity
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose ZLISTID equals the given value, or an empty list when none match.
  @Override
  public List<InventoryItemEntity> getItemsByListID(final String listId) {
    // Without ORDER BY, rows come back in SQLite's own order, as in getAllItem.
    final String _sql = "SELECT * FROM ZITEMDETAILS WHERE ZLISTID =? ";
    // Pooled query sized for exactly one argument, matching the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The list id arrives as a String and is bound as text; a null binds NULL, which matches no
    // row and gives an empty list.
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    // Checked after binding but before the query runs.
    __db.assertNotSuspendingTransaction();
    // Same cursor options as getAllItem: no copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The index lookups repeat those of getAllItem, since SELECT * returns the same columns.
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "Z_PK");
      final int _cursorIndexOfEnt = CursorUtil.getColumnIndexOrThrow(_cursor, "Z_ENT");
      final int _cursorIndexOfOpt = CursorUtil.getColumnIndexOrThrow(_cursor, "Z_OPT");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ZITEMID");
      final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "ZLISTID");
      final int _cursorIndexOfCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCHARGE");
      final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCOMPLETIONDATE");
      final int _cursorIndexOfCounted = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCOUNTED");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCREATIONDATE");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ZEXPIRYDATE");
      final int _cursorIndexOfProcessedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPROCESSEDDATE");
      final int _cursorIndexOfSinglePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ZSINGLEPRICE");
      final int _cursorIndexOfTargetStock = CursorUtil.getColumnIndexOrThrow(_cursor, "ZTARGETSTOCK");
      final int _cursorIndexOfTotalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ZTOTALVALUE");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCOMMENT");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCUSTOMERNAME");
      final int _cursorIndexOfCustomerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCUSTOMERNO");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "ZDIRECTION");
      final int _cursorIndexOfEmployeeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ZEMPLOYEECODE");
      final int _cursorIndexOfEmployeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "ZEMPLOYEENAME");
      final int _cursorIndexOfExternalRef = CursorUtil.getColumnIndexOrThrow(_cursor, "ZEXTERNALREF");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ZGROUP");
      final int _cursorIndexOfName1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZNAME1");
      final int _cursorIndexOfName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZNAME2");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPRODUCTCODE");
      final int _cursorIndexOfProductSubCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPRODUCTSUBCODE");
      final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "ZSERIALNO");
      final int _cursorIndexOfSpot = CursorUtil.getColumnIndexOrThrow(_cursor, "ZSPOT");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ZSTATUS");
      final int _cursorIndexOfStockName = CursorUtil.getColumnIndexOrThrow(_cursor, "ZSTOCKNAME");
      // Presized from the row count of this filtered cursor.
      final List<InventoryItemEntity> _result = new ArrayList<InventoryItemEntity>(_cursor.getCount());
      // Each matching row becomes one entity, built exactly as in getAllItem.
      while(_cursor.moveToNext()) {
        final InventoryItemEntity _item;
        final Integer _tmpPk;
        // Primary key stays null only when the stored value is NULL.
        if (_cursor.isNull(_cursorIndexOfPk)) {
          _tmpPk = null;
        } else {
          _tmpPk = _cursor.getInt(_cursorIndexOfPk);
        }
        final int _tmpEnt;
        _tmpEnt = _cursor.getInt(_cursorIndexOfEnt);
        final int _tmpOpt;
        _tmpOpt = _cursor.getInt(_cursorIndexOfOpt);
        final Long _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
        }
        final long _tmpListId;
        // Read as a primitive long even though the filter bound it as text.
        _tmpListId = _cursor.getLong(_cursorIndexOfListId);
        final Float _tmpCharge;
        if (_cursor.isNull(_cursorIndexOfCharge)) {
          _tmpCharge = null;
        } else {
          _tmpCharge = _cursor.getFloat(_cursorIndexOfCharge);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCompletionDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCompletionDate);
        }
        final Date _tmpCompletionDate;
        // Dates are rebuilt through the same shared converter the binders use.
        _tmpCompletionDate = __converters.fromTimestamp(_tmp);
        final Float _tmpCounted;
        if (_cursor.isNull(_cursorIndexOfCounted)) {
          _tmpCounted = null;
        } else {
          _tmpCounted = _cursor.getFloat(_cursorIndexOfCounted);
        }
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreationDate);
        }
        final Date _tmpCreationDate;
        _tmpCreationDate = __converters.fromTimestamp(_tmp_1);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfExpiryDate);
        }
        final Date _tmpExpiryDate;
        _tmpExpiryDate = __converters.fromTimestamp(_tmp_2);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfProcessedDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfProcessedDate);
        }
        final Date _tmpProcessedDate;
        _tmpProcessedDate = __converters.fromTimestamp(_tmp_3);
        final Float _tmpSinglePrice;
        if (_cursor.isNull(_cursorIndexOfSinglePrice)) {
          _tmpSinglePrice = null;
        } else {
          // Prices and totals are narrowed to float on the way out, as in getAllItem.
          _tmpSinglePrice = _cursor.getFloat(_cursorIndexOfSinglePrice);
        }
        final Float _tmpTargetStock;
        if (_cursor.isNull(_cursorIndexOfTargetStock)) {
          _tmpTargetStock = null;
        } else {
          _tmpTargetStock = _cursor.getFloat(_cursorIndexOfTargetStock);
        }
        final Float _tmpTotalValue;
        if (_cursor.isNull(_cursorIndexOfTotalValue)) {
          _tmpTotalValue = null;
        } else {
          _tmpTotalValue = _cursor.getFloat(_cursorIndexOfTotalValue);
        }
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        final String _tmpCustomerName;
        _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        final String _tmpCustomerNo;
        _tmpCustomerNo = _cursor.getString(_cursorIndexOfCustomerNo);
        final String _tmpDirection;
        _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
        final String _tmpEmployeeCode;
        _tmpEmployeeCode = _cursor.getString(_cursorIndexOfEmployeeCode);
        final String _tmpEmployeeName;
        _tmpEmployeeName = _cursor.getString(_cursorIndexOfEmployeeName);
        final String _tmpExternalRef;
        _tmpExternalRef = _cursor.getString(_cursorIndexOfExternalRef);
        final String _tmpGroup;
        _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
        final String _tmpName1;
        _tmpName1 = _cursor.getString(_cursorIndexOfName1);
        final String _tmpName2;
        _tmpName2 = _cursor.getString(_cursorIndexOfName2);
        final String _tmpProductCode;
        _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        final String _tmpProductSubCode;
        _tmpProductSubCode = _cursor.getString(_cursorIndexOfProductSubCode);
        final String _tmpSerialNo;
        _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
        final String _tmpSpot;
        _tmpSpot = _cursor.getString(_cursorIndexOfSpot);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpStockName;
        _tmpStockName = _cursor.getString(_cursorIndexOfStockName);
        // Constructor arguments in the same order as the other readers; a change in one reader
        // must be made in all three.
        _item = new InventoryItemEntity(_tmpPk,_tmpEnt,_tmpOpt,_tmpItemId,_tmpListId,_tmpCharge,_tmpCompletionDate,_tmpCounted,_tmpCreationDate,_tmpExpiryDate,_tmpProcessedDate,_tmpSinglePrice,_tmpTargetStock,_tmpTotalValue,_tmpComment,_tmpCustomerName,_tmpCustomerNo,_tmpDirection,_tmpEmployeeCode,_tmpEmployeeName,_tmpExternalRef,_tmpGroup,_tmpName1,_tmpName2,_tmpProductCode,_tmpProductSubCode,_tmpSerialNo,_tmpSpot,_tmpStatus,_tmpStockName);
        _result.add(_item);
      }
      // An empty list, not null, when nothing matched.
      return _result;
    } finally {
      // Cleanup in the same order as getAllItem: close the cursor, then release the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the row whose product code and sub-code both match, or null when none does.
  @Override
  public InventoryItemEntity getItemByProductCodeSubCode(final String productCode,
      final String productSubCode) {
    // There is no LIMIT or ORDER BY, so when several rows match only the first one the cursor
    // returns is used and the rest are ignored.
    final String _sql = "SELECT * FROM ZITEMDETAILS WHERE ZPRODUCTCODE =? AND ZPRODUCTSUBCODE = ?";
    // Sized for the two placeholders bound just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null code binds NULL, and ZPRODUCTCODE = NULL matches nothing, so the method then returns
    // null.
    if (productCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productCode);
    }
    // The second placeholder holds the sub-code; the same NULL rule applies.
    _argIndex = 2;
    if (productSubCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productSubCode);
    }
    __db.assertNotSuspendingTransaction();
    // Cursor opened with no copy and no cancellation, as in the list readers.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up before moveToFirst, so a missing column throws even when no row
      // matches.
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "Z_PK");
      final int _cursorIndexOfEnt = CursorUtil.getColumnIndexOrThrow(_cursor, "Z_ENT");
      final int _cursorIndexOfOpt = CursorUtil.getColumnIndexOrThrow(_cursor, "Z_OPT");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ZITEMID");
      final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "ZLISTID");
      final int _cursorIndexOfCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCHARGE");
      final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCOMPLETIONDATE");
      final int _cursorIndexOfCounted = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCOUNTED");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCREATIONDATE");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ZEXPIRYDATE");
      final int _cursorIndexOfProcessedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPROCESSEDDATE");
      final int _cursorIndexOfSinglePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ZSINGLEPRICE");
      final int _cursorIndexOfTargetStock = CursorUtil.getColumnIndexOrThrow(_cursor, "ZTARGETSTOCK");
      final int _cursorIndexOfTotalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ZTOTALVALUE");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCOMMENT");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCUSTOMERNAME");
      final int _cursorIndexOfCustomerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCUSTOMERNO");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "ZDIRECTION");
      final int _cursorIndexOfEmployeeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ZEMPLOYEECODE");
      final int _cursorIndexOfEmployeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "ZEMPLOYEENAME");
      final int _cursorIndexOfExternalRef = CursorUtil.getColumnIndexOrThrow(_cursor, "ZEXTERNALREF");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ZGROUP");
      final int _cursorIndexOfName1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZNAME1");
      final int _cursorIndexOfName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZNAME2");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPRODUCTCODE");
      final int _cursorIndexOfProductSubCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPRODUCTSUBCODE");
      final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "ZSERIALNO");
      final int _cursorIndexOfSpot = CursorUtil.getColumnIndexOrThrow(_cursor, "ZSPOT");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ZSTATUS");
      final int _cursorIndexOfStockName = CursorUtil.getColumnIndexOrThrow(_cursor, "ZSTOCKNAME");
      final InventoryItemEntity _result;
      // moveToFirst is false for an empty result, which takes the else branch and returns null.
      if(_cursor.moveToFirst()) {
        final Integer _tmpPk;
        // Fields are read from the first row in the same way as in the list readers.
        if (_cursor.isNull(_cursorIndexOfPk)) {
          _tmpPk = null;
        } else {
          _tmpPk = _cursor.getInt(_cursorIndexOfPk);
        }
        final int _tmpEnt;
        _tmpEnt = _cursor.getInt(_cursorIndexOfEnt);
        final int _tmpOpt;
        _tmpOpt = _cursor.getInt(_cursorIndexOfOpt);
        final Long _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
        }
        final long _tmpListId;
        _tmpListId = _cursor.getLong(_cursorIndexOfListId);
        final Float _tmpCharge;
        if (_cursor.isNull(_cursorIndexOfCharge)) {
          _tmpCharge = null;
        } else {
          _tmpCharge = _cursor.getFloat(_cursorIndexOfCharge);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCompletionDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCompletionDate);
        }
        final Date _tmpCompletionDate;
        _tmpCompletionDate = __converters.fromTimestamp(_tmp);
        final Float _tmpCounted;
        if (_cursor.isNull(_cursorIndexOfCounted)) {
          _tmpCounted = null;
        } else {
          _tmpCounted = _cursor.getFloat(_cursorIndexOfCounted);
        }
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreationDate);
        }
        final Date _tmpCreationDate;
        _tmpCreationDate = __converters.fromTimestamp(_tmp_1);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfExpiryDate);
        }
        final Date _tmpExpiryDate;
        _tmpExpiryDate = __converters.fromTimestamp(_tmp_2);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfProcessedDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfProcessedDate);
        }
        final Date _tmpProcessedDate;
        // Processed date goes through the converter after its NULL check, like the other three
        // dates.
        _tmpProcessedDate = __converters.fromTimestamp(_tmp_3);
        final Float _tmpSinglePrice;
        if (_cursor.isNull(_cursorIndexOfSinglePrice)) {
          _tmpSinglePrice = null;
        } else {
          _tmpSinglePrice = _cursor.getFloat(_cursorIndexOfSinglePrice);
        }
        final Float _tmpTargetStock;
        if (_cursor.isNull(_cursorIndexOfTargetStock)) {
          _tmpTargetStock = null;
        } else {
          _tmpTargetStock = _cursor.getFloat(_cursorIndexOfTargetStock);
        }
        final Float _tmpTotalValue;
        if (_cursor.isNull(_cursorIndexOfTotalValue)) {
          _tmpTotalValue = null;
        } else {
          _tmpTotalValue = _cursor.getFloat(_cursorIndexOfTotalValue);
        }
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        final String _tmpCustomerName;
        _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        final String _tmpCustomerNo;
        _tmpCustomerNo = _cursor.getString(_cursorIndexOfCustomerNo);
        final String _tmpDirection;
        _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
        final String _tmpEmployeeCode;
        _tmpEmployeeCode = _cursor.getString(_cursorIndexOfEmployeeCode);
        final String _tmpEmployeeName;
        _tmpEmployeeName = _cursor.getString(_cursorIndexOfEmployeeName);
        final String _tmpExternalRef;
        _tmpExternalRef = _cursor.getString(_cursorIndexOfExternalRef);
        final String _tmpGroup;
        _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
        final String _tmpName1;
        _tmpName1 = _cursor.getString(_cursorIndexOfName1);
        final String _tmpName2;
        _tmpName2 = _cursor.getString(_cursorIndexOfName2);
        final String _tmpProductCode;
        _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        final String _tmpProductSubCode;
        _tmpProductSubCode = _cursor.getString(_cursorIndexOfProductSubCode);
        final String _tmpSerialNo;
        _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
        final String _tmpSpot;
        _tmpSpot = _cursor.getString(_cursorIndexOfSpot);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpStockName;
        _tmpStockName = _cursor.getString(_cursorIndexOfStockName);
        // Only this first row becomes an entity; the cursor is not advanced further.
        _result = new InventoryItemEntity(_tmpPk,_tmpEnt,_tmpOpt,_tmpItemId,_tmpListId,_tmpCharge,_tmpCompletionDate,_tmpCounted,_tmpCreationDate,_tmpExpiryDate,_tmpProcessedDate,_tmpSinglePrice,_tmpTargetStock,_tmpTotalValue,_tmpComment,_tmpCustomerName,_tmpCustomerNo,_tmpDirection,_tmpEmployeeCode,_tmpEmployeeName,_tmpExternalRef,_tmpGroup,_tmpName1,_tmpName2,_tmpProductCode,_tmpProductSubCode,_tmpSerialNo,_tmpSpot,_tmpStatus,_tmpStockName);
      } else {
        // No matching row: the caller gets null, not an exception.
        _result = null;
      }
      // Returned from inside the try, so the finally block still closes the cursor and the pool
      // entry.
      return _result;
    } finally {
      // Closing first releases the cursor's window before the query object goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the row with the given item id, or null when there is none.
  @Override
  public InventoryItemEntity getItemByItemId(final long itemId) {
    // LIMIT 1 lets SQLite stop after the first match; which row that is among duplicate ids is not
    // fixed, as there is no ORDER BY.
    final String _sql = "SELECT * from ZITEMDETAILS WHERE ZITEMID = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is a primitive long, so unlike the String readers there is no NULL branch.
    _statement.bindLong(_argIndex, itemId);
    __db.assertNotSuspendingTransaction();
    // Same cursor options as the other readers: no copy, no cancellation.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looked up once; with at most one row this costs as much as reading the row itself.
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "Z_PK");
      final int _cursorIndexOfEnt = CursorUtil.getColumnIndexOrThrow(_cursor, "Z_ENT");
      final int _cursorIndexOfOpt = CursorUtil.getColumnIndexOrThrow(_cursor, "Z_OPT");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ZITEMID");
      final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "ZLISTID");
      final int _cursorIndexOfCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCHARGE");
      final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCOMPLETIONDATE");
      final int _cursorIndexOfCounted = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCOUNTED");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCREATIONDATE");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ZEXPIRYDATE");
      final int _cursorIndexOfProcessedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPROCESSEDDATE");
      final int _cursorIndexOfSinglePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ZSINGLEPRICE");
      final int _cursorIndexOfTargetStock = CursorUtil.getColumnIndexOrThrow(_cursor, "ZTARGETSTOCK");
      final int _cursorIndexOfTotalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ZTOTALVALUE");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCOMMENT");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCUSTOMERNAME");
      final int _cursorIndexOfCustomerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCUSTOMERNO");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "ZDIRECTION");
      final int _cursorIndexOfEmployeeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ZEMPLOYEECODE");
      final int _cursorIndexOfEmployeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "ZEMPLOYEENAME");
      final int _cursorIndexOfExternalRef = CursorUtil.getColumnIndexOrThrow(_cursor, "ZEXTERNALREF");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ZGROUP");
      final int _cursorIndexOfName1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZNAME1");
      final int _cursorIndexOfName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZNAME2");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPRODUCTCODE");
      final int _cursorIndexOfProductSubCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPRODUCTSUBCODE");
      final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "ZSERIALNO");
      final int _cursorIndexOfSpot = CursorUtil.getColumnIndexOrThrow(_cursor, "ZSPOT");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ZSTATUS");
      final int _cursorIndexOfStockName = CursorUtil.getColumnIndexOrThrow(_cursor, "ZSTOCKNAME");
      final InventoryItemEntity _result;
      // An empty cursor skips the block and yields null below.
      if(_cursor.moveToFirst()) {
        final Integer _tmpPk;
        // Primary key stays null only when the stored value is NULL.
        if (_cursor.isNull(_cursorIndexOfPk)) {
          _tmpPk = null;
        } else {
          _tmpPk = _cursor.getInt(_cursorIndexOfPk);
        }
        final int _tmpEnt;
        _tmpEnt = _cursor.getInt(_cursorIndexOfEnt);
        final int _tmpOpt;
        _tmpOpt = _cursor.getInt(_cursorIndexOfOpt);
        final Long _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
        }
        final long _tmpListId;
        // A NULL list id in the stored row reads back as 0.
        _tmpListId = _cursor.getLong(_cursorIndexOfListId);
        final Float _tmpCharge;
        if (_cursor.isNull(_cursorIndexOfCharge)) {
          _tmpCharge = null;
        } else {
          _tmpCharge = _cursor.getFloat(_cursorIndexOfCharge);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCompletionDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCompletionDate);
        }
        final Date _tmpCompletionDate;
        _tmpCompletionDate = __converters.fromTimestamp(_tmp);
        final Float _tmpCounted;
        if (_cursor.isNull(_cursorIndexOfCounted)) {
          _tmpCounted = null;
        } else {
          _tmpCounted = _cursor.getFloat(_cursorIndexOfCounted);
        }
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreationDate);
        }
        final Date _tmpCreationDate;
        _tmpCreationDate = __converters.fromTimestamp(_tmp_1);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfExpiryDate);
        }
        final Date _tmpExpiryDate;
        _tmpExpiryDate = __converters.fromTimestamp(_tmp_2);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfProcessedDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfProcessedDate);
        }
        final Date _tmpProcessedDate;
        // Converted the same way as the other three dates.
        _tmpProcessedDate = __converters.fromTimestamp(_tmp_3);
        final Float _tmpSinglePrice;
        if (_cursor.isNull(_cursorIndexOfSinglePrice)) {
          _tmpSinglePrice = null;
        } else {
          _tmpSinglePrice = _cursor.getFloat(_cursorIndexOfSinglePrice);
        }
        final Float _tmpTargetStock;
        if (_cursor.isNull(_cursorIndexOfTargetStock)) {
          _tmpTargetStock = null;
        } else {
          _tmpTargetStock = _cursor.getFloat(_cursorIndexOfTargetStock);
        }
        final Float _tmpTotalValue;
        if (_cursor.isNull(_cursorIndexOfTotalValue)) {
          _tmpTotalValue = null;
        } else {
          _tmpTotalValue = _cursor.getFloat(_cursorIndexOfTotalValue);
        }
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        final String _tmpCustomerName;
        _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        final String _tmpCustomerNo;
        _tmpCustomerNo = _cursor.getString(_cursorIndexOfCustomerNo);
        final String _tmpDirection;
        _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
        final String _tmpEmployeeCode;
        _tmpEmployeeCode = _cursor.getString(_cursorIndexOfEmployeeCode);
        final String _tmpEmployeeName;
        _tmpEmployeeName = _cursor.getString(_cursorIndexOfEmployeeName);
        final String _tmpExternalRef;
        _tmpExternalRef = _cursor.getString(_cursorIndexOfExternalRef);
        final String _tmpGroup;
        _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
        final String _tmpName1;
        _tmpName1 = _cursor.getString(_cursorIndexOfName1);
        final String _tmpName2;
        _tmpName2 = _cursor.getString(_cursorIndexOfName2);
        final String _tmpProductCode;
        _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        final String _tmpProductSubCode;
        _tmpProductSubCode = _cursor.getString(_cursorIndexOfProductSubCode);
        final String _tmpSerialNo;
        _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
        final String _tmpSpot;
        _tmpSpot = _cursor.getString(_cursorIndexOfSpot);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpStockName;
        _tmpStockName = _cursor.getString(_cursorIndexOfStockName);
        // Built with the same 30-argument order as every other reader.
        _result = new InventoryItemEntity(_tmpPk,_tmpEnt,_tmpOpt,_tmpItemId,_tmpListId,_tmpCharge,_tmpCompletionDate,_tmpCounted,_tmpCreationDate,_tmpExpiryDate,_tmpProcessedDate,_tmpSinglePrice,_tmpTargetStock,_tmpTotalValue,_tmpComment,_tmpCustomerName,_tmpCustomerNo,_tmpDirection,_tmpEmployeeCode,_tmpEmployeeName,_tmpExternalRef,_tmpGroup,_tmpName1,_tmpName2,_tmpProductCode,_tmpProductSubCode,_tmpSerialNo,_tmpSpot,_tmpStatus,_tmpStockName);
      } else {
        // No row with this item id: null is returned.
        _result = null;
      }
      return _result;
    } finally {
      // Runs after the return value is computed, so the returned entity holds plain values and
      // does not depend on the closed cursor.
      _cursor.close();
      _statement.release();
    }
  }
}
