/*
 * Mutable result holder for a chosen discount, its id and amount, the price after applying it, and
 * promotion details.
 */
package com.albezo.webservice.model

import com.albezo.webservice.db.entity.DiscountEntity

/**
 * Only discount has a default, so callers that skip it must pass the later arguments by name.
 * Being a plain class, it has no data-class equals or copy.
 */
class FinalBestDiscount (
    var discount: DiscountEntity? = null,
    var discountID:Int,
    var discountAmount:Double,
    var productAmtAfterDiscountApplied:Double,
    var isPromotionDiscountApplied:Boolean,
    var newPromotionLevelDiscount:Double
    )
