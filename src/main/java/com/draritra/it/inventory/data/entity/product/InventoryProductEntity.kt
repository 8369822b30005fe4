/*
 * Defines one product row for the Room table named by TABLE_NAME, with every column name taken
 * from the companion constants. A few properties also carry opencsv CsvBindByName bindings, so the
 * same class can be filled from CSV columns such as "productCode" or "spot". The class is
 * Parcelable so a product can be passed between Android components. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order, because a Parcel has no
 * field names and values are read back purely by position. Nullable Int and Float values are
 * preceded by a 0/1 marker, while dates, strings and the image bytes rely on Parcel's own null
 * handling.
 */
package com.draritra.it.inventory.data.entity.product

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.opencsv.bean.CsvBindByName
import java.util.Date

/**
 * Represents a product entity
 */
@Entity(tableName = InventoryProductEntity.TABLE_NAME)
data class InventoryProductEntity(
    @ColumnInfo(name = Z_PK)
    var pk: Int?=null,

    @ColumnInfo(name = Z_ENT)
    var ent: Int = 0,

    @ColumnInfo(name = Z_OPT)
    var opt: Int = 0,

    @ColumnInfo(name = ZCHECK_1)
    var check_1: Int = 0,

    @ColumnInfo(name = ZCHECK_2)
    var check_2: Int = 0,

    @ColumnInfo(name = ZCHECK_3)
    var check_3: Int = 0,

    @ColumnInfo(name = ZFLAG)
    var flag: Int = 0,

    @ColumnInfo(name = ZITEMID)
    var itemId: Int = 0,

    @ColumnInfo(name = ZOPTIMUMSTOCKVALUE)
    var optimumStockValue: Int = 0,

    @ColumnInfo(name = ZPRODUCTGROUP)
    var productGroup: Int = 0,

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ZPRODUCTID)
    var productId: Int = 0,

    @ColumnInfo(name = ZPRODUCTPICSTATUS)
    var productPicStatus: Int = 0,

    @ColumnInfo(name = ZSERIALNOGROUP)
    var serialNoGroup: Int = 0,


    @ColumnInfo(name = ZCOMPLETIONDATE)
    var completionDate: Date? = Date(),

    @ColumnInfo(name = ZCOUNTED)
    var counted: Float? = 0f,

    @ColumnInfo(name = ZCREATIONDATE)
    var creationDate: Date? = Date(),

    @ColumnInfo(name = ZFROM)
    var from: Date? = Date(),

    @ColumnInfo(name = ZMODIFIEDDATE)
    var modifiedDate: Date? = Date(),

    @ColumnInfo(name = ZPRICEGROUP)
    var priceGroup: Float? = 0f,

    @ColumnInfo(name = ZPURCHASINGPRICE)
    var purchasingPrice: Float? = 0f,

    @CsvBindByName(column = "singlePrice")
    @ColumnInfo(name = ZSINGLEPRICE)
    var singlePrice: Float? = 0f,

    @ColumnInfo(name = ZTAX)
    var tax: Float? = 0f,

    @ColumnInfo(name = ZTOTALVALUE)
    var totalValue: Float? = 0f,

    @ColumnInfo(name = ZUNTIL)
    var until: Date? = Date(),


    @ColumnInfo(name = ZARCHIVED)
    var archived: String? = null,

    @ColumnInfo(name = ZATTACHEDPDF)
    var attachedpdf: String? = null,

    @ColumnInfo(name = ZCOMMENT)
    var comment: String? = null,

    @ColumnInfo(name = ZDIRECTION)
    var direction: String? = null,

    @ColumnInfo(name = ZEMPLOYEECODE)
    var employeeCode: String? = null,

    @ColumnInfo(name = ZEMPLOYEENAME)
    var employeeName: String? = null,

    @CsvBindByName(column = "group")
    @ColumnInfo(name = ZGROUP)
    var group: String? = null,


    @ColumnInfo(name = ZINFORMATION_5)
    var information5: String? = null,

    @ColumnInfo(name = ZINFORMATION_6)
    var information6: String? = null,

    @ColumnInfo(name = ZINFORMATION_7)
    var information7: String? = null,

    @ColumnInfo(name = ZINFORMATION_8)
    var information8: String? = null,

    @ColumnInfo(name = ZINFORMATION_9)
    var information9: String? = null,

    @ColumnInfo(name = ZINFORMTAION_1)
    var information1: String? = null,

    @ColumnInfo(name = ZINFORMTAION_2)
    var information2: String? = null,

    @ColumnInfo(name = ZINFORMTAION_3)
    var information3: String? = null,

    @ColumnInfo(name = ZINFORMTAION_4)
    var information4: String? = null,


    @ColumnInfo(name = ZMANUFACTURER)
    var manufacturer: String? = null,

    @ColumnInfo(name = ZMANUFACTURER_CODE)
    var manufacturer_code: String? = null,



    @CsvBindByName(column = "name1")
    @ColumnInfo(name = ZNAME1)
    var name1: String? = null,

    @CsvBindByName(column = "name2")
    @ColumnInfo(name = ZNAME2)
    var name2: String? = null,

    @ColumnInfo(name = ZNAME_3)
    var name_3: String? = null,

    @ColumnInfo(name = ZNAME_4)
    var name_4: String? = null,

    @CsvBindByName(column = "productCode")
    @ColumnInfo(name = ZPRODUCTCODE)
    var productCode: String? = null,

    @ColumnInfo(name = ZPRODUCTIMAGEURL)
    var productImageUrl: String? = null,

    @CsvBindByName(column = "productSubCode")
    @ColumnInfo(name = ZPRODUCTSUBCODE)
    var productSubCode: String? = null,


    @CsvBindByName(column = "spot")
    @ColumnInfo(name = ZSPOT)
    var spot: String? = null,

    @ColumnInfo(name = ZSTATUS)
    var status: String? = null,

    @ColumnInfo(name = ZUNIT)
    var unit: String? = null,

    @ColumnInfo(name = ZURL)
    var url: String? = null,

    @ColumnInfo(name = ZVARIANT_DESCRIPTION)
    var variantDescription: String? = null,


    @ColumnInfo(name = ZPRODUCTIMAGE)
    var productImage: ByteArray? = null


    )
    :Parcelable{
// Holds the SQL names that the ColumnInfo annotations refer to. Changing a string here changes the
// table or column that Room reads and writes, not just a Kotlin name. Each constant's value equals
// its identifier, so the identifier is a reliable guide to the column name.
companion object {


    /**
     * Room uses this as the table name through the Entity annotation on the class.
     */
    const val TABLE_NAME = "ZPRODUCTS"

    /**
     * Backs pk, which is nullable and is not the primary key; the primary key is productId under
     * ZPRODUCTID.
     */
    const val Z_PK = "Z_PK"
    const val Z_ENT="Z_ENT"
    const val Z_OPT="Z_OPT"

    const val ZCHECK_1="ZCHECK_1"
    const val ZCHECK_2="ZCHECK_2"
    const val ZCHECK_3="ZCHECK_3"
    const val ZFLAG="ZFLAG"
    const val ZITEMID="ZITEMID"
    const val ZOPTIMUMSTOCKVALUE="ZOPTIMUMSTOCKVALUE"
    const val ZPRODUCTGROUP="ZPRODUCTGROUP"
    /**
     * Backs productId, the autoGenerate primary key. A productId of 0, the default, is treated by
     * Room as unset, so an insert assigns a new id.
     */
    const val ZPRODUCTID="ZPRODUCTID"
    const val ZPRODUCTPICSTATUS="ZPRODUCTPICSTATUS"
    const val ZSERIALNOGROUP="ZSERIALNOGROUP"


    const val ZCOMPLETIONDATE="ZCOMPLETIONDATE"
    const val ZCOUNTED="ZCOUNTED"
    const val ZCREATIONDATE="ZCREATIONDATE"
    const val ZFROM="ZFROM"
    const val ZMODIFIEDDATE="ZMODIFIEDDATE"
    const val ZPRICEGROUP="ZPRICEGROUP"
    const val ZPURCHASINGPRICE="ZPURCHASINGPRICE"
    const val ZSINGLEPRICE="ZSINGLEPRICE"
    const val ZTAX="ZTAX"
    const val ZTOTALVALUE="ZTOTALVALUE"
    const val ZUNTIL="ZUNTIL"


    const val ZARCHIVED="ZARCHIVED"
    const val ZATTACHEDPDF="ZATTACHEDPDF"
    const val ZCOMMENT="ZCOMMENT"
    const val ZDIRECTION="ZDIRECTION"
    const val ZEMPLOYEECODE="ZEMPLOYEECODE"
    const val ZEMPLOYEENAME="ZEMPLOYEENAME"
    const val ZGROUP="ZGROUP"


    const val ZINFORMATION_5="ZINFORMATION_5"
    const val ZINFORMATION_6="ZINFORMATION_6"
    const val ZINFORMATION_7="ZINFORMATION_7"
    const val ZINFORMATION_8="ZINFORMATION_8"
    const val ZINFORMATION_9="ZINFORMATION_9"
    /**
     * These four column names are spelled ZINFORMTAION, unlike the ZINFORMATION_5 to
     * ZINFORMATION_9 group above. The string value is what Room matches, so it has to stay exactly
     * as written.
     */
    const val ZINFORMTAION_1="ZINFORMTAION_1"
    const val ZINFORMTAION_2="ZINFORMTAION_2"
    const val ZINFORMTAION_3="ZINFORMTAION_3"
    const val ZINFORMTAION_4="ZINFORMTAION_4"


    const val ZMANUFACTURER="ZMANUFACTURER"
    const val ZMANUFACTURER_CODE="ZMANUFACTURER_CODE"


    const val ZNAME1="ZNAME1"
    const val ZNAME2="ZNAME2"
    const val ZNAME_3="ZNAME_3"
    const val ZNAME_4="ZNAME_4"
    const val ZPRODUCTCODE="ZPRODUCTCODE"
    const val ZPRODUCTIMAGEURL="ZPRODUCTIMAGEURL"
    const val ZPRODUCTSUBCODE="ZPRODUCTSUBCODE"


    const val ZSPOT="ZSPOT"
    const val ZSTATUS="ZSTATUS"
    const val ZUNIT="ZUNIT"
    const val ZURL="ZURL"
    const val ZVARIANT_DESCRIPTION="ZVARIANT_DESCRIPTION"

    /**
     * Backs productImage, a ByteArray that Room stores as a blob column.
     */
    const val ZPRODUCTIMAGE="ZPRODUCTIMAGE"

    /**
     * Android looks up a static field named CREATOR to rebuild Parcelable objects. JvmField
     * exposes this value as a plain static field on the class instead of a getter on the companion
     * object.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<InventoryProductEntity> = Creator()
}

    /**
     * Reads the fields in the same order as [writeToParcel] writes them.
     */
    class Creator : Parcelable.Creator<InventoryProductEntity> {
        /**
         * Reads values in exactly the order writeToParcel wrote them. For each nullable Int or
         * Float it first reads the marker: a nonzero marker means the value follows, and zero
         * means null with nothing more to read. For example, a null pk was written as just 0, so
         * the next readInt already belongs to ent. Every constructor argument is passed
         * explicitly, so the Date() and 0f defaults never apply here. A null date comes back as
         * null through the Date? cast.
         */
        override fun createFromParcel(parcel: Parcel): InventoryProductEntity {
            return InventoryProductEntity(
                pk = if(parcel.readInt()!=0) parcel.readInt() else null,
                ent=parcel.readInt(),
                opt = parcel.readInt(),
                check_1 = parcel.readInt(),
                check_2 = parcel.readInt(),
                check_3 = parcel.readInt(),
                flag=parcel.readInt(),
                itemId=parcel.readInt(),
                optimumStockValue=parcel.readInt(),
                productGroup=parcel.readInt(),
                productId=parcel.readInt(),
                productPicStatus=parcel.readInt(),
                serialNoGroup = parcel.readInt(),
                completionDate=parcel.readSerializable() as Date?,
                counted = if(parcel.readInt()!=0) parcel.readFloat() else null,
                creationDate=parcel.readSerializable() as Date?,
                from = parcel.readSerializable() as Date?,
                modifiedDate= parcel.readSerializable() as Date?,
                priceGroup = if(parcel.readInt()!=0) parcel.readFloat() else null,
                purchasingPrice = if(parcel.readInt()!=0) parcel.readFloat() else null,
                singlePrice = if(parcel.readInt()!=0) parcel.readFloat() else null,
                tax = if(parcel.readInt()!=0) parcel.readFloat() else null,
                totalValue = if(parcel.readInt()!=0) parcel.readFloat() else null,
                until=parcel.readSerializable() as Date?,
                archived = parcel.readString(),
                attachedpdf = parcel.readString(),
                comment = parcel.readString(),
                direction = parcel.readString(),
                employeeCode = parcel.readString(),
                employeeName = parcel.readString(),
                group=parcel.readString(),
                information5 = parcel.readString(),
                information6 = parcel.readString(),
                information7 = parcel.readString(),
                information8 = parcel.readString(),
                information9 = parcel.readString(),
                information1 = parcel.readString(),
                information2 = parcel.readString(),
                information3 = parcel.readString(),
                information4 = parcel.readString(),
                manufacturer = parcel.readString(),
                manufacturer_code = parcel.readString(),
                name1 = parcel.readString(),
                name2 = parcel.readString(),
                name_3 = parcel.readString(),
                name_4 = parcel.readString(),
                productCode =parcel.readString(),
                productImageUrl = parcel.readString(),
                productSubCode = parcel.readString(),
                spot = parcel.readString(),
                status = parcel.readString(),
                unit = parcel.readString(),
                url = parcel.readString(),
                variantDescription = parcel.readString(),
            productImage = parcel.createByteArray()
            )
        }
        /**
         * The framework calls this to allocate typed arrays when unparceling arrays of products;
         * the slots start as null.
         */
        override fun newArray(size: Int): Array<InventoryProductEntity?> {
            return arrayOfNulls(size)
        }
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Writes in the exact order that Creator.createFromParcel reads. Any field that is added,
    // removed or moved must change at the same position in both methods, or every later value is
    // read from the wrong slot.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes a presence marker before the value: for example, pk = 5 writes 1 then 5, while pk
        // = null writes only 0. The non-null assertion cannot fail, because the null check happens
        // just before it.
        if(pk!=null)
        {
            parcel.writeInt(1)
            parcel.writeInt(pk!!)
        }
        else
            parcel.writeInt(0)
        // The non-null Int fields go next, with no markers, matching the ent through serialNoGroup
        // reads.
        parcel.writeInt(ent)
        parcel.writeInt(opt)
        parcel.writeInt(check_1)
        parcel.writeInt(check_2)
        parcel.writeInt(check_3)
        parcel.writeInt(flag)
        parcel.writeInt(itemId)
        parcel.writeInt(optimumStockValue)
        parcel.writeInt(productGroup)
        parcel.writeInt(productId)
        parcel.writeInt(productPicStatus)
        parcel.writeInt(serialNoGroup)
        // A Date is written as a Serializable, and a null date is recorded as null so
        // readSerializable returns null on the other side.
        parcel.writeSerializable(completionDate)
        // counted uses the same 1-then-value or 0-only marker scheme as pk, with writeFloat for
        // the value.
        if(counted!=null)
        {
            parcel.writeInt(1)
            parcel.writeFloat(counted!!)
        }
        else
            parcel.writeInt(0)
        parcel.writeSerializable(creationDate)
        parcel.writeSerializable(from)
        parcel.writeSerializable(modifiedDate)
        // The price and amount Floats each get their own marker, in the order priceGroup,
        // purchasingPrice, singlePrice, tax, totalValue, which is the order the reader expects.
        if(priceGroup!=null)
        {
            parcel.writeInt(1)
            parcel.writeFloat(priceGroup!!)
        }
        else
            parcel.writeInt(0)
        if(purchasingPrice!=null)
        {
            parcel.writeInt(1)
            parcel.writeFloat(purchasingPrice!!)
        }
        else
            parcel.writeInt(0)

        if(singlePrice!=null)
        {
            parcel.writeInt(1)
            parcel.writeFloat(singlePrice!!)
        }
        else
            parcel.writeInt(0)
        if(tax!=null)
        {
            parcel.writeInt(1)
            parcel.writeFloat(tax!!)
        }
        else
            parcel.writeInt(0)

        if(totalValue!=null)
        {
            parcel.writeInt(1)
            parcel.writeFloat(totalValue!!)
        }
        else
            parcel.writeInt(0)
        // until is written after totalValue, matching where the reader places it between the Float
        // fields and the strings.
        parcel.writeSerializable(until)

        // writeString accepts null, and readString returns null for it, so the nullable strings
        // need no markers.
        parcel.writeString(archived)
        parcel.writeString(attachedpdf)
        parcel.writeString(comment)
        parcel.writeString(direction)
        parcel.writeString(employeeCode)
        parcel.writeString(employeeName)
        parcel.writeString(group)

        // information5 to information9 are written before information1 to information4; the reader
        // uses the same order, so the two groups must move together.
        parcel.writeString(information5)
        parcel.writeString(information6)
        parcel.writeString(information7)
        parcel.writeString(information8)
        parcel.writeString(information9)
        parcel.writeString(information1)
        parcel.writeString(information2)
        parcel.writeString(information3)
        parcel.writeString(information4)

        parcel.writeString(manufacturer)
        parcel.writeString(manufacturer_code)

        parcel.writeString(name1)
        parcel.writeString(name2)
        parcel.writeString(name_3)
        parcel.writeString(name_4)
        parcel.writeString(productCode)
        parcel.writeString(productImageUrl)
        parcel.writeString(productSubCode)
        parcel.writeString(spot)
        parcel.writeString(status)
        parcel.writeString(unit)
        parcel.writeString(url)
        parcel.writeString(variantDescription)


        // Written last and read with createByteArray. Parcel records a null array as length -1, so
        // createByteArray returns null for it.
        parcel.writeByteArray(productImage)

    }

}
