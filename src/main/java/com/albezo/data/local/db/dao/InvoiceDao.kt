package com.albezo.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.albezo.data.local.db.entity.InvoiceEntity
import com.albezo.data.local.db.entity.InvoicePaymentEntity
import com.albezo.data.local.db.relation.InvoiceWithPayments

/**
 * Payments relate to invoices through invoiceId.
 */
@Dao
interface InvoiceDao {
    // Insert an Invoice
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertInvoice(invoiceEntity: InvoiceEntity)

    // Insert multiple payment records related to an invoice
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertInvoicePayments(invoicePaymentEntities: List<InvoicePaymentEntity>)

    /**
     * REPLACE overwrites a payment with the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertInvoicePayment(invoicePaymentEntity: InvoicePaymentEntity)

    /**
     * Deletes every payment matching all four values, which may be more than one row.
     */
    @Query("DELETE FROM invoice_payments WHERE amount =:amount AND payMode=:payMode " +
            "AND cardNumber=:cardNumber AND authCode=:authCode")
    /**
     * A Double amount must equal the stored value exactly to match.
     */
    fun deleteByInvoicePaymentByParams(amount: Double, payMode: Int, cardNumber: String, authCode: String)

    /**
     * Removes a single payment by primary key.
     */
    @Query("DELETE FROM invoice_payments WHERE id =:id")
    fun deleteByInvoicePaymentById(id: Int)

    // Get an invoice with its related payments by id
    @Transaction
    @Query("SELECT * FROM invoices WHERE id =:id")
    fun getInvoiceWithPaymentsById(id: Int): InvoiceWithPayments?

    @Query("SELECT * FROM invoice_payments WHERE invoiceId =:invoiceID")
    fun getInvoicePaymentsById(invoiceID: Int): List<InvoicePaymentEntity>

    // Get the latest 50 invoices with their related payments
    @Transaction
    @Query("SELECT * FROM invoices ORDER BY id DESC limit 50")
    fun getInvoiceWithPayments(): List<InvoiceWithPayments>



    // Get the latest invoice with its related payments for an external transaction number
    @Transaction
    @Query("SELECT * FROM invoices WHERE externalTransactionNumber=:transactionNumber ORDER BY id DESC limit 1")
    fun getInvoiceWithPayments(transactionNumber: String): InvoiceWithPayments?

    // Get a list of all invoices with their related payments for a date range
    @Transaction
    @Query("SELECT * FROM invoices WHERE startTimeStamp BETWEEN :startDate AND :endDate ORDER BY id DESC")
    fun getInvoicePaymentsBetween(startDate: Long, endDate: Long): List<InvoiceWithPayments>

    // Delete an invoice by id
    @Transaction
    @Query("DELETE FROM invoices WHERE id =:id")
    fun deleteInvoiceByID(id: Int)

    // Delete invoices by external transaction number
    @Transaction
    @Query("DELETE FROM invoices WHERE externalTransactionNumber =:number")
    fun deleteInvoiceByNumber(number: String)

    // Delete a specific invoice record
    @Transaction
    @Delete
    fun deleteInvoice(invoice: InvoiceEntity)




}
