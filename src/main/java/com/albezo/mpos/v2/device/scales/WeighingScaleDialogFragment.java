/*
 * Lists USB serial ports, lets the user choose serial line settings, and connects the chosen port
 * through RcUsbSerialService. initViews wires the toolbar, the four setting labels, the port list
 * and its tap handler, and onResume fills the list through refreshDeviceList and registers
 * usbReceiver. A tap stores the port and a UsbSerialParameters built from the static settings in
 * the port and parameters fields. It then connects at once if USB permission is already held;
 * otherwise it requests permission, and usbReceiver connects later from those same fields. Both
 * connect paths treat a result containing "connected" as success, and otherwise dismiss, show an
 * error alert and record the result to Crashlytics.
 */
package com.albezo.mpos.v2.device.scales;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.TwoLineListItem;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.fragment.dialog.BaseDialogFragment;
import com.albezo.usbserial.Callback;
import com.albezo.usbserial.HexDump;
import com.albezo.usbserial.RcUsbSerialService;
import com.albezo.usbserial.UsbSerialDriver;
import com.albezo.usbserial.UsbSerialParameters;
import com.albezo.usbserial.UsbSerialPort;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * The fragment is its own click listener for the four setting labels, so onClick has to recognise
 * every view id that initViews registers.
 */
