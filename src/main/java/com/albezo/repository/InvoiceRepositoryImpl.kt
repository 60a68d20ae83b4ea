/*
 * Wraps invoice payment work behind the InvoiceRepository interface, along two paths. The remote
 * path gets a request address from environmentRepository and calls networkModule.apiService. It
 * turns thrown exceptions and unsuccessful replies into ResponseResult errors. The offline path
 * reads and writes invoices and their payments through storageModule's invoice DAO. That work runs
 * either on the calling thread or in a new Dispatchers.IO coroutine that reports back through a
 * callback.
 */
package com.albezo.repository

import android.util.Log
import com.albezo.data.R
import com.albezo.data.local.db.entity.InvoiceEntity
import com.albezo.data.local.db.entity.InvoicePaymentEntity
import com.albezo.data.local.db.relation.InvoiceWithPayments
import com.albezo.data.model.request.InvoicePaymentRequest
import com.albezo.data.model.response.InvoiceResponseItem
import com.albezo.domain.repository.EnvironmentRepository
import com.albezo.domain.repository.InvoiceRepository
import com.albezo.module.NetworkModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InvoiceRepositoryImpl(
    private val networkModule: NetworkModule, // ApiService
    private val storageModule: StorageModule,
    private val resourceModule: ResourceModule,
    private val environmentRepository: EnvironmentRepository
) : InvoiceRepository {

    // 📡 LISTADO PAGOS DE INVOICE GLOBAL
    // -----------------------------------------------------------------------------------------
    override suspend fun getInvoicePayments(status: String): ResponseResult<List<InvoiceResponseItem>?> {
        // runCatching turns anything thrown while building the address or making the call into a
        // failed Result, so this method returns an error value instead of throwing.
        val result = runCatching {
            // The service key and path go to environmentRepository, and whatever it returns is
            // passed to the API as the host argument.
            val requestUrl = environmentRepository.getFullUrl(
                "v2.service.transactions",
                "/console/transactions/orders/invoices"
            )
            networkModule.apiService.getInvoicePayments(
                host = requestUrl,
                status = status
            )
        }

        // There are three outcomes: a thrown exception, an unsuccessful reply, or a successful
        // reply whose body becomes the Success payload. A null body gives Success(null), which the
        // nullable list type allows.
        return if (result.isSuccess) {
            val response = result.getOrThrow()
            // On an unsuccessful status the reply's error body is not read; the caller gets only
            // the localized generic message.
            if (response.isSuccessful)
                ResponseResult.Success(response.body())
            else
                ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        } else {
            // On a failed Result exceptionOrNull() is non-null, so the generic-message fallback
            // after the elvis is used only if the let block itself yields null.
            result.exceptionOrNull()?.let {
                Log.e(TAG, "getInvoicePayments: ${it.message}")
                // The raw exception message goes to the caller. If it is null, toString() gives
                // the text "null", so an exception thrown without a message becomes error("null").
                ResponseResult.error(it.message.toString())
            }
                ?: ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }
    }

    // 📡 LISTADO PAGOS DE INVOICE POR ID
    // -----------------------------------------------------------------------------------------
    override suspend fun getInvoicePaymentsId(
        invoiceID: String,
        status: String
    ): ResponseResult<List<InvoiceResponseItem>?> {
        // Uses the same three-way handling as getInvoicePayments. The address is resolved from the
        // same invoices path, and only invoiceID is added to the API call.
        val result = runCatching {
            val requestUrl = environmentRepository.getFullUrl(
                "v2.service.transactions",
                "/console/transactions/orders/invoices"
            )
            networkModule.apiService.getInvoicePaymentsId(
                host = requestUrl,
                invoiceID = invoiceID,
                status = status
            )
        }

        return if (result.isSuccess) {
            val response = result.getOrThrow()
            if (response.isSuccessful)
                ResponseResult.Success(response.body())
            else
                ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        } else {
            result.exceptionOrNull()?.let {
                Log.e(TAG, "getInvoicePaymentsId: ${it.message}")
                ResponseResult.error(it.message.toString())
            }
                ?: ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }
    }

    // 📡 CREAR PAGOS SOBRE EL INVOICE
    // -----------------------------------------------------------------------------------------
    override suspend fun postInvoicePayment(invoicePaymentRequest: InvoicePaymentRequest): ResponseResult<InvoicePaymentRequest?> {
        // Creates a single payment. The body of a successful reply is read as an
        // InvoicePaymentRequest, the same type that was sent.
        val result = runCatching {
            val requestUrl = environmentRepository.getFullUrl(
                "v2.service.transactions",
                "/console/transactions/orders/invoices/payments"
            )
            networkModule.apiService.postInvoicePayment(
                host = requestUrl,
                invoicePaymentRequest = invoicePaymentRequest
            )
        }

        return if (result.isSuccess) {
            val response = result.getOrThrow()
            if (response.isSuccessful)
                ResponseResult.Success(response.body())
            else
                ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        } else {
            result.exceptionOrNull()?.let {
                Log.e(TAG, "postInvoicePayment: ${it.message}")
                ResponseResult.error(it.message.toString())
            }
                ?: ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }
    }

    /**
     * Bulk variant: the whole list is sent in one request to the payments/bulk path, so one
     * ResponseResult covers the batch rather than each item.
     */
    override suspend fun postInvoicePayments(invoicePaymentRequest: List<InvoicePaymentRequest>): ResponseResult<List<InvoicePaymentRequest>?> {
        val result = runCatching {
            val requestUrl = environmentRepository.getFullUrl(
                "v2.service.transactions",
                "/console/transactions/orders/invoices/payments/bulk"
            )
            networkModule.apiService.postInvoicePayments(
                host = requestUrl,
                invoicePaymentRequest = invoicePaymentRequest
            )
        }

        return if (result.isSuccess) {
            val response = result.getOrThrow()
            if (response.isSuccessful)
                ResponseResult.success(response.body())
            else
                ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        } else {
            result.exceptionOrNull()?.let {
                Log.e(TAG, "postInvoicePayment: ${it.message}")
                ResponseResult.error(it.message.toString())
            }
                ?: ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }
    }
    // 📡 CREAR PAGOS SOBRE EL INVOICE CALLBACK
    // -----------------------------------------------------------------------------------------
    override suspend fun postInvoicePaymentCallback(
        invoicePaymentRequest: InvoicePaymentRequest,
        callBack: (ResponseResult<InvoicePaymentRequest>?) -> Unit
    ) {
        // Although declared suspend, this function only launches work and returns at once; the
        // outcome arrives later through callBack.
        Log.d("###", "CALLING POST INVOICE PAYMENT SERVICE")

        // The new scope is not tied to the caller's coroutine, so cancelling the caller does not
        // stop this request.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val requestUrl = environmentRepository.getFullUrl(
                    "v2.service.transactions",
                    "/console/transactions/orders/invoices/payments"
                )
                // postInvoicePaymentData already returns a ResponseResult, so unlike
                // postInvoicePayment there is no status check here and the value is handed on as
                // is.
                val response = networkModule.apiService.postInvoicePaymentData(
                    host = requestUrl,
                    invoicePaymentRequest = invoicePaymentRequest
                )
                // callBack runs on a Dispatchers.IO thread, so a callback that updates UI must
                // switch threads itself.
                callBack.invoke(response)
            } catch (e: Throwable) {
                // Any Throwable, including one from resolving the address, becomes callBack(null).
                // A null therefore means the call itself failed, not that the server returned an
                // error result.
                Log.e(TAG, "postInvoicePayment: Fail")
                callBack.invoke(null)
            }
        }
    }


    //////////////////////////////////////INVOICE OFFLINE
    override fun saveInvoice(invoice: InvoiceEntity) {
        // Returns before the insert runs, so a read made right after this call may not see the new
        // invoice yet.
        CoroutineScope(Dispatchers.IO).launch {
            storageModule.libraryDatabase.invoiceDao().insertInvoice(invoice)
        }
    }

    override fun saveInvoicePayment(invoicePayment: InvoicePaymentEntity) {
        CoroutineScope(Dispatchers.IO).launch {
            storageModule.libraryDatabase.invoiceDao().insertInvoicePayment(invoicePayment)
        }
    }

    override fun saveInvoicePaymentList(invoicePayments: List<InvoicePaymentEntity>) {
        CoroutineScope(Dispatchers.IO).launch {
            storageModule.libraryDatabase.invoiceDao().insertInvoicePayments(invoicePayments)
        }
    }

    override fun saveInvoiceWithPaymentList(
        invoice: InvoiceEntity,
        invoicePayments: List<InvoicePaymentEntity>
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val invoiceDao = storageModule.libraryDatabase.invoiceDao()
            // The invoice is inserted before its payments, one after the other inside the same
            // coroutine, so within this call no payment is written before its invoice.
            invoiceDao.insertInvoice(invoice)
            invoiceDao.insertInvoicePayments(invoicePayments)
        }
    }

    /**
     * Synchronous overload: the DAO query runs on whatever thread calls this, and its nullable
     * result is returned directly.
     */
    override fun getInvoiceWithPayments(transactionNumber: String): InvoiceWithPayments? {
        return storageModule.libraryDatabase.invoiceDao()
            .getInvoiceWithPayments(transactionNumber)
    }

    /**
     * Callback overload of the same name. The list is read on Dispatchers.IO, and callBack
     * receives the DAO's result on that thread.
     */
    override fun getInvoiceWithPayments(callBack: (List<InvoiceWithPayments>?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            storageModule.libraryDatabase.invoiceDao().getInvoiceWithPayments()
                .let {
                    callBack(it)
                }
        }
    }

    /**
     * startDate and endDate are passed to the DAO unchanged; whether the bounds are inclusive is
     * decided by its query.
     */
    override fun getInvoiceWithPaymentsBetween(startDate: Long, endDate: Long, callBack: (List<InvoiceWithPayments>?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            storageModule.libraryDatabase.invoiceDao().getInvoicePaymentsBetween(startDate, endDate)
                .let {
                    callBack(it)
                }
        }
    }

    override fun getInvoiceWithPaymentsById(id: Int): InvoiceWithPayments? {
        return storageModule.libraryDatabase.invoiceDao().getInvoiceWithPaymentsById(id)
    }

    /**
     * Does the same lookup as the synchronous overload above, moved onto Dispatchers.IO, with the
     * result delivered through callBack on that thread.
     */
    override fun getInvoiceWithPaymentsById(
        id: Int,
        callBack: (InvoiceWithPayments?) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            storageModule.libraryDatabase.invoiceDao()
                .getInvoiceWithPaymentsById(id).let {
                    callBack(it)
                }
        }
    }

    /**
     * Runs on the calling thread. invoiceID here is the Int local key, unlike the String ID sent
     * by the remote getInvoicePaymentsId.
     */
    override fun getInvoicePaymentsById(invoiceID: Int): List<InvoicePaymentEntity> {
        return storageModule.libraryDatabase.invoiceDao().getInvoicePaymentsById(invoiceID)
    }

    /**
     * This and the following delete methods call the DAO directly on the calling thread, unlike
     * the save methods, which launch on Dispatchers.IO.
     */
    override fun deleteInvoice(invoice: InvoiceEntity) {
        storageModule.libraryDatabase.invoiceDao().deleteInvoice(invoice)
    }

    override fun deleteInvoiceByID(id: Int) {
        storageModule.libraryDatabase.invoiceDao().deleteInvoiceByID(id)
    }

    override fun deleteInvoiceByNumber(number: String) {
        storageModule.libraryDatabase.invoiceDao().deleteInvoiceByNumber(number)
    }

    override fun deleteByInvoicePaymentById(id: Int) {
        storageModule.libraryDatabase.invoiceDao().deleteByInvoicePaymentById(id)
    }

    /**
     * All four values go to the DAO in this order; the matching rule, including how the Double
     * amount is compared, is set by its query.
     */
    override fun deleteByInvoicePaymentByParams(
        amount: Double,
        payMode: Int,
        cardNumber: String,
        authCode: String
    ) {
        storageModule.libraryDatabase.invoiceDao()
            .deleteByInvoicePaymentByParams(amount, payMode, cardNumber, authCode)
    }


    companion object {
        /**
         * TAG labels the error logs; the debug log in postInvoicePaymentCallback uses its own
         * "###" tag.
         */
        private const val TAG = "InvoiceRepository"
    }

}
