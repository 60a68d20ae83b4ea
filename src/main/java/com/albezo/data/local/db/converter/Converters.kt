/*
 * Stores nested model objects and lists as JSON text in Room columns and reads them back. Each
 * method pair builds a fresh Gson, writes a value with toJson and parses it with fromJson, so the
 * methods hold no shared state and can be called in any order. Room selects a converter by its
 * parameter and return types, not by its method name. Most pairs map null to null both ways. The
 * loyalty, level, attribute and cart-error lists instead read SQL NULL as an empty list. Dates are
 * stored as epoch milliseconds rather than JSON.
 */
package com.albezo.data.local.db.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.albezo.data.local.db.entity.CartError
import com.albezo.data.local.db.entity.CartItem
import com.albezo.data.local.db.entity.ExtendedItemInfoEntity
import com.albezo.data.local.db.entity.PackageItemEntity
import com.albezo.data.model.AttributeTypeDetails
import com.albezo.data.model.Item
import com.albezo.data.model.NotificationData
import com.albezo.data.model.request.TaxesItem
import com.albezo.data.model.response.AllocationsItem
import com.albezo.data.model.response.AppliedFeesItem
import com.albezo.data.model.response.AuthData
import com.albezo.data.model.response.Authorization
import com.albezo.data.model.response.BillingAddress
import com.albezo.data.model.response.Category
import com.albezo.data.model.response.DeliveryAddress
import com.albezo.data.model.response.Department
import com.albezo.data.model.response.DisplayOrderRoutingSetup
import com.albezo.data.model.response.Employee
import com.albezo.data.model.response.InitiatedFrom
import com.albezo.data.model.response.ItemsItem
import com.albezo.data.model.response.LevelsItem
import com.albezo.data.model.response.LoyaltyAttributes
import com.albezo.data.model.response.LoyaltyEarn
import com.albezo.data.model.response.LoyaltyItems
import com.albezo.data.model.response.LoyaltyPromotions
import com.albezo.data.model.response.LoyaltyRedeem
import com.albezo.data.model.response.ModifiersItem
import com.albezo.data.model.response.OptionsItem
import com.albezo.data.model.response.Order
import com.albezo.data.model.response.OrderCustomer
import com.albezo.data.model.response.OrderItem
import com.albezo.data.model.response.OrderItemsItem
import com.albezo.data.model.response.OrderMetadata
import com.albezo.data.model.response.OrderModifiersItem
import com.albezo.data.model.response.OrderOptionsItem
import com.albezo.data.model.response.Processor
import com.albezo.data.model.response.PromotionsItem
import com.albezo.data.model.response.Rate
import com.albezo.data.model.response.Register
import com.albezo.data.model.response.Store
import com.albezo.data.model.response.SubCategory
import com.albezo.data.model.response.TransactionsItem
import com.albezo.data.model.response.User
import com.albezo.data.model.response.Venue
import org.threeten.bp.Instant
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId

/**
 * Has no fields, so Room can create it with the no-argument constructor. Every conversion depends
 * only on its argument.
 */
class Converters {
    /**
     * A null list stays SQL NULL. A list of two items becomes one JSON array text with two
     * objects, which the reader below turns back into two Item instances.
     */
    @TypeConverter
    fun itemListToString(value: List<Item>?) = value?.let { Gson().toJson(it) }

    /**
     * Parses into Array<Item> first because an array class keeps its element type at runtime,
     * which a List class literal would not. The toList call then gives a read-only list. A null
     * column stays null.
     */
    @TypeConverter
    fun stringToItemList(value: String?) = value?.let { Gson().fromJson(value, Array<Item>::class.java).toList() }

    /**
     * Each nested part of NotificationData has its own writer and reader pair, so each part is
     * kept as one JSON object per column. The pairs for Destination, Entity, Merchant and Source
     * below follow the same shape.
     */
    @TypeConverter
    fun createdByToString(value: NotificationData.CreatedBy?) =
        value?.let { Gson().toJson(it) }

    @TypeConverter
    fun stringToNotificationDataCreatedBy(value: String?) =
        value?.let { Gson().fromJson(it, NotificationData.CreatedBy::class.java) }

    @TypeConverter
    fun destinationToString(value: NotificationData.Destination?) =
        value?.let { Gson().toJson(it) }

