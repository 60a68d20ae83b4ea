/*
 * Fixed hex-string values that RuaParameterHelper writes into reader request maps, either always
 * or as fallbacks when a tag is missing from the terminal configuration.
 */
package com.valrefen.rua.card

/**
 * These codes pair with the RESULT_OF_PROCESS values: approve and decline use COMPLETED, and a
 * communication failure uses both OFFLINE_DECLINE values. Host chip data with tag 0x8A then
 * overwrites the code.
 */
internal const val AUTH_RESPONSE_CODE_APPROVE = "3030"
internal const val AUTH_RESPONSE_CODE_DECLINE: String = "3035"
internal const val AUTH_RESPONSE_CODE_OFFLINE_DECLINE: String = "5A34"

internal const val RESULT_OF_PROCESS_COMPLETED: String = "01"
internal const val RESULT_OF_PROCESS_OFFLINE_DECLINE: String = "02"

internal const val DEFAULT_AUTHORIZATION_RESPONSE_CODE_LIST: String = "59315A3159325A3259335A333030303530313034"
/**
 * These are zero amounts, padded to the widths of the %012d and %08X authorized-amount formats.
 */
internal const val DEFAULT_AMOUNT_OTHER_NUMERIC: String = "000000000000"
internal const val DEFAULT_AMOUNT_OTHER_BINARY: String = "00000000"
/**
 * This is used only when the merged EMV config has no 0x9F33 entry.
 */
internal const val DEFAULT_TERMINAL_CAPABILITIES_CLESS: String = "6028C8"
internal const val DEFAULT_VALUE_FOR_DYNAMIC_DATA_AUTH_DOL: String = "9F3704"
internal const val DEFAULT_TRANSACTION_CURRENCY_EXPONENT: String = "02"
/**
 * A chip request with contact unconfigured gets this value, and one with contactless unconfigured
 * gets the CLESS value. Swipe requests get the combined value.
 */
internal const val DEFAULT_P2_FIELD_DISABLE_CONTACT: String = "01"
internal const val DEFAULT_P2_FIELD_DISABLE_CONTACT_AND_CLESS: String = "03"
internal const val DEFAULT_OVERALL_TRANSACTION_LIMIT_CLESS: String = "00010000"
internal const val DEFAULT_P2_FIELD_DISABLE_CLESS: String = "02"
internal const val DEFAULT_POS_ENTRY_MODE: String = "00"
internal const val DEFAULT_TRANSACTION_CURRENCY_CODE_SWIPE: String = "0840"

/**
 * These are added only when context.canSupportPin() is true.
 */
const val PIN_BLOCK_FORMAT = "03"
const val PIN_KEY_LOCATOR = "00010001"
