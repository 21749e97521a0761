/*
 * Defines the binder interface through which the music service pushes mode, playback state, track
 * progress and track info to a client. Stub is the receiving side: a client subclasses it, and
 * onTransact unpacks each parcel by transaction code and calls the matching method. Proxy is the
 * sending side that asInterface returns for a remote binder. Each Proxy method writes the
 * interface token and its arguments in the order onTransact reads them, then sends a one-way
 * transaction, so it returns without waiting and reads no reply.
 */
package com.draroren.autosdk.bt.music;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Bluetooth music listener
 * 
 */
public interface IBTMusicListener extends IInterface {
	abstract class Stub extends Binder implements IBTMusicListener {
		/**
		 * Every Proxy call writes this token and enforceInterface checks it, so both ends must use
		 * the same string.
		 */
		private static final String DESCRIPTOR = "com.draroren.autosdk.bt.music.IBTMusicListener";

		/**
		 * Each code is an offset from FIRST_CALL_TRANSACTION, running from +0 to +3. Inserting or
		 * reordering a method changes the numbers that existing peers send.
		 */
		static final int TRANSACTION_onModeChanged = IBinder.FIRST_CALL_TRANSACTION;

		static final int TRANSACTION_onPlaybackStateChanged = IBinder.FIRST_CALL_TRANSACTION + 1;

		static final int TRANSACTION_onTrackProgress = IBinder.FIRST_CALL_TRANSACTION + 2;

		static final int TRANSACTION_syncBtMusicInfo = IBinder.FIRST_CALL_TRANSACTION + 3;

		public Stub() {
			// Registers this object as the local implementation, so queryLocalInterface returns it
			// when caller and listener share a process.
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Cast an IBinder object into an IBTMusicListener interface,
		 * generating a proxy if needed.
		 */
		public static IBTMusicListener asInterface(IBinder obj) {
			if ((obj == null)) {
				return null;
			}
			// A binder from the same process yields the object itself, and its calls skip
			// parceling. Otherwise a Proxy wraps the remote binder.
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (((iin != null) && (iin instanceof IBTMusicListener))) {
				return ((IBTMusicListener) iin);
			}
			return new Proxy(obj);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			switch (code) {
			// Answers a descriptor query with this interface's token.
			case INTERFACE_TRANSACTION: {
				reply.writeString(DESCRIPTOR);
				return true;
			}
			case TRANSACTION_onModeChanged: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0;
				_arg0 = data.readInt();
				int _arg1;
				_arg1 = data.readInt();
				this.onModeChanged(_arg0, _arg1);
				return true;
			}
			case TRANSACTION_onPlaybackStateChanged: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0;
				_arg0 = data.readInt();
				this.onPlaybackStateChanged(_arg0);
				return true;
			}
			case TRANSACTION_onTrackProgress: {
				data.enforceInterface(DESCRIPTOR);
				long _arg0;
				_arg0 = data.readLong();
				long _arg1;
				_arg1 = data.readLong();
				this.onTrackProgress(_arg0, _arg1);
				return true;
			}
			case TRANSACTION_syncBtMusicInfo: {
				data.enforceInterface(DESCRIPTOR);
				BTMusicInfo _arg0;
				// A leading int says whether an object follows: 0 means null, and any other value
				// means a BTMusicInfo is read next. This matches the writer in
				// Proxy.syncBtMusicInfo.
				if ((0 != data.readInt())) {
					_arg0 = BTMusicInfo.CREATOR.createFromParcel(data);
				} else {
					_arg0 = null;
				}
				this.syncBtMusicInfo(_arg0);
				return true;
			}
			}
			// Codes not handled above go to Binder's default handling.
			return super.onTransact(code, data, reply, flags);
		}

		private static class Proxy implements IBTMusicListener {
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

			/**
			 * playback mode change.
			 */
			@Override
			public void onModeChanged(int shufflemode, int repeatmode) throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(shufflemode);
					_data.writeInt(repeatmode);
					// FLAG_ONEWAY with a null reply parcel means the sender does not wait, and an
					// exception thrown inside the listener's method is not returned to the sender.
					mRemote.transact(Stub.TRANSACTION_onModeChanged, _data, null, FLAG_ONEWAY);
				} finally {
					// Recycled in finally so the pooled parcel goes back to the pool even when
					// transact throws.
					_data.recycle();
				}
			}

			/**
			 * get playback state change.
			 */
			@Override
			public void onPlaybackStateChanged(int state) throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(state);
					mRemote.transact(Stub.TRANSACTION_onPlaybackStateChanged, _data, null, FLAG_ONEWAY);
				} finally {
					_data.recycle();
				}
			}

			/**
			 * get playback position change
			 * 
			 * @param position
			 *            postion in milliseconds
			 * @param duration
			 *            total duration in milliseconds
			 */
			@Override
			public void onTrackProgress(long position, long duration) throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					// Position is written before duration, the same order the receiving side reads
					// them.
					_data.writeLong(position);
					_data.writeLong(duration);
					mRemote.transact(Stub.TRANSACTION_onTrackProgress, _data, null, FLAG_ONEWAY);
				} finally {
					_data.recycle();
				}
			}

			@Override
			public void syncBtMusicInfo(BTMusicInfo btm) throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					if ((btm != null)) {
						// Writes 1 followed by the flattened object, or 0 alone for null. Flags 0
						// means no special write flags are passed.
						_data.writeInt(1);
						btm.writeToParcel(_data, 0);
					} else {
						_data.writeInt(0);
					}
					mRemote.transact(Stub.TRANSACTION_syncBtMusicInfo, _data, null, FLAG_ONEWAY);
				} finally {
					_data.recycle();
				}
			}
		}
	}

	/**
	 * get playback position change
	 * 
	 * @param position
	 *            postion in milliseconds
	 * @param duration
	 *            total duration in milliseconds
	 */
	void onTrackProgress(long position, long duration) throws RemoteException;

	/**
	 * get playback state change.
	 */
	void onPlaybackStateChanged(int state) throws RemoteException;

	/**
	 * playback mode change.
	 */
	void onModeChanged(int shufflemode, int repeatmode) throws RemoteException;

	/**
	 * Receives the whole BTMusicInfo at once. It may be null when the sender passed null.
	 */
	void syncBtMusicInfo(BTMusicInfo btm) throws RemoteException;
}
