package com.albezo.mpos.v2.activity;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.appcompat.widget.AppCompatSpinner;

import com.albezo.mpos.v2.R;
import com.albezo.webservice.EnvironmentSetup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;

import backend.BackendServer;
import start.Start;

/** Reports → Attendance: the period picked in the spinner is the range the report asks the backend for. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceActivityTest {

    private BackendServer server;
    private ActivityController<AttendanceActivity> opened;

    @Test
    public void theReportAsksForThePeriodPicked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = new BackendServer(BackendServer.dataFile()).start(0).routeThisJvm();
        Start.behindLicenceCheck(app, server);
        ScreensTestSupport.behindLicenceCheck(app);
        EnvironmentSetup.setEnvHostUrlToCache();

        opened = Robolectric.buildActivity(AttendanceActivity.class).setup();
        ScreensTestSupport.settle();
        ((AppCompatSpinner) opened.get().findViewById(R.id.spinner)).setSelection(1);   // Yesterday

        String yesterday = "/console/management/attendance?loginDateFrom=" + LocalDate.now().minusDays(1) + "T00:00:00";
        ScreensTestSupport.settleUntil(() -> server.calls().stream().anyMatch(call -> call.contains(yesterday)));
        assertTrue(server.calls().toString(), server.calls().stream().anyMatch(call -> call.contains(yesterday)));
    }

    @After
    public void closeAll() throws Exception {
        if (opened != null) opened.pause().stop().destroy();
        if (server != null) server.stop();
        Start.clearDatabases(RuntimeEnvironment.getApplication());
    }
}
