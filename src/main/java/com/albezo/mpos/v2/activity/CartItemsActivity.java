/*
 * Runs the point-of-sale cart screen: it shows the sale items held in the static TempSaleItems and
 * TempTxnData state through a CartItemsFragment, plus a row of tender buttons that start payment
 * through TenderPaymentProcess. onCreate reads the intent flags, starts the return-reference
 * lookup, attaches the fragment and then builds the buttons, whose visibility comes from the pay
 * modes in ApiPreferences. A tender tap passes a 450 ms guard, an optional PO-number prompt and an
 * optional loyalty-enrolment prompt, and then reaches proceedToPayment, which either holds the
 * order or hands the tapped view to TenderPaymentProcess. Barcode scans, search queries and
 * activity results add products to the same static cart, and payment results are forwarded back to
 * the stored TenderPaymentProcess. A transaction callback queues requests that fail for offline
 * reasons and schedules a periodic worker to retry them.
 */
package com.albezo.mpos.v2.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceManager;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.albezo.data.local.db.entity.AccountSettingsEntity;
import com.albezo.data.local.db.entity.PayModeEntity;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.AlbeZoApp;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.custom.PrintTicketDialog;
import com.albezo.mpos.v2.device.DeviceType;
import com.albezo.mpos.v2.device.DeviceTypeFactory;
import com.albezo.mpos.v2.enums.CartMoreOptions;
import com.albezo.mpos.v2.fragment.CartItemsFragment;
import com.albezo.mpos.v2.fragment.dialog.CartMoreOptionsDialogFragment;
import com.albezo.mpos.v2.fragment.dialog.EventDialogFragment;
import com.albezo.mpos.v2.fragment.dialog.VariableItemDialogFragment;
import com.albezo.mpos.v2.service.kds.KDSReceipt;
import com.albezo.mpos.v2.transaction.TenderPaymentProcess;
import com.albezo.mpos.v2.util.KtUtilKt;
import com.albezo.mpos.v2.util.SearchProductUtil;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.AppExecutors;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.ControllerCustomer;
import com.albezo.webservice.db.controller.ControllerDataSync;
import com.albezo.webservice.db.controller.ControllerItem;
import com.albezo.webservice.db.controller.ControllerMerchant;
import com.albezo.webservice.db.controller.ControllerTxns;
import com.albezo.webservice.db.controller.PermissionRepository;
import com.albezo.webservice.db.entity.PosTxnsEntity;
import com.albezo.webservice.db.entity.ProductEntity;
import com.albezo.webservice.enums.ItemType;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.model.object.OrderObject;
import com.albezo.webservice.model.object.Product;
import com.albezo.webservice.model.object.RcSaleItem;
import com.albezo.webservice.model.request.RequestBuilder;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.model.response.TendersItem;
import com.albezo.webservice.service.TransactionWorker;
import com.albezo.webservice.storage.ApiPreferences;
import com.albezo.webservice.storage.CacheMemory;
import com.albezo.webservice.transaction.BaseTransactionProcess;
import com.albezo.webservice.transaction.LoyaltyServices;
import com.albezo.webservice.transaction.temp.TempSaleItems;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.util.Constants;
import com.albezo.webservice.util.CurrencyUtil;
import com.albezo.webservice.util.RCIDGenerator;
import com.albezo.webservice.util.RcApiResponseCodes;
import com.albezo.webservice.util.RcTxnNumberGenerator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import timber.log.Timber;

/**
 * Receives the choice made in CartMoreOptionsDialogFragment through onCartOptionSelected, so that
 * dialog can clear the cart or change totals without holding a reference to the fragment.
 */
public class CartItemsActivity extends BaseActivity implements CartMoreOptionsDialogFragment.CartMoreOptionsListener {

    /**
     * Intent extra keys read in onCreate. CART_ORDER alone hides the tender row. CHECKOUT_ORDER
     * hides the hold button and limits the menu to the more-options item. With neither flag set,
     * the scan, search and more items appear and the customer item is gated by permission.
     */
    public static final String CART_ORDER = "CART_ORDER";
    public static final String CHECKOUT_ORDER = "CHECKOUT_ORDER";
    private static final String TAG = "CartItemsActivity";
    /**
     * Shared static instance handed out by getInstance. It is assigned only inside getInstance.
     */
    private static CartItemsActivity sInstance;

    /**
     * Lazily constructs the instance on the first call and returns the same object on every later
     * call.
     */
    public static CartItemsActivity getInstance() {
        if (sInstance == null) {
            sInstance = new CartItemsActivity();
        }
        return sInstance;
    }

    /**
     * Reused by tag after the activity is recreated, so it refers to whichever CartItemsFragment
     * instance is attached to the container.
     */
    public CartItemsFragment cartFragment;
    private LinearLayout llTenderButtons;
    private LinearLayout llTenderCash;
    private LinearLayout llTenderCredit;
    private LinearLayout llTenderDebit;
    private LinearLayout llTenderGift;
    private LinearLayout llTenderCheck;
    private LinearLayout llTenderEbt;
    private LinearLayout llTenderSplit;
    private LinearLayout llTenderStoreCredit;
    private LinearLayout llLava;
    private LinearLayout llSkidata;
    private LinearLayout llVenuenext;
    private LinearLayout llfortress;
    private LinearLayout llOrderHold;
    private LinearLayout llVenuetize;
    private LinearLayout llFanMaker;
    private LinearLayout llGiveX;
    private AppCompatTextView cashTenderAmount;
    private AppCompatTextView creditTenderAmount;
    private AppCompatTextView debitTenderAmount;
    private AppCompatTextView giftTenderAmount;
    private AppCompatTextView checkTenderAmount;
    private AppCompatTextView ebtTenderAmount;
    private LinearLayout llMore;
    private AppCompatTextView splitTenderAmount;
    private AppCompatTextView moreTenderAmount;
    private AppCompatTextView storeCreditTenderAmount;
    private AppCompatTextView lavaTenderAmount;
    private AppCompatTextView venuenextTenderAmount;
    private AppCompatTextView skidataTenderAmount;
    private AppCompatTextView fanMakerTenderAmount;
    private AppCompatTextView fortressTenderAmount;
    private AppCompatTextView venuetizeTenderAmount;
    private AppCompatTextView giveXTenderAmount;
    /**
     * Set from the intent in onCreate before setFragment and initView run, because both read it.
     */
    private boolean isCartOrder = false;
    private boolean isCheckoutOrder = false;
    /**
     * Debounce flag for onTenderButtonClick. It is set on a tap and cleared 450 ms later on the
     * main looper.
     */
    private boolean isTenderButtonClicked = false;
    private final List<RcSaleItem> productsList = new ArrayList<>();
    private TenderPaymentProcess tenderPaymentProcess;
    private String returnRefPayMode = "";
    private PosTxnsEntity returnRefPosTxn;
    private SharedPreferences tenderPrefs;
    /**
     * Starts false and is only ever set to true, once the account-setting lookup in
     * checkEntertainmentEventViewVisibility returns a non-null entry.
     */
    private boolean isEventEnabled = false;
    /**
     * Edge-fee eligibility keyed by pay-mode code, null until the ControllerDataSync callback in
     * initView delivers it. SparseBooleanArray.get returns false for codes it lacks, so such
     * tenders show the plain total due.
     */
    private SparseBooleanArray edgeEligibleTenders;

