package com.draroren.headunit;

import android.os.RemoteException;

import com.draroren.autosdk.bt.BTConst;
import com.draroren.autosdk.bt.phone.BTRemoteDeviceInfo;
import com.draroren.autosdk.bt.phone.Contact;
import com.draroren.autosdk.bt.phone.IBTPhoneListener;
import com.draroren.autosdk.bt.phone.IBTPhoneManager;
import com.draroren.autosdk.bt.phone.IBTRemoteListener;
import com.draroren.autosdk.bt.phone.ICallStateListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the head unit's Bluetooth phone service (not part of the SDK): keeps the connected
 * phone, its phone state (BTConst.Phone) and the phone book downloaded from it, and tells registered
 * listeners of phone/call-state and device changes.
 */
public class BTPhoneService extends IBTPhoneManager.Stub {
    private final List<IBTPhoneListener> phoneListeners = new ArrayList<>();
    private final List<ICallStateListener> callListeners = new ArrayList<>();
    private final List<IBTRemoteListener> remoteListeners = new ArrayList<>();
    private BTRemoteDeviceInfo device;
    private int phoneState = BTConst.Phone.UNKOWN;
    private String lastDialed;
    private List<Contact> contacts = new ArrayList<>();
    private boolean phoneBookDownloaded;
    private boolean enabled;

    /** A phone connects: remote listeners are told of it. */
    public void connect(BTRemoteDeviceInfo phone) throws RemoteException {
        device = phone;
        tellDevice();
    }

    /** The connected phone rings. */
    public void reportIncomingCall() throws RemoteException {
        setPhoneState(BTConst.Phone.INCOMING);
    }

    /** The connected phone's phone book has been downloaded. */
    public void downloadPhoneBook(Contact... book) {
        contacts = Arrays.asList(book);
        phoneBookDownloaded = true;
    }

    @Override
    public boolean requestDialCall(String phoneNumber) throws RemoteException {
        if (device == null) {
            return false;
        }
        lastDialed = phoneNumber;
        setPhoneState(BTConst.Phone.OUT_GOING);
        return true;
    }

    @Override
    public boolean requestReDialOutgoingCall() throws RemoteException {
        return lastDialed != null && requestDialCall(lastDialed);
    }

    @Override
    public void handPhoneState(int state) throws RemoteException {
        if (state == BTConst.Phone.ANSWER) {
            setPhoneState(BTConst.Phone.IN_CALL);
        } else if (state == BTConst.Phone.END_CALL || state == BTConst.Phone.DECLINE) {
            setPhoneState(BTConst.Phone.UNKOWN);
        }
    }

    @Override
    public int getPhoneState() {
        return phoneState;
    }

    @Override
    public boolean getCallState() {
        return phoneState != BTConst.Phone.UNKOWN;
    }

    @Override
    public boolean isBtConnect() {
        return device != null;
    }

    @Override
    public boolean isMacLinked(String macAddress) {
        return device != null && device.getMacAddress().equals(macAddress);
    }

    @Override
    public BTRemoteDeviceInfo getBTRemoteDeviceInfo() {
        return device;
    }

    @Override
    public void disconnectBt(String mac) throws RemoteException {
        if (isMacLinked(mac)) {
            device = null;
            tellDevice();
        }
    }

    @Override
    public boolean isPhoneBookDownloaded() {
        return phoneBookDownloaded;
    }

    @Override
    public List<Contact> getAllContacts() {
        return contacts;
    }

    @Override
    public List<Contact> getContactWithName(String name, String type) {
        List<Contact> found = new ArrayList<>();
        for (Contact contact : contacts) {
            if (contact.getName().equals(name)) {
                found.add(contact);
            }
        }
        return found;
    }

    @Override
    public boolean isBtEnabled() {
        return enabled;
    }

    @Override
    public int enableBt() {
        enabled = true;
        return 0;
    }

    @Override
    public synchronized void registerBTPhoneListener(IBTPhoneListener listener) {
        phoneListeners.add(listener);
    }

    @Override
    public synchronized void unRegisterBTPhoneListener(IBTPhoneListener listener) {
        phoneListeners.removeIf(l -> l.asBinder() == listener.asBinder());
    }

    @Override
    public synchronized void registerCallStateListener(ICallStateListener listener) {
        callListeners.add(listener);
    }

    @Override
    public synchronized void unregisterCallStateListener(ICallStateListener listener) {
        callListeners.removeIf(l -> l.asBinder() == listener.asBinder());
    }

    @Override
    public synchronized void registerBTRemoteListener(IBTRemoteListener listener) {
        remoteListeners.add(listener);
    }

    @Override
    public synchronized void unregisterBTRemoteListener(IBTRemoteListener listener) {
        remoteListeners.removeIf(l -> l.asBinder() == listener.asBinder());
    }

    private void setPhoneState(int state) throws RemoteException {
        phoneState = state;
        List<IBTPhoneListener> phones;
        List<ICallStateListener> calls;
        synchronized (this) {
            phones = new ArrayList<>(phoneListeners);
            calls = new ArrayList<>(callListeners);
        }
        for (IBTPhoneListener listener : phones) {
            listener.onPhoneStateChanged(state);
        }
        for (ICallStateListener listener : calls) {
            listener.onCallStateChanged(getCallState());
        }
    }

    private void tellDevice() throws RemoteException {
        List<IBTRemoteListener> told;
        synchronized (this) {
            told = new ArrayList<>(remoteListeners);
        }
        for (IBTRemoteListener listener : told) {
            listener.onRemoteDeviceChanged(device);
        }
    }

    // Calls that only drive the head unit's own screen or audio path: no state kept here.
    @Override
    public boolean requestReDialMissedCall() {
        return false;
    }

    @Override
    public boolean isAppBackground() {
        return false;
    }

    @Override
    public void onTelOn() {
    }

    @Override
    public void onTelOff() {
    }

    @Override
    public void exitDiagnoseMode() {
    }

    @Override
    public void settingStartBtConnect() {
    }

    @Override
    public void startBtPhoneTab(int index) {
    }

    @Override
    public String getBtMacAddress() {
        return null;
    }

    @Override
    public void hide() {
    }

    @Override
    public void autoAcceptPair() {
    }
}
