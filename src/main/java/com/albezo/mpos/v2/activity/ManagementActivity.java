/*
 * Runs a four-tab cash management screen for a register, with one ManagementFragment per tab (open
 * bank, close bank, miscellaneous cash in/out, tip payout) held in a ViewPager and given its
 * 1-based tab number as an argument. Saving a tab validates the amount, builds a cash account
 * transaction whose type code follows the tab, and posts it to the server. On success, or on an
 * offline failure that is queued to WorkManager instead, the fragment writes a local cash
 * management row, updates the daily cash summary and prints a receipt. An open-bank save stores
 * its timestamp in PreferenceManager. The close-bank tab reads that timestamp back to prefill the
 * closing balance from the cash rows returned for it.
 */
package com.albezo.mpos.v2.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.fragment.BaseFragment;
import com.albezo.mpos.v2.storage.CommonPreferences;
import com.albezo.mpos.v2.util.Util;
import com.albezo.sdk.cds.storage.PreferenceManager;
import com.albezo.webservice.RcApiRequestGenerator;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.callback.DbCallback;
import com.albezo.webservice.callback.JobCallback;
import com.albezo.webservice.db.controller.ControllerCashManagement;
import com.albezo.webservice.db.controller.ControllerCashSummary;
import com.albezo.webservice.db.controller.ControllerTxns;
import com.albezo.webservice.db.entity.AccountTransactionsEntity;
import com.albezo.webservice.db.entity.CashManagementEntity;
import com.albezo.webservice.db.entity.CashSummaryReportEntity;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.model.request.AccountRegisterRequest;
import com.albezo.webservice.model.response.LoggedInEmp;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.receipt.RcReceipt;
import com.albezo.webservice.service.ManagementWorker;
import com.albezo.webservice.storage.ApiPreferences;
import com.albezo.webservice.util.CurrencyUtil;
import com.albezo.webservice.util.RcApiResponseCodes;
import com.albezo.webservice.util.RcDateFormatter;

import org.json.JSONObject;

import timber.log.Timber;

public class ManagementActivity extends BaseActivity {

    public static String JSON_REQUEST = null;

    /**
     * The {@link androidx.viewpager.widget.PagerAdapter} that will provide
     * fragments for each of the sections. We use a
     * {@link FragmentPagerAdapter} derivative, which will keep every
     * loaded fragment in memory.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    private ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_management);
        displayBackButton();
        setTitle(R.string.title_activity_management);

        // Create the adapter that will return a fragment for each of the
        // sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);

        TabLayout tabLayout = findViewById(R.id.managementTabs);
        TabLayout.TabLayoutOnPageChangeListener pageChangeListener;
        pageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(tabLayout);
        // The two listeners keep the tab strip and the pager in step both ways: swiping selects
        // the matching tab, and tapping a tab moves the pager.
        mViewPager.addOnPageChangeListener(pageChangeListener);
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
    }

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Pager positions start at 0 while the tab constants start at 1, so position 0 becomes
         * OPEN_BANK_TAB_NO and position 3 becomes TIP_PAYOUT_TAB_NO. This factory leaves
         * jobCallback null.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Return a ManagementFragment (defined as a static inner class below).
            return ManagementFragment.newInstance(position + 1);
        }

        @Override
        public int getCount() {
            // Show 4 total pages.
            return TOTAL_TABS_COUNT;
        }
    }

    //Tab count
    private static final int TOTAL_TABS_COUNT = 4;
    /**
     * Tab numbers as the fragment sees them. Saving maps them to server transaction types 1
     * (open), 2 (close), 6 or 4 (cash in or out) and 7 (tip payout).
     */
    private static final int OPEN_BANK_TAB_NO = 1;
    private static final int CLOSE_BANK_TAB_NO = 2;
    private static final int MISC_CASH_TAB_NO = 3;
    private static final int TIP_PAYOUT_TAB_NO = 4;

    public static class ManagementFragment extends BaseFragment {
        /**
         * The fragment argument representing the section number for a
         * fragment.
         */
        private static final String ARG_TAB_SECTION_NUMBER = "tab_section_number";
        /**
         * Public copy of the outer close-bank tab number with the same value, 2. Inside the
         * fragment it hides the outer private constant.
         */
        public static final int CLOSE_BANK_TAB_NO = 2;
        private JobCallback jobCallback;

