/*
 * Creates a restaurant table in a given section. The user picks a shape by tapping one of two
 * labels whose icons are tinted to mark the choice, and enters a name and a seat count. Views are
 * bound in onCreateView. Listeners are wired in onActivityCreated after the section id is read
 * from the arguments. Save validates the input, builds a QsrTableNameEntity and sends it through
 * RcWebServices.createTable with a progress indicator. Success dismisses the dialog; failure shows
 * the error and keeps the dialog open.
 */
package com.albezo.mpos.v2.fragment.dialog;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.entity.QsrTableNameEntity;

public class CreateTableFragment extends BaseDialogFragment {


    /**
     * The default shape matches the rectangle label highlighted in onActivityCreated.
     */
    private String tableShape = "Rectangle";
    /**
     * Stays 0 when the fragment is created without arguments.
     */
    private long sectionId = 0;
    private AppCompatTextView rectangleShapeTv,circleShapeTv;
    private AppCompatEditText tableNameEt,seatCountEt;
    private MaterialButton cancel,saveBtn;
    /**
     * Bundle key used by newInstance and read back in onActivityCreated.
     */
    public static final String SECTION_ID = "SECTION_ID";

    public static CreateTableFragment newInstance(long sectionId) {
        Bundle args = new Bundle();
        args.putLong(SECTION_ID, sectionId);
        CreateTableFragment fragment = new CreateTableFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_table_dialog, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A titleless Holo dialog theme with a minimum width.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
    }

    private void initViews(View view){
        rectangleShapeTv = view.findViewById(R.id.rectangleShapeTv);
        circleShapeTv = view.findViewById(R.id.circleShapeTv);
        tableNameEt = view.findViewById(R.id.tableNameEt);
        seatCountEt = view.findViewById(R.id.seatCountEt);
        saveBtn = view.findViewById(R.id.saveBtn);
        cancel = view.findViewById(R.id.cancel);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getArguments() != null) {
            sectionId = getArguments().getLong(SECTION_ID);
        }

        // Highlights the rectangle icon on open, to match the default tableShape.
        setTextViewDrawableColor(rectangleShapeTv, R.color.colorPrimary);

        // Each shape tap stores the shape string and swaps the tints, so exactly one label shows
        // the primary colour.
        rectangleShapeTv.setOnClickListener(view -> {
            tableShape = "Rectangle";
            setTextViewDrawableColor(rectangleShapeTv, R.color.colorPrimary);
            setTextViewDrawableColor(circleShapeTv, R.color.lightBlock);
        });

        circleShapeTv.setOnClickListener(view -> {
            tableShape = "Round";
            setTextViewDrawableColor(circleShapeTv, R.color.colorPrimary);
            setTextViewDrawableColor(rectangleShapeTv, R.color.lightBlock);
        });

        saveBtn.setOnClickListener(view -> {
            if (isValid()) {
                QsrTableNameEntity tableNameEntity = new QsrTableNameEntity();
                tableNameEntity.setAllocationStatus("Available");
                tableNameEntity.setShape(tableShape);
                tableNameEntity.setAllocationStatus("Available");
                // isValid has already replaced an empty seat count with "0", so this field is
                // never blank when saved.
                tableNameEntity.setSeatCount(Util.validateNull(seatCountEt.getText()));
                tableNameEntity.setTableName(Util.validateNull(tableNameEt.getText()));
                // The alias is the table name with spaces turned into hyphens, for example "Patio
                // 1" becomes "Patio-1".
                tableNameEntity.setAlias(tableNameEntity.getTableName().replace(" ", "-"));
                tableNameEntity.setSectionId(sectionId);
                // Every new table gets this same fixed dimension string.
                tableNameEntity.setDimension("1000 x 1000");
                showProgressDialog(true);
                RcWebServices.getInstance(context).createTable(tableNameEntity, new Callback<QsrTableNameEntity>() {
                    @Override
                    public void onSuccess(QsrTableNameEntity data) {
                        showProgressDialog(false);
                        dismissDialogFragment();
                    }

                    @Override
                    public void onFailure(int responseCode, String errMessage) {
                        showProgressDialog(false);
                        DialogUtils.showErrMessage(context, errMessage);
                    }
                });
            }
        });

        cancel.setOnClickListener(view -> {
            dismissDialogFragment();
        });

    }

    /**
     * Only an empty name blocks saving and shows an error. An empty seat count is filled with "0"
     * as a side effect and still passes.
     */
    private boolean isValid() {
        boolean isValid = true;
        if (Util.isEmpty(tableNameEt.getText())) {
            tableNameEt.setError(getString(R.string.empty_input_error_msg));
            isValid = false;
        }
        if (Util.isEmpty(seatCountEt.getText())) {
            seatCountEt.setText("0");
        }
        return isValid;
    }


    /**
     * Tints each non-null compound drawable on every side with SRC_IN. This keeps the icon's shape
     * and replaces its colour with the given resource colour.
     */
    private void setTextViewDrawableColor(TextView textView, int color) {
        for (Drawable drawable : textView.getCompoundDrawablesRelative()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(textView.getContext(), color), PorterDuff.Mode.SRC_IN));
            }
        }
    }

}
