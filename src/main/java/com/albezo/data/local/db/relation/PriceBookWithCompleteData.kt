/*
 * Room loads a price book together with four child lists: its attributes, assignments, promotions
 * and items. Each list holds the rows of its own table whose priceBookId equals the book's id.
 * After loading the book rows, Room fills each list with a separate query. A book with no rows in
 * a table gets an empty list for it.
 */
package com.albezo.data.local.db.relation

import androidx.room.Embedded
import androidx.room.Relation
import com.albezo.data.local.db.entity.PriceBookAssignmentEntity
import com.albezo.data.local.db.entity.PriceBookAttributeEntity
import com.albezo.data.local.db.entity.PriceBookEntity
import com.albezo.data.local.db.entity.PriceBookItemEntity
import com.albezo.data.local.db.entity.PriceBookPromotionEntity

data class PriceBookWithCompleteData(
    @Embedded
    val priceBookEntity: PriceBookEntity,

    @Relation(
        parentColumn = "id",
        entityColumn = "priceBookId"
    )
    val priceBookAttributeList: List<PriceBookAttributeEntity>,

    @Relation(
        parentColumn = "id",
        entityColumn = "priceBookId"
    )
    val priceBookAssignmentList: List<PriceBookAssignmentEntity>,


    @Relation(
        parentColumn = "id",
        entityColumn = "priceBookId"
    )
    val priceBookPromotionList: List<PriceBookPromotionEntity>,

    @Relation(
        parentColumn = "id",
        entityColumn = "priceBookId"
    )
    val priceBookItemList: List<PriceBookItemEntity>

)
