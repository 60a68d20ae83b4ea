/*
 * Holds one tax configuration record as an immutable value: an ID, an optional description, a
 * compounded flag, and six numbered tax slots that each carry a rate, type, minimum amount,
 * maximum amount, apply-on value and label.
 */
package com.albezo.data.local.db.entity

/**
 * Only taxID and compounded must be supplied; every other field defaults to 0.0 for numbers or
 * null for strings, so an unset slot reads as a zero rate with no type or label. As a data class,
 * equals, hashCode and copy() cover all 39 fields.
 */
data class TaxTypeEntity(
    val taxID: Long,
    val description: String? = null,
    val compounded: Boolean,
    val tax1Rate: Double = 0.0,
    val tax2Rate: Double = 0.0,
    val tax3Rate: Double = 0.0,
    val tax4Rate: Double = 0.0,
    val tax5Rate: Double = 0.0,
    val tax6Rate: Double = 0.0,
    val tax1Type: String? = null,
    val tax2Type: String? = null,
    val tax3Type: String? = null,
    val tax4Type: String? = null,
    val tax5Type: String? = null,
    val tax6Type: String? = null,
    val tax1MinimumAmount: Double = 0.0,
    val tax2MinimumAmount: Double = 0.0,
    val tax3MinimumAmount: Double = 0.0,
    val tax4MinimumAmount: Double = 0.0,
    val tax5MinimumAmount: Double = 0.0,
    val tax6MinimumAmount: Double = 0.0,
    val tax1MaximumAmount: Double = 0.0,
    val tax2MaximumAmount: Double = 0.0,
    val tax3MaximumAmount: Double = 0.0,
    val tax4MaximumAmount: Double = 0.0,
    val tax5MaximumAmount: Double = 0.0,
    val tax6MaximumAmount: Double = 0.0,
    val applyOnTax1: String? = null,
    val applyOnTax2: String? = null,
    val applyOnTax3: String? = null,
    val applyOnTax4: String? = null,
    val applyOnTax5: String? = null,
    val applyOnTax6: String? = null,
    val tax1Label: String? = null,
    val tax2Label: String? = null,
    val tax3Label: String? = null,
    val tax4Label: String? = null,
    val tax5Label: String? = null,
    val tax6Label: String? = null
)
