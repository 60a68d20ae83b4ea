/*
 * Loads open, overdue and partially paid invoices from the web service, filters them for the list
 * and search screens, and turns a chosen invoice into the cart used for tendering. getAllInvoices
 * or getAllInvoicesId fills invoiceList and the search LiveData, and search then filters that
 * list. setInvoiceItem copies the invoice into TempSaleItems and TempTxnData and signals
 * makeCartLiveData. onTenderButtonClick starts payment only once that cart holds items, so the
 * cart must be built before tendering.
 */
package com.albezo.mpos.v2.viewmodel

import android.app.Application
import android.content.Context
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.albezo.mpos.v2.R
import com.albezo.mpos.v2.activity.BaseActivity
import com.albezo.mpos.v2.custom.DialogUtils
import com.albezo.mpos.v2.transaction.TenderPaymentProcess
import com.albezo.webservice.RcWebServices
import com.albezo.webservice.model.`object`.RcSaleItem
import com.albezo.webservice.model.response.InvoiceResponse
import com.albezo.webservice.model.response.Items
import com.albezo.webservice.transaction.temp.TempSaleItems
import com.albezo.webservice.transaction.temp.TempTxnData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class InvoicePaymentsViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * Set only by search; reading it before the first search throws
     * UninitializedPropertyAccessException.
     */
    lateinit var searchQuery : String
    /**
     * Starts true and is set false when either fetch returns, whether it succeeds or fails.
     */
    val loading = MutableStateFlow(true)
    /**
     * Unfiltered source that search works from; null until a fetch returns and empty after a
     * failed fetch.
     */
    var invoiceList: List<InvoiceResponse>? = null
    val invoiceLiveData = MutableLiveData<List<InvoiceResponse>>(emptyList())
    val invoiceSearchLiveData = MutableLiveData<List<InvoiceResponse>>(emptyList())
    /**
     * Posted true once makeCart has copied an invoice into the temporary cart and transaction
     * data.
     */
    val makeCartLiveData = MutableLiveData(false)
    val invoiceItemLiveData = MutableLiveData<InvoiceResponse>()
    val invoicePaymentItemsLiveData = MutableLiveData<List<Items>>(emptyList())
    var currentInvoiceResponse: InvoiceResponse? = null

    fun onTenderButtonClick(view: View?, activity: BaseActivity, context: Context, tenderPaymentProcess: TenderPaymentProcess) {
        // A tender can start only with at least one item in the temporary cart; otherwise an error
        // dialog is shown instead.
        if (TempSaleItems.getTempSaleItemsCount() > 0) {
            proceedToPayment(
                view = view,
                activity = activity,
                context = context,
                tenderPaymentProcess = tenderPaymentProcess
            )
        } else {
            DialogUtils.showErrMessage(
                context,
                context.getString(R.string.no_item_found_in_cart_msg)
            )
        }

    }

    private fun proceedToPayment(view: View?, activity: BaseActivity, context: Context, tenderPaymentProcess: TenderPaymentProcess) {
        // These tenders show a progress dialog while the payment starts
        when(view!!.id){
            R.id.llLava,
            R.id.llVenuenext,
            R.id.llSkidata ->{
                activity.showProgressDialog(false)
            }
        }
        // Runs for every tender, after the progress dialog for the three listed ones.
        tenderPaymentProcess.startPaymentProcess(view)
    }

    /**
     * Fills the temporary cart from the invoice asynchronously; the transaction totals are written
     * only in the success callback.
     */
    private fun makeCart(invoiceResponse: InvoiceResponse, activity: BaseActivity) {
        if (invoiceResponse.items != null) {
            TempSaleItems.addToTempSaleItemsFromInvoice(
                invoiceResponse,
                object : com.albezo.webservice.callback.Callback<List<RcSaleItem>> {
                    override fun onSuccess(response: List<RcSaleItem>?) {
                        // Only positive amounts overwrite TempTxnData, so an invoice with a total
                        // or due of 0.0 leaves the earlier value in place.
                        if (invoiceResponse.totalAmount > 0.0) {
                            TempTxnData.txnTotal = invoiceResponse.totalAmount
                        }
                        if (invoiceResponse.dueAmount > 0.0) {
                            TempTxnData.txnTotalDue = invoiceResponse.dueAmount
                            TempTxnData.txnAmountToPay = invoiceResponse.dueAmount
                            // The due amount feeds the total due, the amount to pay and the
                            // tendered amount, so an invoice totalling 100 with 40 due tenders 40.
                            TempTxnData.tenderedAmount = invoiceResponse.dueAmount
                        }

                        TempTxnData.invoiceObject = invoiceResponse
                        TempTxnData.invoiceId = invoiceResponse.id.toString()
                        TempTxnData.txnNumber = invoiceResponse.transaction?.transactionNumber
                        Timber.i(response.toString())
                        // postValue is used because it can be called from any thread.
                        makeCartLiveData.postValue(true)
                    }

                    // Failure is only logged; makeCartLiveData is not posted, so no screen is told
                    // to move on.
                    override fun onFailure(code: Int, message: String) {
                        Timber.e(code.toString() + message)
                    }
                })
        } else {
            activity.showAlertInvoice("Cart is empty")
        }
    }


    fun setInvoiceItem(invoiceResponse: InvoiceResponse,
                       activity: BaseActivity,
                       context: Context,
                       tenderPaymentProcess: TenderPaymentProcess
    ) {
        currentInvoiceResponse = invoiceResponse
        if (currentInvoiceResponse != null) {
            makeCart(invoiceResponse, activity)
        }
        // Publishes the invoice lines with null entries dropped; an invoice whose items list is
        // null posts null.
        viewModelScope.launch(Dispatchers.IO) {
            invoicePaymentItemsLiveData.postValue(invoiceResponse.items?.filterNotNull())
        }
    }

    fun getAllInvoices() {
        // The status string asks the service only for invoices that can still take a payment.
        RcWebServices.getInstance(getApplication()).getInvoices(
            "OPEN,OVERDUE,PARTIALLYPAID",
            object : com.albezo.webservice.callback.Callback<List<InvoiceResponse>> {
                override fun onSuccess(invoiceRes: List<InvoiceResponse>?) {
                    Timber.i("invoice response  : $invoiceRes")
                    // Keep only invoices linked to a transaction
                    invoiceList = invoiceRes?.filter { it.transaction?.transactionNumber != null }
                    // Takes the first entry of the unfiltered response, so it can be an invoice
                    // that invoiceList excluded.
                    invoiceItemLiveData.postValue(invoiceRes?.firstOrNull())
                    invoiceSearchLiveData.postValue(invoiceList)
                    loading.value = false
                }

                override fun onFailure(code: Int, message: String?) {
                    Timber.e("getInvoices onError: $message")
                    // The search LiveData is left as it was, but later searches run over this
                    // empty list and show nothing.
                    invoiceList = listOf()
                    loading.value = false
                }
            })

    }

    fun getAllInvoicesId(invoiceID: String) {
        RcWebServices.getInstance(getApplication()).getInvoiceById(invoiceID,
            "OPEN,OVERDUE,PARTIALLYPAID",
            object : com.albezo.webservice.callback.Callback<List<InvoiceResponse>> {
                override fun onSuccess(invoiceRes: List<InvoiceResponse>?) {
                    Timber.i("RESPONSE : $invoiceRes")
                    // Unlike getAllInvoices, the response is kept without dropping invoices that
                    // lack a transaction number.
                    invoiceList = invoiceRes
                    invoiceItemLiveData.postValue(invoiceRes?.firstOrNull())
                    invoiceSearchLiveData.postValue(invoiceList)
                    loading.value = false
                }

                override fun onFailure(code: Int, message: String?) {
                    Timber.e("getInvoicePaymentsById onError: $message")
                    invoiceList = listOf()
                    loading.value = false
                }
            })
    }

    /**
     * Turns an ISO timestamp with a numeric zone offset into day/month/year text; a parse error is
     * logged and an empty string returned.
     */
    fun getDate(dateStr: String): String {
        try {
            val isoFmt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH)
            val fmt = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
            val date: Date? = isoFmt.parse(dateStr)
            return date?.let { fmt.format(it) }.toString()
        } catch (e: Exception) {
            Timber.e(e, "error while parsing data $e")
        }
        return ""
    }

    /**
     * Matches the query against name, number and transaction number, ignoring case; an empty query
     * restores the full list.
     */
    fun search(search: String) {
        searchQuery = search
        try {
            if (search.isNotEmpty()) {
                // Filters invoiceList, so after getAllInvoices only invoices linked to a
                // transaction can match.
                invoiceSearchLiveData.postValue(invoiceList?.filter {
                    it.name.toString().lowercase().contains(search.lowercase())
                            || it.number.toString().lowercase().contains(search.lowercase())
                            || it.transaction?.transactionNumber.toString().lowercase().contains(search.lowercase())
                })
            } else {
                Timber.d("invoiceList ${invoiceList}")
                invoiceSearchLiveData.postValue(invoiceList)
            }
        } catch (t: Throwable) {
            Timber.e(t,"Error while search data")
        }
    }
}
