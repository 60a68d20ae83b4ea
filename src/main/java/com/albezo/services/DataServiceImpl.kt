/*
 * Implements the DataServices contract as a thin layer over the app's repositories and modules,
 * covering items, taxes, item attributes, stores, venues, warehouses, customers, fees, quick
 * picks, events, settings, orders, loyalty, layouts, tables, employees, registers, vendors, wallet
 * integration, uploads, payment requests and RFID. Most data kinds come in pairs. A suspend call
 * returns a ResponseResult, usually rewrapping Success data and turning other outcomes into the
 * localized generic error. Its callback twin starts a new CoroutineScope(Dispatchers.IO) on each
 * call. None of those scopes is kept, so nothing here can cancel the launched work. Local-store
 * callbacks mostly switch to Main before delivering, while most remote callbacks deliver on the IO
 * thread.
 */
package com.albezo.services

import android.app.Application
import android.util.Log
import com.albezo.data.local.db.entity.ProductEntity
import com.albezo.data.model.request.ItemSyncRequest
import com.albezo.data.model.response.ItemResponse
import com.albezo.domain.repository.EnvironmentRepository
import com.albezo.module.LibraryModule
import com.albezo.module.PushyModule
import com.albezo.module.RepositoryModule
import com.albezo.module.StorageModule
import com.albezo.notification.pushy.PushyService
import com.albezo.p2p.model.Types
import com.albezo.repository.CartRepository
import com.albezo.repository.MerchantRepository
import com.albezo.repository.NotificationRepository
import com.albezo.repository.OrderRepository
import com.albezo.repository.ResponseResult
import com.albezo.repository.UserRepository
import com.albezo.utils.Util
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.albezo.data.local.db.entity.TaxTypeEntity
import com.albezo.data.model.response.TaxTypeModel
import android.content.Context
import com.albezo.data.R
import com.albezo.data.local.db.entity.DepartmentEntity
import com.albezo.data.model.response.DepartmentResponse
import com.albezo.data.local.db.entity.CategoryEntity
import com.albezo.data.model.response.CategoryResponse
import com.albezo.data.local.db.entity.SubCategoryEntity
import com.albezo.data.model.response.SubCategoryResponse
import com.albezo.data.local.db.entity.BrandEntity
import com.albezo.data.model.response.BrandResponse
import com.albezo.data.local.db.entity.SizeEntity
import com.albezo.data.model.response.SizeResponse
import com.albezo.data.local.db.entity.ColorEntity
import com.albezo.data.model.response.ColorResponse
import com.albezo.data.local.db.entity.StyleEntity
import com.albezo.data.model.response.StyleResponse
import com.albezo.data.local.db.entity.SeasonEntity
import com.albezo.data.model.response.SeasonResponse
import com.albezo.data.local.db.entity.StoreEntity
import com.albezo.data.model.response.StoresResponse
import com.albezo.data.local.db.entity.VenueEntity
import com.albezo.data.model.response.VenueResponse
import com.albezo.data.local.db.entity.WareHouseEntity
import com.albezo.data.model.response.CustomerResponse
import com.albezo.data.model.response.WareHouseResponse
import com.albezo.data.local.db.entity.CustomerAssignmentsEntity
import com.albezo.data.local.db.entity.CustomerCategories
import com.albezo.data.local.db.entity.CustomerEntity
import com.albezo.data.local.db.entity.CustomerExtendedInfoEntity
import com.albezo.data.model.response.PaginatedCustomerListResponse
import com.albezo.data.local.db.entity.FeeEntity
import com.albezo.data.model.response.FeeResponse
import com.albezo.data.model.response.QuickPickResponse
import com.albezo.data.local.db.entity.EntertainmentEventEntity
import com.albezo.data.local.db.entity.QuickPickMenuEntity
import com.albezo.data.local.db.entity.QuickPickPageDetailsEntity
import com.albezo.data.local.db.entity.QuickPickPageEntity
import com.albezo.data.model.response.EntertainmentEventResponse
import com.albezo.data.local.db.entity.AccountSettingsEntity
import com.albezo.data.model.response.AccountSettingsResponse
import com.albezo.data.model.response.PermissionResponse
import com.albezo.data.model.BaseResponse
import com.albezo.data.model.PosOrder
import com.albezo.data.model.request.EnrollRequest
import com.albezo.data.model.request.TextReceiptRequest
import com.albezo.data.model.response.DisplayOrderRoutingSetup
import com.albezo.data.model.response.DisplayOrdersItem
import com.albezo.data.model.response.IpifyResponse
import com.albezo.data.model.response.LoyaltyProgramEntity
import com.albezo.data.model.response.RegisterMetaData
import com.albezo.module.NetworkModule
import com.albezo.module.P2PModule
import com.albezo.p2p.P2P
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import com.albezo.data.local.db.entity.LayoutEntity
import com.albezo.data.model.response.LayoutResponseItem
import com.albezo.data.local.db.entity.AssignedEmployeesItemEntity
import com.albezo.data.local.db.entity.TableEntity
import com.albezo.data.model.response.TableResponseItem
import com.albezo.data.local.db.entity.TableGroupEntity
import com.albezo.data.model.response.TableGroupResponseItem
import com.albezo.domain.repository.TableGroupRepository
import com.albezo.domain.repository.TableRepository
import com.albezo.data.local.db.entity.EmployeeEntity
import com.albezo.data.model.response.EmployeeResponseItem
import com.albezo.data.local.db.entity.RegisterEntity
import com.albezo.data.local.db.entity.VendorEntity
import com.albezo.data.model.response.RegisterResponseItem
import com.albezo.data.model.response.VendorResponse
import com.albezo.data.model.request.WalletIntegrationPaymentObject
import com.albezo.data.model.response.walletIntegrationResponse.WalletIntegrationResponse
import com.google.gson.Gson
import com.albezo.data.model.request.MessageTextReceipt
import com.albezo.data.model.request.WalletIntegrationPromotions
import com.albezo.data.model.request.WalletIntegrationReconcileRequest
import com.albezo.data.local.db.entity.PackageItemEntity
import com.albezo.data.model.response.FileUploadResponse
import com.albezo.data.model.response.LoyalityQrCodeTextResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import com.albezo.data.local.db.entity.PaymentRequestEntity
import com.albezo.data.model.request.GiftActivationDataRequest
import com.albezo.data.model.request.RfidTagRequestModel
import okhttp3.ResponseBody
import com.albezo.data.local.db.entity.ExternalConfigurationEntity
import com.albezo.data.model.request.item.ProductRequest
import com.albezo.data.model.response.AllAttributesResponse
import com.albezo.data.model.response.BasePaginationResponse
import com.albezo.data.model.response.Product
import com.albezo.data.model.response.rfid_call.RfidEpcServiceResponse
import kotlinx.coroutines.Dispatchers.IO

class DataServiceImpl(app: Application) : DataServices(app) {

    /**
     * Each of these getters reads the module object on every access instead of caching it in a
     * field, so callers get whatever instance the module exposes at that moment.
     */
    override val storageModule: StorageModule
        get() = StorageModule

    override val userRepository: UserRepository
        get() = RepositoryModule.userRepository

    override val merchantRepository: MerchantRepository
        get() = RepositoryModule.merchantRepository

    override val pushyService: PushyService
        get() = PushyModule.pushyService

    /**
     * The orderService property is backed by RepositoryModule.orderRepositoryKDS, so every order
     * call made through this property goes to that repository.
     */
    override val orderService: OrderRepository
        get() = RepositoryModule.orderRepositoryKDS

    override val cartService: CartRepository
        get() = RepositoryModule.cartRepository

    override val notificationService: NotificationRepository
        get() = RepositoryModule.notificationRepository

    /**
     * Forwards both arguments unchanged to LibraryModule; getP2PServices further down reads
     * LibraryModule.p2pEnabled to decide whether it hands out the P2P service or returns null.
     */
    override fun initP2P(enableP2P: Boolean, p2pType: Types) {
        LibraryModule.initP2P(enableP2P, p2pType)
    }

    /**
     * Returns the shared environment repository from RepositoryModule, the same object that both
     * getEnvironments overloads call directly.
     */
    override fun getEnvironmentHostRepository(): EnvironmentRepository = RepositoryModule.environmentRepository

    override fun getAllItems(
        itemSyncRequest: ItemSyncRequest,
        itemDetailsCallBack: (ResponseResult<ItemResponse>) -> Unit
    ) {
        TODO("Not yet implemented")
    }
    /**
     * Runs on a fresh IO scope that nothing cancels. The callback fires on Main with the data for
     * a Success response, and with the generic error message for any other response or exception.
     */
    override fun getAllItems(itemDetailsCallBack: (ResponseResult<ItemResponse?>) -> Unit) {

        CoroutineScope(Dispatchers.IO).launch {

            // runCatching turns any throw from getItems into a failed Result. The branches below
            // can then handle a thrown error and a returned non-Success result separately,
            // although both end with the same module_something_went_wrong text reaching the
            // callback.
            val result = runCatching {
                itemRepository.getItems()
            }
            // Handle success or failure
            if (result.isSuccess) {
                val response = result.getOrThrow()
                if(response is ResponseResult.Success){
                    val itemResponse = response.data
                    withContext(Dispatchers.Main){
                        itemDetailsCallBack.invoke(ResponseResult.success(itemResponse))
                    }

                } else {
                    withContext(Dispatchers.Main){
                        itemDetailsCallBack.invoke(ResponseResult.error(resourceModule.resources.getString(com.albezo.data.R.string.module_something_went_wrong)))
                    }
                }

            } else {
                // Connection errors and other failures are both reported back to the caller.
                withContext(Dispatchers.Main){
                    itemDetailsCallBack.invoke(ResponseResult.error(resourceModule.resources.getString(com.albezo.data.R.string.module_something_went_wrong)))
                }
                // This log line is written back on the IO thread, after the callback has already
                // run on Main.
                Log.d("DataServiceimple", "ERRROR RESPONSE")


            }

        }


    }

    /**
     * Fetches all items from the repository and returns the result in the caller's thread.
     * It does not use coroutine builders to execute repository calls.
     */
    override suspend fun getAllItems(): ResponseResult<ItemResponse?> {

        // The outcome is built in three ways. Success data is rewrapped, and a returned
        // non-Success becomes the generic string. A thrown error is sorted by
        // Util.isConnectionError only to choose the log line, and then also becomes the generic
        // string. A caller therefore cannot tell a connection failure from any other error by
        // looking at the returned result.
        val result = runCatching {
            itemRepository.getItems()
        }
        if(result.isSuccess){
            val response = result.getOrThrow()
            if(response is ResponseResult.Success){
                Log.d("## RESPONSE","SUCCESS RESPONSE")
                return ResponseResult.success(response.data)
            }
            else{
                val message = resourceModule.resources.getString(com.albezo.data.R.string.module_something_went_wrong)
                return ResponseResult.error(message)
            }
        }
        else{
            val error = result.exceptionOrNull()
            if(error!=null&&  Util.isConnectionError(error) ){
                Log.d("## RESPONSE","CONNECTION ERROR")
            }
            else Log.d("DataServiceImpl","FAILURE RESPONSE")
            val message = itemRepository.resourceModule.resources.getString(com.albezo.data.R.string.module_something_went_wrong)
            return ResponseResult.error(message)

        }

    }


    override fun getItemByID(
        itemID: String,
        callback: (ResponseResult<ItemResponse?>) -> Unit,

    ) {
        CoroutineScope(Dispatchers.IO).launch {


            // Unlike the suspend overload, this passes the repository result to the callback
            // unchanged, keeping the repository's own error message. The callback runs on the IO
            // thread, not Main. A thrown exception only reaches the log at the end, and the
            // callback is not invoked at all in that case.
            val result = runCatching {
                itemRepository.getItemByID(itemID)
            }
            // Handle success or failure
            if (result.isSuccess) {
                val response = result.getOrThrow()
                if (response is ResponseResult.Success) {
                    Log.d("## RESPONSE", "SUCCESS RESPONSE")
                    callback.invoke(response)
                } else {
                    callback.invoke(response)
                }

            }
            if (result.exceptionOrNull() != null) {

                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            }
        }

    }

    /**
     * Fetches item details by ID and returns the result in the caller's thread.
     * It does not use coroutine builders to execute repository calls.
     */
    override suspend fun getItemByID(
        itemID: String,
    ): ResponseResult<ItemResponse?> {

        // Uses the same outcome mapping as the suspend getAllItems above, keyed on itemID: only a
        // Success keeps its data, and every other outcome becomes module_something_went_wrong.
        val result = runCatching {
            itemRepository.getItemByID(itemID)
        }
        if(result.isSuccess){
            val response = result.getOrThrow()
            if(response is ResponseResult.Success){
                Log.d("## RESPONSE","SUCCESS RESPONSE")
               return  ResponseResult.success(response.data)
            }
            else{
                val message = resourceModule.resources.getString(com.albezo.data.R.string.module_something_went_wrong)
                return ResponseResult.error(message)
            }
        }
        else{
            val error = result.exceptionOrNull()
            if(error!=null&&  Util.isConnectionError(error) ){
                Log.d("## RESPONSE","CONNECTION ERROR")
            }
            else Log.d("DataServiceImpl","FAILURE RESPONSE")
            val message = itemRepository.resourceModule.resources.getString(com.albezo.data.R.string.module_something_went_wrong)
            return ResponseResult.error(message)

        }


    }


    override fun getItemByIDFromLocal(itemId: String, callback: (ProductEntity?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            // This call resolves to the one-argument, non-suspending overload below, so the read
            // executes on this coroutine's IO thread before the switch to Main delivers the entity
            // or null.
            val productEntity = getItemByIDFromLocal(itemId)
               withContext(Dispatchers.Main) {
                   callback.invoke(productEntity)

               }


        }
    }




    // Data-access methods that read items and taxes from the local store and from the tax and
    // item repositories, in both suspending and callback forms.
    override fun getItemByIDFromLocal(id: String) = itemRepository.getItemByIDFromLocal(id)

    /**
     * Both local item reads here are plain non-suspending delegations, so they run on whatever
     * thread calls them; the callback form just below moves the list read onto IO.
     */
    override fun getItemsFromLocal() = itemRepository.getItemsFromLocal()

    /**
     * Reads the whole local product list on IO and delivers it to the callback on Main, like the
     * other local-read callbacks in this class.
     */
    override fun getItemsFromLocal(callback: (itemsFromLocal: List<ProductEntity>) -> Unit) {

        CoroutineScope(Dispatchers.IO).launch {
            val responseEntity = getItemsFromLocal()
            withContext(Dispatchers.Main) {
                callback(responseEntity)
            }
        }
    }

    /**
     * Calls taxRepository.getTaxes with null, where getTaxByID passes an id string; otherwise the
     * two suspend forms map outcomes identically, keeping data only for a Success.
     */
    override suspend fun getTaxes(): ResponseResult<List<TaxTypeModel>?> {
        val result = kotlin.runCatching {
            taxRepository.getTaxes(null)
        }

        if (result.isSuccess) {
            return when (val res = result.getOrThrow()) {
                is ResponseResult.Success -> {
                    Log.d("## RESPONSE", "SUCCESS RESPONSE")
                    ResponseResult.success(res.data)
                }

                else -> {
                    ResponseResult.error(
                        resourceModule.resources.getString(com.albezo.data.R.string.module_something_went_wrong)
                    )
                }
            }
        }
        // This point is reached only when runCatching caught a throw, because every success path
        // has already returned above; the log marks the failure and the generic message is
        // returned.
        if (result.isFailure) {
            Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
        }
        return ResponseResult.error(
            resourceModule.resources.getString(com.albezo.data.R.string.module_something_went_wrong)
        )
    }

