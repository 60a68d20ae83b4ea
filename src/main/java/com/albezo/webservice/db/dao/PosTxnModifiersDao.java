/*
 * Declares reads and writes for the pos_txn_modifiers table. It includes a join that attaches
 * names from pos_product_modifiers and a list that observers can watch as it changes.
 */
package com.albezo.webservice.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.albezo.webservice.db.entity.PosTxnModifierWithName;
import com.albezo.webservice.db.entity.PosTxnModifiersEntity;

import java.util.List;

@Dao
public interface PosTxnModifiersDao {
    @Query("Select * from pos_txn_modifiers")
    List<PosTxnModifiersEntity> getPosTxnModifierList();

    /**
     * Filters by transaction, item and line number, then pairs each modifier with the
     * pos_product_modifiers rows whose modifier_name equals its modifier_number; the matched name
     * comes back as product_modifiers_name. Because this is an inner join, modifiers with no match
     * are left out.
     */
    @Query("Select pos_txn_modifiers.txn_number,pos_txn_modifiers.txn_line_number,pos_txn_modifiers.modifier_name,pos_txn_modifiers.modifier_price,pos_product_modifiers.modifier_name as product_modifiers_name from pos_txn_modifiers,pos_product_modifiers where pos_txn_modifiers.txn_number = :txn_number and pos_txn_modifiers.item_number = :item_number and pos_txn_modifiers.txn_line_number = :line_number and pos_txn_modifiers.modifier_number=pos_product_modifiers.modifier_name order by pos_txn_modifiers.txn_line_number")
    List<PosTxnModifierWithName> getPosTxnModifierListForItem(String txn_number, String item_number, int line_number);

    /**
     * Room reruns this query and delivers a new list to observers whenever the table changes.
     */
    @Query("Select * from pos_txn_modifiers")
    LiveData<List<PosTxnModifiersEntity>> getLivePosTxnModifierList();

    @Query("delete from pos_txn_modifiers where txn_number = :txnNumber")
    void deletePosTxnModifiersByTxnNumber(String txnNumber);

    /**
     * Returns the count of deleted rows.
     */
    @Query("delete from pos_txn_modifiers")
    int deleteTxnModifierData();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertPosTxnModifier(PosTxnModifiersEntity posTxnModifiersEntity);

    /**
     * Inserts the whole list and returns one row id per entity, in list order; REPLACE overwrites
     * rows whose keys clash.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertPosTxnModifierList(List<PosTxnModifiersEntity> posTxnModifiersEntities);


    // Updating the single row
    @Update
    int updatePosTxnModifier(PosTxnModifiersEntity posTxnModifiersEntity);
}
