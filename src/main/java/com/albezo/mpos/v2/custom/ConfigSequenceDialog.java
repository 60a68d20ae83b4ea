/*
 * Shows a dialog for editing the sequence number of one quick pick page entry, which is found
 * either by product item or by attribute, and saves the change through the web service. The
 * constructor starts a background lookup of the entry, while show() builds the view. Whichever of
 * the two finishes last fills the sequence box. Saving sends the edited entry through
 * RcWebServices. On a non-null reply it stores the returned entry and its collection locally and
 * calls the listener, so setListener must be called before such a save.
 */
package com.albezo.mpos.v2.custom;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.ControllerQuickPick;
import com.albezo.webservice.db.entity.QuickPickPageDetailsEntity;
import com.albezo.webservice.db.entity.QuickPickPageEntity;
import com.albezo.webservice.model.object.Product;

public class ConfigSequenceDialog implements View.OnClickListener {

    private final static String TAG = InventoryManagementDialog.class.getSimpleName();

    /**
     * Volatile because a background thread writes it and the UI thread reads it in
     * applyLoadedSequence, showSequenceDialog and onClick.
     */
    private volatile QuickPickPageDetailsEntity pgDetailItem;
    private final QuickPickPageEntity quickPickPage;
    private TextInputEditText sequenceNumber;

    private final Boolean isAttr;
    private Product product;

    private final Activity activity;

    private final ProgressDialog progress;

    private AlertDialog dialog;

    private OnEditListener listener;

    /**
     * Private, so instances come from getInstance. product is dereferenced in both modes, for its
     * item ID or its product ID, so it must not be null.
     */
    private ConfigSequenceDialog(final Activity activity, Product product, final QuickPickPageEntity quickPickPage, boolean isAttr,
                                 String attribute, int attributeIndex) {
        this.activity = activity;
        this.isAttr = isAttr;

        progress = DialogUtils.getProgressDialog(activity, activity.getText(R.string.processing_please_wait));

        this.quickPickPage = quickPickPage;
        // Load the existing page details in the background, either by item or by attribute
        if (!isAttr) {
            this.product = product;
            AsyncTask.execute(() -> {
                pgDetailItem = ControllerQuickPick.getInstance().
                        getQuickPickPageDetailsByItem(quickPickPage.getQuickPickPageID(), product.getItemID());
                // Posted to the UI thread because the text box can only be changed there.
                activity.runOnUiThread(this::applyLoadedSequence);
            });
        } else {
            AsyncTask.execute(() -> {
                pgDetailItem = ControllerQuickPick.getInstance().getQuickPickPageDetailsByAttr(quickPickPage.getQuickPickPageID(),
                        attribute, String.valueOf(attributeIndex), product.getProductId());
                activity.runOnUiThread(this::applyLoadedSequence);
            });
        }
    }

    /**
     * Does nothing until the dialog has been shown or if the lookup found no entry. It only fills
     * an empty box, so it never overwrites what the user typed or what showSequenceDialog already
     * set. For example, if the user types 5 before the load finishes, a loaded value of 3 is not
     * applied.
     */
    private void applyLoadedSequence() {
        if (sequenceNumber != null && pgDetailItem != null && pgDetailItem.getSequence() != null
                && Util.isEmpty(Util.validateNull(sequenceNumber.getText()))) {
            sequenceNumber.setText(String.valueOf(pgDetailItem.getSequence()));
        }
    }

    public static ConfigSequenceDialog getInstance(final Activity activity, Product product,
                                                         final QuickPickPageEntity quickPickPage, boolean isAttr,
                                                         String attribute, int attributeIndex) {
        return new ConfigSequenceDialog(activity, product, quickPickPage, isAttr, attribute, attributeIndex);
    }

    public void show() {
        showSequenceDialog();
    }

    private void showSequenceDialog() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        // attachToRoot is false so the decor view only supplies layout parameters and the dialog
        // owns the inflated view.
        View inputView = LayoutInflater.from(activity).inflate(R.layout.fragment_config_sequence,
                (ViewGroup) activity.getWindow().getDecorView().getRootView(), false);
        final AppCompatTextView productNameTv = inputView.findViewById(R.id.productNameTv);
        final AppCompatTextView userNotesTv = inputView.findViewById(R.id.userNotesTv);
        sequenceNumber = inputView.findViewById(R.id.sequenceNumber);
        final AppCompatButton save = inputView.findViewById(R.id.save);
        save.setOnClickListener(this::onClick);

        if (!isAttr) {
            productNameTv.setText(product.getName());
        } else {
            // Attribute mode has no single product name to show, so the label is cleared.
            productNameTv.setText("");
        }

        // The background load from the constructor may not have finished yet, so the field can
        // still be null here and the box is then filled once the load finishes.
        if (pgDetailItem != null && pgDetailItem.getSequence() != null) {
            sequenceNumber.setText(String.valueOf(pgDetailItem.getSequence()));
        }

        alertDialog.setView(inputView);
        dialog = alertDialog.show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.save) {
            // Until the lookup returns an entry, or if it finds none, tapping save has no effect.
            if (pgDetailItem == null) return;
            progress.show();
            final String sequence = Util.validateNull(this.sequenceNumber.getText());

            // An empty box clears the sequence to null, and text such as "12" becomes 12. Text
            // that is not a whole number makes parseInt throw.
            pgDetailItem.setSequence(Util.isEmpty(sequence) ? null : Integer.parseInt(sequence));
            RcWebServices.getInstance(activity).modifyQuickPickPgeDetails(pgDetailItem.getQuickpickPageDetailsID(),
                    pgDetailItem, new Callback<QuickPickPageDetailsEntity>() {
                        @Override
                        public void onSuccess(QuickPickPageDetailsEntity object) {
                            // Both dialogs close even when the reply is null. Only a non-null
                            // reply updates the local store and calls the listener.
                            progress.dismiss();
                            dialog.dismiss();
                            if (object != null) {
                                ControllerQuickPick.getInstance().insertQuickPickPageDetails(object);
                                ControllerQuickPick.getInstance().insertQuickPickCollections(object.getCollectionEntity());
                                listener.onEdit();
                            }
                        }

                        @Override
                        public void onFailure(int errorCode, String error) {
                            // The in-memory entry keeps the edited sequence even though the server
                            // did not save it.
                            progress.dismiss();
                            dialog.dismiss();
                        }
                    });
        }
    }

    public void setListener(OnEditListener listener) {
        this.listener = listener;
    }

    /**
     * Lets the caller refresh its view after a sequence is saved.
     */
    public interface OnEditListener {
        void onEdit();
    }

}
