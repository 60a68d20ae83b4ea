/*
 * Runs a UPP device through a start-up sequence while no lane is open, then either reports device
 * info or hands control to OnlineDeviceState. POS requests arrive in handlePosMessage: OPEN_LANE
 * and DEVICE_INFO start the sequence, while reboot, poll, file and config requests are answered
 * directly or passed to other states. Each step writes one request through the shared UppContext
 * and sets status to the reply it expects. handleDeviceMessage then reads each reply according to
 * status, stores what it learned in the context and sends the next request. The steps run in
 * order: OFFLINE, application type, config read, QuickChip and key checks, time and date writes,
 * line-item, health and unit-data checks, and, only when opening a lane, AID, VAS, barcode and
 * on-demand steps.
 */
package com.valrefen.upp.flow;

import com.valrefen.poilib.PoiLibFailureException;
import com.valrefen.poilib.PosRequestMessage;
import com.valrefen.poilib.PosRequestMessageType;
import com.valrefen.poilib.SemanticVersion;
import com.valrefen.poilib.flow.DeviceState;
import com.valrefen.poilib.flow.ErrorPoiEvent;
import com.valrefen.poilib.flow.InformationalPoiEvent;
import com.valrefen.poilib.flow.RequestCompletePoiEvent;
import com.valrefen.poilib.properties.PoiDeviceConnectionType;
import com.valrefen.upp.AbstractUppDevice;
import com.valrefen.upp.AbstractUppDeviceProperties;
import com.valrefen.upp.HealthCheckResponse;
import com.valrefen.upp.UnitDataResponse;
import com.valrefen.upp.UppContext;
import com.valrefen.upp.UppMessage;
import com.valrefen.upp.UppMessageConstants;
import com.valrefen.upp.UppMessageId;
import com.valrefen.upp.barcode.UppBarcodeDeviceType;
import com.valrefen.upp.card.UppCardReaders;
import com.valrefen.upp.config.ConfigElementRequest;
import com.valrefen.upp.config.ConfigId;
import com.valrefen.upp.config.ConfigReadResponseMessage;
import com.valrefen.upp.config.ConfigRequestHelper;
import com.valrefen.upp.config.EmvAidConfig;
import com.valrefen.upp.config.KnownConfigId;
import com.valrefen.upp.file.FileRequestHelper;
import com.valrefen.upp.forms.UppForms;
import com.valrefen.upp.variable.KnownVariableId;
import com.valrefen.upp.variable.VariableMessageStatus;
import com.valrefen.upp.variable.VariableRequestHelper;
import com.valrefen.upp.variable.VariableResponseMessage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;

/**
 * Offline state for interacting with a UPP device. Initializes the device and,
 * when opening a lane, moves on to the {@link OnlineDeviceState}.
 */
public class OfflineDeviceState extends AbstractUppDeviceState
{
  /**
   * Compared case-insensitively with the terminal id from unit data in enableBarcodeIfNeeded; only
   * a match lets the barcode module be turned on.
   */
  private static final String ISMP4 = "iSMP4";

  /**
   * Each value names the device reply the sequence is waiting for, and handleDeviceMessage reads
   * the next message according to it; INACTIVE means no sequence is running, which is also what
   * file and config requests require.
   */
  enum Status
  {
    INACTIVE,
    WAITING_FOR_OFFLINE,
    DETERMINING_APPLICATION,
    VALIDATE_CONFIG,
    READ_EXTERNAL_AID_SELECTION,
    CHECK_QUICKCHIP_SUPPORT,
    READ_INJECTED_KEYS,
    WAITING_FOR_UNIT_REQUEST,
    WAITING_FOR_P2PE_ENABLE,
    READ_AID_CONFIG,
    WAITING_FOR_NULLTIME_CONFIG_SET,
    WAITING_FOR_DATE_CONFIG_SET,
    WAITING_FOR_TIME_CONFIG_SET,
    CHECK_LINE_ITEM_SUPPORT,
    WAITING_FOR_CLESS_SUSPEND_CONFIG_WRITE,
    WAITING_FOR_DISABLE_VAS,
    WAITING_FOR_BARCODE_ON,
    CHECK_RBA_AOD,
    ENABLE_RBA_AOD,
    CHECK_SIG_CAP_SUPPORT
  }


