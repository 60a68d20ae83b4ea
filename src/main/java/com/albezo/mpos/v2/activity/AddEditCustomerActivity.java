/*
 * Screen for adding, viewing or editing one customer, with its mode taken from two boolean intent
 * extras and an optional serialized customer. View mode disables every input, shows loyalty points
 * and offers an edit menu item that switches the screen to update mode. Saving validates the form,
 * copies the inputs into a CustomerEntity and sends it through RcWebServices; on success it
 * records the SMS marketing flag locally and, for a new customer, stores the number used. An
 * update that fails with an offline code is queued for WorkManager, saved to the local database
 * and then treated as a success. New customer numbers are built from the year, the merchant ids
 * and a stored counter, and the birth date comes from a static nested picker fragment that writes
 * two static fields.
 */
package com.albezo.mpos.v2.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.glide.ImageLoader;
import com.albezo.mpos.v2.storage.CommonPreferences;
import com.albezo.webservice.RcApiRequestGenerator;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.ControllerCustomer;
import com.albezo.webservice.db.controller.ControllerDataSync;
import com.albezo.webservice.db.controller.ControllerMerchant;
import com.albezo.webservice.db.entity.CustomerEntity;
import com.albezo.webservice.db.entity.MerchantEntity;
import com.albezo.webservice.model.request.AddCustomerRequest;
import com.albezo.webservice.model.response.CustomersResponse;
import com.albezo.webservice.service.CustomerWorker;
import com.albezo.webservice.storage.ApiPreferences;
import com.albezo.webservice.util.RcApiResponseCodes;
import com.albezo.webservice.util.RcDateFormatter;
import com.albezo.webservice.util.Util;

import java.util.Calendar;
import java.util.Objects;

import timber.log.Timber;

import static com.albezo.mpos.v2.util.Util.isEmpty;
import static com.albezo.mpos.v2.util.Util.validateNull;

public class AddEditCustomerActivity extends BaseActivity {

    public static final String TAG = "AddEditCustomerActivity";
    public static final String IS_CUSTOMER_VIEW = "IS_CUSTOMER_VIEW";

    /**
     * Null when adding; in edit or view mode it holds the passed customer and is then replaced by
     * the copy loaded from the local database. In update mode it is reused and mutated on save.
     */
    private CustomerEntity customer;
    /**
     * Both flags start from the intent; choosing the edit menu item turns view mode into update
     * mode.
     */
    private boolean isUpdate = false, isCustomerView = false;
    private MaterialButton btnAddUpdateCustomer;
    private AppCompatButton btnAdditionalFields;
    private MenuItem actionMenuEdit;
    private MerchantEntity merchant = null;

    private AppCompatImageView ivCustomerProfile;
    private AppCompatEditText inputCustNumber, inputFirstName, inputLastName, inputEmail, inputMobile,
            inputAddress, inputCity, inputState, inputCountry, inputZip, inputLoyaltyPoints;

    /**
     * Static so the static nested DatePickerFragment can write the picked value and the field it
     * is shown in. Being static, they outlive one activity instance, so setData resets dateOfBirth
     * whenever it runs.
     */
    private static String dateOfBirth;
    private static AppCompatEditText inputDOB;

    private SwitchCompat inputEnrolledForLoyalty, inputEnrolledMarketingSMS;

    /**
     * Numeric suffix of the last generated customer number; stays 0 unless generateCustomerNumber
     * succeeds, and onSuccess only saves it when it is above 0.
     */
    private long customerId;
    private ConstraintLayout layAdditionalFields;
    private AppCompatTextView labelLoyaltyPoints;

    public static final String CUSTOMER_OBJECT = "CUSTOMER_OBJECT";
    public static final String IS_UPDATE = "IS_UPDATE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_edit_customer);
        displayBackButton();

        Intent intent = getIntent();
        isUpdate = intent.getBooleanExtra(IS_UPDATE, false);
        isCustomerView = intent.getBooleanExtra(IS_CUSTOMER_VIEW, false);
        if (intent.hasExtra(CUSTOMER_OBJECT)) {
            // The extra is cast straight to CustomerEntity, so callers must put a serializable
            // CustomerEntity under this key.
            this.customer = (CustomerEntity) intent.getSerializableExtra(CUSTOMER_OBJECT);
            // Update customer object
            if (customer != null) {
                // Reloads the customer by number in a callback and rewrites the creator field from
                // a username to that employee's user id when a match exists. The birth date is
                // also reformatted so it lines up with the format the form shows.
                ControllerCustomer.getInstance()
                        .getCustomerByNumber(customer.getCustomerNumber(), customer -> {
                            this.customer = customer;
                            ControllerDataSync.getInstance().getEmployeeByUsername(this.customer.getCreatedBy(),
                                    employee -> {
                                        if (employee != null) {
                                            this.customer.setCreatedBy(String.valueOf(employee.getUserId()));
                                        }
                                    });
                            if (this.customer.getDateOfBirth() != null) {
                                this.customer
                                        .setDateOfBirth(Util.getFormattedDate(this.customer.getDateOfBirth()));
                            }
                        });
            }
        }

