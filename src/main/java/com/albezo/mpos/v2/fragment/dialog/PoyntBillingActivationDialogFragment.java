/*
 * Shows a titleless dialog built from the billing-activation layout; the factory attaches an empty
 * argument bundle and the inflated view gets no further setup or listeners.
 */
package com.albezo.mpos.v2.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.albezo.mpos.v2.R;

public class PoyntBillingActivationDialogFragment extends BaseDialogFragment {


    @SuppressWarnings("unused")
    private static final String TAG = "PoyntBillingActivationDialogFragment: ";


    private static Dialog dialogFragment;

    private Activity activity;
    private Context context;

    @SuppressWarnings("unused")
    private static final int GRID_COLUMNS = 3;
    private static final String ARG_PARAM1 = "param1";

    protected RecyclerView recyclerView;
    private static final int REQUEST_CODE = 200;
    private static final int BUY_INTENT_REQUEST_CODE = 1000;


    public PoyntBillingActivationDialogFragment() {
        //A compulsory instance constructor
    }

    /**
     * Use this factory rather than the constructor; the empty Bundle means getArguments() returns
     * a bundle even though no keys are put into it.
     */
    public static PoyntBillingActivationDialogFragment newInstance() {
        PoyntBillingActivationDialogFragment fragment = new PoyntBillingActivationDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is built, for the no-title flag and
        // the Holo light min-width theme to apply.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves adding the view to the container to the fragment
        // manager.
        return inflater.inflate(R.layout.fragment_poynt_billing_activation_dialog, container, false);
    }
}
