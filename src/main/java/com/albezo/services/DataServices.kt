package com.albezo.services

import android.app.Application

import com.albezo.clover.semi_integration.CloverSdkRepository
import com.albezo.data.callback.DataServiceCallback
import com.albezo.data.local.db.entity.AccountSettingsEntity
import com.albezo.data.local.db.entity.AssignedEmployeesItemEntity
import com.albezo.data.local.db.entity.BrandEntity
import com.albezo.data.local.db.entity.CategoryEntity
import com.albezo.data.local.db.entity.ColorEntity
import com.albezo.data.local.db.entity.CustomerAssignmentsEntity
import com.albezo.data.local.db.entity.CustomerCategories
import com.albezo.data.local.db.entity.CustomerEntity
import com.albezo.data.local.db.entity.CustomerExtendedInfoEntity
import com.albezo.data.local.db.entity.DepartmentEntity
import com.albezo.data.local.db.entity.EmployeeEntity
import com.albezo.data.local.db.entity.EntertainmentEventEntity
import com.albezo.data.local.db.entity.ExternalConfigurationEntity
import com.albezo.data.local.db.entity.FeeEntity
import com.albezo.data.local.db.entity.LayoutEntity
import com.albezo.data.local.db.entity.PackageItemEntity
import com.albezo.data.local.db.entity.PaymentRequestEntity
import com.albezo.data.local.db.entity.ProductEntity
import com.albezo.data.local.db.entity.QuickPickMenuEntity
import com.albezo.data.local.db.entity.QuickPickPageDetailsEntity
import com.albezo.data.local.db.entity.QuickPickPageEntity
import com.albezo.data.local.db.entity.RegisterEntity
import com.albezo.data.local.db.entity.SeasonEntity
import com.albezo.data.local.db.entity.SizeEntity
import com.albezo.data.local.db.entity.StoreEntity
import com.albezo.data.local.db.entity.StyleEntity
import com.albezo.data.local.db.entity.SubCategoryEntity
import com.albezo.data.local.db.entity.TableEntity
import com.albezo.data.local.db.entity.TableGroupEntity
import com.albezo.data.local.db.entity.TaxTypeEntity
import com.albezo.data.local.db.entity.VendorEntity
import com.albezo.data.local.db.entity.VenueEntity
import com.albezo.data.local.db.entity.WareHouseEntity
import com.albezo.data.model.AuthData
import com.albezo.data.model.BaseResponse
import com.albezo.data.model.PosOrder
import com.albezo.data.model.request.EnrollRequest
import com.albezo.data.model.request.GiftActivationDataRequest
import com.albezo.data.model.request.ItemSyncRequest
import com.albezo.data.model.request.MessageTextReceipt
import com.albezo.data.model.request.RfidTagRequestModel
import com.albezo.data.model.request.TextReceiptRequest
import com.albezo.data.model.request.WalletIntegrationPaymentObject
import com.albezo.data.model.request.WalletIntegrationPromotions
import com.albezo.data.model.request.WalletIntegrationReconcileRequest
import com.albezo.data.model.request.item.ProductRequest
import com.albezo.data.model.response.AccountSettingsResponse
import com.albezo.data.model.response.AllAttributesResponse
import com.albezo.data.model.response.BasePaginationResponse
import com.albezo.data.model.response.BrandResponse
import com.albezo.data.model.response.CategoryResponse
import com.albezo.data.model.response.ColorResponse
import com.albezo.data.model.response.CustomerResponse
import com.albezo.data.model.response.DepartmentResponse
import com.albezo.data.model.response.DisplayOrderRoutingSetup
import com.albezo.data.model.response.DisplayOrdersItem
import com.albezo.data.model.response.EmployeeResponseItem
import com.albezo.data.model.response.EntertainmentEventResponse
import com.albezo.data.model.response.FeeResponse
import com.albezo.data.model.response.FileUploadResponse
import com.albezo.data.model.response.IpifyResponse
import com.albezo.data.model.response.ItemResponse
import com.albezo.data.model.response.LayoutResponseItem
import com.albezo.data.model.response.LoyalityQrCodeTextResponse
import com.albezo.data.model.response.LoyaltyProgramEntity
import com.albezo.data.model.response.PaginatedCustomerListResponse
import com.albezo.data.model.response.PermissionResponse
import com.albezo.data.model.response.Product
import com.albezo.data.model.response.QuickPickResponse
import com.albezo.data.model.response.RegisterMetaData
import com.albezo.data.model.response.RegisterResponseItem
import com.albezo.data.model.response.SeasonResponse
import com.albezo.data.model.response.SizeResponse
import com.albezo.data.model.response.StoresResponse
import com.albezo.data.model.response.StyleResponse
import com.albezo.data.model.response.SubCategoryResponse
import com.albezo.data.model.response.TableGroupResponseItem
import com.albezo.data.model.response.TableResponseItem
import com.albezo.data.model.response.TaxTypeModel
import com.albezo.data.model.response.VendorResponse
import com.albezo.data.model.response.VenueResponse
import com.albezo.data.model.response.WareHouseResponse
import com.albezo.data.model.response.rfid_call.RfidEpcServiceResponse
import com.albezo.data.model.response.walletIntegrationResponse.WalletIntegrationResponse
import com.albezo.domain.repository.BusinessRepository
import com.albezo.domain.repository.CdsRepository
import com.albezo.domain.repository.CloverRepository
import com.albezo.domain.repository.ClutchRepository
import com.albezo.domain.repository.CollectionRepository
import com.albezo.domain.repository.ConfigurationRepository
import com.albezo.domain.repository.CustomerRepository
import com.albezo.domain.repository.EmployeeRepository
import com.albezo.domain.repository.EntertainmentRepository
import com.albezo.domain.repository.EnvironmentRepository
import com.albezo.domain.repository.FeeRepository
import com.albezo.domain.repository.FileUploadRepository
import com.albezo.domain.repository.GiftRepository
import com.albezo.domain.repository.GivexRepository
import com.albezo.domain.repository.InvoiceRepository
import com.albezo.domain.repository.LayoutRepository
import com.albezo.domain.repository.MessageTextReceiptRepository
import com.albezo.domain.repository.PaymentRequestCollectionRepository
import com.albezo.domain.repository.PromotionRepository
import com.albezo.domain.repository.RegisterRepository
import com.albezo.domain.repository.RfidTagRepository
import com.albezo.domain.repository.SyncDataStatusRepository
import com.albezo.domain.repository.TableGroupRepository
import com.albezo.domain.repository.TableRepository
import com.albezo.domain.repository.WalletIntegrationRepository
import com.albezo.domain.repository.catalog.CatalogRepository
import com.albezo.module.LibraryModule
import com.albezo.module.NetworkModule
import com.albezo.module.RepositoryModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.notification.pushy.PushyService
import com.albezo.p2p.P2P
import com.albezo.p2p.model.Types
import com.albezo.repository.AccountSettingsRepository
import com.albezo.repository.CartRepository
import com.albezo.repository.EntertainmentRepositoryImpl
import com.albezo.repository.ItemAttributesRepository
import com.albezo.repository.ItemRepository
import com.albezo.repository.LoyaltyRepository
import com.albezo.repository.MerchantRepository
import com.albezo.repository.NotificationRepository
import com.albezo.repository.OrderRepository
import com.albezo.repository.PermissionRepository
import com.albezo.repository.QuickPickRepository
import com.albezo.repository.ResponseResult
import com.albezo.repository.TaxRepository
import com.albezo.repository.UserRepository
import com.albezo.zebra.scanner.domain.repository.ZebraScannerRepository

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * DataService contains all public api to recall data store in local and remote server
 */
