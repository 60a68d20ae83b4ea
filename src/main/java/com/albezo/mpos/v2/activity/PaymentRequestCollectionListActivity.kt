/*
 * Lists locally stored payment requests and lets the user resolve each one against a PAX terminal.
 * Tapping a row stores it in paymentRequestEntity and runs a local detail report on the terminal
 * by its ECR reference. A found entry fills the report fields, is posted once to the server as
 * payment metadata, and then leads to a choice between voiding it on the terminal or adding it to
 * the current sale. Adding it runs a SALE transaction process whose result arrives in txnCallback,
 * which opens checkout or, when offline, queues the request for a periodic upload worker.
 */
package com.albezo.mpos.v2.activity

import android.content.DialogInterface
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.google.gson.Gson
import com.pax.poslink.PaymentRequest
import com.pax.poslink.PosLink
import com.pax.poslink.ProcessTransResult
import com.pax.poslink.ReportRequest
import com.pax.poslink.ReportResponse
import com.albezo.data.local.db.entity.PaymentRequestEntity
import com.albezo.mpos.v2.R
import com.albezo.mpos.v2.AlbeZoApp
import com.albezo.mpos.v2.adapter.PaymentRequestCollectionAdapter
import com.albezo.mpos.v2.custom.CustomAlertDialog
import com.albezo.mpos.v2.custom.DialogUtils
import com.albezo.mpos.v2.transaction.PaxPosLinkTransactionProcess
import com.albezo.mpos.v2.util.Util
import com.albezo.mpos.v2.viewmodel.PaymentRequestCollectionViewModel
import com.albezo.webservice.RcWebServices
import com.albezo.webservice.callback.Callback
import com.albezo.webservice.db.entity.PaymentMetadata
import com.albezo.webservice.db.entity.PosPaymentsEntity
import com.albezo.webservice.enums.PaymentMode
import com.albezo.webservice.enums.TransactionType
import com.albezo.webservice.model.PosPaymentsDataModel
import com.albezo.webservice.model.response.RcResponse
import com.albezo.webservice.pax.POSLinkCreatorWrapper
import com.albezo.webservice.pax.PaxCommSettings
import com.albezo.webservice.service.TransactionWorker
import com.albezo.webservice.storage.ApiPreferences
import com.albezo.webservice.transaction.BaseTransactionProcess
import com.albezo.webservice.transaction.temp.TempSaleItems
import com.albezo.webservice.transaction.temp.TempTxnData
import com.albezo.webservice.util.RCIDGenerator
import com.albezo.webservice.util.RcApiResponseCodes
import com.albezo.webservice.util.RcTxnNumberGenerator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.TimeUnit

class PaymentRequestCollectionListActivity : BaseActivity() {
    /**
     * Built and given its communication settings in onCreate, then shared by the report and void
     * requests.
     */
    private lateinit var paxPosLink: PosLink
    lateinit var processTransResult: ProcessTransResult
    /**
     * Set only when the report finds the entry, and every path to finisTransaction passes through
     * that branch first.
     */
    private lateinit var reportResponse: ReportResponse
    lateinit var viewModel: PaymentRequestCollectionViewModel
    private lateinit var paymentRequestAdapter: PaymentRequestCollectionAdapter
    private lateinit var rvPaymentRequest: RecyclerView
    /**
     * Set by the adapter click in onCreate before reportRequest runs, so every later method reads
     * the row the user tapped.
     */
    lateinit var paymentRequestEntity: PaymentRequestEntity
    /**
     * Filled from the report's RefNum and sent as OrigRefNum when the payment is voided.
     */
    var originReferenceNumber: String? = null
    /**
     * Report response serialized as JSON and stored as the metadata response in
     * postPosPaymentMetadataToServer.
     */
    var hostResponse: String? = null
    var cardNumber: String? = null

