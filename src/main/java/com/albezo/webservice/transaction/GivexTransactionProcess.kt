/*
 * Runs a gift-card payment against the Givex host for the current POS transaction and records the
 * outcome as split-tender entities. Construction copies the inputs, loads the data services and
 * stores the configured host addresses, and then on the IO dispatcher picks a void, return or sale
 * request from the transaction type and the sign of the amount due. A sale first asks the host for
 * SKU promotions and writes any matching discounts into the shared TempSaleItems before redeeming;
 * if the redemption then fails, the saved items are put back. Replies are handled on the main
 * dispatcher: success builds the tenders and posts metadata and the transaction to the server,
 * while an error goes to the callback with PAYMENT_ERROR_CODE. State moves through the TempTxnData
 * and TempSaleItems singletons and the companion flag isPartialApproved.
 */
package com.albezo.webservice.transaction

import android.content.Context
import com.albezo.data.local.pref.LibraryPreferenceManager
import com.albezo.data.model.request.GivexParams
import com.albezo.data.model.request.GivexRequest
import com.albezo.data.model.response.GivexParsedResponse
import com.albezo.repository.ResponseResult
import com.albezo.services.DataServices
import com.albezo.utils.toStringByGson
import com.albezo.webservice.AppController
import com.albezo.webservice.callback.Callback
import com.albezo.webservice.callback.JobCallback
import com.albezo.webservice.db.controller.ControllerDataSync
import com.albezo.webservice.db.entity.PaymentSetupEntity
import com.albezo.webservice.db.entity.PosTxnSplitTenderEntity
import com.albezo.webservice.enums.ItemTransactionType
import com.albezo.webservice.enums.PaymentMode
import com.albezo.webservice.enums.TransactionType
import com.albezo.webservice.model.CustomDiscountEntity
import com.albezo.webservice.model.`object`.RcSaleItem
import com.albezo.webservice.model.response.RcResponse
import com.albezo.webservice.storage.CacheMemory
import com.albezo.webservice.transaction.temp.TempSaleItems
import com.albezo.webservice.transaction.temp.TempTxnData
import com.albezo.webservice.util.RCIDGenerator
import com.albezo.webservice.util.RcApiResponseCodes
import com.albezo.webservice.util.Util
import com.albezo.webservice.util.runOnThread

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class GivexTransactionProcess : BaseTransactionProcess {

    /**
     * Card number sent in every request and copied onto each tender built from the reply.
     */
    private val cardNo : String
    /**
     * Card security value passed as the last GivexParams argument of every request type.
     */
    private var securityNumber: String
    private var dataServices: DataServices? = null
    /**
     * Host reference of the earlier transaction, sent only by the void request; the first
     * constructor leaves it null.
     */
    private var txnReference: String? = null
    /**
     * Source of the merchant ID, host password, primary and secondary host, and processor ID; a
     * missing authData gives empty credentials rather than an exception.
     */
    private var paymentSetupEntity: PaymentSetupEntity?


    constructor(context: Context?, cardNo: String, txnType: TransactionType?, mode: PaymentMode?, securityNo: String, paymentSetupEntity: PaymentSetupEntity, callback: Callback<RcResponse>?) : super() {
        // Every field is assigned before initializeData, initLocalData and paymentGatewayProcess
        // run, because the gateway work started at the end reads them.
        this.context = context
        this.transType = txnType
        this.payMode = mode
        this.cardNo = cardNo
        this.securityNumber = securityNo
        this.paymentSetupEntity = paymentSetupEntity
        this.txnCallback = callback

        // dataServices is assigned before the gateway call starts, as the void and return paths
        // on the IO thread read it.
        initializeData()
        initLocalData()
        paymentGatewayProcess()
    }

    /**
     * Takes the reference of an earlier transaction for a void; note that securityNo comes before
     * txnType here, unlike the first constructor.
     */
    constructor(context: Context?, cardNo: String, securityNo: String, txnType: TransactionType?, mode: PaymentMode?, paymentSetupEntity: PaymentSetupEntity, txnReference: String?, callback: Callback<RcResponse>?) : super() {
        this.context = context
        this.transType = txnType
        this.payMode = mode
        this.txnCallback = callback
        this.cardNo = cardNo
        this.txnReference = txnReference
        this.securityNumber = securityNo
        this.paymentSetupEntity = paymentSetupEntity

        initializeData()
        initLocalData()
        paymentGatewayProcess()
    }

    private fun initLocalData() {
        this.dataServices = AppController.getDataServices()
    }

    override fun paymentGatewayProcess() {
        // Hosts are written to library preferences before the request thread starts, presumably so
        // the repository call picks them up; null hosts are passed through as they are.
        val libraryPreference: LibraryPreferenceManager = AppController.getDataServices().storageModule.libraryPreference
        libraryPreference.setGivexHost(paymentSetupEntity?.authData?.primaryHost, paymentSetupEntity?.authData?.secondaryHost)
        // All network work runs off the main thread; each branch below switches back to
        // Dispatchers.Main before touching the callback or posting results.
        runOnThread(Dispatchers.IO){
            givexPayment()
        }
    }

    private fun givexPayment() {
        // A fresh 32-bit snowflake ID is drawn per attempt and sent as the request ID, so each
        // retry gets a new one.
        hostRequestId = RCIDGenerator.snowFlake32Bit()

        // An exchange where the customer is owed money (amount to pay below zero, e.g. -15.0) is
        // handled as a return; an exchange with a positive amount and every other non-void type go
        // to the sale path.
        if (transType === TransactionType.REFUND || (transType === TransactionType.EXCHANGE && TempTxnData.txnAmountToPay < 0.00)) {
            processReturnTransaction()
        } else if (transType === TransactionType.VOID) {
            processVoidTransaction()
        } else if (transType === TransactionType.EXCHANGE && TempTxnData.txnAmountToPay > 0.00) {
            processSaleTransaction()
        } else {
            processSaleTransaction()
        }
    }

    //Gift Card Void Transaction
    private fun processVoidTransaction() {
        val messageType: String = TransactionType.VOID.code.toString()
        // The amount is sent without its sign: -12.5 becomes "12.5". The void sends the earlier
        // reference and no SKU list.
        val params = GivexParams(
            "en",
            hostRequestId,
            (paymentSetupEntity?.authData?.merchantID ?: "" ).trim(),
            ( paymentSetupEntity?.authData?.hostPassword ?: "" ).trim(),
            cardNo,
            TempTxnData.txnAmountToPay.toString().replace("-",""),//Absolute amount
            txnReference,
            null,
            securityNumber).getParams("C")
        val givexReq = GivexRequest("C", messageType, "2.0", params)
        hostRequest = givexReq.toStringByGson()

        // On success the reply is kept as JSON in hostResponse before the tenders are built on the
        // main dispatcher; on error only the callback is told, and no tender is created.
        dataServices?.givexRepository?.execute(givexReq) {
            if (it is ResponseResult.Success){
                val data = it.data
                hostResponse = data?.toStringByGson()
                runOnThread(Dispatchers.Main){ setPaymentResponseAndPostToServer(data) }
            }else if (it is ResponseResult.Error){
                runOnThread(Dispatchers.Main) {
                    txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, it.message)
                }
            }
        }
    }

    //Gift Card Return Transaction
    private fun processReturnTransaction() {
        val messageType: String = TransactionType.REFUND.code.toString()
        // Same layout as the void request but with message type "I" and an empty reference in
        // place of txnReference; the amount is again sent unsigned.
        val params = GivexParams(
            "en",
            hostRequestId,
            (paymentSetupEntity?.authData?.merchantID ?: "" ).trim(),
            ( paymentSetupEntity?.authData?.hostPassword ?: "" ).trim(),
            cardNo,
            TempTxnData.txnAmountToPay.toString().replace("-",""),
            "",
            null,
            securityNumber).getParams("I")

        val givexReq = GivexRequest("I", messageType, "2.0", params)
        hostRequest = givexReq.toStringByGson()

        dataServices?.givexRepository?.execute(givexReq) {
            if (it is ResponseResult.Success){
                val data = it.data
                hostResponse = data?.toStringByGson()
                runOnThread(Dispatchers.Main){ setPaymentResponseAndPostToServer(data) }
            }else if (it is ResponseResult.Error){
                runOnThread(Dispatchers.Main) {
                    txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, it.message)
                }
            }
        }
    }

    //Gift Card Sale Transaction

    private fun processSaleTransaction() {

        // For a later part of a split payment the promotion lookup is skipped and the remaining
        // amount is redeemed directly, so discounts are applied only once per transaction.
        if (TempTxnData.isSplitTxn && TempTxnData.splitTxnDoneCount != 0) {
            doSaleTransaction()
            return
        }

        // Backup of the sale items, restored if the sale fails after promotions were applied
        val tempSaleItemsClone: List<RcSaleItem> = TempSaleItems.getTempSaleItemsList().map { it.clone() }

        // Kept so the transaction-level discount can be restored if the redemption fails after
        // promotions have replaced it.
        val txnLevelDiscountId: Int = TempTxnData.txnLevelDiscountId
        val messageType: String = TransactionType.SALE.code.toString()
        val params = GivexParams(
            "en",
            hostRequestId,
            (paymentSetupEntity?.authData?.merchantID ?: "" ).trim(),
            ( paymentSetupEntity?.authData?.hostPassword ?: "" ).trim(),
            cardNo,
            TempTxnData.txnAmountToPay.toString(),
            null,
            getSKUs(),
            securityNumber ).getSkuPromoRequest()
        // Promotion lookup request ("GP"); its reply only drives the discounts and never completes
        // the payment by itself.
        val txnReq = GivexRequest("GP", messageType, "2.0", params)

        AppController.getDataServices().givexRepository.execute(txnReq) {
            var isPromoApplied = false
            if (it is ResponseResult.Success) {
                // Each promo entry is read by position: index 0 is matched against itemId, index 2
                // against a discount description, and index 3 is the total discount amount as
                // text.
                val promoList = it.data?.skuPromoList?.filterNotNull()

                val promoName = promoList?.map { promo -> promo[2] }

                val customDiscounts = ControllerDataSync.getInstance()
                    .getDiscountsByDesc(promoName)

                // The custom discount cache is cleared before it is refilled, so entries from an
                // earlier lookup do not mix with this one.
                CacheMemory.clearCustomCacheDiscountList()

                for (tempSaleItem in TempSaleItems.getTempSaleItemsList()) {
                    // Quantities of all lines sharing this itemId are summed and truncated to Int;
                    // e.g. lines of 1.0 and 2.0 give 3, and a promo total "6.00" then gives 2.0
                    // per line for discount and discountRate.
                    var quantity = 0.0
                    val tempSaleItemWithSameId = TempSaleItems.getTempSaleItemsList()
                        .filter { saleItem -> saleItem.itemId == tempSaleItem.itemId }
                    for (item in tempSaleItemWithSameId) {
                        quantity += item.quantity
                    }
                    val quantityWithSameId: Int = quantity.toInt()

                    // Caps how many times a promo can be applied to lines of this itemId at the
                    // combined quantity; the counter restarts for every outer line, so lines with
                    // the same ID are visited again and overwritten with the same values.
                    var discountedQuantity = 0

                    for (item in TempSaleItems.getTempSaleItemsList()) {
                        if (item.itemId == tempSaleItem.itemId) {
                            if (promoList != null) {
                                for (list in promoList) {
                                    if (list[0] == item.itemId && discountedQuantity != quantityWithSameId) {
                                        // A promo whose description matches no local discount is
                                        // skipped and does not count toward discountedQuantity.
                                        val customDiscount = customDiscounts.firstOrNull { discount -> discount.description == list[2] }
                                        customDiscount?.let {
                                            item.isTxnLevelDiscount = false
                                            item.discountId =
                                                customDiscount.discountID
                                            item.discount =
                                                list[3].toDoubleOrNull()?.div(quantityWithSameId)
                                                    ?: 0.0
                                            item.discountRate =
                                                list[3].toDoubleOrNull()?.div(quantityWithSameId)
                                                    ?: 0.0

                                            val totalDisc =
                                                list[3].toDoubleOrNull() ?: 0.0

                                            val customDiscountEntity = CustomDiscountEntity()
                                            customDiscountEntity.discountID = item.discountId
                                            customDiscountEntity.itemId = item.itemId
                                            customDiscountEntity.updatedDiscountRate = item.discountRate
                                            // The cache entry carries the per-unit rate,
                                            // presumably for reUpdateTempSaleItems to apply when
                                            // it recalculates the items.
                                            CacheMemory.updateCustomDiscountsCache(
                                                customDiscountEntity
                                            )

                                            discountedQuantity++
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // runBlocking holds the repository callback's thread until the block on the main
                // dispatcher returns, so item recalculation starts on the main thread before this
                // callback finishes.
                runBlocking(Dispatchers.Main){
                    if (!promoList.isNullOrEmpty()) {
                        TempSaleItems.reUpdateTempSaleItems(
                            false, false, false, false,
                            object : JobCallback {
                                override fun onJobFinished() {
                                    CacheMemory.clearCustomCacheDiscountList()
                                    isPromoApplied = true
                                    if (TempTxnData.isSplitTxn) {
                                        // After discounts change the totals, a split payment
                                        // redeems only its split amount instead of the
                                        // recalculated amount due.
                                        TempTxnData.txnAmountToPay = TempTxnData.splitAmount
                                    }
                                    // Passing the clone and the saved discount ID lets
                                    // doSaleTransaction undo the promotion if the redemption is
                                    // declined.
                                    doSaleTransaction(
                                        promoList,
                                        isPromoApplied,
                                        tempSaleItemsClone,
                                        txnLevelDiscountId
                                    )
                                }
                            })
                    } else {
                        doSaleTransaction()
                    }
                }
            } else if (it is ResponseResult.Error) {
                // A failed promotion lookup does not stop the payment; it falls through to a plain
                // redemption with no discounts.
                doSaleTransaction()
            }
        }
    }


    private fun doSaleTransaction(
        appliedSkuList: List<List<String>>? = null,
        isPromoApplied: Boolean = false,
        rcSaleItemClone: List<RcSaleItem>? = null,
        txnLevelDiscountId: Int? = null,
    ) {
        // When promotions were applied, the SKU list is limited to SALE-type lines whose itemId
        // appears in a promo entry; an item matching two promo entries is added twice.
        val skuItems: MutableList<List<String>> = ArrayList()
        val rcSaleItems = TempSaleItems.getTempSaleItemsList().filter {
            it.itemTxnType == ItemTransactionType.SALE
        }
        for (item in rcSaleItems) {
            appliedSkuList?.let {
                for (list in appliedSkuList) {
                    if (item.itemId == list[0]) {
                        skuItems.add(
                            java.util.Arrays.asList(
                                item.itemId,
                                item.sellingPrice.toString(),
                                item.quantity.toString()
                            )
                        )
                    }
                }
            }
        }

        val messageType: String = TransactionType.SALE.code.toString()
        // The redemption ("VF") sends the signed amount to pay, and it sends either every item or
        // only the promoted SALE lines.
        val params = GivexParams(
            "en",
            hostRequestId,
            (paymentSetupEntity?.authData?.merchantID ?: "" ).trim(),
            ( paymentSetupEntity?.authData?.hostPassword ?: "" ).trim(),
            cardNo,
            TempTxnData.txnAmountToPay.toString(),
            null,
            if (!isPromoApplied) getSKUs() else skuItems,
            securityNumber).getParams("VF")

        val txnReq = GivexRequest("VF", messageType, "2.0", params)

        hostRequest = txnReq.toStringByGson()
        AppController.getDataServices().givexRepository.execute(txnReq) {
            if (it is ResponseResult.Success) {
                val result = it.data
                hostResponse = result?.toStringByGson()
                // A positive redeemed amount replaces the amount to pay; e.g. 50.0 due and "30.00"
                // redeemed sets isPartialApproved and records 30.0. A missing or zero value leaves
                // the amount unchanged.
                if ((result?.redeemedAmount?.toDoubleOrNull() ?: 0.00) > 0.00) {
                    if ((TempTxnData.txnAmountToPay != result?.redeemedAmount?.toDoubleOrNull())) {
                        isPartialApproved = true
                    }
                    TempTxnData.txnAmountToPay = result?.redeemedAmount?.toDoubleOrNull() ?: 0.0
                }

                // A new main-dispatcher scope is used only to run the tender building and posting
                // on the main thread.
                val scope = CoroutineScope(Dispatchers.Main)
                scope.launch {
                    setPaymentResponseAndPostToServer(result)
                }
            } else if (it is ResponseResult.Error) {
                val errorMessage = it.message
                // When a promotion was applied, the saved discount ID and the cloned items are
                // restored and the totals recalculated, so the cart matches what it was before the
                // lookup.
                if (isPromoApplied) {
                    txnLevelDiscountId?.let {
                        TempTxnData.txnLevelDiscountId = txnLevelDiscountId
                    }
                    TempSaleItems.getTempSaleItemsList().clear()
                    TempSaleItems.addToTempSaleItems(rcSaleItemClone?.toList())
                    TempSaleItems.reUpdateTempSaleItems(false)
                }
                runOnThread(Dispatchers.Main){
                    txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, errorMessage)
                }
            }
        }
    }

    // Get all items in sku List
    private fun getSKUs(): List<List<String>> {
        // Each item becomes a triple of itemId, sellingPrice and quantity as strings, whatever its
        // itemTxnType; the result is a read-only copy.
        val skuItems: MutableList<List<String>> = ArrayList()
        TempSaleItems.getTempSaleItemsList().forEach {
            skuItems.add(
                listOf<String>(
                    it.itemId,
                    it.sellingPrice.toString(),
                    it.quantity.toString()
                )
            )
        }
        return skuItems.toList()
    }

    private fun setPaymentResponseAndPostToServer(giveXParsedResponse: GivexParsedResponse?) {

        // A new sale tender replaces any earlier one on every successful reply; the two post calls
        // at the end of this method run after both tenders are set.
        posTxnSplitTender = PosTxnSplitTenderEntity()
        posTxnSplitTender?.let { sTender ->
            sTender.setAuthCode(giveXParsedResponse?.transactionCode)
            sTender.setReferenceNumber(giveXParsedResponse?.authReference)
            sTender.setCardNumber(cardNo)
            sTender.setCardType("")
            sTender.setCheckValidated(1)
            sTender.setCouponId(TempTxnData.txnLevelCouponId)
            // payMode must be non-null here, because the !! operator throws otherwise.
            sTender.setPayModeId(payMode!!.code)
            sTender.setProcessor("")
            sTender.setSerialNumber(1)
            sTender.setTxnNumber(saleTxnNumber)
            sTender.approvalCode = "0"
            // The balance is set only when the host returned one; otherwise the entity keeps its
            // default.
            if (!Util.isEmpty(giveXParsedResponse?.balance)) {
                sTender.balanceAmount = giveXParsedResponse?.balance?.toDouble() ?: 0.00
            }
            // In an exchange where the customer is owed money (txnTotal below zero) the sale
            // tender is recorded as 0.00, because that value is carried by the return tender;
            // otherwise the amount to pay, which may have been reduced by a partial redemption, is
            // used.
            sTender.setTotalAmount(if (TempTxnData.isExchangeTxn) if (TempTxnData.txnTotal < 0.00) 0.00 else TempTxnData.txnAmountToPay else TempTxnData.txnAmountToPay )
            sTender.setTenderAmount(if (TempTxnData.isExchangeTxn) if (TempTxnData.txnTotal < 0.00) 0.00 else TempTxnData.txnAmountToPay else TempTxnData.txnAmountToPay )
            sTender.setTipAmount( TempTxnData.tenderTipAmount )
            sTender.setTenderedAmount(TempTxnData.tenderedAmount)
            sTender.setChangeAmount(TempTxnData.changeAmount)
            val currentTimeMillis = System.currentTimeMillis()
            sTender.timestamp = currentTimeMillis
            sTender.merchantFee = 0.00

            // An exchange records a second tender against returnTxnNumber, and both tenders share
            // one timestamp.
            if (TempTxnData.isExchangeTxn) { // if exchange txn then need to record return split tender
                returnTxnSplitTender = PosTxnSplitTenderEntity()

                returnTxnSplitTender?.let { returnTender ->
                    returnTender.setAuthCode(giveXParsedResponse?.authReference)
                    returnTender.setCardNumber(cardNo)
                    returnTender.setCardType("")
                    returnTender.setCheckValidated(1)
                    returnTender.setCouponId(TempTxnData.txnLevelCouponId)
                    returnTender.setPayModeId(payMode!!.code)
                    returnTender.setProcessor("")
                    returnTender.setReferenceNumber(giveXParsedResponse?.authReference)
                    returnTender.setSerialNumber(1)
                    returnTender.setTxnNumber(returnTxnNumber)
                    returnTender.timestamp = currentTimeMillis
                    if (!Util.isEmpty(giveXParsedResponse?.balance)) {
                        returnTender.setBalanceAmount(giveXParsedResponse?.balance?.toDouble() ?: 0.00)
                    }

                    // Mirrors the sale tender: with txnTotal -10.0 the return tender gets the
                    // amount to pay and the sale tender 0.00; with txnTotal 15.0 the return tender
                    // gets 0.00.
                    val returnTenderTotalAmount = if (TempTxnData.txnTotal < 0.00) TempTxnData.txnAmountToPay else 0.00

                    returnTender.setTotalAmount(returnTenderTotalAmount)
                    returnTender.setTenderAmount(returnTenderTotalAmount)
                    returnTender.setTipAmount(0.00)
                    returnTender.setTenderedAmount(returnTenderTotalAmount)
                    returnTender.setChangeAmount(0.00)

                }
            }
        }

        // Payment metadata is posted before the transaction, tagged "GIVEX" with the configured
        // processor ID, which may be null.
        postPosPaymentMetadataToServer(0, paymentSetupEntity?.processor?.processorID,"GIVEX")


        postTransactionToServer()
    }

    companion object {
        private val TAG = GivexTransactionProcess::class.java.simpleName

        /**
         * Companion-level, so it is shared by every instance; this class only ever sets it to
         * true, when the host redeems a positive amount different from the amount requested.
         */
        var isPartialApproved = false

    }
}
