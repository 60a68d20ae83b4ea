/*
 * Lays out fixed-width text by padding, cutting and splitting strings into columns measured in
 * characters, with paperSize as the default line width. The versions that take a width do the
 * work, and the one-argument public versions pass paperSize to them. Multi-column layouts split
 * the width into fifths, give the remainder of width / 5 to one column, and join the padded pieces
 * without adding newlines. paperSize starts at 0, so setPaperSize has to be called before any
 * default-width method.
 */
package com.rc.sdk.printer;

/**
 * Receipt Format methods
 *
 */

public class RcReceiptFormatter {

    /**
     * Both separator caches are built on first use at the paperSize of that moment. Nothing in
     * this class resets them, and setPaperSize does not clear them either.
     */
    protected String lineText = null;
    protected String dottedLineText = null;

    protected int paperSize;

    public void setPaperSize(int paperSize) {
        this.paperSize = paperSize;
    }

    public String centerText(String data) {
        return centerText(data, this.paperSize);
    }

    /**
     * Adds one leading space plus x spaces on each side, where x = (width - length - 1) / 2. For
     * width 32 and "TOTAL" (5 chars), x is 13, giving 1 + 13 + 5 + 13 = 32 chars. With a 4-char
     * string x is also 13, so the result is 31 chars, one short of the width.
     */
    protected String centerText(String data,int width) {
        StringBuilder stringBuilder = new StringBuilder(width);
        int x = (width - data.length() - 1) / 2;
        stringBuilder.append(" ");
        for (int i = 0; i < x; i++) {
            stringBuilder.append(" ");
        }
        stringBuilder.append(data);
        for (int i = 0; i < x; i++) {
            stringBuilder.append(" ");
        }
        String centered = stringBuilder.toString();
        // Puts a newline after every full run of width characters, so text longer than the line
        // wraps instead of being cut. A result of exactly width characters ends with a newline,
        // and a shorter one does not.
        centered = centered.replaceAll("(.{" + width + "})", "$1\n");
        return centered;
    }

    /**
     * Works like centerText but stays on one line. Data of width characters or more is cut to
     * width - 1 so that, with the leading space, it fills the width; x is then zero or negative
     * and no padding is added. For width 8 and "Burger Deluxe", the result is " Burger ".
     */
    protected static String centerColText(String data,int width) {
        StringBuilder stringBuilder = new StringBuilder(width);
        int length = data.length();
        int x = (width - length - 1) / 2;
        stringBuilder.append(" ");
        for (int i = 0; i < x; i++) {
            stringBuilder.append(" ");
        }
        if (width > length) {
            stringBuilder.append(data);
        } else {
            stringBuilder.append(data.substring(0, width - 1));
        }
        for (int i = 0; i < x; i++) {
            stringBuilder.append(" ");
        }
        return stringBuilder.toString();
    }

    public String leftText(String data) {
        return leftText(data, this.paperSize);
    }

    /**
     * Pads with trailing spaces to exactly width, or keeps only the first width characters, so for
     * a non-negative width the result is always that long. For example, "QTY" at width 6 becomes
     * "QTY" followed by three spaces.
     */
    protected String leftText(String data, int width) {
        StringBuilder stringBuilder = new StringBuilder(width);
        int length = data.length();
        if (width >= length) {
            stringBuilder.append(data);
            for (int i = 0; i < (width - data.length()); i++) {
                stringBuilder.append(" ");
            }
        } else {
            stringBuilder.append(data.substring(0, width));
        }
        return stringBuilder.toString();
    }

    public String rightText(String data) {
        return rightText(data, this.paperSize);
    }

    /**
     * Right-aligns the data in width chars: one space, then width - length - 1 more spaces, then
     * the data, so "12" at width 6 gives four spaces then "12". Data of width chars or more is cut
     * to width - 1 after the single leading space, which always keeps at least one space before
     * it.
     */
    protected String rightText(String data, int width) {
        StringBuilder stringBuilder = new StringBuilder( width);
        int length = data.length();
        int x = width - length - 1;
        stringBuilder.append(" ");
        for (int i = 0; i < x; i++) {
            stringBuilder.append(" ");
        }

        if (width > length) {
            stringBuilder.append(data);
        } else {
            stringBuilder.append(data.substring(0, width - 1));
        }
        return stringBuilder.toString();
    }

    public String twoCols(String left, String right) {
        return twoCols(left, right, this.paperSize);
    }

