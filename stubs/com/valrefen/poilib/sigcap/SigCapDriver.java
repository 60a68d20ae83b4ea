// Stands in for the payment SDK's SigCapDriver: a device driver that can capture a signature; the result comes back
// as a SIG_CAP_COMPLETE event.
package com.valrefen.poilib.sigcap;

import com.valrefen.poilib.PoiLibFailureException;
import com.valrefen.poilib.SigCapRequest;

public interface SigCapDriver {
    void sigCap(SigCapRequest request) throws PoiLibFailureException;
}
