// Stands in for the payment SDK's PoiAidSelectionFactory: gives the AID-selection side of a device driver, or refuses
// when the driver's device does not let the POS pick the card application.
package com.valrefen.poilib.aidselection;

import com.valrefen.poilib.PoiDeviceDriver;
import com.valrefen.poilib.PoiLibFailureException;

public final class PoiAidSelectionFactory {
    private PoiAidSelectionFactory() {
    }

    public static AidSelectionDriver from(PoiDeviceDriver driver) throws PoiLibFailureException {
        if (driver instanceof AidSelectionDriver) {
            return (AidSelectionDriver) driver;
        }
        throw new PoiLibFailureException("AID selection is not supported by this device");
    }
}
