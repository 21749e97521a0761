/*
 * Carries radio state callbacks across a Binder connection. Callers obtain an IRadioStateListener
 * through Stub.asInterface. That returns the local Stub object directly when it lives in the same
 * process, and otherwise wraps the binder in a Proxy. Each Proxy method writes the interface token
 * and then its arguments into a Parcel, and sends them as a one-way transaction numbered 1 to 8.
 * Stub.onTransact checks the token, reads the arguments back in the same order, and calls the
 * matching abstract method on the implementing subclass.
 */
package com.draroren.autosdk.radio;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRadioStateListener extends IInterface {
   void onFrequencyChanged(RadioInfo mRadioInfo) throws RemoteException;

   void onRadioInfoToMCAN(RadioInfo mRadioInfo) throws RemoteException;

   void onPlayStateChanged(int mState) throws RemoteException;

   void onPresettingFrequencyChanged(RadioInfo mRadioInfo, boolean presetFlag) throws RemoteException;

   void onFocusChange(int audioFocusChange) throws RemoteException;

   void onRadioPlayStatusChanged(int radioStatus, int band) throws RemoteException;

   void onAppShow() throws RemoteException;

   void onAppHide() throws RemoteException;

   /**
    * Receiving side: subclass this and implement the eight callbacks. The constructor attaches the
    * object under the descriptor, so queryLocalInterface finds it and in-process callers skip
    * parceling.
    */
   abstract class Stub extends Binder implements IRadioStateListener {
      /**
       * Both sides must use the same descriptor string, because enforceInterface in onTransact
       * rejects a parcel whose token, written by writeInterfaceToken in the Proxy, does not match.
       */
      private static final String DESCRIPTOR = "com.draroren.autosdk.radio.IRadioStateListener";
      /**
       * Each code must equal both the case label in onTransact and the number the Proxy passes to
       * transact; changing one side alone routes a call to the wrong method.
       */
      static final int TRANSACTION_onFrequencyChanged = 1;
      static final int TRANSACTION_onRadioInfoToMCAN = 2;
      static final int TRANSACTION_onPlayStateChanged = 3;
      static final int TRANSACTION_onPresettingFrequencyChanged = 4;
      static final int TRANSACTION_onFocusChange = 5;
      static final int TRANSACTION_onRadioPlayStatusChanged = 6;
      static final int TRANSACTION_onAppShow = 7;
      static final int TRANSACTION_onAppHide = 8;

      public Stub() {
         this.attachInterface(this, "com.draroren.autosdk.radio.IRadioStateListener");
      }

      /**
       * A null binder gives null. A same-process object that implements this interface is returned
       * as is. Any other binder gets a new Proxy on every call, so two results for one binder need
       * not be identical objects.
       */
      public static IRadioStateListener asInterface(IBinder obj) {
         if(obj == null) {
            return null;
         } else {
            IInterface iin = obj.queryLocalInterface("com.draroren.autosdk.radio.IRadioStateListener");
            return iin != null && iin instanceof IRadioStateListener?(IRadioStateListener)iin:new Proxy(obj);
         }
      }

      @Override
      public IBinder asBinder() {
         return this;
      }

      @Override
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         String descriptor = "com.draroren.autosdk.radio.IRadioStateListener";
         switch(code) {
         case 1: {
            data.enforceInterface(descriptor);
            RadioInfo _arg0;
            // A leading int marks presence: 0 means the RadioInfo argument is null, and any other
            // value means its fields follow and CREATOR reads them.
            if(0 != data.readInt()) {
               _arg0 = (RadioInfo)RadioInfo.CREATOR.createFromParcel(data);
            } else {
               _arg0 = null;
            }

            this.onFrequencyChanged(_arg0);
            return true;
         }
         case 2: {
            data.enforceInterface(descriptor);
            RadioInfo _arg0;
            if(0 != data.readInt()) {
               _arg0 = (RadioInfo)RadioInfo.CREATOR.createFromParcel(data);
            } else {
               _arg0 = null;
            }

            this.onRadioInfoToMCAN(_arg0);
            return true;
         }
         case 3: {
            data.enforceInterface(descriptor);
            int _arg0 = data.readInt();
            this.onPlayStateChanged(_arg0);
            return true;
         }
         case 4: {
            data.enforceInterface(descriptor);
            RadioInfo _arg0;
            if(0 != data.readInt()) {
               _arg0 = (RadioInfo)RadioInfo.CREATOR.createFromParcel(data);
            } else {
               _arg0 = null;
            }

            // The boolean comes after the optional RadioInfo, as in the Proxy, and any nonzero
            // value reads as true.
            boolean _arg1 = 0 != data.readInt();
            this.onPresettingFrequencyChanged(_arg0, _arg1);
            return true;
         }
         case 5: {
            data.enforceInterface(descriptor);
            int _arg0 = data.readInt();
            this.onFocusChange(_arg0);
            return true;
         }
         case 6: {
            data.enforceInterface(descriptor);
            int _arg0 = data.readInt();
            int _arg1 = data.readInt();
            this.onRadioPlayStatusChanged(_arg0, _arg1);
            return true;
         }
         case 7:
            data.enforceInterface(descriptor);
            this.onAppShow();
            return true;
         case 8:
            data.enforceInterface(descriptor);
            this.onAppHide();
            return true;
         // This code is IBinder.INTERFACE_TRANSACTION. It answers a descriptor query with no
         // interface token to check.
         case 1598968902:
            reply.writeString(descriptor);
            return true;
         // Unknown codes fall through to Binder's own handling, which returns false for them.
         default:
            return super.onTransact(code, data, reply, flags);
         }
      }

      /**
       * Caller side of a remote listener. It only marshals arguments and has no state besides the
       * remote binder.
       */
      private static class Proxy implements IRadioStateListener {
         private IBinder mRemote;

         Proxy(IBinder remote) {
            this.mRemote = remote;
         }

         @Override
         public IBinder asBinder() {
            return this.mRemote;
         }

         public String getInterfaceDescriptor() {
            return "com.draroren.autosdk.radio.IRadioStateListener";
         }

         @Override
         public void onFrequencyChanged(RadioInfo mRadioInfo) throws RemoteException {
            // Parcels come from a shared pool, so recycle runs in finally and returns this one
            // even when transact throws.
            Parcel _data = Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.draroren.autosdk.radio.IRadioStateListener");
               // Writes the presence marker that case 1 reads before deciding whether to unparcel
               // a RadioInfo.
               if(mRadioInfo != null) {
                  _data.writeInt(1);
                  mRadioInfo.writeToParcel(_data, 0);
               } else {
                  _data.writeInt(0);
               }

               // Flag 1 is FLAG_ONEWAY, so transact returns without waiting for the callee, no
               // reply parcel is passed, and exceptions thrown inside the remote implementation do
               // not come back here.
               this.mRemote.transact(1, _data, null, 1);
            } finally {
               _data.recycle();
            }

         }

         @Override
         public void onRadioInfoToMCAN(RadioInfo mRadioInfo) throws RemoteException {
            Parcel _data = Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.draroren.autosdk.radio.IRadioStateListener");
               if(mRadioInfo != null) {
                  _data.writeInt(1);
                  mRadioInfo.writeToParcel(_data, 0);
               } else {
                  _data.writeInt(0);
               }

               this.mRemote.transact(2, _data, null, 1);
            } finally {
               _data.recycle();
            }

         }

         @Override
         public void onPlayStateChanged(int state) throws RemoteException {
            Parcel _data = Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.draroren.autosdk.radio.IRadioStateListener");
               _data.writeInt(state);
               this.mRemote.transact(3, _data, null, 1);
            } finally {
               _data.recycle();
            }

         }

         @Override
         public void onPresettingFrequencyChanged(RadioInfo mRadioInfo, boolean presetFlag) throws RemoteException {
            Parcel _data = Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.draroren.autosdk.radio.IRadioStateListener");
               if(mRadioInfo != null) {
                  _data.writeInt(1);
                  mRadioInfo.writeToParcel(_data, 0);
               } else {
                  _data.writeInt(0);
               }

               // The flag is written as 1 or 0 after the RadioInfo. Case 4 reads it in that
               // position, so the two writes cannot be swapped.
               _data.writeInt(presetFlag?1:0);
               this.mRemote.transact(4, _data, null, 1);
            } finally {
               _data.recycle();
            }

         }

         @Override
         public void onFocusChange(int audioFocusChange) throws RemoteException {
            Parcel _data = Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.draroren.autosdk.radio.IRadioStateListener");
               _data.writeInt(audioFocusChange);
               this.mRemote.transact(5, _data, null, 1);
            } finally {
               _data.recycle();
            }

         }

         @Override
         public void onRadioPlayStatusChanged(int radioStatus, int band) throws RemoteException {
            Parcel _data = Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.draroren.autosdk.radio.IRadioStateListener");
               // Status first, then band, which is the order case 6 reads them in.
               _data.writeInt(radioStatus);
               _data.writeInt(band);
               this.mRemote.transact(6, _data, null, 1);
            } finally {
               _data.recycle();
            }

         }

         @Override
         public void onAppShow() throws RemoteException {
            Parcel _data = Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.draroren.autosdk.radio.IRadioStateListener");
               // No arguments follow the token, so case 7 only checks the token before calling
               // onAppShow.
               this.mRemote.transact(7, _data, null, 1);
            } finally {
               _data.recycle();
            }

         }

         @Override
         public void onAppHide() throws RemoteException {
            Parcel _data = Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.draroren.autosdk.radio.IRadioStateListener");
               this.mRemote.transact(8, _data, null, 1);
            } finally {
               _data.recycle();
            }

         }
      }
   }
}
