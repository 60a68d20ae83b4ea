// Stands in for the payment SDK's UPP EmvMessageRequestHelper: the EMV (33.) messages the driver sends, by subcommand:
// 00 start, 01 status, 03 extra tags, 04 authorization response, 08 set tags, 09 resume, 11 AID selection.
package com.valrefen.upp.payment;

import com.valrefen.poilib.chip.ChipTag;
import com.valrefen.upp.UppMessage;
import com.valrefen.upp.UppMessageId;
import com.valrefen.upp.UppPayloadBuilder;
import com.valrefen.upp.card.UppAid;

import java.util.List;

public final class EmvMessageRequestHelper {
    private EmvMessageRequestHelper() {
    }

    public static byte[] createStartMessagePayload(boolean isRba) {
        return new UppPayloadBuilder().add("00").add(isRba ? "R" : "U").build();
    }

    public static byte[] createStatusMessagePayload() {
        return new UppPayloadBuilder().add("01").build();
    }

    public static byte[] createExtraTagsPayload(Iterable<ChipTag> missingTags) {
        return EmvTags.payload("03", missingTags);
    }

    public static byte[] createAuthResponsePayload(Iterable<ChipTag> tags) {
        return EmvTags.payload("04", tags);
    }

    public static byte[] createSetTagsPayload(List<ChipTag> tags) {
        return EmvTags.payload("08", tags);
    }

    public static byte[] resumeEmvFromSuspend() {
        return new UppPayloadBuilder().add("09").add("0").build();
    }

    /** Resume, without the terminal's own end-of-transaction prompt (the driver shows its own). */
    public static byte[] resumeAndSkipAutoPromptAtClessTransEnd() {
        return new UppPayloadBuilder().add("09").add("1").build();
    }

    public static UppMessage createAidSelectionMessage(List<UppAid> aids) {
        UppPayloadBuilder builder = new UppPayloadBuilder().add("11");
        for (UppAid aid : aids) builder.fs().add("T4F:" + aid.getAid().length() / 2 + ":h" + aid.getAid());
        return new UppMessage(UppMessageId.EMV_MESSAGE, builder.build());
    }
}
