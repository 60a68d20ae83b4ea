/*
 * Implements the app's REST, form and XML calls on a Volley request queue, and turns each server
 * reply into a typed callback or a blocking return value. Public methods build the URL with
 * inherited builders and pick a header map: the shared inherited headers, a fresh bearer-token
 * map, or a special one. They serialize the body with Gson or org.json and hand everything to the
 * private send helpers at the end. Those helpers log the request, attach headers at dispatch
 * through getReqHeaders, and apply a retry policy from the inherited timeout and
 * DEFAULT_MAX_RETRIES. Registration must succeed before getOAuthToken stores the bearer token most
 * other calls read.
 */
package com.albezo.webservice;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Base64;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.cayan.res.CayanConfigurations;
import com.albezo.webservice.cayan.res.CayanTerminalStatus;
import com.albezo.webservice.db.controller.CTOCategoryRepository;
import com.albezo.webservice.db.controller.ControllerCustomer;
import com.albezo.webservice.db.controller.ControllerItem;
import com.albezo.webservice.db.controller.ControllerItemAttributes;
import com.albezo.webservice.db.controller.ControllerQuickPick;
import com.albezo.webservice.db.controller.ControllerTablesAssign;
import com.albezo.webservice.db.entity.AccountTransactionsEntity;
import com.albezo.webservice.db.entity.CTOCategoryEntity;
import com.albezo.webservice.db.entity.EmployeeEntity;
import com.albezo.webservice.db.entity.LayoutEntity;
import com.albezo.webservice.db.entity.LoyaltyProgramEntity;
import com.albezo.webservice.db.entity.ModifierItemMappingEntity;
import com.albezo.webservice.db.entity.ModifiersEntity;
import com.albezo.webservice.db.entity.PaymentSetupEntity;
import com.albezo.webservice.db.entity.PosConfigurationEntity;
import com.albezo.webservice.db.entity.ProductEntity;
import com.albezo.webservice.db.entity.QsrTableNameEntity;
import com.albezo.webservice.db.entity.QsrTableSectionEntity;
import com.albezo.webservice.db.entity.QuickPickMenuEntity;
import com.albezo.webservice.db.entity.QuickPickPageDetailsEntity;
import com.albezo.webservice.db.entity.QuickPickPageEntity;
import com.albezo.webservice.db.entity.SignatureEntity;
import com.albezo.webservice.db.entity.StoreAddressEntity;
import com.albezo.webservice.db.entity.StoreEntity;
import com.albezo.webservice.db.entity.TaxTypeEntity;
import com.albezo.webservice.db.entity.TipTransactionEntity;
import com.albezo.webservice.giftsts.RcSTSRequest;
import com.albezo.webservice.model.PosPaymentsDataModel;
import com.albezo.webservice.model.RegisterMetaData;
import com.albezo.webservice.model.lava.LavaInfoResponse;
import com.albezo.webservice.model.lava.LavaPayment;
import com.albezo.webservice.model.lava.LavaPaymentResponse;
import com.albezo.webservice.model.object.Feedback;
import com.albezo.webservice.model.object.MasterItem;
import com.albezo.webservice.model.object.OrderObject;
import com.albezo.webservice.model.object.Product;
import com.albezo.webservice.model.object.QohResponse;
import com.albezo.webservice.model.request.AccountRegisterRequest;
import com.albezo.webservice.model.request.AddCustomerRequest;
import com.albezo.webservice.model.request.DataSyncRequest;
import com.albezo.webservice.model.request.EbtRequest;
import com.albezo.webservice.model.request.EmailReceiptRequest;
import com.albezo.webservice.model.request.EmpLoginRequest;
import com.albezo.webservice.model.request.FeedbkTokenRequest;
import com.albezo.webservice.model.request.FileUploadRequest;
import com.albezo.webservice.model.request.GetCustomersRequest;
import com.albezo.webservice.model.request.GetUpdatesRequest;
import com.albezo.webservice.model.request.InitiateReceivingRequest;
import com.albezo.webservice.model.request.InvoicePaymentRequest;
import com.albezo.webservice.model.request.ItemSyncRequest;
import com.albezo.webservice.model.request.OrderCheckoutRequest;
import com.albezo.webservice.model.request.OrderCheckoutResponse;
import com.albezo.webservice.model.request.OrderPaymentRequest;
import com.albezo.webservice.model.request.StoreCreditAuthorizeRequest;
import com.albezo.webservice.model.request.TextReceiptRequest;
import com.albezo.webservice.model.response.AccountRegisterResponse;
import com.albezo.webservice.model.response.ApiErrorResponse;
import com.albezo.webservice.model.response.AttendanceResponse;
import com.albezo.webservice.model.response.AttributesResponse;
import com.albezo.webservice.model.response.CustomersPaginatedResponse;
import com.albezo.webservice.model.response.CustomersResponse;
import com.albezo.webservice.model.response.DataSyncResponse;
import com.albezo.webservice.model.response.EbtEligibleResponse;
import com.albezo.webservice.model.response.EbtResponse;
import com.albezo.webservice.model.response.EmailReceiptResponse;
import com.albezo.webservice.model.response.FeedbkQuestionsResponse;
import com.albezo.webservice.model.response.FeedbkTokenResponse;
import com.albezo.webservice.model.response.FileUploadResponse;
import com.albezo.webservice.model.response.InvoiceResponse;
import com.albezo.webservice.model.response.ItemResponse;
import com.albezo.webservice.model.response.LoggedInEmp;
import com.albezo.webservice.model.response.MemberDataResponse;
import com.albezo.webservice.model.response.MemberWallet;
import com.albezo.webservice.model.response.MerchantCreateResponse;
import com.albezo.webservice.model.response.ModifiersResponse;
import com.albezo.webservice.model.response.OAuthTokenResponse;
import com.albezo.webservice.model.response.OrdersResponse;
import com.albezo.webservice.model.response.PaymentModesResponse;
import com.albezo.webservice.model.response.PermissionsResponse;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.model.response.RcResponseError;
import com.albezo.webservice.model.response.SkiDataPayment;
import com.albezo.webservice.model.response.StoreCreditAuthorizeResponse;
import com.albezo.webservice.model.response.TendersItem;
import com.albezo.webservice.model.response.TxnSearchResponse;
import com.albezo.webservice.model.response.VenueLocationResponse;
import com.albezo.webservice.model.response.api.AccountRegApiResponse;
import com.albezo.webservice.model.response.api.AddEmployeeResponse;
import com.albezo.webservice.model.response.api.AdjustmentResponse;
import com.albezo.webservice.model.response.api.AttributesApiResponse;
import com.albezo.webservice.model.response.api.CompanyResponse;
import com.albezo.webservice.model.response.api.DataSyncApiResponse;
import com.albezo.webservice.model.response.api.EmpLoginApiResponse;
import com.albezo.webservice.model.response.api.GetCustomersApiResponse;
import com.albezo.webservice.model.response.api.ItemSyncApiResponse;
import com.albezo.webservice.model.response.api.LoggedInEmployeeResponse;
import com.albezo.webservice.model.response.api.MasterItemSearchResponse;
import com.albezo.webservice.model.response.api.PosConfigurationResponse;
import com.albezo.webservice.model.response.api.SalesPersonResponse;
import com.albezo.webservice.model.response.api.StoreLocationResponse;
import com.albezo.webservice.model.response.api.TipPaymentApiResponse;
import com.albezo.webservice.model.response.api.WarehouseLocationResponse;
import com.albezo.webservice.model.response.registerMeta.RegisterMetaResponse;
import com.albezo.webservice.model.response.venuenext.VenueNextInfoResponse;
import com.albezo.webservice.model.response.venuenext.VenueNextPayment;
import com.albezo.webservice.parser.RcResponseParser;
import com.albezo.webservice.storage.ApiPreferences;
import com.albezo.webservice.util.RcApiResponseCodes;
import com.albezo.webservice.util.Util;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Every public method funnels into the private send helpers. Those helpers share the inherited
 * timeout, the retry count and the params map, so changing any of these fields affects every
 * request built after the change, not only the one that set it.
 */
class RcWebServicesImpl extends RcWebServices {

    private static final String TAG = "RcWebServicesImpl";
    private static final String TOKEN_EXPIRED = "token expired";

    /**
     * Passed as the retry count to every JSON and form request's DefaultRetryPolicy. At 0 each
     * request is tried once, and a timeout goes straight to the error listener. The XML helper
     * ignores this field and always uses 0.
     */
    public int DEFAULT_MAX_RETRIES = 0;

    /**
     * Form fields returned by getParams in the form and XML helpers. Volley reads them when it
     * builds the body at dispatch time, so whatever this field holds then is what gets sent.
     * setOAuthTokenFormParams and uploadFile replace it just before their POSTs.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * Serializer that writes only fields carrying Gson's Expose annotation. It is used for orders
     * and modifier lists so unannotated fields stay out of those request bodies. Replies are
     * always read with a plain Gson.
     */
    private final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    /**
     * Hands out the inherited static context, the same one this class uses for preferences, string
     * resources and the request queue.
     */
    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Registration is a two-step chain: the registration GET, then, on responseCode 0, a token
     * request. The caller's onSuccess fires only after both succeed. The registration object,
     * register id and license auth key are saved to preferences before the token call, so they
     * stay stored even when the token step then fails.
     */
    @Override
    public void registerAccount(final AccountRegisterRequest request, final Callback<AccountRegisterResponse> callback) {
        // Sets the inherited timeout to 10 s. The value stays in effect for every later request
        // until another method changes it.
        MY_SOCKET_TIMEOUT_MS = 10000;
        sendWebServicesRequest(Request.Method.GET, getRegistrationUrl(request), headers, null, AccountRegApiResponse.class, new Callback<AccountRegApiResponse>() {
            @Override
            public void onSuccess(AccountRegApiResponse apiResponse) {
                // A transport-level success can still carry a non-zero responseCode. Only 0 counts
                // as success; any other code goes to onFailure with the server's own code and
                // message.
                if (apiResponse.getResponseCode() == 0) {
                    AccountRegisterResponse response = RcResponseParser.parseAccountRegApiResponse(request.getRegisterId(), apiResponse);
                    response.setStatus(apiResponse.getStatus());
                    ApiPreferences.setAccountRegistrationObj(appContext, request);
                    ApiPreferences.setRegisterId(appContext, request.getRegisterId());
                    // Reads the license key from the merchant inside the parsed response, so a
                    // registration reply without a merchant object fails here before the token
                    // step starts.
                    ApiPreferences.setLicenseAuthKey(appContext, response.getMerchant().getLicenseAuthKey());
                    // The token request reuses the registration request, so the same user name,
                    // password and company code become the fields of the password grant.
                    getOAuthToken(request, new Callback<OAuthTokenResponse>() {
                        @Override
                        public void onSuccess(OAuthTokenResponse oAuthTokenResponse) {
                            // The registration result, not the token reply, is what the caller
                            // receives; the token itself has already been stored by getOAuthToken.
                            callback.onSuccess(response);
                        }

                        @Override
                        public void onFailure(int errorType, String errorMSg) {
                            Timber.e("Error on register Account api, : message : " + errorMSg + ", code : " + errorType);
                            callback.onFailure(errorType, errorMSg);
                        }
                    });
                } else {
                    callback.onFailure(apiResponse.getResponseCode(), apiResponse.getResponseMessage());
                }
            }

            @Override
            public void onFailure(int errorType, String errorMSg) {
                Timber.e("Error on register Account , : message : " + errorMSg + ", code : " + errorType);
                callback.onFailure(errorType, errorMSg);
            }
        });
    }

