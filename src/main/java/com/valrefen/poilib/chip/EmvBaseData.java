package com.valrefen.poilib.chip;

import com.valrefen.poilib.PoiLibFailureException;

import java.util.List;
import java.util.Set;

/**
 * EMV Base data class, common base class for both {@link EmvClessData} and {@link EmvContactData}.
 * Enforces the logic to validate config keys and other data extraction from applications identifiers
 */
class EmvBaseData{

    /**
     * An RID is 5 bytes, which is 10 hex characters in the AID string.
     */
    private static final int REGISTERED_APPLICATION_PROVIDER_ID_LENGTH = 10;
    private static final String CONFIG_KEYS_GENERAL_EXCEPTION_MESSAGE = "General %1s configuration missing key: ";
    private static final String CONFIG_KEYS_APPLICATION_ID_EXCEPTION_MESSAGE = "Application Id %1s configuration missing key: ";
    private static final String CONFIG_KEYS_CPA_KEY_EXCEPTION_MESSAGE = "Certificate Authority Public Key %1s configuration missing key: ";

    private final String configName; //CONFIG_NAME supplied by derived classes this is a unique identifier that gets printed in exceptions

    EmvBaseData(final String configName){
        this.configName = configName;
    }

    /**
     * Remove the first 5 bytes of the application identifier. The first five bytes represent the RID which
     * are values unique to the limited number of companies (e.g. Mastercard, PayPal, etc). The remaining
     * five bytes are the PIX or Proprietary Application Identifier extension. These values they can be
     * anything the RID assignee company determines.
     *
     * @param applicationIdentifier the AID value from the application configuration
     * @return Application Id extension defined as everything after the first 5 bytes (10 hex characters) of the application id string
     */
    public static String getProprietaryAppIdExtensionFromAid(final String applicationIdentifier) {
        // The AID must be at least 10 characters long, or substring throws. For example,
        // "A0000000031010" returns "1010".
        return applicationIdentifier.substring(REGISTERED_APPLICATION_PROVIDER_ID_LENGTH);
    }

    /**
     * Keep only the first 5 bytes of the application identifier. The first five bytes represent the RID which are
     * values unique to the limited number of companies (e.g. Mastercard, PayPal, etc). The remaining five bytes are
     * the PIX or Proprietary Application Identifier extension. These values they can be anything the RID assignee
     * company determines.
     *
     * @param applicationIdentifier the AID value from the application configuration
     * @return truncated value of the AID for the leftmost 5 bytes or 10 hex characters
     */
    public static String getRegisteredAppProviderIdFromAid(final String applicationIdentifier) {
        // For example, "A0000000031010" returns "A000000003". An AID shorter than 10 characters
        // makes substring throw.
        return applicationIdentifier.substring(0, REGISTERED_APPLICATION_PROVIDER_ID_LENGTH);
    }

    /**
     * Validates all of the terminal Aid configurations. Uses the parameter requiredKeys and optionalKeys to verify
     * that all AID based keys are present.
     *
     * @param terminalAids      configurations to check for required and optional keys
     * @param requiredKeys      Required keys if missing throws exception, no default
     * @param optionalKeys      Optional keys, default null
     * @throws PoiLibFailureException   missing a required key indicates something is wrong at compile time of the xml configuration file
     */
    protected void validateTerminalAidConfigKeys(List<TerminalBaseConfig> terminalAids, long[] requiredKeys, Set<Long> optionalKeys) throws PoiLibFailureException{
        // A required key that is missing is tolerated only when it also appears in optionalKeys.
        // Passing null means every required key must be present.
        validateConfigKeys(terminalAids, requiredKeys, optionalKeys, CONFIG_KEYS_APPLICATION_ID_EXCEPTION_MESSAGE);
    }

    /**
     * Validates all of the Certificate Public Authority configurations. Uses the parameter requiredKeys to verify
     * that all the Ca Key based keys are present.
     *
     * @param terminalCpaKeys   configurations to check for required keys
     * @param requiredKeys      Required keys if missing throws exception, no default
     * @throws PoiLibFailureException   missing a required key indicates something is wrong at compile time of the xml configuration file
     */
    protected void validateCpaKeyConfigKeys(List<TerminalBaseConfig> terminalCpaKeys, long[] requiredKeys) throws PoiLibFailureException{
        // Passing null for optional keys makes every listed key mandatory in every CPA key
        // configuration.
        validateConfigKeys(terminalCpaKeys, requiredKeys, null, CONFIG_KEYS_CPA_KEY_EXCEPTION_MESSAGE);
    }

    /**
     * Validates the general configuration. Uses the parameter requiredKeys to verify
     * that all the general keys are present.
     *
     * @param terminalGeneral  configurations to check for required keys
     * @param requiredKeys     Required keys if missing throws exception, no default
     * @throws PoiLibFailureException   missing a required key indicates something is wrong at compile time of the xml configuration file
     */
    protected void validateGeneralConfigKeys(TerminalBaseConfig terminalGeneral, long[] requiredKeys) throws PoiLibFailureException{
        // Keys are checked in array order and the first missing one is reported. The message names
        // this instance's configName.
        for(Long key : requiredKeys){
            if(!terminalGeneral.containsKey(key)){
                throw new PoiLibFailureException(String.format(CONFIG_KEYS_GENERAL_EXCEPTION_MESSAGE, configName) + formatKeyForOutputMessage(key));
            }
        }
    }

    /**
     * Formats the long keys for presentation in the error message. The format always formats as
     * Hex uppercase with the 0x prefix.
     *
     * @param key long representing an emv tag value
     * @return the hex string including the 0x prefix
     */
    protected final String formatKeyForOutputMessage(final Long key){
        // For example, 0x9F06L is rendered as "0x9F06".
        return String.format("0x%1X", key);
    }

    /**
     * Validates a list of configurations. Uses the parameter requiredKeys and optionalKeys to verify
     * that all keys are present.
     *
     * @param configs           configurations to check for required and optional keys
     * @param requiredKeys      Required keys if missing throws exception, no default
     * @param optionalKeys      Optional keys, default null
     * @param message           error message to prepend to the exception message
     * @throws PoiLibFailureException
     */
    private void validateConfigKeys(List<TerminalBaseConfig> configs, long[] requiredKeys, Set<Long> optionalKeys, String message) throws PoiLibFailureException{
        // An empty configs list passes. Checking stops at the first missing key in the first
        // failing configuration, so only one key is ever reported per call.
        for (TerminalBaseConfig config : configs) {
            for(Long requiredKey : requiredKeys){
                if(!config.containsKey(requiredKey)){
                    if( optionalKeys != null ){
                        if( !optionalKeys.contains(requiredKey) ){//Tests to verify that all keys are present or are included as optional
                            throw new PoiLibFailureException(message + formatKeyForOutputMessage(requiredKey));
                        }
                    }else{
                        //the provided config does not have a needed require declared apparently
                        throw new PoiLibFailureException(message + formatKeyForOutputMessage(requiredKey));
                    }
                }
            }
        }
    }
}
