package com.albezo.services

import android.util.Log
import com.albezo.data.R
import com.albezo.data.model.BaseResponse
import com.albezo.data.model.PosOrder
import com.albezo.data.model.request.EnrollRequest
import com.albezo.data.model.request.TextReceiptRequest
import com.albezo.data.model.response.DisplayOrderRoutingSetup
import com.albezo.data.model.response.DisplayOrdersItem
import com.albezo.data.model.response.IpifyResponse
import com.albezo.data.model.response.LoyaltyProgramEntity
import com.albezo.data.model.response.RegisterMetaData
import com.albezo.module.LibraryModule
import com.albezo.module.NetworkModule
import com.albezo.module.P2PModule
import com.albezo.module.RepositoryModule
import com.albezo.p2p.P2P
import com.albezo.repository.ResponseResult
import com.albezo.utils.Util
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class DataServiceImpl : DataServices() {

    override fun getOrderRoutingSetupList(): DisplayOrderRoutingSetup? {
        val hashMap = Ref.ObjectRef<DisplayOrderRoutingSetup>()
        CoroutineScope(Dispatchers.IO).launch {
            loadOrderRoutingSetup(hashMap)
        }
        return hashMap.element
    }

    override fun sendOfflineOrder(displayOrders: ArrayList<DisplayOrdersItem>) {
        CoroutineScope(Dispatchers.IO).launch {
            sendOfflineOrderTask(displayOrders)
        }
    }

    override fun getDisplayOrderFromOrder(order: PosOrder): List<DisplayOrdersItem>? {
        val list = Ref.ObjectRef<List<DisplayOrdersItem>>()
        // Blocks the calling thread until loadDisplayOrderFromOrder has finished on the IO
        // dispatcher, so the list is filled by the time it is read below.
        runBlocking(Dispatchers.IO) {
            loadDisplayOrderFromOrder(list, order)
        }
        return list.element
    }

    override fun deleteItemFromOfflineOrder(
        order: PosOrder,
        orderItemId: Long
    ): ArrayList<DisplayOrdersItem>? {
        val list = Ref.ObjectRef<ArrayList<DisplayOrdersItem>>()
        list.element = ArrayList()
        Log.d("###", "deleteItemFromOfflineOrder: ")
        CoroutineScope(Dispatchers.IO).async {
            deleteItemFromOfflineOrderTask(list, order, orderItemId)
        }
        return list.element
    }

    override fun updateItemFromOfflineOrder(
        order: PosOrder,
        orderItem: PosOrder.Item
    ): ArrayList<DisplayOrdersItem>? {
        val list = Ref.ObjectRef<ArrayList<DisplayOrdersItem>>()
        list.element = ArrayList()
        CoroutineScope(Dispatchers.IO).async {
            updateItemFromOfflineOrderTask(list, order, orderItem)
        }
        return list.element
    }

    override fun getP2PServices(): P2P<DisplayOrdersItem, DisplayOrdersItem>? {
        // When p2p is enabled, the shared service is returned with the order update listener
        // attached; it may still be null if P2PModule never created it.
        return if (LibraryModule.p2pEnabled) {
            P2PModule.p2pService?.setListener(P2PModule.p2pOrderUpdateListener)
            P2PModule.p2pService
        } else {
            // When p2p is disabled, any running near connection is stopped and the error is
            // logged, and callers get null instead of the service.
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
            // Connection failures get their own message so callers can tell a network problem
            // apart from any other failure.
            return if (Util.isConnectionError(e))
                ResponseResult.error(
                    resourceModule.resources.getString(R.string.module_connect_error)
                )
            else
                ResponseResult.error(
                    resourceModule.resources.getString(R.string.module_something_went_wrong)
                )
        }
        // A non-success HTTP status is not an exception, so it is handled here as an error result
        // rather than in the catch above.
        return if (response.isSuccessful) {
            ResponseResult.success(response.body()!!)
        } else {
            ResponseResult.error(response.errorBody().toString())
        }
    }

    override fun getPublicIpAddress(
        onSuccess: (IpifyResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        // Runs on the IO dispatcher, so onSuccess and onFailure are called from a background
        // thread, not the caller's thread.
        CoroutineScope(Dispatchers.IO).launch {
            loadPublicIpAddress(onSuccess, onFailure)
        }
    }


    /**
     * The callback receives the repository result on an IO thread.
     */
    override fun saveLoyaltySetup(sampleCallBack:(result: ResponseResult<LoyaltyProgramEntity>) -> Unit) {
        Log.d("###","CALLING saveLoyaltySetup: ")
        try {
            CoroutineScope(Dispatchers.IO).launch {
                sampleCallBack.invoke( loyaltyRepository.getRewardActiveSetup())
            }
        }catch (error:Throwable){

        }
    }

    override fun enrollCustomerLoyality(enrollRequest: EnrollRequest,sampleCallBack: (result: ResponseResult<BaseResponse>) -> Unit){
        Log.d("###","CALLING saveLoyaltySetup: ")
        try {
            CoroutineScope(Dispatchers.IO).launch {
                sampleCallBack.invoke( loyaltyRepository.enrollCustomerLoyality(enrollRequest))
            }
        }catch (error:Throwable){

        }

    }

    override fun sendTextMessage(textReceiptRequest: TextReceiptRequest) {
        Log.d("###","CALLING sendTextMessage: ")
        try {
            CoroutineScope(Dispatchers.IO).launch {
                loyaltyRepository.sendTextMessage(textReceiptRequest)
            }
        }catch (error:Throwable){

        }
    }

    override fun getActiveLoyaltySetup(loyaltyCallBack: (LoyaltyProgramEntity?)-> Unit) {
        // loyaltyCallBack is called from an IO thread; callers that touch views must switch
        // threads themselves.
        CoroutineScope(Dispatchers.IO).launch {
            loadActiveLoyaltySetup(loyaltyCallBack)
        }
    }

    /**
     * Suspending variant that returns the repository result directly to the coroutine caller.
     */
    override suspend fun getEnvironments(): ResponseResult<RegisterMetaData> {
        return RepositoryModule.environmentRepository.getEnvironments()
    }

    /**
     * Callback variant that passes the callback straight to the repository; which thread calls it
     * is decided there.
     */
    override fun getEnvironments(callback: (ResponseResult<RegisterMetaData>) -> Unit) {
        RepositoryModule.environmentRepository.getEnvironments(callback)
    }
}
