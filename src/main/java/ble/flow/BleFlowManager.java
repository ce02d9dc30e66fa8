/*
 * Runs one Bluetooth LE session with a single device. run() steps through closing an old GATT
 * link, connecting, discovering services, enabling indications and marking the link ready.
 * runCmdFlow turns the ObuManager type, extra and APDU fields into packets, splits each packet
 * into 20-byte chunks and writes one chunk per write confirmation. Incoming indications are joined
 * into whole frames, parsed and passed to FrameParser. notifyResult maps outcomes onto static
 * ObuManager fields, and runApduFlow wraps a list of APDU values into one length-prefixed payload.
 * All three machines share one gate: a nonzero flag forces the state, and a call for any other
 * state returns at once.
 */
package ble.flow;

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

import app.protocol.frame.CommandFrame;
import app.protocol.frame.MessageParser;
import app.protocol.frame.PacketBean;
import app.protocol.frame.TlvDecoder;
import app.card.parser.FrameParser;
import app.logging.FileLogger;
import app.util.HexUtil;
import obu.manager.ObuManager;
import obu.manager.ObuResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

/**
 * Most state lives in public or static fields, so the GATT callback, the three step machines and
 * outside callers all read and write the same values instead of passing them as arguments.
 */
public class BleFlowManager {

    private static BleFlowManager instance;
    private Context context;

    /**
     * When enabled, sendHex sleeps sendDelayMs milliseconds before every chunk write; by default
     * it is off with a 10 ms delay.
     */
    public boolean sendDelayEnabled = false;
    public int sendDelayMs = 10;

    //蓝牙
    private BluetoothGatt bluetoothGatt = null;
    public BluetoothDevice bluetoothDevice = null;
    /**
     * Set true only by onServicesDiscovered once at least one indicating fec8 characteristic
     * exists; sendBytes drops every write while it is false, and disconnect clears it.
     */
    private boolean serviceReady = false;
    private boolean connecting = false;
    private BluetoothGattCharacteristic writeCharacteristic;
    private BluetoothGattCharacteristic readCharacteristic;
    /**
     * Cursor into notifyCharacteristics: each enable call takes the entry at this index and
     * increments it, and nextNotify stops once it equals the list size.
     */
    private static byte notifyIndex = 0;
    /**
     * Holds the data of CommandFrames whose ctl is neither 80 nor 00; the next 00 frame gets the
     * joined data and the buffer is emptied.
     */
    private static String recvBuffer = "";
    //步骤
    public boolean cmdActive = false;
    /**
     * runApduFlow refuses to start while this is false, and the disconnect callback clears it.
     */
    public boolean cmdReady = false;
    private String lastReceived = "";
    private Timer timeoutTimer = null;
    private TimerTask timeoutTask = null;

    public static boolean connected = false;
    public static String apduData = "";
    /**
     * Current state of run(); the step constants below name the states of both run() and
     * runCmdFlow, where the same number means a different stage.
     */
    public int stepState;
    public final int stepIdle = 0;
    public final int stepConnect = 1;
    public final int stepDiscover = 2;
    public final int stepInit = 3;
    public final int stepWait = 4;
    public final int stepDone = 5;
    public final int stepSend = 6;
    public final int stepRecv = 7;
    public final int stepVerify = 8;
    public final int stepClose = 9;
    public final int stepError = 10;
    private List<Handler> handlers = new ArrayList<>();

    /**
     * State of runApduFlow: 0 decode, 1 wrap and send, 2 collect the response, 3 send C4.
     */
    public int apduState;

    private int stepIndex = 0;
    private final int maxDiscover = 3;
    private int discoverCount = 0;
    private final int maxWrite = 3;
    private final int resultOk = 0;
    private final int resultPending = 1;
    private final int resultRetry = 2;
    private final int resultFail = 3;
    private int waitCount = 0;
    private final int modeRead = 2;
    private final int modeWrite = 1;
    private final int modeNone = 0;
    private final int modeAll = 3;
    /**
     * Hex chunks of the packet being sent, each at most 40 hex characters (20 bytes); cmdFrame's
     * acked counter indexes into it.
     */
    public ArrayList<String> stepList = new ArrayList<>();
    /**
     * State of runCmdFlow; static, so it is shared by every caller of the singleton.
     */
    public static int cmdStep;
    //APDU解析
    public List<String> apduList;
    /**
     * Appended to in state 2 without a null check, so it must be created before runApduFlow
     * reaches that state.
     */
    public StringBuilder resultBuilder;
    /**
     * Set by notifyResult (0 for popType 1, 1 for popType 3 when CmdStep is 1) just before it
     * jumps runApduFlow to state 2, where it is read.
     */
    private int errorFlag = 0;
    private final int stateOne = 1;
    private final int stateTwo = 2;
    private final int stateThree = 3;
    private final int stateFour = 4;
    private final int stateFive = 5;
    private final int stateSix = 6;
    private final int stateSeven = 7;

