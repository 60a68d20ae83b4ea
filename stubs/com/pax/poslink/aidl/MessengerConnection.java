// Stand-in for the PAX POSLink SDK's messenger link to the payment app (com.pax.poslink.aidl.MessengerConnection):
// binds to the app's messenger service and sends it messages.
package com.pax.poslink.aidl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

public class MessengerConnection {
    private static MessengerConnection instance;
    private final Context context;
    private Messenger service;
    private boolean bound;
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = new Messenger(binder);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

    private MessengerConnection(Context context) {
        this.context = context;
    }

    public static synchronized MessengerConnection getInstance(Context context) {
        if (instance == null) instance = new MessengerConnection(context);
        return instance;
    }

    public void connect(String packageName) {
        Intent intent = new Intent("com.pax.POSLinkMessengerService");
        intent.setPackage(packageName);
        bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    public void disconnect() {
        if (bound) context.unbindService(connection);
        bound = false;
        service = null;
    }

    public boolean sendToService(Message message) {
        if (service == null) return false;
        try {
            service.send(message);
            return true;
        } catch (RemoteException e) {
            return false;
        }
    }
}
