// Stands in for the payment SDK's UppDeviceDriver: the PoiDeviceDriver of every UPP terminal, whatever its link. POS
// requests and the terminal's messages go to the driver's state machine, which starts offline.
package com.valrefen.upp;

import com.valrefen.logger.LogShim;
import com.valrefen.logger.Logger;
import com.valrefen.poilib.CardReadOptions;
import com.valrefen.poilib.ConfigReadRequest;
import com.valrefen.poilib.ConfigWriteRequest;
import com.valrefen.poilib.DisplayRequest;
import com.valrefen.poilib.FileWriteRequest;
import com.valrefen.poilib.HostResponseData;
import com.valrefen.poilib.LineDisplayRequest;
import com.valrefen.poilib.ModifiedPaymentData;
import com.valrefen.poilib.PaymentOptions;
import com.valrefen.poilib.PoiDevice;
import com.valrefen.poilib.PoiDeviceCallbacks;
import com.valrefen.poilib.PoiDeviceDriver;
import com.valrefen.poilib.PoiDeviceProgressListener;
import com.valrefen.poilib.PoiDeviceState;
import com.valrefen.poilib.PoiLibFailureException;
import com.valrefen.poilib.PosRequestMessage;
import com.valrefen.poilib.PosRequestMessageType;
import com.valrefen.poilib.dcc.DccRatesData;
import com.valrefen.poilib.file.PoiDeviceFilesRequest;
import com.valrefen.poilib.flow.BufferedEventListener;
import com.valrefen.poilib.flow.DeviceState;
import com.valrefen.poilib.flow.DeviceStateMachine;
import com.valrefen.poilib.flow.PoiEventListener;
import com.valrefen.poilib.storage.LocalStorage;
import com.valrefen.poilib.tip.PromptForTipRequest;
import com.valrefen.upp.flow.OfflineDeviceState;
import com.valrefen.upp.flow.OnlineDeviceState;

public class UppDeviceDriver implements PoiDeviceDriver, UppChannel.Callbacks {
    private final AbstractUppDevice device;
    private final UppChannel channel;
    private final UppContext context;
    private final BufferedEventListener bufferedListener = new BufferedEventListener();
    private final DeviceStateMachine<UppMessage> stateMachine;
    private final LocalStorage localStorage;
    private String localFilesDirectory;

    public UppDeviceDriver(UppChannel channel, AbstractUppDevice device) {
        this(null, channel, device, null);
    }

    /** @param localStorage where signatures may be kept; @param logTag unused (the logger is set with setLogger) */
    public UppDeviceDriver(LocalStorage localStorage, UppChannel channel, AbstractUppDevice device, String logTag) {
        this.localStorage = localStorage;
        this.channel = channel;
        this.device = device;
        this.context = new UppContext(channel, device);
        this.stateMachine = new DeviceStateMachine<>(context, bufferedListener);
        channel.setCallbacks(this);
        stateMachine.setState(new OfflineDeviceState(context));
        Thread thread = new Thread(stateMachine, "upp-driver");
        thread.setDaemon(true);
        thread.start();
    }

    private void post(PosRequestMessageType type, Object data) {
        stateMachine.addPosMessage(new PosRequestMessage(type, data));
    }

    @Override
    public void cancel() {
        post(PosRequestMessageType.CANCEL, null);
    }

    @Override
    public void attachEventListener(PoiEventListener listener, boolean clearPending) {
        bufferedListener.setEventListener(listener, clearPending);
    }

    @Override
    public void attachProgressListener(PoiDeviceProgressListener listener) {
        context.setProgressListener(listener);
    }

    @Override
    public void removeEventListener() {
        bufferedListener.removeEventListener();
    }

    @Override
    public void openLane() {
        post(PosRequestMessageType.OPEN_LANE, null);
    }

    @Override
    public void closeLane() {
        post(PosRequestMessageType.CLOSE_LANE, null);
    }

    @Override
    public void rebootDevice() {
        post(PosRequestMessageType.REBOOT, null);
    }

