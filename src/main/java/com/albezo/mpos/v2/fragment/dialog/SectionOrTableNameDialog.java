/*
 * Shows a one-field dialog that collects a section name, a table name or edited comment text and
 * passes the accepted text to a caller-supplied Callback. The factory methods store flags in the
 * argument Bundle, and initViews reads them to pick the hint and heading and to wire the two
 * buttons. setListener has to be called before OK is pressed, because without a listener OK does
 * nothing. The window width depends on orientation and is set once the activity exists.
 */
package com.albezo.mpos.v2.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.entity.QsrTableNameEntity;
import com.albezo.webservice.db.entity.QsrTableSectionEntity;

public class SectionOrTableNameDialog extends BaseDialogFragment {

    public static final String TAG = "SectionOrTableNameDialog";

    private AppCompatEditText nameEditText;
    private MaterialButton cancelBut, okBut;
    private QsrTableSectionEntity qsrTableSectionEntity;
    private QsrTableNameEntity qsrTableNameEntity;

    /**
     * Receives the entered text on a valid OK press; while it is null, OK clicks are ignored and
     * the dialog stays open.
     */
    private Callback<String> listener;

    public static SectionOrTableNameDialog newInstance(boolean value) {
        SectionOrTableNameDialog sectionOrTableNameDialog = new SectionOrTableNameDialog();
        Bundle b = new Bundle();
        b.putBoolean("is_section", value);
        sectionOrTableNameDialog.setArguments(b);
        return sectionOrTableNameDialog;
    }

    /**
     * This Bundle has no "is_section", so getBoolean returns false and initViews first applies the
     * table texts, then overrides them with the comment texts.
     */
    public static SectionOrTableNameDialog newInstanceFromSaveComments(boolean saveComments, String editText) {
        SectionOrTableNameDialog sectionOrTableNameDialog = new SectionOrTableNameDialog();
        Bundle b = new Bundle();
        b.putBoolean("saved_comments", saveComments);
        b.putString("edit_text", editText);
        sectionOrTableNameDialog.setArguments(b);
        return sectionOrTableNameDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so it is in place before the dialog and its view are built.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_section_or_table_name_dialog, container, false);

        initViews(view);

        return view;
    }

    private void initViews(View view) {
        nameEditText = view.findViewById(R.id.sectionNameEdt);
        AppCompatTextView headingText = view.findViewById(R.id.heading);
        cancelBut = view.findViewById(R.id.cancel);
        okBut = view.findViewById(R.id.ok);

        if (getArguments() != null) {
            if (getArguments().getBoolean("is_section")) {
                nameEditText.setHint(R.string.enter_section_name);
                headingText.setText(getString(R.string.add_section));
            } else {
                nameEditText.setHint(R.string.table_name);
                headingText.setText(getString(R.string.add_table_name));
            }

            // This check comes after the section/table branch so that its hint and heading replace
            // the ones set there. The saved text is appended to the freshly inflated, empty field.
            if (getArguments().getBoolean("saved_comments")) {
                nameEditText.append(getArguments().getString("edit_text"));
                nameEditText.setHint(R.string.enter_comments);
                headingText.setText(getString(R.string.edit_comments));
            }
        }

        okBut.setOnClickListener(v -> {
            if (listener != null) {
                // Validation uses the trimmed text, but the untrimmed text is delivered. For
                // example, "  A1 " passes and reaches onSuccess with its spaces intact.
                if (!Util.isEmpty(nameEditText.getText().toString().trim())
                        && !com.albezo.webservice.util.Util.isSpecialCharacter(nameEditText.getText().toString().trim())) {
                    listener.onSuccess(nameEditText.getText().toString());
                    dismissDialogFragment();
                } else {
                    // The dialog stays open, so the user can correct the entry.
                    nameEditText.setError(getString(R.string.enter_a_valid_name));
                }
            }
        });

        cancelBut.setOnClickListener(v -> dismissDialogFragment());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The width passed is half the screen in landscape and 0.8 in portrait, while the height
        // wraps the content.
        if (isLandscapeMode) {
            setDialogWindowSize(0.5, WindowManager.LayoutParams.WRAP_CONTENT);
        } else {
            setDialogWindowSize(0.8, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setListener(Callback<String> listener) {
        this.listener = listener;
    }
}