  /**
   * Starts INACTIVE and is set right after each request is written. It returns to INACTIVE when
   * device info completes, when lane open fails on encryption, and before handing off to the
   * online state.
   */
  Status status = Status.INACTIVE;
  /**
   * Captured when the sequence starts: true for OPEN_LANE, false for DEVICE_INFO. It decides
   * whether disabled encryption aborts the sequence and whether the sequence ends after unit data.
   */
  private boolean goToOnlineState;
  /**
   * Set once in setDeviceDate and read again by setDeviceTime, so the date and time written to the
   * device describe one instant.
   */
  private Date configDate;

  public OfflineDeviceState(UppContext context)
  {
    super(context);
  }

  @Override
  protected DeviceState<UppMessage> getErrorState()
  {
    // A new instance starts INACTIVE with goToOnlineState false, so the error state keeps no
    // sequence progress; values already stored in the shared context stay there.
    return new OfflineDeviceState(context);
  }

  @Override
  protected void handlePosMessage(PosRequestMessage posRequestMessage) throws PoiLibFailureException
  {
    switch (posRequestMessage.getType())
    {
      // Both requests run the same sequence; the flag tells it to go on to the online state for
      // OPEN_LANE or to stop after unit data for DEVICE_INFO.
      case OPEN_LANE:
      case DEVICE_INFO:
        initializeDevice(posRequestMessage.getType() == PosRequestMessageType.OPEN_LANE);
        break;
      case REBOOT:
        // On IP connections the heartbeat timer is started before the reboot is sent; rebooting
        // does not change status.
        if (context.getDevice().getProperties().getConnectionType() == PoiDeviceConnectionType.IP)
        {
          context.startHeartbeatTimer();
        }
        rebootDevice();
        break;
      case POLL_DEVICE:
        // The poll result becomes an event straight away; no device reply is awaited.
        if (context.pollDevice())
        {
          setEvent(new RequestCompletePoiEvent(RequestCompletePoiEvent.ResultType.POLL_COMPLETE, "Device is available"));
        }
        else
        {
          setEvent(new ErrorPoiEvent("Device is unavailable", 3120));
        }
        break;
      case DEVICE_REMOVED:
        handleDeviceRemovedEvent();
        break;
      case FILE_WRITE:
        // Accepted only while no start-up sequence is running; otherwise an error event is raised
        // and this state stays current.
        if(status != Status.INACTIVE)
        {
          setEvent(new ErrorPoiEvent("Cannot do file write while lane is busy", 3141));
          break;
        }
        // The next state is set first so that the forwarded request is handled by it; the
        // heartbeat timer is then started, on this path only.
        setNextState(new FileWriteState(context, false));
        passPosRequestMessageToNextState(posRequestMessage);
        context.startHeartbeatTimer(true);
        break;
      case DEVICE_FILES_INFO:
        if(status != Status.INACTIVE)
        {
          setEvent(new ErrorPoiEvent("Cannot do file write while lane is busy", 3141));
          break;
        }
        setNextState(new GetFileContentsState(context, false));
        passPosRequestMessageToNextState(posRequestMessage);
        break;
      case READ_CONFIG:
        if(status != Status.INACTIVE)
        {
          setEvent(new ErrorPoiEvent("Cannot do file write while lane is busy", 3141));
          break;
        }
        setNextState(new ConfigReadState(context, true));
        passPosRequestMessageToNextState(posRequestMessage);
        break;
      case CANCEL:
        //Do nothing on cancel, there is no current request.
        break;
      default:
        handleUnknownMessageEvent(posRequestMessage);
        break;
    }
  }

