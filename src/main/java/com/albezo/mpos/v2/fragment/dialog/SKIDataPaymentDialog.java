/*
 * Runs the SKIDATA tender for the current sale in a dialog. A member code typed into the lookup
 * field is sent to the SKIDATA member service, and the reply is turned into two lists:
 * positive-value discounts and wallets grouped by their option key. Tapping a discount's apply
 * button writes a transaction-level discount into the static TempTxnData, recomputes the cart
 * through TempSaleItems and then posts the redemption. Tapping a wallet balance picks a
 * PaymentMode, posts the payment and, on success, passes the returned wallet and txnCallback to
 * SkiDataTransactionProcess. isTransactionSuccess, set only on that success, decides in onDismiss
 * whether to undo an applied discount or report a cancellation.
 */
package com.albezo.mpos.v2.fragment.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.activity.CartItemsActivity;
import com.albezo.mpos.v2.activity.HomeActivity;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.ControllerDataSync;
import com.albezo.webservice.db.entity.PosConfigurationEntity;
import com.albezo.webservice.enums.CartUpdateType;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.enums.PosConfigType;
import com.albezo.webservice.model.SkiDataItem;
import com.albezo.webservice.model.object.SkiDataWalletType;
import com.albezo.webservice.model.response.MemberAvailableOption;
import com.albezo.webservice.model.response.MemberDataResponse;
import com.albezo.webservice.model.response.MemberDiscount;
import com.albezo.webservice.model.response.MemberWallet;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.model.response.SkiDataPayment;
import com.albezo.webservice.storage.ApiPreferences;
import com.albezo.webservice.transaction.SkiDataTransactionProcess;
import com.albezo.webservice.transaction.temp.TempSaleItems;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.util.RcApiResponseCodes;
import com.albezo.webservice.util.RcNumberFormatter;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Call setTransactionCallBack before the dialog is shown. Both the success hand-off and the
 * cancellation report in onDismiss read txnCallback, and when it is null a cancellation is
 * silently not reported.
 */
@SuppressWarnings("FieldCanBeLocal")
public class SKIDataPaymentDialog extends BaseDialogFragment {
    private static final String TAG = SKIDataPaymentDialog.class.getSimpleName();

    /**
     * Bundle key for the refund-split flag. newInstance writes it and onCreate reads it back with
     * false as the default.
     */
    private static final String IsFromRefundSplit = "IsFromRefundSplit";

    private static Callback<RcResponse> parentCallback;

    /**
     * Receives the outcome of this tender. It is handed to SkiDataTransactionProcess on success,
     * or gets onFailure with PAYMENT_ERROR_CODE when the dialog closes unpaid and no discount was
     * applied.
     */
    private Callback<RcResponse> txnCallback;

    private AppCompatTextView memberNameTv, memberBenefitsTitleTv, memberDetailsTitleTv, totalTv;
    private AppCompatEditText memberLookUpEt;
    private ImageView lookupSearchIv;
    private AppCompatButton appleVasBtn;
    private RecyclerView memberBenefitsRcv, paymentMethodsRcv;
    private BenefitsAdapter benefitsAdapter;
    private WalletsGroupAdapter walletsGroupAdapter;

    /**
     * Copy of the lookup field text taken when a lookup succeeds, not when a wallet is tapped. It
     * is empty until the first successful lookup, and payUsingWallet forwards it with the chosen
     * wallet.
     */
    private String memberCode = "";
    private AppCompatImageView close;
    /**
     * Set to true only in the payment success callback and read by onDismiss. It stays false for
     * every other way the dialog closes.
     */
    private boolean isTransactionSuccess = false;
    /**
     * Restored from the fragment arguments in onCreate. It stays false when the dialog was built
     * without arguments.
     */
    private boolean isFromRefundSplit = false;

    public SKIDataPaymentDialog() {
    }

