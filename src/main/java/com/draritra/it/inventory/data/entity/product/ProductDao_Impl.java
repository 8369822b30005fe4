/*
 * Maps InventoryProductEntity objects to and from rows of the ZPRODUCTS SQLite table through Room.
 * The constructor builds four write statements once and they are reused afterwards: an insert that
 * aborts on conflict, an insert that replaces on conflict, an update keyed on ZPRODUCTID, and an
 * UPDATE that only sets ZFLAG for one productId. Each write runs in its own transaction, which
 * commits only if the statement returns without throwing. The four reads bind their arguments, run
 * SELECT * and turn each cursor row, field by field, into a new entity through one 55-argument
 * constructor order. Dates pass through the shared Converters instance in both directions.
 */
package com.draritra.it.inventory.data.entity.product;

import android.database.Cursor;

import androidx.annotation.NonNull;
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
 * Implements ProductDao against a single RoomDatabase. Every method blocks the calling thread
 * until SQLite has finished, and Room by default rejects such calls on the main thread unless the
 * database was built to allow them. Write methods open their own transaction, and read methods run
 * a plain query.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl implements ProductDao {
  // The database that every statement, transaction and query in this class goes through. The
  // caller supplies it, and it is never replaced after construction.
  private final RoomDatabase __db;

  // Adapter used by insertProduct. Its SQL uses INSERT OR ABORT, so a constraint conflict throws
  // instead of touching the row that is already stored.
  private final EntityInsertionAdapter<InventoryProductEntity> __insertionAdapterOfInventoryProductEntity;

  // Adapter used by insertAll. It has the same column list and bind body as the first adapter, but
  // its SQL uses INSERT OR REPLACE. A row that clashes on a uniqueness constraint is therefore
  // deleted and the new one is written in its place.
  private final EntityInsertionAdapter<InventoryProductEntity> __insertionAdapterOfInventoryProductEntity_1;

  // Adapter used by updateProduct. It binds all 55 columns for SET, plus one more value that
  // selects the target rows by ZPRODUCTID.
  private final EntityDeletionOrUpdateAdapter<InventoryProductEntity> __updateAdapterOfInventoryProductEntity;

  // Statement behind deleteProductByProductId. It only rewrites ZFLAG on the matching rows, and no
  // row leaves the table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteProductByProductId;

  // A single Converters instance shared by all three adapters and all four reads for turning Date
  // into Long and back. Because of this, every write and every read goes through the same
  // conversion code.
  private final Converters __converters = new Converters();

  // Prepares the four statement holders. Each one only keeps its SQL text and binding logic at
  // this point. Room prepares the underlying SQLite statement when a holder is first acquired, so
  // building this object does not touch the database.
  public ProductDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // First insert adapter. Its createQuery text and its bind method must stay in step:
    // placeholder n in VALUES receives the value bound at index n. If a column is added or moved
    // in one place but not the other, values land in the wrong columns.
    this.__insertionAdapterOfInventoryProductEntity = new EntityInsertionAdapter<InventoryProductEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Lists all 55 columns in a fixed order. The eleventh placeholder, for ZPRODUCTID, is
        // wrapped in nullif(?, 0). A bound productId of 0 therefore reaches SQLite as NULL, while
        // a bound 42 stays 42. Every other placeholder stores its bound value unchanged.
        return "INSERT OR ABORT INTO `ZPRODUCTS` (`Z_PK`,`Z_ENT`,`Z_OPT`,`ZCHECK_1`,`ZCHECK_2`,`ZCHECK_3`,`ZFLAG`,`ZITEMID`,`ZOPTIMUMSTOCKVALUE`,`ZPRODUCTGROUP`,`ZPRODUCTID`,`ZPRODUCTPICSTATUS`,`ZSERIALNOGROUP`,`ZCOMPLETIONDATE`,`ZCOUNTED`,`ZCREATIONDATE`,`ZFROM`,`ZMODIFIEDDATE`,`ZPRICEGROUP`,`ZPURCHASINGPRICE`,`ZSINGLEPRICE`,`ZTAX`,`ZTOTALVALUE`,`ZUNTIL`,`ZARCHIVED`,`ZATTACHEDPDF`,`ZCOMMENT`,`ZDIRECTION`,`ZEMPLOYEECODE`,`ZEMPLOYEENAME`,`ZGROUP`,`ZINFORMATION_5`,`ZINFORMATION_6`,`ZINFORMATION_7`,`ZINFORMATION_8`,`ZINFORMATION_9`,`ZINFORMTAION_1`,`ZINFORMTAION_2`,`ZINFORMTAION_3`,`ZINFORMTAION_4`,`ZMANUFACTURER`,`ZMANUFACTURER_CODE`,`ZNAME1`,`ZNAME2`,`ZNAME_3`,`ZNAME_4`,`ZPRODUCTCODE`,`ZPRODUCTIMAGEURL`,`ZPRODUCTSUBCODE`,`ZSPOT`,`ZSTATUS`,`ZUNIT`,`ZURL`,`ZVARIANT_DESCRIPTION`,`ZPRODUCTIMAGE`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 55 placeholders from one entity, in the order of the column list, using SQLite's
      // 1-based indices. Nullable wrapper fields get bindNull when their getter returns null.
      // Primitive int fields are bound directly because they can never be null.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final InventoryProductEntity value) {
        // Z_PK comes from a nullable Integer, so an entity without one stores NULL here rather
        // than 0.
        if (value.getPk() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPk());
        }
        // Positions 2 to 13 come from primitive int getters and are widened to long for bindLong.
        // Position 11, the product id, is the one that nullif later turns from 0 into NULL.
        stmt.bindLong(2, value.getEnt());
        stmt.bindLong(3, value.getOpt());
        stmt.bindLong(4, value.getCheck_1());
        stmt.bindLong(5, value.getCheck_2());
        stmt.bindLong(6, value.getCheck_3());
        stmt.bindLong(7, value.getFlag());
        stmt.bindLong(8, value.getItemId());
        stmt.bindLong(9, value.getOptimumStockValue());
        stmt.bindLong(10, value.getProductGroup());
        stmt.bindLong(11, value.getProductId());
        stmt.bindLong(12, value.getProductPicStatus());
        stmt.bindLong(13, value.getSerialNoGroup());
        // Each date first goes through dateToTimestamp, and the Long it returns is bound. Whenever
        // the converter yields null the column is bound as NULL, so SQL never sees a Date object
        // directly.
        final Long _tmp = __converters.dateToTimestamp(value.getCompletionDate());
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp);
        }
        // Float fields are bound with bindDouble, which widens the float. For example, 2.5f is
        // stored exactly as 2.5, but 0.1f is stored as the nearest double to that float,
        // 0.10000000149011612, not as 0.1.
        if (value.getCounted() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getCounted());
        }
        // The creation, from and modified dates at positions 16 to 18 follow the same
        // null-or-timestamp rule as the completion date at position 14.
        final Long _tmp_1 = __converters.dateToTimestamp(value.getCreationDate());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(value.getFrom());
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(value.getModifiedDate());
        if (_tmp_3 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_3);
        }
        // Positions 19 to 23 hold the nullable Float price group, purchasing price, single price,
        // tax and total value, each bound as a double. Each is NULL when its getter returns null.
        if (value.getPriceGroup() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getPriceGroup());
        }
        if (value.getPurchasingPrice() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getPurchasingPrice());
        }
        if (value.getSinglePrice() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.getSinglePrice());
        }
        if (value.getTax() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindDouble(22, value.getTax());
        }
        if (value.getTotalValue() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getTotalValue());
        }
        // The until date at position 24 closes the group of numeric and date values. From position
        // 25 on, every value is a nullable String bound as text, except the final blob.
        final Long _tmp_4 = __converters.dateToTimestamp(value.getUntil());
        if (_tmp_4 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_4);
        }
        // Text fields from 25 to 54 each bind NULL when their getter returns null, so the later
        // reads get null back through getString.
        if (value.getArchived() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getArchived());
        }
        if (value.getAttachedpdf() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAttachedpdf());
        }
        if (value.getComment() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getComment());
        }
        if (value.getDirection() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getDirection());
        }
        if (value.getEmployeeCode() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getEmployeeCode());
        }
        if (value.getEmployeeName() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getEmployeeName());
        }
        if (value.getGroup() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getGroup());
        }
        // Positions 32 to 36 take information 5 to 9, and positions 37 to 40 take information 1 to
        // 4. This follows the column list, where the ZINFORMATION_5 to _9 names come before the
        // ZINFORMTAION_1 to _4 names. Binding by numeric suffix instead would swap the stored
        // fields.
        if (value.getInformation5() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getInformation5());
        }
        if (value.getInformation6() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getInformation6());
        }
        if (value.getInformation7() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getInformation7());
        }
        if (value.getInformation8() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getInformation8());
        }
        if (value.getInformation9() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getInformation9());
        }
        // The column for information 1 is spelled ZINFORMTAION_1 in the SQL. The statement must
        // keep that spelling exactly, or SQLite rejects the statement because the column does not
        // exist.
        if (value.getInformation1() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getInformation1());
        }
        if (value.getInformation2() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getInformation2());
        }
        if (value.getInformation3() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getInformation3());
        }
        if (value.getInformation4() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getInformation4());
        }
        // Manufacturer and manufacturer code fill positions 41 and 42. The four name fields follow
        // at 43 to 46.
        if (value.getManufacturer() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getManufacturer());
        }
        if (value.getManufacturer_code() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getManufacturer_code());
        }
        // ZNAME1 at position 43 is the column that getProductByProductCodeandName matches on. What
        // is bound here decides what that lookup can find.
        if (value.getName1() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getName1());
        }
        if (value.getName2() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getName2());
        }
        if (value.getName_3() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getName_3());
        }
        if (value.getName_4() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getName_4());
        }
        // Product code at position 47 and sub code at position 49 are the pair that
        // getProductByProductCodeSubCode matches on. A null here leaves the row unreachable
        // through that lookup, because NULL never compares equal.
        if (value.getProductCode() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getProductCode());
        }
        if (value.getProductImageUrl() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getProductImageUrl());
        }
        if (value.getProductSubCode() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getProductSubCode());
        }
        // Spot, status, unit, url and variant description fill positions 50 to 54 as plain text.
        if (value.getSpot() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getSpot());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getStatus());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getUnit());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getUrl());
        }
        if (value.getVariantDescription() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getVariantDescription());
        }
        // The image bytes go last, as a BLOB at position 55. A null array becomes NULL, and the
        // reads return whatever getBlob yields for that column.
        if (value.getProductImage() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindBlob(55, value.getProductImage());
        }
      }
    };
    // Second insert adapter, used only by insertAll. Apart from OR REPLACE in its SQL, its column
    // list and bind body match the first adapter. Any change to the columns has to be made here,
    // in the first adapter, in the update adapter and in all four reads.
    this.__insertionAdapterOfInventoryProductEntity_1 = new EntityInsertionAdapter<InventoryProductEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, when a new row clashes with an existing one on a uniqueness constraint,
        // SQLite deletes the old row and inserts this one instead of failing. The nullif(?, 0) on
        // ZPRODUCTID applies here too, so a productId of 0 still arrives as NULL.
        return "INSERT OR REPLACE INTO `ZPRODUCTS` (`Z_PK`,`Z_ENT`,`Z_OPT`,`ZCHECK_1`,`ZCHECK_2`,`ZCHECK_3`,`ZFLAG`,`ZITEMID`,`ZOPTIMUMSTOCKVALUE`,`ZPRODUCTGROUP`,`ZPRODUCTID`,`ZPRODUCTPICSTATUS`,`ZSERIALNOGROUP`,`ZCOMPLETIONDATE`,`ZCOUNTED`,`ZCREATIONDATE`,`ZFROM`,`ZMODIFIEDDATE`,`ZPRICEGROUP`,`ZPURCHASINGPRICE`,`ZSINGLEPRICE`,`ZTAX`,`ZTOTALVALUE`,`ZUNTIL`,`ZARCHIVED`,`ZATTACHEDPDF`,`ZCOMMENT`,`ZDIRECTION`,`ZEMPLOYEECODE`,`ZEMPLOYEENAME`,`ZGROUP`,`ZINFORMATION_5`,`ZINFORMATION_6`,`ZINFORMATION_7`,`ZINFORMATION_8`,`ZINFORMATION_9`,`ZINFORMTAION_1`,`ZINFORMTAION_2`,`ZINFORMTAION_3`,`ZINFORMTAION_4`,`ZMANUFACTURER`,`ZMANUFACTURER_CODE`,`ZNAME1`,`ZNAME2`,`ZNAME_3`,`ZNAME_4`,`ZPRODUCTCODE`,`ZPRODUCTIMAGEURL`,`ZPRODUCTSUBCODE`,`ZSPOT`,`ZSTATUS`,`ZUNIT`,`ZURL`,`ZVARIANT_DESCRIPTION`,`ZPRODUCTIMAGE`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the same 55 positions in the same way as the first adapter. Keeping the two
      // identical means insertProduct and insertAll store a given entity with the same column
      // values.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final InventoryProductEntity value) {
        // A null Z_PK binds NULL, as in the first adapter.
        if (value.getPk() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPk());
        }
        // Primitive ints fill positions 2 to 13. Position 11 again passes through nullif in the
        // SQL.
        stmt.bindLong(2, value.getEnt());
        stmt.bindLong(3, value.getOpt());
        stmt.bindLong(4, value.getCheck_1());
        stmt.bindLong(5, value.getCheck_2());
        stmt.bindLong(6, value.getCheck_3());
        stmt.bindLong(7, value.getFlag());
        stmt.bindLong(8, value.getItemId());
        stmt.bindLong(9, value.getOptimumStockValue());
        stmt.bindLong(10, value.getProductGroup());
        stmt.bindLong(11, value.getProductId());
        stmt.bindLong(12, value.getProductPicStatus());
        stmt.bindLong(13, value.getSerialNoGroup());
        // Dates at positions 14, 16, 17, 18 and 24 go through the shared converter, with NULL
        // standing in for a null timestamp.
        final Long _tmp = __converters.dateToTimestamp(value.getCompletionDate());
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp);
        }
        // The counted value is a nullable Float bound as a double, like the price fields that
        // follow.
        if (value.getCounted() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getCounted());
        }
        final Long _tmp_1 = __converters.dateToTimestamp(value.getCreationDate());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(value.getFrom());
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(value.getModifiedDate());
        if (_tmp_3 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_3);
        }
        // Price group, purchasing price, single price, tax and total value: nullable, widened to
        // double, at positions 19 to 23.
        if (value.getPriceGroup() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getPriceGroup());
        }
        if (value.getPurchasingPrice() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getPurchasingPrice());
        }
        if (value.getSinglePrice() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.getSinglePrice());
        }
        if (value.getTax() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindDouble(22, value.getTax());
        }
        if (value.getTotalValue() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getTotalValue());
        }
        final Long _tmp_4 = __converters.dateToTimestamp(value.getUntil());
        if (_tmp_4 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_4);
        }
        // Text values from 25 to 54 follow the column-list order, with NULL for a null getter
        // result.
        if (value.getArchived() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getArchived());
        }
        if (value.getAttachedpdf() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAttachedpdf());
        }
        if (value.getComment() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getComment());
        }
        if (value.getDirection() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getDirection());
        }
        if (value.getEmployeeCode() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getEmployeeCode());
        }
        if (value.getEmployeeName() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getEmployeeName());
        }
        if (value.getGroup() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getGroup());
        }
        // Information 5 to 9 come before information 1 to 4 here as well, at positions 32 to 36.
        if (value.getInformation5() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getInformation5());
        }
        if (value.getInformation6() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getInformation6());
        }
        if (value.getInformation7() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getInformation7());
        }
        if (value.getInformation8() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getInformation8());
        }
        if (value.getInformation9() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getInformation9());
        }
        // Information 1 to 4 go to positions 37 to 40, under the ZINFORMTAION column names.
        if (value.getInformation1() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getInformation1());
        }
        if (value.getInformation2() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getInformation2());
        }
        if (value.getInformation3() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getInformation3());
        }
        if (value.getInformation4() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getInformation4());
        }
        if (value.getManufacturer() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getManufacturer());
        }
        if (value.getManufacturer_code() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getManufacturer_code());
        }
        if (value.getName1() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getName1());
        }
        if (value.getName2() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getName2());
        }
        if (value.getName_3() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getName_3());
        }
        if (value.getName_4() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getName_4());
        }
        // Product code and sub code fill positions 47 and 49, the pair used by the
        // code-and-sub-code lookup.
        if (value.getProductCode() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getProductCode());
        }
        if (value.getProductImageUrl() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getProductImageUrl());
        }
        if (value.getProductSubCode() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getProductSubCode());
        }
        if (value.getSpot() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getSpot());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getStatus());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getUnit());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getUrl());
        }
        if (value.getVariantDescription() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getVariantDescription());
        }
        // The image blob goes to the last VALUES placeholder, 55.
        if (value.getProductImage() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindBlob(55, value.getProductImage());
        }
      }
    };
    // Update adapter. Its bind fills the 55 SET values first and then a 56th value for the WHERE
    // clause, so its placeholder count is one higher than in the inserts.
    this.__updateAdapterOfInventoryProductEntity = new EntityDeletionOrUpdateAdapter<InventoryProductEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // UPDATE OR ABORT rewrites every column of the rows whose ZPRODUCTID equals the 56th
        // value, including ZPRODUCTID itself through SET. SET takes the product id through a plain
        // placeholder without nullif, so a productId of 0 is written as 0 here, whereas the
        // inserts pass it through nullif.
        return "UPDATE OR ABORT `ZPRODUCTS` SET `Z_PK` = ?,`Z_ENT` = ?,`Z_OPT` = ?,`ZCHECK_1` = ?,`ZCHECK_2` = ?,`ZCHECK_3` = ?,`ZFLAG` = ?,`ZITEMID` = ?,`ZOPTIMUMSTOCKVALUE` = ?,`ZPRODUCTGROUP` = ?,`ZPRODUCTID` = ?,`ZPRODUCTPICSTATUS` = ?,`ZSERIALNOGROUP` = ?,`ZCOMPLETIONDATE` = ?,`ZCOUNTED` = ?,`ZCREATIONDATE` = ?,`ZFROM` = ?,`ZMODIFIEDDATE` = ?,`ZPRICEGROUP` = ?,`ZPURCHASINGPRICE` = ?,`ZSINGLEPRICE` = ?,`ZTAX` = ?,`ZTOTALVALUE` = ?,`ZUNTIL` = ?,`ZARCHIVED` = ?,`ZATTACHEDPDF` = ?,`ZCOMMENT` = ?,`ZDIRECTION` = ?,`ZEMPLOYEECODE` = ?,`ZEMPLOYEENAME` = ?,`ZGROUP` = ?,`ZINFORMATION_5` = ?,`ZINFORMATION_6` = ?,`ZINFORMATION_7` = ?,`ZINFORMATION_8` = ?,`ZINFORMATION_9` = ?,`ZINFORMTAION_1` = ?,`ZINFORMTAION_2` = ?,`ZINFORMTAION_3` = ?,`ZINFORMTAION_4` = ?,`ZMANUFACTURER` = ?,`ZMANUFACTURER_CODE` = ?,`ZNAME1` = ?,`ZNAME2` = ?,`ZNAME_3` = ?,`ZNAME_4` = ?,`ZPRODUCTCODE` = ?,`ZPRODUCTIMAGEURL` = ?,`ZPRODUCTSUBCODE` = ?,`ZSPOT` = ?,`ZSTATUS` = ?,`ZUNIT` = ?,`ZURL` = ?,`ZVARIANT_DESCRIPTION` = ?,`ZPRODUCTIMAGE` = ? WHERE `ZPRODUCTID` = ?";
      }

      // Binds the same 55 values as the inserts, then the product id for the WHERE clause.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final InventoryProductEntity value) {
        // A null Z_PK becomes NULL in SET, which overwrites any value the row held.
        if (value.getPk() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPk());
        }
        // Primitive ints at positions 2 to 13, including the product id at 11, which SET writes
        // back unchanged.
        stmt.bindLong(2, value.getEnt());
        stmt.bindLong(3, value.getOpt());
        stmt.bindLong(4, value.getCheck_1());
        stmt.bindLong(5, value.getCheck_2());
        stmt.bindLong(6, value.getCheck_3());
        stmt.bindLong(7, value.getFlag());
        stmt.bindLong(8, value.getItemId());
        stmt.bindLong(9, value.getOptimumStockValue());
        stmt.bindLong(10, value.getProductGroup());
        stmt.bindLong(11, value.getProductId());
        stmt.bindLong(12, value.getProductPicStatus());
        stmt.bindLong(13, value.getSerialNoGroup());
        // Date columns use the shared converter, so an entity with a null date clears that column
        // in the stored row.
        final Long _tmp = __converters.dateToTimestamp(value.getCompletionDate());
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp);
        }
        if (value.getCounted() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getCounted());
        }
        final Long _tmp_1 = __converters.dateToTimestamp(value.getCreationDate());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(value.getFrom());
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(value.getModifiedDate());
        if (_tmp_3 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_3);
        }
        // Nullable Float values are bound as doubles. A null here overwrites a stored number with
        // NULL, because this update does not skip absent fields.
        if (value.getPriceGroup() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getPriceGroup());
        }
        if (value.getPurchasingPrice() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getPurchasingPrice());
        }
        if (value.getSinglePrice() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.getSinglePrice());
        }
        if (value.getTax() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindDouble(22, value.getTax());
        }
        if (value.getTotalValue() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getTotalValue());
        }
        final Long _tmp_4 = __converters.dateToTimestamp(value.getUntil());
        if (_tmp_4 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_4);
        }
        // Text values at positions 25 to 54. Every one is written, so the entity passed in must
        // carry the full current state, not only the fields being changed.
        if (value.getArchived() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getArchived());
        }
        if (value.getAttachedpdf() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAttachedpdf());
        }
        if (value.getComment() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getComment());
        }
        if (value.getDirection() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getDirection());
        }
        if (value.getEmployeeCode() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getEmployeeCode());
        }
        if (value.getEmployeeName() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getEmployeeName());
        }
        if (value.getGroup() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getGroup());
        }
        // Information 5 to 9 come before information 1 to 4, matching the SET list.
        if (value.getInformation5() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getInformation5());
        }
        if (value.getInformation6() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getInformation6());
        }
        if (value.getInformation7() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getInformation7());
        }
        if (value.getInformation8() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getInformation8());
        }
        if (value.getInformation9() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getInformation9());
        }
        if (value.getInformation1() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getInformation1());
        }
        if (value.getInformation2() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getInformation2());
        }
        if (value.getInformation3() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getInformation3());
        }
        if (value.getInformation4() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getInformation4());
        }
        if (value.getManufacturer() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getManufacturer());
        }
        if (value.getManufacturer_code() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getManufacturer_code());
        }
        if (value.getName1() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getName1());
        }
        if (value.getName2() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getName2());
        }
        if (value.getName_3() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getName_3());
        }
        if (value.getName_4() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getName_4());
        }
        // Product code and sub code at positions 47 and 49 may change through this update, which
        // changes what the code-and-sub-code lookup finds afterwards.
        if (value.getProductCode() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getProductCode());
        }
        if (value.getProductImageUrl() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getProductImageUrl());
        }
        if (value.getProductSubCode() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getProductSubCode());
        }
        if (value.getSpot() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getSpot());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getStatus());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getUnit());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getUrl());
        }
        if (value.getVariantDescription() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getVariantDescription());
        }
        // The image blob at position 55 is the last SET value.
        if (value.getProductImage() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindBlob(55, value.getProductImage());
        }
        // Position 56 is the WHERE argument. It comes from the same getProductId() as position 11.
        // An entity whose productId is 7 therefore overwrites only rows whose ZPRODUCTID is 7 and
        // leaves that column at 7. If no row has 7, nothing changes and the count is 0.
        stmt.bindLong(56, value.getProductId());
      }
    };
    // Shared statement for deleteProductByProductId. It is acquired and released on each call, so
    // repeated calls reuse one prepared statement rather than compiling the SQL each time.
    this.__preparedStmtOfDeleteProductByProductId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Two placeholders: the first is the new ZFLAG value and the second is the ZPRODUCTID to
        // match. Every matching row gets the flag, and none is removed.
        final String _query = "UPDATE ZPRODUCTS SET ZFLAG = ? WHERE ZPRODUCTID =?";
        return _query;
      }
    };
  }

  // Inserts one entity with the OR ABORT adapter and returns the SQLite row id of the new row. A
  // conflict or other failure throws out of insertAndReturnId before setTransactionSuccessful
  // runs. endTransaction then rolls the work back and nothing is written.
  @Override
  public long insertProduct(final InventoryProductEntity product) {
    // Throws if the thread belongs to a suspending Room transaction, where blocking access is not
    // allowed. It is checked before any transaction is opened, so a failure here leaves nothing to
    // clean up.
    __db.assertNotSuspendingTransaction();
    // Opens the transaction that the finally block closes. The insert and its commit succeed or
    // fail together.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfInventoryProductEntity.insertAndReturnId(product);
      // Marks the transaction successful only after the insert has returned its id. Moving this
      // line before the insert would commit even when the insert failed.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every exit path. It commits if the transaction was marked successful and rolls
      // back otherwise, and any exception still propagates to the caller.
      __db.endTransaction();
    }
  }

  // Inserts each given entity with the OR REPLACE adapter inside one transaction and returns their
  // row ids in argument order. Passing three entities yields three ids. If the second one throws,
  // the transaction is never marked successful and the first insert is rolled back as well.
  @Override
  public List<Long> insertAll(final InventoryProductEntity... allProducts) {
    // Same guard as in insertProduct, checked before the transaction begins.
    __db.assertNotSuspendingTransaction();
    // A single transaction covers the whole batch, so readers never see part of it committed.
    __db.beginTransaction();
    try {
      // Runs the one prepared statement once for each entity, binding it afresh each time, and
      // collects the row id that each insert reports.
      final List<Long> _result = __insertionAdapterOfInventoryProductEntity_1.insertAndReturnIdsList(allProducts);
      // Reached only if every entity was inserted.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Commits the batch or rolls all of it back.
      __db.endTransaction();
    }
  }

  // Updates the rows whose ZPRODUCTID matches the entity's productId and returns how many rows
  // changed, which is 0 when none match. With OR ABORT, a constraint failure throws and the
  // transaction rolls back.
  @Override
  public int updateProduct(final InventoryProductEntity product) {
    // Guard against blocking use from a suspending transaction, before anything else runs.
    __db.assertNotSuspendingTransaction();
    // _total starts at 0 and receives the affected-row count from handle. For this single entity
    // it equals that one statement's count.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the entity into the update statement, runs it and returns the number of rows
      // it changed.
      _total +=__updateAdapterOfInventoryProductEntity.handle(product);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      // Commits if handle returned, rolls back if it threw.
      __db.endTransaction();
    }
  }

  // Sets ZFLAG to flag on every row whose ZPRODUCTID equals productId and returns the number of
  // rows changed. The rows stay in the table, and getAllProducts called with the same flag then
  // leaves them out. For example, deleteProductByProductId(1, 42) followed by getAllProducts(1)
  // returns only the rows whose ZFLAG is not 1, so product 42 no longer appears.
  @Override
  public int deleteProductByProductId(final int flag, final int productId) {
    // Checked before the shared statement is acquired, so a failure here cannot leave the
    // statement unreleased.
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement. The matching release in finally must run on every path,
    // including a throw, so that the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductByProductId.acquire();
    int _argIndex = 1;
    // Arguments are bound before the transaction opens. Binding only touches the statement object,
    // not the database.
    _stmt.bindLong(_argIndex, flag);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, productId);
    // The update runs in its own transaction, like the other writes.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the UPDATE changed. 0 means no row had that
      // productId.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ends the transaction first, committing or rolling back, and only then returns the
      // statement to the holder.
      __db.endTransaction();
      // The release happens even if the update threw, so a later call does not find the statement
      // still held.
      __preparedStmtOfDeleteProductByProductId.release(_stmt);
    }
  }

  // Returns the first row whose ZPRODUCTID equals productIdToFind, or null when none does. LIMIT 1
  // keeps the cursor to a single row. If several rows match, which one is returned is left to
  // SQLite, since there is no ORDER BY. ZFLAG is not checked, so a row flagged by
  // deleteProductByProductId is still found here.
  @Override
  public InventoryProductEntity getProductByProductId(final int productIdToFind) {
    // A row inserted with productId 0 does not hold 0 in ZPRODUCTID because of nullif, so looking
    // up 0 does not return it.
    final String _sql = "SELECT * from ZPRODUCTS WHERE ZPRODUCTID = ? LIMIT 1";
    // Acquires a pooled query object sized for one argument. It must be released in finally so the
    // pool can hand it out again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the int id as a long, which widens it without any change in value.
    _statement.bindLong(_argIndex, productIdToFind);
    // Same guard as in the writes. It runs after binding, which only touches the local query
    // object.
    __db.assertNotSuspendingTransaction();
    // Runs the query without a cancellation signal and without first copying the result into
    // memory. The cursor stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looks up each column's position by name once, before any row is read.
      // getColumnIndexOrThrow throws IllegalArgumentException if a name is missing from the
      // result, so a renamed column fails here instead of being read into the wrong field.
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "Z_PK");
      final int _cursorIndexOfEnt = CursorUtil.getColumnIndexOrThrow(_cursor, "Z_ENT");
      final int _cursorIndexOfOpt = CursorUtil.getColumnIndexOrThrow(_cursor, "Z_OPT");
      final int _cursorIndexOfCheck1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCHECK_1");
      final int _cursorIndexOfCheck2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCHECK_2");
      final int _cursorIndexOfCheck3 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCHECK_3");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "ZFLAG");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ZITEMID");
      final int _cursorIndexOfOptimumStockValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ZOPTIMUMSTOCKVALUE");
      final int _cursorIndexOfProductGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPRODUCTGROUP");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPRODUCTID");
      final int _cursorIndexOfProductPicStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPRODUCTPICSTATUS");
      final int _cursorIndexOfSerialNoGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ZSERIALNOGROUP");
      final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCOMPLETIONDATE");
      final int _cursorIndexOfCounted = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCOUNTED");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCREATIONDATE");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "ZFROM");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ZMODIFIEDDATE");
      final int _cursorIndexOfPriceGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPRICEGROUP");
      final int _cursorIndexOfPurchasingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPURCHASINGPRICE");
      final int _cursorIndexOfSinglePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ZSINGLEPRICE");
      final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "ZTAX");
      final int _cursorIndexOfTotalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ZTOTALVALUE");
      final int _cursorIndexOfUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "ZUNTIL");
      final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "ZARCHIVED");
      final int _cursorIndexOfAttachedpdf = CursorUtil.getColumnIndexOrThrow(_cursor, "ZATTACHEDPDF");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCOMMENT");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "ZDIRECTION");
      final int _cursorIndexOfEmployeeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ZEMPLOYEECODE");
      final int _cursorIndexOfEmployeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "ZEMPLOYEENAME");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ZGROUP");
      final int _cursorIndexOfInformation5 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZINFORMATION_5");
      final int _cursorIndexOfInformation6 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZINFORMATION_6");
      final int _cursorIndexOfInformation7 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZINFORMATION_7");
      final int _cursorIndexOfInformation8 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZINFORMATION_8");
      final int _cursorIndexOfInformation9 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZINFORMATION_9");
      // These four names keep the ZINFORMTAION spelling, which differs from ZINFORMATION_5 to _9.
      // The lookup strings must match the table's columns exactly.
      final int _cursorIndexOfInformation1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZINFORMTAION_1");
      final int _cursorIndexOfInformation2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZINFORMTAION_2");
      final int _cursorIndexOfInformation3 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZINFORMTAION_3");
      final int _cursorIndexOfInformation4 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZINFORMTAION_4");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "ZMANUFACTURER");
      final int _cursorIndexOfManufacturerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ZMANUFACTURER_CODE");
      final int _cursorIndexOfName1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZNAME1");
      final int _cursorIndexOfName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZNAME2");
      final int _cursorIndexOfName3 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZNAME_3");
      final int _cursorIndexOfName4 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZNAME_4");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPRODUCTCODE");
      final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPRODUCTIMAGEURL");
      final int _cursorIndexOfProductSubCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPRODUCTSUBCODE");
      final int _cursorIndexOfSpot = CursorUtil.getColumnIndexOrThrow(_cursor, "ZSPOT");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ZSTATUS");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "ZUNIT");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ZURL");
      final int _cursorIndexOfVariantDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ZVARIANT_DESCRIPTION");
      final int _cursorIndexOfProductImage = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPRODUCTIMAGE");
      // Final and assigned on both branches below, so the return always yields either a built
      // entity or null.
      final InventoryProductEntity _result;
      // moveToFirst is false on an empty result, which is the not-found case handled in the else
      // branch.
      if (_cursor.moveToFirst()) {
        final Integer _tmpPk;
        // Z_PK is the only integer column checked for NULL, so a NULL Z_PK comes back as a null
        // Integer rather than as a number.
        if (_cursor.isNull(_cursorIndexOfPk)) {
          _tmpPk = null;
        } else {
          _tmpPk = _cursor.getInt(_cursorIndexOfPk);
        }
        // The other int columns, from Z_ENT to ZSERIALNOGROUP, are read directly into primitives
        // with no NULL check.
        final int _tmpEnt;
        _tmpEnt = _cursor.getInt(_cursorIndexOfEnt);
        final int _tmpOpt;
        _tmpOpt = _cursor.getInt(_cursorIndexOfOpt);
        final int _tmpCheck_1;
        _tmpCheck_1 = _cursor.getInt(_cursorIndexOfCheck1);
        final int _tmpCheck_2;
        _tmpCheck_2 = _cursor.getInt(_cursorIndexOfCheck2);
        final int _tmpCheck_3;
        _tmpCheck_3 = _cursor.getInt(_cursorIndexOfCheck3);
        final int _tmpFlag;
        _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        final int _tmpItemId;
        _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
        final int _tmpOptimumStockValue;
        _tmpOptimumStockValue = _cursor.getInt(_cursorIndexOfOptimumStockValue);
        final int _tmpProductGroup;
        _tmpProductGroup = _cursor.getInt(_cursorIndexOfProductGroup);
        final int _tmpProductId;
        _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        final int _tmpProductPicStatus;
        _tmpProductPicStatus = _cursor.getInt(_cursorIndexOfProductPicStatus);
        final int _tmpSerialNoGroup;
        _tmpSerialNoGroup = _cursor.getInt(_cursorIndexOfSerialNoGroup);
        // Each date column is read as a nullable Long and then handed to fromTimestamp. A NULL
        // column passes null to the converter.
        final Date _tmpCompletionDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCompletionDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCompletionDate);
        }
        _tmpCompletionDate = __converters.fromTimestamp(_tmp);
        // Float columns are read with getFloat, which narrows the stored double back to float. A
        // value written from 0.1f therefore reads back as exactly 0.1f.
        final Float _tmpCounted;
        if (_cursor.isNull(_cursorIndexOfCounted)) {
          _tmpCounted = null;
        } else {
          _tmpCounted = _cursor.getFloat(_cursorIndexOfCounted);
        }
        final Date _tmpCreationDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreationDate);
        }
        _tmpCreationDate = __converters.fromTimestamp(_tmp_1);
        final Date _tmpFrom;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFrom)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfFrom);
        }
        _tmpFrom = __converters.fromTimestamp(_tmp_2);
        final Date _tmpModifiedDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfModifiedDate);
        }
        _tmpModifiedDate = __converters.fromTimestamp(_tmp_3);
        final Float _tmpPriceGroup;
        if (_cursor.isNull(_cursorIndexOfPriceGroup)) {
          _tmpPriceGroup = null;
        } else {
          _tmpPriceGroup = _cursor.getFloat(_cursorIndexOfPriceGroup);
        }
        final Float _tmpPurchasingPrice;
        if (_cursor.isNull(_cursorIndexOfPurchasingPrice)) {
          _tmpPurchasingPrice = null;
        } else {
          _tmpPurchasingPrice = _cursor.getFloat(_cursorIndexOfPurchasingPrice);
        }
        final Float _tmpSinglePrice;
        if (_cursor.isNull(_cursorIndexOfSinglePrice)) {
          _tmpSinglePrice = null;
        } else {
          _tmpSinglePrice = _cursor.getFloat(_cursorIndexOfSinglePrice);
        }
        final Float _tmpTax;
        if (_cursor.isNull(_cursorIndexOfTax)) {
          _tmpTax = null;
        } else {
          _tmpTax = _cursor.getFloat(_cursorIndexOfTax);
        }
        final Float _tmpTotalValue;
        if (_cursor.isNull(_cursorIndexOfTotalValue)) {
          _tmpTotalValue = null;
        } else {
          _tmpTotalValue = _cursor.getFloat(_cursorIndexOfTotalValue);
        }
        final Date _tmpUntil;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUntil)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfUntil);
        }
        _tmpUntil = __converters.fromTimestamp(_tmp_4);
        // String columns use getString, which yields null for a NULL column, so no separate null
        // check is made.
        final String _tmpArchived;
        _tmpArchived = _cursor.getString(_cursorIndexOfArchived);
        final String _tmpAttachedpdf;
        _tmpAttachedpdf = _cursor.getString(_cursorIndexOfAttachedpdf);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        final String _tmpDirection;
        _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
        final String _tmpEmployeeCode;
        _tmpEmployeeCode = _cursor.getString(_cursorIndexOfEmployeeCode);
        final String _tmpEmployeeName;
        _tmpEmployeeName = _cursor.getString(_cursorIndexOfEmployeeName);
        final String _tmpGroup;
        _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
        final String _tmpInformation5;
        _tmpInformation5 = _cursor.getString(_cursorIndexOfInformation5);
        final String _tmpInformation6;
        _tmpInformation6 = _cursor.getString(_cursorIndexOfInformation6);
        final String _tmpInformation7;
        _tmpInformation7 = _cursor.getString(_cursorIndexOfInformation7);
        final String _tmpInformation8;
        _tmpInformation8 = _cursor.getString(_cursorIndexOfInformation8);
        final String _tmpInformation9;
        _tmpInformation9 = _cursor.getString(_cursorIndexOfInformation9);
        final String _tmpInformation1;
        _tmpInformation1 = _cursor.getString(_cursorIndexOfInformation1);
        final String _tmpInformation2;
        _tmpInformation2 = _cursor.getString(_cursorIndexOfInformation2);
        final String _tmpInformation3;
        _tmpInformation3 = _cursor.getString(_cursorIndexOfInformation3);
        final String _tmpInformation4;
        _tmpInformation4 = _cursor.getString(_cursorIndexOfInformation4);
        final String _tmpManufacturer;
        _tmpManufacturer = _cursor.getString(_cursorIndexOfManufacturer);
        final String _tmpManufacturer_code;
        _tmpManufacturer_code = _cursor.getString(_cursorIndexOfManufacturerCode);
        final String _tmpName1;
        _tmpName1 = _cursor.getString(_cursorIndexOfName1);
        final String _tmpName2;
        _tmpName2 = _cursor.getString(_cursorIndexOfName2);
        final String _tmpName_3;
        _tmpName_3 = _cursor.getString(_cursorIndexOfName3);
        final String _tmpName_4;
        _tmpName_4 = _cursor.getString(_cursorIndexOfName4);
        final String _tmpProductCode;
        _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        final String _tmpProductImageUrl;
        _tmpProductImageUrl = _cursor.getString(_cursorIndexOfProductImageUrl);
        final String _tmpProductSubCode;
        _tmpProductSubCode = _cursor.getString(_cursorIndexOfProductSubCode);
        final String _tmpSpot;
        _tmpSpot = _cursor.getString(_cursorIndexOfSpot);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpUnit;
        _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpVariantDescription;
        _tmpVariantDescription = _cursor.getString(_cursorIndexOfVariantDescription);
        // The image column is read with getBlob, and a NULL column gives null.
        final byte[] _tmpProductImage;
        _tmpProductImage = _cursor.getBlob(_cursorIndexOfProductImage);
        // The arguments are positional and must follow the entity constructor's parameter order
        // exactly. Swapping two values of the same type, such as two String fields, would still
        // compile but put data in the wrong field.
        _result = new InventoryProductEntity(_tmpPk,_tmpEnt,_tmpOpt,_tmpCheck_1,_tmpCheck_2,_tmpCheck_3,_tmpFlag,_tmpItemId,_tmpOptimumStockValue,_tmpProductGroup,_tmpProductId,_tmpProductPicStatus,_tmpSerialNoGroup,_tmpCompletionDate,_tmpCounted,_tmpCreationDate,_tmpFrom,_tmpModifiedDate,_tmpPriceGroup,_tmpPurchasingPrice,_tmpSinglePrice,_tmpTax,_tmpTotalValue,_tmpUntil,_tmpArchived,_tmpAttachedpdf,_tmpComment,_tmpDirection,_tmpEmployeeCode,_tmpEmployeeName,_tmpGroup,_tmpInformation5,_tmpInformation6,_tmpInformation7,_tmpInformation8,_tmpInformation9,_tmpInformation1,_tmpInformation2,_tmpInformation3,_tmpInformation4,_tmpManufacturer,_tmpManufacturer_code,_tmpName1,_tmpName2,_tmpName_3,_tmpName_4,_tmpProductCode,_tmpProductImageUrl,_tmpProductSubCode,_tmpSpot,_tmpStatus,_tmpUnit,_tmpUrl,_tmpVariantDescription,_tmpProductImage);
      } else {
        // No matching row yields null, so callers must check the result before using it.
        _result = null;
      }
      // The entity is fully built from cursor values before the cursor is closed in finally.
      return _result;
    } finally {
      // Closes the cursor before releasing the query object. Both run even when reading a column
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose ZFLAG differs from flag, as a list in cursor order. The list is never
  // null and is empty when no row qualifies. This is the read side of deleteProductByProductId:
  // rows given ZFLAG = flag there drop out here. Because != involving NULL is never true in SQL, a
  // row with a NULL ZFLAG would also be left out.
  @Override
  public List<InventoryProductEntity> getAllProducts(final int flag) {
    // There is no ORDER BY, so the list order is whatever order SQLite returns the rows in.
    final String _sql = "SELECT * FROM ZPRODUCTS WHERE ZFLAG !=?";
    // One argument, the flag value to exclude.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, flag);
    // Guard against blocking use from a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The same query call as the single-row lookups, over a result that may now hold many rows.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once here and reused for every row in the loop below.
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "Z_PK");
      final int _cursorIndexOfEnt = CursorUtil.getColumnIndexOrThrow(_cursor, "Z_ENT");
      final int _cursorIndexOfOpt = CursorUtil.getColumnIndexOrThrow(_cursor, "Z_OPT");
      final int _cursorIndexOfCheck1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCHECK_1");
      final int _cursorIndexOfCheck2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCHECK_2");
      final int _cursorIndexOfCheck3 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCHECK_3");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "ZFLAG");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ZITEMID");
      final int _cursorIndexOfOptimumStockValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ZOPTIMUMSTOCKVALUE");
      final int _cursorIndexOfProductGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPRODUCTGROUP");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPRODUCTID");
      final int _cursorIndexOfProductPicStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPRODUCTPICSTATUS");
      final int _cursorIndexOfSerialNoGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ZSERIALNOGROUP");
      final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCOMPLETIONDATE");
      final int _cursorIndexOfCounted = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCOUNTED");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCREATIONDATE");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "ZFROM");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ZMODIFIEDDATE");
      final int _cursorIndexOfPriceGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPRICEGROUP");
      final int _cursorIndexOfPurchasingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPURCHASINGPRICE");
      final int _cursorIndexOfSinglePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ZSINGLEPRICE");
      final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "ZTAX");
      final int _cursorIndexOfTotalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ZTOTALVALUE");
      final int _cursorIndexOfUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "ZUNTIL");
      final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "ZARCHIVED");
      final int _cursorIndexOfAttachedpdf = CursorUtil.getColumnIndexOrThrow(_cursor, "ZATTACHEDPDF");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCOMMENT");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "ZDIRECTION");
      final int _cursorIndexOfEmployeeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ZEMPLOYEECODE");
      final int _cursorIndexOfEmployeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "ZEMPLOYEENAME");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ZGROUP");
      final int _cursorIndexOfInformation5 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZINFORMATION_5");
      final int _cursorIndexOfInformation6 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZINFORMATION_6");
      final int _cursorIndexOfInformation7 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZINFORMATION_7");
      final int _cursorIndexOfInformation8 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZINFORMATION_8");
      final int _cursorIndexOfInformation9 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZINFORMATION_9");
      final int _cursorIndexOfInformation1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZINFORMTAION_1");
      final int _cursorIndexOfInformation2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZINFORMTAION_2");
      final int _cursorIndexOfInformation3 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZINFORMTAION_3");
      final int _cursorIndexOfInformation4 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZINFORMTAION_4");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "ZMANUFACTURER");
      final int _cursorIndexOfManufacturerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ZMANUFACTURER_CODE");
      final int _cursorIndexOfName1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZNAME1");
      final int _cursorIndexOfName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZNAME2");
      final int _cursorIndexOfName3 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZNAME_3");
      final int _cursorIndexOfName4 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZNAME_4");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPRODUCTCODE");
      final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPRODUCTIMAGEURL");
      final int _cursorIndexOfProductSubCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPRODUCTSUBCODE");
      final int _cursorIndexOfSpot = CursorUtil.getColumnIndexOrThrow(_cursor, "ZSPOT");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ZSTATUS");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "ZUNIT");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ZURL");
      final int _cursorIndexOfVariantDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ZVARIANT_DESCRIPTION");
      final int _cursorIndexOfProductImage = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPRODUCTIMAGE");
      // The list is presized with the cursor's row count, so adding every row needs no regrowth.
      // For 0 rows the list is simply empty.
      final List<InventoryProductEntity> _result = new ArrayList<InventoryProductEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and ends the loop when
      // the rows run out. Each pass builds one new entity.
      while (_cursor.moveToNext()) {
        final InventoryProductEntity _item;
        // Per-column reading as in getProductByProductId: Z_PK is nullable and the other ints are
        // primitive.
        final Integer _tmpPk;
        if (_cursor.isNull(_cursorIndexOfPk)) {
          _tmpPk = null;
        } else {
          _tmpPk = _cursor.getInt(_cursorIndexOfPk);
        }
        final int _tmpEnt;
        _tmpEnt = _cursor.getInt(_cursorIndexOfEnt);
        final int _tmpOpt;
        _tmpOpt = _cursor.getInt(_cursorIndexOfOpt);
        final int _tmpCheck_1;
        _tmpCheck_1 = _cursor.getInt(_cursorIndexOfCheck1);
        final int _tmpCheck_2;
        _tmpCheck_2 = _cursor.getInt(_cursorIndexOfCheck2);
        final int _tmpCheck_3;
        _tmpCheck_3 = _cursor.getInt(_cursorIndexOfCheck3);
        // For every row added to this list, ZFLAG differs from the flag argument, as the WHERE
        // clause requires.
        final int _tmpFlag;
        _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        final int _tmpItemId;
        _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
        final int _tmpOptimumStockValue;
        _tmpOptimumStockValue = _cursor.getInt(_cursorIndexOfOptimumStockValue);
        final int _tmpProductGroup;
        _tmpProductGroup = _cursor.getInt(_cursorIndexOfProductGroup);
        final int _tmpProductId;
        _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        final int _tmpProductPicStatus;
        _tmpProductPicStatus = _cursor.getInt(_cursorIndexOfProductPicStatus);
        final int _tmpSerialNoGroup;
        _tmpSerialNoGroup = _cursor.getInt(_cursorIndexOfSerialNoGroup);
        // Date columns are read as nullable Longs and passed through the shared converter.
        final Date _tmpCompletionDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCompletionDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCompletionDate);
        }
        _tmpCompletionDate = __converters.fromTimestamp(_tmp);
        // Float columns are narrowed back from the stored double.
        final Float _tmpCounted;
        if (_cursor.isNull(_cursorIndexOfCounted)) {
          _tmpCounted = null;
        } else {
          _tmpCounted = _cursor.getFloat(_cursorIndexOfCounted);
        }
        final Date _tmpCreationDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreationDate);
        }
        _tmpCreationDate = __converters.fromTimestamp(_tmp_1);
        final Date _tmpFrom;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFrom)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfFrom);
        }
        _tmpFrom = __converters.fromTimestamp(_tmp_2);
        final Date _tmpModifiedDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfModifiedDate);
        }
        _tmpModifiedDate = __converters.fromTimestamp(_tmp_3);
        final Float _tmpPriceGroup;
        if (_cursor.isNull(_cursorIndexOfPriceGroup)) {
          _tmpPriceGroup = null;
        } else {
          _tmpPriceGroup = _cursor.getFloat(_cursorIndexOfPriceGroup);
        }
        final Float _tmpPurchasingPrice;
        if (_cursor.isNull(_cursorIndexOfPurchasingPrice)) {
          _tmpPurchasingPrice = null;
        } else {
          _tmpPurchasingPrice = _cursor.getFloat(_cursorIndexOfPurchasingPrice);
        }
        final Float _tmpSinglePrice;
        if (_cursor.isNull(_cursorIndexOfSinglePrice)) {
          _tmpSinglePrice = null;
        } else {
          _tmpSinglePrice = _cursor.getFloat(_cursorIndexOfSinglePrice);
        }
        final Float _tmpTax;
        if (_cursor.isNull(_cursorIndexOfTax)) {
          _tmpTax = null;
        } else {
          _tmpTax = _cursor.getFloat(_cursorIndexOfTax);
        }
        final Float _tmpTotalValue;
        if (_cursor.isNull(_cursorIndexOfTotalValue)) {
          _tmpTotalValue = null;
        } else {
          _tmpTotalValue = _cursor.getFloat(_cursorIndexOfTotalValue);
        }
        final Date _tmpUntil;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUntil)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfUntil);
        }
        _tmpUntil = __converters.fromTimestamp(_tmp_4);
        // Text columns come back as null where the row holds NULL.
        final String _tmpArchived;
        _tmpArchived = _cursor.getString(_cursorIndexOfArchived);
        final String _tmpAttachedpdf;
        _tmpAttachedpdf = _cursor.getString(_cursorIndexOfAttachedpdf);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        final String _tmpDirection;
        _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
        final String _tmpEmployeeCode;
        _tmpEmployeeCode = _cursor.getString(_cursorIndexOfEmployeeCode);
        final String _tmpEmployeeName;
        _tmpEmployeeName = _cursor.getString(_cursorIndexOfEmployeeName);
        final String _tmpGroup;
        _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
        final String _tmpInformation5;
        _tmpInformation5 = _cursor.getString(_cursorIndexOfInformation5);
        final String _tmpInformation6;
        _tmpInformation6 = _cursor.getString(_cursorIndexOfInformation6);
        final String _tmpInformation7;
        _tmpInformation7 = _cursor.getString(_cursorIndexOfInformation7);
        final String _tmpInformation8;
        _tmpInformation8 = _cursor.getString(_cursorIndexOfInformation8);
        final String _tmpInformation9;
        _tmpInformation9 = _cursor.getString(_cursorIndexOfInformation9);
        final String _tmpInformation1;
        _tmpInformation1 = _cursor.getString(_cursorIndexOfInformation1);
        final String _tmpInformation2;
        _tmpInformation2 = _cursor.getString(_cursorIndexOfInformation2);
        final String _tmpInformation3;
        _tmpInformation3 = _cursor.getString(_cursorIndexOfInformation3);
        final String _tmpInformation4;
        _tmpInformation4 = _cursor.getString(_cursorIndexOfInformation4);
        final String _tmpManufacturer;
        _tmpManufacturer = _cursor.getString(_cursorIndexOfManufacturer);
        final String _tmpManufacturer_code;
        _tmpManufacturer_code = _cursor.getString(_cursorIndexOfManufacturerCode);
        final String _tmpName1;
        _tmpName1 = _cursor.getString(_cursorIndexOfName1);
        final String _tmpName2;
        _tmpName2 = _cursor.getString(_cursorIndexOfName2);
        final String _tmpName_3;
        _tmpName_3 = _cursor.getString(_cursorIndexOfName3);
        final String _tmpName_4;
        _tmpName_4 = _cursor.getString(_cursorIndexOfName4);
        final String _tmpProductCode;
        _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        final String _tmpProductImageUrl;
        _tmpProductImageUrl = _cursor.getString(_cursorIndexOfProductImageUrl);
        final String _tmpProductSubCode;
        _tmpProductSubCode = _cursor.getString(_cursorIndexOfProductSubCode);
        final String _tmpSpot;
        _tmpSpot = _cursor.getString(_cursorIndexOfSpot);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpUnit;
        _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpVariantDescription;
        _tmpVariantDescription = _cursor.getString(_cursorIndexOfVariantDescription);
        // The image bytes are read last, matching the constructor's final parameter.
        final byte[] _tmpProductImage;
        _tmpProductImage = _cursor.getBlob(_cursorIndexOfProductImage);
        // Same constructor argument order as in the single-row lookups. Any change to that order
        // must be made in all four reads.
        _item = new InventoryProductEntity(_tmpPk,_tmpEnt,_tmpOpt,_tmpCheck_1,_tmpCheck_2,_tmpCheck_3,_tmpFlag,_tmpItemId,_tmpOptimumStockValue,_tmpProductGroup,_tmpProductId,_tmpProductPicStatus,_tmpSerialNoGroup,_tmpCompletionDate,_tmpCounted,_tmpCreationDate,_tmpFrom,_tmpModifiedDate,_tmpPriceGroup,_tmpPurchasingPrice,_tmpSinglePrice,_tmpTax,_tmpTotalValue,_tmpUntil,_tmpArchived,_tmpAttachedpdf,_tmpComment,_tmpDirection,_tmpEmployeeCode,_tmpEmployeeName,_tmpGroup,_tmpInformation5,_tmpInformation6,_tmpInformation7,_tmpInformation8,_tmpInformation9,_tmpInformation1,_tmpInformation2,_tmpInformation3,_tmpInformation4,_tmpManufacturer,_tmpManufacturer_code,_tmpName1,_tmpName2,_tmpName_3,_tmpName_4,_tmpProductCode,_tmpProductImageUrl,_tmpProductSubCode,_tmpSpot,_tmpStatus,_tmpUnit,_tmpUrl,_tmpVariantDescription,_tmpProductImage);
        // Each row becomes its own entity object, appended in cursor order.
        _result.add(_item);
      }
      // Built completely before the cursor closes, so callers can use the list after the query is
      // finished.
      return _result;
    } finally {
      // Close and release run even if building an entity threw partway through the list.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose ZPRODUCTCODE equals code and whose ZPRODUCTSUBCODE equals subCode,
  // or null. With no LIMIT or ORDER BY, every matching row is fetched into the cursor but only the
  // first is converted, and which row comes first is up to SQLite. ZFLAG is not checked, so
  // flagged rows are returned too.
  @Override
  public InventoryProductEntity getProductByProductCodeSubCode(final String code, final String subCode) {
    // Both conditions must hold. A row with the right code but a different sub code is not
    // returned.
    final String _sql = "SELECT * FROM ZPRODUCTS WHERE ZPRODUCTCODE =? AND ZPRODUCTSUBCODE = ?";
    // The pooled query object is sized for two arguments, matching the two placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null code binds NULL. In SQL, ZPRODUCTCODE = NULL is never true, so a null argument always
    // leads to a null result, even for rows whose column is NULL.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    _argIndex = 2;
    // subCode follows the same null rule, as the second placeholder.
    if (subCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subCode);
    }
    // Guard runs after both arguments are bound and before the query.
    __db.assertNotSuspendingTransaction();
    // The query is run on the open database without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, the same as in the other reads.
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "Z_PK");
      final int _cursorIndexOfEnt = CursorUtil.getColumnIndexOrThrow(_cursor, "Z_ENT");
      final int _cursorIndexOfOpt = CursorUtil.getColumnIndexOrThrow(_cursor, "Z_OPT");
      final int _cursorIndexOfCheck1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCHECK_1");
      final int _cursorIndexOfCheck2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCHECK_2");
      final int _cursorIndexOfCheck3 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCHECK_3");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "ZFLAG");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ZITEMID");
      final int _cursorIndexOfOptimumStockValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ZOPTIMUMSTOCKVALUE");
      final int _cursorIndexOfProductGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPRODUCTGROUP");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPRODUCTID");
      final int _cursorIndexOfProductPicStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPRODUCTPICSTATUS");
      final int _cursorIndexOfSerialNoGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ZSERIALNOGROUP");
      final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCOMPLETIONDATE");
      final int _cursorIndexOfCounted = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCOUNTED");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCREATIONDATE");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "ZFROM");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ZMODIFIEDDATE");
      final int _cursorIndexOfPriceGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPRICEGROUP");
      final int _cursorIndexOfPurchasingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPURCHASINGPRICE");
      final int _cursorIndexOfSinglePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ZSINGLEPRICE");
      final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "ZTAX");
      final int _cursorIndexOfTotalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ZTOTALVALUE");
      final int _cursorIndexOfUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "ZUNTIL");
      final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "ZARCHIVED");
      final int _cursorIndexOfAttachedpdf = CursorUtil.getColumnIndexOrThrow(_cursor, "ZATTACHEDPDF");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCOMMENT");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "ZDIRECTION");
      final int _cursorIndexOfEmployeeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ZEMPLOYEECODE");
      final int _cursorIndexOfEmployeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "ZEMPLOYEENAME");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ZGROUP");
      final int _cursorIndexOfInformation5 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZINFORMATION_5");
      final int _cursorIndexOfInformation6 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZINFORMATION_6");
      final int _cursorIndexOfInformation7 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZINFORMATION_7");
      final int _cursorIndexOfInformation8 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZINFORMATION_8");
      final int _cursorIndexOfInformation9 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZINFORMATION_9");
      final int _cursorIndexOfInformation1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZINFORMTAION_1");
      final int _cursorIndexOfInformation2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZINFORMTAION_2");
      final int _cursorIndexOfInformation3 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZINFORMTAION_3");
      final int _cursorIndexOfInformation4 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZINFORMTAION_4");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "ZMANUFACTURER");
      final int _cursorIndexOfManufacturerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ZMANUFACTURER_CODE");
      final int _cursorIndexOfName1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZNAME1");
      final int _cursorIndexOfName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZNAME2");
      final int _cursorIndexOfName3 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZNAME_3");
      final int _cursorIndexOfName4 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZNAME_4");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPRODUCTCODE");
      final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPRODUCTIMAGEURL");
      final int _cursorIndexOfProductSubCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPRODUCTSUBCODE");
      final int _cursorIndexOfSpot = CursorUtil.getColumnIndexOrThrow(_cursor, "ZSPOT");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ZSTATUS");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "ZUNIT");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ZURL");
      final int _cursorIndexOfVariantDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ZVARIANT_DESCRIPTION");
      final int _cursorIndexOfProductImage = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPRODUCTIMAGE");
      // Assigned once on either branch, either an entity or null.
      final InventoryProductEntity _result;
      // Only the first row is converted. Any further rows with the same code pair are ignored.
      if (_cursor.moveToFirst()) {
        final Integer _tmpPk;
        // A NULL Z_PK comes back as a null Integer.
        if (_cursor.isNull(_cursorIndexOfPk)) {
          _tmpPk = null;
        } else {
          _tmpPk = _cursor.getInt(_cursorIndexOfPk);
        }
        final int _tmpEnt;
        _tmpEnt = _cursor.getInt(_cursorIndexOfEnt);
        final int _tmpOpt;
        _tmpOpt = _cursor.getInt(_cursorIndexOfOpt);
        final int _tmpCheck_1;
        _tmpCheck_1 = _cursor.getInt(_cursorIndexOfCheck1);
        final int _tmpCheck_2;
        _tmpCheck_2 = _cursor.getInt(_cursorIndexOfCheck2);
        final int _tmpCheck_3;
        _tmpCheck_3 = _cursor.getInt(_cursorIndexOfCheck3);
        // ZFLAG may hold any value here, including one set by deleteProductByProductId, because
        // this query does not filter on it.
        final int _tmpFlag;
        _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        final int _tmpItemId;
        _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
        final int _tmpOptimumStockValue;
        _tmpOptimumStockValue = _cursor.getInt(_cursorIndexOfOptimumStockValue);
        final int _tmpProductGroup;
        _tmpProductGroup = _cursor.getInt(_cursorIndexOfProductGroup);
        final int _tmpProductId;
        _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        final int _tmpProductPicStatus;
        _tmpProductPicStatus = _cursor.getInt(_cursorIndexOfProductPicStatus);
        final int _tmpSerialNoGroup;
        _tmpSerialNoGroup = _cursor.getInt(_cursorIndexOfSerialNoGroup);
        // Date columns pass through the shared converter, with NULL reaching it as null.
        final Date _tmpCompletionDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCompletionDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCompletionDate);
        }
        _tmpCompletionDate = __converters.fromTimestamp(_tmp);
        // Float columns are narrowed from the stored double.
        final Float _tmpCounted;
        if (_cursor.isNull(_cursorIndexOfCounted)) {
          _tmpCounted = null;
        } else {
          _tmpCounted = _cursor.getFloat(_cursorIndexOfCounted);
        }
        final Date _tmpCreationDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreationDate);
        }
        _tmpCreationDate = __converters.fromTimestamp(_tmp_1);
        final Date _tmpFrom;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFrom)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfFrom);
        }
        _tmpFrom = __converters.fromTimestamp(_tmp_2);
        final Date _tmpModifiedDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfModifiedDate);
        }
        _tmpModifiedDate = __converters.fromTimestamp(_tmp_3);
        final Float _tmpPriceGroup;
        if (_cursor.isNull(_cursorIndexOfPriceGroup)) {
          _tmpPriceGroup = null;
        } else {
          _tmpPriceGroup = _cursor.getFloat(_cursorIndexOfPriceGroup);
        }
        final Float _tmpPurchasingPrice;
        if (_cursor.isNull(_cursorIndexOfPurchasingPrice)) {
          _tmpPurchasingPrice = null;
        } else {
          _tmpPurchasingPrice = _cursor.getFloat(_cursorIndexOfPurchasingPrice);
        }
        final Float _tmpSinglePrice;
        if (_cursor.isNull(_cursorIndexOfSinglePrice)) {
          _tmpSinglePrice = null;
        } else {
          _tmpSinglePrice = _cursor.getFloat(_cursorIndexOfSinglePrice);
        }
        final Float _tmpTax;
        if (_cursor.isNull(_cursorIndexOfTax)) {
          _tmpTax = null;
        } else {
          _tmpTax = _cursor.getFloat(_cursorIndexOfTax);
        }
        final Float _tmpTotalValue;
        if (_cursor.isNull(_cursorIndexOfTotalValue)) {
          _tmpTotalValue = null;
        } else {
          _tmpTotalValue = _cursor.getFloat(_cursorIndexOfTotalValue);
        }
        final Date _tmpUntil;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUntil)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfUntil);
        }
        _tmpUntil = __converters.fromTimestamp(_tmp_4);
        // Text columns come back as null where the row holds NULL.
        final String _tmpArchived;
        _tmpArchived = _cursor.getString(_cursorIndexOfArchived);
        final String _tmpAttachedpdf;
        _tmpAttachedpdf = _cursor.getString(_cursorIndexOfAttachedpdf);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        final String _tmpDirection;
        _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
        final String _tmpEmployeeCode;
        _tmpEmployeeCode = _cursor.getString(_cursorIndexOfEmployeeCode);
        final String _tmpEmployeeName;
        _tmpEmployeeName = _cursor.getString(_cursorIndexOfEmployeeName);
        final String _tmpGroup;
        _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
        final String _tmpInformation5;
        _tmpInformation5 = _cursor.getString(_cursorIndexOfInformation5);
        final String _tmpInformation6;
        _tmpInformation6 = _cursor.getString(_cursorIndexOfInformation6);
        final String _tmpInformation7;
        _tmpInformation7 = _cursor.getString(_cursorIndexOfInformation7);
        final String _tmpInformation8;
        _tmpInformation8 = _cursor.getString(_cursorIndexOfInformation8);
        final String _tmpInformation9;
        _tmpInformation9 = _cursor.getString(_cursorIndexOfInformation9);
        final String _tmpInformation1;
        _tmpInformation1 = _cursor.getString(_cursorIndexOfInformation1);
        final String _tmpInformation2;
        _tmpInformation2 = _cursor.getString(_cursorIndexOfInformation2);
        final String _tmpInformation3;
        _tmpInformation3 = _cursor.getString(_cursorIndexOfInformation3);
        final String _tmpInformation4;
        _tmpInformation4 = _cursor.getString(_cursorIndexOfInformation4);
        final String _tmpManufacturer;
        _tmpManufacturer = _cursor.getString(_cursorIndexOfManufacturer);
        final String _tmpManufacturer_code;
        _tmpManufacturer_code = _cursor.getString(_cursorIndexOfManufacturerCode);
        final String _tmpName1;
        _tmpName1 = _cursor.getString(_cursorIndexOfName1);
        final String _tmpName2;
        _tmpName2 = _cursor.getString(_cursorIndexOfName2);
        final String _tmpName_3;
        _tmpName_3 = _cursor.getString(_cursorIndexOfName3);
        final String _tmpName_4;
        _tmpName_4 = _cursor.getString(_cursorIndexOfName4);
        final String _tmpProductCode;
        _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        final String _tmpProductImageUrl;
        _tmpProductImageUrl = _cursor.getString(_cursorIndexOfProductImageUrl);
        final String _tmpProductSubCode;
        _tmpProductSubCode = _cursor.getString(_cursorIndexOfProductSubCode);
        final String _tmpSpot;
        _tmpSpot = _cursor.getString(_cursorIndexOfSpot);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpUnit;
        _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpVariantDescription;
        _tmpVariantDescription = _cursor.getString(_cursorIndexOfVariantDescription);
        // The image is read last, with NULL giving null.
        final byte[] _tmpProductImage;
        _tmpProductImage = _cursor.getBlob(_cursorIndexOfProductImage);
        // Same positional constructor call as in the other reads.
        _result = new InventoryProductEntity(_tmpPk,_tmpEnt,_tmpOpt,_tmpCheck_1,_tmpCheck_2,_tmpCheck_3,_tmpFlag,_tmpItemId,_tmpOptimumStockValue,_tmpProductGroup,_tmpProductId,_tmpProductPicStatus,_tmpSerialNoGroup,_tmpCompletionDate,_tmpCounted,_tmpCreationDate,_tmpFrom,_tmpModifiedDate,_tmpPriceGroup,_tmpPurchasingPrice,_tmpSinglePrice,_tmpTax,_tmpTotalValue,_tmpUntil,_tmpArchived,_tmpAttachedpdf,_tmpComment,_tmpDirection,_tmpEmployeeCode,_tmpEmployeeName,_tmpGroup,_tmpInformation5,_tmpInformation6,_tmpInformation7,_tmpInformation8,_tmpInformation9,_tmpInformation1,_tmpInformation2,_tmpInformation3,_tmpInformation4,_tmpManufacturer,_tmpManufacturer_code,_tmpName1,_tmpName2,_tmpName_3,_tmpName_4,_tmpProductCode,_tmpProductImageUrl,_tmpProductSubCode,_tmpSpot,_tmpStatus,_tmpUnit,_tmpUrl,_tmpVariantDescription,_tmpProductImage);
      } else {
        // Null when no row matches both code and sub code.
        _result = null;
      }
      return _result;
    } finally {
      // Frees the cursor and the pooled query whether the read succeeded or threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Finds the first row whose ZPRODUCTCODE equals code and whose ZNAME1 equals name, or null. Only
  // ZNAME1 is compared; ZNAME2, ZNAME_3 and ZNAME_4 play no part. Under SQLite's default BINARY
  // collation the comparison is case sensitive, so 'Box' does not match 'box' unless the column
  // declares another collation.
  @Override
  public InventoryProductEntity getProductByProductCodeandName(final String code, final String name) {
    // There is no LIMIT or ORDER BY, so several matches are all fetched and only the first one is
    // used.
    final String _sql = "SELECT * FROM ZPRODUCTS WHERE ZPRODUCTCODE =? AND ZNAME1 = ?";
    // Two arguments, code and name, in that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null code binds NULL and can never match, so the method then returns null.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    _argIndex = 2;
    // A null name also binds NULL, with the same no-match result.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs only after the guard against suspending transactions.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name, the same as in the other reads.
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "Z_PK");
      final int _cursorIndexOfEnt = CursorUtil.getColumnIndexOrThrow(_cursor, "Z_ENT");
      final int _cursorIndexOfOpt = CursorUtil.getColumnIndexOrThrow(_cursor, "Z_OPT");
      final int _cursorIndexOfCheck1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCHECK_1");
      final int _cursorIndexOfCheck2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCHECK_2");
      final int _cursorIndexOfCheck3 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCHECK_3");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "ZFLAG");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ZITEMID");
      final int _cursorIndexOfOptimumStockValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ZOPTIMUMSTOCKVALUE");
      final int _cursorIndexOfProductGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPRODUCTGROUP");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPRODUCTID");
      final int _cursorIndexOfProductPicStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPRODUCTPICSTATUS");
      final int _cursorIndexOfSerialNoGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ZSERIALNOGROUP");
      final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCOMPLETIONDATE");
      final int _cursorIndexOfCounted = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCOUNTED");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCREATIONDATE");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "ZFROM");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ZMODIFIEDDATE");
      final int _cursorIndexOfPriceGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPRICEGROUP");
      final int _cursorIndexOfPurchasingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPURCHASINGPRICE");
      final int _cursorIndexOfSinglePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ZSINGLEPRICE");
      final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "ZTAX");
      final int _cursorIndexOfTotalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ZTOTALVALUE");
      final int _cursorIndexOfUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "ZUNTIL");
      final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "ZARCHIVED");
      final int _cursorIndexOfAttachedpdf = CursorUtil.getColumnIndexOrThrow(_cursor, "ZATTACHEDPDF");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCOMMENT");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "ZDIRECTION");
      final int _cursorIndexOfEmployeeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ZEMPLOYEECODE");
      final int _cursorIndexOfEmployeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "ZEMPLOYEENAME");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ZGROUP");
      final int _cursorIndexOfInformation5 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZINFORMATION_5");
      final int _cursorIndexOfInformation6 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZINFORMATION_6");
      final int _cursorIndexOfInformation7 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZINFORMATION_7");
      final int _cursorIndexOfInformation8 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZINFORMATION_8");
      final int _cursorIndexOfInformation9 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZINFORMATION_9");
      final int _cursorIndexOfInformation1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZINFORMTAION_1");
      final int _cursorIndexOfInformation2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZINFORMTAION_2");
      final int _cursorIndexOfInformation3 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZINFORMTAION_3");
      final int _cursorIndexOfInformation4 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZINFORMTAION_4");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "ZMANUFACTURER");
      final int _cursorIndexOfManufacturerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ZMANUFACTURER_CODE");
      // ZNAME1 is the column the WHERE clause matched, and it is still read back like any other.
      final int _cursorIndexOfName1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZNAME1");
      final int _cursorIndexOfName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZNAME2");
      final int _cursorIndexOfName3 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZNAME_3");
      final int _cursorIndexOfName4 = CursorUtil.getColumnIndexOrThrow(_cursor, "ZNAME_4");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPRODUCTCODE");
      final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPRODUCTIMAGEURL");
      final int _cursorIndexOfProductSubCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPRODUCTSUBCODE");
      final int _cursorIndexOfSpot = CursorUtil.getColumnIndexOrThrow(_cursor, "ZSPOT");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ZSTATUS");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "ZUNIT");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ZURL");
      final int _cursorIndexOfVariantDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ZVARIANT_DESCRIPTION");
      final int _cursorIndexOfProductImage = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPRODUCTIMAGE");
      final InventoryProductEntity _result;
      // An empty cursor means no row had both values, and the else branch returns null.
      if (_cursor.moveToFirst()) {
        final Integer _tmpPk;
        // A NULL Z_PK becomes a null Integer, and other ints are read directly.
        if (_cursor.isNull(_cursorIndexOfPk)) {
          _tmpPk = null;
        } else {
          _tmpPk = _cursor.getInt(_cursorIndexOfPk);
        }
        final int _tmpEnt;
        _tmpEnt = _cursor.getInt(_cursorIndexOfEnt);
        final int _tmpOpt;
        _tmpOpt = _cursor.getInt(_cursorIndexOfOpt);
        final int _tmpCheck_1;
        _tmpCheck_1 = _cursor.getInt(_cursorIndexOfCheck1);
        final int _tmpCheck_2;
        _tmpCheck_2 = _cursor.getInt(_cursorIndexOfCheck2);
        final int _tmpCheck_3;
        _tmpCheck_3 = _cursor.getInt(_cursorIndexOfCheck3);
        final int _tmpFlag;
        _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        final int _tmpItemId;
        _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
        final int _tmpOptimumStockValue;
        _tmpOptimumStockValue = _cursor.getInt(_cursorIndexOfOptimumStockValue);
        final int _tmpProductGroup;
        _tmpProductGroup = _cursor.getInt(_cursorIndexOfProductGroup);
        final int _tmpProductId;
        _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        final int _tmpProductPicStatus;
        _tmpProductPicStatus = _cursor.getInt(_cursorIndexOfProductPicStatus);
        final int _tmpSerialNoGroup;
        _tmpSerialNoGroup = _cursor.getInt(_cursorIndexOfSerialNoGroup);
        // Date columns go through fromTimestamp, as in the other reads.
        final Date _tmpCompletionDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCompletionDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCompletionDate);
        }
        _tmpCompletionDate = __converters.fromTimestamp(_tmp);
        // Float columns are narrowed from the stored double.
        final Float _tmpCounted;
        if (_cursor.isNull(_cursorIndexOfCounted)) {
          _tmpCounted = null;
        } else {
          _tmpCounted = _cursor.getFloat(_cursorIndexOfCounted);
        }
        final Date _tmpCreationDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreationDate);
        }
        _tmpCreationDate = __converters.fromTimestamp(_tmp_1);
        final Date _tmpFrom;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFrom)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfFrom);
        }
        _tmpFrom = __converters.fromTimestamp(_tmp_2);
        final Date _tmpModifiedDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfModifiedDate);
        }
        _tmpModifiedDate = __converters.fromTimestamp(_tmp_3);
        final Float _tmpPriceGroup;
        if (_cursor.isNull(_cursorIndexOfPriceGroup)) {
          _tmpPriceGroup = null;
        } else {
          _tmpPriceGroup = _cursor.getFloat(_cursorIndexOfPriceGroup);
        }
        final Float _tmpPurchasingPrice;
        if (_cursor.isNull(_cursorIndexOfPurchasingPrice)) {
          _tmpPurchasingPrice = null;
        } else {
          _tmpPurchasingPrice = _cursor.getFloat(_cursorIndexOfPurchasingPrice);
        }
        final Float _tmpSinglePrice;
        if (_cursor.isNull(_cursorIndexOfSinglePrice)) {
          _tmpSinglePrice = null;
        } else {
          _tmpSinglePrice = _cursor.getFloat(_cursorIndexOfSinglePrice);
        }
        final Float _tmpTax;
        if (_cursor.isNull(_cursorIndexOfTax)) {
          _tmpTax = null;
        } else {
          _tmpTax = _cursor.getFloat(_cursorIndexOfTax);
        }
        final Float _tmpTotalValue;
        if (_cursor.isNull(_cursorIndexOfTotalValue)) {
          _tmpTotalValue = null;
        } else {
          _tmpTotalValue = _cursor.getFloat(_cursorIndexOfTotalValue);
        }
        final Date _tmpUntil;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUntil)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfUntil);
        }
        _tmpUntil = __converters.fromTimestamp(_tmp_4);
        // Text columns return null where the row holds NULL.
        final String _tmpArchived;
        _tmpArchived = _cursor.getString(_cursorIndexOfArchived);
        final String _tmpAttachedpdf;
        _tmpAttachedpdf = _cursor.getString(_cursorIndexOfAttachedpdf);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        final String _tmpDirection;
        _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
        final String _tmpEmployeeCode;
        _tmpEmployeeCode = _cursor.getString(_cursorIndexOfEmployeeCode);
        final String _tmpEmployeeName;
        _tmpEmployeeName = _cursor.getString(_cursorIndexOfEmployeeName);
        final String _tmpGroup;
        _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
        final String _tmpInformation5;
        _tmpInformation5 = _cursor.getString(_cursorIndexOfInformation5);
        final String _tmpInformation6;
        _tmpInformation6 = _cursor.getString(_cursorIndexOfInformation6);
        final String _tmpInformation7;
        _tmpInformation7 = _cursor.getString(_cursorIndexOfInformation7);
        final String _tmpInformation8;
        _tmpInformation8 = _cursor.getString(_cursorIndexOfInformation8);
        final String _tmpInformation9;
        _tmpInformation9 = _cursor.getString(_cursorIndexOfInformation9);
        final String _tmpInformation1;
        _tmpInformation1 = _cursor.getString(_cursorIndexOfInformation1);
        final String _tmpInformation2;
        _tmpInformation2 = _cursor.getString(_cursorIndexOfInformation2);
        final String _tmpInformation3;
        _tmpInformation3 = _cursor.getString(_cursorIndexOfInformation3);
        final String _tmpInformation4;
        _tmpInformation4 = _cursor.getString(_cursorIndexOfInformation4);
        final String _tmpManufacturer;
        _tmpManufacturer = _cursor.getString(_cursorIndexOfManufacturer);
        final String _tmpManufacturer_code;
        _tmpManufacturer_code = _cursor.getString(_cursorIndexOfManufacturerCode);
        // For a returned row, this value matched the name argument under the column's collation.
        final String _tmpName1;
        _tmpName1 = _cursor.getString(_cursorIndexOfName1);
        final String _tmpName2;
        _tmpName2 = _cursor.getString(_cursorIndexOfName2);
        final String _tmpName_3;
        _tmpName_3 = _cursor.getString(_cursorIndexOfName3);
        final String _tmpName_4;
        _tmpName_4 = _cursor.getString(_cursorIndexOfName4);
        final String _tmpProductCode;
        _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        final String _tmpProductImageUrl;
        _tmpProductImageUrl = _cursor.getString(_cursorIndexOfProductImageUrl);
        final String _tmpProductSubCode;
        _tmpProductSubCode = _cursor.getString(_cursorIndexOfProductSubCode);
        final String _tmpSpot;
        _tmpSpot = _cursor.getString(_cursorIndexOfSpot);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpUnit;
        _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpVariantDescription;
        _tmpVariantDescription = _cursor.getString(_cursorIndexOfVariantDescription);
        final byte[] _tmpProductImage;
        _tmpProductImage = _cursor.getBlob(_cursorIndexOfProductImage);
        // Positional constructor call. It must stay in step with the other three reads and with
        // the entity's parameter order.
        _result = new InventoryProductEntity(_tmpPk,_tmpEnt,_tmpOpt,_tmpCheck_1,_tmpCheck_2,_tmpCheck_3,_tmpFlag,_tmpItemId,_tmpOptimumStockValue,_tmpProductGroup,_tmpProductId,_tmpProductPicStatus,_tmpSerialNoGroup,_tmpCompletionDate,_tmpCounted,_tmpCreationDate,_tmpFrom,_tmpModifiedDate,_tmpPriceGroup,_tmpPurchasingPrice,_tmpSinglePrice,_tmpTax,_tmpTotalValue,_tmpUntil,_tmpArchived,_tmpAttachedpdf,_tmpComment,_tmpDirection,_tmpEmployeeCode,_tmpEmployeeName,_tmpGroup,_tmpInformation5,_tmpInformation6,_tmpInformation7,_tmpInformation8,_tmpInformation9,_tmpInformation1,_tmpInformation2,_tmpInformation3,_tmpInformation4,_tmpManufacturer,_tmpManufacturer_code,_tmpName1,_tmpName2,_tmpName_3,_tmpName_4,_tmpProductCode,_tmpProductImageUrl,_tmpProductSubCode,_tmpSpot,_tmpStatus,_tmpUnit,_tmpUrl,_tmpVariantDescription,_tmpProductImage);
      } else {
        // Returns null when no row matches both the code and ZNAME1.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object returns to its pool, on every exit path.
      _cursor.close();
      _statement.release();
    }
  }
}
