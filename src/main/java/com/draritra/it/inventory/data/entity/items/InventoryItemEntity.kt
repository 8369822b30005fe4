/*
 * Maps one row of the ZITEMDETAILS table to a Room entity holding an inventory item's identifiers,
 * quantities, prices, dates and descriptive text. The companion constants give the Room
 * annotations their table and column names. The class also implements Parcelable, so an instance
 * can be flattened into an Android Parcel and rebuilt. writeToParcel and the CREATOR's
 * createFromParcel form one protocol: each field is written and read in the same fixed order, and
 * nullable numbers carry a presence flag. Adding, removing or reordering a field means changing
 * the constructor, writeToParcel and createFromParcel together, or values shift into the wrong
 * fields.
 */
package com.draritra.it.inventory.data.entity.items

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Room uses itemId as the primary key, not the pk field. Because itemId is autoGenerate and
 * nullable, an entity built with itemId left null is given a new id on insert. The defaults stamp
 * creationDate with the current time when the object is constructed, and the numeric amounts start
 * at 0 rather than null.
 */
@Entity(tableName = InventoryItemEntity.TABLE_NAME )
data class InventoryItemEntity (

        @ColumnInfo(name = InventoryItemEntity.Z_PK)
        var pk : Int? = null,

        @ColumnInfo(name = InventoryItemEntity.Z_ENT)
        var ent : Int = 0,

        @ColumnInfo(name = InventoryItemEntity.Z_OPT)
        var opt : Int = 0,

        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = InventoryItemEntity.ZITEMID)
        var itemId: Long? = null,

        @ColumnInfo(name = InventoryItemEntity.ZLISTID)
        var listId: Long = 0,

        @ColumnInfo(name = InventoryItemEntity.ZCHARGE)
        var charge : Float? = 0f,

        @ColumnInfo(name = InventoryItemEntity.ZCOMPLETIONDATE)
        var completionDate : Date? = null,

        @ColumnInfo(name = InventoryItemEntity.ZCOUNTED)
        var counted : Float? = 0f,

        @ColumnInfo(name = InventoryItemEntity.ZCREATIONDATE)
        var creationDate : Date? = Date(),

        @ColumnInfo(name = InventoryItemEntity.ZEXPIRYDATE)
        var expiryDate : Date? = null,

        @ColumnInfo(name = InventoryItemEntity.ZPROCESSEDDATE)
        var processedDate : Date? = null,

        @ColumnInfo(name = InventoryItemEntity.ZSINGLEPRICE)
        var singlePrice : Float? = 0f,

        @ColumnInfo(name = InventoryItemEntity.ZTARGETSTOCK)
        var targetStock: Float? = 0f,

        @ColumnInfo(name = InventoryItemEntity.ZTOTALVALUE)
        var totalValue: Float? = 0f,

        @ColumnInfo(name = InventoryItemEntity.ZCOMMENT)
        var comment: String? = null,

        @ColumnInfo(name = InventoryItemEntity.ZCUSTOMERNAME)
        var customerName: String? = null,

        @ColumnInfo(name = InventoryItemEntity.ZCUSTOMERNO)
        var customerNo: String? = null,

        @ColumnInfo(name = InventoryItemEntity.ZDIRECTION)
        var direction: String? = null,

        @ColumnInfo(name = InventoryItemEntity.ZEMPLOYEECODE)
        var employeeCode: String? = null,

        @ColumnInfo(name = InventoryItemEntity.ZEMPLOYEENAME)
        var employeeName: String? = null,

        @ColumnInfo(name = InventoryItemEntity.ZEXTERNALREF)
        var externalRef: String? = null,

        @ColumnInfo(name = InventoryItemEntity.ZGROUP)
        var group: String? = null,

        @ColumnInfo(name = InventoryItemEntity.ZNAME1)
        var name1: String? = null,

        @ColumnInfo(name = InventoryItemEntity.ZNAME2)
        var name2: String? = null,

        @ColumnInfo(name = InventoryItemEntity.ZPRODUCTCODE)
        var productCode: String? = null,

        @ColumnInfo(name = InventoryItemEntity.ZPRODUCTSUBCODE)
        var productSubCode: String? = null,

        @ColumnInfo(name = InventoryItemEntity.ZSERIALNO)
        var serialNo: String? = null,

        @ColumnInfo(name = InventoryItemEntity.ZSPOT)
        var spot: String? = null,

        @ColumnInfo(name = InventoryItemEntity.ZSTATUS)
        var status: String? = null,

        @ColumnInfo(name = InventoryItemEntity.ZSTOCKNAME)
        var stockName: String? = null

) : Parcelable {

    // The names are declared const because Kotlin only accepts compile-time constants as
    // annotation arguments, and every @ColumnInfo and @Entity above refers to them.
    companion object {

        const val TABLE_NAME: String = "ZITEMDETAILS"

        const val Z_PK: String = "Z_PK"
        const val Z_ENT: String = "Z_ENT"
        const val Z_OPT: String = "Z_OPT"
        const val ZITEMID: String = "ZITEMID"
        const val ZLISTID: String = "ZLISTID"
        const val ZCHARGE: String = "ZCHARGE"
        const val ZCOMPLETIONDATE: String = "ZCOMPLETIONDATE"
        const val ZCOUNTED: String = "ZCOUNTED"
        const val ZCREATIONDATE: String = "ZCREATIONDATE"
        const val ZEXPIRYDATE: String = "ZEXPIRYDATE"
        const val ZPROCESSEDDATE: String = "ZPROCESSEDDATE"
        const val ZSINGLEPRICE: String = "ZSINGLEPRICE"
        const val ZTARGETSTOCK: String = "ZTARGETSTOCK"
        const val ZTOTALVALUE: String = "ZTOTALVALUE"
        const val ZCOMMENT: String = "ZCOMMENT"
        const val ZCUSTOMERNAME: String = "ZCUSTOMERNAME"
        const val ZCUSTOMERNO: String = "ZCUSTOMERNO"
        const val ZDIRECTION: String = "ZDIRECTION"
        const val ZEMPLOYEECODE: String = "ZEMPLOYEECODE"
        const val ZEMPLOYEENAME: String = "ZEMPLOYEENAME"
        const val ZEXTERNALREF: String = "ZEXTERNALREF"
        const val ZGROUP: String = "ZGROUP"
        const val ZNAME1: String = "ZNAME1"
        const val ZNAME2: String = "ZNAME2"
        const val ZPRODUCTCODE: String = "ZPRODUCTCODE"
        const val ZPRODUCTSUBCODE: String = "ZPRODUCTSUBCODE"
        const val ZSERIALNO: String = "ZSERIALNO"
        const val ZSPOT: String = "ZSPOT"
        const val ZSTATUS: String = "ZSTATUS"
        const val ZSTOCKNAME: String = "ZSTOCKNAME"

        @JvmField
        val CREATOR: Parcelable.Creator<InventoryItemEntity> = object : Parcelable.Creator<InventoryItemEntity> {
            override fun createFromParcel(parcel: Parcel): InventoryItemEntity {
                // Arguments are passed by position and must follow the exact order of
                // writeToParcel. For a nullable number, the leading int is the presence flag. With
                // pk null, the writer emits only 0, so readInt() != 0 is false, no value is read
                // and null is passed. Dates come back through readSerializable as Date or null,
                // and strings through readString.
                return InventoryItemEntity(
                    if (parcel.readInt() != 0) { parcel.readInt() } else { null },
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() != 0) { parcel.readLong() } else { null },
                    parcel.readLong(),
                    if (parcel.readInt() != 0) { parcel.readFloat() } else { null },
                    parcel.readSerializable() as Date?,
                    if (parcel.readInt() != 0) { parcel.readFloat() } else { null },
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                    if (parcel.readInt() != 0) { parcel.readFloat() } else { null },
                    if (parcel.readInt() != 0) { parcel.readFloat() } else { null },
                    if (parcel.readInt() != 0) { parcel.readFloat() } else { null },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }
            // Returns an array of the requested size with every slot null, as the
            // Parcelable.Creator contract expects for bulk unparcelling.
            override fun newArray(size: Int): Array<InventoryItemEntity?> { return arrayOfNulls(size) }
        }
    }

    // Returns 0 because nothing written to the parcel is a file descriptor.
    override fun describeContents(): Int { return 0 }

    // Writes fields in the same order that createFromParcel reads them back. The flags argument is
    // not consulted.
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // A nullable numeric field is written as a flag int followed by its value. For example, pk
        // = 7 writes 1 then 7, while pk = null writes only 0, so the reader knows whether a value
        // follows.
        if (this.pk != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.pk!!)
        } else { parcel.writeInt(0) }
        // ent, opt and listId are non-nullable, so they are written bare with no flag, and the
        // reader consumes them unconditionally.
        parcel.writeInt(this.ent)
        parcel.writeInt(this.opt)
        if (this.itemId != null) {
            parcel.writeInt(1)
            parcel.writeLong(this.itemId!!)
        }
        else { parcel.writeInt(0) }
        parcel.writeLong(this.listId)
        if (this.charge != null) {
            parcel.writeInt(1)
            parcel.writeFloat(this.charge!!)
        } else { parcel.writeInt(0) }
        // Dates are written with writeSerializable, which accepts null, so these fields need no
        // separate presence flag.
        parcel.writeSerializable(this.completionDate)
        if (this.counted != null) {
            parcel.writeInt(1)
            parcel.writeFloat(this.counted!!)
        } else { parcel.writeInt(0) }
        parcel.writeSerializable(this.creationDate)
        parcel.writeSerializable(this.expiryDate)
        parcel.writeSerializable(this.processedDate)
        if (this.singlePrice != null) {
            parcel.writeInt(1)
            parcel.writeFloat(this.singlePrice!!)
        } else { parcel.writeInt(0) }
        if (this.targetStock != null) {
            parcel.writeInt(1)
            parcel.writeFloat(this.targetStock!!)
        } else { parcel.writeInt(0) }
        if (this.totalValue != null) {
            parcel.writeInt(1)
            parcel.writeFloat(this.totalValue!!)
        } else { parcel.writeInt(0) }
        // writeString accepts null and readString returns it, so the sixteen text fields need no
        // flag. Their order here must match the constructor's last sixteen parameters, from
        // comment through stockName.
        parcel.writeString(this.comment)
        parcel.writeString(this.customerName)
        parcel.writeString(this.customerNo)
        parcel.writeString(this.direction)
        parcel.writeString(this.employeeCode)
        parcel.writeString(this.employeeName)
        parcel.writeString(this.externalRef)
        parcel.writeString(this.group)
        parcel.writeString(this.name1)
        parcel.writeString(this.name2)
        parcel.writeString(this.productCode)
        parcel.writeString(this.productSubCode)
        parcel.writeString(this.serialNo)
        parcel.writeString(this.spot)
        parcel.writeString(this.status)
        parcel.writeString(this.stockName)
    }
}
