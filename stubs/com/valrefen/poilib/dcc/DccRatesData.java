// Stands in for the payment SDK's DccRatesData: currency-conversion rates to offer the cardholder.
package com.valrefen.poilib.dcc;

public class DccRatesData {
}
