// Stand-in for the PAX unified SDK's factory (com.pax.unifiedsdk.factory.TransAPIFactory). The API it makes stands in
// for the PAX payment app: startTrans answers the request at once, as the app would, and onResult hands the answer
// back. A sale or refund is approved for its amount with a voucher number the terminal makes; a void needs a voucher
// number the terminal issued; a non-positive amount is declined.
package com.pax.unifiedsdk.factory;

import android.content.Context;
import android.content.Intent;

import com.pax.unifiedsdk.message.BaseRequest;
import com.pax.unifiedsdk.message.BaseResponse;
import com.pax.unifiedsdk.message.CommConnectMsg;
import com.pax.unifiedsdk.message.RefundMsg;
import com.pax.unifiedsdk.message.SaleMsg;
import com.pax.unifiedsdk.message.SettleMsg;
import com.pax.unifiedsdk.message.TransResponse;
import com.pax.unifiedsdk.message.VoidMsg;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class TransAPIFactory {
    public static ITransAPI createTransAPI() {
        return new Terminal();
    }

    static class Terminal implements ITransAPI {
        /** The card the stand-in terminal reads. */
        static final String CARD_NO = "4111111111111111";
        private final Map<Long, Long> vouchers = new HashMap<>();
        private long nextVoucher = 1;
        private BaseResponse last;

        @Override
        public synchronized boolean startTrans(Context context, BaseRequest request) {
            if (request instanceof CommConnectMsg.Request) {
                last = new CommConnectMsg.Response();
            } else if (request instanceof SettleMsg.Request) {
                vouchers.clear();
                last = new SettleMsg.Response();
            } else if (request instanceof VoidMsg.Request) {
                VoidMsg.Request voidRequest = (VoidMsg.Request) request;
                Long amount = vouchers.remove(voidRequest.getVoucherNo());
                last = amount == null ? declined("ORIGINAL TRANS NOT FOUND") : approved(amount, "VOID");
            } else if (request instanceof SaleMsg.Request || request instanceof RefundMsg.Request) {
                long amount = ((com.pax.unifiedsdk.message.TransRequest) request).getAmount();
                boolean sale = request instanceof SaleMsg.Request;
                last = amount <= 0 ? declined("INVALID AMOUNT") : approved(amount, sale ? "SALE" : "REFUND");
            } else {
                last = declined("NOT SUPPORTED");
                return false;
            }
            return true;
        }

        private TransResponse approved(long amount, String type) {
            TransResponse response = new TransResponse();
            long voucher = nextVoucher++;
            if (!type.equals("VOID")) vouchers.put(voucher, amount);
            response.setRspCode(0);
            response.setRspMsg("APPROVED");
            response.setVoucherNo(voucher);
            response.setAmount(String.format(Locale.US, "%.2f", amount / 100.0));
            response.setAuthCode(String.format(Locale.US, "%06d", (voucher * 7919) % 1000000));
            response.setCardNo(CARD_NO);
            response.setIssuerName("VISA");
            response.setTransactionType(type);
            return response;
        }

        private TransResponse declined(String message) {
            TransResponse response = new TransResponse();
            response.setRspCode(-1);
            response.setRspMsg(message);
            return response;
        }

        @Override
        public synchronized BaseResponse onResult(int requestCode, int resultCode, Intent data) {
            BaseResponse response = last;
            last = null;
            return response;
        }
    }
}
