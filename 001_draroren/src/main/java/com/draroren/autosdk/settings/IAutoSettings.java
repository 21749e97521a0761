/*
 * Marshals 91 setting and query calls across processes as blocking Binder transactions. A caller
 * wraps a remote IBinder with Stub.asInterface and calls the Proxy, which writes the descriptor
 * token and arguments into a pooled parcel, sends them under a numeric code and, for methods with
 * results, reads the value from the reply after checking for a remote exception. A service extends
 * Stub; onTransact verifies the token, reads arguments in the order the Proxy wrote them, calls
 * the method and writes a no-exception header plus any result. Each method's code and its read and
 * write order form the contract both halves share.
 */
package com.draroren.autosdk.settings;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface IAutoSettings extends IInterface {

    /**
     * The boolean crosses as an int: the Proxy writes 1 for true and 0 for false, and the Stub
     * reads any nonzero int back as true, so setScreenState(true) arrives as true.
     */
    void setScreenState(boolean state) throws RemoteException;

    /**
     * Same one-int layout as setScreenState; setAudioMute(false) sends 0 after the token, and the
     * Stub passes false to the method.
     */
    void setAudioMute(boolean mute) throws RemoteException;

    /**
     * A blocking getter: the Proxy waits for the reply, checks the exception header, then reads
     * one int and returns true unless it is 0.
     */
    boolean getAudioChimeStatus() throws RemoteException;

    /**
     * One boolean argument and no result; the call still waits for the reply, so an exception
     * thrown by the service is rethrown in the caller.
     */
    void switchAudioChime(boolean isTurnOn) throws RemoteException;

    /**
     * Carries one int-coded boolean under code 5, one past switchAudioChime; its position in this
     * list fixes that code.
     */
    void setNaviMuteState(boolean mute) throws RemoteException;

    /**
     * isReduce and level cross in that order: mainAudioDuck(true, 3) puts 1 and then 3 on the
     * wire, and the Stub reads them back the same way.
     */
    void mainAudioDuck(boolean isReduce, int level) throws RemoteException;

    /**
     * One int passed unchanged, negative values included; the Stub reads it with readInt under
     * code 7.
     */
    void flatModeChanged(int mode) throws RemoteException;

    /**
     * Sends no argument and returns the int the service writes after the exception header.
     */
    int getFlatMode() throws RemoteException;

    /**
     * version may be null; Parcel writes a null string as a marker that readString turns back into
     * null on the far side.
     */
    void setVersion(int index, String version) throws RemoteException;

    /**
     * setPowerState and getPowerState are separate transactions, codes 10 and 12; the Proxy keeps
     * no copy of the value, so every getPowerState call goes to the service.
     */
    void setPowerState(boolean state) throws RemoteException;

    /**
     * Takes a boolean like setPowerState but travels under its own code, 11, so onTransact sends
     * it to a different method.
     */
    void executePowerKeyAction(boolean state) throws RemoteException;

    boolean getPowerState() throws RemoteException;

    /**
     * The only long parameter in the interface; it is written as 8 bytes before the int timeType
     * and must be read back in that order.
     */
    void setSystemTime(long timestamp, int timeType) throws RemoteException;

    /**
     * No arguments: the request holds only the descriptor token, and the caller blocks until the
     * service replies.
     */
    void resetToDefaults() throws RemoteException;

    void setDrivingSafetyState(boolean enable) throws RemoteException;

    /**
     * This and isSafetyLockEnabled each return a boolean through their own code, 16 and 17, read
     * from a single reply int.
     */
    boolean getSafeyLockValue() throws RemoteException;

    boolean isSafetyLockEnabled() throws RemoteException;

    /**
     * Returns whatever string the service writes, null included.
     */
    String getDeviceIdEx() throws RemoteException;

    /**
     * The array is built anew in the calling process from the reply, so changing it does not
     * affect the service; a null array from the service arrives as null.
     */
    int[] getDeviceID() throws RemoteException;

    /**
     * muteMic(true) sends 1; every boolean parameter in this interface uses the same 1-or-0 int
     * encoding.
     */
    void muteMic(boolean isMic) throws RemoteException;

    boolean isDiagnoseMode() throws RemoteException;

    /**
     * No arguments and no result; the reply still carries the exception header that the Proxy
     * checks.
     */
    void playChime() throws RemoteException;

    /**
     * The list is created fresh from the reply, and a null list written by the service arrives as
     * null.
     */
    List<String> readVersionResumeList() throws RemoteException;

    /**
     * Sends one int, type, and returns nothing; no list travels in this request.
     */
    void writeVersionResumeList(int type) throws RemoteException;

    /**
     * The four setters with codes 25 to 28 each send one int named volume and return nothing.
     */
    void setFrontRearBalance(int volume) throws RemoteException;

    void setLeftRightBalance(int volume) throws RemoteException;

    void setLowpitch(int volume) throws RemoteException;

    void setHighpitch(int volume) throws RemoteException;

    /**
     * type comes before volume: setSystemVolume(2, 10) sends 2 then 10, and the Stub reads them
     * back in that order.
     */
    void setSystemVolume(int type, int volume) throws RemoteException;

    /**
     * One of only two methods here that both send an argument and return a value, the other being
     * getOnlineAppUpgradeState.
     */
    int getSystemVolume(int type) throws RemoteException;

    void setBtPhoneVolume(int volume) throws RemoteException;

    /**
     * Returns the int written by the service and, unlike getSystemVolume, sends no argument.
     */
    int getBtPhoneVolume() throws RemoteException;

    void setSpeedVolumeIncreaseLevel(int level) throws RemoteException;

    /**
     * autoMode is sent as a plain int; getDayNightModeIndex reads an int back under code 35.
     */
    void setDayNightModeIndex(int autoMode) throws RemoteException;

    int getDayNightModeIndex() throws RemoteException;

    /**
     * Declared before its setter, so its code, 36, is one lower than setBackLightBrightness's 37.
     */
    int getBackLightBrightness() throws RemoteException;

    void setBackLightBrightness(int value) throws RemoteException;

    /**
     * A separate transaction, code 38, from setBackLightBrightness even though both send one int
     * named value.
     */
    void setBrightnessBySetting(int value) throws RemoteException;

    void setContrast(int value) throws RemoteException;

    int getContrast() throws RemoteException;

    void resetDisplaySettingsToDefault() throws RemoteException;

    void setNightMode(boolean nightModeOn) throws RemoteException;

    /**
     * The methods ending in ForTest, codes 43 to 50, use the same marshalling as the rest: token,
     * ints, blocking call, exception header.
     */
    void changeVehicleSpeedLevelForTest(int speedlevel) throws RemoteException;

    void changeVehicleSpeedValueForTest(int speed) throws RemoteException;

    /**
     * Two-int calls depend on argument order: if the Proxy swapped its writes, the service would
     * receive volume as type.
     */
    void changeRadioVolumeForTest(int type, int volume) throws RemoteException;

    void changeBossForTest(int offset) throws RemoteException;

    void changeHighForTest(int offset) throws RemoteException;

    /**
     * leftValue is written before rightValue, so changeLeftRightBalanceForTest(3, 7) arrives as 3
     * and 7.
     */
    void changeLeftRightBalanceForTest(int leftValue, int rightValue) throws RemoteException;

    void changeFrontRearBalanceForTest(int front, int rear) throws RemoteException;

    void openOrCloseMICForTest(int type, int value) throws RemoteException;

    /**
     * The methods with VoiceRecognition in their names, codes 51 to 53, send one or two ints and
     * return nothing.
     */
    void setVolumeFromVoiceRecognition(int value) throws RemoteException;

    void changeVolumeFromVoiceRecognition(int index, int value) throws RemoteException;

    /**
     * index then action: cutSongFromVoiceRecognition(0, 1) sends 0 and then 1.
     */
    void cutSongFromVoiceRecognition(int index, int action) throws RemoteException;

    /**
     * The token is passed as a raw IBinder, not wrapped in any interface, and mainAudioDuckOut
     * takes the same kind of token.
     */
    void mainAudioDuckIn(IBinder token) throws RemoteException;

    void mainAudioDuckOut(IBinder token) throws RemoteException;

    void setLoudness(boolean loudness) throws RemoteException;

    /**
     * No arguments; the caller waits for the service's reply before returning.
     */
    void setBlackScreen() throws RemoteException;

    /**
     * Returns a string that may be null, read with readString after the exception header.
     */
    String getDeviceIdTolaunch() throws RemoteException;

    void switchHeadLights(boolean isTurnOn) throws RemoteException;

    /**
     * content crosses as a length-prefixed byte array, and the Stub reads it into a new array with
     * createByteArray.
     */
    void setWifiInfo(byte[] content, int type) throws RemoteException;

    int getAutoLightStatus() throws RemoteException;

    void notifyNaviEnterTunnel(int status) throws RemoteException;

    void setProductType(int value) throws RemoteException;

    /**
     * Returns the int the service writes; setProductType, code 63, is the matching setter.
     */
    int getProductType() throws RemoteException;

    /**
     * The reply carries one string read after the header; a null string comes back as null.
     */
    String getEQPIN() throws RemoteException;

    /**
     * No arguments and no result; the call is two-way, so the caller stays blocked until the
     * service replies or transact throws a RemoteException.
     */
    void restartSystem() throws RemoteException;

    void restartMcuAfterUpgrade() throws RemoteException;

    void setLauncherEditMode(boolean isEdit) throws RemoteException;

    /**
     * Four values cross in the order string, int, string, string, and any of the three strings may
     * be null.
     */
    void setInfo(String jsonString, int type, String key, String value) throws RemoteException;

    /**
     * Takes no arguments and returns the int the service writes after the header.
     */
    int setDspUpdate() throws RemoteException;

    /**
     * The callback crosses as its binder, and the Stub rebuilds it with
     * ICommonStateCallback.Stub.asInterface.
     */
    void registerCommonStateCallback(ICommonStateCallback callback) throws RemoteException;

    void unregisterCommonStateCallback(ICommonStateCallback callback) throws RemoteException;

    /**
     * Two booleans around an int: notifyTimeFormat(true, 1, false) writes 1, 1, 0.
     */
    void notifyTimeFormat(boolean timeFormat, int dateFormat, boolean isGpsSync) throws RemoteException;

    void setMuteBtAisle(boolean isMute) throws RemoteException;

    void setSoundEffectWithSpeed(int level) throws RemoteException;

    /**
     * isMute is a plain int and crosses unchanged, with no 1-or-0 conversion like the boolean
     * parameters get.
     */
    void setBspArkamysSoundEffect(int isMute) throws RemoteException;

    int getSoundEffectWithSpeed() throws RemoteException;

    int getBspArkamysSoundEffect() throws RemoteException;

    /**
     * isEnable is an int, not a boolean, so values such as 2 pass through unchanged.
     */
    void setRadioIndexEnable(int isEnable) throws RemoteException;

    void sendAvmRestartState(int value) throws RemoteException;

    /**
     * offset is a signed int and crosses unchanged, so a call with -2 arrives as -2.
     */
    void popupVolumeChange(int offset) throws RemoteException;

    void hideVolumeWindow() throws RemoteException;

    /**
     * Paired with unregisterAutoSettingsCallback; both send the callback as its binder, or a null
     * binder for a null callback.
     */
    void registerAutoSettingsCallback(IAutoSettingsCallback callback) throws RemoteException;

    void unregisterAutoSettingsCallback(IAutoSettingsCallback callback) throws RemoteException;

    void setFirstPerPopSelectState(boolean isSelect) throws RemoteException;

    /**
     * Returns a boolean written by the service as 1 or 0; setFirstPerPopSelectState, code 85, is
     * the matching setter.
     */
    boolean isFirstPerPopSelected() throws RemoteException;

    /**
     * appType comes before isUpgrade on the wire.
     */
    void setOnlineAppUpgradeState(int appType, boolean isUpgrade) throws RemoteException;

    /**
     * Sends appType and reads back one boolean.
     */
    boolean getOnlineAppUpgradeState(int appType) throws RemoteException;

    /**
     * offset is signed; changeMediaVol(-1) reaches the service as -1.
     */
    void changeMediaVol(int offset) throws RemoteException;

    void setMapSkinMode(int skinMode) throws RemoteException;

    /**
     * Holds the highest code, 91; a method appended after it would take 92 and leave every
     * existing code intact.
     */
    int getMapSkinMode() throws RemoteException;

    abstract class Stub extends Binder implements IAutoSettings {
        /**
         * Codes run from 1 to 91 in declaration order and are the only thing that identifies a
         * method on the wire; the Proxy and onTransact must agree, so inserting a method mid-list
         * would shift every later code.
         */
        static final int TRANSACTION_setScreenState = 1;
        static final int TRANSACTION_setAudioMute = 2;
        static final int TRANSACTION_getAudioChimeStatus = 3;
        static final int TRANSACTION_switchAudioChime = 4;
        static final int TRANSACTION_setNaviMuteState = 5;
        static final int TRANSACTION_mainAudioDuck = 6;
        static final int TRANSACTION_flatModeChanged = 7;
        static final int TRANSACTION_getFlatMode = 8;
        static final int TRANSACTION_setVersion = 9;
        static final int TRANSACTION_setPowerState = 10;
        static final int TRANSACTION_executePowerKeyAction = 11;
        static final int TRANSACTION_getPowerState = 12;
        static final int TRANSACTION_setSystemTime = 13;
        static final int TRANSACTION_resetToDefaults = 14;
        static final int TRANSACTION_setDrivingSafetyState = 15;
        static final int TRANSACTION_getSafeyLockValue = 16;
        static final int TRANSACTION_isSafetyLockEnabled = 17;
        static final int TRANSACTION_getDeviceIdEx = 18;
        static final int TRANSACTION_getDeviceID = 19;
        static final int TRANSACTION_muteMic = 20;
        static final int TRANSACTION_isDiagnoseMode = 21;
        static final int TRANSACTION_playChime = 22;
        static final int TRANSACTION_readVersionResumeList = 23;
        static final int TRANSACTION_writeVersionResumeList = 24;
        static final int TRANSACTION_setFrontRearBalance = 25;
        static final int TRANSACTION_setLeftRightBalance = 26;
        static final int TRANSACTION_setLowpitch = 27;
        static final int TRANSACTION_setHighpitch = 28;
        static final int TRANSACTION_setSystemVolume = 29;
        static final int TRANSACTION_getSystemVolume = 30;
        static final int TRANSACTION_setBtPhoneVolume = 31;
        static final int TRANSACTION_getBtPhoneVolume = 32;
        static final int TRANSACTION_setSpeedVolumeIncreaseLevel = 33;
        static final int TRANSACTION_setDayNightModeIndex = 34;
        static final int TRANSACTION_getDayNightModeIndex = 35;
        static final int TRANSACTION_getBackLightBrightness = 36;
        static final int TRANSACTION_setBackLightBrightness = 37;
        static final int TRANSACTION_setBrightnessBySetting = 38;
        static final int TRANSACTION_setContrast = 39;
        static final int TRANSACTION_getContrast = 40;
        static final int TRANSACTION_resetDisplaySettingsToDefault = 41;
        static final int TRANSACTION_setNightMode = 42;
        static final int TRANSACTION_changeVehicleSpeedLevelForTest = 43;
        static final int TRANSACTION_changeVehicleSpeedValueForTest = 44;
        static final int TRANSACTION_changeRadioVolumeForTest = 45;
        static final int TRANSACTION_changeBossForTest = 46;
        static final int TRANSACTION_changeHighForTest = 47;
        static final int TRANSACTION_changeLeftRightBalanceForTest = 48;
        static final int TRANSACTION_changeFrontRearBalanceForTest = 49;
        static final int TRANSACTION_openOrCloseMICForTest = 50;
        static final int TRANSACTION_setVolumeFromVoiceRecognition = 51;
        static final int TRANSACTION_changeVolumeFromVoiceRecognition = 52;
        static final int TRANSACTION_cutSongFromVoiceRecognition = 53;
        static final int TRANSACTION_mainAudioDuckIn = 54;
        static final int TRANSACTION_mainAudioDuckOut = 55;
        static final int TRANSACTION_setLoudness = 56;
        static final int TRANSACTION_setBlackScreen = 57;
        static final int TRANSACTION_getDeviceIdTolaunch = 58;
        static final int TRANSACTION_switchHeadLights = 59;
        static final int TRANSACTION_setWifiInfo = 60;
        static final int TRANSACTION_getAutoLightStatus = 61;
        static final int TRANSACTION_notifyNaviEnterTunnel = 62;
        static final int TRANSACTION_setProductType = 63;
        static final int TRANSACTION_getProductType = 64;
        static final int TRANSACTION_getEQPIN = 65;
        static final int TRANSACTION_restartSystem = 66;
        static final int TRANSACTION_restartMcuAfterUpgrade = 67;
        static final int TRANSACTION_setLauncherEditMode = 68;
        static final int TRANSACTION_setInfo = 69;
        static final int TRANSACTION_setDspUpdate = 70;
        static final int TRANSACTION_registerCommonStateCallback = 71;
        static final int TRANSACTION_unregisterCommonStateCallback = 72;
        static final int TRANSACTION_notifyTimeFormat = 73;
        static final int TRANSACTION_setMuteBtAisle = 74;
        static final int TRANSACTION_setSoundEffectWithSpeed = 75;
        static final int TRANSACTION_setBspArkamysSoundEffect = 76;
        static final int TRANSACTION_getSoundEffectWithSpeed = 77;
        static final int TRANSACTION_getBspArkamysSoundEffect = 78;
        static final int TRANSACTION_setRadioIndexEnable = 79;
        static final int TRANSACTION_sendAvmRestartState = 80;
        static final int TRANSACTION_popupVolumeChange = 81;
        static final int TRANSACTION_hideVolumeWindow = 82;
        static final int TRANSACTION_registerAutoSettingsCallback = 83;
        static final int TRANSACTION_unregisterAutoSettingsCallback = 84;
        static final int TRANSACTION_setFirstPerPopSelectState = 85;
        static final int TRANSACTION_isFirstPerPopSelected = 86;
        static final int TRANSACTION_setOnlineAppUpgradeState = 87;
        static final int TRANSACTION_getOnlineAppUpgradeState = 88;
        static final int TRANSACTION_changeMediaVol = 89;
        static final int TRANSACTION_setMapSkinMode = 90;
        static final int TRANSACTION_getMapSkinMode = 91;
        /**
         * The token each Proxy request starts with, each case in onTransact checks, and
         * attachInterface registers.
         */
        private static final String DESCRIPTOR = "com.draroren.autosdk.settings.IAutoSettings";

        public Stub() {
            // Registering this object under the descriptor lets queryLocalInterface hand it back
            // to callers in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IAutoSettings asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A non-null result means the binder is local, so calls go straight to the object with
            // no parceling.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IAutoSettings) {
                return (IAutoSettings) iin;
            }
            // Any other binder is wrapped in a Proxy; one that serves a different interface is
            // only caught later, when enforceInterface fails on the far side.
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Each case runs in the same order: check the token, read the arguments, call the
            // method, write the no-exception header, then write any result.
            switch (code) {
                case INTERFACE_TRANSACTION:
                    // Answers the standard descriptor query without a token check, so a peer can
                    // learn which interface this binder serves.
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_setScreenState: {
                    // enforceInterface throws if the token differs from the descriptor, so no
                    // method runs for a call meant for another interface.
                    data.enforceInterface(DESCRIPTOR);
                    // true was written as 1; 0 != 1 gives true, and any other nonzero value would
                    // also read as true.
                    boolean _arg0 = 0 != data.readInt();
                    this.setScreenState(_arg0);
                    // A method that throws skips this line, so the no-exception header is written
                    // only after a normal return.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setAudioMute: {
                    data.enforceInterface(DESCRIPTOR);
                    // Rebuilt the same way: setAudioMute(true) was sent as 1 and reads back as
                    // true.
                    boolean _arg0 = 0 != data.readInt();
                    this.setAudioMute(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getAudioChimeStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    // The result is computed first, then the header and the value are written; the
                    // Proxy reads them back in that order.
                    boolean _result = this.getAudioChimeStatus();
                    reply.writeNoException();
                    // false goes out as 0 and true as 1, which the Proxy turns back with 0 !=
                    // readInt().
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_switchAudioChime: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = 0 != data.readInt();
                    this.switchAudioChime(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setNaviMuteState: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = 0 != data.readInt();
                    this.setNaviMuteState(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_mainAudioDuck: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = 0 != data.readInt();
                    // The int is read after the boolean because the Proxy writes isReduce first
                    // and level second.
                    int _arg1 = data.readInt();
                    this.mainAudioDuck(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_flatModeChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    // Read as is, so flatModeChanged(-1) delivers -1.
                    int _arg0 = data.readInt();
                    this.flatModeChanged(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getFlatMode: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getFlatMode();
                    reply.writeNoException();
                    // getFlatMode's int follows the header, and the Proxy reads it only after
                    // readException.
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setVersion: {
                    data.enforceInterface(DESCRIPTOR);
                    // index is read first because the Proxy writes it before the version string.
                    int _arg0 = data.readInt();
                    // readString returns null if the caller sent a null version.
                    String _arg1 = data.readString();
                    this.setVersion(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setPowerState: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = 0 != data.readInt();
                    this.setPowerState(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_executePowerKeyAction: {
                    data.enforceInterface(DESCRIPTOR);
                    // executePowerKeyAction's flag arrives under its own code, 11, and goes to a
                    // different method than setPowerState's.
                    boolean _arg0 = 0 != data.readInt();
                    this.executePowerKeyAction(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getPowerState: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.getPowerState();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setSystemTime: {
                    data.enforceInterface(DESCRIPTOR);
                    // The long is read first because the Proxy writes the timestamp before
                    // timeType; reading the int first would misread both values.
                    long _arg0 = data.readLong();
                    int _arg1 = data.readInt();
                    this.setSystemTime(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_resetToDefaults: {
                    data.enforceInterface(DESCRIPTOR);
                    // No arguments to read; the token check still runs first.
                    this.resetToDefaults();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setDrivingSafetyState: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = 0 != data.readInt();
                    this.setDrivingSafetyState(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getSafeyLockValue: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.getSafeyLockValue();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isSafetyLockEnabled: {
                    data.enforceInterface(DESCRIPTOR);
                    // getSafeyLockValue and isSafetyLockEnabled each write their own boolean, and
                    // neither case reads an argument.
                    boolean _result = this.isSafetyLockEnabled();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getDeviceIdEx: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getDeviceIdEx();
                    reply.writeNoException();
                    // A null string from the method is written as a null marker that the Proxy's
                    // readString turns back into null.
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getDeviceID: {
                    data.enforceInterface(DESCRIPTOR);
                    int[] _result = this.getDeviceID();
                    reply.writeNoException();
                    // writeIntArray writes the length then the elements, and a null array is
                    // written as length -1.
                    reply.writeIntArray(_result);
                    return true;
                }
                case TRANSACTION_muteMic: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = 0 != data.readInt();
                    this.muteMic(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isDiagnoseMode: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isDiagnoseMode();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_playChime: {
                    data.enforceInterface(DESCRIPTOR);
                    // playChime has no arguments and no result, so the reply holds only the
                    // header.
                    this.playChime();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_readVersionResumeList: {
                    data.enforceInterface(DESCRIPTOR);
                    List<String> _result = this.readVersionResumeList();
                    reply.writeNoException();
                    // writeStringList writes the size and then each string; a null list is written
                    // as size -1.
                    reply.writeStringList(_result);
                    return true;
                }
                case TRANSACTION_writeVersionResumeList: {
                    data.enforceInterface(DESCRIPTOR);
                    // The single int sent by writeVersionResumeList; nothing but the header goes
                    // back.
                    int _arg0 = data.readInt();
                    this.writeVersionResumeList(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setFrontRearBalance: {
                    data.enforceInterface(DESCRIPTOR);
                    // The four single-int setters with codes 25 to 28 each read one int and pass
                    // it unchanged.
                    int _arg0 = data.readInt();
                    this.setFrontRearBalance(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setLeftRightBalance: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.setLeftRightBalance(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setLowpitch: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.setLowpitch(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setHighpitch: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.setHighpitch(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setSystemVolume: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    // type then volume: setSystemVolume(2, 10) arrives here as _arg0 = 2 and _arg1
                    // = 10.
                    int _arg1 = data.readInt();
                    this.setSystemVolume(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getSystemVolume: {
                    data.enforceInterface(DESCRIPTOR);
                    // The argument is read before the result is computed; the reply then carries
                    // just the volume int.
                    int _arg0 = data.readInt();
                    int _result = this.getSystemVolume(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setBtPhoneVolume: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.setBtPhoneVolume(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getBtPhoneVolume: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getBtPhoneVolume();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setSpeedVolumeIncreaseLevel: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.setSpeedVolumeIncreaseLevel(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setDayNightModeIndex: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.setDayNightModeIndex(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getDayNightModeIndex: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getDayNightModeIndex();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getBackLightBrightness: {
                    data.enforceInterface(DESCRIPTOR);
                    // getBackLightBrightness takes no input, and its int result follows the
                    // header.
                    int _result = this.getBackLightBrightness();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setBackLightBrightness: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.setBackLightBrightness(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setBrightnessBySetting: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.setBrightnessBySetting(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setContrast: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.setContrast(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getContrast: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getContrast();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_resetDisplaySettingsToDefault: {
                    data.enforceInterface(DESCRIPTOR);
                    // resetDisplaySettingsToDefault reads nothing after the token check.
                    this.resetDisplaySettingsToDefault();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setNightMode: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = 0 != data.readInt();
                    this.setNightMode(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_changeVehicleSpeedLevelForTest: {
                    data.enforceInterface(DESCRIPTOR);
                    // The ForTest cases decode exactly like the others; the code alone routes them
                    // to their own methods.
                    int _arg0 = data.readInt();
                    this.changeVehicleSpeedLevelForTest(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_changeVehicleSpeedValueForTest: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.changeVehicleSpeedValueForTest(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_changeRadioVolumeForTest: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    // type then volume, the order in which changeRadioVolumeForTest's Proxy writes
                    // them.
                    int _arg1 = data.readInt();
                    this.changeRadioVolumeForTest(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_changeBossForTest: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.changeBossForTest(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_changeHighForTest: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.changeHighForTest(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_changeLeftRightBalanceForTest: {
                    data.enforceInterface(DESCRIPTOR);
                    // leftValue is read first and rightValue second, matching the Proxy's write
                    // order.
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    this.changeLeftRightBalanceForTest(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_changeFrontRearBalanceForTest: {
                    data.enforceInterface(DESCRIPTOR);
                    // front is read before rear.
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    this.changeFrontRearBalanceForTest(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_openOrCloseMICForTest: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    // type then value: openOrCloseMICForTest(1, 0) arrives as 1 and 0.
                    int _arg1 = data.readInt();
                    this.openOrCloseMICForTest(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setVolumeFromVoiceRecognition: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.setVolumeFromVoiceRecognition(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_changeVolumeFromVoiceRecognition: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    // index first, then value, matching changeVolumeFromVoiceRecognition's Proxy.
                    int _arg1 = data.readInt();
                    this.changeVolumeFromVoiceRecognition(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_cutSongFromVoiceRecognition: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    // index then action as sent: cutSongFromVoiceRecognition(0, 1) gives _arg0 = 0
                    // and _arg1 = 1.
                    int _arg1 = data.readInt();
                    this.cutSongFromVoiceRecognition(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_mainAudioDuckIn: {
                    data.enforceInterface(DESCRIPTOR);
                    // The token stays a raw IBinder, with no asInterface conversion.
                    IBinder _arg0 = data.readStrongBinder();
                    this.mainAudioDuckIn(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_mainAudioDuckOut: {
                    data.enforceInterface(DESCRIPTOR);
                    // The same raw binder read as mainAudioDuckIn, so a token sent to both arrives
                    // as a reference to the same binder.
                    IBinder _arg0 = data.readStrongBinder();
                    this.mainAudioDuckOut(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setLoudness: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = 0 != data.readInt();
                    this.setLoudness(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setBlackScreen: {
                    data.enforceInterface(DESCRIPTOR);
                    // setBlackScreen carries no data after the token.
                    this.setBlackScreen();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getDeviceIdTolaunch: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getDeviceIdTolaunch();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_switchHeadLights: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = 0 != data.readInt();
                    this.switchHeadLights(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setWifiInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    // createByteArray allocates a new array of the sent length, or returns null
                    // when the caller sent null.
                    byte[] _arg0 = data.createByteArray();
                    // type is read after the array because the Proxy writes the bytes first.
                    int _arg1 = data.readInt();
                    this.setWifiInfo(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getAutoLightStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getAutoLightStatus();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_notifyNaviEnterTunnel: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.notifyNaviEnterTunnel(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setProductType: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.setProductType(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getProductType: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getProductType();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getEQPIN: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getEQPIN();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_restartSystem: {
                    data.enforceInterface(DESCRIPTOR);
                    this.restartSystem();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_restartMcuAfterUpgrade: {
                    data.enforceInterface(DESCRIPTOR);
                    this.restartMcuAfterUpgrade();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setLauncherEditMode: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = 0 != data.readInt();
                    this.setLauncherEditMode(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    // Four reads in the Proxy's write order: string, int, string, string.
                    String _arg0 = data.readString();
                    int _arg1 = data.readInt();
                    String _arg2 = data.readString();
                    String _arg3 = data.readString();
                    this.setInfo(_arg0, _arg1, _arg2, _arg3);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setDspUpdate: {
                    data.enforceInterface(DESCRIPTOR);
                    // Takes no arguments but returns an int, which is written after the header.
                    int _result = this.setDspUpdate();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_registerCommonStateCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // A null binder becomes a null callback; otherwise asInterface yields the
                    // local callback or a Proxy to the registering process.
                    ICommonStateCallback _arg0 = ICommonStateCallback.Stub.asInterface(data.readStrongBinder());
                    this.registerCommonStateCallback(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterCommonStateCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // Rebuilt the same way as in registration, from the binder the caller sends.
                    ICommonStateCallback _arg0 = ICommonStateCallback.Stub.asInterface(data.readStrongBinder());
                    this.unregisterCommonStateCallback(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyTimeFormat: {
                    data.enforceInterface(DESCRIPTOR);
                    // Three reads in order boolean, int, boolean: notifyTimeFormat(true, 1, false)
                    // arrives as true, 1, false.
                    boolean _arg0 = 0 != data.readInt();
                    int _arg1 = data.readInt();
                    boolean _arg2 = 0 != data.readInt();
                    this.notifyTimeFormat(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setMuteBtAisle: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = 0 != data.readInt();
                    this.setMuteBtAisle(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setSoundEffectWithSpeed: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.setSoundEffectWithSpeed(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setBspArkamysSoundEffect: {
                    data.enforceInterface(DESCRIPTOR);
                    // Read as a plain int with no nonzero test, so a value such as 2 reaches the
                    // method unchanged.
                    int _arg0 = data.readInt();
                    this.setBspArkamysSoundEffect(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getSoundEffectWithSpeed: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getSoundEffectWithSpeed();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getBspArkamysSoundEffect: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getBspArkamysSoundEffect();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setRadioIndexEnable: {
                    data.enforceInterface(DESCRIPTOR);
                    // setRadioIndexEnable's int is also passed raw, without the nonzero test used
                    // for booleans.
                    int _arg0 = data.readInt();
                    this.setRadioIndexEnable(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendAvmRestartState: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.sendAvmRestartState(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_popupVolumeChange: {
                    data.enforceInterface(DESCRIPTOR);
                    // A negative offset such as -2 is read back as -2.
                    int _arg0 = data.readInt();
                    this.popupVolumeChange(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_hideVolumeWindow: {
                    data.enforceInterface(DESCRIPTOR);
                    // hideVolumeWindow takes no arguments.
                    this.hideVolumeWindow();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerAutoSettingsCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // The same binder-to-callback conversion as for the common-state callbacks,
                    // but through IAutoSettingsCallback.Stub.
                    IAutoSettingsCallback _arg0 = IAutoSettingsCallback.Stub.asInterface(data.readStrongBinder());
                    this.registerAutoSettingsCallback(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterAutoSettingsCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // The same conversion for removal; a null binder reaches the method as a null
                    // callback.
                    IAutoSettingsCallback _arg0 = IAutoSettingsCallback.Stub.asInterface(data.readStrongBinder());
                    this.unregisterAutoSettingsCallback(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setFirstPerPopSelectState: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = 0 != data.readInt();
                    this.setFirstPerPopSelectState(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isFirstPerPopSelected: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isFirstPerPopSelected();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setOnlineAppUpgradeState: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    // appType is read before the boolean, matching the Proxy's write order.
                    boolean _arg1 = 0 != data.readInt();
                    this.setOnlineAppUpgradeState(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getOnlineAppUpgradeState: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    // Takes an int argument and returns a boolean, which is written as 1 or 0.
                    boolean _result = this.getOnlineAppUpgradeState(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_changeMediaVol: {
                    data.enforceInterface(DESCRIPTOR);
                    // changeMediaVol's offset is signed, so -1 arrives as -1.
                    int _arg0 = data.readInt();
                    this.changeMediaVol(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setMapSkinMode: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.setMapSkinMode(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getMapSkinMode: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getMapSkinMode();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
            }
            // Codes above 91 or otherwise unmatched go to Binder.onTransact for its default
            // handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client half for a service in another process: each method builds a request parcel, sends
         * it with flags 0 so the call blocks, and unpacks any reply.
         */
        private static class Proxy implements IAutoSettings {
            /**
             * The remote binder every call goes through; asBinder returns it, so a Proxy can be
             * passed on as a binder.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                // Not part of IAutoSettings; it returns the same token the Proxy writes at the
                // start of each request.
                return DESCRIPTOR;
            }

            @Override
            public void setScreenState(boolean state) throws RemoteException {
                // Both parcels come from Parcel's pool and are returned in finally, so a throwing
                // transact does not leak them.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The token goes first; the Stub's enforceInterface reads it before any
                    // argument.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // state ? 1 : 0 turns setScreenState(true) into 1 on the wire.
                    _data.writeInt(state ? 1 : 0);
                    // Flags 0 makes this a blocking two-way call; the thread waits until the
                    // service has written the reply.
                    mRemote.transact(TRANSACTION_setScreenState, _data, _reply, 0);
                    // Rethrows an exception the service recorded in the reply, and does nothing
                    // after a normal header.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setAudioMute(boolean mute) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(mute ? 1 : 0);
                    mRemote.transact(TRANSACTION_setAudioMute, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean getAudioChimeStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                // Declared outside try so it can be returned after the parcels are recycled.
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getAudioChimeStatus, _data, _reply, 0);
                    _reply.readException();
                    // Read inside try because the reply parcel must not be read after recycle.
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void switchAudioChime(boolean isTurnOn) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(isTurnOn ? 1 : 0);
                    mRemote.transact(TRANSACTION_switchAudioChime, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setNaviMuteState(boolean mute) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(mute ? 1 : 0);
                    mRemote.transact(TRANSACTION_setNaviMuteState, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void mainAudioDuck(boolean isReduce, int level) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(isReduce ? 1 : 0);
                    // mainAudioDuck(true, 3) leaves the request holding the token, then 1, then 3.
                    _data.writeInt(level);
                    mRemote.transact(TRANSACTION_mainAudioDuck, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void flatModeChanged(int mode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(mode);
                    mRemote.transact(TRANSACTION_flatModeChanged, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getFlatMode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getFlatMode, _data, _reply, 0);
                    _reply.readException();
                    // The int the Stub wrote after the header; reading it before readException
                    // would take the header for the result.
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setVersion(int index, String version) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // index first, then the version string, the order the Stub reads them.
                    _data.writeInt(index);
                    // A null version is allowed; writeString records it so the Stub reads null
                    // back.
                    _data.writeString(version);
                    mRemote.transact(TRANSACTION_setVersion, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setPowerState(boolean state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(state ? 1 : 0);
                    mRemote.transact(TRANSACTION_setPowerState, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void executePowerKeyAction(boolean state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(state ? 1 : 0);
                    mRemote.transact(TRANSACTION_executePowerKeyAction, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean getPowerState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getPowerState, _data, _reply, 0);
                    _reply.readException();
                    // Each call fetches a fresh value from the service; this Proxy keeps no copy.
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setSystemTime(long timestamp, int timeType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // writeLong before writeInt matches the Stub, which reads the long first.
                    _data.writeLong(timestamp);
                    _data.writeInt(timeType);
                    mRemote.transact(TRANSACTION_setSystemTime, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void resetToDefaults() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // No arguments follow the token; the call still waits for the reply, so a
                    // remote exception surfaces here.
                    mRemote.transact(TRANSACTION_resetToDefaults, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setDrivingSafetyState(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(enable ? 1 : 0);
                    mRemote.transact(TRANSACTION_setDrivingSafetyState, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean getSafeyLockValue() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getSafeyLockValue, _data, _reply, 0);
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isSafetyLockEnabled() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_isSafetyLockEnabled, _data, _reply, 0);
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getDeviceIdEx() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getDeviceIdEx, _data, _reply, 0);
                    _reply.readException();
                    // readString returns null when the service returned null.
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int[] getDeviceID() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int[] _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getDeviceID, _data, _reply, 0);
                    _reply.readException();
                    // createIntArray builds a new array from the length and elements, and returns
                    // null when the length was -1.
                    _result = _reply.createIntArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void muteMic(boolean isMic) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(isMic ? 1 : 0);
                    mRemote.transact(TRANSACTION_muteMic, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isDiagnoseMode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_isDiagnoseMode, _data, _reply, 0);
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void playChime() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // playChime waits for the service to reply even though only the header comes
                    // back.
                    mRemote.transact(TRANSACTION_playChime, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public List<String> readVersionResumeList() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                List<String> _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_readVersionResumeList, _data, _reply, 0);
                    _reply.readException();
                    // createStringArrayList builds a fresh ArrayList, or returns null when the
                    // service wrote a null list.
                    _result = _reply.createStringArrayList();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void writeVersionResumeList(int type) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    mRemote.transact(TRANSACTION_writeVersionResumeList, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setFrontRearBalance(int volume) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // This Proxy makes no range check; the value goes out exactly as given.
                    _data.writeInt(volume);
                    mRemote.transact(TRANSACTION_setFrontRearBalance, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setLeftRightBalance(int volume) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(volume);
                    mRemote.transact(TRANSACTION_setLeftRightBalance, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setLowpitch(int volume) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(volume);
                    mRemote.transact(TRANSACTION_setLowpitch, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setHighpitch(int volume) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(volume);
                    mRemote.transact(TRANSACTION_setHighpitch, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setSystemVolume(int type, int volume) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // setSystemVolume(2, 10) writes 2 and then 10 after the token.
                    _data.writeInt(type);
                    _data.writeInt(volume);
                    mRemote.transact(TRANSACTION_setSystemVolume, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getSystemVolume(int type) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // type is written before the transact, and the result int is read only after
                    // the header check.
                    _data.writeInt(type);
                    mRemote.transact(TRANSACTION_getSystemVolume, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setBtPhoneVolume(int volume) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(volume);
                    mRemote.transact(TRANSACTION_setBtPhoneVolume, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getBtPhoneVolume() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getBtPhoneVolume, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setSpeedVolumeIncreaseLevel(int level) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(level);
                    mRemote.transact(TRANSACTION_setSpeedVolumeIncreaseLevel, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setDayNightModeIndex(int autoMode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(autoMode);
                    mRemote.transact(TRANSACTION_setDayNightModeIndex, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getDayNightModeIndex() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getDayNightModeIndex, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int getBackLightBrightness() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getBackLightBrightness, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setBackLightBrightness(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(TRANSACTION_setBackLightBrightness, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setBrightnessBySetting(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(TRANSACTION_setBrightnessBySetting, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setContrast(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(TRANSACTION_setContrast, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getContrast() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getContrast, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void resetDisplaySettingsToDefault() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_resetDisplaySettingsToDefault, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setNightMode(boolean nightModeOn) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(nightModeOn ? 1 : 0);
                    mRemote.transact(TRANSACTION_setNightMode, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void changeVehicleSpeedLevelForTest(int speedlevel) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(speedlevel);
                    mRemote.transact(TRANSACTION_changeVehicleSpeedLevelForTest, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void changeVehicleSpeedValueForTest(int speed) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(speed);
                    mRemote.transact(TRANSACTION_changeVehicleSpeedValueForTest, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void changeRadioVolumeForTest(int type, int volume) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // type then volume, matching the Stub's two reads.
                    _data.writeInt(type);
                    _data.writeInt(volume);
                    mRemote.transact(TRANSACTION_changeRadioVolumeForTest, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void changeBossForTest(int offset) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(offset);
                    mRemote.transact(TRANSACTION_changeBossForTest, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void changeHighForTest(int offset) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(offset);
                    mRemote.transact(TRANSACTION_changeHighForTest, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void changeLeftRightBalanceForTest(int leftValue, int rightValue) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // leftValue then rightValue; the Stub reads them into _arg0 and _arg1 in that
                    // order.
                    _data.writeInt(leftValue);
                    _data.writeInt(rightValue);
                    mRemote.transact(TRANSACTION_changeLeftRightBalanceForTest, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void changeFrontRearBalanceForTest(int front, int rear) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // front then rear, as the Stub expects.
                    _data.writeInt(front);
                    _data.writeInt(rear);
                    mRemote.transact(TRANSACTION_changeFrontRearBalanceForTest, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void openOrCloseMICForTest(int type, int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    _data.writeInt(value);
                    mRemote.transact(TRANSACTION_openOrCloseMICForTest, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setVolumeFromVoiceRecognition(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(TRANSACTION_setVolumeFromVoiceRecognition, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void changeVolumeFromVoiceRecognition(int index, int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(index);
                    _data.writeInt(value);
                    mRemote.transact(TRANSACTION_changeVolumeFromVoiceRecognition, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void cutSongFromVoiceRecognition(int index, int action) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(index);
                    _data.writeInt(action);
                    mRemote.transact(TRANSACTION_cutSongFromVoiceRecognition, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void mainAudioDuckIn(IBinder token) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // writeStrongBinder sends a reference to the token itself, so the service sees
                    // the same binder for a matching mainAudioDuckIn and mainAudioDuckOut.
                    _data.writeStrongBinder(token);
                    mRemote.transact(TRANSACTION_mainAudioDuckIn, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void mainAudioDuckOut(IBinder token) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Passing the same token object as in mainAudioDuckIn sends a reference to the
                    // same binder.
                    _data.writeStrongBinder(token);
                    mRemote.transact(TRANSACTION_mainAudioDuckOut, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setLoudness(boolean loudness) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(loudness ? 1 : 0);
                    mRemote.transact(TRANSACTION_setLoudness, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setBlackScreen() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_setBlackScreen, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getDeviceIdTolaunch() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getDeviceIdTolaunch, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void switchHeadLights(boolean isTurnOn) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(isTurnOn ? 1 : 0);
                    mRemote.transact(TRANSACTION_switchHeadLights, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setWifiInfo(byte[] content, int type) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // writeByteArray writes the length and then the bytes, or -1 for a null array;
                    // the Stub rebuilds it with createByteArray.
                    _data.writeByteArray(content);
                    // type follows the array; writing it first would make the Stub read it as the
                    // array length.
                    _data.writeInt(type);
                    mRemote.transact(TRANSACTION_setWifiInfo, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getAutoLightStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getAutoLightStatus, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void notifyNaviEnterTunnel(int status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(status);
                    mRemote.transact(TRANSACTION_notifyNaviEnterTunnel, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setProductType(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(TRANSACTION_setProductType, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getProductType() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getProductType, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getEQPIN() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getEQPIN, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void restartSystem() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // restartSystem is a two-way call; if the far process dies before replying,
                    // transact throws a RemoteException here instead of returning.
                    mRemote.transact(TRANSACTION_restartSystem, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void restartMcuAfterUpgrade() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_restartMcuAfterUpgrade, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setLauncherEditMode(boolean isEdit) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(isEdit ? 1 : 0);
                    mRemote.transact(TRANSACTION_setLauncherEditMode, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setInfo(String jsonString, int type, String key, String value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The write order string, int, string, string is what the Stub expects;
                    // setInfo(null, 1, "k", "v") sends a null-string marker first.
                    _data.writeString(jsonString);
                    _data.writeInt(type);
                    _data.writeString(key);
                    _data.writeString(value);
                    mRemote.transact(TRANSACTION_setInfo, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int setDspUpdate() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_setDspUpdate, _data, _reply, 0);
                    _reply.readException();
                    // The int this call returns is read after the header, as for any getter.
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void registerCommonStateCallback(ICommonStateCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback becomes a null binder here; otherwise the callback's binder
                    // is written and the service receives a reference to it.
                    _data.writeStrongBinder((callback != null ? callback.asBinder() : null));
                    mRemote.transact(TRANSACTION_registerCommonStateCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterCommonStateCallback(ICommonStateCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends the callback's binder the same way as registration does.
                    _data.writeStrongBinder((callback != null ? callback.asBinder() : null));
                    mRemote.transact(TRANSACTION_unregisterCommonStateCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void notifyTimeFormat(boolean timeFormat, int dateFormat, boolean isGpsSync) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // notifyTimeFormat(true, 1, false) writes 1, 1, 0 after the token.
                    _data.writeInt(timeFormat ? 1 : 0);
                    _data.writeInt(dateFormat);
                    _data.writeInt(isGpsSync ? 1 : 0);
                    mRemote.transact(TRANSACTION_notifyTimeFormat, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setMuteBtAisle(boolean isMute) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(isMute ? 1 : 0);
                    mRemote.transact(TRANSACTION_setMuteBtAisle, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setSoundEffectWithSpeed(int level) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(level);
                    mRemote.transact(TRANSACTION_setSoundEffectWithSpeed, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setBspArkamysSoundEffect(int isMute) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The int is written as given, with no 1-or-0 conversion.
                    _data.writeInt(isMute);
                    mRemote.transact(TRANSACTION_setBspArkamysSoundEffect, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getSoundEffectWithSpeed() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getSoundEffectWithSpeed, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int getBspArkamysSoundEffect() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getBspArkamysSoundEffect, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setRadioIndexEnable(int isEnable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // isEnable is an int and is written as is, so values other than 0 and 1 pass
                    // through.
                    _data.writeInt(isEnable);
                    mRemote.transact(TRANSACTION_setRadioIndexEnable, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void sendAvmRestartState(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(TRANSACTION_sendAvmRestartState, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void popupVolumeChange(int offset) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A negative offset such as -2 is written as -2.
                    _data.writeInt(offset);
                    mRemote.transact(TRANSACTION_popupVolumeChange, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void hideVolumeWindow() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_hideVolumeWindow, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerAutoSettingsCallback(IAutoSettingsCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback goes out as a null binder, the same as for
                    // ICommonStateCallback registration.
                    _data.writeStrongBinder((callback != null ? callback.asBinder() : null));
                    mRemote.transact(TRANSACTION_registerAutoSettingsCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterAutoSettingsCallback(IAutoSettingsCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Removal sends the binder the same way as registration.
                    _data.writeStrongBinder((callback != null ? callback.asBinder() : null));
                    mRemote.transact(TRANSACTION_unregisterAutoSettingsCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setFirstPerPopSelectState(boolean isSelect) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(isSelect ? 1 : 0);
                    mRemote.transact(TRANSACTION_setFirstPerPopSelectState, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isFirstPerPopSelected() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_isFirstPerPopSelected, _data, _reply, 0);
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setOnlineAppUpgradeState(int appType, boolean isUpgrade) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(appType);
                    // appType, then isUpgrade as 1 or 0: setOnlineAppUpgradeState(4, true) writes
                    // 4 and then 1.
                    _data.writeInt(isUpgrade ? 1 : 0);
                    mRemote.transact(TRANSACTION_setOnlineAppUpgradeState, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean getOnlineAppUpgradeState(int appType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The argument goes out before the transact, and the reply carries only the
                    // boolean.
                    _data.writeInt(appType);
                    mRemote.transact(TRANSACTION_getOnlineAppUpgradeState, _data, _reply, 0);
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void changeMediaVol(int offset) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // offset is a signed int, so changeMediaVol(-1) sends -1.
                    _data.writeInt(offset);
                    mRemote.transact(TRANSACTION_changeMediaVol, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setMapSkinMode(int skinMode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(skinMode);
                    mRemote.transact(TRANSACTION_setMapSkinMode, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getMapSkinMode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getMapSkinMode, _data, _reply, 0);
                    _reply.readException();
                    // The Stub wrote the mode after the header, so readException must run before
                    // this read.
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }
}
