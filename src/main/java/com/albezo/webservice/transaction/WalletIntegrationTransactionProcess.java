/*
 * Sends a wallet payment, refund or void for the transaction being rung up to a wallet service
 * through DataServices, then records the reply as split-tender and auth entities and posts the
 * transaction. Either full constructor loads the merchant, then that merchant's store,
 * asynchronously, and only then runs initializeData and paymentGatewayProcess.
 * paymentGatewayProcess may look up the original tender's reference, builds the request with
 * requestBuilder (which calls getWalletTransaction for sales), and hands a successful reply to
 * parsePaymentGatewayResponse on the UI thread. Most input and output goes through the static
 * TempTxnData and fields inherited from BaseTransactionProcess, so those must be filled before a
 * constructor runs.
 */
package com.albezo.webservice.transaction;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.albezo.data.model.LineItemKey;
import com.albezo.data.model.request.Item;
import com.albezo.data.model.request.LineItem;
import com.albezo.data.model.request.Promotion;
import com.albezo.data.model.request.RefundedAgainst;
import com.albezo.data.model.request.WalletIntegrationPaymentObject;
import com.albezo.data.model.request.WalletTransaction;
import com.albezo.data.model.response.CreatedBy;
import com.albezo.data.model.response.Discount;
import com.albezo.data.model.response.Register;
import com.albezo.data.model.response.Store;
import com.albezo.data.model.response.walletIntegrationResponse.Customer;
import com.albezo.repository.ResponseResult;
import com.albezo.services.DataServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.ControllerDataSync;
import com.albezo.webservice.db.controller.ControllerMerchant;
import com.albezo.webservice.db.controller.ControllerTxns;
import com.albezo.webservice.db.entity.CustomerEntity;
import com.albezo.webservice.db.entity.MerchantEntity;
import com.albezo.webservice.db.entity.PosAuthDotNetTxnsEntity;
import com.albezo.webservice.db.entity.PosTxnSplitTenderEntity;
import com.albezo.webservice.db.entity.StoreEntity;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.enums.TransactionType;
import com.albezo.webservice.model.object.RcSaleItem;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.storage.ApiPreferences;
import com.albezo.webservice.transaction.temp.TempSaleItems;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.util.CurrencyUtil;
import com.albezo.webservice.util.DataServicesUtil;
import com.albezo.webservice.util.RCIDGenerator;
import com.albezo.webservice.util.RcApiResponseCodes;
import com.albezo.webservice.util.RcDateFormatter;
import com.albezo.webservice.util.Util;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public class WalletIntegrationTransactionProcess extends BaseTransactionProcess {

    /**
     * Only the first full constructor sets this; parsePaymentGatewayResponse stores it as the card
     * type on the auth record.
     */
    private String venuetizeTransactionType;
    /**
     * Passed to the wallet call alongside the alias, and stored as the card number on every split
     * tender this class creates.
     */
    private String memberCode;
    private DataServices dataServices;
    /**
     * Reference of the original wallet payment; requestBuilder sends it as the internal reference
     * for voids and refunds, and paymentGatewayProcess may replace it before the request is built.
     */
    private String origRefNum;
    /**
     * requestBuilder appends a DISCOUNT promotion here whenever TempTxnData holds an applied
     * discount, and attaches the list only to SALE requests.
     */
    private ArrayList<Promotion> promotionList = new ArrayList<>();
    /**
     * Static, so one value is shared by every instance; each full constructor overwrites it for
     * the FANMAKER and VENUETIZE pay modes, and any other pay mode keeps the last value set. It
     * selects the wallet alias on the request and the processor name on stored tenders.
     */
    private static String walletAliasName = "venuetize";
    /**
     * Stays null until the merchant lookup started in a constructor calls back; requestBuilder
     * checks it for null, getWalletTransaction does not.
     */
    private MerchantEntity merchantEntity;
    private StoreEntity storeEntity;

    /**
     * Starts no lookup or payment and leaves every field unset.
     */
    public WalletIntegrationTransactionProcess() {
    }

    /**
     * Entry for payments that carry a wallet transaction type; processing starts as soon as the
     * merchant and store lookups finish.
     */
    public WalletIntegrationTransactionProcess(Context context, String venuetizeTransactionType, TransactionType transactionType, PaymentMode paymentMode, String memberCode, DataServices dataServices, Callback<RcResponse> txnCallback) {
        this.context = context;
        this.transType = transactionType;
        this.payMode = paymentMode;
        this.txnCallback = txnCallback;
        this.subTxnType = transactionType;
        this.venuetizeTransactionType = venuetizeTransactionType;
        this.memberCode = memberCode;
        this.dataServices = dataServices;

        if (this.payMode == PaymentMode.FANMAKER)
            walletAliasName = "fanmaker";
        else if (this.payMode == PaymentMode.VENUETIZE)
            walletAliasName = "venuetize";

        // With a null transaction type or pay mode nothing is loaded, no request is sent and the
        // callback is never called.
        if (transactionType != null && paymentMode != null) {
            ControllerMerchant controllerMerchant = ControllerMerchant.getInstance();
            ControllerDataSync controllerDataSync = ControllerDataSync.getInstance();
            // Merchant must load first because the store is looked up by its store id;
            // initializeData runs before paymentGatewayProcess, and if the store comes back null
            // neither runs and txnCallback is never invoked.
            controllerMerchant.getMerchantData((merchantEntity -> {
                this.merchantEntity = merchantEntity;
                controllerDataSync.getStoreById(merchantEntity.getStoreId(), (storeEntity -> {
                    if (storeEntity != null) {
                        this.storeEntity = storeEntity;
                        initializeData();
                        paymentGatewayProcess();
                    }
                }));
            }));
        }
    }
    /**
     * Entry for refunds and voids, where the caller supplies the original reference; the wallet
     * transaction type stays null here.
     */
    public WalletIntegrationTransactionProcess(Context context, TransactionType transactionType, PaymentMode paymentMode, String memberCode, String origRefNum, DataServices dataServices, Callback<RcResponse> txnCallback) {
        this.context = context;
        this.transType = transactionType;
        this.payMode = paymentMode;
        this.txnCallback = txnCallback;
        this.subTxnType = transactionType;
        this.dataServices = dataServices;
        this.memberCode = memberCode;
        this.origRefNum = origRefNum;

        if (this.payMode == PaymentMode.FANMAKER)
            walletAliasName = "fanmaker";
        else if (this.payMode == PaymentMode.VENUETIZE)
            walletAliasName = "venuetize";

        if (transactionType != null && paymentMode != null) {
            ControllerMerchant controllerMerchant = ControllerMerchant.getInstance();
            ControllerDataSync controllerDataSync = ControllerDataSync.getInstance();
            controllerMerchant.getMerchantData((merchantEntity -> {
                this.merchantEntity = merchantEntity;
                controllerDataSync.getStoreById(merchantEntity.getStoreId(), (storeEntity -> {
                    if (storeEntity != null) {
                        this.storeEntity = storeEntity;
                        initializeData();
                        paymentGatewayProcess();
                    }
                }));
            }));
        }
    }


    @Override
    protected void paymentGatewayProcess() {
        // Finds the earlier tender of this pay mode for referenceTxnNumber; the result matters
        // only for a refund or for an exchange with returnTxnMode 3, and the request is built
        // inside this callback so origRefNum is settled first.
        ControllerTxns.getInstance().getTxnSplitTenderByPayMode(referenceTxnNumber, payMode.getCode(), posTxnSplitTenderEntity -> {
            if (transType == TransactionType.REFUND || (TempTxnData.returnTxnMode == 3 && TempTxnData.isExchangeTxn)) {
                if (posTxnSplitTenderEntity != null) {
                    // A split-refund reference in TempTxnData wins over the stored tender's
                    // reference; when no tender is found, origRefNum keeps the value passed to the
                    // constructor.
                    if (TempTxnData.referenceNumberForSplitRefund != null)
                        origRefNum = TempTxnData.referenceNumberForSplitRefund;
                    else
                        origRefNum = posTxnSplitTenderEntity.getReferenceNumber();
                }
            }
            WalletIntegrationPaymentObject walletIntegrationPaymentObject = requestBuilder();
             Timber.d("VenuetizePaymentRequest" + new Gson().toJson(walletIntegrationPaymentObject));
            // Without DataServices nothing is sent and txnCallback is never called.
            if (dataServices != null) {
                dataServices.postWalletIntegrationTransactionCallback(walletAliasName, memberCode, walletIntegrationPaymentObject, new Function1<ResponseResult<? extends WalletIntegrationPaymentObject>, Unit>() {
                    @Override
                    public Unit invoke(ResponseResult<? extends WalletIntegrationPaymentObject> walletIntegrationPaymentObjectResponseResult) {
                        ((Activity) context).runOnUiThread(() -> {
                            // A null result is dropped without calling txnCallback.
                            if (walletIntegrationPaymentObjectResponseResult != null) {
                                Object obj = DataServicesUtil.getObjectInstance(walletIntegrationPaymentObjectResponseResult);
                                if (DataServicesUtil.isSuccessful(walletIntegrationPaymentObjectResponseResult)) {
                                    WalletIntegrationPaymentObject paymentObjectResponseResult = (WalletIntegrationPaymentObject) obj;
                                    parsePaymentGatewayResponse(paymentObjectResponseResult);

                                } else {
                                    // On failure the result object is treated as the error
                                    // message; validateNull covers a null message.
                                    String errorString = (String) obj;
                                    txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, Util.validateNull(errorString));
                                }
                            }
                        });
                        // Function1 needs a Unit return; null is returned since the work happens
                        // in the posted runnable.
                        return null;
                    }
                });
            }
        });
    }

    private WalletIntegrationPaymentObject requestBuilder() {
        WalletIntegrationPaymentObject walletIntegrationPaymentObject = new WalletIntegrationPaymentObject();
        Register register = new Register();
        // Register id is read from preferences and narrowed to int; the name is added only once
        // the merchant has loaded.
        register.setRegisterID((int) ApiPreferences.getRegisterId(context));
        if (merchantEntity != null)
            register.setName(merchantEntity.getRegisterName());

        walletIntegrationPaymentObject.setBalance(null);
        walletIntegrationPaymentObject.setRegister(register);
        // Amount is rounded to two decimals; the discount block below replaces it with the
        // pre-discount figure.
        walletIntegrationPaymentObject.setAmount(CurrencyUtil.toTwoDecimalsDouble(TempTxnData.txnAmountToPay));
        walletIntegrationPaymentObject.setRefundReference(null);
        walletIntegrationPaymentObject.setPromotions(null);
        // The request id is generated only when empty and cleared only after a successful reply,
        // so a retry after a failure resends the same id.
        if (Util.isEmpty(TempTxnData.paymentRequestId))
            TempTxnData.paymentRequestId = RCIDGenerator.getEpochTime(ApiPreferences.getRegisterId(context));

        walletIntegrationPaymentObject.setInternalReference(TempTxnData.paymentRequestId);

        // The wallet gets the gross amount plus a promotion for the discount; e.g. txnAmountToPay
        // 18.00 and txnDiscount 2.00 give an amount of 20.00 and a 2.00 promotion.
        if (TempTxnData.appliedDiscount != null) {
            Discount discount = new Discount();
            discount.setId(TempTxnData.appliedDiscount.getDiscountID());
            discount.setDiscountID(TempTxnData.appliedDiscount.getDiscountID());
            discount.setDescription(TempTxnData.appliedDiscount.getDescription());
            discount.setAppliedAmount(TempTxnData.txnDiscount);

            Promotion promotion = new Promotion();
            promotion.setType("DISCOUNT");
            promotion.setAmount(TempTxnData.txnDiscount);
            promotion.setDiscount(discount);
            promotionList.add(promotion);

            walletIntegrationPaymentObject.setAmount(CurrencyUtil.toTwoDecimalsDouble(TempTxnData.txnAmountToPay + TempTxnData.txnDiscount));
        }

        // SALE covers plain sales and exchanges where the customer still owes money (amount to pay
        // above zero).
        if (transType == TransactionType.SALE || (TempTxnData.isExchangeTxn && TempTxnData.txnAmountToPay > 0.0)) {
            walletIntegrationPaymentObject.setType("SALE");
            WalletTransaction walletTransaction = getWalletTransaction(context, merchantEntity, storeEntity,"SALE");
            // getWalletTransaction fills customer and refundedAgainst, but sale requests are sent
            // with both cleared.
            walletTransaction.setRefundedAgainst(null);
            walletTransaction.setCustomer(null);
            walletIntegrationPaymentObject.setTransaction(walletTransaction);
            if (promotionList.size() > 0)
                walletIntegrationPaymentObject.setPromotions(promotionList);

        } else if (transType == TransactionType.VOID || transType == TransactionType.REFUND || (TempTxnData.isExchangeTxn && TempTxnData.txnAmountToPay < 0.0)) {
            // Replaces the request id set above so the wallet can match the original payment.
            walletIntegrationPaymentObject.setInternalReference(origRefNum);
            WalletTransaction walletTransaction = new WalletTransaction();
            walletTransaction.setId(TempTxnData.returnTxnNumber);
            walletTransaction.setCustomer(null);
            walletTransaction.setLineItems(null);
            walletTransaction.setRefundedAgainst(null);
            walletIntegrationPaymentObject.setTransaction(walletTransaction);
            // Both branches send REFUND, so a void reaches the wallet as a refund.
            if (transType == TransactionType.VOID) {
                walletIntegrationPaymentObject.setType("REFUND");
            } else if (transType == TransactionType.REFUND || (TempTxnData.isExchangeTxn && TempTxnData.txnAmountToPay < 0.0)) {
                walletIntegrationPaymentObject.setType("REFUND");
            }
        }
        return walletIntegrationPaymentObject;
    }


    /**
     * Builds the full transaction with register, store, customer, line items and totals from
     * TempTxnData and TempSaleItems; any exception is logged and null is returned.
     */
    public WalletTransaction getWalletTransaction(Context context, MerchantEntity merchantEntity, StoreEntity storeEntity, String type) {
        try {
            WalletTransaction WalletTransaction = new WalletTransaction();
            Register register = new Register();
            // Unlike requestBuilder, the register id here comes from the merchant entity, not from
            // preferences.
            register.setRegisterID((int) merchantEntity.getRegisterId());
            register.setName(merchantEntity.getRegisterName());
            Store store = new Store((int) storeEntity.getStoreID(), storeEntity.getStoreName());
            WalletTransaction.setRegister(register);
            WalletTransaction.setStore(store);

            if (TempTxnData.customer != null) {
                CustomerEntity customerEntity = TempTxnData.customer;
                Customer customer = new Customer();
                customer.setCustomerID((long) customerEntity.getCustomerID());
                customer.setCustomerNumber(customerEntity.getCustomerNumber());
                WalletTransaction.setCustomer(customer);
            }

            ArrayList<LineItem> LineItems = new ArrayList<>();
            ArrayList<RcSaleItem> rcSaleItemList = (ArrayList<RcSaleItem>) TempSaleItems.getTempSaleItemsList();
            for (RcSaleItem rcSaleItem : rcSaleItemList) {
                LineItem lineItem = new LineItem();
                // The key combines the item id, the id the transaction holds at this point and a
                // fixed 1.
                lineItem.setId(new LineItemKey(rcSaleItem.itemId, WalletTransaction.getId(), 1L));
                Item item = new Item();
                item.setId(rcSaleItem.itemId);
                item.setUpc(rcSaleItem.upc);
                item.setName(rcSaleItem.name);
                lineItem.setItem(item);
                lineItem.setQuantity(rcSaleItem.quantity);
                lineItem.setUnitCost(rcSaleItem.purchaseCost);
                lineItem.setUnitPrice((rcSaleItem.sellingPrice));
                // Subtotal is price times quantity before tax and savings; e.g. 2.50 × 3 gives
                // 7.50.
                lineItem.setSubtotal((rcSaleItem.sellingPrice * rcSaleItem.quantity));
                lineItem.setTotalTax(rcSaleItem.taxAmount);
                // Savings add the item discount to its coupon amount; e.g. 1.00 and 0.50 give
                // 1.50.
                double discount = rcSaleItem.discount + rcSaleItem.couponAmount;
                lineItem.setTotalSavings(discount);
                lineItem.setTotal((rcSaleItem.totalPrice));
                LineItems.add(lineItem);
            }


            WalletTransaction.setLineItems(LineItems);
            // An exchange number takes precedence over the sale number as the transaction id.
            if (!Util.isEmptyString(TempTxnData.exchangeTxnNumber)) {
                WalletTransaction.setId(TempTxnData.exchangeTxnNumber);
                WalletTransaction.setType("EXCHANGE");
            } else {
                WalletTransaction.setId(saleTxnNumber);
            }
            // The creation time is sent only when the alias is not the FANMAKER one; txnDate holds
            // epoch seconds, multiplied by 1000 to give milliseconds.
            if (walletAliasName != "fanmaker") {
                if (!Util.isEmpty(TempTxnData.txnDate))
                    WalletTransaction.setCreatedOn(RcDateFormatter.epochToOffset(Long.parseLong(TempTxnData.txnDate) * 1000));
            }
            // This overwrites any EXCHANGE type set above with the caller's type; the block at the
            // end sets EXCHANGE again so an exchange still wins.
            WalletTransaction.setType(type);
            // Totals are sent as strings from String.valueOf, so 20.0 is sent as "20.0".
            WalletTransaction.setTotalAmount(String.valueOf(TempTxnData.txnTotalDue));
            WalletTransaction.setSubtotal(String.valueOf(TempTxnData.txnSubtotal));
            WalletTransaction.setTotalDiscounts(String.valueOf(TempTxnData.txnDiscount));
            WalletTransaction.setTotalTaxes(String.valueOf(TempTxnData.txnTax));
            WalletTransaction.setCreatedBy(new CreatedBy(ApiPreferences.getLoggedInEmp(context).getUserId(), ApiPreferences.getLoggedInEmp(context).getUsername()));
            // Always set here from the return's reference number; requestBuilder clears it again
            // for sales.
            RefundedAgainst refundedAgainst = new RefundedAgainst();
            refundedAgainst.setId(TempTxnData.returnRefTxnNumber);
            WalletTransaction.setRefundedAgainst(refundedAgainst);

            if (!Util.isEmptyString(TempTxnData.exchangeTxnNumber)) {
                WalletTransaction.setId(TempTxnData.exchangeTxnNumber);
                WalletTransaction.setType("EXCHANGE");
            }
            return WalletTransaction;

        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }
        return null;
    }

    protected void parsePaymentGatewayResponse(WalletIntegrationPaymentObject paymentResponse) {
        // A missing amount in the reply counts as zero.
        double txnAmount = paymentResponse.getAmount() != null ? paymentResponse.getAmount() : 0;
        // The wallet returns an unsigned amount; restore the sign of the transaction total
        TempTxnData.txnAmountToPay = (TempTxnData.txnTotal >= 0 ? 1 : -1) * txnAmount;
        // Clearing these lets the next payment generate a new request id and start without the
        // discount.
        TempTxnData.paymentRequestId = null;
        TempTxnData.appliedDiscount = null;

        // Tender row for the sale side, keyed by saleTxnNumber and carrying the wallet's external
        // reference.
        posTxnSplitTender = new PosTxnSplitTenderEntity();
        posTxnSplitTender.setCardNumber(memberCode);
        posTxnSplitTender.setCardType("");
        posTxnSplitTender.setCheckValidated(1);
        posTxnSplitTender.setCouponId(TempTxnData.txnLevelCouponId);
        posTxnSplitTender.setPayModeId(payMode.getCode());
        // Processor name follows the alias chosen at construction time.
        if(walletAliasName == "fanmaker"){
            posTxnSplitTender.setProcessor(PaymentMode.FANMAKER.toString());
        }
        else {
            posTxnSplitTender.setProcessor(PaymentMode.VENUETIZE.toString());
        }
        posTxnSplitTender.setReferenceNumber(Util.validateNull(paymentResponse.getExternalReference()));
        posTxnSplitTender.setSerialNumber(1);
        posTxnSplitTender.setTxnNumber(saleTxnNumber);
        // In an exchange the sale-side tender holds the amount only when the total is zero or
        // more; with txnTotal -5.00 it records 0 and the return tender takes -5.00.
        if (TempTxnData.isExchangeTxn) {
            double totalTenderedAmount = TempTxnData.txnTotal < 0 ? 0 : TempTxnData.txnAmountToPay;
            posTxnSplitTender.setTotalAmount(totalTenderedAmount);
            posTxnSplitTender.setTenderAmount(totalTenderedAmount);
        } else {
            posTxnSplitTender.setTotalAmount(TempTxnData.txnAmountToPay);
            posTxnSplitTender.setTenderAmount(TempTxnData.txnAmountToPay);
        }
        // Tip, tendered and change amounts are copied from TempTxnData as they stand.
        posTxnSplitTender.setTipAmount(TempTxnData.tenderTipAmount);
        posTxnSplitTender.setTenderedAmount(TempTxnData.tenderedAmount);
        posTxnSplitTender.setChangeAmount(TempTxnData.changeAmount);
        posTxnSplitTender.setTimestamp(System.currentTimeMillis());
        posTxnSplitTender.setMerchantFee(0.0);

        // Auth record for the same payment, sharing the external reference and the signed amount.
        posAuthDotNetTxns = new PosAuthDotNetTxnsEntity();
        posAuthDotNetTxns.setAmount(TempTxnData.txnAmountToPay);
        posAuthDotNetTxns.setSequenceNumber(1);
        posAuthDotNetTxns.setReferenceNumber(Util.validateNull(paymentResponse.getExternalReference()));
        posAuthDotNetTxns.setTroutd(null);
        posAuthDotNetTxns.setTxnDate(txnDate);
        posAuthDotNetTxns.setTxnId((int) saleTxnId);
        posAuthDotNetTxns.setTxnNumber(saleTxnNumber);
        posAuthDotNetTxns.setCardType(venuetizeTransactionType);
        // Voids and void sales are stored as REFUND, matching the REFUND type sent to the wallet.
        if (transType == TransactionType.VOID || transType == TransactionType.VOID_SALE)
            posAuthDotNetTxns.setTxnType(TransactionType.REFUND.toString());
        else
            posAuthDotNetTxns.setTxnType(transType.toString());
        posAuthDotNetTxns.setPayModeId(payMode.getCode());
        posAuthDotNetTxns.setResult(0);

        // Exchanges also get a return-side tender keyed by returnTxnNumber.
        if (TempTxnData.isExchangeTxn) {
            returnTxnSplitTender = new PosTxnSplitTenderEntity();
            returnTxnSplitTender.setCardNumber(memberCode);
            returnTxnSplitTender.setCheckValidated(1);
            returnTxnSplitTender.setCouponId(TempTxnData.txnLevelCouponId);
            returnTxnSplitTender.setPayModeId(payMode.getCode());
            if(walletAliasName == "fanmaker"){
                returnTxnSplitTender.setProcessor(PaymentMode.FANMAKER.toString());
            }
            else {
                returnTxnSplitTender.setProcessor(PaymentMode.VENUETIZE.toString());
            }
            returnTxnSplitTender.setReferenceNumber(Util.validateNull(paymentResponse.getExternalReference()));
            returnTxnSplitTender.setSerialNumber(1);
            returnTxnSplitTender.setTxnNumber(returnTxnNumber);
            // Mirrors the sale side: the return tender carries the amount only when the total is
            // negative, and records no tip or change.
            double amountToPay = TempTxnData.txnTotal < 0 ? TempTxnData.txnAmountToPay : 0;
            returnTxnSplitTender.setTotalAmount(amountToPay);
            returnTxnSplitTender.setTenderAmount(amountToPay);
            returnTxnSplitTender.setTipAmount(0.0);
            returnTxnSplitTender.setTenderedAmount(amountToPay);
            returnTxnSplitTender.setChangeAmount(0.0);
        }
        // Runs only after every entity above is assigned, because the inherited post reads these
        // fields.
        postTransactionToServer();
    }
}
