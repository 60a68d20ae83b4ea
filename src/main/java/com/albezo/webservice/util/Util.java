/*
 * Static helpers shared across the app: blank and null checks that turn missing values into empty
 * strings or zero, lenient number parsing, phone-number and date formatting, XML tag lookup by
 * text search or by DOM parsing, card-number masking, and building a Bitmap from a '^'-separated
 * coordinate string. The toast and dialog helpers reach the UI thread through a cast to Activity,
 * so the Context they get must be an Activity. No method keeps state between calls; only the DEBUG
 * constant decides whether the debug toasts appear, while the Release variants always show.
 */
package com.albezo.webservice.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.widget.Toast;

import com.albezo.webservice.R;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber.PhoneNumber;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import timber.log.Timber;

public class Util {
    private static final String TAG = Util.class.getSimpleName();

    /**
     * DEBUG is a compile-time constant false, so showToast and showToastOnUI return without
     * showing anything; showToastOnUIRelease is the variant that always displays.
     */
    public static final boolean DEBUG = false;

    /**
     * Whitespace-only text counts as empty, since the string is trimmed before its length is
     * checked.
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || (str.toString()).trim().length() == 0;
    }

    /**
     * API 24 and later expose a locale list, whose first entry is the primary locale; older
     * versions only have the single locale field.
     */
    public static Locale getLocale(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return context.getResources().getConfiguration().getLocales().get(0);
        } else {
            return context.getResources().getConfiguration().locale;
        }
    }

    /**
     * A number already starting with "+" is returned untouched; otherwise it is parsed with the
     * device locale's country as the default region and formatted in international style, so a
     * local number gains a "+" and country code. Parse failures are logged and yield an empty
     * string, and a null number throws at startsWith.
     */
    public static String getCountryCode(Context context, String number) {
        if (number.startsWith("+")) {
            return number;
        }
        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.createInstance(context);
        String formattedNumber;
        try {
            PhoneNumber phoneNumber = phoneNumberUtil.parse(number, getLocale(context).getCountry());
            // FORMAT INTERNATIONAL ADDS space AFTER + sign
            formattedNumber = phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
        } catch (NumberParseException e) {
            Timber.e(e, "error during parsing a number");
            formattedNumber = "";
        }
        return formattedNumber;
    }

    public static void showToast(final Context context, String msg) {
        if (!DEBUG) {
            return;
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(final Context context, int resId) {
        if (!DEBUG) {
            return;
        }
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * The context is cast to Activity to reach runOnUiThread, so a non-Activity context would
     * throw ClassCastException, but only when DEBUG is true.
     */
    public static void showToastOnUI(final Context context, String msg) {
        if (DEBUG) {
            ((Activity) context).runOnUiThread(() -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show());
        }
    }

    public static void showToastOnUI(final Context context, int msgRes) {
        if (DEBUG) {
            ((Activity) context).runOnUiThread(() -> Toast.makeText(context, msgRes, Toast.LENGTH_SHORT).show());
        }
    }

    public static String validateNull(String str) {
        return str == null ? "" : str;
    }

    public static String validateNull(Editable str) {
        return str == null ? "" : str.toString();
    }

    /**
     * Zero maps to an empty string so numeric fields show blank instead of "0"; any other value
     * becomes its plain decimal text.
     */
    public static String validateNull(int num) {
        return num == 0 ? "" : String.valueOf(num);
    }

    public static String validateNull(long num) {
        return num == 0 ? "" : String.valueOf(num);
    }

    public static String validateNull(double num) {
        return num == 0 ? "" : String.valueOf(num);
    }

    /**
     * Besides null and blank text, the literal "null" counts as empty; that check only matches
     * when str is a String, because a String never equals another CharSequence type.
     */
    public static boolean isEmptyString(CharSequence str) {
        return str == null || (str.equals("null")) || (str.toString()).trim().
            length() == 0;
    }

    /**
     * Going through toString rounds the decimal text rather than the exact binary value: 2.675
     * becomes "2.675" and rounds half-up to 2.68, whereas the double's exact expansion lies just
     * below 2.675. A null val throws.
     */
    public static Double round2(Double val) {
        return new BigDecimal(val.toString()).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Finds the first opening and first closing tag by plain text search; the end-index expression
     * reduces to endIndex, so the result is exactly the text between them with CDATA markers
     * stripped. Tags carrying attributes are not matched, a closing tag found before the opening
     * one makes substring throw, and missing tags give "".
     */
    public static String retrieveFromXMLTag(String data, String tagName) {
        String result = "";
        String startTag = "<" + tagName + ">";
        String endTag = "</" + tagName + ">";
        int startIndex = data.indexOf(startTag);
        int endIndex = data.indexOf(endTag);
        if (startIndex != -1 && endIndex != -1) {
            result = data.substring(startIndex + startTag.length(), endIndex - startIndex -
                startTag.length() + (startIndex + startTag.length()));
            result = result.replaceAll(Pattern.quote("<![CDATA["), "");
            result = result.replaceAll(Pattern.quote("]]>"), "");
        }
        return result;
    }

    /**
     * Each pair of hex digits becomes one char with that code, e.g. "41" gives 65, 'A'. An odd
     * trailing digit is ignored because the loop stops at length - 1, and a non-hex pair makes
     * parseInt throw, which is caught and turns the result into null.
     */
    public static String convertHexToString(String hex) {
        StringBuilder sb = null;
        StringBuilder temp = null;
        try {
            sb = new StringBuilder();
            temp = new StringBuilder();

            //49204c6f7665204a617661 split into two characters 49, 20, 4c...
            for (int i = 0; i < hex.length() - 1; i += 2) {
                //grab the hex in pairs
                String output = hex.substring(i, (i + 2));
                //convert hex to decimal
                int decimal = Integer.parseInt(output, 16);
                //convert the decimal to character
                sb.append((char) decimal);

                temp.append(decimal);
            }
        } catch (Exception e) {
            sb = null;
        }

        return sb != null ? sb.toString() : null;
    }

    /**
     * Unlike showToastOnUI, these ignore DEBUG and always post a long toast on the UI thread; the
     * context must be an Activity.
     */
    public static void showToastOnUIRelease(final Context context, final String msg) {
        Activity activity = (Activity) context;
        activity.runOnUiThread(() -> Toast.makeText(context, msg, Toast.LENGTH_LONG).show());
    }

    public static void showToastOnUIRelease(final Context context, final int msgRes) {
        Activity activity = (Activity) context;
        activity.runOnUiThread(() -> Toast.makeText(context, msgRes, Toast.LENGTH_LONG).show());
    }

    /**
     * Accepts an optional leading minus, one or more digits and an optional fractional part with
     * at least one digit: "-3.5" passes, while "+3", ".5", "3." and "1,000" fail.
     */
    public static boolean isNumber(String data) {
        return !(isEmpty(data)) && data.matches("-[0-9]+(\\.[0-9]+)?|[0-9]+(\\.[0-9]+)?");
    }

    /**
     * An empty sequence returns true since the loop never runs; Character.isDigit also accepts
     * non-ASCII Unicode digits.
     */
    public static boolean isDigitsOnly(CharSequence cs) {
        final int len = cs.length();
        for (int i = 0; i < len; i++) {
            if (!Character.isDigit(cs.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Non-numeric text gives 0. Decimal text such as "12.7" makes Long.parseLong throw, so it is
     * parsed as a double and cast, truncating toward zero to 12; digit strings beyond long range
     * take the same path and the cast clamps them to Long.MAX_VALUE or MIN_VALUE.
     */
    public static long parseLong(String data) {
        if (isNumber(data)) {
            try {
                return Long.parseLong(data);
            } catch (NumberFormatException e) {
                return (long) Double.parseDouble(data);
            }
        }
        return 0;
    }

    /**
     * Same scheme as parseLong: "12.7" gives 12, values beyond int range clamp in the double cast,
     * and non-numeric text gives 0.
     */
    public static int parseInt(String data) {
        if (isNumber(data)) {
            try {
                return Integer.parseInt(data);
            } catch (NumberFormatException e) {
                return (int) Double.parseDouble(data);
            }
        }
        return 0;
    }

    public static float parseFloat(String data) {
        if (isNumber(data)) return Float.parseFloat(data);
        return 0F;
    }

    public static boolean isSpecialCharacter(String isSpecialCharacter) {
        // find returns true if any one of the listed punctuation characters occurs anywhere in the
        // input, so "a.b" is true and "ab" false.
        Pattern SPECIAL_REGEX_CHARS = Pattern.compile("[$&+,:;=\\\\?@#|/'<>.^*()%!]");
        Matcher matcher = SPECIAL_REGEX_CHARS.matcher(isSpecialCharacter);
        return matcher.find();
    }

    /**
     * Thousands commas are stripped first, so "1,234.5" gives 1234.5; blank text gives 0, while
     * other non-numeric text throws NumberFormatException.
     */
    public static double getDouble(String string) {
        if (Util.isEmpty(string)) return 0;
        return Double.parseDouble(string.replaceAll(",", ""));
    }

    /**
     * Commas are stripped as in getDouble, so "1,234" gives 1234; blank gives 0, and decimal text
     * such as "1.5" throws NumberFormatException.
     */
    public static int getIntegerValue(String isEmptyString) {
        if (Util.isEmpty(isEmptyString)) return 0;
        return Integer.parseInt(isEmptyString.replaceAll(",", ""));
    }

    /**
     * Returns the index of the first element equal to roleId, or -1 when none matches.
     */
    public static int findStringId(String[] data, String roleId) {

        List<String> streets = Arrays.asList(data);
        return streets.indexOf(roleId);
    }

    public static String findXMl(String xmlString, String findTag) {

        String tagValue = "";

        // Wrapping in a synthetic root lets fragments with several top-level elements parse as one
        // document.
        xmlString = "<root>" + xmlString + "</root>";

        ByteArrayInputStream bais;
        DocumentBuilderFactory dbf;
        try {
            bais = new ByteArrayInputStream(xmlString.getBytes());
            dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document document = db.parse(bais);
            Element empElement = document.getDocumentElement();
            NodeList nodeList = empElement.getChildNodes();
            // Only direct children of the root are searched, so nested tags are not found; the
            // first match's first child supplies the value, normally its text.
            for (int i = 0; i < nodeList.getLength(); i++) {
                Node node = nodeList.item(i);
                if (node.getNodeName().equals(findTag)) {
                    tagValue = node.getFirstChild().getNodeValue();
                    break;
                }
            }
        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }
        return tagValue;
    }

    /**
     * Parses "x,y" pieces separated by '^' and draws a black line between each pair of consecutive
     * valid points on a white bitmap sized to the points' bounding box plus a 10-pixel margin on
     * every side. A piece whose second value is 65535 is skipped, which breaks the line at that
     * point.
     */
    public static Bitmap generateBmpFromSignature(String str) {

        List<Integer> tempX;
        List<Integer> tempY;
        int[] xy = new int[6];
        String[] arrData = str.split("\\^");
        ArrayList<Integer> xValues = new ArrayList<>(arrData.length);
        ArrayList<Integer> yValues = new ArrayList<>(arrData.length);
        Point p1 = new Point();
        Point p2 = new Point();

        System.out.println("size =" + arrData.length);

        // The loop stops before the last piece, so the final '^' segment is never read; pieces
        // that fail to split or parse are skipped.
        for (int i = 0; i < arrData.length - 1; i++) {
            try {
                String data = arrData[i];
                int index = data.indexOf(",");
                String firstString = data.substring(0, index);
                String secondString = data.substring(index + 1);
                int crossBit = Integer.parseInt(secondString);
                if (crossBit != 65535) {
                    xy[2] = Integer.parseInt(firstString);
                    xy[3] = Integer.parseInt(secondString);
                    xValues.add(xy[2]);
                    yValues.add(xy[3]);
                } else {
                    continue;
                }
            } catch (Exception e) {
                continue;
            }
        }

        // tempX and tempY alias xValues and yValues, so sorting reorders them in place; afterwards
        // the first element is each axis's minimum and the last its maximum.
        tempX = xValues;
        tempY = yValues;
        Collections.sort(tempY);
        Collections.sort(tempX);
        // With no valid points, arrData.length - 1 zeros are added so minimum and maximum become 0
        // and the bitmap is 21 by 21; with a single piece nothing is added and reading element 0
        // throws.
        if (tempX.isEmpty()) {
            for (int i = 0; i < arrData.length - 1; i++) {
                tempY.add(0);
                tempX.add(0);
            }
        }
        xy[0] = Integer.parseInt(tempX.toArray()[0].toString());
        xy[1] = Integer.parseInt(tempY.toArray()[0].toString());

        System.out.println("minx=" + xy[0]);
        System.out.println("miny=" + xy[1]);

        // Size is max - min + 1 plus 20 for the margins: x values from 5 to 15 give a width of 11
        // + 20 = 31.
        xy[4] = Integer.parseInt(tempX.toArray()[tempX.size() - 1].toString()) - xy[0] + 1 + 20;
        xy[5] = Integer.parseInt(tempY.toArray()[tempY.size() - 1].toString()) - xy[1] + 1 + 20;

        System.out.println("widht1 = " + xy[4]);
        System.out.println("height1 = " + xy[5]);

        Bitmap bitMap = Bitmap.createBitmap(xy[4], xy[5], Bitmap.Config.ARGB_8888);

        // Sets every pixel white one at a time, since a newly created ARGB_8888 bitmap starts
        // fully transparent.
        for (int i = 0; i < xy[4]; i++) {
            for (int j = 0; j < xy[5]; j++) {
                bitMap.setPixel(i, j, Color.WHITE);
            }
        }

        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(2);
        Canvas canvas = new Canvas();
        canvas.setBitmap(bitMap);

        // Starting at 1 pairs each piece with its predecessor; both must match the signed "x,y"
        // pattern before any parsing, so malformed pieces cannot throw in this loop.
        for (int i = 1; i < arrData.length - 1; i++) {
            if (!arrData[i - 1].matches("[-+]?\\d+,[-+]?\\d+") || !arrData[i].matches("[-+]?\\d+,[-+]?\\d+")) continue;
            String data = arrData[i - 1];
            int index = arrData[i - 1].indexOf(",");
            String y = data.substring(index + 1);
            String x1 = data.substring(0, index);
            int crossBit = Integer.parseInt(y);
            if (crossBit != 65535) {
                // Adding 10 minus the minimum puts the smallest coordinate at 10: with a minimum x
                // of 5, x 5 maps to 10 and x 15 to 20, leaving a 10-pixel border inside the width
                // of 31.
                p1.x = Integer.parseInt(x1) + 10 - xy[0];
                p1.y = Integer.parseInt(y) + 10 - xy[1];
            } else {
                continue;
            }
            data = arrData[i];
            index = arrData[i].indexOf(",");
            y = data.substring(index + 1);
            x1 = data.substring(0, index);
            crossBit = Integer.parseInt(y);
            if (crossBit != 65535) {
                p2.x = Integer.parseInt(x1) + 10 - xy[0];
                p2.y = Integer.parseInt(y) + 10 - xy[1];
            } else {
                continue;
            }
            canvas.drawLine(p1.x, p1.y, p2.x, p2.y, paint);
        }
        canvas.save();
        canvas.restore();
        return bitMap;
    }

    public static String replaceHiphenToSlash(String str) {
        return str.replace("-", "/");
    }

    public static Date parseStringToDate(String strDate) {

        Date dateTemp = null;
        // The Z pattern letter expects a numeric offset such as +0000; parsing uses the default
        // locale, and a failure is logged and returns null.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");

        try {
            dateTemp = df.parse(strDate);
            System.out.println(dateTemp);
        } catch (ParseException e) {
            Timber.e(e, "error while parsing date ");
        }
        return dateTemp;
    }

    /**
     * True for negative indexes and any index at or past size, so on an empty list every index is
     * out of bounds.
     */
    public static <T> boolean isIndexOutOfBounds(List<T> list, int index) {
        return index < 0 || index >= list.size();
    }

    /**
     * When the decimal-quantity preference is off, which is its default, the value is cast to int
     * and truncated toward zero: 3.9 gives "3" and -2.5 gives "-2".
     */
    public static String getConfiguredDecimalQty(Context context, double number) {
        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean(context.getString(R.string.key_decimal_qty_switch), false /*default*/)) {
            return String.valueOf(number);
        } else {
            return String.valueOf((int) number);
        }
    }

    /**
     * With the switch off, the string goes through CurrencyUtil.toFormattedDecimals before parsing
     * and truncation; text that Double.parseDouble then rejects throws.
     */
    public static String getConfiguredDecimalQty(Context context, String number) {
        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean(context.getString(R.string.key_decimal_qty_switch), false /*default*/)) {
            return number;
        } else {
            return String.valueOf((int) Double.parseDouble(CurrencyUtil.toFormattedDecimals(number)));
        }
    }

    /**
     * The input is read as seconds since the epoch, multiplied by 1000 for Date, and formatted in
     * the default time zone as month-day-year; non-numeric input instead has slashes swapped for
     * dashes, so "a/b" returns "a-b".
     */
    public static String getFormattedDate(String timeStamp) {
        try {
            Date date = new Date(Long.parseLong(timeStamp) * 1000L);
            SimpleDateFormat format = new SimpleDateFormat("MM-dd-yyyy", Locale.US);
            return format.format(date);
        } catch (Exception e) {
            return timeStamp.replace("/", "-");
        }
    }

    /**
     * No dialog is built for a null or finishing activity; the single button only cancels the
     * dialog, and any exception while posting is logged.
     */
    public static void showAlert(Activity activity, String title, String message, boolean isCancelable, String buttonName) {
        try {
            if (activity != null && !activity.isFinishing()) {
                activity.runOnUiThread(() -> {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle(title).setMessage(message).setCancelable(isCancelable)
                            .setPositiveButton(buttonName, (dialog, id) -> dialog.cancel());
                    AlertDialog alert = builder.create();
                    alert.show();
                });
            }
        } catch (Exception e) {
            Timber.e(e, "showAlert error " + e.getMessage());
        }
    }

    /**
     * Every character except the last four becomes '*': "1234567890" gives "******7890". Input
     * shorter than four characters makes substring throw.
     */
    public static String maskCardNumber(String str) {
        int strLen = str.length() - 4;
        StringBuilder maskedStr = new StringBuilder();
        for (int i = 0; i < strLen; i++) {
            maskedStr.append("*");
        }
        maskedStr.append(str.substring(strLen));
        return maskedStr.toString();
    }

    /**
     * Above 12 characters the first six stay, positions 6 to 10 become five stars and the final
     * character is also starred: "1234567890123456" gives "123456*****2345*". Otherwise the first
     * three stay, positions 3 to 7 are starred and the last is starred, which needs at least eight
     * characters.
     */
    public static String maskGivexCardNumber(String str) {
        if (str.length() > 12) {
            str = str.substring(0, 6) + "*****" + str.substring(11);
            return str.substring(0, str.length() - 1) + "*";
        } else {
            str = str.substring(0, 3) + "*****" + str.substring(8);
            return str.substring(0, str.length() - 1) + "*";
        }
    }
}
