/*
 * Gson maps one integration record here, including its API base URL and a list of Authorization
 * entries.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * All seven fields are non-null with no defaults, so this class has no no-argument constructor.
 */
data class Integration(
    @SerializedName("alias") val alias: String,
    @SerializedName("apiBaseURL") val apiBaseURL: String,
    @SerializedName("authorizations") val authorizations: List<Authorization>,
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("serviceProviderID") val serviceProviderID: Int,
    @SerializedName("type") val type: String
)
