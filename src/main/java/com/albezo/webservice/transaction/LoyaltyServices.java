/*
 * Reads the stored loyalty program through LoyaltyRepository and answers through callbacks, so
 * results arrive whenever the repository calls back. The earn and redeem calculations read the
 * sale in progress from TempTxnData's static fields and only report. updateLoyaltyPromotion is
 * what writes: it sets TempTxnData's loyalty fields and then asks TempSaleItems to recalculate the
 * cart. RedeemData can be built only inside this package, so callers elsewhere take one from
 * calculateRedeemPoints and pass it to updateLoyaltyPromotion. Text messages go out through
 * RcWebServices, and their outcome is only logged.
 */
package com.albezo.webservice.transaction;

import android.content.Context;

import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.callback.DbCallback;
import com.albezo.webservice.db.controller.LoyaltyRepository;
import com.albezo.webservice.db.entity.CustomerEntity;
import com.albezo.webservice.db.entity.LoyaltyEarn;
import com.albezo.webservice.db.entity.LoyaltyPromotions;
import com.albezo.webservice.db.entity.LoyaltyRedeem;
import com.albezo.webservice.db.entity.PosTxnLoyaltyEntity;
import com.albezo.webservice.enums.LoyaltyRedeemType;
import com.albezo.webservice.enums.LoyaltyTextMessageType;
import com.albezo.webservice.model.request.TextReceiptRequest;
import com.albezo.webservice.model.response.ApiErrorResponse;
import com.albezo.webservice.transaction.temp.TempSaleItems;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.util.Util;

import java.util.Collections;

import timber.log.Timber;

/**
 * The loyalty program at the register: the points a sale earns, the reward an enrolled customer
 * may redeem, applying that reward to the cart, and the customer's text messages. The program is
 * the one stored by LoyaltyRepository.
 */
public class LoyaltyServices {

    private static final String TAG = "LoyaltyServices";
    /**
     * One instance per process, created by the first getInstance; later calls ignore their context
     * argument.
     */
    private static LoyaltyServices instance;
    private final Context context;

    private LoyaltyServices(Context context) {
        // The application context is kept, so the singleton does not hold on to the possibly
        // shorter-lived context that the first caller passed.
        this.context = context.getApplicationContext();
    }

    public static synchronized LoyaltyServices getInstance(Context context) {
        if (instance == null) {
            instance = new LoyaltyServices(context);
        }
        return instance;
    }

    /** A reward the customer's points buy: the points it costs and its rate (Amount or Percentage). */
    public static class RedeemData {
        /**
         * programID and discountID have no getters; within this class only updateLoyaltyPromotion
         * reads them.
         */
        private final int programID;
        private final int discountID;
        private final long points;
        private final String redeemType;
        private final double redeemRate;

        RedeemData(int programID, int discountID, long points, String redeemType, double redeemRate) {
            this.programID = programID;
            this.discountID = discountID;
            this.points = points;
            this.redeemType = redeemType;
            this.redeemRate = redeemRate;
        }

        public long getPoints() {
            return points;
        }

        public String getRedeemType() {
            return redeemType;
        }

        public double getRedeemRate() {
            return redeemRate;
        }
    }

    /**
     * The points this sale earns: the earn rule's points for every eligible amount of the subtotal
     * (once a transaction when the rule names no amount), at most its maximum. Reports null when
     * there is no program or nothing is earned.
     */
    public void calculateEarnPoints(CustomerEntity customer, DbCallback<PosTxnLoyaltyEntity> callback) {
        // The result comes through the repository callback, so callback may run after this method
        // has returned.
        LoyaltyRepository.getInstance().getLoyaltyProgram(program -> {
            LoyaltyEarn earn = program == null ? null : program.getEarn();
            if (earn == null || customer == null) {
                callback.onResponse(null);
                return;
            }
            // With an eligible amount of 10, 5 points per step and a subtotal of 57.80,
            // floor(5.78) = 5 steps give 25 points; with no eligible amount the sale earns the
            // rule's points once.
            long points = earn.getEligibleAmount() > 0
                    ? (long) Math.floor(TempTxnData.txnSubtotal / earn.getEligibleAmount()) * earn.getPoints()
                    : earn.getPoints();
            // A maximum of 0 or less means no cap; otherwise 25 points against a maximum of 20
            // give 20.
            if (earn.getMaxPoints() > 0) points = Math.min(points, earn.getMaxPoints());
            // Zero or negative points report null instead of an empty record; for example, a 7.00
            // subtotal against an eligible amount of 10 earns 0.
            if (points <= 0) {
                callback.onResponse(null);
                return;
            }
            PosTxnLoyaltyEntity entity = new PosTxnLoyaltyEntity();
            entity.setProgramID(earn.getProgramID());
            // The transaction number and subtotal are read from TempTxnData when the callback
            // runs, so they describe whatever sale is current at that moment.
            entity.setTransactionNumber(TempTxnData.txnNumber);
            entity.setCustomerNumber(customer.getCustomerNumber());
            entity.setRewardType("Earn");
            entity.setPoints(points);
            entity.setEligibleAmount(TempTxnData.txnSubtotal);
            callback.onResponse(entity);
        });
    }

