/*
 * Lays out text for fixed-width receipts. Static helpers pad or cut a string to a given column
 * count, and the column helpers split a line's width into fifths and join the pieces. Each
 * instance collects output in contentToPrint, which getContent reads and clearContent replaces,
 * and addLineText and addEmptyLine append to it.
 */
package com.albezo.webservice.receipt;

import android.content.Context;

public abstract class ReceiptFormatter {

    protected StringBuilder contentToPrint;
    protected int paperSize;
    private String lineText = null;
    protected Context context;

    protected ReceiptFormatter(Context context) {
        contentToPrint = new StringBuilder();
        this.context = context;
    }

    public String getContent() {
        return contentToPrint.toString();
    }

    public void clearContent() {
        contentToPrint = new StringBuilder();
    }

    /**
     * One leading space, then half the spare width on each side. For example, width 10 and "abc"
     * leave 6 spare, giving 1+3+3+3 = 10 characters; an odd spare width, as with "ab", yields one
     * character fewer. Text at least as long as the width is cut to paperSize-1 characters.
     */
    public static String centerText(String centerText, int paperSize) {
        StringBuilder stringBuilder = new StringBuilder(paperSize);

        int length = centerText.length();
        int lengthRemaining = paperSize - length - 1;

        int halfStringLength = lengthRemaining / 2;

        stringBuilder.append(" ");
        for (int i = 0; i < halfStringLength; i++) {
            stringBuilder.append(" ");
        }
        if (paperSize > length) {
            stringBuilder.append(centerText);
        } else {
            stringBuilder.append(centerText.substring(0, paperSize - 1));
        }
        for (int i = 0; i < halfStringLength; i++) {
            stringBuilder.append(" ");
        }

        return stringBuilder.toString();
    }

    /**
     * Returns exactly paperSize characters, either padded with trailing spaces or cut at
     * paperSize.
     */
    public static String leftText(String leftText, int paperSize) {
        StringBuilder stringBuilder = new StringBuilder(paperSize);

        int length = leftText.length();
        if (paperSize >= length) {
            stringBuilder.append(leftText);
            for (int i = 0; i < paperSize - leftText.length(); i++) {
                stringBuilder.append(" ");
            }
        } else {
            stringBuilder.append(leftText.substring(0, paperSize));
        }

        return stringBuilder.toString();
    }

    /**
     * For width 8 and "abc", five leading spaces are followed by the text, giving 8 characters.
     * Longer text keeps its first paperSize-1 characters after a single space.
     */
    public static String rightText(String rightText, int paperSize) {

        StringBuilder stringBuilder = new StringBuilder(paperSize);

        int length = rightText.length();
        int lengthRemaining = paperSize - length - 1;

        stringBuilder.append(" ");
        for (int i = 0; i < lengthRemaining; i++) {
            stringBuilder.append(" ");
        }
        if (paperSize > length) {
            stringBuilder.append(rightText);
        } else {
            stringBuilder.append(rightText.substring(0, paperSize - 1));
        }

        return stringBuilder.toString();
    }

    public static String twoCols(String col1, String col2, int paperSize) {

        //Format is 40% - 60%
        int unit = paperSize / 5;
        int lastUsedRemaining = (paperSize - unit * 5);

        String leftSide = leftText(col1, unit * 2 + lastUsedRemaining);
        String rightSide = rightText(col2, unit * 3);

        return leftSide + rightSide;

    }

    public static String threeCols(String col1, String col2, String col3, int paperSize) {

        //Convert to 2,1,2
        int unit = paperSize / 5;
        int lastUsedRemaining = (paperSize - unit * 5);

        String leftSide = leftText(col1.trim(), unit * 2);
        String centerText = centerText(col2, unit + lastUsedRemaining);
        String rightSide = rightText(col3, unit * 2);

        return leftSide + centerText + rightSide;
    }

    public void addLineText() {

        // The dash line is built from paperSize on first use and cached, so later changes to
        // paperSize do not alter it. The newline goes before the line.
        if (lineText == null) {
            StringBuilder builder = new StringBuilder(paperSize);
            for (int i = 0; i < paperSize; i++) {
                builder.append("-");
            }
            lineText = builder.toString();
            contentToPrint.append("\n").append(lineText);
        } else {
            contentToPrint.append("\n").append(lineText);
        }
    }

    public void addEmptyLine() {
        contentToPrint.append("\n");
    }

    public void addEmptyLine(int lines) {
        for (int i = 0; i < lines; i++) {
            contentToPrint.append("\n");
        }
    }

}
