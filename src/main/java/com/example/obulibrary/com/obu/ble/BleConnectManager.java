/*
 * Drives a Bluetooth LE link to one device. A step machine in advanceConnect opens the GATT
 * connection, discovers the service and turns on indications. runCommandFlow packs a command, cuts
 * it into 20-byte parts and writes them one at a time, and each write callback pushes out the next
 * part. Commands come in through static fields on OBUManager (strCmd, strType, strApdu), and
 * reportStatus sends answers back through OBUManager.RecData, connectStatus and nBleConnectResult.
 * Incoming indications are joined into whole frames, unwrapped by MessageParser and handed to
 * ObuResponseParser, while runApduFlow wraps a TLV list into one command and collects its replies.
 * Initialize and setDevice must run before the connect steps, which use appContext and device.
 */
package com.example.obulibrary.com.obu.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.example.obulibrary.com.obu.parser.ObuResponseParser;
import com.example.obulibrary.com.obu.log.FileLogWriter;
import com.example.obulibrary.com.obu.packet.ObuFrame;
import com.example.obulibrary.com.obu.packet.MessageParser;
import com.example.obulibrary.com.obu.packet.PackageBean;
import com.example.obulibrary.com.obu.packet.TlvDecoder;
import com.example.obulibrary.com.obu.util.EncodingUtil;
import com.example.obulibrary.com.service.OBUManager;
import com.example.obulibrary.com.service.ServiceStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

/**
 * BLE连接管理 单例类
 */
public class BleConnectManager {

    /**
     * Only the first Initialize call sets it; connectGatt receives it when the connection is
     * opened.
     */
    private Context appContext;// 上下文

    private static BleConnectManager instance;

    // 蓝牙连接状态
    public int connectState;
    /**
     * When true, sendHex sleeps sendDelayMs milliseconds before every 20-byte write.
     */
    public boolean sendDelayEnabled = false;
    public int sendDelayMs = 10;

    /**
     * Set by connectGatt in the connect step and closed by the disconnect callback and the idle
     * step; every write and discoverServices goes through it.
     */
    private BluetoothGatt gatt = null;


    /**
     * Must be set through setDevice before the connect step, which calls connectGatt on it.
     */
    public BluetoothDevice device = null;
    /**
     * The writable characteristic whose UUID string has "fec7" at characters 4 to 8; writeBytes
     * writes every part to it.
     */
    private BluetoothGattCharacteristic writeChar;
    private BluetoothGattCharacteristic readChar;

    /**
     * True only after discovery found at least one indicate characteristic; sendBytes drops data
     * while it is false, and disconnectGatt clears it.
     */
    private boolean servicesReady = false;
    private boolean descriptorPending = false;

    /**
     * Position in notifyChars of the next characteristic to enable; it is static, so all uses of
     * the class share it, and each discovery resets it to 0.
     */
    private static byte characteristicIndex = 0;  // 下标位置


    public boolean sessionOpen = false;//  会话是否开启
    public boolean connected = false; // 是否连接成功
    private String rawHex = ""; // 蓝牙接收到的总数据

    // 命令发送的状态
    public static int cmdStep;

    public static int sendCounter = 0;


    private Timer timer = null;
    private TimerTask timerTask = null;
    /**
     * Payload pieces of a reply that spans several frames; handleReceived appends each piece and
     * empties it when the frame with control "00" arrives.
     */
    private static String pendingResult = "";

    /**
     * Current step of runApduFlow; the flow acts only when called with this step, or when a
     * nonzero start forces it.
     */
    public int apduStep;
    /**
     * TLV entries parsed from apduData; runApduFlow joins them into one command and then clears
     * them.
     */
    public List<String> cmdList;
    /**
     * Collects OBUManager.RecData from each successful reply in runApduFlow; it must be assigned
     * before step 2 runs.
     */
    public StringBuilder resultBuffer;
    // 业务开始的时间
    public static long nowTime;
    public static int packetCount;
    public static long flowStartTime;
    public static int ackCount;
    public static boolean busy;

    public static int connectTimeoutMs = 3000;
    /**
     * Cursor over the packages of the command being sent: its index picks the package, and its
     * retry count serves as the index of the next 20-byte part to write.
     */
    public static PackageBean currentFrame = new PackageBean();
    private List<Handler> handlers = new ArrayList<>();
    /////////////////////////微信服务/////////////////////////////
    public final int stateIdle = 0x00;
    /**
     * States for connectState in advanceConnect; each case moves to the next one, and a GATT
     * callback resumes the machine only if the state it names is the current one.
     */
    public final int stateConnecting = 0x01;
    public final int stateConnected = 0x02;
    public final int stateDiscovering = 0x03;
    public final int stateReady = 0x04;
    public final int stateSending = 0x05;
    public final int stateWaiting = 0x06;
    public final int stateReceiving = 0x07;
    public final int stateAuth = 0x08;
    public final int stateInit = 0x09;
    public final int stateError = 0x0a;

