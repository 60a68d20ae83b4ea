/*
 * Shows an editing screen for one receipt section, picked by the "type" intent extra: header or
 * footer lines, the promotional message, a tax-2 switch, or custom surcharge and cash-discount
 * labels. onCreate reads the type and wires the views, then loads the registered store
 * asynchronously, and setData fills the matching fields and attaches the save handler. Saving
 * header, footer or promotional text copies the edited fields into the StoreEntity, posts the
 * whole store record through updateServer, and stores it locally only after the server accepts it.
 * Custom labels go through updateReceiptCustomLabel, which writes a POS configuration row instead.
 */
package com.albezo.mpos.v2.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.storage.CommonPreferences;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.ControllerDataSync;
import com.albezo.webservice.db.entity.PosConfigurationEntity;
import com.albezo.webservice.db.entity.StoreEntity;
import com.albezo.webservice.enums.PosConfigType;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.storage.ApiPreferences;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class ReceiptTextActivity extends BaseActivity {

    private static final String TAG = "ReceiptTextActivity";
    /**
     * The five line fields serve both header and footer; setData decides which StoreEntity lines
     * they show and which ones the save handler writes back.
     */
    private AppCompatEditText line1Et, line2Et, line3Et, line4Et, line5Et, promotionalMessageEt, inputSurchargeLabel, inputCashDisCount;
    private AppCompatTextView receiptTitleTv;
    private SwitchCompat tax2Switch;
    /**
     * Matched case-insensitively against fixed section names, so "Header" and "header" select the
     * same branch; an unmatched value leaves every optional field in its layout default.
     */
    private String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt_text);

        displayBackButton();
        setTitle(getString(R.string.receiptConfiguration));

        // The extra is read only when present, so a missing extra keeps type as "" rather than
        // null, and the equalsIgnoreCase checks in setData never see null.
        if (getIntent().getStringExtra("type") != null) {
            type = getIntent().getStringExtra("type");
        }

        initViews();


    }

    private void initViews() {
        line1Et = findViewById(R.id.configEt);
        line2Et = findViewById(R.id.line2Et);
        line3Et = findViewById(R.id.line3Et);
        line4Et = findViewById(R.id.line4Et);
        line5Et = findViewById(R.id.line5Et);
        promotionalMessageEt = findViewById(R.id.promotionalMessageEt);
        inputSurchargeLabel = findViewById(R.id.inputSurchargeLabel);
        inputCashDisCount = findViewById(R.id.inputCashDisCount);
        tax2Switch = findViewById(R.id.tax2Switch);
        receiptTitleTv = findViewById(R.id.titleTv);
        receiptTitleTv.setText(type);

        // The store arrives through a callback, and setData touches views, so the call is posted
        // back to the UI thread; fields stay empty until this returns.
        ControllerDataSync.getInstance().getRegStore(storeEntity -> runOnUiThread(() -> setData(storeEntity)));
    }

    /**
     * Shows only the widgets of the chosen section and loads their values, either from the store
     * or from ApiPreferences. The save listener at the end is attached for every type and branches
     * on type again, so each section it handles needs a case both here and in that listener.
     */
    private void setData(final StoreEntity storeEntity) {

        if ("header".equalsIgnoreCase(type)) {//header config
            line1Et.setText(storeEntity.getHeaderLine1());
            line2Et.setText(storeEntity.getHeaderLine2());
            line3Et.setText(storeEntity.getHeaderLine3());
            line4Et.setText(storeEntity.getHeaderLine4());
            line5Et.setText(storeEntity.getHeaderLine5());

            promotionalMessageEt.setVisibility(View.GONE);
            toggleLineLayoutVisibility(true);

        } else if ("footer".equalsIgnoreCase(type)) {//footer config
            toggleLineLayoutVisibility(true);

            promotionalMessageEt.setVisibility(View.GONE);
            line1Et.setText(storeEntity.getFooterLine1());
            line2Et.setText(storeEntity.getFooterLine2());
            line3Et.setText(storeEntity.getFooterLine3());
            line4Et.setText(storeEntity.getFooterLine4());
            line5Et.setText(storeEntity.getFooterLine5());

        } else if ("promotional message".equalsIgnoreCase(type)) {

            toggleLineLayoutVisibility(false);

            promotionalMessageEt.setVisibility(View.VISIBLE);
            findViewById(R.id.labelHeaderPromotionalMessage).setVisibility(View.VISIBLE);
            promotionalMessageEt.setText(storeEntity.getPromotionalMessage());
        } else if ("receipt settings".equalsIgnoreCase(type)) {
            toggleLineLayoutVisibility(false);
            findViewById(R.id.labelTax2).setVisibility(View.VISIBLE);
            findViewById(R.id.saveBtn).setVisibility(View.GONE);
            tax2Switch.setVisibility(View.VISIBLE);
            tax2Switch.setChecked(ApiPreferences.isTaxRate2Enabled(context));
            tax2Switch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                ApiPreferences.setTaxRate2Enabled(context, isChecked);
            });

        } else if ("Receipt Custom Label".equalsIgnoreCase(type)) {
            toggleLineLayoutVisibility(false);
            findViewById(R.id.surchargeTv).setVisibility(View.VISIBLE);
            inputSurchargeLabel.setVisibility(View.VISIBLE);
            inputSurchargeLabel.setText(ApiPreferences.getReceiptSurchargeLabel());

            findViewById(R.id.cashDisCountTv).setVisibility(View.VISIBLE);
            inputCashDisCount.setVisibility(View.VISIBLE);
            inputCashDisCount.setText(ApiPreferences.getReceiptCashDiscountLabel());
        }

        findViewById(R.id.saveBtn).setOnClickListener(v -> {
            // Custom labels take their own path and never reach updateServer; every other type,
            // including an unmatched one, posts the store record even if no field was copied into
            // it.
            if ("Receipt Custom Label".equalsIgnoreCase(type)){
                updateReceiptCustomLabel(storeEntity);
            }else {
                if ("header".equalsIgnoreCase(type)) {

                    storeEntity.setHeaderLine1(Util.validateNull(line1Et.getText()));
                    storeEntity.setHeaderLine2(Util.validateNull(line2Et.getText()));
                    storeEntity.setHeaderLine3(Util.validateNull(line3Et.getText()));
                    storeEntity.setHeaderLine4(Util.validateNull(line4Et.getText()));
                    storeEntity.setHeaderLine5(Util.validateNull(line5Et.getText()));

                } else if ("footer".equalsIgnoreCase(type)) {

                    storeEntity.setFooterLine1(Util.validateNull(line1Et.getText()));
                    storeEntity.setFooterLine2(Util.validateNull(line2Et.getText()));
                    storeEntity.setFooterLine3(Util.validateNull(line3Et.getText()));
                    storeEntity.setFooterLine4(Util.validateNull(line4Et.getText()));
                    storeEntity.setFooterLine5(Util.validateNull(line5Et.getText()));


                } else if ("promotional message".equalsIgnoreCase(type)) {
                    storeEntity.setPromotionalMessage(Util.validateNull(promotionalMessageEt.getText()));

                }

                // The entity is changed in memory before the request, but it is written to the
                // local database only in updateServer's success callback.
                updateServer(storeEntity);
            }
        });
    }

    /**
     * Saves the cash-discount label to preferences at once, before any network call, while the
     * surcharge label is sent to the server as a POS configuration. It reaches preferences only
     * after the server succeeds, so a failed request leaves the two labels out of step.
     */
    private void updateReceiptCustomLabel(StoreEntity storeEntity) {
        ApiPreferences.setReceiptCashDiscountLabel(Util.validateNull(inputCashDisCount.getText()));
        String surchargeLabel = Util.validateNull(inputSurchargeLabel.getText());
        int regId = (int) ApiPreferences.getRegisterId(context);
        // Looks up the existing surcharge config for this register; when none exists, a new row is
        // built with the store, venue and register ids, so a repeat save updates the same named
        // config.
        ControllerDataSync.getInstance().getPosConfigByNameAndRegId(PosConfigType.LABEL_SURCHARGE.getName(), regId, posConfigurationEntity -> {
            if (posConfigurationEntity == null) {
                posConfigurationEntity = new PosConfigurationEntity();
                posConfigurationEntity.setStoreId((int) storeEntity.getStoreID());
                posConfigurationEntity.setVenueId((int) storeEntity.getVenueID());
                posConfigurationEntity.setRegisterId(regId);
                posConfigurationEntity.setConfigName(PosConfigType.LABEL_SURCHARGE.getName());

            }
            posConfigurationEntity.setConfigEnabled(true);
            posConfigurationEntity.setConfigValue(surchargeLabel);

            // The lambda parameter is reassigned above, so it is not effectively final; this copy
            // is the one the anonymous callback can capture.
            PosConfigurationEntity posConfigFinal = posConfigurationEntity;
            RcWebServices.getInstance(context).postPosConfiguration(posConfigurationEntity, new Callback<RcResponse>() {
                @Override
                public void onSuccess(RcResponse object) {

                    ApiPreferences.setReceiptSurchargeLabel(surchargeLabel);
                    DialogUtils.showSuccMessage(context, "Custom Labels Are Saved", null);
                    // The local copy is inserted only after the server accepts it, so both sides
                    // hold the same value.
                    ControllerDataSync.getInstance().insertPosConfiguration(posConfigFinal);
                }

                @Override
                public void onFailure(int errorCode, String message) {
                    Timber.e("Error Code : " + errorCode + ", Error Message" + message);
                    DialogUtils.showErrMessage(context, message);
                }
            });

        });

    }

    /**
     * Shows or hides the five line inputs together with their five labels, so the fields and their
     * captions always share one visibility.
     */
    private void toggleLineLayoutVisibility(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        line1Et.setVisibility(visibility);
        line2Et.setVisibility(visibility);
        line3Et.setVisibility(visibility);
        line4Et.setVisibility(visibility);
        line5Et.setVisibility(visibility);

        findViewById(R.id.labelConfig).setVisibility(visibility);
        findViewById(R.id.labelHeaderLine2).setVisibility(visibility);
        findViewById(R.id.labelHeaderLine3).setVisibility(visibility);
        findViewById(R.id.labelHeaderLine4).setVisibility(visibility);
        findViewById(R.id.labelHeaderLine5).setVisibility(visibility);
    }

    // Builds the Store, Address and TaxTypes payload and sends it as a location update
    private void updateServer(final StoreEntity storeEntity) {
        showProgressDialog(true);
        try {
            JSONObject obj = new JSONObject();

            // Positional array of 19 values: name, venue, employee id, five header lines, five
            // footer lines, promotion, price book, store type, linked type, linked id, royalty
            // flag. Order carries meaning here, so a value must not be inserted or moved.
            JSONArray storeArray = new JSONArray();
            storeArray.put(storeEntity.getStoreName());
            storeArray.put(String.valueOf(storeEntity.getVenueID()));
            // Throws NullPointerException when no employee is logged in; this is not a
            // JSONException, so the catch below does not handle it.
            storeArray.put(String.valueOf(Objects.requireNonNull(CommonPreferences.getLoggedInEmp()).getEmpId()));

            storeArray.put(storeEntity.getHeaderLine1());
            storeArray.put(storeEntity.getHeaderLine2());
            storeArray.put(storeEntity.getHeaderLine3());
            storeArray.put(storeEntity.getHeaderLine4());
            storeArray.put(storeEntity.getHeaderLine5());


            storeArray.put(storeEntity.getFooterLine1());
            storeArray.put(storeEntity.getFooterLine2());
            storeArray.put(storeEntity.getFooterLine3());
            storeArray.put(storeEntity.getFooterLine4());
            storeArray.put(storeEntity.getFooterLine5());


            storeArray.put(storeEntity.getPromotionalMessage());
            // A price book id of 0 is sent as JSON null instead of "0".
            storeArray.put(storeEntity.getPriceBookID() == 0 ? null : String.valueOf(storeEntity.getPriceBookID()));
            storeArray.put(storeEntity.getStoreType());
            storeArray.put(storeEntity.getLinkedType());
            // An empty linked id is sent as "0", so the field is never blank in the payload.
            storeArray.put(Util.isEmpty(storeEntity.getLinkedID()) ? "0" : storeEntity.getLinkedID());
            storeArray.put(String.valueOf(storeEntity.getWaveOffRoyalty()));

            JSONArray storeEntityArray = new JSONArray();
            storeEntityArray.put(storeArray);
            // Each section is an array of row arrays; here there is one row, the current store.
            obj.put("Store", storeEntityArray);

            JSONArray storeAddrsArray = new JSONArray();


            // Created outside the callbacks so the innermost lambda can fill it; obj,
            // storeAddrsArray and taxTypesArray are shared by every nested step.
            JSONArray taxTypesArray = new JSONArray();
            ControllerDataSync.getInstance().getStoreAddressByStoreId(storeEntity.getStoreID(), storeAddressEntity -> {
                JSONArray storeAddrsArray1 = new JSONArray();

                storeAddrsArray1.put(storeAddressEntity.getStreet());
                storeAddrsArray1.put(storeAddressEntity.getZipCode());
                storeAddrsArray1.put(storeAddressEntity.getCity());
                storeAddrsArray1.put(storeAddressEntity.getState());
                storeAddrsArray1.put(storeAddressEntity.getPhone());
                storeAddrsArray1.put(storeAddressEntity.getHours());

                // A failure here is only logged; the chain goes on and the request may be sent
                // without an "Address" key.
                try {
                    storeAddrsArray.put(storeAddrsArray1);
                    obj.put("Address", storeAddrsArray);
                } catch (JSONException e) {
                    Timber.e(e, "Error " + e.getMessage());
                }

                // Tax type id 1 is always the one sent; its fields are all turned into strings,
                // numbers included.
                ControllerDataSync.getInstance().getTaxTypeById(1, taxTypeEntity -> {
                    try {
                        JSONArray taxTypesArray1 = new JSONArray();
                        taxTypesArray1.put(String.valueOf(taxTypeEntity.getTaxID()));
                        taxTypesArray1.put(String.valueOf(taxTypeEntity.getDescription()));
                        taxTypesArray1.put(String.valueOf(taxTypeEntity.getTaxRate1()));
                        taxTypesArray1.put(String.valueOf(taxTypeEntity.getTaxRate2()));
                        taxTypesArray1.put(String.valueOf(taxTypeEntity.getDependent()));
                        taxTypesArray1.put(String.valueOf(taxTypeEntity.getMinTaxable1()));
                        taxTypesArray1.put(String.valueOf(taxTypeEntity.getMinTaxable2()));
                        taxTypesArray1.put(String.valueOf(taxTypeEntity.getMaxTaxable1()));
                        taxTypesArray1.put(String.valueOf(taxTypeEntity.getMaxTaxable2()));
                        taxTypesArray1.put(String.valueOf(taxTypeEntity.getFullOverAmount1()));
                        taxTypesArray1.put(String.valueOf(taxTypeEntity.getFullOverAmount2()));

                        taxTypesArray.put(taxTypesArray1);
                        obj.put("TaxTypes", taxTypesArray);


                        // The outer try has already returned by the time this runs, so JSON errors
                        // in this lambda must be caught by the inner try below.
                        RcWebServices.getInstance(this).locationUpdate(obj.toString(), new Callback<RcResponse>() {
                            @Override
                            public void onSuccess(RcResponse rcResponse) {
                                showProgressDialog(false);

                                // The edited entity reaches the local database only on success; on
                                // failure the screen keeps the edited text but the stored store
                                // stays unchanged.
                                ControllerDataSync.getInstance().insertStore(storeEntity);

                                DialogUtils.showSuccMessage(context, rcResponse.getResponseMessage());
                            }

                            @Override
                            public void onFailure(int i, String s) {
                                DialogUtils.showErrMessage(context, s);
                                showProgressDialog(false);
                            }
                        });
                    } catch (JSONException e) {
                        DialogUtils.showErrMessage(context, getString(R.string.something_went_wrong));
                        showProgressDialog(false);
                    }

                });
            });
        } catch (JSONException e) {
            DialogUtils.showErrMessage(context, getString(R.string.something_went_wrong));
            showProgressDialog(false);
        }

    }

}