  @Override
  protected void handleDeviceMessage(UppMessage uppMessage) throws PoiLibFailureException
  {
    switch (status)
    {
      // With nothing pending, an unrequested reply only raises an informational event and leaves
      // status unchanged.
      case INACTIVE:
        setEvent(new InformationalPoiEvent("Ignoring non-requested device message!"));
        break;
      case WAITING_FOR_OFFLINE:
        handleWaitingForOffline(uppMessage);
        break;
      case DETERMINING_APPLICATION:
        validateMessageHeader(uppMessage, UppMessageId.VARIABLE_READ);
        VariableResponseMessage varRead = new VariableResponseMessage(uppMessage);
        // The application type is stored before the RBA branch; RBA devices take an extra P2PE
        // enable step, and the others go straight to the config read.
        context.setApplicationType(varRead.getDataAsString());
        if(context.isRbaDevice())
        {
          enableP2Pe();
        }
        else
        {
          sendConfigMessage();
        }
        break;
      case WAITING_FOR_P2PE_ENABLE:
        sendConfigMessage();
        break;
      case VALIDATE_CONFIG:
      {
        validateMessageHeader(uppMessage, UppMessageId.CONFIG_READ);
        // validateConfigs returns false only when lane opening meets disabled encryption; it has
        // already raised the error and reset status, so nothing further is sent.
        if(!validateConfigs(uppMessage))
        {
          break;
        }
        // With Interac enabled, the external AID selection read is skipped and the QuickChip check
        // follows directly.
        if(context.isInteracEnabled())
        {
          checkQuickChip();
        }
        else
        {
          checkExternalAidSelection();
        }
      }
      break;
      case READ_EXTERNAL_AID_SELECTION:
      {
        // This reply is not header-checked. On a failed read the external AID flag is left as it
        // was and the sequence still moves on to QuickChip.
        ConfigReadResponseMessage response = new ConfigReadResponseMessage(uppMessage);
        if(response.isSuccess())
        {
          boolean aidSelectionEnabled = response.getValue(KnownConfigId.ENABLE_EXTERNAL_AID_SELECTION).equals("1");
          context.setExternalAidSelection(aidSelectionEnabled);
        }
        checkQuickChip();
      }
      break;
      case CHECK_QUICKCHIP_SUPPORT:
        validateMessageHeader(uppMessage, UppMessageId.CONFIG_READ);
        // A failed QuickChip read only disables QuickChip; the sequence continues with the SMID
        // status read.
        validateQuickChip(uppMessage);
        checkSmidStatus();
        break;
      case READ_INJECTED_KEYS:
        validateMessageHeader(uppMessage, UppMessageId.VARIABLE_READ);
        VariableResponseMessage keyCheckVarResponse = new VariableResponseMessage(uppMessage);
        // The SMID status reply goes to the context, then three variable writes follow in order:
        // zero time, date, then current time, each waiting for its own write reply.
        context.readInjectedKeys(keyCheckVarResponse);
        setNullTime();
        break;
      case WAITING_FOR_NULLTIME_CONFIG_SET:
        // validateVariableWrite throws on a failed write, so the next write is not sent and status
        // stays where it was.
        validateVariableWrite(uppMessage);
        setDeviceDate();
        break;
      case WAITING_FOR_DATE_CONFIG_SET:
        validateVariableWrite(uppMessage);
        setDeviceTime();
        break;
      case WAITING_FOR_TIME_CONFIG_SET:
        validateVariableWrite(uppMessage);
        checkLineItemSupport();
        break;
      case CHECK_LINE_ITEM_SUPPORT:
        validateLineItemSupport(uppMessage);
        // RBA devices skip the contactless suspend config write and go straight to the health
        // check.
        if(context.isRbaDevice())
        {
          checkSigCapSupport();
        }
        else
        {
          setClessSuspendConfig();
        }
        break;
      case WAITING_FOR_CLESS_SUSPEND_CONFIG_WRITE:
        // The config write reply is not inspected; any message moves the sequence on.
        checkSigCapSupport();
        break;
      case CHECK_SIG_CAP_SUPPORT:
        // The health check reply is parsed and stored before unit data is requested.
        validateSigCap(uppMessage);
        sendUnitRequestDataMessage();
        break;
      case WAITING_FOR_UNIT_REQUEST:
        validateMessageHeader(uppMessage, UppMessageId.UNIT_DATA_REQUEST);
        // Unit data is parsed with the RBA flag and attached to the device properties;
        // enableBarcodeIfNeeded later reads it back as the extra device data.
        UnitDataResponse unitData = UnitDataResponse.parse(uppMessage.getData(), context.isRbaDevice());
        ((AbstractUppDeviceProperties)context.getDevice().getProperties()).attachDeviceData(unitData, context.isRbaDevice());
        try
        {
          // Parses the firmware version just attached. A failure is caught so start-up continues
          // without a version: RBA devices log it at debug level, others log the error with its
          // exception.
          context.setVersion(SemanticVersion.parse(context.getDevice().getProperties().getFirmwareVersion()));
        }
        catch (Exception e)
        {
          if(context.isRbaDevice())
          {
            context.getLogger().d("RBA firmware version failed to parse.");
          }
          else
          {
            context.getLogger().e(e.getMessage(), e);
          }
        }
        context.getLogger().i(unitData.toString());
        // DEVICE_INFO ends here with a completion event and an idle state; OPEN_LANE continues
        // with the AID config read.
        if (goToOnlineState)
        {
          checkAidConfigs();
        }
        else
        {
          setEvent(new RequestCompletePoiEvent(RequestCompletePoiEvent.ResultType.DEVICE_INFO_COMPLETE, null));
          status = Status.INACTIVE;
        }
        break;
      case READ_AID_CONFIG:
        validateMessageHeader(uppMessage, UppMessageId.CONFIG_READ);
        validateAidConfigs(uppMessage);
        // VAS is disabled only on devices whose features report VAS read support; the others go
        // straight to the barcode step.
        if (context.getDevice().getFeatures().supportsVasReads())
        {
          disableVas();
        }
        else
        {
          enableBarcodeIfNeeded();
        }
        break;
      case WAITING_FOR_DISABLE_VAS:
        // The VAS, barcode and on-demand write replies below are not inspected; any reply in these
        // states advances the sequence.
        enableBarcodeIfNeeded();
        break;
      case WAITING_FOR_BARCODE_ON:
        checkRbaOnDemand();
        break;
      case CHECK_RBA_AOD:
        handleCheckRbaAOD(uppMessage);
        break;
      case ENABLE_RBA_AOD:
        goToOnlineState();
        break;
    }
  }

