/*
 * Keeps process-wide static caches of discounts, taxes, store and venue override taxes, fees, edge
 * fees and pay modes, filled from local data through callback-based controllers. Each lookup reads
 * its in-memory list first. If that list is empty and a full load has not finished, the lookup
 * starts a reload or joins one already running, then reads the list again. getTransactionCodesData
 * clears the lists and chains callbacks: discounts, tax, store override tax and venue override
 * tax, then opens the latch, then loads fee details and edge fees. Pay modes and the
 * embedded-barcode flag load outside that chain, and their readers wait a fixed delay instead of
 * on the latch.
 */
package com.albezo.webservice.storage;

import android.util.SparseArray;

import androidx.annotation.WorkerThread;

import com.google.gson.Gson;
import com.albezo.data.local.db.entity.AccountSettingsEntity;
import com.albezo.data.local.db.entity.PayModeEntity;
import com.albezo.webservice.AppController;
import com.albezo.webservice.db.controller.ControllerDataSync;
import com.albezo.webservice.db.controller.ControllerMerchant;
import com.albezo.webservice.db.controller.DbController;
import com.albezo.webservice.db.entity.DiscountEntity;
import com.albezo.webservice.db.entity.MerchantEntity;
import com.albezo.webservice.db.entity.OverrideTaxTypeEntity;
import com.albezo.webservice.db.entity.TaxTypeEntity;
import com.albezo.webservice.enums.FeeReasonCode;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.model.CustomDiscountEntity;
import com.albezo.webservice.model.object.FeeDetailsItem;
import com.albezo.webservice.model.response.TendersItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import timber.log.Timber;

public class CacheMemory {

    public static String currencySymbol;
    public static Integer decimalNUmber;
    public static ArrayList<TendersItem> PAYMODES;
    /**
     * Set true only at the end of the full reload chain, after edge fees arrive. While it is true,
     * a lookup on an empty list returns null instead of reloading, so a dataset with no rows does
     * not start a reload on every call.
     */
    private static volatile boolean isDataCached = false;
    /** Open once the reload started last has filled the discount, tax and override tax lists. */
    private static volatile CountDownLatch transactionCodesLoad = new CountDownLatch(0);
    /**
     * Raised when a reload starts and lowered only in the last edge-fee callback.
     * awaitTransactionCodesData reads it under the class lock, so a thread that finds a reload
     * running waits on it instead of starting another.
     */
    private static volatile boolean isTransactionCodesLoading = false;
    /**
     * Set true once at least one pay mode entity has been stored, and never set back to false
     * here. After that, an empty pay mode map makes lookups return null without reloading.
     */
    private static boolean isPayModeDataCached = false;
    /**
     * Null means the merchant setting has not been read yet; any non-null value is served as is.
     */
    private static Boolean isEmbeddedBarcodeEnabled;
    /**
     * Volatile because the reload callback replaces the whole array rather than filling it, and
     * other threads must see the new reference.
     */
    private static volatile SparseArray<DiscountEntity> cacheDiscountsList
            = new SparseArray<>();
    /**
     * Not keyed: entries are matched by both discount ID and item ID with a linear scan, and
     * duplicates are possible.
     */
    private static ArrayList<CustomDiscountEntity> customDiscountList = new ArrayList<>();
    /**
     * Not touched by getTransactionCodesData; it changes only through updatePBDiscountsCache and
     * clearPBDiscountsCache.
     */
    private static final SparseArray<DiscountEntity> cachePBDiscountsList
            = new SparseArray<>();
    private static volatile SparseArray<TaxTypeEntity> cacheTaxList = new SparseArray<>();
    private static volatile SparseArray<FeeDetailsItem> cacheFeeDetailsList = new SparseArray<>();
    /**
     * Keyed by the payment code that PaymentMode.getCodeByValue gives for a tender description,
     * not by fee ID.
     */
    private static volatile SparseArray<FeeDetailsItem> cacheEdgeFeeList = new SparseArray<>();
    private static volatile SparseArray<OverrideTaxTypeEntity> cacheStoreOverrideTaxList = new SparseArray<>();
    private static volatile SparseArray<OverrideTaxTypeEntity> cacheVenueOverrideTaxList = new SparseArray<>();
    /**
     * Both pay mode caches are final and cleared in place. They are refilled from the same
     * callback, one keyed by pay mode ID and the other by description.
     */
    private static final SparseArray<PayModeEntity> cachePayModeEntitySparseArray = new SparseArray<>();
    private static final HashMap<String, PayModeEntity> cachePayModeEntity = new HashMap<>();

