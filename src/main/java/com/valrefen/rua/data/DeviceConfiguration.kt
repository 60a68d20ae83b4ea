/*
 * Loads the EMV contact and contactless settings for a card reader from raw Android resources and
 * turns them into the sets of application identifiers and public keys that the rest of the library
 * reads. initializeConfiguration first empties those sets, then runs the contact step and then the
 * contactless step. Each step runs only when the RuaContext reports that interface as configured.
 * Each step picks a resource by whether the device type supports PIN, deserializes it with the
 * shared serializer into emvContactData or emvClessData, and then walks its key and AID configs.
 * Both steps add to the one shared publicKeys set. The option object and the data object lists are
 * fixed per instance and are never rebuilt.
 */
package com.valrefen.rua.data

import android.content.Context
import com.valrefen.poilib.PoiLibFailureException
import com.valrefen.poilib.chip.EmvClessData
import com.valrefen.poilib.chip.EmvContactData
import com.valrefen.rua.R
import com.valrefen.rua.RuaContext
import com.valnetia.roamreaderunifiedapi.constants.DeviceType
import com.valnetia.roamreaderunifiedapi.constants.Parameter
import com.valnetia.roamreaderunifiedapi.data.ApplicationIdentifier
import com.valnetia.roamreaderunifiedapi.data.PublicKey
import java.io.InputStream

/**
 * deviceType is fixed at construction and decides both PIN and display support, and through
 * canSupportPin which raw resource files are loaded.
 */
class DeviceConfiguration(private val deviceType: DeviceType) {
    /**
     * Each set is a HashSet, so entries that are equal are stored once, and the order of iteration
     * is not the order of the config file.
     */
    val applicationIdsContact = HashSet<ApplicationIdentifier>()
    val applicationIdsCless = HashSet<ApplicationIdentifier>()
    /**
     * Contact and contactless keys share this one set, so keys from both interfaces end up
     * together.
     */
    val publicKeys = HashSet<PublicKey>()

    /**
     * Stays null until configureContact runs with contact configured, and clearConfiguration does
     * not reset it.
     */
    var emvContactData: EmvContactData? = null
    /**
     * Stays null until configureCless runs with contactless configured, and clearConfiguration
     * does not reset it.
     */
    var emvClessData: EmvClessData? = null

    /**
     * Built once with all its defaults, and initializeConfiguration never replaces it.
     */
    val clessTransactionOptions = ContactlessTransactionOptions()

    /**
     * The sets are cleared first so that a repeated call does not pile up entries from the
     * previous one. If deserializing throws PoiLibFailureException, the exception leaves this
     * method; when the contactless step is the one that fails, the contact sets are already
     * filled.
     */
    internal fun initializeConfiguration(applicationContext: Context, context: RuaContext) {
        clearConfiguration()
        configureContact(applicationContext, context)
        configureCless(applicationContext, context)
    }

    private fun configureContact(applicationContext: Context, context: RuaContext) {
        if (context.isContactConfigured()) {
            // A PIN-capable device loads emvcontact_iusd and any other device loads
            // emvcontact_iuss. The data must be assigned before the add calls below, because they
            // read it from the property.
            emvContactData = deserializeContactConfig(openConfigStream(applicationContext, if (canSupportPin()) R.raw.emvcontact_iusd else R.raw.emvcontact_iuss))
            addContactPublicKeys()
            addContactApplicationIds()
        }
    }

    private fun configureCless(applicationContext: Context, context: RuaContext) {
        if (context.isContactlessConfigured()) {
            // The same PIN-based choice is made between emvcless_tusd and emvcless_tuss, and it
            // must be assigned before the add calls read the property.
            emvClessData = deserializeClessConfig(openConfigStream(applicationContext, if (canSupportPin()) R.raw.emvcless_tusd else R.raw.emvcless_tuss))
            addClessPublicKeys()
            addClessApplicationIds()
        }
    }

