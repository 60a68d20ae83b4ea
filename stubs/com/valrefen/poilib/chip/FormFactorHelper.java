// Stands in for the payment SDK's FormFactorHelper: reads a contactless card's form factor from its EMV tags
// (9F6E, form factor indicator / third party data) and its consumer-device CVM support (9F6C, card transaction
// qualifiers).
package com.valrefen.poilib.chip;

import com.valrefen.poilib.CardBrand;
import com.valrefen.poilib.FormFactorCapabilities;
import com.valrefen.poilib.FormFactorCapabilities.FormFactor;

public final class FormFactorHelper {
    private static final int TAG_FORM_FACTOR = 0x9F6E;
    private static final int TAG_CARD_TRANSACTION_QUALIFIERS = 0x9F6C;

    private FormFactorHelper() {
    }

    /** The third argument is passed as false by every caller. */
    public static FormFactorCapabilities getFormFactorCapabilities(ChipTagHolder tags, CardBrand brand, boolean unused) {
        FormFactor formFactor = formFactor(tags.get(TAG_FORM_FACTOR), brand);
        ChipTag ctq = tags.get(TAG_CARD_TRANSACTION_QUALIFIERS);
        byte[] ctqValue = ctq == null ? null : ctq.getValue();
        boolean consumerDeviceCvm = ctqValue != null && ctqValue.length > 1 && (ctqValue[1] & 0x80) != 0;
        boolean consumerDevice = formFactor == FormFactor.MOBILE_PHONE || formFactor == FormFactor.WEARABLE;
        boolean insert = formFactor == FormFactor.STANDARD_CARD || formFactor == FormFactor.MINI_CARD
                || formFactor == FormFactor.UNKNOWN;
        return new FormFactorCapabilities(formFactor, insert, consumerDevice, consumerDeviceCvm);
    }

    private static FormFactor formFactor(ChipTag tag, CardBrand brand) {
        byte[] v = tag == null ? null : tag.getValue();
        if (v == null || v.length == 0) return FormFactor.UNKNOWN;
        if (brand == CardBrand.MASTERCARD) {
            // Third party data: country code (2), unique id (2), then the device type as two ASCII digits.
            if (v.length < 6) return FormFactor.UNKNOWN;
            String type = new String(v, 4, 2, java.nio.charset.StandardCharsets.US_ASCII);
            switch (type) {
                case "00": return FormFactor.STANDARD_CARD;
                case "01": return FormFactor.MOBILE_PHONE;
                case "02": return FormFactor.NON_CARD;
                case "03": return FormFactor.WEARABLE;
                default: return FormFactor.UNKNOWN;
            }
        }
        // Form factor indicator: the low five bits of the first byte.
        switch (v[0] & 0x1F) {
            case 0: return FormFactor.STANDARD_CARD;
            case 1: return FormFactor.MINI_CARD;
            case 2: return FormFactor.NON_CARD;
            case 3: return FormFactor.MOBILE_PHONE;
            case 4: return FormFactor.WEARABLE;
            default: return FormFactor.UNKNOWN;
        }
    }
}
