/*
 * Drives the register's main sales screen: a drawer of back-office actions, a cart toolbar,
 * product pickers and a row of tender buttons whose amounts come from the shared TempTxnData and
 * TempSaleItems state. onCreate wires the drawer and calls initViews, which builds the tender row,
 * cart toolbar and fragments before the first refreshPage, then schedules background sync. Most
 * actions first fetch a PermissionRepository entry and then run either at once or behind an
 * OverrideLoginDialogFragment. Items found by scan, search or tap pass the same price and type
 * checks into the cart. Payment starts in TenderPaymentProcess, whose activity results come back
 * through onActivityResult.
 */
package com.albezo.mpos.v2.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.InputType;
import android.util.Base64;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.pax.poslink.PaymentResponse;
import com.albezo.data.local.db.entity.AccountSettingsEntity;
import com.albezo.data.local.db.entity.EntertainmentEventEntity;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.AlbeZoApp;
import com.albezo.mpos.v2.custom.CustomAlertDialog;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.custom.PrintTicketDialog;
import com.albezo.mpos.v2.custom.TableTicketDialog;
import com.albezo.mpos.v2.device.DeviceType;
import com.albezo.mpos.v2.device.DeviceTypeFactory;
import com.albezo.mpos.v2.enums.CartMoreOptions;
import com.albezo.mpos.v2.fragment.CartItemsFragment;
import com.albezo.mpos.v2.fragment.GeneralItemFragment;
import com.albezo.mpos.v2.fragment.QuickPick2Fragment;
import com.albezo.mpos.v2.fragment.dialog.CartMoreOptionsDialogFragment;
import com.albezo.mpos.v2.fragment.dialog.EventDialogFragment;
import com.albezo.mpos.v2.fragment.dialog.OverrideLoginDialogFragment;
import com.albezo.mpos.v2.fragment.dialog.SyncDataStatusDialogFragment;
import com.albezo.mpos.v2.fragment.dialog.VariableItemDialogFragment;
import com.albezo.mpos.v2.objects.dorvovan.DorvovanTransResponse;
import com.albezo.mpos.v2.objects.dorvovan.PacketData;
import com.albezo.mpos.v2.service.SyncWorkManager;
import com.albezo.mpos.v2.service.kds.KDSReceipt;
import com.albezo.mpos.v2.storage.CommonPreferences;
import com.albezo.mpos.v2.transaction.PaxPosLinkServices;
import com.albezo.mpos.v2.transaction.PaxPosLinkTransactionProcess;
import com.albezo.mpos.v2.transaction.PaxTrustTransactionProcess;
import com.albezo.mpos.v2.transaction.TenderPaymentProcess;
import com.albezo.mpos.v2.util.AccessRight;
import com.albezo.mpos.v2.util.GetUpdates;
import com.albezo.mpos.v2.util.KtUtilKt;
import com.albezo.mpos.v2.util.SearchProductUtil;
import com.albezo.mpos.v2.util.Util;
import com.albezo.mpos.v2.viewmodel.HomeViewModel;
import com.albezo.sdk.cds.CDSServices;
import com.albezo.sdk.cds.model.Customer;
import com.albezo.sdk.cds.model.TransactionData;
import com.albezo.webservice.AppExecutors;
import com.albezo.webservice.NetworkConnection;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.callback.DbCallback;
import com.albezo.webservice.db.controller.ControllerCustomer;
import com.albezo.webservice.db.controller.ControllerDataSync;
import com.albezo.webservice.db.controller.ControllerItem;
import com.albezo.webservice.db.controller.ControllerMerchant;
import com.albezo.webservice.db.controller.ControllerTxns;
import com.albezo.webservice.db.controller.PermissionRepository;
import com.albezo.webservice.db.entity.CustomerEntity;
import com.albezo.webservice.db.entity.PosConfigurationEntity;
import com.albezo.webservice.db.entity.ProductEntity;
import com.albezo.webservice.enums.ItemType;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.enums.PosConfigType;
import com.albezo.webservice.enums.TransactionType;
import com.albezo.webservice.giftsts.RcSTSRequest;
import com.albezo.webservice.giftsts.RcSTSResponse;
import com.albezo.webservice.giftsts.STSConstants;
import com.albezo.webservice.model.object.OrderItem;
import com.albezo.webservice.model.object.OrderObject;
import com.albezo.webservice.model.object.PermissionUiData;
import com.albezo.webservice.model.object.Product;
import com.albezo.webservice.model.object.RcSaleItem;
import com.albezo.webservice.model.request.RequestBuilder;
import com.albezo.webservice.model.response.LoggedInEmp;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.model.response.TendersItem;
import com.albezo.webservice.receipt.RcReceipt;
import com.albezo.webservice.service.TransactionWorker;
import com.albezo.webservice.storage.ApiPreferences;
import com.albezo.webservice.transaction.CloseOfflineTransactions;
import com.albezo.webservice.transaction.LoyaltyServices;
import com.albezo.webservice.transaction.temp.TempSaleItems;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.util.Constants;
import com.albezo.webservice.util.CurrencyUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;
import org.threeten.bp.OffsetDateTime;

import timber.log.Timber;

/**
 * Implements the drawer listener for back-office items and CartMoreOptionsListener so the cart
 * options dialog can report choices back. The menu item fields are filled at different times:
 * drawer items in onCreate, toolbar items in setCartToolBar, and action bar items in
 * onCreateOptionsMenu, which runs again on every invalidateOptionsMenu. Permission callbacks that
 * touch action bar items therefore check them for null.
 */
