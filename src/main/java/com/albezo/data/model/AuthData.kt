package com.albezo.data.model

/**
 * Data class representing authentication data for API requests.
 *
 * This class holds the authentication parameters, including credentials and
 * identifiers related to user and register.
 *
 * @property token The authentication token.
 * @property domain The domain identifier for the request.
 * @property password The user's password.
 * @property registerId The unique identifier of the register.
 * @property merchantId The merchant's unique identifier.
 * @property userName The username for authentication.
 * @property roleId The role identifier of the user.
 * @property userId The user's unique identifier.
 * @property registrationKey The registration key for the register.
 * @property oAuthUsername The OAuth username.
 * @property environment The environment for the API request (defaults to "LIVE").
 */
data class AuthData(
    val token: String,
    val domain: String,
    val password: String,
    val registerId: String,
    val merchantId: String,
    val userName: String,
    val roleId: String,
    val userId: String,
    val registrationKey: String,
    val oAuthUsername: String,
    val environment: String = "LIVE"
)
