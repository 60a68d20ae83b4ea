/*
 * Drives a secondary customer display. Each public call stores its data either through
 * PreferenceManager or in a field, then asks updatePresentation for a screen. updatePresentation
 * looks up the presentation display of the selected live-video MediaRouter route, and only when
 * one exists does setPresentationScreen act. If no presentation exists yet, it creates a
 * CustomerPresentation for that screen and shows it; otherwise it pushes the new data into the
 * existing one. The screenOption field remembers the last screen applied, which decides when
 * feedback is sent and whether some setters redraw the welcome screen.
 */
package com.albezo.sdk.cds;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.media.MediaRouter;
import android.util.SparseArray;
import android.view.Display;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.albezo.sdk.cds.callback.PrintOptionsSelectedCallback;
import com.albezo.sdk.cds.callback.RecItemsSelectionCallback;
import com.albezo.sdk.cds.model.Customer;
import com.albezo.sdk.cds.model.DigitalTextDisplay;
import com.albezo.sdk.cds.model.Product;
import com.albezo.sdk.cds.model.TransactionData;
import com.albezo.sdk.cds.storage.PreferenceManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import timber.log.Timber;

class CDSServicesImp extends CDSServices {

    private static final String TAG = "CDSServicesImp";

    /**
     * Fetched by registerCustomerDisplay. updatePresentation calls that method itself while this
     * is null, so callers need not register first.
     */
    private MediaRouter mediaRouter;
    /**
     * The single presentation on the external display, or null when none was created, it was
     * dismissed, or showing it failed. setPresentationScreen builds a new one only while this is
     * null.
     */
    private CustomerPresentation presentation;
    /**
     * Cart shown on the CART screen. The welcome screen resets it to null, and setCustomer creates
     * an empty one when a customer arrives first.
     */
    private TransactionData transactionData;
    private PrintOptionsSelectedCallback callback;
    private RecItemsSelectionCallback recItemsCallback;
    private Customer customer;
    /**
     * Set by showEmailReceiptOption. For the EMAIL screen, the customer's address fills it only
     * while it is still null.
     */
    private String emailId;
    private Bitmap digitalImage;
    private SparseArray<DigitalTextDisplay> textDisplaySparse;
    private List<Product> carouselItemsList;
    /**
     * Last screen applied, one of ScreenOptions, starting at 0, which matches none of them. It
     * changes only when a presentation display is found, so it keeps the previous screen while no
     * external display is present.
     */
    private int screenOption;

    @Override
    public void registerCustomerDisplay() {
        Timber.i(" CDS service registered");
        mediaRouter = (MediaRouter) context.getSystemService(Context.MEDIA_ROUTER_SERVICE);
    }

    @Override
    public void unregisterCustomerDisplay() {
        Timber.i(" CDS service un-registered");
        // Only dismisses. mediaRouter stays set, and the next update creates a new presentation
        // because this field is null.
        if (presentation != null) {
            presentation.dismiss();
            presentation = null;
        }
    }

    @Override
    public void removeMediaRouterCallback() {
    }

    @Override
    public void setTheme(boolean isLightModeTheme) {
        PreferenceManager.setAppTheme(context, isLightModeTheme);
        // Redraws whatever screen was last applied so the new theme takes effect. While
        // screenOption is still 0, this falls to the switch default and builds the welcome screen.
        updatePresentation(screenOption);
    }

    @Override
    public boolean isLightModeTheme() {
        return PreferenceManager.isLightModeTheme(context);
    }

    @Override
    public void setStoreName(String storeName) {
        PreferenceManager.setStoreName(context, storeName);
    }

    @Override
    public String getStoreName() {
        return PreferenceManager.getStoreName(context);
    }

    @Override
    public void displayWelcomeScreen() {
        // Dropping the cart and customer here means the next updateTransactionData starts a new
        // cart instead of merging into the previous sale.
        transactionData = null;
        customer = null;
        updatePresentation(ScreenOptions.WELCOME);
    }

