/*
 * Binder interface carrying three one-way notifications across processes: a state change with two
 * strings, a traffic update with optional TrafficStats, and a traffic-persisted id. Proxy is the
 * sending side. It writes the interface token and the arguments into a Parcel and transacts with
 * FLAG_ONEWAY, so no reply is read. Stub is the receiving side: onTransact matches the code,
 * checks the token, reads the arguments back in the same order and calls the implementation.
 * asInterface picks between the two, and Proxy falls back to the static default implementation
 * when transact reports failure.
 */
package com.pellerio.vvvvpn.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IShadowsocksServiceCallback extends IInterface {

    void stateChanged(int state, java.lang.String profileName, java.lang.String msg) throws RemoteException;

    void trafficUpdated(long profileId, TrafficStats stats) throws RemoteException;

    void trafficPersisted(long profileId) throws RemoteException;


    abstract class Stub extends Binder implements IShadowsocksServiceCallback {

        /**
         * Every Proxy call writes this token first, and enforceInterface checks it; both sides
         * must hold the identical string or the call is rejected.
         */
        private static final String DESCRIPTOR = "com.pellerio.vvvvpn.aidl.IShadowsocksServiceCallback";

        /**
         * Codes count up from FIRST_CALL_TRANSACTION in declaration order. Stub and Proxy must
         * agree, so renumbering breaks peers built against the old numbers.
         */
        static final int TRANSACTION_stateChanged = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_trafficUpdated = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_trafficPersisted = (IBinder.FIRST_CALL_TRANSACTION + 2);

        /**
         * Registering this object under DESCRIPTOR lets queryLocalInterface find it when the
         * binder is used in the same process.
         */
        public Stub() {
            this.attachInterface(this, Stub.DESCRIPTOR);
        }

        /**
         * Null gives null. A binder from this process returns the object itself, so calls skip
         * marshalling; any other binder is wrapped in a new Proxy.
         */
        public static IShadowsocksServiceCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(Stub.DESCRIPTOR);
            if (iin != null && iin instanceof IShadowsocksServiceCallback) {
                return (IShadowsocksServiceCallback) iin;
            }
            return new Proxy(obj);
        }

        public static IShadowsocksServiceCallback getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = Stub.DESCRIPTOR;
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                // Reads an int and then two strings, the same order Proxy.stateChanged writes
                // them. Nothing goes into reply because the calls are one-way.
                case TRANSACTION_stateChanged: {
                    data.enforceInterface(descriptor);
                    this.stateChanged(data.readInt(), data.readString(), data.readString());
                    return true;
                }
                case TRANSACTION_trafficUpdated: {
                    data.enforceInterface(descriptor);
                    // The leading int is a presence marker: 0 means null stats, and any other
                    // value means CREATOR reads the object that follows.
                    this.trafficUpdated(data.readLong(), 0 != data.readInt() ? TrafficStats.CREATOR.createFromParcel(data) : null);
                    return true;
                }
                case TRANSACTION_trafficPersisted: {
                    data.enforceInterface(descriptor);
                    this.trafficPersisted(data.readLong());
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        public static class Proxy implements IShadowsocksServiceCallback {

            /**
             * Public and static, so one fallback is shared by every Proxy; it stays null until
             * assigned, then gets the calls whose transact returned false.
             */
            public static IShadowsocksServiceCallback sDefaultImpl;
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void stateChanged(int state, java.lang.String profileName, java.lang.String msg) throws RemoteException {
                // The Parcel comes from a pool and goes back in finally, even if transact throws.
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(state);
                    _data.writeString(profileName);
                    _data.writeString(msg);
                    // With FLAG_ONEWAY and a null reply parcel, the call does not wait for the
                    // receiver to run the method.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_stateChanged, _data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().stateChanged(state, profileName, msg);
                        return;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void trafficUpdated(long profileId, TrafficStats stats) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeLong(profileId);
                    // Writes 1 and then the stats, or just 0, matching the marker the receiving
                    // side reads.
                    if (stats != null) {
                        _data.writeInt(1);
                        stats.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_trafficUpdated, _data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().trafficUpdated(profileId, stats);
                        return;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void trafficPersisted(long profileId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeLong(profileId);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_trafficPersisted, _data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().trafficPersisted(profileId);
                        return;
                    }
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