    /**
     * Only the three sets are emptied. emvContactData and emvClessData keep the values from an
     * earlier call when an interface is not configured this time.
     */
    private fun clearConfiguration() {
        applicationIdsContact.clear()
        applicationIdsCless.clear()
        publicKeys.clear()
    }

    private fun deserializeClessConfig(configStream: InputStream): EmvClessData {
        // The message passed here is the only text the caller sees if contactless deserialization
        // fails.
        return deserialzeConfig(EmvClessData::class.java, configStream, "Cannot deserialize emv contact-less configuration file in R.raw.emvcless.")
    }

    private fun deserializeContactConfig(configStream: InputStream): EmvContactData {
        // The message passed here is the only text the caller sees if contact deserialization
        // fails.
        return deserialzeConfig(EmvContactData::class.java, configStream, "Cannot deserialize emv contact configuration file in R.raw.emvcontact_iusn.")
    }

    private fun openConfigStream(applicationContext: Context, resourceId: Int): InputStream
    {
        // openRawResource throws Resources.NotFoundException for an id that is not in the package.
        return applicationContext.resources.openRawResource(resourceId)
    }

    @Throws(PoiLibFailureException::class)
    private fun <T : Any> deserialzeConfig(classToDeserialize: Class<T>, configStream: InputStream, exceptionMessage: String): T {
        val configuration: Any
        try {
            configuration = serializer.deserialize(classToDeserialize, configStream)
        }
        catch (e: Exception) {
            throw PoiLibFailureException(exceptionMessage)
        }

        return configuration as T
    }

    /**
     * Adds one PublicKey to publicKeys for each contactless CPA key config. A value is passed as
     * null when its tag is missing from a config's map.
     */
    private fun addClessPublicKeys() {
        val emvClessData = this.emvClessData
        if (emvClessData != null) {
            val cpaKeyConfigs = emvClessData.terminalCpaKeyConfigs
            for (config in cpaKeyConfigs) {
                // Each config's map is keyed by tag number as a Long, and the code reads its
                // values as strings.
                val tagValueMap = config.map
                // Application Identifier: Tag 0x9F06 Length 05-10
                val aid = tagValueMap[40710L]

                // Public Key Index: Tag 0x9F22 Length 01
                publicKeys.add(
                        PublicKey(
                                EmvClessData.getRegisteredAppProviderIdFromAid(aid),
                                tagValueMap[40738L],
                                tagValueMap[2677114628L],
                                tagValueMap[2677114627L],
                                tagValueMap[2677114626L]
                        ))
            }
        }
    }

    /**
     * Works the same way as the contactless version, but reads the key, exponent and checksum
     * through EmvContactData's named tag constants instead of numeric literals.
     */
    private fun addContactPublicKeys() {
        val emvContactData = this.emvContactData
        if (emvContactData != null) {
            val cpaKeyConfigs = emvContactData.terminalCpaKeyConfigs
            for (config in cpaKeyConfigs) {
                val tagValueMap = config.map
                // Application Identifier Contact: Tag 0x9F06 Length 05-10
                // Public Key Index: Tag 0x9F22 Length 01
                val aid = tagValueMap[40710L]


                // The registered provider id is taken from the AID by EmvContactData's helper, so
                // a config without tag 0x9F06 passes a null AID to it.
                publicKeys.add(
                        PublicKey(
                                EmvContactData.getRegisteredAppProviderIdFromAid(aid),
                                tagValueMap[40738L],
                                tagValueMap[EmvContactData.ContactPublicKeyTagId],
                                tagValueMap[EmvContactData.ContactPublicKeyExponentTagId],
                                tagValueMap[EmvContactData.ContactPublicKeyChecksumTagId]
                        ))
            }
        }
    }

