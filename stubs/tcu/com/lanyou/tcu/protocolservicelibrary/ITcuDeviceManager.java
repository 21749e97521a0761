package com.lanyou.tcu.protocolservicelibrary;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Replacement for the TCU vendor library (not part of the SDK): the TCU device as the library hands it
 * to its user once connected, with the calls and listeners that Tcu uses.
 */
public interface ITcuDeviceManager extends IInterface {
    String DESCRIPTOR = "com.lanyou.tcu.protocolservicelibrary.ITcuDeviceManager";

    boolean isDeviceReady() throws RemoteException;

    boolean isDeviceRegisted() throws RemoteException;

    void startRegist(int appId, String serial, String version) throws RemoteException;

    void getApConnectInfo() throws RemoteException;

    int getMobileSignalQuality() throws RemoteException;

    int getNetWorkModeQuality() throws RemoteException;

    /** @return the serial number of the command */
    int onCommon(int type, int value) throws RemoteException;

    void setTcuDeviceStatusListener(ITcuDeviceStatusListener listener);

    void setTcu4GmoduleStatusListener(ITcu4GmoduleStatusListener listener);

    void setTcuWlanStatusListener(ITcuWlanStatusListener listener);

    void setTcuCommonListener(ITcuCommonListener listener);

    interface ITcuDeviceStatusListener {
        void onError(int errorNumber);

        void onRegisterSuccess(int result, String endpointId, String vendorProfileVersion, String coreProfileVersion);

        void onRegisterFail();

        void onTCUdeviceReady();

        void onTCUdeviceAbnormal(String reason);
    }

    interface ITcu4GmoduleStatusListener {
        void onDataLinkStateReport(boolean state, boolean res);

        void onEnableStateChange(boolean enable);

        void onNetWorkModeUpdate(int netWorkMode);

        void onAckResetCmd(int code);

        void onNetRegistration(String name, String imsi);

        void onSignalLevelUpdate(int strength);
    }

    interface ITcuWlanStatusListener {
        void onWlanStatusUpdate(int count, int num);

        void onWlanConfigurationResponse(boolean result, int deviceMaxNum, String ssid, String key);

        void onEnableStateConfigurationResponse(boolean status);
    }

    interface ITcuCommonListener {
        void onCommonCallBack(int type, int value, int serialNum, int result);
    }
}
