// Stand-in for the card-reader SDK's AID record (com.valnetia.roamreaderunifiedapi.data.ApplicationIdentifier): the
// registered provider id and extension that make the AID, versions, flags, limits and its label.
package com.valnetia.roamreaderunifiedapi.data;

public class ApplicationIdentifier {
    private final String rid;
    private final String pix;
    private final String applicationLabel;
    private final String[] settings;

    public ApplicationIdentifier(String rid, String pix, String... settings) {
        this.rid = rid;
        this.pix = pix;
        this.settings = settings;
        this.applicationLabel = settings.length == 9 ? settings[8] : null;
    }

    /** An AID the reader reports, with its label. */
    public ApplicationIdentifier(String aid, String applicationLabel) {
        this.rid = aid.substring(0, Math.min(10, aid.length()));
        this.pix = aid.substring(Math.min(10, aid.length()));
        this.applicationLabel = applicationLabel;
        this.settings = new String[0];
    }

    public String getAid() {
        return rid + pix;
    }

    public String getApplicationLabel() {
        return applicationLabel;
    }

    public String[] getSettings() {
        return settings;
    }
}
