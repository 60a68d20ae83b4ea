/*
 * Runs a point-of-sale screen that either activates value on a gift card against a stored sale or
 * looks up a card's balance, picking the provider path from the gift-type flags in ApiPreferences.
 * onCreate reads the IS_ACTIVATION extra, and initViews wires the buttons that swap between the
 * main form and the provider-specific option panels. An activation passes isValid, then
 * processActivation, which checks the entered amount against the sale's eligible and already
 * activated totals before activation() or the card reader runs. Each successful activation is
 * saved locally, posted through postGiftActivationData, printed and reflected by
 * showTransactionInfo, while a balance check prints the balance and closes the screen from its
 * dialog callback.
 */
package com.albezo.mpos.v2.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.albezo.data.model.ActivatedBy;
import com.albezo.data.model.Card;
import com.albezo.data.model.request.Amount;
import com.albezo.data.model.request.ClutchAllocateRequest;
import com.albezo.data.model.request.ClutchSearchRequest;
import com.albezo.data.model.request.ClutchUpdateBalanceRequest;
import com.albezo.data.model.request.Factor4GiftIssuanceRequest;
import com.albezo.data.model.request.Factor4InquiryRequest;
import com.albezo.data.model.request.Filters;
import com.albezo.data.model.request.GiftActivationDataRequest;
import com.albezo.data.model.request.GivexParams;
import com.albezo.data.model.request.GivexRequest;
import com.albezo.data.model.request.Register;
import com.albezo.data.model.request.ReturnFields;
import com.albezo.data.model.request.Transaction;
import com.albezo.data.model.response.BalancesItem;
import com.albezo.data.model.response.CardsItem;
import com.albezo.data.model.response.ClutchAllocateResponse;
import com.albezo.data.model.response.ClutchSearchResponse;
import com.albezo.data.model.response.ClutchUpdateBalanceResponse;
import com.albezo.data.model.response.GivexParsedResponse;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.AlbeZoApp;
import com.albezo.mpos.v2.adapter.GiftActivationCancelAdapter;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.custom.TextInputAutoCompleteTextView;
import com.albezo.mpos.v2.transaction.PaxPosLinkTransactionProcess;
import com.albezo.mpos.v2.util.Util;
import com.albezo.repository.ResponseResult;
import com.albezo.utils.GsonUtilsKt;
import com.albezo.webservice.AppExecutors;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.ControllerTxns;
import com.albezo.webservice.db.controller.DbController;
import com.albezo.webservice.db.entity.GiftCardActivationEntity;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.giftsts.Factor4Response;
import com.albezo.webservice.giftsts.RcSTSRequest;
import com.albezo.webservice.giftsts.RcSTSResponse;
import com.albezo.webservice.giftsts.STSConstants;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.receipt.RcReceipt;
import com.albezo.webservice.service.TransactionWorker;
import com.albezo.webservice.storage.ApiPreferences;
import com.albezo.webservice.util.CurrencyUtil;
import com.albezo.webservice.util.KtUtilKt;
import com.albezo.webservice.util.RCIDGenerator;
import com.albezo.webservice.util.RcDateFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

import static com.albezo.mpos.v2.util.Util.validateNull;
import static com.albezo.utils.DomParserKt.getBalancesFromXml;
import static com.albezo.webservice.giftsts.STSConstants.STSGiftProcessOption.ACTIVATION;
import static com.albezo.webservice.giftsts.STSConstants.STSGiftProcessOption.BALANCE_ENQUIRY;
import static com.albezo.webservice.giftsts.STSConstants.STSGiftProcessOption.REDEMPTION;

/**
 * Screen state lives in fields shared by the button listeners and the asynchronous callbacks: the
 * form views, the per-visit request id, the reader flag and the chosen method code. Repository and
 * web-service callbacks are handed back onto the UI thread through runOnUiThread or the
 * AppExecutors main thread before any view is touched.
 */
