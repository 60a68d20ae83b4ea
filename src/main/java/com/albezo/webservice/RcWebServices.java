/*
 * Declares the abstract client for the POS back-end web services and hands out one shared
 * instance, created lazily as RcWebServicesImpl, through getInstance. Each getInstance call
 * records the context and fills static caches for the license key, OAuth token and a Base64
 * entitlement. It then rebuilds the static default header map. setCustomAppHeaders adds app,
 * device, time and register headers to a map that subclasses pass in, and it reads the saved
 * registration through the context captured by getInstance. Most of the abstract operations report
 * through a Callback, and several overloads return their response directly instead.
 */
package com.albezo.webservice;

import android.content.Context;
import android.os.Build;
import android.util.Base64;

import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.cayan.res.CayanConfigurations;
import com.albezo.webservice.cayan.res.CayanTerminalStatus;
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
import com.albezo.webservice.model.response.SkiDataPayment;
import com.albezo.webservice.model.response.StoreCreditAuthorizeResponse;
import com.albezo.webservice.model.response.TendersItem;
import com.albezo.webservice.model.response.TxnSearchResponse;
import com.albezo.webservice.model.response.VenueLocationResponse;
import com.albezo.webservice.model.response.api.AddEmployeeResponse;
import com.albezo.webservice.model.response.api.AdjustmentResponse;
import com.albezo.webservice.model.response.api.CompanyResponse;
import com.albezo.webservice.model.response.api.GetCustomersApiResponse;
import com.albezo.webservice.model.response.api.LoggedInEmployeeResponse;
import com.albezo.webservice.model.response.api.SalesPersonResponse;
import com.albezo.webservice.model.response.api.StoreLocationResponse;
import com.albezo.webservice.model.response.api.TipPaymentApiResponse;
import com.albezo.webservice.model.response.api.WarehouseLocationResponse;
import com.albezo.webservice.model.response.registerMeta.RegisterMetaResponse;
import com.albezo.webservice.model.response.venuenext.VenueNextInfoResponse;
import com.albezo.webservice.model.response.venuenext.VenueNextPayment;
import com.albezo.webservice.storage.ApiPreferences;
import com.albezo.webservice.util.RcDateFormatter;
import com.albezo.webservice.util.Util;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONObject;

/**
 * The inherited getApiVersion supplies the Version header, and getInstance always builds the
 * concrete object as RcWebServicesImpl.
 */
public abstract class RcWebServices extends RcApiRequestGenerator {

    /**
     * Static and package-visible, so every holder of the instance shares it. Each getInstance call
     * rebuilds it, replacing whatever headers an earlier call left.
     */
    static Map<String, String> headers = new HashMap<>();
    /**
     * Created on the first getInstance call and reused afterwards. Nothing in this class resets it
     * to null.
     */
    private static RcWebServices INSTANCE;
    /**
     * Every getInstance call overwrites it, so it holds the most recently passed Context.
     * setCustomAppHeaders reads the registration through it, so getInstance must run before that
     * method is used.
     */
    protected static Context appContext;
    /**
     * Read from ApiPreferences only by a getInstance call that finds it null. Later calls reuse
     * the cached value instead of reading preferences again.
     */
    protected static String authenticationKey;
    /**
     * Cached in the same way as authenticationKey: loaded once while null, then reused on later
     * calls.
     */
    protected static String oauthAccessToken;
    /**
     * Base64 of the store location text, built by getInstance once a store id exists.
     * clearEntitlement sets it back to null so the next getInstance can rebuild it.
     */
    protected static String entitlement;
    /**
     * This is an instance field, but the instance is a singleton, so it holds only the flag from
     * the latest getInstance call.
     */
    protected boolean isMasterSync = false;
    /**
     * Starts at 15000 ms, but getInstance sets it to 5000 on every call, so any instance returned
     * from there runs with 5000.
     */
    protected int MY_SOCKET_TIMEOUT_MS = 15000;

    /**
     * Passes false, so calling this overload clears a master-sync flag that an earlier
     * getInstance(context, true) had set on the shared instance.
     */
    public static RcWebServices getInstance(Context context) {
        return getInstance(context, false);
    }

