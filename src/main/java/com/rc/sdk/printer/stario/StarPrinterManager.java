/*
 * Keeps the saved Star printer entries for one printer role in the app's private shared
 * preferences. The constructor picks the preference key from the role and then loads the stored
 * JSON list, so setPrefKey must run before fetchPrinterDetails. Every store or remove changes the
 * in-memory list first and then rewrites the whole list under that key. A second manager for the
 * same role does not see the first one's changes until it is constructed again.
 */
package com.rc.sdk.printer.stario;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rc.sdk.printer.IRcPrinterService;
import com.rc.sdk.printer.util.RcPrinterUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class StarPrinterManager {

    private static final String TAG = StarPrinterManager.class.getCanonicalName();
    private static final String PREFS_NAME = "RcReceiptsConfig";

    private static final String PREF_KEY_PRIMARY_PRINTER_DETAILS = "primary_printer_details";
    private static final String PREF_KEY_SECONDARY_PRINTER_DETAILS = "secondary_printer_details";
    private static final String PREF_KEY_THIRD_PRINTER_DETAILS = "third_printer_details";

    private Context context;

    /**
     * Set only by the single-entry store method; it stays null after construction even when
     * entries were loaded.
     */
    private StarPrinterDetails printerDetails;

    /**
     * Null when nothing is stored or the stored JSON fails to parse; in that case the first list
     * store adopts the caller's list itself as this cache.
     */
    private List<StarPrinterDetails> printerDetailsList;
    private IRcPrinterService.PrinterType printerType;

    private String PREF_KEY;

    public StarPrinterManager(Context context, IRcPrinterService.PrinterType printerType) {
        this.context = context;
        this.printerType = printerType;
        setPrefKey();
        printerDetailsList = fetchPrinterDetails();
    }

    public StarPrinterDetails getPrinterDetails() {
        return printerDetails;
    }

    public List<StarPrinterDetails> getPrinterDetailsList() {
        return printerDetailsList;
    }

    public int getStarPrinterDetailId() {
        // Next id is one above the highest stored id, so an id still in use is not repeated,
        // e.g. ids 1,3 gives 4.
        int ids = 0;
        if (printerDetailsList != null) {
            for (StarPrinterDetails details : printerDetailsList) {
                if (details.getId() > ids)
                    ids = details.getId();
            }
        }
        // An empty or null list gives 1.
        ids++;
        return ids;
    }

    private void setPrefKey() {
        // Any role other than SECONDARY or THIRD, including PRIMARY, uses the primary key.
        switch (printerType) {
            case SECONDARY:
                PREF_KEY = PREF_KEY_SECONDARY_PRINTER_DETAILS;
                break;
            case THIRD:
                PREF_KEY = PREF_KEY_THIRD_PRINTER_DETAILS;
                break;
            default:
                PREF_KEY = PREF_KEY_PRIMARY_PRINTER_DETAILS;
                break;
        }
    }

    /**
     * Appends rather than replaces: the entry is wrapped in a one-item list, added to whatever
     * list is already cached, and then the full list is saved.
     */
    public void storePrinterDetails(StarPrinterDetails printerDetails) {
        this.printerDetails = printerDetails;
        List<StarPrinterDetails> list = new ArrayList<>();
        list.add(this.printerDetails);
        storePrinterDetails(list);
    }

    public void storePrinterDetails(List<StarPrinterDetails> printerDetailsList) {
        if (this.printerDetailsList != null)
            this.printerDetailsList.addAll(printerDetailsList);
        else
            this.printerDetailsList = printerDetailsList;

        // Serializes the whole merged list, not just the new items, because the preference value
        // is overwritten as one string.
        storePrinterDetails(new Gson().toJson(this.printerDetailsList));
    }

    public void storePrinterDetails(String jsonData) {
        try {
            Timber.d("storePrinterDetails :: " + jsonData);
            //store data in shared preference
            SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putString(PREF_KEY, jsonData);
            // apply writes asynchronously, so the value may reach disk after this method returns;
            // exceptions inside the try are only logged.
            editor.apply();
        } catch (Exception e) {
            Timber.e(e, "storePrinterDetails :: " + e.getMessage());
        }
    }


    private List<StarPrinterDetails> fetchPrinterDetails() {
        try {
            SharedPreferences storedPrefStr = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            String jsonStrData = storedPrefStr.getString(PREF_KEY, null);
            // Only non-empty text is parsed; otherwise, or if parsing throws, the method returns
            // null.
            if (!RcPrinterUtils.isEmpty(jsonStrData)) {
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // StarPrinterDetails objects rather than maps.
                Type listType = new TypeToken<List<StarPrinterDetails>>() {
                }.getType();
                return new Gson().fromJson(jsonStrData, listType);
            }
        } catch (Exception e) {
            Timber.e("storePrinterDetails :: " + e.getMessage());
        }
        return null;
    }


    public void removePrinterDetails(StarPrinterDetails printerDetails) {
        try {
            if (printerDetailsList != null && printerDetailsList.size() > 0) {
                for (StarPrinterDetails details : printerDetailsList) {
                    // Matches by id only, so a different object with the same id removes the
                    // stored entry.
                    if (details.getId() == printerDetails.getId()) {
                        printerDetailsList.remove(details);
                        storePrinterDetails(new Gson().toJson(this.printerDetailsList));
                        // Stopping right after the removal keeps the for-each loop from advancing
                        // its iterator over the changed list, which would throw
                        // ConcurrentModificationException; only the first matching id is removed.
                        break;
                    }
                }
            }
        } catch (Exception e) {
            Timber.e("storePrinterDetails :: " + e.getMessage());
        }
    }


    /**
     * Builds size sample entries with ids 1 to size and otherwise identical settings; a size of 0
     * or less gives an empty list.
     */
    public static List<StarPrinterDetails> getStarDummyPrinterList(int size) {
        List<StarPrinterDetails> printerDetails=new ArrayList<>();
        for (int i=1;i<=size;i++){
            StarPrinterDetails details=new StarPrinterDetails();
            details.setId(i);
            details.setModelIndex(2);
            details.setPortName("TCP:192.168.0.143");
            details.setPortSettings("");
            details.setMacAddress("a3:6b:75:y6:hf");
            details.setModelName("Star TSP143ECO");
            details.setPrinterName("Star TSP143ECO");
            details.setCashDrawerOpenActiveHigh(true);
            details.setPaperSize(576);
            printerDetails.add(details);
        }
        return printerDetails;
    }
}
