/*
 * Runs one wallet payment or refund against the "fortress" wallet integration and turns the reply
 * into local tender records. A constructor stores its inputs, then loads the merchant and, through
 * the merchant's store id, the store. Only once both have arrived does it call initializeData and
 * paymentGatewayProcess. paymentGatewayProcess builds the request through requestBuilder and
 * getWalletTransaction, which read the shared static TempTxnData and TempSaleItems, posts it
 * through DataServices, and on success hands the reply to parsePaymentGatewayResponse. That method
 * fills the split tender and auth entities inherited from BaseTransactionProcess, rewrites
 * TempTxnData.txnAmountToPay and ends with postTransactionToServer.
 */
package com.albezo.webservice.transaction;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.albezo.data.model.LineItemKey;
import com.albezo.data.model.request.Item;
import com.albezo.data.model.request.LineItem;
import com.albezo.data.model.request.RefundedAgainst;
import com.albezo.data.model.request.WalletIntegrationPaymentObject;
import com.albezo.data.model.request.WalletTransaction;
import com.albezo.data.model.response.CreatedBy;
import com.albezo.data.model.response.Register;
import com.albezo.data.model.response.Store;
import com.albezo.data.model.response.walletIntegrationResponse.Customer;
import com.albezo.data.model.response.walletIntegrationResponse.WalletBalance;
import com.albezo.services.DataServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.ControllerDataSync;
import com.albezo.webservice.db.controller.ControllerMerchant;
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
import com.albezo.webservice.util.DataServicesUtil;
import com.albezo.webservice.util.RcApiResponseCodes;
import com.albezo.webservice.util.RcDateFormatter;
import com.albezo.webservice.util.Util;

import java.util.ArrayList;

import timber.log.Timber;

public class FortressTransactionProcess extends BaseTransactionProcess {

    /**
     * Used only when non-null; with no DataServices, paymentGatewayProcess sends nothing and no
     * callback fires.
     */
    private DataServices dataServices;
    /**
     * Sent as the wallet member identifier and stored as the card number on both split tender
     * records.
     */
    private String memberCode;
    private String lookupType;
    private String origRefNum;
    /**
     * Becomes the wallet balance type in the request and the card type of the auth record; the
     * refund constructor never assigns it, so it stays null there.
     */
    private String fortressTransactionType;

    /**
     * Both entity fields are filled asynchronously by the constructors before any request is
     * built; requestBuilder tolerates a null merchant, while getWalletTransaction falls into its
     * catch block.
     */
    private MerchantEntity merchantEntity;
    private StoreEntity storeEntity;

    /**
     * Assigns nothing and starts no request, so every field, including context and the callback,
     * keeps its default null value.
     */
    public FortressTransactionProcess(Context context) {
    }

    // Constructor for payment
    public FortressTransactionProcess(Context context, String fortressTransactionType, TransactionType transactionType, PaymentMode paymentMode,
                                      String memberCode, String lookupType, DataServices dataServices, Callback<RcResponse> txnCallback) {

        this.context = context;
        this.transType = transactionType;
        this.payMode = paymentMode;
        this.txnCallback = txnCallback;
        this.subTxnType = transactionType;
        this.lookupType = lookupType;
        this.fortressTransactionType = fortressTransactionType;
        this.memberCode = memberCode;
        this.dataServices = dataServices;

        // With either value missing, the fields stay set but no lookup or request starts, and
        // txnCallback is never called.
        if (transactionType == null || paymentMode == null) {
            return;
        }

        ControllerMerchant merchantController = ControllerMerchant.getInstance();
        ControllerDataSync dataSyncController = ControllerDataSync.getInstance();

        // The store lookup needs the merchant's store id, so it is nested inside the merchant
        // callback; if the store comes back null, nothing further runs and no callback fires.
        merchantController.getMerchantData(merchantEntity -> {
            this.merchantEntity = merchantEntity;
            dataSyncController.getStoreById(merchantEntity.getStoreId(), storeEntity -> {
                if (storeEntity != null) {
                    this.storeEntity = storeEntity;
                    initializeData();
                    paymentGatewayProcess();
                }
            });
        });
    }

