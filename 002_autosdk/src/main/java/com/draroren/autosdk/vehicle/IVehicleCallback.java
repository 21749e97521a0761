/*
 * Carries vehicle readings such as gear, speed, doors, lights, tyres and oil from a sender to a
 * listener that may live in another process, using an Android binder callback interface. A sender
 * turns a remote IBinder into an IVehicleCallback with Stub.asInterface and gets a Proxy. Each
 * Proxy method packs its arguments into a Parcel, led by the interface descriptor, and sends it
 * one-way under a fixed transaction code. On the listener's side the binder framework calls
 * Stub.onTransact, which checks the descriptor, reads the arguments back in the same order and
 * types, and calls the matching abstract method the listener implements. Proxy and Stub share
 * nothing but the DESCRIPTOR string and the TRANSACTION_ codes, so both ends must be built from
 * the same definitions.
 */
package com.draroren.autosdk.vehicle;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method returns void. Calls made through the Proxy are one-way, so an implementation cannot
 * hand a result or an exception back to the sender. Calls arriving through the Proxy run on a
 * binder thread of the receiving process. When asInterface returns the local object, calls run
 * directly on the caller's thread.
 */
public interface IVehicleCallback extends android.os.IInterface {
    /**
     * A listener extends this class and implements the callback methods. Because the Stub is
     * itself a Binder, the listener hands the Stub to the sender as its callback endpoint.
     */
    abstract class Stub extends android.os.Binder implements IVehicleCallback {
        /**
         * Every Proxy parcel is written with this token first, and every onTransact case checks it
         * with enforceInterface, which throws SecurityException when the token read differs.
         */
        private static final String DESCRIPTOR = "com.draroren.autosdk.vehicle.IVehicleCallback";
        /**
         * The constants are listed by name rather than by value. Their values cover 1 through 29
         * with no gap and no repeat. Each value is the wire identity of one method, so renumbering
         * or reusing a code breaks any peer built against the old numbers.
         */
        static final int TRANSACTION_onAccStateResponse = 29;
        static final int TRANSACTION_onABSFaultResponse = 5;
        static final int TRANSACTION_onAverageFuelConsumptionResponse = 11;
        static final int TRANSACTION_onBatteryPowerResponse = 20;
        static final int TRANSACTION_onBrakeForceResponse = 14;
        static final int TRANSACTION_onDetectedEngineResponse = 2;
        static final int TRANSACTION_onDoorResponse = 26;
        static final int TRANSACTION_onEPSDetectionResponse = 4;
        static final int TRANSACTION_onEngineRotatingSpeedResponse = 12;
        static final int TRANSACTION_onHydraulicOilDetectedResponse = 1;
        static final int TRANSACTION_onIgnResponse = 24;
        static final int TRANSACTION_onIllStateResponse = 18;
        static final int TRANSACTION_onLaneWarningSensorInfoResponse = 6;
        static final int TRANSACTION_onParkingResponse = 27;
        static final int TRANSACTION_onRemainingOil = 10;
        static final int TRANSACTION_onSafetyBeltResponse = 23;
        static final int TRANSACTION_onStreeringWheelReationSpeed = 25;
        static final int TRANSACTION_onSteeringWheelAngleResponse = 9;
        static final int TRANSACTION_onThrottleEffortsResponse = 13;
        static final int TRANSACTION_onTotalMileageResponse = 16;
        static final int TRANSACTION_onTpmsInfoResponse = 22;
        static final int TRANSACTION_onTurnSignalsInfoResponse = 17;
        static final int TRANSACTION_onVDCDetectionResponse = 3;
        static final int TRANSACTION_onVehicleGearInfoResponse = 7;
        static final int TRANSACTION_onVehicleMileageInfoResponse = 15;
        static final int TRANSACTION_onVehicleSpeedInfoResponse = 21;
        static final int TRANSACTION_onVehicleSpeedPulseInfoResponse = 8;
        static final int TRANSACTION_onWiperStateResponse = 19;
        static final int TRANSACTION_keyLeaveCarRemind = 28;

        /**
         * The sender-side implementation does no work locally and keeps no state besides the
         * remote binder; every call becomes one outgoing transaction.
         */
        private static class Proxy implements IVehicleCallback {
            /**
             * Set once in the constructor. asBinder returns it, so when a Proxy is passed on
             * through a Parcel, the original remote binder is what travels.
             */
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                this.mRemote = remote;
            }