    /**
     * Builds one ApplicationIdentifier per contactless AID config and fills in defaults for
     * missing tags. For example, a config with no 0x9F09 value, no limit tags and no 0x9F33 gets
     * version "0000", three limits of "000000000000", and capabilities "000000".
     */
    private fun addClessApplicationIds() {
        val emvClessData = this.emvClessData
        if (emvClessData != null) {
            // This is the data's top-level tag-length-value map, separate from each AID config's
            // own map, and it is used only to look up the name.
            val tagValueMap = emvClessData.tagLengthValueConfigs
            val contactTerminalAidConfigs = emvClessData.terminalAidConfigs
            for (config in contactTerminalAidConfigs) {
                val configTagValueMap = config.map
                // Application Identifier: Tag 0x9F06 Length 05-10
                // Application Version Number: Tag 0x9F09 Length 02
                var aid = configTagValueMap[40710L]
                var appVersionField = configTagValueMap[40713L]
                if (appVersionField == null) {
                    appVersionField = ""
                }
                // Holds a key into the tag-length-value configs that gives the application name
                val priorityIndicatorTagId = configTagValueMap[2677178625L]
                // A present value must parse as a Long, or toLong throws NumberFormatException. An
                // absent tag gives a null key.
                val priorityIndicatorId = if (priorityIndicatorTagId != null) priorityIndicatorTagId.toLong() else null

                // name can be null, and it is passed on as is.
                val name = tagValueMap[priorityIndicatorId]
                // The extension parsed from the AID is used when it is non-null and not blank;
                // otherwise the fixed "2010" is used, for example when the helper returns "" for
                // the AID.
                val appIdExtension = if (EmvClessData.getProprietaryAppIdExtensionFromAid(aid)?.isNullOrBlank() == false) EmvClessData.getProprietaryAppIdExtensionFromAid(aid) else "2010"
                // Covers the "" set above, so both a missing tag and a blank value end as "0000".
                if (appVersionField.isNullOrBlank()) {
                    appVersionField = "0000"
                }

                // A missing floor limit becomes twelve zero digits; a value that is present is
                // passed through unchanged, whatever its length.
                var floorLimit = configTagValueMap[2677178639L]
                if (floorLimit == null) {
                    floorLimit = "000000000000"
                }

                // A missing CVM required limit becomes twelve zero digits.
                var cvmRequiredLimit = configTagValueMap[2677178638L]
                if (cvmRequiredLimit == null) {
                    cvmRequiredLimit = "000000000000"
                }

                // A missing transaction limit becomes twelve zero digits.
                var transactionLimit = configTagValueMap[2677178637L]
                if (transactionLimit == null) {
                    transactionLimit = "000000000000"
                }

                // Terminal Capabilities: Tag 0x9F33
                var terminalCapabilities = configTagValueMap[40755L]
                // A missing terminal capabilities value becomes six zero digits.
                if (terminalCapabilities == null) {
                    terminalCapabilities = "000000"
                }


                // The version is passed twice, and "00" and "01" are literals with the same values
                // as DEFAULT_PRIORITY_INDEX and DEFAULT_APPLICATION_SELECTION_INDICATOR_CLESS.
                applicationIdsCless.add(
                        ApplicationIdentifier(
                                EmvClessData.getRegisteredAppProviderIdFromAid(aid),
                                appIdExtension,
                                appVersionField,
                                appVersionField,
                                "00",
                                "01",
                                floorLimit,
                                cvmRequiredLimit,
                                transactionLimit,
                                terminalCapabilities,
                                name))
            }
        }
    }

    /**
     * Builds one ApplicationIdentifier per contact AID config, using the shorter constructor that
     * takes no limits, capabilities or name.
     */
    private fun addContactApplicationIds() {
        val emvContactData = this.emvContactData
        if (emvContactData != null) {
            val contactTerminalAidConfigs = emvContactData.terminalAidConfigs
            for (config in contactTerminalAidConfigs) {
                val tagValueMap = config.map
                // Application Identifier Contact: Tag 0x9F06 Length 05-10
                // Application Version Number: Tag 0x9F09 Length 02
                val aid = tagValueMap[40710L]
                var appVersionField = tagValueMap[40713L]
                if (appVersionField == null) {
                    appVersionField = ""
                }
                // Both a missing tag and a blank value end as "0000".
                if (appVersionField.isNullOrBlank()) {
                    appVersionField = "0000"
                }

                val providerId = EmvContactData.getRegisteredAppProviderIdFromAid(aid)
                // Unlike the contactless path, there is no fallback here, so whatever the helper
                // returns, null included, is passed on.
                val appExtension = EmvContactData.getProprietaryAppIdExtensionFromAid(aid)
                // This is passed through as is and is null when the tag is absent.
                val optionalFeaturesFlags = tagValueMap[10454045L]

                applicationIdsContact.add(
                        ApplicationIdentifier(
                                providerId,
                                appExtension,
                                appVersionField,
                                appVersionField,
                                "00",
                                optionalFeaturesFlags
                        )
                )
            }
        }
    }

