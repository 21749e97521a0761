package com.draroren.autosdk.online;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IKuwoMusicManager extends IInterface {
//控制
    void play() throws RemoteException;
    void pause() throws RemoteException;
    void show() throws RemoteException;
    void hide() throws RemoteException;
    void prev() throws RemoteException;
    void next() throws RemoteException;
    void onHmiChanged(int hmiIndex, int action)  throws RemoteException;

    public static abstract class Stub extends Binder implements IKuwoMusicManager {
        private static final String DESCRIPTOR = "com.draroren.autosdk.online.IKuwoMusicManager";
        static final int TRANSACTION_play = 1;
        static final int TRANSACTION_pause = 2;
        static final int TRANSACTION_show = 3;
        static final int TRANSACTION_hide = 4;
        static final int TRANSACTION_prev = 5;
        static final int TRANSACTION_next = 6;
        static final int TRANSACTION_onHmiChanged = 7;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IKuwoMusicManager asInterface(IBinder obj) {
            if(obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                return (IKuwoMusicManager)(iin != null && iin instanceof IKuwoMusicManager?(IKuwoMusicManager)iin: new Proxy(obj));
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
                case 1598968902:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_play:
                    data.enforceInterface(DESCRIPTOR);
                    this.play();
                    return true;
                case TRANSACTION_pause:
                    data.enforceInterface(DESCRIPTOR);
                    this.pause();
                    return true;
                case TRANSACTION_show:
                    data.enforceInterface(DESCRIPTOR);
                    this.show();
                    return true;
                case TRANSACTION_hide:
                    data.enforceInterface(DESCRIPTOR);
                    this.hide();
                    return true;
                case TRANSACTION_prev:
                    data.enforceInterface(DESCRIPTOR);
                    this.prev();
                    return true;
                case TRANSACTION_next:
                    data.enforceInterface(DESCRIPTOR);
                    this.next();
                    return true;
                case TRANSACTION_onHmiChanged:
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    onHmiChanged(_arg0,_arg1);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IKuwoMusicManager {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public void play() throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_play, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }

            }

            public void pause() throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_pause, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }

            }

            public void show() throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_show, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }

            }

            public void hide() throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_hide, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }

            }

            public void prev() throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_prev, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }

            }

            public void next() throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_next, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }

            }

            @Override
            public void onHmiChanged(int hmiIndex, int action) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(hmiIndex);
                    _data.writeInt(action);
                    mRemote.transact(Stub.TRANSACTION_onHmiChanged, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
