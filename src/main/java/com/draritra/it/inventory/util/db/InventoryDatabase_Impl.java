/*
 * Builds and checks the SQLite schema for three tables (ZITEMDETAILS, ZLISTS, ZPRODUCTS), clears
 * them on request, and hands out one lazily built DAO per table. createOpenHelper wraps a
 * RoomOpenHelper delegate whose hooks create, drop, validate and open the schema. The platform
 * helper calls those hooks when the file is first opened, after which onOpen records the live
 * database and starts change tracking. createInvalidationTracker watches the same three table
 * names that the other methods create, validate and clear. Each DAO receives this database
 * instance and is cached in a volatile field.
 */
package com.draritra.it.inventory.util.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.draritra.it.inventory.data.entity.items.InventoryItemDao;
import com.draritra.it.inventory.data.entity.items.InventoryItemDao_Impl;
import com.draritra.it.inventory.data.entity.lists.InventoryListDao;
import com.draritra.it.inventory.data.entity.lists.InventoryListDao_Impl;
import com.draritra.it.inventory.data.entity.product.ProductDao;
import com.draritra.it.inventory.data.entity.product.ProductDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database that the framework instantiates in place of the abstract InventoryDatabase;
 * its table names, column lists and DAO classes must stay in step with the entity classes named in
 * the validation messages.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InventoryDatabase_Impl extends InventoryDatabase {
  // Cached DAO instances, null until the first accessor call; volatile so a thread that skips the
  // lock still sees a fully constructed DAO once another thread has published it.
  private volatile InventoryItemDao _inventoryItemDao;

  private volatile InventoryListDao _inventoryListDao;

  private volatile ProductDao _productDao;

  // Supplies the open helper the base class uses for every connection; the schema hooks below run
  // only when the underlying helper actually opens the file, not when this method returns.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built for schema version 1, and RoomOpenHelper is also given two hash
    // strings; the first one is the same value that createAllTables writes into room_master_table,
    // which lets a later open confirm the stored schema matches this code.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs when the database file is new. IF NOT EXISTS makes each statement a no-op for a table
      // that is already there, so a stale table with different columns is not replaced here and is
      // only caught by onValidateSchema.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // ZITEMID is the only key and gets AUTOINCREMENT; Z_PK is a plain nullable INTEGER, not a
        // key, and ZLISTID is a NOT NULL column with no foreign-key constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ZITEMDETAILS` (`Z_PK` INTEGER, `Z_ENT` INTEGER NOT NULL, `Z_OPT` INTEGER NOT NULL, `ZITEMID` INTEGER PRIMARY KEY AUTOINCREMENT, `ZLISTID` INTEGER NOT NULL, `ZCHARGE` REAL, `ZCOMPLETIONDATE` INTEGER, `ZCOUNTED` REAL, `ZCREATIONDATE` INTEGER, `ZEXPIRYDATE` INTEGER, `ZPROCESSEDDATE` INTEGER, `ZSINGLEPRICE` REAL, `ZTARGETSTOCK` REAL, `ZTOTALVALUE` REAL, `ZCOMMENT` TEXT, `ZCUSTOMERNAME` TEXT, `ZCUSTOMERNO` TEXT, `ZDIRECTION` TEXT, `ZEMPLOYEECODE` TEXT, `ZEMPLOYEENAME` TEXT, `ZEXTERNALREF` TEXT, `ZGROUP` TEXT, `ZNAME1` TEXT, `ZNAME2` TEXT, `ZPRODUCTCODE` TEXT, `ZPRODUCTSUBCODE` TEXT, `ZSERIALNO` TEXT, `ZSPOT` TEXT, `ZSTATUS` TEXT, `ZSTOCKNAME` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ZLISTS` (`Z_PK` INTEGER, `Z_ENT` INTEGER NOT NULL, `Z_OPT` INTEGER NOT NULL, `ZACTIONTYPE` INTEGER, `ZLISTID` INTEGER PRIMARY KEY AUTOINCREMENT, `ZCOMPLETIONDATE` INTEGER, `ZCREATIONDATE` INTEGER, `ZCOMMENT` TEXT, `ZEMPLOYEECODE` TEXT, `ZEMPLOYEENAME` TEXT, `ZLISTNAME` TEXT, `ZSTATUS` TEXT, `ZSIGNATURE` TEXT)");
        // Unlike the other two tables, the key ZPRODUCTID is declared NOT NULL, and many numeric
        // columns (checks, flag, groups, stock value) are NOT NULL without defaults, so inserts
        // must supply them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ZPRODUCTS` (`Z_PK` INTEGER, `Z_ENT` INTEGER NOT NULL, `Z_OPT` INTEGER NOT NULL, `ZCHECK_1` INTEGER NOT NULL, `ZCHECK_2` INTEGER NOT NULL, `ZCHECK_3` INTEGER NOT NULL, `ZFLAG` INTEGER NOT NULL, `ZITEMID` INTEGER NOT NULL, `ZOPTIMUMSTOCKVALUE` INTEGER NOT NULL, `ZPRODUCTGROUP` INTEGER NOT NULL, `ZPRODUCTID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ZPRODUCTPICSTATUS` INTEGER NOT NULL, `ZSERIALNOGROUP` INTEGER NOT NULL, `ZCOMPLETIONDATE` INTEGER, `ZCOUNTED` REAL, `ZCREATIONDATE` INTEGER, `ZFROM` INTEGER, `ZMODIFIEDDATE` INTEGER, `ZPRICEGROUP` REAL, `ZPURCHASINGPRICE` REAL, `ZSINGLEPRICE` REAL, `ZTAX` REAL, `ZTOTALVALUE` REAL, `ZUNTIL` INTEGER, `ZARCHIVED` TEXT, `ZATTACHEDPDF` TEXT, `ZCOMMENT` TEXT, `ZDIRECTION` TEXT, `ZEMPLOYEECODE` TEXT, `ZEMPLOYEENAME` TEXT, `ZGROUP` TEXT, `ZINFORMATION_5` TEXT, `ZINFORMATION_6` TEXT, `ZINFORMATION_7` TEXT, `ZINFORMATION_8` TEXT, `ZINFORMATION_9` TEXT, `ZINFORMTAION_1` TEXT, `ZINFORMTAION_2` TEXT, `ZINFORMTAION_3` TEXT, `ZINFORMTAION_4` TEXT, `ZMANUFACTURER` TEXT, `ZMANUFACTURER_CODE` TEXT, `ZNAME1` TEXT, `ZNAME2` TEXT, `ZNAME_3` TEXT, `ZNAME_4` TEXT, `ZPRODUCTCODE` TEXT, `ZPRODUCTIMAGEURL` TEXT, `ZPRODUCTSUBCODE` TEXT, `ZSPOT` TEXT, `ZSTATUS` TEXT, `ZUNIT` TEXT, `ZURL` TEXT, `ZVARIANT_DESCRIPTION` TEXT, `ZPRODUCTIMAGE` BLOB)");
        // Records the schema hash in a single fixed row; INSERT OR REPLACE overwrites that row
        // rather than adding a second one if this ever runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '88c0afefe0e003974924aa91147f3209')");
      }

      // Used for destructive migration: all three tables are dropped first, and only afterwards
      // are the registered callbacks told, so they see the database already emptied.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `ZITEMDETAILS`");
        _db.execSQL("DROP TABLE IF EXISTS `ZLISTS`");
        _db.execSQL("DROP TABLE IF EXISTS `ZPRODUCTS`");
        // mCallbacks is checked for null because it may be absent when no callbacks were
        // registered.
        if (mCallbacks != null) {
          // The size is read once before the loop, so callbacks are invoked in registration order
          // and a callback that changes the list during the loop does not change how many are
          // called.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Only notifies callbacks; the tables already exist at this point because createAllTables
      // has run on the same new database.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is assigned before the invalidation tracker is initialised and before callbacks
      // run, so both can rely on the base class already holding this connection.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes any full-text-search sync triggers before a migration; none of the three tables
      // here is declared as a full-text table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to rebuild after a migration, since no triggers or views are created by this
      // schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the expected shape of each table with what is actually in the file, in the order
      // ZITEMDETAILS, ZLISTS, ZPRODUCTS, and returns at the first mismatch, so a message reports
      // only one table even if several differ.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Initial capacity 30 equals the column count of ZITEMDETAILS. Each Column takes the name,
        // declared type, a not-null flag, a primary-key position (0 for none), no default value,
        // and an entity origin. Both the type and the not-null flag must match the CREATE
        // statement, or validation fails.
        final HashMap<String, TableInfo.Column> _columnsZITEMDETAILS = new HashMap<String, TableInfo.Column>(30);
        _columnsZITEMDETAILS.put("Z_PK", new TableInfo.Column("Z_PK", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZITEMDETAILS.put("Z_ENT", new TableInfo.Column("Z_ENT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZITEMDETAILS.put("Z_OPT", new TableInfo.Column("Z_OPT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 marks ZITEMID as the first and only key column; its not-null flag is false
        // because its DDL has no NOT NULL.
        _columnsZITEMDETAILS.put("ZITEMID", new TableInfo.Column("ZITEMID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZITEMDETAILS.put("ZLISTID", new TableInfo.Column("ZLISTID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZITEMDETAILS.put("ZCHARGE", new TableInfo.Column("ZCHARGE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZITEMDETAILS.put("ZCOMPLETIONDATE", new TableInfo.Column("ZCOMPLETIONDATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZITEMDETAILS.put("ZCOUNTED", new TableInfo.Column("ZCOUNTED", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZITEMDETAILS.put("ZCREATIONDATE", new TableInfo.Column("ZCREATIONDATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZITEMDETAILS.put("ZEXPIRYDATE", new TableInfo.Column("ZEXPIRYDATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZITEMDETAILS.put("ZPROCESSEDDATE", new TableInfo.Column("ZPROCESSEDDATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZITEMDETAILS.put("ZSINGLEPRICE", new TableInfo.Column("ZSINGLEPRICE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZITEMDETAILS.put("ZTARGETSTOCK", new TableInfo.Column("ZTARGETSTOCK", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZITEMDETAILS.put("ZTOTALVALUE", new TableInfo.Column("ZTOTALVALUE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZITEMDETAILS.put("ZCOMMENT", new TableInfo.Column("ZCOMMENT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZITEMDETAILS.put("ZCUSTOMERNAME", new TableInfo.Column("ZCUSTOMERNAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZITEMDETAILS.put("ZCUSTOMERNO", new TableInfo.Column("ZCUSTOMERNO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZITEMDETAILS.put("ZDIRECTION", new TableInfo.Column("ZDIRECTION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZITEMDETAILS.put("ZEMPLOYEECODE", new TableInfo.Column("ZEMPLOYEECODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZITEMDETAILS.put("ZEMPLOYEENAME", new TableInfo.Column("ZEMPLOYEENAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZITEMDETAILS.put("ZEXTERNALREF", new TableInfo.Column("ZEXTERNALREF", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZITEMDETAILS.put("ZGROUP", new TableInfo.Column("ZGROUP", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZITEMDETAILS.put("ZNAME1", new TableInfo.Column("ZNAME1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZITEMDETAILS.put("ZNAME2", new TableInfo.Column("ZNAME2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZITEMDETAILS.put("ZPRODUCTCODE", new TableInfo.Column("ZPRODUCTCODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZITEMDETAILS.put("ZPRODUCTSUBCODE", new TableInfo.Column("ZPRODUCTSUBCODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZITEMDETAILS.put("ZSERIALNO", new TableInfo.Column("ZSERIALNO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZITEMDETAILS.put("ZSPOT", new TableInfo.Column("ZSPOT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZITEMDETAILS.put("ZSTATUS", new TableInfo.Column("ZSTATUS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZITEMDETAILS.put("ZSTOCKNAME", new TableInfo.Column("ZSTOCKNAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the expected table declares no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysZITEMDETAILS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZITEMDETAILS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZITEMDETAILS = new TableInfo("ZITEMDETAILS", _columnsZITEMDETAILS, _foreignKeysZITEMDETAILS, _indicesZITEMDETAILS);
        // Reads the live columns, foreign keys and indices of ZITEMDETAILS from the open database
        // so they can be compared with the expected description.
        final TableInfo _existingZITEMDETAILS = TableInfo.read(_db, "ZITEMDETAILS");
        // On mismatch, the message names the table and its entity class, then prints both the
        // expected and the found descriptions, which is the quickest way to see which column
        // differs.
        if (! _infoZITEMDETAILS.equals(_existingZITEMDETAILS)) {
          return new RoomOpenHelper.ValidationResult(false, "ZITEMDETAILS(com.draritra.it.inventory.data.entity.items.InventoryItemEntity).\n"
                  + " Expected:\n" + _infoZITEMDETAILS + "\n"
                  + " Found:\n" + _existingZITEMDETAILS);
        }
        // Capacity 13 equals the column count of ZLISTS; as in ZITEMDETAILS, the key ZLISTID is
        // nullable in both the DDL and this description.
        final HashMap<String, TableInfo.Column> _columnsZLISTS = new HashMap<String, TableInfo.Column>(13);
        _columnsZLISTS.put("Z_PK", new TableInfo.Column("Z_PK", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZLISTS.put("Z_ENT", new TableInfo.Column("Z_ENT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZLISTS.put("Z_OPT", new TableInfo.Column("Z_OPT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZLISTS.put("ZACTIONTYPE", new TableInfo.Column("ZACTIONTYPE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZLISTS.put("ZLISTID", new TableInfo.Column("ZLISTID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZLISTS.put("ZCOMPLETIONDATE", new TableInfo.Column("ZCOMPLETIONDATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZLISTS.put("ZCREATIONDATE", new TableInfo.Column("ZCREATIONDATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZLISTS.put("ZCOMMENT", new TableInfo.Column("ZCOMMENT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZLISTS.put("ZEMPLOYEECODE", new TableInfo.Column("ZEMPLOYEECODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZLISTS.put("ZEMPLOYEENAME", new TableInfo.Column("ZEMPLOYEENAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZLISTS.put("ZLISTNAME", new TableInfo.Column("ZLISTNAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZLISTS.put("ZSTATUS", new TableInfo.Column("ZSTATUS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZLISTS.put("ZSIGNATURE", new TableInfo.Column("ZSIGNATURE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZLISTS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZLISTS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZLISTS = new TableInfo("ZLISTS", _columnsZLISTS, _foreignKeysZLISTS, _indicesZLISTS);
        final TableInfo _existingZLISTS = TableInfo.read(_db, "ZLISTS");
        if (! _infoZLISTS.equals(_existingZLISTS)) {
          return new RoomOpenHelper.ValidationResult(false, "ZLISTS(com.draritra.it.inventory.data.entity.lists.InventoryListEntity).\n"
                  + " Expected:\n" + _infoZLISTS + "\n"
                  + " Found:\n" + _existingZLISTS);
        }
        // Capacity 55 equals the column count of ZPRODUCTS, the widest table here; every entry
        // below must match the CREATE statement above in both type and nullability.
        final HashMap<String, TableInfo.Column> _columnsZPRODUCTS = new HashMap<String, TableInfo.Column>(55);
        _columnsZPRODUCTS.put("Z_PK", new TableInfo.Column("Z_PK", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("Z_ENT", new TableInfo.Column("Z_ENT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("Z_OPT", new TableInfo.Column("Z_OPT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("ZCHECK_1", new TableInfo.Column("ZCHECK_1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("ZCHECK_2", new TableInfo.Column("ZCHECK_2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("ZCHECK_3", new TableInfo.Column("ZCHECK_3", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("ZFLAG", new TableInfo.Column("ZFLAG", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("ZITEMID", new TableInfo.Column("ZITEMID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("ZOPTIMUMSTOCKVALUE", new TableInfo.Column("ZOPTIMUMSTOCKVALUE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("ZPRODUCTGROUP", new TableInfo.Column("ZPRODUCTGROUP", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The not-null flag is true here because the DDL declares ZPRODUCTID NOT NULL; changing
        // one without the other breaks validation on every open.
        _columnsZPRODUCTS.put("ZPRODUCTID", new TableInfo.Column("ZPRODUCTID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("ZPRODUCTPICSTATUS", new TableInfo.Column("ZPRODUCTPICSTATUS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("ZSERIALNOGROUP", new TableInfo.Column("ZSERIALNOGROUP", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("ZCOMPLETIONDATE", new TableInfo.Column("ZCOMPLETIONDATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("ZCOUNTED", new TableInfo.Column("ZCOUNTED", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("ZCREATIONDATE", new TableInfo.Column("ZCREATIONDATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("ZFROM", new TableInfo.Column("ZFROM", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("ZMODIFIEDDATE", new TableInfo.Column("ZMODIFIEDDATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("ZPRICEGROUP", new TableInfo.Column("ZPRICEGROUP", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("ZPURCHASINGPRICE", new TableInfo.Column("ZPURCHASINGPRICE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("ZSINGLEPRICE", new TableInfo.Column("ZSINGLEPRICE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("ZTAX", new TableInfo.Column("ZTAX", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("ZTOTALVALUE", new TableInfo.Column("ZTOTALVALUE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("ZUNTIL", new TableInfo.Column("ZUNTIL", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("ZARCHIVED", new TableInfo.Column("ZARCHIVED", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("ZATTACHEDPDF", new TableInfo.Column("ZATTACHEDPDF", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("ZCOMMENT", new TableInfo.Column("ZCOMMENT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("ZDIRECTION", new TableInfo.Column("ZDIRECTION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("ZEMPLOYEECODE", new TableInfo.Column("ZEMPLOYEECODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("ZEMPLOYEENAME", new TableInfo.Column("ZEMPLOYEENAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("ZGROUP", new TableInfo.Column("ZGROUP", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("ZINFORMATION_5", new TableInfo.Column("ZINFORMATION_5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("ZINFORMATION_6", new TableInfo.Column("ZINFORMATION_6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("ZINFORMATION_7", new TableInfo.Column("ZINFORMATION_7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("ZINFORMATION_8", new TableInfo.Column("ZINFORMATION_8", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("ZINFORMATION_9", new TableInfo.Column("ZINFORMATION_9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("ZINFORMTAION_1", new TableInfo.Column("ZINFORMTAION_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("ZINFORMTAION_2", new TableInfo.Column("ZINFORMTAION_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("ZINFORMTAION_3", new TableInfo.Column("ZINFORMTAION_3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("ZINFORMTAION_4", new TableInfo.Column("ZINFORMTAION_4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("ZMANUFACTURER", new TableInfo.Column("ZMANUFACTURER", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("ZMANUFACTURER_CODE", new TableInfo.Column("ZMANUFACTURER_CODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("ZNAME1", new TableInfo.Column("ZNAME1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("ZNAME2", new TableInfo.Column("ZNAME2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("ZNAME_3", new TableInfo.Column("ZNAME_3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("ZNAME_4", new TableInfo.Column("ZNAME_4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("ZPRODUCTCODE", new TableInfo.Column("ZPRODUCTCODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("ZPRODUCTIMAGEURL", new TableInfo.Column("ZPRODUCTIMAGEURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("ZPRODUCTSUBCODE", new TableInfo.Column("ZPRODUCTSUBCODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("ZSPOT", new TableInfo.Column("ZSPOT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("ZSTATUS", new TableInfo.Column("ZSTATUS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("ZUNIT", new TableInfo.Column("ZUNIT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("ZURL", new TableInfo.Column("ZURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZPRODUCTS.put("ZVARIANT_DESCRIPTION", new TableInfo.Column("ZVARIANT_DESCRIPTION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // ZPRODUCTIMAGE is the only BLOB column in the schema, so image bytes are stored inside
        // the product row.
        _columnsZPRODUCTS.put("ZPRODUCTIMAGE", new TableInfo.Column("ZPRODUCTIMAGE", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZPRODUCTS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZPRODUCTS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZPRODUCTS = new TableInfo("ZPRODUCTS", _columnsZPRODUCTS, _foreignKeysZPRODUCTS, _indicesZPRODUCTS);
        final TableInfo _existingZPRODUCTS = TableInfo.read(_db, "ZPRODUCTS");
        if (! _infoZPRODUCTS.equals(_existingZPRODUCTS)) {
          return new RoomOpenHelper.ValidationResult(false, "ZPRODUCTS(com.draritra.it.inventory.data.entity.product.InventoryProductEntity).\n"
                  + " Expected:\n" + _infoZPRODUCTS + "\n"
                  + " Found:\n" + _existingZPRODUCTS);
        }
        // Reached only when all three tables matched exactly; a null message accompanies success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "88c0afefe0e003974924aa91147f3209", "039bc32a3b48eb8976cbdb05915e0b28");
    // The file name comes from the configuration passed in, and the callback built above is
    // attached so that the created helper drives create, open and migration through it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the actual SQLite binding is chosen by whoever
    // built the database, not by this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Watches exactly the three tables this class creates; with no shadow tables or views, both maps
  // are empty and each table is observed only under its own name.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ZITEMDETAILS","ZLISTS","ZPRODUCTS");
  }

  // Deletes every row from all three tables, then checkpoints and vacuums to reclaim space. It
  // must not be called on the main thread; the assertion enforces this before anything is opened.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is started through the base class rather than on _db directly, so Room's
      // own transaction handling wraps the three deletes. If any delete throws,
      // setTransactionSuccessful is skipped and the deletes roll back together.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ZITEMDETAILS`");
      _db.execSQL("DELETE FROM `ZLISTS`");
      _db.execSQL("DELETE FROM `ZPRODUCTS`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so the checkpoint is attempted even after a failed delete; the returned
      // cursor is closed immediately because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had already opened an outer
      // transaction, endTransaction only closed the nested one, so the vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking: the unsynchronised read serves the common case, and the second null
  // check inside the lock stops two racing threads from each building a DAO. For example, if two
  // threads both see null, the first creates the DAO and the second finds it set and returns the
  // same instance.
  @Override
  public InventoryItemDao itemDao() {
    if (_inventoryItemDao != null) {
      return _inventoryItemDao;
    } else {
      synchronized(this) {
        if(_inventoryItemDao == null) {
          _inventoryItemDao = new InventoryItemDao_Impl(this);
        }
        return _inventoryItemDao;
      }
    }
  }

  // Same lazy single-instance pattern as itemDao, guarded by the same lock on this database
  // object, so only one of the three DAOs is built at a time.
  @Override
  public InventoryListDao listDao() {
    if (_inventoryListDao != null) {
      return _inventoryListDao;
    } else {
      synchronized(this) {
        if(_inventoryListDao == null) {
          _inventoryListDao = new InventoryListDao_Impl(this);
        }
        return _inventoryListDao;
      }
    }
  }

  // Same lazy single-instance pattern; the ProductDao_Impl receives this database and so shares
  // its open helper and invalidation tracker with the other two DAOs.
  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }
}