    @Override
    public void displayWelcomeScreen(RecItemsSelectionCallback callback) {
        transactionData = null;
        customer = null;
        this.recItemsCallback = callback;
        updatePresentation(ScreenOptions.WELCOME);
    }

    @Override
    public void setRecommendedItems(List<Product> recommendedItems) {
        // Stored as a Gson JSON string. The welcome screen is redrawn only if it is the one
        // currently applied.
        PreferenceManager.setRecommendedItems(context, new Gson().toJson(recommendedItems));
        if (screenOption == ScreenOptions.WELCOME)
            updatePresentation(ScreenOptions.WELCOME);
    }

    @Override
    public void removeRecommendedItems() {
        // No redraw happens here, so a welcome screen already showing keeps its old items until
        // its next update.
        PreferenceManager.setRecommendedItems(context, null);
    }

    @Override
    public void setStoreLogo(String storeLogoUrl) {
        PreferenceManager.setStoreLogo(context, storeLogoUrl);
        // Switches to the welcome screen whatever is showing, whereas setStoreName only stores the
        // name.
        updatePresentation(ScreenOptions.WELCOME);
    }

    @Override
    public String getStoreLogo() {
        return PreferenceManager.getStoreLogo(context);
    }

    @Override
    public void setStoreInfoWebUrl(String url) {
        PreferenceManager.storeWebViewUrl(context, url);
        if (screenOption == ScreenOptions.WELCOME)
            updatePresentation(ScreenOptions.WELCOME);
    }

    @Override
    public String getStoreInfoWebUrl() {
        return PreferenceManager.getWebViewUrl(context);
    }

    @Override
    public void setWebViewEnable(boolean isWebViewEnable) {
        PreferenceManager.storeWebViewEnable(context, isWebViewEnable);
    }

    @Override
    public boolean isWebViewEnabled() {
        return PreferenceManager.isWebViewEnable(context);
    }

    @Override
    public void setRecItemsViewEnable(boolean isRecItemsViewEnable) {
        PreferenceManager.storeRecItemsViewEnable(context, isRecItemsViewEnable);
    }

    @Override
    public boolean isRecItemsViewEnable() {
        return PreferenceManager.isRecItemsViewEnable(context);
    }

    @Override
    public void setTransactionData(TransactionData transaction) {
        // Replaces the whole cart object, including its customer, with the passed one.
        this.transactionData = transaction;
        updatePresentation(ScreenOptions.CART);
    }


    @Override
    public void updateTransactionData(TransactionData transaction) {
        Timber.i(" CDS transaction data updated ");
        // The first update without a cart adopts the passed object itself. Later updates copy
        // totals, customer and edge values onto the existing object.
        if (transactionData == null)
            transactionData = transaction;
        else {
            transactionData.setTax(transaction.getTax());
            transactionData.setSavings(transaction.getSavings());
            transactionData.setTotal(transaction.getTotal());
            transactionData.setEdgeTotal(transaction.getEdgeTotal());
            transactionData.setCustomer(transaction.getCustomer());
            transactionData.setEdgeUpdate(transaction.isEdgeUpdate());
            List<Product> productList = transactionData.getProductList();
            if (productList != null && productList.size() > 0) {
                // New items go in front of the existing ones. An item passed twice therefore
                // appears twice, and a null incoming list leaves the existing items as they are.
                if (transaction.getProductList() != null)
                    productList.addAll(0, transaction.getProductList());
                transactionData.setProductList(productList);
            } else {
                // With an empty or null current list, the incoming list, even a null one, replaces
                // it.
                transactionData.setProductList(transaction.getProductList());
            }
        }

        updatePresentation(ScreenOptions.CART);
    }

