/*
 * Carries the result of closing a batch (status, authorization code, amount, count, date, error
 * text and extra data), all as Strings. It uses no Gson annotations, so any reflective JSON
 * mapping takes the field names as keys exactly as written, leading capital included.
 */
package com.albezo.webservice.cayan.res;

import java.io.Serializable;

public class BatchCloseResponse implements Serializable {

    /**
     * The fields start with capitals to mirror those keys, so renaming a field also changes its
     * key.
     */
    private String BatchStatus;
    private String AuthorizationCode;
    private String BatchAmount;
    private String TransactionCount;
    private String TransactionDate;
    private String ErrorMessage;
    private String ExtraData;

    public String getBatchStatus() {
        return BatchStatus;
    }

    public void setBatchStatus(String batchStatus) {
        // No this. is needed because the parameter name differs from the field name only in case.
        BatchStatus = batchStatus;
    }

    public String getAuthorizationCode() {
        return AuthorizationCode;
    }

    public void setAuthorizationCode(String authorizationCode) {
        AuthorizationCode = authorizationCode;
    }

    public String getBatchAmount() {
        return BatchAmount;
    }

    public void setBatchAmount(String batchAmount) {
        BatchAmount = batchAmount;
    }

    public String getTransactionCount() {
        return TransactionCount;
    }

    public void setTransactionCount(String transactionCount) {
        TransactionCount = transactionCount;
    }

    public String getTransactionDate() {
        return TransactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        TransactionDate = transactionDate;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
    }

    public String getExtraData() {
        return ExtraData;
    }

    public void setExtraData(String extraData) {
        ExtraData = extraData;
    }

}
