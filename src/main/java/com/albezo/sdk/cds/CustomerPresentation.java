/*
 * Drives an Android Presentation on a secondary display that shows one customer-facing screen at a
 * time: welcome, cart, receipt choice, on-screen email or phone keyboard, digital text, product
 * carousel or image. It does this by toggling the visibility of containers in one layout. Each
 * constructor stores only the data its screen needs. onCreate inflates the layout, binds the views
 * and applies the stored screen, and the public update methods store new data and then call
 * setScreenOptions, so they expect onCreate to have run. Customer choices leave through the two
 * callbacks together with the static ratingPoints, which each print-option submission resets to
 * zero.
 */
package com.albezo.sdk.cds;

import android.app.Presentation;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.albezo.sdk.cds.adapter.RecommendedItemsAdapter;
import com.albezo.sdk.cds.adapter.TransactionCartAdapter;
import com.albezo.sdk.cds.callback.PrintOptionsSelectedCallback;
import com.albezo.sdk.cds.callback.RecItemsSelectionCallback;
import com.albezo.sdk.cds.enums.LineNumberDef;
import com.albezo.sdk.cds.model.Customer;
import com.albezo.sdk.cds.model.DigitalTextDisplay;
import com.albezo.sdk.cds.model.Product;
import com.albezo.sdk.cds.model.TransactionData;
import com.albezo.sdk.cds.storage.PreferenceManager;
import com.albezo.sdk.cds.util.Util;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * User Display class used to show and update Customer Display views
 */
public class CustomerPresentation extends Presentation implements View.OnClickListener {

    /**
     * Column count of the recommended items grid built in setWelcomeViews.
     */
    private static final int GRID_COLUMNS = 3;
    /**
     * Screen chosen at construction and applied once in onCreate; later switches pass their own
     * option to setScreenOptions and never reassign this field.
     */
    private int screenOption;
    /**
     * Cart drawn by the CART screen; when it is null, setTransactionData clears the cart views
     * instead.
     */
    private TransactionData transactionData;

    //Base views
    private RelativeLayout relayWelcome, relayFeedBkRater, relayTransaction, relayReceiptOptions;
    /**
     * Container of the email or phone entry screen, made visible only by the EMAIL case.
     */
    private CoordinatorLayout layPrinterSelectOptions;
    /**
     * Feedback area, shown with the cart and receipt screens and hidden on the email entry screen.
     */
    private View llFeedback;

    //Welcome screen views
    private AppCompatTextView titleTv,poweredByAlbezo;
    private AppCompatImageView ivLogo;
    /**
     * Three-column grid of stored recommended items on the welcome screen.
     */
    private RecyclerView recItemsView;
    /**
     * Source of the carousel slots, set by the list constructor and updateCarouselItems, and also
     * overwritten by setRecItemsViewDisplay with the stored recommended items.
     */
    private List<Product> productsList;
    /**
     * Built by setWelcomeViews or lazily by setRecItemsViewDisplay, and reused by the latter for
     * list updates.
     */
    private RecommendedItemsAdapter recommendedItemsAdapter;
    /**
     * Passed to each RecommendedItemsAdapter when it is built, so a new callback reaches the grid
     * only when setWelcomeViews or setRecItemsViewDisplay creates a new adapter.
     */
    private RecItemsSelectionCallback recItemsCallback;
    /**
     * ratingPoints of the rating bar. This is sent back through the
     * {@link PrintOptionsSelectedCallback}
     */
    static float ratingPoints;
    /**
     * {@link AppCompatRatingBar} handled by the Customer display to send the rating back
     * through the {@link PrintOptionsSelectedCallback}
     */
    private AppCompatRatingBar ratingBar;

    //Transaction screen views
    private AppCompatTextView customerName, customerPoints,
            totalAmount, edgeTotalAmount, taxAmount, savingsAmount, promoMsg;
    /**
     * Cart list, given a fresh LinearLayoutManager and adapter on each switch to CART.
     */
    private RecyclerView recyclerTransactionView;
    /**
     * Replaced on every CART switch, so the cart list never keeps rows from a previous transaction
     * object.
     */
    private TransactionCartAdapter transactionCartAdapter;

    //Print options screen views
    private LinearLayout llPrintReceipt, llEmailReceipt, llTextReceipt;
    /**
     * Receipt tile that reports option code 4 with a null contact.
     */
    private LinearLayout llNoReceipt;
    /**
     * Receipt screen heading, recoloured to contrast with the theme background.
     */
    private AppCompatTextView labelReceiptOptions;
    /**
     * Print option passed in for the email screen; the values 2 and 3 set the send button label,
     * and other values leave the label unchanged.
     */
    private int printOption;
    /**
     * Prefill for the entry field; null leaves the field empty and focuses it, and an empty value
     * also forces the soft keyboard visible.
     */
    private String emailId;
    /**
     * Set by the email and text receipt tiles; picks code 3 (text) over code 2 (email) when the
     * entry is submitted.
     */
    private boolean isTextMsg = false;
    /**
     * Outer context kept for resources, preferences and adapters, separate from the presentation's
     * own getContext().
     */
    private Context context;
    /**
     * Receives receipt choices; onClick and the send button call it without a null check, so it
     * must be set before those views can be tapped.
     */
    private PrintOptionsSelectedCallback callback;

    //Keyboard Screen Views
    private BottomSheetBehavior keyboardBehavior;
    /**
     * Button used as the entry field; its text is the only store of what the customer types with
     * the on-screen keys.
     */
    private AppCompatButton inputEmail;
    /**
     * Send button, which submits the same option codes as the keyboard's done key.
     */
    private AppCompatButton emailBtn;
    private View bottomSheet;

    //Carousel views
    private AppCompatTextView product1Name, product2Name, product3Name, product1Description, product2Description, product3Description, product1Price, product2Price, product3Price;
    /**
     * Image views of the three fixed carousel slots; a slot with no image URL is made invisible
     * and cleared.
     */
    private AppCompatImageView product1Image, product2Image, product3Image;
    /**
     * Slot containers hidden at the start of each carousel fill, plus the carousel and text/image
     * screen roots.
     */
    private View lLayProduct1, lLayProduct2, lLayProduct3, layoutCarousel, layoutTextImage;
    /**
     * Image view used by the DIGITAL_IMAGE screen; it shares layoutTextImage with the text lines.
     */
    private AppCompatImageView imageDisplay;
    private LinearLayout lLayTextDisplay;
    /**
     * Five text lines, each chosen by a DigitalTextDisplay's line number rather than by its key in
     * the sparse array.
     */
    private AppCompatTextView textLine1, textLine2, textLine3, textLine4, textLine5;
    /**
     * Bitmap from the image constructor, drawn on each DIGITAL_IMAGE switch; updateDigitalImage
     * does not change it.
     */
    private Bitmap image;
    /**
     * Text lines from the text constructor, drawn on each DIGITAL_TEXT switch; iterated without a
     * null check.
     */
    private SparseArray<DigitalTextDisplay> textDisplaySparse;

