/*
 * Robolectric tests that drive the Diagnose client against a DiagnoseService registered with
 * ShadowServiceManager, covering mode changes, value round trips, listener delivery, outputs and
 * reconnecting after the service dies. setUp registers the service, builds a Diagnose, and
 * replaces its private mDiagnoseStub with a proxy over Wire, so each client call goes through
 * Parcel marshalling in the service's onTransact. Test values come from filled, which gives every
 * instance field a non-default value, and assertSameFields compares those fields by reflection
 * against what the client returns. Listener callbacks are recorded by Heard into heard.calls, and
 * the tests compare that list in order.
 */
package com.draroren.autosdk.diagnose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.draroren.autosdk.Heard;
import com.draroren.headunit.DiagnoseService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowServiceManager;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DiagnoseTest {
    private final DiagnoseService service = new DiagnoseService();
    private final Heard heard = new Heard();
    /**
     * Kept as a field so a test can set alive to false and make the service's binder look dead to
     * the client.
     */
    private Wire wire;
    private Diagnose diagnose;

    /** The service's binder as another process sees it: every call crosses a Parcel to the stand-in. */
    private static class Wire extends Binder {
        private final IDiagnose.Stub target;
        /**
         * Both isBinderAlive and pingBinder return this flag, so one assignment changes what
         * either liveness check reports.
         */
        boolean alive = true;

        Wire(IDiagnose.Stub target) {
            this.target = target;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Hands the marshalled call to the real Stub, which unpacks data, runs the service
            // method and writes reply on the same thread.
            return target.onTransact(code, data, reply, flags);
        }

        @Override
        public boolean isBinderAlive() {
            return alive;
        }

        @Override
        public boolean pingBinder() {
            return alive;
        }
    }

    @Before
    public void setUp() throws Exception {
        // Registered under IBINDER_DIAGNOSE so that lookups by that name, including the reconnect
        // test's, find this service.
        ShadowServiceManager.addBinderService(DiagnoseConst.IBINDER_DIAGNOSE, IDiagnose.class, service);
        diagnose = new Diagnose();
        wire = new Wire(service);
        // The field name must match the private field in Diagnose exactly, or getDeclaredField
        // throws NoSuchFieldException and every test fails in setUp.
        Field stub = Diagnose.class.getDeclaredField("mDiagnoseStub");
        stub.setAccessible(true);
        // Wire never calls attachInterface, so queryLocalInterface finds nothing and asInterface
        // returns the AIDL Proxy; calls therefore go through transact and a Parcel instead of
        // reaching the service directly.
        stub.set(diagnose, IDiagnose.Stub.asInterface(wire));
    }

    /** Gives every field of the value its own value, none of them the default. */
    private static <T> T filled(T value) throws IllegalAccessException {
        // Every non-boolean field takes the next n, so values are distinct: with an int field then
        // a String field, they get 100 and "v101".
        int n = 100;
        for (Field f : fields(value)) {
            if (f.getType() == boolean.class) {
                // A boolean has only two values, so it is flipped from its current value instead;
                // a default false becomes true.
                f.setBoolean(value, !f.getBoolean(value));
            } else {
                // Any field that is not a String receives the boxed Integer n, which fits int or
                // Integer fields.
                f.set(value, f.getType() == String.class ? "v" + n++ : n++);
            }
        }
        return value;
    }

    private static void assertSameFields(Object sent, Object received) throws IllegalAccessException {
        // Requiring a different object confirms the value was rebuilt from the Parcel and not
        // handed back by reference.
        assertNotSame(sent, received);
        for (Field f : fields(sent)) {
            // The field name is the failure message, so a mismatch names the field that did not
            // come through.
            assertEquals(f.getName(), f.get(sent), f.get(received));
        }
    }

    private static List<Field> fields(Object value) {
        List<Field> fields = new ArrayList<>();
        for (Field f : value.getClass().getDeclaredFields()) {
            // Static fields are left out, so only per-instance state is filled and compared.
            if (!Modifier.isStatic(f.getModifiers())) {
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    @Test
    public void diagnoseModeFollowsApplyEnterExitCancelAndTheListenerHearsIt() throws Exception {
        Diagnose.DiagnoseLogicListener logic = heard.listener(Diagnose.DiagnoseLogicListener.class);
        diagnose.registerListener(logic);

        // Applying and cancelling with the same id 7 turns the mode on and off, just as
        // enterDiagnose and exitDiagnose do.
        diagnose.applyForDiagnose(7);
        assertTrue(diagnose.isDiagnoseMode());
        diagnose.cancelDiagnose(7);
        assertFalse(diagnose.isDiagnoseMode());
        diagnose.enterDiagnose();
        assertTrue(diagnose.isDiagnoseMode());
        diagnose.exitDiagnose();
        assertFalse(diagnose.isDiagnoseMode());

        // Each of the four transitions produces exactly one callback, in the order it happened.
        assertEquals(List.of("onDiagnoseStateChanged[true]", "onDiagnoseStateChanged[false]",
                "onDiagnoseStateChanged[true]", "onDiagnoseStateChanged[false]"), heard.calls);
    }

    @Test
    public void vehicleValuesComeBackAcrossTheParcelWithEveryField() throws Exception {
        VehicleSignals signals = filled(new VehicleSignals());
        VehicleNotes notes = filled(new VehicleNotes());
        VehicleType type = filled(new VehicleType());
        VehicleDataFrame frame = filled(new VehicleDataFrame());
        // The values are pushed from the service side; each getter below reads them back through
        // Wire and a Parcel.
        service.reportSignals(signals);
        service.reportNotes(notes);
        service.reportVehicleType(type);
        service.reportFrame(frame);

        assertSameFields(signals, diagnose.getVehicleSignals());
        assertSameFields(notes, diagnose.getVehicleNotes());
        assertSameFields(type, diagnose.getVehicleType());
        assertSameFields(frame, diagnose.getVehicleDataFrame());
    }

    @Test
    public void listenersHearFramesAndReportsUntilUnregistered() throws Exception {
        Diagnose.DiagnoseMCUFrameListener frames = heard.listener(Diagnose.DiagnoseMCUFrameListener.class);
        Diagnose.DiagnoseListener reports = heard.listener(Diagnose.DiagnoseListener.class);
        diagnose.registerFrameListener(frames);
        diagnose.registerListener(reports);
        VehicleDataFrame frame = new VehicleDataFrame();
        VehicleSignals signals = new VehicleSignals();

        service.reportFrame(frame);
        service.reportRestartType(2);
        service.pressHmiSource(true);
        service.reportSignals(signals);
        // The frame report reaches the frame listener as onAudioStatusChanged; the other three go
        // to the DiagnoseListener, in the order they were reported.
        List<String> expected = List.of("onAudioStatusChanged[" + frame + "]", "onRestartTypeChanged[2]",
                "onHmiSourceResponse[true]", "onVehicleSignalsResponse[" + signals + "]");
        assertEquals(expected, heard.calls);
        // The client returns the last reported restart type, here 2.
        assertEquals(2, diagnose.getRestartType());

        diagnose.unRegisterFrameListener(frames);
        diagnose.unRegisterListener(reports);
        service.reportRestartType(3);
        service.pressHmiSource(false);
        // The list is unchanged, so neither listener heard restart type 3 or the second HMI press
        // after unregistering.
        assertEquals(expected, heard.calls);
    }

    @Test
    public void eachOfTwoListenersHearsAReportOnce() throws Exception {
        // Two separate listener objects are registered, and each hears the single press once.
        diagnose.registerListener(heard.listener(Diagnose.DiagnoseListener.class));
        diagnose.registerListener(heard.listener(Diagnose.DiagnoseListener.class));
        service.pressHmiSource(true);
        assertEquals(List.of("onHmiSourceResponse[true]", "onHmiSourceResponse[true]"), heard.calls);
    }

    @Test
    public void testOutputsReachTheServiceWithTheAppsValues() throws Exception {
        diagnose.registerListener(heard.listener(Diagnose.DiagnoseLogicListener.class));
        diagnose.setFrBalance(3);
        diagnose.setLrBalance(-2);
        diagnose.setLFHorn(true);
        diagnose.setRRHorn(true);
        diagnose.usbDiagnose(1);
        diagnose.ncmDiagnose(2, "192.168.1.5");
        diagnose.radioDiagnose(DiagnoseConst.RADIO_DIAGNOSE.AM_USN, 40);
        diagnose.setXLogAppLayer(true);

        assertEquals(3, service.frBalance);
        assertEquals(-2, service.lrBalance);
        // Only the two horns that were set are on; the other two keep false.
        assertTrue(service.lfHorn && service.rrHorn && !service.lrHorn && !service.rfHorn);
        assertEquals(1, service.usbIndex);
        assertEquals(2, service.ncmIndex);
        assertEquals("192.168.1.5", service.ncmAddress);
        // The service stores radio parameters keyed by the enum's ordinal.
        assertEquals(Integer.valueOf(40), service.radioParams.get(DiagnoseConst.RADIO_DIAGNOSE.AM_USN.ordinal()));
        // Of these outputs, only radioDiagnose produces a callback to the logic listener.
        assertEquals(List.of("onRadioParamChanged[6, 40]"), heard.calls);
        assertTrue(diagnose.isXLogAppLayerAllowed());
    }

    @Test
    public void afterTheServiceDiesTheNextCallFindsTheNewOneAndRegistersTheListenersThere() throws Exception {
        diagnose.registerListener(heard.listener(Diagnose.DiagnoseLogicListener.class));
        DiagnoseService restarted = new DiagnoseService();
        // A fresh service replaces the old one under the same name before the old binder is marked
        // dead.
        ShadowServiceManager.addBinderService(DiagnoseConst.IBINDER_DIAGNOSE, IDiagnose.class, restarted);
        wire.alive = false;

        // The call has to notice the dead binder, look the service up again and reach the
        // restarted one.
        diagnose.enterDiagnose();

        assertTrue(restarted.isDiagnoseMode());
        assertFalse(service.isDiagnoseMode());
        // The listener registered before the restart still hears the change, so the client
        // registered it again with the new service.
        assertEquals(List.of("onDiagnoseStateChanged[true]"), heard.calls);
    }

    @Test
    public void withoutTheServiceCallsThrowThatItDoesNotStart() {
        // Availability is turned off before the Diagnose is built, so the client has no service to
        // find.
        ShadowServiceManager.setServiceAvailability(DiagnoseConst.IBINDER_DIAGNOSE, false);
        Diagnose noService = new Diagnose();
        // The first call throws IllegalArgumentException rather than returning a default.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, noService::isDiagnoseMode);
        assertEquals("Diagnose service doesn't start", e.getMessage());
    }
}