  private void handleWaitingForOffline(UppMessage message) throws PoiLibFailureException
  {
    // Other messages are logged and ignored with status unchanged, so a later OFFLINE reply still
    // advances the sequence.
    if (message.getId() == UppMessageId.OFFLINE)
    {
      context.writeMessage(VariableRequestHelper.createVariableReadMessage(KnownVariableId.ORIGINAL_APP_NAME));
      status = Status.DETERMINING_APPLICATION;
    }
    else
    {
      context.getLogger().w(String.format("Got message %s when waiting for OFFLINE response", message.getId().name()));
    }
  }

  private void validateQuickChip(UppMessage uppMessage)
  {
    ConfigReadResponseMessage configResponse = new ConfigReadResponseMessage(uppMessage);
    boolean isSuccess = configResponse.isSuccess();
    // QuickChip counts as enabled only when the read succeeded and the value is "1"; a failed read
    // gives false whatever the value.
    boolean isEnabled = isSuccess && configResponse.getValue(KnownConfigId.OPTIMIZED_QUICK_CHIP).equals("1");
    context.setQuickChipEnabled(isEnabled);
    if(!configResponse.isSuccess())
    {
      context.getLogger().d("QuickChip is not supported on this device.");
    }
  }

  private void checkLineItemSupport() throws PoiLibFailureException
  {
    // Looks for the LNDISP form file on the device; the reply is read in validateLineItemSupport.
    UppMessage message = FileRequestHelper.createFindFileMessage(UppForms.LNDISP.getFullPath());
    context.writeMessage(message);
    status = Status.CHECK_LINE_ITEM_SUPPORT;
  }

  private void validateLineItemSupport(UppMessage uppMessage)
  {
    // Line items count as supported only when the first reply byte is the character '0'; any other
    // byte sets false.
    context.setSupportsLineItems(uppMessage.getFirstByte() == '0');
  }

  private void checkSigCapSupport() throws PoiLibFailureException
  {
    // The health check carries the single character '0' as its payload; its reply is stored in
    // validateSigCap.
    context.writeMessage(new UppMessage(UppMessageId.HEALTH_CHECK, new byte[]{'0'}));
    status = Status.CHECK_SIG_CAP_SUPPORT;
  }

  private void validateSigCap(UppMessage uppMessage)
  {
    context.setHealthCheckData(HealthCheckResponse.parse(uppMessage.getData(), context.isRbaDevice()));
  }

  private void setDeviceTime() throws PoiLibFailureException
  {
    // Formats configDate in 24-hour form in the JVM default time zone; for example, 2:05:09 in the
    // afternoon becomes "140509".
    final SimpleDateFormat sdf = new SimpleDateFormat("HHmmss", Locale.US);
    String date = sdf.format(configDate);
    UppMessage varWrite = VariableRequestHelper.createVariableWriteMessage(KnownVariableId.TIME_HHMMSS, date);
    context.writeMessage(varWrite);
    status = Status.WAITING_FOR_TIME_CONFIG_SET;
  }

