/*
 * Declares the Room queries for quick-pick pages in quick_pick_page, which link to menus through
 * quickPickMenuID. The hierarchy queries join each Active page to its Active menu. They keep menus
 * that match the given register, store or venue, or that are assigned to none of them, and they
 * order the pages by menu and then by page sequence. Both insert methods replace conflicting rows.
 */
package com.albezo.webservice.db.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import com.albezo.webservice.db.entity.QuickPickPageEntity;
import com.albezo.webservice.db.relation.QuickPickPagesWithDetails;

import java.util.List;

@Dao
public interface QuickPickPageDao {

    @Insert(onConflict = REPLACE)
    void insert(QuickPickPageEntity quickPickPage);

    @Insert(onConflict = REPLACE)
    void insertList(List<QuickPickPageEntity> quickPickPageList);

    @Query("select * from quick_pick_page where quickPickPageID  = :id")
    QuickPickPageEntity getQuickPickPageDataById(int id);

    /**
     * Applies the same register, store, venue and unassigned matching rule as the menu hierarchy
     * query, but to the joined menu. Pages come grouped by menu ID and in sequence order within
     * each menu.
     */
    @Query("select p.* from quick_pick_page p INNER JOIN quickpick_menu m ON p.quickPickMenuID = m.QuickPickMenuID AND p.Status = 'Active' AND m.Status = 'Active' AND (:registerID = m.RegisterID OR ((m.RegisterID IS NULL AND m.StoreID = :storeID) OR ((m.RegisterID IS NULL AND m.StoreID IS NULL AND m.VenueID = :venueID) OR ((m.RegisterID IS NULL AND m.StoreID IS NULL AND m.VenueID IS NULL))))) ORDER BY p.quickPickMenuID, p.sequence")
    List<QuickPickPageEntity> getQuickPickPageDataByHierarchyAseSequence(int registerID, int storeID, int venueID);


    @Query("select * from quick_pick_page")
    List<QuickPickPageEntity> getQuickPickPageData();

    /**
     * Room expands the list into one placeholder per element at run time, so any number of menu
     * IDs can be passed.
     */
    @Query("select id from quick_pick_page where quickPickMenuID in ( :quickPickMenuId)")
    List<Integer> getQuickPickPageIdByMenuID(List<String> quickPickMenuId);

    @Query("select * from quick_pick_page where  quickPickMenuID  = :quickPickMenuID ORDER BY sequence")
    List<QuickPickPageEntity> getQuickPickPageDataAseSequence(int quickPickMenuID);

    /**
     * The LiveData form re-runs the query when the tables it reads change, so observers receive a
     * fresh page list after writes to pages or menus.
     */
    @Query("select p.* from quick_pick_page p INNER JOIN quickpick_menu m ON p.quickPickMenuID = m.QuickPickMenuID AND p.Status = 'Active' AND m.Status = 'Active' AND (:register_id = m.RegisterID OR ((m.RegisterID IS NULL AND m.StoreID = :store_id) OR ((m.RegisterID IS NULL AND m.StoreID IS NULL AND m.VenueID = :venue_id) OR ((m.RegisterID IS NULL AND m.StoreID IS NULL AND m.VenueID IS NULL))))) ORDER BY p.quickPickMenuID, p.sequence")
    LiveData<List<QuickPickPageEntity>> getQuickPickPageLiveDataByHierarchyAseSequence(String register_id, String store_id, String venue_id);


    @Delete
    void delete(QuickPickPageEntity quickPickPage);

    /**
     * Removes every page of the listed menus in one statement; the page detail rows are not
     * touched by this query.
     */
    @Query("delete from quick_pick_page where quickPickMenuID in ( :quickPickMenuIdList)")
    void deleteQuickPickPagesByMenuId(List<String> quickPickMenuIdList);


    /**
     * Transaction makes the page row and its related rows load in one consistent read. Only the
     * first page row in sequence order becomes the returned object.
     */
    @Transaction
    @Query("SELECT * FROM quick_pick_page where quickPickMenuID = :quickPickMenuID  ORDER BY sequence")
    QuickPickPagesWithDetails quickPickPagesWithDetailsById(int quickPickMenuID);

}
