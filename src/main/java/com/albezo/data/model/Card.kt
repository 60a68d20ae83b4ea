package com.albezo.data.model

/**
 * Represents minimal information about a card for display and reference purposes.
 *
 * @property balance The optional remaining balance on the card.
 * @property last4Digits The optional last four digits of the card number.
 */
data class Card(
    val balance: String?,
    val last4Digits: String?
)
