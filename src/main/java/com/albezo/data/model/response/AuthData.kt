/*
 * Holds merchant, terminal, endpoint and credential settings as a Gson-mapped data class, where
 * each @SerializedName annotation ties a property to its JSON key. Gson fills the properties when
 * reading JSON and uses the same keys when writing it.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String defaulting to null, so a key absent from the JSON leaves
 * that property null. Callers must handle null for each value. JSON keys come only from the
 * annotations: for example "API_URL" fills aPIURL, so renaming a property keeps its key, but
 * editing an annotation changes what JSON it reads.
 */
data class AuthData (
    @SerializedName("ipAddress")
    val ipAddress: String?=null,
    @SerializedName("merchantKey")
    val merchantKey: String?=null,
    @SerializedName("merchantName")
    val merchantName: String?=null,
    @SerializedName("merchantSiteID")
    val merchantSiteID: String?=null,
    @SerializedName("secret")
    val secret: String?=null,
    @SerializedName("terminalID")
    val terminalID: String?=null,
    @SerializedName("externalStoreID")
    val externalStoreID: String?=null,
    @SerializedName("paymentURL")
    val paymentURL: String?=null,
    @SerializedName("authURL")
    val authURL: String?=null,
    @SerializedName("merchantID")
    val merchantID: String?=null,
    @SerializedName("hostedPaymentURL")
    val hostedPaymentURL : String?=null,
    @SerializedName("hostedAuthURL")
    val hostedAuthURL : String?=null,
    @SerializedName("API_URL")
    val aPIURL : String?=null,
    @SerializedName("hostID")
    val hostID : String?=null,
    @SerializedName("encryptionKey")
    val encryptionKey : String?=null,
    @SerializedName("deviceID")
    val deviceID : String?=null,
    @SerializedName("THP_URL")
    val tHPURL : String?=null,
    @SerializedName("responseType")
    val responseType : String?=null,
    @SerializedName("developerID")
    val developerID : String?=null,
    @SerializedName("RC_POSTBACK_URL")
    val rCPOSTBACKURL : String?=null,
    @SerializedName("RC_API ")
    val rCAPI : String?=null,
    @SerializedName("transactionKey")
    val transactionKey : String?=null,
    @SerializedName("hostPassword")
    val hostPassword: String?=null,
    @SerializedName("uniqueID")
    val uniqueID: String?=null
  )
