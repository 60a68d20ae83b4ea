/*
 * Builds printable receipts and reports as a sequence of layout calls: centred text, two- and
 * three-column rows, rule lines and blank lines. How each call renders is left to the concrete
 * subclass that getInstance picks from the printer-type preference and the device build fields.
 * Stored-transaction receipts depend on initData, which fills the merchant, store and transaction
 * fields that the builders then read. Error receipts and guest checks read the in-progress
 * TempTxnData and TempSaleItems state instead, and reports take their rows as arguments. Most
 * builders finish with a printReceipt call; the tip report and the guest check make that call from
 * inside an asynchronous callback.
 */
package com.albezo.webservice.receipt;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.SparseArray;

import com.pax.poslink.BatchResponse;
import com.pax.poslink.PaymentResponse;
import com.albezo.data.local.db.entity.PayModeEntity;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.callback.DataCallback;
import com.albezo.webservice.callback.PrinterCallback;
import com.albezo.webservice.db.AppDatabase;
import com.albezo.webservice.db.controller.ControllerCustomer;
import com.albezo.webservice.db.controller.ControllerDataSync;
import com.albezo.webservice.db.controller.ControllerTxns;
import com.albezo.webservice.db.controller.DbController;
import com.albezo.webservice.db.entity.CashManagementEntity;
import com.albezo.webservice.db.entity.CashSummaryReportEntity;
import com.albezo.webservice.db.entity.EmployeeEntity;
import com.albezo.webservice.db.entity.InvoicePaymentEntity;
import com.albezo.webservice.db.entity.MerchantEntity;
import com.albezo.webservice.db.entity.PayModeReportData;
import com.albezo.webservice.db.entity.PosAuthDotNetTxnsEntity;
import com.albezo.webservice.db.entity.PosTxnItemsEntity;
import com.albezo.webservice.db.entity.PosTxnLoyaltyEntity;
import com.albezo.webservice.db.entity.PosTxnModifierWithName;
import com.albezo.webservice.db.entity.PosTxnSplitTenderEntity;
import com.albezo.webservice.db.entity.PosTxnsEntity;
import com.albezo.webservice.db.entity.ReportData;
import com.albezo.webservice.db.entity.SalesPersonEntity;
import com.albezo.webservice.db.entity.StoreEntity;
import com.albezo.webservice.db.entity.TaxTypeEntity;
import com.albezo.webservice.db.relation.InvoiceWithPayments;
import com.albezo.webservice.enums.FeeReasonCode;
import com.albezo.webservice.enums.ItemTransactionType;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.enums.TransactionType;
import com.albezo.webservice.model.object.OrderAddress;
import com.albezo.webservice.model.object.OrderItem;
import com.albezo.webservice.model.object.OrderModifier;
import com.albezo.webservice.model.object.OrderModifierOption;
import com.albezo.webservice.model.object.OrderObject;
import com.albezo.webservice.model.object.OrderPromotion;
import com.albezo.webservice.model.object.OrderTax;
import com.albezo.webservice.model.object.RcSaleItem;
import com.albezo.webservice.model.response.AttendanceResponse;
import com.albezo.webservice.model.response.LoggedInEmp;
import com.albezo.webservice.pax.PaxExtDataModel;
import com.albezo.webservice.pax.PaxExtDataParser;
import com.albezo.webservice.storage.ApiPreferences;
import com.albezo.webservice.storage.CacheMemory;
import com.albezo.webservice.transaction.BaseTransactionProcess;
import com.albezo.webservice.transaction.SurchargeCalculation;
import com.albezo.webservice.transaction.temp.TempSaleItems;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.util.CurrencyUtil;
import com.albezo.webservice.util.RcDateFormatter;
import com.albezo.webservice.util.Util;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * This class will create and manage the printer receipt.
 */

public abstract class RcReceipt {

    private static final String TAG = "RcReceipt";
    /**
     * Used to read preferences such as the logged-in employee, the tax-rate setting and the
     * decimal-quantity setting.
     */
    protected Context context;

    protected PrinterCallback printerCallback;
    protected String lineText = "";
    /**
     * Empty by default. initData skips every transaction query while it is empty, which leaves
     * posTxn and the item, tender, auth and loyalty lists null.
     */
    private String txnNumber = "";
    /**
     * Set only through setReprint. When true, printTransactionReceipt puts a REPRINT banner above
     * the copy label.
     */
    private boolean isReprint = false;
    /**
     * Loaded only when the transaction is marked as an invoice. printTransactionReceipt switches
     * to the invoice layout only when that flag is set and this value is present.
     */
    private InvoiceWithPayments invoiceWithPayments;

    private double mediaTenderCashAmount = 0;
    /**
     * Running totals filled by the item loops from fee and rebate items that are not printed as
     * rows: tender-based fees go here and rebates into cashDiscountTotal. The builders read both
     * totals after the item loop has run, so that loop has to come first.
     */
    private double surchargeTotal;
    private double cashDiscountTotal;
    /**
     * Merchant, store and transaction data, loaded by initData. Until its callback fires they are
     * null, and several builders read merchantEntity or store without a null check, so they need
     * initData to have completed.
     */
    protected MerchantEntity merchantEntity;
    protected StoreEntity store;
    protected PosTxnsEntity posTxn;
    /**
     * Per-transaction child rows, each loaded by transaction number in initData. They stay null
     * when no number was given.
     */
    private List<PosTxnItemsEntity> posTxnItemsList;
    private List<PosTxnSplitTenderEntity> posTxnSplitTenderList;
    private List<PosAuthDotNetTxnsEntity> posAuthDotNetTxnList;
    private List<PosTxnLoyaltyEntity> posTxnLoyaltyList;

    /**
     * Leaves txnNumber empty, so initData loads only the merchant and the store. This suits
     * reports and other receipts that do not print a stored transaction.
     */
    public RcReceipt(Context context) {
        this.context = context;
    }

    /**
     * With a transaction number, initData also loads that transaction's row, items, split tenders,
     * card-auth records and loyalty rows, plus the invoice with its payments for invoice
     * transactions.
     */
    public RcReceipt(Context context, String txnNumber) {
        this.context = context;
        this.txnNumber = txnNumber;
        Timber.e("RcReceipt constructor transaction number: %s", txnNumber);
    }

    /**
     * Chooses the concrete renderer. When the printer-type preference equals Integrated (ignoring
     * case), the device build fields decide, and the first test that matches wins. The second test
     * needs both a manufacturer and a model match, and a device that matches none of the tests
     * gets BlankReceipt. Any other printer-type value returns the non-integrated subclass without
     * looking at the device. The returned object holds no data yet, so call initData before
     * building receipts that read the merchant, store or transaction.
     */
    public static RcReceipt getInstance(Context context) {
        if (ApiPreferences.getPrinterType(context).equalsIgnoreCase("Integrated")) {
            //  pax a920 & Pax A60 & a77
            if (Build.MANUFACTURER.equalsIgnoreCase("PAX") || Build.BRAND.equalsIgnoreCase("PAX")) {
                Timber.i("DEVICE TYPE PAX");
                return new PrintPaxReceipt(context);

                //Dorvovan
            } else if (Build.MANUFACTURER.equalsIgnoreCase("XGD") && Build.MODEL.equalsIgnoreCase("N5")) {
                Timber.i("DEVICE TYPE DORVOVAN");
                return new PrintDorvovanReceipt(context);

                //sunmi d2s
            } else if (Build.MANUFACTURER.equalsIgnoreCase("SUNMI")) {
                Timber.i("DEVICE TYPE SUNMI");
                return new PrintSunmiReceipt(context);

                //clover mini
            } else if (Build.MANUFACTURER.equalsIgnoreCase("CLOVER")) {
                Timber.i("DEVICE TYPE CLOVER");
                return new PrintCloverReceipt(context);
            } else {
                Timber.i("DEVICE TYPE GENERAL");
                return new BlankReceipt(context);
            }
        } else {
            Timber.i("DEVICE TYPE GENERAL");
            return new PrintStarReceipt(context);
        }
    }

    /**
     * Same selection as the one-argument getInstance, but every branch passes txnNumber on, so
     * initData will load that transaction.
     */
    public static RcReceipt getInstance(Context context, String txnNumber) {
        //  pax a920 & Pax A60 & a77
        if (ApiPreferences.getPrinterType(context).equalsIgnoreCase("Integrated")) {
            if (Build.MANUFACTURER.equalsIgnoreCase("PAX") || Build.BRAND.equalsIgnoreCase("PAX")) {
                Timber.i("DEVICE TYPE PAX");
                return new PrintPaxReceipt(context, txnNumber);
                //Dorvovan
            } else if (Build.MANUFACTURER.equalsIgnoreCase("XGD") && Build.MODEL.equalsIgnoreCase("N5")) {
                Timber.i("DEVICE TYPE DORVOVAN");
                return new PrintDorvovanReceipt(context, txnNumber);

                //sunmi d2s
            } else if (Build.MANUFACTURER.equalsIgnoreCase("SUNMI")) {
                Timber.i("DEVICE TYPE SUNMI");
                return new PrintSunmiReceipt(context, txnNumber);

                //clover mini
            } else if (Build.MANUFACTURER.equalsIgnoreCase("CLOVER")) {
                Timber.i("DEVICE TYPE CLOVER");
                return new PrintCloverReceipt(context, txnNumber);
            } else {
                Timber.i("DEVICE TYPE GENERAL");
                return new BlankReceipt(context, txnNumber);
            }
        } else {
            // star printer
            Timber.i(TAG, "DEVICE TYPE GENERAL");
            return new PrintStarReceipt(context, txnNumber);
        }
    }

    /**
     * Loads the merchant, store and transaction data from the local storage on a background thread
     * and returns this receipt through the callback on the main thread.
     *
     * @param callback receives this receipt once the data is loaded
     * @return RcReceipt
     */
    public RcReceipt initData(final DataCallback<RcReceipt> callback) {
        // The database reads run on the disk executor and the callback is posted to the main
        // thread, so callers receive the loaded receipt there.
        ControllerTxns.getInstance().getThreadExecutor().diskIO().execute(() -> {
            AppDatabase appDatabase = ControllerTxns.getInstance().getDatabase();
            merchantEntity = appDatabase.merchantDao().getMerchantData();
            store =  appDatabase.storeDao().getRegStore();
            // The transaction number gates every transaction query. The merchant and the store are
            // loaded in every case.
            if (!Util.isEmpty(txnNumber)) {
                posTxn = appDatabase.posTxnsDao().getAllTxnsByTxnNumber(txnNumber);
                // The invoice query runs only for an invoice transaction. A missing transaction
                // row leaves invoiceWithPayments null as well.
                if (posTxn != null && posTxn.isInvoiceTxn()) {
                    invoiceWithPayments = appDatabase.invoiceDao().getInvoiceWithPayments(txnNumber);
                }
                posTxnItemsList = appDatabase.posTxnItemsDao().getTxnAllItemsByTxnNumber(txnNumber);
                posTxnSplitTenderList = appDatabase.posTxnSplitTenderDao().getAllTxnSplitTenderListByTxnNumber(txnNumber);
                posAuthDotNetTxnList = appDatabase.posAuthDotNetTxnsDao().getAuthDotNetTxnsListByTxnNumber(txnNumber);
                posTxnLoyaltyList = appDatabase.loyaltyProgramDao().getLoyaltyTxnListByTxnNo(txnNumber);
                Timber.e("initData - the transaction data is initialized for printing receipts");
            }
            // The callback is posted even when no transaction was found, so the receiver must cope
            // with posTxn being null. printTransactionReceipt does this by returning without
            // printing.
            ControllerTxns.getInstance().getThreadExecutor().mainThread().execute(() -> {
                Timber.e("initData - pos transaction initialization finished. returning call back to print");
                callback.onCallback(RcReceipt.this);
            });
        });

        // Returns at once, before the loading above has run. Chain further work through the
        // callback rather than through this return value.
        return RcReceipt.this;
    }


    /**
     * Starts the employee lookup on the disk thread and blocks the calling thread until it has
     * answered, so it must not be called on the disk thread itself.
     */
    private EmployeeEntity getEmployee(int employeeId) {
        // The one-count latch and the one-slot array let the lookup callback hand its result back
        // to this thread. The callback stores the entity and then counts down, and await returns
        // only after that.
        CountDownLatch lookup = new CountDownLatch(1);
        EmployeeEntity[] employee = new EmployeeEntity[1];
        ControllerDataSync.getInstance().getEmployeeById(employeeId, entity -> {
            employee[0] = entity;
            lookup.countDown();
        });
        try {
            // Waits with no timeout. If the thread is interrupted, the exception is dropped and
            // the slot is returned as it stands, which is null when the lookup has not answered
            // yet.
            lookup.await();
        } catch (InterruptedException ignored) {
        }
        return employee[0];
    }

    /**
     * Nothing resets the flag, so once this is called, every later printTransactionReceipt on this
     * object carries the REPRINT banner.
     */
    public void setReprint() {
        this.isReprint = true;
    }

    /**
     * for Callback response
     *
     * @param responseCode to print response code
     * @param msg          message in response
     */
    protected void appCallback(int responseCode, String msg) {
        // Forwards the response code and message to printerCallback when one has been set. With
        // none set, the call does nothing.
        if (printerCallback != null) {
            printerCallback.onResponse(responseCode, msg);
        }
    }

    //Header of cash summary report
    private void getCashSummaryTransactionHeader() {
        // Each cash-summary transaction spans two printed lines, so the header has two as well:
        // date, employee and amount first, then the type label under the amount column.
        threeCols("Date", "Employee", "Amount");
        threeCols("", "", "Type");
        addLineText();

    }

    /**
     * Two-line header matching the two threeColsSmallFont rows each item prints: name, unit price
     * and line total on the first, then UPC, quantity and discount on the second.
     */
    private void getItemDetailsHeader() {
        threeCols("Item", "Price($)", "Total($)");
        threeCols("UPC", "Qty", "Dis($)");
        addLineText();
    }

    /**
     * Prints whichever of the store's five header lines are non-empty, centred and in order. With
     * no store loaded, nothing is added.
     */
    private void getPrintReceiptHeader() {
        if (store != null) {
            if (!Util.isEmpty(store.getHeaderLine1())) {
                centerText(store.getHeaderLine1());
            }
            if (!Util.isEmpty(store.getHeaderLine2())) {
                centerText(store.getHeaderLine2());
            }
            if (!Util.isEmpty(store.getHeaderLine3())) {
                centerText(store.getHeaderLine3());
            }
            if (!Util.isEmpty(store.getHeaderLine4())) {
                centerText(store.getHeaderLine4());
            }
            if (!Util.isEmpty(store.getHeaderLine5())) {
                centerText(store.getHeaderLine5());
            }
        }
    }

    //Footer of transaction data
    private void getPrintReceiptFooter() {
        // Prints the non-empty footer lines, then the promotional message wrapped at 44 characters
        // per line. The two trailing blank lines are added whether or not a store is loaded.
        if (store != null) {
            if (!Util.isEmpty(store.getFooterLine1())) {
                centerText(store.getFooterLine1());
            }
            if (!Util.isEmpty(store.getFooterLine2())) {
                centerText(store.getFooterLine2());
            }
            if (!Util.isEmpty(store.getFooterLine3())) {
                centerText(store.getFooterLine3());
            }
            if (!Util.isEmpty(store.getFooterLine4())) {
                centerText(store.getFooterLine4());
            }
            if (!Util.isEmpty(store.getFooterLine5())) {
                centerText(store.getFooterLine5());
            }
            // A null or empty message becomes the empty string, which processDiscliemer turns into
            // an empty list, so nothing is printed for it.
            String disclaimer = TextUtils.isEmpty(store.getPromotionalMessage()) ? "" : store.getPromotionalMessage();
            for (String text : processDiscliemer(disclaimer, 44)) {
                centerText(Util.isEmpty(text) ? "" : text);
            }
        }
        addEmptyLine();
        addEmptyLine();
    }

    /**
     * store promotional message will print
     *
     * @param numberOfChar promotional message number of char
     * */
    private void getPromotionalMessage(int numberOfChar) {
        String disclaimer = TextUtils.isEmpty(store.getPromotionalMessage()) ? "" : store.getPromotionalMessage();
        for (String text : processDiscliemer(disclaimer, numberOfChar)) {
            centerText(Util.isEmpty(text) ? "" : text);
        }
    }

    /**
     * will break the line based on the word when it exceeds the given number of characters.
     *
     * @param input the characters for the word process
     * @param count number of characters per line
     */
    private static List<String> processDiscliemer(String input, int count) {
        // Each paragraph, separated by CRLF, is wrapped on its own. Words go onto the first line
        // while the running length plus the new word stays within count. The first word that does
        // not fit, and every word after it, go to a second line. Example with count 10 and "aaa
        // bbb cccc dd": aaa (3) and bbb (3+3=6) give "aaa bbb". Then 7+0+4=11 moves cccc to the
        // second line, and 7+4+2=13 puts dd after it, giving "aaa bbb" and "cccc dd".
        String[] paragraphs = input.split("\r\n");
        List<String> fragments = new ArrayList<>();

        for (String paragraph : paragraphs) {
            StringTokenizer stringTokenizer = new StringTokenizer(paragraph, " ");
            StringBuilder sbMaster = new StringBuilder();
            StringBuilder sbChild = new StringBuilder();
            // isChild records whether the second line already holds a word, so only the words
            // after that one get a leading space.
            boolean isChild = false;
            String temp;
            while (stringTokenizer.hasMoreElements()) {
                temp = stringTokenizer.nextElement().toString();
                if ((sbMaster.length() + sbChild.length() + temp.length()) > count) {
                    System.out.println("Test.processDiscliemer() final :" + sbMaster.length() + ", temp :" + temp.length());
                    if (!isChild) {
                        sbChild.append(temp);
                        isChild = true;
                    } else {
                        sbChild.append(" ").append(temp);
                    }
                } else {
                    if (sbMaster.length() == 0) {
                        sbMaster.append(temp);
                    } else {
                        sbMaster.append(" ").append(temp);
                    }
                }
            }
            // Empty builders are dropped, so a paragraph of only spaces adds nothing, and an input
            // with no words returns an empty list.
            if (!TextUtils.isEmpty(sbMaster.toString())) {
                fragments.add(sbMaster.toString());
            }
            if (!TextUtils.isEmpty(sbChild.toString())) {
                fragments.add(sbChild.toString());
            }
        }
        return fragments;
    }

    /**
     * This will print new receipt
     *
     * @param isCustomerCopy customer or store copy
     * @param callback       for receipt
     */

