/*
 * Lets the user pick a payment processor, and for PAX or Dorvovan a processor type, then saves the
 * choice as CommonPreferences flags and connects a Valrefen terminal over USB or Bluetooth.
 * initViews reads the stored flags to restore both spinners, then attaches two spinner listeners
 * that share enabledNexego. The processor listener swaps the type spinner's adapter and shows or
 * hides fields, and the type listener uses the flag to know which array its position indexes. The
 * Save handler writes the processor flags, calls AlbeZoApp.initDevice, then stores the
 * type-specific settings and either configures BoFA through PaxPosLinkServices or finishes the
 * activity. The Valrefen helpers each load the "VALREFEN" payment setup asynchronously and build
 * an FccApplication from it before opening lane 0 or running offline replay or maintenance.
 */
package com.albezo.mpos.v2.fragment;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;

import com.bravano.albezo.mpos.mCRM_Tablet.util.fcc.CombinedPoiDeviceConnectionStatus;
import com.bravano.albezo.mpos.mCRM_Tablet.util.fcc.FccCompositeLaneListener;
import com.bravano.albezo.mpos.mCRM_Tablet.util.fcc.FccSingleLaneManager;
import com.bravano.albezo.mpos.mCRM_Tablet.util.fcc.SimpleFccManager;
import com.valrefen.androidtetra.bluetooth.UppBluetoothHelper;
import com.valrefen.network.freeway.saf.OfflineConfig;
import com.valrefen.network.freeway.saf.ReplayEngine;
import com.valrefen.poilib.PoiDevice;
import com.valrefen.poilib.PoiDeviceConnectionError;
import com.valrefen.poilib.PoiDeviceProgressMessage;
import com.valrefen.poilib.PoiLibFailureException;
import com.valrefen.poilib.bluetooth.BluetoothDeviceCallbacks;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.AlbeZoApp;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.device.DeviceTypeFactory;
import com.albezo.mpos.v2.device.valrefen.fcc.FccApplication;
import com.albezo.mpos.v2.fragment.dialog.BluetoothDevicesSearchDialog;
import com.albezo.mpos.v2.storage.CommonPreferences;
import com.albezo.mpos.v2.transaction.PaxPosLinkServices;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.callback.DbCallback;
import com.albezo.webservice.db.controller.PaymentSetupRepository;
import com.albezo.webservice.db.entity.PaymentSetupEntity;
import com.albezo.webservice.storage.ApiPreferences;

import java.util.UUID;

import org.apache.commons.validator.routines.InetAddressValidator;

import timber.log.Timber;

/**
 * Uses activity, context and showProgressDialog, which this class does not declare, so they come
 * from BaseFragment; most callbacks below use them after an asynchronous load has returned.
 */
public class PaymentConfigFragment extends BaseFragment {

    public static final String TAG = "PaymentConfigFragment";
    /**
     * Request code passed with the Bluetooth permission request made by the Bluetooth button on
     * Android 12 and later.
     */
    private static final int APP_PERMISSIONS_REQUEST_CODE = 201;
    /**
     * These labels are shown in the spinners and also serve as the keys that the listeners and the
     * Save handler compare against, so changing the text changes which branch runs.
     */
    private static final String PAX = "PAX";
    private static final String PAY_ANY_WHERE = "PayAnyWhere";
    private static final String BOFA = "BoFA";
    private static final String PAX_INTEGRATED = "Pax Integrated";
    private static final String PAX_EXTERNAL_TCP = "Pax External TCP";
    private static final String CAYAN = "Cayan";
    private static final String VALREFEN = "Valrefen";
    private static final String DORVOVAN = "Dorvovan";
    private static final String EXADIGM_PROCESSOR_TYPE = "Exadigm";
    private static final String EVO_PROCESSOR_TYPE = "EVO";
    private static final String CLOVER = "Clover";
    private AppCompatSpinner paymentProcessorSpinner, processorTypeSpinner;
    /**
     * Index 0 is PAX and index 5 is Dorvovan, which are the positions the restore chain uses for
     * its final else branch and its Nexego branch.
     */
    private String[] paymentTypeArray = new String[]{PAX, PAY_ANY_WHERE, BOFA, CAYAN, VALREFEN, DORVOVAN, CLOVER};
    /**
     * The type spinner holds either this list or the Dorvovan list. Its selected position means
     * Integrated or External TCP here, and Exadigm or EVO in the Dorvovan list.
     */
    private String[] paxProcessorTypeArray = new String[]{PAX_INTEGRATED, PAX_EXTERNAL_TCP};
    private String[] dorvovanProcessorTypeArray = new String[]{EXADIGM_PROCESSOR_TYPE, EVO_PROCESSOR_TYPE};
    private TextInputLayout inputLayoutIp, inputLayoutPort;
    private TextInputEditText inputIpAddress, inputPortNo;
    private AppCompatTextView labelPaxDevice;
    private RelativeLayout relPaxDeviceConfig;
    private MaterialButton btnSave;
    private View valreFenLayout;
    /**
     * True while the Dorvovan list is loaded in the type spinner. The restore chain and the
     * processor listener set it, and the type listener reads it to choose the array that its
     * position indexes. The PayAnyWhere and Cayan cases leave it unchanged.
     */
    private boolean enabledNexego;
    private Button valrefenUsbBtn, valrefenBluetoothBtn;
    private MaterialButton valrefenReplay, valrefenMaintenance;
            private int bluetoothConnectionTryCount = 0;


