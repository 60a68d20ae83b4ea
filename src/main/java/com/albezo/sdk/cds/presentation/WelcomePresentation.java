/*
 * Builds the idle screen on a secondary display: a title with the store name, theme colours, the
 * store logo, and a three-column grid of recommended products whose taps go to
 * RecItemsSelectionCallback. All settings come from PreferenceManager when the view is created.
 * setRecItemsViewDisplay later re-reads the product list and shows or hides the grid. Creating the
 * view also zeroes the shared TransactionPresentation.ratingPoints. MyWebViewClient keeps links to
 * the configured host inside the web view, hands other links to an external viewer, and asks
 * before continuing past a certificate error.
 */
package com.albezo.sdk.cds.presentation;

import android.app.AlertDialog;
import android.app.Presentation;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.albezo.sdk.cds.R;
import com.albezo.sdk.cds.adapter.RecommendedItemsAdapter;
import com.albezo.sdk.cds.callback.RecItemsSelectionCallback;
import com.albezo.sdk.cds.model.Product;
import com.albezo.sdk.cds.storage.PreferenceManager;

import java.util.List;
import java.util.Objects;

import timber.log.Timber;

public class WelcomePresentation extends Presentation {

    private Context context;

    private AppCompatImageView ivLogo;
    private AppCompatTextView titleTv, poweredByAlbezo;
    private RecyclerView recItemsView;
    private RecommendedItemsAdapter recommendedItemsAdapter;
    /**
     * Lets only one certificate dialog be open at a time; errors arriving while it is shown are
     * cancelled at once. Every dialog outcome resets the flag.
     */
    private boolean isAlertDisplayed = false;
    private boolean isSslHandlerProceed = false;
    private List<Product> productsList;
    private static final int GRID_COLUMNS = 3;

    /**
     * Passed into the adapter when it is created. Replacing it through setCallback does not reach
     * an adapter that already exists.
     */
    private RecItemsSelectionCallback recItemsCallback;

    /**
     * Builds the screen with no selection callback; one can be supplied later through setCallback.
     */
    public WelcomePresentation(Context context, Display display) {
        this(context, display, null);
    }

