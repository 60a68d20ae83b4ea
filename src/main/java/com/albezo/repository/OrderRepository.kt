package com.albezo.repository

import android.util.Log
import com.google.gson.Gson
import com.albezo.data.R
import com.albezo.data.model.PosOrder
import com.albezo.data.model.request.UpdateOrderStatusRequest
import com.albezo.data.model.response.Category
import com.albezo.data.model.response.Department
import com.albezo.data.model.response.DisplayOrder
import com.albezo.data.model.response.DisplayOrderRoutingSetup
import com.albezo.data.model.response.DisplayOrdersItem
import com.albezo.data.model.response.Employee
import com.albezo.data.model.response.InitiatedFrom
import com.albezo.data.model.response.ItemsItem
import com.albezo.data.model.response.Order
import com.albezo.data.model.response.OrderItem
import com.albezo.data.model.response.Register
import com.albezo.data.model.response.SubCategory
import com.albezo.data.model.response.User
import com.albezo.domain.repository.EnvironmentRepository
import com.albezo.module.NetworkModule
import com.albezo.module.RepositoryModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.utils.RCIDGenerator
import com.albezo.utils.Util
import com.albezo.utils.getCurrentZonedDateTime
import com.albezo.utils.getEpochTimestamp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow

class OrderRepository(
    private val networkModule: NetworkModule,
    private val storageModule: StorageModule,
    private val resourceModule: ResourceModule,
    private val environmentRepository: EnvironmentRepository
) {
    /**
     * Fetches [DisplayOrder] for a specific [DisplayOrdersItem] item associated with a given order ID.
     *
     * This method performs the following steps:
     * 1. Makes an API call based on the provided [orderId] and [displayOrderId] to fetch a [DisplayOrdersItem].
     * 2. If the API call succeeds and the response body is successfully deserialized into a [DisplayOrdersItem],
     *    the item will be inserted into the database.
     * 3. If the API call fails or the response body is not successfully deserialized, an error result is returned.
     * 4. If an exception occurs during the operation, an error result is returned.
     *
     * @param orderId The ID of the order.
     * @param displayOrderId The ID of the display order.
     * @return A [ResponseResult] indicating the success or failure of the operation.
     * If successful, the result contains a [DisplayOrdersItem] object.
     * If unsuccessful, the result contains an error message.
     */
    suspend fun getDisplayOrder(orderId: String, displayOrderId: String): ResponseResult<DisplayOrdersItem?> {
        val response = runCatching {
            networkModule.apiService.getDisplayOrders(
                environmentRepository.getFullUrl(
                    "v2.service.transactions",
                    "/console/transactions/orders/{orderID}/displayorders/{displayOrderID}?pagination=false&expand=items,subcategory,category,department",
                    mapOf(
                        "orderID" to orderId, "displayOrderID" to displayOrderId
                    )
                )
            )
        }
        // Both a thrown exception and a non-2xx response land here. Only an exception can be
        // classified as a connection error.
        if (response.getOrNull()?.isSuccessful != true) {
            return if (response.exceptionOrNull()?.let { Util.isConnectionError(it) } == true) {
                ResponseResult.error(resourceModule.resources.getString(R.string.module_connect_error))
            } else {
                ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
            }
        } else {
            val apiResponse = response.getOrNull()
            val responseDisplayOrderItem = apiResponse?.body()
            responseDisplayOrderItem?.let {
                val displayOrderItemList = listOf(it)
                checkAndInsertDisplayOrders(displayOrderItemList)
            }
            // A successful response with a null body returns success with null, and nothing is
            // written to the database.
            return ResponseResult.success(responseDisplayOrderItem)
        }
    }

    /**
     * Retrieves all display orders from the API and updates the local database with the response data.
     *
     * @return ResponseResult containing the list of all orders items or an error message.
     *
     * This function performs the following steps:
     * - Makes a network request to fetch all display orders associated with the library's register ID.
     * - If the request is successful, the response data is inserted/updated into the local database.
     * - If the request fails, it handles specific error cases like connection errors.
     * - In case of an exception, it logs the error and returns an error message.
     */
    suspend fun getAllDisplayOrders(): ResponseResult<List<DisplayOrdersItem?>?> {
        val response = runCatching {
            networkModule.apiService.getAllDisplayOrders(
                environmentRepository.getFullUrl(
                    "v2.service.transactions",
                    "/console/transactions/orders/displayorders?pagination=false&expand=items,subcategory,category,department"
                ), storageModule.libraryPreference.registerId
            )
        }
        return when {
            response.getOrNull()?.isSuccessful == true -> {
                val displayOrders = response.getOrNull()?.body()
                // Null entries in the body are dropped before storing, but the returned list still
                // contains them.
                displayOrders?.filterNotNull()?.let { checkAndInsertDisplayOrders(it) }
                ResponseResult.success(displayOrders)
            }

            else -> {
                // A non-2xx response has no exception, so it always ends in the generic error.
                response.getOrNull()?.let {
                    Log.e("FAIL", "getAllDisplayOrders: ${it.errorBody()}")
                }
                response.exceptionOrNull()?.let {
                    Log.e("onFailure", "getAllDisplayOrders: ${response.exceptionOrNull()}")
                    if (Util.isConnectionError(it)) return ResponseResult.error(resourceModule.resources.getString(R.string.module_connect_error))
                }
                ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
            }
        }
    }


    /**

     Function to retrieve a list of delivered display orders from the API and update the local database.
     @return A ResponseResult wrapping a list of DisplayOrdersItem or null, indicating the success or failure of the operation.
     If the operation is successful, the return will be the list of DisplayOrdersItem.
     If the operation fails, an error message is logged and an error result is returned.
     */
    suspend fun getDeliveredOrders(): ResponseResult<List<DisplayOrdersItem>?> {
        val response = runCatching {
            networkModule.apiService.getDeliveredOrders(
                environmentRepository.getFullUrl(
                    "v2.service.transactions",
                    "/console/transactions/orders/displayorders?pagination=false&expand=items,subcategory,category,department",
                    mapOf(
                        "registerID" to "${storageModule.libraryPreference.registerId}",
                        "statusCode" to "800"
                    )
                )
            )
        }
        response.getOrNull()?.also { Log.e("onSuccess", "getDeliveredOrders: $it") }?.run {
            if (isSuccessful) {
                // Stored orders are filtered by register and quantity in
                // checkAndInsertDisplayOrders, while the unfiltered body is returned.
                this.body()?.filterNotNull()?.let { checkAndInsertDisplayOrders(it) }
                return ResponseResult.success(body())
            } else {
                Log.e("FAIL", "getDeliveredOrders: ${this.errorBody()}")
            }
        }
        response.exceptionOrNull()?.also {
            Log.e("onFailure", "getDeliveredOrders: ${response.exceptionOrNull()}")
            if (Util.isConnectionError(it)) return ResponseResult.error(resourceModule.resources.getString(R.string.module_connect_error))
        }

        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }

    /**
     * Display orders that come back with no items are deleted locally; the rest go through
     * checkAndInsertDisplayOrders. Failures are only logged, and nothing is returned.
     */
    suspend fun getDisplayOrder(orderId: String) {
        val response = runCatching {
            networkModule.apiService.getDisplayOrder(
                environmentRepository.getFullUrl(
                    "v2.service.transactions",
                    "/console/transactions/orders/{orderID}/displayorders?pagination=false&expand=items,subcategory,category,department",
                    mapOf(
                        "orderID" to orderId
                    )
                )
            )
        }

        response.getOrNull()?.let {
            if (it.isSuccessful) {
                it.body()?.forEach { item ->
                    // Display orders without items are deleted, the rest are stored
                    if (item.items.isNullOrEmpty()) {
                        Log.d("getDisplayOrder", "Item is Empty")

                        // A display order with no items is deleted whatever its register, unlike
                        // the register check applied on insert.
                        storageModule.libraryDatabase.displayOrderDao().deleteDisplayOrder(item)
                    } else {
                        Log.d("getDisplayOrder", "Item inserted")
                        checkAndInsertDisplayOrders(listOf(item))
                    }
                }
            }
        }
        response.exceptionOrNull()?.let {
            Log.e("@@@", " fail  getDisplayOrder: $it")
        }
    }

    /**
     * registerId is turned into a string, so a null preference queries with "null" and matches no
     * real register.
     */
    fun getDisplayOrders(): Flow<List<DisplayOrdersItem>> {
        return storageModule.libraryDatabase.displayOrderDao()
            .getAllDisplayOrders(storageModule.libraryPreference.registerId.toString())
    }

    fun getClosedOrders(): Flow<List<DisplayOrdersItem>> {
        return storageModule.libraryDatabase.displayOrderDao()
            .getClosedOrders(storageModule.libraryPreference.registerId.toString())
    }

    suspend fun updateDisplayOrder(displayOrdersItem: DisplayOrdersItem) {
        storageModule.libraryDatabase.displayOrderDao().updateDisplayOrder(displayOrdersItem)
    }

    suspend fun updateDisplayOrdersSequence(displayOrders: List<DisplayOrdersItem>) {
        storageModule.libraryDatabase.displayOrderDao().insertAllDisplayOrder(displayOrders)
    }

    fun getOfflineDisplayOrders(): List<DisplayOrdersItem> {
        return storageModule.libraryDatabase.displayOrderDao().getOfflineOrders(storageModule.libraryPreference.registerId.toString())
    }

    /**
     Function to update the status of a DisplayOrdersItem.
     @param displayOrdersItem The DisplayOrdersItem to be updated.
     @return A ResponseResult wrapping the updated DisplayOrdersItem or null, indicating the success or failure of the operation.
     If the operation is successful, the return will be the updated DisplayOrdersItem.
     If the operation fails, the return will be an error result.
     */
    suspend fun updateOrder(displayOrdersItem: DisplayOrdersItem): ResponseResult<DisplayOrdersItem?> {

        // The local row is written before the network call and stays written even when the request
        // fails or throws. isOffline is set to false unconditionally.
        val updateOrderResponse = runCatching {
            // Save the item locally, then send its status to the server
            val order = displayOrdersItem.order
            storageModule.libraryDatabase.displayOrderDao().updateDisplayOrder(
                displayOrdersItem.copy(modifiedOn = getCurrentZonedDateTime(), isOffline = false)
            )
            networkModule.apiService.updateOrderStatus(
                environmentRepository.getFullUrl(
                    "v2.service.transactions",
                    endPoint = "/console/transactions/orders/{orderID}/displayorders/{displayOrderID}", mapOf(
                        "orderID" to order?.orderID.toString(),
                        "displayOrderID" to displayOrdersItem.id
                    )
                ), UpdateOrderStatusRequest(
                    statusCode = displayOrdersItem.statusCode, string = getCurrentZonedDateTime()
                )
            )
        }
        // Check if the operation was successful
        updateOrderResponse.getOrNull()?.also { Log.d("TAG", "updateOrder: $it") }?.run {
            if (isSuccessful) {
                // A successful response with an empty body is still reported as success, carrying
                // null.
                return ResponseResult.success(body())
            }
        }
        // Check if there was an exception
        updateOrderResponse.exceptionOrNull()?.also { Log.d("TAG", "updateOrder: $it") }?.run {
            // Connection errors and other exceptions get different messages. A non-successful HTTP
            // response falls through to the generic error.
            if (Util.isConnectionError(this)) return ResponseResult.error(resourceModule.resources.getString(R.string.module_connect_error))
        }
        // Otherwise return a generic error
        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }


    /**
     * Retrieves the KDS Order Routing setup from the server and stores it in the database.
     *
     * @return A ResponseResult object wrapping the DisplayOrderRoutingSetup object, or an error message if the HTTP call fails.
     */

    suspend fun getOrderRoutingSetup(): ResponseResult<DisplayOrderRoutingSetup> {
        val response = runCatching {
            networkModule.apiService.getDisplayOrderRoutingSetup(
                environmentRepository.getFullUrl(
                    "v2.service.transactions", endPoint = "/console/hardwares/displays/preferences/orders?pagination=false"
                )
            )
        }

        // A successful response with a null body is treated like a failure and returns the generic
        // error.
        val kdsRoutingSetupResponse = if (response.getOrNull()?.isSuccessful == true) {
            response.getOrNull()!!.body()
        } else {
            null
        }

        kdsRoutingSetupResponse ?: run {
            if (response.exceptionOrNull()?.let { Util.isConnectionError(it) } == true) {
                return ResponseResult.error(resourceModule.resources.getString(R.string.module_connect_error))
            }
            return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }

        val dao = storageModule.libraryDatabase.orderRoutingSetupDao()
        // The routing setup is stored only after a successful fetch. createDisplayOrderFromOrder
        // reads it from this table, not from the network.
        dao.insertOrderRoutingSetup(kdsRoutingSetupResponse)
        return ResponseResult.success(kdsRoutingSetupResponse)
    }

    /**
     * Retrieve the list of order routing setups from the server.
     * @return a DisplayOrderRoutingSetup object, or null if there was an error
     */

    suspend fun getOrderRoutingSetupList(): DisplayOrderRoutingSetup? {
        val response = runCatching {
            networkModule.apiService.getDisplayOrderRoutingSetup(
                environmentRepository.getFullUrl(
                    "v2.service.transactions", endPoint = "/console/hardwares/displays/preferences/orders?pagination=false"
                )
            )
        }
        response.getOrNull()?.run {
            if (isSuccessful) {
                val listResponse = body()
                listResponse?.let {
                    return listResponse
                }
            }
        }
        response.exceptionOrNull()?.run {
        }
        // Every failure, whether an exception, a non-2xx response or a null body, collapses into
        // null with nothing logged.
        return null
    }

    /**
     * Creates new [DisplayOrdersItem]s for the given [PosOrder] and inserts them into the database.
     *
     * @param order The [PosOrder] from which to create the [DisplayOrdersItem]s
     * @return An [ArrayList] containing one DisplayOrderItem per destination register.
     */
    suspend fun createDisplayOrderFromOrder(order: PosOrder?): ArrayList<DisplayOrdersItem> {
        val response = ArrayList<DisplayOrdersItem>()
        // With a null order or no items nothing is built, but the empty list is still passed to
        // insertAllDisplayOrder below and returned.
        if (order != null && !order.items.isNullOrEmpty()) {
            val items = order.items ?: emptyList()
            var orderRoutingSetup: List<DisplayOrderRoutingSetup.DisplayOrderRoutingSetupItem> = ArrayList()
            runCatching {
                // A failed read of the routing setup is swallowed and leaves the list empty, so
                // the order is routed nowhere and no display orders are created.
                orderRoutingSetup = StorageModule.libraryDatabase.orderRoutingSetupDao().getOrderRoutingSetup()!!
                Log.d("###", "createDisplayOrderFromOrder: ${orderRoutingSetup}")
            }
            Log.d("###", "ORDER ROUTING SETUP: ")
            Log.d("###", Gson().toJson(orderRoutingSetup))
            val displayOrderRoutingSetupDetails = ArrayList<DisplayOrderRoutingSetup.DisplayOrderRoutingSetupItem.Detail>()
            if (orderRoutingSetup.isNotEmpty() && items.isNotEmpty()) {
                orderRoutingSetup.forEach { orderRoutingSetupItem ->
                    displayOrderRoutingSetupDetails.addAll(orderRoutingSetupItem.details)
                }
                // Group items by their destination register ID
                val itemPerDestination = HashMap<Int, MutableList<PosOrder.Item?>>()
                // For each item in the order, find its corresponding routing detail
                items.forEach forEachOrderItem@{ item ->
                    val destinationRegisterIds = ArrayList<Int>()
                    // Routing falls back from most to least specific: subcategory first, then
                    // category only if no subcategory rule matched, then department. A subcategory
                    // match therefore overrides any category or department rules for the same
                    // item.
                    var currentItemDisplayOrderRoutingSetupDetailsList = getDisplayOrderRoutingSetupDetailsForOrderItem(
                        displayOrderRoutingSetupDetails, item, "subcategory"
                    )
                    if (currentItemDisplayOrderRoutingSetupDetailsList.isEmpty()) {
                        currentItemDisplayOrderRoutingSetupDetailsList = getDisplayOrderRoutingSetupDetailsForOrderItem(
                            displayOrderRoutingSetupDetails, item, "category"
                        )
                    }
                    if (currentItemDisplayOrderRoutingSetupDetailsList.isEmpty()) {
                        currentItemDisplayOrderRoutingSetupDetailsList = getDisplayOrderRoutingSetupDetailsForOrderItem(
                            displayOrderRoutingSetupDetails, item, "department"
                        )
                    }
                    if (currentItemDisplayOrderRoutingSetupDetailsList.isNotEmpty()) {
                        // Matching Routing Detail Found

                        // Keep one detail per routing setup so the same display is not targeted twice
                        val currentItemRoutingSetupIds =
                            currentItemDisplayOrderRoutingSetupDetailsList.distinctBy { it?.setup?.id }
                                .mapNotNull { it?.setup?.id }

                        if (currentItemRoutingSetupIds.isNotEmpty()) {
                            // A setup id with no entry in orderRoutingSetup adds no destination,
                            // so that match is lost without a log.
                            currentItemRoutingSetupIds.forEach { id ->
                                orderRoutingSetup.firstOrNull { id == it.id }?.let { routingSetup ->
                                    destinationRegisterIds.add(routingSetup.register.id)
                                }
                            }
                        }
                    } else {
                        Log.d("###", "displayOrderRoutingSetupDetails Empty: ")
                    }
                    // Associate the item with all matched destination register IDs
                    if (destinationRegisterIds.isNotEmpty()) {
                        // One item can be routed to several registers, and each of them gets its
                        // own copy in its display order.
                        destinationRegisterIds.forEach { destinationRegisterId ->
                            if (itemPerDestination.containsKey(destinationRegisterId)) {
                                itemPerDestination[destinationRegisterId]?.add(item)
                            } else {
                                itemPerDestination[destinationRegisterId] = ArrayList<PosOrder.Item?>().apply { add(item) }
                            }
                        }
                    }
                }

                // One DisplayOrdersItem is produced per destination register, holding every item
                // routed there. For example, three items where two route to register 5 and one to
                // registers 5 and 7 give two display orders: register 5 with three items and
                // register 7 with one.
                itemPerDestination.forEach { (currentItemDestinationRegisterId, currentItemsPerDestinationRegisterId) ->
                    val triggredBy = User(
                        userID = order.employeeID, userName = order.employee?.name
                    )
                    // The registerId preference must be set: when it is null, toString() yields
                    // "null" and toInt() throws NumberFormatException.
                    val initiatedFrom = InitiatedFrom(
                        id = StorageModule.libraryPreference.registerId.toString().toInt(),
                        registerID = StorageModule.libraryPreference.registerId.toString().toInt()
                    )
                    val destinationRegister = Register(
                        registerID = currentItemDestinationRegisterId
                    )
                    // The display order id is shared by the parent and by each of its items
                    // through DisplayOrder(displayOrderId), so it is generated once per
                    // destination before the items are built.
                    val displayOrderId = RCIDGenerator.generate64BitID(order.registerID?.toLong()).toString()
                    val itemsItems: ArrayList<ItemsItem> = arrayListOf()
                    currentItemsPerDestinationRegisterId.forEach { item ->
                        // Build a display item for each order item
                        itemsItems.add(
                            ItemsItem(
                                createdOn = getCurrentZonedDateTime(),
                                orderItem = OrderItem(
                                    itemID = item?.itemID,
                                    subCategory = SubCategory(
                                        description = item?.subCategory?.description,
                                        subCategoryID = item?.subCategory?.subCategoryID,
                                        id = item?.subCategory?.id
                                    ),
                                    id = item?.orderItemID,
                                    name = item?.name,
                                    orderItemID = item?.orderItemID,
                                    department = Department(
                                        departmentName = item?.department?.departmentName,
                                        departmentID = item?.department?.departmentID,
                                        id = item?.department?.id
                                    ),
                                    category = Category(
                                        description = item?.category?.description,
                                        id = item?.category?.id,
                                        categoryID = item?.category?.categoryID
                                    ),
                                    orderQuantity = item?.orderQuantity,
                                    modifiers = item?.modifiers,
                                    notes = item?.notes,
                                    course = item?.course
                                ),
                                createdBy = triggredBy,
                                displayOrder = DisplayOrder(displayOrderId),
                                modifiedOn = getCurrentZonedDateTime(),
                                modifiedBy = triggredBy,
                                id = RCIDGenerator.generate64BitID(order.registerID?.toLong()).toString(),
                                uploadedOn = getCurrentZonedDateTime(),
                                status = "Initiated",
                                statusCode = 100
                            )
                        )
                    }

                    // New display orders start at status "Initiated" / code 100, and the current
                    // epoch time becomes their sequence.
                    response.add(
                        DisplayOrdersItem(
                            createdOn = getCurrentZonedDateTime(),
                            createdBy = triggredBy,
                            modifiedOn = getCurrentZonedDateTime(),
                            modifiedBy = triggredBy,
                            id = displayOrderId,
                            initiatedFrom = initiatedFrom,
                            items = itemsItems,
                            uploadedOn = getCurrentZonedDateTime(),
                            order = Order(
                                orderID = order.orderID,
                                type = order.type,
                                source = order.source,
                                notes = order.notes,
                                tableName = order.tableName,
                                ticketNumber = order.ticketNumber,
                                employee = Employee(employeeID = order.employeeID.toString(), name = order.employee?.name),
                            ),
                            register = destinationRegister,
                            status = "Initiated",
                            statusCode = 100,
                            sequence = getEpochTimestamp()
                        )
                    )
                }
            } else {
                Log.e("TAG", "No Routing setup: ")
            }
        }

        val dao = storageModule.libraryDatabase.displayOrderDao()
        dao.insertAllDisplayOrder(response)

        return response
    }

    suspend fun updateDisplayOrderFromOrder(order: PosOrder?, orderItem: PosOrder.Item): ArrayList<DisplayOrdersItem> {
        val response = ArrayList<DisplayOrdersItem>()
        // Without an order id no stored display order can be matched, so nothing is changed.
        if (order?.orderID == null) {
            Log.e("updateDisplayOrder", "Order Id is null")
            return response
        }
        val displayOrderItemList = getAllDisplayOrdersByOrderId(order.orderID!!)
        // An order with no items is treated as fully cleared: every item quantity across its
        // display orders is set to 0, which checkAndInsertDisplayOrders later treats as removed.
        if (order.items.isNullOrEmpty()) {
            for (item in displayOrderItemList) {
                item.items?.forEach {
                    // Items are edited in place on the loaded objects, which are then written back
                    // as a whole.
                    it?.orderItem?.orderQuantity = 0.0
                }
            }
        } else {
            for (item in displayOrderItemList) {

                item.items?.forEach { itemsItem ->
                    if (itemsItem?.orderItem?.orderItemID == orderItem.orderItemID) {
                        var orderItemNote = orderItem.notes ?: ""
                        if (!orderItem.serverNotes.isNullOrEmpty()) {
                            // For example, notes "no onions" and serverNotes "rush" give "no
                            // onions\nserver note: rush". When notes is null the result starts
                            // with a line break.
                            orderItemNote += "\nserver note: ${orderItem.serverNotes}"
                        }
                        // Copy the data from orderItem to itemsItem
                        itemsItem?.orderItem = OrderItem(
                            itemID = orderItem.itemID,
                            subCategory = SubCategory(
                                description = orderItem.subCategory?.description,
                                subCategoryID = orderItem.subCategory?.subCategoryID,
                                id = orderItem.subCategory?.id
                            ),
                            id = orderItem.orderItemID,
                            name = orderItem.name,
                            orderItemID = orderItem.orderItemID,
                            department = Department(
                                departmentName = orderItem.department?.departmentName,
                                departmentID = orderItem.department?.departmentID,
                                id = orderItem.department?.id
                            ),
                            category = Category(
                                description = orderItem.category?.description,
                                id = orderItem.category?.id,
                                categoryID = orderItem.category?.categoryID
                            ),
                            orderQuantity = orderItem.orderQuantity,
                            modifiers = orderItem.modifiers,
                            notes = orderItemNote,
                            course = orderItem.course
                        )
                    }
                }
            }
        }

        // Update the database with the changes
        val dao = storageModule.libraryDatabase.displayOrderDao()
        // Display orders that were not touched are written back unchanged as well.
        dao.updateDisplayOrders(displayOrderItemList)

        // Return the updated list of displayOrder items
        return ArrayList(displayOrderItemList)
    }


    /**
     * Sets the quantity of an order item to 0 in the display orders of the provided order.
     *
     * @param order The order whose display orders will be updated.
     * @param orderItemId The ID of the order item to be removed.
     * @return An ArrayList of the updated display order items of the order.
     */
    suspend fun deleteDisplayOrderFromOrder(order: PosOrder?, orderItemId: Long): ArrayList<DisplayOrdersItem> {
        val response = ArrayList<DisplayOrdersItem>()
        if (order?.orderID == null) {
            Log.e("TAG", "Order Id is null")
            return response
        }
        val displayOrderItemList = getAllDisplayOrdersByOrderId(order.orderID!!)

        // If the order has no items, set the quantity of all items to 0
        if (order.items.isNullOrEmpty()) {
            for (item in displayOrderItemList) {
                item.items?.forEach {
                    it?.orderItem?.orderQuantity = 0.0
                }
            }
        } else {
            // If the order has items, set the quantity of the specified item to 0
            for (item in displayOrderItemList) {
                item.items?.forEach { itemsItem ->
                    if (itemsItem?.orderItem?.orderItemID == orderItemId) {
                        // The item is zeroed rather than removed, so it stays stored until a
                        // filtering insert drops it.
                        itemsItem?.orderItem?.orderQuantity = 0.0
                    }
                }
            }
        }

        // Update the database with the changes
        val dao = storageModule.libraryDatabase.displayOrderDao()
        dao.updateDisplayOrders(displayOrderItemList)

        // Return the updated list of displayOrder items
        return ArrayList(displayOrderItemList)
    }

    private fun getDisplayOrderRoutingSetupDetailsForOrderItem(
        displayOrderRoutingSetupDetails: List<DisplayOrderRoutingSetup.DisplayOrderRoutingSetupItem.Detail?>,
        orderItem: PosOrder.Item?,
        attributeType: String
    ): List<DisplayOrderRoutingSetup.DisplayOrderRoutingSetupItem.Detail?> {
        // A null item or a blank attribute type matches nothing, which lets the caller fall
        // through to the next attribute level.
        if (displayOrderRoutingSetupDetails.isEmpty() || orderItem == null || attributeType.isBlank()) {
            return emptyList()
        }
        return when (attributeType) {
            "subcategory" -> {
                displayOrderRoutingSetupDetails.filter {
                    // The attribute type must equal the requested level, ignoring case, so a
                    // category rule whose id equals a subcategory id is not applied at subcategory
                    // level.
                    it?.attribute?.id != null && it.attribute.type.isNotBlank() && orderItem.subCategory?.subCategoryID == it.attribute.id && it.attribute.type.equals(
                        "subcategory", true
                    )
                }
            }

            "department" -> {
                displayOrderRoutingSetupDetails.filter {
                    it?.attribute?.id != null && it.attribute.type.isNotBlank() && orderItem.department?.departmentID == it.attribute.id && it.attribute.type.equals(
                        "department", true
                    )
                }
            }

            "category" -> {
                displayOrderRoutingSetupDetails.filter {
                    it?.attribute?.id != null && it.attribute.type.isNotBlank() && orderItem.category?.categoryID == it.attribute.id && it.attribute.type.equals(
                        "category", true
                    )
                }
            }
            else -> emptyList()
        }
    }

    fun getAllDisplayOrdersByOrderId(orderId: Long): List<DisplayOrdersItem> {
        // Every stored display order is loaded and then filtered in memory. The cost grows with
        // the whole table, not with one order.
        val displayOrderItemList = storageModule.libraryDatabase.displayOrderDao().getAllDisplayOrders()
        return displayOrderItemList.filter { it.order?.orderID == orderId }
    }


    fun getAllDisplayOrdersByOrderId(orderId: Long, callBack: (List<DisplayOrdersItem>) -> Boolean) {
        // The callback runs on an IO thread, not the caller's thread. If the lookup fails, the
        // callback is never invoked, and its Boolean result is ignored.
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                getAllDisplayOrdersByOrderId(orderId)
            }.onSuccess { displayOrderItemList ->
                callBack(displayOrderItemList)
            }
        }
    }


    /**
     * Only display orders addressed to this register are written or deleted; orders for other
     * registers are skipped entirely and never removed locally. When registerId is null, nothing
     * is stored at all.
     */
    suspend fun checkAndInsertDisplayOrders(newList: List<DisplayOrdersItem>) {
        Log.e("@@@", "checkAndInsertDisplayOrders: ")
        val filteredList = ArrayList<DisplayOrdersItem>()
        val deleteList = ArrayList<String>()

        val registerId = StorageModule.libraryPreference.registerId?.toInt()

        for (displayOrdersItem in newList) {
            var isSameRegisterId = false
            if (registerId != null) {
                isSameRegisterId = registerId == displayOrdersItem.register?.registerID
            }
            if (isSameRegisterId) {
                // The existing row is read before the empty-items check so it can supply the
                // sequence and status below. If an order is deleted early, the value is simply
                // unused.
                val existingItem = storageModule.libraryDatabase.displayOrderDao().getDisplayOrderById(displayOrdersItem.id)

                // Check if there are no items in the displayOrder object
                if (displayOrdersItem.items.isNullOrEmpty()) {
                    deleteList.add(displayOrdersItem.id)
                    continue
                }
                // Create a new list to store the filtered items
                val filteredItemsList = ArrayList<ItemsItem>()

                displayOrdersItem.items?.forEach { it ->
                    // Check if the item's order quantity is greater than 0
                    if (it != null && (it.orderItem?.orderQuantity ?: 0.0) > 0.0) {
                        filteredItemsList.add(it)
                    }
                }
                // Update the items in the displayOrder object with the filtered list
                displayOrdersItem.items = filteredItemsList

                // Check if a displayOrder with the same ID already exists in the database
                if (existingItem != null) {
                    // Keep the sequence, status and statusCode of the existing object in the database
                    displayOrdersItem.sequence = existingItem.sequence
                    Log.d(
                        "TAG", "checkAndInsertDisplayOrders:it.modifiedOn : ${displayOrdersItem.modifiedOn}" + " " + " order.modifiedOn: ${existingItem.modifiedOn}"
                    )
                    // The locally stored status wins over the server's status for an order that
                    // already exists. A status changed on this device is therefore never reverted
                    // by a later fetch, and a status changed elsewhere is not picked up for known
                    // orders.
                    displayOrdersItem.status = existingItem.status
                    displayOrdersItem.statusCode = existingItem.statusCode

                } else {
                    // If the item does not exist in the database, set the sequence field to the current epoch timestamp
                    displayOrdersItem.sequence = getEpochTimestamp()
                }
                // A display order whose every item has quantity 0 is removed from the database
                // rather than stored with no items.
                if (filteredItemsList.isNotEmpty()) {
                    // Add the displayOrder object to the filtered list
                    filteredList.add(displayOrdersItem)
                } else {
                    // If the filtered items list is empty, add the display order ID to the delete list
                    deleteList.add(displayOrdersItem.id)
                }
            }
        }

        // Delete displayOrder items from the database if the delete list contains IDs to be removed
        if (deleteList.isNotEmpty()) {
            // Deletes run before the insert, and the two lists never share an id within one call.
            storageModule.libraryDatabase.displayOrderDao().deleteDisplayOrders(deleteList)
        }

        // Insert or update the filtered list of displayOrders in the database
        storageModule.libraryDatabase.displayOrderDao().insertAllDisplayOrder(filteredList)

        Log.e("@@@", "checkAndInsertDisplayOrders: Completed")
    }

    // Function to insert DisplayOrdersItem by excluding empty items
    suspend fun insertDisplayOrdersByExcludingEmptyItems(newList: List<DisplayOrdersItem>) {
        val filteredList = ArrayList<DisplayOrdersItem>()
        val deleteList = ArrayList<String>()

        for (displayOrdersItem in newList) {
            // Check if the 'items' field is not empty
            if (!displayOrdersItem.items.isNullOrEmpty()) {
                // Filter the items list based on orderQuantity
                val filteredItems = ArrayList<ItemsItem>()
                displayOrdersItem.items?.forEach {
                    if (it != null && (it.orderItem?.orderQuantity ?: 0.0) > 0.0) {
                        filteredItems.add(it)
                    }
                }
                // Update the items list with the filtered items
                displayOrdersItem.items = filteredItems
                if (filteredItems.isNotEmpty()) {
                    // If there are valid items, add to the filtered list
                    filteredList.add(displayOrdersItem)
                } else {
                    // If the items list is empty, add the display order ID to the delete list
                    deleteList.add(displayOrdersItem.id)
                }
            } else {
                // If the items list is empty, add the display order ID to the delete list
                deleteList.add(displayOrdersItem.id)

            }

        }


        // Besides the incoming list, every stored display order is re-checked as well, and any
        // stored order with no positive-quantity items is purged, regardless of its register.
        val displayOrderList = storageModule.libraryDatabase.displayOrderDao().getAllDisplayOrders()
        displayOrderList.forEach { displayOrdersItem ->
            // Check if the 'items' field is not empty
            if (displayOrdersItem.items.isNullOrEmpty().not()) {
                // Filter the items list based on orderQuantity
                val filteredItems = ArrayList<ItemsItem>()
                displayOrdersItem.items?.forEach {
                    if (it != null && (it.orderItem?.orderQuantity ?: 0.0) > 0.0) {
                        filteredItems.add(it)
                    }
                }
                // Update the items list with the filtered items
                displayOrdersItem.items = filteredItems
                if (filteredItems.isEmpty()) {
                    // If the items list is empty, add the display order ID to the delete list
                    deleteList.add(displayOrdersItem.id)
                }
            } else {
                // If the items list is empty, add the display order ID to the delete list
                deleteList.add(displayOrdersItem.id)
            }
        }

        if (deleteList.isNotEmpty()) {
            // Delete all items from the database that should be deleted
            storageModule.libraryDatabase.displayOrderDao().deleteDisplayOrders(deleteList)
        }
        // Insert the remaining items into the database
        insertDisplayOrders(filteredList)

    }

    // Function to insert a single display order into the database
    private suspend fun insertDisplayOrder(displayOrder: DisplayOrdersItem) {
        // Check if the register ID matches the current library preference ID
        val registerId = displayOrder.register?.registerID
        // Orders for other registers are ignored. A null preference only matches a display order
        // whose registerID is also null.
        if (registerId != storageModule.libraryPreference.registerId?.toInt()) {
            return
        }
        // Fetch the existing display order by ID
        val currentDisplayOrder = storageModule.libraryDatabase.displayOrderDao().getDisplayOrderById(displayOrder.id)
        // Sequence is carried over so an order keeps its position on screen when it is refreshed.
        if (currentDisplayOrder != null) {
            // Retain the sequence of the current display order
            displayOrder.sequence = currentDisplayOrder.sequence
        }
        // Insert or update the display order through the KDS repository
        RepositoryModule.orderRepositoryKDS.checkAndInsertDisplayOrders(
            listOf(
                displayOrder
            )
        )
    }

    // Function to insert multiple display orders into the database
    private suspend fun insertDisplayOrders(displayOrders: List<DisplayOrdersItem>) {
        // Any failure here, including a failed insert, is only logged, so callers cannot tell
        // whether anything was stored.
        runCatching {
            Log.e("###", "insertDisplayOrders: ")
            // Fetch all display orders from the database
            val oldDisplayOrders = storageModule.libraryDatabase.displayOrderDao().getAllDisplayOrders()

            // Filter the display orders to include only those that match the current register ID
            displayOrders.filter { it.register?.registerID.toString() == storageModule.libraryPreference.registerId.toString() }
                .forEach { displayOrdersItem ->
                    var isNewDisplayOrder = true
                    // Check if the new display order is already in the database
                    oldDisplayOrders.forEach { oldDisplayOrder ->
                        if (displayOrdersItem.id == oldDisplayOrder.id) {
                            // Retain the sequence of the old display order
                            isNewDisplayOrder = false
                            // Keeping the old sequence preserves on-screen ordering. Orders that
                            // are not yet stored get the current epoch time, so they sort after
                            // the existing ones.
                            displayOrdersItem.sequence = oldDisplayOrder.sequence
                        }
                    }
                    // If it's a new display order, assign the current epoch timestamp as the sequence
                    if (isNewDisplayOrder) {
                        displayOrdersItem.sequence = getEpochTimestamp()
                    }
                }
            // Insert or update the list of display orders in the database
            storageModule.libraryDatabase.displayOrderDao().insertAllDisplayOrder(displayOrders)
            Log.e("###", "insertDisplayOrders: completed ")
        }.onFailure {
            // Log an error message in case of failure
            Log.e("FAILURE", "insertDisplayOrders: ${it}")
        }
    }
}
