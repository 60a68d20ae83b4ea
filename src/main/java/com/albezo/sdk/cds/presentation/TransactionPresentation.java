/*
 * Shows the current sale on a secondary display: the cart lines through TransactionCartAdapter, a
 * customer greeting with loyalty points, and the total, tax and savings. onCreate inflates the
 * layout and initViews binds the views, creates the adapter and fills everything from
 * transactionData. setAndUpdateTransactionData then swaps in new data and refills the same views.
 * The class also owns the static ratingPoints, which the print options and welcome screens read
 * and reset.
 */
package com.albezo.sdk.cds.presentation;

import android.app.Presentation;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.albezo.sdk.cds.R;
import com.albezo.sdk.cds.adapter.TransactionCartAdapter;
import com.albezo.sdk.cds.model.Customer;
import com.albezo.sdk.cds.model.TransactionData;
import com.albezo.sdk.cds.storage.PreferenceManager;
import com.albezo.sdk.cds.util.Util;

import java.text.MessageFormat;
import java.util.ArrayList;

public class TransactionPresentation extends Presentation {
    private Context context;
    private RecyclerView recyclerTransactionView;
    private AppCompatTextView customerName, customerPoints, totalAmount, taxAmount, savingsAmount, promoMsg;
    private AppCompatRatingBar ratingBar;
    private TransactionData transactionData;
    private TransactionCartAdapter transactionCartAdapter;
    /**
     * Package-private and static, so it outlives any single presentation instance. The rating bar
     * here and the one on the print options screen write it. The print options screen zeroes it
     * after submit, and WelcomePresentation zeroes it when built.
     */
    static float ratingPoints;

    public TransactionPresentation(Context context, Display display, TransactionData transactionData) {
        super(context, display);
        this.context = context;
        this.transactionData = transactionData;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_transaction);
        initViews();
    }

    /**
     * Views and the adapter are only assigned in initViews, so this must not be called before
     * onCreate has run.
     */
    public void setAndUpdateTransactionData(TransactionData transactionData) {
        this.transactionData = transactionData;
        setTransactionData();
    }

    private void initViews() {
        ratingBar = findViewById(R.id.ratingBar);
        customerName = findViewById(R.id.customerNameTv);
        customerPoints = findViewById(R.id.pointTv);
        totalAmount = findViewById(R.id.totalTV);
        taxAmount = findViewById(R.id.taxTv);
        savingsAmount = findViewById(R.id.savingsTv);
        promoMsg = findViewById(R.id.thankYouTv);
        recyclerTransactionView = findViewById(R.id.transactionRcv);
        recyclerTransactionView.setLayoutManager(new LinearLayoutManager(getContext()));
        transactionCartAdapter = new TransactionCartAdapter(getContext());
        recyclerTransactionView.setAdapter(transactionCartAdapter);
        if (PreferenceManager.isLightModeTheme(context)) {
            findViewById(R.id.rootView).setBackgroundColor(context.getResources().getColor(R.color.colorLightBg));
            promoMsg.setTextColor(context.getResources().getColor(R.color.colorDarkBg));
        } else {
            findViewById(R.id.rootView).setBackgroundColor(context.getResources().getColor(R.color.colorDarkBg));
            promoMsg.setTextColor(context.getResources().getColor(R.color.colorLightBg));
        }
        setTransactionData();
        setRatingBar();
    }

    private void setRatingBar() {
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The bar here is never set from ratingPoints; it only writes into it.
                ratingPoints = rating;
            }
        });
    }

    private void setTransactionData() {
        // Null data resets every view to the zero defaults in clearTransactionData.
        if (transactionData != null) {
            transactionCartAdapter.updateList(transactionData.getProductList());
            Customer customer = transactionData.getCustomer();
            // The greeting needs a first name; a missing last name becomes "", so first name "Ann"
            // with a null last name shows "Hello Ann " with a trailing space.
            if (customer != null && customer.getFirstName() != null) {
                String lastName = Util.isEmpty(customer.getLastName()) ? "" : customer.getLastName();
                customerName.setText(String.format("Hello %s %s", customer.getFirstName(), lastName));
                customerPoints.setText(String.format("%s Pts", customer.getLoyaltyPoints()));
            } else {
                customerName.setText("Hello");
                customerPoints.setText("0 Pts");
            }
            // MessageFormat treats "$" as a literal and fills {0} with the total, applying number
            // formatting if the value is numeric.
            totalAmount.setText(MessageFormat.format("Total\n${0}", transactionData.getTotal()));
            taxAmount.setText(transactionData.getTax());
            savingsAmount.setText(transactionData.getSavings());
        } else {
            clearTransactionData();
        }
    }

    private void clearTransactionData() {
        transactionCartAdapter.updateList(new ArrayList<>());
        customerName.setText("Hello");
        customerPoints.setText("0 Pts");
        // MessageFormat formats the double 0.00 as "0", so the cleared total reads "Total" then
        // "$0". Tax and savings get the literal "0.00".
        totalAmount.setText(MessageFormat.format("Total\n${0}", 0.00));
        taxAmount.setText("0.00");
        savingsAmount.setText("0.00");
    }
}
