/*
 * Registers this device as a point-of-sale register and then fills the local database and
 * preferences through a long chain of server calls. A tap on the sign-in button wipes local tables
 * and preferences, checks the four form fields, and sends the account registration. Each sync step
 * then starts the next one from its callback, whether it succeeded or failed. The chain stops
 * early only when registration is rejected or the permission check fails; it ends when a quick
 * pick menu is found or created, which marks the account registered and opens a login screen. A
 * few steps (price books, pay modes with packages, account settings) run alongside the chain
 * without being waited on, and `registerResponse` carries the merchant from the first call to the
 * last.
 */
package com.albezo.mpos.v2.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.albezo.data.local.db.entity.PriceBookItemEntity;
import com.albezo.data.local.pref.LibraryPreferenceManager;
import com.albezo.data.model.request.RegisterRegistrationRequest;
import com.albezo.data.model.response.Register;
import com.albezo.data.model.response.paymode.PayModeListResponse;
import com.albezo.module.StorageModule;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.ReleaseVersionUpdates;
import com.albezo.mpos.v2.AlbeZoApp;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.storage.CommonPreferences;
import com.albezo.mpos.v2.util.Util;
import com.albezo.repository.ResponseResult;
import com.albezo.utils.UtilKt;
import com.albezo.webservice.AppExecutors;
import com.albezo.webservice.BaseURLConstants;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.ControllerCustomer;
import com.albezo.webservice.db.controller.ControllerDataSync;
import com.albezo.webservice.db.controller.ControllerItem;
import com.albezo.webservice.db.controller.ControllerMerchant;
import com.albezo.webservice.db.controller.ControllerQuickPick;
import com.albezo.webservice.db.controller.DbController;
import com.albezo.webservice.db.controller.LoyaltyRepository;
import com.albezo.webservice.db.controller.ModifierRepository;
import com.albezo.webservice.db.controller.PaymentSetupRepository;
import com.albezo.webservice.db.controller.PermissionRepository;
import com.albezo.webservice.db.entity.CTOCategoryEntity;
import com.albezo.webservice.db.entity.CustomerEntity;
import com.albezo.webservice.db.entity.CustomerExtendedEntity;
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
import com.albezo.webservice.model.RegisterMetaData;
import com.albezo.webservice.model.object.PlanApplication;
import com.albezo.webservice.model.request.AccountRegisterRequest;
import com.albezo.webservice.model.request.DataSyncRequest;
import com.albezo.webservice.model.request.ItemSyncRequest;
import com.albezo.webservice.model.response.AccountRegisterResponse;
import com.albezo.webservice.model.response.CustomersPaginatedResponse;
import com.albezo.webservice.model.response.CustomersResponse;
import com.albezo.webservice.model.response.DataSyncResponse;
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
import com.albezo.webservice.transaction.temp.TempTxnData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.GlobalScope;

import me.pushy.sdk.Pushy;
import me.pushy.sdk.util.exceptions.PushyException;

import org.threeten.bp.OffsetDateTime;

import timber.log.Timber;

/**
 * Screen that collects username, password, company code and register id and drives the
 * registration-and-sync chain; its state lives in the view fields and in `registerResponse`.
 */
public class RegistrationActivity extends BaseActivity {

    private static final String TAG = "RegistrationActivity";

    /**
     * Each layout wraps one input below and shows that field's validation error.
     */
    private TextInputLayout inputLayoutUsername, inputLayoutPassword, inputLayoutCompanyCode, inputLayoutRegId;
    private TextInputEditText username, password, companyCode, regId;
    /**
     * Set only when the registration call returns response code 0; `createQuickPickMenu` reads the
     * merchant's register, store and venue ids from it at the end of the chain.
     */
    private AccountRegisterResponse registerResponse;
    public static List<String> tendersPreferenceList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        setCenterTitle(R.string.label_registration_activity);

