/*
 * Read record whose JSON keys are PascalCase (EpcData, ReadPointName, ReadTime, TransactionId),
 * mapped onto camelCase properties; all four are non-null strings.
 */
package com.albezo.data.model.response.rfid_call

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("EpcData")
    val epcData: String,
    @SerializedName("ReadPointName")
    val readPointName: String,
    @SerializedName("ReadTime")
    val readTime: String,
    @SerializedName("TransactionId")
    val transactionId: String
)
