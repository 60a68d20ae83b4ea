/*
 * Parses incoming notification JSON into NotificationData rows in the library database, and builds
 * a per-register topic name from the stored merchant and register ids. insertNotificationData
 * works in the background and returns at once. subscribeToCart reads preferences on the caller's
 * thread before passing the topic on.
 */
package com.albezo.repository

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.albezo.data.model.NotificationData
import com.albezo.domain.repository.EnvironmentRepository
import com.albezo.module.NetworkModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationRepository(
    private val networkModule: NetworkModule,
    private val storageModule: StorageModule,
    private val resourceModule: ResourceModule,
    private val environmentRepository: EnvironmentRepository,
    ) {
    fun insertNotificationData(notification: String){
        // Launched in a new IO scope, so the caller neither waits for the insert nor learns of its
        // outcome. Only JSON parse failures are caught and logged.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val notificationData = Gson().fromJson(notification,NotificationData::class.java)
                StorageModule.libraryDatabase.notificationDao().insertNotification(notificationData)
            } catch (e: JsonParseException) {
                Log.e("NotificationRepository", "Could not parse notification", e)
            }
        }
    }

    fun subscribeToCart(){
        val merchantId = storageModule.libraryPreference.merchantId
        val registerId = storageModule.libraryPreference.registerId
        // For example, merchant 12 and register 3 give the topic "T-M12-R3".
        val topic = "T-M" + merchantId + "-R" + registerId
        Log.d("NotificationRepository", "Topic:$topic")
        subscribeToTopic(topic)
    }

    private fun subscribeToTopic(topic: String?) {
    }


}