    @Override
    public void removeProduct(TransactionData transaction) {
        Timber.i("Product removed from CDS");
        // Without a current cart, only the redraw happens. Unlike updateTransactionData, this
        // method leaves the edge total and edge flag untouched.
        if (transactionData != null) {
            transactionData.setTax(transaction.getTax());
            transactionData.setSavings(transaction.getSavings());
            transactionData.setTotal(transaction.getTotal());
            transactionData.setCustomer(transaction.getCustomer());
            List<Product> productList = transactionData.getProductList();
            if (productList != null && productList.size() > 0) {
                int count = 0;
                List<Product> removedList = transaction.getProductList();
                if (removedList != null && removedList.size() > 0) {
                    // Only the first product of the passed list is searched for; any further
                    // products in it are ignored.
                    Product removedProduct = removedList.get(0);
                    while (productList.size() > count) {
                        Product product = productList.get(count);
                        // A match needs equal item id, UPC and name, plus quantity and selling
                        // price equal by ==. Example: for a cart [A x1, A x2], removing A x2 skips
                        // index 0, removes index 1 and leaves [A x1].
                        if (product.getItemId().equals(removedProduct.getItemId()) && product.getUpc().equals(removedProduct.getUpc())
                                && product.getName().equals(removedProduct.getName())
                                && product.getQuantity() == removedProduct.getQuantity() && product.getSellingPrice() == removedProduct.getSellingPrice()) {
                            productList.remove(count);
                            break;
                        }

                        count++;
                    }
                }
                transactionData.setProductList(productList);
            }
        }
        updatePresentation(ScreenOptions.CART);
    }

    @Override
    public void clearTransactionData() {
        Timber.i(" Transaction data cleared from CDS");
        // The customer field is kept, so a later EMAIL screen can still fall back to its address.
        transactionData = null;
        updatePresentation(ScreenOptions.CART);
    }

    @Override
    public void setCustomer(Customer customer) {
        // A customer can arrive before any product, so an empty TransactionData is created to
        // carry it.
        if (transactionData == null) {
            transactionData = new TransactionData();
        }
        transactionData.setCustomer(customer);
        // Kept apart from the cart so that it survives clearTransactionData and can supply the
        // email address on the EMAIL screen.
        this.customer = customer;
        updatePresentation(ScreenOptions.CART);
    }

    @Override
    public void removeCustomer() {
        customer = null;
        if (transactionData != null) {
            transactionData.setCustomer(null);
        }
        updatePresentation(ScreenOptions.CART);
    }

    @Override
    public void displayReceiptOptions() {
        updatePresentation(ScreenOptions.RECEIPT);
    }

    @Override
    public void displayReceiptOptions(PrintOptionsSelectedCallback callback) {
        // The same callback is also passed to the presentation on the EMAIL screen.
        this.callback = callback;
        updatePresentation(ScreenOptions.RECEIPT);
    }

    @Override
    public void showEmailReceiptOption(String email) {
        this.emailId = email;
        updatePresentation(ScreenOptions.EMAIL);
    }

    @Override
    public void setDigitalDisplayType(int displayType) {
        PreferenceManager.setDigitalDisplayType(context, displayType);
    }

    @Override
    public int getDigitalDisplayType() {
        return PreferenceManager.getDigitalDisplayType(context);
    }

    @Override
    public void setDigitalDisplayImageUrl(String imageUrl) {
        PreferenceManager.setDigitalDisplayImageUrl(context, imageUrl);
    }

    @Override
    public String getDigitalDisplayImageUrl() {
        return PreferenceManager.getDigitalDisplayImageUrl(context);
    }

    @Override
    public void setDigitalImageDisplay(Bitmap bitmap) {
        // Held only in memory, not in preferences as the text and carousel data are, so showing it
        // again needs another call.
        this.digitalImage = bitmap;
        updatePresentation(ScreenOptions.DIGITAL_IMAGE);
    }

