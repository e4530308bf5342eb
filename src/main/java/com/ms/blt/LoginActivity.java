/*
 * Is the login screen. Scan gives UsbOtg this context, then enumerates and opens the USB key and
 * reports each outcome in tv_tips. Connect sends the PIN through JniClass and reads the JSON
 * answer. Only when its code is 0 does it store the device type and the login flag in
 * MyApplication and start MainActivity with the JniClass as a serializable extra.
 */
package com.ms.blt;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.alsanex.usb.UsbOtg;
import com.ms.blt.databinding.ActivityLoginBinding;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Finds and opens the USB key (btn_scan), checks the PIN through it (btn_connect) and then opens
 * MainActivity with the JniClass as "custom_object".
 */
public class LoginActivity extends AppCompatActivity {
    private ActivityLoginBinding binding;
    /**
     * This instance only supplies the context. Enumerating and opening are static UsbOtg calls.
     */
    private final UsbOtg usbOtg = new UsbOtg();
    private final JniClass myJniClass = new JniClass();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 设备类型: position 0 调压型, 1 调容调压型 (MyApplication.getIsTyTr)
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                new String[]{getString(R.string.radioButton_ty), getString(R.string.radioButton_tr_ty)});
        // The spinner position becomes the device type, so the order of the two strings must match
        // MyApplication's 0/1 meaning.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinner.setAdapter(adapter);

        binding.btnScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scanKey();
            }
        });
        binding.btnConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                connect();
            }
        });
    }

    //查找并打开USB Key
    private void scanKey() {
        usbOtg.initContext(this);
        // A negative result means no key was found, so opening is not attempted.
        if (UsbOtg.EnumKey() < 0) {
            binding.tvTips.setText("未找到USB Key！");
            return;
        }
        // Any nonzero result is shown with its number, so the user sees which error the key gave.
        int ret = UsbOtg.ConnectKey();
        if (ret != 0) {
            binding.tvTips.setText("USB Key打开失败：" + ret);
            return;
        }
        binding.tvTips.setText("已找到USB Key");
    }

    //校验PIN码并登录
    private void connect() {
        String pin = binding.etPwd.getText().toString();
        // An empty PIN is refused here, before anything reaches the key.
        if (TextUtils.isEmpty(pin)) {
            binding.tvTips.setText("PIN码不能为空！");
            return;
        }
        try {
            JSONObject answer = new JSONObject(myJniClass.BltCheckPin(pin));
            // A nonzero code shows JniClass's message, for example "PIN码错误！" for -6.
            if (answer.getInt("code") != 0) {
                binding.tvTips.setText(answer.getString("msg"));
                return;
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        MyApplication myApp = (MyApplication) getApplication();
        myApp.setIsTyTr(binding.spinner.getSelectedItemPosition());
        // The flag is set before MainActivity starts, because its send and receive loops run only
        // while it is true.
        myApp.setLoginStat(true);
        Intent intent = new Intent(this, MainActivity.class);
        // MainActivity looks the JniClass up under this key.
        intent.putExtra("custom_object", myJniClass);
        startActivity(intent);
    }
}
