package com.draroren.headunit;

import android.os.Binder;

import com.lanyou.tcu.protocolservicelibrary.ITcuDeviceManager;

/**
 * Stand-in for the TCU device behind the vendor's protocol service (not part of the SDK): its
 * readiness, registration, signal level and network mode; the listeners set on it are told of what
 * the tests make it report. It is the binder that the protocol service hands to ServiceProxy.
 */
public class TcuDevice extends Binder implements ITcuDeviceManager {
    private ITcuDeviceStatusListener statusListener;
    private ITcu4GmoduleStatusListener moduleListener;
    private ITcuCommonListener commonListener;
    public boolean ready = true;
    public boolean registered;
    public String registration;
    public int signalQuality;
    public int networkMode;
    private int serialNumber;

    public TcuDevice() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public android.os.IBinder asBinder() {
        return this;
    }

    @Override
    public boolean isDeviceReady() {
        return ready;
    }

    @Override
    public boolean isDeviceRegisted() {
        return registered;
    }

    @Override
    public void startRegist(int appId, String serial, String version) {
        registration = appId + " " + serial + " " + version;
    }

    @Override
    public void getApConnectInfo() {
    }

    @Override
    public int getMobileSignalQuality() {
        return signalQuality;
    }

    @Override
    public int getNetWorkModeQuality() {
        return networkMode;
    }

    @Override
    public int onCommon(int type, int value) {
        return ++serialNumber;
    }

    @Override
    public void setTcuDeviceStatusListener(ITcuDeviceStatusListener listener) {
        statusListener = listener;
    }

    @Override
    public void setTcu4GmoduleStatusListener(ITcu4GmoduleStatusListener listener) {
        moduleListener = listener;
    }

    @Override
    public void setTcuWlanStatusListener(ITcuWlanStatusListener listener) {
    }

    @Override
    public void setTcuCommonListener(ITcuCommonListener listener) {
        commonListener = listener;
    }

    /** The network has accepted the registration started with startRegist. */
    public void reportRegisterSuccess() {
        registered = true;
        statusListener.onRegisterSuccess(0, "", "", "");
    }

    public void reportSignalLevel(int strength) {
        signalQuality = strength;
        moduleListener.onSignalLevelUpdate(strength);
    }

    public void reportAbnormal(String reason) {
        ready = false;
        registered = false;
        statusListener.onTCUdeviceAbnormal(reason);
    }

    public void reportCommon(int type, int value, int serialNum, int result) {
        commonListener.onCommonCallBack(type, value, serialNum, result);
    }
}
