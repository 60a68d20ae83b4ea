/*
 * Room access to three linked tables: menus, pages tied to a menu by QuickPickMenuID, and page
 * details (a page's buttons) tied to a page by QuickpickPageID. Inserts replace any row whose key
 * clashes, and single-row reads return null when nothing matches. No query here removes a page's
 * details when the page is deleted; deleteByPageId clears them separately, by page id. Apart from
 * deleteQuickPickMenu, every method is a plain blocking call rather than a suspend function.
 */
package com.albezo.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.albezo.data.local.db.entity.QuickPickMenuEntity
import com.albezo.data.local.db.entity.QuickPickPageDetailsEntity
import com.albezo.data.local.db.entity.QuickPickPageEntity

/**
 * Quick-pick menus, their pages and the buttons on each page.
 */
@Dao
interface QuickPickDao {

    /**
     * REPLACE deletes a row that clashes on a key and writes the new one, so saving the same id
     * twice overwrites it. The list inserts below apply the same rule to each element.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(quickPickMenu: QuickPickMenuEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(quickPickPage: QuickPickPageEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(quickPick2PageDetails: QuickPickPageDetailsEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertQuickPickMenuList(quickPickMenuList: List<QuickPickMenuEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertQuickPickPageList(quickPickPageList: List<QuickPickPageEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertQuickPickPageDetailsList(quickPick2PageDetailsList: List<QuickPickPageDetailsEntity>)

    @Delete
    fun delete(quickPickPageEntity: QuickPickPageEntity)

    @Delete
    fun delete(quickPickPageDetailsEntity: QuickPickPageDetailsEntity)

    /**
     * The only suspend method here; the others block whatever thread calls them.
     */
    @Query("delete from QuickPickMenu where QuickPickMenuID = :quickPickId")
    suspend fun deleteQuickPickMenu(quickPickId: String)

    /**
     * Removes only the buttons of one page; the page row itself stays.
     */
    @Query("delete from QuickPickPageDetails where QuickpickPageID  = :id")
    fun deleteByPageId(id: Int)

    /**
     * Clears the whole details table; pages and menus are untouched.
     */
    @Query("delete from QuickPickPageDetails")
    fun deleteAllPageDetails()

    @Query("delete from QuickPickPage")
    fun deleteAllPages()

    @Query("select * from QuickPickMenu where QuickPickMenuID  = :QuickPickMenuID")
    fun getQuickPickMenuDataById(QuickPickMenuID: Long): QuickPickMenuEntity?

    @Query("select * from QuickPickMenu")
    fun getQuickPickMenuData(): List<QuickPickMenuEntity>

    /**
     * Single result: if several active menus share a store, Room returns the first row SQLite
     * yields, and that order is not guaranteed.
     */
    @Query("select * from QuickPickMenu where StoreID  = :StoreId and Status = 'Active'")
    fun getQuickPickMenuByStoreId(StoreId: Long): QuickPickMenuEntity?

    @Query("select * from QuickPickMenu where (StoreID  IS NULL OR StoreID == 0) and Status = 'Active' ORDER BY  QuickPickMenuID ASC")
    fun getUnAssignedQuickPickMenu(): QuickPickMenuEntity?

    @Query("select * from QuickPickPage where QuickPickPageID  = :id")
    fun getQuickPickPageDataById(id: Long): QuickPickPageEntity?

    @Query("select * from QuickPickPage")
    fun getQuickPickPageData(): List<QuickPickPageEntity>

    /**
     * Nonzero sequences come first in ascending order, then 0, then NULL, with Name breaking ties;
     * sequences 3, NULL, 0, 1 come out as 1, 3, 0, NULL. LIKE ignores ASCII case in SQLite, so
     * 'active' also matches.
     */
    @Query("select * from QuickPickPage where Status like 'Active' order by case when Sequence is null then 1 else 0 end,case when Sequence = 0 then 1 else 0 end, Sequence asc,Name asc")
    fun getQuickPickPageDataAseSequence(): List<QuickPickPageEntity>

    /**
     * Same ordering and status filter as above, limited to one menu's pages.
     */
    @Query("select * from QuickPickPage where QuickPickMenuID = :id and Status like 'Active' order by case when Sequence is null then 1 else 0 end,case when Sequence = 0 then 1 else 0 end, Sequence asc,Name asc")
    fun getQuickPickPageDataAseSequence(id: Long): List<QuickPickPageEntity>

    @Query("select * from QuickPickPageDetails where QuickpickPageDetailsID  = :qpPageDetailsID")
    fun getQuickPickPageDetailsById(qpPageDetailsID: Int): QuickPickPageDetailsEntity?

    @Query("select * from QuickPickPageDetails where QuickpickPageID  = :qpPageID order by case when Sequence is null then 1 else 0 end,case when Sequence = 0 then 1 else 0 end, Sequence asc,Name asc")
    fun getQuickPageDetailsByPageId(qpPageID: Long): List<QuickPickPageDetailsEntity>

    /**
     * Same query as getQuickPageDetailsByPageId; only the parameter type differs.
     */
    @Query("select * from QuickPickPageDetails where QuickpickPageID  = :qpPageID order by case when Sequence is null then 1 else 0 end,case when Sequence = 0 then 1 else 0 end, Sequence asc,Name asc")
    fun getQuickPageDetailsByPageIdAscSequence(qpPageID: Int): List<QuickPickPageDetailsEntity>

    /**
     * Matches one item on one page; if the item appears twice, only the first row SQLite returns
     * comes back.
     */
    @Query("select * from QuickPickPageDetails where QuickpickPageID  = :quickPickPageID and ItemID = :itemID")
    fun getQuickPickPageDetailsByItem(quickPickPageID: Int, itemID: String): QuickPickPageDetailsEntity?

    @Query("select * from QuickPickPageDetails where QuickpickPageID  = :quickPickPageID and AttributeType = :attributeType and AttributeID = :attributeID")
    fun getQuickPickPageDetailsByAttr(quickPickPageID: Int, attributeType: String, attributeID: String): QuickPickPageDetailsEntity?

    @Query("select * from QuickPickPageDetails order by Sequence, Name asc")
    fun getQuickPickPageDetails(): List<QuickPickPageDetailsEntity>
}
