// Stand-in for the Poynt SDK's in-app billing service interface (co.poynt.os.services.v1.IPoyntInAppBillingService),
// the local side as the AIDL tool writes it. The service itself is the device's: StandInBillingService here.
package co.poynt.os.services.v1;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IPoyntInAppBillingService extends IInterface {

    void getSubscriptions(String packageName, String requestId, IPoyntInAppBillingServiceListener callback) throws RemoteException;

    abstract class Stub extends Binder implements IPoyntInAppBillingService {
        private static final String DESCRIPTOR = "co.poynt.os.services.v1.IPoyntInAppBillingService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IPoyntInAppBillingService asInterface(IBinder obj) {
            // A binder from another process yields null here, since no Proxy is built;
            // AIDL-generated asInterface wraps such a binder in a Proxy.
            return obj == null ? null : (IPoyntInAppBillingService) obj.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
