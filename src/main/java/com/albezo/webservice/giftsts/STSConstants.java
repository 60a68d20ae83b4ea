/*
 * Holds the STS action codes shared by gift requests and by response parsing.
 */
package com.albezo.webservice.giftsts;

/**
 * Codes of the STS gift card host.
 */
public class STSConstants {

    /**
     * The action code a gift request carries, and that names the kind of answer being read.
     */
    public interface STSGiftProcessOption {
        /**
         * Two-digit text with a leading zero, sent as is in Action_Code, so these must stay
         * strings.
         */
        String REDEMPTION = "01";
        String ADD_VALUE = "02";
        String BALANCE_ENQUIRY = "05";
        String ACTIVATION = "06";
    }
}
