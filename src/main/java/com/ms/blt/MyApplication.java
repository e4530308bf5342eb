package com.ms.blt;

import android.app.Application;

/**
 * 全局变量: the state that LoginActivity, MainActivity and the tabs share. The login state is read
 * by MainActivity's send and receive loops on pool threads; the rest is used on the main thread.
 */
public class MyApplication extends Application {
    private volatile boolean loginStat; //在线登录状态
    private int isTyTr; //0 调压型, 1 调容调压型
    private int sendDataType; //发送数据类型
    private byte[] sendByte = new byte[0]; //待发送的数据
    private int lastFragment; //当前Fragment下标

    public boolean getLoginStat() {
        return loginStat;
    }

    public void setLoginStat(boolean loginStat) {
        this.loginStat = loginStat;
    }

    public int getIsTyTr() {
        return isTyTr;
    }

    public void setIsTyTr(int isTyTr) {
        this.isTyTr = isTyTr;
    }

    public int getSendDataType() {
        return sendDataType;
    }

    public void setSendDataType(int sendDataType) {
        this.sendDataType = sendDataType;
    }

    public byte[] getSendByte() {
        return sendByte;
    }

    public void setSendByte(byte[] sendByte) {
        this.sendByte = sendByte;
    }

    public int getLastFragment() {
        return lastFragment;
    }

    public void setLastFragment(int lastFragment) {
        this.lastFragment = lastFragment;
    }
}
