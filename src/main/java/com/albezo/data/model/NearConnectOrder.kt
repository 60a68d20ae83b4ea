/*
 * Describes one order record whose payload travels as a raw JSON string in jsonData, alongside
 * job, status and host details; only jsonData and status have no default and must be supplied.
 */
package com.albezo.data.model

import com.google.gson.annotations.SerializedName

data class NearConnectOrder(
    @SerializedName(value = "id")
    var id: Int? = null,
    @SerializedName(value = "jsonData")
    var jsonData: String,
    @SerializedName(value = "jobId")
    var jobId: Long? = null,
    @SerializedName(value = "status")
    var status: String,
    @SerializedName(value = "hostIp")
    var hostIp: String? = null,
    @SerializedName(value = "hostName")
    var hostName: String? = null,
    @SerializedName(value = "hostFilterText")
    val hostFilterText: String? = null,
    @SerializedName(value = "tempId")
    val tempId: Long? = null,
)
