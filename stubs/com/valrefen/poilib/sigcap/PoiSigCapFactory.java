// Stands in for the payment SDK's PoiSigCapFactory: gives the signature-capture side of a device driver, or refuses
// when the driver's device cannot capture signatures.
package com.valrefen.poilib.sigcap;

import com.valrefen.poilib.PoiDeviceDriver;
import com.valrefen.poilib.PoiLibFailureException;

public final class PoiSigCapFactory {
    private PoiSigCapFactory() {
    }

    public static SigCapDriver from(PoiDeviceDriver driver) throws PoiLibFailureException {
        if (driver instanceof SigCapDriver) {
            return (SigCapDriver) driver;
        }
        throw new PoiLibFailureException("Signature capture is not supported by this device");
    }
}
