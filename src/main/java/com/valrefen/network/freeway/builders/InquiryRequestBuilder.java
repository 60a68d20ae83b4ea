/*
 * Builds a gift-card inquiry request. The constructor seeds an auth service of type INQUIRY and
 * the default no-pin gift card, and the only further option is the manual-entry flag; this class
 * has no amount or pass setter.
 */
package com.valrefen.network.freeway.builders;

import com.valrefen.network.freeway.models.AuthRequestData;
import com.valrefen.network.freeway.models.AuthServiceTransType;

public final class InquiryRequestBuilder extends SubmitServiceRequestBuilder<InquiryRequestBuilder> {

    private static final AuthRequestData INQUIRY_AUTH_REQUEST = AuthRequestData.builder()
            .transType(AuthServiceTransType.INQUIRY)
            .build();

    public InquiryRequestBuilder() {
        this.requestBuilder.ccAuthService(INQUIRY_AUTH_REQUEST);
        this.requestBuilder.card(GIFT_CARD_REQUEST_NO_PIN);
    }

    public InquiryRequestBuilder forceManualEntry(boolean manualEntry) {
        this.devicePropsBuilder.forceManualEntry(manualEntry);
        return this;
    }

}