    /**
     * Fills the shared params map with the password-grant fields, then POSTs them as a URL-encoded
     * form with Basic credentials. On success the access token is written to the static field that
     * getOAuthAccessTokenHeader reads and to preferences. Later calls in this process and stored
     * state after a restart therefore both use it.
     */
    @Override
    public void getOAuthToken(final AccountRegisterRequest request, final Callback<OAuthTokenResponse> callback) {
        // Must run before sendStringRequest, because the form body is taken from params when the
        // request is dispatched, not when it is created.
        setOAuthTokenFormParams(request);
        sendStringRequest(Request.Method.POST, getOauthTokenUrl(), getOAuthTokenHeaders(), OAuthTokenResponse.class, new Callback<OAuthTokenResponse>() {
            @Override
            public void onSuccess(OAuthTokenResponse response) {
                // Stored before the caller is told, so any call made from inside the caller's
                // onSuccess already carries the new bearer token.
                RcWebServices.oauthAccessToken = response.getAccessToken();
                ApiPreferences.setOAuthAccessToken(appContext, response.getAccessToken());
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(int errorType, String errorMSg) {
                Timber.e("Error on OAuthToken api, : message : " + errorMSg + ", code : " + errorType);
                callback.onFailure(errorType, errorMSg);
            }
        });
    }

    /**
     * Asks for this register's host metadata, using the register id from preferences. Either way
     * the URL instances are initialized before the caller hears back. On success that happens
     * after the parser has applied the returned hosts; on failure it happens at once with whatever
     * host values are already set.
     */
    @Override
    public void getEnvironmentUrlData(final Callback<RegisterMetaData> callback) {
        Map<String, String> headers = getOAuthAccessTokenHeader();

        // The register id is stored as a number and turned into its decimal string for the URL,
        // e.g. 42 becomes "42".
        sendWebServicesRequest(Request.Method.GET, getEnvironmentMetaUrl(String.valueOf(ApiPreferences.getRegisterId(appContext))), headers,
                null, RegisterMetaData.class, new Callback<RegisterMetaData>() {
                    @Override
                    public void onSuccess(RegisterMetaData apiResponse) {

                        // The parser takes a completion action. URL initialization and the
                        // caller's onSuccess run only when parsing reports that it is done, so the
                        // caller never sees the metadata before the new hosts are in place.
                        RcResponseParser.parseEnvironmentHostData(apiResponse, () -> {
                            EndURLConstants.initializeUrlInstances();
                            callback.onSuccess(apiResponse);
                        });
                    }

                    @Override
                    public void onFailure(int errorType, String errorMSg) {
                        Timber.e("Error on Environment Url Data api, : message : " + errorMSg + ", code : " + errorType);
                        // Initialized on failure too, so later URL getters still have instances to
                        // work with.
                        EndURLConstants.initializeUrlInstances();
                        callback.onFailure(errorType, errorMSg);
                    }
                });

    }

    /**
     * Blocking version of the same lookup; it holds the calling thread until the request queue
     * reports a result. The parse-and-initialize step receives whatever the blocking send returns,
     * which is null when the request failed or was interrupted.
     */
    @Override
    public RegisterMetaData getEnvironmentUrlData() {
        Map<String, String> headers = getOAuthAccessTokenHeader();
        RegisterMetaData response = sendWebServicesRequest(Request.Method.GET, getEnvironmentMetaUrl(String.valueOf(ApiPreferences.getRegisterId(appContext))),
                headers, null, RegisterMetaData.class);
        RcResponseParser.parseEnvironmentHostData(response, EndURLConstants::initializeUrlInstances);
        return response;
    }

    /**
     * Converts the request to JSON with a plain Gson, which leaves out null fields, and posts it
     * with the shared headers. The caller gets the parsed body with no responseCode check. If the
     * JSON step fails, obj stays null and the POST carries no body.
     */
    @Override
    public void getStoreCreditAuthoriseResponse(final StoreCreditAuthorizeRequest request, final Callback<StoreCreditAuthorizeResponse> callback) {
        JSONObject obj = null;
        String jsonObjectString = new Gson().toJson(request);
        try {
            obj = new JSONObject(jsonObjectString);
        } catch (JSONException e) {
            Timber.e(e, "Error "+e.getMessage());
        }
        sendWebServicesRequest(Request.Method.POST, getStoreCreditAuthorizeUrl(), headers, obj, StoreCreditAuthorizeResponse.class, callback);
    }

    /**
     * Fetches the full sync payload for a register. When the inherited isMasterSync flag is set,
     * all local item attributes are deleted first, and parsing waits for that delete to finish.
     * Otherwise the payload is parsed straight away. In both paths the parsed fetch time is saved
     * to preferences before the caller is told.
     */
    @Override
    public void getDataSync(DataSyncRequest request, final Callback<DataSyncResponse> callback) {

        sendWebServicesRequest(Request.Method.GET, getDataSyncUrl(request.getRegisterId(), request.isDataSync2()), headers,
                null, DataSyncApiResponse.class, new Callback<DataSyncApiResponse>() {
                    @Override
                    public void onSuccess(DataSyncApiResponse apiResponse) {
                        // Parsing sits inside the delete callback, so it starts only after the
                        // local attributes are gone.
                        if(isMasterSync){
                           ControllerItemAttributes.getInstance().deleteAll(result -> {
                               DataSyncResponse response = new RcResponseParser().parseDataSyncParser(apiResponse);
                               ApiPreferences.setDataSyncFetchTime(appContext, response.getFetchTime());
                               callback.onSuccess(response);
                           });
                        }else {
                            DataSyncResponse response = new RcResponseParser().parseDataSyncParser(apiResponse);
                            ApiPreferences.setDataSyncFetchTime(appContext, response.getFetchTime());
                            callback.onSuccess(response);
                        }
                    }

                    @Override
                    public void onFailure(int errorType, String errorMSg) {
                        Timber.e("Error on Data Sync api, : message : " + errorMSg + ", code : " + errorType);
                        callback.onFailure(errorType, errorMSg);
                    }
                });
    }

    /**
     * Handled like getDataSync, but against the updates URL built from the register id, the last
     * fetch time and the API variant flag. The request is built inside AsyncTask.execute, so that
     * work runs on AsyncTask's shared serial executor rather than on the caller's thread. The
     * reply is still delivered by the request queue.
     */
    @Override
    public void getUpdates(GetUpdatesRequest request, final Callback<DataSyncResponse> callback) {
        AsyncTask.execute(() ->
        sendWebServicesRequest(Request.Method.GET, getUpdatesUrl(request.getRegisterId(), request.getLastFetchTime(), request.isGetUpdatesApi2()), headers,
                null, DataSyncApiResponse.class, new Callback<DataSyncApiResponse>() {
                    @Override
                    public void onSuccess(DataSyncApiResponse apiResponse) {
                        if(isMasterSync){
                            ControllerItemAttributes.getInstance().deleteAll(result -> {
                                DataSyncResponse response = new RcResponseParser().parseDataSyncParser(apiResponse);
                                ApiPreferences.setDataSyncFetchTime(appContext, response.getFetchTime());
                                callback.onSuccess(response);
                            });
                        }else {
                            DataSyncResponse response = new RcResponseParser().parseDataSyncParser(apiResponse);
                            ApiPreferences.setDataSyncFetchTime(appContext, response.getFetchTime());
                            callback.onSuccess(response);
                        }
                    }

                    @Override
                    public void onFailure(int errorType, String errorMSg) {
                        Timber.e("Error on get Updates api, : message : " + errorMSg + ", code : " + errorType);
                        callback.onFailure(errorType, errorMSg);
                    }
                }));
    }

    /**
     * Downloads one page of catalog items and stores it locally. Each product is normalized first:
     * the platform's tax-included boolean becomes 1 or 0, the vendor code is copied from the
     * nested vendor, and extended item info is inserted at once. On the first page of a master
     * sync, all local products are deleted and the page is inserted in the delete callback. Other
     * pages insert directly.
     */
    @Override
    public void itemSync(ItemSyncRequest request, final Callback<ItemResponse> callback) {

        Map<String, String> headers = getOAuthAccessTokenHeader();

        // Example: page "2" with limit 50 gives ?pageNo=2&limit=50; the optional timestamp and the
        // status filter are then appended.
        String urlRequest = getItemsUrl() + "?pageNo=" + request.getPageNo() + "&limit=" + request.getPageLimit();

        // The fetch time must be a decimal string. It is parsed before the try below, so a
        // non-numeric value throws NumberFormatException to the caller. Integer division drops the
        // last three digits, e.g. "12345678" is sent as 12345.
        if(!Util.isEmpty(request.getFetchTime())){
            urlRequest = urlRequest + "&updatedSinceTimeStamp=" + Long.parseLong(request.getFetchTime()) / 1000;
        }
            // Added on every page, with or without a timestamp, so both active and inactive
            // records come back.
            urlRequest = urlRequest + "&status=Active,Inactive";
         // Only exceptions thrown while building or queueing the request land in this catch. Code
         // in onSuccess runs later, on the queue's delivery thread, outside this block.
         try {
            sendStringRequest(Request.Method.GET, urlRequest, headers, ItemResponse.class, new Callback<ItemResponse>() {
                @Override
                public void onSuccess(ItemResponse response) {

                    // A null response or null data skips all local writes but still reaches the
                    // caller's onSuccess with what was received.
                    if (response!=null && response.getData()!=null){
                        for (ProductEntity productEntity : response.getData()) {
                            productEntity.setTaxInc(productEntity.isTaxIncludedFromPlatform()?1:0);
                            if(productEntity.getVendorFromPlatform()!=null)
                                productEntity.setVendorCode(productEntity.getVendorFromPlatform().getVendorCode());
                            if (productEntity.getExtendedItemInfoEntities()!=null)
                                ControllerItem.getInstance().insertExtendedItemAll(productEntity.getExtendedItemInfoEntities());
                        }

                        // The page number is a string, so only the text "1" (case ignored)
                        // triggers the wipe; "01" would just append.
                        if(isMasterSync && request.getPageNo().equalsIgnoreCase("1")){
                            Timber.i("Sync: Deleting items");
                            ControllerItem.getInstance().deleteAllProducts(deleteListener -> {
                                Timber.i("Sync: Inserting new items");
                                ControllerItem.getInstance().insertAll(response.getData());
                            });
                        }else {
                            Timber.i("Sync: Inserting new items");
                            ControllerItem.getInstance().insertAll(response.getData());
                        }
                    }

                    // Runs right after the inserts are started. It does not wait for the delete
                    // callback, so on a master sync's first page the caller is told before the new
                    // items are written.
                    callback.onSuccess(response);
                }

                @Override
                public void onFailure(int errorType, String errorMSg) {
                    Timber.e("Error on item Sync api, : message : " + errorMSg + ", code : " + errorType);
                    callback.onFailure(errorType, errorMSg);
                }
            });
        }catch (Exception e){
            callback.onFailure(RcApiResponseCodes.GENERIC_ERROR_CODE,"Something went wrong");
        }
    }

    /**
     * Logs in with user name and password. The shared headers are copied before AUTH-MODE is
     * added, so the shared map keeps no login mode for later calls. A non-zero responseCode
     * becomes a failure whose message joins the response message and the request error message,
     * e.g. "Invalid login" and "Locked" give "Invalid login, Locked". When there is no request
     * error message, the response message is used alone.
     */
    @Override
    public void employeeLogin(final EmpLoginRequest request, final Callback<LoggedInEmp> callback) {
        Map<String, String> loginHeaders = new HashMap<>(headers);
        loginHeaders.put("AUTH-MODE", "PW");
        sendWebServicesRequest(Request.Method.GET, getEmployeeLoginUrl(request.getUsername(), request.getPassword()), loginHeaders, null, EmpLoginApiResponse.class, new Callback<EmpLoginApiResponse>() {

            @Override
            public void onSuccess(EmpLoginApiResponse apiResponse) {
                if (apiResponse.getResponseCode() == 0) {
                    LoggedInEmp response = RcResponseParser.parseEmpLoginApiResponse(request, apiResponse);
                    callback.onSuccess(response);
                } else {

                    String requestErrorMessage = apiResponse.getRequestErrorMessage();
                        requestErrorMessage = (Util.isEmpty(requestErrorMessage)) ? "" : ", " + requestErrorMessage;
                    String msg = apiResponse.getResponseMessage() + requestErrorMessage;

                    callback.onFailure(apiResponse.getResponseCode(), msg);
                }
            }

            @Override
            public void onFailure(int errorType, String errorMSg) {
                Timber.e("Error on employee Login api, : message : " + errorMSg + ", code : " + errorType);
                callback.onFailure(errorType, errorMSg);
            }
        });
    }

    /**
     * Looks up register metadata by the register id stored in preferences and hands the raw
     * response to the caller, with no responseCode check.
     */
    @Override
    public void getRegisterMeta(Callback<RegisterMetaResponse> callback) {
        long registerId = ApiPreferences.getRegisterId(appContext);
        Map<String, String> headers = getOAuthAccessTokenHeader();
        sendWebServicesRequest(Request.Method.GET, getRegisterMeta(String.valueOf(registerId)), headers, null, RegisterMetaResponse.class, callback);
    }


    /**
     * Same flow as employeeLogin, with AUTH-MODE PN and the PIN in the URL. Failures here carry
     * only the server's response message.
     */
    @Override
    public void employeePinLogin(final EmpLoginRequest request, final Callback<LoggedInEmp> callback) {
        // Logs a fixed mask, so the PIN itself never reaches the log.
        Timber.i("Employee Pin : ****");
        Map<String, String> loginHeaders = new HashMap<>(headers);
        loginHeaders.put("AUTH-MODE", "PN");
        sendWebServicesRequest(Request.Method.GET, getEmployeePinLoginUrl(request.getEmpPin()), loginHeaders, null, EmpLoginApiResponse.class, new Callback<EmpLoginApiResponse>() {
            @Override
            public void onSuccess(EmpLoginApiResponse apiResponse) {
                if (apiResponse.getResponseCode() == 0) {
                    LoggedInEmp response = RcResponseParser.parseEmpLoginApiResponse(request, apiResponse);
                    callback.onSuccess(response);
                } else {
                    callback.onFailure(apiResponse.getResponseCode(), apiResponse.getResponseMessage());
                }
            }

            @Override
            public void onFailure(int errorType, String errorMSg) {
                Timber.e("Error on employee Pin Login api, : message : " + errorMSg + ", code : " + errorType);
                callback.onFailure(errorType, errorMSg);
            }
        });
    }

    /**
     * Posts the caller's JSON unchanged and forwards the reply only when responseCode is 0.
     * Otherwise the server's code and message go to onFailure.
     */
    @Override
    public void getLoggedInEmployees(JSONObject object, final Callback<LoggedInEmployeeResponse> callback) {
        sendWebServicesRequest(Request.Method.POST, getLoggedInnEmployeesUrl(), headers, object, LoggedInEmployeeResponse.class, new Callback<LoggedInEmployeeResponse>() {
            @Override
            public void onSuccess(LoggedInEmployeeResponse apiResponse) {
                if (apiResponse.getResponseCode() == 0) {
                    callback.onSuccess(apiResponse);
                } else {
                    callback.onFailure(apiResponse.getResponseCode(), apiResponse.getResponseMessage());
                }
            }

            @Override
            public void onFailure(int errorType, String errorMSg) {
                Timber.e("Error on LoggedIn Employees api, : message : " + errorMSg + ", code : " + errorType);
                callback.onFailure(errorType, errorMSg);
            }
        });
    }

    /**
     * Same pattern as getLoggedInEmployees: the caller's JSON is posted as is, and a non-zero
     * responseCode is turned into onFailure.
     */
    @Override
    public void addSalesEmployee(JSONObject object, final Callback<SalesPersonResponse> callback) {
        sendWebServicesRequest(Request.Method.POST, getAddSalesPersonUrl(), headers, object, SalesPersonResponse.class, new Callback<SalesPersonResponse>() {
            @Override
            public void onSuccess(SalesPersonResponse apiResponse) {
                if (apiResponse.getResponseCode() == 0) {
                    callback.onSuccess(apiResponse);
                } else {
                    callback.onFailure(apiResponse.getResponseCode(), apiResponse.getResponseMessage());
                }
            }

            @Override
            public void onFailure(int errorType, String errorMSg) {
                Timber.e("Error on add Sales Employee api, : message : " + errorMSg + ", code : " + errorType);
                callback.onFailure(errorType, errorMSg);
            }
        });
    }

    /**
     * Posts to the customer search URL with no body. On responseCode 0 the API response is parsed
     * with the flag set to true, and the API status is copied onto the parsed result before
     * delivery.
     */
    @Override
    public void getCustomers(final Callback<CustomersResponse> callback) {

        sendWebServicesRequest(Request.Method.POST, getCustomerSearchUrl(), headers, null, GetCustomersApiResponse.class, new Callback<GetCustomersApiResponse>() {
            @Override
            public void onSuccess(GetCustomersApiResponse apiResponse) {
                if (apiResponse.getResponseCode() == 0) {
                    CustomersResponse response = RcResponseParser.parseCustomersApiResponse(apiResponse, true);
                    response.setStatus(apiResponse.getStatus());
                    callback.onSuccess(response);
                } else {
                    callback.onFailure(apiResponse.getResponseCode(), apiResponse.getResponseMessage());
                }
            }

            @Override
            public void onFailure(int errorType, String errorMSg) {
                Timber.e("Error on get Customers api, : message : " + errorMSg + ", code : " + errorType);
                callback.onFailure(errorType, errorMSg);
            }
        });
    }

    /**
     * Requests the location list with type "V" and scope "All". On responseCode 0 the parser
     * processes the response, and then that same object goes to the caller. Failures are forwarded
     * without logging.
     */
    @Override
    public void getVenueLocationList(final Callback<VenueLocationResponse> callback) {
        sendWebServicesRequest(Request.Method.GET, getLocationUrl("V", "All"), headers, null,
                VenueLocationResponse.class, new Callback<VenueLocationResponse>() {
                    @Override
                    public void onSuccess(VenueLocationResponse apiResponse) {
                        if (apiResponse.getResponseCode() == 0) {
                            RcResponseParser.parseLocationResponse(apiResponse);
                            callback.onSuccess(apiResponse);
                        } else {
                            callback.onFailure(apiResponse.getResponseCode(), apiResponse.getResponseMessage());
                        }
                    }

                    @Override
                    public void onFailure(int errorType, String errorMsg) {
                        callback.onFailure(errorType, errorMsg);
                    }
                });
    }

    /**
     * Same handling as the other location lists, with type "s".
     */
    @Override
    public void getStoreLocationList(final Callback<StoreLocationResponse> callback) {

        sendWebServicesRequest(Request.Method.GET, getLocationUrl("s", "All"), headers, null,
                StoreLocationResponse.class, new Callback<StoreLocationResponse>() {
                    @Override
                    public void onSuccess(StoreLocationResponse apiResponse) {
                        if (apiResponse.getResponseCode() == 0) {
                            RcResponseParser.parseLocationResponse(apiResponse);
                            callback.onSuccess(apiResponse);
                        } else {
                            callback.onFailure(apiResponse.getResponseCode(), apiResponse.getResponseMessage());
                        }
                    }

                    @Override
                    public void onFailure(int errorType, String errorMSg) {
                        Timber.e("Error on Store Location List api, : message : " + errorMSg + ", code : " + errorType);
                        callback.onFailure(errorType, errorMSg);
                    }
                });
    }

    /**
     * Same handling as the other location lists, with type "w".
     */
    @Override
    public void getWarehouseLocationList(final Callback<WarehouseLocationResponse> callback) {
        sendWebServicesRequest(Request.Method.GET, getLocationUrl("w", "All"), headers, null,
                WarehouseLocationResponse.class, new Callback<WarehouseLocationResponse>() {
                    @Override
                    public void onSuccess(WarehouseLocationResponse apiResponse) {
                        if (apiResponse.getResponseCode() == 0) {
                            RcResponseParser.parseLocationResponse(apiResponse);
                            callback.onSuccess(apiResponse);
                        } else {
                            callback.onFailure(apiResponse.getResponseCode(), apiResponse.getResponseMessage());
                        }
                    }

                    @Override
                    public void onFailure(int errorType, String errorMSg) {
                        Timber.e("Error on Warehouse Location List api, : message : " + errorMSg + ", code : " + errorType);
                        callback.onFailure(errorType, errorMSg);
                    }
                });
    }

    /**
     * Search with a body built from the request by the inherited getCustomersRequestBody. Reply
     * handling matches the no-argument overload.
     */
    @Override
    public void getCustomers(GetCustomersRequest request, final Callback<CustomersResponse> callback) {

        sendWebServicesRequest(Request.Method.POST, getCustomerSearchUrl(), headers, getCustomersRequestBody(request), GetCustomersApiResponse.class, new Callback<GetCustomersApiResponse>() {
            @Override
            public void onSuccess(GetCustomersApiResponse apiResponse) {
                if (apiResponse.getResponseCode() == 0) {
                    CustomersResponse response = RcResponseParser.parseCustomersApiResponse(apiResponse, true);
                    response.setStatus(apiResponse.getStatus());
                    callback.onSuccess(response);
                } else {
                    callback.onFailure(apiResponse.getResponseCode(), apiResponse.getResponseMessage());
                }
            }

            @Override
            public void onFailure(int errorType, String errorMSg) {
                Timber.e("Error on get Customers api, : message : " + errorMSg + ", code : " + errorType);
                callback.onFailure(errorType, errorMSg);
            }
        });
    }

    /**
     * isUpdate picks the URL and is also passed to the body builder. Parsing uses the flag false,
     * unlike the search methods. The whole API response is logged as JSON before the caller is
     * told.
     */
    @Override
    public void addCustomers(AddCustomerRequest request, boolean isUpdate, final Callback<CustomersResponse> callback) {

        sendWebServicesRequest(Request.Method.POST, isUpdate ? getCustomerUpdateUrl() : getCustomerAddUrl(), headers, getAddCustomerRequestBody(request, isUpdate), GetCustomersApiResponse.class, new Callback<GetCustomersApiResponse>() {
            @Override
            public void onSuccess(GetCustomersApiResponse apiResponse) {
                if (apiResponse.getResponseCode() == 0) {
                    CustomersResponse response = RcResponseParser.parseCustomersApiResponse(apiResponse, false);
                    response.setStatus(apiResponse.getStatus());
                    Timber.i(" addCustomers Response :: " + new Gson().toJson(apiResponse));
                    callback.onSuccess(response);
                } else {
                    callback.onFailure(apiResponse.getResponseCode(), apiResponse.getResponseMessage());
                }
            }

            @Override
            public void onFailure(int errorType, String errorMSg) {
                Timber.e("Error on add Customers api, : message : " + errorMSg + ", code : " + errorType);
                callback.onFailure(errorType, errorMSg);
            }
        });
    }

    /**
     * Blocking version that posts a prebuilt JSON object and returns the raw API response. It
     * returns null when the request fails or is interrupted, and does no responseCode check.
     */
    @Override
    public GetCustomersApiResponse addCustomers(JSONObject object, boolean isUpdate) {

        return sendWebServicesRequest(Request.Method.POST, (isUpdate ? getCustomerUpdateUrl() : getCustomerAddUrl()), headers, object,
                GetCustomersApiResponse.class);
    }

    /**
     * Posts a master item's attributes and always passes the parsed result to onSuccess. Unlike
     * most methods here, no responseCode check happens before parsing.
     */
    @Override
    public void addItemAttributes(MasterItem itemObj, final Callback<AttributesResponse> callback) {

        sendWebServicesRequest(Request.Method.POST, getAddAttributesUrl(), headers, getItemAttrAddRequestBody(itemObj), AttributesApiResponse.class, new Callback<AttributesApiResponse>() {
            @Override
            public void onSuccess(AttributesApiResponse apiResponse) {
                AttributesResponse response = new RcResponseParser().parseItemAttributesResponse(apiResponse);
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(int errorType, String errorMSg) {
                Timber.e("Error on add Item Attributes api, : message : " + errorMSg + ", code : " + errorType);
                callback.onFailure(errorType, errorMSg);
            }
        });
    }

    /**
     * Blocking version. It maps the body straight into AttributesResponse, without the parser step
     * of the callback form, and returns null when the request fails.
     */
    @Override
    public AttributesResponse addItemAttributes(MasterItem itemObj) {
        return sendWebServicesRequest(Request.Method.POST, getAddAttributesUrl(), headers, getItemAttrAddRequestBody(itemObj), AttributesResponse.class);
    }

    /**
     * A single endpoint serves both adding and updating. The body comes from the inherited
     * getAddProductRequestBody, and the RcResponse reaches the caller unchecked.
     */
    @Override
    public void addOrUpdateProduct(Product itemObj, final Callback<RcResponse> callback) {

        sendWebServicesRequest(Request.Method.POST, getProductAddUpdateUrl(), headers, getAddProductRequestBody(itemObj), RcResponse.class, callback);

    }

    /**
     * Blocking form of the same post; null means the request failed or was interrupted.
     */
    @Override
    public RcResponse addOrUpdateProduct(Product itemObj) {
        return sendWebServicesRequest(Request.Method.POST, getProductAddUpdateUrl(), headers, getAddProductRequestBody(itemObj), RcResponse.class);
    }

    /**
     * Posts the body built by the inherited getInitiateReceivingRequest; the reply goes to the
     * caller without a code check.
     */
    @Override
    public void initiateReceiving(final InitiateReceivingRequest receivingRequest, final Callback<RcResponse> callback) {

        sendWebServicesRequest(Request.Method.POST, getInitiateReceivingUrl(), headers, getInitiateReceivingRequest(receivingRequest),
                RcResponse.class, callback);
    }

    /**
     * Searches items by one key/value pair and delivers only the first match. A responseCode of 0
     * with an empty product list becomes GENERIC_ERROR_CODE with "Failed to Search Item", so
     * onSuccess never receives an empty result.
     */
    @Override
    public void getItemByKeyAndValue(String key, String value, final Callback<ProductEntity> callback) {

        sendWebServicesRequest(Request.Method.POST, getItemSearchUrl(), headers, getItemSearchRequestBody(key, value), ItemSyncApiResponse.class, new Callback<ItemSyncApiResponse>() {
            @Override
            public void onSuccess(ItemSyncApiResponse apiResponse) {
                if (apiResponse.getResponseCode() == 0) {
                    // The false argument is passed through to the response's own product list
                    // builder.
                    List<ProductEntity> productsList = apiResponse.getProductsList(false);
                    if (productsList.size() > 0) {
                        callback.onSuccess(productsList.get(0));
                    } else {
                        callback.onFailure(RcApiResponseCodes.GENERIC_ERROR_CODE, "Failed to Search Item");
                    }
                } else {
                    callback.onFailure(apiResponse.getResponseCode(), apiResponse.getResponseMessage());
                }
            }

            @Override
            public void onFailure(int errorType, String errorMSg) {
                Timber.e("Error on  Item By Key And Value api, : message : " + errorMSg + ", code : " + errorType);
                callback.onFailure(errorType, errorMSg);
            }
        });
    }

    /**
     * Fetches one item by id. On responseCode 0 the parsed master item gets the API status copied
     * onto it before delivery.
     */
    @Override
    public void getItemFromMasterDb(String itemId, final Callback<MasterItem> callback) {
        sendWebServicesRequest(Request.Method.GET, getMasterItemSearchUrl(itemId), headers, null, MasterItemSearchResponse.class, new Callback<MasterItemSearchResponse>() {
            @Override
            public void onSuccess(MasterItemSearchResponse apiResponse) {
                if (apiResponse.getResponseCode() == 0) {
                    MasterItem response = RcResponseParser.parseMasterItemSearchApiResponse(apiResponse);
                    response.setStatus(apiResponse.getStatus());
                    callback.onSuccess(response);
                } else {
                    callback.onFailure(apiResponse.getResponseCode(), apiResponse.getResponseMessage());
                }
            }

            @Override
            public void onFailure(int errorType, String errorMSg) {
                Timber.e("Error on  Item From Master Database api, : message : " + errorMSg + ", code : " + errorType);
                callback.onFailure(errorType, errorMSg);
            }
        });

    }

    /**
     * Posts transaction JSON the caller has already built; nothing is stored locally here.
     */
    @Override
    public void postTransactionData(JSONObject obj, final Callback<RcResponse> callback) {
        sendWebServicesRequest(Request.Method.POST, getPosTransactionUrl(), headers, obj, RcResponse.class, callback);
    }

    /**
     * Same as postTransactionData, but sent to the package item transaction URL.
     */
    @Override
    public void postTransactionPackItemsData(JSONObject obj, Callback<RcResponse> callback) {
        sendWebServicesRequest(Request.Method.POST, getPackageItemPosTransUrl(), headers, obj, RcResponse.class, callback);
    }

    /**
     * Blocking form; returns the raw RcResponse, or null when the request fails or is interrupted.
     */
    @Override
    public RcResponse postTransactionData(JSONObject obj) {
        return sendWebServicesRequest(Request.Method.POST, getPosTransactionUrl(), headers, obj, RcResponse.class);
    }

    /**
     * The body is built from the entity by batchAccountTxnsRequestBody; the blocking overload
     * below takes a ready JSON object instead.
     */
    @Override
    public void postBatchAccountTxns(final AccountTransactionsEntity entity, final Callback<RcResponse> callback) {
        sendWebServicesRequest(Request.Method.POST, getManageBankUrl(), headers, batchAccountTxnsRequestBody(entity), RcResponse.class, callback);
    }

    @Override
    public RcResponse postBatchAccountTxns(JSONObject obj) {
        return sendWebServicesRequest(Request.Method.POST, getManageBankUrl(), headers, obj, RcResponse.class);
    }

    /**
     * Runs inside AsyncTask.execute, like getUpdates. On responseCode 0 the parser turns the reply
     * into configuration entities tied to the given register id.
     */
    @Override
    public void getPosConfigurations(final long registerId, final Callback<List<PosConfigurationEntity>> callback) {
        AsyncTask.execute(() ->
        sendWebServicesRequest(Request.Method.GET, getFetchPosConfigurationsUrl(registerId), headers, null, PosConfigurationResponse.class,
                new Callback<PosConfigurationResponse>() {
                    @Override
                    public void onSuccess(PosConfigurationResponse apiResponse) {
                        if (apiResponse.getResponseCode() == 0) {
                            List<PosConfigurationEntity> posConfigurationEntities = RcResponseParser.parsePosConfigurations(registerId, apiResponse);
                            callback.onSuccess(posConfigurationEntities);
                        } else {
                            callback.onFailure(apiResponse.getResponseCode(), apiResponse.getResponseMessage());
                        }
                    }

                    @Override
                    public void onFailure(int errorType, String errorMSg) {
                        Timber.e("Error on Pos Configurations api, : message : " + errorMSg + ", code : " + errorType);
                        callback.onFailure(errorType, errorMSg);
                    }
                }));
    }

    /**
     * Posts requestBody to the sync-transactions URL and forwards the reply only when responseCode
     * is 0; no URL is returned, whatever the name suggests.
     */
    @Override
    public void getSyncPosTransactionsUrl(JSONObject requestBody, final Callback<RcResponse> callback) {

        sendWebServicesRequest(Request.Method.POST, getSyncPosTransactionsUrl(), headers, requestBody, RcResponse.class, new Callback<RcResponse>() {
            @Override
            public void onSuccess(RcResponse rcResponse) {
                if (rcResponse.getResponseCode() == 0) {
                    callback.onSuccess(rcResponse);
                } else {
                    callback.onFailure(rcResponse.getResponseCode(), rcResponse.getResponseMessage());
                }
            }

            @Override
            public void onFailure(int errorType, String errorMSg) {
                callback.onFailure(errorType, errorMSg);
            }
        });
    }

    /**
     * The body comes from getPosConfigurationRequest; the blocking overload below posts a ready
     * JSON object to the same URL.
     */
    @Override
    public void postPosConfiguration(PosConfigurationEntity posConfigurationEntity, final Callback<RcResponse> callback) {
        sendWebServicesRequest(Request.Method.POST, getPostPosConfigurationUrl(), headers, getPosConfigurationRequest(posConfigurationEntity),
                RcResponse.class, callback);
    }

    @Override
    public RcResponse postPosConfiguration(JSONObject posConfigurationEntity) {
        return sendWebServicesRequest(Request.Method.POST, getPostPosConfigurationUrl(), headers, posConfigurationEntity,
                RcResponse.class);
    }

    /**
     * Uses a fresh bearer-token header map instead of the shared headers, and passes the reply
     * through unchecked.
     */
    @Override
    public void getFeedBackQuestions(final Callback<FeedbkQuestionsResponse> callback) {
        Map<String, String> headers = getOAuthAccessTokenHeader();

        sendWebServicesRequest(Request.Method.GET, getFeedbackQuestionsUrl(), headers, null,
                FeedbkQuestionsResponse.class, callback);
    }

    /**
     * Headers come from getGetFeedBackTokenHeaders, which carries the access token twice and the
     * email from the request.
     */
    @Override
    public void getFeedbackToken(FeedbkTokenRequest request, final Callback<FeedbkTokenResponse> callback) {
        Map<String, String> headers = getGetFeedBackTokenHeaders(request);

        sendWebServicesRequest(Request.Method.GET, getFeedbackTokenUrl(request), headers, null,
                FeedbkTokenResponse.class, callback);
    }

    /**
     * Plain Gson serializes the feedback's non-null fields. If the JSON conversion fails, obj
     * stays null and the POST goes out with no body.
     */
    @Override
    public void postFeedBack(Feedback request, final Callback<Feedback> callback) {
        Map<String, String> headers = getOAuthAccessTokenHeader();
        JSONObject obj = null;
        String jsonObjectString = new Gson().toJson(request);
        try {
            obj = new JSONObject(jsonObjectString);
        } catch (JSONException e) {
            Timber.e(e, "Error "+e.getMessage());
        }
        sendWebServicesRequest(Request.Method.POST, getSendFeedbackUrl(), headers, obj, Feedback.class, callback);
    }

    /**
     * Same serialization as postFeedBack, sent with the bearer-token header to the email receipt
     * URL.
     */
    @Override
    public void sendEmailReceipt(EmailReceiptRequest request, final Callback<EmailReceiptResponse> callback) {

        Map<String, String> headers = getOAuthAccessTokenHeader();
        JSONObject obj = null;
        String jsonObjectString = new Gson().toJson(request);
        try {
            obj = new JSONObject(jsonObjectString);
        } catch (JSONException e) {
            Timber.e(e, "Error "+e.getMessage());
        }

        sendWebServicesRequest(Request.Method.POST, getEmailReceiptUrl(), headers, obj, EmailReceiptResponse.class, callback);
    }

    /**
     * inputJson must be a JSON object string. If parsing fails, the error is only logged and
     * neither callback method runs.
     */
    @Override
    public void createMerchant(String inputJson, final Callback<MerchantCreateResponse> callback) {

        JSONObject obj;
        try {
            obj = new JSONObject(inputJson);
            sendWebServicesRequest(Request.Method.POST, getMerchantCreateUrl(), headers, obj, MerchantCreateResponse.class, callback);
        } catch (JSONException e) {
            Timber.e(e, "Error " + e.getMessage());
        }
    }

    /**
     * Same parse-then-post pattern as createMerchant; an invalid string is logged and no request
     * is sent.
     */
    @Override
    public void createMerchantArtifact(String merchantArtifactJson, final Callback<RcResponse> callback) {
        JSONObject obj;
        try {
            obj = new JSONObject(merchantArtifactJson);
            sendWebServicesRequest(Request.Method.POST, getMerchantArtifactUrl(), headers, obj, RcResponse.class, callback);
        } catch (JSONException e) {
            Timber.e(e, "Error " + e.getMessage());
        }
    }

    /**
     * Authorizes with its own bearer header from getSendGridBearerHeader rather than the app's
     * token. The reply is mapped to Object, so the caller receives Gson's generic map form.
     */
    @Override
    public void sendGridSendMail(String inputJson, final Callback<Object> callback) {
        Map<String, String> sendGridHeaders = getSendGridBearerHeader();
        JSONObject obj;
        try {
            obj = new JSONObject(inputJson);
            sendWebServicesRequest(Request.Method.POST, getSendGridMailUrl(), sendGridHeaders, obj, Object.class, callback);
        } catch (JSONException e) {
            Timber.e(e, "Error " + e.getMessage());
        }
    }

    /**
     * Posts to the update-location URL for type "S"; updateStore below uses the same URL.
     */
    @Override
    public void locationUpdate(String inputJson, final Callback<RcResponse> callback) {
        JSONObject obj;
        try {
            obj = new JSONObject(inputJson);
            sendWebServicesRequest(Request.Method.POST, getUpdateLocationUrl("S"), headers, obj, RcResponse.class, callback);
        } catch (JSONException e) {
            Timber.e(e, "Error " + e.getMessage());
        }
    }

    /**
     * isUpdate picks the URL and is also passed to the body builder, together with the store id.
     */
    @Override
    public void addUpdateEmployee(EmployeeEntity employee, boolean isUpdate, long storeId, final Callback<AddEmployeeResponse> callback) {

        sendWebServicesRequest(Request.Method.POST, isUpdate ? getUpdateEmployeeUrl() : getAddEmployeeUrl(), headers, addEmployee(employee, isUpdate, storeId),
                AddEmployeeResponse.class, callback);

    }

    /**
     * Posts the caller's JSON and maps the reply into AdjustmentResponse with no code check.
     */
    @Override
    public void initiateAdjustment(JSONObject inputJson, final Callback<AdjustmentResponse> callback) {
        sendWebServicesRequest(Request.Method.POST, getInitiateAdjustmentUrl(), headers, inputJson, AdjustmentResponse.class, callback);
    }

    /**
     * Parses the string first; an invalid string is only logged and nothing is sent.
     */
    @Override
    public void commitAdjustment(String inputJson, final Callback<RcResponse> callback) {
        JSONObject obj;
        try {
            obj = new JSONObject(inputJson);
            sendWebServicesRequest(Request.Method.POST, getCommitAdjustmentUrl(), headers, obj, RcResponse.class, callback);
        } catch (JSONException e) {
            Timber.e(e, "Error " + e.getMessage());
        }
    }

    /**
     * Posts to the transfer URL; the reply shares the AdjustmentResponse shape used by
     * initiateAdjustment.
     */
    @Override
    public void initiateTransfer(JSONObject inputJson, final Callback<AdjustmentResponse> callback) {
        sendWebServicesRequest(Request.Method.POST, getInitiateTransferUrl(), headers, inputJson, AdjustmentResponse.class, callback);
    }

    /**
     * Commits through getCommitAdjustmentUrl, the same endpoint commitAdjustment posts to.
     */
    @Override
    public void commitTransfer(JSONObject inputJson, final Callback<RcResponse> callback) {
        sendWebServicesRequest(Request.Method.POST, getCommitAdjustmentUrl(), headers, inputJson, RcResponse.class, callback);
    }

    /**
     * Copies the shared headers and adds AuthMode pin only for PIN-based punches; isClockIn
     * selects the URL.
     */
    @Override
    public void clockInOut(JSONObject object, boolean isClockIn, boolean isPin, final Callback<RcResponse> callback) {
        Map<String, String> clockHeaders = new HashMap<>(headers);
        if (isPin) clockHeaders.put("AuthMode", "pin");
        sendWebServicesRequest(Request.Method.POST, getClockInOutUrl(isClockIn), clockHeaders, object, RcResponse.class, callback);
    }


    /**
     * Sends the XML body produced by the request object. If building that body throws
     * STSRequestException, the caller gets GENERIC_ERROR_CODE with the exception message and
     * nothing is sent.
     */
    @Override
    public void giftOperations(RcSTSRequest request, final Callback<String> callback) {
        try {

            sendXMLRequest(Request.Method.POST, getGiftStsUrl(), headers, request.getRequest(), callback);
        } catch (RcSTSRequest.STSRequestException e) {
            callback.onFailure(RcApiResponseCodes.GENERIC_ERROR_CODE, e.getMessage());
        }
    }

    /**
     * The request is sent only if JSON conversion succeeds; a JSONException is logged and the
     * callback never runs.
     */
    @Override
    public void ebtAuthorize(EbtRequest request, final Callback<EbtResponse> callback) {
        JSONObject obj;
        try {
            obj = new JSONObject(new Gson().toJson(request));
            sendWebServicesRequest(Request.Method.POST, getEbtAuthorizeUrl(), headers, obj, EbtResponse.class, callback);
        } catch (JSONException e) {
            Timber.e(e, "Error " + e.getMessage());
        }

    }

    /**
     * Same URL and body as ebtAuthorize, but the reply is mapped into EbtEligibleResponse; a
     * conversion failure is only printed.
     */
    @Override
    public void ebtAuthorization(EbtRequest ebtRequest, Callback<EbtEligibleResponse> callback) {
        JSONObject obj;
        try {
            obj = new JSONObject(new Gson().toJson(ebtRequest));
            sendWebServicesRequest(Request.Method.POST, getEbtAuthorizeUrl(), headers, obj, EbtEligibleResponse.class, callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Replaces all local quick picks with the server's list. The reply array is mapped into menu
     * entities, the local quick picks are deleted, and only after that delete completes does the
     * parser process the new list and the caller receive it.
     */
    @Override
    public void getQuickPickAllDetails(Callback<List<QuickPickMenuEntity>> callback) {
        Map<String, String> headers = getOAuthAccessTokenHeader();
        try {
            // The TypeToken subclass keeps the generic element type at runtime, so Gson builds
            // QuickPickMenuEntity objects instead of plain maps.
            Type listType = new TypeToken<List<QuickPickMenuEntity>>() {
            }.getType();

            sendWebServicesArrayListRequest(Request.Method.GET, getQuickPickMenuCollectionApi(), headers, null, listType,
                    new Callback<List<QuickPickMenuEntity>>() {
                        @Override
                        public void onSuccess(List<QuickPickMenuEntity> response) {
                            ControllerQuickPick.getInstance().deleteAllQuickPicks(results->{
                                RcResponseParser.parseQuickPickResponse(response);
                                callback.onSuccess(response);
                            });
                        }

                        @Override
                        public void onFailure(int errorType, String errorMSg) {
                            Timber.e("Error on QuickPick All Details api, : message : " + errorMSg + ", code : " + errorType);
                            callback.onFailure(errorType, errorMSg);
                        }
                    });
        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }
    }

    /**
     * Serializes the menu with a plain Gson and posts it; the created menu is mapped back from the
     * reply.
     */
    @Override
    public void createQuickPickMenu(QuickPickMenuEntity pickMenuEntity, Callback<QuickPickMenuEntity> callback) {
        Map<String, String> headers = getOAuthAccessTokenHeader();
        try {
            JSONObject obj = new JSONObject(new Gson().toJson(pickMenuEntity));
            sendWebServicesRequest(Request.Method.POST, getQuickPickMenuApi(), headers, obj, QuickPickMenuEntity.class,
                    callback);
        } catch (JSONException e) {
            Timber.e(e, "Error " + e.getMessage());
        }
    }

    /**
     * Formats both bounds with the pattern shown, in the device's default time zone and locale,
     * and builds the query by hand.
     */
    @Override
    public void getAttendanceReport(long dateFrom, long dateTo, final Callback<AttendanceResponse> callback) {
        Map<String, String> headers = getOAuthAccessTokenHeader();

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault());
        // A positive offset starts with '+', which is replaced by %2B because an unescaped '+' in
        // a query string decodes as a space. Negative offsets need no change.
        String urlWithDates = getAttendanceReportUrl() + "?loginDateFrom=" + format.format(dateFrom).replace("+", "%2B")
                + "&loginDateTo=" + format.format(dateTo).replace("+", "%2B");
        try {
            sendStringRequest(Request.Method.GET, urlWithDates, headers, AttendanceResponse.class, new Callback<AttendanceResponse>() {
                @Override
                public void onSuccess(AttendanceResponse response) {
                    callback.onSuccess(response);
                }

                @Override
                public void onFailure(int errorType, String errorMSg) {
                    Timber.e("Error on Attendance Report api, : message : " + errorMSg + ", code : " + errorType);
                    callback.onFailure(errorType, errorMSg);
                }
            });
        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }
    }

    /**
     * The endpoint takes an array, so the single page is wrapped in a one-element array. The menu
     * id in the URL comes from the same entity. The array helper returns only the first element of
     * the reply.
     */
    @Override
    public void createQuickPickPage(QuickPickPageEntity buttonEntities, Callback<QuickPickPageEntity> callback) {
        Map<String, String> headers = getOAuthAccessTokenHeader();

        try {
            final JSONObject obj = new JSONObject(new Gson().toJson(buttonEntities));
            JSONArray objArr = new JSONArray();
            objArr.put(obj);
            sendWebServicesArrayRequest(Request.Method.POST, getQuickPickPageApi(buttonEntities.getQuickPickMenuID()), headers, objArr,
                    QuickPickPageEntity.class, callback);
        } catch (JSONException e) {
            Timber.e(e, "Error " + e.getMessage());
        }
    }

    /**
     * DELETE through the form helper. Volley sends no body with DELETE, and the reply is mapped
     * into QuickPickPageEntity.
     */
    @Override
    public void deleteQuickPick(String id, Callback<QuickPickPageEntity> callback) {
        Map<String, String> headers = getOAuthAccessTokenHeader();
        sendStringRequest(Request.Method.DELETE, getMutateQuickPickPage(id), headers,
                QuickPickPageEntity.class, callback);
    }

    /**
     * PUT of the whole serialized entity to the page's URL, with the id turned into its decimal
     * string.
     */
    @Override
    public void updateQuickPick(Integer quickPickPageId, QuickPickPageEntity entity, Callback<QuickPickPageEntity> callback) {
        Map<String, String> headers = getOAuthAccessTokenHeader();
        try {
            JSONObject obj = new JSONObject(new Gson().toJson(entity));
            sendWebServicesRequest(Request.Method.PUT, getMutateQuickPickPage(String.valueOf(quickPickPageId)), headers, obj,
                    QuickPickPageEntity.class, callback);
        } catch (JSONException e) {
            Timber.e(e, "Error " + e.getMessage());
        }
    }


    /**
     * All entities go into one array, and the page id in the URL is taken from the first entity,
     * so every entry should belong to that page. An empty list makes get(0) throw; the catch only
     * logs it and the callback never runs.
     */
    @Override
    public void createQuickPickPageDetails(List<QuickPickPageDetailsEntity> quickPickPageDetailsList, final Callback<List<QuickPickPageDetailsEntity>> callback) {
        Map<String, String> headers = getOAuthAccessTokenHeader();
        try {
            Type listType = new TypeToken<List<QuickPickPageDetailsEntity>>() {
            }.getType();
            JSONArray objArr = new JSONArray();
            for (QuickPickPageDetailsEntity entity : quickPickPageDetailsList) {
                objArr.put(new JSONObject(new Gson().toJson(entity)));
            }
            sendWebServicesArrayListRequest(Request.Method.POST, getQuickPickPageDetailsApi(quickPickPageDetailsList.get(0).getQuickpickPageID()), headers, objArr, listType, callback);
        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }
    }

    /**
     * PUT of one detail entry to the URL for the given page id; the updated entry is mapped back.
     */
    @Override
    public void modifyQuickPickPgeDetails(int quickPickPageID, QuickPickPageDetailsEntity entity, Callback<QuickPickPageDetailsEntity> callback) {
        Map<String, String> headers = getOAuthAccessTokenHeader();
        try {
            JSONObject obj = new JSONObject(new Gson().toJson(entity));
            sendWebServicesRequest(Request.Method.PUT, getModifyQuickPickPageDetailsApi(quickPickPageID), headers, obj, QuickPickPageDetailsEntity.class, callback);
        } catch (JSONException e) {
            Timber.e(e, "Error " + e.getMessage());
        }
    }

    /**
     * DELETE by page id through the form helper; the reply is mapped into RcResponse.
     */
    @Override
    public void deleteQuickPickPageDetails(int quickPickPageId, Callback<RcResponse> callback) {
        Map<String, String> headers = getOAuthAccessTokenHeader();
        try {
            sendStringRequest(Request.Method.DELETE, getQuickPickPageDetailsDeleteApi(quickPickPageId), headers, RcResponse.class, callback);
        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }
    }

    /**
     * Body from getAddOrUpdateTaxRequest; one endpoint both adds and updates.
     */
    @Override
    public void addOrUpdateTax(TaxTypeEntity taxEntity, Callback<RcResponse> callback) {
        sendWebServicesRequest(Request.Method.POST, getUpdateTaxUrl(), headers, getAddOrUpdateTaxRequest(taxEntity), RcResponse.class, callback);
    }

    /**
     * Builds the store body from the store, address and state tax entities and posts it to the
     * type "S" location update URL.
     */
    @Override
    public void updateStore(String storeID, StoreEntity entity, StoreAddressEntity addressEntity, TaxTypeEntity stateTaxEntity, Callback<RcResponse> callback) {
        sendWebServicesRequest(Request.Method.POST, getUpdateLocationUrl("S"), headers, getAddOrUpdateStoreRequest(storeID, entity, addressEntity, stateTaxEntity), RcResponse.class, callback);
    }

    @Override
    public RcResponse updateStore(JSONObject jsonObject) {
        return sendWebServicesRequest(Request.Method.POST, getUpdateLocationUrl("S"), headers, jsonObject, RcResponse.class);
    }

    /**
     * Body from getTipTransactionRequest; the reply arrives as TipPaymentApiResponse unchecked.
     */
    @Override
    public void tipTransaction(TipTransactionEntity transactionEntity, Callback<TipPaymentApiResponse> callback) {
        sendWebServicesRequest(Request.Method.POST, getAddTipAmountUrl(), headers, getTipTransactionRequest(transactionEntity), TipPaymentApiResponse.class, callback);
    }

    /**
     * Here a JSON conversion failure is reported to the caller as GENERIC_ERROR_CODE, and no
     * request is sent.
     */
    @Override
    public void postTxnSignature(SignatureEntity signatureEntity, Callback<RcResponse> callback) {
        JSONObject obj;
        try {
            obj = new JSONObject(new Gson().toJson(signatureEntity));
            sendWebServicesRequest(Request.Method.POST, getSignatureUrl(), headers, obj, RcResponse.class, callback);

        } catch (JSONException e) {
            Timber.e(e, "Error " + e.getMessage());
            callback.onFailure(RcApiResponseCodes.GENERIC_ERROR_CODE, e.getMessage());
        }
    }

    @Override
    public RcResponse postTxnSignature(JSONObject jsonObject) {
        return sendWebServicesRequest(Request.Method.POST, getSignatureUrl(), headers, jsonObject, RcResponse.class);
    }

    /**
     * Fetches QohResponse for one item at the register stored in preferences; the true flag is
     * passed to the URL builder.
     */
    @Override
    public void getQoh(String itemId, Callback<QohResponse> callback) {
        sendStringRequest(Request.Method.GET, getQohURLSingleItem(String.valueOf(ApiPreferences.getRegisterId(appContext)), itemId, true),
                headers, QohResponse.class, callback);
    }

    /**
     * Editing PATCHes one modifier at its item and modifier URL; creating POSTs a one-element
     * array to the item's modifiers URL. Both paths deliver a list. Exceptions during
     * serialization are only logged, and the callback never runs.
     */
    @Override
    public void addOrUpdateModifier(boolean isEdit, ModifiersEntity modifier, final Callback<List<ModifiersEntity>> callback) {
        Map<String, String> headers = getOAuthAccessTokenHeader();
        try {
            if (isEdit) {
                // The Expose-only filter limits the body to annotated modifier fields.
                final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                final JSONObject obj = new JSONObject(gson.toJson(modifier));
                sendWebServicesRequest(Request.Method.PATCH, getModifierUrl(modifier.getItemIDString(), modifier.getModifierID()), headers, obj,
                        ModifiersEntity.class, new Callback<ModifiersEntity>() {
                            @Override
                            public void onSuccess(ModifiersEntity modifiersEntity) {
                                // The PATCH endpoint returns one modifier. Wrapping it keeps the
                                // callback type the same as the create path, which returns a list.
                                List<ModifiersEntity> list = new ArrayList<>();
                                list.add(modifiersEntity);
                                callback.onSuccess(list);
                            }

                            @Override
                            public void onFailure(int errorType, String errorMSg) {
                                Timber.e("Error on add Or Update Modifier api, : message : " + errorMSg + ", code : " + errorType);
                                callback.onFailure(errorType, errorMSg);
                            }
                        });
            } else {
                Type listType = new TypeToken<List<ModifiersEntity>>() {
                }.getType();
                JSONArray objArr = new JSONArray();
                final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                objArr.put(new JSONObject(gson.toJson(modifier)));

                // The reply array is mapped through listType straight into the caller's list
                // callback.
                sendWebServicesArrayListRequest(Request.Method.POST, getModifiersUrl(modifier.getItemIDString()), headers, objArr, listType, callback);
            }
        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }
    }

    /**
     * Sends the whole list as one array. The item in the URL, and the modifier id when editing,
     * both come from the first element, so the list should hold modifiers of one item. An empty
     * list throws in get(0), and that is only logged.
     */
    @Override
    public void addOrUpdateModifiersList(boolean isEdit, List<ModifiersEntity> listModifiers, final Callback<List<ModifiersEntity>> callback) {
        Map<String, String> headers = getOAuthAccessTokenHeader();
        try {
            Type listType = new TypeToken<List<ModifiersEntity>>() {
            }.getType();

            // Uses the Expose-only field serializer, so the array matches what the single-modifier
            // path sends for each entry.
            JSONArray objArr = new JSONArray(gson.toJson(listModifiers));

            sendWebServicesArrayListRequest(isEdit ? Request.Method.PATCH : Request.Method.POST,
                    isEdit ? getModifierUrl(listModifiers.get(0).getItemIDString(), listModifiers.get(0).getModifierID()) :
                            getModifiersUrl(listModifiers.get(0).getItemIDString()),
                    headers, objArr, listType, callback);
        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }
    }

    /**
     * Returns the updated or created modifier. It returns null when the request fails or is
     * interrupted, the reply list is empty, or serialization throws.
     */
    @Override
    public ModifiersEntity addOrUpdateModifier(boolean isEdit, ModifiersEntity modifier) {
        Map<String, String> headers = getOAuthAccessTokenHeader();
        try {
            if (isEdit) {
                final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                final JSONObject obj = new JSONObject(gson.toJson(modifier));
                return sendWebServicesRequest(Request.Method.PATCH, getModifierUrl(modifier.getItemIDString(), modifier.getModifierID()), headers, obj, ModifiersEntity.class);
            } else {
                Type listType = new TypeToken<List<ModifiersEntity>>() {
                }.getType();
                JSONArray objArr = new JSONArray();
                final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                objArr.put(new JSONObject(gson.toJson(modifier)));

                List<ModifiersEntity> list = sendWebServicesArrayListRequest(Request.Method.POST, getModifiersUrl(modifier.getItemIDString()), headers,
                        objArr, listType);
                // Only the first created modifier is returned, matching the one-element array
                // sent.
                if (list != null && list.size() > 0) {
                    return list.get(0);
                } else {
                    return null;
                }
            }
        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
            return null;
        }
    }

    /**
     * GET of one item's modifiers, mapped into a list with no local storage.
     */
    @Override
    public void getModifierListByItemID(String itemID, final Callback<List<ModifiersEntity>> callback) {
        Map<String, String> headers = getOAuthAccessTokenHeader();
        Type listType = new TypeToken<List<ModifiersEntity>>() {
        }.getType();
        sendWebServicesArrayListRequest(Request.Method.GET, getModifiersUrl(itemID), headers, null, listType, callback);
    }

    /**
     * The page size is fixed at 100; the paged reply is passed through unchanged.
     */
    @Override
    public void getModifierList(final int pageNo, final Callback<ModifiersResponse> callback) {

        Map<String, String> headers = getOAuthAccessTokenHeader();
        try {
            sendStringRequest(Request.Method.GET, getModifiersUrl() + "?pageNo=" + pageNo + "&limit=100", headers,
                    ModifiersResponse.class, new Callback<ModifiersResponse>() {
                        @Override
                        public void onSuccess(ModifiersResponse modifierResponse) {
                            callback.onSuccess(modifierResponse);
                        }

                        @Override
                        public void onFailure(int errorType, String errorMSg) {
                            Timber.e("Error on get Modifier List api, : message : " + errorMSg + ", code : " + errorType);
                            callback.onFailure(errorType, errorMSg);
                        }
                    });
        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }
    }

    /**
     * Unpaged list of all modifiers, mapped through a TypeToken and passed through.
     */
    @Override
    public void getModifierList(final Callback<List<ModifiersEntity>> callback) {
        Map<String, String> headers = getOAuthAccessTokenHeader();
        try {
            Type listType = new TypeToken<List<ModifiersEntity>>() {
            }.getType();
            sendWebServicesArrayListRequest(Request.Method.GET, getModifiersUrl(), headers, null,
                    listType, new Callback<List<ModifiersEntity>>() {
                        @Override
                        public void onSuccess(List<ModifiersEntity> modifierResponse) {
                            callback.onSuccess(modifierResponse);
                        }

                        @Override
                        public void onFailure(int errorType, String errorMSg) {
                            Timber.e("Error on get Modifier List api, : message : " + errorMSg + ", code : " + errorType);
                            callback.onFailure(errorType, errorMSg);
                        }
                    });
        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }
    }

    /**
     * Stores pages of 1000 customers locally. Page 1 of a master sync first deletes every local
     * customer and inserts in the delete callback; other pages append. The caller's onSuccess runs
     * right after, without waiting for that delete callback.
     */
    @Override
    public void getPaginatedCustomerList(int pageNo, final Callback<CustomersPaginatedResponse> callback) {
        Map<String, String> headers = getOAuthAccessTokenHeader();
        try {
            sendStringRequest(Request.Method.GET, getPaginatedCustomersUrl() + "?pageNo=" + pageNo + "&limit=1000",
                    headers, CustomersPaginatedResponse.class, new Callback<CustomersPaginatedResponse>() {
                        @Override
                        public void onSuccess(CustomersPaginatedResponse customersResponse) {

                            if (customersResponse != null && customersResponse.getData() != null) {
                                if(pageNo == 1 && isMasterSync) {
                                    ControllerCustomer.getInstance().deleteAllCustomers(deletecompleted -> {
                                        ControllerCustomer.getInstance().insertCustomerList(customersResponse.getData());
                                    });
                                }else{
                                    ControllerCustomer.getInstance().insertCustomerList(customersResponse.getData());
                                }
                            }
                            callback.onSuccess(customersResponse);
                        }

                        @Override
                        public void onFailure(int errorType, String errorMSg) {
                            Timber.e("Error on get Paginated CustomerList api, : message : " + errorMSg + ", code : " + errorType);
                            callback.onFailure(errorType, errorMSg);
                        }
                    });
        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }
    }

    /**
     * DELETE through the form helper. The helper's parse-failure path reports GENERIC_ERROR_CODE
     * with the localized message.
     */
    @Override
    public void deleteModifier(String itemId, long modifierId, Callback<RcResponse> callback) {
        Map<String, String> headers = getOAuthAccessTokenHeader();
        sendStringRequest(Request.Method.DELETE, getModifierUrl(itemId, modifierId), headers,
                RcResponse.class, callback);
    }

    /**
     * DELETE through the JSON helper, so onSuccess needs a non-empty JSON object reply; an empty
     * object becomes an "Invalid Response" failure.
     */
    @Override
    public void deleteModifierOption(String itemId, long modifierId, long optionId, Callback<RcResponse> callback) {
        Map<String, String> headers = getOAuthAccessTokenHeader();
        try {
            sendWebServicesRequest(Request.Method.DELETE, getModifierOptionUrl(itemId, modifierId, optionId), headers, null,
                    RcResponse.class, callback);
        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }
    }

    /**
     * A null order id means a new order, which is POSTed to the orders URL. Otherwise the order is
     * PATCHed at orders/{id}, e.g. id "A1" gives getOrdersUrl() + "/A1". The Expose-only
     * serializer decides which fields are sent.
     */
    @Override
    public void postOrder(OrderObject order, Callback<OrderObject> callback) {
        Map<String, String> headers = getOAuthAccessTokenHeader();
        try {
            int METHOD = order.getOrderID() == null ? Request.Method.POST : Request.Method.PATCH;
                JSONObject obj = new JSONObject(gson.toJson(order));
                sendWebServicesRequest(METHOD, order.getOrderID() != null ? getOrdersUrl() + "/" + order.getOrderID() : getOrdersUrl(),
                        headers, obj, OrderObject.class, callback);
        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }
    }

    /**
     * Payments are posted under the order, e.g. order "A1" goes to .../A1/payments; the reply is
     * mapped back into OrderPaymentRequest.
     */
    @Override
    public void orderPayment(String orderID, OrderPaymentRequest orderRequest, Callback<OrderPaymentRequest> callback) {
        Map<String, String> headers = getOAuthAccessTokenHeader();
        try {
            String url = getOrdersUrl() + "/" + orderID + "/payments";
            JSONObject jsonObject = new JSONObject(gson.toJson(orderRequest));
                try {
                    sendWebServicesRequest(Request.Method.POST, url,
                            headers, jsonObject, OrderPaymentRequest.class, callback);
                } catch (Exception e) {
                    Timber.e(e, "Error " + e.getMessage());
                }
        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }
    }

    /**
     * Checkout is posted to .../{orderID}/checkout and the reply is mapped into
     * OrderCheckoutResponse.
     */
    @Override
    public void orderCheckout(String orderID, OrderCheckoutRequest orderRequest, Callback<OrderCheckoutResponse> callback) {
        Map<String, String> headers = getOAuthAccessTokenHeader();
        try {
            String url = getOrdersUrl() + "/" + orderID + "/checkout";
            JSONObject jsonObject = new JSONObject(gson.toJson(orderRequest));
                try {
                    sendWebServicesRequest(Request.Method.POST, url,
                            headers, jsonObject, OrderCheckoutResponse.class, callback);
                } catch (Exception e) {
                    Timber.e(e, "Error " + e.getMessage());
                }
        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }
    }

    /**
     * queryParams is appended as is after "&", so it must already be encoded key=value pairs.
     * Example: page 2 with "status=open" gives ?pageNo=2&limit=100&status=open; an empty string
     * leaves a trailing "&".
     */
    @Override
    public void fetchOrder(int pageNo, String queryParams, Callback<OrdersResponse> callback) {
            Map<String, String> headers = getOAuthAccessTokenHeader();
            try {
                sendStringRequest(Request.Method.GET, getOrdersUrl() + "?pageNo=" + pageNo + "&limit=100&" + queryParams,
                        headers, OrdersResponse.class, new Callback<OrdersResponse>() {
                            @Override
                            public void onSuccess(OrdersResponse ordersResponse) {
                                callback.onSuccess(ordersResponse);
                            }

                            @Override
                            public void onFailure(int errorType, String errorMSg) {
                                Timber.e("Error on fetch Order api, : message : " + errorMSg + ", code : " + errorType);
                                callback.onFailure(errorType, errorMSg);
                            }
                        });
            } catch (Exception e) {
                Timber.e(e, "Error " + e.getMessage());
            }
    }

    /**
     * Deletes by order item id under orders/items/, independent of any order id; the reply is
     * mapped to a plain Object.
     */
    @Override
    public void deleteOrderItem(String itemId, Callback<Object> callback) {
        Map<String, String> headers = getOAuthAccessTokenHeader();
        String url = getOrdersUrl() + "/items/" + itemId;

            try {
                sendStringRequest(Request.Method.DELETE, url, headers, Object.class, callback);
            } catch (Exception e) {
                Timber.e(e, "Error " + e.getMessage());
            }
    }

    /**
     * GET of one order by id, passed through with error logging.
     */
    @Override
    public void getOrder(String orderId, Callback<OrderObject> callback) {
        Map<String, String> headers = getOAuthAccessTokenHeader();
        try {
            sendStringRequest(Request.Method.GET, getOrdersUrl() + "/" + orderId,
                    headers, OrderObject.class, new Callback<OrderObject>() {
                        @Override
                        public void onSuccess(OrderObject order) {
                            callback.onSuccess(order);
                        }

                        @Override
                        public void onFailure(int errorType, String errorMSg) {
                            Timber.e("Error on get Order api, : message : " + errorMSg + ", code : " + errorType);
                            callback.onFailure(errorType, errorMSg);
                        }
                    });
        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }
    }

    /**
     * The reply is mapped into ApiErrorResponse whatever it reports, and the caller inspects it.
     */
    @Override
    public void sendTextReceipt(TextReceiptRequest request, final Callback<ApiErrorResponse> callback) {
        Map<String, String> headers = getOAuthAccessTokenHeader();
        JSONObject obj = null;
        String jsonObjectString = new Gson().toJson(request);
        try {
            obj = new JSONObject(jsonObjectString);
        } catch (JSONException e) {
            Timber.e(e, "Error "+e.getMessage());
        }
        sendWebServicesRequest(Request.Method.POST, getTextReceiptUrl(), headers, obj, ApiErrorResponse.class, callback);
    }

    /**
     * GET of one transaction by number with the bearer-token headers; the reply is passed through.
     */
    @Override
    public void getTransactionData(String transNo, Callback<TxnSearchResponse> callback) {
        Map<String, String> headers = getOAuthAccessTokenHeader();
        sendWebServicesRequest(Request.Method.GET, getTransactionSalesUrl(transNo), headers, null, TxnSearchResponse.class, callback);
    }

    /**
     * GET of the loyalty program definition, mapped straight into LoyaltyProgramEntity.
     */
    @Override
    public void getLoyaltyProgram(Callback<LoyaltyProgramEntity> callback) {
        Map<String, String> headers = getOAuthAccessTokenHeader();
        sendWebServicesRequest(Request.Method.GET, getLoyaltyProgramUrl(), headers, null, LoyaltyProgramEntity.class, callback);
    }

    /**
     * Builds the body {"customerNumber": value} and sends it as a raw string through the
     * body-carrying form helper. The Content-Type entry goes into a fresh header map, so no other
     * request is affected. That helper turns an unparsable reply into onSuccess with an empty
     * object.
     */
    @Override
    public void enrollCustomerToLoyaltyProgram(String customerNumber, Callback<RcResponse> callback) {
        Map<String, String> headers = getOAuthAccessTokenHeader();
        headers.put("Content-Type", "application/json");
        JSONObject body = new JSONObject();
        try {
            body.put("customerNumber", customerNumber);
        } catch (JSONException e) {
            Timber.e(e, "Error "+e.getMessage());
        }
        sendStringRequest(Request.Method.POST, getEnrollCustomerToLoyaltyProgram(), headers, body.toString(),
                RcResponse.class, callback);
    }

    /**
     * Raises the inherited timeout to 15 s before the member lookup; the value remains for later
     * requests.
     */
    @Override
    public void getSkiDataMemberInfo(String skiDataId, Callback<MemberDataResponse> callback) {
        Map<String, String> headers = getOAuthAccessTokenHeader();
        MY_SOCKET_TIMEOUT_MS = 15000;
        sendWebServicesRequest(Request.Method.GET, getSkiDataGetMember(skiDataId), headers, null, MemberDataResponse.class, callback);
    }

    /**
     * Uses the same 15 s timeout. If JSON conversion fails, obj stays null and the POST carries no
     * body.
     */
    @Override
    public void postSkiDataPayment(SkiDataPayment data, Callback<MemberWallet> callback) {
        Map<String, String> headers = getOAuthAccessTokenHeader();
        MY_SOCKET_TIMEOUT_MS = 15000;
        JSONObject object = null;
        String dataJson = new Gson().toJson(data);
        try{
            object = new JSONObject(dataJson);
        }catch (JSONException e){
            Timber.e(e, "Error "+e.getMessage());
        }
        sendWebServicesRequest(Request.Method.POST, getSkiDataTransaction(), headers, object, MemberWallet.class, callback);
    }

    /**
     * GET of member info by id with the bearer-token headers, mapped into VenueNextInfoResponse.
     */
    @Override
    public void getVenueNextMemberInfo(String memberId, Callback<VenueNextInfoResponse> callback) {
        Map<String, String> headers = getOAuthAccessTokenHeader();
        sendWebServicesRequest(Request.Method.GET, getVenueNextGetMember(memberId), headers, null,
                VenueNextInfoResponse.class, callback);
    }

    /**
     * Sets a 15 s timeout, then posts the payment; a failed JSON conversion leaves the POST
     * without a body.
     */
    @Override
    public void postVenueNextPayment(VenueNextPayment payment, Callback<VenueNextPayment> callback) {
        MY_SOCKET_TIMEOUT_MS = 15000;
        Map<String, String> headers = getOAuthAccessTokenHeader();
        JSONObject object = null;
        String paymentJson = new Gson().toJson(payment);
        try{
            object = new JSONObject(paymentJson);
        }catch (JSONException e){
            Timber.e(e, "Error "+e.getMessage());
        }
        sendWebServicesRequest(Request.Method.POST, getVenueNextTransaction(), headers, object,
                VenueNextPayment.class, callback);
    }

    /**
     * Uses the raw method value 0, which is Volley's Request.Method.GET, and a 150 s timeout that
     * stays set for later requests.
     */
    @Override
    public void getPermissions(Callback<PermissionsResponse> callback) {
        MY_SOCKET_TIMEOUT_MS = 150000;
        Map<String, String> headers = getOAuthAccessTokenHeader();
        sendStringRequest(0, getPermissionsUrl(), headers, PermissionsResponse.class, callback);
    }

    /**
     * Pass-through to RcApiUrls; nothing is fetched.
     */
    @Override
    public String getAppClient() {
        return RcApiUrls.getAppClientId();
    }

    /**
     * Builds the body {"Company":[["Name","ABC"]],"customerNumber":"ABC"} for company code "ABC",
     * posts it with a 100 s timeout, and may update the stored loyalty flag from the reply.
     */
    @Override
    public void getCompanyDetails(String companyCode, final Callback<CompanyResponse> callback) {

        MY_SOCKET_TIMEOUT_MS = 100000;
        JSONObject obj = new JSONObject();
        try {
           JSONArray compRegArray = new JSONArray();
           compRegArray.put("Name");
           compRegArray.put(companyCode);

            JSONArray array = new JSONArray();
            array.put(compRegArray);

            obj.put("Company", array);
            obj.put("customerNumber", companyCode);
        } catch (JSONException e) {
            Timber.e(e, "Error "+e.getMessage());
        }
        sendWebServicesRequest(Request.Method.POST, getCompanyDetailsUrl(), headers, obj, CompanyResponse.class, new Callback<CompanyResponse>() {
            @Override
            public void onSuccess(CompanyResponse companyResponse) {
                // Only a successful reply with at least one company row updates the loyalty
                // preference. Otherwise the preference is left as it was, but onSuccess still
                // runs.
                if (companyResponse!=null && companyResponse.getResponseCode()==0 && companyResponse.getCompany()!=null && !companyResponse.getCompany().isEmpty()){
                    // Element 15 of the first row, null-guarded by validateNull, is compared with
                    // "CHECKED" ignoring case; any other value stores false.
                    ApiPreferences.setLoyaltyEnabled(appContext,
                            Util.validateNull(companyResponse.getCompany().get(0).get(15)).equalsIgnoreCase("CHECKED"));
                }
                   callback.onSuccess(companyResponse);
            }

            @Override
            public void onFailure(int errorType, String errorMSg) {
                Timber.e("Error on get Company Details api, : message : " + errorMSg + ", code : " + errorType);
                callback.onFailure(errorType, errorMSg);
            }
        });
    }

    /**
     * Maps all layouts, passes the list to the local tables controller, then tells the caller.
     */
    @Override
    public void fetchAllLayout(Callback<List<LayoutEntity>> callback) {
        Map<String, String> headers = getOAuthAccessTokenHeader();
        try {

            Type listType = new TypeToken<List<LayoutEntity>>() {
            }.getType();
            sendWebServicesArrayListRequest(Request.Method.GET, getLayoutUrl(), headers, null, listType,
                    new Callback<List<LayoutEntity>>() {
                        @Override
                        public void onSuccess(List<LayoutEntity> response) {
                            ControllerTablesAssign.getInstance().insertLayout(response);
                            callback.onSuccess(response);
                        }

                        @Override
                        public void onFailure(int errorType, String errorMSg) {
                            Timber.e("Error on fetch All Layout api, : message : " + errorMSg + ", code : " + errorType);
                            callback.onFailure(errorType, errorMSg);
                        }
                    });
        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }
    }

    /**
     * Creates an entity holding only the name. After the server replies, the returned layout is
     * inserted locally with an empty completion listener, and the caller is told without waiting
     * for the insert.
     */
    @Override
    public void createLayout(String name, Callback<LayoutEntity> callback) {
        Map<String, String> headers = getOAuthAccessTokenHeader();
        LayoutEntity layoutEntity = new LayoutEntity();
        layoutEntity.setName(name);

        JSONObject obj = null;
        String jsonObjectString = new Gson().toJson(layoutEntity);
        try {
            obj = new JSONObject(jsonObjectString);
        } catch (JSONException e) {
            Timber.e(e, "Error "+e.getMessage());
        }
        sendWebServicesRequest(Request.Method.POST, getLayoutUrl(), headers, obj, LayoutEntity.class, new Callback<LayoutEntity>() {
            @Override
            public void onSuccess(LayoutEntity layoutEntity) {
                ControllerTablesAssign.getInstance().insertLayout(layoutEntity, (onInsertListener) -> {});
                callback.onSuccess(layoutEntity);
            }

            @Override
            public void onFailure(int errorType, String errorMSg) {
                Timber.e("Error on create Layout api, : message : " + errorMSg + ", code : " + errorType);
                callback.onFailure(errorType, errorMSg);
            }
        });
    }

    /**
     * Posts the section, inserts the server's copy locally with an empty listener, and tells the
     * caller.
     */
    @Override
    public void createTableGroup(QsrTableSectionEntity tableSectionEntity, Callback<QsrTableSectionEntity> callback) {
        Map<String, String> headers = getOAuthAccessTokenHeader();

        JSONObject obj = null;
        String jsonObjectString = new Gson().toJson(tableSectionEntity);
        try {
            obj = new JSONObject(jsonObjectString);
        } catch (JSONException e) {
            Timber.e(e, "Error "+e.getMessage());
        }
        sendWebServicesRequest(Request.Method.POST, getTableGroupsUrl(), headers, obj, QsrTableSectionEntity.class, new Callback<QsrTableSectionEntity>() {
            @Override
            public void onSuccess(QsrTableSectionEntity tableSectionEntity) {
                ControllerTablesAssign.getInstance().insertTableSection(tableSectionEntity, (onInsertListener) -> {});
                callback.onSuccess(tableSectionEntity);
            }

            @Override
            public void onFailure(int errorType, String errorMSg) {
                Timber.e("Error on create Table Group api, : message : " + errorMSg + ", code : " + errorType);
                callback.onFailure(errorType, errorMSg);
            }
        });
    }

    /**
     * PATCHes the section at its id; unlike create, nothing is written locally.
     */
    @Override
    public void updateSection(QsrTableSectionEntity sectionEntity, Callback<QsrTableSectionEntity> callback) {
        Map<String, String> headers = getOAuthAccessTokenHeader();
        JSONObject obj = null;
        String jsonObjectString = new Gson().toJson(sectionEntity);
        try {
            obj = new JSONObject(jsonObjectString);
        } catch (JSONException e) {
            Timber.e(e, "Error "+e.getMessage());
        }
        sendWebServicesRequest(Request.Method.PATCH, getTableGroupsUrl() + "/" + sectionEntity.getSectionId(),
                headers, obj, QsrTableSectionEntity.class, new Callback<QsrTableSectionEntity>() {

                    @Override
                    public void onSuccess(QsrTableSectionEntity tableSectionEntity) {
                        callback.onSuccess(tableSectionEntity);
                    }

                    @Override
                    public void onFailure(int errorType, String errorMSg) {
                        Timber.e("Error on update Section api, : message : " + errorMSg + ", code : " + errorType);
                        callback.onFailure(errorType, errorMSg);
                    }

                });
    }

    /**
     * Fetches all sections, hands the list to the local controller, then tells the caller.
     */
    @Override
    public void fetchAllTableGroups(Callback<List<QsrTableSectionEntity>> callback) {

        Map<String, String> headers = getOAuthAccessTokenHeader();

        try {
            Type listType = new TypeToken<List<QsrTableSectionEntity>>() {
            }.getType();

            sendWebServicesArrayListRequest(Request.Method.GET, getTableGroupsUrl(), headers, null, listType,
                    new Callback<List<QsrTableSectionEntity>>() {
                        @Override
                        public void onSuccess(List<QsrTableSectionEntity> response) {
                            ControllerTablesAssign.getInstance().insertSectionList(response);
                            callback.onSuccess(response);
                        }

                        @Override
                        public void onFailure(int errorType, String errorMSg) {
                            Timber.e("Error on fetch All Table Groups api, : message : " + errorMSg + ", code : " + errorType);
                            callback.onFailure(errorType, errorMSg);
                        }
                    });

        } catch (Exception e) {
            Timber.e(e, "Error "+e.getMessage());
        }
    }
    /**
     * Posts the table, stores the returned table locally with an empty listener, and tells the
     * caller.
     */
    @Override
    public void createTable(QsrTableNameEntity tableNameEntity, Callback<QsrTableNameEntity> callback) {
        Map<String, String> headers = getOAuthAccessTokenHeader();

        JSONObject obj = null;
        String jsonObjectString = new Gson().toJson(tableNameEntity);
        try {
            obj = new JSONObject(jsonObjectString);
        } catch (JSONException e) {
            Timber.e(e, "Error "+e.getMessage());
        }
        sendWebServicesRequest(Request.Method.POST, getTableUrl(), headers, obj, QsrTableNameEntity.class, new Callback<QsrTableNameEntity>() {
            @Override
            public void onSuccess(QsrTableNameEntity tableNameEntity) {
                ControllerTablesAssign.getInstance().insertTable(tableNameEntity, (onInsertListener) -> {});
                callback.onSuccess(tableNameEntity);
            }

            @Override
            public void onFailure(int errorType, String errorMSg) {
                Timber.e("Error on create Table api, : message : " + errorMSg + ", code : " + errorType);
                callback.onFailure(errorType, errorMSg);
            }
        });
    }

    /**
     * PATCHes the table at its id without any local write.
     */
    @Override
    public void updateTable(QsrTableNameEntity tableNameEntity, Callback<QsrTableNameEntity> callback) {
        Map<String, String> headers = getOAuthAccessTokenHeader();
        JSONObject obj = null;
        String jsonObjectString = new Gson().toJson(tableNameEntity);
        try {
            obj = new JSONObject(jsonObjectString);
        } catch (JSONException e) {
            Timber.e(e, "Error "+e.getMessage());
        }
        sendWebServicesRequest(Request.Method.PATCH, getTableUrl() + "/" + tableNameEntity.getTableId(),
                headers, obj, QsrTableNameEntity.class, new Callback<QsrTableNameEntity>() {

                    @Override
                    public void onSuccess(QsrTableNameEntity tableNameEntity) {
                        callback.onSuccess(tableNameEntity);
                    }

                    @Override
                    public void onFailure(int errorType, String errorMSg) {
                        Timber.e("Error on update Table api, : message : " + errorMSg + ", code : " + errorType);
                        callback.onFailure(errorType, errorMSg);
                    }

                });
    }

    /**
     * DELETE by table id through the form helper; local records are not touched here.
     */
    @Override
    public void deleteTable(long tableId, Callback<RcResponse> callback) {
        Map<String, String> headers = getOAuthAccessTokenHeader();
        sendStringRequest(Request.Method.DELETE, getTableUrl() + "/" + tableId, headers,
                RcResponse.class, callback);
    }

    /**
     * Fetches all tables, hands the list to the local controller, then tells the caller; failures
     * are forwarded unlogged.
     */
    @Override
    public void fetchAllTables(Callback<List<QsrTableNameEntity>> callback) {
        Map<String, String> headers = getOAuthAccessTokenHeader();
        try {
            Type listType = new TypeToken<List<QsrTableNameEntity>>() {
            }.getType();

            sendWebServicesArrayListRequest(Request.Method.GET, getTableUrl(), headers, null, listType,
                    new Callback<List<QsrTableNameEntity>>() {
                        @Override
                        public void onSuccess(List<QsrTableNameEntity> response) {
                            ControllerTablesAssign.getInstance().insertTable(response);
                            callback.onSuccess(response);
                        }

                        @Override
                        public void onFailure(int errorType, String errorMSg) {
                            callback.onFailure(errorType, errorMSg);
                        }
                    });

        } catch (Exception e) {
            Timber.e(e, "Error "+e.getMessage());
        }
    }

    /**
     * If the list cannot be turned into a JSONArray, objArr stays null and the POST carries no
     * body.
     */
    @Override
    public void assignItemsToModifier(List<ModifierItemMappingEntity> modifierItemMappingEntities,
                                      Callback<List<ModifierItemMappingEntity>> callback) {
        Map<String, String> headers = getOAuthAccessTokenHeader();
        JSONArray objArr = null;
        String jsonObjectString = new Gson().toJson(modifierItemMappingEntities);
        try {
            objArr = new JSONArray(jsonObjectString);
        } catch (JSONException e) {
            Timber.e(e, "Error "+e.getMessage());
        }
        try {
            final Type listType = new TypeToken<List<ModifierItemMappingEntity>>() {
            }.getType();
            sendWebServicesArrayListRequest(Request.Method.POST, getModifierItemMappingUrl(), headers, objArr, listType,
                    new Callback<List<ModifierItemMappingEntity>>() {
                        @Override
                        public void onSuccess(List<ModifierItemMappingEntity> response) {
                            callback.onSuccess(response);
                        }

                        @Override
                        public void onFailure(int errorType, String errorMSg) {
                            callback.onFailure(errorType, errorMSg);
                        }
                    });
        } catch (Exception e) {
            Timber.e(e, "Error "+e.getMessage());
        }
    }

    /**
     * Starts from an empty array, so a serialization failure sends "[]". The body goes out as a
     * raw string with an explicit JSON Content-Type.
     */
    @Override
    public void unlinkModifierItem(List<ModifierItemMappingEntity> modifierItemMappingEntities, Callback<RcResponse> callback) {
        Map<String, String> headers = getOAuthAccessTokenHeader();
        headers.put("Content-Type","application/json");
        JSONArray objArr = new JSONArray();
        String jsonObjectString = new Gson().toJson(modifierItemMappingEntities);
        try {
            objArr = new JSONArray(jsonObjectString);
        } catch (JSONException e) {
            Timber.e(e, "Error "+e.getMessage());
        }
            sendStringRequest(Request.Method.PATCH, getModifierItemUnMappingUrl(), headers,
                    objArr.toString(),
                    RcResponse.class, callback);
    }

    /**
     * GET with no headers, so getReqHeaders returns an empty map, through the certificate-specific
     * stack from SSLCertificateFactory. The reply text is passed through. The 60 s timeout stays
     * set afterwards.
     */
    @Override
    public void getCayan(String url, final Callback<String> callback) {
        MY_SOCKET_TIMEOUT_MS = 60000;
        sendXMLRequest(Request.Method.GET, url, null, null, SSLCertificateFactory.cayanSSLCertHurlStack(appContext), callback);
    }

    /**
     * Posts the XML body with the SOAP content type through the same certificate stack, with a 20
     * s timeout.
     */
    @Override
    public void postCayan(String url, String xmlBody, final Callback<String> callback) {
        MY_SOCKET_TIMEOUT_MS = 20000;
        sendXMLRequest(Request.Method.POST, url, getXmlSoapHeaders(), xmlBody, SSLCertificateFactory.cayanSSLCertHurlStack(appContext), callback);
    }

    /**
     * Maps the payment setups array through a TypeToken and hands it to the caller unchanged.
     */
    @Override
    public void getPaymentSetups(Callback<List<PaymentSetupEntity>> callback) {
        Map<String, String> headers = getOAuthAccessTokenHeader();
        final Type listType = new TypeToken<List<PaymentSetupEntity>>() {}.getType();
        sendWebServicesArrayListRequest(Request.Method.GET, getPaymentProcessorsSetupUrl(), headers, null, listType, callback);
    }

    /**
     * GET of member info by id, mapped into LavaInfoResponse.
     */
    @Override
    public void getLavaMemberInfo(String memberId, Callback<LavaInfoResponse> callback) {
        Map<String, String> headers = getOAuthAccessTokenHeader();
        sendWebServicesRequest(Request.Method.GET, getLavaGetMemberUrl(memberId), headers, null,
                LavaInfoResponse.class, callback);
    }

    /**
     * The HTTP method comes from the caller. A JSON conversion failure is reported as
     * PAYMENT_ERROR_CODE, and nothing is sent.
     */
    @Override
    public void postLavaPayment(int method, LavaPayment lavaPayment, Callback<LavaPaymentResponse> callback) {
        Map<String, String> headers = getOAuthAccessTokenHeader();
        try {
            JSONObject object = new JSONObject(new Gson().toJson(lavaPayment));
            sendWebServicesRequest(method, getLavaTransactionUrl(), headers, object,
                    LavaPaymentResponse.class, callback);
        } catch (JSONException e) {
            callback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, e.getMessage());
        }
    }

    /**
     * Sends the file as form fields rather than JSON: the base64 data, the name (also used as
     * typeID), the accessibility value, and fixed type, MIME type, extension and relationship
     * values. A null request leaves params empty, so an empty form is posted. The helper logs each
     * field, base64 data included.
     */
    @Override
    public void uploadFile(FileUploadRequest fileUploadRequest, Callback<FileUploadResponse> callback) {

        Map<String, String> headers = getOAuthAccessTokenHeader();

        params = new HashMap<>();

        if (fileUploadRequest != null) {
            params.put("base64Data", fileUploadRequest.getFile());
            params.put("fileName", fileUploadRequest.getFileName());
            params.put("type", "LOG");
            params.put("typeID", fileUploadRequest.getFileName());
            params.put("accessibility", fileUploadRequest.getAccessibility());
            params.put("mimeType", "text/plain");
            params.put("extension", ".txt");
            params.put("relationship", "TEXT FILE");
        }
        sendStringRequest(Request.Method.POST, getFileUploadUrl(), headers, FileUploadResponse.class, callback);
    }

    /**
     * During a master sync, the local category details are cleared first. This delete takes no
     * listener, so parsing follows immediately, before the caller is told.
     */
    @Override
    public void getCTOCustomization(boolean getDetails, Callback<List<CTOCategoryEntity>> callback) {
        Map<String, String> headers = getOAuthAccessTokenHeader();
        try {
            final Type listType = new TypeToken<List<CTOCategoryEntity>>() {}.getType();
            sendWebServicesArrayListRequest(Request.Method.GET, getCTOCustomizationUrl(getDetails), headers,
                    null, listType, new Callback<List<CTOCategoryEntity>>() {
                        @Override
                        public void onSuccess(List<CTOCategoryEntity> categoryEntities) {
                            if(isMasterSync){
                                CTOCategoryRepository.getInstance().deleteAllCTOCategoryDetails();
                            }
                            RcResponseParser.parseCTOCategoryResponse(categoryEntities);
                            callback.onSuccess(categoryEntities);
                        }

                        @Override
                        public void onFailure(int errorType, String errorMSg) {
                            callback.onFailure(errorType, errorMSg);
                        }
                    });
        } catch (Exception e) {
            Timber.e(e, "Error "+e.getMessage());
        }
    }

    /**
     * Example: config id "42" gives getPaymentModesUrl() + "42/setups".
     */
    @Override
    public void getPaymentModes(String configId,Callback<PaymentModesResponse> callback) {
        Map<String, String> headers = getOAuthAccessTokenHeader();
        try {
            sendWebServicesRequest(Request.Method.GET, getPaymentModesUrl()+configId+"/setups", headers,
                    null, PaymentModesResponse.class, callback);
        } catch (Exception e) {
            Timber.e(e, "Error "+e.getMessage());
        }
    }

    /**
     * Uses an Expose-only serializer; a conversion failure leaves the POST with no body.
     */
    @Override
    public void postPosPaymentsData(PosPaymentsDataModel data, Callback<PosPaymentsDataModel> callback) {

        Map<String, String> headers = getOAuthAccessTokenHeader();
        JSONObject obj = null;
        final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        String jsonObjectString = gson.toJson(data);
        try {
            obj = new JSONObject(jsonObjectString);
        } catch (JSONException e) {
            Timber.e(e,"Error "+e.getMessage());
        }
        sendWebServicesRequest(Request.Method.POST, getPosPaymentsUrl(), headers, obj, PosPaymentsDataModel.class, callback);
    }

    /**
     * Blocking form; returns null when the request fails or is interrupted.
     */
    @Override
    public PosPaymentsDataModel postPosPaymentsData(JSONObject jsonObject) {
        Map<String, String> headers = getOAuthAccessTokenHeader();

        return sendWebServicesRequest(Request.Method.POST, getPosPaymentsUrl(), headers, jsonObject, PosPaymentsDataModel.class);
    }

    /**
     * A null parsed reply is turned into failure code -1 with a generic message. Exceptions thrown
     * by the caller's onSuccess are caught and reported to its onFailure.
     */
    @Override
    public void postPosPaymentsData(JSONObject jsonObject, final Callback<PosPaymentsDataModel> callback) {
        Map<String, String> headers = getOAuthAccessTokenHeader();

        sendWebServicesRequest(Request.Method.POST, getPosPaymentsUrl(), headers, jsonObject, PosPaymentsDataModel.class, new Callback<PosPaymentsDataModel>() {
            @Override
            public void onSuccess(PosPaymentsDataModel posPaymentsDataModel) {
                try {
                    if (posPaymentsDataModel==null){
                        callback.onFailure(-1, "Oops! Something went wrong, please try again or contact support for help");
                    }else {
                        callback.onSuccess(posPaymentsDataModel);
                    }
                } catch (Exception e) {
                    Timber.e(e, "Error "+e.getMessage());
                    callback.onFailure(-1,e.getMessage());
                }
            }

            @Override
            public void onFailure(int errorType, String errorMSg) {
                callback.onFailure(errorType, errorMSg);
            }
        });
    }

    /**
     * Fetches through the XML helper but parses the text as JSON into the status class. A null
     * reply or any parse exception becomes failure code -1.
     */
    @Override
    public void getCayanTerminalStatus(String url, final Callback<CayanTerminalStatus> callback) {
        sendXMLRequest(Request.Method.GET, url, null, null, SSLCertificateFactory.cayanSSLCertHurlStack(appContext),
        new Callback<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    if (response==null){
                        callback.onFailure(-1, "Oops! Something went wrong, please try again or contact support for help");
                    }else {
                        CayanTerminalStatus terminalStatus = new Gson().fromJson(response,CayanTerminalStatus.class);
                        callback.onSuccess(terminalStatus);
                    }
                } catch (Exception e) {
                    Timber.e(e, "Error "+e.getMessage());
                    callback.onFailure(-1,e.getMessage());
                }
            }

            @Override
            public void onFailure(int errorType, String errorMsg) {
                callback.onFailure(errorType, errorMsg);
            }
        });
    }

