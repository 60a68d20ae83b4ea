package com.albezo.data.model.response

/**
 * Both fields are non-null without defaults, so callers assume text and URL are always present.
 */
data class LoyalityQrCodeTextResponse(
    // Display text for the user
    val displayText: String,

    // Enrolment URL
    val enrolmentUrl: String
)
