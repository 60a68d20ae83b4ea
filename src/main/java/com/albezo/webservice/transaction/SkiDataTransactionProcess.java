/*
 * Records a payment made from a member wallet, building the tender and auth rows from the wallet
 * data with no gateway call. The constructor stores its inputs and copies the type into
 * subTxnType. When both type and pay mode are non-null it runs initializeData and then
 * paymentGatewayProcess; otherwise nothing is built or posted. paymentGatewayProcess first fills
 * the fields common to every wallet option from the TempTxnData amounts and the wallet reference
 * number. It then overrides the card number, card type and balance according to the wallet option,
 * and finally posts the transaction.
 */
package com.albezo.webservice.transaction;

import android.content.Context;

import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.entity.PosAuthDotNetTxnsEntity;
import com.albezo.webservice.db.entity.PosTxnSplitTenderEntity;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.enums.TransactionType;
import com.albezo.webservice.model.response.MemberWallet;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.transaction.temp.TempTxnData;

import timber.log.Timber;

public class SkiDataTransactionProcess extends BaseTransactionProcess {

    private MemberWallet memberWallet;

    public SkiDataTransactionProcess(final Context context, final TransactionType transType, final PaymentMode payMode,
                                     final MemberWallet memberWallet, final Callback<RcResponse> txnCallback) {

        this.memberWallet = memberWallet;
        this.context = context;
        this.transType = transType;
        this.payMode = payMode;
        this.txnCallback = txnCallback;

        // subTxnType is set even when the null check below stops processing.
        subTxnType = transType;

        if (transType != null && payMode != null) {
            initializeData();
            paymentGatewayProcess();
        }
    }

    /**
     * Any exception while the rows are built is logged, and postTransactionToServer still runs
     * with whatever fields were set before it was thrown.
     */
    @Override
    protected void paymentGatewayProcess() {

        try {

            posTxnSplitTender = new PosTxnSplitTenderEntity();
            posTxnSplitTender.setAuthCode("");
            posTxnSplitTender.setCardNumber("");
            posTxnSplitTender.setCardType("");
            posTxnSplitTender.setCheckValidated(1);
            posTxnSplitTender.setCouponId(TempTxnData.txnLevelCouponId);
            posTxnSplitTender.setPayModeId(payMode.getCode());
            posTxnSplitTender.setProcessor("");

            posTxnSplitTender.setReferenceNumber(memberWallet.getReferenceNumber());
            posTxnSplitTender.setSerialNumber(1);
            posTxnSplitTender.setTxnNumber(saleTxnNumber);

            posTxnSplitTender.setTotalAmount(TempTxnData.txnAmountToPay);
            posTxnSplitTender.setTenderAmount(TempTxnData.txnAmountToPay);
            posTxnSplitTender.setTipAmount(TempTxnData.tenderTipAmount);
            posTxnSplitTender.setTenderedAmount(TempTxnData.tenderedAmount);
            posTxnSplitTender.setChangeAmount(TempTxnData.changeAmount);

            posTxnSplitTender.setTimestamp(System.currentTimeMillis());
            posTxnSplitTender.setMerchantFee(0d);


            posAuthDotNetTxns = new PosAuthDotNetTxnsEntity();
            posAuthDotNetTxns.setAmount(TempTxnData.txnAmountToPay);
            posAuthDotNetTxns.setReferenceNumber(memberWallet.getReferenceNumber());
            posAuthDotNetTxns.setSequenceNumber(1);
            posAuthDotNetTxns.setTroutd(null);
            posAuthDotNetTxns.setTxnDate(txnDate);
            posAuthDotNetTxns.setTxnId((int) saleTxnId);
            posAuthDotNetTxns.setTxnNumber(saleTxnNumber);
            // Voids are stored with the REFUND type, the same way as card payments.
            if (transType == TransactionType.VOID || transType == TransactionType.VOID_SALE) {
                posAuthDotNetTxns.setTxnType(TransactionType.REFUND.toString());
            } else {
                posAuthDotNetTxns.setTxnType(transType.toString());
            }
            posAuthDotNetTxns.setPayModeId(payMode.getCode());
            posAuthDotNetTxns.setResult(0);

            // The option string picks the account id used as the card number and sets a matching
            // card type. Direct payment uses the payment profile id and no balance. Loaded value
            // uses the loaded-value id and wallet balance. Stored value uses the card id and card
            // balance. An option matching none of these leaves the tender card fields empty and
            // the auth card type unset.
            if ("option.direct.payment".equalsIgnoreCase(memberWallet.getOption())) {

                posTxnSplitTender.setCardNumber(String.valueOf(memberWallet.getPaymentAccountProfileID()));
                posTxnSplitTender.setCardType("SKIDATA DIRECT");

                posAuthDotNetTxns.setCardLastFourDigits(memberWallet.getPaymentAccountProfileID());
                posAuthDotNetTxns.setCardType("SKIDATA DIRECT");
            } else if ("option.loaded.value".equalsIgnoreCase(memberWallet.getOption())) {

                posTxnSplitTender.setBalanceAmount(memberWallet.getBalanceAmount());
                posTxnSplitTender.setCardNumber(String.valueOf(memberWallet.getLoadedValueID()));
                posTxnSplitTender.setCardType("SKIDATA LV");

                posAuthDotNetTxns.setBalanceAmount(memberWallet.getBalanceAmount());
                posAuthDotNetTxns.setCardLastFourDigits(memberWallet.getLoadedValueID());
                posAuthDotNetTxns.setCardType("SKIDATA LV");
            } else if ("option.stored.value".equalsIgnoreCase(memberWallet.getOption())) {

                posTxnSplitTender.setBalanceAmount(memberWallet.getCardBalance());
                posTxnSplitTender.setCardNumber(String.valueOf(memberWallet.getCardID()));
                posTxnSplitTender.setCardType("SKIDATA SV");

                posAuthDotNetTxns.setBalanceAmount(memberWallet.getCardBalance());
                posAuthDotNetTxns.setCardLastFourDigits(memberWallet.getCardID());
                posAuthDotNetTxns.setCardType("SKIDATA SV");
            }
        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }

        postTransactionToServer();
    }


}