        /**
         * Stays on the open-bank tab when the arguments Bundle carries no section number.
         */
        private int tabSectionNumber = 1;
        /**
         * Last amount text the watcher handled, used to end the formatting cycle that setText
         * would otherwise restart.
         */
        private String tempTxnAmount = "";

        private RadioGroup radioGroupMiscCash;
        private AppCompatRadioButton radioCashReceipt;
        private AppCompatRadioButton radioCashDisbursement;

        private AppCompatEditText inputTxnAmount;
        private AppCompatEditText inputRemarks;
        private MaterialButton btnSave;

        public ManagementFragment() {

        }

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static ManagementFragment newInstance(int sectionNumber) {
            ManagementFragment fragment = new ManagementFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_TAB_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Works like the one-argument factory but also keeps a callback that fires after a
         * successful save's dialog is dismissed. The callback is held in a field, not in the
         * arguments Bundle.
         */
        public static ManagementFragment newInstance(int sectionNumber, JobCallback jobCallback) {
            ManagementFragment fragment = new ManagementFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_TAB_SECTION_NUMBER, sectionNumber);
            fragment.jobCallback = jobCallback;
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(
                LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_management, container, false);
            initViews(rootView);
            return rootView;
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
        }

        private void initViews(View rootView) {
            Bundle args = getArguments();
            if(args!=null && args.containsKey(ARG_TAB_SECTION_NUMBER)) {
                tabSectionNumber = args.getInt(ARG_TAB_SECTION_NUMBER);
            }
            radioGroupMiscCash = rootView.findViewById(R.id.radioGroupMiscCash);
            radioCashReceipt = rootView.findViewById(R.id.radioCashReceipt);
            radioCashDisbursement = rootView.findViewById(R.id.radioCashDisbursement);
            inputTxnAmount = rootView.findViewById(R.id.inputTxnAmount);
            inputRemarks = rootView.findViewById(R.id.inputRemarks);
            btnSave = rootView.findViewById(R.id.btnSave);
            // The cash receipt / disbursement choice only matters on the misc cash tab, so the
            // group is hidden on the other three.
            if(tabSectionNumber == MISC_CASH_TAB_NO) radioGroupMiscCash.setVisibility(View.VISIBLE);
            else radioGroupMiscCash.setVisibility(View.GONE);

            inputTxnAmount.addTextChangedListener(txnAmountChangeWatcher);

            btnSave.setOnClickListener(v -> onSave());

            // On the close-bank tab the amount field is prefilled with the expected drawer
            // balance, computed from the cash management rows selected by the stored open-bank
            // time.
            if (tabSectionNumber == CLOSE_BANK_TAB_NO) {
                //Close bank
                ControllerTxns.getInstance().getTenderReport(tenderReport ->
                        ControllerCashManagement.getInstance().getCashManagementList(PreferenceManager.getOpenBankTime(context), entities -> {
                            //Calculate closing balance
                            double cashOpen = 0.0;
                            double cashSale = 0.0;
                            double cashRefund = 0.0;
                            double cashIn = 0.0;
                            double cashOut = 0.0;
                            double tipPayout = 0.0;
                            double closeBank = 0.0;

                            // A null or empty list leaves every total at zero, so the field shows
                            // a zero balance. Types not listed in the switch are ignored.
                            if (entities != null && entities.size() > 0) {
                                for (CashManagementEntity item : entities) {
                                    switch (item.getCashManagementType()) {
                                        case "OPEN BANK":
                                            cashOpen = cashOpen + item.getCashTransAmount();
                                            break;
                                        case "CLOSE BANK":
                                            closeBank = closeBank + item.getCashTransAmount();
                                            break;
                                        case "CASH SALE":
                                            cashSale = cashSale + item.getCashTransAmount();
                                            break;
                                        case "CASH REFUND":
                                            cashRefund = cashRefund + item.getCashTransAmount();
                                            break;
                                        case "CASH IN":
                                            cashIn = cashIn + item.getCashTransAmount();
                                            break;
                                        case "CASH OUT":
                                            cashOut = cashOut + item.getCashTransAmount();
                                            break;
                                        case "TIP PAYOUT":
                                            tipPayout = tipPayout + item.getCashTransAmount();
                                            break;
                                    }
                                }
                            }

                            // Money in minus money out, with earlier close-bank amounts counted as
                            // out. Example: open 100, sale 50, cash in 20, refund 10, cash out 5,
                            // tip payout 5, close 0 gives 170 - 20 = 150.
                            double closingBalance = (cashOpen + cashSale + cashIn) - (cashRefund + cashOut + tipPayout + closeBank);
                            // The text is posted to the UI thread because the view is changed from
                            // inside the database callback.
                            activity.runOnUiThread(() -> inputTxnAmount.setText(CurrencyUtil.toTwoDecimals(closingBalance)));
                        }));
            }
        }

