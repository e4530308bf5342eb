// Part of the USB key stand-in (see UsbKeyStandIn): the tap changer controller behind the key. It
// keeps its state and answers each 0x55 0xAA frame from it, as shared/DESIGN.md lays the frames out.
package com.ms.blt.standin;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Calendar;

public class Controller {
    private static final int MIN_GEAR = 1;
    public static final int MAX_GEAR = 9;
    private static final int DEVICE_ID = 0x0F;

    public int gear = 5;
    private int memoryGear = 5;
    private int mode; // 0 auto, 1 remote
    private int capacityLevel; // 0 大, 1 小
    private int tapCount = 120;
    private int rebootCount = 3;
    private int alarmCount = 2;
    private int alarmCode = 0x0011; // 调压失败, 过压
    /** Parameters as the set-config payload lays them out (bytes 0..89). */
    private final byte[] params = new byte[90];
    private final int hardVersion = 1100;
    private final int softVersion = 1203;
    /** The controller's clock runs this far from the phone's until a set time. */
    private long clockOffsetMillis = -(3 * 3600 + 7 * 60) * 1000L;
    private int selected; // the motion awaiting confirmation, 0 for none
    private final ByteArrayOutputStream replies = new ByteArrayOutputStream();
    /** Bytes the key has gathered from the controller's serial line by each read; fewer split a frame. */
    public int bytesPerRead = Integer.MAX_VALUE;
    /** Reads the phone has made through the key. */
    public int reads;
    /** An error code the controller answers the next frame with, 0 for none. */
    public int failNextWith;

    Controller() {
        int[] numbers = {2090, 2310, 60, 30, 300, 500, 0, 20, 2420, 1980, 0, 0, 85, 1000, 1};
        for (int i = 0; i < numbers.length; i++) {
            put(params, i * 2, numbers[i]);
        }
        text(params, 30, 16, "MS");
        text(params, 46, 16, "BLT-1");
        put(params, 62, 2024);
        params[64] = 6;
        params[65] = 18;
        text(params, 66, 24, "A0001");
    }

    /** Bytes the key has collected for the phone, at most max of them. */
    byte[] takeReply(int max) {
        reads++;
        byte[] all = replies.toByteArray();
        int n = Math.min(Math.min(max, bytesPerRead), all.length);
        replies.reset();
        replies.write(all, n, all.length - n);
        return Arrays.copyOf(all, n);
    }

    /** One frame from the phone. */
    void receive(byte[] f) {
        if (f.length < 8 || (f[0] & 0xff) != 0x55 || (f[1] & 0xff) != 0xAA || f[2] != DEVICE_ID) {
            return;
        }
        int length = word(f, 4);
        if (length != f.length || crc(f, length - 2) != ((f[length - 2] & 0xff) | (f[length - 1] & 0xff) << 8)) {
            error(401);
            return;
        }
        if (failNextWith != 0) {
            error(failNextWith);
            failNextWith = 0;
            return;
        }
        int type = f[3] & 0xff;
        switch (type) {
            case 0x10:
                reply(type, heartbeat());
                break;
            case 0x16:
                reply(type, telemetry());
                break;
            case 0x11:
                reply(type, config());
                break;
            case 0x21:
                if (length != 110) {
                    error(403);
                    return;
                }
                System.arraycopy(f, 6, params, 0, params.length);
                reply(type, new byte[0]);
                break;
            case 0x22:
                reply(type, time());
                break;
            case 0x23:
                setTime(f);
                break;
            case 0x20:
                if (f[6] != 0 && f[6] != 1) {
                    error(403);
                    return;
                }
                mode = f[6];
                reply(type, new byte[]{f[6]});
                break;
            case 0x30:
                select(f[6]);
                break;
            case 0x31:
                confirm(f[6]);
                break;
            default:
                error(403);
        }
    }

    private void select(int motion) {
        if (motion < 1 || motion > 3) {
            error(403);
        } else if (mode == 0) {
            error(408);
        } else {
            selected = motion;
            reply(0x30, new byte[]{(byte) motion});
        }
    }

    private void confirm(int motion) {
        if (selected == 0 || motion != selected) {
            error(402);
            return;
        }
        selected = 0;
        if (motion == 1 && gear >= MAX_GEAR) {
            error(407);
            return;
        }
        if (motion == 2 && gear <= MIN_GEAR) {
            error(406);
            return;
        }
        if (motion == 3) {
            capacityLevel ^= 1;
        } else {
            gear += motion == 1 ? 1 : -1;
            memoryGear = gear;
        }
        tapCount++;
        reply(0x31, new byte[]{(byte) motion});
    }

