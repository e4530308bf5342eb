/*
 * Lets the user switch the controller's mode and drive the motor in two steps, by storing a
 * payload and then a frame type in MyApplication for the sending side to pick up. Every send here
 * sets the bytes first and the type second. A selection (0x30) is only a request. Once the
 * controller echoes it, setData opens a dialog. Only the user's confirmation sends 0x31 with the
 * same motion byte.
 */
package com.ms.blt;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

/**
 * Switches the controller's mode (0x20) and drives the motor in two steps: a motion is selected
 * (0x30), the controller echoes it, and once the user confirms the confirmation (0x31) executes it.
 */
public class ControlFragment extends Fragment {
    /**
     * Both radio groups are read only at click time, so a change takes effect with the next button
     * press.
     */
    private RadioGroup  modeGroup;
    private RadioGroup  controlGroup;
    private byte        selectedMotion; //1 升档, 2 降档, 3 调容切换
    /**
     * Set in onAttach, which runs before onCreateView, so getApplication below can use it.
     */
    private Activity    mActivity;
    private MyApplication       myApp;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View controlLayout = inflater.inflate(R.layout.fragment_control, container, false);
        modeGroup = controlLayout.findViewById(R.id.radioGroup_mode);
        controlGroup = controlLayout.findViewById(R.id.radioGroup_control);
        myApp = (MyApplication) mActivity.getApplication();
        Button switchMode = controlLayout.findViewById(R.id.button_switch_mode);
        switchMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the remote button gives 1; any other state, including nothing checked,
                // sends 0.
                byte mode = (byte) (modeGroup.getCheckedRadioButtonId() == R.id.radioButton_mode_remote ? 1 : 0);
                myApp.setSendByte(new byte[]{mode});
                myApp.setSendDataType(0x20);
            }
        });
        Button select = controlLayout.findViewById(R.id.button_select);
        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int checked = controlGroup.getCheckedRadioButtonId();
                if (checked == R.id.radioButton_ty_up) {
                    selectedMotion = 1;
                } else if (checked == R.id.radioButton_ty_down) {
                    selectedMotion = 2;
                } else {
                    // Any other checked id, or none, falls through to 3, so a motion byte is
                    // always sent.
                    selectedMotion = 3;
                }
                myApp.setSendByte(new byte[]{selectedMotion});
                myApp.setSendDataType(0x30);
            }
        });
        return controlLayout;
    }

    /** bt is the controller's echo (0x30) of the selected motion; the user confirms it here. */
    void setData(byte[] bt) {
        // Reads bt[3] as the frame type and bt[6] as the echoed motion. Stopping here when the
        // echo does not match the last selection keeps another frame, or an echo of an earlier
        // choice, from opening a dialog.
        if (bt[3] != 0x30 || bt[6] != selectedMotion) {
            return;
        }
        // Copied into a final local so the dialog's listener can send the exact byte that was
        // echoed.
        final byte motion = bt[6];
        String[] names = {"升档", "降档", "调容切换"};
        // For example, selecting the down button sets 2, the echo carries 2, the dialog asks
        // "确认执行降档？", and confirming sends {2} as 0x31.
        new AlertDialog.Builder(mActivity)
                .setTitle("电机控制")
                .setMessage("确认执行" + names[motion - 1] + "？")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        myApp.setSendByte(new byte[]{motion});
                        myApp.setSendDataType(0x31);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast needs the fragment to be hosted by an Activity.
        this.mActivity = (Activity) context;
    }
}