        /**
         * When validation fails, isValid has already shown the error. When no employee is logged
         * in, the method returns without any message.
         */
        private void onSave() {
            if (isValid()) {
                LoggedInEmp loggedInEmp = CommonPreferences.getLoggedInEmp();
                if (loggedInEmp != null) {
                    showProgressDialog(true);

                    String txnAmount = Util.validateNull(inputTxnAmount.getText());
                    AccountTransactionsEntity accountTxn = new AccountTransactionsEntity();

                    // An amount that does not parse as a double is sent as 0 rather than stopping
                    // the save.
                    try {
                        accountTxn.setAmount(Double.parseDouble(txnAmount));
                    } catch (NumberFormatException ex) {
                        accountTxn.setAmount(0D);
                    }

                    accountTxn.setUserName(loggedInEmp.getUsername());
                    accountTxn.setPassword(loggedInEmp.getEncryptedPassword());
                    accountTxn.setPayModeID(PaymentMode.CASH.getCode());

                    final long timeStamp = RcDateFormatter.getCurrentTimeStampFromCalendar();
                    accountTxn.setTransactionDate(timeStamp);

                    //Setting account reg id
                    AccountRegisterRequest accountRegObj = CommonPreferences.getAccountRegistrationObj();
                    // The POS id stays unset when no account registration is stored.
                    if (accountRegObj != null) {
                        accountTxn.setPosID(accountRegObj.getRegisterId());
                    }

                    // Maps the tab to the server transaction type. On the misc cash tab anything
                    // but the receipt option counts as cash out (4); isValid ensures one of the
                    // two options is checked.
                    switch (tabSectionNumber) {
                        case OPEN_BANK_TAB_NO:
                            accountTxn.setTransactionType(1); //POS OPEN
                            break;

                        case CLOSE_BANK_TAB_NO:
                            accountTxn.setTransactionType(2); //POS CLOSE
                            break;

                        case MISC_CASH_TAB_NO:
                            if (radioCashReceipt.isChecked()) {
                                //Selected cash receipt
                                accountTxn.setTransactionType(6); //CASH IN
                            } else {
                                //Selected cash disbursement
                                accountTxn.setTransactionType(4); //CASH OUT
                            }
                            break;

                        case TIP_PAYOUT_TAB_NO:
                            accountTxn.setTransactionType(7); //TIP PAYOUT
                            break;
                    }

                    // The same timestamp goes to the server transaction and to saveCashManagement,
                    // where an open-bank save stores it as the open bank time.
                    RcWebServices.getInstance(context).postBatchAccountTxns(accountTxn, new Callback<RcResponse>() {
                        @Override
                        public void onSuccess(RcResponse result) {
                            showProgressDialog(false);

                            // Response code 0 marks success, and only then are local rows written,
                            // so a rejected transaction leaves local data unchanged.
                            if (result.getResponseCode() == 0) {
                                //Save cash Management
                                saveCashManagement(Util.getDouble(Util.validateNull(inputTxnAmount.getText())), tabSectionNumber, timeStamp);

                                //Save data for cash report summary
                                saveDataForCashReportSummary(Util.validateNull(inputTxnAmount.getText()).trim(), tabSectionNumber);

                                // Receipt printing, and the success dialog after it, wait until
                                // the receipt helper has loaded its data.
                                RcReceipt.getInstance(context).initData(receipt -> {
                                    // Type 2 is the close-bank transaction. Its receipt needs the
                                    // tender report and cash rows for the stored open bank time,
                                    // fetched in two nested queries. Other types print a simple
                                    // receipt with the amount, type and employee.
                                    if(accountTxn.getTransactionType()==CLOSE_BANK_TAB_NO) {
                                        long openBankTime = PreferenceManager.getOpenBankTime(context);
                                        ControllerTxns.getInstance().getTenderReport(openBankTime, tenderReport -> {
                                            ControllerCashManagement.getInstance().getCashManagementList(openBankTime, cashManagements -> {
                                                receipt.printCloseBankReceipts(txnAmount, tenderReport, cashManagements);
                                            });
                                        });
                                    } else receipt.printManageBankReceipts(txnAmount, accountTxn.getTransactionType(), loggedInEmp);
                                    // Dismissing the dialog resets the inputs and tells any
                                    // registered jobCallback the job is done. It also closes the
                                    // host when that host is the end-of-day screen.
                                    DialogUtils.showSuccMessage(context, result.getResponseMessage(), dialog -> {
                                        clearInputFields();
                                        if(jobCallback!=null) jobCallback.onJobFinished();
                                        if(activity instanceof EndDayProcessDetailsActivity)  activity.finish();
                                    });
                                });
                            } else {
                                DialogUtils.showErrMessage(context, result.getResponseMessage());
                            }
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            // Offline failure codes are queued for later instead of shown as
                            // errors, provided a request body can be built.
                            if (RcApiResponseCodes.isOfflineCodes(code)) {
                                JSONObject requestBody = RcApiRequestGenerator.batchAccountTxnsRequestBody(accountTxn);
                                if (requestBody != null) {
                                    Constraints constraints = new Constraints.Builder()
                                            .setRequiredNetworkType(NetworkType.CONNECTED)
                                            .build();

                                    Data.Builder builder = new Data.Builder();
                                    builder.putString("request", requestBody.toString());

                                    OneTimeWorkRequest.Builder workerBuilder = new OneTimeWorkRequest.Builder(ManagementWorker.class);
                                    workerBuilder.addTag(ManagementWorker.class.getSimpleName());
                                    workerBuilder.setConstraints(constraints);
                                    workerBuilder.setInputData(builder.build());
                                    // The worker gets the JSON under the key "request", carries
                                    // the ManagementWorker tag, and runs only once a network
                                    // connection is available.
                                    WorkManager.getInstance().enqueue(workerBuilder.build());

                                    // The queued work is reported as a success with code 0. Local
                                    // rows, receipt and dialog then follow just as for a real
                                    // server success, and onSuccess also hides the progress
                                    // dialog.
                                    RcResponse workResponse = new RcResponse(0, getString(R.string.success));
                                    onSuccess(workResponse);
                                    return;
                                }
                            }
                            // Reached for codes that are not offline codes, and when no request
                            // body could be built.
                            showProgressDialog(false);
                            DialogUtils.showErrMessage(context, message);
                        }
                    });
                }
            }
        }

