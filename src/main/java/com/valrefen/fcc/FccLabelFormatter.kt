/*
 * Builds the label and value pairs a POI device shows for payment-start and tip prompts. Callers
 * use format, which hands off to a subclass's generateLabels only when the object has no labels
 * yet. Label texts come from the device properties by numeric id, and amounts are rendered in the
 * locale's currency form.
 */
package com.valrefen.fcc

import com.valrefen.network.freeway.TransactionRequest
import com.valrefen.poilib.GiftCardTransactionType
import com.valrefen.poilib.PaymentOptions
import com.valrefen.poilib.PoiLabel
import com.valrefen.poilib.PoiLabelCollection
import com.valrefen.poilib.PoiLabelModifier
import com.valrefen.poilib.properties.PoiDeviceProperties
import com.valrefen.poilib.tip.PromptForTipRequest

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.HashMap
import java.util.Locale

internal abstract class FccLabelFormatter<T : PoiLabelModifier>
{
    /**
     * Slot keys fill in index order, so the label and value at the same index form one displayed
     * row.
     */
    protected val poiLabels                                 = arrayOf("TILABEL1", "TILABEL2", "TILABEL3", "TILABEL4")
    protected val poiValues                                 = arrayOf("TIVALUE1", "TIVALUE2", "TIVALUE3", "TIVALUE4")



    fun format(properties: PoiDeviceProperties, req: TransactionRequest, obj: T)
    {
        // Labels already set on the object are kept, and generation runs only when there are none.
        if (obj.labels == null)
            generateLabels(properties, req, obj)
    }



    /**
     * Maps the gift card type to a default-label id, or returns -1 when no type is set or no case
     * matches.
     */
    protected fun getGiftCardPrompt(paymentOpts: PaymentOptions): Int
    {
        paymentOpts.giftCardTransactionType?.also { type ->

            when (type)
            {
                GiftCardTransactionType.ACTIVATE    -> return 400
                GiftCardTransactionType.DEACTIVATE  -> return 410
                GiftCardTransactionType.INQUIRY     -> return 420
                GiftCardTransactionType.CASHOUT     -> return 430
                else                                -> {}
            }
        }

        return -1
    }



    abstract fun generateLabels(properties: PoiDeviceProperties, req: TransactionRequest, obj: T)
}



internal val DEFAULT_PAYMENT_START_FORMATTER = object : FccLabelFormatter<PaymentOptions>()
{
    override fun generateLabels(properties: PoiDeviceProperties, req: TransactionRequest, opts: PaymentOptions)
    {
        val labels = HashMap<String, String?>()

        // Next free slot. A gift card takes one label-only slot, a tip adds two label and value
        // slots, and the total uses the following slot without advancing. With a gift card and a
        // tip, for example, the total lands in slot four.
        var i = 0

        properties.getDefaultLabel(getGiftCardPrompt(opts))?.also { label ->

            labels[poiLabels[i++]] = label
        }

        opts.tipAmount?.also { _ ->

            labels[poiLabels[i]] = properties.getDefaultLabel(200)
            labels[poiValues[i++]] = opts.baseAmount?.toCurrencyString()

            labels[poiLabels[i]] = properties.getDefaultLabel(300)
            labels[poiValues[i++]] = opts.tipAmount?.toCurrencyString()
        }

        opts.totalAmount?.also { amount ->

            if (amount > BigDecimal.ZERO)
            {
                val value = amount.toCurrencyString()

                labels[poiLabels[i]] = properties.getDefaultLabel(100)
                labels[poiValues[i]] = value
            }
        }

        opts.labels = PoiLabelCollection.fromMap(labels)
    }
}



internal val DEFAULT_TIP_REQUEST_FORMATTER = object : FccLabelFormatter<PromptForTipRequest>()
{
    override fun generateLabels(properties: PoiDeviceProperties, req: TransactionRequest, tipPrompt: PromptForTipRequest)
    {
        tipPrompt.labels = PoiLabelCollection.fromValues(

            PoiLabel("TILABEL1", properties.getDefaultLabel(100)),
            PoiLabel("TIVALUE1", tipPrompt.baseAmount?.toCurrencyString())
        )
    }
}



/**
 * Rounds half up to two places before formatting, so 12.345 becomes 12.35, which is then shown in
 * the default locale's currency form.
 */
private fun BigDecimal.toCurrencyString(): String = formatCurrency(this.setScale(2, BigDecimal.ROUND_HALF_UP).toDouble())
private fun formatCurrency(amount: Double): String = NumberFormat.getCurrencyInstance(Locale.getDefault()).format(amount)
