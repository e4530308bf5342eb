/*
 * Checks that the manifest routes the USB detach broadcast to UsbReceiver, and that receiving it
 * prints the disconnect message to standard output.
 */
package com.ms.blt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.usb.UsbManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

@RunWith(RobolectricTestRunner.class)
public class UsbReceiverTest {
    @Test
    public void manifestReceiverLogsDetach() {
        Intent detached = new Intent(UsbManager.ACTION_USB_DEVICE_DETACHED);
        assertEquals(UsbReceiver.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .queryBroadcastReceivers(detached, 0).get(0).activityInfo.name);

        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Swaps System.out for an autoflushing buffer; the finally block restores it even if the
        // broadcast throws.
        System.setOut(new PrintStream(log, true));
        try {
            RuntimeEnvironment.getApplication().sendBroadcast(detached);
            // The broadcast is queued on the main looper, and idling delivers it before the log is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            System.setOut(out);
        }
        assertTrue(log.toString().contains("USB已断开"));
    }
}
