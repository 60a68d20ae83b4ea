/*
 * Keeps the local customer database in step with the CRM service. Network methods build an
 * endpoint with environmentRepository.getFullUrl and call networkModule.apiService. When a
 * response is successful and its body is non-empty, each CustomerResponse is flattened into
 * customer, category, assignment and extended-info rows and written through storageModule's
 * customerDao. Add and update flows first write locally with casInsetStatus set to 1, then reset
 * it to 0 with updateCasInsertedStatus once the server returns a customerNumber. Customer groups
 * go through a Gson round trip between response items and CustomerGroupsEntity before storage.
 * Local-only methods pass straight to the DAO, and failures come back as ResponseResult.error
 * instead of being thrown.
 */
package com.albezo.repository

import androidx.sqlite.db.SimpleSQLiteQuery
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.albezo.data.R
import com.albezo.data.local.db.entity.CustomerAssignmentsEntity
import com.albezo.data.local.db.entity.CustomerCategories
import com.albezo.data.local.db.entity.CustomerEntity
import com.albezo.data.local.db.entity.CustomerExtendedInfoEntity
import com.albezo.data.local.db.entity.CustomerGroupsEntity
import com.albezo.data.local.db.mapping.customerResponseToEntity
import com.albezo.data.local.db.mapping.getCustomerAssignmentsFromCustomerResponse
import com.albezo.data.local.db.mapping.getCustomerExtendedInfoFromCustomerResponse
import com.albezo.data.model.request.CustomerWalletInvitationRequest
import com.albezo.data.model.response.CustomerGroupsItem
import com.albezo.data.model.response.CustomerGroupsResponse
import com.albezo.data.model.response.CustomerResponse
import com.albezo.data.model.response.PaginatedCustomerListResponse
import com.albezo.domain.repository.CustomerRepository
import com.albezo.domain.repository.EnvironmentRepository
import com.albezo.module.NetworkModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.utils.convertToBase64
import com.albezo.utils.getErrorMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements CustomerRepository over four collaborators: networkModule supplies the API service,
 * storageModule the database and its customerDao, resourceModule the generic error text, and
 * environmentRepository the CRM host and full endpoint addresses under the key "v2.service.crm".
 */
