// Stand-in for the card-reader SDK's reader commands (com.valnetia.roamreaderunifiedapi.constants.Command).
package com.valnetia.roamreaderunifiedapi.constants;

public enum Command {
    EnableRkiMode, TriggerRki, UpdateFirmware, BatteryInfoWithChargingStatus, CaptureKeyPress, DisplayText,
    EMVCompleteTransaction, EMVFinalApplicationSelection, EMVStartTransaction, EMVTransactionData, EMVTransactionStop,
    KeyPadControl, ReadCapabilities, ResetDevice, SubmitAIDsList, SubmitContactlessAIDsList, WaitForCardRemoval,
    ReadVersion, DeviceStatistics, ReadFirmwareVersion, ReadKSN, ClearAIDsList, ClearPublicKeys, SubmitPublicKey,
    SetAmountDOL, SetOnlineDOL, SetResponseDOL, SetContactlessOnlineDOL, SetContactlessResponseDOL,
    ConfigureContactlessTransactionOptions, EnableContactless, WriteFirmwareVersion, SetApplicationSelectionFlag,
    SetUserInterfaceOptions, ChangeSystemLanguage, EnableFirmwareUpdateMode, EstateManagerUpdateFirmware,
    InitializeEstateManager, EstateManagerCommand
}