    /**
     * The repository result goes to the callback as is, on the IO thread, so an error result keeps
     * its own message. A thrown error is only logged, and the callback never runs.
     */
    override fun getTaxes(callback: (ResponseResult<List<TaxTypeModel>?>) -> Unit) {

        CoroutineScope(Dispatchers.IO).launch {
            val result = kotlin.runCatching {
                taxRepository.getTaxes(null)
            }

            if (result.isSuccess) {
                val res = result.getOrThrow()
                if (res is ResponseResult.Success) {
                    Log.d("## RESPONSE", "SUCCESS RESPONSE")
                }
                callback(res)
            }
            if (result.isFailure) {
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            }

        }
    }

    /**
     * The id string is forwarded to the same repository call that getTaxes uses; the outcome
     * mapping matches the suspend getTaxes above.
     */
    override suspend fun getTaxByID(id: String): ResponseResult<List<TaxTypeModel>?> {

        val result = kotlin.runCatching {
            taxRepository.getTaxes(id)
        }

        if (result.isSuccess) {
            return when (val res = result.getOrThrow()) {
                is ResponseResult.Success -> {
                    Log.d("## RESPONSE", "SUCCESS RESPONSE")
                    ResponseResult.success(res.data)
                }

                else -> {
                    ResponseResult.error(
                        resourceModule.resources.getString(com.albezo.data.R.string.module_something_went_wrong)
                    )
                }
            }
        }
        if (result.isFailure) {
            Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
        }
        return ResponseResult.error(
            resourceModule.resources.getString(com.albezo.data.R.string.module_something_went_wrong)
        )
    }

    /**
     * Mirrors getTaxes(callback) with the id filled in: the unchanged result arrives on the IO
     * thread, and no callback is made after a throw.
     */
    override fun getTaxByID(
        id: String,
        callback: (ResponseResult<List<TaxTypeModel>?>) -> Unit,
    ) {

        CoroutineScope(Dispatchers.IO).launch {
            val result = kotlin.runCatching {
                taxRepository.getTaxes(id)
            }

            if (result.isSuccess) {
                val res = result.getOrThrow()
                if (res is ResponseResult.Success) {
                    Log.d("## RESPONSE", "SUCCESS RESPONSE")
                }
                callback(res)
            }
            if (result.isFailure) {
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            }

        }
    }

    override suspend fun getTaxesFromLocal(): List<TaxTypeEntity> {

        return taxRepository.getTaxesFromLocal()
    }

    /**
     * Like the other local-read callbacks in this class, the read runs on IO and the list is
     * handed over only after switching to Main.
     */
    override fun getTaxesFromLocal(callback: (taxes: List<TaxTypeEntity>) -> Unit) {

        CoroutineScope(Dispatchers.IO).launch {
            val responseEntity = taxRepository.getTaxesFromLocal()
            withContext(Dispatchers.Main) {
                callback(responseEntity)
            }
        }
    }

    /**
     * Local lookups take a Long row id, while the remote getTaxByID takes a String; the nullable
     * entity reaches the callback on Main.
     */
    override fun getTaxByIDFromLocal(id: Long, callback: (TaxTypeEntity?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val tax = taxRepository.getTaxByIDFromLocal(id)
            withContext(Dispatchers.Main){
                callback(tax)
            }
        }
    }
    
    override suspend fun getTaxByIDFromLocal(id: Long): TaxTypeEntity? {
        return taxRepository.getTaxByIDFromLocal(id)
    }
    
    /**
     * Both onSuccess and onFailure end in a non-local return, which inline lambdas allow, so the
     * function returns from inside whichever block runs. The stack trace and the error log are
     * produced only when getDepartment throws.
     */
    override suspend fun getDepartments(): ResponseResult<List<DepartmentResponse>?> {
        runCatching {
            itemAttributeRepository.getDepartment(null)
        }.onSuccess {
            if (it is ResponseResult.Success){
                Log.d("## RESPONSE","SUCCESS RESPONSE")
                return ResponseResult.success(it.data)
            }else{
                return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
            }
        }.onFailure {
            it.printStackTrace()
            Log.d("## RESPONSE","ERROR RESPONSE ON DataService imple")
            return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }
        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }
    
    /**
     * The runCatching receiver is the repository itself, so getDepartment(null) is called on it.
     * Either result goes unchanged to the callback on IO, and a throw only writes a log line.
     */
    override fun getDepartments(callback: (ResponseResult<List<DepartmentResponse>?>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            itemAttributeRepository.runCatching {
                getDepartment(null)
            }.onSuccess {
                if (it is ResponseResult.Success){
                    Log.d("## RESPONSE","SUCCESS RESPONSE")
                    callback(it)
                }else{
                    callback(it)
                }
            }.onFailure {
                Log.d("## RESPONSE","ERROR RESPONSE ON DataService imple")
            }
        }
    }
    
    /**
     * Uses the same non-local return pattern as getDepartments, with the id string passed in place
     * of null.
     */
    override suspend fun getDepartmentByID(id: String): ResponseResult<List<DepartmentResponse>?> {
        itemAttributeRepository.runCatching {
            getDepartment(id)
        }.onSuccess {
            if (it is ResponseResult.Success){
                Log.d("## RESPONSE","SUCCESS RESPONSE")
                return ResponseResult.success(it.data)
            }else{
                return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
            }
        }.onFailure {
            Log.d("## RESPONSE","ERROR RESPONSE ON DataService imple")
            return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }
        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }
    
    override fun getDepartmentByID(id: String,callback: (ResponseResult<List<DepartmentResponse>?>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            itemAttributeRepository.runCatching {
                getDepartment(id)
            }.onSuccess {
                if (it is ResponseResult.Success){
                    Log.d("## RESPONSE","SUCCESS RESPONSE")
                    callback(it)
                }else{
                    callback(it)
                }
            }.onFailure {
                Log.d("## RESPONSE","ERROR RESPONSE ON DataService imple")
            }
        }
    }
    
    override suspend fun getDepartmentsFromLocal(): List<DepartmentEntity> {
        return itemAttributeRepository.getDepartmentFromLocal()
    }
    
    override fun getDepartmentsFromLocal(callback: (List<DepartmentEntity>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val departments = itemAttributeRepository.getDepartmentFromLocal()
            withContext(Dispatchers.Main){
                callback(departments)
            }
        }
    }

    // Department and category lookups, both the suspending calls and the callback-based ones,
    // which read from the repository and from local storage.
    override fun getDepartmentByIDFromLocal(id: Long, callback: (DepartmentEntity?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = itemAttributeRepository.getDepartmentByIDFromLocal(id)
            withContext(Dispatchers.Main) {
                callback(result)
            }
        }
    }

    /**
     * Watch the names: this single-row read is getDepartmentFromLocal(id), while its callback form
     * is getDepartmentByIDFromLocal; both call the repository's getDepartmentByIDFromLocal.
     */
    override suspend fun getDepartmentFromLocal(id: Long): DepartmentEntity? {
        return itemAttributeRepository.getDepartmentByIDFromLocal(id)
    }

    /**
     * The whole if/else is the return expression, so each branch yields its ResponseResult
     * directly. The return type holds a non-null list, unlike the department and tax calls.
     */
    override suspend fun getCategories(): ResponseResult<List<CategoryResponse>> {
        val result = kotlin.runCatching { itemAttributeRepository.getCategories(null) }
        return if (result.isSuccess) {
            val res = result.getOrThrow()
            if (res is ResponseResult.Success) {
                Log.d("## RESPONSE", "SUCCESS RESPONSE")
                ResponseResult.success(res.data)
            } else {
                val message: String = resourceModule.resources.getString(R.string.module_something_went_wrong)
                ResponseResult.error(message)
            }
        } else {
            Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            val message: String = resourceModule.resources.getString(R.string.module_something_went_wrong)
            ResponseResult.error(message)
        }
    }

    /**
     * This callback form differs from most remote ones here. Every outcome is delivered on Main,
     * and a throw still produces a callback carrying the generic error. A non-Success result is
     * forwarded as is, keeping the repository's message, whereas a Success is rebuilt from its
     * data.
     */
    override fun getCategories(callback: (ResponseResult<List<CategoryResponse>>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = kotlin.runCatching { itemAttributeRepository.getCategories(null) }
            if (result.isSuccess) {
                val res = result.getOrThrow()
                if (res is ResponseResult.Success) {
                    Log.d("## RESPONSE", "SUCCESS RESPONSE")
                    withContext(Dispatchers.Main) {
                        callback(ResponseResult.success(res.data))
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        callback(res)
                    }
                }
            } else {
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
                withContext(Dispatchers.Main) {
                    val message: String = resourceModule.resources.getString(R.string.module_something_went_wrong)
                    callback(ResponseResult.error(message))
                }
            }
        }
    }

    override suspend fun getCategoriesByID(id: String): ResponseResult<List<CategoryResponse>> {
        val result = kotlin.runCatching { itemAttributeRepository.getCategories(id) }
        return if (result.isSuccess) {
            val res = result.getOrThrow()
            if (res is ResponseResult.Success) {
                Log.d("## RESPONSE", "SUCCESS RESPONSE")
                ResponseResult.success(res.data)
            } else {
                val message: String = resourceModule.resources.getString(R.string.module_something_went_wrong)
                ResponseResult.error(message)
            }
        } else {
            Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            val message: String = resourceModule.resources.getString(R.string.module_something_went_wrong)
            ResponseResult.error(message)
        }
    }

