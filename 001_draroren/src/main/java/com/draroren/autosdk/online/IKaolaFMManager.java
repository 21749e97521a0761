package com.draroren.autosdk.online;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IKaolaFMManager extends IInterface {
//控制
    void play() throws RemoteException;
    void pause() throws RemoteException;
    void show() throws RemoteException;
    void hide() throws RemoteException;
    void prev() throws RemoteException;
    void next() throws RemoteException;
    void onHmiChanged(int hmiIndex,int action) throws RemoteException;

    public static abstract class Stub extends Binder implements IKaolaFMManager {
        private static final String DESCRIPTOR = "com.draroren.autosdk.online.IKaolaFMManager";
        static final int TRANSACTION_play = 1;
        static final int TRANSACTION_pause = 2;
        static final int TRANSACTION_show = 3;
        static final int TRANSACTION_hide = 4;
        static final int TRANSACTION_prev = 5;
        static final int TRANSACTION_next = 6;
        static final int TRANSACTION_onHmiChanged = 7;

        public Stub() {
            this.attachInterface(this, "com.draroren.autosdk.online.IKaolaFMManager");
        }

        public static IKaolaFMManager asInterface(IBinder obj) {
            if(obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.draroren.autosdk.online.IKaolaFMManager");
                return (IKaolaFMManager)(iin != null && iin instanceof IKaolaFMManager?(IKaolaFMManager)iin: new Proxy(obj));
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
                case 1598968902:
                    reply.writeString("com.draroren.autosdk.online.IKaolaFMManager");
                    return true;
                case TRANSACTION_play:
                    data.enforceInterface("com.draroren.autosdk.online.IKaolaFMManager");
                    this.play();
                    return true;
                case TRANSACTION_pause:
                    data.enforceInterface("com.draroren.autosdk.online.IKaolaFMManager");
                    this.pause();
                    return true;
                case TRANSACTION_show:
                    data.enforceInterface("com.draroren.autosdk.online.IKaolaFMManager");
                    this.show();
                    return true;
                case TRANSACTION_hide:
                    data.enforceInterface("com.draroren.autosdk.online.IKaolaFMManager");
                    this.hide();
                    return true;
                case TRANSACTION_prev:
                    data.enforceInterface("com.draroren.autosdk.online.IKaolaFMManager");
                    this.prev();
                    return true;
                case TRANSACTION_next:
                    data.enforceInterface("com.draroren.autosdk.online.IKaolaFMManager");
                    this.next();
                    return true;
                case TRANSACTION_onHmiChanged:
                    data.enforceInterface("com.draroren.autosdk.online.IKaolaFMManager");
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    onHmiChanged(_arg0,_arg1);
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IKaolaFMManager {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.draroren.autosdk.online.IKaolaFMManager";
            }

            public void play() throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.online.IKaolaFMManager");
                    this.mRemote.transact(Stub.TRANSACTION_play, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }

            }

            public void pause() throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.online.IKaolaFMManager");
                    this.mRemote.transact(Stub.TRANSACTION_pause, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }

            }

            public void show() throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.online.IKaolaFMManager");
                    this.mRemote.transact(Stub.TRANSACTION_show, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }

            }

            public void hide() throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.online.IKaolaFMManager");
                    this.mRemote.transact(Stub.TRANSACTION_hide, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }

            }

            public void prev() throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.online.IKaolaFMManager");
                    this.mRemote.transact(Stub.TRANSACTION_prev, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }

            }

            public void next() throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.online.IKaolaFMManager");
                    this.mRemote.transact(Stub.TRANSACTION_next, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }

            }

            @Override
            public void onHmiChanged(int hmiIndex, int action) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.online.IKaolaFMManager");
                    _data.writeInt(hmiIndex);
                    _data.writeInt(action);
                    mRemote.transact(TRANSACTION_onHmiChanged, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
