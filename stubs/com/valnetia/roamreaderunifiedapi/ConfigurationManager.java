// Stand-in for the card-reader SDK's configuration manager (com.valnetia.roamreaderunifiedapi.ConfigurationManager):
// reads the reader's versions and capabilities and loads its EMV configuration; each call answers through the
// handler given.
package com.valnetia.roamreaderunifiedapi;

import com.valnetia.roamreaderunifiedapi.callback.DeviceResponseHandler;
import com.valnetia.roamreaderunifiedapi.constants.ApplicationSelectionOption;
import com.valnetia.roamreaderunifiedapi.constants.FirmwareComponentType;
import com.valnetia.roamreaderunifiedapi.constants.LanguageCode;
import com.valnetia.roamreaderunifiedapi.constants.Parameter;
import com.valnetia.roamreaderunifiedapi.data.ApplicationIdentifier;
import com.valnetia.roamreaderunifiedapi.data.Device;
import com.valnetia.roamreaderunifiedapi.data.PublicKey;

import java.util.List;
import java.util.Set;

public interface ConfigurationManager {

    KeyPadControl getKeypadControl();

    DisplayControl getDisplayControl();

    void readVersion(DeviceResponseHandler handler);

    void getFirmwareVersion(FirmwareComponentType type, DeviceResponseHandler handler);

    void setFirmwareVersion(FirmwareComponentType type, String version, DeviceResponseHandler handler);

    void retrieveKSN(DeviceResponseHandler handler);

    void getDeviceCapabilities(DeviceResponseHandler handler);

    void resetDevice(DeviceResponseHandler handler);

    void clearAIDSList(DeviceResponseHandler handler);

    void clearPublicKeys(DeviceResponseHandler handler);

    void submitAIDList(Set<ApplicationIdentifier> aids, DeviceResponseHandler handler);

    void submitContactlessAIDList(Set<ApplicationIdentifier> aids, DeviceResponseHandler handler);

    void submitPublicKey(PublicKey key, DeviceResponseHandler handler);

    void setAmountDOL(List<Parameter> dol, DeviceResponseHandler handler);

    void setOnlineDOL(List<Parameter> dol, DeviceResponseHandler handler);

    void setResponseDOL(List<Parameter> dol, DeviceResponseHandler handler);

    void setContactlessOnlineDOL(List<Parameter> dol, DeviceResponseHandler handler);

    void setContactlessResponseDOL(List<Parameter> dol, DeviceResponseHandler handler);

    void setExpectedAmountDOL(List<Parameter> dol);

    void setExpectedOnlineDOL(List<Parameter> dol);

    void setExpectedResponseDOL(List<Parameter> dol);

    void setExpectedContactlessOnlineDOL(List<Parameter> dol);

    void setExpectedContactlessResponseDOL(List<Parameter> dol);

    void configureContactlessTransactionOptions(boolean cvmSupported, boolean amexSupported, boolean cryptogram17,
                                                boolean onlineCryptogram, boolean online, boolean magStripe,
                                                boolean magChip, boolean qVSDC, boolean msd, boolean dpasEmv,
                                                boolean dpasMsr, int outcomeDisplayTime, boolean disableDiscoverIssuerScript,
                                                DeviceResponseHandler handler);

    void enableContactless(DeviceResponseHandler handler);

    void setApplicationSelectionFlag(ApplicationSelectionOption option, DeviceResponseHandler handler);

    void setUserInterfaceOptions(int timeoutSeconds, LanguageCode language, int option1, int option2,
                                 DeviceResponseHandler handler);

    boolean activateDevice(Device device);
}