    /**
     * Order matters here. The context is stored first, then the instance is created if needed and
     * the cached credentials are filled. The per-call flag and timeout come next, and the headers
     * are rebuilt last so they use the values just loaded.
     */
    public static RcWebServices getInstance(Context context, boolean isMasterSync) {
        appContext = context;
        // Only the first call constructs an object; later calls return the same one.
        if (INSTANCE == null) {
            INSTANCE = new RcWebServicesImpl();
        }
        // Filled only while null, so the preferences are read at most once until the field is
        // cleared.
        if (authenticationKey == null) {
            authenticationKey = ApiPreferences.getLicenseAuthKey(context);
        }
        if (oauthAccessToken == null) {
            oauthAccessToken = ApiPreferences.getOAuthAccessToken(context);
        }
        // Short-circuit checks prevent dereferencing missing data services or a missing store id.
        // If either is missing, entitlement stays null, no Entitlement header is sent, and the
        // next getInstance call tries again.
        if(entitlement == null && AppController.getDataServices() != null && AppController.getDataServices().getStorageModule().getLibraryPreference().getStoreId() != null) {
            // For store id 42, the plain text is LocationType=STORE,LocationID=42, and the next
            // step Base64-encodes that text.
            String entitlementValue = "LocationType=STORE," + "LocationID=" + AppController.getDataServices().getStorageModule().getLibraryPreference().getStoreId();
            // userId is read but not part of the encoded entitlement
            AppController.getDataServices().getStorageModule().getLibraryPreference().getUserId();
            // The text is encoded from its UTF-8 bytes with NO_WRAP, so the result contains no
            // line breaks and can be used as a single header value.
            entitlement = Base64.encodeToString(entitlementValue.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        }
        // Applied on every call, overriding whatever flag an earlier caller set on the shared
        // instance.
        INSTANCE.isMasterSync = isMasterSync;
        INSTANCE.MY_SOCKET_TIMEOUT_MS = 5000;
        // Runs after the caches are filled so the map reflects the current key and entitlement.
        setDefaultHeaders();
        return INSTANCE;
    }

    /**
     * Blanks the saved user id and drops the cached entitlement. The Entitlement header stays in
     * the static map until the next getInstance call, whose setDefaultHeaders run rebuilds it from
     * the current store id.
     */
    public static void clearEntitlement(){
        AppController.getDataServices().getStorageModule().getLibraryPreference().saveUserId("");
        entitlement = null;
    }

    /**
     * Clearing the map first ensures that a key or entitlement that has become empty is removed
     * rather than kept from an earlier call.
     */
    private static void setDefaultHeaders() {
        headers.clear();
        // Version is always sent. The other two headers are added only when Util.isEmpty reports
        // them as non-empty.
        headers.put("Version", getApiVersion());
        if (!Util.isEmpty(authenticationKey))
            headers.put("Authentication-Key", authenticationKey);
        if (!Util.isEmpty(entitlement))
            headers.put("Entitlement", entitlement);
    }

    /**
     * Works on the map passed in, since the parameter shadows the static headers field, and does
     * nothing when that map is null. Entries already present under the same keys are overwritten.
     */
    protected void setCustomAppHeaders(Map<String, String> headers) {

        if (headers != null) {
            String dId = Build.DEVICE;
            String dModel = Build.MODEL;
            TimeZone tz = TimeZone.getDefault();
            headers.put("App-Name", "6IXPOS");
            headers.put("App-Version", ApiPreferences.getAppVersion());
            headers.put("App-Version-Code", ApiPreferences.getAppVersionCode());
            // getDisplayName(false, TimeZone.SHORT) returns the short standard-time name, even
            // while daylight saving time is in effect.
            headers.put("App-Timezone", tz.getDisplayName(false, TimeZone.SHORT));
            headers.put("App-Device", dId);
            headers.put("App-Device-Model", dModel);
            // Taken when the headers are built, so each call stamps the current date.
            headers.put("App-Date", RcDateFormatter.getCurrentDateForApiHeader());
            headers.put("Cache-Control", "no-cache");
            headers.put("Pragma", "no-cache");
            // Read through appContext, the context from the most recent getInstance call.
            AccountRegisterRequest accountRegisterRequest = ApiPreferences.getAccountRegistrationObj(appContext);
            if (accountRegisterRequest != null) {
                // Added only after a registration has been saved. For company code ABC and
                // register id 7, the value is ABC-7.
                headers.put("Company-Code-RegId", accountRegisterRequest.getCompanyCode() + "-" + accountRegisterRequest.getRegisterId());
            }
        }
    }

    /**
     * The abstract endpoint operations start here. Overloads declared with a return type give the
     * result directly; the others deliver it through the Callback argument.
     */
    public abstract void getCustomers(Callback<CustomersResponse> callback);

    /**
     * Takes prebuilt JSON and returns its response directly, while the overload below takes a
     * typed request and reports through a Callback.
     */
    public abstract GetCustomersApiResponse addCustomers(JSONObject jsonObject, boolean isUpdate);

    public abstract void addCustomers(AddCustomerRequest request, boolean isUpdate, Callback<CustomersResponse> callback);

    public abstract void addUpdateEmployee(EmployeeEntity employeeEntity, boolean isUpdate, long storeId, Callback<AddEmployeeResponse> callback);

    /**
     * Callback form of the environment lookup; the overload after it returns the same
     * RegisterMetaData type directly.
     */
    public abstract void getEnvironmentUrlData(Callback<RegisterMetaData> callback);

    public abstract RegisterMetaData getEnvironmentUrlData();

    public abstract void getDataSync(DataSyncRequest request, Callback<DataSyncResponse> callback);

    public abstract void getInvoices(String status, Callback<List<InvoiceResponse>> callback);

    public abstract void getInvoiceById(String invoiceId, String status, Callback<List<InvoiceResponse>> callback);

    public abstract void getOrder(String orderId, Callback<OrderObject> callback);

    public abstract void postOrder(OrderObject orderObject, Callback<OrderObject> callback);

    /**
     * Payment and checkout both address an order by its id string and pass their own request type.
     */
    public abstract void orderPayment(String orderId, OrderPaymentRequest orderPaymentRequest, Callback<OrderPaymentRequest> callback);

    public abstract void orderCheckout(String orderId, OrderCheckoutRequest orderCheckoutRequest, Callback<OrderCheckoutResponse> callback);

    public abstract void initiateReceiving(InitiateReceivingRequest request, Callback<RcResponse> callback);

    /**
     * The OAuth token and account registration calls take the same AccountRegisterRequest type.
     */
    public abstract void getOAuthToken(AccountRegisterRequest request, Callback<OAuthTokenResponse> callback);

    public abstract void registerAccount(AccountRegisterRequest request, Callback<AccountRegisterResponse> callback);

    public abstract void getSkiDataMemberInfo(String cardData, Callback<MemberDataResponse> callback);

    public abstract void postSkiDataPayment(SkiDataPayment skiDataPayment, Callback<MemberWallet> callback);

    public abstract void uploadFile(FileUploadRequest request, Callback<FileUploadResponse> callback);

    public abstract void locationUpdate(String location, Callback<RcResponse> callback);

    public abstract void getStoreLocationList(Callback<StoreLocationResponse> callback);

    public abstract void getVenueLocationList(Callback<VenueLocationResponse> callback);

    public abstract void getWarehouseLocationList(Callback<WarehouseLocationResponse> callback);

    public abstract void itemSync(ItemSyncRequest request, Callback<ItemResponse> callback);

    /**
     * One of the few members that returns a plain value and takes no callback.
     */
    public abstract String getAppClient();

    /**
     * Three modifier list variants follow: the whole list, a list filtered by item id, and a paged
     * form that takes a page number and yields a ModifiersResponse.
     */
    public abstract void getModifierList(Callback<List<ModifiersEntity>> callback);

    public abstract void getModifierListByItemID(String itemID, Callback<List<ModifiersEntity>> callback);

    public abstract void getModifierList(int pageNo, Callback<ModifiersResponse> callback);

    public abstract void assignItemsToModifier(List<ModifierItemMappingEntity> modifierItemMappingEntityList, Callback<List<ModifierItemMappingEntity>> callback);

    public abstract void unlinkModifierItem(List<ModifierItemMappingEntity> modifierItemMappingEntityList, Callback<RcResponse> callback);

    public abstract void deleteModifierOption(String itemId, long modifierId, long optionId, Callback<RcResponse> callback);

    public abstract void deleteModifier(String itemId, long modifierId, Callback<RcResponse> callback);

    public abstract void addOrUpdateModifiersList(boolean isUpdate, List<ModifiersEntity> modifiersEntityList, Callback<List<ModifiersEntity>> callback);

    /**
     * Takes a single entity, but its callback still receives a List. The overload below returns
     * one entity directly.
     */
    public abstract void addOrUpdateModifier(boolean isUpdate, ModifiersEntity productEntity, Callback<List<ModifiersEntity>> callback);

    public abstract ModifiersEntity addOrUpdateModifier(boolean isUpdate, ModifiersEntity productEntity);

    public abstract void getPermissions(Callback<PermissionsResponse> callback);

    /**
     * The JSON, signature, configuration, payment and account-transaction posts each come in
     * pairs. One form takes raw JSON and returns its response, and the other takes a typed entity
     * or JSON and reports through a Callback.
     */
    public abstract RcResponse postTransactionData(JSONObject jsonObject);

    public abstract void postTransactionData(JSONObject jsonObject, Callback<RcResponse> callback);

    public abstract RcResponse postTxnSignature(JSONObject jsonObject);

    public abstract void postTxnSignature(SignatureEntity signatureEntity, Callback<RcResponse> callback);

    public abstract RcResponse postPosConfiguration(JSONObject jsonObject);

    public abstract void postPosConfiguration(PosConfigurationEntity posConfigurationEntity, Callback<RcResponse> callback);

    public abstract void getPosConfigurations(long registerId, Callback<List<PosConfigurationEntity>> callback);

    /**
     * Three variants exist: JSON with a direct result, JSON with a callback, and a typed model
     * with a callback, all yielding PosPaymentsDataModel.
     */
    public abstract PosPaymentsDataModel postPosPaymentsData(JSONObject jsonObject);

    public abstract void postPosPaymentsData(JSONObject jsonObject, Callback<PosPaymentsDataModel> callback);

    public abstract void postPosPaymentsData(PosPaymentsDataModel posPaymentsData, Callback<PosPaymentsDataModel> callback);

    public abstract RcResponse postBatchAccountTxns(JSONObject jsonObject);

    public abstract void postBatchAccountTxns(AccountTransactionsEntity accountTransactionsEntity, Callback<RcResponse> callback);

    public abstract void getRegisterMeta(Callback<RegisterMetaResponse> callback);

    public abstract void createMerchant(String jsonObject, Callback<MerchantCreateResponse> callback);

    public abstract void createMerchantArtifact(String jsonObject, Callback<RcResponse> callback);

    /**
     * Direct form that takes JSON, while the callback form below assembles the update from store,
     * address and tax entities for a given store id.
     */
    public abstract RcResponse updateStore(JSONObject jsonObject);

    public abstract void updateStore(String storeId, StoreEntity storeEntity, StoreAddressEntity storeAddressEntity, TaxTypeEntity taxTypeEntity, Callback<RcResponse> callback);

    public abstract void postTransactionPackItemsData(JSONObject jsonObject, Callback<RcResponse> callback);

    public abstract void getSyncPosTransactionsUrl(JSONObject jsonObject, Callback<RcResponse> callback);

    /**
     * The callback is typed as Object, so the caller gets an untyped result.
     */
    public abstract void deleteOrderItem(String itemId, Callback<Object> callback);

    /**
     * Pages are selected by number, and any filtering is passed as a single query-parameter
     * string.
     */
    public abstract void fetchOrder(int pageNo, String queryParams, Callback<OrdersResponse> fetchOrderCallback);

    public abstract void initiateTransfer(JSONObject body, Callback<AdjustmentResponse> callback);

    public abstract void initiateAdjustment(JSONObject body, Callback<AdjustmentResponse> callback);

    /**
     * Commit for transfers takes a JSONObject, while commit for adjustments takes a JSON string.
     */
    public abstract void commitTransfer(JSONObject body, Callback<RcResponse> callback);

    public abstract void commitAdjustment(String inputJson, Callback<RcResponse> callback);

    /**
     * The terminal calls take the target url on each call rather than from shared state, and the
     * configuration calls also take a token.
     */
    public abstract void getCayanTerminalStatus(String url, Callback<CayanTerminalStatus> callback);

    public abstract void getCayanTerminalConfigurations(String url, String token, Callback<CayanConfigurations> callback);

    public abstract void getCayan(String url, Callback<String> callback);

    public abstract void postCayan(String url, String xmlBody, Callback<String> callback);

    public abstract void updateCayanTerminalConfigurations(String url, String token, CayanConfigurations cayanConfigurations, Callback<CayanConfigurations> callback);

    public abstract void getQoh(String id, Callback<QohResponse> callback);

    /**
     * Password and PIN login take the same EmpLoginRequest type and both yield LoggedInEmp.
     */
    public abstract void employeeLogin(EmpLoginRequest body, Callback<LoggedInEmp> callback);

    public abstract void employeePinLogin(EmpLoginRequest body, Callback<LoggedInEmp> callback);

    public abstract void getFeedbackToken(FeedbkTokenRequest body, Callback<FeedbkTokenResponse> callback);

    public abstract void getFeedBackQuestions(Callback<FeedbkQuestionsResponse> callback);

    public abstract void postFeedBack(Feedback feedback, Callback<Feedback> callback);

    public abstract void addItemAttributes(MasterItem masterItem, Callback<AttributesResponse> callback);

    /**
     * Direct counterpart of the callback attribute call above. addOrUpdateProduct below is
     * likewise paired.
     */
    public abstract AttributesResponse addItemAttributes(MasterItem masterItem);

    public abstract RcResponse addOrUpdateProduct(Product product);

    public abstract void addOrUpdateProduct(Product product, Callback<RcResponse> responseCallback);

    /**
     * The report range is passed as two long values, fromDate and toDate.
     */
    public abstract void getAttendanceReport(long fromDate, long toDate, Callback<AttendanceResponse> callback);

    public abstract void getStoreCreditAuthoriseResponse(StoreCreditAuthorizeRequest storeCreditAuthorizeRequest, Callback<StoreCreditAuthorizeResponse> callback);

    public abstract void getLavaMemberInfo(String memberId, Callback<LavaInfoResponse> callback);

    /**
     * An int method argument accompanies the payment body.
     */
    public abstract void postLavaPayment(int method, LavaPayment lavaPayment, Callback<LavaPaymentResponse> callback);

    public abstract void sendEmailReceipt(EmailReceiptRequest request, Callback<EmailReceiptResponse> callback);

    /**
     * Its callback is typed with ApiErrorResponse rather than a receipt-specific response.
     */
    public abstract void sendTextReceipt(TextReceiptRequest request, Callback<ApiErrorResponse> callback);

    /**
     * Produces the same DataSyncResponse type as getDataSync but is driven by a GetUpdatesRequest.
     */
    public abstract void getUpdates(GetUpdatesRequest request, Callback<DataSyncResponse> callback);

    public abstract void addSalesEmployee(JSONObject request, Callback<SalesPersonResponse> callback);

    public abstract void addOrUpdateTax(TaxTypeEntity taxTypeEntity, Callback<RcResponse> callback);

    /**
     * Results arrive as a raw String for the caller to interpret.
     */
    public abstract void giftOperations(RcSTSRequest request, Callback<String> callback);

    public abstract void getItemFromMasterDb(String itemId, Callback<MasterItem> callback);

    public abstract void postInvoicePaymentData(List<InvoicePaymentRequest> invoicePaymentRequestList, Callback<List<InvoicePaymentRequest>> callback);

    /**
     * Both EBT calls take an EbtRequest but yield different response types: an eligibility result
     * and an authorization result.
     */
    public abstract void ebtAuthorization(EbtRequest request, Callback<EbtEligibleResponse> callback);

    public abstract void ebtAuthorize(EbtRequest request, Callback<EbtResponse> callback);


    public abstract void getPaymentSetups(Callback<List<PaymentSetupEntity>> callback);

    public abstract void getPaymentModes(String configId, Callback<PaymentModesResponse> callback);

    public abstract void putPaymentModes(String configId, List<TendersItem> paymentModesRequestList, Callback<PaymentModesResponse> callback);

    /**
     * The isFetchDB flag is passed through to the implementation along with the callback.
     */
    public abstract void getCTOCustomization(boolean isFetchDB, Callback<List<CTOCategoryEntity>> callback);

    public abstract void createLayout(String name, Callback<LayoutEntity> callback);

    public abstract void createTable(QsrTableNameEntity tableData, Callback<QsrTableNameEntity> callback);

    public abstract void createTableGroup(QsrTableSectionEntity sectionData, Callback<QsrTableSectionEntity> callback);

    public abstract void createQuickPickPage(QuickPickPageEntity quickPickData, Callback<QuickPickPageEntity> callback);

    public abstract void createQuickPickPageDetails(List<QuickPickPageDetailsEntity> quickPickData, Callback<List<QuickPickPageDetailsEntity>> callback);

    public abstract void createQuickPickMenu(QuickPickMenuEntity quickPickData, Callback<QuickPickMenuEntity> callback);

    public abstract void fetchAllLayout(Callback<List<LayoutEntity>> callback);

    public abstract void fetchAllTables(Callback<List<QsrTableNameEntity>> callback);

    public abstract void updateTable(QsrTableNameEntity entity, Callback<QsrTableNameEntity> callback);

    public abstract void deleteTable(long tableId, Callback<RcResponse> callback);

    public abstract void fetchAllTableGroups(Callback<List<QsrTableSectionEntity>> callback);

    public abstract void deleteQuickPick(String quickPickId, Callback<QuickPickPageEntity> callback);

    /**
     * The page id is passed as a boxed Integer, separately from the entity data.
     */
    public abstract void updateQuickPick(Integer id, QuickPickPageEntity quickPickData, Callback<QuickPickPageEntity> callback);

    public abstract void updateSection(QsrTableSectionEntity entity, Callback<QsrTableSectionEntity> callback);

    public abstract void getQuickPickAllDetails(Callback<List<QuickPickMenuEntity>> callback);

    /**
     * Paged customer listing, distinct from the two unpaged getCustomers overloads.
     */
    public abstract void getPaginatedCustomerList(int pageNo, Callback<CustomersPaginatedResponse> callback);

    public abstract void modifyQuickPickPgeDetails(int id, QuickPickPageDetailsEntity quickPickData, Callback<QuickPickPageDetailsEntity> callback);

    public abstract void deleteQuickPickPageDetails(int id, Callback<RcResponse> callback);

    /**
     * Overload of getCustomers that takes a request object; the earlier overload takes only the
     * callback.
     */
    public abstract void getCustomers(GetCustomersRequest getCustomersRequest, Callback<CustomersResponse> callback);

    public abstract void getVenueNextMemberInfo(String memberId, Callback<VenueNextInfoResponse> callback);

    public abstract void postVenueNextPayment(VenueNextPayment data, Callback<VenueNextPayment> callback);

    /**
     * Looks up a transaction by its number string.
     */
    public abstract void getTransactionData(String transNo, Callback<TxnSearchResponse> callback);
    public abstract void getLoyaltyProgram(Callback<LoyaltyProgramEntity> callback);
    public abstract void enrollCustomerToLoyaltyProgram(String customerNumber,Callback<RcResponse> callback);

    /**
     * Request criteria are passed as a raw JSONObject.
     */
    public abstract void getLoggedInEmployees(JSONObject data,Callback<LoggedInEmployeeResponse> callback);

    public abstract void getCompanyDetails(String companyCode, Callback<CompanyResponse> callback);

    public abstract void tipTransaction(TipTransactionEntity entity,Callback<TipPaymentApiResponse> callback);

    /**
     * The lookup field and its value are both given as strings.
     */
    public abstract void getItemByKeyAndValue(String key,String value,Callback<ProductEntity> callback);

    /**
     * Two flags choose between clock-in and clock-out and between PIN and non-PIN handling for the
     * same JSON body.
     */
    public abstract void clockInOut(JSONObject jsonObject, boolean isClockIn, boolean isPin, Callback<RcResponse> callback);

    /**
     * Takes the message as a prebuilt JSON string and reports through an untyped Object callback.
     */
    public abstract void sendGridSendMail(String inputJson,Callback<Object> callback);

}
