// Stands in for the payment SDK's UPP KnownConfigId: the terminal configuration values the driver reads and writes, by
// group and index, and the block each belongs to.
package com.valrefen.upp.config;

public enum KnownConfigId implements ConfigId {
    ENCRYPTION_METHOD(BlockId.SECURITY, 91, 1),
    CONTACTLESS_MODE(BlockId.CONTACTLESS, 8, 1),
    CLESS_DEF_SUSPEND_STEP_LIST(BlockId.CONTACTLESS, 8, 6),
    CLESS_APPROVAL_DECLINE_MESSAGE(BlockId.CONTACTLESS, 8, 7),
    EMV_ENABLED(BlockId.EMV, 19, 0),
    OPTIMIZED_QUICK_CHIP(BlockId.EMV, 19, 40),
    ENABLE_EXTERNAL_AID_SELECTION(BlockId.EMV, 19, 41),
    CARD_1(BlockId.PAYMENT, 1, 1),
    DISPLAY_ENTER_CARD(BlockId.PAYMENT, 1, 2),
    TERMINAL_COUNTRY(BlockId.TERMINAL, 2, 1),
    DEFAULT_LANGUAGE(BlockId.TERMINAL, 2, 2),
    LANGUAGE_COUNT(BlockId.TERMINAL, 2, 3),
    OFFLINE_ADVERTISING(BlockId.TERMINAL, 2, 4),
    ON_DEMAND_MODE(BlockId.TERMINAL, 2, 5),
    AFTER_APPROVAL_DECLINE_DISPLAY(BlockId.TERMINAL, 2, 6),
    BARCODE_DEVICE_TYPE(BlockId.TERMINAL, 2, 7),
    INTERAC_ENABLED_FLAG(BlockId.INTERAC, 12, 1),
    VAR01_MAX_BAD_CARD_READS(BlockId.VARIABLES, 13, 1),
    VAR02_DISPLAY_ENTER_CARD_MODE(BlockId.VARIABLES, 13, 2),
    VAR06_EMV_DEBIT_AID_LIST(BlockId.VARIABLES, 13, 6),
    VAR08_INTERAC_HOST_SUPPORT_CLASS(BlockId.VARIABLES, 13, 8),
    VAR09_AID_AUTO_SELECTION_LIST(BlockId.VARIABLES, 13, 9),
    VAR13_MULTI_SENSORY_CHIME_CONFIGS(BlockId.VARIABLES, 13, 13),
    EMV_AID_01(BlockId.EMV_AID, 19, 1),
    EMV_AID_02(BlockId.EMV_AID, 19, 2),
    EMV_AID_03(BlockId.EMV_AID, 19, 3),
    EMV_AID_04(BlockId.EMV_AID, 19, 4),
    EMV_AID_05(BlockId.EMV_AID, 19, 5),
    EMV_AID_06(BlockId.EMV_AID, 19, 6),
    EMV_AID_07(BlockId.EMV_AID, 19, 7),
    EMV_AID_08(BlockId.EMV_AID, 19, 8),
    EMV_AID_09(BlockId.EMV_AID, 19, 9),
    EMV_AID_10(BlockId.EMV_AID, 19, 10),
    EMV_AID_11(BlockId.EMV_AID, 19, 11),
    EMV_AID_12(BlockId.EMV_AID, 19, 12),
    EMV_AID_13(BlockId.EMV_AID, 19, 13),
    EMV_AID_14(BlockId.EMV_AID, 19, 14),
    EMV_AID_15(BlockId.EMV_AID, 19, 15),
    EMV_AID_16(BlockId.EMV_AID, 19, 16),
    EMV_AID_17(BlockId.EMV_AID, 19, 17),
    EMV_AID_18(BlockId.EMV_AID, 19, 18),
    EMV_AID_19(BlockId.EMV_AID, 19, 19),
    EMV_AID_20(BlockId.EMV_AID, 19, 20),
    EMV_AID_21(BlockId.EMV_AID, 19, 21),
    EMV_AID_22(BlockId.EMV_AID, 19, 22),
    EMV_AID_23(BlockId.EMV_AID, 19, 23),
    EMV_AID_24(BlockId.EMV_AID, 19, 24),
    EMV_AID_25(BlockId.EMV_AID, 19, 25),
    EMV_AID_26(BlockId.EMV_AID, 19, 26),
    EMV_AID_27(BlockId.EMV_AID, 19, 27),
    EMV_AID_28(BlockId.EMV_AID, 19, 28),
    EMV_AID_29(BlockId.EMV_AID, 19, 29),
    EMV_AID_30(BlockId.EMV_AID, 19, 30),
    EMV_AID_31(BlockId.EMV_AID, 19, 31),
    EMV_AID_32(BlockId.EMV_AID, 19, 32);

    public enum BlockId {
        SECURITY, PAYMENT, TERMINAL, CONTACTLESS, EMV, INTERAC, VARIABLES, EMV_AID
    }

    private final BlockId block;
    private final int group;
    private final int index;

    KnownConfigId(BlockId block, int group, int index) {
        this.block = block;
        this.group = group;
        this.index = index;
    }

    public BlockId getBlock() {
        return block;
    }

    @Override
    public int getGroup() {
        return group;
    }

    @Override
    public int getIndex() {
        return index;
    }
}
