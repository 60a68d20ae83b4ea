/*
 * Dialog that edits one comment and hands the trimmed text back through a DataCallback. A caller
 * builds it with newInstance, optionally passing a header label and existing text, then registers
 * a listener with setDataCallbackListener. onCreate copies the arguments into fields, onCreateView
 * inflates the layout and lets initViews prefill and wire the views, and onActivityCreated sizes
 * the window differently in landscape than in portrait. Save reports the text and closes the
 * dialog only when a listener is set and the text is not blank.
 */
package com.albezo.mpos.v2.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.fragment.dialog.BaseDialogFragment;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.callback.DataCallback;

public class AddGlobalCommentDialog extends BaseDialogFragment {

    /**
     * Receives the trimmed comment on save; while it is null, tapping save neither reports the
     * text nor dismisses the dialog.
     */
    private DataCallback<String> onClickListener;
    private static final String COMMENT_NO = "COMMENT_NO";
    private static final String COMMENT = "COMMENT";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String commentNo;
    private String comment;

    /**
     * The argument bundle is empty, so onCreate leaves commentNo and comment null and both views
     * keep their layout defaults.
     */
    public static AddGlobalCommentDialog newInstance() {
        AddGlobalCommentDialog fragment = new AddGlobalCommentDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Either value may be null or empty; initViews then leaves the matching view exactly as
     * inflated.
     */
    public static AddGlobalCommentDialog newInstance(String commentNo, String comment) {
        AddGlobalCommentDialog fragment = new AddGlobalCommentDialog();
        Bundle args = new Bundle();
        args.putString(COMMENT_NO, commentNo);
        args.putString(COMMENT, comment);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            comment = getArguments().getString(COMMENT);
            commentNo = getArguments().getString(COMMENT_NO);
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (isLandscapeMode)
            setDialogWindowSize(0.6, ViewGroup.LayoutParams.WRAP_CONTENT);
        else
            setDialogWindowSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_global_comment_dialog, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        AppCompatTextView save = view.findViewById(R.id.save);
        AppCompatTextView header = view.findViewById(R.id.header);
        AppCompatTextView cancel = view.findViewById(R.id.cancel);
        AppCompatEditText commentEdt = view.findViewById(R.id.commentEdt);

        // The header is replaced only when a label was supplied.
        if (!Util.isEmpty(commentNo))
            header.setText(commentNo);

        if (!Util.isEmpty(comment)) {
            commentEdt.setText(comment);
            // Puts the cursor after the prefilled text, so a 5-character comment gets selection
            // index 5.
            commentEdt.setSelection(comment.length());
        }
        save.setOnClickListener(view1 -> {
            // Whitespace-only input counts as empty and gets an error on the field instead; text
            // is trimmed again before delivery, so "  hi " arrives as "hi".
            if (!Util.isEmpty(commentEdt.getText().toString().trim())) {
                if (onClickListener != null) {
                    onClickListener.onCallback(commentEdt.getText().toString().trim());
                    // Dismissal comes after the callback, so the listener runs while the dialog is
                    // still showing.
                    dismissDialogFragment();
                }
            } else {
                commentEdt.setError("Enter any comment");
            }
        });

        cancel.setOnClickListener(view1 -> dismissDialogFragment());
    }

    /**
     * Needs to be set before the user taps save, since the save handler checks the field at click
     * time.
     */
    public void setDataCallbackListener(DataCallback<String> callbackListener) {
        onClickListener = callbackListener;
    }

}
