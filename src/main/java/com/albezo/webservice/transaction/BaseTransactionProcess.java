/*
 * Runs the shared steps of a sale, refund, void or exchange, whatever the payment mode. The
 * four-argument constructor numbers the transaction and then calls the subclass's
 * paymentGatewayProcess. postTransactionToServer subtracts each tender from TempTxnData's due
 * amount. While money is still owed it only queues the tender and reports back. Once the balance
 * settles it builds transaction, item, modifier, exchange and loyalty rows in static lists.
 * saveTxnDataInLocalDb writes those rows to the local database on an IO thread, then builds one
 * positional-array JSON request and posts it, or takes the invoice or order path; failed posts
 * queue the last request for a periodic TransactionWorker. The static lists are shared by every
 * instance and persist across split-tender passes until clearPosTxnRequestStaticData empties them.
 */
package com.albezo.webservice.transaction;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.albezo.data.local.db.entity.EntertainmentEventEntity;
import com.albezo.data.local.db.entity.PackageItemEntity;
import com.albezo.webservice.AppController;
import com.albezo.webservice.AppExecutors;
import com.albezo.webservice.NetworkConnection;
import com.albezo.webservice.R;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.AppDatabase;
import com.albezo.webservice.db.controller.ControllerCashManagement;
import com.albezo.webservice.db.controller.ControllerCustomer;
import com.albezo.webservice.db.controller.ControllerDataSync;
import com.albezo.webservice.db.controller.ControllerTxns;
import com.albezo.webservice.db.controller.DbController;
import com.albezo.webservice.db.controller.InvoiceRepository;
import com.albezo.webservice.db.controller.LoyaltyRepository;
import com.albezo.webservice.db.entity.CashManagementEntity;
import com.albezo.webservice.db.entity.ExchangeTransactionEntity;
import com.albezo.webservice.db.entity.InvoiceEntity;
import com.albezo.webservice.db.entity.InvoicePaymentEntity;
import com.albezo.webservice.db.entity.ModifierOptionsEntity;
import com.albezo.webservice.db.entity.ModifiersEntity;
import com.albezo.webservice.db.entity.OfflineTxnRequestEntity;
import com.albezo.webservice.db.entity.PaymentMetadata;
import com.albezo.webservice.db.entity.PosAuthDotNetTxnsEntity;
import com.albezo.webservice.db.entity.PosPaymentsEntity;
import com.albezo.webservice.db.entity.PosTxnItemsEntity;
import com.albezo.webservice.db.entity.PosTxnLoyaltyEntity;
import com.albezo.webservice.db.entity.PosTxnModifiersEntity;
import com.albezo.webservice.db.entity.PosTxnSignatureEntity;
import com.albezo.webservice.db.entity.PosTxnSplitTenderEntity;
import com.albezo.webservice.db.entity.PosTxnsEntity;
import com.albezo.webservice.db.entity.SignatureEntity;
import com.albezo.webservice.db.relation.ModifierWithOptions;
import com.albezo.webservice.enums.FeeReasonCode;
import com.albezo.webservice.enums.ItemTransactionType;
import com.albezo.webservice.enums.ItemType;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.enums.PosConfigType;
import com.albezo.webservice.enums.TransactionType;
import com.albezo.webservice.giftsts.GiftResponse;
import com.albezo.webservice.model.PosPaymentsDataModel;
import com.albezo.webservice.model.object.LastTxnNumber;
import com.albezo.webservice.model.object.OrderObject;
import com.albezo.webservice.model.object.RcSaleItem;
import com.albezo.webservice.model.object.SignaturesData;
import com.albezo.webservice.model.request.InvoicePaymentRequest;
import com.albezo.webservice.model.request.OrderCheckoutRequest;
import com.albezo.webservice.model.request.OrderCheckoutResponse;
import com.albezo.webservice.model.request.OrderPaymentDetail;
import com.albezo.webservice.model.request.OrderPaymentRequest;
import com.albezo.webservice.model.request.PayMode;
import com.albezo.webservice.model.request.Payments;
import com.albezo.webservice.model.request.Register;
import com.albezo.webservice.model.request.RequestBuilder;
import com.albezo.webservice.model.response.InvoiceResponse;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.service.SignatureWorker;
import com.albezo.webservice.service.TransactionWorker;
import com.albezo.webservice.storage.ApiPreferences;
import com.albezo.webservice.transaction.temp.TempSaleItems;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.util.CurrencyUtil;
import com.albezo.webservice.util.RCIDGenerator;
import com.albezo.webservice.util.RcApiResponseCodes;
import com.albezo.webservice.util.RcDateFormatter;
import com.albezo.webservice.util.Util;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * This Class has common methods which used for all type of transactions
 * with different payment modes.
 */

@SuppressWarnings("ConstantConditions")
public abstract class BaseTransactionProcess {

    private static final String TAG = BaseTransactionProcess.class.getSimpleName();
    protected Context context;
    /**
     * Receives the result reported to the caller: onSuccess with code 0 when a split-tender
     * balance remains, and the outcome of sendToTxnCallback after the local save.
     */
    protected Callback<RcResponse> txnCallback;
    /**
     * Gift-card response of the current tender; when non-null, setTxnSplitTenderData queues it and
     * pairs it with posTxnSplitTender so its JSON row can read that tender's amount.
     */
    protected GiftResponse pcGiftStsTxn;
    private Disposable disposable;
    /**
     * transType drives numbering and post routing; subTxnType starts equal to it and is written as
     * the sub type on every PosTxnsEntity built here.
     */
    protected TransactionType transType, subTxnType;
    protected PaymentMode payMode;
    /**
     * Card-processor record for the current tender; setTxnSplitTenderData stamps it with the sale
     * or refund number and appends it to authNetDetailsList.
     */
    protected PosAuthDotNetTxnsEntity posAuthDotNetTxns;
    /**
     * Refund-side tender of an exchange, read only when TempTxnData.isExchangeTxn is set, where it
     * goes to returnPosTxnSplitTenderList.
     */
    protected PosTxnSplitTenderEntity returnTxnSplitTender;
    /**
     * Numeric suffixes of the generated numbers, assigned as a side effect of
     * generateTxnNumberByTxnType; parseCheckoutResponse replaces saleTxnId with the server's id.
     */
    protected long saleTxnId, returnTxnId, exchangeTxnId;
    /**
     * txnDate holds epoch seconds as text; the host fields carry the processor's invoice id, raw
     * request, raw response and request id into postPosPaymentMetadataToServer.
     */
    protected String saleTxnNumber, returnTxnNumber, exchangeTxnNumber, txnDate, referenceTxnNumber,
            hostInvoiceID, hostRequest, hostResponse, hostRequestId,
            giftRequestID;
    /**
     * Set only by setExchangeTxnData; when non-null, an exchange link row is written locally and,
     * for exchanges, added to the JSON request.
     */
    protected ExchangeTransactionEntity exchangeTxn;

    /**
     * Public static copy of the request most recently built by getPosTxnJsonData;
     * localCallback.onFailure stores its text as the offline transaction request.
     */
    public static JSONObject LAST_REQUEST_OBJ = new JSONObject();
    /**
     * Reused for two requests: getPosTxnJsonData builds the main transaction request in it, and
     * packageItemCallback later replaces it with the package-item request.
     */
    private JSONObject txnRequestJsonObj = new JSONObject();
    /**
     * Static row lists are shared by every instance in the process and keep growing across
     * split-tender passes, so they can hold data for only one transaction at a time until
     * clearPosTxnRequestStaticData empties them.
     */
    private static final List<PosTxnsEntity> posTxnList = new ArrayList<>();
    /**
     * Not final, because setTransactionData assigns a new list on each settled pass; it stays null
     * until the first such pass.
     */
    private static List<PosTxnItemsEntity> posTxnItemsList;
    protected PosTxnSplitTenderEntity posTxnSplitTender;
    private static final List<PosAuthDotNetTxnsEntity> authNetDetailsList = new ArrayList<>();
    private static final List<PosTxnSplitTenderEntity> posTxnSplitTenderList = new ArrayList<>();
    private static final List<PosTxnSplitTenderEntity> returnPosTxnSplitTenderList = new ArrayList<>();
    private static final List<PosTxnModifiersEntity> posTxnModifiersList = new ArrayList<>();
    protected static List<GiftResponse> pcGiftStsTxnList = new ArrayList<>();
    /**
     * Pairs each queued gift response with the tender it paid; addPosGiftStsTxnDetails reads the
     * amount back from here.
     */
    private static final Map<GiftResponse, PosTxnSplitTenderEntity> pcGiftStsTenderMap = new HashMap<>();
    private static final List<PosTxnLoyaltyEntity> posTxnLoyaltyList = new ArrayList<>();
    /**
     * Most recently built transaction row; after an exchange it is the refund row, and
     * getPosTxnJsonData reads only its payment mode, which both rows share.
     */
    private PosTxnsEntity posTxn;

    /**
     * These JSON arrays are created on first use. All except the exchange and loyalty arrays are
     * appended to rather than reset, so they grow for as long as this instance builds requests.
     */
    private JSONArray jsonPosTxnArray = null;
    private JSONArray jsonPosTxnItemsArray = null;
    private JSONArray jsonPosTxnSplitTenderArray = null;
    private JSONArray jsonPosAuthDotNetTxnArray = null;
    private JSONArray jsonPosTxnModifiersArray = null;
    private JSONArray jsonPosGiftStsTxnArray = null;
    private JSONArray jsonPosExchangeTxnArray = null;
    private JSONArray jsonPosTxnLoyaltyArray = null;
    private JSONArray jsonPosTxnPackItemArray = null;
    /**
     * Reference taken from TempSaleItems in setTransactionData; addPosTxnPackageItemDetails reads
     * it later to find package items after the main post succeeds.
     */
    private List<RcSaleItem> tempSaleItemList = new ArrayList<>();

    /**
     * Sets no fields, so context, modes and callback stay null until assigned.
     */
    public BaseTransactionProcess() {
    }

    /**
     * Stores only the context; type, mode and callback stay null, so the constructor starts no
     * processing.
     */
    public BaseTransactionProcess(Context context) {
        super();
        this.context = context;
    }

    /**
     * Nothing starts unless both type and mode are non-null; then numbering runs before
     * paymentGatewayProcess, so subclass code already sees the generated numbers and
     * TempTxnData.txnDate. Because an overridable method is called from the constructor, subclass
     * fields initialised in their declarations or constructors are not yet assigned when
     * paymentGatewayProcess runs.
     */
    public BaseTransactionProcess(Context context, TransactionType transactionType,
                                  PaymentMode paymentMode, Callback<RcResponse> callback) {
        this.context = context;
        transType = transactionType;
        payMode = paymentMode;
        txnCallback = callback;
        this.subTxnType = transactionType;
        if (transType != null && payMode != null) {
            initializeData();
            paymentGatewayProcess();
        }
    }

    /**
     * Method to initialize data before proceeding with payment mode processes.
     */
    protected void initializeData() {

        // An invoice payment keeps the number already held in TempTxnData.txnNumber instead of
        // generating one, and the sale id is parsed from its last slash-separated segment; for a
        // number ending in /42, saleTxnId becomes 42.
        if (TempTxnData.invoiceId != null) {

            Timber.i(" invoiceId : " + TempTxnData.invoiceId);

            // Epoch seconds as text; the value is mirrored into TempTxnData so any code reading
            // TempTxnData gets the same timestamp.
            txnDate = String.valueOf(Calendar.getInstance().getTimeInMillis() / 1000);

            TempTxnData.txnDate = txnDate;

            if (!Util.isEmpty(TempTxnData.txnNumber)) {

                saleTxnNumber = TempTxnData.txnNumber;
                String[] splitData = TempTxnData.txnNumber.split("/");
                if (!Util.isEmpty(splitData[splitData.length - 1])) {
                    // A non-numeric last segment throws NumberFormatException here; nothing in
                    // this method catches it, so it leaves the constructor.
                    saleTxnId = Long.parseLong(splitData[splitData.length - 1]);
                }
            }
        } else {
            if (transType == TransactionType.EXCHANGE) {
                // An exchange needs three numbers: the sale and refund halves each draw from their
                // own sequence, and the exchange number links them. TempTxnData.txnNumber is set
                // to the sale number.
                saleTxnNumber = generateTxnNumberByTxnType(context, TransactionType.SALE.getCode());
                returnTxnNumber = generateTxnNumberByTxnType(context, TransactionType.REFUND.getCode());
                exchangeTxnNumber = generateTxnNumberByTxnType(context, TransactionType.EXCHANGE.getCode());
                referenceTxnNumber = TempTxnData.returnRefTxnNumber;
                TempTxnData.txnNumber = saleTxnNumber;
                TempTxnData.returnTxnNumber = returnTxnNumber;
                TempTxnData.exchangeTxnNumber = exchangeTxnNumber;
            } else if (transType == TransactionType.REFUND || transType == TransactionType.VOID
                    || transType == TransactionType.VOID_SALE) {
                // Refunds and both void types draw from the refund sequence, and the original
                // transaction's number comes from TempTxnData.returnRefTxnNumber.
                returnTxnNumber = generateTxnNumberByTxnType(context, TransactionType.REFUND.getCode());
                TempTxnData.txnNumber = returnTxnNumber;
                TempTxnData.returnTxnNumber = returnTxnNumber;
                referenceTxnNumber = TempTxnData.returnRefTxnNumber;
            } else if (transType == TransactionType.SALE) {
                // Only a sale gets a sale number here; any other transaction type reaches the
                // timestamp below with every number unset.
                saleTxnNumber = generateTxnNumberByTxnType(context, transType.getCode());
                TempTxnData.txnNumber = saleTxnNumber;
            }

            // The timestamp is taken after numbering in this branch; the invoice branch above sets
            // its own.
            txnDate = String.valueOf(Calendar.getInstance().getTimeInMillis() / 1000);

            TempTxnData.txnDate = txnDate;

            // Logging only; a failure here is caught so it cannot stop the transaction.
            try {
                Timber.i("Transaction Date :: " + TempTxnData.txnDate);
                Timber.i("Transaction Number :: " + TempTxnData.txnNumber);
                Timber.i("return Transaction Number :: " + TempTxnData.returnTxnNumber);
                Timber.i("exchange Transaction Number :: " + TempTxnData.exchangeTxnNumber);
                Timber.i(" reference Transaction Number :: " + referenceTxnNumber);

            } catch (Exception e) {
                Timber.e(e, "Error while accessing data : " + e.getMessage());
            }
        }
    }


