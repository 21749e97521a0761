/*
 * Process-wide client facade for the voice service. It looks up the IVoiceManager binder by name
 * in ServiceManager, caches it, and forwards each call through it. Errors are swallowed and
 * printed, so void calls quietly do nothing and boolean queries return false when the service is
 * missing or a call fails. It also relays Server's start/destroy notifications to registered
 * ServerListener objects, refreshing or clearing the cached stub first.
 */
package com.draroren.autosdk.voice;

import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.draroren.autosdk.server.IServerCallback;
import com.draroren.autosdk.server.Server;
import com.draroren.autosdk.server.ServerListener;
import com.draroren.autosdk.util.LogUtil;

import java.util.ArrayList;

public final class VoiceProxy {
    private final String TAG = VoiceProxy.class.getSimpleName();

    private IVoiceManager voiceManagerStub;
    /**
     * Single shared instance, created on the first getInstance call.
     */
    private static VoiceProxy SELF;

    public static VoiceProxy getInstance(){
        if(null == SELF) SELF = new VoiceProxy();
        return SELF;
    }

    // Returns the cached stub while its binder is alive, otherwise fetches a fresh one.
    private IVoiceManager getStub(){
        // With no cached stub, a lookup is tried before the liveness checks below.
        if(null == voiceManagerStub)
            getNewStub();

        // Still null means no binder is registered under IBINDER_VOICE_MANAGER, so there is
        // nothing to call.
        if(null == voiceManagerStub) {
            LogUtil.e(TAG,"VoiceManager service doesn't start");
            return null;
        }else if(voiceManagerStub.asBinder().isBinderAlive()
                && voiceManagerStub.asBinder().pingBinder()){
            // The cached stub is reused only if its binder is alive and answers a ping, which
            // costs a round trip to the service on every call.
            return voiceManagerStub;
        }
        // A dead cached binder is replaced by a fresh lookup; this returns null if the service has
        // not come back yet.
        return getNewStub();
    }

    /**
     * Overwrites the cache on every call, including with null when the service is not registered.
     */
    private IVoiceManager getNewStub() {
        Log.i(TAG,"getNewStub() invoked");
        // asInterface returns the service object itself when it lives in this process, otherwise a
        // Proxy over the remote binder.
        voiceManagerStub = IVoiceManager.Stub.asInterface(
                ServiceManager.getService(VoiceConst.IBINDER_VOICE_MANAGER));
        return voiceManagerStub;
    }

    public boolean isNeedInitServer(){
        // True when ServiceManager has no binder under that name, meaning the service still has to
        // be started.
        if(null == ServiceManager.getService(VoiceConst.IBINDER_VOICE_MANAGER)){
            return true;
        }else{
            return false;
        }
    }

    public void startVR(){
        try {
            // The check and the call each run getStub, so the liveness ping happens twice;
            // anything the second lookup or the call throws lands in the catch below.
            if(null == getStub()){
                Log.e(TAG,"stub is null");
            }else {
                getStub().startVR();
            }
        }catch (Exception e){
            // RemoteException and any other exception are only printed, never rethrown, so callers
            // cannot tell a failed call from one that succeeded.
            e.printStackTrace();
        }
    }

