package com.albezo.services

import com.albezo.data.local.db.entity.CustomerAssignmentsEntity
import com.albezo.data.local.db.entity.CustomerCategories
import com.albezo.data.local.db.entity.CustomerEntity
import com.albezo.data.local.db.entity.CustomerExtendedInfoEntity
import com.albezo.data.model.response.CustomerResponse
import com.albezo.data.model.response.PaginatedCustomerListResponse
import com.albezo.repository.ResponseResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DataServiceImpl : DataServices() {

    override fun getCustomers(callback: (ResponseResult<List<CustomerResponse>>) -> Unit) {
        // Each call builds a fresh CoroutineScope that nothing holds or cancels, so the work
        // outlives the caller and cannot be stopped from here.
        CoroutineScope(Dispatchers.IO).launch {
            val result = customerRepository.getAllCustomers()
            // The callback runs on an IO dispatcher thread, not the main thread; callers that
            // touch UI must switch threads themselves.
            callback(result)
        }
    }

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
     * Returns before the insert finishes, and any exception from the repository is not reported to
     * the caller; callers cannot tell when or whether rows were written.
     */
    override fun insertCustomersAsListCallBack(customer: List<CustomerEntity>) {
        CoroutineScope(Dispatchers.IO).launch {
            customerRepository.insertCustomersAsList(customer)
        }
    }

    /**
     * Fire-and-forget like the other list inserts: separate launches give no ordering between
     * categories, assignments and extended info inserted back to back.
     */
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

    override fun addCustomerToServerWithCallBack(
        customer: CustomerResponse,
        callback: (ResponseResult<CustomerResponse>) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            // Passes this service into the task so it can reach the repository; the callback fires
            // on the IO thread.
            addCustomerToServerWithCallBackTask(callback, this@DataServiceImpl, customer)
        }
    }

    override fun updateCustomerToServerWithCallBack(
        customer: CustomerResponse,
        callback: (ResponseResult<CustomerResponse>) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            updateCustomerToServerWithCallBackTask(callback, this@DataServiceImpl, customer)
        }
    }

    /**
     * Suspending variants run on the caller's context and return the result directly instead of
     * using a callback.
     */
    override suspend fun addCustomerLocallyAndServer(customer: CustomerResponse): ResponseResult<CustomerResponse> {
        return customerRepository.addCustomerLocallyAndServer(customer)
    }

    override suspend fun updateCustomerLocallyAndServer(customer: CustomerResponse): ResponseResult<CustomerResponse> {
        return customerRepository.updateCustomerLocallyAndServer(customer)
    }

    override fun addCustomerToServerCallBack(
        customer: CustomerResponse,
        callback: (ResponseResult<CustomerResponse>) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            addCustomerToServerCallBackTask(callback, this@DataServiceImpl, customer)
        }
    }

    override fun updateCustomerToServerCallBack(
        customer: CustomerResponse,
        callback: (ResponseResult<CustomerResponse>) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            updateCustomerToServerCallBackTask(callback, this@DataServiceImpl, customer)
        }
    }

    override suspend fun addCustomerLocally(customer: CustomerResponse) {
        customerRepository.addCustomerLocally(customer)
    }

    override suspend fun updateCustomerLocally(customer: CustomerResponse) {
        customerRepository.updateCustomerLocally(customer)
    }

    /**
     * The count is delivered through the callback on an IO thread, never as a return value.
     */
    override fun getCustomersToalCount(callback: (Int) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            getCustomersToalCountTask(callback, this@DataServiceImpl)
        }
    }

    override suspend fun deleteCustomerById(customerId: Long) {
        customerRepository.deleteCustomerById(customerId)
    }

    /**
     * whereCondition is passed through as given; its format is set by the task that consumes it.
     */
    override fun getCustomersCountWithCondition(
        whereCondition: String,
        callback: (Int) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            getCustomersCountWithConditionTask(callback, this@DataServiceImpl, whereCondition)
        }
    }
}
