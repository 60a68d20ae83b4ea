package com.albezo.webservice.model

import com.google.gson.annotations.SerializedName

/**
 * The account settings in the register's metadata; entitlementEnabled is null when the server
 * leaves it out.
 */
data class Settings(
    @SerializedName("entitlementEnabled") val entitlementEnabled: Boolean? = null
)
