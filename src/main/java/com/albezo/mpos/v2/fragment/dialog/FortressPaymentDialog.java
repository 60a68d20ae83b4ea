/*
 * Runs the Fortress wallet tender inside a dialog: the operator types or scans a member code,
 * picks a lookup type, and the lookup loads the member's wallet balances and available promotions
 * into two lists. Balances are grouped by wallet type in a nested list, and tapping a positive
 * balance starts a payment through FortressTransactionProcess. Amounts, customer and pay mode are
 * read from and written to the static TempTxnData, which the hosting screen shares. The merchant
 * and store are loaded in onCreate and later used to build the promotions request. Every payment
 * outcome goes to the callback set through setTransactionCallBack.
 */
package com.albezo.mpos.v2.fragment.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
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
import com.albezo.data.model.request.WalletTransaction;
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
import com.albezo.repository.ResponseResult;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.ControllerDataSync;
import com.albezo.webservice.db.controller.ControllerMerchant;
import com.albezo.webservice.db.controller.ControllerTxns;
import com.albezo.webservice.db.entity.CustomerEntity;
import com.albezo.webservice.db.entity.MerchantEntity;
import com.albezo.webservice.db.entity.PosConfigurationEntity;
import com.albezo.webservice.db.entity.StoreEntity;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.enums.TransactionType;
import com.albezo.webservice.model.object.FortressWalletType;
import com.albezo.webservice.model.response.MemberDiscount;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.storage.ApiPreferences;
import com.albezo.webservice.transaction.FortressTransactionProcess;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.util.CurrencyUtil;
import com.albezo.webservice.util.DataServicesUtil;
import com.albezo.webservice.util.RcApiResponseCodes;
import com.albezo.webservice.util.RcNumberFormatter;
import com.albezo.webservice.util.Util;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Dialog fragment whose state lives partly in its fields (member code, lookup type, merchant and
 * store) and partly in TempTxnData, which payUsingFortressWallet may change before a payment
 * starts.
 */
public class FortressPaymentDialog extends BaseDialogFragment {

    private AppCompatTextView totalTv;
    private WalletsGroupAdapter walletsGroupAdapter;
    private BenefitsAdapter benefitAdapter;
    private RecyclerView paymentMethodsRcv;
    private RecyclerView memberBenefitsRcv;
    private AppCompatTextView memberBenefitsTitleTv;
    private AppCompatTextView memberNameTv;
    private ActivityResultLauncher<Intent> mLauncher;
    private AppCompatButton appleVasBtn;
    private AppCompatImageView close;

    private AppCompatEditText memberLookUpEt;
    private ImageView scanIv;
    private ImageView lookupSearchIv;

    /**
     * Receives the final payment result and the missing-reference failure; every use checks it for
     * null, so the dialog still works without one but nobody is told the outcome.
     */
    private Callback<RcResponse> txnCallback;

    private boolean isDiscountApplied;

    /**
     * Holds the code of the last lookup, not the text currently in the field, so promotions and
     * payments use the member that was actually looked up.
     */
    private String memberCode = "";


    /**
     * Filled asynchronously in onCreate; fetchPromotions reads the register name from it and
     * passes it with storeEntity to the wallet transaction builder.
     */
    private MerchantEntity merchantEntity;
    private StoreEntity storeEntity;


    /**
     * Factory that attaches an empty argument bundle; the dialog takes all of its input from
     * TempTxnData and its own fields.
     */
    public static FortressPaymentDialog newInstance() {
        Bundle args = new Bundle();
        FortressPaymentDialog fragment = new FortressPaymentDialog();
        fragment.setArguments(args);
        return fragment;
    }

    private RadioGroup typeRadioGroup;

    /**
     * Lookup type code sent with the member lookup, the promotions query and new payments; it
     * starts as "3", the same value the ticket barcode radio button sets, and the card serial
     * button sets "1".
     */
    private String selectedFortressLookupType = "3";

