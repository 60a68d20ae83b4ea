/*
 * Lets the user set up gift card settings for one type and one scope (register, store, venue or
 * all), loading existing configurations from GiftRepository, saving new or changed ones, and
 * copying saved values into ApiPreferences and the library preference store. onViewCreated builds
 * a MerchantEntity holding the location ids, then initViews wires two spinners whose selections
 * set givingType and giftSelectionBy, clear giftSettingsEntity and reload through getGiftSettings,
 * which picks the scope and passes the result list to setGiftData. The save button checks the
 * fields required by the type, then adds settings, updates them, or only reloads when nothing
 * changed. Successful adds and unchanged saves end in createPrepaidGiftItem, which makes a "GIFT"
 * prepaid product if none exists locally. giftSettingsEntity is the shared state that decides
 * between add and update.
 */
package com.albezo.mpos.v2.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.albezo.data.local.db.entity.GiftSettingsEntity;
import com.albezo.data.local.pref.LibraryPreferenceManager;
import com.albezo.data.model.request.GiftSettingsRequest;
import com.albezo.data.model.response.Register;
import com.albezo.data.model.response.Store;
import com.albezo.data.model.response.Venue;
import com.albezo.domain.repository.GiftRepository;
import com.albezo.module.StorageModule;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.AlbeZoApp;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.AppExecutors;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.ControllerCustomer;
import com.albezo.webservice.db.controller.ControllerItem;
import com.albezo.webservice.db.controller.PaymentSetupRepository;
import com.albezo.webservice.db.entity.MerchantEntity;
import com.albezo.webservice.db.entity.ProductEntity;
import com.albezo.webservice.enums.ItemType;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.storage.ApiPreferences;

import java.util.List;

/**
 * Relies on BaseFragment for the context field and showProgressDialog, which every save path uses
 * to show and hide its progress dialog.
 */
public class GiftConfigFragment extends BaseFragment {
    /**
     * Starts as "STS" until the type spinner fires or a stored type is applied; it picks the
     * validation rules, the save branch and the type string sent to every repository lookup.
     */
    private String givingType = "STS";
    /**
     * Lowercased in getGiftSettings and matched against "all", "venue", "store" and "register";
     * any other value makes getGiftSettings skip the lookup. The default "Register" maps to the
     * register scope.
     */
    private String giftSelectionBy = "Register";
    private TextInputEditText etLocationId, etIntegrationAuth, etIntegrationPass, etMerchantId, etTerminalId;
    private TextInputLayout etLocationLayout, etIntegrationAuthLayout, etIntegrationPassLayout;
    private TextInputLayout etMerchantIdLayout, etTerminalIdLayout;
    /**
     * Spinner positions index these arrays directly in the selection listeners, so each adapter
     * must be built from the same array that its listener reads.
     */
    private String[] givingTypeArray, giftSelectionByArray;
    private GiftRepository giftRepository;
    /**
     * Null means no configuration is known for the current type and scope, so a save adds one;
     * non-null with a null id also adds; non-null with an id updates unless every form field
     * matches it.
     */
    private GiftSettingsEntity giftSettingsEntity;
    /**
     * Supplies the venue, store and register ids that getGiftSettings turns into lookup scopes and
     * request targets.
     */
    private MerchantEntity merchantEntity;
    /**
     * getGiftSettings sets at most one of these three, none for the "all" scope, and every
     * GiftSettingsRequest passes all three as they stand.
     */
    private Store chosenStore = null;
    private Venue chosenVenue = null;
    private Register chosenRegister = null;

    /**
     * Takes no arguments; all setup happens in onViewCreated.
     */
    public static GiftConfigFragment newInstance() {
        return new GiftConfigFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set only while the fragment is attached, since getActivity() is null
        // otherwise.
        if (getActivity() != null)
            getActivity().setTitle(getActivity().getString(R.string.paymentSettings_label));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.layout_gift_config, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Cached for the adapters, dialogs and preference calls below; the field is inherited,
        // since this class does not declare it.
        context = getActivity();
        givingTypeArray = getResources().getStringArray(R.array.gift_type);
        giftSelectionByArray = getResources().getStringArray(R.array.gift_selection_by);
        giftRepository = AlbeZoApp.getDataServices().getGiftRepository();
        // Seeded from preferences so getGiftSettings has ids at once; Integer.parseInt throws
        // NumberFormatException if the stored store or venue id is not a whole number.
        merchantEntity = new MerchantEntity();
        merchantEntity.setRegisterId(ApiPreferences.getRegisterId(context));
        merchantEntity.setStoreId(Integer.parseInt(AlbeZoApp.getDataServices().getStorageModule().getLibraryPreference().getStoreId()));
        merchantEntity.setVenueId(Integer.parseInt(AlbeZoApp.getDataServices().getStorageModule().getLibraryPreference().getVenueId()));
        AppExecutors executors = new AppExecutors();
        // Replaces merchantEntity with the stored merchant row on the disk executor; initViews
        // runs without waiting, so which ids a lookup uses depends on whether this has finished.
        executors.diskIO().execute(() -> {
            merchantEntity = ControllerCustomer.getInstance().getDatabase().merchantDao().getMerchantData();
        });
        initViews(view);
        super.onViewCreated(view, savedInstanceState);
    }

