/*
 * Works out the credit-card surcharge and rebate for the current sale from the fee setup stored
 * for the CREDIT tender type. calculateSurcharge loads the fee list asynchronously and keeps the
 * first tender-based fee and the first rebate fee. It applies them through applySurchargeFee,
 * chaining the rebate after the surcharge when both exist. The totals add up in instance fields
 * and should be read through the getters only after the callback has fired.
 */
package com.albezo.webservice.transaction;

import com.albezo.webservice.callback.JobCallback;
import com.albezo.webservice.db.controller.ControllerDataSync;
import com.albezo.webservice.enums.FeeReasonCode;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.model.object.FeeDetailsItem;
import com.albezo.webservice.transaction.temp.TempTxnData;

public class SurchargeCalculation {

    private static final String TAG = "SurchargeCalculation";

    private double surchargeFee = 0d, rebateFee = 0d;
    private FeeDetailsItem tenderFeeDetails = null, rebateFeeDetails = null;

    /**
     * Returns a new object on every call, so each calculation starts with both totals at zero.
     */
    public static SurchargeCalculation getInstance() {
        return new SurchargeCalculation();
    }

    /**
     * The callback is called exactly once on every path: after the last applied fee, or at once
     * when the list is empty, null or has neither fee type.
     */
    public void calculateSurcharge(final JobCallback callback) {
        ControllerDataSync.getInstance().getFeeDetailsByTenderType(
                PaymentMode.CREDIT.toString().toUpperCase(),
                mFeeDetailsList -> {
                    if (mFeeDetailsList != null && mFeeDetailsList.size() > 0) {

                        boolean hasTenderBasedFee = false;
                        boolean hasRebateFee = false;

                        for (FeeDetailsItem mFeeDetails : mFeeDetailsList) {

                            if (!hasTenderBasedFee && mFeeDetails.getReasonCode() == FeeReasonCode.TENDER_BASED_FEE.getCodeId()) {
                                hasTenderBasedFee = true;
                                tenderFeeDetails = mFeeDetails;
                            }

                            if (!hasRebateFee && mFeeDetails.getReasonCode() == FeeReasonCode.REBATE.getCodeId()) {
                                hasRebateFee = true;
                                rebateFeeDetails = mFeeDetails;
                            }

                        }

                        if (hasTenderBasedFee && hasRebateFee) {
                            applySurchargeFee(tenderFeeDetails, () -> applySurchargeFee(rebateFeeDetails, callback));
                        } else if (hasTenderBasedFee) {
                            applySurchargeFee(tenderFeeDetails, callback);
                        } else if (hasRebateFee) {
                            applySurchargeFee(rebateFeeDetails, callback);
                        } else {
                            callback.onJobFinished();
                        }

                    } else {
                        callback.onJobFinished();
                    }
                }
        );
    }

    /**
     * A flat fee rate above zero takes precedence. Otherwise the percentage applies to the total
     * due minus tax, e.g. a total due of 108.00 with 8.00 tax at 3% gives 3.00. When neither
     * applies the fee is 0 and nothing is added. Rebate-coded fees go to rebateFee and all other
     * fees to surchargeFee.
     */
    private void applySurchargeFee(final FeeDetailsItem mFeeDetails, final JobCallback callback) {

        double feeAppliedValue;

        if (mFeeDetails.getFeeRate() > 0) {
            feeAppliedValue = mFeeDetails.getFeeRate();
        } else if (TempTxnData.txnTotalDue > 0) {
            feeAppliedValue = ((TempTxnData.txnTotalDue) - (TempTxnData.txnTax)) * mFeeDetails.getFeePercentage() / 100.0;
        } else {
            feeAppliedValue = 0d;
        }

        if (feeAppliedValue > 0) {
            if (mFeeDetails.getReasonCode() == FeeReasonCode.REBATE.getCodeId()) {
                rebateFee += feeAppliedValue;
            } else {
                surchargeFee += feeAppliedValue;
            }
        }

        if (callback != null) {
            callback.onJobFinished();
        }
    }

    public double getSurchargeFee() {
        return surchargeFee;
    }

    public double getRebateFee() {
        return rebateFee;
    }
}
