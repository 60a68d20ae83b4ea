/*
 * Maps one JSON object of EMV data onto Java fields through Gson. Each field's @SerializedName
 * gives the exact key, so Gson reads and writes the fields by reflection and never calls the
 * getters or setters, which exist only for Java code. Plain values are kept as unparsed strings,
 * nested objects bind to their own classes, and three keys are held as untyped Object. A key
 * missing from the JSON leaves its field null, so any getter may return null.
 */
package com.albezo.webservice.cayan.res;

import com.google.gson.annotations.SerializedName;
import com.albezo.webservice.cayan.TerminalInformation;
import com.albezo.webservice.cayan.TransactionInformation;

/**
 * Has only the implicit no-argument constructor, which Gson can use to create instances. No field
 * is required or validated, so an empty JSON object yields an instance with every field null.
 */
public class EMV {

    /**
     * Kept as the raw string from the JSON. Nothing here parses it into numbers or bytes, so any
     * conversion is up to the caller.
     */
    @SerializedName("UnpredictableNumber")
    private String unpredictableNumber;

    @SerializedName("PosEntryMode")
    private String posEntryMode;

    @SerializedName("IssuerActionCodeDenial")
    private String issuerActionCodeDenial;

    /**
     * Amount, CardInformation, ApplicationCryptogram and ApplicationInformation resolve to classes
     * in this same res package, so the JSON shape of those blocks is defined there.
     */
    @SerializedName("Amount")
    private Amount amount;

    @SerializedName("IssuerActionCodeOnline")
    private String issuerActionCodeOnline;

    /**
     * Unlike the other nested types, TerminalInformation and TransactionInformation are imported
     * from the parent cayan package, so changing the layout of these blocks means editing classes
     * outside this package.
     */
    @SerializedName("TerminalInformation")
    private TerminalInformation terminalInformation;

    /**
     * Typed as Object, so Gson accepts any JSON value here. An object becomes a map, an array
     * becomes a list and a number becomes a Double, while a null or missing key leaves null.
     * Casting the result needs a check of its actual type first.
     */
    @SerializedName("UnexpectedEmptyField1")
    private Object unexpectedEmptyField1;

    @SerializedName("CryptogramInformationData")
    private String cryptogramInformationData;

    @SerializedName("AuthorizationResponseCode")
    private String authorizationResponseCode;

    /**
     * This field is also untyped and follows the same Gson rules. Giving it a concrete class would
     * change which JSON shapes parse without error.
     */
    @SerializedName("UnexpectedEMVField")
    private Object unexpectedEMVField;

    @SerializedName("UnexpectedEmptyField2")
    private Object unexpectedEmptyField2;

    @SerializedName("CardInformation")
    private CardInformation cardInformation;

    @SerializedName("UnexpectedEmptyField3")
    private Object unexpectedEmptyField3;

    @SerializedName("TransactionInformation")
    private TransactionInformation transactionInformation;

    @SerializedName("IssuerApplicationData")
    private String issuerApplicationData;

    @SerializedName("ApplicationCryptogram")
    private ApplicationCryptogram applicationCryptogram;

    @SerializedName("CvmResults")
    private String cvmResults;

    @SerializedName("IssuerActionCodeDefault")
    private String issuerActionCodeDefault;

    @SerializedName("TerminalVerificationResults")
    private String terminalVerificationResults;

    /**
     * The key PINStatement reaches this field only through the annotation. Renaming the field or
     * its accessors does not change the JSON key.
     */
    @SerializedName("PINStatement")
    private String pINStatement;

    @SerializedName("CvmMethod")
    private String cvmMethod;

    @SerializedName("ApplicationInformation")
    private ApplicationInformation applicationInformation;

    public void setUnpredictableNumber(String unpredictableNumber) {
        this.unpredictableNumber = unpredictableNumber;
    }

    public String getUnpredictableNumber() {
        return unpredictableNumber;
    }

    public void setPosEntryMode(String posEntryMode) {
        this.posEntryMode = posEntryMode;
    }

    public String getPosEntryMode() {
        return posEntryMode;
    }

    public void setIssuerActionCodeDenial(String issuerActionCodeDenial) {
        this.issuerActionCodeDenial = issuerActionCodeDenial;
    }

