package com.albezo.mpos.v2.util;

import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.MutableLiveData;

import com.albezo.data.local.db.entity.PriceBookItemEntity;
import com.albezo.data.local.db.entity.SyncDataStatus;
import com.albezo.data.local.pref.LibraryPreferenceManager;
import com.albezo.data.model.response.EntertainmentEventResponse;
import com.albezo.data.model.response.Register;
import com.albezo.data.model.response.Store;
import com.albezo.data.model.response.Venue;
import com.albezo.data.model.response.paymode.PayModeListResponse;
import com.albezo.module.StorageModule;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.AlbeZoApp;
import com.albezo.mpos.v2.activity.HomeActivity;
import com.albezo.mpos.v2.storage.CommonPreferences;
import com.albezo.repository.ResponseResult;
import com.albezo.webservice.AppExecutors;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.callback.JobCallback;
import com.albezo.webservice.db.controller.ControllerCustomer;
import com.albezo.webservice.db.controller.ControllerDataSync;
import com.albezo.webservice.db.controller.ControllerFeedbk;
import com.albezo.webservice.db.controller.ControllerItem;
import com.albezo.webservice.db.controller.ControllerMerchant;
import com.albezo.webservice.db.controller.DbController;
import com.albezo.webservice.db.controller.LoyaltyRepository;
import com.albezo.webservice.db.controller.ModifierRepository;
import com.albezo.webservice.db.controller.PaymentSetupRepository;
import com.albezo.webservice.db.controller.PermissionRepository;
import com.albezo.webservice.db.entity.CTOCategoryEntity;
import com.albezo.webservice.db.entity.CustomerEntity;
import com.albezo.webservice.db.entity.CustomerExtendedEntity;
import com.albezo.webservice.db.entity.FeedbkAnswersEntity;
import com.albezo.webservice.db.entity.FeedbkQuestionsEntity;
import com.albezo.webservice.db.entity.LayoutEntity;
import com.albezo.webservice.db.entity.LoyaltyProgramEntity;
import com.albezo.webservice.db.entity.MapPriceBookItemsEntity;
import com.albezo.webservice.db.entity.MerchantEntity;
import com.albezo.webservice.db.entity.ModifierItemMappingEntity;
import com.albezo.webservice.db.entity.ModifierOptionsEntity;
import com.albezo.webservice.db.entity.ModifiersEntity;
import com.albezo.webservice.db.entity.PaymentSetupEntity;
import com.albezo.webservice.db.entity.PosConfigurationEntity;
import com.albezo.webservice.db.entity.QsrTableNameEntity;
import com.albezo.webservice.db.entity.QsrTableSectionEntity;
import com.albezo.webservice.db.entity.QuickPickMenuEntity;
import com.albezo.webservice.db.entity.StoreEntity;
import com.albezo.webservice.db.entity.VenueEntity;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.model.RegisterMetaData;
import com.albezo.webservice.model.object.FeedbkAnswers;
import com.albezo.webservice.model.object.FeedbkQuestions;
import com.albezo.webservice.model.object.PlanApplication;
import com.albezo.webservice.model.request.AccountRegisterRequest;
import com.albezo.webservice.model.request.DataSyncRequest;
import com.albezo.webservice.model.request.GetUpdatesRequest;
import com.albezo.webservice.model.request.ItemSyncRequest;
import com.albezo.webservice.model.response.CustomersPaginatedResponse;
import com.albezo.webservice.model.response.CustomersResponse;
import com.albezo.webservice.model.response.DataSyncResponse;
import com.albezo.webservice.model.response.FeedbkQuestionsResponse;
import com.albezo.webservice.model.response.ItemResponse;
import com.albezo.webservice.model.response.ModifiersResponse;
import com.albezo.webservice.model.response.PaymentModesResponse;
import com.albezo.webservice.model.response.PermissionsResponse;
import com.albezo.webservice.model.response.TendersItem;
import com.albezo.webservice.model.response.VenueLocationResponse;
import com.albezo.webservice.model.response.api.CompanyResponse;
import com.albezo.webservice.model.response.api.StoreLocationResponse;
import com.albezo.webservice.model.response.api.WarehouseLocationResponse;
import com.albezo.webservice.storage.ApiPreferences;
import com.albezo.webservice.storage.CacheMemory;
import com.albezo.webservice.transaction.temp.TempTxnData;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.GlobalScope;

import org.threeten.bp.OffsetDateTime;

import timber.log.Timber;

/**
 * All fields are static, so the class holds the state of one run at a time: a new initiateUpdates
 * call replaces the context, flags, callback, batch label and failure count that callbacks of any
 * run still in flight read. Steps hand control to each other through callbacks rather than by
 * returning, so where each call to the next step sits decides the order of the chain.
 */
public class GetUpdates {
    private static final String TAG = GetUpdates.class.getSimpleName();
    /**
     * Context handed to initiateUpdates and passed to RcWebServices and preference lookups by most
     * steps; getModifiersList and getVenueLocationList use the application context instead.
     * getAccountSettings also checks it against HomeActivity to refresh that screen.
     */
    private static Context context;
    private static boolean isManuelSync;
    /**
     * Passed to RcWebServices.getInstance by most steps. When true, getItemSync asks for items
     * with an empty fetch time instead of the saved one, and getDataUpdatesFromServer goes through
     * getDataSyn rather than the incremental getUpdates request.
     */
    private static boolean isMasterSync;
    /**
     * Public and set only by the five-argument initiateUpdates; the two-argument overload leaves
     * it as an earlier run set it. Together with isMasterSync being false it selects the
     * incremental getUpdates request in getDataUpdatesFromServer.
     */
    public static boolean isBackgroundSync;
    /**
     * Receives onJobFinished from getCTOCustomization at the end of a run, when not null. The
     * two-argument initiateUpdates does not touch it, so a callback stored by an earlier
     * five-argument call stays in place.
     */
    private static JobCallback jobCallback;
    /**
     * Observable flag that is true from initiateUpdates until getCTOCustomization finishes.
     * postValue is used because steps finish on background and callback threads; LiveData delivers
     * the posted value to observers on the main thread.
     */
    public static MutableLiveData<Boolean> isInSync = new MutableLiveData<>(false);
    /**
     * Seven days in milliseconds: 7 × 24 × 60 × 60 × 1000 = 604,800,000. The product is computed
     * in int and fits, since int reaches about 2.1 billion, before it is widened to long.
     */
    private static final long previousDays = 7 * 24 * 60 * 60 * 1000;

    /**
     * Label shared by every status row of one run, rebuilt in each initiateUpdates from the
     * current time with formatter. Because the pattern stops at minutes, two runs started within
     * the same minute get the same label.
     */
    public static String batch = "";
    /**
     * Count of failed steps in the current run, reset to zero by initiateUpdates. Most steps raise
     * it for non-404 failures; 404 responses are recorded as success and leave it unchanged.
     */
    public static int failedSyncApiCount = 0;
    /**
     * Pattern of month abbreviation, a dash, then two-digit day, hour and minute with no
     * separators. It uses the device's default locale, so the month part follows the device
     * language.
     */
    static DateFormat formatter = new SimpleDateFormat("MMM-ddHHmm", Locale.getDefault());

    /**
     * Starts a regular run: clears isMasterSync, stores the context, builds a new batch label,
     * resets the failure count, requests deletion of old status rows and posts isInSync before
     * calling the first step. isBackgroundSync and jobCallback are left as an earlier call set
     * them.
     */
    public static void initiateUpdates(Context context, boolean isManuelSync) {
        // A regular run is not a master sync even if the previous run was one; without this line
        // the static flag from a master run would carry over into this run.
        isMasterSync = false;
        GetUpdates.context = context;
        GetUpdates.isManuelSync = isManuelSync;
        batch = Util.getFormattedDate((System.currentTimeMillis()), formatter);
        failedSyncApiCount = 0;
        // Cutoff for old status rows: the current epoch milliseconds minus 604,800,000, sent as a
        // decimal string. For a current time of 1,000,000,000,000 the cutoff string is
        // "999395200000".
        String previousTime = String.valueOf(System.currentTimeMillis() - previousDays);

        // The deletion is requested on the caller's thread before any fetch starts, so pruning is
        // asked for before the new batch writes its own rows.
        AlbeZoApp.getDataServices().getSyncDataRepository().deleteOldDataSyncStatus(previousTime);
        isInSync.postValue(true);
        getEnvironmentUrlData();
    }

