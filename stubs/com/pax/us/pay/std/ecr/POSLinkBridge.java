/*
 * Stand-in for the PAX payment app's AIDL bridge (com.pax.us.pay.std.ecr.POSLinkBridge), written as the code that
 * the AIDL tool generates from:
 *   interface POSLinkBridge { String init(); String doTrans(String request); void abortTrans(); }
 */
package com.pax.us.pay.std.ecr;

public interface POSLinkBridge extends android.os.IInterface {
    public static abstract class Stub extends android.os.Binder implements com.pax.us.pay.std.ecr.POSLinkBridge {
        private static final java.lang.String DESCRIPTOR = "com.pax.us.pay.std.ecr.POSLinkBridge";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static com.pax.us.pay.std.ecr.POSLinkBridge asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.pax.us.pay.std.ecr.POSLinkBridge))) {
                return ((com.pax.us.pay.std.ecr.POSLinkBridge) iin);
            }
            return new com.pax.us.pay.std.ecr.POSLinkBridge.Stub.Proxy(obj);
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
                case TRANSACTION_init: {
                    data.enforceInterface(descriptor);
                    java.lang.String _result = this.init();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_doTrans: {
                    data.enforceInterface(descriptor);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    java.lang.String _result = this.doTrans(_arg0);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_abortTrans: {
                    data.enforceInterface(descriptor);
                    this.abortTrans();
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements com.pax.us.pay.std.ecr.POSLinkBridge {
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
            public java.lang.String init() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                java.lang.String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_init, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public java.lang.String doTrans(java.lang.String request) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                java.lang.String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(request);
                    mRemote.transact(Stub.TRANSACTION_doTrans, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void abortTrans() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_abortTrans, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        static final int TRANSACTION_init = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_doTrans = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_abortTrans = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    }

    public java.lang.String init() throws android.os.RemoteException;

    public java.lang.String doTrans(java.lang.String request) throws android.os.RemoteException;

    public void abortTrans() throws android.os.RemoteException;
}
