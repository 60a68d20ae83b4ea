/*
 * Shows a dialog for one product that takes a whole-number quantity and sends it to the web
 * service, either as a receiving record (type 1) or as a two-step stock adjustment (any other
 * type). For receiving, the click handler chains lookups of the logged-in employee, the merchant
 * and the product's vendor before posting one receiving transaction. For adjustment, it fetches
 * the merchant and posts an initiate request; on response code 0 it posts a commit request that
 * carries the returned transaction number. Each web-service outcome is moved to the UI thread,
 * where the progress dialog is dismissed and the input dialog is either dismissed or shown again
 * beside an error message. The dialog, progress dialog and product fields are shared by all of
 * these asynchronous steps.
 */
package com.albezo.mpos.v2.custom;

import android.app.Activity;
import android.app.ProgressDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.storage.CommonPreferences;
import com.albezo.mpos.v2.util.CounterHandler;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.ControllerDataSync;
import com.albezo.webservice.db.controller.ControllerItemAttributes;
import com.albezo.webservice.db.controller.ControllerMerchant;
import com.albezo.webservice.db.entity.MerchantEntity;
import com.albezo.webservice.model.object.InventoryReceivingItem;
import com.albezo.webservice.model.object.InventoryReceivingTransaction;
import com.albezo.webservice.model.object.Product;
import com.albezo.webservice.model.request.InitiateReceivingRequest;
import com.albezo.webservice.model.response.LoggedInEmp;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.model.response.api.AdjustmentResponse;
import com.albezo.webservice.util.CurrencyUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

public class InventoryManagementDialog implements CounterHandler.CounterListener {

    private static final String TAG = "InventoryManagementDialog";
    private TextInputEditText adjustmentEt;
    private TextInputLayout adjustLayout;
    private final Activity activity;
    private final Product product;
    /**
     * 1 selects receiving on submit and any other value selects adjustment; only 1 and 2 change
     * the button label, hint and notes.
     */
    private final int invManageOptionsType;
    /**
     * Assigned in showAdjustmentDialog and used by every result callback to dismiss on success or
     * show again on failure, so those callbacks rely on show() having run.
     */
    private AlertDialog dialog;
    private AppCompatButton plusBtn,minusBtn;
    /**
     * Built once in the constructor with an empty message; initiateAdjustment shows it and each
     * result handler dismisses it.
     */
    private final ProgressDialog progress;

    private String tempQuantity = "";
    private int quantity = 0;

    private TextWatcher quantityChangeWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // The setText below fires this method again, and it only stops once the text equals
            // the last stored value, so the recursion ends when the formatted text comes back
            // unchanged.
            if (!Util.isEmpty(s) && !tempQuantity.equalsIgnoreCase(s.toString())) {
                tempQuantity = s.toString();
                String formattedValue = CurrencyUtil.toFormattedDecimals(tempQuantity);
                adjustmentEt.setText(formattedValue);
                // Puts the cursor after the formatted text, because replacing the text would
                // otherwise leave it somewhere else.
                setEditTextSelection(formattedValue.length(), 0, adjustmentEt);
            }

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private InventoryManagementDialog(Activity activity, Product product, int invManageOptionsType) {
        this.activity = activity;
        this.product = product;
        this.invManageOptionsType = invManageOptionsType;
        // Built here rather than in show, so the same progress dialog serves every request this
        // instance sends.
        progress = DialogUtils.getProgressDialog(activity, "");
    }

    public static InventoryManagementDialog getInstance(Activity activity, Product product, int invManageOptionsType) {
        return new InventoryManagementDialog(activity, product, invManageOptionsType);
    }

    public void show() {
        showAdjustmentDialog();
    }

    private void showAdjustmentDialog(){

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);

        LayoutInflater inflater = LayoutInflater.from(activity);
        // The decor view is passed as parent only so the layout's XML params resolve; attachToRoot
        // false leaves the view for the dialog to hold.
        final View dialogView = inflater.inflate(R.layout.layout_inventory_adjustment, (ViewGroup) activity.getWindow().getDecorView().getRootView(), false);

        final AppCompatTextView productNameTv = (AppCompatTextView) dialogView.findViewById(R.id.productNameTv);
        final AppCompatTextView userNotesTv = (AppCompatTextView) dialogView.findViewById(R.id.userNotesTv);
        adjustLayout = (TextInputLayout) dialogView.findViewById(R.id.adjustLayout);
        adjustmentEt = (TextInputEditText) dialogView.findViewById(R.id.adjustmentEt);
        final AppCompatButton adjustBtn = (AppCompatButton) dialogView.findViewById(R.id.adjustBtn);
        minusBtn = (AppCompatButton) dialogView.findViewById(R.id.minusBtn);
        plusBtn = (AppCompatButton) dialogView.findViewById(R.id.plusBtn);

