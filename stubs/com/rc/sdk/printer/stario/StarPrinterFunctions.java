// Stand-in for the printer module's receipt command builders (com.rc.sdk.printer.stario.StarPrinterFunctions): the
// Star command bytes for a receipt, as text in the printer's code page or UTF-8, or as a raster image, then a cut.
package com.rc.sdk.printer.stario;

import android.content.res.Resources;

import com.starmicronics.starioextension.ICommandBuilder;
import com.starmicronics.starioextension.StarIoExt;

import java.nio.charset.StandardCharsets;

public class StarPrinterFunctions {
    public static byte[] createTextReceiptData(StarIoExt.Emulation emulation, ILocalizeStarReceipts localizeReceipts,
                                               String text, boolean utf8) {
        ICommandBuilder builder = StarIoExt.createCommandBuilder(emulation);
        builder.beginDocument();
        if (utf8) {
            builder.appendCodePage(ICommandBuilder.CodePageType.UTF8);
            builder.append(text.getBytes(StandardCharsets.UTF_8));
        } else {
            builder.appendCodePage(localizeReceipts.getCharacterCode());
            builder.append(text.getBytes(localizeReceipts.getEncoding()));
        }
        builder.appendCutPaper(ICommandBuilder.CutPaperAction.PartialCutWithFeed);
        builder.endDocument();
        return builder.getCommands();
    }

    public static byte[] createRasterReceiptData(StarIoExt.Emulation emulation, ILocalizeStarReceipts localizeReceipts,
                                                 Resources resources, String text) {
        ICommandBuilder builder = StarIoExt.createCommandBuilder(emulation);
        builder.beginDocument();
        builder.appendBitmap(localizeReceipts.createBitmapFromText(text, 22), false);
        builder.appendCutPaper(ICommandBuilder.CutPaperAction.PartialCutWithFeed);
        builder.endDocument();
        return builder.getCommands();
    }
}
