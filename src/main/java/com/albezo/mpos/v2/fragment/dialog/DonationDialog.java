package com.albezo.mpos.v2.fragment.dialog;

import android.content.DialogInterface;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.albezo.mpos.v2.R;
import com.albezo.webservice.enums.ItemTransactionType;
import com.albezo.webservice.model.object.RcSaleItem;
import com.albezo.webservice.transaction.temp.TempSaleItems;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.util.RcNumberFormatter;

/**
 * Offers to round the amount to pay up to the next whole dollar, five or ten, adding the
 * difference to the sale as a donation item.
 */
public class DonationDialog extends BaseDialogFragment {

    private AppCompatTextView totalTv;
    private DonationsSelectListener listener;

    public static DonationDialog newInstance() {
        Bundle args = new Bundle();
        DonationDialog donationDialog = new DonationDialog();
        donationDialog.setArguments(args);
        return donationDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Not cancelable, so the dialog can only close through one of its buttons, each of which
        // notifies the listener.
        setCancelable(false);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setDialogWindowSize(0.9, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_dontations_dialog, container, false);
        totalTv = view.findViewById(R.id.totalTv);
        setTotal();
        // Worked example: with amount 23.40 the offers are 0.60, 1.60 and 6.60, for new totals of
        // 24.00, 25.00 and 30.00.
        double amount = TempTxnData.txnAmountToPay;
        // When the amount is already a whole multiple, the matching round-up is 0 and its button
        // offers a zero donation.
        double rUpDollar = Math.ceil(amount) - amount;
        // Dividing by 5 before the ceiling and multiplying back gives the next multiple of five at
        // or above the amount.
        double rUpFive = Math.ceil(amount / 5) * 5 - amount;
        double rUpTen = Math.ceil(amount / 10) * 10 - amount;
        MaterialButton oneDollar = view.findViewById(R.id.dollar1);
        MaterialButton fiveDollar = view.findViewById(R.id.dollar5);
        MaterialButton tenDollar = view.findViewById(R.id.dollar10);
        MaterialButton noDonation = view.findViewById(R.id.selectNone);

        oneDollar.setText(getAmount(RcNumberFormatter.toCurrency(rUpDollar), RcNumberFormatter.toCurrency(amount + rUpDollar)));
        fiveDollar.setText(getAmount(RcNumberFormatter.toCurrency(rUpFive), RcNumberFormatter.toCurrency(amount + rUpFive)));
        tenDollar.setText(getAmount(RcNumberFormatter.toCurrency(rUpTen), RcNumberFormatter.toCurrency(amount + rUpTen)));

        // Each button captures the round-up computed above, so a later change to the amount to pay
        // is not reflected until the view is recreated.
        oneDollar.setOnClickListener(v -> addDonationItem(rUpDollar));
        fiveDollar.setOnClickListener(v -> addDonationItem(rUpFive));
        tenDollar.setOnClickListener(v -> addDonationItem(rUpTen));
        // Dismisses without adding an item but still calls the listener, so the caller continues
        // the same way as after a donation.
        noDonation.setOnClickListener(v -> {
            dismissDialogFragment();
            // The listener must be set before a button is pressed, or this call throws.
            listener.onSelectDonation();
        });
        return view;
    }

    /**
     * Builds two-line button text: the donation on the first line and, enlarged and white, the
     * resulting total on the second.
     */
    private Spannable getAmount(String donationAmount, String total) {
        String sampleText = donationAmount + "\n" + total;
        Spannable spannable = new SpannableString(sampleText);
        // indexOf finds the first match, so if the total text also occurs inside the donation
        // text, the styling starts too early.
        spannable.setSpan(new RelativeSizeSpan(1.4f), sampleText.indexOf(total), sampleText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.WHITE), sampleText.indexOf(total), sampleText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannable;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Adds a single quantity-one sale line with no tax, discount or fee, priced at the round-up
     * amount, and then closes the dialog.
     */
    private void addDonationItem(Double amount) {
        RcSaleItem item = new RcSaleItem();
        item.upc = "DONATE";
        item.itemId = "DONATE";
        item.sellingPrice = amount;
        item.totalPrice = amount;
        item.quantity = 1d;
        item.taxId = 0;
        item.discountId = 0;
        item.feeReasonCode = 0;
        item.discount = 0d;
        item.name = "DONATE";
        item.itemTxnType = ItemTransactionType.SALE;
        TempSaleItems.addToTempSaleItems(item);
        dismissDialogFragment();
        listener.onSelectDonation();
    }

    /**
     * Enlarges and colours only the "$" amount part of the label; the searched text must match the
     * one built on the previous line.
     */
    private void setTotal() {
        //$ 24.00
        String totalAmount = "Amount to Pay \n$" + RcNumberFormatter.toNormalFormattedDecimal(TempTxnData.txnAmountToPay);
        Spannable spannable = new SpannableString(totalAmount);
        spannable.setSpan(new RelativeSizeSpan(1.6f), totalAmount.indexOf("$" + RcNumberFormatter.toNormalFormattedDecimal(TempTxnData.txnAmountToPay)), totalAmount.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.BLACK), totalAmount.indexOf("$" + RcNumberFormatter.toNormalFormattedDecimal(TempTxnData.txnAmountToPay)), totalAmount.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        totalTv.setText(spannable);
    }

    public void setListener(DonationsSelectListener listener) {
        this.listener = listener;
    }

    public interface DonationsSelectListener {
        void onSelectDonation();
    }
}
