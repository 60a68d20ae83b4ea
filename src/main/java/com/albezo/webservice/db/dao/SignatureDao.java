/*
 * Declares the Room operations on the Signatures table: inserts that replace on conflict, a delete
 * by transaction number, and lookups by signature id or by transaction number.
 */
package com.albezo.webservice.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.albezo.webservice.db.entity.SignatureEntity;

import java.util.List;

@Dao
public interface SignatureDao {

    /**
     * REPLACE overwrites a stored signature row that clashes on a key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SignatureEntity signature);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<SignatureEntity> signatures);

    @Query("delete  from Signatures where transactionNumber  = :transNumber")
    void deleteSignaturesByTransaction(String transNumber);

    @Query("select * from Signatures where signatureId = :id")
    SignatureEntity getSignatureById(long id);

    @Query("select * from Signatures where transactionNumber  = :transNumber")
    List<SignatureEntity> getSignaturesByTransaction(String transNumber);

    /**
     * Runs the same query as getSignaturesByTransaction but returns only the first matching row,
     * or null when no row matches.
     */
    @Query("select * from Signatures where transactionNumber  = :transNumber")
    SignatureEntity getSignatureByTransaction(String transNumber);
}