    /**
     * Takes one of three paths. If the list has entries, it does a direct lookup, which returns
     * null on a miss. If the list is empty after a completed load, it returns null. Otherwise it
     * waits up to ten seconds for the reload and reads again, which can still give null if the
     * wait timed out.
     */
    @WorkerThread
    public static DiscountEntity getDiscountById(int id) {
        //Try to fetch from cache first
        if (cacheDiscountsList != null && cacheDiscountsList.size() > 0) {
            return cacheDiscountsList.get(id, null);
        } else if (isDataCached)
            return null;

        // This reload refills every list, not just discounts; the read below waits until it is done.
        awaitTransactionCodesData();
        return cacheDiscountsList.get(id, null);
    }

    public static SparseArray<DiscountEntity> getCacheDiscountList() {
        return cacheDiscountsList;
    }

    public static List<CustomDiscountEntity> getCustomCacheDiscountList() {
        return customDiscountList;
    }

    public static void clearCustomCacheDiscountList() {
        customDiscountList.clear();
    }

    /**
     * The PB list takes precedence. On a miss or an empty PB list it falls back to
     * getDiscountById, so this call can block in the same way.
     */
    @WorkerThread
    public static DiscountEntity getPBDiscountById(int id) {
        //Try to fetch from cache first
        if (cachePBDiscountsList != null && cachePBDiscountsList.size() > 0) {
            DiscountEntity discountEntity = cachePBDiscountsList.get(id, null);
            // If discount not found in PB List then fetch in DiscountList
            return discountEntity != null ? discountEntity : getDiscountById(id);
        } else
            return getDiscountById(id);
    }

    public static CustomDiscountEntity getCustomDiscountById(int discountID, String itemId) {
        //Try to fetch from cache first
        if (customDiscountList != null && customDiscountList.size() > 0) {
            // The first entry whose discount ID and item ID both match wins, so an entry added
            // earlier shadows a later duplicate.
            for (CustomDiscountEntity discount : customDiscountList) {
                if (discount.getDiscountID() == discountID && discount.getItemId().equals(itemId))
                    return discount;
            }
        }
        return null;
    }

    public static PayModeEntity getPayModeById(int id) {

        if (cachePayModeEntitySparseArray != null && cachePayModeEntitySparseArray.size() > 0) {
            return cachePayModeEntitySparseArray.get(id, null);
        } else if (isPayModeDataCached) {
            return null;
        }

        // This reload is not limited to pay modes: it clears the discount, tax and fee lists too.
        // The pay mode read below depends on a fixed delay, not on the latch, so it can still
        // return null if the callback is late.
        getTransactionCodesData();
        // Add delay here in reinitialisation
        DbController.addDelay();
        return cachePayModeEntitySparseArray.get(id, null);

    }

    public static TendersItem getPayModeByIdFromPreference(int id) {

        // Reads the pay modes kept in preferences rather than the in-memory cache, with a linear
        // scan that returns null when no ID matches.
        List<TendersItem> list = ApiPreferences.getPayModes();
        for (TendersItem entity : list) {
            if (entity.getPayModeID() == id) {
                return entity;
            }
        }
        return null;
    }

    public static PayModeEntity getPayModeByName(String description) {

        if (cachePayModeEntity != null && cachePayModeEntity.size() > 0) {
            // Matches only on the exact description string stored as the key.
            return cachePayModeEntity.get(description);
        } else if (isPayModeDataCached) {
            return null;
        }

        getTransactionCodesData();
        // Add delay here in reinitialisation
        DbController.addDelay();
        return cachePayModeEntity.get(description);

    }

    public static TaxTypeEntity getTaxById(int id) {
        // Returns null on a miss, because the default passed is null.
        return getTaxById(id, null);
    }

    @WorkerThread
    public static TaxTypeEntity getTaxById(int id, TaxTypeEntity defaultValue) {
        //Try to fetch from cache first
        if (cacheTaxList != null && cacheTaxList.size() > 0) {
            // defaultValue is used only when the list already has entries. An empty list after a
            // completed load, or a miss after a reload, returns null instead.
            return cacheTaxList.get(id, defaultValue);
        } else if (isDataCached)
            return null;

        awaitTransactionCodesData();
        return cacheTaxList.get(id, null);
    }

    public static OverrideTaxTypeEntity getStoreOverrideTaxById(int id) {
        return getStoreOverrideTaxById(id, null);
    }

