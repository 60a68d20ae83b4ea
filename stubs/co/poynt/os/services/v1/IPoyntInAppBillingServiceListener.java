// Stand-in for the Poynt SDK's in-app billing answer callback (co.poynt.os.services.v1.IPoyntInAppBillingServiceListener),
// the local side as the AIDL tool writes it.
package co.poynt.os.services.v1;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IPoyntInAppBillingServiceListener extends IInterface {

    void onResponse(String resultJson, String requestId) throws RemoteException;

    /**
     * Unlike the AIDL-generated Stub, this one attaches no descriptor and handles no transactions.
     */
    abstract class Stub extends Binder implements IPoyntInAppBillingServiceListener {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
