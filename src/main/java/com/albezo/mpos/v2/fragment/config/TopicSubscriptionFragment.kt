/*
 * Shows the Pushy device token and, when the button is pressed, registers this device for push
 * notifications. onViewCreated binds the views and fills the token label. The click handler starts
 * a coroutine on the IO dispatcher that runs registerRegistration and then subscribes to a topic,
 * but only if that call returns without throwing. registerRegistration registers with Pushy and
 * starts listening. It then builds a RegisterRegistrationRequest from device details, the stored
 * register id, the token and an IP address. Finally it sends the request through
 * merchantRepository and refreshes the token label on the main thread.
 */
package com.albezo.mpos.v2.fragment.config

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.albezo.data.model.request.RegisterRegistrationRequest
import com.albezo.mpos.v2.R
import com.albezo.mpos.v2.AlbeZoApp
import com.albezo.repository.ResponseResult
import com.albezo.sdk.cds.util.Util
import com.albezo.utils.getDeviceId
import com.albezo.utils.getLocalIpAddress
import com.albezo.utils.getMacAddress
import com.albezo.webservice.BaseURLConstants
import com.albezo.webservice.storage.ApiPreferences

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import me.pushy.sdk.util.exceptions.PushyException

import timber.log.Timber

class TopicSubscriptionFragment : Fragment() {
    private lateinit var btnSubscribe: Button
    private lateinit var txtDeviceToken: TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_topic_subscription,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        btnSubscribe = view.findViewById(R.id.btnSubscribe)
        txtDeviceToken = view.findViewById(R.id.txtDeviceToken)

        // Shows whatever token already exists before the button is pressed; registerRegistration
        // refreshes the label afterwards.
        setDeviceToken()
        btnSubscribe.setOnClickListener {
            // The click handler returns at once, while registration, the IP lookup and subscribing
            // run off the main thread.
            CoroutineScope(Dispatchers.IO).launch {
                // Failures in registration or subscribing are logged here rather than ending the
                // coroutine uncaught.
                try {
                    registerRegistration()
                    // Reached only when registerRegistration completed; any exception thrown there
                    // skips the topic subscription.
                    AlbeZoApp.dataServices.pushyService.subscribeTopic(null)
                } catch (e: PushyException) {
                    Timber.e(e, "Pushy subscription failed")
                } catch (e: Exception) {
                    Timber.e(e, "Topic subscription failed")
                }
            }
        }
    }

    private fun setDeviceToken() {
        val deviceToken = AlbeZoApp.dataServices.pushyService.getDeviceToken()

        // An empty token hides the label instead of showing the formatted string with nothing in
        // it.
        if (Util.isEmpty(deviceToken)) {
            txtDeviceToken.visibility = View.GONE
        } else {
            txtDeviceToken.visibility = View.VISIBLE
            txtDeviceToken.text = getString(R.string.device_token, deviceToken)
        }
    }

    internal suspend fun registerRegistration() {
        AlbeZoApp.dataServices.pushyService.register()
        AlbeZoApp.dataServices.pushyService.pushyInitListen(true)
        val request = RegisterRegistrationRequest()
        request.macAddress = getMacAddress()
        request.version = "2.5.3"
        request.serialNumber = getDeviceId(AlbeZoApp.appContext)

        val application = RegisterRegistrationRequest.Application()
        application.clientId = BaseURLConstants.OAUTH_USERNAME
        request.application = application

        val register = RegisterRegistrationRequest.Register()
        // requireContext throws if the fragment is detached by the time this runs on the IO
        // thread; the click handler's catch logs that.
        register.id = ApiPreferences.getRegisterId(requireContext()).toInt()
        request.register = register

        val subscription = RegisterRegistrationRequest.Subscription()
        val subscriptionsProvider = RegisterRegistrationRequest.Subscription.Provider()
        subscriptionsProvider.key = "provider.notification.pushy"
        subscription.provider = subscriptionsProvider
        // The token is read only after register() has returned.
        subscription.token = AlbeZoApp.dataServices.pushyService.getDeviceToken()
        val subscriptions = ArrayList<RegisterRegistrationRequest.Subscription>()
        subscriptions.add(subscription)
        request.subscriptions = subscriptions

        // The IP lookup is awaited, so the request is sent once the IP is known. On public IP
        // lookup failure, the local address is used instead.
        val ipResult = AlbeZoApp.dataServices.getPublicIpAddress()
        request.ipAddress = if (ipResult is ResponseResult.Success) ipResult.data.ip else getLocalIpAddress()
        sendRegistration(request)
        // Views may only be touched on the main thread, so the label refresh is launched on
        // Dispatchers.Main after the request has been handed to sendRegistration.
        CoroutineScope(Dispatchers.Main).launch {
            setDeviceToken()
        }
    }

    private fun sendRegistration(request: RegisterRegistrationRequest) {
        // Both outcomes are only logged; neither changes the UI or prevents the later topic
        // subscription.
        AlbeZoApp.dataServices.merchantRepository.registerRegistration(request, "",
            {
                Timber.i("Register Registration Success")
            },
            { errorMessage ->
                Timber.i("Register Registration Failure: $errorMessage")
            }
        )
    }
}