    // Constructor for refund
    public FortressTransactionProcess(Context context, TransactionType transactionType, PaymentMode paymentMode,
                                      String memberCode, String origRefNum, String lookupType,
                                      DataServices dataServices, Callback<RcResponse> txnCallback) {

        this.context = context;
        this.transType = transactionType;
        this.payMode = paymentMode;
        this.txnCallback = txnCallback;
        this.subTxnType = transactionType;
        this.dataServices = dataServices;
        this.lookupType = lookupType;

        this.memberCode = memberCode;
        // Sent as the refund reference for VOID, REFUND and money-back exchange requests.
        this.origRefNum = origRefNum;

        if (transactionType == null || paymentMode == null) {
            return;
        }

        ControllerMerchant merchantController = ControllerMerchant.getInstance();
        ControllerDataSync dataSyncController = ControllerDataSync.getInstance();

        merchantController.getMerchantData(merchantEntity -> {
            this.merchantEntity = merchantEntity;
            dataSyncController.getStoreById(merchantEntity.getStoreId(), storeEntity -> {
                if (storeEntity != null) {
                    this.storeEntity = storeEntity;
                    initializeData();
                    paymentGatewayProcess();
                }
            });
        });
    }

    @Override
    protected void paymentGatewayProcess() {
        // requestBuilder reads merchantEntity and storeEntity, so this must run after the
        // constructor's lookups have filled them.
        WalletIntegrationPaymentObject integrationPaymentObject = this.requestBuilder();
        Timber.d("FortressPaymentRequest" + new Gson().toJson(integrationPaymentObject));

        if (dataServices != null) {
            this.dataServices.postWalletIntegrationTransactionCallback("fortress", memberCode, integrationPaymentObject, result -> {
                ((Activity) context).runOnUiThread(() -> {
                    // A null result produces no callback at all.
                    if (result != null) {
                        // On failure the instance holds the error message instead of the response object
                        Object response = DataServicesUtil.getObjectInstance(result);
                        if (!DataServicesUtil.isSuccessful(result)) {
                            txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, Util.validateNull((String) response));
                        } else {
                            parsePaymentGatewayResponse((WalletIntegrationPaymentObject) response);
                        }
                    }
                });

                return null;
            });
        }
    }

    /**
     * Fills the common request fields first, then picks the wallet type from transType and, for
     * exchanges, from the sign of TempTxnData.txnAmountToPay.
     */
    private WalletIntegrationPaymentObject requestBuilder() {
        WalletIntegrationPaymentObject requestObject = new WalletIntegrationPaymentObject();

        WalletBalance walletBalance = new WalletBalance();
        walletBalance.setType(this.fortressTransactionType);

        Register register = new Register();
        register.setRegisterID((int) ApiPreferences.getRegisterId(context));
        if (merchantEntity != null) {
            register.setName(merchantEntity.getRegisterName());
        }

        requestObject.setBalance(walletBalance);
        requestObject.setRegister(register);
        requestObject.setAmount(TempTxnData.txnAmountToPay);
        // Starts empty and is replaced with origRefNum only on the refund branch.
        requestObject.setRefundReference("");
        requestObject.setLookupType(this.lookupType);


        String type = "";
        // An exchange with a positive amount due is sent as a SALE; for example, 4.00 still owed
        // goes out as SALE for 4.00.
        if (transType == TransactionType.SALE || (TempTxnData.isExchangeTxn && TempTxnData.txnAmountToPay > 0.0)) {
            type = "SALE";
            requestObject.setLookupType(this.lookupType);
            requestObject.setType("SALE");
        } else if (transType == TransactionType.VOID || transType == TransactionType.REFUND || (TempTxnData.isExchangeTxn && TempTxnData.txnAmountToPay < 0.0)) {
            requestObject.setRefundReference(this.origRefNum);
            if (transType == TransactionType.VOID) {
                type = "REFUND";
                requestObject.setType("REFUND");
            }
            else if (transType == TransactionType.REFUND || (TempTxnData.isExchangeTxn && TempTxnData.txnAmountToPay < 0.0)) {
                type = "REFUND";
                requestObject.setLookupType(this.lookupType);
                requestObject.setType("REFUND");
            }

        }

        // This can return null if building failed, in which case the request carries no
        // transaction.
        WalletTransaction transactionObject = getWalletTransaction(context, this.merchantEntity, storeEntity, type);
        requestObject.setTransaction(transactionObject);
        return requestObject;
    }

    /**
     * Builds the transaction snapshot from the passed merchant and store plus the static
     * TempTxnData and TempSaleItems; any exception, such as a null entity, a null logged-in
     * employee or an unparsable txnDate, is logged and null is returned.
     */
    public WalletTransaction getWalletTransaction(Context context, MerchantEntity merchantEntity, StoreEntity storeEntity, String type) {
        try {
            WalletTransaction transaction = new WalletTransaction();

            //Register Info
            Register register = new Register();
            // The register id here comes from the merchant entity, while requestBuilder takes the
            // top-level register id from ApiPreferences.
            register.setRegisterID((int) merchantEntity.getRegisterId());
            register.setName(merchantEntity.getRegisterName());

            Store store = new Store((int) storeEntity.getStoreID(), storeEntity.getStoreName());

            transaction.setRegister(register);
            transaction.setStore(store);

            //Customer Info
            if (TempTxnData.customer != null) {
                CustomerEntity customerEntity = TempTxnData.customer;

                Customer customer = new Customer();
                customer.setCustomerID((long) customerEntity.getCustomerID());
                customer.setCustomerNumber(customerEntity.getCustomerNumber());
                transaction.setCustomer(customer);
            }

            //Line Items
            ArrayList<LineItem> lineItems = new ArrayList<>();
            for (RcSaleItem saleItem : TempSaleItems.getTempSaleItemsList()) {

                LineItem lineItem = new LineItem();
                LineItemKey lineItemKey = new LineItemKey(saleItem.itemId, transaction.getId(), (long) 1);

                lineItem.setId(lineItemKey);

                Item item = new Item();
                item.setId(saleItem.itemId);
                item.setUpc(saleItem.upc);
                item.setName(saleItem.name);

                lineItem.setItem(item);

                lineItem.setQuantity(saleItem.quantity);
                lineItem.setUnitCost(saleItem.purchaseCost);
                lineItem.setUnitPrice(saleItem.sellingPrice);
                // Subtotal is price times quantity, so a selling price of 2.50 with quantity 3
                // gives 7.50; total is taken as-is from totalPrice.
                lineItem.setSubtotal(saleItem.sellingPrice * saleItem.quantity);
                lineItem.setTotalTax(saleItem.taxAmount);
                // Savings add the item discount and the coupon, so a 1.00 discount plus a 0.50
                // coupon gives 1.50.
                lineItem.setTotalSavings(saleItem.discount + saleItem.couponAmount);
                lineItem.setTotal(saleItem.totalPrice);

                lineItems.add(lineItem);
            }

            transaction.setLineItems(lineItems);

            // A non-empty exchange number takes precedence over txnNumber as the transaction id.
            if (!Util.isEmptyString(TempTxnData.exchangeTxnNumber)) {
                transaction.setId(TempTxnData.exchangeTxnNumber);
                transaction.setType("EXCHANGE");
            } else
                transaction.setId(TempTxnData.txnNumber);

            // txnDate holds epoch seconds, so multiplying by 1000 gives milliseconds, turning 1000
            // into 1000000 before conversion to an offset date-time.
            if (!Util.isEmpty(TempTxnData.txnDate))
                transaction.setCreatedOn(RcDateFormatter.epochToOffset(Long.parseLong(TempTxnData.txnDate) * 1000));

            // This overwrites the EXCHANGE type set above with the SALE, REFUND or empty value
            // from requestBuilder.
            transaction.setType(type);
            transaction.setTotalAmount(String.valueOf(TempTxnData.txnTotalDue));
            transaction.setSubtotal(String.valueOf(TempTxnData.txnSubtotal));
            transaction.setTotalDiscounts(String.valueOf(TempTxnData.txnDiscount));
            transaction.setTotalTaxes(String.valueOf(TempTxnData.txnTax));
            transaction.setCreatedBy(new CreatedBy(ApiPreferences.getLoggedInEmp(context).getUserId(), ApiPreferences.getLoggedInEmp(context).getUsername()));

            RefundedAgainst refundedAgainst = new RefundedAgainst();
            // returnRefTxnNumber is set as the refunded-against id on every transaction, not only
            // on refunds.
            refundedAgainst.setId(TempTxnData.returnRefTxnNumber);
            transaction.setRefundedAgainst(refundedAgainst);

            // Reapplies the exchange id and type after setType(type) overwrote them, so an
            // exchange always goes out as EXCHANGE.
            if (!Util.isEmptyString(TempTxnData.exchangeTxnNumber)) {
                transaction.setId(TempTxnData.exchangeTxnNumber);
                transaction.setType("EXCHANGE");
            }

            return transaction;

        } catch (Exception e) {
            Timber.e(e, "Error %s", e.getMessage());
        }

        return null;
    }

    /**
     * Records the gateway reply locally; the split tender, auth and return tender entities must
     * all be filled before postTransactionToServer runs at the end.
     */
    protected void parsePaymentGatewayResponse(WalletIntegrationPaymentObject response) {
        double amount = 0;

        if (response.getAmount() != null)
            amount = response.getAmount().doubleValue();

        // The reply's amount is taken as unsigned and gets its sign from the transaction total:
        // with txnTotal -20.00 and a reply of 20.00, txnAmountToPay becomes -20.00.
        if (TempTxnData.txnTotal >= 0)
            TempTxnData.txnAmountToPay = 1 * amount;
        else
            TempTxnData.txnAmountToPay = -1 * amount;

        posTxnSplitTender = new PosTxnSplitTenderEntity();
        posTxnSplitTender.setCardNumber(memberCode);
        posTxnSplitTender.setCardType(this.lookupType);
        posTxnSplitTender.setCheckValidated(1);
        posTxnSplitTender.setCouponId(TempTxnData.txnLevelCouponId);
        posTxnSplitTender.setPayModeId(payMode.getCode());
        posTxnSplitTender.setProcessor(PaymentMode.FORTRESS.toString());
        posTxnSplitTender.setReferenceNumber(Util.validateNull(response.getExternalReference()));
        posTxnSplitTender.setSerialNumber(1);
        posTxnSplitTender.setTxnNumber(saleTxnNumber);
        // For an exchange, the sale tender gets the amount only when the total is not negative;
        // otherwise it is 0 and the amount goes to the return tender below.
        if (TempTxnData.isExchangeTxn) {                                                    // Exchange Txn
            double amountPaid = TempTxnData.txnTotal < 0 ? 0 : TempTxnData.txnAmountToPay;
            posTxnSplitTender.setTotalAmount(amountPaid);
            posTxnSplitTender.setTenderAmount(amountPaid);
        } else {
            posTxnSplitTender.setTotalAmount(TempTxnData.txnAmountToPay);
            posTxnSplitTender.setTenderAmount(TempTxnData.txnAmountToPay);
        }
        posTxnSplitTender.setTipAmount(TempTxnData.tenderTipAmount);
        posTxnSplitTender.setTenderedAmount(TempTxnData.tenderedAmount);
        posTxnSplitTender.setChangeAmount(TempTxnData.changeAmount);

        long time = System.currentTimeMillis();
        posTxnSplitTender.setTimestamp(time);
        posTxnSplitTender.setMerchantFee(0.0);

        posAuthDotNetTxns = new PosAuthDotNetTxnsEntity();
        posAuthDotNetTxns.setAmount(TempTxnData.txnAmountToPay);
        posAuthDotNetTxns.setSequenceNumber(1);
        posAuthDotNetTxns.setReferenceNumber(Util.validateNull(response.getExternalReference()));
        posAuthDotNetTxns.setTroutd(null);
        posAuthDotNetTxns.setTxnDate(this.txnDate);
        posAuthDotNetTxns.setTxnId((int) this.saleTxnId);
        posAuthDotNetTxns.setTxnNumber(this.saleTxnNumber);
        posAuthDotNetTxns.setCardType(this.fortressTransactionType);
        // Voids are stored in the auth record with the REFUND type.
        if (transType == TransactionType.VOID || transType == TransactionType.VOID_SALE)
            posAuthDotNetTxns.setTxnType(TransactionType.REFUND.toString());
        else
            posAuthDotNetTxns.setTxnType(transType.toString());
        posAuthDotNetTxns.setPayModeId(payMode.getCode());
        posAuthDotNetTxns.setResult(0);

        // With txnTotal -5.00 and a reply of 5.00, txnAmountToPay is -5.00, the sale tender holds
        // 0 and this return tender holds -5.00 against returnTxnNumber.
        if (TempTxnData.isExchangeTxn) {
            returnTxnSplitTender = new PosTxnSplitTenderEntity();
            returnTxnSplitTender.setCardNumber(memberCode);
            // The return tender's card type is the processor name, whereas the sale tender uses
            // lookupType.
            returnTxnSplitTender.setCardType(PaymentMode.FORTRESS.toString());
            returnTxnSplitTender.setCheckValidated(1);
            returnTxnSplitTender.setCouponId(TempTxnData.txnLevelCouponId);
            returnTxnSplitTender.setPayModeId(payMode.getCode());
            returnTxnSplitTender.setProcessor(PaymentMode.FORTRESS.toString());
            returnTxnSplitTender.setReferenceNumber(Util.validateNull(response.getExternalReference()));
            returnTxnSplitTender.setSerialNumber(1);
            returnTxnSplitTender.setTxnNumber(returnTxnNumber);
            returnTxnSplitTender.setTimestamp(time);
            double returnAmount = TempTxnData.txnTotal < 0 ? TempTxnData.txnAmountToPay : 0;
            returnTxnSplitTender.setTotalAmount(returnAmount);
            returnTxnSplitTender.setTenderAmount(returnAmount);
            returnTxnSplitTender.setTipAmount(0.0);
            returnTxnSplitTender.setTenderedAmount(returnAmount);
            returnTxnSplitTender.setChangeAmount(0.0);
        }

        postTransactionToServer();
    }

    /**
     * Maps lookup type "1" to CARD and "3" to TICKET and returns null for any other value; a null
     * argument throws NullPointerException from the string switch.
     */
    private String getFortressType(String lookupType) {
        switch (lookupType) {
            case "1":
                return "CARD";

            case "3":
                return "TICKET";
        }

        return null;
    }

}
