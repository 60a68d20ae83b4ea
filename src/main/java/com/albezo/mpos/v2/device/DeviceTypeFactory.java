/*
 * Chooses the DeviceType implementation for the configured terminal type. setDeviceType stores the
 * type in static state that getDevice reads on each call, building a new device instance per call.
 * For PAX, the payment processor preference can switch the result to the PAX Trust implementation.
 */
package com.albezo.mpos.v2.device;

import android.app.Activity;

import androidx.preference.PreferenceManager;

import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.device.valrefen.ValrefenDevice;
import com.albezo.mpos.v2.device.general.GeneralDevice;
import com.albezo.mpos.v2.device.dorvovan.DorvovanDevice;
import com.albezo.mpos.v2.device.pax.PAXDevice;
import com.albezo.mpos.v2.device.paxtrust.PaxTrustDevice;
import com.albezo.mpos.v2.device.poynt.PoyntDevice;

public class DeviceTypeFactory {


    public enum EcrDeviceType {PAX, DORVOVAN, POYNT, GENERAL, CAYAN, VALREFEN, PAXTRUST, CLOVER}
    /**
     * Stays null until setDeviceType is called; null and GENERAL both fall through to
     * GeneralDevice.
     */
    private static EcrDeviceType deviceType;
    public static DeviceType device;
    public static DeviceType getDevice(Activity activity) {
        if (deviceType == EcrDeviceType.CAYAN) {
            return new CayanDevice(activity);
        } else if (deviceType == EcrDeviceType.PAX) {
            // When the preference is unset, the empty default does not match "PAX Trust", so
            // PAXDevice is returned.
            String processor = PreferenceManager.getDefaultSharedPreferences(activity).getString(activity.getResources().getString(R.string.key_payment_processor),"");
            if (processor != null && processor.equalsIgnoreCase("PAX Trust")){
                return new PaxTrustDevice(activity);
            }
            return new PAXDevice(activity);
        } else if (deviceType == EcrDeviceType.VALREFEN) {
            return new ValrefenDevice(activity);
        } else if (deviceType == EcrDeviceType.DORVOVAN) {
            return new DorvovanDevice(activity);
        } else if (deviceType == EcrDeviceType.POYNT) {
            return new PoyntDevice(activity);
        } else if (deviceType == EcrDeviceType.CLOVER) {
            return new CloverDevice(activity);
        }
        return new GeneralDevice(activity);
    }

    /**
     * Always builds a PAXDevice, ignoring both the stored type and the processor preference.
     */
    public static DeviceType getPAXDevice(Activity activity) {
        return new PAXDevice(activity);
    }

    public static void setDeviceType(EcrDeviceType type) {
        deviceType = type;
    }

    public static EcrDeviceType getDeviceType() {
        return deviceType;
    }
}
