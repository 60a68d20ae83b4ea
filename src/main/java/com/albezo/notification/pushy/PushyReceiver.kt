/*
 * Handles an order push notification on an IO coroutine. It parses the "notification" extra in
 * nested layers, since "payload" and "order" each hold a JSON string of their own. It then asks a
 * freshly built OrderRepository to fetch the matching display order. After that, the intent's data
 * string is stored whatever happened.
 */
package com.albezo.notification.pushy

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.albezo.module.NetworkModule
import com.albezo.module.RepositoryModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.repository.OrderRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

class PushyReceiver(listener: OnNotificationReceived? = null) : BroadcastReceiver() {

    private val mData: MutableLiveData<String> = MutableLiveData()
    val data: LiveData<String> get() = mData

    override fun onReceive(context: Context, intent: Intent) {

        // Work runs on a new IO-dispatched scope, so onReceive returns before any parsing or
        // repository call finishes.
        CoroutineScope(Dispatchers.IO).launch {

            try {
                Log.d("###", "onReceive: data" + intent.data)
                Log.d("@@@@ ###", "onReceive: payload ${intent.getStringExtra("notification")}")
                val notificationObject =
                    JSONObject(intent.getStringExtra("notification").toString())
                val payloadObject =
                    JSONObject(notificationObject.getString("payload"))
                val orderObject = JSONObject(payloadObject.getString("order"))

                val orderId = orderObject.getString("orderID")
                Log.d("TAG", "onReceive: orderID $orderId")

                // Only the exact key "displayorder.created" takes the first branch. A missing
                // event or type object throws into the catch instead of reaching the else.
                if (notificationObject.getJSONObject("event").getJSONObject("type")
                        .getString("key") == "displayorder.created"
                ) {
                    val repository = OrderRepository(
                        NetworkModule,
                        StorageModule,
                        ResourceModule,
                        environmentRepository = RepositoryModule.environmentRepository
                    )
                    // The ID comes from the first element of items, so an empty array throws and
                    // no fetch happens.
                    val displayOrderID =
                        payloadObject.getJSONArray("items").getJSONObject(0)
                            .getJSONObject("displayOrder").getString("id")
                    repository.getDisplayOrder(orderId, displayOrderID)
                } else {
                    val repository = OrderRepository(
                        NetworkModule,
                        StorageModule,
                        ResourceModule,
                        environmentRepository = RepositoryModule.environmentRepository
                    )
                    repository.getDisplayOrder(orderId)
                }
            } catch (e: Throwable) {
                // Failures are ignored; the notification data is stored regardless
            }
            // This runs after the try/catch, so the data string is stored even when parsing or
            // fetching failed. A null data string stores nothing.
            intent.dataString?.let { RepositoryModule.notificationRepository.insertNotificationData(it) }
        }
    }
}
