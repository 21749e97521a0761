package com.draroren.autosdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Test helper: a binder that hands each call on to another, so that asInterface builds a Proxy and the call crosses a Parcel. */
public final class OverParcel {
    private OverParcel() {
    }

    /**
     * The returned Binder is a different object from target, so asInterface finds no local
     * interface and builds a Proxy that writes every argument and reply to a Parcel.
     */
    public static IBinder to(IBinder target) {
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return target.transact(code, data, reply, flags);
            }
        };
    }
}
