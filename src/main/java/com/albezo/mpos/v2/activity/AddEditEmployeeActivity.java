/*
 * Collects a cashier's name, email, username, password and PIN, and sends them to the server
 * either to create a new employee or, when started with an EMP_ID extra, to modify an existing
 * one. initViews builds the form and then loads the employee from ControllerDataSync in the
 * background. Once it arrives, updateUi switches the form into edit mode. initViews also reads the
 * merchant ID that every save request carries. In edit mode the password and PIN inputs stay
 * hidden until showPasswordField or showPinField opens them, and the checkPassword and checkPin
 * flags they set decide what isValid checks and what onClickSave hashes. A valid save copies the
 * form into employeeEntity, posts it through RcWebServices, and on success writes it to the local
 * store before the activity closes.
 */
package com.albezo.mpos.v2.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.ControllerDataSync;
import com.albezo.webservice.db.controller.ControllerMerchant;
import com.albezo.webservice.db.entity.EmployeeEntity;
import com.albezo.webservice.model.response.api.AddEmployeeResponse;
import com.albezo.webservice.security.SecurityAlgorithm;

import java.util.ArrayList;
import java.util.List;

public class AddEditEmployeeActivity extends BaseActivity {

    /**
     * Intent extra key holding the employee id as a long; its presence alone puts the screen into
     * edit mode.
     */
    public static final String EMP_ID = "employee_id";
    private EmployeeEntity employeeEntity;
    /**
     * False for a new cashier and true once an existing employee has been loaded; it selects the
     * validation and hashing path used on save.
     */
    private boolean isUpdate = false;
    private TextInputLayout fullNameLayout, emailLayout, userNameLayout, passwordLayout, pinLayout;
    private TextInputEditText fullNameEt, emailEt, usernameEt, passwordEt, pinEt;
    /**
     * Record whether each change link currently has its input field open, so the next tap knows
     * whether to open or close it.
     */
    private boolean showPassword = false, showPin = false;
    private MaterialButton saveBtn;
    /**
     * Filled in asynchronously by getMerchantData; it stays 0 if no merchant entity comes back or
     * if save runs before that callback.
     */
    private long merchantID;
    private AppCompatTextView changePasswordT, changePinT;
    /**
     * True only while the matching field is open in edit mode; when false, isValid skips that
     * field and onClickSave keeps the stored hashed value.
     */
    private boolean checkPassword = false, checkPin = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_edit_employee);
        displayBackButton();
        setTitle(R.string.add_cashier);
        // Starts with an empty entity so a new cashier can be saved right away; in edit mode the
        // loaded entity replaces it.
        employeeEntity = new EmployeeEntity();
        initViews();
    }

    private void initViews() {
        fullNameLayout = findViewById(R.id.fullNameLayout);
        emailLayout = findViewById(R.id.emailLayout);
        userNameLayout = findViewById(R.id.userNameLayout);
        passwordLayout = findViewById(R.id.passwordLayout);
        pinLayout = findViewById(R.id.pinLayout);
        saveBtn = findViewById(R.id.saveBtn);

        fullNameEt = findViewById(R.id.fullNameEt);
        emailEt = findViewById(R.id.emailEt);
        usernameEt = findViewById(R.id.usernameEt);
        passwordEt = findViewById(R.id.passwordEt);
        pinEt = findViewById(R.id.pinEt);
        changePasswordT = findViewById(R.id.changePassword);
        changePinT = findViewById(R.id.changePin);
        // The change links are only used in edit mode, so a new cashier sees both password and PIN
        // inputs directly.
        changePasswordT.setVisibility(View.GONE);
        changePinT.setVisibility(View.GONE);

        passwordLayout.setVisibility(View.VISIBLE);
        pinLayout.setVisibility(View.VISIBLE);

        saveBtn.setOnClickListener(this::onClickSave);
        if (getIntent().hasExtra(EMP_ID)) {
            // The id is read as a long and narrowed to int for the lookup; the callback hops to
            // the UI thread before updateUi touches any views.
            ControllerDataSync.getInstance().getEmployeeById((int) getIntent().getLongExtra(EMP_ID, 1), employeeEntity -> {
                this.employeeEntity = employeeEntity;
                isUpdate = true;
                runOnUiThread(this::updateUi);
            });
        }
        // The merchant ID is sent with every addUpdateEmployee call, so it is fetched whether or
        // not an employee is being edited.
        ControllerMerchant.getInstance().getMerchantData(entity -> {
            if (entity != null) {
                merchantID = entity.getMerchantID();
            }
        });

    }

    /**
     * Fills only the name, username and email from employeeEntity; the password and PIN inputs are
     * left blank and hidden behind the change links, so stored secrets never reach the form.
     */
    private void updateUi() {
        isUpdate = true;
        setTitle(R.string.modify_cashier);

        fullNameEt.setText(employeeEntity.getName());
        usernameEt.setText(employeeEntity.getUsername());
        emailEt.setText(employeeEntity.getEmail());

        passwordEt.setText("");
        passwordLayout.setHint(getString(R.string.change_password));

        pinEt.setText("");
        pinLayout.setHint(getString(R.string.change_pin));

        changePasswordT.setVisibility(View.VISIBLE);
        changePinT.setVisibility(View.VISIBLE);

        passwordLayout.setVisibility(View.GONE);
        pinLayout.setVisibility(View.GONE);
    }

    /**
     * Does nothing unless isValid passes. A new employee always gets both password and PIN hashed
     * through SecurityAlgorithm. In edit mode each one is rehashed only when its change field was
     * opened; otherwise the entity keeps its existing value.
     */
    public void onClickSave(View view) {
        if (isValid()) {
            employeeEntity.setName(Util.validateNull(fullNameEt.getText()));
            employeeEntity.setEmail(Util.validateNull(emailEt.getText()));
            employeeEntity.setUsername(Util.validateNull(usernameEt.getText()));

            if (isUpdate) {
                if(checkPassword){
                    employeeEntity.setEncryptedPassword(SecurityAlgorithm.getMD5Encryption(Util.validateNull(passwordEt.getText())));
                }else {
                    employeeEntity.setEncryptedPassword(employeeEntity.getEncryptedPassword());
                }

                if(checkPin){
                    employeeEntity.setEncryptedPin(SecurityAlgorithm.getMD5Encryption(Util.validateNull(pinEt.getText())));
                }else {
                    employeeEntity.setEncryptedPin(employeeEntity.getEncryptedPin());
                }
            } else {
                employeeEntity.setEncryptedPassword(SecurityAlgorithm.getMD5Encryption(Util.validateNull(passwordEt.getText())));
                employeeEntity.setEncryptedPin(SecurityAlgorithm.getMD5Encryption(Util.validateNull(pinEt.getText())));
            }

            // An empty PIN field keeps the entity's current pinEnabled setting, and any entered
            // PIN sets it to true; for example, a new cashier saved without a PIN keeps the
            // entity's default.
            if (Util.isEmpty(Util.validateNull(pinEt.getText()))){
                employeeEntity.setPinEnabled(employeeEntity.isPinEnabled());
            }else {
                employeeEntity.setPinEnabled(!Util.isEmpty(Util.validateNull(pinEt.getText())));
            }
            employeeEntity.setStatus("Active");
            // The role value is set only on creation, so an edit keeps the employee's existing
            // role.
            if (!isUpdate) {
                employeeEntity.setUserRoll(9);
            }

            // This progress dialog is dismissed in both onSuccess and onFailure.
            showProgressDialog(true);
            RcWebServices.getInstance(context).addUpdateEmployee(employeeEntity, isUpdate, merchantID, new Callback<AddEmployeeResponse>() {
                @Override
                public void onSuccess(AddEmployeeResponse addEmployeeResponse) {
                    showProgressDialog(false);
                    // Response code 0 means success; any other code is passed to onFailure
                    // together with the server's message.
                    if (addEmployeeResponse.getResponseCode() == 0) {
                        if (!isUpdate) {

                            // The server returns the new ids as nested string lists, and the first
                            // cell of the first row is parsed; for example, an employee list of
                            // [["57"]] gives empId 57. A null or empty list leaves the id at 0.
                            int empId = 0, userId = 0;
                            List<List<String>> employeeData = addEmployeeResponse.getEmployee();
                            if (addEmployeeResponse.getEmployee() != null && employeeData.size() > 0) {
                                empId = Integer.parseInt(employeeData.get(0).get(0));
                            }

                            List<List<String>> userData = addEmployeeResponse.getUser();
                            if (addEmployeeResponse.getUser() != null && userData.size() > 0) {
                                userId = Integer.parseInt(userData.get(0).get(0));
                            }

                            employeeEntity.setUserId(userId);
                            employeeEntity.setEmployeeID(empId);

                            runOnUiThread(AddEditEmployeeActivity.this::updateUi);
                        }

                        runOnUiThread(AddEditEmployeeActivity.this::updateUi);
                        // Stores the saved entity, including the server ids on creation, in the
                        // local store before the success dialog appears; dismissing that dialog
                        // finishes the activity.
                        ControllerDataSync.getInstance().insertEmployee(employeeEntity);
                        DialogUtils.showSuccMessage(context, dialog -> finish(), 1);

                        resetChangePasswordPinTextFlag();
                    } else {
                        onFailure(1, addEmployeeResponse.getResponseMessage());
                    }
                }

                @Override
                public void onFailure(int errorCode, String message) {
                    showProgressDialog(false);
                    DialogUtils.showErrMessage(context, message);
                }
            });
        }
    }

    private void resetChangePasswordPinTextFlag() {
        checkPassword = false;
        checkPin = false;
        changePasswordT.setText(R.string.change_password);
        changePasswordT.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        changePinT.setText(R.string.change_pin);
        changePinT.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    /**
     * Runs every check, setting or clearing each layout's error, instead of stopping at the first
     * failure, so the user sees all problems at once; it returns false if any check failed.
     */
    private boolean isValid() {
        boolean flag = true;
        if (Util.isEmpty(Util.validateNull(fullNameEt.getText()))) {
            flag = false;
            fullNameLayout.setError(getString(R.string.empty_input_error_msg));
        } else {
            fullNameLayout.setError(null);
        }

        String username = Util.validateNull(usernameEt.getText());
        String password = Util.validateNull(passwordEt.getText());
        String pin = Util.validateNull(pinEt.getText());

        if (Util.isEmpty(username)) {
            flag = false;
            userNameLayout.setError(getString(R.string.empty_input_error_msg));
        } else {
            userNameLayout.setError(null);
        }

        // In edit mode the password and PIN are checked only while their change field is open, and
        // a PIN entered there must be exactly four characters.
        if (isUpdate) {
            if (checkPassword){
                if (Util.isEmpty(password)) {
                    flag = false;
                    passwordLayout.setError(getString(R.string.empty_input_error_msg));
                } else {
                    passwordLayout.setError(null);
                }
            }

            if(checkPin){
                if (Util.isEmpty(pin) || pin.length() != 4) {
                    flag = false;
                    pinLayout.setError(getString(R.string.empty_input_error_msg));
                } else {
                    pinLayout.setError(null);
                }
            }

        } else {
            if (Util.isEmpty(password)) {
                flag = false;
                passwordLayout.setError(getString(R.string.empty_input_error_msg));
            } else {
                passwordLayout.setError(null);
            }

            // For a new cashier the PIN is optional, but an entered PIN must be exactly four
            // characters; for example, "123" fails with invalid_pin while an empty field passes.
            if (Util.isEmpty(pin)) {
                pinLayout.setError(null);
            } else if (pin.length() != 4) {
                flag = false;
                pinLayout.setError(getString(R.string.invalid_pin));
            }
        }
        return flag;
    }

    /**
     * Each call flips between opening the password field, with a cancel label and red close icon,
     * and hiding it again with the plain label. checkPassword follows the field's visibility, so a
     * new password is hashed on save only while the field is open.
     */
    public void showPasswordField(View view) {
        if (showPassword) {
            passwordLayout.setVisibility(View.GONE);
            changePasswordT.setText(R.string.change_password);
            changePasswordT.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            showPassword = false;
            checkPassword = false;
        } else {
            passwordLayout.setVisibility(View.VISIBLE);
            changePasswordT.setText(R.string.cancel);
            changePasswordT.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_close_red_24dp,0, 0, 0);
            showPassword = true;
            checkPassword = true;
        }
    }

    /**
     * Works the same way as showPasswordField for the PIN: checkPin follows the field's
     * visibility, so a new PIN is validated and hashed only while the field is open.
     */
    public void showPinField(View view) {
        if (showPin) {
            pinLayout.setVisibility(View.GONE);
            changePinT.setText(R.string.change_pin);
            changePinT.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            showPin = false;
            checkPin = false;
        } else {
            pinLayout.setVisibility(View.VISIBLE);
            changePinT.setText(R.string.cancel);
            changePinT.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_close_red_24dp, 0, 0, 0);
            showPin = true;
            checkPin = true;
        }
    }

}