    /**
     * The flag is stored in the arguments Bundle rather than a field so that Android restores it
     * when it recreates the fragment through the empty constructor.
     */
    public static SKIDataPaymentDialog newInstance(boolean isFromRefundSplit) {

        Bundle args = new Bundle();
        SKIDataPaymentDialog fragment = new SKIDataPaymentDialog();
        args.putBoolean(IsFromRefundSplit, isFromRefundSplit);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run in onCreate, before the dialog window is built, or the no-title
        // theme is not applied.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
        if (getArguments() != null) {
            isFromRefundSplit = getArguments().getBoolean(IsFromRefundSplit, false);
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // In landscape the width argument is 0.9 and the height wraps the content. Otherwise both
        // dimensions fill the parent.
        if (isLandscapeMode) {
            setDialogWindowSize(0.9, RelativeLayout.LayoutParams.WRAP_CONTENT);
        } else {
            setDialogWindowSize(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_ski_data_payment_dialog, container, false);
        memberNameTv = view.findViewById(R.id.memberNameTv);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        memberBenefitsTitleTv = view.findViewById(R.id.memberBenefitsTitleTv);
        memberDetailsTitleTv = view.findViewById(R.id.memberDetailsTitleTv);
        totalTv = view.findViewById(R.id.totalTv);
        memberLookUpEt = view.findViewById(R.id.memberLookUpEt);
        lookupSearchIv = view.findViewById(R.id.lookupSearchIv);
        appleVasBtn = view.findViewById(R.id.appleVasBtn);
        memberBenefitsRcv = view.findViewById(R.id.memberBenefitsRcv);
        paymentMethodsRcv = view.findViewById(R.id.paymentMethodsRcv);
        close = view.findViewById(R.id.close);
        benefitsAdapter = new BenefitsAdapter();
        walletsGroupAdapter = new WalletsGroupAdapter();

        // While the transaction is already split, the benefits list is hidden, so no discount
        // apply button can be tapped on a partly paid sale.
        if (TempTxnData.isSplitTxn) {
            memberBenefitsRcv.setVisibility(View.GONE);
        } else {
            memberBenefitsRcv.setVisibility(View.VISIBLE);
        }

        // Must come after totalTv is looked up above, because setTotal writes straight into it.
        setTotal();
        toolbar.setTitle(getString(R.string.SKIDATA));
        close.setOnClickListener(v -> {
            Timber.i(("The last clicked " + PaymentMode.SKIDATA + " tender is cancelled"));
            dismissDialogFragment();
        });

        memberBenefitsRcv.setLayoutManager(new LinearLayoutManager(context));
        memberBenefitsRcv.setAdapter(benefitsAdapter);

        paymentMethodsRcv.setLayoutManager(new LinearLayoutManager(context));
        paymentMethodsRcv.setAdapter(walletsGroupAdapter);

        // Both section titles start hidden. A successful lookup reveals the details title, and the
        // benefits title only when at least one discount survives filtering.
        memberBenefitsTitleTv.setVisibility(View.GONE);
        memberDetailsTitleTv.setVisibility(View.GONE);

        return view;
    }

    /**
     * Enlarges and blackens everything from the dollar sign to the end of the text. For example,
     * if the formatter returns "12.50", the text is "Amount to Pay $12.50", indexOf gives 14, and
     * both spans cover 14 to 20. It is called again from the discount handler, so the label
     * follows any new amount to pay.
     */
    private void setTotal() {
        String str = "Amount to Pay $" + RcNumberFormatter.toCurrency(TempTxnData.txnAmountToPay);
        Spannable titleSpannable = new SpannableString(str);
        titleSpannable.setSpan(new RelativeSizeSpan(1.3f),
                str.indexOf("$" + RcNumberFormatter.toCurrency(TempTxnData.txnAmountToPay)), str.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        titleSpannable.setSpan(new ForegroundColorSpan(Color.BLACK),
                str.indexOf("$" + RcNumberFormatter.toCurrency(TempTxnData.txnAmountToPay)), str.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        totalTv.setText((titleSpannable));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An empty field only shows an error on the field and sends no request. Otherwise the
        // trimmed-by-validateNull text becomes the lookup value.
        lookupSearchIv.setOnClickListener(v -> {
            if (Util.isEmpty(memberLookUpEt.getText())) {
                memberLookUpEt.setError("Invalid");
            } else {
                getMemberLookUp(Util.validateNull(memberLookUpEt.getText()), true);
            }
        });
    }

    /**
     * Shows the progress dialog, then asks the web service for member data. The success branch
     * fills memberCode, the benefits adapter, the wallet groups and the member label. Both
     * outcomes hide the progress dialog first.
     */
    private void getMemberLookUp(String value, boolean isAutoProcess) {
        showProgressDialog(true);
        RcWebServices.getInstance(context).getSkiDataMemberInfo(value, new Callback<MemberDataResponse>() {
            @Override
            public void onSuccess(MemberDataResponse memberDataResponse) {
                showProgressDialog(false);
                // A null reply hides the progress dialog and leaves the screen unchanged.
                if (memberDataResponse != null) {
                    memberDetailsTitleTv.setVisibility(View.VISIBLE);
                    // memberCode is read from the field at this moment, so text typed after the
                    // request was sent is what gets stored.
                    memberCode = Util.validateNull(memberLookUpEt.getText());
                    boolean isDirectPayment = false;
                    // Scans the options for the direct-payment key, ignoring case, and stops at
                    // the first match.
                    if (memberDataResponse.getAvailableOptions() != null) {
                        for (MemberAvailableOption memberAvailableOption : memberDataResponse.getAvailableOptions()) {
                            if (Util.validateNull(memberAvailableOption.getKey()).equalsIgnoreCase("option.direct.payment")) {
                                isDirectPayment = true;
                                break;
                            }
                        }
                    }

                    // Direct payment becomes a synthetic wallet at index 0 whose balance equals
                    // the current amount to pay. It therefore groups first, and
                    // postSkiDataPayment's balance check does not turn it into a split. A wallet
                    // list is created when the reply had none, so the option still appears.
                    if (isDirectPayment) {
                        if (memberDataResponse.getWallets() == null) {
                            memberDataResponse.setWallets(new ArrayList<>());
                        }
                        MemberWallet w = new MemberWallet();
                        w.setOption("option.direct.payment");
                        w.setExternalUserID(memberDataResponse.getExternalUserID());
                        w.setCurrentBalance(TempTxnData.txnAmountToPay);
                        memberDataResponse.getWallets().add(0, w);
                    }
                    // Each discount is stamped with the member's external user ID, which
                    // redeemDiscount later copies into its request. Only discounts with a positive
                    // amount or a positive percentage are kept. For example, amount 0 with a null
                    // percentage is dropped, while a null amount with percentage 10 is kept. When
                    // the reply has no discount list, the adapter and title are left as they were.
                    if (memberDataResponse.getDiscounts() != null) {
                        List<MemberDiscount> memberDiscounts = new ArrayList<>();
                        for (MemberDiscount memberDiscount : memberDataResponse.getDiscounts()) {
                            memberDiscount.setExternalUserID(memberDataResponse.getExternalUserID());
                            if ((memberDiscount.getAmount() != null && memberDiscount.getAmount() > 0) ||
                                    (memberDiscount.getPercentage() != null && memberDiscount.getPercentage() > 0)) {
                                memberDiscounts.add(memberDiscount);
                            }
                        }
                        if (memberDiscounts.isEmpty()) {
                            memberBenefitsTitleTv.setVisibility(View.GONE);
                        } else {
                            memberBenefitsTitleTv.setVisibility(View.VISIBLE);
                        }
                        benefitsAdapter.addItems(memberDiscounts);
                    }

                    if (memberDataResponse.getWallets() != null) {

                        // Wallets are grouped by option key. The LinkedHashMap keeps first-seen
                        // order, so options [direct, loaded, stored, loaded] give three groups:
                        // direct(1), loaded(2), stored(1), with direct first.
                        Map<String, List<MemberWallet>> groupedWallets = new LinkedHashMap<>();
                        for (MemberWallet wallet : memberDataResponse.getWallets()) {
                            List<MemberWallet> wallets = groupedWallets.get(wallet.getOption());
                            if (wallets == null) {
                                wallets = new ArrayList<>();
                            }
                            wallets.add(wallet);
                            groupedWallets.put(wallet.getOption(), wallets);
                        }

                        List<WalletGroup> walletGroups = new ArrayList<>();
                        for (String key : groupedWallets.keySet()) {
                            WalletGroup walletGroup = new WalletGroup();
                            walletGroup.memberWallets = groupedWallets.get(key);
                            walletGroup.title = key;
                            walletGroups.add(walletGroup);
                        }
                        // An empty group list only happens when the reply's wallet list exists but
                        // is empty, and that shows the insufficient balance message. A null wallet
                        // list shows nothing.
                        if (walletGroups.size() > 0) {
                            walletsGroupAdapter.addItems(walletGroups);
                        } else {
                            DialogUtils.showErrMessage(context, getString(R.string.insufficient_balance));
                        }
                    }
                    // The member label is written for every non-null reply, even when no wallet or
                    // discount is shown.
                    memberNameTv.setText(MessageFormat.format("Member ID         : {0}\nMember Name  : {1}", String.valueOf(memberDataResponse.getExternalUserID()), memberDataResponse.getExternalUsername()));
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
     * Maps the wallet option to the pay mode, ignoring case: loaded value becomes SKIDATA_LV,
     * stored value becomes SKIDATA_SV, and any other option, including direct payment, becomes
     * SKIDATA_DIRECT. The mode must be set before posting because the success callback reads
     * TempTxnData.payMode.
     */
    private void payUsingWallet(MemberWallet wallet) {
        if (Util.validateNull(wallet.getOption()).equalsIgnoreCase("option.loaded.value")) {
            TempTxnData.payMode = PaymentMode.SKIDATA_LV;
        } else if (Util.validateNull(wallet.getOption()).equalsIgnoreCase("option.stored.value")) {
            TempTxnData.payMode = PaymentMode.SKIDATA_SV;
        } else {
            TempTxnData.payMode = PaymentMode.SKIDATA_DIRECT;
        }
        postSkiDataPayment(memberCode, wallet);
    }

    /**
     * Replaces any earlier callback. Only the latest one is used by the success hand-off and by
     * onDismiss.
     */
    public void setTransactionCallBack(Callback<RcResponse> callback) {
        txnCallback = callback;
    }

    /**
     * Sends the applied discount to SKIDATA with its option, discount ID and user ID. The amount
     * is TempTxnData.txnDiscount as it stands when this runs, which is after the apply handler's
     * cart recompute, since that handler posts this call only after reUpdateTempSaleItems returns.
     */
    private void redeemDiscount(MemberDiscount memberDiscount) {
        showProgressDialog(true);
        SkiDataPayment skiDataPayment = new SkiDataPayment();
        skiDataPayment.setOption(memberDiscount.getOption());
        skiDataPayment.setExternalDiscountID(memberDiscount.getExternalDiscountID());
        skiDataPayment.setExternalUserID(memberDiscount.getExternalUserID());
        skiDataPayment.setAmount(TempTxnData.txnDiscount);
        RcWebServices.getInstance(context).postSkiDataPayment(skiDataPayment, new Callback<MemberWallet>() {
            @Override
            public void onSuccess(MemberWallet memberWallet) {
                // On success only the progress dialog is hidden. The discount stays in TempTxnData
                // and is undone later only if the dialog closes unpaid.
                activity.runOnUiThread(() -> showProgressDialog(false));

            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                activity.runOnUiThread(() -> showProgressDialog(false));
                showProgressDialog(false);
                // A failed redemption rolls the discount back by clearing its ID and recomputing
                // the whole cart, so the sale no longer carries a discount that SKIDATA did not
                // accept.
                TempTxnData.txnLevelDiscountId = 0;
                TempSaleItems.cartUpdateType = CartUpdateType.FULL_UPDATE;
                TempSaleItems.reUpdateTempSaleItems(false);

            }
        });
    }

    /**
     * When the wallet balance is below the amount to pay, the sale becomes a split: the tendered
     * amount and the amount to pay both drop to the balance. For example, 50 due on a 30 balance
     * gives a 30 charge with isSplitTxn set, while 50 due on a 60 balance leaves 50. The unboxed
     * comparison relies on a non-null balance, which the wallet row click checks.
     */
    private void postSkiDataPayment(String memberCode, MemberWallet memberWallet) {
        showProgressDialog(true);
        if (!(memberWallet.getCurrentBalance() >= TempTxnData.txnAmountToPay)) {
            TempTxnData.isSplitTxn = true;
            TempTxnData.tenderedAmount = memberWallet.getCurrentBalance();
            TempTxnData.txnAmountToPay = memberWallet.getCurrentBalance();
        }
        SkiDataPayment skiDataPayment = new SkiDataPayment();
        skiDataPayment.setOption(memberWallet.getOption());
        skiDataPayment.setLoadedValueID(memberWallet.getLoadedValueID());
        skiDataPayment.setIsFoodOrBeverages(false);
        skiDataPayment.setCardID(memberWallet.getCardID());
        skiDataPayment.setExternalSaleID(memberWallet.getExternalSaleID());
        skiDataPayment.setExternalUserID(memberWallet.getExternalUserID());
        // The charge is sent as one line: item ID 0, "General Merchandise", quantity 1, and a unit
        // price equal to the whole amount to pay, rather than the individual cart lines.
        List<SkiDataItem> items = new ArrayList<>();
        SkiDataItem skiDataItem = new SkiDataItem();
        skiDataItem.setItemID(String.valueOf(0));
        skiDataItem.setItemName("General Merchandise");
        skiDataItem.setUnitPrice(String.valueOf(TempTxnData.txnAmountToPay));
        skiDataItem.setQuantity(String.valueOf(1));
        items.add(skiDataItem);
        skiDataPayment.setItems(items);

        RcWebServices.getInstance(context).postSkiDataPayment(skiDataPayment, new Callback<MemberWallet>() {
            @Override
            public void onSuccess(MemberWallet _memberWallet) {
                showProgressDialog(false);
                // isTransactionSuccess is set before the dialog is dismissed. If onDismiss saw the
                // flag still false it would report "Last Payment cancelled" to txnCallback, so the
                // ordering between the dismiss and the flag decides that outcome.
                isTransactionSuccess = true;
                dismissDialogFragment();
                // The transaction type, the pay mode chosen in payUsingWallet, the wallet returned
                // by the server and txnCallback go to SkiDataTransactionProcess. The instance is
                // not kept here.
                new SkiDataTransactionProcess(context, TempTxnData.getTransType(), TempTxnData.payMode, _memberWallet, txnCallback);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                // isTransactionSuccess is still false here. Fee items are removed, and when the
                // edge fee setting is on and a fee was applied, the flag is cleared and the cart
                // recomputed with true. The host screen's totals are then refreshed.
                dismissDialogFragment();
                showProgressDialog(false);
                DialogUtils.showErrMessage(context, errorMessage);
                TempSaleItems.removeFeeItems();
                if (ApiPreferences.isEdgeFeeEnabled() && TempTxnData.isEdgeFeeApplied) {
                    TempTxnData.isEdgeFeeApplied = false;
                    TempSaleItems.reUpdateTempSaleItems(true);
                }
                reSetTenderPaymentDetails();
            }
        });
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // A nonzero txnLevelDiscountId means a member discount was applied to the cart. Closing
        // the dialog without a successful payment undoes it and recomputes totals, and in that
        // branch no cancellation is reported to txnCallback.
        if (!isTransactionSuccess && TempTxnData.txnLevelDiscountId != 0) {
            TempTxnData.txnLevelDiscountId = 0;
            TempSaleItems.cartUpdateType = CartUpdateType.FULL_UPDATE;
            TempSaleItems.removeFeeItems();
            TempSaleItems.reUpdateTempSaleItems(false);
            // The edge-fee recompute runs after the plain recompute above, so it works on cart
            // lines that no longer carry the discount.
            if (ApiPreferences.isEdgeFeeEnabled() && TempTxnData.isEdgeFeeApplied) {
                TempTxnData.isEdgeFeeApplied = false;
                TempSaleItems.reUpdateTempSaleItems(true);
            }
            reSetTenderPaymentDetails();
        } else if (!isTransactionSuccess) {
            if (txnCallback != null) {
                txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "Last Payment cancelled");
            }
        }
    }

    /**
     * Refreshes the cart totals on the host screen. HomeActivity and CartItemsActivity each have
     * their own refresh call, and any other host is left alone.
     */
    private void reSetTenderPaymentDetails() {
        if (activity instanceof HomeActivity) {
            HomeActivity homeActivity = (HomeActivity) activity;
            homeActivity.updateCartItemDetails(false);
        } else if (activity instanceof CartItemsActivity) {
            CartItemsActivity cartItemsActivity = (CartItemsActivity) activity;
            cartItemsActivity.cartFragment.setCartTotals();
        }
    }

    /**
     * One option key and its wallets, in the order the server returned them.
     */
    private static class WalletGroup {
        List<MemberWallet> memberWallets;
        String title;
    }

    /**
     * Inner list of wallet balances for one group. One instance is built for each bound group row,
     * and tapping a balance pays with that wallet.
     */
    private class WalletsAdapter extends RecyclerView.Adapter<WalletsAdapter.ViewHolder> {

        private List<MemberWallet> memberWallets = new ArrayList<>();

        @NonNull
        @Override
        public WalletsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ski_data_pay_mode_item, parent, false);
            return new ViewHolder(view);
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
         * Keeps the given list reference rather than a copy and redraws every row.
         */
        public void addItems(List<MemberWallet> memberWallets) {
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

            public void setData(MemberWallet memberWallet) {
                // A wallet with a null balance gets no text and is ignored on click.
                if (memberWallet.getCurrentBalance() != null) {
                    titleTv.setText(MessageFormat.format("${0}", RcNumberFormatter.toNormalFormattedDecimal(memberWallet.getCurrentBalance().doubleValue())));
                }
            }

            @Override
            public void onClick(View v) {
                // The null-balance guard keeps postSkiDataPayment's unboxed balance comparison
                // from receiving a null.
                if (memberWallets.get(getAdapterPosition()).getCurrentBalance() != null) {
                    MemberWallet memberWallet = memberWallets.get(getAdapterPosition());
                    payUsingWallet(memberWallet);
                }
            }
        }
    }

    /**
     * Outer list with one row per option group. Each row holds a title and its own nested
     * RecyclerView of balances.
     */
    private class WalletsGroupAdapter extends RecyclerView.Adapter<WalletsGroupAdapter.ViewHolder> {

        private List<WalletGroup> walletGroups = new ArrayList<>();

        @NonNull
        @Override
        public WalletsGroupAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ski_data_pay_mode_group, parent, false);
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

            public void setData(WalletGroup walletGroup) {
                // The option key is turned into a display title by SkiDataWalletType.
                groupTitleTv.setText(SkiDataWalletType.getSkiDataModeTitle(walletGroup.title));

                // Each bind builds a fresh inner adapter and layout manager, so a recycled row
                // never shows the previous group's wallets.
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
     * List of filtered member discounts. selectedMemberDiscount holds the last one tapped, and the
     * two configuration fields keep the entries read during the latest apply.
     */
    private class BenefitsAdapter extends RecyclerView.Adapter<BenefitsAdapter.ViewHolder> {

        private List<MemberDiscount> memberDiscounts = new ArrayList<>();
        private PosConfigurationEntity percentageBasedDiscountConfig;
        private PosConfigurationEntity amountBasedDiscountConfig;
        private MemberDiscount selectedMemberDiscount;

        public BenefitsAdapter() {


        }

        @NonNull
        @Override
        public BenefitsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_member_benefit_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull BenefitsAdapter.ViewHolder holder, int position) {
            holder.setData(memberDiscounts.get(position));
        }

        @Override
        public int getItemCount() {
            return memberDiscounts.size();
        }

        /**
         * Keeps the given list reference and redraws every row.
         */
        public void addItems(List<MemberDiscount> memberDiscounts) {
            this.memberDiscounts = memberDiscounts;
            notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            private final TextView valueTv, titleTv, slTv;
            private final Button applyBtn;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                valueTv = itemView.findViewById(R.id.valueTv);
                titleTv = itemView.findViewById(R.id.titleTv);
                slTv = itemView.findViewById(R.id.slTv);
                applyBtn = itemView.findViewById(R.id.applyBtn);
                applyBtn.setOnClickListener(this);
            }

            public void setData(MemberDiscount memberDiscount) {
                titleTv.setText(memberDiscount.getTitle());
                // Shows a one-based serial number taken from the row's adapter position.
                slTv.setText(String.valueOf(getAdapterPosition() + 1));
                // Percentage takes precedence over amount. A discount with both 10 percent and 5
                // dollars shows "10%", which matches the apply handler checking percentage first.
                if (memberDiscount.getPercentage() != null) {
                    valueTv.setText(MessageFormat.format("{0}%", memberDiscount.getPercentage()));
                } else if (memberDiscount.getAmount() != null) {
                    valueTv.setText(MessageFormat.format("${0}", memberDiscount.getAmount()));
                }

                // Hides the apply button on the discount already selected, compared with
                // MemberDiscount.equals.
                if (selectedMemberDiscount != null && selectedMemberDiscount.equals(memberDiscount)) {
                    applyBtn.setVisibility(View.GONE);
                } else {
                    applyBtn.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onClick(View v) {
                MemberDiscount memberDiscount = memberDiscounts.get(getAdapterPosition());
                // Recorded before the background work so that the redeem step, posted later, sends
                // this discount.
                selectedMemberDiscount = memberDiscount;
                // The configuration lookups hit the local database, so they run on a background
                // thread. The cart update then runs on that same thread, and the redeem request and
                // setTotal are posted back to the UI thread.
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        percentageBasedDiscountConfig = ControllerDataSync.getInstance().getPosConfigurationByName(PosConfigType.EXT_PERCENTAGE_BASED_VARIABLE_DISCOUNT.name());
                        amountBasedDiscountConfig = ControllerDataSync.getInstance().getPosConfigurationByName(PosConfigType.EXT_AMOUNT_BASED_VARIABLE_DISCOUNT.name());
                        boolean isApplyDiscount = false;
                        // The percentage branch needs both a percentage and the percentage config.
                        // The config value is parsed as the integer discount ID, and the
                        // percentage becomes the rate. A discount with a percentage but no
                        // percentage config falls through to the amount branch when it has an
                        // amount and the amount config exists. A config value that is not an
                        // integer makes parseInt throw.
                        if (memberDiscount.getPercentage() != null && percentageBasedDiscountConfig != null) {
                            TempTxnData.txnLevelDiscountId = Integer.parseInt(percentageBasedDiscountConfig.getConfigValue());
                            TempTxnData.isTxnLevelDiscount = true;
                            TempTxnData.txnLevelDiscountRate = memberDiscount.getPercentage();
                            isApplyDiscount = true;
                        } else if (memberDiscount.getAmount() != null && amountBasedDiscountConfig != null) {
                            TempTxnData.isTxnLevelDiscount = true;
                            TempTxnData.txnLevelDiscountId = Integer.parseInt(amountBasedDiscountConfig.getConfigValue());
                            TempTxnData.txnLevelDiscountRate = memberDiscount.getAmount();
                            isApplyDiscount = true;
                        }
                        // The cart is recomputed even when neither branch applied a discount. In
                        // that case no redemption is posted, but setTotal still refreshes the
                        // label.
                        TempSaleItems.cartUpdateType = CartUpdateType.FULL_UPDATE;
                        TempSaleItems.reUpdateTempSaleItems(false);
                        if (isApplyDiscount) {
                            // Posted only after the recompute has finished on this thread, so
                            // redeemDiscount reads the updated discount total.
                            activity.runOnUiThread(() -> redeemDiscount(selectedMemberDiscount));
                        }
                        // Posted to the UI thread because setTotal writes to a view and this
                        // runnable runs in the background.
                        activity.runOnUiThread(() -> setTotal());
                    }
                });

            }
        }
    }
}
