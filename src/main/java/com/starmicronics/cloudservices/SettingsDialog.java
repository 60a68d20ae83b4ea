/*
 * Runs sign-in to a cloud service with a user name and password, then registers this device or
 * reconnects it, and shows the resulting retailer and device details. The user name and password
 * are kept in the "AllReceiptsParameters" preferences. Retailer and device values parsed from
 * server responses collect in the shared `store` field until a device request succeeds and the
 * store is saved. Control always goes login request first (register or performLogin), then a
 * device request built from the session and key that login returned. Each HTTP call runs in an
 * AsyncTask through executeRequest, and every UI callback returns early while `resumed` is false.
 */
package com.starmicronics.cloudservices;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.starmicronics.cloudservices.CommonDialog.AlertBuilder;
import com.starmicronics.cloudservices.ParameterStore.ParamKey;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also acts as the result listener for the child password and retry dialogs it opens, so their
 * outcomes come back through onDialogResult.
 */
public class SettingsDialog extends DialogFragment implements DialogResultListener {

    /**
     * Key String Constants for SharedPreferences
     */
    private static final String USERNAME_KEY = "username";
    /**
     * Both keys address the same "AllReceiptsParameters" preferences file used by saveUsername,
     * savePassword, loadUsername and loadPassword.
     */
    private static final String PASSWORD_KEY = "password";

    private EditText usernameField;
    private EditText passwordField;
    private Button registerButton;

    private TextView retailerNameView;
    private TextView deviceIdView;
    private TextView deviceNameView;

    /**
     * Set true in onResume and false in onPause; onDialogResult and every AsyncTask completion
     * check it, so results that arrive while the fragment is paused change no views and open no
     * dialogs.
     */
    private boolean resumed;

    /**
     * Filled by putAll in executeRequest after each successful response, replaced in
     * onCreateDialog by the loaded store when one exists, and persisted only in createRequestTask
     * after a device request succeeds.
     */
    private ParameterStore store = new ParameterStore();

    /*
     *   DialogInterface.OnDismissListener
     */
    private OnDismissListener dismissListener;

    /*
     *   DialogInterface.OnDismissListener getter
     */
    OnDismissListener getDismissListener() {
        return dismissListener;
    }

