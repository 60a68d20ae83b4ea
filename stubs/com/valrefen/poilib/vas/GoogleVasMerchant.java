// Stands in for the payment SDK's GoogleVasMerchant: a Google Smart Tap merchant (collector id and
// the location, terminal, merchant, language, category and filter it sends).
package com.valrefen.poilib.vas;

public final class GoogleVasMerchant extends VasMerchant {

    private final String location;
    private final String terminal;
    private final String merchant;
    private final String language;
    private final String category;
    private final String filter;

    private GoogleVasMerchant(String id, String location, String terminal, String merchant,
                              String language, String category, String filter) {
        super(id);
        this.location = location;
        this.terminal = terminal;
        this.merchant = merchant;
        this.language = language;
        this.category = category;
        this.filter = filter;
    }

    /** @return the merchant, or null when no id was given */
    public static GoogleVasMerchant create(String id, String location, String terminal, String merchant,
                                           String language, String category, String filter) {
        return id == null ? null : new GoogleVasMerchant(id, location, terminal, merchant, language, category, filter);
    }

    public String getLocation() {
        return location;
    }

    public String getTerminal() {
        return terminal;
    }

    public String getMerchant() {
        return merchant;
    }

    public String getLanguage() {
        return language;
    }

    public String getCategory() {
        return category;
    }

    public String getFilter() {
        return filter;
    }

    @Override
    public VasType getType() {
        return VasType.GOOGLE;
    }
}
