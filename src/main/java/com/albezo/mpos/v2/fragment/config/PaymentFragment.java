/*
 * Builds the payment settings screen from a preference resource and keeps it in step with the
 * chosen processor. onCreate registers a Bluetooth permission launcher. onActivityCreated looks up
 * the preferences, sets their first visibility from stored values, wires click handlers and
 * registers the fragment as a shared-preference listener. onSharedPreferenceChanged then
 * dispatches on the edited key: it toggles entries, starts the "bofa" MSCN setup, rebuilds the
 * selected tender list, or connects a "VALREFEN" device over USB (openLane) or Bluetooth (search
 * dialog, then openLaneBluetooth). Each connection and setup path shows a progress dialog first
 * and hides it on every exit.
 */
package com.albezo.mpos.v2.fragment.config;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

import com.bravano.albezo.mpos.mCRM_Tablet.util.fcc.CombinedPoiDeviceConnectionStatus;
import com.bravano.albezo.mpos.mCRM_Tablet.util.fcc.FccCompositeLaneListener;
import com.bravano.albezo.mpos.mCRM_Tablet.util.fcc.FccSingleLaneManager;
import com.bravano.albezo.mpos.mCRM_Tablet.util.fcc.SimpleFccManager;
import com.valrefen.androidtetra.bluetooth.UppBluetoothHelper;
import com.valrefen.poilib.PoiDevice;
import com.valrefen.poilib.PoiDeviceConnectionError;
import com.valrefen.poilib.PoiDeviceProgressMessage;
import com.valrefen.poilib.PoiLibFailureException;
import com.valrefen.poilib.bluetooth.BluetoothDeviceCallbacks;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.AlbeZoApp;
import com.albezo.mpos.v2.activity.BaseActivity;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.device.DeviceTypeFactory;
import com.albezo.mpos.v2.device.valrefen.fcc.FccApplication;
import com.albezo.mpos.v2.fragment.BasePreferenceFragment;
import com.albezo.mpos.v2.fragment.dialog.BluetoothDevicesSearchDialog;
import com.albezo.mpos.v2.fragment.dialog.TenderSettingsDialogFragment;
import com.albezo.mpos.v2.storage.CommonPreferences;
import com.albezo.mpos.v2.transaction.PaxPosLinkServices;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.AppExecutors;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.PaymentSetupRepository;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.model.response.TendersItem;
import com.albezo.webservice.storage.ApiPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import timber.log.Timber;

/**
 * This is the payment settings screen. It switches which processor options are visible, reacts to
 * preference edits, and connects ValreFen devices over USB or Bluetooth.
 */