    public void printTransactionReceipt(boolean isCustomerCopy, PrinterCallback callback) {
        // Builds the receipt on an RxJava io-scheduler thread and returns to the caller
        // immediately. It reads posTxn and the loaded lists directly, so initData must have
        // finished. The callable's Boolean only completes the Flowable, and nothing consumes it.
        Flowable.fromCallable(() -> {
            // Without a transaction row, nothing is appended and neither printReceipt nor the
            // callback is invoked; only a log line records it.
            if (posTxn == null) {
                Timber.e("Print Receipt Failed Transaction Details is Empty");
                return true;
            }
            // Invoice transactions with a loaded invoice use the separate invoice layout. That
            // layout prints through printReceipt() without the callback passed here.
            if ((posTxn != null && posTxn.isInvoiceTxn()) && invoiceWithPayments != null) {
                printInvoiceReceipt();
                return true;
            }
            // Header of the receipt
            if (isReprint) {
                centerText("******* REPRINT *******");
            }

            // The copy label is the only part of this layout that differs between the customer
            // copy and the merchant copy.
            String ticketCopy = isCustomerCopy ? "CUSTOMER COPY" : "MERCHANT COPY";
            centerText(ticketCopy);
            addEmptyLine();

            getPrintReceiptHeader();

            addEmptyLine();
            addEmptyLine();

            //This is transaction details of the user initiated like transaction number, employee, transaction date and customer details.
            String transacationNo = "Trans# : " + posTxn.getTxnNumber();
            // When the transaction has an exchange number, that number replaces the transaction
            // number in the header.
            if (!Util.isEmpty(posTxn.getExchangeTxnNumber())) {
                transacationNo = "Trans# : " + posTxn.getExchangeTxnNumber();
            }

            //Loggin information details
            LoggedInEmp loggedInEmp = ApiPreferences.getLoggedInEmp(context);
            String employee = "Username : " + (loggedInEmp == null ? "Demo User" : loggedInEmp.getUsername());
            // The type label starts from txnType, and a non-blank label for the sub-type replaces
            // it. When the sub-type label is blank and an exchange number exists, EXCHANGE is
            // shown instead.
            String transType = "Trans. Type : " + TransactionType.getValue(posTxn.getTxnType());
            if (TransactionType.getValue(posTxn.getSubTxnType()).trim().isEmpty()) {
                if (!Util.isEmpty(posTxn.getExchangeTxnNumber())) {
                    transType = "Trans. Type : " + TransactionType.EXCHANGE;
                }
            } else {
                transType = "Trans. Type : " + TransactionType.getValue(posTxn.getSubTxnType());
            }
            // txnDate holds seconds as a string. It is parsed and multiplied by 1000 because
            // formattedDateTime is given a millisecond value.
            String transDate = "Date: " + RcDateFormatter.formattedDateTime(String.valueOf(Long.valueOf(posTxn.
                            getTxnDate()) * 1000L));
            // An empty customer name prints as Guest Customer.
            String custInfo = !Util.isEmpty(posTxn.getCustomerName())
                    ? "Customer : " + posTxn.getCustomerName() : "Customer : Guest Customer";

            leftText(transacationNo);
            leftText(employee);
            leftText(transType);
            leftText(transDate);
            leftText(custInfo);
            addEmptyLine();
            ///Item details
            SparseArray<TaxTypeEntity> taxMap = new SparseArray<>();
            // This call must come before getTransTotal and the surcharge lines below. It fills
            // taxMap with per-tax-type sums and adds fee and rebate items into surchargeTotal and
            // cashDiscountTotal.
            getPosTxnItemDetails(taxMap);
            //Amount Details
            getTransTotal(taxMap);

            // Printed for any non-zero surcharge, negative included. The cash price is the total
            // less the surcharge: a total of 103.00 with a surcharge of 3.00 gives 100.00.
            if (surchargeTotal > 0 || surchargeTotal < 0) {
                twoCols(ApiPreferences.getReceiptSurchargeLabel() + "($)", " " + CurrencyUtil.toTwoDecimals(surchargeTotal));
                twoCols("CASH PRICE($)", " " + CurrencyUtil.toTwoDecimals(posTxn.getTxnAmount() -surchargeTotal));
                addLineText();
            }
            // The card price adds the cash discount back onto the total: 97.00 plus a discount of
            // 3.00 prints 100.00.
            if (cashDiscountTotal > 0 || cashDiscountTotal < 0) {
                twoCols(ApiPreferences.getReceiptCashDiscountLabel() + "($)", " " + CurrencyUtil.toTwoDecimals(cashDiscountTotal));
                twoCols("CARD PRICE($)", " " + CurrencyUtil.toTwoDecimals(posTxn.getTxnAmount() +cashDiscountTotal));
                addLineText();
            }

            // split tender wise transaction amount details.
            if (posTxnSplitTenderList != null && posTxnSplitTenderList.size() > 0) {
                // Amount due is the transaction amount plus the tip: 50.00 with a 5.00 tip shows
                // 55.00.
                twoCols("Amount Due($)", CurrencyUtil.toTwoDecimals(posTxn.getTxnAmount() + posTxn.getTipAmount()));
                // Merchant fees are summed across all tenders, zero-amount ones included, before
                // any tender line is printed.
                double merchantFee = 0;

                for (PosTxnSplitTenderEntity tenderPair : posTxnSplitTenderList) {
                    merchantFee += tenderPair.getMerchantFee();
                }
                if (merchantFee != 0) {
                    double totalAmount = posTxn.getTxnAmount() + posTxn.getTipAmount();
                    double tendered;
                    // Tendered adds the fee to the size of the amount and keeps its sign. An
                    // amount of 50 with a fee of 2 gives 52, and -50 gives ((50 + 2) * -1) = -52.
                    if (totalAmount > 0) {
                        tendered = totalAmount + merchantFee;
                    } else {
                        tendered = (((totalAmount * -1) + merchantFee) * -1);
                    }
                    twoCols("Amount Tendered($)", CurrencyUtil.toTwoDecimals(tendered));
                }

                // Change is summed only from tenders with a non-zero amount, and it prints only
                // when the sum is positive.
                double changeAmount = 0;
                for (PosTxnSplitTenderEntity tenderPair : posTxnSplitTenderList) {
                    String payMode = PaymentMode.getCodeById(tenderPair.getPayModeId());
                    if (tenderPair.getTotalAmount() != 0) {
                        // A tender whose pay-mode code reads Court Cash (ignoring case) is shown
                        // under a different display name.
                        if (Util.validateNull(payMode).equalsIgnoreCase("Court Cash")) {
                            payMode = "VenueNext";
                        }
                        // Each tender line shows its amount plus its own tip.
                        twoCols(payMode+ "($)", CurrencyUtil.toTwoDecimals(tenderPair.getTotalAmount()+tenderPair.getTipAmount()));
                        changeAmount += tenderPair.getChangeAmount();
                    }
                }
                if (changeAmount > 0) {
                    twoColsLeft("Change($)", CurrencyUtil.toTwoDecimals(changeAmount));
                }

                if (merchantFee != 0) {
                    twoCols(ApiPreferences.getReceiptSurchargeLabel() + "($)", CurrencyUtil.toTwoDecimals(merchantFee));
                }

                //Append line and authentication details.
                for (PosTxnSplitTenderEntity tenderPair : posTxnSplitTenderList) {
                    // Third pass over the tenders. Zero-amount tenders are skipped, and the two
                    // gift-card modes print their balance block and move on. Any mode other than
                    // credit, debit or EBT prints nothing more, so only card tenders reach the EMV
                    // block, tip lines and signature below.
                    if (tenderPair.getTotalAmount() == 0) {
                        continue;
                    }
                    // The balance prints for every non-zero gift tender, and each detail line
                    // prints only when the field its condition checks is non-null.
                    if (tenderPair.getPayModeId() == PaymentMode.GIFT.getCode()) {
                        addLineText();
                        leftText("Your Gift Card Balance: $" + CurrencyUtil.toTwoDecimals(tenderPair.getBalanceAmount()));
                        if (tenderPair.getApprovalCode() != null) {
                            leftText("Auth Code: " + tenderPair.getReferenceNumber());
                        }

                        if (tenderPair.getCardNumber() != null) {
                            leftText("Card no: " + Util.maskGivexCardNumber(tenderPair.getCardNumber()));
                        }

                        if (tenderPair.getReferenceNumber() != null) {
                            leftText("Host Ref no: " + tenderPair.getAuthCode());
                        }

                        if (tenderPair.getApprovalCode() != null) {
                            leftText("Approval Code: " + tenderPair.getApprovalCode());
                        }

                        addLineText();
                        continue;
                    } else if (tenderPair.getPayModeId() == PaymentMode.GIVEX.getCode()) {
                        addLineText();
                        leftText("Your Gift Card Balance: $" + CurrencyUtil.toTwoDecimals(tenderPair.getBalanceAmount()));
                        if (tenderPair.getAuthCode() != null) {
                            leftText("Auth Code: " + tenderPair.getAuthCode());
                        }

                        if (tenderPair.getCardNumber() != null) {
                            leftText("Card no: " + Util.maskGivexCardNumber(tenderPair.getCardNumber()));
                        }

                        if (tenderPair.getReferenceNumber() != null) {
                            leftText("Host Ref no: " + tenderPair.getReferenceNumber());
                        }

                        if (tenderPair.getApprovalCode() != null) {
                            leftText("Approval Code: " + tenderPair.getApprovalCode());
                        }

                        addLineText();
                        continue;
                    } else if (tenderPair.getPayModeId() != PaymentMode.CREDIT.getCode() && tenderPair.getPayModeId() != PaymentMode.DEBIT.getCode() && tenderPair.getPayModeId() != PaymentMode.EBT.getCode()) {
                        continue;
                    }

                    // Tracks whether any card-auth record matched this tender by reference number.
                    // The fallback below depends on it.
                    boolean isDebitPrinted = false;
                    //Authentication details of the transaction EMV details such as  auth model, entry method,TVR, TSI etc.
                    if (posAuthDotNetTxnList != null && posAuthDotNetTxnList.size() > 0) {
                        for (PosAuthDotNetTxnsEntity posAuthDotNetTxnsEntity : posAuthDotNetTxnList) {
                            // Every auth record whose reference number equals the tender's prints
                            // its own EMV block, so two matching records print two blocks. The
                            // tender's tip and merchant fee are passed to each of them.
                            if (Util.validateNull(tenderPair.getReferenceNumber()).equals(posAuthDotNetTxnsEntity.getReferenceNumber())) {
                                isDebitPrinted = true;
                                getPaxEmvTransactionDetails(posAuthDotNetTxnsEntity, tenderPair.getTipAmount(), tenderPair.getMerchantFee());
                            }
                        }
                    }

                    // No auth record matched, so print the shorter block built from the tender row
                    // itself.
                    if (!isDebitPrinted) {
                        getPaxEmvTransactionDetails(tenderPair);
                    }
                    // Blank tip and total lines for handwriting appear only when tipping is
                    // enabled, the tender is credit and no tip was recorded.
                    if (ApiPreferences.isTipEnabled() && (tenderPair.getPayModeId() == PaymentMode.CREDIT.getCode())) {
                        if (tenderPair.getTipAmount() == 0) {
                            addEmptyLine();
                            threeCols("", "Tip", "____________");
                            addEmptyLine();
                            threeCols("", "Total", "____________");
                        }
                    }

                    addEmptyLine();

                    // Tenders whose processor string is exactly PAny skip the signature line;
                    // every other card tender gets one.
                    if (!tenderPair.getProcessor().equals("PAny")) {

                        addSignatureLine();
                        centerText("Signature");
                    }
                }
            }

            // Loyalty details printed information as loyalty details
            if (posTxnLoyaltyList != null && posTxnLoyaltyList.size() > 0) {
                addEmptyLine();

                for (PosTxnLoyaltyEntity loyalty : posTxnLoyaltyList) {
                    // Any reward type other than exactly Earn is labelled as redeemed.
                    String loyaltyType = loyalty.getRewardType().equals("Earn") ? "Points Earned " : "Points Redeemed ";
                    leftText(loyaltyType + loyalty.getPoints());
                }

                // The current balance is fetched for the customer on the first loyalty row through
                // a callback, so its line is appended whenever that callback runs. The addDelay
                // call sits between this request and the footer. A null or zero balance adds no
                // line.
                ControllerCustomer.getInstance().getLoyaltyPointsByNumber(posTxnLoyaltyList.get(0).getCustomerNumber(), aLong -> {
                    if (aLong != null && aLong > 0) {
                        leftText("Current Point Balance is " + aLong);
                    }
                });

                DbController.addDelay(300);
                addEmptyLine();
            }

            //Footer
            getPrintReceiptFooter();

            // Every subclass except the one named in this instanceof gets three more blank lines
            // before printing.
            if (!(this instanceof PrintCloverReceipt)) {
                addEmptyLine();
                addEmptyLine();
                addEmptyLine();
            }
            // Only this path hands the caller's PrinterCallback to printReceipt; the other
            // builders use the no-argument form.
            printReceipt(callback);
            return true;
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Print an invoice payment receipt
     * if the transaction is an invoice then it is printed from here
     */
    private void printInvoiceReceipt() {
        // Invoice layout: the store header lines, store and register, the logged-in employee, then
        // the invoice number, pay date and amount, then one block per invoice payment. It is
        // called only from printTransactionReceipt, once posTxn and invoiceWithPayments are known
        // to be non-null.
        getPrintReceiptHeader();
        addLineText();
        leftText("Invoice Payment Receipt");
        //Store details
        if (store != null) {
            leftText("Store: " + store.getStoreName());
        }

        //Register details
        if (merchantEntity != null) {
            leftText("POS: " + merchantEntity.getRegisterName() + "ID:" + merchantEntity.getRegisterId());
        }


        //Loggin information details
        LoggedInEmp loggedInEmp = ApiPreferences.getLoggedInEmp(context);
        String employeeName = "Employee : " + (loggedInEmp == null ? "Demo Employee" : loggedInEmp.getEmpName());
        leftText(employeeName);

        //Invoice details information such as invoice number, amount etc.
        leftText("Invoice Number: " + invoiceWithPayments.getInvoiceEntity().getNumber());
        // The pay date comes from the transaction row, not the invoice. It is in seconds and is
        // scaled to milliseconds.
        leftText("Pay Date: " + RcDateFormatter.formattedDateTime(String.valueOf(Long.valueOf(posTxn.
                getTxnDate()) * 1000L)));
        leftText("Invoice Amount: " + invoiceWithPayments.getInvoiceEntity().getTotalAmount());
        addLineText();

        leftText("Payment Details:");
        //Invoice payment details information such as payment mode, amount, card holder name etc.
        for (InvoicePaymentEntity paymentEntity : invoiceWithPayments.getInvoicePayments()) {
            // Each payment prints its mode and amount. The name and auth-code lines appear only
            // when non-empty, and a blank line separates payments.
            leftText("Payment Mode:" + PaymentMode.getPaymentModeById(paymentEntity.getPayMode()));
            leftText("Amount: " + paymentEntity.getAmount());

            if (!Util.isEmpty(paymentEntity.getCardHolderName())) {
                leftText("Name: " + paymentEntity.getCardHolderName());
            }

            if (!Util.isEmpty(paymentEntity.getCardAuthCode())) {
                leftText("Auth Code: " + paymentEntity.getCardAuthCode());
            }
            addEmptyLine();
        }

        addEmptyLine();

        // For different printer receipt adjust start.
        if (!(this instanceof PrintCloverReceipt)) {
            addEmptyLine();
            addEmptyLine();
            addEmptyLine();
        }
        // For different printer receipt adjust end.
        printReceipt();
    }

    /**
     * pax authentication details
     * <p>
     * EMV details such as CID, TVR, TSI, AID, IAD etc.
     *
     * @param posAuthDotNetTxnsEntity card info like card type,card holder name,entry method
     * @param tipAmount               tip amount added to the payment amount
     * @param SurchargeFee            surcharge printed when not zero
     */
    private void getPaxEmvTransactionDetails(PosAuthDotNetTxnsEntity posAuthDotNetTxnsEntity, double tipAmount, double SurchargeFee) {
        // Everything runs inside one try. An exception part-way through keeps the lines already
        // appended, skips the rest and is only logged. Each field prints only when present, in a
        // fixed order.
        try {
            addLineText();
            // The header amount is the auth amount plus the tender's tip, so 20.00 with a 3.00 tip
            // prints 23.00. A pay-mode id of zero or less skips this header.
            if (posAuthDotNetTxnsEntity.getPayModeId() > 0) {
                String paymentMode = PaymentMode.getCodeById(posAuthDotNetTxnsEntity.getPayModeId()).toUpperCase();
                twoCols(paymentMode + "($)", CurrencyUtil.toTwoDecimals(posAuthDotNetTxnsEntity.getAmount()+tipAmount));
                addEmptyLine();
            }
            if (!Util.isEmpty(posAuthDotNetTxnsEntity.getResultText())) {
                centerText(posAuthDotNetTxnsEntity.getResultText());
            }
            if (!Util.isEmpty(posAuthDotNetTxnsEntity.getCvmStatus())) {
                centerText(posAuthDotNetTxnsEntity.getCvmStatus());
            }
            // The fee passed in is the tender's merchant fee. Any non-zero value, negative
            // included, gets a line.
            if (SurchargeFee != 0) {
                twoCols(ApiPreferences.getReceiptSurchargeLabel() + "($)", String.valueOf((SurchargeFee)));
            }
            if (posAuthDotNetTxnsEntity.getCardLastFourDigits() > 0) {
                twoCols("ACCT:", String.valueOf(posAuthDotNetTxnsEntity.getCardLastFourDigits()));
            }
            if (!Util.isEmpty(posAuthDotNetTxnsEntity.getCardType())) {
                twoCols("CARD TYPE:", posAuthDotNetTxnsEntity.getCardType());
            }
            // The merchant reference wins over the plain reference number, and only one REFERENCE
            // line is printed.
            if (!Util.isEmpty(posAuthDotNetTxnsEntity.getMRef())) {
                twoCols("REFERENCE:", posAuthDotNetTxnsEntity.getMRef());
            }else if (!Util.isEmpty(posAuthDotNetTxnsEntity.getReferenceNumber())) {
                twoCols("REFERENCE:", posAuthDotNetTxnsEntity.getReferenceNumber());
            }
            if (!Util.isEmpty(posAuthDotNetTxnsEntity.getAuthCode())) {
                twoCols("APPROVAL:", posAuthDotNetTxnsEntity.getAuthCode());
            }

            if (!Util.isEmpty(posAuthDotNetTxnsEntity.getEntryMode())) {
                twoCols("ENTRY METHOD:", posAuthDotNetTxnsEntity.getEntryMode());
            }

            if (!Util.isEmpty(posAuthDotNetTxnsEntity.getCardHolderName())) {
                twoCols("CARDHOLDER:", posAuthDotNetTxnsEntity.getCardHolderName());
            }

            if (!Util.isEmpty(posAuthDotNetTxnsEntity.getAppLabel())) {
                twoCols("APP LABEL:", posAuthDotNetTxnsEntity.getAppLabel());
            }

            if (!Util.isEmpty(posAuthDotNetTxnsEntity.getAppIdentifier())) {
                twoCols("AID :", posAuthDotNetTxnsEntity.getAppIdentifier());
            }

            if (!Util.isEmpty(posAuthDotNetTxnsEntity.getAppCryptogramType())) {
                twoCols("APP CRYPTO TYPE:", posAuthDotNetTxnsEntity.getAppCryptogramType());
            }

            if (!Util.isEmpty(posAuthDotNetTxnsEntity.getAppCryptogram())) {
                twoCols("APP CRYPTO:", posAuthDotNetTxnsEntity.getAppCryptogram());
            }

            if (!Util.isEmpty(posAuthDotNetTxnsEntity.getTvr())) {
                twoCols("TVR:", posAuthDotNetTxnsEntity.getTvr());
            }

            if (!Util.isEmpty(posAuthDotNetTxnsEntity.getTsi())) {
                twoCols("TSI:", posAuthDotNetTxnsEntity.getTsi());
            }

            if (!Util.isEmpty(posAuthDotNetTxnsEntity.getIad())) {
                twoCols("IAD:", posAuthDotNetTxnsEntity.getIad());
            }

            if (!Util.isEmpty(posAuthDotNetTxnsEntity.getCid())) {
                twoCols("CID:", posAuthDotNetTxnsEntity.getCid());
            }
            if (!Util.isEmpty(posAuthDotNetTxnsEntity.getAc())) {
                twoCols("AC:", posAuthDotNetTxnsEntity.getAc());
            }
            if (!Util.isEmpty(posAuthDotNetTxnsEntity.getArc())) {
                twoCols("ARC:", posAuthDotNetTxnsEntity.getArc());
            }


            if (!Util.isEmpty(posAuthDotNetTxnsEntity.getRrn())) {
                twoCols("RRN:", posAuthDotNetTxnsEntity.getRrn());
            }

            if (!Util.isEmpty(posAuthDotNetTxnsEntity.getTsn())) {
                twoCols("TSN:", posAuthDotNetTxnsEntity.getTsn());
            }

            // A MID set in preferences overrides the one stored on the auth record.
            if (!Util.isEmpty(ApiPreferences.getBofaMid())) {
                twoCols("MID:", ApiPreferences.getBofaMid());
            } else {
                if (!Util.isEmpty(posAuthDotNetTxnsEntity.getMid())) {
                    twoCols("MID:", posAuthDotNetTxnsEntity.getMid());
                }
            }
            // Prints the record's CVM unless it is empty or the text 0. In those cases the CVS
            // code is printed under the same label, if present.
            if (!Util.isEmpty(posAuthDotNetTxnsEntity.getCvm()) && !posAuthDotNetTxnsEntity.getCvm().equals("0")) {
                twoCols("CVM:", posAuthDotNetTxnsEntity.getCvm());
            }else {
                if (!Util.isEmpty(posAuthDotNetTxnsEntity.getCvsCode())) {
                    twoCols("CVM:", posAuthDotNetTxnsEntity.getCvsCode());
                }
            }

            // EBT tenders end with the card balance stored on the auth record.
            if (posAuthDotNetTxnsEntity.getPayModeId() == PaymentMode.EBT.getCode()) {
                addEmptyLine();
                leftText("Your EBT Card Balance: $" + CurrencyUtil.toTwoDecimals(posAuthDotNetTxnsEntity.getBalanceAmount()));
            }

        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }

    }

    /**
     * PAX card holder authentication details second method
     *
     * @param tenderPair include transaction payment details such as amount, tip,
     */
    private void getPaxEmvTransactionDetails(PosTxnSplitTenderEntity tenderPair) {
        // Fallback used when no card-auth record matches the tender. It prints the pay mode with
        // amount plus tip, the merchant fee when non-zero, and whichever of card number, card
        // type, reference and approval are non-empty. It runs inside one try, as in the
        // auth-record overload.
        try {
            addLineText();
            if (tenderPair.getPayModeId() > 0) {
                String paymentMode = PaymentMode.getCodeById(tenderPair.getPayModeId()).toUpperCase();
                twoCols(paymentMode + "($)", CurrencyUtil.toTwoDecimals(tenderPair.getTotalAmount() + tenderPair.getTipAmount()));
                addEmptyLine();
            }
            if (tenderPair.getMerchantFee() != 0) {
                twoCols(ApiPreferences.getReceiptSurchargeLabel() + "($)", String.valueOf(tenderPair.getMerchantFee()));
            }
            if (!Util.isEmpty(tenderPair.getCardNumber())) {
                twoCols("ACCT:", tenderPair.getCardNumber());
            }
            if (!Util.isEmpty(tenderPair.getCardType())) {
                twoCols("CARD TYPE:", tenderPair.getCardType());
            }
            if (!Util.isEmpty(tenderPair.getReferenceNumber())) {
                twoCols("REFERENCE:", tenderPair.getReferenceNumber());
            }
            if (!Util.isEmpty(tenderPair.getAuthCode())) {
                twoCols("APPROVAL:", tenderPair.getAuthCode());
            }

        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }
    }

    private void getPosTxnItemDetails() {
        getPosTxnItemDetails(null);
    }

    /**
     * pos item details exists from db
     * <p>
     * will iterate all the db data and show the details like price, item name, quantity etc.
     *
     */
    private void getPosTxnItemDetails(SparseArray<TaxTypeEntity> taxMap) {
        // Prints two rows per item plus optional coupon and modifier lines, and folds fees and
        // taxes into shared totals. Fee and rebate items are recognised by FEEID### or REBATE###
        // in the item id.
        getItemDetailsHeader();
        if (posTxnItemsList != null && posTxnItemsList.size() > 0) {
            // Reverses posTxnItemsList in place before printing, so rows come out in the opposite
            // order from the stored list.
            Collections.reverse(posTxnItemsList);

            for (PosTxnItemsEntity rcIT : posTxnItemsList) {
                if (((rcIT.getItemId().contains("FEEID###")) || (rcIT.getItemId().contains("REBATE###")))) {
                    // Fee and rebate items whose reason code is not OTHER_FEE are never printed as
                    // rows. Tender-based fees add their net amount to surchargeTotal, rebates add
                    // to cashDiscountTotal, and any other code adds to neither. OTHER_FEE items
                    // fall through and print like ordinary items.
                    if (rcIT.getSurchargesReasonCode() != FeeReasonCode.OTHER_FEE.getCodeId()) {
                        if (rcIT.getSurchargesReasonCode() == FeeReasonCode.TENDER_BASED_FEE.getCodeId()) {
                            surchargeTotal += rcIT.getNetAmount();
                        } else if (rcIT.getSurchargesReasonCode() == FeeReasonCode.REBATE.getCodeId()) {
                            cashDiscountTotal += rcIT.getNetAmount();
                        }
                        continue;
                    } // show Other fees
                }

                // A refund item with a positive price gets a minus sign on its line total,
                // discount, coupon and modifier prices, while the unit price never shows one. A
                // refund of 2 at 5.00 shows 5.00 and -10.00.
                String minusSign = (rcIT.getItemTxnType() == ItemTransactionType.REFUND.getCode()
                        && rcIT.getSellingPrice() > 0) ? "-" : "";
                // A discount of zero or less prints as 0.00. A positive one is turned into text
                // here and formatted to two decimals in the second row.
                String dis = (rcIT.getDiscount() > 0) ? (minusSign + rcIT.getDiscount()) : "0.00";
                 
                threeColsSmallFont(rcIT.getItemName(), CurrencyUtil.toTwoDecimals(rcIT.getSellingPrice())
                        .replace("-", ""), minusSign + CurrencyUtil.toTwoDecimals(
                        rcIT.getSellingPrice() * rcIT.getQuantity()));

                // The quantity text follows the configured decimal-quantity setting through
                // Util.getConfiguredDecimalQty.
                double actualQty = rcIT.getQuantity();
                String decimalQty = Util.getConfiguredDecimalQty(context, actualQty);
                threeColsSmallFont(rcIT.getItemUpc(), "" + decimalQty, "(" +
                        CurrencyUtil.toTwoDecimals(dis) + ")  ");

                if (rcIT.getCouponAmount() > 0) {
                    twoCols("Coupon", minusSign + CurrencyUtil.toTwoDecimals(rcIT.getCouponAmount()));
                }

                if (ApiPreferences.isModifiersOnReceiptEnabled()) {
                    if (rcIT.getModifiersEntities() != null && !rcIT.getModifiersEntities().isEmpty()) {
                        // Options are grouped by modifier name in a LinkedHashMap, so groups print
                        // in the order their first option appears. Options with an empty option
                        // name are skipped, and the group ends with a blank line.
                        Map<String, List<PosTxnModifierWithName>> map = new LinkedHashMap<>();
                        for (PosTxnModifierWithName modifier : rcIT.getModifiersEntities()) {
                            String name = modifier.getModifierName();
                            if (map.get(name) == null) {
                                map.put(name, new ArrayList<>());
                            }
                            if (map.get(name) != null) {
                                map.get(name).add(modifier);
                            }
                        }

                        Set<String> modifierKeys = map.keySet();
                        for (String modifierName : modifierKeys) {
                            List<PosTxnModifierWithName> list = map.get(modifierName);
                            if (list != null) {
                                for (PosTxnModifierWithName modifiersEntity : list) {
                                    if (!Util.isEmpty(modifiersEntity.getOptionName())) {
                                        twoColsFirst60percent(" 1 X " + Util.validateNull(modifierName).trim() + ": " + modifiersEntity.getOptionName().trim(),
                                                minusSign + CurrencyUtil.toTwoDecimals(modifiersEntity.getDifferPrice()));
                                    }
                                }
                            }
                        }
                        addEmptyLine();
                    }
                }

                // Tax sums are collected only for taxable transactions, only when the caller
                // passed a map, and only for items with a tax id above zero. The TaxRate1 to
                // TaxRate6 fields of the map entries hold summed tax amounts, not rates. For
                // example, two items under tax id 3 with slot-1 amounts of 0.50 and 0.25 leave
                // 0.75 in that entry.
                if (!posTxn.isTaxExempt() && taxMap != null && rcIT.getTaxId() > 0) {
                    TaxTypeEntity taxTypeEntity = taxMap.get(rcIT.getTaxId(), null);
                    if (taxTypeEntity != null) {
                        taxTypeEntity.setTaxRate1(taxTypeEntity.getTaxRate1() + rcIT.getTaxRate1());
                        taxTypeEntity.setTaxRate2(taxTypeEntity.getTaxRate2() + rcIT.getTaxRate2());
                        taxTypeEntity.setTaxRate3(taxTypeEntity.getTaxRate3() + rcIT.getTaxRate3());
                        taxTypeEntity.setTaxRate4(taxTypeEntity.getTaxRate4() + rcIT.getTaxRate4());
                        taxTypeEntity.setTaxRate5(taxTypeEntity.getTaxRate5() + rcIT.getTaxRate5());
                        taxTypeEntity.setTaxRate6(taxTypeEntity.getTaxRate6() + rcIT.getTaxRate6());
                        taxMap.put(rcIT.getTaxId(), taxTypeEntity);
                    } else {
                        // For the first item of a tax id, the cached tax type is cloned and its
                        // six slots are overwritten with this item's amounts, so later sums go
                        // into the copy. If the cache has no entry for the id, the item's tax is
                        // left out of the map.
                        TaxTypeEntity cachedTaxType = CacheMemory.getTaxById(rcIT.getTaxId());
                        if (cachedTaxType != null) {
                            taxTypeEntity = cachedTaxType.clone();
                            if (taxTypeEntity != null) {
                                taxTypeEntity.setTaxRate1(rcIT.getTaxRate1());
                                taxTypeEntity.setTaxRate2(rcIT.getTaxRate2());
                                taxTypeEntity.setTaxRate3(rcIT.getTaxRate3());
                                taxTypeEntity.setTaxRate4(rcIT.getTaxRate4());
                                taxTypeEntity.setTaxRate5(rcIT.getTaxRate5());
                                taxTypeEntity.setTaxRate6(rcIT.getTaxRate6());
                                taxMap.put(rcIT.getTaxId(), taxTypeEntity);
                            }
                        }
                    }
                }
            }

        }

    }

    /**
     * Amount Details of the transaction data.
     * <p>
     * subtotal, taxes, total amount, tip etc.
     *
     */
    private void getTransTotal(SparseArray<TaxTypeEntity> map) {
        // Subtotal is the transaction amount plus the discount minus the tax: an amount of 108.00
        // with 5.00 discount and 8.00 tax prints 105.00.
        addLineText();
        twoCols("SubTotal($)", "" + CurrencyUtil.toTwoDecimals(posTxn.getTxnAmount()
                + posTxn.getTxnDiscount() - posTxn.getTaxTotal()));

        twoCols("Discount($)", "" + CurrencyUtil.toTwoDecimals(posTxn.getTxnDiscount()));

        // Tax-exempt transactions print no tax line at all.
        if (!posTxn.isTaxExempt()) {
            // With the tax-rate-2 setting on, each tax type in the map prints one line per
            // non-zero slot. When the map is empty, the six per-slot amounts stored on the
            // transaction print instead, zeros included. With the setting off, only the total tax
            // is shown.
            if (ApiPreferences.isTaxRate2Enabled(context)) {
                if (map.size() > 0) {
                    for (int i = 0; i < map.size(); i++) {
                        TaxTypeEntity transactionTax = map.valueAt(i);
                        // The cached tax type supplies the percentage shown in the label, while
                        // the printed amount comes from the map entry's summed slot.
                        TaxTypeEntity taxEntity = CacheMemory.getTaxById(transactionTax.getTaxID(), transactionTax);
                        if (transactionTax.getTaxRate1() > 0) {
                            String tax1Label = Util.isEmpty(transactionTax.getTax1Label()) ? "Tax1" :
                                    transactionTax.getTax1Label();
                            tax1Label += " @ " + taxEntity.getTaxRate1() + "%";
                            twoCols(tax1Label, CurrencyUtil.toTwoDecimals(transactionTax.getTaxRate1()));
                        }
                        if (transactionTax.getTaxRate2() > 0) {
                            String tax2Label = Util.isEmpty(transactionTax.getTax2Label()) ? "Tax2" :
                                    transactionTax.getTax2Label() + " @ " + taxEntity.getTaxRate2() + "%";
                            twoCols(tax2Label, CurrencyUtil.toTwoDecimals(transactionTax.getTaxRate2()));
                        }
                        if (transactionTax.getTaxRate3() > 0) {
                            String tax3Label = Util.isEmpty(transactionTax.getTax3Label()) ? "Tax3" :
                                    transactionTax.getTax3Label() + " @ " + taxEntity.getTaxRate3() + "%";
                            twoCols(tax3Label, CurrencyUtil.toTwoDecimals(transactionTax.getTaxRate3()));
                        }
                        if (transactionTax.getTaxRate4() > 0) {
                            String tax4Label = Util.isEmpty(transactionTax.getTax4Label()) ? "Tax4" :
                                    transactionTax.getTax4Label() + " @ " + taxEntity.getTaxRate4() + "%";
                            twoCols(tax4Label, CurrencyUtil.toTwoDecimals(transactionTax.getTaxRate4()));
                        }
                        if (transactionTax.getTaxRate5() > 0) {
                            String tax5Label = Util.isEmpty(transactionTax.getTax5Label()) ? "Tax5" :
                                    transactionTax.getTax5Label() + " @ " + taxEntity.getTaxRate5() + "%";
                            twoCols(tax5Label, CurrencyUtil.toTwoDecimals(transactionTax.getTaxRate5()));
                        }
                        if (transactionTax.getTaxRate6() > 0) {
                            String tax6Label = Util.isEmpty(transactionTax.getTax6Label()) ? "Tax6" :
                                    transactionTax.getTax6Label() + " @ " + taxEntity.getTaxRate6() + "%";
                            twoCols(tax6Label, CurrencyUtil.toTwoDecimals(transactionTax.getTaxRate6()));
                        }
                    }
                } else {
                    twoCols("Tax1($)", "" + CurrencyUtil.toTwoDecimals(posTxn.getTaxRate1()));
                    twoCols("Tax2($)", "" + CurrencyUtil.toTwoDecimals(posTxn.getTaxRate2()));
                    twoCols("Tax3($)", "" + CurrencyUtil.toTwoDecimals(posTxn.getTaxRate3()));
                    twoCols("Tax4($)", "" + CurrencyUtil.toTwoDecimals(posTxn.getTaxRate4()));
                    twoCols("Tax5($)", "" + CurrencyUtil.toTwoDecimals(posTxn.getTaxRate5()));
                    twoCols("Tax6($)", "" + CurrencyUtil.toTwoDecimals(posTxn.getTaxRate6()));
                }
            } else {
                twoCols("Total Tax($)", "" + CurrencyUtil.toTwoDecimals(posTxn.getTaxTotal()));
            }
        }

        // Separate cash and card totals appear only when all of these hold: the edge-fee setting
        // is on, the transaction is a sale that is not split-tender, and a positive card total
        // differs from the cash total. Otherwise a single Total line prints.
        if (ApiPreferences.isEdgeFeeEnabled() && posTxn.getTxnType() == TransactionType.SALE.getCode() && posTxn.getPaymentMode() != PaymentMode.SPLIT_TENDER.getCode()) {
            if (posTxn.getEdgeTxnAmount() > 0 && posTxn.getTxnAmount() != posTxn.getEdgeTxnAmount()) {
                twoCols("Cash Total($)", "" + CurrencyUtil.toTwoDecimals(posTxn.getTxnAmount()));
                twoCols("Card Total($)", "" + CurrencyUtil.toTwoDecimals(posTxn.getEdgeTxnAmount()));
            } else {
                twoCols("Total($)", "" + CurrencyUtil.toTwoDecimals(posTxn.getTxnAmount()));
            }
        } else {
            twoCols("Total($)", "" + CurrencyUtil.toTwoDecimals(posTxn.getTxnAmount()));
        }
        addLineText();
        // The tip prints for any non-zero value, negative included.
        if (posTxn.getTipAmount() > 0 || posTxn.getTipAmount() < 0) {
            twoCols("Tip($)", "" + CurrencyUtil.toTwoDecimals(posTxn.getTipAmount()));
            addLineText();

        }
    }

    /* Get Error Details in Merchant Copy  */
    public void printErrorReceipt(String errorMessage, String transType, boolean isPrintItems) {
        // Header of the receipt
        final String ticketCopy = "MERCHANT COPY";
        // Builds a merchant copy around errorMessage from the in-progress TempTxnData and
        // TempSaleItems state rather than from posTxn, stamped with the current time.
        centerText(ticketCopy);
        addEmptyLine();

        getPrintReceiptHeader();

        //Header of transaction data
        if (merchantEntity != null) {
            // The register and store lines appear only when a merchant is loaded, and the store
            // line falls back to the merchant name when no store is loaded.
            String merchantName = "Register :" + merchantEntity.getRegisterName() + " (ID:" + merchantEntity.getRegisterId() + ")";
            String merchant = "Store: " + (store != null ? store.getStoreName() : merchantEntity.getMerchantName());
            leftText(merchantName);
            leftText(merchant);
        }

        //Loggin information details
        LoggedInEmp loggedInEmp = ApiPreferences.getLoggedInEmp(context);
        String empName = "Employee : " + (loggedInEmp == null ? "Demo Employee" : loggedInEmp.getEmpName());
        // A non-empty transType argument overrides the type read from TempTxnData, and an exchange
        // number in TempTxnData overrides both.
        String transactionType = "Trans. Type : " + (Util.isEmpty(transType) ? TransactionType.getValue(TempTxnData.getTransType().
                getCode()) : transType);
        if (!Util.isEmpty(TempTxnData.exchangeTxnNumber)) {
            transactionType = "Trans. Type : " + TransactionType.EXCHANGE;
        }
        String date = "Date: " + RcDateFormatter.formattedDateTime(String.valueOf(Calendar.getInstance().getTimeInMillis()));
        String custDetails;
        // The customer line uses the first name and adds the last name when present. No first name
        // means Guest Customer.
        if (TempTxnData.customer != null && !Util.isEmpty(TempTxnData.customer.getFirstName())) {
            custDetails = !Util.isEmpty(TempTxnData.customer.getLastName()) ? "Customer : " + TempTxnData.customer.getFirstName() + " " + TempTxnData.customer.getLastName() : "Customer : " + TempTxnData.customer.getFirstName();
        } else {
            custDetails = "Customer : Guest Customer";
        }

        leftText(empName);
        leftText(transactionType);
        leftText(date);
        leftText(custDetails);

        // Items and totals print only when asked for; otherwise a single rule line takes their
        // place.
        if (isPrintItems) {
            addEmptyLine();
            SparseArray<TaxTypeEntity> taxMap = new SparseArray<>();
            getTempTxnItemDetails(taxMap);
            getTempTransTotal(taxMap);
            // Here the surcharge and cash-discount lines appear only for positive totals, while
            // the transaction receipt prints any non-zero value. The cash price is the temp total
            // less the surcharge, so 53.00 less 3.00 gives 50.00.
            if (surchargeTotal > 0) {
                twoCols(ApiPreferences.getReceiptSurchargeLabel() + "($)", " " + CurrencyUtil.toTwoDecimals(surchargeTotal));
                twoCols("CASH PRICE($)", " " + CurrencyUtil.toTwoDecimals(TempTxnData.txnTotal - surchargeTotal));
                addLineText();
            }
            if (cashDiscountTotal > 0) {
                twoCols(ApiPreferences.getReceiptCashDiscountLabel() + "($)", " " + CurrencyUtil.toTwoDecimals(cashDiscountTotal));
                twoCols("CARD PRICE($)", " " + CurrencyUtil.toTwoDecimals(TempTxnData.txnTotal + cashDiscountTotal));
                addLineText();
            }
        } else {
            addLineText();
        }
        addEmptyLine();
        centerBoldText("***** " + errorMessage + " *****");
        addEmptyLine();

        addEmptyLine();
        printReceipt();

    }

    /*  PAX Error Response Details */
    public void printPAXErrorReceipt(PaymentResponse paymentResponse, String transType, boolean isPrintItems) {
        //Merchant Copy Text
        final String ticketCopy = "MERCHANT COPY";
        // Same layout as printErrorReceipt, but the card details come from the PAX payment
        // response, and the response's result text forms the bold banner.
        centerText(ticketCopy);
        addEmptyLine();

        getPrintReceiptHeader();

        if (merchantEntity != null) {
            String merchantName = "Register :" + merchantEntity.getRegisterName() + " (ID:" + merchantEntity.getRegisterId() + ")";
            String merchant = "Store: " + (store != null ? store.getStoreName() : merchantEntity.getMerchantName());

            leftText(merchantName);
            leftText(merchant);
        }

        //Loggin information details
        LoggedInEmp loggedInEmp = ApiPreferences.getLoggedInEmp(context);
        String empName = "Employee : " + (loggedInEmp == null ? "Demo Employee" : loggedInEmp.getEmpName());
        String transactionType = "Trans. Type : " + (Util.isEmpty(transType) ? TransactionType.getValue(TempTxnData.getTransType().getCode()) : transType);
        if (!Util.isEmpty(TempTxnData.exchangeTxnNumber)) {
            transactionType = "Trans. Type : " + TransactionType.EXCHANGE;
        }

        String date = "Date: " + RcDateFormatter.formattedDateTime(String.valueOf(Calendar.getInstance().getTimeInMillis()));
        String custDetails;
        if (TempTxnData.customer != null && !Util.isEmpty(TempTxnData.customer.getFirstName())) {
            custDetails = !Util.isEmpty(TempTxnData.customer.getLastName()) ?
                    "Customer : " + TempTxnData.customer.getFirstName() + " " + TempTxnData.customer.getLastName() :
                    "Customer : " + TempTxnData.customer.getFirstName();
        } else {
            custDetails = "Customer : Guest Customer";
        }

        leftText(empName);
        leftText(transactionType);
        leftText(date);
        leftText(custDetails);

        if (isPrintItems) {
            addEmptyLine();
            SparseArray<TaxTypeEntity> taxMap = new SparseArray<>();
            getTempTxnItemDetails(taxMap);
            getTempTransTotal(taxMap);

            if (surchargeTotal > 0) {
                twoCols(ApiPreferences.getReceiptSurchargeLabel() + "($)", " " + CurrencyUtil.toTwoDecimals(surchargeTotal));
                twoCols("CASH PRICE($)", " " + CurrencyUtil.toTwoDecimals(TempTxnData.txnTotal - surchargeTotal));
                addLineText();
            }
            if (cashDiscountTotal > 0) {
                twoCols(ApiPreferences.getReceiptCashDiscountLabel() + "($)", " " + CurrencyUtil.toTwoDecimals(cashDiscountTotal));
                twoCols("CARD PRICE($)", " " + CurrencyUtil.toTwoDecimals(TempTxnData.txnTotal + cashDiscountTotal));
                addLineText();
            }
        } else {
            addLineText();
        }
        // Card details are appended between the totals and the result banner.
        getPaxEmvTransactionDetails(paymentResponse);
        addEmptyLine();
        centerBoldText("***** " + paymentResponse.ResultTxt + " *****");
        addEmptyLine();
        // The response message is added as a second banner when it is non-empty, unless the result
        // text contains DUP TRANSACTION.
        if (Util.isEmpty(paymentResponse.ResultTxt) || !paymentResponse.ResultTxt.contains("DUP TRANSACTION")) {
            if (!(Util.isEmpty(paymentResponse.Message))) {
                centerBoldText("***** " + paymentResponse.Message + " *****");
            }
        }
        addEmptyLine();
        // For different printer receipt adjust start.
        if (!(this instanceof PrintCloverReceipt)) {
            addEmptyLine();
            addEmptyLine();
            addEmptyLine();
        }
        // For different printer receipt adjust end.
        addEmptyLine();
        printReceipt();

    }

    /* Item Details Error Temp Tender Temp Data*/
    private void getTempTxnItemDetails(SparseArray<TaxTypeEntity> taxMap) {
        // Mirrors getPosTxnItemDetails for the in-progress sale. Fee and rebate items add their
        // total price to the shared surcharge and cash-discount totals instead of printing, and
        // refund items carry the minus sign. Per-tax-type amounts are summed into taxMap the same
        // way. It prints no modifiers and keeps the list in its stored order.
        getItemDetailsHeader();
        if (TempSaleItems.getTempSaleItemsList() != null && TempSaleItems.getTempSaleItemsList().size() > 0) {
            for (RcSaleItem rcIT : TempSaleItems.getTempSaleItemsList()) {
                if (((rcIT.itemId.contains("FEEID###")) || (rcIT.itemId.contains("REBATE###")))) {
                    if (rcIT.feeReasonCode != FeeReasonCode.OTHER_FEE.getCodeId()) {
                        if (rcIT.feeReasonCode == FeeReasonCode.TENDER_BASED_FEE.getCodeId()) {
                            surchargeTotal += rcIT.totalPrice;
                        } else if (rcIT.feeReasonCode == FeeReasonCode.REBATE.getCodeId()) {
                            cashDiscountTotal += rcIT.totalPrice;
                        }
                        continue;
                    } // show Other fees
                }

                String minusSign = (rcIT.itemTxnType.getCode() == ItemTransactionType.REFUND.getCode()
                        && rcIT.sellingPrice > 0) ? "-" : "";
                String dis = (rcIT.discount > 0) ? (minusSign + rcIT.discount) : "0.00";
                threeColsSmallFont(rcIT.name, CurrencyUtil.toTwoDecimals(rcIT.sellingPrice).
                        replace("-", ""), minusSign + CurrencyUtil.toTwoDecimals(rcIT.sellingPrice * rcIT.quantity));

                double actualQty = rcIT.quantity;
                String decimalQty = Util.getConfiguredDecimalQty(context, actualQty);
                threeColsSmallFont(rcIT.upc, "" + decimalQty, "(" + CurrencyUtil.toTwoDecimals(dis) + ")  ");
                if (rcIT.couponAmount > 0) {
                    twoCols("Coupon", minusSign + CurrencyUtil.toTwoDecimals(rcIT.couponAmount));
                }
                // Uses TempTxnData.isTaxExempt in place of the stored transaction's flag.
                if (!(TempTxnData.isTaxExempt) && taxMap != null && rcIT.taxId > 0) {
                    TaxTypeEntity taxTypeEntity = taxMap.get(rcIT.taxId, null);
                    if (taxTypeEntity != null) {
                        taxTypeEntity.setTaxRate1(taxTypeEntity.getTaxRate1() + rcIT.taxRate1);
                        taxTypeEntity.setTaxRate2(taxTypeEntity.getTaxRate2() + rcIT.taxRate2);
                        taxTypeEntity.setTaxRate3(taxTypeEntity.getTaxRate3() + rcIT.taxRate3);
                        taxTypeEntity.setTaxRate4(taxTypeEntity.getTaxRate4() + rcIT.taxRate4);
                        taxTypeEntity.setTaxRate5(taxTypeEntity.getTaxRate5() + rcIT.taxRate5);
                        taxTypeEntity.setTaxRate6(taxTypeEntity.getTaxRate6() + rcIT.taxRate6);
                        taxMap.put(rcIT.taxId, taxTypeEntity);
                    } else {
                        TaxTypeEntity cachedTaxType = CacheMemory.getTaxById(rcIT.taxId);
                        if (cachedTaxType != null) {
                            taxTypeEntity = cachedTaxType.clone();
                            if (taxTypeEntity != null) {
                                taxTypeEntity.setTaxRate1(rcIT.taxRate1);
                                taxTypeEntity.setTaxRate2(rcIT.taxRate2);
                                taxTypeEntity.setTaxRate3(rcIT.taxRate3);
                                taxTypeEntity.setTaxRate4(rcIT.taxRate4);
                                taxTypeEntity.setTaxRate5(rcIT.taxRate5);
                                taxTypeEntity.setTaxRate6(rcIT.taxRate6);
                                taxMap.put(rcIT.taxId, taxTypeEntity);
                            }
                        }
                    }
                }
            }

        }
    }

    /* Total Details in Temp Data show error*/
    private void getTempTransTotal(SparseArray<TaxTypeEntity> taxMap) {
        // Subtotal is the temp total plus the discount minus the tax, as in getTransTotal.
        addLineText();
        twoCols("SubTotal($)", "" + CurrencyUtil.toTwoDecimals(TempTxnData.txnTotal +
                TempTxnData.txnDiscount - TempTxnData.txnTax));
        twoCols("Discount($)", "" + CurrencyUtil.toTwoDecimals(TempTxnData.txnDiscount));
        if (!(TempTxnData.isTaxExempt)) {
            if (ApiPreferences.isTaxRate2Enabled(context)) {
                // From the map, only slots 1 and 2 are printed here.
                if (taxMap.size() > 0) {
                    for (int i = 0; i < taxMap.size(); i++) {
                        TaxTypeEntity transactionTax = taxMap.valueAt(i);
                        TaxTypeEntity taxEntity = CacheMemory.getTaxById(transactionTax.getTaxID(), transactionTax);
                        if (transactionTax.getTaxRate1() > 0) {
                            String tax1Label = Util.isEmpty(transactionTax.getTax1Label()) ? "Tax1" :
                                    transactionTax.getTax1Label();

                            tax1Label += " @ " + taxEntity.getTaxRate1() + "%";
                            twoCols(tax1Label, CurrencyUtil.toTwoDecimals(transactionTax.getTaxRate1()));
                        }
                        if (transactionTax.getTaxRate2() > 0) {
                            String tax2Label = Util.isEmpty(transactionTax.getTax2Label()) ? "Tax2" :
                                    transactionTax.getTax2Label() + " @ " + taxEntity.getTaxRate2() + "%";
                            twoCols(tax2Label, CurrencyUtil.toTwoDecimals(transactionTax.getTaxRate2()));
                        }
                    }
                } else {
                    // With an empty map, a sale prints the six sale tax amounts, and any other
                    // type prints the two return tax amounts.
                    if (TempTxnData.getTransType().getCode() == TransactionType.SALE.getCode()) {
                        twoCols("Tax1($)", "" + CurrencyUtil.toTwoDecimals(TempTxnData.saleTaxRate1));
                        twoCols("Tax2($)", "" + CurrencyUtil.toTwoDecimals(TempTxnData.saleTaxRate2));
                        twoCols("Tax3($)", "" + CurrencyUtil.toTwoDecimals(TempTxnData.saleTaxRate3));
                        twoCols("Tax4($)", "" + CurrencyUtil.toTwoDecimals(TempTxnData.saleTaxRate4));
                        twoCols("Tax5($)", "" + CurrencyUtil.toTwoDecimals(TempTxnData.saleTaxRate5));
                        twoCols("Tax6($)", "" + CurrencyUtil.toTwoDecimals(TempTxnData.saleTaxRate6));
                    } else {
                        twoCols("Tax1($)", "" + CurrencyUtil.toTwoDecimals(TempTxnData.returnTaxRate1));
                        twoCols("Tax2($)", "" + CurrencyUtil.toTwoDecimals(TempTxnData.returnTaxRate2));
                    }
                }
            } else {
                twoCols("Total Tax($)", "" + CurrencyUtil.toTwoDecimals(TempTxnData.txnTax));
            }
        }

        // The surcharge label is shown with only its first letter upper-case, so SURCHARGE becomes
        // Surcharge. substring(0,1) needs the label to hold at least one character.
        String surchargeLabel = ApiPreferences.getReceiptSurchargeLabel();
        String headerText = surchargeLabel.substring(0,1).toUpperCase();
        String remainingText = surchargeLabel.substring(1).toLowerCase();
        // The surcharge line prints whenever the surcharge total is positive; the edge-fee branch
        // only changes how the total is split.
        if (ApiPreferences.isEdgeFeeEnabled() && TempTxnData.getTransType().getCode() == TransactionType.SALE.getCode()) {
            if (surchargeTotal > 0) {
                twoCols(headerText + remainingText + "($)", " " + CurrencyUtil.toTwoDecimals(surchargeTotal));
            }
            if (TempTxnData.txnEdgeTotal > 0 && TempTxnData.txnTotal != TempTxnData.txnEdgeTotal) {
                twoCols( "Cash Total($)", "" + CurrencyUtil.toTwoDecimals(TempTxnData.txnTotal));
                twoCols( "Card Total($)", "" + CurrencyUtil.toTwoDecimals(TempTxnData.txnEdgeTotal));
            } else {
                twoCols("Total($)", "" + CurrencyUtil.toTwoDecimals(TempTxnData.txnTotal));
            }
        } else {
            if (surchargeTotal > 0) {
                twoCols(headerText + remainingText + "($)", " " + CurrencyUtil.toTwoDecimals(surchargeTotal));
            }
            twoCols("Total($)", "" + CurrencyUtil.toTwoDecimals(TempTxnData.txnTotal));
        }
        addLineText();

        // The tip prints only when positive.
        if (TempTxnData.txnTipAmount > 0) {
            twoCols("Tip($)", "" + CurrencyUtil.toTwoDecimals(TempTxnData.txnTipAmount));
            addLineText();

        }

    }

    /* Pax Authentication detials print Temp Data show error*/
    private void getPaxEmvTransactionDetails(PaymentResponse paymentResponse) {
        // Parses the response's ExtData once, then prints the fee, card and EMV fields that are
        // present. The merchant fee from ExtData is divided by 100, so 350 prints as 3.5. The
        // whole block shares one try, so a failure stops the remaining lines and is only logged.
        try {
            PaxExtDataModel extData = PaxExtDataParser.parseExtData(paymentResponse, paymentResponse.ExtData);
            if (extData.getMerchantFee() != 0) {
                twoCols(ApiPreferences.getReceiptSurchargeLabel() + "($)", String.valueOf(((double) extData.getMerchantFee() / 100)));
            }

            if (!Util.isEmpty(paymentResponse.BogusAccountNum)) {
                twoCols("ACCT:", paymentResponse.BogusAccountNum);
            }

            if (!Util.isEmpty(paymentResponse.CardType)) {
                twoCols("CARD TYPE:", paymentResponse.CardType);
            }

            if (!Util.isEmpty(paymentResponse.RefNum)) {
                twoCols("REFERENCE:", paymentResponse.RefNum);
            }

            if (!Util.isEmpty(paymentResponse.AuthCode)) {
                twoCols("APPROVAL:", paymentResponse.AuthCode);
            }

            if (!Util.isEmpty(paymentResponse.MultiMerchant.Id)) {
                twoCols("MID:", paymentResponse.MultiMerchant.Id);
            }

            if (!Util.isEmpty(extData.getEntryMode())) {
                twoCols("ENTRY METHOD:", extData.getEntryMode());
            }

            if (!Util.isEmpty(extData.getPLNameOnCard())) {
                twoCols("CARDHOLDER:", extData.getPLNameOnCard());
            }

            if (!Util.isEmpty(extData.getAPPLAB())) {
                twoCols("APP LABEL:", extData.getAPPLAB());
            }

            if (!Util.isEmpty(extData.getAID())) {
                twoCols("AID :", extData.getAID());
            }

            if (!Util.isEmpty(extData.getTCTYPE())) {
                twoCols("APP CRYPTO TYPE:", extData.getTCTYPE());
            }

            if (!Util.isEmpty(extData.getTC())) {
                twoCols("APP CRYPTO:", extData.getTC());
            }
            if (!Util.isEmpty(extData.getAC())) {
                twoCols("AC:", extData.getAC());
            }
            if (!Util.isEmpty(extData.getARC())) {
                twoCols("ARC:", extData.getARC());
            }

            if (!Util.isEmpty(extData.getTSI())) {
                twoCols("TVR:", extData.getTSI());
            }

            if (!Util.isEmpty(extData.getTSI())) {
                twoCols("TSI:", extData.getTSI());
            }

            if (!Util.isEmpty(extData.getIAD())) {
                twoCols("IAD:", extData.getIAD());
            }

            if (!Util.isEmpty(extData.getCID())) {
                twoCols("CID:", extData.getCID());
            }
            if (!Util.isEmpty(extData.getTSN())) {
                twoCols("TSN:", extData.getTSN());
            }
            // Prints CVM when the parsed value is non-zero; otherwise the CVV message is used
            // under the same label, if present.
            if (!Util.isEmpty(String.valueOf(extData.getCVM())) && extData.getCVM() != 0) {
                twoCols("CVM:", String.valueOf(extData.getCVM()));
            }else {
                if (!Util.isEmpty(extData.getCVVMessage())) {
                    twoCols("CVM:", extData.getCVVMessage());
                }
            }

        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }
    }

    /* Daily sale and summary report */
    public void printDailySaleSummary(List<ReportData> reportData, List<PayModeReportData> payModeReportData, List<ReportData> activityReportData, List<ReportData> categoryReport) {
        // Header of the receipt
        final String ticketCopy = "Daily Sale & Summary Reports";
        // Sections print in a fixed order: sale summary, activity counts, media tenders, then
        // sales by category, separated by rules. A section helper given a null or empty list adds
        // nothing, though the rule after it still prints. The category section is built with
        // isDailySummary true, so it neither repeats the header nor prints on its own. The single
        // printReceipt at the end sends everything.
        centerText(ticketCopy);

        if (merchantEntity != null) {
            // The register and venue lines show ids, not names.
            String registerEntity = "Register : " + merchantEntity.getRegisterId();
            String venueName = "Venue : " + merchantEntity.getVenueId();
            leftText(registerEntity);
            if (store != null) {
                leftText("Store : " + store.getStoreName());
            }
            leftText(venueName);
        }

        // Date only, without a time, taken from the current clock.
        String date = "Date: " + RcDateFormatter.formattedDate(Calendar.getInstance().getTimeInMillis());
        leftText(date);
        addLineText();

        getSaleSummaryPrintData(reportData);
        addLineText();

        getActivityCountPrintData(activityReportData);
        addLineText();

        getMediaTenderTotalPrintData(payModeReportData);

        addLineText();
        printSalesByCategory(categoryReport, true);

        addEmptyLine();
        addEmptyLine();
        addEmptyLine();
        addEmptyLine();
        addEmptyLine();
        addEmptyLine();
        addEmptyLine();

        printReceipt();
    }

    /**
     * Sale by Catagory Report Data
     * Individual Sales Catagory Data
     *
     * @param reportData Report Data
     * @param isDailySummary true when printed as part of the daily summary report
     */
    public void printSalesByCategory(List<ReportData> reportData, boolean isDailySummary) {
        // Serves both as a section of the daily summary and as a receipt of its own. With
        // isDailySummary false it adds the register, store, employee and date header, the trailing
        // blank lines and its own printReceipt call. With true it only appends rows.
        try {
            // Header of the receipt
            final String ticketCopy = "Sales By Category";
            centerText(ticketCopy);

            if (!isDailySummary) {
                addEmptyLine();
            }

            // The column header appears only when there is data. The total line prints in every
            // case, showing 0.00 for an empty or null list.
            if (reportData != null && !reportData.isEmpty()) {

                if (!isDailySummary) {

                    //Header of transaction data
                    if (merchantEntity != null) {
                        String merchantName = "Register : " + merchantEntity.getRegisterId();
                        String merchant = "Store : " + merchantEntity.getMerchantName();

                        leftText(merchantName);
                        leftText(merchant);
                    }
                    //Loggin information details
                    LoggedInEmp loggedInEmp = ApiPreferences.getLoggedInEmp(context);
                    String empName = "Employee : " + (loggedInEmp == null ? "Demo Employee" : loggedInEmp.getEmpName());
                    leftText(empName);

                    String date = "Date: " + RcDateFormatter.formattedDate(Calendar.getInstance().getTimeInMillis());
                    leftText(date);
                }

                addLineText();

                threeCols("Category", "Item Sold", "Net Sales(" + "$" + ")");
            }
            addLineText();

            double totalNetSales = 0;
            if (reportData != null && !reportData.isEmpty()) {
                // Sorts the caller's list in place with ReportDataComparator before printing.
                Collections.sort(reportData, ReportDataComparator.INSTANCE);

                for (ReportData data : reportData) {
                    if (data != null) {
                        // Each row has its own try. A row that fails, such as one with a null
                        // amount, is logged and left out of both the rows and the total, while the
                        // other rows still print.
                        try {
                            threeCols((Util.isEmpty(data.getTransType()) ? "Unknown" : data.getTransType()),
                                    ("" + data.getCount()), CurrencyUtil.toTwoDecimals(data.getAmount().doubleValue()));
                            totalNetSales += data.getAmount();
                        } catch (Exception e) {
                            Timber.e(e, "Error " + e.getMessage());
                        }
                    }
                }
            }
            addLineText();
            twoCols("Total Net Sales", "$" + CurrencyUtil.toTwoDecimals(totalNetSales));

            if (!isDailySummary) {
                addEmptyLine();
                addEmptyLine();
                addEmptyLine();
                addEmptyLine();
                addEmptyLine();
                addEmptyLine();
                addEmptyLine();
                printReceipt();
            }
        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }
    }

    /* Sale by Catagory Report as a separate receipt */
    public void printSalesByCategory(List<ReportData> reportData) {
        printSalesByCategory(reportData, false);
    }

    /*Sales summary where from db report data exists and append on receipt */
    private void getSaleSummaryPrintData(List<ReportData> reportData) {
        // Looks up fixed report keys and prints one row per key, showing 0.00 when a key is
        // missing. NET SALE is TOTAL SALE minus TAX only: 120.00 in sales with 10.00 tax gives
        // 110.00, whatever the discount, refund or coupon rows hold.
        if (reportData == null || reportData.isEmpty()) {
            return;
        }
        centerText("Sale Summary");
        addLineText();
        twoCols("Description", "Amount($)");
        addLineText();
        double totalSale = 0, netSale = 0;
        ReportData saleReportData = getReportRecord(reportData, "#TOTAL SALE");
        if (saleReportData == null) {
            twoCols("TOTAL SALE", "0.00");
        } else {
            twoCols("TOTAL SALE", CurrencyUtil.toTwoDecimals(saleReportData.getAmount().doubleValue()));
            totalSale = saleReportData.getAmount();
            netSale = totalSale;
        }

        ReportData discountReportData = getReportRecord(reportData, "#DISCOUNT");
        if (discountReportData == null) {
            twoCols("DISCOUNT", "0.00");
        } else {
            twoCols("DISCOUNT", CurrencyUtil.toTwoDecimals(discountReportData.getAmount().doubleValue()));
        }
        ReportData taxReportData = getReportRecord(reportData, "#TAX");
        if (taxReportData == null) {
            twoCols("TAX", "0.00");
        } else {
            twoCols("TAX", CurrencyUtil.toTwoDecimals(taxReportData.getAmount().doubleValue()));
            netSale = netSale - taxReportData.getAmount();
        }
        twoCols("NET SALE", CurrencyUtil.toTwoDecimals(netSale));
        ReportData taxExemptReportData = getReportRecord(reportData, "#TAX EXEMPT SALE");
        if (taxExemptReportData == null) {
            twoColsLeft("TAX EXEMPT SALE", "0.00");
        } else {
            twoColsLeft("TAX EXEMPT SALE", CurrencyUtil.toTwoDecimals(taxExemptReportData.getAmount().doubleValue()));
        }

        ReportData refundSaleReportData = getReportRecord(reportData, "#REFUND");
        if (refundSaleReportData == null) {
            twoCols("REFUND", "0.00");
        } else {
            twoCols("REFUND", CurrencyUtil.toTwoDecimals(refundSaleReportData.getAmount().doubleValue()));
        }
        ReportData couponSaleReportData = getReportRecord(reportData, "#COUPON");
        if (couponSaleReportData == null) {
            twoCols("COUPON", "0.00");
        } else {
            twoCols("COUPON", CurrencyUtil.toTwoDecimals(couponSaleReportData.getAmount().doubleValue()));
        }
        ReportData payOnAccountReportData = getReportRecord(reportData, "#PAY ON ACCOUNT");
        if (payOnAccountReportData == null) {
            twoCols("PAY ON ACCOUNT", "0.00");
        } else {
            twoCols("PAY ON ACCOUNT", CurrencyUtil.toTwoDecimals(payOnAccountReportData.getAmount().doubleValue()));
        }
    }

    /*Get Activity Count where initially db report data exists and here append int on the receipt*/
    private void getActivityCountPrintData(List<ReportData> reportData) {
        // Prints the count field of each fixed key, or 0 when the key is absent. The #DISCOUNT and
        // #COUPON rows are the same records the sale summary reads for amounts. Keys are matched
        // exactly, so the double space in the coupon transaction key has to match the data.
        if (reportData == null || reportData.isEmpty()) {
            return;
        }
        centerText("Activity Counts");
        addLineText();
        twoCols("Description", "Total");
        addLineText();

        ReportData saleTransReportData = getReportRecord(reportData, "#SALE TRANS");
        if (saleTransReportData == null) {
            twoColsLeft("Sale Transaction", "0");
        } else {
            twoColsLeft("Sale Transaction", String.valueOf(saleTransReportData.getCount()));
        }

        ReportData refundTransReportData = getReportRecord(reportData, "#REFUND TRANS");
        if (refundTransReportData == null) {
            twoColsLeft("Refund Transaction", "0");
        } else {
            twoColsLeft("Refund Transaction", String.valueOf(refundTransReportData.getCount()));
        }


        ReportData exchangeTransReportData = getReportRecord(reportData, "#EXCHANGE TRANS");
        if (exchangeTransReportData == null) {
            twoColsLeft("Exchange Transaction", "0");
        } else {
            twoColsLeft("Exchange Transaction", String.valueOf(exchangeTransReportData.getCount()));
        }

        ReportData discountTransReportData = getReportRecord(reportData, "#DISCOUNT TRANS");
        if (discountTransReportData == null) {
            twoColsLeft("Discount Transaction", "0");
        } else {
            twoColsLeft("Discount Transaction", String.valueOf(discountTransReportData.getCount()));
        }

        ReportData couponTransReportData = getReportRecord(reportData, "#COUPON  TRANS");
        if (couponTransReportData == null) {
            twoColsLeft("Coupon Transaction", "0");
        } else {
            twoColsLeft("Coupon Transaction", String.valueOf(couponTransReportData.getCount()));
        }

        ReportData itemSoldReportData = getReportRecord(reportData, "#ITEM SOLD");
        if (itemSoldReportData == null) {
            twoColsLeft("#of Items Sold", "0");
        } else {
            twoColsLeft("#of Items Sold", String.valueOf(itemSoldReportData.getCount()));
        }

        ReportData itemRefundReportData = getReportRecord(reportData, "#ITEM REFUND");
        if (itemRefundReportData == null) {
            twoColsLeft("#of Items Refunded", "0");
        } else {
            twoColsLeft("#of Items Refunded", String.valueOf(itemRefundReportData.getCount()));
        }

        ReportData itemDiscountReportData = getReportRecord(reportData, "#DISCOUNT");
        if (itemDiscountReportData == null) {
            twoColsLeft("#of Items Discounted", "0");
        } else {
            twoColsLeft("#of Items Discounted", String.valueOf(itemDiscountReportData.getCount()));
        }

        ReportData itemCouponReportData = getReportRecord(reportData, "#COUPON");
        if (itemCouponReportData == null) {
            twoColsLeft("#of Items Coupon", "0");
        } else {
            twoColsLeft("#of Items Coupon", String.valueOf(itemCouponReportData.getCount()));
        }

        ReportData payOnAccountReportData = getReportRecord(reportData, "#PAY ON ACCOUNT TRANS");
        if (payOnAccountReportData == null) {
            twoColsLeft("#of Pay on Account", "0");
        } else {
            twoColsLeft("#of Pay on Account", String.valueOf(payOnAccountReportData.getCount()));
        }
    }

    /*Media tender total and append the pay mode data exists on the receipt */
    private void getMediaTenderTotalPrintData(List<PayModeReportData> payModeReportData) {
        // Prints each known pay mode in a fixed order, skipping modes that are missing or have
        // neither a positive count nor a positive amount. Row labels are written out here, so a
        // printed name can differ from its key, as with MasterCard.
        if (payModeReportData == null || payModeReportData.isEmpty()) {
            return;
        }
        centerText("Media Tender Total");
        addLineText();
        threeCols("Pay Mode", "#of Trans", "Tot.Sale");
        addLineText();

        PayModeReportData couponPayModeData = getPaymodeReportRecord(payModeReportData, "COUPON");
        if (couponPayModeData != null && (couponPayModeData.getCount() > 0 || couponPayModeData.getAmount() > 0)) {
            threeCols("COUPON", String.valueOf(couponPayModeData.getCount()), CurrencyUtil.toTwoDecimals(couponPayModeData.getAmount().doubleValue()));
        }

        PayModeReportData cashPayModeData = getPaymodeReportRecord(payModeReportData, "CASH");
        if (cashPayModeData != null && (cashPayModeData.getCount() > 0 || cashPayModeData.getAmount() > 0)) {
            threeCols("CASH", String.valueOf(cashPayModeData.getCount()), CurrencyUtil.toTwoDecimals(cashPayModeData.getAmount().doubleValue()));
        }

        PayModeReportData checkPayModeData = getPaymodeReportRecord(payModeReportData, "CHECK");
        if (checkPayModeData != null && (checkPayModeData.getCount() > 0 || checkPayModeData.getAmount() > 0)) {
            threeCols("CHECK", String.valueOf(checkPayModeData.getCount()), CurrencyUtil.toTwoDecimals(checkPayModeData.getAmount().doubleValue()));
        }

        PayModeReportData visaPayModeData = getPaymodeReportRecord(payModeReportData, "VISA");
        if (visaPayModeData != null && (visaPayModeData.getCount() > 0 || visaPayModeData.getAmount() > 0)) {
            threeCols("VISA", String.valueOf(visaPayModeData.getCount()), CurrencyUtil.toTwoDecimals(visaPayModeData.getAmount().doubleValue()));
        }

        PayModeReportData masterPayModeData = getPaymodeReportRecord(payModeReportData, "MASTERCARD");
        if (masterPayModeData != null && (masterPayModeData.getCount() > 0 || masterPayModeData.getAmount() > 0)) {
            threeCols("MasterCard", String.valueOf(masterPayModeData.getCount()), CurrencyUtil.toTwoDecimals(masterPayModeData.getAmount().doubleValue()));
        }

        PayModeReportData amxPayModeData = getPaymodeReportRecord(payModeReportData, "AMEX");
        if (amxPayModeData != null && (amxPayModeData.getCount() > 0 || amxPayModeData.getAmount() > 0)) {
            threeCols("AMEX", String.valueOf(amxPayModeData.getCount()), CurrencyUtil.toTwoDecimals(amxPayModeData.getAmount().doubleValue()));
        }

        PayModeReportData otherPayModeData = getPaymodeReportRecord(payModeReportData, "OTHER");
        if (otherPayModeData != null && (otherPayModeData.getCount() > 0 || otherPayModeData.getAmount() > 0)) {
            threeCols("OTHER", String.valueOf(otherPayModeData.getCount()), CurrencyUtil.toTwoDecimals(otherPayModeData.getAmount().doubleValue()));
        }

        PayModeReportData creditPayModeData = getPaymodeReportRecord(payModeReportData, "CREDIT");
        if (creditPayModeData != null && (creditPayModeData.getCount() > 0 || creditPayModeData.getAmount() > 0)) {
            threeCols("CREDIT", String.valueOf(creditPayModeData.getCount()), CurrencyUtil.toTwoDecimals(creditPayModeData.getAmount().doubleValue()));
        }

        PayModeReportData debitPayModeData = getPaymodeReportRecord(payModeReportData, "DEBIT");
        if (debitPayModeData != null && (debitPayModeData.getCount() > 0 || debitPayModeData.getAmount() > 0)) {
            threeCols("DEBIT", String.valueOf(debitPayModeData.getCount()), CurrencyUtil.toTwoDecimals(debitPayModeData.getAmount().doubleValue()));
        }

        PayModeReportData lavaPayModeData = getPaymodeReportRecord(payModeReportData, "LAVA");
        if (lavaPayModeData != null && (lavaPayModeData.getCount() > 0 || lavaPayModeData.getAmount() > 0)) {
            threeCols("LAVA", String.valueOf(lavaPayModeData.getCount()), CurrencyUtil.toTwoDecimals(lavaPayModeData.getAmount().doubleValue()));
        }

        PayModeReportData venueNextPayModeData = getPaymodeReportRecord(payModeReportData, "VENUE NEXT");
        if (venueNextPayModeData != null && (venueNextPayModeData.getCount() > 0 || venueNextPayModeData.getAmount() > 0)) {
            threeCols("VENUE NEXT", String.valueOf(venueNextPayModeData.getCount()), CurrencyUtil.toTwoDecimals(venueNextPayModeData.getAmount().doubleValue()));
        }

        PayModeReportData fortressPayModeData = getPaymodeReportRecord(payModeReportData, "FORTRESS");
        if (fortressPayModeData != null && (fortressPayModeData.getCount() > 0 || fortressPayModeData.getAmount() > 0)) {
            threeCols("FORTRESS", String.valueOf(fortressPayModeData.getCount()), CurrencyUtil.toTwoDecimals(fortressPayModeData.getAmount().doubleValue()));
        }

        PayModeReportData skiDataPayModeData = getPaymodeReportRecord(payModeReportData, "SKI DATA");
        if (skiDataPayModeData != null && (skiDataPayModeData.getCount() > 0 || skiDataPayModeData.getAmount() > 0)) {
            threeCols("SKI DATA", String.valueOf(skiDataPayModeData.getCount()), CurrencyUtil.toTwoDecimals(skiDataPayModeData.getAmount().doubleValue()));
        }
        PayModeReportData skiDataPayModeSvData = getPaymodeReportRecord(payModeReportData, "SKIDATA_SV");
        if (skiDataPayModeSvData != null && (skiDataPayModeSvData.getCount() > 0 || skiDataPayModeSvData.getAmount() > 0)) {
            threeCols("SKIDATA SV", String.valueOf(skiDataPayModeSvData.getCount()), CurrencyUtil.toTwoDecimals(skiDataPayModeSvData.getAmount().doubleValue()));
        }
        PayModeReportData skiDataPayModeLvData = getPaymodeReportRecord(payModeReportData, "SKIDATA_LV");
        if (skiDataPayModeLvData != null && (skiDataPayModeLvData.getCount() > 0 || skiDataPayModeLvData.getAmount() > 0)) {
            threeCols("SKIDATA LV", String.valueOf(skiDataPayModeLvData.getCount()), CurrencyUtil.toTwoDecimals(skiDataPayModeLvData.getAmount().doubleValue()));
        }
        PayModeReportData skiDataPayModeDirectData = getPaymodeReportRecord(payModeReportData, "SKIDATA_DIRECT");
        if (skiDataPayModeDirectData != null && (skiDataPayModeDirectData.getCount() > 0 || skiDataPayModeDirectData.getAmount() > 0)) {
            threeCols("SKIDATA DIRECT", String.valueOf(skiDataPayModeDirectData.getCount()), CurrencyUtil.toTwoDecimals(skiDataPayModeDirectData.getAmount().doubleValue()));
        }

        PayModeReportData storeCreditPayModeData = getPaymodeReportRecord(payModeReportData, "STORE CREDIT");
        if (storeCreditPayModeData != null && (storeCreditPayModeData.getCount() > 0 || storeCreditPayModeData.getAmount() > 0)) {
            threeCols("STORE CREDIT", String.valueOf(storeCreditPayModeData.getCount()), CurrencyUtil.toTwoDecimals(storeCreditPayModeData.getAmount().doubleValue()));
        }

        PayModeReportData gitPayModeData = getPaymodeReportRecord(payModeReportData, "GIFT");
        if (gitPayModeData != null && (gitPayModeData.getCount() > 0 || gitPayModeData.getAmount() > 0)) {
            threeCols("GIFT", String.valueOf(gitPayModeData.getCount()), CurrencyUtil.toTwoDecimals(gitPayModeData.getAmount().doubleValue()));
        }


        // Custom pay modes are keyed CUSTOM-------- followed by a pay-mode id. For example,
        // CUSTOM--------12 splits into CUSTOM and 12, and id 12 is looked up in CacheMemory for
        // its description. Rows whose id is not cached, or that have no positive count or amount,
        // are skipped.
        for (PayModeReportData data : payModeReportData) {
            if (data != null && Util.validateNull(data.getTransType()).contains("CUSTOM--------")) {
                String[] customTextData = data.getTransType().split("--------");
                if (customTextData.length > 1) {
                    PayModeEntity payMode = CacheMemory.getPayModeById(Integer.parseInt(customTextData[1]));
                    if (payMode != null && (data.getCount() > 0 || data.getAmount() > 0)) {
                        threeCols(payMode.getDescription(), String.valueOf(data.getCount()), CurrencyUtil.toTwoDecimals(data.getAmount().doubleValue()));
                    }
                }
            }
        }

    }

    /**
     * Getting Report Data
     *
     * @param dataLIst the report records
     * @param transType report transaction type
     */
    private ReportData getReportRecord(List<ReportData> dataLIst, String transType) {
        // Returns the first record whose type equals transType exactly, or null if none does. It
        // replaces a null amount or count on that record with zero in place, so callers can unbox
        // both values directly. The list itself must be non-null.
        for (ReportData data : dataLIst) {
            if (data.getTransType() != null && data.getTransType().equals(transType)) {
                if (data.getAmount() == null) {
                    data.setAmount(0D);
                }
                if (data.getCount() == null) {
                    data.setCount(0L);
                }
                return data;
            }
        }
        return null;
    }

    /**
     * Getting the data from the pay mode details
     *
     * @param dataList  the data list with pay mode information
     * @param transType the transtype details.
     */
    private PayModeReportData getPaymodeReportRecord(List<PayModeReportData> dataList, String transType) {
        // Same lookup and zero-filling as getReportRecord, applied to pay-mode rows.
        for (PayModeReportData data : dataList) {
            if (data.getTransType() != null && data.getTransType().equals(transType)) {
                if (data.getAmount() == null) {
                    data.setAmount(0D);
                }
                if (data.getCount() == null) {
                    data.setCount(0L);
                }
                return data;
            }
        }
        return null;
    }

    /**
     * The time argument is in seconds and is multiplied by 1000 before formatting. merchantEntity
     * is read without a null check, so initData must have loaded it.
     */
    public void printEmpClockInAndOutReceipt(String empName, boolean isClockIn, boolean isForceFull, long datetime) {

        if (isClockIn) {
            centerText("Employee Clock In Receipt");
        } else {
            centerText("Employee Clock Out Receipt");
        }
        addEmptyLine();

        String merchantName = "Register :" + merchantEntity.getRegisterName()
                + " (ID:" + merchantEntity.getRegisterId() + ")";
        leftText(merchantName);

        String merchant = "Store: " + (store != null ? store.getStoreName() : merchantEntity.getMerchantName());
        leftText(merchant);

        String name = "Employee : " + empName;
        leftText(name);

        String date = RcDateFormatter.formattedShortDateTime(String.valueOf(datetime * 1000L));
        if (isClockIn) {
            String clockInTime = "Clock In Time : " + date;
            leftText(clockInTime);
        } else {
            String clockOutTime = "Clock Out Time : " + date;
            leftText(clockOutTime);
        }

        String forceEntry = "Forced Entry : " + (isForceFull ? "Yes" : "No");
        leftText(forceEntry);

        addEmptyLine();
        addEmptyLine();
        addEmptyLine();
        addEmptyLine();
        addEmptyLine();
        addEmptyLine();

        printReceipt();
    }

    /**
     * Attendance report in summary or detailed form. fromTime and toTime are formatted as given,
     * with no scaling. Each employee's total time is shown through milliSecToTime and summed into
     * the TOTAL row, and the detailed form then adds one row per clock entry. data must be
     * non-null, and an empty list prints NO ENTRIES.
     */
    public void printAttendanceReport(List<AttendanceResponse.Data> data, long fromTime, long toTime, boolean isSummay) {

        // title + summary or detailed

        centerText("ATTENDANCE REPORT");
        centerText((isSummay) ? "SUMMARY" : "DETAILED");
        addEmptyLine();

        // location

        addLineText();

        String location = "Location: ";
        // Falls back to the merchant name when no store is loaded, in which case merchantEntity
        // must be non-null.
        location += (store != null ? store.getStoreName() : merchantEntity.getMerchantName());
        leftText(location);

        // date and time

        String dateTimeValue = RcDateFormatter.formattedDateTime(String.valueOf(System.currentTimeMillis()));
        String dateTime = "Date & Time: " + dateTimeValue;
        leftText(dateTime);

        // employe

        LoggedInEmp loggedInEmp = ApiPreferences.getLoggedInEmp(context);
        String empName = "Employee: " + (loggedInEmp == null ? "Demo Employee" : loggedInEmp.getEmpName());
        leftText(empName);

        // attendance duration

        String duration = "Attendance Period: ";
        duration += "From " + RcDateFormatter.formattedDateTime(String.valueOf(fromTime)) + " To " + RcDateFormatter.formattedDateTime(String.valueOf(toTime));
        leftText(duration);
        addEmptyLine();

        if (!data.isEmpty()) {

            // name and hours header

            String name = "Name ";
            String hours = "Hours";
            twoCols(name, hours);
            addLineText();

            long totalTime = 0;

            // values of name and hour

            for (AttendanceResponse.Data employee : data) {

                totalTime += employee.getTotalTime();

                hours = RcDateFormatter.milliSecToTime(employee.getTotalTime());
                twoCols(employee.getEmployeeName(), hours);
            }
            addEmptyLine();

            // total hours

            name = "TOTAL";
            hours = RcDateFormatter.milliSecToTime(totalTime);
            twoCols(name, hours);

            if (!isSummay) {

                // name, clock in and clock out header

                threeCols("EMPLOYEE", "CLOCK IN", "CLOCK OUT");
                addLineText();

                // values of name, clock in time and clock out time

                for (AttendanceResponse.Data employee : data) {

                    name = employee.getEmployeeName();

                    // A missing login or logout leaves that column empty. Times are parsed with
                    // the pattern yyyy-MM-dd'T'HH:mm:ssZZZZZ and reprinted as MM/dd/yyyy HH:mm:ss.
                    // When parsing yields null, the text is printed as received.
                    for (AttendanceResponse.Entry entry : employee.getEntries()) {

                        String clockIn = "";
                        String clockOut = "";

                        if (entry.getLogin() != null) {
                            clockIn = entry.getLogin().getTime();
                        }

                        if (entry.getLogout() != null) {
                            clockOut = entry.getLogout().getTime();
                        }

                        if (!Util.isEmpty(clockIn)) {
                            final Date date = RcDateFormatter.getDateFromString("yyyy-MM-dd'T'HH:mm:ssZZZZZ", clockIn);
                            if (date != null) {
                                clockIn = RcDateFormatter.getDate(date, "MM/dd/yyyy HH:mm:ss");
                            }
                        }

                        if (!Util.isEmpty(clockOut)) {
                            final Date date = RcDateFormatter.getDateFromString("yyyy-MM-dd'T'HH:mm:ssZZZZZ", clockOut);
                            if (date != null) {
                                clockOut = RcDateFormatter.getDate(date, "MM/dd/yyyy HH:mm:ss");
                            }
                        }

                        threeCols(name, clockIn, clockOut);
                    }
                }
            }
        } else {
            centerText("NO ENTRIES");
        }

        addEmptyLine();
        addEmptyLine();
        addEmptyLine();

        printReceipt();
    }

    /**
     * Print Tip Adjustment Receipt
     * Print new tip adjustment of the transaction data
     *
     * @param tipAmount the tip amount for the adjustment
     */
    public void printTipAdjustmentReceipt(double tipAmount) {
        // Needs a loaded transaction and returns silently without one. The final total is the
        // transaction amount plus the adjusted tip, so 40.00 and 6.00 give 46.00. Any tip already
        // stored on the transaction is not shown.
        if (posTxn == null) {
            return;
        }

        centerText("Tip Adjustment");
        addEmptyLine();

        // As on the sale receipt, an exchange number replaces the transaction number.
        String transacationNo = "Ref Trans# : " + posTxn.getTxnNumber();
        if (!Util.isEmpty(posTxn.getExchangeTxnNumber())) {
            transacationNo = "Ref Trans# : " + posTxn.getExchangeTxnNumber();
        }
        //Loggin information details
        LoggedInEmp loggedInEmp = ApiPreferences.getLoggedInEmp(context);
        String empName = "Employee : " + (loggedInEmp == null ? "Demo Employee" : loggedInEmp.getEmpName());
        String date = "Date: " + RcDateFormatter.formattedDateTime(String.valueOf(System.currentTimeMillis()));
        String custInfo = !Util.isEmpty(posTxn.getCustomerName())
                ? "Customer : " + posTxn.getCustomerName() : "Customer : Guest Customer";

        leftText(transacationNo);
        leftText(empName);
        leftText(date);
        leftText(custInfo);
        addLineText();

        twoCols("Txn Amount($)", CurrencyUtil.toTwoDecimals(posTxn.getTxnAmount()));
        twoCols("Adjusted Tip($)", CurrencyUtil.toTwoDecimals(tipAmount));
        addLineText();
        twoCols("Final Total($)", CurrencyUtil.toTwoDecimals(posTxn.getTxnAmount()+tipAmount));

        addEmptyLine();
        addEmptyLine();
        addEmptyLine();
        addEmptyLine();
        addEmptyLine();
        addEmptyLine();
        printReceipt();
    }

    /**
     * Tip Report data.
     * All tip report append on the receipt the will receive from the list of the pos txn.
     *
     * @param txnList list of txn from database.
     */
    public void printTipReport(List<PosTxnSplitTenderEntity> txnList) {
        // Report Title
        centerText("Tip Report");
        // Prints one row per tender with its amount and tip. After the last row come the totals
        // and the grand total: amounts of 100.00 and tips of 15.00 give 115.00. Each row then
        // starts a sales-person lookup, and the by-server section and printReceipt come from the
        // last row's callback. An empty list prints only the header and never reaches
        // printReceipt.
        addEmptyLine();

        // Register
        String merchantName = "Register :" + merchantEntity.getRegisterName()
                + " (ID:" + merchantEntity.getRegisterId() + ")";

        // Store name
        String merchant = "Store: " + (store != null ? store.getStoreName() : merchantEntity.getMerchantName());

        // Employee name
        LoggedInEmp loggedInEmp = ApiPreferences.getLoggedInEmp(context);
        String empName = "Employee : " + (loggedInEmp == null ? "Demo Employee" : loggedInEmp.getEmpName());

        // Print data
        String date = "Date: " + RcDateFormatter.formattedDateTime(String.valueOf(System.currentTimeMillis()));

        leftText(merchantName);
        leftText(merchant);
        leftText(empName);
        leftText(date);
        addEmptyLine();

        //Transaction data layout.
        threeCols("Txn No", "Txn Amount($)", "Tip($)");
        addLineText();
        // creating a map to hold all transaction for server in the array.
        ArrayMap<String, Double> salesPersonMap = new ArrayMap<>();

        double totalTip = 0, totalAmount = 0;
        // Counts rows so the last one can be detected. The totals are appended inside the loop at
        // that point, before the last row's lookup starts.
        int i = 0;
        String unAssignedSalesPerson = "UnAssigned";

        for (PosTxnSplitTenderEntity entity : txnList) {
            threeColsSmallFont(entity.getTxnNumber(), CurrencyUtil.toTwoDecimals(entity.getTotalAmount()),
                    CurrencyUtil.toTwoDecimals(entity.getTipAmount()));
            totalAmount += entity.getTotalAmount();
            totalTip += entity.getTipAmount();

            i++;

            boolean isLastItem = (i == txnList.size());
            if (isLastItem) {

                addLineText();
                threeCols("Total",
                        CurrencyUtil.toTwoDecimals(totalAmount),
                        CurrencyUtil.toTwoDecimals(totalTip));
                addLineText();

                twoCols("Grand Total",
                        CurrencyUtil.toTwoDecimals(totalAmount + totalTip));

                addLineText();
            }

            // totalTip is the running sum up to this row, so only the last row passes the full tip
            // total.
            printSalesPersonOnTipReport(entity, totalTip, unAssignedSalesPerson, salesPersonMap, isLastItem);
        }
    }

    /**
     * print tip for the sales person
     * @param entity the split payment tender entity from db
     * @param totalTip the tip total accumulated so far
     * @param unAssignedSalesPerson label for tips without a sales person
     * @param salesPersonMap tip totals per sales person
     * @param isLastItem check the last item of the split tender entity array
     * */
    private void printSalesPersonOnTipReport(PosTxnSplitTenderEntity entity, double totalTip,
                                             String unAssignedSalesPerson, ArrayMap<String, Double> salesPersonMap, boolean isLastItem) {
        // Adds each sales person's own tip amount to their running sum in salesPersonMap, keyed by
        // server name. A tender with no sales persons adds the tender's tip under the unassigned
        // label instead. The map is shared by every row's callback, so the summary printed by the
        // last row shows whatever has been added by then.
        ControllerTxns.getInstance().getSalesPersonListByTxnNo(entity.getTxnNumber(), pairList -> {
            Timber.d("Sales Person Data Fetched");
            if (pairList != null && pairList.size() > 0) {
                for (SalesPersonEntity personEntity : pairList) {
                    // insert Sales Person's Tip In Map
                    Double tipAmount = salesPersonMap.get(personEntity.getServerName());
                    tipAmount = (tipAmount == null) ? 0 : tipAmount;
                    salesPersonMap.put(personEntity.getServerName(), (tipAmount + personEntity.getTipAmount()));
                }
            } else {
                Double unAssignedTipAmount = salesPersonMap.get(unAssignedSalesPerson);
                unAssignedTipAmount = (unAssignedTipAmount == null) ? 0 : unAssignedTipAmount;
                salesPersonMap.put(unAssignedSalesPerson, (unAssignedTipAmount + entity.getTipAmount()));
            }

            if (isLastItem) {
                addEmptyLine();
                centerText("By Server:");
                twoCols("Server:", "Total:");
                addLineText();

                // Named servers print first, each only when their sum is positive, then the
                // unassigned sum last if positive. An empty map falls back to one unassigned row
                // carrying the total tip.
                if (salesPersonMap.size() > 0) {
                    Iterator iterator = salesPersonMap.keySet().iterator();
                    while (iterator.hasNext()) {
                        String saleName = (String) iterator.next();
                        if (!saleName.equals(unAssignedSalesPerson)) {
                            Double tipAmount = salesPersonMap.get(saleName);
                            if (tipAmount != null && tipAmount > 0) {
                                twoCols(saleName, CurrencyUtil.toTwoDecimals(tipAmount));
                            }
                        }
                    }

                    Double unAssignedTipAmount = salesPersonMap.get(unAssignedSalesPerson);
                    if (unAssignedTipAmount != null && unAssignedTipAmount > 0) {
                        twoCols(unAssignedSalesPerson, CurrencyUtil.toTwoDecimals(unAssignedTipAmount));
                    }
                } else {
                    twoCols(unAssignedSalesPerson, CurrencyUtil.toTwoDecimals(totalTip));
                }
                addLineText();
                addEmptyLine();
                addEmptyLine();
                addEmptyLine();
                addEmptyLine();
                addEmptyLine();

                printReceipt();
            }
        });
    }

    /**
     * print manage bank with receipt
     * @param amount amount to enter bank account.
     * @param transactionType trans type
     * @param employeeName logged in employee
     * */

    public void printManageBankReceipts(String amount, int transactionType, LoggedInEmp employeeName) {
        // Maps the numeric type to a heading: 1 is open bank, 2 close bank, 4 cash payout, 6 cash
        // receipt and 7 tip payout. Any other value prints as OTHER.
        try {
            String transType = "OTHER";
            if (transactionType == 1) {
                transType = "OPEN BANK";
            } else if (transactionType == 2) {
                transType = "CLOSE BANK";
            } else if (transactionType == 4) {
                transType = "CASH PAYOUT/CASH DISBURSEMENT";
            } else if (transactionType == 6) {
                transType = "CASH RECEIPT";
            } else if (transactionType == 7) {
                transType = "TIP PAYOUT";
            }


            // Register
            String merchantName = "Register :" + (merchantEntity != null ? merchantEntity.getRegisterName() : "")
                    + " (ID:" + (merchantEntity != null ? merchantEntity.getRegisterId() : "") + ")";

            // Store name
            String merchant = "Store: " + (store != null ? store.getStoreName() : (merchantEntity != null ? merchantEntity.getMerchantName() : ""));

            // Employee name
            LoggedInEmp loggedInEmp = ApiPreferences.getLoggedInEmp(context);
            String empName = "Employee : " + (loggedInEmp == null ? "Demo Employee" : loggedInEmp.getEmpName());

            String date =
                    "Date: " + RcDateFormatter.formattedDateTime(String.valueOf(System.currentTimeMillis()));
            String transTypeInfo = "Transaction Type :" + transType;
            // An empty amount prints as 0.00. A non-numeric amount throws here, before anything is
            // appended, so the catch logs it and no receipt is built.
            String amountInfo =
                    "$" + CurrencyUtil.toTwoDecimals(Double.parseDouble(Util.isEmptyString(amount) ? "0" : amount));


            centerBoldText(transType);
            addEmptyLine();
            leftText(merchantName);
            leftText(merchant);
            leftText(empName);
            leftText(date);
            leftText(transTypeInfo);
            addLineText();
            addEmptyLine();
            twoCols("Amount", (amountInfo));
            addEmptyLine();
            addLineText();
            addEmptyLine();
            centerText("Signed By : ");
            addEmptyLine();
            centerText("--------------------------");
            centerText("Signature");
            addEmptyLine();
            addEmptyLine();
            addEmptyLine();
            addEmptyLine();
            addEmptyLine();

            printReceipt();
        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }
    }

    //   MANAGE BANK REPORTS CLOSED OUT CASH MANAGEMENT
    public void printCloseBankReceipts(String totalClosedAmountText, List<PayModeReportData> payModeReportData, List<CashManagementEntity> entities) {
        // Close-bank receipt that reconciles cash. Cash-management entries are summed by type, and
        // the cash sale is taken from the CASH pay-mode row.
        try {
            // Header of the CLOSE BANK receipt
            final String ticketTitle = "CASH TRANSACTIONS";
            centerBoldText(ticketTitle);
            addEmptyLine();

            if (merchantEntity != null) {
                //Header of transaction data
                String merchantName = "Register :" + merchantEntity.getRegisterName() + " (ID:" + merchantEntity.getRegisterId() + ")";
                String merchant = "Store: " + (store != null ? store.getStoreName() : merchantEntity.getMerchantName());
                leftText(merchantName);
                leftText(merchant);
            }

            //Loggin information details
            LoggedInEmp loggedInEmp = ApiPreferences.getLoggedInEmp(context);
            String empName = "Employee : " + (loggedInEmp == null ? "Demo Employee" : loggedInEmp.getEmpName());
            String date = "Date: " + RcDateFormatter.formattedDateTime(String.valueOf(System.currentTimeMillis()));
            String transTypeInfo = "Transaction Type : CLOSE BANK";

            leftText(empName);
            leftText(date);
            leftText(transTypeInfo);

            // The typed closed amount, where empty means 0. Non-numeric text throws into the catch
            // after the header lines have been appended but before printReceipt.
            double closedCashAmount = Double.parseDouble(Util.isEmptyString(totalClosedAmountText) ? "0" : totalClosedAmountText);

            if (entities != null && entities.size() > 0) {
                addEmptyLine();
                twoCols("DESCRIPTION", "TOTAL");
                addLineText();


                double cashSaleTotal, totalCashTendered, totalRefundFromCash,
                        cashIn, cashOut, cashDisbursement, openBank, closeBank;
                totalCashTendered = totalRefundFromCash = cashIn = cashOut = cashDisbursement = closeBank = openBank = cashSaleTotal = 0;

                for (CashManagementEntity entity : entities) {
                    // Types are matched exactly and case-sensitively; unlisted types fall through
                    // without effect.
                    switch (entity.getCashManagementType()) {
                        case "OPEN BANK":
                            openBank += entity.getCashTransAmount();
                            break;

                        case "CASH REFUND":
                            totalRefundFromCash += entity.getCashTransAmount();
                            break;

                        case "CASH IN":
                            cashIn += entity.getCashTransAmount();
                            break;

                        case "CASH OUT":
                            cashOut += entity.getCashTransAmount();
                            break;

                        case "TIP PAYOUT":
                            cashDisbursement += entity.getCashTransAmount();
                            break;

                        case "CLOSE BANK":
                            closeBank += entity.getCashTransAmount();
                            break;
                    }
                }

                PayModeReportData cashPayModeData = getPaymodeReportRecord(payModeReportData, "CASH");
                if (cashPayModeData == null) {
                    totalCashTendered = 0;
                } else {
                    // The cash sale adds cash refunds back onto the CASH pay-mode amount, and the
                    // total below then subtracts refunds again.
                    cashSaleTotal = CurrencyUtil.toTwoDecimalsDouble(cashPayModeData.getAmount()) + totalRefundFromCash;
                    totalCashTendered = cashSaleTotal;
                }
                mediaTenderCashAmount = totalCashTendered;

                // Expected cash is open bank plus cash sale plus cash in, less refunds, cash out
                // and tip payouts. For example, open 100, a CASH row of 250 and refunds of 20 give
                // a cash sale of 270. With 10 in, 5 out and 15 in tips, the total is 100 + 270 +
                // 10 - (20 + 5 + 15) = 340. CLOSE BANK entries take no part in it.
                double total = openBank + totalCashTendered + cashIn - (totalRefundFromCash + cashOut + cashDisbursement);

                twoColsLeft("OPEN BANK(+)", CurrencyUtil.toTwoDecimals(openBank));
                twoColsLeft("CASH SALE(+)", CurrencyUtil.toTwoDecimals(totalCashTendered));
                twoColsLeft("CASH REFUND(-)", CurrencyUtil.toTwoDecimals(totalRefundFromCash));
                twoColsLeft("CASH IN(+)", CurrencyUtil.toTwoDecimals(cashIn));
                twoColsLeft("CASH OUT(-)", CurrencyUtil.toTwoDecimals(cashOut));
                twoColsLeft("TIP PAYOUT(-)", CurrencyUtil.toTwoDecimals(cashDisbursement));
                addLineText();
                // All three values are rounded to two decimals before the equality test, so
                // floating-point residue does not turn a match into a mismatch.
                total = CurrencyUtil.toTwoDecimalsDouble(total);
                closedCashAmount = CurrencyUtil.toTwoDecimalsDouble(closedCashAmount);
                closeBank = CurrencyUtil.toTwoDecimalsDouble(closeBank);
                // A match prints one CASH BALANCE line; otherwise the expected and the closed
                // amounts print separately.
                if (total == closedCashAmount) {
                    twoColsLeft("CASH BALANCE", CurrencyUtil.toTwoDecimals(total));
                } else {
                    twoColsLeft("EXPECTED CASH BALANCE", CurrencyUtil.toTwoDecimals(total));
                    addLineText();
                    twoColsLeft("CLOSED AMOUNT", CurrencyUtil.toTwoDecimals(closedCashAmount));
                }
                addLineText();
                // The recorded close-bank entries are shown only when their sum is positive and
                // differs from the typed amount.
                if (closedCashAmount != closeBank && closeBank > 0) {
                    twoColsLeft("TOTAL CLOSED AMOUNT", CurrencyUtil.toTwoDecimals(closeBank));
                    addLineText();
                }
            } else {
                // Without cash entries, only the typed closed amount is printed.
                addLineText();
                addEmptyLine();
                twoCols("Amount", ("$" + CurrencyUtil.toTwoDecimals(closedCashAmount)));
                addEmptyLine();
                addLineText();
            }
            addEmptyLine();
            centerText("Signed By : ");
            addEmptyLine();
            centerText("--------------------------");
            centerText("Signature");
            addEmptyLine();
            addEmptyLine();
            addEmptyLine();
            addEmptyLine();
            addEmptyLine();
            printReceipt();
        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }

    }
    // END OF MANAGE BANK REPORTS

    public void printBatchCloseReceipt(JSONObject jsonObject) {
        // All five keys must be present. getString throws JSONException for a missing key, and the
        // method then logs it and returns before anything is appended. merchantEntity is read
        // without a null check further down.
        String sicCode;
        String saleCount;
        String saleAmount;
        String returnCount;
        String returnAmount;
        try {
            sicCode = jsonObject.getString("SICCODE");
            saleCount = jsonObject.getString("saleCount");
            saleAmount = jsonObject.getString("saleAmount");
            returnCount = jsonObject.getString("returnCount");
            returnAmount = jsonObject.getString("returnAmount");
        } catch (JSONException e) {
            Timber.e(e, "Error " + e.getMessage());
            return;
        }

        // Header of the receipt
        final String ticketCopy = "Batch Close Receipt";
        centerText(ticketCopy);
        addEmptyLine();

        // Register
        String merchantName = "Register :" + merchantEntity.getRegisterName()
                + " (ID:" + merchantEntity.getRegisterId() + ")";
        // Store
        String merchant = "Store: " + (store != null ? store.getStoreName() : merchantEntity.getMerchantName());
        //Employee name
        LoggedInEmp loggedInEmp = ApiPreferences.getLoggedInEmp(context);
        String empName = "Employee : " + (loggedInEmp == null ? "Demo Employee" : loggedInEmp.getEmpName());

        String date = "Date: " + RcDateFormatter.formattedDateTime(String.valueOf(System.currentTimeMillis()));

        leftText(merchantName);
        leftText(merchant);
        leftText(empName);
        leftText(date);

        // Values print as the strings received, and empty ones are skipped.
        if (!Util.isEmpty(sicCode)) {
            twoCols("SICCODE", sicCode);
        }
        addEmptyLine();

        twoCols("TYPE", "AMOUNT($)");
        addLineText();

        if (!Util.isEmpty(saleAmount)) {
            twoCols("SaleAmount", saleAmount);
        }

        if (!Util.isEmpty(returnAmount)) {
            twoCols("ReturnAmount", returnAmount);
        }

        addLineText();
        twoCols("TYPE", "COUNT");
        addLineText();

        if (!Util.isEmpty(saleCount)) {
            twoCols("SaleCount", saleCount);
        }

        if (!Util.isEmpty(returnCount)) {
            twoCols("ReturnCount", returnCount);
        }

        addEmptyLine();
        addEmptyLine();
        addEmptyLine();
        addEmptyLine();
        addEmptyLine();
        printReceipt();
    }

    /**
     * Same shape as the JSON batch close, but with separate credit and debit amounts and counts
     * and a batch id. All nine keys are required, and the register and store lines cope with a
     * missing merchant.
     */
    public void printEvoBatchCloseReceipt(JSONObject jsonObject) {
        String batchId;
        String creditSaleCount;
        String creditSaleAmount;
        String creditRetunCount;
        String creditReturnAmount;
        String debitSaleCount;
        String debitSaleAmount;
        String debitReturnAmount;
        String debitReturnCount;
        try {
            batchId = jsonObject.getString("batchID");
            creditSaleCount = jsonObject.getString("creditSaleCount");
            creditSaleAmount = jsonObject.getString("creditSaleAmount");
            creditRetunCount = jsonObject.getString("creditReturnCount");
            creditReturnAmount = jsonObject.getString("creditReturnAmount");
            debitSaleCount = jsonObject.getString("debitSaleCount");
            debitSaleAmount = jsonObject.getString("debitSaleAmount");
            debitReturnAmount = jsonObject.getString("debitReturnAmount");
            debitReturnCount = jsonObject.getString("debitReturnCount");
        } catch (JSONException e) {
            Timber.e(e, "Error " + e.getMessage());

            return;
        }

        // Header of the receipt
        final String ticketCopy = "Batch Close Receipt";
        centerText(ticketCopy);
        addEmptyLine();

        // Register
        String merchantName = "Register :" + (merchantEntity != null ? merchantEntity.getRegisterName() : "")
                + " (ID:" + (merchantEntity != null ? merchantEntity.getRegisterId() : "") + ")";
        // Store
        String merchant = "Store: " + (store != null ? store.getStoreName() : (merchantEntity != null ? merchantEntity.getMerchantName() : ""));
        //Employee name
        LoggedInEmp loggedInEmp = ApiPreferences.getLoggedInEmp(context);
        String empName = "Employee : " + (loggedInEmp == null ? "Demo Employee" : loggedInEmp.getEmpName());
        String date = "Date: " + RcDateFormatter.formattedDateTime(String.valueOf(System.currentTimeMillis()));
        String batchNoInfo = "BatchID: " + batchId;

        leftText(merchantName);
        leftText(merchant);
        leftText(empName);
        leftText(date);
        leftText(batchNoInfo);

        addEmptyLine();

        twoCols("TYPE", "AMOUNT($)");
        addLineText();

        if (!Util.isEmpty(creditSaleAmount)) {
            twoCols("Credit SaleAmount", creditSaleAmount);
        }

        if (!Util.isEmpty(creditReturnAmount)) {
            twoCols("Credit ReturnAmount", creditReturnAmount);
        }

        if (!Util.isEmpty(debitSaleAmount)) {
            twoCols("Debit SaleAmount", debitSaleAmount);
        }

        if (!Util.isEmpty(debitReturnAmount)) {
            twoCols("Debit ReturnAmount", debitReturnAmount);
        }

        addLineText();
        twoCols("TYPE", "COUNT");
        addLineText();

        if (!Util.isEmpty(creditSaleCount)) {
            twoCols("Credit SaleCount", creditSaleCount);
        }

        if (!Util.isEmpty(creditRetunCount)) {
            twoCols("Credit ReturnCount", creditRetunCount);
        }

        if (!Util.isEmpty(debitSaleCount)) {
            twoCols("Debit SaleCount", debitSaleCount);
        }

        if (!Util.isEmpty(debitReturnCount)) {
            twoCols("Debit ReturnCount", debitReturnCount);
        }

        addEmptyLine();
        addEmptyLine();
        addEmptyLine();
        addEmptyLine();
        addEmptyLine();

        printReceipt();
    }

    /* PAX Batch Close Receipts Merchant Copy*/
    public void printBatchCloseReceipt(BatchResponse batchResponse) {
        // Header of the receipt
        final String ticketCopy = "Batch Close Receipt";
        // Batch close from the PAX batch response. Amounts are parsed with Util.getDouble and
        // divided by 100 for display, so a credit amount of 1250 prints as 12.5. A card type whose
        // amount is not positive is left out, and counts print as received.
        centerText(ticketCopy);
        addEmptyLine();

        // Register
        String merchantName = "Register :" + (merchantEntity != null ? merchantEntity.getRegisterName() : "")
                + " (ID:" + (merchantEntity != null ? merchantEntity.getRegisterId() : "") + ")";
        // Store
        String merchant = "Store: " + (store != null ? store.getStoreName() : (merchantEntity != null ? merchantEntity.getMerchantName() : ""));
        //Employee name
        LoggedInEmp loggedInEmp = ApiPreferences.getLoggedInEmp(context);
        String empName = "Employee : " + (loggedInEmp == null ? "Demo Employee" : loggedInEmp.getEmpName());
        String date = "Date: " + RcDateFormatter.formattedDateTime(String.valueOf(System.currentTimeMillis()));

        leftText(merchantName);
        leftText(merchant);
        leftText(empName);
        leftText(date);

        addEmptyLine();
        threeCols("CARD", "COUNT", "AMOUNT($)");
        addLineText();

        double amount = Util.getDouble(batchResponse.CreditAmount);
        if (amount > 0) {
            threeCols("Credit", batchResponse.CreditCount, String.valueOf(amount / 100));
        }
        amount = Util.getDouble(batchResponse.DebitAmount);
        if (amount > 0) {
            threeCols("Debit", batchResponse.DebitCount, String.valueOf(amount / 100));
        }
        amount = Util.getDouble(batchResponse.EBTAmount);
        if (amount > 0) {
            threeCols("EBT", batchResponse.EBTCount, String.valueOf(amount / 100));
        }

        addLineText();
        if (!Util.isEmpty(batchResponse.BatchNum)) {
            twoCols("BatchNum", batchResponse.BatchNum);
        }

        if (!Util.isEmpty(batchResponse.AuthCode)) {
            twoCols("AuthCode", batchResponse.AuthCode);
        }

        if (!Util.isEmpty(batchResponse.HostCode)) {
            twoCols("HostCode", batchResponse.HostCode);
        }

        if (!Util.isEmpty(batchResponse.MID)) {
            twoCols("MID", batchResponse.MID);
        }

        // The SN value is read from the response's ExtData by element name.
        String sn = PaxExtDataParser.getDataByElement(batchResponse.ExtData, "SN");
        if (!Util.isEmpty(sn)) {
            twoCols("SN", sn);
        }

        if (!Util.isEmpty(batchResponse.Timestamp)) {
            twoCols("Timestamp", batchResponse.Timestamp);
        }

        addEmptyLine();
        addEmptyLine();
        addEmptyLine();
        addEmptyLine();
        addEmptyLine();
        printReceipt();

    }

    /* CashSummaryReport Report Receipt Data Details */
    public void cashSummaryReport(List<PosTxnsEntity> list, CashSummaryReportEntity cashSummaryData) {
        // A null summary returns before anything is appended. store must be loaded, since its name
        // is read without a check. The date is the start of the current day, given in seconds and
        // scaled to milliseconds.
        if (cashSummaryData == null) {
            return;
        }
        centerText("CASH SUMMARY REPORT");
        addEmptyLine();
        addEmptyLine();
        twoColsLeft("Store", store.getStoreName());
        // The register id comes from preferences here, not from merchantEntity.
        twoColsLeft("Register", String.valueOf(ApiPreferences.getRegisterId(context)));
        twoColsLeft("Date", RcDateFormatter.getDateFromTimeStamp(RcDateFormatter.getDayStartTimeInMillis() * 1000L));
        addEmptyLine();

        twoCols("Opening Balance", cashSummaryData.getOpeningBalance());
        twoCols("Cash PickUp ", cashSummaryData.getCashPickUp());
        twoCols("Cash Payout", cashSummaryData.getCashPayout());
        twoCols("Cash Sales", cashSummaryData.getCashSales());
        twoCols("Closing Balance", cashSummaryData.getClosingBalance());
        twoCols("Special Transaction", cashSummaryData.getSpecialTransaction());
        addEmptyLine();
        getCashSummaryTransactionHeader();

        for (PosTxnsEntity txn : list) {
            // Each row calls getEmployee, which waits for its lookup. An employee missing from the
            // table throws on getName().
            threeColsSmallFont(RcDateFormatter.getDateFromTimeStamp(Long.valueOf(txn.getTxnDate())), getEmployee(txn.getEmployeeId()).getName(), String.valueOf(txn.getTxnAmount()));
            // The second line of each row carries the type label from getType under the amount
            // column.
            threeColsSmallFont("", "", getType(txn.getTxnType()));
        }
        addLineText();
        printReceipt();
    }

    /**
     * create guest check and pass the order data of object print
     *
     * @param orderObject hold order data
     */
    public void printGuestCheck(OrderObject orderObject) {

        // Header of the receipt
        final String ticketTitle = "******* GUEST CHECK *******";
        // Guest check for an open order. The header is appended now, and the item lines come
        // later. The order is converted into TempSaleItems, then the surcharge is calculated. Its
        // callback prints the items with the surcharge and rebate fees and sends the page.
        centerText(ticketTitle);
        addEmptyLine();
        // Order date
        String date = "DATE     : " + RcDateFormatter.formattedDateTime(String.valueOf(System.currentTimeMillis()));
        //Employee name
        LoggedInEmp loggedInEmp = ApiPreferences.getLoggedInEmp(context);
        String empName = "EMPLOYEE : " + (loggedInEmp == null ? "Demo Employee" : loggedInEmp.getEmpName());
        String custInfo;
        if (orderObject.getCustomer() != null) {
            custInfo = "CUSTOMER : " + Util.validateNull(orderObject.getCustomer().getFirstName())
                    + " " + Util.validateNull(orderObject.getCustomer().getLastName());
        } else {
            custInfo = "CUSTOMER : Guest Customer";
        }

        leftText("ORDER #  :" + orderObject.getOrderID());
        if (!Util.isEmpty(orderObject.getTicketNumber()))
            leftText("TICKET #       : " + orderObject.getTicketNumber());
        leftText(empName);
        leftText(date);
        leftText(custInfo);

        // item details and transaction details once the order is converted to sale items.
        TempSaleItems.addToTempSaleItemsFromOrder(orderObject, new Callback<List<RcSaleItem>>() {
            @Override
            public void onSuccess(List<RcSaleItem> rcSaleItems) {
                SurchargeCalculation surchargeCalculation = SurchargeCalculation.getInstance();
                surchargeCalculation.calculateSurcharge(() -> printOrderGuestAndDeliveryItems(orderObject, surchargeCalculation.getSurchargeFee(), surchargeCalculation.getRebateFee()));
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {

            }
        });


    }

    /* Delivery Receipt of Customer Order Details*/
    public void printDeliveryReceipt(OrderObject orderObject, String TxnNo) {
        // Header of the receipt
        final String ticketTitle = "******* DELIVERY RECEIPT *******";
        // Delivery slip with order details, address and comments. It passes zero fees to the
        // shared item printer, so no surcharge line appears; only the edge-fee card total can
        // follow the total.
        centerText(ticketTitle);
        addEmptyLine();

        // Order Date
        String date = "ORDER DATE: " + RcDateFormatter.formattedDateTime(String.valueOf(System.currentTimeMillis()));
        leftText(date);

        // Order Number
        if (orderObject.getOrderID() != null) {
            String orderNo = "ORDER NO    : " + orderObject.getOrderID();
            leftText(orderNo);
        } else if (!Util.isEmpty(orderObject.getTransactionNumber())) {
            String txnNo = "TXN NO         : " + orderObject.getTransactionNumber();
            leftText(txnNo);
        }
        if (!Util.isEmpty(orderObject.getTicketNumber()))
            leftText("TICKET #       : " + orderObject.getTicketNumber());
        addEmptyLine();
        centerText("******* DELIVERY ADDRESS *******");
        addEmptyLine();

        String custInfo;
        if (orderObject.getCustomer() != null) {
            custInfo = "CUSTOMER NAME   : " + Util.validateNull(orderObject.getCustomer().getFirstName())
                    + " " + Util.validateNull(orderObject.getCustomer().getLastName());
        } else {
            custInfo = "CUSTOMER NAME   : Guest Customer";
        }
        leftText(custInfo);

        // Without a delivery address, only the customer's mobile number is shown. With one, each
        // non-empty address part prints on its own indented line, followed by the customer's
        // mobile and the address phone.
        OrderAddress orderAddress = orderObject.getDeliveryAddress();
        if (orderAddress == null) {
            if (orderObject.getCustomer() != null && !Util.isEmpty(orderObject.getCustomer().getMobilePhone())) {
                String custPhone = "CONTACT MOB       : " + orderObject.getCustomer().getMobilePhone();
                leftText(custPhone);
            }
        } else {
            String deliveryAddress1 = "DELIVERY ADDRESS: " + orderAddress.getAddress1();
            leftText(deliveryAddress1);
            if (!Util.isEmpty(orderAddress.getAddress2())) {
                leftText("                                      " + orderAddress.getAddress2());
            }
            if (!Util.isEmpty(orderAddress.getState())) {
                leftText("                                      " + orderAddress.getState());
            }
            if (!Util.isEmpty(orderAddress.getCity())) {
                leftText("                                      " + orderAddress.getCity());
            }
            if (!Util.isEmpty(orderAddress.getZip())) {
                leftText("                                      " + orderAddress.getZip());
            }

            if (orderObject.getCustomer() != null && !Util.isEmpty(orderObject.getCustomer().getMobilePhone())) {
                String custPhone = "CONTACT MOB       : " + orderObject.getCustomer().getMobilePhone();
                leftText(custPhone);
            }
            if (!Util.isEmpty(orderAddress.getPhone())) {
                String regMobile = "CONTACT PH         : " + orderAddress.getPhone();
                leftText(regMobile);
            }
        }

        // comments
        String notes;
        // Comments combine the order notes with TxnNo. When both are present they are joined by a
        // comma, either one alone stands as is, and when both are empty no comment line is
        // printed.
        if (Util.isEmpty(TxnNo)) {
            notes = Util.validateNull(orderObject.getNotes());
        } else {
            if (!Util.isEmpty(orderObject.getNotes())) {
                notes = orderObject.getNotes() + ", " + TxnNo;
            } else {
                notes = TxnNo;
            }
        }

        if (!Util.isEmpty(notes)) {
            leftText("COMMENTS : " + notes);
        }


        addEmptyLine();
        centerText("************************************");

        // item list show.
        printOrderGuestAndDeliveryItems(orderObject, 0, 0);


    }

    /**
     * print order details
     *
     * @param orderObject      with the order details and trans details.
     * @param surchargeFee charges and extra transaction charges.
     * @param cashDiscountFee other charges
     */
    private void printOrderGuestAndDeliveryItems(OrderObject orderObject, double surchargeFee, double cashDiscountFee) {
        // Shared item section for guest checks and delivery slips. It sums every item's tax and
        // promotion amounts for the totals and prints one QTY@PRICE row per item. The line total
        // is the unit price times the quantity, so 2 at 4.50 shows $9.00. One line is added per
        // modifier option.
        addEmptyLine();
        threeCols("ITEM", "QTY@PRICE", "TOTAL($)");
        addLineText();
        double itemTaxTotal = 0;
        double itemDiscountTotal = 0d;

        if (orderObject.getItems() != null) {
            for (OrderItem orderItem : orderObject.getItems()) {
                double actualQty = orderItem.getOrderQuantity();
                String decimalQty = Util.getConfiguredDecimalQty(context, actualQty);
                // Tax & Discount Amount Calculation
                if (orderItem.getTaxes() != null && !orderItem.getTaxes().isEmpty()) {
                    for (OrderTax tax : orderItem.getTaxes()) {
                        itemTaxTotal += tax.getAmount();
                    }
                }

                if (orderItem.getPromotions() != null && !orderItem.getPromotions().isEmpty()) {
                    for (OrderPromotion discount : orderItem.getPromotions()) {
                        itemDiscountTotal += discount.getAmount();
                    }
                }

                // The unit price is printed without a minus sign, while the line total keeps it.
                threeCols(orderItem.getName(), decimalQty + "@" + CurrencyUtil.toTwoDecimals(orderItem.getUnitPrice().doubleValue()).replace("-", ""),
                        "$" + CurrencyUtil.toTwoDecimals(orderItem.getUnitPrice().doubleValue() * orderItem.getOrderQuantity().doubleValue()));

                //Item Modifiers
                if (orderItem.getModifiers() != null) {
                    for (OrderModifier modifier : orderItem.getModifiers()) {
                        if (modifier.getOptions() != null) {
                            for (OrderModifierOption option : modifier.getOptions()) {
                                twoColsFirst60percent(" 1 X " + option.getModifierName().trim() + ": " + Util.validateNull(option.getName()).trim(),
                                        "$" + CurrencyUtil.toTwoDecimals(option.getAmount()));
                            }
                        }
                    }
                }
            }
        }
        addLineText();
        // Subtotal and total come from the order object. Discount and tax are the sums collected
        // above, printed as $0.0 when they are not positive.
        twoCols("Sub Total($)", "$" + CurrencyUtil.toTwoDecimals(orderObject.getSubTotal().doubleValue()));
        if (itemDiscountTotal > 0) {
            twoCols("Discount($)", "$" + CurrencyUtil.toTwoDecimals(itemDiscountTotal));
        } else {
            twoCols("Discount($)", "$" + 0.0);
        }
        if (itemTaxTotal > 0) {
            twoCols("Tax($)", "$" + CurrencyUtil.toTwoDecimals(itemTaxTotal));
        } else {
            twoCols("Tax($)", "$" + 0.0);
        }
        twoCols("Total($)", "$" + CurrencyUtil.toTwoDecimals(orderObject.getAmount().doubleValue()));
        // With edge fees on and a positive edge total in TempTxnData, the card total comes from
        // there. Otherwise a positive surcharge fee prints its own line plus a card total of order
        // amount plus fee, so 20.00 + 0.60 = 20.60.
        if (ApiPreferences.isEdgeFeeEnabled() && TempTxnData.txnEdgeTotal > 0) {
            twoCols("CARD TOTAL($)", "$" + CurrencyUtil.toTwoDecimals(TempTxnData.txnEdgeTotal));
        } else if (surchargeFee > 0) {
            twoCols( ApiPreferences.getReceiptSurchargeLabel() + "($)", "$" + CurrencyUtil.toTwoDecimals(surchargeFee));
            twoCols("CARD TOTAL($)", "$" + CurrencyUtil.toTwoDecimals(orderObject.getAmount().doubleValue() + surchargeFee));
        }
        // The in-progress sale state is cleared here, after TempTxnData.txnEdgeTotal has been read
        // above. Moving these calls earlier would drop the edge card total.
        TempSaleItems.clearTempSaleItemList();
        BaseTransactionProcess.clearPosTxnRequestStaticData();
        TempTxnData.clearTempTxnData();

        addEmptyLine();
        centerText("Powered by albezo");
        addEmptyLine();
        addEmptyLine();
        addEmptyLine();
        addEmptyLine();
        addEmptyLine();
        printReceipt();
    }

    //   REPORTS ACTIVITY EBT BALANCE RECEIPT
    public void printEBTBalance(double balanceAmount) {
        // Balance receipt framed by the store header and footer. The balance is passed in rather
        // than read from stored data.
        try {
            // Header of the receipt
            centerText("EBT BALANCE RECEIPT");
            getPrintReceiptHeader();

            if (merchantEntity != null) {
                //Header of transaction data
                String merchantName = "Register :" + merchantEntity.getRegisterName() + " (ID:" + merchantEntity.getRegisterId() + ")";
                String merchant = "Store: " + (store != null ? store.getStoreName() : merchantEntity.getMerchantName());
                leftText(merchantName);
                leftText(merchant);
            }

            //Loggin information details
            LoggedInEmp loggedInEmp = ApiPreferences.getLoggedInEmp(context);
            String empName = "Employee : " + (loggedInEmp == null ? "Demo Employee" : loggedInEmp.getEmpName());
            String date = "Print Date: " + RcDateFormatter.formattedDateTime(String.valueOf(System.currentTimeMillis()));

            leftText(empName);
            leftText(date);
            addLineText();
            addEmptyLine();
            leftText("Your EBT Card Balance: $" + CurrencyUtil.toTwoDecimals(balanceAmount));
            addEmptyLine();
            addLineText();

            // Footer of the receipt
            getPrintReceiptFooter();

            printReceipt();
        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }
    }

    // REPORTS ACTIVITY GIFT CARD NUMBER ACTIVATION
    public void printGiftCardNumberActivation(String giftCardNumber) {
        // Activation slip that prints the card number as given, between the store header and
        // footer.
        try {
            // Header of the receipt
            centerText("GIFT CARD ACTIVATION");
            addEmptyLine();

            // Header of the receipt
            getPrintReceiptHeader();

            if (merchantEntity != null) {
                //Header of transaction data
                String merchantName = "Register :" + merchantEntity.getRegisterName() + " (ID:" + merchantEntity.getRegisterId() + ")";
                String merchant = "Store: " + (store != null ? store.getStoreName() : merchantEntity.getMerchantName());

                leftText(merchantName);
                leftText(merchant);
            }

            //Loggin information details
            LoggedInEmp loggedInEmp = ApiPreferences.getLoggedInEmp(context);
            String empName = "Employee : " + (loggedInEmp == null ? "Demo Employee" : loggedInEmp.getEmpName());
            String date = "Print Date: " + RcDateFormatter.formattedDateTime(String.valueOf(System.currentTimeMillis()));

            leftText(empName);
            leftText(date);
            addLineText();

            addEmptyLine();
            centerText("Gift Card Number : " + giftCardNumber);
            addEmptyLine();

            addLineText();

            // Footer of the receipt
            getPrintReceiptFooter();

            addEmptyLine();
            addEmptyLine();
            addEmptyLine();
            addEmptyLine();

            printReceipt();
        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }
    }

    /**
     * print gift card activation and balance
     *
     * @param isActivation     card activation true false
     * @param activatedAmount  amount the card was activated with
     * @param balance          current card balance
     */
    public void printGiftActivationAndBalance(boolean isActivation, String activatedAmount, String balance) {
        // Activation or balance slip. Both amounts arrive as strings and are formatted through
        // CurrencyUtil.toTwoDecimals. Activation shows the activated amount and the balance; a
        // balance check shows only the balance.
        try {
            // Header of the receipt
            if (isActivation) {
                centerText("GIFT CARD ACTIVATION");
            } else {
                centerText("GIFT BALANCE RECEIPT");
            }
            addEmptyLine();
            // Header of the receipt
            getPrintReceiptHeader();

            //Header of transaction data
            if (merchantEntity != null) {
                String merchantName = "Register :" + merchantEntity.getRegisterName()
                        + " (ID:" + merchantEntity.getRegisterId() + ")";
                String merchant = "Store: " + (store != null ? store.getStoreName() : merchantEntity.getMerchantName());

                leftText(merchantName);
                leftText(merchant);
            }

            //Loggin information details
            LoggedInEmp loggedInEmp = ApiPreferences.getLoggedInEmp(context);
            String empName = "Employee : " + (loggedInEmp == null ? "Demo Employee" : loggedInEmp.getEmpName());
            String date = "Print Date: "
                    + RcDateFormatter.formattedDateTime(String.valueOf(System.currentTimeMillis()));

            leftText(empName);
            leftText(date);
            addLineText();

            addEmptyLine();
            if (isActivation) {
                centerText("Your Gift Card Activated Successfully With Amount $ "
                        + CurrencyUtil.toTwoDecimals(activatedAmount));
                addEmptyLine();
                centerText("Card Balance is : $" + CurrencyUtil.toTwoDecimals(balance));
            } else {
                centerText("Your Gift Card Balance is : $" + CurrencyUtil.toTwoDecimals(balance));
            }
            addEmptyLine();
            addLineText();

            // Footer of the receipt
            getPrintReceiptFooter();

            addEmptyLine();
            addEmptyLine();
            addEmptyLine();
            addEmptyLine();

            printReceipt();
        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }
    }

    /**
     * Print Order Ticket
     * print order ticket in kitchen details
     *
     * @param storeEntity store details information.
     * @param ticketNumber kitchen order number.
     * @param orderDetails order additional details.
     */
    public void printTicket(StoreEntity storeEntity, String ticketNumber, String orderDetails) {
        // Kitchen ticket: the store name or a fixed title, the current time, the ticket number in
        // large text, then each newline-separated part of orderDetails on its own centred line.
        if (storeEntity != null) {
            centerText(storeEntity.getStoreName());
        } else {
            centerText("Ticket No");
        }
        centerText(RcDateFormatter.formattedDateTime(String.valueOf(System.currentTimeMillis())));
        addEmptyLine();
        centerLargeText(ticketNumber);
        if (!Util.isEmpty(orderDetails)) {
            addEmptyLine();
            String[] orders = orderDetails.split("\n");
            for (String text : orders) {
                centerText(text);
            }
        }
        addEmptyLine();
        centerText("Thank You");
        addEmptyLine();
        addEmptyLine();
        addEmptyLine();
        addEmptyLine();
        addEmptyLine();
        printReceipt();
    }

    /* Transaction type label for the cash summary report */
    private String getType(int txnType) {
        // Maps 1 to SALE and 4 to REFUND for the cash summary; every other code prints Other.
        switch (txnType) {
            case 1:
                return "SALE";
            case 4:
                return "REFUND";
            default:
                return "Other";
        }
    }

    /**
     * Add a empty line to the receipt
     */
    protected abstract void addEmptyLine();

    /**
     * Add something like this to the receipt - "---------------"
     */
    protected abstract void addLineText();

    /**
     * Add signature line to the receipt
     */
    protected abstract void addSignatureLine();

    /**
     * Creates a two-column receipt line that does not have described size of the text
     * could be printed on the table or on the paper
     *
     * @param columnLeft  - text to be printed on the left column of the receipt
     * @param columnRight - text to be printed on the right column of the receipt
     */
    protected abstract void twoCols(String columnLeft, String columnRight);

    /**
     * Creates a two-column receipt line that has "smaller font size" than the text in usual twoCols or threeCols method
     *
     * @param columnLeft  - text to be printed on the left column of the receipt
     * @param columnRight - text to be printed on the right column of the receipt
     */
    protected abstract void twoColsSmallFont(String columnLeft, String columnRight);

    /**
     * Creates a two-column receipt line where the left column takes 60 percent of the width
     *
     * @param columnLeft  - text to be printed on the left column of the receipt
     * @param columnRight - text to be printed on the right column of the receipt
     */
    protected abstract void twoColsFirst60percent(String columnLeft, String columnRight);

    /**
     * Creates a two-column receipt line that does not have described size of the text
     * could be printed on the table or on the paper but first/left edit
     *
     * @param columnLeft  - text to be printed on the left column of the receipt
     * @param columnRight - text to be printed on the right column of the receipt
     */
    protected abstract void twoColsLeft(String columnLeft, String columnRight);

    protected abstract void twoColsRight(String columnLeft, String columnRight);


    /**
     * Creates a three-column receipt line that does not have described size of the text
     * could be printed on the table or on the paper
     *
     * @param columnLeft   - text to be printed on the left column of the receipt
     * @param columnCenter - text to be printed on the center column of the receipt
     * @param columnRight  - text to be printed on the right column of the receipt
     */
    protected abstract void threeCols(String columnLeft, String columnCenter, String columnRight);

    /**
     * Creates a four-column receipt line that does not have described size of the text
     * could be printed on the table or on the paper
     *
     * @param columnLeft   - text to be printed on the left column of the receipt
     * @param columnCenter - text to be printed on the center column of the receipt
     * @param columnRight  - text to be printed on the right column of the receipt
     */
    protected abstract void fourCols(String columnLeft, String columnCenter, String columnLeftSecond, String columnRight);

    /**
     * Three-column row in the smaller font, used for item rows, tip-report rows and cash-summary
     * rows.
     */
    protected abstract void threeColsSmallFont(String columnLeft, String columnCenter, String columnRight);

    /**
     * Creates a line of the text aligned to the center of the paper
     *
     * @param text - text to be formatted and aligned to the center of the paper
     */
    protected abstract void centerText(String text);

    /**
     * Creates a line of bold text aligned to the center of the paper
     *
     * @param text - text to be formatted and aligned to the center of the paper
     */
    protected abstract void centerBoldText(String text);

    /**
     * Creates a line of the text that should be printed using "large font" on the POS printer
     *
     * @param text - text to be formatted and aligned to the center of the paper
     */
    protected abstract void centerLargeText(String text);

    /**
     * Left-aligned line; most header and detail lines in the builders go through it.
     */
    protected abstract void leftText(String text);

    protected abstract void leftTexWithoutTrim(String text);

    protected abstract void rightText(String text);

    /**
     * Opens the Cash Drawer
     */
    public abstract void openCashDrawer();

    /**
     * Sends the appended lines to the printer. Every builder other than printTransactionReceipt
     * prints through this form.
     */
    protected abstract void printReceipt();

    /**
     * Sends the appended lines and passes the given callback to the subclass; only
     * printTransactionReceipt uses this form.
     */
    protected abstract void printReceipt(PrinterCallback printerCallback);

    protected abstract void partialCut();

    protected abstract void clearPage();
}