            public android.os.IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Answered locally from the constant, without a transaction to the remote side.
             */
            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            /**
             * Every Proxy method follows this shape: obtain a pooled Parcel, write the descriptor
             * token and then the arguments, transact with FLAG_ONEWAY, and recycle in finally so
             * the Parcel returns to the pool even if transact throws. A one-way transact returns
             * without waiting for the listener. A RemoteException can still arise here locally,
             * for example when the remote process has died.
             */
            public void onHydraulicOilDetectedResponse(int poweerState) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(poweerState);
                    // The reply Parcel is null because a one-way call never gets a reply.
                    this.mRemote.transact(Stub.TRANSACTION_onHydraulicOilDetectedResponse, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            public void onDetectedEngineResponse(int powerState) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(powerState);
                    this.mRemote.transact(Stub.TRANSACTION_onDetectedEngineResponse, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            public void onVDCDetectionResponse(int state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(state);
                    this.mRemote.transact(Stub.TRANSACTION_onVDCDetectionResponse, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            public void onEPSDetectionResponse(int state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(state);
                    this.mRemote.transact(Stub.TRANSACTION_onEPSDetectionResponse, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            public void onABSFaultResponse(int state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(state);
                    this.mRemote.transact(Stub.TRANSACTION_onABSFaultResponse, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            public void onLaneWarningSensorInfoResponse(int warning) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(warning);
                    this.mRemote.transact(Stub.TRANSACTION_onLaneWarningSensorInfoResponse, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            public void onVehicleGearInfoResponse(int gear) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(gear);
                    this.mRemote.transact(Stub.TRANSACTION_onVehicleGearInfoResponse, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            public void onVehicleSpeedPulseInfoResponse(int response) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(response);
                    this.mRemote.transact(Stub.TRANSACTION_onVehicleSpeedPulseInfoResponse, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            public void onSteeringWheelAngleResponse(int response) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(response);
                    this.mRemote.transact(Stub.TRANSACTION_onSteeringWheelAngleResponse, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * The four ints go out in parameter order. onTransact reads them back in that same
             * order, so swapping two of these writes would silently exchange the values the
             * listener receives.
             */
            public void onRemainingOil(int oilValue, int ecoRunNumber, int ecoRunMaxTime, int calfFuelStandard) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(oilValue);
                    _data.writeInt(ecoRunNumber);
                    _data.writeInt(ecoRunMaxTime);
                    _data.writeInt(calfFuelStandard);
                    this.mRemote.transact(Stub.TRANSACTION_onRemainingOil, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Floats go out with writeFloat and the Stub reads them with readFloat. Pairing a
             * float write with an int read would reinterpret the bits instead of converting the
             * value.
             */
            public void onAverageFuelConsumptionResponse(float oilValue) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeFloat(oilValue);
                    this.mRemote.transact(Stub.TRANSACTION_onAverageFuelConsumptionResponse, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * The rpm value is sent as a float, the same way as the fuel consumption value above.
             */
            public void onEngineRotatingSpeedResponse(float rpm) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeFloat(rpm);
                    this.mRemote.transact(Stub.TRANSACTION_onEngineRotatingSpeedResponse, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            public void onThrottleEffortsResponse(int percent) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(percent);
                    this.mRemote.transact(Stub.TRANSACTION_onThrottleEffortsResponse, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            public void onBrakeForceResponse(int percent) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(percent);
                    this.mRemote.transact(Stub.TRANSACTION_onBrakeForceResponse, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Trip mileage travels as a float, while the total mileage below travels as a long;
             * the two must not be mixed up on either side.
             */
            public void onVehicleMileageInfoResponse(float mileage) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeFloat(mileage);
                    this.mRemote.transact(Stub.TRANSACTION_onVehicleMileageInfoResponse, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * This is the only callback with a 64-bit argument. writeLong takes eight bytes, and
             * the Stub must use readLong to stay aligned.
             */
            public void onTotalMileageResponse(long response) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeLong(response);
                    this.mRemote.transact(Stub.TRANSACTION_onTotalMileageResponse, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            public void onTurnSignalsInfoResponse(int state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(state);
                    this.mRemote.transact(Stub.TRANSACTION_onTurnSignalsInfoResponse, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Each of the four flags is sent as an int, 1 for true and 0 for false, in the order
             * beamLight, highBeam, rearLight, frontFogLamps. For example, (true, false, true,
             * false) goes out as 1, 0, 1, 0.
             */
            public void onIllStateResponse(boolean beamLight, boolean highBeam, boolean rearLight, boolean frontFogLamps) throws RemoteException {
                // Reused for the first three flags. Each if/else assigns it before its write, so
                // no earlier value carries over.
                int value;
                // Starts at 1 and is cleared only when frontFogLamps is false, so it ends up as
                // the same 0/1 encoding the other three flags get.
                int fogValue = 1;
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (beamLight) {
                        value = 1;
                    } else {
                        value = 0;
                    }
                    _data.writeInt(value);
                    if (highBeam) {
                        value = 1;
                    } else {
                        value = 0;
                    }
                    _data.writeInt(value);
                    if (rearLight) {
                        value = 1;
                    } else {
                        value = 0;
                    }
                    _data.writeInt(value);
                    if (!frontFogLamps) {
                        fogValue = 0;
                    }
                    _data.writeInt(fogValue);
                    this.mRemote.transact(Stub.TRANSACTION_onIllStateResponse, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            public void onWiperStateResponse(int state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(state);
                    this.mRemote.transact(Stub.TRANSACTION_onWiperStateResponse, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            public void onBatteryPowerResponse(int percent) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(percent);
                    this.mRemote.transact(Stub.TRANSACTION_onBatteryPowerResponse, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            public void onVehicleSpeedInfoResponse(int speed) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(speed);
                    this.mRemote.transact(Stub.TRANSACTION_onVehicleSpeedInfoResponse, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Three ints in the order tyre, firePressureValue, pressureState, which the Stub reads
             * back in the same order.
             */
            public void onTpmsInfoResponse(int tyre, int firePressureValue, int pressureState) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(tyre);
                    _data.writeInt(firePressureValue);
                    _data.writeInt(pressureState);
                    this.mRemote.transact(Stub.TRANSACTION_onTpmsInfoResponse, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * pos is written before state, and onTransact relies on that order when it passes its
             * two reads.
             */
            public void onSafetyBeltResponse(int pos, int state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(pos);
                    _data.writeInt(state);
                    this.mRemote.transact(Stub.TRANSACTION_onSafetyBeltResponse, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * The boolean crosses the binder as an int; the Stub turns any nonzero value back into
             * true.
             */
            public void onIgnResponse(boolean on) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(on ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_onIgnResponse, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Both values go out as plain ints in parameter order, with no scaling or range check
             * on this side.
             */
            public void onStreeringWheelReationSpeed(int mEMSWTorsion, int mEMSWTorsionSpeed) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(mEMSWTorsion);
                    _data.writeInt(mEMSWTorsionSpeed);
                    this.mRemote.transact(Stub.TRANSACTION_onStreeringWheelReationSpeed, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Five door flags become five ints in parameter order. For example, (true, false,
             * false, false, true) goes out as 1, 0, 0, 0, 1.
             */
            public void onDoorResponse(boolean flState, boolean frState, boolean blState, boolean brState, boolean bkState) throws RemoteException {
                // Starts at 0 and becomes 1 only when bkState is true, matching the ternaries used
                // for the other four doors.
                int backValue = 0;
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(flState ? 1 : 0);
                    _data.writeInt(frState ? 1 : 0);
                    _data.writeInt(blState ? 1 : 0);
                    _data.writeInt(brState ? 1 : 0);
                    if (bkState) {
                        backValue = 1;
                    }
                    _data.writeInt(backValue);
                    this.mRemote.transact(Stub.TRANSACTION_onDoorResponse, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * The int is forwarded exactly as given; neither this side nor the Stub interprets it.
             */
            public void onParkingResponse(int fieldFromMcu) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(fieldFromMcu);
                    this.mRemote.transact(Stub.TRANSACTION_onParkingResponse, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Sent as 1 or 0, the same way as the other single-boolean callbacks.
             */
            public void keyLeaveCarRemind(boolean yesOrNo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(yesOrNo ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_keyLeaveCarRemind, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Same one-int boolean encoding as onIgnResponse, but under its own transaction code.
             */
            public void onAccStateResponse(boolean on) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(on ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_onAccStateResponse, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }

        /**
         * attachInterface records this object under DESCRIPTOR so that queryLocalInterface on it
         * returns the object itself. That is what lets asInterface skip the Proxy when the binder
         * is local.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. If the binder is a local object that implements this
         * interface, it is returned as is, and calls become plain synchronous method calls with no
         * parceling. Otherwise a new Proxy wraps the binder on every call.
         */
        public static IVehicleCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // The instanceof test makes sure the cast below succeeds. A local interface registered
            // under this descriptor that is not an IVehicleCallback falls back to a Proxy.
            if (iin == null || !(iin instanceof IVehicleCallback)) {
                return new Proxy(obj);
            }
            return (IVehicleCallback) iin;
        }

        /**
         * The Stub is itself the Binder, so it returns itself.
         */
        public IBinder asBinder() {
            return this;
        }

        /**
         * Dispatches an incoming transaction by code to the matching abstract method and returns
         * true once it is handled. Codes not handled here go to Binder.onTransact.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Declared once per call and false on entry. Every case returns, so no value carries
            // from one case to another. It holds the last boolean read in the IllState, Ign, Door,
            // keyLeaveCarRemind and AccState cases.
            boolean flag = false;
            boolean beamLight;
            boolean highBeam;
            switch (code) {
                case TRANSACTION_onHydraulicOilDetectedResponse /*1*/:
                    // Every case calls enforceInterface first. It consumes the descriptor token so
                    // that the reads after it start at the first argument, and it throws
                    // SecurityException if the token is wrong.
                    data.enforceInterface(DESCRIPTOR);
                    onHydraulicOilDetectedResponse(data.readInt());
                    return true;
                case TRANSACTION_onDetectedEngineResponse /*2*/:
                    data.enforceInterface(DESCRIPTOR);
                    onDetectedEngineResponse(data.readInt());
                    return true;
                case TRANSACTION_onVDCDetectionResponse /*3*/:
                    data.enforceInterface(DESCRIPTOR);
                    onVDCDetectionResponse(data.readInt());
                    return true;
                case TRANSACTION_onEPSDetectionResponse /*4*/:
                    data.enforceInterface(DESCRIPTOR);
                    onEPSDetectionResponse(data.readInt());
                    return true;
                case TRANSACTION_onABSFaultResponse /*5*/:
                    data.enforceInterface(DESCRIPTOR);
                    onABSFaultResponse(data.readInt());
                    return true;
                case TRANSACTION_onLaneWarningSensorInfoResponse /*6*/:
                    data.enforceInterface(DESCRIPTOR);
                    onLaneWarningSensorInfoResponse(data.readInt());
                    return true;
                case TRANSACTION_onVehicleGearInfoResponse /*7*/:
                    data.enforceInterface(DESCRIPTOR);
                    onVehicleGearInfoResponse(data.readInt());
                    return true;
                case TRANSACTION_onVehicleSpeedPulseInfoResponse /*8*/:
                    data.enforceInterface(DESCRIPTOR);
                    onVehicleSpeedPulseInfoResponse(data.readInt());
                    return true;
                case TRANSACTION_onSteeringWheelAngleResponse /*9*/:
                    data.enforceInterface(DESCRIPTOR);
                    onSteeringWheelAngleResponse(data.readInt());
                    return true;
                case TRANSACTION_onRemainingOil /*10*/:
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so the four reads land in oilValue,
                    // ecoRunNumber, ecoRunMaxTime and calfFuelStandard in the order the Proxy
                    // wrote them.
                    onRemainingOil(data.readInt(), data.readInt(), data.readInt(), data.readInt());
                    return true;
                case TRANSACTION_onAverageFuelConsumptionResponse /*11*/:
                    data.enforceInterface(DESCRIPTOR);
                    // readFloat pairs with the Proxy's writeFloat. The same holds for the rpm and
                    // trip mileage cases below.
                    onAverageFuelConsumptionResponse(data.readFloat());
                    return true;
                case TRANSACTION_onEngineRotatingSpeedResponse /*12*/:
                    data.enforceInterface(DESCRIPTOR);
                    onEngineRotatingSpeedResponse(data.readFloat());
                    return true;
                case TRANSACTION_onThrottleEffortsResponse /*13*/:
                    data.enforceInterface(DESCRIPTOR);
                    onThrottleEffortsResponse(data.readInt());
                    return true;
                case TRANSACTION_onBrakeForceResponse /*14*/:
                    data.enforceInterface(DESCRIPTOR);
                    onBrakeForceResponse(data.readInt());
                    return true;
                case TRANSACTION_onVehicleMileageInfoResponse /*15*/:
                    data.enforceInterface(DESCRIPTOR);
                    onVehicleMileageInfoResponse(data.readFloat());
                    return true;
                case TRANSACTION_onTotalMileageResponse /*16*/:
                    data.enforceInterface(DESCRIPTOR);
                    // The only readLong, matching the Proxy's writeLong for total mileage.
                    onTotalMileageResponse(data.readLong());
                    return true;
                case TRANSACTION_onTurnSignalsInfoResponse /*17*/:
                    data.enforceInterface(DESCRIPTOR);
                    onTurnSignalsInfoResponse(data.readInt());
                    return true;
                case TRANSACTION_onIllStateResponse /*18*/:
                    data.enforceInterface(DESCRIPTOR);
                    // The four ints decode in write order to beamLight, highBeam, rearLight (held
                    // in flag) and frontFogLamps. Any nonzero value counts as true, not only 1, so
                    // 1, 0, 1, 0 becomes true, false, true, false.
                    boolean frontFogLamps = false;
                    if (data.readInt() != 0) {
                        beamLight = true;
                    } else {
                        beamLight = false;
                    }
                    if (data.readInt() != 0) {
                        highBeam = true;
                    } else {
                        highBeam = false;
                    }
                    if (data.readInt() != 0) {
                        flag = true;
                    }
                    if (data.readInt() != 0) {
                        frontFogLamps = true;
                    }
                    onIllStateResponse(beamLight, highBeam, flag, frontFogLamps);
                    return true;
                case TRANSACTION_onWiperStateResponse /*19*/:
                    data.enforceInterface(DESCRIPTOR);
                    onWiperStateResponse(data.readInt());
                    return true;
                case TRANSACTION_onBatteryPowerResponse /*20*/:
                    data.enforceInterface(DESCRIPTOR);
                    onBatteryPowerResponse(data.readInt());
                    return true;
                case TRANSACTION_onVehicleSpeedInfoResponse /*21*/:
                    data.enforceInterface(DESCRIPTOR);
                    onVehicleSpeedInfoResponse(data.readInt());
                    return true;
                case TRANSACTION_onTpmsInfoResponse /*22*/:
                    data.enforceInterface(DESCRIPTOR);
                    // Three reads in argument order map to tyre, firePressureValue and
                    // pressureState.
                    onTpmsInfoResponse(data.readInt(), data.readInt(), data.readInt());
                    return true;
                case TRANSACTION_onSafetyBeltResponse /*23*/:
                    data.enforceInterface(DESCRIPTOR);
                    // The first read becomes pos and the second becomes state, as the Proxy wrote
                    // them.
                    onSafetyBeltResponse(data.readInt(), data.readInt());
                    return true;
                case TRANSACTION_onIgnResponse /*24*/:
                    data.enforceInterface(DESCRIPTOR);
                    // A nonzero int sets flag, so the listener receives true; zero leaves it
                    // false.
                    if (data.readInt() != 0) {
                        flag = true;
                    }
                    onIgnResponse(flag);
                    return true;
                case TRANSACTION_onStreeringWheelReationSpeed /*25*/:
                    data.enforceInterface(DESCRIPTOR);
                    onStreeringWheelReationSpeed(data.readInt(), data.readInt());
                    return true;
                case TRANSACTION_onDoorResponse /*26*/:
                    data.enforceInterface(DESCRIPTOR);
                    // The first four ints become the front-left, front-right, back-left and
                    // back-right flags, and the fifth sets flag, which is passed as bkState.
                    boolean _arg0 = data.readInt() != 0;
                    boolean _arg1 = data.readInt() != 0;
                    boolean _arg2 = data.readInt() != 0;
                    boolean _arg3 = data.readInt() != 0;
                    if (data.readInt() != 0) {
                        flag = true;
                    }
                    onDoorResponse(_arg0, _arg1, _arg2, _arg3, flag);
                    return true;
                case TRANSACTION_onParkingResponse /*27*/:
                    data.enforceInterface(DESCRIPTOR);
                    onParkingResponse(data.readInt());
                    return true;
                case TRANSACTION_keyLeaveCarRemind /*28*/:
                    data.enforceInterface(DESCRIPTOR);
                    // Same nonzero-is-true decoding as the ignition case.
                    if (data.readInt() != 0) {
                        flag = true;
                    }
                    keyLeaveCarRemind(flag);
                    return true;
                case TRANSACTION_onAccStateResponse /*29*/:
                    data.enforceInterface(DESCRIPTOR);
                    if (data.readInt() != 0) {
                        flag = true;
                    }
                    onAccStateResponse(flag);
                    return true;
                // Answers a descriptor query by writing DESCRIPTOR into reply. This is the only
                // case that writes to reply, and it skips enforceInterface.
                case 1598968902:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    // Codes this class does not handle fall through to Binder.onTransact.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

    /**
     * Travels as one int, 1 or 0; the receiver treats any nonzero value as true.
     */
    void keyLeaveCarRemind(boolean yesOrNo) throws RemoteException;

    void onABSFaultResponse(int state) throws RemoteException;

    void onAccStateResponse(boolean on) throws RemoteException;

    void onAverageFuelConsumptionResponse(float oilValue) throws RemoteException;

    void onBatteryPowerResponse(int percent) throws RemoteException;

    void onBrakeForceResponse(int percent) throws RemoteException;

    void onDetectedEngineResponse(int powerState) throws RemoteException;

    /**
     * The five flags travel as five ints in parameter order. Reordering the parameters without
     * changing both the Proxy writes and the onTransact reads would swap which door each value
     * describes.
     */
    void onDoorResponse(boolean flState, boolean frState, boolean blState, boolean brState, boolean bkState) throws RemoteException;

    void onEPSDetectionResponse(int state) throws RemoteException;

    void onEngineRotatingSpeedResponse(float rpm) throws RemoteException;

    void onHydraulicOilDetectedResponse(int state) throws RemoteException;

    void onIgnResponse(boolean on) throws RemoteException;

    /**
     * Four flags travel as four ints in this order, each decoded as nonzero equals true.
     */
    void onIllStateResponse(boolean beamLight, boolean highBeam, boolean rearLight, boolean frontFogLamps) throws RemoteException;

    void onLaneWarningSensorInfoResponse(int warning) throws RemoteException;

    void onParkingResponse(int fieldFromMcu) throws RemoteException;

    /**
     * Four ints in this order. Neither side enforces a unit or a range on any of them.
     */
    void onRemainingOil(int oilValue, int ecoRunNumber, int ecoRunMaxTime, int calfFuelStandard) throws RemoteException;

    void onSafetyBeltResponse(int pos, int state) throws RemoteException;

    void onStreeringWheelReationSpeed(int torsion, int torsionSpeed) throws RemoteException;

    void onSteeringWheelAngleResponse(int angle) throws RemoteException;

    void onThrottleEffortsResponse(int percent) throws RemoteException;

    /**
     * The one long-valued callback; both ends must use writeLong and readLong for it.
     */
    void onTotalMileageResponse(long mileage) throws RemoteException;

    /**
     * Three ints forwarded unchanged and in this order.
     */
    void onTpmsInfoResponse(int tyre, int firePressureValue, int pressureState) throws RemoteException;

    void onTurnSignalsInfoResponse(int state) throws RemoteException;

    void onVDCDetectionResponse(int state) throws RemoteException;

    void onVehicleGearInfoResponse(int gear) throws RemoteException;

    void onVehicleMileageInfoResponse(float mileage) throws RemoteException;

    void onVehicleSpeedInfoResponse(int speed) throws RemoteException;

    void onVehicleSpeedPulseInfoResponse(int speedPulse) throws RemoteException;

    /**
     * Like the other int callbacks, the value passes through unchanged; neither the Proxy nor the
     * Stub checks its range.
     */
    void onWiperStateResponse(int state) throws RemoteException;
}
