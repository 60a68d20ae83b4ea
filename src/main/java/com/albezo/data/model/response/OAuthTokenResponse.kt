package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Answer of the token endpoint: a token, or an error with its description.
 */
data class OAuthTokenResponse(
    @SerializedName("access_token")
    val accessToken: String? = null,
    @SerializedName("error")
    val error: String? = null,
    @SerializedName("error_description")
    val errorDescription: String? = null
)
