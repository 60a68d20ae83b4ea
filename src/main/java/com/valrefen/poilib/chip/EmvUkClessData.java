/*
 * Deserializes a contactless terminal configuration tree with Simple XML, binding the AID entries,
 * CA public key entries and general settings from fixed child positions under node. Once the
 * fields are filled, the @Commit hook build() derives one hex TLV string per distinct kernel id
 * from the AID entries. It then runs the base-class key checks on all three sections and trims
 * four leading zeros from the three limit values of every AID entry. Each kernel string is a fixed
 * template into which the general 0x9F40 TLV is spliced, and for kernel 2 the AID entry's 0x9F1D
 * TLV as well. Callers read the results through the getters, with tagLengthValueConfigs keyed by
 * kernel id.
 */
package com.valrefen.poilib.chip;

import com.valrefen.poilib.PoiLibFailureException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Commit;

@Root(name = "tlvtree", strict = false)
public final class EmvUkClessData extends EmvBaseData {
    // commit method will use these constants for its parsing of XML data
    public static final long ClessCvmRequiredLimitTagId = 0x9F92810EL;
    public static final long ClessFloorLimitTagId = 0x9F92810FL;
    public static final long ClessPublicKeyChecksumTagId = 0x9F918702L;
    public static final long ClessPublicKeyExponentTagId = 0x9F918703L;
    public static final long ClessPublicKeyTagId = 0x9F918704L;
    public static final long ClessTransactionLimitTagId = 0x9F92810DL;
    public static final long KernelTagId = 0x9F928101L;
    private static final String CONFIG_NAME = "contact-less";
    /**
     * Upper bound, in characters, on a limit value after its four leading zeros are removed; a
     * longer value makes build() throw.
     */
    private static final int FLOOR_LIMIT_VALUE_MAX_SIZE = 12;
    /**
     * Matches exactly four leading zeros unless they are the whole string, so "0000" stays as it
     * is while "000000012345" loses four; any zeros past the fourth are kept.
     */
    private static final String MATCH_FOUR_LEAD_ZEROS = "^0{4}(?!$)";
    /**
     * Matches every leading zero but the last one of an all-zero string, so "0002" becomes "2" and
     * "0000" becomes "0".
     */
    private static final String MATCH_LEAD_ZEROS = "^0+(?!$)";
    private static final long[] KEYS_APPLICATION_ID_REQUIRED =
            new long[]{
                0x9F06, //Application Id
                0x9F1B,
                0x9F928100L,
                KernelTagId};
    /**
     * Keys an AID entry may carry besides the required ones; the constructor copies them into
     * keysApplicationIdOptional.
     */
    private static final long[] KEYS_APPLICATION_ID_OPTIONAL =
            new long[]{
                0x9F91841DL,
                0x9FA15D,
                0x9F66,
                0x9F09,
                0x9F918511L,
                0x9F91831EL,
                0x9F91841FL,
                ClessTransactionLimitTagId,
                ClessCvmRequiredLimitTagId,
                ClessFloorLimitTagId,
            };
    private static final long[] KEYS_CERTIFICATE_AUTHORITY_PUBLIC_KEY_REQUIRED =
            new long[]{
                0x9F06, //Registered Application Provider Id
                0x9F22, //Certification Authority Public Key Index
                ClessPublicKeyChecksumTagId,
                ClessPublicKeyExponentTagId,
                ClessPublicKeyTagId,
            };
    private static final long[] KEYS_GENERAL_REQUIRED =
            new long[]{
                0x5F2A, //Transaction Currency Code
                0x5F36, //Transaction Currency Exponent
                0x9F15, //Merchant Category Code
                0x9F16, //Merchant Identifier
                0x9F1A, //Terminal Country Code
                0x9F1C, //Terminal Id
                0x9F35, //Terminal Type
                0x9F40, //Additional Terminal Capabilities
                0x9F918804L,
                0x9F928210L,
                0x9F928212L,
                0x9F928214L,
            };

