/*
 * Groups list entities under a list name with an expanded flag, and parcels them as name, entity
 * count, each entity, then the flag. Being a data class, its equality and hashing cover the
 * mutable list and the flag too.
 */
package com.draritra.it.inventory.data.entity.lists

import android.os.Parcel
import android.os.Parcelable

data class InventoryLists(
    var listName: String? = "",
    var listItems: MutableList<InventoryListEntity> = mutableListOf(),
    var isExpanded: Boolean = true
) : Parcelable {

    /**
     * Reads in the same order writeToParcel writes; the count read first sets how many entities
     * follow.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        mutableListOf<InventoryListEntity>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(InventoryListEntity.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(listName)
        parcel.writeInt(listItems.size)
        listItems.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(if (isExpanded) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InventoryLists> {
        override fun createFromParcel(parcel: Parcel): InventoryLists = InventoryLists(parcel)
        override fun newArray(size: Int): Array<InventoryLists?> = arrayOfNulls(size)
    }
}
