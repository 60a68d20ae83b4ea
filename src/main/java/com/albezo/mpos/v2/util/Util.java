/*
 * Provides static helpers shared across the app: lenient string-to-number parsing that falls back
 * to 0, emptiness checks, amount conversion and validation, timestamps and time formatting, a
 * small XML child lookup, and screen, colour and snackbar helpers. Most helpers that need
 * resources take them from AlbeZoApp.getAppContext() rather than from a parameter, so they need
 * the application to be initialised first. The parsing helpers build on isNumber and isEmpty, so
 * the input rules those two enforce decide when the fallback value is returned instead of a parse.
 */
package com.albezo.mpos.v2.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.pax.poslink.util.LogStaticWrapper;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.AlbeZoApp;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import timber.log.Timber;

/**
 * This class has the application common utilities which are frequently used
 */
public class Util {
    private static final String TAG = "Util";
    private static final boolean DEBUG = false;

    /**
     * This Method will check device is tablet or mobile
     * @return true for large and xlarge screen layouts
     */
    public static boolean isTablet() {
        Context context = AlbeZoApp.getAppContext();
        // screenLayout packs several flags, so the size bits are masked out before comparing;
        // normal and small layouts count as phones.
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
        boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xlarge || large);
    }

    public static Locale getLocale() {
        Locale locale =null;
        // From API level 24 the configuration holds a list of locales, and the first entry is the
        // user's primary one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale =AlbeZoApp.getAppContext().getResources().getConfiguration().getLocales().get(0);
        } else {
            locale =AlbeZoApp.getAppContext().getResources().getConfiguration().locale;
        }
        return locale;
    }

    public static boolean isEmptyString(CharSequence str) {
        // Unlike isEmpty, the literal text "null" in any case and with surrounding spaces (for
        // example " NULL ") also counts as empty.
        return str == null || str.toString().trim().length() == 0 || str.toString().trim().equalsIgnoreCase("null");
    }

    public static String trimSecondWord(String name) {
        if (name.contains(" ")) {
            // The result keeps the leading space and only covers the text after the last space:
            // "Ann Lee Ray" gives " Ray".
            return name.substring(name.lastIndexOf(" "));
        }
        return "";
    }
    public static String trimFirstWord(String name) {
        String[] splitData = name.split(" ");
        // Only a name with exactly two space-separated parts is shortened; "Ann Lee Ray" is
        // returned whole.
        return (splitData.length == 2) ? splitData[0] : name;
    }

    /**
     * Positions 0 to 11 cycle through six colours, so 0 and 6 share one; -1 and 12 get the primary
     * colour and any other value falls back to grey.
     */
    public static int getQPLabelBgColour(int position) {
        int onTapsLabelColor = ContextCompat.getColor(AlbeZoApp.getAppContext(), R.color.newGrey);
        switch (position) {
            case 0:
            case 6:
                onTapsLabelColor = ContextCompat.getColor(AlbeZoApp.getAppContext(), R.color.priPurple);
                break;
            case 1:
            case 7:
                onTapsLabelColor = ContextCompat.getColor(AlbeZoApp.getAppContext(), R.color.priGreen);
                break;
            case 2:
            case 8:
                onTapsLabelColor = ContextCompat.getColor(AlbeZoApp.getAppContext(), R.color.priDarkBlue);
                break;
            case 3:
            case 9:
                onTapsLabelColor = ContextCompat.getColor(AlbeZoApp.getAppContext(), R.color.secShadowOrange);
                break;
            case 4:
            case 10:
                onTapsLabelColor = ContextCompat.getColor(AlbeZoApp.getAppContext(), R.color.priYellow);
                break;
            case 5:
            case 11:
                onTapsLabelColor = ContextCompat.getColor(AlbeZoApp.getAppContext(), R.color.priLightBlue);
                break;
            case -1:
            case 12:
                onTapsLabelColor = ContextCompat.getColor(AlbeZoApp.getAppContext(), R.color.colorPrimary);
                break;
            default:
                break;
        }
        return onTapsLabelColor;
    }

    /**
     * Both toasts use the application context and a long duration, so they can be raised without
     * an activity.
     */
    private static void toastResId(final int resId) {
        Toast.makeText(AlbeZoApp.getAppContext(), resId, Toast.LENGTH_LONG).show();
    }

    private static void toastMessage(String message) {
        Toast.makeText(AlbeZoApp.getAppContext(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * The "Action" label has no click handler, so the bar shows a button that does nothing.
     */
    public static void showSnackBar(View layoutId, Context context, String message) {
        Snackbar snackbar = Snackbar.make(layoutId, message, Snackbar.LENGTH_LONG).setAction("Action", null);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(ContextCompat.getColor(context, R.color.newDarkGrey));
        snackbar.show();
    }

    /**
     * This method calculates the device density pixel
     */

    public static int dip2px(Context context, float dpValue) {
        final float scale = getScreenDensity(context);
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 3dp at density
        // 1.5 gives 4.5 + 0.5 = 5.
        return (int) (dpValue * scale + 0.5);
    }

    public static float getScreenDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static boolean isNumber(String number) {
        if (Util.isEmpty(number))
            return false;
        else
            return number.matches("-[0-9]+(\\.[0-9]+)?|[0-9]+(\\.[0-9]+)?");
    }

    /**
     * check given string has only digits
     */
    public static boolean isDigitsOnly(CharSequence str) {
        final int len = str.length();
        // cp comes from charAt, so charCount is always 1 here and each UTF-16 unit is tested on
        // its own; an empty sequence returns true.
        for (int cp, i = 0; i < len; i += Character.charCount(cp)) {
            cp = str.charAt(i);
            if (!Character.isDigit(cp)) {
                return false;
            }
        }
        return true;
    }

    public static long parseLong(String value) {
        if (isNumber(value)) {
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException e) {
                // Reached for decimals or values beyond the long range; the cast truncates toward
                // zero ("-12.9" gives -12) and clamps out-of-range values to Long.MIN_VALUE or
                // Long.MAX_VALUE.
                return (long) Double.parseDouble(value);
            }
        } else
            return 0;
    }

    public static int parseInt(String value) {
        if (isNumber(value)) {
            // Decimal strings such as "299.0000" are truncated to their integer part
             try {
                 return Integer.parseInt(value);
             } catch (NumberFormatException e) {
                 // The same fallback clamps overflow: "3000000000" fails Integer.parseInt and the
                 // cast gives Integer.MAX_VALUE.
                 double valDouble =Double.parseDouble(value);
                 return (int) valDouble;
             }
        }
            return 0;
    }

    public static float parseFloat(String value) {
        if (isNumber(value))
            return Float.parseFloat(value);
        else
            return 0;
    }

    public static double getDouble(String value) {
        if (isEmpty(value))
            return 0;
        else
            return Double.parseDouble(value.replaceAll(",", ""));
    }

    public static int getIntegerValue(String value) {
        if (isEmpty(value))
            return 0;
        else
            return Integer.parseInt(value.replaceAll(",", ""));
    }

    /*
     * Checking if the number is  a number only
     * And it can be parsed to long or not
     * <Parameter> : number
     * */
    public static boolean isNumValid(String number) {
        // True only for whole numbers that fit in a long; "12.5" passes isNumber but fails parsing
        // and returns false.
        if (isNumber(number)) {
            try {
                Long phone = Long.parseLong(number);
                return true;
            } catch (NumberFormatException nfe) {
                return false;
            }
        } else
            return false;
    }
    public static Double round2(Double number) {
        // Going through toString keeps the shortest decimal form, so 2.675 rounds HALF_UP to 2.68;
        // new BigDecimal(double) would see 2.67499... and give 2.67.
        BigDecimal bigDecimal = new BigDecimal(number.toString());
        bigDecimal = bigDecimal.setScale(2, RoundingMode.HALF_UP);
        return bigDecimal.doubleValue();
    }

    public static boolean isValidEmail(String email) {
        // The top-level domain must be 2 to 4 letters; the CASE_INSENSITIVE flag lets the [A-Z]
        // class also match lower case.
        String emailPattern = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
        return Pattern.compile(emailPattern, Pattern.CASE_INSENSITIVE).matcher(email).matches();
    }

    public static boolean isEmpty(CharSequence text) {
        // Whitespace-only text counts as empty, but unlike isEmptyString the text "null" does not.
        return text == null || text.toString().trim().length() == 0;
    }

    public static String validateNull(Editable textId) {
        if (textId == null) {
            return "";
        } else {
            // Editable input is trimmed, while the String overload below returns its argument
            // unchanged.
            return textId.toString().trim();
        }
    }

    public static String validateNull(String textId) {
        if (textId == null) {
            return "";
        } else {
            return textId;
        }
    }

    public static String validateNull(long textId) {
        // The numeric overloads map 0 to "" so a zero value shows as a blank field rather than
        // "0".
        if (textId == 0) {
            return "";
        } else {
            return String.valueOf(textId);
        }
    }

    public static String validateNull(double textId) {
        if (textId == 0) {
            return "";
        } else {
            return String.valueOf(textId);
        }
    }

    public static String validateNull(int textId) {
        if (textId == 0) {
            return "";
        } else {
            return String.valueOf(textId);
        }
    }

    public static boolean isZero(String amount) {
        // Non-numeric text parses to 0, so isZero("abc") and isZero("") are both true.
        return parseFloat(amount) == 0;
    }

    /**
     * "12.50" gives "1250".
     */
    public static String removePeriods(String amount) {
        if (Util.isEmpty(amount)) {
            return "";
        } else {
            // Only removes the separator and does not pad, so "12.5" gives "125", not "1250".
            return amount.replace(".", "");
        }
    }

    public static String formatExtData(String extData) {
        // Puts a line break between adjacent tags, for example "<A>1</A><B>2</B>" becomes two
        // lines.
        return extData.replaceAll("><", ">\n<");
    }

    public static String findXMl(String rootElement, String elementToFind) {
        // Wrapping lets a fragment with several top-level elements parse as one document.
        rootElement = "<root>" + rootElement + "</root>";

        ByteArrayInputStream stream = new ByteArrayInputStream(rootElement.getBytes());
        String result = "";
        try {
            javax.xml.parsers.DocumentBuilder builder = DocumentBuilderFactory
                    .newInstance().newDocumentBuilder();
            org.w3c.dom.Document certRootDocument = builder.parse(stream);

            org.w3c.dom.Element certRootElement = certRootDocument
                    .getDocumentElement();
            NodeList nodeList = certRootElement.getChildNodes();
            // Only direct children of the wrapper are searched, and the first match wins; nested
            // elements are not reached.
            for (int i = 0; i < nodeList.getLength(); i++) {
                Node fstNode = nodeList.item(i);

                String name = fstNode.getNodeName();
                if (name.equals(elementToFind)) {
                    // An empty element has no first child, so this throws, the catch logs it and
                    // "" is returned.
                    result = fstNode.getFirstChild().getNodeValue();
                    break;
                }
            }

        } catch (Exception e) {
            LogStaticWrapper.getLog().exceptionLog(e);
        }
        return result;
    }

    public static String showFloatValueString(String amount) {
        double amountInDoble = 0;
        if (isNumber(amount)) {
            // The input is in hundredths: "1250" gives "12.50", and non-numeric input gives
            // "0.00"; Locale.ENGLISH keeps the decimal point a period on every device locale.
            amountInDoble = Double.parseDouble(amount) / 100;
        }

        return String.format(Locale.ENGLISH, "%.2f", amountInDoble);
    }

    /*
     * Return the amount
     * @param Editable
     * */

    public static double getValidatedAmount(Editable amount) {
        if (Util.isEmpty(amount)) {
            return 0;
        } else {
            return Double.parseDouble(amount.toString().replaceAll(",", ""));
        }
    }

    /*
     * Return the amount
     * @param String
     * */

    public static double getValidatedAmount(String amount) {
        if (Util.isEmpty(amount)) {
            return 0;
        } else {
            return Double.parseDouble(amount.replaceAll(",", ""));
        }
    }

    /*
     * Validating the amount
     * @Parameter  String
     * return Boolean
     * */

    public static boolean isInvalidAmount(String amount) {
        if (Util.isEmpty(amount)) {
            // Empty input is reported as valid; otherwise amounts from 0.01 to 99999.99 pass, and
            // non-numeric text throws NumberFormatException.
            return false;
        } else {
            double amountD = Double.parseDouble(amount);
            return amountD < 0.01 || amountD > 99999.99;
        }
    }

    public static long getTodayTimeStampByTime(int hourOfDay, int minute, int second) {

        final Calendar c = Calendar.getInstance();
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        // set() leaves the millisecond field at its current value, but the division by 1000 below
        // drops it, so the result is whole seconds since the epoch.
        c.set(c.get(Calendar.YEAR), month, day, hourOfDay, minute, second);

        Long timeInstance = c.getTimeInMillis() / 1000;

        if (Util.DEBUG) Timber.e("Util.getTodayTimeStampByTime is " + timeInstance);
        return timeInstance;
    }

    public static String formattedTime12HrFormat(long purchaseTime) {
        DateFormat dateFormat = new SimpleDateFormat("hh:mm:ss a", Locale.getDefault());

        // purchaseTime must be in milliseconds; the seconds value from getTodayTimeStampByTime
        // would need multiplying by 1000 first.
        return getFormattedDate(purchaseTime, dateFormat);
    }

    public static String getFormattedDate(long modifiedDate, DateFormat dateFormat) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(modifiedDate);

        return dateFormat.format(calendar.getTime());
    }

    // Method to get values from intent
    public static String dumpIntent(Intent i) {
        try {
            Bundle bundle = i.getExtras();
            if (bundle != null) {
                Set<String> keys = bundle.keySet();
                Iterator<String> it = keys.iterator();
                Timber.d("\n Intent Keys Start \n");
                StringBuilder sb = new StringBuilder();
                while (it.hasNext()) {
                    String key = it.next();
                    // Entries are appended with no separator between them, for example "a = 1b =
                    // 2".
                    sb.append(key + " = " + bundle.get(key));
                }
                Timber.d("\n Intent Keys End \n");
                return sb.toString();
            } else {
                Timber.d("\n Intent keys are null \n");
            }

        } catch (Exception e) {
            Timber.e(e, "Error while parsing date");
            return e.getMessage();
        }
        // Null means the intent had no extras; an exception returns its message instead.
        return null;
    }

    public static String getTextOrNull(@Nullable CharSequence charSequence) {
        return charSequence == null ? null : charSequence.toString();
    }

    public static <T> boolean isIndexOutOfBounds(List<T> list, int index) {
        return (index < 0 || index >= list.size());
    }

    public static boolean isAppForeground(Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Only the top task is requested, and the app counts as foreground when that task's
            // top activity belongs to this package; any exception gives false.
            List<ActivityManager.RunningTaskInfo> runningTask = am.getRunningTasks(1);
            if (!runningTask.isEmpty()) {
                ComponentName topActivity = runningTask.get(0).topActivity;
                return topActivity.getPackageName().equals(context.getPackageName());
            }
        } catch (Exception exception) {
            Timber.e(exception, "Error message : %s", exception.getMessage());
        }
        return false;
    }

    @ColorRes
    public static int getQPLabelBgColourResId(int position) {
        switch (position) {
            case -1:
                return R.color.colorPrimary;
            case 0:
            case 6:
                return R.color.priPurple;
            case 1:
            case 7:
                return R.color.priGreen;
            case 2:
            case 8:
                return R.color.priDarkBlue;
            case 3:
            case 9:
                return R.color.secShadowOrange;
            case 4:
            case 10:
                return R.color.priYellow;
            case 5:
            case 11:
                return R.color.priLightBlue;
            default:
                return R.color.newGrey;
        }
    }

    public static void showToast(String message) {
    }

    public static void showToast(int resId) {
    }

    public static void showToast(Context context, String message) {
    }

    public static void showToast(Context context, int resId) {
    }

    public static void showToastOnUI(String message) {
    }

    public static void showToastOnUI(int resId) {
    }
}
