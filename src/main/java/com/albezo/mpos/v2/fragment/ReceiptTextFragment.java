/*
 * Lets the user edit one kind of store receipt text, picked by the type string given to
 * newInstance. The kinds are header lines, footer lines, promotional message, receipt settings and
 * custom labels. After the view is created, initViews binds the widgets and loads the registered
 * store asynchronously. setData then fills and shows only the widgets for that type and wires the
 * save button. On save, custom labels go to the server as a POS configuration entry. Header,
 * footer and promotional text are put back into the same StoreEntity and sent as one JSON payload
 * built from nested async lookups, and the store is saved locally once the server accepts it.
 */
package com.albezo.mpos.v2.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class ReceiptTextFragment extends BaseFragment {

    /**
     * Class simple name, exposed so callers can tag fragment transactions or logs.
     */
    public static final String TAG = ReceiptTextFragment.class.getSimpleName();

    /**
     * line1Et to line5Et hold either the header lines or the footer lines, depending on type; the
     * two cases share the same five fields.
     */
    private AppCompatEditText line1Et, line2Et, line3Et, line4Et, line5Et, promotionalMessageEt, inputSurchargeLabel, inputCashDisCount;
    /**
     * Starts empty so the case-insensitive comparisons in setData and the save handler just fail
     * to match when no argument was given.
     */
    private String type = "";
    /**
     * Bundle key under which newInstance stores the type and onViewCreated reads it back.
     */
    private static String RECEIPT_TEXT_TYPE = "RECEIPT_TEXT_TYPE";
    private AppCompatTextView receiptTitleTv;
    private SwitchCompat tax2Switch;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_receipt_text, container, false);
    }

    /**
     * The type is compared case-insensitively with "header", "footer", "promotional message",
     * "receipt settings" and "Receipt Custom Label"; any other value only sets the title and
     * leaves the edit fields untouched.
     */
    public static ReceiptTextFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString(RECEIPT_TEXT_TYPE, type);
        ReceiptTextFragment fragment = new ReceiptTextFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // Falls back to the empty string, so type is never null.
            type = getArguments().getString(RECEIPT_TEXT_TYPE, "");
        }
        initViews(view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void initViews(View view) {
        line1Et = view.findViewById(R.id.configEt);
        line2Et = view.findViewById(R.id.line2Et);
        line3Et = view.findViewById(R.id.line3Et);
        line4Et = view.findViewById(R.id.line4Et);
        line5Et = view.findViewById(R.id.line5Et);
        promotionalMessageEt = view.findViewById(R.id.promotionalMessageEt);
        inputSurchargeLabel = view.findViewById(R.id.inputSurchargeLabel);
        inputCashDisCount = view.findViewById(R.id.inputCashDisCount);
        tax2Switch = view.findViewById(R.id.tax2Switch);
        receiptTitleTv = view.findViewById(R.id.titleTv);
        // The title shows the raw type string exactly as it was passed in.
        receiptTitleTv.setText(type);

        // The store arrives through a callback, and setData is posted to the UI thread because it
        // changes views. The store object passed here is the one later edited and sent by the save
        // handler.
        ControllerDataSync.getInstance().getRegStore(s -> activity.runOnUiThread(() -> setData(view, s)));

    }

    private void setData(View view, StoreEntity s) {
        if ("header".equalsIgnoreCase(type)) {
            line1Et.setText(s.getHeaderLine1());
            line2Et.setText(s.getHeaderLine2());
            line3Et.setText(s.getHeaderLine3());
            line4Et.setText(s.getHeaderLine4());
            line5Et.setText(s.getHeaderLine5());
            // Header mode shows the five line fields and hides the promotional field.
            promotionalMessageEt.setVisibility(View.GONE);
            toggleLineLayoutVisibility(view, true);
        } else if ("footer".equalsIgnoreCase(type)) {
            toggleLineLayoutVisibility(view, true);
            promotionalMessageEt.setVisibility(View.GONE);
            line1Et.setText(s.getFooterLine1());
            line2Et.setText(s.getFooterLine2());
            line3Et.setText(s.getFooterLine3());
            line4Et.setText(s.getFooterLine4());
            line5Et.setText(s.getFooterLine5());
        } else if ("promotional message".equalsIgnoreCase(type)) {
            // Promotional mode hides all five line fields and their labels and shows only the
            // promotional field and its label.
            toggleLineLayoutVisibility(view, false);
            promotionalMessageEt.setVisibility(View.VISIBLE);
            view.findViewById(R.id.labelHeaderPromotionalMessage).setVisibility(View.VISIBLE);
            promotionalMessageEt.setText(s.getPromotionalMessage());
        } else if ("receipt settings".equalsIgnoreCase(type)) {
            toggleLineLayoutVisibility(view, false);
            view.findViewById(R.id.labelTax2).setVisibility(View.VISIBLE);
            // Receipt settings has no save step, because the switch below writes the tax rate 2
            // flag to preferences on every toggle.
            view.findViewById(R.id.saveBtn).setVisibility(View.GONE);
            tax2Switch.setVisibility(View.VISIBLE);
            // The switch is set from preferences before the listener is attached, so this initial
            // state is not written back.
            tax2Switch.setChecked(ApiPreferences.isTaxRate2Enabled(context));
            tax2Switch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                ApiPreferences.setTaxRate2Enabled(context, isChecked);
            });
        } else if ("Receipt Custom Label".equalsIgnoreCase(type)) {
            toggleLineLayoutVisibility(view, false);
            view.findViewById(R.id.surchargeTv).setVisibility(View.VISIBLE);
            inputSurchargeLabel.setVisibility(View.VISIBLE);
            // Both custom label fields are filled from preferences, not from the store entity.
            inputSurchargeLabel.setText(ApiPreferences.getReceiptSurchargeLabel());
            view.findViewById(R.id.cashDisCountTv).setVisibility(View.VISIBLE);
            inputCashDisCount.setVisibility(View.VISIBLE);
            inputCashDisCount.setText(ApiPreferences.getReceiptCashDiscountLabel());
        }

        // The listener captures s, so edits are written into that same StoreEntity instance before
        // it is sent. Any type other than the custom label one, including an empty or unknown
        // type, reaches updateServer.
        view.findViewById(R.id.saveBtn).setOnClickListener(view1 -> {

            if ("Receipt Custom Label".equalsIgnoreCase(type)) {
                updateReceiptCustomLabel(s);
            } else {
                if ("header".equalsIgnoreCase(type)) {
                    s.setHeaderLine1(Util.validateNull(line1Et.getText()));
                    s.setHeaderLine2(Util.validateNull(line2Et.getText()));
                    s.setHeaderLine3(Util.validateNull(line3Et.getText()));
                    s.setHeaderLine4(Util.validateNull(line4Et.getText()));
                    s.setHeaderLine5(Util.validateNull(line5Et.getText()));
                } else if ("footer".equalsIgnoreCase(type)) {
                    s.setFooterLine1(Util.validateNull(line1Et.getText()));
                    s.setFooterLine2(Util.validateNull(line2Et.getText()));
                    s.setFooterLine3(Util.validateNull(line3Et.getText()));
                    s.setFooterLine4(Util.validateNull(line4Et.getText()));
                    s.setFooterLine5(Util.validateNull(line5Et.getText()));
                } else if ("promotional message".equalsIgnoreCase(type)) {
                    // Only the promotional message changes here; every other store field is sent
                    // as it was loaded.
                    s.setPromotionalMessage(Util.validateNull(promotionalMessageEt.getText()));
                }
                updateServer(s);
            }

        });
    }

    /**
     * Saves the cash discount label to preferences straight away. The surcharge label is saved to
     * preferences only after the server accepts the POS configuration built from it.
     */
    private void updateReceiptCustomLabel(StoreEntity storeEntity) {

        ApiPreferences.setReceiptCashDiscountLabel(Util.validateNull(inputCashDisCount.getText()));
        final String surchargeLabel = Util.validateNull(inputSurchargeLabel.getText());
        // The register id from preferences is narrowed to int to match the lookup and the entity
        // setter.
        int registerId = (int) ApiPreferences.getRegisterId(context);
        ControllerDataSync.getInstance().getPosConfigByNameAndRegId(PosConfigType.LABEL_SURCHARGE.getName(), registerId, posConfigFromDb -> {
            PosConfigurationEntity posConfig = null;
            // No stored entry exists for this label name and register, so a new one is built with
            // the store, venue, register and config name.
            if (posConfigFromDb == null) {
                posConfig = new PosConfigurationEntity();
                posConfig.setStoreId((int) storeEntity.getStoreID());
                posConfig.setVenueId((int) storeEntity.getVenueID());
                posConfig.setRegisterId(registerId);
                posConfig.setConfigName(PosConfigType.LABEL_SURCHARGE.getName());
            } else {
                posConfig = posConfigFromDb;
            }
            // On both paths the entry is enabled and given the new label text, so an existing
            // entry is updated in place.
            posConfig.setConfigEnabled(true);
            posConfig.setConfigValue(surchargeLabel);
            // Effectively final copy so the anonymous callback below can use it.
            PosConfigurationEntity finalPosConfig = posConfig;
            RcWebServices.getInstance(context).postPosConfiguration(posConfig, new Callback<RcResponse>() {
                @Override
                public void onSuccess(RcResponse response) {
                    ApiPreferences.setReceiptSurchargeLabel(surchargeLabel);
                    DialogUtils.showSuccMessage(context, "Custom Labels Are Saved", null);
                    // The entry is written to the local database only after the server reports
                    // success.
                    ControllerDataSync.getInstance().insertPosConfiguration(finalPosConfig);
                }

                @Override
                public void onFailure(int errorCode, String errorMessage) {
                    // On failure the surcharge label in preferences keeps its old value; only the
                    // error is logged and shown.
                    Timber.e("get posConfiguration by name And registration id api failed,,  Error Code : " + errorCode + ", Error Message" + errorMessage);
                    DialogUtils.showErrMessage(ReceiptTextFragment.this.context, errorMessage);
                }

            });
        });
    }

    /**
     * Shows or hides the five line fields together with their labels; labelConfig is the label
     * paired with line1Et.
     */
    private void toggleLineLayoutVisibility(View view, boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        line1Et.setVisibility(visibility);
        line2Et.setVisibility(visibility);
        line3Et.setVisibility(visibility);
        line4Et.setVisibility(visibility);
        line5Et.setVisibility(visibility);

        view.findViewById(R.id.labelConfig).setVisibility(visibility);
        view.findViewById(R.id.labelHeaderLine2).setVisibility(visibility);
        view.findViewById(R.id.labelHeaderLine3).setVisibility(visibility);
        view.findViewById(R.id.labelHeaderLine4).setVisibility(visibility);
        view.findViewById(R.id.labelHeaderLine5).setVisibility(visibility);
    }

    /**
     * Builds a JSON object with "Store", "Address" and "TaxTypes", each holding one positional
     * array. The address and the tax type are loaded through nested callbacks, and the request is
     * sent only from the innermost one. The progress dialog is hidden on success, on server
     * failure, and on a JSONException in either try block.
     */
    private void updateServer(StoreEntity s) {
        showProgressDialog(true);
        try {
            JSONObject object = new JSONObject();
            JSONArray store = new JSONArray();

            store.put(s.getStoreName());
            store.put(String.valueOf(s.getVenueID()));
            store.put(String.valueOf(CommonPreferences.getLoggedInEmp().getEmpId()));
            store.put(s.getHeaderLine1());
            store.put(s.getHeaderLine2());
            store.put(s.getHeaderLine3());
            store.put(s.getHeaderLine4());
            store.put(s.getHeaderLine5());
            store.put(s.getFooterLine1());
            store.put(s.getFooterLine2());
            store.put(s.getFooterLine3());
            store.put(s.getFooterLine4());
            store.put(s.getFooterLine5());
            store.put(s.getPromotionalMessage());
            // A price book id of 0 is sent as JSON null; for example, 7 is sent as "7".
            store.put(s.getPriceBookID() == 0 ? null : String.valueOf(s.getPriceBookID()));
            store.put(s.getStoreType());
            store.put(s.getLinkedType());
            // An empty linked id is sent as "0".
            store.put(Util.isEmpty(s.getLinkedID()) ? "0" : s.getLinkedID());
            store.put(String.valueOf(s.getWaveOffRoyalty()));

            JSONArray storeArr = new JSONArray();
            storeArr.put(store);

            object.put("Store", storeArr);

            // Created here so the address and tax type callbacks can fill them and add them to
            // object.
            JSONArray address = new JSONArray();
            JSONArray taxTypes = new JSONArray();
            ControllerDataSync.getInstance().getStoreAddressByStoreId(s.getStoreID(), sa -> {

                JSONArray tmpAddress = new JSONArray();
                tmpAddress.put(sa.getStreet());
                tmpAddress.put(sa.getZipCode());
                tmpAddress.put(sa.getCity());
                tmpAddress.put(sa.getState());
                tmpAddress.put(sa.getPhone());
                tmpAddress.put(sa.getHours());

                // A JSONException while adding the address is only logged, and the flow still goes
                // on to load the tax type.
                try {
                    address.put(tmpAddress);
                    object.put("Address", address);
                } catch (JSONException e) {
                    Timber.e(e, "Error " + e.getMessage());
                }

                // Always loads the tax type with id 1 and sends it as the only TaxTypes entry.
                ControllerDataSync.getInstance().getTaxTypeById(1, taxTypeEntity -> {
                    try {
                        JSONArray tmpTaxType = new JSONArray();
                        // Each tax field is sent as a string; String.valueOf turns a null
                        // description into the text "null".
                        tmpTaxType.put(String.valueOf(taxTypeEntity.getTaxID()));
                        tmpTaxType.put(String.valueOf(taxTypeEntity.getDescription()));
                        tmpTaxType.put(String.valueOf(taxTypeEntity.getTaxRate1()));
                        tmpTaxType.put(String.valueOf(taxTypeEntity.getTaxRate2()));
                        tmpTaxType.put(String.valueOf(taxTypeEntity.getDependent()));
                        tmpTaxType.put(String.valueOf(taxTypeEntity.getMinTaxable1()));
                        tmpTaxType.put(String.valueOf(taxTypeEntity.getMinTaxable2()));
                        tmpTaxType.put(String.valueOf(taxTypeEntity.getMaxTaxable1()));
                        tmpTaxType.put(String.valueOf(taxTypeEntity.getMaxTaxable2()));
                        tmpTaxType.put(String.valueOf(taxTypeEntity.getFullOverAmount1()));
                        tmpTaxType.put(String.valueOf(taxTypeEntity.getFullOverAmount2()));

                        taxTypes.put(tmpTaxType);
                        object.put("TaxTypes", taxTypes);

                        // The whole object, with the Store, Address and TaxTypes keys added by
                        // this point, is sent as a single string.
                        RcWebServices.getInstance(context).locationUpdate(object.toString(), new Callback<RcResponse>() {
                            @Override
                            public void onSuccess(RcResponse response) {
                                showProgressDialog(false);
                                // The edited store is saved locally only after the server accepts
                                // it.
                                ControllerDataSync.getInstance().insertStore(s);
                                DialogUtils.showSuccMessage(context, response.getResponseMessage());
                            }

                            @Override
                            public void onFailure(int errorCode, String errorMessage) {
                                DialogUtils.showErrMessage(context, errorMessage);
                                showProgressDialog(false);
                            }

                        });
                    } catch (JSONException e) {
                        // Covers JSON errors while adding the tax type; the request is not sent.
                        DialogUtils.showErrMessage(context, getString(R.string.something_went_wrong));
                        showProgressDialog(false);
                    }
                });
            });
        } catch (JSONException e) {
            // Covers JSON errors while adding Store; the address and tax lookups do not start.
            DialogUtils.showErrMessage(context, getString(R.string.something_went_wrong));
            showProgressDialog(false);
        }
    }


}