    @Override
    public void setDigitalTextDisplay(SparseArray<DigitalTextDisplay> textDisplaySparse) {
        this.textDisplaySparse = textDisplaySparse;
        PreferenceManager.setDigitalDisplayText(context, textDisplaySparse);
        updatePresentation(ScreenOptions.DIGITAL_TEXT);
    }

    @Override
    public void showDigitalTextDisplay() {
        // Reads the saved texts. When none are saved, nothing is shown and the in-memory texts
        // stay as they were.
        SparseArray<DigitalTextDisplay> sparseArray = PreferenceManager.getDigitalDisplayText(context);
        if (sparseArray != null && sparseArray.size() > 0) {
            textDisplaySparse = sparseArray;
            updatePresentation(ScreenOptions.DIGITAL_TEXT);
        }
    }

    @Override
    public SparseArray<DigitalTextDisplay> getDigitalTextDisplay() {
        return PreferenceManager.getDigitalDisplayText(context);
    }

    @Override
    public void setCarouselItemsDisplay(List<Product> carouselItemsList) {
        this.carouselItemsList = carouselItemsList;
        PreferenceManager.setCarouselDisplayItems(context, this.carouselItemsList);
        updatePresentation(ScreenOptions.DIGITAL_CAROUSEL);
    }

    @Override
    public void showCarouselItemsDisplay() {
        // Saved items replace the in-memory list only when present. Unlike the text screen, the
        // carousel screen is shown either way, with the last list set, which may be null.
        List<Product> productList = PreferenceManager.getCarouselDisplayItems(context);
        if (productList != null && productList.size() > 0)
            this.carouselItemsList = productList;

        updatePresentation(ScreenOptions.DIGITAL_CAROUSEL);
    }

    @Override
    public List<Product> getCarouselItemsDisplay() {
        return PreferenceManager.getCarouselDisplayItems(context);
    }

    @Override
    public void setEdgeFeeEnable(boolean isFeeEnable) {
        PreferenceManager.setEdgeFeeEnable(context, isFeeEnable);
    }

    private void updatePresentation(int screenOption) {
        // registerCustomerDisplay reads context, so getInstance must have supplied one before the
        // first update.
        if (mediaRouter == null)
            registerCustomerDisplay();
        // Only the selected live-video route's presentation display is used. Without one, nothing
        // is shown and screenOption stays unchanged.
        MediaRouter.RouteInfo route = mediaRouter.getSelectedRoute(MediaRouter.ROUTE_TYPE_LIVE_VIDEO);
        Display presentationDisplay = route != null ? route.getPresentationDisplay() : null;
        if (presentationDisplay != null) {
            setPresentationScreen(screenOption, presentationDisplay);
        }
    }