    /**
     * Only MOBY8500 counts as PIN-capable. This choice selects the *_iusd and *_tusd resources
     * instead of the *_iuss and *_tuss ones.
     */
    fun canSupportPin() = (deviceType == DeviceType.MOBY8500)

    /**
     * Uses the same single-device check as canSupportPin.
     */
    fun canSupportDisplay() = (deviceType == DeviceType.MOBY8500)

    /**
     * Every flag defaults to true except disableDiscoverIssuerScript, and the display time
     * defaults to 0. The instance held in clessTransactionOptions uses only these defaults.
     */
    class ContactlessTransactionOptions(
            val isCvmSupported: Boolean = true,
            val isAmexSupported: Boolean = true,

            val enableCryptogram17: Boolean = true,
            val enableOnlineCryptogram: Boolean = true,
            val enableOnline: Boolean = true,
            val enableMagStripe: Boolean = true,
            val enableMagChip: Boolean = true,
            val enableQVSDC: Boolean = true,
            val enableMSD: Boolean = true,

            val isDPASEmvSupported: Boolean = true,
            val isDPASMsrSupported: Boolean = true,

            val disableDiscoverIssuerScript: Boolean = false,

            val contactlessOutcomeDisplayTime: Int = 0
    )

    /**
     * These ordered Parameter lists are fixed per instance and do not depend on deviceType or on
     * what initializeConfiguration loads.
     */
    val amountDataObjectListContact: List<Parameter> = listOf(
            Parameter.ApplicationExpirationDate,
            Parameter.ApplicationIdentifier,
            Parameter.TerminalApplicationIdentifier,
            Parameter.ApplicationInterchangeProfile,
            Parameter.ApplicationLabel,
            Parameter.ApplicationPreferredName,
            Parameter.PAN,
            Parameter.PANSequenceNumber,
            Parameter.CardHolderName,
            Parameter.DedicatedFileName,
            Parameter.InterfaceDeviceSerialNumber,
            Parameter.IssuerCodeTableIndex,
            Parameter.IssuerCountryCode,
            Parameter.ServiceCode,
            Parameter.TerminalCountryCode,
            Parameter.TerminalFloorLimit,
            Parameter.ApplicationUsageControl,
            Parameter.TerminalVerificationResults,
            Parameter.Track2EquivalentData)

