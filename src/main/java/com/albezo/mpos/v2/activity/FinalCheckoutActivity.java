/*
 * Runs the receipt screen shown after a sale is paid, reading the finished sale from the static
 * TempTxnData and TempSaleItems holders. The total, customer contact fields and print buttons are
 * set up first. Each receipt path (printed copies, email, text message, or a choice made on the
 * customer display) ends in askFeedBackAndStartNewSale, which may show a feedback dialog before
 * startNewSale clears the shared sale data and leaves the screen. Email receipts need two server
 * calls in order: a feedback token is fetched, then the receipt request carrying that token is
 * sent. Sales persons are posted to the server and stored locally, kitchen tickets are sent to the
 * kitchen display, and the Poynt device listener is registered in onResume and released in onStop.
 */
package com.albezo.mpos.v2.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceManager;

import com.albezo.data.model.request.MessageTextReceipt;
import com.albezo.data.model.request.Transaction;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.AlbeZoApp;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.device.DeviceType;
import com.albezo.mpos.v2.device.DeviceTypeFactory;
import com.albezo.mpos.v2.device.poynt.PoyntDevice;
import com.albezo.mpos.v2.fragment.dialog.FeedbackDialogFragment;
import com.albezo.mpos.v2.service.kds.KDSReceipt;
import com.albezo.mpos.v2.storage.CommonPreferences;
import com.albezo.mpos.v2.util.Util;
import com.albezo.repository.ResponseResult;
import com.albezo.sdk.cds.CDSServices;
import com.albezo.sdk.cds.callback.PrintOptionsSelectedCallback;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.ControllerDataSync;
import com.albezo.webservice.db.controller.ControllerFeedbk;
import com.albezo.webservice.db.controller.ControllerItem;
import com.albezo.webservice.db.controller.ControllerTxns;
import com.albezo.webservice.db.entity.CustomerEntity;
import com.albezo.webservice.db.entity.EmployeeEntity;
import com.albezo.webservice.db.entity.FeedbkQuestionsEntity;
import com.albezo.webservice.db.entity.ProductEntity;
import com.albezo.webservice.db.entity.SalesPersonEntity;
import com.albezo.webservice.enums.FeedbkEnums;
import com.albezo.webservice.enums.PosConfigType;
import com.albezo.webservice.model.object.CustomerEmailData;
import com.albezo.webservice.model.object.EmailItemDetails;
import com.albezo.webservice.model.object.EmailTemplateData;
import com.albezo.webservice.model.object.EmailTo;
import com.albezo.webservice.model.object.Feedback;
import com.albezo.webservice.model.object.FeedbkAnswers;
import com.albezo.webservice.model.object.FeedbkQuestions;
import com.albezo.webservice.model.object.OrderItem;
import com.albezo.webservice.model.object.OrderItemSubCategory;
import com.albezo.webservice.model.object.OrderObject;
import com.albezo.webservice.model.object.RcSaleItem;
import com.albezo.webservice.model.request.EmailReceiptRequest;
import com.albezo.webservice.model.request.FeedbkTokenRequest;
import com.albezo.webservice.model.request.RequestBuilder;
import com.albezo.webservice.model.response.EmailReceiptResponse;
import com.albezo.webservice.model.response.FeedbkTokenResponse;
import com.albezo.webservice.model.response.LoggedInEmp;
import com.albezo.webservice.model.response.api.SalesPersonResponse;
import com.albezo.webservice.transaction.temp.TempSaleItems;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.util.CurrencyUtil;
import com.albezo.webservice.util.RcDateFormatter;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

import timber.log.Timber;