        /**
         * To save data for cash report summary
         *
         * @param txnAmount      - transaction amount
         * @param tabSectionNo   - tab section no
         */
        private void saveDataForCashReportSummary(String txnAmount, int tabSectionNo) {
            // getCount decides the path. With any row present, the column for this tab is updated
            // for today's day start; otherwise a new row with id 1 is inserted. The tip payout tab
            // has no case in either switch, so its amount is not written to the summary.
            CashSummaryReportEntity cashSummaryEntity = new CashSummaryReportEntity();
            ControllerCashSummary.getInstance().getCount(count -> {
                if (count > 0) {
                    //Cash summary entry already added
                    // Update opening/closing balance
                    switch (tabSectionNo) {
                        case OPEN_BANK_TAB_NO:
                            ControllerCashSummary.getInstance().updateOpeningBalance(txnAmount, RcDateFormatter.getDayStartTimeInMillis());
                            break;

                        case MISC_CASH_TAB_NO:
                            //Updating cash pick up or cash payout
                            //Checking CASH IN
                            if (radioCashReceipt.isChecked()) {
                                ControllerCashSummary.getInstance().updateCashPickUp(txnAmount, RcDateFormatter.getDayStartTimeInMillis());

                            } else {
                                cashSummaryEntity.setCashPayout(txnAmount);
                                ControllerCashSummary.getInstance().updateCashPayout(txnAmount, RcDateFormatter.getDayStartTimeInMillis());
                            }
                            break;

                        case CLOSE_BANK_TAB_NO:
                            ControllerCashSummary.getInstance().updateClosingBalance(txnAmount, RcDateFormatter.getDayStartTimeInMillis());
                            break;
                    }

                } else {
                    //cash summary row doesn't exist
                    //Add entry into cash summary
                    cashSummaryEntity.setId(1L);
                    switch (tabSectionNo) {
                        case OPEN_BANK_TAB_NO:
                            cashSummaryEntity.setOpeningBalance(txnAmount);
                            break;

                        case MISC_CASH_TAB_NO:
                            //Updating cash pick up or cash payout
                            //Checking CASH IN
                            if (radioCashReceipt.isChecked()) {
                                cashSummaryEntity.setCashPickUp(txnAmount);
                            } else {
                                cashSummaryEntity.setCashPayout(txnAmount);
                            }
                            break;

                        case CLOSE_BANK_TAB_NO:
                            cashSummaryEntity.setClosingBalance(txnAmount);
                            break;
                    }
                    // The date is the start of the current day, the same key the update calls
                    // above use.
                    cashSummaryEntity.setDate(RcDateFormatter.getDayStartTimeInMillis());
                    ControllerCashSummary.getInstance().insert(cashSummaryEntity, new DbCallback<Long>() {
                        @Override
                        public void onResponse(Long result) {
                            Timber.d("Cash summary insert response " + result);
                        }
                    });
                }
            });
        }

