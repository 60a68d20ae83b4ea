/*
 * Gives barcode scanning in two ways: camera scans through a remote decode service bound by
 * intent, and one-shot decoding of a given image through a local Decoder. initScanner stores the
 * config and listener and binds the service when not yet bound; the ServiceConnection then pushes
 * the config and reports 0. If already bound, the config is pushed at once. startScan works only
 * while the service is bound. stopScan stops it, unbinds and clears the service, so the next
 * initScanner binds again. Result codes from the service pass through mapErrorCode before reaching
 * callers.
 */
package com.dorvovan.oaf.apiv3.device.scannerimpl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.dorvovan.cameradecode.aidl.IDecodeService;
import com.dorvovan.cameradecode.aidl.IScanCallback;
import com.dorvovan.common.LogUtils;
import com.dorvovan.oaf.apiv3.device.scanner.OnScannerListener;
import com.dorvovan.oaf.apiv3.device.scanner.Scanner;
import com.dorvovan.oaf.apiv3.device.scanner.ScannerCfgEntity;
import com.dorvovan.oaf.apiv3.device.scanner.SymbolEnum;
import com.srt.decoder.DecodeResult;
import com.srt.decoder.Decoder;

import java.lang.ref.WeakReference;
import java.util.EnumSet;
import java.util.Set;

class ScannerImpl implements Scanner {

    /**
     * Holds the application context weakly; once it is collected, initScanner reports -1 and
     * stopScan skips unbinding.
     */
    private WeakReference<Context> contextRef;

    private ScannerCfgEntity config;

    private OnScannerListener listener;

    /**
     * Remote binder set in onServiceConnected and cleared by stopScan, disconnection or binder
     * death; null means not bound.
     */
    private IDecodeService service;

    ScannerImpl(Context context) {
        LogUtils.debug("ScannerImpl");
        contextRef = new WeakReference<>(context.getApplicationContext());
    }

