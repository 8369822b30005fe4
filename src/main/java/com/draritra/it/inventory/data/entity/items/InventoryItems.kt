/*
 * Bundles item entities under one status with an expanded flag, and passes them through a Parcel
 * by writing the status, the item count, each item, then the flag.
 */
package com.draritra.it.inventory.data.entity.items

import android.os.Parcel
import android.os.Parcelable

class InventoryItems(
    var status: String? = "",
    var items: MutableList<InventoryItemEntity> = ArrayList(),
    var isExpanded: Boolean = true
) : Parcelable {

    /**
     * Must read in the exact order writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        ArrayList<InventoryItemEntity>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(InventoryItemEntity.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, 0) }
        // Stored as 1 or 0; the constructor reads any nonzero value as true.
        parcel.writeInt(if (isExpanded) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InventoryItems> {
        override fun createFromParcel(parcel: Parcel): InventoryItems = InventoryItems(parcel)
        override fun newArray(size: Int): Array<InventoryItems?> = arrayOfNulls(size)
    }


}