public class FinalCheckoutActivity extends BaseActivity {
    private static final String TAG = FinalCheckoutActivity.class.getSimpleName();
    private TextView txtTotalAmount;
    private Button customerBtn, merchantBtn, bothBtn, kitchenReceiptBtn;
    private AppCompatEditText customerMobileNo, customerEmailId;
    /**
     * Copied from TempTxnData.txnNumber in onCreate and filled again in onResume if still null; it
     * identifies the sale on every print, email, text, feedback and sales-person call.
     */
    private String txnNumber;
    private DeviceType device;
    /**
     * Written asynchronously by the POS config lookup in onCreate and holds false until that
     * callback runs; it is also switched off after CDS feedback is posted, or when the display
     * reports an option other than 1 to 3, so askFeedBackAndStartNewSale then skips the dialog.
     */
    private boolean isFeedbackEnabled;
    /**
     * Stays null if no email-host question is found; both the token request and the posted
     * feedback then fall back to question ID 1.
     */
    private FeedbkQuestionsEntity feedbkQuestions;
    /**
     * Caches the name built by getCustomerName on first use, so later calls return the same value
     * even when given a different address.
     */
    private String customerName;
    /**
     * Set only by the customer display's feedback callback; when non-null, onEmailClicked sends to
     * it instead of the typed address, and sendFeedbackToServer uses it when no customer email was
     * attached.
     */
    private String email;
    /**
     * Set as soon as the customer display reports any option; when true,
     * askFeedBackAndStartNewSale skips the on-device feedback dialog because the display handles
     * feedback itself.
     */
    private boolean isFromCds = false;

    /**
     * Prints a kitchen ticket on entry only for a sale with no order ID, and only when the QSR
     * kitchen-print setting is on; false is passed so the order is not cleared.
     */
    private void autoPrintKitchenReceiptIfEnabled() {
        if (TempTxnData.orderId == null && CommonPreferences.isKitchenReceiptPrintOnQSREnabled()) {
            printKitchenReceipt(false);
        }
    }

