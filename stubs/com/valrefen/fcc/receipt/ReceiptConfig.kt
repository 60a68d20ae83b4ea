// Stands in for the payment SDK's ReceiptConfig: the kernel's receipt settings (layout, header and footer, currency,
// signature line and DCC disclaimers, language), stored as XML by the FccConfigManager.
package com.valrefen.fcc.receipt

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "ReceiptConfig", strict = false)
class ReceiptConfig {

  @get:Element(required = false, name = "receiptFormat")
  @set:Element(required = false, name = "receiptFormat")
  var receiptFormat: ReceiptFormat = ReceiptFormat.US

  @get:Element(required = false, name = "width")
  @set:Element(required = false, name = "width")
  var width: Int = 40

  @get:Element(required = false, name = "marginLeft")
  @set:Element(required = false, name = "marginLeft")
  var marginLeft: Int = 0

  @get:Element(required = false, name = "marginRight")
  @set:Element(required = false, name = "marginRight")
  var marginRight: Int = 0

  @get:Element(required = false, name = "header")
  @set:Element(required = false, name = "header")
  var header: String? = null

  @get:Element(required = false, name = "footer")
  @set:Element(required = false, name = "footer")
  var footer: String? = null

  @get:Element(required = false, name = "currencyCode")
  @set:Element(required = false, name = "currencyCode")
  var currencyCode: String = "USD"

  @get:Element(required = false, name = "defaultLanguage")
  @set:Element(required = false, name = "defaultLanguage")
  var defaultLanguage: String? = null

  @get:Element(required = false, name = "printSignatureLine")
  @set:Element(required = false, name = "printSignatureLine")
  var printSignatureLine: Boolean = true

  @get:Element(required = false, name = "signatureDisclaimer")
  @set:Element(required = false, name = "signatureDisclaimer")
  var signatureDisclaimer: String? = null

  @get:Element(required = false, name = "enableCardNotPresentReceiptText")
  @set:Element(required = false, name = "enableCardNotPresentReceiptText")
  var enableCardNotPresentReceiptText: Boolean = false

  @get:Element(required = false, name = "dccDefaultDisclaimer")
  @set:Element(required = false, name = "dccDefaultDisclaimer")
  var dccDefaultDisclaimer: String? = null

  @get:Element(required = false, name = "dccVSDisclaimer")
  @set:Element(required = false, name = "dccVSDisclaimer")
  var dccVSDisclaimer: String? = null

  @get:Element(required = false, name = "dccMCDisclaimer")
  @set:Element(required = false, name = "dccMCDisclaimer")
  var dccMCDisclaimer: String? = null

  @get:Element(required = false, name = "dccPreAuthDisclaimer")
  @set:Element(required = false, name = "dccPreAuthDisclaimer")
  var dccPreAuthDisclaimer: String? = null
}
