/*
 * Defines a Binder interface with three one-way callbacks that each carry a single int: progress,
 * USB device change and main audio change. Stub is the receiving side, and asInterface hands back
 * the local object when caller and receiver share a process, or a Proxy around the remote binder
 * otherwise. Proxy writes the interface token and the int, then transacts without waiting for a
 * reply. Stub.onTransact checks that token, reads the int and dispatches to the abstract method.
 * Both sides must agree on the descriptor and the transaction codes.
 */
package com.draroren.autosdk.os;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISocCallback extends IInterface {

	public abstract static class Stub extends Binder implements ISocCallback {
		/**
		 * Proxy writes this as the interface token and Stub enforces it, so both processes must
		 * use the same string.
		 */
		private static final String DESCRIPTOR = "com.draroren.autosdk.os.ISocCallback";

		/**
		 * Codes are numbered in sequence from FIRST_CALL_TRANSACTION, so renumbering breaks peers
		 * built against the old numbering.
		 */
		static final int TRANSACTION_onProgressChanged = (IBinder.FIRST_CALL_TRANSACTION + 0);

		static final int TRANSACTION_onUsbDeviceChanged = (IBinder.FIRST_CALL_TRANSACTION + 1);

		static final int TRANSACTION_onMainAudioChanged = (IBinder.FIRST_CALL_TRANSACTION + 2);

		public Stub() {
			// Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface
			// finds it within the same process.
			attachInterface(this, DESCRIPTOR);
		}

		public static ISocCallback asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}

			// In the same process, calls go directly to the object without any parceling.
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (iin != null && iin instanceof ISocCallback) {
				return (ISocCallback) iin;
			}

			return new Proxy(obj);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply,
				int flags) throws RemoteException {
			switch (code) {
			// Answers a descriptor query by writing the interface name into the reply.
			case INTERFACE_TRANSACTION: {
				reply.writeString(DESCRIPTOR);
				return true;
			}
			case TRANSACTION_onProgressChanged: {
				// enforceInterface throws SecurityException when the parcel's token differs from
				// DESCRIPTOR, before any argument is read.
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				this.onProgressChanged(_arg0);
				return true;
			}
			case TRANSACTION_onUsbDeviceChanged: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				this.onUsbDeviceChanged(_arg0);
				return true;
			}
			case TRANSACTION_onMainAudioChanged: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				this.onMainAudioChanged(_arg0);
				return true;
			}
			}
			// Any code not handled above falls through to Binder's default handling.
			return super.onTransact(code, data, reply, flags);
		}

		private static class Proxy implements ISocCallback {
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
			public void onProgressChanged(int status) throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(status);
					// FLAG_ONEWAY makes transact return without waiting, which is why no reply
					// parcel is passed and the receiver's result never comes back.
					mRemote.transact(Stub.TRANSACTION_onProgressChanged, _data,
							null, IBinder.FLAG_ONEWAY);
				} finally {
					// Recycling in finally returns the parcel to the pool even when transact
					// throws.
					_data.recycle();
				}
			}

			@Override
			public void onUsbDeviceChanged(int device) throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(device);
					mRemote.transact(Stub.TRANSACTION_onUsbDeviceChanged,
							_data, null, IBinder.FLAG_ONEWAY);
				} finally {
					_data.recycle();
				}
			}

			@Override
			public void onMainAudioChanged(int device) throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(device);
					mRemote.transact(Stub.TRANSACTION_onMainAudioChanged,
							_data, null, IBinder.FLAG_ONEWAY);
				} finally {
					_data.recycle();
				}
			}
		}

	}

	public void onProgressChanged(int status) throws RemoteException;

	public void onUsbDeviceChanged(int status) throws RemoteException;

	public void onMainAudioChanged(int status) throws RemoteException;
}
