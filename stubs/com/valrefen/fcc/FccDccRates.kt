// Stands in for the payment SDK's FccDccRates: the rates of a gateway currency-conversion lookup as the device's DCC
// prompt takes them; without a lookup answer no conversion is offered.
package com.valrefen.fcc

import com.valrefen.network.freeway.TransactionResponse
import com.valrefen.poilib.dcc.DccRatesData
import com.valrefen.poilib.dcc.DccRatesPromptData
import java.math.BigDecimal

class FccDccRates(res: TransactionResponse?, private val promptData: DccRatesPromptData?) : DccRatesData {
    private val rates = res?.dccRateResponseData()

    override fun isSupported(): Boolean = rates != null && promptData != null

    override fun getPromptData(): DccRatesPromptData? = promptData

    override fun getForeignCurrency(): String? = rates?.foreignCurrency()

    override fun getForeignCurrencyAlpha(): String? = rates?.foreignCurrencyAlpha()

    override fun getRate(): BigDecimal? = rates?.rate()

    override fun getMargin(): String? = rates?.margin()

    override fun getForeignAmount(): BigDecimal? = rates?.foreignAmount()

    override fun getHostData(): String? = rates?.hostData()
}
