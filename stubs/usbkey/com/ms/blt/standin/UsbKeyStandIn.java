// Stand-in for the USB key and the tap changer controller behind it (a device, not rebuilt): it
// attaches the key (vendor 8969, product 1542) to Robolectric's ShadowUsbManager, and
// ShadowKeyConnection answers UsbOtg's transfers from the Controller here. Test class path only.
package com.ms.blt.standin;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import org.robolectric.RuntimeEnvironment;

public final class UsbKeyStandIn {
    /** The key's PIN: system property blt.key.pin, 123456 when unset. */
    public static final String PIN = System.getProperty("blt.key.pin", "123456");

    static Controller controller;
    static boolean pinChecked;
    /** The connection that holds the key's interface, null when none does. */
    static Object holder;

    private UsbKeyStandIn() {
    }

    /** Plugs a new key with a freshly started controller into the phone, with permission granted. */
    public static Controller attach() {
        UsbEndpoint in = new UsbEndpoint(0x81, 2, 64, 0);
        UsbEndpoint out = new UsbEndpoint(0x02, 2, 64, 0);
        UsbInterface usbInterface = new UsbInterface(0, 0, "key", 0xFF, 0, 0);
        usbInterface.setEndpoints(new UsbEndpoint[]{in, out});
        UsbConfiguration configuration = new UsbConfiguration(1, "key", 0x80, 50);
        configuration.setInterfaces(new UsbInterface[]{usbInterface});
        UsbDevice device = new UsbDevice.Builder("/dev/bus/usb/001/002", 8969, 1542, 0, 0, 0, "key", "key", "1.0",
                new UsbConfiguration[]{configuration}, "0001", false, false, false, false, false)
                .build(new IUsbSerialReader.Default());
        controller = new Controller();
        pinChecked = false;
        holder = null;
        shadowOf(usbManager()).addOrUpdateUsbDevice(device, true);
        return controller;
    }

    private static UsbManager usbManager() {
        Context context = RuntimeEnvironment.getApplication();
        return (UsbManager) context.getSystemService(Context.USB_SERVICE);
    }
}
