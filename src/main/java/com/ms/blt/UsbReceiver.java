/*
 * Logs a console message when a USB device is attached or detached, and ignores any other
 * broadcast action.
 */
package com.ms.blt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbManager;

public class UsbReceiver extends BroadcastReceiver {
    private static final String ACTION_USB_PERMISSION = "com.ms.blt.USB_PERMISSION";

    @Override
    public void onReceive(Context context, Intent intent) {
            // The action is compared against the UsbManager constants with equals, so a null
            // action matches neither branch.
            String action = intent.getAction();

        if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
            System.out.println("USB已插入");
        } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
            System.out.println("USB已断开");
        }
    }
}
