/*
 * Runs one-time data updates when the app is upgraded, each guarded by a boolean flag in the
 * private preferences file `VersionPreferences`. `updateVersionChanges` calls the five steps in a
 * fixed order. Each step checks its flag on the caller's thread and then schedules its work in the
 * background, so their network calls can overlap. Steps set their flag at different times: most
 * right after scheduling, the pay-mode step only after a non-null response, and the signature step
 * after its work by setting every flag. `updateVersionChangesMigration` marks all steps done
 * without running any of them.
 */
package com.albezo.mpos.v2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.albezo.data.local.db.entity.PriceBookItemEntity;
import com.albezo.data.model.request.RegisterRegistrationRequest;
import com.albezo.data.model.response.paymode.PayModeListResponse;
import com.albezo.mpos.v2.util.Util;
import com.albezo.repository.ResponseResult;
import com.albezo.utils.UtilKt;
import com.albezo.webservice.AppExecutors;
import com.albezo.webservice.BaseURLConstants;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.ControllerDataSync;
import com.albezo.webservice.db.controller.ControllerItem;
import com.albezo.webservice.db.controller.ControllerMerchant;
import com.albezo.webservice.db.entity.MapPriceBookItemsEntity;
import com.albezo.webservice.db.entity.MerchantEntity;
import com.albezo.webservice.db.entity.StoreEntity;
import com.albezo.webservice.db.entity.VenueEntity;
import com.albezo.webservice.enums.PosConfigType;
import com.albezo.webservice.model.response.PaymentModesResponse;
import com.albezo.webservice.model.response.TendersItem;
import com.albezo.webservice.model.response.VenueLocationResponse;
import com.albezo.webservice.storage.ApiPreferences;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.GlobalScope;

import timber.log.Timber;

public class ReleaseVersionUpdates {
    private static final String TAG = "ReleaseVersionUpdates";
    /**
     * A separate file from the default shared preferences that the signature step writes its
     * setting into.
     */
    private static final String PREFS_NAME = "VersionPreferences";
    /**
     * The string values are the stored keys; changing one makes that step run again on
     * already-updated devices, because a missing key reads as false.
     */
    private static final String PREF_VERSION_V2_4_0 = "Version_v2_4_0";
    private static final String PREF_VERSION_V2_4_4 = "Version_v2_4_4";
    private static final String PREF_VERSION_V2_5_0 = "Version_v2_5_2";
    private static final String PREF_VERSION_V2_5_3 = "Version_v2_5_3";
    private static final String PREF_VERSION_V2_5_4 = "Version_v2_5_4";

    /**
     * `apply()` updates the in-memory preferences at once and writes to disk later, so a following
     * `isVersionMigrated` call in the same process already sees the new value.
     */
    private static void storeVersionMigration(String PREF_VERSION_CODE_KEY,boolean value) {
        Context context = AlbeZoApp.getAppContext();
        final SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(PREF_VERSION_CODE_KEY,value);
        editor.apply();
    }

    /**
     * Defaults to false, so a step that has never run reads as pending.
     */
    private static boolean isVersionMigrated(String PREF_VERSION_CODE_KEY) {
        Context context = AlbeZoApp.getAppContext();
        final SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return pref.getBoolean(PREF_VERSION_CODE_KEY, false);
    }

    /**
     * Sets all five flags to true; after this, `updateVersionChanges` schedules nothing. Work that
     * is already scheduled still runs.
     */
    public static void updateVersionChangesMigration() {
        storeVersionMigration(PREF_VERSION_V2_4_0,true);//Update RegisterRegistration
        storeVersionMigration(PREF_VERSION_V2_4_4,true);//Update PayModes
        storeVersionMigration(PREF_VERSION_V2_5_0,true);//Pushy re-registration
        storeVersionMigration(PREF_VERSION_V2_5_3,true);//PriceBook
        storeVersionMigration(PREF_VERSION_V2_5_4,true);//Signature Flag
    }

    /**
     * Calling this again is cheap once every flag is set, since each step returns after one
     * preference read.
     */
    public static void updateVersionChanges() {
        //Updating information with new version update
        v2_4_0_VersionMigration();
        v2_4_4_VersionMigration();
        v2_5_0_VersionMigration();
        v2_5_3_VersionMigration();
        v2_5_4_VersionMigration();
    }

