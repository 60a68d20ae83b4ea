package com.albezo.services

import android.util.Log
import com.albezo.data.R
import com.albezo.data.local.db.entity.CustomerExtendedInfoEntity
import com.albezo.data.local.db.entity.ExternalConfigurationEntity
import com.albezo.data.model.request.RfidTagRequestModel
import com.albezo.data.model.request.item.ProductRequest
import com.albezo.data.model.response.AllAttributesResponse
import com.albezo.data.model.response.BasePaginationResponse
import com.albezo.data.model.response.ItemResponse
import com.albezo.data.model.response.Product
import com.albezo.data.model.response.rfid_call.RfidEpcServiceResponse
import com.albezo.repository.ResponseResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

// RFID collection calls and the item, attribute and customer lookups.
// The callback variants run their work on the IO dispatcher.
class DataServiceImpl : DataServices() {

    /**
     * Suspends the caller instead of using a callback; a thrown failure returns the generic
     * message straight away.
     */
    override suspend fun rfidCollectionStartNoCallBack(params: RfidTagRequestModel?): ResponseResult<ResponseBody> {
        val response = try {
            rfidTagRepository.rfidCollectionStart(params)
        } catch (e: Throwable) {
            e.printStackTrace()
            Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }
        // Any non-Success result is replaced by the generic localized message, so an error's own
        // message is dropped and only the payload of a success is passed on.
        return if (response is ResponseResult.Success) {
            ResponseResult.success(response.data)
        } else ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }

    override fun rfidCollectionStop(params: RfidTagRequestModel, dataCallBack: (response: ResponseResult<RfidEpcServiceResponse>) -> Unit) {
        // Each call builds a new scope that no lifecycle owns, so the work runs to completion even
        // if the caller goes away. The callback runs on an IO thread, and UI work inside it must
        // switch threads.
        CoroutineScope(IO).launch {
            // runCatching catches every Throwable, so a failure reaches the callback as an Error
            // and is never rethrown.
            runCatching {
                rfidTagRepository.rfidCollectionStop(params)
            }.onSuccess {
                // The repository result is passed on unchanged, whether Success or Error.
                dataCallBack.invoke(it)
            }.onFailure {
                // A throwable with no message gives the text "null" here, because toString is
                // called on the nullable message.
                dataCallBack.invoke(ResponseResult.Error(it.message.toString(), null))
                it.printStackTrace()
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            }
        }
    }

    override fun getExternalConfigurationDataCallBack(
        alias: String,
        dataCallBack: (externalConfiguration: ExternalConfigurationEntity?) -> Unit,
    ) {
        // Same pattern as above: the load helper runs on IO and invokes the callback from that
        // thread.
        CoroutineScope(IO).launch {
            loadExternalConfigurationDataCallBack(alias, dataCallBack)
        }
    }

    override fun getAllAttributes(dataCallBack: (attrResponse: ResponseResult<AllAttributesResponse>?) -> Unit) {
        CoroutineScope(IO).launch {
            loadAllAttributes(dataCallBack)
        }
    }

    override fun getItems(dataCallBack: (itemResponse: ResponseResult<ItemResponse>?) -> Unit) {
        CoroutineScope(IO).launch {
            loadItems(dataCallBack)
        }
    }

    override fun getItemsPaginated(
        pageNo: Int,
        updatedSinceTimeStamp: String?,
        dataCallBack: (itemResponse: ResponseResult<BasePaginationResponse<Product>>?) -> Unit
    ) {
        CoroutineScope(IO).launch {
            loadItemsPaginated(pageNo, updatedSinceTimeStamp, dataCallBack)
        }
    }

    override fun updateItem(
        item: ProductRequest,
        dataCallBack: (response: ResponseResult<ResponseBody>?) -> Unit
    ) {
        CoroutineScope(IO).launch {
            loadUpdateItem(item, dataCallBack)
        }
    }

    override fun createItem(
        item: ProductRequest,
        dataCallBack: (response: ResponseResult<ResponseBody>?) -> Unit
    ) {
        CoroutineScope(IO).launch {
            loadCreateItem(item, dataCallBack)
        }
    }

    override fun searchItemFilter(
        filterString: String,
        searchModeContainsAndMatchWithAny: Boolean,
        pageNo: Int,
        dataCallBack: (itemResponse: ResponseResult<List<Product>>?) -> Unit
    ) {
        CoroutineScope(IO).launch {
            // Only the filter text and match mode are passed to the loader.
            loadSearchItemFilter(
                filterString,
                searchModeContainsAndMatchWithAny,
                dataCallBack
            )
        }
    }

    override fun getCustomerExtendedInfoByCustomerNumberAndKey(
        customerNumber: String,
        key: String,
        callback: (customerInfo: CustomerExtendedInfoEntity?) -> Unit,
    ) {
        CoroutineScope(IO).launch {
            loadCustomerExtendedInfo(customerNumber, key, callback)
        }
    }

    override fun getPayMode() {}

}
