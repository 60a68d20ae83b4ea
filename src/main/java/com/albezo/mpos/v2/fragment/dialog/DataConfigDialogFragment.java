/*
 * Edits one of two stored settings, chosen by a type string passed to newInstance: "Purge data" or
 * "Sync interval", matched without regard to case. initViews sets the title and label for that
 * type and prefills the field from ApiPreferences. Save writes the value back. A sync interval
 * below 60, or one that is not a number, is refused with a toast and keeps the dialog open. Any
 * other type shows the layout's default text, and save then stores nothing and only closes the
 * dialog.
 */
package com.albezo.mpos.v2.fragment.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.albezo.mpos.v2.R;
import com.albezo.webservice.storage.ApiPreferences;

public class DataConfigDialogFragment extends BaseDialogFragment {

    public static final String TAG = "DataConfigDialogFragment";
    /**
     * Bundle key for the setting type.
     */
    private static final String PARAM_TYPE = "PARAM_TYPE";

    public static DataConfigDialogFragment newInstance(String type) {
        DataConfigDialogFragment dataConfigdialog = new DataConfigDialogFragment();

        Bundle args = new Bundle();
        args.putString(PARAM_TYPE, type);
        dataConfigdialog.setArguments(args);

        return dataConfigdialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A titleless Holo dialog theme with a minimum width.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_frogment_purge_data_config, container, false);
    }

    /**
     * Runs after onCreateView, so initViews can find the inflated layout through getView().
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    private void initViews() {
        View view = getView();
        if (view == null) {
            return;
        }
        // A one-element array lets the save lambda read the type that is assigned only after this
        // line, which a plain local could not do.
        final String[] argType = {null};
        // Views
        AppCompatEditText dataConfigEdt = view.findViewById(R.id.configEt);

        AppCompatTextView titleTv = view.findViewById(R.id.titleTv);
        AppCompatTextView labelConfig = view.findViewById(R.id.labelConfig);

        // Without arguments, the type stays null, and save then only dismisses.
        if (getArguments() != null) {
            argType[0] = getArguments().getString(PARAM_TYPE);

            // The argument string is used as the title as passed, so its capitalisation is what
            // the user sees.
            if ("Purge data".equalsIgnoreCase(argType[0])) {
                labelConfig.setText(getString(R.string.after_transactions));
                titleTv.setText(argType[0]);
                dataConfigEdt.setText(ApiPreferences.getPurgeDataLimit(context));

            } else if ("Sync interval".equalsIgnoreCase(argType[0])) {
                labelConfig.setText(getString(R.string.set_interval));
                titleTv.setText(argType[0]);
                dataConfigEdt.setText(ApiPreferences.getSyncInterval(context));
            }
        }

        view.findViewById(R.id.saveBtn).setOnClickListener(v -> {
            String value = dataConfigEdt.getText().toString();
            if ("Purge data".equalsIgnoreCase(argType[0])) {
                // The purge limit is stored exactly as typed, with no range or number check.
                ApiPreferences.setPurgeDataLimit(context, value);
            } else if ("Sync interval".equalsIgnoreCase(argType[0])) {
                // An empty or non-numeric entry is treated as 0, so it is refused like a short
                // interval.
                int interval;
                try {
                    interval = Integer.parseInt(value);
                } catch (NumberFormatException e) {
                    interval = 0;
                }
                // For example, "45" shows the toast and keeps the dialog open, while "60" or more
                // is saved.
                if (interval < 60) {
                    Toast.makeText(context, getString(R.string.auto_sync_interval_less_time_msg), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // The original text is stored, not the parsed number.
                    ApiPreferences.setSyncInterval(context, value);
                }
            }
            // Reached after a purge save, after a valid interval, and for any unrecognised type.
            dismiss();
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

}
