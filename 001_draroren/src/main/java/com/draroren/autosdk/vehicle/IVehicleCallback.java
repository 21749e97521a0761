/*
 * Defines a Binder callback contract through which vehicle state updates (gear, speed, mileage,
 * doors, windows, lamps, fuel and similar readings) are pushed across processes. A sender holds an
 * IVehicleCallback obtained from Stub.asInterface: in another process it is a Proxy that writes
 * each argument into a Parcel and sends it under a fixed transaction code. On the receiving side
 * Stub.onTransact reads the same values back in the same order and calls the matching abstract
 * method, which a subclass of Stub implements. Every proxy call is one-way, so senders never wait
 * for the receiver or get a result back.
 */
package com.draroren.autosdk.vehicle;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method returns void and declares RemoteException; the proxy throws it when the binder
 * transaction fails, and an implementation extending Stub receives these calls on the receiving
 * side.
 */
public interface IVehicleCallback extends IInterface {
    /**
     * Receiving-side base class: subclasses implement the callback methods, and the Binder
     * framework routes incoming transactions to onTransact, which decodes them and calls those
     * methods on this object.
     */
    public static abstract class Stub extends Binder implements IVehicleCallback {
        /**
         * Interface token: Proxy writes it at the head of every parcel and onTransact checks it
         * before reading arguments, so both ends must use the exact same string.
         */
        private static final String DESCRIPTOR = "com.draroren.autosdk.vehicle.IVehicleCallback";
        /**
         * Transaction codes 1 through 34 with no gaps or repeats; each one picks the method that
         * onTransact calls. Cases 1 to 27 in the switch use literal numbers, so changing one of
         * these values also means changing the matching literal case, or calls will land in the
         * wrong method.
         */
        static final int TRANSACTION_onABSFaultResponse = 5;
        static final int TRANSACTION_onAccStateResponse = 32;
        static final int TRANSACTION_onAverageFuelConsumptionResponse = 11;
        static final int TRANSACTION_onBatteryPowerResponse = 22;
        static final int TRANSACTION_onBrakeForceResponse = 14;
        static final int TRANSACTION_onCarWindowChanged = 34;
        static final int TRANSACTION_onDetectedEngineResponse = 2;
        static final int TRANSACTION_onDoorResponse = 29;
        static final int TRANSACTION_onEPSDetectionResponse = 4;
        static final int TRANSACTION_onEQPinData = 26;
        static final int TRANSACTION_onEngineRotatingSpeedResponse = 12;
        static final int TRANSACTION_onHydraulicOilDetectedResponse = 1;
        static final int TRANSACTION_onILLContStatusResponse = 19;
        static final int TRANSACTION_onIgnResponse = 27;
        static final int TRANSACTION_onIllStateResponse = 18;
        static final int TRANSACTION_onLaneWarningSensorInfoResponse = 6;
        static final int TRANSACTION_onMROutPutStatusResponse = 20;
        static final int TRANSACTION_onOffScreenStateChanged = 33;
        static final int TRANSACTION_onParkingResponse = 30;
        static final int TRANSACTION_onRemainingOil = 10;
        static final int TRANSACTION_onSafetyBeltResponse = 25;
        /**
         * Codes 28 to 34, this one included, appear in the switch by constant name instead of by
         * literal, so for them only the constant's value has to change.
         */
        static final int TRANSACTION_onStreeringWheelReationSpeed = 28;
        static final int TRANSACTION_onSteeringWheelAngleResponse = 9;
        static final int TRANSACTION_onThrottleEffortsResponse = 13;
        static final int TRANSACTION_onTotalMileageResponse = 16;
        static final int TRANSACTION_onTpmsInfoResponse = 24;
        static final int TRANSACTION_onTurnSignalsInfoResponse = 17;
        static final int TRANSACTION_onVDCDetectionResponse = 3;
        static final int TRANSACTION_onVehicleGearInfoResponse = 7;
        static final int TRANSACTION_onVehicleMileageInfoResponse = 15;
        static final int TRANSACTION_onVehicleSpeedInfoResponse = 23;
        static final int TRANSACTION_onVehicleSpeedPulseInfoResponse = 8;
        static final int TRANSACTION_onWiperStateResponse = 21;
        static final int TRANSACTION_keyLeaveCarRemind = 31;

        /**
         * Sending-side implementation used when the binder belongs to another process: each method
         * turns its arguments into a Parcel and forwards it through mRemote under the method's
         * transaction code.
         */
        private static class Proxy implements IVehicleCallback {
            /**
             * Remote binder given by asInterface; every call from this proxy goes through it, and
             * it is never reassigned.
             */
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                mRemote = iBinder;
            }

