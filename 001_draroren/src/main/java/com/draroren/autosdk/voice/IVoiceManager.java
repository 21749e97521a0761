/*
 * Defines the Binder contract between a voice service and its clients. The interface lists the
 * calls. Stub is the service-side base: it unpacks each incoming Parcel by transaction code and
 * invokes the matching method on itself. Proxy is the client-side implementation: it packs the
 * arguments into a Parcel and sends it through the remote binder. Both sides must use the same
 * DESCRIPTOR, transaction numbers and argument order, so Stub and Proxy have to change together.
 * Most commands are one-way and return without a reply, while the boolean queries and the last
 * four stop/reset commands wait for a reply parcel that can carry back a remote exception.
 */
package com.draroren.autosdk.voice;

/**
 * Every method declares RemoteException because a Proxy caller's request travels through
 * Binder.transact, which can fail when the service process dies or the transaction cannot be
 * delivered.
 */
public interface IVoiceManager extends android.os.IInterface {

	public void startVR() throws android.os.RemoteException;
	public void stopVR() throws android.os.RemoteException;
	public void startTTS(java.lang.String text) throws android.os.RemoteException;
	public void stopTTS() throws android.os.RemoteException;
	public void setVRListener(IVRListener listener)	throws android.os.RemoteException;
	public void resetVRListener(IVRListener listener) throws android.os.RemoteException;
	public void resourceRefresh(int id) throws android.os.RemoteException;
	public boolean isVrStarted() throws android.os.RemoteException;
	void reStartWakeRecord() throws android.os.RemoteException;
	void phoneCallStateChange(int type, java.lang.String number) throws android.os.RemoteException;
	boolean isSpeechStarted() throws android.os.RemoteException;
	boolean isTtsPlayStarted() throws android.os.RemoteException;
	void hideVR() throws android.os.RemoteException;
	boolean isWakeUpStarted() throws android.os.RemoteException;
	void startSettings() throws android.os.RemoteException;
	void stopWakeRecord() throws android.os.RemoteException;
	void stopIflytekTts() throws android.os.RemoteException;
	void stopSrView() throws android.os.RemoteException;
	void resetIflytekSetting()throws android.os.RemoteException;
	boolean isAllowMediaPlay() throws android.os.RemoteException;
	boolean isIflytekChipPrepared() throws android.os.RemoteException;

	/**
	 * Service-side base class: a concrete service extends it, implements the interface methods,
	 * and hands the resulting Binder to clients, whose incoming transactions arrive in onTransact.
	 */
	public static abstract class Stub extends android.os.Binder implements IVoiceManager {
		/**
		 * Token written first by Proxy into every request and checked by enforceInterface in
		 * onTransact, so a parcel built for another interface is rejected instead of being
		 * misread.
		 */
		private static final java.lang.String DESCRIPTOR = "com.draroren.autosdk.voice.IVoiceManager";

