/*
 * Room queries that fetch payment setup rows by processor name at different scopes: rows with
 * StoreID and VenueID both -1, or rows tied to a register, store or venue. The class also provides
 * replace-on-conflict inserts.
 */
package com.albezo.webservice.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.albezo.webservice.db.entity.PaymentSetupEntity;

import java.util.List;

@Dao
public interface PaymentProcessorsDao {

    /**
     * Requires StoreID and VenueID both to be -1. LIKE lets the processor name match regardless of
     * ASCII case and with % or _ wildcards.
     */
    @Query("SELECT * FROM paymentSetup WHERE PaymentProcessor like :processor AND StoreID == -1 and VenueID == -1")
    public PaymentSetupEntity getPaymentSetupByName(String processor);

    @Query("SELECT * FROM paymentSetup WHERE PaymentProcessor like :processor AND RegisterID == :registerId")
    public PaymentSetupEntity getPaymentSetupByNameAndRegister(String processor, long registerId);

    /**
     * Store-level lookup: it also requires VenueID to be -1, so a row that is tied to a venue is
     * not matched.
     */
    @Query("SELECT * FROM paymentSetup WHERE PaymentProcessor like :processor AND storeID == :storeId and VenueID == -1")
    public PaymentSetupEntity getPaymentSetupByNameAndStore(String processor, long storeId);

    @Query("SELECT * FROM paymentSetup WHERE PaymentProcessor like :processor AND VenueID == :venueId")
    public PaymentSetupEntity getPaymentSetupByNameAndVenue(String processor, long venueId);

    /**
     * Compares the argument with RegisterID and returns the first match or null.
     */
    @Query("SELECT * FROM paymentSetup WHERE RegisterID == :paymentSetupID ")
    public PaymentSetupEntity getPaymentSetupByProcessorId(int paymentSetupID);

    @Query("SELECT * FROM paymentSetup")
    public List<PaymentSetupEntity> getPaymentSetupsList();

    /**
     * Replaces any conflicting row and returns the new row id; insertAll returns one id per
     * entity.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public Long insert(PaymentSetupEntity paymentSetupEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public Long[] insertAll(List<PaymentSetupEntity> paymentSetupEntityList);
}