    private void initViews() {
        txtTotalAmount = findViewById(R.id.txtTotalAmount);
        customerMobileNo = findViewById(R.id.customerMobileNo);
        customerEmailId = findViewById(R.id.customerEmailId);

        // Shows the sale total plus tip in two-decimal form, for example 20.00 + 3.00 giving
        // 23.00.
        txtTotalAmount.setText(getString(R.string.total_amount, CurrencyUtil.toTwoDecimals(TempTxnData.txnTotal + TempTxnData.txnTipAmount)));
        if (TempTxnData.customer != null) {
            if (!Util.isEmpty(TempTxnData.customer.getEmail())) {
                customerEmailId.setText(TempTxnData.customer.getEmail());
            }
            if (!Util.isEmpty(TempTxnData.customer.getMobilePhone())) {
                customerMobileNo.setText(TempTxnData.customer.getMobilePhone());
            }
        }
        customerBtn = findViewById(R.id.btnPrintCustomerReceipt);
        merchantBtn = findViewById(R.id.btnPrintMerchantReceipt);
        bothBtn = findViewById(R.id.btnBothReceipt);
        kitchenReceiptBtn = findViewById(R.id.kitchenReceipt);
        // A non-empty saved list is posted as it is; otherwise the logged-in employee is looked up
        // and a list holding just that employee is posted. If the lookup returns null, the new
        // list stays empty and nothing is posted.
        if (TempTxnData.savedSalePersonList != null && TempTxnData.savedSalePersonList.size() > 0) {
            addSalesPerson();
        } else {
            LoggedInEmp thisEmp = CommonPreferences.getLoggedInEmp();
            if (thisEmp != null) {
                ControllerDataSync.getInstance().getEmployeeById(thisEmp.getEmpId(), employeeEntity -> {
                    TempTxnData.savedSalePersonList = new ArrayList<>();
                    if (employeeEntity != null) {
                        TempTxnData.savedSalePersonList.add(employeeEntity);
                        addSalesPerson();
                    }
                });
            }
        }
        if (CommonPreferences.isKitchenPrinterEnabled()) {
            kitchenReceiptBtn.setVisibility(View.VISIBLE);
        }
        // The customer display flow runs only when the manufacturer or brand equals the PAX device
        // type name, ignoring case, and the model starts with "E"; the same check later brings
        // back the display's welcome screen.
        if (((Build.MANUFACTURER.equalsIgnoreCase(DeviceTypeFactory.EcrDeviceType.PAX.toString())) || (Build.BRAND.equalsIgnoreCase(DeviceTypeFactory.EcrDeviceType.PAX.toString()))) && Build.MODEL.startsWith("E")) {
            CDSServices.getInstance(context).displayReceiptOptions(new PrintOptionsSelectedCallback() {
                @Override
                public void onPrintOptionSelect(int i, float starRating, String s) {
                    isFromCds = true;
                    switch (i) {
                        case 1:
                            DeviceTypeFactory.getDevice(FinalCheckoutActivity.this).print(txnNumber, true, null);
                            askFeedBackAndStartNewSale();
                            break;
                        case 2:
                            // An empty address from the display leaves the screen as it is and
                            // sends nothing.
                            if (s == null || Util.isEmpty(s)) {
                                return;
                            }
                            customerEmailId.setText(s);
                            // The button handlers are called with a null view; neither handler
                            // reads its view argument.
                            onEmailClicked(null);
                            break;
                        case 3:
                            customerMobileNo.setText(s);
                            onTextReceiptClicked(null);
                            break;
                        default:
                            isFeedbackEnabled = false;
                            askFeedBackAndStartNewSale();
                            break;

                    }
                }

                @Override
                public void sendFeedback(float starRating, String customerEmail) {
                    // A rating of zero or less is ignored, so only an actual star choice reaches
                    // the server.
                    if (starRating > 0) {
                        email = customerEmail;
                        sendFeedbackToServer(starRating, customerEmail);
                    }
                }
            });
        }
        // Each print button first disables all three print buttons, so a second tap cannot start
        // another print; the feedback step starts right after the print call rather than waiting
        // for printing to finish.
        customerBtn.setOnClickListener(view -> {
            setPrintBtnsEnable(false);
            Timber.i("Customer receipt selected for transaction : %s", txnNumber);
            device.print(txnNumber, true, null);
            askFeedBackAndStartNewSale();

        });
        merchantBtn.setOnClickListener(view -> {
            setPrintBtnsEnable(false);
            Timber.i("Merchant receipt selected for transaction : %s", txnNumber);
            device.print(txnNumber, false, null);
            askFeedBackAndStartNewSale();

        });
        bothBtn.setOnClickListener(view -> {
            setPrintBtnsEnable(false);
            Timber.i("Both customer and merchant receipt selected for transaction : %s", txnNumber);
            // The merchant copy starts from the completion callback of the customer copy, so the
            // two prints run one after the other, whatever result code the first returns.
            device.print(txnNumber, true, (resultCode, resultMessage) -> device.print(txnNumber, false, null));
            askFeedBackAndStartNewSale();

        });
        kitchenReceiptBtn.setOnClickListener(view -> {
            kitchenReceiptBtn.setEnabled(false);
            // The order is cleared only for an order-linked sale with QSR kitchen printing on. The
            // button stays disabled for 4000 ms so a double tap cannot send the same ticket twice.
            printKitchenReceipt(TempTxnData.orderId != null && CommonPreferences.isKitchenReceiptPrintOnQSREnabled());
            new Handler().postDelayed(() -> kitchenReceiptBtn.setEnabled(true), 4000);

        });
    }

    /**
     * Builds the order request from the current sale, looks up the products for its item IDs, and
     * stamps each order item with its product's subcategory before the kitchen display request is
     * built and sent.
     */
    private void printKitchenReceipt(boolean clearOrder) {
        OrderObject orderObject = RequestBuilder.getOrderRequest(context, false);
        List<String> itemIds = new ArrayList<>();
        for (OrderItem orderItem : orderObject.getItems()) {
            itemIds.add(orderItem.getItemID());
        }
        // If the lookup returns null, the items carry no subcategory and the ticket is still built
        // and sent.
        ControllerItem.getInstance().getProductsByItemsIdIn(itemIds, productList -> {
            if (productList != null) {
                for (OrderItem orderItem : orderObject.getItems()) {
                    for (ProductEntity productEntity : productList) {
                        // IDs match ignoring case; if two products match one item, the later
                        // product's subcategory is the one kept.
                        if (orderItem.getItemID().equalsIgnoreCase(productEntity.getItemID())) {
                            OrderItemSubCategory orderItemSubCategory = new OrderItemSubCategory();
                            orderItemSubCategory.setSubCategoryID(String.valueOf(productEntity.getSubCategoryID()));
                            orderItem.setSubCategory(orderItemSubCategory);
                        }
                    }
                }
            }
            KDSReceipt.getInstance(context, orderObject).buildRequest(new Callback<KDSReceipt>() {
                @Override
                public void onSuccess(KDSReceipt response) {
                    response.sendToKds(true, true);
                }

                @Override
                public void onFailure(int errorCode, String errorMessage) {

                }
            });
        });
    }

