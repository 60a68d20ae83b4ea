/*
 * Holds a merchant id read from the JSON key in MERCHANT_ID; with no setter, only deserialization
 * fills it.
 */
package com.albezo.webservice.model.response;

import com.google.gson.annotations.SerializedName;

public class MerchantCreateResponse {

    @SerializedName(MERCHANT_ID)
    private String merchantId;

    public static final String MERCHANT = "Merchant";
    public static final String MERCHANT_ID = "merchantId";

    public String getMerchantId() {
        return merchantId;
    }
}
