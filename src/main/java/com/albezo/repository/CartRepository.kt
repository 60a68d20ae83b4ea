/*
 * Keeps one locally stored cart and its items in step with a remote transactions service, and
 * offers calls that create, reconcile, update, reset and check out carts there. The suspend
 * getCartItems(cartId) fetches a cart, checks its register, status and order before anything is
 * written, then stores the cart and its items and prunes local items the server no longer lists.
 * The local database, reached through the cart DAO, is the only shared state; deleteCart empties
 * it after a checkout and after a successful reset, update or station reset. Every remote URL
 * comes from environmentRepository.getFullUrl with a service key, a path template and its
 * placeholder values. Several methods launch their own IO coroutine and return at once, reporting
 * through callbacks on that IO thread or not at all.
 */
package com.albezo.repository

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import com.albezo.data.R
import com.albezo.data.local.db.entity.Cart
import com.albezo.data.local.db.entity.CartItem
import com.albezo.data.model.request.CartAddRequest
import com.albezo.data.model.request.CartItemAddRequest
import com.albezo.data.model.request.CheckoutOrderRequest
import com.albezo.domain.repository.EnvironmentRepository
import com.albezo.module.NetworkModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.utils.Util
import com.albezo.utils.getErrorMessage
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow

/**
 * Holds no cart state in fields; every method goes through the cart DAO or the api service, so
 * callers see changes only through those two stores.
 */
class CartRepository(private val networkModule: NetworkModule, private val storageModule: StorageModule, private val resources: ResourceModule, private val environmentRepository: EnvironmentRepository) {
    /**
     * Prefix for every Log.e call in the class; even success messages are logged at error level.
     */
    private val TAG="CartRepository :: "

