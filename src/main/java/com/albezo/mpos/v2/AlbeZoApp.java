/*
 * Boots the point-of-sale app when the process starts. onCreate records version and boot time for
 * Crashlytics, creates the app and database controllers, sets up Datadog remote logging that
 * Timber later feeds, clears stored log files, resolves the host environment when a token exists,
 * picks the payment device type and builds the shared data services. The static fields appContext,
 * appInstance, dataServices and dataServiceCallback are set during onCreate and read by the static
 * helpers, so initDevice, initDataServices and the customer-display helpers rely on onCreate
 * having run first. The class also carries Crashlytics key and log helpers, logcat file handling
 * and the WorkManager configuration.
 */
package com.albezo.mpos.v2;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDexApplication;
import androidx.preference.PreferenceManager;
import androidx.work.Configuration;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestFutureTarget;
import com.bumptech.glide.request.transition.Transition;
import com.datadog.android.Datadog;
import com.datadog.android.DatadogSite;
import com.datadog.android.core.configuration.Credentials;
import com.datadog.android.log.Logger;
import com.datadog.android.privacy.TrackingConsent;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pax.poslink.POSLinkAndroid;
import com.pax.poslink.broadpos.BroadPOSReceiverHelper;
import com.albezo.data.callback.DataServiceCallback;
import com.albezo.mpos.v2.device.DeviceTypeFactory;
import com.albezo.mpos.v2.device.DeviceTypeFactory.EcrDeviceType;
import com.albezo.mpos.v2.glide.GlideApp;
import com.albezo.mpos.v2.service.NotificationEventDataSync;
import com.albezo.mpos.v2.storage.CommonPreferences;
import com.albezo.rc_mobile_peripherals.payment.clover.CloverPayment;
import com.albezo.rc_mobile_peripherals.payment.clover.CloverReceipt;
import com.albezo.sdk.cds.CDSServices;
import com.albezo.sdk.cds.callback.RecItemsSelectionCallback;
import com.albezo.sdk.cds.enums.DigitalDisplayType;
import com.albezo.sdk.cds.model.Product;
import com.albezo.services.DataServiceImpl;
import com.albezo.services.DataServices;
import com.albezo.webservice.AppController;
import com.albezo.webservice.EnvironmentSetup;
import com.albezo.webservice.db.controller.ControllerDataSync;
import com.albezo.webservice.db.controller.DbController;
import com.albezo.webservice.callback.DbCallback;
import com.albezo.webservice.db.controller.PaymentSetupRepository;
import com.albezo.webservice.db.entity.PaymentSetupEntity;
import com.albezo.webservice.enums.PosConfigType;
import com.albezo.webservice.model.request.AccountRegisterRequest;
import com.albezo.webservice.model.response.LoggedInEmp;
import com.albezo.webservice.pax.PaxCommSettings;
import com.albezo.webservice.storage.ApiPreferences;
import com.albezo.webservice.storage.CacheMemory;
import com.albezo.webservice.util.Constants;
import com.albezo.webservice.util.RcDateFormatter;
import com.albezo.webservice.util.Util;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.Locale;

import timber.log.Timber;

public class AlbeZoApp extends MultiDexApplication implements Configuration.Provider {
    public static final String ACTION_USB_PERMISSION = "com.albezo.servio.USB_PERMISSION";

    /**
     * Set in onCreate and read by every static helper here; it stays null until the application
     * object has been created.
     */
    public static Context appContext;
    private static AlbeZoApp appInstance;
    public static DataServices dataServices;
    /**
     * Assigned in onCreate just before initDataServices, which hands it to each new
     * DataServiceImpl; calling initDataServices earlier would pass null.
     */
    private static DataServiceCallback dataServiceCallback;
    /**
     * Created with the no-argument Handler constructor at the end of onCreate, so it posts to the
     * looper of the thread running onCreate; runOnUiThread and runOnUiThreadDelay throw
     * NullPointerException if called before that.
     */
    private Handler handler;
    private static final String TAG = "AlbeZoApp";
    /**
     * Written on an RxJava io thread in setupRemoteLogs and read on that same thread by
     * initializeDataDog, which runs right after the write.
     */
    boolean isRemoteLogEnabled = false;

