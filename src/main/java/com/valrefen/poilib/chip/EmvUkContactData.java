/*
 * Binds the contact terminal configuration tree with Simple XML from three fixed children of node:
 * AID entries, CA public key entries and one general entry. After binding, the @Commit hook
 * build() strips the one-byte length prefix from each AID entry's 0x9F06 value. It then runs the
 * base-class key checks on each section, using the key arrays declared here. Callers read the
 * checked sections through the getters.
 */
package com.valrefen.poilib.chip;

import com.valrefen.poilib.PoiLibFailureException;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Commit;

/**
 * Class representing UK-specific EMV (Chip) contact XML configuration data.
 */
@Root(name = "tlvtree", strict = false)
public final class EmvUkContactData extends EmvBaseData {
    /**
     * These three tag ids are boxed as Long; the long[] initializers below unbox them.
     */
    public static final Long ContactPublicKeyChecksumTagId = (long) 0x9F8121;
    public static final Long ContactPublicKeyExponentTagId = (long) 0x9F8122;
    public static final Long ContactPublicKeyTagId = (long) 0x9F8123;
    public static final long ApplicationSelectionIndicatorTagId = (long) 0x9F841D;
    public static final long MaxTargetPercentageTagId = (long) 0x9F8126;
    public static final long TargetPercentageTagId = (long) 0x9F8127;
    public static final long TerminalActionCodeDefaultTagId = (long) 0x9F8128;
    public static final long TerminalActionCodeDenialTagId = (long) 0x9F8129;
    public static final long TerminalActionCodeOnlineTagId = (long) 0x9F812A;
    public static final long ThresholdValueTagId = (long) 0x9F812B;
    private static final String CONFIG_NAME = "contact";
    /**
     * Number of hex characters to skip at the start of a 0x9F06 value, which is one length byte.
     */
    private static final int APPLICATION_ID_START_INDEX = 2;
    /**
     * Keys each AID entry must carry; 0x9F06 is checked after build() has trimmed its prefix.
     */
    private static final long[] KEYS_APPLICATION_ID_REQUIRED =
            new long[]{
                    0x9F06, //Application Id
                    0x9F09, //Application Version Number
                    0x9F1B,
                    0x9F8124,
                    MaxTargetPercentageTagId,
                    TargetPercentageTagId,
                    TerminalActionCodeDefaultTagId,
                    TerminalActionCodeDenialTagId,
                    TerminalActionCodeOnlineTagId,
                    0x9FFF00};
    private static final long[] KEYS_APPLICATION_ID_OPTIONAL =
            new long[]{
                    0x5F2A, //Transaction Currency Code
                    0x5F36, //Transaction Currency Exponent
                    0x9F1A, //Terminal Country Code
                    0x9F8125,
                    ThresholdValueTagId,
                    ApplicationSelectionIndicatorTagId};
    private static final long[] KEYS_CERTIFICATE_AUTHORITY_PUBLIC_KEY_REQUIRED =
            new long[]{
                    0x9F06, //Registered Application Provider Id
                    0x9F22, //Certification Authority Public Key Index
                    ContactPublicKeyChecksumTagId,
                    ContactPublicKeyExponentTagId,
                    ContactPublicKeyTagId};
    private static final long[] KEYS_GENERAL_REQUIRED =
            new long[]{
                    0x5F2A, //Transaction Currency Code
                    0x9F1A, //Terminal Country Code
                    0x9F33, //Terminal Capabilities
                    0x9F35, //Terminal Type
                    0x9F39, //Point-of-Service (POS) Entry Mode
                    0x9F40, //Additional Terminal Capabilities
                    0x9F8142,
                    0x9F8195,
                    0x9F840A,
                    0x9F840B,
                    0x9F840E,
                    0x9F840F,
                    0x9F841E,
                    0x9F8431,
                    0x9F8440,
                    0x9F8441,
                    0x9F8442,
                    0x9F8443,
                    0x9F8444,
                    0x9F8445,
                    0x9F8446,
                    0x9F8447,
                    0x9F8448,
                    0x9F8449,
                    0x9F844A,
                    0x9F844B,
                    0x9F844C,
                    0x9F844D,
                    0x9F844E,
                    0x9F8450,
                    0x9F8452,
                    0x9F8453,
                    0x9F8454,
                    0x9F8455,
                    0x9F8456,
                    0x9F8458,
                    0x9F8459,
                    0x9F845A,
                    0x9F845B,
                    0x9F845C,
                    0x9F845D,
                    0x9F845E,
                    0x9F8460};
    /**
     * Set form of KEYS_APPLICATION_ID_OPTIONAL, filled in the constructor and passed to the AID
     * validation.
     */
    private final Set<Long> keysApplicationIdOptional = new HashSet<>();
    /**
     * Child 1 of node holds the AID entries, child 2 the CA key entries and child 3 the general
     * entry; all three bindings are required.
     */
    @ElementList(inline = true, name = "node")
    @Path("node/node[1]")
    private List<TerminalBaseConfig> terminalAidConfigs;
    @ElementList(inline = true, name = "node")
    @Path("node/node[2]")
    private List<TerminalBaseConfig> terminalCpaKeyConfigs;
    @Element(name = "node")
    @Path("node/node[3]")
    private TerminalBaseConfig terminalGeneralConfig;
    /**
     * Required root attribute; a tree without ver fails to bind.
     */
    @Attribute
    @SuppressWarnings("FieldCanBeLocal")
    private String ver;

