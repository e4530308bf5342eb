/*
 * Wraps Android USB host calls for a USB key, sending commands over bulk endpoints framed as
 * bulk-only transport command blocks (CBW) and status blocks (CSW). All state is held in static
 * fields, so calls must run in order: initContext stores the Context and UsbManager, EnumKey picks
 * the device, and ConnectKey opens it and claims its first interface. SendData and RecvData then
 * each run a full CBW, data and CSW exchange on the shared connection. DisConnectKey releases and
 * closes it. Errors are reported as negative codes, each paired with a Log.e message.
 */
package com.alsanex.usb;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UsbOtg
{
    private static UsbManager mUsbManager;
    /**
     * Set by EnumKey and read by ConnectKey and by UsbPermissionReceiver to match the permission
     * broadcast to this device.
     */
    private static UsbDevice mUsbDevice;
    private static UsbInterface mUsbInterface;
    private static UsbEndpoint mUsbEndpointIn;
    private static UsbEndpoint mUsbEndpointOut;
    private static UsbDeviceConnection mUsbDeviceConnection;
    private static UsbPermissionReceiver mUsbPermissionReceiver;
    private static Context mContext;
    /**
     * Action shared by the PendingIntent and the IntentFilter in ConnectKey, so the permission
     * result reaches UsbPermissionReceiver.
     */
    private static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";

    public UsbOtg()
    {
    }

    /**
     * Although it is an instance method, it fills the static fields that the static methods rely
     * on, so it must run before EnumKey. It returns -1 for a null context, -2 if the USB service
     * is unavailable, and 0 otherwise.
     */
    public int initContext(Context context)
    {
        if(context == null)
        {
            Log.e("initContext","context == null");
            return -1;
        }

        mContext = context;

        mUsbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);//得到 USBManager
        if(mUsbManager == null)
        {
            Log.e("initContext","mUsbManager == null");
            return -2;
        }

        return 0;
    }

    /**
     * Takes the first attached device, in map iteration order, that matches one of two
     * vendor/product pairs. It returns 0 for the first pair and 2 for the second, -1 before
     * initContext, and -2 when nothing matches.
     */
    public static int EnumKey()
    {
        if(mUsbManager == null) {
            Log.e("EnumKey", "mUsbManager == null");
            return -1;
        }

        //获取当前已连接USB设备的列表
        HashMap<String, UsbDevice> deviceList = mUsbManager.getDeviceList();
        Iterator deviceIterator = deviceList.entrySet().iterator();
        //遍历列表查找所要匹配的USB设备
        while (deviceIterator.hasNext())
        {
            Map.Entry entry = (Map.Entry) deviceIterator.next();
            Log.e("EnumKey", "key: " + entry.getKey());
            UsbDevice usb_Device = (UsbDevice)entry.getValue();

            //只查找指定厂商和产品ID的key
            if(usb_Device.getVendorId() == 8969 && usb_Device.getProductId() == 1542)
            {
                // A match is kept in mUsbDevice; when nothing matches, an earlier value is left in
                // place.
                mUsbDevice = usb_Device;
                return 0;
            }
            else if(usb_Device.getVendorId() == 5692 && usb_Device.getProductId() == 21664)
            {
                mUsbDevice = usb_Device;
                return 2;
            }
        }

        Log.e("EnumKey", "no alsanex key");

        return -2;
    }

    /**
     * Returns 0 once the interface is claimed, or a negative code naming the step that failed,
     * from -1 (no device enumerated) to -8 (permission requested).
     */
    public static int ConnectKey()
    {
        if(mUsbDevice == null)
        {
            Log.e("ConnectKey", "mUsbDevice == null");
            return -1;
        }

        // requestPermission returns at once and the answer arrives later in UsbPermissionReceiver,
        // which only logs it, so this returns -8 and ConnectKey is to be called again once the
        // user has granted it.
        if (!mUsbManager.hasPermission(mUsbDevice))//检查是否有权限
        {
            Log.e("ConnectKey", "key no Permission");
            mUsbPermissionReceiver = new UsbPermissionReceiver();
            Intent intent = new Intent(ACTION_USB_PERMISSION);
            PendingIntent pi = PendingIntent.getBroadcast(mContext, 0, intent, 0);
            IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);
            mContext.registerReceiver(mUsbPermissionReceiver, filter);
            //申请获取USB设备权限
            mUsbManager.requestPermission(mUsbDevice, pi);//该代码执行后，系统弹出一个对话框
            return -8;
        }

        // A connection still open from an earlier ConnectKey is closed first.
        if(mUsbDeviceConnection != null)
        {
            DisConnectKey();
        }

        //===============================打开设备==========================
        //查找该USB设备所要使用的 usbInterface（假设第一个）
        mUsbInterface = mUsbDevice.getInterface(0);
        // Only interface 0 is used; its bulk endpoints carry every transfer below.
        if(mUsbInterface == null)
        {
            Log.e("ConnectKey", "mUsbInterface == null");
            return -3;
        }
        //查找USB设备 输入端点 和 输出端点
        for (int i = 0; i < mUsbInterface.getEndpointCount(); i++)
        {
            // Each bulk endpoint overwrites the previous one of its direction, so the last IN and
            // the last OUT endpoint are used.
            UsbEndpoint usbEndpoint = mUsbInterface.getEndpoint(i);
            if (usbEndpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK) { //批传输端点
                if (usbEndpoint.getDirection() == UsbConstants.USB_DIR_IN) { //输入端点
                    mUsbEndpointIn = usbEndpoint;
                }
                else if(usbEndpoint.getDirection() == UsbConstants.USB_DIR_OUT ) { //输出端点
                    mUsbEndpointOut = usbEndpoint;
                }
            }
        }

        if(mUsbEndpointIn == null)
        {
            Log.e("ConnectKey", "mUsbEndpointIn == null");
            return -4;
        }
        if(mUsbEndpointOut == null)
        {
            Log.e("ConnectKey", "mUsbEndpointOut == null");
            return -5;
        }

        //连接
        mUsbDeviceConnection = mUsbManager.openDevice(mUsbDevice);
        // The connection is opened only after both endpoints are found, so failures -3 to -5 leave
        // nothing open.
        if(mUsbDeviceConnection == null)
        {
            Log.e("ConnectKey", "mUsbDeviceConnection == null");
            return -6;
        }

        // force=true lets Android detach a kernel driver bound to the interface. On -7 the opened
        // connection stays in mUsbDeviceConnection, and a later ConnectKey closes it through
        // DisConnectKey.
        if(mUsbDeviceConnection.claimInterface(mUsbInterface, true)==false)
        {
            Log.e("ConnectKey", "claimInterface is false");
            return -7;
        }

        return 0;
    }

    /**
     * Sends cmd in a CBW, then writes send_buf, then reads the CSW. On success it returns the
     * number of bytes written from send_buf. When the CSW's last byte is nonzero, it runs a second
     * command and returns -6 or -10, depending on the data that command reads back.
     */
    public static int SendData(byte[] cmd,int cmd_len,byte[] send_buf,int send_buf_len)
    {

        if(mUsbDeviceConnection == null)
        {
            Log.e("SendData", "mUsbDeviceConnection == null");
            return -1;
        }

        if((cmd == null)||(cmd_len > 16)||(send_buf == null)||(send_buf_len > 4096))
        {
            Log.e("SendData", "sendBufLen > 16,sendBufLen == " + send_buf_len);
            return -2;
        }

        int     i;
        byte[]  ucSenseBuf = new byte[16];

        ucSenseBuf[0] = 0x03;
        ucSenseBuf[4] = 0x18;

        // Bytes 0-14 are the CBW header and the command is copied in from byte 15, so cmd_len of
        // at most 16 fits in 31 bytes.
        byte[]  by_buf = new byte[31];// CBWCB 第一部分 命令区域最大31 字节
        byte[]  by_csw = new byte[64];
        by_buf[0] = 0x55;
        by_buf[1] = 0x53;
        by_buf[2] = 0x42;
        by_buf[3] = 0x43;   //USBC

        by_buf[4] = 0x08;
        by_buf[5] = (byte) 0xA0;
        by_buf[6] = 0x6A;
        by_buf[7] = (byte) 0x87;    //USBC tag

        // Transfer length is stored little-endian; for example, 4096 (0x1000) gives bytes 00 10 00
        // 00.
        by_buf[8] = (byte) (send_buf_len & 0xff);
        by_buf[9] = (byte) ((send_buf_len >> 8) & 0xff);
        by_buf[10] = (byte) ((send_buf_len >> 16) & 0xff);
        by_buf[11] = (byte) ((send_buf_len >> 24) & 0xff);

        by_buf[12] = 0x00;
        by_buf[13] = 0x00;		//CDB region byte

        // Masking with 0x1f keeps the command length in five bits; any cmd_len up to 16 passes
        // through unchanged.
        by_buf[14] = (byte) (cmd_len&0x1f);



        // Only cmd_len+15 bytes are written, so for cmd_len 10 the CBW sent is 25 bytes long.
        System.arraycopy(cmd, 0, by_buf, 15, cmd_len);

//============================准备留空切换信号-BY_CBW====================================

        if(mUsbDeviceConnection.bulkTransfer(mUsbEndpointOut, by_buf, cmd_len+15, 20000)<0)  //写入cbw
        {
            Log.e("SendData", "bulkTransfer bycbw error");
            return -3;
        }


//========================================================================================
        int sent_len = mUsbDeviceConnection.bulkTransfer(mUsbEndpointOut, send_buf, send_buf_len, 20000);
        // Each bulkTransfer waits up to 20000 ms; a negative result means failure or timeout.
        if (sent_len<0)
        {
            Log.e("SendData", "bulkTransfer sendBuf error");
            return -4;
        }



        //========================读   csw CSW==================================================
        int csw_len = mUsbDeviceConnection.bulkTransfer(mUsbEndpointIn, by_csw, 64, 20000);
        // A failed or empty CSW read returns before the status byte is indexed.
        if(csw_len<=0)  //读 csw
        {
            Log.e("SendData", "bulkTransfer bycsw error");
            return -5;
        }
        //csw 最后一个字节为状态
        if(by_csw[csw_len-1] != 0)
        {
            // A nonzero status triggers a follow-up exchange on the same endpoints: a second CBW,
            // a data read and a CSW read.
            Log.e("SendData", "ScsiStatus is " + by_csw[csw_len-1]);

            // The header is reused with the transfer length set to 24 (0x18).
            by_buf[8] = 0x18;
            by_buf[9] = 0x00;
            by_buf[10] = 0x00;
            by_buf[11] = 0x00;

            // 0x80 sets the direction flag to device-to-host for the data read that follows.
            by_buf[12] = (byte) 0x80;
            // Overwrites the command area with the first cmd_len bytes of ucSenseBuf; bytes beyond
            // cmd_len keep cmd's content.
            System.arraycopy(ucSenseBuf, 0, by_buf, 15, cmd_len);

            if(mUsbDeviceConnection.bulkTransfer(mUsbEndpointOut, by_buf, cmd_len+15, 20000)<0)  //写入cbw
            {
                Log.e("SendData", "bulkTransfer ucSenseBuf bycbw error");
                return -7;
            }


            byte[] ucSenseData = new byte[64];

            i = mUsbDeviceConnection.bulkTransfer(mUsbEndpointIn, ucSenseData, 64, 20000);

            if(i<0)  //读 ucSenseBuf
            {
                Log.e("SendData", "bulkTransfer ucSenseBuf error");
                return -8;
            }

            if(mUsbDeviceConnection.bulkTransfer(mUsbEndpointIn, by_csw, 64, 20000)<0)  //读 ucSenseBuf csw
            {
                Log.e("SendData", "bulkTransfer ucSenseBuf bycsw error");
                return -9;
            }
            // Checks at least 14 bytes were read before indexing 12 and 13.
            if((i<14)||(ucSenseData[12] != (byte) 0xCA)||(ucSenseData[13] != (byte) 0xCD))
            {
                Log.e("SendData", "bulkTransfer ucSenseBuf state error");
                return -10;
            }
            Log.e("SendData", "bulkTransfer ucSenseBuf is CACD");
            // A read that ends in CA CD still returns -6, so callers see a failed send either way,
            // but -6 and -10 differ.
            return -6;
        }

        // This is the count from the data write; the CSW length is not part of it.
        return sent_len;
    }

    /**
     * Mirrors SendData with the direction flag set to IN: it sends the CBW, reads up to
     * recv_buf_len bytes into recv_buf and returns that count. The CSW is read only to finish the
     * exchange; just a negative result from that read is checked, and its status byte is not
     * examined.
     */
    public static int RecvData(byte[] cmd,int cmd_len,byte[] recv_buf,int recv_buf_len)
    {
        if(mUsbDeviceConnection == null)
        {
            Log.e("RecvData", "mUsbDeviceConnection == null");
            return -1;
        }

        if((cmd == null)||(cmd_len > 16)||(recv_buf == null)||(recv_buf_len > 4096))
        {
            Log.e("RecvData", "recvBufLen > 4096");
            return -2;
        }

        byte[] by_buf = new byte[31];// CBWCB 第一部分 命令区域最大31 字节
        byte[] by_csw = new byte[64];

        by_buf[0] = 0x55;
        by_buf[1] = 0x53;
        by_buf[2] = 0x42;
        by_buf[3] = 0x43;

        by_buf[4] = 0x1C;
        by_buf[5] = (byte) 0xD2;
        by_buf[6] = 0x24;
        by_buf[7] = (byte) 0x99;

        by_buf[8] = (byte) (recv_buf_len & 0xff);
        by_buf[9] = (byte) ((recv_buf_len >> 8) & 0xff);
        by_buf[10] = (byte) ((recv_buf_len >> 16) & 0xff);
        by_buf[11] = (byte) ((recv_buf_len >> 24) & 0xff);

        // 0x80 marks device-to-host, so the device sends data after this CBW.
        by_buf[12] = (byte) 0x80;
        by_buf[13] = 0x00;      //方向是 传入

        by_buf[14] = (byte) (cmd_len&0x1f);

        System.arraycopy(cmd, 0, by_buf, 15, cmd_len);

//============================准备留空切换信号 -CBW======================================
        if(mUsbDeviceConnection.bulkTransfer(mUsbEndpointOut, by_buf, cmd_len+15, 20000)<0)  //写入cbw
        {
            Log.e("RecvData", "bulkTransfer bycbw error");
            return -3;
        }

//========================读  接收客户端数据recv_buf =======================================

        int recv_len = mUsbDeviceConnection.bulkTransfer(mUsbEndpointIn, recv_buf, recv_buf_len, 20000);
        // Zero bytes is a valid result and is returned as 0.
        if(recv_len<0)  //读数据
        {
            Log.e("RecvData", "bulkTransfer recvBuf error");
            return -4;
        }

//========================读   csw CSW==================================================
        if(mUsbDeviceConnection.bulkTransfer(mUsbEndpointIn, by_csw, 64, 20000)<0)  //读 csw
        {
            Log.e("RecvData", "bulkTransfer bycsw error");
            return -5;
        }

        return recv_len;
    }

    /**
     * Returns -1 when nothing is open. Otherwise it releases the claimed interface before closing,
     * and clears the field so that SendData and RecvData return -1 until ConnectKey runs again.
     */
    public static int DisConnectKey()
    {
        if(mUsbDeviceConnection == null)
        {
            Log.e("DisConnectKey", "mUsbDeviceConnection == null");
            return -1;
        }

        mUsbDeviceConnection.releaseInterface(mUsbInterface);
        mUsbDeviceConnection.close();
        mUsbDeviceConnection = null;

        return 0;
    }

    /**
     * Registered by ConnectKey for each permission request; it only logs the user's answer, so
     * ConnectKey has to be called again to open the device.
     */
    private static class UsbPermissionReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (ACTION_USB_PERMISSION.equals(action))//判断是否有权限
            {
                synchronized (this)
                {
                    UsbDevice usb_Device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                    // Broadcasts for other devices are ignored and leave the receiver registered.
                    if (usb_Device.getDeviceName().equals(mUsbDevice.getDeviceName()))
                    {
                        // Unregisters on the matching reply so the next ConnectKey can register a
                        // fresh receiver.
                        context.unregisterReceiver(this);
                        if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                            //user choose YES for your previously popup window asking for grant pemission for this usb device
                            Log.e("onReceive", "提升权限成功 ");
                        } else {
                            Log.e("onReceive", "提升权限失败 ");
                            //user choose NO for your previously popup window asking for grant pemission for this usb device
                        }
                    }
                }
            }
        }
    }
}