    @TypeConverter
    fun stringToDestination(value: String?) =
        value?.let { Gson().fromJson(it, NotificationData.Destination::class.java) }

    @TypeConverter
    fun entityToString(value: NotificationData.Entity?) =
        value?.let { Gson().toJson(it) }

    @TypeConverter
    fun stringToEntity(value: String?) =
        value?.let { Gson().fromJson(it, NotificationData.Entity::class.java) }

    @TypeConverter
    fun merchantToString(value: NotificationData.Merchant?) =
        value?.let { Gson().toJson(it) }

    @TypeConverter
    fun stringToMerchant(value: String?) =
        value?.let { Gson().fromJson(it, NotificationData.Merchant::class.java) }

    @TypeConverter
    fun sourceToString(value: NotificationData.Source?) =
        value?.let { Gson().toJson(it) }

    @TypeConverter
    fun stringToSource(value: String?) =
        value?.let { Gson().fromJson(it, NotificationData.Source::class.java) }

    /**
     * Register, OrderItem, User, InitiatedFrom, Order and Employee each use the same single-object
     * pattern: toJson on write and fromJson with the class literal on read. Null passes through
     * unchanged.
     */
    @TypeConverter
    fun registerToString(value: Register?) =
        value?.let { Gson().toJson(it) }

    @TypeConverter
    fun stringToRegister(value: String?) =
        value?.let { Gson().fromJson(it, Register::class.java) }

    @TypeConverter
    fun orderItemToString(value: OrderItem?) = value?.let { Gson().toJson(it) }

    @TypeConverter
    fun stringToOrderItem(value: String?) = value?.let { Gson().fromJson(value, OrderItem::class.java) }

    @TypeConverter
    fun userToString(value: User?) = value?.let { Gson().toJson(it) }

    @TypeConverter
    fun stringToUser(value: String?) = value?.let { Gson().fromJson(value, User::class.java) }

    @TypeConverter
    fun initiatedFromToString(value: InitiatedFrom?) = value?.let { Gson().toJson(it) }

    @TypeConverter
    fun stringToInitiatedFrom(value: String?) = value?.let { Gson().fromJson(value, InitiatedFrom::class.java) }

    @TypeConverter
    fun orderFromToString(value: Order?) = value?.let { Gson().toJson(it) }

    @TypeConverter
    fun stringToOrder(value: String?) = value?.let { Gson().fromJson(value, Order::class.java) }

    @TypeConverter
    fun employeeToString(value: Employee?) = value?.let { Gson().toJson(it) }

    @TypeConverter
    fun stringToEmployee(value: String?) = value?.let { Gson().fromJson(value, Employee::class.java) }

    /**
     * This ModifiersItem is the one imported from the response package. The request-package
     * ModifiersItem has its own MutableList pair further down.
     */
    @TypeConverter
    fun modifierListToString(value: List<ModifiersItem>?) = value?.let { Gson().toJson(it) }

    @TypeConverter
    fun modifierStringToList(value: String?) = value?.let { Gson().fromJson(value, Array<ModifiersItem>::class.java).toList() }

    /**
     * Reads a JSON array of strings. This reader and the writer below form one pair for
     * List<String>.
     */
    @TypeConverter
    fun accessStringToList(value: String?) = value?.let { Gson().fromJson(value, Array<String>::class.java).toList() }

    @TypeConverter
    fun accessListToString(value: List<String>?) = value?.let { Gson().toJson(it) }

    /**
     * OptionsItem and ItemsItem lists use the array-then-toList approach, like the Item list pair
     * above.
     */
    @TypeConverter
    fun optionListToString(value: List<OptionsItem>?) = value?.let { Gson().toJson(it) }

    @TypeConverter
    fun optionStringToList(value: String?) = value?.let { Gson().fromJson(value, Array<OptionsItem>::class.java).toList() }

    @TypeConverter
    fun itemsListToString(value: List<ItemsItem>?) = value?.let { Gson().toJson(it) }

    @TypeConverter
    fun itemsStringToList(value: String?) = value?.let { Gson().fromJson(value, Array<ItemsItem>::class.java).toList() }

    /**
     * Each nested type of DisplayOrderRoutingSetupItem (CreatedBy, Detail, ModifiedBy, Register)
     * gets its own pair. Their mixed naming styles do not matter, because Room matches converters
     * by type.
     */
    @TypeConverter
    fun displayOrderRoutingSetupDisplayOrderRoutingSetupItemCreatedByToString(value: DisplayOrderRoutingSetup.DisplayOrderRoutingSetupItem.CreatedBy?): String? {
        return value?.let { Gson().toJson(it) }
    }