    @WorkerThread
    public static OverrideTaxTypeEntity getStoreOverrideTaxById(int id,
                                                                OverrideTaxTypeEntity defaultValue) {
        //Try to fetch from cache first
        if (cacheStoreOverrideTaxList != null && cacheStoreOverrideTaxList.size() > 0) {
            // Same default rule as getTaxById. This list is filled from the "S" override query.
            return cacheStoreOverrideTaxList.get(id, defaultValue);
        } else if (isDataCached)
            return null;

        awaitTransactionCodesData();
        return cacheStoreOverrideTaxList.get(id, null);
    }

    public static OverrideTaxTypeEntity getVenueOverrideTaxById(int id) {
        return getVenueOverrideTaxById(id, null);
    }

    @WorkerThread
    public static OverrideTaxTypeEntity getVenueOverrideTaxById(int id,
                                                                OverrideTaxTypeEntity defaultValue) {
        //Try to fetch from cache first
        if (cacheVenueOverrideTaxList != null && cacheVenueOverrideTaxList.size() > 0) {
            // Same default rule as getTaxById. This list is filled from the "V" override query.
            return cacheVenueOverrideTaxList.get(id, defaultValue);
        } else if (isDataCached)
            return null;

        awaitTransactionCodesData();
        return cacheVenueOverrideTaxList.get(id, null);
    }

    // Fee Details

    @WorkerThread
    public static FeeDetailsItem getFeeDetailsById(int id) {
        //Try to fetch from cache first
        if (cacheFeeDetailsList != null && cacheFeeDetailsList.size() > 0) {
            return cacheFeeDetailsList.get(id, null);
        } else if (isDataCached)
            return null;

        // The latch opens before the fee lists are assigned, so this lookup adds a further delay
        // after the wait. It returns null if neither was long enough.
        awaitTransactionCodesData();
        // The fee lists come back through the main thread after the wait above.
        DbController.addDelay();
        return cacheFeeDetailsList.get(id, null);
    }

    /**
     * The key is a payment code, which matches how updateEdgeFeeDetailsCache stores entries.
     * Because inactive fees are removed from the list, a miss on a loaded list means no active
     * edge fee exists for that mode.
     */
    @WorkerThread
    public static FeeDetailsItem getEdgeFeeByPayMode(int paymentId) {
        //Try to fetch from cache first
        if (cacheEdgeFeeList != null && cacheEdgeFeeList.size() > 0) {
            return cacheEdgeFeeList.get(paymentId, null);
        } else if (isDataCached)
            return null;

        awaitTransactionCodesData();
        // The fee lists come back through the main thread after the wait above.
        DbController.addDelay();
        return cacheEdgeFeeList.get(paymentId, null);
    }

    public static void updateDiscountsCache(DiscountEntity discount) {
        // Replaces any entry with the same discount ID. If a reload is in flight, its callback
        // swaps in a new array, so this entry survives only if the reloaded data also has it.
        cacheDiscountsList.put(discount.getDiscountID(), discount);
    }

    public static void updateCustomDiscountsCache(CustomDiscountEntity discount) {
        // Appends without checking for an existing entry with the same discount ID and item ID.
        customDiscountList.add(discount);
    }

    public static void updatePBDiscountsCache(DiscountEntity discount) {
        cachePBDiscountsList.put(discount.getDiscountID(), discount);
    }

    public static void clearPBDiscountsCache() {
        cachePBDiscountsList.clear();
    }

    public static void updateTaxCache(TaxTypeEntity tax) {
        // Keyed by tax ID, replacing any previous entry for that ID.
        cacheTaxList.put(tax.getTaxID(), tax);
    }

    public static void updateStoreOverrideTaxCache(OverrideTaxTypeEntity tax) {
        cacheStoreOverrideTaxList.put(tax.getTaxId(), tax);
    }

