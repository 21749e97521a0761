/*
 * Checks two logging paths: LogUtil, whose lines Robolectric's ShadowLog captures under the
 * caller's tag or, with aggregateLog on, under Config.TAG; and LogConfigure, which is expected to
 * bind the log service and return its binder from getLogger.
 */
package com.draroren.autosdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.util.Log;

import com.draroren.headunit.LogService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LogTest {

    @After
    public void tearDown() {
        // aggregateLog is static, so it is put back after each test; left on, it would send later
        // tests' lines to Config.TAG.
        LogUtil.aggregateLog = false;
    }

    @Test
    public void logUtilWritesUnderTheCallersTagOrTheAggregateTag() {
        LogUtil.d("Radio", "seek");
        LogUtil.log("Radio", "scan", LogUtil.ERROR);
        LogUtil.aggregateLog = true;
        LogUtil.w("Radio", "stop");

        // Only two lines carry the Radio tag, seek and scan; stop is written after aggregateLog
        // was turned on, so it goes under Config.TAG as "Radio stop", which is the caller's tag, a
        // space and the message.
        assertEquals(2, ShadowLog.getLogsForTag("Radio").size());
        assertEquals("scan", ShadowLog.getLogsForTag("Radio").get(1).msg);
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag("Radio").get(1).type);
        assertEquals("Radio stop", ShadowLog.getLogsForTag(Config.TAG).get(0).msg);
    }

    @Test
    public void logConfigureBindsTheLogServiceAndHandsItOut() {
        Application app = RuntimeEnvironment.getApplication();
        LogService logService = new LogService();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.draroren.d531mc.logservice", "com.draroren.d531mc.logservice.LogService"), logService);
        assertNull(LogConfigure.getInstance().getLogger());

        LogConfigure.getInstance().initConfigure(app);
        // Robolectric posts the service connection to the main looper, so the binder reaches
        // LogConfigure only once the looper is idled.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertSame(logService, LogConfigure.getInstance().getLogger());
    }
}