    public FortressPaymentDialog() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);

        ControllerMerchant controllerMerchant = ControllerMerchant.getInstance();
        ControllerDataSync controllerDataSync = ControllerDataSync.getInstance();

        // The scanner result is handled here: on RESULT_OK with data, the RESULT_KEY extra is
        // copied into the lookup field and a lookup runs at once, so scanning needs no extra tap
        // on search. The launcher is registered while the fragment is being created, which the
        // Activity Result API requires before it can be launched.
        mLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            int resultCode = result.getResultCode();
            Intent data = result.getData();
            if (resultCode == Activity.RESULT_OK && data != null) {
                String memberCode = data.getStringExtra("RESULT_KEY");
                memberLookUpEt.setText(memberCode);
                getMemberLookUp(memberCode);
            }
        });


        // The store lookup is nested so it can use the merchant's store id, and storeEntity stays
        // unchanged when no store is found for that id.
        controllerMerchant.getMerchantData(merchantEntity -> {
            this.merchantEntity = merchantEntity;
            controllerDataSync.getStoreById(merchantEntity.getStoreId(), storeEntity -> {
                if (storeEntity != null) {
                    this.storeEntity = storeEntity;
                }
            });
        });
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // In landscape the dialog gets 0.90 with wrap-content height; in every other orientation
        // it fills the whole window.
        if (isLandscapeMode) {
            setDialogWindowSize(0.90, WindowManager.LayoutParams.WRAP_CONTENT);
        } else {
            setDialogWindowSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binds the views and creates both adapters here, so setTotal and the list setup below
        // find their views ready before the lookup callbacks fill the lists.
        View view = inflater.inflate(R.layout.fortres_dialog_layout, container, false);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        close = view.findViewById(R.id.close);
        totalTv = view.findViewById(R.id.totalTv);
        memberLookUpEt = view.findViewById(R.id.memberLookUpEt);
        memberNameTv = view.findViewById(R.id.memberNameTv);
        scanIv = view.findViewById(R.id.scanIv);
        lookupSearchIv = view.findViewById(R.id.lookupSearchIv);
        paymentMethodsRcv = view.findViewById(R.id.paymentMethodsRcv);
        memberBenefitsRcv = view.findViewById(R.id.memberBenefitsRcv);
        memberBenefitsTitleTv = view.findViewById(R.id.memberBenefitsTitleTv);
        walletsGroupAdapter = new WalletsGroupAdapter();
        benefitAdapter = new BenefitsAdapter();

        typeRadioGroup = view.findViewById(R.id.typeRadioGroup);
        // Only the two known radio ids change the lookup type; any other id leaves the previous
        // value in place, and the chosen value applies only to lookups and payments that start
        // after the change.
        typeRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rdCardSerial:
                    selectedFortressLookupType = "1";
                    break;
                case R.id.rdTicketBarcode:
                    selectedFortressLookupType = "3";
                default:break;
            }
            Timber.d("selectedFortressLookupType %s", selectedFortressLookupType);

        });


        toolbar.setTitle(getString(R.string.fortress));

        // Closing only dismisses the dialog; no payment has started at this point and TempTxnData
        // is left as it is, apart from the flag cleared in onDismiss.
        close.setOnClickListener(v -> {
            Timber.i("The last clicked " + PaymentMode.LAVA + " tender is cancelled");
            dismissDialogFragment();
        });

        // Opens the scanner through the launcher registered in onCreate, whose result handler
        // fills the field and runs the lookup.
        scanIv.setOnClickListener(v -> {
            Intent intent = new Intent(context, ScannerActivity.class);
            mLauncher.launch(intent);
        });

        // Called after totalTv is bound above, because setTotal writes into it.
        setTotal();

        paymentMethodsRcv.setLayoutManager(new LinearLayoutManager(context));
        paymentMethodsRcv.setAdapter(walletsGroupAdapter);

        memberBenefitsRcv.setLayoutManager(new LinearLayoutManager(context));
        memberBenefitsRcv.setAdapter(benefitAdapter);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // An empty field only shows an error on the input and sends no request; otherwise the
        // field text starts a lookup with the lookup type currently selected.
        lookupSearchIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isEmptyString(memberLookUpEt.getText())) {
                    memberLookUpEt.setError("Invalid");
                } else {
                    getMemberLookUp(Util.validateNull(memberLookUpEt.getText()));
                }
            }
        });

    }

    /**
     * Shows the amount still due from TempTxnData.txnAmountToPay, with the dollar amount set
     * larger and in black.
     */
    private void setTotal() {
        String grandTotal = RcNumberFormatter.toCurrency(TempTxnData.txnAmountToPay);
        String totalWithText = "Amount to Pay $" + grandTotal;

        Spannable spannable = new SpannableString(totalWithText);
        // The span starts at the dollar sign and runs to the end. "Amount to Pay " is 14
        // characters, so the dollar sign sits at index 14 and the span covers the dollar sign and
        // the formatted amount.
        spannable.setSpan(new RelativeSizeSpan(1.3f), totalWithText.indexOf("$" + grandTotal), totalWithText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.BLACK), totalWithText.indexOf("$" + grandTotal), totalWithText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        totalTv.setText(spannable);

    }

    /**
     * Looks up a member's Fortress wallets with the register id and the logged-in employee's
     * username, then shows the customer, the wallet groups and, through fetchPromotions, the
     * promotions. It shows the progress dialog first, and every branch of the response hides it
     * again.
     */
    private void getMemberLookUp(String memberCode) {

        showProgressDialog(true);

        // Stored before the request so that fetchPromotions and payUsingFortressWallet send this
        // same code later.
        this.memberCode = memberCode;

        String employeeName = ApiPreferences.getLoggedInEmp(context).getUsername();
        String registerId = String.valueOf(ApiPreferences.getRegisterId(context));

        dataServices.getWalletIntegrationCallback("fortress"
                , memberCode
                , registerId
                , selectedFortressLookupType
                , employeeName
                , responseResult -> {

                    // Runs before the UI update, on the callback's thread, and whether or not the
                    // lookup succeeded, so a promotions query goes out after every lookup
                    // response.
                    fetchPromotions();

                    activity.runOnUiThread(() -> {
                        Object object = DataServicesUtil.getObjectInstance(responseResult);
                        if (object != null) {

                            // On success the response is a WalletIntegrationResponse; on failure,
                            // or when no object comes back, the object is passed to the error
                            // dialog as a message string.
                            if (DataServicesUtil.isSuccessful(responseResult)) {
                                // success

                                WalletIntegrationResponse result = (WalletIntegrationResponse) object;

                                // Set customer if not exist
                                if (TempTxnData.customer == null && result.getCustomer() != null) {
                                    // Only fills TempTxnData.customer when the transaction has no
                                    // customer yet, so a customer already set on the transaction
                                    // is never replaced by the member lookup.
                                    TempTxnData.customer = attachCustomer(result.getCustomer());
                                }

                                // Set wallets if available
                                Wallet wallet = result.getWallet();
                                if (wallet != null && wallet.getBalances() != null) {

                                    // Groups balances by type and keeps the order in which each
                                    // type first appears. For example, balances of types A, B, A
                                    // give two groups: A with two balances and B with one.
                                    Map<String, List<WalletBalance>> walletMap = new LinkedHashMap<>();

                                    for (WalletBalance balance : wallet.getBalances()) {
                                        List<WalletBalance> wallets = walletMap.get(balance.getType());

                                        if (wallets == null) {
                                            wallets = new ArrayList<>();
                                        }

                                        wallets.add(balance);
                                        walletMap.put(balance.getType(), wallets);
                                    }

                                    List<WalletGroup> walletGroups = new ArrayList<>();

                                    for (String key : walletMap.keySet()) {
                                        WalletGroup group = new WalletGroup();
                                        group.memberWallets = walletMap.get(key);
                                        group.title = key;
                                        walletGroups.add(group);
                                    }


                                    // A wallet that comes back with an empty balance list gives no
                                    // groups, and the operator sees the insufficient balance
                                    // message instead of an empty list.
                                    if (walletGroups.size() > 0) {
                                        walletsGroupAdapter.addItems(walletGroups);
                                    } else {
                                        DialogUtils.showErrMessage(context, getString(R.string.insufficient_balance));
                                    }
                                }


                                if (result.getCustomer() != null) {
                                    // The member line shows the customer number and first name; it
                                    // is written whenever the response has a customer, even when
                                    // TempTxnData already had one.
                                    memberNameTv.setText(MessageFormat.format("Member ID         : {0}\nMember Name  : {1}", String.valueOf(result.getCustomer().getCustomerNumber()), result.getCustomer().getFirstName()));
                                }
                                showProgressDialog(false);

                            } else {
                                showProgressDialog(false);
                                // Here the failure payload is shown as the error text, so on this
                                // path DataServicesUtil is expected to return the message string.
                                DialogUtils.showErrMessage(context, (String) object);
                            }
                        } else {
                            showProgressDialog(false);
                            DialogUtils.showErrMessage(context, (String) object);
                        }


                    });

                    return null;
                }
        );
    }

    /**
     * Builds a QUERY promotions request for the current member and amount due, with the register
     * id and name, the selected lookup type and a wallet transaction built from the merchant and
     * store. Matching promotions fill the benefits list. It reads merchantEntity, so the merchant
     * load in onCreate has to finish before the first lookup response arrives.
     */
    private void fetchPromotions() {
        WalletIntegrationPromotions walletIntegrationPromotions = new WalletIntegrationPromotions();

        Register register = new Register();
        register.setRegisterID((int) ApiPreferences.getRegisterId(context));
        walletIntegrationPromotions.setRegister(register);
        register.setName(merchantEntity.getRegisterName());

        walletIntegrationPromotions.setLookupType(selectedFortressLookupType);
        walletIntegrationPromotions.setType("QUERY");
        // Sends the amount still due as text, the same value setTotal shows, so after a partial
        // payment it reflects the reduced amount.
        walletIntegrationPromotions.setAmount(String.valueOf(TempTxnData.txnAmountToPay));

        WalletTransaction walletTransaction = new WalletTransaction();
        walletTransaction.setId(TempTxnData.txnNumber);

        String TXN_TYPE;

        // A transaction with no return reference is queried as SALE; any non-empty return
        // reference number makes it REFUND.
        if (Util.isEmptyString(TempTxnData.returnRefTxnNumber)) {
            TXN_TYPE = "SALE";
            walletTransaction.setType(TXN_TYPE);
        } else {
            TXN_TYPE = "REFUND";
            walletTransaction.setType(TXN_TYPE);
        }


        FortressTransactionProcess fortressTransactionProcess = new FortressTransactionProcess(context);
        Timber.d("Permission object %s", new Gson().toJson(fortressTransactionProcess.getWalletTransaction(
                context, merchantEntity, storeEntity, TXN_TYPE)));


        // The wallet transaction is built from the merchant, store and SALE/REFUND type above; the
        // same builder output is also logged just before this as JSON.
        walletIntegrationPromotions.setTransaction(fortressTransactionProcess.getWalletTransaction(
                context, merchantEntity, storeEntity, TXN_TYPE));


        // Available discounts
        dataServices.postWalletIntegrationPromotionsCallback("fortress",
                memberCode,
                walletIntegrationPromotions,
                responseResult -> {
                    // The progress dialog is hidden only inside this non-null branch, which runs
                    // on the UI thread because it updates the benefits list.
                    Object object = DataServicesUtil.getObjectInstance(responseResult);
                    if (object != null) {
                        activity.runOnUiThread(() -> {
                            showProgressDialog(false);

                            if (DataServicesUtil.isSuccessful(responseResult)) {
                                // success

                                WalletIntegrationPromotions result = (WalletIntegrationPromotions) object;


                                // Show promotions if available
                                if (result.getPromotions().size() > 0) {
                                    // Replaces the benefits list with the returned promotions; an
                                    // empty list shows the insufficient balance message instead.
                                    benefitAdapter.addItems(result.getPromotions());
                                } else {
                                    DialogUtils.showErrMessage(context, getString(R.string.insufficient_balance));
                                }

                            }
                        });
                    }

                    return null;
                });


    }

    /**
     * One row of the wallet list: the balance type from the response as title, plus every balance
     * of that type in response order.
     */
    private static class WalletGroup {
        List<WalletBalance> memberWallets;
        String title;
    }


    /**
     * Copies only email, first and last name and customer number from the lookup response into a
     * new CustomerEntity for TempTxnData.
     */
    private CustomerEntity attachCustomer(Customer customer) {
        CustomerEntity customerEntity = new CustomerEntity();
        customerEntity.setEmail(customer.getEmail());
        customerEntity.setFirstName(customer.getFirstName());
        customerEntity.setLastName(customer.getLastName());
        customerEntity.setCustomerNumber(customer.getCustomerNumber());

        return customerEntity;
    }


    /**
     * Outer list adapter; each row shows one wallet type and hosts its own nested list of
     * balances.
     */
    private class WalletsGroupAdapter extends RecyclerView.Adapter<WalletsGroupAdapter.ViewHolder> {

        private List<WalletGroup> walletGroups = new ArrayList<>();

        @NonNull
        @Override
        public WalletsGroupAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ski_data_pay_mode_group, parent, false);
            return new ViewHolder(v);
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
         * Replaces the whole list with the given one and redraws every row; it does not merge with
         * earlier lookups.
         */
        public void addItems(List<WalletGroup> walletGroups) {
            this.walletGroups = walletGroups;
            notifyDataSetChanged();
        }


        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            private final AppCompatTextView groupTitleTv;
            private final RecyclerView paymentMethodsRcv;

            public ViewHolder(View itemView) {
                super(itemView);
                groupTitleTv = itemView.findViewById(R.id.groupTitleTv);
                paymentMethodsRcv = itemView.findViewById(R.id.paymentMethodsRcv);
            }

            @SuppressLint("SetTextI18n")
            public void setData(WalletGroup data) {

                // The title is the raw balance type passed through FortressWalletType for display,
                // and each bind builds a fresh WalletsAdapter for that group's balances.
                groupTitleTv.setText(FortressWalletType.getFortressType(data.title));

                WalletsAdapter walletsAdapter = new WalletsAdapter();
                walletsAdapter.addItems(data.memberWallets);

                paymentMethodsRcv.setLayoutManager(new LinearLayoutManager(context));
                paymentMethodsRcv.setAdapter(walletsAdapter);

            }

            @Override
            public void onClick(View v) {
                WalletGroup data = walletGroups.get(getAdapterPosition());

            }
        }
    }

    /**
     * Inner list adapter; each row shows one balance, and tapping it starts a Fortress payment for
     * that wallet.
     */
    private class WalletsAdapter extends RecyclerView.Adapter<WalletsAdapter.ViewHolder> {

        private List<WalletBalance> memberWallets = new ArrayList<>();

        @NonNull
        @Override
        public WalletsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ski_data_pay_mode_item, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull WalletsAdapter.ViewHolder holder, int position) {
            holder.setData(memberWallets.get(position));
        }

        @Override
        public int getItemCount() {
            return memberWallets.size();
        }

        public void addItems(List<WalletBalance> memberWallets) {
            this.memberWallets = memberWallets;
            notifyDataSetChanged();
        }


        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            private final AppCompatTextView titleTv;

            public ViewHolder(View itemView) {
                super(itemView);
                titleTv = itemView.findViewById(R.id.titleTv);
                titleTv.setOnClickListener(this);
            }

            @SuppressLint("SetTextI18n")
            public void setData(WalletBalance data) {
                // Shows the available balance with a leading dollar sign, formatted by
                // RcNumberFormatter.
                titleTv.setText(MessageFormat.format("${0}", RcNumberFormatter.toNormalFormattedDecimal(data.getAvailableBalance().doubleValue())));
            }

            @Override
            public void onClick(View v) {
                // Tapping a zero or negative balance does nothing. A positive balance starts a
                // payment.
                if (memberWallets.get(getAdapterPosition()).getAvailableBalance().doubleValue() > 0) {
                    WalletBalance data = memberWallets.get(getAdapterPosition());
                    payUsingFortressWallet(data);
                }
            }
        }
    }

    /**
     * Must be set before a balance is tapped so the payment result reaches the caller.
     */
    public void setTransactionCallBack(Callback<RcResponse> txnCallback) {
        this.txnCallback = txnCallback;
    }

    /**
     * Refreshes the hosting screen's totals according to its type: HomeActivity reloads cart
     * details, CartItemsActivity recalculates the cart totals, and SplitTenderActivity gets a
     * success response with code 0 through txnCallback.
     */
    private void reSetTenderPaymentDetails() {
        if (activity instanceof HomeActivity) {
            ((HomeActivity) activity).updateCartItemDetails(false);
        } else if (activity instanceof CartItemsActivity) {
            ((CartItemsActivity) activity).cartFragment.setCartTotals();
        } else if (activity instanceof SplitTenderActivity) {
            if (txnCallback != null)
                txnCallback.onSuccess(new RcResponse(0, "Success"));
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, after payment, on close or on cancel, so this flag never
        // outlives the dialog.
        TempTxnData.checkIsFromSplitForVenueNext = false;
    }


    /**
     * Lists the promotions returned for the member, one row each, showing type, amount and a
     * 1-based serial number.
     */
    private class BenefitsAdapter extends RecyclerView.Adapter<BenefitsAdapter.ViewHolder> {

        private List<Promotion> promotions = new ArrayList<>();
        private MemberDiscount selectedMemberDiscount;
        private PosConfigurationEntity percentageBasedDiscountConfig, amountBasedDiscountConfig;

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_member_benefit_item, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull BenefitsAdapter.ViewHolder holder, int position) {
            holder.setData(promotions.get(position));
        }

        @Override
        public int getItemCount() {
            return promotions.size();
        }

        public void addItems(List<Promotion> promotions) {
            this.promotions = promotions;
            notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private final Button applyBtn;
            private final TextView valueTv;
            private final TextView titleTv;
            private final TextView slTv;

            public ViewHolder(View itemView) {
                super(itemView);
                valueTv = itemView.findViewById(R.id.valueTv);
                titleTv = itemView.findViewById(R.id.titleTv);
                slTv = itemView.findViewById(R.id.slTv);
                applyBtn = itemView.findViewById(R.id.applyBtn);
                applyBtn.setOnClickListener(this);
            }

            @SuppressLint("SetTextI18n")
            public void setData(Promotion data) {

                // The apply button is hidden on every row, so the list is display-only; the serial
                // is the row position plus one, for example 1 for the first promotion.
                applyBtn.setVisibility(View.INVISIBLE);
                titleTv.setText(data.getType());
                valueTv.setText(MessageFormat.format("${0}", data.getAmount()));
                slTv.setText(String.valueOf(getAdapterPosition() + 1));
            }

            @Override
            public void onClick(View v) {
            }
        }
    }


    /**
     * Pays from the tapped wallet. A balance lower than the amount due turns this into a partial
     * payment. Exchanges with a negative amount due and returns, unless the return mode is 3, are
     * settled against the original transaction's Fortress reference; everything else is a new
     * charge. On success the dialog closes and the result goes to txnCallback; on failure the
     * error is shown and the dialog stays open.
     */
    private void payUsingFortressWallet(WalletBalance wallet) {


        // If the wallet holds less than the amount due, pay only the
        // available balance and use the same amount as tendered amount
        double availableBalanceInWallet = CurrencyUtil.toTwoDecimalsDouble(wallet.getAvailableBalance().doubleValue());

        // Compared after rounding to two decimals. For example, with a balance of 30.00 and 45.00
        // due, both the tendered amount and the amount to pay become 30.00, and the rest stays for
        // another tender. A balance of 50.00 leaves both unchanged.
        if (!(availableBalanceInWallet >= TempTxnData.txnAmountToPay)) {
            TempTxnData.tenderedAmount = availableBalanceInWallet;
            TempTxnData.txnAmountToPay = availableBalanceInWallet;
        }

        // Finally mark this as fortress type
        TempTxnData.payMode = PaymentMode.FORTRESS;

        // Shown before any branch; every success, failure and missing-reference path below hides
        // it.
        showProgressDialog(true);

        TransactionType txnType = TransactionType.SALE;

        // SALE unless TempTxnData marks an exchange; txnType is only used by the new-payment
        // branch at the end.
        if (TempTxnData.isExchangeTxn) {
            txnType = TransactionType.EXCHANGE;
        }

        // A negative amount due on an exchange means money goes back to the member, so the
        // original transaction's Fortress tender is looked up by the return reference number
        // instead of charging the tapped wallet.
        if (TempTxnData.isExchangeTxn && TempTxnData.txnAmountToPay < 0
                && TempTxnData.returnTxnMode != 3) {

            ControllerTxns.getInstance().getTxnSplitTenderByPayMode(TempTxnData.returnRefTxnNumber, PaymentMode.FORTRESS.getCode(), splitTenderEntity -> {

                // Without a stored Fortress tender on the original transaction, the failure goes
                // to txnCallback rather than an in-dialog message, and the dialog stays open.
                if (splitTenderEntity == null) {
                    showProgressDialog(false);
                    if (txnCallback != null) {
                        txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "Fortress reference number for this transaction is missing");
                    }
                } else {
                    // Builds an EXCHANGE from the original tender's card number, reference number
                    // and card type, so the tapped wallet is not used here.
                    FortressTransactionProcess fortressTransactionProcess = new FortressTransactionProcess(activity, TransactionType.EXCHANGE, PaymentMode.FORTRESS,
                            splitTenderEntity.getCardNumber(), splitTenderEntity.getReferenceNumber(), splitTenderEntity.getCardType(), AlbeZoApp.getDataServices(), new Callback<RcResponse>() {
                        @Override
                        public void onSuccess(RcResponse rcResponse) {
                            showProgressDialog(false);
                            // The dialog is dismissed before the caller is notified, so onDismiss
                            // has already cleared its flag when txnCallback runs.
                            dismissDialogFragment();
                            if (txnCallback != null) {
                                txnCallback.onSuccess(rcResponse);
                            }
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            showProgressDialog(false);
                            // A failed payment only shows the message. The dialog stays open, but
                            // TempTxnData keeps any reduced amount and the Fortress pay mode set
                            // above.
                            DialogUtils.showErrMessage(context, message);
                        }
                    });
                }
            });
        } else if (TempTxnData.isReturnTxn && TempTxnData.returnTxnMode != 3) {

            // Same reference lookup as the exchange branch, but the original Fortress tender is
            // used for a REFUND.
            ControllerTxns.getInstance().getTxnSplitTenderByPayMode(TempTxnData.returnRefTxnNumber, PaymentMode.FORTRESS.getCode(), splitTenderEntity -> {

                if (splitTenderEntity == null) {
                    showProgressDialog(false);
                    if (txnCallback != null) {
                        txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "Fortress reference number for this transaction is missing");
                    }
                } else {
                    // Builds the REFUND from the original tender's card number, reference and card
                    // type, with the app-wide data services.
                    FortressTransactionProcess fortressTransactionProcess = new FortressTransactionProcess(activity, TransactionType.REFUND, PaymentMode.FORTRESS,
                            splitTenderEntity.getCardNumber(), splitTenderEntity.getReferenceNumber(), splitTenderEntity.getCardType(), AlbeZoApp.getDataServices(), new Callback<RcResponse>() {
                        @Override
                        public void onSuccess(RcResponse rcResponse) {
                            showProgressDialog(false);
                            dismissDialogFragment();
                            if (txnCallback != null) {
                                txnCallback.onSuccess(rcResponse);
                            }
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            showProgressDialog(false);
                            DialogUtils.showErrMessage(context, message);
                        }
                    });
                }
            });
        } else {
            // A new charge against the tapped wallet's type, using the stored member code and
            // lookup type, so changing the field text or radio button after a lookup has no effect
            // until the next lookup.
            FortressTransactionProcess fortressTransactionProcess = new FortressTransactionProcess(context, wallet.getType(), txnType, PaymentMode.FORTRESS, memberCode
                    , selectedFortressLookupType, dataServices, new Callback<RcResponse>() {
                @Override
                public void onSuccess(RcResponse rcResponse) {
                    showProgressDialog(false);
                    dismissDialogFragment();
                    if (txnCallback != null) {
                        txnCallback.onSuccess(rcResponse);
                    }
                }

                @Override
                public void onFailure(int code, String message) {
                    // As in the other branches, failure leaves the dialog open so the operator can
                    // pick another balance or close it.
                    showProgressDialog(false);
                    DialogUtils.showErrMessage(context, message);
                }
            });
        }
    }
}
