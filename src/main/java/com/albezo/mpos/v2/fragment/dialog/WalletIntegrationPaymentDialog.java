/*
 * Shows a payment dialog where a cashier looks up a wallet member by typed or scanned code, picks
 * a wallet balance to pay the amount due, and can apply member benefits as transaction-level
 * discounts. A member lookup fills the wallet groups and member details, then starts a promotions
 * request whose discounts fill the benefits list. Paying with a balance or applying a benefit
 * writes into the shared TempTxnData and TempSaleItems state, then refreshes the host activity or
 * reports through the callback. In a split tender the dialog shows an amount captured when its
 * view is built, shifted by any discount applied here, and writes that amount back when paying.
 */
package com.albezo.mpos.v2.fragment.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.albezo.data.model.request.Promotion;
import com.albezo.data.model.request.WalletIntegrationPromotions;
import com.albezo.data.model.response.Register;
import com.albezo.data.model.response.walletIntegrationResponse.Customer;
import com.albezo.data.model.response.walletIntegrationResponse.Wallet;
import com.albezo.data.model.response.walletIntegrationResponse.WalletBalance;
import com.albezo.data.model.response.walletIntegrationResponse.WalletIntegrationResponse;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.AlbeZoApp;
import com.albezo.mpos.v2.activity.CartItemsActivity;
import com.albezo.mpos.v2.activity.HomeActivity;
import com.albezo.mpos.v2.activity.ScannerActivity;
import com.albezo.mpos.v2.activity.SplitTenderActivity;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.ControllerDataSync;
import com.albezo.webservice.db.controller.ControllerMerchant;
import com.albezo.webservice.db.controller.ControllerTxns;
import com.albezo.webservice.db.entity.CustomerEntity;
import com.albezo.webservice.db.entity.DiscountEntity;
import com.albezo.webservice.db.entity.MerchantEntity;
import com.albezo.webservice.db.entity.StoreEntity;
import com.albezo.webservice.enums.CartUpdateType;
import com.albezo.webservice.enums.DiscountType;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.enums.TransactionType;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.storage.ApiPreferences;
import com.albezo.webservice.transaction.WalletIntegrationTransactionProcess;
import com.albezo.webservice.transaction.temp.TempSaleItems;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.util.DataServicesUtil;
import com.albezo.webservice.util.RcApiResponseCodes;
import com.albezo.webservice.util.RcNumberFormatter;
import com.albezo.webservice.util.Util;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import timber.log.Timber;

/**
 * Fragment dialog that owns the lookup, benefit and payment flow; its list adapters are inner
 * classes so their clicks can reach the dialog's fields and methods directly.
 */
public class WalletIntegrationPaymentDialog extends BaseDialogFragment {
    private AppCompatEditText memberLookUpEt;
    /**
     * Last looked-up member code; the promotions request and the non-refund payment path both send
     * this value, so it must be set before either runs.
     */
    private String memberCode = "";
    private ImageView lookupSearchIv;
    private AppCompatTextView memberNameTv;
    private AppCompatButton appleVasBtn;
    private AppCompatTextView totalTv;
    private AppCompatImageView close;
    private ImageView scanIv;
    private RecyclerView paymentMethodsRcv;
    private MerchantEntity merchantEntity;
    private StoreEntity storeEntity;
    private WalletsGroupAdapter walletsGroupAdapter;
    private WalletsAdapter walletsAdapter;
    private RecyclerView memberBenefitsRcv;
    private AppCompatTextView memberBenefitsTitleTv;
    private ActivityResultLauncher<Intent> mLauncher;
    /**
     * Argument key read in onCreate to set the refund-split flag; the flag stays false when the
     * arguments lack this key.
     */
    private static final String IsFromRefundSplit = "IsFromRefundSplit";
    private boolean isFromRefundSplit = false;
    private BenefitsAdapter benefitAdapter;
    /**
     * Split-tender amount shown and paid by this dialog, taken from TempTxnData.txnAmountToPay
     * when the view is built; it stays 0 outside split mode, where getTotal ignores it.
     */
    private double amountToPayInSplit = 0;