    @TypeConverter
    fun stringToDisplayOrderRoutingSetupDisplayOrderRoutingSetupItem(value: String?) =
        value?.let { Gson().fromJson(value, DisplayOrderRoutingSetup.DisplayOrderRoutingSetupItem.CreatedBy::class.java) }

    @TypeConverter
    fun displayOrderRoutingSetupDisplayOrderRoutingSetupItemDetailToString(value: DisplayOrderRoutingSetup.DisplayOrderRoutingSetupItem.Detail?): String? {
        return value?.let { Gson().toJson(it) }
    }

    @TypeConverter
    fun stringToDisplayOrderRoutingSetupDisplayOrderRoutingSetupDetail(value: String?) =
        value?.let { Gson().fromJson(value, DisplayOrderRoutingSetup.DisplayOrderRoutingSetupItem.Detail::class.java) }

    @TypeConverter
    fun displayOrderRoutingSetupDisplayOrderRoutingSetupItemModifiedByToString(value: DisplayOrderRoutingSetup.DisplayOrderRoutingSetupItem.ModifiedBy?): String? {
        return value?.let { Gson().toJson(it) }
    }

    @TypeConverter
    fun stringToDisplayOrderRoutingSetup_DisplayOrderRoutingSetupItem_ModifiedBy(value: String?) =
        value?.let { Gson().fromJson(value, DisplayOrderRoutingSetup.DisplayOrderRoutingSetupItem.ModifiedBy::class.java) }

    @TypeConverter
    fun DisplayOrderRoutingSetup_DisplayOrderRoutingSetupItem_RegisterToString(value: DisplayOrderRoutingSetup.DisplayOrderRoutingSetupItem.Register?): String? {
        return value?.let { Gson().toJson(it) }
    }

    @TypeConverter
    fun stringToDisplayOrderRoutingSetupItem_Register(value: String?) =
        value?.let { Gson().fromJson(value, DisplayOrderRoutingSetup.DisplayOrderRoutingSetupItem.Register::class.java) }

    /**
     * Converts a whole list of Detail objects, separate from the single-Detail pair above. A
     * column typed as List<Detail> uses this pair rather than that one.
     */
    @TypeConverter
    fun displayOrderRoutingSetupItemDetailToString(value: List<DisplayOrderRoutingSetup.DisplayOrderRoutingSetupItem.Detail>?) =
        value?.let { Gson().toJson(it) }

    @TypeConverter
    fun displayOrderRoutingSetupItemDetailStringToList(value: String?) =
        value?.let {
            Gson().fromJson(
                value,
                Array<DisplayOrderRoutingSetup.DisplayOrderRoutingSetupItem.Detail>::class.java
            ).toList()
        }

    /**
     * Stores a list of ExtendedItemInfoEntity as one JSON array text, and the reader returns a
     * read-only list. Null stays null.
     */
    @TypeConverter
    fun extendedInfoItemDetailToString(value: List<ExtendedItemInfoEntity>?) =
        value?.let { Gson().toJson(it) }

    @TypeConverter
    fun extendedItemItemDetailStringToList(value: String?) =
        value?.let { Gson().fromJson(value, Array<ExtendedItemInfoEntity>::class.java).toList() }

    /**
     * AllocationsItem lists and a single Rate use the same null-preserving pattern as the pairs
     * above.
     */
    @TypeConverter
    fun allocationsListToString(value: List<AllocationsItem>?) = value?.let { Gson().toJson(it) }

    @TypeConverter
    fun stringToAllocationsList(value: String?) = value?.let { Gson().fromJson(value, Array<AllocationsItem>::class.java).toList() }

    @TypeConverter
    fun rateToString(value: Rate?) = value?.let { Gson().toJson(it) }

    @TypeConverter
    fun stringToRate(value: String?) = value?.let { Gson().fromJson(value, Rate::class.java) }

    /**
     * SQL NULL returns an empty list instead of null. The TypeToken keeps the LoyaltyPromotions
     * element type for Gson. When the stored text is "null", Gson returns null and the elvis turns
     * it into an empty list.
     */
    @TypeConverter
    fun stringToLLoyaltyPromotionsList(data: String?): List<LoyaltyPromotions> {
        if (data == null) {
            return emptyList()
        }
        val listType = object : TypeToken<List<LoyaltyPromotions>>() {}.type
        return Gson().fromJson<List<LoyaltyPromotions>?>(data, listType) ?: emptyList()
    }