@SuppressLint("NonConstantResourceId")
public class HomeActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener,
        CartMoreOptionsDialogFragment.CartMoreOptionsListener {

    /**
     * TAG also names the unique periodic sync work in scheduleWork. Renaming the class changes
     * that name, so KEEP would no longer find the schedule already enqueued under the old name.
     */
    private static final String TAG = HomeActivity.class.getSimpleName();

    private NavigationView navigationView;

    /**
     * Shows the amount due and opens CartItemsActivity; it is made visible only in portrait while
     * the general item list is shown.
     */
    public MaterialButton btnCheckOut;
    private View homeView, secondaryHomeView;
    private Toolbar cartToolbar;
    private FrameLayout incTenderButtons;
    /**
     * Row holding every tender button of the current tender layout. setTenderButtons rebinds it on
     * each call, and custom tender views are added to it at run time with ids equal to their pay
     * mode code.
     */
    LinearLayout llTenderButtons;
    private LinearLayout llTenderCash, llTenderCredit, llTenderDebit, llTenderGift, llTenderCheck, llTenderEbt, llTenderSplit,
            llTenderStoreCredit, llMore, llOrderHold, llLava, llSkidata, llVenuenext, llFortress, llVenuetize, llFanMaker, llGivex;

    private AppCompatTextView cashTenderAmount, creditTenderAmount, debitTenderAmount, moreTenderAmount, giftTenderAmount,
            checkTenderAmount, ebtTenderAmount, splitTenderAmount, storeCreditTenderAmount, lavaTenderAmount,
            venuenextTenderAmount, skidataTenderAmount, fortressTenderAmount, venuetizeTenderAmount, fanMakerTenderAmount,
            giveXTenderAmount;

    /**
     * Menu item references from three menus: the drawer (nav* and most menu* fields), the cart
     * toolbar (menuReturn, menuTicket, menuSearch, menuCartMore, menuSwitchView) and the action
     * bar (action* fields). The action bar items stay null until onCreateOptionsMenu first runs.
     */
    private MenuItem menuTicket, menuReturn, menuCartMore, menuSwitchView, menuSearch, navManagement, navCustomer, navBatchClose,
            navTipAdjust, navInvoicePayments, navEmployees, navProduct, menuOpenOrders, menuClockinOut, menuTable,
            menuConfiguration, menuComments, menuSalesPerson, menuSettings, menuStoreConfig, menuCashDrawer, menuEod,
            menuGiftActivation, menuGiftBalanceEnquiry, menuEbtBalanceEnquiry, menuReport, menuReprint, menuManuelSync,
            menuVoidRefunds, menuUnusedPayments, menuShareLogs, actionAddCustomer, actionClearCart, actionChooseEvent;

    private SearchView searchView;

    /**
     * Assigned in showQuickPickItemFragment; manuelSync reads it to find the quick pick fragment,
     * so that method must have run once before a manual sync, which initViews ensures.
     */
    private FragmentManager fragmentManager;
    /**
     * Replaced with a new instance whenever the grid/list switch is toggled, because the view mode
     * is fixed when newInstance is called.
     */
    private QuickPick2Fragment qp2ItemFragment;

    private GeneralItemFragment productFragment;

    private CartItemsFragment cartFragment;

    /**
     * True while GeneralItemFragment fills the item area; the toolbar navigation icon and the back
     * button read it to switch back to quick picks.
     */
    private boolean isGeneralItemView = false;

    private HomeViewModel homeViewModel;
    /**
     * Kept from the latest proceedToPayment so onActivityResult can hand payment results back to
     * it; it stays null until a payment has been started from this screen.
     */
    private TenderPaymentProcess tenderPaymentProcess;

    /**
     * Maps a pay mode code to edge-fee eligibility. It is loaded asynchronously in onCreate and
     * stays null until the lookup answers; until then setTenderAmountDetails shows the plain total
     * on every tender.
     */
    private SparseBooleanArray edgeEligibleTenders;

    private ConstraintLayout syncMessage, eventLayout;
    private boolean isManualSync = false;
    /**
     * Set when the event setting is found in checkEntertainmentEventViewVisibility; clearEventData
     * resets it only when a stored event was actually removed.
     */
    private boolean isEventEnabled = false;
    /**
     * Short lock in onTenderButtonClick that drops a second tender tap within 450 ms, on top of
     * the per-view single-click delay.
     */
    private boolean isTenderButtonClicked = false;
    /**
     * Set when the user cancels the progress dialog of searchItemFromServer; the next server
     * answer, success or failure, is then dropped and the flag reset to false.
     */
    boolean isCancelRequest = false;
    private Animation scaleAnimation;
    /**
     * False only while a foreground manual sync (first list option) runs; its completion sets it
     * back to true and shows the sync status dialog.
     */
    boolean isBackgroundSync = true;
    /**
     * Set when the customise screen is chosen for a CTO item and cleared in onResume; while it is
     * set, choosing to add a CTO item without customising does nothing.
     */
    private boolean isCTOItemAdded = false;

    private TextView eventNameTv, eventDateTv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // Obtain ViewModel reference
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        // The entitlement flag logged here is the same one that later decides whether an unknown
        // barcode may be offered for creation as a new product.
        Timber.d("is entitlement enabled %s",
                AlbeZoApp.getDataServices().getStorageModule().getLibraryPreference().isEntitlementEnabled());

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.setDrawerElevation(0);

        // The toggle binds the toolbar's drawer icon to the drawer; syncState draws the icon in
        // the state that matches whether the drawer is open.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        navigationView = findViewById(R.id.nav_view);
        eventLayout = findViewById(R.id.eventLayout);

        eventNameTv = findViewById(R.id.eventNameTv);
        eventDateTv = findViewById(R.id.eventDateTv);

        syncMessage = findViewById(R.id.messageView);

        eventNameTv.setGravity(Gravity.CENTER);

        // In landscape the drawer takes a third of the screen width, e.g. a 1920 px wide screen
        // gives a 640 px drawer; in portrait the width from the layout is kept.
        if (isLandscapeMode) {
            final int width = getResources().getDisplayMetrics().widthPixels;
            ViewGroup.LayoutParams params = navigationView.getLayoutParams();
            params.width = width / 3;
            navigationView.setLayoutParams(params);

        }

        navigationView.setNavigationItemSelectedListener(this);
        // A null tint list keeps the drawer icons in their own colours instead of the theme tint.
        navigationView.setItemIconTintList(null);
        // Drawer item references are kept so restrictViewsBasedOnPermission and refreshPage can
        // change their visibility later.
        Menu nav_Menu = navigationView.getMenu();
        navEmployees = nav_Menu.findItem(R.id.nav_employees);
        navInvoicePayments = nav_Menu.findItem(R.id.nav_invoicePayments);
        navBatchClose = nav_Menu.findItem(R.id.nav_batch_close);
        navManagement = nav_Menu.findItem(R.id.nav_management);
        navProduct = nav_Menu.findItem(R.id.nav_products);
        navCustomer = nav_Menu.findItem(R.id.nav_customers);
        menuStoreConfig = nav_Menu.findItem(R.id.nav_store_config);
        menuClockinOut = nav_Menu.findItem(R.id.nav_clock_in_out);
        menuOpenOrders = nav_Menu.findItem(R.id.nav_open_orders);
        menuComments = nav_Menu.findItem(R.id.nav_sav_comments);
        menuSalesPerson = nav_Menu.findItem(R.id.nav_sales_person);
        menuConfiguration = nav_Menu.findItem(R.id.nav_configurations);
        menuSettings = nav_Menu.findItem(R.id.nav_settings);
        menuTable = nav_Menu.findItem(R.id.nav_assign_tables);
        menuCashDrawer = nav_Menu.findItem(R.id.nav_cash_drawer);
        menuReport = nav_Menu.findItem(R.id.nav_reports);
        menuReprint = nav_Menu.findItem(R.id.nav_reprint_receipt);
        menuManuelSync = nav_Menu.findItem(R.id.nav_manuel_sync);
        menuEod = nav_Menu.findItem(R.id.nav_endDayProcess);
        menuGiftActivation = nav_Menu.findItem(R.id.nav_gift_activation);
        menuGiftBalanceEnquiry = nav_Menu.findItem(R.id.nav_gift_balance_enquiry);
        menuEbtBalanceEnquiry = nav_Menu.findItem(R.id.nav_ebt_bal_inquiry);
        menuUnusedPayments = nav_Menu.findItem(R.id.nav_unused_payments);
        menuVoidRefunds = nav_Menu.findItem(R.id.nav_void_refunds);
        menuShareLogs = nav_Menu.findItem(R.id.nav_share_logs);
        secondaryHomeView = findViewById(R.id.layout_secondary_home);
        homeView = findViewById(R.id.contentHome);
        // Played on a tapped product view in portrait once the item has been added to the cart.
        scaleAnimation = AnimationUtils.loadAnimation(context, R.anim.scale_down);

        // The four section headers are disabled items whose action views carry their titles; the
        // titles are set once the header lookups have been started.
        AppCompatTextView NavTextViewMasterData = (AppCompatTextView) nav_Menu.findItem(R.id.menuMasterData).setEnabled(false).getActionView();
        AppCompatTextView NavTextViewOperations = (AppCompatTextView) nav_Menu.findItem(R.id.menuOperations).setEnabled(false).getActionView();
        AppCompatTextView NavTextViewPayments = (AppCompatTextView) nav_Menu.findItem(R.id.menuPayments).setEnabled(false).getActionView();
        AppCompatTextView NavTextViewSystem = (AppCompatTextView) nav_Menu.findItem(R.id.menuSystem).setEnabled(false).getActionView();

        View headerView = navigationView.getHeaderView(0);

        AppCompatTextView tvUserInfo = headerView.findViewById(R.id.tvUserInfo);
        AppCompatTextView tvMerchantInfo = headerView.findViewById(R.id.tvMerchantInfo);
        AppCompatTextView tvAppVersion = headerView.findViewById(R.id.tvAppVersion);

        // The header needs the merchant first and then its store, which the nested callbacks
        // guarantee. runOnUiThread makes the view updates run on the main thread whatever thread
        // the lookups answer on. A null store drops the Store line, leaving only the Merchant and
        // Register lines.
        ControllerMerchant.getInstance().getMerchantData(merchantEntity ->
                ControllerDataSync.getInstance().getStoreById(merchantEntity.getStoreId(), storeEntity -> {
                    // The logged-in employee is read inside the callback, at the moment the header
                    // is filled, not when onCreate starts.
                    LoggedInEmp loggedInEmp = CommonPreferences.getLoggedInEmp();
                    runOnUiThread(() -> {
                        String userInfo = loggedInEmp.getEmpName() + " (" + loggedInEmp.getEmpId() + ")";
                        String merchantInfo = "<b>Merchant:</b> " + merchantEntity.getMerchantName() + " (" + merchantEntity.getMerchantID() + ")" + " <br>"
                                + (storeEntity != null ? "<b>Store:</b> " + storeEntity.getStoreName() + " (" + storeEntity.getStoreID() + ")" + "<br>" : "")
                                + "<b>Register:</b> " + merchantEntity.getRegisterName() + " (" + merchantEntity.getRegisterId() + ")";
                        tvUserInfo.setText(Html.fromHtml(userInfo));
                        tvMerchantInfo.setText(Html.fromHtml(merchantInfo));
                        tvAppVersion.setText(Html.fromHtml("<b>Version:</b> 2.5.3"));
                    });
                }));

        NavTextViewMasterData.setText(R.string.master_data);
        NavTextViewOperations.setText(R.string.operations);
        NavTextViewPayments.setText(R.string.payment_processing);
        NavTextViewSystem.setText(R.string.system);

        // With no cart access at all the sales screen is replaced by the secondary home layout and
        // the title reads Home; any other access level shows the normal sales screen.
        PermissionRepository.getInstance().getPermission("cart", data -> {
            if (data.getAccess().equalsIgnoreCase("NOACCESS")) {
                secondaryHomeView.setVisibility(View.VISIBLE);
                homeView.setVisibility(View.GONE);
                setTitle(R.string.home);
            } else {
                secondaryHomeView.setVisibility(View.GONE);
                homeView.setVisibility(View.VISIBLE);
            }
        });


        // Set from AccessRight here; restrictViewsBasedOnPermission later overrides it from the
        // management.employee permission.
        navEmployees.setVisible(AccessRight.getInstance().canAccessCashiers());

        // navTipAdjust must be assigned before initViews, because initViews calls refreshPage and
        // its invalidateNavigationDrawer uses this item.
        navTipAdjust = nav_Menu.findItem(R.id.nav_tip_adjust);
        navTipAdjust.setVisible(ApiPreferences.isTipEnabled());

        // Loaded asynchronously; any tender amounts drawn before it answers ignore edge fees until
        // the next amount refresh.
        ControllerDataSync.getInstance().getEdgeTenderEligibility(sparseBooleanArray -> edgeEligibleTenders = sparseBooleanArray);
        // initViews builds the tender row and fragments; scheduleWork then enqueues the sync jobs,
        // which happens on every creation of the activity.
        initViews();
        scheduleWork();

        // Only logs whether an event is stored; showing the event is handled by the observer in
        // onStart and by onCreateOptionsMenu.
        String eventInfo = ApiPreferences.getSelectedEventJsonString(AlbeZoApp.getAppContext());
        if (Util.isEmptyString(eventInfo)) {
            Timber.e("No running event at the movement or no event is selected");
        } else {
            Timber.e("Selected Event Info :: %s", eventInfo);
        }

    }

    /**
     * Shows the given event's name left-aligned in the event bar; the date line ends up hidden.
     */
    private void setEventData(EntertainmentEventEntity entertainmentEventEntity) {
        eventNameTv.setGravity(Gravity.START);
        eventDateTv.setVisibility(View.VISIBLE);
        eventNameTv.setText(entertainmentEventEntity.getName());
        eventDateTv.setVisibility(View.GONE);
    }

    /**
     * Rebuilds which tender buttons are shown from the locally stored pay modes. Every child of
     * the tender row is first hidden and given a 110 dp minimum width, then each enabled pay mode
     * shows its fixed button or, for a custom mode, its runtime view. A null or empty list leaves
     * every tender hidden. It runs on create, on resume and after each manual sync, so pay mode
     * changes appear without restarting.
     */
    private void setTenderLocalConfigVisibility() {
        List<TendersItem> localTenderList = ApiPreferences.getPayModes();

        for (int i = 0; i < llTenderButtons.getChildCount(); i++) {
            View child = llTenderButtons.getChildAt(i);
            child.setMinimumWidth(Util.dip2px(context, 110));
            child.setVisibility(View.GONE);
        }

        if (localTenderList != null && localTenderList.size() > 0) {
            for (TendersItem tendersItem : localTenderList) {

                // Disabled entries are skipped, so their buttons stay hidden from the pass above.
                if (tendersItem.isIsEnabled()) {
                    int payModeCode = tendersItem.getPayModeID();

                    // Each built-in pay mode code shows exactly one fixed button; note that
                    // COURT_CASH shows the llVenuenext button.
                    if (payModeCode == PaymentMode.CASH.getCode()) {
                        llTenderCash.setVisibility(View.VISIBLE);
                    } else if (payModeCode == PaymentMode.CREDIT.getCode()) {
                        llTenderCredit.setVisibility(View.VISIBLE);
                    } else if (payModeCode == PaymentMode.DEBIT.getCode()) {
                        llTenderDebit.setVisibility(View.VISIBLE);
                    } else if (payModeCode == PaymentMode.CHECK.getCode()) {
                        llTenderCheck.setVisibility(View.VISIBLE);
                    } else if (payModeCode == PaymentMode.GIFT.getCode()) {
                        llTenderGift.setVisibility(View.VISIBLE);
                    } else if (payModeCode == PaymentMode.STORE_CREDIT.getCode()) {
                        llTenderStoreCredit.setVisibility(View.VISIBLE);
                    } else if (payModeCode == PaymentMode.SPLIT_TENDER.getCode()) {
                        llTenderSplit.setVisibility(View.VISIBLE);
                    } else if (payModeCode == PaymentMode.EBT.getCode()) {
                        llTenderEbt.setVisibility(View.VISIBLE);
                    } else if (payModeCode == PaymentMode.LAVA.getCode()) {
                        llLava.setVisibility(View.VISIBLE);
                    } else if (payModeCode == PaymentMode.COURT_CASH.getCode()) {
                        llVenuenext.setVisibility(View.VISIBLE);
                    } else if (payModeCode == PaymentMode.SKIDATA.getCode()) {
                        llSkidata.setVisibility(View.VISIBLE);
                    } else if (payModeCode == PaymentMode.FORTRESS.getCode()) {
                        llFortress.setVisibility(View.VISIBLE);
                    } else if (payModeCode == PaymentMode.VENUETIZE.getCode()) {
                        llVenuetize.setVisibility(View.VISIBLE);
                    } else if (payModeCode == PaymentMode.FANMAKER.getCode()) {
                        llFanMaker.setVisibility(View.VISIBLE);
                    } else if (payModeCode == PaymentMode.GIVEX.getCode()) {
                        llGivex.setVisibility(View.VISIBLE);
                    } else {
                        // Any other code is looked up as a view id in the tender row. A custom
                        // tender has its view inflated only the first time; on later calls the
                        // existing view, hidden by the first pass, is shown again. A code that is
                        // neither built in nor custom and has no view shows nothing.
                        View view = llTenderButtons.findViewById(payModeCode);
                        if (tendersItem != null && tendersItem.isCustom() && view == null) {
                            View tenderItemView = LayoutInflater.from(context).inflate(R.layout.layout_tender_item, null);
                            tenderItemView.setMinimumWidth(Util.dip2px(context, 110));
                            TextView tenderAmountTv = tenderItemView.findViewById(R.id.tvTenderAmount);
                            AppCompatTextView tenderModeTv = tenderItemView.findViewById(R.id.tvTenderMode);

                            // Ids are derived from the pay mode code so setTenderAmountDetails can
                            // find the amount text later: for code 42 the button gets id 42, the
                            // amount text 1000041 (42 + 999999) and the mode label 888930 (42 +
                            // 888888).
                            tenderItemView.setId(payModeCode);
                            tenderItemView.setPadding(Util.dip2px(context, 3), Util.dip2px(context, 3), Util.dip2px(context, 3), Util.dip2px(context, 3));
                            // Plain ViewGroup params are enough at this point; LinearLayout swaps
                            // them for its own LinearLayout.LayoutParams when the view is added.
                            ViewGroup.LayoutParams fullItemLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            tenderItemView.setLayoutParams(fullItemLayoutParams);

                            tenderAmountTv.setId(999999 + payModeCode);
                            tenderModeTv.setId(payModeCode + 888888);
                            tenderModeTv.setText(tendersItem.getDescription());
                            // Custom tenders go straight to onTenderButtonClick, like every fixed
                            // tender except credit.
                            KtUtilKt.setSingleOnClickListener(tenderItemView, Constants.TENDER_BUTTON_SINGLE_CLICK_DELAY, (v) -> {
                                onTenderButtonClick(v);
                                return Unit.INSTANCE;
                            });
                            // Margins are set only after addView, because only then are the layout
                            // params LinearLayout's margin-capable ones that the following cast
                            // accepts.
                            llTenderButtons.addView(tenderItemView);

                            ((ViewGroup.MarginLayoutParams) tenderItemView.getLayoutParams()).setMargins(Util.dip2px(context, 1),
                                    Util.dip2px(context, 1),
                                    Util.dip2px(context, 1),
                                    Util.dip2px(context, 1));
                        } else if (view != null) {
                            view.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }

    /**
     * Enqueues two network-constrained jobs: a periodic SyncWorkManager run and a one-time
     * TransactionWorker run. The period is read in minutes from ApiPreferences and falls back to
     * 360 when the stored value is not an integer; e.g. "30" gives a 30-minute period with the
     * first run after 30 minutes. WorkManager raises periods below its 15-minute minimum.
     */
    private void scheduleWork() {
        //periodic WorkManager to sync the update
        long repeatInterval = 360;
        try {
            repeatInterval = Integer.parseInt(ApiPreferences.getSyncInterval(context));
        } catch (NumberFormatException ignored) {
        }
        // Interval and flex are the same value, so each run may happen anywhere within its period;
        // the initial delay postpones the first run by one whole period.
        PeriodicWorkRequest.Builder syncWorkBuilder = new PeriodicWorkRequest.Builder(SyncWorkManager.class, repeatInterval, TimeUnit.MINUTES,
                repeatInterval, TimeUnit.MINUTES);
        syncWorkBuilder.setInitialDelay(repeatInterval, TimeUnit.MINUTES);
        syncWorkBuilder.addTag(SyncWorkManager.class.getSimpleName());
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        syncWorkBuilder.setConstraints(constraints);
        PeriodicWorkRequest syncWorkRequest = syncWorkBuilder.build();
        // KEEP leaves an already enqueued schedule under this name untouched, so a changed
        // interval does not reach an existing schedule through this call.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(TAG, ExistingPeriodicWorkPolicy.KEEP, syncWorkRequest);

        // Work manager to sync transactions
        OneTimeWorkRequest.Builder transactionWorkBuilder = new OneTimeWorkRequest.Builder(TransactionWorker.class);
        transactionWorkBuilder.addTag(TransactionWorker.class.getSimpleName());
        transactionWorkBuilder.setConstraints(constraints);
        OneTimeWorkRequest transactionWorkRequest = transactionWorkBuilder.build();

        // REPLACE cancels any pending transaction job under this name and enqueues this one, so
        // every onCreate restarts the transaction upload.
        WorkManager.getInstance(context).enqueueUniqueWork(TransactionWorker.class.getSimpleName(), ExistingWorkPolicy.REPLACE, transactionWorkRequest);
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            // Shows the sync banner only while a sync runs in background mode; a foreground manual
            // sync shows a progress dialog instead, so the banner stays hidden then.
            GetUpdates.isInSync.observe(this, aBoolean -> {
                if (aBoolean && GetUpdates.isBackgroundSync) {
                    syncMessage.setVisibility(View.VISIBLE);
                } else {
                    syncMessage.setVisibility(View.GONE);
                }
            });


            // Events Observer
            homeViewModel.getEvents().observe(this, entertainmentEventEntityList -> {
                // Each new event list reconciles the stored selection before redrawing. Times are
                // compared as epoch milliseconds, and an event counts as running when start <= now
                // < end: with events 10:00-12:00 and 12:00-14:00, at exactly 12:00 the second one
                // is chosen.
                EntertainmentEventEntity entertainmentEventEntity = ApiPreferences.getSelectedEntertainmentEvent(AlbeZoApp.getAppContext());
                if (entertainmentEventEntityList != null) {
                    if (entertainmentEventEntity != null) {
                        // If the selected event's end time has passed, select the event running at the current time
                        // else refresh the selected event from the list
                        if (OffsetDateTime.now().toInstant().toEpochMilli() >= entertainmentEventEntity.getEndsOn().toInstant().toEpochMilli()) {
                            // The stored event has ended: clearEventData removes it, then the
                            // first running event in list order, if any, becomes the selection; if
                            // none runs, nothing stays selected.
                            clearEventData();

                            for (EntertainmentEventEntity event : entertainmentEventEntityList) {
                                if (OffsetDateTime.now().toInstant().toEpochMilli() >= event.getStartsOn().toInstant().toEpochMilli()
                                        && OffsetDateTime.now().toInstant().toEpochMilli() < event.getEndsOn().toInstant().toEpochMilli()) {
                                    ApiPreferences.setSelectedEntertainmentEvent(event, AlbeZoApp.getAppContext());
                                    break;
                                }
                            }
                        } else {
                            // if there is an updated event available and the selected event is not expired yet
                            for (EntertainmentEventEntity event : entertainmentEventEntityList) {
                                // Ids match by value, so the stored copy is swapped for the fresh
                                // one carrying any changed name or times.
                                if (event.getId() == entertainmentEventEntity.getId()) {
                                    ApiPreferences.setSelectedEntertainmentEvent(event, AlbeZoApp.getAppContext());
                                    break;
                                }
                            }
                        }
                    } else {
                        // If there is no selected event, check if the events list contains an event that should be set for the current time
                        for (EntertainmentEventEntity event : entertainmentEventEntityList) {
                            if (OffsetDateTime.now().toInstant().toEpochMilli() >= event.getStartsOn().toInstant().toEpochMilli()
                                    && OffsetDateTime.now().toInstant().toEpochMilli() < event.getEndsOn().toInstant().toEpochMilli()) {
                                ApiPreferences.setSelectedEntertainmentEvent(event, AlbeZoApp.getAppContext());
                                break;
                            }
                        }
                    }
                } else {
                    // A null list clears both the stored selection and the event bar text.
                    clearEventData();
                }

                // Redraws the event bar and menu icon from whatever selection is now stored, or
                // hides them when the account setting is off.
                checkEntertainmentEventViewVisibility();
            });
        } catch (Exception e) {
            Timber.e(e, "Error while getting entertainment event");
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first, then leaves the general item list for quick picks, and
        // only from quick picks offers logout; it never finishes the activity directly.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            if (isGeneralItemView) {
                showQuickPickItemFragment();
            } else {
                DialogUtils.showLogoutAppDialog(context);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.home, menu);
        // Runs again after each invalidateOptionsMenu from refreshPage, so the action* fields are
        // reassigned to the new menu's items every time.
        MenuItem itemLogout = menu.findItem(R.id.action_logout);
        itemLogout.setVisible(true);
        actionClearCart = menu.findItem(R.id.ic_menu_clear_cart);
        actionClearCart.setVisible(true);
        actionAddCustomer = menu.findItem(R.id.action_add_customer);
        actionAddCustomer.setVisible(true);

        actionChooseEvent = menu.findItem(R.id.actionChooseEvent);

        // The event picker starts hidden; displayEventView shows it when the event setting is on
        // and the user has cart.event.override access or may get an override.
        actionChooseEvent.setVisible(false);
        // An item is visible unless access is NOACCESS, and stays visible even with NOACCESS when
        // a supervisor override is allowed; selecting it then asks for the override login.
        PermissionRepository.getInstance().getPermission("cart.clear",
                data -> actionClearCart.setVisible(!data.getAccess().equalsIgnoreCase("NOACCESS") || data.isOverride()));
        PermissionRepository.getInstance().getPermission("cart.customer",
                data -> actionAddCustomer.setVisible(!data.getAccess().equalsIgnoreCase("NOACCESS") || data.isOverride()));


        setCustomerMenuView(actionAddCustomer);

        // Called here as well as from onStart so actionChooseEvent exists when the event view
        // decides its visibility and icon colour.
        checkEntertainmentEventViewVisibility();
        return  true;
    }

    /**
     * Shows the event bar and displays the stored event if it has not ended; now equal to its end
     * time still counts as running here. With no stored event, no end time or an ended event,
     * getCurrentDateEvent picks the event running now from the local table.
     */
    private void displayEventView() {
        // The picker item is null-checked because the action bar menu may not exist yet when this
        // runs from onStart.
        PermissionRepository.getInstance().getPermission("cart.event.override", data -> {
            if (actionChooseEvent != null) {
                actionChooseEvent.setVisible(!data.getAccess().equalsIgnoreCase("NOACCESS") || data.isOverride());
            }
        });
        eventLayout.setVisibility(View.VISIBLE);

        EntertainmentEventEntity selectedEventEntity = ApiPreferences.getSelectedEntertainmentEvent(AlbeZoApp.getAppContext());
        if (selectedEventEntity != null && selectedEventEntity.getEndsOn() != null && !(OffsetDateTime.now().isAfter(selectedEventEntity.getEndsOn()))) {
            if (ApiPreferences.getSelectedEntertainmentEvent(AlbeZoApp.getAppContext()) != null) {
                eventMenuIconColor(actionChooseEvent, true);
                setEventData(ApiPreferences.getSelectedEntertainmentEvent(AlbeZoApp.getAppContext()));
            } else {
                clearEventData();
            }
        } else {
            getCurrentDateEvent();
        }
    }

    /**
     * Used when the event setting is off: hides the picker and the bar and drops any stored event.
     */
    private void hideEventView() {
        if (actionChooseEvent != null) {
            actionChooseEvent.setVisible(false);
        }
        eventLayout.setVisibility(View.GONE);
        clearEventData();
    }

    /**
     * Resets the bar to the no-event text with a white icon. The stored event and isEventEnabled
     * are cleared only when an event is stored, so calling it with nothing stored leaves
     * isEventEnabled as it was.
     */
    public void clearEventData() {
        eventNameTv.setText(context.getResources().getString(R.string.no_event));
        eventDateTv.setVisibility(View.GONE);
        eventNameTv.setGravity(Gravity.CENTER);
        eventMenuIconColor(actionChooseEvent, false);
        if (ApiPreferences.getSelectedEntertainmentEvent(AlbeZoApp.getAppContext()) != null) {
            ApiPreferences.setSelectedEntertainmentEvent(null, AlbeZoApp.getAppContext());
            isEventEnabled = false;
        }
    }

    /**
     * Looks up the account setting entertainments.events.enabled for this register and store,
     * passing "TRUE" to the hierarchy lookup; any non-null setting shows the event view and sets
     * isEventEnabled, while null hides it. The register id is narrowed from long to int for the
     * lookup.
     */
    public void checkEntertainmentEventViewVisibility() {
        ControllerMerchant.getInstance().getMerchantData(merchantEntity -> dataServices.getAccountSettingsByHierarchyFromLocal(
                "entertainments.events.enabled", (int) merchantEntity.getRegisterId(), merchantEntity.getStoreId(),
                "TRUE", accountSettingsEntity -> {
                    if (accountSettingsEntity != null) {
                        displayEventView();
                        isEventEnabled = true;
                    } else {
                        hideEventView();
                    }
                    return null;
                }));
    }

    /**
     * Selects and stores the first local event strictly inside its window (start < now < end),
     * skipping events without a start or end; unlike the observer in onStart, an event starting at
     * exactly now is not matched. No match or an empty table clears the bar.
     */
    public void getCurrentDateEvent() {
        dataServices.getEntertainmentEventFromLocal(event -> {

            if (event != null && event.size() > 0) {
                boolean flag = false;
                for (EntertainmentEventEntity entertainmentEventEntity : event) {
                    if ((entertainmentEventEntity.getStartsOn() != null && entertainmentEventEntity.getEndsOn() != null)
                            && (OffsetDateTime.now().isBefore(entertainmentEventEntity.getEndsOn())
                            && OffsetDateTime.now().isAfter(entertainmentEventEntity.getStartsOn()))) {
                        ApiPreferences.setSelectedEntertainmentEvent(entertainmentEventEntity, AlbeZoApp.getAppContext());
                        eventMenuIconColor(actionChooseEvent, true);
                        setEventData(entertainmentEventEntity);
                        flag = true;
                        break;
                    }
                }
                if (!flag) {
                    clearEventData();
                }
            } else {
                clearEventData();
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Only logout returns true directly; clear cart and event picking start their permission
     * lookup asynchronously and then fall through to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_logout) {
            DialogUtils.showLogoutAppDialog(context);
            return true;
        } else if (id == R.id.ic_menu_clear_cart) {
            PermissionRepository.getInstance().getPermission("cart.clear", data -> {
                if (data.isOverride()) {
                    // With an override required, clearing waits for a successful override login;
                    // updateCartItemDetails(true) then empties the cart and redraws the amounts.
                    OverrideLoginDialogFragment overrideLoginDialogFragment = OverrideLoginDialogFragment.newInstance("cart.clear");
                    overrideLoginDialogFragment.setListener(() -> updateCartItemDetails(true));
                    overrideLoginDialogFragment.show(getSupportFragmentManager(),
                            OverrideLoginDialogFragment.class.getCanonicalName());
                } else {
                    updateCartItemDetails(true);
                }
            });
        } else if (id == R.id.actionChooseEvent) {
            PermissionRepository.getInstance().getPermission("cart.event.override", data -> {
                if (data.isOverride()) {
                    OverrideLoginDialogFragment overrideLoginDialogFragment = OverrideLoginDialogFragment.newInstance("cart.event.override");
                    overrideLoginDialogFragment.setListener(this::displayEventDialog);

                    overrideLoginDialogFragment.show(getSupportFragmentManager(),
                            OverrideLoginDialogFragment.class.getCanonicalName());
                } else {
                    displayEventDialog();
                }
            });
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Stores the picked event as the selection, shows it and colours the icon, then warns that an
     * event override will not sync updated tax rates.
     */
    private void displayEventDialog() {
        EventDialogFragment eventDialogFragment = new EventDialogFragment();
        eventDialogFragment.setListener(eventListEntity -> {
            ApiPreferences.setSelectedEntertainmentEvent(eventListEntity, AlbeZoApp.getAppContext());
            setEventData(eventListEntity);
            eventMenuIconColor(actionChooseEvent, true);
            DialogUtils.showMessageDialog(activity, "Caution", "Event override will not sync updated tax rates with Avalara", Dialog::dismiss);
        });

        eventDialogFragment.show(getSupportFragmentManager(), EventDialogFragment.class.getName());
    }

    /**
     * Every drawer action follows one pattern: fetch the named permission, and if it requires an
     * override, run the action only from the OverrideLoginDialogFragment listener; otherwise run
     * it at once. Returning false keeps the tapped item from being shown as selected.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_configurations:
                PermissionRepository.getInstance().getPermission("config", data -> {
                    if (data.isOverride()) {
                        OverrideLoginDialogFragment overrideLoginDialogFragment = OverrideLoginDialogFragment.newInstance("config");
                        overrideLoginDialogFragment.setListener(() ->
                                startNewActivity(ConfigurationsActivity.class, true));
                        overrideLoginDialogFragment.show(getSupportFragmentManager(),
                                OverrideLoginDialogFragment.class.getCanonicalName());
                    } else {
                        startNewActivity(ConfigurationsActivity.class, true);
                    }
                });
                break;
            case R.id.nav_store_config:
                PermissionRepository.getInstance().getPermission("management.location.store", data -> {
                    if (data.isOverride()) {
                        OverrideLoginDialogFragment overrideLoginDialogFragment = OverrideLoginDialogFragment.newInstance("management.location.store");
                        overrideLoginDialogFragment.setListener(() ->
                                startNewActivity(CompanySettingsActivity.class, true));
                        overrideLoginDialogFragment.show(getSupportFragmentManager(),
                                OverrideLoginDialogFragment.class.getCanonicalName());
                    } else {
                        startNewActivity(CompanySettingsActivity.class, true);
                    }
                });
                break;
            case R.id.nav_customers:
                PermissionRepository.getInstance().getPermission("customer", data -> {
                    if (data.isOverride()) {
                        OverrideLoginDialogFragment overrideLoginDialogFragment = OverrideLoginDialogFragment.newInstance("customer");
                        overrideLoginDialogFragment.setListener(() -> {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("IS_ADD_TO_CART", false);
                            startNewActivity(CustomersActivity.class, true, bundle);
                        });
                        overrideLoginDialogFragment.show(getSupportFragmentManager(),
                                OverrideLoginDialogFragment.class.getCanonicalName());
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("IS_ADD_TO_CART", false);
                        startNewActivity(CustomersActivity.class, true, bundle);
                    }
                });
                break;
            case R.id.nav_products:
                PermissionRepository.getInstance().getPermission("catalog.product", data -> {
                    if (data.isOverride()) {
                        OverrideLoginDialogFragment overrideLoginDialogFragment = OverrideLoginDialogFragment.newInstance("catalog.product");
                        overrideLoginDialogFragment.setListener(() -> startNewActivity(ProductsActivity.class, true));
                        overrideLoginDialogFragment.show(getSupportFragmentManager(),
                                OverrideLoginDialogFragment.class.getCanonicalName());
                    } else {
                        startNewActivity(ProductsActivity.class, true);
                    }
                });
                break;
            case R.id.nav_employees:
                PermissionRepository.getInstance().getPermission("management.employee", data -> {
                    if (data.isOverride()) {
                        OverrideLoginDialogFragment overrideLoginDialogFragment = OverrideLoginDialogFragment.newInstance("management.employee");
                        overrideLoginDialogFragment.setListener(() -> startNewActivity(EmployeeListActivity.class, true));
                        overrideLoginDialogFragment.show(getSupportFragmentManager(),
                                OverrideLoginDialogFragment.class.getCanonicalName());
                    } else {
                        startNewActivity(EmployeeListActivity.class, true);
                    }
                });
                break;
            case R.id.nav_tip_adjust:
                PermissionRepository.getInstance().getPermission("payment.tip.adjustment", data -> {
                    if (data.isOverride()) {
                        OverrideLoginDialogFragment overrideLoginDialogFragment =
                                OverrideLoginDialogFragment.newInstance("payment.tip.adjustment");
                        overrideLoginDialogFragment.setListener(() -> {
                            Bundle bundle = new Bundle();
                            bundle.putInt("TXN_LIST_OPTION", 2);
                            startNewActivity(TransactionListActivity.class, true, bundle);
                        });
                        overrideLoginDialogFragment.show(getSupportFragmentManager(),
                                OverrideLoginDialogFragment.class.getCanonicalName());
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("TXN_LIST_OPTION", 2);
                        startNewActivity(TransactionListActivity.class, true, bundle);
                    }
                });
                break;
            case R.id.nav_assign_tables:
                PermissionRepository.getInstance().getPermission("cart.table", data -> {
                    if (data.isOverride()) {
                        OverrideLoginDialogFragment overrideLoginDialogFragment = OverrideLoginDialogFragment.newInstance("cart.table");
                        overrideLoginDialogFragment.setListener(() -> {
                            Bundle bundle = new Bundle();
                            Intent intent = new Intent(this, AssignTablesActvity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        });
                        overrideLoginDialogFragment.show(getSupportFragmentManager(),
                                OverrideLoginDialogFragment.class.getCanonicalName());
                    } else {
                        Bundle bundle = new Bundle();
                        Intent intent = new Intent(this, AssignTablesActvity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
                break;
            case R.id.nav_invoicePayments:
                // The invoice payments entry is gated by the catalog.product permission, the same
                // key as the Products entry.
                PermissionRepository.getInstance().getPermission("catalog.product", data -> {
                    if (data.isOverride()) {
                        OverrideLoginDialogFragment overrideLoginDialogFragment = OverrideLoginDialogFragment.newInstance("catalog.product");
                        overrideLoginDialogFragment.setListener(() -> startNewActivity(InvoicePaymentsActivity.class, true));
                        overrideLoginDialogFragment.show(getSupportFragmentManager(),
                                OverrideLoginDialogFragment.class.getCanonicalName());
                    } else {
                        startNewActivity(InvoicePaymentsActivity.class, true);
                    }
                });
                break;
            case R.id.nav_cash_drawer:
                PermissionRepository.getInstance().getPermission("management.bank.cashdrawer", data -> {
                    if (data.isOverride()) {
                        OverrideLoginDialogFragment overrideLoginDialogFragment = OverrideLoginDialogFragment.newInstance("management.bank.cashdrawer");
                        overrideLoginDialogFragment.setListener(() -> CashDrawerDialogFragment.newInstance().show(getSupportFragmentManager(), CashDrawerDialogFragment.TAG));
                        overrideLoginDialogFragment.show(getSupportFragmentManager(),
                                OverrideLoginDialogFragment.class.getCanonicalName());
                    } else {
                        CashDrawerDialogFragment.newInstance().show(getSupportFragmentManager(), CashDrawerDialogFragment.TAG);
                    }
                });
                break;
            case R.id.nav_reprint_receipt:
                PermissionRepository.getInstance().getPermission("pos.print.receipt.reprint", data -> {
                    if (data.isOverride()) {
                        OverrideLoginDialogFragment overrideLoginDialogFragment = OverrideLoginDialogFragment.newInstance("pos.print.receipt.reprint");
                        overrideLoginDialogFragment.setListener(() ->
                                startNewActivity(ReprintReceiptActivity.class, true));
                        overrideLoginDialogFragment.show(getSupportFragmentManager(),
                                OverrideLoginDialogFragment.class.getCanonicalName());
                    } else {
                        startNewActivity(ReprintReceiptActivity.class, true);
                    }
                });
                break;
            case R.id.nav_manuel_sync:
                PermissionRepository.getInstance().getPermission("pos.sync.manual", data -> {
                    if (data.isOverride()) {
                        OverrideLoginDialogFragment overrideLoginDialogFragment = OverrideLoginDialogFragment.newInstance("pos.sync.manual");
                        overrideLoginDialogFragment.setListener(this::manuelSync);
                        overrideLoginDialogFragment.show(getSupportFragmentManager(),
                                OverrideLoginDialogFragment.class.getCanonicalName());
                    } else {
                        manuelSync();
                    }
                });
                break;
            case R.id.nav_open_orders:
                PermissionRepository.getInstance().getPermission("orders.open", data -> {
                    if (data.isOverride()) {
                        OverrideLoginDialogFragment overrideLoginDialogFragment = OverrideLoginDialogFragment.newInstance("orders.open");
                        overrideLoginDialogFragment.setListener(() ->
                                startNewActivity(OrdersActivity.class, true));
                        overrideLoginDialogFragment.show(getSupportFragmentManager(),
                                OverrideLoginDialogFragment.class.getCanonicalName());
                    } else {
                        startNewActivity(OrdersActivity.class, true);
                    }
                });
                break;
            case R.id.nav_reports:
                PermissionRepository.getInstance().getPermission("pos.report", data -> {
                    if (data.isOverride()) {
                        OverrideLoginDialogFragment overrideLoginDialogFragment = OverrideLoginDialogFragment.newInstance("pos.report");
                        overrideLoginDialogFragment.setListener(() -> startNewActivity(ReportActivity.class, true));
                        overrideLoginDialogFragment.show(getSupportFragmentManager(), OverrideLoginDialogFragment.class.getCanonicalName());
                    } else {
                        startNewActivity(ReportActivity.class, true);
                    }
                });
                break;
            case R.id.nav_endDayProcess:
                PermissionRepository.getInstance().getPermission("pos.eod", data -> {
                    if (data.isOverride()) {
                        OverrideLoginDialogFragment overrideLoginDialogFragment = OverrideLoginDialogFragment.newInstance("pos.eod");
                        overrideLoginDialogFragment.setListener(() -> startNewActivity(EndDayProcessActivity.class, true));

                        overrideLoginDialogFragment.show(getSupportFragmentManager(),
                                OverrideLoginDialogFragment.class.getCanonicalName());
                    } else {
                        startNewActivity(EndDayProcessActivity.class, true);
                    }
                });
                break;
            case R.id.nav_gift_activation:
                PermissionRepository.getInstance().getPermission("config.payment.gift.activation", data -> {
                    if (data.isOverride()) {
                        OverrideLoginDialogFragment overrideLoginDialogFragment =
                                OverrideLoginDialogFragment.newInstance("config.payment.gift.activation");
                        overrideLoginDialogFragment.setListener(() -> {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("IS_ACTIVATION", true);
                            startNewActivity(GiftOperationsActivity.class, true, bundle);
                        });
                        overrideLoginDialogFragment.show(getSupportFragmentManager(),
                                OverrideLoginDialogFragment.class.getCanonicalName());
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("IS_ACTIVATION", true);
                        startNewActivity(GiftOperationsActivity.class, true, bundle);
                    }
                });
                break;
            case R.id.nav_gift_balance_enquiry:
                PermissionRepository.getInstance().getPermission("config.payment.gift.inquiry", data -> {
                    if (data.isOverride()) {
                        OverrideLoginDialogFragment overrideLoginDialogFragment =
                                OverrideLoginDialogFragment.newInstance("config.payment.gift.inquiry");
                        overrideLoginDialogFragment.setListener(() -> startNewActivity(GiftOperationsActivity.class, true));
                        overrideLoginDialogFragment.show(getSupportFragmentManager(),
                                OverrideLoginDialogFragment.class.getCanonicalName());
                    } else {
                        startNewActivity(GiftOperationsActivity.class, true);
                    }
                });
                break;
            case R.id.nav_batch_close:
                PermissionRepository.getInstance().getPermission("management.bank.batch.close", data -> {
                    if (data.isOverride()) {
                        OverrideLoginDialogFragment overrideLoginDialogFragment =
                                OverrideLoginDialogFragment.newInstance("management.bank.batch.close");
                        // Batch close goes through initiateBatchClose, which first checks for
                        // unused payment requests.
                        overrideLoginDialogFragment.setListener(this::initiateBatchClose);
                        overrideLoginDialogFragment.show(getSupportFragmentManager(),
                                OverrideLoginDialogFragment.class.getCanonicalName());
                    } else {
                        initiateBatchClose();
                    }
                });
                break;
            case R.id.nav_sales_person:
                PermissionRepository.getInstance().getPermission("cart.salesperson", data -> {
                    if (data.isOverride()) {
                        OverrideLoginDialogFragment overrideLoginDialogFragment = OverrideLoginDialogFragment.newInstance("cart.salesperson");
                        overrideLoginDialogFragment.setListener(() -> startNewActivity(AddSalesPersonActivity.class, true));
                        overrideLoginDialogFragment.show(getSupportFragmentManager(),
                                OverrideLoginDialogFragment.class.getCanonicalName());
                    } else {
                        startNewActivity(AddSalesPersonActivity.class, true);
                    }
                });
                break;
            case R.id.nav_clock_in_out:
                PermissionRepository.getInstance().getPermission("management.employee.clockin", data -> {
                    if (data.isOverride()) {
                        OverrideLoginDialogFragment overrideLoginDialogFragment =
                                OverrideLoginDialogFragment.newInstance("management.employee.clockin");
                        overrideLoginDialogFragment.setListener(() -> startNewActivity(ClockInOutActivity.class, true));
                        overrideLoginDialogFragment.show(getSupportFragmentManager(), OverrideLoginDialogFragment.class.getCanonicalName());
                    } else {
                        startNewActivity(ClockInOutActivity.class, true);
                    }
                });
                break;
            case R.id.nav_sav_comments:
                PermissionRepository.getInstance().getPermission("transaction.comments", data -> {
                    if (data.isOverride()) {
                        OverrideLoginDialogFragment overrideLoginDialogFragment =
                                OverrideLoginDialogFragment.newInstance("transaction.comments");
                        overrideLoginDialogFragment.setListener(() -> startNewActivity(SelectSavedCommentsActivity.class, true));
                        overrideLoginDialogFragment.show(getSupportFragmentManager(), OverrideLoginDialogFragment.class.getCanonicalName());
                    } else {
                        startNewActivity(SelectSavedCommentsActivity.class, true);
                    }
                });
                break;
            case R.id.nav_management:
                PermissionRepository.getInstance().getPermission("management.bank", data -> {
                    if (data.isOverride()) {
                        OverrideLoginDialogFragment overrideLoginDialogFragment =
                                OverrideLoginDialogFragment.newInstance("management.bank");
                        overrideLoginDialogFragment.setListener(() ->
                                startNewActivity(ManagementActivity.class, true));
                        overrideLoginDialogFragment.show(getSupportFragmentManager(),
                                OverrideLoginDialogFragment.class.getCanonicalName());
                    } else {
                        startNewActivity(ManagementActivity.class, true);
                    }
                });
                break;
            case R.id.nav_ebt_bal_inquiry:
                PermissionRepository.getInstance().getPermission("config.payment.ebt.inquiry", data -> {
                    if (data.isOverride()) {
                        OverrideLoginDialogFragment overrideLoginDialogFragment =
                                OverrideLoginDialogFragment.newInstance("config.payment.ebt.inquiry");
                        overrideLoginDialogFragment.setListener(this::ebtCardBalanceInquiry);
                        overrideLoginDialogFragment.show(getSupportFragmentManager(),
                                OverrideLoginDialogFragment.class.getCanonicalName());
                    } else {
                        ebtCardBalanceInquiry();
                    }
                });
                break;
            case R.id.nav_void_refunds:
                PermissionRepository.getInstance().getPermission("cart.refund", data -> {
                    if (data.isOverride()) {
                        OverrideLoginDialogFragment overrideLoginDialogFragment = OverrideLoginDialogFragment.newInstance("cart.refund");
                        overrideLoginDialogFragment.setListener(() -> {
                            // When a return with returnTxnMode 3 is active, this entry switches it
                            // off: the icon goes back to the plain return arrow, isReturnTxn is
                            // cleared and isExchangeTxn set. Otherwise it opens
                            // ReturnVerifiedTransactionActivity.
                            if (TempTxnData.isReturnTxn && TempTxnData.returnTxnMode == 3) {
                                menuReturn.setIcon(R.drawable.ic_return_arrow_down);
                                TempTxnData.isReturnTxn = false;
                                TempTxnData.isExchangeTxn = true;
                            } else {
                                startNewActivity(ReturnVerifiedTransactionActivity.class, true);
                            }
                        });

                        overrideLoginDialogFragment.show(getSupportFragmentManager(),
                                OverrideLoginDialogFragment.class.getCanonicalName());
                    } else {
                        if (TempTxnData.isReturnTxn && TempTxnData.returnTxnMode == 3) {
                            menuReturn.setIcon(R.drawable.ic_return_arrow_down);
                            TempTxnData.isReturnTxn = false;
                            TempTxnData.isExchangeTxn = true;
                        } else {
                            startNewActivity(ReturnVerifiedTransactionActivity.class, true);
                        }
                    }
                });
                break;
            case R.id.nav_unused_payments:
                PermissionRepository.getInstance().getPermission("payment.unused", data -> {
                    if (data.isOverride()) {
                        OverrideLoginDialogFragment overrideLoginDialogFragment =
                                OverrideLoginDialogFragment.newInstance("payment.unused");
                        overrideLoginDialogFragment.setListener(() ->
                                startActivity(new Intent(this, PaymentRequestCollectionListActivity.class)));
                        overrideLoginDialogFragment.show(getSupportFragmentManager(),
                                OverrideLoginDialogFragment.class.getCanonicalName());
                    } else {
                        startActivity(new Intent(this, PaymentRequestCollectionListActivity.class));
                    }
                });
                break;
            case R.id.nav_settings:
                // The same config permission that gates Configurations also gates Settings.
                PermissionRepository.getInstance().getPermission("config", data -> {
                    if (data.isOverride()) {
                        OverrideLoginDialogFragment overrideLoginDialogFragment = OverrideLoginDialogFragment.newInstance("config");
                        overrideLoginDialogFragment.setListener(() -> startNewActivity(SettingsActivity.class, true));
                        overrideLoginDialogFragment.show(getSupportFragmentManager(), OverrideLoginDialogFragment.class.getCanonicalName());
                    } else {
                        startNewActivity(SettingsActivity.class, true);
                    }
                });
                break;
        }

        // Closed at once, even though the chosen action may still be waiting on its permission
        // lookup or override login.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return false;
    }

    /**
     * Offers three sync choices. Positions 0 and 1 fetch updates, 0 behind a progress dialog and 1
     * in the background with the sync banner; position 2 reloads master data behind a progress
     * dialog. Each run happens on an AsyncTask thread and on completion reapplies permissions,
     * reloads quick picks, then on the main thread restarts the logout timer and re-reads tender
     * visibility.
     */
    private void manuelSync() {
        isManualSync = true;
        // The quick pick fragment is captured when the dialog opens; the completion callbacks
        // reload its products only if it is still added and not detached.
        Fragment currentFragment = fragmentManager.findFragmentByTag(QuickPick2Fragment.class.getSimpleName());
        final String[] items = {getString(R.string.sync_updates), getString(R.string.sync_updates_in_background), getString(R.string.sync_masterData)};
        DialogUtils.showListDialog(context, getString(R.string.nav_manuel_sync), items, (dialog, position) -> {
            if (position == 0 || position == 1) {

                // isInSync is the same LiveData that drives the sync banner; a running sync blocks
                // both update options with a toast, but the master data option does not check it.
                if (GetUpdates.isInSync.getValue()) {
                    Toast.makeText(context, context.getString(R.string.manual_sync_under_progress), Toast.LENGTH_SHORT).show();
                    return;
                } else if (position == 0) {
                    showProgressDialog(true);
                }

                Timber.i("manual sync initiated : Sync updates");
                Toast.makeText(context,context.getString(R.string.manual_sync_started) , Toast.LENGTH_SHORT).show();
                AsyncTask.execute(() -> {
                    // Set on the worker thread before the sync starts; the completion block reads
                    // it to decide whether to close the progress dialog and show the status
                    // dialog.
                    isBackgroundSync = position == 1;
                    // The fourth argument carries the background flag; the master data path always
                    // passes false there.
                    GetUpdates.initiateUpdates(context, true, false, isBackgroundSync, () -> {
                        restrictViewsBasedOnPermission();

                        if (currentFragment instanceof QuickPick2Fragment) {
                            if (currentFragment.isAdded() && !currentFragment.isDetached()) {
                                ((QuickPick2Fragment) currentFragment).loadQuickPicksAndProducts();
                            }
                        }

                        runOnUiThread(() -> {
                            Timber.i("manual sync completed : Sync updates");
                            Toast.makeText(context, context.getString(R.string.manual_sync_completed), Toast.LENGTH_SHORT).show();
                            startLogoutTimer();
                            setTenderLocalConfigVisibility();

                            // Only a foreground run reaches this with the flag false; it restores
                            // both background flags to true so the banner logic in onStart is back
                            // to its default, then closes the progress dialog and shows the
                            // result.
                            if (!isBackgroundSync) {
                                isBackgroundSync = true;
                                GetUpdates.isBackgroundSync = true;
                                showProgressDialog(false);
                                showSyncStatusDialog();
                            }
                        });
                    });
                });

            } else {
                Timber.i("manual sync initiated : Sync master data");
                showProgressDialog(true);
                // Master data sync always ends with the progress dialog closed and the status
                // dialog shown, whatever GetUpdates reports.
                AsyncTask.execute(() -> GetUpdates.initiateUpdates(context, false, true, false, () -> {
                    restrictViewsBasedOnPermission();

                    if (currentFragment instanceof QuickPick2Fragment) {
                        if (currentFragment.isAdded() && !currentFragment.isDetached()) {
                            ((QuickPick2Fragment) currentFragment).loadQuickPicksAndProducts();
                        }
                    }

                    runOnUiThread(() -> {
                        startLogoutTimer();
                        showProgressDialog(false);
                        setTenderLocalConfigVisibility();

                        Timber.i("manual sync completed : Sync master data");

                        showSyncStatusDialog();
                    });
                }));
            }
        });

    }

    /**
     * Summarises the last sync from GetUpdates.failedSyncApiCount: 2 failures give the title
     * Failed and the text "2 Module(s) failed to sync.", zero gives Success. The View Status
     * button opens SyncDataStatusDialogFragment for details.
     */
    private void showSyncStatusDialog() {

        String message;
        String title;

        if (GetUpdates.failedSyncApiCount > 0) {
            message = GetUpdates.failedSyncApiCount + " Module(s) failed to sync.";
            title = "Failed";
        } else {
            title = "Success";
            message = "Successfully synced modules";
        }
        DialogUtils.showMessageWithCustomButtonAndIcon(context, title, message, "View Status", "Ok", dialog -> {
            new SyncDataStatusDialogFragment().show(getSupportFragmentManager(), SyncDataStatusDialogFragment.class.getName());
        }, Dialog::dismiss);
    }

    /**
     * Builds the sales screen in a fixed order: tender row, fragments, tender visibility, cart
     * toolbar, quick picks, then the first cart refresh. setTenderButtons must run first because
     * the visibility pass walks its row, and setCartToolBar must precede refreshPage because
     * refreshPage uses menuTicket from the toolbar menu. In landscape the refresh waits until the
     * cart fragment has been committed.
     */
    private void initViews() {
        btnCheckOut = findViewById(R.id.btnCheckOut);
        cartToolbar = findViewById(R.id.cart_toolbar);

        incTenderButtons = findViewById(R.id.incTenderButtons);

        setTenderButtons();

        qp2ItemFragment = QuickPick2Fragment.newInstance(CommonPreferences.isGridView());

        productFragment = GeneralItemFragment.newInstance();

        // CartItemsFragment.getInstance() is used here rather than a new instance; the fragment is
        // attached only in landscape.
        cartFragment = CartItemsFragment.getInstance();

        btnCheckOut.setVisibility(View.GONE);

        // set up tender buttons visibility based on local configuration
        setTenderLocalConfigVisibility();
        setCartToolBar();

        showQuickPickItemFragment();

        if (isLandscapeMode) {
            setCartFragment();
        } else {
            refreshPage(false);
        }

        setCheckOutBtnPrice();

        // Checkout opens the full cart screen, which portrait needs because the cart is not shown
        // beside the items there.
        btnCheckOut.setOnClickListener(v -> startNewActivity(CartItemsActivity.class, true));

        if (AlbeZoApp.getDataServices() == null) {
            setDataServicesAuthData();
        }
    }

    /**
     * Inflates the horizontal tender layout in landscape and the vertical one in portrait,
     * replaces what the container held, and rebinds every tender field to the new views. Credit
     * goes through onTenderCreditButtonClick for the commercial card check; every other button,
     * hold included, goes to onTenderButtonClick behind the single-click delay.
     */
    private void setTenderButtons() {
        @SuppressLint("InflateParams") View tenderButtonsLayout;
        if (isLandscapeMode) {
            tenderButtonsLayout = View.inflate(this, R.layout.tender_buttons_horizontal, null);
        } else {
            tenderButtonsLayout = View.inflate(this, R.layout.tender_buttons_orientation_vertical, null);
        }

        // Clearing first keeps repeated calls from stacking two tender layouts in the container.
        incTenderButtons.removeAllViews();
        incTenderButtons.addView(tenderButtonsLayout);

        llTenderButtons = tenderButtonsLayout.findViewById(R.id.ll_tender_buttons);

        llTenderCash = tenderButtonsLayout.findViewById(R.id.llTenderCash);
        llTenderCredit = tenderButtonsLayout.findViewById(R.id.llTenderCredit);
        llTenderDebit = tenderButtonsLayout.findViewById(R.id.llTenderDebit);
        llTenderGift = tenderButtonsLayout.findViewById(R.id.llTenderGift);
        llTenderCheck = tenderButtonsLayout.findViewById(R.id.llTenderCheck);
        llTenderEbt = tenderButtonsLayout.findViewById(R.id.llTenderEbt);
        llTenderSplit = tenderButtonsLayout.findViewById(R.id.llTenderSplit);
        llTenderStoreCredit = tenderButtonsLayout.findViewById(R.id.llTenderStoreCredit);
        llFortress = tenderButtonsLayout.findViewById(R.id.llFortress);
        llFanMaker = findViewById(R.id.llFanMaker);
        llVenuetize = tenderButtonsLayout.findViewById(R.id.llVenuetize);
        llLava = tenderButtonsLayout.findViewById(R.id.llLava);
        llSkidata = tenderButtonsLayout.findViewById(R.id.llSkidata);
        llVenuenext = findViewById(R.id.llVenuenext);
        llGivex = findViewById(R.id.llGivex);
        llMore = tenderButtonsLayout.findViewById(R.id.llMore);
        // More is always hidden here; its amount text is still filled by setTenderAmountDetails.
        llMore.setVisibility(View.GONE);

        KtUtilKt.setSingleOnClickListener(llTenderCash, Constants.TENDER_BUTTON_SINGLE_CLICK_DELAY, (v) -> {
            onTenderButtonClick(v);
            return Unit.INSTANCE;
        });
        KtUtilKt.setSingleOnClickListener(llTenderCredit, Constants.TENDER_BUTTON_SINGLE_CLICK_DELAY, (v) -> {
            onTenderCreditButtonClick(v);
            return Unit.INSTANCE;
        });
        KtUtilKt.setSingleOnClickListener(llTenderDebit, Constants.TENDER_BUTTON_SINGLE_CLICK_DELAY, (v) -> {
            onTenderButtonClick(v);
            return Unit.INSTANCE;
        });
        KtUtilKt.setSingleOnClickListener(llTenderGift, Constants.TENDER_BUTTON_SINGLE_CLICK_DELAY, (v) -> {
            onTenderButtonClick(v);
            return Unit.INSTANCE;
        });
        KtUtilKt.setSingleOnClickListener(llTenderCheck, Constants.TENDER_BUTTON_SINGLE_CLICK_DELAY, (v) -> {
            onTenderButtonClick(v);
            return Unit.INSTANCE;
        });
        KtUtilKt.setSingleOnClickListener(llTenderEbt, Constants.TENDER_BUTTON_SINGLE_CLICK_DELAY, (v) -> {
            onTenderButtonClick(v);
            return Unit.INSTANCE;
        });
        KtUtilKt.setSingleOnClickListener(llTenderSplit, Constants.TENDER_BUTTON_SINGLE_CLICK_DELAY, (v) -> {
            onTenderButtonClick(v);
            return Unit.INSTANCE;
        });
        KtUtilKt.setSingleOnClickListener(llTenderStoreCredit, Constants.TENDER_BUTTON_SINGLE_CLICK_DELAY, (v) -> {
            onTenderButtonClick(v);
            return Unit.INSTANCE;
        });
        KtUtilKt.setSingleOnClickListener((llLava), Constants.TENDER_BUTTON_SINGLE_CLICK_DELAY, (v) -> {
            onTenderButtonClick(v);
            return Unit.INSTANCE;
        });
        KtUtilKt.setSingleOnClickListener(llSkidata, Constants.TENDER_BUTTON_SINGLE_CLICK_DELAY, (v) -> {
            onTenderButtonClick(v);
            return Unit.INSTANCE;
        });
        KtUtilKt.setSingleOnClickListener(llVenuenext, Constants.TENDER_BUTTON_SINGLE_CLICK_DELAY, (v) -> {
            onTenderButtonClick(v);
            return Unit.INSTANCE;
        });
        KtUtilKt.setSingleOnClickListener(llFortress, Constants.TENDER_BUTTON_SINGLE_CLICK_DELAY, (v) -> {
            onTenderButtonClick(v);
            return Unit.INSTANCE;
        });
        KtUtilKt.setSingleOnClickListener(llVenuetize, Constants.TENDER_BUTTON_SINGLE_CLICK_DELAY, (v) -> {
            onTenderButtonClick(v);
            return Unit.INSTANCE;
        });
        KtUtilKt.setSingleOnClickListener(llFanMaker, Constants.TENDER_BUTTON_SINGLE_CLICK_DELAY, (v) -> {
            onTenderButtonClick(v);
            return Unit.INSTANCE;
        });
        KtUtilKt.setSingleOnClickListener((llGivex), Constants.TENDER_BUTTON_SINGLE_CLICK_DELAY, (v) -> {
            onTenderButtonClick(v);
            return Unit.INSTANCE;
        });
        // Hold shares the tender handler; proceedToPayment recognises the llHold id and places the
        // order on hold instead of taking payment.
        llOrderHold = tenderButtonsLayout.findViewById(R.id.llHold);
        KtUtilKt.setSingleOnClickListener(llOrderHold, Constants.TENDER_BUTTON_SINGLE_CLICK_DELAY, (v) -> {
            onTenderButtonClick(v);
            return Unit.INSTANCE;
        });

        cashTenderAmount = tenderButtonsLayout.findViewById(R.id.cashTenderAmount);
        creditTenderAmount = tenderButtonsLayout.findViewById(R.id.creditTenderAmount);
        debitTenderAmount = tenderButtonsLayout.findViewById(R.id.debitTenderAmount);
        giftTenderAmount = tenderButtonsLayout.findViewById(R.id.giftTenderAmount);
        checkTenderAmount = tenderButtonsLayout.findViewById(R.id.checkTenderAmount);
        ebtTenderAmount = tenderButtonsLayout.findViewById(R.id.ebtTenderAmount);
        splitTenderAmount = tenderButtonsLayout.findViewById(R.id.splitTenderAmount);
        storeCreditTenderAmount = tenderButtonsLayout.findViewById(R.id.storeCreditTenderAmount);
        moreTenderAmount = tenderButtonsLayout.findViewById(R.id.moreTenderAmount);
        lavaTenderAmount = tenderButtonsLayout.findViewById(R.id.lavaTenderAmount);
        venuenextTenderAmount = tenderButtonsLayout.findViewById(R.id.venuenextTenderAmount);
        skidataTenderAmount = tenderButtonsLayout.findViewById(R.id.skidataTenderAmount);
        fanMakerTenderAmount = tenderButtonsLayout.findViewById(R.id.fanMakerTenderAmount);
        fortressTenderAmount = tenderButtonsLayout.findViewById(R.id.fortressTenderAmount);
        venuetizeTenderAmount = tenderButtonsLayout.findViewById(R.id.venuetizeTenderAmount);
        giveXTenderAmount = tenderButtonsLayout.findViewById(R.id.givexTenderAmount);
    }

    /**
     * Attaches the shared cart fragment in landscape and reloads the cart only once the commit has
     * run, so the fragment's list exists when refreshPage reloads it.
     */
    private void setCartFragment() {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.cart_fragment, cartFragment, CartItemsFragment.TAG);
        transaction.commit();

        transaction.runOnCommit(() -> {
            Timber.i("CartItemsFragment attached");
            refreshPage(false);
            Timber.i("refreshPage: Cart reloaded");
        });
    }

    /**
     * Credit first reads the commercial cards setting for this register and store on a disk
     * thread. When its value is "true" in any case, a PO number dialog appears; OK stores the text
     * in TempTxnData.poNumber, cancel leaves it unset, and both continue to onTenderButtonClick. A
     * missing setting or any other value continues at once, and an empty cart shows an error
     * instead.
     */
    private void onTenderCreditButtonClick(View view) {
        if (TempSaleItems.getTempSaleItemsCount() > 0) {
            new AppExecutors().diskIO().execute(() -> {
                // The store id string from the library preferences is parsed as an int;
                // Objects.requireNonNull throws if it is missing.
                AccountSettingsEntity commercialCardsEnabled = AlbeZoApp.getDataServices().getAccountSettingsByHierarchy("payment.commercialcards.enabled",
                        (int) ApiPreferences.getRegisterId(context),
                        Integer.parseInt(Objects.requireNonNull(AlbeZoApp.getDataServices().getStorageModule().getLibraryPreference().getStoreId())));
                if (commercialCardsEnabled != null && commercialCardsEnabled.getValue() != null) {
                    if (commercialCardsEnabled.getValue().equalsIgnoreCase("true")) {
                        // Dialogs and the payment flow are posted back to the main thread from the
                        // disk executor.
                        new AppExecutors().mainThread().execute(() ->
                                DialogUtils.showEditTextDialogView(activity, context, "Commercial Card", "", InputType.TYPE_CLASS_NUMBER,
                                        "Enter PONumber", new DialogUtils.EditTextDialogCallback() {
                                            @Override
                                            public void onOK(Dialog dialog, EditText value) {
                                                TempTxnData.poNumber = value.getText().toString();
                                                dialog.dismiss();
                                                onTenderButtonClick(view);
                                            }

                                            @Override
                                            public void onCancel(EditText editText) {
                                                onTenderButtonClick(view);
                                            }
                                        }));
                    } else {
                        new AppExecutors().mainThread().execute(() -> onTenderButtonClick(view));
                    }
                } else {
                    new AppExecutors().mainThread().execute(() -> onTenderButtonClick(view));
                }
            });
        } else {
            DialogUtils.showErrMessage(context, getString(R.string.no_item_found_in_cart_msg));
        }
    }

    /**
     * Common entry for every tender button. It drops taps within 450 ms of the last accepted one,
     * refuses an empty cart, and blocks a partial refund (returnTxnMode 2) on the llFanMaker
     * tender. If the attached customer is not in the loyalty program and loyalty is enabled, it
     * asks about enrolment before paying.
     */
    private void onTenderButtonClick(View view) {
        if (isTenderButtonClicked) {
            return;
        }
        isTenderButtonClicked = true;
        // The flag is cleared on the main looper after 450 ms, whatever happens with this click.
        new Handler(Looper.getMainLooper()).postDelayed(() -> isTenderButtonClicked = false, 450);

        if (TempSaleItems.getTempSaleItemsCount() > 0) {
            // return mode 2: partial refund
            if (TempTxnData.returnTxnMode == 2 && view.getId() == R.id.llFanMaker) {
                Timber.e("Partial Refund is not supported by FanMaker");
                DialogUtils.showErrMessage(context, "Partial Refund is not supported by FanMaker");
            } else {
                if (TempTxnData.customer != null && !TempTxnData.customer.getLoyaltyProgramEnrolled() && ApiPreferences.isLoyaltyEnabled(context)) {
                    String message = getString(R.string.do_you_want_to_enroll_loyality);
                    // One answer pays at once; the other enrols the customer first and pays
                    // afterwards.
                    DialogUtils.showWarnYesOrNoDialog(context, message, dialog -> {
                        proceedToPayment(view);
                    }, dialog -> {
                        showProgressDialog(true);
                        // Enrolment runs while a progress dialog covers the screen, and both
                        // outcomes close it first.
                        RcWebServices.getInstance(context).enrollCustomerToLoyaltyProgram(TempTxnData.customer.getCustomerNumber(), new Callback<RcResponse>() {
                            @Override
                            public void onSuccess(RcResponse response) {
                                showProgressDialog(false);
                                // update customer local db
                                TempTxnData.customer.setLoyaltyProgramEnrolled(true);
                                // The customer row is rewritten so the enrolled flag is kept
                                // beyond this sale.
                                ControllerCustomer.getInstance().insertCustomer(TempTxnData.customer);
                                // EMAIL / SMS
                                LoyaltyServices.getInstance(context)
                                        .sendTextMessage(1, TempTxnData.customer);
                                // payment process
                                proceedToPayment(view);
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                showProgressDialog(false);
                                // On failure the server message is shown above the same question;
                                // one choice only dismisses, leaving the sale unpaid, and the
                                // other continues to payment without enrolment.
                                String message = msg + "\n" +
                                        getString(R.string.do_you_want_to_enroll_loyality);
                                DialogUtils.showWarnDialog(context,
                                        message,
                                        Dialog::dismiss,
                                        dialog1 -> proceedToPayment(view));
                            }
                        });
                    });
                } else {
                    proceedToPayment(view);
                }
            }
        } else {
            DialogUtils.showErrMessage(context, getString(R.string.no_item_found_in_cart_msg));
        }
    }

    /**
     * Routes a tender tap: hold places the order on hold, anything else starts
     * TenderPaymentProcess. For a return linked to an earlier transaction, the original is loaded
     * first. If it was paid by split tender, only the split tender button continues and other
     * tenders show a message and stop. If it was paid another way or is not found, payment starts
     * on the main thread.
     */
    private void proceedToPayment(View view) {
        if (view.getId() == R.id.llHold) {
            holdOrder();
        } else {
            // For these external tenders any open progress dialog is closed before payment starts.
            if (view.getId() == R.id.llLava || view.getId() == R.id.llVenuenext || view.getId() == R.id.llSkidata
                    || view.getId() == R.id.llFortress || view.getId() == R.id.llVenuetize || view.getId() == R.id.llFanMaker) {
                showProgressDialog(false);
            }

            // A non-null returnRefTxnNumber marks a return linked to an earlier transaction.
            if (TempTxnData.returnRefTxnNumber != null) {
                ControllerTxns.getInstance().getTxnsByTxnNumber(TempTxnData.returnRefTxnNumber, txnsEntity -> {
                    if (txnsEntity != null && txnsEntity.getPaymentMode() == PaymentMode.SPLIT_TENDER.getCode()) {
                        if (view.getId() == R.id.llTenderSplit) {
                            new AppExecutors().mainThread().execute(() -> {
                                tenderPaymentProcess = TenderPaymentProcess.getInstance(activity);
                                tenderPaymentProcess.startPaymentProcess(view);
                            });
                        } else {
                            PaymentMode paymentMode = PaymentMode.getPaymentModeById(txnsEntity.getPaymentMode());
                            if (paymentMode == PaymentMode.SPLIT_TENDER) {
                                // The message names split tender twice through the format string;
                                // closing it dismisses the progress dialog, and payment does not
                                // start.
                                DialogUtils.showMessageDialog(activity, "",
                                        String.format(activity.getString(R.string.pay_mode_continue_msg),
                                                paymentMode,
                                                paymentMode),
                                        dialog -> showProgressDialog(false));
                            } else {
                                DialogUtils.showWarnYesOrNoDialog(activity,
                                        String.format(activity.getString(R.string.pay_mode_validation_msg),
                                                PaymentMode.getPaymentModeById(txnsEntity.getPaymentMode()),
                                                KtUtilKt.getPayModeFromView(view.getId())),
                                        dialog -> showProgressDialog(false),
                                        dialog -> new AppExecutors().mainThread().execute(() -> {
                                            tenderPaymentProcess = TenderPaymentProcess.getInstance(activity);
                                            tenderPaymentProcess.startPaymentProcess(view);
                                        }));
                            }
                        }
                    } else {
                        new AppExecutors().mainThread().execute(() -> {
                            tenderPaymentProcess = TenderPaymentProcess.getInstance(activity);
                            tenderPaymentProcess.startPaymentProcess(view);
                        });
                    }
                });
            } else {
                // Without a linked transaction payment starts at once, with the instance kept for
                // onActivityResult.
                tenderPaymentProcess = TenderPaymentProcess.getInstance(activity);
                tenderPaymentProcess.startPaymentProcess(view);
            }

        }
    }

    /**
     * Posts the current cart as an order to hold it. A response with an empty message counts as
     * success: a ticket dialog is shown, and when it closes the order is fetched again and sent
     * through KDSReceipt, while a success message leads to logout or a cart-clearing refresh
     * depending on the auto logout preference. A response with a message, or no response, goes to
     * onFailure with code 1.
     */
    private void holdOrder() {
        showProgressDialog(true);
        OrderObject orderReq = RequestBuilder.getOrderRequest(context, false);
        List<Long> removeOrderItemIds = new ArrayList<>();
        if (orderReq.getItems() != null) {
            for (OrderItem items : orderReq.getItems()) {
                // Example: items with order item ids 11 and 12 loaded from an existing order plus
                // one new item give the list [11, 12], which is passed to KDSReceipt with the
                // refetched order.
                if (!items.isNew() && items.getOrderItemID() != null) {
                    removeOrderItemIds.add(items.getOrderItemID().longValue());
                }
            }
        }

        // The progress dialog shown at the start is closed on both outcomes before anything else
        // is shown.
        RcWebServices.getInstance(context).postOrder(orderReq, new Callback<OrderObject>() {
            @Override
            public void onSuccess(OrderObject postOrderResult) {
                showProgressDialog(false);
                if (postOrderResult != null) {
                    if (Util.isEmpty(postOrderResult.getMessage())) {
                        PrintTicketDialog ticketDialog = PrintTicketDialog.getInstance(HomeActivity.this, postOrderResult);
                        ticketDialog.setOnDismissListener(dialog -> {
                            RcWebServices.getInstance(context).getOrder(String.valueOf(postOrderResult.getOrderID())
                                    , new Callback<OrderObject>() {
                                        @Override
                                        public void onSuccess(OrderObject result) {
                                            // Failures of the refetch or the KDSReceipt build are
                                            // ignored, and the success message below is shown
                                            // without waiting for them.
                                            KDSReceipt.getInstance(context, result, removeOrderItemIds).buildRequest(new Callback<KDSReceipt>() {
                                                @Override
                                                public void onSuccess(KDSReceipt result) {
                                                    result.sendToKds(true, true);
                                                }

                                                @Override
                                                public void onFailure(int code, String msg) {

                                                }
                                            });
                                        }

                                        @Override
                                        public void onFailure(int code, String msg) {

                                        }
                                    });
                            DialogUtils.showSuccMessage(context, dialog1 -> {
                                // With auto logout on the user is logged out; otherwise
                                // refreshPage(true) empties the cart for the next sale.
                                if (PreferenceManager.getDefaultSharedPreferences(context)
                                        .getBoolean(getString(R.string.key_auto_logout), false)) {
                                    logoutApp();
                                } else {
                                    refreshPage(true);
                                }
                            }, 1);
                        });
                        ticketDialog.show();
                    } else {
                        // A non-empty message is reported through this callback's own onFailure
                        // with code 1, so both error kinds show the same dialog.
                        onFailure(1, postOrderResult.getMessage());
                    }
                } else {
                    onFailure(1, getString(R.string.something_went_wrong));
                }
            }

            @Override
            public void onFailure(int code, String message) {
                showProgressDialog(false);
                DialogUtils.showErrMessage(context, message);
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Every return to the screen resets the CTO guard, refreshes cart, amounts and menus, re-reads
     * tender visibility, and 500 ms later reapplies permission-based visibility. When the device
     * is online, stored offline transactions are posted on an RxJava IO thread and the returned
     * value is discarded.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isCTOItemAdded = false;
        refreshPage(false);
        setTenderLocalConfigVisibility();
        // Handler() without a looper uses the current thread's looper, which is the main thread in
        // onResume.
        new Handler().postDelayed(this::restrictViewsBasedOnPermission, 500);
        if (NetworkConnection.isConnected(context)) {
            Observable.fromCallable(() -> {
                        new CloseOfflineTransactions().postTransactions();
                        return true;
                    })
                    .subscribeOn(Schedulers.io())
                    .subscribe();
        }
    }

    /**
     * Copies POS configuration flags into default shared preferences, then sets the visibility of
     * drawer, toolbar and action bar items from permissions. Each item follows the same rule:
     * visible unless access is NOACCESS without an override. It runs from onResume and after
     * manual syncs, so new permissions take effect on the next visit to the screen.
     */
    private void restrictViewsBasedOnPermission() {
        // Each boolean POS configuration is written to the preference key named in the same call.
        ControllerDataSync.getInstance().isPosConfigEnabled(PosConfigType.DISABLE_SIGNATURE_CAPTURE.getName(), aBoolean ->
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putBoolean(context.getString(R.string.key_auto_disable_signature_switch), aBoolean).apply());

        ControllerDataSync.getInstance().isPosConfigEnabled(PosConfigType.ENABLE_DECIMAL_QUANTITY.getName(), aBoolean ->
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putBoolean(context.getString(R.string.key_decimal_qty_switch), aBoolean).apply());

        ControllerDataSync.getInstance().isPosConfigEnabled(PosConfigType.AUTO_SYNC_ON_DSR.getName(), aBoolean ->
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putBoolean(context.getString(R.string.key_auto_sync_dsr_switch), aBoolean).apply());

        // The purge limit never goes below 1000: a configured "5000" is kept, while "500", "1000",
        // an empty value or no configuration all store "1000". A non-numeric value makes
        // Integer.parseInt throw inside the callback.
        ControllerDataSync.getInstance().getPosConfigurationByName(PosConfigType.PURGE_TRANSACTION_DATA_LIMIT.getName(),
                new DbCallback<PosConfigurationEntity>() {
                    @Override
                    public void onResponse(PosConfigurationEntity result) {
                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                        if (result != null && !(Util.isEmpty(result.getConfigValue())) &&
                                Integer.parseInt(result.getConfigValue()) > 1000) {
                            ApiPreferences.setPurgeDataLimit(context, result.getConfigValue());
                            editor.putString(getString(R.string.key_purge_data_limit), ApiPreferences.getPurgeDataLimit(context));
                            editor.apply();
                        } else {
                            ApiPreferences.setPurgeDataLimit(context, "1000");
                            editor.putString(getString(R.string.key_purge_data_limit), "1000");
                            editor.apply();
                        }
                    }
                });

        PermissionRepository.getInstance().getPermission("management.bank.batch.close", data ->
                navBatchClose.setVisible(!data.getAccess().equalsIgnoreCase("NOACCESS") || data.isOverride()));

        PermissionRepository.getInstance().getPermission("customer", data ->
                navCustomer.setVisible(!data.getAccess().equalsIgnoreCase("NOACCESS") || data.isOverride()));

        PermissionRepository.getInstance().getPermission("management.employee", data ->
                navEmployees.setVisible(!data.getAccess().equalsIgnoreCase("NOACCESS") || data.isOverride()));

        PermissionRepository.getInstance().getPermission("management.bank", data ->
                navManagement.setVisible(!data.getAccess().equalsIgnoreCase("NOACCESS") || data.isOverride()));

        PermissionRepository.getInstance().getPermission("catalog.product", data ->
                navProduct.setVisible(!data.getAccess().equalsIgnoreCase("NOACCESS") || data.isOverride()));

        // cart.refund drives both the toolbar return item and the drawer's void/refund entry.
        PermissionRepository.getInstance().getPermission("cart.refund", data -> {
            menuReturn.setVisible(!data.getAccess().equalsIgnoreCase("NOACCESS") || data.isOverride());
            menuVoidRefunds.setVisible(!data.getAccess().equalsIgnoreCase("NOACCESS") || data.isOverride());
        });

        PermissionRepository.getInstance().getPermission("management.employee.clockin", data ->
                menuClockinOut.setVisible(!data.getAccess().equalsIgnoreCase("NOACCESS") || data.isOverride()));

        // With the orders preference off, open orders and hold are both hidden without any
        // permission lookup.
        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean(getString(R.string.key_orders), true)) {
            PermissionRepository.getInstance().getPermission("orders.open", data -> {
                menuOpenOrders.setVisible(!data.getAccess().equalsIgnoreCase("NOACCESS") || data.isOverride());
                boolean isHoldOrder = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(getString(R.string.key_hold), false);
                // Hold is hidden if the hold preference is off, if orders.open is NOACCESS without
                // override, if orders are disabled for the account, or while a return is in
                // progress. Example: hold on, access WRITE, orders enabled and a normal sale give
                // VISIBLE.
                llOrderHold.setVisibility(!isHoldOrder || (data.getAccess().equalsIgnoreCase("NOACCESS") && !data.isOverride())
                        || !ApiPreferences.isOrderEnabled() || TempTxnData.isReturnTxn ? View.GONE : View.VISIBLE
                );
            });
        } else {
            menuOpenOrders.setVisible(false);
            llOrderHold.setVisibility(View.GONE);
        }

        PermissionRepository.getInstance().getPermission("payment.tip.adjustment", data ->
                navTipAdjust.setVisible(!data.getAccess().equalsIgnoreCase("NOACCESS") || data.isOverride()));

        // Configurations is always hidden; Settings uses the config permission instead.
        menuConfiguration.setVisible(false);
        PermissionRepository.getInstance().getPermission("config", data ->
                menuSettings.setVisible(!data.getAccess().equalsIgnoreCase("NOACCESS") || data.isOverride()));

        PermissionRepository.getInstance().getPermission("cart.table", data ->
                menuTable.setVisible(!data.getAccess().equalsIgnoreCase("NOACCESS") || data.isOverride()));


        PermissionRepository.getInstance().getPermission("management.bank.cashdrawer", data ->
                menuCashDrawer.setVisible(!data.getAccess().equalsIgnoreCase("NOACCESS") || data.isOverride()));

        PermissionRepository.getInstance().getPermission("pos.report", data ->
                menuReport.setVisible(!data.getAccess().equalsIgnoreCase("NOACCESS") || data.isOverride()));

        PermissionRepository.getInstance().getPermission("pos.print.receipt.reprint", data ->
                menuReprint.setVisible(!data.getAccess().equalsIgnoreCase("NOACCESS") || data.isOverride()));

        PermissionRepository.getInstance().getPermission("pos.sync.manual", data ->
                menuManuelSync.setVisible(!data.getAccess().equalsIgnoreCase("NOACCESS") || data.isOverride()));

        PermissionRepository.getInstance().getPermission("pos.eod", data ->
                menuEod.setVisible(!data.getAccess().equalsIgnoreCase("NOACCESS") || data.isOverride()));

        PermissionRepository.getInstance().getPermission("config.payment.gift.activation", data ->
                menuGiftActivation.setVisible(!data.getAccess().equalsIgnoreCase("NOACCESS") || data.isOverride()));

        PermissionRepository.getInstance().getPermission("config.payment.gift.inquiry", data ->
                menuGiftBalanceEnquiry.setVisible(!data.getAccess().equalsIgnoreCase("NOACCESS") || data.isOverride()));

        PermissionRepository.getInstance().getPermission("config.payment.ebt.inquiry", data ->
                menuEbtBalanceEnquiry.setVisible(!data.getAccess().equalsIgnoreCase("NOACCESS") || data.isOverride()));

        PermissionRepository.getInstance().getPermission("payment.unused", data ->
                menuUnusedPayments.setVisible(!data.getAccess().equalsIgnoreCase("NOACCESS") || data.isOverride()));

        // The action bar items may still be null before onCreateOptionsMenu runs, hence the checks
        // in these two callbacks.
        PermissionRepository.getInstance().getPermission("cart.clear", new DbCallback<PermissionUiData>() {
            @Override
            public void onResponse(PermissionUiData result) {
                if (actionClearCart != null) {
                    actionClearCart.setVisible(!result.getAccess().equalsIgnoreCase("NOACCESS") || result.isOverride());
                }
            }
        });


        PermissionRepository.getInstance().getPermission("cart.customer", new DbCallback<PermissionUiData>() {
            @Override
            public void onResponse(PermissionUiData result) {
                if (actionAddCustomer != null) {
                    actionAddCustomer.setVisible(!result.getAccess().equalsIgnoreCase("NOACCESS") || result.isOverride());
                }
            }
        });
    }

    /**
     * Redraws everything that depends on the shared transaction: return icon, cart and amounts
     * (clearing the cart first when asked), the action bar menu and the tip adjust entry.
     * menuTicket is hidden on every refresh; collapsing the search view shows it again.
     */
    private void refreshPage(boolean isClearCart) {
        setUpReturnIcon();
        updateCartItemDetails(isClearCart);
        // invalidateOptionsMenu makes onCreateOptionsMenu run again, which re-reads permissions
        // and the event view.
        invalidateOptionsMenu();
        invalidateNavigationDrawer();

        menuTicket.setVisible(false);
    }

    /**
     * Tip adjust follows the tip setting here, while restrictViewsBasedOnPermission sets it from
     * the payment.tip.adjustment permission; whichever runs last decides.
     */
    private void invalidateNavigationDrawer() {
        navTipAdjust.setVisible(ApiPreferences.isTipEnabled());
    }

    /**
     * Always runs on the UI thread, so callers on other threads may use it. In landscape the
     * attached cart list is emptied or reloaded; in portrait there is no cart list on this screen,
     * so only a requested clear is done. In both cases checkout and tender amounts are recomputed
     * from TempTxnData afterwards.
     */
    public void updateCartItemDetails(boolean isClearCart) {
        activity.runOnUiThread(() -> {
            if (isLandscapeMode && cartFragment != null) {
                if (isClearCart) {
                    clearCart();
                    cartFragment.notifyCartItemsViewAdapter(new ArrayList<>());
                    setUpReturnIcon();
                } else {
                    cartFragment.reLoadCartItemsViewAdapter();
                }
            } else if (isClearCart) {
                clearCart();
                setUpReturnIcon();
            }
            setCheckOutBtnPrice();
            setTenderAmountDetails();
        });
    }

    /**
     * Refreshes only the amount labels, for callers that changed totals but not the item list;
     * unlike updateCartItemDetails it does not switch to the UI thread itself.
     */
    public void updateCartTenderDetails() {
        setCheckOutBtnPrice();
        setTenderAmountDetails();
    }

    /**
     * Formats TempTxnData.txnTotalDue to two decimals into the price string, e.g. 12.5 becomes
     * 12.50.
     */
    private void setCheckOutBtnPrice() {
        btnCheckOut.setText(getString(R.string.price_with_currency_str,
                CurrencyUtil.toTwoDecimals(TempTxnData.txnTotalDue)));
    }

    /**
     * Writes the amount due on every tender button. Each starts at txnTotalDue; when edge fees are
     * enabled, an edge total exists and eligibility has loaded, an eligible tender shows
     * txnEdgeTotal instead. Example: due 10.00, edge total 10.35, cash eligible and credit not
     * gives cash 10.35 and credit 10.00. Split then always shows the edge total, while More,
     * llLava, llVenuenext, llSkidata and llFanMaker always show the plain due amount.
     */
    private void setTenderAmountDetails() {

        double cashTenderAmountValue = TempTxnData.txnTotalDue;
        double creditTenderAmountValue = TempTxnData.txnTotalDue;
        double debitTenderAmountValue = TempTxnData.txnTotalDue;
        double giftTenderAmountValue = TempTxnData.txnTotalDue;
        double checkTenderAmountValue = TempTxnData.txnTotalDue;
        double moreTenderAmountValue = TempTxnData.txnTotalDue;
        double ebtTenderAmountValue = TempTxnData.txnTotalDue;
        double splitTenderAmountValue = TempTxnData.txnTotalDue;
        double storeTenderAmountValue = TempTxnData.txnTotalDue;
        double fortressTenderAmountValue = TempTxnData.txnTotalDue;
        double venuetizeTenderAmountValue = TempTxnData.txnTotalDue;
        double givexTenderAmount = TempTxnData.txnTotalDue;

        if (ApiPreferences.isEdgeFeeEnabled() && TempTxnData.txnEdgeTotal > 0) {
            if (edgeEligibleTenders != null && edgeEligibleTenders.size() > 0) {
                // SparseBooleanArray.get returns false for codes it does not hold, so unlisted
                // tenders fall back to the plain total.
                cashTenderAmountValue = edgeEligibleTenders.get(PaymentMode.CASH.getCode()) ? TempTxnData.txnEdgeTotal : TempTxnData.txnTotalDue;
                creditTenderAmountValue = edgeEligibleTenders.get(PaymentMode.CREDIT.getCode()) ? TempTxnData.txnEdgeTotal : TempTxnData.txnTotalDue;
                debitTenderAmountValue = edgeEligibleTenders.get(PaymentMode.DEBIT.getCode()) ? TempTxnData.txnEdgeTotal : TempTxnData.txnTotalDue;
                giftTenderAmountValue = edgeEligibleTenders.get(PaymentMode.GIFT.getCode()) ? TempTxnData.txnEdgeTotal : TempTxnData.txnTotalDue;
                checkTenderAmountValue = edgeEligibleTenders.get(PaymentMode.CHECK.getCode()) ? TempTxnData.txnEdgeTotal : TempTxnData.txnTotalDue;
                ebtTenderAmountValue = edgeEligibleTenders.get(PaymentMode.EBT.getCode()) ? TempTxnData.txnEdgeTotal : TempTxnData.txnTotalDue;
                splitTenderAmountValue = TempTxnData.txnEdgeTotal;
                storeTenderAmountValue = edgeEligibleTenders.get(PaymentMode.STORE_CREDIT.getCode()) ? TempTxnData.txnEdgeTotal : TempTxnData.txnTotalDue;
                fortressTenderAmountValue = edgeEligibleTenders.get(PaymentMode.FORTRESS.getCode()) ? TempTxnData.txnEdgeTotal : TempTxnData.txnTotalDue;
                venuetizeTenderAmountValue = edgeEligibleTenders.get(PaymentMode.VENUETIZE.getCode()) ? TempTxnData.txnEdgeTotal : TempTxnData.txnTotalDue;
                givexTenderAmount = edgeEligibleTenders.get(PaymentMode.GIVEX.getCode()) ? TempTxnData.txnEdgeTotal : TempTxnData.txnTotalDue;
            }

        }

        cashTenderAmount.setText(getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(cashTenderAmountValue)));

        creditTenderAmount.setText(getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(creditTenderAmountValue)));

        debitTenderAmount.setText(getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(debitTenderAmountValue)));

        giftTenderAmount.setText(getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(giftTenderAmountValue)));

        checkTenderAmount.setText(getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(checkTenderAmountValue)));

        ebtTenderAmount.setText(getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(ebtTenderAmountValue)));

        splitTenderAmount.setText(getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(splitTenderAmountValue)));

        moreTenderAmount.setText(getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(moreTenderAmountValue)));

        storeCreditTenderAmount.setText(getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(storeTenderAmountValue)));

        lavaTenderAmount.setText(getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(moreTenderAmountValue)));

        venuenextTenderAmount.setText(getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(moreTenderAmountValue)));

        skidataTenderAmount.setText(getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(moreTenderAmountValue)));

        fanMakerTenderAmount.setText(getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(moreTenderAmountValue)));

        fortressTenderAmount.setText(getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(fortressTenderAmountValue)));

        venuetizeTenderAmount.setText(getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(venuetizeTenderAmountValue)));

        giveXTenderAmount.setText(getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(givexTenderAmount)));

        // Custom tenders are found by the amount id assigned in setTenderLocalConfigVisibility,
        // pay mode code + 999999, and follow the same edge-fee rule; tenders whose view has not
        // been inflated are skipped.
        List<TendersItem> localTenderList = ApiPreferences.getPayModes();
        if (localTenderList != null && localTenderList.size() > 0) {
            for (TendersItem tendersItem : localTenderList) {
                if (tendersItem.isIsEnabled() && tendersItem != null && tendersItem.isCustom()) {
                    View tenderAmountView = findViewById(tendersItem.getPayModeID() + 999999);
                    if (tenderAmountView != null) {
                        double txnTotal = TempTxnData.txnTotalDue;
                        if (ApiPreferences.isEdgeFeeEnabled() && TempTxnData.txnEdgeTotal > 0) {
                            if (edgeEligibleTenders != null && edgeEligibleTenders.size() > 0) {
                                txnTotal = edgeEligibleTenders.get(tendersItem.getPayModeID()) ? TempTxnData.txnEdgeTotal : TempTxnData.txnTotalDue;
                            }
                        }
                        ((TextView) tenderAmountView).setText(getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(txnTotal)));
                    }
                }
            }
        }

    }

    /**
     * Dispatches activity results by request code: 125 and the device scanner code carry barcodes
     * to search, 0 carries a scan for processBarCodeData, the payment codes are forwarded to the
     * stored TenderPaymentProcess, and 3 or 5 come back from the batch close intent whatever their
     * result code.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Code 125 with RESULT_OK reads the CODE extra and looks it up locally by UPC.
        if (requestCode == 125 && resultCode == RESULT_OK) {
            if (intent != null) {
                String barCode = intent.getStringExtra("CODE");
                searchItemFromScannedData(barCode);
            }
        } else if (requestCode == 0 && resultCode == RESULT_OK) {
            if (intent != null) {
                String barCode = intent.getStringExtra("SCAN_RESULT");
                processBarCodeData(barCode);
            }
        } else if (requestCode == 123 || requestCode == 369 || requestCode == 1 || requestCode == 4
                || requestCode == 7 || requestCode == TenderPaymentProcess.TRUST_PREDEFINED_REQUEST_CODE) {
            // payment results are handled by the tender payment process
            if (tenderPaymentProcess != null) {
                tenderPaymentProcess.onActivityResult(requestCode, resultCode, intent);
            } else {
                // tenderPaymentProcess is set only by proceedToPayment, so a payment result
                // arriving without a payment started here ends in a generic error.
                Timber.e("Tender Payment Process is Null");
                DialogUtils.showErrMessage(context, getString(R.string.something_went_wrong));
            }
        } else if (requestCode == 3 || requestCode == 5) {
            // Exadigm / Evo batch close result
            parseExadigmBatchCloseResponse(intent);
        } else if (requestCode == DeviceType.SUNMI_SCANNER_REQUEST_CODE && resultCode == RESULT_OK) {
            // The scanner result carries a serialized list of maps; each entry's VALUE is searched
            // in turn, so several codes add several items.
            if (intent != null) {
                Bundle bundle = intent.getExtras();
                @SuppressWarnings("ConstantConditions")
                ArrayList<HashMap<String, String>> list = (ArrayList<HashMap<String, String>>) bundle.getSerializable("data");
                for (HashMap<String, String> hashMap : list) {
                    String barCode = hashMap.get("VALUE");
                    searchItemFromScannedData(barCode);
                }
            }
        }
    }

    /**
     * Looks a scanned code up by UPC and, on the main thread, sorts the product into one of three
     * paths: a zero price on an item that is neither modifier nor CTO opens
     * VariableItemDialogFragment, a CTO item asks whether to customise, and anything else is added
     * through TempSaleItems with ModifierPreviewActivity passed along. Unlike searchItemFromLocal,
     * product status is not checked here.
     */
    private void searchItemFromScannedData(String barCode) {
        ControllerItem.getInstance().getProductByUpc(barCode, productEntity -> runOnUiThread(() -> {
            if (productEntity != null) {
                if (productEntity.getSellingPrice() == 0 && (productEntity.getTypeID() != ItemType.MODIFIER.getCode())
                        && productEntity.getTypeID() != ItemType.CTO.getCode()) {
                    VariableItemDialogFragment variableItemDialogFragment = VariableItemDialogFragment.newInstance(productEntity);
                    variableItemDialogFragment.show(getSupportFragmentManager(), VariableItemDialogFragment.TAG);
                } else if (productEntity.getTypeID() == ItemType.CTO.getCode()) {
                    DialogUtils.showWarnYesOrNoDialog(context, context.getString(R.string.customize_item),
                            context.getString(R.string.do_you_want_to_customize_product, productEntity.getName()),
                            (dialog) -> {
                                dialog.dismiss();
                                TempSaleItems.addToTempSaleItems(productEntity);
                                showToast(productEntity.getName() + getString(R.string.iss_added_to_cart));
                                updateCartItemDetails(false);
                            },
                            (dialog) -> {
                                Bundle bundle = new Bundle();
                                // Customising hands the product to CustomizeItemActivity instead
                                // of adding it from this screen.
                                bundle.putSerializable(CustomizeItemActivity.PRODUCT_OBJECT, productEntity);
                                startNewActivity(CustomizeItemActivity.class, true, bundle);
                            });
                } else {
                    TempSaleItems.addToTempSaleItems(activity, ModifierPreviewActivity.class, productEntity);
                    showToast(productEntity.getName() + getString(R.string.iss_added_to_cart));
                    updateCartItemDetails(false);
                }
            } else {
                // An unknown code may become a new product only when entitlement is off and
                // catalog.product access is DELETE or WRITE; the new product is prefilled with the
                // code as both item id and UPC. Otherwise the user only sees the not-found
                // message.
                if (!AlbeZoApp.getDataServices().getStorageModule().getLibraryPreference().isEntitlementEnabled()) {
                    PermissionRepository.getInstance().getPermission("catalog.product", data -> {
                        if (data != null && (Objects.equals(data.getAccess(), "DELETE") || Objects.equals(data.getAccess(), "WRITE"))) {
                            DialogUtils.showWarnDialog(context, getString(R.string.items_not_found_do_you_want_to_add_it), Dialog::dismiss, dialog -> {
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("IS_ADD_TO_CART", false);
                                ProductEntity entity = new ProductEntity();
                                entity.setItemID(barCode);
                                entity.setUpc(barCode);
                                bundle.putSerializable("PRODUCT_OBJECT", entity);
                                startNewActivity(AddEditProductsActivity.class, true, bundle);
                            });
                        } else {
                            DialogUtils.showErrMessage(context, context.getResources().getString(R.string.items_not_found));
                        }
                    });
                } else {
                    DialogUtils.showErrMessage(context, context.getResources().getString(R.string.items_not_found));
                }
            }
        }));
    }

    /**
     * Entry for taps on product tiles. Modifier-type products open ModifierPreviewActivity, CTO
     * products ask about customising, and all others are added at once. Landscape adds through
     * validateSkuTypeAndAddToCart and then refreshes the cart and the CDSServices data; portrait
     * adds with the scale-down animation on the tapped view. The non-modifier paths cast the
     * product to ProductEntity, so callers must pass one there.
     */
    public void addToCartWithFlyAnimation(View view, Product product) {
        if ((product.getTypeID() == ItemType.MODIFIER.getCode())) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("PRODUCT_OBJECT", product);
            startNewActivity(ModifierPreviewActivity.class, true, bundle);
        } else if (product.getTypeID() == ItemType.CTO.getCode()) {
            DialogUtils.showWarnYesOrNoDialog(context, context.getString(R.string.customize_item),
                    context.getString(R.string.do_you_want_to_customize_product, product.getName()),
                    (dialog) -> {
                        dialog.dismiss();
                        // isCTOItemAdded is set while the customisation screen is open and cleared
                        // when this screen resumes.
                        if (!isCTOItemAdded) {
                            if (isLandscapeMode) {
                                validateSkuTypeAndAddToCart((ProductEntity) product, () -> {
                                    updateCartItemDetails(false);
                                    setCartDataForCDS();
                                });
                            } else {
                                validateSkuTypeWithFlyCartAnimation(view, (ProductEntity) product);
                            }
                        }
                    },
                    (dialog) -> {
                        // Set before opening the customise screen; onResume clears it when this
                        // screen comes back.
                        isCTOItemAdded = true;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(CustomizeItemActivity.PRODUCT_OBJECT, product);
                        startNewActivity(CustomizeItemActivity.class, true, bundle);
                    });
        } else {
            if (isLandscapeMode) {
                validateSkuTypeAndAddToCart((ProductEntity) product, () -> {
                    updateCartItemDetails(false);
                    setCartDataForCDS();
                });
            } else {
                validateSkuTypeWithFlyCartAnimation(view, (ProductEntity) product);
            }
        }
    }

    /**
     * Mirrors the cart onto CDSServices. Totals, edge total and tax are formatted to two decimals,
     * savings is discount plus coupon (2.00 + 1.50 gives 3.50), and items get index ids 0, 1, 2 in
     * cart order. A missing email becomes an empty string, and with no customer the customer field
     * stays null. An empty cart shows the welcome screen instead.
     */
    public void setCartDataForCDS() {
        if (TempSaleItems.getTempSaleItemsList().size() > 0) {
            TransactionData transactionData = new TransactionData();

            transactionData.setTotal(CurrencyUtil.toTwoDecimals(TempTxnData.txnTotalDue));

            transactionData.setEdgeTotal(CurrencyUtil.toTwoDecimals(TempTxnData.txnEdgeTotal));

            transactionData.setTax(CurrencyUtil.toTwoDecimals(TempTxnData.txnTax));

            transactionData.setEdgeUpdate(TempTxnData.isEdgeFeeApplied);

            transactionData.setSavings(CurrencyUtil.toTwoDecimals(TempTxnData.saleTxnDiscount + TempTxnData.saleTxnCoupon));

            Customer customerData = null;

            if (TempTxnData.customer != null) {
                CustomerEntity customer = TempTxnData.customer;


                customerData = new Customer();
                customerData.setNumber(customer.getCustomerNumber());
                customerData.setFirstName(customer.getFirstName());
                customerData.setLastName(customer.getLastName());
                customerData.setEmail(Util.isEmpty(customer.getEmail()) ? "" : customer.getEmail());
                customerData.setPhone(customer.getMobilePhone());
                customerData.setLoyaltyPoints(String.valueOf(customer.getLoyaltyPoints()));
            }
            transactionData.setCustomer(customerData);

            int count = 0;
            List<com.albezo.sdk.cds.model.Product> productResponseList = new ArrayList<>();
            for (RcSaleItem item : TempSaleItems.getTempSaleItemsList()) {
                com.albezo.sdk.cds.model.Product productData = new com.albezo.sdk.cds.model.Product();
                productData.setIndexId(count++);
                productData.setItemId(String.valueOf(item.itemId));
                productData.setUpc(item.upc);
                productData.setName(item.name);
                productData.setQuantity(item.quantity);
                productData.setSellingPrice(item.sellingPrice);
                productData.setImageUrl(item.imageUrl);
                productData.setEdgeFee(item.edgeFee);
                productData.setTotalPrice(item.totalPrice);

                productResponseList.add(productData);
                // The same list object is set on every pass, so after the loop the transaction
                // holds all items.
                transactionData.setProductList(productResponseList);
            }

            CDSServices.getInstance(AlbeZoApp.getAppContext()).setTransactionData(transactionData);
        } else {
            AlbeZoApp.displayCDSWelcomeScreen();
        }
    }

    /**
     * The animation and cart refresh run only from the completion callback, once
     * validateSkuTypeAndAddToCart calls back.
     */
    public void validateSkuTypeWithFlyCartAnimation(View itemView, ProductEntity productEntity) {
        validateSkuTypeAndAddToCart(productEntity, () -> {
            itemView.startAnimation(scaleAnimation);
            updateCartItemDetails(false);
        });
    }

    /**
     * Replaces the item area with the quick picks and sets the toolbar icon that leads to the
     * general item list. It also assigns fragmentManager, which manuelSync needs, and hides
     * checkout, which only the general list shows in portrait.
     */
    public void showQuickPickItemFragment() {
        isGeneralItemView = false;
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, qp2ItemFragment, QuickPick2Fragment.TAG).commit();
        cartToolbar.setNavigationIcon(R.drawable.ic_general_item);
        fragmentManager = getSupportFragmentManager();
        btnCheckOut.setVisibility(View.GONE);
    }

    /**
     * Switches the item area to the general list; the close icon leads back to quick picks, and
     * checkout appears only in portrait, where no cart sits beside the items.
     */
    public void showGeneralItemFragment() {
        isGeneralItemView = true;
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, productFragment, GeneralItemFragment.TAG).commit();
        cartToolbar.setNavigationIcon(R.drawable.ic_close_red);
        btnCheckOut.setVisibility(isLandscapeMode ? View.GONE : View.VISIBLE);
    }

    /**
     * Builds the cart toolbar menu and every handler on it; it must run before refreshPage because
     * menuReturn and menuTicket are assigned here. The navigation icon toggles between the two
     * item views.
     */
    private void setCartToolBar() {
        cartToolbar.setNavigationIcon(R.drawable.ic_general_item);
        cartToolbar.inflateMenu(R.menu.cart_toolbar);
        cartToolbar.setNavigationOnClickListener(v -> {
            if (isGeneralItemView) {
                showQuickPickItemFragment();
            } else {
                showGeneralItemFragment();
            }
        });

        Menu cartMenu = cartToolbar.getMenu();
        MenuItem scannerMenu = cartMenu.findItem(R.id.ic_menu_scan);
        menuReturn = cartMenu.findItem(R.id.menu_ic_return);
        menuTicket = cartMenu.findItem(R.id.menu_ic_order_number);
        menuSearch = cartMenu.findItem(R.id.menu_ic_search_white);
        menuCartMore = cartMenu.findItem(R.id.ic_menu_cart_more);
        menuSwitchView = cartMenu.findItem(R.id.menu_switch_view);


        // mutate gives this icon its own drawable state, so the grey filter does not change other
        // users of the same resource.
        Drawable unwrappedDrawable = menuSearch.getIcon();
        if (unwrappedDrawable != null) {
            unwrappedDrawable.mutate();
            unwrappedDrawable.setColorFilter(ContextCompat.getColor(activity, R.color.newGrey), PorterDuff.Mode.SRC_ATOP);
        }


        searchView = (SearchView) menuSearch.getActionView();
        // While search is expanded the other toolbar items are hidden; collapsing shows them all
        // again, menuTicket included.
        menuSearch.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                scannerMenu.setVisible(false);
                menuReturn.setVisible(false);
                menuTicket.setVisible(false);
                menuCartMore.setVisible(false);
                menuSwitchView.setVisible(false);
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                scannerMenu.setVisible(true);
                menuReturn.setVisible(true);
                menuTicket.setVisible(true);
                menuCartMore.setVisible(true);
                menuSwitchView.setVisible(true);
                return true;
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (!searchView.isIconified()) {
                    searchView.setIconified(true);
                }
                menuSearch.collapseActionView();
                searchItemFromLocal(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing filters the quick pick fragment when it is shown; the product search
                // result is used only to check that the lookup answered with a list before
                // filtering by the same text.
                QuickPick2Fragment fragment = (QuickPick2Fragment) getSupportFragmentManager().findFragmentByTag(QuickPick2Fragment.TAG);
                if (fragment != null) {
                    ControllerItem.getInstance().getProductBySearch(newText, productEntityList ->
                            activity.runOnUiThread(() -> {
                                if (productEntityList != null) {
                                    fragment.searchProducts(newText);
                                }
                            }));
                }
                return false;
            }
        });
        menuTicket.setOnMenuItemClickListener(item -> {
            TableTicketDialog.getInstance(this).show();
            return false;
        });
        scannerMenu.setOnMenuItemClickListener(item -> {
            scanBarCode();
            return true;
        });
        setUpReturnIcon();

        // Both branches behave alike: with an active mode 3 return the tap switches it to exchange
        // and resets the icon, otherwise it opens ReturnVerifiedTransactionActivity. The override
        // branch tests the negated condition with its two arms swapped.
        menuReturn.setOnMenuItemClickListener(item -> {
            Timber.d("menuReturn Return item clicked");
            PermissionRepository.getInstance().getPermission("cart.refund", data -> {
                if (data.isOverride()) {
                    OverrideLoginDialogFragment overrideLoginDialogFragment = OverrideLoginDialogFragment.newInstance("cart.refund");
                    overrideLoginDialogFragment.setListener(() -> {
                        if (!TempTxnData.isReturnTxn || (TempTxnData.returnTxnMode != 3)) {
                            startNewActivity(ReturnVerifiedTransactionActivity.class, true);
                        } else {
                            menuReturn.setIcon(R.drawable.ic_return_arrow_down);
                            TempTxnData.isReturnTxn = false;
                            TempTxnData.isExchangeTxn = true;
                        }
                    });

                    overrideLoginDialogFragment.show(getSupportFragmentManager(),
                            OverrideLoginDialogFragment.class.getCanonicalName());
                } else {
                    if (TempTxnData.isReturnTxn && (TempTxnData.returnTxnMode == 3)) {
                        menuReturn.setIcon(R.drawable.ic_return_arrow_down);
                        TempTxnData.isReturnTxn = false;
                        TempTxnData.isExchangeTxn = true;
                    } else {
                        startNewActivity(ReturnVerifiedTransactionActivity.class, true);
                    }
                }
            });
            return true;
        });

        menuCartMore.setOnMenuItemClickListener(item -> {
            CartMoreOptionsDialogFragment
                    .newInstance(false)
                    .show(getSupportFragmentManager(), CartMoreOptionsDialogFragment.TAG);
            return true;
        });

        setUpItemsViewTypeIcon();
        // Flips the stored grid/list choice and replaces the quick pick fragment with a new one
        // built for that mode.
        menuSwitchView.setOnMenuItemClickListener(item -> {
            CommonPreferences.setGridView(!CommonPreferences.isGridView());
            qp2ItemFragment = QuickPick2Fragment.newInstance(CommonPreferences.isGridView());
            showQuickPickItemFragment();
            setUpItemsViewTypeIcon();
            return true;
        });
    }

    /**
     * The icon shows the mode the switch leads to: the list icon while in grid, the grid icon
     * while in list.
     */
    private void setUpItemsViewTypeIcon() {
        if (menuSwitchView != null) {
            if (CommonPreferences.isGridView()) {
                menuSwitchView.setIcon(R.drawable.ic_list_view);
            } else {
                menuSwitchView.setIcon(R.drawable.ic_grid_view);
            }
        }
    }

    /**
     * The verified return icon marks an active return with returnTxnMode 3; every other state
     * shows the plain return arrow.
     */
    private void setUpReturnIcon() {
        if (menuReturn != null) {
            if (TempTxnData.isReturnTxn && (TempTxnData.returnTxnMode == 3)) {
                menuReturn.setIcon(R.drawable.ic_verified_return);
            } else {
                menuReturn.setIcon(R.drawable.ic_return_arrow_down);
            }
        }
    }

    /**
     * Looks the text up locally by item id, UPC or name regardless of status. A Discontinued
     * product, compared ignoring case, only shows a toast; others follow the zero-price, CTO and
     * normal paths, with cart updates done in the callbacks given to TempSaleItems. Nothing found
     * locally goes on to searchItemFromServer.
     */
    protected void searchItemFromLocal(String barCode) {
        Timber.d("searchItemFromLocal called");
        ControllerItem.getInstance().getProductByIdUpcNameWithoutStatusCheck(barCode, productEntity -> {
            if (productEntity != null) {
                Timber.d("searchItemFromServer Item found in local");
                if (productEntity.getStatus().equalsIgnoreCase("Discontinued")) {
                    showToast(getString(R.string.product_discontinued_error_msg));
                } else {
                    if (productEntity.getSellingPrice() == 0 && (productEntity.getTypeID() != ItemType.MODIFIER.getCode())
                            && productEntity.getTypeID() != ItemType.CTO.getCode()) {
                        VariableItemDialogFragment variableItemDialogFragment = VariableItemDialogFragment.newInstance(productEntity);
                        variableItemDialogFragment.show(getSupportFragmentManager(), VariableItemDialogFragment.TAG);
                    } else if (productEntity.getTypeID() == ItemType.CTO.getCode()) {
                        DialogUtils.showWarnYesOrNoDialog(context, context.getString(R.string.customize_item),
                                context.getString(R.string.do_you_want_to_customize_product, productEntity.getName()),
                                (dialog) -> {
                                    dialog.dismiss();
                                    TempSaleItems.addToTempSaleItems(productEntity, () -> {
                                        showToast(productEntity.getName() + getString(R.string.iss_added_to_cart));
                                        updateCartItemDetails(false);
                                    });
                                },
                                (dialog) -> {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable(CustomizeItemActivity.PRODUCT_OBJECT, productEntity);
                                    startNewActivity(CustomizeItemActivity.class, true, bundle);
                                });
                    } else {
                        TempSaleItems.addToTempSaleItems(activity, ModifierPreviewActivity.class, productEntity, () -> {
                            showToast(productEntity.getName() + getString(R.string.iss_added_to_cart));
                            updateCartItemDetails(false);
                        });
                    }
                }
            } else {
                Timber.e("searchItemFromLocal Item not found in local");
                searchItemFromServer(barCode);
            }
        });
    }

    /**
     * Asks the server for the item by UPC behind a cancellable progress dialog. Cancelling only
     * sets isCancelRequest; the request still completes, and its answer is then dropped and the
     * flag reset. Only an Active item is added, any other status is reported as discontinued.
     * Failure code 113 leads to the create-product offer, any other failure shows not found.
     */
    protected void searchItemFromServer(final String barCode) {
        Timber.d("searchItemFromServer called");

        isCancelRequest = false;
        showProgressDialog(true, false, () -> {
            isCancelRequest = true;
            Timber.e("searchItemFromServer :: item search cancelled");
        });
        // The server lookup key is fixed to UPC, whereas the local lookup also matched item id and
        // name.
        RcWebServices.getInstance(context).getItemByKeyAndValue("UPC", barCode, new Callback<ProductEntity>() {
            @Override
            public void onSuccess(ProductEntity productEntity) {
                Timber.d("searchItemFromServer Item fetched from server");
                if (isCancelRequest) {
                    isCancelRequest = false;
                    Timber.e("searchItemFromServer isCancelRequest");
                    return;
                }

                showProgressDialog(false);
                if (productEntity.getStatus().equalsIgnoreCase("Active")) {
                    if (productEntity.getSellingPrice() == 0 && productEntity.getTypeID() != ItemType.MODIFIER.getCode()
                            && productEntity.getTypeID() != ItemType.CTO.getCode()) {
                        VariableItemDialogFragment variableItemDialogFragment = VariableItemDialogFragment.newInstance(productEntity);
                        variableItemDialogFragment.show(getSupportFragmentManager(), VariableItemDialogFragment.TAG);
                    } else if (productEntity.getTypeID() == ItemType.CTO.getCode()) {
                        DialogUtils.showWarnYesOrNoDialog(context, context.getString(R.string.customize_item),
                                context.getString(R.string.do_you_want_to_customize_product, productEntity.getName()),
                                (dialog) -> {
                                    dialog.dismiss();
                                    TempSaleItems.addToTempSaleItems(productEntity);
                                    showToast(productEntity.getName() + getString(R.string.iss_added_to_cart));
                                    updateCartItemDetails(false);
                                },
                                (dialog) -> {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable(CustomizeItemActivity.PRODUCT_OBJECT, productEntity);
                                    startNewActivity(CustomizeItemActivity.class, true, bundle);
                                });
                    } else {
                        TempSaleItems.addToTempSaleItems(activity, ModifierPreviewActivity.class, productEntity);
                        showToast(productEntity.getName() + getString(R.string.iss_added_to_cart));
                        updateCartItemDetails(false);
                    }
                } else {
                    DialogUtils.showErrMessage(context, getString(R.string.item_discontinued));
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMessage) {
                Timber.e("Response filed : " + statusCode + " : " + errorMessage);
                if (isCancelRequest) {
                    isCancelRequest = false;
                    Timber.e("searchItemFromServer isCancelRequest");
                    return;
                }
                // 113: item not found on the server
                if (statusCode == 113) {
                    showProgressDialog(false);
                    if (!AlbeZoApp.getDataServices().getStorageModule().getLibraryPreference().isEntitlementEnabled()) {
                        PermissionRepository.getInstance().getPermission("catalog.product", data -> {
                            if (data != null && (Objects.equals(data.getAccess(), "DELETE") || Objects.equals(data.getAccess(), "WRITE"))) {
                                DialogUtils.showWarnDialog(context, getString(R.string.items_not_found_do_you_want_to_add_it), Dialog::dismiss, dialog -> {
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("IS_ADD_TO_CART", false);
                                    ProductEntity entity = new ProductEntity();
                                    entity.setItemID(barCode);
                                    entity.setUpc(barCode);
                                    bundle.putSerializable("PRODUCT_OBJECT", entity);
                                    startNewActivity(AddEditProductsActivity.class, true, bundle);
                                });
                            } else {
                                DialogUtils.showErrMessage(context, context.getResources().getString(R.string.items_not_found));
                            }
                        });
                    } else {
                        DialogUtils.showErrMessage(context, context.getResources().getString(R.string.items_not_found));
                    }
                } else {
                    showProgressDialog(false);
                    DialogUtils.showErrMessage(context, context.getResources().getString(R.string.items_not_found));
                }
            }
        });
    }

    /**
     * Clear cart empties and redraws the cart, discounts and coupons only change the amount
     * labels, and tax exempt reloads the cart with new totals; other options are not handled here.
     */
    @Override
    public void onCartOptionSelected(@NonNull CartMoreOptions option) {
        if (option == CartMoreOptions.CLEAR_CART) {
            updateCartItemDetails(true);
        } else if (option == CartMoreOptions.TXN_DISCOUNT) {
            setTenderAmountDetails();
        } else if (option == CartMoreOptions.TXN_COUPON) {
            setTenderAmountDetails();
        } else if(option == CartMoreOptions.TAX_EXEMPT) {
            updateCartItemDetails(false);
        }
    }

    /**
     * Starts the device's own scanner and resolves each code through SearchProductUtil; a null
     * product is ignored here. The variable item dialog is added with commitAllowingStateLoss so
     * it can appear even after state was saved, at the cost of not being restored. Exceptions from
     * the device lookup or scanner start are only logged.
     */
    private void scanBarCode() {
        try {
            DeviceTypeFactory.getDevice(activity)
                    .scanner(barCode -> SearchProductUtil.getInstance(context).searchByUpc(barCode,
                            (productEntity, isDialogabove) -> {
                                if (productEntity != null) {
                                    if (productEntity.getSellingPrice() == 0 && (productEntity.getTypeID() != ItemType.MODIFIER.getCode())
                                            && productEntity.getTypeID() != ItemType.CTO.getCode()) {
                                        VariableItemDialogFragment variableItemDialogFragment = VariableItemDialogFragment.newInstance(productEntity);
                                        getSupportFragmentManager().beginTransaction().add(variableItemDialogFragment,
                                                VariableItemDialogFragment.TAG).commitAllowingStateLoss();
                                    } else if (productEntity.getTypeID() == ItemType.CTO.getCode()) {
                                        DialogUtils.showWarnYesOrNoDialog(context, context.getString(R.string.customize_item),
                                                context.getString(R.string.do_you_want_to_customize_product, productEntity.getName()),
                                                (dialog) -> {
                                                    dialog.dismiss();
                                                    // This CTO path refreshes only the tender labels,
                                                    // not the cart list.
                                                    TempSaleItems.addToTempSaleItems(productEntity);
                                                    setTenderAmountDetails();
                                                    showToast(productEntity.getName() + getString(R.string.iss_added_to_cart));
                                                },
                                                (dialog) -> {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putSerializable(CustomizeItemActivity.PRODUCT_OBJECT, productEntity);
                                                    startNewActivity(CustomizeItemActivity.class, true, bundle);
                                                });
                                    } else {
                                        TempSaleItems.addToTempSaleItems(activity, ModifierPreviewActivity.class, productEntity, () -> {
                                            setTenderAmountDetails();
                                            showToast(productEntity.getName() + getString(R.string.iss_added_to_cart));
                                            updateCartItemDetails(false);
                                        });
                                    }
                                }
                            }));
        } catch (Exception e) {
            Timber.e(e, "Error while scan barcode");
        }

    }

    private void initiatePaxReader() {
        new PaxPosLinkTransactionProcess(context, null, PaymentMode.GIFT, new Callback<RcResponse>() {
            @Override
            public void onSuccess(RcResponse result) {
                if (result.getResponseCode() == 0) {
                    String cardNumber = result.getResponseMessage();
                    checkGiftCardBalance(cardNumber);
                } else {
                    DialogUtils.showWarnDialog(context,
                            getString(R.string.failed_to_retrieve_gift_card),
                            CustomAlertDialog::cancel, (di) -> {
                                di.cancel();
                                startNewActivity(GiftOperationsActivity.class, true);
                            });
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMessage) {
                DialogUtils.showErrMessage(context, errorMessage);
            }
        });
    }

    private void checkGiftCardBalance(String cardNumber) {
//        call STS BALANCE_ENQUIRY here
        showProgressDialog(true);
        RcSTSRequest rcSTSRequest = new RcSTSRequest();
        rcSTSRequest.setMerchantNumber(ApiPreferences.getGiftMerchantID());
        rcSTSRequest.setTerminalID(ApiPreferences.getGiftTerminalID());
        rcSTSRequest.setCardNumber(Util.validateNull(cardNumber));
        rcSTSRequest.setTransactionId("");
        rcSTSRequest.setTransactionAmount(0.0);
        rcSTSRequest.setActionCode(STSConstants.STSGiftProcessOption.BALANCE_ENQUIRY);
        rcSTSRequest.printRequest();

        RcWebServices.getInstance(context).giftOperations(rcSTSRequest, new Callback<String>() {
            @Override
            public void onSuccess(String result) {
                RcSTSResponse rcSTSResponse = new RcSTSResponse(STSConstants.STSGiftProcessOption.REDEMPTION, result);
                if (rcSTSResponse.getResponseCode().equals("00") || rcSTSResponse.getResponseCode().equals("0")) {
                    runOnUiThread(() -> {
                        showProgressDialog(false);
                        DialogUtils.showMessageDialog(context, getString(R.string.gift_balance,
                                CurrencyUtil.toFormattedDecimals(rcSTSResponse.getAmountBalance())));
                    });
                } else {
                    runOnUiThread(() -> {
                        showProgressDialog(false);
                        DialogUtils.showErrMessage(context, rcSTSResponse.getResponseText());
                    });
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMessage) {
                runOnUiThread(() -> {
                    showProgressDialog(false);
                    DialogUtils.showErrMessage(context, errorMessage);
                });
            }
        });
    }

    /**
     * Checks stored unused payment requests before closing the batch. With none, or when the user
     * has NOACCESS to payment.unused without override, it closes at once. Otherwise a warning
     * offers two ways on: force the close, which the text says removes all unused payments, or
     * open the unused payments list for review.
     */
    private void initiateBatchClose() {
        AlbeZoApp.getDataServices().getPaymentRequestCollectionCallback(paymentRequestCollectionEntities -> {
            if (paymentRequestCollectionEntities.isEmpty()) {
                batchCloseProcess();
            } else {
                PermissionRepository.getInstance().getPermission("payment.unused", data -> {
                    if (data.getAccess().equalsIgnoreCase("NOACCESS") && !data.isOverride()) {
                        batchCloseProcess();
                    } else {
                        activity.runOnUiThread(() -> DialogUtils.showWarnYesOrNoDialogWithCustomButton(context,
                                "You have Unused Payments",
                                "Are you sure you want to force batch close?\n Force batch close will remove all unused payments",
                                "Review",
                                "Force Batch close",
                                dialog -> batchCloseProcess(),
                                dialog -> startActivity(new Intent(this,
                                        PaymentRequestCollectionListActivity.class))));
                    }
                });

            }
            return null;
        });
    }

    /**
     * Reached from data and permission callbacks as well as dialog buttons, so the whole body is
     * posted to the UI thread before any dialog is shown.
     */
    private void batchCloseProcess() {
        activity.runOnUiThread(() -> {
            // PAX devices close through PAX Trust or POSLink, depending on the payment processor
            // preference. Dorvovan devices hand off to an external app through an intent, and other
            // devices are told batch close is not supported.
            if (DeviceTypeFactory.getDeviceType().equals(DeviceTypeFactory.EcrDeviceType.PAX)) {
                showProgressDialog(true);
                // The processor preference is compared ignoring case; a match selects
                // PaxTrustTransactionProcess, and anything else, including an unset preference,
                // selects PaxPosLinkTransactionProcess.
                if (PreferenceManager.getDefaultSharedPreferences(activity).getString(activity.getString(R.string.key_payment_processor),
                        "").equalsIgnoreCase("PAX Trust")) {
                    new PaxTrustTransactionProcess(activity, TransactionType.BATCH_CLOSE, null, null, null, new Callback<RcResponse>() {
                        @Override
                        public void onSuccess(RcResponse result) {
                            Timber.d("Transaction succes : " + result.getResponseMessage());
                            showProgressDialog(false);
                            // This path only reports success; it neither clears the batch nor
                            // deletes unused payments.
                            DialogUtils.showSuccMessage(context, getString(R.string.batch_closed_successfully));
                        }

                        @Override
                        public void onFailure(int statusCode, String errorMessage) {
                            Timber.e("Batch close Transaction onFailure : " + errorMessage);
                            showProgressDialog(false);
                            DialogUtils.showErrMessage(context, errorMessage);
                        }
                    });
                } else {
                    new PaxPosLinkTransactionProcess(context, TransactionType.BATCH_CLOSE, null, null, null, new Callback<RcResponse>() {
                        @Override
                        public void onSuccess(RcResponse result) {
                            showProgressDialog(false);
                            // Response code 0 starts a batch clear and deletes all stored unused
                            // payment requests; the clear's answer shows the final message. Any
                            // other code shows the device's message.
                            if (result.getResponseCode() == 0) {
                                Timber.i("Batch Closed Successfully");
                                initiateBatchClear();
                                AlbeZoApp.getDataServices().deleteAllPaymentRequest();
                                Timber.i("Unused payments deleted after batch close");
                            } else {
                                Timber.e("batch closeTransaction onFailure : " + result.getResponseMessage());
                                DialogUtils.showErrMessage(context, result.getResponseMessage());
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, String errorMessage) {
                            Timber.e("Failed to close batch - " + errorMessage);
                            showProgressDialog(false);
                            DialogUtils.showErrMessage(context, errorMessage);
                        }
                    });
                }
            } else if (DeviceTypeFactory.getDeviceType().equals(DeviceTypeFactory.EcrDeviceType.DORVOVAN)) {
                try {
                    // A null request means the JSON could not be built.
                    JSONObject params = getDorvovanBatchCloseRequest();

                    if (params == null) {
                        DialogUtils.showErrMessage(activity, activity.getString(R.string.exadigm_batch_request_error));
                    } else {
                        // The request goes to an external app through the
                        // android.intent.action.Integrator action with the JSON in the Input
                        // extra; request code 5 is used when isNexegoEvoProcessor is true and 3
                        // otherwise, and onActivityResult sends both to
                        // parseExadigmBatchCloseResponse.
                        Intent intentRequest = new Intent();
                        intentRequest.setAction("android.intent.action.Integrator");
                        intentRequest.putExtra("Input", params.toString());
                        // isActivityAvailable is checked first, and the catch covers a launch that
                        // still finds no activity.
                        if (isActivityAvailable(intentRequest)) {
                            showProgressDialog(true);
                            if (CommonPreferences.isNexegoEvoProcessor()) {
                                startActivityForResult(intentRequest, 5);
                            } else {
                                startActivityForResult(intentRequest, 3);
                            }
                        } else {
                            if (CommonPreferences.isNexegoEvoProcessor()) {
                                DialogUtils.showErrMessage(activity, activity.getString(R.string.evo_app_not_installed_please_install_and_try_again));
                            } else {
                                DialogUtils.showErrMessage(activity, activity.getString(R.string.exadigm_app_not_installed_please_install_and_try_again));
                            }
                        }
                    }
                } catch (ActivityNotFoundException ex) {
                    if (CommonPreferences.isNexegoEvoProcessor()) {
                        DialogUtils.showErrMessage(activity, activity.getString(R.string.evo_app_not_installed_please_install_and_try_again));
                    } else {
                        DialogUtils.showErrMessage(activity, activity.getString(R.string.exadigm_app_not_installed_please_install_and_try_again));
                    }
                }
            } else {
                DialogUtils.showErrMessage(context, getString(R.string.batch_close_is_not_supported));
            }
        });
    }

    /**
     * Runs after a successful POSLink batch close; response code 0 shows the closed-and-cleared
     * message, any other code shows the device's message.
     */
    private void initiateBatchClear() {
        new PaxPosLinkTransactionProcess(context, TransactionType.BATCH_CLEAR, null, null, null, new Callback<RcResponse>() {
            @Override
            public void onSuccess(RcResponse result) {
                showProgressDialog(false);
                if (result.getResponseCode() == 0) {
                    DialogUtils.showSuccMessage(context, getString(R.string.batch_closed_cleared_data_successfully));
                } else {
                    Timber.e("Transaction Failure : " + result.getResponseMessage());
                    DialogUtils.showErrMessage(context, result.getResponseMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMessage) {
                Timber.e("Failed to clear batch data - " + errorMessage);
                showProgressDialog(false);
                DialogUtils.showErrMessage(context, errorMessage);
            }
        });
    }

    /**
     * Builds the batch close request as a JSON object whose payment.type is BatchClose. When
     * isNexegoEvoProcessor is true, action holds the processor name and a receipt flag of "false";
     * otherwise action holds only the other processor name. Returns null if building the JSON
     * fails.
     */
    private JSONObject getDorvovanBatchCloseRequest() {
        JSONObject bcJo = new JSONObject();
        try {
            if (CommonPreferences.isNexegoEvoProcessor()) {
                JSONObject jo = new JSONObject();
                jo.put("processor", "EVO");
                jo.put("receipt", "false");
                bcJo.put("action", jo);
            } else {
                bcJo.put("action", new JSONObject().put("processor", "TSYS"));
            }
            bcJo.put("payment", new JSONObject().put("type", "BatchClose"));
            System.out.println("Params:" + bcJo);
        } catch (JSONException e) {
            Timber.e(e, "Error building INPUT JSON...");
            bcJo = null;
        }
        return bcJo;
    }

    /**
     * Reads the transdata extra as JSON into DorvovanTransResponse, where result code "0" or "00"
     * counts as success. When isNexegoEvoProcessor is true the batch totals are copied into a JSON
     * object and printed, with no message dialog. Otherwise the host response must hold
     * BatchCloseResponse with status PASS; batchInfo is then printed and success shown. Every
     * other outcome, including a missing intent or response, shows the failed-to-close message.
     */
    private void parseExadigmBatchCloseResponse(Intent intent) {
        // The progress dialog shown when the batch close intent started is closed first, whatever
        // the result.
        showProgressDialog(false);
        if (intent != null) {
            Timber.d("Exadigm or Evo batch close response data");
            Util.dumpIntent(intent);
            String resData = intent.getStringExtra("transdata");
            System.out.println("EXADIGM or Evo RESPONSE ====> " + resData);
            Gson jsonParser = new Gson();
            DorvovanTransResponse dorvovanTransResponse = jsonParser.fromJson(resData, DorvovanTransResponse.class);
            if (dorvovanTransResponse != null) {
                PacketData packetData = dorvovanTransResponse.getPacketData();
                if (packetData.getResultCode().equalsIgnoreCase("0") || packetData.getResultCode().equalsIgnoreCase("00")) {
                    if (CommonPreferences.isNexegoEvoProcessor()) {
                        JSONObject batchCloseResponse = new JSONObject();
                        try {
                            batchCloseResponse.put("merchantId", packetData.getMerchantId());
                            batchCloseResponse.put("batchID", packetData.getBatchID());
                            batchCloseResponse.put("settlementTime", packetData.getSettlementTime());
                            batchCloseResponse.put("creditSaleCount", packetData.getCreditSaleCount());
                            batchCloseResponse.put("creditSaleAmount", packetData.getCreditSaleAmount());
                            batchCloseResponse.put("creditReturnCount", packetData.getCreditReturnCount());
                            batchCloseResponse.put("creditReturnAmount", packetData.getCreditReturnAmount());
                            batchCloseResponse.put("debitSaleCount", packetData.getDebitSaleCount());
                            batchCloseResponse.put("debitSaleAmount", packetData.getDebitSaleAmount());
                            batchCloseResponse.put("debitReturnCount", packetData.getDebitReturnCount());
                            batchCloseResponse.put("debitReturnAmount", packetData.getDebitReturnAmount());

                            RcReceipt.getInstance(context).initData(receipt -> receipt.printEvoBatchCloseReceipt(batchCloseResponse));
                        } catch (JSONException err) {
                            Timber.e(err, "Error " + err.getMessage());
                        }
                    } else {
                        String tsysResponse = packetData.getHostResponse();
                        try {
                            JSONObject tsysResp = new JSONObject(tsysResponse);
                            if (tsysResp.has("BatchCloseResponse")) {
                                JSONObject batchCloseResponse = tsysResp.getJSONObject("BatchCloseResponse");
                                if (batchCloseResponse.getString("status").equals("PASS")) {
                                    JSONObject batchInfo = tsysResp.getJSONObject("batchInfo");
                                    RcReceipt.getInstance(context).initData(receipt -> receipt.printBatchCloseReceipt(batchInfo));
                                    DialogUtils.showSuccMessage(context, getString(R.string.batch_closed_successfully));
                                    return;
                                }
                            }
                        } catch (Exception err) {
                            Timber.e(err, "Error " + err.getMessage());
                        }
                        // Reached only when the TSYS host status is not PASS or the response fails to parse.
                        DialogUtils.showErrMessage(context, getString(R.string.failed_to_close_batch));
                    }
                } else {
                    Timber.e("Exadigm batch close failed. error code : " + packetData.getResultCode());
                    DialogUtils.showErrMessage(context, getString(R.string.failed_to_close_batch));
                }
            } else {
                Timber.e("Exadigm batch close failed, response is null");
                DialogUtils.showErrMessage(context, getString(R.string.failed_to_close_batch));
            }
        } else {
            Timber.e("Exadigm batch close failed, response is empty");
            DialogUtils.showErrMessage(context, getString(R.string.failed_to_close_batch));
        }
    }


    /**
     * Only PAX devices outside the isPayAnyWhere mode can query an EBT balance; others get the
     * invalid tender message. Result code "000000" is success. Balances arrive in cents: a
     * RemainingBalance of "2550" gives 25.50, and if that is not above zero ExtraBalance is used
     * instead. The balance is printed and shown. On other codes ResultTxt is shown, with Message
     * appended after " - " unless it is empty or "Success".
     */
    @SuppressWarnings("unchecked")
    private void ebtCardBalanceInquiry() {
        if (DeviceTypeFactory.getDeviceType() == DeviceTypeFactory.EcrDeviceType.PAX && !CommonPreferences.isPayAnyWhere()) {
            showProgressDialog(true);
            PaxPosLinkServices.getInstance(activity).processEbtBalInquiry(PaymentMode.EBT, new Callback<PaymentResponse>() {
                @Override
                public void onSuccess(PaymentResponse result) {
                    showProgressDialog(false);
                    if (result.ResultCode.equals("000000")) {
                        double balance = Util.getDouble(result.RemainingBalance) / 100;
                        double balance2 = Util.getDouble(result.ExtraBalance) / 100;
                        if (!(balance > 0)) {
                            balance = balance2;
                        }

                        final double balanceAmount = balance;
                        RcReceipt.getInstance(context).initData(receipt -> receipt.printEBTBalance(balanceAmount));

                        DialogUtils.showSuccMessage(activity, "Your EBT Card Balance: " +
                                "$" + CurrencyUtil.toTwoDecimals(balance));
                    } else {
                        String errorMessage = result.ResultTxt;
                        if (!Util.isEmpty(result.Message) && !result.Message.equals("Success")) {
                            errorMessage = errorMessage + " - " + result.Message;
                        }
                        DialogUtils.showErrMessage(activity, errorMessage);
                    }
                }

                @Override
                public void onFailure(int statusCode, String errorMessage) {
                    showProgressDialog(false);
                    DialogUtils.showErrMessage(activity, errorMessage);
                }
            });
        } else {
            DialogUtils.showErrMessage(activity, activity.getResources().getString(R.string.invalid_tender_selection_msg));
        }
    }

    private String encodeFileToBase64Binary(File imageFile) {
        int size = (int) imageFile.length();
        byte[] bytes = new byte[size];

        try {
            BufferedInputStream buf = new BufferedInputStream(new FileInputStream(imageFile));
            buf.read(bytes, 0, bytes.length);
            buf.close();
        } catch (FileNotFoundException e) {
            Timber.e(e, "Error " + e.getMessage());
        } catch (IOException e) {
            Timber.e(e, "Error " + e.getMessage());
        }

        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }


    public void onKeyNumberClick(View view) {
    }

    /**
     * Tints the event picker icon: the event colour while an event is selected, white otherwise.
     * mutate keeps the tint from reaching other users of the same drawable. A null item, as before
     * the action bar menu exists, is only logged.
     */
    public void eventMenuIconColor(MenuItem menuItem, boolean isEventActive) {
        if (menuItem != null) {
            Drawable icon = menuItem.getIcon();
            if (icon != null) {
                if (isEventActive) {
                    icon.mutate();
                    icon.setColorFilter(getResources().getColor(R.color.eventIconColor), PorterDuff.Mode.SRC_IN);
                } else {
                    icon.mutate();
                    icon.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
                }
            }
        } else {
            Timber.e("menuItem is NULL");
        }
    }
}
