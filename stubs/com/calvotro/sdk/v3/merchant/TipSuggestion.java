// Stand-in for the Clover SDK's data object (com.calvotro.sdk.v3.merchant.TipSuggestion).
package com.calvotro.sdk.v3.merchant;

public class TipSuggestion {
    private String name;
    private Long amount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    private Long percentage;

    public TipSuggestion setPercentage(long percentage) {
        this.percentage = percentage;
        return this;
    }

    public Long getPercentage() {
        return percentage;
    }
}
