// Stands in for the payment SDK's PoiDeviceDriver: the requests a POS makes of a payment device's driver; the driver
// answers through the event listener attached to it.
package com.valrefen.poilib;

import com.valrefen.logger.Logger;
import com.valrefen.poilib.dcc.DccRatesData;
import com.valrefen.poilib.file.PoiDeviceFilesRequest;
import com.valrefen.poilib.flow.PoiEventListener;
import com.valrefen.poilib.tip.PromptForTipRequest;

public interface PoiDeviceDriver {

    void cancel();

    void attachEventListener(PoiEventListener listener, boolean clearPending);

    void attachProgressListener(PoiDeviceProgressListener listener);

    void removeEventListener();

    void openLane() throws PoiLibFailureException;

    void closeLane();

    void rebootDevice();

    void pollDevice();

    PoiDeviceState getState();

    void setDeviceCallbacks(PoiDeviceCallbacks callbacks);

    default DisplayRequest<?> generateDisplayRequest(PoiDeviceInternalDisplayData data) {
        return new DisplayRequest<>(null, null, null);
    }

    default void deviceRemoved() {
    }

    void cardRead(CardReadOptions options);

    void beginPayment(PaymentOptions options);

    void continuePayment(ModifiedPaymentData data);

    void authorize(HostResponseData data);

    void lineDisplayRequest(LineDisplayRequest request);

    void displayForm(DisplayRequest<?> request);

    void readConfig(ConfigReadRequest request);

    void config(ConfigWriteRequest request);

    void writeFile(FileWriteRequest request);

    void promptForTip(PromptForTipRequest request);

    void promptDcc(DccRatesData rates);

    void getPoiDeviceFiles(PoiDeviceFilesRequest request);

    <T> void sendRawMessage(T message) throws PoiLibFailureException;

    PoiDevice getUnderlyingDevice();

    void setLogger(Logger logger);

    void loadKeys(HostResponseData keyData);

    void readDeviceInfo();

    void setLocalFilesDirectory(String filesDirectoryPath);

    void setEmvConfigs(String emvContact, String emvCless);
}
