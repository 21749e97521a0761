/*
 * Binder contract that carries eleven listener callbacks across processes, in the shape of
 * AIDL-generated code. A sender holds a Proxy, got through Stub.asInterface on a remote IBinder,
 * whose methods write an interface token and their arguments into a Parcel and send it one-way
 * under a numbered transaction code. The receiver subclasses Stub, whose onTransact checks the
 * token, reads the arguments back in the same order and calls the matching abstract method. Writer
 * and reader must agree on the code numbers and argument order, because nothing in the parcel
 * marks where one field ends.
 */
package com.draroren.autosdk.usb.music;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IUsbMusicListener extends IInterface {
	
	/**
	 * Receiving side: a listener extends this class and implements the callbacks, and incoming
	 * transactions reach onTransact on a binder thread.
	 */
	abstract class Stub extends Binder implements IUsbMusicListener {
		/**
		 * Interface token that every Proxy call writes first and enforceInterface checks on
		 * receipt; a parcel carrying any other token makes onTransact throw instead of
		 * dispatching.
		 */
		private static final String DESCRIPTOR = "com.draroren.autosdk.usb.music.IUsbMusicListener";

		/**
		 * Codes name the callback a parcel is meant for; Proxy and onTransact must use the same
		 * number for each, so renumbering one side alone misroutes calls.
		 */
		static final int TRANSACTION_onModeChanged = 1;
		static final int TRANSACTION_onPlaybackStateChanged = 2;
		static final int TRANSACTION_onTrackProgress = 3;
		static final int TRANSACTION_onPlayListIndexReceived = 4;
		static final int TRANSACTION_syncUsbMusicInfo = 5;
		static final int TRANSACTION_syncAudioWarningInfo = 6;
		static final int TRANSACTION_syncUSBConnectionState = 7;
		static final int TRANSACTION_onFocusChange = 8;
		static final int TRANSACTION_onPlayStatusChanged = 9;
		static final int TRANSACTION_onAppShow = 10;
		static final int TRANSACTION_onAppHide = 11;

		/**
		 * Registers this object as the local implementation for DESCRIPTOR, which lets
		 * queryLocalInterface in asInterface find it within the same process.
		 */
		public Stub() {
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Returns null for a null binder, the Stub itself when the binder lives in this process
		 * (calls then run directly with no parceling), and otherwise a Proxy that marshals calls
		 * to the remote object.
		 */
		public static IUsbMusicListener asInterface(IBinder obj) {
			if ((obj == null)) {
				return null;
			}
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (((iin != null) && (iin instanceof IUsbMusicListener))) {
				return ((IUsbMusicListener) iin);
			}
			return new IUsbMusicListener.Stub.Proxy(obj);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		/**
		 * Each callback case checks the token, reads arguments in exactly the order the Proxy
		 * wrote them, calls the implementation and returns true; none of them writes to reply,
		 * since senders pass no reply parcel.
		 */
		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply,
				int flags) throws RemoteException {
			switch (code) {
			case TRANSACTION_onModeChanged: {
				data.enforceInterface(DESCRIPTOR);
				int shufflemode = data.readInt();
				int repeatmode = data.readInt();
				this.onModeChanged(shufflemode, repeatmode);
				return true;
			}
			case TRANSACTION_onPlaybackStateChanged: {
				data.enforceInterface(DESCRIPTOR);
				int state = data.readInt();
				this.onPlaybackStateChanged(state);
				return true;
			}

			case TRANSACTION_onTrackProgress: {
				data.enforceInterface(DESCRIPTOR);
				long timeElapsed = data.readLong();
				long duration = data.readLong();
				this.onTrackProgress(timeElapsed, duration);
				return true;
			}

			case TRANSACTION_onPlayListIndexReceived: {
				data.enforceInterface(DESCRIPTOR);
				int index = data.readInt();
				int playListLength = data.readInt();
				this.onPlayListIndexReceived(index, playListLength);
				return true;
			}

			case TRANSACTION_syncUsbMusicInfo: {
				data.enforceInterface(DESCRIPTOR);
				UsbMusicInfo umi;
				// A leading int says whether a UsbMusicInfo follows: 0 means null, any other value
				// means its fields come next and CREATOR reads them. The type int follows in both
				// cases, so a null info arrives as token, 0, type and a present one as token, 1,
				// info fields, type.
				if (0 != data.readInt()) {
					umi = UsbMusicInfo.CREATOR.createFromParcel(data);
				} else {
					umi = null;
				}

				int type = data.readInt();
				this.syncUsbMusicInfo(umi, type);
				return true;
			}

			case TRANSACTION_syncAudioWarningInfo: {
				data.enforceInterface(DESCRIPTOR);
				int audioWarningInfo = data.readInt();
				int type = data.readInt();
				this.syncAudioWarningInfo(audioWarningInfo, type);
				return true;
			}

			case TRANSACTION_syncUSBConnectionState: {
				data.enforceInterface(DESCRIPTOR);
				int connectState = data.readInt();
				int type = data.readInt();
				this.syncUSBConnectionState(connectState, type);
				return true;
			}
			case TRANSACTION_onFocusChange: {
				data.enforceInterface(DESCRIPTOR);
				int focusChange = data.readInt();
				this.onFocusChange(focusChange);
				return true;
			}
			case TRANSACTION_onPlayStatusChanged: {
				data.enforceInterface(DESCRIPTOR);
				int state = data.readInt();
				int reason = data.readInt();
				this.onPlayStatusChanged(state, reason);
				return true;
			}
			case TRANSACTION_onAppShow: {
				data.enforceInterface(DESCRIPTOR);
				this.onAppShow();
				return true;
			}
			case TRANSACTION_onAppHide: {
				data.enforceInterface(DESCRIPTOR);
				this.onAppHide();
				return true;
			}

			// Answers the standard interface-descriptor query by writing DESCRIPTOR into the
			// reply.
			case INTERFACE_TRANSACTION: {
				reply.writeString(DESCRIPTOR);
				return true;
			}
			}

			// Codes not handled above go to Binder's default handling, which returns false for
			// codes it does not recognise.
			return super.onTransact(code, data, reply, flags);
		}

		/**
		 * Sending side that wraps a remote IBinder and keeps no other state; asBinder returns that
		 * binder rather than this object.
		 */
		private static class Proxy implements IUsbMusicListener {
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

			@Override
			public void onModeChanged(int shufflemode, int repeatmode)
					throws RemoteException {
				// Each call takes a pooled Parcel and hands it back with recycle in finally, so
				// the parcel is released even if transact throws.
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(shufflemode);
					_data.writeInt(repeatmode);
					// FLAG_ONEWAY with a null reply parcel means transact returns without waiting
					// for the listener to run; a RemoteException such as DeadObjectException can
					// still come back when the binder is dead.
					mRemote.transact(Stub.TRANSACTION_onModeChanged, _data,
							null, FLAG_ONEWAY);
				} finally {
					_data.recycle();
				}
			}

			@Override
			public void onPlaybackStateChanged(int state) throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(state);
					mRemote.transact(Stub.TRANSACTION_onPlaybackStateChanged,
							_data, null, FLAG_ONEWAY);
				} finally {
					_data.recycle();
				}
			}

			@Override
			public void onTrackProgress(long timeElapsed, long duration)
					throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					// Both values go out as 64-bit longs, matching the two readLong calls in
					// onTransact.
					_data.writeLong(timeElapsed);
					_data.writeLong(duration);
					mRemote.transact(Stub.TRANSACTION_onTrackProgress, _data,
							null, FLAG_ONEWAY);
				} finally {
					_data.recycle();
				}
			}
			
			@Override
			public void onPlayListIndexReceived(int index, int playListLength) throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(index);
					_data.writeInt(playListLength);
					mRemote.transact(Stub.TRANSACTION_onPlayListIndexReceived,
							_data, null, FLAG_ONEWAY);
				} finally {
					_data.recycle();
				}
			}

			@Override
			public void syncUsbMusicInfo(UsbMusicInfo umi, int type)
					throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);

					// The 1 or 0 presence marker is written before the object so the receiver
					// knows whether to call CREATOR; a null info is sent as the marker alone.
					if (umi != null) {
						_data.writeInt(1);
						umi.writeToParcel(_data, 0);
					} else {
						_data.writeInt(0);
					}

					_data.writeInt(type);
					mRemote.transact(Stub.TRANSACTION_syncUsbMusicInfo, _data,
							null, FLAG_ONEWAY);
				} finally {
					_data.recycle();
				}
			}

			@Override
			public void syncAudioWarningInfo(int warningInfo, int type)
					throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(warningInfo);
					_data.writeInt(type);
					mRemote.transact(Stub.TRANSACTION_syncAudioWarningInfo,
							_data, null, FLAG_ONEWAY);
				} finally {
					_data.recycle();
				}
			}

			@Override
			public void syncUSBConnectionState(int connectState, int type)
					throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(connectState);
					_data.writeInt(type);
					mRemote.transact(Stub.TRANSACTION_syncUSBConnectionState,
							_data, null, FLAG_ONEWAY);
				} finally {
					_data.recycle();
				}
			}

			@Override
			public void onFocusChange(int focusChange) throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(focusChange);
					mRemote.transact(Stub.TRANSACTION_onFocusChange, _data,
							null, FLAG_ONEWAY);
				} finally {
					_data.recycle();
				}
			}
			
			@Override
			public void onPlayStatusChanged(int state, int reason) throws RemoteException {
			    Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(state);
                    _data.writeInt(reason);
                    mRemote.transact(Stub.TRANSACTION_onPlayStatusChanged, _data,
                            null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
			}

            /**
             * Carries no arguments; the transaction code alone identifies the call.
             */
            @Override
            public void onAppShow() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_onAppShow, _data,
                            null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onAppHide() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_onAppHide, _data,
                            null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
		}
	}

	/**
	 * When reached through a Proxy each of these returns as soon as the parcel is sent; when
	 * asInterface returned the local Stub, the call runs synchronously on the caller's thread.
	 */
	public void onModeChanged(int shufflemode, int repeatmode)
			throws RemoteException;

	public void onPlaybackStateChanged(int state) throws RemoteException;

	public void onTrackProgress(long timeElapsed, long duration)
			throws RemoteException;
	
	public void onPlayListIndexReceived(int index, int playListLength)
			throws RemoteException;

	/**
	 * umi may be null; it crosses the binder as the 0 marker and arrives as null.
	 */
	public void syncUsbMusicInfo(UsbMusicInfo umi, int type)
			throws RemoteException;

	public void syncAudioWarningInfo(int warningInfo, int type)
			throws RemoteException;

	public void syncUSBConnectionState(int connectState, int type)
			throws RemoteException;

	public void onFocusChange(int focusChange) throws RemoteException;
	
	public void onPlayStatusChanged(int state, int reason) throws RemoteException;
	
	public void onAppShow() throws RemoteException;
	
	public void onAppHide() throws RemoteException;
}
