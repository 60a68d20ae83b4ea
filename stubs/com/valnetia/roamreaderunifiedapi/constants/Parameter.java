// Stand-in for the card-reader SDK's parameter keys (com.valnetia.roamreaderunifiedapi.constants.Parameter): the keys
// of the maps that commands send and responses carry.
package com.valnetia.roamreaderunifiedapi.constants;

public enum Parameter {
    AdditionalTerminalCapabilities, AlternateMessageForRemoveCardPrompt, AmountAuthorizedBinary,
    AmountAuthorizedNumeric, AmountOtherBinary, AmountOtherNumeric, ApplicationCryptogram, ApplicationEffectiveDate,
    ApplicationExpirationDate, ApplicationIdentifier, ApplicationInterchangeProfile, ApplicationLabel,
    ApplicationPreferredName, ApplicationTransactionCounter, ApplicationUsageControl, ApplicationVersionNumber,
    AuthorizationResponseCode, AuthorizationResponseCodeList, BatteryLevel, CVMOUTresult, CaptureKeyPress,
    CardHolderName, CardTransactionQualifiers, CardType, CardholderNameExtended, CardholderVerificationMethodList,
    CardholderVerificationMethodResult, Command, ContactlessInformationOut, CryptogramInformationData,
    CustomerExclusiveData, DedicatedFileName, DefaultValueForDDOL, DiscoverDPASPseudoTrack2Data, EMVTLVData,
    EncryptedIsoPinBlock, ErrorCode, ErrorDetails, ExtraProgressMessageFlag, FirmwareVersion,
    InterfaceDeviceSerialNumber, IsDeviceCharging, IssuerActionCodeDefault, IssuerActionCodeDenial,
    IssuerActionCodeOnline, IssuerApplicationData, IssuerAuthenticationData, IssuerCodeTableIndex, IssuerCountryCode,
    IssuerIdentificationNumber, IssuerScript1, IssuerScript2, IssuerScriptResults, KSN, ListOfApplicationIdentifiers,
    Maximumtargetpercentage, OnGuardKSN, OnlinePINBlock, OnlinePINBlockFormat, OnlinePINKeyLocator, OnlinePINSMID,
    OutcomeParameterSet, OverallContactlessTransactionLimit, P2Field, PAN, PANSequenceNumber, POSEntryMode,
    PayPassThirdPartyData, PayPassTransactionOutcome, ReaderVersionInfo, ResponseCode, ResponseType,
    ResultofOnlineProcess, ServiceCode, TargetPercentage, TerminalActionCodeDefault, TerminalActionCodeDenial,
    TerminalActionCodeOnline, TerminalApplicationIdentifier, TerminalApplicationVersionNumber, TerminalCapabilities,
    TerminalCountryCode, TerminalDecisionafterGenerateAC, TerminalFloorLimit, TerminalIdentification, TerminalType,
    TerminalVerificationResults, ThresholdValue, Track1Data, Track2Data, Track2DataMasterCard, Track2EquivalentData,
    TransactionCategoryCode, TransactionCurrencyCode, TransactionCurrencyExponent, TransactionDate,
    TransactionSequenceCounter, TransactionStatusInformation, TransactionTime, TransactionType, UnpredictableNumber,
    VisaContactlessOfflineAvailableSpendingAmount, BluetoothDeviceRssi, UsbDeviceInfo
}
