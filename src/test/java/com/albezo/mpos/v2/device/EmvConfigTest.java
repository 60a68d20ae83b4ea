/*
 * Loads the card reader's EMV contact configuration from a raw resource and deserializes it with
 * EmvConfigSerializer. The intact file must yield more than one AID config, each with the expected
 * values. A copy with one 0x9F09 node removed must fail with a PoiLibFailureException whose
 * message names that tag, somewhere in the cause chain.
 */
package com.albezo.mpos.v2.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.albezo.mpos.v2.R;
import com.valrefen.poilib.PoiLibFailureException;
import com.valrefen.poilib.chip.EmvConfigSerializer;
import com.valrefen.poilib.chip.EmvContactData;
import com.valrefen.poilib.chip.TerminalBaseConfig;

import java.io.InputStream;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Card-reader SDK: the reader's EMV contact configuration is read from the app's raw resource and checked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmvConfigTest {

    private static String contactConfig() {
        InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(R.raw.emvcontact_iusd);
        // The \A delimiter matches only at the start of the input, so next() returns the whole
        // resource as one string.
        return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
    }

    @Test
    public void contactConfigLoadsWithAidsStrippedOfTheirLengthPrefix() throws Exception {
        EmvContactData data = EmvConfigSerializer.getInstance().deserialize(EmvContactData.class, contactConfig());
        assertTrue(data.getTerminalAidConfigs().size() > 1);
        TerminalBaseConfig visa = data.getTerminalAidConfigs().get(0);
        assertEquals("A0000000031010", visa.get(0x9F06L));
        assertEquals("0840", data.getTerminalGeneralConfig().get(0x9F1AL));
    }

    @Test
    public void aidWithoutARequiredTagIsRefused() {
        // replaceFirst removes only the first 0x9F09 node, so exactly one AID is left without the
        // tag.
        String broken = contactConfig().replaceFirst("<node tag=\"0x9F09\">[0-9A-F]*</node>", "");
        Exception e = assertThrows(Exception.class,
                () -> EmvConfigSerializer.getInstance().deserialize(EmvContactData.class, broken));
        Throwable cause = e;
        // The library's exception may arrive wrapped, so causes are followed until a
        // PoiLibFailureException turns up or the chain ends.
        while (cause != null && !(cause instanceof PoiLibFailureException)) {
            cause = cause.getCause();
        }
        assertTrue(String.valueOf(e), cause != null && cause.getMessage().contains("9F09"));
    }
}