    private int pendingRetries = 0;
    private final int maxRetries = 3;
    private int gattStep = 0;
    private final int cmdInitPhase = 0x03;
    private final int cmdIdlePhase = 0;
    private final int cmdRunPhase = 1;
    private final int cmdDonePhase = 2;
    private final int cmdEndPhase = 3;
    private int cmdRetryCount = 0;
    private final int cmdRetryLimit = 2;
    private final int cmdSinglePhase = 1;
    private final int cmdZeroPhase = 0;
    private final int cmdLastPhase = 3;

    /**
     * Hex strings of the 20-byte parts of the package being sent; splitFrame rebuilds it for each
     * package.
     */
    public ArrayList<String> packetList = new ArrayList<>();
    /**
     * 0 after a successful command reply and 1 after a failed one; reportStatus sets it and
     * runApduFlow step 2 branches on it.
     */
    private int responseStatus = 0;

    private final int cmdPhase1 = 0x01;
    private final int cmdPhase2 = 0x02;
    private final int cmdPhase3 = 0x03;
    private final int cmdPhase4 = 0x04;
    private final int cmdPhase5 = 0x05;
    private final int cmdPhase6 = 0x06;
    private final int cmdPhase7 = 0x07;

    /**
     * Packages that PackageBean.buildPackages built from the current command.
     */
    public static List<PackageBean> frameList = new ArrayList<>();
    /**
     * TLV hex string that runApduFlow step 0 splits into cmdList.
     */
    public static String apduData = "";

    public int sendCount = 0;
    public int recvCount = 0;
    public int responseCount = 0;

    /**
     * Indicate characteristics of the service, which enableNotify and enableNextNotify turn on one
     * after another.
     */
    private ArrayList<BluetoothGattCharacteristic> notifyChars = new ArrayList<>();
    /**
     * Hex of an incoming frame being assembled from indications; expectedLength holds the byte
     * count announced in its header.
     */
    private String receiveBuffer = "";
    private int expectedLength = 0;


    private BleConnectManager() {

    }

