/*
 * A payment dialog that finds a member by a typed or scanned code, shows that member's wallet
 * balances grouped by type with a PAY row for each, fetches promotions for the current cart and
 * offers them as applicable benefits. A lookup first asks dataServices for the wallet, then always
 * calls fetchPromotions. Applying a benefit rewrites discounts on the shared TempSaleItems cart,
 * refreshes the host screen and then redraws the amount label. Paying reads getTotal and hands the
 * result to the callback set through setTransactionCallBack. Cart and transaction state is shared
 * with the rest of the app through static TempTxnData and TempSaleItems fields, so this dialog's
 * changes are visible to every other screen.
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
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.albezo.data.model.LineItemKey;
import com.albezo.data.model.request.Item;
import com.albezo.data.model.request.LineItem;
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
import com.albezo.webservice.model.object.RcSaleItem;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.storage.ApiPreferences;
import com.albezo.webservice.transaction.BaseTransactionProcess;
import com.albezo.webservice.transaction.WalletIntegrationTransactionProcess;
import com.albezo.webservice.transaction.temp.TempSaleItems;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.util.DataServicesUtil;
import com.albezo.webservice.util.RcApiResponseCodes;
import com.albezo.webservice.util.RcNumberFormatter;
import com.albezo.webservice.util.Util;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Hosts should call setTransactionCallBack before a payment runs, because the refund path in
 * payUsingFortressWallet calls txnCallback without checking it for null.
 */
public class FanMakerIntegrationPaymentDialog extends BaseDialogFragment {
    /**
     * Built with the no-argument constructor in onCreate; this file uses it only to generate a
     * sale transaction number in fetchPromotions.
     */
    WalletIntegrationTransactionProcess walletIntegrationTransactionProcess;
    /**
     * Promotions keyed by their discount description, filled by fetchPromotions and read when a
     * benefit is applied to find the target item. A later promotion with the same description
     * replaces an earlier one, and the map is never cleared between lookups.
     */
    Map<String, Promotion> fanMakerDiscounts = new HashMap<>();
    /**
     * Bundle key for the refund-split flag passed to newInstance.
     */
    private static final String IsFromRefundSplit = "IsFromRefundSplit";
    private AppCompatImageView close;
    /**
     * Receives the payment result, and on a split tender host also the notice that a benefit was
     * applied; it may be null if the host never set it.
     */
    private Callback<RcResponse> txnCallback;
    /**
     * Set by getMemberLookUp before its request goes out, then reused as the member code for the
     * promotions request and the sale payment.
     */
    private String memberCode = "";
    private AppCompatTextView memberDetailsTitleTv;
    private AppCompatTextView memberBenefitsTitleTv;
    private StoreEntity storeEntity;
    private MerchantEntity merchantEntity;
    private WalletsAdapter walletsAdapter;
    private WalletsGroupAdapter walletsGroupAdapter;
    private AppCompatButton appleVasBtn;
    private RecyclerView paymentMethodsRcv;
    private RecyclerView memberBenefitsRcv;
    private BenefitsAdapter benefitAdapter;
    private ActivityResultLauncher<Intent> mLauncher;
    private boolean isFromRefundSplit = false;
    private ImageView scanIv;
    private ImageView lookupSearchIv;
    private AppCompatTextView totalTv;
    private AppCompatEditText memberLookUpEt;
    private AppCompatTextView memberNameTv;
    /**
     * Only meaningful for split transactions: it holds this tender's share, captured in
     * onCreateView and lowered after a benefit is applied.
     */
    private double amountToPayInSplit = 0.0;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them;
     * arguments travel in the Bundle instead.
     */
    public FanMakerIntegrationPaymentDialog() {
    }

