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

class DataServiceImpl(app: Application) : DataServices(app) {

    override val storageModule: StorageModule
        get() = StorageModule

    override val userRepository: UserRepository
        get() = RepositoryModule.userRepository

    override val merchantRepository: MerchantRepository
        get() = RepositoryModule.merchantRepository

    override val pushyService: PushyService
        get() = PushyModule.pushyService

    override val orderService: OrderRepository
        get() = RepositoryModule.orderRepositoryKDS

    override val cartService: CartRepository
        get() = RepositoryModule.cartRepository

    override val notificationService: NotificationRepository
        get() = RepositoryModule.notificationRepository

    override fun initP2P(enableP2P: Boolean, p2pType: Types) {
        LibraryModule.initP2P(enableP2P, p2pType)
    }

    override val environmentHostRepository: EnvironmentRepository
        get() = RepositoryModule.environmentRepository

    /**
     * This overload throws NotImplementedError when called.
     */
    override fun getAllItems(
        itemSyncRequest: ItemSyncRequest,
        itemDetailsCallBack: (ResponseResult<ItemResponse>) -> Unit
    ) {
        TODO("Not yet implemented")
    }
    /**
     * Runs on a fresh IO scope that nothing cancels. The callback fires on Main only for a Success
     * response or a connection error. A non-Success response, or any other exception, never
     * reaches the callback.
     */
    override fun getAllItems(itemDetailsCallBack: (ResponseResult<ItemResponse>) -> Unit) {

        // The scope is not tied to any lifecycle, so the work continues after the caller is gone.
        CoroutineScope(Dispatchers.IO).launch {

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

                }

            } else {
                val error = result.exceptionOrNull()
                // Failures that are not connection errors are only logged, so the caller keeps
                // waiting.
                if(error!=null&&  Util.isConnectionError(error) ){
                    // Only connection errors are reported back to the caller
                    withContext(Dispatchers.Main){
                        itemDetailsCallBack.invoke(ResponseResult.error(resourceModule.resources.getString(com.albezo.data.R.string.module_something_went_wrong)))
                    }

                }
                Log.d("DataServiceimple", "ERRROR RESPONSE")


            }

        }


    }

    /**
     * Fetches all items from the repository and returns the result in the caller's thread.
     * It does not use coroutine builders to execute repository calls.
     */
    override suspend fun getAllItems(): ResponseResult<ItemResponse> {

        // runCatching also catches CancellationException, so a cancelled caller gets an error
        // result back instead of having the cancellation propagate.
        val result = runCatching {
            itemRepository.getItems()
        }
        // Every outcome other than Success is turned into the same generic error message. The
        // original error response and exception are dropped.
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
            // Connection and other failures differ only in the log line. Both return the same
            // message.
            val error = result.exceptionOrNull()
            if(error!=null&&  Util.isConnectionError(error) ){
                Log.d("## RESPONSE","CONNECTION ERROR")
            }
            else Log.d("DataServiceImpl","FAILURE RESPONSE")
            // The message is read through the repository's resource module here, but through
            // resourceModule in the non-Success branch. Both lookups use the same string id.
            val message = itemRepository.getResourceModule().getResources().getString(com.albezo.data.R.string.module_something_went_wrong)
            return ResponseResult.error(message)

        }

    }


    override fun getItemByID(
        itemID: String,
        callback: (ResponseResult<ItemResponse>) -> Unit,

    ) {
        // Unlike the item list call, the callback here runs on the IO thread, not on Main. Any
        // non-Success response is passed on unchanged.
        CoroutineScope(Dispatchers.IO).launch {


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
            // A thrown exception is only logged and the callback is never invoked, so callers get
            // no signal on failure.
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
    ): ResponseResult<ItemResponse> {

        // Mirrors the suspend getAllItems: one generic error for every failure, including
        // cancellation.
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
                // The repository's own error content is replaced by the generic message, so
                // callers cannot tell "not found" from other errors.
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
            val message = itemRepository.getResourceModule().getResources().getString(com.albezo.data.R.string.module_something_went_wrong)
            return ResponseResult.error(message)

        }


    }


    /**
     * Delegates to the suspend overload on IO, then hands the entity to the callback on Main.
     */
    override fun getItemByIDFromLocal(itemId: String, callback: (ProductEntity) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            // This call resolves to the suspend overload, which takes only the id, not to this
            // method, so there is no recursion.
            val productEntity = getItemByIDFromLocal(itemId)
               withContext(Dispatchers.Main) {
                   callback.invoke(productEntity)

               }


        }
    }



}