abstract class DataServices(
    application: Application
) {
    protected val TAG: String = "DataServices"
    /**
     * This runs in the base constructor, before any subclass property initializer or init block.
     * Dependency setup is therefore finished before a subclass touches a repository or
     * storageModule.
     */
    init {
        LibraryModule.initializeDI(application)
    }


    /**
     * A subclass must supply this. The auth-saving methods below use
     * StorageModule.libraryPreference directly rather than this property.
     */
    abstract val storageModule: StorageModule
    /**
     * This is a var holding the ResourceModule object, so it can be reassigned per instance
     * without touching the module itself.
     */
    var resourceModule = ResourceModule
    /**
     * This is a var holding the NetworkModule object, reassignable per instance in the same way as
     * resourceModule.
     */
    var networkModule = NetworkModule


    /**
     * The first read of this lazy property fixes the instance it returns. If RepositoryModule
     * later swaps its itemRepository, this property keeps the old one. The other "by lazy"
     * repositories below behave the same way.
     */
    val itemRepository: ItemRepository
            by lazy { RepositoryModule.itemRepository }

    protected val taxRepository: TaxRepository
            by lazy { RepositoryModule.taxRepository }

    val itemAttributeRepository: ItemAttributesRepository
            by lazy { RepositoryModule.itemAttributesRepository }


    protected val businessRepository: BusinessRepository
            by lazy { RepositoryModule.businessRepository }

    val customerRepository: CustomerRepository
            by lazy { RepositoryModule.customerRepository }

    val feeRepository: FeeRepository
            by lazy { RepositoryModule.feeRepository }


    protected val quickPickRepository: QuickPickRepository
            by lazy { RepositoryModule.quickPickRepository }

    protected val layoutRepository: LayoutRepository
            by lazy { RepositoryModule.layoutRepository }

    protected val tableRepository: TableRepository
            by lazy { RepositoryModule.tableRepository }

    protected val tableGroupRepository: TableGroupRepository
            by lazy { RepositoryModule.tableGroupRepository }

    protected val employeeRepository: EmployeeRepository
            by lazy { RepositoryModule.employeeRepository }

    protected val registerRepository: RegisterRepository
            by lazy { RepositoryModule.registerRepository }

    val eventRepository: EntertainmentRepositoryImpl
            by lazy(EventRepositoryProvider)

    protected val accountSettingsRepository: AccountSettingsRepository
            by lazy(AccountSettingsRepositoryProvider)

    protected val permissionRepository: PermissionRepository
            by lazy { RepositoryModule.permissionRepository }

    /**
     * This builds its own OrderRepository rather than taking one from RepositoryModule. It is
     * unrelated to getOrderRepository(), which returns the domain OrderRepository type, and to the
     * abstract orderService.
     */
    internal val orderRepository: OrderRepository
            by lazy(OrderRepositoryProvider)

    val loyaltyRepository: LoyaltyRepository
            by lazy { RepositoryModule.loyaltyRepository }

    protected val walletIntegrationRepository: WalletIntegrationRepository
            by lazy { RepositoryModule.walletIntegrationRepository }

    protected val confRepository: ConfigurationRepository
            by lazy { RepositoryModule.configurationRepository }
    protected val fileUpldRepository: FileUploadRepository
            by lazy { RepositoryModule.fileUploadRepository }

    protected val messageTextReceiptRepository: MessageTextReceiptRepository by lazy { RepositoryModule.messageTextReceiptRepository }

    protected val cdsRepository: CdsRepository by lazy { RepositoryModule.cdsRepository }

    /**
     * The custom getter reads RepositoryModule on every access and caches nothing. A replacement
     * made in the module is seen here at once. This differs from the lazy properties above.
     */
    val giftRepository: GiftRepository get() =
        RepositoryModule.giftRepository

    protected val rfidTagRepository: RfidTagRepository
            by lazy(RfidTagRepositoryProvider)

    protected val paymentRequestCollectionRepo: PaymentRequestCollectionRepository
            by lazy(PaymentRequestCollectionRepoProvider)

    /**
     * This reads the same module field as the lazy permissionRepository. The lazy one keeps its
     * first instance, while this getter always returns the module's current one.
     */
    val permissionsRepository: PermissionRepository get() =
        RepositoryModule.permissionRepository

    val invoiceRepository: InvoiceRepository get() =
        RepositoryModule.invoiceRepository

    val entertainmentRepository: EntertainmentRepository get() =
        RepositoryModule.entertainmentRepository

    val cloverRepository: CloverRepository get() =
        RepositoryModule.cloverRepository

    val cloverSdkRepository: CloverSdkRepository get() =
        RepositoryModule.cloverSdkRepository

    val promotionRepository: PromotionRepository get() =
        RepositoryModule.promotionRepository

    /**
     * This stores only the token and the environment, passing both straight to the library
     * preferences.
     */
    fun saveAuthData(token: String, environment: String) {
        StorageModule.libraryPreference.saveAuthToken(token, environment)
    }

    /**
     * The three values are written one after another with no grouping. A reader between the writes
     * can see a new name beside an old version.
     */
    fun saveAppInfo(name: String, versionName: String, versionCode: String) {
        StorageModule.libraryPreference.appName = name
        StorageModule.libraryPreference.appVersion = versionName
        StorageModule.libraryPreference.appVersionCode = versionCode
    }

    /**
     * environment defaults to "LIVE" when the caller omits it. registrationKey is the only
     * nullable value and is passed on as given.
     */
    fun saveAuthData(
        token: String,
        registrationKey: String?,
        domain: String,
        password: String,
        registerId: String,
        merchantId: String,
        venueId: String,
        userName: String,
        roleId: String,
        userId: String,
        oAuthUsername: String,
        environment: String = "LIVE"
    ) {
        // The argument order must match libraryPreference.saveAuthData exactly. Most parameters
        // are Strings, so a swapped pair still compiles.
        StorageModule.libraryPreference.saveAuthData(
            token, registrationKey, domain, password, registerId,
            merchantId, venueId, userName, roleId, userId, oAuthUsername, environment
        )
    }

    fun saveAuthData(authData: AuthData) {
        // The fields are passed positionally in the order listed. Any change to the preference
        // method's signature has to be mirrored here.
        StorageModule.libraryPreference.saveAuthData(
            authData.token, authData.registrationKey,
            authData.domain, authData.password, authData.registerId, authData.merchantId,
            StorageModule.libraryPreference.venueId ?: "", authData.userName, authData.roleId, authData.userId, authData.oAuthUsername, authData.environment
        )
    }

    /**
     * This getter reads the same field as the lazy walletIntegrationRepository. The two can differ
     * only if the module's value changes after the lazy one was first read.
     */
    val walletIntegrationsRepository: WalletIntegrationRepository get() =
        RepositoryModule.walletIntegrationRepository

    /**
     * This getter shares its module field with the lazy confRepository.
     */
    val configurationRepository: ConfigurationRepository get() =
        RepositoryModule.configurationRepository

    /**
     * This getter shares its module field with the lazy messageTextReceiptRepository.
     */
    val messageTextRepository: MessageTextReceiptRepository get() =
        RepositoryModule.messageTextReceiptRepository

    /**
     * This is a function form of the lazy cdsRepository. It re-reads the module on each call.
     */
    fun getcdsRepository(): CdsRepository =
        RepositoryModule.cdsRepository

    val clutchRepository: ClutchRepository get() = RepositoryModule.clutchRepository

    val givexRepository: GivexRepository get() = RepositoryModule.givexRepository

    val syncDataRepository: SyncDataStatusRepository get() = RepositoryModule.syncDataRepository

    val collectionRepository: CollectionRepository get() = RepositoryModule.collectionRepository

    val zebraRepository: ZebraScannerRepository get() = RepositoryModule.zebraScannerRepository

    /**
     * The fully qualified name is needed because the import OrderRepository refers to
     * com.albezo.repository.OrderRepository, a different type.
     */
    fun getOrderRepository(): com.albezo.domain.repository.OrderRepository = RepositoryModule.orderRepository

    val catalogRepository: CatalogRepository get() = RepositoryModule.catalogRepository

    /**
     * Get List of items
     */
    abstract fun getItems(dataCallBack: (ResponseResult<ItemResponse?>?) -> Unit,)

    /**
     * Get List of items
     */
    abstract  suspend fun getAllItems(): ResponseResult<ItemResponse?>

    /**
     * Get List of items
     */
    abstract  fun getAllItems(itemDetailsCallBack: (ResponseResult<ItemResponse?>) -> Unit)

    /**
     * itemSyncRequest shapes the sync request. The other getAllItems overloads take no request.
     */
    abstract  fun getAllItems(itemSyncRequest: ItemSyncRequest,itemDetailsCallBack: (ResponseResult<ItemResponse>) -> Unit)

    /**
     * Get Item By Id
     *
     * @param itemID.
     */
    abstract suspend fun getItemByID(itemID:String):ResponseResult<ItemResponse?>

    /**
     * Get Item By Id from CallBack
     *
     * @param itemID.
     * @param callback.
     */
    abstract fun getItemByID(itemID:String,callback: (ResponseResult<ItemResponse?>)
    -> Unit)

    /**
     * Get Item By Id from local
     *
     * @param id.
     */
    abstract fun getItemByIDFromLocal(id: String): ProductEntity?

    /**
     * Get Item By Id from local callback
     *
     * @param itemId.
     * @param callback.
     */
    abstract fun getItemByIDFromLocal(itemId: String, callback: (ProductEntity?) -> Unit)

    /**
     * Get List of all items from local database
     */
    abstract fun getItemsFromLocal(): List<ProductEntity>

    /**
     * Get List of all items from local database with callback
     *
     * @param callback.
     */
    abstract fun getItemsFromLocal(callback: (List<ProductEntity>) -> Unit)

    /**
     * Get Color By Id
     *
     * @param id.
     */
    abstract suspend fun getColorByID(id:String):ResponseResult<List<ColorResponse>?>

    /**
     * Get Color by id from callBack
     *
     * @param id.
     * @param callback.
     */
    abstract fun getColorByID(id:String,callback: (ResponseResult<List<ColorResponse>?>) ->Unit)

    /**
     * Get Color By Id from Local
     *
     * @param id.
     */
    abstract suspend fun getColorByIDFromLocal(id:Long):ColorEntity?

    /**
     * Get Color by id from local callBack
     *
     * @param id.
     * @param callback.
     */
    abstract fun getColorByIDFromLocal(id:Long,callback: (ColorEntity?) -> Unit)




    /**
     * Get Colors List From Local
     *
     *
     */
    abstract suspend  fun getColorFromLocal():List<ColorEntity>

    /**
     * Get Colors List from local call back
     *
     * @param callback.
     */
    abstract fun getColorFromLocal(callback: (List<ColorEntity>) -> Unit)

    /**
     * Get All colors
     *
     *
     */
    abstract suspend fun getColors():ResponseResult<List<ColorResponse>?>

    /**
     * Get All colors from web service using callback
     *
     *
     */
    abstract fun getColors(callback: (ResponseResult<List<ColorResponse>?>) -> Unit)

    /**
     * Get Size by Id
     *
     * @param id.
     *
     */
    abstract suspend fun getSizeByID(id:String): ResponseResult<List<SizeResponse>?>

    /**
     * Get Size By id from External CallBack
     *
     * @param id.
     * @param callback.
     *
     */
    abstract fun getSizeByID(id:String,callback: (ResponseResult<List<SizeResponse>?>) -> Unit)

    /**
     * Get Size By id from local
     *
     * @param id.
     *
     */
    abstract suspend fun getSizesFromLocal(id:Long): SizeEntity?

    /**
     * Get List of all Sizes from local database
     */
    abstract suspend fun getSizesFromLocal(): List<SizeEntity>

    /**
     * Get List of all Sizes from local database with callback
     *
     * @param callback.
     */
    abstract fun getSizesFromLocal(callback: (List<SizeEntity>) -> Unit)

    /**
     * Get Size By id from local call Back
     *
     * @param id.
     * @param callback.
     *
     */
    abstract fun getSizesByIDFromLocal(id:Long,callback: (SizeEntity?) -> Unit)

    /**
     * Get All Size list
     *
     *
     */
    abstract suspend fun getSizes():ResponseResult<List<SizeResponse>?>


    /**
     * Get All Sizes from Remote by callback
     *
     *
     */
    abstract fun getSizes(callback: (ResponseResult<List<SizeResponse>?>) -> Unit)


    /**
     *
     * @return List<EntertainmentEventEntity> List of entertainment events
     */
    abstract suspend fun getEntertainmentEventFromLocal():List<EntertainmentEventEntity>?

    /**
     * Get List of entertainment events from local with callback
     *
     * @param callback.
     */
    abstract fun getEntertainmentEventFromLocal(callback:(List<EntertainmentEventEntity>?) -> Unit)

    /**
     *
     * @param id.
     *
     * @return EntertainmentEventEntity
     */
    abstract suspend fun getEntertainmentEventIDFromLocal(id:Long):EntertainmentEventEntity?

    /**
     *
     * @return List<EntertainmentEventResponse>
     */
    abstract suspend fun getEntertainmentEvent():ResponseResult<List<EntertainmentEventResponse>?>

    /**
     * Get entertainment events from remote with callback
     *
     * @param callback.
     */
    abstract fun getEntertainmentEvent(callback:(ResponseResult<List<EntertainmentEventResponse>?>) -> Unit)

    /**
     *
     * @param id.
     *
     * @return EntertainmentEventResponse
     */
    abstract suspend fun getEntertainmentEventByID(id:Long):ResponseResult<List<EntertainmentEventResponse>?>

    /**
     * Get entertainment event by id from remote with callback
     *
     * @param id.
     * @param callback.
     */
    abstract fun getEntertainmentEventByID(id:Long,callback:(ResponseResult<List<EntertainmentEventResponse>?>) -> Unit)


    /**
     * Get entertainment event by id from local with callback
     *
     * @param id.
     * @param callback.
     */
    abstract fun getEntertainmentEventByIDFromLocal(id:Long,callback:(EntertainmentEventEntity?) -> Unit)

    /**
     * Get Style by id from local database
     *
     * @param id.
     */
    abstract suspend fun getStyleFromLocal(id:Long):StyleEntity?

    /**
     * Get List of all styles from local database with callback
     *
     *  @param callback.
     */
    abstract fun getStyleFromLocal(callback: (List<StyleEntity>) -> Unit)


    /**
     * Get Style By id from local callback
     *
     * @param id.
     * @param callback
     */
    abstract fun getStyleIDFromLocal(id:Long,callback: (StyleEntity?) -> Unit)

    /**
     * Get List of all styles from local database
     *
     */
    abstract suspend fun getStylesFromLocal(): List<StyleEntity>

    /**
     * Get All Styles from remote
     *
     */
    abstract suspend fun getStyles(): ResponseResult<List<StyleResponse>?>


    /**
     * Get All Styles using callback from web
     *
     */
    abstract fun getStyles(callback: (ResponseResult<List<StyleResponse>?>) -> Unit)

    /**
     * Get Style By id from external callBack
     * @param id
     * @param callback.
     *
     */
    abstract fun getStyleByID(id:String,callback: (ResponseResult<List<StyleResponse>?>) -> Unit)

    /*
     * Get Style By id from remote
     *
     * @param id.
     *
     */
    abstract suspend fun getStyleByID(id:String):ResponseResult<List<StyleResponse>?>

    /**
     * Get SubCategory by id from local database
     *
     * @param id.
     */
    abstract suspend fun getSubCategoriesFromLocal(id:Long): SubCategoryEntity?

    /**
     * Get List of all SubCategories from local database
     *
     */
    abstract suspend fun getSubCategoriesFromLocal(): List<SubCategoryEntity>

    /**
     * Get List of all SubCategories from local database with callback
     *
     *  @param callback.
     */
    abstract fun getSubCategoriesFromLocal(callback: (List<SubCategoryEntity>) -> Unit)


    /**
     * Get SubCategory By id from local callback
     *
     * @param id.
     * @param callback
     */
    abstract fun getSubCategoriesByIDFromLocal(id:Long,callback: (SubCategoryEntity?) -> Unit)

    /**
     * Get All SubCategories from remote
     *
     */
    abstract suspend fun getSubCategories(): ResponseResult<List<SubCategoryResponse>>


    /**
     * Get All SubCategories using callback from web
     *
     */
    abstract fun getSubCategories(callback: (ResponseResult<List<SubCategoryResponse>>) -> Unit)

    /**
     * Get SubCategories by id from external callBack
     * @param id
     * @param callback.
     *
     */
    abstract fun getSubCategoriesByID(id:String,callback: (ResponseResult<List<SubCategoryResponse>>) -> Unit)

    /*
     * Get SubCategories By id from remote
     *
     * @param id.
     *
     */
    abstract suspend fun getSubCategoriesByID(id:String): ResponseResult<List<SubCategoryResponse>>

    /**
     * Get Category by id from local database
     *
     * @param id.
     */
    abstract suspend fun getCategoriesFromLocal(id:Long): CategoryEntity?

    /**
     * Get List of all Categories from local database
     *
     */
    abstract suspend fun getCategoriesFromLocal(): List<CategoryEntity>

    /**
     * Get List of all Categories from local database with callback
     *
     *  @param callback.
     */
    abstract fun getCategoriesFromLocal(callback: (List<CategoryEntity>) -> Unit)


    /**
     * Get Category By id from local callback
     *
     * @param id.
     * @param callback
     */
    abstract fun getCategoriesByIDFromLocal(id:Long,callback: (CategoryEntity?) -> Unit)

    /**
     * Get All Categories from remote
     *
     */
    abstract suspend fun getCategories(): ResponseResult<List<CategoryResponse>>


    /**
     * Get All Categories using callback from web
     *
     */
    abstract fun getCategories(callback: (ResponseResult<List<CategoryResponse>>) -> Unit)

    /**
     * Get Categories by id from external callBack
     * @param id
     * @param callback.
     *
     */
    abstract fun getCategoriesByID(id:String,callback: (ResponseResult<List<CategoryResponse>>) -> Unit)

    /*
     * Get Categories By id from remote
     *
     * @param id.
     *
     */
    abstract suspend fun getCategoriesByID(id:String): ResponseResult<List<CategoryResponse>>

    /**
     * Get Brand by id from local database
     * @param id.
     */
    abstract suspend fun getBrandsFromLocal(id:Long): BrandEntity?

    /**
     * Get List of all Brands from local database
     *
     */
    abstract suspend fun getBrandsFromLocal(): List<BrandEntity>

    /**
     * Get List of all Brands from local database with callback
     *
     *  @param callback.
     */
    abstract fun getBrandsFromLocal(callback: (List<BrandEntity>) -> Unit)

    /**
     * Get Brands By id from local callback
     *
     * @param id.
     * @param callback
     */
    abstract fun getBrandsByIDFromLocal(id:Long,callback: (BrandEntity?) -> Unit)


    /**
     * Get Brands By id from external callBack
     * @param id
     * @param callback.
     *
     */
    abstract fun getBrandsByID(id:String,callback: (ResponseResult<List<BrandResponse>?>) -> Unit)

    /*
     * Get Brands By id from remote
     *
     * @param id.
     *
     */
    abstract suspend fun getBrandsByID(id:String): ResponseResult<List<BrandResponse>?>

    /**
     * Get All Brands from remote
     *
     */
    abstract suspend fun getBrands(): ResponseResult<List<BrandResponse>?>


    /**
     * Get All Brands using callback from web
     *
     */
    abstract fun getBrands(callback: (ResponseResult<List<BrandResponse>?>) -> Unit)


    /**
     * Get Layout by id from local database
     * @param id.
     */
    abstract suspend fun getLayoutsFromLocalById(id:Long): LayoutEntity?

    /**
     * Get List of all Layouts from local database
     *
     */
    abstract suspend fun getAllLayoutsFromLocal(): List<LayoutEntity>?

    /**
     * Get Layout by id from local database with callback
     *
     * @param id.
     */
    abstract fun getLayoutsFromLocalById(id:Long, dataCallBack: (LayoutEntity?) -> Unit)


    /**
     * Get List of all Layouts from local database
     *
     *  @param dataCallBack.
     */
    abstract fun getAllLayoutsFromLocal(dataCallBack: (List<LayoutEntity>?) -> Unit)


    /**
     * Get List of all Layouts by id from external callBack
     *
     * @param id
     * @param dataCallBack.
     *
     */
    abstract fun getLayoutsById(id: Long, dataCallBack: (ResponseResult<List<LayoutResponseItem>?>) -> Unit)

    /*
     * Get Layouts By id from remote
     *
     * @param id.
     *
     */
    abstract suspend fun getLayoutsById(id: Long): ResponseResult<List<LayoutResponseItem>?>

    /**
     * Get All Layouts from remote
     *
     */
    abstract suspend fun getAllLayouts(): ResponseResult<List<LayoutResponseItem>?>

    /**
     * Get All Layouts using callback from web
     *
     */
    abstract fun getAllLayouts(dataCallBack: (ResponseResult<List<LayoutResponseItem>?>?) -> Unit)

    /**
     * Get Table by id from local database
     * @param id.
     */
    abstract suspend fun getTableFromLocalById(id:Long): TableEntity?

    /**
     * Get List of all Table from local database
     *
     */
    abstract suspend fun getAllTablesFromLocal(): List<TableEntity>?

    /**
     * Get Table by id from local database with callback
     *
     * @param id.
     */
    abstract fun getTableFromLocalById(id:Long, dataCallBack: (TableEntity?) -> Unit)

    /**
     * Get List of all Table from local database
     *
     *  @param dataCallBack.
     */
    abstract fun getAllTablesFromLocal(dataCallBack: (List<TableEntity>?) -> Unit)

    /**
     * Get List of all Table by id from external callBack
     *
     * @param id
     * @param dataCallBack.
     *
     */
    abstract fun getTableById(id: Long, dataCallBack: (ResponseResult<List<TableResponseItem>?>) -> Unit)

    /*
     * Get Table By id from remote
     *
     * @param id.
     *
     */
    abstract suspend fun getTableById(id: Long): ResponseResult<List<TableResponseItem>?>

    /**
     * Get All Table from remote
     *
     */
    abstract suspend fun getAllTables(): ResponseResult<List<TableResponseItem>?>

    /**
     * Get All Table using callback from web
     *
     */
    abstract fun getAllTables(dataCallBack: (ResponseResult<List<TableResponseItem>?>) -> Unit)

    /**
     * Get TableGroup by id from local database
     * @param id.
     */
    abstract suspend fun getTableGroupFromLocalById(id:Long): TableGroupEntity?

    /**
     * Get List of all TableGroup from local database
     *
     */
    abstract suspend fun getAllTablesGroupsFromLocal(): List<TableGroupEntity?>?

    /**
     * Get TableGroup by id from local database with callback
     *
     * @param id.
     */
    abstract fun getTableGroupFromLocalById(id:Long, dataCallBack: (TableGroupEntity?) -> Unit)

    /**
     * Get List of all TableGroup from local database
     *
     *  @param dataCallBack.
     */
    abstract fun getAllTablesGroupsFromLocal(dataCallBack: (List<TableGroupEntity?>?) -> Unit)


    /**
     * Get List of all TableGroup by id from external callBack
     *
     * @param id
     * @param dataCallBack.
     *
     */
    abstract fun getTableGroupById(id: Long, dataCallBack: (ResponseResult<List<TableGroupResponseItem>?>) -> Unit)

    /*
     * Get TableGroup By id from remote
     *
     * @param id.
     *
     */
    abstract suspend fun getTableGroupById(id: Long): ResponseResult<List<TableGroupResponseItem>?>

    /**
     * Get All TableGroup from remote
     *
     */
    abstract suspend fun getAllTablesGroups(): ResponseResult<List<TableGroupResponseItem>?>

    /**
     * Get All TableGroup using callback from web
     *
     */
    abstract fun getAllTablesGroups(dataCallBack: (ResponseResult<List<TableGroupResponseItem>?>) -> Unit)

    /**
     * Get List of all Employees from local database
     * @param dataCallBack.
     */
    abstract fun getEmployeesFromLocalCallback(id: Long?,dataCallBack: (List<EmployeeEntity?>) -> Unit)


    /**
     * Get List of all Employees by id from external callBack
     *
     * @param id
     * @param dataCallBack.
     *
     */
    abstract fun getEmployeesCallback(id: String, dataCallBack: (ResponseResult<List<EmployeeResponseItem>?>) -> Unit)

    /**
     * This is the suspend counterpart of getEmployeesCallback and takes the same String id.
     */
    abstract suspend fun getEmployees(id: String): ResponseResult<List<EmployeeResponseItem>?>

    /**
     * Get List of all Assigned Employees from local database
     * @param dataCallBack.
     */

    abstract fun getAssignedEmployeesFromLocalById(id:Long, dataCallBack: (List<AssignedEmployeesItemEntity>) -> Unit)
    /**
     * This is the suspend counterpart of the callback overload above. It returns a list, so no
     * match gives an empty result rather than null.
     */
    abstract suspend fun getAssignedEmployeesFromLocalById(id:Long): List<AssignedEmployeesItemEntity>

    /**
     * Get Department by id from local database
     * @param id.
     */
    abstract suspend fun getDepartmentFromLocal(id:Long): DepartmentEntity?

    /**
     * Get List of all Department from local database
     *
     */
    abstract suspend fun getDepartmentsFromLocal(): List<DepartmentEntity>

    /**
     * Get Department by id from local database with callback
     *
     * @param id.
     */
    abstract fun getDepartmentByIDFromLocal(id:Long, callback: (DepartmentEntity?) -> Unit)

    /**
     * Get List of all Department from local database
     *
     *  @param callback.
     */
    abstract fun getDepartmentsFromLocal(callback: (List<DepartmentEntity>) -> Unit)

    /**
     * Get List of all Department by id from external callBack
     *
     * @param id
     * @param callback.
     *
     */
    abstract fun getDepartmentByID(id: String, callback: (ResponseResult<List<DepartmentResponse>?>) -> Unit)

    /*
     * Get Department By id from remote
     *
     * @param id.
     *
     */
    abstract suspend fun getDepartmentByID(id: String): ResponseResult<List<DepartmentResponse>?>

    /**
     * Get All Department from remote
     *
     */
    abstract suspend fun getDepartments():  ResponseResult<List<DepartmentResponse>?>

    /**
     * Get All Department using callback from web
     *
     */
    abstract fun getDepartments(callback: (ResponseResult<List<DepartmentResponse>?>) -> Unit)

    /**
     * Get Vendor by id from local database
     * @param id.
     */
    abstract suspend fun getVendorByIDFromLocal(id:Long): VendorEntity?

    /**
     * Get List of all Vendors from local database
     *
     */
    abstract suspend fun getVendorsFromLocal(): List<VendorEntity>

    /**
     * Get Vendor by id from local database with callback
     *
     * @param id.
     */
    abstract fun getVendorByIDFromLocal(id:Long, dataCallBack: (VendorEntity?) -> Unit)


    /**
     * Get List of all Vendors from local database with callback
     *
     *  @param dataCallBack.
     */
    abstract fun getVendorsFromLocal(dataCallBack: (List<VendorEntity>) -> Unit)

    /**
     * Get List of all Vendors by id from external callBack
     *
     * @param id
     * @param callback.
     *
     */
    abstract fun getVendorByID(id: String, callback: (ResponseResult<List<VendorResponse>?>) -> Unit)

    /*
     * Get Vendor By id from remote
     *
     * @param id.
     *
     */
    abstract suspend fun getVendorByID(id: String):ResponseResult<List<VendorResponse>?>

    /**
     * Get All Vendors from remote
     *
     */
    abstract suspend fun getVendors(): ResponseResult<List<VendorResponse>?>

    /**
     * Get All Vendors using callback from web
     *
     */
    abstract fun getVendors(callback: (ResponseResult<List<VendorResponse>?>) -> Unit)

    /**
     * Get WareHouse by id from local database
     * @param id.
     */
    abstract suspend fun getWareHouseByIDFromLocal(id:Long): WareHouseEntity?

    /**
     * Get List of all WareHouses from local database
     */
    abstract suspend fun getWareHouseFromLocal(): List<WareHouseEntity>?

    /**
     * Get WareHouse by id from local database with callback
     * @param id.
     */
    abstract fun getWareHouseByIDFromLocal(id:Long, callback: (WareHouseEntity?) -> Unit)

    /**
     * Get List of all WareHouses from local database with callback
     * @param callback.
     */
    abstract fun getWareHouseFromLocal(callback: (List<WareHouseEntity>?) -> Unit)

    /**
     * Get List of all WareHouses by id from external callBack
     * @param id
     * @param callback.
     */
    abstract fun getWareHouseByID(id: Long, callback: (ResponseResult<List<WareHouseResponse>?>) -> Unit)

    /*
     * Get WareHouse By id from remote
     * @param id.
     */
    abstract suspend fun getWareHouseByID(id: Long): ResponseResult<List<WareHouseResponse>?>

    /**
     * Get All WareHouse from remote
     */
    abstract suspend fun getWareHouse(): ResponseResult<List<WareHouseResponse>?>

    /**
     * Get All WareHouse using callback from web
     */
    abstract fun getWareHouse(callback: (ResponseResult<List<WareHouseResponse>?>) -> Unit)

    /**
     * Get List of all Employees from local database
     * @param id.
     */
    abstract suspend fun getEmployeesFromLocal(id:Long?): List<EmployeeEntity?>


    /**
     * Get List of all Registers from local database
     * @param id.
     */
    abstract suspend fun getRegistersFromLocal(id:Long?): List<RegisterEntity?>

    /**
     * Get List of all Registers from local database with callback
     * @param id.
     */
    abstract fun getRegistersFromLocalCallback(id:Long?,dataCallBack: (List<RegisterEntity?>) -> Unit)

    /**
     * Get List of all Registers by id from external callBack
     * @param id
     * @param dataCallBack.
     */
    abstract fun getRegistersCallback(id: Long?, dataCallBack: (ResponseResult<List<RegisterResponseItem>?>) -> Unit)

    /*
     * Get Registers By id from remote
     * @param id.
     */
    abstract suspend fun getRegisters(id: Long?): ResponseResult<List<RegisterResponseItem>>

    /**
     * Get List of all Stores from local database
     */
    abstract suspend fun getStoresFromLocal(): List<StoreEntity>?

    /**
     * Get List of all Stores from local database with callback
     * @param callback.
     */
    abstract fun getStoresFromLocal(callback: (List<StoreEntity>?) -> Unit)

    /**
     * Get Store by id from local database
     * @param id.
     */
    abstract suspend fun getStoreByIDFromLocal(id: Long): StoreEntity?

    /**
     * Get Store by id from local database with callback
     * @param id.
     * @param callback.
     */
    abstract fun getStoreByIDFromLocal(id: Long, callback: (StoreEntity?) -> Unit)

    /**
     * Get List of all Store by id from external callBack
     *
     * @param id
     * @param callback.
     *
     */
    abstract fun getStoreByID(id: Long, callback: (ResponseResult<List<StoresResponse>?>) -> Unit)

    /*
     * Get Store By id from remote
     *
     * @param id.
     *
     */
    abstract suspend fun getStoreByID(id: Long): ResponseResult<List<StoresResponse>?>

    /**
     * Get All Stores from remote
     *
     */
    abstract suspend fun getStores(): ResponseResult<List<StoresResponse>?>

    /**
     * Get All Stores using callback from web
     *
     */
    abstract fun getStores(callback: (ResponseResult<List<StoresResponse>?>) -> Unit)

    /**
     * Get Venue by id from local database
     * @param id.
     */
    abstract suspend fun getVenueByIDFromLocal(id:Long): VenueEntity?

    /**
     * Get List of all Venues from local database
     *
     */
    abstract suspend fun getVenueFromLocal(): List<VenueEntity>?

    /**
     * Get Venue by id from local database with callback
     *
     * @param id.
     */
    abstract fun getVenueByIDFromLocal(id:Long, callback: (VenueEntity?) -> Unit)

    /**
     * Get List of all Venues from local database with callback
     *
     *  @param callback.
     */
    abstract fun getVenueFromLocal(callback: (List<VenueEntity>?) -> Unit)

    /**
     * Get List of all Venues by id from external callBack
     *
     * @param id
     * @param callback.
     *
     */
    abstract fun getVenueByID(id: Long, callback: (ResponseResult<List<VenueResponse>?>) -> Unit)

    /*
     * Get Venue By id from remote
     *
     * @param id.
     *
     */
    abstract suspend fun getVenueByID(id: Long): ResponseResult<List<VenueResponse>?>

    /**
     * Get All Venues from remote
     *
     */
    abstract suspend fun getVenue(): ResponseResult<List<VenueResponse>?>

    /**
     * Get All Venues using callback from web
     *
     */
    abstract fun getVenue(callback: (ResponseResult<List<VenueResponse>?>) -> Unit)

    /**
     * Get Tax by id from local database
     * @param id.
     */
    abstract suspend fun getTaxByIDFromLocal(id:Long): TaxTypeEntity?

    /**
     * Get List of all Taxes from local database
     *
     */
    abstract suspend fun getTaxesFromLocal(): List<TaxTypeEntity>

    /**
     * Get Tax by id from local database with callback
     *
     * @param id.
     */
    abstract fun getTaxByIDFromLocal(id:Long, callback: (TaxTypeEntity?) -> Unit)

    /**
     * Get List of all Taxes from local database with callback
     *
     *  @param callback.
     */
    abstract fun getTaxesFromLocal(callback: (List<TaxTypeEntity>) -> Unit)

    /**
     * Get List of all Taxes by id from external callBack
     *
     * @param id
     * @param callback.
     *
     */
    abstract fun getTaxByID(id: String, callback: (ResponseResult<List<TaxTypeModel>?>) -> Unit)

    /*
     * Get Tax By id from remote
     *
     * @param id.
     *
     */
    abstract suspend fun getTaxByID(id: String): ResponseResult<List<TaxTypeModel>?>

    /**
     * Get All Taxes from remote
     *
     */
    abstract suspend fun getTaxes(): ResponseResult<List<TaxTypeModel>?>


    /**
     * Get All Taxes using callback from web
     *
     */
    abstract fun getTaxes(callback: (ResponseResult<List<TaxTypeModel>?>) -> Unit)

    /**
     * Get All Quick Picks from remote
     *
     */
    abstract suspend fun getQuickPicks(): ResponseResult<QuickPickResponse?>

    /**
     * Get All Quick Picks using callback from web
     *
     */
    abstract suspend fun getQuickPicks(callback: (ResponseResult<QuickPickResponse?>) -> Unit)

    /*
     * Get QuickPicks By id from remote
     *
     * @param id.
     *
     */
    abstract suspend fun getQuickPicksByID(id: String): ResponseResult<QuickPickResponse?>

    /*
     * Get QuickPicks By id in callBack from remote
     *
     * @param id.
     *
     */
    abstract suspend fun getQuickPicksByID(id: String, callback: (ResponseResult<QuickPickResponse?>) -> Unit)

    /**
     * Get QuickPickMenu by Store id from local database
     * @param storeId.
     */
    abstract suspend fun getQuickPickMenuByStoreIDFromLocal(storeId:Long): QuickPickMenuEntity?

    /**
     * Get QuickPickMenuEntity By Store id from local callback
     *
     * @param storeId.
     * @param callback
     */
    abstract fun getQuickPickMenuByStoreIDFromLocal(storeId:Long,callback: (QuickPickMenuEntity?) -> Unit)

    /**
     * Get QuickPickMenuEntity by id from local database
     * @param id.
     */
    abstract suspend fun getQuickPickMenuByIDFromLocal(id:Long): QuickPickMenuEntity?

    /**
     * Get QuickPickMenuEntity By id from local callback
     *
     * @param id.
     * @param callback
     */
    abstract fun getQuickPickMenuByIDFromLocal(id:Long,callback: (QuickPickMenuEntity?) -> Unit)

    /**
     * Get QuickPickPageEntity By MenuId from local
     *
     * @param id.
     */
    abstract fun getQuickPickPageListByMenuIdFromLocal(id:Long, callback: (List<QuickPickPageEntity>) -> Unit)

    /*
     * Get QuickPickPageEntity List By menuId from local
     */

    abstract suspend fun getQuickPickPageListByMenuIdFromLocal(id:Long): List<QuickPickPageEntity>

    /**
     * Get QuickPickPageDetailsEntity List By quickPickPage id from local
     *
     * @param quickPickPageId.
     */
    abstract fun getQuickPickPageDetailsListByQuickPickPageIdFromLocal(quickPickPageId:Long,
                                                                       callback:
                                                                       (List<QuickPickPageDetailsEntity>) -> Unit)

    /*
     * Get QuickPickPageDetailsEntity List By quickPickPage id from local
     */

    abstract suspend fun getQuickPickPageDetailsListByQuickPickPageIdFromLocal(quickPickPageId:
                                                                               Long): List<QuickPickPageDetailsEntity>

    /*
     * Get External Configuration Data by alias in callBack from local
     *
     * @param alias.
     *
     */
    abstract fun getExternalConfigurationDataCallBack(alias: String,dataCallBack: (ExternalConfigurationEntity) -> Unit)

    /**
     * Get environments Data

     *
     *
     */
    abstract suspend fun getEnvironments(): ResponseResult<RegisterMetaData?>?


    /**
     * Get environments Data callback

     * @param callback
     *
     *
     */
    abstract fun getEnvironments(callback: (ResponseResult<RegisterMetaData>) -> Unit)

    /**
     * Get Fee List
     *
     *
     */
    abstract suspend fun getFees(): ResponseResult<List<FeeResponse>>


    /**
     * Get Fee List callback

     * @param callback
     *
     *
     */
    abstract fun getFees(callback: (ResponseResult<List<FeeResponse>>) -> Unit)

    /**
     * Get Fee By id from local callback
     *
     * @param id.
     * @param callback
     */
    abstract fun getFeeByIDFromLocal(id:Long,callback: (FeeEntity?) -> Unit)

    /**
     * Get Fee List from local

     *
     */
    abstract suspend fun getFeeFromLocal() :List<FeeEntity>?

    /**
     * Get Fee List from local callback

     * @param callback
     *
     */
    abstract suspend fun getFeeFromLocal(callback: (List<FeeEntity>?) -> Unit)

    /**
     * Get Fee by id from local

     *  @param id
     *
     */
    abstract suspend fun getFeeByIDFromLocal(id:Long) :FeeEntity?

    /**
     * Get Fee By id

     * @param id
     *
     */
    abstract suspend fun getFeeByID(id:String) :ResponseResult<List<FeeResponse>>

    /**
     * Get Fee By id

     * @param id
     * @param callback
     *
     */
    abstract fun getFeeByID(id:String,callback: (ResponseResult<List<FeeResponse>>) -> Unit)

    /**
     * Get All Packages from remote
     *
     */
    abstract fun fetchPackages()


    /**
     * Get Packages local callback
     *
     */
    abstract fun getPackage(id: String, callBack: (PackageItemEntity?) -> Unit)

    /**
     * Get Packages local callback
     *
     */
    abstract fun getPackages(ids: List<String>, callBack: (List<PackageItemEntity>) -> Unit)

    /**
     * The result is delivered only through callback, wrapped in ResponseResult.
     */
    abstract fun saveLoyaltySetup(callback: (response: ResponseResult<LoyaltyProgramEntity?>) -> Unit)

    /**
     * The callback receives a LoyaltyProgramEntity directly, with no ResponseResult wrapper, so it
     * carries no error state.
     */
    abstract fun getActiveLoyaltySetup(loyaltyCallBack: (loyaltyProgramEntity: LoyaltyProgramEntity?) -> Unit)

    /**
     * Get All Account Setting from web with callback
     *
     * @param callback
     */
    abstract fun getAccountSettings(callback: (ResponseResult<List<AccountSettingsResponse>?>) -> Unit)

    /**
     * Get All Account Setting from web
     */
    abstract suspend fun getAccountSettings() : ResponseResult<List<AccountSettingsResponse>?>


    /**
     * Get Account Setting By Hierarchy from local callback
     *
     * @param key
     * @param regId
     * @param storeID
     * @param valueType
     * @param callback
     *
     */
    abstract fun getAccountSettingsByHierarchyFromLocal(
        key: String,
        regId: Int,
        storeID: Int,
        valueType: String,
        callback: (AccountSettingsEntity?) -> Unit
    )


    /**
     * Get Account Setting By Hierarchy from local
     *
     * @param key
     * @param regId
     * @param storeID
     * @param valueType
     *
     */

    abstract suspend fun getAccountSettingsByHierarchyFromLocal(
        key: String,
        regId: Int,
        storeID: Int,
        valueType: String
    ): AccountSettingsEntity?

    /**
     * Get Account Setting By Hierarchy
     *
     * @param key
     * @param regId
     * @param storeID
     *
     */
    abstract fun getAccountSettingsByHierarchy(
        key: String, regId: Int,
        storeID: Int
    ): AccountSettingsEntity?

    /**
     * Get Account Settings By Hierarchy for a list of keys
     *
     * @param keys
     * @param regId
     * @param storeID
     *
     */
    abstract fun getAccountSettingsByHierarchy(
        keys: List<String>, regId: Int,
        storeID: Int
    ): Map<String, AccountSettingsEntity>?


    /**
     * Create an Item
     *
     *
     */
    abstract fun createItem(
        item: ProductRequest,
        dataCallBack: (ResponseResult<ResponseBody>?) -> Unit
    )

    /**
     * Update an Item
     *
     *
     */
    abstract fun updateItem(
        item: ProductRequest,
        dataCallBack: (ResponseResult<ResponseBody>?) -> Unit
    )

    companion object {
        // Creates a new instance on every call.
        fun getInstance(application: Application): DataServiceImpl {
            // Each instance runs the base init block, so every call also calls
            // LibraryModule.initializeDI again. Callers that need one shared service should keep
            // the returned object.
            return DataServiceImpl(application)
        }
    }

    /**
     * p2pType selects the peer-to-peer mode. enableP2P is a separate on/off switch.
     */
    abstract fun initP2P(enableP2P: Boolean, p2pType: Types)

    /**
     * Both type parameters are DisplayOrdersItem, so the same type is sent and received.
     */
    abstract fun getP2PServices(): P2P<DisplayOrdersItem, DisplayOrdersItem>?

    abstract fun saveOrderRoutingSetup()

    /**
     * This forwards to LibraryModule, so the callback is registered module-wide rather than stored
     * on this instance.
     */
    fun setCallback(callback: DataServiceCallback) {
        LibraryModule.initialiseCallback(callback)
    }

    abstract val cartService: CartRepository

    abstract val merchantRepository: MerchantRepository

    abstract val notificationService: NotificationRepository

    abstract val orderService: OrderRepository

    abstract val pushyService: PushyService

    abstract val userRepository: UserRepository



    /**
     * pageNo selects which page of matches is returned. searchModeContainsAndMatchWithAny chooses
     * the match mode for filterString.
     */
    abstract fun searchItemFilter(
        filterString: String,
        searchModeContainsAndMatchWithAny: Boolean,
        pageNo: Int,
        dataCallBack: (ResponseResult<List<Product>>) -> Unit
    )

    /**
     * updatedSinceTimeStamp is nullable, so null is a valid value here. pageNo picks the page of
     * the paginated response.
     */
    abstract fun getItemsPaginated(
        pageNo: Int,
        updatedSinceTimeStamp: String?,
        dataCallBack: (ResponseResult<BasePaginationResponse<Product>>) -> Unit
    )

    /**
     * An implementation must supply this routing setup. saveOrderRoutingSetup stores it.
     */
    abstract val orderRoutingSetupList: DisplayOrderRoutingSetup

    abstract fun sendOfflineOrder(displayOrders: ArrayList<DisplayOrdersItem>)

    /**
     * This returns the display orders left after removing orderItemId from the order.
     */
    abstract fun deleteItemFromOfflineOrder(order: PosOrder, orderItemId: Long): ArrayList<DisplayOrdersItem>

    /**
     * This returns the display orders rebuilt after orderItem is changed.
     */
    abstract fun updateItemFromOfflineOrder(
        order: PosOrder, orderItem:
        PosOrder.Item
    ): ArrayList<DisplayOrdersItem>

    @Throws(InterruptedException::class)
    abstract fun getDisplayOrderFromOrder(order: PosOrder): List<DisplayOrdersItem>

    /**
     * Enroll loyality to customer
     *
     *
     */
    abstract fun enrollCustomerLoyality(
        enrollRequest: EnrollRequest,
        callback: (response: ResponseResult<BaseResponse?>) -> Unit
    )

    /**
     * Get Customer Assignments by customer number
     *
     * @param customerNumber  of the customer
     */
    abstract suspend fun getCustomerAssignmentByUserNumber(customerNumber: String): List<CustomerAssignmentsEntity>?

    /**
     * Get Customer Assignments by customer number
     *
     * @param customerNumber  of the customer
     * @param callBack
     */
    abstract fun getCustomerAssignmentByUserNumberCallBack(
        customerNumber: String, callBack: (List<CustomerAssignmentsEntity>?) ->
        Unit
    )

    /**
     *  Insert Customer Assignment
     *
     *  @param customerAssignment assignment list to be added
     */
    abstract fun insertCustomerAssignmentsAsList(customerAssignment:
                                                 List<CustomerAssignmentsEntity>)

    /**
     * Get All customers from DB
     *
     * @param callback
     * @return List of Customer
     */
    abstract fun getCustomerListToUploadDataOnServer(callback: (List<CustomerEntity>?) -> Unit)

    /**
     * Insert customers in local
     *
     * @param customer customer list to be added
     */
    abstract fun insertCustomersAsListCallBack(customer: List<CustomerEntity>)

    /**
     * Insert Customer Categories
     *
     * @param customerCategory category list to be added
     */
    abstract fun insertCustomerCategoriesAsList(customerCategory: List<CustomerCategories>)

    /**
     * Insert Customer Extended Info
     *
     * @param customerExtended customer extended info list to be added
     */
    abstract fun insertCustomerExtendedInfoAsList(customerExtended: List<CustomerExtendedInfoEntity>)

    /**
     *  Upload DB file to server
     *
     */
    abstract fun uploadDbFileCallBack(filename: RequestBody,
                                      file: MultipartBody.Part,
                                      accessibility: RequestBody,
                                      dataCallBack: (ResponseResult<FileUploadResponse>) -> Unit)

    /**
     * This is the suspend form of uploadDbFileCallBack and takes the same three multipart values.
     */
    abstract suspend fun uploadDbFile(
        filename: RequestBody,
        file: MultipartBody.Part,
        accessibility: RequestBody
    ): ResponseResult<FileUploadResponse>

    /**
     *  send Order as Text Message to given Mobile Number
     *
     */
    abstract fun sendTextMessage(textReceiptRequest: TextReceiptRequest)

    /**
     *  Post message text receipt
     *
     */
    abstract suspend fun postMessageTextReceipt(messageTextReceipt: MessageTextReceipt): ResponseResult<Int>

    /**
     *  Post message text receipt with callback
     *
     */
    abstract fun postMessageTextReceiptCallback(
        messageTextReceipt: MessageTextReceipt,
        dataCallBack: (ResponseResult<Int>) -> Unit
    )

    /**
     * Get Customer by Phone/Email from local
     *
     * @param customerNumber  Phone ShopperNumber of the customer/user
     * @param callback
     * @return [CustomerEntity] Customer-in local DB or null
     */
    abstract fun getCustomerByNumberFromLocal(customerNumber: String, callback: (CustomerEntity?) -> Unit)


    /**
     * Get Customer by name
     *
     * @param customerName  Customer name
     * @param callback
     * @return [CustomerEntity] Customer-in local DB or null
     */
    abstract fun getCustomersByName(customerName: String, callback: (CustomerEntity?) -> Unit)


    /**
     * Get Customers by email
     *
     * @param customerEmail  Customer email
     * @param callback
     */
    abstract fun getCustomerByEmail(customerEmail: String, callback: (List<CustomerEntity>?) -> Unit)

    /**
     * Get Customer by Phone/Email from local
     *
     * @param customerNumber  Phone ShopperNumber of the customer/user
     * @return [CustomerEntity] Customer-in local DB or null
     */
    abstract fun getCustomerByNumberFromLocalWithoutCallBack(customerNumber: String): CustomerEntity?

    /**
     * Get Customer by Id from local
     * @param id  Id of the customer/user
     * @param callback
     */
    abstract fun getCustomersByIDFromLocal(id: Long, callback: (CustomerEntity?) -> Unit)

    /**
     * Get Customer by Id from local
     * @param id  Id of the customer/user
     */
    abstract suspend fun getCustomersByIDFromLocal(id: Long): CustomerEntity?

    /**
     * Get List of all customers from local database
     */
    abstract suspend fun getCustomersFromLocal(): List<CustomerEntity>?

    /**
     * Get List of all customers from local database with callback
     *
     * @param callback
     */
    abstract fun getCustomersFromLocal(callback: (List<CustomerEntity>?) -> Unit)

    /**
     * Get All customers from remote
     */
    abstract suspend fun getCustomers(): ResponseResult<List<CustomerResponse>?>

    /**
     * Get All customers from remote with callback
     *
     * @param callback
     */
    abstract fun getCustomers(callback: (ResponseResult<List<CustomerResponse>?>) -> Unit)

    /**
     * Get customers by id from remote
     *
     * @param id
     */
    abstract suspend fun getCustomersByID(id: String): ResponseResult<List<CustomerResponse>?>

    /**
     * Get customers by id from remote with callback
     *
     * @param id
     * @param callback
     */
    abstract fun getCustomersByID(id: String, callback: (ResponseResult<List<CustomerResponse>?>) -> Unit)

    /**
     * Get total number of customers in local DB
     *
     * @param callback
     */
    abstract fun getCustomersToalCount(callback: (Int) -> Unit)

    /**
     * Get customer list as per given where condition
     *
     * @param whereCondition where condition query
     * @return List<CustomerEntity>  list of customer
     */
    abstract fun getAllCustomersWithCustomQuery(
        whereCondition: String,
        callback: (List<CustomerEntity>) -> Unit
    )

    /**
     * Get customer list As paginated Response
     *
     * @param whereCondition The where condition.
     * @param limit The value of limit.
     * @param offset The value of offset.
     *
     * @return List<CustomerEntity>  list of customer
     */
    abstract fun getCustomerAsPaginatedFromLocal(
        whereCondition: String,
        limit: Int,
        offset: Int,
        callback: (List<CustomerEntity>) -> Unit
    )

    /**
     * Get customer list As paginated Response
     *
     * @param whereCondition The where condition.
     * @param limit The value of limit.
     * @param offset The value of offset.
     *
     * @return List<CustomerEntity>  list of customer
     */
    abstract suspend fun getCustomerAsPaginatedFromLocal(
        whereCondition: String,
        limit: Int,
        offset: Int
    ):List<CustomerEntity>

    /**
     * Get recent customers list from local
     *
     * @param whereCondition The where condition.
     * @param limit The value of limit.
     * @param offset The value of offset.
     * @param callback
     */
    abstract fun getRecentCustomersList(
        whereCondition: String,
        limit: Int,
        offset: Int,
        callback: (List<CustomerEntity>) -> Unit
    )

    /**
     * Get Total Number of Records in Customer Table
     *
     * @return The Int Value of records.
     */

    abstract fun getCustomersCountWithCondition(whereCondition: String, callback: (Int) -> Unit)

    /**
     * Update customer in local DB
     *
     * @param customer A customer object.
     */
    abstract fun updateCustomer(customer: CustomerEntity)

    /**
     * Get All Remote customer using pagination by remote/server
     * @param isPaginated a boolean flag that is true if the list is paginated otherwise false
     * @param pageNo current page of the paginated list
     * @param limit number of records per page
     * @param additionalParams additional parameters to append in query ex- &name=abcd,&phone=12345
     * @param callback method block that returns callback
     *
     */
    abstract fun getAllCustomersByPagination(isPaginated: Boolean, pageNo: Int, limit:Int, additionalParams: String, callback: (ResponseResult<PaginatedCustomerListResponse>) -> Unit)

    /**
     * Get All Remote customer using pagination by remote/server
     * @param isPaginated a boolean flag that is true if the list is paginated otherwise false
     * @param pageNo current page of the paginated list
     * @param limit number of records per page
     * @param additionalParams additional parameters to append in query ex- &name=abcd,&phone=12345
     * @return ResponseResult<PaginatedCustomerListResponse> remote response result
     *
     */
    abstract suspend fun getAllCustomersByPaginationWithoutCallBack(isPaginated: Boolean, pageNo: Int, limit: Int, additionalParams: String): ResponseResult<PaginatedCustomerListResponse>

    /**
     * Get A customer Remote by id from server
     *
     * @param id  Id of the customer/user
     * @param callback
     */
    abstract fun getCustomersByIDRemoteCallBack(id: String, callback: (ResponseResult<List<CustomerResponse>?>?) -> Unit)

    /**
     * Get Maximum Customer Id from local DB
     *
     * @param callback
     * @return Long Actual Last Customer Id
     */
    abstract fun getLastCustomerId(callback: (Long) -> Unit)

    /**
     * Get Maximum Customer Id from local DB
     *
     * @return Long Actual Last Customer Id
     */
    abstract fun getLastCustomerIdWithoutCallBack(): Long

    /**
     * Get Counts of customers lie between a date range from local
     *
     * @param startTime The value of startDate.
     * @param endTime The value of endDate.
     * @return Int count.
     */
    abstract fun getNewCustomersCount(startTime: String, endTime: String, callback: (Int) -> Unit)

    /**
     * add customer in local
     *
     * @param customer A customer object.
     */
    abstract suspend fun addCustomerLocally(customer: CustomerResponse)

    /**
     * add customer in local and on server
     *
     * @param customer A customer object.
     */
    abstract suspend fun addCustomerLocallyAndServer(customer: CustomerResponse): ResponseResult<CustomerResponse>

    /**
     * add customer on server with callback
     *
     * @param customer A customer object.
     * @param callback
     */
    abstract fun addCustomerToServerCallBack(customer: CustomerResponse, callback: (ResponseResult<CustomerResponse>) -> Unit)

    /**
     * add customer on server with callback
     *
     * @param customer A customer object.
     * @param callback
     */
    abstract fun addCustomerToServerWithCallBack(customer: CustomerResponse, callback: (ResponseResult<CustomerResponse>) -> Unit)

    /**
     * update customer in local
     *
     * @param customer A customer object.
     */
    abstract suspend fun updateCustomerLocally(customer: CustomerResponse)

    /**
     * update customer in local and on server
     *
     * @param customer A customer object.
     */
    abstract suspend fun updateCustomerLocallyAndServer(customer: CustomerResponse): ResponseResult<CustomerResponse>

    /**
     * update customer on server with callback
     *
     * @param customer A customer object.
     * @param callback
     */
    abstract fun updateCustomerToServerCallBack(customer: CustomerResponse, callback: (ResponseResult<CustomerResponse>) -> Unit)

    /**
     * update customer on server with callback
     *
     * @param customer A customer object.
     * @param callback
     */
    abstract fun updateCustomerToServerWithCallBack(customer: CustomerResponse, callback: (ResponseResult<CustomerResponse>) -> Unit)

    /**
     * Get Customer by Phone from local
     *
     * @param mobileNumber  Phone number of the customer/user
     * @return [CustomerEntity] Customer-in local DB or null
     */
    abstract fun checkMobileNumberExisted(mobileNumber: String, callback: (CustomerEntity?) -> Unit)


    /**
     * Delete customer in local
     *
     * @param customerNumber  Phone ShopperNumber of the customer/user
     */
    abstract fun deleteCustomerByNumber(customerNumber: String)

    /**
     * Delete customer in local by Using ID
     *
     * @param customerId  Customer Id
     */
    abstract suspend fun deleteCustomerById(customerId: Long)

    /**
     * Update customer accumulated loyality to the local customer
     *
     * @param customerNumber  Customer number
     * @param point  Updated Accumulated Loyality Points
     */
    abstract fun updateCustomerLoyaltyPoints(customerNumber: String, point: Long)

    /**
     * Update customer Legacy loyality to the local customer
     *
     * @param customerNumber  Customer number
     * @param point  Updated Legacy Loyality Points
     */
    abstract fun updateCustomerLegacyLoyaltyPoints(customerNumber: String, point: Long)

    /**
     * Update opt-in communication status of the local customer
     *
     * @param status  Opt-in status
     * @param customerNumber  Customer number
     * @return returns 1 if records affected otherwise 0
     */
    abstract fun updateOptInCommunicationStatus(status: Boolean, customerNumber: String, callback: (Int) -> Unit)

    /**
     * Get loyalty QR code text
     *
     * @param callBack
     */
    abstract fun getLoyaltyQrCodeTextCallBack(callBack: (ResponseResult<LoyalityQrCodeTextResponse?>) -> Unit)

    /**
     * Get customer extended info from local by customer number and key
     * @param customerNumber a String Customer Shopper Number
     * @param key a String key of remote
     * @param callback method block that returns callback
     *
     */
    abstract fun getCustomerExtendedInfoByCustomerNumberAndKey(customerNumber: String, key: String, callback: (CustomerExtendedInfoEntity?) -> Unit)

    /**
     * Get All Seasons from External
     *
     *
     */
    abstract suspend fun getSeasons(): ResponseResult<List<SeasonResponse>?>

    /**
     * Get All Seasons using callback from External
     *
     *
     */
    abstract fun getSeasons(callback: (ResponseResult<List<SeasonResponse>?>) -> Unit)

    /**
     * Get Season By id
     *
     * @param id.
     */
    abstract suspend fun getSeasonByID(id:String): ResponseResult<List<SeasonResponse>?>

    /**
     * This is the callback form of the suspend getSeasonByID above.
     */
    abstract fun  getSeasonByID(id:String,callback: (ResponseResult<List<SeasonResponse>?>) -> Unit)

    /**
     * Get List of all Seasons from local database with callback
     *
     *  @param callback.
     */
    abstract fun getSeasonFromLocal(callback: (List<SeasonEntity>) -> Unit)

    /**
     * Get List of all Seasons from local database
     *
     */
    abstract suspend fun getSeasonsFromLocal(): List<SeasonEntity>

    /**
     * Get Season by id from local database
     *
     * @param id.
     */
    abstract suspend fun getSeasonByIDFromLocal(id:Long): SeasonEntity?

    /**
     * Get Season By id from local callback
     *
     * @param id.
     * @param callback
     */
    abstract fun getSeasonByIDFromLocal(id:Long,callback: (SeasonEntity?) -> Unit)

    /**
     * Check Environment Status.
     */
    abstract fun getEnvironmentHostRepository(): EnvironmentRepository

    /*Wallet Integration Data*/
    /**
     * Wallet Integration Get Customer Data From App.
     *
     * @param alias
     * @param externalReference
     * @param register
     * @param lookUpType
     * @param salesPerson
     */
    abstract fun getWalletIntegrationCallback(
        alias: String,
        externalReference: String,
        register: String,
        lookUpType: String?,
        salesPerson: String?,
        dataCallBack: (ResponseResult<WalletIntegrationResponse?>?) -> Unit
    )

    /**
     * This is the suspend form of getWalletIntegrationCallback and takes the same five string
     * arguments.
     */
    abstract suspend fun getWalletIntegration(
        alias: String,
        externalReference: String,
        register: String,
        lookUpType: String,
        salesPerson: String
    ): ResponseResult<WalletIntegrationResponse?>

    /**
     * Post Wallet Integration Transaction API.
     *
     * @param alias
     * @param externalReference
     * @param walletIntegrationPaymentObject
     * @param dataCallBack
     *
     */
    abstract fun postWalletIntegrationTransactionCallback(
        alias: String,
        externalReference: String,
        walletIntegrationPaymentObject: WalletIntegrationPaymentObject,
        dataCallBack: (ResponseResult<WalletIntegrationPaymentObject?>?) -> Unit
    )

    /**
     * This is the suspend form of postWalletIntegrationTransactionCallback. It returns the payment
     * object type it was sent.
     */
    abstract suspend fun postWalletIntegrationTransaction(
        alias: String,
        externalReference: String,
        walletIntegrationPaymentObject: WalletIntegrationPaymentObject
    ): ResponseResult<WalletIntegrationPaymentObject?>

    /*Wallet Integration Data*/
    /**
     * Post Wallet Integration Reconcile API.
     *
     * @param alias
     * @param dataCallBack
     */
    abstract fun postWalletIntegrationReconcileCallback(
        alias: String,
        reconcileRequest: WalletIntegrationReconcileRequest,
        dataCallBack: (ResponseResult<WalletIntegrationPaymentObject?>?) -> Unit
    )

    /**
     * This is the suspend form of postWalletIntegrationReconcileCallback. It returns a payment
     * object, not the reconcile request type.
     */
    abstract suspend fun postWalletIntegrationReconcile(
        alias: String,
        reconcileRequest: WalletIntegrationReconcileRequest
    ): ResponseResult<WalletIntegrationPaymentObject?>


    /**
     * The callback receives the same WalletIntegrationPromotions type that is sent.
     */
    abstract fun postWalletIntegrationPromotionsCallback(
        alias: String,
        externalReference: String,
        walletIntegrationPromotions: WalletIntegrationPromotions,
        dataCallBack: (ResponseResult<WalletIntegrationPromotions?>?) -> Unit
    )


    /**
     * This is the suspend form of postWalletIntegrationPromotionsCallback.
     */
    abstract suspend fun postWalletIntegrationPromotions(
        alias: String,
        externalReference: String,
        walletIntegrationPromotions: WalletIntegrationPromotions
    ): ResponseResult<WalletIntegrationPromotions?>

    /**
     * Get Payment Request Collection Data
     * @param callBack.
     */
    abstract fun getPaymentRequestCollectionCallback(callBack: (List<PaymentRequestEntity>?) -> Unit)

    /**
     * Get Payment Request Collection Data
     */
    abstract suspend fun getPaymentRequestCollection(): List<PaymentRequestEntity>?

    /**
     * Insert payment request values.
     * @param requestData.
     * @param callBack.
     */
    abstract fun insertPaymentRequestCollection(
        requestData: PaymentRequestEntity,
        callBack: (Long) -> Unit
    )

    /**
     * Update Retrieved Status.
     * @param isRetrieved.
     * @param ecrRefNumber.
     */
    abstract suspend fun updateRetrievalStatus(
        isRetrieved: Boolean,
        ecrRefNumber: String
    )

    /**
     * DELETE payment request data values
     *
     * @param ecrRefNumber referenceId of payment collection request
     */
    abstract fun deletePaymentRequestCollection(ecrRefNumber: String)

    /**
     * DELETE payment request data values
     */
    abstract fun deleteAllPaymentRequest()

    /**
     * Delete payment collection request by Id
     * @param id Id of payment collection request
     */
    abstract fun deletePaymentRequestCollectionById(id: Int)

    /**
     * Post Gift Data Activation.
     * @param activationData.
     */
    abstract fun postGiftActivationData(
        activationData: GiftActivationDataRequest,
        responseCallBack: (ResponseResult<ResponseBody?>) -> Unit
    )

    /**
     * Post Get Public Ip Address.
     * @param onSuccess.
     * @param onFailure.
     */
    abstract fun getPublicIpAddress(
        onSuccess: (IpifyResponse) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * Post Get Public Ip Address.
     */
    abstract suspend fun getPublicIpAddress(): ResponseResult<IpifyResponse>


    /**
     * Get all item attributes.
     *
     * @param dataCallBack
     *
     */
    abstract fun getAllAttributes(dataCallBack: (ResponseResult<AllAttributesResponse?>) -> Unit)

    /*RFID*/
    /**
     * Get RFID Api Data
     *
     * @param params
     * @param dataCallBack
     *
     *
     */
    abstract fun rfidCollectionStart(
        params: RfidTagRequestModel,
        dataCallBack: (ResponseResult<ResponseBody?>?) -> Unit
    )

    /**
     * Get RFID Api Data
     *
     * @param params
     *
     *
     */
    abstract suspend fun rfidCollectionStartNoCallBack(params: RfidTagRequestModel): ResponseResult<ResponseBody?>

    /**
     * Get RFID Api Data when stop or FetchRFID Call.
     *
     * @param params
     * @param dataCallBack
     *
     *
     */
    abstract fun rfidCollectionStop(
        params: RfidTagRequestModel,
        dataCallBack: (ResponseResult<RfidEpcServiceResponse?>?) -> Unit
    )

    /**
     * Get RFID Api Data when cancelled or FetchRFID Call.
     *
     * @param params
     * @param dataCallBack
     *
     *
     */
    abstract fun rfidCollectionCancel(
        params: RfidTagRequestModel,
        dataCallBack: (ResponseResult<ResponseBody?>?) -> Unit
    )

    /**
     * Get PayMode Data.
     */
    abstract fun getPayMode()


    /**
     * appsPermissions lists the permission names requested for appClientID. The result arrives in
     * sampleCallBack.
     */
    abstract fun getPermission(
        appClientID: String,
        appsPermissions: List<String>,
        sampleCallBack: (response: ResponseResult<PermissionResponse?>) -> Unit
    )


}
