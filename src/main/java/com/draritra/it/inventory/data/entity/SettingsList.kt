/*
 * Packs a named group of setting models into a Parcel as the name, an item count and then each
 * item as a Serializable, which createFromParcel reads back in that order into a fresh mutable
 * list.
 */
package com.draritra.it.inventory.data.entity

import android.os.Parcel
import android.os.Parcelable

import com.draritra.it.inventory.ui.settings.CustomSettingModel

data class SettingsList(var settingName : String? = "",
                        var settingItems: MutableList<CustomSettingModel> = mutableListOf()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SettingsList> {
        override fun createFromParcel(`in`: Parcel): SettingsList?
        {
            return SettingsList(`in`.readString(),
                    mutableListOf<CustomSettingModel>().also { outList: MutableList<CustomSettingModel> ->
                        val size = `in`.readInt()

                        // The count written first drives this loop, so a count of 0 yields an
                        // empty list, and each item read is cast back to CustomSettingModel.
                        repeat(size) {
                            outList.add(`in`.readSerializable() as CustomSettingModel)
                        }
                    })
        }

        override fun newArray(size: Int) = arrayOfNulls<SettingsList>(size)
    }
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(settingName)
        dest.writeInt(settingItems.size)

        settingItems.forEach {
            dest.writeSerializable(it)
        }
    }

    override fun describeContents(): Int = 0

}