		/** Construct the stub and attach it to the interface. */
		public Stub()
		{
			// Registering this object under DESCRIPTOR is what lets queryLocalInterface in
			// asInterface return it directly when client and service share a process, skipping
			// parceling entirely.
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Cast an IBinder object into an com.draroren.autosdk.voice.IVoiceManager interface,
		 * generating a proxy if needed.
		 */
		public static com.draroren.autosdk.voice.IVoiceManager asInterface(android.os.IBinder obj) {
			// A null binder, for example when the service has not registered yet, yields null, so
			// callers must null-check the result.
			if ((obj == null))
			{
				return null;
			}
			// A non-null result means the binder lives in this process and is the Stub object
			// itself.
			android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			// The instanceof test guards against a different local interface attached under the
			// same descriptor.
			if (((iin != null) && (iin instanceof com.draroren.autosdk.voice.IVoiceManager)))
			{
				return ((com.draroren.autosdk.voice.IVoiceManager) iin);
			}
			// Remote case: each call wraps the binder in a new Proxy, so two calls on the same
			// binder give two distinct but equivalent objects.
			return new com.draroren.autosdk.voice.IVoiceManager.Stub.Proxy(obj);
		}

		@Override
		public android.os.IBinder asBinder() {
			// On the service side the Binder is this object itself, unlike Proxy, which returns
			// the remote binder it wraps.
			return this;
		}

		/**
		 * Codes are positional from FIRST_CALL_TRANSACTION and form the wire format: isVrStarted
		 * is FIRST_CALL_TRANSACTION + 7, so inserting a method earlier would shift every later
		 * code and make an older peer run the wrong method.
		 */
		static final int TRANSACTION_startVR = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
		static final int TRANSACTION_stopVR = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
		static final int TRANSACTION_startTTS = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
		static final int TRANSACTION_stopTTS = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
		static final int TRANSACTION_setVRListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
		static final int TRANSACTION_resetVRListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
		static final int TRANSACTION_resourceRefresh = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
		static final int TRANSACTION_isVrStarted = (android.os.IBinder.FIRST_CALL_TRANSACTION + 7);
		static final int TRANSACTION_reStartWakeRecord = (android.os.IBinder.FIRST_CALL_TRANSACTION + 8);
		static final int TRANSACTION_phoneCallStateChange = (android.os.IBinder.FIRST_CALL_TRANSACTION + 9);
		static final int TRANSACTION_isSpeechStarted = (android.os.IBinder.FIRST_CALL_TRANSACTION + 10);
		static final int TRANSACTION_isTtsPlayStarted = (android.os.IBinder.FIRST_CALL_TRANSACTION + 11);
		static final int TRANSACTION_hideVR = (android.os.IBinder.FIRST_CALL_TRANSACTION + 12);
		static final int TRANSACTION_isWakeUpStarted = (android.os.IBinder.FIRST_CALL_TRANSACTION + 13);
		static final int TRANSACTION_startSettings = (android.os.IBinder.FIRST_CALL_TRANSACTION + 14);
		static final int TRANSACTION_stopWakeRecord = (android.os.IBinder.FIRST_CALL_TRANSACTION + 15);
		static final int TRANSACTION_stopIflytekTts = (android.os.IBinder.FIRST_CALL_TRANSACTION + 16);
		static final int TRANSACTION_stopSrView = (android.os.IBinder.FIRST_CALL_TRANSACTION + 17);
		static final int TRANSACTION_resetIflytekSetting = (android.os.IBinder.FIRST_CALL_TRANSACTION + 18);
		static final int TRANSACTION_isAllowMediaPlay = (android.os.IBinder.FIRST_CALL_TRANSACTION + 19);
		static final int TRANSACTION_isIflytekChipPrepared = (android.os.IBinder.FIRST_CALL_TRANSACTION + 20);

		@Override
		public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
				throws android.os.RemoteException {
			// Dispatches on the transaction code; each case returns true to tell Binder the code
			// was handled.
			switch (code)
			{
				// Answers the framework's interface query with the descriptor and skips the token
				// check, because that query carries no token.
				case INTERFACE_TRANSACTION:
				{
					reply.writeString(DESCRIPTOR);
					return true;
				}
				case TRANSACTION_startVR:
				{
					// enforceInterface reads the token written by writeInterfaceToken and throws
					// SecurityException on a mismatch, so this must run before any argument is
					// read.
					data.enforceInterface(DESCRIPTOR);
					// One-way commands write nothing to reply; the Proxy side passes no reply
					// parcel and is not waiting.
					this.startVR();
					return true;
				}
				case TRANSACTION_stopVR:
				{
					data.enforceInterface(DESCRIPTOR);
					this.stopVR();
					return true;
				}
				case TRANSACTION_startTTS:
				{
					data.enforceInterface(DESCRIPTOR);
					java.lang.String _arg0;
					// readString returns null when the Proxy wrote a null text, so the
					// implementation receives null as is.
					_arg0 = data.readString();
					this.startTTS(_arg0);
					return true;
				}
				case TRANSACTION_stopTTS:
				{
					data.enforceInterface(DESCRIPTOR);
					this.stopTTS();
					return true;
				}
				case TRANSACTION_setVRListener:
				{
					data.enforceInterface(DESCRIPTOR);
					IVRListener listener;
					// The client's listener binder is turned back into an IVRListener so the
					// service can call it later; for a remote client this object calls back across
					// processes.
					listener = IVRListener.Stub.asInterface(data.readStrongBinder());
					this.setVRListener(listener);
					return true;
				}
				case TRANSACTION_resetVRListener:
				{
					data.enforceInterface(DESCRIPTOR);
					IVRListener listener;
					listener = IVRListener.Stub.asInterface(data.readStrongBinder());
					this.resetVRListener(listener);
					return true;
				}
				case TRANSACTION_resourceRefresh:
				{
					data.enforceInterface(DESCRIPTOR);
					int id;
					// A single int is read, matching the single writeInt in Proxy.resourceRefresh.
					id = data.readInt();
					this.resourceRefresh(id);
					return true;
				}
				case TRANSACTION_isVrStarted:
				{
					data.enforceInterface(DESCRIPTOR);
					boolean _result;
					_result = this.isVrStarted();
					// The exception header must precede the result, because Proxy calls
					// readException before readInt and would misread the layout otherwise.
					reply.writeNoException();
					// Booleans travel as ints: true is sent as 1, false as 0, and Proxy maps any
					// nonzero value back to true.
					reply.writeInt(((_result) ? 1 : 0));
					return true;
				}
				case TRANSACTION_reStartWakeRecord: {
					data.enforceInterface(DESCRIPTOR);
					this.reStartWakeRecord();
					return true;
				}
				case TRANSACTION_phoneCallStateChange: {
					data.enforceInterface(DESCRIPTOR);
					int type;
					java.lang.String number;
					// Reads follow the Proxy's write order, int type first, then string number;
					// swapping them on either side would corrupt both values.
					type = data.readInt();
					number = data.readString();
					this.phoneCallStateChange(type,number);
					return true;
				}
				case TRANSACTION_isSpeechStarted: {
					data.enforceInterface(DESCRIPTOR);
					boolean _result;
					_result = this.isSpeechStarted();
					reply.writeNoException();
					reply.writeInt(((_result) ? 1 : 0));
					return true;
				}
				case TRANSACTION_isTtsPlayStarted: {
					data.enforceInterface(DESCRIPTOR);
					boolean _result;
					_result = this.isTtsPlayStarted();
					reply.writeNoException();
					reply.writeInt(((_result) ? 1 : 0));
					return true;
				}
				case TRANSACTION_hideVR: {
					data.enforceInterface(DESCRIPTOR);
					this.hideVR();
					return true;
				}
				case TRANSACTION_isWakeUpStarted: {
					data.enforceInterface(DESCRIPTOR);
					boolean _result;
					_result = this.isWakeUpStarted();
					reply.writeNoException();
					reply.writeInt(((_result) ? 1 : 0));
					return true;
				}
				case TRANSACTION_startSettings: {
					data.enforceInterface(DESCRIPTOR);
					this.startSettings();
					return true;
				}
				case TRANSACTION_stopWakeRecord: {
					data.enforceInterface(DESCRIPTOR);
					this.stopWakeRecord();
					// Only an exception header is written, because Proxy.stopWakeRecord blocks for
					// a reply and checks it with readException even though there is no result.
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_stopIflytekTts: {
					data.enforceInterface(DESCRIPTOR);
					this.stopIflytekTts();
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_stopSrView: {
					data.enforceInterface(DESCRIPTOR);
					this.stopSrView();
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_resetIflytekSetting: {
					data.enforceInterface(DESCRIPTOR);
					this.resetIflytekSetting();
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_isAllowMediaPlay:
				{
					data.enforceInterface(DESCRIPTOR);
					boolean _result;
					_result = this.isAllowMediaPlay();
					reply.writeNoException();
					reply.writeInt(((_result) ? 1 : 0));
					return true;
				}
				case TRANSACTION_isIflytekChipPrepared:
				{
					data.enforceInterface(DESCRIPTOR);
					boolean _result;
					_result = this.isIflytekChipPrepared();
					reply.writeNoException();
					reply.writeInt(((_result) ? 1 : 0));
					return true;
				}
			}
			// Unknown codes go to Binder's default handling, which also serves framework
			// transactions such as dump.
			return super.onTransact(code, data, reply, flags);
		}
		/**
		 * Client-side implementation used whenever the service is in another process; it holds no
		 * state besides the remote binder, so each call is a single transaction.
		 */
		private static class Proxy implements com.draroren.autosdk.voice.IVoiceManager {

			/**
			 * Remote binder supplied by asInterface; every call is sent through it.
			 */
			private android.os.IBinder mRemote;

			Proxy(android.os.IBinder remote)
			{
				mRemote = remote;
			}

			@Override
			public android.os.IBinder asBinder() {
				return mRemote;
			}

			/**
			 * Returns the same token the Stub checks, for code that needs to identify the
			 * interface without making a call.
			 */
			public java.lang.String getInterfaceDescriptor() {
				return DESCRIPTOR;
			}

			@Override
			public void startVR() throws android.os.RemoteException {
				// Parcels come from a shared pool; the finally block returns them even when
				// transact throws.
				android.os.Parcel _data = android.os.Parcel.obtain();
				try
				{
					// The token must be written first, because onTransact calls enforceInterface
					// before reading any argument.
					_data.writeInterfaceToken(DESCRIPTOR);
					// FLAG_ONEWAY with a null reply makes transact return without waiting, so
					// failures inside the service's startVR never reach the caller.
					mRemote.transact(TRANSACTION_startVR, _data, null, android.os.IBinder.FLAG_ONEWAY);
				}
				finally
				{
					_data.recycle();
				}
			}

			@Override
			public void stopVR() throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(TRANSACTION_stopVR, _data, null, android.os.IBinder.FLAG_ONEWAY);
				}
				finally
				{
					_data.recycle();
				}
			}

			@Override
			public void startTTS(java.lang.String text) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					// The text is written as is, null included, and read back on the service side
					// with readString.
					_data.writeString(text);
					mRemote.transact(TRANSACTION_startTTS, _data, null, android.os.IBinder.FLAG_ONEWAY);
				}
				finally
				{
					_data.recycle();
				}
			}

			@Override
			public void stopTTS() throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(TRANSACTION_stopTTS, _data, null, android.os.IBinder.FLAG_ONEWAY);
				}
				finally
				{
					_data.recycle();
				}
			}

