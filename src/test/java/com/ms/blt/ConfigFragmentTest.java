/*
 * Exercises the config tab against Driver's controller after a real login. It fetches parameters,
 * changes one and reads it back. It checks that empty or malformed fields are refused without
 * queuing a set. It sets the controller's time from the phone and reads it back.
 */
package com.ms.blt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ConfigFragmentTest {
    /**
     * Clearing the login flag ends MainActivity's send and receive loops, so they do not run into
     * the next test.
     */
    @After
    public void tearDown() {
        Driver.logout();
    }

    private static void type(MainActivity main, int id, String text) {
        ((EditText) main.findViewById(id)).setText(text);
    }

    /** Logs in, opens the config tab and fetches the controller's parameters into it. */
    private static MainActivity loginAndGetConfig() {
        MainActivity main = Driver.login(0);
        Driver.tab(main, R.id.item_config);
        main.findViewById(R.id.button_config_get).performClick();
        // 2090 is the controller's down-threshold value; seeing it proves the config reply has
        // been applied.
        Driver.waitFor("config", () -> Driver.text(main, R.id.editText_down_th).equals("2090"));
        return main;
    }

    @Test
    public void setConfigRoundTripsThroughTheController() {
        MainActivity main = loginAndGetConfig();
        assertEquals("2420", Driver.text(main, R.id.editText_lock_high));
        assertEquals("2024-6-18", Driver.text(main, R.id.editText_out_date));
        assertEquals("v1.203", Driver.text(main, R.id.editText_soft_v));

        type(main, R.id.editText_down_th, "2150");
        main.findViewById(R.id.button_config_set).performClick();
        Driver.waitFor("set ok", () -> "参数设置成功！".equals(ShadowToast.getTextOfLatestToast()));
        // Clearing the field first means that a later "2150" can only have come from the
        // controller's reply.
        type(main, R.id.editText_down_th, "");
        main.findViewById(R.id.button_config_get).performClick();
        Driver.waitFor("config read back", () -> Driver.text(main, R.id.editText_down_th).equals("2150"));
        // A field that was left alone keeps its value through the set.
        assertEquals("2310", Driver.text(main, R.id.editText_up_th));
    }

    @Test
    public void emptyOrMalformedFieldIsRefusedAndNothingIsSent() {
        MainActivity main = loginAndGetConfig();
        // An empty field is refused with a toast that names the field.
        type(main, R.id.editText_up_th, "");
        main.findViewById(R.id.button_config_set).performClick();
        assertEquals("升压阈值参数不能为空，或者参数中有非法字符", ShadowToast.getTextOfLatestToast());

        type(main, R.id.editText_up_th, "2310");
        // Slashes are refused; the date must use dashes, as in "2024-6-18".
        type(main, R.id.editText_out_date, "2024/6/18");
        main.findViewById(R.id.button_config_set).performClick();
        assertEquals("出厂日期参数不能为空，或者参数中有非法字符", ShadowToast.getTextOfLatestToast());
        // Shows that no frame of type 0x21 was queued for either refused attempt.
        assertTrue(((MyApplication) RuntimeEnvironment.getApplication()).getSendDataType() != 0x21);
    }

    @Test
    public void setTimeThenGetTimeShowsThePhonesClock() throws Exception {
        MainActivity main = Driver.login(0);
        Driver.tab(main, R.id.item_config);
        main.findViewById(R.id.button_time_set).performClick();
        Driver.waitFor("time set", () -> "时间设置成功！".equals(ShadowToast.getTextOfLatestToast()));
        main.findViewById(R.id.button_time_get).performClick();
        Driver.waitFor("time", () -> !Driver.text(main, R.id.editText_time).isEmpty());
        SimpleDateFormat format = new SimpleDateFormat("yy-MM-dd HH:mm:ss", Locale.ENGLISH);
        long shown = format.parse(Driver.text(main, R.id.editText_time)).getTime();
        // The time read back, parsed as yy-MM-dd HH:mm:ss, must be within 5 seconds of the phone's
        // clock.
        assertTrue(Math.abs(System.currentTimeMillis() - shown) < 5000);
    }
}
