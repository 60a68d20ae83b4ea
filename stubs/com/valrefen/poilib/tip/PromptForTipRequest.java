// Stands in for the payment SDK's PromptForTipRequest: a tip prompt for the device screen, its three suggested tip
// percentages, the amount they apply to and the labels shown.
package com.valrefen.poilib.tip;

import com.valrefen.poilib.PoiLabelCollection;
import com.valrefen.poilib.PoiLabelModifier;

import java.math.BigDecimal;

public class PromptForTipRequest implements PoiLabelModifier {
    private final int tipOption1;
    private final int tipOption2;
    private final int tipOption3;
    private final BigDecimal baseAmount;
    private PoiLabelCollection labels;

    public PromptForTipRequest(int tipOption1, int tipOption2, int tipOption3, BigDecimal baseAmount) {
        this.tipOption1 = tipOption1;
        this.tipOption2 = tipOption2;
        this.tipOption3 = tipOption3;
        this.baseAmount = baseAmount;
    }

    public int getTipOption1() {
        return tipOption1;
    }

    public int getTipOption2() {
        return tipOption2;
    }

    public int getTipOption3() {
        return tipOption3;
    }

    public int getTip1() {
        return tipOption1;
    }

    public int getTip2() {
        return tipOption2;
    }

    public int getTip3() {
        return tipOption3;
    }

    public BigDecimal getBaseAmount() {
        return baseAmount;
    }

    @Override
    public void setLabels(PoiLabelCollection labels) {
        this.labels = labels;
    }

    @Override
    public PoiLabelCollection getLabels() {
        return labels;
    }
}
