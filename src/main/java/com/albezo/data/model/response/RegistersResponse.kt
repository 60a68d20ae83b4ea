/*
 * Holds one page of registers, read from the "data" key, with page number, total pages and
 * next-page URL, and extends BaseResponse.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName
import com.albezo.data.model.BaseResponse
import java.io.Serializable

class RegistersResponse : BaseResponse(), Serializable {
    @SerializedName("nextPageURL")
    var nextPageURL: String? = null
        /**
         * Private setters leave these fields read-only outside this class.
         */
        private set

    @SerializedName("pageNo")
    var pageNo: Int? = null
        private set

    @SerializedName("data")
    var registers: List<Register>? = null
        private set

    @SerializedName("totalPages")
    var totalPages: Int? = null
        private set
}
