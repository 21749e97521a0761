/*
 * Binder interface that declares no calls of its own. Stub answers only the descriptor query, and
 * asInterface hands back either the same-process Stub or a Proxy that does nothing but expose the
 * remote binder, so holders watch the binder rather than call through it.
 */
package com.draroren.autosdk.recovery;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 头单元的恢复服务: Recovery 只持有它的 binder, 监听其死亡与重新发布
 */
public interface IRecovery extends IInterface {

    abstract class Stub extends Binder implements IRecovery {
        private static final String DESCRIPTOR = "com.draroren.autosdk.recovery.IRecovery";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. If queryLocalInterface finds the object the constructor
         * registered under DESCRIPTOR, that same-process Stub is returned; otherwise a Proxy wraps
         * the remote binder.
         */
        public static IRecovery asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IRecovery) {
                return (IRecovery) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Only the descriptor query is handled here, since the interface defines no transactions;
         * every other code goes to the default Binder handling.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IRecovery {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
        }
    }
}
