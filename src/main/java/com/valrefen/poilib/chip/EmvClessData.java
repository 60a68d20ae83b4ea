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

/**
 * This is the top-level configuration for the EMV contact-less card payment data. This class contains
 * all of the configuration for a single file made up of some general and list of CPA key configurations
 * and many AID configurations.
 *
 * Fields marked with the @Element and @ElementList annotations have the matching names and types to the
 * XML nodes required for the framework to parse and transform the data into Java objects.
 */
@SuppressWarnings("unused") //This class is actually used by simplexml to serialize objects in this class
@Root(name="tlvtree", strict=false)
public final class EmvClessData extends EmvBaseData {

    private static final String CONFIG_NAME = "contact-less";
    /**
     * Strips every leading zero but keeps a final digit. For example, "0003" becomes "3" and "000"
     * becomes "0".
     */
    private static final String MATCH_LEAD_ZEROS = "^0+(?!$)"; //negative lookahead for the last character to ensure that at least one value remains on the end
    /**
     * Strips exactly four leading zeros only if something remains after them. For example,
     * "000000001000" becomes "00001000", while "0000" is left unchanged.
     */
    private static final String MATCH_FOUR_LEAD_ZEROS = "^0{4}(?!$)";
    /**
     * Limit values still longer than this after trimming are rejected by
     * removeLeadFourZerosFromFloorLimitValue.
     */
    private static final int FLOOR_LIMIT_VALUE_MAX_SIZE = 8;
    /**
     * KernelTagId is required because build() decodes it from every AID configuration.
     */
    private static final long[] KEYS_APPLICATION_ID_REQUIRED = new long[]{0x9F06L, 0x9F1BL, 0x9F91841DL, 0x9F928100L, 0x9F928101L, 0x9FA15DL};
    /**
     * The three limit tags are optional here, so the limit trimming step skips any that are
     * absent.
     */
    private static final long[] KEYS_APPLICATION_ID_OPTIONAL = new long[]{0x9F66L, 0x9F09L, 0x9F918511L, 0x9F91831EL, 0x9F91841FL, 0x9F92810DL, 0x9F92810EL, 0x9F92810FL};
    private static final long[] KEYS_CERTIFICATE_AUTHORITY_PUBLIC_KEY_REQUIRED = new long[]{0x9F06L, 0x9F22L, EmvClessData.ClessPublicKeyChecksumTagId, EmvClessData.ClessPublicKeyExponentTagId, EmvClessData.ClessPublicKeyTagId};
    private static final long[] KEYS_GENERAL_REQUIRED = new long[]{0x5F2AL, 0x5F36L, 0x9F15L, 0x9F16L, 0x9F1AL, 0x9F1CL, 0x9F35L, 0x9F40L, 0x9F918804L, 0x9F928210L, 0x9F928212L, 0x9F928214L};

    public  static final long KernelTagId = 0x9F928101L;
    public  static final long ClessCvmRequiredLimitTagId = 0x9F92810EL;
    public  static final long ClessFloorLimitTagId = 0x9F92810FL;
    public  static final long ClessTransactionLimitTagId = 0x9F92810DL;
    public  static final long ClessPublicKeyChecksumTagId = 0x9F918702L;
    public  static final long ClessPublicKeyExponentTagId = 0x9F918703L;
    public  static final long ClessPublicKeyTagId = 0x9F918704L;
    public enum EmvKernelId {

        MASTERCARD(02L),
        VISA(03L),
        AMERICAN_EXPRESS(04L),
        DISCOVER_DPAS(06L),
        DISCOVER_ZIP(0x66L),
        GOOGLE(0x68L);

        private final Long kernelId;
        EmvKernelId(final Long value){
            this.kernelId = value;
        }
        public Long getKernelId() {
            return kernelId;
        }
        final boolean equals(final Long kernalId){
            return getKernelId().equals(kernalId);
        }
    }

    /**
     * Set of the AID keys that may be missing from an AID configuration
     */
    private final Set<Long> keysApplicationIdOptional = new HashSet<>();
    {
        for(Long key : KEYS_APPLICATION_ID_OPTIONAL){
            keysApplicationIdOptional.add(key);
        }
    }

