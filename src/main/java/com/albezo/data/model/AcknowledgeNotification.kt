package com.albezo.data.model

import com.google.gson.annotations.SerializedName

/**
 * Data class representing a request to acknowledge a notification.
 *
 * This class encapsulates the data needed to acknowledge a specific notification in the system,
 * including references to the source notification, the register, and the topics.
 *
 * @property externalReference The optional external reference ID associated with the notification.
 * @property sourceNotificationID The optional ID of the source notification.
 * @property id The optional unique identifier of the notification acknowledgment record.
 * @property receivedOn The timestamp when the notification was received, in string format.
 * @property acknowledgeAt The time of the acknowledgement, as PushyReceiver sends it with notificationId.
 * @property register Information about the register that received the notification.
 * @property topics The list of topics related to the notification.
 */
data class AcknowledgeNotification(
    @SerializedName("externalReference") val externalReference: String? = null,
    @SerializedName("sourceNotificationID") val sourceNotificationID: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("receivedOn") val receivedOn: String? = null,
    @SerializedName("organizationId") val organizationId: String? = null,
    @SerializedName("notificationId") val notificationId: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("acknowledgeAt") val acknowledgeAt: String? = null,
    @SerializedName("register") val register: Register,
    @SerializedName("topics") val topics: List<String>
) {
    /**
     * Data class representing a register.
     *
     * @property id The unique identifier of the register.
     */
    data class Register(
        @SerializedName("id") val id: Int
    )
}
