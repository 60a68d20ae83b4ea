/*
 * Wraps a repository outcome as either a Success carrying data or an Error carrying a message and
 * an optional HTTP code, built through the companion's success and error helpers.
 */
package com.albezo.repository

import android.os.Parcel
import android.os.Parcelable

open class ResponseResult<out T>: Parcelable {
    data class Success<out T>(val data: T) : ResponseResult<T>()
    data class Error<out T>(val message: String, val httpCode: Int? = null) : ResponseResult<T>()

    /**
     * Only a single int is written, so neither the subclass nor its data or message survives
     * parcelling.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseResult<*>> = object : Parcelable.Creator<ResponseResult<*>> {
            override fun createFromParcel(parcel: Parcel): ResponseResult<*> {
                parcel.readInt()
                // Reads back that int and returns a base ResponseResult instance, which is neither
                // a Success nor an Error.
                return ResponseResult<Int>()
            }

            override fun newArray(size: Int): Array<ResponseResult<*>?> {
                return arrayOfNulls(size)
            }
        }

        fun <T> success(data: T) = Success(data)
        fun <T> error(message: String, httpCode: Int? = null) = Error<T>(message, httpCode)
    }

}
