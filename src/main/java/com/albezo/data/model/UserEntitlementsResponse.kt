/*
 * Describes one page of a paged JSON reply listing user entitlements, mapped by Gson through the
 * SerializedName keys. The outer class holds the page's items with paging counters. Each item
 * nests the user it belongs to and a venue, which in turn nests its admin, so parsing fills the
 * whole tree in one pass.
 */
package com.albezo.data.model

import com.google.gson.annotations.SerializedName

/**
 * The list arrives under the JSON key data, not userEntitlements.
 */
data class UserEntitlementsResponse(
    @SerializedName("data")
    val userEntitlements: List<UserEntitlement>,
    @SerializedName("pageNo")
    val pageNo: Int,
    @SerializedName("totalPages")
    val totalPages: Int,
    @SerializedName("totalRecords")
    val totalRecords: Int
) {
    /**
     * Keeps both locationID and userID beside the nested venue and user objects, as the JSON
     * supplies them.
     */
    data class UserEntitlement(
        @SerializedName("id")
        val id: Int,
        @SerializedName("locationID")
        val locationID: Int,
        @SerializedName("locationType")
        val locationType: String,
        @SerializedName("user")
        val user: User,
        @SerializedName("userID")
        val userID: Int,
        @SerializedName("venue")
        val venue: Venue
    ) {
        data class User(
            @SerializedName("id")
            val id: Int,
            @SerializedName("userID")
            val userID: Int,
            @SerializedName("userName")
            val userName: String
        )

        data class Venue(
            @SerializedName("admin")
            val admin: Admin,
            @SerializedName("id")
            val id: Int,
            @SerializedName("name")
            val name: String,
            @SerializedName("venueID")
            val venueID: Int
        ) {
            data class Admin(
                @SerializedName("employeeID")
                val employeeID: Int,
                @SerializedName("id")
                val id: Int,
                @SerializedName("name")
                val name: String,
                @SerializedName("userID")
                val userID: Int,
                @SerializedName("userName")
                val userName: String
            )
        }
    }
}
