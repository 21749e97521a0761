/*
 * Carries two one-way callbacks over Binder. A Proxy packs each call into a Parcel under a shared
 * descriptor and numeric code, and the Stub's onTransact unpacks it and calls the local
 * implementation. asInterface returns the local Stub when the binder lives in the same process and
 * wraps it in a Proxy otherwise. The argument order and the 1-or-0 boolean encoding must match on
 * both sides.
 */
package com.draroren.autosdk.diagnose;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDiagnoseLogicCallback
		extends IInterface {
	public abstract void onDiagnoseStateChanged(boolean paramBoolean)
			throws RemoteException;

	public abstract void onRadioParamChanged(int paramInt1, int paramInt2)
			throws RemoteException;

	/**
	 * Receiving side. Subclasses implement onRadioParamChanged and onDiagnoseStateChanged, and
	 * incoming Parcels are dispatched to them by code.
	 */
	public static abstract class Stub
			extends Binder
			implements IDiagnoseLogicCallback {
		private static final String DESCRIPTOR = "com.draroren.autosdk.diagnose.IDiagnoseLogicCallback";
		/**
		 * Code 1 is onRadioParamChanged and code 2 is onDiagnoseStateChanged. The literal numbers
		 * in onTransact and Proxy must agree with these.
		 */
		static final int TRANSACTION_onDiagnoseStateChanged = 2;
		static final int TRANSACTION_onRadioParamChanged = 1;

		public Stub() {
			attachInterface(this, "com.draroren.autosdk.diagnose.IDiagnoseLogicCallback");
		}

		public static IDiagnoseLogicCallback asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			IInterface iin = obj.queryLocalInterface("com.draroren.autosdk.diagnose.IDiagnoseLogicCallback");
			if ((iin != null) && ((iin instanceof IDiagnoseLogicCallback))) {
				return (IDiagnoseLogicCallback) iin;
			}
			return new Proxy(obj);
		}

		public IBinder asBinder() {
			return this;
		}

		public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
				throws RemoteException {
			switch (code) {
				case 1598968902:
					reply.writeString("com.draroren.autosdk.diagnose.IDiagnoseLogicCallback");
					return true;
				case 1: {
					data.enforceInterface("com.draroren.autosdk.diagnose.IDiagnoseLogicCallback");
					// paramId is read first and paramValue second, matching the order Proxy writes
					// them.
					int _arg0 = data.readInt();
					int _arg1 = data.readInt();
					onRadioParamChanged(_arg0, _arg1);
					return true;
				}
				case 2: {
					data.enforceInterface("com.draroren.autosdk.diagnose.IDiagnoseLogicCallback");
					// Any nonzero int becomes true. Proxy sends 1 for true and 0 for false.
					boolean _arg0 = 0 != data.readInt() ? true : false;
					onDiagnoseStateChanged(_arg0);
					return true;
				}
			}
			return super.onTransact(code, data, reply, flags);
		}

		private static class Proxy
				implements IDiagnoseLogicCallback {
			private IBinder mRemote;

			Proxy(IBinder remote) {
				this.mRemote = remote;
			}

			public IBinder asBinder() {
				return this.mRemote;
			}

			public String getInterfaceDescriptor() {
				return "com.draroren.autosdk.diagnose.IDiagnoseLogicCallback";
			}

			public void onRadioParamChanged(int paramId, int paramValue)
					throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken("com.draroren.autosdk.diagnose.IDiagnoseLogicCallback");
					_data.writeInt(paramId);
					_data.writeInt(paramValue);
					// Flag 1 makes the call one-way with no reply Parcel, so it returns without
					// waiting for the receiver.
					this.mRemote.transact(1, _data, null, 1);
				} finally {
					_data.recycle();
				}
			}

			public void onDiagnoseStateChanged(boolean isDiagnosing)
					throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken("com.draroren.autosdk.diagnose.IDiagnoseLogicCallback");
					int i = isDiagnosing ? 1 : 0;
					_data.writeInt(i);
					this.mRemote.transact(2, _data, null, 1);
				} finally {
					_data.recycle();
				}
			}
		}
	}
}