    /**
     * Attribute to hold the any value for the version of the xml that was compiled. Attributes aren't displayed in the
     * element list so they are not iterated over and pushed into the base config instances.
     */
    @Attribute
    private String ver;

    /**
     * Terminal AID configurations, these are kept in separate class instances than the CPA key configurations.
     */
    @ElementList(name="node", inline=true)
    @Path("node/node[2]")
    private List<TerminalBaseConfig> terminalAidConfigs;

    /**
     * The configurations for this file are broken up into separate sections of configuration data. This node
     * is the certificate CPA configurations
     */
    @ElementList(name="node", inline=true)
    @Path("node/node[3]")
    private List<TerminalBaseConfig> terminalCpaKeyConfigs;

    /**
     * This is the general or set of configurations that are used by the terminal regardless of the card/AID used.
     */
    @Element(name="node")
    @Path("node/node[5]")
    private TerminalBaseConfig terminalGeneralConfig;

    /**
     * Tag length value data built for each kernel id found in the AID configurations.
     */
    private final Map<Long, String> tagLengthValueConfigs;

    /**
     * Nodes 1, 4 and 6 are mapped only so the parser accepts them. They are optional and never
     * read.
     */
    @Element(name="node", required = false)
    @Path("node/node[1]")
    private TerminalBaseConfig skipConfigs1;

    @Element(name="node", required = false)
    @Path("node/node[4]")
    private TerminalBaseConfig skipConfigs4;

    @ElementList(name="node", inline=true, required = false)
    @Path("node/node[6]")
    private List<TerminalBaseConfig> skipConfigs6;

    /**
     * The constructor is private because instances are created only by the XML parser. The map is
     * created here so build() can fill it.
     */
    private EmvClessData(){
        super(CONFIG_NAME);
        tagLengthValueConfigs = new HashMap<>();
    }

    /**
     * Drops four leading zeros from the floor, transaction and CVM required limit values of each AID configuration.
     * The remaining value may be at most {@link #FLOOR_LIMIT_VALUE_MAX_SIZE} characters long.
     */
    private void removeLeadFourZerosFromFloorLimitValues() throws PoiLibFailureException {
        // Runs on every AID configuration. Each of the three limit tags is trimmed independently.
        for(TerminalBaseConfig aidConfig : terminalAidConfigs){
            final Map<Long, String> aidConfigMap = aidConfig.getMap();
            removeLeadFourZerosFromFloorLimitValue(aidConfigMap, ClessFloorLimitTagId);
            removeLeadFourZerosFromFloorLimitValue(aidConfigMap, ClessTransactionLimitTagId);
            removeLeadFourZerosFromFloorLimitValue(aidConfigMap, ClessCvmRequiredLimitTagId);
        }
    }

    private void removeLeadFourZerosFromFloorLimitValue(Map<Long, String> aidConfigMap, Long key) throws PoiLibFailureException {
        final String value = aidConfigMap.get(key);
        if(null != value){
            // replaceFirst removes the four zeros only once, so at most four leading zeros are
            // dropped.
            final String trimValue = value.replaceFirst(MATCH_FOUR_LEAD_ZEROS, "");
            if(FLOOR_LIMIT_VALUE_MAX_SIZE < trimValue.length()){
                throw new PoiLibFailureException("Maximum size of " + FLOOR_LIMIT_VALUE_MAX_SIZE + String.format(" exceeded for key '0x%1X' and value '", key) + trimValue + "'");
            }
            // The value is overwritten in the configuration's own map, so callers of
            // getTerminalAidConfigs see the trimmed value.
            aidConfigMap.put(key, trimValue);
        }
    }

