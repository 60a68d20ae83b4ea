/*
 * Holds a flat record of host, URL, identifier and key values as nullable Strings plus one
 * Boolean, read from and written to JSON by Gson. Each field's JSON key comes from its
 * @SerializedName, so renaming a Java field leaves the wire format unchanged, while editing the
 * annotation string changes it. Nothing is validated or defaulted: a key that is absent from the
 * input leaves its field null.
 */
package com.albezo.webservice.db.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson converts this class through its fields by reflection, so the getters and setters take no
 * part in the mapping and serve only Java callers.
 */
public class PaymentAuthData {

@SerializedName("primaryHost")
@Expose
private String primaryHost;
@SerializedName("secondaryHost")
@Expose
private String secondaryHost;
@SerializedName("remoteAppID")
@Expose
private String remoteAppID;
@SerializedName("connectionType")
@Expose
private String connectionType;
/**
 * This is a boxed Boolean, so an absent secure key leaves null rather than false; unboxing
 * getSecure() into a boolean without a null check throws NullPointerException.
 */
@SerializedName("secure")
@Expose
private Boolean secure;
/**
 * The annotation maps the key API_URL to apiUrl, and THP_URL and RC_POSTBACK_URL are mapped the
 * same way, so only the annotation string decides the wire name.
 */
@SerializedName("API_URL")
@Expose
private String apiUrl;
@SerializedName("hostID")
@Expose
private String hostID;
@SerializedName("encryptionKey")
@Expose
private String encryptionKey;
@SerializedName("deviceID")
@Expose
private String deviceID;
@SerializedName("THP_URL")
@Expose
private String thpUrl;
@SerializedName("responseType")
@Expose
private String responseType;
@SerializedName("developerID")
@Expose
private String developerID;
@SerializedName("merchantID")
@Expose
private String merchantID;
@SerializedName("RC_POSTBACK_URL")
@Expose
private String rcPostbackUrl;
/**
 * Gson matches this key exactly as written, including its trailing space, so the JSON must carry
 * that same key for rcApi to be filled.
 */
@SerializedName("RC_API ")
@Expose
private String rcApi;
/**
 * Like hostPassword, secret, encryptionKey and merchantKey, this is a plain exposed String, so
 * Gson writes it out whenever it is non-null.
 */
@SerializedName("transactionKey")
@Expose
private String transactionKey;
@SerializedName("hostPassword")
@Expose
private String hostPassword;
@SerializedName("uniqueID")
@Expose
private String uniqueID;
@SerializedName("externalStoreID")
@Expose
private String externalStoreID;
@SerializedName("secret")
@Expose
private String secret;
@SerializedName("terminalID")
@Expose
private String terminalID;
/**
 * paymentURL, authURL and their hosted counterparts are independent fields, and nothing here keeps
 * them consistent with one another.
 */
@SerializedName("paymentURL")
@Expose
private String paymentURL;
@SerializedName("authURL")
@Expose
private String authURL;
@SerializedName("hostedPaymentURL")
@Expose
private String hostedPaymentURL;
@SerializedName("hostedAuthURL")
@Expose
private String hostedAuthURL;
@SerializedName("merchantName")
@Expose
private String merchantName;
@SerializedName("merchantSiteID")
@Expose
private String merchantSiteID;
@SerializedName("merchantKey")
@Expose
private String merchantKey;
@SerializedName("ipAddress")
@Expose
private String ipAddress;

/**
 * Each getter returns the stored reference and each setter replaces it with no check, so a null
 * passed in is kept as null.
 */
public String getPrimaryHost() {
return primaryHost;
}

public void setPrimaryHost(String primaryHost) {
this.primaryHost = primaryHost;
}

public String getSecondaryHost() {
return secondaryHost;
}

public void setSecondaryHost(String secondaryHost) {
this.secondaryHost = secondaryHost;
}

public String getRemoteAppID() {
return remoteAppID;
}

public void setRemoteAppID(String remoteAppID) {
this.remoteAppID = remoteAppID;
}

public String getConnectionType() {
return connectionType;
}

public void setConnectionType(String connectionType) {
this.connectionType = connectionType;
}

public Boolean getSecure() {
return secure;
}

public void setSecure(Boolean secure) {
this.secure = secure;
}

public String getApiUrl() {
return apiUrl;
}

public void setApiUrl(String apiUrl) {
this.apiUrl = apiUrl;
}

public String getHostID() {
return hostID;
}

public void setHostID(String hostID) {
this.hostID = hostID;
}

public String getEncryptionKey() {
return encryptionKey;
}

public void setEncryptionKey(String encryptionKey) {
this.encryptionKey = encryptionKey;
}

public String getDeviceID() {
return deviceID;
}

public void setDeviceID(String deviceID) {
this.deviceID = deviceID;
}

public String getThpUrl() {
return thpUrl;
}

public void setThpUrl(String thpUrl) {
this.thpUrl = thpUrl;
}

public String getResponseType() {
return responseType;
}

public void setResponseType(String responseType) {
this.responseType = responseType;
}

public String getDeveloperID() {
return developerID;
}

public void setDeveloperID(String developerID) {
this.developerID = developerID;
}

public String getMerchantID() {
return merchantID;
}

public void setMerchantID(String merchantID) {
this.merchantID = merchantID;
}

public String getRcPostbackUrl() {
return rcPostbackUrl;
}

public void setRcPostbackUrl(String rcPostbackUrl) {
this.rcPostbackUrl = rcPostbackUrl;
}

public String getRcApi() {
return rcApi;
}

public void setRcApi(String rcApi) {
this.rcApi = rcApi;
}

public String getTransactionKey() {
return transactionKey;
}

public void setTransactionKey(String transactionKey) {
this.transactionKey = transactionKey;
}

public String getHostPassword() {
return hostPassword;
}

public void setHostPassword(String hostPassword) {
this.hostPassword = hostPassword;
}

public String getUniqueID() {
return uniqueID;
}

public void setUniqueID(String uniqueID) {
this.uniqueID = uniqueID;
}

public String getExternalStoreID() {
return externalStoreID;
}

public void setExternalStoreID(String externalStoreID) {
this.externalStoreID = externalStoreID;
}

public String getSecret() {
return secret;
}

public void setSecret(String secret) {
this.secret = secret;
}

public String getTerminalID() {
return terminalID;
}

public void setTerminalID(String terminalID) {
this.terminalID = terminalID;
}

public String getPaymentURL() {
return paymentURL;
}

public void setPaymentURL(String paymentURL) {
this.paymentURL = paymentURL;
}

public String getAuthURL() {
return authURL;
}

public void setAuthURL(String authURL) {
this.authURL = authURL;
}

public String getHostedPaymentURL() {
return hostedPaymentURL;
}

public void setHostedPaymentURL(String hostedPaymentURL) {
this.hostedPaymentURL = hostedPaymentURL;
}

public String getHostedAuthURL() {
return hostedAuthURL;
}

public void setHostedAuthURL(String hostedAuthURL) {
this.hostedAuthURL = hostedAuthURL;
}

public String getMerchantName() {
return merchantName;
}

public void setMerchantName(String merchantName) {
this.merchantName = merchantName;
}

public String getMerchantSiteID() {
return merchantSiteID;
}

public void setMerchantSiteID(String merchantSiteID) {
this.merchantSiteID = merchantSiteID;
}

public String getMerchantKey() {
return merchantKey;
}

public void setMerchantKey(String merchantKey) {
this.merchantKey = merchantKey;
}

public String getIpAddress() {
return ipAddress;
}

public void setIpAddress(String ipAddress) {
this.ipAddress = ipAddress;
}

}
