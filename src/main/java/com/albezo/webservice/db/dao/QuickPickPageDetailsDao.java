/*
 * Declares Room reads and writes for page detail rows in page_details_quick_pick, which link to
 * pages through pageID. Callers can look up details by id, by page, by attribute with product, by
 * attribute with key, or by item. They can delete details by one page id or a list of page ids,
 * and can clear the whole details table and the page table.
 */
package com.albezo.webservice.db.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.albezo.webservice.db.entity.QuickPickPageDetailsEntity;

import java.util.List;

@Dao
public interface QuickPickPageDetailsDao {
    /**
     * With no onConflict value Room uses ABORT, so a conflicting row throws here, whereas
     * insertAll replaces it.
     */
    @Insert
    void insert(QuickPickPageDetailsEntity quickPickPageDetails);

    @Insert(onConflict = REPLACE)
    void insertAll(List<QuickPickPageDetailsEntity> quickPickPageDetails);

    @Query("select * from page_details_quick_pick where quickPickPageDetailID  = :id")
    QuickPickPageDetailsEntity getQuickPickPageDetailsById(int id);

    /**
     * Ordering by id gives a stable order for the details of one page.
     */
    @Query("select * from page_details_quick_pick where pageID  = :id order by id")
    List<QuickPickPageDetailsEntity> getQuickPageDetailsByPageId(int id);

    @Query("select * from page_details_quick_pick")
    List<QuickPickPageDetailsEntity> getQuickPickPageDetails();

    /**
     * Single-row lookups like this one return the first matching row, or null when nothing
     * matches.
     */
    @Query("select * from page_details_quick_pick where quickPickAttributeID = :attributeID and productID = :productID and productType = :productType")
    QuickPickPageDetailsEntity getQuickPickPageDetailsByAttrProduct(int attributeID, String productID,String productType);

    @Query("select * from page_details_quick_pick where quickPickAttributeID = :attributeId and productType = :productType and keyValue = :key")
    QuickPickPageDetailsEntity getQuickPickPageDetailsByAttr(int attributeId, String productType, String key);

    @Query("select * from page_details_quick_pick where itemID = :itemID and itemType = :itemType")
    QuickPickPageDetailsEntity getQuickPickPageDetailsByItem(int itemID,String itemType);

    @Delete
    void delete(QuickPickPageDetailsEntity quickPickPageDetails);

    @Query("DELETE FROM page_details_quick_pick")
    void deleteAllPageDetails();

    /**
     * Targets quick_pick_page rather than the details table, so clearing both tables needs this
     * call and deleteAllPageDetails.
     */
    @Query("DELETE FROM quick_pick_page")
    void deleteAllPages();

    /**
     * Returns the id column of detail rows on the given pages whose productType is Product.
     */
    @Query("select id from page_details_quick_pick where pageID in ( :quickPickPageIds) and productType = 'Product'")
    List<String> getQuickPickAttributeIDByPageID(List<Integer> quickPickPageIds);

    @Query("delete from page_details_quick_pick where pageID in ( :quickPickPageIds)")
    void deleteByPageIds(List<Integer> quickPickPageIds);

    @Query("delete from page_details_quick_pick where pageID  = :pageId")
    void deleteByPageId(int pageId);


}