    /**
     * Full entry point that also sets isMasterSync, isBackgroundSync and jobCallback, so the
     * caller chooses between a master sync, a background incremental sync or a regular sync. Apart
     * from posting isInSync before the batch label is built, it prepares the run the same way as
     * the two-argument overload.
     */
    public static void initiateUpdates(Context context, boolean isManuelSync, boolean isMasterSync, boolean isBackgroundSync, JobCallback jobCallback) {
        GetUpdates.context = context;
        GetUpdates.isManuelSync = isManuelSync;
        GetUpdates.isMasterSync = isMasterSync;
        GetUpdates.isBackgroundSync = isBackgroundSync;
        GetUpdates.jobCallback = jobCallback;
        isInSync.postValue(true);
        batch = Util.getFormattedDate((System.currentTimeMillis()), formatter);
        failedSyncApiCount = 0;
        String previousTime = String.valueOf(System.currentTimeMillis() - previousDays);
        AlbeZoApp.getDataServices().getSyncDataRepository().deleteOldDataSyncStatus(previousTime);
        getEnvironmentUrlData();
    }

    /**
     * First step. It fetches the register metadata from the server, saves the entitlement flag
     * when the response carries one, and continues with getEnvironmentFromDataService from both
     * callbacks. Its "Metadata" row is followed by a second "Metadata" row written by that next
     * step, so one run holds two rows with that label.
     */
    private static void getEnvironmentUrlData() {
        String text = isMasterSync ? "The Get Updates Master Sync Called" : "The Get Updates Sync Called";
        Timber.e(TAG, text);
        Timber.e(TAG, "Sync: Fetching Environment");
        RcWebServices.getInstance(context, isMasterSync).getEnvironmentUrlData(new Callback<RegisterMetaData>() {
            @Override
            public void onSuccess(RegisterMetaData response) {
                // Both the settings object and the entitlement value are checked for null, so a
                // response without them leaves the saved entitlement flag unchanged.
                if (response.getSettings() != null && response.getSettings().getEntitlementEnabled() != null) {
                    AlbeZoApp.getDataServices().getStorageModule().getLibraryPreference().saveEntitlementEnabled(response.getSettings().getEntitlementEnabled());
                }
                Timber.e(TAG, "Sync: Fetching Environment: Success");
                // Called from both callbacks, so a failed metadata request does not stop the
                // chain.
                getEnvironmentFromDataService();

                AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Metadata", "Success", batch));
            }

            @Override
            public void onFailure(int statusCode, String messageBody) {
                Timber.e(TAG, "Sync: Fetching Environment: Failure");
                getEnvironmentFromDataService();
                // A 404 is recorded as "Success" without touching failedSyncApiCount; any other
                // status code counts as a failed step. The same rule recurs in most failure
                // callbacks below.
                if (statusCode == 404) {
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Metadata", "Success", batch));
                } else {
                    failedSyncApiCount++;
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Metadata", "Failed", batch));
                }
            }
        });
    }

