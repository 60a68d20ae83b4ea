/*
 * A dialog for a Cayan payment terminal, with two modes chosen by the flag given to `newInstance`.
 * One mode shows terminal status. The other edits the store-and-forward settings. Both modes first
 * load the "CAYAN" payment setup from `PaymentSetupRepository` to get the terminal's IP address,
 * and build an HTTPS URL on it. Status mode requests the status endpoint, fills ten text views and
 * caches the result in `ApiPreferences`. Store-and-forward mode first shows any cached
 * configuration. It then fetches the live one with a generated auth token. Save validates the four
 * fields, builds a new `CayanConfigurations` and sends it, and the dialog closes on success.
 */
package com.albezo.mpos.v2.fragment.config;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.fragment.dialog.BaseDialogFragment;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.cayan.CayanAuthTokenV2;
import com.albezo.webservice.cayan.res.CayanAdditionalParameters;
import com.albezo.webservice.cayan.res.CayanConfigurations;
import com.albezo.webservice.cayan.res.CayanTerminalStatus;
import com.albezo.webservice.db.controller.PaymentSetupRepository;
import com.albezo.webservice.db.entity.PaymentSetupEntity;
import com.albezo.webservice.storage.ApiPreferences;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import timber.log.Timber;

public class CayanConfigDialogFragment extends BaseDialogFragment {

    public static final String TAG = "CayanConfigDialogFragment";

    private static final String VIEW_TYPE = "VIEW_TYPE";

    /**
     * Read from the arguments in `onCreate`, which runs before `onActivityCreated` uses it to pick
     * the layout and the views to bind. Without arguments it stays false, which means
     * store-and-forward mode.
     */
    private boolean isTerminalStatus;

    /**
     * These status views are bound only in terminal-status mode and stay null in the other mode.
     */
    private AppCompatTextView terminalStatus;
    private AppCompatTextView currentScreen;
    private AppCompatTextView responseMessage;
    private AppCompatTextView serialNumber;
    private AppCompatTextView applicationVersion;
    private AppCompatTextView osVersion;
    private AppCompatTextView paymentDataCaptured;
    private AppCompatTextView removeEmvCard;
    private AppCompatTextView storeForwardOnline;
    private AppCompatTextView unprocessedTransactions;

    /**
     * The store-and-forward inputs are bound only in store-and-forward mode.
     * `setStoreAndForwardData` and `isValidData` read them.
     */
    private SwitchCompat switchSAndF;
    private TextInputLayout layInputMaxOfflineTime;
    private TextInputEditText inputMaxOfflineTime;
    private TextInputLayout layInputMaxUnprocessedTrans;
    private TextInputEditText inputMaxUnprocessedTrans;
    private TextInputLayout layInputMaxOfflineSaleAmount;
    private TextInputEditText inputMaxOfflineSaleAmount;
    private TextInputLayout layInputMaxOfflineRefundAmount;
    private TextInputEditText inputMaxOfflineRefundAmount;
    /**
     * The inline progress bar and status text report fetch and update results inside the dialog.
     * They are separate from the blocking progress dialog that `showProgressDialog` controls.
     */
    private ProgressBar progressBar;
    private AppCompatTextView statusText;

