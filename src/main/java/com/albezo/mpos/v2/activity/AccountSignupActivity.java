/*
 * Shows the account subscription page in a WebView. The page address is built from a fixed base
 * plus an optional licence quantity and partner code taken from the starting Intent. onCreate
 * reads the extras and extends the address before initViews loads it, so the query must be
 * complete by then. The WebView client logs each navigation. Once a URL containing the thank-you
 * page appears, it shows a success dialog after a delay and closes the screen.
 */
package com.albezo.mpos.v2.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.util.Util;

import timber.log.Timber;

public class AccountSignupActivity extends BaseActivity {
    private static final String TAG = "AccountSignupActivity";

    private static final String API_BETA_ENV = "https://betaaccount.vendor.example/";
    private static final String API_LIVE_ENV = "https://account.vendor.example/";

    /**
     * Intent extra keys shared with AccountSignupRequestActivity, which fills them from its form.
     */
    public static final String LICENSE_COUNT = "LICENSE_COUNT";
    public static final String PARTNER_CODE = "PARTNER_CODE";

    /**
     * The address starts with the plan parameter so each later addition can begin with an
     * ampersand; for example, a licence count of 3 and partner code P1 give an address ending in
     * ?plan=6ix&qty=3&partner=P1.
     */
    private String webUrl = API_LIVE_ENV + "/subscribe.html?plan=6ix";

    private WebView webView;

    private String licenseCount;
    private String partnerCode;
    private boolean isAlertDisplayed = false;
    private boolean isSslHandlerProceed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_signup_account);

        displayBackButton();
        setTitle(R.string.label_account_registration);


        // Get Intent data
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra(LICENSE_COUNT))
                licenseCount = intent.getStringExtra(LICENSE_COUNT);
            if (intent.hasExtra(PARTNER_CODE))
                partnerCode = intent.getStringExtra(PARTNER_CODE);
        }

        // Empty or absent values add nothing, so the page then opens with only the plan parameter.
        if (!Util.isEmpty(licenseCount))
            webUrl += "&qty=" + licenseCount;
        if (!Util.isEmpty(partnerCode))
            webUrl += "&partner=" + partnerCode;

        initViews();
    }

    private void initViews() {
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(webUrl);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(true);
        webView.setWebViewClient(new MyWebViewClient());
    }

    @Override
    protected void onDestroy() {
        // Destroying the WebView releases its resources; the null check covers the case where
        // initViews never assigned it.
        if (null != webView)
            webView.destroy();
        super.onDestroy();
    }


    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Timber.i("WebView Url : " + url);
            // Any URL containing thankyou.html schedules the success dialog for five seconds
            // later, and dismissing that dialog finishes this activity.
            if (url.contains("thankyou.html")) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        DialogUtils.showSuccMessage(context, getString(R.string.accountCreatedSuccesfully), dialog -> {
                            finish();
                        });
                    }
                }, 5000); // 5 Sec to proceed.
            }
            // Returning false lets the WebView load every URL itself, including the thank-you page
            // that stays visible during the delay.
            return false;
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            Timber.i(" WebView Url : " + url);
        }

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            Timber.i(" WebView Url : " + view.getUrl());
            if (!isAlertDisplayed) {
                isAlertDisplayed = true;
                final AlertDialog.Builder builder = new AlertDialog.Builder(AccountSignupActivity.this);
                builder.setTitle(R.string.alert);
                builder.setMessage(R.string.webview_ssl_cert_error);
                builder.setPositiveButton(R.string.complete, (dialog, which) -> {
                    handler.proceed();
                });
                builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
                    handler.cancel();
                    dialog.dismiss();
                });
                final AlertDialog dialog = builder.create();
                dialog.show();
            } else {
                if(isSslHandlerProceed)
                    handler.proceed();
                else
                    handler.cancel();
            }
        }
    }


}
