/*
 * Holds general terminal settings bound to XML elements by the Simple XML framework through
 * annotated getters and setters. Elements marked required = false keep their Kotlin defaults when
 * absent. tipEnabled and the three tip options carry no such flag, so the framework treats them as
 * required. The tip options are delegated to restrictRange with a starting value and the range
 * 0..100.
 */
package com.valrefen.fcc

import com.valrefen.poilib.OfflineApprovalRule
import org.simpleframework.xml.Element

class FccGeneralConfig {

  @get:Element(required = false, name = "binMapUrl")
  @set:Element(required = false, name = "binMapUrl")
  var binMapUrl: String? = null

  @get:Element(required = false, name = "dccBinRangeUrl")
  @set:Element(required = false, name = "dccBinRangeUrl")
  var dccBinRangeUrl: String? = null

  @get:Element(name = "tipEnabled")
  @set:Element(name = "tipEnabled")
  var tipEnabled: Boolean = false

  @get:Element(name = "tipOption1")
  @set:Element(name = "tipOption1")
  var tipOption1 by restrictRange(15, 0..100)

  @get:Element(name = "tipOption2")
  @set:Element(name = "tipOption2")
  var tipOption2 by restrictRange(18, 0..100)

  @get:Element(name = "tipOption3")
  @set:Element(name = "tipOption3")
  var tipOption3 by restrictRange(20, 0..100)

  @get:Element(required = false, name = "sendCardholderName")
  @set:Element(required = false, name = "sendCardholderName")
  var sendCardholderName: Boolean = false

  @get:Element(required = false, name = "dccLocalCurrency")
  @set:Element(required = false, name = "dccLocalCurrency")
  var dccLocalCurrency: String = "USD"

  /**
   * Numeric code paired with dccLocalCurrency; 840 is the ISO 4217 number for USD.
   */
  @get:Element(required = false, name = "dccLocalCurrencyCode")
  @set:Element(required = false, name = "dccLocalCurrencyCode")
  var dccLocalCurrencyCode: Int = 840

  @get:Element(required = false, name = "dccParagraph1")
  @set:Element(required = false, name = "dccParagraph1")
  var dccParagraph1: String = "My charges will be converted using the exchange rate at the end of the hotel stay without further consultation."

  /**
   * The literal [clientName] placeholder stays in the text as shown; nothing in this class
   * replaces it.
   */
  @get:Element(required = false, name = "dccParagraph2")
  @set:Element(required = false, name = "dccParagraph2")
  var dccParagraph2: String = "Currency conversion is provided by [clientName]."

  // "BinInclude" || "BinExclude"
  @get:Element(required = false, name = "dccPromptLogic")
  @set:Element(required = false, name = "dccPromptLogic")
  var dccPromptLogic: String = DCC_BIN_INCLUSIVE_PROMPT_LOGIC

  @get:Element(required = false, name = "deviceManagementUrl")
  @set:Element(required = false, name = "deviceManagementUrl")
  var deviceManagementUrl: String? = null

  @get:Element(required = false, name = "deviceManagementActivationKey")
  @set:Element(required = false, name = "deviceManagementActivationKey")
  var deviceManagementActivationKey: String? = null

  @get:Element(required = false, name = "offlineApprovalRule")
  @set:Element(required = false, name = "offlineApprovalRule")
  var offlineApprovalRule: OfflineApprovalRule = OfflineApprovalRule.NONE

  companion object {
    const val DCC_BIN_INCLUSIVE_PROMPT_LOGIC = "BinInclude"

    const val DCC_BIN_EXCLUSIVE_PROMPT_LOGIC = "BinExclude"
  }
}