    /**
     * Handles the result of a sale request. A response code of 0 counts as success; any other code
     * keeps the user on this screen and shows the response message.
     */
    private final Callback<RcResponse> txnCallback = new Callback<RcResponse>() {
        @Override
        public void onSuccess(RcResponse response) {
            Timber.e("Transaction Success");
            if (response.getResponseCode() == 0) {
                // Transaction numbers are persisted only after the server accepts the sale, and
                // this happens before the checkout screen opens.
                RcTxnNumberGenerator.saveTransactionNumbers();
                showProgressDialog(false);
                startNewActivity(FinalCheckoutActivity.class, false);
            } else {
                showProgressDialog(false);
                DialogUtils.showErrMessage(context, response.getResponseMessage());
            }
        }

        @Override
        public void onFailure(int errorCode, String errMessage) {
            // Offline error codes do not fail the sale. The last request is stored for retry and
            // the method then behaves exactly like a successful response.
            if (RcApiResponseCodes.isOfflineCodes(errorCode)) {
                // Store the transaction offline and retry it periodically once connected
                Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
                // When TempTxnData has no transaction number yet, a 32-bit ID generated from the
                // register ID keys the stored offline request instead.
                String txnNumber = TempTxnData.txnNumber;
                BaseActivity.insertOfflineTxnRequest(Util.isEmpty(txnNumber)
                        ? RCIDGenerator.generate32BitIDAsString(ApiPreferences.getRegisterId(context))
                        : txnNumber, "Transaction", BaseTransactionProcess.LAST_REQUEST_OBJ.toString());
                // Fifteen minutes is the shortest interval WorkManager allows for periodic work,
                // and the CONNECTED constraint holds each run back until a network is available.
                PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(TransactionWorker.class, 15, TimeUnit.MINUTES);
                builder.addTag(TransactionWorker.class.getSimpleName());
                builder.setConstraints(constraints);
                PeriodicWorkRequest request = builder.build();
                // KEEP leaves an already-enqueued worker with this unique name untouched, so
                // repeated offline failures add more stored requests but never a second retry
                // schedule.
                WorkManager.getInstance(context).enqueueUniquePeriodicWork(TransactionWorker.class.getSimpleName(),
                        ExistingPeriodicWorkPolicy.KEEP, request);
                // A synthesized response with code 0 sends the offline case down the success path,
                // which saves the transaction numbers and opens FinalCheckoutActivity.
                onSuccess(new RcResponse(0, "Success"));
                return;
            }
            Timber.i("Transaction onFailure");
            showProgressDialog(false);
            DialogUtils.showErrMessage(context, errMessage);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart_items);

        displayBackButton();

        // Both flags default to false when the extra is absent, which gives the full cart view
        // with scan, search and more menu items.
        if (getIntent() != null) {
            isCartOrder = getIntent().getBooleanExtra(CART_ORDER, false);
            isCheckoutOrder = getIntent().getBooleanExtra(CHECKOUT_ORDER, false);
        }
        // Default title. setRefundAndExchangeData runs afterwards and replaces it for return or
        // exchange transactions.
        setTitle(R.string.label_cart_items_activity);

        checkEntertainmentEventViewVisibility();

        // Must run before setFragment and initView. The reference-transaction lookup it starts is
        // asynchronous, so returnRefPosTxn may still be null while the screen is first built.
        setRefundAndExchangeData();
        setFragment();
        initView();
    }

    /**
     * Chains two asynchronous lookups: the merchant data supplies the register and store IDs,
     * which are then used to resolve the events setting through the account-settings hierarchy.
     */
    public void checkEntertainmentEventViewVisibility() {
        ControllerMerchant.getInstance().getMerchantData(entity ->
                dataServices.getAccountSettingsByHierarchyFromLocal("entertainments.events.enabled",
                        (int) entity.getRegisterId(), entity.getStoreId(), "TRUE",
                        accountSetting -> {
                            if (accountSetting != null) {
                                isEventEnabled = true;
                            }
                            // The callback has to return a value to its caller, and null carries
                            // no meaning here.
                            return null;
                        }));
    }

    /**
     * The fragment is looked up by tag first so that a recreated activity, which already has the
     * restored fragment in its container, does not add a second copy.
     */
    private void setFragment() {
        FragmentManager childFragmentManager = getSupportFragmentManager();
        cartFragment = (CartItemsFragment) childFragmentManager.findFragmentByTag(CartItemsFragment.TAG);
        if (cartFragment == null) {
            FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
            // The flags from the intent are passed on so the fragment renders the same cart,
            // cart-only or checkout mode as this activity.
            cartFragment = CartItemsFragment.getInstance(isCartOrder, isCheckoutOrder);
            fragmentTransaction.add(R.id.fragment_container, cartFragment, CartItemsFragment.TAG);
            fragmentTransaction.commit();
        }
    }

    /**
     * Does nothing for ordinary sales. For returns and exchanges it sets the title and, when a
     * reference number exists, fetches the original transaction and its payment-mode code in the
     * background.
     */
    private void setRefundAndExchangeData() {
        if (TempTxnData.isReturnTxn || TempTxnData.isExchangeTxn) {
            setTitle(TempTxnData.isReturnTxn ? R.string.return_items : R.string.exchange_items);
            if (!Util.isEmpty(TempTxnData.returnRefTxnNumber)) {
                ControllerTxns.getInstance().getTxnsByTxnNumber(TempTxnData.returnRefTxnNumber, txnEntity -> {
                    if (txnEntity != null) {
                        returnRefPosTxn = txnEntity;
                        returnRefPayMode = PaymentMode.getCodeById(txnEntity.getPaymentMode());
                    }
                });
            }
        }
    }

