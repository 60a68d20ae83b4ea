/*
 * Holds an assigned employee's optional name and required ID, and implements Parcelable by hand so
 * it can travel in Android Intents or Bundles; writeToParcel and createFromParcel must keep the
 * same field order.
 */
package com.albezo.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AssignedEmployeesItem(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("employeeID")
    val employeeID: Int

): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(employeeID)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AssignedEmployeesItem> {
        override fun createFromParcel(parcel: Parcel): AssignedEmployeesItem {
            // Reads the name and then the ID, matching the write order; a null name written by
            // writeString reads back as null.
            return AssignedEmployeesItem(parcel.readString(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<AssignedEmployeesItem?> {
            return arrayOfNulls(size)
        }
    }

}
