/*
 * Shows a modal dialog that asks for a positive quantity of one product and hands it as a Double
 * to a callback. Callers get an instance from getInstance, may set the listener, then call show.
 * Showing the dialog inflates the layout, wires a CounterHandler to the plus and minus buttons and
 * the text field, and adds a watcher that hides the minus button while the value is 1. The counter
 * reports each step through onIncrement and onDecrement, which overwrite the field text. Submit
 * checks the text and closes the dialog only after delivering the value.
 */
package com.albezo.mpos.v2.custom;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.listener.OnCallBackListener;
import com.albezo.mpos.v2.util.CounterHandler;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.model.object.Product;

public class ForceQuantityDialog implements CounterHandler.CounterListener {
    /**
     * Assigned from the builder's show() in showAdjustmentDialog, so the submit handler's dismiss
     * relies on show having run first.
     */
    private AlertDialog dialog;
    private final Activity activity;
    private TextInputLayout forceQtyLayout;
    private TextInputEditText forceQtyEt;
    private AppCompatButton plusBtn,minusBtn;
    private final Product product;
    /**
     * Optional, but when it is null a valid submit neither reports the value nor closes the
     * dialog.
     */
    private OnCallBackListener<Double> onCallBackListener;

    private ForceQuantityDialog(Activity activity, Product product) {
        this.activity = activity;
        this.product = product;
    }

    /**
     * CounterHandler passes the new count here, and the setText also fires the text watcher, which
     * sets the minus button's visibility for the new value.
     */
    @Override
    public void onIncrement(View view, long count) {
        forceQtyEt.setText(String.valueOf(count));
    }

    @Override
    public void onDecrement(View view, long count) {
        forceQtyEt.setText(String.valueOf(count));
    }

    public static ForceQuantityDialog getInstance(Activity activity, Product product) {
        return new ForceQuantityDialog(activity, product);
    }

    public void setListener(OnCallBackListener<Double> onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    public void show() {
        showAdjustmentDialog();
    }

    private void showAdjustmentDialog(){
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);

        LayoutInflater inflater = LayoutInflater.from(activity);
        // The decor view is passed as parent only so the layout's XML params resolve; attachToRoot
        // false leaves the view for the dialog to hold.
        final View dialogView = inflater.inflate(R.layout.force_quantity_layout, (ViewGroup) activity.getWindow().getDecorView().getRootView(), false);

        final AppCompatTextView productNameTv = (AppCompatTextView) dialogView.findViewById(R.id.productNameTv);
        forceQtyLayout = (TextInputLayout) dialogView.findViewById(R.id.forceQtyLayout);
        forceQtyEt = (TextInputEditText) dialogView.findViewById(R.id.forceQtyEt);
        final AppCompatButton submit = (AppCompatButton) dialogView.findViewById(R.id.submit);
        minusBtn = (AppCompatButton) dialogView.findViewById(R.id.minusBtn);
        plusBtn = (AppCompatButton) dialogView.findViewById(R.id.plusBtn);

        // Must follow the lookups above, because the builder receives the field and button
        // references as they are at this moment.
        setCountChangers();
        // Starts hidden because the counter starts at 1 and cannot go below it; the watcher shows
        // it again once the value differs from 1.
        minusBtn.setVisibility(View.INVISIBLE);
        productNameTv.setText(product.getName());

        // setSelection(1) throws if the field holds fewer than one character, so the field needs
        // text by this point.
        forceQtyEt.setSelection(1);
        forceQtyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                if (!Util.isEmpty(s.toString())) {
                    try {
                        // The compare is done on a double, so "1", "1.0" and " 1 " all hide the
                        // button, while "0" or "2" shows it.
                        if (Double.parseDouble(s.toString().trim()) == 1) {
                            minusBtn.setVisibility(View.INVISIBLE);
                        } else {
                            minusBtn.setVisibility(View.VISIBLE);
                        }
                    } catch (NumberFormatException e) {
                        // A partial number such as "." or "-" leaves the button as it was.
                    }
                }
            }
        });
        forceQtyEt.clearFocus();

        submit.setOnClickListener(v -> {
            // parseOrZero maps unparsable text to 0, so "abc", "0" and "-3" all fall to the error
            // branch, while "2.5" passes.
            if (!Util.isEmpty(forceQtyEt.getText()) && parseOrZero(forceQtyEt.getText().toString().trim())>0) {
                if (onCallBackListener != null) {
                    onCallBackListener.returnData(Double.valueOf(forceQtyEt.getText().toString().trim()));
                    dialog.dismiss();
                }
            } else {
                forceQtyLayout.setError(activity.getText(R.string.data_cannot_zero));
            }
        });

        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.show();
    }

    /**
     * Returns 0 for any text Double.parseDouble rejects, which lets the submit check treat bad
     * input like zero.
     */
    private static double parseOrZero(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Counter starts at 1, has a floor of 1, steps by 1 and does not wrap, and reports each change
     * back to this dialog.
     */
    private void setCountChangers(){
        // ---- +/- updation ----
        new CounterHandler.Builder()
                .setCounterView(forceQtyEt)
                .incrementalView(plusBtn)
                .decrementalView(minusBtn)
                .startNumber(1)
                .minRange(1)
                .isCycle(false)
                .counterDelay(100)
                .counterStep(1)
                .listener(this)
                .build();
    }
}
