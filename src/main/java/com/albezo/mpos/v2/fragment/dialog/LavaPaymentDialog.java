/*
 * Runs the Lava loyalty step of checkout as a dialog: the cashier enters a member code, the
 * member's customer record, promotions and balances are fetched, a promotion can be applied as a
 * transaction-level discount, and a balance can be spent as the tender. State moves through the
 * static TempTxnData and TempSaleItems holders shared with the checkout screens. The dialog reads
 * the amount due from them and writes the attached customer, the discount fields and the payment
 * mode back into them. A lookup must succeed before either list has rows, and a payment uses the
 * member code stored by that lookup.
 */
package com.albezo.mpos.v2.fragment.dialog;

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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.albezo.data.model.response.CustomerResponse;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.AlbeZoApp;
import com.albezo.mpos.v2.activity.CartItemsActivity;
import com.albezo.mpos.v2.activity.HomeActivity;
import com.albezo.mpos.v2.activity.SplitTenderActivity;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.callback.DbCallback;
import com.albezo.webservice.db.controller.ControllerCustomer;
import com.albezo.webservice.db.controller.ControllerDataSync;
import com.albezo.webservice.db.controller.ControllerTxns;
import com.albezo.webservice.db.entity.CustomerEntity;
import com.albezo.webservice.db.entity.DiscountEntity;
import com.albezo.webservice.db.entity.PosConfigurationEntity;
import com.albezo.webservice.enums.CartUpdateType;
import com.albezo.webservice.enums.DiscountType;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.enums.PosConfigType;
import com.albezo.webservice.enums.TransactionType;
import com.albezo.webservice.model.lava.LavaBalance;
import com.albezo.webservice.model.lava.LavaCustomer;
import com.albezo.webservice.model.lava.LavaInfoResponse;
import com.albezo.webservice.model.lava.LavaPromotion;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.transaction.LavaTransactionProcess;
import com.albezo.webservice.transaction.temp.TempSaleItems;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.util.CurrencyUtil;
import com.albezo.webservice.util.DataServicesUtil;
import com.albezo.webservice.util.RcNumberFormatter;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Keeps the lookup result only in its two adapters and memberCode; everything the checkout needs
 * afterwards is written to TempTxnData.
 */
public class LavaPaymentDialog extends BaseDialogFragment {
    private static final String TAG = "LavaPaymentDialog";
    private AppCompatTextView totalTv, memberBenefitsTitleTv, balanceTitleTv;
    private AppCompatEditText memberLookUpEt;
    private RecyclerView memberBenefitsRcv, paymentMethodsRcv;
    private AppCompatImageView close;
    private MaterialButton btnContinue;
    private BenefitsAdapter benefitsAdapter;
    private WalletsAdapter walletsAdapter;
    private ImageView lookupSearchIv;
    private ControllerDataSync controllerDataSync;
    /**
     * Member code sent with the wallet payment. It stays empty until a lookup succeeds and is then
     * read from the input field, so later edits to the field change nothing until another lookup
     * succeeds.
     */
    private String memberCode = "";
    /**
     * Discount IDs read from POS configuration, used only when no stored discount matches the
     * promotion's name and type. A non-numeric config value leaves the field as it was, which is
     * null on first use.
     */
    private Integer percentBasedDiscountId = null, amountBasedDiscountId = null;
    /**
     * Set true by updateDiscount and cleared nowhere in this class. Once set, further Apply taps
     * do nothing, and close or continue asks the host activity to refresh its totals.
     */
    private boolean isDiscountApplied = false;
    /**
     * Receives the response of a successful wallet payment; when it is null, a success only
     * dismisses the dialog.
     */
    private Callback<RcResponse> txnCallback;
    public static final int LAVA_TXN_ERROR_CODE = -2;

