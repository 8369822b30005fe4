package com.draritra.it.inventory.data.entity.product

import android.os.Parcel
import android.os.Parcelable
import com.opencsv.bean.CsvBindByName
import java.util.Date

/**
 * Represents a product entity
 */
data class InventoryProductEntity(
    var pk: Int?=null,

    var ent: Int = 0,

    var opt: Int = 0,

    var check_1: Int = 0,

    var check_2: Int = 0,

    var check_3: Int = 0,

    var flag: Int = 0,

    var itemId: Int = 0,

    var optimumStockValue: Int = 0,

    var productGroup: Int = 0,

    var productId: Int = 0,

    var productPicStatus: Int = 0,

    var serialNoGroup: Int = 0,


    var completionDate: Date? = Date(),

    var counted: Float? = 0f,

    var creationDate: Date? = Date(),

    var from: Date? = Date(),

    var modifiedDate: Date? = Date(),

    var priceGroup: Float? = 0f,

    var purchasingPrice: Float? = 0f,

    @CsvBindByName(column = "singlePrice")
    var singlePrice: Float? = 0f,

    var tax: Float? = 0f,

    var totalValue: Float? = 0f,

    var until: Date? = Date(),


    var archived: String? = null,

    var attachedpdf: String? = null,

    var comment: String? = null,

    var direction: String? = null,

    var employeeCode: String? = null,

    var employeeName: String? = null,

    @CsvBindByName(column = "group")
    var group: String? = null,


    var information5: String? = null,

    var information6: String? = null,

    var information7: String? = null,

    var information8: String? = null,

    var information9: String? = null,

    var information1: String? = null,

    var information2: String? = null,

    var information3: String? = null,

    var information4: String? = null,


    var manufacturer: String? = null,

    var manufacturer_code: String? = null,



    @CsvBindByName(column = "name1")
    var name1: String? = null,

    @CsvBindByName(column = "name2")
    var name2: String? = null,

    var name_3: String? = null,

    var name_4: String? = null,

    @CsvBindByName(column = "productCode")
    var productCode: String? = null,

    var productImageUrl: String? = null,

    @CsvBindByName(column = "productSubCode")
    var productSubCode: String? = null,


    @CsvBindByName(column = "spot")
    var spot: String? = null,

    var status: String? = null,

    var unit: String? = null,

    var url: String? = null,

    var variantDescription: String? = null,


    var productImage: ByteArray? = null


    )
    :Parcelable{
companion object {


    /**
     * TABLE_NAME and the constants below are the database column names. They are used exactly as
     * spelled, so each must match the table's column character for character, including the
     * ZINFORMTAION_ entries.
     */
    const val TABLE_NAME = "ZPRODUCTS"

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
     * Spelled ZINFORMTAION_, unlike ZINFORMATION_5–9 above. Queries resolve the column through
     * this constant, so its value and the table column must stay identical.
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

    const val ZPRODUCTIMAGE="ZPRODUCTIMAGE"

    @JvmField
    val CREATOR: Parcelable.Creator<InventoryProductEntity> = Creator()
}

    /**
     * Reads the fields in the same order as [writeToParcel] writes them.
     */
    class Creator : Parcelable.Creator<InventoryProductEntity> {
        override fun createFromParcel(parcel: Parcel): InventoryProductEntity {
            // Kotlin evaluates named arguments in the order they appear in the call, not in
            // constructor parameter order. So this argument list sets the read sequence and must
            // match writeToParcel line for line.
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
         * Returns a typed array of the requested size with every slot null, for the platform to
         * fill.
         */
        override fun newArray(size: Int): Array<InventoryProductEntity?> {
            return arrayOfNulls(size)
        }
    }

    // 0 because none of the written values is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Every value is written in a fixed order that createFromParcel reads back one for one.
    // Adding, removing or reordering a field here means making the same change there, or every
    // later field is read from the wrong bytes.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable numbers get a leading presence flag: 1 followed by the value, or a lone 0 with
        // no value after it. For example, pk = 42 writes 1, 42 and pk = null writes 0. The reader
        // takes the second int only when the flag is nonzero.
        if(pk!=null)
        {
            parcel.writeInt(1)
            parcel.writeInt(pk!!)
        }
        else
            parcel.writeInt(0)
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
        // Dates go through Java serialization, so a null date round-trips as null rather than
        // being replaced by the constructor's Date() default.
        parcel.writeSerializable(completionDate)
        // Same flag-then-value layout as pk. A null count is restored as null, not as the 0f
        // default.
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
        parcel.writeSerializable(until)

        // writeString and readString both carry null, so nullable strings need no presence flag.
        parcel.writeString(archived)
        parcel.writeString(attachedpdf)
        parcel.writeString(comment)
        parcel.writeString(direction)
        parcel.writeString(employeeCode)
        parcel.writeString(employeeName)
        parcel.writeString(group)

        // information5–9 come before information1–4, both here and in createFromParcel. Keep that
        // pairing if either side is reordered.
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


        // writeByteArray records null as a length of -1, and createByteArray turns that back into
        // null. A missing image therefore survives the round trip.
        parcel.writeByteArray(productImage)

    }

}
