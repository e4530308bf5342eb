/*
 * Checks MainActivity after a real login. It covers the header's gear and mode, and capacity shown
 * by device type. It covers telemetry values and replies that arrive over several reads. It checks
 * that an unknown error code shows as a toast and that the key is no longer polled once the screen
 * is destroyed.
 */
package com.ms.blt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @After
    public void tearDown() {
        Driver.logout();
    }

    @Test
    public void headerShowsGearAndModeAndHidesCapacityForVoltageType() {
        MainActivity main = Driver.login(0);
        // Gear 5 and the mode label are what the controller reports right after login.
        assertEquals("5", Driver.text(main, R.id.textView_gear));
        assertEquals("自动模式", Driver.text(main, R.id.textView_mode));
        // Device type 0 hides the capacity field.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.textView_capacity).getVisibility());
    }

    @Test
    public void headerShowsCapacityLevelForCapacityType() {
        MainActivity main = Driver.login(1);
        // Device type 1 shows the capacity level, which arrives after the first heartbeat.
        Driver.waitFor("capacity level", () -> Driver.text(main, R.id.textView_capacity).equals("大"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.textView_capacity).getVisibility());
    }

    @Test
    public void telemetryTabShowsTheControllersReadings() {
        MainActivity main = Driver.login(0);
        Driver.tab(main, R.id.item_telemeter);
        Driver.waitFor("telemetry", () -> Driver.text(main, R.id.textView_phase_va).equals("220.0"));
        assertEquals("219.7", Driver.text(main, R.id.textView_phase_vb));
        assertEquals("105.0", Driver.text(main, R.id.textView_phase_ia));
        assertEquals("23.1", Driver.text(main, R.id.textView_phase_pa));
        assertTrue(Driver.text(main, R.id.textView_pf).startsWith("0.95"));
        assertTrue(Driver.text(main, R.id.textView_freq).startsWith("50.0"));
        assertTrue(Driver.text(main, R.id.textView_oil_temp).startsWith("42.1"));
    }

    @Test
    public void replySplitAcrossReadsIsStillTakenIn() {
        MainActivity main = Driver.login(0);
        // Limits each key read to 16 bytes, so a longer reply arrives in pieces and must be
        // joined.
        Driver.controller.bytesPerRead = 16;
        Driver.tab(main, R.id.item_telemeter);
        Driver.waitFor("telemetry in pieces", () -> Driver.text(main, R.id.textView_phase_va).equals("220.0"));
    }

    @Test
    public void unknownErrorCodeShowsAsToast() {
        Driver.login(0);
        // Makes the controller fail its next reply with 410, a code the app has no message for.
        Driver.controller.failNextWith = 410;
        Driver.waitFor("unknown error", () -> "未知错误：410！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void closedScreenStopsPollingTheKey() {
        Driver.login(0);
        Driver.screen.pause().stop().destroy();
        // Gives the loops time to notice the destroyed screen before the read count is taken.
        long settled = System.currentTimeMillis() + 1500;
        Driver.waitFor("loops to end", () -> System.currentTimeMillis() > settled);
        int reads = Driver.controller.reads;
        long later = System.currentTimeMillis() + 1500;
        Driver.waitFor("a while", () -> System.currentTimeMillis() > later);
        // No read may happen during the next 1.5 seconds once the loops have ended.
        assertEquals(reads, Driver.controller.reads);
    }
}