  private void setDeviceDate() throws PoiLibFailureException
  {
    // The instant is captured here, before the date write, and setDeviceTime reuses it rather than
    // reading the clock again.
    configDate = new Date();
    // Two digits each for month, day and year; Locale.US keeps the digits ASCII.
    final SimpleDateFormat sdf = new SimpleDateFormat("MMddyy", Locale.US);
    String date = sdf.format(configDate);
    UppMessage varWrite = VariableRequestHelper.createVariableWriteMessage(KnownVariableId.DATE_MMDDYY, date);
    context.writeMessage(varWrite);
    status = Status.WAITING_FOR_DATE_CONFIG_SET;
  }

  private void setNullTime() throws PoiLibFailureException
  {
    // Writes "000000" to the time variable before the date and the real time are written, so the
    // time variable is set twice in one sequence.
    UppMessage nullTimeWrite = VariableRequestHelper.createVariableWriteMessage(KnownVariableId.TIME_HHMMSS, "000000");
    context.writeMessage(nullTimeWrite);
    status = Status.WAITING_FOR_NULLTIME_CONFIG_SET;
  }

  private void checkSmidStatus() throws PoiLibFailureException
  {
    context.writeMessage(VariableRequestHelper.createVariableReadMessage(KnownVariableId.SMID_STATUS));
    status = Status.READ_INJECTED_KEYS;
  }

  private void checkQuickChip() throws PoiLibFailureException
  {
    UppMessage configRead = ConfigRequestHelper.createConfigReadMessage(KnownConfigId.OPTIMIZED_QUICK_CHIP);
    context.writeMessage(configRead);
    status = Status.CHECK_QUICKCHIP_SUPPORT;
  }

  private void validateAidConfigs(UppMessage uppMessage)
  {
    ConfigReadResponseMessage response = new ConfigReadResponseMessage(uppMessage);
    List<EmvAidConfig> aidConfigs = new ArrayList<>();
    // 16 entries on RBA devices and 32 otherwise, matching how many ids checkAidConfigs requested.
    // The EMV_AID block list must hold at least that many ids, and each value is wrapped in list
    // order.
    int aidCount = context.isRbaDevice() ? 16 : 32;
    List<KnownConfigId> aidConfigIds = ConfigRequestHelper.configMap.get(KnownConfigId.BlockId.EMV_AID);
    for (int i = 0; i < aidCount; i++)
    {
      EmvAidConfig aidConfig = new EmvAidConfig(response.getValue(aidConfigIds.get(i)));
      aidConfigs.add(aidConfig);
    }
    context.setAidConfigs(aidConfigs);
  }

  private boolean validateConfigs(UppMessage uppMessage)
  {
    ConfigReadResponseMessage configResponse = new ConfigReadResponseMessage(uppMessage);
    // The reader, debit, language and other settings are stored only when the encryption method
    // reads "2".
    if (verifyOnGuardEnabled(configResponse))
    {
      context.setEnabledReaders(determineEnabledReaders(configResponse));
      context.setDebitEnabled(determineDebitEnabled(configResponse));
      context.setTerminalCountry(configResponse.getValue(KnownConfigId.TERMINAL_COUNTRY));
      context.setInteracEnabled(determineInteracEnabled(configResponse));
      context.setBadReadLimits(configResponse.getValue(KnownConfigId.VAR01_MAX_BAD_CARD_READS));
      context.setDisplayEnterCardValue(configResponse.getValue(KnownConfigId.VAR02_DISPLAY_ENTER_CARD_MODE));
      context.setDebitAids(configResponse.getValue(KnownConfigId.VAR06_EMV_DEBIT_AID_LIST));
      context.setPriorityAids(configResponse.getValue(KnownConfigId.VAR09_AID_AUTO_SELECTION_LIST));
      context.setHostSupportClass(configResponse.getValue(KnownConfigId.VAR08_INTERAC_HOST_SUPPORT_CLASS));
      context.setMultiSensoryChimeConfigs(configResponse.getValue(KnownConfigId.VAR13_MULTI_SENSORY_CHIME_CONFIGS));
      context.setDefaultLanguageIndex(configResponse.getValue(KnownConfigId.DEFAULT_LANGUAGE));
      context.setNumberOfSupportedLanguages(configResponse.getValue(KnownConfigId.LANGUAGE_COUNT));
      context.setOfflineAdvertisingEnabled(determineOfflineAdvertisingEnabled(configResponse));
      // The barcode device type value must parse as a decimal integer before it is mapped to a
      // UppBarcodeDeviceType.
      UppBarcodeDeviceType barcodeDeviceType = UppBarcodeDeviceType.get(Integer.parseInt(configResponse.getValue(KnownConfigId.BARCODE_DEVICE_TYPE)));
      // Here the cached flag becomes true only for RBA devices with a laser scanner. When a lane
      // opens, enableBarcodeIfNeeded sets it again with the terminal id check added.
      context.setBarcodeDeviceType(barcodeDeviceType);
      //Update the cached supportsBarcodeScanning config.
      ((AbstractUppDevice)context.getDevice()).updateSupportsBarcodeScanning(( context.isRbaDevice() && context.getBarcodeDeviceType() == UppBarcodeDeviceType.RBA_LASER_SCANNER ));
      return true;
    }
    else
    {
      // Lane opening stops with an error event. Device info carries on after logging, but none of
      // the settings above are stored from this reply.
      if(goToOnlineState)
      {
        context.getLogger().e("OnGuard encryption is not enabled on the device. Cannot continue opening the lane.");
        setEvent(new ErrorPoiEvent("Encryption Not Enabled", 3121, new IllegalStateException("Encryption Not Enabled!")));
        status = Status.INACTIVE;
        return false;
      }
      else
      {
        context.getLogger().e("OnGuard encryption is not enabled on the device.");
        return true;
      }
    }
  }