    /**
     * Stores the refund-split flag in the arguments, where onCreate reads it back.
     */
    public static FanMakerIntegrationPaymentDialog newInstance(boolean isFromRefundSplit) {
        Bundle args = new Bundle();
        args.putBoolean(IsFromRefundSplit, isFromRefundSplit);
        FanMakerIntegrationPaymentDialog fragment = new FanMakerIntegrationPaymentDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Leaves the refund-split flag absent, so onCreate keeps its false default.
     */
    public static FanMakerIntegrationPaymentDialog newInstance() {
        Bundle args = new Bundle();
        FanMakerIntegrationPaymentDialog fragment = new FanMakerIntegrationPaymentDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
        if (getArguments() != null) {
            isFromRefundSplit = getArguments().getBoolean(IsFromRefundSplit, false);
        }
        walletIntegrationTransactionProcess = new WalletIntegrationTransactionProcess();
        ControllerMerchant controllerMerchant = ControllerMerchant.getInstance();
        // The store lookup below needs the merchant's store id, so it only runs inside the
        // merchant callback.
        ControllerDataSync loadV1Data = ControllerDataSync.getInstance();
        // Scanned member code is looked up right away
        mLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                (result) -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (result.getData() != null) {
                            // The scanner returns the code under RESULT_KEY. A cancelled scan or a
                            // missing result intent is ignored and the field is left unchanged.
                            String returnValue = result.getData().getStringExtra("RESULT_KEY");
                            memberLookUpEt.setText(returnValue);
                            getMemberLookUp(returnValue);
                        }
                    }
                });
        // Both loads are asynchronous; the store is kept only when one is found, so an earlier
        // store is not overwritten with null.
        controllerMerchant.getMerchantData(merchantEntity -> {
            this.merchantEntity = merchantEntity;
            loadV1Data.getStoreById(merchantEntity.getStoreId(),
                    storeEntity -> {
                        if (storeEntity != null) {
                            FanMakerIntegrationPaymentDialog.this.storeEntity = storeEntity;
                        }
                    });
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Landscape sizes the window with 0.9 and wrapped height; portrait matches the parent in
        // both directions.
        if (isLandscapeMode) {
            setDialogWindowSize(0.9, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            setDialogWindowSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the views, wires the close and scan actions, and installs empty adapters; the
        // lookup and promotion callbacks fill the adapters later.
        View view = inflater.inflate(R.layout.venuetize_dialog_layout, container,
                false);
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
        // The benefits and member-details titles stay hidden until a lookup or a promotion
        // response has something to show.
        memberBenefitsTitleTv.setVisibility(View.GONE);
        memberDetailsTitleTv = view.findViewById(R.id.memberDetailsTitleTv);
        memberDetailsTitleTv.setVisibility(View.GONE);
        walletsGroupAdapter = new WalletsGroupAdapter();
        benefitAdapter = new BenefitsAdapter();
        toolbar.setTitle(getString(R.string.fanmaker));
        // Closing only logs and dismisses; cart changes made by an applied benefit are kept.
        close.setOnClickListener(v -> {
            Timber.i("The last clicked " + PaymentMode.FANMAKER + " tender is cancelled");
            dismissDialogFragment();
        });
        // The scan result comes back through mLauncher, registered in onCreate, and triggers a
        // lookup there.
        scanIv.setOnClickListener(v -> {
            Intent intent = new Intent(context, ScannerActivity.class);
            mLauncher.launch(intent);
        });
        // In split tender, the share to pay is captured when the view is created. getTotal
        // returns that value, lowered by any member benefit applied here.
        if (TempTxnData.isSplitTxn) {
            amountToPayInSplit = TempTxnData.txnAmountToPay;
        }

        // Must run after amountToPayInSplit is set, because getTotal reads it for split
        // transactions.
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
        lookupSearchIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank input only flags the field; no request is sent.
                if (Util.isEmptyString(memberLookUpEt.getText())) {
                    memberLookUpEt.setError("Invalid");
                } else {
                    getMemberLookUp(Util.validateNull(memberLookUpEt.getText()));
                }
            }
        });
    }

    private void setTotal() {
        String fortressString = "Amount to Pay " + "$" + RcNumberFormatter.toCurrency(getTotal());
        Spannable spannable = new SpannableString(fortressString);
        // The span covers the amount from its dollar sign to the end of the text. For example, if
        // the formatter returns 12.50, the text is "Amount to Pay $12.50" and the span starts at
        // index 14, right after the 14-character prefix.
        spannable.setSpan(new RelativeSizeSpan(1.3f), fortressString.indexOf("$" + RcNumberFormatter.toCurrency(getTotal())), fortressString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.BLACK), fortressString.indexOf("$" + RcNumberFormatter.toCurrency(getTotal())), fortressString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        totalTv.setText(spannable);
    }

    /**
     * Split payments use the captured share, which a benefit can lower; otherwise the live amount
     * to pay in TempTxnData is returned.
     */
    private double getTotal() {
        if (TempTxnData.isSplitTxn)
            return amountToPayInSplit;
        return TempTxnData.txnAmountToPay;
    }

    private void getMemberLookUp(String cardNo) {
        // The spinner is hidden again in the response callback, whatever the outcome.
        showProgressDialog(Boolean.TRUE);
        // Saved before the request so that fetchPromotions and a later payment use the same member
        // code.
        this.memberCode = cardNo;
        ApiPreferences.getLoggedInEmp(context).getUsername();
        String RegisterId = String.valueOf(ApiPreferences.getRegisterId(context));
        // The provider key, the code and this register's id are sent; the two null arguments are
        // passed as they stand.
        dataServices.getWalletIntegrationCallback("fanmaker",
                cardNo,
                RegisterId, null, null,
                walletIntegrationResponseResponseResult -> {
                    activity.runOnUiThread(() -> showProgressDialog(Boolean.FALSE));
                    // Promotions are requested on every lookup response, including failed ones,
                    // and before the wallet result is parsed.
                    fetchPromotions();
                    activity.runOnUiThread(() -> {
                        // A successful response holds a WalletIntegrationResponse; otherwise the
                        // object is treated as an error message string.
                        Object o = DataServicesUtil.getObjectInstance(walletIntegrationResponseResponseResult);
                        if (o != null) {
                            if (DataServicesUtil.isSuccessful(walletIntegrationResponseResponseResult)) {
                                WalletIntegrationResponse walletIntegrationResponse = (WalletIntegrationResponse) o;
                                // A customer already attached to the transaction is kept; the
                                // member only becomes the customer when none is set.
                                if (TempTxnData.customer == null) {
                                    if (walletIntegrationResponse.getCustomer() != null) {
                                        TempTxnData.customer = attachCustomer(walletIntegrationResponse.getCustomer());
                                    }
                                }
                                // A missing wallet or balance list adds no rows and shows no
                                // error; only an empty list reports insufficient balance.
                                Wallet wallet = walletIntegrationResponse.getWallet();
                                if (wallet != null && wallet.getBalances() != null) {
                                    // Group the wallet balances by their type, keeping the response order
                                    Map<String, List<WalletBalance>> groupedWalletBalances = new LinkedHashMap<>();
                                    // Balances are grouped under their type in first-seen order.
                                    // For example, types A, B, A give group A with the first and
                                    // third balances, then group B with the second.
                                    for (WalletBalance walletBalance : wallet.getBalances()) {
                                        List<WalletBalance> balances = groupedWalletBalances.get(walletBalance.getType());
                                        if (balances == null)
                                            balances = new ArrayList<>();

                                        balances.add(walletBalance);
                                        groupedWalletBalances.put(walletBalance.getType(), balances);
                                    }
                                    // Each group becomes one header row whose title is the balance
                                    // type.
                                    List<WalletGroup> walletGroups = new ArrayList<>();
                                    for (String title : groupedWalletBalances.keySet()) {
                                        WalletGroup walletGroup = new WalletGroup();
                                        walletGroup.memberWallets = groupedWalletBalances.get(title);
                                        walletGroup.title = title;
                                        walletGroups.add(walletGroup);
                                    }
                                    // Replaces any groups from an earlier lookup.
                                    if (walletGroups.size() > 0)
                                        walletsGroupAdapter.addItems(walletGroups);
                                    else
                                        DialogUtils.showErrMessage(context, getString(R.string.insufficient_balance));
                                }
                                // The member details block shows the customer number and first
                                // name from this response, even if TempTxnData already held a
                                // different customer.
                                if (walletIntegrationResponse.getCustomer() != null) {
                                    memberDetailsTitleTv.setVisibility(View.VISIBLE);
                                    memberNameTv.setText(MessageFormat.format("Member ID         : {0}\nMember Name  : {1}",
                                            String.valueOf(walletIntegrationResponse.getCustomer().getCustomerNumber()),
                                            walletIntegrationResponse.getCustomer().getFirstName()));
                                }
                            } else {
                                // Unsuccessful responses carry the message to display.
                                DialogUtils.showErrMessage(context, (String) o);
                            }
                        } else {
                            // No parsed object: the spinner is hidden again and an error dialog is
                            // shown.
                            showProgressDialog(Boolean.FALSE);
                            DialogUtils.showErrMessage(context, (String) o);
                        }
                    });
                    return null;
                });
    }

    private void fetchPromotions() {
        // Hidden again when the promotions response arrives; a failed response shows nothing
        // further.
        showProgressDialog(Boolean.TRUE);
        BaseTransactionProcess walletIntegrationTransactionProcess = this.walletIntegrationTransactionProcess;
        WalletIntegrationPromotions walletIntegrationPromotions = new WalletIntegrationPromotions();
        Register register = new Register();
        // The same register object is attached to both the request and its transaction.
        register.setRegisterID((int) ApiPreferences.getRegisterId(context));
        walletIntegrationPromotions.setRegister(register);

        WalletTransaction walletTransaction = new WalletTransaction();
        walletTransaction.setRegister(register);
        // An exchange reuses its existing number and is marked EXCHANGE; otherwise a new SALE
        // number is generated and the type is left unset.
        if (!Util.isEmptyString(TempTxnData.exchangeTxnNumber)) {
            walletTransaction.setId(TempTxnData.exchangeTxnNumber);
            walletTransaction.setType("EXCHANGE");
        } else {
            // Uses the field through its BaseTransactionProcess type only to generate the number.
            String txnNumber = walletIntegrationTransactionProcess.
                    generateTxnNumberByTxnType(context,
                            TransactionType.SALE.getCode());
            walletTransaction.setId(txnNumber);
        }
        // One line item per cart entry, so the service sees quantities, prices, tax and existing
        // savings.
        ArrayList<LineItem> lineItems = new ArrayList<>();
        for (RcSaleItem rcSaleItem : TempSaleItems.getTempSaleItemsList()) {
            LineItem lineItem = new LineItem();
            // The key combines the item id, the transaction id chosen above and the constant 1.
            LineItemKey lineItemKey = new LineItemKey(rcSaleItem.itemId,
                    walletTransaction.getId(),
                    1L);
            lineItem.setId(lineItemKey);
            Item item = new Item();
            item.setId(rcSaleItem.itemId);
            item.setUpc(rcSaleItem.upc);
            item.setName(rcSaleItem.name);
            lineItem.setItem(item);
            lineItem.setQuantity(rcSaleItem.quantity);
            lineItem.setUnitCost(rcSaleItem.purchaseCost);
            lineItem.setUnitPrice(rcSaleItem.sellingPrice);
            // For example, 2 units at 4.50 give a subtotal of 9.00.
            lineItem.setSubtotal(rcSaleItem.sellingPrice * rcSaleItem.quantity);
            lineItem.setTotalTax(rcSaleItem.taxAmount);
            // Savings add the item discount and coupon amount, e.g. 1.00 plus 0.50 gives 1.50.
            lineItem.setTotalSavings(rcSaleItem.discount + rcSaleItem.couponAmount);
            lineItem.setTotal(rcSaleItem.totalPrice);
            lineItems.add(lineItem);
        }
        walletTransaction.setLineItems(lineItems);
        walletIntegrationPromotions.setTransaction(walletTransaction);
        // Promotions are requested for the member code saved by the last lookup.
        dataServices.postWalletIntegrationPromotionsCallback("fanmaker", memberCode,
                walletIntegrationPromotions, walletIntegrationPromotionsResponseResult -> {
            activity.runOnUiThread(() -> {
                showProgressDialog(Boolean.FALSE);
            });
            // Anything other than a successful promotions response is dropped without a message.
            Object o = DataServicesUtil.getObjectInstance(walletIntegrationPromotionsResponseResult);
            if (o != null) {
                activity.runOnUiThread(() -> {
                    if (DataServicesUtil.isSuccessful(walletIntegrationPromotionsResponseResult)) {
                        WalletIntegrationPromotions walletIntegrationPromotionsTemp = (WalletIntegrationPromotions) o;
                        if (walletIntegrationPromotionsTemp.getPromotions() != null &&
                                walletIntegrationPromotionsTemp.getPromotions().size() > 0) {
                            List<String> promoDescr = new ArrayList<>();
                            for (Promotion promotion : walletIntegrationPromotionsTemp.getPromotions()) {
                                // Promotions without a discount are skipped; the rest are mapped
                                // by description so the local discount records can be matched back
                                // to them.
                                if (promotion != null && promotion.getDiscount() != null) {
                                    fanMakerDiscounts.put(promotion.getDiscount().getDescription(),
                                            promotion);
                                    promoDescr.add(promotion.getDiscount().getDescription());
                                }
                            }
                            // Local benefits are loaded only while the transaction total equals
                            // the total due; otherwise the map is filled but no benefits are
                            // listed.
                            if (TempTxnData.txnTotal == TempTxnData.txnTotalDue)
                                ControllerDataSync.getInstance().getDiscountsByDesc(promoDescr, discounts -> {
                                    if (discounts != null && discounts.size() > 0) {
                                        for (DiscountEntity discountEntity : discounts) {
                                            if (fanMakerDiscounts.containsKey(discountEntity.getDescription())) {
                                                // The local record takes the service's rate, so the
                                                // list and the apply step use the promoted value
                                                // rather than the stored one.
                                                discountEntity.setRate(fanMakerDiscounts.get
                                                        (discountEntity.getDescription()).getDiscount().getRate());
                                            }
                                        }
                                        activity.runOnUiThread(() -> {
                                            memberBenefitsTitleTv.setVisibility(View.VISIBLE);
                                            benefitAdapter.addItems(discounts);
                                        });
                                    }
                                });
                        }
                    }
                });
            }
            return null;
        });
    }

    /**
     * Copies only email, first and last name and customer number into a new entity; other customer
     * fields are not carried over.
     */
    private CustomerEntity attachCustomer(Customer customerInfo) {
        CustomerEntity customerEntity = new CustomerEntity();
        customerEntity.setEmail(customerInfo.getEmail());
        customerEntity.setFirstName(customerInfo.getFirstName());
        customerEntity.setLastName(customerInfo.getLastName());
        customerEntity.setCustomerNumber(customerInfo.getCustomerNumber());
        return customerEntity;
    }

    /**
     * In a split tender host this callback is also sent a code 0 "Discount" success when a benefit
     * is applied.
     */
    public void setTransactionCallBack(Callback<RcResponse> callback) {
        this.txnCallback = callback;
    }

    /**
     * Holds one balance type and every balance of that type; groups are only created from at least
     * one balance, so the list is never empty.
     */
    private static class WalletGroup {
        String title;
        List<WalletBalance> memberWallets;
    }

    /**
     * Nested list of balances inside one group; each row reads "PAY" and pays with its own
     * balance.
     */
    private class WalletsAdapter extends RecyclerView.Adapter<WalletsAdapter.ViewHolder> {
        private List<WalletBalance> memberWallets = new ArrayList<>();

        public WalletsAdapter() {
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.layout_ski_data_pay_mode_item, parent,
                            false);
            return new WalletsAdapter.ViewHolder(view);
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
         * Keeps the given list itself rather than a copy and redraws every row.
         */
        public void addItems(List<WalletBalance> memberWallets) {
            this.memberWallets = memberWallets;
            notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private final AppCompatTextView titleTv;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                titleTv = itemView.findViewById(R.id.titleTv);
                titleTv.setOnClickListener(this);
            }


            /**
             * The balance is not shown here; the group header carries the amount.
             */
            public void setData(WalletBalance walletBalance) {
                this.titleTv.setText("PAY");
            }

            /**
             * The tapped row's balance supplies the wallet type for the payment.
             */
            @Override
            public void onClick(View v) {
                WalletBalance walletBalance = memberWallets.get(getAdapterPosition());
                payUsingFortressWallet(walletBalance);
            }
        }
    }

    /**
     * Top-level list with one row per balance type, each holding its own nested WalletsAdapter.
     */
    private class WalletsGroupAdapter extends RecyclerView.Adapter<WalletsGroupAdapter.ViewHolder> {
        private List<WalletGroup> walletGroups = new ArrayList<>();

        public WalletsGroupAdapter() {
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.layout_ski_data_pay_mode_group, parent,
                            false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull WalletsGroupAdapter.ViewHolder holder, int position) {
            holder.setData(walletGroups.get(position));
        }

        @Override
        public int getItemCount() {
            return walletGroups.size();
        }

        public void addItems(List<WalletGroup> walletGroups) {
            this.walletGroups = walletGroups;
            notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private final AppCompatTextView groupTitleTv;
            private final RecyclerView paymentMethodsRcv;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                groupTitleTv = itemView.findViewById(R.id.groupTitleTv);
                paymentMethodsRcv = itemView.findViewById(R.id.paymentMethodsRcv);
            }

            /**
             * The header shows only the first balance's available amount, e.g. "Balance ($25...)"
             * in the formatter's style; other balances of the same type are not added in.
             */
            public void setData(WalletGroup walletGroup) {
                groupTitleTv.setText("Balance (" +
                        MessageFormat.format("${0}",
                                RcNumberFormatter.toNormalFormattedDecimal(walletGroup.memberWallets.get(0).getAvailableBalance().doubleValue())) + ")");
                // A new nested adapter is created on every bind, so a recycled row never shows
                // another group's balances.
                WalletsAdapter walletsAdapter = new WalletsAdapter();
                walletsAdapter.addItems(walletGroup.memberWallets);
                paymentMethodsRcv.setLayoutManager(new LinearLayoutManager(context));
                paymentMethodsRcv.setAdapter(walletsAdapter);
            }

            @Override
            public void onClick(View v) {
                WalletGroup walletGroup = walletGroups.get(getAdapterPosition());

            }
        }
    }

    /**
     * Lists the member benefits; applying one rewrites discounts on the matching cart items.
     */
    private class BenefitsAdapter extends RecyclerView.Adapter<BenefitsAdapter.ViewHolder> {
        private List<DiscountEntity> discountEntityList = new ArrayList<>();
        /**
         * The last applied benefit; its Apply button is hidden, and applying another benefit moves
         * the mark to that one.
         */
        private DiscountEntity selectedDiscount;

        public BenefitsAdapter() {
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.layout_member_benefit_item, parent,
                            false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull BenefitsAdapter.ViewHolder holder, int position) {
            holder.setData(discountEntityList.get(position));
        }

        @Override
        public int getItemCount() {
            return discountEntityList.size();
        }

        public void addItems(List<DiscountEntity> discountEntityList) {
            this.discountEntityList = discountEntityList;
            notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private final TextView slTv;
            private final TextView valueTv;
            private final TextView titleTv;
            private final Button applyBtn;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                valueTv = itemView.findViewById(R.id.valueTv);
                titleTv = itemView.findViewById(R.id.titleTv);
                slTv = itemView.findViewById(R.id.slTv);
                applyBtn = itemView.findViewById(R.id.applyBtn);
                applyBtn.setOnClickListener(this);
            }

            /**
             * Shows the description, a 1-based row number and the rate as "N%" for percentage or
             * "$N" for amount types.
             */
            public void setData(DiscountEntity discountEntity) {
                Timber.d("DiscountEntity %s ", new Gson().toJson(discountEntity));
                titleTv.setText(discountEntity.getDescription());
                slTv.setText(String.valueOf(getAdapterPosition() + 1));
                if (discountEntity.getDiscountType() == DiscountType.PERCENTAGE.getId()) {
                    valueTv.setText(MessageFormat.format("{0}%", discountEntity.getRate()));
                } else if (discountEntity.getDiscountType() == DiscountType.AMOUNT.getId())
                    valueTv.setText(MessageFormat.format("${0}", discountEntity.getRate()));
                // Matching uses DiscountEntity.equals, so after a redraw the applied benefit loses
                // its Apply button while the others keep theirs.
                if (selectedDiscount != null && selectedDiscount.equals(discountEntity))
                    applyBtn.setVisibility(View.GONE);
                else
                    applyBtn.setVisibility(View.VISIBLE);
            }

            @Override
            public void onClick(View v) {
                // Validation uses the rate copied from the promotion in fetchPromotions.
                DiscountEntity discountEntity = discountEntityList.get(getAbsoluteAdapterPosition());
                if (isValidDiscount(discountEntity, discountEntity.getRate())) {
                    // Kept so the delayed step can work out how much the benefit lowered the
                    // total.
                    double txnTotalBefore = TempTxnData.txnTotal;
                    List<RcSaleItem> tempSaleItems = TempSaleItems.getTempSaleItemsList();
                    // Every matching item starts from this original rate, because the branches
                    // below divide the entity's rate in place.
                    double promotionRate = discountEntity.getRate();
                    // Every cart line whose item id equals the promotion's item gets the discount,
                    // so duplicate lines of the same item are each discounted.
                    for (int index = 0; index < tempSaleItems.size(); index++) {
                        if (fanMakerDiscounts.get(discountEntity.getDescription())
                                .getItem().getItemId()
                                .equals(tempSaleItems.get(index).itemId)) {
                            discountEntity.setRate(promotionRate);
                            // The comparison uses the full amount to pay, not this item's price.
                            if (TempTxnData.txnAmountToPay >= discountEntity.getRate()) {
                                // A single unit takes the whole rate as its discount.
                                if (tempSaleItems.get(index).quantity == 1.0) {
                                    tempSaleItems.get(index).discountId = discountEntity.getDiscountID();
                                    tempSaleItems.get(index).discountRate = discountEntity.getRate();
                                    tempSaleItems.get(index).discount = discountEntity.getRate();
                                    discountEntity.setRate(discountEntity.getRate());
                                    TempSaleItems.calculateDiscount(discountEntity, tempSaleItems.get(index));
                                    TempTxnData.isTxnLevelDiscount = false;
                                    TempSaleItems.cartUpdateType = CartUpdateType.EDIT_ITEM;
                                    TempSaleItems.updateTempSaleItems(index, tempSaleItems.get(index));
                                } else {
                                    // With several units the rate is split per unit, e.g. a rate
                                    // of 6 on 3 units gives 2 per unit.
                                    tempSaleItems.get(index).discountId = discountEntity.getDiscountID();
                                    tempSaleItems.get(index).discountRate = (discountEntity.getRate() / tempSaleItems.get(index).quantity);
                                    tempSaleItems.get(index).discount = (discountEntity.getRate() / tempSaleItems.get(index).quantity);
                                    discountEntity.setRate(discountEntity.getRate() / tempSaleItems.get(index).quantity);
                                    TempSaleItems.calculateDiscount(discountEntity, tempSaleItems.get(index));
                                    TempTxnData.isTxnLevelDiscount = false;
                                    TempSaleItems.cartUpdateType = CartUpdateType.EDIT_ITEM;
                                    TempSaleItems.updateTempSaleItems(index, tempSaleItems.get(index));
                                }
                            } else {
                                // Reached when the rate exceeds the amount to pay. The rate is
                                // capped at that amount before splitting, e.g. 4 left to pay on 2
                                // units gives 2 per unit. For amount types isValidDiscount has
                                // already rejected this case.
                                discountEntity.setRate(TempTxnData.txnAmountToPay);
                                tempSaleItems.get(index).discountId = discountEntity.getDiscountID();
                                tempSaleItems.get(index).discountRate = (discountEntity.getRate() / tempSaleItems.get(index).quantity);
                                tempSaleItems.get(index).discount = (discountEntity.getRate() / tempSaleItems.get(index).quantity);
                                discountEntity.setRate(discountEntity.getRate() / tempSaleItems.get(index).quantity);
                                TempSaleItems.calculateDiscount(discountEntity, tempSaleItems.get(index));
                                TempTxnData.isTxnLevelDiscount = false;
                                TempSaleItems.cartUpdateType = CartUpdateType.EDIT_ITEM;
                                TempSaleItems.updateTempSaleItems(index, tempSaleItems.get(index));
                            }
                        }
                    }
                    // The entity now holds the last per-unit rate written above, and that is the
                    // value the redraw shows.
                    selectedDiscount = discountEntity;
                    // Recomputes the shared cart after the item edits, before the host screen
                    // refreshes.
                    TempSaleItems.reUpdateTempSaleItems(false);
                    notifyDataSetChanged();
                    // Tells the host screen to redraw its totals from the updated cart.
                    reSetTenderPaymentDetails();
                    Handler handler = new Handler();
                    // The total label is redrawn 300 ms later rather than at once, after the cart
                    // recompute and the tender refresh above; the split share drops by what the
                    // benefit took off the total.
                    handler.postDelayed(() -> {
                        amountToPayInSplit += TempTxnData.txnTotal - txnTotalBefore;
                        setTotal();
                    }, 300);
                }
            }
        }
    }

    /**
     * The refresh depends on the host activity; any other host gets no refresh, and a split tender
     * host is only told when a callback is set.
     */
    private void reSetTenderPaymentDetails() {
        if (activity instanceof HomeActivity) {
            ((HomeActivity) activity).updateCartItemDetails(Boolean.FALSE);
        } else if (activity instanceof CartItemsActivity) {
            ((CartItemsActivity) activity).cartFragment.setCartTotals();
        } else if (activity instanceof SplitTenderActivity && txnCallback != null) {
            // Code 0 with the message "Discount" tells the split tender host a benefit changed the
            // cart, not that a payment finished.
            txnCallback.onSuccess(new RcResponse(0, "Discount"));
        }
    }

    /**
     * Clears the shared split flag on every dismissal, whether the dialog closed after payment or
     * was cancelled.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        TempTxnData.checkIsFromSplitForVenuetize = false;
    }

    /**
     * Rejects a percentage above 100 and an amount above the amount to pay, showing the same
     * message for both; other discount types always pass. For example, an amount of 10 with 8 left
     * to pay fails.
     */
    private boolean isValidDiscount(DiscountEntity discountEntity, double discountInput) {
        if (discountEntity.getDiscountType() == DiscountType.PERCENTAGE.getId()) {
            if (discountInput > 100) {
                DialogUtils.showErrMessage(context,
                        getString(R.string.promotion_amount_should_not_be_greater_than_txn_amount));
                return false;
            }
        } else if (discountEntity.getDiscountType() == DiscountType.AMOUNT.getId()) {
            if (discountInput > TempTxnData.txnAmountToPay) {
                DialogUtils.showErrMessage(context,
                        getString(R.string.promotion_amount_should_not_be_greater_than_txn_amount));
                return false;
            }
        }
        return true;
    }

    /**
     * Overwrites the shared amounts with getTotal first, so in a split the processor charges only
     * this dialog's share.
     */
    private void payUsingFortressWallet(WalletBalance walletBalance) {
        TempTxnData.tenderedAmount = getTotal();
        TempTxnData.txnAmountToPay = getTotal();
        TempTxnData.payMode = PaymentMode.FANMAKER;
        showProgressDialog(Boolean.TRUE);
        // The payment runs as an exchange whenever the transaction is flagged as one; otherwise as
        // a sale.
        TransactionType txnType = TransactionType.SALE;
        if (TempTxnData.isExchangeTxn) {
            txnType = TransactionType.EXCHANGE;
        }
        // A negative amount on an exchange is a refund and, unless returnTxnMode is 3, goes back
        // to the tender used on the referenced transaction instead of the tapped balance.
        if (TempTxnData.isExchangeTxn && TempTxnData.txnAmountToPay < 0 && TempTxnData.returnTxnMode != 3) {
            // Looks up the earlier split tender paid with this payment mode on the reference
            // transaction, to reuse its card and reference numbers.
            ControllerTxns.getInstance().getTxnSplitTenderByPayMode(TempTxnData.returnRefTxnNumber, PaymentMode.FANMAKER.getCode(), posTxnSplitTenderEntity -> {
                // Without that earlier tender there is nothing to refund against, so the host's
                // callback gets a payment error.
                if (posTxnSplitTenderEntity == null) {
                    showProgressDialog(Boolean.FALSE);
                    txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "FanMaker reference number for this transaction is missing");
                } else {
                    // The refund process reports through this callback; success closes the dialog
                    // before forwarding, failure is forwarded and the dialog stays open.
                    new WalletIntegrationTransactionProcess(activity, TransactionType.EXCHANGE, PaymentMode.FANMAKER,
                            posTxnSplitTenderEntity.getCardNumber(), posTxnSplitTenderEntity.getReferenceNumber(), AlbeZoApp.getDataServices(), new Callback<RcResponse>() {
                        @Override
                        public void onSuccess(RcResponse response) {
                            showProgressDialog(Boolean.FALSE);
                            dismissDialogFragment();
                            txnCallback.onSuccess(response);
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            showProgressDialog(Boolean.FALSE);
                            txnCallback.onFailure(code, msg);
                        }
                    });
                }
            });
        } else {
            // Sale or exchange payment from the tapped balance, using its wallet type and the
            // member code from the last lookup.
            new WalletIntegrationTransactionProcess(
                    context,
                    walletBalance.getType(),
                    txnType,
                    PaymentMode.FANMAKER,
                    memberCode,
                    dataServices,
                    new Callback<RcResponse>() {
                        @Override
                        public void onSuccess(RcResponse response) {
                            showProgressDialog(Boolean.FALSE);
                            dismissDialogFragment();
                            if (txnCallback != null) {
                                txnCallback.onSuccess(response);
                            }
                        }

                        // Failures are shown here instead of being forwarded, and the dialog stays
                        // open so another balance can be tried.
                        @Override
                        public void onFailure(int code, String msg) {
                            showProgressDialog(Boolean.FALSE);
                            DialogUtils.showErrMessage(context, msg);
                        }
                    });
        }
    }
}