    /**
     * 单例模式获取类对象
     */
    public static BleConnectManager getInstance() {
        // Double-checked lock: the outer test skips locking once the instance exists, and the
        // inner test stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (BleConnectManager.class) {
                if (instance == null) {
                    instance = new BleConnectManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化连接，不建议频繁更改上下文
     */
    public void Initialize(Context context) {
        // Later calls with another context are ignored, so the first context stays in use.
        if (appContext == null) {
            appContext = context;
        }
    }

    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }


    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {

        // On connect, the machine resumes only if it waits at stateDiscovering, which the connect
        // step set right after connectGatt. On disconnect, the GATT is closed, device data in
        // OBUManager is cleared, and reportStatus(2, 5) sends service code 1000 to the OBUManager
        // callback.
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status,
                                            int newState) {
            // 当前状态为已经连接
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                BleConnectManager.getInstance().advanceConnect(0, stateDiscovering);
                Log.e("MainConnect", "连接成功的回调");
                FileLogWriter.getInstance().writeWithTag("MainConnect", "连接成功的回调");
            }

            // STATE_DISCONNECTED
            else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                Log.e("MainConnect", "断开连接的回调 " + OBUManager.isConnectFirst);
                FileLogWriter.getInstance().writeWithTag("MainConnect", "断开连接的回调 " + OBUManager.isConnectFirst);
                BleConnectManager.this.gatt.close();
                OBUManager.deviceMAC = "";
                OBUManager.RecData = "";
                connected = false;
                reportStatus(2, 5, "", "");
            }
        }

        // Finds the service by its full UUID and sorts its characteristics by property and by
        // characters 4 to 8 of their UUID string. If an indicate characteristic exists, it starts
        // the first descriptor write and resumes the machine from stateSending to stateWaiting. If
        // the service or every indicate characteristic is missing, servicesReady stays false and
        // nothing can be sent.
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {

            List<BluetoothGattService> services = null;
            // 获取所有服务
            services = gatt.getServices();
            BluetoothGattService gattService = gatt.getService(UUID.fromString("0000fee7-0000-1000-8000-00805f9b34fb"));

            if (services == null || gattService == null) {
                servicesReady = false;
                return;
            }
            notifyChars.clear();
            characteristicIndex = 0;
            for (BluetoothGattCharacteristic ch : gattService.getCharacteristics()) {

                int char_property = ch.getProperties();
                // For a UUID string such as "0000fec8-0000-...", substring(4, 8) gives "fec8".
                if ((char_property & BluetoothGattCharacteristic.PROPERTY_INDICATE) > 0 && "fec8".equals(ch.getUuid().toString().substring(4, 8))) {
                    notifyChars.add(ch);
                }
                if ((char_property & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0 && "fec7".equals(ch.getUuid().toString().substring(4, 8))) {
                    writeChar = ch;
                }

                if ((char_property & BluetoothGattCharacteristic.PROPERTY_READ) > 0) {
                    // Any readable characteristic qualifies; when several are readable, the last
                    // one in the list is kept.
                    readChar = ch;
                }
            }

            if (notifyChars.size() < 1) {
                servicesReady = false;
                return;
            } else {
                servicesReady = true;
                final BluetoothGattCharacteristic characteristic =
                        notifyChars.get(characteristicIndex++);
                enableNotify(gatt, characteristic, true);
                // Resumes only if connectState is stateSending, which the discovery step set
                // before calling discoverServices.
                advanceConnect(0, stateSending);
                descriptorPending = false;
            }
        }

        // Characteristic notification
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt,
                                            BluetoothGattCharacteristic characteristic) {
            // Joins indications into frames. A piece starting with "FE01" begins a new frame, and
            // hex characters 4 to 8 give its total byte length; other pieces are appended.
            // Example: if the header gives 50, pieces of 20, 20 and 10 bytes make 100 hex
            // characters, which is 50 bytes, so only the third piece triggers handleReceived.
            Log.e("MainConnect", "UUID = " + characteristic.getUuid());
            if ("0000fec8-0000-1000-8000-00805f9b34fb".equals(characteristic.getUuid().toString())) {
                String recData = EncodingUtil.bytesToHexString(characteristic.getValue());
                Log.e("MainConnect", recData + "");
                FileLogWriter.getInstance().writeWithTag("MainConnect", "" + recData);
                // A piece of four hex characters or fewer gets an empty prefix and is always
                // treated as a continuation.
                String s = recData.length() > 4 ? recData.substring(0, 4) : "";
                // 包头：记录总长度并重新开始拼接
                if ("FE01".equals(s)) {
                    expectedLength = EncodingUtil.hexStringToInt(recData.substring(4, 8));
                    receiveBuffer = recData;
                } else {
                    receiveBuffer += recData;
                }
                // Delivery needs an exact match; a buffer that grows past expectedLength stays
                // until the next "FE01" piece replaces it.
                if (expectedLength == receiveBuffer.length() / 2) {
                    handleReceived(gatt, EncodingUtil.hexStringToByte(receiveBuffer));
                    receiveBuffer = "";
                    expectedLength = 0;
                }
            }
        }

        // Each finished descriptor write enables the next indicate characteristic, so the writes
        // run one after another; the Android GATT client takes one pending request at a time.
        @Override
        public void onDescriptorWrite(BluetoothGatt gatt,
                                      BluetoothGattDescriptor descriptor, int status) {
            enableNextNotify(gatt, true);
        }

        // A finished write drives the sending loop. For any command except "4E23" and "4E21", the
        // part counter in currentFrame is raised and runCommandFlow resumes at step 2 to write the
        // next part. A successful "4E23" write sets nBleConnectResult to 1. A failed write is only
        // logged, so the loop goes no further.
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // 发送成功返回状态 GATT_SUCCESS
                if ("4E23".equals(OBUManager.strCmd)) {
                    OBUManager.nBleConnectResult = 1;
                    Log.e("MainConnect", "4E23 Send GATT_SUCCESS!!!!");
                } else if ("4E21".equals(OBUManager.strCmd)) {
                    Log.e("MainConnect", "4E21 Send GATT_SUCCESS!!!!");
                } else {
                    Log.e("MainConnect", "7531 Send GATT_SUCCESS!!!!");
                    currentFrame.incrementRetry();
                    runCommandFlow(1, 2);
                }
            } else {
                Log.e("MainConnect", "Send failed!!!!");
            }
        }
    };

    // writeDescriptor success: enable the next characteristic
    public boolean enableNextNotify(BluetoothGatt gatt,
                                    boolean bEnable) {
        // Returns true once every entry in notifyChars has been handled. Example with two:
        // onServicesDiscovered enables the first, this call enables the second after the first
        // write, and the next callback finds the index at 2 and stops.
        if (characteristicIndex == this.notifyChars.size()) {
            return true;
        }
        final BluetoothGattCharacteristic characteristic =
                this.notifyChars.get(characteristicIndex++);
        return enableNotify(gatt, characteristic, bEnable);
    }

    /**
     * A nonzero start forces the state to step. A zero start is a resume request that is ignored
     * unless step equals the current state, which keeps late or repeated callbacks from moving the
     * machine. Cases that set loop run the next state at once; the others stop and wait for a
     * call.
     */
    public void advanceConnect(int start, int step) {
        if (start != 0) {
            this.connectState = step;
        }
        if (step != this.connectState) {
            return;
        }

        boolean loop = true;
        while (loop) {
            loop = false;
            switch (this.connectState) {

                // Trace of advanceConnect(1, stateIdle): the old GATT is closed, the state becomes
                // stateConnecting, and the loop ends, so another call is needed to connect.
                case stateIdle: { //  空闲
                    this.gattStep = 0;
                    if (this.gatt != null) {
                        this.gatt.close();
                    }
                    this.connectState = stateConnecting;
                    break;
                }

                // Sets loop, so the connect step runs right away.
                case stateConnecting: { // 连接
                    this.connectState = stateConnected;
                    gattStep = 0;
                    loop = true;
                    break;
                }

                case stateConnected: { // 发起连接
                    // autoConnect is false; the outcome arrives later in onConnectionStateChange.
                    this.gatt = device.connectGatt(appContext, false,
                            gattCallback);


                    // Stays at stateDiscovering so that only the connected callback can resume the
                    // machine.
                    this.connectState = stateDiscovering;
                    break;
                }

                case stateDiscovering: { // 已连接
                    MessageParser.pendingTail = "";

                    this.connectState = stateReady;
                    loop = true;
                    break;
                }

                case stateReady: { // 发现服务
                    // Results arrive in onServicesDiscovered, which resumes from the stateSending
                    // set on the next line.
                    gatt.discoverServices();
                    this.connectState = stateSending;
                    break;
                }

                case stateSending: {
                    this.connectState = stateWaiting;
                    loop = true;
                    break;
                }

                case stateWaiting: {
                    // End of the connect sequence; the state stays at stateWaiting.
                    if (servicesReady) {
                        Log.e("MainConnect", "连接 初始化成功");
                    }
                    break;
                }

                // Runs only when forced with a nonzero start. OBUManager.deviceMAC must equal all
                // of OBUManager.RecData. On a match, the first four hex characters of RecData head
                // the "4E21" payload, the command is sent and RecData is cleared. On a mismatch,
                // nBleConnectResult becomes 4 and the link is dropped; an exception drops the link
                // without setting it.
                case stateAuth: { // 校验设备MAC
                    try {
                        String Mac = OBUManager.RecData;
                        Log.e("wxrenzheng", "Mac" + Mac + "deviceMAC" + OBUManager.deviceMAC);
                        // 认证流程
                        if (OBUManager.deviceMAC.equals(Mac)) {

                            String success = OBUManager.RecData.substring(0, 4);

                            Log.e("wxrenzheng", "MAC认证成功");
                            OBUManager.strCmd = "4E21";
                            OBUManager.strType = "";
                            OBUManager.strApdu = success + "0A0208001200";
                            BleConnectManager.getInstance().runCommandFlow(1, 0);
                            OBUManager.RecData = "";
                        } else {
                            OBUManager.nBleConnectResult = 4;
                            Log.e("wxrenzheng", "MAC认证失败");
                            disconnectGatt();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        disconnectGatt();
                        Log.e("wxrenzheng", "MAC认证失败");

                    }
                    break;
                }

                case stateInit: { // 校验返回数据
                    try {
                        // isEmpty covers the empty case; a null RecData throws and lands in the
                        // catch, which also sets 5.
                        if (OBUManager.RecData.isEmpty() || "".equals(OBUManager.RecData)) {
                            OBUManager.nBleConnectResult = 5;
                            Log.e("wxrenzheng", "INI失败");
                        } else {
                            // Characters 12 to 16 of RecData head the "4E23" payload; a reply
                            // shorter than 16 characters throws and is reported as result 5.
                            String Sign = OBUManager.RecData.substring(12, 16);
                            Log.e("wxrenzheng", "INI成功");
                            OBUManager.strCmd = "4E23";
                            OBUManager.strType = "";
                            OBUManager.strApdu = Sign + "0A02080010B42418F8AC01";
                            BleConnectManager.getInstance().runCommandFlow(1, 0);
                            OBUManager.RecData = "";
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        OBUManager.nBleConnectResult = 5;
                        Log.e("wxrenzheng", "INI失败");
                    }
                    break;
                }

                // Closes the session state and sends command "7531" of type "A9" with an empty
                // payload; with isConnectFlow set to 2, the finished command only sets
                // connectStatus to 1.
                case stateError: {
                    sessionOpen = false;
                    sendCounter = 0;
                    OBUManager.isConnectFlow = 2;
                    OBUManager.strCmd = "7531";
                    OBUManager.strType = "A9";
                    OBUManager.strApdu = "";
                    BleConnectManager.getInstance().runCommandFlow(1, 0);
                    break;
                }

                // Stops the timers, and reportStatus(0, 4) sets connectStatus to 2.
                case 99: { // 断开
                    resetTimers();
                    sessionOpen = false;
                    sendCounter = 0;
                    reportStatus(0, 4, "", "");
                }
            }
        }

    }

    /**
     * Posts run to the main thread's queue, building a new Handler on each call.
     */
    public void postToMain(Runnable run) {
        (new Handler(Looper.getMainLooper())).post(run);
    }

    /**
     * Cancels and drops the task and timer so a later schedule starts fresh; it always returns 0.
     */
    private int resetTimers() {
        if (timerTask != null) {
            timerTask.cancel();
        }
        timerTask = null;

        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        timer = null;
        return 0;
    }

    /**
     * Uses the same start and step guard as advanceConnect. Step 0 packs OBUManager.strCmd,
     * strType and strApdu and falls through to step 1, which picks the next package and splits it.
     * Step 2 writes one part per call and is resumed from onCharacteristicWrite. Steps 3 and above
     * end the command and report through reportStatus.
     */
    public void runCommandFlow(int start, int step) {

        Log.i("weixinsetCmd", "BleCmdFlow");
        if (start != 0) {
            cmdStep = step;
        }
        if (step != cmdStep) {
            return;
        }

        boolean loop = true;
        while (loop) {
            loop = false;
            switch (cmdStep) {
                case 0:
                    // 1 记录业务开始时间
                    nowTime = System.currentTimeMillis();
                    Log.i("MainConnect", "业务开始时间" + nowTime);
                    flowStartTime = nowTime;
                    // 2 对指令打包
                    try {
                        int commong = EncodingUtil.hexStringToInt(OBUManager.strCmd);
                        Log.e("weixinsetCmd ", "" + commong + "  strType\n" + OBUManager.strType + "" + OBUManager.strApdu);
                        // 20001 and 20003 are the decimal values of hex 4E21 and 4E23; those two
                        // commands keep the current sequence, and all others advance it first.
                        if (commong != 20001 && commong != 20003) {
                            ObuFrame.advanceSequence(); //sequence
                        }
                        frameList = PackageBean.buildPackages(commong, OBUManager.strType, OBUManager.strApdu);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // There is no break here, so packing continues straight into step 1.
                    cmdStep = 1;
                case 1:
                    currentFrame.setSubPackages(frameList);
                    // When the packages are used up, the index returns to 0 and the flow stops at
                    // step 2 without writing. Otherwise the package at the index is cut into
                    // parts, and the loop enters step 2 at once.
                    if (!currentFrame.hasMoreSubPackages()) {
                        currentFrame.setIndex(0);
                    } else {
                        int index = currentFrame.getIndex();
                        PackageBean frame = frameList.get(index);
                        packetList = splitFrame(frame);
                        currentFrame.setDataParts(packetList);
                        loop = true;
                    }
                    cmdStep = 2;
                    break;
                case 2:
                    if (currentFrame.hasMoreDataParts()) {
                        // The retry count serves as the part index: 0 for the first part, raised
                        // by onCharacteristicWrite after each write. With three parts, parts 0, 1
                        // and 2 are written, then hasMoreDataParts fails and the next package
                        // starts.
                        int partIndex = currentFrame.getRetryCount();
                        String cmd = packetList.get(partIndex);
                        // 发送指令
                        sendHex(cmd);
                    } else {
                        currentFrame.advanceIndex();
                        currentFrame.setRetryCount(0); // 重发次数
                        // A recursive call moves on to the next package; this loop then ends
                        // because loop stays false.
                        runCommandFlow(1, 1);
                    }
                    break;

                // The command is finished: the elapsed time is logged, and reportStatus gets
                // OBUManager.isConnectFlow with result 1 and the reply in RecData.
                case 3:
                    Log.e("", "STEP_CMD_4");
                    // 记录业务结束时间
                    nowTime = System.currentTimeMillis();
                    Log.i("MainConnect", "业务结束时间" + (nowTime - flowStartTime));
                    flowStartTime = nowTime;
                    reportStatus(OBUManager.isConnectFlow, 1, OBUManager.strCmd, OBUManager.RecData);
                    break;
                case 4:
                    Log.i("MainConnect", "STEP_CMD_5");
                    this.resetTimers();
                    break;
                case 5:
                    Log.i("MainConnect", "STEP_CMD_6");
                    this.resetTimers();
                    break;
                // Error endings: step 8 reports result 6, steps 9 and 10 report 3, and step 11
                // reports 7; each stops the timers first.
                case 8:
                    Log.i("MainConnect", "STEP_CMD_ERROR");
                    this.resetTimers(); // 完成 发送指令错误
                    reportStatus(OBUManager.isConnectFlow, 6, "", "");
                    break;

                case 9:
                    Log.i("MainConnect", "STEP_CMD_9");
                    this.resetTimers(); // 完成 超时
                    reportStatus(OBUManager.isConnectFlow, 3, "", "");
                    break;
                case 10:
                    Log.i("MainConnect", "STEP_CMD_10");
                    this.resetTimers(); // 完成 接收错误
                    reportStatus(OBUManager.isConnectFlow, 3, "", "");
                    break;

                case 11:

                    Log.i("MainConnect", "STEP_CMD_ERROR");
                    this.resetTimers(); // 完成 连接错误
                    reportStatus(OBUManager.isConnectFlow, 7, "", "");
                    break;
            }
        }
    }

    private void sendHex(String hex) { // 16进制发送

        final byte[] bytes = EncodingUtil.hex2byte(hex);
        if (sendDelayEnabled) {
            try {
                Thread.sleep(sendDelayMs);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            } finally {
                // Placed in finally, so the bytes go out even if the pause is interrupted.
                sendBytes(bytes);
            }
        } else {
            sendBytes(bytes);
        }
    }

    /**
     * Writes a package as hex: head, sub command, length and command id, then the payload alone
     * for "4E21" and "4E23", or session id, TLV header, payload and trailer for all others.
     */
    private String frameToHex(PackageBean pkg) {
        if ("4E21".equals(pkg.getCommandId()) || "4E23".equals(pkg.getCommandId())) {
            return pkg.getHead() + pkg.getSubCmd() + pkg.getLengthHex() + pkg.getCommandId() + pkg.getPayload();
        }
        return pkg.getHead() + pkg.getSubCmd() + pkg.getLengthHex() + pkg.getCommandId()
                + pkg.getSessionId() + pkg.getTlvHeader() + pkg.getPayload() + pkg.getTrailer();
    }


    // 将一整包数据按 20 字节拆分
    private ArrayList<String> splitFrame(PackageBean pkg) {
        PackageBean pack = new PackageBean();
        ArrayList<String> list = new ArrayList<>();

        // Splits the package hex into parts of 20 bytes (40 hex characters), and the last part
        // keeps whatever is left. Example: a 45-byte frame of 90 characters gives parts of 40, 40
        // and 10 characters. An empty frame gives null.
        String str = frameToHex(pkg);
        FileLogWriter.getInstance().writeWithTag("MainConnect", "微信协议发送的一整包数据 ---> " + str);
        if (str.isEmpty() || "".equals(str)) {
            return  null;
        }

        int loopcount = 0;
        // Rounds the part count up: 40 bytes give 2 parts, 41 bytes give 3.
        if (str.length() / 2 % 20 == 0) {
            loopcount = str.length() / 2 / 20;
        } else {
            loopcount = str.length() / 2 / 20 + 1;
        }

        for (int j = 0; j < loopcount; j++) {
            if (str.length() / 2 >= 20) {
                list.add(str.substring(0, 40));
                str = str.substring(40, str.length());
            } else {
                int len = 20 - str.length() / 2;
                for (int j0 = 0; j0 < len; j0++) {
                }
                list.add(str);
            }
        }

        return list;
    }

    // 开启特征值通知
    private boolean enableNotify(BluetoothGatt gatt, BluetoothGattCharacteristic ch, boolean bAutoClose) {

        // Turns on local delivery for ch, then writes the client configuration descriptor
        // (standard UUID 0x2902) so the device starts sending. Returns false with no GATT or no
        // descriptor, and otherwise the result of writeDescriptor, whose completion arrives in
        // onDescriptorWrite.
        if (gatt == null) {
            Log.w("MainConnect", "BluetoothAdapter not initialized");
            return false;
        }
        // 发送监听
        gatt.setCharacteristicNotification(ch, bAutoClose);

        try {
            // Enable remote notifications
            final BluetoothGattDescriptor descriptor = ch.getDescriptor(
                    UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));

            if (descriptor == null) {
                return false;
            }

            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            // The second setValue replaces the first, so the indication value is written, matching
            // the indicate property that discovery requires.
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
            return gatt.writeDescriptor(descriptor);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // Reached only after a caught exception, which still counts as success.
        return true;
    }

    // 接收数据
    public void handleReceived(BluetoothGatt gatt, byte[] recall) {

        // Turns a complete frame into hex, logs the time since the last mark, and parses it.
        // Control "80" is a reply in one frame, and "00" ends a reply whose earlier pieces are in
        // pendingResult. Any other value only stores its piece and sets result to 1, so nothing is
        // passed on yet. The data of a finished reply goes to ObuResponseParser.
        rawHex = EncodingUtil.bytesToHexString(recall);

        nowTime = System.currentTimeMillis();
        Log.i("MessageBuilder", "" + (nowTime - flowStartTime));
        flowStartTime = nowTime;

        Object result = null;
        Log.e("MainConnect", "接收的总数据" + "recall<-------" + rawHex);
        FileLogWriter.getInstance().writeWithTag("MainConnect", "" + rawHex);
        try {
            ObuFrame buff = new ObuFrame();
            buff = (ObuFrame) MessageParser.parseMessage(rawHex);
            if ("80".equals(buff.getControl())) {
                result = buff;
            } else if ("00".equals(buff.getControl())) {
                // Example: pieces A and B arrive with other control values and pile up as "AB";
                // the "00" frame carrying C gives data "ABC" and empties pendingResult.
                pendingResult = pendingResult + buff.getData();
                buff.setData(pendingResult);
                pendingResult = "";
                result = buff;
            } else {
                pendingResult = pendingResult + buff.getData();
                result = 1;
            }
        } catch (Exception e) {
            // A parse failure drops the frame, and pendingResult keeps any pieces already stored.
            Log.e("MainConnect", "解析异常，收到的数据不正确" + rawHex);
            e.printStackTrace();
            return;
        }

        if (result == null) {
            Log.e("MainConnect", "disable failed. result == null");
            return;
        }


        if (result instanceof ObuFrame) {
            // 接收到的数据
            try {
                EncodingUtil.writeLog("最终通道指令返回<----" + ((ObuFrame) result).getData());
                ObuResponseParser.getInstance().parseResponse(((ObuFrame) result).getData());
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (result instanceof PackageBean) {
            try {
                ObuResponseParser.getInstance().parseResponse(((PackageBean) result).getPayload());
            } catch (Exception e) {
                e.printStackTrace();
            }
            MessageParser.reset();
        }


    }

    /**
     * Requests the disconnect on the main thread, and the disconnect callback then closes the
     * GATT. servicesReady is cleared at once in finally, so sendBytes stops writing even before
     * the link is down.
     */
    public void disconnectGatt() {
        try {
            if (this.gatt != null) {
                final Runnable run = new Runnable() {
                    @Override
                    public void run() {
                        gatt.disconnect();
                    }
                };
                BleConnectManager.getInstance().postToMain(run);
            }
        } catch (Exception e) {

        } finally {
            servicesReady = false;
            descriptorPending = false;
        }
    }

    public void sendBytes(byte[] bytes) {
        // Writes only after discovery succeeded; otherwise the bytes are dropped, no write
        // callback follows, and the loop in runCommandFlow does not advance.
        if (servicesReady && bytes != null) {
            writeBytes(bytes);
        }
    }

    // 写数据
    private void writeBytes(byte[] bytes) {
        // Puts the bytes into the write characteristic and starts the write; the result comes back
        // in onCharacteristicWrite.
        if (bytes == null) {
            Log.e("MainConnect", "Send failed. The content is null.");
            return;
        }
        Log.e("wxSend", "微信协议发送 ---> " + EncodingUtil.bytesToHexString(bytes));
        EncodingUtil.writeLog("微信协议发送 ---> " + EncodingUtil.bytesToHexString(bytes));
        FileLogWriter.getInstance().writeWithTag("MainConnect", "微信协议发送 ---> " + EncodingUtil.bytesToHexString(bytes));
        writeChar.setValue(bytes);
        gatt.writeCharacteristic(writeChar);
    }

    // 微信 和 culsl 整合
    public void reportStatus(int flag, int nResult, String strCmd, String strRet) {
        // Maps a flag and a result code onto OBUManager state. Flag 0 is the connect flow. Flag 1
        // hands the reply to runApduFlow step 2, with responseStatus 0 for result 1 and 1 for
        // result 3. Any other flag only sets connectStatus. Example: reportStatus(1, 3, ...) sets
        // responseStatus to 1, and runApduFlow then calls reportStatus(2, 3), which sets
        // connectStatus to 2.
        Log.i("test", "" + flag + ",type=" + nResult);
        switch (nResult) {
            case 1:
                if (flag == 0) {
                    OBUManager.readFlag = true;
                    OBUManager.connectStatus = 1;
                    OBUManager.nBleConnectResult = 1;
                } else if (flag == 1) { // 开启
                    responseStatus = 0;
                    runApduFlow(1, 2);
                } else {
                    OBUManager.connectStatus = 1;
                }
                break;

            case 3:
                if (flag == 0) {
                    OBUManager.connectStatus = 2;
                } else if (flag == 1) {
                    responseStatus = 1;
                    runApduFlow(1, 2);
                } else {
                    OBUManager.connectStatus = 2;
                }
                break;

            case 2:
                OBUManager.connectStatus = 1;
                OBUManager.nBleConnectResult = 1;
                break;

            case 4:
                OBUManager.connectStatus = 2;
                break;
            case 5: { // 手机蓝牙无法发送给车机
                // Result 5 sends a ServiceStatus with code 1000 and empty info to the OBUManager
                // callback, if one is set.
                ServiceStatus status = new ServiceStatus();
                status.setServiceCode(1000);
                status.setServiceInfo("");
                if (OBUManager.getinstance().callback != null) {
                    OBUManager.getinstance().callback.onResult(status);
                }
                break;
            }
            case 6: {
                if (flag == 0) {
                    OBUManager.readFlag = true;
                    OBUManager.connectStatus = 1;
                    OBUManager.nBleConnectResult = 1;
                } else {
                    OBUManager.readFlag = false;
                    OBUManager.connectStatus = 3;
                }

                break;
            }

            case 7:
                if (flag == 0) {

                    // Characters 2 to 4 of RecData: "01" or "02" clears readFlag, and any other
                    // value sets it; a RecData shorter than 4 characters throws here.
                    String OBUState = OBUManager.RecData.substring(2, 4);
                    if ("01".equals(OBUState)) {
                        OBUManager.readFlag = false;
                    } else if ("02".equals(OBUState)) {
                        OBUManager.readFlag = false;
                    } else {
                        OBUManager.readFlag = true;
                    }

                    OBUManager.connectStatus = 1;
                    OBUManager.nBleConnectResult = 1;
                } else {
                    OBUManager.readFlag = false;
                    OBUManager.connectStatus = 2;
                }
                break;

            default:
                break;
        }
    }

    // 成功在里面 非成功在外面
    public void runApduFlow(int start, int step) {
        // Step machine for an APDU batch, guarded like the other flows. Step 0 needs a live
        // connection and splits apduData into cmdList. Step 1 joins all entries into one command
        // tagged "80" and sends it. Step 2, reached through reportStatus, stores each reply and
        // reports the collected result once cmdList is empty.
        if (start != 0) {
            this.apduStep = step;
        }
        if (step != this.apduStep) {
            return;
        }
        boolean repeat = true;
        while (repeat) {
            repeat = false;
            switch (this.apduStep) {
                case 0:
                    // With no connection, reportStatus with result 5 sends service code 1000 and
                    // the flow stops.
                    if (!connected) { // 断开连接后
                        this.reportStatus(OBUManager.isConnectFlow, 5, "", "");
                        break;
                    }
                    Log.e("MainConnect", "APDULIST " + apduData);
                    cmdList = TlvDecoder.parseTlvs(apduData);
                    this.apduStep = 1;
                    repeat = true;
                    break;

                case 1: {
                    Log.i("MainConnect", "STEP_APDU_2 继续发送");
                    this.apduStep = 2;
                    String strUpdate = "";

                    for (int i = 0; i < cmdList.size(); i++) {
                        Log.e("MainConnect", "cmdList.get(i) " + cmdList.get(i));
                        strUpdate += cmdList.get(i);
                    }

                    int strlen = strUpdate.length() / 2;
                    String straplen = "";
                    // Length field: up to 80 bytes use one byte, up to 255 bytes use "81" plus one
                    // byte, and larger sizes use "82" plus two bytes. Example: a 100-byte body
                    // gets "81" followed by desToHex(100, 2), and the command becomes "80" + that
                    // + body.
                    if (strlen <= 80) {
                        straplen = EncodingUtil.desToHex(strlen, 2);
                    } else {
                        strlen = strUpdate.length() / 2;
                        Log.e("MainConnect", "strlen " + strlen);
                        if (strlen <= 255) {
                            straplen = "81" + EncodingUtil.desToHex(strlen, 2);
                        } else {
                            straplen = "82" + EncodingUtil.desToHex(strlen, 4);
                        }
                    }

                    String strcmd = "80" + straplen + strUpdate;

                    int strtotallen = strcmd.length() / 2;
                    String strtotallenstr = EncodingUtil.desToHex(strtotallen, 4);
                    OBUManager.strApdu = strcmd;
                    Log.e("wxflag", "" + OBUManager.strApdu);
                    this.runCommandFlow(1, 0);
                    // Cleared after sending, so step 2 finds cmdList empty and reports after this
                    // reply.
                    this.cmdList.clear();

                    break;
                }
                case 2:
                    if (this.responseStatus == 0) {
                        this.responseCount++;
                        resultBuffer.append(OBUManager.RecData);
                        Log.e("MainConnect", "strResult=" + resultBuffer.toString());
                        // 所有指令完成后返回主流程
                        if (cmdList.isEmpty()) {
                            // The result code is the reply count in hex, padded by addzero,
                            // followed by all collected replies.
                            String strResultCode = EncodingUtil.addzero(Integer.toHexString(responseCount), 1) + resultBuffer.toString();
                            // With isConnectFlow set to 2, reportStatus with result 1 only sets
                            // connectStatus to 1.
                            OBUManager.isConnectFlow = 2;
                            Log.i("MainConnect", "STEP_APDU_3 接收结束 nGoon=" + 0);
                            OBUManager.RecData = resultBuffer.toString();
                            this.reportStatus(OBUManager.isConnectFlow, 1, OBUManager.strCmd, strResultCode);
                        } else {
                            Log.i("MainConnect", "STEP_APDU_3 继续接收");
                            this.apduStep = 1;
                            repeat = true;
                        }

                    } else {
                        OBUManager.isConnectFlow = 2;
                        Log.i("MainConnect", "STEP_APDU_3 结果不正确");
                        this.reportStatus(OBUManager.isConnectFlow, 3, "", "");
                    }
                    break;
                case 3:
                    // Sends command "C4" whose payload is characters 2 to 4 of RecData.
                    OBUManager.strCmd = "C4";
                    OBUManager.strType = "";
                    OBUManager.strApdu = OBUManager.RecData.substring(2, 4);
                    getInstance().runCommandFlow(1, 0);
                    break;
                default:
                    break;
            }
        }
    }


}