    private static void v2_5_4_VersionMigration() {
            try {
                // Unlike the other steps, no flag is written on the calling thread; the flags are
                // only written inside the background task below.
                if(!isVersionMigrated(PREF_VERSION_V2_5_4)) {
                    Timber.i("Updating Version : v2.5.4");
                    AppExecutors executors = new AppExecutors();

                    executors.diskIO().execute(() -> {
                        // Copies the server-side "disable signature capture" config from local
                        // sync data into the user-facing settings switch, so the switch starts out
                        // matching the config.
                        boolean signatureFlag = ControllerDataSync.getInstance().isPosConfigEnabled(PosConfigType.DISABLE_SIGNATURE_CAPTURE.getName());
                        SharedPreferences.Editor preferenceEditor = PreferenceManager.getDefaultSharedPreferences(AlbeZoApp.getAppContext()).edit();
                        preferenceEditor.putBoolean(AlbeZoApp.getAppContext().getString(R.string.key_auto_disable_signature_switch), signatureFlag).apply();
                        // Runs after the setting is written, so if the config lookup throws, no
                        // flag is set and this step is attempted again on the next call. On
                        // success it also marks the other four steps done.
                        updateVersionChangesMigration();
                    });
                }
            } catch (Exception e) {
                Timber.e(e,"Error while migrating");
            }
    }

    private static void v2_5_3_VersionMigration() {
        try {
            if(!isVersionMigrated(PREF_VERSION_V2_5_3)) {
                Timber.i("Updating Version : v2.5.3");
                AppExecutors executors = new AppExecutors();

                // The flag is stored below right after scheduling, not after the callbacks
                // succeed. A failed network call therefore does not make this step run again.
                executors.diskIO().execute(() -> {
                    // The venue list is refreshed first; price books are requested only from the
                    // venue success callback.
                    RcWebServices.getInstance(AlbeZoApp.getAppContext()).getVenueLocationList(new Callback<VenueLocationResponse>() {
                        @Override
                        public void onSuccess(VenueLocationResponse object) {
                            Timber.e("venue updation success while migrating");
                            AlbeZoApp.getDataServices().getPromotionRepository().getAllPriceBooks(result -> {
                                if (result instanceof ResponseResult.Success) {
                                    Timber.e("getAllPriceBooks api success while migrating");
                                    // The merchant's store and venue are read from local data to
                                    // decide which price book applies.
                                    MerchantEntity merchantEntity = ControllerMerchant.getInstance().getMerchantData();
                                    VenueEntity venueEntity = ControllerDataSync.getInstance().getVenueById(merchantEntity.getVenueId());
                                    StoreEntity storeEntity = ControllerDataSync.getInstance().getStoreById(merchantEntity.getStoreId());

                                    // The store's price book wins over the venue's. For example,
                                    // store 0 and venue 12 gives 12; store 5 and venue 12 gives 5;
                                    // both 0 leaves 0 and skips the mapping.
                                    long priceBookId = 0;
                                    if (storeEntity.getPriceBookID() > 0) {
                                        priceBookId = storeEntity.getPriceBookID();
                                    } else if (venueEntity.getPriceBookId() > 0) {
                                        priceBookId = venueEntity.getPriceBookId();
                                    }

                                    if (priceBookId != 0) {
                                        AlbeZoApp.getDataServices().getPromotionRepository().getPriceBookItemsByPriceBookIdFromLocal(priceBookId, pricebookItemsList -> {
                                            // A null or empty local list leaves the existing
                                            // mappings untouched. Otherwise all mapped items are
                                            // deleted first and rebuilt, so the table ends up
                                            // holding only this price book's items.
                                            if (pricebookItemsList != null && pricebookItemsList.size() > 0) {
                                                ControllerItem.getInstance().deleteMappedPriceBookItems();
                                                List<MapPriceBookItemsEntity> mappedPriceBookItems = new ArrayList<>();
                                                for (PriceBookItemEntity priceBookItem : pricebookItemsList) {
                                                    // Each mapping keeps the price book id, the item id
                                                    // and the item's new value from the local price book
                                                    // entry.
                                                    mappedPriceBookItems.add((new MapPriceBookItemsEntity(priceBookItem.getPriceBookId(), priceBookItem.getItemId(), priceBookItem.getNewValue())));
                                                }
                                                if (mappedPriceBookItems.size() > 0) {
                                                    ControllerItem.getInstance().insertMappedPriceBookItems(mappedPriceBookItems);
                                                }
                                            }
                                            // The Kotlin callback expects a Unit result, so null
                                            // is returned from Java.
                                            return null;
                                        });
                                    }

                                    Timber.e("RESPONSE_TEST_JAVA1 RESULT" + " success");
                                } else if (result instanceof ResponseResult.Error) {
                                    Timber.e("getAllPriceBooks api failed while migrating");
                                    Timber.e("RESPONSE_TEST_JAVA2 RESULT" + " error");
                                }
                                return null;
                            });



                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            // Nothing is retried here; the venue and price book update is simply
                            // skipped.
                            Timber.e("venue updation failed while migrating");
                        }
                    });
                });

                storeVersionMigration(PREF_VERSION_V2_5_3,true);
            }
        } catch (Exception e) {
            Timber.e(e,"Error while migrating");
        }
    }

