/*
 * Defines a Binder callback with two one-way notifications: a radio parameter change, carried as
 * two ints, and a change of diagnose state, carried as a boolean. A service side holds the
 * interface and calls it. Proxy packs the arguments into a Parcel and sends it without waiting.
 * Stub receives the transaction, checks the interface token, unpacks the arguments in the same
 * order and calls the implementing subclass. asInterface decides whether a caller gets the local
 * object or a Proxy.
 */
package com.draroren.autosdk.diagnose;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDiagnoseLogicCallback extends IInterface {
	public void onRadioParamChanged(int sourceType, int event)
			throws RemoteException;

	public void onDiagnoseStateChanged(boolean isDiagnosing)
			throws RemoteException;

	/**
	 * Local-side IPC implementation stub class.
	 */
	public static abstract class Stub extends Binder implements
			IDiagnoseLogicCallback {
		private static final String DESCRIPTOR = "com.draroren.autosdk.diagnose.IDiagnoseLogicCallback";
		/**
		 * Proxy and Stub must agree on these codes; renumbering them breaks any peer built against
		 * the old numbering.
		 */
		static final int TRANSACTION_onRadioParamChanged = IBinder.FIRST_CALL_TRANSACTION;
		static final int TRANSACTION_onDiagnoseStateChanged = IBinder.FIRST_CALL_TRANSACTION + 1;

		public Stub() {
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Null input gives null. A binder living in this process returns its own implementation,
		 * so calls skip parcelling. Any other binder is wrapped in a Proxy.
		 */
		public static IDiagnoseLogicCallback asInterface(IBinder obj) {
			if ((obj == null)) {
				return null;
			}
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (((iin != null) && (iin instanceof IDiagnoseLogicCallback))) {
				return ((IDiagnoseLogicCallback) iin);
			}
			return new Proxy(obj);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
				throws RemoteException {
			String descriptor = DESCRIPTOR;
			switch (code) {
			case INTERFACE_TRANSACTION: {
				// Answers the framework's descriptor query with the same string that Proxy writes
				// as its interface token.
				reply.writeString(descriptor);
				return true;
			}
			case TRANSACTION_onRadioParamChanged: {
				// Rejects a parcel whose interface token is not this descriptor before any
				// argument is read.
				data.enforceInterface(descriptor);
				int _arg0 = data.readInt();
				// Reads sourceType and then event, matching the order in which Proxy wrote them.
				int _arg1 = data.readInt();
				this.onRadioParamChanged(_arg0, _arg1);
				return true;
			}
			case TRANSACTION_onDiagnoseStateChanged: {
				data.enforceInterface(descriptor);
				// The flag travels as an int; 0 reads as false and any other value as true, so 1
				// from Proxy gives true.
				boolean _arg0 = (0 != data.readInt());
				this.onDiagnoseStateChanged(_arg0);
				return true;
			}
			}
			// Codes not handled here fall through to Binder's default handling.
			return super.onTransact(code, data, reply, flags);
		}

		private static class Proxy implements IDiagnoseLogicCallback {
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
			public void onRadioParamChanged(int sourceType, int event)
					throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(sourceType);
					_data.writeInt(event);
					// FLAG_ONEWAY returns without waiting for the receiver, so no reply Parcel is
					// needed.
					mRemote.transact(Stub.TRANSACTION_onRadioParamChanged,
							_data, null, IBinder.FLAG_ONEWAY);
				} finally {
					// Returns the Parcel to the pool even when transact throws.
					_data.recycle();
				}
			}

			@Override
			public void onDiagnoseStateChanged(boolean isDiagnosing)
					throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(((isDiagnosing) ? (1) : (0)));
					mRemote.transact(Stub.TRANSACTION_onDiagnoseStateChanged,
							_data, null, IBinder.FLAG_ONEWAY);
				} finally {
					_data.recycle();
				}
			}
		}
	}
}
