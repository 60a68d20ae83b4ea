/*
 * Holds four optional string fields that Gson maps to JSON keys of the same names. Each field
 * carries @Expose, so a Gson instance set to skip unannotated fields still reads and writes them.
 * clone builds a fresh instance rather than calling the superclass copy.
 */
package com.albezo.data.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

public class RcWalletUsed : Cloneable {
    @Expose
    @SerializedName("provider")
    var provider: String? = null

    @Expose
    @SerializedName("externalReference")
    var externalReference: String? = null

    @Expose
    @SerializedName("internalType")
    var internalType: String? = null

    @Expose
    @SerializedName("internalTypeID")
    var internalTypeID: String? = null

    /**
     * Copies each field reference into a new object, so the copy can be changed without touching
     * the original.
     */
    public override fun clone(): RcWalletUsed {
        val rcWalletUsed = RcWalletUsed()
        rcWalletUsed.provider = provider
        rcWalletUsed.externalReference = externalReference
        rcWalletUsed.internalType = internalType
        rcWalletUsed.internalTypeID = internalTypeID
        return rcWalletUsed
    }

    /**
     * Resets all fields to null
     */
    private fun clear() {
        this.provider = null
        this.externalReference = null
        this.internalType = null
        this.internalTypeID = null
    }
}
