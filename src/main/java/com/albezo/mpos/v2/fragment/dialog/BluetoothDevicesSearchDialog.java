/*
 * Dialog that lists Bluetooth devices and lets the user pick one. It shows bonded devices plus
 * discovered devices whose name starts with the prefix passed in the arguments. When a device is
 * tapped, a bonded device is reported to the listener, and any other device first has bonding
 * started. onCreateView registers the two result launchers. onActivityCreated sizes the window,
 * asks for permissions, builds the list, then runs initBluetooth, which leads through
 * enableBluetooth to discoverDevices and bluetoothScanning. A broadcast receiver feeds found
 * devices into the list, which keeps one entry per address.
 */
package com.albezo.mpos.v2.fragment.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.util.Util;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

public class BluetoothDevicesSearchDialog extends BaseDialogFragment {
    private static final String TAG = "BluetoothDeviceSearchDi";

    private static final int REQUEST_ENABLE_BLUETOOTH = 101;
    private static final int REQUEST_ACCESS_COARSE_LOCATION = 201;

    private RecyclerView pairedDevicesRcv;

    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Optional. When it is null, a selection only dismisses the dialog.
     */
    private OnBluetoothDeviceSelect onBluetoothDeviceSelectListener;
    private PairedPrinterDeviceAdapter pairedPrinterDeviceAdapter;
    private ActivityResultLauncher<Intent> bluetoothActivityResultLauncher;
    private ActivityResultLauncher<String[]> requestPermissionLauncher;
    /**
     * Stays null when the fragment has no arguments. The receiver then drops every discovered
     * device, so only bonded ones appear.
     */
    private String nameStartsFilter;
    private ProgressBar progressBar;

