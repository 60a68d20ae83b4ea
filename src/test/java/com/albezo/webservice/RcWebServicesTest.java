package com.albezo.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.model.HostDetail;
import com.albezo.webservice.model.request.EmpLoginRequest;
import com.albezo.webservice.model.response.LoggedInEmp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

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
}
