/*
 * Moves a quantity of one product, identified by the PRODUCT_ID extra, to a store or warehouse
 * that the user picks. The screen loads the product in the background and fills the location field
 * from a list dialog. The transfer button validates the form and then chains callbacks: employee
 * lookup, merchant lookup, an initiate-transfer call built by getRequestTransferJson, and, when
 * that returns code 0, a commit call built by getRequestCommitTransferJosn using the returned
 * transaction number. Building the initiate request stores the chosen location id in storeId or
 * warehouseId, and the commit request reads it from there. Both failure paths clear these two
 * fields, and a successful commit shows a message and closes the screen.
 */
package com.albezo.mpos.v2.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.storage.CommonPreferences;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.callback.DbCallback;
import com.albezo.webservice.db.controller.ControllerDataSync;
import com.albezo.webservice.db.controller.ControllerItem;
import com.albezo.webservice.db.controller.ControllerMerchant;
import com.albezo.webservice.db.entity.EmployeeEntity;
import com.albezo.webservice.db.entity.MerchantEntity;
import com.albezo.webservice.db.entity.ProductEntity;
import com.albezo.webservice.db.entity.StoreEntity;
import com.albezo.webservice.db.entity.WarehouseEntity;
import com.albezo.webservice.model.response.LoggedInEmp;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.model.response.api.AdjustmentResponse;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

public class TransferActivity extends BaseActivity {