    /**
     * Stores the name prefix under the startWith key, which onCreateView reads back.
     */
    public static BluetoothDevicesSearchDialog newInstance(String startWith) {
        Bundle args = new Bundle();
        args.putString("startWith", startWith);
        BluetoothDevicesSearchDialog fragment = new BluetoothDevicesSearchDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnBluetoothDeviceSelectListener(OnBluetoothDeviceSelect onBluetoothDeviceSelectListener) {
        this.onBluetoothDeviceSelectListener = onBluetoothDeviceSelectListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar, using the Holo light dialog theme with a minimum width.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            nameStartsFilter = args.getString("startWith", "");
            Log.d(TAG, "onCreateView: nameStartsFilter " + nameStartsFilter);
        }
        // Both launchers are registered here, before the fragment reaches STARTED, because
        // registerForActivityResult throws if called later.
        bluetoothActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // On OK, enableBluetooth checks the adapter again and moves on to discovery.
                    // On cancel, the whole host activity is finished, not just the dialog.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        enableBluetooth();
                    } else {
                        Toast.makeText(requireContext(), "Bluetooth activation canceled", Toast.LENGTH_SHORT).show();
                        requireActivity().finish();
                    }
                });

        requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                isGranted -> {
                    // Access is granted only if every requested permission in the result map is
                    // true. A single false leads to the denial branch.
                    boolean allPermissionsGranted = true;
                    for (boolean granted : isGranted.values()) {
                        if (!granted) {
                            allPermissionsGranted = false;
                            break;
                        }
                    }

                    if (allPermissionsGranted) {
                        enableBluetooth();
                    } else {
                        Toast.makeText(activity, "Bluetooth permission denied", Toast.LENGTH_SHORT).show();

                        // A denial asks again while the system can still show the prompt; one
                        // denied for good is answered at once without it, so it is not asked again.
                        if (shouldShowRequestPermissionRationale(Manifest.permission.BLUETOOTH)
                                || shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            requestPermissionLauncher.launch(new String[]{
                                    Manifest.permission.BLUETOOTH,
                                    Manifest.permission.ACCESS_FINE_LOCATION
                            });
                        }
                    }
                }
        );
        return inflater.inflate(R.layout.dialog_bluetooth_search, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The window is sized to 70% of screen width and height. This works only because
        // super.onActivityCreated has already cached dialogWindow.
        setDialogWindowSize(0.7, 0.7);
        if (getView() != null) {

            // This request goes through the host activity with request code 1. Its result reaches
            // the host's permission callback, not requestPermissionLauncher.
            ActivityCompat.requestPermissions(activity,
                    new String[]{
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.BLUETOOTH,
                            Manifest.permission.BLUETOOTH_ADMIN

                    }, 1);


            // initViews must run before initBluetooth, because discoverDevices and the receiver
            // add to the adapter it creates.
            initViews(getView());
            initBluetooth();
        }

    }

    /**
     * Only reached after initBluetooth found an adapter. If Bluetooth is off, the system enable
     * prompt opens, and its OK result calls back into this method.
     */
    private void enableBluetooth() {

        if (!mBluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            bluetoothActivityResultLauncher.launch(enableBtIntent);
        } else {
            // Bonded devices are listed first. Then the receiver is registered and discovery
            // starts, so later finds are merged into the same list.
            discoverDevices();
            bluetoothScanning();
        }
    }

    @SuppressLint("MissingPermission")
    private void discoverDevices() {
        // Without the BLUETOOTH permission, the user sees a toast and no bonded devices are
        // listed.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(activity, "Enable Bluetooth permission", Toast.LENGTH_SHORT).show();
            return;
        } else {
            Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();
            mBluetoothAdapter.startDiscovery();


            // Bonded devices are added without the name-prefix test, which applies only to
            // discovered devices.
            for (BluetoothDevice device : pairedDevices) {
                pairedPrinterDeviceAdapter.addBluetoothDevice(device);
            }
        }
    }

    private void initBluetooth() {
        // Null when the hardware has no Bluetooth. Then only a toast appears, and the progress bar
        // stays until its timer runs out.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            Toast.makeText(context, "Bluetooth is not supported on this device", Toast.LENGTH_SHORT).show();
        } else {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                // On API 23 and above, permissions are requested only when both fine location and
                // BLUETOOTH are missing. With either one granted, the flow goes straight to
                // enableBluetooth.
                if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissionLauncher.launch(new String[]{
                            Manifest.permission.BLUETOOTH,
                            Manifest.permission.ACCESS_FINE_LOCATION
                    });
                } else {
                    enableBluetooth();
                }
            } else {
                enableBluetooth();
            }
        }
    }

    private void initViews(View view) {
        pairedDevicesRcv = view.findViewById(R.id.pairedDevicesRcv);
        progressBar = view.findViewById(R.id.progressBar);
        // The bar is shown at once, hidden by the delayed task below, and shown again when a
        // discovery start is broadcast.
        progressBar.setVisibility(View.VISIBLE);
        pairedPrinterDeviceAdapter = new PairedPrinterDeviceAdapter();
        pairedDevicesRcv.setAdapter(pairedPrinterDeviceAdapter);
        pairedDevicesRcv.setLayoutManager(new LinearLayoutManager(activity));

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                activity, DividerItemDecoration.VERTICAL);

        pairedDevicesRcv.addItemDecoration(dividerItemDecoration);
        // An empty ArrayList is installed so addBluetoothDevice can append to it. updateList keeps
        // the reference it is given.
        ArrayList<BluetoothDevice> pairedDeviceList = new ArrayList<>();
        pairedPrinterDeviceAdapter.updateList(pairedDeviceList);


        Toolbar toolbar = view.findViewById(R.id.toolbar);
        // Close dismisses the dialog. Refresh reruns bluetoothScanning, which registers the
        // receiver and starts discovery again. Returning true marks every menu click as handled.
        toolbar.setOnMenuItemClickListener(item -> {
            int id = item.getItemId();
            if (id == R.id.menu_close) {
                dismissDialogFragment();
            }
            if (id == R.id.menu_refresh) {
                bluetoothScanning();
            }

            return true;
        });
        toolbar.inflateMenu(R.menu.menu_dialog_fragment);
        toolbar.setTitle("Bluetooth Devices");
        toolbar.setTitleMarginStart(32);


        // The no-argument Handler uses the current thread's looper, here the main thread. After
        // 20000 ms the bar is hidden, whether or not discovery is still running.
        new Handler().postDelayed(() -> activity.runOnUiThread(() -> progressBar.setVisibility(View.INVISIBLE)), 20000);

    }

    /**
     * Below API 31 it always returns true. From API 31 it checks only the BLUETOOTH permission.
     */
    public static boolean isBluetoothPermissionsGranted(Context context) {

        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.S) {
            return true;
        }
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // The receiver is registered only by bluetoothScanning. Unregistering one that was
            // never registered throws IllegalArgumentException, which is caught and logged here.
            context.unregisterReceiver(mReceiver);
        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }
    }

    @SuppressLint("MissingPermission")
    public static ArrayList<BluetoothDevice> getPairedDevices(Context context) {
        final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED) {
            Timber.e("Bluetooth: NO PERMISSION");
            return new ArrayList<>();
        }
        Set<BluetoothDevice> pairedDevices = adapter.getBondedDevices();
        return new ArrayList<>(pairedDevices);
    }


    /**
     * Whether a device counts as paired is decided by comparing addresses, ignoring case, against
     * the current bonded set.
     */
    private void saveBluetoothDevice(final BluetoothDevice device) {


        boolean isAlreadyPaired = false;
        ArrayList<BluetoothDevice> pairedDevices = getPairedDevices(context);

        for (BluetoothDevice pairedDevice : pairedDevices) {
            if (pairedDevice.getAddress().equalsIgnoreCase(device.getAddress())) {
                isAlreadyPaired = true;
                break;
            }
        }

        if (isAlreadyPaired) {
            // The dialog is dismissed before the listener runs, so the listener gets the device
            // after the dialog is gone.
            dismissDialogFragment();
            if (onBluetoothDeviceSelectListener != null) {
                onBluetoothDeviceSelectListener.onDeviceSelect(device);
            }
        } else {
            pairDevice(device);
        }

    }

    private void pairDevice(BluetoothDevice device) {
        try {
            // createBond is looked up and invoked by reflection with no arguments. Bonding
            // proceeds asynchronously, so the listener is told about the device before bonding has
            // completed.
            Method m = device.getClass().getMethod("createBond", (Class[]) null);
            m.invoke(device, (Object[]) null);


            Timber.d("pairDevice()Pairing finished.");
            dismissDialogFragment();
            if (onBluetoothDeviceSelectListener != null) {
                onBluetoothDeviceSelectListener.onDeviceSelect(device);
            }
        } catch (Exception e) {
            Timber.e(e, "pair device error: " + e.getMessage());
        }
    }

    private class PairedPrinterDeviceAdapter extends RecyclerView.Adapter<PairedPrinterDeviceAdapter.ViewHolder> {

        /**
         * Holds devices added from the bonded set and from discovery broadcasts, in the order they
         * arrived.
         */
        private List<BluetoothDevice> list = new ArrayList<>();

        /**
         * Replaces the backing list with the one passed in, without copying it, and redraws every
         * row.
         */
        private void updateList(List<BluetoothDevice> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(activity).inflate(R.layout.layout_paired_devices, parent, false);
            return new ViewHolder(view);
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            BluetoothDevice device = list.get(position);
            // Without the BLUETOOTH permission, the row's text is left unset.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED) {
                Timber.e("Bluetooth: NO PERMISSION");
                return;
            }
            // Shows the device name, or the address when the name is empty.
            holder.deviceNameTv.setText(Util.isEmpty(device.getName()) ? device.getAddress() : device.getName());
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public void addBluetoothDevice(BluetoothDevice device) {
            // Check to see if a device with the same address already exists in the list
            boolean deviceExistsInList = false;
            for (BluetoothDevice d : list) {
                if (d.getAddress().equalsIgnoreCase(device.getAddress())) {
                    deviceExistsInList = true;
                    break;
                }
            }

            // If the device does not already exist in the list, add it to the list
            if (!deviceExistsInList) {
                list.add(device);
            }
            // Redraws every row even when the device was a duplicate and nothing was added.
            notifyDataSetChanged();
        }


        class ViewHolder extends RecyclerView.ViewHolder
                implements View.OnClickListener {
            private AppCompatTextView deviceNameTv;

            ViewHolder(View itemView) {
                super(itemView);
                deviceNameTv = itemView.findViewById(R.id.deviceNameTv);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // The position comes from the holder's absolute adapter position. NO_POSITION (-1)
                // fails the lower bound, so that click is ignored.
                if (list.size() >= getAbsoluteAdapterPosition() && getAbsoluteAdapterPosition() >= 0) {
                    BluetoothDevice device = list.get(getAbsoluteAdapterPosition());
                    saveBluetoothDevice(device);
                    notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Handles two broadcasts: a found device, which may be added to the list, and discovery
     * starting, which shows the progress bar.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @SuppressLint("MissingPermission")
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Found devices are dropped when there is no prefix to match or the broadcast
                // carries no device.
                if (nameStartsFilter == null || device == null) {
                    return;
                }
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED) {
                    Timber.e("Bluetooth: NO PERMISSION");
                } else {
                    String deviceName = Util.validateNull(device.getName());
                    // Only names that start with the prefix are added. The match is
                    // case-sensitive.
                    if (deviceName.startsWith(nameStartsFilter)) {
                        pairedPrinterDeviceAdapter.addBluetoothDevice(device);
                    }
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                // No handler for discovery finishing is registered, so only the 20-second timer in
                // initViews hides the bar again.
                progressBar.setVisibility(View.VISIBLE);
            }
        }
    };

    @SuppressLint("MissingPermission")
    void bluetoothScanning() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        context.registerReceiver(mReceiver, filter);
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED) {

            Timber.e("BluetoothDevice SearchbluetoothScanning: No Permission");
        } else {
            bluetoothAdapter.startDiscovery();

        }
    }

    /**
     * Implemented by the caller to receive the chosen device after the dialog is dismissed.
     */
    public interface OnBluetoothDeviceSelect {
        void onDeviceSelect(BluetoothDevice device);
    }

}
