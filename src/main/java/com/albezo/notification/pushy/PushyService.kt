/*
 * Wraps the Pushy SDK to register the device, keep its token, start the push listener and manage
 * topic subscriptions. The token lives in libraryPreference.pushyToken: register writes it,
 * unregister clears it, and getDeviceToken reads it and calls register when it is empty. Network
 * work runs in coroutines on Dispatchers.IO, each started in a new scope and each checking
 * isOnline first. The public methods return before that work finishes, so results arrive only
 * through callbacks or the stored preference. subscribeTopic builds topic names from the stored
 * merchant, venue, store and register ids.
 */
package com.albezo.notification.pushy

import android.annotation.SuppressLint
import android.app.Application
import android.util.Log
import com.albezo.module.StorageModule.libraryPreference
import com.albezo.utils.isOnline
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.pushy.sdk.Pushy
import me.pushy.sdk.util.exceptions.PushyPubSubException

/**
 * Holds the Application because every Pushy call and the isOnline check need a context.
 */
class PushyService(val application: Application) {

    companion object {
        private const val TAG = "PushyService"
    }

    //For Enterprise - Us-east-1
    private val pushyEnterpriseURL = "https://enterprise-us-east-1.example"
    /**
     * Paired with the URL above and passed to the SDK only when pushyInitListen gets true.
     */
    private val pushyEnterpriseSSL = "ssl://enterprise-us-east-1.example"

