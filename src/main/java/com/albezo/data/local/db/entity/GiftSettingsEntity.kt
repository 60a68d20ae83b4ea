/*
 * Holds gift card settings as a data class whose JSON keys are given by each @SerializedName, so
 * Gson reads and writes these names. Every property is nullable and defaults to null. Because all
 * parameters have defaults, Kotlin also generates a no-argument constructor.
 */
package com.albezo.data.local.db.entity

import com.google.gson.annotations.SerializedName
import com.albezo.data.model.response.Register
import com.albezo.data.model.response.Store
import com.albezo.data.model.response.Venue

/**
 * Properties declared var, such as merchantNumber, id, store, terminalID, register, type and the
 * external ones, can be reassigned after construction. The val ones need copy() to change.
 */
data class GiftSettingsEntity(
        @SerializedName("venue") val venue: Venue? = null,
        @SerializedName("merchantNumber") var merchantNumber: String? = null,
        @SerializedName("modifiedOn") val modifiedOn: String? = null,
        @SerializedName("isHandKey") val isHandKey: Boolean? = null,
        @SerializedName("id") var id: Int? = null,
        @SerializedName("store") var store: Store? = null,
        @SerializedName("terminalID") var terminalID: String? = null,
        @SerializedName("isValidateGift") val isValidateGift: Boolean? = null,
        @SerializedName("register") var register: Register? = null,
        @SerializedName("isTestRequest") val isTestRequest: Boolean? = null,
        @SerializedName("type") var type: String? = null,
        @SerializedName("externalClientID") var externalClientID: String? = null,
        @SerializedName("externalLocationID") var externalLocationID: String? = null,
        @SerializedName("externalAuthKey") var externalAuthKey: String? = null,
        @SerializedName("externalPassword") var externalPassword: String? = null
)
