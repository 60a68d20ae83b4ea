/*
 * Extends RcResponse with one merchant object; the field has no @SerializedName, so under Gson's
 * default naming it is read from the key "merchant" and stays null if that key is absent.
 */
package com.albezo.webservice.model.response;

import com.albezo.webservice.db.entity.MerchantEntity;

/**
 * The registered account: the merchant with the register's name, type and licence key.
 */
public class AccountRegisterResponse extends RcResponse {
    private MerchantEntity merchant;

    public MerchantEntity getMerchant() {
        return merchant;
    }

    public void setMerchant(MerchantEntity merchant) {
        this.merchant = merchant;
    }
}
