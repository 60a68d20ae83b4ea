/*
 * Lets an employee clock in or out, either normally or as a forced entry in which an authorizing
 * user's credentials record the time for another employee id. The user signs in with a username
 * and password or with a PIN. The submit button copies the three radio groups into the isPinBased,
 * isClockIn and isForce fields and validates the inputs. It then looks up the employees locally,
 * checks the force permission when needed, posts a JSON request and prints a receipt on success.
 * The time sent comes either from a per-second ticker thread or from chained date and time
 * dialogs, and timestamp and isSetTimer decide which is used.
 */
package com.albezo.mpos.v2.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RadioGroup;
import android.widget.TimePicker;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.albezo.data.model.response.EmployeeResponseItem;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.AlbeZoApp;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.util.AccessRight;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.callback.DataCallback;
import com.albezo.webservice.db.controller.ControllerDataSync;
import com.albezo.webservice.db.controller.ControllerMerchant;
import com.albezo.webservice.db.controller.PermissionRepository;
import com.albezo.webservice.db.entity.EmployeeEntity;
import com.albezo.webservice.model.request.EmpLoginRequest;
import com.albezo.webservice.model.response.LoggedInEmp;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.receipt.RcReceipt;
import com.albezo.webservice.security.SecurityAlgorithm;
import com.albezo.webservice.util.DataServicesUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class ClockInOutActivity extends BaseActivity {
    private RadioGroup typeRg, clockInOutType, clockInOutRg;
    private TextInputLayout usernameLayout, passwordLayout, pinLayout, employeeLayout, timeLayout, registerLayout;
    private TextInputEditText usernameEt, passwordEt, pinEt, employeeEt, timeEt, registerEt;
    private View forceInfoTv;
    private MaterialButton transactionBtn;
    private long timeInMillis;
    /**
     * Seconds since the epoch chosen through the time dialog; 0 means nothing has been picked, and
     * clockInOut then substitutes the current time.
     */
    private long timestamp = 0;
    /**
     * True while the ticker may overwrite the time field and while clockInOut should send the
     * current time. onTimeSet clears it, and checkSuperVisorOrNot sets it again for
     * non-supervisors, so switching back to normal mode discards a manually picked time.
     */
    private boolean isSetTimer = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clock_in_out);
        setTitle(R.string.clock_in_out);
        initViews();
    }

    private void initViews() {
        displayBackButton();
        timeInMillis = System.currentTimeMillis();
        clockInOutType = findViewById(R.id.clockInOutType);
        clockInOutRg = findViewById(R.id.clockInOutRg);
        typeRg = findViewById(R.id.typeRg);
        usernameLayout = findViewById(R.id.usernameLayout);
        passwordLayout = findViewById(R.id.passwordLayout);
        pinLayout = findViewById(R.id.pinLayout);
        employeeLayout = findViewById(R.id.employeeLayout);
        timeLayout = findViewById(R.id.timeLayout);
        registerLayout = findViewById(R.id.registerLayout);
        forceInfoTv = findViewById(R.id.forceInfoTv);
        transactionBtn = findViewById(R.id.submitBtn);
        usernameEt = findViewById(R.id.usernameEt);
        passwordEt = findViewById(R.id.passwordEt);
        pinEt = findViewById(R.id.pinEt);
        employeeEt = findViewById(R.id.employeeEt);
        timeEt = findViewById(R.id.timeEt);
        registerEt = findViewById(R.id.registerEt);

        usernameEt.findFocus();

        // Runs before the listeners are attached, so the time field's enabled state and the ticker
        // are in place for the default normal mode.
        checkSuperVisorOrNot();
        // Both focus and click open the date picker: the first tap gives focus, and later taps on
        // an already focused field only fire the click. A disabled field responds to neither.
        timeEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus)
                showDatePickerDialog();
        });

        timeEt.setOnClickListener(v -> showDatePickerDialog());

        // The register id fills the register field, which goes into every request; the text is set
        // through runOnUiThread so the view is touched on the main thread.
        ControllerMerchant.getInstance().getMerchantData(merchantData -> {
            if (merchantData != null) {
                runOnUiThread(() -> registerEt.setText(String.valueOf(merchantData.getRegisterId())));
            }
        });
        // Starts in the normal-mode layout; the typeRg listener only runs on later changes.
        employeeLayout.setVisibility(View.GONE);
        forceInfoTv.setVisibility(View.GONE);
        // Normal mode re-applies the supervisor rule. Force mode always enables the time field,
        // even for non-supervisors, shows the employee id input and relabels the credentials as
        // the authorizing user's.
        typeRg.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.normalRb) {
                checkSuperVisorOrNot();
                employeeLayout.setVisibility(View.GONE);
                forceInfoTv.setVisibility(View.GONE);
                usernameLayout.setHint(getString(R.string.form_username));
                pinLayout.setHint(getString(R.string.form_employeePin));
            } else {
                timeEt.setEnabled(true);
                employeeLayout.setVisibility(View.VISIBLE);
                forceInfoTv.setVisibility(View.VISIBLE);
                usernameLayout.setHint(getString(R.string.authorizedUserName));
                pinLayout.setHint(getString(R.string.authoruizedEmployeePin));
            }
        });
        // Only one credential style is visible at a time; isValid and the request builder read the
        // matching fields based on the same radio group.
        clockInOutType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.pinBased) {
                usernameLayout.setVisibility(View.GONE);
                passwordLayout.setVisibility(View.GONE);
                pinLayout.setVisibility(View.VISIBLE);
                pinEt.requestFocus();
            } else {
                usernameLayout.setVisibility(View.VISIBLE);
                passwordLayout.setVisibility(View.VISIBLE);
                pinLayout.setVisibility(View.GONE);
                usernameEt.requestFocus();
            }
        });
        // The flags are re-read on every tap, so the asynchronous lookups, permission check and
        // request builder all see the choices made at submit time rather than later UI changes.
        transactionBtn.setOnClickListener(v -> {
            isPinBased = clockInOutType.getCheckedRadioButtonId() == R.id.pinBased;
            isClockIn = clockInOutRg.getCheckedRadioButtonId() == R.id.clockInRb;
            isForce = typeRg.getCheckedRadioButtonId() == R.id.forceRb;
            if (isValid()) {
                if (isForce) {
                    // In force mode the target employee id must exist locally before the
                    // authorizer's credentials are checked; otherwise an error names the id typed.
                    ControllerDataSync.getInstance().getEmployeeById(Integer.parseInt(Util.validateNull(employeeEt.getText())), entity -> {
                        if (entity == null) {
                            runOnUiThread(() -> DialogUtils.showErrMessage(context, getString(R.string.cant_find_employee_with_emp_id, Util.validateNull(employeeEt.getText()))));
                        } else {
                            validateInvalidUsernameAndPin();
                        }
                    });
                } else {
                    validateInvalidUsernameAndPin();
                }
            }
        });
    }

    /**
     * Resolves the credential owner from the local store by PIN or username. In force mode that
     * owner is the authorizer and must hold the clock-in force permission; any access value other
     * than NOACCESS passes, while a null result is refused. The password or PIN is not compared
     * here; it travels hashed in the request.
     */
    private void validateInvalidUsernameAndPin() {
        if (isPinBased) {
            ControllerDataSync.getInstance().getEmployeeByPin(Util.validateNull(pinEt.getText()), employee -> {
                if (employee == null)
                    DialogUtils.showErrMessage(context, getString(R.string.cant_find_employee_with_emp_pin, Util.validateNull(pinEt.getText())));
                else if (isForce) {
                    // A LoggedInEmp is built from the local entity so the permission lookup runs
                    // against that employee's user id and role, not the signed-in user's.
                    LoggedInEmp emp = new LoggedInEmp();
                    emp.setUsername(employee.getUsername());
                    emp.setUserId((int) employee.getUserId());
                    emp.setRoleId(employee.getUserRoll());
                    PermissionRepository.getInstance().getPermission("management.employee.clockin.force", emp, data -> {
                        if (data != null && !Util.validateNull(data.getAccess()).equals("NOACCESS")) {
                            clockInOut(employee);
                        } else
                            DialogUtils.showErrMessage(context, getString(R.string.no_permission_override_message));
                    });
                } else
                    clockInOut(employee);
            });
        } else {
            // Same flow as the PIN branch, keyed on the username instead.
            ControllerDataSync.getInstance().getEmployeeByUsername(Util.validateNull(usernameEt.getText()), employee -> {
                if (employee == null)
                    DialogUtils.showErrMessage(context, getString(R.string.cant_find_employee_with_username, Util.validateNull(usernameEt.getText())));
                else if (isForce) {
                    LoggedInEmp emp = new LoggedInEmp();
                    emp.setUsername(employee.getUsername());
                    emp.setUserId((int) employee.getUserId());
                    emp.setRoleId(employee.getUserRoll());
                    PermissionRepository.getInstance().getPermission("management.employee.clockin.force", emp, data -> {
                        if (data != null && !Util.validateNull(data.getAccess()).equals("NOACCESS")) {
                            clockInOut(employee);
                        } else
                            DialogUtils.showErrMessage(context, getString(R.string.no_permission_override_message));
                    });
                } else
                    clockInOut(employee);
            });
        }
    }

    /**
     * Supervisors may edit the time freely. Everyone else gets a read-only field that a ticker
     * keeps at the current time. Any previous ticker is interrupted first, so repeated calls from
     * the normal radio button leave at most one thread running.
     */
    private void checkSuperVisorOrNot() {
        if (AccessRight.getInstance().isSupervisor()) {
            timeEt.setEnabled(true);
        } else {
            timeEt.setEnabled(false);
            isSetTimer = true;
            if (thread != null) thread.interrupt();
            // Refreshes the time field every second until a time is picked manually
            thread = new Thread() {
                @Override
                public void run() {
                    try {
                        // The loop ends when the thread is interrupted, through either the
                        // isInterrupted check or the InterruptedException thrown from sleep.
                        while (!isInterrupted()) {
                            Thread.sleep(999);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Checked on each tick, so picking a time stops the display
                                    // updates without stopping the thread.
                                    if (isSetTimer) {
                                        timeInMillis = System.currentTimeMillis();
                                        // The ticker shows seconds and a 12-hour clock with an
                                        // AM/PM marker, unlike the picked-time format, which stops
                                        // at minutes.
                                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd,yyyy hh:mm:ss a", Util.getLocale());
                                        String showDate = simpleDateFormat.format(timeInMillis);
                                        timeEt.setText(showDate);
                                    }
                                }
                            });
                        }
                    } catch (InterruptedException e) {
                    }
                }
            };
            thread.start();
        }
    }

    /**
     * These flags are set only by the submit click and are read later by callbacks that may finish
     * after the UI has changed.
     */
    boolean isPinBased;
    boolean isForce;
    boolean isClockIn;

    /**
     * Opens a date picker preset to today; the chosen day is handed to the time picker, and only
     * after both dialogs does the field change.
     */
    private void showDatePickerDialog() {
        final Calendar cal = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int month,
                                  int day) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, month, day);
                // The hour, minute and second set here are overwritten in onTimeSet, so only the
                // year, month and day carry through.
                newDate.set(Calendar.HOUR, 0);
                newDate.set(Calendar.MINUTE, 0);
                newDate.set(Calendar.SECOND, 1);

                showTimepickerDialog(newDate);
            }
        };
        DatePickerDialog dialog = new DatePickerDialog(context, onDateSetListener,
                cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH));

        dialog.show();

    }

    /**
     * Opens a 24-hour time picker preset to the current time. Seconds are fixed at 1 and the
     * timestamp is whole seconds, for example 90,500 ms becomes 90. Clearing isSetTimer makes
     * clockInOut send this time instead of the current one.
     */
    private void showTimepickerDialog(Calendar newDate) {
        Calendar timeNow = Calendar.getInstance();
        int hourNow = timeNow.get(Calendar.HOUR_OF_DAY);
        int minuteNow = timeNow.get(Calendar.MINUTE);
        TimePickerDialog dialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                SimpleDateFormat simpleTimeformatter = new SimpleDateFormat("MMM dd,yyyy hh:mm a", Util.getLocale());
                newDate.set(Calendar.HOUR_OF_DAY, hourOfDay);
                newDate.set(Calendar.MINUTE, minute);
                newDate.set(Calendar.SECOND, 1);
                Date pDate = new Date(newDate.getTimeInMillis());
                timestamp = (newDate.getTimeInMillis()) / 1000;
                timeEt.setText(simpleTimeformatter.format(pDate));
                isSetTimer = false;
            }
        }, hourNow, minuteNow, true);
        dialog.setTitle(getString(R.string.selectTime));
        dialog.show();

    }

    /**
     * The ticker started by checkSuperVisorOrNot; it is replaced on each non-supervisor call and
     * interrupted in onDestroy.
     */
    Thread thread;

    @Override
    protected void onDestroy() {
        if (thread != null) thread.interrupt(); // the time field's ticker stops with the screen
        super.onDestroy();
    }

    /**
     * A null entity only shows a not-found message for the credential type in use. Otherwise the
     * current time is used when no time was picked or the ticker is still driving the field. A
     * response code of 0 prints a receipt and shows a success dialog that closes the screen. Any
     * other code or a null response is routed to onFailure, which hides the progress dialog and
     * shows the message.
     */
    private void clockInOut(EmployeeEntity entity) {
        if (entity != null) {
            showProgressDialog(true);
            if (timestamp == 0 || isSetTimer)
                timestamp = (System.currentTimeMillis()) / 1000;
            RcWebServices.getInstance(context).clockInOut(getCheckInCheckOutRequestBody(entity, isClockIn, isForce, timestamp), isClockIn, isPinBased, new Callback<RcResponse>() {
                @Override
                public void onSuccess(RcResponse rcResponse) {
                    if (rcResponse != null) {
                        if (rcResponse.getResponseCode() == 0) {
                            if (isForce) {
                                // A forced entry's receipt names the target employee, found again
                                // by the typed id, not the authorizer whose credentials were used.
                                ControllerDataSync.getInstance().getEmployeeById(Integer.parseInt(employeeEt.getText().toString()), entity1 -> {
                                    RcReceipt.getInstance(context).initData(receipt -> receipt.printEmpClockInAndOutReceipt(entity1.getName(), isClockIn, isForce, timestamp));
                                });
                            } else
                                RcReceipt.getInstance(context).initData(receipt -> receipt.printEmpClockInAndOutReceipt(entity.getName(), isClockIn, isForce, timestamp));
                            showProgressDialog(false);
                            DialogUtils.showSuccMessage(context, rcResponse.getResponseMessage(), dialog -> onBackPressed());
                        } else {
                            showProgressDialog(false);
                            onFailure(1, rcResponse.getResponseMessage());
                        }
                    } else {
                        showProgressDialog(false);
                        onFailure(1, getString(R.string.something_went_wrong));
                    }
                }

                @Override
                public void onFailure(int errorCode, String message) {
                    showProgressDialog(false);
                    DialogUtils.showErrMessage(context, message);
                }
            });
        } else {
            if (isPinBased)
                DialogUtils.showErrMessage(context, getString(R.string.cant_find_employee_with_emp_pin, Util.validateNull(pinEt.getText())));
            else
                DialogUtils.showErrMessage(context, getString(R.string.cant_find_employee_with_username, Util.validateNull(usernameEt.getText())));
        }
    }

    /**
     * Builds {"ClockIn" or "ClockOut": [[username, MD5 of PIN or password, register id, employee
     * id, "true" or "false", timestamp]]}, with every value as a string. The username is read even
     * in PIN mode, where its field is hidden, so it may be empty. Returns null if the JSON put
     * throws.
     */
    private JSONObject getCheckInCheckOutRequestBody(EmployeeEntity entity, boolean isClockIn, boolean isForce, long timestamp) {
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        JSONArray jsonArray1 = new JSONArray();
        jsonArray1.put(Util.validateNull(usernameEt.getText()));
        if (isPinBased)
            jsonArray1.put(SecurityAlgorithm.getMD5Encryption(Util.validateNull(pinEt.getText())));
        else
            jsonArray1.put(SecurityAlgorithm.getMD5Encryption(Util.validateNull(passwordEt.getText())));
        jsonArray1.put(Util.validateNull(registerEt.getText()));
        // The forced entry records the typed target id; otherwise the id of the employee who
        // signed in is used.
        if (isForce)
            jsonArray1.put(Util.validateNull(employeeEt.getText()));
        else
            jsonArray1.put(Util.validateNull(entity.getEmployeeID()));
        jsonArray1.put(String.valueOf(isForce));
        jsonArray1.put(String.valueOf(timestamp));
        String key = isClockIn ? "ClockIn" : "ClockOut";
        try {
            return jsonObject.put(key, jsonArray.put(jsonArray1));
        } catch (JSONException e) {
            Timber.e(e, "Error " + e.getMessage());
        }
        return null;
    }

    /**
     * Every check sets or clears its own error, so stale messages from an earlier attempt
     * disappear. All fields are checked instead of stopping at the first failure, so each empty
     * input is flagged at once. PIN mode checks only the PIN, otherwise the username and password
     * are checked, and force mode also requires the employee id.
     */
    private boolean isValid() {
        boolean isValid = true;

        if (isPinBased) {
            if (!Util.isEmpty(pinEt.getText())) {
                pinLayout.setError(null);
            } else {
                pinLayout.setError(getString(R.string.empty_input_error_msg));
                isValid = false;
            }
        } else {
            if (Util.isEmpty(usernameEt.getText())) {
                usernameLayout.setError(getString(R.string.empty_input_error_msg));
                isValid = false;
            } else {
                usernameLayout.setError(null);
            }

            if (!Util.isEmpty(passwordEt.getText())) {
                passwordLayout.setError(null);
            } else {
                passwordLayout.setError(getString(R.string.empty_input_error_msg));
                isValid = false;
            }
        }

        if (typeRg.getCheckedRadioButtonId() == R.id.forceRb && Util.isEmpty(employeeEt.getText())) {
            employeeLayout.setError(getString(R.string.empty_input_error_msg));
            isValid = false;
        } else {
            employeeLayout.setError(null);
        }

        return isValid;
    }

    /**
     * Signs in against the server, using the PIN or the username endpoint according to isPinBased.
     * On success it caches that user's employees locally and passes the caller a new entity built
     * from the login response. On failure it hides the progress dialog and shows the error without
     * invoking the callback.
     */
    private void getEmployeeFromServer(EmpLoginRequest empLoginRequest, DataCallback<EmployeeEntity> callback) {
        Callback<LoggedInEmp> loggedInEmpCallback = new Callback<LoggedInEmp>() {
            @Override
            public void onSuccess(LoggedInEmp loggedInEmp) {
                addUserToLocalTable(String.valueOf(loggedInEmp.getUserId()));
                EmployeeEntity newEntity = new EmployeeEntity();
                newEntity.setEmployeeID(loggedInEmp.getEmpId());
                newEntity.setUsername(loggedInEmp.getUsername());
                newEntity.setUserId(loggedInEmp.getUserId());
                newEntity.setName(loggedInEmp.getEmpName());
                newEntity.setEncryptedPin(loggedInEmp.getEmpPin());
                newEntity.setEncryptedPassword(loggedInEmp.getEncryptedPassword());
                callback.onCallback(newEntity);
            }

            @Override
            public void onFailure(int errorCode, String error) {
                showProgressDialog(false);
                DialogUtils.showErrMessage(context, error);
            }
        };
        if (isPinBased)
            RcWebServices.getInstance(AlbeZoApp.getAppContext()).employeePinLogin(empLoginRequest, loggedInEmpCallback);
        else
            RcWebServices.getInstance(AlbeZoApp.getAppContext()).employeeLogin(empLoginRequest, loggedInEmpCallback);

    }


    /**
     * Fetches the employees for a user id and, on the app's UI thread, inserts each one into the
     * local store. An unsuccessful, null or empty result inserts nothing.
     */
    private void addUserToLocalTable(final String userId) {
        dataServices.getEmployeesCallback(userId, result -> {
            AlbeZoApp.getAppInstance().runOnUiThread(() -> {

                Object objectInstance = DataServicesUtil.getObjectInstance(result);
                if (objectInstance != null && DataServicesUtil.isSuccessful(result)) {
                    List<EmployeeResponseItem> listEmployees = (List<EmployeeResponseItem>) objectInstance;
                    if (listEmployees.size() > 0) {
                        for (EmployeeResponseItem item : listEmployees) {
                            EmployeeEntity entity = new EmployeeEntity();
                            entity.setEmployeeID(item.getEmployeeID());
                            entity.setStatus(item.getStatus());
                            entity.setEmail(item.getEmail());
                            entity.setUsername(item.getUserName());
                            // Null numeric and boolean fields default to 0 or false, so the entity
                            // never receives a null for these.
                            entity.setUserId(item.getUserID() != null ? item.getUserID() : 0);
                            entity.setName(item.getName());
                            entity.setUserRoll(item.getRoleID() != null ? item.getRoleID() : 0);
                            entity.setPinEnabled(item.getEnablePin() != null ? item.getEnablePin() : false);
                            entity.setEncryptedPin(item.getPin());
                            // String.valueOf turns a null leaving date into the text "null".
                            entity.setLeavingDate(String.valueOf(item.getLeavingDate()));
                            entity.setEncryptedPassword(item.getPassword());
                            ControllerDataSync.getInstance().insertEmployee(entity);
                        }
                    }
                }
            });
            // The callback's signature requires a return value; the result is only used through
            // the side effects above.
            return null;
        });
    }
}