    public void stopVR(){
        try {
            if(null == getStub()){
                Log.e(TAG,"stub is null");
            }else {
                getStub().stopVR();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void startTTS(String str){
        try {
            if(null == getStub()){
                Log.e(TAG,"stub is null");
            }else {
                getStub().startTTS(str);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void stopTTS(){
        try {
            if(null == getStub()){
                Log.e(TAG,"stub is null");
            }else {
                getStub().stopTTS();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setVRListener(IVRListener vrListener){
        try {
            if(null == getStub()){
                Log.e(TAG,"stub is null");
            }else {
                getStub().setVRListener(vrListener);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void resetVRListener(IVRListener vrListener){
        try {
            if(null == getStub()){
                Log.e(TAG,"stub is null");
            }else {
                getStub().resetVRListener(vrListener);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void resourceRefresh(int id){
        try {
            if(null == getStub()){
                Log.e(TAG,"stub is null");
            }else {
                getStub().resourceRefresh(id);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public boolean isVrStarted(){
        try {
            if(null == getStub()){
                Log.e(TAG,"stub is null");
                // Unavailability yields false, which callers cannot distinguish from the service
                // reporting that voice recognition is not started.
                return false;
            }else {
                return getStub().isVrStarted();
            }
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    public void reStartWakeRecord(){
        try {
            if(null == getStub()){
                Log.e(TAG,"stub is null");
            }else {
                getStub().reStartWakeRecord();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void startSettings(){
        try {
            if(null == getStub()){
                Log.e(TAG,"stub is null");
            }else {
                getStub().startSettings();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void phoneCallStateChange(int type, String name){
        try {
            if(null == getStub()){
                Log.e(TAG,"stub is null");
            }else {
                getStub().phoneCallStateChange(type,name);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Listeners told about service start and destroy; the list is kept free of duplicates.
     */
    private ArrayList<ServerListener> mServerObservers=new ArrayList<ServerListener>();

    /**
     * One callback object is used for both register and unregister, so Server can match the same
     * instance when removing it.
     */
    private VoiceProxyCallback vpc = new VoiceProxyCallback();

    public void registerListener(ServerListener sl){
        Log.d(TAG, "mServerObservers.size() = " + mServerObservers.size());
        // A listener already present is not added again, so one unRegisterListener call removes
        // it.
        if(!mServerObservers.contains(sl)){
            Log.d(TAG, "Voiceproxy registerListener add");
            mServerObservers.add(sl);
        }

        // Registers with Server when the list holds exactly one listener after an add;
        // re-registering that same sole listener triggers the call again.
        if(mServerObservers.size()==1){
            Server.getInstance().registerServerListener(VoiceConst.VOICE_SERVICE,vpc);
            Log.d(TAG, "Voiceproxy Server.getInstance().registerServerListener");
        }
    }

    public void unRegisterListener(ServerListener sl){
        if(mServerObservers.contains(sl)){
            mServerObservers.remove(sl);
        }

        // When the last listener leaves, the callback is removed from Server, and later service
        // events are no longer seen here.
        if(mServerObservers.size()==0){
            Server.getInstance().unregisterServerListener(VoiceConst.VOICE_SERVICE, vpc);
        }
    }

    /**
     * A Binder stub, so Server can deliver the service lifecycle events to this process through
     * IServerCallback.
     */
    private class VoiceProxyCallback extends IServerCallback.Stub {

        @Override
        public void onServiceStarted() throws RemoteException {
            // The stub is fetched before listeners are told, so a listener can call into the
            // service right away from onServiceStarted.
            VoiceProxy.this.getNewStub();
            for(ServerListener sl:mServerObservers){
                sl.onServiceStarted();
            }
        }

        @Override
        public void onServiceDestroyed() throws RemoteException {
            // Clearing the cache makes the next getStub do a fresh lookup instead of pinging a
            // dead binder.
            voiceManagerStub = null;
            for(ServerListener sl:mServerObservers){
                sl.onServiceDestroyed();
            }
        }
    }

    public boolean isSpeechStarted() {
        try {
            if(null == getStub()){
                Log.e(TAG,"stub is null");
                return false;
            }else {
                return getStub().isSpeechStarted();
            }
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    public boolean isTtsPlayStarted() {
        try {
            if(null == getStub()){
                Log.e(TAG,"stub is null");
                return false;
            }else {
                return getStub().isTtsPlayStarted();
            }
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    public boolean isWakeUpStarted() {
        try {
            if(null == getStub()){
                Log.e(TAG,"stub is null");
                return false;
            }else {
                return getStub().isWakeUpStarted();
            }
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    public void hideVR() {
        try {
            if(null == getStub()){
                Log.e(TAG,"stub is null");
            }else {
                getStub().hideVR();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void stopWakeRecord() {
        try {
            if(null == getStub()){
                Log.e(TAG,"stub is null");
            }else {
                // Unlike most forwarded calls, this one blocks until the service replies, because
                // the underlying transaction is synchronous.
                getStub().stopWakeRecord();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void stopIflytekTts() {
        try {
            if(null == getStub()){
                Log.e(TAG,"stub is null");
            }else {
                getStub().stopIflytekTts();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void stopSrView() {
        try {
            if(null == getStub()){
                Log.e(TAG,"stub is null");
            }else {
                getStub().stopSrView();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void resetIflytekSetting() {
        try {
            if(null == getStub()){
                Log.e(TAG,"stub is null");
            }else {
                getStub().resetIflytekSetting();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
