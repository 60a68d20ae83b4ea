/*
 * Shows a bottom-sheet menu of cart actions: apply a promotion, toggle tax exemption, add
 * comments, and clear the cart. The host context must implement CartMoreOptionsListener, which
 * onAttach enforces. Each action reports a CartMoreOptions value through onOptionSelected and then
 * dismisses the sheet. Whether a button is shown depends on a permission lookup. A click looks the
 * permission up again, and when it carries the override flag the action runs only from the
 * OverrideLoginDialogFragment's listener. The actions read and change the static cart state in
 * TempTxnData and TempSaleItems, and the isFromCheckout argument hides the clear-cart action.
 */
package com.albezo.mpos.v2.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.activity.BaseActivity;
import com.albezo.mpos.v2.activity.PromotionsApplyActivity;
import com.albezo.mpos.v2.activity.SelectSavedCommentsActivity;
import com.albezo.mpos.v2.activity.TenderSelectionActivity;
import com.albezo.mpos.v2.enums.CartMoreOptions;
import com.albezo.webservice.callback.JobCallback;
import com.albezo.webservice.db.controller.PermissionRepository;
import com.albezo.webservice.transaction.temp.TempSaleItems;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.util.CurrencyUtil;

import timber.log.Timber;

/**
 * A simple {@link androidx.fragment.app.Fragment} subclass.
 * Use the {@link CartMoreOptionsDialogFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CartMoreOptionsDialogFragment extends BaseDialogFragment {

    public static final String TAG = "CartMoreOptionsDialogFragment";
    /**
     * Bundle key for the checkout flag; newInstance writes it and onCreate reads it.
     */
    private static final String ARG_IS_FROM_CHECKOUT = "ARG_IS_FROM_CHECKOUT";

    /**
     * Stays false when the fragment has no arguments, so clear cart is then offered.
     */
    private boolean isFromCheckout = false;

    /**
     * The flag goes into the arguments bundle rather than a field, so the platform restores it
     * when it recreates the fragment.
     */
    public static CartMoreOptionsDialogFragment newInstance(boolean isFromCheckout) {
        CartMoreOptionsDialogFragment fragment = new CartMoreOptionsDialogFragment();

        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_FROM_CHECKOUT, isFromCheckout);
        fragment.setArguments(args);

        return fragment;
    }

    public CartMoreOptionsDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guards instances created without newInstance, which keep the false default.
        if (getArguments() != null) {
            isFromCheckout = getArguments().getBoolean(ARG_IS_FROM_CHECKOUT);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The show listener expands the Material sheet container to its full height as soon as it
        // appears, so every option is visible instead of only the collapsed peek height.
        final BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), getTheme());
        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_cart_more_options_dialog, container, false);
    }

    /**
     * Runs after onCreateView, so getView() already returns the inflated layout that initViews
     * looks up.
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

        // views
        Button closeMoreOptionBtn = view.findViewById(R.id.closeMoreOption);
        Button applyDiscountBtn = view.findViewById(R.id.applyDiscount);
        Button applyTaxExemptBtn = view.findViewById(R.id.taxExempt);
        Button clearCartBtn = view.findViewById(R.id.clearCart);
        Button addCommertsBtn = view.findViewById(R.id.addComments);
        MaterialButton checkOutBtn = view.findViewById(R.id.btnCheckOut);
        // The checkout button is hidden here, although its text and click listener are still set
        // at the end of initViews.
        checkOutBtn.setVisibility(View.GONE);


        // The label offers the opposite of the current state. An already exempt cart shows "apply
        // tax" in grey, and a taxed cart shows "tax exempt" in orange.
        if (TempTxnData.isTaxExempt) {
            applyTaxExemptBtn.setText(R.string.apply_tax);
            applyTaxExemptBtn.setTextColor(getResources().getColor(R.color.newGrey));
        } else {
            applyTaxExemptBtn.setText(R.string.tax_exempt);
            applyTaxExemptBtn.setTextColor(getResources().getColor(R.color.priOrange));
        }

        // listeners
        closeMoreOptionBtn.setOnClickListener(v -> dismiss());


        // When opened from checkout, clearing the cart is not offered and its permission is not
        // looked up.
        if (isFromCheckout) {
            clearCartBtn.setVisibility(View.GONE);
        } else {

            // A button is hidden only when access is NOACCESS and no override is allowed. For
            // example, NOACCESS with override true stays visible, so the click can ask for an
            // override login.
            PermissionRepository.getInstance().getPermission("cart.clear", data -> {
                clearCartBtn.setVisibility(data.getAccess().equalsIgnoreCase("NOACCESS") && !data.isOverride() ? View.GONE : View.VISIBLE);
            });
        }

        PermissionRepository.getInstance().getPermission("cart.promotion", data -> {
            applyDiscountBtn.setVisibility(data.getAccess().equalsIgnoreCase("NOACCESS") && !data.isOverride() ? View.GONE : View.VISIBLE);
        });
        PermissionRepository.getInstance().getPermission("transactions.tax.exempt", data -> {
            applyTaxExemptBtn.setVisibility(data.getAccess().equalsIgnoreCase("NOACCESS") && !data.isOverride() ? View.GONE : View.VISIBLE);
        });


        // The click fetches the permission again instead of reusing the visibility lookup. With
        // the override flag, the action runs only once the override dialog calls its listener.
        // Otherwise it runs at once.
        applyDiscountBtn.setOnClickListener(v -> {

            PermissionRepository.getInstance().getPermission("cart.promotion", data -> {
                if(data.isOverride()){
                    OverrideLoginDialogFragment overrideLoginDialogFragment = OverrideLoginDialogFragment.newInstance("cart.promotion");
                    overrideLoginDialogFragment.setListener(() -> {
                        startNewActivity(PromotionsApplyActivity.class, true);
                        onOptionSelected(CartMoreOptions.TXN_DISCOUNT);
                        dismiss();
                    });
                    // Uses this fragment's child manager while it is added, and falls back to the
                    // parent manager otherwise.
                    overrideLoginDialogFragment.show(isAdded() ? getChildFragmentManager() : getParentFragmentManager(), OverrideLoginDialogFragment.class.getCanonicalName());
                }else{
                    startNewActivity(PromotionsApplyActivity.class, true);
                    onOptionSelected(CartMoreOptions.TXN_DISCOUNT);
                    dismiss();
                }
            });

        });

        // Flips the static tax-exempt flag and re-updates the temp sale items. The listener is
        // told and the sheet closes only in onJobFinished, after that update has finished.
        applyTaxExemptBtn.setOnClickListener(v -> {

            PermissionRepository.getInstance().getPermission("transactions.tax.exempt", data -> {
                if(data.isOverride()){
                    OverrideLoginDialogFragment overrideLoginDialogFragment = OverrideLoginDialogFragment.newInstance("transactions.tax.exempt");
                    overrideLoginDialogFragment.setListener(() -> {
                        // Toggle, for example true becomes false. The label set in initViews
                        // changes only the next time the sheet opens.
                        TempTxnData.isTaxExempt = !TempTxnData.isTaxExempt;
                        TempSaleItems.reUpdateTempSaleItems(false, false, false, new JobCallback() {
                            @Override
                            public void onJobFinished() {
                                onOptionSelected(CartMoreOptions.TAX_EXEMPT);
                                dismiss();
                            }
                        });
                    });
                    overrideLoginDialogFragment.show(isAdded() ? getChildFragmentManager() : getParentFragmentManager(), OverrideLoginDialogFragment.class.getCanonicalName());
                }else{
                    TempTxnData.isTaxExempt = !TempTxnData.isTaxExempt;
                    TempSaleItems.reUpdateTempSaleItems(false, false, false, new JobCallback() {
                        @Override
                        public void onJobFinished() {
                            onOptionSelected(CartMoreOptions.TAX_EXEMPT);
                            dismiss();
                        }
                    });
                }
            });
        });

        // Same visibility rule as the other permission-gated buttons, applied to the comments
        // button.
        PermissionRepository.getInstance().getPermission("transaction.comments", data -> {
            addCommertsBtn.setVisibility(data.getAccess().equalsIgnoreCase("NOACCESS") && !data.isOverride() ? View.GONE : View.VISIBLE);
        });
        addCommertsBtn.setOnClickListener(v -> {

            PermissionRepository.getInstance().getPermission("transaction.comments", data -> {

                if(data.isOverride()){
                    OverrideLoginDialogFragment overrideLoginDialogFragment = OverrideLoginDialogFragment.newInstance("transaction.comments");
                    overrideLoginDialogFragment.setListener(() -> {
                        startNewActivity(SelectSavedCommentsActivity.class, true);
                        // Reports TAX_EXEMPT rather than a comments option.
                        onOptionSelected(CartMoreOptions.TAX_EXEMPT);
                        dismiss();
                    });
                    overrideLoginDialogFragment.show(isAdded() ? getChildFragmentManager() : getParentFragmentManager(), OverrideLoginDialogFragment.class.getCanonicalName());
                }else{
                    startNewActivity(SelectSavedCommentsActivity.class, true);
                    onOptionSelected(CartMoreOptions.TAX_EXEMPT);
                    dismiss();
                }
            });
        });

        // Clears the sale items and the transaction data first. The customer removal and the
        // CLEAR_CART report are posted to the UI thread, and dismiss() is called right after
        // posting.
        clearCartBtn.setOnClickListener(view1 -> {
            PermissionRepository.getInstance().getPermission("cart.clear", data -> {
                if (data.isOverride()) {
                    OverrideLoginDialogFragment overrideLoginDialogFragment = OverrideLoginDialogFragment.newInstance("cart.clear");
                    overrideLoginDialogFragment.setListener(() -> {
                        TempSaleItems.clearTempSaleItems();
                        TempTxnData.clearTempTxnData();
                        // If this already runs on the UI thread, runOnUiThread executes the
                        // runnable immediately, before dismiss(). Otherwise it is queued and may
                        // run after the sheet is gone.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // requireActivity throws if the fragment is already detached. That
                                // exception is caught and logged here, so CLEAR_CART is still
                                // reported after the catch.
                                try {
                                    ((BaseActivity) requireActivity()).removeCartCustomer();
                                } catch (Exception e) {
                                    Timber.e(e, "Error " + e.getMessage());
                                }
                                onOptionSelected(CartMoreOptions.CLEAR_CART);
                            }
                        });

                        dismiss();
                    });
                    overrideLoginDialogFragment.show(isAdded() ? getChildFragmentManager() : getParentFragmentManager(), OverrideLoginDialogFragment.class.getCanonicalName());
                } else {

                    TempSaleItems.clearTempSaleItems();
                    TempTxnData.clearTempTxnData();
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                ((BaseActivity) requireActivity()).removeCartCustomer();
                            } catch (Exception e) {
                                Timber.e(e, "Error " + e.getMessage());
                            }
                            onOptionSelected(CartMoreOptions.CLEAR_CART);
                        }
                    });

                    dismiss();
                }

            });
        });

        // set data to views
        checkOutBtn.setText(getString(R.string.item_count_with_price,
                TempSaleItems.getSaleItemsCount(),
                CurrencyUtil.toTwoDecimals(TempTxnData.txnTotalDue)));
        // Opens tender selection and closes the sheet. This button is always hidden in this
        // dialog.
        checkOutBtn.setOnClickListener(view1 -> {
            startNewActivity(TenderSelectionActivity.class, true);
            dismiss();
        });

    }

    /**
     * The null check drops reports made after onDetach, for example from a runnable that runs
     * late.
     */
    public void onOptionSelected(CartMoreOptions option) {
        if (mListener != null) {
            mListener.onCartOptionSelected(option);
        }
    }

    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    private CartMoreOptionsListener mListener;

    public interface CartMoreOptionsListener {
        void onCartOptionSelected(CartMoreOptions option);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast at attach time when the host does not implement the listener, instead of
        // silently dropping option reports.
        if (context instanceof CartMoreOptionsListener) {
            mListener = (CartMoreOptionsListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement CartMoreOptionsListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the host reference so later calls to onOptionSelected become no-ops.
        mListener = null;
    }
}
