/*
 * Runs the employee PIN login screen: a twelve-key pad fills four slots, and once four digits are
 * entered the PIN is checked against the locally synced employee table, with a server PIN login
 * used when no local employee matches. Both paths store the logged-in employee in ApiPreferences
 * and CommonPreferences, set the data-service auth data and open the home screen. On creation the
 * merchant record is loaded to name the store; if there is none, all local data is wiped and the
 * splash screen is opened. When no new permission token has been recorded, the saved account
 * registration is resent and the plan permissions are refreshed.
 */
package com.albezo.mpos.v2.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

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

public class PinLoginActivity extends BaseActivity {

    private static final String TAG = "PinLoginActivity";
    /**
     * Dots that mirror the four PIN slots; each one's background switches between the full and
     * empty round drawables as digits are added or removed.
     */
    private AppCompatTextView pinInput1, pinInput2, pinInput3, pinInput4;


    /**
     * One digit per slot, where "" means empty; onPinLogin joins them in slot order to build the
     * PIN.
     */
    private String input1 = "", input2 = "", input3 = "", input4 = "";
    /**
     * Number of filled slots, kept between 0 and 4 by setSelectedPinInput and onNumberBack; it
     * decides which slot the next key press fills or clears.
     */
    private int count = 0;

    /**
     * Stays 0 when there is no merchant record, and only a positive value leads to the store
     * lookup.
     */
    private int storeId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_login);
        setCenterTitle(R.string.label_pin_login_activity);
        initViews();
        CDSServices services = CDSServices.getInstance(AlbeZoApp.getAppContext());
        // A missing merchant record means the device has no registration, so database tables, both
        // preference stores and temporary transaction data are cleared before the splash screen
        // opens, letting setup start from nothing.
        ControllerMerchant.getInstance().getMerchantData(entity -> {
            if (entity != null) {
                storeId = entity.getStoreId();
                if (storeId > 0) {
                    ControllerDataSync.getInstance().getStoreById(storeId, storeEntity -> {
                        if (storeEntity != null) {
                            services.setStoreName(storeEntity.getStoreName());
                        }
                    });
                }
            } else {
                DbController.getInstance(context).clearAllTablesData();
                PreferenceManager.clear(context);
                CommonPreferences.clear(context);
                TempTxnData.clearTempTxnData();
                startNewActivity(SplashActivity.class, false);
            }
        });
        // Called only for its side effect; any return value is discarded.
        CacheMemory.getTransactionCodesData();
    }


    private void initViews() {
        pinInput1 = findViewById(R.id.pin_input_1);
        pinInput2 = findViewById(R.id.pin_input_2);
        pinInput3 = findViewById(R.id.pin_input_3);
        pinInput4 = findViewById(R.id.pin_input_4);
        ((AppCompatTextView) findViewById(R.id.appVersionName)).setText(getString(R.string.app_version, "2.5.3"));

        findViewById(R.id.key_number1).setOnClickListener(this::onKeyNumberClick);
        findViewById(R.id.key_number2).setOnClickListener(this::onKeyNumberClick);
        findViewById(R.id.key_number3).setOnClickListener(this::onKeyNumberClick);
        findViewById(R.id.key_number4).setOnClickListener(this::onKeyNumberClick);
        findViewById(R.id.key_number5).setOnClickListener(this::onKeyNumberClick);
        findViewById(R.id.key_number6).setOnClickListener(this::onKeyNumberClick);
        findViewById(R.id.key_number7).setOnClickListener(this::onKeyNumberClick);
        findViewById(R.id.key_number8).setOnClickListener(this::onKeyNumberClick);
        findViewById(R.id.key_number9).setOnClickListener(this::onKeyNumberClick);
        findViewById(R.id.key_number0).setOnClickListener(this::onKeyNumberClick);
        findViewById(R.id.key_back).setOnClickListener(this::onKeyNumberClick);
        // The next key goes through the same handler to onPinLogin, which rejects the attempt
        // unless all four slots are filled.
        findViewById(R.id.key_number_next).setOnClickListener(this::onKeyNumberClick);
        AppCompatTextView textPasswordLogin = findViewById(R.id.text_password_login);
        textPasswordLogin.setText(Html.fromHtml(getString(R.string.click_to_login_with_password)));
        textPasswordLogin.setOnClickListener(this::onPasswordLogin);
        // The flag is set only after a successful registration, so if the request fails it is
        // tried again the next time this screen is created.
        if (!ApiPreferences.isNewPermissionToken()) {
            requestNewPermissionToken();
        }
    }

    /**
     * Maps each key id to its digit or action; clicks from any other view fall through and are
     * ignored.
     */
    public void onKeyNumberClick(View v) {
        switch (v.getId()) {
            case R.id.key_number1:
                setSelectedPinInput("1");
                break;
            case R.id.key_number2:
                setSelectedPinInput("2");
                break;
            case R.id.key_number3:
                setSelectedPinInput("3");
                break;
            case R.id.key_number4:
                setSelectedPinInput("4");
                break;
            case R.id.key_number5:
                setSelectedPinInput("5");
                break;
            case R.id.key_number6:
                setSelectedPinInput("6");
                break;
            case R.id.key_number7:
                setSelectedPinInput("7");
                break;
            case R.id.key_number8:
                setSelectedPinInput("8");
                break;
            case R.id.key_number9:
                setSelectedPinInput("9");
                break;
            case R.id.key_number0:
                setSelectedPinInput("0");
                break;
            case R.id.key_number_next:
                onPinLogin();
                break;
            case R.id.key_back:
                onNumberBack();
                break;
        }
    }

    /**
     * Count is raised first and the slot at the new count is filled: with count 2, pressing "7"
     * gives count 3 and input3 "7". Count stops at 4, so filling the fourth slot submits at once,
     * and any further digit overwrites input4 and submits again.
     */
    private void setSelectedPinInput(String s) {
        if (count < 4) {
            count += 1;
        }
        switch (count) {
            case 1:
                pinInput1.setBackgroundResource(R.drawable.pin_code_round_full);
                input1 = s;
                break;
            case 2:
                pinInput2.setBackgroundResource(R.drawable.pin_code_round_full);
                input2 = s;
                break;
            case 3:
                pinInput3.setBackgroundResource(R.drawable.pin_code_round_full);
                input3 = s;
                break;
            case 4:
                pinInput4.setBackgroundResource(R.drawable.pin_code_round_full);
                input4 = s;
                onPinLogin();
                break;
        }
    }

    /**
     * Clears the slot at the current count and then steps back: with count 3, input3 is emptied
     * and count becomes 2. At count 0 nothing changes.
     */
    public void onNumberBack() {
        switch (count) {
            case 1:
                pinInput1.setBackgroundResource(R.drawable.pin_code_round_empty);
                input1 = "";
                break;
            case 2:
                pinInput2.setBackgroundResource(R.drawable.pin_code_round_empty);
                input2 = "";
                break;
            case 3:
                pinInput3.setBackgroundResource(R.drawable.pin_code_round_empty);
                input3 = "";
                break;
            case 4:
                pinInput4.setBackgroundResource(R.drawable.pin_code_round_empty);
                input4 = "";
                break;
        }
        if (count > 0) {
            count -= 1;
        }
    }

    /**
     * Used after a failed server login so the user types the whole PIN again rather than editing
     * the last digit.
     */
    private void resetValues() {
        pinInput1.setBackgroundResource(R.drawable.pin_code_round_empty);
        pinInput2.setBackgroundResource(R.drawable.pin_code_round_empty);
        pinInput3.setBackgroundResource(R.drawable.pin_code_round_empty);
        pinInput4.setBackgroundResource(R.drawable.pin_code_round_empty);
        input1 = "";
        input2 = "";
        input3 = "";
        input4 = "";
        count = 0;
    }

    public void onPinLogin() {
        if (count == 4) {
            // The digits are joined as text, so 1, 2, 0, 9 gives "1209" and leading zeros are
            // kept.
            final String PIN = "" + input1 + input2 + input3 + input4;
            EmpLoginRequest loginRequest = new EmpLoginRequest();
            loginRequest.setEmpPin(PIN);
            offlineLogin(loginRequest);
        } else {
            DialogUtils.showErrMessage(context, getString(R.string.invalid_emp_pin));
        }
    }

    private void offlineLogin(EmpLoginRequest loginRequest) {
        // Entitlement is cleared before both the local and the server path, so each login starts
        // without the previous one's entitlement.
        RcWebServices.clearEntitlement();
        // Looks up a synced employee by PIN; null sends the request to the server. On a match the
        // LoggedInEmp is built from the local entity, with the numeric role as the role type and
        // the long ids narrowed to int.
        ControllerDataSync.getInstance().getEmployeeByPin(String.valueOf(loginRequest.getEmpPin()), employee -> {
            if (employee == null) {
                callPinEmpLogin(loginRequest);
            } else {
                LoggedInEmp loggedInEmp = new LoggedInEmp();
                loggedInEmp.setEmpId((int) employee.getEmployeeID());
                loggedInEmp.setEmpName(employee.getName());
                loggedInEmp.setUsername(employee.getUsername());
                loggedInEmp.setEncryptedPassword(employee.getEncryptedPassword());
                loggedInEmp.setEmpPin(loginRequest.getEmpPin());
                loggedInEmp.setRoleType(String.valueOf(employee.getUserRoll()));
                loggedInEmp.setRoleId(employee.getUserRoll());
                loggedInEmp.setUserId((int) employee.getUserId());

                // Same storage order as the server path: both preference stores get the employee
                // before setDataServicesAuthData runs and the home screen opens.
                ApiPreferences.setLoggedInEmp(context, loggedInEmp);
                CommonPreferences.setLoggedInEmp(loggedInEmp);
                CommonPreferences.setRoleId(loggedInEmp.getRoleId());
                setDataServicesAuthData();

                AlbeZoApp.crashlyticsEmployeeLoginLog();
                navigateToHomeActivity();
            }
        });
    }

    /**
     * The progress dialog shown here is dismissed in both the success and the failure callback.
     */
    private void callPinEmpLogin(EmpLoginRequest loginRequest) {
        showProgressDialog(true);
        RcWebServices.getInstance(AlbeZoApp.getAppContext()).employeePinLogin(loginRequest, new Callback<LoggedInEmp>() {
            @Override
            public void onSuccess(LoggedInEmp loggedInEmp) {
                // After the server accepts the PIN, a local employee matching both emp id and user
                // id supplies the username and encrypted password. addUserToLocalTable is started
                // without waiting, so navigation can happen before its inserts finish.
                ControllerDataSync.getInstance().getEmployeeByEmpUserId(loggedInEmp.getEmpId(), loggedInEmp.getUserId(), employee -> {
                    addUserToLocalTable(String.valueOf(loggedInEmp.getUserId()));
                    if (employee != null) {
                        loggedInEmp.setUsername(employee.getUsername());
                        loggedInEmp.setEncryptedPassword(employee.getEncryptedPassword());
                    } else {
                        loggedInEmp.setUsername(loggedInEmp.getUsername());
                        loggedInEmp.setEncryptedPassword(loggedInEmp.getEncryptedPassword());
                    }

                    ApiPreferences.setLoggedInEmp(context, loggedInEmp);
                    CommonPreferences.setLoggedInEmp(loggedInEmp);
                    CommonPreferences.setRoleId(loggedInEmp.getRoleId());
                    setDataServicesAuthData();

                    AlbeZoApp.crashlyticsEmployeeLoginLog();
                    showProgressDialog(false);
                    navigateToHomeActivity();

                });

            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                showProgressDialog(false);
                // Clears all four slots so a rejected PIN is not left on screen.
                resetValues();
                DialogUtils.showErrMessage(context, errorMessage);
            }
        });
    }

    /**
     * Fetches the employees for the given user id and inserts each one into the local table, so
     * later logins with the same PIN can pass the local lookup in offlineLogin. The result is
     * handled on the UI thread through the app instance; a failed call, a null result or an empty
     * list inserts nothing. Missing wrapper fields default to user id 0, role 0 and PIN disabled.
     */
    private void addUserToLocalTable(String userId) {
        dataServices.getEmployeesCallback(userId, dsResult -> {
            AlbeZoApp.getAppInstance().runOnUiThread(() -> {
                Object object = DataServicesUtil.getObjectInstance(dsResult);
                if (object != null && DataServicesUtil.isSuccessful(dsResult)) {
                    // Unchecked cast: the result object is taken to be the employee list whenever
                    // the call reports success.
                    List<EmployeeResponseItem> res = (List<EmployeeResponseItem>) object;
                    if (res.size() > 0) {
                        for (EmployeeResponseItem e : res) {
                            EmployeeEntity employeeEntity = new EmployeeEntity();
                            employeeEntity.setEmployeeID(e.getEmployeeID());
                            employeeEntity.setStatus(e.getStatus());
                            employeeEntity.setEmail(e.getEmail());
                            employeeEntity.setUsername(e.getUserName());
                            employeeEntity.setUserId(e.getUserID() != null ? e.getUserID().intValue() : 0L);
                            employeeEntity.setName(e.getName());
                            employeeEntity.setUserRoll(e.getRoleID() != null ? e.getRoleID() : 0);
                            employeeEntity.setPinEnabled(e.getEnablePin() != null ? e.getEnablePin() : false);
                            employeeEntity.setEncryptedPin(e.getPin());
                            employeeEntity.setLeavingDate(String.valueOf(e.getLeavingDate()));
                            employeeEntity.setEncryptedPassword(e.getPassword());

                            ControllerDataSync.getInstance().insertEmployee(employeeEntity);
                        }
                    }
                }
            });
            return null;
        });
    }

    /**
     * Records that PIN login is off before switching to the username and password screen.
     */
    public void onPasswordLogin(View view) {
        CommonPreferences.setPinLogin(false);
        startNewActivity(LoginActivity.class, false);
    }

    @Override
    public void onBackPressed() {
        // Back shows the exit-app dialog instead of simply closing this screen.
        DialogUtils.showExitAppDialog(context);
    }

    /**
     * Does nothing when no registration request was saved. A response code of 0 counts as success;
     * the progress dialog then stays open until getPermissions closes it, while any other code
     * closes it and shows the server's message.
     */
    private void requestNewPermissionToken() {
        AccountRegisterRequest accountRegisterRequest = ApiPreferences.getAccountRegistrationObj(context);
        if (accountRegisterRequest == null) return;
        showProgressDialog(true);
        RcWebServices.getInstance(AlbeZoApp.getAppContext()).registerAccount(accountRegisterRequest, new Callback<AccountRegisterResponse>() {
            @Override
            public void onSuccess(AccountRegisterResponse response) {
                if (response.getResponseCode() == 0) {
                    ApiPreferences.setHasNewPermissionToken(true);
                    getPermissions(accountRegisterRequest);
                } else {
                    showProgressDialog(false);
                    DialogUtils.showErrMessage(context, response.getResponseMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                showProgressDialog(false);
                DialogUtils.showErrMessage(context, errorMessage);
            }
        });
    }

    /**
     * Access is granted when any listed application has this app's client id and the status
     * ACTIVE, both compared ignoring case; only then are the features stored with access and the
     * registration request saved to CommonPreferences. Without access the server message is shown,
     * or a default text if it is empty. The progress dialog opened in requestNewPermissionToken is
     * closed on every outcome.
     */
    private void getPermissions(AccountRegisterRequest accountRegisterRequest) {
        RcWebServices.getInstance(AlbeZoApp.getAppContext()).getPermissions(new Callback<PermissionsResponse>() {
            @Override
            public void onSuccess(PermissionsResponse response) {
                boolean allowAccess = false;
                if (response.getApplications() != null && response.getApplications().size() > 0) {
                    for (PlanApplication application : response.getApplications()) {
                        if (application.getClientID().equalsIgnoreCase(RcWebServices.getInstance(context).getAppClient()) &&
                                application.getStatus().equalsIgnoreCase("ACTIVE")) {
                            allowAccess = true;
                            break;
                        }
                    }
                }
                if (allowAccess) {
                    PermissionRepository.getInstance().insertFeaturesWithAccess(response.getFeatures());
                    CommonPreferences.setAccountRegistrationObj(accountRegisterRequest);
                } else {
                    if (Util.isEmpty(response.getMessage())) {
                        response.setMessage("You don't have access to this application. upgrade or change the plan to use this application");
                    }
                    DialogUtils.showErrMessage(context, response.getMessage());
                }
                showProgressDialog(false);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                showProgressDialog(false);
                DialogUtils.showErrMessage(context, errorMessage);
            }
        });
    }

}
