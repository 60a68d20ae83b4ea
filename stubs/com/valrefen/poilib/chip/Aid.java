// Stands in for the payment SDK's Aid: a card application id and its label.
package com.valrefen.poilib.chip;

public class Aid {
    private final String aid;
    private final String label;

    public Aid(String aid) {
        this(aid, null);
    }

    public Aid(String aid, String label) {
        this.aid = aid;
        this.label = label;
    }

    public String getAid() {
        return aid;
    }

    public String getLabel() {
        return label;
    }

    /** Two AIDs are the same application when their ids match. */
    @Override
    public boolean equals(Object other) {
        return other instanceof Aid && aid != null && aid.equalsIgnoreCase(((Aid) other).aid);
    }

    @Override
    public int hashCode() {
        return aid == null ? 0 : aid.toUpperCase().hashCode();
    }
}