    /**
     * The mode travels in the argument bundle rather than a field, so a recreated fragment reads
     * the same mode back in `onCreate`.
     */
    public static CayanConfigDialogFragment newInstance(boolean isTerminalStatus) {
        final CayanConfigDialogFragment fragment = new CayanConfigDialogFragment();
        final Bundle bundle = new Bundle();
        bundle.putBoolean(VIEW_TYPE, isTerminalStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Picks the Material dialog theme on Lollipop and newer, and the Holo one before that.
        // Both are untitled and have no action bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Material_Light_Dialog_NoActionBar);
        } else {
            setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
        }

        if (getArguments() != null) {
            isTerminalStatus = getArguments().getBoolean(VIEW_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cayan_confi_dialog, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Landscape passes 0.50 as the width with wrapped height. Portrait fills the screen in
        // both directions.
        if (isLandscapeMode) {
            setDialogWindowSize(0.50, WindowManager.LayoutParams.WRAP_CONTENT);
        } else {
            setDialogWindowSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }

        // Everything below needs the inflated view. If there is none, the dialog closes at once.
        final View view = getView();
        if (view != null) {
            final Toolbar toolbar = view.findViewById(R.id.toolbar);
            // The listener is set before the menu is inflated. Any item returns true, but only
            // `menu_close` dismisses.
            toolbar.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.menu_close) {
                    dismissDialogFragment();
                }
                return true;
            });
            toolbar.inflateMenu(R.menu.menu_dialog_fragment);
            // Title start margin of 8 * 4 = 32.
            toolbar.setTitleMarginStart(8 * 4);

            final ConstraintLayout terminalStatusLayout = view.findViewById(R.id.layout_terminal_status);
            final ConstraintLayout sAndFLayout = view.findViewById(R.id.layout_s_and_f);
            final MaterialButton cancelBtn = view.findViewById(R.id.btn_cancel);
            final MaterialButton saveBtn = view.findViewById(R.id.btn_save);
            cancelBtn.setOnClickListener(v -> dismissDialogFragment());
            // The save button is wired in both modes. Its handler reads the store-and-forward
            // inputs.
            saveBtn.setOnClickListener(v -> updateStoreAndForwardData());
            // Only the layout for the chosen mode is shown, and only its views are bound.
            if (isTerminalStatus) {
                toolbar.setTitle("Terminal Status");
                terminalStatusLayout.setVisibility(View.VISIBLE);
                sAndFLayout.setVisibility(View.GONE);
                initTerminalStatusView(view);
            } else {
                toolbar.setTitle("Config Store And Forward");
                terminalStatusLayout.setVisibility(View.GONE);
                sAndFLayout.setVisibility(View.VISIBLE);
                initStoreAndForwardView(view);
            }
        } else {
            dismissDialogFragment();
        }
    }

    private void initTerminalStatusView(View view) {
        terminalStatus = view.findViewById(R.id.terminal_status);
        currentScreen = view.findViewById(R.id.current_screen);
        responseMessage = view.findViewById(R.id.response_message);
        serialNumber = view.findViewById(R.id.serial_number);
        applicationVersion = view.findViewById(R.id.application_version);
        osVersion = view.findViewById(R.id.os_version);
        paymentDataCaptured = view.findViewById(R.id.payment_data_captured);
        removeEmvCard = view.findViewById(R.id.remove_emv_card);
        storeForwardOnline = view.findViewById(R.id.store_forward_online);
        unprocessedTransactions = view.findViewById(R.id.unprocessed_transactions);

        // The repository hands the setup to the callback. A missing setup or missing auth data
        // shows the setup error instead of a request.
        PaymentSetupRepository.getInstance().getSetup("CAYAN", paymentSetupEntity -> {
            if (paymentSetupEntity != null && paymentSetupEntity.getAuthData() != null) {
                // Passing null as the status tells `getTerminalStatus` to show the blocking
                // progress dialog.
                getTerminalStatus(paymentSetupEntity, null);
            } else {
                DialogUtils.showErrMessage(context, context.getResources().getString(R.string.cayan_setup_error_msg));
            }
        });
    }

    private void initStoreAndForwardView(View view) {
        switchSAndF = view.findViewById(R.id.switchSAndF);
        layInputMaxOfflineTime = view.findViewById(R.id.lay_input_max_offline_time);
        inputMaxOfflineTime = view.findViewById(R.id.input_max_offline_time);
        layInputMaxUnprocessedTrans = view.findViewById(R.id.lay_input_max_unprocessed_trans);
        inputMaxUnprocessedTrans = view.findViewById(R.id.input_max_unprocessed_trans);
        layInputMaxOfflineSaleAmount = view.findViewById(R.id.lay_input_max_offline_sale_amount);
        inputMaxOfflineSaleAmount = view.findViewById(R.id.input_max_offline_sale_amount);
        layInputMaxOfflineRefundAmount = view.findViewById(R.id.lay_input_max_offline_refund_amount);
        inputMaxOfflineRefundAmount = view.findViewById(R.id.input_max_offline_refund_amount);
        progressBar = view.findViewById(R.id.progress_bar);
        statusText = view.findViewById(R.id.status_text);
        // The status line says a fetch is in progress until the request in
        // `getOrUpdateStoreAndForwardData` reports back.
        statusText.setText(R.string.cayan_sf_config_fetch_msg);

        // A cached configuration fills the form at once, before the terminal answers.
        CayanConfigurations config = ApiPreferences.getCayanSAndFConfig();
        if (config != null) {
            setStoreAndForwardData(config);
        }

        // Passing the cached config, which may be null, makes the fetch quiet when a cache exists.
        // There is then no blocking dialog and no error popup, only the status line.
        getOrUpdateStoreAndForwardData(true, config);
    }

    /**
     * `cayanTerminalStatus` is used only as a switch: when it is non-null, no progress dialog is
     * shown. The result is always taken from the new response.
     */
    public void getTerminalStatus(PaymentSetupEntity paymentSetupEntity, CayanTerminalStatus cayanTerminalStatus) {
        final String url = String.format("https://%1$s/v2/pos?Action=Status&Format=JSON",
                paymentSetupEntity.getAuthData().getIpAddress());
        if (cayanTerminalStatus == null) {
            showProgressDialog(true, false, "Fetching terminal status...\nPlease wait");
        }
        RcWebServices.getInstance(context).getCayanTerminalStatus(url, new Callback<CayanTerminalStatus>() {
            @Override
            public void onSuccess(CayanTerminalStatus terminalStatus) {
                showProgressDialog(false);
                // The views are filled before the status is cached. The failure path leaves both
                // the views and the cache unchanged.
                setTerminalStatus(terminalStatus);
                ApiPreferences.setCayanTerminalStatus(terminalStatus);
            }

            @Override
            public void onFailure(int erroCode, String errorMsg) {
                showProgressDialog(false);
                DialogUtils.showErrMessage(context, errorMsg);
            }
        });
    }

    private void setTerminalStatus(final CayanTerminalStatus terminalStatusRes) {
        // The last four fields come from the nested additional-parameters object, which must be
        // present in the response.
        final CayanAdditionalParameters additionalParameters = terminalStatusRes.getAdditionalParameters();
        terminalStatus.setText(terminalStatusRes.getStatus());
        currentScreen.setText(terminalStatusRes.getCurrentScreen());
        responseMessage.setText(terminalStatusRes.getResponseMessage());
        serialNumber.setText(terminalStatusRes.getSerialNumber());
        applicationVersion.setText(terminalStatusRes.getApplicationVersion());
        osVersion.setText(terminalStatusRes.getOSVersion());
        paymentDataCaptured.setText(additionalParameters.getPaymentDataCaptured());
        removeEmvCard.setText(additionalParameters.getRemoveEMVCard());
        storeForwardOnline.setText(additionalParameters.getStoreForwardOnline());
        unprocessedTransactions.setText(additionalParameters.getUnprocessedTransactions());
    }

    /**
     * @param fetch         if true then fetches the configuration from the Cayan terminal, else updates it.
     * @param requestConfig on update, the configuration to send; on fetch, the cached configuration, if any.
     */
    private void getOrUpdateStoreAndForwardData(final boolean fetch,
                                                final CayanConfigurations requestConfig) {
        // Both fetch and update look up the setup again on each call, so the terminal address and
        // credentials are read fresh every time.
        PaymentSetupRepository.getInstance().getSetup("CAYAN", paymentSetupEntity -> {
            if (paymentSetupEntity != null && paymentSetupEntity.getAuthData() != null) {
                final String url = String.format("https://%1$s/api/configuration",
                        paymentSetupEntity.getAuthData().getIpAddress());

                String authToken = null;
                try {
                    // The token is built from the payment setup. The three listed exceptions are
                    // only logged and leave the token null, which the check below then rejects.
                    authToken = CayanAuthTokenV2.getAuthTokenV2(paymentSetupEntity);
                } catch (NoSuchAlgorithmException | InvalidKeyException | UnsupportedEncodingException ex) {
                    Timber.e(ex, "Error " + ex.getMessage());
                }

                // No request is sent without a token. The inline progress stops and the reason is
                // shown both in a dialog and in the status line.
                if (Util.isEmpty(authToken)) {
                    DialogUtils.showErrMessage(context, "Failed to generate auth token");
                    progressBar.setVisibility(View.GONE);
                    statusText.setText("Failed to generate auth token");
                    return;
                }

                if (fetch) {

                    // A blocking dialog appears only on a first fetch with no cached configuration
                    // to show meanwhile.
                    if (requestConfig == null) {
                        showProgressDialog(true, false, "Fetching terminal configurations...\nPlease wait");
                    }
                    RcWebServices.getInstance(context).getCayanTerminalConfigurations(url, authToken,
                            new Callback<CayanConfigurations>() {
                                @Override
                                public void onSuccess(CayanConfigurations config) {
                                    showProgressDialog(false);
                                    // A successful fetch replaces the cache before refreshing the
                                    // form, so the next time the dialog opens it starts from these
                                    // values.
                                    ApiPreferences.setCayanSAndFConfig(config);
                                    setStoreAndForwardData(config);
                                    progressBar.setVisibility(View.GONE);
                                    statusText.setText("Configurations Fetched Successfully");
                                }

                                @Override
                                public void onFailure(int erroCode, String errorMsg) {
                                    showProgressDialog(false);
                                    progressBar.setVisibility(View.GONE);
                                    statusText.setText(errorMsg);
                                    // When cached values are on screen, a failed fetch is reported
                                    // only in the status line and the cached form stays as it is.
                                    if (requestConfig == null) {
                                        DialogUtils.showErrMessage(context, errorMsg);
                                    }
                                }
                            });
                } else {

                    // Updates always block with a progress dialog, whatever the cache holds.
                    showProgressDialog(true, false, "Updating terminal configurations...\nPlease wait");
                    RcWebServices.getInstance(context).updateCayanTerminalConfigurations(url, authToken, requestConfig,
                            new Callback<CayanConfigurations>() {
                                @Override
                                public void onSuccess(CayanConfigurations config) {
                                    showProgressDialog(false);
                                    progressBar.setVisibility(View.GONE);
                                    statusText.setText("Configurations Updated Successfully");
                                    // The configuration returned by the terminal, not the one
                                    // sent, is what gets cached, and then the dialog closes.
                                    ApiPreferences.setCayanSAndFConfig(config);
                                    dismissDialogFragment();
                                }

                                @Override
                                public void onFailure(int erroCode, String errorMsg) {
                                    showProgressDialog(false);
                                    progressBar.setVisibility(View.GONE);
                                    // A 422 response is handled like success: the success text is
                                    // shown and the dialog closes. In this case the cache is not
                                    // written, so it keeps the values from before.
                                    if (erroCode == 422) {
                                        statusText.setText("Configurations Updated Successfully");
                                        dismissDialogFragment();
                                    } else {
                                        statusText.setText(errorMsg);
                                        DialogUtils.showErrMessage(context, errorMsg);
                                    }
                                }
                            });
                }

            } else {
                DialogUtils.showErrMessage(context, context.getResources().getString(R.string.cayan_setup_error_msg));
            }
        });
    }

    /**
     * The caller must pass a non-null config. All four numeric settings are shown as plain decimal
     * text, for example 300 becomes "300".
     */
    private void setStoreAndForwardData(final CayanConfigurations config) {
        switchSAndF.setChecked(config.isStoreAndForwardForceOffline());
        inputMaxOfflineTime.setText(String.valueOf(config.getMaximumOfflineTime()));
        inputMaxUnprocessedTrans.setText(String.valueOf(config.getMaximumUnprocessedTransactions()));
        inputMaxOfflineSaleAmount.setText(String.valueOf(config.getMaximumOfflineSaleAmount()));
        inputMaxOfflineRefundAmount.setText(String.valueOf(config.getMaximumOfflineRefundAmount()));
    }

    private void updateStoreAndForwardData() {
        // The fields are parsed only after `isValidData` has passed. Its check guarantees that
        // each of the four texts parses as an int, so the `parseInt` calls below cannot throw.
        if (isValidData()) {
            final boolean storeAndForwardForceOffline = switchSAndF.isChecked();
            final String maximumOfflineTime = Util.validateNull(inputMaxOfflineTime.getText());
            final String maximumUnprocessedTransactions = Util.validateNull(inputMaxUnprocessedTrans.getText());
            final String maximumOfflineSaleAmount = Util.validateNull(inputMaxOfflineSaleAmount.getText());
            final String maximumOfflineRefundAmount = Util.validateNull(inputMaxOfflineRefundAmount.getText());

            final CayanConfigurations requestedConfig = new CayanConfigurations();
            requestedConfig.setStoreAndForwardForceOffline(storeAndForwardForceOffline);
            requestedConfig.setMaximumOfflineTime(Integer.parseInt(maximumOfflineTime));
            requestedConfig.setMaximumUnprocessedTransactions(Integer.parseInt(maximumUnprocessedTransactions));
            requestedConfig.setMaximumOfflineSaleAmount(Integer.parseInt(maximumOfflineSaleAmount));
            requestedConfig.setMaximumOfflineRefundAmount(Integer.parseInt(maximumOfflineRefundAmount));
            // Sending with fetch set to false selects the update path and posts `requestedConfig`.
            getOrUpdateStoreAndForwardData(false, requestedConfig);
        }
    }

    private boolean isValidData() {
        // Every field is checked even after an earlier one fails, so all error hints appear at
        // once, and each valid field has its previous error cleared.
        boolean isValid = true;
        if (Util.isEmpty(inputMaxOfflineTime.getText()) || !isInteger(inputMaxOfflineTime.getText().toString())) {
            isValid = false;
            inputMaxOfflineTime.setError(getString(R.string.enter_valid_value));
        } else {
            // Non-numeric or too-large text is refused above. Negative values pass this check.
            final int inputOffLineTime = Integer.parseInt(inputMaxOfflineTime.getText().toString());
            final int minMaxOfflineTime = 2678400;
            // The bound is inclusive. 2678400 is accepted, while 2678401 fails and shows that
            // limit in the message.
            if (inputOffLineTime > minMaxOfflineTime) {
                isValid = false;
                inputMaxOfflineTime.setError(String.format(getString(R.string.cayan_sf_config_max_values_msg), minMaxOfflineTime));
            } else {
                inputMaxOfflineTime.setError(null);
            }
        }

        if (Util.isEmpty(inputMaxUnprocessedTrans.getText()) || !isInteger(inputMaxUnprocessedTrans.getText().toString())) {
            isValid = false;
            inputMaxUnprocessedTrans.setError(getString(R.string.enter_valid_value));
        } else {
            final int inputMaxUnprocessedTranValue = Integer.parseInt(inputMaxUnprocessedTrans.getText().toString());
            final int minMaxUnprocessedTranValue = 65536;
            // Inclusive bound: 65536 passes, 65537 fails. As with offline time, negative values
            // are not rejected here.
            if (inputMaxUnprocessedTranValue > minMaxUnprocessedTranValue) {
                isValid = false;
                inputMaxUnprocessedTrans.setError(String.format(getString(R.string.cayan_sf_config_max_values_msg), minMaxUnprocessedTranValue));
            } else {
                inputMaxUnprocessedTrans.setError(null);
            }
        }

        // The two amount fields are checked for being empty or not a whole number, with no range
        // limit.
        if (Util.isEmpty(inputMaxOfflineSaleAmount.getText()) || !isInteger(inputMaxOfflineSaleAmount.getText().toString())) {
            isValid = false;
            inputMaxOfflineSaleAmount.setError(getString(R.string.enter_valid_value));
        } else {
            inputMaxOfflineSaleAmount.setError(null);
        }

        if (Util.isEmpty(inputMaxOfflineRefundAmount.getText()) || !isInteger(inputMaxOfflineRefundAmount.getText().toString())) {
            isValid = false;
            inputMaxOfflineRefundAmount.setError(getString(R.string.enter_valid_value));
        } else {
            inputMaxOfflineRefundAmount.setError(null);
        }
        return isValid;
    }

    /**
     * True only if the whole text parses as a signed 32-bit int. "12" and "-5" pass. "1.5", " 7"
     * and "3000000000", which overflows, fail.
     */
    private static boolean isInteger(String text) {
        try {
            Integer.parseInt(text);
            return true;
        } catch (NumberFormatException ex) {
            return false;
        }
    }
}
