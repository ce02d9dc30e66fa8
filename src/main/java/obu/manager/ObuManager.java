/*
 * Drives an OBU device and the card inside it over Bluetooth LE through one shared object, turning
 * each public call into one or more runs of the BleFlowManager command flow or APDU flow and then
 * polling for the reply. Most operations take the same path: check bBusy and the BLE connected
 * flag, write the static inputs (commandType, password, commandSuffix, and commandHex or
 * BleFlowManager.commandData), start the flow, reset resultStatus to 0, sleep-poll until it leaves
 * 0 or a timeout code is written, then decode responseData. Multi-step card reads run a reset step
 * followed by select and read steps, and each reply must end in the 9000 status word before the
 * next step starts. Failures are raised as NullPointerException with a message and mapped by an
 * outer catch to code 1001, or to -1 in sendCommand and deviceCommand. The inputs and outputs are
 * static fields shared by every call, so operations must run one at a time, and each blocks its
 * calling thread while it waits.
 */
package obu.manager;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.card.model.CardConsumeRecord;
import app.card.model.CardInformation;
import app.card.model.CardOwner;
import app.card.model.CardTransactionRecord;
import app.card.model.CreditGetMacInfo;
import app.card.model.DeviceInfo;
import app.logging.FileLogger;
import app.logging.LocalLogPrinter;
import app.protocol.frame.TlvDecoder;
import app.util.BtScanner;
import app.util.HexUtil;
import ble.flow.BleFlowManager;

import java.util.ArrayList;
import java.util.List;

public class ObuManager {
    /**
     * Created on the first getInstance call; every caller gets this one object and so shares the
     * static command and result fields below.
     */
    private static ObuManager instance;//使用单例模式生成该类对象
    private static final String TAG = " OBUManager ";

    private Context context = null;
    public ResultCallback resultCallback;

    /**
     * Holds the address after HexUtil.macToHex in connectDevice, not the colon-separated form the
     * caller passed in.
     */
    public static String macAddress = "";//设备蓝牙地址

    /**
     * connectDevice sets this to 1 when it starts a new connection and to 4 once connectResult
     * reports success; it is not reset when a connection fails.
     */
    public static int connectStep = 0;//连接的步骤

    /**
     * This class also writes 2 or 3 when a wait loop times out, and which of the two depends on
     * the method; reset steps test 3 separately from the other non-1 values, so the code written
     * on timeout decides which error text the caller gets.
     */
    public static int resultStatus = 0;//命令执行结果的状态（0：未返回，1：成功）
    /**
     * Only connectDevice resets this to 0 and writes 3, after 15000 ms; when the link is already
     * up, the value left by the earlier attempt decides the outcome.
     */
    public static int connectResult = 0;//连接结果的状态（0：未返回，1：成功，3：超时）

    public static String password = "";//密码
    /**
     * password, commandSuffix, commandHex and commandType are written before every runCmdFlow or
     * runApduFlow call; being static, they would be overwritten by a second operation started
     * while the first is still waiting.
     */
    public static String commandHex = "";
    public static String commandSuffix = "";
    public static int commandType = 0;
    public static boolean commandFlag = false;
    /**
     * Read only after resultStatus becomes 1; the multi-step methods overwrite it with the decoded
     * payload after each step, so a step's raw reply is gone once the next step starts.
     */
    public static String responseData = "";//连接后的返回数据存放在这个全局变量中

    /**
     * Every single wait loop gets this whole budget, so a method with four steps can block for
     * about four times this value; connectDevice and checkCard use their own fixed limits instead.
     */
    private int timeout = 5000;//通讯超时时间，毫秒
    /**
     * Shared by all wait loops; each loop restarts it just before polling, so it measures one step
     * at a time.
     */
    private long startTime = 0;
    /**
     * Checked at the start of each operation to refuse a second one while another runs; every
     * method that sets it to true clears it again before returning or calling back, and the
     * methods that never set it still clear it at the end.
     */
    private boolean bBusy = false;
    private static final int MAX_RETRY = 5;

    /**
     * Builds the shared object on first use; the second null check inside the class lock stops a
     * thread that waited on the lock from creating another instance.
     */
    public static ObuManager getInstance() {
        if (instance == null) {
            synchronized (ObuManager.class) {
                if (instance == null) {
                    instance = new ObuManager();
                    Log.d(TAG, "JL接口getinstance()");
                }
            }
        }
        return instance;
    }

    /**
     * Private so that getInstance is the only way to obtain the shared object.
     */
    private ObuManager() {
        Log.d(TAG, "");
    }

    /**
     * Sets up logging with the given context on every call, while the BLE flow manager and the
     * scanner are initialised only once.
     */
    public void initializeObu(Context c) {
        FileLogger.getInstance().writeWithTag(TAG, "JL接口initializeObu()" + c);
        Log.d(TAG, "JL接口initializeObu()-jar包版本V1.0.0");
        LocalLogPrinter.getInstance().init(c);
        // Only the first context passed in is kept; later calls still re-run the logger setup
        // above but leave BleFlowManager and BtScanner untouched.
        if (this.context == null) {
            this.context = c;
            BleFlowManager.getInstance().init(this.context);
            BtScanner.init();
        }
    }

    /**
     * Logs the call and returns a fixed version string; no device exchange happens.
     */
    public String getVersion() {
        FileLogger.getInstance().writeWithTag(TAG, "JL接口getVersion()");
        return "1.0.1";
    }

