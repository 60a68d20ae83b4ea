/*
 * Room data access for invoices and their payments: inserts replace any row whose key conflicts,
 * and reads return an invoice with its payments by transaction number.
 */
package com.albezo.webservice.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.albezo.webservice.db.entity.InvoiceEntity
import com.albezo.webservice.db.entity.InvoicePaymentEntity
import com.albezo.webservice.db.relation.InvoiceWithPayments

@Dao
interface InvoiceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertInvoicePayment(invoicePaymentEntity: InvoicePaymentEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertInvoicePayments(invoicePaymentEntities: List<InvoicePaymentEntity>): List<Long>

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertInvoice(invoiceEntity: InvoiceEntity): Long

    /**
     * Transaction keeps the invoice and its related payment queries consistent; the result is null
     * when no invoice has that transaction number.
     */
    @Transaction
    @Query("SELECT * FROM invoices WHERE transactionNumber=:transactionNumber")
    fun getInvoiceWithPayments(transactionNumber: String): InvoiceWithPayments?

}
