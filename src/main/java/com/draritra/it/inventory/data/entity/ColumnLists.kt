/*
 * Carries one column's key, name, optional width and two selection flags across a Parcel, with
 * writeToParcel and CREATOR.createFromParcel kept in the same field order.
 */
package com.draritra.it.inventory.data.entity

import android.os.Parcel
import android.os.Parcelable

data class ColumnLists(var columnKey : String? = "",
                       var columnName : String? ="",
                       var columnWidth : Int? =null,
                       var allowSelection: Boolean = false,
                       var isSelected: Boolean = false) :Parcelable{
    companion object CREATOR : Parcelable.Creator<ColumnLists> {
        override fun createFromParcel(`in`: Parcel): ColumnLists?
                = ColumnLists(`in`.readString(), `in`.readString(),  if(`in`.readInt()!=0)
            `in`.readInt()
        else
            null,`in`.readInt()!=0, `in`.readInt()!=0)

        override fun newArray(size: Int): Array<ColumnLists?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {

            writeString(columnKey)
            writeString(columnName)
        // Width goes out as a presence int and then the value, so null round-trips: a width of 120
        // writes 1, 120, while null writes only 0 and the reader skips the second read.
        columnWidth?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        writeInt(if (allowSelection) 1 else 0)
        writeInt(if (isSelected) 1 else 0)
        }

    override fun describeContents() = 0
}