class CustomerRepositoryImpl(
    private val networkModule: NetworkModule,
    private val storageModule: StorageModule,
    private val resourceModule: ResourceModule,
    private val environmentRepository: EnvironmentRepository
) : CustomerRepository {

    /**
     * Downloads every customer in one request and caches them. A non-2xx response and an empty
     * list both give "Customer not found", while a null body gives the generic resource message.
     * Any exception from the request itself becomes an error result carrying the exception's
     * message.
     */
    override suspend fun getAllCustomers(): ResponseResult<List<CustomerResponse>?> {
        return try {
            val response = networkModule.apiService.getCustomers(
                environmentRepository.getFullUrl("v2.service.crm", "/console/crm/customers")
            )
            if (!response.isSuccessful)
                return ResponseResult.error("Customer not found")
            // A null body and an empty list are told apart here: the elvis return handles null,
            // and the check below handles an empty list.
            val data = response.body() ?: return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
            if (data.isNullOrEmpty())
                return ResponseResult.error("Customer not found")
            // Caching sits in its own try, so a mapping or DAO exception is only printed and the
            // method still returns success with the downloaded list.
            try {
                val customerCategoryList = ArrayList<CustomerCategories>()
                val customerList = ArrayList<CustomerEntity>()
                val customerAssignmentsList = ArrayList<CustomerAssignmentsEntity>()
                val customerExtendedInfoList = ArrayList<CustomerExtendedInfoEntity>()
                // Each customer yields one CustomerEntity, one CustomerCategories plus one
                // CustomerAssignmentsEntity per category, and one CustomerExtendedInfoEntity per
                // additionalInfo entry. For example, a customer with 2 categories and 3 info
                // entries adds 1, 2, 2 and 3 rows. map is used only for its side effects, and its
                // result lists are discarded. A category shared by several customers is added once
                // per customer, so the DAO's insert decides how those duplicates collide.
                data.map { customerResponse ->
                    customerList.add(customerResponseToEntity(customerResponse))
                    customerResponse.customerCategories.map { customerCategory ->
                        customerCategoryList.add(CustomerCategories(customerCategory.id, customerCategory.name, customerCategory.type))
                        customerAssignmentsList.add(CustomerAssignmentsEntity(customerNumber = customerResponse.customerNumber, categoryId = customerCategory.id, customerId = customerResponse.customerID))
                    }
                    customerResponse.additionalInfo.map {
                        customerExtendedInfoList.add(CustomerExtendedInfoEntity(it.customerNumber, it.key, it.value))
                    }
                }
                // Customers are written first, then categories, assignments and extended info.
                // Nothing here wraps the four calls in one transaction, so an exception partway
                // leaves the earlier tables written.
                val dbReference = storageModule.libraryDatabase.customerDao()
                dbReference.insertAllCustomers(customerList)
                dbReference.insertAllCustomerCategories(customerCategoryList)
                dbReference.insertAllCustomerAssignments(customerAssignmentsList)
                dbReference.insertAllCustomerExtendedInfoEntities(customerExtendedInfoList)
            } catch (exception: Throwable) {
                exception.printStackTrace()
            }
            // Returns response.body() again, which is the same non-empty list checked above.
            ResponseResult.success(response.body())
        } catch (ex: Throwable) {
            ResponseResult.error(ex.message.toString())
        }
    }

    /**
     * Builds the query string by hand. pageNo and limit become parameters, and additionnaleParams
     * is appended verbatim, so it must start with '&' to add further parameters. For example,
     * pageNo 2, limit 50 and "&q=ab" end the path with customers?pageNo=2&limit=50&q=ab.
     * isPaginated goes to the API as its own pagination argument.
     */
    override suspend fun getAllCustomersByPagination(
        isPaginated: Boolean, pageNo: Int, limit: Int, additionnaleParams: String
    ): ResponseResult<PaginatedCustomerListResponse> {
        return try {
            val response = networkModule.apiService.getAllCustomersByPagination(
                environmentRepository.getFullUrl("v2.service.crm", "/console/crm/customers?pageNo=${pageNo}&limit=${limit}${additionnaleParams}"),
                pagination = isPaginated
            )

            if (!response.isSuccessful)
                return ResponseResult.error("Customer not found")

            val data = response.body() ?: return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
            // Emptiness is checked on the wrapper's inner data list; an empty page is reported as
            // "Customer not found" rather than as a successful empty result.
            if (data.data.isNullOrEmpty())
                return ResponseResult.error("Customer not found")
            // Caching follows the same flattening and insert order as getAllCustomers, and a
            // failure while caching is printed without changing the result.
            try {
                val customerCategoryList = ArrayList<CustomerCategories>()
                val customerList = ArrayList<CustomerEntity>()
                val customerAssignmentsList = ArrayList<CustomerAssignmentsEntity>()
                val customerExtendedInfoList = ArrayList<CustomerExtendedInfoEntity>()
                data.data.map { customerResponse ->
                    customerList.add(customerResponseToEntity(customerResponse))
                    customerResponse.customerCategories.map { customerCategory ->
                        customerCategoryList.add(CustomerCategories(customerCategory.id, customerCategory.name, customerCategory.type))
                        customerAssignmentsList.add(CustomerAssignmentsEntity(customerNumber = customerResponse.customerNumber, categoryId = customerCategory.id, customerId = customerResponse.customerID))
                    }
                    customerResponse.additionalInfo.map {
                        customerExtendedInfoList.add(CustomerExtendedInfoEntity(it.customerNumber, it.key, it.value))
                    }
                }
                val dbReference = storageModule.libraryDatabase.customerDao()
                dbReference.insertAllCustomers(customerList)
                dbReference.insertAllCustomerCategories(customerCategoryList)
                dbReference.insertAllCustomerAssignments(customerAssignmentsList)
                dbReference.insertAllCustomerExtendedInfoEntities(customerExtendedInfoList)
            } catch (exception: Throwable) {
                exception.printStackTrace()
            }
            // Returns the whole paginated wrapper rather than just its list, so callers keep
            // whatever paging fields it carries.
            ResponseResult.success(data)
        } catch (ex: Throwable) {
            ResponseResult.error(ex.message.toString())
        }
    }

    /**
     * This and the three inserts below write caller-built rows directly, with no mapping or
     * network call; the conflict behaviour is whatever the DAO's insert methods define.
     */
    override suspend fun insertCustomersAsList(customerList: List<CustomerEntity>) {
        storageModule.libraryDatabase.customerDao().insertAllCustomers(customerList)
    }

    override suspend fun insertCustomerCategoriesAsList(customerCategories: List<CustomerCategories>) {
        storageModule.libraryDatabase.customerDao().insertAllCustomerCategories(customerCategories)
    }

    override suspend fun insertCustomerAssignmentsAsList(customerAssignments: List<CustomerAssignmentsEntity>) {
        storageModule.libraryDatabase.customerDao().insertAllCustomerAssignments(customerAssignments)
    }

    override suspend fun insertCustomerExtendedInfoAsList(customerExtendedInfo: List<CustomerExtendedInfoEntity>) {
        storageModule.libraryDatabase.customerDao().insertAllCustomerExtendedInfoEntities(customerExtendedInfo)
    }

    /**
     * Saves the new customer before the network call, so the record exists locally even when the
     * request fails. newCustomerOnOffline flags it as created on this device. On success, the row
     * named by the server's customerNumber is reset to status 0. On a non-2xx response, a null
     * body or an exception, the local rows stay at status 1.
     */
    override suspend fun addCustomerLocallyAndServer(customer: CustomerResponse): ResponseResult<CustomerResponse> {
        try {
            // Stored with insert status 1 until the server confirms the customer
            customerResponseToEntity(customer).apply {
                casInsetStatus = 1
                newCustomerOnOffline = true
                storageModule.libraryDatabase.customerDao().insertAllCustomers(listOf(this))
            }
            // Only assignments and extended info are stored here, built by the mapping helpers.
            // Category rows are not inserted, unlike in the download paths and addCustomerLocally.
            storageModule.libraryDatabase.customerDao().run {
                insertAllCustomerAssignments(getCustomerAssignmentsFromCustomerResponse(customer))
                insertAllCustomerExtendedInfoEntities(
                    getCustomerExtendedInfoFromCustomerResponse(customer)
                )
            }
            val response = networkModule.apiService.addCustomer(
                environmentRepository.getFullUrl("v2.service.crm", "/console/crm/customers"), customer
            )
            if (!response.isSuccessful) return ResponseResult.error("Customer adding is failed")
            val res = response.body() ?: return ResponseResult.error(
                resourceModule.resources.getString(R.string.module_something_went_wrong)
            )
            // A successful response without a customerNumber still returns success but leaves the
            // local status at 1.
            if (res.customerNumber != null) {
                storageModule.libraryDatabase.customerDao().updateCasInsertedStatus(
                    res.customerNumber!!, 0
                )
            }
            return ResponseResult.success(res)
        } catch (ex: Throwable) {
            return ResponseResult.error(ex.message.toString())
        }
    }

    /**
     * Network-only counterpart of addCustomerLocallyAndServer: it makes no local write before the
     * request and only resets the status of the returned customerNumber afterwards.
     */
    override suspend fun addCustomerToServer(customer: CustomerResponse): ResponseResult<CustomerResponse> {
        return try {
            val response = networkModule.apiService.addCustomer(
                environmentRepository.getFullUrl("v2.service.crm", "/console/crm/customers"), customer
            )
            if (!response.isSuccessful) return ResponseResult.error("Customer adding is failed")
            val res = response.body() ?: return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
            if (res.customerNumber != null) {
                storageModule.libraryDatabase.customerDao().updateCasInsertedStatus(res.customerNumber!!, 0)
            }
            ResponseResult.success(res)
        } catch (ex: Throwable) {
            ResponseResult.error(ex.message.toString())
        }
    }

    /**
     * Sends the customer to the update endpoint with no local write beforehand; on success it
     * resets the returned customer's status to 0, the same way the add paths do.
     */
    override suspend fun updateCustomerToServer(customer: CustomerResponse): ResponseResult<CustomerResponse> {
        return try {
            val response = networkModule.apiService.updateCustomer(
                environmentRepository.getFullUrl("v2.service.crm", "/console/crm/customers"), customer
            )
            if (!response.isSuccessful) return ResponseResult.error("Customer adding is failed")
            val res = response.body() ?: return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
            if (res.customerNumber != null) {
                storageModule.libraryDatabase.customerDao().updateCasInsertedStatus(res.customerNumber!!, 0)
            }
            ResponseResult.success(res)
        } catch (ex: Throwable) {
            ResponseResult.error(ex.message.toString())
        }
    }

    /**
     * Rewrites the local customer row with status 1 before calling the server. Unlike the add
     * flow, newCustomerOnOffline is left as customerResponseToEntity produces it.
     */
    override suspend fun updateCustomerLocallyAndServer(customer: CustomerResponse): ResponseResult<CustomerResponse> {
        try {
            customerResponseToEntity(customer).apply {
                casInsetStatus = 1
                storageModule.libraryDatabase.customerDao().insertAllCustomers(listOf(this))
            }
            // Existing assignments for this customerNumber are deleted before the new set is
            // inserted, so categories removed from the customer do not linger. Extended info gets
            // no such delete and is only inserted.
            storageModule.libraryDatabase.customerDao().deleteCustomerAssignmentByUserNumber(customer.customerNumber.toString())
            storageModule.libraryDatabase.customerDao().run {
                insertAllCustomerAssignments(getCustomerAssignmentsFromCustomerResponse(customer))
                insertAllCustomerExtendedInfoEntities(
                    getCustomerExtendedInfoFromCustomerResponse(customer)
                )
            }
            val response = networkModule.apiService.updateCustomer(
                environmentRepository.getFullUrl("v2.service.crm", "/console/crm/customers"), customer
            )
            // Failure handling matches the add flow: on a non-2xx response the local row keeps
            // status 1.
            if (!response.isSuccessful) return ResponseResult.error("Customer adding is failed")
            val res = response.body() ?: return ResponseResult.error(
                resourceModule.resources.getString(R.string.module_something_went_wrong)
            )
            if (res.customerNumber != null) {
                storageModule.libraryDatabase.customerDao().updateCasInsertedStatus(
                    res.customerNumber!!, 0
                )
            }
            return ResponseResult.success(res)
        } catch (ex: Throwable) {
            return ResponseResult.error(ex.message.toString())
        }
    }

    override suspend fun getCustomerAssignmentByUserNumber(customerNumber : String) =
        storageModule.libraryDatabase.customerDao().getCustomerAssignmentByUserNumber(customerNumber)

    /**
     * Fixed page size variant: limit is always the string "100", and only the inner list is
     * returned. Page 3 therefore asks for customers 201 to 300 in the server's order.
     */
    override suspend fun getAllCustomersByPagination(pageNo: Int): ResponseResult<List<CustomerResponse>> {
        return try {
            val response = networkModule.apiService.getAllCustomersByPagination(
                host = environmentRepository.getFullUrl("v2.service.crm", "/console/crm/customers"),
                pageNo = pageNo,
                limit = "100"
            )
            if (!response.isSuccessful)
                return ResponseResult.error("Customer not found")
            val data = response.body() ?: return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
            if (data.data.isNullOrEmpty())
                return ResponseResult.error("Customer not found")
            try {
                val customerCategoryList = ArrayList<CustomerCategories>()
                val customerList = ArrayList<CustomerEntity>()
                val customerAssignmentsList = ArrayList<CustomerAssignmentsEntity>()
                val customerExtendedInfoList = ArrayList<CustomerExtendedInfoEntity>()
                data.data.map { customerResponse ->
                    customerList.add(customerResponseToEntity(customerResponse))
                    customerResponse.customerCategories.map { customerCategory ->
                        customerCategoryList.add(CustomerCategories(customerCategory.id, customerCategory.name, customerCategory.type))
                        customerAssignmentsList.add(CustomerAssignmentsEntity(customerNumber = customerResponse.customerNumber, categoryId = customerCategory.id, customerId = customerResponse.customerID))
                    }
                    customerResponse.additionalInfo.map {
                        customerExtendedInfoList.add(CustomerExtendedInfoEntity(it.customerNumber, it.key, it.value))
                    }
                }
                val dbReference = storageModule.libraryDatabase.customerDao()
                dbReference.insertAllCustomers(customerList)
                dbReference.insertAllCustomerCategories(customerCategoryList)
                dbReference.insertAllCustomerAssignments(customerAssignmentsList)
                dbReference.insertAllCustomerExtendedInfoEntities(customerExtendedInfoList)
            } catch (exception: Throwable) {
                exception.printStackTrace()
            }
            ResponseResult.success(data.data)
        } catch (ex: Throwable) {
            ResponseResult.error(ex.message.toString())
        }
    }

    /**
     * Although it looks up one customerNumber, the API returns a list. Every entry in it is cached
     * with the same flattening as the bulk download, and the full list is returned.
     */
    override suspend fun getCustomerById(customerNumber: String): ResponseResult<List<CustomerResponse>?> {

        return try {
            val response = networkModule.apiService.getCustomerByCustomerNumber(
                host = environmentRepository.getFullUrl("v2.service.crm", "/console/crm/customers"), customerNumber = customerNumber
            )
            if (!response.isSuccessful)
                return ResponseResult.error("Customer not found")
            val data = response.body() ?: return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
            if (data.isNullOrEmpty())
                return ResponseResult.error("Customer not found")
            try {
                val customerCategoryList = ArrayList<CustomerCategories>()
                val customerList = ArrayList<CustomerEntity>()
                val customerAssignmentsList = ArrayList<CustomerAssignmentsEntity>()
                val customerExtendedInfoList = ArrayList<CustomerExtendedInfoEntity>()
                data.map { customerResponse ->
                    customerList.add(customerResponseToEntity(customerResponse))
                    customerResponse.customerCategories.map { customerCategory ->
                        customerCategoryList.add(CustomerCategories(customerCategory.id, customerCategory.name, customerCategory.type))
                        customerAssignmentsList.add(CustomerAssignmentsEntity(customerNumber = customerResponse.customerNumber, categoryId = customerCategory.id, customerId = customerResponse.customerID))
                    }
                    customerResponse.additionalInfo.map {
                        customerExtendedInfoList.add(CustomerExtendedInfoEntity(it.customerNumber, it.key, it.value))
                    }
                }
                val dbReference = storageModule.libraryDatabase.customerDao()
                dbReference.insertAllCustomers(customerList)
                dbReference.insertAllCustomerCategories(customerCategoryList)
                dbReference.insertAllCustomerAssignments(customerAssignmentsList)
                dbReference.insertAllCustomerExtendedInfoEntities(customerExtendedInfoList)
            } catch (exception: Throwable) {
                exception.printStackTrace()
            }
            ResponseResult.success(response.body())
        } catch (ex: Throwable) {
            ResponseResult.error(ex.message.toString())
        }
    }

    override suspend fun deleteCustomerById(id: Long?) {
        storageModule.libraryDatabase.customerDao().deleteCustomerById(id)
    }

    override suspend fun getCustomersToalCount(): Int {
        return storageModule.libraryDatabase.customerDao().getCustomersCount()
    }

    /**
     * whereCondition is placed into the SQL text unchanged, so it must be a complete SQLite
     * expression over Customer columns. For example, "FirstName LIKE 'A%'" runs SELECT COUNT(*)
     * FROM Customer WHERE FirstName LIKE 'A%'.
     */
    override suspend fun getCustomersCountWithCondition(whereCondition: String): Int {
        val query = SimpleSQLiteQuery("SELECT COUNT(*) FROM Customer WHERE $whereCondition")
        return storageModule.libraryDatabase.customerDao().getCustomersCountWithCondition(query)
    }

    /**
     * startTime and endTime are passed to the DAO as given, so their format must match how the DAO
     * compares them.
     */
    override suspend fun getNewCustomersCount(startTime: String, endTime: String): Int {
        return storageModule.libraryDatabase.customerDao().getNewCustomersCount(startTime,endTime)
    }

    override suspend fun updateOptInCommunicationStatus(status: Boolean, customerNumber: String) {
        storageModule.libraryDatabase.customerDao().updateOptInCommunicationStatus(status,customerNumber)
    }

    /**
     * Returns the local row holding this mobile number, or null when none matches.
     */
    override suspend fun checkMobileNumberExisted(mobileNumber: String): CustomerEntity? {
        return storageModule.libraryDatabase.customerDao().checkMobileNumberExisted(mobileNumber)
    }

    /**
     * whereCondition, limit and offset go to the DAO untouched; offset here counts rows, not
     * pages.
     */
    override suspend fun getRecentCustomersList(
        whereCondition: String,
        limit: Int,
        offset: Int
    ): List<CustomerEntity> {
        return storageModule.libraryDatabase.customerDao().getRecentCustomersList(whereCondition,limit,offset)
    }

    /**
     * Caches one customer with the same flattening as the download paths, including category rows.
     * It sets no status flags, so casInsetStatus is whatever customerResponseToEntity produces.
     * Exceptions propagate to the caller.
     */
    override suspend fun addCustomerLocally(customerResponse: CustomerResponse) {
        val customerCategoryList = ArrayList<CustomerCategories>()
        val customerList = ArrayList<CustomerEntity>()
        val customerAssignmentsList = ArrayList<CustomerAssignmentsEntity>()
        val customerExtendedInfoList = ArrayList<CustomerExtendedInfoEntity>()
        customerList.add(customerResponseToEntity(customerResponse))
        customerResponse.customerCategories.map { customerCategory ->
            customerCategoryList.add(CustomerCategories(customerCategory.id, customerCategory.name, customerCategory.type))
            customerAssignmentsList.add(CustomerAssignmentsEntity(customerNumber = customerResponse.customerNumber, categoryId = customerCategory.id, customerId = customerResponse.customerID))
        }
        customerResponse.additionalInfo.map {
            customerExtendedInfoList.add(CustomerExtendedInfoEntity(it.customerNumber, it.key, it.value))
        }
        val dbReference = storageModule.libraryDatabase.customerDao()
        dbReference.insertAllCustomers(customerList)
        dbReference.insertAllCustomerCategories(customerCategoryList)
        dbReference.insertAllCustomerAssignments(customerAssignmentsList)
        dbReference.insertAllCustomerExtendedInfoEntities(customerExtendedInfoList)
    }

    /**
     * Updates only the customer row; category, assignment and extended-info rows are left
     * unchanged.
     */
    override suspend fun updateCustomerLocally(customerResponse: CustomerResponse) {
        val mCustomerEntity = customerResponseToEntity(customerResponse)
        storageModule.libraryDatabase.customerDao().updateCustomer(mCustomerEntity)
    }

    /**
     * Not a suspend function, so this DAO call runs on the caller's thread, as does the
     * loyalty-points update below.
     */
    override fun updateCustomerLegacyLoyaltyPoints(customerNumber: String, point: Long) {
        storageModule.libraryDatabase.customerDao().updateCustomerLegacyLoyaltyPoints(customerNumber, point)
    }

    override fun updateCustomerLoyaltyPoints(customerNumber: String, point: Long) {
        storageModule.libraryDatabase.customerDao().updateCustomerLoyaltyPoints(customerNumber = customerNumber,point = point)
    }

    override suspend fun deleteCustomerBuNumber(customerNumber: String) {
        storageModule.libraryDatabase.customerDao().deleteCustomerBuNumber(customerNumber)
    }

    override suspend fun updateCustomer(customer: CustomerEntity) {
        storageModule.libraryDatabase.customerDao().updateCustomer(customer)
    }

    /**
     * Sends a partial update. On success it writes the server's returned customer back through
     * updateCustomerLocally, so the local row follows the server's reply rather than the request.
     * A non-2xx response uses the generic message, not the error body. An exception without a
     * message yields an empty error string.
     */
    override suspend fun updateCustomerPatch(customer: CustomerResponse): ResponseResult<CustomerResponse> {
        return try {
            val response = networkModule.apiService.updateCustomerPatch(
                environmentRepository.getFullUrl("v2.service.crm", "/console/crm/customers"), customer)
            if (!response.isSuccessful)
                return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
            val data = response.body() ?: return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
            updateCustomerLocally(data)
            ResponseResult.success(data)
        } catch (ex: Throwable) {
            ex.printStackTrace()
            ResponseResult.error(ex.message ?: "")
        }
    }

    /**
     * Runs updateCustomerPatch in a new IO-dispatcher scope that is neither returned nor tied to a
     * lifecycle, so the caller cannot cancel it. The callback runs on a background thread and
     * receives the result as its receiver. With a null callback the update still runs.
     */
    override fun updateCustomerPatchWithCallback(
        customer: CustomerResponse, callBack: (ResponseResult<CustomerResponse>.() -> Unit)?
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            callBack?.invoke(updateCustomerPatch(customer))
        }
    }

    override suspend fun getCustomersByName(customerName: String): CustomerEntity? =
        storageModule.libraryDatabase.customerDao().getCustomersByName(customerName)

    override suspend fun getCustomerByEmail(customerEmail: String): List<CustomerEntity> =
        storageModule.libraryDatabase.customerDao().getCustomerByEmail(customerEmail)

    /**
     * Not a suspend function, so this DAO call runs on the caller's thread.
     */
    override fun getLastCustomerId() =
        storageModule.libraryDatabase.customerDao().getLastCustomerId()

    override suspend fun getAllCustomersWithCustomQuery(whereCondition: String) =
        storageModule.libraryDatabase.customerDao().getAllCustomersWithCustomQuery(whereCondition)

    /**
     * Returns the rows the DAO's query selects as still waiting to be uploaded.
     */
    override suspend fun getCustomerListToUploadDataOnServer(): List<CustomerEntity>? =
        storageModule.libraryDatabase.customerDao().getCustomerListToUploadDataOnServer()

    /**
     * Page numbers start at 1, and the offset is (pageNumber - 1) * limit. For example, pageNumber
     * 3 with limit 20 skips 40 rows and returns rows 41 to 60, ordered by FirstName without regard
     * to case. whereCondition is inserted into the SQL text unchanged.
     */
    override suspend fun getCustomerAsPaginatedFromLocal(
        whereCondition: String, limit: Int, pageNumber: Int
    ): List<CustomerEntity> {
        val query = SimpleSQLiteQuery("SELECT * FROM Customer WHERE ${whereCondition ?: "CustomerNumber NOT NULL"} ORDER BY FirstName COLLATE NOCASE  ASC LIMIT $limit offset ${(pageNumber - 1) * limit}")
        return storageModule.libraryDatabase.customerDao().getCustomerAsPaginated(query)
    }
    override suspend fun getCustomersFromLocal(): List<CustomerEntity>? {
        return storageModule.libraryDatabase.customerDao().getCustomersList()
    }

    /**
     * The callback is invoked in the calling coroutine, right after the query returns.
     */
    override suspend fun getCustomersFromLocal(callBack: (List<CustomerEntity>?) -> Unit) {
        callBack(storageModule.libraryDatabase.customerDao().getCustomersList())
    }

    override suspend fun getCustomerByIdFromLocal(id: Long?): CustomerEntity? {
        return storageModule.libraryDatabase.customerDao().getCustomerById(id)
    }

    /**
     * Not a suspend function, so this lookup runs on the caller's thread.
     */
    override fun getCustomerByNumberFromLocal(customerNumber: String): CustomerEntity? {
        return storageModule.libraryDatabase.customerDao().getCustomerByNumber(customerNumber)
    }

    override suspend fun getCustomerExtendedInfoByNumberFromLocal(customerNumber: String): List<CustomerExtendedInfoEntity> {
        return storageModule.libraryDatabase.customerDao().getCustomerExtendedByNumber(customerNumber)
    }

    override suspend fun deleteAllCustomers() {
        storageModule.libraryDatabase.customerDao().deleteAllCustomers()
    }

    /**
     * Same lookup as the single-argument overload, with the result handed to the callback instead
     * of returned.
     */
    override suspend fun getCustomerByIdFromLocal(id: Long, callBack: (CustomerEntity?) -> Unit) {
        callBack(storageModule.libraryDatabase.customerDao().getCustomerById(id))
    }

    /**
     * Downloads all customer groups and caches them. On failure, the server's error-body message
     * is preferred over the generic text. On success, each non-null item is converted to
     * CustomerGroupsEntity and the converted list is inserted in one call. Groups missing from the
     * response are not removed locally.
     */
    override suspend fun getAllCustomerGroups(): ResponseResult<CustomerGroupsResponse> {
        return try {
            val response = networkModule.apiService.getAllCustomerGroups(
                environmentRepository.getFullUrl("v2.service.crm", "/console/crm/customers/groups"))
            if (!response.isSuccessful) {
                val errorMessage = getErrorMessage(response.errorBody())
                ResponseResult.error(errorMessage ?: resourceModule.resources.getString(R.string.module_something_went_wrong) )
            } else {
                val customerGroups = arrayListOf<CustomerGroupsEntity>()
                response.body()?.data?.forEach { item ->
                    item ?: return@forEach
                    // Items that cannot be converted through JSON are skipped
                    try {
                        // The conversion serializes the item to JSON and reads it back as an
                        // entity, so fields are matched by their serialized names. An item that
                        // fails to convert is printed and dropped, and the rest are still stored.
                        Gson().fromJson<CustomerGroupsEntity>(Gson().toJson(item), object : TypeToken<CustomerGroupsEntity>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }?.run {
                        customerGroups.add(this)
                    }
                }
                storageModule.libraryDatabase.customerDao().insertAllCustomerGroups(customerGroups)
                ResponseResult.success(response.body()!!)
            }

        } catch (ex: Throwable) {
            ResponseResult.error(ex.message.toString())
        }
    }

    /**
     * Fetches one group by id and returns the response body as success, even when that body is
     * null. The group is cached only when the conversion to CustomerGroupsEntity succeeds. A
     * failed conversion does not change the result.
     */
    override suspend fun getCustomerGroupById(id: String): ResponseResult<CustomerGroupsItem?> {
        return try {
            val response = networkModule.apiService.getCustomerGroupById(
                environmentRepository.getFullUrl("v2.service.crm", "/console/crm/customers/groups"), id
            )
            if (!response.isSuccessful) {
                val errorMessage = getErrorMessage(response.errorBody())
                ResponseResult.error(errorMessage ?: resourceModule.resources.getString(R.string.module_something_went_wrong))
            } else {
                // run with return@run null just yields the body or null; let then converts a
                // non-null body.
                response.body().run { this ?: return@run null }?.let {
                    try {
                        Gson().fromJson<CustomerGroupsEntity>(Gson().toJson(it), object : TypeToken<CustomerGroupsEntity>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }?.apply {
                    storageModule.libraryDatabase.customerDao().insertAllCustomerGroups(listOf(this))
                }
                ResponseResult.success(response.body())
            }
        } catch (ex: Throwable) {
            ResponseResult.error(ex.message.toString())
        }
    }

    /**
     * Sends a group update with the id given to getFullUrl as a parameter map rather than in the
     * path. On failure it returns the server's error text or the generic message. On success, the
     * returned body is converted to CustomerGroupsEntity and written with the DAO's
     * updateCustomerGroup before being returned.
     */
    override suspend fun updateCustomerGroup(
        id: Long, customerGroupsItem: CustomerGroupsItem
    ): ResponseResult<CustomerGroupsItem?> {
        return try {
            (customerGroupsItem?.let {
                networkModule.apiService.updateCustomerGroup(
                    environmentRepository.getFullUrl(
                        "v2.service.crm", "/console/crm/customers/groups", mapOf("id" to id.toString())
                    ), it
                )
            } ?: kotlin.run {
                // Without an item, the locally stored group is sent instead
                networkModule.apiService.updateCustomerGroup(
                    environmentRepository.getFullUrl(
                        "v2.service.crm", "/console/crm/customers/groups", mapOf("id" to id.toString())
                    ),
                    storageModule.libraryDatabase.customerDao().getCustomerGroupsById(id)?.let {
                        try {
                            Gson().fromJson<CustomerGroupsItem>(Gson().toJson(it), object : TypeToken<CustomerGroupsItem>() {}.type)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }!!)
            }
                    ).run {
                // run makes the Response the receiver, so isSuccessful, errorBody and body refer
                // to it, and the return inside exits updateCustomerGroup directly.
                if (!isSuccessful) {
                    val errorMessage = getErrorMessage(errorBody())
                    return ResponseResult.error(errorMessage ?: resourceModule.resources.getString(R.string.module_something_went_wrong))
                } else {
                    body()?.let {
                        try {
                            Gson().fromJson<CustomerGroupsEntity>(Gson().toJson(it), object : TypeToken<CustomerGroupsEntity>() {}.type)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }?.apply {
                        // The local group is updated from the server's reply, not from the item
                        // that was sent.
                        storageModule.libraryDatabase.customerDao().updateCustomerGroup(this)
                    }
                    ResponseResult.success(body())
                }
            }
        } catch (ex: Throwable) {
            ResponseResult.error(ex.message.toString())
        }
    }

    /**
     * All ids are removed in a single DAO call.
     */
    override suspend fun deleteCustomerGroupByIds(id: List<Long>) {
        id?.let {
            storageModule.libraryDatabase.customerDao().deleteCustomerGroupsById(it)
        }
    }

    /**
     * Returns the extended-info row for this customer and key, or null when the pair is not
     * stored.
     */
    override suspend fun getCustomerExtendedInfoByCustomerNumberAndKey(
        customerNumber: String, key: String
    ): CustomerExtendedInfoEntity? {
        return storageModule.libraryDatabase.customerDao().getCustomerExtendedInfoByCustomerNumberAndKey(
            customerNumber, key
        )
    }

    /**
     * Sends the customer a text message linking to their wallet. The identifier joins the merchant
     * and customer numbers, so merchant 12 and customer 34 give m=12&c=34, which convertToBase64
     * turns into the last path segment of the link. The message goes to every recipient in `to`.
     */
    override suspend fun inviteCustomerWallet(customerName : String,
                                              merchantNumber : String,
                                              customerNumber : String,
                                              to : List<String>) : ResponseResult<Unit> {
        try {
            // Takes the plain CRM host instead of a full URL, because the same host builds both
            // the link in the message and the messaging endpoint.
            val consoleHost = environmentRepository.getHostByKey("v2.service.crm")
            val identifier = "m=$merchantNumber&c=$customerNumber"
            val encoded = identifier.convertToBase64()
            val customerWallet = CustomerWalletInvitationRequest(
                to,
                "Hello ${customerName}, you can access your wallet by clicking on the following URL: " +
                        " $consoleHost/receipts/#/c/qr/$encoded." +
                        " Simply follow this link to view and add to your google or apple wallet."
            )
            val response = networkModule.apiService.inviteCustomerWallet(
                "$consoleHost/messaging/text",
                customerWallet
            )
            // When a failed response has no readable error message, control leaves the try and
            // returns the generic message at the end. Any exception returns its own message
            // instead.
            if (response.isSuccessful){
                return ResponseResult.success(Unit)
            } else {
                getErrorMessage(response.errorBody())?.let {
                    return ResponseResult.error(it)
                }
            }
        } catch (ex: Throwable) {
            return ResponseResult.error(ex.message.toString())
        }
        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }

    override fun inviteCustomerWalletWithCallBack(
        customerName : String, merchantNumber : String,
        customerNumber : String, to : List<String>, callBack: ((ResponseResult<Unit>) -> Unit)?
    ) {
        // Runs inviteCustomerWallet in a new IO-dispatcher scope that is not returned to the
        // caller. The callback, if given, receives the result on a background thread.
        CoroutineScope(Dispatchers.IO).launch {
            callBack?.invoke(inviteCustomerWallet(customerName, merchantNumber, customerNumber, to))
        }
    }

}