    private void setPresentationScreen(int screen, Display presentationDisplay) {
        // Only a newly created presentation has to be shown; existing ones are updated in place
        boolean isNewScreen = true;

        // Leaving the receipt screen for anything except EMAIL, or leaving EMAIL for any screen
        // (even EMAIL again), makes the current presentation send feedback first. Example: RECEIPT
        // to CART sends feedback, RECEIPT to EMAIL does not, and EMAIL to WELCOME does.
        if (screenOption == ScreenOptions.RECEIPT && screen != ScreenOptions.EMAIL) {
            if (null != presentation)
                presentation.sendFeedback();
        } else if (screenOption == ScreenOptions.EMAIL) {
            if (null != presentation)
                presentation.sendFeedback();
        }
        // Recorded before the switch, so the screen counts as applied even if showing it fails
        // below.
        screenOption = screen;
        switch (screen) {
            case ScreenOptions.CART:
                if (presentation == null)
                    presentation = new CustomerPresentation(context, presentationDisplay, screen, transactionData);
                else {
                    isNewScreen = false;
                    presentation.setAndUpdateTransactionData(screen, transactionData);
                }
                break;
            case ScreenOptions.RECEIPT:
                if (presentation == null)
                    presentation = new CustomerPresentation(context, presentationDisplay, screen, callback);
                else {
                    isNewScreen = false;
                    presentation.setPrintOptions(screen, callback);
                }
                break;
            case ScreenOptions.EMAIL:
                // An email set through showEmailReceiptOption wins. The customer's address is used
                // only while no email has been set.
                if (emailId == null && customer != null && customer.getEmail() != null) {
                    emailId = customer.getEmail();
                }
                if (presentation == null)
                    presentation = new CustomerPresentation(context, presentationDisplay, screen, 2, emailId, callback);
                else {
                    isNewScreen = false;
                    presentation.setSelectedPrintOptions(screen, 2, emailId, callback);
                }
                break;
            case ScreenOptions.CLEAR:
                // Nothing is created or updated. Only screenOption changes.
                isNewScreen = false;
                break;
            case ScreenOptions.DIGITAL_IMAGE:
                if (presentation == null)
                    presentation = new CustomerPresentation(context, presentationDisplay, screen, digitalImage);
                else {
                    isNewScreen = false;
                    presentation.updateDigitalImage(digitalImage);
                }
                break;
            case ScreenOptions.DIGITAL_TEXT:
                if (presentation == null)
                    presentation = new CustomerPresentation(context, presentationDisplay, screen, textDisplaySparse);
                else {
                    isNewScreen = false;
                    presentation.updateDigitalTextView(textDisplaySparse);
                }
                break;
            case ScreenOptions.DIGITAL_CAROUSEL:
                if (presentation == null)
                    presentation = new CustomerPresentation(context, presentationDisplay, screen, carouselItemsList);
                else {
                    isNewScreen = false;
                    presentation.updateCarouselItems(carouselItemsList);
                }
                break;
            // Covers WELCOME and any other value, including the initial 0 that setTheme can pass.
            default:
                if (presentation == null)
                    presentation = new CustomerPresentation(context, presentationDisplay, screen, recItemsCallback);
                else {
                    isNewScreen = false;
                    presentation.setWecomeCallback(screen, recItemsCallback);
                }
                break;
        }
        try {
            // Presentations updated in place above are already showing and need no window setup.
            if (isNewScreen) {

                Window presentationWindow = presentation.getWindow();
                // Without a window, the new presentation stays in the field but is neither shown
                // nor given the dismiss listener.
                if (presentationWindow == null) {
                    return;
                }
                // TYPE_SYSTEM_ALERT lets the window be placed on the external display outside an
                // activity. It needs the overlay permission, and a failure lands in the catch
                // below. From Android 12 on a presentation's window context has its own type and
                // refuses another, so it keeps its own.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    presentationWindow.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                }
                presentationWindow.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
                // The listener clears the field when this presentation is dismissed, so the next
                // update builds a fresh one.
                presentation.setOnDismissListener(onDismissListener);
                presentation.show();
            }
        } catch (WindowManager.InvalidDisplayException ex) {

            // The target display is gone or unusable. Dropping the presentation lets the next
            // update try again with a new one.
            presentation = null;
        } catch (Exception ex) {
            Timber.e(ex, "Error " + ex.getMessage());
            presentation = null;
        }
    }

    private final DialogInterface.OnDismissListener onDismissListener =
            new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Compared by identity, so dismissing a presentation that was already replaced
                    // does not clear the current one.
                    if (dialog == presentation) {
                        Timber.i("CDS Presentation was dismissed.");
                        presentation = null;
                    }
                }
            };

    /**
     * Used only for its int constants, which start at 1, so the initial screenOption of 0 matches
     * none of them.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ScreenOptions {
        int WELCOME = 1,
                CART = 2,
                RECEIPT = 3,
                EMAIL = 4,
                CLEAR = 5,
                DIGITAL_IMAGE = 6,
                DIGITAL_TEXT = 7,
                DIGITAL_CAROUSEL = 8;
    }

}
