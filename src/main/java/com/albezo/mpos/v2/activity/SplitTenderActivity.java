/*
 * Drives the split-tender checkout screen, where the amount due on the current transaction is paid
 * in one or more parts, each with its own tender. On creation it reads the transaction type, shows
 * only the tender buttons whose pay modes are enabled, fills the totals from the shared static
 * TempTxnData, and lists the split tenders already recorded. A tender tap checks the amount,
 * copies it into TempTxnData and routes either to a payment dialog or to validateFeesAndProcess,
 * which may add fee items before calling the device. Device results come back through txnCallback
 * directly, or through onActivityResult and its parse methods, which end in the same callback. On
 * success validatePayment either refreshes the screen for the next part or saves the transaction
 * numbers and opens FinalCheckoutActivity; the split-by-number fields are static and outlive the
 * activity until clearSplitByNumberData resets them.
 */
package com.albezo.mpos.v2.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.calvotro.sdk.v3.order.VoidReason;
import com.google.gson.Gson;
import com.pax.unifiedsdk.message.BaseResponse;
import com.pax.unifiedsdk.message.CommConnectMsg;
import com.pax.unifiedsdk.message.SettleMsg;
import com.albezo.data.local.db.entity.AccountSettingsEntity;
import com.albezo.data.local.db.entity.PayModeEntity;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.AlbeZoApp;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.device.CloverDevice;
import com.albezo.mpos.v2.device.DeviceTypeFactory;
import com.albezo.mpos.v2.device.pax.PaxTrustSLCommunicator;
import com.albezo.mpos.v2.fragment.dialog.LavaPaymentDialog;
import com.albezo.mpos.v2.fragment.dialog.SKIDataPaymentDialog;
import com.albezo.mpos.v2.fragment.dialog.VenueNextPaymentDialog;
import com.albezo.mpos.v2.objects.dorvovan.DorvovanTransResponse;
import com.albezo.mpos.v2.transaction.DorvovanEvoTransProcess;
import com.albezo.mpos.v2.transaction.DorvovanExadigmTransProcess;
import com.albezo.mpos.v2.transaction.PaxTrustTransactionProcess;
import com.albezo.mpos.v2.transaction.TenderPaymentProcess;
import com.albezo.mpos.v2.util.KtUtilKt;
import com.albezo.mpos.v2.util.Util;
import com.albezo.rc_mobile_peripherals.payment.clover.CloverPayment;
import com.albezo.services.DataServices;
import com.albezo.webservice.AppExecutors;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.callback.JobCallback;
import com.albezo.webservice.constants.PayAnyWhereConstants;
import com.albezo.webservice.db.controller.ControllerDataSync;
import com.albezo.webservice.db.controller.ControllerTxns;
import com.albezo.webservice.db.entity.PosAuthDotNetTxnsEntity;
import com.albezo.webservice.db.entity.PosTxnSplitTenderEntity;
import com.albezo.webservice.enums.FeeReasonCode;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.enums.TransactionType;
import com.albezo.webservice.model.object.FeeDetailsItem;
import com.albezo.webservice.model.object.RcSaleItem;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.model.response.TendersItem;
import com.albezo.webservice.service.TransactionWorker;
import com.albezo.webservice.storage.ApiPreferences;
import com.albezo.webservice.storage.CacheMemory;
import com.albezo.webservice.transaction.BaseTransactionProcess;
import com.albezo.webservice.transaction.PayAnyWhereTransactionProcess;
import com.albezo.webservice.transaction.temp.TempSaleItems;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.util.Constants;
import com.albezo.webservice.util.CurrencyUtil;
import com.albezo.webservice.util.RCIDGenerator;
import com.albezo.webservice.util.RcApiResponseCodes;
import com.albezo.webservice.util.RcTxnNumberGenerator;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.json.JSONObject;

import timber.log.Timber;

public class SplitTenderActivity extends BaseActivity implements PayAnyWhereConstants {

    private static final String TAG = "SplitTenderActivity";

    /**
     * Fixed tender buttons from the layout; setTenderLocalConfigVisibility hides them all and
     * shows only those matching an enabled pay mode, while custom pay modes get buttons created at
     * runtime instead of a field here.
     */
    private AppCompatButton llTenderCash, llTenderCredit, llTenderDebit, llTenderGift, llTenderCheck, llTenderEbt, llLava, llTenderStoreCredit, llSkidata, llVenuenext, llfortress;