  private void validateVariableWrite(UppMessage message) throws PoiLibFailureException
  {
    validateMessageHeader(message, UppMessageId.VARIABLE_WRITE);
    VariableResponseMessage variableResponseMessage = new VariableResponseMessage(message);
    if (variableResponseMessage.getStatus() != VariableMessageStatus.SUCCESS)
    {
      PoiLibFailureException error = new PoiLibFailureException("Failed to write variable");
      // status is still WAITING_FOR_DATE_CONFIG_SET while the date write's reply is checked, so
      // the extra log entry is written only for a failed date write.
      if (status == Status.WAITING_FOR_DATE_CONFIG_SET)
      {
        context.getLogger().e("The date on your device cannot be set, manually configure this before trying again.", error);
      }
      throw error;
    }
  }

  private void checkAidConfigs() throws PoiLibFailureException
  {
    // RBA devices request only the first 16 AID ids through a subList view of the shared block
    // list; other devices request the whole list.
    List<KnownConfigId> aidConfigIds = ConfigRequestHelper.configMap.get(KnownConfigId.BlockId.EMV_AID);
    if(context.isRbaDevice())
    {
      aidConfigIds = aidConfigIds.subList(0, 16);
    }
    UppMessage configRead = ConfigRequestHelper.createConfigReadMessage(aidConfigIds.toArray(new ConfigId[0]));
    context.writeMessage(configRead);
    status = Status.READ_AID_CONFIG;
  }

  private void setClessSuspendConfig() throws PoiLibFailureException
  {
    // Writes the value "u" to the contactless default suspend step list; its reply is awaited but
    // not inspected.
    UppMessage configWriteMessage = ConfigRequestHelper.createConfigWriteMessage(new ConfigElementRequest(KnownConfigId.CLESS_DEF_SUSPEND_STEP_LIST, "u"));
    context.writeMessage(configWriteMessage);
    status = Status.WAITING_FOR_CLESS_SUSPEND_CONFIG_WRITE;
  }

  private void sendUnitRequestDataMessage() throws PoiLibFailureException
  {
    context.writeMessage(UppMessageId.UNIT_DATA_REQUEST, UppMessageConstants.EMPTY_PAYLOAD);
    status = Status.WAITING_FOR_UNIT_REQUEST;
  }

  private void sendConfigMessage() throws PoiLibFailureException
  {
    // Reads all 16 settings in one request, and validateConfigs parses them from the single reply.
    UppMessage configRead =
        ConfigRequestHelper.createConfigReadMessage(
            KnownConfigId.ENCRYPTION_METHOD,
            KnownConfigId.CONTACTLESS_MODE,
            KnownConfigId.EMV_ENABLED,
            KnownConfigId.CARD_1,
            KnownConfigId.TERMINAL_COUNTRY,
            KnownConfigId.INTERAC_ENABLED_FLAG,
            KnownConfigId.VAR01_MAX_BAD_CARD_READS,
            KnownConfigId.VAR02_DISPLAY_ENTER_CARD_MODE,
            KnownConfigId.VAR06_EMV_DEBIT_AID_LIST,
            KnownConfigId.VAR08_INTERAC_HOST_SUPPORT_CLASS,
            KnownConfigId.VAR09_AID_AUTO_SELECTION_LIST,
            KnownConfigId.VAR13_MULTI_SENSORY_CHIME_CONFIGS,
            KnownConfigId.DEFAULT_LANGUAGE,
            KnownConfigId.LANGUAGE_COUNT,
            KnownConfigId.OFFLINE_ADVERTISING,
            KnownConfigId.BARCODE_DEVICE_TYPE);
    context.writeMessage(configRead);
    status = Status.VALIDATE_CONFIG;
  }

