/*
 * Declares the Gson models for a price book JSON response, with each property bound to the key
 * named in its @SerializedName, so renaming a Kotlin property leaves the JSON key unchanged. A
 * price book nests lists of items, promotions, assignments and attributes. Each of these lists is
 * nullable, so callers must handle an absent list as well as an empty one. Item and Attribute each
 * declare their own Discount class with identical fields; they are distinct types and cannot be
 * assigned to each other.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The top-level id is an Int while priceBookID is a Long defaulting to 0. Elements of
 * priceBookEntityMappings are typed Any, so Gson returns them as generic maps, lists, strings and
 * numbers rather than model objects.
 */
data class PriceBookResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("items")
    val items: List<Item>?,
    @SerializedName("modifiedOn")
    val modifiedOn: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("promotions")
    val promotions: List<Promotion>?,
    @SerializedName("status")
    val status: String,
    @SerializedName("assignments")
    val assignments: List<Assignment>?,
    @SerializedName("attributes")
    val attributes: List<Attribute>?,
    @SerializedName("priceBookEntityMappings")
    var priceBookEntityMappings: List<Any>? = null,
    @SerializedName("priceBookID")
    var priceBookID: Long = 0
) {

    /**
     * mappingPresent is a nullable Boolean, so a null value is distinct from false.
     */
    data class Assignment(
        @SerializedName("id")
        var id: String,
        @SerializedName("mappingPresent")
        var mappingPresent: Boolean? = null,
        @SerializedName("type")
        var type: String
    )

    data class Attribute(
        @SerializedName("discount")
        var discount: Discount? = null,
        @SerializedName("id")
        var id: Int,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("type")
        var type: String
    ) {
        data class Discount(
            @SerializedName("description")
            var description: String? = null,
            @SerializedName("discountID")
            var discountID: Int? = null,
            @SerializedName("id")
            var id: Int? = null
        )
    }

    /**
     * unitPrice is the only non-null field here; oldValue, discount, id and the nested item may
     * all be null.
     */
    data class Item(
        @SerializedName("discount")
        var discount: Discount? = null,
        @SerializedName("id")
        var id: Id? = null,
        @SerializedName("item")
        var item: Item_2? = null,
        @SerializedName("oldValue")
        var oldValue: Double? = null,
        @SerializedName("unitPrice")
        var unitPrice: Double
    ) {
        data class Discount(
            @SerializedName("description")
            var description: String? = null,
            @SerializedName("discountID")
            var discountID: Int? = null,
            @SerializedName("id")
            var id: Int? = null
        )

        /**
         * Carries its own nullable Int priceBookID under the item's "id" key, typed differently
         * from the Long priceBookID on the enclosing response.
         */
        data class Id(
            @SerializedName("itemID")
            var itemID: String? = null,
            @SerializedName("priceBookID")
            var priceBookID: Int? = null
        )

        /**
         * equals and hashCode stay the generated ones over all four nullable fields; only toString
         * is overridden.
         */
        data class Item_2(
            @SerializedName("id")
            var id: String? = null,
            @SerializedName("itemID")
            var itemID: String? = null,
            @SerializedName("name")
            var name: String? = null,
            @SerializedName("upc")
            var upc: String? = null
        ) {
            // Printed under the name "Item", as the JSON field calls it
            override fun toString(): String =
                "Item(id=$id, itemID=$itemID, name=$name, upc=$upc)"
        }
    }

    /**
     * id is a Long here, whereas Attribute uses an Int id.
     */
    data class Promotion(
        @SerializedName("effectiveValue")
        var effectiveValue: Double? = null,
        @SerializedName("id")
        var id: Long,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("oldValue")
        var oldValue: Double? = null,
        @SerializedName("type")
        var type: String
    )
}
