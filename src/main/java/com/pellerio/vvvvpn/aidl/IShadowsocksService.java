/*
 * Declares the four calls the VPN service answers across processes (its state, its profile name,
 * and adding or removing a state callback), together with the two halves that carry them over a
 * Binder. A caller gets its object from Stub.asInterface. In the service's own process that is the
 * Stub itself and calls go straight to it; from another process it is a Proxy, which writes the
 * interface token and arguments into a Parcel, transacts with a call code and reads the reply. On
 * the service side, Stub.onTransact matches the code, checks the token, runs the method and writes
 * the reply. The descriptor, the codes and the field order are shared by both sides and must
 * change together.
 */
package com.pellerio.vvvvpn.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the VPN service. The Stub receives calls, and the Proxy sends them and
 * waits for each reply.
 */
public interface IShadowsocksService extends IInterface {

    /**
     * Returns the ordinal of the service's current BaseService.State, for example 2 for Connected.
     */
    int getState() throws RemoteException;

    /**
     * Returns the selected profile's name, or null when the service has none.
     */
    java.lang.String getProfileName() throws RemoteException;

    /**
     * Adds cb to the list the service notifies on each state change; the service keeps it until
     * unregisterCallback is called or the callback's process dies.
     */
    void registerCallback(IShadowsocksServiceCallback cb) throws RemoteException;

    void unregisterCallback(IShadowsocksServiceCallback cb) throws RemoteException;


    abstract class Stub extends Binder implements IShadowsocksService {

        /**
         * Interface token written first in every request and checked by the receiver; both
         * processes must hold the same string or calls are refused.
         */
        private static final String DESCRIPTOR = "com.pellerio.vvvvpn.aidl.IShadowsocksService";

        /**
         * Call codes follow declaration order from FIRST_CALL_TRANSACTION, so getProfileName is
         * FIRST_CALL_TRANSACTION + 1; renumbering one side alone would send calls to the wrong
         * method.
         */
        static final int TRANSACTION_getState = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_getProfileName = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_registerCallback = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_unregisterCallback = (IBinder.FIRST_CALL_TRANSACTION + 3);

        public Stub() {
            // Registering this object under the descriptor lets queryLocalInterface find it, so
            // callers in the same process reach it without a Parcel.
            this.attachInterface(this, Stub.DESCRIPTOR);
        }

        public static IShadowsocksService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(Stub.DESCRIPTOR);
            if (iin != null && iin instanceof IShadowsocksService) {
                return (IShadowsocksService) iin;
            }
            // Any other binder belongs to another process and is wrapped in a Proxy that marshals
            // each call.
            return new Proxy(obj);
        }

        public static IShadowsocksService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Each case must read fields in the same order the Proxy wrote them, and write the reply
         * in the order the Proxy reads it: no-exception marker first, then the result.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = Stub.DESCRIPTOR;
            switch (code) {
                // Answers the framework's descriptor query without running any method of the
                // interface.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_getState: {
                    // Throws a SecurityException when the request's token differs from the
                    // descriptor, before any argument is read.
                    data.enforceInterface(descriptor);
                    int _result = this.getState();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getProfileName: {
                    data.enforceInterface(descriptor);
                    java.lang.String _result = this.getProfileName();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_registerCallback: {
                    data.enforceInterface(descriptor);
                    // The binder read here is turned back into a callback interface; a null
                    // binder, sent when the caller passed null, arrives as null.
                    this.registerCallback(IShadowsocksServiceCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterCallback: {
                    data.enforceInterface(descriptor);
                    this.unregisterCallback(IShadowsocksServiceCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        public static class Proxy implements IShadowsocksService {

            public static IShadowsocksService sDefaultImpl;
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder rather than this Proxy, so the object can be passed on
                // across the binder and still reach the service.
                return mRemote;
            }

            @Override
            public int getState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Flags 0 make a two-way call that blocks until the service replies; a false
                    // return means the code was not handled, and only then is the fallback tried.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getState, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getState();
                    }
                    // Rethrows an exception the service wrote in place of the result.
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    // Recycling in finally returns both Parcels to their pool on every path.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public java.lang.String getProfileName() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                java.lang.String _result;
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getProfileName, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getProfileName();
                    }
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * The callback goes as its binder, so the service can call back into this process.
             */
            @Override
            public void registerCallback(IShadowsocksServiceCallback cb) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // A null callback is sent as a null binder, since asBinder cannot be called on
                    // null.
                    _data.writeStrongBinder(cb != null ? cb.asBinder() : null);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_registerCallback, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().registerCallback(cb);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterCallback(IShadowsocksServiceCallback cb) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeStrongBinder(cb != null ? cb.asBinder() : null);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterCallback, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().unregisterCallback(cb);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
