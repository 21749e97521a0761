/*
 * Client-side singleton that forwards radio commands and queries to a remote IRadioManager binder,
 * which it looks up by name from ServiceManager. Each forwarding method gets the proxy through
 * getStub, which caches it and fetches it again when it is missing or its binder no longer
 * answers. Each forwarding method catches RemoteException and IllegalStateException and returns
 * null, -1 or nothing instead. Separately, ServerListener observers get radio service start and
 * stop events through one RadioProxyCallback, which is registered with Server while at least one
 * observer exists and which refreshes or clears the cached proxy before notifying them.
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
	 * Cached remote proxy. It is written by getNewStub on callers' threads and by
	 * RadioProxyCallback on the binder thread that delivers server events.
	 */
	private IRadioManager mRadioManager;
	
	/**
	 * The holder idiom creates the single instance when RadioProxyHolder is first loaded, which
	 * happens on the first getInstance call.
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
	 * Fetches the proxy if none is cached and throws IllegalStateException if there is still none;
	 * callers turn that into their failure value. A cached proxy is returned only if its binder is
	 * alive and answers a ping. Otherwise it is fetched again, and that fetch may give null when
	 * the service is not registered. For example, after the service process restarts, pingBinder
	 * fails and a fresh proxy is stored.
	 */
	private IRadioManager getStub() {
		if (null == mRadioManager) {
			getNewStub();
		}
		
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
		// getService returns null for an unregistered name, and asInterface(null) returns null, so
		// the cache is cleared in that case.
		mRadioManager = IRadioManager.Stub.asInterface(ServiceManager.getService("com.draroren.auto.IBINDER_RADIO_MANAGER"));
		return mRadioManager;
	}
	
	/**
	 * Checks only whether the service name is registered right now. It does not touch the cached
	 * proxy.
	 */
	public boolean isNeedInitServer(){
		IBinder ibinder = ServiceManager.getService("com.draroren.auto.IBINDER_RADIO_MANAGER");
		if(null == ibinder){
			return true;		
		}else{
			return false;		
		}		
	}

	public RadioInfo isExistent(String value){
		try{
			// The null check and the call each invoke getStub, so the liveness check can run twice
			// per call. The same pattern repeats in every forwarding method below.
			if(null == getStub()){
				Log.e(TAG,"stub is null");
				return  null;					
			}
			return getStub().isExist(value);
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
			if(null == getStub()){
				Log.e(TAG,"stub is null");
				return  null;					
			}
			return getStub().getAllRadioInfo();
			
		}catch (RemoteException e) {
			e.printStackTrace();
			return null;	
		}catch(IllegalStateException e){
			e.printStackTrace();
			return null;	
		}
	}
	
	public void prev(){
		try{
			if(null == getStub()){
				Log.e(TAG,"stub is null");
				return ;				
			}
			getStub().prev();
		}catch (RemoteException e) {
			e.printStackTrace();
		}catch(IllegalStateException e){
			e.printStackTrace();
		}
		
	}
	
	public void next(){
		try{
			if(null == getStub()){
				Log.e(TAG,"stub is null");
				return ;				
			}
			getStub().next();
		}catch (RemoteException e) {
			e.printStackTrace();
		}catch(IllegalStateException e){
			e.printStackTrace();
		}
	}
	
	/**
	 * band and frequency are passed through unchanged, with no range check on this side.
	 */
	public void playByFrequency(int band, float frequency){
		try{
			if(null == getStub()){
				Log.e(TAG,"stub is null");
				return ;				
			}
			getStub().playByFrequency(band,frequency);
		}catch (RemoteException e) {
			e.printStackTrace();
		}catch(IllegalStateException e){
			e.printStackTrace();
		}
	}
	
	public void play(){
		try{
			if(null == getStub()){
				Log.e(TAG,"stub is null");
				return ;				
			}
			getStub().play();
		}catch (RemoteException e) {
			e.printStackTrace();
		}catch(IllegalStateException e){
			e.printStackTrace();
		}
	}
	
	public void pause(){
		try{
			if(null == getStub()){
				Log.e(TAG,"stub is null");
				return ;				
			}
			getStub().pause();
		}catch (RemoteException e) {
			e.printStackTrace();
		}catch(IllegalStateException e){
			e.printStackTrace();
		}
		
	}
	
	public void playByName(String name){
		try{
			if(null == getStub()){
				Log.e(TAG,"stub is null");
				return ;				
			}
			getStub().playByName(name);
		}catch(RemoteException e) {
			e.printStackTrace();
        }catch(IllegalStateException e){
			e.printStackTrace();
		}
	}
	
	public void switchBand(int radioBand){
		try{
			if(null == getStub()){
				Log.e(TAG,"stub is null");
				return ;				
			}
			getStub().switchBand(radioBand);
		} catch (RemoteException e) {
			e.printStackTrace();
		}catch(IllegalStateException e){
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Falls through to the final return null after either exception is caught.
	 */
	public RadioInfo getRadioInfo(){
		try{
			if(null == getStub()){
				Log.e(TAG,"stub is null");
				return null;				
			}
			return getStub().getRadioInfo();
		 } catch (RemoteException e) {
			 e.printStackTrace();
		}catch(IllegalStateException e){
			e.printStackTrace();
		}
		return null;
	}
	
	public void show(){
		try{
			if(null == getStub()){
				Log.e(TAG,"stub is null");
				return ;				
			}
			getStub().show();
		}catch (RemoteException e) {
			e.printStackTrace();
		}catch(IllegalStateException e){
			e.printStackTrace();
		}
	}
	
	public void hide(){
		try {
			if(null == getStub()){
				Log.e(TAG,"stub is null");
				return ;				
			}
			getStub().hide();
		}catch (RemoteException e) {
			e.printStackTrace();
		}catch(IllegalStateException e){
			e.printStackTrace();
		}
	}
	
	public void popUpCurrentMode(){
		try {
			if(null == getStub()){
				Log.e(TAG,"stub is null");
				return ;				
			}
			getStub().popUpCurrentMode();
		}catch (RemoteException e) {
			e.printStackTrace();
		}catch(IllegalStateException e){
			e.printStackTrace();
		}
		
	}
	
	/**
	 * -1 is returned both when there is no proxy and when the remote call fails.
	 */
	public int getPlayState(){
		try {
			if(null == getStub()){
				Log.e(TAG,"stub is null");
				return -1;				
			}
			return getStub().getPlayState();
		} catch (RemoteException e) {
			e.printStackTrace();
		}catch(IllegalStateException e){
			e.printStackTrace();
		}
		return -1;
	}
	
	/**
	 * The command and data pair is forwarded unchanged. Its meaning is defined by the service.
	 */
	public void onHmiChanged(int command,int data){
		try{
			if(null == getStub()){
				Log.e(TAG,"stub is null");
				return ;				
			}
			getStub().onHmiChanged(command, data);
		}catch(RemoteException e){
			e.printStackTrace();
	
		}catch(IllegalStateException e){
			e.printStackTrace();
		}
	}
	
	public void playByVr(){
		try {
			if(null == getStub()){
				Log.e(TAG,"stub is null");
				return ;				
			}
			getStub().playByVr();
		}catch(RemoteException e){
			e.printStackTrace();
		}catch(IllegalStateException e){
			e.printStackTrace();
		}
	}
	
	public void pauseByVr(){
		try {
			if(null == getStub()){
				Log.e(TAG,"stub is null");
				return ;				
			}
			getStub().pauseByVr();
		}catch(RemoteException e){
			e.printStackTrace();
		}catch(IllegalStateException e){
			e.printStackTrace();
		}
	}
	
	public void showByVr(){
		try {
			if(null == getStub()){
				Log.e(TAG,"stub is null");
				return ;				
			}
			getStub().showByVr();
		}catch(RemoteException e){
			e.printStackTrace();
		}catch(IllegalStateException e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Copy-on-write iteration lets listeners register or unregister while onServiceStarted or
	 * onServiceDestroyed is looping over this list.
	 */
	private CopyOnWriteArrayList<ServerListener> mServerObservers = new CopyOnWriteArrayList<>();
	/**
	 * One callback instance is used so that unregisterServerListener receives the same object that
	 * was registered.
	 */
	private RadioProxyCallback rpc = new RadioProxyCallback();
	
	private class RadioProxyCallback extends IServerCallback.Stub{

		@Override
		public void onServiceStarted() throws RemoteException {
			// Refreshes the proxy before notifying, so listeners that call proxy methods from
			// onServiceStarted reach the new binder.
			getNewStub();
			for (ServerListener sl : mServerObservers) {
				sl.onServiceStarted();
			}
		}

		@Override
		public void onServiceDestroyed() throws RemoteException {
			// Clearing the cache makes the next getStub look the service up again instead of
			// pinging a dead proxy.
			mRadioManager = null;
					
			for (ServerListener sl : mServerObservers) {
				sl.onServiceDestroyed();
			}
		}
		
	}
	
	/**
	 * A listener that is already present is not added again. The Server registration runs whenever
	 * the list holds exactly one entry after the check, which includes repeating the call with the
	 * sole listener already present.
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

	public void unRegisterListener(ServerListener sl) {
		if (mServerObservers.contains(sl)) {
			mServerObservers.remove(sl);
		}
		// Also runs when the list was already empty, for example if this is called with a listener
		// that was never added.
		if (mServerObservers.size() == 0) {
			Server.getInstance().unregisterServerListener("com.draroren.auto.RADIO_SERVICE", rpc);
		}
	}
	
	/**
	 * The listener goes straight to the remote service and is not kept in any local list.
	 */
	public void registerRadioStateListener(IRadioStateListener irsl){
		try {
			if(null == getStub()){
				Log.e(TAG,"stub is null");
				return ;				
			}
			getStub().registerRadioStateListener(irsl);
			
		}catch(RemoteException e){
			e.printStackTrace();
		}catch(IllegalStateException e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Overload of the ServerListener version; the argument type selects it. This one forwards to
	 * the remote unregisterRadioStateListener.
	 */
	public void unRegisterListener(IRadioStateListener irsl){
		try {
			if(null == getStub()){
				Log.e(TAG,"stub is null");
				return ;				
			}
			getStub().unregisterRadioStateListener(irsl);
		}catch(RemoteException e){
			
			e.printStackTrace();
		}catch(IllegalStateException e){
			e.printStackTrace();
		}		
	}
	
	public void stopSearch(){
		try {
			if(null == getStub()){
				Log.e(TAG,"stub is null");
				return ;				
			}
			getStub().stopSearch();
		}catch(RemoteException e){			
			e.printStackTrace();
		}catch(IllegalStateException e){
			e.printStackTrace();
		}		
	}
	
	public void setDiagnoseMode(boolean enable){
		try {
			if(null == getStub()){
				Log.e(TAG,"stub is null");
				return ;				
			}
			getStub().setDiagnoseMode(enable);
		}catch(RemoteException e){			
			e.printStackTrace();
		}catch(IllegalStateException e){
			e.printStackTrace();
		}
	}

	/**
	 * A separate remote entry point from play; any difference in behaviour lies with the service.
	 * The same applies to the ByVr variants.
	 */
	public void playByLauncher(){
		try {
			if(null == getStub()){
				Log.e(TAG,"stub is null");
				return ;				
			}
			getStub().playByLauncher();
		}catch(RemoteException e){
			e.printStackTrace();
		}catch(IllegalStateException e){
			e.printStackTrace();
		}
	}
	
	public void pauseByLauncher(){
		try {
			if(null == getStub()){
				Log.e(TAG,"stub is null");
				return ;				
			}
			getStub().pauseByLauncher();
		}catch(RemoteException e){
			e.printStackTrace();
		}catch(IllegalStateException e){
			e.printStackTrace();
		}
	}
	
}