    /**
     * Children 6, 4 and 1 of node are bound as optional, so a tree without them still
     * deserializes.
     */
    @ElementList(inline = true, name = "node", required = false)
    @Path("node/node[6]")
    private List<TerminalBaseConfig> skipConfigs6;
    @Element(name = "node", required = false)
    @Path("node/node[4]")
    private TerminalBaseConfig skipConfigs4;
    @Element(name = "node", required = false)
    @Path("node/node[1]")
    private TerminalBaseConfig skipConfigs1;
    /**
     * Child 2 holds the AID entries; this list is required, and build() walks it twice, once for
     * TLV strings and once for trimming.
     */
    @ElementList(inline = true, name = "node")
    @Path("node/node[2]")
    private List<TerminalBaseConfig> terminalAidConfigs;
    /**
     * Child 3 holds the CA public key entries, checked against
     * KEYS_CERTIFICATE_AUTHORITY_PUBLIC_KEY_REQUIRED.
     */
    @ElementList(inline = true, name = "node")
    @Path("node/node[3]")
    private List<TerminalBaseConfig> terminalCpaKeyConfigs;
    /**
     * Child 5 is the single general entry; getTagLengthValueData reads its 0x9F40 value for every
     * kernel.
     */
    @Element(name = "node")
    @Path("node/node[5]")
    private TerminalBaseConfig terminalGeneralConfig;
    /**
     * Required root attribute; a tree without ver fails to deserialize.
     */
    @Attribute
    @SuppressWarnings("FieldCanBeLocal")
    private String ver;
    /**
     * Set form of KEYS_APPLICATION_ID_OPTIONAL, filled once in the constructor and passed to the
     * AID validation.
     */
    private final Set<Long> keysApplicationIdOptional = new HashSet<>();
    /**
     * Maps kernel id to its concatenated hex TLV string; build() adds one entry per distinct
     * kernel id.
     */
    private final Map<Long, String> tagLengthValueConfigs;

    /**
     * Private no-argument constructor used by Simple XML; the optional-key set and the TLV map
     * exist before build() runs.
     */
    private EmvUkClessData() {
        super(CONFIG_NAME);
        for (long key : KEYS_APPLICATION_ID_OPTIONAL) {
            keysApplicationIdOptional.add(key);
        }
        tagLengthValueConfigs = new HashMap<>();
    }

    /**
     * Applies the four-zero trim to the floor, transaction and CVM-required limits of each AID
     * entry, stopping at the first value still longer than twelve characters.
     */
    private void removeLeadFourZerosFromFloorLimitValues() throws PoiLibFailureException {
        for (TerminalBaseConfig baseConfig : terminalAidConfigs) {
            Map<Long, String> baseConfigMap = baseConfig.getMap();
            removeLeadFourZerosFromFloorLimitValue(baseConfigMap, ClessFloorLimitTagId);
            removeLeadFourZerosFromFloorLimitValue(baseConfigMap, ClessTransactionLimitTagId);
            removeLeadFourZerosFromFloorLimitValue(baseConfigMap, ClessCvmRequiredLimitTagId);
        }
    }

    private void removeLeadFourZerosFromFloorLimitValue(Map<Long, String> baseConfigMap, Long key) throws PoiLibFailureException {
        String originalFloorLimitValue = baseConfigMap.get(key);
        // Absent keys are left as they are. Example: "0000000000002500" (16 chars) becomes
        // "000000002500" (12) and is stored, while "1234567890123" has no four leading zeros,
        // stays 13 chars and throws.
        if (originalFloorLimitValue != null) {
            String newFloorLimitValue = originalFloorLimitValue.replaceFirst(MATCH_FOUR_LEAD_ZEROS, "");
            int newFloorLimitValueLength = newFloorLimitValue.length();
            if (FLOOR_LIMIT_VALUE_MAX_SIZE < newFloorLimitValueLength) {
                // The key is printed in uppercase hex after "0x", for example "0x9F92810F".
                throw new PoiLibFailureException("Maximum size of " + FLOOR_LIMIT_VALUE_MAX_SIZE +
                    String.format(" exceeded for key '0x%1X' and value '", key) +
                    newFloorLimitValue + "'");

            } else {
                baseConfigMap.put(key, newFloorLimitValue);
            }
        }
    }