    /**
     * Posts a single star-rating answer as feedback from the customer display. On success feedback
     * is switched off and the screen moves on; on failure the error is shown and the screen stays
     * open.
     */
    private void sendFeedbackToServer(float rating, String customerEmail) {
        showProgressDialog(true);
        Feedback feedback = new Feedback();
        // The email from the display is attached here only when the sale has a numbered customer;
        // otherwise the fallback below uses the email field, which sendFeedback sets to the same
        // address.
        if (TempTxnData.customer != null && !Util.isEmpty(TempTxnData.customer.getCustomerNumber())) {
            feedback.setCustomerNumber(TempTxnData.customer.getCustomerNumber());
            if (!Util.isEmpty(customerEmail)) {
                feedback.setCustomerEmail(customerEmail);
            }

        }
        if (Util.isEmpty(feedback.getCustomerEmail())) {
            feedback.setCustomerEmail(email);
        }
        feedback.setTransactionNumber(txnNumber);
        // Response time is in whole seconds, for example 1234567 ms becomes 1234.
        feedback.setResponseTime(String.valueOf(Calendar.getInstance().getTimeInMillis() / 1000));
        feedback.setContactAllowed("1");
        feedback.setRatingType("STAR");
        feedback.setRatingPoints(rating);
        feedback.setResponseSource("CDS");
        List<FeedbkAnswers> feedbkAnswersList = new ArrayList<>();
        FeedbkAnswers feedbkAnswers = new FeedbkAnswers();
        // The rating is sent twice, as rating points and as the text of the one answer, so 4.0
        // becomes the answer "4.0".
        feedbkAnswers.setAnswer(String.valueOf(rating));
        feedbkAnswersList.add(feedbkAnswers);
        List<FeedbkQuestions> feedbkQuestionsList = new ArrayList<>();
        FeedbkQuestions questions = new FeedbkQuestions();
        if (feedbkQuestions != null) {
            questions.setQuestionID(feedbkQuestions.getQuestionID());
        } else {
            questions.setQuestionID(1);
        }
        questions.setAnswers(feedbkAnswersList);
        feedbkQuestionsList.add(questions);
        feedback.setQuestions(feedbkQuestionsList);
        RcWebServices.getInstance(context).postFeedBack(feedback, new Callback<Feedback>() {
            @Override
            public void onSuccess(Feedback response) {
                Timber.i("pos feedback success RESPONSE  " + response.getMessage());
                showProgressDialog(false);
                isFeedbackEnabled = false;
                askFeedBackAndStartNewSale();
            }

            @Override
            public void onFailure(int code, String message) {
                Timber.e("Response failed: " + message);
                showProgressDialog(false);
                DialogUtils.showErrMessage(context, message);
            }
        });
    }

