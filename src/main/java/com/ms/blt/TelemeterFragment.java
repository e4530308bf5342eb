/*
 * Shows one telemetry frame as text. onCreateView inflates the telemeter layout and caches sixteen
 * TextViews. setData decodes sixteen two-byte values from a byte array, scales each one and writes
 * it into its view. setData reads the cached views, so it must only run after onCreateView has
 * returned; before that the fields are null. The host activity is kept cast to MainActivity, so
 * attaching this fragment to any other activity type throws ClassCastException.
 */
package com.ms.blt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.text.DecimalFormat;

public class TelemeterFragment extends Fragment {

    private TextView textViewPhaseVa;//A相电压
    private TextView textViewPhaseVb;
    private TextView textViewPhaseVc;
    private TextView textViewPhaseIa;//A相电流
    private TextView textViewPhaseIb;
    private TextView textViewPhaseIc;
    private TextView textViewPhasePa;//A相 有功功率
    private TextView textViewPhasePb;
    private TextView textViewPhasePc;
    private TextView textViewPhaseQa;//A相 无功功率
    private TextView textViewPhaseQb;
    private TextView textViewPhaseQc;
    private TextView textViewPf;//功率因数
    private TextView textViewFreq;//电频率
    private TextView textViewDeviceTemp;//装置温度
    private TextView textViewOilTemp;//油温
    private MainActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_telemeter, container, false);
        textViewPhaseVa = view.findViewById(R.id.textView_phase_va);
        textViewPhaseVb = view.findViewById(R.id.textView_phase_vb);
        textViewPhaseVc = view.findViewById(R.id.textView_phase_vc);
        textViewPhaseIa = view.findViewById(R.id.textView_phase_ia);
        textViewPhaseIb = view.findViewById(R.id.textView_phase_ib);
        textViewPhaseIc = view.findViewById(R.id.textView_phase_ic);
        textViewPhasePa = view.findViewById(R.id.textView_phase_pa);
        textViewPhasePb = view.findViewById(R.id.textView_phase_pb);
        textViewPhasePc = view.findViewById(R.id.textView_phase_pc);
        textViewPhaseQa = view.findViewById(R.id.textView_phase_qa);
        textViewPhaseQb = view.findViewById(R.id.textView_phase_qb);
        textViewPhaseQc = view.findViewById(R.id.textView_phase_qc);
        textViewPf = view.findViewById(R.id.textView_pf);
        textViewFreq = view.findViewById(R.id.textView_freq);
        textViewDeviceTemp = view.findViewById(R.id.textView_device_tmp);
        textViewOilTemp = view.findViewById(R.id.textView_oil_temp);
        activity = (MainActivity) getActivity();
        return view;
    }

    /**
     * Expects at least 38 bytes. The values sit in pairs from index 6 to 37, high byte first, and
     * a shorter array throws ArrayIndexOutOfBoundsException. It sets view text directly, so it has
     * to run on the UI thread.
     */
    void setData(byte[] bts){

        // The pattern gives exactly one decimal place, e.g. 2203/10f becomes "220.3" and 12
        // becomes "12.0".
        DecimalFormat df = new DecimalFormat("0.0");//设置保留位数

        // The low byte is made unsigned by adding 0x100 when negative, while the high byte keeps
        // its sign, so each field is a signed 16-bit value. Bytes 0x08,0x9B give 2048|155 = 2203,
        // and bytes 0xFF,0x38 give -256|56 = -200.
        int phase_va = bts[6]<<8|(bts[7]<0? (bts[7] + 0x100) : bts[7]);//0.1V
        String str = df.format(phase_va/10f);
        textViewPhaseVa.setText(str);

        int phase_vb = bts[8]<<8|(bts[9]<0? (bts[9] + 0x100) : bts[9]);//0.1V
        str = df.format(phase_vb/10f);
        textViewPhaseVb.setText(str);

        int phase_vc = bts[10]<<8|(bts[11]<0? (bts[11] + 0x100) : bts[11]);//0.1V
        str = df.format(phase_vc/10f);
        textViewPhaseVc.setText(str);

        int phase_Ia = bts[12]<<8|(bts[13]<0? (bts[13] + 0x100) : bts[13]);
        // Currents are formatted unscaled, so a raw 12 displays as "12.0".
        str = df.format(phase_Ia);
        textViewPhaseIa.setText(str);

        int phase_Ib = bts[14]<<8|(bts[15]<0? (bts[15] + 0x100) : bts[15]);
        str = df.format(phase_Ib);
        textViewPhaseIb.setText(str);

        int phase_Ic = bts[16]<<8|(bts[17]<0? (bts[17] + 0x100) : bts[17]);
        str = df.format(phase_Ic);
        textViewPhaseIc.setText(str);

        int phase_Pa = bts[18]<<8|(bts[19]<0? (bts[19] + 0x100) : bts[19]);//0.1kW
        // Scaled by 0.1 in double arithmetic before formatting, so a raw 1234 shows "123.4".
        str = df.format(phase_Pa*0.1);
        textViewPhasePa.setText(str);

        int phase_Pb = bts[20]<<8|(bts[21]<0? (bts[21] + 0x100) : bts[21]);//0.1kW
        str = df.format(phase_Pb*0.1);
        textViewPhasePb.setText(str);

        int phase_Pc = bts[22]<<8|(bts[23]<0? (bts[23] + 0x100) : bts[23]);//0.1kW
        str = df.format(phase_Pc*0.1);
        textViewPhasePc.setText(str);

        int phase_Qa = bts[24]<<8|(bts[25]<0? (bts[25] + 0x100) : bts[25]);//0.1kW
        str = df.format(phase_Qa*0.1);
        textViewPhaseQa.setText(str);

        int phase_Qb = bts[26]<<8|(bts[27]<0? (bts[27] + 0x100) : bts[27]);//0.1kW
        str = df.format(phase_Qb*0.1);
        textViewPhaseQb.setText(str);

        int phase_Qc = bts[28]<<8|(bts[29]<0? (bts[29] + 0x100) : bts[29]);//0.1kW
        str = df.format(phase_Qc*0.1);
        textViewPhaseQc.setText(str);

        // Power factor is the signed value divided by 100, e.g. 95 gives 0.95. Float.toString is
        // used instead of df, so the digit count follows the float value, and trailing spaces pad
        // the text.
        float pf = (bts[30]<<8|(bts[31]<0? (bts[31] + 0x100) : bts[31]))/100f;
        str = Float.toString(pf)+"       ";
        textViewPf.setText(str);

        // Unlike the other fields, both bytes are made unsigned here, so frequency covers 0 to
        // 65535 and is never negative. Bytes 0x13,0x88 give 5000, which shows as "50.0".
        int freq = ((bts[32]<0) ? (bts[32] + 0x100) : bts[32])<<8|(bts[33]<0? (bts[33] + 0x100) : bts[33]);
        str = Float.toString(freq/100f)+"       ";  //0.01Hz
        textViewFreq.setText(str);

        // Temperatures keep the signed high byte, so readings below zero survive: a raw -15
        // becomes -1.5. String concatenation prints the float directly rather than through df.
        int device_tmp = bts[34]<<8|(bts[35]<0? (bts[35] + 0x100) : bts[35]);//0.1 °C
        str = device_tmp/10f+"       ";
        textViewDeviceTemp.setText(str);

        int oil_tmp = bts[36]<<8|(bts[37]<0? (bts[37] + 0x100) : bts[37]);//0.1 °C
        str = oil_tmp/10f+"       ";
        textViewOilTemp.setText(str);

    }
}