    /*
     *   DialogInterface.OnDismissListener setter
     */
    void setDismissListener(final OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Callback method of implementation of DialogResultListener Interface.
     */
    @Override
    public void onDialogResult(final String resultCode, final Bundle dialogResult) {
        // A result delivered while paused is dropped, so no login is started from a background
        // state.
        if (!resumed) {
            // The activity that creates an instance of this Fragment is not resumed.
            return;
        }

        // Child dialogs are told apart by comparing resultCode with the string resource used as
        // their dialog ID; both branches call performLogin with isNewPassword false and isRetry
        // true, so a success saves the password and shows the changed-password message.
        if (getString(R.string.login_failed_after_retry_dialog_id).equals(resultCode)) {
            // login_failed_after_retry_dialog_id
            if (!dialogResult.getBoolean("IsPressedPositive")) {
                return;
            }

            // The retry dialog was given the failed password through setValue, and it comes back
            // in the bundle under the key "String".
            String argsKey = "String";
            String password = dialogResult.getString(argsKey);

            // try login
            performLogin(password, false, true);

        } else if (getString(R.string.reenter_password_dialog_id).equals(resultCode)) {
            // reenter_password_dialog_id
            if (!dialogResult.getBoolean("IsPressedOk")) {
                return;
            }

            // The re-enter dialog returns the newly typed password under the key "Password".
            String argsKey = "Password";
            String password = dialogResult.getString(argsKey);

            // try login
            performLogin(password, false, true);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.dialog_setting, null);
        builder.setView(view);

        final AlertDialog dialog = builder.create();
        // The title bar is removed and the window background made transparent, so only the
        // inflated layout is visible.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }

        registerButton = view.findViewById(R.id.registButton);
        // With nothing saved yet, the click runs the full register flow (login, then device
        // creation); otherwise it logs in with the password field's text as a new password, which
        // reconnects the saved device.
        registerButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh store is loaded from storage on each click, so the choice follows what
                // was last saved rather than unsaved values in the field store.
                ParameterStore store = new ParameterStore();
                store.load(getActivity());
                if (store.isEmpty()) {
                    register();
                } else {
                    String password = passwordField.getText().toString();
                    performLogin(password, true, false);
                }
            }
        });

        usernameField = view.findViewById(R.id.userNameEditText);
        usernameField.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        passwordField = view.findViewById(R.id.passwordEditText);
        passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        // Recomputes the register button on every edit of either field: empty user name or
        // password disables it; otherwise it is enabled unless a retailer name is known and a
        // password is saved, in which case the button is left as is.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean isEabled;
                if (usernameField.getText().toString().length() == 0 || passwordField.getText().toString().length() == 0) {
                    isEabled = false;
                } else {
                    String password = loadPassword();
                    // Reads the field store, so after a load with a retailer name and a saved
                    // password, typing never re-enables the button.
                    String retailerName = store.get(ParamKey.RETAILER_NAME);
                    if (retailerName != null && password != null && !password.isEmpty()) {
                        // Already logged in: leave the button state unchanged.
                        return;
                    }
                    isEabled = true;
                }
                registerButton.setEnabled(isEabled);
            }
        };

        usernameField.addTextChangedListener(textWatcher);
        passwordField.addTextChangedListener(textWatcher);

        retailerNameView = view.findViewById(R.id.retailerName);
        deviceNameView = view.findViewById(R.id.deviceName);
        deviceIdView = view.findViewById(R.id.deviceId);

        // "Open Cloud Service Page" button
        final ImageButton openPageButton = view.findViewById(R.id.showCloudServicePageButton);
        openPageButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openCloudServicePage();
            }
        });

        // "Open Web Dashboard" button
        final ImageButton openWebDashboardButton = view.findViewById(R.id.showWebDashboardButton);
        openWebDashboardButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebDashboard();
            }
        });

        // Load parameters and auto login
        ParameterStore store = new ParameterStore();
        store.load(getActivity());
        String password = loadPassword();
        if (store.isEmpty()) {
            this.store = new ParameterStore();
            updateDialogState(dialog, true, true, true);
        } else {
            this.store = store;
            retailerNameView.setText(store.get(ParamKey.RETAILER_NAME));
            deviceIdView.setText(this.store.get(ParamKey.DEVICE_ID));
            deviceNameView.setText(this.store.get(ParamKey.DEVICE_NAME));

            // With a saved password both inputs are locked and a silent login starts
            // (isNewPassword and isRetry false), which neither locks the dialog in onPreExecute
            // nor saves the password again.
            if (password != null && !password.isEmpty()) {
                updateDialogState(dialog, false, false, true);
                performLogin(password, false, false);
            } else {
                // Without a saved password only the password input is editable, and a toast asks
                // the user to type it.
                updateDialogState(dialog, false, true, true);

                Context context = getActivity();
                String message = resolveString(R.string.toast_input_password);
                int duration = Toast.LENGTH_LONG;

                Toast toast = Toast.makeText(context, message, duration);
                toast.show();
            }
        }

        // Get and display user name
        String userName = loadUsername();
        usernameField.setText(userName);

        return dialog;
    }

    /**
     * Method for receiving the event when the DialogFragment is released.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (dismissListener != null) {
            // Forwarded before super.onDismiss so the listener sees the dialog before the fragment
            // finishes its own dismissal handling.
            dismissListener.onDismiss(dialog);
        }

        // Have the superclass perform normal processing.
        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Paired with onPause; see the `resumed` field.
        resumed = true;
    }

    @Override
    public void onPause() {
        super.onPause();

        resumed = false;

        // The fragment is made cancelable on every pause, whatever cancelability updateDialogState
        // last set on the dialog.
        this.setCancelable(true);
    }

    /**
     * Build login request
     */
    private ServiceRequest buildLoginRequest(String name, String password) {
        // Login is a GET to "/api/login" on the login server authority with user_name and password
        // as parameters and no JSON body; ServiceRequest decides how the parameters are placed in
        // the request.
        ServiceRequest.Operation operation = ServiceRequest.Operation.Login;
        ServiceRequest.HttpMethod method = ServiceRequest.HttpMethod.GET;
        String protoaol = "https";
        String authority = resolveString(R.string.login_server_authority);
        String path = "/api/login";
        // Double-brace initialisation builds an anonymous HashMap subclass; it can read name and
        // password because Java lets inner classes capture effectively final parameters.
        Map<String, String> header = new HashMap<String, String>() {
            {
                put("User-Agent", "StarCloud");
            }
        };
        JSONObject json = null;
        Map<String, String> params = new HashMap<String, String>() {
            {
                put("user_name", name);
                put("password", password);
            }
        };

        return new ServiceRequest(operation, method, protoaol, authority, path, header, json, params);
    }

    /**
     * Build device request
     */
    private ServiceRequest buildDeviceRequest(ParameterStore store, boolean isCreate) {
        // isCreate chooses both operation and path: creation posts to "/devices" with key and
        // session, while connect posts to "/devices/connect" and also sends device_id. All values
        // come from the store, so a login must already have filled RETAILER_KEY and
        // RETAILER_SESSION.
        ServiceRequest.Operation operation = isCreate ? ServiceRequest.Operation.CreateAndConnect : ServiceRequest.Operation.Connect;
        ServiceRequest.HttpMethod method = ServiceRequest.HttpMethod.POST;
        String protocol = "https";
        String authority = resolveString(R.string.connection_server_authority);
        String path = isCreate ? "/devices" : "/devices/connect";
        Map<String, String> header = new HashMap<String, String>() {
            {
                put("User-Agent", "StarCloud");
            }
        };
        JSONObject json = null;
        Map<String, String> params = new HashMap<String, String>() {
            {
                put("key", store.get(ParamKey.RETAILER_KEY));
                put("session", store.get(ParamKey.RETAILER_SESSION));
                if (!isCreate) {
                    put("device_id", store.get(ParamKey.DEVICE_ID));
                }
            }
        };

        return new ServiceRequest(operation, method, protocol, authority, path, header, json, params);
    }

    private ServiceResult executeRequest(ServiceRequest request) {

        // Runs on a background thread and turns IO and JSON failures into an unsuccessful
        // ServiceResult instead of throwing; statusCode stays -1 when the failure happens before a
        // response code is read.
        BufferedReader bufferdReader = null;
        InputStreamReader inputStreamReader = null;
        HttpURLConnection con = null;
        int statusCode = -1;
        try {
            con = (HttpURLConnection) new URL(request.getUrl()).openConnection();

            con.setRequestMethod(request.getMethod().toString());

            for (Map.Entry<String, String> e : request.getHeaders().entrySet()) {
                con.setRequestProperty(e.getKey(), e.getValue());
            }

            con.setDoInput(true);
            con.setDoOutput(true);
            // Chunked streaming with chunk length 0 lets HttpURLConnection pick its default chunk
            // size; the output stream itself is opened only when the request has a body.
            con.setChunkedStreamingMode(0);
            // Only the connect timeout is set, at 10000 ms; reading the response uses the
            // connection's default read timeout.
            con.setConnectTimeout(10000);
            con.connect();

            if (request.getBody() != null) {
                OutputStream os = con.getOutputStream();
                byte[] bodyBin = request.getBody().toString().getBytes("UTF-8");
                os.write(bodyBin);
                os.flush();
                os.close();
            }

            // Retry once when reading the status code fails.
            try {
                // If the first read throws IOException the code is read once more; a second
                // IOException goes to the outer catch.
                statusCode = con.getResponseCode();
            } catch (IOException e) {
                statusCode = con.getResponseCode();
            }

            // Any status other than 200 fails; the message depends on the operation, for example a
            // 401 on Login gives message_try_again with statusCode 401, which performLogin treats
            // as a 4xx and asks for the password again, while a failed Connect reports invalid
            // login data.
            if (statusCode != HttpURLConnection.HTTP_OK) {
                Log.e("smcloudservices", "Status Code: " + statusCode);

                String title = resolveString(R.string.title_failed_to_communicate_service);
                String message;
                if (request.getOperation() != ServiceRequest.Operation.Connect) {
                    message = resolveString(R.string.message_try_again);
                } else {
                    message = resolveString(R.string.message_invalid_login_data);
                }

                return new ServiceResult(false, statusCode, title, message);
            }

            inputStreamReader = new InputStreamReader(con.getInputStream(), "UTF-8");

            bufferdReader = new BufferedReader(inputStreamReader);
            // Lines are joined without separators, which keeps a JSON body parseable because line
            // breaks in JSON are only whitespace.
            String line, body = "";
            while ((line = bufferdReader.readLine()) != null) {
                body += line;
            }

            // error?
            JSONObject json = new JSONObject(body);
            // A body that is valid JSON and carries an "error" key counts as failure even with
            // status 200; a body that is not JSON throws JSONException and lands in the catch
            // below.
            if (json.has("error")) {
                Log.e("smcloudservices", body);
                String title = resolveString(R.string.title_failed_to_communicate_service);
                String message = resolveString(R.string.message_invalid_login_data);
                return new ServiceResult(false, statusCode, title, message);
            }

            Map<ParamKey, String> responceParams = null;
            // Parsed values are merged into the field store, overwriting equal keys; for example
            // RETAILER_KEY and RETAILER_ID from a device response replace the values that login
            // stored.
            switch (request.getOperation()) {
                case Login:
                    responceParams = parseLoginResponse(body);
                    store.putAll(responceParams);
                    break;

                case Connect:
                case CreateAndConnect:
                    responceParams = parseDeviceResponse(body);
                    store.putAll(responceParams);
                    break;

                default:
                    // UnsupportedOperationException is unchecked and none of the catch blocks
                    // below handle it, so it leaves doInBackground.
                    throw new UnsupportedOperationException("Unexpected operation [" + request.getOperation().toString() + "]");
            }

            return new ServiceResult(true, statusCode, null, null);

        } catch (IOException e) {
            Log.e("smcloudservices", e.toString());
            // IO failures use the literal title "Error" and the exception's localized message
            // rather than string resources.
            return new ServiceResult(false, statusCode, "Error", e.getLocalizedMessage());

        } catch (JSONException e) {
            Log.e("smcloudservices", e.toString());
            String title = resolveString(R.string.title_failed_to_communicate_service);
            String message = resolveString(R.string.message_invalid_login_data);
            return new ServiceResult(false, statusCode, title, message);

        } finally {
            // The finally block runs on every return path, including the early failure returns,
            // closing the readers and disconnecting.
            try {
                if (bufferdReader != null) {
                    bufferdReader.close();
                }
            } catch (IOException e) {
                Log.e("smcloudservices", e.toString());
            }

            try {
                if (inputStreamReader != null) {
                    inputStreamReader.close();
                }
            } catch (IOException e) {
                Log.e("smcloudservices", e.toString());
            }

            if (con != null) {
                con.disconnect();
            }
        }
    }

    private String resolveString(int resId) {

        // Returns an empty string when the fragment has no activity, so background code building
        // messages after detachment gets text instead of a NullPointerException.
        if (this.getActivity() == null) {
            return "";
        }

        return this.getActivity().getString(resId);
    }

    /**
     * Maps result.session, name, key and retailer_id to the four RETAILER keys; without a "result"
     * object it returns an empty map, and the login still counts as successful with nothing
     * stored. optString yields an empty string for a missing field, so absent fields are stored as
     * "".
     */
    private Map<ParamKey, String> parseLoginResponse(String body) throws JSONException {
        Map<ParamKey, String> jsonParams = new HashMap<>();
        JSONObject json = new JSONObject(body);
        if (json.has("result")) {
            JSONObject result = json.getJSONObject("result");
            String session = result.optString("session");
            if (session != null) {
                jsonParams.put(ParamKey.RETAILER_SESSION, session);
            }
            String name = result.optString("name");
            if (name != null) {
                jsonParams.put(ParamKey.RETAILER_NAME, name);
            }
            String key = result.optString("key");
            if (key != null) {
                jsonParams.put(ParamKey.RETAILER_KEY, key);
            }
            String id = result.optString("retailer_id");
            if (id != null) {
                jsonParams.put(ParamKey.RETAILER_ID, id);
            }
        }

        return jsonParams;
    }

    private Map<ParamKey, String> parseDeviceResponse(String input) throws JSONException {
        Map<ParamKey, String> jsonParams = new HashMap<>();
        JSONObject json = new JSONObject(input);
        // Unlike the login parser, a missing "result" object throws JSONException here, which
        // executeRequest reports as invalid login data.
        JSONObject result = json.getJSONObject("result");
        String session = result.optString("session");
        if (session != null) {
            jsonParams.put(ParamKey.DEVICE_SESSION, session);
        }
        String retailerId = result.optString("retailer_id");
        if (retailerId != null) {
            jsonParams.put(ParamKey.RETAILER_ID, retailerId);
        }
        String name = result.optString("name");
        if (name != null) {
            jsonParams.put(ParamKey.DEVICE_NAME, name);
        }
        String key = result.optString("key");
        if (key != null) {
            jsonParams.put(ParamKey.RETAILER_KEY, key);
        }
        String id = result.optString("device_id");
        if (id != null) {
            jsonParams.put(ParamKey.DEVICE_ID, id);
        }

        return jsonParams;
    }

    /**
     * register
     */
    private void register() {
        // Get the value of user name and password
        final String userName = usernameField.getText().toString();
        // Register always takes the user name and password from the fields, saves the user name
        // right away and the password only after login succeeds.
        final String password = passwordField.getText().toString();

        // Save to the SharedPreference
        saveUsername(userName);

        // Build login request
        final ServiceRequest loginRequest = buildLoginRequest(userName, password);

        // Unlike performLogin there is no network check; onPreExecute locks both inputs and the
        // button and makes the dialog non-cancelable while the request runs.
        new AsyncTask<Void, Void, ServiceResult>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                updateDialogState(getDialog(), false, false, false);
            }

            @Override
            protected ServiceResult doInBackground(Void... params) {
                return executeRequest(loginRequest);
            }

            @Override
            protected void onPostExecute(ServiceResult result) {
                super.onPostExecute(result);

                if (!resumed) {
                    // The activity that creates an instance of this Fragment is not resumed.
                    return;
                }

                // The success dialog's OK task creates the device using the session and key the
                // login just put in the store, while its cancel task has a null request, which
                // makes createRequestTask unlock every input; the dialog itself cannot be
                // cancelled.
                if (result.isSuccess()) {
                    // Save password to SharedPreference
                    savePassword(password);

                    retailerNameView.setText(store.get(ParamKey.RETAILER_NAME));

                    // Show Complete Login Dialog.
                    LoginSuccessDialog loginCompleteDialog = LoginSuccessDialog.newInstance(resolveString(R.string.title_login_success), resolveString(R.string.message_login_success), "OK");
                    ServiceRequest deviceRequest = buildDeviceRequest(store, true);
                    loginCompleteDialog.okTask = createRequestTask(deviceRequest, true, false);
                    loginCompleteDialog.cancelTask = createRequestTask(null, true, false);
                    loginCompleteDialog.setCancelable(false);
                    loginCompleteDialog.show(getFragmentManager(), "");
                } else {
                    // Show Error Dialog.
                    new AlertBuilder(getActivity(), R.string.common_dialog_id).
                            setTitle(result.getTitle()).
                            setMessage(result.getMessage()).
                            build().
                            show(getChildFragmentManager());

                    // After a failed registration every input is unlocked and the dialog can be
                    // cancelled again.
                    updateDialogState(getDialog(), true, true, true);
                }
            }
        }.execute();
    }

    /**
     * login request
     */
    private void performLogin(final String password, final boolean isNewPassword, final boolean isRetry) {
        // The user name comes from preferences, not from the field. isNewPassword means the
        // password was typed into the field, and isRetry means it came from a child dialog.
        final ServiceRequest request = buildLoginRequest(loadUsername(), password);

        new AsyncTask<Void, Void, ServiceResult>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                if (isNewPassword || isRetry) {
                    updateDialogState(getDialog(), false, false, false);
                }
            }

            @Override
            protected ServiceResult doInBackground(Void... params) {
                if (isNetworkAvailable()) {
                    return executeRequest(request);
                } else {
                    // Without Wi-Fi or mobile data no request is sent; status 1000 lies outside
                    // 400 to 499, so the generic failure dialog is shown instead of the re-enter
                    // dialog.
                    return new ServiceResult(false, 1000, "", "");
                }
            }

            @Override
            protected void onPostExecute(ServiceResult result) {
                super.onPostExecute(result);

                if (!resumed) {
                    // The activity that creates an instance of this Fragment is not resumed.
                    return;
                }

                if (result.isSuccess()) {
                    // On success the inputs are locked, the password is saved only when it is new
                    // or retried, and the saved device is reconnected; isUpdate equals
                    // isNewPassword, so the "information updated" message appears only after a
                    // typed password.
                    updateDialogState(getDialog(), false, false, false);

                    if (isRetry) {
                        // Show Common Dialog.
                        new AlertBuilder(getActivity(), R.string.common_dialog_id)
                                .setTitle(resolveString(R.string.title_star_cloud_service))
                                .setMessage(resolveString(R.string.message_login_success_after_changing_password))
                                .build()
                                .show(getFragmentManager());
                    }

                    if (isNewPassword || isRetry) {
                        // Save password to SharedPreference
                        savePassword(password);
                    }

                    retailerNameView.setText(store.get(ParamKey.RETAILER_NAME));

                    // Load device parameters
                    ServiceRequest deviceRequest = buildDeviceRequest(store, false);
                    createRequestTask(deviceRequest, false, isNewPassword).execute();

                } else {
                    // Show Error Dialog.
                    AlertBuilder dialog;
                    // A 4xx status opens ReenterPasswordDialog, whose result comes back to
                    // onDialogResult under the re-enter ID. Other failures on a retry offer
                    // Retry/Cancel carrying the password and are routed to onDialogResult; a first
                    // failure shows only a message under a different ID with no listener.
                    if (result.getStatusCode() >= 400 && result.getStatusCode() < 500) {
                        // Display dialog for reentering password.
                        ReenterPasswordDialog reenterPasswordDialog = ReenterPasswordDialog.newInstance(getActivity(), R.string.reenter_password_dialog_id, isRetry);
                        reenterPasswordDialog.resultListener = SettingsDialog.this;
                        reenterPasswordDialog.show(getFragmentManager(), "");

                    } else {
                        if (isRetry) {
                            dialog = new AlertBuilder(getActivity(), R.string.login_failed_after_retry_dialog_id)
                                    .setTitle(getString(R.string.title_star_cloud_service))
                                    .setMessage(getString(R.string.message_failed_to_login))
                                    .setPositiveButton("Retry")
                                    .setNegativeButton("Cancel")
                                    .setValue(password)
                                    .setListener(SettingsDialog.this);
                        } else {
                            dialog = new AlertBuilder(getActivity(), R.string.login_failed_before_retry_dialog_id)
                                    .setTitle(getString(R.string.title_star_cloud_service))
                                    .setMessage(getString(R.string.message_failed_to_login));
                        }
                        dialog
                                .build()
                                .show(getFragmentManager());
                    }

                    // After any failure the user name stays locked and the password input is
                    // editable only for a typed password; for example a silent auto-login that
                    // gets status 500 leaves both inputs and the button disabled.
                    updateDialogState(getDialog(), false, isNewPassword, true);
                }
            }
        }.execute();
    }

    /**
     * Update dialog state
     */
    private void updateDialogState(Dialog dialog, boolean isUsernameEnabled, boolean isPasswordEnabled, boolean isCancelabel) {
        // The button is enabled whenever either input is; the password hint is cleared while that
        // input is disabled; cancelability is set on the dialog that is passed in.
        usernameField.setEnabled(isUsernameEnabled);
        passwordField.setEnabled(isPasswordEnabled);
        if (!isPasswordEnabled) {
            passwordField.setHint("");
        }
        registerButton.setEnabled(isUsernameEnabled || isPasswordEnabled);
        dialog.setCancelable(isCancelabel);
    }

    /**
     * request null gives a null result, which unlocks every input (the cancel path after
     * registration). On success the device values are shown, inputs locked and the store saved;
     * the message comes from isCreate, then isUpdate, and neither (silent reconnect) shows
     * nothing. On failure, creation unlocks everything, while connect unlocks only the password
     * when isUpdate.
     */
    private AsyncTask<Void, Void, ServiceResult> createRequestTask(final ServiceRequest request, final boolean isCreate, final boolean isUpdate) {
        return new AsyncTask<Void, Void, ServiceResult>() {
            @Override
            protected ServiceResult doInBackground(Void... params) {
                return (request == null) ? null : executeRequest(request);
            }

            @Override
            protected void onPostExecute(ServiceResult result) {
                super.onPostExecute(result);

                if (!resumed) {
                    // The activity that creates an instance of this Fragment is not resumed.
                    return;
                }

                AlertBuilder dialog = null;
                if (result != null) {
                    if (result.isSuccess()) {
                        deviceNameView.setText(store.get(ParamKey.DEVICE_NAME));
                        deviceIdView.setText(store.get(ParamKey.DEVICE_ID));
                        updateDialogState(getDialog(), false, false, true);

                        // The store is written only here, after a successful device request, so
                        // login values alone are never persisted; a failed save is just logged and
                        // no completion message is shown.
                        boolean succeeded = store.save(getActivity());
                        if (succeeded) {
                            if (isCreate) {
                                dialog = new AlertBuilder(getActivity(), R.string.common_dialog_id).setTitle("").setMessage(resolveString(R.string.title_complete));
                            } else if (isUpdate) {
                                dialog = new AlertBuilder(getActivity(), R.string.common_dialog_id).setTitle("").setMessage(resolveString(R.string.title_complete_update_information));
                            }
                        } else {
                            Log.e("smcloudservices", "Failed to save AllReceipts Parameters.");
                        }
                    } else {
                        if (isCreate) {
                            updateDialogState(getDialog(), true, true, true);
                        } else {
                            updateDialogState(getDialog(), false, isUpdate, true);
                        }

                        dialog = new AlertBuilder(getActivity(), R.string.common_dialog_id).setTitle(result.getTitle()).setMessage(result.getMessage());
                    }
                } else {
                    updateDialogState(getDialog(), true, true, true);
                }

                if (dialog != null) {
                    dialog.build().show(getFragmentManager());
                }
            }
        };
    }

    /**
     * Save username to the SharedPreferences
     */
    private void saveUsername(String userName) {
        SharedPreferences shareInfo = getActivity().getSharedPreferences("AllReceiptsParameters",
                Context.MODE_PRIVATE);
        // apply writes to disk asynchronously, so the call returns before the value is stored.
        shareInfo.edit().putString(USERNAME_KEY, userName).apply();
    }

    /**
     * Save password to the SharedPreferences
     */
    private void savePassword(String password) {
        SharedPreferences shareInfo = getActivity().getSharedPreferences("AllReceiptsParameters",
                Context.MODE_PRIVATE);
        // Called only after a successful login, so a password that failed is never stored.
        shareInfo.edit().putString(PASSWORD_KEY, password).apply();
    }

    /**
     * Determine if Network is available
     */
    private boolean isNetworkAvailable() {
        // Only Wi-Fi and mobile networks are checked; a missing NetworkInfo counts as UNKNOWN, and
        // the result is true only when one of the two is CONNECTED.
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo.State wifiState = wifiNetworkInfo != null ? wifiNetworkInfo.getState() : NetworkInfo.State.UNKNOWN;
        NetworkInfo mobileNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo.State mobileState = mobileNetworkInfo != null ? mobileNetworkInfo.getState() : NetworkInfo.State.UNKNOWN;
        if (mobileState == NetworkInfo.State.CONNECTED || wifiState == NetworkInfo.State.CONNECTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Load username from the SharedPreference
     */
    private String loadUsername() {
        SharedPreferences sp = getActivity().getSharedPreferences("AllReceiptsParameters",
                Context.MODE_PRIVATE);
        // Returns an empty string when no user name was saved; performLogin then sends an empty
        // user_name.
        return sp.getString(USERNAME_KEY, "");
    }

    /**
     * Load password from the SharedPreference
     */
    private String loadPassword() {
        SharedPreferences sp = getActivity().getSharedPreferences("AllReceiptsParameters",
                Context.MODE_PRIVATE);
        // Also returns an empty string when nothing is saved, which is why callers test isEmpty on
        // the result.
        return sp.getString(PASSWORD_KEY, "");
    }

    /**
     * Open cloud service page
     */
    private void openCloudServicePage() {
        String url = "";

        // The page is chosen from the lower-cased package name, two package names share one URL
        // resource, and any other package gets the default; "1.4.0" is then appended to the chosen
        // URL.
        switch (getActivity().getPackageName().toLowerCase()) {
            case("jp.star_m.passprnt"):
                url = resolveString(R.string.welcome_PassPRNT_url);
                break;

            case("com.starmicronics.starwebprnt"):
                // Fall through.
            case("com.starmicronics.starwebprntpaid"):
                url = resolveString(R.string.welcome_WebPRNT_url);
                break;

            default:
                url = resolveString(R.string.welcome_StarPRNT_sdk_url);
                break;
        }

        Uri uri = Uri.parse(url + "1.4.0");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    /**
     * Open web dashboard
     */
    private void openWebDashboard() {
        String userName = usernameField.getText().toString();
        String query = "";

        if(!userName.isEmpty()) {
            query = "?login=" + userName;
        }

        Uri uri = Uri.parse("https://" + resolveString(R.string.login_server_authority) + "/login" + query);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }
}