    private static void v2_5_0_VersionMigration() {
        try {
            if(!isVersionMigrated(PREF_VERSION_V2_5_0)) {
                // Unregisters and registers with the push service to obtain a fresh device token.
                // The registration request is then built inside the register callback, so it
                // carries that new token.
                Timber.i("Updating Version : v2.5.1");
                AppExecutors executors = new AppExecutors();

                executors.diskIO().execute(() -> {
                    Timber.i("Pushy Unregister");
                    AlbeZoApp.getDataServices().getPushyService().unregister();
                    AlbeZoApp.getDataServices().getPushyService().register(deviceToken -> {
                        Timber.i("Initiating Pushy enterprise registration");
                        AlbeZoApp.getDataServices().getPushyService().subscribeTopic(null);
                        RegisterRegistrationRequest request = new RegisterRegistrationRequest();
                        request.setMacAddress(UtilKt.getMacAddress());
                        // The same version string is sent by both registration steps.
                        request.setVersion("2.5.3");
                        request.setSerialNumber(UtilKt.getDeviceId(AlbeZoApp.getAppContext()));
                        RegisterRegistrationRequest.Application application = new RegisterRegistrationRequest.Application();
                        application.setClientId(BaseURLConstants.OAUTH_USERNAME);
                        request.setApplication(application);
                        RegisterRegistrationRequest.Register register = new RegisterRegistrationRequest.Register();
                        // The stored register id goes through `Util.validateNull` and then
                        // `Integer.parseInt`. A non-numeric value throws `NumberFormatException`
                        // and ends the callback before any registration request is sent.
                        register.setId(Integer.parseInt(Util.validateNull(ApiPreferences.getRegisterId(AlbeZoApp.getAppContext()))));
                        request.setRegister(register);
                        RegisterRegistrationRequest.Subscription subscription = new RegisterRegistrationRequest.Subscription();
                        RegisterRegistrationRequest.Subscription.Provider provider = new RegisterRegistrationRequest.Subscription.Provider();
                        provider.setKey("provider.notification.pushy");
                        subscription.setProvider(provider);
                        subscription.setToken(deviceToken);
                        List<RegisterRegistrationRequest.Subscription> subscriptions = new ArrayList<RegisterRegistrationRequest.Subscription>();
                        subscriptions.add(subscription);
                        request.setSubscriptions(subscriptions);

                        // On success with a response, the public IP is used. On error, the
                        // device's local IP is used instead. A null response leaves the IP unset.
                        AlbeZoApp.getDataServices().getPublicIpAddress((ipifyResponse) -> {
                            if(ipifyResponse != null) {
                                request.setIpAddress(ipifyResponse.getIp());
                            }
                            return null;
                        }, (exception) -> {
                            request.setIpAddress(UtilKt.getLocalIpAddress());
                            return null;
                        });

                        // The outcome is only logged; the flag for this step is written below
                        // regardless of success.
                        AlbeZoApp.getDataServices().getMerchantRepository().registerRegistration(request,"", (response) -> {
                            Timber.i("Register Registration Success");
                            return null;
                        }, (exception) -> {
                            Timber.e("Register Registration Failure: %s", exception);
                            return null;
                        });
                        return null;
                    });
                });
                // The flag is written right after scheduling, so a failed unregister, register or
                // registration does not make this step run again.
                storeVersionMigration(PREF_VERSION_V2_5_0,true);
            }
        } catch (Exception e) {
            Timber.e(e,"Error while migrating");
        }
    }

