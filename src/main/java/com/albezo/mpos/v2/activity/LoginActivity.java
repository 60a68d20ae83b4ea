/*
 * Signs an employee in with a username and password, or hands over to the PIN login screen.
 * onCreate checks for merchant data. If there is none, it wipes the database tables, both
 * preference stores and the temporary transaction data and restarts at the splash screen; if there
 * is, it passes the store name to CDSServices. initViews also requests a new permission token when
 * none is flagged: it registers the account, then confirms that this app's client is ACTIVE in the
 * returned plan before saving the features and the registration. A login first matches the
 * credentials against the local employee table and calls the server only on a miss. Every
 * successful path stores the LoggedInEmp in both ApiPreferences and CommonPreferences, sets the
 * DataServices auth data and opens the home screen.
 */
package com.albezo.mpos.v2.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.albezo.data.model.response.EmployeeResponseItem;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.AlbeZoApp;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.storage.CommonPreferences;
import com.albezo.mpos.v2.util.Util;
import com.albezo.sdk.cds.CDSServices;
import com.albezo.sdk.cds.storage.PreferenceManager;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.ControllerDataSync;
import com.albezo.webservice.db.controller.ControllerMerchant;
import com.albezo.webservice.db.controller.DbController;
import com.albezo.webservice.db.controller.PermissionRepository;
import com.albezo.webservice.db.entity.EmployeeEntity;
import com.albezo.webservice.model.object.PlanApplication;
import com.albezo.webservice.model.request.AccountRegisterRequest;
import com.albezo.webservice.model.request.EmpLoginRequest;
import com.albezo.webservice.model.response.AccountRegisterResponse;
import com.albezo.webservice.model.response.LoggedInEmp;
import com.albezo.webservice.model.response.PermissionsResponse;
import com.albezo.webservice.storage.ApiPreferences;
import com.albezo.webservice.storage.CacheMemory;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.util.DataServicesUtil;

import java.util.List;

import timber.log.Timber;

public class LoginActivity extends BaseActivity {

    private static final String TAG = "LoginActivity";
    private TextInputLayout inputLayoutUsername, inputLayoutPassword;
    private TextInputEditText username, password;
    /**
     * Store id taken from the merchant record in onCreate. It stays 0 when there is no merchant
     * and until the asynchronous lookup returns, and it is only used there to decide whether the
     * store lookup runs.
     */
    private int storeId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setCenterTitle(R.string.label_login_activity);
        initViews();

        // Fetched once here so the nested store callback can set the store name on it.
        CDSServices cdsServices = CDSServices.getInstance(AlbeZoApp.getAppContext());