    /**
     * Has no null guard, so a null list is written as the JSON text "null" rather than SQL NULL.
     * The reader above then returns an empty list, so null comes back as empty.
     */
    @TypeConverter
    fun loyaltyPromotionsToString(loyaltyPromotions: List<LoyaltyPromotions>?): String? {
        return Gson().toJson(loyaltyPromotions)
    }

    /**
     * Follows the same steps as the promotions reader, for LoyaltyAttributes. Both SQL NULL and
     * the stored text "null" give an empty list.
     */
    @TypeConverter
    fun stringToLLoyaltyAttributesList(data: String?): List<LoyaltyAttributes> {
        if (data == null) {
            return emptyList()
        }
        val listType = object : TypeToken<List<LoyaltyAttributes>>() {}.type
        return Gson().fromJson<List<LoyaltyAttributes>?>(data, listType) ?: emptyList()
    }

    /**
     * Like the other loyalty writers, a null list is written as the text "null".
     */
    @TypeConverter
    fun loyaltyAttributesToString(
        loyaltyattributes: List<LoyaltyAttributes>?
    ): String? {
        return Gson().toJson(loyaltyattributes)
    }

    /**
     * SQL NULL returns an empty list. Other text is parsed as a List<LoyaltyEarn> through the
     * TypeToken, and Gson's result is returned as it comes.
     */
    @TypeConverter
    fun stringToLLoyaltyEarnProgramsList1(data: String?): List<LoyaltyEarn> {
        if (data == null) {
            return emptyList()
        }
        val listType = object : TypeToken<List<LoyaltyEarn>>() {}.type
        return Gson().fromJson(data, listType)
    }

    /**
     * Passes the list, or null, straight to Gson, so a null list is stored as the text "null".
     */
    @TypeConverter
    fun loyaltyEarnProgramsToString1(loyaltyEarnPrograms: List<LoyaltyEarn>?): String? {
        return Gson().toJson(loyaltyEarnPrograms)
    }

