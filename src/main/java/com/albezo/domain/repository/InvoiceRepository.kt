/*
 * Declares invoice storage in two layers. Non-suspend local reads, saves and deletes work on
 * InvoiceEntity and InvoicePaymentEntity rows. Suspend remote calls post or fetch invoice payments
 * as ResponseResult values. Reads join each invoice with its payments through InvoiceWithPayments,
 * and several lookups exist both as a direct return and as a callback.
 */
package com.albezo.domain.repository

import com.albezo.data.local.db.entity.InvoiceEntity
import com.albezo.data.local.db.entity.InvoicePaymentEntity
import com.albezo.data.local.db.relation.InvoiceWithPayments
import com.albezo.data.model.request.InvoicePaymentRequest
import com.albezo.data.model.response.InvoiceResponseItem
import com.albezo.repository.ResponseResult

interface InvoiceRepository {
    /**
     * Both range bounds are Long values; the callback receives a nullable list.
     */
    fun getInvoiceWithPaymentsBetween(startDate: Long, endDate: Long, callBack: (List<InvoiceWithPayments>?) -> Unit)
    fun getInvoiceWithPayments(callBack: (List<InvoiceWithPayments>?) -> Unit)
    fun getInvoiceWithPaymentsById(id: Int):InvoiceWithPayments?
    fun getInvoiceWithPaymentsById(id: Int, callBack: (InvoiceWithPayments?) -> Unit)
    fun getInvoiceWithPayments(transactionNumber: String):InvoiceWithPayments?
    fun saveInvoice(invoice: InvoiceEntity)
    /**
     * Saves an invoice and its payment rows in one call, instead of calling saveInvoice and then
     * saveInvoicePaymentList.
     */
    fun saveInvoiceWithPaymentList(invoice: InvoiceEntity, invoicePayments: List<InvoicePaymentEntity>)
    fun saveInvoicePayment(invoicePayment: InvoicePaymentEntity)
    fun saveInvoicePaymentList(invoicePayments: List<InvoicePaymentEntity>)
    fun getInvoicePaymentsById(invoiceID: Int):List<InvoicePaymentEntity>
    fun deleteInvoiceByNumber(number: String)
    fun deleteInvoiceByID(id: Int)
    fun deleteInvoice(invoice: InvoiceEntity)
    fun deleteByInvoicePaymentById(id: Int)
    /**
     * Deletes payments that match all four values, not an id.
     */
    fun deleteByInvoicePaymentByParams(amount: Double, payMode: Int, cardNumber: String, authCode:String)
    suspend fun postInvoicePayment(invoicePaymentRequest: InvoicePaymentRequest):ResponseResult<InvoicePaymentRequest?>
    /**
     * Callback form of postInvoicePayment; the result passed to the callback may be null.
     */
    suspend fun postInvoicePaymentCallback(invoicePaymentRequest: InvoicePaymentRequest, callBack: (ResponseResult<InvoicePaymentRequest>?) -> Unit)
    suspend fun getInvoicePayments(status: String):ResponseResult<List<InvoiceResponseItem>?>
    suspend fun getInvoicePaymentsId(invoiceID: String, status: String):ResponseResult<List<InvoiceResponseItem>?>
    /**
     * Batch form of postInvoicePayment: it takes a list of requests and returns a wrapped list.
     */
    suspend fun postInvoicePayments(invoicePaymentRequest:List<InvoicePaymentRequest>):ResponseResult<List<InvoicePaymentRequest>?>
}
