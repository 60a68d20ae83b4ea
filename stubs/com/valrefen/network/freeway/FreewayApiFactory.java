// Stands in for com.valrefen.network.freeway.FreewayApiFactory of the payment gateway client library (not served by
// any registry). The gateway host can't be had, so the client it creates sends nothing over the network: it answers
// each request from what it is sent (an approval for the amount asked, with a request id and approval code it makes),
// and hands store-and-forward requests to the given StoreAndForward.
package com.valrefen.network.freeway;

import com.valrefen.logger.Logger;
import com.valrefen.network.freeway.callbacks.FreewayErrorCallbacks;
import com.valrefen.network.freeway.interfaces.FreewayApi;
import com.valrefen.network.freeway.interfaces.FreewayApiHook;
import com.valrefen.network.freeway.interfaces.InternalApi;
import com.valrefen.network.freeway.models.AuthResponseData;
import com.valrefen.network.freeway.models.CaptureResponseData;
import com.valrefen.network.freeway.models.CreditResponseData;
import com.valrefen.network.freeway.models.VoidResponseData;
import com.valrefen.network.freeway.models.VoidServiceReason;
import com.valrefen.network.freeway.saf.StoreAndForward;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.SecureRandom;
import java.util.Locale;

public final class FreewayApiFactory {

    private FreewayApiFactory() {
    }

    public static FreewayApi create(StoreAndForward storeAndForward, int timeoutMillis, boolean legacyTls) {
        return new LocalFreewayApi(storeAndForward, timeoutMillis);
    }

    private static final class LocalFreewayApi implements FreewayApi, InternalApi {
        private static final int REASON_APPROVED = 100;

        private final StoreAndForward storeAndForward;
        private final SecureRandom random = new SecureRandom();
        private final int timeoutMillis;
        private FreewayApiHook hook;

        LocalFreewayApi(StoreAndForward storeAndForward, int timeoutMillis) {
            this.storeAndForward = storeAndForward;
            this.timeoutMillis = timeoutMillis;
        }

        @Override
        public TransactionResponse makeRequest(RequestBundle bundle, FreewayErrorCallbacks callbacks) {
            TransactionRequest request = bundle.getRequest();
            String amount = request.purchaseTotals() != null && request.purchaseTotals().chargeAmount() != null
                    ? request.purchaseTotals().chargeAmount().toString() : null;
            TransactionResponse.TransactionResponseBuilder builder = TransactionResponse.builder()
                    .decision("ACCEPT")
                    .reasonCode(REASON_APPROVED)
                    .requestId(System.currentTimeMillis() + String.format(Locale.US, "%09d", random.nextInt(1_000_000_000)));
            if (request.ccAuthService() != null) {
                builder.authResponseData(AuthResponseData.builder()
                        .authorizationCode(String.format(Locale.US, "%06d", random.nextInt(1_000_000)))
                        .amount(amount)
                        .reasonCode(REASON_APPROVED)
                        .build());
            }
            if (request.ccCaptureService() != null) {
                builder.captureResponseData(CaptureResponseData.builder().amount(amount).reasonCode(REASON_APPROVED).build());
            }
            if (request.ccCreditService() != null) {
                builder.creditResponseData(CreditResponseData.builder().amount(amount).reasonCode(REASON_APPROVED).build());
            }
            if (request.voidService() != null) {
                builder.voidResponseData(VoidResponseData.builder().reasonCode(REASON_APPROVED).build());
            }
            if (storeAndForward != null) {
                storeAndForward.completedSuccessfulOnlineRequestNotification();
            }
            return builder.build();
        }

        @Override
        public TransactionResponse makeSafRequest(RequestBundle bundle) throws Exception {
            TransactionResponse response = storeAndForward.createOfflineResponse(bundle, null, false);
            storeAndForward.storeForExecution(bundle, response);
            return response;
        }

        @Override
        public void finalizeTransaction(RequestBundle bundle, TransactionResponse response) {
            // Nothing is held open for a request answered here.
        }

        @Override
        public VoidIncompleteResponse voidIncompleteTransaction(RequestBundle bundle, TransactionResponse response,
                                                                boolean autoVoid, VoidServiceReason reason, String chipData) {
            return new VoidIncompleteResponse(true, VoidResponseType.ONLINE);
        }

        @Override
        public void setLogger(Logger logger) {
            if (storeAndForward != null) {
                storeAndForward.setLogger(logger);
            }
        }

        @Override
        public FreewayApiHook getHook() {
            return hook;
        }

        @Override
        public void setHook(FreewayApiHook hook) {
            this.hook = hook;
        }

        @Override
        public boolean downloadFile(URL url, File file) {
            try {
                URLConnection connection = url.openConnection();
                connection.setConnectTimeout(timeoutMillis);
                connection.setReadTimeout(timeoutMillis);
                if (connection instanceof HttpURLConnection
                        && ((HttpURLConnection) connection).getResponseCode() / 100 != 2) {
                    return false;
                }
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
                return true;
            } catch (IOException e) {
                return false;
            }
        }
    }
}
