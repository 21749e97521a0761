/*
 * Robolectric tests of the BtPhoneProxy singleton against a BTPhoneService registered in
 * ShadowServiceManager. Each test first registers the service and clears the proxy's cached
 * binder. Tests drive the service to connect a phone, dial, report incoming calls and download
 * contacts. They then check the proxy's state queries, the phone-state, call-state and
 * remote-device listeners, handPhoneState's int mapping, and the fallbacks with no service.
 */
package com.draroren.autosdk.bt.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.draroren.autosdk.HeadUnit;
import com.draroren.autosdk.bt.BTConst;
import com.draroren.headunit.BTPhoneService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowServiceManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BtPhoneProxyTest {
    private final BTPhoneService service = new BTPhoneService();
    private final BtPhoneProxy proxy = BtPhoneProxy.getInstance();
    /**
     * One paired device, whose name and MAC address the remote-device test checks against.
     */
    private final BTRemoteDeviceInfo phone = new BTRemoteDeviceInfo("Ann's phone", "00:11:22:33:44:55");
    private final List<String> heard = new ArrayList<>();
    /**
     * In-process Stubs that record phone-state ints and call-state booleans into heard.
     */
    private final IBTPhoneListener phoneListener = new IBTPhoneListener.Stub() {
        public void onPhoneStateChanged(int state) {
            heard.add("phone " + state);
        }
    };
    private final ICallStateListener callListener = new ICallStateListener.Stub() {
        public void onCallStateChanged(boolean inCall) {
            heard.add("in call " + inCall);
        }
    };

    @Before
    public void setUp() throws Exception {
        ShadowServiceManager.addBinderService(BTConst.IBINDER_BT_PHONE_MANAGER, IBTPhoneManager.class, service);
        // The proxy is a shared singleton, so the binder cached by an earlier test is dropped
        // here.
        HeadUnit.forgetServices(proxy);
    }

    @Test
    public void dialingAndAnIncomingCallReachTheStateAndTheListeners() throws Exception {
        service.connect(phone);
        proxy.registerBTPhoneListener(phoneListener);
        proxy.registerCallStateListener(callListener);
        assertTrue(proxy.isBtConnect());
        assertFalse(proxy.getCallState());

        // Dialing succeeds, moves the phone state to OUT_GOING and turns the call state on.
        assertTrue(proxy.requestDialCall("5551234"));
        assertEquals(BTConst.Phone.OUT_GOING, proxy.getPhoneState());
        assertTrue(proxy.getCallState());
        service.reportIncomingCall();
        proxy.unRegisterBTPhoneListener(phoneListener);
        proxy.unregisterCallStateListener(callListener);
        service.reportIncomingCall();

        assertEquals(BTConst.Phone.INCOMING, proxy.getPhoneState());
        // The dial is heard as phone 3 plus in call true, and the first incoming call as phone 1
        // plus in call true. The second incoming call, after both unregister, is heard by neither,
        // though the state is INCOMING.
        assertEquals(List.of("phone 3", "in call true", "phone 1", "in call true"), heard);
    }

    @Test
    public void handPhoneStateTurnsMcuProtocolValuesIntoCallActions() throws Exception {
        service.connect(phone);
        service.reportIncomingCall();
        // 1 while a call is incoming gives IN_CALL; 3 then gives UNKOWN.
        proxy.handPhoneState(1);
        assertEquals(BTConst.Phone.IN_CALL, proxy.getPhoneState());
        proxy.handPhoneState(3);
        assertEquals(BTConst.Phone.UNKOWN, proxy.getPhoneState());

        service.reportIncomingCall();
        // After another incoming call, 42 also leaves the state at UNKOWN.
        proxy.handPhoneState(42);
        assertEquals(BTConst.Phone.UNKOWN, proxy.getPhoneState());
    }

    @Test
    public void phoneBookGivesAllContactsOrThoseWithTheName() {
        // Three contacts, two named Ann, downloaded in this order.
        service.downloadPhoneBook(new Contact("Ann", "111"), new Contact("Ben", "222"), new Contact("Ann", "333"));

        assertTrue(proxy.isPhoneBookDownloaded());
        assertEquals(3, proxy.getAllContacts().size());
        List<Contact> anns = proxy.getContactWithName("Ann", null);
        // Matches come back in download order, 111 before 333, and a name with no match gives an
        // empty list, not null.
        assertEquals(List.of("111", "333"), List.of(anns.get(0).getNumber(), anns.get(1).getNumber()));
        assertTrue(proxy.getContactWithName("Zoe", null).isEmpty());
    }

    @Test
    public void remoteListenerHearsThePhoneComeAndGo() throws Exception {
        IBTRemoteListener remoteListener = new IBTRemoteListener.Stub() {
            public void onRemoteDeviceChanged(BTRemoteDeviceInfo device) {
                heard.add(device == null ? "none" : device.getDevicesName());
            }
        };
        // Registered before connecting, so the listener hears the connect (the device name) and
        // later the disconnect (null, recorded as none).
        proxy.registerBTRemoteListener(remoteListener);
        service.connect(phone);
        assertEquals("00:11:22:33:44:55", proxy.getBTRemoteDeviceInfo().getMacAddress());
        assertTrue(proxy.isMacLinked("00:11:22:33:44:55"));

        proxy.disconnectBt("00:11:22:33:44:55");
        proxy.unregisterBTRemoteListener(remoteListener);

        assertNull(proxy.getBTRemoteDeviceInfo());
        assertEquals(List.of("Ann's phone", "none"), heard);
    }

    @Test
    public void withoutTheServiceTheCallsGiveTheirFallbacks() throws Exception {
        ShadowServiceManager.setServiceAvailability(BTConst.IBINDER_BT_PHONE_MANAGER, false);
        HeadUnit.forgetServices(proxy);

        // With no service: isNeedInitServer is true, the phone state is 0, dialing returns false,
        // and the contact list is null.
        assertTrue(proxy.isNeedInitServer());
        assertEquals(0, proxy.getPhoneState());
        assertFalse(proxy.requestDialCall("5551234"));
        assertNull(proxy.getAllContacts());
    }
}
