/*
 * Talks to the key through JniClass directly: it opens the key, checks the PIN and reads before
 * any send. It then sends a heartbeat request and checks the hex reply.
 */
package com.ms.blt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.alsanex.usb.UsbOtg;
import com.ms.blt.standin.UsbKeyStandIn;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JniClassTest {
    @Test
    public void recvAnswersCodeZeroOnlyWhenTheControllerAnswered() throws Exception {
        UsbKeyStandIn.attach();
        new UsbOtg().initContext(RuntimeEnvironment.getApplication());
        UsbOtg.EnumKey();
        // Opens the key the same way LoginActivity's scan does, so later JniClass calls have a key
        // to use.
        UsbOtg.ConnectKey();
        JniClass jni = new JniClass();
        assertEquals(0, new JSONObject(jni.BltCheckPin(UsbKeyStandIn.PIN)).getInt("code"));
        // Before anything is sent there is no answer, so the code is nonzero.
        assertNotEquals(0, new JSONObject(jni.BltRecv()).getInt("code"));

        // heartbeat request: 55 AA 0F 10 00 08 and its CRC16/MODBUS, low byte first
        int[] heartbeat = {0x55, 0xAA, 0x0F, 0x10, 0x00, 0x08, 0x17, 0x11};
        assertEquals(0, new JSONObject(jni.BltSend(heartbeat, 8)).getInt("code"));
        JSONObject reply = new JSONObject(jni.BltRecv());
        assertEquals(0, reply.getInt("code"));
        // The reply begins with the same header and type as the request, followed by the length 00
        // 1C, which is 28.
        assertTrue(reply.getString("msg").startsWith("55AA0F10001C"));
        // 28 bytes give 56 hex characters, two per byte.
        assertEquals(28 * 2, reply.getString("msg").length());
    }
}
