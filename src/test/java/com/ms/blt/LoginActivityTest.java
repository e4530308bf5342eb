/*
 * Checks LoginActivity's scan and connect paths. It covers scanning with no key, with a key and
 * after a disconnect, and without USB permission and after it is granted. It covers empty and
 * wrong PINs, and a correct PIN that stores the chosen device type and starts MainActivity with
 * the JniClass.
 */
package com.ms.blt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.widget.EditText;
import android.widget.Spinner;

import com.alsanex.usb.UsbOtg;
import com.ms.blt.standin.UsbKeyStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @After
    public void tearDown() {
        // Ends any MainActivity loops left running after the login test.
        Driver.logout();
    }

    @Test
    public void scanWithoutKeySaysNotFound() {
        // No key is attached here, so enumeration fails.
        LoginActivity login = Driver.openLogin();
        login.findViewById(R.id.btn_scan).performClick();
        assertEquals("未找到USB Key！", Driver.text(login, R.id.tv_tips));
    }

    @Test
    public void scanFindsAndOpensTheKey() {
        LoginActivity login = Driver.scanWithKey();
        assertEquals("已找到USB Key", Driver.text(login, R.id.tv_tips));

        // a key closed with DisConnectKey is free to open again
        assertEquals(0, UsbOtg.DisConnectKey());
        login.findViewById(R.id.btn_scan).performClick();
        assertEquals("已找到USB Key", Driver.text(login, R.id.tv_tips));
    }

    @Test
    public void keyWithoutPermissionOpensOnlyOnceGranted() {
        UsbKeyStandIn.attach();
        UsbManager usb = (UsbManager) RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE);
        UsbDevice key = usb.getDeviceList().values().iterator().next();
        // With permission revoked, opening the key returns -8, and the activity shows that number.
        shadowOf(usb).revokePermission(key, RuntimeEnvironment.getApplication().getPackageName());
        LoginActivity login = Driver.openLogin();
        login.findViewById(R.id.btn_scan).performClick();
        assertEquals("USB Key打开失败：-8", Driver.text(login, R.id.tv_tips));

        // Granting permission to the same device lets the next scan open it.
        shadowOf(usb).addOrUpdateUsbDevice(key, true);
        login.findViewById(R.id.btn_scan).performClick();
        assertEquals("已找到USB Key", Driver.text(login, R.id.tv_tips));
    }

    @Test
    public void emptyAndWrongPinsAreRefused() {
        LoginActivity login = Driver.scanWithKey();
        // The PIN field is still empty here, so nothing reaches the key.
        login.findViewById(R.id.btn_connect).performClick();
        assertEquals("PIN码不能为空！", Driver.text(login, R.id.tv_tips));

        ((EditText) login.findViewById(R.id.et_pwd)).setText(UsbKeyStandIn.PIN + "9");
        login.findViewById(R.id.btn_connect).performClick();
        assertEquals("PIN码错误！", Driver.text(login, R.id.tv_tips));
        // A refused PIN must not start MainActivity.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void rightPinLogsInWithTheChosenType() {
        // Position 1 must be stored as device type 1.
        LoginActivity login = Driver.scanWithKey();
        ((Spinner) login.findViewById(R.id.spinner)).setSelection(1);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(UsbKeyStandIn.PIN);
        login.findViewById(R.id.btn_connect).performClick();

        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertTrue(app.getLoginStat());
        assertEquals(1, app.getIsTyTr());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The extra must arrive under "custom_object" as a JniClass.
        assertTrue(next.getSerializableExtra("custom_object") instanceof JniClass);
    }
}
