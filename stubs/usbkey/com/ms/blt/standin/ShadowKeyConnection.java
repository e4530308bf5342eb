// Part of the USB key stand-in (see UsbKeyStandIn): replaces Robolectric's shadow of
// UsbDeviceConnection, which only records writes, with the key's side of UsbOtg's bulk protocol:
// a command block (CBW), the data, then a 13-byte status (CSW) whose last byte is 0, or 1 when the
// key refused, after which a request-sense command reads bytes 12-13 = CA CD.
package com.ms.blt.standin;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayDeque;
import java.util.Arrays;

@Implements(UsbDeviceConnection.class)
public class ShadowKeyConnection {
    private static final byte CMD_SENSE = 0x03;
    private static final byte CMD_PIN = (byte) 0xA1;
    private static final byte CMD_SEND = (byte) 0xA2;
    private static final byte CMD_RECV = (byte) 0xA3;

    private final ArrayDeque<byte[]> inQueue = new ArrayDeque<>();
    private byte[] cbw; // an OUT command whose data is still to come

    /** The key's interface is held by one open connection at a time, until released or closed. */
    @Implementation
    protected boolean claimInterface(UsbInterface usbInterface, boolean force) {
        if (UsbKeyStandIn.holder != null && UsbKeyStandIn.holder != this) {
            return false;
        }
        UsbKeyStandIn.holder = this;
        return true;
    }

    @Implementation
    protected boolean releaseInterface(UsbInterface usbInterface) {
        if (UsbKeyStandIn.holder != this) {
            return false;
        }
        UsbKeyStandIn.holder = null;
        return true;
    }

    @Implementation
    protected void close() {
        releaseInterface(null);
    }

    @Implementation
    protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int length, int timeout) {
        return bulkTransfer(endpoint, buffer, 0, length, timeout);
    }

    @Implementation
    protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int offset, int length, int timeout) {
        if (endpoint.getDirection() == UsbConstants.USB_DIR_IN) {
            byte[] next = inQueue.poll();
            if (next == null) {
                return -1; // nothing to read: the host would time out
            }
            int n = Math.min(length, next.length);
            System.arraycopy(next, 0, buffer, offset, n);
            return n;
        }
        byte[] data = Arrays.copyOfRange(buffer, offset, offset + length);
        if (cbw != null) {
            byte command = cbw[15];
            boolean ok = dataOut(command, data);
            inQueue.add(csw(cbw, ok ? 0 : 1));
            cbw = null;
            return length;
        }
        if (length < 16 || data[0] != 'U' || data[1] != 'S' || data[2] != 'B' || data[3] != 'C') {
            return -1;
        }
        if ((data[12] & 0x80) == 0) {
            cbw = data;
            return length;
        }
        int wanted = (data[8] & 0xff) | (data[9] & 0xff) << 8 | (data[10] & 0xff) << 16 | (data[11] & 0xff) << 24;
        if (data[15] == CMD_SENSE) {
            byte[] sense = new byte[wanted];
            sense[0] = 0x70;
            sense[12] = (byte) 0xCA;
            sense[13] = (byte) 0xCD;
            inQueue.add(sense);
        } else if (data[15] == CMD_RECV && UsbKeyStandIn.pinChecked) {
            inQueue.add(UsbKeyStandIn.controller.takeReply(wanted));
        } else {
            inQueue.add(new byte[0]);
        }
        inQueue.add(csw(data, 0));
        return length;
    }

    private static boolean dataOut(byte command, byte[] data) {
        if (command == CMD_PIN) {
            UsbKeyStandIn.pinChecked = new String(data).equals(UsbKeyStandIn.PIN);
            return UsbKeyStandIn.pinChecked;
        }
        if (command == CMD_SEND && UsbKeyStandIn.pinChecked) {
            UsbKeyStandIn.controller.receive(data);
            return true;
        }
        return false;
    }

    private static byte[] csw(byte[] cbw, int status) {
        byte[] csw = new byte[13];
        csw[0] = 'U';
        csw[1] = 'S';
        csw[2] = 'B';
        csw[3] = 'S';
        System.arraycopy(cbw, 4, csw, 4, 4);
        csw[12] = (byte) status;
        return csw;
    }
}