    /**
     * Creates a user display which saves views to customized design
     *
     * @param outerContext
     * @param display
     * @param transactionData
     */
    public CustomerPresentation(Context outerContext, Display display, int screenOption, TransactionData transactionData) {
        // Only stores data; no views exist until onCreate, which applies screenOption.
        super(outerContext, display);
        context = outerContext;
        this.screenOption = screenOption;
        this.transactionData = transactionData;
    }

    /**
     * Creates a user display for recommended items screen views
     *
     * @param outerContext
     * @param display
     * @param screenOption
     * @param productsList
     */
    public CustomerPresentation(Context outerContext, Display display, int screenOption, List<Product> productsList) {
        // Stores the carousel source; setCarouselItems reads it when the DIGITAL_CAROUSEL screen
        // is applied.
        super(outerContext, display);
        context = outerContext;
        this.screenOption = screenOption;
        this.productsList = productsList;
    }

    /**
     * Method used by the client SDK to update the existing customer display view
     *
     * @param screenOption
     * @param transactionData
     */
    public void setAndUpdateTransactionData(int screenOption, TransactionData transactionData) {
        // The data is stored before switching so that setTransactionViews reads the new cart; with
        // an option other than CART it is kept for a later CART switch.
        this.transactionData = transactionData;
        setScreenOptions(screenOption);
    }

    /**
     * Reads the bar's current rating rather than the listener's value, then sends it with the
     * entry text, which may be empty; with no callback the rating is still stored but nothing is
     * sent.
     */
    void sendFeedback() {
        ratingPoints = ratingBar.getRating();
        if (callback != null) {
            callback.sendFeedback(ratingPoints, inputEmail.getText().toString());
        }
    }

    /**
     * Method used by the client SDK to update the existing customer display view with Rec Items screen
     *
     * @param screenOption
     * @param callback
     */
    public void setWecomeCallback(int screenOption, RecItemsSelectionCallback callback) {
        // Stored before switching so that a WELCOME switch, which rebuilds the adapter in
        // setWelcomeViews, hands the new callback to the grid.
        recItemsCallback = callback;
        setScreenOptions(screenOption);
    }

    /**
     * Method used by the client SDK to update the existing customer display view with Print receipt options screen
     *
     * @param screenOption
     * @param callback
     */
    public void setPrintOptions(int screenOption, PrintOptionsSelectedCallback callback) {
        // Only the callback changes; the print option and prefill from earlier calls stay as they
        // were.
        this.callback = callback;
        setScreenOptions(screenOption);
    }

    /**
     * Method used by the client SDK to update the existing customer display view with selected print receipt Options
     *
     * @param screenOption
     * @param callback
     * @param printOption
     */
    public void setSelectedPrintOptions(int screenOption, int printOption, String emailId, PrintOptionsSelectedCallback callback) {
        // All three values are stored first because the EMAIL case reads printOption and emailId
        // while drawing.
        this.printOption = printOption;
        this.emailId = emailId;
        this.callback = callback;
        setScreenOptions(screenOption);
    }

    /*
     * Creates a user display for custom image
     *
     * @param outerContext
     * @param display
     * @param screenOption
     * @param image
     */
    public CustomerPresentation(Context outerContext, Display display, int screenOption, Bitmap image) {
        // The bitmap is kept in a field so that every DIGITAL_IMAGE switch can redraw it.
        super(outerContext, display);
        context = outerContext;
        this.screenOption = screenOption;
        this.image = image;
    }

    /**
     * Creates a user display for digital textview
     *
     * @param outerContext
     * @param display
     * @param screenOption
     * @param textDisplaySparse
     */
    public CustomerPresentation(Context outerContext, Display display, int screenOption, SparseArray<DigitalTextDisplay> textDisplaySparse) {
        // The array is kept in a field for the DIGITAL_TEXT case, which iterates it directly.
        super(outerContext, display);
        context = outerContext;
        this.screenOption = screenOption;
        this.textDisplaySparse = textDisplaySparse;
    }

    /**
     * Creates a user display which saves views to customized design with print options
     *
     * @param outerContext
     * @param display
     * @param screenOption
     * @param callback
     */
    public CustomerPresentation(Context outerContext, Display display, int screenOption, PrintOptionsSelectedCallback callback) {
        // Used to open straight onto the receipt choice screen with the listener already set.
        super(outerContext, display);
        context = outerContext;
        this.screenOption = screenOption;
        this.callback = callback;
    }

    /**
     * Creates a user display for the selected print receipt option, with the email it prefills
     */
    public CustomerPresentation(Context outerContext, Display display, int screenOption, int printOption, String emailId, PrintOptionsSelectedCallback callback) {
        // Used to open straight onto the email entry screen with the label option and prefill set.
        super(outerContext, display);
        context = outerContext;
        this.screenOption = screenOption;
        this.printOption = printOption;
        this.emailId = emailId;
        this.callback = callback;
    }

    /**
     * Creates a user display which saves views to customized design with Rec Items
     *
     * @param outerContext
     * @param display
     * @param screenOption
     * @param callback
     */
    public CustomerPresentation(Context outerContext, Display display, int screenOption, RecItemsSelectionCallback callback) {
        // Callback for taps in the recommended grid, handed to the adapter when setWelcomeViews
        // builds it in onCreate.
        super(outerContext, display);
        context = outerContext;
        this.screenOption = screenOption;
        this.recItemsCallback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: the layout is inflated, then the views are bound, then the screen is
        // applied, because setScreenOptions uses the bound views without null checks.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_customer_presentation);
        initBaseViews();
        initViews();
        setScreenOptions(screenOption);
    }

