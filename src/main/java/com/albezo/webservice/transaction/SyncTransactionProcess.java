/*
 * Builds one JSON object of positional row arrays from stored POS transactions for a sync, and
 * does the work off the calling thread. getSyncPosTransactionJsonData walks the given
 * transactions. For each one, addTransactionData appends its header row and then its item rows, an
 * exchange row is added once per exchange number, and addSplitTenderData appends each split tender
 * plus a card-auth or gift row chosen by pay mode. Every row collects in this instance's JSONArray
 * fields, which are created on first use, and setFinalPosTransactionData copies them under fixed
 * keys into jsonTransaction before the callback receives it. Columns are positional, so moving a
 * put changes what each column means to the receiver.
 */
package com.albezo.webservice.transaction;

import android.text.TextUtils;

import com.albezo.data.local.db.entity.PackageItemEntity;
import com.albezo.webservice.AppController;
import com.albezo.webservice.callback.DataCallback;
import com.albezo.webservice.db.AppDatabase;
import com.albezo.webservice.db.controller.ControllerTxns;
import com.albezo.webservice.db.controller.LoyaltyRepository;
import com.albezo.webservice.db.entity.ExchangeTransactionEntity;
import com.albezo.webservice.db.entity.PosAuthDotNetTxnsEntity;
import com.albezo.webservice.db.entity.PosTxnItemsEntity;
import com.albezo.webservice.db.entity.PosTxnLoyaltyEntity;
import com.albezo.webservice.db.entity.PosTxnSplitTenderEntity;
import com.albezo.webservice.db.entity.PosTxnsEntity;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.enums.TransactionType;
import com.albezo.webservice.storage.ApiPreferences;
import com.albezo.webservice.util.CurrencyUtil;
import com.albezo.webservice.util.Util;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class SyncTransactionProcess {
    /**
     * Fetched from ControllerTxns at the start of each run; addSplitTenderData reads it for the
     * card-auth lookups, so it has to be set before any split tender is handled.
     */
    private AppDatabase database;
    /**
     * Replaced with a new object on every run, while the row arrays below are only created when
     * null, so rows from earlier runs on the same instance are still in them when a new run
     * appends.
     */
    private JSONObject jsonTransaction = null;
    /**
     * Each array here stays null until its first row is added; a null array ends up absent from
     * the result, because org.json removes a key whose value is put as null.
     */
    private JSONArray jsonPosTransaction = null;
    private JSONArray jsonPosSplitTenderTransaction = null;
    private JSONArray jsonPosAuthDotNetTransaction = null;
    private final JSONArray jsonPosDwollaTransaction = null;
    private JSONArray jsonPosGiftTransaction = null;
    private JSONArray jsonPosItemDetails = null;
    private JSONArray jsonPosExchangeTransaction = null;
    private final JSONArray jsonPosTxnPackItems = null;
    /**
     * Shared singleton used for the split-tender, item and exchange lookups.
     */
    private final ControllerTxns controllerTxns = ControllerTxns.getInstance();

    public SyncTransactionProcess() {

    }

    /**
     * Collects the given transactions into jsonTransaction and hands it to callback. The work runs
     * on an RxJava io thread, so the callback fires on that thread after this method has returned.
     * A null or empty list yields an empty object, and any exception in the loop makes the
     * callback receive null instead of a partial object.
     */
    public void getSyncPosTransactionJsonData(List<PosTxnsEntity> posTransactionList, DataCallback<JSONObject> callback) {
        // The Callable's Boolean only completes the Observable; results travel through callback,
        // and errors are caught inside the Callable rather than by the subscriber.
        Observable.fromCallable(() -> {
            jsonTransaction = new JSONObject();
            database = ControllerTxns.getInstance().getDatabase();
            try {
                // Exchange numbers already emitted during this run, so several transactions that
                // share one exchange number add its exchange row only once.
                List<String> processedExchangeTxns = new ArrayList<>();
                if (posTransactionList != null && posTransactionList.size() > 0) {
                    for (PosTxnsEntity posTxnsEntity : posTransactionList) {
                        String paymentMode;
                        // PART 1 : Add the transaction row to 'postransactions'.
                        addTransactionData(posTxnsEntity);
                        // PART 2 : Add Splits on 'postransactionssplittenderdetails' json object.
                        List<PosTxnSplitTenderEntity> posTxnSplitTenderEntityList = controllerTxns.getTxnSplitTenderListByTxnNumber(posTxnsEntity.getTxnNumber());
                        // Add Exchange Txn data, once per exchange number
                        if (!TextUtils.isEmpty(posTxnsEntity.getExchangeTxnNumber()) && !processedExchangeTxns.contains(posTxnsEntity.getExchangeTxnNumber())) {
                            processedExchangeTxns.add(posTxnsEntity.getExchangeTxnNumber());
                            getPosExchangeTransactionJsonData(posTxnsEntity.getExchangeTxnNumber());
                            Timber.i("Transaction in getPosTransactionJsonData: %s", posTxnsEntity.getExchangeTxnNumber());
                        }
                        // Split rows are added after the header row and any exchange row of the
                        // same transaction; each may also add an auth or gift row.
                        for (PosTxnSplitTenderEntity splitTender : posTxnSplitTenderEntityList) {
                            addSplitTenderData(posTxnsEntity, splitTender);
                        }
                        // Check and Add data in needed json object as per payment mode id.
                        paymentMode = PaymentMode.getCodeById(posTxnsEntity.getPaymentMode());
                        // Maps the pay-mode code to a name: split tender becomes Split, gift
                        // becomes GiftSTS, debit is reported under credit's name, EBT is
                        // normalised to the enum's own name, and every other mode keeps the name
                        // from getCodeById.
                        if (paymentMode.equalsIgnoreCase(PaymentMode.SPLIT_TENDER.toString())) {
                            paymentMode = "Split";
                        } else if (paymentMode.equalsIgnoreCase(PaymentMode.GIFT.toString())) {
                            paymentMode = "GiftSTS";
                        } else if (paymentMode.equalsIgnoreCase(PaymentMode.DEBIT.toString())) {
                            paymentMode = PaymentMode.CREDIT.toString();
                        } else if (paymentMode.equalsIgnoreCase(PaymentMode.EBT.toString())) {
                            paymentMode = PaymentMode.EBT.toString();
                        }
                        // Called after every transaction, re-putting the same arrays under the
                        // same keys, so what the callback sees reflects the state after the last
                        // transaction.
                        setFinalPosTransactionData(paymentMode);
                    }
                }
                // Reached only when nothing threw; for an empty input this passes the empty
                // object.
                callback.onCallback(jsonTransaction);
            } catch (Exception e) {
                Timber.e(e, "getSyncPosTransactionJsonData Error : Error " + e.getMessage());
                // Any failure, including a card number that Integer.parseInt rejects in
                // addSplitTenderData, discards the partial object and reports null.
                callback.onCallback(null);
            }
            return true;
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Places each row array under its server key. The first four keys are put unconditionally, so
     * a null array simply leaves that key out; the auth key also needs at least one row. The
     * returned value is the shared jsonTransaction itself. JSON errors are logged and swallowed,
     * keeping whatever keys were already put.
     */
    private JSONObject setFinalPosTransactionData(String paymentModeName) {
        try {
            jsonTransaction.put("postransactions", jsonPosTransaction);
            jsonTransaction.put("postransactionssplittenderdetails", jsonPosSplitTenderTransaction);
            jsonTransaction.put("postransactionsitemdetails", jsonPosItemDetails);
            jsonTransaction.put("postransactionspackageitemdetails", jsonPosTxnPackItems);
            if (jsonPosAuthDotNetTransaction != null && jsonPosAuthDotNetTransaction.length() > 0) {
                jsonTransaction.put("authorizedotnettransactions", jsonPosAuthDotNetTransaction);
            }
            if (jsonPosGiftTransaction != null) {
                jsonTransaction.put("pcchargetransactions", jsonPosGiftTransaction);
            }
            if (jsonPosDwollaTransaction != null) {
                jsonTransaction.put("dwolla_payment", jsonPosDwollaTransaction);
            }
            if (jsonPosExchangeTransaction != null) {
                jsonTransaction.put("postransactionsexchange", jsonPosExchangeTransaction);
            }
        } catch (JSONException e) {
            Timber.e(e, "setFinalPosTransactionData Error : message : " + e.getMessage());
        } catch (OutOfMemoryError e) {
            Timber.e(e, "OutOfMemoryError in setFinalPosTransactionData : " + e.getMessage());
        }
        return jsonTransaction;
    }

    /**
     * Looks up the exchange record by number and appends one positional row for it, creating the
     * exchange array on first use; the id and date are sent as strings.
     */
    private void getPosExchangeTransactionJsonData(String exchangeTxnNUmber) {
        ExchangeTransactionEntity posExchangeTransaction = controllerTxns.getExchangeTransactionByTxnNo(exchangeTxnNUmber);
        JSONArray arr = new JSONArray();
        arr.put(String.valueOf(posExchangeTransaction.getTransactionId()));
        arr.put(String.valueOf(posExchangeTransaction.getTransactionId()));
        arr.put(posExchangeTransaction.getTransactionNo());
        arr.put(posExchangeTransaction.getTransactionSale());
        arr.put(posExchangeTransaction.getTransactionRefund());
        arr.put(String.valueOf(posExchangeTransaction.getTransactionDate()));
        if (jsonPosExchangeTransaction == null) {
            jsonPosExchangeTransaction = new JSONArray();
        }
        jsonPosExchangeTransaction.put(arr);
    }

    /**
     * Builds the positional header row for one transaction, appends it to the transaction array,
     * then appends that transaction's item rows. The last two columns are a loyalty action and a
     * point total derived from the loyalty rows.
     */
    private void addTransactionData(PosTxnsEntity posTxnsEntity) {
        JSONArray arr = new JSONArray();
        arr.put(posTxnsEntity.getTxnId());//txnid
        arr.put(String.valueOf(posTxnsEntity.getTxnType()));//txntype
        arr.put(String.valueOf(posTxnsEntity.getTxnDate()));//datetime
        // posno is sent as JSON null so the later columns keep their positions.
        arr.put(null);//posno
        arr.put(posTxnsEntity.getCustomerNumber() != null ? posTxnsEntity.getCustomerNumber() : "");//cnumber
        System.out.println("-------MKV---> customer.number :" + (posTxnsEntity.getCustomerNumber() != null ? posTxnsEntity.getCustomerNumber() : ""));
        // The register id comes from app preferences rather than the transaction, so every row in
        // a run carries the current device's register.
        arr.put(ApiPreferences.getRegisterId(AppController.getAppContext()));
        arr.put(posTxnsEntity.getEmployeeId());//employeeid
        arr.put(String.valueOf(posTxnsEntity.getPaymentMode()));//paymode (identify)
        // A tax id of 0 is sent as null instead of "0".
        arr.put(posTxnsEntity.getTaxId() == 0 ? null : String.valueOf(posTxnsEntity.getTaxId()));//taxid
        arr.put(CurrencyUtil.toTwoDecimals(posTxnsEntity.getTaxTotal()));//taxtotal
        arr.put(String.valueOf(posTxnsEntity.getTxnDiscountAmount()));//discounttotal
        // A transaction with an exchange number reports its amount paid in the txnamount column;
        // others report the transaction amount.
        if (Util.isEmptyString(posTxnsEntity.getExchangeTxnNumber())) {
            arr.put(CurrencyUtil.toTwoDecimals(posTxnsEntity.getTxnAmount()));//txnamount
        } else {
            arr.put(CurrencyUtil.toTwoDecimals(posTxnsEntity.getTxnAmountPaid()));//txnamount
        }
        arr.put(CurrencyUtil.toTwoDecimals(posTxnsEntity.getTenderedAmount()));//tenderedamount
        arr.put(posTxnsEntity.getRefDocNumber());//refdocnbr
        arr.put(String.valueOf(posTxnsEntity.getCommission()));//commission
        arr.put(String.valueOf(posTxnsEntity.getRoyalty()));//royality
        // Tax exemption is sent as the integer 1 or 0.
        arr.put(posTxnsEntity.isTaxExempt() ? 1 : 0);//exempt
        arr.put(String.valueOf(posTxnsEntity.getDiscountReasonId()));
        arr.put(String.valueOf(posTxnsEntity.getTxnDiscount()));//discount
        arr.put(posTxnsEntity.getTxnNumber());//txnnumber
        // A refund reason id of 0 is sent as null.
        arr.put(posTxnsEntity.getRefundReasonId() != 0 ? String.valueOf(posTxnsEntity.getRefundReasonId()) : null);
        arr.put(posTxnsEntity.getComments());//comments
        arr.put(CurrencyUtil.toTwoDecimals(posTxnsEntity.getSavingAmount()));//savings
        arr.put(posTxnsEntity.getExchangeTxnNumber());//txnexchangenumber
        List<PosTxnLoyaltyEntity> posTxnLoyaltyEntities = LoyaltyRepository.getInstance().getLoyaltyTxnListByTxnNo(posTxnsEntity.getTxnNumber());
        if (posTxnLoyaltyEntities != null && posTxnLoyaltyEntities.size() > 0) {
            // Only positive point values are summed: rows of 50 and -20 total 50, and a single row
            // of -20 totals 0.
            long totalPoints = 0;
            for (PosTxnLoyaltyEntity loyaltyEntity : posTxnLoyaltyEntities) {
                if (loyaltyEntity.getPoints() > 0)
                    totalPoints = totalPoints + loyaltyEntity.getPoints();
            }
            // A non-sale transaction that has loyalty rows gets the same action as when it has
            // none, with its positive point total.
            if (posTxnsEntity.getTxnType() == TransactionType.SALE.getCode()) {
                // For a sale, a total of 50 gives REDEEMED, 50, while a total of 0 gives EARNED,
                // 0. The long total is narrowed to int.
                if (totalPoints > 0) {
                    arr.put("REDEEMED");
                    arr.put((int) totalPoints);
                } else {
                    arr.put("EARNED");
                    arr.put((int) totalPoints);
                }
            } else {
                // A refund is marked REDEEMED; any other non-sale type gets an empty action.
                arr.put(posTxnsEntity.getTxnType() == TransactionType.REFUND.getCode() ? "REDEEMED" : "");
                arr.put((int) totalPoints);
            }
        } else {
            // With no loyalty rows a refund still reports REDEEMED with 0 points, and every other
            // type reports an empty action and 0.
            if (posTxnsEntity.getTxnType() == TransactionType.REFUND.getCode()) {
                arr.put("REDEEMED");
                arr.put(0);
            } else {
                arr.put("");
                arr.put(0);
            }
        }

        // Created on first use and then only appended to, so rows keep the order in which
        // transactions were processed.
        if (jsonPosTransaction == null) {
            jsonPosTransaction = new JSONArray();
        }
        jsonPosTransaction.put(arr);
        //Add Details
        getPosTransactionItemsJsonArray(posTxnsEntity.getTxnNumber());
    }

    /**
     * Appends one positional split row and, for credit, EBT, debit or gift splits, one matching
     * auth or gift row; a null split adds nothing at all.
     */
    private void addSplitTenderData(PosTxnsEntity posTxnsEntity, PosTxnSplitTenderEntity posTxnSplitTenderEntity) {
        if (posTxnSplitTenderEntity == null) {
            return;
        }
        if (jsonPosSplitTenderTransaction == null) {
            jsonPosSplitTenderTransaction = new JSONArray();
        }
        JSONArray jSplit = new JSONArray();
        jSplit.put(String.valueOf(posTxnSplitTenderEntity.getPayModeId()));//paymodeid
        jSplit.put(CurrencyUtil.toTwoDecimals(posTxnSplitTenderEntity.getTotalAmount()));//totalamount
        jSplit.put(posTxnSplitTenderEntity.getReferenceNumber());//referencenum
        jSplit.put(posTxnSplitTenderEntity.getAuthCode());//authcode
        jSplit.put(posTxnSplitTenderEntity.getCardNumber());//cardnumber
        jSplit.put(posTxnSplitTenderEntity.getTxnNumber());//txnnumber
        jSplit.put(String.valueOf(posTxnSplitTenderEntity.getCheckValidated()));//checkflag
        jSplit.put(posTxnSplitTenderEntity.getCardType());//cardtype
        jSplit.put(String.valueOf(posTxnSplitTenderEntity.getSerialNumber()));//serialnbr
        // Coupon ids 0 and -1 both mean no coupon and are sent as an empty string.
        jSplit.put(posTxnSplitTenderEntity.getCouponId() == 0 || posTxnSplitTenderEntity.getCouponId() == -1 ? "" : String.valueOf(posTxnSplitTenderEntity.getCouponId()));//couponid

        jsonPosSplitTenderTransaction.put(jSplit);

        // Credit, EBT and debit each look up the stored auth record by transaction number, card
        // number parsed as an int, and reference number. A card number that does not parse throws
        // and ends the run with a null result; a lookup that finds nothing adds no auth row.
        if (posTxnSplitTenderEntity.getPayModeId() == PaymentMode.CREDIT.getCode()) {
            PosAuthDotNetTxnsEntity entity = database.posAuthDotNetTxnsDao().getAuthDotNetTxnListByTxnCardRefNo(posTxnsEntity.getTxnNumber(), Integer.parseInt(posTxnSplitTenderEntity.getCardNumber()), posTxnSplitTenderEntity.getReferenceNumber());
            getPosTransactionAuthNetJsonArray(entity);
        } else if (posTxnSplitTenderEntity.getPayModeId() == PaymentMode.EBT.getCode()) {
            PosAuthDotNetTxnsEntity entity = database.posAuthDotNetTxnsDao().getAuthDotNetTxnListByTxnCardRefNo(posTxnsEntity.getTxnNumber(), Integer.parseInt(posTxnSplitTenderEntity.getCardNumber()), posTxnSplitTenderEntity.getReferenceNumber());
            getPosTransactionAuthNetJsonArray(entity);
        } else if (posTxnSplitTenderEntity.getPayModeId() == PaymentMode.DEBIT.getCode()) {
            PosAuthDotNetTxnsEntity entity = database.posAuthDotNetTxnsDao().getAuthDotNetTxnListByTxnCardRefNo(posTxnsEntity.getTxnNumber(), Integer.parseInt(posTxnSplitTenderEntity.getCardNumber()), posTxnSplitTenderEntity.getReferenceNumber());
            getPosTransactionAuthNetJsonArray(entity);
        } else if (posTxnSplitTenderEntity.getPayModeId() == PaymentMode.GIFT.getCode()) {
            // Gift splits get a gift row built from the split and transaction themselves, with no
            // database lookup.
            getPosTransactionGiftStsJsonArray(posTxnsEntity, posTxnSplitTenderEntity);
        }
    }

    /**
     * Appends one row per item of the transaction number. An empty number or no items adds nothing
     * and leaves the item array as it was, still null if no row has been added yet.
     */
    private void getPosTransactionItemsJsonArray(String txnNumber) {
        if (TextUtils.isEmpty(txnNumber)) {
            return;
        }
        // Serial numbers restart at 1 for each transaction and follow the order in which
        // getTxnAllItemsByTxnNumber returns the items.
        int serialNumber = 1;
        List<PosTxnItemsEntity> posTxnItemsEntities = controllerTxns.getTxnAllItemsByTxnNumber(txnNumber);
        if (posTxnItemsEntities == null || posTxnItemsEntities.size() == 0)
            return;
        if (jsonPosItemDetails == null) {
            jsonPosItemDetails = new JSONArray();
        }
        for (PosTxnItemsEntity posTxnItemsEntity : posTxnItemsEntities) {
            JSONArray arr = new JSONArray();
            arr.put(posTxnItemsEntity.getItemId());//iditem
            arr.put(String.valueOf(posTxnItemsEntity.getQuantity()));//quantity
            arr.put(CurrencyUtil.toTwoDecimals(posTxnItemsEntity.getSellingPrice()));//soldamount
            arr.put(String.valueOf(posTxnItemsEntity.getDiscountId()));//iddiscount
            // Tax ids of 0 or below are sent as null.
            arr.put(posTxnItemsEntity.getTaxId() <= 0 ? null : String.valueOf(posTxnItemsEntity.getTaxId()));//idtax
            arr.put(String.valueOf(posTxnItemsEntity.getRemark()));//remark
            arr.put(posTxnItemsEntity.getTxnNumber());
            arr.put(String.valueOf(posTxnItemsEntity.getDiscount()));
            // The tax column is the sum of all six tax values rounded to two decimals, e.g. 0.45
            // and 0.30 with the rest 0 give 0.75; only the first two are also sent on their own at
            // the end of the row.
            double tax = posTxnItemsEntity.getTaxRate1() + posTxnItemsEntity.getTaxRate2() + posTxnItemsEntity.getTaxRate3() + posTxnItemsEntity.getTaxRate4()
                    + posTxnItemsEntity.getTaxRate5() + posTxnItemsEntity.getTaxRate6();
            arr.put(CurrencyUtil.toTwoDecimals(tax));
            // Post-increment, so the first item gets "1" and the next "2".
            arr.put(String.valueOf(serialNumber++));
            arr.put(posTxnItemsEntity.getCouponId() == 0 || posTxnItemsEntity.getCouponId() == -1 ? "" : String.valueOf(posTxnItemsEntity.getCouponId()));
            arr.put(String.valueOf(posTxnItemsEntity.getCouponAmount()));
            arr.put(String.valueOf(0));
            arr.put(String.valueOf(posTxnItemsEntity.getSaving()));
            arr.put(CurrencyUtil.toTwoDecimals(posTxnItemsEntity.getTaxRate1()));
            arr.put(CurrencyUtil.toTwoDecimals(posTxnItemsEntity.getTaxRate2()));
            jsonPosItemDetails.put(arr);
        }
    }

    /**
     * Spreads a package item's selling price over its components and appends one row per
     * component. The ratio is the package price divided by the components' total list value times
     * the package quantity. Example: a price of 9.00, quantity 1, component A with quantity 1 at
     * 4.00 and B with quantity 2 at 1.00 give a total of 6.00 and a ratio of 1.5, so A gets 6.00
     * and B 1.50 per unit.
     */
    private void addPosTxnPackageItemDetails(PosTxnItemsEntity posTxnItemsEntity, List<PackageItemEntity.Component> components) {
        double componentSellingTotal = 0.0;
        for (PackageItemEntity.Component component : components) {
            componentSellingTotal = componentSellingTotal + (component.getQuantity() * component.getItem().getSellingPrice() * posTxnItemsEntity.getQuantity());
        }
        // keeps its previous value when a component has no selling price
        double itemSellingPrice = 0.0;
        for (PackageItemEntity.Component component : components) {
            // With a zero component total, the ratio falls back to the package price itself, so it
            // is 0 only when that price is 0.
            double perItmPercentage = componentSellingTotal != 0.0 ? posTxnItemsEntity.getSellingPrice() / componentSellingTotal : posTxnItemsEntity.getSellingPrice();

            if (component.getItem().getSellingPrice() != 0.0) {
                itemSellingPrice = component.getItem().getSellingPrice() * perItmPercentage;
            }
            // When the ratio or the computed price is 0, each component gets an equal share: a
            // 9.00 package with two components gives 4.50 each.
            if (perItmPercentage == 0 || itemSellingPrice == 0) {
                itemSellingPrice = posTxnItemsEntity.getSellingPrice() / components.size();
            }

            JSONArray arr = new JSONArray();
            arr.put(posTxnItemsEntity.getTxnNumber());
            arr.put(component.getItem().getItemID());
            arr.put(String.valueOf(component.getQuantity()));
            // The package's own price, discount, tax and coupon values repeat on every component
            // row, with bundleflag 1 and the computed component price in the eighth column.
            arr.put(String.valueOf(posTxnItemsEntity.getSellingPrice()));
            arr.put(String.valueOf(posTxnItemsEntity.getDiscountId()));
            arr.put(String.valueOf(posTxnItemsEntity.getTaxId()));
            arr.put(String.valueOf(1));//bundleflag
            arr.put(String.valueOf(itemSellingPrice));
            arr.put(posTxnItemsEntity.getItemId());
            arr.put(String.valueOf(0));
            arr.put(String.valueOf(posTxnItemsEntity.getCouponId()));
            arr.put(String.valueOf(posTxnItemsEntity.getCouponAmount()));
            jsonPosTxnPackItems.put(arr);
        }
    }

    /**
     * Appends one auth row from a stored card-auth record, creating the auth array on first use; a
     * null record, as when addSplitTenderData's lookup finds nothing, adds nothing.
     */
    private void getPosTransactionAuthNetJsonArray(PosAuthDotNetTxnsEntity posAuthDotNetTxnsEntity) {
        if (posAuthDotNetTxnsEntity == null) {
            return;
        }
        if (jsonPosAuthDotNetTransaction == null) {
            jsonPosAuthDotNetTransaction = new JSONArray();
        }
        JSONArray jAuthNet = new JSONArray();
        jAuthNet.put(String.valueOf(posAuthDotNetTxnsEntity.getTxnDate()));//datetime
        jAuthNet.put(posAuthDotNetTxnsEntity.getTxnNumber());//txnnumber
        jAuthNet.put(posAuthDotNetTxnsEntity.getCardType());//ctype,
        jAuthNet.put(posAuthDotNetTxnsEntity.getTxnType());//txntype, "SALE"
        jAuthNet.put(CurrencyUtil.toTwoDecimals(posAuthDotNetTxnsEntity.getAmount()));//amount
        jAuthNet.put(posAuthDotNetTxnsEntity.getTroutd());//tranorderid
        jAuthNet.put(String.valueOf(posAuthDotNetTxnsEntity.getResult()));//result
        jAuthNet.put(posAuthDotNetTxnsEntity.getAuthCode());//authcode
        jAuthNet.put(posAuthDotNetTxnsEntity.getAvsCode());//avs
        jAuthNet.put(posAuthDotNetTxnsEntity.getCvsCode());//cvs
        jAuthNet.put(posAuthDotNetTxnsEntity.getTxnKey());//txnkey
        jAuthNet.put(posAuthDotNetTxnsEntity.getReferenceNumber());//refid
        jAuthNet.put(String.valueOf(posAuthDotNetTxnsEntity.getSequenceNumber()));//splitserialnbr
        jsonPosAuthDotNetTransaction.put(jAuthNet);
    }

    /**
     * Appends one gift row built from the transaction's date and type and the split's card type,
     * amount, auth code, reference and serial number; the employee id and balance columns are
     * always "0".
     */
    private void getPosTransactionGiftStsJsonArray(PosTxnsEntity posTxnsEntity, PosTxnSplitTenderEntity posTxnSplitTenderEntity) {
        if (posTxnSplitTenderEntity == null) {
            return;
        }
        if (jsonPosGiftTransaction == null) {
            jsonPosGiftTransaction = new JSONArray();
        }
        JSONArray jGift = new JSONArray();
        jGift.put(String.valueOf(posTxnsEntity.getTxnDate()));//datetime
        jGift.put(String.valueOf(0));//employeeid
        jGift.put(posTxnSplitTenderEntity.getCardType());//cardtype
        jGift.put(posTxnsEntity.getTxnType());//txntype
        jGift.put(CurrencyUtil.toTwoDecimals(posTxnSplitTenderEntity.getTotalAmount()));//totalamount
        jGift.put(String.valueOf(0));//balanceamount
        jGift.put(posTxnSplitTenderEntity.getTxnNumber());//txnnumber
        jGift.put(posTxnSplitTenderEntity.getAuthCode());//authcode
        jGift.put(posTxnSplitTenderEntity.getReferenceNumber());//referencenbr
        jGift.put(String.valueOf(posTxnSplitTenderEntity.getSerialNumber()));//splitserialnbr
        jsonPosGiftTransaction.put(jGift);
    }

}
