package com.draroren.headunit;

import android.os.RemoteException;

import com.draroren.autosdk.dvr.DvrConst;
import com.draroren.autosdk.dvr.IDvr;
import com.draroren.autosdk.dvr.IDvrStateNotify;
import com.draroren.autosdk.dvr.IDvrTyListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the head unit's DVR service (not part of the SDK): keeps each command and state
 * notification sent to the dashcam, the dashcam's status record (the settings commands write it) and
 * the registered listeners, told of status, connection and photo events. One object serves both
 * interfaces that the SDK asks of {@link DvrConst#IBINDER_DVR}: IDvr (Dvr) and IDvrStateNotify
 * (DvrProxy, the dashcam app reporting its state).
 */
public class DvrService extends IDvr.Stub implements IDvrStateNotify {
    /** Places in the status record, in the order onNotityDVRStatus reports it. */
    public static final int UPDATE = 5, MUTE_RECORD = 15, COLLIDE_SENSITIVITY = 16, PARKING_MONITOR = 17,
            COLLIDE_CHECK = 18, RECORD_TIME = 19, RECORD_QUALITY = 20, SPEED_SHOW = 21;

    /** Each command and notification received, in order: its name and values. */
    public final CommandLog received = new CommandLog();
    private final List<IDvrTyListener> listeners = new ArrayList<>();
    private final int[] status = new int[25];
    private boolean hotspot;
    private byte remotePhotoState = DvrConst.DVR_REMOTE_PHOTO_INIT_STATE;

    /** The dashcam's hotspot is switched on or off. */
    public void setHotspotStatus(boolean on) {
        hotspot = on;
    }

    /** The dashcam reports a changed place of its status record: the listeners hear the whole record. */
    public void reportStatus(int place, int value) throws RemoteException {
        status[place] = value;
        int[] s = status;
        for (IDvrTyListener listener : new ArrayList<>(listeners)) {
            listener.onNotityDVRStatus(s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10], s[11],
                    s[12], s[13], s[14], s[15], s[16], s[17], s[18], s[19], s[20], s[21], s[22], s[23], s[24]);
        }
    }

    /** The dashcam's connection changes. */
    public void reportConnectStatus(byte connectStatus) throws RemoteException {
        for (IDvrTyListener listener : new ArrayList<>(listeners)) {
            listener.onNotityDVRConnectStatus(connectStatus);
        }
    }

    /** The dashcam's remote photography state changes. */
    public void reportRemotePhoto(byte state) throws RemoteException {
        remotePhotoState = state;
        for (IDvrTyListener listener : new ArrayList<>(listeners)) {
            listener.onNotityDVRPremotePhotography(state);
        }
    }

    private void setting(String call, int place, int value) throws RemoteException {
        received.add(call, value);
        reportStatus(place, value);
    }

    @Override
    public void notihsConnectWifi() {
        received.add("notihsConnectWifi");
    }

    @Override
    public void notihsDvrTakePhoto() {
        received.add("notihsDvrTakePhoto");
    }

    @Override
    public void notihsDvrReconnect() {
        received.add("notihsDvrReconnect");
    }

    @Override
    public void notihsUpdateEvent(int updateEvent) {
        received.add("notihsUpdateEvent", updateEvent);
    }

    @Override
    public void notihsDvrIPAddress(String ipAddress) {
        received.add("notihsDvrIPAddress", ipAddress);
    }

    @Override
    public void notihsDvrReboot() {
        received.add("notihsDvrReboot");
    }

    @Override
    public void notihsDvrStatus(int mmiSetCmd, byte setStatus) {
        received.add("notihsDvrStatus", mmiSetCmd, setStatus);
    }

    @Override
    public void sendMMICommandList(int mmiCommandList) {
        received.add("sendMMICommandList", mmiCommandList);
    }

    @Override
    public void sendGatherPhoto(int gather) {
        received.add("sendGatherPhoto", gather);
    }

    @Override
    public void sendFilePlayNum(int filePlayNum) {
        received.add("sendFilePlayNum", filePlayNum);
    }

    @Override
    public void sendMuteRecordSet(int muteRecordSet) throws RemoteException {
        setting("sendMuteRecordSet", MUTE_RECORD, muteRecordSet);
    }

    @Override
    public void sendSetParkingMonitor(int setParkingMonitor) throws RemoteException {
        setting("sendSetParkingMonitor", PARKING_MONITOR, setParkingMonitor);
    }

    @Override
    public void sendSetCollideSensitity(int setCollideSensitity) throws RemoteException {
        setting("sendSetCollideSensitity", COLLIDE_SENSITIVITY, setCollideSensitity);
    }

    @Override
    public void sendSetCollideCheck(int setCollideCheck) throws RemoteException {
        setting("sendSetCollideCheck", COLLIDE_CHECK, setCollideCheck);
    }

    @Override
    public void sendRecordTimeSet(int recordTimeSet) throws RemoteException {
        setting("sendRecordTimeSet", RECORD_TIME, recordTimeSet);
    }

    @Override
    public void sendSetRecordQuality(int recordQuality) throws RemoteException {
        setting("sendSetRecordQuality", RECORD_QUALITY, recordQuality);
    }

    @Override
    public void sendENSuperpositionSpeedShow(int speedShow) throws RemoteException {
        setting("sendENSuperpositionSpeedShow", SPEED_SHOW, speedShow);
    }

    @Override
    public void sendENSuperpositionTimeShow(int timeShow) {
        received.add("sendENSuperpositionTimeShow", timeShow);
    }

    @Override
    public void sendRemotePhotoUploadingCompleted(byte localDate) {
        received.add("sendRemotePhotoUploadingCompleted", localDate);
    }

    @Override
    public void sendDVRSSID(String dvrSSID) {
        received.add("sendDVRSSID", dvrSSID);
    }

    @Override
    public void sendDVRPassward(String dvrPassword) {
        received.add("sendDVRPassward", dvrPassword);
    }

    @Override
    public void sendGetCVBSState() {
        received.add("sendGetCVBSState");
    }

    @Override
    public void notihsStatusInitial() {
        received.add("notihsStatusInitial");
    }

    @Override
    public boolean getHotspotStatus() {
        return hotspot;
    }

    @Override
    public synchronized void registerDvrTyListener(IDvrTyListener listener) {
        listeners.add(listener);
    }

    @Override
    public synchronized void unregisterDvrTyListener(IDvrTyListener listener) {
        listeners.removeIf(l -> l.asBinder() == listener.asBinder());
    }

    @Override
    public byte getRemotePhotoState() {
        return remotePhotoState;
    }

    @Override
    public void notityWorkStatus(int state) {
        received.add("notityWorkStatus", state);
    }

    @Override
    public void notityLinkStatus(int state) {
        received.add("notityLinkStatus", state);
    }

    @Override
    public void notityUpdateNotify(int state) {
        received.add("notityUpdateNotify", state);
    }

    @Override
    public void notityTakePhotoRespond(int state) {
        received.add("notityTakePhotoRespond", state);
    }

    @Override
    public void notityUpdateSchedule(int state) {
        received.add("notityUpdateSchedule", state);
    }

    @Override
    public void notitySDCardStatus(int state) {
        received.add("notitySDCardStatus", state);
    }

    @Override
    public void notityTakePhoto() {
        received.add("notityTakePhoto");
    }
}
