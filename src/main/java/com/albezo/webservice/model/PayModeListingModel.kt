/*
 * Wraps a pay mode entity with a mutable isEnabled flag that defaults to false.
 */
package com.albezo.webservice.model

import com.albezo.data.local.db.entity.PayModeEntity

data class PayModeListingModel(
    val payMode: PayModeEntity,
    var isEnabled: Boolean = false
)