			@Override
			public void setVRListener(IVRListener listener) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					// A null listener is sent as a null binder; for a non-null one, its binder
					// lets the service call back into this process.
					_data.writeStrongBinder(listener != null ? listener.asBinder() : null);
					mRemote.transact(TRANSACTION_setVRListener, _data, null, android.os.IBinder.FLAG_ONEWAY);
				}
				finally
				{
					_data.recycle();
				}
			}

			@Override
			public void resetVRListener(IVRListener listener) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeStrongBinder(listener != null ? listener.asBinder() : null);
					mRemote.transact(TRANSACTION_resetVRListener, _data, null, android.os.IBinder.FLAG_ONEWAY);
				}
				finally
				{
					_data.recycle();
				}
			}

			@Override
			public void resourceRefresh(int id) throws android.os.RemoteException
			{
				android.os.Parcel _data = android.os.Parcel.obtain();
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(id);
					mRemote.transact(TRANSACTION_resourceRefresh, _data, null, android.os.IBinder.FLAG_ONEWAY);
				}
				finally
				{
					_data.recycle();
				}
			}

			@Override
			public boolean isVrStarted() throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				// Stays false only if transact or readException throws, in which case the
				// exception propagates and this default is never returned.
				boolean _result = false;
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					// Flags 0 makes this a blocking call: the thread waits until the service's
					// onTransact has written the reply.
					mRemote.transact(Stub.TRANSACTION_isVrStarted, _data, _reply, 0);
					// Rethrows an exception raised by the service, as recorded in the reply
					// header, before the result is read.
					_reply.readException();
					// Any nonzero int counts as true, mirroring the 1/0 encoding written by the
					// Stub.
					_result = (0 != _reply.readInt());
				}
				finally
				{
					// Both parcels go back to the pool; the reply is recycled whether or not it
					// was read.
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			@Override
			public void reStartWakeRecord() throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_reStartWakeRecord, _data, null, android.os.IBinder.FLAG_ONEWAY);
				}
				finally
				{
					_data.recycle();
				}
			}

			@Override
			public void phoneCallStateChange(int type, String number) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					// The int is written before the string because the Stub reads them in that
					// order.
					_data.writeInt(type);
					_data.writeString(number);
					mRemote.transact(Stub.TRANSACTION_phoneCallStateChange, _data, null, android.os.IBinder.FLAG_ONEWAY);
				}
				finally
				{
					_data.recycle();
				}
			}

			@Override
			public boolean isSpeechStarted() throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				boolean _result = false;
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_isSpeechStarted, _data, _reply, 0);
					_reply.readException();
					_result = (0 != _reply.readInt());
				}
				finally
				{
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			@Override
			public boolean isTtsPlayStarted() throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				boolean _result = false;
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_isTtsPlayStarted, _data, _reply, 0);
					_reply.readException();
					_result = (0 != _reply.readInt());
				}
				finally
				{
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			@Override
			public void hideVR() throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_hideVR, _data, null, android.os.IBinder.FLAG_ONEWAY);
				}
				finally
				{
					_data.recycle();
				}
			}

			@Override
			public boolean isWakeUpStarted() throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				boolean _result = false;
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_isWakeUpStarted, _data, _reply, 0);
					_reply.readException();
					_result = (0 != _reply.readInt());
				}
				finally
				{
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			@Override
			public void startSettings() throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_startSettings, _data, null, android.os.IBinder.FLAG_ONEWAY);
				}
				finally
				{
					_data.recycle();
				}
			}

			@Override
			public void stopWakeRecord() throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					// Blocking call with no result: the caller waits until the service has
					// finished stopWakeRecord, and a service-side exception is rethrown by
					// readException.
					mRemote.transact(Stub.TRANSACTION_stopWakeRecord, _data, _reply, 0);
					_reply.readException();
				}
				finally
				{
					_reply.recycle();
					_data.recycle();
				}
			}

			@Override
			public void stopIflytekTts() throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_stopIflytekTts, _data, _reply, 0);
					_reply.readException();
				}
				finally
				{
					_reply.recycle();
					_data.recycle();
				}
			}

			@Override
			public void stopSrView() throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_stopSrView, _data, _reply, 0);
					_reply.readException();
				}
				finally
				{
					_reply.recycle();
					_data.recycle();
				}
			}

			@Override
			public void resetIflytekSetting() throws android.os.RemoteException {

				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					// Like the other stop/reset calls at the end, this is synchronous rather than
					// one-way, so calls issued from one thread are ordered with their completion.
					mRemote.transact(Stub.TRANSACTION_resetIflytekSetting, _data, _reply, 0);
					_reply.readException();
				}
				finally
				{
					_reply.recycle();
					_data.recycle();
				}
			}

			@Override
			public boolean isAllowMediaPlay() throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				boolean _result = false;
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_isAllowMediaPlay, _data, _reply, 0);
					_reply.readException();
					_result = (0 != _reply.readInt());
				}
				finally
				{
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			@Override
			public boolean isIflytekChipPrepared() throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				boolean _result = false;
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_isIflytekChipPrepared, _data, _reply, 0);
					_reply.readException();
					_result = (0 != _reply.readInt());
				}
				finally
				{
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
		}
	}
}
