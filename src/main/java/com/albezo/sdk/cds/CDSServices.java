/*
 * Declares the operations a host app calls to drive a customer-facing display, grouped by screen:
 * welcome, shopping cart, receipt review, email feedback, digital signage and a fee flag. Callers
 * get the single shared implementation through getInstance, which creates it on first use and then
 * keeps returning the same object. Every getInstance call replaces the stored Context. The
 * implementation's preference reads and writes, and its media router lookup, therefore use the
 * Context from the most recent call.
 */
package com.albezo.sdk.cds;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;

import com.albezo.sdk.cds.callback.PrintOptionsSelectedCallback;
import com.albezo.sdk.cds.callback.RecItemsSelectionCallback;
import com.albezo.sdk.cds.model.Customer;
import com.albezo.sdk.cds.model.DigitalTextDisplay;
import com.albezo.sdk.cds.model.Product;
import com.albezo.sdk.cds.model.TransactionData;

import java.util.List;

public abstract class CDSServices {

    /**
     * Shared by every caller. It is assigned only in getInstance and is never reset there.
     */
    private static CDSServices instance;
    /**
     * Read by the implementation for preferences and for the media router service. Holds whatever
     * Context getInstance received last.
     */
    protected Context context;

    public static CDSServices getInstance(Context context) {

        if (instance == null)
            instance = new CDSServicesImp();

        // Runs on every call, not just the first, so each caller's Context replaces the previous
        // one for all later work.
        instance.context = context;
        return instance;
    }

    /* Welcome Screen Options */

    public abstract void registerCustomerDisplay();

    public abstract void unregisterCustomerDisplay();

    public abstract void setTheme(boolean isLightmode);

    public abstract boolean isLightModeTheme();

    public abstract void displayWelcomeScreen();

    public abstract void displayWelcomeScreen(RecItemsSelectionCallback recItemsCallback);

    public abstract void setStoreName(String storeName);

    public abstract String getStoreName();

    public abstract void setRecommendedItems(List<Product> recommendedItems);

    public abstract void removeRecommendedItems();

    public abstract void setStoreLogo(String storeLogoUrl);

    public abstract String getStoreLogo();

    public abstract void setWebViewEnable(boolean isWebViewEnable);

    public abstract boolean isWebViewEnabled();

    public abstract void setRecItemsViewEnable(boolean isRecItemsViewEnable);

    public abstract boolean isRecItemsViewEnable();

    public abstract void setStoreInfoWebUrl(String url);

    public abstract String getStoreInfoWebUrl();

    /* Shopping Screen Options */

    public abstract void setTransactionData(TransactionData transactionData);

    /**
     * The implementation merges into the current cart and puts new products in front, instead of
     * replacing the cart as setTransactionData does.
     */
    public abstract void updateTransactionData(TransactionData transactionData);

    /**
     * In the implementation, only the first product of the passed data is removed, and only its
     * first exact match in the cart.
     */
    public abstract void removeProduct(TransactionData transactionData);

    public abstract void clearTransactionData();

    public abstract void setCustomer(Customer customer);

    public abstract void removeCustomer();

    /* Review Screen */

    public abstract void displayReceiptOptions();

    public abstract void displayReceiptOptions(PrintOptionsSelectedCallback callback);

    /* Feedback Screen */

    public abstract void showEmailReceiptOption(String email);

    /* Digital Screen Options */

    public abstract void setDigitalDisplayType(int type);

    public abstract int getDigitalDisplayType();

    public abstract void setDigitalDisplayImageUrl(String url);

    public abstract String getDigitalDisplayImageUrl();

    public abstract void setDigitalImageDisplay(Bitmap bitmap);

    public abstract void setDigitalTextDisplay(SparseArray<DigitalTextDisplay> textDisplaySparse);

    public abstract void showDigitalTextDisplay();

    public abstract SparseArray<DigitalTextDisplay> getDigitalTextDisplay();

    public abstract void setCarouselItemsDisplay(List<Product> carouselItemsList);

    public abstract void showCarouselItemsDisplay();

    public abstract List<Product> getCarouselItemsDisplay();

    /* Edge Service */
    public abstract void setEdgeFeeEnable(boolean isFeeEnable);

    public abstract void removeMediaRouterCallback();

}
