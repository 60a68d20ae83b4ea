/*
 * Lets the user pick a transaction-level discount, check that it is inside its validity dates,
 * enter a rate when the discount has none preset, and store it in the shared static transaction
 * state. Discounts load asynchronously from ControllerDataSync into a description array and a
 * description-to-entity map. These feed both the autocomplete field and the popup list, and every
 * pick goes through validateAndSetDiscount, which sets isDiscountApply and the rate views. onApply
 * then checks the rate against the percentage or subtotal limit, writes it to TempTxnData and
 * rebuilds the cart before closing, while clearDiscount removes an applied discount at once.
 */
package com.albezo.mpos.v2.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.ControllerDataSync;
import com.albezo.webservice.db.entity.DiscountEntity;
import com.albezo.webservice.enums.CartUpdateType;
import com.albezo.webservice.enums.DiscountType;
import com.albezo.webservice.model.object.OrderObject;
import com.albezo.webservice.storage.CacheMemory;
import com.albezo.webservice.transaction.temp.TempSaleItems;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.util.CurrencyUtil;
import com.albezo.webservice.util.RcDateFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class PromotionsApplyActivity extends BaseActivity {

    private static final String TAG = "PromotionsApplyActivity";
    private AppCompatAutoCompleteTextView inputDiscount;
    private AppCompatTextView cashDisCount;
    private AppCompatTextView percentageDisCount;
    private AppCompatTextView newTotal;
    private AppCompatTextView clearDiscount;
    private AppCompatEditText inputVariableDiscount;
    private AppCompatImageView btnDiscountSpinner;
    private AppCompatTextView labelVariableDiscount;

    /**
     * Backs the popup list by index; stays null until the load returns a non-empty list.
     */
    private List<DiscountEntity> discountList;
    /**
     * Keyed by description, so when two discounts share a description the later one wins for
     * autocomplete picks.
     */
    private HashMap<String, DiscountEntity> discountsMap = new HashMap<>();


    /**
     * Current selection; it starts as the discount already on the transaction, so reopening the
     * screen shows it, and clearDiscount sets it to null.
     */
    private DiscountEntity discount;
    /**
     * Built in the same order as discountList, so popup position i maps to discountList.get(i).
     */
    private String[] discountsArray;

    /**
     * Set only by a pick that passed the date check; onApply applies nothing without it.
     */
    private boolean isDiscountApply = false;
    /**
     * Lets Apply close quietly after a clear with no new pick, since the clear has already updated
     * the transaction.
     */
    private boolean isDiscountCleared = false;
    /**
     * Last text the watcher handled; its own setText call re-enters onTextChanged, and this match
     * ends that recursion.
     */
    private String tempVariableDiscount = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotions_apply);
        displayBackButton();
        setTitle(R.string.title_activity_Promotions);
        initView();
    }

    private void initView() {
        inputDiscount = findViewById(R.id.inputDiscount);
        btnDiscountSpinner = findViewById(R.id.btnDiscountSpinner);
        cashDisCount = findViewById(R.id.cashDisCount);
        percentageDisCount = (AppCompatTextView) findViewById(R.id.percentageDisCount);
        newTotal = (AppCompatTextView) findViewById(R.id.newTotal);
        clearDiscount = (AppCompatTextView) findViewById(R.id.clearDiscount);
        labelVariableDiscount = (AppCompatTextView) findViewById(R.id.labelVariableDiscount);
        inputVariableDiscount = (AppCompatEditText) findViewById(R.id.inputVariableDiscount);
        // These stay hidden until a valid pick decides which rate view applies and whether a rate
        // must be typed in.
        cashDisCount.setVisibility(View.GONE);
        percentageDisCount.setVisibility(View.GONE);
        labelVariableDiscount.setVisibility(View.GONE);
        inputVariableDiscount.setVisibility(View.GONE);

        inputVariableDiscount.addTextChangedListener(variableDiscountChangeWatcher);
        // Null when the transaction has no discount, in which case the next call does nothing.
        discount = CacheMemory.getDiscountById(TempTxnData.txnLevelDiscountId);

        // Runs before the list loads so an existing discount shows straight away.
        validateAndSetDiscount();
        // The arrays are filled in the callback and the views are touched only inside
        // runOnUiThread; on a null or empty result nothing is set, so the spinner button shows the
        // not-applicable alert.
        ControllerDataSync.getInstance().getActiveDiscountsList(discounts -> {
            if (discounts != null && discounts.size() > 0) {
                discountList = new ArrayList<>(discounts);
                discountsArray = new String[discountList.size()];
                for (int i = 0; i < discountList.size(); i++) {
                    discountsArray[i] = discountList.get(i).getDescription();
                    discountsMap.put(discountList.get(i).getDescription(), discountList.get(i));
                }
                runOnUiThread(() -> {
                    ArrayAdapter adapter = new ArrayAdapter(this,
                            android.R.layout.select_dialog_item, discountsArray);


                    inputDiscount.setThreshold(1);//will start working from first character
                    inputDiscount.setAdapter(adapter);//setting the adapter data into the AutoCompleteTextView
                    inputDiscount.setOnItemClickListener((adapterView, view, position, id) -> {
                        String description = (String) adapterView.getItemAtPosition(position);
                        Timber.i("description : " + description);

                        // Looked up by the clicked text rather than by position, because filtering
                        // changes the positions in the dropdown.
                        discount = discountsMap.get(description);
                        validateAndSetDiscount();
                    });
                });
            }
        });


        btnDiscountSpinner.setOnClickListener(v -> {
            if (discountsArray != null && discountsArray.length > 0) {
                showDiscountsPopupList(discountsArray);
            } else {
                showAlert(getString(R.string.discouns_not_applicable));
            }
        });
        findViewById(R.id.btnCancel).setOnClickListener(this::onCancel);
        findViewById(R.id.btnApply).setOnClickListener(this::onApply);

    }

    public void onCancel(View view) {
        finish();
    }

    public void onApply(View view) {
        // Refunds are blocked unless returnTxnMode is 3.
        if (TempTxnData.isReturnTxn && TempTxnData.returnTxnMode != 3) {
            //no need discount for refund transactions
            DialogUtils.showErrMessage(context, "Can't apply discount for refund transactions");
        } else {
            if (isDiscountApply && discount != null) {
                double discountRate = discount.getRate();
                // A preset rate of zero or less means a variable discount, so the typed value is
                // used; for example, preset 0 with 15 typed gives a rate of 15.
                if (discountRate <= 0)
                    discountRate = Util.getValidatedAmount(inputVariableDiscount.getText());


                // A percentage over 100 is rejected. An amount is compared with the absolute
                // subtotal, so with a subtotal of -50 an amount of up to 50 passes. Other types
                // are not range-checked.
                if (discount.getDiscountType() == DiscountType.PERCENTAGE.getId()) {
                    if (discountRate > 100) {
                        DialogUtils.showErrMessage(context, getString(R.string.promotion_amount_should_not_be_greater_than_txn_amount));
                        return;
                    }
                } else if (discount.getDiscountType() == DiscountType.AMOUNT.getId()) {
                    if (discountRate > Math.abs(TempTxnData.txnSubtotal)) {
                        DialogUtils.showErrMessage(context, getString(R.string.promotion_amount_should_not_be_greater_than_txn_amount));
                        return;
                    }
                }

                // The entered rate is stored on the entity itself, and txnLevelDiscountRate reads
                // it from there.
                discount.setRate(discountRate);
                TempTxnData.isTxnLevelDiscount = true;
                TempTxnData.txnLevelDiscountId = discount.getDiscountID();
                TempTxnData.txnLevelDiscountRate = discount.getRate();
                // FULL_UPDATE is set before the rebuild, and finish is passed as its completion
                // callback so the screen closes from there.
                TempSaleItems.cartUpdateType = CartUpdateType.FULL_UPDATE;
                TempSaleItems.reUpdateTempSaleItems(false, false, true, () -> finish());
            } else if (isDiscountCleared) {
                finish();
            } else {
                DialogUtils.showErrMessage(context, getString(R.string.please_select_a_discount_to_apply));
            }
        }
    }

    /**
     * Posts only the order id and TempTxnData.txnDiscount, then closes the screen whether the post
     * succeeds or fails.
     */
    private void updateOrder() {
        OrderObject orderObject = new OrderObject();
        orderObject.setOrderID(TempTxnData.orderId);

        showProgressDialog(true);
        orderObject.setDiscount(TempTxnData.txnDiscount);
        RcWebServices.getInstance(context).postOrder(orderObject, new Callback<OrderObject>() {
            @Override
            public void onSuccess(OrderObject result) {
                showProgressDialog(false);
                finish();
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                showProgressDialog(false);
                finish();
            }
        });
    }

    /**
     * Unlike a pick, clearing changes TempTxnData and rebuilds the cart right away, so pressing
     * Cancel afterwards does not bring the old discount back.
     */
    public void clearDiscount(View view) {
        isDiscountCleared = true;
        inputDiscount.setText("");
        inputDiscount.setHint(R.string.select_discount);
        cashDisCount.setVisibility(View.GONE);
        percentageDisCount.setVisibility(View.GONE);
        clearDiscount.setVisibility(View.GONE);
        discount = null;
        // Clears and rebuilds only when a transaction-level discount is set, so clearing a pick
        // that was never applied touches nothing shared.
        if (TempTxnData.isTxnLevelDiscount) {
            TempTxnData.clearTxnLevelDiscount();
            TempSaleItems.reUpdateTempSaleItems(false, false, false, null);
        }
    }


    /**
     * The dialog shows the given strings, but the choice is resolved by index into discountList,
     * which relies on both being in the same order.
     */
    public void showDiscountsPopupList(String[] strings) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(getString(R.string.please_select));
        builder.setItems(strings, (dialogInterface, i) -> {
            discount = discountList.get(i);
            validateAndSetDiscount();
        });
        builder.create().show();
    }


    /**
     * An expired discount shows an error and turns isDiscountApply off, so Apply does not apply it
     * even after an earlier valid pick; the fields set by that pick are left unchanged.
     */
    private void validateAndSetDiscount() {
        // A null discount is ignored; otherwise RcDateFormatter checks the from and to dates.
        if (discount != null) {
            if (RcDateFormatter.validateDiscount(discount.getValidFrom(), discount.getValidTo())) {
                clearDiscount.setVisibility(View.VISIBLE);
                inputDiscount.setText(discount.getDescription());

                isDiscountApply = true;
                // Percentage shows the rate with a percent sign and amount shows it as cash; the
                // branch for the other two types leaves the label and rate views as an earlier
                // pick set them.
                if (discount.getDiscountType() == DiscountType.PERCENTAGE.getId()) {
                    labelVariableDiscount.setText(R.string.enter_discount_percentage);
                    cashDisCount.setVisibility(View.GONE);
                    percentageDisCount.setVisibility(View.VISIBLE);
                    percentageDisCount.setText(getString(R.string.percentage_discount_amount, CurrencyUtil.toTwoDecimals(discount.getRate()), "%"));
                } else if (discount.getDiscountType() == DiscountType.COST_PRESET_PERCENTAGE.getId() || discount.getDiscountType() == DiscountType.MULTIPLE_DISCOUNT.getId()) {
                    // no rate display for these discount types
                } else if (discount.getDiscountType() == DiscountType.AMOUNT.getId()) {
                    labelVariableDiscount.setText(R.string.enter_discount_amount);
                    percentageDisCount.setVisibility(View.GONE);
                    cashDisCount.setVisibility(View.VISIBLE);
                    cashDisCount.setText(getString(R.string.cash_discount_amount,
                            CurrencyUtil.toTwoDecimals(discount.getRate())));
                }

                // Matches onApply's rule, where a rate of zero or less means the rate is typed in,
                // so the input appears exactly when onApply will read it.
                if (discount.getRate() <= 0) {
                    labelVariableDiscount.setVisibility(View.VISIBLE);
                    inputVariableDiscount.setVisibility(View.VISIBLE);
                } else {
                    labelVariableDiscount.setVisibility(View.GONE);
                    inputVariableDiscount.setVisibility(View.GONE);
                }
            } else {
                isDiscountApply = false;
                DialogUtils.showErrMessage(context, getString(R.string.the_discount_validity_is_expired));
            }
        }
    }

    /**
     * Reformats typed text in place and mirrors it into whichever rate label fits the discount
     * type.
     */
    TextWatcher variableDiscountChangeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int before, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Empty text returns early, so deleting every character leaves the label showing the
            // last value.
            if (Util.isEmpty(charSequence) || tempVariableDiscount.equalsIgnoreCase(charSequence.toString()))
                return;

            String discountStr = charSequence.toString();
            tempVariableDiscount = discountStr;
            discountStr = CurrencyUtil.toFormattedDecimals(discountStr);

            // Replacing the text calls onTextChanged again, and the check above stops that once
            // the text is unchanged.
            inputVariableDiscount.setText(discountStr);
            // Moves the cursor to the end of the replaced text so typing goes on after it.
            setEditTextSelection(discountStr.length(), 0, inputVariableDiscount);

            // Every type other than percentage, including the preset types, updates the cash
            // label.
            if (discount != null && discount.getDiscountType() == DiscountType.PERCENTAGE.getId()) {
                percentageDisCount.setText(
                        getString(R.string.percentage_discount_amount, CurrencyUtil.toTwoDecimals(discountStr), "%"));
            } else {
                cashDisCount.setText(getString(R.string.cash_discount_amount,
                        CurrencyUtil.toTwoDecimals(discountStr)));
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };
}
