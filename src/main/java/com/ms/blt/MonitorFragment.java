/*
 * Shows the controller's state from the heartbeat reply. setData reads fixed byte offsets into
 * text views and takes the two-byte alarm code at bytes 16–17. It writes that code as four hex
 * digits and shows its bits on 15 check boxes. The parse button takes a code the user has typed
 * and shows it on the same boxes, through the same showAlarms.
 */
package com.ms.blt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Shows the controller's state from the heartbeat reply (0x10), and the alarm code bit by bit on
 * the 15 check boxes.
 */
public class MonitorFragment extends Fragment {
    private TextView textViewMemoryGear;//记忆档位
    private TextView textViewTyNum;//调档次数
    private TextView textViewRebootNum;//重启次数
    private TextView textViewAlarmNum;//告警次数
    private TextView textViewDeviceStat;//装置状态
    private TextView textViewDeviceTime;//装置时间
    private EditText editTextAlarmCode;//告警码
    private CheckBox[] alarmBoxes;//告警位, bit 0 first

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_monitor, container, false);
        textViewMemoryGear = view.findViewById(R.id.textView_memory_gear);
        textViewTyNum = view.findViewById(R.id.textView_ty_num);
        textViewRebootNum = view.findViewById(R.id.textView_reboot_num);
        textViewAlarmNum = view.findViewById(R.id.textView_alarm_num);
        textViewDeviceStat = view.findViewById(R.id.textView_device_stat);
        textViewDeviceTime = view.findViewById(R.id.textView);
        editTextAlarmCode = view.findViewById(R.id.editText_alarm_code);
        // The position in this array is the bit number: cb_ty_fail is bit 0 and cb_alarm_num is
        // bit 14. Reordering it moves which alarm each bit lights.
        int[] boxIds = {R.id.cb_ty_fail, R.id.cb_tr, R.id.cb_motor, R.id.cb_lock, R.id.cb_high_v,
                R.id.cb_low_v, R.id.cb_over_c, R.id.cb_oil_temp, R.id.cb_oil_pos, R.id.cb_gear,
                R.id.cb_sample, R.id.cb_store, R.id.cb_init, R.id.cb_poweroff, R.id.cb_alarm_num};
        alarmBoxes = new CheckBox[boxIds.length];
        for (int i = 0; i < boxIds.length; i++) {
            alarmBoxes[i] = view.findViewById(boxIds[i]);
        }
        Button parse = view.findViewById(R.id.btn_parse);
        parse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = editTextAlarmCode.getText().toString();
                // One to four hex digits keep the value within 0..0xFFFF. Bit 15 has no box, so it
                // shows nowhere.
                if (!code.matches("[0-9A-Fa-f]{1,4}")) {
                    Toast.makeText(getActivity(), "告警码应为1到4位十六进制数！", Toast.LENGTH_SHORT).show();
                    return;
                }
                showAlarms(Integer.parseInt(code, 16));
            }
        });
        return view;
    }

    /** bt is a heartbeat reply: gear data from byte 6 on, as MainActivity.revDataHandleHeart reads it. */
    void setData(byte[] bt) {
        textViewMemoryGear.setText(bt[8] + "");
        // Each count is an unsigned big-endian pair. For example, bytes 0x00 0x79 at index 10 give
        // 121.
        textViewTyNum.setText(word(bt, 10) + "");
        textViewRebootNum.setText(word(bt, 12) + "");
        textViewAlarmNum.setText(word(bt, 14) + "");
        // A zero status byte shows as normal; any other value shows as alarm.
        textViewDeviceStat.setText(bt[9] == 0 ? "正常" : "告警");
        // Bytes 20 to 25 are printed two digits each, so 24, 6, 18 give "24-06-18" before the
        // time.
        textViewDeviceTime.setText(String.format("%02d-%02d-%02d %02d:%02d:%02d",
                bt[20], bt[21], bt[22], bt[23], bt[24], bt[25]));
        // For example, bytes 0x00 0x05 give 5, shown as "0005", with the boxes for bits 0 and 2
        // checked.
        int alarmCode = word(bt, 16);
        editTextAlarmCode.setText(String.format("%04X", alarmCode));
        showAlarms(alarmCode);
    }

    private void showAlarms(int alarmCode) {
        for (int i = 0; i < alarmBoxes.length; i++) {
            // Shifts bit i down and masks it, so box i follows exactly that bit.
            alarmBoxes[i].setChecked((alarmCode >> i & 1) == 1);
        }
    }

    //两字节大端无符号数
    private static int word(byte[] bt, int index) {
        // Masking with 0xff stops a byte such as 0x80 from being sign-extended before the shift.
        return (bt[index] & 0xff) << 8 | (bt[index + 1] & 0xff);
    }
}
