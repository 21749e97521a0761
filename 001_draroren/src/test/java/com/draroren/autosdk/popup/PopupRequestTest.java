/*
 * Checks PopupRequest against a PopupService fake published under the popup manager's binder name.
 * The fake answers whether a popup may show, and an accepted popup's view is added to and removed
 * from the Robolectric window manager. Window changes are checked only after the main looper is
 * idled, which runs work posted to it. Each listener made by the helper records its show and hide
 * calls tagged with a name, so one list shows which popup heard what.
 */
package com.draroren.autosdk.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.draroren.autosdk.HeadUnit;
import com.draroren.autosdk.popup.constant.PopupConst;
import com.draroren.autosdk.popup.constant.PopupConst.Popup;
import com.draroren.autosdk.popup.constant.Result;
import com.draroren.headunit.PopupService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PopupRequestTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final PopupService manager = new PopupService();
    private final List<String> heard = new ArrayList<>();

    private PopupListener listener(String name) {
        return new PopupListener() {
            @Override
            public void onShow() {
                heard.add(name + " show");
            }

            @Override
            public void onHide() {
                heard.add(name + " hide");
            }
        };
    }

    /**
     * Lists the views currently attached through the shadow of the application's window manager.
     */
    private List<View> windowViews() {
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    @Before
    public void setUp() throws Exception {
        ShadowServiceManager.addBinderService(PopupConst.IBINDER_POPUPMANAGER, IPopupManager.class, manager);
        // The popup proxy singleton drops its earlier lookup, so it reaches this test's fake.
        HeadUnit.forgetServices(PopupProxy.getInstance());
    }

    @Test
    public void managerDecidesWhenThePopupShowsAndHides() {
        View callView = new View(app);
        PopupRequest call = PopupRequest.getPopupRequest(app, Popup.CALL, callView, new WindowManager.LayoutParams(), listener("call"));
        PopupRequest usb = PopupRequest.getPopupRequest(app, Popup.USB_MUSIC, new View(app), new WindowManager.LayoutParams(), listener("usb"));

        assertEquals(PopupConst.CAN_SHOW, call.showPopup());
        // The manager refuses the USB music popup, whose view then never reaches the window and
        // whose listener stays silent.
        assertEquals(PopupConst.CANNOT_SHOW, usb.showPopup());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(callView), windowViews());
        assertEquals(View.VISIBLE, callView.getVisibility());

        call.hidePopup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(windowViews().isEmpty());
        // Hiding both detaches the view and sets it to GONE.
        assertEquals(View.GONE, callView.getVisibility());
        assertEquals(List.of("call show", "call hide"), heard);
    }

    @Test
    public void makeTextInflatesThePlatformToastWithTheText() {
        PopupRequest toast = PopupRequest.makeText(app, "USB connected", listener("toast"));
        // makeText inflates a layout containing the platform's internal message TextView and puts
        // the text there.
        assertEquals("USB connected", ((TextView) toast.getView().findViewById(com.android.internal.R.id.message)).getText().toString());

        assertEquals(PopupConst.CAN_SHOW, toast.showPopup());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(toast.getView()), windowViews());
        assertEquals(List.of("toast show"), heard);
    }

    @Test
    public void missingArgumentsAndFailedRegistrationThrow() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Each missing argument throws IllegalArgumentException whose message is the name of the
        // matching Result constant. For makeText, an empty text counts as missing.
        assertEquals(Result.ERROR_EMPTY_CONTEXT.name(), assertThrows(IllegalArgumentException.class,
                () -> PopupRequest.getPopupRequest(null, Popup.WARN, new View(app), params, null)).getMessage());
        assertEquals(Result.ERROR_EMPTY_VIEW.name(), assertThrows(IllegalArgumentException.class,
                () -> PopupRequest.getPopupRequest(app, Popup.WARN, null, params, null)).getMessage());
        assertEquals(Result.ERROR_EMPTY_POPUP_TYPE.name(), assertThrows(IllegalArgumentException.class,
                () -> PopupRequest.getPopupRequest(app, null, new View(app), params, null)).getMessage());
        assertEquals(Result.ERROR_EMPTY_STRING.name(), assertThrows(IllegalArgumentException.class,
                () -> PopupRequest.makeText(app, "", null)).getMessage());

        // With the manager binder unavailable, even a well-formed request throws, so
        // getPopupRequest never hands back a request the manager did not register.
        ShadowServiceManager.setServiceAvailability(PopupConst.IBINDER_POPUPMANAGER, false);
        assertThrows(IllegalArgumentException.class,
                () -> PopupRequest.getPopupRequest(app, Popup.WARN, new View(app), params, null));
    }
}
