package com.albezo.services

import com.albezo.data.local.db.entity.CustomerEntity
import com.albezo.data.model.response.CustomerResponse
import com.albezo.data.model.response.PaginatedCustomerListResponse
import com.albezo.repository.ResponseResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// This file shows part of the DataServiceImpl class. This part holds its customer
// service methods, which delegate to the customer repository, most of them on the IO dispatcher.
// Members used here that other parts declare:
//   fun getCustomerRepository(): CustomerRepository
class DataServiceImpl : DataServices() {


    override fun updateOptInCommunicationStatus(status: Boolean, customerNumber: String, callback: (Int) -> Unit) {
        // A fresh CoroutineScope is made per call and never kept, so the work cannot be cancelled
        // and keeps running after the caller is gone.
        CoroutineScope(Dispatchers.IO).launch {
            getCustomerRepository().updateOptInCommunicationStatus(status,customerNumber)
            // The callback always gets 0 once the update returns; it carries no result from the
            // repository, and it is never called if the update throws.
            callback(0)
        }
    }

    override fun checkMobileNumberExisted(mobileNumber: String,callback: (CustomerEntity?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            checkMobileNumberExistedInBackground(callback, this@DataServiceImpl, mobileNumber)
        }
    }

    override fun getNewCustomersCount(startTime: String,endTime: String,callback: (Int) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            getNewCustomersCountInBackground(callback, this@DataServiceImpl, startTime, endTime)
        }
    }

    override fun getCustomerAsPaginatedFromLocal(
        whereCondition: String?,
        limit: Int,
        offset: Int,
        callback: (List<CustomerEntity>) -> Unit,
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            getCustomerAsPaginatedFromLocalInBackground(callback, this@DataServiceImpl, whereCondition, limit, offset)
        }
    }

    override fun getRecentCustomersList(
        whereCondition: String?,
        limit: Int,
        offset: Int,
        callback: (List<CustomerEntity>) -> Unit,
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            getRecentCustomersListInBackground(callback, this@DataServiceImpl, whereCondition, limit, offset)
        }
    }

    /**
     * The suspend overload keeps the caller's dispatcher, so callers choose the thread; the
     * callback overload above always runs on IO.
     */
    override suspend fun getCustomerAsPaginatedFromLocal(
        whereCondition: String?,
        limit: Int,
        offset: Int,
    ): List<CustomerEntity> {
        return getCustomerRepository().getCustomerAsPaginatedFromLocal(whereCondition, limit, offset)
    }

    override suspend fun getAllCustomersByPaginationWithoutCallBack(
        isPaginated: Boolean,
        pageNo: Int,
        limit: Int,
        additionalParams: String,
    ): ResponseResult<PaginatedCustomerListResponse?> {
        return getCustomerRepository().getAllCustomersByPagination(isPaginated, pageNo, limit, additionalParams)
    }

    override suspend fun getCustomersByID(id: String): ResponseResult<List<CustomerResponse?>?> {
        return getCustomerRepository().getCustomerById(id)
    }

    override fun getCustomersByIDRemoteCallBack(id: String,callback: (ResponseResult<List<CustomerResponse?>?>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            getCustomersByIDRemoteCallBackInBackground(callback, this@DataServiceImpl, id)
        }
    }

    override fun getCustomerByNumberFromLocal(customerNumber: String,callback: (CustomerEntity) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            getCustomerByNumberFromLocalInBackground(callback, this@DataServiceImpl, customerNumber)
        }
    }

    /**
     * This runs on the caller's thread with no dispatcher switch, so it should not be called from
     * the main thread if the repository reads the database synchronously.
     */
    override fun getCustomerByNumberFromLocalWithoutCallBack(customerNumber: String): CustomerEntity? {
        return getCustomerRepository().getCustomerByNumberFromLocal(customerNumber)
    }

    /**
     * Like the legacy variant below, this runs on the caller's thread and returns only after the
     * repository call returns, unlike the delete and update methods, which return at once.
     */
    override fun updateCustomerLoyaltyPoints(customerNumber: String, point: Long) {
        getCustomerRepository().updateCustomerLoyaltyPoints(customerNumber, point)
    }

    override fun updateCustomerLegacyLoyaltyPoints(
        customerNumber: String,
        point: Long,
    ) {
        getCustomerRepository().updateCustomerLegacyLoyaltyPoints(
            customerNumber,
            point
        )
    }

    override fun deleteCustomerByNumber(customerNumber: String) {
        // Fire-and-forget: the method returns before the delete runs, and no result or failure
        // reaches the caller.
        CoroutineScope(Dispatchers.IO).launch { getCustomerRepository().deleteCustomerBuNumber(customerNumber) }
    }

    override fun updateCustomer(customer: CustomerEntity) {
        // Fire-and-forget, as with the delete above; a read made right after this call may still
        // see the old row.
        CoroutineScope(Dispatchers.IO).launch { getCustomerRepository().updateCustomer(customer) }
    }

    override fun getCustomersByName(customerName: String,callback: (CustomerEntity?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            getCustomersByNameInBackground(callback, this@DataServiceImpl, customerName)
        }
    }

    override fun getCustomerByEmail(customerEmail: String,callback: (List<CustomerEntity?>?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            getCustomerByEmailInBackground(callback, this@DataServiceImpl, customerEmail)
        }
    }

    override fun getLastCustomerId(callback: (Long) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            getLastCustomerIdInBackground(callback, this@DataServiceImpl)
        }
    }

    /**
     * Runs on the caller's thread, unlike getLastCustomerId, which hands the same query to IO.
     */
    override fun getLastCustomerIdWithoutCallBack(): Long {
        return getCustomerRepository().getLastCustomerId()
    }

    override fun getAllCustomersWithCustomQuery(
        whereCondition: String?,
        callback: (List<CustomerEntity?>?) -> Unit,
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            getAllCustomersWithCustomQueryInBackground(callback, this@DataServiceImpl, whereCondition)
        }
    }

    override fun getCustomerListToUploadDataOnServer(callback: (List<CustomerEntity?>?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            getCustomerListToUploadDataOnServerInBackground(callback, this@DataServiceImpl)
        }
    }

    /**
     * This overload calls the repository directly, while getCustomersByIDRemoteCallBack routes the
     * same id lookup through a separate background helper.
     */
    override fun getCustomersByID(id: String, callback: (ResponseResult<List<CustomerResponse?>?>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = getCustomerRepository().getCustomerById(id)
            callback(response)
        }
    }

    /**
     * The result may be null and may contain null entries, so callers must check both.
     */
    override suspend fun getCustomersFromLocal(): List<CustomerEntity?>? {
        return getCustomerRepository().getCustomersFromLocal()
    }

    override fun getCustomersFromLocal(callback: (List<CustomerEntity?>?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            // Fetch customers
            val customerList = getCustomerRepository().getCustomersFromLocal()
            // Only this callback method switches to the Main dispatcher before calling back; the
            // other callback methods here call back from an IO thread, so their callers must post
            // to the UI thread themselves.
            withContext(Dispatchers.Main) { invokeCallbackOnMain(callback, customerList) }
        }
    }
}
