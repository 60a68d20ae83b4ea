/*
 * Turns raw XML replies into response objects. Each parse method replaces a null input with an
 * empty string, wraps it in an XmlParser, and copies the text of named elements into the setters
 * of a fresh result object. An exception during extraction is logged, and the object is returned
 * with whatever fields were set before the failure. Callers therefore always get a non-null
 * object. getInstance builds a new instance on each call, and since the class has no fields,
 * instances need not be shared.
 */
package com.albezo.webservice.cayan;

import com.albezo.webservice.cayan.res.AdditionalParameters;
import com.albezo.webservice.cayan.res.AmountDetails;
import com.albezo.webservice.cayan.res.BatchCloseResponse;
import com.albezo.webservice.cayan.res.CayanSaleResponse;
import com.albezo.webservice.cayan.res.TransportKeyResponse;
import com.albezo.webservice.cayan.res.VoidRefundResponse;
import com.albezo.webservice.util.Util;
import com.albezo.webservice.util.XmlParser;

import timber.log.Timber;

public class CayanResponseParser {

    /**
     * Private so instances come only from getInstance; with no fields, every instance behaves the
     * same.
     */
    private CayanResponseParser() {

    }

    public static CayanResponseParser getInstance(){
        return new CayanResponseParser();
    }

    public TransportKeyResponse parseTransportKeyResponse(String response) {
        // A null reply is parsed as empty text rather than being passed to XmlParser as null.
        if(response == null) response = "";
        XmlParser xmlParser = XmlParser.newInstance(response);
        TransportKeyResponse transportKeyResponse = new TransportKeyResponse();

        // Setters run in order; if getData threw on "Field", TransportKey and ValidationKey would
        // stay set and the remaining three would keep their defaults.
        try {
            transportKeyResponse.setTransportKey(xmlParser.getData("TransportKey"));
            transportKeyResponse.setValidationKey(xmlParser.getData("ValidationKey"));
            transportKeyResponse.setField(xmlParser.getData("Field"));
            transportKeyResponse.setInformation(xmlParser.getData("Information"));
            transportKeyResponse.setErrorMessage(xmlParser.getData("ErrorMessage"));
        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }
        // Never null, even when the input was null or extraction stopped part way.
        return transportKeyResponse;
    }

    /**
     * Reads a transaction-details reply; the approved amount comes from the TotalAmountApproved
     * element, not from one named AmountApproved.
     */
    public CayanSaleResponse parseReportResponse(String response) {
        if(response == null) response = "";
        XmlParser xmlParser = XmlParser.newInstance(response);
        CayanSaleResponse cayanSaleResponse = new CayanSaleResponse();

        try {
            cayanSaleResponse.setStatus(xmlParser.getData("Status"));
            cayanSaleResponse.setPaymentType(xmlParser.getData("PaymentType"));
            cayanSaleResponse.setErrorMessage(xmlParser.getData("ErrorMessage"));
            cayanSaleResponse.setEntryMode(xmlParser.getData("EntryMode"));
            cayanSaleResponse.setAuthorizationCode(xmlParser.getData("AuthorizationCode"));
            cayanSaleResponse.setAmountApproved(xmlParser.getData("TotalAmountApproved"));
            cayanSaleResponse.setAccountNumber(xmlParser.getData("AccountNumber"));
            cayanSaleResponse.setToken(xmlParser.getData("Token"));
            cayanSaleResponse.setTransactionDate(xmlParser.getData("TransactionDate"));
            cayanSaleResponse.setTransactionType(xmlParser.getData("TransactionType"));
            cayanSaleResponse.setInformation(xmlParser.getData("Information"));
            AdditionalParameters additionalParameters = new AdditionalParameters();
            AmountDetails amountDetails = new AmountDetails();
            amountDetails.setUserTip(xmlParser.getData("UserTipAmount"));
            additionalParameters.setAmountDetails(amountDetails);
            // The additional parameters are attached only when Util.isEmpty reports the tip as
            // non-empty; otherwise the response keeps its default value for that field.
            if (!Util.isEmpty(amountDetails.getUserTip())) cayanSaleResponse.setAdditionalParameters(additionalParameters);
        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }
        return cayanSaleResponse;
    }

    /**
     * Same pattern for void and refund replies, which share one element set; ApprovalStatus is
     * read here instead of Status.
     */
    public VoidRefundResponse parseVoidRefundResponse(String response) {
        if(response == null) response = "";
        XmlParser xmlParser = XmlParser.newInstance(response);
        VoidRefundResponse voidRefundResponse = new VoidRefundResponse();

        try {
            voidRefundResponse.setApprovalStatus(xmlParser.getData("ApprovalStatus"));
            voidRefundResponse.setToken(xmlParser.getData("Token"));
            voidRefundResponse.setAuthorizationCode(xmlParser.getData("AuthorizationCode"));
            voidRefundResponse.setTransactionDate(xmlParser.getData("TransactionDate"));
            voidRefundResponse.setAmount(xmlParser.getData("Amount"));
            voidRefundResponse.setRemainingCardBalance(xmlParser.getData("RemainingCardBalance"));
            voidRefundResponse.setCardNumber(xmlParser.getData("CardNumber"));
            voidRefundResponse.setCardholder(xmlParser.getData("Cardholder"));
            voidRefundResponse.setCardType(xmlParser.getData("CardType"));
            voidRefundResponse.setFsaCard(xmlParser.getData("FsaCard"));
            voidRefundResponse.setReaderEntryMode(xmlParser.getData("ReaderEntryMode"));
            voidRefundResponse.setAvsResponse(xmlParser.getData("AvsResponse"));
            voidRefundResponse.setCvResponse(xmlParser.getData("CvResponse"));
            voidRefundResponse.setErrorMessage(xmlParser.getData("ErrorMessage"));
            voidRefundResponse.setExtraData(xmlParser.getData("ExtraData"));
            voidRefundResponse.setDebitTraceNumber(xmlParser.getData("DebitTraceNumber"));
            voidRefundResponse.setRfmiq(xmlParser.getData("Rfmiq"));
        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }
        return voidRefundResponse;
    }

    /**
     * Batch settlement reply; values are copied exactly as getData returns them, with no numeric
     * conversion of the count or amount here.
     */
    public BatchCloseResponse parseBatchCloseResponse(String response) {
        if(response == null) response = "";
        XmlParser xmlParser = XmlParser.newInstance(response);
        BatchCloseResponse batchCloseResponse = new BatchCloseResponse();

        try {
            batchCloseResponse.setBatchStatus(xmlParser.getData("BatchStatus"));
            batchCloseResponse.setAuthorizationCode(xmlParser.getData("AuthorizationCode"));
            batchCloseResponse.setBatchAmount(xmlParser.getData("BatchAmount"));
            batchCloseResponse.setTransactionCount(xmlParser.getData("TransactionCount"));
            batchCloseResponse.setTransactionDate(xmlParser.getData("TransactionDate"));
            batchCloseResponse.setErrorMessage(xmlParser.getData("ErrorMessage"));
            batchCloseResponse.setExtraData(xmlParser.getData("ExtraData"));
        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }
        return batchCloseResponse;
    }

}
