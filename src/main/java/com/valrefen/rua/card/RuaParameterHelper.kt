package com.valrefen.rua.card

import com.valrefen.poilib.HostResponseData
import com.valrefen.poilib.PaymentData
import com.valrefen.poilib.PaymentOptions
import com.valrefen.poilib.PaymentTransactionType
import com.valrefen.poilib.PoiLibFailureException
import com.valrefen.poilib.chip.TerminalBaseConfig
import com.valrefen.poilib.util.Hex
import com.valrefen.rua.BIG_DECIMAL_ONE_HUNDRED
import com.valrefen.rua.RuaContext
import com.valrefen.rua.RuaTransactionType
import com.valrefen.rua.data.DeviceConfiguration
import com.valnetia.roamreaderunifiedapi.constants.Command
import com.valnetia.roamreaderunifiedapi.constants.Parameter

import java.text.SimpleDateFormat
import java.util.Date
import java.util.EnumMap
import java.util.Locale

internal class RuaParameterHelper {
    companion object {

        /**
         * SimpleDateFormat is not thread-safe, and these shared instances sit in the companion
         * object, so each use locks the formatter.
         */
        private val timeFormat = SimpleDateFormat("HHmmss", Locale.US)
        private val dateFormat = SimpleDateFormat("yyMMdd", Locale.US)
        /**
         * Creates and returns the map of a request to `startTransaction`.
         * @param context Configured RUA context for the current reader
         * @param opts Payment options for request.
         */
        internal fun createCardReadInputMap(
            context: RuaContext,
            opts: PaymentOptions?
        ): EnumMap<Parameter, Any?> {
            val result = EnumMap<Parameter, Any?>(Parameter::class.java)
            // A null options object or a forced swipe always takes the swipe path, even when chip
            // is configured.
            if (opts == null || opts.isForceSwipe) {
                createSwipeRequest(result) // Swipe transaction
            } else {
                // Chip is preferred whenever either EMV interface is configured; swipe is the
                // fallback only when neither is.
                if (context.isContactConfigured() || context.isContactlessConfigured()) {
                    createEmvStartTransactionRequest(
                        result,
                        context.isContactConfigured(),
                        context.isContactlessConfigured(),
                        context.deviceConfig,
                        opts
                    ) // Chip transaction
                } else if (context.isSwipeConfigured()) {
                    createSwipeRequest(result) // Swipe transaction
                } else {
                    throw PoiLibFailureException("Invalid Configuration")
                }
            }
            return result
        }

        /**
         * Creates and returns the map of a transaction stop request.
         * @param removeCardMessage Optional replacement message for the remove card prompt.
         */
        internal fun createTransactionStopInputMap(removeCardMessage: String? = null): EnumMap<Parameter, Any?> {
            val result = EnumMap<Parameter, Any?>(Parameter::class.java)
            result[Parameter.Command] = Command.EMVTransactionStop
            if (removeCardMessage != null) {
                result[Parameter.AlternateMessageForRemoveCardPrompt] = removeCardMessage
            }
            return result
        }

        /**
         * Creates and returns the map of a request to `completeTransaction`.
         *
         * @param hostResponseData Response to a prior host request.
         */
        internal fun createCompleteTransactionInputMap(hostResponseData: HostResponseData): EnumMap<Parameter, Any?> {

            val result = EnumMap<Parameter, Any?>(Parameter::class.java)
            result[Parameter.Command] = Command.EMVCompleteTransaction

            val statusData = hostResponseData.status

            // Approved and declined host responses both report the online process as completed;
            // only a communication failure reports an offline decline.
            if (statusData.isApproved) {
                result[Parameter.AuthorizationResponseCode] = AUTH_RESPONSE_CODE_APPROVE
                result[Parameter.ResultofOnlineProcess] = RESULT_OF_PROCESS_COMPLETED
            } else if (!statusData.isFromCommFail) {
                result[Parameter.AuthorizationResponseCode] = AUTH_RESPONSE_CODE_DECLINE
                result[Parameter.ResultofOnlineProcess] = RESULT_OF_PROCESS_COMPLETED
            } else {
                result[Parameter.AuthorizationResponseCode] = AUTH_RESPONSE_CODE_OFFLINE_DECLINE
                result[Parameter.ResultofOnlineProcess] = RESULT_OF_PROCESS_OFFLINE_DECLINE
            }

            // This runs after the status codes are set, so a host-supplied 0x8A tag overwrites the
            // AuthorizationResponseCode chosen above.
            handleChipData(result, hostResponseData)

            return result
        }

        private fun handleChipData(target: EnumMap<Parameter, Any?>, hostResponseData: HostResponseData) {
            // A null chip data list leaves only the status-derived values; tags not listed below
            // are ignored, and a repeated tag keeps its last value.
            hostResponseData.chipData?.forEach {
                when (it.id) {
                    0x91 -> {
                        target[Parameter.IssuerAuthenticationData] = Hex.encode(it.value)
                    }
                    0x71 -> {
                        target[Parameter.IssuerScript1] = Hex.encode(it.value)
                    }
                    0x72 -> {
                        target[Parameter.IssuerScript2] = Hex.encode(it.value)
                    }
                    0x8A -> {
                        target[Parameter.AuthorizationResponseCode] = Hex.encode(it.value)
                    }
                    0x42 -> {
                        target[Parameter.IssuerIdentificationNumber] = Hex.encode(it.value)
                    }
                }
            }
        }

        /**
         * Converts the specified configuration objects and payment request options into a map that will trigger and ICC card transaction when passed to `startTransaction`.
         * @param target The map to append to.
         * @param isConfiguredContact `true` if contact EMV is properly configured, otherwise `false`.
         * @param isConfiguredCless `true` if contactless EMV is properly configured, otherwise `false`.
         * @param deviceConfig The current device config.
         * @param opts Payment request options.
         */
        private fun createEmvStartTransactionRequest(
            target: EnumMap<Parameter, Any?>,
            isConfiguredContact: Boolean,
            isConfiguredCless: Boolean,
            deviceConfig: DeviceConfiguration,
            opts: PaymentOptions
        ) {
            val emvConfig = buildMap {
                // Contact values are put after contactless ones, so on a shared tag the contact
                // configuration wins.
                if (isConfiguredCless) deviceConfig.emvClessData?.terminalGeneralConfig?.map?.let { putAll(it) }
                if (isConfiguredContact) deviceConfig.emvContactData?.terminalGeneralConfig?.map?.let { putAll(it) }
            }

            // === Shared parameters ===
            target[Parameter.Command] = Command.EMVStartTransaction
            // A tag missing from both configurations stores null here rather than failing.
            target[Parameter.TransactionCurrencyCode] = emvConfig[0x5F2A] // Tag_5F2A = TransactionCurrencyCode
            target[Parameter.TerminalCountryCode] = emvConfig[0x9F1A] // Tag_9F1A = TerminalCountryCode
            target[Parameter.TerminalIdentification] = emvConfig[0x9F1C]  // Tag_9F1C = TerminalIdentification

            // Amount block
            val amountCents = opts.totalAmount.multiply(BIG_DECIMAL_ONE_HUNDRED).toInt()
            // The amount is in cents, so 12.34 gives 1234, stored as "000004D2" in binary and
            // "000000001234" in numeric. toInt() drops any fraction below a cent and overflows
            // past Int range.
            target[Parameter.AmountAuthorizedBinary] = String.format("%08X", amountCents)
            target[Parameter.AmountAuthorizedNumeric] = String.format("%012d", amountCents)

            // Date/Time
            val now = Date()
            target[Parameter.TransactionDate] = synchronized(dateFormat) { dateFormat.format(now) }
            target[Parameter.TransactionTime] = synchronized(timeFormat) { timeFormat.format(now) }

            // Transaction type
            val transactionTypeName =
                when (opts.transactionType) {
                    // Undefined and account verify are both sent to the reader as a sale.
                    PaymentTransactionType.UNDEFINED,
                    PaymentTransactionType.SALE,
                    PaymentTransactionType.ACCOUNT_VERIFY
                    -> RuaTransactionType.SALE.type
                    PaymentTransactionType.REFUND -> RuaTransactionType.REFUND.type
                    else -> null
                }
            // Any other transaction type throws, so the map is left partly filled.
            target[Parameter.TransactionType] = transactionTypeName
                ?: throw PoiLibFailureException("Invalid transaction type: '${opts.transactionType.name}'")

            // === Shared values ===
            target[Parameter.AuthorizationResponseCodeList] =
                DEFAULT_AUTHORIZATION_RESPONSE_CODE_LIST
            target[Parameter.AmountOtherNumeric] = DEFAULT_AMOUNT_OTHER_NUMERIC
            target[Parameter.AmountOtherBinary] = DEFAULT_AMOUNT_OTHER_BINARY
            target[Parameter.ExtraProgressMessageFlag] = "01"
            target[Parameter.TerminalCapabilities] =
                emvConfig[0x9F33] ?: DEFAULT_TERMINAL_CAPABILITIES_CLESS // Tag_9F33 = TerminalCapabilities
            target[Parameter.DefaultValueForDDOL] =
                DEFAULT_VALUE_FOR_DYNAMIC_DATA_AUTH_DOL
            target[Parameter.TerminalType] = emvConfig[0x9F35] // Tag_9F35 = TerminalType
            target[Parameter.AdditionalTerminalCapabilities] = emvConfig[0x9F40] // Tag_9F40 = AdditionalTerminalCapabilities
            target[Parameter.TransactionCurrencyExponent] =
                emvConfig[0x5F36] ?: DEFAULT_TRANSACTION_CURRENCY_EXPONENT
            target[Parameter.POSEntryMode] = DEFAULT_POS_ENTRY_MODE
            target[Parameter.OverallContactlessTransactionLimit] =
                DEFAULT_OVERALL_TRANSACTION_LIMIT_CLESS

            // P2 (which contacted entry modes are possible) specific to scheme
            if (!isConfiguredContact) {
                target[Parameter.P2Field] = DEFAULT_P2_FIELD_DISABLE_CONTACT
            }
            if (!isConfiguredCless) {
                target[Parameter.P2Field] = DEFAULT_P2_FIELD_DISABLE_CLESS
            }
        }

        /**
         * Converts the specified configuration objects and payment request options into a map that will trigger and mag stripe card transaction when passed to `startTransaction`.
         * @param target The map to append to.
         */
        private fun createSwipeRequest(
            target: EnumMap<Parameter, Any?>
        ) {
            // === Shared parameters ===
            target[Parameter.Command] = Command.EMVStartTransaction

            //date
            val now = Date()
            // Swipe requests carry only the date, with no time, amount or terminal tags.
            target[Parameter.TransactionDate] = synchronized(dateFormat) { dateFormat.format(now) }

            //type
            target[Parameter.TransactionType] = RuaTransactionType.SALE.type

            target[Parameter.TransactionCurrencyCode] = DEFAULT_TRANSACTION_CURRENCY_CODE_SWIPE

            // Disable contacted entry modes
            target[Parameter.P2Field] = DEFAULT_P2_FIELD_DISABLE_CONTACT_AND_CLESS
        }

        /**
         * Creates the map of a request to `submitEmvTransactionData`.
         * @param context Configured RUA context for the current reader
         * @param cardData The card data returned from `startTransaction`.
         * @param paymentData Payment data for this transaction.
         */
        internal fun createSubmitEmvTransactionDataInputMap(
            context: RuaContext,
            cardData: RuaCardData,
            paymentData: PaymentData
        ): EnumMap<Parameter, Any?> {
            val target = EnumMap<Parameter, Any?>(Parameter::class.java)
            // Submitting EMV data requires the contact configuration; contactless-only setups fail
            // here.
            if (context.isContactConfigured()) {
                submitEmvTransactionDataInputMap(target, context, cardData, paymentData)
                return target
            } else {
                throw PoiLibFailureException("Invalid Configuration")
            }
        }

        private fun submitEmvTransactionDataInputMap(
            target: EnumMap<Parameter, Any?>,
            context: RuaContext,
            cardData: RuaCardData,
            paymentData: PaymentData
        ) {

            val emvConfig =
                getContactApplicationIdConfig(context, cardData) // Tag_ApplicationIdentifier = 0x4F

            target[Parameter.Command] = Command.EMVTransactionData

            // Each required tag throws if it is absent, so a missing configuration entry aborts
            // the whole request.
            target.putParameter(
                Parameter.Maximumtargetpercentage,
                emvConfig,
                0x9F8126
            )
            target.putParameter(
                Parameter.TargetPercentage,
                emvConfig,
                0x9F8127
            )
            target.putParameter(
                Parameter.TerminalFloorLimit,
                emvConfig,
                0x9F1B
            ) // Tag_TerminalFloorLimit = 0x9F1B
            target.putParameter(
                Parameter.ThresholdValue,
                emvConfig,
                0x9F812B
            )
            target.putParameter(
                Parameter.TerminalActionCodeDefault,
                emvConfig,
                0x9F8128
            )
            target.putParameter(
                Parameter.TerminalActionCodeDenial,
                emvConfig,
                0x9F8129
            )
            target.putParameter(
                Parameter.TerminalActionCodeOnline,
                emvConfig,
                0x9F812A
            )

            //Amount
            val amountCents = paymentData.transactionAmount.multiply(BIG_DECIMAL_ONE_HUNDRED).toInt()
            target[Parameter.AmountAuthorizedBinary] = String.format("%08X", amountCents)
            target[Parameter.AmountAuthorizedNumeric] = String.format("%012d", amountCents)

            target[Parameter.DefaultValueForDDOL] =
                DEFAULT_VALUE_FOR_DYNAMIC_DATA_AUTH_DOL

            // PIN format and key locator are added only when the reader can support PIN entry.
            if (context.canSupportPin()) {
                target[Parameter.OnlinePINBlockFormat] = PIN_BLOCK_FORMAT
                target[Parameter.OnlinePINKeyLocator] = PIN_KEY_LOCATOR
            }
        }

        private fun getContactApplicationIdConfig(
            context: RuaContext,
            cardData: RuaCardData
        ): TerminalBaseConfig {
            // The !! throws if contact data is absent. The caller checks isContactConfigured
            // first, which is assumed to imply this is non-null.
            val emvConfig = context.deviceConfig.emvContactData!!

            // Matching is by prefix, so the card AID may extend a configured AID. The first
            // matching entry in list order wins, so a shorter AID listed earlier shadows a longer
            // one.
            return emvConfig.terminalAidConfigs.firstOrNull {
                // Tag_9F06 = Application Identifier (terminal)
                val configId: String = it.get(0x9F06)
                // Tag_ApplicationIdentifier = 0x4F
                cardData.applicationId.startsWith(configId)
            } ?: throw PoiLibFailureException("Value for application Identifier '${cardData.applicationId}' not found in configuration.")
        }
        private fun EnumMap<Parameter, Any?>.putParameter(
            parameter: Parameter,
            config: TerminalBaseConfig,
            id: Long
        ) = this.put(parameter, config[id] ?: throw PoiLibFailureException("Value for key '0x${String.format("%X", id)}' not found in configuration"))
    }
}