    /**
     * All of the XML parsing is handled with annotations, after that happens the XML to object parsing code will fill in
     * fields with matching names and types from the configuration data found in the XML. Once complete this method will
     * be called, because of the @Commit annotation. We will check all of the values in the configurations to verify that
     * the data contains all of the keys and values that is expected by callers of this classes instance/object.
     *
     * @Commit allows the build method to be called automatically when the object is formed.
     *
     * @throws PoiLibFailureException   if any of the validations fail
     */
    @Commit
    public void build() throws PoiLibFailureException {
        // This loop runs before key validation, so every AID configuration must already hold
        // KernelTagId, and 0x9F1D for MASTERCARD.
        for(TerminalBaseConfig aidConfig : terminalAidConfigs) {
            final Map<Long, String> aidConfigMap = aidConfig.getMap();
            // Leading zeros are stripped because Long.decode reads a leading 0 as octal. For
            // example, "08" would be rejected, but "8" decodes to 8.
            Long kernelId = Long.decode(aidConfigMap.get(KernelTagId).replaceFirst(MATCH_LEAD_ZEROS, ""));//Strip the leading zeros before decoding the kernel id
            // Only the first AID configuration seen for each kernel id builds its TLV string.
            // Later AIDs with the same kernel are ignored.
            if (!tagLengthValueConfigs.containsKey(kernelId)) {
                final String tagLengthValueValue = getTagLengthValueData(kernelId, aidConfigMap);
                tagLengthValueConfigs.put(kernelId, tagLengthValueValue);
            }
        }

        // Validation runs after the TLV data is built and before the limits are trimmed. Any
        // failure aborts object creation.
        validateTerminalAidConfigKeys(terminalAidConfigs, KEYS_APPLICATION_ID_REQUIRED, keysApplicationIdOptional);
        validateCpaKeyConfigKeys(terminalCpaKeyConfigs, KEYS_CERTIFICATE_AUTHORITY_PUBLIC_KEY_REQUIRED);
        validateGeneralConfigKeys(terminalGeneralConfig, KEYS_GENERAL_REQUIRED);

        // Must stay after validation, since trimming throws on values longer than
        // FLOOR_LIMIT_VALUE_MAX_SIZE.
        removeLeadFourZerosFromFloorLimitValues();

    }

