/*
 * Wraps the binder service registered under the tingshu manager name in one process-wide instance.
 * Every public call goes through getStub(), which looks the service up lazily and fetches it again
 * when the cached binder is dead or fails a ping. When nothing is registered, getStub() throws
 * IllegalArgumentException, and each wrapper catches that and RemoteException and returns a fixed
 * default (false, -1 or an empty string). The cached stub is also written by the inner callback:
 * it is refreshed when Server reports the service started and cleared when it reports it
 * destroyed. That callback is registered with Server only while at least one ServerListener
 * observer exists.
 */
package com.draroren.autosdk.online;

import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.draroren.autosdk.server.IServerCallback;
import com.draroren.autosdk.server.Server;
import com.draroren.autosdk.server.ServerListener;

import java.util.concurrent.CopyOnWriteArrayList;

public class TingshuMediaProxy {
    private static final String TAG = TingshuMediaProxy.class.getSimpleName();
    /**
     * Cached remote proxy, written by getNewStub() and the server callback and read by getStub().
     * It is null before the first lookup and again after a destroyed notice.
     */
    private ITingshuMediaManager tingshuMediaManagerStub;

    /**
     * Holder idiom: the JVM creates the single instance on the first getInstance() call, and class
     * initialization makes that lazy construction thread-safe.
     */
    private static class TingshuMediaProxyHolder {
        private final static TingshuMediaProxy mTingshuMediaProxy = new TingshuMediaProxy();
    }

    public static TingshuMediaProxy getInstance() {
        return TingshuMediaProxyHolder.mTingshuMediaProxy;
    }

    private TingshuMediaProxy(){

    }

    /**
     * Returns a usable stub after at most two lookups. With no cached stub and no registered
     * service, the first lookup yields null and the method throws. With a cached stub whose
     * process has died, isBinderAlive() fails and the method returns a fresh lookup. That lookup
     * is null if the service has not registered again yet.
     */
    private ITingshuMediaManager getStub(){
        if(null == tingshuMediaManagerStub){
            getNewStub();
        }

        // Throwing here sends the not-started case into each wrapper's IllegalArgumentException
        // handler, which then falls through to the wrapper's default return value.
        if(null == tingshuMediaManagerStub) {
            throw new IllegalArgumentException(TAG + " service doesn't start");
        }

        if(tingshuMediaManagerStub.asBinder().isBinderAlive() && tingshuMediaManagerStub.asBinder().pingBinder() ){
            return tingshuMediaManagerStub;
        }
        return getNewStub() ;
    }

    /**
     * Replaces the cache unconditionally, so a failed lookup also overwrites any previously cached
     * stub with null.
     */
    private ITingshuMediaManager getNewStub() {
        Log.i(TAG, "getNewStub() invoked");

        tingshuMediaManagerStub = ITingshuMediaManager.Stub.asInterface(ServiceManager.getService("com.draroren.auto.IBINDER_TINGSHU_MANAGER"));
        return tingshuMediaManagerStub;
    }

    /**
     * Queries ServiceManager directly on every call without touching the cache. Returns true when
     * no binder is registered under the manager name.
     */
    public boolean isNeedInitServer(){
        if( null == ServiceManager.getService("com.draroren.auto.IBINDER_TINGSHU_MANAGER")){
            return true;
        }
        return false;
    }