    /**
     * The contact list used for online data, which adds the online PIN block, its SMID and the
     * OnGuard KSN to the card and terminal fields.
     */
    val onlineDataObjectListContact: List<Parameter> = listOf(
            Parameter.AdditionalTerminalCapabilities,
            Parameter.AmountAuthorizedNumeric,
            Parameter.AmountOtherNumeric,
            Parameter.ApplicationCryptogram,
            Parameter.ApplicationIdentifier,
            Parameter.TerminalApplicationIdentifier,
            Parameter.ApplicationUsageControl,
            Parameter.ApplicationInterchangeProfile,
            Parameter.ApplicationLabel,
            Parameter.ApplicationPreferredName,
            Parameter.PAN,
            Parameter.PANSequenceNumber,
            Parameter.ApplicationTransactionCounter,
            Parameter.TerminalApplicationVersionNumber,
            Parameter.CardHolderName,
            Parameter.CardholderNameExtended,
            Parameter.CardholderVerificationMethodResult,
            Parameter.CryptogramInformationData,
            Parameter.DedicatedFileName,
            Parameter.InterfaceDeviceSerialNumber,
            Parameter.IssuerApplicationData,
            Parameter.IssuerCodeTableIndex,
            Parameter.POSEntryMode,
            Parameter.ServiceCode,
            Parameter.TerminalCapabilities,
            Parameter.TerminalType,
            Parameter.TerminalVerificationResults,
            Parameter.DiscoverDPASPseudoTrack2Data,
            Parameter.TransactionCurrencyCode,
            Parameter.TransactionCurrencyExponent,
            Parameter.TransactionDate,
            Parameter.TransactionSequenceCounter,
            Parameter.TransactionStatusInformation,
            Parameter.TransactionTime,
            Parameter.TransactionType,
            Parameter.UnpredictableNumber,
            Parameter.OnlinePINBlock,
            Parameter.OnlinePINSMID,
            Parameter.Track2EquivalentData,
            Parameter.OnGuardKSN
    )

    /**
     * The contact list used for response data, which includes issuer action codes, the
     * authorization response code and issuer script results.
     */
    val responseDataObjectListContact: List<Parameter> = listOf(
            Parameter.AmountAuthorizedNumeric,
            Parameter.AmountOtherNumeric,
            Parameter.ApplicationCryptogram,
            Parameter.ApplicationIdentifier,
            Parameter.TerminalApplicationIdentifier,
            Parameter.ApplicationInterchangeProfile,
            Parameter.PANSequenceNumber,
            Parameter.ApplicationTransactionCounter,
            Parameter.ApplicationUsageControl,
            Parameter.ApplicationVersionNumber,
            Parameter.TerminalApplicationVersionNumber,
            Parameter.AuthorizationResponseCode,
            Parameter.CardholderVerificationMethodList,
            Parameter.CardholderVerificationMethodResult,
            Parameter.CryptogramInformationData,
            Parameter.DedicatedFileName,
            Parameter.IssuerActionCodeDefault,
            Parameter.IssuerActionCodeDenial,
            Parameter.IssuerActionCodeOnline,
            Parameter.IssuerApplicationData,
            Parameter.IssuerCodeTableIndex,
            Parameter.IssuerCountryCode,
            Parameter.POSEntryMode,
            Parameter.TerminalCapabilities,
            Parameter.TerminalCountryCode,
            Parameter.TerminalFloorLimit,
            Parameter.TerminalType,
            Parameter.TerminalVerificationResults,
            Parameter.Track2EquivalentData,
            Parameter.TransactionCurrencyCode,
            Parameter.TransactionDate,
            Parameter.TransactionSequenceCounter,
            Parameter.TransactionStatusInformation,
            Parameter.TransactionTime,
            Parameter.TransactionType,
            Parameter.UnpredictableNumber,
            Parameter.TerminalDecisionafterGenerateAC,
            Parameter.CVMOUTresult,
            Parameter.IssuerScriptResults,
            Parameter.ApplicationEffectiveDate
    )

