/*
 * Carries a transport key, a validation key and three text fields as five independent mutable
 * strings, with no constructor logic and no checks between them.
 */
package com.albezo.webservice.cayan.res;

public class TransportKeyResponse {

    /**
     * Every field starts null and nothing links them, so callers decide which combination, such as
     * a non-null errorMessage, signals the result. No field has a serialization annotation, so a
     * reflective mapper would use these exact names.
     */
    private String transportKey;
    private String validationKey;
    private String field;
    private String information;
    private String errorMessage;

    public String getTransportKey() {
        return transportKey;
    }

    public void setTransportKey(String transportKey) {
        this.transportKey = transportKey;
    }

    public String getValidationKey() {
        return validationKey;
    }

    public void setValidationKey(String validationKey) {
        this.validationKey = validationKey;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getInformation() {
        return information;
    }

    public void setInformation(String information) {
        this.information = information;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
