/*
 * Adds printers of this family by searching the interfaces the user picks and then walking the
 * user through a chain of dialogs: interface, port name and settings for manual entry, model,
 * paper size, cash drawer polarity and printer name. Each dialog reports back through
 * onDialogResult under its tag, and that switch decides the next dialog. Choices gathered along
 * the way live in the m-fields until registerPrinter copies them into a new stored record and
 * hands it to PrinterCallback. Searches run on the AsyncTask thread pool, and their results come
 * back on the main thread. Cancelling most steps reports an error through PrinterCallback. The
 * class also lists, updates and removes stored printer details.
 */
package com.rc.sdk.printer.stario;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.rc.sdk.printer.CommonAlertDialogFragment;
import com.rc.sdk.printer.IRcPrinterService;
import com.rc.sdk.printer.R;
import com.rc.sdk.printer.callback.OnCallBackListener;
import com.rc.sdk.printer.stario.dialog.DrawerOpenActiveSelectDialogFragment;
import com.rc.sdk.printer.stario.dialog.InterfaceSelectDialogFragment;
import com.rc.sdk.printer.stario.dialog.ModelConfirmDialogFragment;
import com.rc.sdk.printer.stario.dialog.ModelSelectDialogFragment;
import com.rc.sdk.printer.stario.dialog.PaperSizeSelectDialogFragment;
import com.rc.sdk.printer.stario.dialog.PortNameDialogFragment;
import com.rc.sdk.printer.stario.dialog.PortSettingsDialogFragment;
import com.rc.sdk.printer.stario.dialog.PrinterNameDialogAlert;
import com.rc.sdk.printer.util.RcPrinterUtils;
import com.starmicronics.stario.PortInfo;
import com.starmicronics.stario.StarIOPort;
import com.starmicronics.stario.StarIOPortException;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Acts as the result callback of every dialog it shows, by passing itself to
 * setDialogResultCallback.
 */