    private static void v2_4_4_VersionMigration() {
        try {
            if(!isVersionMigrated(PREF_VERSION_V2_4_4)) {
                Timber.i("Updating Version : v2.4.4");
                // `AsyncTask.execute` runs the block on AsyncTask's shared background executor.
                AsyncTask.execute(() -> {
                    // Calls a Kotlin suspend function from Java with a hand-built continuation on
                    // `GlobalScope`'s context. The result is only logged and affects nothing else.
                    AlbeZoApp.getDataServices().getConfigurationRepository().getPayMode(new Continuation<ResponseResult<PayModeListResponse>>() {
                        @NonNull
                        @Override
                        public CoroutineContext getContext() {
                            return GlobalScope.INSTANCE.getCoroutineContext();
                        }

                        @Override
                        public void resumeWith(@NonNull Object payModeListResponse) {
                            Timber.i("PayMode Fetch resumeWith");
                        }
                    });
                    // Payment modes are requested for the stored register id, converted to a
                    // String for the call.
                    RcWebServices.getInstance(AlbeZoApp.getAppContext())
                            .getPaymentModes(String.valueOf(ApiPreferences.getRegisterId(AlbeZoApp.getAppContext())), new Callback<PaymentModesResponse>() {
                                @Override
                                public void onSuccess(PaymentModesResponse paymentModesResponse) {
                                    // A null response only logs; the flag stays unset, so this
                                    // step is retried on the next call.
                                    if (paymentModesResponse != null) {
                                        Timber.d("PaymentModes Config onSuccess " + new Gson().toJson(paymentModesResponse));
                                        // Every tender from the response is copied into this list.
                                        ArrayList<TendersItem> updatedEnabledPayment = new ArrayList<>();
                                        if (paymentModesResponse.getTenders() != null) {
                                            for (TendersItem tendersItem : paymentModesResponse.getTenders()) {
                                                tendersItem.isIsEnabled();
                                                updatedEnabledPayment.add(tendersItem);
                                            }
                                        }
                                        // A response with no tenders, or a null tender list,
                                        // clears the stored pay modes instead of saving an empty
                                        // list.
                                        if (updatedEnabledPayment.isEmpty()) {
                                            ApiPreferences.clearPayModes();
                                        } else {
                                            ApiPreferences.setPayModes(updatedEnabledPayment);
                                        }
                                        // The only place this step's flag is set, so it counts as
                                        // done only after a non-null response.
                                        storeVersionMigration(PREF_VERSION_V2_4_4,true);
                                    } else {
                                        Timber.e("PaymentModes Config Null Response");
                                    }
                                }

                                @Override
                                public void onFailure(int status, String message) {
                                    // The flag stays unset, so this step runs again on the next
                                    // call.
                                    Timber.e("PaymentModes Config onFailure - " + status + " : " + message);
                                }
                            });
                });
            }
        } catch (Exception e) {
            Timber.e(e,"Error while migrating");
        }
    }

    private static void v2_4_0_VersionMigration() {
        try{
            if(!isVersionMigrated(PREF_VERSION_V2_4_0)) {
                Timber.i("Updating Version : v2.4.0");
                AppExecutors executors = new AppExecutors();

                // Builds the same registration request as the v2.5 step, but uses the push
                // service's current token instead of re-registering for a new one.
                executors.diskIO().execute(() -> {
                    RegisterRegistrationRequest request = new RegisterRegistrationRequest();
                    request.setMacAddress(UtilKt.getMacAddress());
                    request.setVersion("2.5.3");
                    request.setSerialNumber(UtilKt.getDeviceId(AlbeZoApp.getAppContext()));
                    RegisterRegistrationRequest.Application application = new RegisterRegistrationRequest.Application();
                    application.setClientId(BaseURLConstants.OAUTH_USERNAME);
                    request.setApplication(application);
                    RegisterRegistrationRequest.Register register = new RegisterRegistrationRequest.Register();
                    register.setId(Integer.parseInt(Util.validateNull(ApiPreferences.getRegisterId(AlbeZoApp.getAppContext()))));
                    request.setRegister(register);
                    RegisterRegistrationRequest.Subscription subscription = new RegisterRegistrationRequest.Subscription();
                    RegisterRegistrationRequest.Subscription.Provider provider = new RegisterRegistrationRequest.Subscription.Provider();
                    provider.setKey("provider.notification.pushy");
                    subscription.setProvider(provider);
                    // Takes whatever token the push service already holds; no unregister or
                    // register happens in this step.
                    subscription.setToken(AlbeZoApp.getDataServices().getPushyService().getDeviceToken());
                    List<RegisterRegistrationRequest.Subscription> subscriptions = new ArrayList<RegisterRegistrationRequest.Subscription>();
                    subscriptions.add(subscription);
                    request.setSubscriptions(subscriptions);

                    AlbeZoApp.getDataServices().getPublicIpAddress((ipifyResponse) -> {
                        if(ipifyResponse != null) {
                            request.setIpAddress(ipifyResponse.getIp());
                        }
                        return null;
                    }, (exception) -> {
                        request.setIpAddress(UtilKt.getLocalIpAddress());
                        return null;
                    });

                    AlbeZoApp.getDataServices().getMerchantRepository().registerRegistration(request,"", (response) -> {
                        Timber.i("Register Registration Success");
                        return null;
                    }, (exception) -> {
                        Timber.e("Register Registration Failure: " + exception);
                        return null;
                    });
                });
                // Set right after scheduling, so a failed registration call does not cause this
                // step to run again.
                storeVersionMigration(PREF_VERSION_V2_4_0,true);
            }
        } catch (Exception e) {
            Timber.e(e,"Error while migrating");
        }
    }
}