    private byte[] heartbeat() {
        byte[] p = new byte[20];
        p[0] = (byte) gear;
        p[1] = (byte) mode;
        p[2] = (byte) memoryGear;
        p[3] = (byte) (alarmCode == 0 ? 0 : 1);
        put(p, 4, tapCount);
        put(p, 6, rebootCount);
        put(p, 8, alarmCount);
        put(p, 10, alarmCode);
        p[13] = (byte) capacityLevel;
        Calendar now = clock();
        p[14] = (byte) (now.get(Calendar.YEAR) - 2000);
        p[15] = (byte) (now.get(Calendar.MONTH) + 1);
        p[16] = (byte) now.get(Calendar.DAY_OF_MONTH);
        p[17] = (byte) now.get(Calendar.HOUR_OF_DAY);
        p[18] = (byte) now.get(Calendar.MINUTE);
        p[19] = (byte) now.get(Calendar.SECOND);
        return p;
    }

    /** 16 readings; the phase voltages follow the gear, 1.25 V a step around 220 V at gear 5. */
    private byte[] telemetry() {
        int volts = 2200 + (gear - 5) * 125 / 10;
        int[] readings = {volts, volts - 3, volts + 2, 105, 98, 101, 231, 215, 222, 52, 49, 50, 95, 5000, 356, 421};
        byte[] p = new byte[32];
        for (int i = 0; i < readings.length; i++) {
            put(p, i * 2, readings[i]);
        }
        return p;
    }

    /** The get-config reply, laid out as ConfigFragment.setData reads it (frame byte n = p[n - 6]). */
    private byte[] config() {
        byte[] p = new byte[102];
        System.arraycopy(params, 0, p, 0, 12); // 6..17: thresholds, interval, delay, CT, overcurrent
        System.arraycopy(params, 14, p, 14, 6); // 20..25: daily moves, high and low lock
        System.arraycopy(params, 24, p, 24, 42); // 30..71: temperature .. out date
        put(p, 72, hardVersion);
        put(p, 74, softVersion);
        System.arraycopy(params, 66, p, 78, 24); // 84..107: asset id
        return p;
    }

    private byte[] time() {
        Calendar now = clock();
        int[] parts = {now.get(Calendar.YEAR) - 2000, now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND)};
        byte[] p = new byte[12];
        for (int i = 0; i < parts.length; i++) {
            put(p, i * 2, parts[i]);
        }
        return p;
    }

    private void setTime(byte[] f) {
        int month = word(f, 8);
        int day = word(f, 10);
        int hour = word(f, 12);
        int minute = word(f, 14);
        int second = word(f, 16);
        if (month < 1 || month > 12 || day < 1 || day > 31 || hour > 23 || minute > 59 || second > 59) {
            error(403);
            return;
        }
        Calendar set = Calendar.getInstance();
        set.set(2000 + word(f, 6), month - 1, day, hour, minute, second);
        clockOffsetMillis = set.getTimeInMillis() / 1000 * 1000 - System.currentTimeMillis() / 1000 * 1000;
        reply(0x23, new byte[0]);
    }

    private Calendar clock() {
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis() + clockOffsetMillis);
        return now;
    }

    private void error(int code) {
        byte[] p = new byte[2];
        put(p, 0, code);
        reply(0x40, p);
    }

    private void reply(int type, byte[] payload) {
        int length = payload.length + 8;
        byte[] f = new byte[length];
        f[0] = 0x55;
        f[1] = (byte) 0xAA;
        f[2] = DEVICE_ID;
        f[3] = (byte) type;
        put(f, 4, length);
        System.arraycopy(payload, 0, f, 6, payload.length);
        int crc = crc(f, length - 2);
        f[length - 2] = (byte) crc;
        f[length - 1] = (byte) (crc >> 8);
        replies.write(f, 0, length);
    }

    private static void put(byte[] b, int at, int value) {
        b[at] = (byte) (value >> 8);
        b[at + 1] = (byte) value;
    }

    private static int word(byte[] b, int at) {
        return (b[at] & 0xff) << 8 | (b[at + 1] & 0xff);
    }

    private static void text(byte[] b, int at, int size, String s) {
        byte[] t = s.getBytes();
        System.arraycopy(t, 0, b, at, Math.min(size, t.length));
    }

    /** CRC-16/MODBUS: reflected 0xA001, start 0xFFFF. */
    private static int crc(byte[] b, int len) {
        int crc = 0xFFFF;
        for (int i = 0; i < len; i++) {
            crc ^= b[i] & 0xff;
            for (int j = 0; j < 8; j++) {
                crc = (crc & 1) != 0 ? (crc >> 1) ^ 0xA001 : crc >> 1;
            }
        }
        return crc;
    }
}
