/*
 * Gson-mapped authorization response: merchant and pairing details, a private token, a nested
 * register, and metadata holding a base URL and an intelligence point name.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class Authorization(

    @SerializedName("authMetadata")
    val authMetadata: AuthMetadata,

    @SerializedName("merchantID")
    val merchantID: String,

    @SerializedName("pairingLevel")
    val pairingLevel: String,

    @SerializedName("privateToken")
    val privateToken: String,

    @SerializedName("register")
    val register: Register,

    @SerializedName("serviceProviderID")
    val serviceProviderID: Int,
) {
    /**
     * Carries two distinct integer identifiers, id and registerID, each read from its own JSON
     * key.
     */
    data class Register(
        @SerializedName("id")
        val id: Int,
        @SerializedName("registerID")
        val registerID: Int,
    )

    data class AuthMetadata(
        @SerializedName("intelligencePointName")
        val intelligencePointName: String,
        @SerializedName("baseUrl")
        val baseUrl: String,
    )
}