    /**
     * The reward the customer's points buy: the program's promotion (else its redeem value) for the
     * redeem rule's minimum points. Reports null when the customer has fewer points, or there is no
     * program.
     */
    public void calculateRedeemPoints(CustomerEntity customer, DbCallback<RedeemData> callback) {
        LoyaltyRepository.getInstance().getLoyaltyProgram(program -> {
            LoyaltyRedeem redeem = program == null ? null : program.getRedeem();
            // A customer with 0 points, or with fewer than the minimum, gets null; for example, 80
            // points against a minimum of 100.
            if (redeem == null || customer == null || customer.getLoyaltyPoints() <= 0
                    || customer.getLoyaltyPoints() < redeem.getMinRedeemPoints()) {
                callback.onResponse(null);
                return;
            }
            // The minimum is what gets redeemed, not the whole balance: 450 points with a minimum
            // of 100 redeem 100. Only when there is no minimum is the whole balance used, and the
            // maximum still caps either amount.
            long points = redeem.getMinRedeemPoints() > 0 ? redeem.getMinRedeemPoints() : customer.getLoyaltyPoints();
            if (redeem.getMaxRedeemPoints() > 0) points = Math.min(points, redeem.getMaxRedeemPoints());
            // Only the first promotion is used: its id becomes the discount id, and its rate type
            // and rate become the reward.
            if (program.getPromotions() != null && !program.getPromotions().isEmpty()) {
                LoyaltyPromotions promotion = program.getPromotions().get(0);
                callback.onResponse(new RedeemData(redeem.getProgramID(), promotion.getPromotionID(), points,
                        promotion.getRateType(), promotion.getRate()));
            } else {
                // Without promotions the discount id is 0, and the reward is the redeem rule's own
                // value type and value.
                callback.onResponse(new RedeemData(redeem.getProgramID(), 0, points,
                        redeem.getRedeemValueType(), redeem.getRedeemValue()));
            }
        });
    }

    /**
     * Applies the reward to the cart: the cart's items take the loyalty discount, and the redeem
     * record waits in TempTxnData.posTxnLoyalty for the sale to save it.
     */
    public void updateLoyaltyPromotion(CustomerEntity customer, RedeemData redeemData) {
        // The loyalty fields are all set first, and the cart is recalculated last, below.
        TempTxnData.isLoyaltyPromotionApplied = true;
        // Always POINT_PER_AMOUNT here, whatever rate type redeemData carries.
        TempTxnData.loyaltyType = LoyaltyRedeemType.POINT_PER_AMOUNT;
        TempTxnData.loyaltyDiscountId = redeemData.discountID;
        TempTxnData.loyaltyDiscountRate = redeemData.redeemRate;
        TempTxnData.loyaltyDiscountType = redeemData.redeemType;

        // Unlike the earn record, this one gets no transaction number here; it replaces any
        // earlier pending redeem record. customer must not be null, since its number is read.
        PosTxnLoyaltyEntity redeemTxn = new PosTxnLoyaltyEntity();
        redeemTxn.setProgramID(redeemData.programID);
        redeemTxn.setCustomerNumber(customer.getCustomerNumber());
        redeemTxn.setRewardType("Redeem");
        redeemTxn.setPoints(redeemData.points);
        redeemTxn.setDiscountID(redeemData.discountID);
        TempTxnData.posTxnLoyalty = redeemTxn;

        TempSaleItems.reUpdateTempSaleItems(false, true);
    }

    /** Texts the customer about an enrolment, a redemption or earned points (LoyaltyTextMessageType). */
    public void sendTextMessage(int messageType, CustomerEntity customer) {
        // Without a mobile number nothing is sent and the method simply returns.
        if (customer == null || Util.isEmpty(customer.getMobilePhone())) return;
        String body;
        switch (messageType) {
            case LoyaltyTextMessageType.ENROLMENT:
                body = "You are enrolled in our rewards program.";
                break;
            case LoyaltyTextMessageType.REDEEM:
                body = "You redeemed reward points on your purchase.";
                break;
            // Every other type, unknown values included, sends the earned-points text.
            default:
                body = "You earned reward points on your purchase.";
                break;
        }
        TextReceiptRequest request = new TextReceiptRequest();
        request.setMsgType("SMS");
        request.setMsgBody(body);
        // One SMS, addressed to the customer's single mobile number.
        request.setSendToList(Collections.singletonList(customer.getMobilePhone()));
        // Both outcomes are only logged; nothing about delivery reaches the caller of
        // sendTextMessage.
        RcWebServices.getInstance(context).sendTextReceipt(request, new Callback<ApiErrorResponse>() {
            @Override
            public void onSuccess(ApiErrorResponse response) {
                Timber.i("%s : loyalty text sent", TAG);
            }

            @Override
            public void onFailure(int errorType, String errorMessage) {
                Timber.e("%s : loyalty text failed : %s", TAG, errorMessage);
            }
        });
    }
}