    /**
     * Binds the tender views, wires their click listeners, applies the pay-mode visibility,
     * requests edge-fee eligibility and decides whether the hold button is shown. llTenderButtons
     * has to be found first because setTenderLocalConfigVisibility iterates over its children.
     */
    private void initView() {
        llTenderButtons = findViewById(R.id.ll_tender_buttons);

        // A cart-only view, meaning CART_ORDER without CHECKOUT_ORDER, hides the whole tender row,
        // so no payment can start from it.
        if (isCartOrder && !isCheckoutOrder) {
            llTenderButtons.setVisibility(View.GONE);
        }

        llTenderCash = findViewById(R.id.llTenderCash);
        llTenderCredit = findViewById(R.id.llTenderCredit);
        llTenderDebit = findViewById(R.id.llTenderDebit);
        llTenderGift = findViewById(R.id.llTenderGift);
        llTenderCheck = findViewById(R.id.llTenderCheck);
        llTenderEbt = findViewById(R.id.llTenderEbt);
        llTenderSplit = findViewById(R.id.llTenderSplit);
        llTenderStoreCredit = findViewById(R.id.llTenderStoreCredit);
        llLava = findViewById(R.id.llLava);
        llSkidata = findViewById(R.id.llSkidata);
        llVenuenext = findViewById(R.id.llVenuenext);
        llMore = findViewById(R.id.llMore);
        llfortress = findViewById(R.id.llFortress);
        llVenuetize = findViewById(R.id.llVenuetize);
        llFanMaker = findViewById(R.id.llFanMaker);
        llGiveX = findViewById(R.id.llGivex);

        llMore.setVisibility(View.GONE);

        // setSingleOnClickListener throttles repeated taps on the same view using the configured
        // delay. The Kotlin lambda must return Unit.INSTANCE. onTenderButtonClick adds a second,
        // activity-wide 450 ms guard on top of this.
        KtUtilKt.setSingleOnClickListener(llTenderCash, Constants.TENDER_BUTTON_SINGLE_CLICK_DELAY, view -> {
            onTenderButtonClick(view);
            return Unit.INSTANCE;
        });
        // Credit is the only fixed tender routed through onTenderCreditButtonClick, because of the
        // commercial-card PO number prompt that may come before payment.
        KtUtilKt.setSingleOnClickListener(llTenderCredit, Constants.TENDER_BUTTON_SINGLE_CLICK_DELAY, view -> {
            onTenderCreditButtonClick(view);
            return Unit.INSTANCE;
        });
        KtUtilKt.setSingleOnClickListener(llTenderDebit, Constants.TENDER_BUTTON_SINGLE_CLICK_DELAY, view -> {
            onTenderButtonClick(view);
            return Unit.INSTANCE;
        });
        KtUtilKt.setSingleOnClickListener(llTenderGift, Constants.TENDER_BUTTON_SINGLE_CLICK_DELAY, view -> {
            onTenderButtonClick(view);
            return Unit.INSTANCE;
        });

        KtUtilKt.setSingleOnClickListener(llTenderCheck, Constants.TENDER_BUTTON_SINGLE_CLICK_DELAY, view -> {
            onTenderButtonClick(view);
            return Unit.INSTANCE;
        });

        KtUtilKt.setSingleOnClickListener(llTenderEbt, Constants.TENDER_BUTTON_SINGLE_CLICK_DELAY, view -> {
            onTenderButtonClick(view);
            return Unit.INSTANCE;
        });

        KtUtilKt.setSingleOnClickListener(llTenderSplit, Constants.TENDER_BUTTON_SINGLE_CLICK_DELAY, view -> {
            onTenderButtonClick(view);
            return Unit.INSTANCE;
        });


        KtUtilKt.setSingleOnClickListener(llTenderStoreCredit, Constants.TENDER_BUTTON_SINGLE_CLICK_DELAY, view -> {
            onTenderButtonClick(view);
            return Unit.INSTANCE;
        });

        KtUtilKt.setSingleOnClickListener(llLava, Constants.TENDER_BUTTON_SINGLE_CLICK_DELAY, view -> {
            onTenderButtonClick(view);
            return Unit.INSTANCE;
        });

        KtUtilKt.setSingleOnClickListener(llSkidata, Constants.TENDER_BUTTON_SINGLE_CLICK_DELAY, view -> {
            onTenderButtonClick(view);
            return Unit.INSTANCE;
        });

        KtUtilKt.setSingleOnClickListener(llVenuenext, Constants.TENDER_BUTTON_SINGLE_CLICK_DELAY, view -> {
            onTenderButtonClick(view);
            return Unit.INSTANCE;
        });

        KtUtilKt.setSingleOnClickListener(llfortress, Constants.TENDER_BUTTON_SINGLE_CLICK_DELAY, view -> {
            onTenderButtonClick(view);
            return Unit.INSTANCE;
        });

        KtUtilKt.setSingleOnClickListener(llVenuetize, Constants.TENDER_BUTTON_SINGLE_CLICK_DELAY, view -> {
            onTenderButtonClick(view);
            return Unit.INSTANCE;
        });

        KtUtilKt.setSingleOnClickListener(llFanMaker, Constants.TENDER_BUTTON_SINGLE_CLICK_DELAY, view -> {
            onTenderButtonClick(view);
            return Unit.INSTANCE;
        });

        // Called before the tender amount text views are bound. That is safe here because this
        // method only changes visibility and adds custom tender layouts. onResume calls it again.
        setTenderLocalConfigVisibility();
        llOrderHold = findViewById(R.id.llHold);
        KtUtilKt.setSingleOnClickListener(llOrderHold, Constants.TENDER_BUTTON_SINGLE_CLICK_DELAY, view -> {
            onTenderButtonClick(view);
            return Unit.INSTANCE;
        });

        KtUtilKt.setSingleOnClickListener(llGiveX, Constants.TENDER_BUTTON_SINGLE_CLICK_DELAY, view -> {
            onTenderButtonClick(view);
            return Unit.INSTANCE;
        });

        // These text views are filled in by setTenderAmountDetails, which must not run before this
        // block has bound them.
        cashTenderAmount = findViewById(R.id.cashTenderAmount);
        creditTenderAmount = findViewById(R.id.creditTenderAmount);
        debitTenderAmount = findViewById(R.id.debitTenderAmount);
        giftTenderAmount = findViewById(R.id.giftTenderAmount);
        checkTenderAmount = findViewById(R.id.checkTenderAmount);
        ebtTenderAmount = findViewById(R.id.ebtTenderAmount);
        splitTenderAmount = findViewById(R.id.splitTenderAmount);
        storeCreditTenderAmount = findViewById(R.id.storeCreditTenderAmount);
        moreTenderAmount = findViewById(R.id.moreTenderAmount);
        lavaTenderAmount = findViewById(R.id.lavaTenderAmount);
        venuenextTenderAmount = findViewById(R.id.venuenextTenderAmount);
        skidataTenderAmount = findViewById(R.id.skidataTenderAmount);
        fanMakerTenderAmount = findViewById(R.id.fanMakerTenderAmount);
        fortressTenderAmount = findViewById(R.id.fortressTenderAmount);
        venuetizeTenderAmount = findViewById(R.id.venuetizeTenderAmount);
        giveXTenderAmount = findViewById(R.id.givexTenderAmount);

        // The eligibility result can arrive after the fragment has been removed, so totals are
        // only refreshed while the fragment is added, attached and not detached. A failure inside
        // the refresh is logged rather than allowed to crash the callback.
        ControllerDataSync.getInstance().getEdgeTenderEligibility(edgeEligibleTenders -> {
            this.edgeEligibleTenders = edgeEligibleTenders;
            try {
                if (cartFragment != null && cartFragment.isAdded() && cartFragment.isAttachedToActivity() && !cartFragment.isDetached()) {
                    cartFragment.setCartTotals();
                }

            } catch (Exception e) {
                e.printStackTrace();
                Timber.tag(TAG).e("cartFragment not attached to activity in getEdgeTenderEligibility callback");
            }
        });

        // Checkout orders never show the hold button. For other orders the key_orders preference,
        // which defaults to true, decides whether the permission check runs at all.
        if (!isCheckoutOrder) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            if (prefs.getBoolean(getString(R.string.key_orders), true)) {
                PermissionRepository.getInstance().getPermission("orders.open", permission -> {
                    SharedPreferences prefs1 = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
                    boolean isHoldAllowed = prefs1.getBoolean(getString(R.string.key_hold),false);
                    // The button is visible only if key_hold is true (it defaults to false), the
                    // orders.open access is not NOACCESS unless override is allowed, orders are
                    // enabled and the transaction is not a return. For example, a WRITE permission
                    // with key_hold false still leaves the button GONE.
                    llOrderHold.setVisibility((!isHoldAllowed || (permission.getAccess().equalsIgnoreCase("NOACCESS") && !permission.isOverride())) || !ApiPreferences.isOrderEnabled() || TempTxnData.isReturnTxn ? View.GONE : View.VISIBLE);
                });
            } else {
                llOrderHold.setVisibility(View.GONE);
            }
        } else {
            llOrderHold.setVisibility(View.GONE);
        }
    }

    /**
     * Closes the cart when it has become empty while the activity was stopped. The check is
     * skipped while a scan is running, because scanBarCode sets scanBarcode before the scanner
     * screen opens.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // The cart counts as empty when the item count is zero or below, or when the list exists
        // but has no entries.
        if ((TempSaleItems.getTempSaleItemsCount() <= 0 || (TempSaleItems.getTempSaleItemsList() != null && TempSaleItems.getTempSaleItemsList().size() <= 0)) && !TempTxnData.scanBarcode) {
            finish();
        }
    }

    /**
     * Reads the commercial-card setting on a disk-I/O thread, and every UI step is posted back to
     * the main thread. A missing store ID throws from requireNonNull, and a non-numeric one throws
     * from Integer.parseInt.
     */
    private void onTenderCreditButtonClick(View v) {
        if (TempSaleItems.getTempSaleItemsCount() > 0) {
            new AppExecutors().diskIO().execute(() -> {
                AccountSettingsEntity accountSettings = AlbeZoApp.getDataServices()
                        .getAccountSettingsByHierarchy("payment.commercialcards.enabled", (int) ApiPreferences.getRegisterId(context),
                                Integer.parseInt(Objects.requireNonNull(AlbeZoApp.getDataServices().getStorageModule().getLibraryPreference().getStoreId())));

                if (accountSettings != null && accountSettings.getValue() != null) {
                    // Only the value "true", compared case-insensitively, triggers the PO prompt.
                    // A null setting, a null value or any other text goes straight to the normal
                    // tender flow.
                    if (accountSettings.getValue().equalsIgnoreCase("true")) {
                        new AppExecutors().mainThread().execute(() -> {
                            DialogUtils.showEditTextDialogView(activity, context, "Commercial Card", "", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_NORMAL, "Enter PONumber", new DialogUtils.EditTextDialogCallback() {
                                @Override
                                public void onOK(Dialog dialog, EditText editText) {
                                    // OK stores the entered text as the transaction PO number.
                                    // Cancel continues to payment without setting it, so any
                                    // earlier poNumber stays in place.
                                    TempTxnData.poNumber = editText.getText().toString();
                                    dialog.dismiss();
                                    onTenderButtonClick(v);
                                }

                                @Override
                                public void onCancel(EditText editText) {
                                    onTenderButtonClick(v);
                                }
                            });
                        });
                    } else {
                        new AppExecutors().mainThread().execute(() -> onTenderButtonClick(v));
                    }
                } else {
                    new AppExecutors().mainThread().execute(() -> onTenderButtonClick(v));
                }
            });
        } else {
            DialogUtils.showErrMessage(context, getString(R.string.no_item_found_in_cart_msg));
        }
    }

    /**
     * Shared entry point for every tender button, including hold and any custom tenders. It checks
     * the cart, applies the partial-refund restriction and the loyalty prompt, and then calls
     * proceedToPayment with the tapped view.
     */
    private void onTenderButtonClick(View v) {
        Timber.i("clicked on tender button");
        // A second tap on any tender within 450 ms of the first is dropped. For example, tapping
        // cash and then debit 200 ms apart starts only the cash flow.
        if (isTenderButtonClicked) {
            return;
        }
        isTenderButtonClicked = true;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> isTenderButtonClicked = false, 450);

        if (TempSaleItems.getTempSaleItemsCount() > 0) {
            // Return mode 2 is refused for this one tender button before any prompt or payment
            // starts.
            if (TempTxnData.returnTxnMode == 2 && v.getId() == R.id.llFanMaker) {
                DialogUtils.showErrMessage(context, "Partial Refund is not supported by FanMaker");
            } else {
                // The enrolment prompt appears only when a customer is attached to the
                // transaction, that customer is not yet enrolled and loyalty is enabled on this
                // device.
                if (TempTxnData.customer != null && !TempTxnData.customer.getLoyaltyProgramEnrolled() && ApiPreferences.isLoyaltyEnabled(context)) {
                    String message = getString(R.string.do_you_want_to_enroll_loyality);
                    // The first callback skips enrolment and pays at once. The second enrols the
                    // customer on the server first.
                    DialogUtils.showWarnYesOrNoDialog(context, message, dialog -> {
                        proceedToPayment(v);
                    }, dialog -> {
                        showProgressDialog(true);
                        RcWebServices.getInstance(context)
                                .enrollCustomerToLoyaltyProgram(TempTxnData.customer.getCustomerNumber(), new Callback<RcResponse>() {

                                    @Override
                                    public void onSuccess(RcResponse resp) {
                                        Timber.i("customer successfully enrolled to loyality program");
                                        showProgressDialog(false);
                                        // The local customer record is marked enrolled and saved
                                        // before payment, so the prompt does not come back for the
                                        // same customer.
                                        TempTxnData.customer.setLoyaltyProgramEnrolled(true);
                                        ControllerCustomer.getInstance().insertCustomer(TempTxnData.customer);
                                        LoyaltyServices.getInstance(context).sendTextMessage(1, TempTxnData.customer);
                                        proceedToPayment(v);
                                    }

                                    @Override
                                    public void onFailure(int errorCode, String errMessage) {
                                        Timber.e("enrolling customer to loyalty program failed, error code :" + errorCode + "  error message : " + errMessage);
                                        showProgressDialog(false);
                                        // The failure text is shown together with the enrolment
                                        // question. One button only dismisses the dialog and
                                        // leaves payment unstarted, while the other pays without
                                        // enrolment.
                                        String messageNew = errMessage + "\n" +
                                                getString(R.string.do_you_want_to_enroll_loyality);
                                        DialogUtils.showWarnDialog(context, messageNew, Dialog::dismiss, dialog -> {
                                            proceedToPayment(v);
                                        });
                                    }
                                });
                    });
                } else {
                    proceedToPayment(v);
                }
            }
        } else {
            DialogUtils.showErrMessage(context, getString(R.string.no_item_found_in_cart_msg));
        }
    }

    /**
     * Lets the user pick an event and stores the choice in ApiPreferences under the application
     * context.
     */
    private void displayEventDialog() {
        EventDialogFragment dialog = new EventDialogFragment();
        dialog.setListener(eventEntity -> {
            ApiPreferences.setSelectedEntertainmentEvent(eventEntity, AlbeZoApp.getAppContext());
        });
        dialog.show(getSupportFragmentManager(), EventDialogFragment.class.getName());
    }

    /**
     * Routes the tapped view. The hold button posts the order. A transaction with a non-null
     * return reference number is checked against the payment mode of the original sale. Every
     * other case starts TenderPaymentProcess immediately. The process is kept in a field so that
     * onActivityResult can forward results to it.
     */
    private void proceedToPayment(View v) {
        if (v.getId() == R.id.llHold) {
            holdOrder();
        } else if (TempTxnData.returnRefTxnNumber != null) {
            ControllerTxns.getInstance().getTxnsByTxnNumber(TempTxnData.returnRefTxnNumber, posTxnsEntity -> {
                // When the original sale was split tender, only the split button continues
                // straight to payment.
                if (posTxnsEntity != null && posTxnsEntity.getPaymentMode() == PaymentMode.SPLIT_TENDER.getCode()) {
                    // Handle the case for split tender
                    if (v.getId() == R.id.llTenderSplit) {
                        new AppExecutors().mainThread().execute(() -> {
                            tenderPaymentProcess = TenderPaymentProcess.getInstance(activity);
                            tenderPaymentProcess.startPaymentProcess(v);
                        });
                    } else {
                        // The payment mode is re-derived from the same split-tender code tested
                        // above, so a different button shows a message naming that mode and
                        // payment does not start. Closing the message only hides the progress
                        // dialog.
                        PaymentMode payMode = PaymentMode.getPaymentModeById(posTxnsEntity.getPaymentMode());
                        if (payMode == PaymentMode.SPLIT_TENDER) {
                            String message = String.format(activity.getString(R.string.pay_mode_continue_msg), payMode, payMode);
                            DialogUtils.showMessageDialog(activity, "", message, dialog -> {
                                showProgressDialog(false);
                            });
                        } else {
                            String message = String.format(activity.getString(R.string.pay_mode_validation_msg), PaymentMode.getPaymentModeById(posTxnsEntity.getPaymentMode()), KtUtilKt.getPayModeFromView(v.getId()));
                            DialogUtils.showWarnYesOrNoDialog(activity, message, dialog -> {
                                showProgressDialog(false);
                            }, dialog -> {
                                new AppExecutors().mainThread().execute(() -> {
                                    tenderPaymentProcess = TenderPaymentProcess.getInstance(activity);
                                    tenderPaymentProcess.startPaymentProcess(v);
                                });
                            });
                        }
                    }
                } else {
                    // Handle the case for a non-split tender
                    new AppExecutors().mainThread().execute(() -> {
                        tenderPaymentProcess = TenderPaymentProcess.getInstance(activity);
                        tenderPaymentProcess.startPaymentProcess(v);
                    });
                }
            });
        } else {
            tenderPaymentProcess = TenderPaymentProcess.getInstance(activity);
            tenderPaymentProcess.startPaymentProcess(v);
        }
    }

    /**
     * Posts the current cart as an order. On success it shows a print-ticket dialog, and when that
     * dialog closes it fetches the saved order, sends it to the kitchen display, shows a success
     * message and logs out. Errors from the order fetch and the kitchen send are ignored.
     */
    private void holdOrder() {
        Timber.i("hold order initiated");
        showProgressDialog(true);
        OrderObject order = RequestBuilder.getOrderRequest(context, false);

        List<RcSaleItem> saleItems = new ArrayList<>();
        RcWebServices.getInstance(context).postOrder(order, new Callback<OrderObject>() {
            @Override
            public void onSuccess(OrderObject response) {
                showProgressDialog(false);
                if (response != null) {
                    // A non-empty message in a returned order means the server refused it, so the
                    // failure path runs with code 1. A null order takes the same path with a
                    // generic message.
                    if (!Util.isEmpty(response.getMessage())) {
                        onFailure(1, response.getMessage());
                    } else {
                        PrintTicketDialog printTicketDialog = PrintTicketDialog.getInstance(CartItemsActivity.this, response);
                        printTicketDialog.setOnDismissListener(dialogInterface -> {
                            // The order is fetched again by its ID, and the kitchen receipt is
                            // built from that fetched copy rather than from the post response.
                            RcWebServices.getInstance(context).getOrder(String.valueOf(response.getOrderID()), new Callback<OrderObject>() {
                                @Override
                                public void onSuccess(OrderObject orderObject) {
                                    KDSReceipt.getInstance(context, orderObject).buildRequest(new Callback<KDSReceipt>() {
                                        @Override
                                        public void onSuccess(KDSReceipt kdsReceipt) {
                                            kdsReceipt.sendToKds(true, true);
                                        }

                                        @Override
                                        public void onFailure(int errorCode, String message) {
                                        }
                                    });
                                }

                                @Override
                                public void onFailure(int errorCode, String message) {
                                }
                            });
                            // This runs right after the fetch is started, without waiting for the
                            // kitchen send, so the user can be logged out while that send is still
                            // in flight.
                            DialogUtils.showSuccMessage(context, dialog -> logoutApp(), 1);
                        });
                        printTicketDialog.show();
                    }
                } else {
                    onFailure(1, getString(R.string.something_went_wrong));
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                showProgressDialog(false);
                DialogUtils.showErrMessage(context, message);
            }
        });
    }

    /**
     * Runs every time the screen returns to the foreground. cartFragment is expected to be
     * non-null here because onCreate's setFragment has already run. The tender buttons are rebuilt
     * from the current pay modes, and invalidateOptionsMenu re-runs onCreateOptionsMenu so the
     * permission-gated customer item is checked again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        cartFragment.reLoadCartItemsViewAdapter();
        setTenderLocalConfigVisibility();
        invalidateOptionsMenu();
    }

    /**
     * First hides every child of the tender row and sets its minimum width to 110 dp. It then
     * shows one layout per enabled pay mode that has a fixed view. Disabled pay modes stay hidden,
     * and an empty or null list leaves every tender hidden.
     */
    @SuppressWarnings({"ConstantConditions", "all"})
    private void setTenderLocalConfigVisibility() {
        List<TendersItem> tenderList = ApiPreferences.getPayModes();
        for (int i = 0; i < llTenderButtons.getChildCount(); i++) {
            final View tenderLayout = llTenderButtons.getChildAt(i);
            tenderLayout.setMinimumWidth(Util.dip2px(context, 110));
            tenderLayout.setVisibility(View.GONE);
        }

        if (tenderList != null && tenderList.size() > 0) {
            for (TendersItem tenderItem : tenderList) {
                if (tenderItem.isIsEnabled()) {
                    int payId = tenderItem.getPayModeID();
                    if (payId == PaymentMode.CASH.getCode()) {
                        llTenderCash.setVisibility(View.VISIBLE);
                    } else if (payId == PaymentMode.CREDIT.getCode()) {
                        llTenderCredit.setVisibility(View.VISIBLE);
                    } else if (payId == PaymentMode.DEBIT.getCode()) {
                        llTenderDebit.setVisibility(View.VISIBLE);
                    } else if (payId == PaymentMode.CHECK.getCode()) {
                        llTenderCheck.setVisibility(View.VISIBLE);
                    } else if (payId == PaymentMode.GIFT.getCode()) {
                        llTenderGift.setVisibility(View.VISIBLE);
                    } else if (payId == PaymentMode.STORE_CREDIT.getCode()) {
                        llTenderStoreCredit.setVisibility(View.VISIBLE);
                    } else if (payId == PaymentMode.SPLIT_TENDER.getCode()) {
                        llTenderSplit.setVisibility(View.VISIBLE);
                    } else if (payId == PaymentMode.EBT.getCode()) {
                        llTenderEbt.setVisibility(View.VISIBLE);
                    } else if (payId == PaymentMode.LAVA.getCode()) {
                        llLava.setVisibility(View.VISIBLE);
                    } else if (payId == PaymentMode.COURT_CASH.getCode()) {
                        llVenuenext.setVisibility(View.VISIBLE);
                    } else if (payId == PaymentMode.SKIDATA.getCode()) {
                        llSkidata.setVisibility(View.VISIBLE);
                    } else if (payId == PaymentMode.FORTRESS.getCode()) {
                        llfortress.setVisibility(View.VISIBLE);
                    } else if (payId == PaymentMode.VENUETIZE.getCode()) {
                        llVenuetize.setVisibility(View.VISIBLE);
                    } else if (payId == PaymentMode.FANMAKER.getCode()) {
                        llFanMaker.setVisibility(View.VISIBLE);
                    } else if (payId == PaymentMode.GIVEX.getCode()) {
                        llGiveX.setVisibility(View.VISIBLE);
                    } else {
                        // Pay modes with no fixed layout are treated as custom tenders. A layout
                        // is only inflated if no view with that pay-mode ID exists yet in the row,
                        // so repeated calls from onResume show the existing view instead of adding
                        // a duplicate. A non-custom unknown code whose view already exists is also
                        // shown.
                        PayModeEntity payModeEntity = CacheMemory.getPayModeById(payId);
                        View view = llTenderButtons.findViewById(payId);
                        if (payModeEntity != null && payModeEntity.isCustom() && (view == null)) {
                            //This is the tender view for custom tender types
                            View layout = LayoutInflater.from(context).inflate(R.layout.layout_tender_item, null);
                            layout.setMinimumWidth(Util.dip2px(context, 110));
                            TextView tenderAmount = layout.findViewById(R.id.tvTenderAmount);
                            AppCompatTextView tenderText = layout.findViewById(R.id.tvTenderMode);
                            // The layout takes the pay-mode ID itself, which is what the duplicate
                            // lookup above searches for. The amount and label views are offset by
                            // fixed constants. For example, pay mode 42 gives a layout ID of 42,
                            // an amount ID of 1000041 and a label ID of 888930.
                            // setTenderAmountDetails finds the amount view again through the same
                            // 999999 offset.
                            layout.setId(payId);
                            int px = Util.dip2px(context, 3);
                            layout.setPadding(px, px, px, px);
                            layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                            tenderAmount.setId(999999 + payId);
                            tenderText.setId(payId + 888888);
                            tenderText.setText(tenderItem.getDescription());
                            // Custom tenders share the same click path as the fixed buttons, so
                            // the cart check, debounce and loyalty prompt apply to them as well.
                            KtUtilKt.setSingleOnClickListener(layout, Constants.TENDER_BUTTON_SINGLE_CLICK_DELAY, view1 -> {
                                onTenderButtonClick(view1);
                                return Unit.INSTANCE;
                            });
                            // The margin cast only works after addView, because LinearLayout
                            // replaces the plain ViewGroup.LayoutParams with its own
                            // MarginLayoutParams subclass when the child is added.
                            llTenderButtons.addView(layout);
                            ((ViewGroup.MarginLayoutParams) layout.getLayoutParams()).setMargins(Util.dip2px(context, 1), Util.dip2px(context, 1), Util.dip2px(context, 1), Util.dip2px(context, 1));
                        } else if (view != null) {
                            view.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }

    /**
     * In the plain cart mode the scan, search and more items are shown and the customer item waits
     * on the cart.customer permission. Checkout mode shows only more and hides the customer item.
     * A cart-only view leaves every item at its menu-resource default.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home, menu);
        MenuItem addCustomerItem = menu.findItem(R.id.action_add_customer);

        if (!isCartOrder && !isCheckoutOrder) {
            MenuItem barCodeMenuItem = menu.findItem(R.id.ic_menu_scan);
            MenuItem searchMenuItem = menu.findItem(R.id.menu_ic_search);
            MenuItem cartMoreItem = menu.findItem(R.id.ic_menu_cart_more);
            barCodeMenuItem.setVisible(true);
            searchMenuItem.setVisible(true);
            cartMoreItem.setVisible(true);

            // The permission result arrives asynchronously, so the customer item can change
            // visibility after this method has already returned true.
            PermissionRepository.getInstance().getPermission("cart.customer", data -> {
                 addCustomerItem.setVisible(!data.getAccess().equalsIgnoreCase("NOACCESS") || data.isOverride());
            });
            setCustomerMenuView(addCustomerItem);
        }
        if (isCheckoutOrder) {
            MenuItem cartMoreItem = menu.findItem(R.id.ic_menu_cart_more);
            cartMoreItem.setVisible(true);
            addCustomerItem.setVisible(false);
        }

        return true;
    }

    /**
     * Scan and product search open other screens. The more item opens the options dialog, whose
     * result comes back through onCartOptionSelected. The white search item attaches its query
     * listener when it is selected.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.ic_menu_scan) {
            //scanBarCode
            scanBarCode();
        } else if (item.getItemId() == R.id.menu_ic_search) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_ADD_TO_CART", true);
            startNewActivity(ProductsActivity.class, true, bundle);
        } else if (item.getItemId() == R.id.menu_ic_search_white) {
            final SearchView searchView = (SearchView) item.getActionView();
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    hideKeyboard(searchView);
                    searchView.clearFocus();
                    if (!searchView.isIconified()) {
                        searchView.setIconified(true);
                    }
                    item.collapseActionView();

                    ControllerItem.getInstance().getProductByUpcName(query, product -> {
                        activity.runOnUiThread(() -> {
                            if (product != null) {
                                // A selling price of 0 marks a variable-price item, which opens a
                                // dialog to enter the price. Any other product is added straight
                                // to the cart, and the totals are refreshed only while the
                                // fragment is still attached.
                                if (product.getSellingPrice() == 0) {
                                    VariableItemDialogFragment.newInstance(product).show(getSupportFragmentManager(), VariableItemDialogFragment.TAG);
                                } else {
                                    RcSaleItem saleItem = TempSaleItems.productToSaleItem(product);
                                    cartFragment.notifyCartItemsViewAdapter(saleItem);
                                    TempSaleItems.addToTempSaleItems(saleItem, () -> {
                                        showToast(product.getName() + getResources().getString(R.string.iss_added_to_cart));
                                        if (cartFragment.isAttachedToActivity()) {
                                            cartFragment.setCartTotals();
                                        } else {
                                            Timber.tag(TAG).e("cartFragment not attached to activity in getProductByUpcName callback");

                                        }
                                    });
                                }
                            } else {
                                // When nothing matches and entitlement is off, a user with DELETE
                                // or WRITE catalog access is offered a new product with the query
                                // prefilled as both item ID and UPC. With entitlement on, or
                                // without those access levels, only a not-found message appears.
                                var libraryPref = AlbeZoApp.getDataServices().getStorageModule().getLibraryPreference();
                                if (!libraryPref.isEntitlementEnabled()) {
                                    PermissionRepository.getInstance().getPermission("catalog.product", permission -> {
                                        if ((permission != null) && (Objects.equals(permission.getAccess(), "DELETE") || Objects.equals(permission.getAccess(), "WRITE"))) {
                                            DialogUtils.showWarnDialog(context, context.getResources().getString(R.string.items_not_found_do_you_want_to_add_it), Dialog::dismiss, dialog -> {
                                                Bundle bundle = new Bundle();
                                                ProductEntity productEntity = new ProductEntity();
                                                productEntity.setItemID(query);
                                                productEntity.setUpc(query);
                                                bundle.putSerializable("PRODUCT_OBJECT", productEntity);
                                                Intent intent = new Intent(context, AddEditProductsActivity.class);
                                                intent.putExtras(bundle);
                                                context.startActivity(intent);
                                            });
                                        } else {
                                            DialogUtils.showErrMessage(context, context.getResources().getString(R.string.items_not_found));
                                        }
                                    });
                                } else {
                                    // Case Entitlement
                                    DialogUtils.showErrMessage(context, context.getResources().getString(R.string.items_not_found));
                                }
                            }
                        });
                    });

                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    return false;
                }
            });
            // This branch returns true without calling super. Every other branch falls through to
            // the superclass handler.
            return true;
        } else if (item.getItemId() == R.id.ic_menu_cart_more) {
            CartMoreOptionsDialogFragment dialog = CartMoreOptionsDialogFragment.newInstance(isCheckoutOrder);
            dialog.show(getSupportFragmentManager(), CartMoreOptionsDialogFragment.TAG);
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * CLEAR_CART passes an empty list to the fragment and closes the screen. The discount and
     * coupon options only recompute totals, and tax exempt redraws the rows before recomputing.
     * Any other option is ignored here.
     */
    @Override
    public void onCartOptionSelected(CartMoreOptions option) {
        if (option == CartMoreOptions.CLEAR_CART) {
            cartFragment.notifyCartItemsViewAdapter(new ArrayList<>());
            finish();
        } else if (option == CartMoreOptions.TXN_DISCOUNT) {
            cartFragment.setCartTotals();
        } else if (option == CartMoreOptions.TXN_COUPON) {
            cartFragment.setCartTotals();
        } else if (option == CartMoreOptions.TAX_EXEMPT) {
            cartFragment.notifyCartItemsViewAdapter();
            cartFragment.setCartTotals();
        }
    }

    /**
     * Converts the product into a sale item and shows it in the list right away. The toast and the
     * totals refresh wait for the callback that reports the item was added to the temp cart.
     */
    public void addToCartWithFlyAnimation(View view, Product product) {
        RcSaleItem saleItem = TempSaleItems.productToSaleItem(product);
        cartFragment.notifyCartItemsViewAdapter(saleItem);
        TempSaleItems.addToTempSaleItems(saleItem, () -> {
            showToast(product.getName() + getResources().getString(R.string.iss_added_to_cart));
            cartFragment.setCartTotals();
        });
    }

    /**
     * Payment request codes are matched before the result code is checked, so cancelled payment
     * results also reach TenderPaymentProcess. All other requests are handled only on RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Timber.d("CartItemsActivity onActivityResult");
        // Results of payment requests are handled by the tender payment process
        if (requestCode == 123 || requestCode == 369 || requestCode == 1 || requestCode == 4
                || requestCode == 7 || requestCode == TenderPaymentProcess.TRUST_PREDEFINED_REQUEST_CODE) {
            // tenderPaymentProcess is assigned only in proceedToPayment, so a payment result
            // arriving when this instance never started a payment shows the generic error.
            if (tenderPaymentProcess != null) {
                tenderPaymentProcess.onActivityResult(requestCode, resultCode, intent);
            } else {
                DialogUtils.showErrMessage(context, getString(R.string.something_went_wrong));
            }
        } else if (resultCode == RESULT_OK) {
            if (requestCode == 125) {
                if (intent != null) {
                    // Request 125 returns a single barcode under SCAN_RESULT. The device-scanner
                    // request returns a list of maps, and each VALUE entry in it is searched in
                    // turn. Request 12345 is accepted and ignored.
                    String barcode = intent.getStringExtra("SCAN_RESULT");
                    searchItemUsingScannedData(barcode);
                }
            } else if (requestCode == 12345) {
                // Do Nothing
            } else if (requestCode == DeviceType.SUNMI_SCANNER_REQUEST_CODE && resultCode == RESULT_OK) {
                if (intent != null) {
                    Bundle bundle = intent.getExtras();
                    ArrayList<HashMap<String, String>> list = (ArrayList<HashMap<String, String>>) bundle.getSerializable("data");
                    for (HashMap<String, String> scanResult : list) {
                        String barcode = scanResult.get("VALUE");
                        searchItemUsingScannedData(barcode);
                    }
                }
            } else if (requestCode == 0) {
                if (intent != null) {
                    // Request 0 returns its code under CODE, which goes to processBarCodeData
                    // instead of the product search.
                    String result = intent.getStringExtra("CODE");
                    processBarCodeData(result);
                }
            }
        }
    }

    /**
     * scanBarcode is set before the scanner opens so that onRestart does not close an empty cart
     * in the meantime. Every completion path clears the flag again, and so does an exception
     * thrown while starting the scanner. The CTO branch clears it only after the user answers the
     * dialog.
     */
    private void scanBarCode() {
        try {
            TempTxnData.scanBarcode = true;
            DeviceTypeFactory.getDevice(activity).scanner(barcode -> SearchProductUtil.getInstance(context).searchByUpc(barcode, (entity, isSearched) -> {
                if (entity != null) {
                    // A zero price on an item that is neither a modifier nor a CTO item opens the
                    // variable-price dialog. commitAllowingStateLoss lets the dialog be added even
                    // if the activity state has already been saved when the scanner result
                    // arrives.
                    if (entity.getSellingPrice() == 0 && entity.getTypeID() != ItemType.MODIFIER.getCode() && entity.getTypeID() != ItemType.CTO.getCode()) {
                        //variable items
                        VariableItemDialogFragment dialogFragment = VariableItemDialogFragment.newInstance(entity);
                        FragmentManager manager = getSupportFragmentManager();
                        manager.beginTransaction().add(dialogFragment, VariableItemDialogFragment.TAG).commitAllowingStateLoss();
                        TempTxnData.scanBarcode = false;
                    } else if (entity.getTypeID() == ItemType.CTO.getCode()) {
                        DialogUtils.showWarnYesOrNoDialog(context, context.getString(R.string.customize_item), context.getString(R.string.do_you_want_to_customize_product, entity.getName()), dialog -> {
                            dialog.dismiss();
                            TempSaleItems.addToTempSaleItems(entity);
                            setTenderAmountDetails();
                            showToast(entity.getName() + getString(R.string.iss_added_to_cart));
                            TempTxnData.scanBarcode = false;
                        }, dialog -> {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(CustomizeItemActivity.PRODUCT_OBJECT, entity);
                            startNewActivity(CustomizeItemActivity.class, true, bundle);
                            TempTxnData.scanBarcode = false;
                        });
                    } else {
                        //other modifier save sale items
                        TempSaleItems.addToTempSaleItems(activity, ModifierPreviewActivity.class, entity, () -> {
                            setTenderAmountDetails();
                            showToast(entity.getName() + getString(R.string.iss_added_to_cart));
                            cartFragment.reLoadCartItemsViewAdapter();
                            TempTxnData.scanBarcode = false;
                        });
                    }
                } else {
                    TempTxnData.scanBarcode = false;
                }
            }));
        } catch (Exception e) {
            Timber.e(e, "Error while scan barcode");
            TempTxnData.scanBarcode = false;
        }
    }

    /**
     * Follows the same decision order as scanBarCode for scanner results delivered to
     * onActivityResult. It leaves the scanBarcode flag and the tender amounts untouched and only
     * reloads the list. Both the product lookup and the permission callback are moved onto the UI
     * thread before any dialog is shown.
     */
    private void searchItemUsingScannedData(String barcode) {
        ControllerItem.getInstance().getProductByUpc(barcode, product -> {
            runOnUiThread(() -> {
                if (product != null) {
                    if (product.getSellingPrice() == 0 && product.getTypeID() != ItemType.MODIFIER.getCode() && product.getTypeID() != ItemType.CTO.getCode()) {
                        //Variable Items
                        VariableItemDialogFragment dialogFragment = VariableItemDialogFragment.newInstance(product);
                        FragmentManager manager = getSupportFragmentManager();
                        dialogFragment.show(manager, VariableItemDialogFragment.TAG);
                    } else if (product.getTypeID() == ItemType.CTO.getCode()) {
                        DialogUtils.showWarnYesOrNoDialog(context, context.getString(R.string.customize_item), context.getString(R.string.do_you_want_to_customize_product, product.getName()), dialog -> {
                            dialog.dismiss();
                            TempSaleItems.addToTempSaleItems(product);
                            showToast(product.getName() + getResources().getString(R.string.iss_added_to_cart));
                            cartFragment.reLoadCartItemsViewAdapter();
                        }, dialog -> {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(CustomizeItemActivity.PRODUCT_OBJECT, product);
                            startNewActivity(CustomizeItemActivity.class, true, bundle);
                        });
                    } else {
                        //other modifier save sale items
                        TempSaleItems.addToTempSaleItems(activity, ModifierPreviewActivity.class, product, () -> {
                            showToast(product.getName() + getResources().getString(R.string.iss_added_to_cart));
                            cartFragment.reLoadCartItemsViewAdapter();
                        });
                    }
                } else {
                    var libraryPref = AlbeZoApp.getDataServices().getStorageModule().getLibraryPreference();
                    if (!libraryPref.isEntitlementEnabled()) {
                        PermissionRepository.getInstance().getPermission("catalog.product", permission -> {
                            runOnUiThread(() -> {
                                // Only DELETE or WRITE catalog access offers to create the missing
                                // product, prefilled with the barcode as both item ID and UPC. A
                                // null permission or any other access level shows the not-found
                                // message.
                                if ((permission != null) && (Objects.equals(permission.getAccess(), "DELETE") || Objects.equals(permission.getAccess(), "WRITE"))) {
                                    DialogUtils.showWarnDialog(context, context.getResources().getString(R.string.items_not_found_do_you_want_to_add_it), Dialog::dismiss, dialog -> {
                                        Bundle bundle = new Bundle();
                                        ProductEntity productEntity = new ProductEntity();
                                        productEntity.setItemID(barcode);
                                        productEntity.setUpc(barcode);
                                        bundle.putSerializable("PRODUCT_OBJECT", productEntity);
                                        Intent intent = new Intent(context, AddEditProductsActivity.class);
                                        intent.putExtras(bundle);
                                        context.startActivity(intent);
                                    });
                                } else {
                                    DialogUtils.showErrMessage(context, context.getResources().getString(R.string.items_not_found));
                                }
                            });
                        });
                    } else {
                        // Case Entitlement
                        DialogUtils.showErrMessage(context, context.getResources().getString(R.string.items_not_found));
                    }
                }
            });
        });
    }

    /**
     * Every tender amount starts at the total due. When the edge fee is enabled, the edge total is
     * positive and eligibility data is present, each eligible tender shows the edge total instead.
     * For example, with a total due of 10.00, an edge total of 10.50, cash eligible and credit
     * absent from the map, cash shows 10.50 and credit 10.00.
     */
    @SuppressWarnings("ConstantConditions")
    public void setTenderAmountDetails() {
        double cashTenderAmt = TempTxnData.txnTotalDue;
        double creditTenderAmt = TempTxnData.txnTotalDue;
        double debitTenderAmt = TempTxnData.txnTotalDue;
        double giftTenderAmt = TempTxnData.txnTotalDue;
        double checkTenderAmt = TempTxnData.txnTotalDue;
        double ebtTenderAmt = TempTxnData.txnTotalDue;
        double splitTenderAmt = TempTxnData.txnTotalDue;
        double lavaAmt = TempTxnData.txnTotalDue;
        double skidataAmt = TempTxnData.txnTotalDue;
        double venuenextLayoutAmt = TempTxnData.txnTotalDue;
        double storeCreditAmt = TempTxnData.txnTotalDue;
        double fortressAmt = TempTxnData.txnTotalDue;
        double venuetizeAmt = TempTxnData.txnTotalDue;
        double fanMakerAmt = TempTxnData.txnTotalDue;
        double giveXAmt = TempTxnData.txnTotalDue;

        if (ApiPreferences.isEdgeFeeEnabled() && TempTxnData.txnEdgeTotal > 0) {
            // An eligibility map that is null or empty keeps every tender at the total due. The
            // three amounts that are not reassigned below always show the total due.
            if (edgeEligibleTenders != null && edgeEligibleTenders.size() > 0) {
                cashTenderAmt = edgeEligibleTenders.get(PaymentMode.CASH.getCode()) ? TempTxnData.txnEdgeTotal : TempTxnData.txnTotalDue;
                creditTenderAmt = edgeEligibleTenders.get(PaymentMode.CREDIT.getCode()) ? TempTxnData.txnEdgeTotal : TempTxnData.txnTotalDue;
                debitTenderAmt = edgeEligibleTenders.get(PaymentMode.DEBIT.getCode()) ? TempTxnData.txnEdgeTotal : TempTxnData.txnTotalDue;
                giftTenderAmt = edgeEligibleTenders.get(PaymentMode.GIFT.getCode()) ? TempTxnData.txnEdgeTotal : TempTxnData.txnTotalDue;
                checkTenderAmt = edgeEligibleTenders.get(PaymentMode.CHECK.getCode()) ? TempTxnData.txnEdgeTotal : TempTxnData.txnTotalDue;
                ebtTenderAmt = edgeEligibleTenders.get(PaymentMode.EBT.getCode()) ? TempTxnData.txnEdgeTotal : TempTxnData.txnTotalDue;
                splitTenderAmt = edgeEligibleTenders.get(PaymentMode.SPLIT_TENDER.getCode()) ? TempTxnData.txnEdgeTotal : TempTxnData.txnTotalDue;
                storeCreditAmt = edgeEligibleTenders.get(PaymentMode.STORE_CREDIT.getCode()) ? TempTxnData.txnEdgeTotal : TempTxnData.txnTotalDue;
                fortressAmt = edgeEligibleTenders.get(PaymentMode.FORTRESS.getCode()) ? TempTxnData.txnEdgeTotal : TempTxnData.txnTotalDue;
                venuetizeAmt = edgeEligibleTenders.get(PaymentMode.VENUETIZE.getCode()) ? TempTxnData.txnEdgeTotal : TempTxnData.txnTotalDue;
                fanMakerAmt = edgeEligibleTenders.get(PaymentMode.FANMAKER.getCode()) ? TempTxnData.txnEdgeTotal : TempTxnData.txnTotalDue;
                giveXAmt = edgeEligibleTenders.get(PaymentMode.GIVEX.getCode()) ? TempTxnData.txnEdgeTotal : TempTxnData.txnTotalDue;
            }
        }

        cashTenderAmount.setText(getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(cashTenderAmt)));
        creditTenderAmount.setText(getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(creditTenderAmt)));
        debitTenderAmount.setText(getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(debitTenderAmt)));
        giftTenderAmount.setText(getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(giftTenderAmt)));
        checkTenderAmount.setText(getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(checkTenderAmt)));
        ebtTenderAmount.setText(getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(ebtTenderAmt)));
        splitTenderAmount.setText(getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(splitTenderAmt)));
        // The more-tender amount reuses the split tender's value, not one of its own.
        moreTenderAmount.setText(getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(splitTenderAmt)));
        storeCreditTenderAmount.setText(getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(storeCreditAmt)));
        lavaTenderAmount.setText(getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(lavaAmt)));
        venuenextTenderAmount.setText(getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(venuenextLayoutAmt)));
        skidataTenderAmount.setText(getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(skidataAmt)));
        fanMakerTenderAmount.setText(getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(fanMakerAmt)));
        fortressTenderAmount.setText(getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(fortressAmt)));
        venuetizeTenderAmount.setText(getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(venuetizeAmt)));
        giveXTenderAmount.setText(getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(giveXAmt)));

        // Custom tender amounts are written into the views created by
        // setTenderLocalConfigVisibility, located through the 999999 offset. A custom pay mode
        // whose view has not been inflated yet is skipped.
        List<TendersItem> tenderList = ApiPreferences.getPayModes();
        if (tenderList != null && tenderList.size() > 0) {
            for (TendersItem tenderItem : tenderList) {
                if (tenderItem.isIsEnabled()) {
                    PayModeEntity payModeEntity = CacheMemory.getPayModeById(tenderItem.getPayModeID());
                    if (payModeEntity != null && payModeEntity.isCustom()) {
                        View view = findViewById(payModeEntity.getPayModeID() + 999999);
                        if (view != null) {
                            double customTenderAmt = TempTxnData.txnTotalDue;
                            if (ApiPreferences.isEdgeFeeEnabled() && TempTxnData.txnEdgeTotal > 0) {
                                if (edgeEligibleTenders != null && edgeEligibleTenders.size() > 0) {
                                    // Custom tenders follow the same edge-fee rule as the fixed
                                    // ones, keyed by their own pay-mode ID.
                                    customTenderAmt = edgeEligibleTenders.get(payModeEntity.getPayModeID()) ? TempTxnData.txnEdgeTotal : TempTxnData.txnTotalDue;
                                }
                            }
                            ((TextView) view).setText(getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(customTenderAmt)));
                        }
                    }
                }
            }
        }
    }
}