        // Must follow `setContentView`, since `findViewById` searches the layout inflated there.
        initViews();
    }

    /**
     * Looks up the form views once and caches them in fields, so `isValidInputs` and `onSignIn`
     * can read them on every tap.
     */
    private void initViews() {
        inputLayoutUsername = findViewById(R.id.input_layout_username);
        inputLayoutPassword = findViewById(R.id.input_layout_password);
        inputLayoutCompanyCode = findViewById(R.id.input_layout_company_code);
        inputLayoutRegId = findViewById(R.id.input_layout_reg_id);

        username = findViewById(R.id.input_username);
        password = findViewById(R.id.input_password);
        companyCode = findViewById(R.id.input_company_code);
        regId = findViewById(R.id.input_reg_id);

        MaterialButton btnLogin = findViewById(R.id.btn_sign_in);
        // The method reference fits `View.OnClickListener` because `onSignIn` takes a single
        // `View`.
        btnLogin.setOnClickListener(this::onSignIn);
    }

    /**
     * Checks all four fields without stopping at the first empty one, so every empty field shows
     * its error in one pass. A filled field has any earlier error cleared. Example: empty username
     * and filled password give an error under username, remove the old password error, and return
     * false.
     */
    private boolean isValidInputs() {
        boolean isValid = true;

        // The field text goes through `Util.validateNull` before `Util.isEmpty` decides whether
        // the field counts as empty.
        String uName = Util.validateNull(username.getText());
        if (Util.isEmpty(uName)) {
            inputLayoutUsername.setError(getString(R.string.err_msg_username));
            isValid = false;
        } else {
            inputLayoutUsername.setErrorEnabled(false);
        }

        String pass = Util.validateNull(password.getText());
        if (Util.isEmpty(pass)) {
            inputLayoutPassword.setError(getString(R.string.err_msg_password));
            isValid = false;
        } else {
            inputLayoutPassword.setErrorEnabled(false);
        }

        String code = Util.validateNull(companyCode.getText());
        if (Util.isEmpty(code)) {
            inputLayoutCompanyCode.setError(getString(R.string.err_msg_company_code));
            isValid = false;
        } else {
            inputLayoutCompanyCode.setErrorEnabled(false);
        }

        String regNo = Util.validateNull(regId.getText());
        if (Util.isEmpty(regNo)) {
            inputLayoutRegId.setError(getString(R.string.err_msg_reg_id));
            isValid = false;
        } else {
            inputLayoutRegId.setErrorEnabled(false);
        }

        // False if any of the four checks failed.
        return isValid;
    }

    /**
     * Handles the sign-in tap. The local wipe and the push unsubscribe happen before validation,
     * so they run on every tap whether or not the form is then accepted.
     */
    public void onSignIn(View v) {
        DbController.getInstance(AlbeZoApp.getAppContext()).clearAllTablesData();
        ApiPreferences.clear(this);

        // The unsubscribe runs on `AsyncTask`'s background executor. A `PushyException` is only
        // printed, so sign-in goes on either way.
        AsyncTask.execute(() -> {
            try {
                // Unsubscribe from '*' (everything)
                Pushy.unsubscribe("*",context);
            } catch (PushyException e) {
                e.printStackTrace();
            }
        });

        // The request goes out only when all four fields are filled. The progress dialog stays up
        // until a terminal step of the chain hides it.
        if (isValidInputs()) {
            showProgressDialog(true);
            AccountRegisterRequest request = new AccountRegisterRequest();
            request.setUserName(Util.validateNull(username.getText()));
            request.setPassword(Util.validateNull(password.getText()));
            request.setCompanyCode(Util.validateNull(companyCode.getText()));
            // `Long.parseLong` throws `NumberFormatException` if the register id text is not a
            // decimal number, and nothing in this method catches it.
            request.setRegisterId(Long.parseLong(Util.validateNull(regId.getText())));

            RcWebServices.getInstance(AlbeZoApp.getAppContext()).registerAccount(request, new Callback<AccountRegisterResponse>() {
                @Override
                public void onSuccess(AccountRegisterResponse response) {
                    // Only code 0 counts as success here; any other code shows the server's
                    // message and ends the attempt.
                    if (response.getResponseCode() == 0) {
                        registerResponse = response;
                        // Flag is set before the later `getPermissions` call in the chain.
                        ApiPreferences.setHasNewPermissionToken(true);

                        // The merchant's store id is kept as text in the library preferences.
                        AlbeZoApp.getDataServices().getStorageModule().getLibraryPreference().setStoreId(String.valueOf(registerResponse.getMerchant().getStoreId()));

                        // Only a non-empty access token is passed to the data services, together
                        // with the label "LIVE".
                        if (!ApiPreferences.getOAuthAccessToken(context).isEmpty()) {
                            AlbeZoApp.getDataServices().saveAuthData(ApiPreferences.getOAuthAccessToken(context), "LIVE");
                        }

                        // Builds a second request that describes this device: MAC address, device
                        // id as serial number, the OAuth client id, the register id from the form,
                        // and a push subscription.
                        RegisterRegistrationRequest registerRequest = new RegisterRegistrationRequest();
                        registerRequest.setMacAddress(UtilKt.getMacAddress());
                        registerRequest.setVersion("2.5.3");
                        registerRequest.setSerialNumber(UtilKt.getDeviceId(AlbeZoApp.getAppContext()));

                        RegisterRegistrationRequest.Application application = new RegisterRegistrationRequest.Application();
                        application.setClientId(BaseURLConstants.OAUTH_USERNAME);
                        registerRequest.setApplication(application);

                        RegisterRegistrationRequest.Register register = new RegisterRegistrationRequest.Register();
                        register.setId(Integer.parseInt(Util.validateNull(regId.getText())));
                        registerRequest.setRegister(register);

                        RegisterRegistrationRequest.Subscription subscription = new RegisterRegistrationRequest.Subscription();
                        RegisterRegistrationRequest.Subscription.Provider provider = new RegisterRegistrationRequest.Subscription.Provider();
                        provider.setKey("provider.notification.pushy");
                        subscription.setProvider(provider);

                        // Runs on the disk-IO executor, so reading the push device token and
                        // everything after it in this lambda stays off the main thread.
                        new AppExecutors().diskIO().execute(() -> {
                            Unit unit = null;
                            subscription.setToken(AlbeZoApp.getDataServices().getPushyService().getDeviceToken());

                            ArrayList<RegisterRegistrationRequest.Subscription> subscriptions = new ArrayList<>();
                            subscriptions.add(subscription);
                            registerRequest.setSubscriptions(subscriptions);
                            // On success a non-null response supplies the public IP. A null
                            // response leaves the address unset. On error the device's local IP is
                            // used instead. Either way the address goes into the same
                            // `registerRequest` object.
                            AlbeZoApp.getDataServices().getPublicIpAddress(ipAddressResponse -> {
                                if (ipAddressResponse != null){
                                    registerRequest.setIpAddress(ipAddressResponse.getIp());
                                }
                                return unit;
                            }, throwable -> {
                                registerRequest.setIpAddress(UtilKt.getLocalIpAddress());
                                return unit;
                            });
                            
                            // Both outcomes of the device registration continue to
                            // `getEnvironmentUrlData`, so a failure here is only logged and does
                            // not stop sign-in.
                            AlbeZoApp.getDataServices().getMerchantRepository().registerRegistration(registerRequest, "", responseResult -> {
                                getEnvironmentUrlData(request);
                                return unit;
                            }, error -> {
                                Timber.e("register Registration Failure: " + error);
                                getEnvironmentUrlData(request);
                                return unit;
                            });
                        });
                    } else {
                        // A rejected registration hides the dialog and shows the server message.
                        // The form keeps its values, so the user can tap again.
                        showProgressDialog(false);
                        DialogUtils.showErrMessage(context, response.getResponseMessage());
                    }
                }

                @Override
                public void onFailure(int code, String message) {
                    Timber.e("Error on sign in api, : message : " + message + ", code : " + code);
                    showProgressDialog(false);
                    DialogUtils.showErrMessage(context, message);
                }
            });

        }
    }

    /**
     * Fetches register metadata. The entitlement flag is saved only when both the settings and the
     * flag are present. Success and failure both continue to `getEnvironmentFromDataService` with
     * the original request passed through unchanged.
     */
    private void getEnvironmentUrlData(AccountRegisterRequest request){
        RcWebServices.getInstance(AlbeZoApp.getAppContext()).getEnvironmentUrlData(new Callback<RegisterMetaData>() {
            @Override
            public void onSuccess(RegisterMetaData registerMetaData) {
                if (registerMetaData.getSettings() != null && registerMetaData.getSettings().getEntitlementEnabled() != null){
                    LibraryPreferenceManager preferenceManager = AlbeZoApp.getDataServices().getStorageModule().getLibraryPreference();
                    preferenceManager.saveEntitlementEnabled(registerMetaData.getSettings().getEntitlementEnabled());
                }
                getEnvironmentFromDataService(request);
            }

            @Override
            public void onFailure(int code, String message) {
                Timber.e("Error on Environment Url Data api, : message : " + message + ", code : " + code);
                getEnvironmentFromDataService(request);
            }
        });

    }

    /**
     * The environment list result is ignored. Because only one callback is given, the chain
     * continues to `getPermissions` only when the repository invokes it.
     */
    private void getEnvironmentFromDataService(AccountRegisterRequest request) {
        AlbeZoApp.getDataServices().getEnvironmentHostRepository().getEnvironments(responseResult -> {
            getPermissions(request);
            return null;
        });
    }

    /**
     * Gate of the chain. The app counts as verified when any listed application has a client ID
     * equal, ignoring case, to this app's client and a status of "ACTIVE"; the loop stops at the
     * first match. Example: entries (other client, ACTIVE) and (this client, SUSPENDED) leave it
     * unverified. Only a verified app stores its features and continues to data sync.
     */
    private void getPermissions(AccountRegisterRequest accountRegisterRequest){
        RcWebServices.getInstance(AlbeZoApp.getAppContext()).getPermissions(new Callback<PermissionsResponse>() {
            @Override
            public void onSuccess(PermissionsResponse response) {
                boolean isAppVerified = false;
                if (response.getApplications() != null && response.getApplications().size() > 0){
                    for (PlanApplication application : response.getApplications()){
                        if (application.getClientID().equalsIgnoreCase(RcWebServices.getInstance(context).getAppClient()) && application.getStatus().equalsIgnoreCase("ACTIVE")){
                            isAppVerified = true;
                            break;
                        }
                    }
                }

                if (isAppVerified){
                    PermissionRepository.getInstance().insertFeaturesWithAccess(response.getFeatures());
                    // Saved here so `getCompanyDetails` can later read the company code from it.
                    CommonPreferences.setAccountRegistrationObj(accountRegisterRequest);
                    getDataSyn();
                } else {
                    showProgressDialog(false);
                    // The default text is used only when the server sent no message.
                    if (Util.isEmpty(response.getMessage())) {
                        response.setMessage("You don't have access to this application. upgrade or change the plan to use this application");
                    }
                    DialogUtils.showErrMessage(context, response.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String message) {
                Timber.e("Error on permission api, : message : " + message + ", code : " + code);
                showProgressDialog(false);
                DialogUtils.showErrMessage(context, message);
            }
        });
    }

    /**
     * Reads the register id from the form field again. On response code 0 it stores the last
     * transaction numbers in both preference stores and the last customer id. Every outcome,
     * including failure, moves on to item sync page 1.
     */
    private void getDataSyn(){
        DataSyncRequest request = new DataSyncRequest();
        request.setRegisterId(Long.parseLong(Util.validateNull(regId.getText())));
        request.setDataSync2(false);
        
        RcWebServices.getInstance(AlbeZoApp.getAppContext()).getDataSync(request, new Callback<DataSyncResponse>() {
            @Override
            public void onSuccess(DataSyncResponse response) {
                if (response.getResponseCode() == 0) {
                    CommonPreferences.setLastTxnNumberObj(response.getLastTxnNumbers());
                    ApiPreferences.setLastTxnNumberObj(context,response.getLastTxnNumbers());
                    ApiPreferences.setLastCustomerNumber(context, response.getLastCustomerId());
                    getItemSync(1);
                } else {
                    getItemSync(1);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                Timber.e("Error on data sync api, : message : " + message + ", code : " + code);
                getItemSync(1);
            }
        });
    }
    
    /**
     * Pages through items 500 at a time, starting from page 1. A full page means more may follow,
     * so the next page is requested. Example: 1200 items give pages of 500, 500 and 200, and the
     * chain stops after page 3. With exactly 1000 items, page 3 comes back empty and ends the
     * loop. A failure on any page ends paging too.
     */
    private void getItemSync(int pageNo){

        ItemSyncRequest request = new ItemSyncRequest();
        request.setPageNo(String.valueOf(pageNo));
        request.setPageLimit(String.valueOf(500));
        request.setFetchTime("");
        request.setItemSync2(false);

        RcWebServices.getInstance(AlbeZoApp.getAppContext()).itemSync(request, new Callback<ItemResponse>() {
            @Override
            public void onSuccess(ItemResponse response) {
                // A page shorter than the limit is the last one
                if (response != null && response.getData() != null && response.getData().size() >= 500){
                    getItemSync(pageNo + 1);
                } else {
                    // When paging ends, the current time is recorded under "PREF_ITEM_FETCH_TIME".
                    // The failure path below records it as well.
                    AlbeZoApp.getDataServices().getStorageModule().getLibraryPreference().setLastFetchTime("PREF_ITEM_FETCH_TIME", OffsetDateTime.now());
                    getPosConfigurations();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                Timber.e("Error on item syn api, : message : " + message + ", code : " + code);
                AlbeZoApp.getDataServices().getStorageModule().getLibraryPreference().setLastFetchTime("PREF_ITEM_FETCH_TIME", OffsetDateTime.now());
                getPosConfigurations();
            }
        });
    }

    /**
     * Uses the register id held in `ApiPreferences`, not the form field. The returned list is not
     * read here, and both outcomes move on to venue locations.
     */
    private void getPosConfigurations() {
        RcWebServices.getInstance(AlbeZoApp.getAppContext()).getPosConfigurations(ApiPreferences.getRegisterId(AlbeZoApp.getAppContext()), new Callback<List<PosConfigurationEntity>>() {
            @Override
            public void onSuccess(List<PosConfigurationEntity> posConfigurationEntityList) {
                getVenueLocationList();
            }

            @Override
            public void onFailure(int code, String message) {
                Timber.e("Error on PosConfigurations api, : message : " + message + ", code : " + code);
                getVenueLocationList();
            }
        });
    }
    
    /**
     * Neither outcome reads the result; both continue to store locations, and a failure here is
     * not logged.
     */
    private void getVenueLocationList(){
        RcWebServices.getInstance(AlbeZoApp.getAppContext()).getVenueLocationList(new Callback<VenueLocationResponse>() {
            @Override
            public void onSuccess(VenueLocationResponse response) {
                getStoreLocationList();
            }

            @Override
            public void onFailure(int code, String message) {
                getStoreLocationList();
            }
        });
    }

    /**
     * Result is unused here; both outcomes continue to the warehouse list.
     */
    private void getStoreLocationList(){
        RcWebServices.getInstance(AlbeZoApp.getAppContext()).getStoreLocationList(new Callback<StoreLocationResponse>() {
            @Override
            public void onSuccess(StoreLocationResponse response) {
                getWareHouseLocationList();
            }

            @Override
            public void onFailure(int code, String message) {
                Timber.e("Error on Store Location List api, : message : " + message + ", code : " + code);
                getWareHouseLocationList();
            }
        });
    }

    /**
     * Starts price-book mapping on a background thread. That work runs alongside the rest of the
     * chain and nothing waits for it. The warehouse call then continues to company details.
     */
    private void getWareHouseLocationList(){
        AsyncTask.execute(() -> {
            getAllPriceBooks();
        });
        RcWebServices.getInstance(AlbeZoApp.getAppContext()).getWarehouseLocationList(new Callback<WarehouseLocationResponse>() {
            @Override
            public void onSuccess(WarehouseLocationResponse response) {
                getCompanyDetails();
            }

            @Override
            public void onFailure(int code, String message) {
                Timber.e("Error on WareHouseLocationList api, : message : " + message + ", code : " + code);
                getCompanyDetails();
            }
        });
    }
    
    /**
     * Needs the account request saved in `getPermissions`. Without it, company details and gift
     * settings are skipped and the chain goes straight to customer page 1. A failed company call
     * also skips gift settings.
     */
    private void getCompanyDetails(){
        AccountRegisterRequest request = CommonPreferences.getAccountRegistrationObj();
        if (request == null) {
            getPaginatedCustomers(1);
            return;
        }
        
        RcWebServices.getInstance(context).getCompanyDetails(request.getCompanyCode(), new Callback<CompanyResponse>() {
            @Override
            public void onSuccess(CompanyResponse response) {
                getGiftSettings();
            }

            @Override
            public void onFailure(int code, String message) {
                Timber.e("Error on Company Details api, : message : " + message + ", code : " + code);
                getPaginatedCustomers(1);
            }
        });
    }

    /**
     * On the disk-IO executor, loads the merchant and then the gift settings. Values are stored
     * only when no gift type is saved yet and exactly one setting with a register comes back. The
     * setting is matched first by register id, then by the merchant's store id, then by venue id,
     * and the first match wins. Example: a setting whose register differs but whose store equals
     * the merchant's store takes the second branch. The same values are saved in every branch.
     */
    private void getGiftSettings(){
        new AppExecutors().diskIO().execute(() -> {
            ControllerMerchant.getInstance().getMerchantData(merchantEntity -> {
                AlbeZoApp.getDataServices().getGiftRepository().getGiftSettings(responseResult -> {
                    if (ApiPreferences.getGiftType() == null && responseResult != null && responseResult.size() == 1) {
                        Register register = responseResult.get(0).getRegister();
                        com.albezo.data.model.response.Store store = responseResult.get(0).getStore();
                        com.albezo.data.model.response.Venue vennue = responseResult.get(0).getVenue();

                        if (responseResult.get(0).getRegister() != null) {

                            LibraryPreferenceManager preferenceManager = StorageModule.INSTANCE.getLibraryPreference();
                            if (register != null && register.getRegisterID() != null && register.getRegisterID() == ApiPreferences.getRegisterId(context)){

                                ApiPreferences.setGiftType(responseResult.get(0).getType());
                                ApiPreferences.setGiftMerchantID(responseResult.get(0).getMerchantNumber());
                                ApiPreferences.setGiftTerminalID(responseResult.get(0).getTerminalID());
                                ApiPreferences.setGiftLocationID(responseResult.get(0).getExternalLocationID());
                                ApiPreferences.setGiftIntegrationAuth(responseResult.get(0).getExternalAuthKey());
                                ApiPreferences.setGiftIntegrationPass(responseResult.get(0).getExternalPassword());

                                // The same five values are also written to the library preferences
                                // as text, where `String.valueOf` turns a null object into "null".
                                preferenceManager.saveFactor4GiftData(String.valueOf(responseResult.get(0).getExternalAuthKey()),String.valueOf(responseResult.get(0).getExternalPassword()),String.valueOf(responseResult.get(0).getMerchantNumber()),String.valueOf(responseResult.get(0).getTerminalID()),String.valueOf(responseResult.get(0).getExternalLocationID()));

                            } else if (store != null && store.getId() != null && store.getId() == merchantEntity.getStoreId()){
                                ApiPreferences.setGiftType(responseResult.get(0).getType());
                                ApiPreferences.setGiftMerchantID(responseResult.get(0).getMerchantNumber());
                                ApiPreferences.setGiftTerminalID(responseResult.get(0).getTerminalID());
                                ApiPreferences.setGiftLocationID(responseResult.get(0).getExternalLocationID());
                                ApiPreferences.setGiftIntegrationAuth(responseResult.get(0).getExternalAuthKey());
                                ApiPreferences.setGiftIntegrationPass(responseResult.get(0).getExternalPassword());

                                preferenceManager.saveFactor4GiftData(String.valueOf(responseResult.get(0).getExternalAuthKey()),String.valueOf(responseResult.get(0).getExternalPassword()),String.valueOf(responseResult.get(0).getMerchantNumber()),String.valueOf(responseResult.get(0).getTerminalID()),String.valueOf(responseResult.get(0).getExternalLocationID()));
                            } else if (vennue != null && vennue.getId() == merchantEntity.getVenueId()){
                                ApiPreferences.setGiftType(responseResult.get(0).getType());
                                ApiPreferences.setGiftMerchantID(responseResult.get(0).getMerchantNumber());
                                ApiPreferences.setGiftTerminalID(responseResult.get(0).getTerminalID());
                                ApiPreferences.setGiftLocationID(responseResult.get(0).getExternalLocationID());
                                ApiPreferences.setGiftIntegrationAuth(responseResult.get(0).getExternalAuthKey());
                                ApiPreferences.setGiftIntegrationPass(responseResult.get(0).getExternalPassword());

                                preferenceManager.saveFactor4GiftData(String.valueOf(responseResult.get(0).getExternalAuthKey()),String.valueOf(responseResult.get(0).getExternalPassword()),String.valueOf(responseResult.get(0).getMerchantNumber()),String.valueOf(responseResult.get(0).getTerminalID()),String.valueOf(responseResult.get(0).getExternalLocationID()));
                            }
                        }
                    }

                    // Customer sync follows whether or not gift values were stored. The error
                    // callback below does the same.
                    getPaginatedCustomers(1);
                    return null;
                }, throwable -> {
                    getPaginatedCustomers(1);
                    return null;
                });
            });
        });
    }

    /**
     * Fetches the customer list in a single call and goes on to the loyalty program on either
     * outcome.
     */
    private void getCustomers(){

        ItemSyncRequest request = new ItemSyncRequest();
        request.setPageNo("1");
        request.setPageLimit("500");
        request.setFetchTime("");
        request.setItemSync2(false);

        RcWebServices.getInstance(AlbeZoApp.getAppContext()).getCustomers(new Callback<CustomersResponse>() {
            @Override
            public void onSuccess(CustomersResponse response) {
                getLoyaltyProgram();
            }

            @Override
            public void onFailure(int code, String message) {
                Timber.e("Error on getCustomers api, : message : " + message + ", code : " + code);
                getLoyaltyProgram();
            }
        });
    }

    /**
     * `pageLimit` carries the page number requested, starting at 1 and rising by one per call. For
     * each customer, the extended details arrive as lists whose entries 0 and 1 are the info name
     * and value. A list with fewer than two entries throws, and the catch abandons the rest of
     * that page's customers while paging still continues.
     */
    private void getPaginatedCustomers(int pageLimit){
        RcWebServices.getInstance(AlbeZoApp.getAppContext()).getPaginatedCustomerList(pageLimit, new Callback<CustomersPaginatedResponse>() {
            @Override
            public void onSuccess(CustomersPaginatedResponse response) {
                if (response != null) {
                    if (response.getData() != null) {
                        try {
                            // A new list is created for each customer, so each insert call gets
                            // only that customer's extended rows.
                            for (CustomerEntity obj : response.getData()) {
                                List<CustomerExtendedEntity> customerExtendedEntityList = new ArrayList<>();
                                List<List<String>> customerMappingList = obj.getCustomerExtendedDetails();
                                if (customerMappingList != null && customerMappingList.size() > 0) {
                                    for (List<String> customerMapping : customerMappingList) {
                                        CustomerExtendedEntity customerExtendedEntity = new CustomerExtendedEntity();
                                        // Empty customer numbers, names or values are stored as ""
                                        // instead.
                                        customerExtendedEntity.setCustomerNumber(Util.isEmpty(obj.getCustomerNumber())?"":obj.getCustomerNumber());
                                        customerExtendedEntity.setInfoName(Util.isEmpty(customerMapping.get(0))?"":customerMapping.get(0));
                                        customerExtendedEntity.setInfoValue(Util.isEmpty(customerMapping.get(1))?"":customerMapping.get(1));
                                        customerExtendedEntityList.add(customerExtendedEntity);
                                    }
                                    ControllerCustomer.getInstance().insertCustomerExtendedList(customerExtendedEntityList);
                                }

                                if (obj.getCustomerAssignments() != null && obj.getCustomerAssignments().size() > 0) {
                                    ControllerCustomer.getInstance().insertCustomerAssignmentList(obj.getCustomerAssignments());
                                }
                            }
                        } catch (Exception e) {
                            Timber.e(e, "Error while getting customer list");
                        }

                        // Stops after the last page. Example: with 3 total pages it fetches pages
                        // 1, 2 and 3 and then moves on. With 0 total pages it stops after page 1.
                        if (pageLimit >= response.getTotalPages()) {
                            getLoyaltyProgram();
                        } else {
                            getPaginatedCustomers(pageLimit+1);
                        }
                    } else {
                        getLoyaltyProgram();
                    }
                }else {
                    getLoyaltyProgram();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                Timber.e("Failed to get customers : " + message);
                getLoyaltyProgram();
            }
        });
    }

    /**
     * The insert result only reaches a log line. `getPaymentSetups` is called right away without
     * waiting for that insert callback.
     */
    private void getLoyaltyProgram(){
        RcWebServices.getInstance(AlbeZoApp.getAppContext()).getLoyaltyProgram(new Callback<LoyaltyProgramEntity>() {
            @Override
            public void onSuccess(LoyaltyProgramEntity loyaltyProgram) {
                if (loyaltyProgram != null) {
                    LoyaltyRepository.getInstance().insertLoyaltyProgram(loyaltyProgram, id -> {
                        if (id != null && id > 0) {
                            Timber.i("Loyalty program is inserted, row id : " + id);
                        } else {
                            Timber.e("Loyalty program is insert failed");
                        }
                    });
                }
                getPaymentSetups();
            }

            @Override
            public void onFailure(int code, String message) {
                Timber.e("Error on LoyaltyProgram api, : message : " + message + ", code : " + code);
                getPaymentSetups();
            }
        });
    }

    /**
     * Stores the payment setups. After the insert completes, the list is also kept in
     * `TempTxnData`. Two setups are then looked up by key, and their hosts are saved to the
     * library preferences when the setup is found. The chain continues to `getEntertainmentEvent`
     * without waiting for any of this.
     */
    private void getPaymentSetups(){
        RcWebServices.getInstance(AlbeZoApp.getAppContext()).getPaymentSetups(new Callback<List<PaymentSetupEntity>>() {
            @Override
            public void onSuccess(List<PaymentSetupEntity> paymentSetupList) {
                if (paymentSetupList != null){
                    PaymentSetupRepository.getInstance().insertPaymentSetupList(paymentSetupList, listenableFuture -> {
                        TempTxnData.paymentSetupEntityMap = paymentSetupList;
                        LibraryPreferenceManager preferenceManager = StorageModule.INSTANCE.getLibraryPreference();
                        PaymentSetupRepository.getInstance().getSetup("GIVEX", (PaymentSetupEntity setup) -> {
                            if (setup != null) {
                                preferenceManager.setGivexHost(setup.getAuthData().getPrimaryHost(), setup.getAuthData().getSecondaryHost());
                            }
                        });

                        PaymentSetupRepository.getInstance().getSetup("CLUTCH", (PaymentSetupEntity setup) -> {
                            // This host is saved only when its payment URL is present; the lookup
                            // above needs only the setup itself.
                            if (setup != null && setup.getAuthData().getPaymentURL() != null) {
                                preferenceManager.setClutchHost(setup.getAuthData().getPaymentURL());
                            }
                        });

                    });
                }
                getEntertainmentEvent();
            }

            @Override
            public void onFailure(int code, String message) {
                Timber.e("Error on tPayment Setups api, : message : " + message + ", code : " + code);
                getEntertainmentEvent();
            }
        });
    }
    
    /**
     * After the event fetch, both the layout chain and the account settings fetch are started.
     * Only the layout chain leads on to the end of registration.
     */
    private void getEntertainmentEvent(){
        AlbeZoApp.getDataServices().getEntertainmentEvent(responseResult -> {
            getAllLayouts();
            getAccountSettings();
            return null; // Return null for Kotlin Unit
        });
    }

    /**
     * Account settings are fetched and their result is ignored here.
     */
    private void getAccountSettings(){
        AlbeZoApp.getDataServices().getAccountSettings(responseResult -> {
            return null;
        });
    }

    /**
     * On a successful price-book fetch, chooses the active book: the store's id if above 0,
     * otherwise the venue's if above 0, otherwise 0. Example: store book 0 and venue book 12
     * select 12. The local items of that book replace the mapped price table, which is deleted and
     * then refilled. An empty item list or an id of 0 leaves the existing mapping as it was.
     * Errors are only logged.
     */
    private void getAllPriceBooks(){
        AlbeZoApp.getDataServices().getPromotionRepository().getAllPriceBooks(result -> {
            if (result instanceof ResponseResult.Success) {
                Unit unit = null;
                MerchantEntity merchantEntity = ControllerMerchant.getInstance().getMerchantData();
                VenueEntity venueEntity = ControllerDataSync.getInstance().getVenueById(merchantEntity.getVenueId());
                StoreEntity storeEntity = ControllerDataSync.getInstance().getStoreById(merchantEntity.getStoreId());
                // The store's price book wins over the venue's
                long priceBookId = storeEntity != null && storeEntity.getPriceBookID() > 0 ? storeEntity.getPriceBookID() :
                        (venueEntity != null && venueEntity.getPriceBookId() > 0 ? venueEntity.getPriceBookId() : 0);

                if (priceBookId != 0) {
                    AlbeZoApp.getDataServices().getPromotionRepository().getPriceBookItemsByPriceBookIdFromLocal(priceBookId, priceBookItemEntities -> {
                            if (priceBookItemEntities != null && priceBookItemEntities.size()>0){
                                ControllerItem.getInstance().deleteMappedPriceBookItems();
                                List<MapPriceBookItemsEntity> mapPriceBookItemsEntityList = new ArrayList<>();
                                for(PriceBookItemEntity obj : priceBookItemEntities){
                                    // Each mapping row keeps the book id, item id and the item's
                                    // new value.
                                    MapPriceBookItemsEntity entity = new MapPriceBookItemsEntity(obj.getPriceBookId(), obj.getItemId(), obj.getNewValue());
                                    mapPriceBookItemsEntityList.add(entity);
                                }
                                if(mapPriceBookItemsEntityList.size()>0) {
                                    ControllerItem.getInstance().insertMappedPriceBookItems(mapPriceBookItemsEntityList);
                                }
                            }

                            return unit;
                    });
                }
                Log.e("RESPONSE_TEST_JAVA1","RESULT "+"success");
            } else if (result instanceof ResponseResult.Error) {
                Log.e("RESPONSE_TEST_JAVA2","RESULT "+"error");
            }
            return null;
        });
    }
    
    /**
     * Existing layouts lead straight to table groups. An empty list or a failed fetch first
     * creates a layout named "Default".
     */
    private void getAllLayouts(){

        RcWebServices.getInstance(context).fetchAllLayout(new Callback<List<LayoutEntity>>() {
            @Override
            public void onSuccess(List<LayoutEntity> layoutEntityList) {
                if (layoutEntityList != null && layoutEntityList.size() >0 ){
                    fetchTableGroups();
                } else {
                    createLayout();
                }

            }

            @Override
            public void onFailure(int code, String message) {
                Timber.e("Error on All Layouts api, : message : " + message + ", code : " + code);
                createLayout();
            }
        });
    }
    
    /**
     * Creates the "Default" layout; both outcomes continue to table groups.
     */
    private void createLayout(){
        RcWebServices.getInstance(context).createLayout("Default", new Callback<LayoutEntity>() {
            @Override
            public void onSuccess(LayoutEntity layoutEntity) {
                fetchTableGroups();
            }

            @Override
            public void onFailure(int code, String message) {
                Timber.e("Error on create Layout api, : message : " + message + ", code : " + code);
                fetchTableGroups();
            }
        });
    }

    /**
     * Result is not read here; both outcomes continue to tables.
     */
    private void fetchTableGroups(){
        RcWebServices.getInstance(context).fetchAllTableGroups(new Callback<List<QsrTableSectionEntity>>() {
            @Override
            public void onSuccess(List<QsrTableSectionEntity> qsrTableSectionEntityList) {
                fetchTables();
            }

            @Override
            public void onFailure(int code, String message) {
                Timber.e("Error on fetch Table Groups api, : message : " + message + ", code : " + code);
                fetchTables();
            }
        });
    }

    /**
     * Both outcomes continue to payment modes.
     */
    private void fetchTables(){
        RcWebServices.getInstance(context).fetchAllTables(new Callback<List<QsrTableNameEntity>>() {
            @Override
            public void onSuccess(List<QsrTableNameEntity> qsrTableNameEntityList) {
                getPaymentModes();
            }

            @Override
            public void onFailure(int code, String message) {
                Timber.e("Error on fetch Tables api, : message : " + message + ", code : " + code);
                getPaymentModes();
            }
        });
    }


    /**
     * Starts the pay-mode and package fetch in the background, then loads this register's tenders.
     * Every tender is copied into the saved list whatever its enabled flag. An empty list clears
     * the stored pay modes instead. Success and failure both go on to modifier page 1.
     */
    private void getPaymentModes(){

        getAllPaymentModes();

        RcWebServices.getInstance(context).getPaymentModes(String.valueOf(ApiPreferences.getRegisterId(context)), new Callback<PaymentModesResponse>() {
            @Override
            public void onSuccess(PaymentModesResponse response) {
                ArrayList<TendersItem> payModes = new ArrayList<>();

                List<TendersItem> tendersList = response.getTenders();
                if(tendersList != null && tendersList.size() > 0) {
                    for (TendersItem tender : tendersList) {
                        boolean isEnable = tender.isIsEnabled();
                        payModes.add(tender);
                    }
                }
                if(payModes.isEmpty()){
                    ApiPreferences.clearPayModes();
                }else {
                    ApiPreferences.setPayModes(payModes);
                }
                getModifiers(1);

            }

            @Override
            public void onFailure(int code, String message) {
                Timber.e("Error on Payment Modes api, : message : " + message + ", code : " + code);
                getModifiers(1);
            }
        });
    }
    
    /**
     * Calls the suspending `getPayMode` from Java by passing a hand-built `Continuation` that uses
     * the global scope's context. Its `resumeWith` is empty, so the result is dropped.
     * `getPackageItem` runs on the same background thread as soon as `getPayMode` returns, which
     * for a suspending call can be at its first suspension point rather than after it finishes.
     */
    private void getAllPaymentModes(){

        AsyncTask.execute(()->{
            Continuation<ResponseResult<PayModeListResponse>> myContinuation = new Continuation<ResponseResult<PayModeListResponse>>() {
                @Override
                public CoroutineContext getContext() {
                    return GlobalScope.INSTANCE.getCoroutineContext();
                }

                @Override
                public void resumeWith(Object o) {
                }
            };

            AlbeZoApp.getDataServices().getConfigurationRepository().getPayMode(
                    myContinuation
            );
            getPackageItem();
        });
    }
    
    /**
     * Nothing waits on the package fetch.
     */
    private void getPackageItem(){
        AlbeZoApp.getDataServices().fetchPackages();
    }
    
    
    /**
     * Pages through modifiers, with `pageLimit` as the page number starting at 1. Each item id of
     * a modifier becomes a mapping row, and each option is stamped with its modifier's id.
     * Example: modifier M5 with items "a" and "b" and two options gives rows (a, M5) and (b, M5),
     * and both options carry M5. A null response or null data is routed to `onFailure`, which
     * moves on to CTO customization.
     */
    private void getModifiers(int pageLimit){
        RcWebServices.getInstance(AlbeZoApp.getAppContext()).getModifierList(pageLimit, new Callback<ModifiersResponse>() {
            @Override
            public void onSuccess(ModifiersResponse response) {
                if (response != null) {
                    if (response.getData() != null) {
                        List<ModifierOptionsEntity> modifiersOptionList = new ArrayList<>();
                        List<ModifierItemMappingEntity> modifiersItemMappingList = new ArrayList<>();
                        for (ModifiersEntity modifiers : response.getData()) {
                            if (modifiers.getItemId() != null && modifiers.getItemId().size() > 0) {
                                for (String item : modifiers.getItemId()) {
                                    ModifierItemMappingEntity modifierItemMappingEntity = new ModifierItemMappingEntity();
                                    modifierItemMappingEntity.setItemId(item);
                                    modifierItemMappingEntity.setModifierId(modifiers.getModifierID());
                                    modifiersItemMappingList.add(modifierItemMappingEntity);
                                }
                            }

                            if (modifiers.getModifierOptionsList() != null && modifiers.getModifierOptionsList().size() > 0) {
                                for (ModifierOptionsEntity options : modifiers.getModifierOptionsList()) {
                                    options.setModifierID(modifiers.getModifierID());
                                }
                                modifiersOptionList.addAll(modifiers.getModifierOptionsList());
                            }
                        }

                        // Options and item mappings are inserted only inside the modifiers' insert
                        // callback, so they follow the modifier rows.
                        ModifierRepository.getInstance().insertModifiersList(response.getData(), id -> {
                            ModifierRepository.getInstance().insertModifierOptionsList(modifiersOptionList, opId -> {
                            });
                            ModifierRepository.getInstance().insertModifierItemsMappingList(modifiersItemMappingList, itemMappingId -> {
                            });
                        });

                        // Same page test as for customers. The next page is requested without
                        // waiting for the inserts above.
                        if (pageLimit >= response.getTotalPages()) {
                            getCTOCustomization();
                        } else {
                            getModifiers(pageLimit+1);
                        }
                    } else {
                        onFailure(1,"");
                    }
                } else {
                    onFailure(1,"");
                }
            }

            @Override
            public void onFailure(int code, String message) {
                Timber.e("Error on modifiers api, : message : " + message + ", code : " + code);
                getCTOCustomization();
            }
        });

    }
    
    /**
     * Result is unused here; both outcomes continue to the quick pick details.
     */
    private void getCTOCustomization(){
        RcWebServices.getInstance(AlbeZoApp.getAppContext()).getCTOCustomization(false, new Callback<List<CTOCategoryEntity>>() {
            @Override
            public void onSuccess(List<CTOCategoryEntity> response) {
                getQuickPickAllDetails();
            }

            @Override
            public void onFailure(int code, String message) {
                Timber.e("Error on CTO Customization api, : message : " + message + ", code : " + code);
                getQuickPickAllDetails();
            }
        });
    }
    
    /**
     * Last step when a quick pick menu already exists. It marks the account registered, runs the
     * version migration, logs merchant details, logs the push token in the background, hides the
     * dialog, and opens the PIN or the password login screen according to the stored preference.
     * An empty list or a failure creates a menu instead.
     */
    private void getQuickPickAllDetails(){
        RcWebServices.getInstance(AlbeZoApp.getAppContext()).getQuickPickAllDetails(new Callback<List<QuickPickMenuEntity>>() {
            @Override
            public void onSuccess(List<QuickPickMenuEntity> quickPickMenuEntityList) {
                if (quickPickMenuEntityList != null && quickPickMenuEntityList.size()>0){
                    CommonPreferences.setAccountRegistered(true);
                    ReleaseVersionUpdates.updateVersionChangesMigration();
                    AlbeZoApp.crashlyticsMerchantDetailsLog();

                    AsyncTask.execute(() -> {
                        Timber.d("DeviceToken: " + AlbeZoApp.getDataServices().getPushyService().getDeviceToken());
                    });

                    showProgressDialog(false);
                    startNewActivity(CommonPreferences.isPinLogin() ? PinLoginActivity.class : LoginActivity.class);
                } else {
                    createQuickPickMenu();
                }

            }

            @Override
            public void onFailure(int code, String message) {
                Timber.e("Error on QuickPick All Details api, : message : " + message + ", code : " + code);
                createQuickPickMenu();
            }
        });
    }
    /**
     * Builds a new active quick pick menu for the merchant's register, store and venue from
     * `registerResponse`; the register id is cast from `long` to `int`. Success also stores the
     * returned menu locally. Both outcomes then finish registration the same way, including
     * `setDataServicesAuthData`, so a failed create still marks the account registered and leaves
     * this screen.
     */
    private void createQuickPickMenu(){
        MerchantEntity entity = registerResponse.getMerchant();
        QuickPickMenuEntity request = new QuickPickMenuEntity();
        request.setName("6IX POS QUICK PICK");
        request.setRegisterID((int) entity.getRegisterId());
        request.setStoreID(entity.getStoreId());
        request.setVenueID(entity.getVenueId());
        request.setStatus("Active");
        RcWebServices.getInstance(AlbeZoApp.getAppContext()).createQuickPickMenu(request, new Callback<QuickPickMenuEntity>() {
            @Override
            public void onSuccess(QuickPickMenuEntity response) {
                ControllerQuickPick.getInstance().insertQuickPickMenu(response);
                showProgressDialog(false);
                CommonPreferences.setAccountRegistered(true);
                ReleaseVersionUpdates.updateVersionChangesMigration();
                AlbeZoApp.crashlyticsMerchantDetailsLog();
                setDataServicesAuthData();
                startNewActivity(CommonPreferences.isPinLogin() ? PinLoginActivity.class : LoginActivity.class);
            }

            @Override
            public void onFailure(int code, String message) {
                Timber.e("Error on create QuickPick Menu api, : message : " + message + ", code : " + code);
                showProgressDialog(false);
                CommonPreferences.setAccountRegistered(true);
                ReleaseVersionUpdates.updateVersionChangesMigration();
                AlbeZoApp.crashlyticsMerchantDetailsLog();
                setDataServicesAuthData();
                startNewActivity(CommonPreferences.isPinLogin() ? PinLoginActivity.class : LoginActivity.class);
            }
        });
    }

}
