// Stands in for the payment SDK's AidSelectionDriver: a driver that lets the POS pick the card application.
package com.valrefen.poilib.aidselection;

public interface AidSelectionDriver {

    void registerAidSelectionCallback(AidSelectionCallback callback);
}