    /**
     * Result order: a thrown call gives connect_error or something_went_wrong; a non-2xx response
     * gives something_went_wrong; then the register, status and orderID checks; then missing
     * items. With saveLocal false nothing is stored, but an orderID still clears the local cart
     * and null items still clear the local items.
     */
    suspend fun getCartItems(cartId: String,saveLocal:Boolean = true): ResponseResult<List<CartItem>> {
        val call = kotlin.runCatching {
            networkModule.apiService.getCart(
                environmentRepository.getFullUrl(
                    "v2.service.transactions",
                    "/console/transactions/carts/{cartID}", mapOf(Pair("cartID", cartId))
                ),
            )
        }
        // On failure exceptionOrNull is never null, so this block always returns, and getOrThrow
        // below cannot throw.
        if (call.isFailure) {
            call.exceptionOrNull()?.let {
                Log.e(TAG,"getCartItems Error :: ${it.message}")
                return if (Util.isConnectionError(it)) {
                    ResponseResult.error(resources.resources.getString(R.string.connect_error))
                } else {
                    ResponseResult.error(resources.resources.getString(R.string.something_went_wrong))
                }
            }
        }
        val response = call.getOrThrow()
        if (!response.isSuccessful) {
            Log.e(TAG,"getCartItems Error :: ${response.message()}")
            return ResponseResult.error(resources.resources.getString(R.string.something_went_wrong))
        }
        val cart = response.body()
        // Read before any write so it still holds the previously stored cart, whose id is compared
        // after the new cart is inserted.
        val oldCart = getCart()
        cart?.let {

            // A failed parse of the stored register id only gets logged; a mismatch rejects the cart
            val regCheck = runCatching {
                val storedRegisterId = StorageModule.libraryPreference.registerId
                val regId = it.registerID
                if(storedRegisterId == null){
                    true
                } else {
                    // Example: stored "12" with cart registerID 12 passes; cart registerID null
                    // fails and the cart is rejected. A non-numeric stored id makes toLong throw,
                    // so getOrNull is null, not false, and the cart is accepted.
                    regId != null && regId == storedRegisterId.toLong()
                }
            }
            if (regCheck.isFailure) {
                Log.e(TAG,"registerID check is failed for cart: ${it.registerID}")
            }
            if (regCheck.getOrNull() == false) {
                Log.e(TAG,"${resources.resources.getString(R.string.cart_is_not_for_this_register)}: ${it.registerID}")
                return ResponseResult.error(resources.resources.getString(R.string.cart_is_not_for_this_register))
            }
            // Case-insensitive, so "SUSPENDED" and "resumed" are both rejected, before anything is
            // written locally.
            if(
                it.status.equals("Suspended",true) ||
                it.status.equals("Resumed",true)
            ){
                return ResponseResult.error(resources.resources.getString(R.string.cart_is_suspended))
            }
            if (it.orderID == null) {
                if(saveLocal.not()){
                    // Leaves only the let block; the items check below still runs and returns the
                    // items unsaved.
                    return@let
                }
                Log.e(TAG, "getCartItems saving cart to local")
                storageModule.libraryDatabase.cartDao().insertCart(it)
                // Example: stored cart 5, fetched cart 7: cart 7 is inserted, then cart 5 is
                // deleted. With no stored cart, deleteCartById receives null.
                if (oldCart == null|| oldCart.cartID != it.cartID) {
                    storageModule.libraryDatabase.cartDao().deleteCartById(oldCart?.cartID)
                    Log.e(TAG, "getCartItems delete old cart by id ${oldCart?.cartID}")
                }
            } else {
                // A cart that already has an orderID is treated as checked out, so the local cart
                // and all its items are removed.
                deleteCart()
                return ResponseResult.error(resources.resources.getString(R.string.cart_already_checked_out))
            }
        }
        val items = cart?.items
        // Also reached when the body was null. Only the items table is cleared here; the cart row
        // stays.
        if (items == null){
            Log.e(TAG,"getCartItems delete all cart items from local")
            storageModule.libraryDatabase.cartDao().deleteAllCartItems()
            return ResponseResult.error(resources.resources.getString(R.string.something_went_wrong))
        }
        if(saveLocal.not()){
            return ResponseResult.success(items)
        }
        Log.e(TAG,"getCartItems saving cart items to local")
        // Insert first, then prune. Example: local items {1,2,3}, remote {2,4}: after insert local
        // is {1,2,3,4}; the filter keeps 1 and 3, which are deleted, leaving {2,4}.
        storageModule.libraryDatabase.cartDao().insertAllItems(items)
        // Drop local items that are no longer part of the remote cart
        var cartItems = storageModule.libraryDatabase.cartDao().getCartItems()
        cartItems = cartItems.filter { dbItem ->
            items.none { newItem ->
                newItem.cartItemID == dbItem.cartItemID
            }
        }
        storageModule.libraryDatabase.cartDao().deleteCartItems(cartItems)
        return ResponseResult.success(items)
    }

    /**
     * Local-only overload; no network call or validation, unlike the suspend getCartItems(cartId).
     */
    fun getCartItems(): Flow<List<CartItem>> {
        return storageModule.libraryDatabase.cartDao().getCartItemsFlow()
    }

    fun getCartItemsLiveData(): LiveData<List<CartItem>> {
        // Suppresses an emission when the new list equals the previous one.
        return storageModule.libraryDatabase.cartDao().getCartItemsLiveData().distinctUntilChanged()
    }
    fun getCartLiveData(): LiveData<Cart> {
        return storageModule.libraryDatabase.cartDao().getCartLiveData()
    }
    suspend fun getCartItemsList(): List<CartItem> {
        return storageModule.libraryDatabase.cartDao().getCartItemsList()
    }

    fun getCartFlow(): Flow<Cart> {
        return storageModule.libraryDatabase.cartDao().getCartFlow()
    }

    /**
     * Not suspending, so the DAO read happens on the caller's thread; null when no cart is stored.
     */
    fun getCart(): Cart? {
        return storageModule.libraryDatabase.cartDao().getCart()
    }

    suspend fun saveCartItems(items: List<CartItem>) {
        storageModule.libraryDatabase.cartDao().insertAllItems(items)
    }