    private AppCompatTextView memberDetailsTitleTv;
    /**
     * Host callback for payment results; must be set through setTransactionCallBack before the
     * exchange-refund path runs, since that path calls it without a null check.
     */
    private Callback<RcResponse> txnCallback;


    public static WalletIntegrationPaymentDialog newInstance(boolean isFromRefundSplit) {
        Bundle args = new Bundle();
        WalletIntegrationPaymentDialog fragment = new WalletIntegrationPaymentDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public static WalletIntegrationPaymentDialog newInstance() {
        Bundle args = new Bundle();
        WalletIntegrationPaymentDialog fragment = new WalletIntegrationPaymentDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets the dialog style, registers the scanner result handler and starts loading merchant and
     * store data in the background.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);

        if (getArguments() != null) {
            isFromRefundSplit = getArguments().getBoolean(IsFromRefundSplit, false);
        }
        ControllerMerchant controllerMerchant = ControllerMerchant.getInstance();
        ControllerDataSync controllerDataSync = ControllerDataSync.getInstance();
        // The result launcher is registered here because AndroidX requires
        // registerForActivityResult to be called before the fragment is started; a later call
        // throws.
        mLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only an OK result with data is used; a cancelled scan or missing intent leaves the
            // field and lookup untouched.
            if ((result != null ? result.getResultCode() : 0) == Activity.RESULT_OK) {
                Intent data = result != null ? result.getData() : null;
                // There are no request codes
                if (data != null) {
                    // The scanner returns the code under the "RESULT_KEY" extra; it is shown in
                    // the lookup field and looked up at once, as if typed and searched.
                    String scannedCode = data.getStringExtra("RESULT_KEY");

                    memberLookUpEt.setText(scannedCode);
                    getMemberLookUp(scannedCode);
                }
            }
        });

        // Merchant and store load chain: the store is fetched by the merchant's store id only
        // after the merchant arrives, and a null store leaves any earlier storeEntity in place.
        controllerMerchant.getMerchantData(merchantEntity -> {
            this.merchantEntity = merchantEntity;
            controllerDataSync.getStoreById(merchantEntity.getStoreId(), storeEntity -> {
                if (storeEntity != null) {
                    this.storeEntity = storeEntity;
                }
            });
        });
    }

    /**
     * Sizes the dialog window by orientation: 0.9 with wrap-content height in landscape,
     * match-parent in both directions otherwise.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (isLandscapeMode) {
            setDialogWindowSize(0.9, WindowManager.LayoutParams.WRAP_CONTENT);
        } else {
            setDialogWindowSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Inflates the layout, binds views, hides the member titles until a lookup succeeds, and
     * attaches empty adapters that lookup and promotion results later fill.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.venuetize_dialog_layout, container, false);

        Toolbar toolbar = rootView.findViewById(R.id.toolbar);

        close = rootView.findViewById(R.id.close);
        totalTv = rootView.findViewById(R.id.totalTv);
        memberLookUpEt = rootView.findViewById(R.id.memberLookUpEt);
        memberNameTv = rootView.findViewById(R.id.memberNameTv);
        scanIv = rootView.findViewById(R.id.scanIv);
        lookupSearchIv = rootView.findViewById(R.id.lookupSearchIv);
        paymentMethodsRcv = rootView.findViewById(R.id.paymentMethodsRcv);
        memberBenefitsRcv = rootView.findViewById(R.id.memberBenefitsRcv);
        memberBenefitsTitleTv = rootView.findViewById(R.id.memberBenefitsTitleTv);
        // The benefits and member-detail titles stay hidden until a lookup returns a customer or a
        // promotion list yields discounts.
        memberBenefitsTitleTv.setVisibility(View.GONE);
        memberDetailsTitleTv = rootView.findViewById(R.id.memberDetailsTitleTv);
        memberDetailsTitleTv.setVisibility(View.GONE);
        walletsGroupAdapter = new WalletsGroupAdapter();
        benefitAdapter = new BenefitsAdapter();

        toolbar.setTitle(getString(R.string.venuetize));
        close.setOnClickListener(v -> {
            dismissDialogFragment();
        });
        // Scanning opens ScannerActivity through the launcher registered in onCreate; the result
        // comes back to that handler, not to this listener.
        scanIv.setOnClickListener(v -> {
            Intent intent = new Intent(context, ScannerActivity.class);
            mLauncher.launch(intent);
        });

        // The split amount is captured when the view is built; in split mode getTotal() returns
        // this snapshot, moved by any discount applied here.
        if (TempTxnData.isSplitTxn) {
            amountToPayInSplit = TempTxnData.txnAmountToPay;
        }
        // setTotal runs after the split snapshot is taken so the first display already shows the
        // split amount.
        setTotal();

        paymentMethodsRcv.setLayoutManager(new LinearLayoutManager(context));
        paymentMethodsRcv.setAdapter(walletsGroupAdapter);

        memberBenefitsRcv.setLayoutManager(new LinearLayoutManager(context));
        memberBenefitsRcv.setAdapter(benefitAdapter);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Search is wired after the view exists; an empty field only shows an inline error and
        // sends no request.
        lookupSearchIv.setOnClickListener(v -> {
            if (Util.isEmptyString(memberLookUpEt.getText())) {
                memberLookUpEt.setError("Invalid");
            } else {
                getMemberLookUp(Util.validateNull(memberLookUpEt.getText()));

            }
        });
    }

    /**
     * Renders "Amount to Pay $<amount>" with the dollar part enlarged 1.3 times and black, e.g.
     * with amount text s the string is "Amount to Pay $" + s, and both spans run from index 14,
     * the dollar sign, to the end.
     */
    private void setTotal() {
        String amountInCurrency = RcNumberFormatter.toCurrency(getTotal());
        String price = "Amount to Pay $" + amountInCurrency;
        Spannable spannable = new SpannableString(price);
        // The only dollar sign in the string sits right after "Amount to Pay ", so indexOf always
        // finds index 14 here.
        int startIndexofPrice = price.indexOf("$" + amountInCurrency);
        spannable.setSpan(new RelativeSizeSpan(1.3f), startIndexofPrice, price.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.BLACK), startIndexofPrice, price.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        totalTv.setText(spannable);
    }

    /**
     * In a split tender this is the amount captured when the view was built, moved by any discount
     * applied here. Otherwise it is the live amount still to pay.
     */
    private double getTotal() {
        return TempTxnData.isSplitTxn ? amountToPayInSplit : TempTxnData.txnAmountToPay;
    }


    /**
     * Runs the wallet lookup for a member code, fills the wallet groups and member details on
     * success, and always starts the promotions request once the response arrives.
     */
    private void getMemberLookUp(final String code) {
        showProgressDialog(true);

        // Stored before the request so fetchPromotions and later payments use the same code as
        // this lookup.
        this.memberCode = code;

        ApiPreferences.getLoggedInEmp(context).getUsername();

        Long registerID = ApiPreferences.getRegisterId(context);

        // The lookup is keyed by a fixed provider string, the member code and the register id; the
        // two null arguments are passed as-is.
        dataServices.getWalletIntegrationCallback("venuetize",
                code,
                String.valueOf(registerID),
                null,
                null,
                responseResult -> {
                    // View and progress changes are posted to the activity's UI thread because
                    // Android views may only be touched there and the result callback's thread is
                    // not assumed.
                    activity.runOnUiThread(() -> showProgressDialog(false));

                    // Promotions are requested for every lookup response, whether it succeeded or
                    // not, and run in parallel with the UI updates below.
                    fetchPromotions();

                    activity.runOnUiThread(() -> {
                        Object responseValues = DataServicesUtil.getObjectInstance(responseResult);

                        if (responseValues != null) {
                            if (DataServicesUtil.isSuccessful(responseResult)) {
                                WalletIntegrationResponse response = (WalletIntegrationResponse) responseValues;
                                // A customer already attached to the transaction is kept; only
                                // when none exists is the wallet customer copied in.
                                if (TempTxnData.customer == null && response.getCustomer() != null) {
                                    TempTxnData.customer = attachCustomer(response.getCustomer());
                                }
                                Wallet wallet = response.getWallet();
                                if (wallet != null && wallet.getBalances() != null) {
                                    // Groups balances by type in first-seen order, e.g. types A,
                                    // B, A give groups A with two balances and B with one, in that
                                    // order.
                                    LinkedHashMap<String, List<WalletBalance>> walletMap = new LinkedHashMap<>();
                                    for (WalletBalance walletBalance : wallet.getBalances()) {
                                        List<WalletBalance> balances = walletMap.get(walletBalance.getType());
                                        if (balances == null) {
                                            balances = new ArrayList<>();
                                        }
                                        balances.add(walletBalance);

                                        walletMap.put(walletBalance.getType(), balances);
                                    }

                                    List<WalletGroup> walletGroups = new ArrayList<>();


                                    for (String txnType : walletMap.keySet()) {
                                        WalletGroup walletGroup = new WalletGroup();

                                        List<WalletBalance> balances = walletMap.get(txnType);
                                        walletGroup.memberWallets = balances;
                                        walletGroup.title = txnType;

                                        walletGroups.add(walletGroup);
                                    }

                                    // A non-null but empty balance list yields no groups and shows
                                    // the insufficient-balance message; a null wallet or balance
                                    // list shows nothing.
                                    if (walletGroups.size() > 0) {
                                        walletsGroupAdapter.addItems(walletGroups);
                                    } else {
                                        DialogUtils.showErrMessage(context, getString(R.string.insufficient_balance));
                                    }
                                }

                                // Member details show the customer number and first name whenever
                                // the response carries a customer, even if one was already
                                // attached earlier.
                                if(response.getCustomer()!=null){
                                    // setting customer details
                                    memberDetailsTitleTv.setVisibility(View.VISIBLE);
                                    memberNameTv.setText(MessageFormat.format("Member ID         : {0}\nMember Name  : {1}", String.valueOf(response.getCustomer().getCustomerNumber()), response.getCustomer().getFirstName()));
                                }
                            } else {
                                // On a failed response the response object is taken as the error
                                // text to show.
                                DialogUtils.showErrMessage(context, (String) responseValues);
                            }
                        } else {
                            showProgressDialog(false);
                            DialogUtils.showErrMessage(context, (String) responseValues);
                        }
                    });

                    return null;
                });
    }

    /**
     * Requests the member's promotions for this register and, when allowed, loads local discounts
     * whose descriptions match and lists them as benefits.
     */
    private void fetchPromotions() {
        showProgressDialog(true);

        WalletIntegrationPromotions promotions = new WalletIntegrationPromotions();
        Register register = new Register();
        // The register id is narrowed to int for the request model; values above the int range
        // would wrap.
        register.setRegisterID((int) ApiPreferences.getRegisterId(context));
        promotions.setRegister(register);

        dataServices.postWalletIntegrationPromotionsCallback("venuetize",
                memberCode,
                promotions,
                responseResult -> {

                    activity.runOnUiThread(() -> showProgressDialog(false));

                    // A null response object ends the callback after hiding progress, with no
                    // message shown.
                    Object objectInstance = DataServicesUtil.getObjectInstance(responseResult);
                    if (objectInstance != null) {
                        activity.runOnUiThread(() -> {
                            if (DataServicesUtil.isSuccessful(responseResult)) {
                                WalletIntegrationPromotions rsPromotions = (WalletIntegrationPromotions) objectInstance;
                                if (rsPromotions.getPromotions() != null) {
                                    // An empty promotion list shows the not-applicable message; a
                                    // null list shows nothing.
                                    if (rsPromotions.getPromotions().size() > 0) {
                                        List<String> discountDescList = new ArrayList<>();
                                        for (Promotion promotion : rsPromotions.getPromotions()) {
                                            // Promotions without a discount are skipped, so the
                                            // description list can be shorter than the promotion
                                            // list.
                                            if (promotion != null && promotion.getDiscount() != null) {
                                                discountDescList.add(promotion.getDiscount().getDescription());
                                            }
                                        }

                                        // Benefits are only loaded when the transaction total
                                        // equals the total due; otherwise the descriptions are
                                        // gathered but never used.
                                        if (TempTxnData.txnTotal == TempTxnData.txnTotalDue) {
                                            ControllerDataSync controllerDataSync = ControllerDataSync.getInstance();
                                            // Local discounts are matched by description, so a
                                            // promotion whose description has no local discount
                                            // does not appear in the list.
                                            controllerDataSync.getDiscountsByDesc(discountDescList, discounts -> {
                                                if (discounts != null && discounts.size() > 0) {
                                                    // The discount query result is posted back to the UI
                                                    // thread before the title and list are shown.
                                                    activity.runOnUiThread(() -> {
                                                        memberBenefitsTitleTv.setVisibility(View.VISIBLE);
                                                        benefitAdapter.addItems(discounts);
                                                    });
                                                }
                                            });
                                        }
                                    } else {
                                        DialogUtils.showErrMessage(context, getString(R.string.discouns_not_applicable));
                                    }
                                }
                            }
                        });
                    }
                    return null;
                });
    }

    /**
     * Copies email, names and customer number from the wallet response into a new CustomerEntity;
     * no other fields are set.
     */
    private CustomerEntity attachCustomer(Customer wallRsCustomer) {
        CustomerEntity customer = new CustomerEntity();
        customer.setEmail(wallRsCustomer.getEmail());
        customer.setFirstName(wallRsCustomer.getFirstName());
        customer.setLastName(wallRsCustomer.getLastName());
        customer.setCustomerNumber(wallRsCustomer.getCustomerNumber());

        return customer;
    }

    /**
     * One wallet type with all its balances; the title holds the type, but the group header shows
     * the first balance's amount instead.
     */
    private static class WalletGroup {
        List<WalletBalance> memberWallets;
        String title;
    }

    /**
     * Outer list with one row per wallet type; each row hosts its own nested list of balances with
     * pay buttons.
     */
    private class WalletsGroupAdapter extends RecyclerView.Adapter<WalletsGroupAdapter.ViewHolder> {

        private List<WalletGroup> walletGroups = new ArrayList<>();

        @NonNull
        @Override
        public WalletsGroupAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_ski_data_pay_mode_group, parent, false);
            return new WalletsGroupAdapter.ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull WalletsGroupAdapter.ViewHolder holder, int position) {
            holder.setData(walletGroups.get(position));
        }

        @Override
        public int getItemCount() {
            return walletGroups.size();
        }

        /**
         * Replaces the whole list with the given one and redraws every row, so a new lookup fully
         * replaces earlier groups.
         */
        public void addItems(List<WalletGroup> walletGroups) {
            this.walletGroups = walletGroups;
            notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            private final AppCompatTextView groupTitleTv;
            private final RecyclerView paymentMethodsRcv;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                this.groupTitleTv = itemView.findViewById(R.id.groupTitleTv);
                this.paymentMethodsRcv = itemView.findViewById(R.id.paymentMethodsRcv);
            }

            public void setData(WalletGroup walletBalances) {
                // The header uses the first balance's available amount, e.g. 25.0 shows as
                // "Balance ($<formatted 25.0>)"; a group always has at least one balance because
                // groups are built only from seen balances.
                groupTitleTv.setText("Balance (" + MessageFormat.format("${0}", RcNumberFormatter.toNormalFormattedDecimal(walletBalances.memberWallets.get(0).getAvailableBalance().doubleValue())) + ")");
                // A fresh nested adapter is made on each bind, so a recycled row never keeps
                // balances from its previous group.
                WalletsAdapter walletsAdapter = new WalletsAdapter();
                walletsAdapter.addItems(walletBalances.memberWallets);
                paymentMethodsRcv.setLayoutManager(new LinearLayoutManager(context));
                paymentMethodsRcv.setAdapter(walletsAdapter);
            }

            @Override
            public void onClick(View v) {
                WalletGroup walletBalance = walletGroups.get(getAdapterPosition());
            }
        }
    }

    /**
     * Nested list of one group's balances; each row is a pay button that starts payment with that
     * balance.
     */
    private class WalletsAdapter extends RecyclerView.Adapter<WalletsAdapter.ViewHolder> {

        private List<WalletBalance> memberWallets = new ArrayList<>();

        @NonNull
        @Override
        public WalletsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_ski_data_pay_mode_item, parent, false);
            return new WalletsAdapter.ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull WalletsAdapter.ViewHolder holder, int position) {
            holder.setData(memberWallets.get(position));
        }

        @Override
        public int getItemCount() {
            return memberWallets.size();
        }

        /**
         * Replaces the balances with the given list and redraws all rows.
         */
        public void addItems(List<WalletBalance> memberWallets) {
            this.memberWallets = memberWallets;
            notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            private final AppCompatTextView titleTv;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                this.titleTv = itemView.findViewById(R.id.titleTv);
                this.titleTv.setOnClickListener(ViewHolder.this);
            }

            /**
             * Every row reads "PAY" whatever the balance; the balance only matters when the row is
             * clicked.
             */
            public void setData(WalletBalance walletBalance) {
                titleTv.setText("PAY");
            }

            /**
             * Uses the row's current adapter position to pick the balance, so the click pays with
             * the balance now shown in that row.
             */
            @Override
            public void onClick(View v) {
                WalletBalance walletBalance = memberWallets.get(getAdapterPosition());
                payUsingFortressWallet(walletBalance);

            }
        }
    }

    /**
     * Host hook for payment results; successful payments and split-tender refreshes are reported
     * through it.
     */
    public void setTransactionCallBack(Callback<RcResponse> txnCallback) {
        this.txnCallback = txnCallback;
    }

    /**
     * Pays the amount shown with the chosen wallet balance, taking a separate refund route for
     * exchanges that owe money back, and reports the outcome through txnCallback.
     */
    private void payUsingFortressWallet(WalletBalance walletBalance) {
        // Both shared amounts are set to the displayed total first, so in split mode the snapshot
        // becomes the amount that the payment step reads.
        TempTxnData.tenderedAmount = getTotal();
        TempTxnData.txnAmountToPay = getTotal();
        TempTxnData.payMode = PaymentMode.VENUETIZE;

        showProgressDialog(true);

        // An exchange transaction is sent as EXCHANGE, anything else as SALE.
        TransactionType txnType = TransactionType.SALE;
        if (TempTxnData.isExchangeTxn) {
            txnType = TransactionType.EXCHANGE;
        }
        // The refund route runs only for an exchange with a negative amount to pay and a return
        // mode other than 3; all other cases fall through to the normal payment below.
        if (TempTxnData.isExchangeTxn) {
            if (TempTxnData.txnAmountToPay < 0) {
                if (TempTxnData.returnTxnMode != 3) {
                    // check for parent transaction
                    ControllerTxns controllerTxns = ControllerTxns.getInstance();
                    // Looks up the referenced original transaction's split-tender record for this
                    // pay mode to get its card and reference numbers.
                    controllerTxns.getTxnSplitTenderByPayMode(TempTxnData.returnRefTxnNumber, PaymentMode.VENUETIZE.getCode(), entity -> {
                        // Without an original record for this pay mode the refund cannot be
                        // referenced, so it fails with a payment error and a message.
                        if (entity == null) {
                            activity.runOnUiThread(() -> showProgressDialog(false));
                            txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "Venuetize reference number for this transaction is missing");
                        } else {
                            // The refund is run against the original card and reference numbers
                            // rather than the current member code or balance type.
                            new WalletIntegrationTransactionProcess(activity,
                                    TransactionType.EXCHANGE,
                                    PaymentMode.VENUETIZE,
                                    entity.getCardNumber(),
                                    entity.getReferenceNumber(),
                                    AlbeZoApp.getDataServices(),
                                    new Callback<RcResponse>() {
                                        @Override
                                        public void onSuccess(RcResponse response) {
                                            showProgressDialog(false);
                                            dismissDialogFragment();
                                            txnCallback.onSuccess(response);
                                        }

                                        @Override
                                        public void onFailure(int errorCode, String errorMessage) {
                                            showProgressDialog(false);
                                            txnCallback.onFailure(errorCode, errorMessage);
                                        }
                                    });
                        }
                    });
                    // Returns so the normal payment below does not also run; the refund's outcome
                    // comes only from the async callbacks above.
                    return;
                }
            }
        }

        // The normal payment uses the selected balance's type and the looked-up member code; on
        // success the dialog closes before the host is told, and on failure it stays open and
        // shows the error.
        WalletIntegrationTransactionProcess transactionProcess = new WalletIntegrationTransactionProcess(context, walletBalance.getType(), txnType, PaymentMode.VENUETIZE, memberCode, dataServices, new Callback<RcResponse>() {
            @Override
            public void onSuccess(RcResponse response) {
                showProgressDialog(false);
                dismissDialogFragment();

                if (txnCallback != null) {
                    txnCallback.onSuccess(response);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                showProgressDialog(false);
                DialogUtils.showErrMessage(context, errorMessage);
            }
        });
    }

    /**
     * Tells the host activity to refresh its totals after a discount: HomeActivity and
     * CartItemsActivity recompute the cart, while SplitTenderActivity is told through txnCallback.
     */
    private void reSetTenderPaymentDetails() {
        if (activity instanceof HomeActivity) {
            ((HomeActivity) activity).updateCartItemDetails(false);
        } else if (activity instanceof CartItemsActivity) {
            ((CartItemsActivity) activity).cartFragment.setCartTotals();
        } else if (activity instanceof SplitTenderActivity) {
            // In split tender the refresh is signalled as a success response with code 0 and the
            // text "Success".
            if (txnCallback != null) {
                txnCallback.onSuccess(new RcResponse(0, "Success"));
            }
        }
    }

    /**
     * Each close of the dialog, paid or not, clears the shared split flag so a later dialog starts
     * without it.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        TempTxnData.checkIsFromSplitForVenuetize = false;
    }

    /**
     * Checks a discount rate against its type, e.g. a 120 percent rate or a 15 amount against 10
     * to pay fails with a message, while types other than percentage and amount always pass.
     */
    private boolean isValidDiscount(DiscountEntity discountEntity, double enteredDiscountAmt) {
        if (discountEntity.getDiscountType() == DiscountType.PERCENTAGE.getId()) {
            if (enteredDiscountAmt > 100) {

                DialogUtils.showErrMessage(context, getString(R.string.promotion_amount_should_not_be_greater_than_txn_amount));
                return false;
            }
        } else if (discountEntity.getDiscountType() == DiscountType.AMOUNT.getId()) {
            // An amount discount is compared to the live amount to pay, not to the split snapshot
            // shown in this dialog.
            if (enteredDiscountAmt > TempTxnData.txnAmountToPay) {
                DialogUtils.showErrMessage(context, getString(R.string.promotion_amount_should_not_be_greater_than_txn_amount));
                return false;
            }
        }
        return true;
    }

    /**
     * Lists member benefits as discounts with an apply button, tracking which one was applied
     * last.
     */
    private class BenefitsAdapter extends RecyclerView.Adapter<BenefitsAdapter.ViewHolder> {
        private List<DiscountEntity> discountEntityList = new ArrayList<>();
        /**
         * The discount applied last; its row hides the apply button, so it cannot be applied twice
         * from this list.
         */
        private DiscountEntity selectedDiscount;

        @NonNull
        @Override
        public BenefitsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_member_benefit_item, parent, false);
            return new BenefitsAdapter.ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull BenefitsAdapter.ViewHolder holder, int position) {
            holder.setData(discountEntityList.get(position));
        }

        @Override
        public int getItemCount() {
            return discountEntityList.size();
        }

        public void addItems(List<DiscountEntity> data) {
            this.discountEntityList = data;
            notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private final TextView valueTv;
            private final TextView titleTv;
            private final TextView slTv;
            private final Button applyBtn;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                valueTv = itemView.findViewById(R.id.valueTv);
                titleTv = itemView.findViewById(R.id.titleTv);
                slTv = itemView.findViewById(R.id.slTv);
                applyBtn = itemView.findViewById(R.id.applyBtn);
                applyBtn.setOnClickListener(ViewHolder.this);
            }

            /**
             * Fills a benefit row: description, a 1-based serial number, the rate as a percent or
             * dollar value, and the apply button hidden for the applied discount.
             */
            public void setData(DiscountEntity entity) {
                Timber.d("DiscountEntity %s ", new Gson().toJson(entity));
                titleTv.setText(entity.getDescription());
                // The serial number is the adapter position plus one, e.g. the first row shows 1.
                slTv.setText(String.valueOf(getAdapterPosition() + 1));
                if (entity.getDiscountType() == DiscountType.PERCENTAGE.getId()) {
                    valueTv.setText(MessageFormat.format("{0}%", entity.getRate()));
                } else if (entity.getDiscountType() == DiscountType.AMOUNT.getId()) {
                    valueTv.setText(MessageFormat.format("${0}", entity.getRate()));
                }

                // Uses equals to match the applied discount, so the button hides for an equal
                // entity even if it is a different instance.
                if (selectedDiscount != null && selectedDiscount.equals(entity)) {
                    applyBtn.setVisibility(View.GONE);
                } else {
                    applyBtn.setVisibility(View.VISIBLE);
                }
            }

            /**
             * Applies the clicked benefit as a transaction-level discount when its rate is valid,
             * recalculates the cart and refreshes both the host and the shown total.
             */
            @Override
            public void onClick(View v) {
                DiscountEntity discount = discountEntityList.get(getAdapterPosition());
                // The rate itself is the checked amount, so for an amount discount the rate must
                // not exceed the amount to pay.
                if (isValidDiscount(discount, discount.getRate())) {
                    // The total before the discount is kept so the split snapshot can later move
                    // by exactly the change, e.g. 100 becoming 90 moves it by -10.
                    double txnTotalBefore = TempTxnData.txnTotal;
                    TempTxnData.isTxnLevelDiscount = true;
                    TempTxnData.txnLevelDiscountId = discount.getDiscountID();
                    TempTxnData.txnLevelDiscountRate = discount.getRate();
                    TempTxnData.appliedDiscount = discount;

                    // A full cart update is requested so the recalculation applies the new
                    // transaction-level discount to every item.
                    TempSaleItems.cartUpdateType = CartUpdateType.FULL_UPDATE;

                    selectedDiscount = discount;

                    // Recalculates the shared sale items and totals with the discount fields set
                    // just above; those fields must be in place before this call.
                    TempSaleItems.reUpdateTempSaleItems(false);

                    // Redraws every row so the apply button hides on the new choice and reappears
                    // on any earlier one.
                    notifyDataSetChanged();

                    // The host is refreshed after the recalculation so it reads the new totals.
                    reSetTenderPaymentDetails();

                    // The total is redrawn after a short delay, so it can show the amount
                    // recalculated by the cart update above. In split mode the snapshot taken when
                    // the view was built moves by what the discount changed the total.
                    new Handler().postDelayed(() -> {
                        // Moves the split amount by the total's change, e.g. a snapshot of 40 with
                        // the total going from 100 to 90 becomes 30; outside split mode this value
                        // is unused and setTotal shows the live amount.
                        amountToPayInSplit += TempTxnData.txnTotal - txnTotalBefore;
                        setTotal();
                    }, 300);
                }
            }
        }
    }
}
