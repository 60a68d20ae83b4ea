package com.albezo.webservice.db.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.AsyncTask;
import android.os.Looper;

import com.albezo.webservice.AppController;
import com.albezo.webservice.callback.DbCallback;
import com.albezo.webservice.db.entity.EmployeeEntity;
import com.albezo.webservice.db.entity.PlanFeatureEntity;
import com.albezo.webservice.model.object.PermissionUiData;
import com.albezo.webservice.model.response.LoggedInEmp;
import com.albezo.webservice.storage.ApiPreferences;
import com.albezo.webservice.security.SecurityAlgorithm;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import start.Start;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The plan's feature access for the signed-in employee, and the manager override of a NOACCESS feature. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionRepositoryTest {

    private static final int CASHIER = 2;
    private static final int MANAGER = 8;

    /** The features as the plan check's answer carries them: refunds a manager may override, configuration not. */
    private static final String FEATURES = "["
            + "{featureID: 3, key: 'cart.refund', noAccessAction: 'OVERRIDE', access: {allUsers: {defaults: ["
            + "  {roleID: 8, access: ['READ', 'WRITE']}, {roleID: 2, access: ['NOACCESS']}]}}},"
            + "{featureID: 7, key: 'config', noAccessAction: 'HIDE', access: {allUsers: {defaults: ["
            + "  {roleID: 8, access: ['READ']}, {roleID: 2, access: ['NOACCESS']}]}}},"
            + "{featureID: 11, key: 'pos.eod', noAccessAction: 'OVERRIDE', access: {allUsers: {defaults: ["
            + "  {roleID: 2, access: ['']}]}}}]";

    /** The rows and preferences that a passed plan check and a cashier's sign-in leave. */
    @Before
    public void signedInCashierBehindThePlanCheck() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        clearDatabases();
        AppController.createInstance(app);
        DbController.createInstance(app);
        List<PlanFeatureEntity> features = new Gson().fromJson(FEATURES, new TypeToken<List<PlanFeatureEntity>>() {
        }.getType());
        PermissionRepository.getInstance().insertFeaturesWithAccess(features);
        CountDownLatch stored = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(stored::countDown);   // after the features' task
        stored.await(5, TimeUnit.SECONDS);
        ControllerDataSync.getInstance().deleteAllEmployees();
        ControllerDataSync.getInstance().insertEmployeesList(Arrays.asList(employee(1, "manager", MANAGER), employee(2, "cashier", CASHIER)));
        LoggedInEmp cashier = new LoggedInEmp();
        cashier.setUserId(2);
        cashier.setUsername("cashier");
        cashier.setRoleId(CASHIER);
        ApiPreferences.setLoggedInEmp(AppController.getAppContext(), cashier);
    }

    /** The app's databases outlive a test in this JVM: what the test stored goes with it. */
    @After
    public void clearDatabases() throws InterruptedException {
        Start.clearDatabases(RuntimeEnvironment.getApplication());
    }

    private static EmployeeEntity employee(long id, String username, int role) {
        EmployeeEntity employee = new EmployeeEntity();
        employee.setEmployeeID(id);
        employee.setUserId(id);
        employee.setUsername(username);
        employee.setEncryptedPassword(SecurityAlgorithm.getMD5Encryption("secret-" + username));
        employee.setUserRoll(role);
        return employee;
    }

    @SuppressWarnings("rawtypes")
    private interface Call {
        void start(DbCallback callback);
    }

    /** The callback's value, delivered on the main looper, which runs meanwhile. */
    @SuppressWarnings("unchecked")
    private static <T> T await(Call call) throws InterruptedException {
        AtomicReference<Object[]> result = new AtomicReference<>();
        call.start(value -> result.set(new Object[]{value}));
        for (int i = 0; i < 200 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertNotNull("no callback", result.get());
        return (T) result.get()[0];
    }

    @Test
    public void noAccessOffersTheOverrideOnlyWhereTheFeatureAllowsIt() throws Exception {
        PermissionUiData refund = await(cb -> PermissionRepository.getInstance().getPermission("cart.refund", cb));
        assertEquals("NOACCESS", refund.getAccess());
        assertTrue(refund.isOverride());

        PermissionUiData config = await(cb -> PermissionRepository.getInstance().getPermission("config", cb));
        assertEquals("NOACCESS", config.getAccess());
        assertFalse(config.isOverride());

        // an empty access value counts as none
        PermissionUiData endOfDay = await(cb -> PermissionRepository.getInstance().getPermission("pos.eod", cb));
        assertEquals("NOACCESS", endOfDay.getAccess());
        assertTrue(endOfDay.isOverride());
    }

    /** As OverrideLoginDialogFragment: the authorising employee's credentials, then that employee's own access. */
    @Test
    public void theOverrideTakesTheAuthorisingEmployeesAccess() throws Exception {
        assertNull(await(cb -> ControllerDataSync.getInstance().getEmployeeByCredentials("manager", "wrong", cb)));
        assertEquals("READ", overrideBy("manager").getAccess());
        assertEquals("NOACCESS", overrideBy("cashier").getAccess());
    }

    private static PermissionUiData overrideBy(String username) throws InterruptedException {
        EmployeeEntity employee = await(cb -> ControllerDataSync.getInstance().getEmployeeByCredentials(username, "secret-" + username, cb));
        LoggedInEmp emp = new LoggedInEmp();
        emp.setUsername(employee.getUsername());
        emp.setUserId((int) employee.getUserId());
        emp.setRoleId(employee.getUserRoll());
        return await(cb -> PermissionRepository.getInstance().getPermission("cart.refund", emp, cb));
    }
}