    /**
     * Builds one TLV string for a kernel. The general 0x9F40 value is always embedded, and
     * MASTERCARD also embeds the AID's 0x9F1D value. An unlisted kernel id throws.
     */
    private String getTagLengthValueData(Long kernelId, Map<Long, String> aidConfigMap) throws PoiLibFailureException {
        String terminalConfigTagMerchantNameLocationValue = "";
        String aidConfigTagMerchantNameLocationValue;
        String eMVRidNumberConfigValue;
        final Long generalConfigMerchantNameLocationKey = 0x9F40L;
        final String tagLengthValue;
        final String tagLengthValueValue = terminalGeneralConfig.get(generalConfigMerchantNameLocationKey);

        // The general configuration must hold 0x9F40 here, because this runs before
        // validateGeneralConfigKeys.
        throwPoiLibFailureExceptionIfNull(tagLengthValueValue, "Expected non-null General configuration tagLengthValue for key: " + formatKeyForOutputMessage(generalConfigMerchantNameLocationKey));

        terminalConfigTagMerchantNameLocationValue = formTagLengthValueString(generalConfigMerchantNameLocationKey, tagLengthValueValue);

        // The same general TLV segment goes into every kernel's string at the marked position.
        if(kernelId != null){
            if( EmvKernelId.MASTERCARD.equals(kernelId) ) {
                final Long mcAppIdConfigKey = 0x9F1DL;
                eMVRidNumberConfigValue = aidConfigMap.get(mcAppIdConfigKey);
                throwPoiLibFailureExceptionIfNull(eMVRidNumberConfigValue,
                        "Expected non-null Application Id configuration tagLengthValue for kernel: " + kernelId + ", and key: " + formatKeyForOutputMessage(mcAppIdConfigKey));
                aidConfigTagMerchantNameLocationValue = formTagLengthValueString(mcAppIdConfigKey, eMVRidNumberConfigValue);
                tagLengthValue = "DF070400000465" +
                        "DF080100" +
                        "DF090100" +
                        "DF0305FC50808800" +
                        "DF04050000000000" +
                        "DF0505FC50808800" +
                        terminalConfigTagMerchantNameLocationValue + //General configuration value (input from file)
                        "9F6D020001" +
                        "DF150C9F37049F02065F2A029F6905DF54039F6A04" +
                        aidConfigTagMerchantNameLocationValue + //Application Id configuration value (input from file)
                        "DF4402003C" +
                        "9F3501229F330360A8C8" +
                        "DF84010120" +
                        "DF84020108" +
                        "DF84030110" +
                        "DF84040100" +
                        "DF8405067F9698000000";

            } else if(EmvKernelId.VISA.equals(kernelId)) {
                tagLengthValue = "DF070400000465" +
                        "DF080100" +
                        "DF090100" +
                        "DF0305FC50808000" +
                        "DF04050000800000" +
                        "DF0505FC50808800" +
                        terminalConfigTagMerchantNameLocationValue + //General configuration value (input from file)
                        "9F6D020001" +
                        "DF150C9F37049F02065F2A029F6905DF54039F6A049F1D082C28000000000000" +
                        "DF4402003C" +
                        "9F350122";

            } else  if(EmvKernelId.AMERICAN_EXPRESS.equals(kernelId)) {
                tagLengthValue = "9F6604B2804000" +
                        "DF070400000000" +
                        "DF080100" +
                        "DF090100" +
                        "DF0305DC50840000" +
                        "DF04050000000000" +
                        "DF0505C400000000" +
                        terminalConfigTagMerchantNameLocationValue + //General configuration value (input from file)
                        "9F6D01C0" +
                        "DF150C9F37049F02065F2A029F6905DF54039F6A049F1D080000000000000000" +
                        "DF4402003C" +
                        "9F3501229F6E04D8E00000";
            } else  if(EmvKernelId.DISCOVER_DPAS.equals(kernelId)) {
                tagLengthValue = "9F6604B2804000" +
                        "DF070400000000" +
                        "DF080100" +
                        "DF090100" +
                        "DF0305DC00002000" +
                        "DF04050010000000" +
                        "DF0505FCE09CF800" +
                        terminalConfigTagMerchantNameLocationValue + //General configuration value (input from file)
                        "9F6D020001" +
                        "DF150C9F37049F02065F2A029F6905DF54039F6A049F1D080000000000000000" +
                        "DF4402003C" +
                        "9F350122";
            } else if(EmvKernelId.DISCOVER_ZIP.equals(kernelId)) {
                tagLengthValue = "9F6604B2804000" +
                        "DF070400000000" +
                        "DF080100" +
                        "DF090100" +
                        "DF0305DC00002000" +
                        "DF04050010000000" +
                        "DF0505FCE09CF800" +
                        terminalConfigTagMerchantNameLocationValue + //General configuration value (input from file)
                        "9F6D020001" +
                        "DF150C9F37049F02065F2A029F6905DF54039F6A049F1D080000000000000000" +
                        "DF4402003C" +
                        "9F350122";
            } else  if(EmvKernelId.GOOGLE.equals(kernelId)) {
                tagLengthValue = "9F6604B2804000" +
                        "DF070400000000" +
                        "DF080100" +
                        "DF090100" +
                        "DF0305DC50840000" +
                        "DF04050000000000" +
                        "DF0505C400000000" +
                        terminalConfigTagMerchantNameLocationValue + //General configuration value (input from file)
                        "9F6D01C0" +
                        "DF150C9F37049F02065F2A029F6905DF54039F6A049F1D080000000000000000" +
                        "DF4402003C" +
                        "9F350122" +
                        "9F6E04D8E00000";
            } else{
                throw new PoiLibFailureException("Invalid kernal Id: " + kernelId);
            }
        }else{
            tagLengthValue = "";
        }

        return tagLengthValue;
    }

    /**
     * The length byte is half the hex character count. For example, key 0x9F40 with the
     * 10-character value "F000F0A001" gives "9F4005F000F0A001". An odd-length value is rounded
     * down.
     */
    private String formTagLengthValueString(Long key, String value){
        //Format as tag, length in bytes, value
        String valueLength = String.format("%1$02X", value.length()>>>1);
        return String.format("%1X", key) + valueLength + value;
    }

    /**
     * Verifies that a value is not null, and if it is null throws an exception with the provided message
     *
     * @param value     the value to check if is null or not
     * @param message   the exception message used when the value is null
     * @throws PoiLibFailureException
     */
    private void throwPoiLibFailureExceptionIfNull(String value, String message) throws PoiLibFailureException {
        if(null == value){
            throw new PoiLibFailureException(message);
        }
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

    /**
     * Returns the live map, keyed by decoded kernel id. Changes made by callers affect this
     * object.
     */
    public Map<Long, String> getTagLengthValueConfigs() {
        return tagLengthValueConfigs;
    }
}
