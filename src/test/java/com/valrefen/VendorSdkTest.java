package com.valrefen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.valrefen.fcc.pal.engine.PalCommand;
import com.valrefen.fcc.pal.parser.PalManifestCommandParser;
import com.valrefen.network.freeway.TransactionRequest;
import com.valrefen.network.freeway.builders.AuthorizationRequestBuilder;
import com.valrefen.network.freeway.builders.SaleRequestBuilder;
import com.valrefen.network.freeway.models.AuthRequestData;
import com.valrefen.network.freeway.saf.NoVoidCode;
import com.valrefen.network.freeway.saf.RequestIdType;
import com.valrefen.network.freeway.saf.RequestType;
import com.valrefen.network.freeway.saf.SafDatabase;
import com.valrefen.network.freeway.saf.SafReplayResultData;
import com.valrefen.network.freeway.saf.SafResponseStatus;

import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Payment SDK pieces: request builders, the store-and-forward database and the PAL manifest parser. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VendorSdkTest {

    @Test
    public void saleBuilderFromRequestKeepsItsAuthData() {
        AuthRequestData auth = AuthRequestData.builder().verbalAuthCode("123456").build();
        TransactionRequest request = new AuthorizationRequestBuilder().authRequest(auth).build();

        TransactionRequest sale = new SaleRequestBuilder(request, null).build();

        assertSame(auth, sale.ccAuthService());
    }

    @Test
    public void recordRejectedTwiceReplaysUnderRetryLimitOfThree() throws Exception {
        Constructor<?> constructor = Class.forName("com.valrefen.network.saf.safdatabase.SafDatabaseImpl")
                .getDeclaredConstructor(Context.class);
        constructor.setAccessible(true);
        SafDatabase database = (SafDatabase) constructor.newInstance(RuntimeEnvironment.getApplication());
        long id = database.createRecord(RequestType.SAFRT_FREEWAY.getValue(), "saf-1", "http://localhost/", "sync-1", 1,
                NoVoidCode.SAFVC_VOID_PERMITTED, 1, "{}".getBytes(StandardCharsets.UTF_8), RequestIdType.SAFRIT_NONE, null,
                new SafReplayResultData(SafResponseStatus.SAFRS_NO_RESPONSE, 0, null, null, null, false), false).getId();
        ((SQLiteOpenHelper) database).getWritableDatabase().execSQL("UPDATE saftrans SET rejectCount = 2");

        assertArrayEquals(new Long[]{id}, database.getRecordsToReplay(RequestType.SAFRT_FREEWAY.getValue(), 3, 10));
    }

    @Test
    public void eachManifestLineKeepsItsOwnOptions() {
        PalCommand first = PalManifestCommandParser.INSTANCE.parseCommandLine("NOP -errormessage=first", Collections.emptyList());
        PalManifestCommandParser.INSTANCE.parseCommandLine("NOP -errormessage=second", Collections.emptyList());

        assertEquals("first", first.getOptions().getErrorMsg());
    }
}