public class RcStarPrinterService extends IRcPrinterService<IRcPrinterService.InterfaceType>
        implements CommonAlertDialogFragment.Callback {

    /**
     * Each tag both names the shown fragment and is the key onDialogResult switches on, so the
     * tags must stay distinct.
     */
    private static final String INTERFACE_SELECT_DIALOG         = "InterfaceSelectDialog";
    private static final String PORT_NAME_INPUT_DIALOG          = "PortNameInputDialog";
    private static final String PORT_SETTINGS_INPUT_DIALOG      = "PortSettingsInputDialog";
    private static final String MODEL_SELECT_DIALOG_0           = "ModelSelectDialog0";
    private static final String MODEL_SELECT_DIALOG_1           = "ModelSelectDialog1";
    private static final String MODEL_CONFIRM_DIALOG            = "ModelConfirmDialog";
    private static final String PAPER_SIZE_SELECT_DIALOG        = "PaperSizeSelectDialog";

    private static final String DRAWER_OPEN_ACTIVE_SELECT_DIALOG = "DrawerOpenSelectDialog";

    public static final String PRINTER_NAME_INPUT_DIALOG = "PRINTER_NAME_INPUT_DIALOG";

    /**
     * Extra keys read from dialog result intents; each must match the key the matching dialog
     * writes.
     */
    private static final String BUNDLE_KEY_INTERFACE = "bundle_key_interface";
    private static final String BUNDLE_KEY_MODEL_INDEX = "bundle_key_model_index";
    private static final String BUNDLE_KEY_PAPER_SIZE = "bundle_key_paper_size";
    private static final String BUNDLE_KEY_PORT_SETTINGS = "intent_key_port_settings";
    private static final String BUNDLE_KEY_PORT_NAME = "intent_key_port_name";
    private static final String BUNDLE_KEY_LANGUAGE = "bundle_key_language";

    /**
     * Collected step by step across the dialog chain and read only by registerPrinter; values from
     * an earlier run stay until a later step overwrites them.
     */
    private String mModelName;
    private int mModelIndex;
    private Boolean mDrawerOpenStatus;
    private int mPaperSize;
    private String mMacAddress;
    private String mPrinterName;
    private String mPortName;
    private String mPortSettings;
    /**
     * Reset to 0 by both openConnection overloads; when nonzero,
     * showPaperSizeOrDrawerOpenActiveSelectDialog takes the paper size from the stored default
     * printer instead of asking.
     */
    private int printerDetailsIndex;
    /**
     * Static, so one value is shared by every instance of the service.
     */
    private static boolean isConnected = false;

    public RcStarPrinterService(Context context) {
        super(context);
    }

    @Override
    public void getStarPrinterDetailList(OnCallBackListener<List<StarPrinterDetails>> printerListListener) {
        // A fresh manager is built over the details stored for PRINTER_TYPE, and the listener is
        // called on the calling thread before this method returns.
        StarPrinterManager starPrinterManager = new StarPrinterManager(context, PRINTER_TYPE);
        List<StarPrinterDetails> printerDetailsList = starPrinterManager.getPrinterDetailsList();

        printerListListener.onSuccess(printerDetailsList);
    }

    @Override
    public void getStarDummyPrinterList(int size, OnCallBackListener<List<StarPrinterDetails>> printerListListener) {
        List<StarPrinterDetails> printerDetailsList = StarPrinterManager.getStarDummyPrinterList(size);

        printerListListener.onSuccess(printerDetailsList);
    }

    @Override
    public void openConnection(OnCallBackListener<StarPrinterDetails> printerCallback) {
        // Later steps (the search result and every dialog result) report to this field, so it must
        // be set before the chain starts.
        PrinterCallback = printerCallback;
        printerDetailsIndex = 0;
        // Legacy mode does not run the dialog chain; the caller gets an error at once.
        if (!isLegacy) {
            InterfaceSelectDialogFragment fragment = InterfaceSelectDialogFragment.newInstance(INTERFACE_SELECT_DIALOG, context);
            fragment.setDialogResultCallback(this);
            fragment.show(getMyFragmentManager());
        } else {
            PrinterCallback.onError(context.getString(R.string.your_are_using_legacy_version));
        }
    }


    @Override
    public void openConnection(InterfaceType interfaceType, OnCallBackListener<StarPrinterDetails> printerCallback) {
        PrinterCallback = printerCallback;
        printerDetailsIndex = 0;
        // Skips the interface dialog and searches only the given type.
        searchFromSelectedType(interfaceType);
    }


    @Override
    public boolean isConnected() {
        return isConnected;
    }

    @Override
    public void closeConnection() {

    }

    @Override
    public void closeConnection(StarPrinterDetails printerDetails) {
        new StarPrinterManager(context, PRINTER_TYPE).removePrinterDetails(printerDetails);
    }

    @Override
    public void updatePrinter(int position, StarPrinterDetails starPrinterDetails) {
        // Works on clones of the stored list, so replacing one entry does not alter the manager's
        // own list before it is cleared.
        StarPrinterManager starPrinterManager = new StarPrinterManager(context, PRINTER_TYPE);

        List<StarPrinterDetails> printerDetails = new ArrayList<>();
        for (StarPrinterDetails detail : starPrinterManager.getPrinterDetailsList()) {
            StarPrinterDetails copy = detail.clone();
            // A clone that comes back null is dropped, which shifts every later entry down and
            // changes which one position refers to.
            if (copy != null) {
                printerDetails.add(copy);
            }
        }

        try {
            // A position outside 0..size-1 makes set throw; the error is only logged, and the
            // unchanged copies are still stored.
            printerDetails.set(position, starPrinterDetails);
        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }

        // The copies were taken before this clear, so their contents survive emptying the list the
        // manager returns.
        starPrinterManager.getPrinterDetailsList().clear();
        starPrinterManager.storePrinterDetails(printerDetails);
    }

    private FragmentManager getMyFragmentManager(){
        // The context must be a FragmentActivity (an AppCompatActivity is one); any other Context
        // fails the cast with ClassCastException.
        if (context instanceof AppCompatActivity) {
            return ((AppCompatActivity) context).getSupportFragmentManager();
        } else {
            return ((FragmentActivity)context).getSupportFragmentManager();
        }
    }


    private void searchFromSelectedType(IRcPrinterService.InterfaceType interfaceType) {
        SearchTask searchTask = new SearchTask(context);
        // Each listed type starts one search with its string value; any other value reports an
        // error without searching.
        switch (interfaceType) {
            case USB:
                searchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, InterfaceType.USB.getValue());
                break;
            case MANUAL:
                searchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, InterfaceType.MANUAL.getValue());
                break;
            case BLUETOOTH:
                searchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, InterfaceType.BLUETOOTH.getValue());
                break;
            case ETHERNET:
                searchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, InterfaceType.ETHERNET.getValue());
                break;
            default:
                isConnected = false;
                PrinterCallback.onError(context.getString(R.string.pritnerTypeNotMAachedOrNotPluggedIn));
                break;
        }
    }

    /**
     * Searches the given interface types off the main thread, one after another. Only the first
     * port found is taken forward to model selection.
     */
    protected class SearchTask extends AsyncTask<String, Void, Void> {
        /**
         * Filled in doInBackground and read in onPostExecute, which AsyncTask runs afterwards on
         * the main thread.
         */
        private List<PortInfo> portList;
        private Context context;

        SearchTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown before the search starts and hidden again in onPostExecute, whether or not
            // anything was found.
            RcPrinterUtils.showProgressDialog(context, true);
        }

        @Override
        protected Void doInBackground(String... params) {
            portList = new ArrayList<>();
            // Types are searched in the order given and hits are appended, so entry 0 is the first
            // hit of the first type that found any.
            for (String param : params) {
                try {
                    List<PortInfo> found = StarIOPort.searchPrinter(param, context);
                    if (found != null) {
                        portList.addAll(found);
                    }
                } catch (StarIOPortException e) {
                    // A search failure is treated the same as finding no printers on that interface.
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            RcPrinterUtils.showProgressDialog(context, false);
            // No hits on any type ends the chain with an error; otherwise only the first hit goes
            // on to selectModel.
            if (portList == null || portList.size() <= 0) {
                isConnected = false;
                PrinterCallback.onError(context.getString(R.string.printer_not_plugged));
            }else {
                selectModel(portList.get(0));
            }
        }
    }

    private void selectModel(PortInfo portInfo) {
        mMacAddress = "";

        // For a Bluetooth port the model name is the text after the prefix, e.g. a port name
        // "BT:ABC" gives model name "ABC", and the port name is rebuilt from the MAC address as
        // returned, before the parentheses step below.
        if (portInfo.getPortName().startsWith("BT:")) {
            mModelName = portInfo.getPortName().substring(3);
            mPortName = "BT:" + portInfo.getMacAddress();
        } else {
            mModelName = portInfo.getModelName();
            mPortName = portInfo.getPortName();
        }

        mMacAddress = portInfo.getMacAddress();

        // Gives StarModelCapability.NONE when the name matches no known model.
        int modelIndex = StarModelCapability.getModel(mModelName);

        // A value wrapped in parentheses is unwrapped, so "(X)" becomes "X".
        if (mMacAddress.startsWith("(") && mMacAddress.endsWith(")")) {
            mMacAddress = mMacAddress.substring(1, mMacAddress.length() - 1);
        }

        // Legacy mode fills every setting from the model's defaults and goes straight to the
        // printer name prompt, with no model, paper or drawer dialogs.
        if (isLegacy) {
            // unknown model falls back to model index 2
            if (modelIndex == StarModelCapability.NONE) {
                modelIndex = 2;
            }

            mModelIndex = modelIndex;
            mDrawerOpenStatus = true;
            mPaperSize = StarModelCapability.getDefaultPaperSize(mModelIndex);
            mPortSettings = StarModelCapability.getPortSettings(mModelIndex);
            askPrinterNameAndRegister();
        } else {
            // An unrecognised model makes the user pick from the full list; a recognised one is
            // shown for confirmation.
            if (modelIndex == StarModelCapability.NONE) {
                ModelSelectDialogFragment fragment = ModelSelectDialogFragment.newInstance(MODEL_SELECT_DIALOG_0);
                fragment.setDialogResultCallback(this);
                fragment.show(getMyFragmentManager());
            } else {
                ModelConfirmDialogFragment fragment = ModelConfirmDialogFragment.newInstance(MODEL_CONFIRM_DIALOG, modelIndex);
                fragment.setDialogResultCallback(this);
                fragment.show(getMyFragmentManager());
            }
        }
    }

    @Override
    public void onDialogResult(String dialogName, Intent resultIntent) {
        // A "bundle_label_negative" extra marks the dialog as cancelled; each case either shows
        // the next dialog, finishes, or reports an error.
        switch (dialogName) {
            case INTERFACE_SELECT_DIALOG:
                // get string array of checked interface
                String[] interfaceTypes = resultIntent.getStringArrayExtra(BUNDLE_KEY_INTERFACE);
                boolean negative = resultIntent.hasExtra("bundle_label_negative");
                if (interfaceTypes != null) {
                    // Any selection other than "Manual:" alone starts one search over the checked types.
                    // Manual entry instead asks for a port name, prefilled from the default
                    // printer. When no types come back, an error is reported only if the dialog
                    // was cancelled.
                    if (interfaceTypes.length > 1 || !interfaceTypes[0].equals("Manual:")) {
                        SearchTask searchTask = new SearchTask(context);
                        // All checked types go to one task, so hits from several interfaces are
                        // merged and only the first is used.
                        searchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, interfaceTypes);
                    } else {
                        // A manually typed port has no MAC address, so the value from any earlier
                        // search is cleared.
                        mMacAddress = "";
                        StarPrinterManager starPrinterManager = new StarPrinterManager(context, PRINTER_TYPE);
                        StarPrinterDetails printerDetails = starPrinterManager.getPrinterDetails(); // get default selected printer
                        PortNameDialogFragment fragment = PortNameDialogFragment.newInstance(
                                PORT_NAME_INPUT_DIALOG,
                                printerDetails != null ? printerDetails.getPortName() : ""
                        );
                        fragment.setDialogResultCallback(this);
                        fragment.show(getMyFragmentManager());
                    }
                } else if (negative) {
                    PrinterCallback.onError(context.getString(R.string.not_interface_isSelected));
                }
                break;
            // Reached from the search path: the chosen model also supplies the default port
            // settings.
            case MODEL_SELECT_DIALOG_0:
                if (resultIntent.hasExtra("bundle_label_negative")) {
                    PrinterCallback.onError(context.getString(R.string.cancelled));
                    return;
                }

                // Without the extra the index is -1, which is passed on to the capability lookups
                // as is.
                mModelIndex = resultIntent.getIntExtra(BUNDLE_KEY_MODEL_INDEX, -1);
                mPortSettings = StarModelCapability.getPortSettings(mModelIndex);
                showPaperSizeOrDrawerOpenActiveSelectDialog();
                break;
            // Reached from the manual path: the typed port settings are kept, and the model name
            // is taken from the chosen model's title, because no search supplied one.
            case MODEL_SELECT_DIALOG_1:
                if (resultIntent.hasExtra("bundle_label_negative")) {
                    PrinterCallback.onError(context.getString(R.string.cancelled));
                    return;
                }

                mModelIndex = resultIntent.getIntExtra(BUNDLE_KEY_MODEL_INDEX, -1);
                mModelName = StarModelCapability.getModelTitle(mModelIndex);
                showPaperSizeOrDrawerOpenActiveSelectDialog();
                break;
            case PAPER_SIZE_SELECT_DIALOG:
                if (resultIntent.hasExtra("bundle_label_negative")) {
                    PrinterCallback.onError(context.getString(R.string.cancelled));
                    return;
                }

                // Defaults to 576 if the dialog sets no size.
                mPaperSize = resultIntent.getIntExtra(BUNDLE_KEY_PAPER_SIZE, 576);
                // Only models that allow it get the drawer polarity dialog; the others are stored
                // as active high.
                if (StarModelCapability.canSetDrawerOpenStatus(mModelIndex)) {
                    DrawerOpenActiveSelectDialogFragment fragment = DrawerOpenActiveSelectDialogFragment.newInstance(DRAWER_OPEN_ACTIVE_SELECT_DIALOG);
                    fragment.setDialogResultCallback(this);
                    fragment.show(getMyFragmentManager());
                } else {
                    mDrawerOpenStatus = true;
                    askPrinterNameAndRegister();
                }
                break;
            case DRAWER_OPEN_ACTIVE_SELECT_DIALOG: {
                if (resultIntent.hasExtra("bundle_label_negative")) {
                    PrinterCallback.onError(context.getString(R.string.cancelled));
                    return;
                }

                // Defaults to false if the dialog leaves the extra out.
                mDrawerOpenStatus = resultIntent.getBooleanExtra("bundle_key_drawer_open_status", false);
                askPrinterNameAndRegister();
                break;
            }

            case MODEL_CONFIRM_DIALOG: {
                // Anything but a positive answer, cancel included, falls back to the full model
                // list instead of reporting an error.
                if (!resultIntent.hasExtra("bundle_label_positive")) {
                    ModelSelectDialogFragment fragment = ModelSelectDialogFragment.newInstance(MODEL_SELECT_DIALOG_0);
                    fragment.setDialogResultCallback(this);
                    fragment.show(getMyFragmentManager());
                } else {
                    // Uses the index the dialog returns, which may differ from the one the search
                    // matched.
                    mModelIndex = resultIntent.getIntExtra(BUNDLE_KEY_MODEL_INDEX, -1);
                    mPortSettings = StarModelCapability.getPortSettings(mModelIndex);
                    showPaperSizeOrDrawerOpenActiveSelectDialog();
                }
                break;
            }
            case PRINTER_NAME_INPUT_DIALOG:
                // Cancelling the name prompt ends the chain silently: nothing is stored and
                // PrinterCallback is not called.
                if (resultIntent.hasExtra("bundle_label_negative")) {
                    return;
                }
                mPrinterName = resultIntent.getStringExtra("intent_key_printer_name");
                registerPrinter();
                break;
            case PORT_NAME_INPUT_DIALOG: {

                String portName = resultIntent.getStringExtra(BUNDLE_KEY_PORT_NAME);
                if (resultIntent.hasExtra("bundle_label_negative")) {
                    PrinterCallback.onError(context.getString(R.string.failed_to_get_port));
                    return;
                } else if (portName.length() == 0) {
                    Toast.makeText(context, context.getString(R.string.fill_in_the_portname), Toast.LENGTH_LONG).show();
                    // get default selected printer
                    StarPrinterManager starPrinterManager = new StarPrinterManager(context, PRINTER_TYPE);
                    StarPrinterDetails printerDetails = starPrinterManager.getPrinterDetails();
                    PortNameDialogFragment fragment = PortNameDialogFragment.newInstance(
                            PORT_NAME_INPUT_DIALOG,
                            printerDetails != null ? printerDetails.getPortName() : ""
                    );
                    fragment.setDialogResultCallback(this);
                    fragment.show(getMyFragmentManager());
                } else {
                    // The next prompt, for port settings, is prefilled from the default printer's
                    // settings, or left empty when there is none.
                    mPortName = portName;
                    // get default selected printer
                    StarPrinterManager starPrinterManager = new StarPrinterManager(context, PRINTER_TYPE);
                    StarPrinterDetails printerDetails = starPrinterManager.getPrinterDetails();
                    PortSettingsDialogFragment fragment = PortSettingsDialogFragment.newInstance(
                            PORT_SETTINGS_INPUT_DIALOG,
                            printerDetails != null ? printerDetails.getPortSettings() : "",
                            context
                    );
                    fragment.setDialogResultCallback(this);
                    fragment.show(getMyFragmentManager());
                }
                break;
            }
            case PORT_SETTINGS_INPUT_DIALOG: {
                String portSettings = resultIntent.getStringExtra(BUNDLE_KEY_PORT_SETTINGS);
                if (resultIntent.hasExtra("bundle_label_negative")) {
                    PrinterCallback.onError(context.getString(R.string.cancelled));
                    return;
                } else {
                    // Typed settings override model defaults; the model comes next through
                    // MODEL_SELECT_DIALOG_1, which leaves these settings alone.
                    mPortSettings = portSettings;
                    ModelSelectDialogFragment fragment = ModelSelectDialogFragment.newInstance(MODEL_SELECT_DIALOG_1);
                    fragment.setDialogResultCallback(this);
                    fragment.show(getMyFragmentManager());
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Decides the paper size and which dialog follows it; printerDetailsIndex is 0 after every
     * openConnection, so the stored-size branches run only when it is set elsewhere.
     */
    private void showPaperSizeOrDrawerOpenActiveSelectDialog() {
        // The 72 never reaches mPaperSize: paperSize is read below only when printerDetailsIndex
        // is nonzero, and then it is replaced from storage first.
        int paperSize = 72;
        if (printerDetailsIndex != 0) {
            StarPrinterManager starPrinterManager = new StarPrinterManager(context, PRINTER_TYPE);
            // Requires a stored default printer whenever printerDetailsIndex is nonzero.
            paperSize = starPrinterManager.getPrinterDetails().getPaperSize();
        }
        // Model indexes 6 and 13 get a fixed size (210 and 512) and always show the drawer dialog,
        // skipping both the paper size dialog and the canSetDrawerOpenStatus check.
        if (mModelIndex == 6) {
            if (printerDetailsIndex == 0) {
                mPaperSize = 210; // assign the value to the specific model
            } else {
                mPaperSize = paperSize; // assign the value from the stored printer details
            }
            DrawerOpenActiveSelectDialogFragment drawerOpenActiveSelectDialogFragment = DrawerOpenActiveSelectDialogFragment.newInstance(DRAWER_OPEN_ACTIVE_SELECT_DIALOG);
            drawerOpenActiveSelectDialogFragment.setDialogResultCallback(this);
            drawerOpenActiveSelectDialogFragment.show(getMyFragmentManager());
        } else if (mModelIndex == 13) {
            if (printerDetailsIndex == 0) {
                mPaperSize = 512; // assign the value to the specific model
            } else {
                mPaperSize = paperSize; // assign the value from the stored printer details
            }
            DrawerOpenActiveSelectDialogFragment drawerOpenActiveSelectDialogFragment = DrawerOpenActiveSelectDialogFragment.newInstance(DRAWER_OPEN_ACTIVE_SELECT_DIALOG);
            drawerOpenActiveSelectDialogFragment.setDialogResultCallback(this);
            drawerOpenActiveSelectDialogFragment.show(getMyFragmentManager());
        } else {
            // Every other model asks for paper size, and the PAPER_SIZE_SELECT_DIALOG case then
            // decides on the drawer dialog.
            if (printerDetailsIndex == 0) {
                PaperSizeSelectDialogFragment fragment = PaperSizeSelectDialogFragment.newInstance(PAPER_SIZE_SELECT_DIALOG);
                fragment.setDialogResultCallback(this);
                fragment.show(getMyFragmentManager());
            } else {
                mPaperSize = paperSize;
                if (StarModelCapability.canSetDrawerOpenStatus(mModelIndex)) {
                    DrawerOpenActiveSelectDialogFragment fragment = DrawerOpenActiveSelectDialogFragment.newInstance(DRAWER_OPEN_ACTIVE_SELECT_DIALOG);
                    fragment.setDialogResultCallback(this);
                    fragment.show(getMyFragmentManager());
                } else {
                    mDrawerOpenStatus = true;
                    askPrinterNameAndRegister();
                }
            }
        }
    }

    private void registerPrinter() {
        StarPrinterManager starPrinterManager = new StarPrinterManager(context, PRINTER_TYPE);
        StarPrinterDetails printerDetails = new StarPrinterDetails();
        // Each new record gets a fresh id from the manager, so registering the same port twice
        // stores two records.
        printerDetails.setId(starPrinterManager.getStarPrinterDetailId());
        printerDetails.setModelIndex(mModelIndex);
        printerDetails.setPortName(mPortName);
        printerDetails.setPortSettings(mPortSettings);
        printerDetails.setMacAddress(mMacAddress);
        printerDetails.setModelName(mModelName);
        printerDetails.setPrinterName(mPrinterName);
        printerDetails.setCashDrawerOpenActiveHigh(mDrawerOpenStatus);
        printerDetails.setPaperSize(mPaperSize);
        starPrinterManager.storePrinterDetails(printerDetails);
        // Null-checked because registration can finish after the callback field was never set.
        if (PrinterCallback != null)
            PrinterCallback.onSuccess(printerDetails);
    }

    private void askPrinterNameAndRegister() {
        // The result arrives under PRINTER_NAME_INPUT_DIALOG, where the name is stored and
        // registerPrinter runs.
        PrinterNameDialogAlert printerNameDialog = PrinterNameDialogAlert.newInstance(PRINTER_NAME_INPUT_DIALOG, mModelName);
        printerNameDialog.setDialogResultCallback(this);
        printerNameDialog.show(getMyFragmentManager());
    }

}
