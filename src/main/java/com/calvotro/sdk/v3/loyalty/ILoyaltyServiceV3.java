/*
 * Defines a loyalty service that can be called across processes, along with the Binder code that
 * carries those calls. A client turns an IBinder into an ILoyaltyServiceV3 through
 * Stub.asInterface, which returns the service object itself when it lives in the same process and
 * otherwise wraps the binder in Proxy. Each Proxy method writes its arguments into a Parcel and
 * sends them under a numbered transaction code. Stub.onTransact reads the same fields in the same
 * order, calls the concrete implementation and writes the reply. The transaction numbers and field
 * order form a shared wire format, so both sides must change together.
 */
package com.calvotro.sdk.v3.loyalty;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.calvotro.sdk.v1.ResultStatus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every method takes a caller-supplied ResultStatus as its last argument, which the service fills
 * in; any boolean result travels separately from that status.
 */
public interface ILoyaltyServiceV3 extends IInterface
{
  /**
   * loyaltyDataConfig may be null, because a presence flag on the wire lets the service tell a
   * null from an empty object.
   */
  public abstract void announceCustomerProvidedData( LoyaltyDataConfig loyaltyDataConfig, String customerId, ResultStatus status )
    throws RemoteException;

  public abstract List<LoyaltyDataConfig> getDesiredDataConfig( ResultStatus status )
    throws RemoteException;

  /**
   * prevailingConfigurations is sent with Parcel.writeMap, so its keys and values must be types
   * Parcel can write; the service side receives it as a HashMap.
   */
  public abstract boolean start( String rawIntentData, Map prevailingConfigurations, String packageName, ResultStatus status )
    throws RemoteException;

  public abstract boolean stop( String packageName, ResultStatus status )
    throws RemoteException;

  public abstract void updateServiceState( String eventId, String eventState, ResultStatus status )
    throws RemoteException;

  public abstract void announceCustomerProvidedDataWithEventId( String eventId, LoyaltyDataConfig loyaltyDataConfig, String customerId, ResultStatus status )
    throws RemoteException;

  public abstract boolean stopWithConfiguration( String intent, Map prevailingConfigurations, ResultStatus status )
    throws RemoteException;

