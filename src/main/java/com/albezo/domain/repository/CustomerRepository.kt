/*
 * Declares customer operations on both the local database and the server. Local calls cover reads,
 * conditional and paged queries, and inserts of customers with their categories, assignments and
 * extended info. Server calls cover customers, customer groups and wallet invites, and wrap
 * replies in ResponseResult. Methods ending in LocallyAndServer return a ResponseResult, while
 * addCustomerLocally and updateCustomerLocally return nothing. Most methods suspend. A few plain
 * functions and callback forms exist beside them.
 */
package com.albezo.domain.repository

import com.albezo.data.local.db.entity.CustomerAssignmentsEntity
import com.albezo.data.local.db.entity.CustomerCategories
import com.albezo.data.local.db.entity.CustomerEntity
import com.albezo.data.local.db.entity.CustomerExtendedInfoEntity
import com.albezo.data.model.response.CustomerGroupsItem
import com.albezo.data.model.response.CustomerGroupsResponse
import com.albezo.data.model.response.CustomerResponse
import com.albezo.data.model.response.PaginatedCustomerListResponse
import com.albezo.repository.ResponseResult

interface CustomerRepository {
    //local
    suspend fun getCustomersFromLocal(): List<CustomerEntity>?
    suspend fun getCustomersFromLocal(callBack: (List<CustomerEntity>?) -> Unit)
    /**
     * Rows are selected by a whereCondition passed as a String and paged by limit and offset.
     * getCustomerAsPaginatedFromLocal takes the same three arguments.
     */
    suspend fun getRecentCustomersList(whereCondition: String, limit: Int, offset: Int): List<CustomerEntity>
    /**
     * The id is nullable here, while the callback overload below requires a non-null Long.
     */
    suspend fun getCustomerByIdFromLocal(id: Long?): CustomerEntity?
    suspend fun getCustomerAsPaginatedFromLocal(whereCondition: String, limit: Int, offset: Int): List<CustomerEntity>
    /**
     * Deletes by the String customer number, whereas deleteCustomerById takes a nullable Long.
     */
    suspend fun deleteCustomerBuNumber(customerNumber: String)
    /**
     * This callback overload is itself suspend, so it can only be called from a coroutine even
     * though it reports through callBack.
     */
    suspend fun getCustomerByIdFromLocal(id: Long, callBack: (customer: CustomerEntity?) -> Unit)
    suspend fun insertCustomersAsList(customerList: List<CustomerEntity>)
    suspend fun insertCustomerCategoriesAsList(customerCategories: List<CustomerCategories>)
    suspend fun insertCustomerAssignmentsAsList(customerAssignments: List<CustomerAssignmentsEntity>)
    suspend fun getCustomerAssignmentByUserNumber(customerNumber :String): List<CustomerAssignmentsEntity>?
    suspend fun insertCustomerExtendedInfoAsList(customerExtendedInfo: List<CustomerExtendedInfoEntity>)
    suspend fun getCustomerExtendedInfoByNumberFromLocal(customerNumber: String): List<CustomerExtendedInfoEntity>
    suspend fun getCustomerExtendedInfoByCustomerNumberAndKey(customerNumber :String, key:String): CustomerExtendedInfoEntity?
    suspend fun deleteAllCustomers()
    /**
     * Takes the same whereCondition String as the paged queries, so a count can be matched to the
     * pages it describes.
     */
    suspend fun getCustomersCountWithCondition(whereCondition: String): Int
    suspend fun getAllCustomersWithCustomQuery(whereCondition: String): List<CustomerEntity>
    suspend fun getCustomerListToUploadDataOnServer(): List<CustomerEntity>?
    suspend fun updateCustomer(customer: CustomerEntity)
    fun getCustomerByNumberFromLocal(customerNumber: String): CustomerEntity?
    suspend fun getCustomersToalCount(): Int
    /**
     * The time bounds are passed as Strings, not date types.
     */
    suspend fun getNewCustomersCount(startTime: String, endTime: String): Int
    /**
     * Returns at most one nullable customer, whereas getCustomerByEmail returns a nullable list.
     */
    suspend fun getCustomersByName(customerName: String): CustomerEntity?
    suspend fun getCustomerByEmail(customerEmail: String): List<CustomerEntity>?
    suspend fun getCustomerById(customerNumber: String): ResponseResult<List<CustomerResponse>?>

    //server
    suspend fun updateCustomerPatch(customer: CustomerResponse): ResponseResult<CustomerResponse>
    /**
     * The callback is a nullable lambda with receiver, so inside it the ResponseResult is this
     * rather than a parameter.
     */
    fun updateCustomerPatchWithCallback(customer: CustomerResponse, callBack: (ResponseResult<CustomerResponse>.() -> Unit)?)
    suspend fun getAllCustomers(): ResponseResult<List<CustomerResponse>?>
    suspend fun checkMobileNumberExisted(mobileNumber: String): CustomerEntity?
    suspend fun addCustomerToServer(customer: CustomerResponse): ResponseResult<CustomerResponse>
    suspend fun updateCustomerToServer(customer: CustomerResponse): ResponseResult<CustomerResponse>
    /**
     * This overload takes only a page number and returns a plain list. The next one adds
     * isPaginated, limit and an additionalParams String, and returns
     * PaginatedCustomerListResponse.
     */
    suspend fun getAllCustomersByPagination(pageNo: Int): ResponseResult<List<CustomerResponse>>
    suspend fun getAllCustomersByPagination(
        isPaginated: Boolean,
        pageNo: Int,
        limit: Int,
        additionalParams: String
    ): ResponseResult<PaginatedCustomerListResponse>
    /**
     * Returns a ResponseResult, unlike the local-only add and update further down, which return
     * nothing.
     */
    suspend fun updateCustomerLocallyAndServer(customer: CustomerResponse): ResponseResult<CustomerResponse>
    suspend fun addCustomerLocallyAndServer(customer: CustomerResponse): ResponseResult<CustomerResponse>
    suspend fun addCustomerLocally(customer: CustomerResponse)
    suspend fun updateCustomerLocally(customer: CustomerResponse)
    /**
     * A plain function returning a non-null Long, so it can be called outside a coroutine.
     */
    fun getLastCustomerId(): Long
    suspend fun updateOptInCommunicationStatus(status: Boolean, customerNumber: String)
    suspend fun getAllCustomerGroups(): ResponseResult<CustomerGroupsResponse>
    suspend fun getCustomerGroupById(id: String): ResponseResult<CustomerGroupsItem?>
    suspend fun updateCustomerGroup(id: Long, customerGroupsItem: CustomerGroupsItem,): ResponseResult<CustomerGroupsItem?>
    suspend fun deleteCustomerGroupByIds(id: List<Long>)
    suspend fun deleteCustomerById(id: Long?)
    /**
     * Loyalty updates are plain functions that take a customer number and a Long point value, and
     * they return no result.
     */
    fun updateCustomerLoyaltyPoints(customerNumber:String,point: Long)
    fun updateCustomerLegacyLoyaltyPoints(customerNumber:String,point:Long)
    /**
     * Recipients are passed in to as a list of Strings. The callback form below takes the same
     * arguments plus a nullable callBack.
     */
    suspend fun inviteCustomerWallet(customerName:String, merchantNumber:String, customerNumber:String,  to:List<String>): ResponseResult<Unit>
    fun inviteCustomerWalletWithCallBack(customerName:String, merchantNumber:String, customerNumber:String,  to:List<String>, callBack:((ResponseResult<Unit>)->Unit)?)
}
