/*
 * Client-side facade over a remote radio manager service, which it looks up by name through
 * ServiceManager. One lazily created instance caches the binder proxy. Most public methods get
 * that proxy through getStub, which reconnects when the cached proxy is missing or its binder is
 * dead, and then forward the call. RemoteException and IllegalStateException are caught and
 * printed, so callers receive null, -1 or nothing instead of an exception. Registered
 * ServerListeners are notified through one IServerCallback, which refreshes the proxy when the
 * service starts and drops it when the service is destroyed.
 */
package com.draroren.autosdk.radio;

import android.os.IBinder;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.draroren.autosdk.server.IServerCallback;
import com.draroren.autosdk.server.Server;
import com.draroren.autosdk.server.ServerListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RadioProxy {
	private final String TAG = RadioProxy.class.getSimpleName();
	/**
	 * Cached proxy. It is null until the first lookup, replaced by getNewStub, and reset to null
	 * by onServiceDestroyed.
	 */
	private IRadioManager mRadioManager;
	
	/**
	 * The holder class is initialized only on the first call here, and class initialization runs
	 * once, so every caller shares one instance without explicit locking.
	 */
	public static RadioProxy getInstance(){
		return RadioProxyHolder.mRadioProxy;
	}
	
	private RadioProxy(){
	}
	
	private static class RadioProxyHolder {
		private static final RadioProxy mRadioProxy = new RadioProxy();
	}
	
	/**
	 * Looks up the proxy if none is cached and returns it only if its binder is alive and answers
	 * a ping; otherwise it looks it up again, and that second result can be null.
	 */
	private IRadioManager getStub() {
		if (null == mRadioManager) {
			getNewStub();
		}
		
		// This is thrown when the service is not registered; every forwarding method catches it
		// and falls back to its failure value.
		if (null == mRadioManager) {
			throw new IllegalStateException(TAG + " service doesn't start");
		}
		
		if (mRadioManager.asBinder().isBinderAlive() && mRadioManager.asBinder().pingBinder()) {
			return mRadioManager;
		}
		
		return getNewStub();
	}
	
	/**
	 * for reconnect
	 * @return IRadioManager
	 */
	private IRadioManager getNewStub() {
		Log.i(TAG, "getNewStub() invoked");
		// asInterface yields null when getService finds no binder, so the cache is cleared rather
		// than left stale when the service is gone.
		mRadioManager = IRadioManager.Stub.asInterface(ServiceManager.getService("com.draroren.auto.IBINDER_RADIO_MANAGER"));
		return mRadioManager;
	}
	
	/**
	 * This only checks whether the service is registered right now; it neither reads nor updates
	 * the cached proxy.
	 */
	public boolean isNeedInitServer(){
		IBinder ibinder = ServiceManager.getService("com.draroren.auto.IBINDER_RADIO_MANAGER");
		if(null == ibinder){
			return true;		
		}else{
			return false;		
		}		
	}

	/**
	 * Returns null on failure, which callers cannot tell apart from the remote side itself
	 * returning null.
	 */
	public RadioInfo isExistent(String value){
		try{
			IRadioManager stub = getStub();
			if(null == stub){
				Log.e(TAG,"stub is null");
				return  null;					
			}
			return stub.isExist(value);
		}catch (RemoteException e) {
			e.printStackTrace();
			return null;	
		}catch(IllegalStateException e){
			e.printStackTrace();
			return null;	
		}
	}
	
	public List<RadioInfo> getAllRadioInfo(){
		try{
			IRadioManager stub = getStub();
			if(null == stub){
				Log.e(TAG,"stub is null");
				return  null;					
			}
			return stub.getAllRadioInfo();
			
		}catch (RemoteException e) {
			e.printStackTrace();
			return null;	
		}catch(IllegalStateException e){
			e.printStackTrace();
			return null;	
		}
	}
	
	/**
	 * Like every forwarding method below, a failed lookup or remote call is logged or printed and
	 * then silently dropped.
	 */
	public void prev(){
		try{
			IRadioManager stub = getStub();
			if(null == stub){
				Log.e(TAG,"stub is null");
				return ;				
			}
			stub.prev();
		}catch (RemoteException e) {
			e.printStackTrace();
		}catch(IllegalStateException e){
			e.printStackTrace();
		}
		
	}
	
	public void next(){
		try{
			IRadioManager stub = getStub();
			if(null == stub){
				Log.e(TAG,"stub is null");
				return ;				
			}
			stub.next();
		}catch (RemoteException e) {
			e.printStackTrace();
		}catch(IllegalStateException e){
			e.printStackTrace();
		}
	}
	
	/**
	 * band and frequency are passed through unchecked; their meaning and valid ranges are defined
	 * by the remote service.
	 */
	public void playByFrequency(int band, float frequency){
		try{
			IRadioManager stub = getStub();
			if(null == stub){
				Log.e(TAG,"stub is null");
				return ;				
			}
			stub.playByFrequency(band,frequency);
		}catch (RemoteException e) {
			e.printStackTrace();
		}catch(IllegalStateException e){
			e.printStackTrace();
		}
	}
	
	public void play(){
		try{
			IRadioManager stub = getStub();
			if(null == stub){
				Log.e(TAG,"stub is null");
				return ;				
			}
			stub.play();
		}catch (RemoteException e) {
			e.printStackTrace();
		}catch(IllegalStateException e){
			e.printStackTrace();
		}
	}
	
	public void pause(){
		try{
			IRadioManager stub = getStub();
			if(null == stub){
				Log.e(TAG,"stub is null");
				return ;				
			}
			stub.pause();
		}catch (RemoteException e) {
			e.printStackTrace();
		}catch(IllegalStateException e){
			e.printStackTrace();
		}
		
	}
	
	public void playByName(String name){
		try{
			IRadioManager stub = getStub();
			if(null == stub){
				Log.e(TAG,"stub is null");
				return ;				
			}
			stub.playByName(name);
		}catch(RemoteException e) {
			e.printStackTrace();
        }catch(IllegalStateException e){
			e.printStackTrace();
		}
	}
	
	public void switchBand(int radioBand){
		try{
			IRadioManager stub = getStub();
			if(null == stub){
				Log.e(TAG,"stub is null");
				return ;				
			}
			stub.switchBand(radioBand);
		} catch (RemoteException e) {
			e.printStackTrace();
		}catch(IllegalStateException e){
			e.printStackTrace();
		}
		
	}
	
	/**
	 * null means either a failure here or a null returned by the service.
	 */
	public RadioInfo getRadioInfo(){
		try{
			IRadioManager stub = getStub();
			if(null == stub){
				Log.e(TAG,"stub is null");
				return null;				
			}
			return stub.getRadioInfo();
		 } catch (RemoteException e) {
			 e.printStackTrace();
		}catch(IllegalStateException e){
			e.printStackTrace();
		}
		return null;
	}
	
	public void show(){
		try{
			IRadioManager stub = getStub();
			if(null == stub){
				Log.e(TAG,"stub is null");
				return ;				
			}
			stub.show();
		}catch (RemoteException e) {
			e.printStackTrace();
		}catch(IllegalStateException e){
			e.printStackTrace();
		}
	}
	
	public void hide(){
		try {
			IRadioManager stub = getStub();
			if(null == stub){
				Log.e(TAG,"stub is null");
				return ;				
			}
			stub.hide();
		}catch (RemoteException e) {
			e.printStackTrace();
		}catch(IllegalStateException e){
			e.printStackTrace();
		}
	}
	
	public void popUpCurrentMode(){
		try {
			IRadioManager stub = getStub();
			if(null == stub){
				Log.e(TAG,"stub is null");
				return ;				
			}
			stub.popUpCurrentMode();
		}catch (RemoteException e) {
			e.printStackTrace();
		}catch(IllegalStateException e){
			e.printStackTrace();
		}
		
	}
	
	/**
	 * -1 is the failure value, whether the stub is missing or a remote or state exception was
	 * caught.
	 */
	public int getPlayState(){
		try {
			IRadioManager stub = getStub();
			if(null == stub){
				Log.e(TAG,"stub is null");
				return -1;				
			}
			return stub.getPlayState();
		} catch (RemoteException e) {
			e.printStackTrace();
		}catch(IllegalStateException e){
			e.printStackTrace();
		}
		return -1;
	}
	
	public void onHmiChanged(int command,int data){
		try{
			IRadioManager stub = getStub();
			if(null == stub){
				Log.e(TAG,"stub is null");
				return ;				
			}
			stub.onHmiChanged(command, data);
		}catch(RemoteException e){
			e.printStackTrace();
	
		}catch(IllegalStateException e){
			e.printStackTrace();
		}
	}
	
	public void playByVr(){
		try {
			IRadioManager stub = getStub();
			if(null == stub){
				Log.e(TAG,"stub is null");
				return ;				
			}
			stub.playByVr();
		}catch(RemoteException e){
			e.printStackTrace();
		}catch(IllegalStateException e){
			e.printStackTrace();
		}
	}
	
	public void pauseByVr(){
		try {
			IRadioManager stub = getStub();
			if(null == stub){
				Log.e(TAG,"stub is null");
				return ;				
			}
			stub.pauseByVr();
		}catch(RemoteException e){
			e.printStackTrace();
		}catch(IllegalStateException e){
			e.printStackTrace();
		}
	}
	
	public void showByVr(){
		try {
			IRadioManager stub = getStub();
			if(null == stub){
				Log.e(TAG,"stub is null");
				return ;				
			}
			stub.showByVr();
		}catch(RemoteException e){
			e.printStackTrace();
		}catch(IllegalStateException e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Copy-on-write lets the callback loops iterate while listeners are added or removed on other
	 * threads, without ConcurrentModificationException.
	 */
	private CopyOnWriteArrayList<ServerListener> mServerObservers = new CopyOnWriteArrayList<>();
	/**
	 * One callback object is shared by all listeners, so Server only ever sees this single
	 * registration for the radio service.
	 */
	private RadioProxyCallback rpc = new RadioProxyCallback();
	
	private class RadioProxyCallback extends IServerCallback.Stub{

		@Override
		public void onServiceStarted() throws RemoteException {
			// The proxy is refreshed before listeners run, so listeners that call back into this
			// class immediately reach the new binder.
			getNewStub();
			for (ServerListener sl : mServerObservers) {
				sl.onServiceStarted();
			}
		}

		@Override
		public void onServiceDestroyed() throws RemoteException {
			// Clearing the cache forces the next getStub to do a fresh lookup instead of pinging a
			// dead binder.
			mRadioManager = null;
					
			for (ServerListener sl : mServerObservers) {
				sl.onServiceDestroyed();
			}
		}
		
	}
	
	/**
	 * Duplicate listeners are ignored. The callback is registered with Server whenever the list
	 * holds exactly one listener after this call, which is the case after the first registration.
	 * For example, adding A then B registers the callback once, on A.
	 */
	public void registerListener(ServerListener sl) {
		Log.d(TAG,"mServerObservers.size() = "+ mServerObservers.size());
		if (!mServerObservers.contains(sl)) {
			Log.d(TAG,"Radioproxy registerListener add");
			mServerObservers.add(sl);
		}
		if (mServerObservers.size() == 1) {		
			Server.getInstance().registerServerListener("com.draroren.auto.RADIO_SERVICE", rpc);
			Log.d(TAG,"Radioproxy Server.getInstance().registerServerListener");
		}
	}

	/**
	 * The callback is unregistered from Server once the list is empty. After removing B and then
	 * A, the second call triggers it.
	 */
	public void unRegisterListener(ServerListener sl) {
		if (mServerObservers.contains(sl)) {
			mServerObservers.remove(sl);
		}
		if (mServerObservers.size() == 0) {
			Server.getInstance().unregisterServerListener("com.draroren.auto.RADIO_SERVICE", rpc);
		}
	}
	
	/**
	 * Unlike the ServerListener methods, this registration goes to the remote service, so it fails
	 * silently if the service is not available at that moment.
	 */
	public void registerRadioStateListener(IRadioStateListener irsl){
		try {
			IRadioManager stub = getStub();
			if(null == stub){
				Log.e(TAG,"stub is null");
				return ;				
			}
			stub.registerRadioStateListener(irsl);
			
		}catch(RemoteException e){
			e.printStackTrace();
		}catch(IllegalStateException e){
			e.printStackTrace();
		}
	}
	
	/**
	 * This overload unregisters on the remote service, while the ServerListener overload only
	 * changes the local list.
	 */
	public void unRegisterListener(IRadioStateListener irsl){
		try {
			IRadioManager stub = getStub();
			if(null == stub){
				Log.e(TAG,"stub is null");
				return ;				
			}
			stub.unregisterRadioStateListener(irsl);
		}catch(RemoteException e){
			
			e.printStackTrace();
		}catch(IllegalStateException e){
			e.printStackTrace();
		}		
	}
	
	public void stopSearch(){
		try {
			IRadioManager stub = getStub();
			if(null == stub){
				Log.e(TAG,"stub is null");
				return ;				
			}
			stub.stopSearch();
		}catch(RemoteException e){			
			e.printStackTrace();
		}catch(IllegalStateException e){
			e.printStackTrace();
		}		
	}
	
	/**
	 * The flag is forwarded as is; what diagnose mode changes is decided remotely.
	 */
	public void setDiagnoseMode(boolean enable){
		try {
			IRadioManager stub = getStub();
			if(null == stub){
				Log.e(TAG,"stub is null");
				return ;				
			}
			stub.setDiagnoseMode(enable);
		}catch(RemoteException e){			
			e.printStackTrace();
		}catch(IllegalStateException e){
			e.printStackTrace();
		}
	}

	/**
	 * This and pauseByLauncher use the same lookup-and-forward pattern as play and pause, but call
	 * separate remote entry points.
	 */
	public void playByLauncher(){
		try {
			IRadioManager stub = getStub();
			if(null == stub){
				Log.e(TAG,"stub is null");
				return ;				
			}
			stub.playByLauncher();
		}catch(RemoteException e){
			e.printStackTrace();
		}catch(IllegalStateException e){
			e.printStackTrace();
		}
	}
	
	public void pauseByLauncher(){
		try {
			IRadioManager stub = getStub();
			if(null == stub){
				Log.e(TAG,"stub is null");
				return ;				
			}
			stub.pauseByLauncher();
		}catch(RemoteException e){
			e.printStackTrace();
		}catch(IllegalStateException e){
			e.printStackTrace();
		}
	}
	
}