        // Views must be bound before setCustomerOptions, which touches almost every one of them.
        initViews();

        setCustomerOptions(isCustomerView);
    }

    /**
     * Update mode takes priority over view mode, so after the edit menu switches modes the edit
     * title and the update button label are shown.
     */
    private void setTitleBasedOnOptions() {
        if (isUpdate) {
            setTitle(R.string.title_activity_edit_customer);
            btnAddUpdateCustomer.setText(R.string.label_update_customer);
        } else if (isCustomerView) {
            setTitle(R.string.title_activity_view_customer);
        } else {
            setTitle(R.string.title_activity_add_customer);
        }
    }

    /**
     * Disable/Enable elements based on isView value
     *
     * @param isView - whether the customer is only viewed
     */
    private void setCustomerOptions(boolean isView) {
        setTitleBasedOnOptions();
        ivCustomerProfile.setEnabled(!isView);
        inputCustNumber.setEnabled(!isView);
        inputFirstName.setEnabled(!isView);
        inputLastName.setEnabled(!isView);
        inputEmail.setEnabled(!isView);
        inputMobile.setEnabled(!isView);
        inputAddress.setEnabled(!isView);
        inputCity.setEnabled(!isView);
        inputState.setEnabled(!isView);
        inputCountry.setEnabled(!isView);
        inputZip.setEnabled(!isView);
        inputDOB.setEnabled(!isView);
        inputLoyaltyPoints.setEnabled(!isView);
        inputEnrolledForLoyalty.setEnabled(!isView);
        // View mode shows the loyalty points and the extra fields and hides both buttons; edit and
        // add modes reverse that and collapse the extra fields behind their toggle.
        if (isView) {
            labelLoyaltyPoints.setVisibility(View.VISIBLE);
            inputLoyaltyPoints.setVisibility(View.VISIBLE);
            btnAddUpdateCustomer.setVisibility(View.GONE);
            btnAdditionalFields.setVisibility(View.GONE);
            layAdditionalFields.setVisibility(View.VISIBLE);
        } else {
            labelLoyaltyPoints.setVisibility(View.GONE);
            inputLoyaltyPoints.setVisibility(View.GONE);
            btnAddUpdateCustomer.setVisibility(View.VISIBLE);
            btnAdditionalFields.setVisibility(View.VISIBLE);
            layAdditionalFields.setVisibility(View.GONE);
            btnAdditionalFields.setText(R.string.add_additional_fields);
        }
        // The options menu is normally created after onCreate, so on the first call from onCreate
        // this item can still be null; onCreateOptionsMenu sets its visibility then.
        if (actionMenuEdit != null) {
            actionMenuEdit.setVisible(isView);
        }
    }

    /**
     * Init and assign all views to respective variable.
     */
    private void initViews() {
        ivCustomerProfile = findViewById(R.id.ivCustomerProfile);
        inputCustNumber = findViewById(R.id.inputCustNumber);
        inputFirstName = findViewById(R.id.inputFirstName);
        inputLastName = findViewById(R.id.inputLastName);
        inputEmail = findViewById(R.id.inputEmail);
        inputMobile = findViewById(R.id.inputMobile);
        inputAddress = findViewById(R.id.inputAddress);
        inputCity = findViewById(R.id.inputCity);
        inputState = findViewById(R.id.inputState);
        inputCountry = findViewById(R.id.inputCountry);
        inputZip = findViewById(R.id.inputZip);
        inputDOB = findViewById(R.id.inputDOB);
        labelLoyaltyPoints = findViewById(R.id.labelLoyaltyPoints);
        inputLoyaltyPoints = findViewById(R.id.inputLoyaltyPoints);

        inputEnrolledForLoyalty = findViewById(R.id.inputEnrolledForLoyalty);
        inputEnrolledMarketingSMS = findViewById(R.id.inputEnrolledForMarketing);

        layAdditionalFields = findViewById(R.id.layAdditionalFields);

        btnAdditionalFields = findViewById(R.id.btnAdditionalFields);
        btnAddUpdateCustomer = findViewById(R.id.btnAddUpdateCustomer);

        if (isUpdate) {
            btnAddUpdateCustomer.setText(R.string.label_update_customer);
        }

        // Toggles the extra-fields section by its current shown state and swaps the button label
        // to match.
        btnAdditionalFields.setOnClickListener(v -> {
            if (layAdditionalFields.isShown()) {
                layAdditionalFields.setVisibility(View.GONE);
                btnAdditionalFields.setText(R.string.add_additional_fields);
            } else {
                layAdditionalFields.setVisibility(View.VISIBLE);
                btnAdditionalFields.setText(R.string.hide_additional_fields);
            }
        });

        btnAddUpdateCustomer.setOnClickListener(v -> addOrUpdateCustomer());

        // TYPE_NULL keeps the soft keyboard from editing the field, so the birth date can only be
        // set through the picker.
        inputDOB.setInputType(InputType.TYPE_NULL);
        inputDOB.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The picker opens only on finger lift, so one tap shows one dialog. Returning
                // false lets the EditText still handle the touch itself.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    showDatePickerDialog();
                    hideKeyboard(inputDOB);
                }
                return false;
            }
        });

        // The merchant is loaded in a callback, and a customer number is only generated for a new
        // customer. The text is set through runOnUiThread so the view is updated on the UI thread
        // whichever thread delivers the callback.
        ControllerMerchant.getInstance().getMerchantData(merchant -> {
            this.merchant = merchant;

            if (!isUpdate && !isCustomerView) {
                String customerNumber = generateCustomerNumber();
                runOnUiThread(() -> inputCustNumber.setText(validateNull(customerNumber)));
            }

        });

        // Runs right after the merchant request starts, so the form is filled from whatever
        // customer is held at that moment.
        setData();
    }

    /**
     * Set existing customer details if exists
     */
    private void setData() {
        if (customer != null) {

            if (customer.getImage() != null) {
                ImageLoader.loadCircleImage(ivCustomerProfile, customer.getImage(),
                        R.drawable.ic_customer_view);
            }

            inputCustNumber.setText(validateNull(customer.getCustomerNumber()));
            inputFirstName.setText(validateNull(customer.getFirstName()));
            inputLastName.setText(validateNull(customer.getLastName()));
            inputEmail.setText(validateNull(customer.getEmail()));
            inputMobile.setText(validateNull(customer.getMobilePhone()));
            inputAddress.setText(validateNull(customer.getAddress()));
            inputCity.setText(validateNull(customer.getCity()));
            inputState.setText(validateNull(customer.getState()));
            inputCountry.setText(validateNull(customer.getCountry()));
            inputZip.setText(validateNull(customer.getZipCode()));
            // The stored date passes through validateNull and then getFormattedDate, and the same
            // value is kept in dateOfBirth so saving without picking a date sends back what is
            // shown.
            inputDOB.setText(Util.getFormattedDate((validateNull(customer.getDateOfBirth()))));

            // Loyalty points are written even when their field is hidden outside view mode; they
            // are never read back on save.
            inputLoyaltyPoints.setText(String.valueOf(customer.getLoyaltyPoints()));
            inputEnrolledForLoyalty.setChecked(customer.getLoyaltyProgramEnrolled());
            inputEnrolledMarketingSMS.setChecked(customer.isAcceptMarketingSMS());

            dateOfBirth = Util.getFormattedDate((validateNull(customer.getDateOfBirth())));
        } else {
            // Clears any birth date left in the static field by an earlier screen, so a new
            // customer starts without one.
            dateOfBirth = "";
        }
    }

    private void addOrUpdateCustomer() {
        if (isValid()) {
            showProgressDialog(true);

            // Create new object to add
            if (!isUpdate && !isCustomerView) {
                // Adding always builds a fresh entity; updating edits the loaded one in place, so
                // fields the form does not show keep their loaded values.
                customer = new CustomerEntity();
            }
            customer.setCustomerNumber(validateNull(inputCustNumber.getText()));
            customer.setFirstName(validateNull(inputFirstName.getText()));
            customer.setLastName(validateNull(inputLastName.getText()));
            customer.setEmail(validateNull(inputEmail.getText()));
            customer.setMobilePhone(validateNull(inputMobile.getText()));
            customer.setAddress(validateNull(inputAddress.getText()));
            customer.setCity(validateNull(inputCity.getText()));
            customer.setState(validateNull(inputState.getText()));
            customer.setCountry(validateNull(inputCountry.getText()));
            customer.setZipCode(validateNull(inputZip.getText()));
            // Uses the tracked dateOfBirth, not the text of inputDOB, so the value comes from
            // setData or the last picker choice.
            customer.setDateOfBirth(Util.getFormattedDate(dateOfBirth));

            // Creation time and creator are set only for new customers; updates keep the values
            // already on the entity.
            if (!isUpdate)
                customer.setCreatedOn(String.valueOf(RcDateFormatter.getCurrentTimeStampFromSystem()));
            //validate phone number
            if (validateNull(customer.getMobilePhone()).equalsIgnoreCase("NA"))
                customer.setMobilePhone("");
            // Both phone fields are cleared when they hold "NA" in any letter case; the second
            // phone is never shown on this form and only this check touches it.
            if (validateNull(customer.getPhoneNumber()).equalsIgnoreCase("NA"))
                customer.setPhoneNumber("");

            if (!isUpdate) {
                // requireNonNull throws NullPointerException if no employee is logged in, so
                // adding needs a logged-in session.
                customer.setCreatedBy(String.valueOf(Objects.requireNonNull(CommonPreferences.getLoggedInEmp()).getUserId()));
            }
            customer.setLoyaltyProgramEnrolled(inputEnrolledForLoyalty.isChecked());
            customer.setAcceptMarketingSMS(inputEnrolledMarketingSMS.isChecked());
            // Every save, add or update, sets status to "N".
            customer.setStatus("N");

            AddCustomerRequest request = new AddCustomerRequest();
            request.setCustomer(customer);
            RcWebServices.getInstance(context).addCustomers(request, isUpdate, new Callback<CustomersResponse>() {
                @Override
                public void onSuccess(CustomersResponse response) {
                    showProgressDialog(true);
                    Timber.i("add customer Response :: " + new Gson().toJson(response));

                    // Saves the counter used in the generated number so the next
                    // generateCustomerNumber call continues from it; for example a saved counter
                    // of 43 makes the next number end in 44.
                    if (!isUpdate && customerId > 0) {
                        ApiPreferences.setLastCustomerNumber(context, String.valueOf(customerId));
                    }

                    // For an update the number comes from the request; for an add it is read from
                    // the first customer in the response, so the response list must not be empty
                    // on that path.
                    if (isUpdate) {
                        // Update marketing sms flag
                        ControllerCustomer.getInstance().updateSMSMarketing(request.getCustomer().isAcceptMarketingSMS(),
                                request.getCustomer().getCustomerNumber());
                    } else {
                        // Update marketing sms flag
                        ControllerCustomer.getInstance().updateSMSMarketing(request.getCustomer().isAcceptMarketingSMS(),
                                response.getCustomersList().get(0).getCustomerNumber());
                    }
                    // The message joins the customer, action and success strings; closing the
                    // dialog finishes the activity.
                    DialogUtils.showSuccMessage(context,
                            getString(R.string.customer) + (isUpdate ? getString(R.string.updated) :
                                    getString(R.string.added)) + getString(R.string.succesfuly), dialog -> {
                                dialog.cancel();
                                finish();
                            });
                }

                @Override
                public void onFailure(final int errorCode, final String msg) {
                    // Only updates are queued offline. An add that fails, offline or not, only
                    // shows the error message.
                    if (RcApiResponseCodes.isOfflineCodes(errorCode) && isUpdate) {
                        Constraints constraints = new Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED)
                                .build();

                        // The worker gets the serialized request body and the update flag under
                        // the keys "request" and "is_update", which CustomerWorker must read back
                        // with the same names.
                        Data.Builder data = new Data.Builder();
                        data.putString("request",
                                RcApiRequestGenerator.getAddCustomerRequestBody(request, isUpdate).toString());
                        data.putBoolean("is_update", isUpdate);

                        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(
                                CustomerWorker.class);
                        // Tagging with the worker's simple class name lets all queued customer
                        // jobs be found or cancelled by that one tag.
                        builder.addTag(CustomerWorker.class.getSimpleName());
                        builder.setConstraints(constraints);
                        builder.setInputData(data.build());
                        WorkManager.getInstance().enqueue(builder.build());

                        // Insert data into local db
                        ControllerCustomer.getInstance().insertCustomer(customer);

                        //show success
                        onSuccess(new CustomersResponse());
                    } else {
                        showProgressDialog(true);
                        DialogUtils.showErrMessage(context, msg);
                    }
                }
            });
        }
    }

    /**
     * Check input isValid
     */
    private boolean isValid() {
        // Starts false so any NullPointerException from an empty EditText leaves the form invalid
        // unless the first checks already passed.
        boolean isValid = false;
        try {

            // Checks run in order and stop at the first empty required field, so only one of
            // customer number or first name gets an error at a time.
            if (isEmpty(Objects.requireNonNull(inputCustNumber.getText()).toString())) {// If fields empty
                inputCustNumber.setError(getResources().getString(R.string.field_should_not_be_empty));

            } else if (isEmpty(Objects.requireNonNull(inputFirstName.getText()).toString())) {// If fields empty
                inputFirstName.setError(getResources().getString(R.string.field_should_not_be_empty));

            } else {
                isValid = true;
            }

            //To validate Mobile number
            if (inputEnrolledMarketingSMS.isChecked() && isEmpty(Objects.requireNonNull(inputMobile.getText()).toString())) {
                isValid = false;
                inputMobile.setError(getString(R.string.mobile_number_required_for_sms_marketing));
                inputMobile.requestFocus();
            }

        } catch (NullPointerException ex) {
            Timber.e(ex, "Error " + ex.getMessage());
        }
        return isValid;
    }

    /**
     * Each call adds a new picker fragment under the tag "datePicker".
     */
    public void showDatePickerDialog() {
        DatePickerFragment date = new DatePickerFragment();
        date.show(getSupportFragmentManager(), "datePicker");
    }

    public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            // The picker always opens on today's date, even when a birth date is already set.
            final Calendar c = Calendar.getInstance();// Use the current date as the default date in the picker
            int year = c.get(Calendar.YEAR), month = c.get(Calendar.MONTH), day = c.get(Calendar.DAY_OF_MONTH);
            return new DatePickerDialog(Objects.requireNonNull(getActivity()), this, year, month, day);
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // DatePicker months run from 0, hence month + 1; month 0 and day 9 give a value
            // starting "01-09-" followed by the four-digit year, in month-day-year order.
            dateOfBirth = String.format(com.albezo.mpos.v2.util.Util.getLocale(), "%02d-%02d-%04d", month + 1, day, year);
            inputDOB.setText(dateOfBirth);
        }
    }

    /**
     * To generate Customer number
     *
     * @return String
     */
    private String generateCustomerNumber() {
        try {
            Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            StringBuilder builder = new StringBuilder();
            // The number has the form year/venueId/storeId/registerId/counter. Without merchant
            // data the middle parts fall back to 0, 0 and DEMO, so a stored counter of 42 gives
            // "<year>/0/0/DEMO/43".
            builder.append(year).append("/");//Year

            if (merchant == null) {
                builder.append("0/"); //venueId
                builder.append("0/"); //storeId
                builder.append("DEMO/"); //registerId
            } else {
                builder.append(merchant.getVenueId()).append("/"); //venueId
                builder.append(merchant.getStoreId()).append("/"); //storeId
                builder.append(merchant.getRegisterId()).append("/"); //registerId
            }

            // The counter is read as text from preferences and parsed; any failure, such as text
            // that is not a number, lands in the catch and makes the method return null. That null
            // then goes through validateNull before it reaches the field.
            long lastCustomerNumber = Long.parseLong(ApiPreferences.getLastCustomerNumber(context));
            Timber.i("Last Customer Number : " + lastCustomerNumber);
            // Only customerId is incremented here; the stored counter is not changed until a save
            // succeeds, so opening and leaving the screen reuses the same next number.
            customerId = ++lastCustomerNumber;
            builder.append(customerId);
            return builder.toString();
        } catch (Exception e) {
            Timber.e(e, "Error while generate customer number");
            return null;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home, menu);

        // The shared home menu is reused, with its add-customer item hidden on this screen.
        MenuItem menuHome = menu.findItem(R.id.action_add_customer);
        menuHome.setVisible(false);

        actionMenuEdit = menu.findItem(R.id.ic_menu_edit);
        // The edit item is only made visible in view mode; its state in other modes comes from the
        // menu resource.
        if (isCustomerView) {
            actionMenuEdit.setVisible(true);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Edit switches this screen from view to update mode in place, so a later save reuses the
        // loaded entity and skips the creation fields.
        if (item.getItemId() == R.id.ic_menu_edit) {
            isCustomerView = false;
            isUpdate = true;
            setCustomerOptions(false);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