        /**
         * To save cash management transaction in local db
         *
         * @param txnAmount    - transaction amount
         * @param tabSectionNo - tab section no
         * @param timeStamp    - time in millis
         */
        private void saveCashManagement(double txnAmount, int tabSectionNo, long timeStamp) {
            // Writes the local row that the close-bank tab later sums. The type strings set here
            // must match the cases in initViews.
            CashManagementEntity cashManagementEntity = new CashManagementEntity();
            if (CommonPreferences.getLoggedInEmp() != null) {
                cashManagementEntity.setEmployeeId(CommonPreferences.getLoggedInEmp().getEmpId());
            }
            cashManagementEntity.setRegisterId(ApiPreferences.getRegisterId(context));
            // This row's date comes from the system clock, not from the timeStamp sent to the
            // server.
            cashManagementEntity.setDate(RcDateFormatter.getCurrentTimeStampFromSystem());
            cashManagementEntity.setCashTransAmount(txnAmount);

            switch (tabSectionNo) {
                case OPEN_BANK_TAB_NO:
                    cashManagementEntity.setCashManagementType("OPEN BANK");
                    // Only open bank records its time. Close-bank prefill and close receipts query
                    // cash rows using this value.
                    PreferenceManager.setOpenBankTime(context, timeStamp);
                    break;

                case CLOSE_BANK_TAB_NO:
                    cashManagementEntity.setCashManagementType("CLOSE BANK");
                    break;

                case MISC_CASH_TAB_NO:
                    //Updating cash pick up or cash payout
                    //Checking CASH IN
                    if (radioCashReceipt.isChecked()) {
                        cashManagementEntity.setCashManagementType("CASH IN");
                    } else {
                        cashManagementEntity.setCashManagementType("CASH OUT");
                    }
                    break;

                case TIP_PAYOUT_TAB_NO:
                    cashManagementEntity.setCashManagementType("TIP PAYOUT");
                    break;
            }

            // The insert runs through the controller's callback and only logs the new row id.
            ControllerCashManagement.getInstance().insert(cashManagementEntity, row -> Timber.i("Insert Row " + row));
        }

        /**
         * Errors are collected into one message. The amount check runs only when the cash option
         * check passed, so at most one line is shown.
         */
        private boolean isValid() {
            boolean isValid = true;
            String errMsg = "";

            if (tabSectionNumber == MISC_CASH_TAB_NO && !radioCashReceipt.isChecked() && !radioCashDisbursement.isChecked()) {
                isValid = false;
                errMsg = getString(R.string.please_select_cash_receipt_or_cash_disbursement_option) + "\n";
            }

            if (isValid && Util.isEmpty(Util.validateNull(inputTxnAmount.getText()))) {
                isValid = false;
                errMsg += getString(R.string.please_enter_transaction_amount) + "\n";
            }

            if (!Util.isEmpty(errMsg)) {
                DialogUtils.showErrMessage(context, errMsg);
            }
            return isValid;
        }

        private void clearInputFields() {
            // Resets the amount to zero with two decimals. This setText also passes through the
            // formatting watcher.
            inputTxnAmount.setText(CurrencyUtil.toTwoDecimals("0"));
            inputRemarks.setText("");
        }

        /**
         * Reformats the amount on each edit and moves the cursor to the end of the formatted text.
         */
        TextWatcher txnAmountChangeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setText fires this method again, so tempTxnAmount records the text just handled.
                // The cycle ends when a call sees text equal to it. Empty text is left as typed.
                if (!Util.isEmpty(s) && !tempTxnAmount.equalsIgnoreCase(s.toString())) {
                    tempTxnAmount = s.toString();
                    String formatted = CurrencyUtil.toFormattedDecimals(tempTxnAmount);
                    inputTxnAmount.setText(formatted);
                    setEditTextSelection(formatted.length(), 0, inputTxnAmount);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }
}
