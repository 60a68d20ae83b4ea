/*
 * Declares the Retrofit HTTP endpoints the app uses to read catalogue, store, register, employee,
 * customer, loyalty and configuration data from a backend and to create or change carts, orders,
 * invoice payments, gift settings, items and wallet transactions. Retrofit generates the
 * implementation at runtime. The interface holds no state. Every method except getRegisterMeta
 * takes its full target as a @Url argument, so the caller builds each endpoint address and the
 * @Query values are appended to it. Most methods are suspend functions returning Response<T>: a
 * non-2xx status comes back as an unsuccessful Response with a null body, while connection
 * failures are thrown.
 */
package com.albezo.data.remote

import com.albezo.data.local.db.entity.Cart
import com.albezo.data.local.db.entity.CartItem
import com.albezo.data.model.AcknowledgeNotification
import com.albezo.data.model.BaseResponse
import com.albezo.data.model.request.CartAddRequest
import com.albezo.data.model.request.CartItemAddRequest
import com.albezo.data.model.request.CheckoutOrderRequest
import com.albezo.data.model.request.CreateOrder
import com.albezo.data.model.request.CustomerWalletInvitationRequest
import com.albezo.data.model.request.EnrollRequest
import com.albezo.data.model.request.GiftActivationDataRequest
import com.albezo.data.model.request.GiftSettingsRequest
import com.albezo.data.model.request.InvoicePaymentRequest
import com.albezo.data.model.request.LoyalityTransactionRequest
import com.albezo.data.model.request.MessageTextReceipt
import com.albezo.data.model.request.RcWalletUsed
import com.albezo.data.model.request.RegisterRegistrationRequest
import com.albezo.data.model.request.TextReceiptRequest
import com.albezo.data.model.request.TopicSubscribeRequest
import com.albezo.data.model.request.UpdateOrderStatusRequest
import com.albezo.data.model.request.UserLoginRequest
import com.albezo.data.model.request.WalletIntegrationPaymentObject
import com.albezo.data.model.request.WalletIntegrationPromotions
import com.albezo.data.model.request.WalletIntegrationReconcileRequest
import com.albezo.data.model.request.item.ProductRequest
import com.albezo.data.model.response.AccountSettingsResponse
import com.albezo.data.model.response.AllAttributesResponse
import com.albezo.data.model.response.AttendanceResponseItem
import com.albezo.data.model.response.BasePaginationResponse
import com.albezo.data.model.response.BrandResponse
import com.albezo.data.model.response.CategoryResponse
import com.albezo.data.model.response.CollectionModel
import com.albezo.data.model.response.ColorResponse
import com.albezo.data.model.response.ConfigurationResponse
import com.albezo.data.model.response.CouponResponse
import com.albezo.data.model.response.CustomerGroupsItem
import com.albezo.data.model.response.CustomerGroupsResponse
import com.albezo.data.model.response.CustomerResponse
import com.albezo.data.model.response.DepartmentResponse
import com.albezo.data.model.response.DiscountResponse
import com.albezo.data.model.response.DisplayOrderRoutingSetup
import com.albezo.data.model.response.DisplayOrdersItem
import com.albezo.data.model.response.EmployeeResponseItem
import com.albezo.data.model.response.EntertainmentEventResponse
import com.albezo.data.model.response.EventsPaginationResponse
import com.albezo.data.model.response.FeatureResponse
import com.albezo.data.model.response.FeeResponse
import com.albezo.data.model.response.FeedbackAnswersResponse
import com.albezo.data.model.response.FeedbackQuestionsResponse
import com.albezo.data.model.response.FileUploadResponse
import com.albezo.data.model.response.GiftSettingsResponse
import com.albezo.data.model.response.InvoiceResponseItem
import com.albezo.data.model.response.ItemResponse
import com.albezo.data.model.response.LayoutResponseItem
import com.albezo.data.model.response.LoyalityQrCodeTextResponse
import com.albezo.data.model.response.LoyaltyProgramEntity
import com.albezo.data.model.response.OrderData
import com.albezo.data.model.response.Orders
import com.albezo.data.model.response.PackagesResponse
import com.albezo.data.model.response.PaginatedCustomerListResponse
import com.albezo.data.model.response.PaymentSetupResponse
import com.albezo.data.model.response.PermissionResponse
import com.albezo.data.model.response.PlansResponse
import com.albezo.data.model.response.PriceBookResponse
import com.albezo.data.model.response.Product
import com.albezo.data.model.response.QohResponse
import com.albezo.data.model.response.QuickPickResponse
import com.albezo.data.model.response.RegisterMetaData
import com.albezo.data.model.response.RegisterRegistrationResponse
import com.albezo.data.model.response.RegisterResponseItem
import com.albezo.data.model.response.RegistersResponse
import com.albezo.data.model.response.SeasonResponse
import com.albezo.data.model.response.SizeResponse
import com.albezo.data.model.response.StoresResponse
import com.albezo.data.model.response.StyleResponse
import com.albezo.data.model.response.SubCategoryResponse
import com.albezo.data.model.response.TableGroupResponseItem
import com.albezo.data.model.response.TableResponseItem
import com.albezo.data.model.response.TaxTypeModel
import com.albezo.data.model.response.Transaction
import com.albezo.data.model.response.UserLoginResponse
import com.albezo.data.model.response.UsersResponse
import com.albezo.data.model.response.VendorResponse
import com.albezo.data.model.response.VenueResponse
import com.albezo.data.model.response.WareHouseResponse
import com.albezo.data.model.response.paymode.PayModeListResponse
import com.albezo.data.model.response.walletIntegrationResponse.WalletIntegrationResponse
import com.albezo.module.StorageModule
import com.albezo.repository.ResponseResult

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiService {
    /**
     * Plain GET with no query parameters; the whole body is parsed as one PermissionResponse
     * object, not a list.
     */
    @GET
    suspend fun getPermissions(@Url host: String): Response<PermissionResponse>

    @GET
    @Streaming
    suspend fun getDepartments(@Url host: String, @Query("pagination") pagination: Boolean = false): Response<List<DepartmentResponse>>

    /**
     * Adds expand=collection by default. getQuickPageByID below sends the same expand value and is
     * parsed into the same QuickPickResponse type.
     */
    @GET
    @Streaming
    suspend fun getQuickPicks(@Url host: String, @Query("expand") expand: String = "collection"): Response<QuickPickResponse>

    /**
     * The id goes out as quickPickMenuID, alongside the same default expand value that
     * getQuickPicks uses.
     */
    @GET
    @Streaming
    suspend fun getQuickPageByID(@Url host: String, @Query("quickPickMenuID") id: String, @Query("expand") expand: String = "collection"): Response<QuickPickResponse>

    @GET
    @Streaming
    suspend fun getVendors(@Url host: String, @Query("pagination") pagination: Boolean = false): Response<List<VendorResponse>>

    /**
     * Even though a single taxID is sent, the body is parsed as a list, so callers read the
     * matching entry from that list.
     */
    @GET
    @Streaming
    suspend fun getTaxByID(@Url host: String, @Query("taxID") taxID: String): Response<List<TaxTypeModel>> // TaxTypeModel

    /**
     * Unlike most list fetches in this interface, no pagination parameter is sent here.
     */
    @GET
    @Streaming
    suspend fun getAllTaxes(@Url host: String): Response<List<TaxTypeModel>>

    /**
     * Same shape as getStyles, with the extra styleID filter. The same by-id pattern repeats below
     * for seasons, sizes, subcategories, colours, brands, departments and categories.
     */
    @GET
    @Streaming
    suspend fun getStylesByID(@Url host: String, @Query("styleID") id: String, @Query("pagination") pagination: Boolean = false): Response<List<StyleResponse>>

    @GET
    @Streaming
    suspend fun getStyles(@Url host: String, @Query("pagination") pagination: Boolean = false): Response<List<StyleResponse>>

    @GET
    @Streaming
    suspend fun getSeasons(@Url host: String, @Query("pagination") pagination: Boolean = false): Response<List<SeasonResponse>>

    @GET
    @Streaming
    suspend fun getSeasonsByID(@Url host: String, @Query("seasonID") id: String, @Query("pagination") pagination: Boolean = false): Response<List<SeasonResponse>>

    /**
     * All attributes come back in a single aggregate AllAttributesResponse rather than as one list
     * per attribute.
     */
    @GET
    @Streaming
    suspend fun getAllAttributes(@Url host: String): Response<AllAttributesResponse>

    @GET
    suspend fun getConfigurations(@Url host: String): Response<ConfigurationResponse>

    @GET
    @Streaming
    suspend fun getSizesByID(@Url host: String, @Query("sizeID") id: String, @Query("pagination") pagination: Boolean = false): Response<List<SizeResponse>> // SizeResponse

    @GET
    @Streaming
    suspend fun getSizes(@Url host: String, @Query("pagination") pagination: Boolean = false): Response<List<SizeResponse>>

    @GET
    @Streaming
    suspend fun getSubCategories(@Url host: String, @Query("pagination") pagination: Boolean = false): Response<List<SubCategoryResponse>>

    @GET
    @Streaming
    suspend fun getSubCategoriesByID(@Url host: String, @Query("subCategoryID") id: String, @Query("pagination") pagination: Boolean = false): Response<List<SubCategoryResponse>>

    @GET
    @Streaming
    suspend fun getColors(@Url host: String, @Query("pagination") pagination: Boolean = false): Response<List<ColorResponse>>

    /**
     * Parses the body as a list of DisplayOrdersItem. getDisplayOrders, just below, parses a
     * single object, so choose the method whose type matches what the given URL returns.
     */
    @GET
    suspend fun getDisplayOrder(@Url host: String): Response<List<DisplayOrdersItem>>

    @GET
    suspend fun getDisplayOrders(@Url host: String): Response<DisplayOrdersItem>

    @GET
    suspend fun getDisplayOrderRoutingSetup(@Url host: String): Response<DisplayOrderRoutingSetup>

    /**
     * warehouseID is a Long and is written as decimal text; for example, 42 becomes warehouseID=42
     * next to pagination=false.
     */
    @GET
    suspend fun getWareHouseByID(@Url host: String, @Query("warehouseID") warehouseID: Long, @Query("pagination") pagination: Boolean = false): Response<List<WareHouseResponse>>

    /**
     * venueIds is sent as one String under venueID. getVenueByID further down sends a Long under
     * the same query name.
     */
    @GET
    suspend fun getVenueByIDs(@Url host: String, @Query("venueID") venueIds: String, @Query("pagination") pagination: Boolean = false): Response<List<VenueResponse>>

    @GET
    suspend fun getWareHouses(@Url host: String, @Query("pagination") pagination: Boolean = false): Response<List<WareHouseResponse>>

    @GET
    suspend fun getVenues(@Url host: String, @Query("pagination") pagination: Boolean = false): Response<List<VenueResponse>>

    @GET
    @Streaming
    suspend fun getColorsByID(@Url host: String, @Query("colorID") id: String, @Query("pagination") pagination: Boolean = false): Response<List<ColorResponse>>

    @GET
    @Streaming
    suspend fun getBrands(@Url host: String, @Query("pagination") pagination: Boolean = false): Response<List<BrandResponse>>

    @GET
    @Streaming
    suspend fun getBrandsByID(@Url host: String, @Query("brandID") id: String, @Query("pagination") pagination: Boolean = false): Response<List<BrandResponse>>

    /**
     * This is one of the few by-id calls that parses a single object (UsersResponse) rather than a
     * list.
     */
    @GET
    suspend fun getUserById(@Url host: String, @Query("userId") userId: Int): Response<UsersResponse>

    @GET
    suspend fun getStoresByIDs(@Url host: String, @Query("storeID") id: String, @Query("pagination") pagination: Boolean = false): Response<List<StoresResponse>>

    @GET
    @Streaming
    suspend fun getDepartmentByID(@Url host: String, @Query("departmentID") id: String, @Query("pagination") pagination: Boolean = false): Response<List<DepartmentResponse>>

    @GET
    @Streaming
    suspend fun getCategories(@Url host: String, @Query("pagination") pagination: Boolean = false): Response<List<CategoryResponse>>

    @GET
    @Streaming
    suspend fun getCategoriesByID(@Url host: String, @Query("categoryID") id: String, @Query("pagination") pagination: Boolean = false): Response<List<CategoryResponse>>

    /**
     * Account settings come back as a list, with no query parameters added.
     */
    @GET
    suspend fun getAccountSettings(@Url host: String): Response<List<AccountSettingsResponse>>

    @GET
    suspend fun getAllTableGroups(@Url host: String): Response<List<TableGroupResponseItem>>


    /**
     * The defaulted pagination and consolidateBy parameters come before the required date and
     * store arguments. A positional call must therefore pass them too; a call that wants the
     * defaults must name loginDateFrom, loginDateTo and storeID.
     */
    @GET
    suspend fun getAttendanceByStoreAndDate(
        @Url host: String, @Query("pagination") pagination: Boolean = false, @Query("consolidateBy") consolidateBy: String = "store",
        @Query("loginDateFrom") loginDateFrom: String, @Query("loginDateTo") loginDateTo: String, @Query("storeID") storeID: String
    ): Response<List<AttendanceResponseItem>> // AttendanceResponseItem

    @GET
    suspend fun getStores(@Url host: String, @Query("pagination") pagination: Boolean = false): Response<List<StoresResponse>> // StoresResponse

    @GET
    suspend fun getStoreByID(@Url host: String, @Query("storeID") storeID: Long, @Query("pagination") pagination: Boolean = false): Response<List<StoresResponse>> // StoresResponse

    /**
     * Both the list and its wrapper can be null: getBody() is null on an error status, and the
     * declared type also allows a null list on success.
     */
    @GET
    suspend fun getAllRegisters(@Url host: String, @Query("pagination") pagination: Boolean = false): Response<List<RegisterResponseItem>?>

    @GET
    suspend fun getAllTables(@Url host: String): Response<List<TableResponseItem>>

    /**
     * This is the only method with a fixed relative path. Retrofit replaces {register} with the
     * argument and keeps the expand query written into the path. Because of the leading slash, the
     * path is resolved from the root of the Retrofit base URL, and any path segment in that base
     * URL is discarded.
     */
    @GET("/console/business/registers/{register}/metadata?expand=environment,integration")
    suspend fun getRegisterMeta(@Path("register") register: String): Response<RegisterMetaData>


    /**
     * userType defaults to employee and is sent together with the userID filter. getAllEmployees
     * sends the same filter without an id.
     */
    @GET
    suspend fun getEmployeesById(@Url host: String, @Query("userID") id: String, @Query("pagination") pagination: Boolean = false, @Query("userType") userType: String = "employee"): Response<List<EmployeeResponseItem>>

    @GET
    suspend fun getAllEmployees(@Url host: String, @Query("pagination") pagination: Boolean = false, @Query("userType") userType: String = "employee"): Response<List<EmployeeResponseItem>>

    /**
     * startsOn and storeID are required. Only pagination has a default, so a positional call with
     * three arguments is enough.
     */
    @GET
    suspend fun getEntertainmentEvents(
        @Url host: String, @Query("startsOn") startsOn: String, @Query("storeID") storeID: String, @Query("pagination") pagination: Boolean = false
    ): Response<List<EntertainmentEventResponse>> // EntertainmentEventResponse

    @GET
    suspend fun getEntertainmentEventsByID(@Url host: String, @Query("id") id: String, @Query("pagination") pagination: Boolean = false): Response<List<EntertainmentEventResponse>> // EntertainmentEventResponse

    @GET
    suspend fun getTableGroupsById(@Url host: String, @Query("tableGroupID") id: Long): Response<List<TableGroupResponseItem>>

    @GET
    suspend fun getTablesById(@Url host: String, @Query("tableID") id: Long): Response<List<TableResponseItem>>

    @GET
    suspend fun getFee(@Url host: String, @Query("pagination") pagination: Boolean = false): Response<List<FeeResponse>>

    @GET
    suspend fun getDiscounts(@Url host: String, @Query("pagination") pagination: Boolean = false): Response<List<DiscountResponse>>

    /**
     * registerID is a String here, while the table, layout and warehouse lookups take Long ids.
     */
    @GET
    suspend fun getRegisterById(@Url host: String, @Query("registerID") id: String, @Query("pagination") pagination: Boolean = false): Response<List<RegisterResponseItem>?>
    // RegisterResponseItem

    @GET
    suspend fun getCoupons(@Url host: String): Response<List<CouponResponse>> // CouponResponse

    @GET
    suspend fun getCustomers(@Url host: String, @Query("pagination") pagination: Boolean = false): Response<List<CustomerResponse>> // CustomerResponse

    /**
     * Looks customers up by customerNumber. Even a single match arrives inside a list.
     */
    @GET
    suspend fun getCustomerByCustomerNumber(
        @Url host: String, @Query("customerNumber") customerNumber: String, @Query("pagination") pagination: Boolean = false
    ): Response<List<CustomerResponse>>// CustomerResponse

    /**
     * id is nullable. When it is null, feeID is left out and only pagination=false and
     * status=Active,Inactive are sent.
     */
    @GET
    suspend fun getFeeById(
        @Url host: String, @Query("feeID") id: String?, @Query("pagination") pagination: Boolean = false, @Query("status") status: String = "Active,Inactive"
    ): Response<List<FeeResponse>>

    /**
     * Parsed as a single LoyaltyProgramEntity. The feedback endpoints below reuse this same
     * response type.
     */
    @GET
    suspend fun getRewardSetup(@Url host: String): Response<LoyaltyProgramEntity> // LoyaltyProgramEntity

    /**
     * source comes first and has a default, so a positional call must also pass source; otherwise
     * transactionNumber and customerNumber have to be named.
     */
    @GET
    suspend fun getFeedBKQuestions(
        @Url host: String, @Query("source") source: String = "CDS,EMAIL", @Query("transactionNumber") transactionNumber: String, @Query("customerNumber") customerNumber: String
    ): Response<LoyaltyProgramEntity> // LoyaltyProgramEntity

    /**
     * All four arguments are required. The query order here differs from getFeedBKQuestions
     * (customerNumber comes before transactionNumber), so named arguments help avoid swapping
     * them.
     */
    @GET
    suspend fun getFeedBKKey(
        @Url host: String, @Query("customerNumber") customerNumber: String, @Query("transactionNumber") transactionNumber: String, @Query("emailRatingQuestionID") emailRatingQuestionID: String
    ): Response<LoyaltyProgramEntity> // LoyaltyProgramEntity

    @GET
    suspend fun getFeedbackQuestions(@Url host: String): Response<List<FeedbackQuestionsResponse>> // FeedbackQuestionsResponse

    @GET
    suspend fun getFeedbackAnswers(@Url host: String): Response<List<FeedbackAnswersResponse>>

    /**
     * Filters only by storeID and parses the result into the same LoyaltyProgramEntity type.
     */
    @GET
    suspend fun getFeedBKAnalytics(@Url host: String, @Query("storeID") storeID: String): Response<LoyaltyProgramEntity> // LoyaltyProgramEntity

    /**
     * planID is nullable; when it is null, the request carries no query and only the caller's URL
     * is used. getFeatureById behaves the same way with featureID.
     */
    @GET
    suspend fun getPlanById(@Url host: String, @Query("planID") planID: String?): Response<List<PlansResponse>> // PlansResponse

    @GET
    suspend fun getFeatureById(@Url host: String, @Query("featureID") featureID: String?): Response<List<FeatureResponse>> // FeatureResponse

    /**
     * The plural Kotlin name priceBookIDs is sent under the singular query name priceBookID as a
     * single string value.
     */
    @GET
    suspend fun getPriceBookByPriceBookID(@Url host: String, @Query("priceBookID") priceBookIDs: String): Response<List<PriceBookResponse>> // PriceBookResponse

    @GET
    suspend fun getCouponById(@Url host: String, @Query("id") id: String, @Query("pagination") pagination: Boolean = false): Response<List<CouponResponse>> // CouponResponse

    @GET
    suspend fun getDiscountById(@Url host: String, @Query("id") id: String, @Query("pagination") pagination: Boolean = false): Response<List<DiscountResponse>> // DiscountResponse

    /**
     * layoutID is a Long. The list wrapper is kept even when a single layout is requested.
     */
    @GET
    suspend fun getLayoutById(@Url host: String, @Query("layoutID") id: Long): Response<List<LayoutResponseItem>>

    @GET
    suspend fun getAllLayouts(@Url host: String): Response<List<LayoutResponseItem>>

    /**
     * Creates a register.
     * @param host The base URL.
     * @param registrationRequest The request payload for creating a register.
     * @return RegisterRegistrationResponse
     * */
    @POST
    suspend fun registerRegistration(@Url host: String, @Body registrationRequest: RegisterRegistrationRequest): Response<RegisterRegistrationResponse>


    /**
     * The response body is parsed back into the request type CartAddRequest, not into Cart.
     */
    @POST
    suspend fun createCart(@Url host: String, @Body cart: CartAddRequest): Response<CartAddRequest>

    @POST
    suspend fun getOrderByStatus(@Url url: String): Response<Orders> // Orders

    /**
     * The local database entity Cart is serialized directly as the PUT body, and the returned cart
     * is parsed into the same entity type.
     */
    @PUT
    suspend fun updateCart(@Url url: String, @Body cart: Cart): Response<Cart>

    /**
     * This method and the next are overloads, chosen at compile time by the body type (Cart or
     * CartAddRequest). Both PUT to the caller's URL and both parse the reply as Cart.
     */
    @PUT
    suspend fun reconcileCart(@Url url: String, @Body cart: Cart): Response<Cart>

    @PUT
    suspend fun reconcileCart(@Url url: String, @Body cart: CartAddRequest): Response<Cart>

    /**
     * Sends a JSON array of CartItem entities. The server's reply is parsed as the whole updated
     * Cart, not as the items alone.
     */
    @PUT
    suspend fun addCartItems(@Url url: String, @Body cartItems: List<CartItem>): Response<Cart>

    /**
     * Uses the request model CartItemAddRequest instead of the CartItem entity, but also receives
     * the full Cart in return.
     */
    @PUT
    suspend fun updateCartItems(@Url url: String, @Body cartItems: List<CartItemAddRequest>): Response<Cart>

    /**
     * Response<Unit> discards any response body, so only the status code and headers reach the
     * caller.
     */
    @DELETE
    suspend fun deleteCartItem(@Url url: String): Response<Unit>

    /**
     * Unlike deleteCartItem, this DELETE parses a BaseResponse body.
     */
    @DELETE
    suspend fun resetCart(@Url url: String): Response<BaseResponse>

    /**
     * GET to the caller's URL; the single cart is parsed as a Cart entity.
     */
    @GET
    suspend fun getCart(@Url host: String): Response<Cart>

    /**
     * The locationID default is evaluated on every call from the stored storeId. When that is
     * null, locationID is still sent, with an empty value, because only null values are dropped.
     * expand=qoh and locationType=STORE are added unless overridden.
     */
    @GET
    @Streaming
    suspend fun getItemByID(
        @Url host: String, @Query("itemID") id: String, @Query("status") status: String = "Active,Inactive", @Query("expand") expand: String = "qoh",
        @Query("locationType") locationType: String = "STORE", @Query("locationID") locationID: String = StorageModule.libraryPreference.storeId ?: ""
    ): Response<ItemResponse>

    /**
     * No query parameters are added, so any item or location filter must already be in the URL.
     */
    @GET
    suspend fun getQoh(@Url host: String): Response<List<QohResponse>> // QohResponse

    /**
     * The response body is parsed as a bare Int.
     */
    @POST
    suspend fun postMessageTextReceipt(@Url host: String, @Body messageTextReceipt: MessageTextReceipt): Response<Int>

    @Headers("AppName:selfcheckout")
    @POST
    suspend fun subscribeToTopic(@Url host: String, @Body topicSubscribeRequest: TopicSubscribeRequest): Response<BaseResponse>

    /**
     * registerID and code are always sent. lookupType and salesPerson are left out when null.
     */
    @GET
    suspend fun getIntegrationsWallets(
        @Url host: String,
        @Query("registerID") register: String,
        @Query("lookupType") lookupType: String?,
        @Query("salesPerson") salesPerson: String?,
        @Query("code") code: String,
    ): Response<WalletIntegrationResponse>

    @POST
    suspend fun sendTextMessage(@Url host: String, @Body textReceiptRequest: TextReceiptRequest): Response<BaseResponse>

    /**
     * registerID defaults to null and is then omitted. The five status codes go out as one
     * comma-joined statusCode value, for example statusCode=100,500,300,700,1400.
     */
    @GET
    suspend fun getAllDisplayOrders(
        @Url host: String, @Query("registerID") registerID: String? = null, @Query("statusCode") statusCodes: String = "100,500,300,700,1400"
    ): Response<List<DisplayOrdersItem>>

    /**
     * Same endpoint shape as getAllDisplayOrders, but the default statusCode is 800.
     */
    @GET
    suspend fun getDeliveredOrders(
        @Url host: String, @Query("registerID") registerID: String? = null, @Query("statusCode") statusCodes: String = "800"
    ): Response<List<DisplayOrdersItem>>


    /**
     * POST with no body, so an empty body is sent. registerID is appended as a query to the
     * caller's URL.
     */
    @POST
    suspend fun stationReset(@Url url: String, @Query("registerID") registerID: String): Response<BaseResponse>


    /**
     * Retrieves a list of customers based on the provided page number and pagination status.
     *
     * @param host The base URL.
     * @param pagination Pagination status. Default value is true.
     * @param pageNo The page number.
     * @param limit The limit of customers per page. Default value is "100".
     */

    @GET
    suspend fun getAllCustomersByPagination(
        @Url host: String,
        @Query("pagination") pagination: Boolean = true,
        @Query("pageNo") pageNo: Int,
        @Query("limit") limit: String = "100"
    ): Response<BasePaginationResponse<CustomerResponse>>


    /**
     * Overloads the paginated method above. A call with only host resolves here, because the other
     * version requires pageNo. This version sends pagination=false and parses into
     * PaginatedCustomerListResponse instead of BasePaginationResponse.
     */
    @GET
    suspend fun getAllCustomersByPagination(@Url host: String, @Query("pagination") pagination: Boolean = false): Response<PaginatedCustomerListResponse>


    /**
     * Retrieves a list of events based on the provided page number and pagination status.
     * @param host The base URL.
     * @param storeID Store ID of the events you want to load.
     * @param pageNo Page number to retrieve.
     * @param limit Number of items per page. Default value is 200.
     * @param timeFrame Time frame for the events. Default value is "current,future".
     * @param pagination Whether pagination is required. Default value is true.
     * */

    @GET
    suspend fun getEntertainmentEventsWithPagination(
        @Url host: String,
        @Query("storeID") storeID: String,
        @Query("pageNo") pageNo: Int?,
        @Query("limit") limit: Int = 200,
        @Query("timeframe") timeFrame: String = "current,future",
        @Query("pagination") pagination: Boolean = true
    ): Response<EventsPaginationResponse>


    /**
     * Creates a customer.
     * @param host The base URL.
     * @param customerInfo The customer information.
     * @return Customer Response
     * */
    @POST
    suspend fun addCustomer(@Url host: String, @Body customerInfo: CustomerResponse): Response<CustomerResponse>

    /**
     * Updates a customer.
     * @param host The base URL.
     * @param customerInfo The customer information.
     * @return Customer Response
     * */
    @PUT
    suspend fun updateCustomer(@Url host: String, @Body customerInfo: CustomerResponse): Response<CustomerResponse>

    /**
     * The whole group object is sent with PUT, and the server's version is parsed back into the
     * same type.
     */
    @PUT
    suspend fun updateCustomerGroup(@Url host: String, @Body customerGroupsItem: CustomerGroupsItem): Response<CustomerGroupsItem>

    /**
     * A single CustomerGroupsItem is returned rather than a list, unlike most other by-id lookups
     * here.
     */
    @GET
    suspend fun getCustomerGroupById(@Url host: String, @Query("id") id: String): Response<CustomerGroupsItem>

    /**
     * Sends a full CustomerResponse with PATCH. The converter decides which fields appear in the
     * body, so the method itself does not limit what is changed.
     */
    @PATCH
    suspend fun updateCustomerPatch(@Url host: String, @Body customerEntity: CustomerResponse): Response<CustomerResponse>

    /**
     * All groups come back inside one CustomerGroupsResponse wrapper.
     */
    @GET
    suspend fun getAllCustomerGroups(@Url host: String): Response<CustomerGroupsResponse>

    /**
     * pageNo is required. updatedSince is omitted when null. limit is a String, so for example
     * pageNo=3 sends pageNo=3&limit=1000&pagination=true.
     */
    @GET
    @Streaming
    suspend fun getAllDiscountsPaginated(
        @Url host: String,
        @Query("pageNo") pageNo: Int,
        @Query("updatedSince") updatedSince: String? = null,
        @Query("limit") limit: String = "1000",
        @Query("pagination") pagination: Boolean = true
    ): Response<BasePaginationResponse<DiscountResponse>>

    /**
     * No page number is taken. pagination=false and the status filter are sent by default.
     */
    @GET
    suspend fun getAllPriceBooks(@Url host: String, @Query("pagination") pagination: Boolean = false, @Query("status") status: String = "Active,InActive"): Response<List<PriceBookResponse>>


    /**
     * Fetches a filtered list of items based on the provided timestamp, pagination status, and additional parameters.
     * @param host The base URL.
     * @param updatedSinceTimeStamp The timestamp to fetch items updated since. Default is null.
     * @param pagination Pagination status. Default is true.
     * @param status Item status. Default is "Active,Inactive".
     * */

    @Streaming
    @GET
    suspend fun getAllItemsPaginated(
        @Url host: String,
        @Query("pageNo") pageNo: Int,
        @Query("updatedSinceTimeStamp") updatedSinceTimeStamp: String? = null,
        @Query("limit") limit: String = "1000",
        @Query("pagination") pagination: Boolean = true,
        @Query("status") status: String = "Active,Inactive"
    ): Response<BasePaginationResponse<Product>>

    /**
     * Retrieves a list of users based on the provided page number and pagination status.
     * @param host The base URL.
     * @param pageNo The page number.
     * @param updatedSince Timestamp to fetch users updated since. Default is null.
     * @param pagination Pagination status. Default is true.
     * @return Users Response
     * */

    @GET
    suspend fun getUsersPaginated(
        @Url host: String,
        @Query("pageNo") pageNo: Int,
        @Query("updatedSince") updatedSince: String? = null,
        @Query("pagination") pagination: Boolean = true
    ): Response<UsersResponse>

    /**
     * This is the non-paged counterpart of getAllItemsPaginated: pagination=false, and the body is
     * streamed into ItemResponse rather than BasePaginationResponse.
     */
    @GET
    @Streaming
    suspend fun getAllItems(
        @Url host: String, @Query("pagination") pagination: Boolean = false, @Query("status") status: String = "Active,Inactive"
    ): Response<ItemResponse> // ItemResponse

    /**
     * Same query name as getVenueByIDs, but with a Long id; for example, 7 becomes venueID=7.
     */
    @GET
    suspend fun getVenueByID(@Url host: String, @Query("venueID") venueId: Long, @Query("pagination") pagination: Boolean = false): Response<List<VenueResponse>> // VenueResponse

    /**
     * Requests a package by packageItemID. The result is a PackagesResponse wrapper, not a list.
     */
    @GET
    suspend fun getPackageById(@Url host: String, @Query("packageItemID") packageItemID: String): Response<PackagesResponse> // PackagesResponse

    /**
     * pageNo is a String defaulting to "1", so a call with only host asks for the first page.
     */
    @GET
    suspend fun getPackage(@Url host: String, @Query("pageNo") pageNo: String = "1"): Response<PackagesResponse> // PackagesResponse

    /**
     * The login request is posted to the caller's URL and the reply is parsed as
     * UserLoginResponse.
     */
    @POST
    suspend fun userLogin(@Url host: String, @Body userLoginRequest: UserLoginRequest): Response<UserLoginResponse> // UserLoginResponse

    /**
     * pagination is a String here, but "false" reaches the wire as the same text a Boolean false
     * would produce. expand asks for items and payments by default.
     */
    @GET
    suspend fun getInvoicePayments(
        @Url host: String, @Query("status") status: String = "OPEN", @Query("pagination") pagination: String = "false", @Query("expand") expand: String = "item,payment"
    ): Response<List<InvoiceResponseItem>>

    /**
     * Same defaults as getInvoicePayments, plus an invoiceID filter. The result is still a list.
     */
    @GET
    suspend fun getInvoicePaymentsId(
        @Url host: String, @Query("invoiceID") invoiceID: String, @Query("status") status: String = "OPEN", @Query("pagination") pagination: String = "false", @Query("expand") expand: String = "item,payment"
    ): Response<List<InvoiceResponseItem>>

    /**
     * Payment setups come back as a plain list with no filtering query.
     */
    @GET
    suspend fun getPaymentSetups(@Url host: String): Response<List<PaymentSetupResponse>> // PaymentSetupResponse

    @GET
    suspend fun getLoyaltyQrcodeTextAndUrl(@Url host: String): Response<LoyalityQrCodeTextResponse> // loyalityQrCodeTextResponse

    /**
     * The reply is parsed back into the posted LoyalityTransactionRequest type.
     */
    @POST
    suspend fun postTransaction(
        @Url host: String,
        @Body loyalityTransactionRequest: LoyalityTransactionRequest
    ): Response<LoyalityTransactionRequest>

    /**
     * Posts one invoice payment and parses the reply as the same request type.
     */
    @POST
    suspend fun postInvoicePayment(
        @Url host: String,
        @Body invoicePaymentRequest: InvoicePaymentRequest
    ): Response<InvoicePaymentRequest>

    /**
     * Takes the same body as postInvoicePayment but is declared to return ResponseResult instead
     * of a Retrofit Response, so the caller receives that type directly.
     */
    @POST
    suspend fun postInvoicePaymentData(
        @Url host: String,
        @Body invoicePaymentRequest: InvoicePaymentRequest
    ): ResponseResult<InvoicePaymentRequest>

    /**
     * Batch form: sends a JSON array of payments and expects an array back.
     */
    @POST
    suspend fun postInvoicePayments(
        @Url host: String,
        @Body invoicePaymentRequest: List<InvoicePaymentRequest>
    ): Response<List<InvoicePaymentRequest>>

    /**
     * Tender configuration is parsed into PayModeListResponse.
     */
    @GET
    suspend fun getTenderConfigurationList(@Url host: String): Response<PayModeListResponse> // payModeListResponse

    /**
     * The reply is parsed as OrderData, not as the CreateOrder body that was sent.
     */
    @POST
    suspend fun createOrder(@Url url: String, @Body createOrder: CreateOrder): Response<OrderData>

    /**
     * POST with no body, so an empty body is sent. The cart to check out must be identified by the
     * URL.
     */
    @POST
    suspend fun checkoutCart(@Url url: String): Response<Cart>

    /**
     * Same as checkoutCart, except a Cart entity is sent as the body.
     */
    @POST
    suspend fun checkoutCartWithBody(@Url url: String, @Body cart: Cart): Response<Cart>

    /**
     * PATCH carries only the UpdateOrderStatusRequest, and the server's updated order comes back
     * as a DisplayOrdersItem.
     */
    @PATCH
    suspend fun updateOrderStatus(@Url host: String, @Body updateOrderStatusRequest: UpdateOrderStatusRequest): Response<DisplayOrdersItem>

    /**
     * Sends the whole DisplayOrdersItem with PATCH and parses the reply into the same type.
     */
    @PATCH
    suspend fun updateOrder(
        @Url host: String, @Body displayOrder: DisplayOrdersItem
    ): Response<DisplayOrdersItem>

    /**
     * status is required and is appended to the caller's URL. The reply is a list of carts.
     */
    @GET
    suspend fun getCartByStatus(@Url url: String, @Query("status") status: String): Response<List<Cart>>

    @GET
    suspend fun getAllCollections(@Url host: String): Response<CollectionModel>

    /**
     * No query parameters are declared, so every filter and the page must already be in host. The
     * response type is the same one getAllItemsPaginated uses.
     */
    @Streaming
    @GET
    suspend fun searchItemFilter(@Url host: String): Response<BasePaginationResponse<Product>>

    /**
     * Not a suspend function: it returns a Call that does nothing until the caller runs execute or
     * enqueue, and that Call can be run only once. The defaults match getAllDisplayOrders.
     */
    @GET
    fun getAllDisplayOrderss(
        @Url host: String, @Query("registerID") registerID: String? = null, @Query("statusCode") statusCodes: String = "100,500,300,700,1400"
    ): Call<List<DisplayOrdersItem>>


    @Multipart
    @POST
    suspend fun uploadFile(
        @Url host: String, @Part("fileName") filename: RequestBody, @Part file: MultipartBody.Part, @Part("accessibility") accessibility: RequestBody
    ): Response<FileUploadResponse>

    @Streaming
    @PUT
    suspend fun updateItem(@Url host: String, @Body item: ProductRequest): Response<ResponseBody>

    @GET
    suspend fun getGiftSettings(@Url host: String, @Query("pagination") pagination: Boolean = false): Response<List<GiftSettingsResponse>> // GiftSettingsResponse

    @GET
    suspend fun getGiftSettingsById(
        @Url host: String, @Query("id") id: String, @Query("pagination") pagination: Boolean = false
    ): Response<List<GiftSettingsResponse>> // GiftSettingsResponse

    /**
     * updateGiftSettings uses PUT and addGiftSettings uses POST. Both send and receive
     * GiftSettingsRequest.
     */
    @PUT
    suspend fun updateGiftSettings(@Url host: String, @Body giftSettingsRequest: GiftSettingsRequest): Response<GiftSettingsRequest>

    /**
     * Same raw streamed ResponseBody handling as updateItem, but with POST for creation.
     */
    @Streaming
    @POST
    suspend fun createItem(@Url host: String, @Body item: ProductRequest): Response<ResponseBody>

    @POST
    suspend fun addGiftSettings(@Url host: String, @Body giftSettingsRequest: GiftSettingsRequest): Response<GiftSettingsRequest>


    /**
     * @param customerWalletInvitationRequest CustomerWalletInvitationRequest

     * */
    @POST
    suspend fun inviteCustomerWallet(
        @Url url: String, @Body customerWalletInvitationRequest: CustomerWalletInvitationRequest
    ): Response<CustomerWalletInvitationRequest> // CustomerWalletInvitationRequest

    /**
     * The reply is left as a raw ResponseBody, not parsed. It is not streamed, so Retrofit buffers
     * it.
     */
    @POST
    suspend fun postGiftActivationData(@Url host: String, @Body data: GiftActivationDataRequest): Response<ResponseBody> // Response<ResponseBody>

    /**
     * DELETE with no body; the customer is selected by the customerNumber query.
     */
    @DELETE
    suspend fun unEnrollCustomer(@Url host: String, @Query("customerNumber") customerNumber: String): Response<BaseResponse>

    /**
     * Enrollment is posted as a body, while unEnrollCustomer uses a query parameter.
     */
    @POST
    suspend fun enrollCustomer(@Url host: String, @Body enrollRequest: EnrollRequest): Response<BaseResponse>

    /**
     * Posts the checkout request to the caller's URL and parses the reply as a Transaction.
     */
    @POST
    suspend fun checkoutOrder(@Url url: String, @Body checkoutOrderRequest: CheckoutOrderRequest): Response<Transaction> // Transaction

    @POST
    suspend fun notificationAcknowledgment(@Url host: String, @Body acknowledgeNotification: AcknowledgeNotification): Response<ResponseBody>

    @GET
    @Streaming
    suspend fun getVendorsById(@Url host: String, @Query("vendorID") id: String, @Query("pagination") pagination: Boolean = false): Response<List<VendorResponse>> // VendorResponse

    /**
     * name is omitted when null. Passing a searchQuery map replaces the default map completely
     * (entries are not merged), so searchMode and type have to be included again if they are still
     * needed. Map entries are appended in the map's own iteration order.
     */
    @GET
    suspend fun getRegisters(
        @Url host: String, @Query("pageNo") page: Int, @Query("name") name: String? = null, @QueryMap searchQuery: HashMap<String, String> = hashMapOf("searchMode" to "contains", "type" to "display")
    ): Response<RegistersResponse>

    /**
     * Posts the wallet usage and parses the reply back into RcWalletUsed.
     */
    @POST
    suspend fun reportWalletTransaction(@Url url: String, @Body walletUsed: RcWalletUsed): Response<RcWalletUsed>

    /**
     * The code query is appended to the caller's URL next to the JSON body. The reply is parsed
     * into the same payment object type.
     */
    @POST
    suspend fun postWalletIntegrationTransaction(@Url host: String, @Body walletIntegrationObject: WalletIntegrationPaymentObject, @Query("code") code: String): Response<WalletIntegrationPaymentObject>

    /**
     * Same body-plus-code pattern as postWalletIntegrationTransaction, this time for promotions.
     */
    @POST
    suspend fun postWalletIntegrationPromotions(@Url host: String, @Body walletIntegrationPromotions: WalletIntegrationPromotions, @Query("code") code: String): Response<WalletIntegrationPromotions>

    /**
     * Takes no code query. The reconcile reply is parsed as WalletIntegrationPaymentObject, not as
     * the request type.
     */
    @POST
    suspend fun postWalletIntegrationReconcile(@Url host: String, @Body walletIntegrationReconcileRequest: WalletIntegrationReconcileRequest): Response<WalletIntegrationPaymentObject>
}
