// Stands in for the payment SDK's PoiLabelModifier: a request whose on-device labels the POS may replace.
package com.valrefen.poilib;

public interface PoiLabelModifier {

    void setLabels(PoiLabelCollection labels);

    PoiLabelCollection getLabels();
}