    /**
     * Private no-argument constructor for Simple XML; passes the contact config name to the base
     * class and fills the optional-key set.
     */
    private EmvUkContactData() {
        super(CONFIG_NAME);
        for (long key : KEYS_APPLICATION_ID_OPTIONAL) {
            keysApplicationIdOptional.add(key);
        }
    }

    /**
     * Simple XML calls this once binding is done, and an exception here fails the read. The prefix
     * is stripped before validation, so the checks see the bare AID. An entry without 0x9F06
     * throws NullPointerException in the loop before validation can report it.
     */
    @Commit
    public void build() throws PoiLibFailureException {

        // Store each Application Id (AID) without its leading length value.
        for (TerminalBaseConfig terminalBaseConfig : terminalAidConfigs) {
            terminalBaseConfig.put(0x9F06L, getApplicationIdentifierWithoutLengthPrefix(terminalBaseConfig));
        }

        validateTerminalAidConfigKeys(terminalAidConfigs, KEYS_APPLICATION_ID_REQUIRED, keysApplicationIdOptional);
        validateCpaKeyConfigKeys(terminalCpaKeyConfigs, KEYS_CERTIFICATE_AUTHORITY_PUBLIC_KEY_REQUIRED);
        validateGeneralConfigKeys(terminalGeneralConfig, KEYS_GENERAL_REQUIRED);
    }

    /**
     * Trims the leading length prefix off the Application Id (AID) value.
     *
     * @param terminalBaseConfig TerminalBaseConfig instance whose map is searched for the fully qualified AID value.
     * @return Application Id (AID) without length prefix.
     */
    private String getApplicationIdentifierWithoutLengthPrefix(TerminalBaseConfig terminalBaseConfig) {
        // Example: "05A000000001" becomes "A000000001"; a value shorter than two characters throws
        // StringIndexOutOfBoundsException.
        return terminalBaseConfig.get(0x9F06L).substring(APPLICATION_ID_START_INDEX);
    }

    public List<TerminalBaseConfig> getTerminalAidConfigs() {
        return terminalAidConfigs;
    }

    public List<TerminalBaseConfig> getTerminalCpaKeyConfigs() {
        return terminalCpaKeyConfigs;
    }

    public TerminalBaseConfig getTerminalGeneralConfig() {
        return terminalGeneralConfig;
    }
}
