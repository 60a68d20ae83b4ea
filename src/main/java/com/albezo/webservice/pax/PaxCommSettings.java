package com.albezo.webservice.pax;

import android.os.Build;

import androidx.preference.PreferenceManager;

import com.pax.poslink.CommSetting;
import com.albezo.mpos.v2.R;
import com.albezo.webservice.util.Util;
import com.albezo.webservice.AppController;

/**
 * Builds PosLink CommSetting objects from the device model and the stored payment processor
 * preference.
 */
public class PaxCommSettings {
    private static final String deftTimeOut = "80000";
    private static final String deftSerialPort = "COM1";
    private static final String deftBaudRate = "9600";
    private static final String deftMacAddr = "";
    private static final String deftDestIP = "172.16.20.15";
    private static final String deftDestPort = "10009";
    private static final String deftEmpty = "";
    private static final boolean deftProxy = false;


    public static CommSetting getPosLinkCommSettings() {
        CommSetting commSetting = new CommSetting();

        // Type depends on the Build.MODEL prefix: "E" maps to USB, "A" to AIDL, anything else to
        // TCP.
        if (Build.MODEL.startsWith("E")) {
            commSetting.setType("USB");
        } else if (Build.MODEL.startsWith("A")) {
            commSetting.setType("AIDL");
        } else {
            commSetting.setType("TCP");
        }
        commSetting.setTimeOut(deftTimeOut);
        commSetting.setSerialPort(deftSerialPort);
        commSetting.setBaudRate(deftBaudRate);
        commSetting.setDestIP(deftDestIP);
        commSetting.setDestPort(deftDestPort);
        commSetting.setMacAddr(deftMacAddr);
        commSetting.setEnableProxy(deftProxy);

        // This runs after the prefix checks, so any model containing "Elo" ends up as TCP even
        // when it starts with "E".
        if (Build.MODEL.contains("Elo")) {
            commSetting.setType("TCP");
            // The IP and port come from default shared preferences, falling back to the built-in
            // defaults when no value is stored.
            commSetting.setDestIP(PreferenceManager.getDefaultSharedPreferences(AppController.getAppContext()).getString(AppController.getAppContext().getString(R.string.key_payment_pax_ip), deftDestIP));
            commSetting.setDestPort(PreferenceManager.getDefaultSharedPreferences(AppController.getAppContext()).getString(AppController.getAppContext().getString(R.string.key_payment_pax_port), deftDestPort));
        }

        return commSetting;
    }

    /**
     * Only "pax_external_tcp" (case-insensitive) gives the preference-driven TCP setting. Any
     * other value, including the default "pax_integrated", falls through to the model-based
     * setting.
     */
    public static CommSetting getPaxProcessorTypeCommSettings() {
        // validateNull is applied to the preference read so the equalsIgnoreCase call below runs
        // on its result.
        String processorType = Util.validateNull(PreferenceManager.getDefaultSharedPreferences(AppController.getAppContext()).getString(AppController.getAppContext().getString(R.string.key_payment_processor_type), "pax_integrated"));

        if (processorType.equalsIgnoreCase("pax_external_tcp")) {

            CommSetting commSetting = new CommSetting();

            commSetting.setType("TCP");
            commSetting.setTimeOut(deftTimeOut);
            commSetting.setSerialPort(deftSerialPort);
            commSetting.setBaudRate(deftBaudRate);

            commSetting.setDestIP(PreferenceManager.getDefaultSharedPreferences(AppController.getAppContext()).getString(AppController.getAppContext().getString(R.string.key_payment_pax_ip), deftDestIP));
            commSetting.setDestPort(PreferenceManager.getDefaultSharedPreferences(AppController.getAppContext()).getString(AppController.getAppContext().getString(R.string.key_payment_pax_port), deftDestPort));

            commSetting.setMacAddr(deftEmpty);
            commSetting.setEnableProxy(deftProxy);

            return commSetting;

        }
        // POSLinkCreatorWrapper compares the type from this method to "USB", so the model-based
        // path decides whether the USB permission warning can appear.
        return getPosLinkCommSettings();
    }
}