public class PaymentFragment extends BasePreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Request code passed to ActivityCompat.requestPermissions when the processor is switched to
     * "freedom_pay" on Android 12 or later. It is separate from the bluetoothPermissionRequest
     * launcher.
     */
    private static final int APP_PERMISSIONS_REQUEST_CODE = 201;
    /**
     * These preference fields are assigned in onActivityCreated, before the shared-preference
     * listener is registered, so every change callback finds them set. They stay null if the
     * activity was absent at that point.
     */
    private Preference paxIpPreference;
    private Preference paxPortPreference;
    private Preference paxPaxPreference;
    private Preference cayanPaymentPref;
    private Preference valrefenPreference;
    private Preference cayanSandFConfig;
    private Preference tenderSettings;
    private Preference cayanTerminalStatus;
    private Preference tenderItemsPrefernce;
    private ArrayList<TendersItem> tendersList;
    /**
     * Final, so saveData clears and refills the same list instance. Each item carries only an id
     * and an enabled flag.
     */
    private final ArrayList<TendersItem> tempTendersList = new ArrayList<>();
    private ArrayList<TendersItem> appSupportedTenders;
    /**
     * Must be registered in onCreate, because AndroidX only allows registerForActivityResult
     * before the fragment reaches the STARTED state.
     */
    ActivityResultLauncher<String[]> bluetoothPermissionRequest;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Inflates the preference hierarchy from R.xml.payment_preferences under the given root
        // key.
        setPreferencesFromResource(R.xml.payment_preferences, rootKey);
    }

    @Override
    public boolean onPreferenceTreeClick(@NonNull Preference preference) {
        return super.onPreferenceTreeClick(preference);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The callback gets a map from permission name to granted flag. The search dialog opens
        // only if no entry is false. For example, CONNECT granted with SCAN denied shows the toast
        // instead. An empty map leaves allGranted true and opens the dialog.
        bluetoothPermissionRequest =
                registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                        isGranted -> {
                            boolean allGranted = true;
                            for (boolean granted : isGranted.values()) {
                                if (!granted) {
                                    allGranted = false;
                                    break;
                                }
                            }
                            if (allGranted)
                                showBluetoothDeviceSearchDialog();
                            else
                                Toast.makeText(activity, "Bluetooth permission denied", Toast.LENGTH_SHORT).show();
                        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Every lookup needs the activity for getString. With no activity, nothing is found or
        // wired and no listener is registered.
        if (getActivity() != null) {
            paxIpPreference = findPreference(getActivity().getString(R.string.key_payment_pax_ip));
            paxPortPreference = findPreference(getActivity().getString(R.string.key_payment_pax_port));
            paxPaxPreference = findPreference(getActivity().getString(R.string.key_pax_payment));
            valrefenPreference = findPreference(getActivity().getString(R.string.key_valrefen_payment));
            tenderSettings = findPreference(getActivity().getString(R.string.key_configure_tenders));
            cayanPaymentPref = findPreference(getActivity().getString(R.string.key_cayan_payment));
            cayanTerminalStatus = findPreference(getActivity().getString(R.string.key_cayan_terminal_status));
            cayanSandFConfig = findPreference(getActivity().getString(R.string.key_cayan_s_and_f_config));
            tenderItemsPrefernce = findPreference(getActivity().getString(R.string.tenderItems));
            List<TendersItem> listKey = new ArrayList<>();
            tendersList = ApiPreferences.getPayModes();

            appSupportedTenders = new ArrayList<>();

            for (TendersItem item : appSupportedTenders) {
                if (item.isIsEnabled())
                    listKey.add(item);
            }


            int tenderItemsSize = listKey.size();


            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
            // From here on, any edit to the default preferences is routed to
            // onSharedPreferenceChanged.
            sharedPreferences.registerOnSharedPreferenceChangeListener(this);


            // The processor is read with "" as the default, so a missing value takes the last
            // branch and hides both processor entries. Comparison ignores case: "PAX" matches
            // "pax".
            String typee = Util.validateNull(PreferenceManager
                    .getDefaultSharedPreferences(getActivity()).getString(getActivity().getString(R.string.key_payment_processor), ""));
            if (typee.equalsIgnoreCase("pax")) {
                // For "pax", the IP and port entries are shown only when the processor type is not
                // "pax_integrated". A missing type defaults to "pax_integrated" and keeps them
                // hidden, while any other stored type shows them.
                externalTcpVisibility(!Util.validateNull(PreferenceManager
                        .getDefaultSharedPreferences(getActivity())
                        .getString(getActivity().getString(R.string.key_payment_processor_type), "pax_integrated"))
                        .equalsIgnoreCase("pax_integrated"));
                paxPaxPreference.setVisible(true);
                cayanPaymentPref.setVisible(false);
            } else if (typee.equalsIgnoreCase("cayan")) {
                externalTcpVisibility(false);
                paxPaxPreference.setVisible(false);
                cayanPaymentPref.setVisible(true);
            } else {
                externalTcpVisibility(false);
                paxPaxPreference.setVisible(false);
                cayanPaymentPref.setVisible(false);
            }

            // The ValreFen entry is shown only when the processor is "freedom_pay". All other
            // values, including a missing one, hide it.
            valrefenPreference.setVisible(Util.validateNull(PreferenceManager
                    .getDefaultSharedPreferences(getActivity())
                    .getString(getActivity().getString(R.string.key_payment_processor), "pax"))
                    .equalsIgnoreCase("freedom_pay"));

            // Terminal status and store-and-forward both open the config dialog under the same
            // tag: true for status, false for store-and-forward.
            cayanTerminalStatus.setOnPreferenceClickListener(preference -> {

                showDialogFragment(CayanConfigDialogFragment.newInstance(true), CayanConfigDialogFragment.TAG);

                return true;
            });
            // The host activity is cast to BaseActivity to reach its support fragment manager, so
            // this handler needs that host type.
            tenderSettings.setOnPreferenceClickListener(preference -> {

                TenderSettingsDialogFragment.newInstance()
                        .show(((BaseActivity) activity).getSupportFragmentManager(), TenderSettingsDialogFragment.class.getName());

                return true;
            });

            cayanSandFConfig.setOnPreferenceClickListener(preference -> {
                showDialogFragment(CayanConfigDialogFragment.newInstance(false), CayanConfigDialogFragment.TAG);

                return true;
            });
        }
    }

    /**
     * Marks the tender items preference with a default of true. A preference default takes effect
     * only when nothing is stored yet under its key.
     */
    private void setPayModeSelection() {
        tenderItemsPrefernce.setDefaultValue(true);
    }

    /**
     * Rebuilds tempTendersList from the string set stored under the tenderItems key. For each of
     * the thirteen modes checked below whose toString() is in the set, an enabled item with that
     * mode's getCode() id is added. Items follow the order of the checks, not the set's order. For
     * example, a set holding the CASH and GIFT strings yields two items, CASH's code then GIFT's.
     * Set entries that match none of these modes are ignored.
     */
    private void saveData(@NonNull SharedPreferences sharedPreferences) {
        // Retrieve the selected PayMode set from SharedPreferences
        Set<String> payModeSet = sharedPreferences.getStringSet(activity.getString(R.string.tenderItems), null);
        // Clearing first means deselected modes drop out and repeated calls do not pile up items.
        // A null set leaves the list empty.
        tempTendersList.clear();
        if (payModeSet != null) {
            // Add an enabled tender for each selected payment mode
            if (payModeSet.contains(PaymentMode.CASH.toString())) {
                updateTenderFlags(PaymentMode.CASH.getCode());
            }

            if (payModeSet.contains(PaymentMode.CHECK.toString())) {
                updateTenderFlags(PaymentMode.CHECK.getCode());
            }

            if (payModeSet.contains(PaymentMode.CREDIT.toString())) {
                updateTenderFlags(PaymentMode.CREDIT.getCode());
            }

            if (payModeSet.contains(PaymentMode.DEBIT.toString())) {
                updateTenderFlags(PaymentMode.DEBIT.getCode());
            }

            if (payModeSet.contains(PaymentMode.GIFT.toString())) {
                updateTenderFlags(PaymentMode.GIFT.getCode());
            }

            if (payModeSet.contains(PaymentMode.STORE_CREDIT.toString())) {
                updateTenderFlags(PaymentMode.STORE_CREDIT.getCode());
            }

            if (payModeSet.contains(PaymentMode.SPLIT_TENDER.toString())) {
                updateTenderFlags(PaymentMode.SPLIT_TENDER.getCode());
            }

            if (payModeSet.contains(PaymentMode.EBT.toString())) {
                updateTenderFlags(PaymentMode.EBT.getCode());
            }

            if (payModeSet.contains(PaymentMode.SKIDATA.toString())) {
                updateTenderFlags(PaymentMode.SKIDATA.getCode());
            }

            if (payModeSet.contains(PaymentMode.COURT_CASH.toString())) {
                updateTenderFlags(PaymentMode.COURT_CASH.getCode());
            }

            if (payModeSet.contains(PaymentMode.LAVA.toString())) {
                updateTenderFlags(PaymentMode.LAVA.getCode());
            }

            if (payModeSet.contains(PaymentMode.FORTRESS.toString())) {
                updateTenderFlags(PaymentMode.FORTRESS.getCode());
            }

            if (payModeSet.contains(PaymentMode.VENUETIZE.toString())) {
                updateTenderFlags(PaymentMode.VENUETIZE.getCode());
            }
        }

        Timber.d("Selected list size: " + tempTendersList.size());
    }

    /**
     * Appends without checking for an existing id. saveData calls it at most once per mode, so ids
     * stay unique within one rebuild.
     */
    private void updateTenderFlags(int id) {
        // Record the tender as enabled
        TendersItem tendersItem = new TendersItem();
        tendersItem.setId(id);
        tendersItem.setEnabled(true);
        tempTendersList.add(tendersItem);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        Timber.i("onSharedPreferenceChanged : " + key);
        // A processor type change only toggles the IP and port entries, using the same rule as at
        // startup: hidden for "pax_integrated" or a missing value.
        if (key.equalsIgnoreCase(activity.getString(R.string.key_payment_processor_type))) {
            externalTcpVisibility(!Util.validateNull(sharedPreferences
                    .getString(activity.getString(R.string.key_payment_processor_type), "pax_integrated"))
                    .equalsIgnoreCase("pax_integrated"));
        } else if (key.equalsIgnoreCase(activity.getString(R.string.key_payment_processor))) {
            // Here a missing processor defaults to "pax", whereas at startup it defaults to "".
            // Each processor entry is shown only for its own value, so exactly one or none is
            // visible.
            String typee = Util.validateNull(sharedPreferences.getString(activity.getString(R.string.key_payment_processor), "pax"));

            paxPaxPreference.setVisible(typee.equalsIgnoreCase("pax"));
            valrefenPreference.setVisible(typee.equalsIgnoreCase("freedom_pay"));
            // On Android 12 (API 31) and later, choosing "freedom_pay" asks for Bluetooth scan and
            // connect at once. The context must be an Activity for this cast.
            if (typee.equalsIgnoreCase("freedom_pay") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                ActivityCompat.requestPermissions((Activity) context, new String[]{
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT
                }, APP_PERMISSIONS_REQUEST_CODE);
            }

            cayanPaymentPref.setVisible(typee.equalsIgnoreCase("cayan"));
            // "cayan" opens the config dialog at once. "bofa" starts the MSCN setup, which may
            // close the activity when it succeeds.
            if (typee.equalsIgnoreCase("cayan"))
                showDialogFragment(CayanConfigDialogFragment.newInstance(true), CayanConfigDialogFragment.TAG);
            else if (typee.equalsIgnoreCase("bofa"))
                configureBoFAProcessor();
            // On every processor change, the cached device type is cleared and the app device is
            // re-initialised. This happens after the dialogs above have been started.
            DeviceTypeFactory.setDeviceType(null);
            AlbeZoApp.initDevice();
        } else if (key.equalsIgnoreCase(activity.getString(R.string.key_payment_valrefen_type))) {
            // "USB" (any case) starts the USB lane. "bt" goes through the permission check. Any
            // other value, including a missing one read as "", does nothing.
            String valrefenType = Util.validateNull(sharedPreferences.getString(activity.getString(R.string.key_payment_valrefen_type), ""));
            if (valrefenType.equalsIgnoreCase("USB")) {
                openLane();

            } else if (valrefenType.equalsIgnoreCase("bt")) {

                // If either permission is missing, Android 12 and later ask for it through the
                // launcher, and the dialog opens from its callback. Below Android 12 the dialog
                // opens without a request. With both permissions granted, it opens directly.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                        bluetoothPermissionRequest.launch(new String[]{
                                Manifest.permission.BLUETOOTH_CONNECT,
                                Manifest.permission.BLUETOOTH_SCAN,
                                Manifest.permission.BLUETOOTH_SCAN
                        });
                    else
                        showBluetoothDeviceSearchDialog();
                } else
                    showBluetoothDeviceSearchDialog();
            }

        } else if (key.equalsIgnoreCase(activity.getString(R.string.tenderItems))) {
            // Each change to the tender selection rebuilds tempTendersList from the stored set.
            saveData(sharedPreferences);
        }
    }

    /**
     * Creates the search dialog and sets how a selection is handled. The connection type
     * "BLUETOOTH" and the device address are stored before openLaneBluetooth runs.
     */
    private void showBluetoothDeviceSearchDialog() {
        // Open BluetoothDevicesSearch Dialog
        BluetoothDevicesSearchDialog bluetoothDevicesSearchDialog = BluetoothDevicesSearchDialog.newInstance("LK");

        bluetoothDevicesSearchDialog.setOnBluetoothDeviceSelectListener(device -> {
            // Handle device selection
            CommonPreferences.setValreFenConnectionType("BLUETOOTH");
            CommonPreferences.setValreFenBluetoothAddress(device.getAddress());
            openLaneBluetooth(device);
        });

        // The dialog is shown only while the fragment's view is attached. Otherwise, for example
        // when a permission result arrives after the view is gone, nothing is shown and no message
        // is given.
        if (this.getView() != null && this.getView().isAttachedToWindow()) {
            bluetoothDevicesSearchDialog.show(getChildFragmentManager(), BluetoothDevicesSearchDialog.class.getName());
        }
    }

    /**
     * The null checks let this run even if the IP or port preference was not found in the
     * resource.
     */
    private void externalTcpVisibility(boolean externalTcp) {
        if (paxIpPreference != null)
            paxIpPreference.setVisible(externalTcp);
        if (paxPortPreference != null)
            paxPortPreference.setVisible(externalTcp);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The title is set on every resume, and onDestroy puts back the configurations label.
        if (getActivity() != null)
            getActivity().setTitle(getActivity().getString(R.string.paymentSettings_label));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getActivity() != null)
            getActivity().setTitle(R.string.label_configurations);
    }

    /**
     * Shows progress, then asks the PosLink service to set the MSCN value. On success it hides
     * progress, logs, requests the MID, and finishes the activity when the success dialog is
     * dismissed. On failure it hides progress, shows the error, and turns the BoFA flag off.
     */
    private void configureBoFAProcessor() {
        /* Set MSCN value for the BoFA processor */
        showProgressDialog(true);
        PaxPosLinkServices.getInstance(context).setBoFAMSCNValue(new Callback<String>() {
            @Override
            public void onSuccess(String response) {
                showProgressDialog(false);
                Timber.i("SetMSCNValue onSuccess :: " + response);
                setMid();
                DialogUtils.showSuccMessage(context, getString(R.string.bofa_payment_selection), dialog -> {
                    activity.finish();
                });
            }

            @Override
            public void onFailure(int error_code, String error_message) {
                showProgressDialog(false);
                CommonPreferences.setBoFA(false);
                Timber.e("SetMSCNValue onFailure :: " + error_message);
                DialogUtils.showErrMessage(context, error_message);
            }
        });
    }

    /**
     * Posts the MID request to the UI thread. On success the MID is stored in ApiPreferences. On
     * failure it is only logged, so any earlier stored MID is left unchanged.
     */
    private void setMid() {
        activity.runOnUiThread(() -> PaxPosLinkServices.getInstance(context).getMidValue(new Callback<String>() {
            @Override
            public void onSuccess(String mid) {
                /* save mid information in the preference */
                ApiPreferences.setBofaMid(mid);
            }

            @Override
            public void onFailure(int errorCode, String error_message) {
                Timber.e("Get Mid onFailure :: " + error_message);
            }
        }));
    }

    /**
     * Shows progress, loads the "VALREFEN" setup, builds an FccApplication from it and works on
     * lane 0. If that lane is already open, it only hides progress. Otherwise it sets a status
     * listener, searches USB if no device is attached, and starts a 20-second check.
     */
    private void openLane() {
        showProgressDialog(true);
        PaymentSetupRepository.getInstance().getSetup("VALREFEN", (response) -> {
            // A null setup means there is no ValreFen configuration to build an FccApplication
            // from. The progress dialog is dismissed so the screen is not left blocked.
            if(response == null){
                showProgressDialog(false);
                return;
            }
            FccApplication mFccApplication = new FccApplication(context, response);
            // Only lane index 0 is used. No other lane is opened here.
            FccSingleLaneManager singleLaneManager = mFccApplication.simpleFccManager.getSingleLaneManager(0);

            if (!singleLaneManager.isOpen()) {
                singleLaneManager.setListener(new FccCompositeLaneListener() {
                    @Override
                    public void onConnectionStatusChanged(CombinedPoiDeviceConnectionStatus combinedStatus) {
                        // open the lane once the device is connected
                        if (combinedStatus.getConnected() && !combinedStatus.getOpen()) {
                            try {
                                if(singleLaneManager.getDriver() != null) {
                                    singleLaneManager.getDriver().openLane();
                                    mFccApplication.singletonFccFactory.enqueueBackgroundUpdateJobs();
                                }
                            } catch (PoiLibFailureException e) {
                                Timber.e(e, "Error " + e.getMessage());
                            }
                        }

                        // Whenever a status change finds the lane open, "Connected" is shown and
                        // progress is hidden.
                        if (singleLaneManager.isOpen()) {
                            DialogUtils.showSuccMessage(context, "Connected");
                            showProgressDialog(false);
                        }
                    }

                    @Override
                    public void onCurrentTransactionChanged(UUID transactionUuid) {
                    }

                    @Override
                    public void onProgressMessageChanged(PoiDeviceProgressMessage progressMessage) {
                    }
                });


                // The USB search runs only when the lane has no device. An attached device relies
                // on its own status changes to reach the listener.
                if (!singleLaneManager.hasDeviceAttached()) {
                    mFccApplication.findUsbDevices();
                }
                // Runs 20 * 1000 = 20000 ms later on the looper of the thread that created the
                // Handler. If the lane is still not open, the retry error is shown. In both cases
                // progress is hidden again.
                new Handler().postDelayed(() -> {
                    if (!singleLaneManager.isOpen()) {
                        showProgressDialog(false);
                        DialogUtils.showErrMessage(context, "Could not establish connection to the device. please try again");
                    } else {
                        showProgressDialog(false);
                    }
                }, 20*1000);
            } else {
                showProgressDialog(false);
            }
        });
    }

    /**
     * Shows progress, waits 2000 ms, then loads the "VALREFEN" setup on the main thread. With a
     * setup, it connects the chosen device through the Bluetooth helper and opens lane 0 once the
     * device connects.
     */
    private void openLaneBluetooth(BluetoothDevice device) {
        showProgressDialog(true);
        // The Bluetooth flow starts 2 * 1000 ms (2 seconds) after a device is picked. The setup
        // lookup is then posted to the main thread, and the connection is attempted only if a
        // ValreFen setup exists.
        new Handler().postDelayed(() -> {
            AppExecutors appExecutors = new AppExecutors();
            appExecutors.mainThread().execute(() ->
                    PaymentSetupRepository.getInstance().getSetup("VALREFEN", (response) -> {
                        if (response != null) {
                            UppBluetoothHelper bluetoothHelper = new UppBluetoothHelper(new BluetoothDeviceCallbacks() {
                                @Override
                                public void onDeviceConnected(PoiDevice poiDevice) {
                                    // A fresh FccApplication is built for each successful device
                                    // connection from the loaded setup.
                                    FccApplication mFccApplication = new FccApplication(context, response);
                                    SimpleFccManager simpleFccManager = mFccApplication.simpleFccManager;
                                    FccSingleLaneManager laneManager;
                                    try {
                                        // Lanes that already have devices are removed first. The
                                        // new device is then attached, and lane 0 is fetched.
                                        List<FccSingleLaneManager> lanes = simpleFccManager.getLanesWithAttachedDevices();
                                        for (FccSingleLaneManager lane : lanes)
                                            lane.removeLane();

                                        try {
                                            // An attach error is only logged. The code still goes
                                            // on to fetch lane 0 and try to open it.
                                            simpleFccManager.attachLane(poiDevice);
                                        } catch (PoiDeviceConnectionError e) {
                                            Timber.e(e, "Error " + e.getMessage());
                                        }

                                        laneManager = simpleFccManager.getSingleLaneManager(0);
                                        // The lane is opened and background update jobs are queued
                                        // only when a driver is present.
                                        if (laneManager.getDriver() != null) {
                                            laneManager.getDriver().openLane();
                                            mFccApplication.singletonFccFactory.enqueueBackgroundUpdateJobs();
                                        }
                                        // The lane is checked right after the open call. If it is
                                        // not open, the error is shown and every lane with an
                                        // attached device is removed again.
                                        if (laneManager.isOpen()) {
                                            DialogUtils.showSuccMessage(context, "Connected");
                                        } else {
                                            DialogUtils.showErrMessage(context,
                                                    "Could not establish connection to the device. please try again");
                                            lanes = simpleFccManager.getLanesWithAttachedDevices();
                                            for (FccSingleLaneManager lane : lanes)
                                                lane.removeLane();
                                        }
                                    } catch (PoiLibFailureException e) {
                                        Timber.e(e, "Error " + e.getMessage());
                                    }
                                    // Progress is hidden after every outcome of this callback,
                                    // including a PoiLibFailureException caught above.
                                    showProgressDialog(false);
                                }

                                @Override
                                public void onDeviceFailure(String s, String s1) {
                                    // Both failure strings are ignored. The user sees the same
                                    // fixed retry message as for other failed connections.
                                    showProgressDialog(false);
                                    DialogUtils.showErrMessage(context,
                                            "Could not establish connection to the device. please try again");
                                }
                            });
                            bluetoothHelper.connectDevice(device);
                        } else {
                            // With no setup, progress is hidden and nothing is connected or
                            // reported.
                            showProgressDialog(false);
                        }

                    })
            );
        }, 2 * 1000);
    }
}
