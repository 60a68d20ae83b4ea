/*
 * Handles a sync push delivered as WorkManager input: doWork reads an event key, a string array of
 * ids or values and an optional compressed payload, then picks one branch by the key. Most
 * branches fetch records through a repository in RepositoryModule and hand them to
 * LibraryModule.callback.onSyncData, wrapped in a JSON object with "eventKey" and "data".
 * fireSyncCallback passes on only the data of a successful ResponseResult, while initiateCallback
 * serializes whatever it is given. A silent ongoing notification is posted first and cancelled
 * after the branch finishes. The full item sync pages through results and keeps its last fetch
 * time in StorageModule's preferences.
 */
package com.albezo.data.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.albezo.data.enums.NotificationEvent.*
import com.albezo.data.R
import com.albezo.module.LibraryModule
import com.albezo.module.RepositoryModule
import com.albezo.module.StorageModule
import com.albezo.repository.ResponseResult
import com.albezo.utils.getTimeInMillis
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPInputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.withContext
import org.threeten.bp.OffsetDateTime

/**
 * Runs as a CoroutineWorker, so doWork suspends and its returned Result tells WorkManager whether
 * the run succeeded.
 */
class DataSyncWorker(
    context: Context,
    private val params: WorkerParameters
) : CoroutineWorker(context, params) {

    /**
     * Keeps a reference to RepositoryModule; every branch reaches its repository through this
     * field.
     */
    internal val dataServices = RepositoryModule

    companion object {
        /**
         * The same id posts the sync notification and cancels it at the end of doWork, so a second
         * run replaces the notice instead of adding one.
         */
        const val NOTIFICATION_ID = Int.MIN_VALUE
        const val NOTIFICATION_CHANNEL_NAME = "Data Sync"
        /**
         * On Android O and later this id names the channel that showNotification creates and binds
         * the builder to.
         */
        const val NOTIFICATION_CHANNEL_ID = "Data Sync Channel"
        private const val TAG = "DataSyncAndUpdateWorker"
    }

    /**
     * Reverses Base64 then gzip: the input is decoded with Base64.DEFAULT, inflated, and the bytes
     * are read as UTF-8; malformed Base64 or a missing gzip header throws.
     */
    private fun decompressString(input: String): String {
        val decoded = android.util.Base64.decode(input, android.util.Base64.DEFAULT)
        val inputStream = ByteArrayInputStream(decoded)
        val gzipInputStream = GZIPInputStream(inputStream)

        val buffer = ByteArray(1024)
        val outputStream = ByteArrayOutputStream()
        var len: Int
        // read returns -1 at end of stream, which ends the loop; each pass copies at most 1024
        // bytes, so a 2500-byte text takes at least three passes.
        while (gzipInputStream.read(buffer).also { len = it } > 0) {
            outputStream.write(buffer, 0, len)
        }

        // The bytes are decoded only after all of them are collected, so a multi-byte UTF-8
        // character split across two reads is still joined correctly.
        return outputStream.toString("UTF-8")
    }

    override suspend fun doWork(): Result {
        // Posted before any input is read, so the notice shows for the whole run.
        showNotification()
        // Any of these input keys may be absent, in which case the read value is null.
        val action = params.inputData.getString("action")
        val eventKey = params.inputData.getString("eventKey")
        val data = params.inputData.getStringArray("data")
        val compressed = params.inputData.getString("payload")

        // Decompression runs here, before the guarded block, so a payload that fails to decode
        // throws out of doWork instead of reaching the handler.
        val payload = compressed?.let { decompressString(it) }
        Log.d(TAG, "EventKey: $eventKey  action $action")

        // Used only as a logger for errors caught by the outer runCatching; it is never installed
        // in a coroutine context.
        val handler = CoroutineExceptionHandler { _, exception ->
            Log.e(TAG, "Error: ${exception.message}")
            exception.printStackTrace()
        }
        // Work runs to completion before doWork returns; an error thrown here is passed to the
        // handler and makes the worker result a failure.
        val outcome = runCatching {
            // Repository calls and callbacks run on the IO dispatcher; withContext returns only
            // after the chosen branch ends.
            withContext(Dispatchers.IO) {
            // Keys are matched top to bottom and the first match wins; branches written with "in"
            // test membership in a group, the others test equality, and an unknown key falls to
            // else and still yields success.
            when (eventKey) {
                in Constants.Action.ITEM_MUTATION -> data?.let {
                    // Mutation pushes already carry their values, so the string array is forwarded
                    // as is without a fetch; a missing array sends nothing.
                    initiateCallback(it, eventKey!!)
                }
                in Constants.Action.ITEM_SYNC -> data?.let {
                    fetchItemSync(data, eventKey!!)
                }
                in Constants.Action.ITEM_ENTITLEMENT_SYNC -> fetchPagesAndCollect(Ref.IntRef().apply { element = 1 }, mutableListOf(), eventKey!!)
                in Constants.Action.USER_ENTITLEMENT_SYNC -> fetchUsers(Ref.IntRef().apply { element = 1 }, mutableListOf(), eventKey!!)
                in Constants.Action.DISCOUNT_ENTITLEMENT_SYNC -> fetchDiscounts(Ref.IntRef().apply { element = 1 }, mutableListOf(), eventKey!!)
                // Most branches wrap the repository call in their own runCatching with an empty or
                // absent failure path, so a failed request sends nothing and the run still counts
                // as a success.
                Constants.Action.CUSTOMER_SYNC -> runCatching { dataServices.customerRepository.getAllCustomers() }
                    .onSuccess {
                        when (it) {
                            is ResponseResult.Success -> fireSyncCallback(it, eventKey!!)
                            is ResponseResult.Error -> {}
                        }
                    }
                in Constants.Action.CUSTOMER_MUTATION -> data?.let {
                    initiateCallback(it, eventKey!!)
                }
                in Constants.Action.ITEM_GET_BY_ID -> {
                    // getIdList runs outside the inner runCatching, so a missing data array or an
                    // id that is not a number throws to the outer handler and makes the run fail.
                    val ids = getIdList(eventKey!!, data!!)
                    runCatching { dataServices.itemRepository.getItemById(ids)
                    }.onSuccess { itemResult ->
                        when (itemResult) {
                            is ResponseResult.Success -> initiateCallback(itemResult.data?.data, eventKey)
                            is ResponseResult.Error -> {}
                        }
                    }.onFailure {}
                }
                in Constants.Action.PAYLOAD -> initiateCallback(JsonParser.parseString(payload), eventKey!!)
                // These branches pass the comma-joined ids to the given repository call;
                // fetchByIds decides what happens on errors and empty results.
                DEPARTMENT_CREATED.eventKey, DEPARTMENT_UPDATED.eventKey -> fetchByIds(data, eventKey) { dataServices.itemAttributesRepository.getDepartment(it) }
                CATEGORY_CREATED.eventKey, CATEGORY_UPDATED.eventKey -> fetchByIds(data, eventKey) { dataServices.itemAttributesRepository.getCategories(it) }
                SUB_CATEGORY_CREATED.eventKey, SUB_CATEGORY_UPDATED.eventKey -> fetchByIds(data, eventKey) { dataServices.itemAttributesRepository.getSubCategories(it) }
                BRAND_CREATED.eventKey, BRAND_UPDATED.eventKey -> fetchByIds(data, eventKey) { dataServices.itemAttributesRepository.getBrand(it) }
                SEASON_CREATED.eventKey, SEASON_UPDATED.eventKey -> fetchByIds(data, eventKey) { dataServices.itemAttributesRepository.getSeason(it) }
                STYLE_CREATED.eventKey, STYLE_UPDATED.eventKey -> fetchByIds(data, eventKey) { dataServices.itemAttributesRepository.getStyle(it) }
                COLOR_CREATED.eventKey, COLOR_UPDATED.eventKey -> fetchByIds(data, eventKey) { dataServices.itemAttributesRepository.getColor(it) }
                SIZE_CREATED.eventKey, SIZE_UPDATED.eventKey -> fetchByIds(data, eventKey) { dataServices.itemAttributesRepository.getSize(it) }
                VENDOR_CREATED.eventKey, VENDOR_UPDATED.eventKey -> fetchByIds(data, eventKey) { dataServices.itemAttributesRepository.getVendors(it) }
                TAX_CREATED.eventKey, TAX_UPDATED.eventKey -> fetchByIds(data, eventKey) { dataServices.taxRepository.getTaxes(it) }
                DISCOUNT_CREATED.eventKey, DISCOUNT_UPDATED.eventKey, ENTITLEMENT_DISCOUNT_CREATED.eventKey,
                ENTITLEMENT_DISCOUNT_UPDATED.eventKey -> fetchByIds(data, eventKey) { dataServices.promotionRepository.getDiscountById(it) }
                FEE_CREATED.eventKey, FEE_UPDATED.eventKey -> fetchByIds(data, eventKey) { dataServices.feeRepository.getFeeById(it) }
                USER_CREATED.eventKey, USER_UPDATED.eventKey, ENTITLEMENT_USER_CREATED.eventKey,
                ENTITLEMENT_USER_UPDATED.eventKey -> fetchByIds(data, eventKey) { dataServices.employeeRepository.getEmployeesById(it) }
                QUICK_MENU_CREATED.eventKey, QUICK_MENU_UPDATED.eventKey -> fetchByIds(data, eventKey) { dataServices.quickPickRepository.getQuickPickMenu(it) }
                VENUE_CREATED.eventKey, VENUE_UPDATED.eventKey -> fetchByIds(data, eventKey) { dataServices.businessRepository.getVenueByIDs(it) }
                STORE_CREATED.eventKey, STORE_UPDATED.eventKey -> fetchByIds(data, eventKey) { dataServices.businessRepository.getStoresByIDs(it) }
                // The payment, feedback and POS settings calls take no ids, so they reload the
                // full set and the lambda's id string is not passed on.
                PAYMENT_CREATED.eventKey, PAYMENT_UPDATED.eventKey, PAYMENT_DELETED.eventKey ->
                    fetchByIds(data, eventKey) { dataServices.paymentSetupRepository.getPaymentSetups() }
                FEEDBACK_CREATED.eventKey, FEEDBACK_UPDATED.eventKey -> fetchByIds(data, eventKey) { dataServices.feedbackRepository.getFeedbackQuestions() }
                POS_SETTINGS_CREATED.eventKey, POS_SETTINGS_UPDATED.eventKey ->
                    fetchByIds(data, eventKey) { dataServices.configurationRepository.getPosConfiguration() }
                Constants.Action.ITEM_GET_BY_IMEI -> {
                    val ids = getIdList(eventKey!!, data!!)
                    runCatching { dataServices.itemRepository.getItemByIMEI(ids) }.onSuccess { itemResult ->
                        when (itemResult) {
                            is ResponseResult.Success -> fireSyncCallback(itemResult, eventKey)
                            is ResponseResult.Error -> {}
                        }
                    }.onFailure {}
                }
                Constants.Action.ITEM_GET_BY_ID_SINGLE -> {
                    // Only the first element is used, parsed as a Long, and the returned value
                    // goes to initiateCallback unchanged, unlike the ITEM_GET_BY_ID branch, which
                    // unwraps it.
                    runCatching { dataServices.itemRepository.getItemById(data!![0].toLong()) }.onSuccess {
                        initiateCallback(it, eventKey!!)
                    }.onFailure { }
                }
                Constants.Action.ITEM_GET_BY_NAME -> {
                    // Searches by the first array element as a name and sends the returned value
                    // unchanged.
                    runCatching { dataServices.itemRepository.getItemsByName(data!![0]) }
                        .onSuccess { initiateCallback(it, eventKey!!) }.onFailure { }
                }
                in Constants.Action.CUSTOMER_SYNC_SINGLE -> {
                    // The first element is passed as the customer id; the response is logged and
                    // only a Success reaches the callback.
                    runCatching { dataServices.customerRepository.getCustomerById(data!![0]) }
                        .onSuccess {
                            Log.i(TAG, "customer: $it")
                            fireSyncCallback(it, eventKey!!)
                        }.onFailure { }
                }
                // Builds the same eventKey and data object that fireSyncCallback would build for a
                // Success.
                Constants.Action.CUSTOMER_SYNC_ALL -> {
                    runCatching { dataServices.customerRepository.getAllCustomers() }
                        .onSuccess {
                        when (it) {
                            is ResponseResult.Success -> {
                                val json = JsonObject()
                                json.addProperty("eventKey", eventKey)
                                val gson = Gson()
                                json.add("data", gson.toJsonTree(it.data))
                                LibraryModule.callback.onSyncData(json)
                            }
                            is ResponseResult.Error -> {}
                        }
                    }.onFailure { }
                }
                else -> Unit
            }
            }
        }.onFailure { handler.handleException(currentCoroutineContext(), it) }

        // Cancelling runs after the guarded block whether that block succeeded or failed.
        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(NOTIFICATION_ID)

        // Failure is returned only when an exception escaped every inner runCatching; an Error
        // response inside a branch still gives success.
        return if (outcome.isSuccess) Result.success() else Result.failure()
    }

    /**
     * Requests pages of items changed since the saved fetch time and forwards each page under the
     * given key as soon as it arrives.
     */
    private suspend fun syncAllItems(eventKey: String) {
        // The stored time is converted to milliseconds and divided by 1000, so the request carries
        // seconds.
        val time = StorageModule.libraryPreference.getLastFetchTime("PREF_ITEM_FETCH_TIME")
            ?.let { getTimeInMillis(it) / 1000 }
        // The new fetch time is taken before any page is requested and saved only after the last
        // page, so a run that fails part-way is repeated by the next run's time window.
        val fetchStart = OffsetDateTime.now()
        var page = 1
        // The loop runs in a new scope that join waits on, so syncAllItems returns only after the
        // last page or the first failure; Unconfined starts it on the calling thread.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch(Dispatchers.Unconfined) {
            // A failed request ends the run; the next run starts again from the saved time
            do {
                runCatching {
                    dataServices.itemRepository.getItemsPaginated(page, time.toString())
                }.onSuccess {
                    when(it){
                        is ResponseResult.Success -> {
                            val json = JsonObject()
                            json.addProperty("eventKey", eventKey)
                            val gson = Gson()
                            json.add("data", gson.toJsonTree(it.data))
                            LibraryModule.callback.onSyncData(json)
                            // A page with fewer than 1000 items counts as the last: with 2,350
                            // changed items, pages 1 and 2 return 1000 and page 3 returns 350,
                            // after which the time is saved; with exactly 2,000, an empty page 3
                            // ends it.
                            if(it.data.size < 1000) {
                                StorageModule.libraryPreference.setLastFetchTime("PREF_ITEM_FETCH_TIME", fetchStart)
                                return@launch
                            }
                            else page++
                        }
                        is ResponseResult.Error -> return@launch
                    }
                }.onFailure {
                    return@launch
                }
            }while (true)
        }.join()
    }

    private suspend fun fetchItemSync(data: Array<String>?, eventKey: String) {
        // The full item sync starts only when the push carries a data array; the array's values
        // play no part in which items are fetched.
        if (data != null) syncAllItems(eventKey)
    }

    /**
     * The ids as numbers; the handler of the push reads the records fetched for them, not the ids.
     */
    private fun getIdList(eventKey: String, data: Array<String>): List<Long> {
        // Each string is parsed with toLong, so " 12" with a space or "abc" throws
        // NumberFormatException.
        return listOf(*data.map { it.toLong() }.toTypedArray())
    }

    private fun getIdsString(data: Array<String>): String {
        // Each id is trimmed and the ids are joined with ", ", so [" 12", "34 "] becomes "12, 34".
        return data.joinToString(transform = { it.trim() })
    }

    /** The records of the push's ids, as the handler of its key reads them. */
    private suspend fun <T> fetchByIds(data: Array<String>?, eventKey: String?, fetch: suspend (String) -> ResponseResult<T>?) {
        // A null data array throws inside runCatching and is swallowed, as is any failed fetch; a
        // null result or an Error response sends nothing.
        runCatching { fetch(getIdsString(data!!)) }.onSuccess { result -> result?.let { fireSyncCallback(it, eventKey!!) } }
    }

    private fun showNotification() {
        val notificationBuilder = NotificationCompat.Builder(applicationContext, NOTIFICATION_CHANNEL_ID)
        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O; on older versions the notification is built without
        // one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                NOTIFICATION_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            // Sound, badge, lights and vibration are all off so the notice is silent; Android
            // applies these only when the channel is first created and keeps an existing channel's
            // behaviour.
            channel.setSound(null, null)
            channel.setShowBadge(false)
            channel.enableLights(false)
            channel.enableVibration(false)

            notificationBuilder.setChannelId(NOTIFICATION_CHANNEL_ID)
            notificationManager.createNotificationChannel(channel)
        }
        notificationBuilder.setSmallIcon(R.drawable.ic_sync)
        // Ongoing means the user cannot swipe the notice away; only the cancel in doWork removes
        // it.
        notificationBuilder.setOngoing(true)
        notificationBuilder.setSound(null)
        notificationBuilder.setContentTitle("Syncing")
        notificationBuilder.setContentText("Syncing data...")

        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build())
    }

    /**
     * Unwraps a ResponseResult: only Success.data is serialized and sent, while an Error is
     * dropped with no callback and no log.
     */
    private fun <T> fireSyncCallback(
        result: ResponseResult<T>,
        eventKey: String
    ) {
        when(result) {
            is ResponseResult.Success -> {
                val json = JsonObject()
                json.addProperty("eventKey", eventKey)
                json.add("data", Gson().toJsonTree(result.data))
                LibraryModule.callback.onSyncData(json)
            }
            is ResponseResult.Error -> {}
        }
    }

    /**
     * Serializes whatever it receives with Gson, null included, and sends it under "data" next to
     * the event key; no unwrapping is done, so the caller decides what the receiver sees.
     */
    internal fun <T> initiateCallback(result: T, eventKey: String) {
        val json = JsonObject()
        json.addProperty("eventKey", eventKey)
        json.add("data", Gson().toJsonTree(result))
        LibraryModule.callback.onSyncData(json)
    }
}
