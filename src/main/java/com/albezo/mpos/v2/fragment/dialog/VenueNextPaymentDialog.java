/*
 * Runs a wallet payment for a member. The cashier types or scans a member code, the web service
 * returns member info, and that info is mapped through POS configuration entries to at most one
 * discount, shown as a one-row list. Applying the discount writes transaction-level discount
 * fields into the shared static TempTxnData and TempSaleItems state, recomputes the cart, and
 * refreshes both the host activity's totals and this dialog's total. The pay button stays hidden
 * until a lookup returns a non-null response. Paying posts a sale with the looked-up member code
 * and hands the result to the registered transaction callback. Every dismissal clears a split flag
 * and notifies the dismiss listener.
 */
package com.albezo.mpos.v2.fragment.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.FrameLayout;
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
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.activity.BaseActivity;
import com.albezo.mpos.v2.activity.CartItemsActivity;
import com.albezo.mpos.v2.activity.HomeActivity;
import com.albezo.mpos.v2.activity.ScannerActivity;
import com.albezo.mpos.v2.activity.SplitTenderActivity;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.callback.DbCallback;
import com.albezo.webservice.callback.JobCallback;
import com.albezo.webservice.db.controller.ControllerDataSync;
import com.albezo.webservice.db.entity.DiscountEntity;
import com.albezo.webservice.db.entity.PosConfigurationEntity;
import com.albezo.webservice.enums.CartUpdateType;
import com.albezo.webservice.enums.DiscountType;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.enums.TransactionType;
import com.albezo.webservice.model.response.MemberDiscount;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.model.response.venuenext.VenueNextInfoResponse;
import com.albezo.webservice.transaction.BaseTransactionProcess;
import com.albezo.webservice.transaction.VenueNextTransactionProcess;
import com.albezo.webservice.transaction.temp.TempSaleItems;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.util.RcNumberFormatter;
import com.albezo.webservice.util.Util;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * context, activity and isLandscapeMode are used here without being declared, so they are
 * inherited from BaseDialogFragment.
 */
public class VenueNextPaymentDialog extends BaseDialogFragment {

    private AppCompatImageView close;
    /**
     * Snapshot of TempTxnData.txnAmountToPay taken when the view is built; in a split transaction
     * setTotal writes it back, so a cart recompute does not change the amount this tender pays.
     */
    private double tempTxnAmount;
    private MaterialButton payBtn;
    private AppCompatTextView totalTv;
    private BenefitsAdapter benefitsAdapter;
    private RecyclerView memberBenefitsRcv;
    private AppCompatEditText memberLookUpEt;
    private ActivityResultLauncher<Intent> mLauncher;
    private AppCompatTextView memberBenefitsTitleTv;
    private ImageView scanIv, lookupSearchIv;
    private MaterialButton btnContinue;
    /**
     * False when a discount row is listed and true once it has been applied; the rows read it to
     * hide their apply buttons.
     */
    private boolean isDiscountApplied;
    /**
     * Empty until a lookup succeeds, then holds the edit-text content at that moment; payment
     * sends this value, not whatever the field holds later.
     */
    private String memberCode="";
    private AppCompatButton appleVasBtn;