    /**
     * The response is discarded and no local data changes; any exception from the call reaches the
     * caller.
     */
    suspend fun checkoutCartWithBody(cart: Cart) {

          networkModule.apiService.checkoutCartWithBody(
              environmentRepository.getFullUrl("v2.service.transactions","/console/transactions/carts/{cartID}/checkout", mapOf(Pair("cartID", cart.cartID.toString()))),
              cart
          )

    }

    /**
     * The response is discarded; an exception propagates, which createCartWithCallBack relies on
     * to report a failed reconcile.
     */
    suspend fun reconcileCart(cart: CartAddRequest) {
        networkModule.apiService.reconcileCart(
            environmentRepository.getFullUrl("v2.service.transactions","/console/transactions/carts/{cartID}/reconcile", mapOf(Pair("cartID", cart.cartID.toString()))),
            cart
        )
        return
    }
    /**
     * Returns the cart it was given, not anything from the server response.
     */
    suspend fun reconcileCart(cart: Cart,cartID:Long): Cart {
        networkModule.apiService.reconcileCart(
            environmentRepository.getFullUrl("v2.service.transactions","/console/transactions/carts/{cartID}/reconcile", mapOf(Pair("cartID", cartID.toString()))),
            cart
        )
        return cart
    }

    /**
     * Succeeds only when the call does not throw, the status is 2xx and the body is non-null. A
     * non-2xx response or empty body has no exception, so the elvis branch gives
     * something_went_wrong. Nothing is stored and no register or status check runs.
     */
    suspend fun getCart(cartId: String): ResponseResult<Cart> {
        val call = kotlin.runCatching {
            networkModule.apiService.getCart(
                environmentRepository.getFullUrl("v2.service.transactions","/console/transactions/carts/{cartID}", mapOf(Pair("cartID", cartId))),
            )
        }
        if (call.isSuccess) {
            call.getOrThrow().also {
                // This return leaves getCart itself, not just the lambda.
                it.takeIf { it.isSuccessful }?.body()?.let { cart ->
                    return ResponseResult.success(cart)
                }
            }
        }
        return call.exceptionOrNull()?.let {
            if (Util.isConnectionError(it)) {
                ResponseResult.error(resources.resources.getString(R.string.connect_error))
            } else {
                ResponseResult.error(resources.resources.getString(R.string.something_went_wrong))
            }
        } ?: ResponseResult.error(resources.resources.getString(R.string.something_went_wrong))
    }

   /**
    * A non-2xx response returns the message getErrorMessage extracts from the error body; if that
    * is null it falls through to something_went_wrong. A thrown non-connection error returns its
    * raw message, or an empty string.
    */
   suspend fun createCart(cart: CartAddRequest): ResponseResult<CartAddRequest> {
        val requestCall = kotlin.runCatching {
            networkModule.apiService.createCart(
                environmentRepository.getFullUrl("v2.service.transactions","/console/transactions/carts"),
                cart
            )
        }
        if (requestCall.isSuccess) {
            requestCall.getOrThrow().also {
                if (it.isSuccessful) {
                    it.body()?.let { cartResponse ->
                        return ResponseResult.success(cartResponse)
                    }
                } else {
                    val errorMessage = getErrorMessage(it.errorBody())
                    errorMessage?.let { message ->
                        return ResponseResult.error(message)
                    }
                }
            }
        }
        return requestCall.exceptionOrNull()?.let {
            if (Util.isConnectionError(it)) {
                ResponseResult.error(resources.resources.getString(R.string.connect_error))
            } else {
                ResponseResult.error(it.message?:"")
            }
        } ?: ResponseResult.error(resources.resources.getString(R.string.something_went_wrong))
    }

