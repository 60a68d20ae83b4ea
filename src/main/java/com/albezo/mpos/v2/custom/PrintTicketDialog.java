/*
 * Shows a modal dialog where the user edits the ticket number and notes of an existing order,
 * posts those fields to the web service, and then prints a ticket. The static factory creates the
 * instance, an optional dismiss listener can be chained on, and show() inflates the layout and
 * wires the print button. After the post succeeds or fails, the code looks up the merchant, then
 * its store, initializes the receipt printer and prints using the current field texts. The dialog
 * field is only set once the dialog is shown, and both callbacks use it to dismiss.
 */
package com.albezo.mpos.v2.custom;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.activity.BaseActivity;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.ControllerDataSync;
import com.albezo.webservice.db.controller.ControllerMerchant;
import com.albezo.webservice.model.object.OrderObject;
import com.albezo.webservice.receipt.RcReceipt;

public class PrintTicketDialog {
    private final static String TAG = "PrintTicketDialog";
    private final Activity activity;
    private final OrderObject order;
    /**
     * Kept as fields rather than locals so the print button's click listener can read the number
     * and set its error.
     */
    private TextInputLayout numberLayout;
    private TextInputEditText numberEt;
    private DialogInterface.OnDismissListener onDismissListener;
    /**
     * Assigned only in showPrintTicketDialog from builder.show(); the post callbacks dismiss
     * through it.
     */
    private AlertDialog dialog;

    /**
     * Call this before show(): the listener is handed to the dialog only once, right after it is
     * built, so setting it later does not reach a dialog already on screen. Returns this so it can
     * be chained after getInstance.
     */
    public PrintTicketDialog setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    /**
     * Instances come only from getInstance. The activity must be a BaseActivity, because the click
     * handler casts it to show and hide the progress dialog and would throw ClassCastException
     * otherwise.
     */
    private PrintTicketDialog(Activity activity, OrderObject order) {
        this.activity = activity;
        this.order = order;
    }

    public static PrintTicketDialog getInstance(Activity activity, OrderObject order) {
        return new PrintTicketDialog(activity, order);
    }

    public void show() {
        showPrintTicketDialog();
    }

    private void showPrintTicketDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        // Passing the decor view as parent with attachToRoot false gives the inflated views layout
        // params without attaching them; the builder attaches the view through setView.
        View view = LayoutInflater.from(activity).inflate(
                R.layout.layout_print_ticket_dialog,
                (ViewGroup) activity.getWindow().getDecorView().getRootView(), false);

        numberLayout = view.findViewById(R.id.numberLayout);
        numberEt = view.findViewById(R.id.numberEt);
        MaterialButton printBtn = view.findViewById(R.id.printBtn);
        TextInputEditText commentsEt = view.findViewById(R.id.commentsEt);

        // Both fields start with the order's existing values, so the user edits rather than
        // retypes them.
        numberEt.setText(Util.validateNull(order.getTicketNumber()));
        commentsEt.setText(Util.validateNull(order.getNotes()));

        printBtn.setOnClickListener(v -> {

            // An empty ticket number only sets an error on the layout and sends no request, so the
            // dialog stays open.
            if (Util.isEmpty(numberEt.getText())) {

                numberLayout.setError("Invalid ticket number");

            } else {

                // A new OrderObject is built carrying only the order ID, the ticket number and,
                // when the comments are not empty, the notes. For example, blank comments mean
                // notes is never set on the posted object.
                OrderObject orderObject = new OrderObject();
                orderObject.setOrderID(order.getOrderID());
                if (!Util.isEmpty(commentsEt.getText())) {
                    orderObject.setNotes(Util.validateNull(commentsEt.getText()));
                }
                orderObject.setTicketNumber(Util.validateNull(numberEt.getText()));


                ((BaseActivity) activity).showProgressDialog(true);

                RcWebServices.getInstance(activity)
                        .postOrder(orderObject, new Callback<OrderObject>() {
                            @Override
                            public void onSuccess(OrderObject order) {

                                ((BaseActivity) activity).showProgressDialog(false);

                                // The print chain runs merchant, then the store found by the
                                // merchant's store ID, then receipt init, then printTicket. A null
                                // merchant skips printing, but the dialog is still dismissed. The
                                // printed texts are read from the fields when printTicket runs.
                                ControllerMerchant.getInstance().getMerchantData(merchantEntity -> {

                                    if (merchantEntity!=null){
                                        ControllerDataSync.getInstance()
                                                .getStoreById(merchantEntity.getStoreId(), storeEntity -> {

                                                    RcReceipt.getInstance(activity)
                                                            .initData(rcReceipt -> {

                                                                rcReceipt.printTicket(
                                                                        storeEntity,
                                                                        Util.validateNull(numberEt.getText()),
                                                                        Util.validateNull(commentsEt.getText())
                                                                );

                                                            });

                                                });
                                    }
                                });
                                dialog.dismiss();

                            }

                            @Override
                            public void onFailure(int errorCode, String errorMsg) {

                                ((BaseActivity) activity).showProgressDialog(false);
                                // On failure the error text is shown, and the same print chain as
                                // on success follows, so a ticket can still print when the order
                                // was not saved.
                                Toast.makeText(activity, "Ticket could not be saved: " + errorMsg,
                                        Toast.LENGTH_LONG).show();

                                ControllerMerchant.getInstance().getMerchantData(merchantEntity -> {

                                    if (merchantEntity!=null){
                                        ControllerDataSync.getInstance()
                                                .getStoreById(merchantEntity.getStoreId(), storeEntity -> {

                                                    RcReceipt.getInstance(activity)
                                                            .initData(rcReceipt -> {

                                                                rcReceipt.printTicket(
                                                                        storeEntity,
                                                                        Util.validateNull(numberEt.getText()),
                                                                        Util.validateNull(commentsEt.getText())
                                                                );

                                                            });

                                                });
                                    }
                                });
                                dialog.dismiss();

                            }
                        });
            }
        });

        // With select-all on focus, typing replaces the prefilled number instead of appending to
        // it.
        numberEt.setSelectAllOnFocus(true);
        builder.setView(view);

        // builder.show() creates and displays the dialog in one call. The field is set here,
        // before any button click can start a request.
        dialog = builder.show();
        dialog.setOnDismissListener(onDismissListener);
    }

    /**
     * Posts the given order with callbacks that do nothing, so its result is ignored either way.
     */
    private void updateOrder(OrderObject order) {
        RcWebServices.getInstance(activity)
                .postOrder(order, new Callback<OrderObject>() {
                    @Override
                    public void onSuccess(OrderObject order) {

                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {

                    }
                });
    }
}
