/*
 * Describes one notification as a tree of immutable Gson-mapped records: the root holds its
 * identifiers, creator, target entity and merchant, plus where it came from and where it goes.
 * Each @SerializedName ties a field to a JSON key, so renaming a Kotlin property leaves the wire
 * format unchanged. The nested types only carry data.
 */
package com.albezo.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so a key absent from the JSON leaves a reference field
 * null despite its non-null type, and leaves isDataPresent false.
 */
data class NotificationData(
    @SerializedName("id")
    val id: String,
    @SerializedName("createdBy")
    val createdBy: CreatedBy,
    @SerializedName("destination")
    val destination: Destination,
    @SerializedName("entity")
    val entity: Entity,
    @SerializedName("isDataPresent")
    val isDataPresent: Boolean,
    @SerializedName("key")
    val key: String,
    @SerializedName("merchant")
    val merchant: Merchant,
    @SerializedName("source")
    val source: Source
) {
    data class CreatedBy(
        @SerializedName("id")
        val id: String,
        @SerializedName("username")
        val username: String
    )

    /**
     * Destination holds lists of locations and registers, whereas Source names exactly one of
     * each; an empty JSON array yields an empty list.
     */
    data class Destination(
        @SerializedName("application")
        val application: Application,
        @SerializedName("location")
        val location: List<Location>,
        @SerializedName("merchant")
        val merchant: Merchant,
        @SerializedName("register")
        val register: List<Register>
    ) {
        data class Application(
            @SerializedName("clientID")
            val clientID: String,
            @SerializedName("id")
            val id: String,
            @SerializedName("version")
            val version: String
        )

        data class Location(
            @SerializedName("id")
            val id: String,
            @SerializedName("type")
            val type: String
        )

        /**
         * Unlike the root Merchant, this one carries only an id, and it is a separate type from
         * NotificationData.Merchant.
         */
        data class Merchant(
            @SerializedName("id")
            val id: String
        )

        data class Register(
            @SerializedName("id")
            val id: String
        )
    }

    data class Entity(
        @SerializedName("id")
        val id: String,
        @SerializedName("type")
        val type: String
    )

    data class Merchant(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String
    )

    data class Source(
        @SerializedName("application")
        val application: Application,
        @SerializedName("location")
        val location: Location,
        @SerializedName("merchant")
        val merchant: Merchant,
        @SerializedName("register")
        val register: Register
    ) {
        /**
         * These mirror Destination's nested classes field for field but are distinct types, so
         * values cannot be passed between the two without conversion.
         */
        data class Application(
            @SerializedName("clientID")
            val clientID: String,
            @SerializedName("id")
            val id: String,
            @SerializedName("version")
            val version: String
        )

        data class Location(
            @SerializedName("id")
            val id: String,
            @SerializedName("type")
            val type: String
        )

        data class Merchant(
            @SerializedName("id")
            val id: String
        )

        data class Register(
            @SerializedName("id")
            val id: String
        )
    }
}
