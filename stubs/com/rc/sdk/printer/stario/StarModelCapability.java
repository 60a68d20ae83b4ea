// Stand-in for the printer module's table of Star printer models (com.rc.sdk.printer.stario.StarModelCapability):
// for each model index its title, command emulation, default paper width in dots, port settings and the kinds of
// receipt it prints.
package com.rc.sdk.printer.stario;

import com.starmicronics.starioextension.StarIoExt;

public class StarModelCapability {
    public static final int NONE = -1;

    private static final Object[][] MODELS = {
            // title, emulation, paper size, port settings, text receipt, UTF-8 text, raster receipt, drawer status
            {"mPOP", StarIoExt.Emulation.StarPRNT, 384, "", true, true, true, true},
            {"FVP10", StarIoExt.Emulation.StarLine, 576, "", true, false, true, true},
            {"TSP100", StarIoExt.Emulation.StarGraphic, 576, "", false, false, true, true},
            {"TSP650II", StarIoExt.Emulation.StarLine, 576, "", true, false, true, true},
            {"TSP700II", StarIoExt.Emulation.StarLine, 576, "", true, false, true, true},
            {"TSP800II", StarIoExt.Emulation.StarLine, 832, "", true, false, true, true},
            {"SP700", StarIoExt.Emulation.StarDotImpact, 210, "", true, false, false, true},
            {"SM-S210i", StarIoExt.Emulation.EscPosMobile, 384, "mini", true, false, true, false},
            {"SM-S220i", StarIoExt.Emulation.EscPosMobile, 384, "mini", true, false, true, false},
            {"SM-S230i", StarIoExt.Emulation.EscPosMobile, 384, "mini", true, false, true, false},
            {"SM-T300i", StarIoExt.Emulation.EscPosMobile, 576, "mini", true, false, true, false},
            {"SM-T400i", StarIoExt.Emulation.EscPosMobile, 832, "mini", true, false, true, false},
            {"SM-L200", StarIoExt.Emulation.StarPRNT, 384, "Portable", true, true, true, false},
            {"BSC10", StarIoExt.Emulation.EscPos, 512, "", true, false, true, true},
            {"TSP100IV", StarIoExt.Emulation.StarPRNT, 576, "", true, true, true, true},
    };

    private static Object get(int model, int field) {
        return model >= 0 && model < MODELS.length ? MODELS[model][field] : null;
    }

    public static int getModel(String modelName) {
        if (modelName == null) return NONE;
        int found = NONE;
        int length = 0;
        for (int i = 0; i < MODELS.length; i++) {
            String title = (String) MODELS[i][0];
            if (modelName.toUpperCase().contains(title.toUpperCase()) && title.length() > length) {
                found = i;
                length = title.length();
            }
        }
        return found;
    }

    public static String getModelTitle(int model) {
        Object title = get(model, 0);
        return title == null ? "" : (String) title;
    }

    public static StarIoExt.Emulation getEmulation(int model) {
        Object emulation = get(model, 1);
        return emulation == null ? StarIoExt.Emulation.StarLine : (StarIoExt.Emulation) emulation;
    }

    public static int getDefaultPaperSize(int model) {
        Object size = get(model, 2);
        return size == null ? 576 : (Integer) size;
    }

    public static String getPortSettings(int model) {
        Object settings = get(model, 3);
        return settings == null ? "" : (String) settings;
    }

    public static boolean canPrintTextReceiptSample(int model) {
        return Boolean.TRUE.equals(get(model, 4)) && !Boolean.TRUE.equals(get(model, 5));
    }

    public static boolean canPrintUtf8EncodedText(int model) {
        return Boolean.TRUE.equals(get(model, 5));
    }

    public static boolean canPrintRasterReceiptSample(int model) {
        return Boolean.TRUE.equals(get(model, 6));
    }

    public static boolean canSetDrawerOpenStatus(int model) {
        return Boolean.TRUE.equals(get(model, 7));
    }
}