    @Override
    public void pollDevice() {
        post(PosRequestMessageType.POLL_DEVICE, null);
    }

    /** Closed while offline, open when idle online, busy in any other state (a request under way). */
    @Override
    public PoiDeviceState getState() {
        DeviceState<UppMessage> state = stateMachine.getState();
        if (state instanceof OfflineDeviceState) return PoiDeviceState.CLOSED;
        if (state instanceof OnlineDeviceState) return PoiDeviceState.OPEN;
        return PoiDeviceState.BUSY;
    }

    @Override
    public void setDeviceCallbacks(PoiDeviceCallbacks callbacks) {
        context.setDeviceCallbacks(callbacks);
    }

    @Override
    public void deviceRemoved() {
        post(PosRequestMessageType.DEVICE_REMOVED, null);
    }

    @Override
    public void cardRead(CardReadOptions options) {
        post(PosRequestMessageType.CARD_READ, options);
    }

    @Override
    public void beginPayment(PaymentOptions options) {
        post(PosRequestMessageType.PAYMENT, options);
    }

    @Override
    public void continuePayment(ModifiedPaymentData data) {
        post(PosRequestMessageType.CONTINUE_PAYMENT, data);
    }

    @Override
    public void authorize(HostResponseData data) {
        post(PosRequestMessageType.AUTHORIZATION, data);
    }

    @Override
    public void lineDisplayRequest(LineDisplayRequest request) {
        post(PosRequestMessageType.LINE_ITEM, request);
    }

    @Override
    public void displayForm(DisplayRequest<?> request) {
        post(PosRequestMessageType.SHOW_DISPLAY, request);
    }

    @Override
    public void readConfig(ConfigReadRequest request) {
        post(PosRequestMessageType.READ_CONFIG, request);
    }

    @Override
    public void config(ConfigWriteRequest request) {
        post(PosRequestMessageType.CONFIG, request);
    }

    @Override
    public void writeFile(FileWriteRequest request) {
        post(PosRequestMessageType.FILE_WRITE, request);
    }

    @Override
    public void promptForTip(PromptForTipRequest request) {
        post(PosRequestMessageType.PROMPT_TIP, request);
    }

    @Override
    public void promptDcc(DccRatesData rates) {
        post(PosRequestMessageType.PROMPT_DCC, rates);
    }

    @Override
    public void getPoiDeviceFiles(PoiDeviceFilesRequest request) {
        post(PosRequestMessageType.DEVICE_FILES_INFO, request);
    }

    @Override
    public <T> void sendRawMessage(T message) throws PoiLibFailureException {
        if (!(message instanceof UppMessage)) {
            throw new PoiLibFailureException("Must send UppMessage to UPP device!");
        }
        post(PosRequestMessageType.SEND_MESSAGE, message);
    }

    @Override
    public PoiDevice getUnderlyingDevice() {
        return device;
    }

    @Override
    public void setLogger(Logger logger) {
        Logger l = logger == null ? new LogShim(null) : logger;
        context.setLogger(l);
        channel.setLogger(l);
        stateMachine.setLogger(l);
    }

    @Override
    public void loadKeys(HostResponseData keyData) {
        post(PosRequestMessageType.KEY_EXCHANGE, keyData);
    }

    @Override
    public void readDeviceInfo() {
        post(PosRequestMessageType.DEVICE_INFO, null);
    }

    @Override
    public void setLocalFilesDirectory(String filesDirectoryPath) {
        localFilesDirectory = filesDirectoryPath;
    }

    @Override
    public void setEmvConfigs(String emvContact, String emvCless) {
        post(PosRequestMessageType.EMV_CONFIG, new String[]{emvContact, emvCless});
    }

    @Override
    public void messageReceived(UppMessage message) {
        stateMachine.addDeviceMessage(message);
    }

    /** A lost link counts as the terminal being removed. */
    @Override
    public void deviceCommError(String message, Exception e) {
        context.getLogger().e(message, e);
        post(PosRequestMessageType.DEVICE_REMOVED, null);
    }
}
