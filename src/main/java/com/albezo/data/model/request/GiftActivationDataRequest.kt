package com.albezo.data.model.request

import com.albezo.data.model.ActivatedBy
import com.albezo.data.model.Card

/**
 * Only id is optional; every other field must be supplied at construction. Fields carry no
 * SerializedName, so their names are the serialized keys.
 */
data class GiftActivationDataRequest(
        val id: Int? = null,
        val requestID: String,
        val amount: String,
        val card: Card,
        val referenceNumber: String,
        val approvalCode: String,
        val activatedBy: ActivatedBy,
        val activatedOn: String,
        val processorName: String,
        val register: Register,
        val transaction: Transaction,
)
