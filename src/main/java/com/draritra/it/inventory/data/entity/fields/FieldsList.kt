/*
 * Parcels a section of field rows as the section name, a row count, each FieldsItems written
 * inline by its own writeToParcel, and then the expanded flag. createFromParcel consumes the same
 * sequence and hands each row to FieldsItems.CREATOR, so the outer and nested layouts must change
 * together or later fields are read from the wrong position.
 */
package com.draritra.it.inventory.data.entity.fields

import android.os.Parcel
import android.os.Parcelable

class FieldsList(var sectionName : String? = "",
                 var fieldItems : MutableList<FieldsItems> = mutableListOf(),
                 var isExpanded : Boolean = true
): Parcelable{
    companion object CREATOR : Parcelable.Creator<FieldsList> {
        override fun createFromParcel(`in`: Parcel): FieldsList?
                = FieldsList(`in`.readString(),
                mutableListOf<FieldsItems>().also { outList: MutableList<FieldsItems> ->
                    val size = `in`.readInt()
                    // Rows are read straight from the shared Parcel rather than as a nested
                    // Parcelable, so each row's reader must consume exactly what its writer
                    // emitted.
                    repeat(size) { outList.add(FieldsItems.CREATOR.createFromParcel(`in`)) }
                },`in`.readInt()!=0)

        override fun newArray(size: Int): Array<FieldsList?> = arrayOfNulls(size)
    }
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(sectionName)

            writeInt(fieldItems.size)
            fieldItems.forEach {
                it.writeToParcel(dest, 0)
            }
        // This is written after the rows, so the reader reaches it only once every row has been
        // consumed.
        writeInt(if (isExpanded) 1 else 0)
        }

    override fun describeContents() = 0

    data class FieldsItems(
        var columnKey : String? = "",
        var columnName : String? = "",
        var checked : Boolean? = null,
        var isDraggable  : Boolean? = false,
        var allowSelection: Boolean? = null
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<FieldsItems> {
            // Each nullable Boolean is preceded by a presence flag
            override fun createFromParcel(`in`: Parcel): FieldsItems
                    = FieldsItems(`in`.readString(), `in`.readString(),
                    if (`in`.readInt() != 0) `in`.readInt() != 0 else null,
                    if (`in`.readInt() != 0) `in`.readInt() != 0 else null,
                    if (`in`.readInt() != 0) `in`.readInt() != 0 else null)

            override fun newArray(size: Int): Array<FieldsItems?> = arrayOfNulls(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(columnKey)
            writeString(columnName)
            // For checked = false this emits 1 then 0, and for null it emits a single 0, so each
            // of the three optional flags keeps its own null state.
            checked?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            isDraggable?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            allowSelection?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
        }

        override fun describeContents() = 0
    }
}
