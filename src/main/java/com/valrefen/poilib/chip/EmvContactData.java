package com.valrefen.poilib.chip;

import com.valrefen.poilib.PoiLibFailureException;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Commit;

/**
 * This is the top-level configuration for the EMV contact card payment data. This class contains all of the
 * configuration for a single file made up of some general and list of CPA key configurations and many AID
 * configurations.
 *
 * Fields marked with the @Element and @ElementList annotations have the matching names and types to the XML
 * nodes required for the framework to parse and transform the data into Java objects.
 */
@SuppressWarnings({"unused", "MismatchedReadAndWriteOfArray", "SameParameterValue", "WeakerAccess"})
@Root(name="tlvtree", strict = false)
public final class EmvContactData extends EmvBaseData {

    private static final String CONFIG_NAME = "contact";
    // Skips two hex characters, which is the one length byte in front of the AID.
    private static final int APPLICATION_ID_START_INDEX = 2;
    public static final long ApplicationSelectionIndicatorTagId = 0x9F841DL;
    public static final long MaxTargetPercentageTagId = 0x9F8126L;
    public static final long TargetPercentageTagId = 0x9F8127L;
    public static final long TerminalActionCodeDefaultTagId = 0x9F8128L;
    public static final long TerminalActionCodeDenialTagId = 0x9F8129L;
    public static final long TerminalActionCodeOnlineTagId = 0x9F812AL;
    public static final long ThresholdValueTagId = 0x9F812BL;
    public static final Long ContactPublicKeyChecksumTagId = 0x9F8121L;
    public static final Long ContactPublicKeyExponentTagId = 0x9F8122L;
    public static final Long ContactPublicKeyTagId = 0x9F8123L;
    // Every key is mandatory for each AID, because build() passes no optional set.
    private static final long[] KEYS_APPLICATION_ID_REQUIRED = new long[]{0x9F06L, 0x5F2AL, 0x5F36L, 0x9F09L, 0x9F1AL, 0x9F1BL, 0x9F8124L, 0x9F8125L, 0x9F8126L, 0x9F8127L, 0x9F8128L, 0x9F8129L, 0x9F812AL, 0x9F812BL, 0x9F841DL, 0x9FFF00L};
    private static final long[] KEYS_CERTIFICATE_AUTHORITY_PUBLIC_KEY_REQUIRED = new long[]{0x9F06L, 0x9F22L, ContactPublicKeyChecksumTagId, ContactPublicKeyExponentTagId, ContactPublicKeyTagId};
    private static final long[] KEYS_GENERAL_REQUIRED = new long[]{0x5F2AL, 0x9F1AL, 0x9F1CL, 0x9F33L, 0x9F35L, 0x9F39L, 0x9F40L, 0x9F8142L, 0x9F8195L, 0x9F840AL, 0x9F840BL, 0x9F840EL, 0x9F840FL, 0x9F841EL, 0x9F8431L, 0x9F8440L, 0x9F8441L, 0x9F8442L, 0x9F8443L, 0x9F8444L, 0x9F8445L, 0x9F8446L, 0x9F8447L, 0x9F8448L, 0x9F8449L, 0x9F844AL, 0x9F844BL, 0x9F844CL, 0x9F844DL, 0x9F844EL, 0x9F8450L, 0x9F8452L, 0x9F8453L, 0x9F8454L, 0x9F8455L, 0x9F8456L, 0x9F8458L, 0x9F8459L, 0x9F845AL, 0x9F845BL, 0x9F845CL, 0x9F845DL, 0x9F845EL, 0x9F8460L};
    // Node 3 holds the general section, node 1 the AIDs and node 2 the CPA keys, which is a
    // different order from the contact-less file.
    @Element(name="node")
    @Path("node/node[3]")
    private TerminalBaseConfig terminalGeneralConfig;

    /**
     * three separate instances of this class are actually used by the parse for the XML to object creation. Each
     * configuration is of the same structure but used for different fields.
     */
    @ElementList(name="node", inline=true)
    @Path("node/node[1]")
    private List<TerminalBaseConfig> terminalAidConfigs;

    /**
     * The configurations for this file are broken up into three separate sections of configuration data. This node
     * is the certificate CPA configurations
     */
    @ElementList(name="node", inline=true)
    @Path("node/node[2]")
    private List<TerminalBaseConfig> terminalCpaKeyConfigs;

    /**
     * Attribute to hold the any value for the version of the xml that was compiled. Attributes aren't displayed in the
     * element list so they are not iterated over and pushed into the base config instances.
     */
    @Attribute
    private String ver;

    // The constructor is private because instances are created only by the XML parser.
    private EmvContactData(){
        super(CONFIG_NAME);
    }

    /**
     * All of the XML parsing is handled with annotations, after that happens the XML to object parsing code will fill in
     * fields with matching names and types from the configuration data found in the XML. Once complete this method will
     * be called, because of the @Commit annotation. We will check all of the values in the configurations to verify that
     * the data contains all of the keys and values that is expected by callers of this classes instance/object.
     *
     * @Commit allows the build method to be called automatically when the object is formed.
     *
     * @throws PoiLibFailureException     if any of the validations fail
     */
    @Commit
    public void build() throws PoiLibFailureException {
        /* Strip the length prefix from the application identifier of each AppId config */
        for(TerminalBaseConfig config : terminalAidConfigs){
            // Runs before validation, so every AID configuration must already hold 0x9F06.
            // Stripping is not idempotent: each call to build() removes two more characters. For
            // example, "07A0000000031010" becomes "A0000000031010".
            config.put(0x9F06L, getApplicationIdentifierWithoutLengthPrefix(config));
        }

        // Passing null for optional keys means any missing AID key fails.
        validateTerminalAidConfigKeys(terminalAidConfigs, KEYS_APPLICATION_ID_REQUIRED, null);
        validateCpaKeyConfigKeys(terminalCpaKeyConfigs, KEYS_CERTIFICATE_AUTHORITY_PUBLIC_KEY_REQUIRED);
        validateGeneralConfigKeys(terminalGeneralConfig, KEYS_GENERAL_REQUIRED);
    }

    /**
     * Extracts the application identifier from the configuration by removing the length byte
     * from the beginning of the application identifier.
     *
     * @param applicationConfigs    the configuration to extract the AID from
     * @return  the contents of the configuration data for application identifier without the length byte
     */
    private String getApplicationIdentifierWithoutLengthPrefix(final TerminalBaseConfig applicationConfigs) {
        // The value must have at least two characters, or substring throws.
        return applicationConfigs.get(0x9F06L).substring(APPLICATION_ID_START_INDEX);
    }

    public List<TerminalBaseConfig> getTerminalAidConfigs(){
        return terminalAidConfigs;
    }

    public List<TerminalBaseConfig> getTerminalCpaKeyConfigs(){
        return terminalCpaKeyConfigs;
    }

    public TerminalBaseConfig getTerminalGeneralConfig(){
        return terminalGeneralConfig;
    }
}
