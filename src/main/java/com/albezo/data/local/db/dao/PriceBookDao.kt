/*
 * Room access to price books and their child tables: attributes, items, promotions and
 * customer-group assignments. Each table has a replace-on-conflict bulk insert and a whole-table
 * delete. Reads fetch a book alone, a book with all its related rows, its items, or a group's
 * assignment.
 */
package com.albezo.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.albezo.data.local.db.entity.PriceBookAssignmentEntity
import com.albezo.data.local.db.entity.PriceBookAttributeEntity
import com.albezo.data.local.db.entity.PriceBookEntity
import com.albezo.data.local.db.entity.PriceBookItemEntity
import com.albezo.data.local.db.entity.PriceBookPromotionEntity
import com.albezo.data.local.db.relation.PriceBookWithCompleteData

@Dao
interface PriceBookDao {

    @Transaction
    @Query("Select * from pricebook where id=:priceBookId limit 1")
    fun getPriceBookWithCompleteData(priceBookId: Int): PriceBookWithCompleteData?

    @Query("Select * from pricebook where id=:priceBookId limit 1")
    fun getPriceBookById(priceBookId: Int): PriceBookEntity?

    @Query(
        "SELECT * FROM priceBook_assignment a LEFT JOIN pricebook p ON a.priceBookId = p.id  WHERE a.customerGrpId=:customerGrpId limit 1")
    /**
     * The join to pricebook does not change the return type: Room fills PriceBookAssignmentEntity
     * from the result columns whose names match its fields, and LIMIT 1 yields one assignment or
     * null.
     */
    fun getPriceBookAssignmentByGroupID(customerGrpId: String): PriceBookAssignmentEntity?

    @Query("Select * from pricebook_item_list where priceBookId=:priceBookId")
    fun getPriceBookItemsByPriceBookID(priceBookId: Long): List<PriceBookItemEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPriceBookList(priceBookList: List<PriceBookEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPriceBookAttributeList(pbAttributeList: List<PriceBookAttributeEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPriceBookItemList(pbItemList: List<PriceBookItemEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPriceBookPromotionList(pbPromotionList: List<PriceBookPromotionEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPriceBookAssignmentList(priceBookAssignmentList: List<PriceBookAssignmentEntity>)

    /**
     * Each delete empties one table on its own; a delete-and-reinsert across several tables
     * appears atomic only if the caller runs it inside one transaction.
     */
    @Query("DELETE FROM pricebook")
    fun deletePriceBookTable()

    @Query("DELETE FROM priceBook_attribute")
    fun deletePriceBookAttributesTable()

    @Query("DELETE FROM pricebook_item_list")
    fun deletePriceBookItemsTable()

    @Query("DELETE FROM priceBook_promotion")
    fun deletePriceBookPromotionTable()

    @Query("DELETE FROM priceBook_assignment")
    fun deletePriceBookAssignmentTable()

}
