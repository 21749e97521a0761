/*
 * Defines the Binder contract through which an app reports user actions to a service that may live
 * in another process: camera view condition, sound-effect changes, audio source and screen
 * switches, hard and soft key presses, voice results, radio tuning and onTcuDestory. A client gets
 * a Proxy through Stub.asInterface; each Proxy method writes the interface token and its arguments
 * into a Parcel and sends them under a transaction code. The service extends Stub, whose
 * onTransact checks the token, reads the arguments back in the same order and calls the matching
 * abstract method. Both sides share DESCRIPTOR and the TRANSACTION_ codes, so they must agree on
 * both. Across processes every call is one-way, so the caller does not wait for the service and
 * gets no result back.
 */
package com.draroren.autosdk.userbehavior;

/**
 * 客户行为接口
 * 
 * 上层app----BinderService
 */
public interface IUserBehaviorManager extends android.os.IInterface {
	/**
	 * 客户行为：环照检测
	 * 
	 * 取值：true、false、reverse（倒车激活）、turn（转向灯激活）
	 * */
	public void avmConditionChange(String reqXml) throws android.os.RemoteException;

	/**
	 * 客户行为：音效调节(低音、高音、前后平衡、左右平衡)
	 * 
	 * 取值：音量大小0-10(0表示最小静音，5默认值，10最大值)，均衡：0平衡1-10逐渐偏左5-0逐渐偏右
	 * */
	public void currSoundEffectChange(int type, String reqXml) throws android.os.RemoteException;

	/**
	 * 客户行为：扬声器频率change
	 * 
	 * 取值：需要从宏定义范围匹配
	 * */
	public void currOutputSoundFrequencyForSpeaker(String reqXml) throws android.os.RemoteException;

	/**
	 * 客户行为：主音源切换设置
	 * 
	 * 取值：具体使用的主音源可以在各个模块的头文件中拿到，这里的参数来自于各模块定义
	 * */
	public void mainAudioSourceChange(int appId) throws android.os.RemoteException;

	/**
	 * 客户行为：界面change
	 * 
	 * 取值：具体参数在EnumMainInterface中
	 * */
	public void currMainInterfaceChange(int i) throws android.os.RemoteException;

	/**
	 * 客户行为：硬按键操作
	 * 
	 * 取值：具体可见EnumHardOperation
	 * */
	public void hardSwitchOperation(int key) throws android.os.RemoteException;

	/**
	 * Takes no arguments, so its transaction carries only the interface token.
	 */
	public void onTcuDestory() throws android.os.RemoteException;

	/**
	 * 客户行为：软按键操作
	 * 
	 * 取值：具体参数在EnumSoftOperation中
	 * */
	public void softSwitchOperation(int key) throws android.os.RemoteException;

	/**
	 * 客户行为：语音识别change
	 * 
	 * 取值：识别后的结果文字
	 * */
	public void voiceRecognitionOperation(String reqXml) throws android.os.RemoteException;

	/**
	 * 客户行为：收音机切换频率
	 * 
	 * 取值：频率值
	 * */
	public void changeStationForRadio(String reqXml) throws android.os.RemoteException;