    /**
     * Simple XML calls this after all fields are bound, and an exception here fails the read. TLV
     * strings are built before validation, so a missing 0x9F40 in the general entry is reported by
     * getTagLengthValueData rather than by validateGeneralConfigKeys.
     */
    @Commit
    public void build() throws PoiLibFailureException {
        for (TerminalBaseConfig terminalBaseConfig : terminalAidConfigs) {
            Map<Long, String> configMap = terminalBaseConfig.getMap();
            // Leading zeros are stripped so Long.decode reads the id as decimal rather than octal:
            // "0102" gives 102, whereas decoding "0102" directly would give 66. A missing
            // KernelTagId value throws NullPointerException here, before the validation below
            // runs.
            Long kernelId = Long.decode(configMap.get(KernelTagId).replaceFirst(MATCH_LEAD_ZEROS, ""));
            // Only the first AID entry for each kernel id sets its TLV string; later entries with
            // the same kernel are skipped, including their 0x9F1D values.
            if (!tagLengthValueConfigs.containsKey(kernelId)) {
                tagLengthValueConfigs.put(kernelId, getTagLengthValueData(kernelId, configMap));
            }
        }
        validateTerminalAidConfigKeys(terminalAidConfigs, KEYS_APPLICATION_ID_REQUIRED, keysApplicationIdOptional);
        validateCpaKeyConfigKeys(terminalCpaKeyConfigs, KEYS_CERTIFICATE_AUTHORITY_PUBLIC_KEY_REQUIRED);
        validateGeneralConfigKeys(terminalGeneralConfig, KEYS_GENERAL_REQUIRED);
        // Trimming runs last, so the validation above sees the untrimmed limit values.
        removeLeadFourZerosFromFloorLimitValues();
    }

    /**
     * Builds a kernel's TLV string by splicing generated TLV pieces into a fixed hex template
     * chosen by kernel id; an id with no template throws.
     */
    private String getTagLengthValueData(Long kernelId, Map<Long, String> configMap) throws PoiLibFailureException {
        Long generalConfigTagId = 0x9F40L;
        String generalConfigTagLengthValue = terminalGeneralConfig.get(generalConfigTagId);
        throwPoiLibFailureExceptionIfNull(generalConfigTagLengthValue, "Expected non-null General configuration " +
            "tagLengthValue for key: " + formatKeyForOutputMessage(generalConfigTagId));
        // For example, a general 0x9F40 value of "F000F0A001" becomes "9F4005F000F0A001".
        generalConfigTagLengthValue = formTagLengthValueString(generalConfigTagId, generalConfigTagLengthValue);
        String tagLengthValue;
        if (null != kernelId) {
            // Kernel id 2 takes this branch, the only one that reads 0x9F1D from the AID entry, so
            // a missing value throws here.
            if (EmvKernelId.MASTERCARD.equals(kernelId)) {
                Long applicationIdTagId = 0x9F1DL;
                String applicationIdTagLengthValue = configMap.get(applicationIdTagId);
                throwPoiLibFailureExceptionIfNull(applicationIdTagLengthValue, "Expected non-null Application Id " +
                    "configuration tagLengthValue for kernel: " + kernelId + ", and key: " + formatKeyForOutputMessage(applicationIdTagId));
                applicationIdTagLengthValue = formTagLengthValueString(applicationIdTagId, applicationIdTagLengthValue);
                tagLengthValue = "DF070400000465" +
                    "DF080100" +
                    "DF090100" +
                    "DF0305FC50808800" +
                    "DF04050000000000" +
                    "DF0505FC50808800" +
                    generalConfigTagLengthValue +
                    "9F6D020001" +
                    "DF150C9F37049F02065F2A029F6905" +
                    "DF54039F6A04" +
                    applicationIdTagLengthValue +
                    "DF4402003C" +
                    "9F3501229F330360A8C8" +
                    "DF84010120" +
                    "DF84020108" +
                    "DF84030110" +
                    "DF84040100" +
                    "DF8405067F9698000000";
            } else if (EmvKernelId.VISA.equals(kernelId)) {
                // The kernel 3 template embeds a fixed 0x9F1D TLV instead of reading one from the
                // AID entry.
                tagLengthValue = "DF070400000465" +
                    "DF080100" +
                    "DF090100" +
                    "DF0305FC50808000" +
                    "DF04050000800000" +
                    "DF0505FC50808800" +
                    generalConfigTagLengthValue +
                    "9F6D020001" +
                    "DF150C9F37049F02065F2A029F6905" +
                    "DF54039F6A049F1D082C28000000000000" +
                    "DF4402003C9F350122";
            } else if (EmvKernelId.AMERICAN_EXPRESS.equals(kernelId)) {
                tagLengthValue = "9F6604B2804000" +
                    "DF070400000000" +
                    "DF080100" +
                    "DF090100" +
                    "DF0305DC50840000" +
                    "DF04050000000000" +
                    "DF0505C400000000" +
                    generalConfigTagLengthValue +
                    "9F6D01C0" +
                    "DF150C9F37049F02065F2A029F6905" +
                    "DF54039F6A049F1D080000000000000000" +
                    "DF4402003C9F3501229F6E04D8E00000";
            } else if (EmvKernelId.DISCOVER_DPAS.equals(kernelId) || EmvKernelId.DISCOVER_ZIP.equals(kernelId)) {
                // Kernel ids 6 and 102 share one template.
                tagLengthValue = "9F6604B2804000" +
                    "DF070400000000" +
                    "DF080100" +
                    "DF090100" +
                    "DF0305DC00002000" +
                    "DF04050010000000" +
                    "DF0505FCE09CF800" +
                    generalConfigTagLengthValue +
                    "9F6D020001" +
                    "DF150C9F37049F02065F2A029F6905" +
                    "DF54039F6A049F1D080000000000000000" +
                    "DF4402003C9F350122";
            } else if (EmvKernelId.GOOGLE.equals(kernelId)) {
                // Kernel 104 uses the same template string as kernel 4.
                tagLengthValue = "9F6604B2804000" +
                        "DF070400000000" +
                        "DF080100" +
                        "DF090100" +
                        "DF0305DC50840000" +
                        "DF04050000000000" +
                        "DF0505C400000000" +
                        generalConfigTagLengthValue +
                        "9F6D01C0" +
                        "DF150C9F37049F02065F2A029F6905" +
                        "DF54039F6A049F1D080000000000000000" +
                        "DF4402003C9F3501229F6E04D8E00000";
            } else {
                throw new PoiLibFailureException("Invalid kernal Id: " + kernelId);
            }
        } else {
            tagLengthValue = "";
        }
        return tagLengthValue;
    }