    /**
     * Method is used to generate TransactionNumber for SALE,EXCHANGE,REFUND,VOID
     * in the form YEAR/txnType/registerId/txnId
     */
    public String generateTxnNumberByTxnType(Context context, int txnType) {
        // Builds YEAR/type/register/nextId, where nextId is one more than the last number stored
        // in preferences for the same family. Refunds and voids share the refund family. For
        // example, register 7 with a stored sale number ending in 41 produces year/code/7/42 and
        // sets saleTxnId to 42.
        Timber.i(" Transaction Type : " + txnType);
        StringBuilder builder = new StringBuilder();
        long lastTxnId;
        try {
            builder.append(Calendar.getInstance().get(Calendar.YEAR));
            builder.append("/");
            builder.append(txnType);
            builder.append("/");
            // A register id of 0 writes the literal DEMO segment instead of a number.
            builder.append(ApiPreferences.getRegisterId(context) == 0 ?
                    "DEMO/" :
                    ApiPreferences.getRegisterId(context) + "/");

            // The last numbers are only read from preferences here; this method does not write the
            // new number back.
            LastTxnNumber lastTxnNumberObj = ApiPreferences.getLastTxnNumberObj(context);
            String lastTxnNo= null;
            // With no stored object, or no stored number for this family, the id starts from 0, so
            // the first number ends in 1.
            if (lastTxnNumberObj != null ) {
                try {
                    Timber.i("lastTxnNumberObj " + new Gson().toJson(lastTxnNumberObj));
                }catch (Exception e){
                    Timber.e("error while accessing lastTxnNumberObj " + e.getMessage());
                }
                if(txnType==TransactionType.SALE.getCode()) {

                    lastTxnNo = lastTxnNumberObj.getSaleTransactionNumber();

                }else if(txnType==TransactionType.REFUND.getCode() ||
                        txnType==TransactionType.VOID.getCode() ||
                        txnType==TransactionType.VOID_SALE.getCode()) {

                    lastTxnNo = lastTxnNumberObj.getRefundTransactionNumber();

                }else if(txnType==TransactionType.EXCHANGE.getCode())
                {
                    lastTxnNo = lastTxnNumberObj.getExchangeTransactionNumber();
                }
                // Starts at 0 so a family with an empty or unmatched stored number still yields id
                // 1.
                lastTxnId = 0;
                if (!Util.isEmpty(lastTxnNo)) {
                    // Only the last slash-separated segment is parsed. If it is not numeric, the
                    // exception is caught below and the partial text year/type/register/ is
                    // returned without an id.
                    String[] splitData = lastTxnNo.split("/");
                    if (!Util.isEmpty(splitData[splitData.length - 1])) {
                        lastTxnId = Long.parseLong(splitData[splitData.length - 1]);
                    }
                }
            } else {
                lastTxnId = 0;
                Timber.e("lastTxnNumberObj is null");
            }
            Timber.i( " lastTxnId is " + lastTxnId);

            // Each branch stores the new id in its matching field as well as appending it; a type
            // code outside these families appends no id.
            if(txnType==TransactionType.SALE.getCode()) {

                builder.append(saleTxnId  = lastTxnId + 1);

            }else if(txnType==TransactionType.REFUND.getCode() ||
                    txnType==TransactionType.VOID.getCode() ||
                    txnType==TransactionType.VOID_SALE.getCode()) {

                builder.append(returnTxnId  = lastTxnId + 1);

            }else if(txnType==TransactionType.EXCHANGE.getCode())
            {
                exchangeTxnId = lastTxnId + 1;
                builder.append(exchangeTxnId);
            }

            Timber.i("Generate " + TransactionType.getValue(txnType)
                    + " TxnNumber :: " + builder);

        } catch (Exception e) {
            Timber.e(e, " Exception: " + txnType);
        }

        // Returns whatever was built, which may be partial if an exception stopped the builder
        // early.
        return builder.toString();
    }

    /**
     * @return posTxnSplitTenderList
     */
    public static List<PosTxnSplitTenderEntity> getPosTxnSplitTenderList() {
        // Returns the live static list, not a copy, so changes made by callers affect what is
        // later saved and posted.
        return posTxnSplitTenderList;
    }

    /**
     * Returns the live static list of processor records.
     */
    public static List<PosAuthDotNetTxnsEntity> getPosAuthDotNetTxnList() {
        return authNetDetailsList;
    }

    /**
     * Removes by equals and returns the same live list.
     */
    public static List<PosTxnSplitTenderEntity> removePosTxnSplitTenderData(PosTxnSplitTenderEntity posTxnSplitTenderEntity) {
        posTxnSplitTenderList.remove(posTxnSplitTenderEntity);
        return posTxnSplitTenderList;
    }

    /**
     * @return returnPosTxnSplitTenderList
     */
    public static List<PosTxnSplitTenderEntity> getReturnPosTxnSplitTenderList() {
        // Returns the live static list of refund-side tenders used by exchanges.
        return returnPosTxnSplitTenderList;
    }

    /**
     * Method which initiates Transaction process by posting data to both backend and locally.
     */
    protected void postTransactionToServer() {

        // Each cash tender is recorded in cash management on every call, including each partial
        // payment of a split tender, before the balance is checked.
        if(payMode.getCode() == PaymentMode.CASH.getCode()){
            saveCashManagement();
        }

        Timber.i("postTransactionToServer called");

        // Reduces the outstanding balance by this tender, passed through
        // CurrencyUtil.toTwoDecimalsDouble: for example, 50.00 due with 20.00 paid leaves 30.00.
        TempTxnData.txnTotalDue = CurrencyUtil.toTwoDecimalsDouble((TempTxnData.txnTotalDue - TempTxnData.txnAmountToPay));

        // For a void, a nonzero merchant fee on the current tender is also taken off the due
        // amount, so posTxnSplitTender must be non-null here.
        if (transType == TransactionType.VOID) {
            if (posTxnSplitTender.getMerchantFee() != 0) {
                TempTxnData.txnTotalDue = TempTxnData.txnTotalDue - posTxnSplitTender.getMerchantFee();
            }
        }

        // Running total of all tenders so far; it feeds the paid and tendered amounts on the
        // transaction rows.
        TempTxnData.totalTenderedAmount = TempTxnData.totalTenderedAmount + TempTxnData.tenderedAmount;

        // Tendering continues while money is still owed. It also continues while a negative
        // balance remains on an exchange, on a return in mode 3, or on a return that is already
        // split; for example, an exchange at -5.00 after one refund tender continues. Any other
        // case, including exactly 0 or a negative plain-sale balance, settles.
        if (TempTxnData.txnTotalDue > 0
                || (TempTxnData.txnTotalDue < 0 &&
                (TempTxnData.isExchangeTxn
                        || (TempTxnData.isReturnTxn
                        && TempTxnData.returnTxnMode == 3)
                        || (TempTxnData.isReturnTxn
                        && TempTxnData.isSplitTxn)))) {

            /**
             * Transaction amount is not settled. continuing with SplitTenderScreen.
             */
            TempTxnData.isSplitTxn = true;
            // Queues this tender now so the next pass adds to the list; transaction and item rows
            // are not built until the balance settles.
            setTxnSplitTenderData();
            Timber.i("Transaction total due : " + TempTxnData.txnTotalDue);
            Timber.i("navigating to the split tender screen");
            // This success is posted on the main thread and only signals that more tendering is
            // needed; nothing has been saved yet.
            new AppExecutors().mainThread().execute(() -> txnCallback.onSuccess(new RcResponse(0, "Success")));
        } else {

            /**
             * Transaction amount is settled. continuing with posting transaction.
             */
            TempTxnData.txnTotalDue = 0;

            // Any earlier partial pass marks the whole transaction as split tender, whatever mode
            // the final tender used.
            TempTxnData.payMode = TempTxnData.isSplitTxn ? PaymentMode.SPLIT_TENDER : payMode;

            // Order matters: the main row and items are built first, then the final tender is
            // queued, and the exchange's refund row is appended after the sale row.
            setTransactionData();

            setTxnSplitTenderData();

            // Only exchanges add the second transaction row and the exchange link.
            if (TempTxnData.isExchangeTxn) {
                setExchangeTxnData();
            }

            // add loyalty data
            if (TempTxnData.posTxnLoyalty != null) {
                // A redeemed reward entity is reused with this transaction's number and discount,
                // and sendTextMessage is called with 2 for the customer.
                final PosTxnLoyaltyEntity rewardTxn = TempTxnData.posTxnLoyalty;
                rewardTxn.setTransactionNumber(TempTxnData.txnNumber);
                rewardTxn.setDiscountAmount(TempTxnData.loyaltyDiscountAmount);
                posTxnLoyaltyList.add(rewardTxn);
                LoyaltyServices.getInstance(context).sendTextMessage(2, TempTxnData.customer);
            }

            // Points are earned only on plain sales for an enrolled customer when loyalty is
            // enabled. The save runs inside calculateEarnPoints' callback, whether or not an
            // entity came back.
            if (ApiPreferences.isLoyaltyEnabled(context) && !TempTxnData.isReturnTxn && !TempTxnData.isExchangeTxn &&
                    TempTxnData.customer != null && TempTxnData.customer.getLoyaltyProgramEnrolled()) {

                LoyaltyServices.getInstance(context).calculateEarnPoints(TempTxnData.customer, entity -> {

                    if (entity != null) {
                        posTxnLoyaltyList.add(entity);
                    }

                    if (entity != null) {
                        LoyaltyServices.getInstance(context).sendTextMessage(3, TempTxnData.customer);
                    }

                    String message = "Transaction Success. Posting to backend";
                    saveTxnDataInLocalDb(0, message);
                });

            } else {
                // Without earning, the save runs directly with key 0.
                String message = "Transaction Success. Posting to backend";
                saveTxnDataInLocalDb(0, message);
            }
        }
    }

    /**
     * Writes one cash movement per cash tender. The amount is the absolute value of
     * txnAmountToPay, so -12.50 is stored as 12.50. The type is a refund for returns and for
     * exchanges with a negative total, and a sale otherwise.
     */
    private void saveCashManagement() {
        Timber.i("save Cash Management called ");

        CashManagementEntity cashManagement = new CashManagementEntity();

        // The employee id is left unset when no one is logged in.
        if (ApiPreferences.getLoggedInEmp(context) != null) {
            cashManagement.setEmployeeId(ApiPreferences.getLoggedInEmp(context).getEmpId());
        }

        cashManagement.setRegisterId(ApiPreferences.getRegisterId(context));

        // Falls back to the current system timestamp when there is no txnDate; otherwise it parses
        // the stored epoch-seconds text.
        if (Util.isEmpty(TempTxnData.txnDate)) {
            cashManagement.setDate(RcDateFormatter.getCurrentTimeStampFromSystem());
        } else {
            cashManagement.setDate(Long.parseLong(TempTxnData.txnDate));
        }

        double amount = TempTxnData.txnAmountToPay < 0.0 ?
                (TempTxnData.txnAmountToPay * -1.0) : TempTxnData.txnAmountToPay;

        cashManagement.setCashTransAmount(CurrencyUtil.toTwoDecimalsDouble(amount));

        if ((TempTxnData.isExchangeTxn && TempTxnData.txnTotal < 0) || TempTxnData.isReturnTxn) {
            cashManagement.setCashManagementType("CASH REFUND");
        } else {
            cashManagement.setCashManagementType("CASH SALE");
        }

        Timber.i("saving CashManagement : %s", new Gson().toJson(cashManagement));

        // The insert is handed to ControllerCashManagement with a callback that only logs the new
        // row id.
        ControllerCashManagement.getInstance().insert(cashManagement, id -> Timber.i("Insert Row " + id + ""));
    }

    /**
     * fetch tx request data and post to the backend.
     * if no internet, prepare the data and all data to a awaiting list.
     */
    private void getTxnRequestAndPostToServer() {

        // The JSON is built first even on paths that never send it, because building it also
        // stores LAST_REQUEST_OBJ for the offline queue in localCallback.onFailure.
        Timber.i("get Transaction Request And Post To Server called");

        JSONObject jsonObject = getPosTxnJsonData();

        // Without a connection no post is tried: localCallback.onFailure queues LAST_REQUEST_OBJ
        // for the worker and still runs the refund, order and signature steps.
        if (NetworkConnection.isConnected(context)) {

            // Sale routing: invoice payments use the invoice API; with no order and CTO items, an
            // order is created, paid and checked out; an existing CTO order goes straight to
            // payment; anything else posts the transaction JSON. Non-sale types always post the
            // JSON.
            if (transType == TransactionType.SALE) {
                if (TempTxnData.invoiceId != null) {
                    // localCallback is passed directly on this path, so no package-item rows are
                    // posted for invoices.
                    updateInvoicePaymentStatus(localCallback);
                } else {
                    if (TempTxnData.orderObject == null) {
                        if (TempTxnData.ctoItemCount > 0) {
                            createOrderRequest();
                        } else {
                            RcWebServices.getInstance(context).postTransactionData(jsonObject, packageItemCallback);
                        }
                    } else {
                        if ("CTO".equalsIgnoreCase(TempTxnData.orderObject.getType())) {
                            createOrderPayment();
                        } else {
                            RcWebServices.getInstance(context).postTransactionData(jsonObject, packageItemCallback);
                        }
                    }
                }
            } else {
                RcWebServices.getInstance(context).postTransactionData(jsonObject, packageItemCallback);
            }
        } else {
            String networkMessage = "Looks like you have an unstable network at the moment, Please try again in a while";
            Timber.e("NO_INTERNET_ERROR " + networkMessage);
            localCallback.onFailure(RcApiResponseCodes.NETWORK_AUTHENTICATION_CODE, networkMessage);
        }
    }

