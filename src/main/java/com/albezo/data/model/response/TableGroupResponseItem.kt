/*
 * Holds one table group as parsed by Gson, and writes it to or rebuilds it from a Parcel field by
 * field. The read side relies on Kotlin evaluating constructor arguments left to right, which
 * matches the write order.
 */
package com.albezo.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TableGroupResponseItem(
	@SerializedName("modifiedOn")
	val modifiedOn: Int? = null,
	@SerializedName("tableGroupID")
	val tableGroupID: Int,
	@SerializedName("name")
	val name: String? = null,
	@SerializedName("modifiedBy")
	val modifiedBy: Int? = null,
	@SerializedName("layoutID")
	val layoutID: Int,
	@SerializedName("status")
	val status: String? = null
) : Parcelable {
	override fun describeContents() = 0

	/**
	 * Nullable Ints get a 0/1 flag first; the strings need no flag because writeString accepts
	 * null.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
			if (modifiedOn == null) writeInt(0)
			else {
				writeInt(1)
				writeInt(modifiedOn)
			}
			writeInt(tableGroupID)
			writeString(name)
			if (modifiedBy == null) writeInt(0)
			else {
				writeInt(1)
				writeInt(modifiedBy)
			}
			writeInt(layoutID)
			writeString(status)
			Unit
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<TableGroupResponseItem> {
			override fun createFromParcel(source: Parcel) = source.run {
				// With modifiedOn null and tableGroupID 5, the parcel holds 0 then 5, so the first
				// read gives null and the next gives 5.
				TableGroupResponseItem(if (readInt() == 0) null else readInt(), readInt(), readString(),
						if (readInt() == 0) null else readInt(), readInt(), readString())
			}

			override fun newArray(size: Int) = arrayOfNulls<TableGroupResponseItem>(size)
		}
	}
}