    public String getIssuerActionCodeDenial() {
        return issuerActionCodeDenial;
    }

    public void setAmount(Amount amount) {
        this.amount = amount;
    }

    public Amount getAmount() {
        return amount;
    }

    public void setIssuerActionCodeOnline(String issuerActionCodeOnline) {
        this.issuerActionCodeOnline = issuerActionCodeOnline;
    }

    public String getIssuerActionCodeOnline() {
        return issuerActionCodeOnline;
    }

    public void setTerminalInformation(TerminalInformation terminalInformation) {
        this.terminalInformation = terminalInformation;
    }

    public TerminalInformation getTerminalInformation() {
        return terminalInformation;
    }

    public void setUnexpectedEmptyField1(Object unexpectedEmptyField1) {
        this.unexpectedEmptyField1 = unexpectedEmptyField1;
    }

    public Object getUnexpectedEmptyField1() {
        return unexpectedEmptyField1;
    }

    public void setCryptogramInformationData(String cryptogramInformationData) {
        this.cryptogramInformationData = cryptogramInformationData;
    }

    public String getCryptogramInformationData() {
        return cryptogramInformationData;
    }

    public void setAuthorizationResponseCode(String authorizationResponseCode) {
        this.authorizationResponseCode = authorizationResponseCode;
    }

    public String getAuthorizationResponseCode() {
        return authorizationResponseCode;
    }

    public void setUnexpectedEMVField(Object unexpectedEMVField) {
        this.unexpectedEMVField = unexpectedEMVField;
    }

    public Object getUnexpectedEMVField() {
        return unexpectedEMVField;
    }

    public void setUnexpectedEmptyField2(Object unexpectedEmptyField2) {
        this.unexpectedEmptyField2 = unexpectedEmptyField2;
    }

    public Object getUnexpectedEmptyField2() {
        return unexpectedEmptyField2;
    }

    public void setCardInformation(CardInformation cardInformation) {
        this.cardInformation = cardInformation;
    }

    public CardInformation getCardInformation() {
        return cardInformation;
    }

    public void setUnexpectedEmptyField3(Object unexpectedEmptyField3) {
        this.unexpectedEmptyField3 = unexpectedEmptyField3;
    }

    public Object getUnexpectedEmptyField3() {
        return unexpectedEmptyField3;
    }

    public void setTransactionInformation(TransactionInformation transactionInformation) {
        this.transactionInformation = transactionInformation;
    }

    public TransactionInformation getTransactionInformation() {
        return transactionInformation;
    }

    public void setIssuerApplicationData(String issuerApplicationData) {
        this.issuerApplicationData = issuerApplicationData;
    }

    public String getIssuerApplicationData() {
        return issuerApplicationData;
    }

    public void setApplicationCryptogram(ApplicationCryptogram applicationCryptogram) {
        this.applicationCryptogram = applicationCryptogram;
    }

    public ApplicationCryptogram getApplicationCryptogram() {
        return applicationCryptogram;
    }

    public void setCvmResults(String cvmResults) {
        this.cvmResults = cvmResults;
    }

    public String getCvmResults() {
        return cvmResults;
    }

    public void setIssuerActionCodeDefault(String issuerActionCodeDefault) {
        this.issuerActionCodeDefault = issuerActionCodeDefault;
    }

    public String getIssuerActionCodeDefault() {
        return issuerActionCodeDefault;
    }

    public void setTerminalVerificationResults(String terminalVerificationResults) {
        this.terminalVerificationResults = terminalVerificationResults;
    }

    public String getTerminalVerificationResults() {
        return terminalVerificationResults;
    }

    public void setPINStatement(String pINStatement) {
        this.pINStatement = pINStatement;
    }

    public String getPINStatement() {
        return pINStatement;
    }

    public void setCvmMethod(String cvmMethod) {
        this.cvmMethod = cvmMethod;
    }

    public String getCvmMethod() {
        return cvmMethod;
    }

    public void setApplicationInformation(ApplicationInformation applicationInformation) {
        this.applicationInformation = applicationInformation;
    }

    public ApplicationInformation getApplicationInformation() {
        return applicationInformation;
    }
}