    /**
     * Emits the tag in uppercase hex without padding, then the value's byte count (hex length
     * halved, rounding down) as at least two hex digits, then the value. Example: tag 0x9F1D with
     * "2C28000000000000" (16 chars) gives "9F1D08" followed by the value.
     */
    private String formTagLengthValueString(Long tagId, String tagValue) {
        int valueSize = tagValue.length() >>> 1;
        String sizeString = String.format("%1$02X", valueSize);
        return String.format("%1X", tagId) + sizeString + tagValue;
    }

    private void throwPoiLibFailureExceptionIfNull(String nullTestString, String failureMessage) throws PoiLibFailureException {
        if (null == nullTestString) {
            throw new PoiLibFailureException(failureMessage);
        }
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

    /**
     * Returns the map filled by build(); it is empty until the commit hook has run.
     */
    public Map<Long, String> getTagLengthValueConfigs() {
        return tagLengthValueConfigs;
    }

    /**
     * Kernel ids that have a template in getTagLengthValueData; ids 6 and 102 share one branch
     * there.
     */
    @SuppressWarnings({"unused", "squid:MethodCyclomaticComplexity"})
    public enum EmvKernelId {
        MASTERCARD(2L), VISA(3L), AMERICAN_EXPRESS(4L), DISCOVER_DPAS(6L), DISCOVER_ZIP(102L), GOOGLE(104L);

        private final Long kernelId;

        /**
         * Initialization constructor for enum with Long Id parameter.
         *
         * @param kernelId Kernel Id
         */
        EmvKernelId(Long kernelId) {
            this.kernelId = kernelId;
        }

        /**
         * Gets Long value of enum.
         *
         * @return Long represented by the enum.
         */
        public Long getKernelId() {
            return kernelId;
        }

        /**
         * Tests the kernel Id enum Long value for equality with the passed in Long value, using the <code>equals()</code>
         * method.
         *
         * @param otherKernelKey the kernel Id carrying Long to compare with
         * @return <code>true</code> if there is equality of value, or <code>false</code> otherwise.
         */
        @SuppressWarnings("unused")
        final boolean equals(Long otherKernelKey) {
            // Overloads rather than overrides Object.equals, and Long.equals matches only another
            // Long of equal value, so an Integer argument never matches.
            return getKernelId().equals(otherKernelKey);
        }
    }
}
