package com.albezo.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.albezo.data.local.db.entity.HostDetailsEntity;
import com.albezo.module.LibraryModule;
import com.albezo.module.NetworkModule;
import com.albezo.module.ResourceModule;
import com.albezo.module.StorageModule;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Collections;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/** Every cloud call's URL: the host stored for its service key, then the path with its parameters filled. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EnvironmentRepositoryImplTest {

    // Room refuses queries on the main thread, so the repository runs on the IO dispatcher as in the app.
    private static <T> T onIo(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(Dispatchers.getIO(), block);
    }

    // LibraryModule keeps the first application and callback it is given; unset them so that a later
    // test's application starts it afresh.
    @After
    public void unsetLibraryModule() throws ReflectiveOperationException {
        for (String name : new String[]{"application"}) {
            Field field = LibraryModule.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    @Test
    public void fullUrlTakesTheStoredHostElseTheEnvironmentsServer() throws InterruptedException {
        LibraryModule.INSTANCE.setApplication(RuntimeEnvironment.getApplication());
        EnvironmentRepositoryImpl repository =
                new EnvironmentRepositoryImpl(NetworkModule.INSTANCE, StorageModule.INSTANCE, ResourceModule.INSTANCE);
        HostDetailsEntity host = new HostDetailsEntity();
        host.setHostKey("v2.service.transactions");
        host.setProtocol("http");
        host.setUrl("127.0.0.1:8089");

        String stored = onIo((scope, c) -> {
            StorageModule.INSTANCE.getLibraryDatabase().envHostDao().insert(host);
            return repository.getFullUrl("v2.service.transactions",
                    "/console/transactions/orders/{orderID}/checkout", Collections.singletonMap("orderID", "42"), c);
        });
        assertEquals("http://127.0.0.1:8089/console/transactions/orders/42/checkout", stored);

        // No row for the key: the server of the stored environment, LIVE when none is stored.
        String fallback = onIo((scope, c) -> repository.getFullUrl("v2.service.catalog", "/console/catalog/items", c));
        assertEquals("https://account.pos-vendor.example/console/catalog/items", fallback);
    }

    /** A store id with no local row is answered as missing. */
    @Test
    public void aStoreWithNoLocalRowIsAnsweredAsMissing() throws InterruptedException {
        LibraryModule.INSTANCE.setApplication(RuntimeEnvironment.getApplication());
        BusinessRepositoryImpl repository = new BusinessRepositoryImpl(NetworkModule.INSTANCE, StorageModule.INSTANCE, ResourceModule.INSTANCE,
                new EnvironmentRepositoryImpl(NetworkModule.INSTANCE, StorageModule.INSTANCE, ResourceModule.INSTANCE));
        assertNull(onIo((scope, c) -> repository.getStoreById("99", c)));
    }
}