    @Override
    public void initScanner(ScannerCfgEntity config, OnScannerListener listener) {
        // Null arguments return without any callback, so the caller gets no init result.
        if (config == null || listener == null) {
            return;
        }
        try {
            LogUtils.debug("initScanner");
            // config and listener must be stored before bindService, because onServiceConnected
            // reads both.
            this.config = config;
            this.listener = listener;
            if (service == null) {
                if (contextRef.get() == null) {
                    listener.onInitResult(-1);
                    this.listener = null;
                } else {
                    Intent intent = new Intent();
                    intent.setAction("com.dorvovan.cameradecode.service"); //apk service action path
                    intent.setPackage("com.dorvovan.cameradecode.service");
                    contextRef.get().bindService(intent, connection, Context.BIND_AUTO_CREATE);
                }
            } else {
                // These Bundle keys must stay the same as the ones built in onServiceConnected,
                // since both paths send the same config.
                Bundle config2 = new Bundle();
                config2.putBoolean("is_use_front_ccd", config.isUsedFrontCcd());
                config2.putBoolean("is_bluk_mode", config.isBulkMode());
                config2.putInt("interval", config.getInterval());
                config2.putBoolean("is_auto_focus", config.isAutoFocus());
                service.setConfig(config2);
                listener.onInitResult(0);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int startScan(int timeout, OnScannerListener callback) {
        try {
            LogUtils.debug("startScan");
            // Bad arguments return -2 without calling the callback, while an unbound service both
            // calls back and returns -1. A timeout of 0 is accepted.
            if (timeout < 0 || callback == null) {
                return -2; //Illegal argument
            }
            if (service == null) {
                callback.onScannerResult(-1, null);
                return -1;
            }
            // Both the start result and each async result go through mapErrorCode, so the
            // service's -4 and -5 reach the caller as -1 and -2001.
            return mapErrorCode(service.startScan(timeout, new IScanCallback.Stub() {
                @Override
                public void onScanResult(int resultCode, String str) {
                    callback.onScannerResult(mapErrorCode(resultCode), str);
                }
            }));
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    public void stopScan() {
        try {
            if (service == null) {
                return;
            }
            // If stopScan throws, the unbind and reset below are skipped and the service stays
            // set.
            service.stopScan();
            if (contextRef.get() != null) {
                contextRef.get().unbindService(connection);
            }
            service = null;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String decode(byte[] imgData, int width, int height) {
        // Allows every symbology in SymbolEnum.
        return decode(EnumSet.allOf(SymbolEnum.class), imgData, width, height);
    }

    @Override
    public String decode(Set<SymbolEnum> symbolEnums, byte[] imgData, int width, int height) {
        // A zero width or height passes this check and is left to InitDecoderEngine to reject.
        if (imgData == null || width < 0 || height < 0) {
            return null;
        }
        String result = null;
        DecodeResult decodeResult = new DecodeResult();
        Decoder decoder = new Decoder();
        // Only a return of 1 counts as ready; the decoder is disconnected on this path and after
        // decoding, so each call builds and releases its own engine.
        if (decoder.InitDecoderEngine(width, height) != 1) {
            decoder.disconnectFromDecoder();
            return null;
        }
        decoder.setDecodeSearchLimit(200);
        decoder.setDecodeAttemptLimit(400);

        // Disabling every type first makes the given set the exact list of enabled types; an empty
        // set leaves all disabled. The enum ordinal is passed as the decoder's symbology id, so
        // reordering SymbolEnum changes which types are enabled.
        for (SymbolEnum symbolEnum : EnumSet.allOf(SymbolEnum.class)) {
            decoder.disableSymbology(symbolEnum.ordinal());
        }
        for (SymbolEnum symbolEnum : symbolEnums) {
            LogUtils.debug("enable element {}", symbolEnum.name());
            decoder.enableSymbology(symbolEnum.ordinal());
        }
        decoder.RunDecodeImage(imgData, decodeResult, width, height);
        // A zero length gives null; otherwise the first length bytes become a String in the
        // platform default charset.
        if (decodeResult.length > 0) {
            result = new String(decodeResult.byteBarcodeData, 0, decodeResult.length);
        }
        decoder.disconnectFromDecoder();
        return result;
    }

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                //easy to know the api is die when the remote service die.
                IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
                    @Override
                    public void binderDied() {
                        // Clearing the field makes later startScan calls report -1 instead of
                        // calling a dead binder.
                        ScannerImpl.this.service = null;
                    }
                };
                ScannerImpl.this.service = IDecodeService.Stub.asInterface(service);

                Bundle config = new Bundle();
                config.putBoolean("is_use_front_ccd", ScannerImpl.this.config.isUsedFrontCcd());
                config.putBoolean("is_bluk_mode", ScannerImpl.this.config.isBulkMode());
                config.putInt("interval", ScannerImpl.this.config.getInterval());
                config.putBoolean("is_auto_focus", ScannerImpl.this.config.isAutoFocus());
                // Every (re)connection pushes the stored config again and reports 0 to the current
                // listener.
                ScannerImpl.this.service.setConfig(config);
                if (ScannerImpl.this.listener != null) {
                    ScannerImpl.this.listener.onInitResult(0);
                }
                service.linkToDeath(deathRecipient, 0);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // On disconnect the listener gets -1 once and is then dropped, so a later reconnect
            // reports nothing until initScanner is called again.
            ScannerImpl.this.service = null;
            if (ScannerImpl.this.listener != null) {
                ScannerImpl.this.listener.onInitResult(-1);
            }
            ScannerImpl.this.listener = null;
        }
    };

    /**
     * Codes 0 to -3 pass through unchanged, -4 becomes -1, -5 becomes -2001, and any other code,
     * for example 7, becomes -1.
     */
    private int mapErrorCode(int errorCode) {
        switch (errorCode) {
            case 0:
                errorCode = 0;
                break;
            case -1:
                errorCode = -1;
                break;
            case -2:
                errorCode = -2;
                break;
            case -3:
                errorCode = -3;
                break;
            case -4: {
                errorCode = -1;
                break;
            }
            case -5:
                errorCode = -2001;
                break;
            default:
                errorCode = -1;
                break;
        }
        return errorCode;
    }

}