    /**
     * Unlike getCategories(callback) just above, this by-ID form calls back on the IO thread and
     * skips the callback entirely when the repository throws.
     */
    override fun getCategoriesByID(
        id: String, callback: (ResponseResult<List<CategoryResponse>>) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = kotlin.runCatching { itemAttributeRepository.getCategories(id) }
            if (result.isSuccess) {
                val res = result.getOrThrow()
                if (res is ResponseResult.Success) {
                    Log.d("## RESPONSE", "SUCCESS RESPONSE")
                }
                callback(res)
            } else {
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            }
        }
    }

    override suspend fun getCategoriesFromLocal(): List<CategoryEntity> {
        return itemAttributeRepository.getCategoryFromLocal()
    }

    override fun getCategoriesFromLocal(callback: (List<CategoryEntity>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = itemAttributeRepository.getCategoryFromLocal()
            withContext(Dispatchers.Main) {
                callback(result)
            }
        }
    }

    /**
     * This is the single-row overload of getCategoriesFromLocal; the callback form is named
     * getCategoriesByIDFromLocal, and both return the nullable entity from the repository's by-ID
     * read.
     */
    override suspend fun getCategoriesFromLocal(id: Long): CategoryEntity? {
        return itemAttributeRepository.getCategoryByIDFromLocal(id)
    }

    override fun getCategoriesByIDFromLocal(
        id: Long, callback: (CategoryEntity?) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = itemAttributeRepository.getCategoryByIDFromLocal(id)
            withContext(Dispatchers.Main) {
                callback(result)
            }
        }
    }

    // Sub-category lookups: remote fetches (all or by ID) and local database reads,
    // each as a suspend function and as a callback variant.
    override suspend fun getSubCategories(): ResponseResult<List<SubCategoryResponse>> {
        // result.getOrNull() is read only under isSuccess, where it holds the value the repository
        // returned. Success data is rewrapped, and anything else becomes the generic message.
        val repository = this.itemAttributeRepository
        val result = kotlin.runCatching { repository.getSubCategories(null) }
        if (result.isSuccess) {
            when (val response = result.getOrNull()) {
                is ResponseResult.Success -> {
                    Log.d("## RESPONSE", "SUCCESS RESPONSE")
                    return ResponseResult.success(response.data)
                }
                else -> {
                    return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
                }
            }
        } else {
            Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }

    }

    // The callback runs on the IO dispatcher; a failure is only logged and the callback is not invoked.
    override fun getSubCategories(callback: (ResponseResult<List<SubCategoryResponse>>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            // this@DataServiceImpl is needed because inside launch the plain this refers to the
            // CoroutineScope. Both when branches pass the repository result on unchanged.
            val repository = this@DataServiceImpl.itemAttributeRepository
            val result = kotlin.runCatching { repository.getSubCategories(null) }
            if (result.isSuccess) {
                when (result.getOrNull()) {
                    is ResponseResult.Success -> {
                        Log.d("## RESPONSE", "SUCCESS RESPONSE")
                        callback(
                            result.getOrNull()!!
                        )
                    }
                    else -> {

                        callback(result.getOrNull()!!)
                    }
                }
            }
            if (result.exceptionOrNull() != null) {
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            }
        }
    }

    override suspend fun getSubCategoriesByID(id: String): ResponseResult<List<SubCategoryResponse>> {
        val repository = this.itemAttributeRepository
        val result = kotlin.runCatching { repository.getSubCategories(id) }
        if (result.isSuccess) {
            when (val response = result.getOrNull()) {
                is ResponseResult.Success -> {
                    Log.d("## RESPONSE", "SUCCESS RESPONSE")
                    return ResponseResult.success(response.data)
                }
                else -> {
                    return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
                }
            }
        } else {
            Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }
    }

    // The callback runs on the IO dispatcher; a failure is only logged and the callback is not invoked.
    override fun getSubCategoriesByID(id: String, callback: (ResponseResult<List<SubCategoryResponse>>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val repository = this@DataServiceImpl.itemAttributeRepository
            val result = kotlin.runCatching { repository.getSubCategories(id) }
            if (result.isSuccess) {
                when (result.getOrNull()) {
                    is ResponseResult.Success -> {
                        Log.d("## RESPONSE", "SUCCESS RESPONSE")
                        callback(
                            result.getOrNull()!!
                        )
                    }
                    else -> {

                        callback(result.getOrNull()!!)
                    }
                }
            }
            if (result.exceptionOrNull() != null) {
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            }
        }
    }

    override suspend fun getSubCategoriesFromLocal(): List<SubCategoryEntity> {
        return itemAttributeRepository.getSubCategoryFromLocal()
    }

     override fun getSubCategoriesFromLocal(callback: (List<SubCategoryEntity>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = itemAttributeRepository.getSubCategoryFromLocal()
            withContext(Dispatchers.Main) {
                callback(response)
            }
        }
    }


    /**
     * getSubCategoriesFromLocal is overloaded: with no argument it returns the whole list, and
     * with a Long id it returns one row or null through getSubCategoryByIDFromLocal.
     */
    override suspend fun getSubCategoriesFromLocal(id: Long): SubCategoryEntity? {
        return itemAttributeRepository.getSubCategoryByIDFromLocal(id)
    }

    override fun getSubCategoriesByIDFromLocal(id: Long, callback: (SubCategoryEntity?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = itemAttributeRepository.getSubCategoryByIDFromLocal(id)
            withContext(Dispatchers.Main) {
                callback(response)
            }
        }
    }

    // Brand lookups: remote brands from the repository (suspend or callback form) and locally stored brands.
    override suspend fun getBrands(): ResponseResult<List<BrandResponse>?> {
        // onSuccess returns from getBrands for every value it sees, while onFailure does not
        // return. Only a thrown exception therefore reaches the fallback lines after the chain.
        runCatching {
            itemAttributeRepository.getBrand(null)
        }.onSuccess {
            return when (it) {
                is ResponseResult.Success -> {
                    Log.d("## RESPONSE", "SUCCESS RESPONSE")

                    ResponseResult.success(it.data)
                }

                else -> {
                    val message =
                        resourceModule.resources.getString(R.string.module_something_went_wrong)
                    ResponseResult.error(message)
                }
            }

        }.onFailure {
            // it is a non-null Throwable here, so the let block runs and the log line is written
            // for every failure.
            it?.let {
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")

            }
        }
        // Reached only after a throw, because the onSuccess block has already returned for every
        // call that completed.
        val message = resourceModule.resources.getString(R.string.module_something_went_wrong)
        return ResponseResult.error(message)
    }

    /**
     * Either repository result reaches the callback unchanged on the IO thread; a throw is logged
     * and no callback is made.
     */
    override fun getBrands(callback: (ResponseResult<List<BrandResponse>?>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                itemAttributeRepository.getBrand(null)

            }.onSuccess {
                if (it is ResponseResult.Success) {
                    Log.d("## RESPONSE", "SUCCESS RESPONSE")
                    callback(it)
                } else {
                    callback(it)
                }
            }.onFailure {
                it?.let {
                    Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")

                }
            }
        }
    }

    override suspend fun getBrandsByID(id: String): ResponseResult<List<BrandResponse>?> {
        runCatching {
            itemAttributeRepository.getBrand(id)
        }.onSuccess {
            return when (it) {
                is ResponseResult.Success -> {
                    Log.d("## RESPONSE", "SUCCESS RESPONSE")

                    ResponseResult.success(it.data)
                }

                else -> {
                    val message =
                        resourceModule.resources.getString(R.string.module_something_went_wrong)
                    ResponseResult.error(message)
                }
            }

        }.onFailure {
            it?.let {
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")

            }
        }
        val message = resourceModule.resources.getString(R.string.module_something_went_wrong)
        return ResponseResult.error(message)
    }

    override fun getBrandsByID(id: String, callback: (ResponseResult<List<BrandResponse>?>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                itemAttributeRepository.getBrand(id)

            }.onSuccess {
                if (it is ResponseResult.Success) {
                    Log.d("## RESPONSE", "SUCCESS RESPONSE")
                    callback(it)
                } else {
                    callback(it)
                }
            }.onFailure {
                it?.let {
                    Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")

                }

            }
        }
    }

    override suspend fun getBrandsFromLocal(): List<BrandEntity> {
        return itemAttributeRepository.getBrandFromLocal()
    }

    override fun getBrandsFromLocal(callback: (List<BrandEntity>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = itemAttributeRepository.getBrandFromLocal()
            withContext(Dispatchers.Main) {
                callback(response)
            }

        }
    }

    /**
     * Returns the repository's entity, null when no row has the id.
     */
    override suspend fun getBrandsFromLocal(id: Long): BrandEntity? {
        return itemAttributeRepository.getBrandByIDFromLocal(id)
    }

    override fun getBrandsByIDFromLocal(id: Long, callback: (BrandEntity?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = itemAttributeRepository.getBrandByIDFromLocal(id)
            withContext(Dispatchers.Main) {
                callback(response)
            }

        }
    }

    /**
     * Service that loads sizes both from the remote repository and from local storage,
     * delivering results by suspend return or callback.
     */
    override suspend fun getSizes(): ResponseResult<List<SizeResponse>?> {
        // The chain can return in three places. onSuccess returns directly from getSizes for any
        // completed call. onFailure only logs. getOrElse runs only for a failed Result and returns
        // the generic error. For example, a thrown error goes through onFailure and then
        // getOrElse, while a returned error takes the else branch inside onSuccess.
        return runCatching {
            itemAttributeRepository.getSize(null)
        }.onSuccess {
            if (it is ResponseResult.Success) {
                Log.d("## RESPONSE","SUCCESS RESPONSE")
                return ResponseResult.success(it.data)
            } else {
                return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
            }
        }.onFailure {
            if (it!=null) {
                Log.d("## RESPONSE","ERROR RESPONSE ON DataService imple")
            }
        }.getOrElse {
            return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }
    }

    /**
     * The callback receives the repository result as is, through invoke on the IO thread; failures
     * are only logged.
     */
    override fun getSizes(callback: (ResponseResult<List<SizeResponse>?>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                itemAttributeRepository.getSize(null)
            }.onSuccess {
                if (it is ResponseResult.Success) {
                    Log.d("## RESPONSE","SUCCESS RESPONSE")
                    callback.invoke(it)
                } else {
                    callback.invoke(it)
                }
            }.onFailure {
                if (it!=null) {
                    Log.d("## RESPONSE","ERROR RESPONSE ON DataService imple")
                }
            }
        }
    }

    /**
     * The by-ID counterpart of getSizes, with the same three-exit chain; the id reaches getSize as
     * a String.
     */
    override suspend fun getSizeByID(id: String): ResponseResult<List<SizeResponse>?> {
        return runCatching {
            itemAttributeRepository.getSize(id)
        }.onSuccess {
            if (it is ResponseResult.Success) {
                Log.d("## RESPONSE","SUCCESS RESPONSE")
                return ResponseResult.success(it.data)
            } else {
                return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
            }
        }.onFailure {
            if (it!=null) {
                Log.d("## RESPONSE","ERROR RESPONSE ON DataService imple")
            }
        }.getOrElse {
            return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }
    }

    override fun getSizeByID(
        id: String,
        callback: (ResponseResult<List<SizeResponse>?>) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                itemAttributeRepository.getSize(id)
            }.onSuccess {
                if (it is ResponseResult.Success) {
                    Log.d("## RESPONSE","SUCCESS RESPONSE")
                    callback.invoke(it)
                } else {
                    callback.invoke(it)
                }
            }.onFailure {
                if (it!=null) {
                    Log.d("## RESPONSE","ERROR RESPONSE ON DataService imple")
                }
            }
        }
    }

    override suspend fun getSizesFromLocal(): List<SizeEntity> {
        return itemAttributeRepository.getSizeFromLocal()
    }

    override fun getSizesFromLocal(callback: (List<SizeEntity>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = itemAttributeRepository.getSizeFromLocal()
            withContext(Dispatchers.Main) {
                callback.invoke(response)
            }
        }
    }

    /**
     * This is the single-row overload of getSizesFromLocal; its callback form is
     * getSizesByIDFromLocal.
     */
    override suspend fun getSizesFromLocal(id: Long): SizeEntity? {
        return itemAttributeRepository.getSizeByIDFromLocal(id)
    }

    override fun getSizesByIDFromLocal(id: Long, callback: (SizeEntity?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = itemAttributeRepository.getSizeByIDFromLocal(id)
            withContext(Dispatchers.Main) {
                callback.invoke(response)
            }
        }
    }

    // Colour lookups, both as suspending functions and as callback-based calls that run on a
    // background scope.
    override suspend fun getColors(): ResponseResult<List<ColorResponse>?> {
        // Only a returned value takes the early return inside onSuccess. onFailure prints the
        // stack and falls through to the generic error below, so a throw and a returned error look
        // the same to the caller.
        itemAttributeRepository.runCatching {
            getColor(null)
        }.onSuccess { response ->
            return if (response is ResponseResult.Success) {
                ResponseResult.success(response.data)
            } else {
                ResponseResult.error(resourceModule.resources.getString(
                    R.string.module_something_went_wrong
                ))
            }
        }.onFailure {
            it.printStackTrace()
        }
        return ResponseResult.error(resourceModule.resources.getString(
            R.string.module_something_went_wrong
        ))
    }

    /**
     * Unlike the other remote callbacks, this one reuses the suspend getColors and switches to
     * Main. The callback therefore also fires after a throw, carrying the generic error that
     * getColors produced.
     */
    override fun getColors(callback: (ResponseResult<List<ColorResponse>?>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = getColors()
            withContext(Dispatchers.Main) {
                callback(result)
            }
        }
    }

    /**
     * On a returned non-Success, this uses R.string.color_not_found instead of the generic
     * message; a throw still ends in module_something_went_wrong after the chain.
     */
    override suspend fun getColorByID(id: String): ResponseResult<List<ColorResponse>?> {
        itemAttributeRepository.runCatching {
            getColor(id)
        }.onSuccess { response ->
            return if (response is ResponseResult.Success) {
                ResponseResult.success(response.data)
            } else {
                ResponseResult.error(
                    resourceModule.resources.getString(R.string.color_not_found)
                )
            }
        }.onFailure {
            it.printStackTrace()
            Log.d("## RESPONSE", "Color failed")
        }
        return ResponseResult.error(
            resourceModule.resources.getString(
                R.string.module_something_went_wrong
            )
        )
    }

    // The callback is invoked on the IO scope, and not at all when the request fails.
    override fun getColorByID(id: String, callback: (ResponseResult<List<ColorResponse>?>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            itemAttributeRepository.runCatching {
                getColor(id)
            }.onSuccess {
                if (it is ResponseResult.Success) {
                    callback(it)
                } else {
                    callback(it)
                }
            }.onFailure {
                it.printStackTrace()
                Log.d("## RESPONSE", "Color by Id failure")
            }
        }
    }

    override suspend fun getColorFromLocal(): List<ColorEntity> {
        return itemAttributeRepository.getColorFromLocal()
    }

    override fun getColorFromLocal(callback: (List<ColorEntity>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val data = itemAttributeRepository.getColorFromLocal()
            withContext(Dispatchers.Main) {
                callback(data)
            }
        }
    }

    override suspend fun getColorByIDFromLocal(id: Long): ColorEntity? {
        return itemAttributeRepository.getColorByIDFromLocal(id)
    }

    override fun getColorByIDFromLocal(id: Long, callback: (ColorEntity?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val data: ColorEntity? = itemAttributeRepository.getColorByIDFromLocal(id)
            withContext(Dispatchers.Main) {
                callback(data)
            }
        }
    }

    /**
     * The try/catch expression guards only the repository call, and its catch returns early with
     * the generic error. The Success mapping after it runs outside the catch.
     */
    override suspend fun getStyles(): ResponseResult<List<StyleResponse>?> {
        val response = try {
            itemAttributeRepository.getStyle(null)
        } catch (t: Throwable) {
            t.printStackTrace()
            Log.d("## RESPONSE", "style failure")
            return ResponseResult.error(
                resourceModule.resources.getString(R.string.module_something_went_wrong)
            )
        }

        return if (response is ResponseResult.Success)
            ResponseResult.success(response.data)
        else
            ResponseResult.error(
                resourceModule.resources.getString(
                    R.string.module_something_went_wrong
                )
            )
    }

    /**
     * return@launch leaves the coroutine after logging, so a throw produces no callback; otherwise
     * the result goes out unchanged on the IO thread.
     */
    override fun getStyles(callback: (ResponseResult<List<StyleResponse>?>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = try {
                itemAttributeRepository.getStyle(null)
            } catch (t: Throwable) {
                t.printStackTrace()
                Log.d("## RESPONSE", "Style failure")
                return@launch
            }
            callback(response)
        }
    }

    override suspend fun getStyleByID(id: String): ResponseResult<List<StyleResponse>?> {
        val response = try {
            itemAttributeRepository.getStyle(id)
        } catch (t: Throwable) {
            t.printStackTrace()
            Log.d("## RESPONSE", "Style by ID failure")
            return ResponseResult.error(
                resourceModule.resources.getString(R.string.module_something_went_wrong)
            )
        }

        return if (response is ResponseResult.Success)
            ResponseResult.success(response.data)
        else
            ResponseResult.error(
                resourceModule.resources.getString(
                    R.string.module_something_went_wrong
                )
            )
    }

    override fun getStyleByID(id: String, callback: (ResponseResult<List<StyleResponse>?>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = try {
                itemAttributeRepository.getStyle(id)
            } catch (t: Throwable) {
                t.printStackTrace()
                Log.d("## RESPONSE", "Style by ID failure")
                return@launch
            }
            callback(response)
        }
    }

    override suspend fun getStylesFromLocal(): List<StyleEntity> {
        return itemAttributeRepository.getStyleFromLocal()
    }

    /**
     * Watch the names: the suspend list read is getStylesFromLocal, this callback form is
     * getStyleFromLocal, and the single-row callback is getStyleIDFromLocal.
     */
    override fun getStyleFromLocal(callback: (List<StyleEntity>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = itemAttributeRepository.getStyleFromLocal()
            withContext(Dispatchers.Main) {
                callback(response)
            }
        }
    }

    override suspend fun getStyleFromLocal(id: Long): StyleEntity? {
        return itemAttributeRepository.getStyleByIDFromLocal(id)
    }

    override fun getStyleIDFromLocal(id: Long, callback: (StyleEntity?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = itemAttributeRepository.getStyleByIDFromLocal(id)
            withContext(Dispatchers.Main) {
                callback(response)
            }
        }
    }

    // Season lookups, both suspending and callback-based, from the remote repository and the local store.
    override suspend fun getSeasons(): ResponseResult<List<SeasonResponse>?>{

        // The fully qualified com.albezo.repository.ResponseResult names the same type as the
        // import. Here try is an expression, so the function returns either the when result or the
        // catch's error.
        return try {
            when (val response =  itemAttributeRepository.getSeason(null)) {
                is ResponseResult.Success -> {
                    com.albezo.repository.ResponseResult.success(response.data)
                }
                 else -> {
                     com.albezo.repository.ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
                 }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            Log.d("## RESPONSE", "Season failure")
            com.albezo.repository.ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))

        }

    }

    /**
     * The response is typed nullable so that the catch can yield null as a marker. The null check
     * then skips the callback; otherwise the callback runs on the IO thread with the repository's
     * result.
     */
    override fun getSeasons(callback: (ResponseResult<List<SeasonResponse>?>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val response: ResponseResult<List<SeasonResponse>?>? = try {
                 itemAttributeRepository.getSeason(null)
            } catch (e: Throwable) {
                e.printStackTrace()
                Log.d("## RESPONSE", "Season by ID failure")
                null
            }
            if (response != null) {
                callback(response)
            }

        }
    }


    override suspend fun getSeasonByID(id:String): ResponseResult<List<SeasonResponse>?> {

        return try {
            when (val response =  itemAttributeRepository.getSeason(id)) {
                is ResponseResult.Success -> {
                    com.albezo.repository.ResponseResult.success(response.data)
                }
                else -> {
                    com.albezo.repository.ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            Log.d("## RESPONSE", "Season by ID failure")
            com.albezo.repository.ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))

        }

    }

    override fun getSeasonByID(id: String,callback: (ResponseResult<List<SeasonResponse>?>) -> Unit){
        CoroutineScope(Dispatchers.IO).launch {
            val response: ResponseResult<List<SeasonResponse>?>? = try {
                itemAttributeRepository.getSeason(id)
            } catch (e: Throwable) {
                e.printStackTrace()
                Log.d("## RESPONSE", "Season by ID failure")
                null
            }
            if (response != null) {
                callback(response)
            }

        }

    }

    override suspend fun getSeasonsFromLocal(): List<SeasonEntity> {
        return itemAttributeRepository.getSeasonFromLocal()
    }

    override fun getSeasonFromLocal(callback: ((seasons: List<SeasonEntity>) -> Unit)){
        CoroutineScope(Dispatchers.IO).launch {
            val seasons:List<SeasonEntity> = itemAttributeRepository.getSeasonFromLocal()
            withContext(Dispatchers.Main) {
                callback(seasons)
            }
        }
    }


    override suspend fun getSeasonByIDFromLocal(id:Long): SeasonEntity? {
        return itemAttributeRepository.getSeasonByIDFromLocal(id)
    }

    override fun getSeasonByIDFromLocal(id:Long, callback: (SeasonEntity?) -> Unit){

        CoroutineScope(Dispatchers.IO).launch {
           val season: SeasonEntity? =  itemAttributeRepository.getSeasonByIDFromLocal(id)
            withContext(Dispatchers.Main) {
                callback(season)
            }
        }
    }

    /**
     * Expression-bodied try: the function's result is either the when value or the catch's error.
     * Passing null to getStores distinguishes this list call from getStoreByID, which passes a
     * Long.
     */
    override suspend fun getStores(): ResponseResult<List<StoresResponse>?> = try {
        val responseStores = businessRepository.getStores(null)
        when (responseStores) {
            is ResponseResult.Success -> ResponseResult.success(responseStores.data)
            else -> ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        Log.d("## RESPONSE", "Season failure")
        ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }

    /**
     * Both Success and error results reach the callback unchanged on IO; a throw prints its stack
     * and skips the callback.
     */
    override fun getStores(callback: (ResponseResult<List<StoresResponse>?>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                businessRepository.getStores(null)
            }.onSuccess { responseStores ->
                callback.invoke(responseStores)
            }.onFailure { e ->
                e.printStackTrace()
                Log.d("## RESPONSE", "Season by ID failure")
            }
        }
    }

    override suspend fun getStoreByID(id: Long): ResponseResult<List<StoresResponse>?> = try {
        val responseStores = businessRepository.getStores(id)
        when (responseStores) {
            is ResponseResult.Success -> ResponseResult.success(responseStores.data)
            else -> ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        Log.d("## RESPONSE", "Season failure")
        ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }

    override fun getStoreByID(id: Long, callback: (ResponseResult<List<StoresResponse>?>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                businessRepository.getStores(id)
            }.onSuccess { responseStores ->
                callback.invoke(responseStores)
            }.onFailure { e ->
                e.printStackTrace()
                Log.d("## RESPONSE", "Season by ID failure")
            }
        }
    }

     /**
      * Expression-bodied delegate whose list may be null, as the return type allows, so callers
      * must handle a null as well as an empty list.
      */
     override suspend fun getStoresFromLocal(): List<StoreEntity>? = businessRepository.getStoresFromLocal()

    override fun getStoresFromLocal(callback: (List<StoreEntity>?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val storesFromLocal = businessRepository.getStoresFromLocal()
            withContext(Dispatchers.Main) { callback.invoke(storesFromLocal) }
        }
    }

    /**
     * Reads the single store row on IO and delivers it, or null, on Main.
     */
    override fun getStoreByIDFromLocal(id: Long, callback: (StoreEntity?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val storesByIdFromLocal = businessRepository.getStoreByIDFromLocal(id)
            withContext(Dispatchers.Main) { callback.invoke(storesByIdFromLocal) }
        }
    }

    override suspend fun getStoreByIDFromLocal(id: Long): StoreEntity? = businessRepository.getStoreByIDFromLocal(id)

    /**
     * Each block of the chain returns from getVenue: the success block after mapping Success data
     * or building the generic error, and the failure block after printing the stack.
     */
    override suspend fun getVenue(): ResponseResult<List<VenueResponse>?> {
        kotlin.runCatching {
            businessRepository.getVenues(null)
        }
            .onSuccess { operation ->
                return when (operation) {
                    is ResponseResult.Success -> {
                        ResponseResult.success(operation.data)
                    }
                    else -> {
                        val message = resourceModule.resources.getString(R.string.module_something_went_wrong)
                        ResponseResult.error(message)
                    }
                }
            }
            .onFailure { exception ->
                exception.printStackTrace()
                Log.d("## RESPONSE", "Season failure")
                val message = resourceModule.resources.getString(R.string.module_something_went_wrong)
                return ResponseResult.error(message)
            }
        val message = resourceModule.resources.getString(R.string.module_something_went_wrong)
        return ResponseResult.error(message)
    }
    /**
     * The repository result reaches the callback unchanged on the IO thread; a throw prints its
     * stack and no callback is made.
     */
    override fun getVenue(callback: (ResponseResult<List<VenueResponse>?>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            kotlin.runCatching {
                businessRepository.getVenues(null)
            }
                .onSuccess { result ->
                    callback(result)
                }
                .onFailure { exception ->
                    exception.printStackTrace()
                    Log.d("## RESPONSE", "Season by ID failure")
                }
        }
    }
    /**
     * The by-ID venue call uses the same two-block return chain, with the Long id passed to
     * getVenues in place of null.
     */
    override suspend fun getVenueByID(id:Long): ResponseResult<List<VenueResponse>?> {
        kotlin.runCatching {
            businessRepository.getVenues(id)
        }
            .onSuccess { operation ->
                return when (operation) {
                    is ResponseResult.Success -> {
                        ResponseResult.success(operation.data)
                    }
                    else -> {
                        val message = resourceModule.resources.getString(R.string.module_something_went_wrong)
                        ResponseResult.error(message)
                    }
                }
            }
            .onFailure { exception ->
                exception.printStackTrace()
                Log.d("## RESPONSE", "Season failure")
                val message = resourceModule.resources.getString(R.string.module_something_went_wrong)
                return ResponseResult.error(message)
            }
        val message = resourceModule.resources.getString(R.string.module_something_went_wrong)
        return ResponseResult.error(message)
    }
    override fun getVenueByID(id: Long, callback: (ResponseResult<List<VenueResponse>?>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            kotlin.runCatching {
                businessRepository.getVenues(id)
            }
                .onSuccess { result ->
                    callback(result)
                }
                .onFailure { exception ->
                    exception.printStackTrace()
                    Log.d("## RESPONSE", "Season by ID failure")
                }
        }
    }

    /**
     * Returns the repository's nullable venue list unchanged, and the call runs in the suspend
     * caller's context.
     */
    override suspend fun getVenueFromLocal(): List<VenueEntity>? {
        return businessRepository.getVenuesFromLocal()
    }
    override fun getVenueFromLocal(callback: (List<VenueEntity>?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = businessRepository.getVenuesFromLocal()
            withContext(Dispatchers.Main){
                callback(result)
            }
        }
    }
    override fun getVenueByIDFromLocal(id:Long, callback: (VenueEntity?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = businessRepository.getVenueByIDFromLocal(id)
            withContext(Dispatchers.Main){
                callback(result)
            }
        }
    }
    override suspend fun getVenueByIDFromLocal(id: Long): VenueEntity? {
        return  businessRepository.getVenueByIDFromLocal(id)
    }

    /**
     * Get WareHouse details
     */
    override suspend fun getWareHouse(): ResponseResult<List<WareHouseResponse>?> {
        // The try/catch is the return expression: a Success keeps its data, while a returned error
        // and a throw both become the generic message.
        return try {
            val result = businessRepository.getWareHouses(null)

            if (result is ResponseResult.Success) {
                ResponseResult.success(result.data)
            } else {
                ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
            }

        } catch (exception: Throwable) {
            exception.printStackTrace()
            Log.d("## RESPONSE", "Season failure")
            ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))

        }
    }

    override fun getWareHouse(callback: (ResponseResult<List<WareHouseResponse>?>) -> Unit) {
        // The scope lives only in this local for the launch and nothing keeps it afterwards, so
        // the request cannot be cancelled from this class.
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        coroutineScope.launch {
            val result = try {
                businessRepository.getWareHouses(null)
            } catch (exception: Throwable) {
                exception.printStackTrace()
                Log.d("## RESPONSE", "Season by ID failure")
                return@launch
            }
            callback.invoke(result)
        }
    }


    /**
     * Get WareHouse by ID
     */
    override suspend fun getWareHouseByID(id: Long): ResponseResult<List<WareHouseResponse>?> {
        return try {
           val result =  businessRepository.getWareHouses(id)

            if (result is ResponseResult.Success){
                ResponseResult.success(result.data)
            } else{
                ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
            }

        }catch (exception : Throwable){
            exception.printStackTrace()
            Log.d("## RESPONSE", "Season failure")
            ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))

        }
    }

    override fun getWareHouseByID(
        id: Long,
        callback: (ResponseResult<List<WareHouseResponse>?>) -> Unit
    ) {
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        coroutineScope.launch {
            val result = try {
                businessRepository.getWareHouses(id)
            } catch (exception: Throwable) {
                exception.printStackTrace()
                Log.d("## RESPONSE", "Season by ID failure")
                return@launch
            }
            callback.invoke(result)
        }
    }

    /**
     * Get Warehouses stored locally
     */

    override suspend fun getWareHouseFromLocal(): List<WareHouseEntity>? {
        return businessRepository.getWareHouseFromLocal()
    }

    /**
     * Reads the local warehouse list on IO and delivers it, possibly null, on Main.
     */
    override fun getWareHouseFromLocal(callback : (List<WareHouseEntity>?) -> Unit) {
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        coroutineScope.launch {
            val wareHouses = businessRepository.getWareHouseFromLocal()
            withContext(Dispatchers.Main){callback.invoke(wareHouses)}
        }
    }

    override fun getWareHouseByIDFromLocal(id: Long, callback: (WareHouseEntity?) -> Unit) {
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        coroutineScope.launch {
                val wareHouse = businessRepository.getWareHouseByIDFromLocal(id)
                withContext(Dispatchers.Main){callback.invoke(wareHouse)}
            }
    }

    override suspend fun getWareHouseByIDFromLocal(id: Long):WareHouseEntity? {
       return businessRepository.getWareHouseByIDFromLocal(id)
    }

    /**
     * No wrapping happens here: the customer repository's ResponseResult is returned as is, so its
     * own error message reaches the caller, and any exception propagates to the suspend caller.
     */
    override suspend fun getCustomers(): ResponseResult<List<CustomerResponse>?> {
        return customerRepository.getAllCustomers()
    }

    /**
     * The repository's result goes to the callback on the IO thread, with no switch to Main and no
     * catching.
     */
    override fun getCustomers(callback: (ResponseResult<List<CustomerResponse>?>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = customerRepository.getAllCustomers()
            callback(result)
        }
    }

    /**
     * All four paging arguments are forwarded unchanged, and the callback runs on the IO thread
     * with the repository's paginated result.
     */
    override fun getAllCustomersByPagination(
        isPaginated: Boolean,
        pageNo: Int,
        limit: Int,
        additionalParams: String,
        callback: (ResponseResult<PaginatedCustomerListResponse>) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = customerRepository.getAllCustomersByPagination(
                isPaginated,
                pageNo,
                limit,
                additionalParams
            )
            callback(result)
        }
    }

    /**
     * This and the next three insert methods launch the write and return at once. The caller gets
     * no signal of completion or failure, and the write may not have started when the method
     * returns.
     */
    override fun insertCustomersAsListCallBack(customer: List<CustomerEntity>) {
        CoroutineScope(Dispatchers.IO).launch {
            customerRepository.insertCustomersAsList(customer)
        }
    }

    override fun insertCustomerCategoriesAsList(customerCategory: List<CustomerCategories>) {
        CoroutineScope(Dispatchers.IO).launch {
            customerRepository.insertCustomerCategoriesAsList(customerCategory)
        }
    }

    override fun insertCustomerAssignmentsAsList(customerAssignment: List<CustomerAssignmentsEntity>) {
        CoroutineScope(Dispatchers.IO).launch {
            customerRepository.insertCustomerAssignmentsAsList(customerAssignment)
        }
    }

    override fun insertCustomerExtendedInfoAsList(customerExtended: List<CustomerExtendedInfoEntity>) {
        CoroutineScope(Dispatchers.IO).launch {
            customerRepository.insertCustomerExtendedInfoAsList(customerExtended)
        }
    }

    /**
     * The work is delegated to AddCustomerToServerWithCallBack, built with the callback, this
     * service and the customer, and run with execute() in the IO coroutine. That class decides how
     * and when the callback fires.
     */
    override fun addCustomerToServerWithCallBack(
        customer: CustomerResponse,
        callback: (ResponseResult<CustomerResponse>) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            AddCustomerToServerWithCallBack(callback, this@DataServiceImpl, customer).execute()
        }
    }

    /**
     * UpdateCustomerToServerWithCallBackBlock is constructed and then invoked as a function, so it
     * has an invoke operator; the callback timing belongs to it.
     */
    override fun updateCustomerToServerWithCallBack(
        customer: CustomerResponse,
        callback: (ResponseResult<CustomerResponse>) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            UpdateCustomerToServerWithCallBackBlock(callback, this@DataServiceImpl, customer)()
        }
    }

    /**
     * Suspend pass-through: the repository performs both the local write and the server call, and
     * its result is returned unchanged.
     */
    override suspend fun addCustomerLocallyAndServer(customer: CustomerResponse): ResponseResult<CustomerResponse> {
        return customerRepository.addCustomerLocallyAndServer(customer)
    }

    override suspend fun updateCustomerLocallyAndServer(customer: CustomerResponse): ResponseResult<CustomerResponse> {
        return customerRepository.updateCustomerLocallyAndServer(customer)
    }

    /**
     * Same pattern as addCustomerToServerWithCallBack, but using AddCustomerToServerCallBack.
     */
    override fun addCustomerToServerCallBack(
        customer: CustomerResponse,
        callback: (ResponseResult<CustomerResponse>) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            AddCustomerToServerCallBack(callback, this@DataServiceImpl, customer).execute()
        }
    }

    override fun updateCustomerToServerCallBack(
        customer: CustomerResponse,
        callback: (ResponseResult<CustomerResponse>) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            UpdateCustomerToServerCallBackBlock(callback, this@DataServiceImpl, customer)()
        }
    }

    override suspend fun addCustomerLocally(customer: CustomerResponse) {
        customerRepository.addCustomerLocally(customer)
    }

    override suspend fun updateCustomerLocally(customer: CustomerResponse) {
        customerRepository.updateCustomerLocally(customer)
    }

    /**
     * Delegates to customersTotalCount inside the IO coroutine, so that function chooses the
     * callback's thread.
     */
    override fun getCustomersToalCount(callback: (Int) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            customersTotalCount(callback)
        }
    }

    override suspend fun deleteCustomerById(customerId: Long) {
        customerRepository.deleteCustomerById(customerId)
    }

    /**
     * whereCondition is forwarded as raw text to customersCountWithCondition; this method does no
     * escaping or checking.
     */
    override fun getCustomersCountWithCondition(
        whereCondition: String,
        callback: (Int) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            customersCountWithCondition(whereCondition, callback)
        }
    }

    // Customer service methods, which delegate to the customer repository, most of them on the
    // IO dispatcher.
    override fun updateOptInCommunicationStatus(status: Boolean, customerNumber: String, callback: (Int) -> Unit) {
        // After the update call returns, the callback receives the constant 0 on the IO thread;
        // the value carries no count or status from the repository.
        CoroutineScope(Dispatchers.IO).launch {
            customerRepository.updateOptInCommunicationStatus(status,customerNumber)
            callback(0)
        }
    }

    override fun checkMobileNumberExisted(mobileNumber: String,callback: (CustomerEntity?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            CheckMobileNumberExisted(callback, this@DataServiceImpl, mobileNumber).execute()
        }
    }

    /**
     * startTime and endTime are passed as given to notifyNewCustomersCount; this method does no
     * parsing or ordering check.
     */
    override fun getNewCustomersCount(startTime: String,endTime: String,callback: (Int) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            notifyNewCustomersCount(callback, this@DataServiceImpl, startTime, endTime)
        }
    }

    override fun getCustomerAsPaginatedFromLocal(
        whereCondition: String,
        limit: Int,
        offset: Int,
        callback: (List<CustomerEntity>) -> Unit,
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            CustomerAsPaginatedFromLocalCallback(callback, this@DataServiceImpl, whereCondition, limit, offset)()
        }
    }

    override fun getRecentCustomersList(
        whereCondition: String,
        limit: Int,
        offset: Int,
        callback: (List<CustomerEntity>) -> Unit,
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            getRecentCustomersListCallback(callback, whereCondition, limit, offset)
        }
    }

    override suspend fun getCustomerAsPaginatedFromLocal(
        whereCondition: String,
        limit: Int,
        offset: Int,
    ): List<CustomerEntity> {
        // limit and offset pass straight through to the repository's local paged read, along with
        // the raw whereCondition text.
        return customerRepository.getCustomerAsPaginatedFromLocal(whereCondition, limit, offset)
    }

    override suspend fun getAllCustomersByPaginationWithoutCallBack(
        isPaginated: Boolean,
        pageNo: Int,
        limit: Int,
        additionalParams: String,
    ): ResponseResult<PaginatedCustomerListResponse> {
        return customerRepository.getAllCustomersByPagination(isPaginated, pageNo, limit, additionalParams)
    }

    /**
     * Returns the repository's result unchanged, so error messages and exceptions reach the caller
     * exactly as the repository produced them.
     */
    override suspend fun getCustomersByID(id: String): ResponseResult<List<CustomerResponse>?> {
        return customerRepository.getCustomerById(id)
    }

    override fun getCustomersByIDRemoteCallBack(id: String,callback: (ResponseResult<List<CustomerResponse>?>?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            getCustomersByIDRemoteCallBackInBackground(callback, id)
        }
    }

    override fun getCustomerByNumberFromLocal(customerNumber: String,callback: (CustomerEntity?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            getCustomerByNumberFromLocalInBackground(callback, customerNumber)
        }
    }

    /**
     * Not suspending and not moved to IO: the local read runs on the calling thread.
     */
    override fun getCustomerByNumberFromLocalWithoutCallBack(customerNumber: String): CustomerEntity? {
        return customerRepository.getCustomerByNumberFromLocal(customerNumber)
    }

    /**
     * Loyalty point updates run on the calling thread, unlike deleteCustomerByNumber and
     * updateCustomer below, which launch on IO and return at once.
     */
    override fun updateCustomerLoyaltyPoints(customerNumber: String, point: Long) {
        customerRepository.updateCustomerLoyaltyPoints(customerNumber, point)
    }

    override fun updateCustomerLegacyLoyaltyPoints(
        customerNumber: String,
        point: Long,
    ) {
        customerRepository.updateCustomerLegacyLoyaltyPoints(
            customerNumber,
            point
        )
    }

    /**
     * The repository method is spelled deleteCustomerBuNumber; the call is launched and not
     * awaited.
     */
    override fun deleteCustomerByNumber(customerNumber: String) {
        CoroutineScope(Dispatchers.IO).launch { customerRepository.deleteCustomerBuNumber(customerNumber) }
    }

    override fun updateCustomer(customer: CustomerEntity) {
        CoroutineScope(Dispatchers.IO).launch { customerRepository.updateCustomer(customer) }
    }

    override fun getCustomersByName(customerName: String,callback: (CustomerEntity?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            getCustomersByNameInBackground(callback, customerName)
        }
    }

    override fun getCustomerByEmail(customerEmail: String,callback: (List<CustomerEntity>?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            getCustomerByEmailInBackground(callback, customerEmail)
        }
    }

    override fun getLastCustomerId(callback: (Long) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            notifyLastCustomerId(callback, this@DataServiceImpl)
        }
    }

    /**
     * Synchronous read on the calling thread; the callback form getLastCustomerId goes through
     * notifyLastCustomerId on IO instead.
     */
    override fun getLastCustomerIdWithoutCallBack(): Long {
        return customerRepository.getLastCustomerId()
    }

    override fun getAllCustomersWithCustomQuery(
        whereCondition: String,
        callback: (List<CustomerEntity>) -> Unit,
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            AllCustomersWithCustomQueryTask(callback, this@DataServiceImpl, whereCondition).run()
        }
    }

    override fun getCustomerListToUploadDataOnServer(callback: (List<CustomerEntity>?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            getCustomerListToUploadDataOnServerInBackground(callback)
        }
    }

    /**
     * Callback twin of the suspend getCustomersByID above; it calls back on IO with the unchanged
     * result.
     */
    override fun getCustomersByID(id: String, callback: (ResponseResult<List<CustomerResponse>?>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = customerRepository.getCustomerById(id)
            callback(response)
        }
    }

    override suspend fun getCustomersFromLocal(): List<CustomerEntity>? {
        return customerRepository.getCustomersFromLocal()
    }

    override fun getCustomersFromLocal(callback: (List<CustomerEntity>?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            // Fetch customers
            val customerList = customerRepository.getCustomersFromLocal()
            withContext(Dispatchers.Main) { callback(customerList) }
        }
    }

    /**
     * Reads one customer by local row id on IO and delivers it, or null, on Main.
     */
    override fun getCustomersByIDFromLocal(id: Long, callback: (CustomerEntity?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val customer = customerRepository.getCustomerByIdFromLocal(id)
            withContext(Dispatchers.Main) {
                callback.invoke(customer)
            }
        }
    }

    override suspend fun getCustomersByIDFromLocal(id: Long): CustomerEntity? {
        return customerRepository.getCustomerByIdFromLocal(id)
    }

    /**
     * Fee calls pass the repository's result straight through with no rewrapping;
     * getFees(callback) just below reuses this suspend call.
     */
    override suspend fun getFees(): ResponseResult<List<FeeResponse>> {
        return feeRepository.getFee()
    }

    /**
     * Runs the suspend getFees inside the IO coroutine and calls back on that same thread.
     */
    override fun getFees(callback: (result: ResponseResult<List<FeeResponse>>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            callback.invoke(getFees())
        }
    }

    override suspend fun getFeeByID(id: String): ResponseResult<List<FeeResponse>> {
        return feeRepository.getFeeById(id)
    }

    override fun getFeeByID(
        id: String,
        callback: (result: ResponseResult<List<FeeResponse>>) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            callback.invoke(getFeeByID(id))
        }
    }

    override suspend fun getFeeFromLocal(): List<FeeEntity>? {
        return feeRepository.getFeesFromLocal()
    }

    /**
     * Although declared suspend, this only launches a new IO coroutine and returns at once, so
     * awaiting it does not wait for the fees; the list arrives later on Main through the callback.
     */
    override suspend fun getFeeFromLocal(callback: (fees: List<FeeEntity>?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
             val fees = feeRepository.getFeesFromLocal()
            withContext(Dispatchers.Main) {
                callback.invoke(fees)
            }
        }
    }

    override fun getFeeByIDFromLocal(id: Long, callback: (feeEntity: FeeEntity?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val fee = feeRepository.getFeeByIDFromLocal(id)
            withContext(Dispatchers.Main) {
                callback.invoke(fee)
            }
        }
    }

    override suspend fun getFeeByIDFromLocal(id: Long): FeeEntity? {
        return feeRepository.getFeeByIDFromLocal(id)
    }

    /**
     * onSuccess returns for every completed call; a throw is logged in onFailure and falls through
     * to the generic error at the end.
     */
    override suspend fun getQuickPicks(): ResponseResult<QuickPickResponse?> {
        runCatching {
            quickPickRepository.getQuickPickMenu()
        }.onSuccess { response ->
            if (response is ResponseResult.Success) {
                Log.d("## RESPONSE", "SUCCESS RESPONSE")
                return ResponseResult.success(response.data)
            } else {
                return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
            }
        }.onFailure { error ->
            error?.let {
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService impl")
            }
        }
        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }

    /**
     * Although declared suspend, this only launches and returns. The callback then runs on IO with
     * the repository result as is, and it is not called after a throw.
     */
    override suspend fun getQuickPicks(callback: (result: ResponseResult<QuickPickResponse?>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                quickPickRepository.getQuickPickMenu()
            }.onSuccess { response ->
                if (response is ResponseResult.Success) {
                    Log.d("## RESPONSE", "SUCCESS RESPONSE")

                    callback.invoke(response)
                } else {
                    callback.invoke(response)
                }
            }.onFailure { error ->
                error?.let {
                    Log.d("## RESPONSE", "ERROR RESPONSE ON DataService impl")
                }
            }
        }
    }

    /**
     * The by-ID form skips all wrapping: it returns the repository's result and lets exceptions
     * propagate, unlike getQuickPicks().
     */
    override suspend fun getQuickPicksByID(id: String): ResponseResult<QuickPickResponse?> {
        return quickPickRepository.getQuickPickMenu(id)
    }

    override suspend fun getQuickPicksByID(
        id: String,
        callback: (result: ResponseResult<QuickPickResponse?>) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            callback.invoke(getQuickPicksByID(id))
        }
    }

    // Local and remote lookups for quick pick menus, quick pick pages, page details and
    // entertainment events, each offered as a suspend function and as a callback variant.
    /**
     * Callback form of the suspend overload below; both pass on its nullable result.
     */
    override fun getQuickPickMenuByIDFromLocal(id: Long, callback: (QuickPickMenuEntity?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val quickMenuByIddFromLocal = quickPickRepository.getQuickMenuByIDFromLocal(id)
            withContext(Dispatchers.Main) {
                callback(quickMenuByIddFromLocal)
            }
        }
    }
    override suspend fun getQuickPickMenuByIDFromLocal(id: Long): QuickPickMenuEntity? =
        quickPickRepository.getQuickMenuByIDFromLocal(id)

    /**
     * Looks up the menu by store id rather than menu id; the result may be null and arrives on
     * Main.
     */
    override fun getQuickPickMenuByStoreIDFromLocal(
        storeId: Long,
        callback: (QuickPickMenuEntity?) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val quickMenuByStoreIddFromLocal = quickPickRepository.getQuickMenuByStoreIDFromLocal(storeId)
            withContext(Dispatchers.Main) {
                callback(quickMenuByStoreIddFromLocal)
            }
        }
    }
    override suspend fun getQuickPickMenuByStoreIDFromLocal(storeId: Long): QuickPickMenuEntity? =
        quickPickRepository.getQuickMenuByStoreIDFromLocal(storeId)

    override fun getQuickPickPageListByMenuIdFromLocal(
        id: Long,
        callback: (List<QuickPickPageEntity>) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val quickPickPageListByMenuIdFromLocal = quickPickRepository.getQuickPickPageListByMenuId(id)
            withContext(Dispatchers.Main) {
                callback(quickPickPageListByMenuIdFromLocal)
            }
        }
    }

    override suspend fun getQuickPickPageListByMenuIdFromLocal(id: Long): List<QuickPickPageEntity> {
        return quickPickRepository.getQuickPickPageListByMenuId(id)
    }

    override fun getQuickPickPageDetailsListByQuickPickPageIdFromLocal(
        quickPickPageId: Long,
        callback: (List<QuickPickPageDetailsEntity>) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val quickPickPageDetailsListByQuickPickPageIdFromLocal = quickPickRepository.getQuickPickPageDetailsListByQuickPickPageId(quickPickPageId)
            withContext(Dispatchers.Main) {
                callback(quickPickPageDetailsListByQuickPickPageIdFromLocal)
            }
        }
    }
    override suspend fun getQuickPickPageDetailsListByQuickPickPageIdFromLocal(
        quickPickPageId: Long
    ): List<QuickPickPageDetailsEntity> =
        quickPickRepository.getQuickPickPageDetailsListByQuickPickPageId(quickPickPageId)

    /**
     * Event reads return the repository result unchanged; the list call passes null, where the
     * by-ID call passes the id as text.
     */
    override suspend fun getEntertainmentEvent(): ResponseResult<List<EntertainmentEventResponse>?> =
        eventRepository.getEvents(null)

    override fun getEntertainmentEvent(callback: (ResponseResult<List<EntertainmentEventResponse>?>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val event = eventRepository.getEvents(null)
            withContext(Dispatchers.Main) {
                callback(event)
            }
        }
    }
    /**
     * The Long id becomes its decimal string before reaching eventRepository.getEvents; for
     * example, 42L is sent as "42".
     */
    override suspend fun getEntertainmentEventByID(id: Long):ResponseResult<List<EntertainmentEventResponse>?> {
       return eventRepository.getEvents(id.toString())
    }
    /**
     * Unlike most remote callbacks here, the event callbacks switch to Main before delivery;
     * nothing in them catches a throw from the repository.
     */
    override fun getEntertainmentEventByID(id: Long, callback: (ResponseResult<List<EntertainmentEventResponse>?>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val event = eventRepository.getEvents(id.toString())
            withContext(Dispatchers.Main) {
                callback(event)
            }
        }
    }

    override suspend fun getEntertainmentEventFromLocal(): List<EntertainmentEventEntity>? =
        eventRepository.getEntertainmentEventFromLocal()

    override  fun getEntertainmentEventFromLocal( callback: (List<EntertainmentEventEntity>?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val eventList = eventRepository.getEntertainmentEventFromLocal()
            withContext(Dispatchers.Main) {
                callback(eventList)
            }
        }
    }

    // Service methods that read event, customer, account settings, permission and
    // order routing data, either directly or through background work that
    // hands the result back to a callback.
    override fun getEntertainmentEventByIDFromLocal(
        id: Long,
        callback: (EntertainmentEventEntity?) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = eventRepository.getEntertainmentEventByIDFromLocal(id)
            withContext(Dispatchers.Main) {
                callback(response)
            }
        }
    }

    override suspend fun getCustomerAssignmentByUserNumber(customerNumber: String): List<CustomerAssignmentsEntity>? {
        return customerRepository.getCustomerAssignmentByUserNumber(customerNumber)
    }

    override fun getCustomerAssignmentByUserNumberCallBack(
        customerNumber: String,
        callBack: (List<CustomerAssignmentsEntity>?) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = customerRepository.getCustomerAssignmentByUserNumber(customerNumber)
            withContext(Dispatchers.Main) {
                callBack(response)
            }
        }
    }

    override suspend fun getEntertainmentEventIDFromLocal(id: Long): EntertainmentEventEntity? {
        return eventRepository.getEntertainmentEventByIDFromLocal(id)
    }

    override suspend fun getAccountSettings(): ResponseResult<List<AccountSettingsResponse>?> {
        return accountSettingsRepository.getAccountSettings()
    }

    override fun getAccountSettings(callback: (ResponseResult<List<AccountSettingsResponse>?>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = accountSettingsRepository.getAccountSettings()
            withContext(Dispatchers.Main) {
                callback(response)
            }
        }
    }

    /**
     * The key, register id, store id and valueType are all passed to the repository's hierarchy
     * read, and the nullable entity is returned as is.
     */
    override suspend fun getAccountSettingsByHierarchyFromLocal(
        key: String,
        regId: Int,
        storeID: Int,
        valueType: String
    ): AccountSettingsEntity? {
        return accountSettingsRepository.getAccountSettingsByHierarchy(key, regId, storeID, valueType)
    }

    override fun getAccountSettingsByHierarchyFromLocal(
        key: String,
        regId: Int,
        storeID: Int,
        valueType: String,
        callback: (AccountSettingsEntity?) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = accountSettingsRepository.getAccountSettingsByHierarchy(key, regId, storeID, valueType)
            withContext(Dispatchers.Main) {
                callback(response)
            }
        }
    }

    /**
     * These two overloads neither suspend nor move to IO, so the repository read runs on the
     * calling thread.
     */
    override fun getAccountSettingsByHierarchy(
        key: String, regId: Int, storeID: Int
    ): AccountSettingsEntity? {
        return accountSettingsRepository.getAccountSettingsByHierarchy(key, regId, storeID)
    }

    override fun getAccountSettingsByHierarchy(
        keys: List<String>, regId: Int, storeID: Int
    ): Map<String, AccountSettingsEntity>? {
        // For example, if the repository returns settings keyed tax, tax and tip in that order,
        // the map is tax to the first tax row and tip to the tip row, since reduce's lambda keeps
        // its first argument every time. A null list from the repository gives null.
        return accountSettingsRepository.getAccountSettingsByHierarchy(keys, regId, storeID)
            ?.groupBy { it.key.toString() } // Group by key
            ?.mapValues { (_, settings) -> settings.reduce { first, _ -> first } } // Take the first value if duplicates exist
    }

    /**
     * The requested permission list is saved to libraryPreference on the calling thread before the
     * request starts, so it is stored even if the request later fails. The callback then runs on
     * IO with the repository's result.
     */
    override fun getPermission(
        appClientID: String,
        appsPermissions: List<String>,
        sampleCallBack: (ResponseResult<PermissionResponse?>) -> Unit
    ) {
        (StorageModule.libraryPreference).setAppAvailablePermission(appsPermissions)
        kotlin.runCatching {
            CoroutineScope(Dispatchers.IO).launch {
                val response = permissionRepository.getPermissions(appClientID, appsPermissions)
                sampleCallBack(response)
            }
        }

    }

    /**
     * Launches getOrderRoutingSetup and discards both its result and any error, so callers get no
     * signal that it finished.
     */
    override fun saveOrderRoutingSetup() {
        kotlin.runCatching {
            CoroutineScope(Dispatchers.IO).launch {
                kotlin.runCatching {
                    orderRepository.getOrderRoutingSetup()
                }
            }
        }
    }

    /**
     * Each read of this property blocks the calling thread with runBlocking until
     * getOrderRoutingSetupList returns, and makes a fresh call every time. The Ref.ObjectRef
     * holder carries the value out of the lambda.
     */
    override val orderRoutingSetupList: DisplayOrderRoutingSetup
        get() {
            val hashMap = Ref.ObjectRef<DisplayOrderRoutingSetup>()
            runBlocking(Dispatchers.IO) {
                hashMap.element = orderRepository.getOrderRoutingSetupList()
            }
            return hashMap.element
        }

    /**
     * SendOfflineOrderBlock is built with the list and this service, then invoked as a function in
     * an IO coroutine; this method returns right away.
     */
    override fun sendOfflineOrder(displayOrders: ArrayList<DisplayOrdersItem>) {
        CoroutineScope(Dispatchers.IO).launch {
            SendOfflineOrderBlock(displayOrders, this@DataServiceImpl)()
        }
    }

    /**
     * Blocks the caller until displayOrderFromOrder finishes on IO and then returns its list; the
     * Ref holder exists only to move the value out of runBlocking.
     */
    override fun getDisplayOrderFromOrder(order: PosOrder): List<DisplayOrdersItem> {
        val list = Ref.ObjectRef<List<DisplayOrdersItem>>()
        runBlocking(Dispatchers.IO) {
            list.element = displayOrderFromOrder(order)
        }
        return list.element
    }

    override fun deleteItemFromOfflineOrder(
        order: PosOrder,
        orderItemId: Long
    ): ArrayList<DisplayOrdersItem> {
        // The list starts empty and is handed to DeleteItemFromOfflineOrder. After execute(), the
        // method returns that object's offlineDisplayOrders, which replaces the starting list. The
        // caller's thread blocks until this finishes.
        val list = Ref.ObjectRef<ArrayList<DisplayOrdersItem>>()
        list.element = ArrayList()
        Log.d("###", "deleteItemFromOfflineOrder: ")
        runBlocking(Dispatchers.IO) {
            list.element = DeleteItemFromOfflineOrder(list.element, this@DataServiceImpl, order, orderItemId).apply { execute() }.offlineDisplayOrders
        }
        return list.element
    }

    override fun updateItemFromOfflineOrder(
        order: PosOrder,
        orderItem: PosOrder.Item
    ): ArrayList<DisplayOrdersItem> {
        // Here the Ref holder itself is passed to UpdateItemFromOfflineOrderBlock, so the method
        // returns whatever that block leaves in list.element, or the empty starting list if the
        // block sets nothing.
        val list = Ref.ObjectRef<ArrayList<DisplayOrdersItem>>()
        list.element = ArrayList()
        runBlocking(Dispatchers.IO) {
            UpdateItemFromOfflineOrderBlock(list, this@DataServiceImpl, order, orderItem)()
        }
        return list.element
    }

    /**
     * When LibraryModule.p2pEnabled is true, the P2P service, which may itself be null, is given
     * the shared order update listener on every call before being returned. When it is false, any
     * existing service is told to stop near connect, an error is logged with a not-initialised
     * Throwable, and null is returned.
     */
    override fun getP2PServices(): P2P<DisplayOrdersItem, DisplayOrdersItem>? {
        return if (LibraryModule.p2pEnabled) {
            P2PModule.p2pService?.setListener(P2PModule.p2pOrderUpdateListener)
            P2PModule.p2pService
        } else {
            P2PModule.p2pService?.stopNearConnect()
            Log.e(
                TAG,
                LibraryModule.application.getString(R.string.module_p2p_init_error),
                Throwable(LibraryModule.application.getString(R.string.module_p2p_not_initalised))
            )
            null
        }
    }

    override suspend fun getPublicIpAddress(): ResponseResult<IpifyResponse> {
        // Only the network call is guarded; handling of the response happens outside the catch
        val response = try {
            NetworkModule.ipifyService.getPublicIpAddress()
        } catch (e: Throwable) {
            // Connection errors map to module_connect_error and every other throw maps to the
            // generic message, so callers of this method can tell the two cases apart.
            return if (Util.isConnectionError(e))
                ResponseResult.error(
                    resourceModule.resources.getString(R.string.module_connect_error)
                )
            else
                ResponseResult.error(
                    resourceModule.resources.getString(R.string.module_something_went_wrong)
                )
        }
        return if (response.isSuccessful) {
            ResponseResult.success(response.body()!!)
        } else {
            ResponseResult.error(response.errorBody().toString())
        }
    }

    /**
     * fetchPublicIpAddress receives both callbacks and decides which one runs; this method only
     * moves the call onto IO.
     */
    override fun getPublicIpAddress(
        onSuccess: (IpifyResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            fetchPublicIpAddress(onSuccess, onFailure)
        }
    }


    /**
     * The callback runs on the IO thread with whatever getRewardActiveSetup returns.
     */
    override fun saveLoyaltySetup(callback:(result: ResponseResult<LoyaltyProgramEntity?>) -> Unit) {
        Log.d("###","CALLING saveLoyaltySetup: ")
        try {
            CoroutineScope(Dispatchers.IO).launch {
                callback.invoke( loyaltyRepository.getRewardActiveSetup())
            }
        }catch (error:Throwable){

        }
    }

    /**
     * Same launch pattern as saveLoyaltySetup: the enrollment request goes to the loyalty
     * repository, and its BaseResponse result reaches the callback on IO.
     */
    override fun enrollCustomerLoyality(enrollRequest: EnrollRequest,callback: (result: ResponseResult<BaseResponse?>) -> Unit){
        Log.d("###","CALLING saveLoyaltySetup: ")
        try {
            CoroutineScope(Dispatchers.IO).launch {
                callback.invoke( loyaltyRepository.enrollCustomerLoyality(enrollRequest))
            }
        }catch (error:Throwable){

        }

    }

    /**
     * Fire-and-forget: the text receipt request is sent from an IO coroutine, and the caller gets
     * no result.
     */
    override fun sendTextMessage(textReceiptRequest: TextReceiptRequest) {
        Log.d("###","CALLING sendTextMessage: ")
        try {
            CoroutineScope(Dispatchers.IO).launch {
                loyaltyRepository.sendTextMessage(textReceiptRequest)
            }
        }catch (error:Throwable){

        }
    }

    /**
     * ActiveLoyaltySetupTask is built with the callback and this service and run on IO; that task
     * decides what the callback receives.
     */
    override fun getActiveLoyaltySetup(loyaltyCallBack: (loyaltyProgramEntity: LoyaltyProgramEntity?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            ActiveLoyaltySetupTask(loyaltyCallBack, this@DataServiceImpl).run()
        }
    }

    /**
     * Both environment calls go to RepositoryModule.environmentRepository directly. The callback
     * form hands the callback to the repository, which then decides thread and timing.
     */
    override suspend fun getEnvironments(): ResponseResult<RegisterMetaData?>? {
        return RepositoryModule.environmentRepository.getEnvironments()
    }

    override fun getEnvironments(callback: (ResponseResult<RegisterMetaData>) -> Unit) {
        RepositoryModule.environmentRepository.getEnvironments(callback)
    }

    /**
     * A throw returns the generic error from inside the catch. Otherwise Success data is
     * rewrapped, and any other result also becomes the generic message.
     */
    override suspend fun getAllLayouts(): ResponseResult<List<LayoutResponseItem>?> {
        val response = try {
            layoutRepository.getAllLayouts()
        } catch (e: Throwable) {
            Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }
        return response.let {
            when (it) {
                is ResponseResult.Success -> {
                    Log.d("## RESPONSE", "SUCCESS RESPONSE")
                    ResponseResult.success(it.data)
                }
                else ->{
                    ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
                }
            }
        }
    }

    /**
     * A throw exits the coroutine through return@launch, so no callback is made. Both Success and
     * non-Success results reach the callback unchanged on IO.
     */
    override fun getAllLayouts(dataCallBack: (ResponseResult<List<LayoutResponseItem>?>?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = try {
                layoutRepository.getAllLayouts()
            } catch (e: Throwable) {
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
                return@launch
            }
            response.let {
                when (it) {
                    is ResponseResult.Success -> {
                        Log.d("## RESPONSE", "SUCCESS RESPONSE")
                        dataCallBack(it)
                    }
                    else ->dataCallBack(it)
                }
            }
        }

    }


    /**
     * By-ID layout fetch with the same mapping as getAllLayouts: a throw or a non-Success both
     * give the generic error.
     */
    override suspend fun getLayoutsById(id:Long): ResponseResult<List<LayoutResponseItem>?> {
        val response = try {
            layoutRepository.getLayoutById(id)
        } catch (e: Throwable) {
            Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }
        return response.let {
            when (it) {
                is ResponseResult.Success -> {
                    Log.d("## RESPONSE", "SUCCESS RESPONSE")
                    ResponseResult.success(it.data)
                }
                else ->{
                    ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
                }
            }
        }
    }

    override fun getLayoutsById(id:Long,dataCallBack: (ResponseResult<List<LayoutResponseItem>?>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = try {
                layoutRepository.getLayoutById(id)
            } catch (e: Throwable) {
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
                return@launch
            }
            response.let {
                when (it) {
                    is ResponseResult.Success -> {
                        Log.d("## RESPONSE", "SUCCESS RESPONSE")
                        dataCallBack(it)
                    }
                    else ->dataCallBack(it)
                }
            }
        }

    }



    override suspend fun getAllLayoutsFromLocal(): List<LayoutEntity>? {
        return layoutRepository.fetchAllLayouts()
    }

    /**
     * Reads the local layout list on IO and delivers it, possibly null, on Main.
     */
    override fun getAllLayoutsFromLocal(dataCallBack: (List<LayoutEntity>?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val data = layoutRepository.fetchAllLayouts()
            withContext(Dispatchers.Main){
                dataCallBack(data)
            }
        }
    }

    override suspend fun getLayoutsFromLocalById(id: Long): LayoutEntity? {
        return layoutRepository.fetchLayoutsById(id)
    }

    override fun getLayoutsFromLocalById(id: Long, dataCallBack: (LayoutEntity?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val data = layoutRepository.fetchLayoutsById(id)
            withContext(Dispatchers.Main){
                dataCallBack(data)
            }
        }
    }

    /**
     * responseResult starts null and stays null if the repository throws. Null fails the is
     * Success check, so the catch path ends in the generic error without a separate return. For
     * example, a thrown exception produces the log line and then module_something_went_wrong.
     */
    override suspend fun getAllTables(): ResponseResult<List<TableResponseItem>?> {
        var responseResult:  ResponseResult<List<TableResponseItem>?>? = null

        try {
            responseResult =  tableRepository?.getAllTables()
        } catch (error: Throwable) {
            Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
        }

        if (responseResult is ResponseResult.Success) {
            Log.d("## RESPONSE","SUCCESS RESPONSE")
            return responseResult.let {
                ResponseResult.success(it.data)
            }
        } else {
            return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }
    }

    
    /**
     * A throw returns from the coroutine before the checks. Both branches hand the same result to
     * the callback on IO, and the Success test only decides whether to log.
     */
    override fun getAllTables(dataCallBack: (ResponseResult<List<TableResponseItem>?>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            var responseResult: ResponseResult<List<TableResponseItem>?>? = null
            
            try {
                responseResult = tableRepository.getAllTables()
            } catch (error: Throwable) {
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
                return@launch
            }

            if (responseResult is ResponseResult.Success) {
                Log.d("## RESPONSE","SUCCESS RESPONSE")
                dataCallBack(responseResult!!);
            } else {
                dataCallBack(responseResult!!);
            }
        }
    }

    
    /**
     * Same null-start pattern as getAllTables: a throw leaves responseResult null, which ends in
     * the generic error.
     */
    override suspend fun getTableById(id: Long): ResponseResult<List<TableResponseItem>?> {
        var responseResult:  ResponseResult<List<TableResponseItem>?>? = null

        try {
            responseResult =  tableRepository?.getTableById(id)
        } catch (error: Throwable) {
            Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
        }

        if (responseResult is ResponseResult.Success) {
            Log.d("## RESPONSE","SUCCESS RESPONSE")
            return responseResult.let {
                ResponseResult.success(it.data)
            }
        } else {
            return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }
    }

    
    override fun getTableById(id: Long, dataCallBack: (ResponseResult<List<TableResponseItem>?>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            var responseResult: ResponseResult<List<TableResponseItem>?>? = null

            try {
                responseResult = tableRepository.getTableById(id)
            } catch (error: Throwable) {
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
                return@launch
            }

            if (responseResult is ResponseResult.Success) {
                Log.d("## RESPONSE","SUCCESS RESPONSE")
                dataCallBack(responseResult!!);
            } else {
                dataCallBack(responseResult!!);
            }
        }
    }

    
    override suspend fun getAllTablesFromLocal(): List<TableEntity>? {
        return tableRepository.fetchAllTables()
    }

    
    override fun getAllTablesFromLocal(dataCallBack: (List<TableEntity>?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val allTables = tableRepository.fetchAllTables()
            withContext(Dispatchers.Main) {
                dataCallBack(allTables);
            }
        }
    }

    
    override suspend fun getTableFromLocalById(id: Long): TableEntity? {
        return tableRepository.fetchTableById(id)
    }

    
    override fun getTableFromLocalById(id: Long, dataCallBack: (TableEntity?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val table = tableRepository.fetchTableById(id)
            withContext(Dispatchers.Main) {
                dataCallBack(table);
            }
        }
    }


    /**
     * Reads through tableRepository.fetchAssignedEmployeesById with the given id and returns the
     * list unchanged.
     */
    override suspend fun getAssignedEmployeesFromLocalById(id: Long): List<AssignedEmployeesItemEntity> {
        return tableRepository.fetchAssignedEmployeesById(id)
    }

    override fun getAssignedEmployeesFromLocalById(
        id: Long,
        dataCallBack: (assignedEmployeesItemResponse: List<AssignedEmployeesItemEntity>) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = tableRepository.fetchAssignedEmployeesById(id)
            withContext(Dispatchers.Main) {
                dataCallBack(response)
            }
        }
    }

    /**
     * Inside apply, this is the repository's result, and return leaves getAllTablesGroups itself.
     * Only a Success returns from inside the block; any other result falls to the generic error
     * just after it.
     */
    override suspend fun getAllTablesGroups(): ResponseResult<List<TableGroupResponseItem>?> {
        val tableGroupResponse = runCatching {
            tableGroupRepository.getAllTableGroups()
        }
        if (tableGroupResponse.isSuccess) {
            tableGroupResponse.getOrThrow().apply {
                if (this is ResponseResult.Success) {
                    Log.d("## RESPONSE", "SUCCESS RESPONSE")
                    return ResponseResult.success(this.data)
                }
            }
            return ResponseResult.error(
                resourceModule.resources.getString(R.string.module_something_went_wrong)
            )
        }
        if (tableGroupResponse.exceptionOrNull() != null) {
            Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
        }
        return ResponseResult.error(
            resourceModule.resources.getString(R.string.module_something_went_wrong)
        )
    }

    /**
     * The callback receives every completed result on IO; the apply block only adds a log line for
     * a Success.
     */
    override fun getAllTablesGroups(
        dataCallBack: (ResponseResult<List<TableGroupResponseItem>?>) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val tableGroupResponse = runCatching {
                tableGroupRepository.getAllTableGroups()
            }
            if (tableGroupResponse.isSuccess) {
                tableGroupResponse.getOrThrow().apply {
                    if (this is ResponseResult.Success) {
                        Log.d("## RESPONSE", "SUCCESS RESPONSE")
                    }
                    dataCallBack(this)
                }
            }
            if (tableGroupResponse.exceptionOrNull() != null) {
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            }
        }
    }

    /**
     * Same apply-and-return pattern as getAllTablesGroups, keyed on the Long id.
     */
    override suspend fun getTableGroupById(id: Long): ResponseResult<List<TableGroupResponseItem>?> {
        val tableGroupResponse = runCatching {
            tableGroupRepository.getTableGroupById(id)
        }
        if (tableGroupResponse.isSuccess) {
            tableGroupResponse.getOrThrow().apply {
                if (this is ResponseResult.Success) {
                    Log.d("## RESPONSE", "SUCCESS RESPONSE")
                    return ResponseResult.success(this.data)
                }
            }
            return ResponseResult.error(
                resourceModule.resources.getString(R.string.module_something_went_wrong)
            )
        }
        if (tableGroupResponse.exceptionOrNull() != null) {
            Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
        }
        return ResponseResult.error(
            resourceModule.resources.getString(R.string.module_something_went_wrong)
        )
    }

    override fun getTableGroupById(
        id: Long,
        dataCallBack: (ResponseResult<List<TableGroupResponseItem>?>) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val tableGroupResponse = runCatching {
                tableGroupRepository.getTableGroupById(id)
            }
            if (tableGroupResponse.isSuccess) {
                tableGroupResponse.getOrThrow().apply {
                    if (this is ResponseResult.Success) {
                        Log.d("## RESPONSE", "SUCCESS RESPONSE")
                    }
                    dataCallBack(this)
                }
            }
            if (tableGroupResponse.exceptionOrNull() != null) {
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            }
        }
    }

    /**
     * Both the list and its elements are nullable, exactly as the repository returns them.
     */
    override suspend fun getAllTablesGroupsFromLocal(): List<TableGroupEntity?>? {
        return tableGroupRepository.fetchAllTableGroups()
    }

    override fun getAllTablesGroupsFromLocal(dataCallBack: (tableGroupResponse: List<TableGroupEntity?>?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = tableGroupRepository.fetchAllTableGroups()
            withContext(Dispatchers.Main) {
                dataCallBack(response)
            }

        }
    }

    override suspend fun getTableGroupFromLocalById(id: Long): TableGroupEntity? {
        return tableGroupRepository.fetchTableGroupById(id)
    }

    // Overrides that read employees and table groups from the repositories and pass the
    // results to callbacks or suspend callers.
    override fun getTableGroupFromLocalById(
        id: Long,
        dataCallBack: (tableGroup: TableGroupEntity?) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val dataResponse = tableGroupRepository.fetchTableGroupById(id)
            withContext(Dispatchers.Main) {
                dataCallBack(dataResponse)
            }
        }
    }

    override suspend fun getEmployees(id: String): ResponseResult<List<EmployeeResponseItem>?> {
        val response = runCatching {
            return@runCatching if (id == null)
                employeeRepository.getAllEmployees()
            else
                employeeRepository.getEmployeesById(id)
        }

        // Only built when one of the error paths needs it
        val defaultErrorResponse by lazy {
            ResponseResult.error<List<EmployeeResponseItem>?>(
                resourceModule.resources
                    .getString(R.string.module_something_went_wrong)
            )
        }

        // Success data is rewrapped; a returned non-Success and a thrown error both return the
        // lazily built generic error.
        return if (response.isSuccess) {
            when (val responseResult = response.getOrThrow()) {
                is ResponseResult.Success -> {
                    Log.d("## RESPONSE", "SUCCESS RESPONSE")
                    ResponseResult.success(responseResult.data)
                }

                else -> defaultErrorResponse
            }
        } else {
            response.exceptionOrNull()?.let {
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            }
            defaultErrorResponse
        }
    }

    /**
     * Both Success and non-Success results go unchanged to the callback on IO; after a throw only
     * the log line runs.
     */
    override fun getEmployeesCallback(
        id: String,
        dataCallBack: (response: ResponseResult<List<EmployeeResponseItem>?>) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = runCatching {
                return@runCatching if (id == null)
                    employeeRepository.getAllEmployees()
                else
                    employeeRepository.getEmployeesById(id)
            }

            if (response.isSuccess) {
                when (val responseResult = response.getOrThrow()) {
                    is ResponseResult.Success -> {
                        Log.d("## RESPONSE", "SUCCESS RESPONSE")
                        dataCallBack(responseResult)
                    }

                    else -> dataCallBack(responseResult)
                }

            }

            response.exceptionOrNull()?.let {
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            }
        }
    }

    /**
     * A null id returns the whole local employee table. A non-null id returns a one-element list
     * wrapping whatever fetchEmployeesById gives, and the element type allows that element to be
     * null.
     */
    override suspend fun getEmployeesFromLocal(id: Long?): List<EmployeeEntity?> {
        return if (id == null)
            employeeRepository.fetchAllEmployees()
        else
            listOf(employeeRepository.fetchEmployeesById(id))
    }

    /**
     * Chooses between the same two reads as getEmployeesFromLocal, each in its own IO coroutine,
     * and calls back on Main.
     */
    override fun getEmployeesFromLocalCallback(
        id: Long?,
        dataCallBack: (List<EmployeeEntity?>) -> Unit
    ) {
        if (id == null) CoroutineScope(Dispatchers.IO).launch {
            val dataResponse = employeeRepository.fetchAllEmployees()
            withContext(Dispatchers.Main) {
                dataCallBack(dataResponse)
            }
        }
        else CoroutineScope(Dispatchers.IO).launch {
            val dataResponse = listOf(employeeRepository.fetchEmployeesById(id))
            withContext(Dispatchers.Main) {
                dataCallBack(dataResponse)
            }
        }
    }

    // Register and vendor data calls, both suspending and callback-based, that read from
    // the remote repositories and the local store.
    override suspend fun getRegisters(id: Long?): ResponseResult<List<RegisterResponseItem>> {
        // A null id lists all registers; otherwise the Long is passed as its decimal string, so 5L
        // becomes "5". Only a Success keeps its data. getOrNull yields null for a thrown call,
        // which fails the Success test and reaches the generic error.
        val result = runCatching {
            return@runCatching if (id == null) {
                registerRepository.getAllRegisters()
            } else {
                registerRepository.getRegisterById(id.toString())
            }
        }
        if (result.getOrNull() is ResponseResult.Success) {
            Log.d("## RESPONSE", "SUCCESS RESPONSE")
            return ResponseResult.success((result.getOrNull() as ResponseResult.Success<List<RegisterResponseItem>>).data)
        }

        if (result.isFailure) {
            Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
        }

        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }

    /**
     * onSuccess here means only that the call did not throw, so any completed result, Success or
     * not, goes to the callback on IO.
     */
    override fun getRegistersCallback(id: Long?,dataCallBack: (ResponseResult<List<RegisterResponseItem>?>) -> Unit){
        CoroutineScope(Dispatchers.IO).launch {
            val result = runCatching {
                return@runCatching if (id == null) {
                    registerRepository.getAllRegisters()
                } else {
                    registerRepository.getRegisterById(id.toString())
                }
            }
            result.onSuccess {
                if (it is ResponseResult.Success) {
                    Log.d("## RESPONSE", "SUCCESS RESPONSE")
                }
                dataCallBack(it)
            }
            if (result.isFailure) {
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            }

        }
    }

    /**
     * A null id returns all local registers; otherwise the single lookup is wrapped in a
     * one-element list.
     */
    override suspend fun getRegistersFromLocal(id: Long?): List<RegisterEntity?> {
        return if (id == null) {
            registerRepository.fetchAllRegisters()
        } else {
            listOf(registerRepository.fetchRegisterById(id))
        }
    }

    override fun getRegistersFromLocalCallback(id: Long?,dataCallBack: (List<RegisterEntity?>) -> Unit){
        if (id == null){
            CoroutineScope(Dispatchers.IO).launch {
                val data = registerRepository.fetchAllRegisters()
                withContext(Dispatchers.Main){
                    dataCallBack(data)
                }
            }
        }else{
            CoroutineScope(Dispatchers.IO).launch {
                val data = listOf(registerRepository.fetchRegisterById(id))
                withContext(Dispatchers.Main){
                    dataCallBack(data)
                }
            }
        }

    }

    /**
     * Vendor calls return the repository result as is, with no rewrapping and no catching.
     */
    override suspend fun getVendors(): ResponseResult<List<VendorResponse>?> {
        return itemAttributeRepository.getVendors()
    }

    override fun getVendors(callback: ((ResponseResult<List<VendorResponse>?>) -> Unit)) {
        CoroutineScope(Dispatchers.IO).launch {
            callback(itemAttributeRepository.getVendors())
        }

    }

    override suspend fun getVendorByID(id: String): ResponseResult<List<VendorResponse>?> {
        return itemAttributeRepository.getVendors(id)
    }

    override fun getVendorByID(id: String, callback: (ResponseResult<List<VendorResponse>?>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            callback(itemAttributeRepository.getVendors(id))
        }
    }

    override suspend fun getVendorsFromLocal(): List<VendorEntity> {
        return itemAttributeRepository.getVendorsFromLocal()
    }

    override fun getVendorsFromLocal(dataCallBack: (List<VendorEntity>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val vendorsFromLocal = itemAttributeRepository.getVendorsFromLocal()
            withContext(Dispatchers.Main) {
                dataCallBack(vendorsFromLocal)
            }
        }
    }

    // Looks the vendor up on the IO dispatcher and hands it to the callback on the main thread.
    override fun getVendorByIDFromLocal(id: Long, dataCallBack: (VendorEntity?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val vendorEntity = itemAttributeRepository.getVendorIDFromLocal(id)
            withContext(Dispatchers.Main){
                dataCallBack.invoke(vendorEntity)
            }
        }
    }

    override suspend fun getVendorByIDFromLocal(id: Long): VendorEntity? {
        return itemAttributeRepository.getVendorIDFromLocal(id)
    }

    /**
     * All five lookup arguments are forwarded. Success data is logged and then rewrapped, and
     * every other outcome becomes the generic message.
     */
    override suspend fun getWalletIntegration(
        alias: String,
        externalReference: String,
        register: String,
        lookupType: String,
        salesPerson: String
    ): ResponseResult<WalletIntegrationResponse?> {
        val response = runCatching {
            walletIntegrationRepository.getIntegrationsWallets(
                alias,
                externalReference,
                register,
                lookupType,
                salesPerson
            )
        }
        return if (response.isSuccess) {
            when(val responseData = response.getOrThrow()){
                is ResponseResult.Success ->{
                    Log.d("## RESPONSE", responseData.data.toString())
                    Log.d("## RESPONSE", responseData.toString())
                    Log.d("## RESPONSE", "SUCCESS RESPONSE")
                    ResponseResult.success(data = responseData.data)

                }
                else ->{
                    ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
                }
            }
        } else {
            if(response.exceptionOrNull() != null){
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            }
            ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }
    }

    /**
     * lookupType and salesPerson are nullable here, though not in the suspend form. The callback
     * receives the repository's result unchanged on IO, and a throw logs its message without
     * calling back.
     */
    override fun getWalletIntegrationCallback(
        alias: String,
        externalReference: String,
        register: String,
        lookupType: String?,
        salesPerson: String?,
        dataCallBack: (ResponseResult<WalletIntegrationResponse?>?) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = runCatching {
                walletIntegrationRepository.getIntegrationsWallets(
                    alias,
                    externalReference,
                    register,
                    lookupType,
                    salesPerson
                )
            }
            if(response.isSuccess){
                when(val responseResult = response.getOrThrow()){
                    is ResponseResult.Success ->{
                        Log.d("## RESPONSE", responseResult.toString())
                        Log.d("## RESPONSE", responseResult.toString())
                        Log.d("## RESPONSE", "SUCCESS RESPONSE")
                        dataCallBack.invoke(responseResult)
                    }
                    else->{
                        Log.d("## RESPONSE", responseResult.toString())
                        Log.d("## RESPONSE", responseResult.toString())
                        dataCallBack.invoke(responseResult)
                    }
                }
            }
            if(response.exceptionOrNull() != null) {
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
                Log.d("## RESPONSE ERROR", response.exceptionOrNull()?.message.toString())
            }
        }
    }

    /**
     * Posts the payment object under alias and externalReference; only a Success keeps its
     * returned object, and everything else becomes the generic message.
     */
    override suspend fun postWalletIntegrationTransaction(
        alias: String,
        externalReference: String,
        walletIntegrationObject: WalletIntegrationPaymentObject
    ): ResponseResult<WalletIntegrationPaymentObject?> {
        val response = runCatching {
            walletIntegrationRepository.postWalletIntegrationTransaction(alias, externalReference, walletIntegrationObject)
        }
        return if(response.isSuccess){
            when(val responseData = response.getOrThrow()){
                is ResponseResult.Success ->{
                    Log.d("## RESPONSE", "SUCCESS RESPONSE")
                    ResponseResult.success(data = responseData.data)

                }
                else ->{
                    ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
                }
            }
        } else{
            if(response.exceptionOrNull() != null){
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            }
            ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }
    }

    /**
     * Every completed result reaches the callback on IO; after a throw the stack trace is printed
     * and no callback is made.
     */
    override fun postWalletIntegrationTransactionCallback(
        alias: String,
        externalReference: String,
        walletIntegrationObject: WalletIntegrationPaymentObject, dataCallBack: (ResponseResult<WalletIntegrationPaymentObject?>?) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = runCatching {
                walletIntegrationRepository.postWalletIntegrationTransaction(alias, externalReference, walletIntegrationObject)

            }
            if(response.isSuccess){
                when(val responseResult = response.getOrThrow()){
                    is ResponseResult.Success ->{
                        Log.d("## RESPONSE", "SUCCESS RESPONSE")
                        dataCallBack.invoke(responseResult)
                    }
                    else->{
                        Log.d("## RESPONSE", "ERROR RESPONSE")
                        dataCallBack.invoke(responseResult)
                    }
                }
            }
            if(response.exceptionOrNull() != null){
                response.exceptionOrNull()?.printStackTrace()
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            }
        }
    }

    override suspend fun postWalletIntegrationPromotions(
        alias: String,
        externalReference: String,
        walletIntegrationPromotions: WalletIntegrationPromotions
    ): ResponseResult<WalletIntegrationPromotions?> {
        // The try covers both the call and the mapping, so any throw inside it ends in the catch's
        // generic error.
        try {
            val response = walletIntegrationRepository.postWalletIntegrationPromotions(
                alias,
                externalReference,
                walletIntegrationPromotions
            )

            if (response is ResponseResult.Success) {
                Log.d("## RESPONSE", "SUCCESS RESPONSE")
                return ResponseResult.success(response.data)
            }

            return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        } catch (ex: Throwable) {
            Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }
    }

    override fun postWalletIntegrationPromotionsCallback(
        alias: String,
        externalReference: String,
        walletIntegrationPromotions: WalletIntegrationPromotions,
        dataCallBack: (responseResult: ResponseResult<WalletIntegrationPromotions?>?) -> Unit
    ) {
        // A throw prints, logs and leaves the coroutine; otherwise Success and error results both
        // reach the callback on IO.
        CoroutineScope(Dispatchers.IO).launch {
            val response = try {
                walletIntegrationRepository.postWalletIntegrationPromotions(
                    alias,
                    externalReference,
                    walletIntegrationPromotions
                )
            } catch (ex: Throwable) {
                ex.printStackTrace()
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
                return@launch
            }

            if (response is ResponseResult.Success) {
                Log.d("## RESPONSE", "SUCCESS RESPONSE")
                dataCallBack.invoke(response)
            } else {
                Log.d("## RESPONSE", "ERROR RESPONSE")
                dataCallBack.invoke(response)
            }
        }
    }

    override suspend fun postWalletIntegrationReconcile(
        alias: String,
        reconcileRequest: WalletIntegrationReconcileRequest
    ): ResponseResult<WalletIntegrationPaymentObject?> {
        // Same shape as postWalletIntegrationPromotions, but the Success data is a payment object
        // for the reconcile request.
        try {
            val response = walletIntegrationRepository.postWalletIntegrationReconcile(
                alias, reconcileRequest
            )

            if (response is ResponseResult.Success) {
                Log.d("## RESPONSE", "SUCCESS RESPONSE")
                return ResponseResult.success(response.data)
            }

            return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        } catch (ex: Throwable) {
            Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }
    }

    override fun postWalletIntegrationReconcileCallback(
        alias: String,
        reconcileRequest: WalletIntegrationReconcileRequest,
        dataCallBack: (responseResult: ResponseResult<WalletIntegrationPaymentObject?>?) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = try {
                walletIntegrationRepository.postWalletIntegrationReconcile(
                    alias, reconcileRequest
                )
            } catch (ex: Throwable) {
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
                return@launch
            }

            if (response is ResponseResult.Success) {
                Log.d("## RESPONSE", "SUCCESS RESPONSE")
                dataCallBack.invoke(response)
            } else {
                dataCallBack.invoke(response)
            }
        }
    }

    override suspend fun postMessageTextReceipt(
        messageTextReceipt: MessageTextReceipt
    ): ResponseResult<Int> {
        try {
            // The request is serialised with a new Gson instance only for logging. A Success
            // returns the Int it carries, and other results and throws become the generic message.
            Log.d("REQUEST", Gson().toJson(messageTextReceipt))
            val response = messageTextReceiptRepository.postMessageTextReceipt(
                messageTextReceipt
            )

            if (response is ResponseResult.Success) {
                Log.d("RESPONSE CODE", Gson().toJson(response.data))
                return ResponseResult.success(response.data)
            }

            return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        } catch (ex: Throwable) {
            Log.d("EXCEPTION", ex.message.toString())
            return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }
    }

    override fun postMessageTextReceiptCallback(
        messageTextReceipt: MessageTextReceipt,
        dataCallBack: ((ResponseResult<Int>) -> Unit)
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            // Both Success and error results reach the callback on IO, each logged as JSON first;
            // a throw only prints and logs.
            runCatching {
                Log.d("REQUEST", Gson().toJson(messageTextReceipt))
                messageTextReceiptRepository.postMessageTextReceipt(messageTextReceipt)
            }.onSuccess { data: ResponseResult<Int> ->
                if (data is ResponseResult.Success) {
                    Log.d("RESPONSE", Gson().toJson(data.data))
                    dataCallBack(data)
                } else {
                    Log.d("RESPONSE", Gson().toJson(data))
                    dataCallBack(data)
                }
            }.onFailure { e ->
                e.printStackTrace()
                Log.d("Exception", e.message.toString())
            }
        }
    }

    override fun getLoyaltyQrCodeTextCallBack(dataCallBack: (ResponseResult<LoyalityQrCodeTextResponse?>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            // The loyalty QR text comes from cdsRepository. Every completed result goes to the
            // callback on IO, and a throw only writes a log line.
            runCatching {
                cdsRepository.getLoyaltyQrcodeTextAndUrl()
            }.onSuccess { data: ResponseResult<LoyalityQrCodeTextResponse?> ->
                if (data is ResponseResult.Success) {
                    Log.d("## RESPONSE", "SUCCESS RESPONSE")
                    dataCallBack(data)
                } else
                    dataCallBack(data)
            }.onFailure {
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            }
        }
    }

    /**
     * Starts a package fetch whose result is not returned. Success and failure differ only in the
     * log line, so callers learn nothing from this method.
     */
    override fun fetchPackages() {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                Log.i(TAG, "Getting packages from server: ")
                itemRepository.getAllPackages()
            }.onSuccess {
                Log.i(TAG, "Getting packages from server: Success")
            }.onFailure {
                Log.i(TAG, "Getting packages from server: Failure")
            }
        }


    }

    /**
     * The callback fires on IO only when the lookup completes; a throw leaves it uncalled and
     * writes no log.
     */
    override fun getPackages(ids: List<String>, callBack: (List<PackageItemEntity>) -> Unit) {

        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                itemRepository.getPackagesByIds(ids)
            }.onSuccess { data ->
                callBack(data)
            }
        }


    }

    /**
     * Same as getPackages for a single id; the entity may be null, and after a throw no callback
     * is made.
     */
    override fun getPackage(id: String, callBack: (PackageItemEntity?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                itemRepository.getPackageById(id)
            }.onSuccess { data ->
                callBack(data)
            }
        }
    }

    //API CALL-----
    override suspend fun uploadDbFile(
        filename: RequestBody,
        file: MultipartBody.Part,
        accessibility: RequestBody
    ): ResponseResult<FileUploadResponse> {
        // Only a Success returns early. A returned error skips the if, and a throw logs in
        // onFailure; both then fall through to the generic error after the chain.
        runCatching {
            fileUpldRepository.uploadFile(filename, file, accessibility)
        }.onSuccess { data: ResponseResult<FileUploadResponse>? ->
            if (data is ResponseResult.Success) {
                Log.d("## RESPONSE", "SUCCESS RESPONSE")
                Log.d("## RESPONSE", data.data.toString())
                return ResponseResult.success(data.data)
            }
        }.onFailure {
            Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
        }

        val message = resourceModule.resources.getString(R.string.module_something_went_wrong)
        return ResponseResult.error(message)
    }

    override fun uploadDbFileCallBack(
        filename: RequestBody,
        file: MultipartBody.Part,
        accessibility: RequestBody,
        dataCallBack: (ResponseResult<FileUploadResponse>) -> Unit
    ) {

        CoroutineScope(Dispatchers.IO).launch {
            kotlin.runCatching {
                fileUpldRepository.uploadFile(filename, file, accessibility)
            }.onSuccess {
                // A ResponseResult.Success is passed on; an error result or a thrown exception
                // reaches the caller as the generic error message.
                if (it is ResponseResult.Success) {
                    // The callback is invoked before the two success log lines, so those lines are
                    // written after the caller's code has run.
                    dataCallBack(it)
                    Log.d("## RESPONSE", "SUCCESS RESPONSE")
                    Log.d("## RESPONSE", it.data.toString())
                } else {
                    dataCallBack(ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong)))
                }
            }.onFailure { err ->
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
                dataCallBack(ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong)))
            }
        }
    }

    override fun insertPaymentRequestCollection(
        requestData: PaymentRequestEntity,
        callBack: (Long) -> Unit
    ) {

        // Synchronous delegation: paymentRequestCollectionRepo decides when, and on which thread,
        // callBack receives the Long.
        paymentRequestCollectionRepo.insertPaymentRequestCollection(requestData, callBack)
    }

    override fun deletePaymentRequestCollection(ecrRefNumber: String) {

        // This and the next two deletes call the repository directly on the calling thread,
        // without launching a coroutine.
        paymentRequestCollectionRepo.deletePaymentRequestCollection(ecrRefNumber)
    }

    override fun deleteAllPaymentRequest() {

        paymentRequestCollectionRepo.deleteAllPaymentRequest()
    }

    override fun deletePaymentRequestCollectionById(id: Int) {

        paymentRequestCollectionRepo.deletePaymentRequestCollectionById(id)
    }

    override suspend fun getPaymentRequestCollection(): List<PaymentRequestEntity>? {
        return paymentRequestCollectionRepo.getPaymentRequestCollection()
    }

    /**
     * The callback runs on IO with the list, which may be null; after a throw it is not called.
     */
    override fun getPaymentRequestCollectionCallback(callBack: (List<PaymentRequestEntity>?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            kotlin.runCatching {
                paymentRequestCollectionRepo.getPaymentRequestCollection()
            }.onSuccess { resultList ->
                callBack(resultList)
            }
        }
    }

    override suspend fun updateRetrievalStatus(isRetrieved: Boolean, ecrRefNumber: String) {
        return paymentRequestCollectionRepo.updateRetrievalStatus(isRetrieved, ecrRefNumber)
    }

    override fun postGiftActivationData(
        activationData: GiftActivationDataRequest,
        responseCallBack: (ResponseResult<ResponseBody?>) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            // The callback receives the repository's result on the IO thread once this call
            // returns.
            val result = giftRepository.postGiftActivationData(activationData)
            // The repository call runs outside runCatching, so only the empty block is guarded here
            kotlin.runCatching {
            }.onSuccess {
                responseCallBack(result)
            }.onFailure {
                responseCallBack(
                    ResponseResult.error(
                        resourceModule.resources
                            .getString(R.string.module_something_went_wrong)
                    )
                )
            }
        }
    }

    override fun rfidCollectionStart(
        params: RfidTagRequestModel,
        dataCallBack: (ResponseResult<ResponseBody?>?) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            // A throw becomes ResponseResult.Error holding the exception message through toString,
            // so a null message arrives as the text "null". The callback is called in both cases,
            // on IO.
            kotlin.runCatching {
                rfidTagRepository.rfidCollectionStart(params)
            }.onSuccess {
                dataCallBack(it)
            }.onFailure { error ->
                dataCallBack(
                    ResponseResult.Error(error.message.toString(), null)
                )
                error.printStackTrace()
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            }
        }
    }

    /**
     * Same pattern as rfidCollectionStart, calling rfidCollectionCancel instead.
     */
    override fun rfidCollectionCancel(
        params: RfidTagRequestModel, dataCallBack: (ResponseResult<ResponseBody?>?) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            kotlin.runCatching {
                rfidTagRepository.rfidCollectionCancel(params)
            }.onSuccess {
                dataCallBack(it)
            }.onFailure { error ->
                dataCallBack(
                    ResponseResult.Error(error.message.toString(), null)
                )
                error.printStackTrace()
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            }

        }
    }

    // RFID collection calls and the item, attribute and customer lookups.
    // The callback variants run their work on the IO dispatcher.
    override suspend fun rfidCollectionStartNoCallBack(params: RfidTagRequestModel): ResponseResult<ResponseBody?> {
        // Unlike the callback forms, this turns a throw into the generic message rather than the
        // exception text, and it rewraps only Success data.
        val response = try {
            rfidTagRepository.rfidCollectionStart(params)
        } catch (e: Throwable) {
            e.printStackTrace()
            Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }
        return if (response is ResponseResult.Success) {
            ResponseResult.success(response.data)
        } else ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }

    /**
     * A failure carries the exception text to the callback, as start and cancel do; here the
     * response type holds an RfidEpcServiceResponse.
     */
    override fun rfidCollectionStop(params: RfidTagRequestModel, dataCallBack: (response: ResponseResult<RfidEpcServiceResponse?>?) -> Unit) {
        CoroutineScope(IO).launch {
            runCatching {
                rfidTagRepository.rfidCollectionStop(params)
            }.onSuccess {
                dataCallBack.invoke(it)
            }.onFailure {
                dataCallBack.invoke(ResponseResult.Error(it.message.toString(), null))
                it.printStackTrace()
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            }
        }
    }

    /**
     * Only moves loadExternalConfigurationData onto IO; that helper sets the callback's timing and
     * thread.
     */
    override fun getExternalConfigurationDataCallBack(
        alias: String,
        dataCallBack: (ExternalConfigurationEntity) -> Unit,
    ) {
        CoroutineScope(IO).launch {
            loadExternalConfigurationData(alias, dataCallBack)
        }
    }

    /**
     * AllAttributesTask is built with the callback and run on IO; the result path belongs to that
     * task.
     */
    override fun getAllAttributes(dataCallBack: (ResponseResult<AllAttributesResponse?>) -> Unit) {
        CoroutineScope(IO).launch {
            AllAttributesTask(dataCallBack).run()
        }
    }

    override fun getItems(dataCallBack: (ResponseResult<ItemResponse?>?) -> Unit) {
        CoroutineScope(IO).launch {
            hitItemsApi(dataCallBack)
        }
    }

    /**
     * pageNo and the optional updatedSinceTimeStamp pass unchanged to fetchItemsPaginated; the
     * signature allows the timestamp to be null.
     */
    override fun getItemsPaginated(
        pageNo: Int,
        updatedSinceTimeStamp: String?,
        dataCallBack: (ResponseResult<BasePaginationResponse<Product>>) -> Unit
    ) {
        CoroutineScope(IO).launch {
            fetchItemsPaginated(pageNo, updatedSinceTimeStamp, dataCallBack)
        }
    }

    /**
     * UpdateItemBlock is invoked as a function, while createItem below calls CreateItem.execute()
     * instead; both run on IO.
     */
    override fun updateItem(
        item: ProductRequest,
        dataCallBack: (ResponseResult<ResponseBody>?) -> Unit
    ) {
        CoroutineScope(IO).launch {
            UpdateItemBlock(item, dataCallBack)()
        }
    }

    override fun createItem(
        item: ProductRequest,
        dataCallBack: (ResponseResult<ResponseBody>?) -> Unit
    ) {
        CoroutineScope(IO).launch {
            CreateItem(item, dataCallBack).execute()
        }
    }

    /**
     * The filter text, match-mode flag and page number go to SearchItemFilterCallback, which is
     * then invoked as a function on IO.
     */
    override fun searchItemFilter(
        filterString: String,
        searchModeContainsAndMatchWithAny: Boolean,
        pageNo: Int,
        dataCallBack: (ResponseResult<List<Product>>) -> Unit
    ) {
        CoroutineScope(IO).launch {
            SearchItemFilterCallback(
                filterString,
                searchModeContainsAndMatchWithAny,
                pageNo,
                dataCallBack
            )()
        }
    }

    /**
     * The call inside launch passes the same three arguments on, and the callback is left to that
     * call.
     */
    override fun getCustomerExtendedInfoByCustomerNumberAndKey(
        customerNumber: String,
        key: String,
        callback: (customerInfo: CustomerExtendedInfoEntity?) -> Unit,
    ) {
        CoroutineScope(IO).launch {
            getCustomerExtendedInfoByCustomerNumberAndKey(customerNumber, key, callback)
        }
    }

    override fun getPayMode() {}
}
