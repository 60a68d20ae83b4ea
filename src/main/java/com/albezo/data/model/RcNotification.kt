/*
 * Describes a notification message as Gson maps it from JSON, with one nested class for each JSON
 * object. The top-level RcNotification holds the routing parts (destination, source, provider),
 * the notification body, and plain string fields for priority, status and topic. Destination and
 * Source each declare their own Location and Register classes, so these are separate types even
 * though their fields match.
 */
package com.albezo.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field except notification.identifiers and notification.payload is declared non-nullable,
 * so Kotlin callers read them without null checks.
 */
data class RcNotification(
    @SerializedName("destination")
    val destination: Destination,
    @SerializedName("id")
    val id: String,
    @SerializedName("notification")
    val notification: Notification,
    @SerializedName("priority")
    val priority: String,
    @SerializedName("provider")
    val provider: Provider,
    @SerializedName("source")
    val source: Source,
    @SerializedName("status")
    val status: String,
    @SerializedName("topic")
    val topic: String
) {

    data class Destination(
        @SerializedName("location")
        val location: Location,
        @SerializedName("merchant")
        val merchant: Merchant,
        @SerializedName("register")
        val register: Register,
        @SerializedName("venue")
        val venue: Venue
    ) {

        data class Location(
            @SerializedName("locationID")
            val locationID: Int,
            @SerializedName("type")
            val type: String
        )

        /**
         * Each Destination part carries both an id and a separately named id, such as merchantID,
         * each mapped from its own JSON key.
         */
        data class Merchant(
            @SerializedName("id")
            val id: Int,
            @SerializedName("merchantID")
            val merchantID: Int
        )

        data class Register(
            @SerializedName("id")
            val id: Int,
            @SerializedName("registerID")
            val registerID: Int
        )

        data class Venue(
            @SerializedName("id")
            val id: Int,
            @SerializedName("venueID")
            val venueID: Int
        )
    }

    /**
     * The payload is kept as a plain string and is not parsed into fields here.
     */
    data class Notification(
        @SerializedName("event")
        val event: Event,
        @SerializedName("id")
        val id: Int,
        @SerializedName("identifiers")
        val identifiers: List<String>?,
        @SerializedName("payload")
        val payload: String?
    ) {

        /**
         * The event kind sits two objects deep and is read as notification.event.type.key.
         */
        data class Event(
            @SerializedName("type")
            val type: Type
        ) {

            data class Type(
                @SerializedName("key")
                val key: String
            )
        }
    }

    data class Provider(
        @SerializedName("id")
        val id: Int,
        @SerializedName("serviceProviderID")
        val serviceProviderID: Int
    )

    /**
     * Unlike Destination, Source has no merchant or venue.
     */
    data class Source(
        @SerializedName("location")
        val location: Location,
        @SerializedName("register")
        val register: Register
    ) {

        data class Location(
            @SerializedName("locationID")
            val locationID: Int,
            @SerializedName("type")
            val type: String
        )

        data class Register(
            @SerializedName("id")
            val id: Int,
            @SerializedName("registerID")
            val registerID: Int
        )
    }
}
