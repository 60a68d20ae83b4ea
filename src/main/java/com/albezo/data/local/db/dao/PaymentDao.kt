/*
 * Writes payment setup rows with replace-on-conflict and deletes them all or by a single id.
 */
package com.albezo.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.albezo.data.local.db.entity.PaymentSetupEntity

@Dao
interface PaymentDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllPaymentSetup(paymentsSetups: List<PaymentSetupEntity>)

    @Query("DELETE FROM paymentSetup")
    fun deleteAllPaymentSetups()

    @Query("DELETE FROM paymentSetup where id = :id")
    fun deletePaymentSetupById(id: Long)
}