    @Override
    public void onCreate() {
        super.onCreate();
        Constants.APP_VERSION = "2.5.3";
        appContext = AlbeZoApp.this;
        appInstance = AlbeZoApp.this;

        // Wall-clock time minus time elapsed since boot gives the boot moment; for example, with
        // now at 1,000,000 ms and elapsed at 400,000 ms, the boot time is 600,000 ms.
        long bootTime = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        FirebaseCrashlytics.getInstance().setCustomKey("Last boot time:", RcDateFormatter.convertMilliSecondsToDate(bootTime, "dd/MM/yyyy hh:mm:ss"));

        // Both controller singletons are created before any of the steps below run.
        AppController.createInstance(appContext);
        DbController.createInstance(appContext);
        crashlyticsMerchantDetailsLog();

        setupRemoteLogs();

        removeAppLogFile();

        ApiPreferences.setAppVersion("2.5.3");
        ApiPreferences.setAppVersionCode(String.valueOf(20231122));

        // The environment is only resolved when an OAuth access token is stored, and the work runs
        // on the AsyncTask executor off the main thread: a stored setup is loaded into the cache,
        // otherwise it is fetched.
        if (!Util.isEmpty(ApiPreferences.getOAuthAccessToken(appContext))) {
            AsyncTask.execute(() -> {
                if (ApiPreferences.hasEnvironmentSetup(appContext)) {
                    EnvironmentSetup.setEnvHostUrlToCache();
                } else {
                    Timber.e("Environment Setup Not Found");
                    EnvironmentSetup.getEnvironmentUrlSetup(appContext);
                }
            });
        }

        // Device selection runs before the data services are built, and the callback is assigned
        // before initDataServices because that method passes it to the new service.
        initDevice();
        // Every sync event passed to the callback gets a new NotificationEventDataSync built with
        // the application context.
        dataServiceCallback = dataSync -> new NotificationEventDataSync(dataSync, appContext);
        initDataServices();
        // Version-change updates run only when the account is registered and an access token is
        // also stored.
        if (CommonPreferences.isAccountRegistered()) {
            if (!Util.isEmpty(ApiPreferences.getOAuthAccessToken(appContext)))
                ReleaseVersionUpdates.updateVersionChanges();
        }
        handler = new Handler();
    }

    private void setupRemoteLogs() {
        // Locale.ROOT keeps the upper-casing independent of the device locale, so the build type
        // is always "RELEASE".
        String buildType = "release".toUpperCase(Locale.ROOT);
        String appName = getResources().getString(R.string.app_name) + " - 2.5.3";

        Datadog.setVerbosity(Log.VERBOSE);

        final com.datadog.android.core.configuration.Configuration configuration =
                new com.datadog.android.core.configuration.Configuration.Builder(
                        true,
                        true,
                        true,
                        true
                )
                        .trackInteractions()
                        .useSite(DatadogSite.US1)
                        .build();

        // Datadog is initialised on the calling thread with consent already granted; the logger
        // that actually forwards logs is built later on a background thread.
        Datadog.initialize(
                this,
                new Credentials("<DATADOG_CLIENT_TOKEN>", buildType, "prod", "<DATADOG_APPLICATION_ID>", appName),
                configuration,
                TrackingConsent.GRANTED
        );

        // The remote-log flag is read inside a callable on an io thread, and initializeDataDog
        // runs after it so the logger is built with the flag already set.
        Observable observable1 = Observable.fromCallable(() -> {
            isRemoteLogEnabled = ControllerDataSync
                    .getInstance()
                    .isPosConfigEnabled(PosConfigType.ENABLE_REMOTE_LOGS.getName());

            initializeDataDog();

            return true;
        });
        observable1 //
                .subscribeOn(Schedulers.io()) //
                .subscribe();
    }