    /**
     * Fetches the POS configuration for the register ID saved in ApiPreferences and then starts
     * getPaymentModes. The returned list is not used by this method beyond deciding whether the
     * row says "Success" or "No Data".
     */
    private static void getPosConfigurations() {
        Timber.e(TAG, "Sync: Fetching PosConfigurations");
        RcWebServices.getInstance(context, isMasterSync).getPosConfigurations(ApiPreferences.getRegisterId(context), new Callback<List<PosConfigurationEntity>>() {
            @Override
            public void onSuccess(List<PosConfigurationEntity> response) {
                Timber.e(TAG, "Sync: Fetching PosConfigurations: Success");
                // The next step is started before the status row is written, so the chain has
                // already moved on even if writing the row fails.
                getPaymentModes();
                // An empty or null list is not a failure: it records "No Data" and leaves
                // failedSyncApiCount unchanged.
                if (response != null && response.size() > 0) {
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "POS Config", "Success", batch));
                } else {
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "POS Config", "No Data", batch));
                }
            }

            @Override
            public void onFailure(int statusCode, String messageBody) {
                Timber.e(TAG, "Sync: Fetching PosConfigurations: Failure");
                getPaymentModes();
                if (statusCode == 404) {
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "POS Config", "Success", batch));
                } else {
                    failedSyncApiCount++;
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "POS Config", "Failed", batch));
                }
            }
        });
    }

    /**
     * Fetches tenders for the register and stores them in ApiPreferences, then continues with
     * getPermissions. Before that it starts getAllPaymentModes, which hands its repository fetch
     * to a background thread, so that fetch runs alongside this step.
     */
    private static void getPaymentModes() {
        Timber.e(TAG, "Sync: Fetching PaymentModes");


        // Runs on the caller's thread; only its pay mode fetch is moved to a background thread.
        getAllPaymentModes();
        // The merchant row is read on the disk IO executor because it comes from the local
        // database; the tender request is started from that thread.
        ControllerCustomer.getInstance().getThreadExecutor().diskIO().execute(() -> {


            // The value sent to getPaymentModes is the register ID of the locally stored merchant
            // row, converted to a decimal string.
            long storeId = ControllerCustomer.getInstance().getDatabase().merchantDao().getMerchantData().getRegisterId();

            RcWebServices.getInstance(context).getPaymentModes(String.valueOf(storeId), new Callback<PaymentModesResponse>() {
                @Override
                public void onSuccess(PaymentModesResponse response) {
                    // Collects the tenders returned by the server; a null response or a null
                    // tender list leaves it empty.
                    ArrayList<TendersItem> list = new ArrayList<>();
                    Timber.e(TAG, "Sync: Fetching PaymentModes: Success");
                    if (response != null && response.getTenders() != null) {
                        for (TendersItem obj : response.getTenders()) {
                            if (obj.isIsEnabled()) {

                            }
                            list.add(obj);
                        }
                    }
                    // An empty list clears the saved pay modes rather than saving an empty list,
                    // so tenders from an earlier sync are removed when the server returns none.
                    if (list.isEmpty()) {
                        ApiPreferences.clearPayModes();
                    } else {
                        ApiPreferences.setPayModes(list);
                    }

                    // Zero tenders is recorded as "No Data" and is not counted as a failure.
                    if (list.size() > 0) {
                        AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Paymode", "Success", batch));
                    } else {
                        AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Paymode", "No Data", batch));
                    }
                    // On success the next step starts after the tenders are saved and the row is
                    // written; in the failure callback it starts before the row is written.
                    getPermissions();
                }

                @Override
                public void onFailure(int statusCode, String messageBody) {
                    Timber.e(TAG, "Sync: Fetching PaymentModes: Failure");
                    getPermissions();
                    if (statusCode == 404) {
                        AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Paymode", "Success", batch));
                    } else {
                        failedSyncApiCount++;
                        AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Paymode", "Failed", batch));
                    }
                }
            });
        });


    }

    /**
     * Starts the pay mode fetch from the configuration repository on an AsyncTask background
     * thread and then, on the calling thread, asks the data services to fetch packages.
     */
    private static void getAllPaymentModes() {

        // getPayMode takes a Continuation as its last argument, the form in which a Kotlin suspend
        // function is called from Java, so the continuation is written out by hand here.
        AsyncTask.execute(() -> {
            //Get PayMode
            AlbeZoApp.getDataServices().getConfigurationRepository().getPayMode(new Continuation<ResponseResult<PayModeListResponse>>() {
                @Override
                public CoroutineContext getContext() {
                    // The continuation runs in GlobalScope's coroutine context, which is not tied
                    // to any screen's lifecycle.
                    return GlobalScope.INSTANCE.getCoroutineContext();
                }

                @Override
                public void resumeWith(Object o) {

                }
            });
            // The pay mode cache is refreshed on the same background thread once getPayMode
            // returns control to this code.
            CacheMemory.updatePayModeDetailsCache();
        });

        // Runs without waiting for the background task above.
        getPackageItem();
    }

    /**
     * Delegates package fetching to the data services; this class records no status row for it and
     * does not read its result.
     */
    private static void getPackageItem() {
        AlbeZoApp.getDataServices().fetchPackages();
    }

    private static void addTenderToPreferenceList(Set<String> modeOfPayment, int typeId) {
        if (typeId == PaymentMode.CASH.getCode()) {
            modeOfPayment.add(context.getString(R.string.tender_cash));
        } else if (typeId == PaymentMode.CREDIT.getCode()) {
            modeOfPayment.add(context.getString(R.string.tender_credit));
        } else if (typeId == PaymentMode.DEBIT.getCode()) {
            modeOfPayment.add(context.getString(R.string.tender_debit));
        } else if (typeId == PaymentMode.CHECK.getCode()) {
            modeOfPayment.add(context.getString(R.string.tender_check));
        } else if (typeId == PaymentMode.GIFT.getCode()) {
            modeOfPayment.add(context.getString(R.string.tender_gift));
        } else if (typeId == PaymentMode.SPLIT_TENDER.getCode()) {
            modeOfPayment.add(context.getString(R.string.tender_split));
        } else if (typeId == PaymentMode.STORE_CREDIT.getCode()) {
            modeOfPayment.add(context.getString(R.string.tender_store_credit));
        } else if (typeId == PaymentMode.EBT.getCode()) {
            modeOfPayment.add(context.getString(R.string.tender_ebt));
        }
    }

    /**
     * Loads environments through the environment host repository and then moves on to
     * getPosConfigurations. Success records another "Metadata" row; for any other result the value
     * is cast to an error so its HTTP code can be checked.
     */
    private static void getEnvironmentFromDataService() {
        Timber.e(TAG, "Sync: Fetching Environment From Local");
        AlbeZoApp.getDataServices().getEnvironmentHostRepository().getEnvironments(result -> {
            Timber.e(TAG, "Sync: Fetching Environment From Local : Success");
            // Started before the result is inspected, so the outcome of this step does not hold up
            // the rest of the chain.
            getPosConfigurations();

            if (result instanceof ResponseResult.Success)
                AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Metadata", "Success", batch));
            else {
                ResponseResult.Error<com.albezo.data.model.response.RegisterMetaData> data;
                try {
                    // A non-success result is expected to be an error; if it is some other type
                    // the cast throws, and the catch records the step as failed.
                    data = (ResponseResult.Error<com.albezo.data.model.response.RegisterMetaData>) result;
                    if (data != null && data.getHttpCode() == 404) {
                        AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Metadata", "Success", batch));
                    } else {
                        failedSyncApiCount++;
                        AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Metadata", "Failed", batch));
                    }
                } catch (Exception ex) {
                    // A failed cast lands here and is counted as a failed "Metadata" step.
                    ex.printStackTrace();
                    failedSyncApiCount++;
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Metadata", "Failed", batch));
                }
            }
            // The repository callback is a Kotlin function type returning Unit, so the Java lambda
            // has to return a value; null is returned for it.
            return null;
        });
    }

    /**
     * Fetches the plan permissions on a background thread. On success it stores the feature access
     * list and continues with getCompanyDetails only when the plan lists this app's client ID with
     * an ACTIVE status. On failure it continues with getCompanyDetails.
     */
    private static void getPermissions() {
        AsyncTask.execute(() -> {
            Timber.e(TAG, "Sync: Fetching Permissions");
            RcWebServices.getInstance(context, isMasterSync).getPermissions(new Callback<PermissionsResponse>() {
                @Override
                public void onSuccess(PermissionsResponse response) {
                    // The permission result is handled on another background thread, so the
                    // "Permissions" status row below can be written before this block runs.
                    AsyncTask.execute(() -> {
                        boolean isValidApplication = false;
                        Timber.e(TAG, "Sync: Fetching Permissions: Success");
                        // Searches for the first application whose client ID equals this app's
                        // client ID and whose status is ACTIVE, both compared without regard to
                        // case; the loop stops at the first match. With applications {X, ACTIVE}
                        // and {this client, INACTIVE} no match is found.
                        if (response.getApplications() != null && response.getApplications().size() > 0) {
                            for (PlanApplication planApplication : response.getApplications()) {
                                if (planApplication.getClientID().equalsIgnoreCase(RcWebServices.getInstance(context).getAppClient())
                                        && planApplication.getStatus().equalsIgnoreCase("ACTIVE")) {
                                    isValidApplication = true;
                                    break;
                                }
                            }
                        }
                        // Feature access is saved whether or not the application check passes.
                        PermissionRepository.getInstance().insertFeaturesWithAccess(response.getFeatures());
                        // Without an active matching application, a default message is set on the
                        // response only when it has none, and getCompanyDetails is not called, so
                        // no later step of the chain starts from here.
                        if (!isValidApplication) {
                            if (Util.isEmpty(response.getMessage())) {
                                response.setMessage("You don't have access to this application. upgrade or change the plan to use this application");
                            }
                        } else getCompanyDetails();
                    });
                    // A non-null response is recorded as success here regardless of the
                    // application check.
                    if (response != null)
                        AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Permissions", "Success", batch));
                    else {
                        failedSyncApiCount++;
                        AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Permissions", "No Data", batch));
                    }
                }

                @Override
                public void onFailure(int statusCode, String messageBody) {
                    Timber.e(TAG, "Sync: Fetching Permissions: Failure");
                    // A failed permission request still continues the chain, unlike a successful
                    // response without an active application.
                    getCompanyDetails();
                    if (statusCode == 404) {
                        AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Permissions", "Success", batch));
                    } else {
                        failedSyncApiCount++;
                        AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Permissions", "Failed", batch));
                    }
                }
            });
        });
    }

    /**
     * Fetches company details on a background thread using the company code from the stored
     * registration request, then continues with getEntertainmentEvent from both callbacks.
     */
    private static void getCompanyDetails() {
        AsyncTask.execute(() -> {
            Timber.e(TAG, "Sync: Fetching CompanyDetails");
            AccountRegisterRequest accountRegisterRequest = CommonPreferences.getAccountRegistrationObj();
            // Without a stored registration request there is no company code to send, so the step
            // jumps to getFeedBackQuestions; the events and account settings steps are skipped and
            // no "Company info" row is written.
            if (accountRegisterRequest == null) {
                getFeedBackQuestions();
                return;
            }
            RcWebServices.getInstance(context, isMasterSync).getCompanyDetails(accountRegisterRequest.getCompanyCode(), new Callback<CompanyResponse>() {
                @Override
                public void onSuccess(CompanyResponse response) {
                    // The next step starts before the response is checked, so a null body still
                    // continues the chain.
                    getEntertainmentEvent();
                    Timber.e(TAG, "Sync: Fetching CompanyDetails: Success");
                    // A null body raises failedSyncApiCount and records "No Data".
                    if (response != null)
                        AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Company info", "Success", batch));
                    else {
                        failedSyncApiCount++;
                        AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Company info", "No Data", batch));
                    }
                }

                @Override
                public void onFailure(int statusCode, String messageBody) {
                    getEntertainmentEvent();
                    Timber.e(TAG, "Sync: Fetching CompanyDetails: Failure");
                    if (statusCode == 404) {
                        AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Company info", "Success", batch));
                    } else {
                        failedSyncApiCount++;
                        AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Company info", "Failed", batch));
                    }
                }
            });
        });
    }

    /**
     * Fetches entertainment events through the data services. The callback first starts
     * getFeedBackQuestions, which continues the main chain, and getAccountSettings, a side branch
     * that records its own row and starts no further step.
     */
    private static void getEntertainmentEvent() {
        Timber.e(TAG, "Sync: Fetching EntertainmentEvent");
        AlbeZoApp.getDataServices().getEntertainmentEvent(result -> {
            // Both calls come before the result is checked, so the chain continues whatever the
            // event fetch returned.
            getFeedBackQuestions();
            getAccountSettings();
            if (result instanceof ResponseResult.Success) {
                // After a successful event fetch the selected entertainment event is cleared.
                ApiPreferences.setSelectedEntertainmentEvent(null, AlbeZoApp.getAppContext());
                AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Events", "Success", batch));
            } else if (result instanceof ResponseResult.Error) {
                // The error's HTTP code separates 404, recorded as success, from other failures. A
                // result that is neither success nor error records no row.
                ResponseResult.Error<List<EntertainmentEventResponse>> data = (ResponseResult.Error<List<EntertainmentEventResponse>>) result;
                try {

                    if (data != null && data.getHttpCode() == 404) {
                        AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Events", "Success", batch));
                    } else {
                        failedSyncApiCount++;
                        AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Events", "Failed", batch));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    failedSyncApiCount++;
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Events", "Failed", batch));
                }
            }
            return null;
        });
    }

    /**
     * Fetches account settings; on success, if the run was started with a HomeActivity context,
     * that activity re-checks whether its entertainment event view should be shown.
     */
    private static void getAccountSettings() {
        Timber.e(TAG, "Sync: Fetching AccountSettings");
        AlbeZoApp.getDataServices().getAccountSettings(result -> {
            if (result instanceof ResponseResult.Success) {
                // The instanceof check keeps other contexts, such as an application context passed
                // by a background job, from being cast.
                if (context instanceof HomeActivity) {
                    ((HomeActivity) context).checkEntertainmentEventViewVisibility();
                }
                Timber.e(TAG, "Sync: Fetching AccountSettings: Success");
                AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Account Settings", "Success", batch));
            } else {
                // There is no 404 check in this step: any non-success result counts as a failure.
                failedSyncApiCount++;
                AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Account Settings", "Failed", batch));
            }
            return null;
        });
    }

    /**
     * Fetches feedback questions, converts them and their answers to database entities, stores
     * them, and continues with getDataUpdatesFromServer from both callbacks.
     */
    private static void getFeedBackQuestions() {
        Timber.e(TAG, "Sync: Fetching FeedBackQuestions");
        RcWebServices.getInstance(context, isMasterSync).getFeedBackQuestions(new Callback<FeedbkQuestionsResponse>() {
            @Override
            public void onSuccess(FeedbkQuestionsResponse response) {

                // A response whose status code string is "FAIL" is handled like a null one:
                // nothing is stored and "No Data" is recorded, without raising failedSyncApiCount.
                if (response != null && !response.getStatusCode().equals("FAIL")) {
                    List<FeedbkQuestions> feedbkQuestionsResponseList = response.getQuestions();
                    List<FeedbkQuestionsEntity> feedbkQuestionsEntityList = new ArrayList<>();
                    List<FeedbkAnswersEntity> feedbkAnswersEntityList = new ArrayList<>();
                    // Builds one question entity per question and one answer entity per answer.
                    // For two questions with three and zero answers, the lists hold two questions
                    // and three answers.
                    for (FeedbkQuestions feedbkQuestions : feedbkQuestionsResponseList) {
                        FeedbkQuestionsEntity feedbkQuestionsEntity = new FeedbkQuestionsEntity();
                        feedbkQuestionsEntity.setQuestionID(feedbkQuestions.getQuestionID());
                        feedbkQuestionsEntity.setQuestion(feedbkQuestions.getQuestion());
                        feedbkQuestionsEntity.setHostType(feedbkQuestions.getHostType());
                        feedbkQuestionsEntity.setAnswerType(feedbkQuestions.getAnswerType());

                        feedbkQuestionsEntityList.add(feedbkQuestionsEntity);
                        List<FeedbkAnswers> feedbkAnswersResponseList = feedbkQuestions.getAnswers();
                        if (feedbkAnswersResponseList != null) {
                            if (feedbkAnswersResponseList.size() > 0) {
                                for (FeedbkAnswers feedbkAnswers : feedbkAnswersResponseList) {
                                    FeedbkAnswersEntity feedbkAnswersEntity = new FeedbkAnswersEntity();
                                    feedbkAnswersEntity.setAnswerID(feedbkAnswers.getAnswerID());
                                    feedbkAnswersEntity.setAnswer(feedbkAnswers.getAnswer());
                                    feedbkAnswersEntity.setStatus(feedbkAnswers.getStatus());
                                    // Answers take their question ID from the enclosing question,
                                    // which links each stored answer to its question row.
                                    feedbkAnswersEntity.setQuestionID(feedbkQuestions.getQuestionID());
                                    feedbkAnswersEntityList.add(feedbkAnswersEntity);
                                }
                            }
                        }
                    }

                    if (feedbkQuestionsEntityList.size() > 0) {
                        // Answers are inserted inside the completion callback of the question
                        // insert, so they are written only after the questions. With no questions
                        // neither insert is called.
                        ControllerFeedbk.getInstance().insertFeedbkQuestionsList(feedbkQuestionsEntityList, result -> {
                            if (feedbkAnswersEntityList.size() > 0) {
                                ControllerFeedbk.getInstance().insertFeedbkAnswersList(feedbkAnswersEntityList);
                            }
                        });
                    }
                    Timber.e(TAG, "Sync: Fetching FeedBackQuestions: Success");
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Feedback", "Success", batch));
                } else
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Feedback", "No Data", batch));
                // Continues after both the stored and the "No Data" paths; the inserts above may
                // still be running.
                getDataUpdatesFromServer();
            }

            @Override
            public void onFailure(int statusCode, String messageBody) {
                getDataUpdatesFromServer();
                Timber.e(TAG, "Sync: Fetching FeedBackQuestions: Failure");
                if (statusCode == 404) {
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Feedback", "Success", batch));
                } else {
                    failedSyncApiCount++;
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Feedback", "Failed", batch));
                }
            }
        });
    }

    /**
     * Chooses between two server requests on a background thread. A background run that is not a
     * master sync sends an incremental getUpdates request with the last data fetch time; any other
     * run goes through getDataSyn. Both paths continue with item sync from page 1.
     */
    private static void getDataUpdatesFromServer() {
        AsyncTask.execute(() -> {
            Timber.e(TAG, "Sync: Fetching DataUpdatesFromServer");
            // Master sync goes to getDataSyn; non-master background sync goes to getUpdates;
            // non-master foreground sync goes to getDataSyn.
            if (!isMasterSync && isBackgroundSync) {
                // Without a stored registration request no request is sent and no later step
                // starts from here.
                if (CommonPreferences.getAccountRegistrationObj() != null) {
                    GetUpdatesRequest request = new GetUpdatesRequest();
                    request.setRegisterId(CommonPreferences.getAccountRegistrationObj().getRegisterId());
                    // The last data sync fetch time saved in ApiPreferences limits the request to
                    // changes since then; this method does not update that time.
                    request.setLastFetchTime(ApiPreferences.getDataSyncFetchTime(context));
                    request.setGetUpdatesApi2(false);
                    RcWebServices.getInstance(context, isMasterSync).getUpdates(request, new Callback<DataSyncResponse>() {
                        @Override
                        public void onSuccess(DataSyncResponse response) {
                            // Item sync starts at page 1 in both callbacks; the transaction codes
                            // cache is refreshed only on success.
                            getItemSync(1);
                            CacheMemory.getTransactionCodesData();
                            Timber.e(TAG, "Sync: Fetching DataUpdatesFromServer: Success");
                            AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Data Updates", "Success", batch));
                        }

                        @Override
                        public void onFailure(int statusCode, String messageBody) {
                            getItemSync(1);
                            Timber.e(TAG, "Sync: Fetching DataUpdatesFromServer: Failure");
                            if (statusCode == 404) {
                                AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Data Updates", "Success", batch));
                            } else {
                                failedSyncApiCount++;
                                AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Data Updates", "Failed", batch));
                            }
                        }
                    });
                }
            } else {
                getDataSyn();
            }
        });
    }


    /**
     * Applies gift card settings from the local gift repository to preferences, then continues
     * with getModifiersList from both the success and error callbacks. The merchant row is read
     * first, on a disk IO thread, because the match below compares against its store and venue
     * IDs.
     */
    private static void getGiftSettings() {
        Timber.e(TAG, "Sync: Fetching GiftSettings");
        new AppExecutors().diskIO().execute(() -> {
            ControllerMerchant.getInstance().getMerchantData(merchantEntity -> {
                AlbeZoApp.getDataServices().getGiftRepository().getGiftSettings(entities -> {
                    // Settings are applied only when no gift type is saved yet and the repository
                    // returns exactly one entry; with zero or several entries, or a gift type
                    // already saved, preferences are left as they are.
                    if (!(ApiPreferences.getGiftType() != null) && entities != null && entities.size() == 1) {

                        Register register = entities.get(0).getRegister();
                        Store store = entities.get(0).getStore();
                        Venue venue = entities.get(0).getVenue();
                        if (register != null || store != null || venue != null) {
                            LibraryPreferenceManager libraryPreferenceManager = StorageModule.INSTANCE.getLibraryPreference();
                            // The entry is matched against the current register first, then the
                            // merchant's store, then its venue; only the first match writes the
                            // values, and an entry matching none writes nothing.
                            if (register != null && register.getRegisterID() != null && register.getRegisterID() == ApiPreferences.getRegisterId(context)) {
                                ApiPreferences.setGiftType(entities.get(0).getType());
                                ApiPreferences.setGiftMerchantID(entities.get(0).getMerchantNumber());
                                ApiPreferences.setGiftTerminalID(entities.get(0).getTerminalID());
                                ApiPreferences.setGiftLocationID(entities.get(0).getExternalLocationID());
                                ApiPreferences.setGiftIntegrationAuth(entities.get(0).getExternalAuthKey());
                                ApiPreferences.setGiftIntegrationPass(entities.get(0).getExternalPassword());

                                // The same values are also saved in the library preferences, each
                                // converted with String.valueOf.
                                libraryPreferenceManager.saveFactor4GiftData(String.valueOf(entities.get(0).getExternalAuthKey()), String.valueOf(entities.get(0).getExternalPassword()), String.valueOf(entities.get(0).getMerchantNumber()), String.valueOf(entities.get(0).getTerminalID()), String.valueOf(entities.get(0).getExternalLocationID()));
                            } else if (store != null && store.getId() != null && store.getId() == merchantEntity.getStoreId()) {
                                ApiPreferences.setGiftType(entities.get(0).getType());
                                ApiPreferences.setGiftMerchantID(entities.get(0).getMerchantNumber());
                                ApiPreferences.setGiftTerminalID(entities.get(0).getTerminalID());
                                ApiPreferences.setGiftLocationID(entities.get(0).getExternalLocationID());
                                ApiPreferences.setGiftIntegrationAuth(entities.get(0).getExternalAuthKey());
                                ApiPreferences.setGiftIntegrationPass(entities.get(0).getExternalPassword());
                                libraryPreferenceManager.saveFactor4GiftData(String.valueOf(entities.get(0).getExternalAuthKey()), String.valueOf(entities.get(0).getExternalPassword()), String.valueOf(entities.get(0).getMerchantNumber()), String.valueOf(entities.get(0).getTerminalID()), String.valueOf(entities.get(0).getExternalLocationID()));
                            } else if (venue != null && venue.getId() == merchantEntity.getVenueId()) {
                                ApiPreferences.setGiftType(entities.get(0).getType());
                                ApiPreferences.setGiftMerchantID(entities.get(0).getMerchantNumber());
                                ApiPreferences.setGiftTerminalID(entities.get(0).getTerminalID());
                                ApiPreferences.setGiftLocationID(entities.get(0).getExternalLocationID());
                                ApiPreferences.setGiftIntegrationAuth(entities.get(0).getExternalAuthKey());
                                ApiPreferences.setGiftIntegrationPass(entities.get(0).getExternalPassword());
                                libraryPreferenceManager.saveFactor4GiftData(String.valueOf(entities.get(0).getExternalAuthKey()), String.valueOf(entities.get(0).getExternalPassword()), String.valueOf(entities.get(0).getMerchantNumber()), String.valueOf(entities.get(0).getTerminalID()), String.valueOf(entities.get(0).getExternalLocationID()));
                            }

                        }

                    }

                    // getModifiersList runs after the check whether or not any settings were
                    // applied.
                    getModifiersList();
                    return null;
                }, throwable -> {
                    // A failure to read gift settings still continues the chain.
                    getModifiersList();
                    return null;
                });
            });
        });
    }

    /**
     * Requests the register's last transaction and customer numbers on a background thread, stores
     * them when the server reports success, and continues with item sync from page 1 from both
     * callbacks.
     */
    private static void getDataSyn() {
        AsyncTask.execute(() -> {
            Timber.e(TAG, "Sync: Fetching DataSync");
            // Without a stored registration request no request is sent and the chain does not
            // continue from here.
            if (CommonPreferences.getAccountRegistrationObj() != null) {
                DataSyncRequest request = new DataSyncRequest();
                request.setRegisterId(CommonPreferences.getAccountRegistrationObj().getRegisterId());
                request.setDataSync2(false);
                RcWebServices.getInstance(context, isMasterSync).getDataSync(request, new Callback<DataSyncResponse>() {
                    @Override
                    public void onSuccess(DataSyncResponse response) {
                        // A response code of 0 marks a successful sync and only then are the
                        // numbers saved; for other codes the step is still recorded as success and
                        // the chain continues.
                        if (response.getResponseCode() == 0) {
                            if (response.getLastTxnNumbers() != null) {
                                // Last transaction numbers are written to both ApiPreferences and
                                // CommonPreferences so both stores hold the same values.
                                ApiPreferences.setLastTxnNumberObj(context, response.getLastTxnNumbers());
                                CommonPreferences.setLastTxnNumberObj(response.getLastTxnNumbers());
                            }
                            // Saved only inside the response-code check, so a non-zero code leaves
                            // the previous last customer number in place.
                            ApiPreferences.setLastCustomerNumber(context, response.getLastCustomerId());

                        }

                        getItemSync(1);
                        CacheMemory.getTransactionCodesData();
                        Timber.e(TAG, "Sync: Fetching DataSync: Success");
                        AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Data Sync", "Success", batch));
                    }

                    @Override
                    public void onFailure(int statusCode, String messageBody) {
                        getItemSync(1);
                        Timber.e(TAG, "Sync: Fetching DataSync: Failure");
                        if (statusCode == 404) {
                            AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Data Sync", "Success", batch));
                        } else {
                            failedSyncApiCount++;
                            AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Data Sync", "Failed", batch));
                        }
                    }
                });
            }
        });
    }

    /**
     * Fetches items page by page. For 1,200 changed items, pages 1 and 2 return 500 each and page
     * 3 returns 200, which ends paging; if page 3 comes back as an empty list, its size of 0 ends
     * it too. It is public, so an outside caller uses the context and isMasterSync left by the
     * last initiateUpdates.
     */
    public static void getItemSync(int currentPageNumber) {
        Timber.e(TAG, "Sync: Fetching ItemSync");
        ItemSyncRequest request = new ItemSyncRequest();
        request.setPageNo(String.valueOf(currentPageNumber));
        // Must equal the 500 that the page size is compared against below; otherwise paging ends
        // early or asks for pages past the end.
        request.setPageLimit(String.valueOf(500));
        request.setItemSync2(false);
        // A master sync sends an empty fetch time; other runs send the time saved in
        // ApiPreferences by the last item sync that reached its final page.
        if (isMasterSync) request.setFetchTime("");
        else request.setFetchTime(String.valueOf(ApiPreferences.getItemSyncFetchTime(context)));

        RcWebServices.getInstance(context, isMasterSync).itemSync(request, new Callback<ItemResponse>() {
            @Override
            public void onSuccess(ItemResponse response) {
                // a page smaller than the page limit is the last one
                if (response != null && response.getData() != null && (response.getData().size() < 500)) {
                    Timber.e(TAG, "Sync: Fetching ItemSync: Success");
                    getGiftSettings();
                    // The fetch time is saved only after the final page, so a sync that fails
                    // partway repeats from the older time on the next run.
                    ApiPreferences.setItemSyncFetchTime(context, System.currentTimeMillis());
                    AlbeZoApp.getDataServices().getStorageModule().getLibraryPreference().setLastFetchTime("PREF_ITEM_FETCH_TIME", OffsetDateTime.now());
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Item Sync", "Success", batch));
                } else if (response == null || response.getData() == null) {
                    onFailure(1, "");
                } else {
                    // A full page requests the next page.
                    getItemSync(currentPageNumber + 1);
                }
            }

            @Override
            public void onFailure(int statusCode, String messageBody) {
                // Any failure, on any page, ends paging and moves on to gift settings; pages not
                // yet fetched are not requested.
                getGiftSettings();
                if (statusCode == 404) {
                    Timber.e(TAG, "Sync: Fetching ItemSync: No Data or Updates Found");
                    // A 404 is treated as no updates: the library's item fetch time is moved to
                    // now, but the ApiPreferences fetch time sent by the next request is left
                    // unchanged.
                    AlbeZoApp.getDataServices().getStorageModule().getLibraryPreference().setLastFetchTime("PREF_ITEM_FETCH_TIME", OffsetDateTime.now());
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Item Sync", "Success", batch));
                } else {
                    Timber.e(TAG, "Sync: Fetching ItemSync: Failure");
                    failedSyncApiCount++;
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Item Sync", "Failed", batch));
                }
            }
        });
    }

    /**
     * Fetches all modifiers, replaces the stored modifiers with them, and continues with
     * getQuickPickAllDetails. It is public and uses the application context and RcWebServices'
     * default instance rather than the run's context and master flag.
     */
    public static void getModifiersList() {
        Timber.e(TAG, "Sync: Fetching ModifiersLis");
        RcWebServices.getInstance(AlbeZoApp.getAppContext()).getModifierList(new Callback<List<ModifiersEntity>>() {
            @Override
            public void onSuccess(List<ModifiersEntity> response) {

                // A null or empty list is passed to onFailure with status 1, so it is recorded as
                // "Failed" and raises failedSyncApiCount.
                if (response != null && response.size() > 0) {
                    List<ModifierOptionsEntity> list = new ArrayList<>();
                    List<ModifierItemMappingEntity> itemsMappingList = new ArrayList<>();
                    for (ModifiersEntity modifiersEntity : response) {
                        // One mapping row per item ID of a modifier. A modifier M with item IDs A
                        // and B and three options yields two mapping rows, (A, M) and (B, M), and
                        // three option rows carrying M.
                        if (modifiersEntity.getItemId() != null) {
                            for (String str : modifiersEntity.getItemId()) {
                                ModifierItemMappingEntity obj = new ModifierItemMappingEntity();
                                obj.setItemId(str);
                                obj.setModifierId(modifiersEntity.getModifierID());
                                itemsMappingList.add(obj);
                            }
                        }
                        // Options arrive nested in their modifier, so each is given the modifier's
                        // ID before being flattened into one list.
                        if (modifiersEntity.getModifierOptionsList() != null) {
                            for (ModifierOptionsEntity modifierOptionsEntity : modifiersEntity.getModifierOptionsList()) {
                                modifierOptionsEntity.setModifierID(modifiersEntity.getModifierID());
                            }
                            list.addAll(modifiersEntity.getModifierOptionsList());
                        }
                    }
                    // The delete, the modifier insert and the option and mapping inserts are
                    // chained through callbacks, so stored modifiers are removed before the new
                    // ones are written, and options and mappings are written after their
                    // modifiers.
                    ModifierRepository.getInstance().deleteAllModifiersItem(obj -> {
                                ModifierRepository.getInstance().insertModifiersList(response, result -> {
                                    ModifierRepository.getInstance().insertModifierOptionsList(list, rowId -> {
                                    });
                                    ModifierRepository.getInstance().insertModifierItemsMappingList(itemsMappingList, rowId -> {
                                    });
                                });
                            }

                    );

                    // Started right after the delete is requested, without waiting for the inserts
                    // to finish.
                    getQuickPickAllDetails();
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Modifiers", "Success", batch));
                    Timber.e(TAG, "Sync: Fetching Modifiers: Success");
                } else {
                    onFailure(1, "");
                }
            }

            @Override
            public void onFailure(int statusCode, String messageBody) {
                getQuickPickAllDetails();
                Timber.e(TAG, "Sync: Fetching Modifiers: Failure");
                if (statusCode == 404) {
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Modifiers", "Success", batch));
                } else {
                    failedSyncApiCount++;
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Modifiers", "Failed", batch));
                }
            }
        });
    }

    private static void getModifiers(int pageNo) {
        Timber.e(TAG, "Sync: Fetching Modifiers");
        RcWebServices.getInstance(context, isMasterSync).getModifierList(pageNo, new Callback<ModifiersResponse>() {
            @Override
            public void onSuccess(ModifiersResponse response) {

                if (response != null) {
                    if (response.getData() != null) {
                        if (pageNo == 1 && isMasterSync) {
                            ModifierRepository.getInstance().deleteModifier();
                            DbController.addDelay(500);
                        }
                        List<ModifierOptionsEntity> list = new ArrayList<>();
                        List<ModifierItemMappingEntity> itemsMappingList = new ArrayList<>();
                        for (ModifiersEntity modifiersEntity : response.getData()) {
                            if (modifiersEntity.getItemId() != null) {
                                for (String str : modifiersEntity.getItemId()) {
                                    ModifierItemMappingEntity obj = new ModifierItemMappingEntity();
                                    obj.setItemId(str);
                                    obj.setModifierId(modifiersEntity.getModifierID());
                                    itemsMappingList.add(obj);
                                }
                            }
                            if (modifiersEntity.getModifierOptionsList() != null) {
                                for (ModifierOptionsEntity modifierOptionsEntity : modifiersEntity.getModifierOptionsList()) {
                                    modifierOptionsEntity.setModifierID(modifiersEntity.getModifierID());
                                }
                                list.addAll(modifiersEntity.getModifierOptionsList());
                            }
                        }
                        ModifierRepository.getInstance().deleteAllModifiersItem(obj -> {

                            ModifierRepository.getInstance().insertModifiersList(response.getData(), result -> {
                                ModifierRepository.getInstance().insertModifierOptionsList(list, rowId -> {
                                });
                                ModifierRepository.getInstance().insertModifierItemsMappingList(itemsMappingList, rowId -> {
                                });
                            });
                        });
                        if (pageNo >= response.getTotalPages()) {
                            getQuickPickAllDetails();
                        } else {
                            getModifiers(pageNo + 1);
                        }
                    } else {
                        onFailure(1, "");
                    }
                    Timber.e(TAG, "Sync: Fetching Modifiers: Success");
                } else {
                    onFailure(1, "");
                }
            }

            @Override
            public void onFailure(int statusCode, String messageBody) {
                getQuickPickAllDetails();
                Timber.e(TAG, "Sync: Fetching Modifiers: Failure");
            }
        });
    }

    /**
     * Fetches quick pick menus and continues with customer paging from page 1 in both callbacks;
     * the success callback records "Success" without inspecting the list.
     */
    private static void getQuickPickAllDetails() {
        Timber.e(TAG, "Sync: Fetching QuickPick");
        RcWebServices.getInstance(context, isMasterSync).getQuickPickAllDetails(new Callback<List<QuickPickMenuEntity>>() {
            @Override
            public void onSuccess(List<QuickPickMenuEntity> response) {
                getPaginatedCustomers(1);
                Timber.e(TAG, "Sync: Fetching QuickPick: Success");
                AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Quick pick", "Success", batch));
            }

            @Override
            public void onFailure(int statusCode, String messageBody) {
                getPaginatedCustomers(1);
                Timber.e(TAG, "Sync: Fetching QuickPick: Failure");
                if (statusCode == 404) {
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Quick pick", "Success", batch));
                } else {
                    failedSyncApiCount++;
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Quick pick", "Failed", batch));
                }
            }
        });
    }

    private static void getCustomers() {
        RcWebServices.getInstance(context, isMasterSync).getCustomers(new Callback<CustomersResponse>() {
            @Override
            public void onSuccess(CustomersResponse response) {
                getLoyaltyProgram();
            }

            @Override
            public void onFailure(int statusCode, String messageBody) {
                getLoyaltyProgram();
            }
        });
    }

    /**
     * Fetches customers one page at a time, stores each customer's extended details and
     * assignments, and continues with getLoyaltyProgram after the last page or the first failed
     * page.
     */
    private static void getPaginatedCustomers(int currentPageNo) {
        Timber.e(TAG, "Sync: Fetching Customers (Page: %s)", currentPageNo);
        RcWebServices.getInstance(context, isMasterSync).getPaginatedCustomerList(currentPageNo, new Callback<CustomersPaginatedResponse>() {
            @Override
            public void onSuccess(CustomersPaginatedResponse response) {

                if (response != null) {
                    if (response.getData() != null) {
                        try {
                            for (CustomerEntity customerEntity : response.getData()) {
                                List<CustomerExtendedEntity> extendedEntityList = new ArrayList<>();
                                List<List<String>> extendedDetails = customerEntity.getCustomerExtendedDetails();
                                // Each detail is a list of strings whose entry 0 is the info name
                                // and entry 1 its value.
                                if (extendedDetails != null && extendedDetails.size() > 0) {
                                    for (List<String> objects : extendedDetails) {
                                        CustomerExtendedEntity customerExtendedEntity = new CustomerExtendedEntity();
                                        customerExtendedEntity.setCustomerNumber(Util.isEmpty(customerEntity.getCustomerNumber()) ? "" : customerEntity.getCustomerNumber());
                                        // Entries that Util.isEmpty reports as empty are stored as
                                        // empty strings. A detail with fewer than two entries
                                        // throws, and the catch below logs it and skips the rest
                                        // of that page's customers.
                                        customerExtendedEntity.setInfoName(Util.isEmpty(objects.get(0)) ? "" : objects.get(0));
                                        customerExtendedEntity.setInfoValue(Util.isEmpty(objects.get(1)) ? "" : objects.get(1));
                                        extendedEntityList.add(customerExtendedEntity);
                                    }

                                    // extendedEntityList holds only this customer's rows.
                                    ControllerCustomer.getInstance().insertCustomerExtendedList(extendedEntityList);
                                }

                                // Assignments are inserted only when the list is present and
                                // non-empty.
                                if (customerEntity.getCustomerAssignments() != null) {
                                    if (customerEntity.getCustomerAssignments().size() > 0) {
                                        ControllerCustomer.getInstance().insertCustomerAssignmentList(customerEntity.getCustomerAssignments());
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            // An exception stops processing the rest of this page's customers, but
                            // the page still counts as fetched: paging continues and "Customers"
                            // is recorded as success.
                            Timber.e(ex, "Customer list api fetching error" + ex.getMessage());
                        }

                        // Paging ends when the current page reaches the reported total. With a
                        // total of 3, pages 1, 2 and 3 are fetched and then loyalty runs; a total
                        // of 0 or 1 ends after page 1.
                        if (currentPageNo >= response.getTotalPages()) {
                            getLoyaltyProgram();
                        } else {
                            getPaginatedCustomers(currentPageNo + 1);
                        }
                        // One "Customers" row is written per successfully fetched page, so a
                        // three-page run leaves three rows in the batch.
                        AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Customers", "Success", batch));
                    } else {
                        // A response without a data list counts as failed and ends paging.
                        failedSyncApiCount++;
                        AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Customers", "Failed", batch));
                        getLoyaltyProgram();
                    }
                    Timber.e(TAG, "Sync: Fetching Customers (Page: %s) : Success", currentPageNo);
                } else {
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Customers", "Failed", batch));
                    ++failedSyncApiCount;
                    getLoyaltyProgram();
                }
            }

            @Override
            public void onFailure(int statusCode, String messageBody) {
                Timber.e("Failed to get customers : "+ messageBody);
                // A failure on any page ends paging and moves on to loyalty without requesting the
                // remaining pages.
                getLoyaltyProgram();
                Timber.e(TAG, "Sync: Fetching Customers (Page: %s) : Failure", currentPageNo);
                if (statusCode == 404) {
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Customers", "Success", batch));
                } else {
                    failedSyncApiCount++;
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Customers", "Failed", batch));
                }
            }
        });
    }

    /**
     * Fetches the loyalty program, stores it when present, and continues with getAllLayouts in
     * both callbacks.
     */
    private static void getLoyaltyProgram() {
        Timber.e(TAG, "Sync: Fetching LoyaltyProgram ");
        RcWebServices.getInstance(context, isMasterSync).getLoyaltyProgram(new Callback<LoyaltyProgramEntity>() {
            @Override
            public void onSuccess(LoyaltyProgramEntity programEntity) {
                if (programEntity != null) {
                    // The insert reports the new row ID; a positive ID is logged as inserted and
                    // anything else as a failed insert. The status row below is written without
                    // waiting for this result.
                    LoyaltyRepository.getInstance().insertLoyaltyProgram(programEntity, loyaltyProgramEntity -> {
                        if (loyaltyProgramEntity != null && loyaltyProgramEntity > 0) {
                            Timber.i("Loyalty program is inserted, row id : " + loyaltyProgramEntity);
                        } else {
                            Timber.e("Loyalty program is insert failed");
                        }
                    });
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Loyalty", "Success", batch));
                } else {
                    // A null program is recorded as a failed step and raises failedSyncApiCount.
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Loyalty", "Failed", batch));
                    ++failedSyncApiCount;
                }
                getAllLayouts();
                Timber.e(TAG, "Sync: Fetching LoyaltyProgram: Success");
            }

            @Override
            public void onFailure(int statusCode, String messageBody) {
                getAllLayouts();
                Timber.e(TAG, "Sync: Fetching LoyaltyProgram: Success");
                if (statusCode == 404) {
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Loyalty", "Success", batch));
                } else {
                    failedSyncApiCount++;
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Loyalty", "Failed", batch));
                }
            }
        });
    }

    /**
     * Fetches table layouts. A non-empty list is recorded as success and continues with
     * fetchTableGroups; an empty list or any failure goes through createLayout first, which then
     * continues with fetchTableGroups.
     */
    private static void getAllLayouts() {
        Timber.e(TAG, "Sync: Fetching Layouts");
        RcWebServices.getInstance(context, isMasterSync).fetchAllLayout(new Callback<List<LayoutEntity>>() {
            @Override
            public void onSuccess(List<LayoutEntity> layouts) {
                if (layouts != null && layouts.size() > 0) {
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Layouts", "Success", batch));
                    fetchTableGroups();
                } else {
                    // An empty or null list writes no "Layouts" row here; the outcome is recorded
                    // under "Create Layout" instead.
                    createLayout();
                }
                Timber.e(TAG, "Sync: Fetching Layouts: Success");
            }

            @Override
            public void onFailure(int statusCode, String messageBody) {
                createLayout();
                if (statusCode == 404) {
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Layouts", "Success", batch));
                } else {
                    failedSyncApiCount++;
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Layouts", "Failed", batch));
                }
                Timber.e(TAG, "Sync: Fetching Layouts: Failure");
            }
        });
    }

    /**
     * Asks the server to create a layout named "Default" and continues with fetchTableGroups from
     * both callbacks, writing its status under "Create Layout".
     */
    private static void createLayout() {
        Timber.e(TAG, "Sync: creating Layout");
        RcWebServices.getInstance(context, isMasterSync).createLayout("Default", new Callback<LayoutEntity>() {
            @Override
            public void onSuccess(LayoutEntity layoutEntity) {
                fetchTableGroups();
                ++failedSyncApiCount;
                AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Create Layout", "Failed", batch));
                Timber.e(TAG, "Sync: creating Layout: Success");
            }

            @Override
            public void onFailure(int statusCode, String messageBody) {
                fetchTableGroups();
                if (statusCode == 404) {
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Create Layout", "Success", batch));
                } else {
                    failedSyncApiCount++;
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Create Layout", "Failed", batch));
                }
                Timber.e(TAG, "Sync: creating Layout: Failure");
            }
        });
    }

    /**
     * Fetches table groups and continues with fetchTables from both callbacks; an empty list is
     * recorded as "No Data", not as a failure.
     */
    private static void fetchTableGroups() {
        Timber.e(TAG, "Sync: Fetching TableGroups");
        RcWebServices.getInstance(context, isMasterSync).fetchAllTableGroups(new Callback<List<QsrTableSectionEntity>>() {
            @Override
            public void onSuccess(List<QsrTableSectionEntity> tableGroups) {
                fetchTables();

                if (tableGroups != null && tableGroups.size() > 0)
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Table Group", "Success", batch));
                else
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Table Group", "No Data", batch));

                Timber.e(TAG, "Sync: Fetching TableGroups: Success");
            }

            @Override
            public void onFailure(int statusCode, String messageBody) {
                fetchTables();
                if (statusCode == 404) {
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Table Group", "Success", batch));
                } else {
                    failedSyncApiCount++;
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Table Group", "Failed", batch));
                }
                Timber.e(TAG, "Sync: Fetching TableGroups: Failure");

            }
        });
    }

    /**
     * Fetches tables and continues with getPaymentSetups from both callbacks; an empty list is
     * recorded as "No Data".
     */
    private static void fetchTables() {
        Timber.e(TAG, "Sync: Fetching Tables");
        RcWebServices.getInstance(context, isMasterSync).fetchAllTables(new Callback<List<QsrTableNameEntity>>() {
            @Override
            public void onSuccess(List<QsrTableNameEntity> tables) {
                getPaymentSetups();

                if (tables != null && tables.size() > 0)
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Tables", "Success", batch));
                else
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Tables", "No Data", batch));

                Timber.e(TAG, "Sync: Fetching Tables: Success");
            }

            @Override
            public void onFailure(int statusCode, String messageBody) {
                getPaymentSetups();
                if (statusCode == 404) {
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Tables", "Success", batch));
                } else {
                    failedSyncApiCount++;
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Tables", "Failed", batch));
                }
                Timber.e(TAG, "Sync: Fetching Tables: Failure");
            }
        });
    }

    /**
     * Stores payment setups, also assigns the list to TempTxnData, saves the GIVEX and CLUTCH
     * hosts from their setups into library preferences, and continues with getVenueLocationList.
     */
    private static void getPaymentSetups() {
        Timber.e(TAG, "Sync: Fetching PaymentSetups");
        RcWebServices.getInstance(context, isMasterSync).getPaymentSetups(new Callback<List<PaymentSetupEntity>>() {
            @Override
            public void onSuccess(List<PaymentSetupEntity> entities) {
                if (entities != null) {
                    // The rest of the handling waits for the insert callback, so the host lookups
                    // below read setups that have already been written.
                    PaymentSetupRepository.getInstance().insertPaymentSetupList(entities, rowId -> {
                        TempTxnData.paymentSetupEntityMap = entities;
                        AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Payment setup", "Success", batch));
                        LibraryPreferenceManager libraryPreferenceManager = StorageModule.INSTANCE.getLibraryPreference();
                        // Looks up the stored setup named GIVEX and saves its primary and
                        // secondary hosts; without a GIVEX setup nothing is saved.
                        PaymentSetupRepository.getInstance().getSetup("GIVEX", paymentSetupEntity -> {
                            if (paymentSetupEntity != null) {
                                libraryPreferenceManager.setGivexHost(paymentSetupEntity.getAuthData().getPrimaryHost(), paymentSetupEntity.getAuthData().getSecondaryHost());
                            }
                        });
                        // Saves the CLUTCH payment URL only when a CLUTCH setup exists and has a
                        // URL; otherwise setClutchHost is not called.
                        PaymentSetupRepository.getInstance().getSetup("CLUTCH", paymentSetupEntity -> {
                            if (paymentSetupEntity != null && paymentSetupEntity.getAuthData().getPaymentURL() != null) {
                                libraryPreferenceManager.setClutchHost(paymentSetupEntity.getAuthData().getPaymentURL());
                            }
                        });

                    });
                } else {
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Payment setup", "No Data", batch));
                }
                // Started without waiting for the insert, so the chain moves on while the setups
                // are still being written.
                getVenueLocationList();
                Timber.e(TAG, "Sync: Fetching PaymentSetups: Success");
            }

            @Override
            public void onFailure(int statusCode, String messageBody) {
                getVenueLocationList();
                if (statusCode == 404) {
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Payment setup", "Success", batch));
                } else {
                    failedSyncApiCount++;
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Payment setup", "Failed", batch));
                }
                Timber.e(TAG, "Sync: Fetching PaymentSetups: Failure");
            }
        });
    }

    /**
     * Fetches venue locations with the application context and RcWebServices' default instance,
     * records no status row, and continues with getStoreLocationList in both callbacks.
     */
    private static void getVenueLocationList() {
        RcWebServices.getInstance(AlbeZoApp.getAppContext()).getVenueLocationList(new Callback<VenueLocationResponse>() {
            @Override
            public void onSuccess(VenueLocationResponse response) {
                getStoreLocationList();
            }

            @Override
            public void onFailure(int statusCode, String messageBody) {
                getStoreLocationList();
            }
        });
    }

    /**
     * Fetches store locations and continues with getWareHouseLocationList from both callbacks; a
     * null body is recorded as "No Data".
     */
    private static void getStoreLocationList() {
        Timber.e(TAG, "Sync: Fetching StoreLocation");
        RcWebServices.getInstance(context, isMasterSync).getStoreLocationList(new Callback<StoreLocationResponse>() {
            @Override
            public void onSuccess(StoreLocationResponse response) {
                getWareHouseLocationList();

                if (response != null)
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Store location", "Success", batch));
                else
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Store location", "No Data", batch));

                Timber.e(TAG, "Sync: Fetching StoreLocation: Success");
            }

            @Override
            public void onFailure(int statusCode, String messageBody) {
                getWareHouseLocationList();
                if (statusCode == 404) {
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Store location", "Success", batch));
                } else {
                    failedSyncApiCount++;
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Store location", "Failed", batch));
                }
                Timber.e(TAG, "Sync: Fetching StoreLocation: Failure");
            }
        });
    }

    /**
     * Rebuilds the mapping from items to prices for the price book that applies to this merchant.
     * After the repository fetches price books, the merchant's store and venue are read from the
     * local database to pick the price book, and that book's locally stored items replace the
     * mapped price book items.
     */
    private static void getAllPriceBooks() {
        AlbeZoApp.getDataServices().getPromotionRepository().getAllPriceBooks(result -> {
            // Stays 0 when neither the store nor the venue has a positive price book ID, in which
            // case nothing is mapped.
            long priceBookID = 0;
            if (!(result instanceof ResponseResult.Success)) {
                if (result instanceof ResponseResult.Error) {
                    Timber.e("RESPONSE_TEST_JAVA2 RESULT error");
                }
            } else {
                int storeId = 0;
                int venueId = 0;
                MerchantEntity merchantEntity = ControllerMerchant.getInstance().getMerchantData();
                VenueEntity venueEntity = ControllerDataSync.getInstance().getVenueById(merchantEntity.getVenueId());
                StoreEntity storeEntity = ControllerDataSync.getInstance().getStoreById(merchantEntity.getStoreId());
                // the store's price book takes precedence over the venue's
                if (storeEntity != null && storeEntity.getPriceBookID() > 0) {
                    storeId = storeEntity.getPriceBookID();
                    priceBookID = storeId;
                } else if (venueEntity != null && venueEntity.getPriceBookId() > 0) {
                    venueId = venueEntity.getPriceBookId();
                    priceBookID = venueId;
                }
                // A store price book of 12 and a venue price book of 7 map book 12; a store price
                // book of 0 with a venue price book of 7 maps book 7; zero for both maps nothing.
                if (priceBookID != 0) {
                    // Items are read from local storage for the chosen price book rather than
                    // requested from the server.
                    AlbeZoApp.getDataServices().getPromotionRepository().getPriceBookItemsByPriceBookIdFromLocal(priceBookID, priceBooks -> {
                        if (priceBooks != null && priceBooks.size() > 0) {
                            // Old mappings are deleted only when the chosen price book has items,
                            // so an empty price book leaves the previous mappings in place.
                            ControllerItem.getInstance().deleteMappedPriceBookItems();
                            List<MapPriceBookItemsEntity> mapPriceBookItems = new ArrayList<>();
                            for (PriceBookItemEntity priceBookItemEntity : priceBooks) {
                                // Each price book item becomes one mapping row of price book ID,
                                // item ID and its new value.
                                mapPriceBookItems.add(new MapPriceBookItemsEntity(priceBookItemEntity.getPriceBookId(), priceBookItemEntity.getItemId(), priceBookItemEntity.getNewValue()));
                            }
                            if (mapPriceBookItems.size() > 0) {
                                ControllerItem.getInstance().insertMappedPriceBookItems(mapPriceBookItems);
                            }
                        }
                        return null;
                    });
                }
                Timber.e("RESPONSE_TEST_JAVA1 RESULT success");
            }
            return null;
        });
    }

    /**
     * Starts the price book mapping on a separate background thread, then fetches warehouse
     * locations and continues with getCTOCustomization in both callbacks; the run does not wait
     * for the price book work.
     */
    private static void getWareHouseLocationList() {
        AsyncTask.execute(() -> getAllPriceBooks());
        Timber.e(TAG, "Sync: Fetching WareHouseLocation");
        RcWebServices.getInstance(context, isMasterSync).getWarehouseLocationList(new Callback<WarehouseLocationResponse>() {
            @Override
            public void onSuccess(WarehouseLocationResponse response) {
                getCTOCustomization();
                Timber.e(TAG, "Sync: Fetching WareHouseLocation: Success");
                if (response != null)
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Warehouse location", "Success", batch));
                else
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Warehouse location", "No Data", batch));
            }

            @Override
            public void onFailure(int statusCode, String messageBody) {
                getCTOCustomization();
                Timber.e(TAG, "Sync: Fetching WareHouseLocation: Failure");
                if (statusCode == 404) {
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Warehouse location", "Success", batch));
                } else {
                    failedSyncApiCount++;
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "Warehouse location", "Failed", batch));
                }
            }
        });
    }

    /**
     * Last step of the chain. It fetches CTO customization categories, records the result, calls
     * jobCallback.onJobFinished when a callback is set, and posts false to isInSync, all from both
     * callbacks.
     */
    private static void getCTOCustomization() {
        Timber.e(TAG, "Sync: Fetching CTOCustomization");
        // The finished message is logged before the last request is sent.
        Timber.e(TAG, isMasterSync ? "The Get Updates Master Sync Finished" : "The Get Updates Sync Finished");
        RcWebServices.getInstance(context, isMasterSync).getCTOCustomization(false, new Callback<List<CTOCategoryEntity>>() {
            @Override
            public void onSuccess(List<CTOCategoryEntity> response) {
                if (response != null && response.size() > 0)
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "CTO Customisation", "Success", batch));
                else
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "CTO Customisation", "No Data", batch));
                // Reached whether or not earlier steps failed; failedSyncApiCount holds the
                // failures counted so far, while background work started by earlier steps, such as
                // the price book mapping, may still be running.
                if (jobCallback != null) {
                    jobCallback.onJobFinished();
                }
                // Clears the flag set by initiateUpdates, so observers see the run as ended.
                isInSync.postValue(false);
                Timber.e(TAG, "Sync: Fetching CTOCustomization: Success");
            }

            @Override
            public void onFailure(int statusCode, String messageBody) {
                // The failure callback ends the run the same way, so a failed last request also
                // reports the end and clears isInSync.
                if (statusCode == 404) {
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "CTO Customisation", "Success", batch));
                } else {
                    failedSyncApiCount++;
                    AlbeZoApp.getDataServices().getSyncDataRepository().saveDataSyncStatus(new SyncDataStatus(null, String.valueOf(System.currentTimeMillis()), "CTO Customisation", "Failed", batch));
                }
                if (jobCallback != null) {
                    jobCallback.onJobFinished();
                }
                isInSync.postValue(false);
                Timber.e(TAG, "Sync: Fetching CTOCustomization: Failure");
            }
        });
    }

}
