/*
 * Holds a package item with an optional list of components, each wrapping an Item, mapped from
 * JSON by Gson field names and passable between Android components as a Parcelable. Each class
 * writes its fields to a Parcel in a fixed order, and its Parcel constructor reads them back in
 * that same order. The outer object writes the component block, then id, then its Item, and nested
 * objects write themselves into the same stream. Writers and readers must change together, or
 * every later read is misaligned.
 */
package com.albezo.data.local.db.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PackageItemEntity(
    @SerializedName("components")
    val components: List<Component?>?,
    @SerializedName("id")
    val id: String,
    @SerializedName("item")
    val item: Item,
) : Parcelable, Serializable {
    /**
     * Reads values in exactly the order writeToParcel wrote them.
     */
    constructor(parcel: Parcel) : this(
        // Presence flag, then size, then a presence flag before each component
        if (parcel.readInt() != 0) {
            // List(size) runs the lambda once per index in order, so each component's flag and
            // fields are consumed in sequence.
            List(parcel.readInt()) {
                if (parcel.readInt() == 0) null else Component.CREATOR.createFromParcel(parcel)
            }
        } else {
            null
        },
        parcel.readString()!!,
        Item.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list is written as a single 0. An empty list is written as 1 then 0, so it comes
        // back empty rather than null. For [a, null] the stream is 1, 2, 1, a's fields, 0.
        if (components == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(components.size)
            components.forEach { component ->
                component?.let {
                    parcel.writeInt(1)
                    component.writeToParcel(parcel, flags)
                } ?: kotlin.run {
                    parcel.writeInt(0)
                }
            }
        }
        // Must stay after the component block and before the Item, matching the constructor.
        parcel.writeString(id)
        item.writeToParcel(parcel, flags)
    }

    /**
     * 0 means no file descriptors are carried in the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    data class Component(
        @SerializedName("id")
        val id: String,
        @SerializedName("isHidden")
        val isHidden: Boolean,
        @SerializedName("item")
        val item: Item,
        @SerializedName("modifiedOn")
        val modifiedOn: String,
        @SerializedName("quantity")
        val quantity: Double,
    ) : Parcelable, Serializable {
        /**
         * Field order is id, isHidden, item, modifiedOn, quantity, mirroring writeToParcel below.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt() != 0,
            Item.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readDouble()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            // A Boolean travels as an int, and any nonzero value reads back as true.
            parcel.writeInt(if (isHidden) 1 else 0)
            item.writeToParcel(parcel, flags)
            parcel.writeString(modifiedOn)
            parcel.writeDouble(quantity)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android finds the Creator through a static field named CREATOR, which this named
         * companion provides.
         */
        companion object CREATOR : Parcelable.Creator<Component> {
            override fun createFromParcel(parcel: Parcel): Component {
                return Component(parcel)
            }

            override fun newArray(size: Int): Array<Component?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Item(
        @SerializedName("id")
        val id: String,
        @SerializedName("itemID")
        val itemID: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("sellingPrice")
        val sellingPrice: Double,
        @SerializedName("upc")
        val upc: String
    ) : Parcelable, Serializable {
        /**
         * Field order is id, itemID, name, sellingPrice, upc. A null string at any position makes
         * the !! throw.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readString()!!
        ) {

        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(itemID)
            parcel.writeString(name)
            parcel.writeDouble(sellingPrice)
            parcel.writeString(upc)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                return Item(parcel)
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Rebuilds the outer object, which in turn reads its nested Components and Item from the same
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PackageItemEntity> {
        override fun createFromParcel(parcel: Parcel): PackageItemEntity {
            return PackageItemEntity(parcel)
        }

        override fun newArray(size: Int): Array<PackageItemEntity?> {
            return arrayOfNulls(size)
        }
    }
}