public class GiftOperationsActivity extends BaseActivity {
    private static final String TAG = GiftOperationsActivity.class.getSimpleName();
    public static final String IS_ACTIVATION = "IS_ACTIVATION";
    /**
     * Set once in initViews and never regenerated, so every activation started from this screen
     * instance carries the same request id, and the record written after a deactivation reuses it
     * too.
     */
    private String giftRequestId;
    private TextInputEditText giftCardEt;
    private TextInputEditText amountEt;
    /**
     * Autocomplete field whose suggestions come from populateEligibleTransactions; its text is the
     * key for the eligible-amount and prior-activation lookups.
     */
    private TextInputAutoCompleteTextView transactionNumberEt;
    private TextInputLayout giftCardLayout, amountLayout, transactionNumberLayout;
    private AppCompatTextView giftEligibleTranAmount, giftAlreadyApprovedAmount;
    /**
     * Replaced wholesale by the list from getEligibleTransaction and then handed to a new
     * ArrayAdapter, so the initial empty list is only a placeholder until that query answers.
     */
    private List<String> transactionNumberList = new ArrayList<>();
    private boolean isActivation = false;
    /**
     * Starts false and is set only by onCardTap; nothing here clears it. Once set, isValid stops
     * requiring a typed card number, and processActivation starts the card reader whenever the
     * card field is empty.
     */
    private boolean isPaxDevice;
    private MaterialButton btnActivateGiveXCard, btnLoadBalance, btnCancelGiveXActivation;
    private ConstraintLayout giveXLayout;
    /**
     * Last amount text that amountChangeWatcher processed. Comparing against it stops the watcher
     * from reformatting text it has just written itself.
     */
    private String tempSellingPrice = "";
    private ConstraintLayout mainLayout;
    private NestedScrollView clutchLayout;
    private MaterialButton btnActivateCard;
    private MaterialButton btnActivateCardSet;
    private AppCompatEditText edtCardSet;
    private MaterialButton btnCancel;
    private MaterialButton btnGetCardNumber;
    private AppCompatCheckBox cbPrintReceipt;
    private LinearLayoutCompat optionLayout;
    private LinearLayoutCompat activationLayout;
    private Group grpGieXButton;
    private AppCompatTextView tvOptionsTitle;
    private RecyclerView rvActivatedCards;
    /**
     * Method code passed to activateGiveX. The activate button sets "A" and the load-balance
     * button sets "I"; if neither is pressed, "A" is used.
     */
    private String giveXRequestMethod = "A";
    /**
     * Final, so every press of the cancel-activation button reuses the same adapter and replaces
     * its deactivate listener instead of creating a new list.
     */
    private final GiftActivationCancelAdapter giftActivationCancelAdapter = new GiftActivationCancelAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_operations);
        displayBackButton();
        // A missing extra gives false, so a launch without it opens balance-enquiry mode.
        isActivation = getIntent().getBooleanExtra(IS_ACTIVATION, false);
        if (isActivation) {
            setTitle(R.string.gift_activation);
        } else {
            setTitle(R.string.gift_balance_enquiry);
        }
        // Must run after setContentView, since every findViewById lookup in initViews needs the
        // inflated layout.
        initViews();
    }

    private void initViews() {
        // One id per screen visit, created before any button can start an operation that reads it.
        giftRequestId = RCIDGenerator.snowFlake32Bit();
        giftCardEt = findViewById(R.id.giftCardEt);
        amountEt = findViewById(R.id.amountEt);
        transactionNumberEt = findViewById(R.id.transactionNumberEt);
        giftEligibleTranAmount = findViewById(R.id.giftEligibleTranAmount);
        giftAlreadyApprovedAmount = findViewById(R.id.giftAlreadyApprovedAmount);
        giftCardLayout = findViewById(R.id.giftCardLayout);
        amountLayout = findViewById(R.id.amountLayout);
        transactionNumberLayout = findViewById(R.id.transactionNumberLayout);
        MaterialButton transactionBtn = findViewById(R.id.transactionBtn);
        MaterialButton paxReadBtn = findViewById(R.id.btn_card_tap);
        // The tap button goes to onCardTap, which sets isPaxDevice and then validates or starts
        // the reader, depending on the mode.
        paxReadBtn.setOnClickListener(this::onCardTap);
        mainLayout = findViewById(R.id.mainLayout);
        clutchLayout = findViewById(R.id.clutchLayout);
        btnActivateCard = findViewById(R.id.btnActivateCard);
        btnActivateCardSet = findViewById(R.id.btnActivateCardSet);
        btnCancel = findViewById(R.id.btnCancel);
        btnGetCardNumber = findViewById(R.id.btnGetCardNumber);
        edtCardSet = findViewById(R.id.edtCardSetId);
        cbPrintReceipt = findViewById(R.id.cbPrintReceipt);
        optionLayout = findViewById(R.id.optionLayout);
        activationLayout = findViewById(R.id.activationLayout);

        giveXLayout = findViewById(R.id.giveXLayout);
        btnActivateGiveXCard = findViewById(R.id.btnActivateGiveXCard);
        btnLoadBalance = findViewById(R.id.btnLoadBalance);
        btnCancelGiveXActivation = findViewById(R.id.btnCancelActivation);
        rvActivatedCards = findViewById(R.id.rvActivatedCards);
        grpGieXButton = findViewById(R.id.grpGieXButton);
        tvOptionsTitle = findViewById(R.id.tvOptionsTitle);

        // Switches the card field to plain text entry. In activation mode the main form stays
        // hidden behind the card-set options until btnActivateCard or a successful card-set lookup
        // brings it back.
        if (ApiPreferences.isClutchGiftType()) {
            giftCardEt.setInputType(InputType.TYPE_CLASS_TEXT);
            if (isActivation) {
                mainLayout.setVisibility(View.GONE);
                clutchLayout.setVisibility(View.VISIBLE);
                optionLayout.setVisibility(View.VISIBLE);
                // The checkbox starts from the stored preference that the listener further down
                // writes, so the choice carries over to later visits.
                cbPrintReceipt.setChecked(ApiPreferences.canPrintClutchGiftActivationReceipt());
            }
        }

        // Same text-entry switch. In activation mode the main form stays hidden until one of the
        // activate, load-balance or cancel option buttons is used.
        if (ApiPreferences.isGiveXGiftType()) {
            giftCardEt.setInputType(InputType.TYPE_CLASS_TEXT);
            if (isActivation) {
                mainLayout.setVisibility(View.GONE);
                giveXLayout.setVisibility(View.VISIBLE);
                grpGieXButton.setVisibility(View.VISIBLE);
                tvOptionsTitle.setVisibility(View.VISIBLE);
            }
        }

        // Each option button hides the option panel and shows the main form; the only difference
        // is the method code that activateGiveX will send.
        btnActivateGiveXCard.setOnClickListener(v -> {
            giveXLayout.setVisibility(View.GONE);
            mainLayout.setVisibility(View.VISIBLE);
            giveXRequestMethod = "A";
        });
        btnLoadBalance.setOnClickListener(v -> {
            giveXLayout.setVisibility(View.GONE);
            mainLayout.setVisibility(View.VISIBLE);
            giveXRequestMethod = "I";
        });
        // Switches the option panel into a list of stored activations for the current gift type,
        // and each row can start a deactivation.
        btnCancelGiveXActivation.setOnClickListener(v -> {
            grpGieXButton.setVisibility(View.GONE);
            tvOptionsTitle.setText(R.string.activated_transactions);
            rvActivatedCards.setVisibility(View.VISIBLE);
            // The progress dialog is shown before deactivateGiveX starts, and both its success and
            // error branches hide it again. The callback's type requires a return value, so it
            // returns null.
            giftActivationCancelAdapter.setOnDeactivateClickListener(giftCardActivationEntity -> {
                showProgressDialog(true);
                deactivateGiveX(giftCardActivationEntity);
                return null;
            });
            rvActivatedCards.setAdapter(giftActivationCancelAdapter);
            // The loading state covers the time until the database query answers. The list is
            // filtered by the current gift type, so only activations made under the active
            // provider setting appear.
            giftActivationCancelAdapter.setLoading(true);
            ControllerTxns.getInstance().getCardActivationsByType(ApiPreferences.getGiftType(), giftCardActivationEntities -> {
                giftActivationCancelAdapter.submitList(giftCardActivationEntities);
                giftActivationCancelAdapter.setLoading(false);
            });
        });
        // Writes the checkbox state back to preferences on every click; getCardNumberByCardSetId
        // reads the checkbox itself when it decides whether to print.
        cbPrintReceipt.setOnClickListener(view -> {
            ApiPreferences.setCanPrintClutchGiftActivationReceipt(cbPrintReceipt.isChecked());
        });

        btnActivateCard.setOnClickListener(view -> {
            clutchLayout.setVisibility(View.GONE);
            mainLayout.setVisibility(View.VISIBLE);
        });
        // Swaps the option list for the card-set entry panel, and btnCancel below swaps them back.
        btnActivateCardSet.setOnClickListener(view -> {
            optionLayout.setVisibility(View.GONE);
            activationLayout.setVisibility(View.VISIBLE);
        });
        btnCancel.setOnClickListener(view -> {
            optionLayout.setVisibility(View.VISIBLE);
            activationLayout.setVisibility(View.GONE);
        });
        btnGetCardNumber.setOnClickListener(view -> {
            // An empty card set id only flags the field; no request is sent and no progress dialog
            // appears.
            if (Util.isEmpty(edtCardSet.getText())) {
                edtCardSet.setError("Enter Card Set Id");
            } else {
                showProgressDialog(true);
                getCardNumberByCardSetId(edtCardSet.getText().toString());
            }
        });

        // Attached in both modes, though in balance mode the amount field is hidden below and
        // never receives input.
        amountEt.addTextChangedListener(amountChangeWatcher);
        // Balance mode only needs the card field, so the amount, transaction and approved-amount
        // views are hidden and the button is relabelled.
        if (!isActivation) {
            giftAlreadyApprovedAmount.setVisibility(View.GONE);
            amountLayout.setVisibility(View.GONE);
            transactionNumberLayout.setVisibility(View.GONE);
            transactionBtn.setText(getString(R.string.check_balance));
        } else {
            populateEligibleTransactions();
        }
        // In activation mode processActivation shows its own progress dialog, while the balance
        // path shows it here. Every later success, error and failure branch hides it.
        transactionBtn.setOnClickListener(view -> {
            if (isValid()) {
                if (isActivation) {
                    processActivation();
                } else {
                    showProgressDialog(true);
                    checkBalance();
                }
            }
        });
        giftCardLayout.setHint(getString(R.string.gift_card_no));
    }

    /**
     * Asks the card-set repository to allocate a card for the given set id. On success it puts the
     * returned card number into the card field, copies it to the clipboard, returns to the main
     * form and optionally prints it. The callback may arrive off the main thread, so each outcome
     * is posted to the main thread before views change. The callback returns null because its type
     * requires a value.
     */
    private void getCardNumberByCardSetId(String cardSetId) {
        ClutchAllocateRequest clutchAllocateRequest = new ClutchAllocateRequest(cardSetId, null);
        AlbeZoApp.getDataServices().getClutchRepository().allocateOrActivateCard(clutchAllocateRequest, s -> {
            if (s instanceof ResponseResult.Success) {
                final ResponseResult.Success<ClutchAllocateResponse> successResult = (ResponseResult.Success<ClutchAllocateResponse>) s;
                new AppExecutors().mainThread().execute(() -> {
                    showProgressDialog(false);
                    giftCardEt.setText(successResult.getData().getCardNumber());
                    KtUtilKt.copyTextToClipBoard(String.valueOf(successResult.getData().getCardNumber()), context);
                    clutchLayout.setVisibility(View.GONE);
                    activationLayout.setVisibility(View.GONE);
                    mainLayout.setVisibility(View.VISIBLE);
                    if (cbPrintReceipt.isChecked()) {
                        // Printing depends on the checkbox at the moment the response arrives, not
                        // at the moment the request was sent.
                        RcReceipt.getInstance(context).initData(rcReceipt -> rcReceipt.printGiftCardNumberActivation(successResult.getData().getCardNumber()));
                    }
                });
            } else {
                final ResponseResult.Error errorResponse = (ResponseResult.Error) s;
                new AppExecutors().mainThread().execute(() -> {
                    showProgressDialog(false);
                    DialogUtils.showErrMessage(context, errorResponse.getMessage());
                });
            }
            return null;
        });
    }

    /**
     * Validates the requested amount against the sale before any provider call. It first loads the
     * activations already recorded for the transaction number, then the sale's eligible total, and
     * only then, on the UI thread, updates the labels and applies the checks. Each rejecting
     * branch hides the progress dialog. The accepting branches leave it up for initiatePaxReader
     * or activation() to hide.
     */
    private void processActivation() {
        final String transactionNumber = validateNull(transactionNumberEt.getText());
        showProgressDialog(true);
        // The second lookup is nested inside the first callback, so both results are available
        // together when the checks run.
        ControllerTxns.getInstance().getCardActivationsByTransaction(transactionNumber, giftCardActivationEntities -> ControllerTxns.getInstance().getProductsByTxnNo(transactionNumber, totalEligibleAmount -> runOnUiThread(() -> {
            // A null eligible total is treated as an unknown transaction number and goes to the
            // error dialog at the end.
            if (totalEligibleAmount != null) {
                if (totalEligibleAmount > 0) {
                    giftEligibleTranAmount.setVisibility(View.VISIBLE);
                    giftEligibleTranAmount.setText(getString(R.string.total_gift_eligible_transaction_amount_s, CurrencyUtil.toTwoDecimals(totalEligibleAmount)));
                } else {
                    giftEligibleTranAmount.setVisibility(View.GONE);
                }
                // Sums the non-null activated amounts of earlier activations. Deactivation records
                // carry negative amounts, so they lower this total: 25 activated followed by a -25
                // record gives 0.
                double totalAlreadyApprovedAmount = 0;
                // With no earlier activations the total stays 0 and the approved label keeps its
                // current visibility. The transaction-number watcher hides that label on every
                // edit.
                if (giftCardActivationEntities.size() > 0) {
                    for (GiftCardActivationEntity giftCardActivationEntity : giftCardActivationEntities) {
                        if (giftCardActivationEntity.getActivatedAmount() != null) {
                            totalAlreadyApprovedAmount = totalAlreadyApprovedAmount + giftCardActivationEntity.getActivatedAmount();
                        }
                    }
                    if (totalAlreadyApprovedAmount > 0) {
                        giftAlreadyApprovedAmount.setVisibility(View.VISIBLE);
                        giftAlreadyApprovedAmount.setText(getString(R.string.already_approved_amount_s, CurrencyUtil.toTwoDecimals(totalAlreadyApprovedAmount)));
                    } else {
                        giftAlreadyApprovedAmount.setVisibility(View.GONE);
                    }
                }
                // The checks run in order and the first match wins. With an eligible total of 100,
                // an entry of 120 fails here and marks the amount field.
                if (totalEligibleAmount < Double.parseDouble(validateNull(amountEt.getText()))) {
                    amountLayout.setError(getString(R.string.please_provide_a_valid_amount));
                    amountLayout.requestFocus();
                    showProgressDialog(false);
                } else if (totalEligibleAmount == totalAlreadyApprovedAmount) {
                    DialogUtils.showErrMessage(GiftOperationsActivity.this, getString(R.string.error_message_gift_amount_fully_activated));
                    showProgressDialog(false);
                } else if (totalEligibleAmount < Double.parseDouble(Util.validateNull(amountEt.getText())) + totalAlreadyApprovedAmount) {
                    DialogUtils.showErrMessage(GiftOperationsActivity.this, getString(R.string.error_message_gift_amount_remaining, CurrencyUtil.toTwoDecimals(totalAlreadyApprovedAmount), CurrencyUtil.toTwoDecimals(totalEligibleAmount - totalAlreadyApprovedAmount)));
                    showProgressDialog(false);
                } else if (isPaxDevice && (Util.isEmpty(validateNull(giftCardEt.getText())))) {
                    initiatePaxReader();
                } else {
                    activation();
                }
            } else {
                showProgressDialog(false);
                DialogUtils.showErrMessage(GiftOperationsActivity.this, getString(R.string.invalid_gift_transaction_number));
            }
        })));
    }

    /**
     * Reads a card through PaxPosLinkTransactionProcess in GIFT mode. Response code 0 means the
     * response message holds the card number, which is written into the card field. The flow then
     * continues into activation() or checkBalance(), depending on the mode. The progress dialog
     * stays up on success because the next step hides it. Any other code, and onFailure, hide it
     * and show a read-failure message.
     */
    private void initiatePaxReader() {
        new PaxPosLinkTransactionProcess(context, null, PaymentMode.GIFT, new Callback<RcResponse>() {
            @Override
            public void onSuccess(RcResponse response) {
                if (response.getResponseCode() == 0) {
                    final String cardNumber = response.getResponseMessage();
                    giftCardEt.setText(cardNumber);
                    if (isActivation) {
                        activation();
                    } else {
                        checkBalance();
                    }
                } else {
                    showProgressDialog(false);
                    DialogUtils.showErrMessage(context, getString(R.string.failed_to_read_gift_card));
                }
            }

            @Override
            public void onFailure(int responseCode, String errorMessage) {
                showProgressDialog(false);
                DialogUtils.showErrMessage(activity, errorMessage, activity.getString(R.string.failed_to_read_gift_card));
            }
        });
    }

    /**
     * Dispatches on the gift-type flags in a fixed order: isFactor4GiftType, then isGiveXGiftType,
     * then isClutchGiftType, and every other setting goes through RcSTSRequest. Every successful
     * branch saves a GiftCardActivationEntity, posts it with its type label, prints a receipt and
     * refreshes the totals for the transaction number.
     */
    private void activation() {
        if (ApiPreferences.isFactor4GiftType()) {
            // Fourteen-digit local timestamp running from year to second, built with the device's
            // default locale.
            String formattedDate = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(System.currentTimeMillis());
            // The amount goes through parseDouble and String.valueOf, which normalises the text:
            // "10.50" becomes 10.5 and is sent as "10.5".
            final String formFactor4GiftIssuanceXML = Factor4GiftIssuanceRequest.Companion.getRequestString(
                    formattedDate,
                    validateNull(transactionNumberEt.getText()),
                    giftRequestId,
                    ApiPreferences.getGiftMerchantID(),
                    ApiPreferences.getGiftLocationID(),
                    ApiPreferences.getGiftTerminalID(),
                    String.valueOf(Double.parseDouble(validateNull(amountEt.getText()))),
                    "USD",
                    validateNull(giftCardEt.getText()));
            AlbeZoApp
                    .getDataServices().getGiftRepository().giftIssuance(formFactor4GiftIssuanceXML, ApiPreferences.getGiftIntegrationAuth(), ApiPreferences.getGiftIntegrationPass(), response -> {
                Timber.i("Factor4 GiftActivation Response" + response);
                // Parsed with the ACTIVATION option. This branch saves the record without checking
                // the response code first.
                final Factor4Response factor4Response = new Factor4Response(STSConstants.STSGiftProcessOption.ACTIVATION, response);
                GiftCardActivationEntity giftCardActivationEntity = new GiftCardActivationEntity();
                giftCardActivationEntity.setRegisterId(ApiPreferences.getRegisterId(getApplicationContext()));
                giftCardActivationEntity.setUserId(String.valueOf(ApiPreferences.getLoggedInEmp(getApplicationContext()).getUserId()));
                giftCardActivationEntity.setTime(System.currentTimeMillis());
                giftCardActivationEntity.setRequestId(giftRequestId);
                giftCardActivationEntity.setAmountBalance(factor4Response.getAmountBalance());
                giftCardActivationEntity.setApprovalCode(factor4Response.getApprovalCode());
                giftCardActivationEntity.setAuthReference(factor4Response.getAuthReference());
                giftCardActivationEntity.setResponseCode(factor4Response.getResponseCode());
                giftCardActivationEntity.setStatus(factor4Response.getStatus());
                giftCardActivationEntity.setResponseText(factor4Response.getResponseText());
                giftCardActivationEntity.setTransactionId(factor4Response.getTransactionID());
                String cardNumber = giftCardEt.getText().toString();
                // Keeps only the last four characters, so "ABCD1234" is stored as "1234". The card
                // number needs at least four characters, or subSequence throws before the record
                // is saved.
                giftCardActivationEntity.setCardLastDigit(cardNumber.subSequence(cardNumber.length() - 4, cardNumber.length()).toString());
                giftCardActivationEntity.setGiftType(ApiPreferences.getGiftType());
                giftCardActivationEntity.setActivatedAmount(Double.parseDouble(validateNull(amountEt.getText())));
                giftCardActivationEntity.setTransactionNumber(validateNull(transactionNumberEt.getText()));
                // The record is inserted before it is posted and printed, so the local copy exists
                // even when the post fails and is queued for retry.
                DbController.addDelay();
                ControllerTxns.getInstance().insertGiftActivation(giftCardActivationEntity);
                postGiftActivationData("FACTOR4", giftCardActivationEntity);
                // The printed balance is the first entry that getBalancesFromXml finds in the raw
                // response, so the response has to contain at least one balance element.
                RcReceipt.getInstance(context).initData(rcReceipt -> rcReceipt.printGiftActivationAndBalance(true, giftCardActivationEntity.getActivatedAmount().toString(), getBalancesFromXml(response).get(0).getAmount()));
                // The card and amount fields are cleared, but the transaction number stays, so the
                // refreshed totals keep showing for it and the next activation can follow on the
                // same sale.
                runOnUiThread(() -> {
                    showProgressDialog(false);
                    showTransactionInfo(validateNull(transactionNumberEt.getText()));
                    DialogUtils.showSuccMessage(context, getString(R.string.activated_amount, validateNull(amountEt.getText())));
                    showTransactionInfo(validateNull(transactionNumberEt.getText()));
                    amountEt.setText("");
                    giftCardEt.setText("");
                });
                return null;
            }, error -> {
                showProgressDialog(false);
                DialogUtils.showErrMessage(context, error);
                return null;
            });

        } else if (ApiPreferences.isGiveXGiftType()) {
            Timber.i("GIVEX Activation : ");
            // Only the card, the transaction number and the method code chosen on the option panel
            // are passed on. activateGiveX reads the amount field itself.
            String cardNumber = validateNull(giftCardEt.getText());
            String transactionNumber = Util.validateNull(transactionNumberEt.getText());
            activateGiveX(cardNumber, transactionNumber, giveXRequestMethod);
        } else if (ApiPreferences.isClutchGiftType()) {
            // A fresh id for each activation request, unlike giftRequestId, which stays the same
            // for the whole visit.
            final String transactionId = RCIDGenerator.snowFlake32Bit();
            // Commas are stripped before parsing, so "1,250.00" is sent as 1250.0 with currency
            // "USD".
            final ClutchUpdateBalanceRequest request = new ClutchUpdateBalanceRequest(
                    new Amount(
                            Double.parseDouble(Util.validateNull(amountEt.getText()).replace(",", "")),
                            "Currency",
                            "USD"
                    ),
                    false,
                    true,
                    "issue",
                    validateNull(giftCardEt.getText()),
                    true
            );
            Timber.i("CLUTCH Activation Request: %s", GsonUtilsKt.toStringByGson(request));
            // The transaction number, the fresh transaction id and the logged-in user id go to
            // updateBalance alongside the request body, and the callback handles success and error
            // together.
            AlbeZoApp.getDataServices().getClutchRepository().updateBalance(request, validateNull(transactionNumberEt.getText()), transactionId, String.valueOf(ApiPreferences.getLoggedInEmp(context).getUserId()), "6IX2.5.3", s -> {

                if (s instanceof ResponseResult.Success) {
                    final ClutchUpdateBalanceResponse response = ((ResponseResult.Success<ClutchUpdateBalanceResponse>) s).getData();
                    // Adds up every non-null balance amount in the response. Balances of 10.0 and
                    // 5.5 give 15.5, and a missing or empty list gives 0.0.
                    double amountBalance = 0.0d;
                    if (response.getBalances() != null && !response.getBalances().isEmpty()) {
                        for (BalancesItem balance : response.getBalances()) {
                            if (balance.getAmount() != null) {
                                amountBalance += balance.getAmount();
                            }
                        }
                    }
                    GiftCardActivationEntity giftCardActivationEntity = new GiftCardActivationEntity();
                    giftCardActivationEntity.setRegisterId(ApiPreferences.getRegisterId(getApplicationContext()));
                    giftCardActivationEntity.setUserId(String.valueOf(ApiPreferences.getLoggedInEmp(getApplicationContext()).getUserId()));
                    giftCardActivationEntity.setTime(System.currentTimeMillis());
                    giftCardActivationEntity.setRequestId(giftRequestId);
                    giftCardActivationEntity.setAmountBalance(String.valueOf(amountBalance));
                    // The request reference is stored as both the approval code and the auth
                    // reference, so either field sent by postGiftActivationData carries it.
                    giftCardActivationEntity.setApprovalCode(response.getRequestRef());
                    giftCardActivationEntity.setAuthReference(response.getRequestRef());
                    giftCardActivationEntity.setTransactionId(response.getTransactionId());
                    // Unlike the other branches, this stores the whole card field text, not its
                    // last four characters.
                    giftCardActivationEntity.setCardLastDigit(giftCardEt.getText().toString());
                    giftCardActivationEntity.setActivatedAmount(Double.parseDouble(validateNull(amountEt.getText())));
                    giftCardActivationEntity.setTransactionNumber(validateNull(transactionNumberEt.getText()));
                    DbController.addDelay();
                    ControllerTxns.getInstance().insertGiftActivation(giftCardActivationEntity);
                    postGiftActivationData("CLUTCH", giftCardActivationEntity);
                    // The lambda below needs an effectively final value, and amountBalance is
                    // reassigned in the loop, so it is copied first.
                    final double finalAmountBalance = amountBalance;
                    RcReceipt.getInstance(context).initData(rcReceipt -> rcReceipt.printGiftActivationAndBalance(true, giftCardActivationEntity.getActivatedAmount().toString(), CurrencyUtil.toTwoDecimals(finalAmountBalance)));
                    runOnUiThread(() -> {
                        showProgressDialog(false);
                        showTransactionInfo(validateNull(transactionNumberEt.getText()));
                        DialogUtils.showSuccMessage(context, getString(R.string.activated_amount, validateNull(amountEt.getText())));
                        showTransactionInfo(validateNull(transactionNumberEt.getText()));
                        amountEt.setText("");
                        giftCardEt.setText("");
                    });
                    Timber.i("CLUTCH - Gift Activated : %s", GsonUtilsKt.toStringByGson(response));
                } else {
                    // The error message is read before the UI hop, so the lambda captures a plain
                    // String.
                    String message = ((ResponseResult.Error) s).getMessage();
                    runOnUiThread(() -> {
                        showProgressDialog(false);
                        DialogUtils.showErrMessage(context, message);
                    });
                }
                return null;
            });


        } else {
            // Built field by field; the transaction id is the per-visit giftRequestId and the
            // action code selects activation.
            RcSTSRequest rcSTSRequest = new RcSTSRequest();
            rcSTSRequest.setMerchantNumber(ApiPreferences.getGiftMerchantID());
            rcSTSRequest.setTerminalID(ApiPreferences.getGiftTerminalID());
            rcSTSRequest.setCardNumber(validateNull(giftCardEt.getText()));
            rcSTSRequest.setTransactionId(giftRequestId);
            rcSTSRequest.setTransactionAmount(Double.parseDouble(validateNull(amountEt.getText())));    //Need to pass the amount to activate here
            rcSTSRequest.setActionCode(ACTIVATION); //this is for activation
            rcSTSRequest.printRequest();
            RcWebServices.getInstance(context).giftOperations(rcSTSRequest, new Callback<String>() {
                @Override
                public void onSuccess(String response) {
                    Timber.i("GiftSTS GiftActivation Response" + response);
                    final RcSTSResponse stsResponse = new RcSTSResponse(ACTIVATION, response);
                    // Only "00" or "0" count as success; any other code shows the response text
                    // and saves nothing.
                    if (stsResponse.getResponseCode().equals("00") || stsResponse.getResponseCode().equals("0")) {
                        final String giftAmountBalance = CurrencyUtil.toFormattedDecimals(stsResponse.getAmountBalance());

                        GiftCardActivationEntity giftCardActivationEntity = new GiftCardActivationEntity();
                        giftCardActivationEntity.setRegisterId(ApiPreferences.getRegisterId(getApplicationContext()));
                        giftCardActivationEntity.setUserId(String.valueOf(ApiPreferences.getLoggedInEmp(getApplicationContext()).getUserId()));
                        giftCardActivationEntity.setTime(System.currentTimeMillis());
                        giftCardActivationEntity.setRequestId(giftRequestId);
                        // The raw balance is divided by 100 before it is stored, so "2500" is
                        // saved as "25.0". A non-numeric balance makes parseDouble throw inside
                        // this callback.
                        giftCardActivationEntity.setAmountBalance(String.valueOf(Double.parseDouble(stsResponse.getAmountBalance()) / 100));
                        giftCardActivationEntity.setApprovalCode(stsResponse.getApprovalCode());
                        giftCardActivationEntity.setAuthReference(stsResponse.getAuthReference());
                        giftCardActivationEntity.setResponseCode(stsResponse.getResponseCode());
                        giftCardActivationEntity.setStatus(stsResponse.getStatus());
                        giftCardActivationEntity.setResponseText(stsResponse.getResponseText());
                        // The transaction id recorded here is the local giftRequestId, not a value
                        // taken from the response.
                        giftCardActivationEntity.setTransactionId(giftRequestId);
                        String cardNumber = giftCardEt.getText().toString();
                        giftCardActivationEntity.setCardLastDigit(cardNumber.subSequence(cardNumber.length() - 4, cardNumber.length()).toString());
                        giftCardActivationEntity.setGiftType(ApiPreferences.getGiftType());
                        giftCardActivationEntity.setActivatedAmount(Double.parseDouble(validateNull(amountEt.getText())));
                        giftCardActivationEntity.setTransactionNumber(validateNull(transactionNumberEt.getText()));
                        DbController.addDelay();
                        ControllerTxns.getInstance().insertGiftActivation(giftCardActivationEntity);
                        postGiftActivationData("STS", giftCardActivationEntity);
                        // Both printed values pass through getGiftAmountToPrint. The activated
                        // amount comes from Double.toString, which always contains a "." or an
                        // exponent, so 12.5 prints as "12.5" unchanged.
                        RcReceipt.getInstance(context).initData(rcReceipt -> {
                            String amountToPrint = giftCardActivationEntity.getActivatedAmount().toString();
                            String balanceAmountToPrint = getGiftAmountToPrint(giftAmountBalance);
                            rcReceipt.printGiftActivationAndBalance(true, getGiftAmountToPrint(amountToPrint), balanceAmountToPrint);
                        });

                        runOnUiThread(() -> {
                            showProgressDialog(false);
                            showTransactionInfo(validateNull(transactionNumberEt.getText()));
                            DialogUtils.showSuccMessage(context, getString(R.string.activated_amount, validateNull(amountEt.getText())));
                            showTransactionInfo(validateNull(transactionNumberEt.getText()));
                            amountEt.setText("");
                            giftCardEt.setText("");
                        });
                    } else {
                        runOnUiThread(() -> {
                            showProgressDialog(false);
                            DialogUtils.showErrMessage(context, stsResponse.getResponseText());
                        });
                    }
                }

                @Override
                public void onFailure(int responseCode, String errorMessage) {
                    runOnUiThread(() -> {
                        showProgressDialog(false);
                        DialogUtils.showErrMessage(context, errorMessage);
                    });
                }
            });
        }
    }

    /**
     * Maps a saved activation record onto a GiftActivationDataRequest together with the logged-in
     * user, the register and the transaction number, then posts it. The "STS" type sends the auth
     * reference in the slot where every other type sends the approval code. A failed post is
     * stored as an offline request and a background retry worker is scheduled, so the server copy
     * can follow the local one later.
     */
    private void postGiftActivationData(String type, GiftCardActivationEntity giftCardActivationEntity) {
        GiftActivationDataRequest request;
        if (type.equalsIgnoreCase("STS")) {
            // Integer.valueOf is applied to the record id, and Long.valueOf to the stored register
            // id, so both must hold numeric values.
            request = new GiftActivationDataRequest(
                    Integer.valueOf(giftCardActivationEntity.getId()),
                    giftCardActivationEntity.getRequestId(),
                    giftCardActivationEntity.getActivatedAmount().toString(),
                    new Card(
                            giftCardActivationEntity.getAmountBalance(),
                            giftCardActivationEntity.getCardLastDigit()
                    ),
                    giftCardActivationEntity.getTransactionId(),
                    giftCardActivationEntity.getAuthReference(),
                    new ActivatedBy(Integer.valueOf(ApiPreferences.getLoggedInEmp(context).getUserId()), ApiPreferences.getLoggedInEmp(context).getUsername()),
                    RcDateFormatter.epochToZonedDate(giftCardActivationEntity.getTime()),
                    type,
                    new Register(Long.valueOf(ApiPreferences.getRegisterId(context))),
                    new Transaction(giftCardActivationEntity.getTransactionNumber())
            );
        } else {
            request = new GiftActivationDataRequest(
                    Integer.valueOf(giftCardActivationEntity.getId()),
                    giftCardActivationEntity.getRequestId(),
                    giftCardActivationEntity.getActivatedAmount().toString(),
                    new Card(
                            giftCardActivationEntity.getAmountBalance(),
                            giftCardActivationEntity.getCardLastDigit()
                    ),
                    giftCardActivationEntity.getTransactionId(),
                    giftCardActivationEntity.getApprovalCode(),
                    new ActivatedBy(Integer.valueOf(ApiPreferences.getLoggedInEmp(context).getUserId()), ApiPreferences.getLoggedInEmp(context).getUsername()),
                    RcDateFormatter.epochToZonedDate(giftCardActivationEntity.getTime()),
                    type,
                    new Register(Long.valueOf(ApiPreferences.getRegisterId(context))),
                    new Transaction(giftCardActivationEntity.getTransactionNumber())
            );
        }
        // The error branch serialises this same request object with Gson for the offline queue.
        GiftActivationDataRequest rawData = request;
        AlbeZoApp.getDataServices().postGiftActivationData(request, s -> {
            if (s instanceof ResponseResult.Success) {
                Timber.i("postGiftActivationData : Gift Activation Success");
            } else if (s instanceof ResponseResult.Error) {
                Timber.i("postGiftActivationData : Gift Activation Failed : " + ((ResponseResult.Error) s).getMessage());
                final Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
                // The transaction number keys the offline entry. When it is empty, an id derived
                // from the register id takes its place, so the entry always has a key.
                String key = giftCardActivationEntity.getTransactionNumber();
                if (Util.isEmpty(key)) {
                    key = RCIDGenerator.generate32BitIDAsString(ApiPreferences.getRegisterId(AlbeZoApp.getAppContext()));
                }
                // The stored payload is the full request as JSON under the type "Activation", so
                // the worker can resend it without the activity.
                insertOfflineTxnRequest(key, "Activation", new Gson().toJson(rawData));
                // Fifteen minutes is the shortest interval WorkManager allows for periodic work,
                // and the constraint defers each run until a network connection is present.
                PeriodicWorkRequest.Builder periodicWorkRequestBuilder = new PeriodicWorkRequest.Builder(TransactionWorker.class, 15, TimeUnit.MINUTES);
                periodicWorkRequestBuilder.addTag(TransactionWorker.class.getSimpleName());
                periodicWorkRequestBuilder.setConstraints(constraints);
                PeriodicWorkRequest periodicWorkRequest = periodicWorkRequestBuilder.build();
                // KEEP leaves an already scheduled worker with this name in place and drops the
                // new request, so repeated failures never stack several retry schedules.
                WorkManager.getInstance(activity).enqueueUniquePeriodicWork(TransactionWorker.class.getSimpleName(), ExistingPeriodicWorkPolicy.KEEP, periodicWorkRequest);
            }
            return null;
        });
    }

    /**
     * Dispatches on the gift-type flags in a different order from activation(): isFactor4GiftType,
     * isClutchGiftType, isGiveXGiftType, then the RcSTSRequest fallback. Every success clears the
     * card field, prints a receipt with "0.00" as the amount, and shows the balance in a dialog
     * whose callback finishes the activity.
     */
    private void checkBalance() {
        if (ApiPreferences.isFactor4GiftType()) {
            // The inquiry needs only the merchant, location and terminal ids and the card number;
            // no amount or request id is sent.
            final String factor4BalanceInquiryXML = Factor4InquiryRequest.Companion.getRequestString(
                    ApiPreferences.getGiftMerchantID(),
                    ApiPreferences.getGiftLocationID(),
                    ApiPreferences.getGiftTerminalID(),
                    validateNull(giftCardEt.getText()));
            AlbeZoApp
                    .getDataServices().getGiftRepository().giftInquiry(factor4BalanceInquiryXML, ApiPreferences.getGiftIntegrationAuth(), ApiPreferences.getGiftIntegrationPass(), balance -> {
                runOnUiThread(() -> {
                    giftCardEt.setText("");
                    // The false flag together with "0.00" prints a balance-only receipt, while
                    // activations pass true and the activated amount.
                    RcReceipt.getInstance(context).initData(rcReceipt -> rcReceipt.printGiftActivationAndBalance(false, "0.00", CurrencyUtil.toTwoDecimals(balance)));
                    showProgressDialog(false);
                    DialogUtils.showMessageDialog(context, getString(R.string.gift_balance, CurrencyUtil.toTwoDecimals(balance)), d -> GiftOperationsActivity.this.finish());
                });
                return null;
            }, error -> {
                runOnUiThread(() -> {
                    showProgressDialog(false);
                    DialogUtils.showErrMessage(context, error);
                });
                return null;
            });
        } else if (ApiPreferences.isClutchGiftType()) {
            // Only the third filter, the card number, is set; the first two are null, and
            // ReturnFields is left at its defaults.
            final ClutchSearchRequest request = new ClutchSearchRequest(new Filters(
                    null,
                    null,
                    validateNull(giftCardEt.getText())
            ), new ReturnFields());
            Timber.i("CLUTCH Balance Inquiry Request: %s", GsonUtilsKt.toStringByGson(request));
            AlbeZoApp.getDataServices().getClutchRepository().searchCard(request, s -> {

                if (s instanceof ResponseResult.Success) {
                    final ClutchSearchResponse response = ((ResponseResult.Success<ClutchSearchResponse>) s).getData();
                    // The log serialisation is wrapped so that an exception while printing the
                    // response cannot stop the balance from being handled.
                    try {
                        Timber.i("CLUTCH - Balance Inquiry Response: %s", GsonUtilsKt.toStringByGson(response));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Sums every non-null balance across every returned card. Two cards holding
                    // 10.0 and 2.5 show 12.50.
                    double amountBalance = 0.0d;
                    // A null response or an empty card list is reported as an invalid card number
                    // rather than as a zero balance.
                    if (response != null && response.getCards() != null && !response.getCards().isEmpty()) {
                        for (CardsItem card : response.getCards()) {
                            if (card.getBalances() != null && !card.getBalances().isEmpty()) {
                                for (BalancesItem balance : card.getBalances()) {
                                    if (balance.getAmount() != null) {
                                        amountBalance += balance.getAmount();
                                    }
                                }
                            }
                        }
                        // Copied into a final local so the UI lambda can capture it, since
                        // amountBalance was reassigned while summing.
                        final double finalAmountBalance = amountBalance;
                        runOnUiThread(() -> {
                            giftCardEt.setText("");
                            RcReceipt.getInstance(context).initData(rcReceipt -> rcReceipt.printGiftActivationAndBalance(false, "0.00", CurrencyUtil.toTwoDecimals(finalAmountBalance)));
                            showProgressDialog(false);
                            DialogUtils.showMessageDialog(context, getString(R.string.gift_balance, CurrencyUtil.toTwoDecimals(finalAmountBalance)), d -> GiftOperationsActivity.this.finish());
                        });
                        Timber.i("CLUTCH - Balance Inquiry Success: %s", amountBalance);
                    } else {
                        runOnUiThread(() -> {
                            showProgressDialog(false);
                            DialogUtils.showErrMessage(context, getString(R.string.invalid_card_number));
                        });
                        Timber.e("CLUTCH - Balance Inquiry Failed: Invalid Card Number");
                    }
                } else {
                    // The error text is read on the callback thread, shown on the UI thread and
                    // also logged.
                    final String error = ((ResponseResult.Error) s).getMessage();
                    runOnUiThread(() -> {
                        showProgressDialog(false);
                        DialogUtils.showErrMessage(context, error);
                    });
                    Timber.e("CLUTCH - Balance Inquiry Failed: %s", error);
                }
                return null;
            });
        } else if (ApiPreferences.isGiveXGiftType()) {
            // The card text is converted to a String before validateNull, where the other calls
            // pass the Editable directly.
            checkGivexBalance(validateNull(giftCardEt.getText().toString()));
        } else {
            // A balance request carries an empty transaction id and a zero amount; only the action
            // code differs from an activation.
            RcSTSRequest rcSTSRequest = new RcSTSRequest();
            rcSTSRequest.setMerchantNumber(ApiPreferences.getGiftMerchantID());
            rcSTSRequest.setTerminalID(ApiPreferences.getGiftTerminalID());
            rcSTSRequest.setCardNumber(validateNull(giftCardEt.getText()));
            rcSTSRequest.setTransactionId("");
            rcSTSRequest.setTransactionAmount(0);
            rcSTSRequest.setActionCode(BALANCE_ENQUIRY);
            rcSTSRequest.printRequest();
            RcWebServices.getInstance(context).giftOperations(rcSTSRequest, new Callback<String>() {
                @Override
                public void onSuccess(String response) {
                    // The reply is parsed with the REDEMPTION option, and "00" or "0" count as
                    // success, as in the activation path.
                    final RcSTSResponse rcSTSResponse = new RcSTSResponse(REDEMPTION, response);
                    if (rcSTSResponse.getResponseCode().equals("00") || rcSTSResponse.getResponseCode().equals("0")) {
                        runOnUiThread(() -> {
                            giftCardEt.setText("");
                            // A balance without a decimal point is divided by 100 before
                            // two-decimal formatting, so "1250" becomes 12.5 and is shown as
                            // 12.50.
                            RcReceipt.getInstance(context).initData(rcReceipt -> rcReceipt.printGiftActivationAndBalance(false, "0.00", CurrencyUtil.toTwoDecimals(getGiftAmountToPrint(rcSTSResponse.getAmountBalance()))));
                            showProgressDialog(false);
                            DialogUtils.showMessageDialog(context, getString(R.string.gift_balance, CurrencyUtil.toTwoDecimals(getGiftAmountToPrint(rcSTSResponse.getAmountBalance()))), d -> GiftOperationsActivity.this.finish());
                        });
                    } else {
                        runOnUiThread(() -> {
                            showProgressDialog(false);
                            DialogUtils.showErrMessage(context, rcSTSResponse.getResponseText());
                        });
                    }
                }

                @Override
                public void onFailure(int responseCode, String errorMessage) {
                    runOnUiThread(() -> {
                        showProgressDialog(false);
                        DialogUtils.showErrMessage(context, errorMessage);
                    });
                }
            });
        }
    }

    /**
     * Sends the "SB" method with the per-visit request id and a fresh snowflake id as parameters.
     * The integration password is trimmed here but not in the activation or deactivation calls.
     * The success result's balance string is printed and shown as-is through two-decimal
     * formatting, and the dialog closes the screen.
     */
    private void checkGivexBalance(String cardNumber) {
        AlbeZoApp.getDataServices().getGivexRepository().execute(new GivexRequest(
                "SB",
                giftRequestId,
                "2.0",
                new GivexParams(
                        "en",
                        RCIDGenerator.snowFlake32Bit(),
                        ApiPreferences.getGiftIntegrationAuth(),
                        ApiPreferences.getGiftIntegrationPass().trim(),
                        cardNumber
                ).getParams("SB")
        ), s -> {
            if (s instanceof ResponseResult.Success) {
                final String balance = ((ResponseResult.Success<GivexParsedResponse>) s).getData().balance;
                runOnUiThread(() -> {
                    giftCardEt.setText("");
                    RcReceipt.getInstance(context).initData(rcReceipt -> rcReceipt.printGiftActivationAndBalance(false, "0.00", CurrencyUtil.toTwoDecimals(balance)));
                    showProgressDialog(false);
                    DialogUtils.showMessageDialog(context, getString(R.string.gift_balance, CurrencyUtil.toTwoDecimals(balance)), d -> GiftOperationsActivity.this.finish());
                });
            } else {
                runOnUiThread(() -> {
                    showProgressDialog(false);
                    DialogUtils.showErrMessage(context, ((ResponseResult.Error) s).getMessage());
                });
            }
            return null;
        });
    }

    /**
     * Sends the chosen method code ("A" or "I") with the card number and the amount, with commas
     * stripped, so "1,000.00" is sent as "1000.00". On success it saves a record with the returned
     * balance and auth reference, posts it as "GIVEX", prints it and refreshes the totals. The
     * status is fixed at "0" and the approval and response fields are left empty.
     */
    private void activateGiveX(String cardNumber, String transactionNumber, String method) {
        AlbeZoApp.getDataServices().getGivexRepository().execute(
                new GivexRequest(
                        method,
                        giftRequestId,
                        "2.0",
                        new GivexParams(
                                "en",
                                RCIDGenerator.snowFlake32Bit(),
                                ApiPreferences.getGiftIntegrationAuth(),
                                ApiPreferences.getGiftIntegrationPass(),
                                cardNumber,
                                validateNull(amountEt.getText()).replace(",", "")
                        ).getParams(method)
                ), s -> {
            if (s instanceof ResponseResult.Success) {
                final ResponseResult.Success<GivexParsedResponse> resultSuccess = (ResponseResult.Success<GivexParsedResponse>) s;
                GiftCardActivationEntity giftCardActivationEntity = new GiftCardActivationEntity();
                giftCardActivationEntity.setRegisterId(ApiPreferences.getRegisterId(getApplicationContext()));
                giftCardActivationEntity.setUserId(String.valueOf(ApiPreferences.getLoggedInEmp(getApplicationContext()).getUserId()));
                giftCardActivationEntity.setTime(System.currentTimeMillis());
                giftCardActivationEntity.setRequestId(giftRequestId);
                // The returned balance string is stored unformatted, while deactivateGiveX formats
                // it to two decimals first.
                giftCardActivationEntity.setAmountBalance(resultSuccess.getData().balance);
                giftCardActivationEntity.setApprovalCode("");
                giftCardActivationEntity.setAuthReference(resultSuccess.getData().authReference);
                giftCardActivationEntity.setResponseCode("");
                giftCardActivationEntity.setStatus("0");
                giftCardActivationEntity.setResponseText("");
                giftCardActivationEntity.setTransactionId(giftRequestId);
                // Stores the full card number passed in, which deactivateGiveX later reads back
                // from this field as the card to cancel.
                giftCardActivationEntity.setCardLastDigit(cardNumber);
                giftCardActivationEntity.setGiftType(ApiPreferences.getGiftType());
                // The amount field is parsed again here, without the comma stripping used for the
                // request, so the stored amount comes from the raw field text.
                giftCardActivationEntity.setActivatedAmount(Double.parseDouble(validateNull(amountEt.getText())));
                giftCardActivationEntity.setTransactionNumber(transactionNumber);
                DbController.addDelay();
                ControllerTxns.getInstance().insertGiftActivation(giftCardActivationEntity);
                postGiftActivationData("GIVEX", giftCardActivationEntity);
                RcReceipt.getInstance(context).initData(rcReceipt -> rcReceipt.printGiftActivationAndBalance(true, giftCardActivationEntity.getActivatedAmount().toString(), resultSuccess.getData().balance));
                runOnUiThread(() -> {
                    showProgressDialog(false);
                    showTransactionInfo(validateNull(transactionNumberEt.getText()));
                    DialogUtils.showSuccMessage(context, getString(R.string.activated_amount, validateNull(amountEt.getText())));
                    showTransactionInfo(validateNull(transactionNumberEt.getText()));
                    amountEt.setText("");
                    giftCardEt.setText("");
                });
            } else {
                final String error = ((ResponseResult.Error) s).getMessage();
                runOnUiThread(() -> {
                    showProgressDialog(false);
                    DialogUtils.showErrMessage(context, error);
                });
            }
            return null;
        });
    }

    /**
     * Sends the "C" method for a stored activation, using its auth reference both as a parameter
     * and as the final argument, the card text it stored and its activated amount with commas
     * stripped. On success a new record is written instead of editing the old one, so the history
     * keeps both.
     */
    private void deactivateGiveX(GiftCardActivationEntity activationEntity) {
        AlbeZoApp.getDataServices().getGivexRepository().execute(
                new GivexRequest(
                        "C",
                        RCIDGenerator.snowFlake32Bit(),
                        "2.0",
                        new GivexParams(
                                "en",
                                activationEntity.getAuthReference(),
                                ApiPreferences.getGiftIntegrationAuth(),
                                ApiPreferences.getGiftIntegrationPass(),
                                activationEntity.getCardLastDigit(),
                                Util.validateNull(activationEntity.getActivatedAmount().doubleValue()).replace(",", ""),
                                activationEntity.getAuthReference()
                        ).getParams("C")
                ), s -> {
                    if (s instanceof ResponseResult.Success) {
                        final ResponseResult.Success<GivexParsedResponse> resultSuccess = (ResponseResult.Success<GivexParsedResponse>) s;
                        GiftCardActivationEntity giftCardActivationEntity = new GiftCardActivationEntity();
                        giftCardActivationEntity.setRegisterId(ApiPreferences.getRegisterId(getApplicationContext()));
                        giftCardActivationEntity.setUserId(String.valueOf(ApiPreferences.getLoggedInEmp(getApplicationContext()).getUserId()));
                        giftCardActivationEntity.setTime(System.currentTimeMillis());
                        giftCardActivationEntity.setRequestId(giftRequestId);
                        // The balance is formatted to two decimals before it is stored, unlike in
                        // activateGiveX.
                        giftCardActivationEntity.setAmountBalance(CurrencyUtil.toTwoDecimals(resultSuccess.getData().balance));
                        giftCardActivationEntity.setApprovalCode("");
                        giftCardActivationEntity.setAuthReference(resultSuccess.getData().authReference);
                        giftCardActivationEntity.setResponseCode("");
                        giftCardActivationEntity.setStatus("");
                        giftCardActivationEntity.setResponseText("");
                        giftCardActivationEntity.setTransactionId(giftRequestId);
                        giftCardActivationEntity.setCardLastDigit(activationEntity.getCardLastDigit());
                        giftCardActivationEntity.setGiftType(ApiPreferences.getGiftType());
                        // The negated returned balance is stored as the activated amount, so
                        // "25.00" becomes -25.0 and lowers the approved total that
                        // showTransactionInfo and processActivation add up for that transaction.
                        giftCardActivationEntity.setActivatedAmount(Double.parseDouble(validateNull(resultSuccess.getData().balance)) * -1d);
                        giftCardActivationEntity.setTransactionNumber(activationEntity.getTransactionNumber());
                        DbController.addDelay();
                        ControllerTxns.getInstance().insertGiftActivation(giftCardActivationEntity);
                        postGiftActivationData("GIVEX", giftCardActivationEntity);
                        RcReceipt.getInstance(context).initData(rcReceipt -> rcReceipt.printGiftActivationAndBalance(true, giftCardActivationEntity.getActivatedAmount().toString(), resultSuccess.getData().balance));
                        runOnUiThread(() -> {
                            showProgressDialog(false);
                            // The totals are refreshed for the deactivated record's own
                            // transaction number, which need not match the one typed in the form.
                            showTransactionInfo(validateNull(activationEntity.getTransactionNumber()));
                            DialogUtils.showSuccMessage(context, getString(R.string.deactivated_amount, validateNull(activationEntity.getActivatedAmount().doubleValue())));
                            showTransactionInfo(validateNull(activationEntity.getTransactionNumber()));
                        });
                    } else {
                        final String error = ((ResponseResult.Error) s).getMessage();
                        runOnUiThread(() -> {
                            showProgressDialog(false);
                            DialogUtils.showErrMessage(context, error);
                        });
                    }
                    return null;
                });
    }

    /**
     * Treats a string without a decimal point as hundredths: "1250" becomes "12.5", while "12.50"
     * is returned unchanged. The input must be non-null, and when it has no point it must parse as
     * a number, or parseDouble throws.
     */
    private String getGiftAmountToPrint(String amount) {
        if (!amount.contains(".")) {
            return String.valueOf(Double.parseDouble(amount) / 100);
        } else
            return amount;
    }

    /**
     * Rewrites the amount field with CurrencyUtil formatting on each change. Calling setText
     * inside onTextChanged fires the watcher again, and the tempSellingPrice check ends that loop
     * once a pass sees the text it stored on the previous pass.
     */
    TextWatcher amountChangeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Example: typing makes the text "12"; it is stored in tempSellingPrice and replaced
            // by the formatted text. The re-entrant call then formats that text again, and the
            // loop stops as soon as setText writes back a value equal to the stored one.
            if (!Util.isEmpty(s) && !tempSellingPrice.equalsIgnoreCase(s.toString())) {
                final String unformatted = s.toString();
                tempSellingPrice = unformatted;
                final String formatted = CurrencyUtil.toFormattedDecimals(unformatted);
                amountEt.setText(formatted);
                // Moves the cursor to the end of the new text, because setText would otherwise
                // leave it at the start.
                setEditTextSelection(formatted.length(), 0, amountEt);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Checks every field without stopping at the first failure, so every error shows at once, and
     * clears the error on fields that pass. The card is required only until isPaxDevice is set. In
     * activation mode the transaction number must be present and the amount must parse to a
     * nonzero number, so "0.00" is rejected like an empty field.
     */
    private boolean isValid() {
        boolean valid = true;
        if (!isPaxDevice && Util.isEmpty(giftCardEt.getText())) {
            giftCardLayout.setError(getString(R.string.empty_input_error_msg));
            valid = false;
        } else {
            giftCardLayout.setError(null);
        }
        if (isActivation) {
            if (Util.isEmpty(transactionNumberEt.getText())) {
                transactionNumberLayout.setError(getString(R.string.empty_input_error_msg));
                valid = false;
            } else {
                transactionNumberLayout.setError(null);
            }
            if (Util.isEmpty(amountEt.getText()) || 0 == Double.parseDouble(validateNull(amountEt.getText()))) {
                amountLayout.setError(getString(R.string.empty_input_error_msg));
                valid = false;
            } else {
                amountLayout.setError(null);
            }
        }
        return valid;
    }

    /**
     * Loads the eligible transaction numbers asynchronously and installs them as suggestions on
     * the UI thread. It then wires the field so that choosing a suggestion shows that sale's
     * totals and any edit hides them. Only activation mode calls it.
     */
    private void populateEligibleTransactions() {
        ControllerTxns.getInstance().getEligibleTransaction(strings -> {
            transactionNumberList = strings;
            runOnUiThread(() -> {
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, transactionNumberList);
                transactionNumberEt.setAdapter(arrayAdapter);
            });
        });
        transactionNumberEt.setOnItemClickListener((parent, view, position, id) -> {
            // Selecting a suggestion shows the totals at once, without waiting for the activate
            // button.
            showTransactionInfo((String) parent.getItemAtPosition(position));

        });
        transactionNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hides both total labels on every keystroke, so totals from an earlier
                // transaction number are never shown next to a different one.
                giftEligibleTranAmount.setVisibility(View.GONE);
                giftAlreadyApprovedAmount.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void showTransactionInfo(String transactionNumber) {
        ControllerTxns.getInstance().getCardActivationsByTransaction(transactionNumber, giftCardActivationEntities -> ControllerTxns.getInstance().getProductsByTxnNo(transactionNumber, totalEligibleAmount -> runOnUiThread(() -> {
            // Unlike processActivation, a null total here is treated as nothing eligible rather
            // than as an error.
            if (totalEligibleAmount != null && totalEligibleAmount > 0) {
                giftEligibleTranAmount.setVisibility(View.VISIBLE);
                giftEligibleTranAmount.setText(getString(R.string.total_gift_eligible_transaction_amount_s, CurrencyUtil.toTwoDecimals(totalEligibleAmount)));
            } else {
                giftEligibleTranAmount.setVisibility(View.GONE);
            }
            double totalAlreadyApprovedAmount = 0;
            // Same summation as in processActivation, including negative deactivation records.
            // With no records the label keeps its current visibility.
            if (giftCardActivationEntities.size() > 0) {
                for (GiftCardActivationEntity giftCardActivationEntity : giftCardActivationEntities) {
                    if (giftCardActivationEntity.getActivatedAmount() != null) {
                        totalAlreadyApprovedAmount = totalAlreadyApprovedAmount + giftCardActivationEntity.getActivatedAmount();
                    }
                }
                if (totalAlreadyApprovedAmount > 0) {
                    giftAlreadyApprovedAmount.setVisibility(View.VISIBLE);
                    giftAlreadyApprovedAmount.setText(getString(R.string.already_approved_amount_s, CurrencyUtil.toTwoDecimals(totalAlreadyApprovedAmount)));
                } else {
                    giftAlreadyApprovedAmount.setVisibility(View.GONE);
                }
            }
        })));
    }

    /**
     * Marks the session as reader-based before anything else, so the isValid call below already
     * skips the card-number requirement. In activation mode a valid form goes to
     * processActivation, which starts the reader only if the card field is empty. In balance mode
     * the reader starts directly without isValid, and checkBalance follows once a card is read.
     */
    public void onCardTap(View view) {
        isPaxDevice = true;
        if (isActivation) {
            if (isValid()) {
                processActivation();
            }
        } else {
            showProgressDialog(true);
            initiatePaxReader();
        }
    }
}