    /**
     * Builds its own headers, with the SOAP content type and an AuthToken authorization instead of
     * the app's bearer token, and routes through the certificate stack.
     */
    @Override
    public void getCayanTerminalConfigurations(String url, String token, final Callback<CayanConfigurations> callback) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type","application/soap+xml; charset=utf-8");
        headers.put("Authorization" , "AuthToken " + token);

        sendWebServicesRequest(Request.Method.GET, url, headers, null,CayanConfigurations.class, callback, SSLCertificateFactory.cayanSSLCertHurlStack(appContext));
    }

    /**
     * Wraps the tenders in a PaymentModesResponse, so the body has the same shape as the GET
     * reply, and PUTs it to the same setups URL.
     */
    @Override
    public void putPaymentModes(String configId, List<TendersItem> tendersItems, final Callback<PaymentModesResponse> callback) {
        Map<String, String> headers = getOAuthAccessTokenHeader();

        String url = getPaymentModesUrl()+configId+"/setups";
        try {
            PaymentModesResponse tenders = new PaymentModesResponse();
            tenders.setTenders(tendersItems);
            JSONObject obj = new JSONObject(new Gson().toJson(tenders));
            sendWebServicesRequest(Request.Method.PUT, url, headers, obj, PaymentModesResponse.class, callback);
        } catch (JSONException e) {
            Timber.e(e, "Error "+e.getMessage());
        }
    }

    /**
     * Same headers as the configuration GET. A JSONException here is dropped without logging, and
     * the callback never runs.
     */
    @Override
    public void updateCayanTerminalConfigurations(String url, String token, CayanConfigurations cayanConfigurations, final Callback<CayanConfigurations> callback) {

        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type","application/soap+xml; charset=utf-8");
        headers.put("Authorization" , "AuthToken " + token);
        try {
            JSONObject obj = new JSONObject(new Gson().toJson(cayanConfigurations));
            sendWebServicesRequest(Request.Method.PUT, url, headers, obj,CayanConfigurations.class, callback, SSLCertificateFactory.cayanSSLCertHurlStack(appContext));
        } catch (JSONException e) {}
    }

    /**
     * Returns all invoices with the given status in one unpaged list, with item and payment data
     * expanded. status is appended as is and must already be URL-safe.
     */
    @Override
    public void getInvoices(String status, Callback<List<InvoiceResponse>> callback) {
        Map<String, String> headers = getOAuthAccessTokenHeader();
        String urlApi = getInvoiceUrl() + "?status="+status+"&pagination=false&expand=item,payment";
        try {
            sendWebServicesArrayListRequest(Request.Method.GET, urlApi, headers, null,
                    new TypeToken<ArrayList<InvoiceResponse>>(){}.getType(), new Callback<ArrayList<InvoiceResponse>>() {
                        @Override
                        public void onSuccess(ArrayList<InvoiceResponse> invoiceResponses) {
                            callback.onSuccess(invoiceResponses);
                        }

                        @Override
                        public void onFailure(int errorType, String errorMSg) {
                            callback.onFailure(errorType, errorMSg);
                        }
                    });
        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }
    }

    /**
     * Same query as getInvoices, narrowed by invoiceID; the result is still a list.
     */
    @Override
    public void getInvoiceById(String invoiceId, String status, Callback<List<InvoiceResponse>> callback) {
        Map<String, String> headers = getOAuthAccessTokenHeader();
        String urlApi = getInvoiceUrl() + "?invoiceID="+invoiceId+"&status="+status+"&pagination=false&expand=item,payment";
        try {
            sendWebServicesArrayListRequest(Request.Method.GET, urlApi, headers, null,
                    new TypeToken<ArrayList<InvoiceResponse>>(){}.getType(), new Callback<ArrayList<InvoiceResponse>>() {
                        @Override
                        public void onSuccess(ArrayList<InvoiceResponse> invoiceResponses) {
                            callback.onSuccess(invoiceResponses);
                        }

                        @Override
                        public void onFailure(int errorType, String errorMSg) {
                            callback.onFailure(errorType, errorMSg);
                        }
                    });
        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }
    }

    /**
     * Uses a Gson without the Expose filter, so every non-null field of each request is posted. A
     * failed conversion leaves objArr null and the POST carries no body.
     */
    @Override
    public void postInvoicePaymentData(List<InvoicePaymentRequest> invoicePaymentRequests,
                                       Callback<List<InvoicePaymentRequest>> callback) {
        Map<String, String> headers = getOAuthAccessTokenHeader();
        JSONArray objArr = null;
        final Gson gson = new GsonBuilder().create();
        String jsonObjectString = gson.toJson(invoicePaymentRequests);
        try {
            objArr = new JSONArray(jsonObjectString);
        } catch (JSONException e) {
            Timber.e(e, "Error "+e.getMessage());
        }
        try {
            final Type listType = new TypeToken<ArrayList<InvoicePaymentRequest>>() {
            }.getType();
            sendWebServicesArrayListRequest(Request.Method.POST, getInvoicePaymentsBulkUrl(),
                    headers, objArr, listType, callback);
        } catch (Exception e) {
            Timber.e(e, "Error "+e.getMessage());
        }
    }

    /**
     * Callback form without a custom stack; the request goes to the default queue.
     */
    private <T> void sendWebServicesRequest(int method, final String urlPath, final Map<String, String> reqHeaders,
                                            JSONObject json, final Class<T> tClass, final Callback<T> callback) {
        sendWebServicesRequest(method, urlPath, reqHeaders, json, tClass, callback, null);
    }

    /**
     * Sends a JSON object request and maps a non-empty JSON object reply into tClass. An empty
     * object gives "Invalid Response", and a Gson mismatch gives "Response mismatching", both with
     * GENERIC_ERROR_CODE. Transport errors go through NetworkErrorHelper.
     */
    private <T> void sendWebServicesRequest(int method, final String urlPath, final Map<String, String> reqHeaders, JSONObject json, final Class<T> tClass,
                                            final Callback<T> callback, HurlStack stack) {
        printRequestData(method, urlPath, json == null ? null : json.toString());
        // A null json means the request has no body.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(method, urlPath, json, response -> {
            Timber.i("RESPONSE : " + response.toString());
            if (response.length() > 0) {
                try {
                    callback.onSuccess(new Gson().fromJson(response.toString(), tClass));
                } catch (JsonSyntaxException e) {
                    callback.onFailure(RcApiResponseCodes.GENERIC_ERROR_CODE, "Response mismatching");
                }
            } else callback.onFailure(RcApiResponseCodes.GENERIC_ERROR_CODE, "Invalid Response");
        }, error -> {
            Timber.e(error, "Error "+error.getMessage());
            // Every transport failure is reduced to the code and message that NetworkErrorHelper
            // extracts.
            RcResponseError errorResponse = NetworkErrorHelper.getErrorResponse(error);
            callback.onFailure(errorResponse.getErrorCode(), errorResponse.getErrorMsg());
        }) {
            @Override
            public Map<String, String> getHeaders() {
                // Headers are built when Volley dispatches the request, so entries added to
                // reqHeaders after queueing are still included.
                return getReqHeaders(reqHeaders, urlPath);
            }
        };
        // The timeout is read at construction. With 0 retries and a 10 s timeout, there is one 10
        // s attempt; backoff 1.0 would double the timeout on each retry.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, DEFAULT_MAX_RETRIES,
                1.0F));
        // A non-null stack sends the request through AppController's certificate queue built from
        // that stack.
        if (stack == null)
            AppController.getInstance(appContext).addToRequestQueue(jsonObjectRequest);
        else AppController.getInstance(appContext).addToCertRequestQueue(jsonObjectRequest, stack);
    }

    /**
     * Blocks the calling thread on a RequestFuture until Volley reports a result. Interruption or
     * any request error gives null. A body that Gson cannot map into tClass still throws
     * JsonSyntaxException. Always uses the default queue.
     */
    private <T> T sendWebServicesRequest(int method, final String urlPath, final Map<String, String> reqHeaders, JSONObject json, final Class<T> tClass) {
        printRequestData(method, urlPath, json == null ? null : json.toString());
        RequestFuture<JSONObject> future = RequestFuture.newFuture();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(method, urlPath, json, future, future) {
            @Override
            public Map<String, String> getHeaders() {
                return getReqHeaders(reqHeaders, urlPath);
            }
        };
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, DEFAULT_MAX_RETRIES,
                1.0F));
        AppController.getInstance(appContext).addToRequestQueue(jsonObjectRequest);
        try {
            // get() has no timeout argument, so the wait ends only when the retry policy gives up
            // or a reply arrives.
            String response = future.get().toString();
            return new Gson().fromJson(response, tClass);
        } catch (InterruptedException | ExecutionException e) {
            return null;
        }
    }

    /**
     * Sends a JSON array and delivers only the first element of the reply array, mapped into
     * tClass. If the reply is empty or its first element is not an object, the JSONException is
     * logged and neither callback method runs.
     */
    private <T> void sendWebServicesArrayRequest(int method, final String urlPath, final Map<String, String> reqHeaders,
                                                 JSONArray json, final Class<T> tClass, final Callback<T> callback) {
        printRequestData(method, urlPath, json == null ? null : json.toString());
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(method, urlPath, json, response -> {
            Timber.i("RESPONSE : " + response.toString());
            try {

                JSONObject jsonObject = response.getJSONObject(0);
                callback.onSuccess(new Gson().fromJson(jsonObject.toString(), tClass));
            } catch (JSONException e) {
                Timber.e(e, "Error "+e.getMessage());
            }
        }, error -> {
            Timber.e(error, "Error "+error.getMessage());
            RcResponseError errorResponse = NetworkErrorHelper.getErrorResponse(error);
            callback.onFailure(errorResponse.getErrorCode(), errorResponse.getErrorMsg());
        }) {

            @Override
            public Map<String, String> getHeaders() {
                return getReqHeaders(reqHeaders, urlPath);
            }

        };
        jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, DEFAULT_MAX_RETRIES,
                1.0F));
        AppController.getInstance(appContext).addToRequestQueue(jsonArrayRequest);
    }

    /**
     * Maps the whole reply array into the given Type. Any exception during mapping becomes
     * GENERIC_ERROR_CODE with its message. The Type and the callback's T are not checked against
     * each other, so callers must keep them matching.
     */
    private <T> void sendWebServicesArrayListRequest(int method, final String urlPath, final Map<String, String> reqHeaders,
                                                     JSONArray json, final Type tClass, final Callback<T> callback) {
        printRequestData(method, urlPath, json == null ? null : json.toString());
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(method, urlPath, json, response -> {
            Timber.i("RESPONSE : " + response.toString());
            try {
                callback.onSuccess(new Gson().fromJson(response.toString(), tClass));
            } catch (Exception e) {
                Timber.e(e,"Error "+e.getMessage());
                callback.onFailure(RcApiResponseCodes.GENERIC_ERROR_CODE, e.getLocalizedMessage());
            }
        }, error -> {
            Timber.e(error, "Error "+error.getMessage());
            RcResponseError errorResponse = NetworkErrorHelper.getErrorResponse(error);
            callback.onFailure(errorResponse.getErrorCode(), errorResponse.getErrorMsg());
        }) {
            @Override
            public Map<String, String> getHeaders() {
                return getReqHeaders(reqHeaders, urlPath);
            }
        };
        jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, DEFAULT_MAX_RETRIES,
                1.0F));
        AppController.getInstance(appContext).addToRequestQueue(jsonArrayRequest);
    }

    /**
     * Blocking list form; returns null on interruption or request error.
     */
    private <T> T sendWebServicesArrayListRequest(int method, final String urlPath, final Map<String, String> reqHeaders, JSONArray json, final Type tClass) {
        printRequestData(method, urlPath, json == null ? null : json.toString());
        RequestFuture<JSONArray> future = RequestFuture.newFuture();
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(method, urlPath, json, future, future) {
            @Override
            public Map<String, String> getHeaders() {
                return getReqHeaders(reqHeaders, urlPath);
            }
        };
        jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, DEFAULT_MAX_RETRIES,
                1.0F));
        AppController.getInstance(appContext).addToRequestQueue(jsonArrayRequest);
        try {
            return new Gson().fromJson(future.get().toString(), tClass);
        } catch (InterruptedException | ExecutionException e) {
            return null;
        }
    }

    /**
     * Form-style request. When Volley sends a body (POST, PUT, PATCH), it comes from getParams,
     * which returns the shared params field.
     */
    private <T> void sendStringRequest(int method, final String urlPath, final Map<String, String> reqHeaders, final Class<T> tClass, final Callback<T> callback) {
        printRequestData(method, urlPath, null);
        StringRequest stringRequest = new StringRequest(method, urlPath, response -> {

            // Replies from URLs containing these three paths are not logged; all others are.
            if (!urlPath.contains("/console/catalog/items") && !urlPath.contains("authorize/authorizations") && !urlPath.contains("/console/customers")) {
                Timber.i("RESPONSE : " + response);
            }

            try {
                callback.onSuccess(new Gson().fromJson(response, tClass));
            } catch (JsonSyntaxException e) {
                // A reply that Gson cannot map becomes GENERIC_ERROR_CODE with the app's localized
                // retry message.
                callback.onFailure(RcApiResponseCodes.GENERIC_ERROR_CODE, appContext.getString(R.string.Oops_please_try_again));
            }
        }, error -> {
            Timber.e(error, "Error "+error.getMessage());
            RcResponseError errorResponse = NetworkErrorHelper.getErrorResponse(error);
            callback.onFailure(errorResponse.getErrorCode(), errorResponse.getErrorMsg());
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Each form field is logged; only a key named exactly "password" is masked.
                for (Map.Entry m : params.entrySet()) {
                    Timber.i(m.getKey() + " : " + ("password".equals(m.getKey()) ? "****" : m.getValue()));
                }
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                return getReqHeaders(reqHeaders, urlPath);
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, DEFAULT_MAX_RETRIES,
                1.0F));
        AppController.getInstance(appContext).addToRequestQueue(stringRequest);
    }

    /**
     * Sends a caller-supplied string body. A reply Gson cannot parse is not a failure here:
     * onSuccess receives tClass built from "{}", an object with default field values.
     */
    private <T> void sendStringRequest(int method, final String urlPath, final Map<String, String> reqHeaders, final String body, final Class<T> tClass, final Callback<T> callback) {
        printRequestData(method, urlPath, null);
        StringRequest stringRequest = new StringRequest(method, urlPath, response -> {
            Timber.i("RESPONSE : " + response);



            try {
                callback.onSuccess(new Gson().fromJson(response, tClass));
            } catch (JsonSyntaxException e) {
                callback.onSuccess(new Gson().fromJson("{}", tClass));
            }
        }, error -> {
            Timber.e(error, "Error "+error.getMessage());
            RcResponseError errorResponse = NetworkErrorHelper.getErrorResponse(error);
            callback.onFailure(errorResponse.getErrorCode(), errorResponse.getErrorMsg());
        }) {

            @Override
            public byte[] getBody() {
                // String.getBytes without a charset encodes with the platform default.
                return body.getBytes();
            }

            @Override
            public Map<String, String> getHeaders() {
                return getReqHeaders(reqHeaders, urlPath);
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, DEFAULT_MAX_RETRIES,
                1.0F));
        AppController.getInstance(appContext).addToRequestQueue(stringRequest);
    }

    /**
     * XML helper without a custom stack.
     */
    private <T> void sendXMLRequest(int method, final String urlPath, final Map<String, String> reqHeaders,
                                    final String xmlBody, final Callback<String> callback) {
        sendXMLRequest(method, urlPath, reqHeaders, xmlBody, null, callback);
    }

    /**
     * Sends a string body, after passing it through Util.validateNull, and returns the raw reply
     * text without parsing. The retry count is always 0, whatever DEFAULT_MAX_RETRIES holds.
     */
    private <T> void sendXMLRequest(int method, final String urlPath, final Map<String, String> reqHeaders,
                                    final String xmlBody, HurlStack stack, final Callback<String> callback) {
        String finalXmlBody = Util.validateNull(xmlBody);
        printRequestData(method, urlPath, finalXmlBody);

        StringRequest stringRequest = new StringRequest(method, urlPath, response -> {
            Timber.i("RESPONSE : " + response);
            callback.onSuccess(response);
        }, error -> {
            Timber.e(error, "Error "+error.getMessage());
            RcResponseError errorResponse = NetworkErrorHelper.getErrorResponse(error);
            callback.onFailure(errorResponse.getErrorCode(), errorResponse.getErrorMsg());
        }) {
            @Override
            protected Map<String, String> getParams() {
                for (Map.Entry m : params.entrySet()) {
                    Timber.i(m.getKey() + " : " + ("password".equals(m.getKey()) ? "****" : m.getValue()));
                }
                return params;
            }

            @Override
            public byte[] getBody() {
                return finalXmlBody.getBytes();
            }

            @Override
            public Map<String, String> getHeaders() {
                return getReqHeaders(reqHeaders, urlPath);
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, 0,
                1.0F));
        if (stack == null)
            AppController.getInstance(appContext).addToRequestQueue(stringRequest);
        else AppController.getInstance(appContext).addToCertRequestQueue(stringRequest, stack);
    }

    /**
     * Finalizes headers at dispatch time and changes the given map in place. setCustomAppHeaders
     * adds app headers. For URLs containing getLocationList, a Base64 Entitlement for the stored
     * store id (and user id when set) replaces any existing one. When the shared headers field is
     * passed, those entries remain in it for later requests.
     */
    private Map<String, String> getReqHeaders(final Map<String, String> reqHeaders, String urlPath) {
        try {
            if (reqHeaders != null) {
                setCustomAppHeaders(reqHeaders);

                if (urlPath.contains("getLocationList")) {
                    if (AppController.getDataServices() != null &&
                            AppController.getDataServices().getStorageModule().getLibraryPreference().getStoreId() != null) {

                        // Example: store id 12 and user id 7 give
                        // "LocationType=STORE,LocationID=12,UserID=7". That text is UTF-8 encoded,
                        // then Base64 encoded without line breaks. An empty user id leaves out the
                        // UserID part.
                        String storeEntitlement = "LocationType=" + "STORE" + ",LocationID="
                                + AppController.getDataServices().getStorageModule().getLibraryPreference().getStoreId();
                        String userId = AppController.getDataServices().getStorageModule().getLibraryPreference().getUserId();
                        storeEntitlement = (!Util.isEmpty(userId) ? storeEntitlement + ",UserID=" + userId : storeEntitlement);

                        reqHeaders.put("Entitlement", Base64.encodeToString(storeEntitlement.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
                    }
                }

                for (Map.Entry<String, String> m : reqHeaders.entrySet()) {
                    // Authorization and Token values are masked in the log; every other header,
                    // Entitlement included, is logged as is.
                    boolean isSecret = "Authorization".equals(m.getKey()) || "Token".equals(m.getKey());
                    Timber.i(m.getKey() + " : " + (isSecret ? "****" : m.getValue()));
                }

                return reqHeaders;
            }
        } catch (ConcurrentModificationException ex) {
            Timber.e(ex, "Error "+ex.getMessage());
        }
        // A null map or a ConcurrentModificationException ends here, and the request is sent with
        // no headers.
        return new HashMap<>();
    }

    /**
     * Logs the method name, the URL and, when present, the full request body. A method constant
     * not listed below logs an empty name.
     */
    private void printRequestData(int method, String urlPath, String json) {

        String methodStr = "";

        switch (method) {

            case Request.Method.DEPRECATED_GET_OR_POST:
                methodStr = "DEPRECATED_GET_OR_POST";
                break;

            case Request.Method.GET:
                methodStr = "GET";
                break;

            case Request.Method.POST:
                methodStr = "POST";
                break;

            case Request.Method.PUT:
                methodStr = "PUT";
                break;

            case Request.Method.DELETE:
                methodStr = "DELETE";
                break;

            case Request.Method.HEAD:
                methodStr = "HEAD";
                break;

            case Request.Method.OPTIONS:
                methodStr = "OPTIONS";
                break;

            case Request.Method.TRACE:
                methodStr = "TRACE";
                break;

            case Request.Method.PATCH:
                methodStr = "PATCH";
                break;
        }

        Timber.i("METHOD : " + methodStr);
        Timber.i("URL : " + urlPath);

        if (json != null) {
            Timber.i("REQUEST : " + json);
        }
    }

    /**
     * Basic credentials from the inherited getOAuthCredentials, plus the form content type used by
     * the token POST.
     */
    private Map<String, String> getOAuthTokenHeaders() {

        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Basic " + getOAuthCredentials());
        headers.put("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");

        return headers;
    }

    /**
     * Only the SOAP content type; no authorization is added.
     */
    private Map<String, String> getXmlSoapHeaders() {

        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/soap+xml; charset=utf-8");

        return headers;
    }

    /**
     * Returns a new map on each call, so callers may add entries such as Content-Type without
     * touching other requests. The token is read from the static field at call time, so a request
     * built before getOAuthToken succeeds carries the earlier value.
     */
    private Map<String, String> getOAuthAccessTokenHeader() {

        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + RcWebServices.oauthAccessToken);
        headers.put("Entitlement", entitlement);
        return headers;
    }

    private Map<String, String> getSendGridBearerHeader() {

        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + getSendGridApiKey());

        return headers;
    }

    /**
     * The Token header repeats the access token. Both it and Authorization are masked by the
     * logging in getReqHeaders.
     */
    private Map<String, String> getGetFeedBackTokenHeaders(FeedbkTokenRequest request) {

        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + RcWebServices.oauthAccessToken);
        headers.put("Token", RcWebServices.oauthAccessToken);
        headers.put("Email", request.getEmailID());
        headers.put("Entitlement", entitlement);
        return headers;
    }

    /**
     * Replaces params with a new map rather than clearing it, so fields from an earlier upload are
     * dropped. A null request leaves the map empty.
     */
    private void setOAuthTokenFormParams(AccountRegisterRequest request) {

        params = new HashMap<>();

        if (request != null) {
            // Password grant with write scope; the company code is sent as the domain field.
            params.put("grant_type", "password");
            params.put("username", request.getUserName());
            params.put("password", request.getPassword());
            params.put("domain", request.getCompanyCode());
            params.put("scope", "write");
        }
    }
}
