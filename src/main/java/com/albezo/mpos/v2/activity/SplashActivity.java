/*
 * Decides where the app starts after the splash screen. On API 23 and up it requests any missing
 * runtime permissions, then may open the overlay settings page and, after a 3-second delay,
 * navigates. On POYNT devices navigation first binds the device's in-app billing service, queries
 * this app's subscriptions and moves on only when the result lists one; otherwise it shows a
 * non-cancelable activation dialog. The next screen depends on whether an account is registered,
 * the PIN-login preference and the device type.
 */
package com.albezo.mpos.v2.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.device.DeviceTypeFactory;
import com.albezo.mpos.v2.fragment.dialog.PoyntBillingActivationDialogFragment;
import com.albezo.mpos.v2.objects.PoyntSubscriptionDetails;
import com.albezo.mpos.v2.objects.PoyntSubscriptionStatusDetails;
import com.albezo.mpos.v2.storage.CommonPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import co.poynt.os.services.v1.IPoyntInAppBillingService;
import co.poynt.os.services.v1.IPoyntInAppBillingServiceListener;
import timber.log.Timber;

public class SplashActivity extends BaseActivity {

    private static final String TAG = "SplashActivity";
    private static final int APP_PERMISSIONS_REQUEST_CODE = 200;
    private static final int OVERLAYS_REQUEST_CODE = 1234;
    String[] myAppPermission = {Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.SYSTEM_ALERT_WINDOW};

    private IPoyntInAppBillingService mBillingService;

    /**
     * The first checkSubscriptionStatus call binds this connection; onServiceConnected stores the
     * binder interface and calls checkSubscriptionStatus again, which now sends the query. A
     * disconnect is only logged and mBillingService keeps its value.
     */
    private ServiceConnection mServiceConn = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            Timber.d("Disconnected from InAppBilling");
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Timber.d("Connected to InAppBilling");
            mBillingService = IPoyntInAppBillingService.Stub.asInterface(service);
            checkSubscriptionStatus();
        }
    };

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        checkAppPermissions();
    }

    private void crashApp() {
        throw new RuntimeException("This is a crash");
    }

    /**
     * True from API 23 on, where permissions are granted at run time.
     */
    private boolean shouldAskPermission() {

        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1);
    }

    /**
     * Collects the permissions not yet granted and asks for them in one request; when none are
     * missing, or on older versions, it goes straight to navigation.
     */
    protected void checkAppPermissions() {
        if (shouldAskPermission()) {
            List<String> permissionsNeeded = new ArrayList<>();

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.INTERNET);
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.ACCESS_NETWORK_STATE);
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.ACCESS_NETWORK_STATE);
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.ACCESS_NETWORK_STATE);
            }

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.SYSTEM_ALERT_WINDOW) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }


            final String[] reqPermissions = permissionsNeeded.toArray(new String[permissionsNeeded.size()]);

            if (reqPermissions.length > 0) {
                ActivityCompat.requestPermissions(this, reqPermissions, APP_PERMISSIONS_REQUEST_CODE);
            }
            else {
                Timber.i("Fail to requestPermissions");
                navigateToLoginActivity();
            }
        }
        else {
            navigateToLoginActivity();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == APP_PERMISSIONS_REQUEST_CODE) {
            // On API 23 and up, if the app may not draw over other apps, the system overlay
            // settings page for this package is opened.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this)) {
                    final Intent overlaysPermissionIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + getPackageName()));

                    startActivityForResult(overlaysPermissionIntent, OVERLAYS_REQUEST_CODE);
                }
            }
            // Navigation is scheduled 3000 ms later whatever the grant results are, and without
            // waiting for the overlay settings page to return.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    navigateToLoginActivity();
                }
            }, 3000);
        }
    }

    /**
     * Binds the device's in-app billing service; once connected, reads this app's subscriptions.
     */
    private void checkSubscriptionStatus() {
        // A null service means not yet bound: bind and return, since the connection callback
        // re-enters this method.
        if (mBillingService == null) {
            Intent serviceIntent = new Intent("com.poynt.store.PoyntInAppBillingService.BIND");
            serviceIntent.setPackage("com.poynt.store");
            bindService(serviceIntent, mServiceConn, Context.BIND_AUTO_CREATE);
            return;
        }
        try {
            // Each query gets a fresh random UUID as its request id.
            mBillingService.getSubscriptions(getPackageName(), UUID.randomUUID().toString(),
                    new IPoyntInAppBillingServiceListener.Stub() {
                        @Override
                        public void onResponse(String resultJson, String requestId) {
                            Timber.d("Subscriptions: %s", resultJson);
                            PoyntSubscriptionDetails details = new Gson().fromJson(resultJson, PoyntSubscriptionDetails.class);
                            // The parsed result is handed to the main thread, where
                            // validateSubscriptionStatus may show a dialog or start an activity.
                            runOnUiThread(() -> validateSubscriptionStatus(details));
                        }
                    });
        } catch (RemoteException e) {
            // A failed remote call is only logged, so the splash screen stays up with no
            // navigation.
            Timber.e(e, "Error " + e.getMessage());
        }
    }

    private void navigateToLoginActivity() {

        // On POYNT devices navigation goes through checkSubscriptionStatus, which goes on only
        // with an active subscription.
        if (DeviceTypeFactory.getDeviceType() == DeviceTypeFactory.EcrDeviceType.POYNT) {
            checkSubscriptionStatus();
        }
        else {
            navigateNextScreen();
        }
    }

    /**
     * Registered accounts go to PinLoginActivity or LoginActivity depending on the PIN-login
     * preference; unregistered ones go to StartupActivity on POYNT devices and to
     * AccountActiveActivity elsewhere.
     */
    private void navigateNextScreen() {
        if (CommonPreferences.isAccountRegistered()) {
            startNewActivity(CommonPreferences.isPinLogin()?
                    PinLoginActivity.class :
                    LoginActivity.class);
        }
        else {
            if (DeviceTypeFactory.getDeviceType() == DeviceTypeFactory.EcrDeviceType.POYNT) {
                startNewActivity(StartupActivity.class);
            }
            else {
                startNewActivity(AccountActiveActivity.class);
            }
        }
    }

    private void validateSubscriptionStatus(PoyntSubscriptionDetails details) {

        ArrayList<PoyntSubscriptionStatusDetails> list = details.getList();
        int total = details.getTotal();
        // Both a non-empty list and a positive total are needed: a one-entry list with total 1
        // goes on, while total 0 or an empty or absent list shows the activation dialog.
        if (list != null && list.size() > 0 && total > 0) {
            navigateNextScreen();
        }
        else {
            PoyntBillingActivationDialogFragment fragment = PoyntBillingActivationDialogFragment.newInstance();
            // Not cancelable, so the back key cannot dismiss it and the splash screen does not
            // advance by itself.
            fragment.setCancelable(false);
            showDialogFragment(fragment, PoyntBillingActivationDialogFragment.class.getSimpleName());
        }
    }

    public void showDialogFragment(DialogFragment fragment, String tag) {

        fragment.show(getSupportFragmentManager(), tag);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Parses the string as a JSON object and re-serializes it with indentation; input that is not
     * a JSON object makes Gson throw.
     */
    public static String toPrettyFormat(String jsonString)
    {
        JsonParser parser = new JsonParser();
        JsonObject json = parser.parse(jsonString).getAsJsonObject();

        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        String prettyJson = gson.toJson(json);

        return prettyJson;
    }
}