    private void initViews(View view) {
        etTerminalId = view.findViewById(R.id.etTerminalId);
        etMerchantId = view.findViewById(R.id.etMerchantId);
        etLocationId = view.findViewById(R.id.etLocationId);
        etIntegrationAuth = view.findViewById(R.id.etIntegrationAuth);
        etIntegrationPass = view.findViewById(R.id.etIntegrationPass);
        etLocationLayout = view.findViewById(R.id.layoutLocationId);
        etIntegrationAuthLayout = view.findViewById(R.id.layoutIntegrationAuth);
        etIntegrationPassLayout = view.findViewById(R.id.layoutIntegrationPass);
        etMerchantIdLayout = view.findViewById(R.id.layoutMerchantId);
        etTerminalIdLayout = view.findViewById(R.id.layoutTerminalId);
        MaterialButton btnSave = view.findViewById(R.id.btnSave);
        AppCompatSpinner givingTypeSpinner = view.findViewById(R.id.spGiftType);
        AppCompatSpinner giftSelectionBySpinner = view.findViewById(R.id.spGiftSelectionBy);

        // Sets the first visibility from the stored gift type before any spinner event; the type
        // listener then overrides it for the selected entry.
        if (ApiPreferences.isFactor4GiftType() || ApiPreferences.isClutchGiftType()) {
            etLocationLayout.setVisibility(View.VISIBLE);
            etIntegrationAuthLayout.setVisibility(View.VISIBLE);
            etIntegrationPassLayout.setVisibility(View.VISIBLE);
        } else {
            etLocationLayout.setVisibility(View.GONE);
            etIntegrationAuthLayout.setVisibility(View.GONE);
            etIntegrationPassLayout.setVisibility(View.GONE);
        }

        givingTypeSpinner.setAdapter(new ArrayAdapter(context, R.layout.support_simple_spinner_dropdown_item, givingTypeArray));
        givingTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                givingType = givingTypeArray[i];
                // "Factor4" and "CLUTCH" show all five fields, "GIVEX" shows only auth and
                // password, and any other type shows merchant and terminal only; these match the
                // fields validateInputs requires for each type.
                if (givingType.equalsIgnoreCase("Factor4") || givingType.equalsIgnoreCase("CLUTCH")) {
                    etLocationLayout.setVisibility(View.VISIBLE);
                    etIntegrationAuthLayout.setVisibility(View.VISIBLE);
                    etIntegrationPassLayout.setVisibility(View.VISIBLE);
                    etTerminalIdLayout.setVisibility(View.VISIBLE);
                    etMerchantIdLayout.setVisibility(View.VISIBLE);
                    etLocationLayout.setHint(getString(R.string.gift_location_id));
                } else if (givingType.equalsIgnoreCase("GIVEX")) {
                    etLocationLayout.setVisibility(View.GONE);
                    etMerchantIdLayout.setVisibility(View.GONE);
                    etTerminalIdLayout.setVisibility(View.GONE);

                    etIntegrationAuthLayout.setVisibility(View.VISIBLE);
                    etIntegrationPassLayout.setVisibility(View.VISIBLE);
                } else {
                    etMerchantIdLayout.setVisibility(View.VISIBLE);
                    etTerminalIdLayout.setVisibility(View.VISIBLE);

                    etLocationLayout.setVisibility(View.GONE);
                    etIntegrationAuthLayout.setVisibility(View.GONE);
                    etIntegrationPassLayout.setVisibility(View.GONE);
                    etLocationLayout.setHint(getString(R.string.gift_location_id));
                }
                // Dropping the known configuration makes the next save add, unless the reload
                // below finds an entry of this type and sets it again.
                giftSettingsEntity = null;
                // false fills the form from the first entry of the selected type without writing
                // any preferences.
                getGiftSettings(false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        giftSelectionBySpinner.setAdapter(new ArrayAdapter(context, R.layout.support_simple_spinner_dropdown_item, giftSelectionByArray));
        giftSelectionBySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                giftSelectionBy = giftSelectionByArray[i];
                // A new scope makes the old configuration meaningless, so it is cleared and the
                // form reloaded for the new scope.
                giftSettingsEntity = null;
                getGiftSettings(false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        btnSave.setOnClickListener(listener -> {
            // validateInputs checks only the fields the current type needs; for example a "CLUTCH"
            // save with an empty location id stops here.
            if (!validateInputs()) {
                DialogUtils.showErrMessage(context, "Enter all fields");
                return;
            }

            // Each branch below must hide this dialog: add and update hide it in their callbacks,
            // and the unchanged branches hide it right away.
            showProgressDialog(true);

            // Three outcomes: add when nothing is known or the known entry has no id, reload when
            // merchant and terminal are unchanged, otherwise update.
            if (givingType.equalsIgnoreCase("STS")) {
                if (giftSettingsEntity == null) {
                    // Positional request: the merchant id is sent twice, and password, location
                    // and auth key are null because this type uses none of them.
                    addGiftSettings(new GiftSettingsRequest(chosenVenue, null, chosenStore, Util.getTextOrNull(etTerminalId.getText()), "STS", false, null, Util.getTextOrNull(etMerchantId.getText()), null, null, null, null, null, Util.getTextOrNull(etMerchantId.getText()), chosenRegister));
                } else if (giftSettingsEntity.getMerchantNumber().equalsIgnoreCase(Util.getTextOrNull(etMerchantId.getText()))
                        && giftSettingsEntity.getTerminalID().equalsIgnoreCase(Util.getTextOrNull(etTerminalId.getText()))) {
                    // Nothing changed, so nothing is sent; reloading with true stores the first
                    // matching configuration in preferences before the prepaid item check.
                    getGiftSettings(true);
                    showProgressDialog(false);
                    createPrepaidGiftItem();
                } else if (giftSettingsEntity.getId() == null) {
                    addGiftSettings(new GiftSettingsRequest(chosenVenue, null, chosenStore, Util.getTextOrNull(etTerminalId.getText()), "STS", false, null, Util.getTextOrNull(etMerchantId.getText()), null, null, null, null, null, Util.getTextOrNull(etMerchantId.getText()), chosenRegister));
                } else {
                    updateGiftSettings();
                }
            } else if (givingType.equalsIgnoreCase("GIVEX")) {
                saveGiveX();
            } else {
                // Same three outcomes as above, but every one of the five fields is compared, with
                // Util.validateNull applied to the stored side, and the type is sent uppercased.
                if (giftSettingsEntity == null) {
                    addGiftSettings(new GiftSettingsRequest(chosenVenue, Util.getTextOrNull(etIntegrationPass.getText()), chosenStore, Util.getTextOrNull(etTerminalId.getText()), givingType.toUpperCase(), false, Util.getTextOrNull(etLocationId.getText()), Util.getTextOrNull(etMerchantId.getText()), Util.getTextOrNull(etIntegrationAuth.getText()), null, null, null, null, Util.getTextOrNull(etMerchantId.getText()), chosenRegister));
                } else if (Util.validateNull(giftSettingsEntity.getMerchantNumber()).equalsIgnoreCase(Util.getTextOrNull(etMerchantId.getText()))
                        && Util.validateNull(giftSettingsEntity.getTerminalID()).equalsIgnoreCase(Util.getTextOrNull(etTerminalId.getText()))
                        && Util.validateNull(giftSettingsEntity.getExternalLocationID()).equalsIgnoreCase(Util.getTextOrNull(etLocationId.getText()))
                        && Util.validateNull(giftSettingsEntity.getExternalAuthKey()).equalsIgnoreCase(Util.getTextOrNull(etIntegrationAuth.getText()))
                        && Util.validateNull(giftSettingsEntity.getExternalPassword()).equalsIgnoreCase(Util.getTextOrNull(etIntegrationPass.getText()))) {
                    getGiftSettings(true);
                    showProgressDialog(false);
                    createPrepaidGiftItem();
                } else if (giftSettingsEntity.getId() == null) {
                    addGiftSettings(new GiftSettingsRequest(chosenVenue, Util.getTextOrNull(etIntegrationPass.getText()), chosenStore, Util.getTextOrNull(etTerminalId.getText()), givingType.toUpperCase(), false, Util.getTextOrNull(etLocationId.getText()), Util.getTextOrNull(etMerchantId.getText()), Util.getTextOrNull(etIntegrationAuth.getText()), null, null, null, null, Util.getTextOrNull(etMerchantId.getText()), chosenRegister));
                } else {
                    updateGiftSettings();
                }
            }
        });

        // With no stored type the form loads from the server with true, so the first match is
        // written to preferences; otherwise spinner and fields are restored from preferences.
        if (ApiPreferences.getGiftType() == null) {
            getGiftSettings(true);
        } else {
            if (ApiPreferences.isFactor4GiftType()) {
                givingType = ApiPreferences.getGiftType();
                // These positions index the gift_type array given to the spinner adapter, and must
                // match its order.
                givingTypeSpinner.setSelection(1);
            } else if (ApiPreferences.isClutchGiftType()) {
                givingType = ApiPreferences.getGiftType();
                givingTypeSpinner.setSelection(2);
            } else if (ApiPreferences.isGiveXGiftType()) {
                givingType = ApiPreferences.getGiftType();
                givingTypeSpinner.setSelection(3);
            }
            // Fields are filled from preferences whichever type matched above, including ones
            // hidden for that type.
            etLocationId.setText(ApiPreferences.getGiftLocationID());
            etTerminalId.setText(ApiPreferences.getGiftTerminalID());
            etMerchantId.setText(ApiPreferences.getGiftMerchantID());
            etIntegrationAuth.setText(ApiPreferences.getGiftIntegrationAuth());
            etIntegrationPass.setText(ApiPreferences.getGiftIntegrationPass());

            // Entity rebuilt from saved preferences; the placeholder id makes a later save update rather than add
            giftSettingsEntity = new GiftSettingsEntity();
            giftSettingsEntity.setTerminalID(ApiPreferences.getGiftTerminalID());
            giftSettingsEntity.setMerchantNumber(ApiPreferences.getGiftMerchantID());
            giftSettingsEntity.setExternalLocationID(ApiPreferences.getGiftLocationID());
            giftSettingsEntity.setExternalAuthKey(ApiPreferences.getGiftIntegrationAuth());
            giftSettingsEntity.setExternalPassword(ApiPreferences.getGiftIntegrationPass());
            giftSettingsEntity.setId(Integer.MIN_VALUE);
        }
    }

    /**
     * Same add, unchanged or update decision as the other types, but new requests carry no
     * terminal or merchant ids and always use type "GIVEX".
     */
    private void saveGiveX() {
        if (giftSettingsEntity == null) {
            addGiftSettings(new GiftSettingsRequest(chosenVenue, Util.getTextOrNull(etIntegrationPass.getText()), chosenStore, null, "GIVEX", false, Util.getTextOrNull(etLocationId.getText()), null, Util.getTextOrNull(etIntegrationAuth.getText()), null, null, null, null, null, chosenRegister));
        } else if (Util.validateNull(giftSettingsEntity.getMerchantNumber()).equalsIgnoreCase(Util.getTextOrNull(etMerchantId.getText()))
                && Util.validateNull(giftSettingsEntity.getTerminalID()).equalsIgnoreCase(Util.getTextOrNull(etTerminalId.getText()))
                && Util.validateNull(giftSettingsEntity.getExternalLocationID()).equalsIgnoreCase(Util.getTextOrNull(etLocationId.getText()))
                && Util.validateNull(giftSettingsEntity.getExternalAuthKey()).equalsIgnoreCase(Util.getTextOrNull(etIntegrationAuth.getText()))
                && Util.validateNull(giftSettingsEntity.getExternalPassword()).equalsIgnoreCase(Util.getTextOrNull(etIntegrationPass.getText()))) {
            getGiftSettings(true);
            showProgressDialog(false);
            createPrepaidGiftItem();
        } else if (giftSettingsEntity.getId() == null) {
            addGiftSettings(new GiftSettingsRequest(chosenVenue, Util.getTextOrNull(etIntegrationPass.getText()), chosenStore, null, "GIVEX", false, Util.getTextOrNull(etLocationId.getText()), null, Util.getTextOrNull(etIntegrationAuth.getText()), null, null, null, null, null, chosenRegister));
        } else {
            updateGiftSettings();
        }
    }

    /**
     * Required fields: "STS" needs merchant and terminal, "GIVEX" needs auth and password, and any
     * other type needs all five; Util.isEmpty decides emptiness.
     */
    private boolean validateInputs() {
        if (givingType.equalsIgnoreCase("STS")) {
            return !Util.isEmpty(etMerchantId.getText()) && !Util.isEmpty(etTerminalId.getText());
        } else if (givingType.equalsIgnoreCase("GIVEX")) {
            return !Util.isEmpty(etIntegrationAuth.getText()) && !Util.isEmpty(etIntegrationPass.getText());
        }
        return !Util.isEmpty(etMerchantId.getText()) && !Util.isEmpty(etTerminalId.getText()) && !Util.isEmpty(etLocationId.getText()) &&
                !Util.isEmpty(etIntegrationAuth.getText()) && !Util.isEmpty(etIntegrationPass.getText());
    }

    /**
     * On success the server's returned values fill giftSettingsEntity, so an immediate second save
     * with no edits takes the unchanged branch; the form values go to ApiPreferences and the
     * library store. A "Resource already exist" error is handled like a success for preferences
     * and the prepaid item, but leaves giftSettingsEntity as it was.
     */
    private void addGiftSettings(GiftSettingsRequest request) {
        LibraryPreferenceManager libraryPreferenceManager = StorageModule.INSTANCE.getLibraryPreference();
        giftRepository.addGiftSettings(request, success -> {
            // A scope or type change may have cleared the entity while the request was pending, so
            // one is created to hold the result.
            if (giftSettingsEntity == null) {
                giftSettingsEntity = new GiftSettingsEntity();
            }
            giftSettingsEntity.setId(success.getId());
            giftSettingsEntity.setMerchantNumber(success.getMerchantNumber());
            giftSettingsEntity.setTerminalID(success.getTerminalID());
            giftSettingsEntity.setExternalLocationID(success.getExternalLocationID());
            giftSettingsEntity.setExternalAuthKey(success.getExternalAuthKey());
            giftSettingsEntity.setExternalPassword(success.getExternalPassword());

            ApiPreferences.setGiftType(givingType);
            ApiPreferences.setGiftMerchantID(Util.getTextOrNull(etMerchantId.getText()));
            ApiPreferences.setGiftTerminalID(Util.getTextOrNull(etTerminalId.getText()));
            ApiPreferences.setGiftLocationID(Util.getTextOrNull(etLocationId.getText()));
            ApiPreferences.setGiftIntegrationAuth(Util.getTextOrNull(etIntegrationAuth.getText()));
            ApiPreferences.setGiftIntegrationPass(Util.getTextOrNull(etIntegrationPass.getText()));
            // String.valueOf turns a null preference into the text "null" before it is handed to
            // the library store.
            libraryPreferenceManager.saveFactor4GiftData(String.valueOf(ApiPreferences.getGiftIntegrationAuth()),
                    String.valueOf(ApiPreferences.getGiftIntegrationPass()),
                    String.valueOf(ApiPreferences.getGiftMerchantID()),
                    String.valueOf(ApiPreferences.getGiftTerminalID()),
                    String.valueOf(ApiPreferences.getGiftLocationID()));
            // Dialog and form work is posted to the main thread executor; the reload with true
            // then stores the new configuration as the active one.
            new AppExecutors().mainThread().execute(() -> {
                showProgressDialog(false);
                getGiftSettings(true);
                createPrepaidGiftItem();
            });
            return null;
        }, error -> {
            new AppExecutors().mainThread().execute(() -> {
                showProgressDialog(false);
                // Any other error, or a null one, is shown to the user and nothing is stored.
                if (error != null && error.equalsIgnoreCase("Resource already exist")) {
                    ApiPreferences.setGiftType(givingType);
                    ApiPreferences.setGiftMerchantID(Util.getTextOrNull(etMerchantId.getText()));
                    ApiPreferences.setGiftTerminalID(Util.getTextOrNull(etTerminalId.getText()));
                    ApiPreferences.setGiftLocationID(Util.getTextOrNull(etLocationId.getText()));
                    ApiPreferences.setGiftIntegrationAuth(Util.getTextOrNull(etIntegrationAuth.getText()));
                    ApiPreferences.setGiftIntegrationPass(Util.getTextOrNull(etIntegrationPass.getText()));
                    libraryPreferenceManager.saveFactor4GiftData(String.valueOf(ApiPreferences.getGiftIntegrationAuth()),
                            String.valueOf(ApiPreferences.getGiftIntegrationPass()),
                            String.valueOf(ApiPreferences.getGiftMerchantID()),
                            String.valueOf(ApiPreferences.getGiftTerminalID()),
                            String.valueOf(ApiPreferences.getGiftLocationID()));
                    createPrepaidGiftItem();
                } else {
                    DialogUtils.showErrMessage(context, error);
                }
            });
            return null;
        });
    }

    /**
     * Sends the form values under the current entity id; on success the entity takes the response
     * id but the form text for every other field. It then writes preferences, reloads with true
     * and shows success, and does not check the prepaid item.
     */
    private void updateGiftSettings() {
        giftRepository.updateGiftSettings(new GiftSettingsRequest(chosenVenue,
                Util.getTextOrNull(etIntegrationPass.getText()), chosenStore, Util.getTextOrNull(etTerminalId.getText()), givingType, false,
                Util.getTextOrNull(etLocationId.getText()), Util.getTextOrNull(etMerchantId.getText()),
                Util.getTextOrNull(etIntegrationAuth.getText()), null, null,
                giftSettingsEntity.getId(), null, Util.getTextOrNull(etMerchantId.getText()), chosenRegister), success -> {
            giftSettingsEntity.setId(success.getId());
            giftSettingsEntity.setMerchantNumber(etMerchantId.getText().toString());
            giftSettingsEntity.setTerminalID(etTerminalId.getText().toString());
            giftSettingsEntity.setExternalLocationID(etLocationId.getText().toString());
            giftSettingsEntity.setExternalAuthKey(etIntegrationAuth.getText().toString());
            giftSettingsEntity.setExternalPassword(etIntegrationPass.getText().toString());

            ApiPreferences.setGiftType(givingType);
            ApiPreferences.setGiftMerchantID(Util.getTextOrNull(etMerchantId.getText()));
            ApiPreferences.setGiftTerminalID(Util.getTextOrNull(etTerminalId.getText()));
            ApiPreferences.setGiftLocationID(Util.getTextOrNull(etLocationId.getText()));
            ApiPreferences.setGiftIntegrationAuth(Util.getTextOrNull(etIntegrationAuth.getText()));
            ApiPreferences.setGiftIntegrationPass(Util.getTextOrNull(etIntegrationPass.getText()));
            StorageModule.INSTANCE.getLibraryPreference().saveFactor4GiftData(String.valueOf(ApiPreferences.getGiftIntegrationAuth()),
                    String.valueOf(ApiPreferences.getGiftIntegrationPass()),
                    String.valueOf(ApiPreferences.getGiftMerchantID()),
                    String.valueOf(ApiPreferences.getGiftTerminalID()),
                    String.valueOf(ApiPreferences.getGiftLocationID()));
            new AppExecutors().mainThread().execute(() -> {
                showProgressDialog(false);
                getGiftSettings(true);
                DialogUtils.showSuccMessage(context, dialog -> {

                }, 1);
            });
            return null;
        }, error -> {
            new AppExecutors().mainThread().execute(() -> {
                showProgressDialog(false);
                DialogUtils.showErrMessage(context, error);
            });
            return null;
        });
    }

    private void getGiftSettings(Boolean giveXSettings) {
        // When the selected type differs from the stored type the form is cleared first, so values
        // of one type never show under another.
        if (ApiPreferences.getGiftType() != null && !givingType.equalsIgnoreCase(ApiPreferences.getGiftType())) {
            etMerchantId.setText("");
            etTerminalId.setText("");
            etLocationId.setText("");
            etIntegrationAuth.setText("");
            etIntegrationPass.setText("");
        }
        // Example: "Store" lowercases to "store", which sets chosenStore from merchantEntity's
        // store id, nulls the other two and asks the repository for that store's configurations of
        // givingType.
        switch (giftSelectionBy.toLowerCase()) {
            case "all":
                chosenStore = null;
                chosenVenue = null;
                chosenRegister = null;
                giftRepository.getGiftConfigurationsByAll(givingType, list -> {
                    setGiftData(list, giveXSettings);
                    return null;
                });
                break;
            case "venue":
                chosenStore = null;
                chosenVenue = new Venue(merchantEntity.getVenueId(), null);
                chosenRegister = null;
                giftRepository.getGiftSettingsByVenueId(merchantEntity.getVenueId(), givingType, list -> {
                    setGiftData(list, giveXSettings);
                    return null;
                });
                break;
            case "store":
                chosenStore = new Store(merchantEntity.getStoreId(), null);
                chosenVenue = null;
                chosenRegister = null;
                giftRepository.getGiftSettingsByStoreId(merchantEntity.getStoreId(), givingType, list -> {
                    setGiftData(list, giveXSettings);
                    return null;
                });
                break;
            case "register":
                chosenStore = null;
                chosenVenue = null;
                // The Register object gets its id from merchantEntity through string concatenation
                // and Integer.valueOf, while the lookup itself uses the register id from
                // ApiPreferences.
                chosenRegister = new Register(null, Integer.valueOf("" + merchantEntity.getRegisterId()), null, null, null);
                giftRepository.getGiftSettingsByRegisterId(ApiPreferences.getRegisterId(context), givingType, list -> {
                    setGiftData(list, giveXSettings);
                    return null;
                });
                break;
            default:
                break;
        }
    }

    /**
     * Queues a clear of all five fields on the main thread, then picks one configuration from the
     * list. With the flag set it also stores that configuration in preferences; without it, it
     * only fills the form.
     */
    private void setGiftData(List<GiftSettingsEntity> list, Boolean giveXSettings) {
        new AppExecutors().mainThread().execute(() -> {
            etMerchantId.setText("");
            etTerminalId.setText("");
            etLocationId.setText("");
            etIntegrationAuth.setText("");
            etIntegrationPass.setText("");
        });
        // When set, the first matching configuration is also stored in the preferences
        if (giveXSettings) {
            LibraryPreferenceManager libraryPreferenceManager = StorageModule.INSTANCE.getLibraryPreference();
            // For "STS" only the first "STS" entry counts, and only its terminal, merchant and
            // type are stored; with no such entry giftSettingsEntity keeps its current value.
            if (givingType.equalsIgnoreCase("STS")) {
                for (GiftSettingsEntity entity : list) {
                    if (entity.getType().equalsIgnoreCase("STS")) {
                        giftSettingsEntity = entity;
                        new AppExecutors().mainThread().execute(() -> {
                            etMerchantId.setText(entity.getMerchantNumber());
                            etTerminalId.setText(entity.getTerminalID());
                        });
                        ApiPreferences.setGiftTerminalID(entity.getTerminalID());
                        ApiPreferences.setGiftMerchantID(entity.getMerchantNumber());
                        ApiPreferences.setGiftType("STS");
                        return;
                    }
                }
                return;
            }
            // For any other selected type the first entry whose type is "Factor4", "CLUTCH" or
            // "GIVEX" is taken, in list order, and the loop returns at once.
            for (GiftSettingsEntity entity : list) {
                if (entity.getType().equalsIgnoreCase("Factor4") || entity.getType().equalsIgnoreCase("CLUTCH")) {
                    giftSettingsEntity = entity;
                    new AppExecutors().mainThread().execute(() -> {
                        etMerchantId.setText(entity.getMerchantNumber());
                        etTerminalId.setText(entity.getTerminalID());
                        etLocationId.setText(entity.getExternalLocationID());
                        etIntegrationAuth.setText(entity.getExternalAuthKey());
                        etIntegrationPass.setText(entity.getExternalPassword());
                    });
                    ApiPreferences.setGiftTerminalID(entity.getTerminalID());
                    ApiPreferences.setGiftMerchantID(entity.getMerchantNumber());
                    ApiPreferences.setGiftLocationID(entity.getExternalLocationID());
                    ApiPreferences.setGiftIntegrationAuth(entity.getExternalAuthKey());
                    ApiPreferences.setGiftIntegrationPass(entity.getExternalPassword());
                    ApiPreferences.setGiftType(entity.getType());
                    // "CLUTCH" also needs its host, which is read from the payment setup and
                    // stored only when a payment URL is present.
                    if (entity.getType().equalsIgnoreCase("CLUTCH")) {
                        PaymentSetupRepository.getInstance().getSetup("CLUTCH", paymentSetupEntity -> {
                            if (paymentSetupEntity != null) {
                                if (paymentSetupEntity.getAuthData().getPaymentURL() != null) {
                                    libraryPreferenceManager.setClutchHost(paymentSetupEntity.getAuthData().getPaymentURL());
                                }
                            }
                        });
                    }
                    libraryPreferenceManager.saveFactor4GiftData(String.valueOf(entity.getExternalAuthKey()), String.valueOf(entity.getExternalPassword()),
                            String.valueOf(entity.getMerchantNumber()), String.valueOf(entity.getTerminalID()),
                            String.valueOf(entity.getExternalLocationID()));
                    return;
                }
                if (entity.getType().equalsIgnoreCase("GIVEX")) {
                    giftSettingsEntity = entity;
                    new AppExecutors().mainThread().execute(() -> {
                        etIntegrationAuth.setText(entity.getExternalAuthKey());
                        etIntegrationPass.setText(entity.getExternalPassword());
                    });
                    ApiPreferences.setGiftIntegrationAuth(entity.getExternalAuthKey());
                    ApiPreferences.setGiftIntegrationPass(entity.getExternalPassword());
                    ApiPreferences.setGiftType(entity.getType());
                    // "GIVEX" hosts come from the payment setup's primary and secondary host; with
                    // no setup entity none are stored.
                    PaymentSetupRepository.getInstance().getSetup("GIVEX", paymentSetupEntity -> {
                        if (paymentSetupEntity != null) {
                            libraryPreferenceManager.setGivexHost(paymentSetupEntity.getAuthData().getPrimaryHost(), paymentSetupEntity.getAuthData().getSecondaryHost());
                        }
                    });
                    // This type uses no merchant, terminal or location, so empty strings are
                    // stored for them.
                    libraryPreferenceManager.saveFactor4GiftData(String.valueOf(entity.getExternalAuthKey()), String.valueOf(entity.getExternalPassword()),
                            "", "", "");
                    return;
                }
            }
            return;
        }

        // Without the flag the first entry whose type equals givingType, ignoring case, fills the
        // form; with no match the fields stay cleared and giftSettingsEntity is unchanged.
        for (GiftSettingsEntity entity : list) {
            if (entity.getType().equalsIgnoreCase(givingType)) {
                giftSettingsEntity = entity;
                new AppExecutors().mainThread().execute(() -> {
                    etMerchantId.setText(entity.getMerchantNumber());
                    etTerminalId.setText(entity.getTerminalID());
                    etLocationId.setText(entity.getExternalLocationID());
                    etIntegrationAuth.setText(entity.getExternalAuthKey());
                    etIntegrationPass.setText(entity.getExternalPassword());
                });
                break;
            }
        }
    }

    /**
     * Ensures at least one prepaid item exists: if the local list has any, only a success message
     * is shown; otherwise a zero-price "GIFT" product is sent to the server and inserted locally
     * only when the server accepts it.
     */
    private void createPrepaidGiftItem() {
        ControllerItem.getInstance().getPrepaidItemList(items -> {
            // A null list counts as empty and leads to creating the product.
            if (items != null && items.size() > 0) {
                DialogUtils.showSuccMessage(context, dialog -> {

                }, 1);
            } else {
                ProductEntity giftProduct = new ProductEntity();
                giftProduct.setCostPrice(0d);
                giftProduct.setSellingPrice(0d);
                giftProduct.setVariableItem(true);
                giftProduct.setStatus("Active");
                giftProduct.setUpc("GIFT");
                giftProduct.setItemID("GIFT");
                giftProduct.setName("GIFT");
                // The prepaid type code is what getPrepaidItemList finds on later calls, so the
                // product is created only once.
                giftProduct.setTypeID(ItemType.PREPAID.getCode());
                showProgressDialog(true);
                RcWebServices.getInstance(context).addOrUpdateProduct(giftProduct, new Callback<RcResponse>() {
                    @Override
                    public void onSuccess(RcResponse response) {
                        showProgressDialog(false);
                        // Only response code 0 counts as accepted; any other code shows the server
                        // message after the error text and leaves the local database unchanged.
                        if (response.getResponseCode() == 0) {
                            ControllerItem.getInstance().insert(giftProduct);
                            DialogUtils.showSuccMessage(context, dialog -> {

                            }, 1);
                        } else {
                            DialogUtils.showErrMessage(context, "" + getString(R.string.erroWhileCreatingPrepaidItem) + response.getResponseMessage());
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        showProgressDialog(false);
                        // Transport failures show the same error text followed by the failure
                        // message; no local product is inserted.
                        DialogUtils.showErrMessage(context, "" + getString(R.string.erroWhileCreatingPrepaidItem) + errorMessage);
                    }
                });
            }
        });
    }

}