    /**
     * Receives the result of the SALE process started in finisTransaction.
     */
    private val txnCallback: Callback<RcResponse> = object : Callback<RcResponse> {
        override fun onSuccess(response: RcResponse) {
            lifecycleScope.launch(Dispatchers.IO) {
                // The stored request is removed by its ECR reference before the response code is
                // checked, so it goes on both branches.
                AlbeZoApp.getDataServices().deletePaymentRequestCollection(paymentRequestEntity.ecrRefNumber)
            }
            if (0 == response.responseCode) {
                // Only an approved result (code 0) keeps the transaction numbers and moves on to
                // checkout.
                RcTxnNumberGenerator.saveTransactionNumbers()
                showProgressDialog(false)
                startNewActivity(FinalCheckoutActivity::class.java, false)
            } else {
                showProgressDialog(false)
                DialogUtils.showErrMessage(context, response.responseMessage)
            }
        }

        override fun onFailure(code: Int, message: String) {
            Timber.e("Transaction onFailure - $code : $message")
            if (RcApiResponseCodes.isOfflineCodes(code)) {
                // Store the request offline and schedule a periodic sync once the network is back

                val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()

                // Prefers the current transaction number and generates an ID from the register ID
                // only when that number is empty.
                var txnNumber = TempTxnData.txnNumber

                txnNumber = if(Util.isEmpty(txnNumber)){
                    RCIDGenerator.generate32BitIDAsString(ApiPreferences.getRegisterId(context).toLong())
                }else{
                    txnNumber
                }

                // Stores the last request object sent by the transaction process, so the worker
                // can upload it later.
                insertOfflineTxnRequest(txnNumber,"Transaction",BaseTransactionProcess.LAST_REQUEST_OBJ.toString())

                // Runs every 15 minutes, but the CONNECTED constraint holds each run until a
                // network is available.
                val uploadWorkRequest = PeriodicWorkRequest.Builder(TransactionWorker::class.java,
                    15L, TimeUnit.MINUTES)

                uploadWorkRequest.addTag(TransactionWorker::class.java.simpleName)
                uploadWorkRequest.setConstraints(constraints)

                // With KEEP, an already enqueued worker under the same unique name stays as it is,
                // so repeated offline failures do not stack up workers.
                WorkManager
                    .getInstance(context)
                    .enqueueUniquePeriodicWork(
                        TransactionWorker::class.java.simpleName,
                        ExistingPeriodicWorkPolicy.KEEP,
                        uploadWorkRequest.build()
                    )
                // Reports the offline case as success code 0, so the record is deleted,
                // transaction numbers are saved and checkout opens as for an online approval.
                onSuccess(RcResponse(0, getString(R.string.success)))
                return
            }
            Timber.i("Transaction onFailure" + message)
            showProgressDialog(false)
            // validateNull guards the comparison against a null message, and the match ignores
            // case.
            if (Util.validateNull(message).equals("NOT FOUND", ignoreCase = true)) {
                DialogUtils.showWarnYesOrNoDialog(
                    context, getString(R.string.void_error),
                    getString(R.string.void_error_message),
                    CustomAlertDialog.OnCustomClickListener { dialog -> dialog.dismiss() },
                    CustomAlertDialog.OnCustomClickListener {
                        // The second button leaves for the cart, and the first only closes the
                        // dialog.
                        startNewActivity(CartItemsActivity::class.java, false)
                    }
                )
            } else {
                DialogUtils.showErrMessage(context, message)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_request_collection_list)
        displayBackButton()
        paxPosLink = POSLinkCreatorWrapper.getPosLinkInstance(this)
        // Communication settings are applied before any ProcessTrans call uses the instance.
        paxPosLink.SetCommSetting(PaxCommSettings.getPaxProcessorTypeCommSettings())
        viewModel = ViewModelProvider(this).get(PaymentRequestCollectionViewModel::class.java)
        rvPaymentRequest = findViewById(R.id.rvPaymentRequest)
        // The row click stores the entity first because reportRequest reads paymentRequestEntity.
        paymentRequestAdapter = PaymentRequestCollectionAdapter(){
            paymentRequestEntity = it
            reportRequest()
        }
        rvPaymentRequest.adapter = paymentRequestAdapter
        // Starts the load, and the observer below resubmits the list each time it changes,
        // including the reload after a NOT FOUND deletion.
        viewModel.getPaymentRequests()
        viewModel.paymentRequest.observe(this) {
            paymentRequestAdapter.submitList(it)

        }

    }

    /**
     * Asks the terminal for its local record of the selected payment, for all EDC types, matched
     * by ECR reference number.
     */
    private fun reportRequest(){
        showProgressDialog(true)
        val request = ReportRequest()
        request.ECRRefNum = paymentRequestEntity.ecrRefNumber
        request.TransType = request.ParseTransType("LOCALDETAILREPORT")
        request.EDCType = request.ParseEDCType("ALL")

        // Clears any payment request left from an earlier void so that only the report request is
        // attached to this call.
        paxPosLink.PaymentRequest = null
        paxPosLink.ReportRequest = request
        lifecycleScope.launch(Dispatchers.IO){
            try {

                // ProcessTrans blocks while the terminal answers, which is why it runs on the IO
                // dispatcher.
                processTransResult = paxPosLink.ProcessTrans()

                // A non-empty RefNum is the sign that the terminal knows this payment.
                if (paxPosLink.ReportResponse.RefNum.isNullOrEmpty().not()){
                    reportResponse = paxPosLink.ReportResponse
                    cardNumber = paxPosLink.ReportResponse.CardInfo.CardBin
                    hostResponse = Gson().toJson(paxPosLink.ReportResponse)
                    originReferenceNumber = paxPosLink.ReportResponse.RefNum.toString()
                    // The server post happens only once per row, and later selections go straight
                    // to the action choice.
                    if (paymentRequestEntity.isRetrieveEntrySaved.not()){
                        postPosPaymentMetadataToServer(0,null,"pax",paymentRequestEntity)
                    } else {
                        showActionAlert()
                    }
                } else {
                   // Without a reference number, the report's result text decides between removing
                   // the row and showing the text as an error.
                   val errMessage =  paxPosLink.ReportResponse.ResultTxt

                    // The payment is unknown to the terminal: drop the local record and refresh the list
                    if (errMessage.contains("NOT FOUND")){
                        AlbeZoApp.getDataServices().deletePaymentRequestCollectionById(paymentRequestEntity.id)
                        delay(300)
                        viewModel.getPaymentRequests()
                        activity.runOnUiThread {
                            showProgressDialog(false)
                            DialogUtils.showErrMessage(context, "Not Found")
                        }
                    } else {
                        activity.runOnUiThread {
                            showProgressDialog(false)
                            DialogUtils.showErrMessage(context, errMessage)
                        }
                    }
                }
            }catch (e: Throwable) {
                // Failures of the report call only close the progress dialog and print the trace,
                // with no message to the user.
                showProgressDialog(false)
                e.printStackTrace()
            }
        }
    }

    /**
     * Called only from reportRequest with resCode 0, a null processorID and "pax", so the payment
     * is marked approved and no processor ID is set.
     */
    private fun postPosPaymentMetadataToServer(
        resCode: Int,
        processorID: Int?,
        terminal: String,
        requestData: PaymentRequestEntity
    ) {
        //Send Payments Data to API Post API
        try {
            // The server payload is keyed by the row's own transaction number, not the one in
            // TempTxnData.
            val txnNumber: String = requestData.txnNumber
            //Add a POS Payment
            val newPayment = PosPaymentsEntity()
            newPayment.isApproved = resCode == 0
            newPayment.transactionNumber = txnNumber
            // The request carries one payment, so its sequence is 0.
            newPayment.sequence = 0
            // tenderType and amount are stored as strings and parsed here, and a non-numeric value
            // throws into the catch below.
            newPayment.payModeID = requestData.tenderType.toInt()
            newPayment.amount = requestData.amount.toDouble()
            newPayment.cardNumber = cardNumber
            if (null != processorID) {
                newPayment.processorID = processorID
            }
            newPayment.invoiceNumber = requestData.invoiceNumber
            val paymentMetadata = PaymentMetadata()
            if (!com.albezo.webservice.util.Util.isEmpty(terminal)) {
                paymentMetadata.processor = terminal
            }
            paymentMetadata.request = requestData.request
            paymentMetadata.response = hostResponse
            newPayment.paymentMetadata = paymentMetadata
            val posPaymentsDataModel = PosPaymentsDataModel()
            posPaymentsDataModel.transactionNumber = txnNumber
            val arr: MutableList<PosPaymentsEntity> = ArrayList()
            arr.add(newPayment)
            posPaymentsDataModel.payments = arr
            //call the api
            RcWebServices.getInstance(context)
                .postPosPaymentsData(posPaymentsDataModel,object : Callback<PosPaymentsDataModel> {
                    override fun onSuccess(response: PosPaymentsDataModel) {
                        Timber.i(" Post PosPayments Data onSuccess")
                        lifecycleScope.launch(Dispatchers.IO) {
                            AlbeZoApp.getDataServices().updateRetrievalStatus(true,requestData.ecrRefNumber)
                        }
                        // Marks the row as retrieved, so the next selection shows the action
                        // choice without posting again.
                        updateRetrievalStatus()
                        showActionAlert()
                    }

                    override fun onFailure(code: Int, message: String) {
                        Timber.e("Post PosPayments Data Failure, message : $message")
                        // Only offline codes queue the JSON payload for a later upload, and other
                        // failures are just logged.
                        if (RcApiResponseCodes.isOfflineCodes(code)) {
                            insertOfflineTxnRequest(
                                RCIDGenerator.generate32BitIDAsString(
                                    ApiPreferences.getRegisterId(
                                        context
                                    ).toLong()
                                ),
                                "Transaction",
                                Gson().toJson(posPaymentsDataModel)
                            )
                        }
                        // Both outcomes mark the row retrieved and continue to the action choice,
                        // so a failed post is not retried on the next selection.
                        updateRetrievalStatus()
                        showActionAlert()
                    }
                })
            } catch (e: Exception) {
                Timber.e(e, "Exception :: " + e.message)
        }
    }

    /**
     * Index 0 of the list is always VOID, and index 1 appears only when the cart has items.
     */
    fun showActionAlert() {
        showProgressDialog(false)
        DialogUtils.showListDialogOnUiThread(
            activity, getString(R.string.void_return_confirm),
            getActionSelectionList()
        ) { dialog: DialogInterface?, which: Int ->
            when (which) {
                0 -> voidTransaction()

                // A non-zero edge total is tried first and copied into txnTotal on a match, and
                // otherwise txnTotal itself must equal the payment amount.
                1 -> if (0.0 != TempTxnData.txnEdgeTotal && isSameAmount(TempTxnData.txnEdgeTotal, paymentRequestEntity.amount.toDouble())){
                    TempTxnData.txnTotal = TempTxnData.txnEdgeTotal
                    finisTransaction()
                } else if(isSameAmount(TempTxnData.txnTotal, paymentRequestEntity.amount.toDouble())){
                    finisTransaction()
                } else {
                    DialogUtils.showErrMessage(context, "Invalid Amount")
                }
            }

        }
    }

    /**
     * Compares amounts in whole cents after rounding. For example, 19.999 gives 1999.9, which
     * rounds to 2000, and 20.0 gives 2000, so the two count as equal.
     */
    private fun isSameAmount(total: Double, amount: Double): Boolean =
        Math.round(total * 100) == Math.round(amount * 100)

    private fun updateRetrievalStatus(){
        lifecycleScope.launch(Dispatchers.IO) {
            AlbeZoApp.getDataServices().updateRetrievalStatus(true,paymentRequestEntity.ecrRefNumber)
        }
    }

    /**
     * Hands the terminal's report response to a SALE transaction process, which reports back
     * through txnCallback.
     */
    private fun finisTransaction() {
        showProgressDialog(true)

        PaxPosLinkTransactionProcess(
            this,
            TransactionType.SALE,
            PaymentMode.getPaymentModeById(paymentRequestEntity.tenderType.toInt()),
            reportResponse,
            txnCallback
        )
    }

    override fun displayBackButton() {
        // Does nothing when the activity has no action bar.
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.title = "Unused Payment"
        }
    }

