/*
 * Configures which receipt printer the point-of-sale app uses: a spinner picks the integrated or
 * the external printer type, and for the external type a pair button opens a printer connection.
 * On view creation it builds a printer service set to the primary printer type, shows the first
 * known printer's name and restores the saved type from ApiPreferences. The integrated choice is
 * saved as soon as it is selected. The external choice is saved only from the pairing success
 * callback, which also hands the returned details to the service and shows the printer's name.
 */
package com.albezo.mpos.v2.fragment.config;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import com.rc.sdk.printer.IRcPrinterService;
import com.rc.sdk.printer.callback.OnCallBackListener;
import com.rc.sdk.printer.stario.RcStarPrinterService;
import com.rc.sdk.printer.stario.StarPrinterDetails;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.fragment.BaseFragment;
import com.albezo.mpos.v2.fragment.ReceiptConfigFragment;
import com.albezo.webservice.storage.ApiPreferences;

import java.util.List;

public class PrinterConfigFragment extends BaseFragment {

    public static final String TAG = ReceiptConfigFragment.class.getSimpleName();

    /**
     * Creates the fragment with an empty argument bundle, since it reads no arguments.
     */
    public static PrinterConfigFragment newInstance() {
        Bundle args = new Bundle();

        PrinterConfigFragment fragment = new PrinterConfigFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Order matters: position 0 is integrated and position 1 is external, matching the position
     * check in the selection listener and the setSelection(1) restore.
     */
    private final String[] printerTypeArray = {INTEGRATED, EXTERNAL};
    private AppCompatSpinner printerTypeSpinner;
    private AppCompatTextView labelPrinter;
    private ImageView spinnerIndicator;
    private AppCompatEditText printerIpEt;
    private AppCompatImageButton pairBtn;
    private static final String INTEGRATED = "Integrated";
    private static final String EXTERNAL = "External";

    /**
     * Created in initViews and shared by the initial printer lookup and the pair button.
     */
    private RcStarPrinterService printerService;
    
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_printer_config, container, false);
        initViews(view);
        return view;
    }

    /**
     * Wires every view and callback in one pass, and does nothing when inflation gave no view.
     */
    private void initViews(View view) {
        if (view != null) {

            printerService = new RcStarPrinterService(context);
            printerService.setPrinterType(IRcPrinterService.PrinterType.PRIMARY);

            printerTypeSpinner = view.findViewById(R.id.printerTypeSpinner);
            spinnerIndicator = view.findViewById(R.id.spinnerIndicator);
            printerIpEt = view.findViewById(R.id.printerIpEt);
            pairBtn = view.findViewById(R.id.pairBtn);
            spinnerIndicator = view.findViewById(R.id.spinnerIndicator);
            labelPrinter = view.findViewById(R.id.labelPrinter);

            // Fills the printer field with the first entry's name when the lookup returns a
            // non-empty list; a null or empty list, or an error, leaves the field as inflated.
            printerService.getStarPrinterDetailList(new OnCallBackListener<List<StarPrinterDetails>>() {
                @Override
                public void onSuccess(List<StarPrinterDetails> responseObject) {
                    if (responseObject != null && responseObject.size() > 0) {
                        printerIpEt.setText(responseObject.get(0).getPrinterName());
                    }
                }

                @Override
                public void onError(String message) {
                }
            });

            

            // Lets a tap on the arrow image open the spinner's dropdown.
            spinnerIndicator.setOnClickListener(v -> printerTypeSpinner.performClick());

            ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.layout_spinner_item, printerTypeArray);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            printerTypeSpinner.setAdapter(adapter);

            printerTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                    // Position 0 (integrated) hides the printer name field, the pair button and
                    // the label, and saves the type at once; any other position shows them.
                    if (position == 0) {
                        printerIpEt.setVisibility(View.GONE);
                        pairBtn.setVisibility(View.GONE);
                        printerIpEt.setVisibility(View.GONE);
                        labelPrinter.setVisibility(View.GONE);
                        ApiPreferences.setPrinterType(context, INTEGRATED);

                    } else {
                        // The external type is only stored once pairing succeeds
                        printerIpEt.setVisibility(View.VISIBLE);
                        pairBtn.setVisibility(View.VISIBLE);
                        printerIpEt.setVisibility(View.VISIBLE);
                        labelPrinter.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // Restores the external choice after the listener is attached, so the selection goes
            // through the listener and shows the pairing controls; a stored integrated type leaves
            // the default position 0.
            if (ApiPreferences.getPrinterType(context).equalsIgnoreCase(EXTERNAL)) {
                printerTypeSpinner.setSelection(1);
            }

            // Shows a progress dialog while connecting; both callbacks dismiss it before doing
            // anything else.
            pairBtn.setOnClickListener(v -> {
                showProgressDialog(true);
                printerService.openConnection(new OnCallBackListener<StarPrinterDetails>() {
                    @Override
                    public void onSuccess(StarPrinterDetails response) {
                        showProgressDialog(false);
                        // Saving the type and updating the service at index 0 share one try block,
                        // so a failure is only logged, and the name and toast below still appear.
                        try {
                            ApiPreferences.setPrinterType(context, EXTERNAL);
                            printerService.updatePrinter(0, response);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        printerIpEt.setText(response.getPrinterName());
                        showToast(getString(R.string.printerConnected));
                    }

                    @Override
                    public void onError(String message) {
                        showProgressDialog(false);
                        DialogUtils.showErrMessage(context, message);
                    }
                });
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
