package com.ms.blt;

import com.alsanex.usb.UsbOtg;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * The link to the controller through the USB key. It holds no connection itself (UsbOtg keeps the
 * opened key), so it can travel in an Intent. Every call answers JSON {"code":N,"msg":"..."}: code
 * 0 on success, otherwise UsbOtg's error code (e.g. -6 for a refused PIN), or 1 when the key had
 * no bytes to give.
 */
public class JniClass implements Serializable {
    private static final long serialVersionUID = 1L;
    /** Vendor command bytes of the key: check the PIN, pass a frame on, fetch the answer. */
    private static final byte CMD_PIN = (byte) 0xA1;
    private static final byte CMD_SEND = (byte) 0xA2;
    private static final byte CMD_RECV = (byte) 0xA3;
    private static final int RECV_SIZE = 256;
    private static final int CODE_NO_DATA = 1;

    //校验PIN码
    public String BltCheckPin(String pin) {
        byte[] pinBytes = pin.getBytes();
        int ret = UsbOtg.SendData(new byte[]{CMD_PIN}, 1, pinBytes, pinBytes.length);
        if (ret < 0) {
            return result(ret, ret == -6 ? "PIN码错误！" : "USB Key通信失败！");
        }
        return result(0, "ok");
    }

    //发送一帧数据
    public String BltSend(int[] data, int len) {
        byte[] buf = new byte[len];
        for (int i = 0; i < len; i++) {
            buf[i] = (byte) data[i];
        }
        int ret = UsbOtg.SendData(new byte[]{CMD_SEND}, 1, buf, len);
        return ret < 0 ? result(ret, "USB Key发送失败！") : result(0, "" + ret);
    }

    //读取设备应答, msg 为十六进制字符串
    public String BltRecv() {
        byte[] buf = new byte[RECV_SIZE];
        int ret = UsbOtg.RecvData(new byte[]{CMD_RECV}, 1, buf, RECV_SIZE);
        if (ret < 0) {
            return result(ret, "USB Key接收失败！");
        }
        if (ret == 0) {
            return result(CODE_NO_DATA, "");
        }
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < ret; i++) {
            hex.append(String.format("%02X", buf[i] & 0xff));
        }
        return result(0, hex.toString());
    }

    private static String result(int code, String msg) {
        try {
            return new JSONObject().put("code", code).put("msg", msg).toString();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }
}