    /**
     * Builds the Datadog logger, with its log forwarding turned on only when isRemoteLogEnabled is
     * true, tags it with attributes, then plants a Timber tree that writes to it; it must run
     * after the flag has been read.
     */
    private void initializeDataDog() {
        final Logger logger = new Logger.Builder()
                .setNetworkInfoEnabled(true)
                .setDatadogLogsEnabled(isRemoteLogEnabled)
                .setBundleWithTraceEnabled(true)
                .setLoggerName("")
                .build();

        setDatadogLogAttributes(logger);

        // forwards Timber logs to the Datadog logger
        Timber.plant(new Timber.DebugTree() {

            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                // super.log writes every priority to logcat; the switch then adds Datadog
                // forwarding, with the message shaped as "tag ::: message".
                super.log(priority, tag, message, t);
                switch (priority) {
                    // Verbose, debug, info and warn each go to Datadog and are also written to
                    // logcat again at error level; assert priority matches no case and reaches
                    // Datadog not at all.
                    case Log.VERBOSE:
                        logger.v(tag + " ::: " + message);
                        Log.e(tag, message);
                        break;
                    case Log.DEBUG:
                        logger.d(tag + " ::: " + message);
                        Log.e(tag, message);
                        break;
                    case Log.INFO:
                        logger.i(tag + " ::: " + message);
                        Log.e(tag, message);
                        break;
                    case Log.WARN:
                        logger.w(tag + " ::: " + message);
                        Log.e(tag, message);
                        break;
                    // Errors are only forwarded to Datadog, since super.log has already written
                    // them to logcat; the throwable is attached when there is one.
                    case Log.ERROR:
                        if (t != null) {
                            logger.e(tag + " ::: " + message, t);
                        } else {
                            logger.e(tag + " ::: " + message);
                        }
                        break;
                }
            }

            @Nullable
            @Override
            public String createStackElementTag(@NonNull StackTraceElement element) {
                // Prefixes the method name to the default class-based tag. For example, a call in
                // onCreate of AlbeZoApp is tagged "onCreate:AlbeZoApp".
                return String.format("%s:%s", element.getMethodName(),
                        super.createStackElementTag(element));
            }
        });
    }

    /**
     * Device build fields are always added, while account and employee attributes are added only
     * when those objects are stored; any exception is logged so that planting the Timber tree
     * still goes ahead.
     */
    private void setDatadogLogAttributes(Logger logger) {
        try {
            logger.addAttribute("MANUFACTURER", Build.MANUFACTURER);
            logger.addAttribute("MODEL", Build.MODEL);
            logger.addAttribute("TYPE", Build.TYPE);
            logger.addAttribute("DEVICE", Build.DEVICE);
            logger.addAttribute("BRAND", Build.BRAND);
            logger.addAttribute("PRODUCT", Build.PRODUCT);

            AccountRegisterRequest acountRegister = CommonPreferences.getAccountRegistrationObj();
            if (acountRegister != null) {
                logger.addAttribute("RegisterUserName", acountRegister.getUserName());
                logger.addAttribute("DomainName", acountRegister.getCompanyCode());
                logger.addAttribute("RegisterId", acountRegister.getRegisterId());
            }

            LoggedInEmp loggedInEmp = CommonPreferences.getLoggedInEmp();
            if (loggedInEmp != null) {
                logger.addAttribute("EmpName", loggedInEmp.getEmpName());
                logger.addAttribute("UserName", loggedInEmp.getUsername());
                logger.addAttribute("RoleType", loggedInEmp.getRoleType());
            }
        } catch (Exception e) {
            Timber.e(e, "Error while setting attributes to logger " + e.getMessage());
        }
    }

    /**
     * Each call builds a new DataServiceImpl and registers it with AppController, replacing the
     * previous one; it depends on appInstance and dataServiceCallback having been set in onCreate.
     */
    public static void initDataServices() {
        try {
            dataServices = new DataServiceImpl(appInstance);
            dataServices.setCallback(dataServiceCallback);
            AppController.setDataServices(dataServices);
            AppController.setBuildVersion("2.5.3");

            // Stores the app name, version name and version code with the data service.
            dataServices.saveAppInfo(appContext
                    .getString(R.string.app_name), "2.5.3", String.valueOf(20231122));

            // Pushy listening and registration run on an io thread so that network work stays off
            // the caller's thread.
            Observable observableTask = Observable.fromCallable(() -> {
                dataServices.getPushyService().pushyInitListen(true);
                dataServices.getPushyService().register();
                return true;
            });
            observableTask //
                    .subscribeOn(Schedulers.io()) //
                    .subscribe();
        } catch (Exception e) {
            Timber.e(e, "Error while initializing data service");
        }
    }

    public static DataServices getDataServices() {
        return dataServices;
    }

    /**
     * The device type is chosen only while none is set, testing in this order: the stored payment
     * processor preference (cayan, freedom_pay, pax), then PAX maker or brand, POYNT maker, XGD
     * N5, Clover maker, and otherwise GENERAL. For example, a PAX-branded device whose preference
     * is "cayan" becomes CAYAN, because the preference is checked first.
     */
    public static void initDevice() {
        if (DeviceTypeFactory.getDeviceType() == null) {
            if (Util.validateNull(PreferenceManager.getDefaultSharedPreferences(appContext)
                            .getString(appContext.getString(R.string.key_payment_processor), ""))
                    .equalsIgnoreCase("cayan")) {
                DeviceTypeFactory.setDeviceType(EcrDeviceType.CAYAN);
            } else if (Util.validateNull(PreferenceManager.getDefaultSharedPreferences(appContext)
                            .getString(appContext.getString(R.string.key_payment_processor), ""))
                    .equalsIgnoreCase("freedom_pay")) {
                DeviceTypeFactory.setDeviceType(EcrDeviceType.VALREFEN);
            } else if (Util.validateNull(PreferenceManager.getDefaultSharedPreferences(appContext)
                            .getString(appContext.getString(R.string.key_payment_processor), ""))
                    .equalsIgnoreCase("pax")
                    || Build.MANUFACTURER
                    .equalsIgnoreCase(EcrDeviceType.PAX.toString())
                    || Build.BRAND
                    .equalsIgnoreCase(EcrDeviceType.PAX.toString())) {
                Timber.i("DEVICE TYPE PAX");
                DeviceTypeFactory.setDeviceType(EcrDeviceType.PAX);
                // POSLink is set up with the stored comm settings, and each BroadPOS result is
                // shown as a toast with its code and message and also logged.
                POSLinkAndroid.init(appContext, PaxCommSettings.getPosLinkCommSettings());
                BroadPOSReceiverHelper.getInstance(appContext).setReceiverListener(receiverResult -> {
                    Util.showToast(appContext, receiverResult.getCode() + ": " + receiverResult.getMessage());
                    Timber.i("Message Form BroadPOS :: " + receiverResult.getCode() + ", " + receiverResult.getMessage());
                });

                // Only PAX models whose name starts with "E" register a customer display and show
                // its welcome screen.
                if (Build.MODEL.startsWith("E")) {
                    CDSServices.getInstance(appContext).registerCustomerDisplay();
                    displayCDSWelcomeScreen();
                }

            } else
                if ((Build.MANUFACTURER).equalsIgnoreCase(EcrDeviceType.POYNT.toString())) {
                Timber.i("DEVICE TYPE POYNT");
                DeviceTypeFactory.setDeviceType(EcrDeviceType.POYNT);
            } else if (Build.MANUFACTURER.equalsIgnoreCase("XGD") && Build.MODEL.equalsIgnoreCase("N5")) {
                Timber.i("DEVICE TYPE DORVOVAN");
                DeviceTypeFactory.setDeviceType(EcrDeviceType.DORVOVAN);
            } else if (Build.MANUFACTURER.equalsIgnoreCase("Clover")) {
                Timber.i("DEVICE TYPE CLOVER");
                // The Clover lookup is asynchronous: the device type is set only inside the
                // callback and only when a setup exists, so until then getDeviceType stays null
                // and a later initDevice call runs the whole chain again.
                PaymentSetupRepository.getInstance().getSetup("CLOVER", new DbCallback<PaymentSetupEntity>() {
                    @Override
                    public void onResponse(PaymentSetupEntity setup) {
                        if (setup != null) {
                            // The remote app ID must be set before the payment and receipt
                            // singletons are first created.
                            CloverPayment.Companion.setRAID(setup.getAuthData().getRemoteAppID());
                            CloverPayment.Companion.getInstance(appContext);
                            CloverReceipt.Companion.getInstance(appContext);
                            DeviceTypeFactory.setDeviceType(EcrDeviceType.CLOVER);
                        } else
                            Timber.e("initDevice: Clover Payment Setup Missing ");
                    }
                });
            } else {
                Timber.i("DEVICE TYPE GENERAL");
                DeviceTypeFactory.setDeviceType(EcrDeviceType.GENERAL);

                // Only the GENERAL path registers the customer display here. POYNT and DORVOVAN do
                // not.
                CDSServices.getInstance(appContext).registerCustomerDisplay();
                displayCDSWelcomeScreen();
            }

        } else {
            // With a device type already set, the method only registers the customer display and
            // shows its welcome screen, whatever that type is.
            CDSServices.getInstance(appContext).registerCustomerDisplay();
            displayCDSWelcomeScreen();
        }
    }

    // Getters
    public static Context getAppContext() {
        return appContext;
    }

    public static AlbeZoApp getAppInstance() {
        return appInstance;
    }

    /**
     * Posts to the handler created in onCreate, so the runnable runs on that handler's looper.
     */
    public void runOnUiThread(Runnable runnable) {
        handler.post(runnable);
    }

    public void runOnUiThreadDelay(Runnable runnable, long delay) {
        handler.postDelayed(runnable, delay);
    }

    /**
     * Chooses what the customer display shows from its configured display type; a type that
     * matches no case shows nothing, and any exception is logged rather than thrown.
     */
    public static void displayCDSWelcomeScreen() {

        try {
            CDSServices cdsServices = CDSServices.getInstance(appContext);
            switch (cdsServices.getDigitalDisplayType()) {
                // The company logo screen takes a recommended-items callback only when that view
                // is enabled.
                case DigitalDisplayType.COMPANY_LOGO:
                    if (cdsServices.isRecItemsViewEnable()) {
                        cdsServices.displayWelcomeScreen(new RecItemsSelectionCallback() {
                            @Override
                            public void onRecItemsSelected(Product product) {
                            }
                        });
                    } else {

                        cdsServices.displayWelcomeScreen();
                    }
                    break;
                case DigitalDisplayType.TEXT:
                    cdsServices.showDigitalTextDisplay();
                    break;
                case DigitalDisplayType.CAROUSEL:
                    cdsServices.showCarouselItemsDisplay();
                    break;
                case DigitalDisplayType.IMAGE:
                    // The image is loaded as a bitmap fitted into a 1028 by 800 target, with only
                    // the transformed resource kept in the disk cache, and it is passed to the
                    // display once ready.
                    GlideApp.with(appContext)
                            .asBitmap()
                            .load(cdsServices.getDigitalDisplayImageUrl())
                            .fitCenter()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(new RequestFutureTarget<Bitmap>(1028, 800) {
                                @Override
                                public synchronized void onResourceReady(final Bitmap bm, Transition<? super Bitmap> transition) {
                                    cdsServices.setDigitalImageDisplay(bm);
                                }
                            });
                    break;
            }
        } catch (Exception e) {
            Timber.e("Display CDS WelcomeScreen ERROR : " + e.getMessage());
        }
    }
    
    public static void catchUncaughtException() {
        // Replaces the default handler for every thread. The app's own handler logs and reads
        // the transaction codes, then passes the crash on to the previous default handler.
        final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Each call wraps whatever handler is the default at that moment, so calling it twice
        // chains both wrappers.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            try {
                Timber.e("Catched Uncaught Exception");
                CacheMemory.getTransactionCodesData();
            } finally {
                if (previousHandler != null) {
                    previousHandler.uncaughtException(t, e);
                }
            }
        });
    }

    /**
     * Merchant keys are set only when an account registration is stored; onCreate calls this,
     * while employee keys come from crashlyticsEmployeeLoginLog.
     */
    public static void crashlyticsMerchantDetailsLog() {
        AccountRegisterRequest acountRegister = CommonPreferences.getAccountRegistrationObj();
        if (acountRegister != null) {
            FirebaseCrashlytics.getInstance().setCustomKey("Register UserName : ", acountRegister.getUserName());
            FirebaseCrashlytics.getInstance().setCustomKey("Domain Name : ", acountRegister.getCompanyCode());
            FirebaseCrashlytics.getInstance().setCustomKey("Register Id : ", acountRegister.getRegisterId());
        }
    }

    public static void crashlyticsEmployeeLoginLog() {
        LoggedInEmp loggedInEmp = CommonPreferences.getLoggedInEmp();
        if (loggedInEmp != null) {
            FirebaseCrashlytics.getInstance().setCustomKey("Logged In Emp Name : ", loggedInEmp.getEmpName());
            FirebaseCrashlytics.getInstance().setCustomKey("Logged In UserName : ", loggedInEmp.getUsername());
            FirebaseCrashlytics.getInstance().setCustomKey("Logged In RoleType : ", loggedInEmp.getRoleType());
        }
    }

    /**
     * The numeric overloads below convert their value with String.valueOf before logging it as a
     * breadcrumb.
     */
    public static void crashlyticsLog(String message) {
        FirebaseCrashlytics.getInstance().log(message);
    }

    public  static  void crashlyticsLog(int message) {
        FirebaseCrashlytics.getInstance().log(String.valueOf(message));
    }

    public static void crashlyticsLog(long message) {
        FirebaseCrashlytics.getInstance().log(String.valueOf(message));
    }

    public static void crashlyticsLog(float message) {
        FirebaseCrashlytics.getInstance().log(String.valueOf(message));
    }

    public static void crashlyticsLog(double message) {
        FirebaseCrashlytics.getInstance().log(String.valueOf(message));
    }

    // forces a crash for crashlytics testing
    public static void forceCrashForCrashlytics() {
        // Throws from whatever thread calls it, so a call on the main thread crashes the app.
        throw new RuntimeException("This is a crashlytics test force crash.");
    }

    // APP LOGS
    /* Checks if external storage is available for read and write */
    public boolean isExternalStorageWritable() {
        // Returns true only for MEDIA_MOUNTED; a read-only mount counts as not writable.
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    /* Checks if external storage is available to at least read */
    public boolean isExternalStorageReadable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            return true;
        }
        return false;
    }

    /**
     * Creates the AlbeZo folder and then its log folder one level at a time, clears the logcat
     * buffer and then starts a logcat process writing to logcat.txt; that process keeps running
     * after this method returns.
     */
    public void storeAppLogsInExternalStorage() {
        try {
            if (isExternalStorageWritable()) {

                File dir = new File(Environment.getExternalStorageDirectory() + "/AlbeZo");
                File logDir = new File(dir + "/log");
                File appLogCatText = new File(logDir, "logcat.txt");

                if (!dir.exists()) {
                    dir.mkdir();
                }

                if (!logDir.exists()) {
                    logDir.mkdir();
                }

                Runtime.getRuntime().exec("logcat -c");
                Runtime.getRuntime().exec("logcat -f " + appLogCatText);
            }
        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }
    }

    // removes the stored app log files
    public void removeAppLogFile() {
        // onCreate calls this, so each launch starts with an empty log folder; only plain files
        // are removed, because File.delete fails on a directory that is not empty.
        try {
            if (isExternalStorageWritable()) {
                File rootDir = new File(Environment.getExternalStorageDirectory() + "/AlbeZo");
                File logDir = new File(rootDir + "/log");
                if (logDir.isDirectory()) {
                    String[] children = logDir.list();
                    if (children != null)
                        for (String child : children) {
                            new File(logDir, child).delete();
                        }
                }
            }
        } catch (Exception e) {
            Timber.e(e, "Error while remove app log file ");
        }
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        // WorkManager reads this through Configuration.Provider and logs only at INFO level and
        // above.
        return new Configuration.Builder()
                .setMinimumLoggingLevel(android.util.Log.INFO)
                .build();
    }
}