    /**
     * Arguments bundle is empty; all inputs arrive through TempTxnData and the two setter methods.
     */
    public static VenueNextPaymentDialog newInstance() {
        Bundle bundle = new Bundle();
        VenueNextPaymentDialog fragment = new VenueNextPaymentDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Called from onDismiss on every dismissal, including the one after a payment.
     */
    private JobCallback dismissCallback;
    /**
     * setTransactionCallBack must be called before a payment finishes, because both payment
     * outcomes call this field directly.
     */
    private Callback<RcResponse> txnCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE,
                android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
        // Registration happens in onCreate because the Activity Result API requires launchers to
        // be registered before the fragment is started.
        mLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                // There are no request codes
                Intent data = result.getData();
                if (data != null) {
                    String resultKey = data.getStringExtra("RESULT_KEY");
                    // The code must go into the edit text before the lookup, because the success
                    // path reads the member code back from the edit text rather than from the
                    // argument.
                    memberLookUpEt.setText(resultKey);
                    getMemberLookUp(resultKey, true);
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // In landscape the window is 90% wide and wraps its height; in portrait it fills the
        // screen.
        if (isLandscapeMode)
            setDialogWindowSize(0.9, FrameLayout.LayoutParams.WRAP_CONTENT);
        else
            setDialogWindowSize(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_venue_next_payment_dialog, container, false);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        close = view.findViewById(R.id.close);
        totalTv = view.findViewById(R.id.totalTv);
        memberLookUpEt = view.findViewById(R.id.memberLookUpEt);
        scanIv = view.findViewById(R.id.scanIv);
        lookupSearchIv = view.findViewById(R.id.lookupSearchIv);
        appleVasBtn = view.findViewById(R.id.appleVasBtn);
        btnContinue = view.findViewById(R.id.btnContinue);
        memberBenefitsRcv = view.findViewById(R.id.memberBenefitsRcv);
        payBtn = view.findViewById(R.id.payBtn);
        memberBenefitsTitleTv = view.findViewById(R.id.memberBenefitsTitleTv);
        benefitsAdapter = new BenefitsAdapter();

       // Hidden until a member lookup returns a response, so no sale can be posted without a
       // looked-up member.
       payBtn.setVisibility(View.GONE);

        toolbar.setTitle(getString(R.string.court_cash));
        close.setOnClickListener(v -> {
            Timber.i("The last clicked " + PaymentMode.VENUETIZE + " tender is cancelled");
            dismissDialogFragment();
        });
        scanIv.setOnClickListener(v -> {
            Intent intent = new Intent(context, ScannerActivity.class);
            mLauncher.launch(intent);
        });
        // Leaves without paying; onDismiss still clears the split flag and fires the dismiss
        // listener.
        btnContinue.setOnClickListener(v -> dismissDialogFragment());
        payBtn.setOnClickListener(v -> {
            payUsingWallet();
        });

        // Must be read before setTotal, which in split mode restores txnAmountToPay from this
        // snapshot.
        tempTxnAmount = TempTxnData.txnAmountToPay;

        setTotal();

        memberBenefitsRcv.setLayoutManager(new LinearLayoutManager(context));

        memberBenefitsRcv.setAdapter(benefitsAdapter);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lookupSearchIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field shows an inline error and sends no request.
                if(Util.isEmptyString(memberLookUpEt.getText())) {
                    memberLookUpEt.setError("Invalid");
                }else {
                    getMemberLookUp(Util.validateNull(memberLookUpEt.getText()), true);
                }
            }
        });


    }

    private void setTotal() {

        // Split transactions restore the snapshot amount to pay; other transactions copy the
        // amount to pay into txnTotal so the total follows the discounted amount.
        if (TempTxnData.isSplitTxn)
            TempTxnData.txnAmountToPay = tempTxnAmount;
        else
            TempTxnData.txnTotal = TempTxnData.txnAmountToPay;
        String s = RcNumberFormatter.toCurrency(TempTxnData.txnAmountToPay);
        String text = "Amount to Pay $" + s;
        Spannable spannable = new SpannableString(text);
        // With s = "12.50" the text is "Amount to Pay $12.50", start is 14 and end is 20, so only
        // "$12.50" is enlarged 1.3 times and drawn black.
        int start = text.indexOf("$" + s);
        int end = text.length();
        spannable.setSpan(new RelativeSizeSpan(1.3f), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.BLACK), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        totalTv.setText(spannable);

    }


    /**
     * Shows progress, calls the member info service, and on success moves the mapping work onto a
     * background thread with AsyncTask.execute because it runs database lookups; each view change
     * is posted back with runOnUiThread.
     */
    private void getMemberLookUp(String memberCode, boolean isToCheckPrompt) {
        showProgressDialog(true);
        RcWebServices.getInstance(context).getVenueNextMemberInfo(memberCode, new Callback<VenueNextInfoResponse>() {
            @Override
            public void onSuccess(VenueNextInfoResponse response) {
                showProgressDialog(false);
                AsyncTask.execute(() -> {
                    if (response != null) {
                        // Reads the code from the edit text, which both the scanner path and the
                        // search button have filled before calling.
                        VenueNextPaymentDialog.this.memberCode = com.albezo.mpos.v2.util.Util.validateNull(memberLookUpEt.getText());
                        String discountId = null;
                        // Mapping by case: a member with affiliations uses key VN_DISCOUNT_ plus
                        // the first affiliation, falling back to VN_DEFAULT_AFFILIATION_DISCOUNT;
                        // a season ticket holder without affiliations uses VN_PRICEBOOK_CUSTOMER;
                        // anyone else uses VN_DEFAULT_DISCOUNT. For affiliations ["A", "B"] only
                        // key VN_DISCOUNT_A is tried. A missing entry leaves discountId null.
                        if (response.getIsSeasonTicketHolder() != null && response.getIsSeasonTicketHolder()) {//season ticket holder
                            if (response.getAffiliations() != null && !response.getAffiliations().isEmpty()) {
                                //let's get discount name
                                String affiliationName = "VN_DISCOUNT_" + response.getAffiliations().get(0);//affiliation name
                                PosConfigurationEntity config = ControllerDataSync.getInstance().getPosConfigurationByName(affiliationName);
                                if (config != null) {
                                    discountId = config.getConfigValue();
                                } else {//get default discount for affiliation
                                    config = ControllerDataSync.getInstance().getPosConfigurationByName("VN_DEFAULT_AFFILIATION_DISCOUNT");
                                    if (config != null)
                                        discountId = config.getConfigValue();
                                }

                            } else {// item pricing for season ticket holder
                                PosConfigurationEntity configEntity = ControllerDataSync.getInstance().getPosConfigurationByName("VN_PRICEBOOK_CUSTOMER");
                                if (configEntity != null)
                                    discountId = configEntity.getConfigValue();
                            }
                        } else {
                            if (response.getAffiliations() != null && !response.getAffiliations().isEmpty()) {
                                //let's get discount name
                                String affiliationName = "VN_DISCOUNT_" + response.getAffiliations().get(0);//affiliation name
                                PosConfigurationEntity config = ControllerDataSync.getInstance().getPosConfigurationByName(affiliationName);
                                if (config != null) {
                                    discountId = config.getConfigValue();
                                } else {//get default discount for affiliation
                                    config = ControllerDataSync.getInstance().getPosConfigurationByName("VN_DEFAULT_AFFILIATION_DISCOUNT");
                                    if (config != null)
                                        discountId = config.getConfigValue();
                                }
                            } else {//default fan discount
                                PosConfigurationEntity configEntity = ControllerDataSync.getInstance().getPosConfigurationByName("VN_DEFAULT_DISCOUNT");
                                if (configEntity != null)
                                    discountId = configEntity.getConfigValue();
                            }
                        }

                        // A null id or a value equal to "0" (any case) means no discount; any
                        // other value is parsed as an integer discount id.
                        if (discountId != null && !com.albezo.mpos.v2.util.Util.validateNull(discountId).equalsIgnoreCase("0")) {
                            DiscountEntity discountEntity = ControllerDataSync.getInstance().getDiscountById(Integer.parseInt(discountId));
                            activity.runOnUiThread(() -> {
                                if (discountEntity != null) {
                                    // Resetting the flag shows the apply button for the new row;
                                    // addItems replaces any discount from an earlier lookup.
                                    isDiscountApplied = false;
                                    benefitsAdapter.addItems(discountEntity);
                                    memberBenefitsTitleTv.setVisibility(View.VISIBLE);
                                }

                            });
                        }

                        // Shown for every non-null response, even when no discount was found.
                        activity.runOnUiThread(() -> {
                            payBtn.setVisibility(View.VISIBLE);
                        });
                    }
                });

            }

            @Override
            public void onFailure(int statusCode, String errorMessage) {
                // On failure the pay button stays hidden and memberCode keeps its previous value.
                showProgressDialog(false);
                DialogUtils.showErrMessage(context, errorMessage);
            }
        });

    }

    public void setTransactionCallBack(Callback<RcResponse> txnCallback) {
        this.txnCallback = txnCallback;
    }

    public void setDialogDismissListener(JobCallback jobCallback) {
        this.dismissCallback = jobCallback;
    }

    /**
     * Lists the member's discount offers; addItems clears first, so the list never holds more than
     * one entry.
     */
    private class BenefitsAdapter extends RecyclerView.Adapter<BenefitsAdapter.ViewHolder> {

        private final List<DiscountEntity> memberDiscounts = new ArrayList<>();

        private MemberDiscount selectedMemberDiscount;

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

                applyBtn.setOnClickListener(this);
            }

            public void setData(DiscountEntity discountEntity) {
                titleTv.setText(discountEntity.getDescription());
                // Serial number is the 1-based adapter position.
                slTv.setText(String.valueOf(String.valueOf(getAdapterPosition() + 1)));
                // A percentage rate of 10 shows "10%" and an amount rate of 5 shows "$5"; other
                // discount types leave the value text unchanged.
                if (discountEntity.getDiscountType() == DiscountType.PERCENTAGE.getId())
                    valueTv.setText(MessageFormat.format("{0}%", discountEntity.getRate()));
                else if (discountEntity.getDiscountType() == DiscountType.AMOUNT.getId())
                    valueTv.setText(MessageFormat.format("${0}", discountEntity.getRate()));

                // With isDiscountApplied true the button is hidden, so a discount can be applied
                // only once per listed offer.
                if (selectedMemberDiscount != null && selectedMemberDiscount.equals(discountEntity))
                    applyBtn.setVisibility(View.GONE);
                else if (!isDiscountApplied)
                    applyBtn.setVisibility(View.VISIBLE);
                else
                    applyBtn.setVisibility(View.GONE);

            }

            @Override
            public void onClick(View v) {
                // Reloads the discount from the database by the row's id, then switches to the UI
                // thread before showing errors or touching views.
                ControllerDataSync.getInstance().getDiscountById(memberDiscounts.get(getAdapterPosition()).getDiscountID(), new DbCallback<DiscountEntity>() {
                    @Override
                    public void onResponse(DiscountEntity discount) {
                        if (discount != null) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The discount's own rate is checked; on failure
                                    // isValidDiscount has already shown the error and nothing
                                    // changes.
                                    if (isValidDiscount(discount, discount.getRate())) {
                                        isDiscountApplied = true;
                                        // The TempTxnData discount fields and the full-update flag
                                        // are set first so they are in place when the cart is
                                        // recomputed.
                                        TempTxnData.txnLevelDiscountId = discount.getDiscountID();
                                        TempTxnData.isTxnLevelDiscount = true;
                                        TempTxnData.txnLevelDiscountRate = discount.getRate();
                                        TempSaleItems.cartUpdateType = CartUpdateType.FULL_UPDATE;
                                        // After the recompute the host activity's totals are
                                        // refreshed and then setTotal redraws this dialog's
                                        // amount.
                                        TempSaleItems.reUpdateTempSaleItems(false, false, false,
                                                () -> {
                                                    reSetTenderPaymentDetails();
                                                    setTotal();
                                                });
                                        // Rebinding the row hides its apply button now that
                                        // isDiscountApplied is true.
                                        notifyDataSetChanged();
                                    }
                                }
                            });
                        }
                    }
                });
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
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
         * Replaces the whole list with one item and redraws it.
         */
        public void addItems(DiscountEntity item) {
            memberDiscounts.clear();
            memberDiscounts.add(item);
            notifyDataSetChanged();
        }

    }

    /**
     * Rejects every discount once any split tender exists, a percentage over 100, and an amount
     * above the current amount to pay; for example, an amount of 25 against 20 to pay is refused
     * while a 100% rate passes. Other types are accepted.
     */
    private boolean isValidDiscount(DiscountEntity discountEntity, double enteredAmount) {
        if (BaseTransactionProcess.getPosTxnSplitTenderList().size() > 0) {
            DialogUtils.showErrMessage(context, getString(R.string.discount_can_only_be_applied_on_initial_tender));
            return false;
        } else if (discountEntity.getDiscountType() == DiscountType.PERCENTAGE.getId()) {
            if (enteredAmount > 100) {
                DialogUtils.showErrMessage(context, getString(R.string.promotion_amount_should_not_be_greater_than_txn_amount));
                return false;
            }
        } else if (discountEntity.getDiscountType() == DiscountType.AMOUNT.getId()) {
            if (enteredAmount > TempTxnData.txnAmountToPay) {
                DialogUtils.showErrMessage(context, getString(R.string.promotion_amount_should_not_be_greater_than_txn_amount));
                return false;
            }
        }
        return true;
    }

    /**
     * Sets the pay mode in shared state before the transaction process is built, then pays with
     * the member code from the last successful lookup.
     */
    private void payUsingWallet() {
        TempTxnData.payMode = PaymentMode.COURT_CASH;
        postVenueNextPayment(memberCode);
    }

    /**
     * context is cast to BaseActivity to show progress. Both outcomes dismiss the dialog first and
     * then forward the result to txnCallback.
     */
    private void postVenueNextPayment(String memberCode) {
        ((BaseActivity) context).showProgressDialog(true);
        new VenueNextTransactionProcess(activity, TransactionType.SALE, TempTxnData.payMode, memberCode, new Callback<RcResponse>() {
            @Override
            public void onSuccess(RcResponse response) {
                dismissDialogFragment();
                txnCallback.onSuccess(response);
            }

            @Override
            public void onFailure(int statusCode, String errorMessage) {
                dismissDialogFragment();
                txnCallback.onFailure(statusCode, errorMessage);
            }
        });
    }

    /**
     * Refreshes cart totals on whichever supported host owns this dialog; any other host gets no
     * refresh.
     */
    private void reSetTenderPaymentDetails() {
        if (activity instanceof HomeActivity)
            ((HomeActivity) activity).updateCartItemDetails(false);
        else if (activity instanceof CartItemsActivity)
            ((CartItemsActivity) activity).cartFragment.setCartTotals();
        else if (activity instanceof SplitTenderActivity)
            ((SplitTenderActivity) activity).setTransactionDetails();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cleared on every dismissal so the next dialog does not see a stale split state.
        TempTxnData.checkIsFromSplitForVenueNext = false;
        if (dismissCallback != null)
            dismissCallback.onJobFinished();
    }

}
