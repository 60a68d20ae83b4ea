/*
 * Turns a push notification into local data work. The notification is parsed with Gson,
 * acknowledged through the common repository, and then dispatched by its event key. Cart created
 * or updated events reload cart items for the first identifier. Cart checkout or deleted events
 * clear the cart, each on its own IO coroutine. Every other event is packed with its action,
 * identifiers and a compressed payload into a one-time DataSyncWorker request on WorkManager. The
 * acknowledgement has its own catch, so a failed acknowledgement does not stop dispatch.
 */
package com.albezo.notification.pushy.mpos

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Base64
import android.util.Log

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.google.gson.Gson
import com.albezo.data.enums.NotificationEvent
import com.albezo.data.model.AcknowledgeNotification
import com.albezo.data.model.RcNotification
import com.albezo.data.worker.DataSyncWorker
import com.albezo.module.LibraryModule
import com.albezo.module.RepositoryModule
import com.albezo.module.StorageModule
import com.albezo.services.DataServices
import com.albezo.utils.getCurrentZonedDateTime
import com.albezo.utils.getNotificationActionFromEvent

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.zip.GZIPOutputStream

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class PushyReceiver : BroadcastReceiver() {

  override fun onReceive(context: Context?, intent: Intent?) {
    // A null intent is ignored entirely.
    if (intent != null) {
      try {
        val data = intent.getStringExtra("notification")
        // If the extra is missing, Gson yields null, and the first field access below throws into
        // the outer catch.
        val notification = Gson().fromJson(data, RcNotification.Notification::class.java)

        Log.d(TAG, "onReceive 1: $notification")

        val eventKey = notification.event.type.key
        // A null or empty list becomes an empty list, so toTypedArray below never sees null.
        val identifiers =
            if (notification.identifiers.isNullOrEmpty()) emptyList() else notification.identifiers
        // The action is null when the event key has no mapped action, and that null is stored
        // as-is in the worker input.
        val action = getNotificationActionFromEvent(eventKey)?.name
        // A null payload becomes the empty string, so compressString always gets input.
        val payload = notification.payload ?: ""

        Log.e(TAG, "Notification Data : $data")
        Log.e(TAG, "Notification eventKey : $eventKey")
        Log.e(TAG, "Notification action : $action")

        try {
          // If reading or converting the stored register ID throws, the inner catch skips only the
          // acknowledgement. A missing ID is sent as -1.
          val registerID = StorageModule.libraryPreference.registerId?.toInt() ?: -1
          // The topic extra is sent with its "/topics/" prefix stripped, so "/topics/store1"
          // becomes "store1". A missing topic is sent as the string "null".
          RepositoryModule.commonRepository.acknowledgeNotification(
              AcknowledgeNotification(
                  organizationId = null,
                  notificationId = notification.id.toString(),
                  status = null,
                  acknowledgeAt = getCurrentZonedDateTime(),
                  register = AcknowledgeNotification.Register(id = registerID),
                  topics = listOf(intent.getStringExtra("topic").toString().replace("/topics/", ""))
              )
          )
        } catch (throwable: Throwable) {
          throwable.printStackTrace()
          Log.d(TAG, "AcknowledgeNotification: Failure ${throwable.message}")
        }

        Log.e(TAG, "Data: $identifiers")
        // Both cart coroutines share this handler, so an exception inside them is logged and does
        // not reach the thread's default handler.
        val errorHandler = CoroutineExceptionHandler { _, ex ->
          Log.e(TAG, "Error: ${ex.message}")
          ex.printStackTrace()
        }

        // The result is the launched Job for cart events, or the Result from runCatching
        // otherwise, and it is only logged.
        val result = when (eventKey) {
          NotificationEvent.TRANS_CART_CREATED.eventKey, NotificationEvent.TRANS_CART_UPDATED.eventKey-> {
            Log.e("CART NOTIFICATION","CART CREATED OR UPDATED")

            CoroutineScope(Dispatchers.IO).launch(errorHandler) {
              val cartService =
                  DataServices.getInstance(LibraryModule.application).cartService

              // With no identifiers, indexing here throws inside the coroutine and is reported by
              // errorHandler.
              cartService.getCartItems(identifiers[0])
            }
          }

          NotificationEvent.TRANS_CART_CHECKOUT.eventKey, NotificationEvent.TRANS_CART_DELETED.eventKey -> {
            Log.e("CART NOTIFICATION","CART CHECKOUT OR DELETED")
            CoroutineScope(Dispatchers.IO).launch(errorHandler) {

              DataServices.getInstance(LibraryModule.application).cartService.deleteCart()
            }
          }

          else -> {
            runCatching {
              // The worker receives the payload gzipped and Base64-encoded, so it must decode and
              // gunzip it to get the original text.
              val inputData = Data.Builder()
                  .putString("action", action)
                  .putString("eventKey", eventKey)
                  .putStringArray("data", identifiers.toTypedArray<String?>())
                  .putString("payload", compressString(payload))
                  .build()

              // Deletions can be processed without a network connection
              val constraints =
                  if (action?.lowercase() != "delete") Constraints.Builder()
                      .setRequiredNetworkType(NetworkType.CONNECTED)
                      .build()
                  else
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                        .build()

              val workRequest =
                  OneTimeWorkRequest.Builder(DataSyncWorker::class.java)
                      .setConstraints(constraints)
                      .setInputData(inputData)
                      .build()

              // No unique work name is given, so each notification adds its own request, even for
              // repeated events.
              WorkManager.getInstance(LibraryModule.application).enqueue(workRequest)
            }.onFailure { throwable ->
              throwable.printStackTrace()
              Log.d(TAG, "WorkManager: Failure ${throwable.message}")
            }
          }
        }

        Log.d(TAG, "onReceive: Success $result")
      } catch (throwable: Throwable) {
        Log.d(TAG, "onReceive: Failure $throwable")
      }
    }
  }

  companion object {
    private const val TAG = "PushyReceiver"
  }

  /** Gzips the input and returns it Base64-encoded. */
  @Throws(IOException::class)
  private fun compressString(input: String): String {
    val byteArrayOutputStream = ByteArrayOutputStream()
    val gzipOutputStream = GZIPOutputStream(byteArrayOutputStream)
    // Kotlin's toByteArray encodes as UTF-8.
    gzipOutputStream.write(input.toByteArray())
    // Closing finishes the gzip stream and writes its trailer, so it must happen before the buffer
    // is read or the output is truncated.
    gzipOutputStream.close()
    // Base64.DEFAULT wraps long output with line breaks, which the decoder on the other side must
    // tolerate.
    return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
  }
}