    /**
     * Items are removed before cart rows; both tables are emptied whatever cart id they hold.
     */
    suspend fun deleteCart() {
        storageModule.libraryDatabase.cartDao().deleteAllCartItems()
        storageModule.libraryDatabase.cartDao().deleteAllCart()
        Log.e(TAG,"cart and cart items deleted")
    }
    suspend fun deleteItems(){
        storageModule.libraryDatabase.cartDao().deleteAllCartItems()
    }

     fun updateCartItems(cartItems: List<CartItemAddRequest>, cart: Cart){
         // Returns at once; the empty handler swallows any exception, the response is ignored and
         // local items are not changed.
         CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, _ ->
        }).launch {
            networkModule.apiService.updateCartItems(
                environmentRepository.getFullUrl("v2.service.transactions","/console/transactions/carts/{cartID}/items", mapOf(Pair("cartID", cart.cartID.toString()))),
                cartItems
            )
        }
    }

    private fun addCartItems(cartItems: List<CartItem>, cart: Cart, callBack: (ResponseResult<Cart>) -> Unit){
        // The callback runs only for a 2xx response with a body or an error body with a parseable
        // message; in any other case, including a thrown call, it is never invoked.
        CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, _ ->
        }).launch {
            networkModule.apiService.addCartItems(
                environmentRepository.getFullUrl("v2.service.transactions","/console/transactions/carts/{cartID}/items", mapOf(Pair("cartID", cart.cartID.toString()))),
                cartItems
            ).also {
                if (it.isSuccessful) {
                    it.body()?.let { cart ->
                        callBack(ResponseResult.Success(cart))
                    }
                } else {
                    val errorMessage = it.errorBody()?.let { body -> getErrorMessage(body) }
                    errorMessage?.let { message ->
                        callBack(ResponseResult.Error(message))
                    }
                }
            }
        }
    }
    fun deleteItem(cart: Cart, cartItem: CartItem) {
        // The local row is removed once the delete call returns, whatever its status code; if the
        // call throws, the local row stays. Example: cart 7, item 42 gives the items path followed
        // by "/42".
        CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, _ ->
        }).launch {
            networkModule.apiService.deleteCartItem(
                environmentRepository.getFullUrl("v2.service.transactions","/console/transactions/carts/{cartID}/items", mapOf(Pair("cartID", cart.cartID.toString())))+"/${cartItem.cartItemID}"
            )
            storageModule.libraryDatabase.cartDao().deleteCartItems(listOf(cartItem))
        }
    }

    fun checkoutCart(cartId: String, txnNumber: String){
        // The order checkout runs only when the cart checkout body carries an orderID. deleteCart
        // runs whether or not it does, but is skipped if either call throws, since the empty
        // handler swallows the exception.
        CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, _ ->
        }).launch {
            val callCheckout = networkModule.apiService.checkoutCart(
                environmentRepository.getFullUrl("v2.service.transactions","/console/transactions/carts/{cartID}/checkout", mapOf(Pair("cartID", cartId)))
            )
            callCheckout.body()?.orderID?.let {
                it.let {
                    Log.e("orderID", "$it")
                    networkModule.apiService.checkoutOrder(
                        environmentRepository.getFullUrl("v2.service.transactions","/console/transactions/orders/{orderId}/checkout", mapOf(Pair("orderId", it.toString()))),
                        CheckoutOrderRequest(
                            orderStatus = "PAID",
                            amountPaid =  800,
                            transactionNumbers = listOf(txnNumber)
                        )
                    )
                }
            }
            deleteCart()
        }
    }

    /**
     * The local cart is cleared only on a 2xx reply; a non-2xx reply is ignored silently and a
     * thrown error is only logged.
     */
    suspend fun resetCart(cart: Cart) {
        kotlin.runCatching {   networkModule.apiService.resetCart(
            environmentRepository.getFullUrl("v2.service.transactions","/console/transactions/carts/{cartID}", mapOf(Pair("cartID", cart.cartID.toString())))+"/reset"
        ) }.onSuccess {
            if (it.isSuccessful) {
                Log.e(TAG, "resetCart onSuccess")
                deleteCart()
            }
        }.onFailure {
            Log.e(TAG, "resetCart onFailure :: ${it.message}")
        }

    }
    /**
     * Same outcome handling as resetCart: a successful update clears the local cart and items.
     */
    suspend fun updateCart(cart: Cart) {
        kotlin.runCatching {   networkModule.apiService.updateCart(
            environmentRepository.getFullUrl("v2.service.transactions","/console/transactions/carts/{cartID}", mapOf(Pair("cartID", cart.cartID.toString()))),
            cart
        ) }.onSuccess {
            if (it.isSuccessful) {
                Log.e(TAG, "updateCart onSuccess")
                deleteCart()
            }
        }.onFailure {
            Log.e(TAG, "updateCart onFailure :: ${it.message}")
        }

    }

    /**
     * Posts the register id to the integrations service rather than the transactions one; a 2xx
     * reply clears the local cart.
     */
    suspend fun resetStation(registerID: String) {
        kotlin.runCatching {   networkModule.apiService.stationReset(
            environmentRepository.getFullUrl("v2.service.integrations","/integrations/providers/exo/stations/reset"),
            registerID
        ) }.onSuccess {
            if (it.isSuccessful) {
                Log.e(TAG, "resetStation onSuccess")
                deleteCart()
            }
        }.onFailure {
            Log.e(TAG, "resetStation onFailure :: ${it.message}")
        }

    }

    /**
     * On success the server-assigned cartID is copied into the request, which is then reconciled
     * and returned. An exception from reconcileCart is reported to the callback as an error.
     */
    fun createCartWithCallBack(cart: CartAddRequest, callBack: (ResponseResult<CartAddRequest>) -> Unit) {
        // No exception handler here: createCart catches its own network errors, and a reconcile
        // failure is caught below.
        CoroutineScope(Dispatchers.IO).launch(){
            createCart(cart).let {
                when(it) {
                    is ResponseResult.Error -> {
                        callBack(it)
                    }
                    is ResponseResult.Success<CartAddRequest> -> {
                        // Mutates the caller's request object so the callback receives that same
                        // instance carrying the server-assigned id.
                        cart.cartID = it.data.cartID
                        kotlin.runCatching { reconcileCart(cart = cart) }.onSuccess {
                            callBack(ResponseResult.Success(cart))
                        }.onFailure { e ->
                            if (Util.isConnectionError(e)) {
                                callBack(ResponseResult.error(resources.resources.getString(R.string.connect_error)))
                            } else {
                                callBack(ResponseResult.error(resources.resources.getString(R.string.something_went_wrong)))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A 2xx reply with a body passes the status and carts to the DAO before the callback; a 2xx
     * reply with no body never invokes the callback.
     */
    fun getCartByStatus(status: String, callBack: (ResponseResult<List<Cart>>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch() {
            kotlin.runCatching {
                networkModule.apiService.getCartByStatus(
                    environmentRepository.getFullUrl("v2.service.transactions", "/console/transactions/carts"),
                    status
                )
            }.onSuccess { response ->
                if (!response.isSuccessful) {
                    // A parseable error body wins; otherwise 502 gets a fixed message and any
                    // other code gets something_went_wrong.
                    response.errorBody()?.let { body -> getErrorMessage(body) }?.let {
                        callBack(ResponseResult.error(it))
                    } ?: run {
                        if (response.code() == 502) {
                            callBack(ResponseResult.error("Can't reach to server. Please try again!"))
                        } else
                            callBack(ResponseResult.error(resources.resources.getString(R.string.something_went_wrong)))
                    }
                } else {
                    response.body()?.let {
                        storageModule.libraryDatabase.cartDao().deleteCartByStatusAndInsertCart(status, it)
                        callBack(ResponseResult.success(it))
                    }
                }
            }.onFailure {
                // Unlike the other calls, a thrown error reports its raw message, possibly empty,
                // with no connection-error check.
                callBack(ResponseResult.error(it.message?:""))
            }
        }
    }

}