  public static abstract class Stub extends Binder
    implements ILoyaltyServiceV3
  {
    /**
     * Every Proxy call writes this string as its interface token, and every onTransact case checks
     * it with enforceInterface, so a transaction aimed at another interface is rejected before any
     * argument is read.
     */
    private static final String DESCRIPTOR = "com.calvotro.sdk.v3.loyalty.ILoyaltyServiceV3";
    /**
     * These numbers identify each method on the wire and are shared by Proxy and Stub; renumbering
     * one breaks any client still using the old value.
     */
    static final int TRANSACTION_announceCustomerProvidedData = 1;
    static final int TRANSACTION_getDesiredDataConfig = 2;
    static final int TRANSACTION_start = 3;
    static final int TRANSACTION_stop = 4;
    static final int TRANSACTION_updateServiceState = 5;
    static final int TRANSACTION_announceCustomerProvidedDataWithEventId = 6;
    static final int TRANSACTION_stopWithConfiguration = 7;

    public Stub()
    {
      // Registering under DESCRIPTOR is what lets queryLocalInterface in asInterface find this
      // object when the caller is in the same process.
      attachInterface(this, DESCRIPTOR);
    }

    /**
     * A null binder gives null. A local hit returns the Stub directly, so calls become plain Java
     * calls with no parceling. Any other binder is wrapped in a new Proxy.
     */
    public static ILoyaltyServiceV3 asInterface( IBinder obj ) {
      if (obj == null) {
        return null;
      }
      IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if ((iin != null) && ((iin instanceof ILoyaltyServiceV3))) {
        return (ILoyaltyServiceV3)iin;
      }
      return new Proxy(obj);
    }

    public IBinder asBinder() {
      return this;
    }

    /**
     * Each case reads arguments in exactly the order the matching Proxy method writes them. It
     * then writes, in order, the no-exception header, any return value, a literal 1 and the
     * status.
     */
    public boolean onTransact( int code, Parcel data, Parcel reply, int flags ) throws RemoteException
    {
      switch (code)
      {
      // Answering INTERFACE_TRANSACTION with the descriptor lets a client read the interface name
      // before it calls any method.
      case IBinder.INTERFACE_TRANSACTION:
        reply.writeString(DESCRIPTOR);
        return true;
      case TRANSACTION_announceCustomerProvidedData: {
        data.enforceInterface(DESCRIPTOR);
        LoyaltyDataConfig _arg0;
        // A 0 here means the proxy passed null and no object body follows; skipping this check
        // would make createFromParcel consume the following customerId string as config data.
        if (data.readInt() != 0)
          _arg0 = LoyaltyDataConfig.CREATOR.createFromParcel(data);
        else
          _arg0 = null;
        String _arg1 = data.readString();
        // The status is created fresh because the proxy never sends the caller's status; it is an
        // output only, filled by the implementation and then written back.
        ResultStatus _status = new ResultStatus();
        announceCustomerProvidedData(_arg0, _arg1, _status);
        reply.writeNoException();
        // This 1 tells the proxy that a status follows; the proxy reads the status only when this
        // int is nonzero.
        reply.writeInt(1);
        _status.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        return true;
      }
      case TRANSACTION_getDesiredDataConfig: {
        data.enforceInterface(DESCRIPTOR);
        ResultStatus _status = new ResultStatus();
        List _result = getDesiredDataConfig(_status);
        reply.writeNoException();
        // For a null list, writeTypedList writes a length of -1, which createTypedArrayList on the
        // proxy side turns back into null, so a null result reaches the client as null.
        reply.writeTypedList(_result);
        reply.writeInt(1);
        _status.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        return true;
      }
      case TRANSACTION_start: {
        data.enforceInterface(DESCRIPTOR);
        String _arg0 = data.readString();
        // The class loader of the runtime Stub subclass is used to resolve any Parcelable values
        // stored in the map.
        HashMap _arg1 = data.readHashMap(getClass().getClassLoader());
        String _arg2 = data.readString();
        ResultStatus _status = new ResultStatus();
        boolean _result = start(_arg0, _arg1, _arg2, _status);
        reply.writeNoException();
        // The boolean travels as 1 or 0 and comes before the status flag; the proxy reads it in
        // that same order.
        reply.writeInt(_result ? 1 : 0);
        reply.writeInt(1);
        _status.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        return true;
      }
      case TRANSACTION_stop: {
        data.enforceInterface(DESCRIPTOR);
        String _arg0 = data.readString();
        ResultStatus _status = new ResultStatus();
        boolean _result = stop(_arg0, _status);
        reply.writeNoException();
        reply.writeInt(_result ? 1 : 0);
        reply.writeInt(1);
        _status.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        return true;
      }
      case TRANSACTION_updateServiceState: {
        data.enforceInterface(DESCRIPTOR);
        String _arg0 = data.readString();
        String _arg1 = data.readString();
        ResultStatus _status = new ResultStatus();
        updateServiceState(_arg0, _arg1, _status);
        reply.writeNoException();
        reply.writeInt(1);
        _status.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        return true;
      }
      case TRANSACTION_announceCustomerProvidedDataWithEventId: {
        data.enforceInterface(DESCRIPTOR);
        String _arg0 = data.readString();
        LoyaltyDataConfig _arg1;
        if (data.readInt() != 0)
          _arg1 = LoyaltyDataConfig.CREATOR.createFromParcel(data);
        else
          _arg1 = null;
        String _arg2 = data.readString();
        ResultStatus _status = new ResultStatus();
        announceCustomerProvidedDataWithEventId(_arg0, _arg1, _arg2, _status);
        reply.writeNoException();
        reply.writeInt(1);
        _status.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        return true;
      }
      case TRANSACTION_stopWithConfiguration: {
        data.enforceInterface(DESCRIPTOR);
        String _arg0 = data.readString();
        HashMap _arg1 = data.readHashMap(getClass().getClassLoader());
        ResultStatus _status = new ResultStatus();
        boolean _result = stopWithConfiguration(_arg0, _arg1, _status);
        reply.writeNoException();
        reply.writeInt(_result ? 1 : 0);
        reply.writeInt(1);
        _status.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        return true;
      }
      default:
        // Any code other than 1 to 7 or INTERFACE_TRANSACTION falls through to Binder's own
        // handling.
        return super.onTransact(code, data, reply, flags);
      }
    }

    private static class Proxy
      implements ILoyaltyServiceV3
    {
      private IBinder mRemote;

      Proxy(IBinder remote)
      {
        this.mRemote = remote;
      }

      public IBinder asBinder() {
        return this.mRemote;
      }

      public String getInterfaceDescriptor() {
        return DESCRIPTOR;
      }

      public void announceCustomerProvidedData(LoyaltyDataConfig loyaltyDataConfig, String customerId, ResultStatus _status) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if (loyaltyDataConfig != null) {
            _data.writeInt(1);
            loyaltyDataConfig.writeToParcel(_data, 0);
          } else {
            _data.writeInt(0);
          }
          _data.writeString(customerId);
          // A flags value of 0 makes the call synchronous, so transact returns only after the
          // service has filled _reply.
          this.mRemote.transact(Stub.TRANSACTION_announceCustomerProvidedData, _data, _reply, 0);
          // readException must come first because the exception header precedes the payload. It
          // rethrows any exception recorded by the service side; after writeNoException it returns
          // normally.
          _reply.readException();
          // When the flag is 0 the caller's ResultStatus is left exactly as it was passed in.
          if (_reply.readInt() != 0)
            _status.readFromParcel(_reply);
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      public List<LoyaltyDataConfig> getDesiredDataConfig(ResultStatus _status) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          this.mRemote.transact(Stub.TRANSACTION_getDesiredDataConfig, _data, _reply, 0);
          _reply.readException();
          // The list is read before the status flag, matching the order in which the Stub writes
          // them.
          List _result = _reply.createTypedArrayList(LoyaltyDataConfig.CREATOR);
          if (_reply.readInt() != 0)
            _status.readFromParcel(_reply);
          return _result;
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      public boolean start(String rawIntentData, Map prevailingConfigurations, String packageName, ResultStatus _status) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(rawIntentData);
          // A null map is written as a count of -1, and readHashMap on the service side returns
          // null for it.
          _data.writeMap(prevailingConfigurations);
          _data.writeString(packageName);
          this.mRemote.transact(Stub.TRANSACTION_start, _data, _reply, 0);
          _reply.readException();
          // The return value must be read before the status flag, mirroring the Stub, which writes
          // the result first.
          int _result = _reply.readInt();
          if (_reply.readInt() != 0)
            _status.readFromParcel(_reply);
          return _result != 0;
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      public boolean stop(String packageName, ResultStatus _status) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(packageName);
          this.mRemote.transact(Stub.TRANSACTION_stop, _data, _reply, 0);
          _reply.readException();
          int _result = _reply.readInt();
          if (_reply.readInt() != 0)
            _status.readFromParcel(_reply);
          return _result != 0;
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      public void updateServiceState(String eventId, String eventState, ResultStatus _status) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(eventId);
          _data.writeString(eventState);
          this.mRemote.transact(Stub.TRANSACTION_updateServiceState, _data, _reply, 0);
          _reply.readException();
          if (_reply.readInt() != 0)
            _status.readFromParcel(_reply);
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      public void announceCustomerProvidedDataWithEventId(String eventId, LoyaltyDataConfig loyaltyDataConfig, String customerId, ResultStatus _status) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Unlike announceCustomerProvidedData, eventId comes before the presence flag, so this
          // order must match transaction 6 in onTransact and not transaction 1.
          _data.writeString(eventId);
          if (loyaltyDataConfig != null) {
            _data.writeInt(1);
            loyaltyDataConfig.writeToParcel(_data, 0);
          } else {
            _data.writeInt(0);
          }
          _data.writeString(customerId);
          this.mRemote.transact(Stub.TRANSACTION_announceCustomerProvidedDataWithEventId, _data, _reply, 0);
          _reply.readException();
          if (_reply.readInt() != 0)
            _status.readFromParcel(_reply);
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      public boolean stopWithConfiguration(String intent, Map prevailingConfigurations, ResultStatus _status) throws RemoteException { Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // The intent parameter travels as a plain string and arrives at the service as the first
          // argument of stopWithConfiguration.
          _data.writeString(intent);
          _data.writeMap(prevailingConfigurations);
          this.mRemote.transact(Stub.TRANSACTION_stopWithConfiguration, _data, _reply, 0);
          _reply.readException();
          int _result = _reply.readInt();
          if (_reply.readInt() != 0)
            _status.readFromParcel(_reply);
          return _result != 0;
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }
  }
}