    /**
     * Like every wrapper below, this calls getStub() twice: once for the null check and once for
     * the call. The liveness check therefore runs twice, and the call may go to a newly fetched
     * binder. Returns false when the service is missing or the remote call fails.
     */
    public boolean getTingshuRunningStatus(){
        try {

            if (null == getStub()) {
                Log.e(TAG, "getTingshuRunningStatus() stub is null");
                return  false;
            } else {
                Log.i(TAG, "getTingshuRunningStatus()");
                return getStub().getTingshuRunningStatus();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        return false;
    }


    /**
     * hmiIndex is passed through unchanged. Failures are only printed, so the caller gets no
     * signal that the request was not delivered.
     */
    public void play(int hmiIndex){
        try {

            if (null == getStub()) {
                Log.e(TAG, "play() stub is null");
            } else {
                Log.i(TAG, "play()");
                getStub().play(hmiIndex);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
    public void pause(int hmiIndex){
        try {

            if (null == getStub()) {
                Log.e(TAG, "pause() stub is null");
            } else {
                Log.i(TAG, "pause()");
                getStub().pause(hmiIndex);
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
    public void show(){
        try {
            if (null == getStub()) {
                Log.e(TAG, "show() stub is null");
            } else {
                Log.i(TAG, "show()");
                getStub().show();
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public void hide(){
        try {
            if (null == getStub()) {
                Log.e(TAG, "hide()  stub is null");
            } else {
                Log.i(TAG, "hide()");
                getStub().hide();
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public void prev(){
        try {

            if (null == getStub()) {
                Log.e(TAG, "prev() stub is null");
            } else {
                Log.i(TAG, "prev()");
                getStub().prev();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public void next(){
        try {

            if (null == getStub()) {
                Log.e(TAG, "next() stub is null");
            } else {
                Log.i(TAG, "next()");
                getStub().next();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards code and hmiIndex to the remote onHmiChanged exactly as received.
     */
    public void onHmiChanged(int code,int hmiIndex){
        try {
            if (null == getStub()) {
                Log.e(TAG, "onHmiChanged stub is null");
            } else {
                Log.i(TAG, "onHmiChanged ");
                getStub().onHmiChanged( code, hmiIndex);
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false both when the service reports no previous item and when it cannot be reached,
     * so callers cannot tell these cases apart.
     */
    public boolean hasPrev(){
        try {
            if (null == getStub()) {
                Log.e(TAG, "hasPrev() stub is null");
            } else {
                Log.i(TAG, "hasPrev()");
                return getStub().hasPrev();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        return false;
    }

    public boolean hasNext(){
        try {
            if (null == getStub()) {
                Log.e(TAG, "hasNext() stub is null");
            } else {
                Log.i(TAG, "hasNext()");
                return getStub().hasNext();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Returns the remote value as is. Returns -1 when the service cannot be reached or the call
     * fails.
     */
    public long getTotalTime(){
        try {
            if (null == getStub()) {
                Log.e(TAG, "getTotalTime() stub is null");
            } else {
                Log.i(TAG, "getTotalTime()");
                return getStub().getTotalTime();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        return -1;
    }

    public long getCurrentTime(){
        try {
            if( null == getStub()){
                Log.e(TAG,"getCurrentTime() stub is null");
            }else{
                Log.i(TAG,"getCurrentTime()");
                return getStub().getCurrentTime();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        return -1;
    }

    public boolean getPlayStatus(){
        try {
            if( null == getStub()){
                Log.e(TAG,"getPlayStatus() stub is null");
            }else{
                Log.i(TAG,"getPlayStatus()");
                return getStub().getPlayStatus();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        return false;
    }


    /**
     * Observers of service start and stop. A copy-on-write list lets the callback iterate on a
     * binder thread while registerListener or unRegisterListener modify it, because iteration
     * works on a snapshot.
     */
    private CopyOnWriteArrayList<ServerListener> mServerObservers = new CopyOnWriteArrayList<>();
    /**
     * One callback object shared by all observers. The same instance is passed to both Server
     * register and unregister, so the unregister refers to the earlier registration.
     */
    private TingshuMediaProxyCallback tspc = new TingshuMediaProxyCallback();

    public void registerListener(ServerListener sl){
        // Duplicates are ignored, so each observer is notified once per event.
        if(!mServerObservers.contains(sl))
            mServerObservers.add(sl);

        // Runs whenever the list holds exactly one observer after the add. Example: registering A
        // registers the callback, and registering B (size 2) does not. Registering A again while
        // it is the only observer repeats the Server registration.
        if(mServerObservers.size() == 1)
            Server.getInstance().registerServerListener("com.draroren.auto.TINGSHU_MEIDA_SERVICE",tspc);
    }

    public void unRegisterListener(ServerListener sl){
        if(mServerObservers.contains(sl))
            mServerObservers.remove(sl);

        // Runs whenever the list is empty after the removal. This includes passing an unknown
        // listener to an already empty list.
        if(mServerObservers.size() == 0)
            Server.getInstance().unregisterServerListener("com.draroren.auto.TINGSHU_MEIDA_SERVICE",tspc);
    }

    private class TingshuMediaProxyCallback extends IServerCallback.Stub {

        @Override
        public void onServiceStarted() throws RemoteException {
            // The stub is refreshed before observers are told, so an observer that calls into this
            // proxy from onServiceStarted() finds a new binder already cached.
            getNewStub();
            for(ServerListener sl:mServerObservers)
                sl.onServiceStarted();

        }

        @Override
        public void onServiceDestroyed() throws RemoteException {
            // Clearing the cache forces the next getStub() to look the service up again. Wrapper
            // calls return their defaults until the service registers again.
            tingshuMediaManagerStub = null;
            for(ServerListener sl:mServerObservers)
                sl.onServiceDestroyed();
        }
    }
    /**
     * Hands the local Stub object to the service so it can call back into this process. Errors are
     * only printed, as in the other wrappers.
     */
    public void registerTingshuMediaListener(ITingshuMediaListener.Stub listener){
        try {
            if (null == getStub()) {
                Log.e(TAG, "registerTingshuMediaListener() stub is null");
            } else {
                Log.i(TAG, "registerTingshuMediaListener()");
                getStub().registerTingshuMediaListener(listener);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
    public void unregisterTingshuMediaListener(ITingshuMediaListener.Stub listener){
        try {
            if (null == getStub()) {
                Log.e(TAG, "unregisterTingshuMediaListener() stub is null");
            } else {
                Log.i(TAG, "unregisterTingshuMediaListener()");
                getStub().unregisterTingshuMediaListener(listener);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
    public String getAlbumName(){
        try {
            if (null == getStub()) {
                Log.e(TAG, "getAlbumName() stub is null");
                // An empty string, not null, is returned both for a missing stub and for a failed
                // call.
                return "";
            } else {
                Log.i(TAG, "getAlbumName()");
                return getStub().getAlbumName();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return "";
    }

    public String getMusicName(){
        try {

            if (null == getStub()) {
                Log.e(TAG, "getMusicName() stub is null");
                return "";
            } else {
                Log.i(TAG, "getMusicName()");
                return getStub().getMusicName();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return "";
    }

    public String getAlbumCoverPath(){
        try {
            if (null == getStub()) {
                Log.e(TAG, "getAlbumCoverPath() stub is null");
                return "";
            } else {
                Log.i(TAG, "getAlbumCoverPath()");
                return getStub().getAlbumCoverPath();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return "";
    }


}