    protected String twoColsRight(String left, String right) {
        return twoColsRight(left, right, this.paperSize);
    }

    /**
     * Gives 2/5 of the width to the left column and 3/5 to the right, with the remainder added on
     * the left. For width 32, oneColWidth is 6, col1 = 12 + 2 = 14 and col2 = 18.
     */
    protected String twoCols(String left, String right, int width) {
        int oneColWidth = width / 5;
        int col1 = oneColWidth * 2 + (width - (oneColWidth * 5));
        int col2 = oneColWidth * 3;
        return leftText(left, col1) + rightText(right, col2);
    }

    /**
     * Uses the same method as twoCols but gives 3/5 to the left and 2/5 to the right; width 32
     * gives 20 and 12.
     */
    protected String twoColsFirst60per40per(String left, String right, int width) {
        int oneColWidth = width / 5;
        int col1 = oneColWidth * 3 + (width - (oneColWidth * 5));
        int col2 = oneColWidth * 2;
        return leftText(left, col1) + rightText(right, col2);
    }

    /**
     * Gives 4/5 plus the remainder to the left and 1/5 to the right; width 32 gives 26 and 6.
     */
    protected String twoColsRight(String left, String right, int width) {
        int oneColWidth = width / 5;
        int col1 = oneColWidth * 4 + (width - (oneColWidth * 5));
        int col2 = oneColWidth * 1;
        return leftText(left, col1) + rightText(right, col2);
    }

    public String threeCols(String col1, String col2, String col3) {
        return threeCols(col1, col2, col3, this.paperSize);
    }

    /**
     * col1 is trimmed and left-aligned in 2/5 of the width. col2 is centered in 1/5 plus the
     * remainder, and col3 is right-aligned in 2/5, so width 32 gives 12 + 8 + 12. centerColText
     * returns 7 chars for a 2-char col2 in that 8-char slot, so the row can be one char short.
     */
    public String threeCols(String col1, String col2, String col3, int width) {
        int oneColWidth  = width / 5;
        col1             = col1.trim();
        col1             = leftText(col1, oneColWidth * 2);
        col2             = centerColText(col2, oneColWidth + (width - (oneColWidth * 5)));
        col3             = rightText(col3, oneColWidth * 2);
        return col1 + col2 + col3;
    }

    public String fourCols(String col1, String col2, String col3, String col4) {
        return fourCols( col1,  col2,  col3, col4, this.paperSize);
    }

    /**
     * Uses fixed offsets rather than pure fifths. For width 32, col1 gets 10, col2 a fixed 8, col3
     * 7 and col4 7, for 32 in total. Below width 15, col4's width is negative and the
     * StringBuilder constructor in rightText throws.
     */
    public String fourCols(String col1, String col2, String col3, String col4, int width) {
        int oneColWidth = width / 5;
        col1 = col1.trim();
        col1 = leftText(col1, oneColWidth * 2 - 2);
        col2 = centerColText(col2, 8);
        col3 = rightText(col3, oneColWidth + (width - (oneColWidth * 5)) - 1);
        col4 = rightText(col4, oneColWidth * 2 - 5);
        return col1 + col2 + col3 + col4;
    }

    /**
     * The underscore row has no leading newline, unlike the dash row from getDottedLineText, which
     * starts with one.
     */
    protected String getLineText() {
        if (lineText == null) {
            StringBuilder stringBuilder = new StringBuilder(this.paperSize);
            for (int i = 0; i < paperSize; i++) {
                stringBuilder.append("_");
            }
            lineText = stringBuilder.toString();
        }
        return lineText;
    }

    protected  String getDottedLineText() {
        if (dottedLineText == null) {
            StringBuilder stringBuilder = new StringBuilder(this.paperSize);
            stringBuilder.append("\n");
            for (int i = 0; i < paperSize; i++) {
                stringBuilder.append("-");
            }
            dottedLineText = stringBuilder.toString();
        }
        return dottedLineText;
    }

    /**
     * Returns that many newlines, and zero gives an empty string. A negative count throws from the
     * StringBuilder constructor.
     */
    protected String getEmptyLine(int numberOfNewLine) {
        StringBuilder stringBuilder = new StringBuilder(numberOfNewLine);
        for (int i = 0; i < numberOfNewLine; i++) {
            stringBuilder.append("\n");
        }
        return stringBuilder.toString();
    }

    protected  String getEmptyLine() {
        return "\n";
    }

}
