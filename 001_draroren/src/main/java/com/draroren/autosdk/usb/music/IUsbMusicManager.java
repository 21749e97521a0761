/*
 * Lets a client drive and query USB music playback run by a service, through Android Binder. A
 * client passes an IBinder to Stub.asInterface and gets the service object when it lives in the
 * same process, or else a Proxy that packs each call into a Parcel headed by DESCRIPTOR and sends
 * it with its transaction code. Stub.onTransact checks that token, reads the arguments back in the
 * order they were written and calls the matching abstract method. For calls with a result it
 * writes a no-exception header followed by the value. Every void call is sent one-way, so callers
 * neither block nor see service-side exceptions.
 */
package com.draroren.autosdk.usb.music;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Every method declares RemoteException because, when reached through a Proxy, it crosses a
 * process boundary and the binder call itself can fail, for example when the service process has
 * died.
 */
public interface IUsbMusicManager extends IInterface {

    /**
     * Service implementations extend Stub and fill in the abstract methods, while Stub turns each
     * incoming transaction code back into a method call. Because Stub implements the interface
     * itself, a client in the same process that holds it calls the methods directly, with no
     * parceling at all.
     */
    public static abstract class Stub extends Binder implements IUsbMusicManager {
        /**
         * Written first into every request and checked by enforceInterface on receipt, so client
         * and service must carry the identical string. It is also the key that attachInterface
         * registers and queryLocalInterface looks up.
         */
        private static final String DESCRIPTOR = "com.draroren.autosdk.usb.music.IUsbMusicManager";
        /**
         * Transaction codes must be unique and equal on both sides. The Proxy passes literals for
         * codes 1 to 39 and these constants for 40 to 43, and onTransact matches the same mix, so
         * renumbering a constant also means changing the literal in the Proxy method and the case
         * label. Numbering starts at 1, the lowest user code Binder accepts
         * (FIRST_CALL_TRANSACTION).
         */
        static final int TRANSACTION_getDeviceState = 1;
        static final int TRANSACTION_getPlayState = 2;
        static final int TRANSACTION_getDuration = 3;
        static final int TRANSACTION_getPosition = 4;
        static final int TRANSACTION_getQueuePosition = 5;
        static final int TRANSACTION_setQueuePosition = 6;
        static final int TRANSACTION_stop = 7;
        static final int TRANSACTION_prev = 8;
        static final int TRANSACTION_next = 9;
        static final int TRANSACTION_getArtwork = 10;
        static final int TRANSACTION_getTrackName = 11;
        static final int TRANSACTION_getAlbumName = 12;
        static final int TRANSACTION_getArtistName = 13;
        static final int TRANSACTION_setShuffleMode = 14;
        static final int TRANSACTION_getShuffleMode = 15;
        static final int TRANSACTION_setRepeatMode = 16;
        static final int TRANSACTION_getRepeatMode = 17;
        static final int TRANSACTION_getMediaMountedCount = 18;
        static final int TRANSACTION_setTrackRate = 19;
        static final int TRANSACTION_forward = 20;
        static final int TRANSACTION_backward = 21;
        static final int TRANSACTION_setPrevLimitPos = 22;
        static final int TRANSACTION_registerUsbMusicListener = 23;
        static final int TRANSACTION_unregisterUsbMusicListener = 24;
        static final int TRANSACTION_getAllMusicNames = 25;
        static final int TRANSACTION_seek = 26;
        static final int TRANSACTION_queryByName = 27;
        static final int TRANSACTION_getDeviceName = 28;
        static final int TRANSACTION_onHmiChanged = 29;
        static final int TRANSACTION_isConnected = 30;
        static final int TRANSACTION_playByName = 31;
        static final int TRANSACTION_play = 32;
        static final int TRANSACTION_pause = 33;
        static final int TRANSACTION_show = 34;
        static final int TRANSACTION_hide = 35;
        static final int TRANSACTION_popUpCurrentMode = 36;
        static final int TRANSACTION_getUsbMusicInfo = 37;
        static final int TRANSACTION_playByVr = 38;
        static final int TRANSACTION_pauseByVr = 39;
        static final int TRANSACTION_playByLauncher = 40;
        static final int TRANSACTION_handleVrCommand = 41;
        static final int TRANSACTION_registerMcanUsbMusicListener = 42;
        static final int TRANSACTION_unregisterMcanUsbMusicListener = 43;