    /**
     * Posts a new order marked PAID; on success its id and object replace TempTxnData's so
     * createOrderPayment can read the order amount. Any failure, including a null body, goes to
     * localCallback.onFailure, which queues the transaction offline.
     */
    private void createOrderRequest() {
        Timber.i("create OrderRequest called");
        OrderObject orderObject = RequestBuilder.getOrderRequest(context, false);
        orderObject.setPaymentStatus("PAID");
        RcWebServices.getInstance(context).postOrder(orderObject, new Callback<OrderObject>() {
            @Override
            public void onSuccess(OrderObject response) {
                if (response != null) {
                    TempTxnData.orderId = response.getOrderID();
                    TempTxnData.orderObject = response;
                    createOrderPayment();
                    Timber.i("postOrder was success");
                } else {
                    Timber.e("creating Order Request was failed");
                    localCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, context.getResources().
                            getString(R.string.something_went_wrong));
                }
            }

            @Override
            public void onFailure(int responseCode, String errorMessage) {
                Timber.e("creating Order Request failed: %s", errorMessage);
                localCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, errorMessage);
            }
        });
    }

    /**
     * Pays the order with every queued tender, then runs checkout, which supplies the final
     * transaction number.
     */
    private void createOrderPayment() {
        Timber.i("Creating order payment");

        // A split tender compares the running total, a single tender its own amount; for example,
        // an order of 30.00 paid with 10.00 and 20.00 totals 30.00 and proceeds, while 25.00 fails
        // with the generic error.
        double tenderAmount = TempTxnData.isSplitTxn ? TempTxnData.totalTenderedAmount :
                TempTxnData.txnAmountToPay;

        double orderAmount = (double) TempTxnData.orderObject.getAmount();

        // Paying less than the order amount is not sent at all and is reported to localCallback as
        // a payment error.
        if (tenderAmount >= orderAmount) {
            RcWebServices.getInstance(context).orderPayment(String.valueOf(TempTxnData.orderId),
                    getRequestForPaymentsApi(),
                    new Callback<OrderPaymentRequest>() {
                        @Override
                        public void onSuccess(OrderPaymentRequest response) {
                            if (response != null) {
                                Timber.i("Order payment success : %s", String.valueOf(TempTxnData.orderId));
                                callCheckoutApi(String.valueOf(TempTxnData.orderId));
                            } else {
                                Timber.e("Order payment failed :");
                                localCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, context.getResources().
                                        getString(R.string.something_went_wrong));
                            }
                        }

                        @Override
                        public void onFailure(int responseCode, String errorMessage) {
                            Timber.e("Order payment failed : %s ", errorMessage);
                            localCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, errorMessage);
                        }
                    });
        } else {
            localCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, context.getResources().
                    getString(R.string.something_went_wrong));
        }
    }

    /**
     * Checkout starts only after the payment call returns a non-null body; a null body or failure
     * is reported as a payment error and queued offline.
     */
    private void callCheckoutApi(String orderId) {
        Timber.i("Order checkout called %s", orderId);
        RcWebServices.getInstance(context).orderCheckout(orderId, getCheckOutRequest(),
                new Callback<OrderCheckoutResponse>() {
                    @Override
                    public void onSuccess(OrderCheckoutResponse response) {
                        if (response != null) {
                            Timber.i("Order checkout success : %s", new Gson().toJson(response));
                            parseCheckoutResponse(response);
                        } else {
                            Timber.e("Order checkout failed ");
                            localCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, context.getString(R.string.order_checkout_error));
                        }
                    }

                    @Override
                    public void onFailure(int responseCode, String errorMessage) {
                        Timber.e("Order checkout failed : %s", errorMessage);
                        localCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, errorMessage);
                    }
                });
    }

    /**
     * Checkout's response replaces the locally generated date, id and number of the sale. This
     * success path does not go through localCallback, so the order-status repost there is not
     * made.
     */
    private void parseCheckoutResponse(OrderCheckoutResponse response) {
        Timber.i("parsing Checkout Response");
        // The server date is converted from GMT to local milliseconds and then to epoch seconds,
        // the format used elsewhere.
        txnDate = String.valueOf(RcDateFormatter.convertGmtToLocalTimeInMillis(response.getDate()) / 1000);

        TempTxnData.txnDate = txnDate;

        saleTxnId = Util.parseLong(response.getTransactionID());

        saleTxnNumber = response.getTransactionNumber();

        TempTxnData.txnNumber = saleTxnNumber;

        // Return modes 1 to 3 update refunded status, as localCallback does on the other paths.
        if (TempTxnData.returnTxnMode == 1 || TempTxnData.returnTxnMode == 2 ||
                TempTxnData.returnTxnMode == 3) {
            updateRefundedStatus();
        }

        // The clear starts right after validateSignatureAndProcess begins; that step reads
        // posTxnSplitTender, an instance field, so emptying the static lists does not affect it.
        ControllerDataSync.getInstance().isPosConfigEnabled(PosConfigType.RC_SIGNATURE_UPLOAD.getName(),
                support -> {
                    if (support != null && support) {
                        validateSignatureAndProcess(0, "Success");
                    }
                    clearPosTxnRequestStaticData();
                });
    }

    /**
     * Without a customer, email and mobile are sent as empty strings; the request is always marked
     * PAID with SMS set to false.
     */
    private OrderCheckoutRequest getCheckOutRequest() {

        OrderCheckoutRequest request = new OrderCheckoutRequest();

        request.setEmail(TempTxnData.customer == null ? "" :
                Util.validateNull(TempTxnData.customer.getEmail()));

        request.setMobile(TempTxnData.customer == null ? "" :
                Util.validateNull(TempTxnData.customer.getMobilePhone()));

        request.setPaymentStatus("PAID");

        request.setSendSMS(false);

        return request;
    }

    /**
     * Builds one payment detail per queued tender in list order.
     */
    private OrderPaymentRequest getRequestForPaymentsApi() {

        OrderPaymentRequest request = new OrderPaymentRequest();

        Payments payments = new Payments();

        List<OrderPaymentDetail> details = new ArrayList<>();

        for (PosTxnSplitTenderEntity entity : posTxnSplitTenderList) {

            OrderPaymentDetail detail = new OrderPaymentDetail();

            detail.setAmount(entity.getTotalAmount());
            detail.setPayModeID(entity.getPayModeId());
            detail.setCardNumber(entity.getCardNumber());
            detail.setApprovalCode(entity.getAuthCode());
            // Cash tenders carry the order id as their reference; other modes keep the tender's
            // own reference number.
            if (entity.getPayModeId() == PaymentMode.CASH.getCode()) {
                detail.setReferenceNumber(Util.validateNull(TempTxnData.orderId));
            } else {
                detail.setReferenceNumber(entity.getReferenceNumber());
            }

            details.add(detail);
        }

        payments.setDetails(details);

        request.setPayments(payments);

        return request;
    }

    /**
     * method to set Sale, Return, Exchange and mix transaction common data at once.
     */
    private void setTransactionData() {

        // Builds the main transaction row and its item and modifier rows from TempTxnData and
        // TempSaleItems.
        Timber.i("setTransactionData called :");

        // Counts items in cart order from 0 and ties each modifier row to its item's position.
        int srlNumber = 0;

        // A new row on each settled pass; it is appended to the static posTxnList and also kept in
        // posTxn for getPosTxnJsonData's mode lookup.
        posTxn = new PosTxnsEntity();

        if (subTxnType != null) {
            posTxn.setSubTxnType(subTxnType.getCode());
        }

        // A return writes the refund number and id with two tax rates and TempTxnData.txnTax.
        // Every other case, including an exchange's sale half, writes the sale number, six tax
        // rates and saleTxnTax.
        if (TempTxnData.isReturnTxn) {
            posTxn.setTxnId(returnTxnId);
            posTxn.setTxnNumber(returnTxnNumber);
            posTxn.setTxnType(TransactionType.REFUND.getCode());
            posTxn.setTaxRate1(TempTxnData.returnTaxRate1);
            posTxn.setTaxRate2(TempTxnData.returnTaxRate2);
            posTxn.setTaxTotal(TempTxnData.txnTax);
        } else {
            posTxn.setTxnId(saleTxnId);
            posTxn.setTxnNumber(saleTxnNumber);
            posTxn.setTxnType(TransactionType.SALE.getCode());
            posTxn.setTaxRate1(TempTxnData.saleTaxRate1);
            posTxn.setTaxRate2(TempTxnData.saleTaxRate2);
            posTxn.setTaxRate3(TempTxnData.saleTaxRate3);
            posTxn.setTaxRate4(TempTxnData.saleTaxRate4);
            posTxn.setTaxRate5(TempTxnData.saleTaxRate5);
            posTxn.setTaxRate6(TempTxnData.saleTaxRate6);
            posTxn.setTaxTotal(TempTxnData.saleTxnTax);
        }

        // In an exchange this row holds only the sale half: its amount is saleTxnTotal, and it
        // counts as paid only when the net total is not negative. setExchangeTxnData writes the
        // opposite on the refund row, so a net of -5.00 gives sale paid 0.00 and refund paid the
        // tendered amount.
        if (TempTxnData.isExchangeTxn) {

            posTxn.setTxnAmount(TempTxnData.saleTxnTotal);
            posTxn.setTxnAmountPaid(TempTxnData.txnTotal < 0.0 ? 0.0 : TempTxnData.totalTenderedAmount);

        } else {
            posTxn.setTxnAmount(TempTxnData.txnTotal);
            posTxn.setTxnAmountPaid(TempTxnData.totalTenderedAmount);
        }

        // Shared fields copied from TempTxnData; the payment mode becomes split tender whenever
        // any earlier pass was partial.
        posTxn.setCartId(TempTxnData.cartID);
        posTxn.setRefDocNumber(referenceTxnNumber);
        posTxn.setExchangeTxnNumber(exchangeTxnNumber);
        posTxn.setTxnDate(txnDate);
        posTxn.setPaymentMode((TempTxnData.isSplitTxn ? PaymentMode.SPLIT_TENDER.getCode() : payMode.getCode()));
        posTxn.setTaxId(0);
        posTxn.setSubTotal(TempTxnData.txnSubtotal);
        posTxn.setTaxExempt(TempTxnData.isTaxExempt);
        posTxn.setTxnDiscount(TempTxnData.txnDiscount);
        posTxn.setTxnDiscountAmount(TempTxnData.txnLevelDiscountRate);
        posTxn.setDiscountReasonId(TempTxnData.txnLevelDiscountId);
        posTxn.setTipAmount(TempTxnData.txnTipAmount);
        posTxn.setEdgeTxnAmount(TempTxnData.txnEdgeTotal);
        // The tendered amount includes the tip; for example, 40.00 tendered with a 5.00 tip is
        // stored as 45.00.
        posTxn.setTenderedAmount(TempTxnData.totalTenderedAmount + TempTxnData.txnTipAmount);

        if (TempTxnData.customer != null) {

            posTxn.setCustomerNumber(TempTxnData.customer.getCustomerNumber());
            posTxn.setCustomerEmail(TempTxnData.customer.getEmail());


            // Builds "First Last", or just the first name when the last name is empty; a null
            // first name becomes the text null.
            String firstName = TempTxnData.customer.getFirstName();
            String lastName = TempTxnData.customer.getLastName();
            lastName = Util.isEmpty(lastName) ? "" : " " + lastName;
            String customerName = firstName + lastName;
            posTxn.setCustomerName(customerName);
        }

        // An event id is attached only when the selected event exists and has a nonzero id.
        EntertainmentEventEntity entertainmentEventEntity = ApiPreferences.getSelectedEntertainmentEvent(context);
        if (entertainmentEventEntity != null && entertainmentEventEntity.getId() != 0) {
            posTxn.setEventID(entertainmentEventEntity.getId());
        }

        // Marks the row as an invoice transaction whenever an invoice id is present.
        posTxn.setInvoiceTxn(TempTxnData.invoiceId != null);

        posTxnList.add(posTxn);

        // The items list is replaced rather than cleared, so it holds only this pass's items.
        posTxnItemsList = new ArrayList<>();

        // Every cart item becomes one item row, in cart order.
        tempSaleItemList = TempSaleItems.getTempSaleItemsList();

        boolean isValid = false;
        for (RcSaleItem item : tempSaleItemList) {

            PosTxnItemsEntity txnItem = new PosTxnItemsEntity();

            // Refunded items go under the refund number, except refund lines with the REBATE fee
            // code, which stay on the sale number.
            if (item.itemTxnType == ItemTransactionType.REFUND &&
                    item.feeReasonCode != FeeReasonCode.REBATE.getCodeId()) {
                txnItem.setTxnNumber(returnTxnNumber);

            } else {
                txnItem.setTxnNumber(saleTxnNumber);
            }
            txnItem.setItemTxnType(item.itemTxnType.getCode());
            txnItem.setItemId(item.itemId);
            txnItem.setItemUpc(item.upc);
            txnItem.setItemName(item.name);
            txnItem.setQuantity(item.quantity);
            txnItem.setSellingPrice(item.sellingPrice);
            txnItem.setUnitCost(item.purchaseCost);
            txnItem.setDiscountId(item.discountId);
            txnItem.setTaxId(item.taxId);
            txnItem.setRemark(item.remark);
            txnItem.setDiscount(item.discount);
            txnItem.setTaxAmount(item.taxAmount);
            txnItem.setTaxRate1(item.taxRate1);
            txnItem.setTaxRate2(item.taxRate2);
            txnItem.setTaxRate3(item.taxRate3);
            txnItem.setTaxRate4(item.taxRate4);
            txnItem.setTaxRate5(item.taxRate5);
            txnItem.setTaxRate6(item.taxRate6);
            txnItem.setMinTaxable1(item.minTaxable1);
            txnItem.setMinTaxable2(item.minTaxable2);
            txnItem.setMinTaxable3(item.minTaxable3);
            txnItem.setMinTaxable4(item.minTaxable4);
            txnItem.setMinTaxable5(item.minTaxable5);
            txnItem.setMinTaxable6(item.minTaxable6);
            txnItem.setMaxTaxable1(item.maxTaxable1);
            txnItem.setMaxTaxable2(item.maxTaxable2);
            txnItem.setMaxTaxable3(item.maxTaxable3);
            txnItem.setMaxTaxable4(item.maxTaxable4);
            txnItem.setMaxTaxable5(item.maxTaxable5);
            txnItem.setMaxTaxable6(item.maxTaxable6);
            txnItem.setCouponId(item.couponId);
            txnItem.setCouponAmount(item.couponAmount);
            txnItem.setSaving(item.saving);
            txnItem.setFullOverAmount1(item.isTaxOverAmount_1);
            txnItem.setFullOverAmount2(item.isTaxOverAmount_2);
            txnItem.setFullOverAmount3(item.isTaxOverAmount_3);
            txnItem.setFullOverAmount4(item.isTaxOverAmount_4);
            txnItem.setFullOverAmount5(item.isTaxOverAmount_5);
            txnItem.setFullOverAmount6(item.isTaxOverAmount_6);
            txnItem.setColorId(item.colorId);
            txnItem.setSizeId(item.sizeId);
            txnItem.setGift(item.isGift);
            txnItem.setSurchargesReasonCode(item.feeReasonCode);
            txnItem.setImageUrl(item.imageUrl);
            txnItem.setNetAmount(item.totalPrice);
            txnItem.setEdgeFee(item.edgeFee);
            txnItem.setTaxExempt(item.taxExempt);
            txnItem.setTimeStamp(item.timeStamp);
            txnItem.setDiscountExcludedFlag(item.discountExcludedFlag);


            // Only package items carry their linked component list as metadata;
            // addPosTxnPackageItemDetails later reads the same list from the sale item.
            if (item.itemTypeID == ItemType.PACKAGE.getCode()) {
                txnItem.setPackageMetadata(item.packageLinkedItemList);
            }

            txnItem.setEdgeSellingPrice(item.edgeSellingPrice);
            txnItem.setEdgeTotalPrice(item.edgeTotalPrice);

            posTxnItemsList.add(txnItem);

            // Modifiers are flattened into rows per selected option; the modifier itself gets no
            // row.
            List<ModifierWithOptions> modifierList = item.modifiersCartList;

            if (modifierList != null && modifierList.size() > 0) {

                for (ModifierWithOptions modifierWithOptions : modifierList) {

                    ModifiersEntity modifiers = modifierWithOptions.getModifier();
                    List<ModifierOptionsEntity> modifierOptions = modifierWithOptions.getModifierOptions();

                    if (modifierOptions != null && modifierOptions.size() > 0) {

                        for (ModifierOptionsEntity optionsEntity : modifierOptions) {

                            // An option is kept if its modifier's selection type is TEXT or the
                            // option is marked default; a null selection type throws here.
                            isValid = modifiers.getSelectionType().equals("TEXT") ||
                                    optionsEntity.isDefault();

                            if (!isValid) {
                                continue;
                            }
                            PosTxnModifiersEntity modifiersEntity = new PosTxnModifiersEntity();

                            // The modifier row's number follows only the REFUND check, without the
                            // REBATE exception used for the item row.
                            if (item.itemTxnType == ItemTransactionType.REFUND) {
                                modifiersEntity.setTxnNumber(returnTxnNumber);
                            } else {
                                modifiersEntity.setTxnNumber(saleTxnNumber);
                            }
                            modifiersEntity.setItemId(modifiers.getItemIDString());
                            // The serial is the item's 0-based cart position, sent as text.
                            modifiersEntity.setItemSrlNumber(String.valueOf(srlNumber));
                            modifiersEntity.setModifierID(optionsEntity.getModifierID());
                            modifiersEntity.setOptionName(optionsEntity.getOptionName());
                            modifiersEntity.setDifferPrice(optionsEntity.getDifferPrice());

                            posTxnModifiersList.add(modifiersEntity);
                        }
                    }
                }
            }
            // Incremented for every item, even one without modifiers, so serials always match item
            // positions.
            srlNumber++;
        }
    }

    /**
     * Method which set data of split tender
     */
    private void setTxnSplitTenderData() {
        // Queues the current tender, the exchange refund tender, the processor record and the gift
        // response into the static lists.
        Timber.i("setTxnSplitTenderData called :");
        // The number is set here only for returns and single-tender sales; exchange and split
        // tenders keep the number already on them.
        if (TempTxnData.isReturnTxn) {
            posTxnSplitTender.setTxnNumber(returnTxnNumber);
        } else if (!(TempTxnData.isExchangeTxn || TempTxnData.isSplitTxn)) {
            posTxnSplitTender.setTxnNumber(saleTxnNumber);
        }

        Timber.e("isExchange txnTotal " + TempTxnData.isExchangeTxn + " , " + TempTxnData.txnTotal);

        // When an exchange nets negative, the sale tender is added only if the list is empty, so
        // later passes add nothing there; every other call appends.
        if (TempTxnData.isExchangeTxn && TempTxnData.txnTotal < 0) {
            if (posTxnSplitTenderList.size() == 0) {
                Timber.e("NEGExchange :" + posTxnSplitTender.getBalanceAmount());
                posTxnSplitTenderList.add(posTxnSplitTender);
            }
        } else {
            Timber.e("POSExchange");
            posTxnSplitTenderList.add(posTxnSplitTender);
        }


        // The refund-side tender follows the same idea in reverse: for a positive exchange it is
        // added once, otherwise on every call.
        if (TempTxnData.isExchangeTxn) {
            if (returnTxnSplitTender != null) {
                returnTxnSplitTender.setTxnNumber(returnTxnNumber);

                if (TempTxnData.isExchangeTxn && TempTxnData.txnTotal > 0) {
                    if (returnPosTxnSplitTenderList.size() == 0) {
                        returnPosTxnSplitTenderList.add(returnTxnSplitTender);
                    }
                } else {
                    returnPosTxnSplitTenderList.add(returnTxnSplitTender);
                }
            }
        }

        // In an exchange the processor record follows the sign of its amount: zero or positive
        // goes to the sale number, negative to the refund number.
        if (posAuthDotNetTxns != null) {
            if (TempTxnData.isExchangeTxn) {
                posAuthDotNetTxns.setTxnNumber(posAuthDotNetTxns.getAmount() >= 0 ? saleTxnNumber : returnTxnNumber);
            } else if (TempTxnData.isReturnTxn) {
                posAuthDotNetTxns.setTxnNumber(returnTxnNumber);
            } else {
                posAuthDotNetTxns.setTxnNumber(saleTxnNumber);
            }
            authNetDetailsList.add(posAuthDotNetTxns);
        }

        // The gift response is queued with the tender it paid; a null response skips both the list
        // and the map.
        if (pcGiftStsTxn != null) {
            pcGiftStsTxnList.add(pcGiftStsTxn);
            pcGiftStsTenderMap.put(pcGiftStsTxn, posTxnSplitTender);
        }
    }

    /**
     * Method which set exchange data
     */
    private void setExchangeTxnData() {

        // Builds the exchange's refund half as a second row in posTxnList, plus the link row tying
        // the halves together.
        Timber.i("setExchangeTxnData called :");

        // The refund row multiplies return totals, taxes and the tip by -1, so a return subtotal
        // of 20.00 is written as -20.00.
        posTxn = new PosTxnsEntity();

        posTxn.setTxnId(returnTxnId);
        posTxn.setTxnNumber(returnTxnNumber);
        posTxn.setRefDocNumber(referenceTxnNumber);
        posTxn.setExchangeTxnNumber(exchangeTxnNumber);
        if (subTxnType != null) {
            posTxn.setSubTxnType(subTxnType.getCode());
        }
        posTxn.setTxnType(TransactionType.REFUND.getCode());
        posTxn.setTxnDate(txnDate);
        posTxn.setPaymentMode((TempTxnData.isSplitTxn ? PaymentMode.SPLIT_TENDER.getCode() : payMode.getCode()));
        posTxn.setTaxId(0);
        posTxn.setSubTotal(TempTxnData.returnTxnSubtotal * -1.0);
        posTxn.setTaxRate1(TempTxnData.returnTaxRate1 * -1.0);
        posTxn.setTaxRate2(TempTxnData.returnTaxRate2 * -1.0);
        posTxn.setTaxTotal(TempTxnData.returnTxnTax * -1.0);
        posTxn.setTaxExempt(TempTxnData.isTaxExempt);
        posTxn.setTxnDiscount(TempTxnData.returnTxnDiscount);
        posTxn.setTipAmount(TempTxnData.txnTipAmount * -1.0);
        posTxn.setTxnAmount(TempTxnData.returnTxnTotal * -1.0);
        posTxn.setEdgeTxnAmount(TempTxnData.returnTxnTotal * -1.0);
        posTxn.setTxnAmountPaid(TempTxnData.txnTotal < 0.0 ? TempTxnData.totalTenderedAmount : 0.0);
        posTxn.setTenderedAmount(TempTxnData.totalTenderedAmount + TempTxnData.txnTipAmount);

        posTxnList.add(posTxn);

        // The link row connects the exchange number with both halves and uses the id generated for
        // the exchange family.
        exchangeTxn = new ExchangeTransactionEntity();

        exchangeTxn.setTransactionId(exchangeTxnId);
        exchangeTxn.setTransactionNo(exchangeTxnNumber);
        exchangeTxn.setTransactionType(TransactionType.EXCHANGE.getCode());
        exchangeTxn.setTransactionSale(saleTxnNumber);
        exchangeTxn.setTransactionRefund(returnTxnNumber);
        // Parses txnDate, so txnDate must be numeric text by this point or the parse throws.
        exchangeTxn.setTransactionDate(Long.parseLong(txnDate));

    }

    /**
     * method which insert offline transaction request into db.
     */
    private void insertOfflineTxnRequest(String referenceIdStr, String typeStr, String txnRequestJsonObj) {

        // Stores a request for later sending and makes sure the periodic worker is scheduled.
        Timber.i("inserting offline request");

        Timber.i("referenceId: %s, type %s", referenceIdStr, typeStr);

        Timber.i("request %s", txnRequestJsonObj);

        // An empty or null request is dropped without queuing or scheduling.
        if (!Util.isEmpty(txnRequestJsonObj)) {

            OfflineTxnRequestEntity offlineTxn = new OfflineTxnRequestEntity();

            offlineTxn.setReferenceID(referenceIdStr);
            offlineTxn.setType(typeStr);
            offlineTxn.setRequest(txnRequestJsonObj);

            // After the insert, a TransactionWorker is scheduled every 15 minutes under a unique
            // name with KEEP, so repeated inserts leave the existing schedule in place; it runs
            // only while a network is connected.
            ControllerTxns.getInstance().insertOfflineTxnRequest(offlineTxn, id -> {
                // Create a Constraints object that defines when the task should run
                Constraints constraints = new Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED).build();

                PeriodicWorkRequest.Builder txnWorkBuilder =
                        new PeriodicWorkRequest.Builder(TransactionWorker.class,
                                15L,
                                TimeUnit.MINUTES);

                txnWorkBuilder.addTag(TransactionWorker.class.getSimpleName());
                txnWorkBuilder.setConstraints(constraints);

                // WorkManager needs the context held by this instance, so it must be non-null when
                // the insert callback runs.
                WorkManager workManager = WorkManager.getInstance(context);
                workManager.enqueueUniquePeriodicWork(TransactionWorker.class.getSimpleName(),
                        ExistingPeriodicWorkPolicy.KEEP, txnWorkBuilder.build());
            });
        }
    }

    /**
     * Method which updates the Transaction data as Refunded related to ReturnTxnNumber And ItemIds
     */
    private void updateRefundedStatus() {

        // Called only for return modes 1 to 3 by the code shown.
        Timber.i("update Refunded Status called");

        /**
         * Update the referenced txn as refunded
         */

        if ((TempTxnData.returnTxnMode == 1 || TempTxnData.returnTxnMode == 2)) {
            // Modes 1 and 2 mark the whole referenced transaction as refunded; mode 3 does not.
            ControllerTxns.getInstance().setTxnAsRefunded(TempTxnData.returnRefTxnNumber);
        }

        /**
         * Update the refunded items
         */

        if (TempTxnData.refundItemIds != null && !TempTxnData.refundItemIds.isEmpty()) {
            // Listed item ids are marked refunded in any of the three modes whenever the list is
            // non-empty.
            ControllerTxns.getInstance().setTxnItemsAsRefunded(TempTxnData.refundItemIds);
        }
    }

    /**
     * Method which updates the Invoice Payment
     * It's required while processing Invoice payment
     */
    private void updateInvoicePaymentStatus(Callback<RcResponse> callback) {

        // Sends one payment per queued tender for the invoice, saving the invoice locally first;
        // the result goes to callback.
        Timber.i("update Invoice Payment Status called ");

        // Without an invoice id, the callback fails at once and nothing is saved or posted.
        if (TempTxnData.invoiceId == null) {
            callback.onFailure(RcApiResponseCodes.GENERIC_ERROR_CODE, "Invalid InvoiceId");
            return;
        }
        // Each request parses invoiceId as an int, so a non-numeric id throws.
        List<InvoicePaymentRequest> invoiceRequestList = new ArrayList<>();
        InvoicePaymentRequest invoicePayment;

        for (PosTxnSplitTenderEntity posTxnSplitTenderEntity : posTxnSplitTenderList) {

            invoicePayment = new InvoicePaymentRequest();

            invoicePayment.setInvoiceID(Integer.parseInt(TempTxnData.invoiceId));

            invoicePayment.setCheckValidated(false);

            invoicePayment.setPayMode(new PayMode(posTxnSplitTenderEntity.getPayModeId()));

            invoicePayment.setRegister(new Register(ApiPreferences.getRegisterId(context)));

            invoicePayment.setRemarks("Marked as paid by user");

            // Card details come from the first processor record whose last four digits and
            // reference both match this tender; the tender's card number and reference must be
            // non-null for the comparison.
            boolean isInList = !authNetDetailsList.isEmpty();

            if (isInList) {

                for (PosAuthDotNetTxnsEntity authDotNetTxns : authNetDetailsList) {

                    isInList = posTxnSplitTenderEntity.getCardNumber().
                            equalsIgnoreCase(String.valueOf(authDotNetTxns.getCardLastFourDigits()));
                    if (isInList && posTxnSplitTenderEntity.getReferenceNumber().equalsIgnoreCase
                            (authDotNetTxns.getReferenceNumber())) {
                        invoicePayment.setCardHolderName(authDotNetTxns.getCardHolderName());
                        invoicePayment.setCardNumber(String.valueOf(authDotNetTxns.getCardLastFourDigits()));
                        invoicePayment.setCardAuthCode(authDotNetTxns.getAuthCode());
                        break;
                    }
                }
            }

            // The amount sent is the tender amount, not the total amount used on other paths.
            invoicePayment.setAmount(posTxnSplitTenderEntity.getTenderAmount());

            invoiceRequestList.add(invoicePayment);
        }

        //save the Invoice
        saveInvoice(invoiceRequestList, TempTxnData.invoiceObject);

        // The invoice and its payments are stored before the post, so they exist locally even if
        // it fails. Success reports code 0, and a failure passes its code on, which for
        // localCallback means offline queuing.
        RcWebServices.getInstance(context).postInvoicePaymentData(invoiceRequestList,
                new Callback<List<InvoicePaymentRequest>>() {
                    @Override
                    public void onSuccess(List<InvoicePaymentRequest> invoicePayments) {

                        RcResponse response = new RcResponse(0, "Success");

                        callback.onSuccess(response);
                    }

                    @Override
                    public void onFailure(int responseCode, String errorMessage) {
                        callback.onFailure(responseCode, errorMessage);
                    }
                });
    }

    /**
     * Copies the invoice header from the server object, then writes one payment row per request;
     * invoiceObject must be non-null.
     */
    private void saveInvoice(List<InvoicePaymentRequest> invoicePaymentRequestList, InvoiceResponse invoiceObject) {

        InvoiceEntity invoiceEntity = new InvoiceEntity();
        invoiceEntity.setFooter(invoiceObject.getFooter());
        invoiceEntity.setDueDate(invoiceObject.getDueDate());
        invoiceEntity.setId(invoiceObject.getId());
        invoiceEntity.setStatus(invoiceObject.getStatus());
        invoiceEntity.setName(invoiceObject.getName());
        invoiceEntity.setTotalAmount(invoiceObject.getTotalAmount());
        invoiceEntity.setModifiedOn(invoiceObject.getModifiedOn());
        invoiceEntity.setSubTotal(invoiceObject.getSubTotal());
        invoiceEntity.setTotalTax(invoiceObject.getTotalTax());
        invoiceEntity.setNumber(invoiceObject.getNumber());
        invoiceEntity.setTotalDiscount(invoiceObject.getTotalDiscount());

        // The transaction number comes from the invoice's linked transaction, else from
        // TempTxnData, and is otherwise left unset.
        if (invoiceObject.getTransaction() != null) {
            invoiceEntity.setTransactionNumber(invoiceObject.getTransaction().getTransactionNumber());
        } else if (TempTxnData.txnNumber != null) {
            invoiceEntity.setTransactionNumber(TempTxnData.txnNumber);
        }

        InvoiceRepository.getInstance().insertInvoice(invoiceEntity);

        List<InvoicePaymentEntity> invoicePaymentEntityList = new ArrayList<>();

        for (InvoicePaymentRequest invoicePaymentRequest : invoicePaymentRequestList) {

            InvoicePaymentEntity invoicePaymentEntity = new InvoicePaymentEntity();
            invoicePaymentEntity.setInvoiceID(invoiceObject.getId());
            invoicePaymentEntity.setCardAuthCode(invoicePaymentRequest.getCardAuthCode());
            invoicePaymentEntity.setAmount(invoicePaymentRequest.getAmount());
            invoicePaymentEntity.setInvoiceID(invoiceObject.getId());
            invoicePaymentEntity.setPayMode(invoicePaymentRequest.getPayMode().getId());
            invoicePaymentEntity.setCardNumber(invoicePaymentRequest.getCardNumber());
            invoicePaymentEntity.setRemarks(invoicePaymentRequest.getRemarks());

            invoicePaymentEntityList.add(invoicePaymentEntity);
        }

        InvoiceRepository.getInstance().insertInvoice(invoicePaymentEntityList);

    }

    /**
     * Method which posting Pos payment Details
     */
    protected void postPosPaymentMetadataToServer(int posConfigKey, Integer processorId, String processorName) {
        // Posts one payment record with the raw processor request and response for the current
        // tender; any exception while building it is only logged.
        try {

            String txnNumber;

            // Exchanges file the payment under the exchange number; every other type uses
            // TempTxnData.txnNumber.
            if (transType == TransactionType.EXCHANGE) {
                txnNumber = TempTxnData.exchangeTxnNumber;
            } else {
                txnNumber = TempTxnData.txnNumber;
            }

            PosPaymentsEntity positPaymentsEntity = new PosPaymentsEntity();
            // Approved is true only for key 0.
            positPaymentsEntity.setApproved(posConfigKey == 0);
            positPaymentsEntity.setTransactionNumber(txnNumber);
            // The sequence is the current size of the tender list, so it depends on whether
            // setTxnSplitTenderData has already queued this tender.
            positPaymentsEntity.setSequence(posTxnSplitTenderList.size());
            positPaymentsEntity.setPayModeID(payMode.getCode());

            if (posTxnSplitTender != null) {
                // In an exchange, a refund tender with a nonzero total supplies the amount and
                // card instead of the sale tender.
                if (transType == TransactionType.EXCHANGE &&
                        (returnTxnSplitTender != null && returnTxnSplitTender.getTotalAmount() != 0.0)) {
                    positPaymentsEntity.setAmount(returnTxnSplitTender.getTotalAmount());
                    positPaymentsEntity.setCardNumber(returnTxnSplitTender.getCardNumber());
                } else {
                    positPaymentsEntity.setAmount(posTxnSplitTender.getTotalAmount());
                    positPaymentsEntity.setCardNumber(posTxnSplitTender.getCardNumber());
                }
            }

            if (processorId != null) {
                positPaymentsEntity.setProcessorID(processorId);
            }

            // hostInvoiceID is used when present; otherwise hostRequestId.
            if (!Util.isEmpty(hostInvoiceID)) {
                positPaymentsEntity.setInvoiceNumber(hostInvoiceID);
            } else {
                positPaymentsEntity.setInvoiceNumber(hostRequestId);
            }

            PaymentMetadata paymentMetadata = new PaymentMetadata();

            if (!Util.isEmpty(processorName)) {
                paymentMetadata.setProcessor(processorName);
            }
            paymentMetadata.setRequest(hostRequest);
            paymentMetadata.setResponse(hostResponse);

            positPaymentsEntity.setPaymentMetadata(paymentMetadata);

            PosPaymentsDataModel posPayments = new PosPaymentsDataModel();

            posPayments.setTransactionNumber(txnNumber);

            List<PosPaymentsEntity> posPaymentsList = new ArrayList<>();

            posPaymentsList.add(positPaymentsEntity);

            posPayments.setPayments(posPaymentsList);

            RcWebServices.getInstance(context).postPosPaymentsData(posPayments, new Callback<PosPaymentsDataModel>() {
                @Override
                public void onSuccess(PosPaymentsDataModel response) {
                    Timber.i(" Post PosPayments Data onSuccess");
                }

                @Override
                public void onFailure(int responseCode, String errorMessage) {
                    Timber.e("Post PosPayments Data Failure, message : " + errorMessage);

                    // Only offline-type failures are queued; other failures are only logged.
                    if (RcApiResponseCodes.isOfflineCodes(responseCode)) {
                        Constraints constraints = new Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED)
                                .build();

                        // Only fields marked with @Expose are written to the queued payload.
                        Gson gson = new GsonBuilder()
                                .excludeFieldsWithoutExposeAnnotation()
                                .create();
                        long registerId = ApiPreferences.getRegisterId(context);
                        // Each queued payment gets a new 32-bit id derived from the register id as
                        // its reference.
                        String referenceId = RCIDGenerator.generate32BitIDAsString(registerId);
                        String request = gson.toJson(posPayments);

                        insertOfflineTxnRequest(referenceId,
                                "PosPayments",
                                request);
                    }
                }
            });

        } catch (Exception e) {
            Timber.e(e, "Exception :: " + e.getMessage());
        }
    }

    /**
     * Method which validates the Signature and post the signature data
     */
    private void validateSignatureAndProcess(int posConfigKey, String message) {
        // Posts saved signatures for the tender's number as one batch and clears the static lists
        // whatever the outcome.
        Timber.i("validateSignatureAndProcess called");

        // The lookup key is posTxnSplitTender's number, so posTxnSplitTender must be non-null.
        ControllerTxns.getInstance().getPosTxnSignatureByTxnNumber(posTxnSplitTender.getTxnNumber(),
                signList -> {

                    if ((signList != null && signList.size() > 0)) {

                        // The batch carries the tender's number so it can be matched to the
                        // transaction.
                        SignatureEntity signtr = new SignatureEntity();
                        signtr.setTransactionNumber(posTxnSplitTender.getTxnNumber());

                        List<SignaturesData> signaturesDataList = new ArrayList<>();

                        for (PosTxnSignatureEntity entity : signList) {
                            // Entries with empty signature data are skipped; the signatures list
                            // is set only once a non-empty entry exists, so if every entry is
                            // empty the batch is sent without it.
                            if (!Util.isEmpty(entity.getSignatureData())) {
                                SignaturesData data = new SignaturesData();
                                data.setFileName(entity.getFileName());
                                data.setMimeType(entity.getMimeType());
                                data.setExtension(entity.getExtension());
                                data.setData(entity.getSignatureData());
                                data.setCardLastFourDigits(entity.getCardLastFourDigits());
                                signaturesDataList.add(data);
                                signtr.setSignatures(signaturesDataList);
                            }
                        }

                        //posting signature
                        RcWebServices.getInstance(context).postTxnSignature(signtr,
                                new Callback<RcResponse>() {
                                    @Override
                                    public void onSuccess(RcResponse response) {
                                        clearPosTxnRequestStaticData();
                                    }

                                    @Override
                                    public void onFailure(int responseCode, String errorMessage) {
                                        // On an offline-type failure the batch is stored locally
                                        // and a one-time SignatureWorker is queued, with the
                                        // transaction number as input, to run once a connection
                                        // exists.
                                        if (RcApiResponseCodes.isOfflineCodes(responseCode)) {
                                            // Insert Data into local DB
                                            ControllerTxns.getInstance().insertSignature(signtr);

                                            // Create a Constraints object that defines when the task should run
                                            Constraints constraints = new Constraints.Builder()
                                                    .setRequiredNetworkType(NetworkType.CONNECTED)
                                                    .build();

                                            // The worker's input key is TransactionNumber, holding
                                            // the batch's number.
                                            Data.Builder builder = new Data.Builder();
                                            builder.putString("TransactionNumber", signtr.getTransactionNumber());

                                            OneTimeWorkRequest.Builder signatureWorkBuilder =
                                                    new OneTimeWorkRequest.Builder(SignatureWorker.class);

                                            signatureWorkBuilder.addTag(SignatureWorker.class.getSimpleName());
                                            signatureWorkBuilder.setConstraints(constraints);
                                            signatureWorkBuilder.setInputData(builder.build());

                                            WorkManager workManager = WorkManager.getInstance();
                                            workManager.enqueue(signatureWorkBuilder.build());
                                        }
                                        // Every failure then goes to onSuccess so the static lists
                                        // are still cleared.
                                        onSuccess(new RcResponse(0, errorMessage));
                                    }
                                });

                    } else {
                        // With no signatures, only the static data is cleared. The caller already
                        // had its answer from the local save, so the post's result adds no callback.
                        clearPosTxnRequestStaticData();
                    }
                });
    }

    /**
     * Marks the order linked to the transaction as paid.
     */
    private void updateOrderPaymentStatus() {

        // Does nothing when no order is linked; otherwise it posts a minimal order carrying only
        // the id and PAID, and the result is only logged.
        if (TempTxnData.orderId == null) {
            return;
        }

        Timber.i("updateOrderPaymentStatus called");
        OrderObject order = new OrderObject();
        order.setOrderID(TempTxnData.orderId);
        order.setPaymentStatus("PAID");
        RcWebServices.getInstance(context).postOrder(order, new Callback<OrderObject>() {
            @Override
            public void onSuccess(OrderObject response) {
                Timber.i("update OrderPaymentStatus success");
            }

            @Override
            public void onFailure(int responseCode, String errorMessage) {
                Timber.e("update OrderPaymentStatus failed: %s", errorMessage);
            }
        });
    }

    /**
     * Clears the static transaction request data.
     */
    public static void clearPosTxnRequestStaticData() {
        // Empties every shared static list and the gift map; the instance JSON arrays,
        // LAST_REQUEST_OBJ and TempTxnData are left as they are.
        Timber.i("clear Pos Transaction  Request Data called");
        if (posTxnList != null) {
            posTxnList.clear();
        }

        // The items list is null until the first settled pass, hence the check.
        if (posTxnItemsList != null) {
            posTxnItemsList.clear();
        }
        if (posTxnSplitTenderList != null) {
            posTxnSplitTenderList.clear();
        }

        if (returnPosTxnSplitTenderList != null) {
            returnPosTxnSplitTenderList.clear();
        }
        if (authNetDetailsList != null) {
            authNetDetailsList.clear();
        }
        if (pcGiftStsTxnList != null) {
            pcGiftStsTxnList.clear();
        }
        // Not null-checked because the map is final and initialised at declaration.
        pcGiftStsTenderMap.clear();

        if (posTxnModifiersList != null) {
            posTxnModifiersList.clear();
        }
        if (posTxnLoyaltyList != null) {
            posTxnLoyaltyList.clear();
        }
    }

    /**
     * Ends every post path. On success it updates refunded status, marks any order paid and checks
     * the signature-upload config. On failure it first stores LAST_REQUEST_OBJ for the worker,
     * then does the same steps.
     */
    private final Callback<RcResponse> localCallback = new Callback<RcResponse>() {
        @Override
        public void onSuccess(RcResponse response) {
            Timber.i("Transaction Success");
            // A success response with a nonzero code skips every follow-up step and only clears
            // the shared data.
            if (response.getResponseCode() == 0) {
                if (TempTxnData.returnTxnMode == 1 || TempTxnData.returnTxnMode == 2 ||
                        TempTxnData.returnTxnMode == 3) {
                    updateRefundedStatus();
                }
                // To update order related to txn, as paid.
                updateOrderPaymentStatus();

                // The clear runs right after the signature step starts; that step reads
                // posTxnSplitTender, an instance field, not the static lists.
                ControllerDataSync.getInstance().isPosConfigEnabled(
                        PosConfigType.RC_SIGNATURE_UPLOAD.getName(), support -> {
                            if (support != null && support) {
                                validateSignatureAndProcess(
                                        response.getResponseCode(), response.getResponseMessage());
                            }
                            clearPosTxnRequestStaticData();
                        });
            } else {
                clearPosTxnRequestStaticData();
            }
        }

        @Override
        public void onFailure(int responseCode, String errorMessage) {

            // Any failure, network or server, is handled as offline: the request is queued rather
            // than reported to the caller.
            Timber.e("Transaction localCallback onFailure : " + responseCode + " : " + errorMessage);
            Timber.e("Transaction localCallback processing to offline : " + TempTxnData.txnNumber);

            // The transaction number becomes the offline reference; when it is empty, an id
            // generated from the register id is used.
            String referenceIdStr = TempTxnData.txnNumber;
            if (Util.isEmpty(referenceIdStr)) {
                referenceIdStr = RCIDGenerator.generate32BitIDAsString(ApiPreferences.getRegisterId(context));
            }

            // Stores the request text built most recently, which is the main transaction request
            // even when the failure came from the package-item post.
            insertOfflineTxnRequest(referenceIdStr, "Transaction",
                    LAST_REQUEST_OBJ.toString());

            if (TempTxnData.returnTxnMode == 1 || TempTxnData.returnTxnMode == 2 ||
                    TempTxnData.returnTxnMode == 3) {
                updateRefundedStatus();
            }

            // To update order related to txn, as paid.
            updateOrderPaymentStatus();

            // Here, when upload is enabled, the clear is left to the signature step, which clears
            // in each of its outcomes.
            ControllerDataSync.getInstance().isPosConfigEnabled(
                    PosConfigType.RC_SIGNATURE_UPLOAD.getName(), support -> {
                        if (support != null && support) {
                            validateSignatureAndProcess(responseCode, errorMessage);
                        } else {
                            clearPosTxnRequestStaticData();
                        }
                    });
        }
    };

    /**
     * After a successful transaction post, makes a second post of package component rows if there
     * are any. The transaction's own response is what reaches localCallback, and a package-post
     * failure is handled as a transaction failure.
     */
    private final Callback<RcResponse> packageItemCallback = new Callback<RcResponse>() {
        @Override
        public void onSuccess(RcResponse response) {
            try {
                // Builds package rows from the sale items captured in setTransactionData; the
                // array is appended to and stays null when no package has components.
                addPosTxnPackageItemDetails();

                if (jsonPosTxnPackItemArray != null) {
                    txnRequestJsonObj = new JSONObject();
                    try {
                        txnRequestJsonObj.put("postransactionspackageitemdetails", jsonPosTxnPackItemArray);
                    } catch (JSONException e) {
                        Timber.e(e, "Error " + e.getMessage());
                    }

                    RcWebServices.getInstance(context).postTransactionPackItemsData
                            (txnRequestJsonObj, new Callback<RcResponse>() {
                                @Override
                                public void onSuccess(RcResponse packItemResponse) {
                                    // The original transaction response is passed on, not the
                                    // package response.
                                    localCallback.onSuccess(response);
                                }

                                @Override
                                public void onFailure(int responseCode, String errorMessage) {
                                    localCallback.onFailure(responseCode, errorMessage);
                                }
                            });
                } else {
                    localCallback.onSuccess(response);
                }
            } catch (Exception e) {
                Timber.e(e, "Error " + e.getMessage());
                // Any exception while building or posting is reported as code -1 and queued
                // offline like a post failure.
                localCallback.onFailure(-1, e.getMessage());
            }
        }

        @Override
        public void onFailure(int responseCode, String errorMessage) {
            // A failed transaction post skips the package rows and goes straight to offline
            // handling.
            Timber.e("onFailure: ");
            localCallback.onFailure(responseCode, errorMessage);
        }
    };

    /**
     * fetches added pos txn details and convert into a single json object
     */
    private JSONObject getPosTxnJsonData() {

        // Each add method turns one static list into positional arrays, in a fixed order. Rows
        // have no keys, so moving a put changes which position each value lands in.
        addTxnDetails();

        addPosTxnItemsDetails();

        addTxnSplitTenderDetails();

        addPosTxnAuthNetDetails();

        addPosGiftStsTxnDetails();

        addPosTxnModifiersDetails();

        // The exchange row is added only when setExchangeTxnData built a link row for an exchange.
        if (TempTxnData.isExchangeTxn && exchangeTxn != null) {
            addPosExchangeTxnDetails();
        }

        addPosTxnLoyaltyDetails();

        try {
            txnRequestJsonObj = new JSONObject();

            // posTxn must be non-null, so setTransactionData must run first. Debit is sent under
            // the credit name and gift as GiftSTS; other modes use PaymentMode.getCodeById.
            if (posTxn.getPaymentMode() == PaymentMode.DEBIT.getCode()) {
                txnRequestJsonObj.put("Mode", PaymentMode.CREDIT.toString());
            } else if (posTxn.getPaymentMode() == PaymentMode.GIFT.getCode()) {
                txnRequestJsonObj.put("Mode", "GiftSTS");
            } else {
                txnRequestJsonObj.put("Mode", PaymentMode.getCodeById(posTxn.getPaymentMode()));
            }
            // The transaction, item and tender sections are always present, even if empty.
            txnRequestJsonObj.put("postransactions", jsonPosTxnArray);
            txnRequestJsonObj.put("postransactionsitemdetails", jsonPosTxnItemsArray);
            txnRequestJsonObj.put("postransactionssplittenderdetails", jsonPosTxnSplitTenderArray);

            EntertainmentEventEntity entertainmentEventEntity = ApiPreferences.getSelectedEntertainmentEvent(context);
            if (entertainmentEventEntity != null && entertainmentEventEntity.getId() != 0) {
                txnRequestJsonObj.put("eventID", entertainmentEventEntity.getId());
            }

            // Optional sections are added only when non-empty.
            if (jsonPosAuthDotNetTxnArray != null && jsonPosAuthDotNetTxnArray.length() > 0) {
                txnRequestJsonObj.put("authorizedotnettransactions", jsonPosAuthDotNetTxnArray);
            }
            if (jsonPosGiftStsTxnArray != null && jsonPosGiftStsTxnArray.length() > 0) {
                txnRequestJsonObj.put("pcchargetransactions", jsonPosGiftStsTxnArray);
            }
            if (jsonPosExchangeTxnArray != null && jsonPosExchangeTxnArray.length() > 0) {
                txnRequestJsonObj.put("postransactionsexchange", jsonPosExchangeTxnArray);
            }

            if (jsonPosTxnModifiersArray != null && jsonPosTxnModifiersArray.length() > 0) {
                txnRequestJsonObj.put("modifierdetails", jsonPosTxnModifiersArray);
            }
            if (jsonPosTxnLoyaltyArray != null && jsonPosTxnLoyaltyArray.length() > 0) {
                txnRequestJsonObj.put("loyaltydetails", jsonPosTxnLoyaltyArray);
            }

            // JSONObject.put with a null value removes the key, so externalCustomerReference and
            // internalTransactionNumber do not appear in the output.
            txnRequestJsonObj.put("externalCustomerReference", null);

            // The start time comes from TempTxnData.saleStartedEpoch; the completion time is
            // millisecond text taken from the system clock when the request is built.
            txnRequestJsonObj.put("startedOnEpochMilli", TempTxnData.saleStartedEpoch);

            txnRequestJsonObj.put("completedOnEpochMilli", String.valueOf(System.currentTimeMillis()));

            txnRequestJsonObj.put("internalTransactionNumber", null);

        } catch (JSONException e) {
            Timber.e(e, "JSONException in getPosTxnJsonData : %s", e.getMessage());
        }
        Timber.i("Json Post Transaction Request : %s", txnRequestJsonObj.toString());

        // Also stored as the shared last request, which localCallback.onFailure queues offline.
        LAST_REQUEST_OBJ = txnRequestJsonObj;

        return txnRequestJsonObj;
    }

    private void addTxnDetails() {

        // Writes one 26-value row per transaction row, in list order; an exchange gives the sale
        // row and then the refund row.
        if (posTxnList != null && posTxnList.size() > 0) {

            if (jsonPosTxnArray == null) {
                jsonPosTxnArray = new JSONArray();
            }

            for (PosTxnsEntity pos : posTxnList) {
                JSONArray postransactions = new JSONArray();
                postransactions.put(pos.getTxnId());
                postransactions.put(pos.getTxnType());
                postransactions.put(pos.getTxnDate());
                postransactions.put(pos.getComments());
                postransactions.put(pos.getCustomerNumber());
                postransactions.put(ApiPreferences.getRegisterId(context));
                // requireNonNull throws NullPointerException when no employee is logged in.
                postransactions.put(Objects.requireNonNull(ApiPreferences.getLoggedInEmp(context)).getEmpId());
                postransactions.put(pos.getPaymentMode());
                // A tax id of 0 or less is sent as JSON null.
                postransactions.put(pos.getTaxId() <= 0 ? null : Integer.valueOf(pos.getTaxId()));
                postransactions.put(CurrencyUtil.toTwoDecimals(pos.getTaxTotal()));
                postransactions.put(CurrencyUtil.toTwoDecimals(pos.getTxnDiscount()));
                postransactions.put(CurrencyUtil.toTwoDecimals(pos.getTxnAmount()));
                postransactions.put(CurrencyUtil.toTwoDecimals(pos.getTxnAmountPaid()));
                postransactions.put(pos.getRefDocNumber());
                postransactions.put(CurrencyUtil.toTwoDecimals(pos.getCommission()));
                postransactions.put(CurrencyUtil.toTwoDecimals(pos.getRoyalty()));
                postransactions.put(pos.isTaxExempt() ? 1 : 0);
                postransactions.put(pos.getDiscountReasonId());
                postransactions.put(CurrencyUtil.toTwoDecimals(pos.getTxnDiscountAmount()));
                postransactions.put(pos.getTxnNumber());
                // A refund reason of 0 is sent as null; the comments value appears both fourth and
                // here.
                postransactions.put(pos.getRefundReasonId() == 0 ? null : Integer.valueOf(pos.getRefundReasonId()));
                postransactions.put(pos.getComments());
                postransactions.put(CurrencyUtil.toTwoDecimals(pos.getSavingAmount()));
                postransactions.put(pos.getExchangeTxnNumber());
                postransactions.put(pos.getPointsType());
                postransactions.put(pos.getPoints());
                jsonPosTxnArray.put(postransactions);
            }
        }
    }

    private void addPosTxnItemsDetails() {
        // Item rows are appended to the existing array, which is created only once per instance.
        if (jsonPosTxnItemsArray == null) {
            jsonPosTxnItemsArray = new JSONArray();
        }

        if (posTxnItemsList != null && posTxnItemsList.size() > 0) {
            // A 1-based cart position, sent as text in the tenth position.
            int order = 1;
            for (PosTxnItemsEntity posTxnItems : posTxnItemsList) {
                JSONArray postransactionsitemdetails = new JSONArray();
                postransactionsitemdetails.put(posTxnItems.getItemId());
                postransactionsitemdetails.put(CurrencyUtil.toTwoDecimals(posTxnItems.getQuantity()));
                postransactionsitemdetails.put(CurrencyUtil.toTwoDecimals(posTxnItems.getSellingPrice()));
                postransactionsitemdetails.put(posTxnItems.getDiscountId());
                // A tax id of 0 or less is sent as null; otherwise it is sent as text.
                postransactionsitemdetails.put(posTxnItems.getTaxId() <= 0 ? null
                        : String.valueOf(posTxnItems.getTaxId()));
                postransactionsitemdetails.put(posTxnItems.getRemark());
                postransactionsitemdetails.put(posTxnItems.getTxnNumber());
                postransactionsitemdetails.put(CurrencyUtil.toFiveDecimals(posTxnItems.getDiscount()));
                // The ninth value is the sum of all six tax rates, e.g. 5.0 + 2.5 = 7.5, passed
                // through toFiveDecimals; the first two rates are also sent separately later.
                double txnTaxRate = posTxnItems.getTaxRate1() + posTxnItems.getTaxRate2() + posTxnItems.getTaxRate3()
                        + posTxnItems.getTaxRate4() + posTxnItems.getTaxRate5() + posTxnItems.getTaxRate6();
                postransactionsitemdetails.put(CurrencyUtil.toFiveDecimals(txnTaxRate));
                postransactionsitemdetails.put(String.valueOf(order));
                postransactionsitemdetails.put((posTxnItems.getCouponId() <= 0) ? null
                        : Integer.valueOf(posTxnItems.getCouponId()));
                postransactionsitemdetails.put(CurrencyUtil.toTwoDecimals(posTxnItems.getCouponAmount()));
                postransactionsitemdetails.put(CurrencyUtil.toTwoDecimals(posTxnItems.getUnitCost()));
                postransactionsitemdetails.put(CurrencyUtil.toTwoDecimals(posTxnItems.getSaving()));
                postransactionsitemdetails.put(CurrencyUtil.toFiveDecimals(posTxnItems.getTaxRate1()));
                postransactionsitemdetails.put(CurrencyUtil.toFiveDecimals(posTxnItems.getTaxRate2()));
                // Fixed trailing values: false, then a nested pair [["Shipping","False"]], then
                // the item timestamp.
                postransactionsitemdetails.put(false);

                JSONArray shippingPair = new JSONArray();
                shippingPair.put("Shipping");
                shippingPair.put("False");
                postransactionsitemdetails.put(new JSONArray().put(shippingPair));

                postransactionsitemdetails.put(posTxnItems.getTimeStamp());
                jsonPosTxnItemsArray.put(postransactionsitemdetails);
                order++;
            }
        }
    }

    private void addPosTxnModifiersDetails() {

        if (jsonPosTxnModifiersArray == null) {
            jsonPosTxnModifiersArray = new JSONArray();
        }

        // Six values per modifier row; the modifier id is sent as text and the price difference
        // through toTwoDecimals.
        if (posTxnModifiersList != null && posTxnModifiersList.size() > 0) {

            for (PosTxnModifiersEntity pos : posTxnModifiersList) {
                JSONArray array = new JSONArray();
                array.put(pos.getTxnNumber());
                array.put(pos.getItemId());
                array.put(pos.getItemSrlNumber());
                array.put(String.valueOf(pos.getModifierID()));
                array.put(pos.getOptionName());
                array.put(CurrencyUtil.toTwoDecimals(pos.getDifferPrice()));
                jsonPosTxnModifiersArray.put(array);
            }
        }
    }

    private void addTxnSplitTenderDetails() {

        if (jsonPosTxnSplitTenderArray == null) {
            jsonPosTxnSplitTenderArray = new JSONArray();
        }

        // Sale tenders come first with sequences 0..n-1, then refund tenders restart at 0. Sale
        // rows have 13 values ending in the merchant fee; refund rows stop after the timestamp,
        // giving 12.
        int returnSequence = 0;

        if (posTxnSplitTenderList != null) {

            int sequence = 0;

            for (PosTxnSplitTenderEntity posTxnSplitTender : posTxnSplitTenderList) {
                JSONArray posTxnSplitTenderDetails = new JSONArray();
                posTxnSplitTenderDetails.put(posTxnSplitTender.getPayModeId());
                posTxnSplitTenderDetails.put(CurrencyUtil.toTwoDecimals(posTxnSplitTender.getTotalAmount()));
                posTxnSplitTenderDetails.put(posTxnSplitTender.getReferenceNumber());
                posTxnSplitTenderDetails.put(posTxnSplitTender.getAuthCode());
                // An empty card number is sent as an empty string.
                posTxnSplitTenderDetails.put(Util.isEmpty(posTxnSplitTender.getCardNumber()) ? ""
                        : posTxnSplitTender.getCardNumber());
                posTxnSplitTenderDetails.put(posTxnSplitTender.getTxnNumber());
                posTxnSplitTenderDetails.put(posTxnSplitTender.getCheckValidated());
                posTxnSplitTenderDetails.put(posTxnSplitTender.getCardType());
                posTxnSplitTenderDetails.put(sequence);
                // Coupon ids 0 and -1 are both sent as an empty string; any other id is sent as
                // text.
                posTxnSplitTenderDetails.put((posTxnSplitTender.getCouponId() == 0 || posTxnSplitTender.getCouponId() == -1) ? "" :
                        String.valueOf(posTxnSplitTender.getCouponId()));
                // Explicit JSON null at the eleventh position.
                posTxnSplitTenderDetails.put(null);
                posTxnSplitTenderDetails.put(String.valueOf(posTxnSplitTender.getTimestamp()));
                posTxnSplitTenderDetails.put(String.valueOf(posTxnSplitTender.getMerchantFee()));
                jsonPosTxnSplitTenderArray.put(posTxnSplitTenderDetails);
                sequence++;
            }
        }

        // Refund-side tenders from exchanges share the same array as sale tenders.
        if (returnPosTxnSplitTenderList != null) {
            for (PosTxnSplitTenderEntity returnPosTxnSplitTender : returnPosTxnSplitTenderList) {
                JSONArray returnPosTxnSplitTenderDetails = new JSONArray();
                returnPosTxnSplitTenderDetails.put(returnPosTxnSplitTender.getPayModeId());
                returnPosTxnSplitTenderDetails.put(CurrencyUtil.toTwoDecimals(returnPosTxnSplitTender.getTotalAmount()));
                returnPosTxnSplitTenderDetails.put(returnPosTxnSplitTender.getReferenceNumber());
                returnPosTxnSplitTenderDetails.put(returnPosTxnSplitTender.getAuthCode());
                returnPosTxnSplitTenderDetails.put(Util.isEmpty(returnPosTxnSplitTender.getCardNumber()) ? ""
                        : returnPosTxnSplitTender.getCardNumber());
                returnPosTxnSplitTenderDetails.put(returnPosTxnSplitTender.getTxnNumber());
                returnPosTxnSplitTenderDetails.put(returnPosTxnSplitTender.getCheckValidated());
                returnPosTxnSplitTenderDetails.put(returnPosTxnSplitTender.getCardType());
                returnPosTxnSplitTenderDetails.put(returnSequence);
                returnPosTxnSplitTenderDetails.put((returnPosTxnSplitTender.getCouponId() == 0 || returnPosTxnSplitTender.getCouponId() == -1) ? "" :
                        String.valueOf(returnPosTxnSplitTender.getCouponId()));
                returnPosTxnSplitTenderDetails.put(null);
                returnPosTxnSplitTenderDetails.put(String.valueOf(returnPosTxnSplitTender.getTimestamp()));
                jsonPosTxnSplitTenderArray.put(returnPosTxnSplitTenderDetails);
                returnSequence++;
            }
        }
    }

    private void addPosTxnAuthNetDetails() {

        // The sequence is the row index, sent as text.
        int sequence = 0;

        if (authNetDetailsList != null && authNetDetailsList.size() > 0) {

            if (jsonPosAuthDotNetTxnArray == null) {
                jsonPosAuthDotNetTxnArray = new JSONArray();
            }

            for (PosAuthDotNetTxnsEntity posAuthDotNetTxns : authNetDetailsList) {

                JSONArray posAuthDotNetTxnsDetails = new JSONArray();

                posAuthDotNetTxnsDetails.put(posAuthDotNetTxns.getTxnDate());
                posAuthDotNetTxnsDetails.put(posAuthDotNetTxns.getTxnNumber());
                posAuthDotNetTxnsDetails.put(posAuthDotNetTxns.getCardType());
                // In an exchange the type comes from the amount's sign: strictly positive gives
                // SALE, zero or negative gives REFUND, sent as the enum name.
                if (TempTxnData.isExchangeTxn) {
                    posAuthDotNetTxnsDetails.put((posAuthDotNetTxns.getAmount() > 0 ?
                            TransactionType.SALE : TransactionType.REFUND).toString());
                } else {
                    posAuthDotNetTxnsDetails.put(posAuthDotNetTxns.getTxnType());
                }
                // The amount goes through toTwoDecimals; result and sequence are sent as text.
                posAuthDotNetTxnsDetails.put(CurrencyUtil.toTwoDecimals(posAuthDotNetTxns.getAmount()));
                posAuthDotNetTxnsDetails.put(posAuthDotNetTxns.getTroutd());
                posAuthDotNetTxnsDetails.put(String.valueOf(posAuthDotNetTxns.getResult()));
                posAuthDotNetTxnsDetails.put(posAuthDotNetTxns.getAuthCode());
                posAuthDotNetTxnsDetails.put(posAuthDotNetTxns.getAvsCode());
                posAuthDotNetTxnsDetails.put(posAuthDotNetTxns.getCvsCode());
                posAuthDotNetTxnsDetails.put(posAuthDotNetTxns.getTxnKey());
                posAuthDotNetTxnsDetails.put(posAuthDotNetTxns.getReferenceNumber());
                posAuthDotNetTxnsDetails.put(String.valueOf(sequence));
                jsonPosAuthDotNetTxnArray.put(posAuthDotNetTxnsDetails);
                sequence++;
            }
        }
    }

    private void addPosGiftStsTxnDetails() {

        // Gift rows hold: date, "0", "Gift", type code, amount, "0", number, auth reference,
        // response text, "1".
        if (pcGiftStsTxnList != null && pcGiftStsTxnList.size() > 0) {

            if (jsonPosGiftStsTxnArray == null) {
                jsonPosGiftStsTxnArray = new JSONArray();
            }

            for (GiftResponse txn : pcGiftStsTxnList) {
                JSONArray posGiftStsTxnDetails = new JSONArray();
                posGiftStsTxnDetails.put(txnDate);
                posGiftStsTxnDetails.put(String.valueOf(0));
                posGiftStsTxnDetails.put("Gift");
                // Refund and every void type send the refund code; an exchange sends refund or
                // sale by the sign of its net total; other types send their own code, so an
                // exchange netting exactly 0 sends the exchange code.
                if (transType == TransactionType.REFUND || transType == TransactionType.VOID ||
                        transType == TransactionType.VOID_SALE
                        || transType == TransactionType.VOID_POST_AUTH) {
                    posGiftStsTxnDetails.put(String.valueOf(TransactionType.REFUND.getCode()));
                } else if (transType == TransactionType.EXCHANGE &&
                        TempTxnData.txnTotal < 0.0) {
                    posGiftStsTxnDetails.put(String.valueOf(TransactionType.REFUND.getCode()));
                } else if (transType == TransactionType.EXCHANGE &&
                        TempTxnData.txnTotal > 0.0) {
                    posGiftStsTxnDetails.put(String.valueOf(TransactionType.SALE.getCode()));
                } else
                    posGiftStsTxnDetails.put(String.valueOf(transType.getCode()));
                // Each gift row carries the amount of the tender that this gift paid.
                posGiftStsTxnDetails.put(CurrencyUtil.toTwoDecimals(pcGiftStsTenderMap.get(txn).getTotalAmount()));
                posGiftStsTxnDetails.put(String.valueOf(0));
                // Returns use the return number; everything else, including exchanges, uses the
                // sale number.
                if (TempTxnData.isReturnTxn) {
                    posGiftStsTxnDetails.put(returnTxnNumber);
                } else {
                    posGiftStsTxnDetails.put(saleTxnNumber);
                }
                posGiftStsTxnDetails.put(txn.getAuthReference());
                posGiftStsTxnDetails.put(txn.getResponseText());
                posGiftStsTxnDetails.put(String.valueOf(1));
                jsonPosGiftStsTxnArray.put(posGiftStsTxnDetails);
            }
        }
    }

    private void addPosExchangeTxnDetails() {
        // Rebuilt on each call with a single six-value row describing the exchange link, so it
        // never grows.
        jsonPosExchangeTxnArray = new JSONArray();
        JSONArray exchangeTxn = new JSONArray();
        exchangeTxn.put(String.valueOf(this.exchangeTxn.getTransactionId()));
        exchangeTxn.put(String.valueOf(this.exchangeTxn.getTransactionType()));
        exchangeTxn.put(this.exchangeTxn.getTransactionNo());
        exchangeTxn.put(this.exchangeTxn.getTransactionSale());
        exchangeTxn.put(this.exchangeTxn.getTransactionRefund());
        exchangeTxn.put(String.valueOf(this.exchangeTxn.getTransactionDate()));
        jsonPosExchangeTxnArray.put(exchangeTxn);
    }

    private void addPosTxnLoyaltyDetails() {

        // Produces one nested row: the first entry's transaction and customer numbers, then an
        // array of six values per loyalty entry. A redeemed reward plus earned points give
        // [[number, customer, [[reward…], [earn…]]]].
        if (posTxnLoyaltyList != null && posTxnLoyaltyList.size() > 0) {
            jsonPosTxnLoyaltyArray = new JSONArray();
            JSONArray loyaltyTxn = new JSONArray();
            JSONArray loyaltyDetails = new JSONArray();
            // The transaction and customer numbers are taken from the first entry only.
            loyaltyTxn.put(posTxnLoyaltyList.get(0).getTransactionNumber());
            loyaltyTxn.put(posTxnLoyaltyList.get(0).getCustomerNumber());

            for (PosTxnLoyaltyEntity loyalty : posTxnLoyaltyList) {
                JSONArray loyaltyDetailsArray = new JSONArray();
                loyaltyDetailsArray.put(loyalty.getRewardType());
                loyaltyDetailsArray.put(String.valueOf(loyalty.getPoints()));
                loyaltyDetailsArray.put(String.valueOf(loyalty.getEligibleAmount()));
                loyaltyDetailsArray.put(String.valueOf(loyalty.getDiscountAmount()));
                loyaltyDetailsArray.put(String.valueOf(loyalty.getDiscountID()));
                loyaltyDetailsArray.put(loyalty.getItemID());
                loyaltyDetails.put(loyaltyDetailsArray);
            }
            loyaltyTxn.put(loyaltyDetails);
            jsonPosTxnLoyaltyArray.put(loyaltyTxn);
        }
    }

    private void addPosTxnPackageItemDetails() {
        // Each package's selling price is shared among its components in proportion to their own
        // selling prices.
        if (tempSaleItemList != null && tempSaleItemList.size() > 0) {

            List<RcSaleItem> packageItemList = new ArrayList<>();

            for (RcSaleItem saleItem : tempSaleItemList) {
                if (saleItem.itemTypeID == ItemType.PACKAGE.getCode()) {
                    packageItemList.add(saleItem);
                }
            }

            if (packageItemList.size() > 0) {
                for (RcSaleItem saleItem : packageItemList) {

                    // Reset for each package. Rows of every package are collected in
                    // jsonPosTxnPackItemArray.
                    txnRequestJsonObj = new JSONObject();

                    // A package with no linked components adds no rows.
                    if (saleItem.packageLinkedItemList != null && saleItem.packageLinkedItemList.size() > 0) {

                        double totalPrice = 0.0;
                        List<PackageItemEntity.Component> componentItemList = saleItem.packageLinkedItemList;

                        for (PackageItemEntity.Component linkedItem : componentItemList) {
                            // totalPrice sums component quantity × component price × package
                            // quantity.
                            totalPrice += (linkedItem.getQuantity() *
                                    linkedItem.getItem().getSellingPrice() * saleItem.quantity);
                        }

                        // Rows of every package are appended to one array that persists on this
                        // instance.
                        if (jsonPosTxnPackItemArray == null) {
                            jsonPosTxnPackItemArray = new JSONArray();
                        }

                        double itemPrice = 0.0;

                        for (int i = 0; i < componentItemList.size(); i++) {

                            PackageItemEntity.Component component = componentItemList.get(i);

                            // ration is package price over that total; when the total is 0 it is
                            // the package price itself. For a 10.00 package with one A at 6.00 and
                            // one B at 2.00, the total is 8.00, ration is 1.25, A gets 7.50 and B
                            // gets 2.50.
                            double ration = (totalPrice != 0) ?
                                    (saleItem.sellingPrice / totalPrice) : saleItem.sellingPrice;

                            // A zero-priced component keeps the price computed for the previous
                            // component.
                            itemPrice = (component.getItem().getSellingPrice() != 0) ?
                                    (component.getItem().getSellingPrice() * ration) : itemPrice;

                            // If the ration or the price is zero, the component gets an equal
                            // share, e.g. 10.00 across 4 components is 2.50 each.
                            if (ration == 0 || itemPrice == 0) {
                                itemPrice = saleItem.sellingPrice / componentItemList.size();
                            }

                            JSONArray itemArray = new JSONArray();

                            // Sale lines use TempTxnData.txnNumber; any other item type uses the
                            // return number.
                            if (saleItem.itemTxnType == ItemTransactionType.SALE) {
                                itemArray.put(TempTxnData.txnNumber);
                            } else {
                                itemArray.put(TempTxnData.returnTxnNumber);
                            }

                            itemArray.put(component.getItem().getItemID());
                            itemArray.put(String.valueOf(component.getQuantity()));
                            itemArray.put(String.valueOf(saleItem.sellingPrice));
                            itemArray.put(String.valueOf(saleItem.discountId));
                            itemArray.put(String.valueOf(saleItem.taxId));
                            // Fixed "1" at the seventh position; the package's own price and its
                            // share sit at positions four and eight.
                            itemArray.put(String.valueOf(1));
                            itemArray.put(String.valueOf(itemPrice));
                            itemArray.put(saleItem.itemId);
                            itemArray.put(String.valueOf(saleItem.purchaseCost));
                            itemArray.put(String.valueOf(saleItem.couponId));
                            itemArray.put(String.valueOf(saleItem.couponAmount));
                            jsonPosTxnPackItemArray.put(itemArray);
                        }
                    }
                }
            }
        }
    }

    /**
     * Saves the transaction data in the local database and posts it to the backend.
     */
    protected void saveTxnDataInLocalDb(final int posConfigKey, final String message) {

        try {

            Timber.i("saveTxnDataInLocalDb called");

            // Reads the purge limit from preferences; any parse failure, including a null value,
            // falls back to 1000.
            int purgeDataLimit;
            try {
                purgeDataLimit = Integer.parseInt(ApiPreferences.getPurgeDataLimit(context));
            } catch (Exception e) {
                purgeDataLimit = 1000;
            }

            // Copies the sale tenders and numbers them 0..n-1 by position, then appends the refund
            // tenders without serials. The copy holds the same entity objects, so the serials also
            // appear on the shared list.
            List<PosTxnSplitTenderEntity> posTxnSplitTenderData = new ArrayList<>(posTxnSplitTenderList);
            for (int i = 0; i < posTxnSplitTenderData.size(); i++) {
                posTxnSplitTenderData.get(i).setSerialNumber(i);
            }
            // Refund-side tenders are saved in the same table as the sale tenders.
            posTxnSplitTenderData.addAll(returnPosTxnSplitTenderList);

            int finalPurgeDataLimit = purgeDataLimit;
            DbController dbController = DbController.getInstance(AppController.getAppContext());

            // Everything runs in one callable on the IO scheduler: inserts, optional purge, then
            // the post and sendToTxnCallback. The caller therefore hears the result before the
            // backend answers, on the IO thread.
            disposable = Observable.fromCallable(() -> {

                        AppDatabase localDB = dbController.getDatabase();

                        localDB.posTxnsDao().insertAndReturnIdsArray(posTxnList);

                        Timber.i("inserting Pos Transaction Data "
                                + " ::  %s", new Gson().toJson(posTxnList));

                        // A limit of 0 or less turns purging off; otherwise, once the count
                        // exceeds it (e.g. 1001 with 1000), old transactions and their items,
                        // tenders and processor records are purged.
                        if (finalPurgeDataLimit > 0) {

                            // Counted after this transaction's rows are inserted, so they are
                            // included in the count.
                            Integer count = localDB.posTxnsDao().getCount();

                            if (count != null && count > finalPurgeDataLimit) {

                                Timber.i("Total transactions count in local :: %s", count);
                                Timber.i("Purge Data Count :: %s", finalPurgeDataLimit);

                                localDB.posTxnsDao().purgeOldTransaction(finalPurgeDataLimit);
                                localDB.posTxnsDao().purgeOldItemDetails();
                                localDB.posTxnsDao().purgeOldSplitTender();
                                localDB.posTxnsDao().purgeOldAuthDotNetTxns();

                                Timber.i("The Transaction Data is Purged");
                            }
                        }

                        // Items are inserted after the purge check.
                        Timber.i("inserting Pos txn items %s", new Gson().toJson(posTxnItemsList));
                        localDB.posTxnItemsDao().insertAndReturnIdsArray(posTxnItemsList);

                        Timber.i("inserting Pos txn split tender list %s", new Gson().toJson(posTxnSplitTenderData));
                        localDB.posTxnSplitTenderDao().insertAndReturnIdsArray(posTxnSplitTenderData);

                        // Processor records get sequence numbers by list position before insert.
                        if (authNetDetailsList.size() > 0) {

                            for (int i = 0; i < authNetDetailsList.size(); i++) {
                                authNetDetailsList.get(i).setSequenceNumber(i);
                            }

                            Timber.i("inserting auth dotnet txn %s", new Gson().toJson(authNetDetailsList));
                            localDB.posAuthDotNetTxnsDao().insertAndReturnIdsArray(authNetDetailsList);
                        }

                        // Written whenever a link row exists, independent of the exchange flag.
                        if (exchangeTxn != null) {
                            Timber.i("inserting exchange txn %s", new Gson().toJson(exchangeTxn));
                            localDB.exchangeTransactionDao().insertAndReturnId(exchangeTxn);
                        }

                        if (posTxnModifiersList.size() > 0) {
                            Timber.i("inserting Pos Txn modifiers list %s", new Gson().toJson(posTxnModifiersList));
                            localDB.posTxnModifiersDao().insertPosTxnModifierList(posTxnModifiersList);
                        }

                        if (posTxnLoyaltyList.size() > 0) {
                            Timber.i("inserting loyalty txn list %s", new Gson().toJson(posTxnLoyaltyList));
                            localDB.loyaltyProgramDao().insertLoyaltyTransactionList(posTxnLoyaltyList);

                            // TempTxnData.customer must be non-null whenever loyalty rows exist.
                            if (TempTxnData.customer.getCustomerNumber() != null) {
                                localDB.customerDao().insert(TempTxnData.customer);
                            }
                        }
                        // The post starts only after the local inserts, so offline queuing in
                        // localCallback has the rows already saved.
                        getTxnRequestAndPostToServer();

                        sendToTxnCallback(posConfigKey, message);

                        return false;
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {

                        // The boolean result is unused; success only disposes the subscription.
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }, throwable -> {
                        // On an error the post and the caller's callback still run, here on the
                        // main thread because of observeOn.
                        getTxnRequestAndPostToServer();
                        Timber.e(throwable, "Error in insertPosTxns()");

                        sendToTxnCallback(posConfigKey, message);
                    });

        } catch (Exception e) {
            // Catches only failures while setting up the chain; errors inside the callable go to
            // the error handler above.
            Timber.e(e, "error while saving transaction Data In LocalDb : " + e.getMessage());
        }
    }

    /**
     * Returns the last id of an insert result, or 0 for null or empty; for example, [3, 4, 5]
     * gives 5.
     */
    private long getUpdatedRow(Long[] arr) {
        return arr != null && arr.length > 0 ? arr[arr.length - 1] : 0;
    }

    /**
     * Unboxes an insert id, with 0 for null.
     */
    private long getUpdatedRow(Long res) {
        return res == null ? 0 : res;
    }

    /**
     * Starts a chain of inserts: the exchange link, then modifiers, then loyalty rows, each
     * started from the previous insert's callback, ending with a clear and sendToTxnCallback.
     */
    private void saveExchangeTxnData(final int posConfigKey, final String message) {

        if (exchangeTxn != null) {

            ControllerTxns.getInstance().insertExchangeTransaction(exchangeTxn, id -> {
                Timber.i("Transaction exchange details inserted ");
                savePosTxnModifiersList(posConfigKey, message);
            });
        } else {
            savePosTxnModifiersList(posConfigKey, message);
        }
    }

    /**
     * Inserts modifier rows when present, then moves on to loyalty either way.
     */
    private void savePosTxnModifiersList(final int posConfigKey, final String message) {

        if (posTxnModifiersList != null && posTxnModifiersList.size() > 0) {

            ControllerTxns.getInstance().insertPosTxnModifierList(posTxnModifiersList, ids -> {
                Timber.i("Transaction modifier details inserted ");

                savePosLoyaltyTxnList(posConfigKey, message);
            });
        } else {
            savePosLoyaltyTxnList(posConfigKey, message);
        }
    }

    /**
     * Last step of the chain: loyalty rows, then the customer if it has a number, then a clear and
     * the caller's callback on every branch.
     */
    private void savePosLoyaltyTxnList(final int posConfigKey, final String message) {

        Timber.i("save PosLoyalty Transaction List called");

        if (posTxnLoyaltyList != null && posTxnLoyaltyList.size() > 0) {

            LoyaltyRepository.getInstance().insertLoyaltyTransactionList(posTxnLoyaltyList, ids -> {
                Timber.i("Transaction loyalty details inserted ");

                // TempTxnData.customer must be non-null here because loyalty rows exist.
                if (TempTxnData.customer.getCustomerNumber() != null) {
                    ControllerCustomer.getInstance().insertCustomer(TempTxnData.customer, aLong -> {

                        if (aLong != null) {
                            Timber.i("Customer updated loyalty : " + aLong);
                        }

                        clearPosTxnRequestStaticData();

                        sendToTxnCallback(posConfigKey, message);
                    });
                } else {
                    clearPosTxnRequestStaticData();
                    sendToTxnCallback(posConfigKey, message);
                }
            });
        } else {
            clearPosTxnRequestStaticData();
            sendToTxnCallback(posConfigKey, message);
        }
    }

    /**
     * Key 0 reports success with the message; any other key reports failure with that key as the
     * code.
     */
    private void sendToTxnCallback(int posConfigKey, String message) {

        Timber.i("sendToTxnCallback called");
        if (posConfigKey == 0) {
            txnCallback.onSuccess(new RcResponse(posConfigKey, message));
        } else {
            txnCallback.onFailure(posConfigKey, message);
        }
    }

    /**
     * method contains execution code for payment gateway functions
     */
    protected abstract void paymentGatewayProcess();
}
