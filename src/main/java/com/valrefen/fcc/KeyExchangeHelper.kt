/*
 * Sends an admin key-exchange request through a lane and loads the host's returned keys into the
 * device driver. The request copies configuration from an existing request bundle, carries a
 * default AdminRequestData and network data holding only the given host control data. It is
 * bundled by createRequestBundle with the builder's url and a fresh random UUID. The lane runs the
 * call with default error callbacks, and on success the response is converted with the given
 * offline approval rule before being passed to driver.loadKeys.
 */
package com.valrefen.fcc

import com.valrefen.network.freeway.RequestBundle
import com.valrefen.network.freeway.builders.AdminRequestBuilder
import com.valrefen.network.freeway.callbacks.DefaultFreewayErrorCallbacks
import com.valrefen.network.freeway.interfaces.FreewayApi
import com.valrefen.network.freeway.models.AdminRequestData
import com.valrefen.network.freeway.models.NetworkData
import com.valrefen.poilib.OfflineApprovalRule
import com.valrefen.poilib.PoiDeviceDriver
import java.util.UUID
import kotlin.jvm.JvmStatic

class KeyExchangeHelper {
    companion object {
        @JvmStatic
        fun sendKeyExchangeRequest(driver: PoiDeviceDriver,
                                   lane: FccLaneExecutor,
                                   rootRequest: RequestBundle,
                                   api: FreewayApi,
                                   hostControlData: String,
                                   offlineApprovalRule: OfflineApprovalRule
        ) {
            val adminRequestBuilder = AdminRequestBuilder().copyConfigFromExistingRequestBundle(rootRequest)
                    .adminRequest(AdminRequestData())
                    .networkData(NetworkData.builder()
                            .hostControlData(hostControlData)
                            .build())
            lane.executeFreewayApiCall(
                    createRequestBundle(adminRequestBuilder.build(), adminRequestBuilder.url(), UUID.randomUUID()),
                    api,
                    DefaultFreewayErrorCallbacks()
            ) { response ->
                // hand the key data returned by the host to the device
                driver.loadKeys(FreewayToHostResponseConverter.convert(response.res!!, offlineApprovalRule))
            }
        }
    }
}