    /**
     * Creates the dialog with an empty argument bundle; everything it shows is read from
     * TempTxnData.
     */
    public static LavaPaymentDialog newInstance() {
        Bundle args = new Bundle();
        LavaPaymentDialog fragment = new LavaPaymentDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the title bar and uses the Holo light minimum-width dialog theme; the layout
        // supplies its own toolbar.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // In landscape the window gets width factor 0.9 and wraps its content in height; otherwise
        // it fills the parent in both directions.
        if (isLandscapeMode)
            setDialogWindowSize(0.9, ViewGroup.LayoutParams.WRAP_CONTENT);
        else setDialogWindowSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_lava_payment_dialog, container, false);

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.lava));

        close = view.findViewById(R.id.close);
        btnContinue = view.findViewById(R.id.btnContinue);
        totalTv = view.findViewById(R.id.totalTv);
        memberLookUpEt = view.findViewById(R.id.memberLookUpEt);
        lookupSearchIv = view.findViewById(R.id.lookupSearchIv);
        memberBenefitsRcv = view.findViewById(R.id.memberBenefitsRcv);
        paymentMethodsRcv = view.findViewById(R.id.paymentMethodsRcv);
        memberBenefitsTitleTv = view.findViewById(R.id.memberBenefitsTitleTv);
        balanceTitleTv = view.findViewById(R.id.balanceTitleTv);

        // Both section headings stay hidden until a member lookup returns; the lookup decides
        // their text and visibility.
        memberBenefitsTitleTv.setVisibility(View.GONE);
        balanceTitleTv.setVisibility(View.GONE);

        // Nothing here removes an applied discount from TempTxnData; the host screen is only asked
        // to refresh its totals before the dialog closes.
        close.setOnClickListener(clickedView -> {
            if (isDiscountApplied) reSetTenderPaymentDetails();
            Timber.i("The last clicked " + PaymentMode.LAVA + " tender is cancelled");
            dismissDialogFragment();
        });

        // Continue does the same as close without the log line; a payment only happens through a
        // wallet tap.
        btnContinue.setOnClickListener(clickedView -> {
            if (isDiscountApplied) reSetTenderPaymentDetails();
            dismissDialogFragment();
        });

        // Shows the amount due as it stands when the dialog opens; it is drawn again after a
        // discount is applied.
        setTotal();

        memberBenefitsRcv.setLayoutManager(new LinearLayoutManager(context));
        benefitsAdapter = new BenefitsAdapter();
        memberBenefitsRcv.setAdapter(benefitsAdapter);

        // Wallet balances scroll horizontally, while promotions form a vertical list.
        paymentMethodsRcv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        walletsAdapter = new WalletsAdapter();
        paymentMethodsRcv.setAdapter(walletsAdapter);

        return view;
    }

    /**
     * Picks the refresh call by the type of the host activity; for any other host nothing happens.
     * An exception from the host is logged and swallowed, so closing still proceeds.
     */
    private void reSetTenderPaymentDetails() {
        try {
            if (activity instanceof HomeActivity)
                ((HomeActivity) activity).updateCartItemDetails(false);
            else if (activity instanceof CartItemsActivity)
                ((CartItemsActivity) activity).cartFragment.setCartTotals();
            else if (activity instanceof SplitTenderActivity)
                ((SplitTenderActivity) activity).setTransactionDetails();
        } catch (Exception ex) {
            Timber.e(ex, "Error " + ex.getMessage());
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The search icon starts the lookup; an empty field gets an inline error instead of a
        // request.
        lookupSearchIv.setOnClickListener(clickedView -> {
            if (Util.isEmpty(memberLookUpEt.getText()))
                memberLookUpEt.setError("Invalid");
            else getMemberLookUp(Util.validateNull(memberLookUpEt.getText()));
        });
    }

    private void setTotal() {
        // Enlarges and blackens only the dollar part. If the amount formats as 12.50, the text is
        // "Amount to Pay $12.50", and both spans run from index 14, where "$12.50" starts, to the
        // end at 20.
        String amountToPay = RcNumberFormatter.toCurrency(TempTxnData.txnAmountToPay);
        String totalText = "Amount to Pay $" + amountToPay;
        Spannable spannable = new SpannableString(totalText);
        spannable.setSpan(new RelativeSizeSpan(1.3f), totalText.indexOf("$" + amountToPay), totalText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.BLACK), totalText.indexOf("$" + amountToPay), totalText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        totalTv.setText(spannable);
    }

    /**
     * Copies email, first and last name and customer number into a new CustomerEntity; no ID or
     * address is set.
     */
    private CustomerEntity attachCustomer(LavaCustomer txnCustomer) {
        CustomerEntity customer = new CustomerEntity();
        customer.setEmail(txnCustomer.getEmail());
        customer.setFirstName(txnCustomer.getFirstName());
        customer.setLastName(txnCustomer.getLastName());
        customer.setCustomerNumber(txnCustomer.getCustomerNumber());
        return customer;
    }

    /**
     * Same four-field copy; the lookup uses this one when the local database has no customer with
     * the Lava customer number.
     */
    private CustomerEntity parseLavaCustomerToRcCustomer(LavaCustomer lavaCustomer) {
        CustomerEntity customer = new CustomerEntity();
        customer.setEmail(lavaCustomer.getEmail());
        customer.setFirstName(lavaCustomer.getFirstName());
        customer.setLastName(lavaCustomer.getLastName());
        customer.setCustomerNumber(lavaCustomer.getCustomerNumber());
        return customer;
    }

    /**
     * Fetches customers by number from the data services and stores the first match locally, so
     * later local lookups find the full record. The handling after the result runs on the UI
     * thread; a null list does nothing.
     */
    private void callCustomerSearchAsync(String customerNumber) {
        AlbeZoApp.getDataServices().getCustomersByID(customerNumber, result -> {
            final List<CustomerResponse> customers = (List<CustomerResponse>) DataServicesUtil.getObjectInstance(result);
            if (customers != null) {
                activity.runOnUiThread(() -> {
                    showProgressDialog(false);
                    if (DataServicesUtil.isSuccessful(result)) {

                        // Only the first entry is used; an empty list stores nothing.
                        if (customers.size() > 0 && customers.get(0) != null) {
                            CustomerEntity customer = new CustomerEntity();
                            customer.setCustomerID(customers.get(0).getCustomerID().intValue());
                            customer.setCustomerNumber(customers.get(0).getCustomerNumber());
                            customer.setAddress(customers.get(0).getAddress());
                            customer.setFirstName(customers.get(0).getFirstName());
                            customer.setLastName(customers.get(0).getLastName());
                            customer.setEmail(customers.get(0).getEmail());
                            customer.setCity(customers.get(0).getCity());
                            customer.setCountry(customers.get(0).getCountry());
                            customer.setCreatedBy(customers.get(0).getCreatedBy());
                            customer.setCreatedOn(customers.get(0).getCreatedOn());
                            customer.setGoGreen(customers.get(0).getGoGreen());
                            // A null loyalty flag counts as not enrolled.
                            customer.setLoyaltyProgramEnrolled(Boolean.TRUE.equals(customers.get(0).isLoyaltyEnabled()));
                            // An empty last-purchase date is stored as 0; otherwise the text is
                            // parsed as a long.
                            customer.setLastPurchasedDate(com.albezo.webservice.util.Util.isEmpty(customers.get(0).getLastPurchaseDate()) ? 0L : com.albezo.webservice.util.Util.parseLong(customers.get(0).getLastPurchaseDate()));
                            customer.setVip(customers.get(0).getVip());
                            customer.setStatus(customers.get(0).getStatus());
                            ControllerCustomer.getInstance().insertCustomer(customer);
                        }
                    }
                });
            }
            return null;
        });
    }

    /**
     * Requests member info for the given code and, on success, attaches the customer and fills
     * both lists. A null response only hides the progress dialog and leaves earlier rows in place.
     * A failure shows the service's error text.
     */
    private void getMemberLookUp(String memId) {
        showProgressDialog(true);
        RcWebServices.getInstance(context).getLavaMemberInfo(memId, new Callback<LavaInfoResponse>() {
            @Override
            public void onSuccess(LavaInfoResponse response) {
                showProgressDialog(false);
                if (response != null) {
                    // Taken from the field rather than from memId, so the code stored is whatever
                    // the field holds when the response arrives.
                    memberCode = Util.validateNull(memberLookUpEt.getText());
                    LavaCustomer lavaCustomer = response.getCustomer();
                    if (lavaCustomer != null && !Util.isEmpty(lavaCustomer.getCustomerNumber())) {
                        // A local record with this number is preferred. When none exists, a
                        // four-field customer built from the Lava data is used and a remote search
                        // is started to save the full record.
                        ControllerCustomer.getInstance().getCustomerByNumber(lavaCustomer.getCustomerNumber(), customerCallBack -> {
                            CustomerEntity customer = customerCallBack;
                            if (customer == null) {
                                customer = parseLavaCustomerToRcCustomer(lavaCustomer);
                                callCustomerSearchAsync(lavaCustomer.getCustomerNumber());
                            }
                            //attaching customer information
                            if (TempTxnData.customer == null) TempTxnData.customer = customer;
                            // A customer already attached to the transaction is kept. With a
                            // transaction number, the stored transaction gets the number, first
                            // name and email of TempTxnData.customer, which may be that earlier
                            // customer rather than the Lava member.
                            if (TempTxnData.txnNumber != null)
                                ControllerTxns.getInstance().updatePosTransactionCustomer(TempTxnData.txnNumber, TempTxnData.customer.getCustomerNumber(), TempTxnData.customer.getFirstName(), TempTxnData.customer.getEmail());
                        });
                    }

                    // Only promotions with a non-null amount above zero are listed; balances
                    // without a promotion are skipped.
                    List<LavaPromotion> lavaPromotions = new ArrayList<>();
                    if (response.getBalances() != null)
                        for (LavaBalance balance : response.getBalances()) {
                            if (balance.getPromotion() != null && balance.getPromotion().getAmount() != null && balance.getPromotion().getAmount() > 0)
                                lavaPromotions.add(balance.getPromotion());
                        }
                    if (!lavaPromotions.isEmpty()) {
                        benefitsAdapter.addItems(lavaPromotions);
                        memberBenefitsTitleTv.setText("Discounts");
                        memberBenefitsTitleTv.setVisibility(View.VISIBLE);
                    } else {
                        // An empty list clears rows left by an earlier lookup.
                        benefitsAdapter.addItems(new ArrayList<>());
                        memberBenefitsTitleTv.setVisibility(View.VISIBLE);
                        memberBenefitsTitleTv.setText("No Discounts Available");
                    }
                    if (response.getBalances() != null && !response.getBalances().isEmpty()) {
                        balanceTitleTv.setVisibility(View.VISIBLE);
                        final List<LavaBalance> lavaBalances = new ArrayList<>();
                        // All balances collapse into one wallet row holding the sum of balances
                        // whose promotion type is "fixed" in any case. For fixed 500, percentage
                        // 250 and fixed 1000 the row holds 1500 cents, shown as 15 dollars. With
                        // no fixed balance the row still appears with 0, and tapping it does
                        // nothing.
                        final LavaBalance lavaBalance = new LavaBalance();
                        lavaBalance.setAmount(0L);
                        for (LavaBalance balance : response.getBalances()) {
                            if (balance.getPromotion() != null && Util.validateNull(balance.getPromotion().getType()).equalsIgnoreCase("fixed"))
                                lavaBalance.setAmount(lavaBalance.getAmount() + balance.getAmount());
                        }
                        lavaBalances.add(lavaBalance);
                        walletsAdapter.addItems(lavaBalances);
                    } else {
                        // With no balances the heading is hidden and the wallet list emptied.
                        balanceTitleTv.setVisibility(View.GONE);
                        walletsAdapter.addItems(new ArrayList<>());
                    }
                }
            }

            @Override
            public void onFailure(int code, String error) {
                showProgressDialog(false);
                DialogUtils.showErrMessage(context, error);
            }
        });
    }

    /**
     * Set by the caller before a payment; only a successful response is passed on.
     */
    public void setTransactionCallBack(Callback<RcResponse> callBack) {
        this.txnCallback = callBack;
    }

    /**
     * Writes the discount into TempTxnData as the transaction-level discount and rebuilds the sale
     * items. Cap example: an amount discount of 30 with 20 due and a subtotal of 25 becomes
     * min(25, 20) = 20; with a subtotal of 15 it becomes 15.
     */
    private void updateDiscount(@NonNull DiscountEntity discount) {
        // An amount discount larger than what is still due is capped at that amount, and never
        // above the subtotal; percentage discounts pass through unchanged.
        if (discount.getRate() > TempTxnData.txnAmountToPay && discount.getDiscountType() == DiscountType.AMOUNT.getId())
            discount.setRate(Math.min(TempTxnData.txnSubtotal, TempTxnData.txnAmountToPay));
        if (discount != null) {
            isDiscountApplied = true;
            TempTxnData.isTxnLevelDiscount = true;
            TempTxnData.txnLevelDiscountId = discount.getDiscountID();
            TempTxnData.txnLevelDiscountRate = discount.getRate();
            // FULL_UPDATE is set before the rebuild so reUpdateTempSaleItems sees it.
            TempSaleItems.cartUpdateType = CartUpdateType.FULL_UPDATE;
            TempSaleItems.reUpdateTempSaleItems(false);
        }
    }

    /**
     * Lists the member's promotions; each row's Apply button finds a discount ID and applies the
     * promotion as the transaction discount.
     */
    private class BenefitsAdapter extends RecyclerView.Adapter<BenefitsAdapter.ViewHolder> {

        private List<LavaPromotion> memberDiscounts = new ArrayList<>();

        /**
         * Replaces the whole list and redraws; the list passed in is kept as given.
         */
        public void addItems(List<LavaPromotion> memberDiscounts) {
            this.memberDiscounts = memberDiscounts;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_member_benefit_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            viewHolder.setData(memberDiscounts.get(i));
        }

        @Override
        public int getItemCount() {
            return memberDiscounts.size();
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

            public void setData(final LavaPromotion lavaPromotion) {
                titleTv.setText(lavaPromotion.getName());
                // Shows a row number counted from 1.
                slTv.setText(String.valueOf(getAdapterPosition() + 1));
                // Type is matched ignoring case: percentage shows as "10%", dollarOff as "$5"; for
                // any other type no value text is set.
                if (Util.validateNull(lavaPromotion.getType()).equalsIgnoreCase("percentage"))
                    valueTv.setText(MessageFormat.format("{0}%", lavaPromotion.getAmount()));
                else if (Util.validateNull(lavaPromotion.getType()).equalsIgnoreCase("dollarOff"))
                    valueTv.setText(MessageFormat.format("${0}", lavaPromotion.getAmount()));
            }

            @Override
            public void onClick(View view) {
                // Reads the promotion from the current list at click time.
                final LavaPromotion lavaPromotion = memberDiscounts.get(getAdapterPosition());
                // A promotion with no amount only shows a toast.
                if (lavaPromotion != null && lavaPromotion.getAmount() != null) {
                    if (!isDiscountApplied) {
                        if (Util.validateNull(lavaPromotion.getType()).equalsIgnoreCase("percentage")) {
                            // Percentage promotions take their fallback discount ID from the
                            // percentage-based POS configuration; a missing configuration logs and
                            // shows an error and applies nothing.
                            ControllerDataSync.getInstance().getPosConfigurationByName(PosConfigType.EXT_PERCENTAGE_BASED_VARIABLE_DISCOUNT.getName(), new DbCallback<PosConfigurationEntity>() {
                                @Override
                                public void onResponse(PosConfigurationEntity response) {
                                    if (response != null) {
                                        try {
                                            percentBasedDiscountId = Integer.parseInt(response.getConfigValue());
                                        } catch (NumberFormatException nConEx) {
                                        }
                                        // A stored percentage discount with the promotion's name
                                        // is reused with its rate replaced by the promotion
                                        // amount; otherwise a new entity with the configured ID is
                                        // built.
                                        ControllerDataSync.getInstance().getDiscountByDescAndType(lavaPromotion.getName(), DiscountType.PERCENTAGE.getId(), discountEntity -> {
                                            if (discountEntity != null) {
                                                discountEntity.setRate(lavaPromotion.getAmount());
                                                updateDiscount(discountEntity);
                                            } else {
                                                final DiscountEntity newDiscount = new DiscountEntity();
                                                newDiscount.setDiscountID(percentBasedDiscountId);
                                                newDiscount.setRate(lavaPromotion.getAmount());
                                                updateDiscount(newDiscount);
                                            }
                                            // The list and total are refreshed on the UI thread;
                                            // the Handler created there posts to the main looper,
                                            // and the total is redrawn 300 ms later from
                                            // TempTxnData.txnAmountToPay.
                                            activity.runOnUiThread(() -> {
                                                notifyDataSetChanged();
                                                new Handler().postDelayed(() -> setTotal(), 300);
                                            });
                                        });
                                    } else {
                                        Timber.e(getString(R.string.lava_missing_pos_config_msg));
                                        DialogUtils.showErrMessage(context, getString(R.string.lava_missing_pos_config_msg));
                                    }
                                }
                            });
                        } else if (Util.validateNull(lavaPromotion.getType()).equalsIgnoreCase("dollarOff")) {
                            // Dollar-off promotions follow the same path with the amount-based
                            // configuration and discount type AMOUNT, so updateDiscount may cap
                            // their rate.
                            ControllerDataSync.getInstance().getPosConfigurationByName(PosConfigType.EXT_AMOUNT_BASED_VARIABLE_DISCOUNT.getName(), new DbCallback<PosConfigurationEntity>() {
                                @Override
                                public void onResponse(PosConfigurationEntity response) {
                                    if (response != null) {
                                        try {
                                            amountBasedDiscountId = Integer.parseInt(response.getConfigValue());
                                        } catch (NumberFormatException cNex) {
                                        }
                                        ControllerDataSync.getInstance().getDiscountByDescAndType(lavaPromotion.getName(), DiscountType.AMOUNT.getId(), discountEntity -> {
                                            if (discountEntity != null) {
                                                discountEntity.setRate(lavaPromotion.getAmount());
                                                updateDiscount(discountEntity);
                                            } else {
                                                final DiscountEntity newDiscount = new DiscountEntity();
                                                newDiscount.setDiscountID(amountBasedDiscountId);
                                                newDiscount.setRate(lavaPromotion.getAmount());
                                                updateDiscount(newDiscount);
                                            }
                                            activity.runOnUiThread(() -> {
                                                notifyDataSetChanged();
                                                new Handler().postDelayed(() -> setTotal(), 300);
                                            });
                                        });
                                    } else {
                                        Timber.e(getString(R.string.lava_missing_pos_config_msg));
                                        DialogUtils.showErrMessage(context, getString(R.string.lava_missing_pos_config_msg));
                                    }
                                }
                            });
                        }
                    }
                } else Util.showToast("Invalid Discount");
            }
        }
    }

    /**
     * Shows the single wallet row built by the lookup; tapping its text pays with that balance.
     */
    private class WalletsAdapter extends RecyclerView.Adapter<WalletsAdapter.ViewHolder> {

        private List<LavaBalance> lavaBalances = new ArrayList<>();

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ski_data_pay_mode_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.setData(lavaBalances.get(position));
        }

        @Override
        public int getItemCount() {
            return lavaBalances.size();
        }

        public void addItems(List<LavaBalance> lavaBalances) {
            this.lavaBalances = lavaBalances;
            notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private final AppCompatTextView titleTv;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                titleTv = itemView.findViewById(R.id.titleTv);
                // Only the text view listens for clicks, not the whole row.
                titleTv.setOnClickListener(this);
            }

            public void setData(LavaBalance balance) {
                // Balance amounts are held in cents
                double amount = CurrencyUtil.toTwoDecimalsDouble(balance.getAmount() / 100.0);
                // For 1234 cents the value is 12.34, shown after a dollar sign.
                titleTv.setText(MessageFormat.format("${0}", amount));
            }

            @Override
            public void onClick(View view) {
                LavaBalance balance = lavaBalances.get(getAdapterPosition());
                // A balance of zero is ignored.
                if (balance.getAmount() > 0) payUsingLavaWallet(balance);
            }
        }
    }

    /**
     * Pays through LavaTransactionProcess with the stored member code. For 1500 cents with 20.00
     * due, both the tendered amount and the amount due become 15.00; with 12.00 due those fields
     * are left unchanged.
     */
    private void payUsingLavaWallet(@NonNull LavaBalance lavaBalance) {
        double walletAmount = CurrencyUtil.toTwoDecimalsDouble(lavaBalance.getAmount() / 100.0);
        // A wallet smaller than the amount due pays only what it holds
        if (!(walletAmount >= TempTxnData.txnAmountToPay)) {
            TempTxnData.tenderedAmount = walletAmount;
            TempTxnData.txnAmountToPay = walletAmount;
        }
        // The payment mode goes into TempTxnData before the process is created.
        TempTxnData.payMode = PaymentMode.LAVA;
        showProgressDialog(true);
        TransactionType transactionType = TransactionType.SALE;
        // An exchange keeps its type; every other transaction is sent as a sale.
        if (TempTxnData.isExchangeTxn) {
            transactionType = TransactionType.EXCHANGE;
        }

        // The process gets the callback directly; the dialog keeps no reference to it.
        new LavaTransactionProcess(context,
                transactionType,
                PaymentMode.LAVA,
                memberCode,
                new Callback<RcResponse>() {
                    @Override
                    public void onSuccess(RcResponse response) {
                        // Success closes the dialog before forwarding the response to the caller's
                        // callback.
                        showProgressDialog(false);
                        dismissDialogFragment();
                        if (txnCallback != null) txnCallback.onSuccess(response);
                    }

                    @Override
                    public void onFailure(int code, String error) {
                        // Failure shows the error and leaves the dialog open, so another lookup or
                        // wallet tap is possible.
                        showProgressDialog(false);
                        DialogUtils.showErrMessage(context, error);
                    }
                });
    }
}
