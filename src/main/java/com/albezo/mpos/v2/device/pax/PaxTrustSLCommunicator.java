/*
 * Lazily creates one shared unified-SDK transaction API, opens its communication connection, and
 * maps numeric card-type codes to display names. The instance lives in a static field, so every
 * caller of getTrustApiInstance gets the same object once it exists.
 */
package com.albezo.mpos.v2.device.pax;

import android.content.Context;

import com.pax.unifiedsdk.factory.ITransAPI;
import com.pax.unifiedsdk.factory.TransAPIFactory;
import com.pax.unifiedsdk.message.CommConnectMsg;

import timber.log.Timber;

public class PaxTrustSLCommunicator {
    private static final String TAG = "PaxTrustSLCommunicator";
    public static ITransAPI transAPI;

    /**
     * Creation and connection run only while the static field is null. Once createTransAPI
     * returns, the instance is kept even if startTrans reports false, so later calls return it
     * without reconnecting. Any exception is logged, and the current field value, possibly null,
     * is returned.
     */
    public static ITransAPI getTrustApiInstance(Context context) {
        try {
            if(transAPI == null) {
                transAPI = TransAPIFactory.createTransAPI();

                CommConnectMsg.Request request = new CommConnectMsg.Request();
                request.setCommType(2);
                request.setCategory("android.pax.payment.comConnect");
                request.setDefault(true);

                boolean connection = transAPI.startTrans(context, request);
                if(connection) {
                    Timber.i("Trans api factory created and connected");
                } else {
                    Timber.e("Failed to created and connect to trans api factory");
                }
            }
        } catch (Exception e) {
            Timber.e(e,
                    "Error while getting trust api " + e.getMessage());
        }
        return transAPI;
    }

    /**
     * Codes 1 to 8 and 99 map to names; any other code, such as 0 or 9, yields an empty string.
     */
    public static String getCardType(int cardType) {
        if(cardType == 1) {
            return "VISA";
        } else if(cardType == 2) {
            return "MasterCard";
        } else if(cardType == 3) {
            return "AMEX";
        } else if(cardType == 4) {
            return "Discover";
        } else if(cardType == 5) {
            return "Diner Club";
        } else if(cardType == 6) {
            return "enRoute";
        } else if(cardType == 7) {
            return "JCB";
        } else if(cardType == 8) {
            return "RevolutionCard";
        } else if(cardType == 99) {
            return "Other";
        } else {
            return "";
        }
    }
}
