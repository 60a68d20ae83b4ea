package com.albezo.data.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.albezo.module.LibraryModule;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** A push's event handed to DataSyncWorker reaches the library's sync callback under its event key. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataSyncWorkerTest {

    // LibraryModule keeps the first application and callback it is given; unset them so that a later
    // test's application starts it afresh.
    @After
    public void unsetLibraryModule() throws ReflectiveOperationException {
        for (String name : new String[]{"application", "callback"}) {
            Field field = LibraryModule.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    @Test
    public void itemMutationForwardsEachIdUnderItsEventKey() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LibraryModule.INSTANCE.setApplication(app);
        List<JsonObject> received = new CopyOnWriteArrayList<>();
        CountDownLatch both = new CountDownLatch(2);
        LibraryModule.INSTANCE.setCallback(json -> {
            received.add(json);
            both.countDown();
        });
        Data input = new Data.Builder()
                .putString("eventKey", Constants.Action.ITEM_MUTATION)
                .putStringArray("data", new String[]{"12", "7"})
                .build();
        Executor direct = Runnable::run;
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, direct, new WorkManagerTaskExecutor(direct), null, null, null);

        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> new DataSyncWorker(app, params).doWork(c));

        assertEquals(ListenableWorker.Result.success(), result);
        // The events are handled on a coroutine of their own, after doWork has returned.
        assertTrue(both.await(10, TimeUnit.SECONDS));
        assertEquals("{\"eventKey\":\"ITEM_MUTATION\",\"data\":\"12\"}", received.get(0).toString());
        assertEquals("{\"eventKey\":\"ITEM_MUTATION\",\"data\":\"7\"}", received.get(1).toString());
    }
}
