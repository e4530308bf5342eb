/*
 * Runs a polled request and reply link to a device through the native calls on myJniClass, and
 * shows the replies in a header and in four switchable fragments. Two pool threads only post to
 * mHandler. A 1 s timer posts 55, and sendData then picks a request from periodCount and the type
 * stored in myApp and sends a frame made of 0x55 0xAA, deviceId, a command, a big-endian length
 * and a CRC16. A 200 ms loop posts 66, so that blt_recv copies hex text from BltRecv into buff_rx;
 * the same loop feeds buff_rx to dataParse, which assembles checked frames in buff_read and routes
 * each one by its command byte back through mHandler. buff_rx, readok, readFlag, readCount and
 * heartTimeout are shared between the main thread and the loops, and initHandler must run before
 * the loops start because both post at once.
 */
package com.ms.blt;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

import java.io.UnsupportedEncodingException;
import java.util.Calendar;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {
    /**
     * 定义声明
     */
    private static final String ACTION_USB_PERMISSION = "com.ms.blt.USB_PERMISSION";
    /**
     * Filled once, by the case 3/4 branch of mHandler, from the first time or config reply after
     * start.
     */
    public int ct;
    public int setTimeFlag; //设置时间标志
    /**
     * Read from the launching intent's "custom_object" extra; every read and every send goes
     * through it.
     */
    public JniClass myJniClass;
    /**
     * Local mirror of the request type; sendData reads the copy held in myApp, not this field.
     */
    private int sendDataType; //发送数据类型
    private MonitorFragment monitorFrag;
    private TelemeterFragment telemeterFrag;
    private ControlFragment controlFrag;
    private ConfigFragment configFrag;

    private Fragment[] fragments;
    /**
     * The handler cases give data only to the fragment whose index matches this field, while the
     * listener compares against the copy in myApp.
     */
    private int lastFragment;  // 用于保存上个在前台Fragment对应的索引
    /**
     * Parser position, the index in buff_read where the next byte goes. It survives between
     * dataParse calls so that a frame split over reads resumes, and it returns to 0 after
     * revDataHandle or a bad header byte.
     */
    private int readCount;
    /**
     * 1 while a reply is awaited. The main thread sets it when sendData returns 1, and the receive
     * loop clears it on a parse or after about 30 passes.
     */
    private volatile int readFlag;
    /**
     * 1 from the moment blt_recv has copied a new read into buff_rx until the receive loop parses
     * it.
     */
    private volatile int readok;
    /**
     * Byte count of the last accepted read, never above the 256 bytes of buff_rx.
     */
    private volatile int readDataLength;
    /**
     * Whole frame length taken from header bytes 4 and 5, header and CRC included.
     */
    private int revLength;
    /**
     * Holds the assembled frame and the data handed to fragments. Its 256 bytes set the largest
     * accepted frame.
     */
    private byte[] buff_read;
    /** The raw read, kept apart so that a frame split across reads is not overwritten. */
    private final byte[] buff_rx = new byte[256];
    private int deviceId;
    /**
     * Time of the last parsed reply, or of the last tick with nothing to ask; the receive loop
     * warns once this is more than TimeOut old.
     */
    private volatile long heartTimeout;
    /**
     * 0 until the first time or config reply arrives; while it is 0, sendData only asks for
     * config.
     */
    private int initFlag;
    /**
     * Taken from myApp at start; 1 shows the capacity row and makes revDataHandleHeart fill it
     * from byte 19.
     */
    private int tranType;
    private ExecutorService mThreadPool; //线程池
    private MyApplication myApp; //全局变量
    /**
     * 初始化
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        setContentView(R.layout.activity_main); //加载XML布局文件

        myApp = (MyApplication) getApplication();
        tranType = myApp.getIsTyTr();

        initFlag = 0; //初始化标志
        ct = 0;
        readFlag = 0;
        readok = 0;
        readDataLength = 0;
        capacity = findViewById(R.id.textView_capacity);
        capacityLabel = findViewById(R.id.textView_capacity_label);

        Intent intent = getIntent();
        if (intent != null) {
            myJniClass = (JniClass) intent.getSerializableExtra("custom_object");
        }

        buff_read = new byte[256];
        // Starts the silence clock here, so the 10 s warning cannot fire before the first requests
        // have had time to be answered.
        heartTimeout = System.currentTimeMillis();
        readCount = 0;
        // Sent as byte 2 of each frame and required as byte 2 of each reply.
        deviceId = 0x0F; //设备ID
        revLength = 0; //消息内容接收长度
        setTimeFlag = 0; //设置时间标志
        sendDataType = 0x10; //默认发送心跳
        myApp.setSendDataType(0x10);
        periodCount = 0;
        // Matches the default 0 of the lastFragment field, so both copies begin on the monitor
        // page.
        myApp.setLastFragment(0); //初始默认monitor

        // 初始化Fragment
        monitorFrag = new MonitorFragment();
        telemeterFrag = new TelemeterFragment();
        controlFrag = new ControlFragment();
        configFrag = new ConfigFragment();
        fragments = new Fragment[]{monitorFrag, telemeterFrag, controlFrag, configFrag}; // 将Fragment保存到数组中

        // 初始化导航view
        BottomNavigationView bnv = findViewById(R.id.bnv);

        bnv.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        // Only the monitor fragment is added here; switchFragment adds each of the others the
        // first time it is chosen.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.mainView, monitorFrag)       //Replace需要容器ID,以便内容添加到哪个标签
                .show(monitorFrag)
                .commit();

        // 设置底部导航的点击监听器
        bnv.setOnNavigationItemSelectedListener(changeFragment);

        //初始化页头
        initTop(tranType);

        // 注册接收
        initHandler();

        //创建线程池
        mThreadPool = Executors.newCachedThreadPool();

        //数据接收监听
        receiveData();

        //数据发送定时器
        sendDataTimer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends both loops and drops what they posted, so a finished or rotated activity stops
        // polling; a recreated one starts its own in onCreate.
        mThreadPool.shutdown();
        mHandler.removeCallbacksAndMessages(null);
    }
    /***********************************页头状态*************************************/
    private TextView capacity; //大小电平
    private TextView capacityLabel;
    /**
     * 0 hides the capacity value and its label, and any other value shows them.
     */
    private void initTop(int isTyTr) {
        if (isTyTr == 0) {
            capacity.setVisibility(View.INVISIBLE);
            capacityLabel.setVisibility(View.INVISIBLE);
        } else {
            capacity.setVisibility(View.VISIBLE);
            capacityLabel.setVisibility(View.VISIBLE);
        }
    }

    /***********************************底部导航**************************************/
    private BottomNavigationView.OnNavigationItemSelectedListener changeFragment = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            // Choosing the page already shown changes nothing but still returns true, which keeps
            // the item marked as selected. Only the telemeter page asks for type 0x16, which makes
            // sendData alternate heartbeat and telemetry; the other pages fall back to heartbeat
            // 0x10.
            if (item.getItemId() == R.id.item_monitor) {
                if (myApp.getLastFragment() != 0) {
                    switchFragment(myApp.getLastFragment(), 0);  //选择Fragment
                    lastFragment = 0;   //设置当前Fragment下标
                    sendDataType = 0x10;
                    myApp.setSendDataType(sendDataType); //设置发送的类型
                    myApp.setLastFragment(lastFragment);
                }
                return true;
            } else if (item.getItemId() == R.id.item_telemeter) {
                if (myApp.getLastFragment() != 1) {
                    switchFragment(myApp.getLastFragment(), 1);  //选择Fragment
                    lastFragment = 1;   //设置当前Fragment下标
                    sendDataType = 0x16;
                    myApp.setSendDataType(sendDataType);
                    myApp.setLastFragment(lastFragment);
                }
                return true;
            } else if (item.getItemId() == R.id.item_control) {
                if (myApp.getLastFragment() != 2) {
                    switchFragment(myApp.getLastFragment(), 2);  //选择Fragment
                    lastFragment = 2;   //设置当前Fragment下标
                    sendDataType = 0x10;
                    myApp.setSendDataType(sendDataType);
                    myApp.setLastFragment(lastFragment);
                }
                return true;
            } else if (item.getItemId() == R.id.item_config) {
                if (myApp.getLastFragment() != 3) {
                    switchFragment(myApp.getLastFragment(), 3);  //选择Fragment
                    lastFragment = 3;   //设置当前Fragment下标
                    sendDataType = 0x10;
                    myApp.setSendDataType(sendDataType);
                    myApp.setLastFragment(lastFragment);
                }
                return true;
            }
            // An unknown item returns false, so the bar does not mark it as selected.
            return false;
        }
    };

    /***********************************切换菜单************************************/
    private void switchFragment(int lastFragment, int index) {
        // Hides the page at the given previous index, adds the target on first use, then shows it.
        // commitAllowingStateLoss lets a tap that comes after the state has been saved go through
        // instead of throwing.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // 隐藏上个Fragment
        transaction.hide(fragments[lastFragment]);
        if (!fragments[index].isAdded()) {
            transaction.add(R.id.mainView, fragments[index]);
        }
        transaction.show(fragments[index])
                .commitAllowingStateLoss();
    }
    /***********************************注册数据***********************************/
    private Handler mHandler;
    private void initHandler() {
        // Created on the main thread with no Looper argument, so every case runs there. UI
        // updates, sends and blt_recv therefore never overlap one another.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        // Used for warnings, device confirmations and error texts; msg.obj always
                        // carries the text.
                        Toast.makeText(MainActivity.this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
                        break;
                    case 1: //接收数据，心跳数据
                        revDataHandleHeart();
                        break;
                    case 2: //接收数据，遥测数据
                        revDataHandleTelemeter();
                        break;
                    case 3: //接收数据，时间数据，参数数据
                    case 4:
                        // Time and config replies both land here. The first one after start only
                        // stores ct from bytes 14 and 15, big-endian with both bytes unsigned
                        // (0x01 0x2C gives 300), and sets initFlag, which unlocks the normal
                        // schedule in sendData.
                        if (initFlag == 0) { //系统初始化
                            ct = ((buff_read[14] < 0 ? buff_read[14] + 256 : buff_read[14]) * 256 + (buff_read[15] < 0 ? buff_read[15] + 256 : buff_read[15]));
                            initFlag = 1;
                        } else { //显示参数配置
                            if (lastFragment == 3)
                                configFrag.setData(buff_read);
                        }
                        break;
                    case 5: //接收数据，电机控制
                        if (lastFragment == 2)
                            controlFrag.setData(buff_read);
                        break;
                    case 55: //发送数据
                        try {
                            // A return of 1 means a request that expects a reply went out, so the
                            // receive loop starts waiting for it.
                            int send_stat = sendData();
                            if (send_stat == 1) //检查发送状态,需要返回数据
                                readFlag = 1;
                        } catch (UnsupportedEncodingException e) {
                            throw new RuntimeException(e);
                        }
                        break;
                    case 66:
                        // Posted by each 200 ms pass of the receive loop, so reading happens on
                        // the main thread under the activity's lock.
                        blt_recv();
                        break;
                }
            }
        };
    }
    //HexString转Bytes
    public static byte[] hexStringToByteArray(String hexString) {
        int len = hexString.length();   //获取字符串的长度
        byte[] hexBytes = new byte[len / 2]; //每两个字符描述一个字节
        //将每个HexString描述成对应的Byte
        for (int i = 0; i < len; i += 2) {
            hexBytes[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4)
                    + Character.digit(hexString.charAt(i + 1), 16));
        }
        return hexBytes;
    }

    //串口读取
    synchronized void blt_recv() {
        // BltRecv is expected to return JSON with an int "code" and, when code is 0, a hex string
        // in "msg".
        String recvJs = myJniClass.BltRecv();
        JSONObject receiveJson = null;
        try {
            receiveJson = new JSONObject(recvJs);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        int code;

        try {
            code = receiveJson.getInt("code");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        // Any code other than 0 leaves buff_rx and readok untouched. Unparsable JSON or a
        // missing code or msg throws RuntimeException on the main thread.
        if (0 == code){
            try {
                String blt_rx_hex = receiveJson.getString("msg");
                System.out.println(blt_rx_hex);
                // A read of more than 256 bytes is dropped whole, so readok stays as it was and
                // the earlier contents of buff_rx remain.
                if ((blt_rx_hex.length() / 2) > buff_rx.length) {
                    return;
                }
                readDataLength = (blt_rx_hex.length()/2);
                System.arraycopy(hexStringToByteArray(blt_rx_hex), 0, buff_rx, 0, readDataLength);
                System.out.println(readDataLength);
                // Set only after the copy has finished, so the loop never sees the flag before the
                // bytes are in place.
                readok = 1;
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
    }
    /**
     * Telemetry goes only to the telemeter page while that page is shown; otherwise the reply is
     * dropped.
     */
    private void revDataHandleTelemeter() {
        if (lastFragment == 1)
            telemeterFrag.setData(buff_read);
    }
    /***********************************接收回调***********************************/
    private static final long TimeOut = 10000; //10s
    /**
     * Each 200 ms pass checks the silence clock, parses a pending read while a reply is awaited,
     * and then posts 66 so that the main thread reads again. The read is posted rather than done
     * here because blt_recv belongs to mHandler's thread.
     */
    private void receiveData() {
        mThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                int check_time = 0;
                System.out.println("rev start");
                while (true) {
                    // The loop ends for good once the login state is false or the activity is
                    // destroyed; nothing in this class restarts it.
                    if (!myApp.getLoginStat() || mThreadPool.isShutdown()) { //在线登录状态
                        return;
                    }
                    long mTime = System.currentTimeMillis();
                    // After 10 s without a reply a toast is posted and the loop pauses 3 s more,
                    // so the warning repeats about every 3.2 s until a parsed read resets
                    // heartTimeout.
                    if ((mTime - heartTimeout) > TimeOut) {
                        Message msg = Message.obtain();
                        msg.what = 0;
                        msg.obj = "无法连接设备，请检查网络或者设备！";
                        mHandler.sendMessage(msg);

                        try {
                            Thread.sleep(3000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                    // A reply is awaited for about 30 passes of 200 ms, roughly 6 s, then given
                    // up. Bytes are parsed only while a reply is awaited, or while a frame is only
                    // partly in; otherwise readok stays set and buff_rx is overwritten by the next
                    // read. The parse holds the lock that blt_recv copies into buff_rx under.
                    if (readFlag == 1) {
                        // check_time counts passes since waiting began; on the 31st pass waiting
                        // is dropped, but a read already flagged in readok is still parsed in the
                        // same pass.
                        if (check_time < 30) {
                            check_time++;
                        } else {
                            readFlag = 0;
                            check_time = 0;
                        }

                        synchronized (MainActivity.this) {
                            if (readok == 1) {
                                readFlag = 0;
                                readok = 0;
                                dataParse(buff_rx, readDataLength);
                                // readCount above 0 means dataParse stopped inside a frame, and
                                // keeping readFlag at 1 lets the next read complete it.
                                if (readCount > 0)
                                    readFlag = 1;
                                // Each parse restarts the 30-pass wait.
                                check_time = 0;
                                // The 10 s warning above counts from the last reply.
                                heartTimeout = System.currentTimeMillis();
                            }
                        }
                    }

                    Message msg = Message.obtain();
                    msg.what = 66;
                    mHandler.sendMessage(msg);
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /*********************************发送回调************************************/
    private int periodCount; //发送次数
    /**
     * periodCount runs 1 to 6, then 0, then 1 again, so with one call a second the schedule
     * repeats every 7 s. A return of 0 means nothing that needs a reply went out, and it also
     * covers a false login state, which leaves periodCount unchanged.
     */
    private int sendData() throws UnsupportedEncodingException {
        if (myApp.getLoginStat()) {
            if (periodCount < 6) {
                periodCount++;
            } else {
                periodCount = 0;
            }
        } else {
            return 0;
        }

        if (initFlag == 0) {
            // Until initFlag is set, config is requested at counts 2, 4 and 0, which is three
            // times in each 7 s cycle. Any type a page has set is overwritten with heartbeat.
            if (periodCount == 2 || periodCount == 4 || periodCount == 0) {
                try {
                    sendGetConfig();
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
                myApp.setSendDataType(0x10);
            } else {
                return 0;
            }
        } else {
            if (myApp.getSendDataType() == 0x10) { //心跳
                // Heartbeat goes out at counts 2 and 5, so the gaps alternate between 3 s and 4 s.
                if (periodCount == 2 || periodCount == 5) {
                    try {
                        sendHeart();
                    } catch (UnsupportedEncodingException e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    return 0;
                }
            } else if (myApp.getSendDataType() == 0x16) { //遥测
                // On the telemeter page one slot of the cycle carries a heartbeat and the other a
                // telemetry request.
                if (periodCount == 2) {
                    try {
                        sendHeart();
                    } catch (UnsupportedEncodingException e) {
                        throw new RuntimeException(e);
                    }
                } else if (periodCount == 5) {
                    sendTelemeter();
                } else {
                    return 0;
                }
            } else if (myApp.getSendDataType() == 0x22) { //请求时间
                try {
                    sendGetTime();
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
                myApp.setSendDataType(0x00);
            } else if (myApp.getSendDataType() == 0x23) { //设置时间
                try {
                    sendSetTime();
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
                myApp.setSendDataType(0x00);
            } else if (myApp.getSendDataType() == 0x11) { //请求参数配置
                try {
                    sendGetConfig();
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
                myApp.setSendDataType(0x00);
            } else if (myApp.getSendDataType() == 0x21) { //发送参数配置
                try {
                    sendSetConfig();
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
                myApp.setSendDataType(0x00);
            } else if (myApp.getSendDataType() == 0x20) { //发送模式控制
                try {
                    sendModeControl();
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
                myApp.setSendDataType(0x10);
            } else if (myApp.getSendDataType() == 0x30) { //发送电机控制
                try {
                    sendMotionControl();
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
                myApp.setSendDataType(0x00);
            } else if (myApp.getSendDataType() == 0x31) { //电机控制应答
                try {
                    sendMotionConfirm();
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
                myApp.setSendDataType(0x10);
            } else {
                // Nothing is asked of the device, so its silence does not count towards the
                // connection warning.
                heartTimeout = System.currentTimeMillis();
                return 0;
            }
        }
        return 1;
    }
    /**
     * Posts 55 once a second; all send work then runs on the main thread inside sendData.
     */
    private void sendDataTimer() {
        mThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    // Like the receive loop, this timer stops for good when the login state turns
                    // false or the activity is destroyed.
                    if (!myApp.getLoginStat() || mThreadPool.isShutdown()) { //在线登录状态
                        return;
                    }
                    Message msg = Message.obtain();
                    msg.what = 55;
                    mHandler.sendMessage(msg);
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
    /********************************接收数据解析*********************************/
    private void dataParse(byte[] readData, int size) {
        // A byte-by-byte state machine keyed by readCount. Positions 0 to 2 must hold 0x55, 0xAA
        // and deviceId, or the parser drops back to 0 and treats the next byte as a possible
        // start. Position 3 is the command and positions 4 and 5 the big-endian length; later
        // bytes are stored until the last one, at index revLength - 1, triggers revDataHandle.
        for (int i = 0; i < size; i++) {
            buff_read[readCount] = readData[i];
            switch (readCount) {
                case 0:
                    if (buff_read[readCount] == (byte) 0x55) {
                        readCount++;
                    } else {
                        readCount = 0;
                    }
                    break;
                case 1:
                    if (buff_read[readCount] == (byte) 0xAA) {
                        readCount++;
                    } else {
                        readCount = 0;
                    }
                    break;
                case 2:
                    if (buff_read[readCount] == deviceId) {
                        readCount++;
                    } else {
                        readCount = 0;
                    }
                    break;
                case 3: //命令类型
                    readCount++;
                    break;
                case 4: //消息长度
                    // A high byte of 0x80 or more shifts in as a negative number, which the range
                    // check at byte 5 then rejects.
                    revLength = (buff_read[readCount] << 8);
                    ++readCount;
                    break;
                case 5:
                    revLength += (buff_read[readCount] & 0xff);
                    // The length counts the whole frame: 8 is the shortest, six header bytes plus
                    // the CRC, and 256, the size of buff_read, is the longest. Bytes 0x00 0x6E
                    // give 110. A length out of range restarts the search at the next byte.
                    if (revLength < 8 || revLength > buff_read.length) {
                        readCount = 0;
                        revLength = 0;
                        break;
                    }
                    ++readCount;
                    break;
                default:
                    // For revLength 8 the body bytes land at indexes 6 and 7; at readCount 7 the
                    // test 7 < 7 fails and the frame is handed on.
                    if (readCount < revLength - 1) {
                        readCount++;
                    } else {
                        revDataHandle();
                    }
            }
        }
    }
    private void revDataHandle() {
        // The CRC occupies the last two bytes, low byte first, and covers everything before them.
        // A frame that fails the check is dropped without notice; in both cases readCount and
        // revLength are reset, so the next byte starts a new search.
        int crc = (buff_read[revLength - 2]<0?buff_read[revLength - 2]+256:buff_read[revLength - 2]) +
                (buff_read[revLength - 1] < 0 ? buff_read[revLength - 1] + 256 : buff_read[revLength - 1]) * 256;
        if (crc == getCRC16(buff_read, revLength - 2)) {    // CRC校验正确
            // Commands 0x22 and 0x11 share the main-thread branch that first fills ct, while 0x21,
            // 0x20 and 0x23 only show a toast. Any other command is ignored.
            int revDataType = (buff_read[3] < 0 ? buff_read[3] + 256 : buff_read[3]);
            Message msg = Message.obtain();
            switch (revDataType) {
                case 64: //返回错误
                    // Command 64 carries a big-endian error code in bytes 6 and 7: 0x01 0x91 gives
                    // 401.
                    revDataHandleErr((buff_read[6] < 0 ? buff_read[6] + 256 : buff_read[6]) * 256
                            + (buff_read[7] < 0 ? buff_read[7] + 256 : buff_read[7]));
                    break;
                case 0x10:
                    msg.what = 1;
                    mHandler.sendMessage(msg);
                    break;
                case 0x16:
                    msg.what = 2;
                    mHandler.sendMessage(msg);
                    break;
                case 0x22:
                    msg.what = 3;
                    mHandler.sendMessage(msg);
                    break;
                case 0x11:
                    msg.what = 4;
                    mHandler.sendMessage(msg);
                    break;
                case 0x30:
                    msg.what = 5;
                    mHandler.sendMessage(msg);
                    break;
                case 0x21:
                    msg.what = 0;
                    msg.obj = "参数设置成功！";
                    mHandler.sendMessage(msg);
                    break;
                case 0x20:
                    msg.what = 0;
                    msg.obj = "模式切换成功！";
                    mHandler.sendMessage(msg);
                    break;
                case 0x23:
                    msg.what = 0;
                    msg.obj = "时间设置成功！";
                    mHandler.sendMessage(msg);
                    break;
            }
        }
        readCount = 0;
        revLength = 0;
    }
    //心跳数据解析
    private void revDataHandleHeart() {
        //档位数据
        TextView gearValue = findViewById(R.id.textView_gear);
        // Byte 6 is shown as its decimal value.
        gearValue.setText(buff_read[6] + "");
        //模式数据
        TextView modeValue = findViewById(R.id.textView_mode);
        // A mode byte other than 0 or 1 leaves the previous text in place.
        if (buff_read[7] == 0x00) {
            modeValue.setText("自动模式");
        } else if (buff_read[7] == 0x01) {
            modeValue.setText("遥控模式");
        }
        //大小电平
        if (tranType == 1) {
            TextView capacityValue = findViewById(R.id.textView_capacity);
            // Byte 19 is read only for tranType 1; otherwise the capacity row stays hidden by
            // initTop.
            if (buff_read[19] == 0x00 ) {
                capacityValue.setText("大");
            } else if (buff_read[19] == 0x01) {
                capacityValue.setText("小");
            }
        }

        // The header is refreshed on every page, but the frame itself goes only to the monitor
        // page.
        if (lastFragment == 0) {
            monitorFrag.setData(buff_read);
        }
    }
    //返回消息错误处理
    private void revDataHandleErr(int err) {
        // Codes 401 to 409 get a fixed text, and any other code is shown with its number inside
        // the unknown-error text.
        Message msg = Message.obtain();
        msg.what = 0;
        switch (err) {
            case 401: //校验错误
                msg.obj = "校验和错误！";
                break;
            case 402: //未发送指令
                msg.obj = "未发送遥控命令！";
                break;
            case 403: //参数错误
                msg.obj = "参数错误！";
                break;
            case 404: //存储故障
                msg.obj = "存储故障！";
                break;
            case 405: //开关锁
                msg.obj = "开关闭锁，拒绝动作！";
                break;
            case 406: //降档
                msg.obj = "档位已最小禁止降档！";
                break;
            case 407: //升档
                msg.obj = "档位已最大禁止升档！";
                break;
            case 408: //模式
                msg.obj = "模式错误！";
                break;
            case 409: //校表
                msg.obj = "校表失败！";
                break;
            default:
                msg.obj = "未知错误：" + err + "！";
                break;

        }
        mHandler.sendMessage(msg);
    }
    /*******************************发送*******************************/
    //发送遥测请求
    private void sendTelemeter() throws UnsupportedEncodingException {
        // The shortest frame, six header bytes and a CRC, 8 bytes in all; only the first
        // dataLength bytes of the 1024-byte buffer are sent.
        byte[] sendBuff = new byte[1024];
        System.out.println("send telemeter  start");
        int dataLength = 0x08;

        sendBuff[0] = 0x55;
        sendBuff[1] = (byte) 0xAA;
        sendBuff[2] = (byte) deviceId;
        sendBuff[3] = (byte) 0x16;

        sendBuff[4] = 0x00;
        sendBuff[5] = (byte) dataLength;

        // The CRC covers bytes 0 to 5 and is stored low byte first, the same order revDataHandle
        // expects in replies.
        int check_sum = getCRC16(sendBuff, dataLength - 2);
        sendBuff[6] = (byte) (check_sum & 0xff);
        sendBuff[7] = (byte) ((check_sum >> 8) & 0xff);
        //发送数据
        send_data(sendBuff, dataLength);
    }
    //发送电机控制确认
    private void sendMotionConfirm() throws UnsupportedEncodingException {
        // A 9-byte frame with command 0x31: the header, a single payload byte taken from
        // myApp.getSendByte()[0], and a CRC over the first 7 bytes. The payload array must
        // therefore hold at least one byte.
        byte[] sendBuff = new byte[1024];
        System.out.println("send motion confirm");
        int dataLength = 0x09;
        byte[] payload = myApp.getSendByte();

        sendBuff[0] = 0x55;
        sendBuff[1] = (byte) 0xAA;
        sendBuff[2] = (byte) deviceId;
        sendBuff[3] = (byte) 0x31;

        sendBuff[4] = 0x00;
        sendBuff[5] = (byte) dataLength;

        sendBuff[6] = payload[0];
        int check_sum = getCRC16(sendBuff, dataLength - 2);
        sendBuff[7] = (byte) (check_sum & 0xff);
        sendBuff[8] = (byte) ((check_sum >> 8) & 0xff);
        //发送数据
        send_data(sendBuff, dataLength);
    }
    //发送电机控制
    private void sendMotionControl() throws UnsupportedEncodingException {
        // Same 9-byte layout as the confirm frame, with command 0x30; the device's 0x30 reply is
        // routed to the control page.
        byte[] sendBuff = new byte[1024];
        System.out.println("send motion control");
        int dataLength = 0x09;
        byte[] payload = myApp.getSendByte();

        sendBuff[0] = 0x55;
        sendBuff[1] = (byte) 0xAA;
        sendBuff[2] = (byte) deviceId;
        sendBuff[3] = (byte) 0x30;

        sendBuff[4] = 0x00;
        sendBuff[5] = (byte) dataLength;

        //控制指令
        sendBuff[6] = payload[0];
        int check_sum = getCRC16(sendBuff, dataLength - 2);
        sendBuff[7] = (byte) (check_sum & 0xff);
        sendBuff[8] = (byte) ((check_sum >> 8) & 0xff);
        //发送数据
        send_data(sendBuff, dataLength);
    }
    //发送模式控制
    private void sendModeControl() throws UnsupportedEncodingException {
        // Same 9-byte layout with command 0x20; a 0x20 reply only raises a success toast.
        byte[] sendBuff = new byte[1024];
        System.out.println("send mode control");
        int dataLength = 0x09;
        byte[] payload = myApp.getSendByte();

        sendBuff[0] = 0x55;
        sendBuff[1] = (byte) 0xAA;
        sendBuff[2] = (byte) deviceId;
        sendBuff[3] = (byte) 0x20;

        sendBuff[4] = 0x00;
        sendBuff[5] = (byte) dataLength;

        //控制指令
        sendBuff[6] = payload[0];
        int check_sum = getCRC16(sendBuff, dataLength - 2);
        sendBuff[7] = (byte) (check_sum & 0xff);
        sendBuff[8] = (byte) ((check_sum >> 8) & 0xff);
        //发送数据
        send_data(sendBuff, dataLength);
    }
    //发送参数数据
    private void sendSetConfig() throws UnsupportedEncodingException {
        // The frame length 110 is written into byte 5. getSendByte must hold at least 130 bytes
        // for the copy loop. The CRC of the first 108 bytes goes into bytes 108 and 109, and
        // exactly 110 bytes are sent.
        byte[] sendBuff = new byte[1024];
        System.out.println("send set config");
        int dataLength = 110;
        byte[] payload = myApp.getSendByte();

        sendBuff[0] = 0x55;
        sendBuff[1] = (byte) 0xAA;
        sendBuff[2] = (byte) deviceId;
        sendBuff[3] = (byte) 0x21;

        sendBuff[4] = 0x00;
        sendBuff[5] = (byte) dataLength;

        //设置具体参数
        for (int i = 0; i < 130; i++) {
            sendBuff[i + 6] = payload[i];
        }

        int check_sum = getCRC16(sendBuff, dataLength - 2);
        sendBuff[dataLength - 2] = (byte) (check_sum & 0xff);
        sendBuff[dataLength - 1] = (byte) ((check_sum >> 8) & 0xff);
        //发送数据
        send_data(sendBuff, dataLength);
    }
    //发送参数请求
    private void sendGetConfig() throws UnsupportedEncodingException {
        // A 0x11 reply reaches case 4 of mHandler, which fills ct the first time and feeds the
        // config page after that.
        byte[] sendBuff = new byte[1024];
        System.out.println("send get config");
        int dataLength = 0x08;

        sendBuff[0] = 0x55;
        sendBuff[1] = (byte) 0xAA;
        sendBuff[2] = (byte) deviceId;
        sendBuff[3] = (byte) 0x11;

        sendBuff[4] = 0x00;
        sendBuff[5] = (byte) dataLength;

        int check_sum = getCRC16(sendBuff, dataLength - 2);
        sendBuff[6] = (byte) (check_sum & 0xff);
        sendBuff[7] = (byte) ((check_sum >> 8) & 0xff);
        //发送数据
        send_data(sendBuff, dataLength);
    }
    //发送时间数据
    private void sendSetTime() throws UnsupportedEncodingException {
        // Sends the device's local time as six 16-bit big-endian fields, each with a zero high
        // byte: year minus 2000, month, day, hour, minute and second. With header and CRC that
        // makes 20 bytes.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, which is why month + 1 is sent.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int h = calendar.get(Calendar.HOUR_OF_DAY);
        int m = calendar.get(Calendar.MINUTE);
        int s = calendar.get(Calendar.SECOND);

        byte[] sendBuff = new byte[64];
        System.out.println("send get time");
        int dataLength = 0x14;

        sendBuff[0] = 0x55;
        sendBuff[1] = (byte) 0xAA;
        sendBuff[2] = (byte) deviceId;
        sendBuff[3] = (byte) 0x23;

        sendBuff[4] = 0x00;
        sendBuff[5] = (byte) dataLength;

        sendBuff[6] = 0x00;
        // Only the low byte of year - 2000 is kept.
        sendBuff[7] = (byte) (year - 2000);
        sendBuff[8] = 0x00;
        sendBuff[9] = (byte) (month + 1);
        sendBuff[10] = 0x00;
        sendBuff[11] = (byte) (day);
        sendBuff[12] = 0x00;
        sendBuff[13] = (byte) (h);
        sendBuff[14] = 0x00;
        sendBuff[15] = (byte) (m);
        sendBuff[16] = 0x00;
        sendBuff[17] = (byte) (s);

        // The CRC covers bytes 0 to 17 and fills bytes 18 and 19.
        int check_sum = getCRC16(sendBuff, dataLength - 2);
        sendBuff[18] = (byte) (check_sum & 0xff);
        sendBuff[19] = (byte) ((check_sum >> 8) & 0xff);
        //发送数据
        send_data(sendBuff, dataLength);
    }
    //发送时间请求
    private void sendGetTime() throws UnsupportedEncodingException {
        // A 0x22 reply shares the case 3 branch with config replies.
        byte[] sendBuff = new byte[1024];
        System.out.println("send get time");
        int dataLength = 0x08;

        sendBuff[0] = 0x55;
        sendBuff[1] = (byte) 0xAA;
        sendBuff[2] = (byte) deviceId;
        sendBuff[3] = (byte) 0x22;

        sendBuff[4] = 0x00;
        sendBuff[5] = (byte) dataLength;

        int check_sum = getCRC16(sendBuff, dataLength - 2);
        sendBuff[6] = (byte) (check_sum & 0xff);
        sendBuff[7] = (byte) ((check_sum >> 8) & 0xff);
        //发送数据
        send_data(sendBuff, dataLength);
    }
    //发送心跳数据
    private void sendHeart() throws UnsupportedEncodingException {
        // A 0x10 reply updates the header fields and the monitor page.
        byte[] sendBuff = new byte[1024];
        System.out.println("send heart  start");
        int dataLength = 0x08;

        sendBuff[0] = 0x55;
        sendBuff[1] = (byte) 0xAA;
        sendBuff[2] = (byte) deviceId;
        sendBuff[3] = (byte) 0x10;

        sendBuff[4] = 0x00;
        sendBuff[5] = (byte) dataLength;

        int check_sum = getCRC16(sendBuff, dataLength - 2);
        sendBuff[6] = (byte) (check_sum & 0xff);
        sendBuff[7] = (byte) ((check_sum >> 8) & 0xff);
        //发送数据
        send_data(sendBuff, dataLength);
    }
    private void send_data(byte[] sendBuff, int sendLength) throws UnsupportedEncodingException {
        // BltSend takes ints, so each byte is widened to the range 0 to 255: (byte) 0xAA, held by
        // Java as -86, becomes 170. Only the first sendLength bytes are passed on.
        int[] unsignedBytes = new int[sendLength];
        for (int i = 0; i < sendLength; i++) {
            int temp =  sendBuff[i];
            if (temp < 0) {
                unsignedBytes[i] = temp + 256;
            } else {
                unsignedBytes[i] = temp;
            }
        }
        myJniClass.BltSend(unsignedBytes, sendLength);
    }

    /**************************************其他处理****************************************/
    //CRC16校验
    private int getCRC16(byte[] bytes, int len) {
        // A reflected CRC-16 with polynomial 0xA001 and start value 0xFFFF, the form used by
        // Modbus, computed over the first len bytes. Callers store the result low byte first.
        int i, j, crc;
        int temp;
        crc = 0xFFFF;
        for (i = 0; i < len; i++) {
            // Making the byte unsigned before the XOR keeps a negative byte's sign extension out
            // of the upper bits of crc.
            if (bytes[i] < 0) {
                temp = bytes[i] + 256;
            } else {
                temp = bytes[i];
            }
            crc = crc ^ temp;
            for (j = 0; j < 8; j++) {
                if ((crc & 0x01) == 0x01) {
                    crc = (crc >> 1) ^ 0xA001;
                } else {
                    crc = crc >> 1;
                }

            }
        }
        crc = crc & 0xFFFF;
        return crc;
    }
}