        // Must follow the lookups above, since the builder takes the field and button references
        // as they are now.
        setCountChangers();

        // 1 = receive, 2 = adjust
        if (invManageOptionsType == 1) {
            // Any type other than 1 or 2 keeps the layout's default button label, hint and notes
            // visibility.
            adjustBtn.setText(activity.getString(R.string.receive));
            userNotesTv.setVisibility(View.GONE);
        } else if (invManageOptionsType == 2) {
            adjustBtn.setText(R.string.adjust);
            adjustLayout.setHint(activity.getString(R.string.enter_final_quantity));
            userNotesTv.setVisibility(View.VISIBLE);
        }

        productNameTv.setText(product.getName());

        adjustBtn.setOnClickListener(v -> {

            // Empty text shows the error and sends nothing; text that is present still has to pass
            // the integer parse below.
            if (!Util.isEmpty(adjustmentEt.getText())) {
                // The field text is parsed as an integer before it is widened to double. Input
                // that is not a whole number shows an error on the field instead of a request.
                double quantity;
                try {
                    // For example "12" becomes 12.0, while "2.5" or "1,000" throws and takes the
                    // catch branch.
                    quantity = Integer.parseInt(Util.validateNull(adjustmentEt.getText()));
                } catch (NumberFormatException e) {
                    adjustLayout.setError(activity.getText(R.string.data_cannot_zero));
                    return;
                }
                if (invManageOptionsType == 1) {
                    initiateInvReceiving(quantity);
                } else {
                    // The merchant is delivered through a callback, so initiateAdjustment posts
                    // its own UI changes with runOnUiThread rather than assuming the calling
                    // thread.
                    ControllerMerchant.getInstance().getMerchantData(merchantEntity -> {
                        initiateAdjustment(merchantEntity, quantity);
                    });
                }
            } else {
                adjustLayout.setError(activity.getText(R.string.data_cannot_zero));
            }

        });

        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.show();
    }

    /**
     * Counter starts at 1, has a floor of 1, steps by 1 and does not wrap, and reports each change
     * back to this dialog.
     */
    private void setCountChangers(){
        // ---- +/- updation ----
        new CounterHandler.Builder()
                .setCounterView(adjustmentEt)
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

    /**
     * Places the cursor at startIndex minus subtractValue and, on IndexOutOfBoundsException,
     * retries with subtractValue one larger, so asking for position 7 in a 5-character field tries
     * 7, then 6, then 5. Other exceptions are logged and end the attempt.
     */
    public void setEditTextSelection(int startIndex, int subtractValue, EditText targetField) {
        if (targetField != null) {
            try {
                targetField.setSelection(startIndex - subtractValue);

            } catch (IndexOutOfBoundsException e) {
                setEditTextSelection(startIndex, subtractValue + 1, targetField);
            } catch (Exception ex) {
                Timber.e(ex, "Exception for productPrice Cursor : " + ex.getMessage().toString());
            }
        }
    }

    /**
     * Sets user, store, venue and vendor ids on a single transaction through three nested
     * callbacks, so the request is sent only after every lookup has answered. If no employee is
     * logged in, or the merchant comes back null, nothing is sent and the dialog stays open with
     * no message. The quantity is written with String.valueOf on a double, so 3 is sent as "3.0".
     */
    private void initiateInvReceiving(double quantity) {

        try {

            InitiateReceivingRequest initiateReceivingRequest = new InitiateReceivingRequest();
            List<InventoryReceivingTransaction> inventoryReceivingTransactionsList = new ArrayList<>();
            List<InventoryReceivingItem> inventoryReceivingItemList = new ArrayList<>();

            InventoryReceivingTransaction inventoryReceivingTransaction = new InventoryReceivingTransaction();

            LoggedInEmp loggedInEmp = CommonPreferences.getLoggedInEmp();
            if (loggedInEmp != null) {
                ControllerDataSync.getInstance().getEmployeeById(loggedInEmp.getEmpId(), employeeEntity -> {

                    inventoryReceivingTransaction.setUserId(String.valueOf(employeeEntity.getUserId()));

                    ControllerMerchant.getInstance().getMerchantData(merchantEntity -> {
                        if (merchantEntity != null) {
                            inventoryReceivingTransaction.setStoreId(String.valueOf(merchantEntity.getStoreId()));
                            inventoryReceivingTransaction.setVenueId(String.valueOf(merchantEntity.getVenueId()));

                            ControllerItemAttributes.getInstance().getVendorByCode(product.getVendorCode(), vendorEntity -> {

                                inventoryReceivingTransaction.setVendorId(String.valueOf(vendorEntity.getVendorID()));

                                InventoryReceivingItem inventoryReceivingItem = new InventoryReceivingItem();
                                inventoryReceivingItem.setItemId(product.getItemID());
                                inventoryReceivingItem.setUpc(product.getUpc());
                                inventoryReceivingItem.setName(product.getName());
                                inventoryReceivingItem.setQuantity(String.valueOf(quantity));
                                inventoryReceivingItem.setCostPrice(String.valueOf(product.getCostPrice()));

                                // Each list holds exactly one entry, and both lists are set on the
                                // request only inside the innermost callback, once all ids are
                                // known.
                                inventoryReceivingTransactionsList.add(inventoryReceivingTransaction);
                                inventoryReceivingItemList.add(inventoryReceivingItem);

                                initiateReceivingRequest.setInventoryTransactions(inventoryReceivingTransactionsList);
                                initiateReceivingRequest.setInventoryReceivingItem(inventoryReceivingItemList);

                                RcWebServices.getInstance(activity).initiateReceiving(initiateReceivingRequest, new Callback<RcResponse>() {

                                    @Override
                                    public void onSuccess(RcResponse rcResponse) {
                                        // Only response code 0 counts as success; any other code
                                        // shows the server's message and keeps the input dialog
                                        // available for another try.
                                        if (rcResponse.getResponseCode() == 0) {
                                            activity.runOnUiThread(() -> {
                                                progress.dismiss();
                                                dialog.dismiss();
                                                DialogUtils.showSuccMessage(activity, rcResponse.getResponseMessage());
                                            });
                                        } else {
                                            activity.runOnUiThread(() -> {
                                                progress.dismiss();
                                                // Showing the dialog again lets the user correct the
                                                // quantity and submit without reopening it.
                                                dialog.show();
                                                DialogUtils.showErrMessage(activity, rcResponse.getResponseMessage());
                                            });
                                        }
                                    }

                                    @Override
                                    public void onFailure(int statusCode, String errorMessage) {
                                        activity.runOnUiThread(() -> {
                                            progress.dismiss();
                                            dialog.show();
                                            DialogUtils.showErrMessage(activity, errorMessage);
                                        });
                                    }
                                });

                            });
                        }
                    });

                });
            }
        } catch (Exception e) {
            // Exceptions are logged and dropped, so the user sees no error and the dialog stays as
            // it was.
            Timber.e(e, " ERROR : " + e.getMessage());
        }
    }

    /**
     * Hides the input dialog behind the progress dialog, then posts the initiate request. On code
     * 0, the transaction number from that response feeds the commit request, so commitAdjustment
     * runs only after a successful initiate. The user id is the logged-in employee's id, or "1"
     * when nobody is logged in.
     */
    private void initiateAdjustment(MerchantEntity merchantEntity, double quantity) {

        String userID = "";

        activity.runOnUiThread(() -> {
            progress.show();
            dialog.dismiss();
        });

        LoggedInEmp loggedInEmp = CommonPreferences.getLoggedInEmp();
        if (loggedInEmp != null) {
            userID = String.valueOf(CommonPreferences.getLoggedInEmp().getEmpId());
        } else {
            userID = "1";
        }

        JSONObject initiateAdjustmentJson = getRequestJson(product,quantity,userID,merchantEntity);
        // Copied into an effectively final local because userID is reassigned above and so cannot
        // be captured by the anonymous callback.
        String finalUserID = userID;
        RcWebServices.getInstance(activity).initiateAdjustment(initiateAdjustmentJson, new Callback<AdjustmentResponse>() {

            @Override
            public void onSuccess(AdjustmentResponse response) {

                if (response.getResponseCode() == 0) {
                    // The commit body is serialized to a String here, since commitAdjustment takes
                    // raw JSON text rather than an object.
                    String commitAdjustmentReqJson = getCommitAdjustmentRequestJson(response.getTransactionNumber(), finalUserID, merchantEntity).toString();
                    commitAdjustment(commitAdjustmentReqJson);
                } else {
                    activity.runOnUiThread(() -> {
                        progress.dismiss();
                        dialog.show();
                        DialogUtils.showErrMessage(activity, response.getResponseMessage());
                    });
                }

            }

            @Override
            public void onFailure(int statusCode, String errorMessage) {
                activity.runOnUiThread(() -> {
                    progress.dismiss();
                    dialog.show();
                    DialogUtils.showErrMessage(activity, errorMessage);
                });
            }
        });
    }

    /**
     * The second step of an adjustment: success dismisses both dialogs and shows the server
     * message, while any other code or a failure shows the input dialog again with the error.
     */
    private void commitAdjustment(String reqJson) {
        RcWebServices.getInstance(activity).commitAdjustment(reqJson, new Callback<RcResponse>() {
            @Override
            public void onSuccess(RcResponse response) {

                if (response.getResponseCode() == 0) {
                    activity.runOnUiThread(() -> {
                        progress.dismiss();
                        dialog.dismiss();
                        DialogUtils.showSuccMessage(activity, response.getResponseMessage());
                    });
                } else {
                    activity.runOnUiThread(() -> {
                        progress.dismiss();
                        dialog.show();
                        DialogUtils.showErrMessage(activity, response.getResponseMessage());
                    });
                }

            }

            @Override
            public void onFailure(int statusCode, String errorMessage) {
                activity.runOnUiThread(() -> {
                    progress.dismiss();
                    dialog.show();
                    DialogUtils.showErrMessage(activity, errorMessage);
                });
            }
        });
    }

    /**
     * Builds positional JSON arrays rather than keyed objects, so the order of each put is the
     * field order the request carries and must not change. Timestamps are Unix seconds written as
     * strings, so 1700000000123 ms becomes "1700000000". Any exception is logged and the partly
     * filled object is still returned.
     */
    private JSONObject getRequestJson(Product product, double quantity, String userID, MerchantEntity merchantEntity) {
        JSONObject rootJson = new JSONObject();
        try {
            JSONArray invTransactions = new JSONArray();
            JSONArray transactionRow = new JSONArray();
            // This timestamp and the one in the transfer row come from separate Calendar calls, so
            // they can differ by a second.
            transactionRow.put(String.valueOf(Calendar.getInstance().getTimeInMillis()/1000));
            transactionRow.put("InitiateAdjustment");
            transactionRow.put(userID);
            transactionRow.put(false);
            transactionRow.put(true);

            invTransactions.put(transactionRow);
            rootJson.put("InventoryTransactions", invTransactions);

            JSONArray invItems = new JSONArray();
            JSONArray itemRow = new JSONArray();
            // A null product or an empty item id sends InventoryItemdetails as an empty array
            // instead of a one-row array.
            if (product != null && !TextUtils.isEmpty(product.getItemID())) {
                itemRow.put(product.getItemID());
                itemRow.put(quantity);
                itemRow.put(product.getCostPrice());
                itemRow.put("");
                itemRow.put("");
                itemRow.put("");
                itemRow.put("InitiateAdjustment");
                itemRow.put("");
                itemRow.put("");
                itemRow.put("");
                itemRow.put("");
                itemRow.put("");

                invItems.put(itemRow);
            }

            rootJson.put("InventoryItemdetails", invItems);

            JSONArray invTransfer = new JSONArray();
            JSONArray transferRow = new JSONArray();

            // A null merchant puts an empty string in the store slot, keeping the positions of the
            // fields after it unchanged.
            if (merchantEntity != null) {
                transferRow.put(merchantEntity.getStoreId());
            } else {
                transferRow.put("");
            }
            transferRow.put("");

            transferRow.put("99999999");
            transferRow.put("");
            transferRow.put("InitiateAdjustment");
            transferRow.put(userID);
            transferRow.put(String.valueOf(Calendar.getInstance().getTimeInMillis()/1000));
            transferRow.put("");

            invTransfer.put(transferRow);
            rootJson.put("InventoryTransfer", invTransfer);

        } catch (Exception e) {
            Timber.e(e,"Error ");
        }
        return rootJson;
    }

    private static JsonObject getCommitAdjustmentRequestJson(String referenceNumber, String userID, MerchantEntity merchantEntity) {
        JsonObject commit = new JsonObject();

        // The row is positional: the reference number from the initiate response, the user id,
        // then three JsonNull slots that serialize as null rather than being left out.
        JsonArray transactionRow = new JsonArray();
        transactionRow.add(referenceNumber);
        transactionRow.add(userID);
        transactionRow.add(JsonNull.INSTANCE);
        transactionRow.add(JsonNull.INSTANCE);
        transactionRow.add(JsonNull.INSTANCE);

        JsonArray invTransactions = new JsonArray();
        invTransactions.add(transactionRow);
        commit.add("InventoryTransactions", invTransactions);

        JSONArray invTransfer = new JSONArray();
        JSONArray transferRow = new JSONArray();
        if (merchantEntity != null) {
            transferRow.put(merchantEntity.getStoreId());
        } else {
            transferRow.put("");
        }
        transferRow.put("");
        transferRow.put("OPEN");
        transferRow.put("CommitAdjustment");

        JsonArray retArr = new JsonArray();
        invTransfer.put(transferRow);
        commit.add("InventoryTransfer", retArr);

        return commit;
    }

    /**
     * CounterHandler passes the new count here, and the setText also fires any text watcher on the
     * field.
     */
    @Override
    public void onIncrement(View view, long count) {
        adjustmentEt.setText(String.valueOf(count));
    }

    @Override
    public void onDecrement(View view, long count) {
        adjustmentEt.setText(String.valueOf(count));
    }
}