    private LinearLayoutCompat llTenderButtons;
    /**
     * Default shared preferences; only read once to load the set of tender names that open the
     * cash drawer.
     */
    private SharedPreferences cashDrawerPref;
    private List<PosTxnSplitTenderEntity> rcSplitTendersList;
    /**
     * Names compared with PaymentMode.toString() in validatePayment; null when the preference was
     * never saved, in which case the drawer is never opened from this screen.
     */
    private Set<String> selections;
    /**
     * Last tender handed to validateFeesAndProcess; the result parsers and onFailure read it
     * later, so it must be set before any device result arrives.
     */
    private PaymentMode payMode;
    private TextView tvVoidPaymentTitle;
    /**
     * Last text accepted by etAmountToPayWatcher; used both to skip re-entrant calls and to roll
     * back a non-numeric keystroke.
     */
    private String tempAmountToPay = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_split_tender);
        displayBackButton();
        setTitle(R.string.title_activity_split_tender);
        Intent intent = getIntent();
        // The extra must hold a serialized TransactionType; without it the screen behaves as a
        // SALE, which also decides whether per-tender void buttons are shown.
        if (intent != null && intent.hasExtra(TRANS_TYPE)) {
            transType = (TransactionType) intent.getSerializableExtra(TRANS_TYPE);
        } else {
            transType = TransactionType.SALE;
        }
        initViews();
    }

    private void initViews() {
        // The void column title is shown only for the CLOVER device type on a SALE, matching the
        // rule setPaymentDetails uses for its per-row void buttons.
        if (DeviceTypeFactory.getDeviceType().equals(DeviceTypeFactory.EcrDeviceType.CLOVER) && transType == TransactionType.SALE) {
            tvVoidPaymentTitle = findViewById(R.id.tv_payThroughTitle_void);
            tvVoidPaymentTitle.setVisibility(View.VISIBLE);
        }
        llTenderCash = findViewById(R.id.tenderCash);
        llTenderCredit = findViewById(R.id.tenderCredit);
        llTenderDebit = findViewById(R.id.tenderDebit);
        llTenderGift = findViewById(R.id.tenderGift);
        llTenderCheck = findViewById(R.id.tenderCheck);
        llTenderEbt = findViewById(R.id.tenderEbt);
        llTenderStoreCredit = findViewById(R.id.tenderStoreCredit);
        llLava = findViewById(R.id.tenderLava);
        llSkidata = findViewById(R.id.tenderSkidata);
        llVenuenext = findViewById(R.id.tenderVenueNext);
        llfortress = findViewById(R.id.tenderFortress);
        llTenderButtons = findViewById(R.id.llTenderButtons);

        // Starts empty and is replaced by setPaymentDetails and voidPayment with the list held by
        // BaseTransactionProcess.
        rcSplitTendersList = new ArrayList<>();

        cashDrawerPref = PreferenceManager.getDefaultSharedPreferences(activity);
        selections = cashDrawerPref.getStringSet(activity.getString(R.string.cashDrawertenderItems), null);

        tvAmountTotal = findViewById(R.id.tenderTotalAmount);
        tvAmountDue = findViewById(R.id.tenderDueAmount);
        tvTenderTotalAmountPaid = findViewById(R.id.tv_tender_total_amount_paid);
        etAmountToPay = findViewById(R.id.edtTenderAmountToPay);
        llPaymentDetails = findViewById(R.id.ll_transaction_payment_details);
        RadioGroup radioGroup = findViewById(R.id.radioGroupSplitByNumber);
        RadioButton radioButton_1 = findViewById(R.id.split_by1);
        // Checked before the group listener is attached, so this default choice does not trigger
        // onSplitByNumberBtnClicked or turn on split-by-number mode.
        radioButton_1.setChecked(true);
        btnSplitByUp = findViewById(R.id.split_by_up);
        edtSplitByUp = findViewById(R.id.edt_split_by_up);
        // The free-entry field for split counts above four; its watcher recomputes the per-part
        // amount whenever a non-empty number is typed.
        edtSplitByUp.addTextChangedListener(edtSplitByUpWatcher);
        setTenderLocalConfigVisibility();

        // Any real selection (-1 means the group was cleared) switches to split-by-number mode and
        // first restores the radio and hides the edit field; onSplitByNumberBtnClicked reverses
        // that only when the chosen id is split_by_up.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId != -1) {
                isSplitByNumber = true;
                btnSplitByUp.setVisibility(View.VISIBLE);
                edtSplitByUp.setVisibility(View.GONE);
                onSplitByNumberBtnClicked(checkedId);
            }
        });

        // Keeps the soft keyboard closed when the screen opens, even though the amount field may
        // take focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(etAmountToPay.getWindowToken(), 0);
        }

        // Moving the cursor to the end on focus lets the cashier keep typing after the preset
        // amount instead of inserting into the middle.
        etAmountToPay.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                etAmountToPay.setSelection(etAmountToPay.getText().length());
            }
        });

        // Captured before the watcher is attached so its first comparison sees the layout's
        // initial text rather than an empty string.
        tempAmountToPay = etAmountToPay.getText().toString();
        etAmountToPay.addTextChangedListener(etAmountToPayWatcher);

        // Order matters: the totals are filled first, then the static split count is restored into
        // the radio group, then the already-recorded tenders are listed, which also decides
        // whether back navigation is allowed.
        setTransactionDetails();
        // Because splitByNumber is static, reopening this screen during the same transaction
        // restores the previous split choice here.
        setSplitRadioButtonFocus();
        setPaymentDetails(TempTxnData.txnNumber);
    }

    /**
     * Runs from onCreate and again from onResume, so pay-mode configuration changed elsewhere is
     * picked up when the user returns. Every child of the button row is first given a minimum
     * width of 110 dp and hidden, then each enabled pay mode re-shows its own button; an empty or
     * null mode list leaves no tender visible.
     */
    private void setTenderLocalConfigVisibility() {
        List<TendersItem> paymentModes = ApiPreferences.getPayModes();
        for (int i = 0; i < llTenderButtons.getChildCount(); i++) {
            View view = llTenderButtons.getChildAt(i);
            view.setMinimumWidth(Util.dip2px(context, 110));
            view.setVisibility(View.GONE);
        }
        if (paymentModes != null && paymentModes.size() > 0) {
            for (final TendersItem paymentMode : paymentModes) {
                // Disabled pay modes are skipped, so their buttons stay hidden from the loop
                // above.
                if (paymentMode.isIsEnabled()) {
                    int paymentModeCode = paymentMode.getPayModeID();
                    if (paymentModeCode == PaymentMode.CASH.getCode()) {
                        llTenderCash.setVisibility(View.VISIBLE);
                    } else if (paymentModeCode == PaymentMode.CREDIT.getCode()) {
                        llTenderCredit.setVisibility(View.VISIBLE);
                    } else if (paymentModeCode == PaymentMode.DEBIT.getCode()) {
                        llTenderDebit.setVisibility(View.VISIBLE);
                    } else if (paymentModeCode == PaymentMode.CHECK.getCode()) {
                        llTenderCheck.setVisibility(View.VISIBLE);
                    } else if (paymentModeCode == PaymentMode.GIFT.getCode()) {
                        llTenderGift.setVisibility(View.VISIBLE);
                    } else if (paymentModeCode == PaymentMode.STORE_CREDIT.getCode()) {
                        llTenderStoreCredit.setVisibility(View.VISIBLE);
                    } else if (paymentModeCode == PaymentMode.EBT.getCode()) {
                        llTenderEbt.setVisibility(View.VISIBLE);
                    } else if (paymentModeCode == PaymentMode.LAVA.getCode()) {
                        llLava.setVisibility(View.VISIBLE);
                    } else if (paymentModeCode == PaymentMode.COURT_CASH.getCode()) {
                        llVenuenext.setVisibility(View.VISIBLE);
                    } else if (paymentModeCode == PaymentMode.SKIDATA.getCode()) {
                        llSkidata.setVisibility(View.VISIBLE);
                    } else if (paymentModeCode == PaymentMode.FORTRESS.getCode()) {
                        llfortress.setVisibility(View.VISIBLE);
                    } else if (paymentModeCode == PaymentMode.VENUETIZE.getCode()) {
                        findViewById(R.id.tenderVenuetize).setVisibility(View.VISIBLE);
                    } else if (paymentModeCode == PaymentMode.FANMAKER.getCode()) {
                        findViewById(R.id.tenderFanMaker).setVisibility(View.VISIBLE);
                    } else if (paymentModeCode == PaymentMode.GIVEX.getCode()) {
                        findViewById(R.id.tenderGivex).setVisibility(View.VISIBLE);
                    } else {
                        PayModeEntity payModeEntity = CacheMemory.getPayModeById(paymentModeCode);
                        View customTenderView = llTenderButtons.findViewById(paymentModeCode);
                        if (payModeEntity != null && payModeEntity.isCustom() && customTenderView == null) {
                            // The style is applied both through the themed context and as the
                            // default style attribute so the runtime button looks like the
                            // layout's tender buttons.
                            AppCompatButton btnCustomTender = new AppCompatButton(new ContextThemeWrapper(this, R.style.SplitTenderButtonStyle), null, R.style.SplitTenderButtonStyle);
                            btnCustomTender.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_custom_tender_split, 0, 0);
                            btnCustomTender.setSupportCompoundDrawablesTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorPrimary)));
                            // Using the pay-mode code as the view id lets the default branch of
                            // onTenderButtonClick map the click back with
                            // PaymentMode.getPaymentModeById, and lets later visibility passes
                            // find this button.
                            btnCustomTender.setId(paymentModeCode);
                            btnCustomTender.setText(paymentMode.getDescription());
                            // Taps are throttled by TENDER_BUTTON_SINGLE_CLICK_DELAY so a quick
                            // double tap does not start two payments; the Kotlin helper expects
                            // Unit back.
                            KtUtilKt.setSingleOnClickListener(btnCustomTender, Constants.TENDER_BUTTON_SINGLE_CLICK_DELAY, v -> {
                                onTenderButtonClick(v);
                                return Unit.INSTANCE;
                            });
                            llTenderButtons.addView(btnCustomTender);
                        } else if (customTenderView != null) {
                            customTenderView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs only after a tender succeeds with response code 0. It first opens the cash drawer when
     * the tender used is in the configured drawer set, then decides whether more parts remain or
     * the transaction is complete.
     */
    private void validatePayment() {
        if (selections != null && selections.size() > 0 && payMode != null) {
            if (selections.contains(payMode.toString())) {
                DeviceTypeFactory.getDevice(activity).openCashDrawer();
            }
        }
        // A rounded due above zero means money is still owed; a negative due keeps the screen open
        // only for exchanges, return mode 3 or split returns. Example: total 30.00 split by 3,
        // first 10.00 paid, due 20.00, so the count drops from 3 to 2 and the next suggested part
        // is 10.00.
        if (Util.round2(TempTxnData.txnTotalDue) > 0.0d || (TempTxnData.txnTotalDue < 0.0d &&
                (TempTxnData.isExchangeTxn || (TempTxnData.isReturnTxn && TempTxnData.returnTxnMode == 3) || (TempTxnData.isReturnTxn && TempTxnData.isSplitTxn)))) {
            // Decrementing keeps the remaining parts equal and never lets the count fall below
            // one.
            if (splitByNumber > 1) {
                --splitByNumber;
            }
            setTransactionDetails();
            setPaymentDetails(TempTxnData.txnNumber);
        } else {
            // Transaction numbers are persisted before leaving so FinalCheckoutActivity works with
            // the saved numbers.
            RcTxnNumberGenerator.saveTransactionNumbers();
            startNewActivity(FinalCheckoutActivity.class, false);
        }
    }

    @Override
    public void onBackPressed() {
        if (isCanGoBack) {
            TempTxnData.isSplitTxn = false;
            // When an edge fee was applied, the rebuild is asked with its first flag set so the
            // fee can be taken back out; otherwise all flags are false.
            if (ApiPreferences.isEdgeFeeEnabled() && TempTxnData.isEdgeFeeApplied) {
                TempTxnData.isEdgeFeeApplied = false; // reset edge fee
                TempSaleItems.reUpdateTempSaleItems(true, false, false, new JobCallback() {
                    @Override
                    public void onJobFinished() {
                        finish();
                    }
                });
            } else {
                TempSaleItems.reUpdateTempSaleItems(false, false, false, new JobCallback() {
                    @Override
                    public void onJobFinished() {
                        finish();
                    }
                });
            }
        } else {
            // Once any part has been tendered the user must finish the transaction here.
            DialogUtils.showMessageDialog(context, getString(R.string.please_complete_transaction));
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar back arrow goes through onBackPressed so it obeys the same
            // tendered-parts guard.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Intent extra key for the transaction type read in onCreate.
     */
    public static final String TRANS_TYPE = "TRANS_TYPE";
    private TransactionType transType;

    /**
     * Recomputed by etAmountToPayWatcher on every edit and copied into TempTxnData.changeAmount
     * when a tender is tapped.
     */
    private double change = 0.0;
    /**
     * Parsed from the amount field on each tender tap; the return-mode-3 path sends it to the
     * device in cents.
     */
    private double amountToPay = 0.0;
    /**
     * Starts false so back is blocked until setPaymentDetails confirms that nothing has been
     * tendered.
     */
    private boolean isCanGoBack = false;
    private TextView tvAmountTotal, tvAmountDue, tvTenderTotalAmountPaid;
    private EditText etAmountToPay, edtSplitByUp;
    private LinearLayout llPaymentDetails;
    /**
     * The tender fee and rebate are kept in fields because they are read inside nested callbacks
     * after the lookup in validateFeesAndProcess completes.
     */
    private FeeDetailsItem tenderFeeDetails = null;
    private FeeDetailsItem rebateFeeDetails = null;
    /**
     * Static, so the split mode, count and per-part amount survive this activity finishing and are
     * restored by the next instance until clearSplitByNumberData runs.
     */
    private static boolean isSplitByNumber = false;
    private static int splitByNumber = 1;
    private RadioButton btnSplitByUp;

    private static double splitAmountToPay = 0.0;

    /**
     * Posts its work through the application's runOnUiThread so it can be called from callbacks on
     * any thread. It refills the totals and presets the amount field to either the whole due or
     * one equal share; setting that text fires etAmountToPayWatcher, which recomputes change.
     */
    public void setTransactionDetails() {
        AlbeZoApp.getAppInstance().runOnUiThread(() -> {
            tvAmountTotal.setText(CurrencyUtil.toTwoDecimals(TempTxnData.txnTotal));
            tvAmountDue.setText(CurrencyUtil.toTwoDecimals(TempTxnData.txnTotalDue));


            if (isSplitByNumber) {
                // Example: due 100.00 split by 3 gives 33.333…, displayed as 33.33; the value is
                // round-tripped through the two-decimal string so the stored split amount matches
                // what the field shows.
                splitAmountToPay = TempTxnData.txnTotalDue / splitByNumber;
                splitAmountToPay = Double.parseDouble(CurrencyUtil.toTwoDecimals(splitAmountToPay));
                etAmountToPay.setText(CurrencyUtil.toTwoDecimals(splitAmountToPay));
            } else {
                etAmountToPay.setText(CurrencyUtil.toTwoDecimals(TempTxnData.txnTotalDue));
            }

            etAmountToPay.setSelection(etAmountToPay.getText().length()); // set edit text cursor position at end
            tvTenderTotalAmountPaid.setText(CurrencyUtil.toTwoDecimals(TempTxnData.txnTotalDue));
        });

    }

    /**
     * Rebuilds the list of tenders already taken for the current transaction and sets isCanGoBack:
     * true when the transaction number is null or no split tender exists, false otherwise.
     */
    private void setPaymentDetails(String txnNumber) {
        if (txnNumber != null) {
            // For an exchange whose total is negative the tenders are read from the return list
            // instead of the normal split list.
            boolean isNegativeTxnWithExchange = TempTxnData.isExchangeTxn && TempTxnData.txnTotal < 0;
            if (isNegativeTxnWithExchange) {
                rcSplitTendersList = BaseTransactionProcess.getReturnPosTxnSplitTenderList();
            } else {
                rcSplitTendersList = BaseTransactionProcess.getPosTxnSplitTenderList();
            }
            if (rcSplitTendersList != null && rcSplitTendersList.size() > 0) {
                isCanGoBack = false;
                // Clearing first stops rows from being duplicated, since this runs again after
                // every tender and after each void.
                llPaymentDetails.removeAllViews();
                int height = (int) getResources().getDimension(R.dimen.split_tender_payment_details_height);


                for (PosTxnSplitTenderEntity rcSplitTenders : rcSplitTendersList) {
                    // Rows are inflated without a parent, so their layout params are set
                    // explicitly to full width and the fixed row height.
                    LayoutInflater inflater = LayoutInflater.from(context);
                    View view = inflater.inflate(R.layout.layout_split_payment_details, null, false);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                    view.setLayoutParams(params);
                    view.setBackgroundResource(R.drawable.bg_odd);

                    TextView tvMode = view.findViewById(R.id.tv_payThrough_mode);
                    TextView tvAmount = view.findViewById(R.id.tv_payThrough_amount);
                    TextView tvAuthCode = view.findViewById(R.id.tv_payThrough_authCode);
                    TextView tvRefNumber = view.findViewById(R.id.tv_payThrough_refNumber);

                    tvMode.setText(PaymentMode.getCodeById(rcSplitTenders.getPayModeId()));
                    tvAmount.setText(CurrencyUtil.toTwoDecimals(rcSplitTenders.getTotalAmount()));
                    tvAuthCode.setText(rcSplitTenders.getAuthCode());
                    tvRefNumber.setText(rcSplitTenders.getReferenceNumber());
                    // Per-row void buttons follow the same CLOVER-and-SALE rule as the title in
                    // initViews; within that, only DEBIT, CREDIT and EBT rows keep a working
                    // button, and the rest are disabled, blanked and stripped of their background
                    // so the column stays aligned.
                    if (DeviceTypeFactory.getDeviceType().equals(DeviceTypeFactory.EcrDeviceType.CLOVER) && transType == TransactionType.SALE) {
                        Button tv_payment_void = view.findViewById(R.id.tv_payment_void);
                        tv_payment_void.setOnClickListener(v -> {
                            voidPayment(rcSplitTenders);
                        });
                        tv_payment_void.setVisibility(View.VISIBLE);
                        if (!(rcSplitTenders.getPayModeId() == PaymentMode.DEBIT.getCode() ||
                                rcSplitTenders.getPayModeId() == PaymentMode.CREDIT.getCode() ||
                                rcSplitTenders.getPayModeId() == PaymentMode.EBT.getCode())) {
                            tv_payment_void.setEnabled(false);
                            tv_payment_void.setText("");
                            tv_payment_void.setBackground(null);
                        }
                    }
                    llPaymentDetails.addView(view);
                }
                tvTenderTotalAmountPaid.setText(CurrencyUtil.toTwoDecimals(TempTxnData.txnTotalDue));
            } else {
                isCanGoBack = true;
            }
        } else {
            isCanGoBack = true;
        }
    }

    /**
     * Voids one recorded split tender through CloverPayment. The matching card record is found by
     * reference number and its txn key is sent as the order id; every outcome, including a null
     * result, is posted to the server as metadata together with the request JSON.
     */
    public void voidPayment(PosTxnSplitTenderEntity posTxnSplitTenderEntity) {
        List<PosAuthDotNetTxnsEntity> textTransactionPosTxnList = BaseTransactionProcess.getPosAuthDotNetTxnList();
        for (PosAuthDotNetTxnsEntity authDotNetTxns : textTransactionPosTxnList) {
            if (authDotNetTxns.getReferenceNumber().equals(posTxnSplitTenderEntity.getReferenceNumber())) {
                String payId = posTxnSplitTenderEntity.getReferenceNumber();
                String orderId = authDotNetTxns.getTxnKey();
                String voidReason = VoidReason.USER_CUSTOMER_CANCEL.name();

                String json;
                try {
                    JSONObject jsonObj = new JSONObject();
                    jsonObj.put("paymentId", payId);
                    jsonObj.put("cloverOrderId", orderId);
                    jsonObj.put("voidReason", voidReason);
                    json = jsonObj.toString();
                } catch (Exception e) {
                    // If the JSON object cannot be built, a plain key:value string is sent as the
                    // request metadata instead so the post still happens.
                    json = "paymentId:" + payId + ",cloverOrderId:" + orderId + ",voidReason: " + voidReason;
                    Timber.e(e, "Error while void payment");
                }
                String finalJson = json;
                CloverPayment.Companion.getInstance(context).voidPayment(payId, orderId, voidReason, v -> {
                    if (v == null) {
                        CloverDevice.postPosPaymentMetadataToServerForVoidInSplit(activity, posTxnSplitTenderEntity, finalJson, "null", false);
                        Toast.makeText(SplitTenderActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    } else {
                        CloverDevice.postPosPaymentMetadataToServerForVoidInSplit(activity, posTxnSplitTenderEntity, finalJson, v.getJSONObject().toString(), v.getSuccess());
                        // On success the tender is removed and the amounts move back: voiding a
                        // 20.00 part lowers totalTenderedAmount by 20.00 and raises txnTotalDue by
                        // 20.00, then the totals and the list are redrawn.
                        if (v.getSuccess()) {
                            BaseTransactionProcess.removePosTxnSplitTenderData(posTxnSplitTenderEntity);
                            rcSplitTendersList = BaseTransactionProcess.getPosTxnSplitTenderList();
                            // Undoes the decrement made in validatePayment, so with a split of 3
                            // where one part was paid (count 2), voiding it brings the count back
                            // to 3 and the share is offered again.
                            splitByNumber += 1;
                            TempTxnData.totalTenderedAmount -= posTxnSplitTenderEntity.getTenderAmount();
                            TempTxnData.txnTotalDue += posTxnSplitTenderEntity.getTenderAmount();
                            llPaymentDetails.removeAllViews();
                            setTransactionDetails();
                            setPaymentDetails(TempTxnData.txnNumber);
                        } else {
                            Toast.makeText(SplitTenderActivity.this, v.getReason(), Toast.LENGTH_SHORT).show();
                        }
                    }
                    return null;
                });

            }
        }
    }

    /**
     * Maps the chosen radio to a split count, reading the due from tvAmountDue's text; a parse
     * failure is logged and leaves the previous count in place. Choosing split_by_up starts at
     * five and shows the edit field, whose watcher fires on the setText and recomputes with the
     * same count.
     */
    public void onSplitByNumberBtnClicked(int splitByID) {
        try {
            double amountDue = Double.parseDouble(tvAmountDue.getText().toString());
            switch (splitByID) {
                case R.id.split_by1:
                    splitByNumber = 1;
                    break;
                case R.id.split_by2:
                    splitByNumber = 2;
                    break;
                case R.id.split_by3:
                    splitByNumber = 3;
                    break;
                case R.id.split_by4:
                    splitByNumber = 4;
                    break;
                case R.id.split_by_up:
                    btnSplitByUp.setVisibility(View.GONE);
                    edtSplitByUp.setVisibility(View.VISIBLE);
                    splitByNumber = 5;
                    edtSplitByUp.setText(String.valueOf(splitByNumber));
                    break;
                default:
                    splitByNumber = 1;

            }
            // Example: due 90.00 split by 4 gives 22.5 here; setTransactionDetails then recomputes
            // from TempTxnData.txnTotalDue and shows 22.50.
            splitAmountToPay = (amountDue / splitByNumber);
            setTransactionDetails();

        } catch (Exception e) {
            Timber.e(e, "Exception while clicking split by number " + e.getMessage());
        }
    }

    /**
     * Restores the radio group from the static count after the screen is rebuilt. Checking a
     * different radio fires the group listener, which turns split mode on; counts above five skip
     * the radios and go into the edit field, whose watcher applies the value.
     */
    public void setSplitRadioButtonFocus() {
        try {
            double amountDue = Double.parseDouble(tvAmountDue.getText().toString());
            switch (splitByNumber) {
                case 1:
                    RadioButton radioButton = findViewById(R.id.split_by1);
                    radioButton.setChecked(true);
                    break;
                case 2:
                    RadioButton radioButton2 = findViewById(R.id.split_by2);
                    radioButton2.setChecked(true);
                    break;
                case 3:
                    RadioButton radioButton3 = findViewById(R.id.split_by3);
                    radioButton3.setChecked(true);
                    break;
                case 4:
                    RadioButton radioButton4 = findViewById(R.id.split_by4);
                    radioButton4.setChecked(true);
                    break;
                case 5:
                    RadioButton radioButton5 = findViewById(R.id.split_by_up);
                    radioButton5.setChecked(true);
                    break;
                default:
                    btnSplitByUp.setVisibility(View.GONE);
                    edtSplitByUp.setVisibility(View.VISIBLE);
                    edtSplitByUp.setText(String.valueOf(splitByNumber));
            }

            // Recomputed with the restored count; a zero from an unparseable due ends up in the
            // catch and is only logged.
            splitAmountToPay = (amountDue / splitByNumber);

        } catch (Exception e) {
            Timber.e(e, e.getMessage());
        }
    }

    /**
     * Puts the static split state back to a single undivided payment; until this runs, any new
     * instance of the screen restores the previous count and mode.
     */
    public static void clearSplitByNumberData() {

        isSplitByNumber = false;
        splitAmountToPay = 0.0;
        splitByNumber = 1;
    }

    /**
     * Blocks a second tender while one is being processed; it is cleared by txnCallback, by
     * validateFeesAndProcess for every mode except CREDIT, and by each branch that rejects the
     * tap.
     */
    private boolean disableClick = false;

    /**
     * Entry point for every tender button, fixed or custom. It validates the entered amount,
     * records it in TempTxnData, and routes to a payment dialog, the credit flow or
     * validateFeesAndProcess, depending on the view id and the transaction state.
     */
    public void onTenderButtonClick(final View view) {
        amountToPay = Util.getValidatedAmount(etAmountToPay.getText());
        // Compared as absolute values so refunds and negative dues are handled alike; with a due
        // of 40.00, entering 50.00 is rejected before anything is recorded.
        if (Math.abs(amountToPay) > Math.abs(TempTxnData.txnTotalDue)) {
            DialogUtils.showErrMessage(activity, "Invalid Amount", "Split Amount Cannot be greater than Total amount");
            return;
        }
        // A refund must be entered as a negative amount; confirming the dialog negates the entry,
        // for example 15.00 becomes -15.0, and the user taps the tender again.
        if (TempTxnData.getTransType() == TransactionType.REFUND) {
            if (amountToPay > 0.0) {
                DialogUtils.showErrMessageWithCustomButton(activity, "Invalid Amount", "Amount to pay cannot be grater than zero, Update value?", "Confirm", "Cancel", dialog -> {
                    etAmountToPay.setText("" + amountToPay * -1.0);
                }, dialog -> {
                });
                return;
            }
        }
        // The amount, change and split amount are copied to the shared transaction state that the
        // device and transaction processes read.
        TempTxnData.txnAmountToPay = amountToPay;
        TempTxnData.tenderedAmount = amountToPay;
        TempTxnData.changeAmount = change;
        TempTxnData.tenderTipAmount = 0.0;
        TempTxnData.splitAmount = TempTxnData.txnAmountToPay;
        if (disableClick) {
            return;
        }

        disableClick = true;

        // These three tenders open their own dialogs, or reject the tap, instead of going through
        // the progress dialog and the switch below.
        if (view.getId() == (R.id.tenderLava)) {
            if (TempTxnData.isExchangeTxn && TempTxnData.txnAmountToPay < 0) {
                DialogUtils.showErrMessage(activity, activity.getString(R.string.lava_tender_payment_is_not_supported_for_negative_exchange_transaction));
                disableClick = false;
            } else {
                if (!TempTxnData.isReturnTxn) {
                    LavaPaymentDialog fragment = LavaPaymentDialog.newInstance();
                    fragment.setTransactionCallBack(txnCallback);
                    fragment.show(getSupportFragmentManager(), LavaPaymentDialog.class.getName());
                } else {
                    // For a return in mode 3 the cashier sees the unsupported-transaction message,
                    // and the pay mode is only recorded as LAVA when that message is dismissed.
                    if (TempTxnData.returnTxnMode == 3) {
                        DialogUtils.showErrMessage(activity, activity.getString(R.string.unverified_transaction_is_not_supported),
                                dialog -> TempTxnData.payMode = PaymentMode.LAVA);
                        disableClick = false;
                    }
                }
            }
        } else if (view.getId() == (R.id.tenderSkidata)) {
            if (TempTxnData.isExchangeTxn && TempTxnData.returnTxnMode == 3 && TempTxnData.txnAmountToPay < 0) {
                DialogUtils.showErrMessage(activity, activity.getString(R.string.unverified_transaction_is_not_supported));
                disableClick = false;
            } else {
                if (TempTxnData.returnTxnMode == 3) {
                    DialogUtils.showErrMessage(activity, activity.getString(R.string.unverified_transaction_is_not_supported),
                            dialog -> TempTxnData.payMode = PaymentMode.SKIDATA);
                    disableClick = false;
                } else {
                    SKIDataPaymentDialog fragment = SKIDataPaymentDialog.newInstance(false);
                    fragment.setTransactionCallBack(txnCallback);
                    fragment.show(getSupportFragmentManager(), SKIDataPaymentDialog.class.getName());
                }
            }
        } else if (view.getId() == (R.id.tenderVenueNext)) {
            if ((TempTxnData.isExchangeTxn || TempTxnData.returnTxnMode == 3) && TempTxnData.txnAmountToPay < 0) {
                DialogUtils.showErrMessage(activity, activity.getString(R.string.unverified_transaction_is_not_supported));
                disableClick = false;
            } else {
                if (!TempTxnData.isReturnTxn) {
                    VenueNextPaymentDialog dialog = VenueNextPaymentDialog.newInstance();
                    dialog.setTransactionCallBack(txnCallback);
                    // The dismiss listener re-enables tender taps and resets the amount field,
                    // since closing this dialog does not go through txnCallback.
                    dialog.setDialogDismissListener(() -> {
                        disableClick = false;
                        setTransactionDetails();
                    });
                    dialog.show(getSupportFragmentManager(), VenueNextPaymentDialog.class.getName());
                } else {
                    // On a return this tender only records COURT_CASH as the pay mode and opens
                    // nothing.
                    TempTxnData.payMode = PaymentMode.COURT_CASH;
                }
            }
        } else {
            // The progress dialog goes up before the switch; cash, check and the other non-card
            // tenders hide it at once, while debit, gift, EBT, store credit and credit leave it
            // showing until txnCallback or a rejection hides it.
            showProgressDialog(true, getString(R.string.transaction_progress_msg));

            switch (view.getId()) {
                case R.id.tenderCash:
                    showProgressDialog(false);
                    validateFeesAndProcess(PaymentMode.CASH);
                    break;

                case R.id.tenderCheck:
                    showProgressDialog(false);
                    validateFeesAndProcess(PaymentMode.CHECK);
                    break;

                case R.id.tenderCredit:
                    onTenderCreditButtonClick();
                    break;
                case R.id.tenderDebit:
                    validateFeesAndProcess(PaymentMode.DEBIT);
                    break;
                case R.id.tenderGift:
                    validateFeesAndProcess(PaymentMode.GIFT);
                    break;

                case R.id.tenderEbt:
                    validateFeesAndProcess(PaymentMode.EBT);
                    break;

                case R.id.tenderStoreCredit:
                    validateFeesAndProcess(PaymentMode.STORE_CREDIT);
                    break;

                case R.id.tenderFortress:
                    showProgressDialog(false);
                    if ((TempTxnData.isExchangeTxn || TempTxnData.returnTxnMode == 3) && TempTxnData.txnAmountToPay < 0) {
                        DialogUtils.showErrMessage(activity, activity.getString(R.string.unverified_transaction_is_not_supported));
                        disableClick = false;
                    } else {
                        validateFeesAndProcess(PaymentMode.FORTRESS);
                    }
                    break;
                case R.id.tenderVenuetize:
                    showProgressDialog(false);
                    if (TempTxnData.returnTxnMode == 3 && TempTxnData.txnAmountToPay < 0) {
                        DialogUtils.showErrMessage(activity, activity.getString(R.string.unverified_transaction_is_not_supported));
                        disableClick = false;
                    } else {
                        validateFeesAndProcess(PaymentMode.VENUETIZE);
                    }
                    break;
                case R.id.tenderFanMaker:
                    showProgressDialog(false);
                    if (TempTxnData.returnTxnMode == 3 && TempTxnData.txnAmountToPay < 0) {
                        DialogUtils.showErrMessage(activity, activity.getString(R.string.unverified_transaction_is_not_supported));
                        disableClick = false;
                    } else if (TempTxnData.returnTxnMode == 2 && view.getId() == R.id.tenderFanMaker) {
                        DialogUtils.showErrMessage(context, "Partial Refund is not supported by FanMaker");
                        disableClick = false;
                    } else {
                        validateFeesAndProcess(PaymentMode.FANMAKER);
                    }
                    break;
                case R.id.tenderGivex:
                    showProgressDialog(false);
                    validateFeesAndProcess(PaymentMode.GIVEX);
                    break;
                case R.id.tenderHouse:
                case R.id.tenderSplit:
                    showProgressDialog(false);
                    showToast(getString(R.string.not_supported));
                    disableClick = false;
                    break;
                default:
                    // Runtime custom buttons carry their pay-mode code as the view id, so the code
                    // maps back to a PaymentMode here; an unknown id is reported as not supported.
                    PaymentMode paymentMode = PaymentMode.getPaymentModeById(view.getId());
                    if (paymentMode != null) {
                        showProgressDialog(false);
                        validateFeesAndProcess(paymentMode);
                    } else {
                        DialogUtils.showErrMessage(activity, activity.getString(R.string.not_supported));
                        disableClick = false;
                        showProgressDialog(false);
                    }
                    break;
            }
        }
    }

    /**
     * Credit needs at least one item in the cart. The account setting is read on the disk
     * executor, and all UI work is posted back to the main thread; whether or not a PO number is
     * entered, the flow ends in validateFeesAndProcess with CREDIT, which keeps disableClick set
     * until the result arrives.
     */
    private void onTenderCreditButtonClick() {
        if (TempSaleItems.getTempSaleItemsCount() > 0) {
            new AppExecutors().diskIO().execute(() -> {
                DataServices dataServices = AlbeZoApp.getDataServices();
                int registerId = (int) ApiPreferences.getRegisterId(activity);
                // Throws if the stored store id is null; the id is also parsed as an integer for
                // the settings lookup by register and store.
                String storeId = Objects.requireNonNull(
                        AlbeZoApp.getDataServices()
                                .getStorageModule()
                                .getLibraryPreference()
                                .getStoreId());
                AccountSettingsEntity accountSettingsEntity = dataServices.getAccountSettingsByHierarchy("payment.commercialcards.enabled",
                        registerId, Integer.parseInt(storeId));
                if (accountSettingsEntity != null && accountSettingsEntity.getValue() != null) {
                    // Only the value "true", in any letter case, turns on the PO number prompt; a
                    // missing setting or any other value goes straight to payment.
                    if (accountSettingsEntity.getValue().equalsIgnoreCase("true")) {
                        new AppExecutors().mainThread().execute(() -> {
                            DialogUtils.showEditTextDialogView(activity, activity, "Commercial Card", "", InputType.TYPE_CLASS_NUMBER, "Enter PONumber", new DialogUtils.EditTextDialogCallback() {
                                @Override
                                public void onOK(Dialog dialog, EditText edtText) {
                                    String number = edtText.getText().toString();
                                    TempTxnData.poNumber = number;
                                    dialog.dismiss();
                                    validateFeesAndProcess(PaymentMode.CREDIT);
                                }

                                // Cancelling the PO prompt still proceeds with the credit payment,
                                // just without a PO number in TempTxnData.
                                @Override
                                public void onCancel(EditText edtText) {
                                    validateFeesAndProcess(PaymentMode.CREDIT);
                                }
                            });
                        });
                    } else {
                        new AppExecutors().mainThread().execute(() -> {
                            validateFeesAndProcess(PaymentMode.CREDIT);
                        });
                    }
                } else {
                    new AppExecutors().mainThread().execute(() -> {
                        validateFeesAndProcess(PaymentMode.CREDIT);
                    });
                }
            });
        } else {
            DialogUtils.showErrMessage(activity, activity.getString(R.string.no_item_found_in_cart_msg));
            disableClick = false;
        }
    }

    /**
     * Picks the device call for the chosen tender and remembers the tender in payMode. Exchanges,
     * returns and invoice sales go straight to the device; only a plain sale looks up tender fees
     * and rebates and adds them to the cart first, and only when no fee item is already there.
     */
    private void validateFeesAndProcess(PaymentMode payMode) {
        if (payMode.getCode() != PaymentMode.CREDIT.getCode()) {
            disableClick = false;
        }
        this.payMode = payMode;
        if (payMode != null) {
            Timber.i("Tender clicked %s", PaymentMode.getPaymentModeById(payMode.getCode()));
        }
        if (TempTxnData.isExchangeTxn) {
            // An exchange sends the whole transaction total in cents, for example 12.34 becomes
            // 1234, rather than the split amount.
            DeviceTypeFactory.getDevice(activity).unverifiedExchangeTxn(Math.round(TempTxnData.txnTotal * 100), payMode, txnCallback);
        } else if (TempTxnData.isReturnTxn && TempTxnData.returnTxnMode == 3) {
            // Return mode 3 sends the entered split amount in cents, while other returns are
            // driven by the referenced original transaction number.
            DeviceTypeFactory.getDevice(SplitTenderActivity.this).unverifiedReturnTxn(Math.round(amountToPay * 100), payMode, txnCallback);
        } else if (TempTxnData.isReturnTxn) {
            DeviceTypeFactory.getDevice(SplitTenderActivity.this).returnTransaction(TempTxnData.returnRefTxnNumber, payMode, txnCallback);
        } else if (TempTxnData.invoiceId != null && TempTxnData.getTransType() == TransactionType.SALE) {
            DeviceTypeFactory.getDevice(activity).submitPayment(activity, TransactionType.SALE, payMode, txnCallback);
        } else {
            if (!validateFeeIsAlreadyApplied()) {
                // Fees are looked up by the upper-cased pay mode name, and the result is handled
                // on the UI thread. Only the first tender-based fee and the first rebate are used,
                // and the loop stops as soon as both are found.
                ControllerDataSync.getInstance().getFeeDetailsByTenderType(payMode.toString().toUpperCase(), feeDetailsList -> runOnUiThread(() -> {
                    if (feeDetailsList != null && feeDetailsList.size() > 0) {
                        boolean isTenderFeeExists, isRebateFeeExists;
                        isTenderFeeExists = isRebateFeeExists = false;


                        for (FeeDetailsItem feeDetailsItem : feeDetailsList) {

                            if (!isTenderFeeExists && (feeDetailsItem.getReasonCode() == FeeReasonCode.TENDER_BASED_FEE.getCodeId())) {
                                isTenderFeeExists = true;
                                tenderFeeDetails = feeDetailsItem;
                            }
                            if (!isRebateFeeExists && (feeDetailsItem.getReasonCode() == FeeReasonCode.REBATE.getCodeId())) {
                                isRebateFeeExists = true;
                                rebateFeeDetails = feeDetailsItem;
                            }
                            if (isTenderFeeExists && isRebateFeeExists) {
                                break;
                            }
                        }
                        if (isTenderFeeExists && isRebateFeeExists) {
                            // The rebate is added inside the tender fee's completion and payment
                            // starts inside the rebate's, so both fee items are in the cart before
                            // submitPayment reads it.
                            TempSaleItems.addFeeItemTempSaleItems(tenderFeeDetails, true, () -> TempSaleItems.addFeeItemTempSaleItems(rebateFeeDetails, true, () -> {
                                DeviceTypeFactory.getDevice(activity).submitPayment(activity, TransactionType.SALE, payMode, txnCallback);
                            }));
                        } else if (isTenderFeeExists) {
                            TempSaleItems.addFeeItemTempSaleItems(tenderFeeDetails, true, () -> {
                                DeviceTypeFactory.getDevice(activity).submitPayment(activity, TransactionType.SALE, payMode, txnCallback);
                            });
                        } else if (isRebateFeeExists) {
                            TempSaleItems.addFeeItemTempSaleItems(rebateFeeDetails, true, () -> {
                                DeviceTypeFactory.getDevice(activity).submitPayment(activity, TransactionType.SALE, payMode, txnCallback);
                            });
                        } else {
                            DeviceTypeFactory.getDevice(activity).submitPayment(activity, TransactionType.SALE, payMode, txnCallback);
                        }
                    } else {
                        DeviceTypeFactory.getDevice(SplitTenderActivity.this).submitPayment(activity, TransactionType.SALE, payMode, txnCallback);
                    }

                }));

            } else {
                DeviceTypeFactory.getDevice(activity).submitPayment(activity, TransactionType.SALE, payMode, txnCallback);
            }
        }
    }

    /**
     * Fee and rebate items are recognised by marker substrings in their item id; once any is in
     * the cart, later tenders on the same transaction skip the fee lookup so fees are not added
     * twice.
     */
    private boolean validateFeeIsAlreadyApplied() {
        boolean isFeeApplied = false;
        for (RcSaleItem saleItem : TempSaleItems.getTempSaleItemsList()) {
            if (saleItem.itemId.contains("FEEID###") || saleItem.itemId.contains("REBATE###")) {
                isFeeApplied = true;
                break;
            }
        }
        return isFeeApplied;
    }

    /**
     * Keeps the amount field numeric and formatted, then recomputes change. setText here fires
     * this watcher again, and the comparison with tempAmountToPay ends the nested call when the
     * text has not changed since it was last accepted.
     */
    private final TextWatcher etAmountToPayWatcher = new TextWatcher() {
        public void afterTextChanged(Editable s) {
            if (!tempAmountToPay.equalsIgnoreCase(s.toString())) {
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    tempAmountToPay = s.toString();
                    String mAmount = s.toString();
                    // Commas, dots, pipes and whitespace are removed before the numeric check so
                    // that formatted amounts such as 1,234.50 still count as numbers.
                    String chars = mAmount.replaceAll("[,.|\\s]", "");
                    boolean isNumber = Util.isNumber(chars);
                    if (isNumber) {
                        if (mAmount.contains("-") || mAmount.equals(".")) {
                            etAmountToPay.setText("");
                        }
                        if (!(mAmount.equals("") || mAmount.equals("."))) {
                            String text = CurrencyUtil.toFormattedDecimals(mAmount);
                            try {
                                etAmountToPay.setText(text);
                                setEditTextSelection(text.length(), 0, etAmountToPay);
                            } catch (Exception e) {
                                Timber.e(e, "Error " + e.getMessage());
                            }
                        }
                    } else {
                        System.out.println("  1: " + tempAmountToPay + " ,  2: " + etAmountToPay);
                        // A non-numeric entry drops its last character, so typing 12a leaves 12,
                        // because tempAmountToPay already holds the new text.
                        etAmountToPay.setText(tempAmountToPay.substring(0, tempAmountToPay.length() - 1));
                    }
                }
            }
            try {
                double mAmount = Util.getValidatedAmount(etAmountToPay.getText());
                double mDue = Util.getValidatedAmount(tvAmountDue.getText().toString());
                change = 0.0;
                // Change exists only when money is due and, in split-by-number mode, only when one
                // part remains. Example: due 20.00 and 25.00 entered gives 5.00 change, but with a
                // split of 2 it stays 0.
                if (mDue > 0.0) {
                    if (isSplitByNumber) {
                        if (splitByNumber <= 1 && mAmount > mDue) {
                            change = mAmount - mDue;
                        }
                    } else {
                        if (mAmount > mDue) {
                            change = mAmount - mDue;
                        }
                    }
                }
            } catch (Exception e) {
                Timber.e(e, "Error " + e.getMessage());
            }
        }

        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
        }
    };

    /**
     * Applies a split count typed into the free-entry field; empty text is ignored and zero is
     * treated as one so the share never divides by zero.
     */
    private final TextWatcher edtSplitByUpWatcher = new TextWatcher() {
        public void afterTextChanged(Editable s) {
            if (!Util.isEmpty(s.toString())) {
                splitByNumber = Integer.parseInt(s.toString());
                if (splitByNumber == 0) splitByNumber = 1;

                double amountDue = Double.parseDouble(tvAmountDue.getText().toString());
                splitAmountToPay = amountDue / splitByNumber;

                setTransactionDetails();
            }
        }

        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
        }
    };

    /**
     * Shared result handler for every tender path: device calls, dialogs and the activity-result
     * parsers. onFailure can route back into onSuccess for transactions queued offline.
     */
    final private Callback<RcResponse> txnCallback = new Callback<RcResponse>() {
        @Override
        public void onSuccess(RcResponse responseObj) {
            disableClick = false;
            // Each completed part marks the fees applied and bumps splitTxnDoneCount before the
            // response is inspected.
            TempSaleItems.updateFeeAppliedStatus();
            TempTxnData.splitTxnDoneCount += 1;
            // A "Discount" response only refreshes the amounts and does not run validatePayment,
            // so the screen stays on the same part.
            if (responseObj.getResponseMessage().equals("Discount")) {
                setTransactionDetails();
            } else {
                Timber.i("Transaction Success : " + TempTxnData.txnNumber);
                AlbeZoApp.getAppInstance().runOnUiThread(() -> {
                    showProgressDialog(false);
                    // Response code 0 means the part was accepted; any other code shows the host
                    // message and removes the stored transaction rows for this number.
                    if (responseObj.getResponseCode() == 0) {
                        validatePayment();
                    } else {
                        DialogUtils.showErrMessage(context, responseObj.getResponseMessage());
                        ControllerTxns.getInstance().deleteTxnsByTxnNumber(TempTxnData.txnNumber); // delete failed txn
                    }
                });
            }
        }

        @Override
        public void onFailure(int code, String message) {
            disableClick = false;
            if (payMode != null) {
                Timber.i("The last clicked " + PaymentMode.getCodeById(payMode.getCode()) + " cash tender is cancelled");
            }
            Timber.e("Transaction is failed : " + code + " : " + message);
            AlbeZoApp.getAppInstance().runOnUiThread(() -> {
                // For offline codes the last request is stored, under the transaction number or a
                // fresh id from the register id when the number is empty, and the part is then
                // treated as a success with code 0.
                if (RcApiResponseCodes.isOfflineCodes(code)) {
                    Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
                    String txnNumber = TempTxnData.txnNumber;
                    insertOfflineTxnRequest(Util.isEmpty(txnNumber) ? RCIDGenerator.generate32BitIDAsString(ApiPreferences.getRegisterId(context)) : txnNumber, "Transaction", BaseTransactionProcess.LAST_REQUEST_OBJ.toString());
                    // The upload worker repeats every 15 minutes while a network connection is
                    // available.
                    PeriodicWorkRequest.Builder uploadTxnToServerWorker = new PeriodicWorkRequest.Builder(TransactionWorker.class, 15, TimeUnit.MINUTES);
                    PeriodicWorkRequest periodicWorkRequest = uploadTxnToServerWorker.build();
                    uploadTxnToServerWorker.addTag(TransactionWorker.class.getSimpleName());
                    uploadTxnToServerWorker.setConstraints(constraints);
                    // Unique work with KEEP leaves an already scheduled upload worker of this name
                    // in place instead of restarting its schedule.
                    WorkManager.getInstance(context).enqueueUniquePeriodicWork(TransactionWorker.class.getSimpleName(), ExistingPeriodicWorkPolicy.KEEP, periodicWorkRequest);
                    Timber.e("Transaction processing to offline : " + TempTxnData.txnNumber);
                    onSuccess(new RcResponse(0, "Success"));
                } else {
                    // Error while processing Transaction.
                    Timber.e("Transaction can't process to offline : " + TempTxnData.txnNumber);
                    showProgressDialog(false);
                    DialogUtils.showErrMessage(context, message);
                    ControllerTxns.getInstance().deleteTxnsByTxnNumber(TempTxnData.txnNumber); // delete failed txn
                }
                TempSaleItems.removeFeeItems();
            });
        }
    };

    /**
     * Routes results from external payment apps by request code; OK and CANCELED are handled the
     * same way, and each parser decides success from the returned data. Codes 123 and 369 go to
     * parsePayAnyWherePaymentResponse as SALE and REFUND, 1 to parseExadigmPaymentResponse, 4 and
     * 7 to parseEVOPaymentResponse as SALE and REFUND.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 123 || requestCode == 369) {
            TransactionType transactionType;
            if (requestCode == 123) {
                transactionType = TransactionType.SALE;
            } else {
                transactionType = TransactionType.REFUND;
            }
            if (resultCode == RESULT_OK) {
                Timber.d("payanywhere result ok");
                parsePayAnyWherePaymentResponse(data, transactionType);
            } else if (resultCode == RESULT_CANCELED) {
                Timber.d("payanywhere result cancelled");
                parsePayAnyWherePaymentResponse(data, transactionType);
            }
        } else if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                Timber.d("Exadigm result ok");
                parseExadigmPaymentResponse(data, TransactionType.SALE);
            } else if (resultCode == RESULT_CANCELED) {
                Timber.d("Exadigm result cancelled");
                parseExadigmPaymentResponse(data, TransactionType.SALE);
            }
        } else if (requestCode == 4) {
            if (resultCode == RESULT_OK) {
                Timber.d("Exadigm result ok");
                parseEVOPaymentResponse(data, TransactionType.SALE);
            } else if (resultCode == RESULT_CANCELED) {
                Timber.d("Exadigm result cancelled");
                parseEVOPaymentResponse(data, TransactionType.SALE);
            }
        } else if (requestCode == 7) {
            if (resultCode == RESULT_OK) {
                Timber.d("Evo result ok");
                parseEVOPaymentResponse(data, TransactionType.REFUND);
            } else if (resultCode == RESULT_CANCELED) {
                Timber.d("Evo result cancelled");
                parseEVOPaymentResponse(data, TransactionType.REFUND);
            }
        } else if (data != null && requestCode == TenderPaymentProcess.TRUST_PREDEFINED_REQUEST_CODE) {
            parsePAXTrustResponse(TempTxnData.getTransType() == TransactionType.SALE ? TransactionType.SALE : TransactionType.REFUND, requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * Does nothing when the static transAPI is null. Login and settlement responses are ignored;
     * any other response is handed, with the current payMode and txnCallback, to a new
     * PaxTrustTransactionProcess, which reports through that callback.
     */
    public void parsePAXTrustResponse(TransactionType transactionType, int requestCode, int resultCode, Intent data) {
        Timber.d(" onActivityResult requestCode " + requestCode + " resultCode " + resultCode);
        if (PaxTrustSLCommunicator.transAPI != null) {
            BaseResponse res = PaxTrustSLCommunicator.transAPI.onResult(requestCode, resultCode, data);
            if (res instanceof CommConnectMsg.Response) {
                // login response message
            } else if (res instanceof SettleMsg.Response) {
                // settle response message
            } else { // transaction response message
                new PaxTrustTransactionProcess(activity, transactionType, payMode, res, null, null, txnCallback);
            }
        }
    }

    /**
     * The whole intent is dumped into TempTxnData.hostResponse before processing; a null intent
     * removes fee items and fails through txnCallback with the payment error code.
     */
    private void parsePayAnyWherePaymentResponse(Intent responses, TransactionType transactionType) {
        if (responses != null) {
            Timber.d("payanywhere response data");
            TempTxnData.hostResponse = Util.dumpIntent(responses);
            new PayAnyWhereTransactionProcess(context, transactionType, payMode, responses, txnCallback);

        } else {
            Timber.e("payAnyWhere transaction responses data is empty ");
            TempSaleItems.removeFeeItems();
            txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getString(R.string.transaction_failed));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applies the pay-mode configuration each time the screen returns to the foreground.
        setTenderLocalConfigVisibility();
    }


    /**
     * Reads the JSON in the transdata extra, keeps it as the host response and parses it with
     * Gson. A null result, as Gson returns for null or empty input, fails through txnCallback,
     * whose onFailure also removes the fee items.
     */
    private void parseExadigmPaymentResponse(Intent responses, TransactionType transactionType) {
        if (responses != null) {
            Timber.d("Exadigm response data");
            Util.dumpIntent(responses);
            String json = responses.getStringExtra("transdata");
            System.out.println("EXADIGM RESPONSE ====> " + json);
            TempTxnData.hostResponse = json;
            DorvovanTransResponse dorvovanTransResponse = new Gson().fromJson(json, DorvovanTransResponse.class);
            if (dorvovanTransResponse != null) {
                new DorvovanExadigmTransProcess(activity, transactionType, payMode, dorvovanTransResponse, txnCallback);
            } else {
                Timber.e("Exadigm transaction failed, response is null");
                txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "Exadigm transaction failed, response is null");
            }
        } else {
            Timber.e("Exadigm transaction responses data is empty ");
            TempSaleItems.removeFeeItems();
            txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getString(R.string.transaction_failed));
        }
    }

    /**
     * Same flow as parseExadigmPaymentResponse but handed to DorvovanEvoTransProcess; the
     * transType parameter shadows the field, so the request code chosen in onActivityResult
     * decides SALE or REFUND.
     */
    private void parseEVOPaymentResponse(Intent responseData, TransactionType transType) {
        if (responseData != null) {
            Timber.d("EVO response data");
            Util.dumpIntent(responseData);
            String json = responseData.getStringExtra("transdata");
            System.out.println("EVO RESPONSE ====> " + json);
            TempTxnData.hostResponse = json;
            DorvovanTransResponse dorvovanTransResponse = new Gson().fromJson(json, DorvovanTransResponse.class);
            if (dorvovanTransResponse != null) {
                new DorvovanEvoTransProcess(activity, transType, payMode, dorvovanTransResponse, txnCallback);
            } else {
                Timber.e("Exadigm transaction failed, response is null");
                txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "Exadigm transaction failed, response is null");
            }
        } else {
            Timber.e("Exadigm transaction responses data is empty ");
            TempSaleItems.removeFeeItems();
            txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getString(R.string.transaction_failed));
        }
    }

}