  private void goToOnlineState() throws PoiLibFailureException
  {
    // status is reset before handing off, so this instance no longer counts as busy. Interac is
    // set up before the online state is created.
    status = Status.INACTIVE;
    if(context.isInteracEnabled())
    {
      context.setUpInterac();
    }
    setNextState(new OnlineDeviceState(context, true, true));
  }

  private void enableP2Pe() throws PoiLibFailureException
  {
    context.writeMessage(UppMessageId.P2PE_ENABLE, UppMessageConstants.P2PE_ENABLE_PAYLOAD);
    status = Status.WAITING_FOR_P2PE_ENABLE;
  }

  private boolean verifyOnGuardEnabled(ConfigReadResponseMessage configReadResponseMessage)
  {
    // The constant is on the left, so a null value gives false instead of throwing.
    return "2".equals(configReadResponseMessage.getValue(KnownConfigId.ENCRYPTION_METHOD));
  }

  private boolean determineInteracEnabled(ConfigReadResponseMessage configReadResponseMessage)
  {
    return "1".equals(configReadResponseMessage.getValue(KnownConfigId.INTERAC_ENABLED_FLAG));
  }

  private EnumSet<UppCardReaders> determineEnabledReaders(ConfigReadResponseMessage configReadResponseMessage)
  {
    String clessConfig = configReadResponseMessage.getValue(KnownConfigId.CONTACTLESS_MODE);
    String emvConfig = configReadResponseMessage.getValue(KnownConfigId.EMV_ENABLED);

    // The magnetic stripe reader is always enabled; contactless and EMV are added from the config
    // values.
    EnumSet<UppCardReaders> enabledReaders = EnumSet.of(UppCardReaders.MSR);

    // && binds tighter than ||, so "9" enables contactless on any device while "8" enables it only
    // on RBA devices; for example, "8" on a non-RBA device leaves contactless off.
    if ("9".equals(clessConfig) || "8".equals(clessConfig) && context.isRbaDevice())
    {
      enabledReaders.add(UppCardReaders.CLESS);
    }

    if ("1".equals(emvConfig))
    {
      enabledReaders.add(UppCardReaders.EMV);
    }

    return enabledReaders;
  }

  private boolean determineDebitEnabled(ConfigReadResponseMessage configReadResponseMessage)
  {
    String configValue = configReadResponseMessage.getValue(KnownConfigId.CARD_1);
    // Only the first character counts: "10" gives true, "01" gives false, and a null value gives
    // false.
    return configValue != null && configValue.startsWith("1");
  }

  private void initializeDevice(boolean goToOnlineState) throws PoiLibFailureException
  {
    // A second start request during a running sequence raises an error event and does not restart
    // it.
    if (status == Status.INACTIVE)
    {
      this.goToOnlineState = goToOnlineState;
      // The flag is stored before OFFLINE is written, so every later step in this run reads the
      // caller's choice.
      context.writeMessage(UppMessageId.OFFLINE, UppMessageConstants.OFFLINE_CONNECT_PAYLOAD);
      status = Status.WAITING_FOR_OFFLINE;
    }
    else
    {
      setEvent(new ErrorPoiEvent("Lane already opened!", 8007));
    }
  }

  private void rebootDevice() throws PoiLibFailureException
  {
    context.writeMessage(new UppMessage(UppMessageId.REBOOT, UppMessageConstants.EMPTY_PAYLOAD));
    // IP and Bluetooth devices also get a HEARTBEAT right after the REBOOT.
    if (context.isIpOrBluetoothDevice())
    {
      context.writeMessage(UppMessageId.HEARTBEAT, UppMessageConstants.EMPTY_PAYLOAD);
    }
  }