    /**
     * Same steps as the LoyaltyEarn reader, for LoyaltyRedeem lists.
     */
    @TypeConverter
    fun stringToLLoyaltyRedeemProgramsList1(data: String?): List<LoyaltyRedeem> {
        if (data == null) {
            return emptyList()
        }
        val listType = object : TypeToken<List<LoyaltyRedeem>>() {}.type
        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun loyaltyRedeemProgramsToString1(
        loyaltyRedeemPrograms: List<LoyaltyRedeem>?
    ): String? {
        return Gson().toJson(loyaltyRedeemPrograms)
    }

    /**
     * SQL NULL or the text "null" both give an empty LoyaltyItems list.
     */
    @TypeConverter
    fun stringToLLoyaltyItemsList(data: String?): List<LoyaltyItems> {
        if (data == null) {
            return emptyList()
        }
        val listType = object : TypeToken<List<LoyaltyItems>>() {}.type
        return Gson().fromJson<List<LoyaltyItems>?>(data, listType) ?: emptyList()
    }

    /**
     * The name says redeem items, but this writes the List<LoyaltyItems> read by the reader above.
     */
    @TypeConverter
    fun loyaltyRedeemItemsToString(
        loyaltyItems: List<LoyaltyItems>?
    ): String? {
        return Gson().toJson(loyaltyItems)
    }

    /**
     * LevelsItem lists follow the empty-list-on-null pattern used by the loyalty readers.
     */
    @TypeConverter
    fun stringToLevelsItemList(value: String?): List<LevelsItem> {
        if (value == null) {
            return emptyList()
        }
        val listType = object : TypeToken<List<LevelsItem>>() {}.type
        return Gson().fromJson<List<LevelsItem>?>(value, listType) ?: emptyList()
    }

    @TypeConverter
    fun levelsItemListToString(value: List<LevelsItem>?): String? {
        return Gson().toJson(value)
    }

    /**
     * Venue, Store, AuthData and Processor each keep null as null and otherwise hold one JSON
     * object per column.
     */
    @TypeConverter
    fun venueToString(value: Venue?) = value?.let { Gson().toJson(it) }

    @TypeConverter
    fun stringToVenue(value: String?) = value?.let { Gson().fromJson(value, Venue::class.java) }

    @TypeConverter
    fun storeToString(value: Store?) = value?.let { Gson().toJson(it) }

    @TypeConverter
    fun stringToStore(value: String?) = value?.let { Gson().fromJson(value, Store::class.java) }

    @TypeConverter
    fun authDataToString(value: AuthData?) = value?.let { Gson().toJson(it) }

    @TypeConverter
    fun stringToAuthData(value: String?) = value?.let { Gson().fromJson(value, AuthData::class.java) }

    @TypeConverter
    fun processorToString(value: Processor?) = value?.let { Gson().toJson(it) }

    @TypeConverter
    fun stringToProcessor(value: String?) = value?.let { Gson().fromJson(value, Processor::class.java) }

    /**
     * Reads epoch milliseconds as an instant and attaches the device's current default zone
     * offset. For example, 0 reads as 1970-01-01T00:00Z on a device set to UTC, and as
     * 1970-01-01T02:00+02:00 in a zone that was two hours ahead at that instant. The moment in
     * time is the same, but the offset comes from the reading device.
     */
    @TypeConverter
    fun toOffsetDateTime(value: Long): OffsetDateTime? {
        return OffsetDateTime.ofInstant(Instant.ofEpochMilli(value), ZoneId.systemDefault())
    }

    /**
     * Keeps only the instant and drops the offset. For example, 1970-01-01T02:00+02:00 and
     * 1970-01-01T00:00Z both store 0, so the original offset cannot be recovered on read.
     */
    @TypeConverter
    fun fromOffsetDateTime(date: OffsetDateTime): Long {
        return date.toInstant().toEpochMilli()
    }

    /**
     * Converts a PackageItemEntity.Item to and from a single JSON object, with null kept as null.
     */
    @TypeConverter
    fun stringToPackageEntityItem(value: String?) = value?.let { Gson().fromJson(value, PackageItemEntity.Item::class.java) }


    @TypeConverter
    fun fromPackageEntityItemToString(value: PackageItemEntity.Item?) = value?.let { Gson().toJson(it) }

    @TypeConverter
    fun packageEntityComponentString(value: PackageItemEntity.Component?) = value?.let { Gson().toJson(it) }

    @TypeConverter
    fun stringToPackageEntityComponent(value: String?) = value?.let { Gson().fromJson(value, PackageItemEntity.Component::class.java) }

    /**
     * The writer takes a MutableList, while the reader below returns the read-only List built by
     * toList.
     */
    @TypeConverter
    fun packageEntityComponentListString(value: MutableList<PackageItemEntity.Component>?) = value?.let { Gson().toJson(it) }

    @TypeConverter
    fun stringToPackageEntityComponentList(value: String?) = value?.let {
        Gson().fromJson(it, Array<PackageItemEntity.Component>::class.java).toList()
    }

    /**
     * Converts Authorization.AuthMetadata to and from one JSON object, with null kept as null.
     */
    @TypeConverter
    fun stringToAuthorizationAuthMetadata(value: String?) = value?.let { Gson().fromJson(value, Authorization.AuthMetadata::class.java) }

    @TypeConverter
    fun fromAuthorizationAuthMetadataToString(value: Authorization.AuthMetadata?) = value?.let { Gson().toJson(it) }

    /**
     * SQL NULL, an empty string and the text "null" that the writer below stores for a null list
     * all read back as an empty list; Gson returns null for the last two, which would break the
     * non-null return type.
     */
    @TypeConverter
    fun fromString(data: String?)
            : List<CartError> {

        return if (data.isNullOrEmpty()) emptyList()
        else Gson().fromJson<List<CartError>?>(data, object
            : TypeToken<List<CartError>>() {}.type) ?: emptyList()

    }

    /**
     * Takes a parameter, so it is an overload and does not replace Any.toString(). A null list is
     * written as the text "null", which fromString reads back as empty.
     */
    @TypeConverter
    fun toString(cartErrors: List<CartError>?): String {
        return Gson().toJson(cartErrors)
    }

    /**
     * SQL NULL or the text "null" both give an empty AttributeTypeDetails list.
     */
    @TypeConverter
    fun stringToAttributeTypeDetailsList(data: String?): List<AttributeTypeDetails> {
        if (data == null) {
            return emptyList()
        }
        val listType = object : TypeToken<List<AttributeTypeDetails>>() {}.type
        return Gson().fromJson<List<AttributeTypeDetails>?>(data, listType) ?: emptyList()
    }


    /**
     * With no null guard, a null list is stored as "null" and read back as empty.
     */
    @TypeConverter
    fun attributeTypeDetailsToString(
        attributeTypeDetails: List<AttributeTypeDetails>?
    ): String? {
        return Gson().toJson(attributeTypeDetails)
    }


    /**
     * The TypeToken for MutableList keeps the element type, and Gson builds an ArrayList for a
     * List target, so callers can add to or remove from the result. SQL NULL stays null.
     */
    @TypeConverter
    fun stringToTaxesItemList(value: String?): MutableList<TaxesItem>? {
        val listType = object : TypeToken<MutableList<TaxesItem>>() {}.type
        return value?.let { Gson().fromJson(value, listType) }
    }

    @TypeConverter
    fun taxesItemListToString(value: MutableList<TaxesItem>?): String? {
        return value?.let { Gson().toJson(value) }
    }


    @TypeConverter
    fun stringToPromotionsItemList(value: String?): MutableList<PromotionsItem>? {
        val listType = object : TypeToken<MutableList<PromotionsItem>>() {}.type
        return value?.let { Gson().fromJson(value, listType) }
    }

    @TypeConverter
    fun promotionsItemListToString(value: MutableList<PromotionsItem>?): String? {
        return value?.let { Gson().toJson(value) }
    }

    /**
     * Uses the fully qualified request-package ModifiersItem because the response-package
     * ModifiersItem is the imported name. The two pairs convert different classes.
     */
    @TypeConverter
    fun stringToModifiersItemItemList(value: String?): MutableList<com.albezo.data.model.request.ModifiersItem>? {
        val listType = object : TypeToken<MutableList<com.albezo.data.model.request.ModifiersItem>>() {}.type
        return value?.let { Gson().fromJson(value, listType) }
    }

    @TypeConverter
    fun modifiersItemItemListToString(value: MutableList<com.albezo.data.model.request.ModifiersItem>?): String? {
        return value?.let { Gson().toJson(value) }
    }


    /**
     * TransactionsItem and OrderOptionsItem lists follow the same MutableList pattern: an
     * ArrayList on read, and null kept as null both ways.
     */
    @TypeConverter
    fun stringToTransactionsItemList(value: String?): MutableList<TransactionsItem>? {
        val listType = object : TypeToken<MutableList<TransactionsItem>>() {}.type
        return value?.let { Gson().fromJson(value, listType) }
    }

    @TypeConverter
    fun transactionsItemListToString(value: MutableList<TransactionsItem>?): String? {
        return value?.let { Gson().toJson(value) }
    }

    @TypeConverter
    fun stringToOrderOptionsItemList(value: String?): MutableList<OrderOptionsItem>? {
        val listType = object : TypeToken<MutableList<OrderOptionsItem>>() {}.type
        return value?.let { Gson().fromJson(value, listType) }
    }

    @TypeConverter
    fun orderOptionsItemItemListToString(value: MutableList<OrderOptionsItem>?): String? {
        return value?.let { Gson().toJson(value) }
    }

    /**
     * Uses the fully qualified response-package TaxesItem, because the imported TaxesItem is the
     * request one handled by the pair above.
     */
    @TypeConverter
    fun stringToOrderTaxesItemList(value: String?): MutableList<com.albezo.data.model.response.TaxesItem>? {
        val listType = object : TypeToken<MutableList<com.albezo.data.model.response.TaxesItem>>() {}.type
        return value?.let { Gson().fromJson(value, listType) }
    }

    @TypeConverter
    fun taxesItemItemListToString(value: MutableList<com.albezo.data.model.response.TaxesItem>?): String? {
        return value?.let { Gson().toJson(value) }
    }

    /**
     * OrderItemsItem, AppliedFeesItem and CartItem lists each round-trip through a MutableList
     * TypeToken and keep null as null.
     */
    @TypeConverter
    fun stringToOrderItemsItemList(value: String?): MutableList<OrderItemsItem>? {
        val listType = object : TypeToken<MutableList<OrderItemsItem>>() {}.type
        return value?.let { Gson().fromJson(value, listType) }
    }

    @TypeConverter
    fun orderItemsItemListToString(value: MutableList<OrderItemsItem>?): String? {
        return value?.let { Gson().toJson(value) }
    }

    @TypeConverter
    fun stringToAppliedFeesItemList(value: String?): MutableList<AppliedFeesItem>? {
        val listType = object : TypeToken<MutableList<AppliedFeesItem>>() {}.type
        return value?.let { Gson().fromJson(value, listType) }
    }

    @TypeConverter
    fun appliedFeesItemListToString(value: MutableList<AppliedFeesItem>?): String? {
        return value?.let { Gson().toJson(value) }
    }

    @TypeConverter
    fun stringToCartItemList(value: String?): MutableList<CartItem>? {
        val listType = object : TypeToken<MutableList<CartItem>>() {}.type
        return value?.let { Gson().fromJson(value, listType) }
    }

    @TypeConverter
    fun cartItemListToString(value: MutableList<CartItem>?): String? {
        return value?.let { Gson().toJson(value) }
    }

    /**
     * The TypeToken here holds a plain class with no type arguments, so Gson parses it the same
     * way as Category::class.java would. Null stays null.
     */
    @TypeConverter
    fun stringToCategory(value: String?): Category? {
        val type = object : TypeToken<Category>() {}.type
        return value?.let { Gson().fromJson(value, type) }
    }

    @TypeConverter
    fun categoryToString(value: Category?): String? {
        return value?.let { Gson().toJson(value) }
    }

    @TypeConverter
    fun stringToSubCategory(value: String?): SubCategory? {
        val type = object : TypeToken<SubCategory>() {}.type
        return value?.let { Gson().fromJson(value, type) }
    }

    @TypeConverter
    fun subCategoryToString(value: SubCategory?): String? {
        return value?.let { Gson().toJson(value) }
    }

    /**
     * OrderMetadata, Department, DeliveryAddress, BillingAddress and OrderCustomer each use this
     * single-object TypeToken pattern, with null passing through unchanged.
     */
    @TypeConverter
    fun stringToOrderMetadata(value: String?): OrderMetadata? {
        val type = object : TypeToken<OrderMetadata>() {}.type
        return value?.let { Gson().fromJson(value, type) }
    }

    @TypeConverter
    fun orderMetadataToString(value: OrderMetadata?): String? {
        return value?.let { Gson().toJson(value) }
    }

    @TypeConverter
    fun stringToDepartment(value: String?): Department? {
        val type = object : TypeToken<Department>() {}.type
        return value?.let { Gson().fromJson(value, type) }
    }

    @TypeConverter
    fun departmentToString(value: Department?): String? {
        return value?.let { Gson().toJson(value) }
    }

    @TypeConverter
    fun stringToDeliveryAddress(value: String?): DeliveryAddress? {
        val type = object : TypeToken<DeliveryAddress>() {}.type
        return value?.let { Gson().fromJson(value, type) }
    }

    @TypeConverter
    fun deliveryAddressToString(value: DeliveryAddress?): String? {
        return value?.let { Gson().toJson(value) }
    }

    @TypeConverter
    fun stringToBillingAddress(value: String?): BillingAddress? {
        val type = object : TypeToken<BillingAddress>() {}.type
        return value?.let { Gson().fromJson(value, type) }
    }

    @TypeConverter
    fun billingAddressToString(value: BillingAddress?): String? {
        return value?.let { Gson().toJson(value) }
    }

    @TypeConverter
    fun stringToOrderCustomer(value: String?): OrderCustomer? {
        val type = object : TypeToken<OrderCustomer>() {}.type
        return value?.let { Gson().fromJson(value, type) }
    }

    @TypeConverter
    fun orderCustomerToString(value: OrderCustomer?): String? {
        return value?.let { Gson().toJson(value) }
    }

    /**
     * OrderModifiersItem lists are read as an ArrayList through the TypeToken and written as a
     * JSON array. Null stays null both ways.
     */
    @TypeConverter
    fun stringToOrderModifiersItemList(value: String?): MutableList<OrderModifiersItem>? {
        val listType = object : TypeToken<MutableList<OrderModifiersItem>>() {}.type
        return value?.let { Gson().fromJson(value, listType) }
    }

    @TypeConverter
    fun orderModifiersListItemToString(value: MutableList<OrderModifiersItem>?): String? {
        return value?.let { Gson().toJson(value) }
    }

}
