package com.albezo.mpos.v2.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.albezo.mpos.v2.R;
import com.dorvovan.oaf.apiv3.emv.EmvAlgorithmTypeEnum;
import com.dorvovan.oaf.apiv3.emv.EmvChannelTypeEnum;
import com.dorvovan.oaf.apiv3.emv.EmvTransDataEntity;
import com.dorvovan.oaf.apiv3.emv.EmvTransFlowEnum;
import com.valrefen.poilib.PoiLibFailureException;
import com.valrefen.poilib.chip.EmvConfigSerializer;
import com.valrefen.poilib.chip.EmvContactData;
import com.valrefen.poilib.chip.TerminalBaseConfig;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Card-reader SDK: the reader's EMV contact configuration is read from the app's raw resource and checked, and the
 * EMV kernel's transaction request carries the options a transaction sets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmvConfigTest {

    private static String contactConfig() {
        InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(R.raw.emvcontact_iusd);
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
        String broken = contactConfig().replaceFirst("<node tag=\"0x9F09\">[0-9A-F]*</node>", "");
        Exception e = assertThrows(Exception.class,
                () -> EmvConfigSerializer.getInstance().deserialize(EmvContactData.class, broken));
        Throwable cause = e;
        while (cause != null && !(cause instanceof PoiLibFailureException)) {
            cause = cause.getCause();
        }
        assertTrue(String.valueOf(e), cause != null && cause.getMessage().contains("9F09"));
    }

    /** The request the EMV kernel is given for the transaction. */
    private static byte[] emvRequest(EmvTransDataEntity entity) throws Exception {
        Constructor<?> constructor = Class.forName("com.dorvovan.oaf.apiv3.emv.EmvDataBuilder").getDeclaredConstructor();
        constructor.setAccessible(true);
        Method buildRequest = constructor.getDeclaringClass().getDeclaredMethod("buildRequest", EmvTransDataEntity.class);
        buildRequest.setAccessible(true);
        return (byte[]) buildRequest.invoke(constructor.newInstance(), entity);
    }

    @Test
    public void emvRequestCarriesEachOptionSet() throws Exception {
        byte[] plain = emvRequest(new EmvTransDataEntity());
        EmvTransDataEntity sm2 = new EmvTransDataEntity();
        sm2.setAlgType(EmvAlgorithmTypeEnum.SM2);
        EmvTransDataEntity defaultEc = new EmvTransDataEntity();
        defaultEc.setIsDefaultEC(true);
        EmvTransDataEntity qpass = new EmvTransDataEntity();
        qpass.setProcType(EmvTransFlowEnum.QPASS);
        qpass.setChannelType(EmvChannelTypeEnum.FROM_PICC);
        EmvTransDataEntity cdcvm = new EmvTransDataEntity();
        cdcvm.setIsSupportCDCVM(true);
        EmvTransDataEntity forceOnline = new EmvTransDataEntity();
        forceOnline.setIsForceOnline(true);

        for (EmvTransDataEntity entity : Arrays.asList(sm2, defaultEc, qpass, cdcvm, forceOnline)) {
            assertFalse(Arrays.equals(plain, emvRequest(entity)));
        }
    }
}