    /**
     * Binds the top-level screen containers that setScreenOptions shows and hides.
     */
    private void initBaseViews() {
        relayWelcome = findViewById(R.id.relayWelcome);
        relayFeedBkRater = findViewById(R.id.relayFeedBkRater);
        llFeedback = findViewById(R.id.llFeedback);
        relayTransaction = findViewById(R.id.relayTransaction);
        layPrinterSelectOptions = findViewById(R.id.layPrinterSelectOptions);
        relayReceiptOptions = findViewById(R.id.relayReceiptOptions);

    }

    /**
     * Binds every screen's views once so that any later screen switch can reuse them; ends by
     * drawing the welcome screen.
     */
    private void initViews() {
        titleTv = findViewById(R.id.titleTv);
        ivLogo = findViewById(R.id.ivLogo);
        poweredByAlbezo = findViewById(R.id.poweredByAlbezo);
        recItemsView = findViewById(R.id.recyclerRecItemsView);
        ratingBar = findViewById(R.id.ratingBar);
        customerName = findViewById(R.id.customerNameTv);
        customerPoints = findViewById(R.id.pointTv);
        totalAmount = findViewById(R.id.totalTV);
        edgeTotalAmount = findViewById(R.id.edgeTotalTV);
        taxAmount = findViewById(R.id.taxTv);
        savingsAmount = findViewById(R.id.savingsTv);
        promoMsg = findViewById(R.id.thankYouTv);
        recyclerTransactionView = findViewById(R.id.transactionRcv);
        labelReceiptOptions = findViewById(R.id.labelReceiptOptions);
        ratingBar = findViewById(R.id.ratingBar);
        llPrintReceipt = findViewById(R.id.llPrintReceipt);
        llEmailReceipt = findViewById(R.id.llEmailReceipt);
        llTextReceipt = findViewById(R.id.llTextReceipt);
        llNoReceipt = findViewById(R.id.llNoReceipt);
        // Routes every on-screen key to this class's onClick, which tells keys apart by view id.
        setOnClickListenerOnKeys();
        bottomSheet = findViewById(R.id.bottomSheet);
        keyboardBehavior = BottomSheetBehavior.from(bottomSheet);
        // The keyboard sheet starts expanded; taps on the entry field collapse and expand it
        // afterwards.
        keyboardBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        ratingBar = findViewById(R.id.ratingBar);
        inputEmail = findViewById(R.id.inputEmail);
        emailBtn = findViewById(R.id.emailBtn);
        product1Name = findViewById(R.id.product1Name);
        product1Image = findViewById(R.id.product1Image);
        product1Description = findViewById(R.id.product1Description);
        product1Price = findViewById(R.id.product1Price);
        lLayProduct1 = findViewById(R.id.lLayProduct1);
        product2Name = findViewById(R.id.product2Name);
        product2Image = findViewById(R.id.product2Image);
        product2Description = findViewById(R.id.product2Description);
        product2Price = findViewById(R.id.product2Price);
        lLayProduct2 = findViewById(R.id.lLayProduct2);
        product3Name = findViewById(R.id.product3Name);
        product3Image = findViewById(R.id.product3Image);
        product3Description = findViewById(R.id.product3Description);
        product3Price = findViewById(R.id.product3Price);
        lLayProduct3 = findViewById(R.id.lLayProduct3);
        layoutCarousel = findViewById(R.id.layoutCarousel);
        layoutTextImage = findViewById(R.id.layoutTextImage);
        imageDisplay = findViewById(R.id.imageDisplay);
        lLayTextDisplay = findViewById(R.id.lLayTextDisplay);
        textLine1 = findViewById(R.id.textLine1);
        textLine2 = findViewById(R.id.textLine2);
        textLine3 = findViewById(R.id.textLine3);
        textLine4 = findViewById(R.id.textLine4);
        textLine5 = findViewById(R.id.textLine5);
        // The welcome content and theme are drawn during binding even when the initial screen is
        // another one; a WELCOME start draws them a second time.
        setWelcomeViews();
    }

