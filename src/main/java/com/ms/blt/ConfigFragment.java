/*
 * Lets the user read and write a device's configuration and clock through a fragment of text
 * fields and buttons. Each button in onCreateView hands a request code to the shared MyApplication
 * object. The configuration write first hands over a 256-byte payload packed from the fields.
 * Replies come back through setData, which picks a layout by byte 3 of the frame and fills the
 * same fields, so the views must exist before it is called. onAttach stores the activity first,
 * because onCreateView already uses it to reach the application.
 */
package com.ms.blt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Most EditTexts below hold one device parameter as decimal text. The maker, model and asset ID
 * fields hold free text, and the date, clock and version fields have formats of their own; the two
 * version fields are only ever written by setData, never read back into a payload.
 */
public class ConfigFragment extends Fragment {
    //configuration
    private EditText    downTh;
    private EditText    upTh;
    private EditText    motionSpace;
    private EditText    tyDelay;
    private EditText    ctRatio;
    private EditText    overCurrent;
    private EditText    lockHigh;
    private EditText    lockLow;
    private EditText    trTh;
    private EditText    alarmTempTh;
    private EditText    tranCapacity;
    private EditText    deviceCode;
    private EditText    manu;
    private EditText    model;
    private EditText    outDate;
    private EditText    softV;
    private EditText    hardV;
    private EditText    assetId;
    //device time set
    private EditText    timeEdit;
    /**
     * Set in onAttach and used as the context of every Toast and as the route to MyApplication.
     */
    private Activity    mActivity;
    private MainActivity mainActivity;
    /**
     * The buttons reach the device only by writing to this object: a payload through setSendByte
     * and a request code through setSendDataType.
     */
    private MyApplication       myApp;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View configLayout = inflater.inflate(R.layout.fragment_config,container, false);
        //configuration
        downTh = configLayout.findViewById(R.id.editText_down_th);
        upTh = configLayout.findViewById(R.id.editText_up_th);
        motionSpace = configLayout.findViewById(R.id.editText_motion_space);
        tyDelay = configLayout.findViewById(R.id.editText_ty_delay);
        ctRatio = configLayout.findViewById(R.id.editText_ct_ratio);
        overCurrent = configLayout.findViewById(R.id.editText_over_current);
        lockHigh = configLayout.findViewById(R.id.editText_lock_high);
        lockLow = configLayout.findViewById(R.id.editText_lock_low);
        trTh = configLayout.findViewById(R.id.editText_tr_th);
        alarmTempTh = configLayout.findViewById(R.id.editText_alarm_temp_th);
        tranCapacity = configLayout.findViewById(R.id.editText_tran_cap);
        deviceCode = configLayout.findViewById(R.id.editText_device_code);
        outDate = configLayout.findViewById(R.id.editText_out_date);
        manu = configLayout.findViewById(R.id.editText_manu);
        model = configLayout.findViewById(R.id.editText_model);
        softV = configLayout.findViewById(R.id.editText_soft_v);
        hardV = configLayout.findViewById(R.id.editText_hard_v);
        assetId = configLayout.findViewById(R.id.editText_assetId);
        // Depends on onAttach having already stored mActivity, which the fragment lifecycle
        // ensures by attaching before it creates the view.
        myApp = (MyApplication) mActivity.getApplication();
        //device time
        timeEdit = configLayout.findViewById(R.id.editText_time);
        mainActivity = (MainActivity) getActivity();
        timeEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        Button getTime = configLayout.findViewById(R.id.button_time_get);
        getTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests the clock; a frame whose byte 3 is 0x22 is decoded by setData into
                // timeEdit.
                myApp.setSendDataType(0x22);
            }
        });
        Button setTime = configLayout.findViewById(R.id.button_time_set);
        setTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //修改Mainactivity中的标志位
                ((MainActivity)getActivity()).setTimeFlag = 1;
                // The MainActivity flag is written before the request code changes, so both are in
                // place together once 0x23 is set.
                myApp.setSendDataType(0x23);
            }
        });
        Button getConfig = configLayout.findViewById(R.id.button_config_get);
        getConfig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests the configuration; a frame whose byte 3 is 0x11 is decoded by setData
                // into every field below.
                myApp.setSendDataType(0x11);
            }
        });
        Button setConfig = configLayout.findViewById(R.id.button_config_set);
        setConfig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String temp;
                int value;
                // A fresh zeroed buffer per click, so bytes no field writes (12-13, 20-23 and
                // 90-255) go out as zero. Each early return drops this local buffer, so a
                // half-filled payload never reaches myApp.
                byte[] b = new byte[256];
                //修改电压降低阈值
                temp = downTh.getText().toString();
                // isNotNumber accepts only '0'..'9' within the int range, so a minus sign, decimal
                // point, space, empty string or overlong number is rejected.
                if(TextUtils.isEmpty(temp) || isNotNumber(temp)){
                    Toast.makeText(mActivity, "降压阈值参数不能为空，或者参数中有非法字符", Toast.LENGTH_SHORT).show();
                    return;
                }else{
                    // The (byte) casts keep only the low 8 bits, so only the low 16 bits of the
                    // input are sent: 1234 gives 0x04, 0xD2, while 65536 gives 256 and 0, which
                    // both pack as 0x00.
                    value = Integer.parseInt(temp) >> 8;
                    b[0] = (byte) value;
                    value = Integer.parseInt(temp) & 0x0ff;
                    b[1] = (byte) value;
                }
                //修改电压升高阈值
                temp = upTh.getText().toString();
                if(TextUtils.isEmpty(temp) || isNotNumber(temp)){
                    Toast.makeText(mActivity, "升压阈值参数不能为空，或者参数中有非法字符", Toast.LENGTH_SHORT).show();
                    return;
                }else{
                    value = Integer.parseInt(temp) >> 8;
                    b[2] = (byte) value;
                    value = Integer.parseInt(temp) & 0x0ff;
                    b[3] = (byte) value;
                }
                //修改运动间隔
                temp = motionSpace.getText().toString();
                if(TextUtils.isEmpty(temp) || isNotNumber(temp)){
                    Toast.makeText(mActivity, "动作间隔参数不能为空，或者参数中有非法字符", Toast.LENGTH_SHORT).show();
                    return;
                }else{
                    value = Integer.parseInt(temp) >> 8;
                    b[4] = (byte) value;
                    value = Integer.parseInt(temp) & 0x0ff;
                    b[5] = (byte) value;
                }
                //修改调压延时
                temp = tyDelay.getText().toString();
                if(TextUtils.isEmpty(temp) || isNotNumber(temp)){
                    Toast.makeText(mActivity, "调压延时参数不能为空，或者参数中有非法字符", Toast.LENGTH_SHORT).show();
                    return;
                }else{
                    value = Integer.parseInt(temp) >> 8;
                    b[6] = (byte) value;
                    value = Integer.parseInt(temp) & 0x0ff;
                    b[7] = (byte) value;
                }
                //修改CT变比
                temp = ctRatio.getText().toString();
                if(TextUtils.isEmpty(temp) || isNotNumber(temp)){
                    Toast.makeText(mActivity, "CT变比参数不能为空，或者参数中有非法字符", Toast.LENGTH_SHORT).show();
                    return;
                }else{
                    value = Integer.parseInt(temp) >> 8;
                    b[8] = (byte) value;
                    value = Integer.parseInt(temp) & 0x0ff;
                    b[9] = (byte) value;
                }
                //修改过流保护阈值
                temp = overCurrent.getText().toString();
                if(TextUtils.isEmpty(temp) || isNotNumber(temp)){
                    Toast.makeText(mActivity, "过流保护参数不能为空，或者参数中有非法字符", Toast.LENGTH_SHORT).show();
                    return;
                }else{
                    value = Integer.parseInt(temp) >> 8;
                    b[10] = (byte) value;
                    value = Integer.parseInt(temp) & 0x0ff;
                    b[11] = (byte) value;
                }
                //修改日最大动作次数
                temp = trTh.getText().toString();
                if(TextUtils.isEmpty(temp) || isNotNumber(temp)){
                    Toast.makeText(mActivity, "日最大动作次数参数不能为空，或者参数中有非法字符", Toast.LENGTH_SHORT).show();
                    return;
                }else{
                    value = Integer.parseInt(temp) >> 8;
                    b[14] = (byte) value;
                    value = Integer.parseInt(temp) & 0x0ff;
                    b[15] = (byte) value;
                }
                //修改高压保护
                temp = lockHigh.getText().toString();
                if(TextUtils.isEmpty(temp) || isNotNumber(temp)){
                    Toast.makeText(mActivity, "高压保护参数不能为空，或者参数中有非法字符", Toast.LENGTH_SHORT).show();
                    return;
                }else{
                    value = Integer.parseInt(temp) >> 8;
                    b[16] = (byte) value;
                    value = Integer.parseInt(temp) & 0x0ff;
                    b[17] = (byte) value;
                }
                //修改低压保护
                temp = lockLow.getText().toString();
                if(TextUtils.isEmpty(temp) || isNotNumber(temp)){
                    Toast.makeText(mActivity, "低压保护参数不能为空，或者参数中有非法字符", Toast.LENGTH_SHORT).show();
                    return;
                }else{
                    value = Integer.parseInt(temp) >> 8;
                    b[18] = (byte) value;
                    value = Integer.parseInt(temp) & 0x0ff;
                    b[19] = (byte) value;
                }
                //修改告警温度阈值
                temp = alarmTempTh.getText().toString();
                if(TextUtils.isEmpty(temp) || isNotNumber(temp)){
                    Toast.makeText(mActivity, "告警温度阈值参数不能为空，或者参数中有非法字符", Toast.LENGTH_SHORT).show();
                    return;
                }else{
                    value = Integer.parseInt(temp) >> 8;
                    b[24] = (byte) value;
                    value = Integer.parseInt(temp) & 0x0ff;
                    b[25] = (byte) value;
                }
                //修改变压器容量
                temp = tranCapacity.getText().toString();
                if(TextUtils.isEmpty(temp) || isNotNumber(temp)){
                    Toast.makeText(mActivity, "变压器容量参数不能为空，或者参数中有非法字符", Toast.LENGTH_SHORT).show();
                    return;
                }else{
                    value = Integer.parseInt(temp) >> 8;
                    b[26] = (byte) value;
                    value = Integer.parseInt(temp) & 0x0ff;
                    b[27] = (byte) value;
                }
                //修改设备编码
                temp = deviceCode.getText().toString();
                if(TextUtils.isEmpty(temp) || isNotNumber(temp)){
                    Toast.makeText(mActivity, "设备编码参数不能为空，或者参数中有非法字符", Toast.LENGTH_SHORT).show();
                    return;
                }else{
                    value = Integer.parseInt(temp) >> 8;
                    b[28] = (byte) value;
                    value = Integer.parseInt(temp) & 0x0ff;
                    b[29] = (byte) value;
                }
                //修改设备制造者
                byte[] bt = manu.getText().toString().getBytes();
                int num = bt.length;
                for(int i=0;i<16;i++){
                    if(i<num){
                        b[i+30] = bt[i];
                    }else{
                        b[i+30] = 0;
                    }
                }
                //修改设备型号
                bt = model.getText().toString().getBytes();
                num = bt.length;
                for(int i=0;i<16;i++){
                    if(i<num){
                        b[i+46] = bt[i];
                    }else{
                        b[i+46] = 0;
                    }
                }
                //修改出产日期
                String[] dateParts = outDate.getText().toString().split("-");
                // Text must split on '-' into exactly three all-digit parts. Empty text splits
                // into one empty part and is rejected; split drops trailing empty parts, so a
                // value ending in '-' also fails the length check.
                if(dateParts.length != 3 || isNotNumber(dateParts[0]) || isNotNumber(dateParts[1]) || isNotNumber(dateParts[2])){
                    Toast.makeText(mActivity, "出厂日期参数不能为空，或者参数中有非法字符", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Year takes two bytes, high first, like the other numbers; month and day take one
                // byte each, keeping only their low 8 bits.
                b[62] = (byte)(Integer.parseInt(dateParts[0])>>8);
                b[63] = (byte)(Integer.parseInt(dateParts[0])&0x0ff);
                b[64] = (byte)(Integer.parseInt(dateParts[1]));
                b[65] = (byte)(Integer.parseInt(dateParts[2]));
                //修改资产ID
                temp = assetId.getText().toString();
                if(TextUtils.isEmpty(temp)){
                    Toast.makeText(mActivity, "资产ID参数不能为空，或者参数中有非法字符", Toast.LENGTH_SHORT).show();
                    return;
                }else{
                    // Each UTF-16 char is cast straight to a byte, keeping its low 8 bits rather
                    // than encoding it as getBytes does above, so ASCII passes unchanged.
                    // Characters past 24 are dropped and no digit check applies to this field.
                    char[] arr = temp.toCharArray();
                    for(int i=0;i<24;i++){
                        if(i<temp.length()) {
                            b[i + 66] = (byte) arr[i];
                        }else{
                            b[i + 66] = 0;
                        }
                    }
                }
                //发送修改后的命令
                myApp.setSendByte(b);
                myApp.setSendDataType(0x21);
            }
        });
        return configLayout;
    }

    private static String getTime(Date date){
        SimpleDateFormat format = new SimpleDateFormat("yy-MM-dd HH:mm:ss", Locale.ENGLISH);
        return format.format(date);
    }

    /**
     * Fills the fields from a received frame chosen by byte 3; other codes are ignored. Case 0x11
     * reads up to index 107 and case 0x22 up to index 17, so a shorter array throws
     * ArrayIndexOutOfBoundsException. It must run after onCreateView, or the field references are
     * still null.
     */
    void setData(byte[] bt){
        int low = 0;
        int high = 0;
        // Sixteen text bytes plus one spare at index 16, which is never written and stays zero.
        byte[] textBytes = new byte[17];
        switch (bt[3]){
            case 0x11://配置参数
                String data = "";
                //降压阈值
                high = bt[6] >= 0 ? bt[6] : 256 + bt[6];
                // The device sends each number as a big-endian pair; both bytes are turned from
                // Java's signed range into 0..255, e.g. bytes 0x04, 0xD2 give 4*256 + 210 = 1234.
                low = bt[7] >= 0 ? bt[7] : 256 + bt[7];
                data = "" + ((high * 256 + low));
                downTh.setText(data);
                //升压阈值
                high = bt[8] >= 0 ? bt[8] : 256 + bt[8];
                low = bt[9] >= 0 ? bt[9] : 256 + bt[9];
                data = "" + ((high * 256 + low));
                upTh.setText(data);
                //运动间隔
                high = bt[10] >= 0 ? bt[10] : 256 + bt[10];
                low = bt[11] >= 0 ? bt[11] : 256 + bt[11];
                data = "" + ((high * 256 + low));
                motionSpace.setText(data);
                //调压延时
                high = bt[12] >= 0 ? bt[12] : 256 + bt[12];
                low = bt[13] >= 0 ? bt[13] : 256 + bt[13];
                data = "" + ((high * 256 + low));
                tyDelay.setText(data);
                //CT变比
                high = bt[14] >= 0 ? bt[14] : 256 + bt[14];
                low = bt[15] >= 0 ? bt[15] : 256 + bt[15];
                data = "" + ((high * 256 + low));
                ctRatio.setText(data);
                //过流保护阈值
                high = bt[16] >= 0 ? bt[16] : 256 + bt[16];
                low = bt[17] >= 0 ? bt[17] : 256 + bt[17];
                data = "" + ((high * 256 + low));
                overCurrent.setText(data);
                //高压保护阈值
                high = bt[22] >= 0 ? bt[22] : 256 + bt[22];
                low = bt[23] >= 0 ? bt[23] : 256 + bt[23];
                data = "" + ((high * 256 + low));
                lockHigh.setText(data);
                //低压保护阈值
                high = bt[24] >= 0 ? bt[24] : 256 + bt[24];
                low = bt[25] >= 0 ? bt[25] : 256 + bt[25];
                data = "" + ((high * 256 + low));
                lockLow.setText(data);
                //日最大动作次数
                high = bt[20] >= 0 ? bt[20] : 256 + bt[20];
                low = bt[21] >= 0 ? bt[21] : 256 + bt[21];
                data = "" + ((high * 256 + low));
                trTh.setText(data);
                //告警温度阈值
                high = bt[30] >= 0 ? bt[30] : 256 + bt[30];
                low = bt[31] >= 0 ? bt[31] : 256 + bt[31];
                data = "" + ((high * 256 + low));
                alarmTempTh.setText(data);
                //变压器容量
                high = bt[32] >= 0 ? bt[32] : 256 + bt[32];
                low = bt[33] >= 0 ? bt[33] : 256 + bt[33];
                data = "" + ((high * 256 + low));
                tranCapacity.setText(data);
                //设备编码
                high = bt[34] >= 0 ? bt[34] : 256 + bt[34];
                low = bt[35] >= 0 ? bt[35] : 256 + bt[35];
                data = "" + ((high * 256 + low));
                deviceCode.setText(data);
                //manufactor
                for(int i=0;i<16;i++){
                    textBytes[i] = bt[i+36];
                }
                // new String keeps zero bytes as U+0000 characters instead of stopping at them, so
                // padding shows up in the field text. textBytes[16] stays zero for the model read
                // below as well.
                textBytes[16] = 0;
                data = new String(textBytes);
                manu.setText(data);
                //model
                for(int i=0;i<16;i++){
                    textBytes[i] = bt[i+52];
                }
                data = new String(textBytes);
                model.setText(data);
                //出厂日期
                high = bt[68] >= 0 ? bt[68] : 256 + bt[68];
                low = bt[69] >= 0 ? bt[69] : 256 + bt[69];
                data = ""
                        + (high * 256 + low)+
                        "-" +
                        bt[70]+
                        "-"+
                        bt[71];
                outDate.setText(data);
                //软件版本
                high = bt[80] >= 0 ? bt[80] : 256 + bt[80];
                low = bt[81] >= 0 ? bt[81] : 256 + bt[81];
                // A version is a 16-bit count of thousandths: bytes 0x04, 0xD2 give 1234, and 1234
                // / 1000.0 formatted with "0.000" shows as v1.234. The hardware version is read
                // from 78-79, just before the software version at 80-81.
                DecimalFormat df = new DecimalFormat("0.000");
                data = "v" + df.format((high*256+low)/1000.0);
                softV.setText(data);
                //硬件版本
                high = bt[78] >= 0 ? bt[78] : 256 + bt[78];
                low = bt[79] >= 0 ? bt[79] : 256 + bt[79];
                data = "v" + df.format((high*256+low)/1000.0);
                hardV.setText(data);
                //资产ID
                data = "";
                // Asset ID comes from bytes 84-107, each byte cast to a char; zero padding becomes
                // U+0000 characters in the text. The write side sends this field at 66-89.
                for(int i=0;i<24;i++){
                    data += ((char)(bt[i+84]));
                }
                assetId.setText(data);
                break;
            case 0x22://时间参数
                // Only the odd bytes 7 to 17 are read, one byte per part, with each turned into
                // the 0..255 range first.
                int time_YY = bt[7] >= 0 ? bt[7] : 256 + bt[7];
                int time_MM = bt[9] >= 0 ? bt[9] : 256 + bt[9];
                int time_DD = bt[11] >= 0 ? bt[11] : 256 + bt[11];
                int time_HH = bt[13] >= 0 ? bt[13] : 256 + bt[13];
                int time_mm = bt[15] >= 0 ? bt[15] : 256 + bt[15];
                int time_ss = bt[17] >= 0 ? bt[17] : 256 + bt[17];
                Calendar calendar =Calendar.getInstance();
                // Calendar months start at 0, hence MM - 1. The year byte is used as the calendar
                // year itself. Calendar is lenient by default, so a received month of 0 becomes -1
                // and rolls over to December of the previous year.
                calendar.set(time_YY,time_MM - 1,time_DD,time_HH,time_mm,time_ss);
                // "yy" prints the last two digits of the year, so a year byte under 100 shows as
                // those same two digits.
                SimpleDateFormat format = new SimpleDateFormat("yy-MM-dd HH:mm:ss", Locale.ENGLISH);
                String timeStr = format.format(calendar.getTime());
                timeEdit.setText(timeStr);
                break;
        }
    }

    //检测参数中是否有非数字字符
    private boolean isNotNumber(String str){
        // Returns true as soon as a character other than '0'..'9' is found,
        // and for an empty string or a number beyond the int range, which parseInt refuses.
        char[] arr = str.toCharArray();
        boolean flag = false;
        for(int i=0;i<str.length();i++){
            if(arr[i]<'0'||arr[i]>'9'){
                flag = true;
                break;
            }
        }
        // Runs even after a bad character was found; for digit-only strings it catches values
        // above Integer.MAX_VALUE, such as "9999999999".
        try{
            Integer.parseInt(str);
        }catch(NumberFormatException e){
            flag = true;
        }
        return flag;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the hosting context is an Activity; any other Context throws
        // ClassCastException here.
        this.mActivity = (Activity)context;
    }
}
