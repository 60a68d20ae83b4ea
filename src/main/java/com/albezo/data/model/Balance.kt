package com.albezo.data.model

/**
 * Represents a balance with an amount and a value code.
 *
 * @property valueCode The optional code identifying the kind of value the amount is in.
 * @property amount The optional string representation of the amount.
 */
data class Balance(
    var valueCode: String? = null,
    var amount: String? = null
)