    private void setScreenOptions(int screenOption) {
        // Clears the typed entry on every switch; for EMAIL, setEmailPrintOptionViews then refills
        // any prefill.
        if (inputEmail != null) {
            inputEmail.setText("");
        }
        // Each case sets the containers it needs; an unknown option falls through to default and
        // changes nothing.
        switch (screenOption) {
            // welcome screen
            case CDSServicesImp.ScreenOptions.WELCOME: {
                // Only these four containers are changed, so the cart, receipt and entry
                // containers keep their previous visibility.
                relayWelcome.setVisibility(View.VISIBLE);
                relayFeedBkRater.setVisibility(View.GONE);
                layoutCarousel.setVisibility(View.GONE);
                layoutTextImage.setVisibility(View.GONE);
                // Resets the shared rating so that a new customer does not inherit the last
                // rating.
                ratingPoints = 0;
                if (ratingBar != null) {
                    ratingBar.setRating(ratingPoints);
                }
                setWelcomeViews();
                break;
            }
            // transaction screen
            case CDSServicesImp.ScreenOptions.CART: {
                // Shows the cart inside the feedback area and hides the receipt and entry screens.
                relayWelcome.setVisibility(View.GONE);
                relayFeedBkRater.setVisibility(View.VISIBLE);
                llFeedback.setVisibility(View.VISIBLE);
                relayTransaction.setVisibility(View.VISIBLE);
                relayReceiptOptions.setVisibility(View.GONE);
                layPrinterSelectOptions.setVisibility(View.GONE);
                layoutCarousel.setVisibility(View.GONE);
                layoutTextImage.setVisibility(View.GONE);
                setTransactionViews();
                break;
            }
            // print options screen
            case CDSServicesImp.ScreenOptions.RECEIPT: {
                // Shows the receipt choice tiles in place of the cart, keeping the feedback area
                // visible.
                relayWelcome.setVisibility(View.GONE);
                relayFeedBkRater.setVisibility(View.VISIBLE);
                llFeedback.setVisibility(View.VISIBLE);
                relayTransaction.setVisibility(View.GONE);
                relayReceiptOptions.setVisibility(View.VISIBLE);
                layPrinterSelectOptions.setVisibility(View.GONE);
                layoutCarousel.setVisibility(View.GONE);
                layoutTextImage.setVisibility(View.GONE);
                setPrintOptionViews();
                break;
            }
            // email entry screen
            case CDSServicesImp.ScreenOptions.EMAIL: {
                // Hides the feedback area and shows only the entry screen with its keyboard.
                relayWelcome.setVisibility(View.GONE);
                relayFeedBkRater.setVisibility(View.VISIBLE);
                llFeedback.setVisibility(View.GONE);
                relayTransaction.setVisibility(View.GONE);
                relayReceiptOptions.setVisibility(View.GONE);
                layPrinterSelectOptions.setVisibility(View.VISIBLE);
                layoutCarousel.setVisibility(View.GONE);
                layoutTextImage.setVisibility(View.GONE);
                Window window = getWindow();
                // The system soft keyboard is forced visible only when there is no prefill; with a
                // prefill the window's input mode is left as is.
                if (window != null && Util.isEmpty(emailId)) {
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
                setEmailPrintOptionViews();
                break;
            }
            // digital text screen
            case CDSServicesImp.ScreenOptions.DIGITAL_TEXT: {
                // Shows the shared text/image root; setDigitalTextView then hides the image and
                // shows the lines.
                relayWelcome.setVisibility(View.GONE);
                relayFeedBkRater.setVisibility(View.GONE);
                llFeedback.setVisibility(View.GONE);
                relayTransaction.setVisibility(View.GONE);
                relayReceiptOptions.setVisibility(View.GONE);
                layPrinterSelectOptions.setVisibility(View.GONE);
                layoutCarousel.setVisibility(View.GONE);
                layoutTextImage.setVisibility(View.VISIBLE);
                ratingPoints = 0;
                if (ratingBar != null) {
                    ratingBar.setRating(ratingPoints);
                }
                // Uses the stored array from the text constructor, not data passed to
                // updateDigitalTextView.
                setDigitalTextView(textDisplaySparse);
                break;
            }
            // carousel screen
            case CDSServicesImp.ScreenOptions.DIGITAL_CAROUSEL: {
                // Shows the carousel, drawn from productsList, with every other screen hidden.
                relayWelcome.setVisibility(View.GONE);
                relayFeedBkRater.setVisibility(View.GONE);
                llFeedback.setVisibility(View.GONE);
                relayTransaction.setVisibility(View.GONE);
                relayReceiptOptions.setVisibility(View.GONE);
                layPrinterSelectOptions.setVisibility(View.GONE);
                layoutTextImage.setVisibility(View.GONE);
                layoutCarousel.setVisibility(View.VISIBLE);
                ratingPoints = 0;
                if (ratingBar != null) {
                    ratingBar.setRating(ratingPoints);
                }
                // A null or empty productsList leaves all three slots hidden.
                setCarouselItems(productsList);
                break;
            }
            // digital image screen
            case CDSServicesImp.ScreenOptions.DIGITAL_IMAGE: {
                // Shows the shared text/image root; setDigitalImageBitmap then shows the image and
                // hides the lines.
                relayWelcome.setVisibility(View.GONE);
                relayFeedBkRater.setVisibility(View.GONE);
                llFeedback.setVisibility(View.GONE);
                relayTransaction.setVisibility(View.GONE);
                relayReceiptOptions.setVisibility(View.GONE);
                layPrinterSelectOptions.setVisibility(View.GONE);
                layoutCarousel.setVisibility(View.GONE);
                layoutTextImage.setVisibility(View.VISIBLE);
                ratingPoints = 0;
                if (ratingBar != null) {
                    ratingBar.setRating(ratingPoints);
                }
                // Draws the stored field; a null bitmap leaves the previously drawn image in
                // place.
                setDigitalImageBitmap(image);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Draws the welcome title, theme colours, logo and recommended grid, all read from
     * PreferenceManager on each call.
     */
    private void setWelcomeViews() {

        // A null store name gives the generic welcome text; otherwise the name fills the format
        // string, for example a stored name "Main St" produces that string with "Main St"
        // inserted.
        String storeName = PreferenceManager.getStoreName(context);
        if (storeName == null) {
            titleTv.setText(R.string.welcome_text);
        } else {
            titleTv.setText(String.format(context.getString(R.string.welcome_to_text), storeName));
        }
        // The light theme uses the light background with dark text, and the dark theme uses the
        // reverse.
        if (PreferenceManager.isLightModeTheme(context)) {
            findViewById(R.id.rootView).setBackgroundColor(context.getResources().getColor(R.color.colorLightBg));
            titleTv.setTextColor(context.getResources().getColor(R.color.colorDarkBg));
            poweredByAlbezo.setTextColor(context.getResources().getColor(R.color.colorDarkBg));
        } else {
            findViewById(R.id.rootView).setBackgroundColor(context.getResources().getColor(R.color.colorDarkBg));
            titleTv.setTextColor(context.getResources().getColor(R.color.colorLightBg));
            poweredByAlbezo.setTextColor(context.getResources().getColor(R.color.colorLightBg));
        }
        // The logo preference is trimmed without a null check; a blank value skips loading and
        // leaves ivLogo as it was.
        if(!PreferenceManager.getStoreLogo(context).trim().isEmpty()) {
            // Disk caching is off and the signature is the current time, so each call loads the
            // logo again instead of reusing a cached copy.
            Glide.with(getContext()).load(PreferenceManager.getStoreLogo(context))
                    .fitCenter().diskCacheStrategy(DiskCacheStrategy.NONE)
                    .signature(new ObjectKey(System.currentTimeMillis())).into(ivLogo);
        }

        // The rating is cleared on every welcome draw, including the one during onCreate.
        ratingPoints = 0;
        if (ratingBar != null) {
            ratingBar.setRating(ratingPoints);
        }
        List<Product> recommendedItems = PreferenceManager.getRecommendedItems(context);
        // A new grid manager is set on each call, replacing any previous one.
        GridLayoutManager mLayoutManager = new GridLayoutManager(context, GRID_COLUMNS);
        recItemsView.setLayoutManager(mLayoutManager);
        recItemsView.setItemAnimator(new DefaultItemAnimator());
        // An adapter is built only for a non-null, non-empty list; otherwise the previous adapter,
        // if any, stays attached.
        if (recommendedItems != null && recommendedItems.size() > 0) {
            recItemsView.setVisibility(View.VISIBLE);
            recommendedItemsAdapter = new RecommendedItemsAdapter(context, recommendedItems, recItemsCallback);
            recItemsView.setAdapter(recommendedItemsAdapter);
        } else {
            recItemsView.setVisibility(View.GONE);
        }
        // The preference flag gives the final visibility, overriding the choice just made, so the
        // list check above only decides whether a new adapter is built.
        recItemsView.setVisibility(PreferenceManager.isRecItemsViewEnable(context) ? View.VISIBLE : View.GONE);
    }

    /**
     * Method used by the client SDK to update the existing customer display view with products list screen
     *
     * @param productsList
     */
    public void updateCarouselItems(List<Product> productsList) {
        // The list is stored before switching because the DIGITAL_CAROUSEL case reads the field.
        this.productsList = productsList;
        setScreenOptions(CDSServicesImp.ScreenOptions.DIGITAL_CAROUSEL);
    }

    /**
     * Fills up to three fixed slots in list order; items past index 2 are ignored. For example, a
     * two-item list shows slots 1 and 2 and leaves slot 3 hidden.
     */
    public void setCarouselItems(List<Product> productsList) {
        // All slots are hidden first so that a shorter list does not leave products from a
        // previous fill showing.
        lLayProduct1.setVisibility(View.GONE);
        lLayProduct2.setVisibility(View.GONE);
        lLayProduct3.setVisibility(View.GONE);
        if (productsList != null && !productsList.isEmpty()) {
            for (int i = 0; i < productsList.size(); i++) {
                Product product = productsList.get(i);
                switch (i) {
                    case 0: {
                        lLayProduct1.setVisibility(View.VISIBLE);
                        product1Name.setText(product.getName());
                        // Without an image URL the view is made invisible, keeping its layout
                        // space, and Glide's clear drops any earlier image or pending load from a
                        // previous product.
                        if (!Util.isEmpty(product.getImageUrl())) {
                            GlideImageLoader.loadImage(context, product1Image, product.getImageUrl());
                            product1Image.setVisibility(View.VISIBLE);
                        } else {
                            product1Image.setVisibility(View.INVISIBLE);
                            Glide.with(product1Image).clear(product1Image);
                        }
                        product1Description.setText(product.getExtDescription());
                        // The price text comes from Util.getDecimals, applied to the product's
                        // selling price.
                        product1Price.setText(Util.getDecimals(product.getSellingPrice()));
                        break;
                    }
                    case 1: {
                        lLayProduct2.setVisibility(View.VISIBLE);
                        product2Name.setText(product.getName());
                        if (!Util.isEmpty(product.getImageUrl())) {
                            GlideImageLoader.loadImage(context, product2Image, product.getImageUrl());
                            product2Image.setVisibility(View.VISIBLE);
                        } else {
                            product2Image.setVisibility(View.INVISIBLE);
                            Glide.with(product2Image).clear(product2Image);
                        }
                        product2Description.setText(product.getExtDescription());
                        product2Price.setText(Util.getDecimals(product.getSellingPrice()));
                        break;
                    }
                    case 2: {
                        lLayProduct3.setVisibility(View.VISIBLE);
                        product3Name.setText(product.getName());
                        if (!Util.isEmpty(product.getImageUrl())) {
                            GlideImageLoader.loadImage(context, product3Image, product.getImageUrl());
                            product3Image.setVisibility(View.VISIBLE);
                        } else {
                            product3Image.setVisibility(View.INVISIBLE);
                            Glide.with(product3Image).clear(product3Image);
                        }
                        product3Description.setText(product.getExtDescription());
                        product3Price.setText(Util.getDecimals(product.getSellingPrice()));
                        break;
                    }
                }
            }
        }
    }

    /**
     * Method used by the client SDK to update the custom image to customer display
     *
     * @param image
     */
    public void updateDigitalImage(Bitmap image) {
        // The switch draws the stored image field first, then the argument replaces it; the field
        // is not updated, so a later DIGITAL_IMAGE switch shows the field's bitmap again.
        setScreenOptions(CDSServicesImp.ScreenOptions.DIGITAL_IMAGE);
        setDigitalImageBitmap(image);
    }

    private void setDigitalImageBitmap(Bitmap image) {
        // The image and the text lines share one container, so showing one hides the other.
        imageDisplay.setVisibility(View.VISIBLE);
        lLayTextDisplay.setVisibility(View.GONE);
        // A null bitmap keeps whatever image the view already holds.
        if (image != null)
            imageDisplay.setImageBitmap(image);
    }

    /**
     * Method used by the client SDK to update the custom text lines on customer display
     *
     * @param textDisplaySparse
     */
    public void updateDigitalTextView(SparseArray<DigitalTextDisplay> textDisplaySparse) {
        // Switches with the DIGITAL_IMAGE option, which shows the shared container and draws the
        // stored image; setDigitalTextView then hides the image and shows the lines. The argument
        // is not stored, and null leaves the image screen showing.
        setScreenOptions(CDSServicesImp.ScreenOptions.DIGITAL_IMAGE);
        if (textDisplaySparse != null)
            setDigitalTextView(textDisplaySparse);
    }

    /**
     * Walks the array by index using keyAt, placing each entry by its own line number. When two
     * entries share a line number, the later one in key order wins. Lines with no entry keep their
     * previous text, and line numbers outside LINE1 to LINE5 are ignored.
     */
    private void setDigitalTextView(SparseArray<DigitalTextDisplay> textDisplaySparse) {
        imageDisplay.setVisibility(View.GONE);
        lLayTextDisplay.setVisibility(View.VISIBLE);
        for (int i = 0; i < textDisplaySparse.size(); i++) {
            DigitalTextDisplay textDisplay = textDisplaySparse.get(textDisplaySparse.keyAt(i));
            switch (textDisplay.getLineNumber()) {
                case LineNumberDef.LINE1: {
                    setDigitalTextViewStyles(textLine1, textDisplay);
                    break;
                }
                case LineNumberDef.LINE2: {
                    setDigitalTextViewStyles(textLine2, textDisplay);
                    break;
                }
                case LineNumberDef.LINE3: {
                    setDigitalTextViewStyles(textLine3, textDisplay);
                    break;
                }
                case LineNumberDef.LINE4: {
                    setDigitalTextViewStyles(textLine4, textDisplay);
                    break;
                }
                case LineNumberDef.LINE5: {
                    setDigitalTextViewStyles(textLine5, textDisplay);
                    break;
                }
            }
        }
    }

    /**
     * An empty description hides the line; otherwise the text, colour, size, style and gravity all
     * come from the DigitalTextDisplay.
     */
    private void setDigitalTextViewStyles(AppCompatTextView textView, DigitalTextDisplay textData) {
        if (Util.isEmpty(textData.getTextDescription())) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(textData.getTextDescription());
            textView.setTextColor(textData.getTextColor());
            // setTextSize(float) uses scaled pixels, so the given size is read in sp.
            textView.setTextSize(textData.getTextSize());
            // The style value is applied to the default typeface, so only its style flags, not the
            // font family, change.
            textView.setTypeface(Typeface.DEFAULT, textData.getTextStyle());
            textView.setGravity(textData.getTextAlignment());
        }
    }


    /**
     * Updates Recommended items view visibility, this method is called when rec items set changes
     *
     * @param isEnabled
     */
    public void setRecItemsViewDisplay(boolean isEnabled) {
        // The list is always reread from preferences, so the stored recommended items, not the
        // caller, are the source. It is pushed into the adapter, which is built here if
        // setWelcomeViews did not build one.
        List<Product> recommendedItems = PreferenceManager.getRecommendedItems(context);
        // Overwrites the carousel's source, so a DIGITAL_CAROUSEL switch without
        // updateCarouselItems then shows the recommended items.
        this.productsList = recommendedItems;
        // When the grid is disabled or the stored list is null, the grid is hidden and any
        // existing adapter is kept; an enabled empty list shows an empty grid.
        if (isEnabled && recommendedItems != null) {
            if (recommendedItemsAdapter == null) {
                recommendedItemsAdapter = new RecommendedItemsAdapter(context, recommendedItems, recItemsCallback);
                recItemsView.setAdapter(recommendedItemsAdapter);
            } else {
                recommendedItemsAdapter.updateList(recommendedItems);
            }
            recItemsView.setVisibility(View.VISIBLE);
        } else {
            recItemsView.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the cart list and recolours the background and promo text for the theme on every
     * CART switch, then draws the data and hooks up the rating bar.
     */
    private void setTransactionViews() {
        recyclerTransactionView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A fresh adapter starts empty; setTransactionData fills it or clears it.
        transactionCartAdapter = new TransactionCartAdapter(getContext());
        recyclerTransactionView.setAdapter(transactionCartAdapter);
        if (PreferenceManager.isLightModeTheme(context)) {
            findViewById(R.id.rootView).setBackgroundColor(context.getResources().getColor(R.color.colorLightBg));
            promoMsg.setTextColor(context.getResources().getColor(R.color.colorDarkBg));
        } else {
            findViewById(R.id.rootView).setBackgroundColor(context.getResources().getColor(R.color.colorDarkBg));
            promoMsg.setTextColor(context.getResources().getColor(R.color.colorLightBg));
        }
        setTransactionData();
        setRatingBar();
    }

    /**
     * Replaces any earlier listener; the listener copies each rating change into the shared static
     * ratingPoints.
     */
    private void setRatingBar() {
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                ratingPoints = rating;
            }
        });
    }

    /**
     * Fills the cart, the greeting and the totals from transactionData, or resets them all when it
     * is null.
     */
    private void setTransactionData() {
        if (transactionData != null) {
            transactionCartAdapter.updateList(transactionData.getProductList());
            Customer customer = transactionData.getCustomer();
            // A missing customer or first name gives a bare greeting with zero points.
            if (customer == null || customer.getFirstName() == null) {
                customerName.setText("Hello");
                customerPoints.setText(String.format("%s Pts", "0"));
            } else {
                // A missing last name leaves a trailing space, so a first name "Ann" shows "Hello
                // Ann ".
                String lastname = "";
                if (!Util.isEmpty(customer.getLastName())) {
                    lastname = customer.getLastName();
                }
                customerName.setText(String.format("Hello %s %s", customer.getFirstName(), lastname));
                customerPoints.setText(String.format("%s Pts", customer.getLoyaltyPoints()));
            }
            // With the edge fee on there are three outcomes: an edge-only update shows just the
            // card total; a card total that parses to 0 or less shows just the cash total;
            // otherwise both are shown. For example, totals "10.00" and "10.35" give "Cash
            // Total\n$10.00" and "Card Total\n$10.35". An unparsable card total such as "" throws
            // here and lands in the catch, which shows the cash total.
            try {
                if ((PreferenceManager.isEdgeFeeEnabled(context))) {
                    if (transactionData.isEdgeUpdate()) {
                        // update only edge total
                        totalAmount.setVisibility(View.GONE);
                        edgeTotalAmount.setVisibility(View.VISIBLE);
                        // The $ is literal text in the MessageFormat pattern, and the string total
                        // is inserted as given.
                        edgeTotalAmount.setText(MessageFormat.format("Card Total\n${0}", transactionData.getEdgeTotal()));
                    } else if (Double.parseDouble(transactionData.getEdgeTotal()) <= 0) {
                        // update only cash total
                        edgeTotalAmount.setVisibility(View.GONE);
                        totalAmount.setVisibility(View.VISIBLE);
                        totalAmount.setText(MessageFormat.format("Cash Total\n${0}", transactionData.getTotal()));
                    } else {
                        //update both totals
                        totalAmount.setVisibility(View.VISIBLE);
                        edgeTotalAmount.setVisibility(View.VISIBLE);
                        totalAmount.setText(MessageFormat.format("Cash Total\n${0}", transactionData.getTotal()));
                        edgeTotalAmount.setText(MessageFormat.format("Card Total\n${0}", transactionData.getEdgeTotal()));
                    }
                } else {
                    edgeTotalAmount.setVisibility(View.GONE);
                    totalAmount.setVisibility(View.VISIBLE);
                    // With the edge fee off, a single total labelled "Total" is shown and the card
                    // total is hidden.
                    totalAmount.setText(MessageFormat.format("Total\n${0}", transactionData.getTotal()));
                }
            } catch (NumberFormatException e) {
                // Logs the parse failure and falls back to showing only the cash total.
                Timber.e("CustomerPresentation : setTransactionData " + e.getMessage());
                // update only cash total
                edgeTotalAmount.setVisibility(View.GONE);
                totalAmount.setVisibility(View.VISIBLE);
                totalAmount.setText(MessageFormat.format("Cash Total\n${0}", transactionData.getTotal()));
            }
            // Tax and savings are shown exactly as supplied, with no formatting applied.
            taxAmount.setText(transactionData.getTax());
            savingsAmount.setText(transactionData.getSavings());
        } else {
            clearTransactionData();
        }
    }

    /**
     * Resets the cart views to an empty, zero state; totalAmount keeps its current visibility.
     */
    private void clearTransactionData() {
        transactionCartAdapter.updateList(new ArrayList<>());
        customerName.setText("Hello");
        customerPoints.setText(String.format("%s Pts", "0"));
        // MessageFormat formats the double through the locale's number format, so 0.00 is shown as
        // "$0" rather than "$0.00".
        totalAmount.setText(MessageFormat.format("Total\n${0}", 0.00));
        taxAmount.setText("0.00");
        savingsAmount.setText("0.00");
        edgeTotalAmount.setVisibility(View.GONE);
    }

    /**
     * Attaches this class as the click listener of the four receipt tiles on each switch,
     * recolours for the theme and hooks up the rating bar.
     */
    private void setPrintOptionViews() {
        llPrintReceipt.setOnClickListener(this);
        llEmailReceipt.setOnClickListener(this);
        llTextReceipt.setOnClickListener(this);
        llNoReceipt.setOnClickListener(this);
        if (PreferenceManager.isLightModeTheme(context)) {
            findViewById(R.id.rootView).setBackgroundColor(context.getResources().getColor(R.color.colorLightBg));
            labelReceiptOptions.setTextColor(context.getResources().getColor(R.color.colorDarkBg));
        } else {
            findViewById(R.id.rootView).setBackgroundColor(context.getResources().getColor(R.color.colorDarkBg));
            labelReceiptOptions.setTextColor(context.getResources().getColor(R.color.colorLightBg));
        }
        setRatingBar();
    }

    /**
     * Every key id must exist in the inflated layout, since each findViewById result is used
     * directly.
     */
    private void setOnClickListenerOnKeys() {
        findViewById(R.id.key_a).setOnClickListener(this);
        findViewById(R.id.key_b).setOnClickListener(this);
        findViewById(R.id.key_c).setOnClickListener(this);
        findViewById(R.id.key_d).setOnClickListener(this);
        findViewById(R.id.key_e).setOnClickListener(this);
        findViewById(R.id.key_f).setOnClickListener(this);
        findViewById(R.id.key_g).setOnClickListener(this);
        findViewById(R.id.key_h).setOnClickListener(this);
        findViewById(R.id.key_i).setOnClickListener(this);
        findViewById(R.id.key_j).setOnClickListener(this);
        findViewById(R.id.key_k).setOnClickListener(this);
        findViewById(R.id.key_l).setOnClickListener(this);
        findViewById(R.id.key_m).setOnClickListener(this);
        findViewById(R.id.key_n).setOnClickListener(this);
        findViewById(R.id.key_o).setOnClickListener(this);
        findViewById(R.id.key_p).setOnClickListener(this);
        findViewById(R.id.key_q).setOnClickListener(this);
        findViewById(R.id.key_r).setOnClickListener(this);
        findViewById(R.id.key_s).setOnClickListener(this);
        findViewById(R.id.key_t).setOnClickListener(this);
        findViewById(R.id.key_u).setOnClickListener(this);
        findViewById(R.id.key_v).setOnClickListener(this);
        findViewById(R.id.key_w).setOnClickListener(this);
        findViewById(R.id.key_x).setOnClickListener(this);
        findViewById(R.id.key_y).setOnClickListener(this);
        findViewById(R.id.key_z).setOnClickListener(this);
        findViewById(R.id.key_dot).setOnClickListener(this);
        findViewById(R.id.key_hyphen).setOnClickListener(this);
        findViewById(R.id.key_underscore).setOnClickListener(this);
        findViewById(R.id.key_space).setOnClickListener(this);
        findViewById(R.id.key_backspace).setOnClickListener(this);
        findViewById(R.id.key_reset).setOnClickListener(this);
        findViewById(R.id.key_at).setOnClickListener(this);
        findViewById(R.id.key_gmail).setOnClickListener(this);
        findViewById(R.id.key_yahoo).setOnClickListener(this);
        findViewById(R.id.key_number1).setOnClickListener(this);
        findViewById(R.id.key_number2).setOnClickListener(this);
        findViewById(R.id.key_number3).setOnClickListener(this);
        findViewById(R.id.key_number4).setOnClickListener(this);
        findViewById(R.id.key_number5).setOnClickListener(this);
        findViewById(R.id.key_number6).setOnClickListener(this);
        findViewById(R.id.key_number7).setOnClickListener(this);
        findViewById(R.id.key_number8).setOnClickListener(this);
        findViewById(R.id.key_number9).setOnClickListener(this);
        findViewById(R.id.key_number0).setOnClickListener(this);
        findViewById(R.id.key_done).setOnClickListener(this);
    }

    /**
     * Prepares the entry screen: the prefill or focus, the send label, the background theme, the
     * keyboard toggle and the send action.
     */
    private void setEmailPrintOptionViews() {

        // setScreenOptions has just cleared the field, so a non-null prefill is written back;
        // otherwise the empty field takes focus.
        if (emailId != null) {
            inputEmail.setText(emailId);
        } else {
            inputEmail.requestFocus();
        }

        // Both codes give the same send label; any other printOption leaves the button's earlier
        // text.
        if (printOption == 3) {
            emailBtn.setText(context.getString(R.string.send));
        } else if (printOption == 2) {
            emailBtn.setText(context.getString(R.string.send));
        }
        if (PreferenceManager.isLightModeTheme(context)) {
            findViewById(R.id.rootView).setBackgroundColor(context.getResources().getColor(R.color.colorLightBg));
        } else {
            findViewById(R.id.rootView).setBackgroundColor(context.getResources().getColor(R.color.colorDarkBg));
        }
        inputEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggling only between collapsed and expanded; from any other sheet state a tap
                // collapses it.
                if (keyboardBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    keyboardBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else {
                    keyboardBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });

        emailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same codes as the done key: 3 for a text message, 2 for an email, each
                // with the field text; the rating is then reset.
                if (isTextMsg) {
                    callback.onPrintOptionSelect(3, ratingPoints, inputEmail.getText().toString());
                    ratingPoints = 0;
                } else {
                    callback.onPrintOptionSelect(2, ratingPoints, inputEmail.getText().toString());
                    ratingPoints = 0;
                }
            }
        });
        setRatingBar();
    }

    /**
     * Handles the receipt tiles and every on-screen key. The tiles are matched first by view id,
     * and anything else is treated as a keyboard key.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == llPrintReceipt.getId()) {
            // A printed receipt reports code 1 with no contact, then clears the rating for the
            // next customer.
            callback.onPrintOptionSelect(1, ratingPoints, null);
            ratingPoints = 0;
        } else if (view.getId() == llEmailReceipt.getId()) {
            // Both the email and text tiles request the same entry screen through CDSServices;
            // only isTextMsg and the hint tell them apart.
            CDSServices.getInstance(context).showEmailReceiptOption(null);
            isTextMsg = false;
        } else if (view.getId() == llTextReceipt.getId()) {
            CDSServices.getInstance(context).showEmailReceiptOption(null);
            // Sets the field's hint to the mobile number prompt for text receipts.
            inputEmail.setHint(R.string.enterMobileNumber);
            isTextMsg = true;
        } else if (view.getId() == llNoReceipt.getId()) {
            callback.onPrintOptionSelect(4, ratingPoints, null);
            ratingPoints = 0;
        } else {
            // Each key edits a copy of the field's current text; the result is written back at the
            // end.
            String emailId = inputEmail.getText().toString();
            // The keyboard's done key reports code 3 for a text message or 2 for an email with the
            // current text and returns early, so inputEmail is not rewritten below.
            if (view.getId() == R.id.key_done) {
                callback.onPrintOptionSelect(isTextMsg ? 3 : 2, ratingPoints, inputEmail.getText().toString());
                ratingPoints = 0;
                return;
            } else if (view.getId() == R.id.key_a) {
                // Letter keys append upper-case characters, so all typed entries are upper case.
                emailId = emailId + "A";
            } else if (view.getId() == R.id.key_b) {
                emailId = emailId + "B";
            } else if (view.getId() == R.id.key_c) {
                emailId = emailId + "C";
            } else if (view.getId() == R.id.key_d) {
                emailId = emailId + "D";
            } else if (view.getId() == R.id.key_e) {
                emailId = emailId + "E";
            } else if (view.getId() == R.id.key_f) {
                emailId = emailId + "F";
            } else if (view.getId() == R.id.key_g) {
                emailId = emailId + "G";
            } else if (view.getId() == R.id.key_h) {
                emailId = emailId + "H";
            } else if (view.getId() == R.id.key_i) {
                emailId = emailId + "I";
            } else if (view.getId() == R.id.key_j) {
                emailId = emailId + "J";
            } else if (view.getId() == R.id.key_k) {
                emailId = emailId + "K";
            } else if (view.getId() == R.id.key_l) {
                emailId = emailId + "L";
            } else if (view.getId() == R.id.key_m) {
                emailId = emailId + "M";
            } else if (view.getId() == R.id.key_n) {
                emailId = emailId + "N";
            } else if (view.getId() == R.id.key_o) {
                emailId = emailId + "O";
            } else if (view.getId() == R.id.key_p) {
                emailId = emailId + "P";
            } else if (view.getId() == R.id.key_q) {
                emailId = emailId + "Q";
            } else if (view.getId() == R.id.key_r) {
                emailId = emailId + "R";
            } else if (view.getId() == R.id.key_s) {
                emailId = emailId + "S";
            } else if (view.getId() == R.id.key_t) {
                emailId = emailId + "T";
            } else if (view.getId() == R.id.key_u) {
                emailId = emailId + "U";
            } else if (view.getId() == R.id.key_v) {
                emailId = emailId + "V";
            } else if (view.getId() == R.id.key_w) {
                emailId = emailId + "W";
            } else if (view.getId() == R.id.key_x) {
                emailId = emailId + "X";
            } else if (view.getId() == R.id.key_y) {
                emailId = emailId + "Y";
            } else if (view.getId() == R.id.key_z) {
                emailId = emailId + "Z";
            } else if (view.getId() == R.id.key_dot) {
                emailId = emailId + ".";
            } else if (view.getId() == R.id.key_hyphen) {
                emailId = emailId + "-";
            } else if (view.getId() == R.id.key_underscore) {
                emailId = emailId + "_";
            } else if (view.getId() == R.id.key_number1) {
                emailId = emailId + "1";
            } else if (view.getId() == R.id.key_number2) {
                emailId = emailId + "2";
            } else if (view.getId() == R.id.key_number3) {
                emailId = emailId + "3";
            } else if (view.getId() == R.id.key_number4) {
                emailId = emailId + "4";
            } else if (view.getId() == R.id.key_number5) {
                emailId = emailId + "5";
            } else if (view.getId() == R.id.key_number6) {
                emailId = emailId + "6";
            } else if (view.getId() == R.id.key_number7) {
                emailId = emailId + "7";
            } else if (view.getId() == R.id.key_number8) {
                emailId = emailId + "8";
            } else if (view.getId() == R.id.key_number9) {
                emailId = emailId + "9";
            } else if (view.getId() == R.id.key_number0) {
                emailId = emailId + "0";
            } else if (view.getId() == R.id.key_gmail) {
                if (emailId.endsWith("@YAHOO.COM")) {
                    emailId = emailId.replace("@YAHOO.COM", "");
                }
                if (!emailId.endsWith("@GMAIL.COM") && !emailId.trim().isEmpty()) {
                    emailId = emailId + "@GMAIL.COM";
                }
            } else if (view.getId() == R.id.key_yahoo) {
                if (emailId.endsWith("@GMAIL.COM")) {
                    emailId = emailId.replace("@GMAIL.COM", "");
                }
                if (!emailId.endsWith("@YAHOO.COM") && !emailId.trim().isEmpty()) {
                    emailId = emailId + "@YAHOO.COM";
                }

            } else if (view.getId() == R.id.key_at) {
                // The @ key is ignored while the text is blank, so an entry cannot start with it.
                if (!emailId.trim().isEmpty()) {
                    emailId = emailId + "@";
                }

            } else if (view.getId() == R.id.key_space) {
                emailId = emailId + " ";
            } else if (view.getId() == R.id.key_backspace) {
                // Backspace removes a whole domain suffix at once, or otherwise the last
                // character.
                emailId = removeLastChar(emailId);

            } else if (view.getId() == R.id.key_reset) {
                // Clears the whole entry.
                emailId = "";
            }
            // Writes the edited text back; the field is the only place the entry is kept between
            // key presses.
            inputEmail.setText(emailId);
        }
    }

    private String removeLastChar(String s) {
        if (s == null || s.length() == 0) {
            return s;
        } else if (s.endsWith("@GMAIL.COM")) {
            return s.replace("@GMAIL.COM", "");
        } else if (s.endsWith("@YAHOO.COM")) {
            return s.replace("@YAHOO.COM", "");
        } else {
            return s.substring(0, s.length() - 1);
        }
    }
}