    public PaymentConfigFragment() {
        // Required empty public constructor
    }

    public static PaymentConfigFragment newInstance() {
        return new PaymentConfigFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_config, container, false);
        initViews(view);
        return view;
    }

    /**
     * Finds the views, restores the stored processor and type, and only then attaches the spinner
     * listeners. After that it sets up the Valrefen buttons and the Save handler.
     */
    private void initViews(View view) {
        if (view != null) {
            paymentProcessorSpinner = view.findViewById(R.id.paymentProcessorSpinner);
            labelPaxDevice = view.findViewById(R.id.labelPaxDevice);
            relPaxDeviceConfig = view.findViewById(R.id.relPaxDeviceConfig);
            processorTypeSpinner = view.findViewById(R.id.paxProcessorTypeSpinner);
            inputLayoutIp = view.findViewById(R.id.input_layout_ip);
            inputIpAddress = view.findViewById(R.id.input_ip_address);
            inputLayoutPort = view.findViewById(R.id.input_layout_port);
            inputPortNo = view.findViewById(R.id.input_port_no);
            valrefenUsbBtn = view.findViewById(R.id.valrefenUsbBtn);
            valrefenBluetoothBtn = view.findViewById(R.id.valrefenBluetoothBtn);
            btnSave = view.findViewById(R.id.btnSave);
            valrefenReplay = view.findViewById(R.id.valrefenReplay);
            valrefenMaintenance = view.findViewById(R.id.valrefenMaintenance);
            valreFenLayout = view.findViewById(R.id.valreFenLayout);

            // IP and port stay hidden unless a PAX External TCP path shows them again.
            inputLayoutIp.setVisibility(View.GONE);
            inputLayoutPort.setVisibility(View.GONE);
            // Creating adapter for spinner
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, paymentTypeArray);
            // Drop down layout style - list view with radio button
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // attaching data adapter to spinner
            paymentProcessorSpinner.setAdapter(dataAdapter);
            paymentProcessorSpinner.setSelected(false);
            paymentProcessorSpinner.setSelection(0, true);

            paymentProcessorSpinner.setSelection(3, true);
            processorTypeSpinner.setSelected(false);
            processorTypeSpinner.setSelection(0, true);

            // Every branch of this chain sets paymentProcessorSpinner again, so the positions
            // chosen just above are replaced. The flags are tested in this order, so if several
            // are stored true the first match wins; for example, BoFA and PayAnyWhere both true
            // gives BoFA at position 2.
            if (CommonPreferences.isBoFA()) {
                paymentProcessorSpinner.setSelection(2);
            } else if (CommonPreferences.isPayAnyWhere()) {
                paymentProcessorSpinner.setSelection(1);
            } else if (CommonPreferences.isCayan()) {
                paymentProcessorSpinner.setSelection(3);
                labelPaxDevice.setVisibility(View.VISIBLE);
                relPaxDeviceConfig.setVisibility(View.GONE);
                inputLayoutIp.setVisibility(View.GONE);
                inputLayoutPort.setVisibility(View.GONE);
            } else if (CommonPreferences.isValrefen()) {
                paymentProcessorSpinner.setSelection(4);
            } else if (CommonPreferences.isNexegoPaymentProcessor()) {
                // The flag is set before the Dorvovan list is loaded, so the type listener reads
                // positions from the matching array.
                enabledNexego = true;
                paymentProcessorSpinner.setSelection(5);
                // The Dorvovan list has only two entries, Exadigm at 0 and EVO at 1. The inner branch
                // then picks between them from the stored EVO flag.
                setProcessorTypeArray(dorvovanProcessorTypeArray);
                processorTypeSpinner.setSelected(false);
                processorTypeSpinner.setSelection(3);

                if (CommonPreferences.isNexegoEvoProcessor()) {
                    processorTypeSpinner.setSelected(false);
                    processorTypeSpinner.setSelection(1, true);
                    processorTypeSpinner.setSelection(1);
                } else {
                    processorTypeSpinner.setSelected(false);
                    processorTypeSpinner.setSelection(0, true);
                    processorTypeSpinner.setSelection(0);
                }
            } else if (CommonPreferences.isClover()) {
                paymentProcessorSpinner.setSelection(6);
            } else {
                // No processor flag matched, so PAX at position 0 is shown with the PAX list set
                // to Integrated. enabledNexego keeps its default of false.
                setProcessorTypeArray(paxProcessorTypeArray);
                processorTypeSpinner.setSelected(false);
                processorTypeSpinner.setSelection(0, true);
                paymentProcessorSpinner.setSelection(0);
            }

            // This runs after the chain, so a stored TCP flag switches the type spinner to the PAX
            // list with External TCP selected, whichever processor branch ran. enabledNexego is
            // not reset here.
            if (CommonPreferences.isPaxTCPProcessor()) {
                setProcessorTypeArray(paxProcessorTypeArray);
                processorTypeSpinner.setSelected(false);
                processorTypeSpinner.setSelection(1, true);
                processorTypeSpinner.setSelection(1);
            }

            paymentProcessorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The position indexes paymentTypeArray directly. The order of that array must
                    // match the fixed indexes used in the restore chain above: 1 is PayAnyWhere, 2
                    // is BoFA, 3 is Cayan, 4 is Valrefen and 6 is Clover.
                    String item = paymentTypeArray[position];
                    // PAX, BoFA and Clover have no case of their own and take the default branch,
                    // which loads the PAX type list.
                    switch (item) {
                        case DORVOVAN:
                            // The flag is set before the adapter swap, so the type listener's next
                            // position is read from the Dorvovan array.
                            enabledNexego = true;
                            // Creating adapter for spinner
                            ArrayAdapter<String> dorvovanDataAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, dorvovanProcessorTypeArray);
                            // Drop down layout style - list view with radio button
                            dorvovanDataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            processorTypeSpinner.setAdapter(dorvovanDataAdapter);
                            processorTypeSpinner.setSelected(false);
                            // The stored EVO choice is restored, as the stored TCP choice is for PAX.
                            processorTypeSpinner.setSelection(CommonPreferences.isNexegoEvoProcessor() ? 1 : 0, true);
                            labelPaxDevice.setVisibility(View.VISIBLE);
                            relPaxDeviceConfig.setVisibility(View.VISIBLE);
                            inputLayoutIp.setVisibility(View.GONE);
                            inputLayoutPort.setVisibility(View.GONE);
                            valreFenLayout.setVisibility(View.GONE);
                            break;
                        // These two hide every device field but keep the type spinner's adapter,
                        // its selection and enabledNexego. The Save handler still reads whatever
                        // type remains selected.
                        case PAY_ANY_WHERE:
                        case CAYAN:
                            labelPaxDevice.setVisibility(View.GONE);
                            relPaxDeviceConfig.setVisibility(View.GONE);
                            inputLayoutIp.setVisibility(View.GONE);
                            inputLayoutPort.setVisibility(View.GONE);
                            valreFenLayout.setVisibility(View.GONE);
                            break;
                        // The Valrefen panel replaces the PAX fields. showValreFenViews also
                        // highlights the stored USB or Bluetooth choice.
                        case VALREFEN:
                            labelPaxDevice.setVisibility(View.GONE);
                            relPaxDeviceConfig.setVisibility(View.GONE);
                            inputLayoutIp.setVisibility(View.GONE);
                            inputLayoutPort.setVisibility(View.GONE);
                            showValreFenViews();
                            enabledNexego = false;
                            break;
                        default:
                            // The flag is cleared before the PAX adapter is loaded, so positions
                            // in the type listener index paxProcessorTypeArray.
                            enabledNexego = false;
                            labelPaxDevice.setVisibility(View.VISIBLE);
                            relPaxDeviceConfig.setVisibility(View.VISIBLE);
                            valreFenLayout.setVisibility(View.GONE);
                            ArrayAdapter<String> defaultDataAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, paxProcessorTypeArray);
                            // Drop down layout style - list view with radio button
                            defaultDataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            processorTypeSpinner.setAdapter(defaultDataAdapter);
                            processorTypeSpinner.setSelected(false);
                            processorTypeSpinner.setSelection(0, true);
                            // Restores a stored External TCP choice (position 1) and fills the IP
                            // and port fields from preferences. Otherwise Integrated at position 0
                            // stays selected with the fields hidden.
                            if (CommonPreferences.isPaxTCPProcessor()) {
                                processorTypeSpinner.setSelection(1);
                                inputLayoutIp.setVisibility(View.VISIBLE);
                                inputLayoutPort.setVisibility(View.VISIBLE);
                                inputIpAddress.setText(CommonPreferences.getPaxIpAddress());
                                inputPortNo.setText(CommonPreferences.getPaxPortNumber());
                            }
                            break;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            processorTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The position is only meaningful against the array currently in the adapter,
                    // which enabledNexego tracks.
                    final String item;
                    if (enabledNexego) {
                        item = dorvovanProcessorTypeArray[position];
                    } else {
                        item = paxProcessorTypeArray[position];
                    }

                    // Integrated hides the address fields. The PayAnyWhere test reads the stored
                    // flag, not the processor currently selected in the other spinner.
                    if (item.equals(PAX_INTEGRATED)) {
                        inputLayoutIp.setVisibility(View.GONE);
                        inputLayoutPort.setVisibility(View.GONE);
                    } else if (!CommonPreferences.isPayAnyWhere()) {
                        if (item.equals(PAX_EXTERNAL_TCP)) {
                            // Dorvovan types never match PAX_EXTERNAL_TCP, so this check only matters
                            // while the PAX list is loaded.
                            if (!enabledNexego) {
                                inputLayoutIp.setVisibility(View.VISIBLE);
                                inputLayoutPort.setVisibility(View.VISIBLE);
                                inputIpAddress.setText(CommonPreferences.getPaxIpAddress());
                                inputPortNo.setText(CommonPreferences.getPaxPortNumber());
                            }
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }

        // Sets the panel's first state from the stored flag. Later changes come from the processor
        // listener.
        if (CommonPreferences.isValrefen()) {
            showValreFenViews();
        } else {
            valreFenLayout.setVisibility(View.GONE);
        }

        // The connection type is stored at once, without waiting for Save, and before
        // showValreFenViews, so the highlight reflects USB.
        valrefenUsbBtn.setOnClickListener(v -> {
            CommonPreferences.setValreFenConnectionType("USB");
            openLine();
            showValreFenViews();

        });

        // requestPermissions returns before the user answers. The grant check below therefore sees
        // the state from before this tap, and a first tap can show the missing-permission message.
        valrefenBluetoothBtn.setOnClickListener(v -> {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, APP_PERMISSIONS_REQUEST_CODE);
            }

            if (BluetoothDevicesSearchDialog.isBluetoothPermissionsGranted(context)) {
                BluetoothDevicesSearchDialog bluetoothDevicesSearchDialog = BluetoothDevicesSearchDialog.newInstance("LK");
                // Runs once a device is picked. It stores BLUETOOTH and the device address before
                // connecting, so the panel highlight and preferences already reflect the choice
                // even if the connection then fails.
                bluetoothDevicesSearchDialog.setOnBluetoothDeviceSelectListener(bluetoothDevice -> {
                    CommonPreferences.setValreFenConnectionType("BLUETOOTH");
                    showValreFenViews();
                    CommonPreferences.setValreFenBluetoothAddress(bluetoothDevice.getAddress());
                    openLaneBluetooth(bluetoothDevice);
                });
                bluetoothDevicesSearchDialog.show(getChildFragmentManager(), BluetoothDevicesSearchDialog.class.getName());
            } else {
                DialogUtils.showErrMessage(context, "Missing Bluetooth Permission", "Allow Bluetooth permissions to scan and connect devices");
            }
        });

        valrefenReplay.setOnClickListener(v -> {
            valreFenSaf(true);
        });

        valrefenMaintenance.setOnClickListener(v -> {
            valreFenSaf(false);
        });

        // Each branch writes every processor flag, so that only one processor stays true after
        // saving. The last branch covers both PAX and BoFA, and sets BoFA only when that name is
        // selected. The device type is cleared first: Cayan and Valrefen set theirs, and
        // initDevice picks the device for the others.
        btnSave.setOnClickListener(v -> {
            // The spinner always has the fixed processor list, so the selected label is present
            // and serves as the key for the branches below.
            String paymentProcessor = paymentProcessorSpinner.getSelectedItem().toString();
            DeviceTypeFactory.setDeviceType(null);
            if (paymentProcessor.equals(PAY_ANY_WHERE)) {
                CommonPreferences.setPayAnyWhere(true);
                CommonPreferences.setBoFA(false);
                CommonPreferences.setValrefen(false);
                CommonPreferences.setNexegoPaymentProcessor(false);
                CommonPreferences.setPaxTCPProcessor(false);
                CommonPreferences.setCayan(false);
                CommonPreferences.setClover(false);
            } else if (paymentProcessor.equalsIgnoreCase(CAYAN)) {
                CommonPreferences.setPayAnyWhere(false);
                CommonPreferences.setBoFA(false);
                CommonPreferences.setValrefen(false);
                CommonPreferences.setNexegoPaymentProcessor(false);
                DeviceTypeFactory.setDeviceType(DeviceTypeFactory.EcrDeviceType.CAYAN);
                CommonPreferences.setClover(false);
            } else if (paymentProcessor.equalsIgnoreCase(VALREFEN)) {
                CommonPreferences.setPayAnyWhere(false);
                CommonPreferences.setBoFA(false);
                CommonPreferences.setValrefen(true);
                CommonPreferences.setNexegoPaymentProcessor(false);
                CommonPreferences.setPaxTCPProcessor(false);
                CommonPreferences.setCayan(false);
                DeviceTypeFactory.setDeviceType(DeviceTypeFactory.EcrDeviceType.VALREFEN);
                CommonPreferences.setClover(false);
            } else if (paymentProcessor.equals(DORVOVAN)) {
                CommonPreferences.setPayAnyWhere(false);
                CommonPreferences.setBoFA(false);
                CommonPreferences.setValrefen(false);
                CommonPreferences.setNexegoPaymentProcessor(true);
                CommonPreferences.setPaxTCPProcessor(false);
                CommonPreferences.setCayan(false);
                CommonPreferences.setClover(false);
            } else if (paymentProcessor.equals(CLOVER)) {
                CommonPreferences.setPayAnyWhere(false);
                CommonPreferences.setBoFA(false);
                CommonPreferences.setValrefen(false);
                CommonPreferences.setNexegoPaymentProcessor(false);
                CommonPreferences.setPaxTCPProcessor(false);
                CommonPreferences.setCayan(false);
                CommonPreferences.setClover(true);
            } else {
                CommonPreferences.setPayAnyWhere(false);
                CommonPreferences.setValrefen(false);
                CommonPreferences.setNexegoPaymentProcessor(false);
                CommonPreferences.setCayan(false);
                CommonPreferences.setClover(false);
                CommonPreferences.setBoFA(paymentProcessor.equalsIgnoreCase(BOFA));
            }
            // Runs after the flags and device type are written but before the type settings. An
            // invalid TCP address below therefore returns with the processor change already stored
            // and the activity still open.
            AlbeZoApp.initDevice();

            // Stays empty when the type spinner has no selection, and then none of the type
            // branches below match.
            String paxProcessorType = "";
            if (processorTypeSpinner.getSelectedItem() != null) {
                paxProcessorType = processorTypeSpinner.getSelectedItem().toString();
            }

            // Cayan is checked first, so it wins over any type still selected in the type spinner,
            // and no TCP settings are kept for it.
            if (paymentProcessor.equals(CAYAN)) {
                CommonPreferences.setCayan(true);
                CommonPreferences.setPaxTCPProcessor(false);
                CommonPreferences.setPaxIpAddress(null);
            } else if (paxProcessorType.equals(PAX_EXTERNAL_TCP)) {
                if (isValidIpAndPort()) {
                    String ipAddress = Util.validateNull(inputIpAddress.getText());
                    String portNumber = Util.validateNull(inputPortNo.getText());
                    CommonPreferences.setPaxTCPProcessor(true);
                    CommonPreferences.setPaxIpAddress(ipAddress);
                    CommonPreferences.setPaxPortNumber(portNumber);
                } else {
                    return;
                }
            } else if (paxProcessorType.equals(PAX_INTEGRATED)) {
                CommonPreferences.setPaxTCPProcessor(false);
                CommonPreferences.setPaxIpAddress(null);
                CommonPreferences.setPaxPortNumber("10009");
            } else if (paxProcessorType.equals(EXADIGM_PROCESSOR_TYPE)) {
                CommonPreferences.setNexegoEvoProcessorType(false);
                CommonPreferences.setPaxTCPProcessor(false);
            } else if (paxProcessorType.equals(EVO_PROCESSOR_TYPE)) {
                CommonPreferences.setNexegoEvoProcessorType(true);
                CommonPreferences.setPaxTCPProcessor(false);
            }
            // Reads the flag just written by the processor branches. The BoFA path finishes the
            // activity only after its success dialog is dismissed and leaves it open on failure.
            if (CommonPreferences.isBoFA()) {
                configureBoFAProcessor();
            } else {
                activity.finish();
            }
        });
    }

    /**
     * The stored connection type is dereferenced here, so it must be non-null. Any value other
     * than "USB", ignoring case, highlights the Bluetooth button.
     */
    private void showValreFenViews() {
        valreFenLayout.setVisibility(View.VISIBLE);
        if (CommonPreferences.getValreFenConnectionType().equalsIgnoreCase("USB")) {
            valrefenUsbBtn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            valrefenBluetoothBtn.setBackgroundColor(getResources().getColor(R.color.grey));
        } else {
            valrefenUsbBtn.setBackgroundColor(getResources().getColor(R.color.grey));
            valrefenBluetoothBtn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        }
    }

    /**
     * Only replaces the adapter. Callers are responsible for keeping enabledNexego in step with
     * the list they pass.
     */
    private void setProcessorTypeArray(String[] processorTypeArray) {
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, processorTypeArray);
        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        processorTypeSpinner.setAdapter(dataAdapter);
    }

    /**
     * A true isReplay runs playOfflineRequests, and false runs performMaintenance. Both run off
     * the main thread. The success message appears as soon as the work is queued, not when it
     * finishes.
     */
    private void valreFenSaf(boolean isReplay) {
        // Each call builds a new FccApplication from the stored setup and checks only lane 0
        // before queuing the job.
        PaymentSetupRepository.getInstance().getSetup("VALREFEN", paymentSetupEntity -> {
            FccApplication fccApplication = new FccApplication(context, paymentSetupEntity);
            if (fccApplication.simpleFccManager.getSingleLaneManager(0).isOpen()) {
                ReplayEngine replayEngine = fccApplication.singletonFccFactory.getReplayEngine();
                if (!isReplay) {
                    AsyncTask.execute(() -> {
                        Timber.d("SafMaintenancestarted");
                        replayEngine.performMaintenance(new OfflineConfig());
                        Timber.d("SafMaintenanceWorkerend");
                    });
                } else {
                    AsyncTask.execute(() -> {
                        Timber.d("PlayOfflineRequestsstarted");
                        replayEngine.playOfflineRequests(new OfflineConfig());
                        Timber.d("PlayOfflineRequestsend");
                    });
                }
                // Background update jobs are queued for both replay and maintenance, on the
                // calling thread, before the success message is shown.
                fccApplication.singletonFccFactory.enqueueBackgroundUpdateJobs();
                DialogUtils.showSuccMessage(context, "Success");
            } else {
                DialogUtils.showErrMessage(context, "No lanes are open");
            }
        });
    }

    /**
     * Shows a progress dialog that is hidden on one of four paths: no stored setup, lane 0 already
     * open, the listener seeing the lane open, or the 20-second timeout finding it still closed.
     */
    private void openLine() {
        showProgressDialog(true);
        PaymentSetupRepository.getInstance().getSetup("VALREFEN", paymentSetupEntity -> {
            if (paymentSetupEntity == null) {
                showProgressDialog(false);
                return;
            }

            FccApplication fccApplication = new FccApplication(context, paymentSetupEntity);

            // The listener is attached before the USB search so that status changes caused by the
            // search reach it.
            FccSingleLaneManager singleLaneManager = fccApplication.simpleFccManager.getSingleLaneManager(0);
            if (!singleLaneManager.isOpen()) {

                singleLaneManager.setListener(new FccCompositeLaneListener() {

                    @Override
                    public void onProgressMessageChanged(PoiDeviceProgressMessage poiDeviceProgressMessage) {
                    }

                    @Override
                    public void onCurrentTransactionChanged(UUID uuid) {
                    }

                    @Override
                    public void onConnectionStatusChanged(CombinedPoiDeviceConnectionStatus combinedPoiDeviceConnectionStatus) {
                        // A device that is connected but whose lane is not open gets openLane
                        // called on its driver. Status callbacks can arrive more than once, and
                        // each one that finds the lane open shows Connected again.
                        if (combinedPoiDeviceConnectionStatus.getConnected()) {
                            if (!combinedPoiDeviceConnectionStatus.getOpen()) {
                                try {
                                    if (singleLaneManager.getDriver() != null) {
                                        singleLaneManager.getDriver().openLane();
                                        fccApplication.singletonFccFactory.enqueueBackgroundUpdateJobs();
                                    }
                                } catch (PoiLibFailureException e) {
                                    Timber.e(e, "Error " + e.getMessage());
                                }
                            }
                        }
                        if (singleLaneManager.isOpen()) {
                            DialogUtils.showSuccMessage(context, "Connected");
                            showProgressDialog(false);
                        }
                    }
                });

                // A USB search starts only when lane 0 has no device. With a device already
                // attached, the code waits for status callbacks instead.
                if (!singleLaneManager.hasDeviceAttached()) {
                    fccApplication.findUsbDevices();
                }

                // Fires once after 1000 * 20 = 20000 ms. It only reports the failure and hides the
                // progress dialog; it does not cancel the listener, which can still report
                // Connected later.
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    if (!singleLaneManager.isOpen()) {
                        showProgressDialog(false);
                        DialogUtils.showErrMessage(context, "Could not establish connection to the device. please try again");
                    }
                }, 1000 * 20);

            } else {
                showProgressDialog(false);
            }
        });

    }

    /**
     * Loads the stored setup, connects to the chosen device through UppBluetoothHelper, and on
     * connection moves it into lane 0 and opens that lane. A Bluetooth failure is reported through
     * onDeviceFailure.
     */
    private void openLaneBluetooth(BluetoothDevice bluetoothDevice) {
        showProgressDialog(true);
        PaymentSetupRepository.getInstance().getSetup("VALREFEN", new DbCallback<PaymentSetupEntity>() {
            @Override
            public void onResponse(PaymentSetupEntity paymentSetupEntity) {
                if (paymentSetupEntity != null) {
                    UppBluetoothHelper bluetoothHelper = new UppBluetoothHelper(new BluetoothDeviceCallbacks() {
                        @Override
                        public void onDeviceConnected(PoiDevice device) {
                            FccApplication fccApplication = new FccApplication(context, paymentSetupEntity);
                            SimpleFccManager fccManager = fccApplication.simpleFccManager;
                            try {

                                // Lanes that already have a device are removed before the new
                                // device is attached, then lane 0 is opened.
                                for (FccSingleLaneManager fccSingleLaneManager : fccManager.getLanesWithAttachedDevices()) {
                                    fccSingleLaneManager.removeLane();
                                }
                                try {
                                    // A failed attach is only logged. The code still goes on to
                                    // lane 0, and the open check below decides which message is
                                    // shown.
                                    fccManager.attachLane(device);
                                } catch (PoiDeviceConnectionError e) {
                                    Timber.e(e, "Error " + e.getMessage());
                                    Timber.e(e, "Error " + e.getMessage());
                                }
                                FccSingleLaneManager singleLaneManager = fccManager.getSingleLaneManager(0);

                                if (singleLaneManager.getDriver() != null) {
                                    singleLaneManager.getDriver().openLane();
                                    fccApplication.singletonFccFactory.enqueueBackgroundUpdateJobs();
                                }

                                if (singleLaneManager.isOpen()) {
                                    DialogUtils.showSuccMessage(context, "Connected");
                                } else {
                                    DialogUtils.showErrMessage(context, "Could not establish connection to the device. please try again");
                                    // After a failed open, the attached lanes are removed again so
                                    // the next attempt starts from the same empty state.
                                    for (FccSingleLaneManager fccSingleLaneManager : fccManager.getLanesWithAttachedDevices()) {
                                        fccSingleLaneManager.removeLane();
                                    }
                                }
                            } catch (PoiLibFailureException e) {
                                Timber.e(e, "Error " + e.getMessage());
                            }
                            // The progress dialog is hidden even after a failure. A Bluetooth
                            // connection failure is handled in onDeviceFailure.
                            showProgressDialog(false);
                        }

                        @Override
                        public void onDeviceFailure(String errorCode, String errorMessage) {
                            showProgressDialog(false);
                            DialogUtils.showErrMessage(context, errorMessage);
                        }
                    });

                    bluetoothHelper.connectDevice(bluetoothDevice);
                } else {
                    showProgressDialog(false);
                    DialogUtils.showErrMessage(context, "Could not establish connection to the device. please try again");
                }
            }
        });

    }

    /**
     * Sends the MSCN value through PaxPosLinkServices with a progress dialog shown. On success it
     * requests the MID and finishes the activity when the success dialog is dismissed.
     */
    private void configureBoFAProcessor() {
        showProgressDialog(true);
        PaxPosLinkServices.getInstance(context).setBoFAMSCNValue(new Callback<String>() {
            @Override
            public void onSuccess(String result) {
                showProgressDialog(false);
                Timber.i("SetMSCNValue :: " + result);
                // The MID is requested before the success dialog appears. Its result is stored in
                // ApiPreferences on its own and does not hold up the dialog.
                setMid();
                DialogUtils.showSuccMessage(context, getString(R.string.bofa_payment_selection), dialog -> activity.finish());
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                showProgressDialog(false);
                // The Save handler set every other processor flag false for BoFA, so clearing this
                // one leaves them all false. The next restore then falls to the final else branch
                // and shows PAX.
                CommonPreferences.setBoFA(false);
                Timber.e("SetMSCNValue onFailure :: " + errorMessage);
                DialogUtils.showErrMessage(context, errorMessage);
            }
        });
    }

    /**
     * runOnUiThread runs the request immediately when already on the UI thread and posts it
     * otherwise. A failure is only logged, leaving any earlier stored MID in place.
     */
    private void setMid() {
        activity.runOnUiThread(() -> PaxPosLinkServices.getInstance(context).getMidValue(new Callback<String>() {
            @Override
            public void onSuccess(String result) {
                ApiPreferences.setBofaMid(result);
            }

            @Override
            public void onFailure(int i, String errorMessage) {
                Timber.e("Get Mid onFailure :: " + errorMessage);
            }
        }));
    }

    private boolean isValidIpAndPort() {
        boolean isValid = true;
        String ip = Util.validateNull(inputIpAddress.getText());
        String portNo = Util.validateNull(inputPortNo.getText());

        InetAddressValidator ipValidator = InetAddressValidator.getInstance();
        // Empty text and text that is not a dotted IPv4 address are both rejected. A valid address
        // clears any earlier error.
        if (Util.isEmpty(ip) || !ipValidator.isValidInet4Address(ip)) {
            isValid = false;
            inputLayoutIp.setError("Enter valid ip address");
        } else {
            inputLayoutIp.setError(null);
        }

        // An empty port gets the default filled in and the save has to be repeated
        if (Util.isEmpty(portNo)) {
            inputPortNo.setText("10009");
            isValid = false;
        }

        return isValid;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