        //set merchant and store ids data object
        ControllerMerchant.getInstance().getMerchantData(merchantEntity -> {
            // A null merchant is treated as an unregistered device, so it leads to the full reset
            // in the else branch.
            if (merchantEntity != null) {
                storeId = merchantEntity.getStoreId();
                // A store id of 0 or below skips the store lookup, which leaves the CDS store name
                // as it was.
                if (storeId > 0) {
                    ControllerDataSync.getInstance().getStoreById(storeId, storeEntity -> {
                        if (storeEntity != null) {
                            cdsServices.setStoreName(storeEntity.getStoreName());
                        }
                    });
                }
            } else {
                //reset all tables
                DbController.getInstance(context).clearAllTablesData();
                //clear all preferences
                PreferenceManager.clear(context);
                CommonPreferences.clear(context);
                TempTxnData.clearTempTxnData();

                //Redirect to splash screen
                startNewActivity(SplashActivity.class, false);
            }
        });
        //load transaction codes
        CacheMemory.getTransactionCodesData();
    }

    private void initViews() {
        inputLayoutUsername = findViewById(R.id.input_layout_username);
        inputLayoutPassword = findViewById(R.id.input_layout_password);

        username = findViewById(R.id.input_username);
        password = findViewById(R.id.input_password);

        AppCompatTextView appVersionName = findViewById(R.id.appVersionName);


        // Builds the info label under the form from the merchant, store and register, written as
        // name:id pairs separated by " | ". When the store row is missing, the store pair is left
        // out. No merchant record leaves the label untouched.
        ControllerMerchant.getInstance().getMerchantData(merchantEntity -> {
            if (merchantEntity != null) {
                ControllerDataSync.getInstance().getStoreById(merchantEntity.getStoreId(), storeEntity -> {
                    if (storeEntity != null) {
                        String versionInfo = merchantEntity.getMerchantName() +":" + merchantEntity.getMerchantID() + " | " +
                                storeEntity.getStoreName() + ":" + storeEntity.getStoreID() + " | " +
                                merchantEntity.getRegisterName() + ":" + merchantEntity.getRegisterId() +
                                "\n\nVersion 2.5.3";
                        // setText is posted with runOnUiThread so the view is updated on the main
                        // thread, whichever thread delivers the lookup callback.
                        runOnUiThread(() -> appVersionName.setText(versionInfo));
                    } else {
                        String versionInfo = merchantEntity.getMerchantName() +":" + merchantEntity.getMerchantID() + " | " +
                                merchantEntity.getRegisterName() + ":" + merchantEntity.getRegisterId() +
                                "\n\nVersion 2.5.3";
                        runOnUiThread(() -> appVersionName.setText(versionInfo));
                    }
                });
            }
        });

        findViewById(R.id.btn_login).setOnClickListener(this::onLogin);
        MaterialButton btnPinLogin = findViewById(R.id.btn_pin_login);
        btnPinLogin.setOnClickListener(this::onPinLogin);
        Drawable icon = getResources().getDrawable(R.drawable.ic_pin_login);
        btnPinLogin.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);

        AppCompatCheckBox checkBox = findViewById(R.id.checkbox_remember);
        // The listener is attached before the saved value is restored. So setChecked(true) below
        // writes true back, and the preference stays the same.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> CommonPreferences.setLoginRemember(isChecked));

        // The fields are pre-filled only when "remember" is on.
        boolean isRemember = CommonPreferences.isLoginRemember();
        if (isRemember) {
            checkBox.setChecked(true);
            //retrieve previous loggedInEmp 's username and password
            LoggedInEmp emp = CommonPreferences.getLoggedInEmp();
            // The fields are also filled only when a saved employee exists and its stored PIN is
            // empty. Otherwise they stay blank.
            if (emp != null && Util.isEmpty(emp.getEmpPin())) {
                username.setText(emp.getUsername());
                password.setText(emp.getPassword());
            }
        }

        //if there is no new permission token yet, request one
        if (!ApiPreferences.isNewPermissionToken()) {
            // Runs on every opening of the screen until the flag is set. The flag is set only
            // after a successful registration response.
            requestNewPermissionToken();
        }
    }

    private void requestNewPermissionToken() {
        // Without a saved registration object there is nothing to register, so no request is sent
        // and no progress dialog appears.
        AccountRegisterRequest accountRegObj = ApiPreferences.getAccountRegistrationObj(context);
        if (accountRegObj == null) {
            return;
        }

        showProgressDialog(true);
        RcWebServices rcWebServices = RcWebServices.getInstance(AlbeZoApp.getAppContext());
        rcWebServices.registerAccount(accountRegObj, new Callback<AccountRegisterResponse>() {
            @Override
            public void onSuccess(AccountRegisterResponse response) {
                // Response code 0 is the only success. The flag is set before permissions are
                // requested, and the progress dialog stays open until getPermissions closes it.
                if(response.getResponseCode() == 0) {
                    //get the permissions
                    ApiPreferences.setHasNewPermissionToken(true);
                    getPermissions(accountRegObj);
                }else {
                    showProgressDialog(false);
                    DialogUtils.showErrMessage(context, response.getResponseMessage());
                }
            }

            @Override
            public void onFailure(int responseCode, String errorMessage) {
                showProgressDialog(false);
                DialogUtils.showErrMessage(context, errorMessage);
            }
        });
    }

    /**
     * The second step of requestNewPermissionToken. The registration object is carried through so
     * it can be saved once the app is confirmed active.
     */
    private void getPermissions(AccountRegisterRequest accountRegObj) {
        RcWebServices rcWebServices = RcWebServices.getInstance(AlbeZoApp.getAppContext());
        rcWebServices.getPermissions(new Callback<PermissionsResponse>() {
            @Override
            public void onSuccess(PermissionsResponse permResponse) {

                boolean isAppActive = false;
                // The app counts as active only when some plan application has this client's id
                // and the status ACTIVE, both compared without regard to case. A null or empty
                // list leaves it inactive.
                if (permResponse.getApplications() != null && permResponse.getApplications().size() > 0) {
                    for (PlanApplication planApplicationObj : permResponse.getApplications()) {
                        if(planApplicationObj.getClientID().equalsIgnoreCase(
                                RcWebServices.getInstance(context).getAppClient()) &&
                                planApplicationObj.getStatus().equalsIgnoreCase("ACTIVE"))
                        {
                            isAppActive = true;
                            break;
                        }
                    }
                }

                if (isAppActive) {
                    // Features are stored and the registration saved only for an active app. In
                    // that case the token flag is already set, so this flow does not run again on
                    // the next opening.
                    PermissionRepository.getInstance().insertFeaturesWithAccess(permResponse.getFeatures());
                    //save the account registration in the preferences
                    CommonPreferences.setAccountRegistrationObj(accountRegObj);
                }else {
                    // When the server gives no message, a default explanation is shown instead.
                    if (Util.isEmpty(permResponse.getMessage())) {
                        permResponse.setMessage("You don't have access to this application. upgrade or change the plan to use this application");
                    }
                    DialogUtils.showErrMessage(context, permResponse.getMessage());
                }
                // The progress dialog from requestNewPermissionToken is closed in both branches.
                showProgressDialog(false);
            }

            @Override
            public void onFailure(int responseCode, String errorMessage) {
                showProgressDialog(false);
                DialogUtils.showErrMessage(context, errorMessage);
            }
        });
    }

    private boolean isValidInputs() {
        // Both fields are always checked, so both error messages can show at once. A field that
        // passes has its error turned off, which clears an error left by an earlier attempt.
        String username_val = Util.validateNull(username.getText());
        String password_val = Util.validateNull(password.getText());

        boolean validity = true;
        if (Util.isEmpty(username_val)) {
            validity = false;
            inputLayoutUsername.setError(getString(R.string.err_msg_username));
        } else {
            inputLayoutUsername.setErrorEnabled(false);
        }

        if (Util.isEmpty(password_val)) {
            validity = false;
            inputLayoutPassword.setError(getString(R.string.err_msg_password));
        } else {
            inputLayoutPassword.setErrorEnabled(false);
        }

        return validity;
    }

    /**
     * Bound to the login button. Nothing happens until isValidInputs passes, and the request uses
     * the same null-safe text that was validated.
     */
    public void onLogin(View view) {
        if (isValidInputs()) {
            EmpLoginRequest loginObj = new EmpLoginRequest();
            loginObj.setUsername(Util.validateNull(username.getText()));
            loginObj.setPassword(Util.validateNull(password.getText()));
            offlineLogin(loginObj);
        }
    }

    /**
     * Tries the local employee table before the network, so an employee already stored on the
     * device can sign in without a server call.
     */
    private void offlineLogin(EmpLoginRequest loginObj) {
        //reset entitlement list
        RcWebServices.clearEntitlement();

        //check the user available in loc db
        ControllerDataSync.getInstance().getEmployeeByCredentials(loginObj.getUsername(), loginObj.getPassword(), employeeFromDb -> {
            // No local match falls through to the server login. A match builds the LoggedInEmp
            // from the stored row plus the typed password. The stored role value is used both as
            // the role id and, as text, as the role type.
            if (employeeFromDb == null) {
                callEmpLogin(loginObj);
            }else {
                LoggedInEmp emp = new LoggedInEmp();
                // The employee and user ids are narrowed to int to fit LoggedInEmp.
                emp.setEmpId(((int) employeeFromDb.getEmployeeID()));
                emp.setEmpName(employeeFromDb.getName());
                emp.setUsername(employeeFromDb.getUsername());
                emp.setPassword(loginObj.getPassword());
                emp.setEncryptedPassword(employeeFromDb.getEncryptedPassword());
                emp.setRoleType(String.valueOf(employeeFromDb.getUserRoll()));
                emp.setRoleId(employeeFromDb.getUserRoll());
                emp.setUserId((int) employeeFromDb.getUserId());

                // set loggedIn emp data in SharePreferences
                ApiPreferences.setLoggedInEmp(context, emp);
                CommonPreferences.setLoggedInEmp(emp);
                CommonPreferences.setRoleId(emp.getRoleId());

                // crashlytics log
                AlbeZoApp.crashlyticsEmployeeLoginLog();

                //set Auth Data for DataServices
                setDataServicesAuthData();

                //Redirect to home screen
                navigateToHomeActivity();
                Timber.i("Login successfully");
            }
        });
    }





    /**
     * Server login, used only when the local lookup finds no match. It shows a progress dialog
     * that every result path closes.
     */
    private void callEmpLogin(EmpLoginRequest loginObj) {
        showProgressDialog(true);
        RcWebServices rcWebServices = RcWebServices.getInstance(AlbeZoApp.getAppContext());
        rcWebServices.employeeLogin(loginObj, new Callback<LoggedInEmp>() {
            @Override
            public void onSuccess(LoggedInEmp emp) {
                // The local lookup below does not wait for addUserToLocalTable. When it finds no
                // row, the server's LoggedInEmp is stored exactly as it was returned.
                addUserToLocalTable(String.valueOf(emp.getUserId()));
                ControllerDataSync.getInstance().getEmployeeByEmpUserId(emp.getEmpId(), emp.getUserId(), employeeFromDb -> {
                    if (employeeFromDb != null) {
                        // A local row overrides the username and encrypted password with the
                        // stored ones. The rest of emp comes from the server.
                        emp.setUsername(employeeFromDb.getUsername());
                        emp.setEncryptedPassword(employeeFromDb.getEncryptedPassword());
                    }

                    // set loggedIn emp data in SharePreferences
                    ApiPreferences.setLoggedInEmp(context, emp);
                    CommonPreferences.setLoggedInEmp(emp);
                    CommonPreferences.setRoleId(emp.getRoleId());

                    //set Auth Data for DataServices
                    setDataServicesAuthData();

                    // crashlytics log
                    AlbeZoApp.crashlyticsEmployeeLoginLog();

                    showProgressDialog(false);
                    //Redirect to home screen
                    navigateToHomeActivity();
                });
            }

            @Override
            public void onFailure(int responseCode, String errorMessage) {
                showProgressDialog(false);
                if(responseCode == 164){ // Password Expired Error
                    // For this code the login still goes ahead after the message dialog is
                    // dismissed, through passwordExpiredLogin and using local data only.
                    DialogUtils.showMessageDialog(context, errorMessage, dialog -> passwordExpiredLogin(loginObj));
                }else {
                    DialogUtils.showErrMessage(context, errorMessage);
                }

            }
        });
    }

    private void addUserToLocalTable(String empUserId) {
        // Fetches the employees for the given user id through dataServices. Then, on the app's
        // main thread, it copies each returned item into an EmployeeEntity and inserts it. An
        // unsuccessful result or a null body inserts nothing.
        dataServices.getEmployeesCallback(empUserId, result -> {
            AlbeZoApp.getAppInstance().runOnUiThread(() -> {
                Object body = DataServicesUtil.getObjectInstance(result);
                if (body != null && DataServicesUtil.isSuccessful(result)) {
                    List<EmployeeResponseItem> employees = (List<EmployeeResponseItem>) body;
                    if (employees.size() > 0) {
                        for (EmployeeResponseItem item : employees) {
                            EmployeeEntity entity = new EmployeeEntity();
                            entity.setEmployeeID(item.getEmployeeID());
                            entity.setStatus(item.getStatus());
                            entity.setEmail(item.getEmail());
                            entity.setUsername(item.getUserName());
                            // A null user id or role id becomes 0, and a null PIN flag becomes
                            // false, so unboxing never meets null.
                            entity.setUserId(item.getUserID() != null ? item.getUserID().intValue() : 0L);

                            entity.setName(item.getName());
                            entity.setUserRoll(item.getRoleID() != null ? item.getRoleID() : 0);
                            entity.setPinEnabled(item.getEnablePin() != null ? item.getEnablePin() : false);
                            entity.setEncryptedPin(item.getPin());
                            entity.setLeavingDate(String.valueOf(item.getLeavingDate()));
                            entity.setEncryptedPassword(item.getPassword());
                            ControllerDataSync.getInstance().insertEmployee(entity);
                        }
                    }
                }
            });
            // The callback itself returns null; all the work happens in the block posted to the
            // main thread.
            return null;
        });
    }

    private void passwordExpiredLogin(EmpLoginRequest loginObj) {
        // Matches by username only, because the server rejected the password as expired. The typed
        // password is still saved with the employee. With no local row, an invalid-credentials
        // error is shown on the main thread.
        ControllerDataSync.getInstance().getEmployeeByUsername(loginObj.getUsername(), employeeFromDb -> {
            if (employeeFromDb == null) {
                runOnUiThread(() -> DialogUtils.showErrMessage(context, getString(R.string.invalid_credentials)));
            }else {
                LoggedInEmp emp = new LoggedInEmp();
                emp.setEmpId(((int) employeeFromDb.getEmployeeID()));
                emp.setEmpName(employeeFromDb.getName());
                emp.setUsername(employeeFromDb.getUsername());
                emp.setPassword(loginObj.getPassword());
                emp.setEncryptedPassword(employeeFromDb.getEncryptedPassword());
                emp.setRoleType(String.valueOf(employeeFromDb.getUserRoll()));
                emp.setRoleId(employeeFromDb.getUserRoll());
                emp.setUserId(((int) employeeFromDb.getUserId()));

                // set loggedIn emp data in SharePreferences
                ApiPreferences.setLoggedInEmp(context, emp);
                CommonPreferences.setLoggedInEmp(emp);
                CommonPreferences.setRoleId(emp.getRoleId());

                //set Auth Data for DataServices
                setDataServicesAuthData();

                // crashlytics log
                AlbeZoApp.crashlyticsEmployeeLoginLog();

                //Redirect to home screen
                navigateToHomeActivity();
            }
        });
    }

    public void onPinLogin(View view) {
        // The PIN-login flag is saved before PinLoginActivity opens.
        CommonPreferences.setPinLogin(true);
        startNewActivity(PinLoginActivity.class, false);
    }

    @Override
    public void onBackPressed() {
        // Back shows the exit-app dialog instead of leaving this screen the default way.
        DialogUtils.showExitAppDialog(context);
    }
}