	/**
	 * Local-side IBinder implementation
	 */
	public abstract static class Stub extends android.os.Binder implements com.draroren.autosdk.userbehavior.IUserBehaviorManager {
		/** Construct the stub at attach it to the interface. */
		public Stub() {
			// Registers this object under DESCRIPTOR, so that queryLocalInterface in asInterface
			// finds it when the caller lives in the same process.
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Cast an IBinder object into an IUserBehaviorManager interface,
		 * generating a proxy if needed.
		 */
		public static com.draroren.autosdk.userbehavior.IUserBehaviorManager asInterface(
				android.os.IBinder obj) {
			// A null binder, for example when the service is not registered, yields null rather
			// than a proxy, so callers must check the result.
			if ((obj == null)) {
				return null;
			}
			// When the binder is this process's own Stub, that object is returned as is, and calls
			// become direct Java calls on the caller's thread, with no parceling and no one-way
			// behaviour; otherwise a Proxy wraps the remote binder.
			android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (((iin != null) && (iin instanceof com.draroren.autosdk.userbehavior.IUserBehaviorManager))) {
				return ((com.draroren.autosdk.userbehavior.IUserBehaviorManager) iin);
			}
			return new com.draroren.autosdk.userbehavior.IUserBehaviorManager.Stub.Proxy(
					obj);
		}

		@Override
		public android.os.IBinder asBinder() {
			// The stub is its own binder, whereas Proxy returns the remote binder it wraps.
			return this;
		}

		@Override
		public boolean onTransact(int code, android.os.Parcel data,
				android.os.Parcel reply, int flags)
				throws android.os.RemoteException {
			// Dispatches on the code the Proxy sent. Each case must read the arguments in the
			// exact order and types the matching Proxy method wrote them; for example,
			// currSoundEffectChange reads an int and then a String, so swapping the writes on one
			// side would hand the wrong data to the other.
			switch (code) {
			// Answers a descriptor query; this is the only case that writes to reply, because the
			// other calls are sent one-way with no reply parcel.
			case INTERFACE_TRANSACTION: {
				reply.writeString(DESCRIPTOR);
				return true;
			}
			case TRANSACTION_avmConditionChange: {
				// Throws SecurityException if the token at the front of the parcel is not
				// DESCRIPTOR, so a parcel written for another interface is refused before any
				// argument is read.
				data.enforceInterface(DESCRIPTOR);
				String _arg0;
				_arg0 = data.readString();
				this.avmConditionChange(_arg0);
				return true;
			}
			case TRANSACTION_currSoundEffectChange: {
				data.enforceInterface(DESCRIPTOR);
				int _argtype = data.readInt();
				String _arg1;
				_arg1 = data.readString();
				this.currSoundEffectChange(_argtype, _arg1);
				return true;
			}
			case TRANSACTION_mainAudioSourceChange: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0;
				_arg0 = data.readInt();
				this.mainAudioSourceChange(_arg0);
				return true;
			}
			case TRANSACTION_currMainInterfaceChange: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0;
				_arg0 = data.readInt();
				this.currMainInterfaceChange(_arg0);
				return true;
			}
			case TRANSACTION_hardSwitchOperation: {
				data.enforceInterface(DESCRIPTOR);
				int _argkey = data.readInt();
				this.hardSwitchOperation(_argkey);
				return true;
			}
			case TRANSACTION_softSwitchOperation: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0;
				_arg0 = data.readInt();
				this.softSwitchOperation(_arg0);
				return true;
			}
			case TRANSACTION_voiceRecognitionOperation: {
				data.enforceInterface(DESCRIPTOR);
				String _arg0;
				_arg0 = data.readString();
				this.voiceRecognitionOperation(_arg0);
				return true;
			}
			case TRANSACTION_changeStationForRadio: {
				data.enforceInterface(DESCRIPTOR);
				String _arg0;
				_arg0 = data.readString();
				this.changeStationForRadio(_arg0);
				return true;
			}
			case TRANSACTION_currOutputSoundFrequencyForSpeaker: {
				data.enforceInterface(DESCRIPTOR);
				String _arg0;
				_arg0 = data.readString();
				this.currOutputSoundFrequencyForSpeaker(_arg0);
				return true;
			}
			// No arguments follow the token, matching the Proxy side, which writes only the token.
			case TRANSACTION_onTcuDestory: {
				data.enforceInterface(DESCRIPTOR);
				this.onTcuDestory();
				return true;
			}
			}
			// Codes not handled above go to Binder, which handles its own system codes and returns
			// false for the rest.
			return super.onTransact(code, data, reply, flags);
		}

		/**
		 * Client-side implementation used when the service is in another process; its only state
		 * is the remote binder it was built with.
		 */
		private static class Proxy implements com.draroren.autosdk.userbehavior.IUserBehaviorManager {

			private android.os.IBinder mRemote;

			Proxy(android.os.IBinder remote) {
				mRemote = remote;
			}

			@Override
			public android.os.IBinder asBinder() {
				return mRemote;
			}

			/**
			 * Not part of the interface; it returns the same descriptor that Stub enforces on
			 * incoming parcels.
			 */
			public java.lang.String getInterfaceDescriptor() {
				return DESCRIPTOR;
			}

			@Override
			public void avmConditionChange(String reqXml)
					throws android.os.RemoteException {
				// Parcels come from a shared pool, and the finally block returns this one even
				// when transact throws, so a failing call does not leak it.
				android.os.Parcel _data = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(reqXml);
					// FLAG_ONEWAY with a null reply makes transact return without waiting for the
					// service to run avmConditionChange; a dead remote binder can still surface
					// here as a RemoteException.
					mRemote.transact(Stub.TRANSACTION_avmConditionChange,
							_data, null, android.os.IBinder.FLAG_ONEWAY);
				} finally {
					_data.recycle();
				}
			}

			@Override
			public void currSoundEffectChange(int type, String reqXml) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					// The int must come before the String to match the readInt-then-readString
					// order in onTransact.
					_data.writeInt(type);
					_data.writeString(reqXml);
					mRemote.transact(Stub.TRANSACTION_currSoundEffectChange, _data, null, android.os.IBinder.FLAG_ONEWAY);
				} finally {
					_data.recycle();
				}
			}
			
			@Override
			public void mainAudioSourceChange(int appId) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(appId);
					mRemote.transact(Stub.TRANSACTION_mainAudioSourceChange, _data, null, android.os.IBinder.FLAG_ONEWAY);
				} finally {
					_data.recycle();
				}
			}

			
			@Override
			public void currMainInterfaceChange(int currApp) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					// The Stub reads this value back as the single int argument of
					// currMainInterfaceChange.
					_data.writeInt(currApp);
					mRemote.transact(Stub.TRANSACTION_currMainInterfaceChange, _data, null, android.os.IBinder.FLAG_ONEWAY);
				} finally {
					_data.recycle();
				}
			}
			@Override
			public void hardSwitchOperation(int key)
					throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(key);
					// One-way like the others, so key presses sent quickly one after another do
					// not block the caller on the service's work.
					mRemote.transact(Stub.TRANSACTION_hardSwitchOperation,
							_data, null, android.os.IBinder.FLAG_ONEWAY);
				} finally {
					_data.recycle();
				}
			}

			@Override
			public void softSwitchOperation(int key)
					throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(key);
					mRemote.transact(Stub.TRANSACTION_softSwitchOperation,
							_data, null, android.os.IBinder.FLAG_ONEWAY);
				} finally {
					_data.recycle();
				}
			}

			@Override
			public void voiceRecognitionOperation(String reqXml)
					throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(reqXml);
					mRemote.transact(Stub.TRANSACTION_voiceRecognitionOperation,
							_data, null, android.os.IBinder.FLAG_ONEWAY);
				} finally {
					_data.recycle();
				}
			}

			@Override
			public void changeStationForRadio(String reqXml)
					throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(reqXml);
					mRemote.transact(Stub.TRANSACTION_changeStationForRadio,
							_data, null, android.os.IBinder.FLAG_ONEWAY);
				} finally {
					_data.recycle();
				}
			}

			@Override
			public void currOutputSoundFrequencyForSpeaker(String reqXml)
					throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(reqXml);
					// Sent under code FIRST_CALL_TRANSACTION + 8, which onTransact maps back to
					// currOutputSoundFrequencyForSpeaker.
					mRemote.transact(
							Stub.TRANSACTION_currOutputSoundFrequencyForSpeaker,
							_data, null, android.os.IBinder.FLAG_ONEWAY);
				} finally {
					_data.recycle();
				}
			}

			@Override
			public void onTcuDestory() throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					// Only the token is written, matching the case in onTransact that reads
					// nothing else before calling onTcuDestory.
					mRemote.transact(
							Stub.TRANSACTION_onTcuDestory,
							_data, null, android.os.IBinder.FLAG_ONEWAY);
				} finally {
					_data.recycle();
				}
			}
			
		}

		/**
		 * Written as the token by every Proxy call and checked by enforceInterface, so client and
		 * service must use the same string.
		 */
		private static final java.lang.String DESCRIPTOR = "com.draroren.autosdk.userbehavior.IUserBehaviorManager";

		/**
		 * Codes run from FIRST_CALL_TRANSACTION + 0 to + 9 and are what Proxy and onTransact match
		 * on; renumbering one side without the other routes calls to the wrong method.
		 */
		static final int TRANSACTION_avmConditionChange = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
		static final int TRANSACTION_currSoundEffectChange = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
		static final int TRANSACTION_mainAudioSourceChange = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
		static final int TRANSACTION_currMainInterfaceChange = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
		static final int TRANSACTION_hardSwitchOperation = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
		static final int TRANSACTION_softSwitchOperation = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
		static final int TRANSACTION_voiceRecognitionOperation = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
		static final int TRANSACTION_changeStationForRadio = (android.os.IBinder.FIRST_CALL_TRANSACTION + 7);
		static final int TRANSACTION_currOutputSoundFrequencyForSpeaker = (android.os.IBinder.FIRST_CALL_TRANSACTION + 8);
		static final int TRANSACTION_onTcuDestory = (android.os.IBinder.FIRST_CALL_TRANSACTION + 9);
	}
}
