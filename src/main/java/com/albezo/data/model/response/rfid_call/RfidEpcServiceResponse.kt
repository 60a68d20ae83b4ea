/*
 * Read response with epcData, readTime, intelligencePointName and externalIdentifier under
 * camelCase keys; every field is nullable, so callers must handle any of them being absent.
 */
package com.albezo.data.model.response.rfid_call

import com.google.gson.annotations.SerializedName

data class RfidEpcServiceResponse(
    @SerializedName("epcData")
    val epcData: String?,
    @SerializedName("readTime")
    val readTime: String?,
    @SerializedName("intelligencePointName")
    val intelligencePointName: String?,
    @SerializedName("externalIdentifier")
    val externalIdentifier: String?,
)
