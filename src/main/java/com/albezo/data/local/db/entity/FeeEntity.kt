/*
 * Holds one fee record as plain data, with every field optional.
 */
package com.albezo.data.local.db.entity

import com.albezo.data.model.response.Rate

/**
 * Every field defaults to null, so any subset can be built; rate alone is var and can be swapped
 * later.
 */
data class FeeEntity (
    val feeID: Long? = null,
    var rate: Rate? = null,
    val name: String? = null,
    val isAutomaticFee: Boolean? = null,
    val description: String? = null,
    val lastModified: String? = null,
    val type: String? = null,
    val status: String? = null,
    val tenders: List<String>? = null,
    val receiptLabel: String? = null)
