/*
 * Stand-in for the camera decode service's callback (com.dorvovan.cameradecode.aidl.IScanCallback), written as the
 * code that the AIDL tool generates from:
 *   interface IScanCallback { void onScanResult(int resultCode, String result); }
 */
package com.dorvovan.cameradecode.aidl;

public interface IScanCallback extends android.os.IInterface {
    public static abstract class Stub extends android.os.Binder implements com.dorvovan.cameradecode.aidl.IScanCallback {
        private static final java.lang.String DESCRIPTOR = "com.dorvovan.cameradecode.aidl.IScanCallback";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static com.dorvovan.cameradecode.aidl.IScanCallback asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.dorvovan.cameradecode.aidl.IScanCallback))) {
                return ((com.dorvovan.cameradecode.aidl.IScanCallback) iin);
            }
            return new com.dorvovan.cameradecode.aidl.IScanCallback.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            java.lang.String descriptor = DESCRIPTOR;
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_onScanResult: {
                    data.enforceInterface(descriptor);
                    int _arg0;
                    _arg0 = data.readInt();
                    java.lang.String _arg1;
                    _arg1 = data.readString();
                    this.onScanResult(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements com.dorvovan.cameradecode.aidl.IScanCallback {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onScanResult(int resultCode, java.lang.String result) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(resultCode);
                    _data.writeString(result);
                    mRemote.transact(Stub.TRANSACTION_onScanResult, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        static final int TRANSACTION_onScanResult = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    }

    public void onScanResult(int resultCode, java.lang.String result) throws android.os.RemoteException;
}
