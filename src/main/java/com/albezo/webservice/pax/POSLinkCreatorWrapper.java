package com.albezo.webservice.pax;

import android.content.Context;

import com.pax.poslink.PosLink;
import com.pax.poslink.poslink.POSLinkCreator;
import com.pax.poslink.usb.UsbUtil;
import com.albezo.webservice.util.Util;

/**
 * Creates PosLink instance with the specified context. checks for device permission
 *
 */
public class POSLinkCreatorWrapper {

    /**
     * Gets pos link instance.
     *
     * @param context the context
     *
     * @return the pos link instance
     */
    public static PosLink getPosLinkInstance(Context context) {

        // Check USB permission
        if (PaxCommSettings.getPaxProcessorTypeCommSettings().getType().equals("USB")) {
            // Warns only when both checks fail: no USB permission and no USB device found. A
            // connected device that still lacks permission gets no toast.
            if (!UsbUtil.hasPermission(context) && UsbUtil.getDevice(context) == null) {
                Util.showToast(context, "Please plug in the POS machine with USB.");
            }
        }

        // The instance is created even after the toast, so callers must handle a link that cannot
        // reach the terminal yet.
        return POSLinkCreator.createPoslink(context);
    }

}
