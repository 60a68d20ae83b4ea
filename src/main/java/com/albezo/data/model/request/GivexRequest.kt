/*
 * Wraps a method code and its parameters as a JSON-RPC 2.0 request for Gson. The default params
 * come from a fresh GivexParams, using getSkuPromoRequest for GP.
 */
package com.albezo.data.model.request

import com.google.gson.annotations.SerializedName

data class GivexRequest @JvmOverloads constructor(
    @SerializedName("method")
    val method: String,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("jsonrpc")
    @JvmField val jsonrpc: String = "2.0",

    @SerializedName("params")
    val params: List<Any?>? =  if(method.equals("GP")) GivexParams().getSkuPromoRequest() else GivexParams().getParams(method) ,

){
}