    /**
     * Tracks sending progress: its sent counter indexes cmdFrames to choose the packet, and its
     * acked counter indexes stepList to choose the chunk.
     */
    public static PacketBean cmdFrame = new PacketBean();

    /**
     * Packets built by PacketBean.buildPackets in runCmdFlow step 0 and replaced for every new
     * command.
     */
    public static List<PacketBean> cmdFrames = new ArrayList<>();

    /**
     * currentTime and lastTime only drive the timing logs: step 0 and step 3 of runCmdFlow and
     * each received frame log the gap since the previous mark.
     */
    public static long currentTime;

    public static long lastTime;
    public static int timeoutMs = 3000;
    public int sentCount = 0;
    public int ackCount = 0;
    public int recvCount = 0;
    public static int retryCount;
    public static int pendingCount;
    public static int flowState;


    /**
     * Cancels and drops both the task and the timer. Each is checked for null first, so this works
     * from any step, even when nothing was scheduled. A cancelled Timer cannot accept new tasks,
     * which is why the field is set to null afterwards. It always returns 0.
     */
    private int cancelTimeout() {
        if (timeoutTask != null) {
            timeoutTask.cancel();
        }
        timeoutTask = null;

        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer.purge();
        }
        timeoutTimer = null;

        return 0;
    }

    /**
     * Private, so getInstance is the only way to get an object; the connection machine starts at
     * stepIdle.
     */
    private BleFlowManager() {
        stepState = stepIdle;
    }
    /**
     * Filled by onServicesDiscovered with indicating fec8 characteristics, then enabled one at a
     * time through notifyIndex.
     */
    private ArrayList<BluetoothGattCharacteristic> notifyCharacteristics = new ArrayList<BluetoothGattCharacteristic>();

    // 单例模式
    public static BleFlowManager getInstance() {
        // Double-checked creation: the second null check, made while holding the class lock, stops
        // two threads that both passed the first check from creating two instances.
        if (instance == null) {
            synchronized (BleFlowManager.class) {
                if (instance == null) {
                    instance = new BleFlowManager();
                }
            }
        }
        return instance;
    }

    /**
     * Builds the full hex frame by concatenation. Types 4E21 and 4E23 carry only head, version,
     * length, command id and payload. Every other type also places the param head and payload
     * header before the payload and the tail after it.
     */
    private String buildFrame(PacketBean packetBean) {
        String cmdTrans = "";
        if ("4E21".equals(packetBean.getCmdId()) || "4E23".equals(packetBean.getCmdId())) {
            cmdTrans = packetBean.getCmdHead() + packetBean.getVersion() + packetBean.getLenHex()
                    + packetBean.getCmdId() + packetBean.getPayload();

        } else {
            cmdTrans = packetBean.getCmdHead() + packetBean.getVersion() + packetBean.getLenHex()
                    + packetBean.getCmdId() + packetBean.getParamHead() + packetBean.getPayloadHeader()
                    + packetBean.getPayload() + packetBean.getTail();
        }
        return cmdTrans;
    }

    /**
     * If the sleep is interrupted, the write still runs in finally, so a chunk is never skipped
     * because of the delay.
     */
    private void sendHex(String data) {
        byte[] bytes = HexUtil.hexStringToBytes(data);
        if (sendDelayEnabled) {
            try {
                Thread.sleep(sendDelayMs);
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                sendBytes(bytes);
            }
        } else {
            sendBytes(bytes);
        }
    }

    /**
     * Turns on local delivery for the characteristic, then writes the standard Client
     * Characteristic Configuration descriptor (0x2902) so the peripheral starts sending. The write
     * completes later in onDescriptorWrite, which moves on to the next characteristic. It returns
     * false when there is no GATT object or the characteristic has no such descriptor.
     */
    private boolean enableNotification(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic characteristic, boolean enable) {
        if (bluetoothGatt == null) {
            Log.w("MainConnect", "BluetoothAdapter not initialized");
            return false;
        }

        bluetoothGatt.setCharacteristicNotification(characteristic, enable);
        try {
            BluetoothGattDescriptor clientConfig = characteristic
                    .getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
            if (clientConfig != null) {
                clientConfig.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                clientConfig.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                return bluetoothGatt.writeDescriptor(clientConfig);
            } else {
                return false;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return true;
    }

    // 按每包20字节拆分整包数据
    private ArrayList<String> splitFrames(PacketBean packetBean) {
        PacketBean packetBean1 = new PacketBean();
        ArrayList<String> stringArrayList = new ArrayList<>();
        String cmdTrans = buildFrame(packetBean);
        FileLogger.getInstance().writeWithTag("MainConnect", "微信协议发送的一整包数据 ---> " + cmdTrans);
        if (cmdTrans.isEmpty() || "".equals(cmdTrans)) {
            return null;
        }
        int count = 0;
        // Rounds the chunk count up: 40 bytes gives exactly 2, while 41 bytes gives 2 + 1 = 3.
        if (cmdTrans.length() / 2 % 20 == 0) {
            count = cmdTrans.length() / 2 / 20;
        } else {
            count = (cmdTrans.length() / 2 / 20) + 1 ;
        }
        for (int i = 0; i < count; i++) {
            // Each full pass removes the first 40 characters, so the final pass sees the short
            // remainder and adds it whole.
            if ((cmdTrans.length() / 2) >= 20) {
                stringArrayList.add(cmdTrans.substring(0, 40));
                cmdTrans = cmdTrans.substring(40, cmdTrans.length());
            } else {
                int count1 = 20 - (cmdTrans.length() / 2);
                for (int j = 0; j < count1; j++) {
                }
                stringArrayList.add(cmdTrans);
            }
        }
        return stringArrayList;
    }
    /**
     * Uses writeCharacteristic and bluetoothGatt from service discovery, so it must only run after
     * onServicesDiscovered has assigned them. The result of the write arrives in
     * onCharacteristicWrite, which advances runCmdFlow to the next chunk.
     */
    private void writeBytes(byte[] bytes) {
        if (bytes == null) {
            Log.e("MainConnect", "Send failed. The content is null.");
            return;
        }
        Log.e("wxSend", "微信协议发送 ---> " + HexUtil.bytesToHex(bytes));
        HexUtil.log("微信协议发送 ---> " + HexUtil.bytesToHex(bytes));
        FileLogger.getInstance().writeWithTag("MainConnect", "微信协议发送 ---> " + HexUtil.bytesToHex(bytes));
        writeCharacteristic.setValue(bytes);
        bluetoothGatt.writeCharacteristic(writeCharacteristic);
    }

    /**
     * Gate: a nonzero connectState forces the state, and a call whose setApduState differs from
     * the current state does nothing. notifyResult uses runApduFlow(1, 2) to hand a command result
     * back into state 2.
     */
    public void runApduFlow(int connectState, int setApduState) {
        if (connectState != 0) {
            apduState = setApduState;
        }
        if (setApduState != apduState) {
            return;
        }
        for (boolean nextStep = true; nextStep; ) {
            nextStep = false;

            switch (apduState) {
                case 0:
                    // Without a ready command channel, popType 5 queues the code 1000 disconnect
                    // result and the flow stops.
                    if (!cmdReady) {
                        notifyResult(ObuManager.obuStep, 5, "", "");
                        return;
                    }
                    Log.e("MainConnect", "APDULIST " + apduData);
                    apduList = TlvDecoder.decodeTlvValues(apduData);
                    apduState = stateOne;
                    nextStep = true;
                    break;
                // Joins every decoded value into one hex string, then adds an 80 tag and a length
                // field before handing it to runCmdFlow.
                case 1:
                    Log.i("MainConnect", "STEP_APDU_2 继续发送");
                    apduState = stateTwo;
                    String contextString = "";
                    for (int i = 0; i < apduList.size(); i++) {
                        Log.e("MainConnect", "cmdList.get(i) " + apduList.get(i));
                        contextString = contextString + apduList.get(i);
                    }
                    String strlenTemp = "";
                    // Length field: up to 80 bytes it is a 2-digit hex count, up to 255 bytes it
                    // is 81 and a 2-digit count, and above that it is 82 and a 4-digit count.
                    // Example: 100 bytes exceeds 80 but not 255, so it takes the 81 branch.
                    if (contextString.length() / 2 <= 80) {
                        strlenTemp = HexUtil.toHexPadded(contextString.length() / 2, 2);
                        contextString = "80" + strlenTemp + contextString;
                    } else {
                        int strlen = contextString.length() / 2;
                        Log.e("MainConnect", "strlen " + strlen);
                        if (strlen <= 0xFF) {
                            strlenTemp = "81" + HexUtil.toHexPadded(strlen, 2);
                            contextString = "80" + strlenTemp + contextString;
                        } else {
                            strlenTemp = "82" + HexUtil.toHexPadded(strlen, 4);
                            contextString = "80" + strlenTemp + contextString;
                        }
                    }
                    String apduTemp = HexUtil.toHexPadded(contextString.length() / 2, 4);
                    // runCmdFlow step 0 reads the payload from ObuManager.strApdu, so it must be
                    // set before the call on the next line.
                    ObuManager.strApdu = contextString;
                    Log.e("wxflag", " OBUManager.strApdu =" + ObuManager.strApdu);
                    // runCmdFlow runs synchronously until the first chunk is written and then
                    // waits for write callbacks; state 2 is entered later through notifyResult.
                    runCmdFlow(1, 0);//发送数据
                    apduList.clear();
                    break;
                case 2:
                    // A failed command reports popType 3 and stops here without recording a
                    // response.
                    if (errorFlag != 0) {
                        ObuManager.obuStep = 2;
                        Log.i("MainConnect", "STEP_APDU_3 结果不正确");
                        notifyResult(ObuManager.obuStep, 3, "", "");
                        break;
                    }
                    recvCount++;
                    resultBuilder.append(ObuManager.strResult);
                    Log.e("MainConnect", "strResult=" + resultBuilder.toString());
                    // If apduList holds values again when the response arrives, the machine goes
                    // back to state 1 and sends them, so responses keep adding to resultBuilder.
                    if (!apduList.isEmpty()) {
                        Log.i("MainConnect", "STEP_APDU_3 继续接收");
                        apduState = stateOne;
                        nextStep = true;
                        break;
                    }
                    // The result is prefixed with recvCount in hex, padded by padHex, so the
                    // receiver can see how many responses were joined.
                    String strResultFull = HexUtil.padHex(Integer.toHexString(recvCount), 1) + resultBuilder.toString();

                    ObuManager.obuStep = 2;
                    Log.i("MainConnect", "STEP_APDU_3 接收结束 nGoon=" + 0);
                    ObuManager.strResult = resultBuilder.toString();
                    notifyResult(ObuManager.obuStep, 1, ObuManager.strType, strResultFull);
                    break;
                // Sends a C4 command whose payload is the second byte of the last result (hex
                // characters 2 to 4); strResult must have at least 4 characters.
                case 3:
                    ObuManager.strType = "C4";
                    ObuManager.strExtra = "";
                    ObuManager.strApdu = ObuManager.strResult.substring(2, 4);
                    //发送C4

                    getInstance().runCmdFlow(1, stepIdle);

                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Only the first context is kept and later calls change nothing; connectGatt in run() uses it.
     */
    public void init(Context mContext) {
        if (context == null) {
            context = mContext;
        }
    }

    /**
     * Connection sequence: stepIdle closes any old GATT and stops. A later call for stepConnect
     * falls through to stepDiscover, which calls connectGatt. The connected callback calls run(0,
     * 3), and stepInit runs through to stepWait, which starts service discovery.
     * onServicesDiscovered then calls run(0, 5), which passes through stepDone to stepSend.
     * stepError, stepVerify, stepClose and 99 are entered only by calls with a nonzero flag.
     */
    public void run(int flag, int step) {

        if (flag != 0) {
            stepState = step;
        }
        if (step != stepState) {
            return;
        }
        for (boolean nextStep = true; nextStep; ) {
            nextStep = false;

            switch (stepState) {
                case stepIdle:
                    discoverCount = 0;
                    // Closing the previous GATT before a new connectGatt stops two client objects
                    // from being open for the same session.
                    if (bluetoothGatt != null) {
                        bluetoothGatt.close();
                    }
                    stepState = stepConnect;
                    break;

                case stepConnect:
                    stepState = stepDiscover;
                    discoverCount = 0;
                    nextStep = true;
                    break;

                case stepDiscover:
                    // 蓝牙连接请求
                    bluetoothGatt = bluetoothDevice.connectGatt(context, false, gattCallback);
                    stepState = stepInit;
                    break;

                case stepInit:
                    MessageParser.pendingTail = "";
                    stepState = stepWait;
                    nextStep = true;
                    break;

                case stepWait:
                    // Returns at once; the services arrive in onServicesDiscovered, which moves
                    // the machine on with run(0, 5).
                    bluetoothGatt.discoverServices();
                    stepState = stepDone;
                    break;

                case stepDone:

                    stepState = stepSend;
                    nextStep = true;
                    break;

                case stepSend:
                    if (serviceReady) {
                        Log.e("MainConnect", "连接 初始化成功");
                    }
                    break;

                case stepError:
                    // Clears the busy flag and the retry count, then sends a 7531 command with
                    // extra A9 and an empty APDU through runCmdFlow.
                    cmdActive = false;
                    retryCount = 0;
                    ObuManager.obuStep = 2;
                    ObuManager.strType = "7531";
                    ObuManager.strExtra = "A9";
                    ObuManager.strApdu = "";
                    runCmdFlow(1, 0);
                    break;

                case stepVerify:
                    // The MAC check compares the whole last result with ObuManager.deviceMac. On a
                    // match, the first 4 hex characters are prepended to a fixed payload and sent
                    // as 4E21. A mismatch sets status 4 and disconnects, and any exception, such
                    // as a null deviceMac, is also treated as a failed check.
                    try {
                        String deviceMAC = ObuManager.strResult;
                        Log.e("wxrenzheng", "Mac" + deviceMAC + "deviceMAC" + ObuManager.deviceMac);
                        if (ObuManager.deviceMac.equals(deviceMAC)) {
                            String deviceRand = ObuManager.strResult.substring(0, 4);
                            Log.e("wxrenzheng", "MAC认证成功");
                            ObuManager.strType = "4E21";
                            ObuManager.strExtra = "";
                            ObuManager.strApdu = deviceRand + "0A0208001200";
                            runCmdFlow(1, 0);//发送数据
                            ObuManager.strResult = "";
                        } else {
                            ObuManager.status = 4;
                            Log.e("wxrenzheng", "MAC认证失败");
                            disconnect();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        disconnect();
                        Log.e("wxrenzheng", "MAC认证失败");
                    }
                    break;

                case stepClose:
                    // An empty result sets status 5. Otherwise hex characters 12 to 16 (bytes 6
                    // and 7) are prepended to a fixed payload and sent as 4E23. A result shorter
                    // than 16 characters throws and also ends with status 5.
                    try {
                        if (ObuManager.strResult.isEmpty() || "".equals(ObuManager.strResult)) {
                            ObuManager.status = 5;
                            Log.e("wxrenzheng", "INI失败");
                        } else {
                            String deviceRand = ObuManager.strResult.substring(12, 16);
                            Log.e("wxrenzheng", "INI成功");
                            ObuManager.strType = "4E23";
                            ObuManager.strExtra = "";
                            ObuManager.strApdu = deviceRand + "0A02080010B42418F8AC01";
                            runCmdFlow(1, 0);//发送数据
                            ObuManager.strResult = "";
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        ObuManager.status = 5;
                        Log.e("wxrenzheng", "INI失败");
                    }
                    break;
                // Stops the timer, clears the busy state and reports popType 4, which sets
                // connectState to 2.
                case 99:
                    cancelTimeout();
                    cmdActive = false;
                    retryCount = 0;
                    notifyResult(0, 4, "", "");
                    break;
                default:
                    break;
            }
        }
    }

    // 按结果类型更新 ObuManager 状态
    public void notifyResult(int CmdStep, int popType, String strType, String strResult) {
        Log.i("test", "conFlag=" + CmdStep + ",type=" + popType);

        switch (popType) {
            case 1:
                if (CmdStep == 0) {
                    ObuManager.isOk = true;
                    ObuManager.connectState = 1;
                    ObuManager.status = 1;
                } else if (CmdStep == 1) {
                    errorFlag = 0;
                    runApduFlow(1, 2);
                } else {
                    ObuManager.connectState = 1;
                }
                break;
            case 2:
                ObuManager.connectState = 1;
                ObuManager.status = 1;
                break;
            case 3:
                if (CmdStep == 0) {
                    ObuManager.connectState = 2;
                } else if (CmdStep == 1) {
                    errorFlag = 1;
                    runApduFlow(1, 2);
                } else {
                    ObuManager.connectState = 2;
                }
                break;
            case 4:
                ObuManager.connectState = 2;
                break;
            case 5://断开连接
                ObuResult disconnectResult = new ObuResult();
                disconnectResult.setCode(1000);
                disconnectResult.setMessage("断开连接");
                ObuManager.getManager().resultQueue.add(disconnectResult);
                break;
            case 6:
                if (CmdStep == 0) {
                    ObuManager.isOk = true;
                    ObuManager.connectState = 1;
                    ObuManager.status = 1;
                } else {
                    ObuManager.isOk = false;
                    ObuManager.connectState = 3;
                }

                break;
            case 7:
                if (CmdStep == 0) {

                    if ("01".equals(ObuManager.strResult.substring(2, 4))) {
                        ObuManager.isOk = false;
                    } else if ("02".equals(ObuManager.strResult.substring(2, 4))) {
                        ObuManager.isOk = false;
                    } else {
                        ObuManager.isOk = true;
                    }

                    ObuManager.connectState = 1;
                    ObuManager.status = 1;
                } else {
                    ObuManager.isOk = false;
                    ObuManager.connectState = 2;
                }

                break;

        }
    }

    public void setDevice(BluetoothDevice device) {
        bluetoothDevice = device;
    }

    /**
     * Gets one complete frame from onCharacteristicChanged. A ctl of 80 is used as parsed, 00 ends
     * a multi-part message by prepending the buffered data, and any other ctl buffers the data and
     * waits. A parse failure logs the frame and drops it.
     */
    public void onDataReceived(BluetoothGatt gatt, byte[] data) {
        lastReceived = HexUtil.bytesToHex(data);
        currentTime = System.currentTimeMillis();
        Log.i("MessageBuilder", "应答时间t1=" + (currentTime - lastTime));
        lastTime = currentTime;

        Log.e("MainConnect", "接收的总数据recall<-------" + lastReceived);
        FileLogger.getInstance().writeWithTag("MainConnect", "总数据<----" + lastReceived);
        Object result = null;

        try {
            result = MessageParser.parseMessage(lastReceived);
            if (result instanceof CommandFrame) {
                CommandFrame commandFrame = (CommandFrame) result;
                if ("80".equals(commandFrame.getCtl())) {

                } else if ("00".equals(commandFrame.getCtl())) {
                    recvBuffer += commandFrame.getData();
                    commandFrame.setData(recvBuffer);
                    recvBuffer = "";
                } else {
                    // 分包未结束，继续缓存数据
                    recvBuffer += commandFrame.getData();
                    // An Integer matches neither instanceof branch below, so a partial frame is only
                    // buffered and nothing reaches FrameParser yet.
                    result = 1;
                }
            }
        } catch (Exception e) {
            Log.e("MainConnect", "解析异常，收到的数据不正确" + lastReceived);
            e.printStackTrace();
            return;
        }

        if (result == null) {
            Log.e("MainConnect", "disable failed. result == null");
            return;
        } else if (result instanceof CommandFrame) {
            try {
                HexUtil.log("最终通道指令返回<----" + ((CommandFrame) result).getData());

                FrameParser.getInstance().parseFrame(((CommandFrame) result).getData());

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (result instanceof PacketBean) {
            try {
                FrameParser.getInstance().parseFrame(((PacketBean) result).getPayload());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // After a PacketBean payload has been parsed, the parser's own buffer is reset so the
            // next frame starts clean.
            MessageParser.resetBuffer();
        }
    }

    /**
     * Posts to the main looper and returns at once; the runnable runs later on the main thread.
     */
    public void runOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);  // 使用主线程Looper
    }


    /**
     * Writes are dropped without notice until discovery has set serviceReady, and null data is
     * ignored.
     */
    public void sendBytes(byte[] data) {
        if (!serviceReady) {
            return;
        }
        if (data != null) {
            writeBytes(data);
        }
    }

    /**
     * Enables notifyCharacteristics one at a time, because Android allows only one outstanding
     * GATT operation per connection. Example with two characteristics: discovery enables index 0
     * (cursor becomes 1), the first descriptor callback enables index 1 (cursor becomes 2), and
     * the second callback sees 2 equal to the size and returns true.
     */
    public boolean nextNotify(BluetoothGatt bluetoothGatt, boolean enable) {
        if (notifyIndex == notifyCharacteristics.size()) {
            return true;
        }
        return enableNotification(bluetoothGatt, notifyCharacteristics.get(notifyIndex++), enable);
    }

    /**
     * bluetoothGatt.disconnect is posted to the main thread and runs later, while the finally
     * block clears the ready flags at once; the GATT is closed by the disconnect callback.
     * sendBytes drops writes from this point.
     */
    public void disconnect() {
        try {
            if (bluetoothGatt != null) {
                runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // 在主线程中执行需要执行的代码
                        bluetoothGatt.disconnect();
                    }
                });
            }

        } catch (Exception ignored) {

        } finally {
            serviceReady = false;
            connecting = false;
        }
    }

    /**
     * Android delivers these callbacks on a background binder thread, not the main thread, and
     * each one drives the step machines forward.
     */
    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // run(0, 3) only acts when stepState is stepInit, which is the state stepDiscover
                // leaves after calling connectGatt.
                run(0, 3);
                Log.e("MainConnect", "连接成功的回调");
                FileLogger.getInstance().writeWithTag("MainConnect", "连接成功的回调");

            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                Log.e("MainConnect", "断开连接的回调 " + ObuManager.statusText);
                FileLogger.getInstance().writeWithTag("MainConnect", "断开连接的回调 " + ObuManager.statusText);
                // The disconnect path clears the stored MAC, the last result and cmdReady, then
                // queues the code 1000 result through popType 5.
                bluetoothGatt.close();

                ObuManager.deviceMac = "";
                ObuManager.strResult = "";
                cmdReady = false;  // 设置状态为 false，表示命令通道已断开
                notifyResult(2, 5, "", "");
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // Works only on the main service. Characteristics are picked by UUID characters 4 to
            // 8, so for 0000fec8-… the code compares fec8. An indicating fec8 joins the notify
            // list, a writable fec7 becomes writeCharacteristic, and any readable characteristic
            // becomes readCharacteristic, with the last one winning. Without at least one notify
            // characteristic the link stays not ready.
            List<BluetoothGattService> serviceList = gatt.getServices();
            BluetoothGattService mainChannelService = gatt.getService(UUID.fromString("0000fee7-0000-1000-8000-00805f9b34fb"));
            if (serviceList == null || mainChannelService == null) {
                serviceReady = false;
                return;
            }
            notifyCharacteristics.clear();
            notifyIndex = 0;
            for (BluetoothGattCharacteristic ch : mainChannelService.getCharacteristics()) {
                int charaProp = ch.getProperties();
                if ((charaProp & BluetoothGattCharacteristic.PROPERTY_INDICATE) > 0) {
                    if ("fec8".equals(ch.getUuid().toString().substring(4, 8))) {
                        notifyCharacteristics.add(ch);

                    }
                }
                if ((charaProp & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0) {
                    if ("fec7".equals(ch.getUuid().toString().substring(4, 8))) {
                        writeCharacteristic = ch;
                    }
                }
                if ((charaProp & BluetoothGattCharacteristic.PROPERTY_READ) > 0) {
                    readCharacteristic = ch;
                }
            }
            if (notifyCharacteristics.size() < 1) {
                serviceReady = false;
                return;
            }
            serviceReady = true;
            // Starts the chain of descriptor writes, which onDescriptorWrite continues through
            // nextNotify.
            enableNotification(gatt, notifyCharacteristics.get(notifyIndex++), true);

            run(0, 5);
            connecting = false;
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            nextNotify(gatt, true);

        }

        @Override
        public void onCharacteristicChanged(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic) {
            Log.e("MainConnect", "UUID = " + characteristic.getUuid());
            if ("0000fec8-0000-1000-8000-00805f9b34fb".equals(characteristic.getUuid().toString())) {
                String data = HexUtil.bytesToHex(characteristic.getValue());
                Log.e("MainConnect", "微信协议返回<----" + data);
                FileLogger.getInstance().writeWithTag("MainConnect", "微信协议返回<----" + data);
                String head = "";
                if (data.length() > 4) {
                    head = data.substring(0, 4);
                }
                // FE01 开头为新帧，携带总长度
                if ("FE01".equals(head)) {
                    recvExpectedLen = HexUtil.hexToInt(data.substring(4, 8));
                    recvFrame = data;
                } else {
                    recvFrame = recvFrame + data;
                }
                // The frame is delivered only when the collected length matches the expected
                // length exactly; then both fields are reset for the next frame.
                if (recvExpectedLen == recvFrame.length() / 2) {
                    onDataReceived(gatt, HexUtil.hexToBytes(recvFrame));

                    recvFrame = "";
                    recvExpectedLen = 0;
                }
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                if ("4E23".equals(ObuManager.strType)) {
                    ObuManager.status = 1;
                    Log.e("MainConnect", "4E23 Send GATT_SUCCESS!!!!");
                } else if ("4E21".equals(ObuManager.strType)) {
                    Log.e("MainConnect", "4E21 Send GATT_SUCCESS!!!!");

                } else {
                    Log.e("MainConnect", "7531 Send GATT_SUCCESS!!!!");
                    cmdFrame.incrementAcked();
                    runCmdFlow(1, 2);
                }
            } else {
                Log.e("MainConnect", "Send failed!!!!");
            }
        }
    };
    /**
     * Reassembly state for onCharacteristicChanged, kept between indications; these are instance
     * fields, so the anonymous callback can read and change them.
     */
    private String recvFrame = "";
    private int recvExpectedLen = 0;

    /**
     * Sending loop: step 0 builds packets, step 1 picks packet number sent and splits it into
     * stepList, and step 2 writes chunk number acked and waits. onCharacteristicWrite brings it
     * back to step 2 for each chunk. When every chunk is acked, it moves to the next packet
     * through step 1. Steps 3 and above report results through notifyResult.
     */
    public void runCmdFlow(int connectState, int setCmdState) {
        Log.i("weixinsetCmd", "BleCmdFlow");
        if (connectState != 0) {
            cmdStep = setCmdState;
        }
        if (setCmdState != cmdStep) {
            return;
        }
        for (boolean nextStep = true; nextStep; ) {
            nextStep = false;

            switch (cmdStep) {
                case 0://组帧
                    currentTime = System.currentTimeMillis();
                    Log.i("MainConnect", "业务开始时间" + currentTime);
                    lastTime = currentTime;
                    try {
                        int nCmd = HexUtil.hexToInt(ObuManager.strType);
                        Log.e("weixinsetCmd ", nCmd + "  strType\n" + ObuManager.strExtra + "strApdu\n" + ObuManager.strApdu);
                        // 20001 and 20003 are the decimal values of the hex types 4E21 and 4E23,
                        // which do not advance the CommandFrame sequence.
                        if (nCmd != 20001 && nCmd != 20003) {
                            CommandFrame.nextSeq();
                        }
                        cmdFrames = PacketBean.buildPackets(nCmd, ObuManager.strExtra, ObuManager.strApdu);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    cmdStep = stepConnect;
                    nextStep = true;

                    break;

                case stepConnect:
                    cmdFrame.setChildren(cmdFrames);
                    // 检查当前是否可以发送
                    if (cmdFrame.canSend()) {
                        stepList = splitFrames(cmdFrames.get(cmdFrame.getSent()));
                        cmdFrame.setDataList(stepList);
                        nextStep = true;
                    } else {
                        cmdFrame.setSent(0);
                    }
                    cmdStep = stepDiscover;


                    break;

                case stepDiscover:
                    if (cmdFrame.hasUnacked()) {
                        // nextStep stays false, so the loop exits and the next chunk waits for
                        // onCharacteristicWrite to call runCmdFlow(1, 2).
                        sendHex(stepList.get(cmdFrame.getAcked()));
                    } else {
                        // All chunks of this packet are confirmed, so the code moves to the next
                        // packet, resets the chunk counter and re-enters step 1 through a nested
                        // call.
                        cmdFrame.incrementSent();
                        cmdFrame.setAcked(0);
                        runCmdFlow(1, stepConnect);
                    }
                    break;

                // Success end: logs the total time since step 0 and reports popType 1 with the
                // current result.
                case stepInit:
                    Log.e("wx", "STEP_CMD_4");
                    currentTime = System.currentTimeMillis();
                    Log.i("MainConnect", "业务结束时间" + (currentTime - lastTime));
                    lastTime = currentTime;
                    notifyResult(ObuManager.obuStep, 1, ObuManager.strType, ObuManager.strResult);
                    break;

                case stepWait:
                    Log.i("MainConnect", "STEP_CMD_5");
                    cancelTimeout();
                    break;

                case stepDone:
                    Log.i("MainConnect", "STEP_CMD_6");
                    cancelTimeout();
                    break;

                // Failure reports: step 8 uses popType 6, steps 9 and 10 use popType 3, and step
                // 11 uses popType 7; each one stops the timer first.
                case stepVerify:
                    Log.i("MainConnect", "STEP_CMD_ERROR");
                    cancelTimeout();
                    notifyResult(ObuManager.obuStep, 6, "读卡失败", "");
                    break;

                case stepClose:
                    Log.i("MainConnect", "STEP_CMD_9");
                    cancelTimeout();
                    notifyResult(ObuManager.obuStep, 3, "", "");

                    break;

                case stepError:

                    Log.i("MainConnect", "STEP_CMD_10");
                    cancelTimeout();
                    notifyResult(ObuManager.obuStep, 3, "", "");

                    break;

                case 11:

                    Log.i("MainConnect", "STEP_CMD_ERROR");
                    cancelTimeout();
                    notifyResult(ObuManager.obuStep, 7, "读卡失败", "");

                    break;
                default:
                    break;
            }
        }
    }


}
