/*
 * Wraps a remote radio service, reached through a binder looked up by name, behind a singleton
 * with tuning, playback and listener methods. Every call goes through getStub, which reconnects
 * when the stub is null or its binder no longer answers a ping. After a reconnect, the shared
 * callback stub is registered again if any listeners are held. A death recipient clears the stub
 * so the next call reconnects. Service callbacks arrive on binder threads and are posted to the
 * main looper, so listeners run on the main thread.
 */
package com.draroren.autosdk.radio;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.draroren.autosdk.recovery.Recovery;
import com.draroren.autosdk.util.LogUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public class Radio {
   private final String TAG = Radio.class.getSimpleName();
   private IRadio mRadioStub;
   private boolean mRecoveryListenerRegistered;
   /**
    * Created lazily by getInstance; the constructor is also public, so other instances can exist
    * beside it.
    */
   private static Radio mInstance;
   /**
    * Local listeners; the service holds only the single rcs callback, registered while this list
    * is non-empty.
    */
   private ArrayList<RadioListener> mRadioObservers;
   private Handler mHandler;
   /**
    * One callback object for the service's whole life, so register and unregister calls always
    * pass the same binder.
    */
   private final RadioCallbackStub rcs;

   public static Radio getInstance() {
      if(null == mInstance) {
         mInstance = new Radio();
      }

      return mInstance;
   }

   /**
    * The service may not be published yet; the stub then stays null, and getStub retries the
    * lookup on first use.
    */
   public Radio() {
      this.mRadioObservers = new ArrayList<>();
      this.mRadioStub = com.draroren.autosdk.radio.IRadio.Stub.asInterface(ServiceManager.getService("com.draroren.auto.IBINDER_RADIO"));
      Looper looper = Looper.getMainLooper();
      this.mHandler = new Handler(looper);
      this.rcs = new RadioCallbackStub(this);
      if(this.mRadioStub != null) {
         try {
            Log.d(this.TAG, "linkToDeath");
            this.mRadioStub.asBinder().linkToDeath(this.deathHandle, 0);
         } catch (RemoteException e) {
            e.printStackTrace();
         }
      }

   }

   /**
    * Returns the cached stub only if its binder is alive and answers pingBinder; otherwise it
    * reconnects. It throws only when both the cached stub and the first retry are null. The
    * reconnect after a failed ping can still return null, which is what the callers' null checks
    * catch.
    */
   private IRadio getStub() {
      if(null == this.mRadioStub) {
         this.getNewStub();
      }

      if(null == this.mRadioStub) {
         throw new IllegalArgumentException("Radio service doesn\'t start");
      } else {
         return this.mRadioStub.asBinder().isBinderAlive() && this.mRadioStub.asBinder().pingBinder()?this.mRadioStub:this.getNewStub();
      }
   }

   /**
    * Replaces the cached stub, re-registers rcs when listeners exist, and re-links the death
    * recipient. It also registers a RecoveryListener with Recovery the first time any reconnect
    * happens. It can return null when the service is not published.
    */
   private IRadio getNewStub() {
      Log.i(this.TAG, "getNewStub() invoked");
      LogUtil.recoveryMechanismDelay(15);
      this.mRadioStub = com.draroren.autosdk.radio.IRadio.Stub.asInterface(ServiceManager.getService("com.draroren.auto.IBINDER_RADIO"));
      this.recoverLink();
      if(this.mRadioStub != null) {
         try {
            Log.d(this.TAG, "add linkToDeath");
            this.mRadioStub.asBinder().linkToDeath(this.deathHandle, 0);
         } catch (RemoteException e) {
            e.printStackTrace();
         }
      }

      if (!mRecoveryListenerRegistered) {
         mRecoveryListenerRegistered = true;
         Recovery.getInstance().registerRecoveryListener(new RecoveryListener());
      }
      return this.mRadioStub;
   }

   /**
    * Clears the stub on binder death, so the next getStub call takes the reconnect path instead of
    * calling a dead binder.
    */
   final IBinder.DeathRecipient deathHandle = new IBinder.DeathRecipient() {
      public void binderDied() {
         if(Radio.this.mRadioStub == null) {
            return;
         }

         Radio.this.mRadioStub.asBinder().unlinkToDeath(Radio.this.deathHandle, 0);
         Radio.this.mRadioStub = null;
         Log.e(Radio.this.TAG, "Radio binder is died");
      }
   };

   /**
    * Re-registers rcs with a freshly obtained stub. With no listeners, nothing is registered,
    * matching the state registerListener would leave.
    */
   private void recoverLink() {
      if(null == this.mRadioStub) {
         Log.e(this.TAG, "stub is null");
      } else if(this.mRadioObservers.size() > 0) {
         try {
            this.getStub().registerRadioCallback(this.rcs);
         } catch (RemoteException e) {
            e.printStackTrace();
         }

      }
   }

   /**
    * Called from RecoveryListener; does nothing when no listener is registered.
    */
   public void registerIRadioCallback() {
      if(this.mRadioObservers.size() > 0) {
         try {
            this.getStub().registerRadioCallback(this.rcs);
         } catch (RemoteException e) {
            e.printStackTrace();
         }

      }
   }

   public void scan(int band) {
      // Each getStub call may ping or reconnect, so a method like this one can query the service
      // twice before the remote call is made.
      if(null == this.getStub()) {
         Log.e(this.TAG, "stub is null");
      } else {
         try {
            this.getStub().scan(band);
         } catch (RemoteException e) {
            e.printStackTrace();
         }

      }
   }

   public void recoverAudioVolume(int band) {
      if(null == this.getStub()) {
         Log.e(this.TAG, "stub is null");
      } else {
         try {
            LogUtil.i("Radio", "[SDK-Radio]recoverAudioVolume band = " + band);
            this.getStub().recoverAudioVolume(band);
         } catch (RemoteException e) {
            e.printStackTrace();
         }

      }
   }

   public void ast(int band) {
      if(null == this.getStub()) {
         Log.e(this.TAG, "stub is null");
      } else {
         try {
            this.getStub().ast(band);
         } catch (RemoteException e) {
            e.printStackTrace();
         }

      }
   }

   public void seekUp(int band) {
      if(null == this.getStub()) {
         Log.e(this.TAG, "stub is null");
      } else {
         try {
            this.getStub().seekUp(band);
         } catch (RemoteException e) {
            e.printStackTrace();
         }

      }
   }

   public void seekDown(int band) {
      if(null == this.getStub()) {
         Log.e(this.TAG, "stub is null");
      } else {
         try {
            this.getStub().seekDown(band);
         } catch (RemoteException e) {
            e.printStackTrace();
         }

      }
   }

   public void stepUp(int band) {
      if(null == this.getStub()) {
         Log.e(this.TAG, "stub is null");
      } else {
         try {
            this.getStub().stepUp(band);
         } catch (RemoteException e) {
            e.printStackTrace();
         }

      }
   }

   public void stepDown(int band) {
      if(null == this.getStub()) {
         Log.e(this.TAG, "stub is null");
      } else {
         try {
            this.getStub().stepDown(band);
         } catch (RemoteException e) {
            e.printStackTrace();
         }

      }
   }

   /**
    * Returns false both when no stub is available and when the remote call throws, so callers
    * cannot tell these cases from a refusal by the service.
    */
   public boolean selectStation(int band, float frequency) {
      if(null == this.getStub()) {
         Log.e(this.TAG, "stub is null");
         return false;
      } else {
         try {
            return this.getStub().selectStation(band, frequency);
         } catch (RemoteException e) {
            e.printStackTrace();
            return false;
         }
      }
   }

   public void stopSearch(int band) {
      if(null == this.getStub()) {
         Log.e(this.TAG, "stub is null");
      } else {
         try {
            this.getStub().stopSearch(band);
         } catch (RemoteException e) {
            e.printStackTrace();
         }

      }
   }

   /**
    * Like selectStation, false covers a missing stub, a failed call and a refusal by the service.
    */
   public boolean play() {
      if(null == this.getStub()) {
         Log.e(this.TAG, "stub is null");
         return false;
      } else {
         try {
            return this.getStub().play();
         } catch (RemoteException e) {
            e.printStackTrace();
            return false;
         }
      }
   }

   public boolean pause() {
      if(null == this.getStub()) {
         Log.e(this.TAG, "stub is null");
         return false;
      } else {
         try {
            return this.getStub().pause();
         } catch (RemoteException e) {
            e.printStackTrace();
            return false;
         }
      }
   }

   /**
    * Unlike the methods above, this lets RemoteException reach the caller instead of printing it.
    */
   public void seekUpByLongPress(int band, int status) throws RemoteException {
      if(null == this.getStub()) {
         Log.e(this.TAG, "stub is null");
      } else {
         this.getStub().seekUpByLongPress(band, status);
      }
   }

   /**
    * Returns -1 when no stub is available; RemoteException still propagates to the caller.
    */
   public int getCurrentBand() throws RemoteException {
      if(null == this.getStub()) {
         Log.e(this.TAG, "stub is null");
         return -1;
      } else {
         return this.getStub().getCurrentBand();
      }
   }

   public int getCurrentStatus() throws RemoteException {
      if(null == this.getStub()) {
         Log.e(this.TAG, "stub is null");
         return -1;
      } else {
         return this.getStub().getCurrentStatus();
      }
   }

   public void seekDownByLongPress(int band, int status) throws RemoteException {
      if(null == this.getStub()) {
         Log.e(this.TAG, "stub is null");
      } else {
         this.getStub().seekDownByLongPress(band, status);
      }
   }

   /**
    * Duplicates are ignored. The remote callback is registered when exactly one listener is held
    * after the add, so only the first listener triggers registration. If getStub throws, the
    * listener is not added.
    */
   public void registerListener(RadioListener rl) {
      if(null == this.getStub()) {
         Log.e(this.TAG, "stub is null");
      } else {
         if(!this.mRadioObservers.contains(rl)) {
            this.mRadioObservers.add(rl);
         }

         if(this.mRadioObservers.size() == 1) {
            try {
               this.getStub().registerRadioCallback(this.rcs);
            } catch (RemoteException e) {
               e.printStackTrace();
            }
         }

      }
   }

   /**
    * The remote callback is unregistered whenever the list is empty afterwards, even if rl was
    * never registered.
    */
   public void unRegisterListener(RadioListener rl) {
      if(null == this.getStub()) {
         Log.e(this.TAG, "stub is null");
      } else {
         if(this.mRadioObservers.contains(rl)) {
            this.mRadioObservers.remove(rl);
         }

         if(this.mRadioObservers.size() == 0) {
            try {
               this.getStub().unregisterRadioCallback(this.rcs);
            } catch (RemoteException e) {
               e.printStackTrace();
            }
         }

      }
   }

   public interface RadioListener {
      void onFrequencyChanged(int band, float frequency, boolean isStereo, boolean effective);

      void onScanEnd();

      void onAstEnd();

      void onAutoSearchEnd();
   }

   /**
    * Binder-side receiver for service events; each method posts its work to mHandler and returns
    * at once, so the service thread never runs listener code.
    */
   private class RadioCallbackStub extends IRadioCallback.Stub {
      /**
       * Weak reference, so this callback, while held by the service, does not on its own keep the
       * manager reachable.
       */
      private final WeakReference<Radio> mManager;

      private RadioCallbackStub(Radio manager) {
         this.mManager = new WeakReference<>(manager);
      }

      public void frequencyChanged(final int band, final float frequency, final boolean isStereo, final boolean effective) throws RemoteException {
         // If the manager has been collected, the event is dropped; the other callbacks skip this
         // check and use the enclosing instance directly.
         final Radio manager = this.mManager.get();
         if(manager == null) {
            return;
         }

         manager.mHandler.post(new Runnable() {
            public void run() {
               // Runs on the main thread, the same thread listener changes are expected on when
               // callers use the main thread; a listener removed during this loop would make the
               // iterator fail.
               Iterator<RadioListener> iterator = Radio.this.mRadioObservers.iterator();

               while(iterator.hasNext()) {
                  RadioListener rl = iterator.next();
                  rl.onFrequencyChanged(band, frequency, isStereo, effective);
               }

            }
         });
      }

      public void scanEnd() throws RemoteException {
         Radio.this.mHandler.post(new Runnable() {
            public void run() {
               Iterator<RadioListener> iterator = Radio.this.mRadioObservers.iterator();

               while(iterator.hasNext()) {
                  RadioListener rl = iterator.next();
                  rl.onScanEnd();
               }

            }
         });
      }

      public void astEnd() throws RemoteException {
         Radio.this.mHandler.post(new Runnable() {
            public void run() {
               Iterator<RadioListener> iterator = Radio.this.mRadioObservers.iterator();

               while(iterator.hasNext()) {
                  RadioListener rl = iterator.next();
                  rl.onAstEnd();
               }

            }
         });
      }

      public void autoSearchEnd() throws RemoteException {
         Radio.this.mHandler.post(new Runnable() {
            public void run() {
               Iterator<RadioListener> iterator = Radio.this.mRadioObservers.iterator();

               while(iterator.hasNext()) {
                  RadioListener rl = iterator.next();
                  rl.onAutoSearchEnd();
               }

            }
         });
      }
   }

   /**
    * Triggered by Recovery after a service recovery, to restore event delivery without the caller
    * registering again.
    */
   private class RecoveryListener implements Recovery.IRecoveryStatusListener {
      private RecoveryListener() {}

      @Override
      public void onRecoveryStatus() {
         Log.d("Recovery", "onRecoveryStatus: +IRadio");
         Radio.this.registerIRadioCallback();
      }
   }
}
