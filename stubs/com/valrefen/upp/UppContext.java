// Stands in for the payment SDK's UppContext: what the UPP driver's states share: the link to the terminal, the
// terminal's settings read on opening the lane (readers, debit, Interac, languages, AIDs...), the transaction under way
// (readers in use, failed reads, fallback, host answer) and the POS's listeners.
package com.valrefen.upp;

import com.valrefen.logger.LogShim;
import com.valrefen.logger.Logger;
import com.valrefen.poilib.CardBrand;
import com.valrefen.poilib.CardData;
import com.valrefen.poilib.FallbackMode;
import com.valrefen.poilib.HostResponseData;
import com.valrefen.poilib.InteracData;
import com.valrefen.poilib.PaymentData;
import com.valrefen.poilib.PoiDevice;
import com.valrefen.poilib.PoiDeviceCallbacks;
import com.valrefen.poilib.PoiDeviceProgressListener;
import com.valrefen.poilib.PoiDeviceProgressMessage;
import com.valrefen.poilib.PoiLibFailureException;
import com.valrefen.poilib.SemanticVersion;
import com.valrefen.poilib.aidselection.AidSelectionCallback;
import com.valrefen.poilib.chip.Aid;
import com.valrefen.poilib.flow.DeviceContext;
import com.valrefen.poilib.ip.IpDeviceProperties;
import com.valrefen.poilib.properties.PoiDeviceConnectionType;
import com.valrefen.upp.barcode.UppBarcodeDeviceType;
import com.valrefen.upp.card.UppCardReaders;
import com.valrefen.upp.config.EmvAidConfig;
import com.valrefen.upp.mss.MultiSensoryChimeConfig;
import com.valrefen.upp.mss.MultiSensoryHelper;
import com.valrefen.upp.variable.VariableResponseMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class UppContext implements DeviceContext {
    private static final int MAX_ONLINE_PIN_RETRIES = 3;
    private static final int DEFAULT_HEARTBEAT_MILLIS = 5000;

    private final UppChannel channel;
    private final AbstractUppDevice device;
    private Logger logger = new LogShim(null);
    private PoiDeviceCallbacks deviceCallbacks;
    private PoiDeviceProgressListener progressListener;
    /** The POS registers no AID selection of its own: the terminal's priority list or its prompt chooses. */
    private final AidSelectionCallback aidSelectionCallback = null;
    private final LineItemHelper lineItemHelper = new LineItemHelper();
    private final ScheduledExecutorService heartbeat = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "upp-heartbeat");
        t.setDaemon(true);
        return t;
    });
    private ScheduledFuture<?> heartbeatTask;
    private boolean keepHeartbeat;

    // read from the terminal on opening the lane
    private String applicationType = "";
    private SemanticVersion version;
    private EnumSet<UppCardReaders> enabledReaders = EnumSet.of(UppCardReaders.MSR);
    private boolean debitEnabled;
    private boolean interacEnabled;
    private boolean externalAidSelection;
    private boolean quickChipEnabled;
    private boolean supportsLineItems;
    private boolean offlineAdvertisingEnabled;
    private String terminalCountry;
    private int badReadLimit = 3;
    private int displayEnterCardValue;
    private List<Aid> debitAids = new ArrayList<>();
    private List<Aid> priorityAids = new ArrayList<>();
    private String hostSupportClass;
    private Map<CardBrand, MultiSensoryChimeConfig> multiSensoryConfigs = Collections.emptyMap();
    private int defaultLanguageIndex;
    private int numberOfSupportedLanguages = 1;
    private UppBarcodeDeviceType barcodeDeviceType = UppBarcodeDeviceType.NONE;
    private List<EmvAidConfig> aidConfigs = new ArrayList<>();
    private HealthCheckResponse healthCheckData;
    private String injectedKeys;

    // the transaction under way
    private EnumSet<UppCardReaders> currentTransactionReaders;
    private int failedSwipes;
    private int failedChipInserts;
    private int failedPinEntries;
    private FallbackMode fallbackMode = FallbackMode.NoFallback;
    private boolean cardInserted;
    private boolean hasInitiatedHostAuth;
    private HostResponseData hostResponseData;
    private InteracData interacData = new InteracData();
    private boolean showManualEntry;
    private final boolean manualEntryDisabled = false;
    private UppLanguage currentTransactionLanguage = UppLanguage.forIndex(0);

    public UppContext(UppChannel channel, AbstractUppDevice device) {
        this.channel = channel;
        this.device = device;
        resetTransactionData();
    }

    // ---- link and listeners

    public PoiDevice getDevice() {
        return device;
    }

    public Logger getLogger() {
        return logger;
    }

    public void setLogger(Logger logger) {
        this.logger = logger == null ? new LogShim(null) : logger;
    }

    public PoiDeviceCallbacks getDeviceCallbacks() {
        return deviceCallbacks;
    }

    public void setDeviceCallbacks(PoiDeviceCallbacks deviceCallbacks) {
        this.deviceCallbacks = deviceCallbacks;
    }

    public void setProgressListener(PoiDeviceProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void updateProgress(PoiDeviceProgressMessage message) {
        PoiDeviceProgressListener listener = progressListener;
        if (listener != null) listener.onProgressMessage(message);
    }

    public AidSelectionCallback getAidSelectionCallback() {
        return aidSelectionCallback;
    }

    public void writeMessage(UppMessage message) throws PoiLibFailureException {
        if (!channel.writeMessage(message, true)) {
            throw new PoiLibFailureException("The terminal did not acknowledge " + message.getId().name(), 3120);
        }
    }

    public void writeMessage(UppMessageId id, byte[] payload) throws PoiLibFailureException {
        writeMessage(new UppMessage(id, payload));
    }

    /** As writeMessage, without logging the frame (bulk file blocks, progress screens). */
    public void writeMessageIgnoreAckLogging(UppMessageId id, byte[] payload) throws PoiLibFailureException {
        if (!channel.writeMessage(new UppMessage(id, payload), false)) {
            throw new PoiLibFailureException("The terminal did not acknowledge " + id.name(), 3120);
        }
    }

    public void addDelay(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Whether the terminal answers a heartbeat. */
    public boolean pollDevice() {
        return channel.writeMessage(UppMessageId.HEARTBEAT, UppMessageConstants.EMPTY_PAYLOAD);
    }

    public boolean isIpOrBluetoothDevice() {
        PoiDeviceConnectionType type = device.getProperties().getConnectionType();
        return type == PoiDeviceConnectionType.IP || type == PoiDeviceConnectionType.BLUETOOTH;
    }

    public void startHeartbeatTimer() {
        startHeartbeatTimer(false);
    }

    /** Over IP a heartbeat goes to the terminal at the device's interval while a request runs; a missed one closes the
     *  link (and so the lane). keepRunning keeps it past the end of the transaction (a firmware load). */
    public synchronized void startHeartbeatTimer(boolean keepRunning) {
        keepHeartbeat = keepRunning;
        if (heartbeatTask != null || device.getProperties().getConnectionType() != PoiDeviceConnectionType.IP) return;
        int delay = device.getProperties() instanceof IpDeviceProperties
                ? ((IpDeviceProperties) device.getProperties()).getHeartbeatDelayMillis() : DEFAULT_HEARTBEAT_MILLIS;
        heartbeatTask = heartbeat.scheduleWithFixedDelay(() -> {
            if (!pollDevice()) {
                logger.e("Terminal missed a heartbeat");
                channel.close();
            }
        }, delay, delay, TimeUnit.MILLISECONDS);
    }

    public synchronized void keepHeartbeatTimerRunning() {
        keepHeartbeat = true;
    }

    private synchronized void stopHeartbeatTimer() {
        if (heartbeatTask != null && !keepHeartbeat) {
            heartbeatTask.cancel(false);
            heartbeatTask = null;
        }
    }

    // ---- DeviceContext

    @Override
    public boolean requiresHostReversal() {
        return hasInitiatedHostAuth && hostResponseData != null && hostResponseData.getStatus() != null
                && hostResponseData.getStatus().isApproved();
    }

    @Override
    public void onDeviceRemoved() {
        channel.close();
        if (deviceCallbacks != null) deviceCallbacks.deviceRemoved(device);
    }

    @Override
    public InteracData getInteracData() {
        return interacData;
    }

    // ---- settings read on opening the lane

    public void setApplicationType(String applicationType) {
        this.applicationType = applicationType == null ? "" : applicationType.trim();
    }

    /** RBA is the terminal application whose name begins "RBA". */
    public boolean isRbaDevice() {
        return applicationType.toUpperCase().startsWith("RBA");
    }

    public void setVersion(SemanticVersion version) {
        this.version = version;
    }

    public EnumSet<UppCardReaders> getEnabledReaders() {
        return enabledReaders;
    }

    public void setEnabledReaders(EnumSet<UppCardReaders> enabledReaders) {
        this.enabledReaders = enabledReaders;
        this.currentTransactionReaders = EnumSet.copyOf(enabledReaders);
    }

    public void setDebitEnabled(boolean debitEnabled) {
        this.debitEnabled = debitEnabled;
    }

    public boolean isDebitSwipeEnabled() {
        return debitEnabled;
    }

    public void setTerminalCountry(String terminalCountry) {
        this.terminalCountry = terminalCountry;
    }

    public boolean isCountryCanada() {
        return terminalCountry != null && (terminalCountry.endsWith("124") || terminalCountry.equalsIgnoreCase("CA"));
    }

    public boolean isInteracEnabled() {
        return interacEnabled;
    }

    public void setInteracEnabled(boolean interacEnabled) {
        this.interacEnabled = interacEnabled;
    }

    /** Interac payments are MACed by the terminal: the card is an Interac debit card and Interac is on. */
    public boolean isInteracAuthorize(PaymentData paymentData) {
        CardData card = paymentData == null ? null : paymentData.getCardData();
        return interacEnabled && card != null && card.isInterac();
    }

    public void setUpInterac() {
        interacData = new InteracData();
        interacData.hostControlData = hostSupportClass;
    }

    public void setExternalAidSelection(boolean externalAidSelection) {
        this.externalAidSelection = externalAidSelection;
    }

    /** The debit/credit choice between two AIDs is the driver's when the terminal's own AID selection is off. */
    public boolean useCreditDebitAccountSelection() {
        return !externalAidSelection && debitEnabled;
    }

    public boolean isQuickChipEnabled() {
        return quickChipEnabled;
    }

    public void setQuickChipEnabled(boolean quickChipEnabled) {
        this.quickChipEnabled = quickChipEnabled;
    }

    public void readInjectedKeys(VariableResponseMessage response) {
        injectedKeys = response.getDataAsString();
        logger.i("Terminal key status: " + injectedKeys);
    }

    public boolean supportsLineItems() {
        return supportsLineItems;
    }

    public void setSupportsLineItems(boolean supportsLineItems) {
        this.supportsLineItems = supportsLineItems;
    }

    public void resetSupportsLineItemsDeviceData() {
        lineItemHelper.clear();
    }

    public LineItemHelper getLineItemHelper() {
        return lineItemHelper;
    }

    public boolean isLineItemTransaction() {
        return supportsLineItems && lineItemHelper.isActive();
    }

    public void setHealthCheckData(HealthCheckResponse healthCheckData) {
        this.healthCheckData = healthCheckData;
    }

    public void setBadReadLimits(String value) {
        badReadLimit = parseInt(value, 3);
    }

    public int getDisplayEnterCardValue() {
        return displayEnterCardValue;
    }

    public void setDisplayEnterCardValue(String value) {
        displayEnterCardValue = parseInt(value, 0);
    }

    public List<Aid> getDebitAids() {
        return debitAids;
    }

    /** AIDs separated by commas or semicolons. */
    public void setDebitAids(String value) {
        debitAids = parseAids(value);
    }

    public List<Aid> getPriorityAids() {
        return priorityAids;
    }

    public void setPriorityAids(String value) {
        priorityAids = parseAids(value);
    }

    public String getHostSupportClass() {
        return hostSupportClass;
    }

    public void setHostSupportClass(String hostSupportClass) {
        this.hostSupportClass = hostSupportClass;
    }

    public Map<CardBrand, MultiSensoryChimeConfig> getMultiSensoryConfigs() {
        return multiSensoryConfigs;
    }

    public void setMultiSensoryChimeConfigs(String value) {
        multiSensoryConfigs = MultiSensoryHelper.parseConfig(value, logger);
    }

    public void setDefaultLanguageIndex(String value) {
        defaultLanguageIndex = parseInt(value, 0);
    }

    public int getNumberOfSupportedLanguages() {
        return numberOfSupportedLanguages;
    }

    public void setNumberOfSupportedLanguages(String value) {
        numberOfSupportedLanguages = Math.max(1, parseInt(value, 1));
    }

    public UppLanguage getCurrentTransactionLanguage() {
        return currentTransactionLanguage;
    }

    public void setCurrentTransactionLanguage(UppLanguage language) {
        currentTransactionLanguage = language;
    }

    public boolean isOfflineAdvertisingEnabled() {
        return offlineAdvertisingEnabled;
    }

    public void setOfflineAdvertisingEnabled(boolean offlineAdvertisingEnabled) {
        this.offlineAdvertisingEnabled = offlineAdvertisingEnabled;
    }

    public UppBarcodeDeviceType getBarcodeDeviceType() {
        return barcodeDeviceType;
    }

    public void setBarcodeDeviceType(UppBarcodeDeviceType barcodeDeviceType) {
        this.barcodeDeviceType = barcodeDeviceType;
    }

    public void setAidConfigs(List<EmvAidConfig> aidConfigs) {
        this.aidConfigs = aidConfigs;
    }

    // ---- the transaction under way

    public void resetTransactionData() {
        currentTransactionReaders = EnumSet.copyOf(enabledReaders);
        failedSwipes = 0;
        failedChipInserts = 0;
        failedPinEntries = 0;
        fallbackMode = FallbackMode.NoFallback;
        cardInserted = false;
        hasInitiatedHostAuth = false;
        hostResponseData = null;
        interacData = new InteracData();
        showManualEntry = false;
        currentTransactionLanguage = UppLanguage.forIndex(defaultLanguageIndex);
        stopHeartbeatTimer();
    }

    public EnumSet<UppCardReaders> getCurrentTransactionReaders() {
        return currentTransactionReaders;
    }

    public void removeReaderFromCurrentTransaction(UppCardReaders reader) {
        currentTransactionReaders.remove(reader);
    }

    public void enableSwipeOnly() {
        currentTransactionReaders = EnumSet.of(UppCardReaders.MSR);
    }

    public void enableRFIDOnly() {
        currentTransactionReaders = EnumSet.of(UppCardReaders.CLESS);
    }

    /** After as many bad swipes as the terminal allows, the card number may be keyed in. */
    public void incrementFailedSwipes() {
        failedSwipes++;
        if (failedSwipes >= badReadLimit && !manualEntryDisabled) showManualEntry = true;
    }

    public void incrementFailedChipInserts() {
        failedChipInserts++;
    }

    public int getFailedChipInserts() {
        return failedChipInserts;
    }

    public int getFailedChipInsertsBeforeFallback() {
        return badReadLimit;
    }

    public void incrementFailedPinEntries() {
        failedPinEntries++;
    }

    public boolean shouldRepromptForInvalidPin() {
        return failedPinEntries < MAX_ONLINE_PIN_RETRIES;
    }

    public FallbackMode getFallbackMode() {
        return fallbackMode;
    }

    public void setFallbackMode(FallbackMode fallbackMode) {
        this.fallbackMode = fallbackMode;
    }

    public boolean isShowManualEntry() {
        return showManualEntry;
    }

    public boolean isManualEntryDisabled() {
        return manualEntryDisabled;
    }

    public boolean isCardInserted() {
        return cardInserted;
    }

    public void setCardInserted(boolean cardInserted) {
        this.cardInserted = cardInserted;
    }

    public boolean hasInitiatedHostAuth() {
        return hasInitiatedHostAuth;
    }

    public void setHasInitiatedHostAuth(boolean hasInitiatedHostAuth) {
        this.hasInitiatedHostAuth = hasInitiatedHostAuth;
    }

    public HostResponseData getHostResponseData() {
        return hostResponseData;
    }

    public void setHostResponseData(HostResponseData hostResponseData) {
        this.hostResponseData = hostResponseData;
    }

    private static int parseInt(String value, int fallback) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static List<Aid> parseAids(String value) {
        List<Aid> aids = new ArrayList<>();
        if (value == null) return aids;
        for (String aid : value.split("[,;]")) {
            if (!aid.trim().isEmpty()) aids.add(new Aid(aid.trim()));
        }
        return aids;
    }
}