    @SuppressLint("LogNotTimber")
    fun register(callback: (deviceToken: String) -> Unit) {
        try {
            // Registers when the SDK reports no registration or the stored token is null or empty,
            // so clearing the preference forces a new registration. Otherwise the method returns
            // without invoking the callback.
            if (!Pushy.isRegistered(application) || libraryPreference.pushyToken.isNullOrEmpty()) {
                // Pushy.register is a blocking network call, so it runs here rather than on the
                // caller's thread; the scope is new on each call and is not tied to any lifecycle.
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        if (isOnline(application)) {
                            val deviceToken = Pushy.register(application)
                            libraryPreference.pushyToken = deviceToken
                            Log.d(TAG, "register:Device token ${libraryPreference.pushyToken}")
                            // Runs on the IO thread, after the token has been stored.
                            callback(deviceToken)
                        } else {
                            Log.e(TAG, "Pushy Registration Failed: No Network Connection")
                        }
                    }catch (exception: Throwable) {
                        // Exceptions in the coroutine stop here; the outer catch below sees only
                        // synchronous failures such as isRegistered, the preference read or
                        // launch.
                        exception.printStackTrace()
                    }
                }
            }
        } catch (e: Throwable) {
            Log.e(TAG, "Pushy Registration Failed: ", e)
        }
    }

    @SuppressLint("LogNotTimber")
    fun register() {
        // The default callback only logs the token.
        register {
            Log.d(TAG, "register: Pushy token $it")
        }
    }

    @SuppressLint("LogNotTimber")
    fun unregister() {
        try {
            if (Pushy.isRegistered(application)) {
                // The token is cleared at once, before the network call, so it stays cleared even
                // when the device is offline or the unregister fails.
                libraryPreference.pushyToken = null
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        if (isOnline(application)) {
                            Pushy.unregister(application)
                        } else {
                            Log.e(TAG, "Pushy Unregister Failed: No Network Connection")
                        }
                    } catch (exception: Throwable) {
                        exception.printStackTrace()
                    }
                }
            }
        } catch (e: Throwable) {
            Log.e(TAG, "Pushy Unregister Failed: ", e)
        }
    }

    fun onNotificationReceived(listener: OnNotificationReceived){

    }

    @Suppress("LogNotTimber")
    fun getDeviceToken(): String {
        val oldToken = libraryPreference.pushyToken
        //Do registration
        if (oldToken.isNullOrEmpty()) {
            // runCatching sees only synchronous throws, and register already catches its own, so
            // this branch is normally the success one.
            val result = runCatching {
                register()
            }
            if (result.isSuccess) {
                // register() returns as soon as its coroutine is launched, so the token is usually
                // not stored yet; pushyToken may still be null here and an empty string is then
                // returned.
                return libraryPreference.pushyToken.orEmpty()
            } else if (result.isFailure) {
                // oldToken is null or empty on this path, so an empty string is returned.
                return oldToken.orEmpty()
            }
        } else {
            // A stored token is returned without contacting the SDK.
            return oldToken
        }
        return libraryPreference.pushyToken.toString()
    }

    @Suppress("LogNotTimber")
    fun getDeviceToken(callback: (deviceToken: String?) -> Unit): String {
        val oldToken = libraryPreference.pushyToken
        //Do registration
        if (oldToken.isNullOrEmpty()) {
            val result = runCatching {
                // The caller's callback is handed to register, so it runs on the IO thread once a
                // token arrives.
                register { callback(it) }
            }
            if (result.isSuccess) {
                // On success the callback is invoked once registration delivers the token; the
                // value returned here may still be empty.
                return libraryPreference.pushyToken.orEmpty()
            } else if (result.isFailure) {
                callback.invoke(oldToken)
                return oldToken.toString()
            }
            return libraryPreference.pushyToken.toString()
        }
        // With a stored token the callback is never invoked; the caller gets the value only
        // through the return.
        return oldToken
    }

    fun pushyInitListen(isEnterpriseConfig:Boolean){
        try {
            // The proxy endpoint is reset first and the enterprise endpoints are applied next, so
            // Pushy.listen starts last with the chosen configuration.
            Pushy.setProxyEndpoint(null, application)

            // Enterprise configuration
            if (isEnterpriseConfig) {
                Pushy.setEnterpriseConfig(pushyEnterpriseURL, pushyEnterpriseSSL, application)
            }

            Pushy.listen(application)
        } catch (th: Throwable) {
            // The exception is not passed to the log, so only this message is recorded.
            Log.e(TAG, "pushyInitListen: Failed to init pushy")
        }
    }

    /**
     * @param topics Topic to subscribe to; when null or empty, the merchant/venue/store/register topics are used
     */
    fun subscribeTopic(topics:String?){
        try {
            CoroutineScope(Dispatchers.IO).launch {
               if(isOnline(application)){
                   // Null or empty input switches to the topics derived from stored ids.
                   if(topics.isNullOrEmpty()) {
                       val merchantSub = StringBuilder().run { append("M").append(".")
                           .append(libraryPreference.merchantId)
                           .toString()
                       }

                       val venueSub = StringBuilder().run { append("V").append(".")
                           .append(libraryPreference.venueId)
                           .toString()
                       }

                       val storeSub = StringBuilder().run { append("S").append(".")
                           .append(libraryPreference.storeId)
                           .toString()
                       }

                       val registerSub = StringBuilder().run { append("R").append(".")
                           .append(libraryPreference.registerId)
                           .toString()
                       }

                       Log.d("TAG", "subscribeTopic: $merchantSub.$venueSub.$storeSub.$registerSub, " +
                               "$merchantSub.$venueSub.$storeSub, $merchantSub.$venueSub, " +
                               "$merchantSub, $merchantSub.$storeSub.$registerSub, $merchantSub.$storeSub, $merchantSub.$registerSub")

                      // Seven topics are built, from the full chain down to the merchant alone
                      // plus store and register combinations; for ids 1, 2, 3, 4 the first is
                      // "M.1.V.2.S.3.R.4" and the last is "M.1.R.4".
                      val topic = arrayOf(
                               "$merchantSub.$venueSub.$storeSub.$registerSub",
                               "$merchantSub.$venueSub.$storeSub",
                               "$merchantSub.$venueSub",
                               merchantSub,
                               "$merchantSub.$storeSub.$registerSub",
                               "$merchantSub.$storeSub",
                               "$merchantSub.$registerSub")

                      try {
                          Pushy.subscribe(topic,application)
                      }catch (th: Throwable){
                         // Only a PushyPubSubException whose message says the device is
                         // unregistered leads to a new registration and one retry; any other
                         // failure is dropped without a log.
                         when (th) {
                            is PushyPubSubException ->{
                                // Register again and retry when the device lost its registration
                                if(th.message?.contains("The device is not registered for push notifications") == true){
                                   try {
                                       // The token returned by this registration is not written to
                                       // libraryPreference, so getDeviceToken still reads the
                                       // previous value.
                                       Pushy.register(application)
                                   }catch (th: Throwable){
                                       Log.e(TAG, "subscribeTopic: Failure to register")
                                   }

                                   try {
                                       // A second failure is logged and not retried again.
                                       Pushy.subscribe(topic,application)
                                   }catch (th: Throwable){
                                       Log.e(TAG, "subscribeTopic: Failure to subscribe")
                                   }
                                }
                            }
                        }
                      }
                   }else {
                       try {
                           // A caller-supplied topic follows the same register-and-retry path as
                           // the derived list.
                           Pushy.subscribe(topics,application)
                       }catch (th: Throwable){
                           when (th) {
                               is PushyPubSubException ->{
                                   // Register again and retry when the device lost its registration
                                   if(th.message?.contains("The device is not registered for push notifications") == true){
                                       try {
                                           Pushy.register(application)
                                       }catch (th: Throwable){
                                           Log.e(TAG, "subscribeTopic: Failure to register")
                                       }

                                       try {
                                           Pushy.subscribe(topics,application)
                                       }catch (th: Throwable){
                                           Log.e(TAG, "subscribeTopic: Failure to subscribe")
                                       }
                                   }
                               }
                           }
                       }
                  }

               }else {
                   Log.e(TAG, "subscribeTopic: Failure No Internet")
               }
            }
            // Logged right after launch, whatever the coroutine later does.
            Log.d(TAG, "subscribeTopic: Success")
        }catch (th: Throwable) {
            Log.e(TAG, "subscribeTopic: Failure ${th.message}")
            th.printStackTrace()
        }
    }

    /**
     * @param topic A non null not empty topic name to stop receiving notification updates for
     * @throws NullPointerException if topic is not provided
     */
    fun unsubscribeTopic(topic:String){
       try {
           // Any failure in the coroutine, including the offline check, is caught and ignored
           // below.
           CoroutineScope(Dispatchers.IO).launch {
              try {
                  if(isOnline(application)){
                      Pushy.unsubscribe(topic,application)
                  }else {
                      Log.e(TAG, "unsubscribeTopic: Failure No Internet")
                  }
              }catch (th: Throwable){

              }
           }
           // Logged as soon as the coroutine is launched, not after the SDK call.
           Log.d(TAG, "unsubscribeTopic: Success")
       }catch (th: Throwable) {
           Log.e(TAG, "unsubscribeTopic: Failure ${th.message}")
           th.printStackTrace()
       }
    }

    fun unsubscribeAllTopic(){
        try {
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    if(isOnline(application)){
                        // The string "*" is passed to the SDK as the topic for this bulk
                        // unsubscribe.
                        Pushy.unsubscribe("*",application)
                    }else {
                        Log.e(TAG, "unsubscribeAllTopic: Failure No Internet")
                    }
                }catch (th: Throwable){

                }
            }
            Log.d(TAG, "unsubscribeAllTopic: Success")
        }catch (th: Throwable) {
            Log.e(TAG, "unsubscribeAllTopic: Failure ${th.message}")
            th.printStackTrace()
        }
    }
}