    public static void deleteStoreOverrideTaxCache() {
        try {
            // Clears the current array in place. A running reload replaces it later anyway.
            cacheStoreOverrideTaxList.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void updateVenueOverrideTaxCache(OverrideTaxTypeEntity tax) {
        try {
            cacheVenueOverrideTaxList.put(tax.getTaxId(), tax);
        } catch (Exception e) {
            // On failure the fee is dropped. The tax as JSON and the current list size are logged
            // so the failing entry can be traced.
            Timber.e("VenueOverrideTaxCache Failed for TAX: %s", new Gson().toJson(tax));
            Timber.i("VenueOverrideTaxCache Failed : List size : %s", cacheVenueOverrideTaxList.size());
            e.printStackTrace();
        }
    }

    public static void deleteVenueOverrideTaxCache() {
        try {
            cacheVenueOverrideTaxList.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Fee Details

    public static void updateFeeDetailsCache(FeeDetailsItem fee) {
        // Keyed by fee ID; an update with a known ID overwrites the old fee.
        cacheFeeDetailsList.put(fee.getFeeID(), fee);
    }


    /*
     * Key is payment code in fee detail item
     * Only active Edge Fee to be added in cache
     * If any deactivated edge fee available also delete it
     * */
    public static void updateEdgeFeeDetailsCache(FeeDetailsItem fee) {
        // Fees with any other reason code, and fees with null or empty tender details, are
        // ignored. For example, an active fee with status "A" and two tender descriptions is
        // stored under both payment codes, and the same fee with any other status removes both
        // keys.
        if (fee != null && fee.getReasonCode() == FeeReasonCode.EDGE_FEE.getCodeId()) {
            List<String> tenderDetails = fee.getTenderDetails();
            if (tenderDetails != null && tenderDetails.size() > 0) {
                if (fee.getStatus().equals("A")) {
                    for (String tenderdesc : tenderDetails) {
                        cacheEdgeFeeList.put(PaymentMode.getCodeByValue(tenderdesc), fee);
                    }
                } else {
                    for (String tenderdesc : tenderDetails) {
                        cacheEdgeFeeList.delete(PaymentMode.getCodeByValue(tenderdesc));
                    }
                }
            }
        }
    }

    /**
     * Refreshes only the pay mode caches, without clearing other lists, raising flags or touching
     * the latch. An exception thrown while starting the request is logged and not rethrown.
     */
    public static void updatePayModeDetailsCache() {
        try {
            AppController.getDataServices().getConfigurationRepository()
                    .getPayModeFromLocal((payModeEntities) -> {
                        cachePayModeEntity.clear();
                        cachePayModeEntitySparseArray.clear();
                        if (payModeEntities != null && payModeEntities.size() > 0) {
                            for (PayModeEntity payModeEntity : payModeEntities) {
                                cachePayModeEntitySparseArray.put(payModeEntity.getPayModeID(), payModeEntity);
                                cachePayModeEntity.put(payModeEntity.getDescription(), payModeEntity);
                                isPayModeDataCached = true;
                            }
                        }

                        return Unit.INSTANCE;
                    });
        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }
    }

    /**
     * Defaults to true. If the flag is unset and a full load has completed, it returns true.
     * Otherwise it starts a merchant fetch, waits 300 ms, and returns true if the value is still
     * null. So a loaded setting of "false" gives false, while a fetch that misses the wait gives
     * true.
     */
    public static boolean isEmbeddedBarcodeEnabled() {
        if (isEmbeddedBarcodeEnabled != null) {
            return isEmbeddedBarcodeEnabled;
        } else if (isDataCached) {
            return true;
        }

        updateEmbeddedBarcodeEnabled();
        // wait for value to get populated
        DbController.addDelay(300);

        return isEmbeddedBarcodeEnabled == null || isEmbeddedBarcodeEnabled;
    }

    private static void updateEmbeddedBarcodeEnabled() {
        ControllerMerchant.getInstance().getMerchantData((MerchantEntity merchantEntity) -> {
            if (merchantEntity == null) {
                // Return true in case merchant could not be fetched for any reason
                isEmbeddedBarcodeEnabled = true;
                return;
            }

            // The setting is looked up by name, with the register ID cast to int and the store ID.
            // A missing setting or a null value counts as enabled, a value of "TRUE" in any case
            // counts as enabled, and any other value disables it.
            AccountSettingsEntity accountSettingsEntity = AppController
                    .getDataServices().getAccountSettingsByHierarchy(
                            "catalog.product.embedded-barcode.enabled",
                            (int) merchantEntity.getRegisterId(),
                            merchantEntity.getStoreId());
            isEmbeddedBarcodeEnabled = accountSettingsEntity == null ||
                    accountSettingsEntity.getValue() == null ||
                    accountSettingsEntity.getValue().equalsIgnoreCase("TRUE");
        });
    }

    /**
     * All cached lists are cleared first. Until their callbacks repopulate them, a lookup that
     * finds its list empty waits for this reload instead of starting one of its own.
     */
    public static void getTransactionCodesData() {
        // The new latch is published before the loading flag is raised, both through volatile
        // writes. A waiter that sees the flag set therefore awaits this reload's latch, not the
        // earlier one, which is already open.
        CountDownLatch load = new CountDownLatch(1);
        transactionCodesLoad = load;
        isTransactionCodesLoading = true;
        // Cleared so that lookups finding their list empty during the reload wait for it instead
        // of returning null.
        isDataCached = false;

        // Lists are emptied in place so current readers see them as empty until the callbacks swap
        // in new arrays.
        cacheDiscountsList.clear();
        cacheTaxList.clear();
        cacheFeeDetailsList.clear();
        cacheEdgeFeeList.clear();
        cacheStoreOverrideTaxList.clear();
        cacheVenueOverrideTaxList.clear();

        // The flag is not reset to null, so the previous value keeps being served until the
        // merchant callback overwrites it.
        updateEmbeddedBarcodeEnabled();

        // Runs independently of the chain below; nothing here waits for it.
        AppController.getDataServices().getConfigurationRepository().getPayModeFromLocal((payModeEntities) -> {
            cachePayModeEntity.clear();
            cachePayModeEntitySparseArray.clear();
            if (payModeEntities != null && payModeEntities.size() > 0) {
                for (PayModeEntity payModeEntity : payModeEntities) {
                    cachePayModeEntitySparseArray.put(payModeEntity.getPayModeID(), payModeEntity);
                    cachePayModeEntity.put(payModeEntity.getDescription(), payModeEntity);
                    isPayModeDataCached = true;
                }
            }

            return Unit.INSTANCE;
        });


        // Each list is loaded after the previous one; the last marks the data as cached
        ControllerDataSync.getInstance().getDiscountsSparse((cacheDiscountsList) -> {
            // The lambda parameter shadows the static field, so the assignment needs the class
            // name.
            CacheMemory.cacheDiscountsList = cacheDiscountsList;

            ControllerDataSync.getInstance().getTaxTypeSparse((cacheTaxList) -> {
                CacheMemory.cacheTaxList = cacheTaxList;

                // The string selects which override tax rows are read: "S" fills the store list
                // and "V" the venue list.
                ControllerDataSync.getInstance().getOverrideTaxTypeSparse("S",
                        (cacheStoreOverrideTaxList) -> {
                            CacheMemory.cacheStoreOverrideTaxList = cacheStoreOverrideTaxList;

                            ControllerDataSync.getInstance().getOverrideTaxTypeSparse("V",
                                    (cacheVenueOverrideTaxList) -> {
                                        CacheMemory.cacheVenueOverrideTaxList = cacheVenueOverrideTaxList;
                                        // The lists read on the disk thread are in; the fee lists
                                        // below come back through the main thread.
                                        load.countDown();

                                        ControllerDataSync.getInstance().getFeeDetailsSparse((cacheFeeDetailsList) -> {
                                            CacheMemory.cacheFeeDetailsList = cacheFeeDetailsList;
                                            ControllerDataSync.getInstance().getEdgeFeeDetailsSparse(
                                                    (cacheEdgeFeeList) -> {
                                                        CacheMemory.cacheEdgeFeeList = cacheEdgeFeeList;
                                                        // This is the only place a full load is marked
                                                        // complete; the loading flag is lowered in the same
                                                        // step.
                                                        isDataCached = true;
                                                        isTransactionCodesLoading = false;
                                                    });
                                        });
                                    });
                        });
            });
        });
    }

    /**
     * Starts a reload unless one is running, and waits until it has filled the discount, tax and
     * override tax lists. A lookup on the disk thread itself can't see the reload get there, so
     * the wait ends after ten seconds.
     */
    private static void awaitTransactionCodesData() {
        // The lock lets only one of several threads that find empty lists at the same time start a
        // reload. The wait itself stays outside the lock so waiters do not block one another.
        synchronized (CacheMemory.class) {
            if (!isTransactionCodesLoading) {
                getTransactionCodesData();
            }
        }
        try {
            // The timeout result is ignored, and an interrupt also ends the wait silently. The
            // caller then reads whatever the lists hold, possibly nothing, which yields null.
            transactionCodesLoad.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException ignored) {
        }
    }

    //Use this method to reinitialise cache list
    public static void reinitialiseCachedDiscount() {
        // Does not reset isDataCached. After a completed load, getDiscountById returns null rather
        // than waiting while the list is empty, until the callback swaps in the new array.
        cacheDiscountsList.clear();
        ControllerDataSync.getInstance().getDiscountsSparse((cacheDiscountsList) ->
                CacheMemory.cacheDiscountsList = cacheDiscountsList);
    }

    //Use this method to reinitialise cache list
    public static void reinitialiseCachedTax() {
        // Same as the discount reinitialisation: until the callback assigns the new array,
        // getTaxById returns null for every ID once a full load has completed.
        cacheTaxList.clear();
        ControllerDataSync.getInstance().getTaxTypeSparse((cacheTaxList) ->
                CacheMemory.cacheTaxList = cacheTaxList);
    }

}
