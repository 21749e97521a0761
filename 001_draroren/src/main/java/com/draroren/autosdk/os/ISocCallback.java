/*
 * Defines a Binder callback channel through which one side pushes notifications to another: a
 * progress value, USB device and main audio indices, two shutdown notices, two version strings, a
 * one-byte menu selection and three aging status bytes. On the sending side, Proxy writes the
 * interface token and the arguments into a pooled Parcel and sends them one-way under a numeric
 * transaction code. On the receiving side, Stub.onTransact matches that code, checks the token,
 * reads the arguments back in the same order and calls the abstract method that a subclass
 * implements. asInterface returns the stub itself when caller and receiver share a process, and
 * otherwise a Proxy. The TRANSACTION_ constants are the only link between the two ends, so both
 * must use the same numbers.
 */
package com.draroren.autosdk.os;

import android.os.Parcel;
import android.os.RemoteException;

public interface ISocCallback extends android.os.IInterface{
    /** Local-side IPC implementation stub class.*/
    public static abstract class Stub extends android.os.Binder implements com.draroren.autosdk.os.ISocCallback{
        /**
         * The token written first into every outgoing Parcel and checked first on receipt; it is
         * also the key that attachInterface and queryLocalInterface use.
         */
        private static final java.lang.String DESCRIPTOR = "com.draroren.autosdk.os.ISocCallback";
        /** Construct the stub at attach it to the interface. */
        public Stub(){
            // Registering this object under DESCRIPTOR lets queryLocalInterface return it, so
            // asInterface in the same process hands back the object directly and no Parcel is
            // built.
            this.attachInterface(this, DESCRIPTOR);
        }
        /**
         * Cast an IBinder object into an com.draroren.autosdk.
         * os.ISocCallback interface, generating a proxy if needed.
         */
        public static com.draroren.autosdk.os.ISocCallback asInterface(android.os.IBinder obj){
            // A null binder yields null rather than a Proxy, so callers must check for null before
            // use.
            if((obj==null)){
                return null;
            }
            android.os.IInterface iin=obj.queryLocalInterface(DESCRIPTOR);
            if(((iin!=null)&&(iin instanceof com.draroren.autosdk.os.ISocCallback))){
                return ((com.draroren.autosdk.os.ISocCallback)iin);
            }
            // The binder belongs to another process, or registered no local interface under this
            // descriptor, so calls go through a Proxy that marshals them.
            return new Proxy(obj);
        }
        @Override public android.os.IBinder asBinder(){
            // The stub is itself the Binder that is passed to the other process.
            return this;
        }
        @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException{
            switch(code){
                case INTERFACE_TRANSACTION:{
                    // This answers the framework's descriptor query, which carries no interface
                    // token, so it is handled before any enforceInterface check.
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onProgressChanged:{
                    // enforceInterface reads the token the proxy wrote first and throws
                    // SecurityException if it is not DESCRIPTOR, so no argument is read from a
                    // Parcel meant for another interface.
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0=data.readInt();
                    this.onProgressChanged(_arg0);
                    return true;
                }
                case TRANSACTION_onUsbDeviceChanged:{
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0=data.readInt();
                    this.onUsbDeviceChanged(_arg0);
                    return true;
                }
                case TRANSACTION_onMainAudioChanged:{
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0=data.readInt();
                    this.onMainAudioChanged(_arg0);
                    return true;
                }
                case TRANSACTION_onShutDownNotify:{
                    data.enforceInterface(DESCRIPTOR);
                    this.onShutDownNotify();
                    return true;
                }
                case TRANSACTION_onUpMeterSoftVersionNumber:{
                    data.enforceInterface(DESCRIPTOR);
                    // The string may be null if the sender wrote null, so implementations should
                    // allow for it.
                    String _arg0 = data.readString();
                    this.onUpMeterSoftVersionNumber(_arg0);
                    return true;
                }
                case TRANSACTION_onUpMeterHalVersionNumber:{
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0;
                    _arg0=data.readString();
                    this.onUpMeterHalVersionNumber(_arg0);
                    return true;
                }
                case TRANSACTION_mcanPhoneMenuSelection:{
                    data.enforceInterface(DESCRIPTOR);
                    // The byte is read with readByte to match the writeByte call in
                    // Proxy.mcanPhoneMenuSelection.
                    byte _arg0 = data.readByte();
                    this.mcanPhoneMenuSelection(_arg0);
                    return true;
                }
                case TRANSACTION_onShutDownUpgradeNotify:{
                    data.enforceInterface(DESCRIPTOR);
                    this.onShutDownUpgradeNotify();
                    return true;
                }

                case TRANSACTION_agingStatusRequest:{
                    data.enforceInterface(DESCRIPTOR);
                    byte _arg0, _arg1, _arg2;
                    // Parcels have no field names, so these three reads must follow the order of
                    // the writes in Proxy.agingStatusRequest: agingBose, then agingEprom, then
                    // agingPmic.
                    _arg0 = data.readByte();
                    _arg1 = data.readByte();
                    _arg2 = data.readByte();
                    this.agingStatusRequest(_arg0, _arg1, _arg2);
                    return true;
                }
                default:{
                    // Any other code goes to Binder.onTransact, which handles framework codes and
                    // returns false for codes it does not know.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }
        /**
         * Runs in the calling process and turns each interface call into a one-way transaction on
         * the remote binder.
         */
        private static class Proxy implements com.draroren.autosdk.os.ISocCallback{
            /**
             * Handle to the receiving object; it is set once in the constructor and never changed.
             */
            private android.os.IBinder mRemote;
            Proxy(android.os.IBinder remote){
                mRemote=remote;
            }
            @Override public android.os.IBinder asBinder(){
                return mRemote;
            }
            public java.lang.String getInterfaceDescriptor(){
                return DESCRIPTOR;
            }
            @Override public void onProgressChanged(int arg0) throws android.os.RemoteException{
                // The Parcel comes from a shared pool and must be returned with recycle once the
                // call ends.
                android.os.Parcel _data=android.os.Parcel.obtain();
                try{
                    // The token has to precede the argument because the receiver's
                    // enforceInterface reads it before anything else.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(arg0);
                    // FLAG_ONEWAY makes transact return without waiting for the receiver, so the
                    // reply Parcel is null and the caller learns nothing of the outcome.
                    mRemote.transact(Stub.TRANSACTION_onProgressChanged, _data, null, android.os.IBinder.FLAG_ONEWAY);
                }
                finally{
                    // Recycling sits in finally so the Parcel goes back to the pool even if
                    // transact throws RemoteException.
                    _data.recycle();
                }
            }
            @Override
            public void onUsbDeviceChanged(int index) throws RemoteException {
                android.os.Parcel _data=android.os.Parcel.obtain();
                try{
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(index);
                    mRemote.transact(Stub.TRANSACTION_onUsbDeviceChanged, _data, null, android.os.IBinder.FLAG_ONEWAY);
                }
                finally{
                    _data.recycle();
                }
            }
            @Override
            public void onMainAudioChanged(int index) throws RemoteException
            {
                android.os.Parcel _data=android.os.Parcel.obtain();
                try{
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(index);
                    mRemote.transact(Stub.TRANSACTION_onMainAudioChanged, _data, null, android.os.IBinder.FLAG_ONEWAY);
                }
                finally{
                    _data.recycle();
                }
            }
            @Override
            public void onShutDownNotify() throws RemoteException
            {
                android.os.Parcel _data=android.os.Parcel.obtain();
                try{
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // There are no arguments, so the Parcel carries only the interface token.
                    mRemote.transact(Stub.TRANSACTION_onShutDownNotify, _data, null, android.os.IBinder.FLAG_ONEWAY);
                }
                finally{
                    _data.recycle();
                }
            }
            public void onUpMeterSoftVersionNumber(String nu) throws RemoteException
            {
                android.os.Parcel _data=android.os.Parcel.obtain();
                try{
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // writeString accepts null, and the stub's readString then gives null back.
                    _data.writeString(nu);
                    mRemote.transact(Stub.TRANSACTION_onUpMeterSoftVersionNumber, _data, null, android.os.IBinder.FLAG_ONEWAY);
                }
                finally{
                    _data.recycle();
                }
            }
            public void onUpMeterHalVersionNumber(String nu) throws RemoteException
            {
                android.os.Parcel _data=android.os.Parcel.obtain();
                try{
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(nu);
                    mRemote.transact(Stub.TRANSACTION_onUpMeterHalVersionNumber, _data, null, android.os.IBinder.FLAG_ONEWAY);
                }
                finally{
                    _data.recycle();
                }
            }
            public void mcanPhoneMenuSelection(byte b) throws RemoteException
            {
                android.os.Parcel _data=android.os.Parcel.obtain();
                try{
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The value is written with writeByte and read back with readByte in
                    // onTransact.
                    _data.writeByte(b);
                    mRemote.transact(Stub.TRANSACTION_mcanPhoneMenuSelection, _data, null, android.os.IBinder.FLAG_ONEWAY);
                }
                finally{
                    _data.recycle();
                }
            }

            @Override
            public void onShutDownUpgradeNotify() throws RemoteException {
                android.os.Parcel _data=android.os.Parcel.obtain();
                try{
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_onShutDownUpgradeNotify, _data, null, android.os.IBinder.FLAG_ONEWAY);
                }
                finally{
                    _data.recycle();
                }
            }

            @Override
            public void agingStatusRequest(byte agingBose, byte agingEprom, byte agingPmic) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The write order here sets the read order in onTransact; changing one without
                    // the other would swap the values the receiver sees.
                    _data.writeByte(agingBose);
                    _data.writeByte(agingEprom);
                    _data.writeByte(agingPmic);
                    mRemote.transact(Stub.TRANSACTION_agingStatusRequest, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
        /**
         * FIRST_CALL_TRANSACTION is 1, so the codes run from 1 for onProgressChanged up to 9 for
         * agingStatusRequest. A peer built with different numbers would run the wrong method or
         * fall through to Binder.onTransact.
         */
        static final int TRANSACTION_onProgressChanged = android.os.IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_onUsbDeviceChanged = android.os.IBinder.FIRST_CALL_TRANSACTION+1;
        static final int TRANSACTION_onMainAudioChanged = android.os.IBinder.FIRST_CALL_TRANSACTION+2;
        static final int TRANSACTION_onShutDownNotify= android.os.IBinder.FIRST_CALL_TRANSACTION+3;
        static final int TRANSACTION_onUpMeterSoftVersionNumber= android.os.IBinder.FIRST_CALL_TRANSACTION+4;
        static final int TRANSACTION_onUpMeterHalVersionNumber= android.os.IBinder.FIRST_CALL_TRANSACTION+5;
        static final int TRANSACTION_mcanPhoneMenuSelection = android.os.IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_onShutDownUpgradeNotify = android.os.IBinder.FIRST_CALL_TRANSACTION + 7;

        /**
         * Any new method needs a code after this one, plus a matching case in onTransact and a
         * Proxy method.
         */
        static final int TRANSACTION_agingStatusRequest = android.os.IBinder.FIRST_CALL_TRANSACTION + 8;

    }

    /**
     * When a call comes from another process, a Stub subclass runs these methods on a binder
     * thread. When asInterface returns the local stub, the call runs directly on the caller's
     * thread.
     */
    public void onProgressChanged(int process) throws android.os.RemoteException;

    public void onUsbDeviceChanged(int index) throws RemoteException;

    public void onMainAudioChanged(int index) throws RemoteException;

    public void onShutDownNotify() throws RemoteException;

    public void onUpMeterSoftVersionNumber(String number) throws RemoteException;

    public void onUpMeterHalVersionNumber(String number) throws RemoteException;

    public void mcanPhoneMenuSelection(byte b)throws RemoteException;

    public void onShutDownUpgradeNotify()throws RemoteException;

    /**
     * The three bytes reach the receiver in the order declared here, as the Proxy writes them.
     */
    void agingStatusRequest(byte agingBose, byte agingEprom, byte agingPmic) throws RemoteException;
}
