/*
 * Connects a client app to a BroadPOS payment service through Android service binding. It picks
 * the target package, binds with the AIDL action, and waits on a condition variable until the
 * binding callback supplies the bridge. Requests are then wrapped in JSON with client details and
 * sent through the bridge, and the reply's "msg" field is returned. The version the service
 * reports decides how cancellation works: through the bridge, or through a separate messenger
 * connection that is only connected for versions below 1. The fields connected, bound, bridge and
 * serviceVersion are shared between the calling code and the binding callbacks.
 */
package com.pax.poslink.aidl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.ConditionVariable;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;

import com.pax.poslink.internal.BroadPosPolicy;
import com.pax.poslink.util.AndroidUtil;
import com.pax.poslink.util.LogStaticWrapper;
import com.pax.us.pay.std.ecr.POSLinkBridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PaxAIDLConnection implements IAIDLConnection{
    public PaxAIDLConnection(Context context, String packageName) {
        this.context = context;
        setPreferredPackage(packageName);
        messengerConnection = MessengerConnection.getInstance(context);
    }

    /**
     * For version-0 services, tries up to three times to send message 2 over the messenger and
     * returns true on the first success. If all three sends fail, it has slept about 600 ms in
     * total and returns false.
     */
    public boolean cancelTrans() {
        //newer service versions can abort the transaction directly
        if (serviceVersion >= 1) {
            try {
                bridge.abortTrans();
            } catch (RemoteException e) {
                e.printStackTrace();
                return false;
            }
        }
        else {
            for (int i = 0 ; i < 3 ;i++) {
                if (messengerConnection.sendToService(createMessage(2))) //cancel trans
                    return true;
                SystemClock.sleep(200);
            }
            return false;
        }
        return true;
    }

    @Override
    public String connect(final int timeout) {
        // A new signal is created on every call, so the onServiceConnected callback opens the
        // signal that this call blocks on.
        connectionSignal = new ConditionVariable();
        if (connected) return "SUCC";
        String packageName = null;
        try {
            packageName = findBroadposPackage(context);
        } catch (MultipleBroadPosException ex) {
            ex.printStackTrace();
            return "ERROR:MULTIPLE BROADPOS NOT ALLOWED";
        }
        if (TextUtils.isEmpty(packageName))
            return "ERROR:BROADPOS NOT FOUND";
        Intent serviceIntent = new Intent();
        serviceIntent.setAction(bindActionAidl);
        serviceIntent.setPackage(packageName);
        serviceIntent.putExtra("clientPackage", context.getPackageName());
        context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        bound = true;
        // Waits up to timeout milliseconds, or until onServiceConnected opens the signal. Because
        // initService has already run by then, serviceVersion holds the reported version when the
        // connection arrives in time, and otherwise stays at its previous value.
        connectionSignal.block(timeout);
        serviceIntent.setAction(bindActionMessenger);
        if (serviceVersion < 1)
            messengerConnection.connect(packageName);
        if (connected) return "SUCC";
        return "CONNECT TIMEOUT";
    }

    @Override
    public void disconnect() {
        // Runs only after connect has called bindService, so unbindService is never reached for a
        // connection that was never bound.
        if (bound) {
            LogStaticWrapper.getLog().d("PaxAIDLConn:disconnect");
            context.unbindService(serviceConnection); //for aidl service
            messengerConnection.disconnect(); //for messenger server
            connected = false;
            bound = false;
        }
    }

    @Override
    public String doCommunication(String message) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("msg", message);
            addClientInfo(jsonObject);
            // JSONObject.toString escapes slashes as "\/", and this restores them to plain "/"
            // before the text is sent.
            String ret = bridge.doTrans(jsonObject.toString().replace("\\/","/"));
            // The reply must be a JSON object with a "msg" string; if it is not, the JSONException
            // handler returns "ERROR:JSON ERROR".
            JSONObject jsonRet = new JSONObject(ret);
            return jsonRet.getString("msg");
        } catch (DeadObjectException e) {
            // Clearing connected makes a later connect call bind again instead of returning "SUCC"
            // straight away.
            connected = false;
            LogStaticWrapper.getLog().exceptionLog(e);
            return "ERROR: SERVICE CONNECT EXCEPTION";
        } catch (RemoteException e) {
            connected = false;
            LogStaticWrapper.getLog().exceptionLog(e);
            return "ERROR: SERVICE CONNECT EXCEPTION";
        } catch (JSONException e) {
            LogStaticWrapper.getLog().exceptionLog(e);
            return "ERROR:JSON ERROR";
        }
    }

    private static final String bindActionAidl = "com.pax.us.std.poslink.aidl";
    private static final String bindActionMessenger = "com.pax.POSLinkMessengerService";

    public static final String VANTIV = "com.pax.us.pay.std.vantiv";
    public static final String TRANSIT = "com.pax.us.pay.std.transit";
    public static final String FULL_INTEGRATION = "com.pax.us.pay.std.termlink";
    public static final String SIERRA = "com.pax.us.pay.std.sierra";
    public static final String NATIVE_BRIDGE_COMM = "com.pax.us.pay.native.bridgecomm";
    public static final String NATIVE_RAPID_CONNECT = "com.pax.us.pay.native.rapidconnect";
    public static final String PACKAGE_P2PE = "com.pax.us.pay.std.broadpos.p2pe";
    /**
     * When several apps answer the AIDL action, findBroadposPackage uses this list to keep only
     * these packages or to drop them.
     */
    private static final List<String> supportedPackages = new ArrayList<String>() {{
        add(PACKAGE_P2PE);
        add(FULL_INTEGRATION);
    }};
    private MessengerConnection messengerConnection;
    private ConditionVariable connectionSignal;
    private volatile boolean connected;
    private volatile boolean bound;
    private POSLinkBridge bridge;
    private int serviceVersion;
    private Context context;
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LogStaticWrapper.getLog().d("AIDL:onServiceConnected");
            // The bridge is set and initService runs before the signal opens, so connect already
            // sees both when it wakes.
            bridge = POSLinkBridge.Stub.asInterface(service);
            connected = true;
            initService();
            connectionSignal.open();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogStaticWrapper.getLog().d("AIDL:onServiceDisconnected");
        }
    };
    /**
     * Static, so it is shared by every instance; each constructor overwrites it.
     */
    static String preferredPackage = "";

    static void setPreferredPackage(String packageName) {
        preferredPackage = packageName;
    }

    /**
     * With no preferred package, one matching app is returned directly. With several matching
     * apps, for example P2PE, termlink and one other under the standard policy, filtering leaves
     * two and the method throws. An empty string means nothing was found or the preferred app is
     * not installed.
     */
    static String findBroadposPackage(Context context) throws MultipleBroadPosException {
        if (TextUtils.isEmpty(preferredPackage)) {
            List<String> packageList = AndroidUtil.lookForAppsWithAction(context, PaxAIDLConnection.bindActionAidl);
            if (packageList.size() == 1)
                return packageList.get(0);
            else if (packageList.size() > 1) {
                if (BroadPosPolicy.useStandardPackages())
                    packageList.retainAll(supportedPackages);
                else
                    packageList.removeAll(supportedPackages);
                if (packageList.size() == 1)
                    return packageList.get(0);
                else
                    throw new MultipleBroadPosException();
            }
        } else {
            if (AndroidUtil.lookForApp(context, preferredPackage))
                return preferredPackage;
        }
        return "";
    }

    private void initService() {
        try {
            // Any exception here, including a reply with no public key, leaves serviceVersion
            // unchanged.
            JSONObject jsonObject = new JSONObject(bridge.init());
            // fails when the service reply has no public key
            jsonObject.getString("public_key");
            // optInt gives 0 when version_name is absent or not numeric, which selects the
            // messenger path.
            serviceVersion = jsonObject.optInt("version_name");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static Message createMessage(int what) {
        Message msg = Message.obtain();
        msg.what = what;
        return msg;
    }

    private void addClientInfo(JSONObject jsonObject) throws JSONException {
        // Every request carries protocol version "2" and the calling app's package.
        jsonObject.put("version", "2");
        jsonObject.put("app_unique", AndroidUtil.getPackageName(context));
    }
}