            /**
             * Returns the wrapped remote binder rather than this proxy, so the callback can be
             * passed on again or registered elsewhere as the same binder.
             */
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Gives the same descriptor that Stub checks, so both sides agree on which interface
             * they speak.
             */
            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            /**
             * Each proxy method follows the same steps: take a pooled Parcel, write the interface
             * token, write the arguments in declaration order, send a one-way transaction with no
             * reply parcel, and recycle the Parcel in finally.
             */
            public void onABSFaultResponse(int state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    // The token has to be written before any argument because the receiver's
                    // enforceInterface reads it first; a parcel without it is rejected before any
                    // argument is decoded.
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(state);
                    // Flag 1 is Binder's one-way flag: transact returns without waiting for the
                    // receiver to run the method, which is why the reply parcel can be null. It
                    // also means no exception thrown by the receiver's method ever reaches this
                    // caller.
                    mRemote.transact(Stub.TRANSACTION_onABSFaultResponse, _data, null, 1);
                } finally {
                    // Recycling in finally returns the Parcel to the pool even when transact
                    // throws RemoteException.
                    _data.recycle();
                }
            }

            public void onDetectedEngineResponse(int state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(state);
                    mRemote.transact(Stub.TRANSACTION_onDetectedEngineResponse, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            public void onEPSDetectionResponse(int state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(state);
                    mRemote.transact(Stub.TRANSACTION_onEPSDetectionResponse, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            public void onHydraulicOilDetectedResponse(int state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(state);
                    mRemote.transact(Stub.TRANSACTION_onHydraulicOilDetectedResponse, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            public void onLaneWarningSensorInfoResponse(int state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(state);
                    mRemote.transact(Stub.TRANSACTION_onLaneWarningSensorInfoResponse, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            public void onVDCDetectionResponse(int state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(state);
                    mRemote.transact(Stub.TRANSACTION_onVDCDetectionResponse, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Single-int methods like this one share the same wire layout, so if two codes were
             * swapped the values would arrive in the wrong method with no error; the code constant
             * is the only thing that tells them apart.
             */
            public void onVehicleGearInfoResponse(int gear) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(gear);
                    mRemote.transact(Stub.TRANSACTION_onVehicleGearInfoResponse, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            public void onVehicleSpeedPulseInfoResponse(int speedPulse) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(speedPulse);
                    mRemote.transact(Stub.TRANSACTION_onVehicleSpeedPulseInfoResponse, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            public void onSteeringWheelAngleResponse(int angle) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(angle);
                    mRemote.transact(Stub.TRANSACTION_onSteeringWheelAngleResponse, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * The four ints are written in the order allOil, avglOil, lcdout, lowOil; case 10
             * reads them back in that order. Reordering on only one side would shift every value
             * into the wrong parameter, for example allOil arriving as lowOil.
             */
            public void onRemainingOil(int allOil, int avglOil, int lcdout, int lowOil) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(allOil);
                    _data.writeInt(avglOil);
                    _data.writeInt(lcdout);
                    _data.writeInt(lowOil);
                    mRemote.transact(Stub.TRANSACTION_onRemainingOil, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Written with writeFloat, so the receiver has to use readFloat, as case 11 does;
             * reading it as an int would give a different number from the same bytes.
             */
            public void onAverageFuelConsumptionResponse(float value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeFloat(value);
                    mRemote.transact(Stub.TRANSACTION_onAverageFuelConsumptionResponse, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            public void onEngineRotatingSpeedResponse(float value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeFloat(value);
                    mRemote.transact(Stub.TRANSACTION_onEngineRotatingSpeedResponse, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            public void onThrottleEffortsResponse(int efforts) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(efforts);
                    mRemote.transact(Stub.TRANSACTION_onThrottleEffortsResponse, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            public void onBrakeForceResponse(int state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(state);
                    mRemote.transact(Stub.TRANSACTION_onBrakeForceResponse, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            public void onVehicleMileageInfoResponse(float mileage) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeFloat(mileage);
                    mRemote.transact(Stub.TRANSACTION_onVehicleMileageInfoResponse, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Written with writeLong, which takes more room than an int, and case 16 reads it with
             * readLong. A read of the wrong width would hand back a wrong value.
             */
            public void onTotalMileageResponse(long totalmileage) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeLong(totalmileage);
                    mRemote.transact(Stub.TRANSACTION_onTotalMileageResponse, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            public void onTurnSignalsInfoResponse(int state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(state);
                    mRemote.transact(Stub.TRANSACTION_onTurnSignalsInfoResponse, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Booleans go over the wire as ints 1 or 0, since the receiver rebuilds each one as
             * readInt() != 0. For example, (true, false, true, false) is sent as 1, 0, 1, 0.
             */
            public void onIllStateResponse(boolean illposlmapst, boolean illhblmapst, boolean illtaillmapst, boolean illfrntfoglmapst) throws RemoteException {
                // i starts at 1 and drops to 0 only when the fourth flag is false, so it carries
                // illfrntfoglmapst in the same 1/0 form the ternaries give the first three.
                int i = 1;
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(illposlmapst ? 1 : 0);
                    _data.writeInt(illhblmapst ? 1 : 0);
                    _data.writeInt(illtaillmapst ? 1 : 0);
                    if (!illfrntfoglmapst) {
                        i = 0;
                    }
                    // The fourth int has to be written after the other three, because case 18
                    // reads four ints in sequence and assigns them to the parameters by position.
                    _data.writeInt(i);
                    mRemote.transact(Stub.TRANSACTION_onIllStateResponse, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            public void onILLContStatusResponse(int status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(status);
                    mRemote.transact(Stub.TRANSACTION_onILLContStatusResponse, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            public void onMROutPutStatusResponse(int status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(status);
                    mRemote.transact(Stub.TRANSACTION_onMROutPutStatusResponse, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            public void onWiperStateResponse(int position) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(position);
                    mRemote.transact(Stub.TRANSACTION_onWiperStateResponse, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            public void onBatteryPowerResponse(int power) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(power);
                    mRemote.transact(Stub.TRANSACTION_onBatteryPowerResponse, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            public void onVehicleSpeedInfoResponse(int info) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(info);
                    mRemote.transact(Stub.TRANSACTION_onVehicleSpeedInfoResponse, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * The three ints go in the order leftTemp, leftState, rightTemp, which matches how
             * case 24 hands them to onTpmsInfoResponse.
             */
            public void onTpmsInfoResponse(int leftTemp, int leftState, int rightTemp) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(leftTemp);
                    _data.writeInt(leftState);
                    _data.writeInt(rightTemp);
                    mRemote.transact(Stub.TRANSACTION_onTpmsInfoResponse, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Two ints in the order beltState, beltState1; case 25 reads exactly two ints, so
             * adding a third value means changing both sides.
             */
            public void onSafetyBeltResponse(int beltState, int beltState1) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(beltState);
                    _data.writeInt(beltState1);
                    mRemote.transact(Stub.TRANSACTION_onSafetyBeltResponse, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * The four values are written with writeByte and read back with readByte in case 26,
             * in the order wer, wsr, lidar, sr.
             */
            public void onEQPinData(byte wer, byte wsr, byte lidar, byte sr) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeByte(wer);
                    _data.writeByte(wsr);
                    _data.writeByte(lidar);
                    _data.writeByte(sr);
                    mRemote.transact(Stub.TRANSACTION_onEQPinData, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Same 1/0 encoding as the other boolean methods, here done through a local variable:
             * i stays 1 for true and becomes 0 for false.
             */
            public void onIgnResponse(boolean ignSts) throws RemoteException {
                int i = 1;
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!ignSts) {
                        i = 0;
                    }
                    _data.writeInt(i);
                    mRemote.transact(Stub.TRANSACTION_onIgnResponse, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }
            /**
             * Two ints, swRotation then swRotationSpeed, matched by the two readInt calls in the
             * TRANSACTION_onStreeringWheelReationSpeed case.
             */
            public void onStreeringWheelReationSpeed(int swRotation, int swRotationSpeed) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(swRotation);
                    _data.writeInt(swRotationSpeed);
                    mRemote.transact(Stub.TRANSACTION_onStreeringWheelReationSpeed, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }
            /**
             * Five door flags, each sent as 1 or 0, in the order diverDoor, passengerDoor, lrDoor,
             * rrDoor, backdoor; the receiving case decodes them positionally, each one as
             * readInt() != 0.
             */
            public void onDoorResponse(boolean diverDoor, boolean passengerDoor, boolean lrDoor, boolean rrDoor, boolean backdoor) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(diverDoor ? 1 : 0);
                    _data.writeInt(passengerDoor ? 1 : 0);
                    _data.writeInt(lrDoor ? 1 : 0);
                    _data.writeInt(rrDoor ? 1 : 0);
                    _data.writeInt(backdoor ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_onDoorResponse, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }
            public void onParkingResponse(int state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(state);
                    mRemote.transact(Stub.TRANSACTION_onParkingResponse, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }
            /**
             * A single flag sent as 1 or 0 under code 31; the receiver treats any nonzero int as
             * true.
             */
            public void keyLeaveCarRemind(boolean key) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(key ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_keyLeaveCarRemind, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }
            /**
             * A single flag sent as 1 or 0 under code 32.
             */
            public void onAccStateResponse(boolean acc) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(acc ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_onAccStateResponse, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * A single flag sent as 1 or 0 under code 33.
             */
            @Override
            public void onOffScreenStateChanged(boolean isOpen) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(isOpen ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_onOffScreenStateChanged, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Five ints in the order sky, leftOpen, rightOpen, rearLeftOpen, rearRightOpen, sent
             * under code 34 and read back positionally by the last named case.
             */
            @Override
            public void onCarWindowChanged(int sky, int leftOpen, int rightOpen, int rearLeftOpen, int rearRightOpen) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(sky);
                    _data.writeInt(leftOpen);
                    _data.writeInt(rightOpen);
                    _data.writeInt(rearLeftOpen);
                    _data.writeInt(rearRightOpen);
                    mRemote.transact(Stub.TRANSACTION_onCarWindowChanged, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }
        }

        /**
         * attachInterface records this object under DESCRIPTOR, so a queryLocalInterface call on
         * this binder inside the same process returns the object itself, and asInterface can then
         * skip the proxy.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Picks how the sender talks to the receiver: a null binder gives null, a binder backed by
         * a local IVehicleCallback gives that object for direct calls, and any other binder gets
         * wrapped in a new Proxy that sends transactions.
         */
        public static IVehicleCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // queryLocalInterface returns a non-null value only for a binder in this process that
            // registered DESCRIPTOR through attachInterface; for a remote binder it comes back
            // null.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // The instanceof check means a local object registered under this descriptor but not
            // implementing IVehicleCallback still goes through a Proxy instead of causing a
            // ClassCastException.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IVehicleCallback)) {
                return new Proxy(iBinder);
            }
            // Local case: calls go straight to the Stub subclass, with no parceling and no one-way
            // behaviour, so they run synchronously on the caller's thread.
            return (IVehicleCallback) queryLocalInterface;
        }

        /**
         * A Stub is its own binder, which is what lets it be sent to another process as the
         * callback target.
         */
        public IBinder asBinder() {
            return this;
        }

        /**
         * Receiving-side dispatcher: for each known code it checks the interface token, reads the
         * arguments in the order the matching proxy method wrote them, calls the abstract method,
         * and returns true to mark the code as handled. The reply parcel is used only by the
         * descriptor query case.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    // enforceInterface reads and checks the token the proxy wrote first; on a
                    // mismatch it throws, so the callback is never reached with a parcel meant for
                    // another interface.
                    data.enforceInterface(DESCRIPTOR);
                    onHydraulicOilDetectedResponse(data.readInt());
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    onDetectedEngineResponse(data.readInt());
                    return true;
                case 3:
                    data.enforceInterface(DESCRIPTOR);
                    onVDCDetectionResponse(data.readInt());
                    return true;
                case 4:
                    data.enforceInterface(DESCRIPTOR);
                    onEPSDetectionResponse(data.readInt());
                    return true;
                case 5:
                    data.enforceInterface(DESCRIPTOR);
                    onABSFaultResponse(data.readInt());
                    return true;
                case 6:
                    data.enforceInterface(DESCRIPTOR);
                    onLaneWarningSensorInfoResponse(data.readInt());
                    return true;
                case 7:
                    data.enforceInterface(DESCRIPTOR);
                    onVehicleGearInfoResponse(data.readInt());
                    return true;
                case 8:
                    data.enforceInterface(DESCRIPTOR);
                    onVehicleSpeedPulseInfoResponse(data.readInt());
                    return true;
                case 9:
                    data.enforceInterface(DESCRIPTOR);
                    onSteeringWheelAngleResponse(data.readInt());
                    return true;
                case 10:
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so the four readInt calls pull the
                    // values in exactly the order the proxy wrote them.
                    onRemainingOil(data.readInt(), data.readInt(), data.readInt(), data.readInt());
                    return true;
                case 11:
                    data.enforceInterface(DESCRIPTOR);
                    onAverageFuelConsumptionResponse(data.readFloat());
                    return true;
                case 12:
                    data.enforceInterface(DESCRIPTOR);
                    onEngineRotatingSpeedResponse(data.readFloat());
                    return true;
                case 13:
                    data.enforceInterface(DESCRIPTOR);
                    onThrottleEffortsResponse(data.readInt());
                    return true;
                case 14:
                    data.enforceInterface(DESCRIPTOR);
                    onBrakeForceResponse(data.readInt());
                    return true;
                case 15:
                    data.enforceInterface(DESCRIPTOR);
                    onVehicleMileageInfoResponse(data.readFloat());
                    return true;
                case 16:
                    data.enforceInterface(DESCRIPTOR);
                    onTotalMileageResponse(data.readLong());
                    return true;
                case 17:
                    data.enforceInterface(DESCRIPTOR);
                    onTurnSignalsInfoResponse(data.readInt());
                    return true;
                case 18:
                    data.enforceInterface(DESCRIPTOR);
                    // Each flag is decoded as nonzero means true, so a sender writing, for
                    // example, 2 instead of 1 still arrives as true. The four reads are made into
                    // separate locals in the same order as the proxy's writes.
                    boolean _arg0 = data.readInt() != 0;
                    boolean _arg1 = data.readInt() != 0;
                    boolean _arg2 = data.readInt() != 0;
                    boolean _arg3 = data.readInt() != 0;
                    onIllStateResponse(_arg0, _arg1, _arg2, _arg3);
                    return true;
                case 19:
                    data.enforceInterface(DESCRIPTOR);
                    onILLContStatusResponse(data.readInt());
                    return true;
                case 20:
                    data.enforceInterface(DESCRIPTOR);
                    onMROutPutStatusResponse(data.readInt());
                    return true;
                case 21:
                    data.enforceInterface(DESCRIPTOR);
                    onWiperStateResponse(data.readInt());
                    return true;
                case 22:
                    data.enforceInterface(DESCRIPTOR);
                    onBatteryPowerResponse(data.readInt());
                    return true;
                case 23:
                    data.enforceInterface(DESCRIPTOR);
                    onVehicleSpeedInfoResponse(data.readInt());
                    return true;
                case 24:
                    data.enforceInterface(DESCRIPTOR);
                    // Three reads, in positional order, matching onTpmsInfoResponse's leftTemp,
                    // leftState, rightTemp.
                    onTpmsInfoResponse(data.readInt(), data.readInt(), data.readInt());
                    return true;
                case 25:
                    data.enforceInterface(DESCRIPTOR);
                    onSafetyBeltResponse(data.readInt(), data.readInt());
                    return true;
                case 26:
                    data.enforceInterface(DESCRIPTOR);
                    // Reads bytes to match the proxy's writeByte calls; mixing int and byte reads
                    // here would misalign every value that follows.
                    onEQPinData(data.readByte(), data.readByte(), data.readByte(), data.readByte());
                    return true;
                case 27:
                    data.enforceInterface(DESCRIPTOR);
                    // One int decoded to a boolean; 0 becomes false and any other value becomes
                    // true.
                    onIgnResponse(data.readInt() != 0);
                    return true;
                // From here on the cases use the constant names instead of literals, so the switch
                // follows any change to those constants automatically.
                case TRANSACTION_onStreeringWheelReationSpeed:
                    data.enforceInterface(DESCRIPTOR);
                    onStreeringWheelReationSpeed(data.readInt(), data.readInt());
                    return true;
                case TRANSACTION_onDoorResponse:
                    data.enforceInterface(DESCRIPTOR);
                    // Five booleans decoded left to right, in the parameter order of
                    // onDoorResponse.
                    onDoorResponse(data.readInt() != 0, data.readInt() != 0, data.readInt() != 0, data.readInt() != 0, data.readInt() != 0);
                    return true;
                case TRANSACTION_onParkingResponse:
                    data.enforceInterface(DESCRIPTOR);
                    onParkingResponse(data.readInt());
                    return true;
                case TRANSACTION_keyLeaveCarRemind:
                    data.enforceInterface(DESCRIPTOR);
                    keyLeaveCarRemind(data.readInt() != 0);
                    return true;
                case TRANSACTION_onAccStateResponse:
                    data.enforceInterface(DESCRIPTOR);
                    onAccStateResponse(data.readInt() != 0);
                    return true;
                case TRANSACTION_onOffScreenStateChanged:
                    data.enforceInterface(DESCRIPTOR);
                    onOffScreenStateChanged(data.readInt() != 0);
                    return true;
                case TRANSACTION_onCarWindowChanged:
                    data.enforceInterface(DESCRIPTOR);
                    // Five ints handed over in positional order, so sky is the first value read
                    // and rearRightOpen the last.
                    onCarWindowChanged(data.readInt(), data.readInt(), data.readInt(), data.readInt(), data.readInt());
                    return true;
                // This case is handled without enforceInterface and answers by writing DESCRIPTOR
                // into the reply parcel, so a caller can ask which interface this binder
                // implements.
                case 1598968902:
                    reply.writeString(DESCRIPTOR);
                    return true;
                // Codes not listed above are handed to Binder's own onTransact, which decides what
                // to do with them.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

    /**
     * Called through code 31 with a single flag; as with every method here, a remote caller
     * returns without waiting for this to finish.
     */
    void keyLeaveCarRemind(boolean key) throws RemoteException;

    void onABSFaultResponse(int state) throws RemoteException;

    void onAccStateResponse(boolean acc) throws RemoteException;

    void onOffScreenStateChanged(boolean isOpen) throws RemoteException;

    /**
     * Five int values in a fixed positional order; any change to the parameter list has to be
     * mirrored in both Proxy.onCarWindowChanged and case 34.
     */
    void onCarWindowChanged(int sky, int leftOpen, int rightOpen, int rearLeftOpen, int rearRightOpen) throws RemoteException;

    void onAverageFuelConsumptionResponse(float value) throws RemoteException;

    void onBatteryPowerResponse(int power) throws RemoteException;

    void onBrakeForceResponse(int state) throws RemoteException;

    void onDetectedEngineResponse(int state) throws RemoteException;

    /**
     * Receives five independent door flags; the wire carries them only by position, so the
     * parameter order is part of the contract.
     */
    void onDoorResponse(boolean diverDoor, boolean passengerDoor, boolean lrDoor, boolean rrDoor, boolean backdoor) throws RemoteException;

    void onEPSDetectionResponse(int state) throws RemoteException;

    void onEQPinData(byte wer, byte wsr, byte lidar, byte sr) throws RemoteException;

    void onEngineRotatingSpeedResponse(float value) throws RemoteException;

    void onHydraulicOilDetectedResponse(int state) throws RemoteException;

    void onILLContStatusResponse(int status) throws RemoteException;

    void onIgnResponse(boolean ignSts) throws RemoteException;

    /**
     * Each flag arrives as true whenever the sender wrote a nonzero int for it.
     */
    void onIllStateResponse(boolean illposlmapst, boolean illhblmapst, boolean illtaillmapst, boolean illfrntfoglmapst) throws RemoteException;

    void onLaneWarningSensorInfoResponse(int state) throws RemoteException;

    void onMROutPutStatusResponse(int status) throws RemoteException;

    void onParkingResponse(int state) throws RemoteException;

    /**
     * All four values are plain ints matched by position, so swapping two parameters here without
     * changing both the proxy and case 10 would silently mix them up.
     */
    void onRemainingOil(int allOil, int avglOil, int lcdout, int lowOil) throws RemoteException;

    void onSafetyBeltResponse(int beltState, int beltState1) throws RemoteException;

    void onStreeringWheelReationSpeed(int swRotation, int swRotationSpeed) throws RemoteException;

    void onSteeringWheelAngleResponse(int angle) throws RemoteException;

    void onThrottleEffortsResponse(int efforts) throws RemoteException;

    /**
     * Takes a long rather than an int, so both ends have to keep the 64-bit writeLong/readLong
     * pair.
     */
    void onTotalMileageResponse(long totalmileage) throws RemoteException;

    void onTpmsInfoResponse(int leftTemp, int leftState, int rightTemp) throws RemoteException;

    void onTurnSignalsInfoResponse(int state) throws RemoteException;

    void onVDCDetectionResponse(int state) throws RemoteException;

    void onVehicleGearInfoResponse(int gear) throws RemoteException;

    void onVehicleMileageInfoResponse(float mileage) throws RemoteException;

    void onVehicleSpeedInfoResponse(int info) throws RemoteException;

    void onVehicleSpeedPulseInfoResponse(int speedPulse) throws RemoteException;

    /**
     * Last callback in the contract; a new method needs an unused transaction code, a proxy method
     * that writes its arguments, and a case in onTransact that reads them back in the same order.
     */
    void onWiperStateResponse(int position) throws RemoteException;
}
