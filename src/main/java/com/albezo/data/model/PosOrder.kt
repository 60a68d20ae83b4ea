/*
 * Describes a point-of-sale order as Gson reads and writes it: an order header with totals, status
 * and staff, holding a list of line items, each of which carries its own category, department,
 * sub-category and modifiers. The @field:SerializedName target puts each JSON key on the backing
 * field, which is where Gson looks, so renaming a Kotlin property keeps the wire format but
 * editing the string changes it. Every property is nullable and defaults to null, so a key missing
 * from the JSON leaves that property null and callers must handle it.
 */
package com.albezo.data.model

import com.google.gson.annotations.SerializedName
import com.albezo.data.model.response.ModifiersItem

/**
 * Header properties are var, so callers can fill or change them after parsing. A data class bases
 * equals and hashCode on every constructor property, so changing one after the order is used as a
 * hash map key or set element makes it unfindable there.
 */
data class PosOrder(

    @field:SerializedName("amount")
    var amount: Double? = null,

    @field:SerializedName("customizationTotal")
    var customizationTotal: Double? = null,

    @field:SerializedName("date")
    var date: String? = null,

    @field:SerializedName("employee")
    var employee: Employee? = null,

    @field:SerializedName("employeeID")
    var employeeID: Int? = null,

    @field:SerializedName("items")
    var items: List<Item>? = null,

    @field:SerializedName("modifiedBy")
    var modifiedBy: Int? = null,

    @field:SerializedName("modifiedDate")
    var modifiedDate: String? = null,

    @field:SerializedName("notes")
    var notes: String? = null,

    @field:SerializedName("orderID")
    var orderID: Long? = null,

    @field:SerializedName("paymentStatus")
    var paymentStatus: String? = null,

    @field:SerializedName("registerID")
    var registerID: Int? = null,

    @field:SerializedName("status")
    var status: String? = null,

    @field:SerializedName("statusCode")
    var statusCode: Int? = null,

    @field:SerializedName("subTotal")
    var subTotal: Double? = null,

    @field:SerializedName("tax")
    var tax: Double? = null,

    @field:SerializedName("totalFees")
    var totalFees: Double? = null,

    @field:SerializedName("type")
    var type: String? = null,

    @field:SerializedName("ticketNumber")
    var ticketNumber: String? = null,

    @field:SerializedName("tableName")
    var tableName: String? = null,

    @field:SerializedName("source")
    var source: String? = null
) {
    // Most fields are val; only id, orderID, orderItemID, notes and serverNotes can be changed in
    // place, and the same equals/hashCode caveat applies to them. As a nested rather than inner
    // class it holds no reference to its PosOrder, so orderID is its only link back.
    data class Item(
        @field:SerializedName("amount")
        val amount: Double? = null,

        @field:SerializedName("category")
        val category: Category? = null,

        @field:SerializedName("costPrice")
        val costPrice: Double? = null,

        @field:SerializedName("customizationTotal")
        val customizationTotal: Double? = null,

        @field:SerializedName("department")
        val department: Department? = null,

        @field:SerializedName("discount")
        val discount: Double? = null,

        @field:SerializedName("id")
        var id: Long? = null,

        @field:SerializedName("itemID")
        val itemID: String? = null,

        @field:SerializedName("name")
        val name: String? = null,

        @field:SerializedName("orderID")
        var orderID: Long? = null,

        @field:SerializedName("orderItemID")
        var orderItemID: Long? = null,

        @field:SerializedName("orderQuantity")
        val orderQuantity: Double? = null,

        @field:SerializedName("sequence")
        val sequence: Int? = null,

        @field:SerializedName("status")
        val status: String? = null,

        @field:SerializedName("statusCode")
        val statusCode: Int? = null,

        @field:SerializedName("subCategory")
        val subCategory: SubCategory? = null,

        @field:SerializedName("tax")
        val tax: Double? = null,

        @field:SerializedName("unitPrice")
        val unitPrice: Double? = null,

        @field:SerializedName("upc")
        val upc: String? = null,

        @field:SerializedName("modifiers")
        val modifiers: List<ModifiersItem>? = null,

        @field:SerializedName("notes")
        var notes: String? = null,

        @field:SerializedName("serverNotes")
        var serverNotes: String? = null,

        @field:SerializedName("course")
        val course: String? = null
    ) {
        // Keeps departmentID and id as two fields read from separate JSON keys; neither is derived
        // from the other.
        data class Department(
            @field:SerializedName("departmentID")
            val departmentID: Int? = null,

            @field:SerializedName("departmentName")
            val departmentName: String? = null,

            @field:SerializedName("id")
            val id: Int? = null
        )

        // Read-only after parsing; description stays null when its key is absent.
        data class SubCategory(
            @field:SerializedName("description")
            val description: String? = null,

            @field:SerializedName("id")
            val id: Int? = null,

            @field:SerializedName("subCategoryID")
            val subCategoryID: Int? = null
        )

        // Like Department, categoryID and id come from separate keys and are not reconciled here.
        data class Category(
            @field:SerializedName("categoryID")
            val categoryID: Int? = null,

            @field:SerializedName("description")
            val description: String? = null,

            @field:SerializedName("id")
            val id: Int? = null
        )
    }

    // Holds only a number and a name. PosOrder also has its own employeeID from a separate key,
    // and nothing here keeps the two equal.
    data class Employee(
        @field:SerializedName("employeeID")
        val employeeID: Int? = null,

        @field:SerializedName("name")
        val name: String? = null
    )
}
