/*
 * Room loads a discount row together with the BOGO source and promotion rows whose bogoDiscountId
 * equals the discount's id. Both lists match on the same column name in two separate tables. A
 * discount without BOGO rows gets empty lists.
 */
package com.albezo.data.local.db.relation

import androidx.room.Embedded
import androidx.room.Relation
import com.albezo.data.local.db.entity.BOGODiscountPromotionEntity
import com.albezo.data.local.db.entity.BOGODiscountSourceEntity
import com.albezo.data.local.db.entity.DiscountEntity

data class DiscountsWithTypes(
    @Embedded
    val discount: DiscountEntity,

    @Relation(
        parentColumn = "id",
        entityColumn = "bogoDiscountId"
    )
    val bogoSourceList: List<BOGODiscountSourceEntity>,

    @Relation(
        parentColumn = "id",
        entityColumn = "bogoDiscountId"
    )
    val bogoPromotionList: List<BOGODiscountPromotionEntity>

)
