package com.ms.blt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @After
    public void tearDown() {
        Driver.logout();
    }

    @Test
    public void headerShowsGearAndModeAndHidesCapacityForVoltageType() {
        MainActivity main = Driver.login(0);
        assertEquals("5", Driver.text(main, R.id.textView_gear));
        assertEquals("自动模式", Driver.text(main, R.id.textView_mode));
        assertEquals(View.INVISIBLE, main.findViewById(R.id.textView_capacity).getVisibility());
    }

    @Test
    public void headerShowsCapacityLevelForCapacityType() {
        MainActivity main = Driver.login(1);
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
}
