package com.draritra.it.inventory.data.entity.lists

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.draritra.it.inventory.util.db.Converters
import java.util.Date

/**
 * Date fields go through Converters when stored in and read from the table.
 */
@Entity(tableName = InventoryListEntity.TABLE_NAME)
@TypeConverters(Converters::class)
data class InventoryListEntity(

    @ColumnInfo(name = Z_PK)
    var pk: Int? = null,

    @ColumnInfo(name = Z_ENT)
    var ent: Int = 0,

    @ColumnInfo(name = Z_OPT)
    var opt: Int = 0,

    @ColumnInfo(name = ZACTIONTYPE)
    var actionType: Int? = 0,

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ZLISTID)
    var listId: Long? = null,

    @ColumnInfo(name = ZCOMPLETIONDATE)
    var completionDate: Date? = Date(),

    @ColumnInfo(name = ZCREATIONDATE)
    var creationDate: Date? = Date(),

    @ColumnInfo(name = ZCOMMENT)
    var comment: String? = null,

    @ColumnInfo(name = ZEMPLOYEECODE)
    var employeeCode: String? = null,

    @ColumnInfo(name = ZEMPLOYEENAME)
    var employeeName: String? = null,

    @ColumnInfo(name = ZLISTNAME)
    var listName: String? = null,

    @ColumnInfo(name = ZSTATUS)
    var status: String? = null,

    @ColumnInfo(name = ZSIGNATURE)
    var signature: String? = null
) : Parcelable {

    /**
     * Each nullable number starts with a flag: a pk of 5 arrives as 1 then 5 and becomes 5, while
     * null arrives as a lone 0, so no value is read and null is passed.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            pk?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)

            writeInt(ent)
            writeInt(opt)

            actionType?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)

            // The presence flag is an Int but the id is a Long, matching the readInt then readLong
            // pair in the constructor.
            listId?.let {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)

            // Dates go in as Serializable, and a null date is read back as null.
            writeSerializable(completionDate)
            writeSerializable(creationDate)
            writeString(comment)
            writeString(employeeCode)
            writeString(employeeName)
            writeString(listName)
            writeString(status)
            writeString(signature)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InventoryListEntity> {
        const val TABLE_NAME = "ZLISTS"
        const val Z_PK = "Z_PK"
        const val Z_ENT = "Z_ENT"
        const val Z_OPT = "Z_OPT"
        const val ZACTIONTYPE = "ZACTIONTYPE"
        const val ZLISTID = "ZLISTID"
        const val ZCOMPLETIONDATE = "ZCOMPLETIONDATE"
        const val ZCREATIONDATE = "ZCREATIONDATE"
        const val ZCOMMENT = "ZCOMMENT"
        const val ZEMPLOYEECODE = "ZEMPLOYEECODE"
        const val ZEMPLOYEENAME = "ZEMPLOYEENAME"
        const val ZLISTNAME = "ZLISTNAME"
        const val ZSTATUS = "ZSTATUS"
        const val ZSIGNATURE = "ZSIGNATURE"

        override fun createFromParcel(parcel: Parcel): InventoryListEntity {
            return InventoryListEntity(parcel)
        }

        override fun newArray(size: Int): Array<InventoryListEntity?> {
            return arrayOfNulls(size)
        }
    }
}
