package com.albezo.mpos.v2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.fragment.BaseFragment;
import com.albezo.mpos.v2.fragment.BasePreferenceFragment;
import com.albezo.webservice.db.controller.DbController;
import com.albezo.webservice.db.entity.EmployeeEntity;
import com.albezo.webservice.security.SecurityAlgorithm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import start.Start;

/**
 * Clock in/out: the drawer's Clock In/Out screen clocks an employee in by PIN at the backend and prints the slip; a PIN nobody has is refused.
 * Its spinners: one left on a closed screen does not keep the next screen's spinner from showing, for the screen or for its fragments.
 */
@RunWith(RobolectricTestRunner.class)
public class ClockInOutActivityTest {

    private BackendServer server;
    private ActivityController<ClockInOutActivity> opened;

    @Test
    public void anEmployeeClocksInByPin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        EmployeeEntity ada = new EmployeeEntity();
        ada.setEmployeeID(11);
        ada.setUserId(21);
        ada.setName("Ada Lovelace");
        ada.setUsername("ada");
        ada.setEncryptedPin(SecurityAlgorithm.getMD5Encryption("2468"));
        ScreensTestSupport.onWorker(() -> {
            DbController.getInstance(app).getDatabase().employeeDao().insert(ada);
            return null;
        });

        clockInWithPin("2468");
        ScreensTestSupport.settleUntil(() -> ScreensTestSupport.printed().contains("Clock In"));

        String clockIn = server.get("/webpos/tables/ClockIn").toString();
        assertTrue(clockIn, clockIn.contains("\"11\"") && clockIn.contains(SecurityAlgorithm.getMD5Encryption("2468")));
        // the attendance report's record: the employee's entry, logged in
        String attendance = server.get("/console/management/attendance").toString();
        assertTrue(attendance, attendance.contains("\"employeeID\":11") && attendance.contains("login"));
        String slip = ScreensTestSupport.printed();
        assertTrue(slip, slip.contains("Employee Clock In Receipt") && slip.contains("Ada Lovelace"));
    }

    @Test
    public void aPinNoEmployeeHasClocksNobodyIn() throws Exception {
        clockInWithPin("9999");
        ScreensTestSupport.settleUntil(() -> ShadowDialog.getLatestDialog() != null);

        List<String> shown = new ArrayList<>();
        Start.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains("No employee with PIN 9999"));
        assertNull(server.get("/webpos/tables/ClockIn"));
        assertEquals("", ScreensTestSupport.printed());
    }

    @Test
    public void aSpinnerLeftOnAClosedScreenDoesNotKeepTheNextScreensSpinnerFromShowing() throws Exception {
        ScreensTestSupport.behindLicenceCheck(RuntimeEnvironment.getApplication());
        ActivityController<ClockInOutActivity> closed = Robolectric.buildActivity(ClockInOutActivity.class).setup();
        closed.get().showProgressDialog(true);
        Dialog leftBehind = ShadowDialog.getLatestDialog();
        closed.pause().stop().destroy();

        opened = Robolectric.buildActivity(ClockInOutActivity.class).setup();
        opened.get().showProgressDialog(true);

        assertTrue(ShadowDialog.getLatestDialog() != leftBehind && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aFragmentsSpinnerLeftOnAClosedScreenDoesNotKeepTheNextScreensFragmentSpinnersFromShowing() throws Exception {
        ScreensTestSupport.behindLicenceCheck(RuntimeEnvironment.getApplication());
        ActivityController<ClockInOutActivity> closed = Robolectric.buildActivity(ClockInOutActivity.class).setup();
        spinnersShownOn(closed.get());
        closed.pause().stop().destroy();

        opened = Robolectric.buildActivity(ClockInOutActivity.class).setup();
        List<Dialog> shown = spinnersShownOn(opened.get());

        assertEquals(2, shown.size());
        assertTrue(shown.get(0).isShowing() && shown.get(1).isShowing());
    }

    /** The spinners that a plain and a settings fragment show as they open on the screen. */
    private static List<Dialog> spinnersShownOn(ClockInOutActivity screen) {
        int before = ShadowDialog.getShownDialogs().size();
        screen.getSupportFragmentManager().beginTransaction()
                .add(new SpinnerFragment(), "spinner").add(new SpinnerPreferenceFragment(), "settingsSpinner").commitNow();
        return new ArrayList<>(ShadowDialog.getShownDialogs().subList(before, ShadowDialog.getShownDialogs().size()));
    }

    public static class SpinnerFragment extends BaseFragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            showProgressDialog(true);
        }
    }

    public static class SpinnerPreferenceFragment extends BasePreferenceFragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            showProgressDialog(true);
        }
    }

    /** Behind the licence check, with the backend and a printer on this machine: a PIN typed and submitted. */
    private void clockInWithPin(String pin) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = new BackendServer(BackendServer.dataFile()).start(0).routeThisJvm();
        ScreensTestSupport.behindLicenceCheck(app, server);
        ScreensTestSupport.printerOnThisMachine(app);
        opened = Robolectric.buildActivity(ClockInOutActivity.class).setup();
        ((TextView) opened.get().findViewById(R.id.pinEt)).setText(pin);
        opened.get().findViewById(R.id.submitBtn).performClick();
    }

    @Before
    @After
    public void closeAll() throws Exception {
        if (opened != null) opened.pause().stop().destroy();
        if (server != null) server.stop();
        Start.clearDatabases(RuntimeEnvironment.getApplication());
    }
}
