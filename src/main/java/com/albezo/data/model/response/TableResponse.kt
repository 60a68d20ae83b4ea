/*
 * Carries a Gson-parsed list of tables under the key TableResponse and moves it through a Parcel.
 * It writes a flag for whether the list exists, then the element count, then a presence flag
 * before each item's fields, and createFromParcel reads them back in that order.
 */
package com.albezo.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

import java.util.ArrayList

data class TableResponse(@SerializedName("TableResponse")
						 val tableResponse: List<TableResponseItem?>? = null) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		if (tableResponse == null) writeInt(0)
		else {
			writeInt(1)
			writeInt(tableResponse.size)
			tableResponse.forEach {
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
		val CREATOR = object : Parcelable.Creator<TableResponse> {
			override fun createFromParcel(source: Parcel) = TableResponse(source.run {
				if (readInt() == 0) null
				else ArrayList<TableResponseItem?>().apply {
					val size = readInt()
					// parcelableCreator looks up TableResponseItem's CREATOR from its reified type
					// instead of naming the field directly.
					for (i in 0 until size) add(if (readInt() == 0) null else parcelableCreator<TableResponseItem>().createFromParcel(source))
				}
			})

			override fun newArray(size: Int) = arrayOfNulls<TableResponse>(size)
		}
	}
}