    /**
     * The contactless list used for online data, which adds track data and scheme-specific fields
     * to the common card and terminal fields.
     */
    val onlineDataObjectListCless: List<Parameter> = listOf(
            Parameter.ApplicationIdentifier,
            Parameter.ApplicationLabel,
            Parameter.Track1Data,
            Parameter.Track2EquivalentData,
            Parameter.PAN,
            Parameter.ApplicationInterchangeProfile,
            Parameter.DedicatedFileName,
            Parameter.TerminalVerificationResults,
            Parameter.TransactionDate,
            Parameter.TransactionStatusInformation,
            Parameter.TransactionType,
            Parameter.CardHolderName,
            Parameter.ApplicationExpirationDate,
            Parameter.ApplicationEffectiveDate,
            Parameter.TransactionCurrencyCode,
            Parameter.ServiceCode,
            Parameter.PANSequenceNumber,
            Parameter.TransactionCurrencyExponent,
            Parameter.AmountAuthorizedNumeric,
            Parameter.AmountOtherNumeric,
            Parameter.TerminalApplicationIdentifier,
            Parameter.TerminalApplicationVersionNumber,
            Parameter.IssuerApplicationData,
            Parameter.IssuerCodeTableIndex,
            Parameter.ApplicationPreferredName,
            Parameter.TerminalCountryCode,
            Parameter.TerminalFloorLimit,
            Parameter.InterfaceDeviceSerialNumber,
            Parameter.TransactionTime,
            Parameter.ApplicationCryptogram,
            Parameter.CryptogramInformationData,
            Parameter.TerminalCapabilities,
            Parameter.CardholderVerificationMethodResult,
            Parameter.TerminalType,
            Parameter.ApplicationTransactionCounter,
            Parameter.UnpredictableNumber,
            Parameter.POSEntryMode,
            Parameter.AdditionalTerminalCapabilities,
            Parameter.ApplicationTransactionCounter,
            Parameter.VisaContactlessOfflineAvailableSpendingAmount,
            Parameter.Track2DataMasterCard,

            Parameter.CardTransactionQualifiers,
            Parameter.PayPassThirdPartyData,
            Parameter.CustomerExclusiveData,

            Parameter.OnlinePINSMID,
            Parameter.OnlinePINBlock,

            Parameter.PayPassTransactionOutcome,

            Parameter.ContactlessInformationOut,
            Parameter.OutcomeParameterSet
    )

    /**
     * The contactless list used for response data, which carries issuer action codes, the
     * authorization response code and issuer script results like the contact response list.
     */
    val responseDataObjectListCless: List<Parameter> = listOf(
            Parameter.ApplicationIdentifier,
            Parameter.ApplicationLabel,
            Parameter.Track2EquivalentData,
            Parameter.PANSequenceNumber,
            Parameter.ApplicationInterchangeProfile,
            Parameter.DedicatedFileName,
            Parameter.AuthorizationResponseCode,
            Parameter.CardholderVerificationMethodList,
            Parameter.TerminalVerificationResults,
            Parameter.TransactionDate,
            Parameter.TransactionStatusInformation,
            Parameter.TransactionType,
            Parameter.CardHolderName,
            Parameter.ApplicationExpirationDate,
            Parameter.ApplicationEffectiveDate,
            Parameter.TransactionCurrencyCode,
            Parameter.PANSequenceNumber,
            Parameter.AmountAuthorizedNumeric,
            Parameter.AmountOtherNumeric,
            Parameter.TerminalApplicationIdentifier,
            Parameter.ApplicationUsageControl,
            Parameter.TransactionSequenceCounter,
            Parameter.TerminalApplicationVersionNumber,
            Parameter.IssuerActionCodeDefault,
            Parameter.IssuerActionCodeDenial,
            Parameter.IssuerActionCodeOnline,
            Parameter.IssuerApplicationData,
            Parameter.IssuerCodeTableIndex,
            Parameter.ApplicationPreferredName,
            Parameter.TerminalCountryCode,
            Parameter.TerminalFloorLimit,
            Parameter.InterfaceDeviceSerialNumber,
            Parameter.TransactionTime,
            Parameter.ApplicationCryptogram,
            Parameter.CryptogramInformationData,
            Parameter.TerminalCapabilities,
            Parameter.CardholderVerificationMethodResult,
            Parameter.TerminalType,
            Parameter.ApplicationTransactionCounter,
            Parameter.UnpredictableNumber,
            Parameter.POSEntryMode,
            Parameter.AdditionalTerminalCapabilities,
            Parameter.TransactionCategoryCode,
            Parameter.VisaContactlessOfflineAvailableSpendingAmount,
            Parameter.Track2DataMasterCard,
            Parameter.CardTransactionQualifiers,
            Parameter.IssuerScriptResults,
            Parameter.TerminalDecisionafterGenerateAC,
            Parameter.CardholderVerificationMethodResult,
            Parameter.ContactlessInformationOut)
}
