package com.albezo.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.enums.FeeReasonCode;
import com.albezo.webservice.enums.ItemType;
import com.albezo.webservice.model.HostDetail;
import com.albezo.webservice.model.object.CasTxnData;
import com.albezo.webservice.model.request.EmpLoginRequest;
import com.albezo.webservice.model.response.LoggedInEmp;
import com.albezo.webservice.model.response.TxnSearchResponse;
import com.albezo.webservice.util.CurrencyUtil;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import backend.BackendServer;

/** The Volley client against the backend stand-in, its answers read by the app's parser. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RcWebServicesTest {

    @Test
    public void pinSignInReachesTheLegacyServiceAndIsParsedIntoTheEmployee() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendServer server = new BackendServer(BackendServer.dataFile()).start(0);
        try {
            AppController.createInstance(app);
            EnvironmentSetup.updateEnvHostList(Collections.singletonList(new HostDetail("management", "v1",
                    EnvironmentSetup.HostKeys.V1_MANAGEMENT, "service", "http", "localhost:" + server.port())));
            EndURLConstants.initializeUrlInstances();

            EmpLoginRequest request = new EmpLoginRequest();
            request.setEmpPin("1234");
            AtomicReference<Object> answer = new AtomicReference<>();
            RcWebServices.getInstance(app).employeePinLogin(request, new Callback<LoggedInEmp>() {
                @Override
                public void onSuccess(LoggedInEmp response) {
                    answer.set(response);
                }

                @Override
                public void onFailure(int errorType, String errorMessage) {
                    answer.set(errorType + " " + errorMessage);
                }
            });
            for (long end = System.currentTimeMillis() + 10_000; answer.get() == null && System.currentTimeMillis() < end; ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }

            assertNotNull("no answer", answer.get());
            assertTrue(String.valueOf(answer.get()), answer.get() instanceof LoggedInEmp);
            LoggedInEmp employee = (LoggedInEmp) answer.get();
            // the sample's employee whose PIN (kept as MD5) is 1234
            assertEquals(1, employee.getEmpId());
            assertEquals("Mia Manager", employee.getEmpName());
            assertEquals(8, employee.getRoleId());
            assertEquals("Supervisor", employee.getRoleType());
            assertEquals("1234", employee.getEmpPin());
            assertTrue(server.calls().toString(), server.calls().get(0).contains("/webpos/services/mPOS/employeePinLogin/1234"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void transactionSearchFindsThePostedSale() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendServer server = new BackendServer(BackendServer.dataFile()).start(0);
        try {
            AppController.createInstance(app);
            EnvironmentSetup.updateEnvHostList(Collections.singletonList(new HostDetail("transactions", "v1",
                    EnvironmentSetup.HostKeys.V1_TRANSACTIONS, "service", "http", "localhost:" + server.port())));
            EndURLConstants.initializeUrlInstances();
            // a sale's tables in BaseTransactionProcess's column order: the transaction (number at 19), an item, a tender
            JSONObject sale = new JSONObject("{\"postransactions\":[[55,1,\"1765735200\",null,\"\",1,11,1,null,0.25,0,2.75,2.75,"
                    + "null,0,0,0,0,0,\"T-1\"]],\"postransactionsitemdetails\":[[\"101\",\"1.00\",\"2.50\",0,\"1\",null,\"T-1\"]],"
                    + "\"postransactionssplittenderdetails\":[[1,\"2.75\",\"\",\"\",\"\",\"T-1\"]]}");
            call(cb -> RcWebServices.getInstance(app).postTransactionData(sale, cb));

            CasTxnData txn = ((TxnSearchResponse) call(cb -> RcWebServices.getInstance(app).getTransactionData("T-1", cb))).getData().get(0);
            assertEquals(2.75, txn.getTotalAmount(), 0);
            assertEquals("Espresso", txn.getItems().get(0).getName());
            assertEquals(2.75, txn.getPayments().get(0).getAmount(), 0);
        } finally {
            server.stop();
        }
    }

    @Test
    public void edgeFeeReasonCodeGivesItsOwnLabel() {
        assertEquals("Edge Fee", FeeReasonCode.getCodeName(6));
    }

    @Test
    public void variantItemTypeGivesItsOwnLabel() {
        assertEquals("Variant", ItemType.getValue(6));
    }

    @Test
    public void aNegativeAmountRoundsToItsTwoDecimals() {
        assertEquals(-12.35, CurrencyUtil.round("-12.345"), 0);
    }

    /** A call's parsed answer, waited for while the main looper runs. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Object call(Consumer<Callback> call) throws InterruptedException {
        AtomicReference<Object> answer = new AtomicReference<>();
        call.accept(new Callback<Object>() {
            @Override
            public void onSuccess(Object response) {
                answer.set(response);
            }

            @Override
            public void onFailure(int errorType, String errorMessage) {
                answer.set(errorType + " " + errorMessage);
            }
        });
        for (long end = System.currentTimeMillis() + 10_000; answer.get() == null && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(String.valueOf(answer.get()), answer.get() != null && !(answer.get() instanceof String));
        return answer.get();
    }
}
