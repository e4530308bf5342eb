/*
 * Drives MainActivity under Robolectric. One test waits for the heartbeat fields and checks them
 * against fixed values; the other types alarm codes and presses the parse button. Both check the
 * fifteen alarm check boxes through assertTicked.
 */
package com.ms.blt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MonitorFragmentTest {
    /**
     * BOXES[i] is the box for bit i of the alarm code, counted from the least significant bit; bit
     * 15 has no box.
     */
    private static final int[] BOXES = {R.id.cb_ty_fail, R.id.cb_tr, R.id.cb_motor, R.id.cb_lock, R.id.cb_high_v,
            R.id.cb_low_v, R.id.cb_over_c, R.id.cb_oil_temp, R.id.cb_oil_pos, R.id.cb_gear, R.id.cb_sample,
            R.id.cb_store, R.id.cb_init, R.id.cb_poweroff, R.id.cb_alarm_num};

    @After
    public void tearDown() {
        Driver.logout();
    }

    private static void assertTicked(MainActivity main, int code) {
        for (int i = 0; i < BOXES.length; i++) {
            // Bit i is (code >> i) & 1. For 0x0011 only bits 0 and 4 are set, so only cb_ty_fail
            // and cb_high_v must be checked.
            assertEquals("bit " + i, (code >> i & 1) == 1, ((CheckBox) main.findViewById(BOXES[i])).isChecked());
        }
    }

    @Test
    public void showsTheHeartbeatsFields() {
        MainActivity main = Driver.login(0);
        // The other fields are read only once the tap count shows 120.
        Driver.waitFor("monitor", () -> Driver.text(main, R.id.textView_ty_num).equals("120"));
        assertEquals("5", Driver.text(main, R.id.textView_memory_gear));
        assertEquals("3", Driver.text(main, R.id.textView_reboot_num));
        assertEquals("2", Driver.text(main, R.id.textView_alarm_num));
        assertEquals("告警", Driver.text(main, R.id.textView_device_stat));
        assertTrue(Driver.text(main, R.id.textView).matches("\\d\\d-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals("0011", Driver.text(main, R.id.editText_alarm_code));
        assertTicked(main, 0x0011);
    }

    @Test
    public void parseTicksTheBoxesOfATypedCodeAndRefusesANonHexOne() {
        MainActivity main = Driver.login(0);
        EditText code = main.findViewById(R.id.editText_alarm_code);
        code.setText("4a02");
        main.findViewById(R.id.btn_parse).performClick();
        // 0x4a02 sets bits 1, 9, 11 and 14: cb_tr, cb_gear, cb_store and cb_alarm_num.
        assertTicked(main, 0x4a02);

        code.setText("12G");
        main.findViewById(R.id.btn_parse).performClick();
        assertEquals("告警码应为1到4位十六进制数！", ShadowToast.getTextOfLatestToast());
        // 12G holds a non-hex digit, so the parse is refused and the boxes keep the ticks from
        // 4a02.
        assertTicked(main, 0x4a02);
    }
}
