/*
 * Converts a Freeway TransactionResponse into HostResponseData. It first sets the decision, the
 * reason code, the current time and a status derived from them. It then copies processor fields
 * from one response section, then key material from the network data. A message marking the
 * response as not saved offline can then replace the processor message, and finally the caller's
 * offline approval rule is attached.
 */
package com.valrefen.fcc

import android.text.TextUtils
import com.valrefen.network.freeway.OfflineUtils
import com.valrefen.network.freeway.SecretStringAccessor
import com.valrefen.network.freeway.TransactionResponse
import com.valrefen.poilib.AuthorizationStatus
import com.valrefen.poilib.HostResponseData
import com.valrefen.poilib.OfflineApprovalRule
import com.valrefen.poilib.chip.ChipTagDeserializer
import com.valrefen.poilib.keys.KeyData
import java.math.BigDecimal
import java.util.Date
import kotlin.jvm.JvmStatic

class FreewayToHostResponseConverter {
    companion object {
        @JvmStatic
        fun convert(response: TransactionResponse, offlineApprovalRule: OfflineApprovalRule): HostResponseData {
            val hostResponseData = HostResponseData().apply {
                decision = response.decision()
                // Passing the reason code through Int normalizes it; a text value such as "0100"
                // is stored as "100", and non-numeric text would throw NumberFormatException.
                reasonCode = response.reasonCode().toInt().toString()
                // This is the time of conversion, not a time supplied by the host.
                transactionDateTime = Date()
                // This must stay after decision and reasonCode inside the apply block, because it
                // reads both values just assigned.
                status = AuthorizationStatus.determineStatus(OfflineUtils.isOfflineRequest(response), decision, reasonCode)
            }
            // Only one section is used, checked in this order: auth, then capture, then credit. A
            // later section is read only when every earlier one is null, because each let block
            // ends in a Unit-valued if and never returns null.
            response.authResponseData()?.let { authData ->
                if(!authData.chipData().isNullOrBlank()) {
                    hostResponseData.chipData = ChipTagDeserializer.deserializeTags(authData.chipData())
                }
                hostResponseData.processorResponseCode = authData.processorResponseCode()
                hostResponseData.message = authData.processorResponseMessage()
                hostResponseData.approvalCode = authData.authorizationCode()
                // The isEmpty check skips only null or empty amounts; "12.50" becomes BigDecimal
                // 12.50, but other non-numeric text would throw.
                if(!TextUtils.isEmpty(authData.amount())) hostResponseData.approvedAmount = BigDecimal(authData.amount())
            } ?: run {
                // The capture section supplies no chip data or approval code, so those fields stay
                // unset on this path.
                response.captureResponseData()?.let { captureResponseData ->
                    hostResponseData.processorResponseCode = captureResponseData.processorResponseCode()
                    hostResponseData.message = captureResponseData.processorResponseMessage()
                    if(!TextUtils.isEmpty(captureResponseData.amount())) hostResponseData.approvedAmount = BigDecimal(captureResponseData.amount())
                } ?: run {
                    response.creditResponseData()?.let { creditResponseData ->
                        if(!creditResponseData.chipData().isNullOrBlank()) {
                            hostResponseData.chipData = ChipTagDeserializer.deserializeTags(creditResponseData.chipData())
                        }
                        hostResponseData.approvalCode = creditResponseData.authorizationCode()
                        hostResponseData.processorResponseCode = creditResponseData.processorResponseCode()
                        hostResponseData.message = creditResponseData.processorResponseMessage()
                        if(!TextUtils.isEmpty(creditResponseData.amount())) hostResponseData.approvedAmount = BigDecimal(creditResponseData.amount())
                    }
                }
            }
            // MAC, PIN and field keys and the host control data are read through
            // SecretStringAccessor, while mac is read directly from the network data.
            if(response.networkData() != null) {
                val keyData = KeyData().apply {
                    macKey = SecretStringAccessor.networkDataMacKey(response.networkData())
                    pinKey = SecretStringAccessor.networkDataPinKey(response.networkData())
                    fieldKey = SecretStringAccessor.networkDataFieldKey(response.networkData())
                    mac = response.networkData().mac()
                }
                hostResponseData.keyData = keyData
                hostResponseData.hostControlData = SecretStringAccessor.networkDataHostControlData(response.networkData())
            }
            // This runs after the section data is copied, so an offline message that is not to be
            // saved overrides the processor message.
            response.offlineMessage()?.let { offlineMessage ->
                //if the response is not to be saved offline, use the offline message as our message.
                if(!offlineMessage.shouldSaveOffline()) hostResponseData.message = offlineMessage.message
            }
            hostResponseData.offlineApprovalRule = offlineApprovalRule
            return hostResponseData
        }
    }
}