    public WelcomePresentation(Context context, Display display, RecItemsSelectionCallback recItemsCallback) {
        super(context, display);
        this.context = context;
        this.recItemsCallback = recItemsCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_welcome);
        initViews();
    }

    public void setCallback(Context context, RecItemsSelectionCallback recItemsCallback) {
        this.context = context;
        this.recItemsCallback = recItemsCallback;
    }

    private void initViews() {
        titleTv = findViewById(R.id.titleTv);
        ivLogo = findViewById(R.id.ivLogo);
        poweredByAlbezo = findViewById(R.id.poweredByAlbezo);
        recItemsView = findViewById(R.id.recyclerRecItemsView);
        String storeName = PreferenceManager.getStoreName(context);
        // Only null falls back to the generic welcome text. Any other value, even an empty one, is
        // formatted into welcome_to_text.
        if (storeName == null) {
            titleTv.setText(R.string.welcome_text);
        } else {
            titleTv.setText(String.format(context.getString(R.string.welcome_to_text), storeName));
        }
        if (PreferenceManager.isLightModeTheme(context)) {
            findViewById(R.id.rootView).setBackgroundColor(context.getResources().getColor(R.color.colorLightBg));
            titleTv.setTextColor(context.getResources().getColor(R.color.colorDarkBg));
            poweredByAlbezo.setTextColor(context.getResources().getColor(R.color.colorDarkBg));
        } else {
            findViewById(R.id.rootView).setBackgroundColor(context.getResources().getColor(R.color.colorDarkBg));
            titleTv.setTextColor(context.getResources().getColor(R.color.colorLightBg));
            poweredByAlbezo.setTextColor(context.getResources().getColor(R.color.colorLightBg));
        }

        String logoUrl = PreferenceManager.getStoreLogo(context);
        // A blank logo setting skips loading and leaves whatever image the layout has. Otherwise
        // the URL is loaded with no disk cache, and a timestamp signature gives each load a new
        // cache key, so the logo is fetched again on every creation.
        if (!logoUrl.trim().isEmpty()) {
            Glide.with(getContext())
                    .load(PreferenceManager.getStoreLogo(context))
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .signature(new ObjectKey(System.currentTimeMillis()))
                    .into(ivLogo);
        }
        // Clears any rating left from the previous customer before a new transaction starts.
        TransactionPresentation.ratingPoints = 0;

        productsList = PreferenceManager.getRecommendedItems(context);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, GRID_COLUMNS);
        recItemsView.setLayoutManager(gridLayoutManager);
        recItemsView.setItemAnimator(new DefaultItemAnimator());

        // The adapter is only created when products exist, so recommendedItemsAdapter can remain
        // null.
        if (productsList != null && productsList.size() > 0) {
            recItemsView.setVisibility(View.VISIBLE);
            recommendedItemsAdapter = new RecommendedItemsAdapter(context, productsList, recItemsCallback);
            recItemsView.setAdapter(recommendedItemsAdapter);
        } else {
            recItemsView.setVisibility(View.GONE);
        }

        // The preference flag has the last word on visibility and replaces the choice made just
        // above.
        recItemsView.setVisibility(PreferenceManager.isRecItemsViewEnable(context) ? View.VISIBLE : View.GONE);
        // Passes the stored web view flag to setWeViewDisplay.
        setWeViewDisplay((PreferenceManager.isWebViewEnable(context)));
    }

    public void setRecItemsViewDisplay(boolean isRecommendationItems) {
        productsList = PreferenceManager.getRecommendedItems(context);
        // Only a null list hides the grid. An empty, non-null list is shown with an adapter
        // holding no items.
        if (!isRecommendationItems || productsList == null) {
            recItemsView.setVisibility(View.GONE);
        } else {
            // the adapter is only created in initViews when items were already present
            if (recommendedItemsAdapter == null) {
                recommendedItemsAdapter = new RecommendedItemsAdapter(context, productsList, recItemsCallback);
                recItemsView.setAdapter(recommendedItemsAdapter);
            } else {
                recommendedItemsAdapter.updateList(productsList);
            }
            recItemsView.setVisibility(View.VISIBLE);
        }
    }

    public void setWeViewDisplay(boolean isWebViewDisplay) {

    }

    /**
     * Decides, by host, which navigations stay in the web view and handles certificate errors
     * through a confirmation dialog.
     */
    private class MyWebViewClient extends WebViewClient {

        /**
         * Compares only the host with the stored value, using an exact, case-sensitive match.
         * Objects.equals counts two nulls as equal, so a URL with no host stays inside when the
         * setting is also null. Returning false lets the WebView load the link itself.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                String webviewUrl = Uri.parse(url).getHost();
                if (Objects.equals(webviewUrl, PreferenceManager.getWebViewUrl(context))) {
                    return false;
                } else {
                    // Any other host is opened with ACTION_VIEW, and returning true stops the
                    // WebView from loading it. If parsing or starting the activity throws, the
                    // error is logged and true is still returned, so nothing loads.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    context.startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
                Timber.e("shouldOverrideUrlLoading" + e.getMessage());
                return true;
            }
        }

        /**
         * Same host rule as the String overload, but takes the Uri straight from the request.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            try {
                String webviewUrl = request.getUrl().getHost();
                if (Objects.equals(webviewUrl, PreferenceManager.getWebViewUrl(context))) {
                    return false;
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                    context.startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
                Timber.e("shouldOverrideUrlLoading" + e.getMessage());
                return true;
            }
        }

        /**
         * The first error shows a dialog. Continue calls proceed and cancel calls cancel;
         * dismissing with back also cancels. Each of these clears isAlertDisplayed so a later
         * error can show a new dialog.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            try {
                if (!isAlertDisplayed) {
                    isAlertDisplayed = true;
                    final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle(R.string.alert);
                    builder.setMessage(R.string.web_view_ssl_cert_error);
                    builder.setPositiveButton(R.string.continue_txt, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            handler.proceed();
                            isSslHandlerProceed = true;
                            isAlertDisplayed = false;
                        }
                    });
                    builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            handler.cancel();
                            isAlertDisplayed = false;
                        }
                    });
                    builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            handler.cancel();
                            isAlertDisplayed = false;
                        }
                    });
                    final AlertDialog dialog = builder.create();
                    dialog.show();
                } else {
                    handler.cancel();
                }
            } catch (Exception e) {
                Timber.e("shouldOverrideUrlLoading" + e.getMessage());
            }
        }
    }
}