    /**
     * Validates the address and, if no link is up, hands the remote device to BleFlowManager,
     * starts its connect flow and blocks until connectResult leaves 0 or 15000 ms pass. The
     * callback runs on the calling thread before the method returns, with 1000 on success or 1001
     * otherwise; a failure also clears BleFlowManager.connected so that later operations report
     * the link as down. It does not check or set bBusy.
     */
    public void connectDevice(String deviceName, String address, final ResultCallback callback) {
        Log.e(TAG, "JL接口connectDevice(" + deviceName + "," + address + ")");
        FileLogger.getInstance().writeWithTag(TAG, "JL接口connectDevice(" + deviceName + "," + address + ")");
        ObuResult obuResult = new ObuResult();
        // BluetoothAdapter.checkBluetoothAddress accepts only the upper-case colon-separated form
        // such as 00:11:22:AA:BB:CC, so a lower-case address is rejected here with 1001 before any
        // shared field changes.
        if (!BluetoothAdapter.checkBluetoothAddress(address)) {
            obuResult.setCode(1001);
            obuResult.setMessage("蓝牙地址格式不正确");
            callback.onResult(obuResult);
            return;
        }
        // commandType is set to 0 for the connect flow; the card operations set it to 2 or 5
        // before their own flows.
        commandType = 0;
        macAddress = HexUtil.macToHex(address);

        // When the BLE layer already reports a connection, no flow is started and the result
        // depends only on connectResult from the previous attempt: 1 gives success, anything else
        // gives 1001 and marks the link as disconnected.
        if (!BleFlowManager.getInstance().connected) {
            connectStep = 1;
            BleFlowManager.getInstance().setDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address));
            BleFlowManager.getInstance().runConnectFlow(BleFlowManager.getInstance().runConnectFlow, 2);
            // connectResult is cleared only after runConnectFlow has been started; the loop below
            // then waits for it to become non-zero.
            connectResult = 0;
            long connectStartTime = System.currentTimeMillis();
            while (connectResult == 0) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // The deadline is checked in finally so it still applies when the sleep is
                    // interrupted; after 15000 ms the loop ends with connectResult 3, which is
                    // reported as failure.
                    if (System.currentTimeMillis() - connectStartTime > 15000) {
                        connectResult = 3;
                    }
                }
            }
        }
        Log.e(TAG, "while end  " + connectResult);
        boolean connected = false;
        // Only connectResult 1 counts as connected, and connectStep 4 records that stage; 0 cannot
        // reach here because the loop only exits on a non-zero value.
        if (connectResult == 1) {
            connected = true;
            connectStep = 4;
        }
        if (connected) {
            obuResult.setCode(1000);
            obuResult.setData("");
        } else {
            obuResult.setCode(1001);
            BleFlowManager.getInstance().connected = false;
            // Both branches set the same message, so a caller cannot tell a timeout from any other
            // failure by the message text.
            switch (connectResult) {
                case 3:
                    obuResult.setMessage("");
                    break;
                default:
                    obuResult.setMessage("");
                    break;
            }

        }
        // The callback is invoked synchronously on the thread that called connectDevice, after the
        // whole wait.
        callback.onResult(obuResult);
    }


    /**
     * Reports through the callback registered with setResultCallback rather than a parameter, so
     * that callback has to be registered first; otherwise the onResult call throws
     * NullPointerException.
     */
    public void disconnectDevice() {
        Log.e(TAG, "JL接口disconnectDevice()");
        ObuResult obuResult = new ObuResult();
        try {
            BleFlowManager.getInstance().disconnect();
            obuResult.setCode(1000);
            obuResult.setData("");
        } catch (Exception e) {
            obuResult.setCode(1001);
            obuResult.setMessage("");
        }
        // connected is cleared after the callback and regardless of whether disconnect threw, so a
        // later call sees the link as down even after a failed disconnect.
        resultCallback.onResult(obuResult);

        BleFlowManager.getInstance().connected = false;

    }

    /**
     * Sends a raw command through the command flow with commandType 5 and returns the reply
     * synchronously. readCarInfo and readSysInfo clear bBusy before calling it because it refuses
     * to run while bBusy is set; it never sets the flag itself and clears it when done. On success
     * data is the first decoded TLV item without its first four characters, and no 9000 check is
     * made here, so callers test the status themselves.
     */
    private ObuResult transCommand(String command) {
        Log.e(TAG, "JL接口TransCommand()");
        ObuResult obuResult = new ObuResult();
        if (bBusy) {
            obuResult.setCode(1001);
            obuResult.setMessage("已经有业务正在进行中");
            return obuResult;
        }
        if (!BleFlowManager.getInstance().connected) {
            obuResult.setCode(1001);
            obuResult.setMessage("连接已经断开");
            return obuResult;
        }
        // The command must be non-empty hex with an even number of characters, that is, whole
        // bytes; a null command throws NullPointerException from isEmpty before the try block, so
        // it reaches the caller instead of becoming 1001.
        if (command.isEmpty() || command.length() % 2 != 0) {
            obuResult.setCode(1001);
            obuResult.setMessage("");
            return obuResult;
        }
        String strData = "";
        try {
            try {
                password = "7531";
                commandSuffix = "";
                commandHex = command;
                commandType = 5;
                // Any exception while starting the flow is replaced by one with a fixed message,
                // so the caller sees only 1001 and not the original cause.
                BleFlowManager.getInstance().runCmdFlow(1, 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new NullPointerException("");
            }

            // resultStatus is cleared after the flow has been started and before polling, so the
            // loop waits for this step's outcome rather than reacting to the value left by the
            // previous operation.
            resultStatus = 0;
            // BleFlowManager.flowMode is static and written after the flow has started; a method
            // that does not write it runs with whatever value the previous operation left.
            BleFlowManager.flowMode = 1;
            startTime = System.currentTimeMillis();
            while (resultStatus == 0) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // A timeout here writes 2, which ends the loop and falls into the failure
                    // branch below; the 5 ms sleep limits how late a reply is noticed.
                    if (System.currentTimeMillis() - startTime > timeout) {
                        resultStatus = 2;
                    }
                }
            }
            Log.e(TAG, "while end  " + resultStatus);
            if (resultStatus == 1) {
                // decodeTlvList must return at least one item whose text is longer than four
                // characters; an empty list or a shorter item throws and the outer catch reports
                // 1001 with that exception's message.
                responseData = TlvDecoder.decodeTlvList(responseData).get(0).substring(4);
                strData = responseData;
                Log.e(TAG, "JL接口接收到的数据" + strData);
                obuResult.setCode(1000);
                obuResult.setData(strData);
            } else {
                throw new NullPointerException("");
            }
        } catch (Exception e) {
            obuResult.setCode(1001);
            obuResult.setMessage(e.getMessage());
        }
        bBusy = false;
        return obuResult;
    }

    /**
     * Synchronous APDU pass-through: the command goes into BleFlowManager.commandData for the APDU
     * flow, and responseData is returned as received, without TLV decoding. Success uses code 0
     * and a bad command, timeout or failure uses -1 with the error text in data rather than
     * message; the busy and disconnected checks still return 1001 with a message. It does not set
     * bBusy.
     */
    public ObuResult sendCommand(String command) {
        Log.e(TAG, "");
        ObuResult obuResult = new ObuResult();
        if (bBusy) {
            obuResult.setCode(1001);
            obuResult.setMessage("已经有业务正在进行中");
            return obuResult;
        }

        if (!BleFlowManager.getInstance().connected) {
            obuResult.setCode(1001);
            obuResult.setMessage("连接已经断开");
            return obuResult;
        }

        // An empty or odd-length command returns -1 here, the same code as a device failure, so
        // callers cannot tell a format error from a failed exchange by the code.
        if (command.isEmpty() || command.length() % 2 != 0) {
            obuResult.setCode(-1);
            obuResult.setData("");
            return obuResult;
        }

        password = "7531";
        commandSuffix = "";
        try {
            try {
                commandType = 2;
                // The command is placed unchanged in commandData, with no length prefix, unlike
                // the framed write methods further down.
                BleFlowManager.commandData = command;
                BleFlowManager.getInstance().runApduFlow(1, 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new NullPointerException("" + e.getMessage());
            }

            resultStatus = 0;
            BleFlowManager.flowMode = 1;
            startTime = System.currentTimeMillis();
            while (resultStatus == 0) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // The timeout stores 3 here; since only resultStatus 1 counts as success, the
                    // exact timeout code does not change the outcome.
                    if (System.currentTimeMillis() - startTime > timeout) {
                        resultStatus = 3;
                    }
                }
            }
            Log.e(TAG, "while end  " + resultStatus);
            if (resultStatus == 1) {
                Log.e(TAG, "JL接口接收到的数据" + responseData);
                obuResult.setCode(0);
                // substring(0, length) returns the whole string, so data is the reply exactly as
                // stored in responseData.
                obuResult.setData(responseData.substring(0, responseData.length()));
            } else {
                throw new NullPointerException("");
            }
        } catch (Exception e) {

            obuResult.setCode(-1);
            obuResult.setData(e.getMessage());
        }
        bBusy = false;
        return obuResult;
    }

    /**
     * Wraps a hex command in two length-prefixed layers, sends it through the command flow, and
     * delivers the decoded reply to the callback on the calling thread: 1000 with the payload on
     * success, 1001 on every failure. It does not set bBusy.
     */
    public void cardCommand(String command, final ResultCallback callback) {
        Log.e(TAG, "JL接口cardCommand()");
        FileLogger.getInstance().writeWithTag(TAG, "JL接口cardCommand()");
        String strData = "";
        ObuResult obuResult = new ObuResult();
        if (bBusy) {
            obuResult.setCode(1001);
            obuResult.setMessage("已经有业务正在进行中");
            callback.onResult(obuResult);
            return;
        }
        if (!BleFlowManager.getInstance().connected) {
            obuResult.setCode(1001);
            obuResult.setMessage("连接已经断开");
            callback.onResult(obuResult);
            return;
        }
        if (command.isEmpty() || command.length() % 2 != 0) {
            obuResult.setCode(1001);
            obuResult.setMessage("");
            callback.onResult(obuResult);
            return;
        }
        try {
            try {
                password = "7531";
                commandSuffix = "";
                commandType = 2;
                // The inner layer is tag 01, the command's byte count and the command; the outer
                // count is the byte count of that whole inner layer. For an 8-character command (4
                // bytes) and a two-character count field, the inner layer is 12 characters, so the
                // outer count is 6 bytes.
                String Lc = HexUtil.toHex(command.length() / 2, 2);
                String TLV = "01" + Lc + command;
                Lc = HexUtil.toHex(TLV.length() / 2, 2);
                // commandHex carries the framed command to runCmdFlow; commandSuffix was cleared
                // above so that a suffix left by an earlier operation does not stay set.
                commandHex = "80" + Lc + TLV;
                BleFlowManager.getInstance().runCmdFlow(1, 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new NullPointerException("");
            }

            resultStatus = 0;
            BleFlowManager.flowMode = 1;
            startTime = System.currentTimeMillis();
            while (resultStatus == 0) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if (System.currentTimeMillis() - startTime > timeout) {
                        resultStatus = 2;
                    }
                }
            }
            Log.e(TAG, "while end  " + resultStatus);
            // No 9000 check is made: whatever status the card returned stays at the end of data
            // under code 1000, so a card-level rejection still arrives as success and the caller
            // must inspect the last four characters.
            if (resultStatus == 1) {
                responseData = TlvDecoder.decodeTlvList(responseData).get(0).substring(4);
                strData = responseData;
                Log.e(TAG, "JL接口接收到的数据" + strData);
                obuResult.setCode(1000);
                obuResult.setData(strData);
            } else {
                throw new NullPointerException("");
            }
        } catch (Exception e) {
            obuResult.setCode(1001);
            obuResult.setMessage(e.getMessage());
        }
        bBusy = false;
        callback.onResult(obuResult);
    }

    /**
     * Sends the command in commandSuffix with commandHex cleared, the reverse of transCommand, and
     * returns responseData as received. Codes follow sendCommand, 0 on success and -1 on any
     * failure with the text in data, including the busy and disconnected cases here. A failure to
     * start the flow is reported with its own fixed text instead of an empty one.
     */
    public ObuResult deviceCommand(String command) {
        Log.e("test", "JL接口deviceCommand command = " + command);
        FileLogger.getInstance().writeWithTag(TAG, "JL接口deviceCommand() command = " + command);
        ObuResult obuResult = new ObuResult();
        if (bBusy) {
            obuResult.setCode(-1);
            obuResult.setData("已经有业务正在进行中");
            return obuResult;
        }
        if (!BleFlowManager.getInstance().connected) {
            obuResult.setCode(-1);
            obuResult.setData("连接已经断开");
            return obuResult;
        }
        if (command.isEmpty() || command.length() % 2 != 0) {
            obuResult.setCode(-1);
            obuResult.setData("");
            return obuResult;
        }
        try {
            try {
                commandType = 2;
                password = "7531";
                // The command is carried as the suffix rather than the main command field, and
                // commandHex is emptied right after so no earlier main command remains set.
                commandSuffix = "" + command;
                commandHex = "";
                BleFlowManager.getInstance().runCmdFlow(1, 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new NullPointerException("厂商指令执行失败:");
            }

            resultStatus = 0;
            BleFlowManager.flowMode = 1;
            startTime = System.currentTimeMillis();
            while (resultStatus == 0) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if (System.currentTimeMillis() - startTime > timeout) {
                        resultStatus = 2;
                    }
                }
            }
            Log.e("test", "while end  " + resultStatus);
            if (resultStatus == 1) {
                Log.e(TAG, "JL接口接收到的数据" + responseData);
                obuResult.setCode(0);
                obuResult.setData(responseData);
            } else {
                throw new NullPointerException("");
            }
        } catch (Exception e) {
            obuResult.setCode(-1);
            obuResult.setData(e.getMessage());
        }
        bBusy = false;
        return obuResult;
    }

    /**
     * Runs one command-flow step and parses the reply as a fixed-layout record into a DeviceInfo;
     * any problem while parsing becomes 1001 with an empty message.
     */
    public void deviceInfo(final ResultCallback callback) {
        Log.e(TAG, "JL接口deviceInfo()");
        FileLogger.getInstance().writeWithTag(TAG, "JL接口deviceInfo()");
        ObuResult obuResult = new ObuResult();
        if (bBusy) {
            obuResult.setCode(1001);
            obuResult.setMessage("已经有业务正在进行中");
            callback.onResult(obuResult);
            return;
        }
        if (!BleFlowManager.getInstance().connected) {
            obuResult.setCode(1001);
            obuResult.setMessage("连接已经断开");
            callback.onResult(obuResult);
            return;
        }
        // The shared inputs are cleared before the flow starts so nothing left over from an
        // earlier command is still set when runCmdFlow runs.
        commandHex = "";
        password = "7531";
        commandSuffix = "";
        try {
            commandType = 2;
            try {
                BleFlowManager.getInstance().runCmdFlow(1, 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new NullPointerException("");
            }

            resultStatus = 0;
            BleFlowManager.flowMode = 1;
            startTime = System.currentTimeMillis();
            while (resultStatus == 0) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if (System.currentTimeMillis() - startTime > timeout) {
                        resultStatus = 2;
                    }
                }
            }
            Log.e(TAG, "connectStatus=  " + resultStatus);
            // The status is copied so the branches test this step's outcome. This loop writes 2 on
            // timeout, which reaches the second throw with its timeout text; the 3 branch is only
            // taken when resultStatus is 3 on exit, which this loop itself never writes.
            int cardStatus = resultStatus;
            if (cardStatus != 1) {
                if (cardStatus == 3) {
                    throw new NullPointerException("");
                }
                throw new NullPointerException("A2指令业务超时");
            }
            // 解析失败时统一返回空错误信息
            try {
                Log.e(TAG, "JL接口接收到的数据" + responseData);
                // Positions count hex characters, two per byte. Characters 2-3 must be 00,
                // otherwise the reply is rejected with an empty message.
                if (!"00".equals(responseData.substring(2, 4))) {
                    throw new NullPointerException("");
                }
                DeviceInfo deviceInfo = new DeviceInfo();
                // Detail fields are skipped when characters 4-5 read as at most 2 and characters
                // 6-7 are not 01: a reply whose characters 4-7 are 0200 gives a DeviceInfo with
                // detailValid false and nothing else, while 0201 or 0300 goes on to parse the
                // fields.
                if (HexUtil.hexToInt(responseData.substring(4, 6)) <= 2 && !"01".equals(responseData.substring(6, 8))) {
                    deviceInfo.setDetailValid(false);
                    obuResult.setCode(1000);
                    obuResult.setData(deviceInfo);
                } else {
                    // Parsing needs at least 40 characters: device code from characters 10-13,
                    // flag 14-15, and the serial joined from 16-23, the HexUtil.convertHex form of
                    // 24-31, and 32-39. A shorter reply throws inside the inner try and surfaces
                    // as 1001 with an empty message.
                    deviceInfo.setDeviceCode(responseData.substring(10, 14));
                    deviceInfo.setDeviceFlag(responseData.substring(14, 16));
                    deviceInfo.setDeviceSerial(responseData.substring(16, 24) + HexUtil.convertHex(responseData.substring(24, 32)) + responseData.substring(32, 40));
                    deviceInfo.setDetailValid(true);
                    obuResult.setCode(1000);
                    obuResult.setData(deviceInfo);
                }
            } catch (Exception e) {
                throw new NullPointerException("");
            }
        } catch (Exception e) {
            obuResult.setCode(1001);
            obuResult.setMessage(e.getMessage());
        }
        bBusy = false;
        callback.onResult(obuResult);
    }

    /**
     * Reads the card's file content and balance in four dependent steps: a reset through the
     * command flow, then three APDU-flow steps, each of which must finish and end in 9000 before
     * the next one runs. The second APDU step's payload becomes file0015 and the third's becomes
     * the balance; both feed one CardInformation returned with 1000. Any failing step stops the
     * chain and reports 1001 with that step's text, or with the card's whole reply when its status
     * is not 9000.
     */
    public void getCardInformation(final ResultCallback callback) {
        Log.e(TAG, "JL接口getCardInformation()");
        FileLogger.getInstance().writeWithTag(TAG, "JL接口getCardInformation()");
        if (bBusy) {
            ObuResult obuResult = new ObuResult();
            obuResult.setCode(1001);
            obuResult.setMessage("已经有业务正在进行中");
            callback.onResult(obuResult);
            return;
        }
        if (!BleFlowManager.getInstance().connected) {
            ObuResult obuResult = new ObuResult();
            obuResult.setCode(1001);
            obuResult.setMessage("连接已经断开");
            callback.onResult(obuResult);
            return;
        }
        // bBusy is set only after both precondition checks, so a rejected call never leaves it
        // set.
        bBusy = true;
        ObuResult obuResult = new ObuResult();

        try {
            try {
                commandType = 2;
                password = "7531";
                commandSuffix = "";
                commandHex = "";
                BleFlowManager.getInstance().runCmdFlow(1, 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new NullPointerException("");
            }

            resultStatus = 0;
            startTime = System.currentTimeMillis();
            while (resultStatus == 0) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if (System.currentTimeMillis() - startTime > timeout) {
                        resultStatus = 2;
                    }
                }
            }
            Log.e(TAG, "while end  " + resultStatus);
            int cardStatus = resultStatus;
            // cardStatus 1 continues the chain; this loop writes 2 on timeout, which lands in the
            // final else with its reset-timeout text, and a value of 3 is reported with an empty
            // message.
            if (cardStatus == 1) {
                Log.e(TAG, "JL接口接收到的数据" + responseData);
                obuResult.setCode(1000);

                try {
                    password = "7531";
                    commandType = 2;
                    commandSuffix = "";
                    BleFlowManager.commandData = "";
                    BleFlowManager.getInstance().runApduFlow(1, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new NullPointerException("");
                }

                resultStatus = 0;
                // flowMode is written after this step starts and not again in this method, so it
                // stays 0 for the two remaining steps as well.
                BleFlowManager.flowMode = 0;
                startTime = System.currentTimeMillis();
                while (resultStatus == 0) {
                    try {
                        Thread.sleep(5);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } finally {
                        if (System.currentTimeMillis() - startTime > timeout) {
                            resultStatus = 3;
                        }
                    }
                }
                Log.e(TAG, "while end  " + resultStatus);
                if (resultStatus != 1) {
                    throw new NullPointerException("选1001目录业务超时");
                }
                Log.e(TAG, "JL接口接收到数据：" + responseData);
                // The first decoded item without its first four characters is the card reply; its
                // last four characters are the status word, and anything other than 9000 aborts
                // with the whole reply as the message.
                responseData = TlvDecoder.decodeTlvList(responseData).get(0).substring(4);
                if (!responseData.endsWith("9000")) {
                    throw new NullPointerException(responseData);
                }

                try {
                    password = "7531";
                    commandType = 2;
                    commandSuffix = "";
                    BleFlowManager.commandData = "";
                    BleFlowManager.getInstance().runApduFlow(1, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new NullPointerException("");
                }

                resultStatus = 0;
                startTime = System.currentTimeMillis();
                while (resultStatus == 0) {
                    try {
                        Thread.sleep(5);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } finally {
                        if (System.currentTimeMillis() - startTime > timeout) {
                            resultStatus = 3;
                        }
                    }
                }
                if (resultStatus != 1) {
                    throw new NullPointerException("选0015文件业务超时");
                }
                Log.e(TAG, "JL接口接收到数据：" + responseData);
                responseData = TlvDecoder.decodeTlvList(responseData).get(0).substring(4);
                if (!responseData.endsWith("9000")) {
                    throw new NullPointerException(responseData);
                }
                // Stripping the four-character status leaves only the file content; the field
                // offsets below count from its start.
                String file0015 = responseData.substring(0, responseData.length() - 4);
                Log.e(TAG, "file0015 =" + file0015);

                try {
                    password = "7531";
                    commandType = 2;
                    commandSuffix = "";
                    BleFlowManager.commandData = "";
                    BleFlowManager.getInstance().runApduFlow(1, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new NullPointerException("");
                }

                resultStatus = 0;
                startTime = System.currentTimeMillis();
                while (resultStatus == 0) {
                    try {
                        Thread.sleep(5);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } finally {
                        if (System.currentTimeMillis() - startTime > timeout) {
                            resultStatus = 3;
                        }
                    }
                }
                if (resultStatus != 1) {
                    throw new NullPointerException("选0015文件业务超时");
                }
                Log.e(TAG, "JL接口接收到数据：" + responseData);
                responseData = TlvDecoder.decodeTlvList(responseData).get(0).substring(4);
                if (!responseData.endsWith("9000")) {
                    throw new NullPointerException(responseData);
                }
                String balance = responseData.substring(0, responseData.length() - 4);
                // The balance payload is parsed as unsigned hexadecimal into a Long, so 000003E8
                // gives 1000; a non-hex or empty payload throws NumberFormatException and the call
                // fails with 1001.
                Long balanceValue = Long.parseLong(balance, 16);
                Log.e(TAG, "balance=" + balance);

                CardInformation cardInformation = new CardInformation();
                cardInformation.setExtraInfo(file0015);
                // file0015 needs at least 86 characters: provider text 0-7, card type 16-17,
                // version 18-19, card id 20-39, signed and expiry dates 40-47 and 48-55, plate
                // text 56-79, user type 80-81 and plate colour 82-85. Characters 8-15 are not
                // read, and a shorter file throws and yields 1001.
                cardInformation.setProvider(HexUtil.decodeText(file0015.substring(0, 8), 0, 1));
                cardInformation.setCardType(file0015.substring(16, 18));
                cardInformation.setCardVersion(file0015.substring(18, 20));
                cardInformation.setCardId(file0015.substring(20, 40));
                cardInformation.setSignedDate(file0015.substring(40, 48));
                cardInformation.setExpiredDate(file0015.substring(48, 56));
                cardInformation.setVehicleNumber(HexUtil.decodeText(file0015.substring(56, 80), 0, 1));
                cardInformation.setUserType(file0015.substring(80, 82));
                cardInformation.setPlateColor(file0015.substring(82, 86));
                // Vehicle mode is a fixed value here and is not read from the card.
                cardInformation.setVehicleMode("00");
                // The parsed balance is stored through setBlackList; no other field of
                // CardInformation receives it.
                cardInformation.setBlackList(balanceValue);
                obuResult.setCode(1000);
                obuResult.setData(cardInformation);
            } else if (cardStatus == 3) {
                throw new NullPointerException("");
            } else {
                throw new NullPointerException("复位业务超时");
            }
        } catch (Exception e) {
            obuResult.setCode(1001);
            obuResult.setMessage(e.getMessage());
        }

        bBusy = false;
        callback.onResult(obuResult);
    }

    /**
     * Runs a reset step with the same suffix used by readSysInfo and activateCard, then two
     * transCommand exchanges, the second carrying random; each exchange must return 1000 with a
     * reply ending in 9000. On success the callback receives the second transCommand result
     * unchanged, so its data is that reply including the status word.
     */
    public void readCarInfo(String random, final ResultCallback callback) {
        Log.e(TAG, "JL接口readCarInfo()random = " + random);
        FileLogger.getInstance().writeWithTag(TAG, "JL接口readCarInfo()random = " + random);
        ObuResult obuResult = new ObuResult();

        if (!BleFlowManager.getInstance().connected) {
            obuResult.setCode(1001);
            obuResult.setMessage("连接已经断开");
            callback.onResult(obuResult);
            return;
        }

        // An empty or null random is rejected before the busy check, so this error can be returned
        // even while another operation is running.
        if (TextUtils.isEmpty(random)) {
            obuResult.setCode(1001);
            obuResult.setMessage("");
            callback.onResult(obuResult);
            return;
        }
        if (bBusy) {
            obuResult.setCode(1001);
            obuResult.setMessage("已经有业务正在进行中");
            callback.onResult(obuResult);
            return;
        }
        bBusy = true;

        try {
            try {
                commandType = 2;
                password = "7531";
                commandSuffix = "AA";
                commandHex = "";
                BleFlowManager.getInstance().runCmdFlow(1, 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new NullPointerException("");
            }

            resultStatus = 0;
            startTime = System.currentTimeMillis();
            while (resultStatus == 0) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if (System.currentTimeMillis() - startTime > timeout) {
                        resultStatus = 2;
                    }
                }
            }
            Log.e(TAG, "while end  " + resultStatus);
            int cardStatus = resultStatus;
            if (cardStatus == 1) {
                Log.e(TAG, "JL接口接收到的数据" + responseData);
                obuResult.setCode(1000);
                // bBusy must be false here because transCommand refuses to run while it is set;
                // the flag then stays false for the rest of this method.
                bBusy = false;
                obuResult = transCommand("");
                // Both tests are needed: code 1000 only means a reply arrived, while the 9000
                // ending means the device accepted the command; on failure the reply text becomes
                // the error message.
                if (obuResult.getCode() != 1000 || !obuResult.getData().toString().endsWith("9000")) {
                    throw new NullPointerException(obuResult.getData().toString());
                }
                // transCommand's even-length check applies to random, so an odd-length value fails
                // at this exchange.
                obuResult = transCommand("" + random + "");
                if (obuResult.getCode() != 1000 || !obuResult.getData().toString().endsWith("9000")) {
                    throw new NullPointerException(obuResult.getData().toString());
                }
            } else if (cardStatus == 3) {
                throw new NullPointerException("");
            } else {
                throw new NullPointerException("");
            }
        } catch (Exception e) {
            // The catch clears bBusy itself because the failure may happen during the reset step,
            // before the flag was cleared for transCommand.
            obuResult.setCode(1001);
            obuResult.setMessage(e.getMessage());
            bBusy = false;
        }
        callback.onResult(obuResult);
    }

    /**
     * Runs a reset through the command flow, then two APDU steps; the second step's payload
     * without its status is parsed as hex into an Integer and returned as data with 1000.
     */
    public void readCardBalance(final ResultCallback callback) {
        Log.e(TAG, "JL接口readCardBalance() ");
        FileLogger.getInstance().writeWithTag(TAG, "JL接口readCardBalance() ");
        if (!BleFlowManager.getInstance().connected) {
            ObuResult obuResult = new ObuResult();
            obuResult.setCode(1001);
            obuResult.setMessage("连接已经断开");
            callback.onResult(obuResult);
            return;
        }
        if (bBusy) {
            ObuResult obuResult = new ObuResult();
            obuResult.setCode(1001);
            obuResult.setMessage("已经有业务正在进行中");
            callback.onResult(obuResult);
            return;
        }
        bBusy = true;
        ObuResult obuResult = new ObuResult();
        try {
            // 复位阶段的异常统一以空错误信息返回
            try {
                try {
                    commandType = 2;
                    password = "7531";
                    commandSuffix = "";
                    commandHex = "";
                    BleFlowManager.getInstance().runCmdFlow(1, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new NullPointerException("");
                }

                resultStatus = 0;
                startTime = System.currentTimeMillis();
                while (resultStatus == 0) {
                    try {
                        Thread.sleep(5);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } finally {
                        if (System.currentTimeMillis() - startTime > timeout) {
                            resultStatus = 2;
                        }
                    }
                }
                Log.e(TAG, "while end  " + resultStatus);
                int cardStatus = resultStatus;
                // This loop writes 2 on timeout, so a reset timeout takes the second throw, whose
                // text the enclosing catch then replaces with an empty one.
                if (cardStatus != 1) {
                    if (cardStatus == 3) {
                        throw new NullPointerException("");
                    }
                    throw new NullPointerException("复位业务超时");
                }
                Log.e(TAG, "JL接口接收到的数据" + responseData);
                obuResult.setCode(1000);

                // The first APDU step is started inside the reset try block, so a failure to start
                // it is also reported with an empty message.
                commandType = 2;
                password = "7531";
                commandSuffix = "";
                BleFlowManager.commandData = "";
                BleFlowManager.getInstance().runApduFlow(1, 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new NullPointerException("");
            }

            resultStatus = 0;
            BleFlowManager.flowMode = 1;
            startTime = System.currentTimeMillis();
            while (resultStatus == 0) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if (System.currentTimeMillis() - startTime > timeout) {
                        resultStatus = 3;
                    }
                }
            }
            Log.e(TAG, "while end  " + resultStatus);
            if (resultStatus == 1) {
                responseData = TlvDecoder.decodeTlvList(responseData).get(0).substring(4);
                Log.e(TAG, "JL接口接收到数据：" + responseData);
                if (!responseData.endsWith("9000")) {
                    throw new NullPointerException(responseData);
                }
            } else {
                throw new NullPointerException("选1001文件连接业务超时");
            }

            try {
                commandType = 2;
                password = "7531";
                commandSuffix = "";
                BleFlowManager.commandData = "";
                BleFlowManager.getInstance().runApduFlow(1, 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new NullPointerException("");
            }

            resultStatus = 0;
            BleFlowManager.flowMode = 1;
            startTime = System.currentTimeMillis();
            while (resultStatus == 0) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if (System.currentTimeMillis() - startTime > timeout) {
                        resultStatus = 3;
                    }
                }
            }
            Log.e(TAG, "while end  " + resultStatus);
            if (resultStatus == 1) {
                responseData = TlvDecoder.decodeTlvList(responseData).get(0).substring(4);
                Log.e(TAG, "JL接口接收到数据：" + responseData);
                if (!responseData.endsWith("9000")) {
                    throw new NullPointerException(responseData);
                }
                // The payload minus its last four status characters is the balance digits.
                String balance = responseData.substring(0, responseData.length() - 4);
                Log.e(TAG, "balance=" + balance);
                obuResult.setCode(1000);
                // Integer.parseInt caps the balance at 7FFFFFFF; a larger value or an empty
                // payload throws NumberFormatException and is reported as 1001. For example
                // 00002710 yields 10000.
                obuResult.setData(Integer.parseInt(balance, 16));
            } else {
                throw new NullPointerException("选0002文件连接业务超时");
            }
        } catch (Exception e) {
            obuResult.setCode(1001);
            obuResult.setMessage(e.getMessage());
        }
        bBusy = false;
        callback.onResult(obuResult);
    }

    /**
     * Same shape as readCarInfo: a reset step with the same suffix, then two transCommand
     * exchanges that must each return 1000 and end in 9000; the callback receives the second
     * exchange's result.
     */
    public void readSysInfo(final ResultCallback callback) {
        Log.e(TAG, "JL接口readSysInfo()");
        FileLogger.getInstance().writeWithTag(TAG, "JL接口readSysInfo()");
        ObuResult obuResult = new ObuResult();
        if (!BleFlowManager.getInstance().connected) {
            obuResult.setCode(1001);
            obuResult.setMessage("连接已经断开");
            callback.onResult(obuResult);
            return;
        }
        if (bBusy) {
            obuResult.setCode(1001);
            obuResult.setMessage("已经有业务正在进行中");
            callback.onResult(obuResult);
            return;
        }
        bBusy = true;

        try {
            try {
                commandType = 2;
                password = "7531";
                commandSuffix = "AA";
                commandHex = "";
                BleFlowManager.getInstance().runCmdFlow(1, 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new NullPointerException("");
            }

            resultStatus = 0;
            startTime = System.currentTimeMillis();
            while (resultStatus == 0) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if (System.currentTimeMillis() - startTime > timeout) {
                        resultStatus = 2;
                    }
                }
            }
            Log.e(TAG, "while end  " + resultStatus);
            int cardStatus = resultStatus;
            if (cardStatus == 1) {
                // Cleared before transCommand, which is refused while bBusy is set; the catch
                // clears it again for failures during the reset step.
                bBusy = false;
                Log.e(TAG, "JL接口接收到的数据" + responseData);
                obuResult.setCode(1000);
                obuResult = transCommand("");
                if (obuResult.getCode() != 1000 || !obuResult.getData().toString().endsWith("9000")) {
                    throw new NullPointerException(obuResult.getData().toString());
                }
                obuResult = transCommand("");
                Log.e(TAG, "Code = " + obuResult.getCode());
                if (obuResult.getCode() != 1000 || !obuResult.getData().toString().endsWith("9000")) {
                    throw new NullPointerException(obuResult.getData().toString());
                }
            } else if (cardStatus == 3) {
                throw new NullPointerException("");
            } else {
                throw new NullPointerException("复位业务超时");
            }
        } catch (Exception e) {
            bBusy = false;
            obuResult.setCode(1001);
            obuResult.setMessage(e.getMessage());
        }
        callback.onResult(obuResult);
    }

    //复位
    public void resetCard(final ResultCallback callback) {
        // Runs only the reset step through the command flow and reports 1000 with no data on
        // success; this loop writes 2 on timeout, which yields the reset-timeout text.
        Log.e(TAG, "");
        FileLogger.getInstance().writeWithTag(TAG, "");
        ObuResult obuResult = new ObuResult();
        if (!BleFlowManager.getInstance().connected) {
            obuResult.setCode(1001);
            obuResult.setMessage("连接已经断开");
            callback.onResult(obuResult);
            return;
        }
        if (bBusy) {
            obuResult.setCode(1001);
            // The busy text goes into data here rather than message, unlike the other callback
            // methods, so callers reading getMessage see no text for this case.
            obuResult.setData("已经有业务正在进行中");
            callback.onResult(obuResult);
            return;
        }
        bBusy = true;

        try {
            try {
                commandType = 2;
                password = "7531";
                commandSuffix = "";
                commandHex = "";
                BleFlowManager.getInstance().runCmdFlow(1, 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new NullPointerException("");
            }

            resultStatus = 0;
            startTime = System.currentTimeMillis();
            while (resultStatus == 0) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if (System.currentTimeMillis() - startTime > timeout) {
                        resultStatus = 2;
                    }
                }
            }
            Log.e(TAG, "while end  " + resultStatus);
            int cardStatus = resultStatus;
            if (cardStatus == 1) {
                Log.e(TAG, "JL接口接收到的数据" + responseData);
                obuResult.setCode(1000);
            } else if (cardStatus == 3) {
                throw new NullPointerException("");
            } else {
                throw new NullPointerException("复位业务超时");
            }
        } catch (Exception e) {
            obuResult.setCode(1001);
            obuResult.setMessage(e.getMessage());
        }
        bBusy = false;
        callback.onResult(obuResult);
    }

    /**
     * A single command-flow step sent with the same suffix as readCarInfo and readSysInfo; success
     * gives 1000 with no data, and both failure branches carry an empty message.
     */
    public void activateCard(final ResultCallback callback) {
        FileLogger.getInstance().writeWithTag(TAG, "");
        Log.e(TAG, "");
        ObuResult obuResult = new ObuResult();
        if (!BleFlowManager.getInstance().connected) {
            obuResult.setCode(1001);
            obuResult.setMessage("连接已经断开");
            callback.onResult(obuResult);
            return;
        }
        if (bBusy) {
            obuResult.setCode(1001);
            obuResult.setMessage("已经有业务正在进行中");
            callback.onResult(obuResult);
            return;
        }
        bBusy = true;

        try {
            try {
                commandType = 2;
                password = "7531";
                // The suffix is set and commandHex is emptied before the flow starts, so only the
                // suffix is left set for this step.
                commandSuffix = "AA";
                commandHex = "";
                BleFlowManager.getInstance().runCmdFlow(1, 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new NullPointerException("");
            }

            resultStatus = 0;
            startTime = System.currentTimeMillis();
            while (resultStatus == 0) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if (System.currentTimeMillis() - startTime > timeout) {
                        resultStatus = 2;
                    }
                }
            }
            Log.e(TAG, "while end  " + resultStatus);
            int cardStatus = resultStatus;
            if (cardStatus == 1) {
                Log.e(TAG, "JL接口接收到的数据" + responseData);
                obuResult.setCode(1000);
            } else if (cardStatus == 3) {
                throw new NullPointerException("");
            } else {
                throw new NullPointerException("");
            }
        } catch (Exception e) {
            obuResult.setCode(1001);
            obuResult.setMessage(e.getMessage());
        }
        bBusy = false;
        callback.onResult(obuResult);
    }

    /**
     * Synchronous and string-based: validation failures come back as fixed texts, the device reply
     * is returned whole only when its characters 2-3 are 00, and every other outcome, including
     * timeouts, other codes and exceptions, returns an empty string. No connection check is made
     * here, and bBusy is never set.
     */
    public String upgrade(String cmd) {
        Log.e("test", "接口upgrade()");
        String m_strData = "";
        if (bBusy) {
            return "已有业务进行中";
        }
        if (cmd.isEmpty()) {
            return "指令内容为空";
        }
        if (cmd.length() % 2 != 0) {
            return "指令长度不正确";
        }

        try {
            try {
                password = "7531";
                commandType = 2;
                commandSuffix = "";
                commandHex = cmd;
                BleFlowManager.getInstance().runCmdFlow(1, 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new NullPointerException("");
            }

            resultStatus = 0;
            BleFlowManager.flowMode = 1;
            startTime = System.currentTimeMillis();
            while (resultStatus == 0) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if (System.currentTimeMillis() - startTime > timeout) {
                        resultStatus = 3;
                    }
                }
            }
            Log.e("test", "while end  " + resultStatus);
            if (resultStatus == 1) {
                Log.e(TAG, "JL接口接收到的数据" + responseData);
                String strCode = "";
                // Replies shorter than four characters skip the code test and return an empty
                // string; codes 01, 02 and 03 are listed separately but give the same empty result
                // as an unlisted code.
                if (responseData.length() >= 4) {
                    strCode = responseData.substring(2, 4);
                    if ("00".equals(strCode)) {
                        m_strData = responseData;
                    } else if ("01".equals(strCode)) {
                        m_strData = "";
                    } else if ("02".equals(strCode)) {
                        m_strData = "";
                    } else if ("03".equals(strCode)) {
                        m_strData = "";
                    }
                }
            } else {
                m_strData = "";
            }
        } catch (Exception e) {

            e.printStackTrace();
            m_strData = "";
        }

        bBusy = false;
        return m_strData;
    }

    /**
     * Two APDU steps: the first must end in 9000 before the second runs, and the second step's
     * payload with its status stripped is returned as the random value with 1000.
     */
    public void getObuRandom(int type, final ResultCallback callback) {
        Log.e(TAG, "JL接口getObuRandom() type " + type);
        FileLogger.getInstance().writeWithTag(TAG, "JL接口getObuRandom() type " + type);
        if (!BleFlowManager.getInstance().connected) {
            ObuResult obuResult = new ObuResult();
            obuResult.setCode(1001);
            obuResult.setMessage("连接已经断开");
            callback.onResult(obuResult);
            return;
        }
        if (bBusy) {
            ObuResult obuResult = new ObuResult();
            obuResult.setCode(1001);
            obuResult.setMessage("已经有业务正在进行中");
            callback.onResult(obuResult);
            return;
        }
        bBusy = true;
        ObuResult obuResult = new ObuResult();
        try {
            try {
                commandType = 2;
                password = "7531";
                commandSuffix = "";
                BleFlowManager.commandData = type != 0 && type == 1 ? "" : "";
                BleFlowManager.getInstance().runApduFlow(1, 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new NullPointerException("");
            }

            resultStatus = 0;
            BleFlowManager.flowMode = 1;
            startTime = System.currentTimeMillis();
            while (resultStatus == 0) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if (System.currentTimeMillis() - startTime > timeout) {
                        resultStatus = 3;
                    }
                }
            }
            Log.e(TAG, "while end  " + resultStatus);
            // A timeout here writes 3 and is reported with this step's own timeout text; any non-1
            // value is treated the same way.
            if (resultStatus != 1) {
                throw new NullPointerException("选文件连接业务超时");
            }
            responseData = TlvDecoder.decodeTlvList(responseData).get(0).substring(4);
            Log.e(TAG, "JL接口接收到数据：" + responseData);
            if (!responseData.endsWith("9000")) {
                throw new NullPointerException(responseData);
            }

            try {
                commandType = 2;
                password = "7531";
                commandSuffix = "";
                BleFlowManager.commandData = "";
                BleFlowManager.getInstance().runApduFlow(1, 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new NullPointerException("");
            }

            resultStatus = 0;
            BleFlowManager.flowMode = 1;
            startTime = System.currentTimeMillis();
            while (resultStatus == 0) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if (System.currentTimeMillis() - startTime > timeout) {
                        resultStatus = 3;
                    }
                }
            }
            Log.e(TAG, "while end  " + resultStatus);
            if (resultStatus != 1) {
                throw new NullPointerException("");
            }
            responseData = TlvDecoder.decodeTlvList(responseData).get(0).substring(4);
            Log.e(TAG, "JL接口接收到数据：" + responseData);
            if (!responseData.endsWith("9000")) {
                throw new NullPointerException(responseData);
            }
            // The status word is the last four characters, so a 20-character reply of 8 data bytes
            // plus 9000 yields a 16-character random.
            String random = responseData.substring(0, responseData.length() - 4);
            Log.e(TAG, "random=" + random);
            obuResult.setCode(1000);
            obuResult.setData(random);
        } catch (Exception e) {
            obuResult.setCode(1001);
            obuResult.setMessage(e.getMessage());
        }
        bBusy = false;
        callback.onResult(obuResult);
    }

    /**
     * Follows the same two-step path as getObuRandom: select, then read, each requiring 9000, with
     * the second reply's payload returned as the random value.
     */
    public void getCardRandom(int type, final ResultCallback callback) {
        Log.e(TAG, "JL接口getcardRandom() type " + type);
        FileLogger.getInstance().writeWithTag(TAG, "JL接口getcardRandom() type " + type);
        if (!BleFlowManager.getInstance().connected) {
            ObuResult obuResult = new ObuResult();
            obuResult.setCode(1001);
            obuResult.setMessage("连接已经断开");
            callback.onResult(obuResult);
            return;
        }
        if (bBusy) {
            ObuResult obuResult = new ObuResult();
            obuResult.setCode(1001);
            obuResult.setMessage("已经有业务正在进行中");
            callback.onResult(obuResult);
            return;
        }
        bBusy = true;
        ObuResult obuResult = new ObuResult();
        try {
            try {
                commandType = 2;
                password = "7531";
                commandSuffix = "";
                BleFlowManager.commandData = type != 0 && type == 1 ? "" : "";
                BleFlowManager.getInstance().runApduFlow(1, 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new NullPointerException("");
            }

            resultStatus = 0;
            BleFlowManager.flowMode = 1;
            startTime = System.currentTimeMillis();
            while (resultStatus == 0) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if (System.currentTimeMillis() - startTime > timeout) {
                        resultStatus = 3;
                    }
                }
            }
            Log.e(TAG, "while end  " + resultStatus);
            if (resultStatus != 1) {
                throw new NullPointerException("选文件连接业务超时");
            }
            responseData = TlvDecoder.decodeTlvList(responseData).get(0).substring(4);
            Log.e(TAG, "JL接口接收到数据：" + responseData);
            if (!responseData.endsWith("9000")) {
                throw new NullPointerException(responseData);
            }

            try {
                commandType = 2;
                password = "7531";
                commandSuffix = "";
                BleFlowManager.commandData = "";
                BleFlowManager.getInstance().runApduFlow(1, 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new NullPointerException("");
            }

            resultStatus = 0;
            BleFlowManager.flowMode = 1;
            startTime = System.currentTimeMillis();
            while (resultStatus == 0) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if (System.currentTimeMillis() - startTime > timeout) {
                        resultStatus = 3;
                    }
                }
            }
            Log.e(TAG, "while end  " + resultStatus);
            if (resultStatus != 1) {
                throw new NullPointerException("");
            }
            responseData = TlvDecoder.decodeTlvList(responseData).get(0).substring(4);
            Log.e(TAG, "JL接口接收到数据：" + responseData);
            if (!responseData.endsWith("9000")) {
                throw new NullPointerException(responseData);
            }
            String random = responseData.substring(0, responseData.length() - 4);
            Log.e(TAG, "random=" + random);
            obuResult.setCode(1000);
            obuResult.setData(random);
        } catch (Exception e) {
            obuResult.setCode(1001);
            obuResult.setMessage(e.getMessage());
        }
        bBusy = false;
        callback.onResult(obuResult);
    }

    /**
     * Frames the command exactly as cardCommand does and returns the decoded payload with 1000; as
     * there, no 9000 check is made, so a card rejection arrives as success with the rejecting
     * status at the end of data. It does not set bBusy.
     */
    public void esamCommand(String command, final ResultCallback callback) {
        Log.e(TAG, "JL接口esamCommand()");
        FileLogger.getInstance().writeWithTag(TAG, "JL接口esamCommand() -command" + command);
        String strData = "";
        ObuResult obuResult = new ObuResult();
        if (bBusy) {
            obuResult.setCode(1001);
            obuResult.setMessage("已经有业务正在进行中");
            callback.onResult(obuResult);
            return;
        }
        if (!BleFlowManager.getInstance().connected) {
            obuResult.setCode(1001);
            obuResult.setMessage("连接已经断开");
            callback.onResult(obuResult);
            return;
        }
        if (command.isEmpty() || command.length() % 2 != 0) {
            obuResult.setCode(1001);
            obuResult.setMessage("");
            callback.onResult(obuResult);
            return;
        }
        try {
            try {
                password = "7531";
                commandSuffix = "";
                commandType = 2;
                String Lc = HexUtil.toHex(command.length() / 2, 2);
                String TLV = "01" + Lc + command;
                Lc = HexUtil.toHex(TLV.length() / 2, 2);
                commandHex = "80" + Lc + TLV;
                BleFlowManager.getInstance().runCmdFlow(1, 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new NullPointerException("");
            }

            resultStatus = 0;
            BleFlowManager.flowMode = 1;
            startTime = System.currentTimeMillis();
            while (resultStatus == 0) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if (System.currentTimeMillis() - startTime > timeout) {
                        resultStatus = 2;
                    }
                }
            }
            Log.e(TAG, "while end  " + resultStatus);
            if (resultStatus == 1) {
                responseData = TlvDecoder.decodeTlvList(responseData).get(0).substring(4);
                strData = responseData;
                Log.e(TAG, "JL接口接收到的数据" + strData);
                obuResult.setCode(1000);
                obuResult.setData(strData);
            } else {
                throw new NullPointerException("");
            }
        } catch (Exception e) {
            obuResult.setCode(1001);
            obuResult.setMessage(e.getMessage());
        }
        bBusy = false;
        callback.onResult(obuResult);
    }

    /**
     * Frames data with cardCommand's inner and outer length layers but hands it to the APDU flow
     * through commandData; a reply not ending in 9000 becomes 1001 with the reply as message. data
     * is not checked, so an odd length gives a byte count rounded down, and null data fails inside
     * the inner try with an empty message.
     */
    public void write15Info(String data, ResultCallback callback) {
        Log.e(TAG, "JL接口write15Info()connect " + data);
        FileLogger.getInstance().writeWithTag(TAG, "JL接口write15Info()connect " + data);
        if (bBusy) {
            ObuResult obuResult = new ObuResult();
            obuResult.setCode(1001);
            obuResult.setMessage("已经有业务正在进行中");
            callback.onResult(obuResult);
            return;
        }
        if (!BleFlowManager.getInstance().connected) {
            ObuResult obuResult = new ObuResult();
            obuResult.setCode(1001);
            obuResult.setMessage("连接已经断开");
            callback.onResult(obuResult);
            return;
        }
        bBusy = true;
        ObuResult obuResult = new ObuResult();

        try {
            try {
                password = "7531";
                commandType = 2;
                commandSuffix = "";
                // For 40 characters of data (20 bytes) the inner count is 20; with a two-character
                // count field the inner layer is 44 characters, so the outer count is 22 bytes.
                String Lc = HexUtil.toHex(data.length() / 2, 2);
                String TLV = "01" + Lc + data;
                Lc = HexUtil.toHex(TLV.length() / 2, 2);
                BleFlowManager.commandData = "" + Lc + TLV;
                BleFlowManager.getInstance().runApduFlow(1, 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new NullPointerException("");
            }

            resultStatus = 0;
            // flowMode 0 is used for this write step and stays set for any later operation that
            // does not write it.
            BleFlowManager.flowMode = 0;
            startTime = System.currentTimeMillis();
            while (resultStatus == 0) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if (System.currentTimeMillis() - startTime > timeout) {
                        resultStatus = 3;
                    }
                }
            }
            Log.e(TAG, "while end  " + resultStatus);
            if (resultStatus == 1) {
                responseData = TlvDecoder.decodeTlvList(responseData).get(0).substring(4);
                Log.e(TAG, "JL接口接收到数据：" + responseData);
                if (!responseData.endsWith("9000")) {
                    throw new NullPointerException(responseData);
                }
                obuResult.setCode(1000);
                obuResult.setData(responseData);
            } else {
                throw new NullPointerException("写文件业务超时");
            }
        } catch (Exception e) {
            obuResult.setCode(1001);
            obuResult.setMessage(e.getMessage());
        }
        bBusy = false;
        callback.onResult(obuResult);
    }

    /**
     * Sends the same framed request as write15Info, using the same timeout and exception handling.
     */
    public void write16Info(String data, ResultCallback callback) {
        Log.e(TAG, "JL接口write16Info()connect " + data);
        FileLogger.getInstance().writeWithTag(TAG, "JL接口write16Info()connect " + data);
        if (bBusy) {
            ObuResult obuResult = new ObuResult();
            obuResult.setCode(1001);
            obuResult.setMessage("已经有业务正在进行中");
            callback.onResult(obuResult);
            return;
        }
        if (!BleFlowManager.getInstance().connected) {
            ObuResult obuResult = new ObuResult();
            obuResult.setCode(1001);
            obuResult.setMessage("连接已经断开");
            callback.onResult(obuResult);
            return;
        }
        bBusy = true;
        ObuResult obuResult = new ObuResult();

        try {
            try {
                password = "7531";
                commandType = 2;
                commandSuffix = "";
                String Lc = HexUtil.toHex(data.length() / 2, 2);
                String TLV = "01" + Lc + data;
                Lc = HexUtil.toHex(TLV.length() / 2, 2);
                BleFlowManager.commandData = "" + Lc + TLV;
                BleFlowManager.getInstance().runApduFlow(1, 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new NullPointerException("");
            }

            resultStatus = 0;
            BleFlowManager.flowMode = 0;
            startTime = System.currentTimeMillis();
            while (resultStatus == 0) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if (System.currentTimeMillis() - startTime > timeout) {
                        resultStatus = 3;
                    }
                }
            }
            Log.e(TAG, "while end  " + resultStatus);
            if (resultStatus == 1) {
                responseData = TlvDecoder.decodeTlvList(responseData).get(0).substring(4);
                Log.e(TAG, "JL接口接收到数据：" + responseData);
                // Unlike write15Info, a reply without 9000 is not raised: data holds the reply and
                // setCode is never called, so the code is whatever a new ObuResult starts with
                // rather than 1000 or 1001.
                if (!responseData.endsWith("9000")) {
                    obuResult.setData(responseData);
                } else {
                    obuResult.setCode(1000);
                    obuResult.setData(responseData);
                }
            } else {
                throw new NullPointerException("写文件业务超时");
            }
        } catch (Exception e) {
            obuResult.setCode(1001);
            obuResult.setMessage(e.getMessage());
        }
        bBusy = false;
        callback.onResult(obuResult);
    }

    //OBU写系统信息
    public void writeSysInfo(String data, ResultCallback callback) {
        // Same framing as write15Info without touching flowMode; this loop writes 2 on timeout,
        // which like any non-1 status ends in 1001 with an empty message, while a non-9000 reply
        // is passed back as the message.
        Log.e(TAG, "JL接口writeSysInfod()esamContent " + data);
        FileLogger.getInstance().writeWithTag(TAG, "JL接口writeSysInfod()esamContent " + data);
        ObuResult obuResult = new ObuResult();
        if (!BleFlowManager.getInstance().connected) {
            obuResult.setCode(1001);
            obuResult.setMessage("连接已经断开");
            callback.onResult(obuResult);
            return;
        }
        if (bBusy) {
            obuResult.setCode(1001);
            obuResult.setMessage("已经有业务正在进行中");
            callback.onResult(obuResult);
            return;
        }
        bBusy = true;

        try {
            try {
                // The byte count is taken before the shared fields are set; none of them is read
                // in between, so the order has no effect.
                String len = HexUtil.toHex(data.length() / 2, 2);
                password = "7531";
                commandType = 2;
                commandSuffix = "";
                String TLV = "01" + len + data;
                len = HexUtil.toHex(TLV.length() / 2, 2);
                BleFlowManager.commandData = "" + len + TLV;
                BleFlowManager.getInstance().runApduFlow(1, 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new NullPointerException("");
            }

            resultStatus = 0;
            startTime = System.currentTimeMillis();
            while (resultStatus == 0) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if (System.currentTimeMillis() - startTime > timeout) {
                        resultStatus = 2;
                    }
                }
            }
            Log.e(TAG, "while end  " + resultStatus);
            if (resultStatus == 1) {
                responseData = TlvDecoder.decodeTlvList(responseData).get(0).substring(4);
                Log.e(TAG, "JL接口接收到的数据" + responseData);
                if (!responseData.endsWith("9000")) {
                    throw new NullPointerException(responseData);
                } else {
                    obuResult.setCode(1000);
                    obuResult.setData(responseData);
                }
            } else {
                throw new NullPointerException("");
            }
        } catch (Exception e) {
            obuResult.setCode(1001);
            obuResult.setMessage(e.getMessage());
        }
        bBusy = false;
        callback.onResult(obuResult);
    }

    //OBU写车辆信息
    public void writeCarInfo(String data, ResultCallback callback) {
        // Same steps as writeSysInfo, except that a reply not ending in 9000 is reported with an
        // empty message, so the card's status word is not passed back.
        Log.e(TAG, "JL接口writeCarInfo()esamContent " + data);
        FileLogger.getInstance().writeWithTag(TAG, "JL接口writeCarInfo()esamContent " + data);
        ObuResult obuResult = new ObuResult();
        if (!BleFlowManager.getInstance().connected) {
            obuResult.setCode(1001);
            obuResult.setMessage("连接已经断开");
            callback.onResult(obuResult);
            return;
        }
        if (bBusy) {
            obuResult.setCode(1001);
            obuResult.setMessage("已经有业务正在进行中");
            callback.onResult(obuResult);
            return;
        }
        bBusy = true;

        try {
            try {
                String len = HexUtil.toHex(data.length() / 2, 2);
                password = "7531";
                commandType = 2;
                commandSuffix = "";
                String TLV = "01" + len + data;
                len = HexUtil.toHex(TLV.length() / 2, 2);
                BleFlowManager.commandData = "" + len + TLV;
                BleFlowManager.getInstance().runApduFlow(1, 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new NullPointerException("");
            }

            resultStatus = 0;
            startTime = System.currentTimeMillis();
            while (resultStatus == 0) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if (System.currentTimeMillis() - startTime > timeout) {
                        resultStatus = 2;
                    }
                }
            }
            Log.e(TAG, "while end  " + resultStatus);
            if (resultStatus == 1) {
                responseData = TlvDecoder.decodeTlvList(responseData).get(0).substring(4);
                Log.e(TAG, "JL接口接收到的数据" + responseData);
                // On a 9000 ending the whole payload, status included, is returned as data.
                if (!responseData.endsWith("9000")) {
                    throw new NullPointerException("");
                } else {
                    obuResult.setCode(1000);
                    obuResult.setData(responseData);
                }
            } else {
                throw new NullPointerException("");
            }
        } catch (Exception e) {
            obuResult.setCode(1001);
            obuResult.setMessage(e.getMessage());
        }
        bBusy = false;
        callback.onResult(obuResult);
    }

    /**
     * A reset-style command-flow step with a 60000 ms limit instead of timeout; the loop spins
     * without sleeping, so the calling thread stays fully occupied while it waits.
     */
    public void checkCard(ResultCallback callback) {
        Log.e(TAG, "JL接口checkCard()");
        ObuResult obuResult = new ObuResult();
        if (!BleFlowManager.getInstance().connected) {
            obuResult.setCode(1001);
            obuResult.setMessage("连接已经断开");
            callback.onResult(obuResult);
            return;
        }
        if (bBusy) {
            obuResult.setCode(1001);
            obuResult.setMessage("已经有业务正在进行中");
            callback.onResult(obuResult);
            return;
        }
        bBusy = true;

        try {
            try {
                commandType = 2;
                password = "7531";
                commandSuffix = "";
                commandHex = "";
                BleFlowManager.getInstance().runCmdFlow(1, 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new NullPointerException("");
            }

            resultStatus = 0;
            startTime = System.currentTimeMillis();
            // 不休眠，持续轮询最多60秒
            while (resultStatus == 0) {
                // On timeout 2 is written; both non-1 outcomes produce 1001 with an empty message.
                if (System.currentTimeMillis() - startTime > 60000) {
                    resultStatus = 2;
                }
            }
            Log.e(TAG, "while end  " + resultStatus);
            if (resultStatus == 1) {
                Log.e(TAG, "JL接口接收到的数据" + responseData);
                obuResult.setCode(1000);
            } else if (resultStatus == 3) {
                throw new NullPointerException("");
            } else {
                throw new NullPointerException("");
            }
        } catch (Exception e) {
            obuResult.setCode(1001);
            obuResult.setMessage(e.getMessage());
        }
        bBusy = false;
        callback.onResult(obuResult);
    }

    //card  read Onwer Record
    public void readCardOwnerRecord(final ResultCallback callback) {
        // Reset, one APDU select step, then one APDU read step whose payload becomes file0016 and
        // is split into a CardOwner returned with 1000. Each APDU reply must end in 9000, and the
        // first failure stops the chain with 1001.
        Log.e(TAG, "JL接口readCardOwnerRecord() ");
        FileLogger.getInstance().writeWithTag(TAG, "JL接口readCardOwnerRecord() ");
        if (bBusy) {
            ObuResult obuResult = new ObuResult();
            obuResult.setCode(1001);
            obuResult.setMessage("已经有业务正在进行中");
            callback.onResult(obuResult);
            return;
        }
        if (!BleFlowManager.getInstance().connected) {
            ObuResult obuResult = new ObuResult();
            obuResult.setCode(1001);
            obuResult.setMessage("连接已经断开");
            callback.onResult(obuResult);
            return;
        }
        bBusy = true;
        ObuResult obuResult = new ObuResult();

        try {
            // 复位阶段的异常统一以空错误信息返回
            try {
                try {
                    commandType = 2;
                    password = "7531";
                    commandSuffix = "";
                    commandHex = "";
                    BleFlowManager.getInstance().runCmdFlow(1, 0);//复位CMD
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new NullPointerException("");
                }

                resultStatus = 0;
                startTime = System.currentTimeMillis();
                while (resultStatus == 0) {
                    try {
                        Thread.sleep(5);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } finally {
                        if (System.currentTimeMillis() - startTime > timeout) {
                            resultStatus = 2;
                        }
                    }
                }
                Log.e(TAG, "while end  " + resultStatus);
                int cardStatus = resultStatus;
                if (cardStatus != 1) {
                    if (cardStatus == 3) {
                        throw new NullPointerException("");
                    }
                    throw new NullPointerException("复位业务超时");
                }
                Log.e(TAG, "JL接口接收到的数据" + responseData);
                obuResult.setCode(1000);

                commandType = 2;
                password = "7531";
                commandSuffix = "";
                // Started inside the reset try block, so a failure to start this select step also
                // ends with an empty message.
                BleFlowManager.commandData = "";
                BleFlowManager.getInstance().runApduFlow(1, 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new NullPointerException("");
            }

            resultStatus = 0;
            BleFlowManager.flowMode = 1;
            startTime = System.currentTimeMillis();
            while (resultStatus == 0) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if (System.currentTimeMillis() - startTime > timeout) {
                        resultStatus = 3;
                    }
                }
            }
            Log.e(TAG, "while end  " + resultStatus);
            if (resultStatus == 1) {
                responseData = TlvDecoder.decodeTlvList(responseData).get(0).substring(4);
                Log.e(TAG, "JL接口接收到数据：" + responseData);
                if (!responseData.endsWith("9000")) {
                    throw new NullPointerException(responseData);
                }
            } else {
                throw new NullPointerException("选3F00文件连接业务超时");
            }

            try {
                commandType = 2;
                password = "7531";
                commandSuffix = "";
                BleFlowManager.commandData = "";
                BleFlowManager.getInstance().runApduFlow(1, 0);
            } catch (Exception e) {
                e.printStackTrace();
                // Unlike the other flow-start failures, this one keeps the cause's message text.
                throw new NullPointerException("" + e.getMessage());
            }

            resultStatus = 0;
            BleFlowManager.flowMode = 1;
            startTime = System.currentTimeMillis();
            while (resultStatus == 0) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if (System.currentTimeMillis() - startTime > timeout) {
                        resultStatus = 3;
                    }
                }
            }
            Log.e(TAG, "while end  " + resultStatus);
            if (resultStatus == 1) {
                responseData = TlvDecoder.decodeTlvList(responseData).get(0).substring(4);
                Log.e(TAG, "JL接口接收到数据：" + responseData);
                if (!responseData.endsWith("9000")) {
                    throw new NullPointerException(responseData);
                }
                String file0016 = responseData.substring(0, responseData.length() - 4);
                Log.e(TAG, "file0016=" + file0016);
                CardOwner cardOwner = new CardOwner();
                // The whole file is kept as the owner code; at least 110 characters are needed:
                // owner id 0-1, staff id 2-3, name text 4-43 (20 bytes), licence number text
                // 44-107 (32 bytes) and licence type 108-109. A shorter file throws and yields
                // 1001.
                cardOwner.setOwnerCode(file0016);
                cardOwner.setOwnerId(file0016.substring(0, 2));
                cardOwner.setStaffId(file0016.substring(2, 4));
                cardOwner.setOwnerName(HexUtil.decodeText(file0016.substring(4, 44), 0, 1));
                cardOwner.setOwnerLicenseNumber(HexUtil.decodeText(file0016.substring(44, 108), 0, 1));
                cardOwner.setOwnerLicenseType(file0016.substring(108, 110));
                obuResult.setCode(1000);
                obuResult.setData(cardOwner);
            } else {
                throw new NullPointerException("选0016文件连接业务超时");
            }
        } catch (Exception e) {
            obuResult.setCode(1001);
            obuResult.setMessage(e.getMessage());
        }
        bBusy = false;
        callback.onResult(obuResult);
    }

    //card consume Record
    private ObuResult readCardConsumeRecord(int maxNumber, List<CardConsumeRecord> cardConsumeRecord, String trancode) {
        // Private helper that selects with one APDU step and then reads numbered records in a
        // loop, returning its result synchronously instead of through a callback. It does not run
        // the reset step that the public card readers start with.
        Log.e(TAG, "JL接口readCardConsumeRecord() maxNumber=" + maxNumber);
        FileLogger.getInstance().writeWithTag(TAG, "JL接口readCardConsumeRecord() maxNumber=" + maxNumber);
        if (bBusy) {
            ObuResult obuResult = new ObuResult();
            obuResult.setCode(1001);
            obuResult.setMessage("已经有业务正在进行中");
            return obuResult;
        }
        if (!BleFlowManager.getInstance().connected) {
            ObuResult obuResult = new ObuResult();
            obuResult.setCode(1001);
            obuResult.setMessage("连接已经断开");
            return obuResult;
        }
        bBusy = true;
        ObuResult obuResult = new ObuResult();
        try {
            try {
                commandType = 2;
                password = "7531";
                commandSuffix = "";
                BleFlowManager.commandData = "";
                BleFlowManager.getInstance().runApduFlow(1, 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new NullPointerException("");
            }

            resultStatus = 0;
            BleFlowManager.flowMode = 0;
            startTime = System.currentTimeMillis();
            while (resultStatus == 0) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if (System.currentTimeMillis() - startTime > timeout) {
                        resultStatus = 3;
                    }
                }
            }
            Log.e(TAG, "while end  " + resultStatus);
            if (resultStatus == 1) {
                responseData = TlvDecoder.decodeTlvList(responseData).get(0).substring(4);
                Log.e(TAG, "JL接口接收到数据：" + responseData);
                if (!responseData.endsWith("9000")) {
                    throw new NullPointerException(responseData);
                }
            } else {
                throw new NullPointerException("选1001目录业务超时");
            }

            String lastRecord = "";
            String record = "";
            boolean noRecord = false;
            int n_MaxCount = 1;
            for (int i = 0; i <= n_MaxCount - 1; i++) {
                try {
                    commandType = 2;
                    password = "7531";
                    commandSuffix = "";
                    String len;
                    if ("11".equals(trancode)) {
                        len = "" + HexUtil.toHex(i + 1, 2) + "";
                    } else if ("10".equals(trancode)) {
                        len = "" + HexUtil.toHex(i + 1, 2) + "";
                    } else {
                        len = "" + HexUtil.toHex(i + 1, 2) + "";
                    }
                    // commandData is the record selector prefixed by its own byte count; the
                    // record number is the loop index plus one as formatted by HexUtil.toHex, so
                    // the first pass asks for record 1.
                    BleFlowManager.commandData = "" + HexUtil.toHex(len.length() / 2, 2) + len;
                    Log.e(TAG, "APDULIST" + BleFlowManager.commandData);
                    BleFlowManager.getInstance().runApduFlow(1, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new NullPointerException("");
                }

                resultStatus = 0;
                BleFlowManager.flowMode = 1;
                startTime = System.currentTimeMillis();
                while (resultStatus == 0) {
                    try {
                        Thread.sleep(5);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } finally {
                        if (System.currentTimeMillis() - startTime > timeout) {
                            resultStatus = 3;
                        }
                    }
                }
                Log.e(TAG, "while end  " + resultStatus);
                if (resultStatus == 1) {
                    responseData = TlvDecoder.decodeTlvList(responseData).get(0).substring(4);
                    Log.e(TAG, "JL接口接收到数据：" + responseData);
                    if (responseData.endsWith("")) {
                        noRecord = true;
                        break;
                    }
                    if (!responseData.endsWith("9000")) {
                        throw new NullPointerException(responseData);
                    }
                    record = responseData.substring(0, responseData.length() - 4);
                    Log.e(TAG, "file0019=" + record);

                    CardConsumeRecord consumeRecord = new CardConsumeRecord();
                    consumeRecord.setApplicationId(record.substring(0, 2));
                    consumeRecord.setRecordLength(record.substring(2, 4));
                    consumeRecord.setApplicationLockFlag(record.substring(4, 6));
                    consumeRecord.setTollRoadNetworkId(record.substring(6, 10));
                    consumeRecord.setTollStationId(record.substring(10, 14));
                    consumeRecord.setTollLaneId(record.substring(14, 16));
                    consumeRecord.setTimeUnix(record.substring(16, 24));
                    consumeRecord.setVehicleModel(record.substring(24, 26));
                    consumeRecord.setPassStatus(record.substring(26, 28));
                    consumeRecord.setReserve1(record.substring(28, 46));
                    consumeRecord.setStaffNo(record.substring(46, 52));
                    consumeRecord.setMtcSequenceNo(record.substring(52, 54));
                    consumeRecord.setVehicleNumber(HexUtil.decodeText(record.substring(54, 78), 0, 1));
                    if ("11".equals(trancode)) {
                        consumeRecord.setReserve2(record.substring(78, 86));
                    }
                    cardConsumeRecord.add(consumeRecord);
                } else {
                    throw new NullPointerException("读消费文件连接业务超时");
                }
            }
            if (!noRecord) {
                lastRecord = record;
            }
            Log.e(TAG, "the last file0019=" + lastRecord);
            obuResult.setCode(1000);
            obuResult.setData(lastRecord);
            obuResult.setMessage("读持交易信息成功");
            if (noRecord) {
                obuResult.setCode(1001);
                obuResult.setMessage("没有消费记录");
            }
        } catch (Exception e) {
            obuResult.setCode(1001);
            obuResult.setMessage(e.getMessage());
        }
        bBusy = false;
        return obuResult;
    }

    //card transaction record
    public void readCardTransactionRecord(String pinCode, int maxNumber, final ResultCallback callback) {
        // Reset, select, then PIN verification, each of which must succeed before the record loop
        // starts; the PIN is written only into commandData and appears masked in this method's log
        // lines. Records are collected into a list returned as data with 1000.
        Log.e(TAG, "JL接口readCardTransactionRecord() pinCode=***, maxNumber=" + maxNumber);
        FileLogger.getInstance().writeWithTag(TAG, "JL接口readCardTransactionRecord() pinCode=***, maxNumber=" + maxNumber);
        if (bBusy) {
            ObuResult obuResult = new ObuResult();
            obuResult.setCode(1001);
            obuResult.setMessage("已经有业务正在进行中");
            callback.onResult(obuResult);
            return;
        }
        if (!BleFlowManager.getInstance().connected) {
            ObuResult obuResult = new ObuResult();
            obuResult.setCode(1001);
            obuResult.setMessage("连接已经断开");
            callback.onResult(obuResult);
            return;
        }

        // An empty or null PIN is rejected before bBusy is set, so this early return needs no
        // cleanup.
        if (TextUtils.isEmpty(pinCode)) {
            ObuResult obuResult = new ObuResult();
            obuResult.setCode(1001);
            obuResult.setMessage("");
            callback.onResult(obuResult);
            return;
        }
        bBusy = true;
        ObuResult obuResult = new ObuResult();
        List<CardTransactionRecord> cardTransactionRecordList = new ArrayList<>();
        try {
            try {
                commandType = 2;
                password = "7531";
                commandSuffix = "";
                commandHex = "";
                BleFlowManager.getInstance().runCmdFlow(1, 0);//复位CMD
            } catch (Exception e) {
                e.printStackTrace();
                throw new NullPointerException("");
            }

            resultStatus = 0;
            startTime = System.currentTimeMillis();
            while (resultStatus == 0) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if (System.currentTimeMillis() - startTime > timeout) {
                        resultStatus = 2;
                    }
                }
            }
            Log.e(TAG, "while end  " + resultStatus);
            int cardStatus = resultStatus;
            if (cardStatus == 1) {
                Log.e(TAG, "JL接口接收到的数据" + responseData);
                obuResult.setCode(1000);

                try {
                    commandType = 2;
                    password = "7531";
                    commandSuffix = "";
                    BleFlowManager.commandData = "";
                    BleFlowManager.getInstance().runApduFlow(1, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new NullPointerException("");
                }

                resultStatus = 0;
                BleFlowManager.flowMode = 0;
                startTime = System.currentTimeMillis();
                while (resultStatus == 0) {
                    try {
                        Thread.sleep(5);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } finally {
                        if (System.currentTimeMillis() - startTime > timeout) {
                            resultStatus = 3;
                        }
                    }
                }
                Log.e(TAG, "while end  " + resultStatus);
                if (resultStatus != 1) {
                    throw new NullPointerException("选1001目录业务超时");
                }
                Log.e(TAG, "JL接口接收到数据：" + responseData);
                responseData = TlvDecoder.decodeTlvList(responseData).get(0).substring(4);
                if (!responseData.endsWith("9000")) {
                    throw new NullPointerException(responseData);
                }

                try {
                    commandType = 2;
                    password = "7531";
                    commandSuffix = "";
                    // The PIN is wrapped three times: its own byte count, then tag 01 with the
                    // count of that, then an overall count. A 6-character PIN is 3 bytes; with
                    // two-character counts the first layer is 4 bytes, the tagged layer 6 bytes,
                    // and the overall prefix is therefore 6.
                    String Lpin = HexUtil.toHex(pinCode.length() / 2, 2);
                    String TLV = "" + Lpin + pinCode;
                    String TL = "01" + HexUtil.toHex(TLV.length() / 2, 2);
                    BleFlowManager.commandData = "" + HexUtil.toHex((TL + TLV).length() / 2, 2) + TL + TLV;
                    Log.e(TAG, "pin = ***");
                    BleFlowManager.getInstance().runApduFlow(1, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new NullPointerException("");
                }

                resultStatus = 0;
                BleFlowManager.flowMode = 1;
                startTime = System.currentTimeMillis();
                while (resultStatus == 0) {
                    try {
                        Thread.sleep(5);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } finally {
                        if (System.currentTimeMillis() - startTime > timeout) {
                            resultStatus = 3;
                        }
                    }
                }
                Log.e(TAG, "while end  " + resultStatus);
                if (resultStatus != 1) {
                    throw new NullPointerException("验证PIN连接业务超时");
                }
                responseData = TlvDecoder.decodeTlvList(responseData).get(0).substring(4);
                Log.e(TAG, "JL接口接收到数据：" + responseData);
                if (!responseData.endsWith("9000")) {
                    throw new NullPointerException(responseData);
                }

                // maxNumber above 50 is clamped to 50; zero or a negative value skips the loop and
                // returns an empty list with 1000.
                int n_MaxCount = maxNumber;
                if (n_MaxCount > 50) {
                    n_MaxCount = 50;
                }
                int n_onlineCount = 0;
                boolean noRecord = false;
                for (int i = 0; i <= n_MaxCount - 1; i++) {
                    try {
                        commandType = 2;
                        password = "7531";
                        commandSuffix = "";
                        // Record numbers start at 1 and follow the loop index, prefixed by their
                        // byte count in the same way as in readCardConsumeRecord.
                        String i_len = "" + HexUtil.toHex(i + 1, 2) + "";
                        BleFlowManager.commandData = "" + HexUtil.toHex(i_len.length() / 2, 2) + i_len;
                        Log.e(TAG, "max = " + BleFlowManager.commandData);
                        BleFlowManager.getInstance().runApduFlow(1, 0);//调用apdu指令
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw new NullPointerException("");
                    }

                    resultStatus = 0;
                    BleFlowManager.flowMode = 1;
                    startTime = System.currentTimeMillis();
                    while (resultStatus == 0) {
                        try {
                            Thread.sleep(5);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } finally {
                            if (System.currentTimeMillis() - startTime > timeout) {
                                resultStatus = 3;
                            }
                        }
                    }
                    Log.e(TAG, "while end  " + resultStatus);
                    if (resultStatus != 1) {
                        throw new NullPointerException("读交易文件连接业务超时");
                    }
                    responseData = TlvDecoder.decodeTlvList(responseData).get(0).substring(4);
                    Log.e(TAG, "JL接口接收到数据：" + responseData);
                    if (responseData.endsWith("")) {
                        noRecord = true;
                        break;
                    }
                    if (!responseData.endsWith("9000")) {
                        throw new NullPointerException(responseData);
                    }
                    String file0018 = responseData.substring(0, responseData.length() - 4);
                    Log.e(TAG, "file0018=" + file0018);
                    CardTransactionRecord cardTransactionRecord = new CardTransactionRecord();
                    cardTransactionRecord.setOnlineSn(file0018.substring(0, 4));
                    if ((i + 1) == 1) {
                        n_onlineCount = Integer.parseInt(file0018.substring(0, 4), 16);
                    }
                    int n_limit = 0;
                    try {
                        n_limit = Integer.parseInt(file0018.substring(4, 10), 16);//透支额度
                    } catch (Exception e) {
                        n_limit = 0;
                        e.printStackTrace();
                    }
                    cardTransactionRecord.setOverdrawLimit("" + n_limit);
                    int n_value = 0;
                    try {
                        n_value = Integer.parseInt(file0018.substring(10, 10 + 8), 16);//交易金额
                    } catch (Exception e) {
                        n_value = 0;
                        e.printStackTrace();
                    }
                    cardTransactionRecord.setTransAmount("" + n_value);
                    cardTransactionRecord.setTransType(file0018.substring(18, 18 + 2));
                    cardTransactionRecord.setTerminalNo(file0018.substring(20, 20 + 12));
                    cardTransactionRecord.setTransDate(file0018.substring(32, 32 + 8));
                    cardTransactionRecord.setTransTime(file0018.substring(40, 40 + 6));
                    cardTransactionRecordList.add(cardTransactionRecord);
                    if ((i + 1) == n_onlineCount && (i + 1) < n_MaxCount) {
                        break;
                    }
                }
                obuResult.setCode(1000);
                obuResult.setData(cardTransactionRecordList);
                if (noRecord) {
                    obuResult.setCode(1001);
                    obuResult.setMessage("没有交易记录");
                }
            } else if (cardStatus == 3) {
                throw new NullPointerException("");
            } else {
                throw new NullPointerException("复位业务超时");
            }
        } catch (Exception e) {
            obuResult.setCode(1001);
            obuResult.setMessage(e.getMessage());
        }
        bBusy = false;
        callback.onResult(obuResult);
    }

    /**
     * Prepares a credit load in three APDU steps, with no reset step first: select, PIN
     * verification, then a command built from SGCH, KVN, the credit amount and terminalNo. The
     * third reply's payload is split into a CreditGetMacInfo with 1000; any step that times out or
     * lacks 9000 stops the chain with 1001. The PIN is masked in the log lines.
     */
    public void loadCreditGetMac(String cardId, int credit, String terminalNo, String pinCode, String SGCH, String KVN, ResultCallback callback) {
        Log.e(TAG, "JL接口loadCreditGetMac1() cardi=" + cardId + ", credit=" + credit + ", terminalNo=" + terminalNo + ", pinCode=***, procType=" + SGCH + ", keyIndex=" + KVN);
        FileLogger.getInstance().writeWithTag(TAG, "JL接口loadCreditGetMac1() cardi=" + cardId + ", credit=" + credit + ", terminalNo=" + terminalNo + ", pinCode=***, procType=" + SGCH + ", keyIndex=" + KVN);
        if (bBusy) {
            ObuResult obuResult = new ObuResult();
            obuResult.setCode(1001);
            obuResult.setMessage("已经有业务正在进行中");
            callback.onResult(obuResult);
            return;
        }
        if (!BleFlowManager.getInstance().connected) {
            ObuResult obuResult = new ObuResult();
            obuResult.setCode(1001);
            obuResult.setMessage("连接已经断开");
            callback.onResult(obuResult);
            return;
        }
        bBusy = true;
        ObuResult obuResult = new ObuResult();
        try {
            try {
                password = "7531";
                commandType = 2;
                commandSuffix = "";
                BleFlowManager.commandData = "";
                BleFlowManager.getInstance().runApduFlow(1, 0);//复位APDU
            } catch (Exception e) {
                e.printStackTrace();
                throw new NullPointerException("");
            }

            resultStatus = 0;
            BleFlowManager.flowMode = 0;
            startTime = System.currentTimeMillis();
            while (resultStatus == 0) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if (System.currentTimeMillis() - startTime > timeout) {
                        resultStatus = 3;
                    }
                }
            }
            Log.e(TAG, "while end  " + resultStatus);
            if (resultStatus == 1) {
                responseData = TlvDecoder.decodeTlvList(responseData).get(0).substring(4);
                Log.e(TAG, "JL接口接收到数据：" + responseData);
                if (!responseData.endsWith("9000")) {
                    throw new NullPointerException(responseData);
                }
            } else {
                throw new NullPointerException("选1001目录业务超时");
            }

            try {
                password = "7531";
                commandType = 2;
                commandSuffix = "";
                // Same three-layer PIN framing as in readCardTransactionRecord: a 6-character PIN
                // gives an overall count of 6 bytes.
                String prevLC = HexUtil.toHex(pinCode.length() / 2, 2);
                String dencCode = "" + prevLC + pinCode;
                String cmdTLV = "01" + HexUtil.toHex(dencCode.length() / 2, 2) + dencCode;
                BleFlowManager.commandData = "" + HexUtil.toHex(cmdTLV.length() / 2, 2) + cmdTLV;
                Log.e(TAG, " APDULIST***");
                BleFlowManager.getInstance().runApduFlow(1, 0);//调用apdu指令
            } catch (Exception e) {
                e.printStackTrace();
                throw new NullPointerException("");
            }

            resultStatus = 0;
            startTime = System.currentTimeMillis();
            while (resultStatus == 0) {
                try {
                    Thread.sleep(5);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (System.currentTimeMillis() - startTime > timeout) {
                        resultStatus = 3;
                    }
                }
            }
            Log.e(TAG, "while end  " + resultStatus);
            if (resultStatus == 1) {
                responseData = TlvDecoder.decodeTlvList(responseData).get(0).substring(4);
                Log.e(TAG, "JL接口接收到数据：" + responseData);
                if (!responseData.endsWith("9000")) {
                    throw new NullPointerException(responseData);
                }
            } else {
                throw new NullPointerException("验证PIN连接业务超时");
            }

            try {
                password = "7531";
                commandType = 2;
                commandSuffix = "";
                // The command data is SGCH and KVN joined, then credit formatted by HexUtil.toHex
                // with width 8, then terminalNo, wrapped in tag 01 with its byte count plus an
                // outer count. The lengths of SGCH, KVN and terminalNo are not checked, so their
                // hex must already be whole bytes.
                String p1p2 = "" + SGCH + "" + KVN;//密钥索引与版本
                String creditHex = HexUtil.toHex(credit, 8);
                String secData = p1p2 + creditHex + terminalNo;
                String secDataTLV = "01" + HexUtil.toHex(secData.length() / 2, 2) + secData;
                String cmdLc = HexUtil.toHex(secDataTLV.length() / 2, 2);
                BleFlowManager.commandData = "" + cmdLc + secDataTLV;
                BleFlowManager.getInstance().runApduFlow(1, 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new NullPointerException("");
            }
            BleFlowManager.flowMode = 1;
            // flowMode and frameLength are written after the third step has started and before
            // polling; frameLength is not written anywhere else in this class, so 19 stays in
            // effect for later operations.
            BleFlowManager.frameLength = 19;

            resultStatus = 0;
            startTime = System.currentTimeMillis();
            while (resultStatus == 0) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if (System.currentTimeMillis() - startTime > timeout) {
                        resultStatus = 3;
                    }
                }
            }
            Log.e(TAG, "while end  " + resultStatus);
            if (resultStatus == 1) {
                responseData = TlvDecoder.decodeTlvList(responseData).get(0).substring(4);
                Log.e(TAG, "JL接口接收到数据：" + responseData);
                if (!responseData.endsWith("9000")) {
                    throw new NullPointerException(responseData);
                } else {
                    // The payload must be at least 32 characters: balance 0-7, serial 8-11,
                    // session key 12-13, key version 14-15, card random 16-23 and MAC 24-31; the
                    // setters run out of offset order, but the ranges are contiguous. cardId loses
                    // its first four characters, and a shorter cardId throws here and fails the
                    // call.
                    String m_InitCradValue = responseData.substring(0, responseData.length() - 4);
                    Log.e(TAG, "result=" + m_InitCradValue);
                    CreditGetMacInfo creditGetMac = new CreditGetMacInfo();
                    creditGetMac.setCardId(cardId.substring(4));
                    creditGetMac.setCredit(credit);
                    creditGetMac.setBalance(m_InitCradValue.substring(0, 8));
                    creditGetMac.setIccTradeSerialNum(m_InitCradValue.substring(8, 8 + 4));
                    creditGetMac.setCardrandom(m_InitCradValue.substring(16, 16 + 8));
                    creditGetMac.setMac(m_InitCradValue.substring(24, 24 + 8));
                    creditGetMac.setSessionKey(m_InitCradValue.substring(12, 12 + 2));
                    creditGetMac.setKeyVersion(m_InitCradValue.substring(14, 14 + 2));
                    obuResult.setCode(1000);
                    obuResult.setData(creditGetMac);
                }
            } else {
                throw new NullPointerException("");
            }
        } catch (Exception e) {
            obuResult.setCode(1001);
            obuResult.setMessage(e.getMessage());
        }
        bBusy = false;
        callback.onResult(obuResult);
    }

    /**
     * A single APDU step that sends date_mac2 wrapped in tag 01 with its byte count and an outer
     * count, with no select step first; success returns the first 8 characters of the payload
     * before the status word.
     */
    public void loadCreditWriteCard(String date_mac2, ResultCallback callback) {
        Log.e(TAG, "JL接口loadCreditWriteCard() date_mac2=" + date_mac2);
        FileLogger.getInstance().writeWithTag(TAG, "JL接口loadCreditWriteCard() date_mac2=" + date_mac2);
        if (!BleFlowManager.getInstance().connected) {
            ObuResult obuResult = new ObuResult();
            obuResult.setCode(1001);
            obuResult.setMessage("连接已经断开");
            callback.onResult(obuResult);
            return;
        }
        if (bBusy) {
            ObuResult obuResult = new ObuResult();
            obuResult.setCode(1001);
            obuResult.setMessage("已经有业务正在进行中");
            callback.onResult(obuResult);
            return;
        }
        bBusy = true;
        ObuResult obuResult = new ObuResult();

        try {
            try {
                password = "7531";
                commandType = 2;
                commandSuffix = "";
                String cmdData = "" + date_mac2;
                String cmdTLV = "01" + HexUtil.toHex(cmdData.length() / 2, 2) + cmdData;
                BleFlowManager.commandData = "" + HexUtil.toHex(cmdTLV.length() / 2, 2) + cmdTLV;
                BleFlowManager.getInstance().runApduFlow(1, 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new NullPointerException("");
            }

            resultStatus = 0;
            startTime = System.currentTimeMillis();
            while (resultStatus == 0) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if (System.currentTimeMillis() - startTime > timeout) {
                        resultStatus = 3;
                    }
                }
            }
            Log.e(TAG, "while end  " + resultStatus);
            if (resultStatus == 1) {
                responseData = TlvDecoder.decodeTlvList(responseData).get(0).substring(4);
                Log.e(TAG, "JL接口接收到数据：" + responseData);
                if (!responseData.endsWith("9000")) {
                    throw new NullPointerException(responseData);
                } else {
                    String mresult = responseData.substring(0, responseData.length() - 4);
                    Log.e(TAG, "result=" + mresult);
                    obuResult.setCode(1000);
                    // A payload shorter than 8 characters makes this substring throw, and the call
                    // fails with 1001 even though the card replied with 9000.
                    obuResult.setData(mresult.substring(0, 8));
                }
            } else {
                throw new NullPointerException("写卡连接业务超时");
            }
        } catch (Exception e) {
            obuResult.setCode(1001);
            obuResult.setMessage(e.getMessage());
        }
        bBusy = false;
        callback.onResult(obuResult);
    }

    //register ResultCallback
    public void setResultCallback(ResultCallback resultCallback) {
        // Only disconnectDevice reads this field; every other method reports through its own
        // callback argument.
        this.resultCallback = resultCallback;
    }

}
