/*
 * Models a response that is a top-level JSON array of routing setup entries, each linking a
 * register to a list of attribute and setup details plus creator and modifier fields. Gson maps
 * each @SerializedName key onto its property, with nested classes following the JSON's nested
 * objects.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Extending ArrayList lets Gson deserialize a top-level JSON array directly into this type, one
 * item per element.
 */
class DisplayOrderRoutingSetup : ArrayList<DisplayOrderRoutingSetup.DisplayOrderRoutingSetupItem>() {

    /**
     * createdOn and modifiedOn stay raw strings; no date parsing happens here.
     */
    data class DisplayOrderRoutingSetupItem(
        @SerializedName("createdBy")
        val createdBy: CreatedBy,
        @SerializedName("createdOn")
        val createdOn: String,
        @SerializedName("details")
        val details: List<Detail>,
        @SerializedName("id")
        val id: Int,
        @SerializedName("modifiedBy")
        val modifiedBy: ModifiedBy,
        @SerializedName("modifiedOn")
        val modifiedOn: String,
        @SerializedName("register")
        val register: Register,
        @SerializedName("status")
        val status: String
    ) {
        data class CreatedBy(
            @SerializedName("id")
            val id: Int,
            @SerializedName("userID")
            val userID: Int,
            @SerializedName("userName")
            val userName: String
        )

        /**
         * Each detail pairs an attribute, given by id and type string, with a setup referenced
         * only by id.
         */
        data class Detail(
            @SerializedName("attribute")
            val attribute: Attribute,
            @SerializedName("id")
            val id: Int,
            @SerializedName("setup")
            val setup: Setup
        ) {
            data class Attribute(
                @SerializedName("id")
                val id: Int,
                @SerializedName("type")
                val type: String
            )

            data class Setup(
                @SerializedName("id")
                val id: Int
            )
        }

        data class ModifiedBy(
            @SerializedName("id")
            val id: Int,
            @SerializedName("userID")
            val userID: Int,
            @SerializedName("userName")
            val userName: String
        )

        /**
         * registerID is distinct from id; both are read as given.
         */
        data class Register(
            @SerializedName("id")
            val id: Int,
            @SerializedName("name")
            val name: String,
            @SerializedName("registerID")
            val registerID: Int,
            @SerializedName("store")
            val store: Store
        )
    }
}