    /**
     * Splits the sale evenly among the saved sales persons and posts the split; rows are stored
     * locally only after the server accepts them. For example, two people with total 110.00, tax
     * 10.00 and tip 4.00 give percent 50, totalAmount 100.00, a per-person amount of 50.00 and a
     * tip of 2.00 each.
     */
    private void addSalesPerson() {
        // Both callers reach this only with at least one entry in the list, so the division by its
        // size does not divide by zero.
        double percent = 100 / (double) TempTxnData.savedSalePersonList.size();
        double totalAmount = TempTxnData.txnTotal - TempTxnData.txnTax;
        double retirementAmount = percent / 100 * totalAmount;
        double tipNumber = TempTxnData.txnTipAmount / TempTxnData.savedSalePersonList.size();
        JSONObject jsonObjectForSalesPerson = RequestBuilder.createRequestForSalesPerson(TempTxnData.savedSalePersonList, TempTxnData.txnTax, totalAmount, percent, retirementAmount, txnNumber);
        List<SalesPersonEntity> salesPersonEntities = new ArrayList<>();
        for (EmployeeEntity employeeEntity : TempTxnData.savedSalePersonList) {
            SalesPersonEntity salesPersonEntity = new SalesPersonEntity();
            salesPersonEntity.setTransNumber(txnNumber);
            salesPersonEntity.setUserId(employeeEntity.getUserId());
            salesPersonEntity.setServerName(employeeEntity.getName());
            salesPersonEntity.setTax(TempTxnData.txnTax);
            salesPersonEntity.setTotalAmount(totalAmount);
            salesPersonEntity.setPercent(percent);
            salesPersonEntity.setPercentAmount(retirementAmount);
            salesPersonEntity.setTipAmount(tipNumber);
            salesPersonEntities.add(salesPersonEntity);
        }
        RcWebServices.getInstance(context).addSalesEmployee(jsonObjectForSalesPerson, new Callback<SalesPersonResponse>() {
            @Override
            public void onSuccess(SalesPersonResponse response) {
                // The shared list is emptied only after the rows are stored; on failure it keeps
                // its entries.
                ControllerTxns.getInstance().insertSalesPersonList(salesPersonEntities);
                TempTxnData.savedSalePersonList.clear();
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final_checkout);
        // The device is set before initViews wires the print buttons that use it.
        device = DeviceTypeFactory.getDevice(this);
        setCenterTitle(getString(R.string.receipt_options));
        // Read before initViews, because addSalesPerson, which initViews may call, and every
        // receipt path use it.
        txnNumber = TempTxnData.txnNumber;
        initViews();
        autoPrintKitchenReceiptIfEnabled();
        // Both lookups fill fields asynchronously; a receipt chosen before they answer sees
        // feedback off and no question, so question ID 1 is used.
        ControllerDataSync.getInstance().isPosConfigEnabled(PosConfigType.ENABLE_FEEDBK.getName(), aBoolean -> {
            isFeedbackEnabled = aBoolean;
        });
        ControllerFeedbk.getInstance().getFeedbkQuestionsByHostType(FeedbkEnums.FeedbkHostType.EMAIL.getName(), feedbkQuestionsEntity -> {
            feedbkQuestions = feedbkQuestionsEntity;
        });

        DeviceTypeFactory.getDeviceType();

    }


    /**
     * The kitchen button is left out because it has its own timed disable.
     */
    private void setPrintBtnsEnable(boolean isEnabled) {
        customerBtn.setEnabled(isEnabled);
        merchantBtn.setEnabled(isEnabled);
        bothBtn.setEnabled(isEnabled);
    }



    /**
     * Validates the address, fetches a feedback token for it, then sends the email receipt with
     * that token. Only a sent email moves on to feedback and a new sale; an address from the
     * customer display overrides the typed one.
     */
    public void onEmailClicked(View view) {
        String emailId = Util.validateNull(customerEmailId.getText());
        if (email != null) {
            emailId = email;
        }

        if (!Util.isEmpty(emailId) && Util.isValidEmail(emailId)) {
            showProgressDialog(true);
            // A sale without a numbered customer sends an empty customer number.
            String customerNumber = (TempTxnData.customer != null && !Util.isEmpty(TempTxnData.customer.getCustomerNumber())) ? TempTxnData.customer.getCustomerNumber() : "";
            FeedbkTokenRequest request = new FeedbkTokenRequest();
            request.setCustomerNumber(customerNumber);
            request.setEmailID(emailId);
            request.setTxnNumber(txnNumber);
            if (feedbkQuestions != null) {
                request.setEmailRatingQuestionID(feedbkQuestions.getQuestionID());
            } else {
                request.setEmailRatingQuestionID(1);
            }
            // Copied into an effectively final variable so the callback can capture it, since
            // emailId is reassigned above.
            String finalEmailId = emailId;
            RcWebServices.getInstance(context).getFeedbackToken(request, new Callback<FeedbkTokenResponse>() {
                @Override
                public void onSuccess(FeedbkTokenResponse response) {
                    sendEmailReceipt(response.getKey(), finalEmailId);
                }

                @Override
                public void onFailure(int code, String message) {
                    showProgressDialog(false);
                    DialogUtils.showErrMessage(context, message);
                }
            });
        } else {
            DialogUtils.showMessageDialog(context, getString(R.string.err_msg_email));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    public void onStartNewSaleClicked(View view) {
        startNewSale();

    }

    /**
     * Reads the order ID, clears the shared sale data and cart customer, then leaves the screen.
     * With the auto-logout setting on, it opens the PIN or password login with CLEAR_TOP; an
     * order-linked sale returns to HomeActivity; otherwise the activity goes back with the default
     * behaviour, or opens HomeActivity if it is already finishing.
     */
    void startNewSale() {
        // Saved before the clear calls so the branch below still sees the sale's order ID.
        String orderId = TempTxnData.orderId;
        TempSaleItems.clearTempSaleItems();
        TempTxnData.clearTempTxnData();
        removeCartCustomer();
        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean(getString(R.string.key_auto_logout), false)) {
            Intent intent;
            if (CommonPreferences.isPinLogin()) {
                intent = new Intent(context, PinLoginActivity.class);
            } else {
                intent = new Intent(context, LoginActivity.class);
            }
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } else if (orderId != null) {
            startNewActivity(HomeActivity.class);
        } else if (!activity.isFinishing())
            super.onBackPressed();
        else {
            startNewActivity(HomeActivity.class);

        }

    }


    /**
     * On failure the progress dialog closes and the error is shown as a toast while the screen
     * stays open for another try.
     */
    private void sendEmailReceipt(String token, String email) {
        EmailReceiptRequest request = getEmailReceiptRequestBody(token, email);
        RcWebServices.getInstance(context).sendEmailReceipt(request, new Callback<EmailReceiptResponse>() {
            @Override
            public void onSuccess(EmailReceiptResponse response) {
                showProgressDialog(false);
                Timber.i("Email receipt sent successfully");
                showToast(getResources().getString(R.string.email_receipt_sent_succesfully));
                askFeedBackAndStartNewSale();

            }

            @Override
            public void onFailure(int code, String message) {
                showProgressDialog(false);
                Timber.e("Failed to send email :: %s", message);
                showToast(getString(R.string.failed_to_sent_email) + message);
            }
        });
    }

    /**
     * Builds one recipient and one email data entry: the sale items with two-decimal prices and
     * configured quantities, the totals, the date, the transaction number, and the feedback token
     * as the template's secret key. Fees are always sent as "0.00".
     */
    private EmailReceiptRequest getEmailReceiptRequestBody(String feedbackToken, String email) {
        List<EmailTo> emailToList = new ArrayList<>();
        EmailTo emailTo = new EmailTo();
        emailTo.setEmail(email);
        emailTo.setName(getCustomerName(email));
        emailToList.add(emailTo);
        List<EmailItemDetails> emailItemDetailsList = new ArrayList<>();
        for (RcSaleItem saleItem : TempSaleItems.getTempSaleItemsList()) {
            EmailItemDetails emailItemDetails = new EmailItemDetails();
            emailItemDetails.setItem(saleItem.name);
            emailItemDetails.setPrice(CurrencyUtil.toTwoDecimals(saleItem.sellingPrice));
            emailItemDetails.setQuantity(com.albezo.webservice.util.Util.getConfiguredDecimalQty(this, saleItem.quantity));
            emailItemDetailsList.add(emailItemDetails);

        }
        EmailTemplateData emailTemplateData = new EmailTemplateData();
        emailTemplateData.setCustomerName(getCustomerName(email));
        emailTemplateData.setDiscount(CurrencyUtil.toTwoDecimals(TempTxnData.txnDiscount));
        emailTemplateData.setFees("0.00");
        emailTemplateData.setNetTotal(CurrencyUtil.toTwoDecimals(TempTxnData.txnTotal));
        emailTemplateData.setSubTotal(CurrencyUtil.toTwoDecimals(TempTxnData.txnSubtotal));
        emailTemplateData.setTotalTax(CurrencyUtil.toTwoDecimals(TempTxnData.txnTax));
        // Uses the sale's date when set, otherwise the current system time, both formatted with
        // the pattern "E, MMM yyyy HH:mm a".
        if (TempTxnData.txnDate != null) {
            emailTemplateData.setTransactionDate(RcDateFormatter.milliSecondsToDate(TempTxnData.txnDate, "E, MMM yyyy HH:mm a"));
        } else {
            emailTemplateData.setTransactionDate(RcDateFormatter.milliSecondsToDate(RcDateFormatter.getCurrentTimeStampFromSystem(), "E, MMM yyyy HH:mm a"));

        }
        emailTemplateData.setTransactionNumber(txnNumber);
        emailTemplateData.setItemDetails(emailItemDetailsList);
        emailTemplateData.setSecretKey(feedbackToken);
        emailTemplateData.setFeedbkQuestion("Question");
        List<CustomerEmailData> customerEmailDataList = new ArrayList<>();
        CustomerEmailData customerEmailData = new CustomerEmailData();
        customerEmailData.setSubject(getString(R.string.email_receipt_subject));
        customerEmailData.setTo(emailToList);
        customerEmailData.setEmailTemplateData(emailTemplateData);
        customerEmailDataList.add(customerEmailData);
        EmailReceiptRequest request = new EmailReceiptRequest();
        request.setCustomerEmailData(customerEmailDataList);
        return request;
    }

    /**
     * The first call decides the name: the customer's first name plus last name when a first name
     * exists, else the text before "@" in the address; later calls return that cached value.
     */
    private String getCustomerName(String email) {
        if (customerName == null) {
            if (TempTxnData.customer != null && !Util.isEmpty(TempTxnData.customer.getFirstName())) {
                String firstName = TempTxnData.customer.getFirstName();
                String lastName = TempTxnData.customer.getLastName();
                // A first name "Ann" with an empty last name gives "Ann"; with last name "Lee" it
                // gives "Ann Lee".
                customerName = firstName + (Util.isEmpty(lastName) ? "" : (" " + lastName));
            } else {
                // An address whose text before "@" is "ann" gives the name "ann".
                customerName = email.split("@")[0];
            }
        }
        return customerName;
    }

    /**
     * Common exit of every receipt path and of the back button. On the UI thread it makes sure a
     * customer object exists and stores a valid typed email on it if it had none. It then either
     * shows the feedback dialog, when feedback is on and the choice did not come from the display,
     * with dismissal starting a new sale, or starts the new sale at once.
     */
    private void askFeedBackAndStartNewSale() {
        if (activity == null) {
            startNewSale();
        }
        runOnUiThread(() -> {
            if (TempTxnData.customer == null) {
                TempTxnData.customer = new CustomerEntity();
            }
            // Only fills an empty customer email, so an existing address is not replaced by the
            // typed one.
            if (Util.isEmpty(TempTxnData.customer.getEmail()) && Util.isValidEmail(Util.validateNull(customerEmailId.getText()))) {
                TempTxnData.customer.setEmail(Util.validateNull(customerEmailId.getText()));
            }
            if (isFeedbackEnabled) {
                if (!isFromCds) {
                    FeedbackDialogFragment fragment = FeedbackDialogFragment.newInstance();
                    fragment.setOnDismissListener(dialog -> {
                        startNewSale();
                    });
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    // A destroyed fragment manager cannot show the dialog, so the sale is ended
                    // directly instead.
                    if (!fragmentManager.isDestroyed())
                        fragment.show(fragmentManager, FeedbackDialogFragment.TAG);
                    else
                        startNewSale();
                } else {
                    startNewSale();
                }
            } else {
                startNewSale();
            }
            // Returns the customer display to its welcome screen after the sale ends, on the same
            // PAX "E" models that showed the receipt options.
            if (((Build.MANUFACTURER.equalsIgnoreCase(DeviceTypeFactory.EcrDeviceType.PAX.toString())) || (Build.BRAND.equalsIgnoreCase(DeviceTypeFactory.EcrDeviceType.PAX.toString()))) && Build.MODEL.startsWith("E")) {
                AlbeZoApp.displayCDSWelcomeScreen();
            }
        });
    }

    /**
     * Back goes through the same feedback and new-sale path as the receipt buttons.
     */
    @Override
    public void onBackPressed() {
        askFeedBackAndStartNewSale();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The cast relies on the factory returning a PoyntDevice when the type is POYNT;
        // registering in onResume and unregistering here are paired.
        if (DeviceTypeFactory.getDeviceType() == DeviceTypeFactory.EcrDeviceType.POYNT) {
            PoyntDevice poyntDevice = (PoyntDevice) device;
            poyntDevice.unregister();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (DeviceTypeFactory.getDeviceType() == DeviceTypeFactory.EcrDeviceType.POYNT) {
            PoyntDevice poyntDevice = (PoyntDevice) device;
            poyntDevice.register();
        }
        // Picks up the transaction number if it was not yet set when the activity was created.
        if (txnNumber == null) {
            txnNumber = TempTxnData.txnNumber;
        }
    }

    /**
     * Sends the receipt by text message once the number passes two checks: it is non-empty and it
     * resolves to a country code. Only a successful result moves on to feedback and a new sale; a
     * failure shows a toast and leaves the screen open.
     */
    public void onTextReceiptClicked(View view) {
        String mobileNumber = Util.validateNull(customerMobileNo.getText());
        if (Util.isEmpty(mobileNumber)) {
            DialogUtils.showErrMessage(context, getString(R.string.msg_invalid_mobile_no));
        } else {
            String countryCode = com.albezo.webservice.util.Util.getCountryCode(AlbeZoApp.getAppContext(), mobileNumber);
            Timber.i("Receipt sending to this Mobile Number :: " + countryCode);
            if (Util.isEmpty(countryCode)) {
                DialogUtils.showErrMessage(context, getString(R.string.msg_invalid_country_code));
            } else {
                showProgressDialog(true);
                MessageTextReceipt messageTextReceipt = new MessageTextReceipt();
                Transaction transaction = new Transaction();
                // For an exchange, the exchange transaction number is sent instead of this sale's
                // number.
                if (TempTxnData.exchangeTxnNumber == null) {
                    transaction.setId(txnNumber);
                } else {
                    transaction.setId(TempTxnData.exchangeTxnNumber);
                }
                messageTextReceipt.setTransaction(transaction);
                messageTextReceipt.setMobile(mobileNumber);

                // The result is handled through the app's runOnUiThread so the dialog and toasts
                // run on the UI thread; the callback must return a value, and null is returned.
                dataServices.postMessageTextReceiptCallback(messageTextReceipt, result -> {
                    AlbeZoApp.getAppInstance().runOnUiThread(() -> {
                        showProgressDialog(false);
                        if (result instanceof ResponseResult.Success) {
                            askFeedBackAndStartNewSale();
                            Toast.makeText(activity, context.getString(R.string.text_receipt_sent_succesfully), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(activity, context.getString(R.string.failed_to_sent_text_receipt), Toast.LENGTH_SHORT).show();
                        }
                    });
                    return null;

                });
            }

        }

    }


    /**
     * Numbers that already start with "+" are returned unchanged; other numbers are formatted in
     * international form, and a parse failure yields an empty string.
     */
    private String getCountryCode(String number) {

        if (number.startsWith("+")) {
            return number;
        }

        // get phone number util instance
        final PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.createInstance(getApplicationContext());
        String countryCode;
        try {
            // numbers without '+' are parsed against the locale's country
            countryCode = phoneNumberUtil.format(phoneNumberUtil.parse(number, Util.getLocale().getCountry()), PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
        } catch (NumberParseException e) {
            Timber.e(e, "error during parsing a number");
            countryCode = "";
        }

        return countryCode;
    }


}
