/*
 * Describes a device registration payload that Gson turns into nested JSON. Device details such as
 * model, addresses, serial number and version sit beside small objects that each wrap an id, plus
 * a list of subscriptions. Every property defaults to null, and Gson leaves null fields out unless
 * configured to write them.
 */
package com.albezo.data.model.request

import com.google.gson.annotations.SerializedName

public data class RegisterRegistrationRequest(
        @SerializedName("application")
        var application: Application? = null,
        @SerializedName("createdBy")
        var createdBy: CreatedBy? = null,
        @SerializedName("deviceModel")
        var deviceModel: String? = null,
        @SerializedName("ipAddress")
        var ipAddress: String? = null,
        @SerializedName("macAddress")
        var macAddress: String? = null,
        @SerializedName("merchant")
        var merchant: Merchant? = null,
        @SerializedName("modifiedBy")
        var modifiedBy: ModifiedBy? = null,
        @SerializedName("register")
        var register: Register? = null,
        @SerializedName("serialNumber")
        var serialNumber: String? = null,
        @SerializedName("subscriptions")
        var subscriptions: List<Subscription>? = null,
        @SerializedName("version")
        var version: String? = null,
) {
    public data class Merchant(
        @SerializedName("id")
        var id: Int? = null,
    )

    /**
     * Inside this class the name Register resolves to this nested type, so the register property
     * carries an Int id, not the Long id of the top-level Register.
     */
    public data class Register(
        @SerializedName("id")
        var id: Int? = null,
    )

    /**
     * The property clientId maps to the JSON key "clientID", so renaming the property leaves the
     * JSON unchanged.
     */
    public data class Application(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("clientID")
        var clientId: String? = null,
    )

    public data class CreatedBy(
        @SerializedName("id")
        var id: Int? = null,
    )

    public data class ModifiedBy(
        @SerializedName("id")
        var id: Int? = null,
    )

    public data class Subscription(
        @SerializedName("provider")
        var provider: Provider? = null,
        @SerializedName("token")
        var token: String? = null,
    ) {
        public data class Provider(
            @SerializedName("key")
            var key: String? = null,
        )
    }
}