        /** USB 控制接口实现类 */
        private static class Proxy implements IUsbMusicManager {
            /**
             * The service's binder, usually a handle to an object in another process. Every method
             * sends its request through it and keeps no playback state of its own.
             */
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            /**
             * Returns the remote binder rather than this Proxy, so anything that passes or
             * compares the object works with the service's own binder.
             */
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            public int getDeviceState(int index) throws RemoteException {
                // Each two-way call takes a request Parcel and a reply Parcel from the pool and
                // returns both in finally, so they are recycled even when transact or
                // readException throws. The request carries the interface token and then the
                // index. The reply begins with an exception header, and readException turns it
                // back into an exception thrown here; only after that header does the int result
                // follow.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                int readInt;
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeInt(index);
                    // Flag 0 makes this a blocking call: the calling thread waits until the
                    // service has filled the reply.
                    this.mRemote.transact(1, obtain, obtain2, 0);
                    obtain2.readException();
                    readInt = obtain2.readInt();
                    return readInt;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public int getPlayState() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                int readInt;
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Same shape as getDeviceState but with nothing after the token. The state
                    // returns as a plain int whose values are defined by the service.
                    this.mRemote.transact(2, obtain, obtain2, 0);
                    obtain2.readException();
                    readInt = obtain2.readInt();
                    return readInt;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public long getDuration() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                long readLong;
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Durations and positions travel as 64-bit longs. The reply must be read with
                    // readLong to match the writeLong in case 3; any other read would misread the
                    // value.
                    this.mRemote.transact(3, obtain, obtain2, 0);
                    obtain2.readException();
                    readLong = obtain2.readLong();
                    return readLong;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public long getPosition() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                long readLong;
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Blocking call; polling it often costs a full round trip to the service each
                    // time.
                    this.mRemote.transact(4, obtain, obtain2, 0);
                    obtain2.readException();
                    readLong = obtain2.readLong();
                    return readLong;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public int getQueuePosition() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                int readInt;
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Returns the service's index into its play queue as an int. Nothing on this
                    // side checks it against the queue length.
                    this.mRemote.transact(5, obtain, obtain2, 0);
                    obtain2.readException();
                    readInt = obtain2.readInt();
                    return readInt;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * 设置当前播放列表的索引,主要用于上下曲,切换播放等
             *
             * @param index
             * @throws RemoteException
             */
            public void setQueuePosition(int index) throws RemoteException {
                // A one-way call. No reply Parcel is obtained, and the null reply together with
                // flag 1 (FLAG_ONEWAY) tells Binder not to wait. The method returns once the
                // request is queued, and any exception the service throws never reaches the
                // caller.
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeInt(index);
                    // Literal 6 must equal TRANSACTION_setQueuePosition, whose case in onTransact
                    // reads back a single int.
                    this.mRemote.transact(6, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            public void stop() throws RemoteException {
                // Carries only the token. The service side runs stop() and writes no reply.
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(7, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            /**
             * 播放上一曲
             */
            public void prev() throws RemoteException {
                // Like stop, this is a one-way call with no arguments. Several prev or next calls
                // in a row reach the service in the order sent, because Binder delivers one-way
                // calls to the same binder one at a time.
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(8, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            /**
             * 播放下一曲
             */
            public void next() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(9, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            /**
             * 获取当前歌曲Artwork
             *
             * @return
             * @throws RemoteException
             */
            public Bitmap getArtwork() throws RemoteException {
                // Reads a presence marker before the Bitmap. Case 10 writes 1 and then the bitmap
                // when there is artwork, or only 0 when getArtwork returned null, so null survives
                // the trip. Any nonzero marker is taken as present.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                Bitmap bitmap;
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(10, obtain, obtain2, 0);
                    obtain2.readException();
                    if (0 != obtain2.readInt()) {
                        // Bitmap.CREATOR rebuilds the image from the rest of the reply, and it
                        // must do so before finally recycles that reply.
                        bitmap = (Bitmap) Bitmap.CREATOR.createFromParcel(obtain2);
                    } else {
                        bitmap = null;
                    }
                    return bitmap;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * 获取当前音轨名称
             *
             * @return
             * @throws RemoteException
             */
            public String getTrackName() throws RemoteException {
                // readString returns null when the service wrote null, so callers may receive null
                // for a missing name as well as an empty string.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                String readString;
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(11, obtain, obtain2, 0);
                    obtain2.readException();
                    readString = obtain2.readString();
                    return readString;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * 获取当前专辑名称
             *
             * @return
             * @throws RemoteException
             */
            public String getAlbumName() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                String readString;
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Album, artist and track name each cost a separate blocking round trip with
                    // its own code (12, 13 and 11).
                    this.mRemote.transact(12, obtain, obtain2, 0);
                    obtain2.readException();
                    readString = obtain2.readString();
                    return readString;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * 获取当前艺术家名称
             *
             * @return
             * @throws RemoteException
             */
            public String getArtistName() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                String readString;
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(13, obtain, obtain2, 0);
                    obtain2.readException();
                    readString = obtain2.readString();
                    return readString;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * 设置音轨循环播放
             *
             * @param mode
             * @throws RemoteException
             */
            public void setShuffleMode(int mode) throws RemoteException {
                // The mode int is passed through as is; neither side of this code checks its
                // range. The service decides what each value means.
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeInt(mode);
                    this.mRemote.transact(14, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            /**
             * 获取当前音轨循环模式
             *
             * @return
             * @throws RemoteException
             */
            public int getShuffleMode() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                int readInt;
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(15, obtain, obtain2, 0);
                    obtain2.readException();
                    readInt = obtain2.readInt();
                    return readInt;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * 设置重复播放模式
             *
             * @param mode
             * @throws RemoteException
             */
            public void setRepeatMode(int mode) throws RemoteException {
                // Same layout as setShuffleMode with code 16, and case 16 reads back the single
                // int.
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeInt(mode);
                    this.mRemote.transact(16, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            /**
             * 获取重复播放模式
             *
             * @return
             * @throws RemoteException
             */
            public int getRepeatMode() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                int readInt;
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(17, obtain, obtain2, 0);
                    obtain2.readException();
                    readInt = obtain2.readInt();
                    return readInt;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public int getMediaMountedCount() throws RemoteException {
                // Same request shape as getPlayState: the token only, with an int in the reply.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                int readInt;
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(18, obtain, obtain2, 0);
                    obtain2.readException();
                    readInt = obtain2.readInt();
                    return readInt;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * 设置是否上报,每多少毫秒上报一次
             *
             * @param report
             * @param millis
             * @throws RemoteException
             */
            public void setTrackRate(boolean report, int millis) throws RemoteException {
                // Booleans are written as int 1 or 0 ahead of millis, and case 19 reads them back
                // in that order, taking any nonzero first int as true. Example: setTrackRate(true,
                // 500) sends 1 then 500, and the service receives report true and millis 500.
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeInt(report ? 1 : 0);
                    obtain.writeInt(millis);
                    this.mRemote.transact(19, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            /**
             * 快进
             *
             * @return
             * @throws RemoteException
             */
            public int forward() throws RemoteException {
                // Takes no step size, so the size of the jump and the meaning of the returned int
                // are up to the service. It blocks until the service replies.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                int readInt;
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(20, obtain, obtain2, 0);
                    obtain2.readException();
                    readInt = obtain2.readInt();
                    return readInt;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * 快退
             *
             * @return
             * @throws RemoteException
             */
            public int backward() throws RemoteException {
                // Mirror of forward using code 21, with the same blocking int reply.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                int readInt;
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(21, obtain, obtain2, 0);
                    obtain2.readException();
                    readInt = obtain2.readInt();
                    return readInt;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * 设置到该位置播放时,返回到上一曲的播放位置
             *
             * @param millis
             * @throws RemoteException
             */
            public void setPrevLimitPos(long millis) throws RemoteException {
                // Sent as a 64-bit long to match the readLong in case 22, so millisecond positions
                // beyond the int range are not cut short.
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeLong(millis);
                    this.mRemote.transact(22, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            public void registerUsbMusicListener(IUsbMusicListener listener) throws RemoteException {
                // The listener crosses as a binder object, not as data. writeStrongBinder sends
                // the local listener's binder so the service can later call back into this process
                // through it. A null listener is sent as a null binder instead of failing here.
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    IBinder iBinder = null;
                    if (listener != null){
                        iBinder = listener.asBinder();
                    }
                    obtain.writeStrongBinder(iBinder);
                    // One-way, so the caller gets no confirmation that the registration took
                    // effect.
                    this.mRemote.transact(23, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            /**
             * 解除注册listener
             *
             * @param listener
             * @throws RemoteException
             */
            public void unregisterUsbMusicListener(IUsbMusicListener listener) throws RemoteException {
                // Sends the binder of the listener object that was registered. Binder gives a
                // local binder one identity on the remote side, so the service receives the same
                // IBinder it received at registration.
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    IBinder iBinder = null;
                    if (listener != null){
                        iBinder = listener.asBinder();
                    }
                    obtain.writeStrongBinder(iBinder);
                    this.mRemote.transact(24, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            /**
             * 获取所有歌曲列表
             *
             * @return
             * @throws RemoteException
             */
            @Override
            public List<String> getAllMusicNames() throws RemoteException {
                // createStringArrayList builds a new list from the reply. If the service returned
                // null, writeStringList sent a length of -1 and this yields null, so callers must
                // handle both null and an empty list.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                List<String> createStringArrayList;
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(25, obtain, obtain2, 0);
                    obtain2.readException();
                    createStringArrayList = obtain2.createStringArrayList();
                    return createStringArrayList;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            // 快进到指定位置（毫秒）
            @Override
            public long seek(long milliseconds) throws RemoteException {
                // Sends the target position as a long and receives a long back through a blocking
                // call. This code does not compare the returned value with the requested one.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                long readLong;
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeLong(milliseconds);
                    this.mRemote.transact(26, obtain, obtain2, 0);
                    obtain2.readException();
                    readLong = obtain2.readLong();
                    return readLong;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * 歌曲信息
             *
             * @param content
             * @return
             * @throws RemoteException
             */
            @Override
            public List<UsbMusicInfo> queryByName(String content) throws RemoteException {
                // The keyword is written with writeString, so a null keyword arrives as null in
                // case 27. The reply pairs createTypedArrayList with writeTypedList on the service
                // side: each element carries its own null marker, and a null list comes back as
                // null.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                List<UsbMusicInfo> createTypedArrayList;
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeString(content);
                    this.mRemote.transact(27, obtain, obtain2, 0);
                    obtain2.readException();
                    createTypedArrayList = obtain2.createTypedArrayList(UsbMusicInfo.CREATOR);
                    return createTypedArrayList;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * 获取当前usb设备名称
             *
             * @return
             * @throws RemoteException
             */
            public String getDeviceName() throws RemoteException {
                // Same token-only request as getTrackName, read back with readString, so the
                // result may be null.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                String readString;
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(28, obtain, obtain2, 0);
                    obtain2.readException();
                    readString = obtain2.readString();
                    return readString;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void onHmiChanged(int status, boolean flag) throws RemoteException {
                // Writes status before the boolean, which goes as 1 or 0. Case 29 reads them in
                // the same order.
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeInt(status);
                    obtain.writeInt(flag ? 1 : 0);
                    this.mRemote.transact(29, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            /**
             * usb设备是否连接
             *
             * @return
             * @throws RemoteException
             */
            public boolean isConnected() throws RemoteException {
                // flag starts true and turns false only on a 0 reply, so any nonzero int means
                // connected. Case 30 writes exactly 1 or 0.
                boolean flag = true;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(30, obtain, obtain2, 0);
                    obtain2.readException();
                    if (0 == obtain2.readInt()) {
                        flag = false;
                    }
                    return flag;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void playByName(String songName) throws RemoteException{
                // Sends only the song keyword. Because the call is one-way, it reports nothing
                // back about whether a song matched.
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeString(songName);
                    this.mRemote.transact(31, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void play(boolean flag) throws RemoteException{
                // The single boolean goes out as 1 or 0 under code 32 and is rebuilt in case 32
                // through the shared flag variable.
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeInt(flag ? 1 : 0);
                    this.mRemote.transact(32, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void pause() throws RemoteException{
                // Token-only one-way call with code 33. It returns as soon as the request is
                // queued.
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(33, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void show(boolean flag, boolean fromHMI)throws RemoteException{
                // Two booleans go out in order, flag then fromHMI, each as 1 or 0. Case 34 reads
                // flag first, so swapping these writes would silently swap their meaning at the
                // service.
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeInt(flag ? 1 : 0);
                    obtain.writeInt(fromHMI ? 1 : 0);
                    this.mRemote.transact(34, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void hide()throws RemoteException{
                // Token-only one-way call with code 35.
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(35, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void popUpCurrentMode()throws RemoteException{
                // Token-only one-way call with code 36. The service decides what the current mode
                // is.
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(36, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public UsbMusicInfo getUsbMusicInfo()throws RemoteException{
                // Uses the same 1/0 presence marker as getArtwork, written by case 37, so a null
                // song info from the service arrives here as null rather than as an empty object.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                UsbMusicInfo usbMusicInfo;
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(37, obtain, obtain2, 0);
                    obtain2.readException();
                    if (0 != obtain2.readInt()) {
                        usbMusicInfo = (UsbMusicInfo) UsbMusicInfo.CREATOR.createFromParcel(obtain2);
                    } else {
                        usbMusicInfo = null;
                    }
                    return usbMusicInfo;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void playByVr(boolean usb)throws RemoteException{
                // Same encoding as play, one boolean as 1 or 0, but under code 38.
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeInt(usb ? 1 : 0);
                    this.mRemote.transact(38, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void pauseByVr()throws RemoteException{
                // Token-only one-way call with code 39.
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(39, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void playByLauncher(boolean usb) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeInt(usb ? 1 : 0);
                    // From here on the Proxy passes the named constants instead of literals. Their
                    // values are the codes onTransact switches on.
                    this.mRemote.transact(TRANSACTION_playByLauncher, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void handleVrCommand(int command) throws RemoteException {
                // The command int is forwarded unchanged; its values are defined by the service
                // and are not checked here.
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeInt(command);
                    this.mRemote.transact(TRANSACTION_handleVrCommand, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void registerMcanUsbMusicListener(int requesterType, IUsbMusicListener listener) throws RemoteException {
                // requesterType is written before the listener binder, and case 42 reads the int
                // first and then the binder, so these two writes must keep this order.
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeInt(requesterType);
                    obtain.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    this.mRemote.transact(TRANSACTION_registerMcanUsbMusicListener, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void unregisterMcanUsbMusicListener(int requesterType, IUsbMusicListener listener) throws RemoteException {
                // Uses the same layout as registerMcanUsbMusicListener, so the service receives
                // the requester type and the listener binder in the same form it saw at
                // registration.
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeInt(requesterType);
                    obtain.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    this.mRemote.transact(TRANSACTION_unregisterMcanUsbMusicListener, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }
        }

        /**
         * attachInterface stores this object under DESCRIPTOR. That is what lets asInterface in
         * the same process find it through queryLocalInterface and skip the Proxy.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. When queryLocalInterface finds an object of this
         * interface, the service is in the same process and is returned as is, so calls run
         * directly on the caller's thread. Otherwise each call here wraps the binder in a new
         * Proxy.
         */
        public static IUsbMusicManager asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IUsbMusicManager)) {
                return new Proxy(iBinder);
            }
            return (IUsbMusicManager) queryLocalInterface;
        }

        /**
         * A Stub is its own binder, so passing it to another process sends this object.
         */
        public IBinder asBinder() {
            return this;
        }

        /**
         * Dispatches on the transaction code. Every handled case except the descriptor query first
         * calls enforceInterface, which throws SecurityException if the request does not start
         * with DESCRIPTOR, and then reads arguments in the exact order the Proxy wrote them. Cases
         * with results write the header and the value; one-way cases write nothing to reply. Each
         * handled case returns true.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Shared scratch variable that holds an argument in some cases and a result in others.
            int readInt;
            switch (code) {
                case 1:
                    data.enforceInterface(DESCRIPTOR);
                    readInt = data.readInt();
                    int deviceState = getDeviceState(readInt);
                    // If the method above throws, this header is never written. Binder then
                    // reports the exception in the reply, and readException in the Proxy rethrows
                    // it. The header must precede the value, because the Proxy reads the header
                    // first.
                    reply.writeNoException();
                    reply.writeInt(deviceState);
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    readInt = getPlayState();
                    reply.writeNoException();
                    reply.writeInt(readInt);
                    return true;
                case 3:
                    data.enforceInterface(DESCRIPTOR);
                    long duration = getDuration();
                    reply.writeNoException();
                    reply.writeLong(duration);
                    return true;
                case 4:
                    data.enforceInterface(DESCRIPTOR);
                    long position = getPosition();
                    reply.writeNoException();
                    reply.writeLong(position);
                    return true;
                case 5:
                    data.enforceInterface(DESCRIPTOR);
                    int queuePosition = getQueuePosition();
                    reply.writeNoException();
                    reply.writeInt(queuePosition);
                    return true;
                case 6:
                    // One-way cases such as this one write nothing to reply, since the Proxy sent
                    // no reply parcel and is not waiting.
                    data.enforceInterface(DESCRIPTOR);
                    setQueuePosition(data.readInt());
                    return true;
                case 7:
                    data.enforceInterface(DESCRIPTOR);
                    stop();
                    return true;
                case 8:
                    data.enforceInterface(DESCRIPTOR);
                    prev();
                    return true;
                case 9:
                    data.enforceInterface(DESCRIPTOR);
                    next();
                    return true;
                case 10:
                    data.enforceInterface(DESCRIPTOR);
                    Bitmap artwork = getArtwork();
                    reply.writeNoException();
                    // The 1/0 marker lets a null artwork through. Flag 1 passed to writeToParcel
                    // is PARCELABLE_WRITE_RETURN_VALUE, which marks the bitmap as a return value.
                    if (artwork != null) {
                        reply.writeInt(1);
                        artwork.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case 11:
                    data.enforceInterface(DESCRIPTOR);
                    String trackName = getTrackName();
                    reply.writeNoException();
                    reply.writeString(trackName);
                    return true;
                case 12:
                    data.enforceInterface(DESCRIPTOR);
                    String albumName = getAlbumName();
                    reply.writeNoException();
                    reply.writeString(albumName);
                    return true;
                case 13:
                    data.enforceInterface(DESCRIPTOR);
                    String artistName = getArtistName();
                    reply.writeNoException();
                    reply.writeString(artistName);
                    return true;
                case 14:
                    data.enforceInterface(DESCRIPTOR);
                    setShuffleMode(data.readInt());
                    return true;
                case 15:
                    data.enforceInterface(DESCRIPTOR);
                    readInt = getShuffleMode();
                    reply.writeNoException();
                    reply.writeInt(readInt);
                    return true;
                case 16:
                    data.enforceInterface(DESCRIPTOR);
                    setRepeatMode(data.readInt());
                    return true;
                case 17:
                    data.enforceInterface(DESCRIPTOR);
                    readInt = getRepeatMode();
                    reply.writeNoException();
                    reply.writeInt(readInt);
                    return true;
                case 18:
                    data.enforceInterface(DESCRIPTOR);
                    int mediaMountedCount = getMediaMountedCount();
                    reply.writeNoException();
                    reply.writeInt(mediaMountedCount);
                    return true;
                case 19:
                    data.enforceInterface(DESCRIPTOR);
                    // flag is declared in case 19, but it lies in the switch block's scope and is
                    // reused by cases 32, 34 and 38, each of which assigns it before use. Wrapping
                    // this case in braces would stop those later cases from compiling.
                    boolean flag;
                    if (0 != data.readInt()) {
                        flag = true;
                    } else {
                        flag = false;
                    }
                    // The first readInt was consumed above, so this one yields millis, matching
                    // the order of the Proxy's writes.
                    setTrackRate(flag, data.readInt());
                    return true;
                case 20:
                    data.enforceInterface(DESCRIPTOR);
                    readInt = forward();
                    reply.writeNoException();
                    reply.writeInt(readInt);
                    return true;
                case 21:
                    data.enforceInterface(DESCRIPTOR);
                    readInt = backward();
                    reply.writeNoException();
                    reply.writeInt(readInt);
                    return true;
                case 22:
                    data.enforceInterface(DESCRIPTOR);
                    setPrevLimitPos(data.readLong());
                    return true;
                case 23:
                    data.enforceInterface(DESCRIPTOR);
                    // The received binder is wrapped by IUsbMusicListener.Stub.asInterface before
                    // the implementation sees it, so the service works with a listener interface
                    // rather than a raw IBinder.
                    registerUsbMusicListener(IUsbMusicListener.Stub.asInterface(data.readStrongBinder()));
                    return true;
                case 24:
                    data.enforceInterface(DESCRIPTOR);
                    unregisterUsbMusicListener(IUsbMusicListener.Stub.asInterface(data.readStrongBinder()));
                    return true;
                case 25:
                    data.enforceInterface(DESCRIPTOR);
                    List<String> allMusicNames = getAllMusicNames();
                    reply.writeNoException();
                    // writeStringList pairs with createStringArrayList in the Proxy and writes a
                    // length of -1 for a null list.
                    reply.writeStringList(allMusicNames);
                    return true;
                case 26:
                    data.enforceInterface(DESCRIPTOR);
                    // The requested position is read and the result written as longs, matching the
                    // Proxy's writeLong and readLong.
                    long seek = seek(data.readLong());
                    reply.writeNoException();
                    reply.writeLong(seek);
                    return true;
                case 27:
                    data.enforceInterface(DESCRIPTOR);
                    List<UsbMusicInfo> queryByName = queryByName(data.readString());
                    reply.writeNoException();
                    // writeTypedList writes the element count and then, for each element, a 1/0
                    // marker and its fields. createTypedArrayList with UsbMusicInfo.CREATOR
                    // reverses this on the Proxy side.
                    reply.writeTypedList(queryByName);
                    return true;
                case 28:
                    data.enforceInterface(DESCRIPTOR);
                    String deviceName = getDeviceName();
                    reply.writeNoException();
                    reply.writeString(deviceName);
                    return true;
                case 29:
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so the first readInt is status and
                    // the second becomes the boolean, as the Proxy wrote them.
                    onHmiChanged(data.readInt(), 0 != data.readInt());
                    return true;
                case 30:
                    data.enforceInterface(DESCRIPTOR);
                    boolean isConnected = isConnected();
                    reply.writeNoException();
                    // The result becomes exactly 1 or 0; the Proxy treats 0 as disconnected and
                    // anything else as connected.
                    int i;
                    if (isConnected) {
                        i = 1;
                    } else {
                        i = 0;
                    }
                    reply.writeInt(i);
                    return true;
                case 31:
                    data.enforceInterface(DESCRIPTOR);
                    playByName(data.readString());
                    return true;
                case 32:
                    data.enforceInterface(DESCRIPTOR);
                    // Any nonzero int becomes true, so the Proxy's 1 and any other nonzero value
                    // decode the same way.
                    if (0 != data.readInt()) {
                        flag = true;
                    } else {
                        flag = false;
                    }
                    play(flag);
                    return true;
                case 33:
                    data.enforceInterface(DESCRIPTOR);
                    pause();
                    return true;
                case 34:
                    data.enforceInterface(DESCRIPTOR);
                    if (0 != data.readInt()) {
                        flag = true;
                    } else {
                        flag = false;
                    }
                    // flag takes the first int and the inline comparison takes the second, giving
                    // show(flag, fromHMI) in the order the Proxy wrote them.
                    show(flag, 0 != data.readInt());
                    return true;
                case 35:
                    data.enforceInterface(DESCRIPTOR);
                    hide();
                    return true;
                case 36:
                    data.enforceInterface(DESCRIPTOR);
                    popUpCurrentMode();
                    return true;
                case 37:
                    data.enforceInterface(DESCRIPTOR);
                    UsbMusicInfo usbMusicInfo = getUsbMusicInfo();
                    reply.writeNoException();
                    // Same 1/0 presence marker as case 10, so a null UsbMusicInfo reaches the
                    // Proxy as null.
                    if (usbMusicInfo != null) {
                        reply.writeInt(1);
                        usbMusicInfo.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case 38:
                    data.enforceInterface(DESCRIPTOR);
                    // Decodes the boolean exactly as case 32 does, here for playByVr.
                    if (0 != data.readInt()) {
                        flag = true;
                    } else {
                        flag = false;
                    }
                    playByVr(flag);
                    return true;
                case 39:
                    data.enforceInterface(DESCRIPTOR);
                    pauseByVr();
                    return true;
                // From here the case labels use the named constants. As compile-time constants
                // they sit alongside the literal labels above, and each must stay distinct from
                // every literal.
                case TRANSACTION_playByLauncher:
                    data.enforceInterface(DESCRIPTOR);
                    playByLauncher(0 != data.readInt());
                    return true;
                case TRANSACTION_handleVrCommand:
                    data.enforceInterface(DESCRIPTOR);
                    handleVrCommand(data.readInt());
                    return true;
                case TRANSACTION_registerMcanUsbMusicListener:
                    data.enforceInterface(DESCRIPTOR);
                    // The requester type is read before the listener binder, as the Proxy wrote
                    // it. Case 43 repeats the same order for unregistering.
                    readInt = data.readInt();
                    registerMcanUsbMusicListener(readInt, IUsbMusicListener.Stub.asInterface(data.readStrongBinder()));
                    return true;
                case TRANSACTION_unregisterMcanUsbMusicListener:
                    data.enforceInterface(DESCRIPTOR);
                    readInt = data.readInt();
                    unregisterMcanUsbMusicListener(readInt, IUsbMusicListener.Stub.asInterface(data.readStrongBinder()));
                    return true;
                // Answers a descriptor query without enforceInterface, since that caller is asking
                // which interface this binder implements. The reply holds only the string.
                case IBinder.INTERFACE_TRANSACTION /*1598968902*/:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    // Unknown codes go to Binder.onTransact, which handles Binder's own system
                    // codes and returns false for the rest.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

    /**
     * 获取设备当前的状态{是否已连接设备};
     */
    int getDeviceState(int device) throws RemoteException;

    /**
     * 获取当前播放状态{播放,暂停,停止}
     */
    int getPlayState() throws RemoteException;

    /**
     * 获取当前播放状态{歌曲时长 毫秒}
     */
    long getDuration() throws RemoteException;

    /**
     * 获取当前播放歌曲位置 毫秒
     */
    long getPosition() throws RemoteException;

    /**
     * 获取当前歌曲在列表中的位置索引
     */
    int getQueuePosition() throws RemoteException;

    /**
     * 设置当前播放列表的索引,主要用于上下曲,切换播放等
     */
    void setQueuePosition(int index) throws RemoteException;

    /**
     * 停止播放
     */
    void stop() throws RemoteException;

    /**
     * 播放上一曲
     */
    void prev() throws RemoteException;

    /**
     * 播放下一曲
     */
    void next() throws RemoteException;

    /**
     * 获取当前歌曲Artwork
     */
    Bitmap getArtwork() throws RemoteException;

    /**
     * 获取当前音轨名称
     */
    String getTrackName() throws RemoteException;

    /**
     * 获取当前专辑名称
     */
    String getAlbumName() throws RemoteException;

    /**
     * 获取当前艺术家名称
     */
    String getArtistName() throws RemoteException;

    /**
     * 设置音轨播放模式
     *
     * @param mode 播放模式
     */
    void setShuffleMode(int mode) throws RemoteException;

    /**
     * 获取当前音轨播放模式
     *
     * @return 播放模式
     */
    int getShuffleMode() throws RemoteException;

    /**
     * 设置音轨重复模式
     *
     * @param mode 重复模式
     */
    void setRepeatMode(int mode) throws RemoteException;

    /**
     * 获取当前音轨重复模式
     */
    int getRepeatMode() throws RemoteException;

    /**
     * 获取已挂载媒体数量
     */
    int getMediaMountedCount() throws RemoteException;

    /**
     * 设置上报频率
     */
    void setTrackRate(boolean report, int mills) throws RemoteException;

    /**
     * 快进
     */
    int forward() throws RemoteException;

    /**
     * 快退
     */
    int backward() throws RemoteException;

    /**
     * 设置到该位置播放时,返回到上一曲的播放位置
     */
    void setPrevLimitPos(long millis) throws RemoteException;

    /**
     * 注册RemoteListener
     *
     * @param listener
     * @throws RemoteException
     */
    void registerUsbMusicListener(IUsbMusicListener listener) throws RemoteException;

    /**
     * 解除注册listener
     *
     * @param listener
     * @throws RemoteException
     */
    void unregisterUsbMusicListener(IUsbMusicListener listener) throws RemoteException;

    /**
     * 获取所有歌曲列表
     *
     * @return
     * @throws RemoteException
     */
    List<String> getAllMusicNames() throws RemoteException;

    /**
     * 快进/快退
     *
     * @param milliseconds 当前歌曲位置毫秒 － 快退, 当前歌曲位置毫秒 ＋ 快进
     * @return
     * @throws RemoteException
     */
    long seek(long milliseconds) throws RemoteException;

    /**
     * 关键字查询音乐
     *
     * @param content
     * @return
     * @throws RemoteException
     */
    List<UsbMusicInfo> queryByName(String content) throws RemoteException;

    /**
     * 获取当前usb设备名称
     *
     * @return
     * @throws RemoteException
     */
    String getDeviceName() throws RemoteException;

    /**
     * 通知USB MUSIC模块的HMI状态发生变化
     */
    void onHmiChanged(int status, boolean menu) throws RemoteException;

    /**
     * usb设备是否连接
     */
    boolean isConnected() throws RemoteException;

    /**
     * 通过语音选择歌曲播放
     *
     * @param songName 歌曲关键词
     * @throws RemoteException
     */
    void playByName(String songName) throws RemoteException;

    /**
     * 播放
     */
    void play(boolean usb) throws RemoteException;

    /**
     * 暂停
     */
    void pause() throws RemoteException;

    /**
     * show
     */
    void show(boolean usb, boolean fromHMI) throws RemoteException;

    /**
     * hide
     */
    void hide() throws RemoteException;

    /**
     * pop up current mode page
     */
    void popUpCurrentMode() throws RemoteException;

    /**
     * 获取当前歌曲信息
     */
    UsbMusicInfo getUsbMusicInfo() throws RemoteException;

    /**
     * play by vr
     */
    void playByVr(boolean usb) throws RemoteException;

    /**
     * pause by vr
     */
    void pauseByVr() throws RemoteException;

    /**
     * play by launcher
     */
    void playByLauncher(boolean usb) throws RemoteException;

    /**
     * 处理语音命令
     */
    void handleVrCommand(int command) throws RemoteException;

    /**
     * 注册MCAN listener
     */
    void registerMcanUsbMusicListener(int requesterType, IUsbMusicListener listener) throws RemoteException;

    /**
     * 解除注册MCAN listener
     */
    void unregisterMcanUsbMusicListener(int requesterType, IUsbMusicListener listener) throws RemoteException;
}
