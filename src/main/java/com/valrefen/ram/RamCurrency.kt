/*
 * Maps each supported currency to a numeric code and exponent.
 */
package com.valrefen.ram

enum class RamCurrency(val value: CurrencyCode) {
  USD(CurrencyCode(0x840, 2)),
  GBP(CurrencyCode(0x826, 2)),
  EUR(CurrencyCode(0x978, 2)),
  ;

  class CurrencyCode(val code: Int, val exponent: Int)
}