    /**
     * Adding to a transaction is offered only while the temporary sale has items, and otherwise
     * VOID is the only choice.
     */
    private fun getActionSelectionList(): Array<String> {
        val fullList = arrayOf("VOID", "Add to Transaction")
        val list = arrayOf("VOID")
        return if (TempSaleItems.getTempSaleItemsList().isEmpty()) {
            list
        } else fullList
    }

    /**
     * Voids the original terminal payment, found by the reference number from the last report,
     * using the row's tender type.
     */
    private fun voidTransaction() {
        showProgressDialog(true)
        val request = PaymentRequest()
        request.ECRRefNum = paymentRequestEntity.ecrRefNumber
        request.TransType = request.ParseTransType("VOID")
        // The tender type is looked up from the payment mode ID and upper-cased before it is
        // parsed as a PAX tender name.
        request.TenderType = request.ParseTenderType(PaymentMode.getCodeById(paymentRequestEntity.tenderType.toInt()).toString().uppercase())
        request.OrigRefNum = originReferenceNumber
        paxPosLink.PaymentRequest = request

        lifecycleScope.launch(Dispatchers.IO){
            try {

                processTransResult = paxPosLink.ProcessTrans()

                // The row is deleted only when the terminal reports the void as approved.
                if (processTransResult.Code != ProcessTransResult.ProcessTransResultCode.OK || paxPosLink.PaymentResponse?.ResultCode != "000000") {
                    // Prefers the terminal's result text and falls back to the ProcessTrans
                    // message when there is no payment response.
                    val errMessage = paxPosLink.PaymentResponse?.ResultTxt ?: processTransResult.Msg
                    activity.runOnUiThread {
                        showProgressDialog(false)
                        DialogUtils.showErrMessage(context, errMessage)
                    }
                    return@launch
                }
                // Deletes the row by ECR reference, and the activity then finishes instead of
                // refreshing the list.
                AlbeZoApp.getDataServices().deletePaymentRequestCollection(paymentRequestEntity.ecrRefNumber)

                activity.runOnUiThread {
                    showProgressDialog(false)
                    Toast.makeText(applicationContext, "Success", Toast.LENGTH_SHORT).show()
                    finish()
                }

            }catch (e: Throwable) {
                // The error is shown on the UI thread, and the activity stays
                // open.
                activity.runOnUiThread {
                    showProgressDialog(false)
                    DialogUtils.showErrMessage(context, e.message ?: e.toString())
                }
                e.printStackTrace()
            }
        }
    }

}
