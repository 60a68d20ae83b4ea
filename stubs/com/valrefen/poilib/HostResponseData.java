// Stands in for the payment SDK's HostResponseData: the gateway's answer to an authorization as a driver passes it
// to the device (decision, reason code, status, approval code and amount, issuer chip data).
package com.valrefen.poilib;

import com.valrefen.poilib.chip.ChipTag;
import com.valrefen.poilib.keys.KeyData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HostResponseData {
    private String decision;
    private String reasonCode;
    private Date transactionDateTime;
    private AuthorizationStatus status;
    private ArrayList<ChipTag> chipData;
    private String processorResponseCode;
    private String message;
    private String approvalCode;
    private BigDecimal approvedAmount;
    private OfflineApprovalRule offlineApprovalRule;
    private KeyData keyData;
    private String hostControlData;

    public String getDecision() { return decision; }

    public void setDecision(String decision) { this.decision = decision; }

    public String getReasonCode() { return reasonCode; }

    public void setReasonCode(String reasonCode) { this.reasonCode = reasonCode; }

    public Date getTransactionDateTime() { return transactionDateTime; }

    public void setTransactionDateTime(Date transactionDateTime) { this.transactionDateTime = transactionDateTime; }

    public AuthorizationStatus getStatus() { return status; }

    public void setStatus(AuthorizationStatus status) { this.status = status; }

    public ArrayList<ChipTag> getChipData() { return chipData; }

    public void setChipData(ArrayList<ChipTag> chipData) { this.chipData = chipData; }

    public String getProcessorResponseCode() { return processorResponseCode; }

    public void setProcessorResponseCode(String processorResponseCode) { this.processorResponseCode = processorResponseCode; }

    public String getMessage() { return message; }

    public void setMessage(String message) { this.message = message; }

    public String getApprovalCode() { return approvalCode; }

    public void setApprovalCode(String approvalCode) { this.approvalCode = approvalCode; }

    public BigDecimal getApprovedAmount() { return approvedAmount; }

    public void setApprovedAmount(BigDecimal approvedAmount) { this.approvedAmount = approvedAmount; }

    public OfflineApprovalRule getOfflineApprovalRule() { return offlineApprovalRule; }

    public void setOfflineApprovalRule(OfflineApprovalRule offlineApprovalRule) { this.offlineApprovalRule = offlineApprovalRule; }

    /** A payment the host approved must be reversed when the device then fails it. */
    public boolean shouldReverseOnFailure() {
        return status != null && status.isApproved();
    }

    /** The working keys the host sent for the device, if any. */
    public KeyData getKeyData() { return keyData; }

    public void setKeyData(KeyData keyData) { this.keyData = keyData; }

    public String getHostControlData() { return hostControlData; }

    public void setHostControlData(String hostControlData) { this.hostControlData = hostControlData; }
}
