/*
 * Gives client code one shared handle to the binder service registered under the XiaoChen FM
 * manager name. getStub() looks the service up lazily, fetches it again when the cached binder is
 * dead or does not answer a ping, and throws IllegalArgumentException when none is registered.
 * Each wrapper catches that and RemoteException and only prints the stack trace, so no method here
 * reports failure to its caller. An inner callback, registered with Server while observers exist,
 * refreshes or clears the cached stub and relays service start and stop to those observers.
 */
package com.draroren.autosdk.online;

import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.draroren.autosdk.server.IServerCallback;
import com.draroren.autosdk.server.Server;
import com.draroren.autosdk.server.ServerListener;

import java.util.concurrent.CopyOnWriteArrayList;

public class XiaoChenFMProxy {
    private final String TAG = XiaoChenFMProxy.class.getSimpleName();
    /**
     * Cached remote proxy shared by getStub() and the callback. It is null before the first lookup
     * and after a destroyed notice.
     */
    private IXiaoChenFMManager XiaoChenFMManagerStub;

    private XiaoChenFMProxy(){

    }

    private static class XiaoChenFMProxyHolder {
        private final static XiaoChenFMProxy mXiaoChenFMProxy = new XiaoChenFMProxy();
    }

    public static XiaoChenFMProxy getInstance() {
        return XiaoChenFMProxyHolder.mXiaoChenFMProxy;
    }

    /**
     * Example: if the service process died, isBinderAlive() fails and the method returns whatever
     * a new lookup yields. That result is null until the service registers again. A null cache
     * with no registered service throws instead.
     */
    private IXiaoChenFMManager getStub(){
        if(null == XiaoChenFMManagerStub){
            getNewStub();
        }

        if(null == XiaoChenFMManagerStub) {
            throw new IllegalArgumentException(TAG + " service doesn't start");
        }

        if(XiaoChenFMManagerStub.asBinder().isBinderAlive() && XiaoChenFMManagerStub.asBinder().pingBinder() ){
            return XiaoChenFMManagerStub;
        }
        return getNewStub() ;
    }

    /**
     * Overwrites the cache even when the lookup returns null.
     */
    private IXiaoChenFMManager getNewStub() {
        Log.i(TAG, "getNewStub() invoked");

        XiaoChenFMManagerStub = IXiaoChenFMManager.Stub.asInterface(ServiceManager.getService("com.draroren.auto.IBINDER_XIAOCHEN_FM_MANAGER"));
        return XiaoChenFMManagerStub;
    }

    /**
     * Checks ServiceManager directly on each call and leaves the cache untouched.
     */
    public boolean isNeedInitServer(){
        if( null == ServiceManager.getService("com.draroren.auto.IBINDER_XIAOCHEN_FM_MANAGER")){
            return true;
        }
        return false;
    }

    /**
     * Nothing is logged on success. The null-stub message is identical in every wrapper, so the
     * log alone does not show which call hit it.
     */
    public void play(){
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
            } else {
                getStub().play();
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public void pause(){
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
            } else {
                getStub().pause();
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
                Log.e(TAG, "stub is null");
            } else {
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
                Log.e(TAG, "stub is null");
            } else {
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
                Log.e(TAG, "stub is null");
            } else {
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
                Log.e(TAG, "stub is null");
            } else {
                getStub().next();
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes code and hmiIndex through unchanged.
     */
    public void onHmiChanged(int code,int hmiIndex){
        try {

            if (null == getStub()) {
                Log.e(TAG, "stub is null");
            } else {
                getStub().onHmiChanged(code, hmiIndex);
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands the listener to the service. Errors are only printed, so a failed registration goes
     * unnoticed by the caller.
     */
    public void registerXiaoChenFMListener(IXiaoChenFMListener listener){
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
            } else {
                getStub().registerXiaoChenFMListener(listener);
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public void unregisterXiaoChenFMListener(IXiaoChenFMListener listener){
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
            } else {
                getStub().unregisterXiaoChenFMListener(listener);
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }


    /**
     * Copy-on-write, so the callback can iterate observers on a binder thread while observers are
     * added or removed.
     */
    private CopyOnWriteArrayList<ServerListener> mServerObservers = new CopyOnWriteArrayList<>();
    private XiaoChenFMProxyCallback xcpc = new XiaoChenFMProxyCallback();

    public void registerListener(ServerListener sl){
        if(!mServerObservers.contains(sl))
            mServerObservers.add(sl);

        // Runs whenever exactly one observer is present after the add. The first observer triggers
        // the Server registration and later ones do not.
        if(mServerObservers.size() == 1)
            Server.getInstance().registerServerListener(OnlineConst.XIAOCHEN_FM_SERVICE,xcpc);
    }

    public void unRegisterListener(ServerListener sl){
        if(mServerObservers.contains(sl))
            mServerObservers.remove(sl);

        // Unregisters the callback whenever the list is empty after the removal, even if the
        // listener was never present.
        if(mServerObservers.size() == 0)
            Server.getInstance().unregisterServerListener(OnlineConst.XIAOCHEN_FM_SERVICE,xcpc);
    }

    private class XiaoChenFMProxyCallback extends IServerCallback.Stub {

        @Override
        public void onServiceStarted() throws RemoteException {
            // Refreshing before notifying means observers reacting to the start event find a stub
            // already cached.
            getNewStub();
            for(ServerListener sl:mServerObservers)
                sl.onServiceStarted();
        }

        @Override
        public void onServiceDestroyed() throws RemoteException {
            // Cleared so the next wrapper call looks the service up again instead of using the
            // binder of a destroyed service.
            XiaoChenFMManagerStub = null;
            for(ServerListener sl:mServerObservers)
                sl.onServiceDestroyed();
        }
    }
}
