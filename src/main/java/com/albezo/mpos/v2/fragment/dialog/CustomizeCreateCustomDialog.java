/*
 * Collects a player name and a player number and hands them back as one string through a
 * DataCallback. The caller must register the callback with setDataCallback. Without it, confirm
 * neither returns anything nor closes the dialog. The window is resized by orientation in onResume
 * and again in onActivityResult. The two factory parameters are stored in arguments and read into
 * fields in onCreate.
 */
package com.albezo.mpos.v2.fragment.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;

import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.callback.DataCallback;

/**
 * A simple {@link androidx.fragment.app.Fragment} subclass.
 * Use the {@link CustomizeCreateCustomDialog#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CustomizeCreateCustomDialog extends BaseDialogFragment {

    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    /**
     * Bundle keys for the two factory parameters.
     */
    private static final String ARG_PARAM2 = "param2";

    // TODO: Rename and change types of parameters
    private String mParam1;
    private String mParam2;
    private AppCompatEditText playerNameEdt, playerNumberEdt;

    public CustomizeCreateCustomDialog() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment CustomizeCreateCustomDialog.
     */
    // TODO: Rename and change types and number of parameters
    public static CustomizeCreateCustomDialog newInstance(String param1, String param2) {
        // Puts both strings into the arguments bundle so they survive fragment recreation.
        CustomizeCreateCustomDialog fragment = new CustomizeCreateCustomDialog();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both parameter fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Landscape passes a 0.9 width factor, and portrait passes the full-width layout
        // parameter. Both use wrap-content height.
        if (isLandscapeMode) {
            setDialogWindowSize(0.9D, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        else {
            setDialogWindowSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Repeats the orientation-based sizing from onResume when a result comes back from a
        // started activity.
        if (isLandscapeMode) {
            setDialogWindowSize(0.9D, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        else {
            setDialogWindowSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_customize_create_custom_dialog, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        playerNameEdt = view.findViewById(R.id.playerNameEdt);
        playerNumberEdt = view.findViewById(R.id.playerNumberEdt);
        AppCompatButton confirm = view.findViewById(R.id.confirm);
        AppCompatButton cancel = view.findViewById(R.id.cancel);

        confirm.setOnClickListener(view1 -> {

            if (isValid()) {
                // The name is trimmed but the number is appended as typed. For example, " Alex "
                // and "10" give "Alex 10", while a number typed as "10 " keeps its trailing space.
                String customName = playerNameEdt.getText().toString().trim() + " " + playerNumberEdt.getText().toString();
                // Dismisses only after the callback has received the name. With no callback
                // registered, the dialog stays open.
                if (dataCallbackListener != null) {
                    dataCallbackListener.onCallback(customName);
                    dismissDialogFragment();
                }
            }
        });

        cancel.setOnClickListener(view1 -> {
            dismissDialogFragment();
        });

    }

    /**
     * Checks both fields without stopping at the first failure, so each empty field shows its own
     * error at once. A value of only spaces counts as empty.
     */
    private boolean isValid() {
        boolean isValid = true;

        if (Util.isEmpty(playerNameEdt.getText().toString().trim())) {
            playerNameEdt.setError(getString(R.string.enter_a_valid_name));
            isValid = false;
        }
        if (Util.isEmpty(playerNumberEdt.getText().toString().trim())) {
            playerNumberEdt.setError(getString(R.string.enter_valid_number));
            isValid = false;
        }

        return isValid;
    }

    /**
     * Set through setDataCallback. It is null until then.
     */
    private DataCallback<String> dataCallbackListener;

    public void setDataCallback(DataCallback<String> dataCallback) {
        dataCallbackListener = dataCallback;
    }


}
