/*
 * Lets a permission guide row, with its title, description and permission names, travel in a
 * Parcel. writeToParcel and createFromParcel must keep the same order: title, desc, then the list.
 */
package com.cyrilio.cleanercnv2.entity

import android.os.Parcel
import android.os.Parcelable

/** A row of the permission guide: what is asked, why, and the Android permissions behind it. */
class PermissionItem(val title: String, val desc: String, val permissions: List<String>) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(desc)
        dest.writeStringList(permissions)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PermissionItem> {
            // readString and createStringArrayList can return null, and orEmpty turns that into an
            // empty string or an empty list for the non-null constructor.
            override fun createFromParcel(source: Parcel) = PermissionItem(
                source.readString().orEmpty(), source.readString().orEmpty(), source.createStringArrayList().orEmpty()
            )

            override fun newArray(size: Int) = arrayOfNulls<PermissionItem>(size)
        }
    }
}