  private boolean determineOfflineAdvertisingEnabled(ConfigReadResponseMessage configReadResponseMessage)
  {
    //Enabled for any setting other than 0.
    return !"0".equals(configReadResponseMessage.getValue(KnownConfigId.OFFLINE_ADVERTISING));
  }

  private void disableVas() throws PoiLibFailureException
  {
    // The reply is awaited in WAITING_FOR_DISABLE_VAS, which then moves on to the barcode step.
    context.writeMessage(UppMessageId.VAS, UppMessageConstants.DISABLE_VAS);
    status = Status.WAITING_FOR_DISABLE_VAS;
  }

  /**
   * Turn on the barcode module on iSMP4 RBA devices with a laser scanner,
   * otherwise mark barcode scanning as unsupported.
   * 
   * @throws PoiLibFailureException Thrown if a framework issue occurs while writing the message.
   */
  private void enableBarcodeIfNeeded() throws PoiLibFailureException
  {
    // This is the unit data attached in the unit-data step; it may be null, and the cast requires
    // it to be a UnitDataResponse.
    UnitDataResponse unitDataResponse = (UnitDataResponse) context.getDevice().getProperties().getExtraDeviceData();
    // All four conditions must hold: an RBA device, a laser scanner, unit data present, and a
    // terminal id matching ISMP4.
    if (context.isRbaDevice() && context.getBarcodeDeviceType() == UppBarcodeDeviceType.RBA_LASER_SCANNER
        && unitDataResponse != null && ISMP4.equalsIgnoreCase(unitDataResponse.getTerminalId()))
    {
      ((AbstractUppDevice)context.getDevice()).updateSupportsBarcodeScanning(true);
      context.getLogger().i("Turning on barcode module");
      context.writeMessage(UppMessageId.BARCODE_SET, UppMessageConstants.BARCODE_ON);
      status = Status.WAITING_FOR_BARCODE_ON;
    }
    else
    {
      ((AbstractUppDevice)context.getDevice()).updateSupportsBarcodeScanning(false);
      // Devices that don't match skip the barcode message and go straight to the on-demand check.
      checkRbaOnDemand();
    }
  }

  private void checkExternalAidSelection() throws PoiLibFailureException
  {
    // The reply is read in the READ_EXTERNAL_AID_SELECTION branch, which then checks QuickChip.
    UppMessage configReadMessage = ConfigRequestHelper.createConfigReadMessage(KnownConfigId.ENABLE_EXTERNAL_AID_SELECTION);
    context.writeMessage(configReadMessage);
    status = Status.READ_EXTERNAL_AID_SELECTION;
  }

  /**
   * Reads the RBA on-demand mode setting on RBA devices, otherwise goes online.
   *
   * @throws PoiLibFailureException Thrown if a framework issue occurs while writing the message.
   */
  private void checkRbaOnDemand() throws PoiLibFailureException
  {
    if (context.isRbaDevice())
    {
      UppMessage configReadMessage =
        ConfigRequestHelper.createConfigReadMessage(KnownConfigId.ON_DEMAND_MODE);
      context.writeMessage(configReadMessage);
      // The reply is read in handleCheckRbaAOD, which either goes online or writes the on-demand
      // settings first.
      status = Status.CHECK_RBA_AOD;
    }
    else
    {
      goToOnlineState();
    }
  }

  private void handleCheckRbaAOD(UppMessage message) throws PoiLibFailureException
  {
    ConfigReadResponseMessage configResponseMessage = new ConfigReadResponseMessage(message);
    String isAODSet = configResponseMessage.getValue(KnownConfigId.ON_DEMAND_MODE);
    // "1" goes online at once. Otherwise three settings are written in one message, and the reply,
    // whatever it says, leads to goToOnlineState.
    if(isAODSet.equals("1"))
    {
      goToOnlineState();
    }
    else
    {
      context.getLogger().w("AOD is not enabled! Updating package to support AOD!");
      UppMessage configMessage =
        ConfigRequestHelper.createConfigWriteMessage(
          new ConfigElementRequest(KnownConfigId.ON_DEMAND_MODE, "1"),
          new ConfigElementRequest(KnownConfigId.CLESS_APPROVAL_DECLINE_MESSAGE, "1"),
          new ConfigElementRequest(KnownConfigId.AFTER_APPROVAL_DECLINE_DISPLAY, "2"));
      context.writeMessage(configMessage);
      status = Status.ENABLE_RBA_AOD;
    }
  }
}
