/*
 * Stand-in for the camera decode service's interface (com.dorvovan.cameradecode.aidl.IDecodeService), written as the
 * code that the AIDL tool generates from:
 *   interface IDecodeService {
 *       void setConfig(in Bundle config);
 *       int startScan(int timeout, IScanCallback callback);
 *       void stopScan();
 *   }
 */
package com.dorvovan.cameradecode.aidl;

public interface IDecodeService extends android.os.IInterface {
    public static abstract class Stub extends android.os.Binder implements com.dorvovan.cameradecode.aidl.IDecodeService {
        private static final java.lang.String DESCRIPTOR = "com.dorvovan.cameradecode.aidl.IDecodeService";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static com.dorvovan.cameradecode.aidl.IDecodeService asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.dorvovan.cameradecode.aidl.IDecodeService))) {
                return ((com.dorvovan.cameradecode.aidl.IDecodeService) iin);
            }
            return new com.dorvovan.cameradecode.aidl.IDecodeService.Stub.Proxy(obj);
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
                case TRANSACTION_setConfig: {
                    data.enforceInterface(descriptor);
                    android.os.Bundle _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = android.os.Bundle.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.setConfig(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startScan: {
                    data.enforceInterface(descriptor);
                    int _arg0;
                    _arg0 = data.readInt();
                    com.dorvovan.cameradecode.aidl.IScanCallback _arg1;
                    _arg1 = com.dorvovan.cameradecode.aidl.IScanCallback.Stub.asInterface(data.readStrongBinder());
                    int _result = this.startScan(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_stopScan: {
                    data.enforceInterface(descriptor);
                    this.stopScan();
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements com.dorvovan.cameradecode.aidl.IDecodeService {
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
            public void setConfig(android.os.Bundle config) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((config != null)) {
                        _data.writeInt(1);
                        config.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_setConfig, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int startScan(int timeout, com.dorvovan.cameradecode.aidl.IScanCallback callback) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(timeout);
                    _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_startScan, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void stopScan() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_stopScan, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        static final int TRANSACTION_setConfig = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_startScan = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_stopScan = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    }

    public void setConfig(android.os.Bundle config) throws android.os.RemoteException;

    public int startScan(int timeout, com.dorvovan.cameradecode.aidl.IScanCallback callback) throws android.os.RemoteException;

    public void stopScan() throws android.os.RemoteException;
}