    /**
     * Intent extra key holding the id of the product to transfer. It is sent unchanged in both
     * request bodies.
     */
    public static final String PRODUCT_ID = "PRODUCT_ID";
    private TextInputLayout layoutLocation, layoutQuantity;
    private TextInputEditText locationEt, quantityEt;
    private RadioGroup locationTypeRg;
    private SwitchCompat reconciliationFlagSwitch;
    private MaterialButton transferBtn;
    /**
     * Id of the selected location, where 0 means nothing is picked. It is reset whenever the
     * store/warehouse radio selection changes.
     */
    private long locationId = 0;
    private String productId;
    /**
     * Filled in asynchronously by getProductById in initViews. getRequestTransferJson reads its
     * selling price.
     */
    private ProductEntity productEntity;
    private AppCompatRadioButton storeRb, warehouseRb;
    /**
     * getRequestTransferJson sets only one of these two, matching the radio selection. The commit
     * request then reads them, and either failure handler resets both to empty.
     */
    String warehouseId = "", storeId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer);
        displayBackButton();
        setTitle(R.string.transfer);
        productId = getIntent().getStringExtra(PRODUCT_ID);
        initViews();
    }

    private void initViews() {
        this.layoutLocation = findViewById(R.id.layoutLocation);
        this.layoutQuantity = findViewById(R.id.layoutQuantity);
        this.locationEt = findViewById(R.id.locationEt);
        this.quantityEt = findViewById(R.id.quantityEt);
        this.locationTypeRg = findViewById(R.id.locationTypeRg);
        this.transferBtn = findViewById(R.id.transferBtn);
        this.reconciliationFlagSwitch = findViewById(R.id.reconciliationFlagSwitch);
        this.storeRb = findViewById(R.id.storeRb);
        this.warehouseRb = findViewById(R.id.warehouseRb);
        transferBtn.setOnClickListener(this::onClickTransfer);
        // Nothing waits for this lookup. productEntity simply stays null until the callback
        // assigns it.
        ControllerItem.getInstance().getProductById(productId, productEntity2 -> {
            this.productEntity = productEntity2;
        });
        // Clearing both the text and the id when the type changes keeps a store id from being sent
        // as a warehouse id, and the other way round.
        locationTypeRg.setOnCheckedChangeListener((group, checkedId) -> {
                    locationEt.setText("");
                    locationId = 0;
                }
        );
        locationEt.setOnClickListener(v -> displayLocationDialog());
    }

    private void displayLocationDialog() {
        // Stores load only when storeRb is checked. Any other state, including no selection, loads
        // warehouses.
        if (locationTypeRg.getCheckedRadioButtonId() == R.id.storeRb) {
            ControllerDataSync.getInstance().getStoreList(storeEntities -> {
                // nameList is filled in the same order as storeEntities, so the dialog's "which"
                // index maps straight back to the entity it names.
                String[] nameList = new String[storeEntities.size()];
                int i = 0;
                for (StoreEntity storeEntity : storeEntities) {
                    nameList[i] = storeEntity.getStoreName();
                    i++;
                }
                DialogUtils.showListDialogOnUiThread(activity, getString(R.string.please_select), nameList, (dialog, which) -> {
                    locationEt.setText(nameList[which]);
                    // Store ids go through an int cast before being stored in the long field.
                    // Warehouse ids are stored as they are.
                    locationId = (int) storeEntities.get(which).getStoreID();
                });

            });
        } else {
            ControllerDataSync.getInstance().getWarehouseList(warehouseEntities -> {
                String[] nameList = new String[warehouseEntities.size()];
                int i = 0;
                for (WarehouseEntity warehouseEntity : warehouseEntities) {
                    nameList[i] = warehouseEntity.getWarehouseName();
                    i++;
                }
                DialogUtils.showListDialogOnUiThread(activity, getString(R.string.please_select), nameList, (dialog, which) -> {
                    locationEt.setText(nameList[which]);
                    locationId = warehouseEntities.get(which).getWarehouseID();
                });

            });
        }
    }


    public void onClickTransfer(View view) {
        // validate the input data before proceeding
        if (isValid()) {
            // The progress dialog shows before the asynchronous chain starts, and each outcome
            // below hides it again.
            showProgressDialog(true);
            LoggedInEmp loggedInEmp = CommonPreferences.getLoggedInEmp();
            if (loggedInEmp != null) {
                // The employee found here goes to getRequestTransferJson, which writes "0" as the
                // user id if it is null.
                ControllerDataSync.getInstance().getEmployeeById(loggedInEmp.getEmpId(), new DbCallback<EmployeeEntity>() {
                    @Override
                    public void onResponse(EmployeeEntity employeeEntity) {
                        ControllerMerchant.getInstance().getMerchantData(merchantEntity -> {
                            // Building the request here also sets storeId or warehouseId, which
                            // the commit below depends on. The commit must therefore stay inside
                            // this success path.
                            RcWebServices.getInstance(context).initiateTransfer(getRequestTransferJson(merchantEntity, employeeEntity),
                                    new Callback<AdjustmentResponse>() {
                                        @Override
                                        public void onSuccess(AdjustmentResponse adjustmentResponse) {
                                            // Code 0 means the transfer was initiated. Any other
                                            // code goes to this callback's onFailure with the
                                            // server's message.
                                            if (adjustmentResponse.getResponseCode() == 0) {

                                                // The transaction number returned by the initiate
                                                // call links the commit to that transfer.
                                                RcWebServices.getInstance(context).commitTransfer(getRequestCommitTransferJosn(
                                                        adjustmentResponse.getTransactionNumber(), merchantEntity,
                                                        warehouseId, storeId),
                                                        new Callback<RcResponse>() {
                                                            @Override
                                                            public void onSuccess(RcResponse response) {
                                                                if (response.getResponseCode() == 0) {
                                                                    // The progress dialog is hidden and the activity
                                                                    // finished only when the user dismisses the success
                                                                    // dialog.
                                                                    runOnUiThread(() -> DialogUtils.showSuccMessage(context, response.getResponseMessage(), dialog -> {
                                                                        dialog.dismiss();
                                                                        showProgressDialog(false);
                                                                        finish();
                                                                    }));
                                                                } else {
                                                                    // A non-zero commit code goes through the same
                                                                    // failure handling as a call failure.
                                                                    onFailure(response.getResponseCode(), response.getResponseMessage());
                                                                }
                                                            }

                                                            @Override
                                                            public void onFailure(int errorCode, String errorMessage) {
                                                                // Clearing both ids means a retry rebuilds them from
                                                                // the current radio selection when the initiate
                                                                // request is built again.
                                                                storeId = "";
                                                                warehouseId = "";
                                                                runOnUiThread(() -> {
                                                                    DialogUtils.showErrMessage(context, errorMessage);
                                                                    showProgressDialog(false);
                                                                });
                                                            }
                                                        });

                                            } else {
                                                onFailure(adjustmentResponse.getResponseCode(), adjustmentResponse.getResponseMessage());
                                            }
                                        }

                                        @Override
                                        public void onFailure(int errorCode, String errorMessage) {
                                            storeId = "";
                                            warehouseId = "";
                                            runOnUiThread(() -> {
                                                DialogUtils.showErrMessage(context, errorMessage);
                                                showProgressDialog(false);
                                            });
                                        }
                                    });
                        });
                    }
                });
            }
        }
    }

    /**
     * Both fields are checked on every call, so each one shows or clears its own error. Only
     * emptiness is checked, so any text that is not empty, such as "0", passes. Any exception
     * during the checks makes the result false.
     */
    private boolean isValid() {
        boolean valid = false;

        try {
            valid = true;

            String quantity = Util.validateNull(quantityEt.getText());
            if (Util.isEmpty(quantity)) {
                layoutQuantity.setError(getString(R.string.empty_input_error_msg));
                valid = false;
            } else {
                layoutQuantity.setError(null);
            }
            String location = Util.validateNull(locationEt.getText());
            if (Util.isEmpty(location)) {
                layoutLocation.setError(getString(R.string.empty_input_error_msg));
                valid = false;
            } else {
                layoutLocation.setError(null);
            }

        } catch (Exception e) {
            valid = false;
            Timber.e(e, "Error on validation ");
        }
        return valid;
    }

    /**
     * Builds the initiate request body. It has three keys, and each holds an array containing a
     * single positional row array. If anything throws, the error is logged and the partly built
     * object is still returned.
     */
    private JSONObject getRequestTransferJson(MerchantEntity merchantEntity, EmployeeEntity employeeEntity) {
        JSONObject requestObject = new JSONObject();
        try {
            // inventory transaction details
            JSONArray inventoryTransactionArray = new JSONArray();
            // Current time in epoch seconds as text, for example 1600000000123 ms / 1000 gives
            // "1600000000".
            inventoryTransactionArray.put(String.valueOf(Calendar.getInstance().getTimeInMillis() / 1000));
            inventoryTransactionArray.put("Transfer");
            if (employeeEntity != null) {
                inventoryTransactionArray.put(employeeEntity.getUserId());
            } else {
                inventoryTransactionArray.put("0");
            }
            // The switch state goes in as a boolean, not as text.
            inventoryTransactionArray.put(reconciliationFlagSwitch.isChecked());
            JSONArray transactionArray = new JSONArray();
            transactionArray.put(inventoryTransactionArray);

            requestObject.put("InventoryTransactions", transactionArray);

            //item details

            JSONArray itemDetailsArray = new JSONArray();
            JSONArray itemArray = new JSONArray();

            itemArray.put(productId);
            // The quantity text appears twice in this row, at index 1 and again at index 8.
            itemArray.put(Util.validateNull(quantityEt.getText())); //quantityText
            // If productEntity has not loaded yet, this throws. The catch logs it, and the request
            // keeps only InventoryTransactions.
            itemArray.put(productEntity.getSellingPrice()); //price
            itemArray.put("");
            itemArray.put("");
            itemArray.put("");
            itemArray.put("Transfer");
            itemArray.put("");
            itemArray.put(Util.validateNull(quantityEt.getText()));
            itemArray.put("");
            itemArray.put("");
            itemArray.put("");
            itemDetailsArray.put(itemArray);
            requestObject.put("InventoryItemdetails", itemDetailsArray);

            //inventory transfer details
            JSONArray transferDetailsArray = new JSONArray();
            JSONArray transferArray = new JSONArray();
            // With no merchant record, the source store slot is sent as an empty string.
            if (merchantEntity != null) {
                transferArray.put(merchantEntity.getStoreId());
            } else {
                transferArray.put("");
            }
            transferArray.put("");

            // The destination takes two slots. A warehouse pick sends "" then the id and records
            // warehouseId, so warehouse 12 gives ["", 12] and warehouseId "12". A store pick fills
            // the slots the other way round and records storeId.
            if (!storeRb.isChecked()) {
                transferArray.put("");
                transferArray.put(locationId);
                this.warehouseId = String.valueOf(locationId);
            } else {
                transferArray.put(locationId);
                transferArray.put("");
                this.storeId = String.valueOf(locationId);
            }

            transferArray.put("Transfer");
            // Falls back to "0" when no employee is logged in.
            if (CommonPreferences.getLoggedInEmp() != null) {
                transferArray.put(CommonPreferences.getLoggedInEmp().getEmpId());
            } else {
                transferArray.put("0");
            }
            // This timestamp is taken separately from the first one, so the two values can differ
            // by a second.
            transferArray.put(String.valueOf(Calendar.getInstance().getTimeInMillis() / 1000));
            transferArray.put("");
            transferDetailsArray.put(transferArray);
            requestObject.put("InventoryTransfer", transferDetailsArray);
        } catch (Exception ex) {
            Timber.e(ex, "Error ");

        }
        return requestObject;
    }

    /**
     * Builds the commit body from its parameters, not from the fields. The InventoryTransfer row
     * lists storeId, then warehouseId, then the status "CLOSE".
     */
    private JSONObject getRequestCommitTransferJosn(String transactionNumber, MerchantEntity merchantEntity, String warehouseId, String storeId) {
        JSONObject requestObject = new JSONObject();
        try {
            JSONArray transactionDataArray = new JSONArray();
            transactionDataArray.put(transactionNumber);
            transactionDataArray.put("0");
            transactionDataArray.put("");
            transactionDataArray.put("");
            transactionDataArray.put("");
            JSONArray inventoryTransactionArray = new JSONArray();
            inventoryTransactionArray.put(transactionDataArray);
            requestObject.put("InventoryTransactions", inventoryTransactionArray);

            JSONArray inventoryItemArray = new JSONArray();
            JSONArray itemArray = new JSONArray();
            itemArray.put(productId);
            itemArray.put("");
            itemArray.put("");
            inventoryItemArray.put(itemArray);
            requestObject.put("InventoryItemdetails", inventoryItemArray);

            JSONArray data = new JSONArray();
            data.put(storeId);
            data.put(warehouseId);
            data.put("CLOSE");
            data.put("");
            JSONArray transferArray = new JSONArray();
            transferArray.put(data);
            requestObject.put("InventoryTransfer", transferArray);
        } catch (Exception e) {
            Timber.e(e, "Error while getting transfer response");
        }
        return requestObject;
    }

}