public class WeighingScaleDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public static final String TAG = "WeighingScaleDialogFragment";
    /**
     * The permission PendingIntent and the IntentFilter in onResume use this same action string,
     * which is how the permission result reaches usbReceiver.
     */
    private static final String ACTION_USB_PERMISSION = "com.albezo.servio.USB_PERMISSION";
    private Context context;
    private ListView mListView;
    /**
     * Backing list for mAdapter: the adapter is built over this exact list, so entries added here
     * appear after notifyDataSetChanged. Only the search-all toggle clears it.
     */
    private final List<UsbSerialPort> mEntries = new ArrayList<>();
    private ArrayAdapter<UsbSerialPort> mAdapter;
    private ProgressBar mProgressBar;
    private TextView mProgressBarTitle;
    private UsbSerialParameters parameters;
    /**
     * port and parameters are set on each list tap and read later by usbReceiver, so a granted
     * permission always connects the port that was tapped last, with the settings that were
     * current at that tap.
     */
    private UsbSerialPort port;
    private boolean isFromCart;
    /**
     * When false, refreshDeviceList keeps at most one port, the first matching its vendor and
     * product check; when true it keeps every port it is given.
     */
    private boolean isSearchAllPorts = false;
    private TextView tvBaudRate, tvDataBits, tvParity, tvStopBits;
    private Button btnClose;

    /**
     * These keys serve as the picker dialog's title text and as the switch labels in
     * showDialogWithOptions, so the two uses must stay identical.
     */
    private static final String BAUD_RATE = "Baud Rate";
    private static final String DATA_BITS = "Data Bits";
    private static final String PARITY = "Parity";
    private static final String STOP_BITS = "Stop Bits";

    /**
     * These are static, so the chosen settings outlive the dialog and apply to every later
     * instance in the same process. Defaults are 9600 baud, 8 data bits, no parity, 1 stop bit,
     * stored as the text labels from the arrays below.
     */
    private static String baudRate = "9600";
    private static String dataBits = "8";
    private static String parity = "None";
    private static String stopBits = "1";

    /**
     * Baud and data-bit entries must parse with Integer.parseInt when a port is tapped. Parity and
     * stop-bit entries must match the labels in getParityValue and getStopBitsValue, or they fall
     * back to the default code.
     */
    private static final CharSequence[] BAUD_RATE_ARRAY = {"2400", "9600", "19200", "38400", "57600", "115200"};
    private static final CharSequence[] DATA_BITS_ARRAY = {"5", "6", "7", "8"};
    private static final CharSequence[] PARITY_ARRAY = {"None", "Odd", "Even", "Mark", "Space"};
    private static final CharSequence[] STOP_BITS_ARRAY = {"1", "1.5", "2"};

    /**
     * isFromCart is set straight on the new instance; the no-argument factory leaves it false.
     */
    public static WeighingScaleDialogFragment newInstance(boolean isFromCart) {
        WeighingScaleDialogFragment fragment = new WeighingScaleDialogFragment();
        fragment.isFromCart = isFromCart;
        return fragment;
    }

    public static WeighingScaleDialogFragment newInstance() {
        return new WeighingScaleDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_weighing_scale_dialog, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // context is set again here because initViews right below uses it for the list adapter,
        // the row inflater and system services.
        context = getActivity();
        initViews();
    }

    private void initViews() {

        // When onCreateView produced no view, nothing is looked up or wired, and the view fields
        // stay null.
        View view = getView();
        if (view == null) {
            return;
        }

        Toolbar toolbar = view.findViewById(R.id.toolbar);

        if (toolbar != null) {
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    int id = menuItem.getItemId();
                    switch (id) {
                        case R.id.searchAllPorts:
                            // The list is cleared before refreshing because refreshDeviceList only
                            // appends to mEntries; without the clear, ports from the previous mode
                            // would stay listed alongside the new ones.
                            isSearchAllPorts = !isSearchAllPorts;
                            mEntries.clear();
                            refreshDeviceList();
                            break;
                        case R.id.menu_close:
                            dismissDialogFragment();
                            break;
                    }
                    return true;
                }
            });
            toolbar.inflateMenu(R.menu.menu_dialog_fragment);
            toolbar.setTitle(R.string.weighing_scale_configuration);
            MenuItem menuItem = toolbar.getMenu().findItem(R.id.searchAllPorts);
            menuItem.setVisible(true);

            // isLandscapeMode comes from the base class. In portrait the item title is drawn white
            // at 80% size, and in landscape it uses plain text.
            if (!isLandscapeMode) {
                SpannableString spannableMenuTitle = new SpannableString("Search Ports");
                spannableMenuTitle.setSpan(new ForegroundColorSpan(Color.WHITE), 0, spannableMenuTitle.length(), 0);
                spannableMenuTitle.setSpan(new RelativeSizeSpan(0.8f), 0, spannableMenuTitle.length(), 0);
                menuItem.setTitle(spannableMenuTitle);
            } else {
                menuItem.setTitle("Search Ports");
            }
        }

        mListView = view.findViewById(R.id.deviceList);
        mProgressBar = view.findViewById(R.id.progressBar);
        mProgressBarTitle = view.findViewById(R.id.progressBarTitle);

        tvBaudRate = view.findViewById(R.id.baudRate);
        tvDataBits = view.findViewById(R.id.dataBits);
        tvParity = view.findViewById(R.id.parity);
        tvStopBits = view.findViewById(R.id.stopBits);

        tvBaudRate.setOnClickListener(this);
        tvDataBits.setOnClickListener(this);
        tvParity.setOnClickListener(this);
        tvStopBits.setOnClickListener(this);

        // Each label is a string resource formatted with the current setting and then parsed as
        // HTML, so the resource can style the text around the value; the picker dialog rebuilds
        // the label the same way.
        tvBaudRate.setText(Html.fromHtml(String.format(getResources().getString(R.string.scale_baud_rate), baudRate)));
        tvDataBits.setText(Html.fromHtml(String.format(getResources().getString(R.string.scale_data_bits), dataBits)));
        tvParity.setText(Html.fromHtml(String.format(getResources().getString(R.string.scale_parity), parity)));
        tvStopBits.setText(Html.fromHtml(String.format(getResources().getString(R.string.scale_stop_bits), stopBits)));

        mAdapter = new ArrayAdapter<UsbSerialPort>(context, android.R.layout.simple_expandable_list_item_2, mEntries) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TwoLineListItem row;
                if (convertView == null) {
                    final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    row = (TwoLineListItem) inflater.inflate(android.R.layout.simple_list_item_2, null);
                } else {
                    row = (TwoLineListItem) convertView;
                }

                try {
                    final UsbSerialPort port = mEntries.get(position);
                    final UsbSerialDriver driver = port.getDriver();
                    final UsbDevice device = driver.getDevice();

                    // The IDs are cast to short before HexDump formats them. The second line shows
                    // the driver's class simple name.
                    final String title = String.format("Vendor %s Product %s",
                            HexDump.toHexString((short) device.getVendorId()),
                            HexDump.toHexString((short) device.getProductId()));
                    row.getText1().setText(title);

                    final String subtitle = driver.getClass().getSimpleName();
                    row.getText2().setText(subtitle);

                    // Every bound row also overwrites the progress title, so after a list refresh
                    // it names the driver of the last row drawn.
                    mProgressBarTitle.setText("Find the device " + subtitle);
                } catch (Exception e) {
                    // A failure while reading the port or its device is only logged, and the row
                    // is still returned with whatever text it already had.
                    Timber.e(e, "Error " + e.getMessage());
                }
                return row;
            }
        };
        mListView.setAdapter(mAdapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                Timber.d("Pressed item " + position);
                // Rejects a position that no longer exists in mEntries, for example after a toggle
                // has cleared the list.
                if (position >= mEntries.size()) {
                    Timber.w("Illegal position.");
                    return;
                }
                port = mEntries.get(position);

                // Parameters are fixed at tap time from the static settings; for example, parity
                // "Even" becomes 2 and stop bits "1.5" become 3. A setting changed later does not
                // reach a connect that is still waiting for permission.
                parameters = new UsbSerialParameters();
                parameters.setBaudRate(Integer.parseInt(baudRate));
                parameters.setDataBits(Integer.parseInt(dataBits));
                parameters.setStopBits(getStopBitsValue(stopBits));
                parameters.setParity(getParityValue(parity));

                showProgressBar("Connecting to scale");

                UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
                final Intent usbIntent = new Intent(ACTION_USB_PERMISSION);
                usbIntent.putExtra("requestCode", 321);
                // The broadcast carries ACTION_USB_PERMISSION back to this app. UsbManager adds
                // EXTRA_DEVICE and EXTRA_PERMISSION_GRANTED, which usbReceiver reads; nothing here
                // reads the requestCode extra.
                PendingIntent usbPendingIntent = PendingIntent.getBroadcast(context, 132, usbIntent, 0);

                try {
                    if (usbManager.hasPermission(port.getDriver().getDevice())) {
                        RcUsbSerialService.getInstance(context)
                                .connectToUsbSerialDevice(port, parameters, new Callback<String>() {
                                    @Override
                                    public void onResult(String result) {
                                        hideProgressBar();
                                        // Success is decided only by the result text containing
                                        // "connected"; null or any other text takes the error
                                        // path. The dialog is dismissed on both paths.
                                        if (result != null && result.contains("connected")) {
                                            Toast.makeText(context, result, Toast.LENGTH_SHORT).show();
                                            dismissDialogFragment();
                                        } else {
                                            dismissDialogFragment();
                                            new AlertDialog.Builder(context).setTitle("Error opening device")
                                                    .setMessage("Please reconnect the scale and try again")
                                                    .setPositiveButton("Ok", null)
                                                    .create().show();
                                            FirebaseCrashlytics.getInstance().recordException(new Exception(result));
                                        }
                                    }
                                });
                    } else {
                        // the connection is made in usbReceiver once permission is granted
                        usbManager.requestPermission(port.getDriver().getDevice(), usbPendingIntent);
                    }
                } catch (Exception e) {
                    // Any exception while checking permission or starting the connect ends here.
                    // hideProgressBar is not called on this path, so the spinner and "Connecting
                    // to scale" stay visible.
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
                    Timber.e(e, "Something went wrong");
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // The list is refreshed on every resume. The receiver is registered here so that
        // permission results arriving while the dialog is showing reach usbReceiver.
        refreshDeviceList();

        IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);
        context.registerReceiver(usbReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Wrapped in a try because unregisterReceiver throws IllegalArgumentException for a
            // receiver that is not registered; the exception is only logged.
            context.unregisterReceiver(usbReceiver);
        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }
    }

    private void refreshDeviceList() {
        // The spinner shows R.string.refreshing until the service answers, and it is hidden before
        // the result is examined. A null or empty result only sets the failure text.
        showProgressBar();
        RcUsbSerialService.getInstance(context)
                .getUsbSerialDevicesList(new Callback<List<UsbSerialPort>>() {
            @Override
            public void onResult(List<UsbSerialPort> result) {
                hideProgressBar();
                if (result != null && result.size() > 0) {
                    if (!isSearchAllPorts) {
                        boolean isScaleFound = false;
                        // The loop stops at the first match, so filtered mode adds at most one
                        // port per refresh.
                        for (UsbSerialPort port : result) {
                            UsbDevice device = port.getDriver().getDevice();

                            // only the scale's USB-serial adapter is listed unless all ports are searched
                            if (device.getVendorId() == 6790 && device.getProductId() == 29987) {
                                isScaleFound = true;
                                mEntries.add(port);
                                mAdapter.notifyDataSetChanged();
                                break;
                            }
                        }

                        // In filtered mode, a non-empty port list with no match shows the same
                        // failure text as an empty result.
                        if (!isScaleFound) {
                            mProgressBarTitle.setText(getResources().getString(R.string.failed_to_find_the_scale));
                        }

                    } else {
                        mEntries.addAll(result);
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    mProgressBarTitle.setText(context.getResources().getString(R.string.failed_to_find_the_scale));
                }
            }
        });

    }

    private void showProgressBar() {
        showProgressBar(getResources().getString(R.string.refreshing));
    }

    /**
     * The message replaces the title text whenever the spinner is shown, for example "Connecting
     * to scale" when a port is tapped.
     */
    private void showProgressBar(String message) {
        mProgressBar.setVisibility(View.VISIBLE);
        mProgressBarTitle.setText(message);
    }

    /**
     * Only the spinner is hidden; the title keeps its last message.
     */
    private void hideProgressBar() {
        mProgressBar.setVisibility(View.GONE);
    }

    private final BroadcastReceiver usbReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (ACTION_USB_PERMISSION.equals(action)) {
                synchronized (this) {
                    // The device extra is used only for the null check and the denial log. The
                    // connect uses the port field from the last tap, not this device.
                    UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                    if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                        if (device != null) {
                            try {
                                // This repeats the success and error handling of the direct
                                // connect path in the list tap handler; the two must be changed
                                // together.
                                RcUsbSerialService.getInstance(context)
                                        .connectToUsbSerialDevice(port, parameters, new Callback<String>() {
                                            @Override
                                            public void onResult(String result) {
                                                hideProgressBar();
                                                if (result != null && result.contains("connected")) {
                                                    Toast.makeText(context, result, Toast.LENGTH_SHORT).show();
                                                    dismissDialogFragment();
                                                } else {
                                                    dismissDialogFragment();
                                                    new AlertDialog.Builder(context).setTitle("Error opening device")
                                                            .setMessage("Please reconnect the scale and try again")
                                                            .setPositiveButton("Ok", null)
                                                            .create().show();
                                                    FirebaseCrashlytics.getInstance().recordException(new Exception(result));
                                                }
                                            }
                                        });
                            } catch (Exception e) {
                                Timber.e(e, "Error");
                            }
                        }
                    } else {
                        // When permission is denied no connect is attempted, and hideProgressBar
                        // is not called.
                        Timber.e("Permission denied for device " + device);
                    }
                }
            }
        }
    };

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.baudRate:
                showDialogWithOptions(BAUD_RATE_ARRAY, BAUD_RATE);
                break;
            case R.id.dataBits:
                showDialogWithOptions(DATA_BITS_ARRAY, DATA_BITS);
                break;
            case R.id.parity:
                showDialogWithOptions(PARITY_ARRAY, PARITY);
                break;
            case R.id.stopBits:
                showDialogWithOptions(STOP_BITS_ARRAY, STOP_BITS);
                break;
        }
    }

    /**
     * No item starts selected (-1). Picking an item stores its label in the matching static
     * setting, rebuilds that label's text and closes the dialog straight away. The Cancel button
     * only dismisses.
     */
    public void showDialogWithOptions(final CharSequence[] listItems, final String dialogOption) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Select Your " + dialogOption + " Choice");
        builder.setSingleChoiceItems(listItems, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The switch compares dialogOption with the key constants by string value. Any
                // other string changes nothing, but the dialog still dismisses.
                switch (dialogOption) {
                    case BAUD_RATE:
                        baudRate = listItems[which].toString();
                        tvBaudRate.setText(Html.fromHtml(String.format(getResources().getString(R.string.scale_baud_rate), baudRate)));
                        break;
                    case DATA_BITS:
                        dataBits = listItems[which].toString();
                        tvDataBits.setText(Html.fromHtml(String.format(getResources().getString(R.string.scale_data_bits), dataBits)));
                        break;
                    case PARITY:
                        parity = listItems[which].toString();
                        tvParity.setText(Html.fromHtml(String.format(getResources().getString(R.string.scale_parity), parity)));
                        break;
                    case STOP_BITS:
                        stopBits = listItems[which].toString();
                        tvStopBits.setText(Html.fromHtml(String.format(getResources().getString(R.string.scale_stop_bits), stopBits)));
                        break;
                }

                dialog.dismiss();
            }
        });

        builder.setPositiveButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    // maps the parity label to the serial port's parity code
    private int getParityValue(String parityString) {
        // Maps the labels in PARITY_ARRAY to 0 through 4 in array order. Any other label gets 0,
        // the same as "None".
        switch (parityString) {
            case "None":
                return 0;
            case "Odd":
                return 1;
            case "Even":
                return 2;
            case "Mark":
                return 3;
            case "Space":
                return 4;
        }
        return 0;
    }

    // maps the stop bits label to the serial port's stop bits code
    private int getStopBitsValue(String stopBitString) {
        // The codes do not follow the number of bits: "1.5" gives 3 and "2" gives 2. Any unknown
        // label falls back to 1, the same as "1".
        switch (stopBitString) {
            case "1":
                return 1;
            case "1.5":
                return 3;
            case "2":
                return 2;
        }
        return 1;
    }
}
