/*
 * Carries a Gson-parsed list of table groups under the key TableGroupResponse and moves it through
 * a Parcel. writeToParcel and CREATOR must use the same layout: a 0/1 flag for whether the list
 * exists, then its size, then for each element a 0/1 flag before that item's own fields.
 */
package com.albezo.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class TableGroupResponse(@SerializedName("TableGroupResponse")
						 val tableGroupResponse: List<TableGroupResponseItem?>? = null) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		if (tableGroupResponse == null) writeInt(0)
		else {
			writeInt(1)
			writeInt(tableGroupResponse.size)
			tableGroupResponse.forEach {
				if (it == null) writeInt(0)
				else {
					writeInt(1)
					it.writeToParcel(this, flags)
				}
			}
		}
		Unit
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<TableGroupResponse> {
			override fun createFromParcel(source: Parcel) = TableGroupResponse(source.run {
				if (readInt() == 0) null
				else ArrayList<TableGroupResponseItem?>().apply {
					val size = readInt()
					// A 0 flag restores a null slot, so nulls keep their positions and the list
					// keeps its size.
					for (i in 0 until size) add(if (readInt() == 0) null else TableGroupResponseItem.CREATOR.createFromParcel(source))
				}
			})

			override fun newArray(size: Int) = arrayOfNulls<TableGroupResponse>(size)
		}
	}
}
