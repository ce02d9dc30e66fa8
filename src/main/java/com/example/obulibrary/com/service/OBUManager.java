/*
 * Drives an OBU and its card over a BLE link as one shared object, turning each public call into
 * one or more request/response exchanges. Most operations refuse to start when BleConnectManager
 * reports no connection or when hasOpera shows another operation is running. They then write the
 * request into the static fields (strCmd, strType, strApdu) or BleConnectManager.apduData, start
 * runCommandFlow or runApduFlow, and poll the volatile connectStatus until it leaves 0 or a
 * timeout forces it to 2 or 3. Status 1 means the reply is in RecData. Multi-step reads and loads
 * chain these exchanges in a fixed order and stop at the first failure. A failure is thrown as a
 * NullPointerException carrying a message, and the enclosing catch turns it into a ServiceStatus
 * with code 1001, or -1 in TLVcomd and deviceCommand.
 */
package com.example.obulibrary.com.service;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.example.obulibrary.com.obu.ble.BleConnectManager;
import com.example.obulibrary.com.obu.bean.CardConsumeRecord;
import com.example.obulibrary.com.obu.bean.CardInformation;
import com.example.obulibrary.com.obu.bean.CardOwner;
import com.example.obulibrary.com.obu.bean.CardTransactionRecord;
import com.example.obulibrary.com.obu.bean.CreditGetMacInfo;
import com.example.obulibrary.com.obu.bean.DeviceInfo;
import com.example.obulibrary.com.obu.log.FileLogWriter;
import com.example.obulibrary.com.obu.log.LocalLogPrinter;
import com.example.obulibrary.com.obu.packet.TlvDecoder;
import com.example.obulibrary.com.obu.util.BluetoothHelper;
import com.example.obulibrary.com.obu.util.EncodingUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Only one instance exists, obtained through getinstance. The request and reply fields are static,
 * so every operation on any thread reads and writes the same strCmd, strType, strApdu, RecData and
 * connectStatus. The hasOpera flag is the only check in this class that keeps two operations from
 * overlapping on those fields; no method here is synchronized.
 */
public class OBUManager {
    private static final String TAG = " OBUManager ";
    /**
     * Payload sent with runCommandFlow. It is empty for the bare requests (the resets, checkCard,
     * deviceInfo and deviceCommand). cardCommand and esamCommand set it to a framed command, and
     * TransCommand and upgrade set it to the caller's string. Steps that use runApduFlow put their
     * data in BleConnectManager.apduData instead and leave this field as it was.
     */
    public static String strApdu = "";
    /**
     * Every send in this class writes 7531 here first, so the value is in place whatever a caller
     * may have stored in this public field in the meantime.
     */
    public static String strCmd = "";
    /**
     * Request tag written before each send. It is AB in checkCard, A90104 in the card resets, AA
     * in ESAMReset, readSysInfo and readCarInfo, and A300 in cardCommand and most runApduFlow
     * steps. It is AC00 in esamCommand, getObuRandom, writeSysInfo and writeCarInfo, A2 in
     * deviceInfo, AF in upgrade, A501 plus the command in deviceCommand, and empty in
     * TransCommand.
     */
    public static String strType = "";
    /**
     * Reply text, read only after a wait ends with connectStatus 1. The APDU paths overwrite it in
     * place with the first decoded TLV minus four hex characters. After such a method returns, it
     * therefore holds the last reply already stripped, not the raw data.
     */
    public static String RecData = "";
    /**
     * Mode value written before each flow is started. It is 0 in connectDevice, 5 in TransCommand
     * and 2 in every other sending method here.
     */
    public static int isConnectFlow = 0;
    /**
     * Result of a connection attempt, polled by connectDevice. The value 0 means pending, 1 is
     * taken as connected, 3 is written by the 15 s timeout, and any other non-zero value is
     * reported as a plain connection failure. The field is volatile, so the polling loop sees a
     * value written by another thread.
     */
    public static volatile int nBleConnectResult = 0;
    /**
     * Set to 1 when connectDevice starts a new attempt. It becomes 4 whenever connectDevice
     * finishes with nBleConnectResult equal to 1.
     */
    public static int isConnectFirst = 0;
    /**
     * Completion flag for the current exchange, set to 0 before each wait and polled until it
     * changes. The value 1 means RecData holds the reply. The waits here write 2 or 3 on timeout
     * depending on the method, and in the reset steps a 3 is reported as a failure rather than a
     * timeout. Being volatile lets the busy loops see writes from another thread.
     */
    public static volatile int connectStatus = 0;
    public static boolean readFlag = false;
    /**
     * Holds EncodingUtil.getDeviceMac of the address given to the latest connectDevice call that
     * passed the address format check.
     */
    public static String deviceMAC = "";
    private static OBUManager instance;
    /**
     * Stays null until the first initializeObu call and keeps that first context afterwards. Its
     * non-null value is what stops a second BLE initialization.
     */
    private Context mContext = null;
    /**
     * Wait limit in milliseconds for every exchange except connectDevice (15 s) and checkCard (60
     * s). Each step restarts the clock through startTime, so a four-step read such as
     * getCardInformation can take up to about 20 s before it gives up.
     */
    private int TIME_OUT = 5000;
    /**
     * Start time of the current wait. Every wait overwrites it just before polling, so between
     * operations it only holds the start of the last wait.
     */
    private long startTime = 0;
    /**
     * Busy flag. Callback methods set it after their guards pass and clear it before reporting, so
     * a call made during a wait gets the busy error. TransCommand, TLVcomd, upgrade and
     * deviceCommand test it but never set it to true. TransCommand refuses to run while it is
     * true, which is why readSysInfo and readCarInfo clear it before calling TransCommand.
     */
    private boolean hasOpera = false;
    /**
     * Pause between polls of connectStatus. With the 5000 ms limit, a wait checks the flag on the
     * order of a thousand times before timing out.
     */
    private static final int SLEEP_MILLIS = 5;

    /**
     * Private so that instances can only come from getinstance.
     */
    private OBUManager() {
        Log.d(TAG, "JL接口OBUManager()");
    }

    /**
     * Creates the instance lazily. The second null check inside the lock stops two threads that
     * both saw null from each creating their own instance.
     */
    public static OBUManager getinstance() {
        if(instance == null) {
            synchronized(OBUManager.class) {
                if(instance == null) {
                    instance = new OBUManager();
                    Log.d(TAG, "JL接口getinstance()");
                }
            }
        }

        return instance;
    }

    /**
     * LocalLogPrinter.init and the log writes run on every call. BleConnectManager.Initialize and
     * BluetoothHelper.enable run only while mContext is still null, so a later call with another
     * context has no effect beyond logging.
     */
    public void initializeObu(Context context) {
        FileLogWriter.getInstance().writeWithTag(" OBUManager ", "JL接口initializeObu()" + context);
        Log.d(" OBUManager ", "JL接口initializeObu()-jar包版本V1.0.0");
        LocalLogPrinter.getInstance().init(context);
        if(this.mContext == null) {
            this.mContext = context;
            BleConnectManager.getInstance().Initialize(this.mContext);
            BluetoothHelper.enable();
        }

    }

    /**
     * Stores the callback that disconnectDevice reports to. Nothing else in this class calls it;
     * connection and operation failures go only to the per-call callbacks.
     */
    public void setDisConnect(ResultJLCallback callback) {
        this.callback = callback;
    }

    /**
     * Returns a constant string; the device is not queried.
     */
    public String getVersion() {
        FileLogWriter.getInstance().writeWithTag(" OBUManager ", "JL接口getVersion()");
        return "1.0.1";
    }

    /**
     * Blocks the calling thread until the link is reported up, fails, or 15 s pass. It then
     * reports exactly once through resultJLCallback, with 1000 on success and 1001 otherwise.
     */
    public void connectDevice(String productId, String mac, ResultJLCallback resultJLCallback) {
        Log.e(" OBUManager ", "JL接口connectDevice(" + productId + "," + mac + ")");
        FileLogWriter.getInstance().writeWithTag(" OBUManager ", "JL接口connectDevice(" + productId + "," + mac + ")");
        boolean result = false;
        ServiceStatus status = new ServiceStatus();
        // BluetoothAdapter.checkBluetoothAddress accepts only the 17-character, upper-case,
        // colon-separated form. A lower-case or dash-separated address is rejected here with 1001
        // before any shared state changes.
        if(!BluetoothAdapter.checkBluetoothAddress(mac)) {
            status.setServiceCode(1001);
            status.setMessage("蓝牙地址格式不正确");
            resultJLCallback.onResult(status);
            return;
        }

        // Written before the connection starts, so the flow runs with mode 0 whatever the previous
        // operation left in this field.
        isConnectFlow = 0;
        deviceMAC = EncodingUtil.getDeviceMac(mac);
        // When BleConnectManager already reports a connection, no new attempt or wait happens. The
        // outcome then depends on the nBleConnectResult value left by an earlier call: 1 reports
        // success, and anything else reports failure and clears connected.
        if(!BleConnectManager.getInstance().connected) {
            isConnectFirst = 1;
            BleConnectManager.getInstance().setDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac));
            BleConnectManager.getInstance().advanceConnect(1, 2);
            // Cleared after advanceConnect has been called and just before polling, so the loop
            // ends only on a value written after this point or on the timeout.
            nBleConnectResult = 0;
            long tick = System.currentTimeMillis();
            // wait up to 15 s for the connection result
            while (nBleConnectResult == 0) {

                try {
                    Thread.sleep(SLEEP_MILLIS);
                } catch(InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // The deadline is tested in finally, so it is checked even when sleep is
                    // interrupted; an interrupt only shortens one pause and does not end the wait.
                    // Writing 3 both stops the loop and selects the timeout message below. At 5 ms
                    // per pass, the loop runs roughly 3000 times before it gives up.
                    if(System.currentTimeMillis() - tick > 15000L) {
                        nBleConnectResult = 3;
                    }

                }
            }
        }

        Log.e(" OBUManager ", "while end  " + nBleConnectResult);
        // Only the value 1 counts as success. A 3 from the timeout gets the timeout message, and
        // any other non-zero value gets the generic connection-failure message.
        if(nBleConnectResult == 1) {
            isConnectFirst = 4;
            result = true;
        } else {
            result = false;
        }

        if(result) {
            status.setServiceCode(1000);
            status.setServiceInfo("连接成功");
        } else {
            status.setServiceCode(1001);
            // Clearing connected on every failure makes later operations return the disconnected
            // error. It also makes the next connectDevice start a fresh attempt instead of reusing
            // the old result.
            BleConnectManager.getInstance().connected = false;
            if(nBleConnectResult != 3) {
                status.setMessage("连接失败");
            } else {
                status.setMessage("连接超时");
            }
        }

        resultJLCallback.onResult(status);
    }

    /**
     * Sends the AB request with no payload and reports only 1000 or 1001. The reply in RecData is
     * logged but not passed to the callback. Unlike every other wait here, this one allows 60 s.
     */
    public void checkCard(ResultJLCallback resultJLCallback) {
        Log.e(" OBUManager ", "JL接口checkCard()");
        ServiceStatus status = new ServiceStatus();
        if(!BleConnectManager.getInstance().connected) {
            status.setServiceCode(1001);
            status.setMessage("连接已经断开");
            resultJLCallback.onResult(status);
            return;
        }

        // Here connectivity is checked before the busy flag. Several methods check in the opposite
        // order, so when both conditions fail, the message the caller sees depends on the method.
        if(this.hasOpera) {
            status.setServiceCode(1001);
            status.setMessage("已经有业务正在进行中");
            resultJLCallback.onResult(status);
            return;
        }

        // Set only after both guards pass, so a rejected call never touches the flag of an
        // operation already running. Every path from here, including all failures, reaches the
        // reset before the callback.
        this.hasOpera = true;

        try {
            try {
                isConnectFlow = 2;
                strCmd = "7531";
                strType = "AB";
                strApdu = "";
                BleConnectManager.getInstance().runCommandFlow(1, 0);
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception from starting the flow becomes a NullPointerException carrying the
                // COS-failure text. The outer catch copies that text into a 1001 status, so here
                // the exception type only carries a message.
                throw new NullPointerException("COS指令失败");
            }

            // Cleared before the wait so the loop ends only on a new write or the timeout.
            // startTime marks the start of that window.
            connectStatus = 0;
            startTime = System.currentTimeMillis();

            // busy-wait for the response, up to 60 s
            while(connectStatus == 0) {
                // This loop has no sleep, so it spins continuously until a reply arrives or 60 s
                // pass. A timeout writes 2, which falls to the timeout message below.
                if(System.currentTimeMillis() - startTime > 60000L) {
                    connectStatus = 2;
                }
            }

            Log.e(" OBUManager ", "while end  " + connectStatus);
            // The value 1 is success, 3 is reported with the reset-failure text, and anything
            // else, normally the 2 from the timeout, is reported as a timeout.
            if(connectStatus == 1) {
                Log.e(" OBUManager ", "JL接口接收到的数据" + RecData);
                status.setServiceCode(1000);
            }else if (connectStatus == 3){
                throw new NullPointerException("复位业务失败");
            }else{
                throw new NullPointerException("业务超时");
            }

        } catch (Exception e) {
            status.setServiceCode(1001);
            status.setMessage(e.getMessage());
        }

        this.hasOpera = false;
        resultJLCallback.onResult(status);
    }

    /**
     * Sends the same bare A90104 request that opens getCardInformation, readCardTransactionRecord,
     * readCardOwnerRecord and readCardBalance, but on its own. It reports 1000 or 1001 without any
     * data.
     */
    public void ICCReset(ResultJLCallback resultJLCallback) {
        Log.e(" OBUManager ", "JL接口ICCReset()");
        FileLogWriter.getInstance().writeWithTag(" OBUManager ", "JL接口ICCReset()");
        ServiceStatus status = new ServiceStatus();
        if(!BleConnectManager.getInstance().connected) {
            status.setServiceCode(1001);
            status.setMessage("连接已经断开");
            resultJLCallback.onResult(status);
            return;
        }

        if(this.hasOpera) {
            status.setServiceCode(1001);
            // On this path the busy text goes into serviceInfo instead of message, so a caller
            // reading getMessage does not see it here.
            status.setServiceInfo("已经有业务正在进行中");
            resultJLCallback.onResult(status);
            return;
        }

        this.hasOpera = true;

        try {
            try {
                isConnectFlow = 2;
                strCmd = "7531";
                strType = "A90104";
                strApdu = "";
                BleConnectManager.getInstance().runCommandFlow(1, 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new NullPointerException("COS指令失败");
            }

            connectStatus = 0;
            startTime = System.currentTimeMillis();

            while(connectStatus == 0) {

                try {
                    Thread.sleep(SLEEP_MILLIS);
                } catch(InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // Uses the 5 s TIME_OUT, where the otherwise matching checkCard wait allows 60
                    // s. A timeout writes 2 and is reported with the reset-timeout text.
                    if(System.currentTimeMillis() - startTime > (long) this.TIME_OUT) {
                        connectStatus = 2;
                    }

                }
            }

            Log.e(" OBUManager ", "while end  " + connectStatus);
            if(connectStatus == 1) {
                Log.e(" OBUManager ", "JL接口接收到的数据" + RecData);
                status.setServiceCode(1000);
            }else if (connectStatus == 3){
                throw new NullPointerException("复位业务失败");
            }else{
                throw new NullPointerException("复位业务超时");
            }

        } catch (Exception e) {
            status.setServiceCode(1001);
            status.setMessage(e.getMessage());
        }

        this.hasOpera = false;
        resultJLCallback.onResult(status);
    }

    /**
     * Passes one hex command through to the card and returns the reply, status word included, as
     * the serviceInfo string. The reply is not checked for 9000, so the caller must inspect the
     * last four characters itself.
     */
    public void cardCommand(String command, ResultJLCallback resultJLCallback) {
        Log.e(" OBUManager ", "JL接口cardCommand()");
        FileLogWriter.getInstance().writeWithTag(" OBUManager ", "JL接口cardCommand()");
        ServiceStatus status = new ServiceStatus();
        String result = "";
        if(this.hasOpera) {
            status.setServiceCode(1001);
            status.setMessage("已经有业务正在进行中");
            resultJLCallback.onResult(status);
            return;
        }

        if(!BleConnectManager.getInstance().connected) {
            status.setServiceCode(1001);
            status.setMessage("连接已经断开");
            resultJLCallback.onResult(status);
            return;
        }

        // Only emptiness and parity are checked, not whether the characters are hex. An odd length
        // is rejected because length / 2 below would round down: a 5-character command would be
        // labelled as 2 bytes.
        if(command.isEmpty() || command.length() % 2 != 0) {
            status.setServiceCode(1001);
            status.setMessage("参数有误");
            resultJLCallback.onResult(status);
            return;
        }

        this.hasOpera = true;
        try {
            try {
                strCmd = "7531";
                strType = "A300";
                isConnectFlow = 2;
                // Builds two length-prefixed layers. The inner layer is 01, the byte count of
                // command, then the command. The outer layer is 80, the byte count of the inner
                // layer, then the inner layer. For a 10-character command, 5 is passed as the
                // inner count, and the outer count covers the 01, the inner count field and those
                // 5 bytes.
                result = "01" + EncodingUtil.desToHex(command.length() / 2, 2) + command;
                strApdu = "80" + EncodingUtil.desToHex(result.length() / 2, 2) + result;
                BleConnectManager.getInstance().runCommandFlow(1, 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new NullPointerException("COS指令失败");
            }

            connectStatus = 0;
            // packetCount is written after the flow has been started and before waiting.
            // cardCommand and esamCommand use 1, while the first select in several multi-step
            // readers uses 0.
            BleConnectManager.packetCount = 1;
            startTime = System.currentTimeMillis();

            while(connectStatus == 0) {

                try {
                    Thread.sleep(SLEEP_MILLIS);
                } catch(InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if(System.currentTimeMillis() - startTime > (long) this.TIME_OUT) {
                        connectStatus = 2;
                    }

                }
            }

            Log.e(" OBUManager ", "while end  " + connectStatus);
            if (connectStatus == 1) {
                // Only the first TLV of the reply is kept, and its first four hex characters are
                // dropped. An empty TLV list or a first element shorter than four characters
                // throws, and the catch reports 1001 with that exception's message.
                RecData = TlvDecoder.parseLengthEncodedTlvs(RecData).get(0);
                RecData = RecData.substring(4);
                Log.e(" OBUManager ", "JL接口接收到的数据" + RecData);
                status.setServiceCode(1000);
                result = RecData;
                status.setServiceInfo(result);
            }else{
                // There is no separate failure branch here, so any value other than 1, including a
                // 3, is reported with the timeout text.
                throw new NullPointerException("业务超时");
            }
        } catch (Exception e) {
            status.setServiceCode(1001);
            status.setMessage(e.getMessage());
        }

        this.hasOpera = false;
        resultJLCallback.onResult(status);
    }

    /**
     * Sends the AA request with no payload and reports only 1000 or 1001. readSysInfo and
     * readCarInfo open with this same request before their TransCommand steps.
     */
    public void ESAMReset(ResultJLCallback resultJLCallback) {
        FileLogWriter.getInstance().writeWithTag(" OBUManager ", "JL接口ESAMReset()");
        Log.e(" OBUManager ", "JL接口ESAMReset()");
        ServiceStatus status = new ServiceStatus();

        if(!BleConnectManager.getInstance().connected) {
            status.setServiceCode(1001);
            status.setMessage("连接已经断开");
            resultJLCallback.onResult(status);
            return;
        }

        if(this.hasOpera) {
            status.setServiceCode(1001);
            status.setMessage("已经有业务正在进行中");
            resultJLCallback.onResult(status);
            return;
        }

        this.hasOpera = true;

        try {
            try {
                isConnectFlow = 2;
                strCmd = "7531";
                strType = "AA";
                strApdu = "";
                BleConnectManager.getInstance().runCommandFlow(1, 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new NullPointerException("COS指令失败");
            }

            connectStatus = 0;
            startTime = System.currentTimeMillis();

            while(connectStatus == 0) {

                try {
                    Thread.sleep(SLEEP_MILLIS);
                } catch(InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if(System.currentTimeMillis() - startTime > (long) this.TIME_OUT) {
                        connectStatus = 2;
                    }

                }
            }

            Log.e(" OBUManager ", "while end  " + connectStatus);
            if(connectStatus == 1) {
                Log.e(" OBUManager ", "JL接口接收到的数据" + RecData);
                status.setServiceCode(1000);
            }else if (connectStatus == 3){
                throw new NullPointerException("复位业务失败");
            }else{
                throw new NullPointerException("业务超时");
            }

        } catch (Exception e) {
            status.setServiceCode(1001);
            status.setMessage(e.getMessage());
        }

        this.hasOpera = false;
        resultJLCallback.onResult(status);
    }

    /**
     * Same checks, framing and reply decoding as cardCommand, but tagged AC00 instead of A300. The
     * full command string is written to the file log before it is validated.
     */
    public void esamCommand(String command, ResultJLCallback resultJLCallback) {
        Log.e(" OBUManager ", "JL接口esamCommand()");
        FileLogWriter.getInstance().writeWithTag(" OBUManager ", "JL接口esamCommand() -command" + command);
        ServiceStatus status = new ServiceStatus();
        String result = "";
        if(this.hasOpera) {
            status.setServiceCode(1001);
            status.setMessage("已经有业务正在进行中");
            resultJLCallback.onResult(status);
            return;
        }

        if(!BleConnectManager.getInstance().connected) {
            status.setServiceCode(1001);
            status.setMessage("连接已经断开");
            resultJLCallback.onResult(status);
            return;
        }

        if(command.isEmpty() || command.length() % 2 != 0) {
            status.setServiceCode(1001);
            status.setMessage("参数有误");
            resultJLCallback.onResult(status);
            return;
        }

        this.hasOpera = true;
        try {
            try {
                strCmd = "7531";
                strType = "AC00";
                isConnectFlow = 2;
                // Same two-layer framing as cardCommand. For example, a 4-character command passes
                // 2 as the inner count.
                result = "01" + EncodingUtil.desToHex(command.length() / 2, 2) + command;
                strApdu = "80" + EncodingUtil.desToHex(result.length() / 2, 2) + result;
                BleConnectManager.getInstance().runCommandFlow(1, 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new NullPointerException("COS指令失败");
            }

            connectStatus = 0;
            BleConnectManager.packetCount = 1;
            startTime = System.currentTimeMillis();

            while(connectStatus == 0) {

                try {
                    Thread.sleep(SLEEP_MILLIS);
                } catch(InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if(System.currentTimeMillis() - startTime > (long) this.TIME_OUT) {
                        connectStatus = 2;
                    }

                }
            }

            Log.e(" OBUManager ", "while end  " + connectStatus);
            if (connectStatus == 1) {
                RecData = TlvDecoder.parseLengthEncodedTlvs(RecData).get(0);
                RecData = RecData.substring(4);
                Log.e(" OBUManager ", "JL接口接收到的数据" + RecData);
                status.setServiceCode(1000);
                result = RecData;
                status.setServiceInfo(result);
            }else{
                throw new NullPointerException("业务超时");
            }

        } catch (Exception e) {
            status.setServiceCode(1001);
            status.setMessage(e.getMessage());
        }

        this.hasOpera = false;
        resultJLCallback.onResult(status);
    }

    /**
     * Runs three exchanges in order: the AA request, then two fixed commands through TransCommand.
     * Each TransCommand must return 1000 with a reply ending in 9000. On success, the callback
     * gets the second TransCommand status, whose serviceInfo is that command's reply.
     */
    public void readSysInfo(ResultJLCallback resultJLCallback) {
        Log.e(" OBUManager ", "JL接口readSysInfo()");
        FileLogWriter.getInstance().writeWithTag(" OBUManager ", "JL接口readSysInfo()");
        ServiceStatus status = new ServiceStatus();
        if(!BleConnectManager.getInstance().connected) {
            status.setServiceCode(1001);
            status.setMessage("连接已经断开");
            resultJLCallback.onResult(status);
            return;
        }

        if(this.hasOpera) {
            status.setServiceCode(1001);
            status.setMessage("已经有业务正在进行中");
            resultJLCallback.onResult(status);
            return;
        }

        this.hasOpera = true;

        try {
            try {
                isConnectFlow = 2;
                strCmd = "7531";
                strType = "AA";
                strApdu = "";
                BleConnectManager.getInstance().runCommandFlow(1, 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new NullPointerException("COS指令失败");
            }

            connectStatus = 0;
            startTime = System.currentTimeMillis();

            while(connectStatus == 0) {

                try {
                    Thread.sleep(SLEEP_MILLIS);
                } catch(InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if(System.currentTimeMillis() - startTime > (long) this.TIME_OUT) {
                        connectStatus = 2;
                    }

                }
            }

            Log.e(" OBUManager ", "while end  " + connectStatus);
            if(connectStatus == 1) {
                // Cleared here because TransCommand refuses to run while hasOpera is true. As a
                // result, the two TransCommand steps run without the busy flag set.
                this.hasOpera = false;
                Log.e(" OBUManager ", "JL接口接收到的数据" + RecData);
                // This 1000 is provisional; the next line replaces status with the TransCommand
                // result.
                status.setServiceCode(1000);
                status = TransCommand("AC000B008009010700A40000023F00");
                // A step passes only with code 1000 and a reply ending in 9000. Otherwise the
                // reply text is thrown as the message and the catch reports 1001.
                if(status.getServiceCode() != 1000 || !status.getServiceInfo().toString().endsWith("9000")) {
                    throw new NullPointerException(status.getServiceInfo().toString());
                }
                // Sent only after the first TransCommand passed; its status, reply included,
                // becomes the final result.
                status = TransCommand("AC0009008007010500B081001B");
                Log.e(" OBUManager ", "Code = " + status.getServiceCode());
                if(status.getServiceCode() != 1000 || !status.getServiceInfo().toString().endsWith("9000")) {
                    throw new NullPointerException(status.getServiceInfo().toString());
                }
            }else if (connectStatus == 3){
                throw new NullPointerException("复位业务失败");
            }else{
                throw new NullPointerException("复位业务超时");
            }

        } catch (Exception e) {
            // The catch clears hasOpera itself because there is no common reset after this try. On
            // the success path, the flag was already cleared before the TransCommand steps.
            this.hasOpera = false;
            status.setServiceCode(1001);
            status.setMessage(e.getMessage());
        }

        resultJLCallback.onResult(status);
    }

    /**
     * Follows readSysInfo's sequence, except that the second TransCommand embeds the caller's
     * random string between fixed parts. Only emptiness of random is checked here; an odd-length
     * random makes the whole command odd, so TransCommand rejects it.
     */
    public void readCarInfo(String random, ResultJLCallback resultJLCallback) {
        Log.e(" OBUManager ", "JL接口readCarInfo()random = " + random);
        FileLogWriter.getInstance().writeWithTag(" OBUManager ", "JL接口readCarInfo()random = " + random);
        ServiceStatus status = new ServiceStatus();
        if(!BleConnectManager.getInstance().connected) {
            status.setServiceCode(1001);
            status.setMessage("连接已经断开");
            resultJLCallback.onResult(status);
            return;
        }

        // TextUtils.isEmpty treats both null and the empty string as missing, so a null random
        // gets the parameter error instead of an exception.
        if(TextUtils.isEmpty(random)) {
            status.setServiceCode(1001);
            status.setMessage("参数有误");
            resultJLCallback.onResult(status);
            return;
        }

        if(this.hasOpera) {
            status.setServiceCode(1001);
            status.setMessage("已经有业务正在进行中");
            resultJLCallback.onResult(status);
            return;
        }

        this.hasOpera = true;

        try {
            try {
                isConnectFlow = 2;
                strCmd = "7531";
                strType = "AA";
                strApdu = "";
                BleConnectManager.getInstance().runCommandFlow(1, 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new NullPointerException("COS指令失败");
            }

            connectStatus = 0;
            startTime = System.currentTimeMillis();

            while(connectStatus == 0) {
                try {
                    Thread.sleep(SLEEP_MILLIS);
                } catch(InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if(System.currentTimeMillis() - startTime > (long) this.TIME_OUT) {
                        connectStatus = 2;
                    }
                }
            }

            Log.e(" OBUManager ", "while end  " + connectStatus);
            if(connectStatus == 1) {
                Log.e(" OBUManager ", "JL接口接收到的数据" + RecData);
                status.setServiceCode(1000);
                this.hasOpera = false;
                status = TransCommand("AC000B008009010700A4000002DF01");
                if(status.getServiceCode() != 1000 || !status.getServiceInfo().toString().endsWith("9000")) {
                    throw new NullPointerException(status.getServiceInfo().toString());
                }
                // random is inserted unchanged; the fixed prefix in front of it is constant and is
                // not recomputed from random's length.
                status = TransCommand("AC0013008011010F00B400000A" + random + "3B00");
                if(status.getServiceCode() != 1000 || !status.getServiceInfo().toString().endsWith("9000")) {
                    throw new NullPointerException(status.getServiceInfo().toString());
                }
            }else if (connectStatus == 3){
                throw new NullPointerException("复位业务失败");
            }else{
                throw new NullPointerException("业务超时");
            }

        } catch (Exception e) {
            this.hasOpera = false;
            status.setServiceCode(1001);
            status.setMessage(e.getMessage());
        }

        resultJLCallback.onResult(status);
    }

    /**
     * Reads the card's 0015 data and balance in four exchanges. First comes the A90104 reset, then
     * a select whose timeout message names directory 1001, then a request whose data becomes
     * file0015, and finally a request whose data is parsed as the balance. Each step runs only if
     * the previous reply ended in 9000, and on success the callback gets a CardInformation.
     */
    public void getCardInformation(ResultJLCallback resultJLCallback) {
        Log.e(" OBUManager ", "JL接口getCardInformation()");
        FileLogWriter.getInstance().writeWithTag(" OBUManager ", "JL接口getCardInformation()");
        if(this.hasOpera) {
            ServiceStatus status = new ServiceStatus();
            status.setServiceCode(1001);
            status.setMessage("已经有业务正在进行中");
            resultJLCallback.onResult(status);
            return;
        }

        if(!BleConnectManager.getInstance().connected) {
            ServiceStatus status = new ServiceStatus();
            status.setServiceCode(1001);
            status.setMessage("连接已经断开");
            resultJLCallback.onResult(status);
            return;
        }

        this.hasOpera = true;
        ServiceStatus status = new ServiceStatus();

        try {
            try {
                isConnectFlow = 2;
                strCmd = "7531";
                strType = "A90104";
                strApdu = "";
                BleConnectManager.getInstance().runCommandFlow(1, 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new NullPointerException("COS指令失败");
            }

            connectStatus = 0;
            startTime = System.currentTimeMillis();

            while(connectStatus == 0) {
                try {
                    Thread.sleep(SLEEP_MILLIS);
                } catch(InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if(System.currentTimeMillis() - startTime > (long) this.TIME_OUT) {
                        connectStatus = 2;
                    }
                }
            }

            Log.e(" OBUManager ", "while end  " + connectStatus);
            if(connectStatus == 1) {
                Log.e(" OBUManager ", "JL接口接收到的数据" + RecData);
                // This 1000 is provisional; each later step either leaves the final result or
                // overwrites it with 1001.
                status.setServiceCode(1000);
            }else if (connectStatus == 3){
                throw new NullPointerException("复位业务失败");
            }else{
                throw new NullPointerException("复位业务超时");
            }

            try {
                strCmd = "7531";
                isConnectFlow = 2;
                strType = "A300";
                // From here on, requests go through BleConnectManager.apduData and runApduFlow
                // instead of strApdu and runCommandFlow. strApdu keeps the empty value written for
                // the reset.
                BleConnectManager.apduData = "0109010700A40000021001";
                BleConnectManager.getInstance().runApduFlow(1, 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new NullPointerException("COS指令失败");
            }

            try {
                connectStatus = 0;
                // packetCount is 0 for this select and is not written again before the next two
                // requests in this method.
                BleConnectManager.packetCount = 0;
                startTime = System.currentTimeMillis();

                while(connectStatus == 0) {
                    try {
                        Thread.sleep(SLEEP_MILLIS);
                    } catch(InterruptedException e) {
                        e.printStackTrace();
                    } finally {
                        if(System.currentTimeMillis() - startTime > (long) this.TIME_OUT) {
                            // From this step on, a timeout writes 3 instead of 2. Only 1 is
                            // checked below, so either value is reported with the step's own
                            // timeout text.
                            connectStatus = 3;
                        }
                    }
                }

                Log.e(" OBUManager ", "while end  " + connectStatus);
                if (connectStatus == 1) {
                    Log.e(" OBUManager ", "JL接口接收到数据：" + RecData);
                    RecData = TlvDecoder.parseLengthEncodedTlvs(RecData).get(0);
                    RecData = RecData.substring(4);
                    // Only a reply ending in 9000 lets the next step run. Otherwise the whole
                    // stripped reply, status word included, becomes the error message.
                    if(RecData.endsWith("9000")) {
                        try {
                            strCmd = "7531";
                            isConnectFlow = 2;
                            strType = "A300";
                            BleConnectManager.apduData = "0107010500B095002B";
                            BleConnectManager.getInstance().runApduFlow(1, 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                            throw new NullPointerException("COS指令失败");
                        }

                        try {
                            connectStatus = 0;
                            startTime = System.currentTimeMillis();

                            while(connectStatus == 0) {

                                try {
                                    Thread.sleep(SLEEP_MILLIS);
                                } catch(InterruptedException e) {
                                    e.printStackTrace();
                                } finally {
                                    if(System.currentTimeMillis() - startTime > (long) TIME_OUT) {
                                        connectStatus = 3;
                                    }

                                }
                            }

                            // Declared outside the if so the balance step further down can use it.
                            // It is assigned only on the success path, and every other path
                            // throws.
                            String file0015;
                            if(connectStatus == 1) {
                                Log.e(" OBUManager ", "JL接口接收到数据：" + RecData);
                                RecData = TlvDecoder.parseLengthEncodedTlvs(RecData).get(0);
                                RecData = RecData.substring(4);
                                file0015 = "";
                                if(RecData.endsWith("9000")) {
                                    // Drops the four-character status word. For example, a
                                    // 90-character reply ending in 9000 leaves 86 hex characters,
                                    // which is exactly the minimum the field slicing below needs.
                                    file0015 = RecData.substring(0, RecData.length() - 4);
                                    Log.e(" OBUManager ", "file0015 =" + file0015);
                                } else {
                                    throw new NullPointerException(RecData);
                                }
                            }else{
                                throw new NullPointerException("选0015文件业务超时");
                            }

                            try {
                                strCmd = "7531";
                                isConnectFlow = 2;
                                strType = "A300";
                                BleConnectManager.apduData = "01070105805C000204";
                                BleConnectManager.getInstance().runApduFlow(1, 0);
                            } catch (Exception e) {
                                e.printStackTrace();
                                throw new NullPointerException("COS指令失败");
                            }

                            try {
                                connectStatus = 0;
                                startTime = System.currentTimeMillis();
                                while(connectStatus == 0) {
                                    try {
                                        Thread.sleep(SLEEP_MILLIS);
                                    } catch(InterruptedException e) {
                                        e.printStackTrace();
                                    } finally {
                                        if(System.currentTimeMillis() - startTime > (long) this.TIME_OUT) {
                                            connectStatus = 3;
                                        }
                                    }
                                }

                                if(connectStatus == 1) {
                                    Log.e(" OBUManager ", "JL接口接收到数据：" + RecData);
                                    RecData = TlvDecoder.parseLengthEncodedTlvs(RecData).get(0);
                                    RecData = RecData.substring(4);
                                    if(RecData.endsWith("9000")) {
                                        String balance = RecData.substring(0, RecData.length() - 4);
                                        // The data before 9000 is read as hexadecimal with
                                        // Long.parseLong; for example, 000003E8 becomes 1000.
                                        // Values up to 7FFFFFFFFFFFFFFF fit. Non-hex data throws
                                        // NumberFormatException, which this step's catch reports
                                        // as 1001.
                                        Long num = Long.parseLong(balance, 16);
                                        Log.e(" OBUManager ", "balance=" + balance);
                                        CardInformation cardInformation = new CardInformation();
                                        cardInformation.setStrFile0015(file0015);
                                        // Offsets count hex characters, two per byte. Provider is
                                        // bytes 0–3 converted to text, and bytes 4–7 are skipped.
                                        // Card type and version are bytes 8 and 9, card id is
                                        // bytes 10–19, and the two dates are bytes 20–23 and
                                        // 24–27. Vehicle number is bytes 28–39 as text, user type
                                        // is byte 40, and plate colour is bytes 41–42. A shorter
                                        // file0015 throws StringIndexOutOfBoundsException and the
                                        // step reports 1001.
                                        cardInformation.setProvider(EncodingUtil.HexToAsciiStringSubXXByFlag(file0015.substring(0, 8), 0, 1));
                                        cardInformation.setCardType(file0015.substring(16, 18));
                                        cardInformation.setCardVersion(file0015.substring(18, 20));
                                        cardInformation.setCardid(file0015.substring(20, 40));
                                        cardInformation.setSignedDate(file0015.substring(40, 48));
                                        cardInformation.setExpireddate(file0015.substring(48, 56));
                                        cardInformation.setVehicleNumber(EncodingUtil.HexToAsciiStringSubXXByFlag(file0015.substring(56, 80), 0, 1));
                                        cardInformation.setUserType(file0015.substring(80, 82));
                                        cardInformation.setPlateColor(file0015.substring(82, 86));
                                        // Vehicle mode is not taken from the card data; it is
                                        // fixed at 00.
                                        cardInformation.setVehicleMode("00");
                                        cardInformation.setBalance(num.longValue());
                                        status.setServiceCode(1000);
                                        status.setServiceInfo(cardInformation);
                                    } else {
                                        throw new NullPointerException(RecData);
                                    }
                                }else{
                                    throw new NullPointerException("选0015文件业务超时");
                                }
                            } catch (Exception e) {
                                // Each inner catch handles its own step and swallows the
                                // exception, so the outer catches only see failures from earlier
                                // steps. Every catch sets 1001 with the message of the exception
                                // it caught.
                                status.setServiceCode(1001);
                                status.setMessage(e.getMessage());
                            }
                        } catch (Exception e) {
                            status.setServiceCode(1001);
                            status.setMessage(e.getMessage());
                        }
                    } else {
                        throw new NullPointerException(RecData);
                    }
                }else{
                    throw new NullPointerException("选1001目录业务超时");
                }
            } catch (Exception e) {
                status.setServiceCode(1001);
                status.setMessage(e.getMessage());
            }
        } catch (Exception e) {
            status.setServiceCode(1001);
            status.setMessage(e.getMessage());
        }

        // Reached on every path after the guards, because each exception thrown inside the
        // operation is caught within this method.
        this.hasOpera = false;
        resultJLCallback.onResult(status);
    }

    /**
     * Returns up to min(number, 50) transaction records after three steps: the reset, a select
     * whose timeout message names 1001, and PIN verification. It then reads records 1, 2, 3 and so
     * on, stopping at the limit, at a 6A83 reply, or at the record whose number equals the serial
     * in record 1.
     */
    public void readCardTransactionRecord(String pin, int number, ResultJLCallback resultJLCallback) {
        Log.e(" OBUManager ", "JL接口readCardTransactionRecord() pinCode=***, maxNumber=" + number);
        FileLogWriter.getInstance().writeWithTag(" OBUManager ", "JL接口readCardTransactionRecord() pinCode=***, maxNumber=" + number);
        if(this.hasOpera) {
            ServiceStatus status = new ServiceStatus();
            status.setServiceCode(1001);
            status.setMessage("已经有业务正在进行中");
            resultJLCallback.onResult(status);
            return;
        }

        if(!BleConnectManager.getInstance().connected) {
            ServiceStatus status = new ServiceStatus();
            status.setServiceCode(1001);
            status.setMessage("连接已经断开");
            resultJLCallback.onResult(status);
            return;
        }

        // Only emptiness or null is rejected. The pin's hex content and parity are not checked, so
        // an odd-length pin is framed with its byte count rounded down.
        if(TextUtils.isEmpty(pin)) {
            ServiceStatus status = new ServiceStatus();
            status.setServiceCode(1001);
            status.setMessage("参数有误");
            resultJLCallback.onResult(status);
            return;
        }

        this.hasOpera = true;
        ServiceStatus status = new ServiceStatus();
        // A raw List of CardTransactionRecord objects. The callback gets this same list as
        // serviceInfo, and it is empty when number is 0 or negative because the loop then never
        // runs.
        List carInformationList = new ArrayList();

        try {
            try {
                isConnectFlow = 2;
                strCmd = "7531";
                strType = "A90104";
                strApdu = "";
                BleConnectManager.getInstance().runCommandFlow(1, 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new NullPointerException("COS指令失败");
            }

            connectStatus = 0;
            startTime = System.currentTimeMillis();

            while(connectStatus == 0) {

                try {
                    Thread.sleep(SLEEP_MILLIS);
                } catch(InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if(System.currentTimeMillis() - startTime > (long) this.TIME_OUT) {
                        connectStatus = 2;
                    }

                }
            }

            Log.e(" OBUManager ", "while end  " + connectStatus);
            if(connectStatus == 1) {
                Log.e(" OBUManager ", "JL接口接收到的数据" + RecData);
                status.setServiceCode(1000);
            }else if (connectStatus == 3){
                throw new NullPointerException("复位业务失败");
            }else{
                throw new NullPointerException("复位业务超时");
            }

            try {
                isConnectFlow = 2;
                strCmd = "7531";
                strType = "A300";
                BleConnectManager.apduData = "0109010700A40000021001";
                BleConnectManager.getInstance().runApduFlow(1, 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new NullPointerException("COS指令失败");
            }

            try {
                connectStatus = 0;
                BleConnectManager.packetCount = 0;
                startTime = System.currentTimeMillis();

                while(connectStatus == 0) {
                    try {
                        Thread.sleep(SLEEP_MILLIS);
                    } catch(InterruptedException e) {
                        e.printStackTrace();
                    } finally {
                        if(System.currentTimeMillis() - startTime > (long) this.TIME_OUT) {
                            connectStatus = 3;
                        }
                    }
                }

                Log.e(" OBUManager ", "while end  " + connectStatus);
                if (connectStatus == 1) {
                    Log.e(" OBUManager ", "JL接口接收到数据：" + RecData);
                    RecData = TlvDecoder.parseLengthEncodedTlvs(RecData).get(0);
                    RecData = RecData.substring(4);
                    if(RecData.endsWith("9000")) {
                        try {
                            isConnectFlow = 2;
                            strCmd = "7531";
                            strType = "A300";
                            // Three length-prefixed layers wrap the PIN. The first is 00200000
                            // plus the PIN's byte count and the PIN, the second is 01 plus the
                            // count of that, and the third is 01 plus the count of the result. A
                            // 6-character pin such as 123456 passes 3 as the innermost count. Only
                            // masked text is logged.
                            String ex = "00200000" + EncodingUtil.desToHex(pin.length() / 2, 2) + pin;
                            ex = "01" + EncodingUtil.desToHex(ex.length() / 2, 2) + ex;
                            BleConnectManager.apduData = "01" + EncodingUtil.desToHex(ex.length() / 2, 2) + ex;
                            Log.e(" OBUManager ", "pin = ***");
                            BleConnectManager.getInstance().runApduFlow(1, 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                            throw new NullPointerException("COS指令失败");
                        }

                        try {
                            connectStatus = 0;
                            BleConnectManager.packetCount = 1;
                            startTime = System.currentTimeMillis();

                            while(connectStatus == 0) {
                                try {
                                    Thread.sleep(SLEEP_MILLIS);
                                } catch(InterruptedException e) {
                                    e.printStackTrace();
                                } finally {
                                    if(System.currentTimeMillis() - startTime > (long) this.TIME_OUT) {
                                        connectStatus = 3;
                                    }

                                }
                            }

                            Log.e(" OBUManager ", "while end  " + connectStatus);
                            if (connectStatus == 1) {
                                RecData = TlvDecoder.parseLengthEncodedTlvs(RecData).get(0);
                                RecData = RecData.substring(4);
                                Log.e(" OBUManager ", "JL接口接收到数据：" + RecData);
                                if(RecData.endsWith("9000")) {
                                    // flag records that the card answered 6A83. It later turns the
                                    // code into 1001 with the no-records message, while
                                    // serviceInfo still holds the records collected before that
                                    // reply.
                                    boolean flag = false;
                                    int max = 1;
                                    // Clamps the number of records read: a request for 80 reads at
                                    // most 50, a request for 7 reads at most 7, and 0 or less
                                    // reads none. The initial value of 1 is overwritten on every
                                    // path.
                                    if(number < 50) {
                                        max = number;
                                    } else {
                                        max = 50;
                                    }

                                    // serial number of the newest record, read from the first one
                                    int latestSn = 0;

                                    // Each pass sends one record request and waits for it. A
                                    // timeout on any record throws and aborts the whole read.
                                    for(int i = 1; i <= max; ++i) {
                                        try {
                                            strCmd = "7531";
                                            isConnectFlow = 2;
                                            strType = "A300";
                                            // The record number i is converted with desToHex(i, 2)
                                            // and placed between fixed parts. One more
                                            // 01-plus-length layer is then added around the
                                            // command.
                                            String readRecord = "010500B2" +EncodingUtil.desToHex(i, 2)+ "C417";
                                            readRecord = "01" + EncodingUtil.desToHex(readRecord.length() / 2, 2) + readRecord;
                                            BleConnectManager.apduData = readRecord;
                                            Log.e(" OBUManager ", "max = " + BleConnectManager.apduData);
                                            BleConnectManager.getInstance().runApduFlow(1, 0);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            throw new NullPointerException("COS指令失败");
                                        }

                                        connectStatus = 0;
                                        // packetCount is set back to 1 before each record wait, so
                                        // the value from the earlier steps is not carried over.
                                        BleConnectManager.packetCount = 1;
                                        startTime = System.currentTimeMillis();

                                        while(connectStatus == 0) {

                                            try {
                                                Thread.sleep(SLEEP_MILLIS);
                                            } catch(InterruptedException e) {
                                                e.printStackTrace();
                                            } finally {
                                                if(System.currentTimeMillis() - startTime > (long) this.TIME_OUT) {
                                                    connectStatus = 3;
                                                }

                                            }
                                        }

                                        Log.e(" OBUManager ", "while end  " + connectStatus);
                                        if (connectStatus == 1) {
                                            RecData = TlvDecoder.parseLengthEncodedTlvs(RecData).get(0);
                                            RecData = RecData.substring(4);
                                            Log.e(" OBUManager ", "JL接口接收到数据：" + RecData);
                                            CardTransactionRecord cardTransactionRecord = null;
                                            // 6A83 is tested before 9000 and ends the loop without
                                            // adding a record. Any other non-9000 reply aborts
                                            // with that reply as the message; the 1001 result then
                                            // carries no list, so records already read are not
                                            // returned.
                                            if(RecData.endsWith("6A83")) {
                                                flag = true;
                                                break;
                                            }

                                            if(!RecData.endsWith("9000")) {
                                                throw new NullPointerException(RecData);
                                            }

                                            // Record data without the status word. Serial is bytes
                                            // 0–1, overdraw bytes 2–4, amount bytes 5–8 and type
                                            // byte 9. Terminal is bytes 10–15, date bytes 16–19
                                            // and time bytes 20–22, so at least 46 hex characters
                                            // are needed or the read fails with 1001.
                                            String file0018 = RecData.substring(0, RecData.length() - 4);
                                            Log.e(" OBUManager ", "file0018=" + file0018);
                                            cardTransactionRecord = new CardTransactionRecord();
                                            cardTransactionRecord.setOnlineSn(file0018.substring(0, 4));
                                            if(i == 1) {
                                                // Only record 1 sets latestSn, parsed as
                                                // hexadecimal; for example, serial 0003 gives 3. A
                                                // non-hex serial throws and aborts the read.
                                                latestSn = Integer.parseInt(file0018.substring(0, 4), 16);
                                            }

                                            int overdraw = 0;

                                            try {
                                                // Six hex characters always fit an int, so only
                                                // non-hex data fails here. A failure is logged and
                                                // leaves 0 instead of aborting.
                                                overdraw = Integer.parseInt(file0018.substring(4, 10), 16);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                            // Numbers are stored as decimal strings; for example,
                                            // overdraw 0003E8 is stored as 1000.
                                            cardTransactionRecord.setOverdrawLimit(overdraw + "");
                                            int transAamount = 0;

                                            try {
                                                // Integer.parseInt also fails for eight-character
                                                // values from 80000000 upward. Such amounts, like
                                                // non-hex ones, are stored as 0.
                                                transAamount = Integer.parseInt(file0018.substring(10, 18), 16);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                            cardTransactionRecord.setTransAmount(transAamount + "");
                                            cardTransactionRecord.setTransType(file0018.substring(18, 20));
                                            cardTransactionRecord.setTerminalNo(file0018.substring(20, 32));
                                            cardTransactionRecord.setTransDate(file0018.substring(32, 40));
                                            cardTransactionRecord.setTransTime(file0018.substring(40, 46));
                                            carInformationList.add(cardTransactionRecord);
                                            // Stops after the record whose number equals the
                                            // serial read from record 1. With latestSn 3 and max
                                            // 10, the loop reads records 1 to 3 and ends. When i
                                            // equals max, the loop ends anyway, so the i < max
                                            // test only affects earlier passes.
                                            if(i == latestSn && i < max) {
                                                break;
                                            }
                                        }else{
                                            // A timeout while reading a record discards the whole
                                            // list and reports 1001 with the record-read timeout
                                            // text.
                                            throw new NullPointerException("读交易文件连接业务超时");
                                        }
                                    }

                                    try {
                                        // The list is set as serviceInfo before flag is checked,
                                        // so it stays attached even when the code becomes 1001.
                                        status.setServiceCode(1000);
                                        status.setServiceInfo(carInformationList);
                                        if(flag) {
                                            status.setServiceCode(1001);
                                            status.setMessage("没有交易记录");
                                        }
                                    } catch (Exception e) {
                                        status.setServiceCode(1001);
                                        status.setMessage(e.getMessage());
                                    }
                                } else {
                                    throw new NullPointerException(RecData);
                                }
                            }else{
                                throw new NullPointerException("验证PIN连接业务超时");
                            }
                        } catch (Exception e) {
                            status.setServiceCode(1001);
                            status.setMessage(e.getMessage());
                        }
                    } else {
                        throw new NullPointerException(RecData);
                    }
                }else{
                    throw new NullPointerException("选1001目录业务超时");
                }
            } catch (Exception e) {
                status.setServiceCode(1001);
                status.setMessage(e.getMessage());
            }
        } catch (Exception e) {
            status.setServiceCode(1001);
            status.setMessage(e.getMessage());
        }

        this.hasOpera = false;
        resultJLCallback.onResult(status);
    }

    /**
     * Returns a status instead of calling a callback, and fills the caller's list with parsed
     * records. It starts with the select whose timeout message names 1001, with no reset before
     * it, and then reads one record whose request depends on vehicleMode.
     */
    private ServiceStatus readCardConsumeRecord(int number, List<CardConsumeRecord> carInformationList, String vehicleMode) {
        Log.e(" OBUManager ", "JL接口readCardConsumeRecord() maxNumber=" + number);
        FileLogWriter.getInstance().writeWithTag(" OBUManager ", "JL接口readCardConsumeRecord() maxNumber=" + number);
        if(this.hasOpera) {
            ServiceStatus status = new ServiceStatus();
            status.setServiceCode(1001);
            status.setMessage("已经有业务正在进行中");
            return status;
        } else if(!BleConnectManager.getInstance().connected) {
            ServiceStatus status = new ServiceStatus();
            status.setServiceCode(1001);
            status.setMessage("连接已经断开");
            return status;
        } else {
            this.hasOpera = true;
            ServiceStatus status = new ServiceStatus();

            try {
                try {
                    isConnectFlow = 2;
                    strCmd = "7531";
                    strType = "A300";
                    // packetCount for this select is written as 0 after the send, as in the other
                    // 1001 selects that use 0.
                    BleConnectManager.apduData = "0109010700A40000021001";
                    BleConnectManager.getInstance().runApduFlow(1, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new NullPointerException("COS指令失败");
                }

                connectStatus = 0;
                BleConnectManager.packetCount = 0;
                startTime = System.currentTimeMillis();

                while(connectStatus == 0) {
                    try {
                        Thread.sleep(SLEEP_MILLIS);
                    } catch(InterruptedException e) {
                        e.printStackTrace();
                    } finally {
                        if(System.currentTimeMillis() - startTime > (long) this.TIME_OUT) {
                            connectStatus = 3;
                        }
                    }
                }

                Log.e(" OBUManager ", "while end  " + connectStatus);
                if (connectStatus == 1) {
                    RecData = TlvDecoder.parseLengthEncodedTlvs(RecData).get(0);
                    RecData = RecData.substring(4);
                    Log.e(" OBUManager ", "JL接口接收到数据：" + RecData);
                    if(!RecData.endsWith("9000")){
                        throw new NullPointerException(RecData);
                    }

                    // noRecord tells the result block that the card answered 6A83 instead of
                    // returning a record.
                    boolean noRecord = false;
                    String file0019 = "";
                    int i =1;
                    // With an upper bound of 1, only record 1 is requested; i starts at 1 and is
                    // converted into the request below.
                    for(; i <= 1; ++i) {
                        file0019 = "";

                        //读0019文件内容
                        try {
                            isConnectFlow = 2;
                            strCmd = "7531";
                            strType = "A300";
                            String readRecord;
                            // vehicleMode 10 chooses the request ending CC27, while 11 and every
                            // other value choose the one ending CC2B. A null mode does not throw,
                            // because equals is called on the constant.
                            if("11".equals(vehicleMode)) {
                                readRecord = "010500B2" + EncodingUtil.desToHex(i, 2) + "CC2B";
                            } else if("10".equals(vehicleMode)) {
                                readRecord = "010500B2" + EncodingUtil.desToHex(i, 2) + "CC27";
                            }else{
                                readRecord = "010500B2" + EncodingUtil.desToHex(i, 2) + "CC2B";
                            }

                            // The chosen request gets one 01-plus-length layer before it is handed
                            // to runApduFlow.
                            BleConnectManager.apduData = "01" + EncodingUtil.desToHex(readRecord.length() / 2, 2) + readRecord;
                            Log.e(" OBUManager ", "APDULIST" + BleConnectManager.apduData);
                            BleConnectManager.getInstance().runApduFlow(1, 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                            throw new NullPointerException("COS指令失败");
                        }

                        connectStatus = 0;
                        BleConnectManager.packetCount = 1;
                        startTime = System.currentTimeMillis();

                        while(connectStatus == 0) {

                            try {
                                Thread.sleep(SLEEP_MILLIS);
                            } catch(InterruptedException e) {
                                e.printStackTrace();
                            } finally {
                                if(System.currentTimeMillis() - startTime > (long) this.TIME_OUT) {
                                    connectStatus = 3;
                                }

                            }
                        }

                        Log.e(" OBUManager ", "while end  " + connectStatus);
                        if(connectStatus == 1) {
                            RecData = TlvDecoder.parseLengthEncodedTlvs(RecData).get(0);
                            RecData = RecData.substring(4);
                            Log.e(" OBUManager ", "JL接口接收到数据：" + RecData);
                            // 6A83 ends the loop with no record added and leads to 1001 with the
                            // no-consumption-record message.
                            if(RecData.endsWith("6A83")) {
                                noRecord = true;
                                break;
                            }

                            if(!RecData.endsWith("9000")) {
                                throw new NullPointerException(RecData);
                            }

                            // Record data without the status word. Id is byte 0, record length
                            // byte 1, lock flag byte 2, network bytes 3–4, station bytes 5–6, lane
                            // byte 7, time bytes 8–11, vehicle model byte 12 and pass status byte
                            // 13. Reserve is bytes 14–22, staff bytes 23–25, MTC sequence byte 26,
                            // and vehicle number bytes 27–38 as text, so at least 78 characters
                            // are needed.
                            file0019 = RecData.substring(0, RecData.length() - 4);
                            Log.e(" OBUManager ", "file0019=" + file0019);
                            CardConsumeRecord cardConsumeRecord = new CardConsumeRecord();
                            cardConsumeRecord.setApplicationId(file0019.substring(0, 2));
                            cardConsumeRecord.setRecordLength(file0019.substring(2, 4));
                            cardConsumeRecord.setApplicationLockFlag(file0019.substring(4, 6));
                            cardConsumeRecord.setTollRoadNetworkId(file0019.substring(6, 10));
                            cardConsumeRecord.setTollStationId(file0019.substring(10, 14));
                            cardConsumeRecord.setTollLaneId(file0019.substring(14, 16));
                            cardConsumeRecord.setTimeUnix(file0019.substring(16, 24));
                            cardConsumeRecord.setVehicleModel(file0019.substring(24, 26));
                            cardConsumeRecord.setPassStatus(file0019.substring(26, 28));
                            cardConsumeRecord.setReserve1(file0019.substring(28, 46));
                            cardConsumeRecord.setStaffNo(file0019.substring(46, 52));
                            cardConsumeRecord.setMtcSequenceNo(file0019.substring(52, 54));
                            cardConsumeRecord.setVehicleNumber(EncodingUtil.HexToAsciiStringSubXXByFlag(file0019.substring(54, 78), 0, 1));
                            if("11".equals(vehicleMode)) {
                                // Only mode 11 fills reserve2 from bytes 39–42, which needs 86
                                // characters. The other modes stop at 78.
                                cardConsumeRecord.setReserve2(file0019.substring(78, 86));
                            }

                            carInformationList.add(cardConsumeRecord);
                        }else{
                            throw new NullPointerException("读消费文件连接业务超时");
                        }
                    }

                    Log.e(" OBUManager ", "the last file0019=" + file0019);
                    status.setServiceCode(1000);
                    // serviceInfo carries the last raw record string, not a parsed object; after a
                    // 6A83 it stays empty. The parsed records are only in the caller's list.
                    status.setServiceInfo(file0019);
                    status.setMessage("读持交易信息成功");
                    if(noRecord) {
                        status.setServiceCode(1001);
                        status.setMessage("没有消费记录");
                    }
                }else{
                    throw new NullPointerException("选1001目录业务超时");
                }
            } catch (Exception e) {
                status.setServiceCode(1001);
                status.setMessage(e.getMessage());
            }

            this.hasOpera = false;
            return status;
        }
    }

    /**
     * Reads the owner data in three steps: the reset, a select whose timeout message names 3F00,
     * and a request whose data is parsed into CardOwner. On success, the callback gets that
     * CardOwner as serviceInfo.
     */
    public void readCardOwnerRecord(ResultJLCallback resultJLCallback) {
        Log.e(" OBUManager ", "JL接口readCardOwnerRecord() ");
        FileLogWriter.getInstance().writeWithTag(" OBUManager ", "JL接口readCardOwnerRecord() ");
        if(this.hasOpera) {
            ServiceStatus status = new ServiceStatus();
            status.setServiceCode(1001);
            status.setMessage("已经有业务正在进行中");
            resultJLCallback.onResult(status);
            return;
        }

        if(!BleConnectManager.getInstance().connected) {
            ServiceStatus status = new ServiceStatus();
            status.setServiceCode(1001);
            status.setMessage("连接已经断开");
            resultJLCallback.onResult(status);
            return;
        }

        this.hasOpera = true;
        ServiceStatus status = new ServiceStatus();

        try {
            //复位文件
            try {
                try {
                    isConnectFlow = 2;
                    strCmd = "7531";
                    strType = "A90104";
                    strApdu = "";
                    BleConnectManager.getInstance().runCommandFlow(1, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new NullPointerException("COS指令失败");
                }

                connectStatus = 0;
                startTime = System.currentTimeMillis();

                while(connectStatus == 0) {

                    try {
                        Thread.sleep(SLEEP_MILLIS);
                    } catch(InterruptedException e) {
                        e.printStackTrace();
                    } finally {
                        if(System.currentTimeMillis() - startTime > (long) this.TIME_OUT) {
                            connectStatus = 2;
                        }

                    }
                }

                Log.e(" OBUManager ", "while end  " + connectStatus);
                if(connectStatus == 1) {
                    Log.e(" OBUManager ", "JL接口接收到的数据" + RecData);
                    status.setServiceCode(1000);
                }else if (connectStatus == 3){
                    throw new NullPointerException("复位业务失败");
                }else{
                    throw new NullPointerException("复位业务超时");
                }

                isConnectFlow = 2;
                strCmd = "7531";
                strType = "A300";
                BleConnectManager.apduData = "0109010700A40000023F00";
                BleConnectManager.getInstance().runApduFlow(1, 0);
            } catch (Exception e) {
                // any failure up to the 3F00 selection is reported as a COS failure
                e.printStackTrace();
                throw new NullPointerException("COS指令失败");
            }

            connectStatus = 0;
            // packetCount is 1 for this select, unlike the 0 written after the 1001 selects in
            // getCardInformation and readCardTransactionRecord.
            BleConnectManager.packetCount = 1;
            startTime = System.currentTimeMillis();

            while(connectStatus == 0) {
                try {
                    Thread.sleep(SLEEP_MILLIS);
                } catch(InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if(System.currentTimeMillis() - startTime > (long) this.TIME_OUT) {
                        connectStatus = 3;
                    }
                }
            }

            Log.e(" OBUManager ", "while end  " + connectStatus);
            if (connectStatus == 1) {
                RecData = TlvDecoder.parseLengthEncodedTlvs(RecData).get(0);
                RecData = RecData.substring(4);
                Log.e(" OBUManager ", "JL接口接收到数据：" + RecData);
                // The select reply must end in 9000 before the owner data is requested; otherwise
                // the reply itself becomes the error message.
                if(RecData.endsWith("9000")) {
                    String file0016;
                    try {
                        isConnectFlow = 2;
                        strCmd = "7531";
                        strType = "A300";
                        BleConnectManager.apduData = "0107010500B0960037";
                        BleConnectManager.getInstance().runApduFlow(1, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The cause's message is appended to the text, so a cause without a
                        // message shows as the word null.
                        throw new NullPointerException("选0016文件异常:" + e.getMessage());
                    }

                    try {
                        connectStatus = 0;
                        BleConnectManager.packetCount = 1;
                        startTime = System.currentTimeMillis();

                        while(connectStatus == 0) {

                            try {
                                Thread.sleep(SLEEP_MILLIS);
                            } catch(InterruptedException e) {
                                e.printStackTrace();
                            } finally {
                                if(System.currentTimeMillis() - startTime > (long) this.TIME_OUT) {
                                    connectStatus = 3;
                                }

                            }
                        }

                        Log.e(" OBUManager ", "while end  " + connectStatus);
                        if (connectStatus == 1) {
                            RecData = TlvDecoder.parseLengthEncodedTlvs(RecData).get(0);
                            RecData = RecData.substring(4);
                            Log.e(" OBUManager ", "JL接口接收到数据：" + RecData);
                            if(RecData.endsWith("9000")) {
                                file0016 = RecData.substring(0, RecData.length() - 4);
                                Log.e(" OBUManager ", "file0016=" + file0016);
                                CardOwner cardOwner = new CardOwner();
                                cardOwner.setStr0016File(file0016);
                                // Owner id is byte 0 and staff id byte 1. Name is bytes 2–21 and
                                // licence number bytes 22–53, both converted to text, and licence
                                // type is byte 54. Data shorter than 110 characters before the
                                // 9000 makes this step fail with 1001.
                                cardOwner.setOwnerId(file0016.substring(0, 2));
                                cardOwner.setStaffId(file0016.substring(2, 4));
                                cardOwner.setOwnerName(EncodingUtil.HexToAsciiStringSubXXByFlag(file0016.substring(4, 44), 0, 1));
                                cardOwner.setOwnerLicenseNumber(EncodingUtil.HexToAsciiStringSubXXByFlag(file0016.substring(44, 108), 0, 1));
                                cardOwner.setOwnerLicenseType(file0016.substring(108, 110));
                                status.setServiceCode(1000);
                                status.setServiceInfo(cardOwner);
                            }else{
                                throw new NullPointerException(RecData);
                            }
                        }else{
                            throw new NullPointerException("选0016文件连接业务超时");
                        }
                    } catch (Exception e) {
                        status.setServiceCode(1001);
                        status.setMessage(e.getMessage());
                    }
                } else {
                    throw new NullPointerException(RecData);
                }
            }else{
                throw new NullPointerException("选3F00文件连接业务超时");
            }

        } catch (Exception e) {
            status.setServiceCode(1001);
            status.setMessage(e.getMessage());
        }
        this.hasOpera = false;
        resultJLCallback.onResult(status);
    }

    /**
     * Runs the same reset and 1001 select as the other card readers, then one request whose data
     * is returned to the callback as an Integer balance.
     */
    public void readCardBalance(ResultJLCallback resultJLCallback) {
        Log.e(" OBUManager ", "JL接口readCardBalance() ");
        FileLogWriter.getInstance().writeWithTag(" OBUManager ", "JL接口readCardBalance() ");
        if(!BleConnectManager.getInstance().connected) {
            ServiceStatus status = new ServiceStatus();
            status.setServiceCode(1001);
            status.setMessage("连接已经断开");
            resultJLCallback.onResult(status);
            return;
        }

        if(this.hasOpera) {
            ServiceStatus status = new ServiceStatus();
            status.setServiceCode(1001);
            status.setMessage("已经有业务正在进行中");
            resultJLCallback.onResult(status);
            return;
        }

        this.hasOpera = true;
        ServiceStatus status = new ServiceStatus();

        try {
            try {
                try {
                    //复位
                    isConnectFlow = 2;
                    strCmd = "7531";
                    strType = "A90104";
                    strApdu = "";
                    BleConnectManager.getInstance().runCommandFlow(1, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new NullPointerException("COS指令失败");
                }

                connectStatus = 0;
                startTime = System.currentTimeMillis();

                while(connectStatus == 0) {

                    try {
                        Thread.sleep(SLEEP_MILLIS);
                    } catch(InterruptedException e) {
                        e.printStackTrace();
                    } finally {
                        if(System.currentTimeMillis() - startTime > (long) this.TIME_OUT) {
                            connectStatus = 2;
                        }

                    }
                }

                Log.e(" OBUManager ", "while end  " + connectStatus);
                if(connectStatus == 1) {
                    Log.e(" OBUManager ", "JL接口接收到的数据" + RecData);
                    status.setServiceCode(1000);
                }else if (connectStatus == 3){
                    throw new NullPointerException("复位业务失败");
                }else{
                    throw new NullPointerException("复位业务超时");
                }

                isConnectFlow = 2;
                strCmd = "7531";
                strType = "A300";
                BleConnectManager.apduData = "0109010700A40000021001";
                BleConnectManager.getInstance().runApduFlow(1, 0);
            } catch (Exception e) {
                // any failure up to the 1001 selection is reported as a COS failure
                e.printStackTrace();
                throw new NullPointerException("COS指令失败");
            }

            connectStatus = 0;
            BleConnectManager.packetCount = 1;
            startTime = System.currentTimeMillis();

            while(connectStatus == 0) {
                try {
                    Thread.sleep(SLEEP_MILLIS);
                } catch(InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if(System.currentTimeMillis() - startTime > (long) this.TIME_OUT) {
                        connectStatus = 3;
                    }
                }
            }

            Log.e(" OBUManager ", "while end  " + connectStatus);
            if (connectStatus == 1) {
                RecData = TlvDecoder.parseLengthEncodedTlvs(RecData).get(0);
                RecData = RecData.substring(4);
                Log.e(" OBUManager ", "JL接口接收到数据：" + RecData);
                if(RecData.endsWith("9000")) {
                    String file0002;
                    try {
                        isConnectFlow = 2;
                        strCmd = "7531";
                        strType = "A300";
                        BleConnectManager.apduData = "01070105805C000204";
                        BleConnectManager.getInstance().runApduFlow(1, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw new NullPointerException("COS指令失败");
                    }

                    try {
                        connectStatus = 0;
                        BleConnectManager.packetCount = 1;
                        startTime = System.currentTimeMillis();

                        while(connectStatus == 0) {

                            try {
                                Thread.sleep(SLEEP_MILLIS);
                            } catch(InterruptedException e) {
                                e.printStackTrace();
                            } finally {
                                if(System.currentTimeMillis() - startTime > (long) this.TIME_OUT) {
                                    connectStatus = 3;
                                }
                            }
                        }

                        Log.e(" OBUManager ", "while end  " + connectStatus);
                        if (connectStatus == 1) {
                            RecData = TlvDecoder.parseLengthEncodedTlvs(RecData).get(0);
                            RecData = RecData.substring(4);
                            Log.e(" OBUManager ", "JL接口接收到数据：" + RecData);
                            // Only a reply ending in 9000 is parsed; any other reply text becomes
                            // the 1001 message.
                            if(RecData.endsWith("9000")) {
                                file0002 = RecData.substring(0, RecData.length() - 4);
                                Log.e(" OBUManager ", "balance=" + file0002);
                                status.setServiceCode(1000);
                                // Parsed with Integer.parseInt in radix 16: 000003E8 gives 1000,
                                // but values from 80000000 up overflow and throw, and the step
                                // then reports 1001. getCardInformation parses the reply to the
                                // same request with Long.parseLong instead.
                                status.setServiceInfo(Integer.parseInt(file0002, 16));
                            }else{
                                throw new NullPointerException(RecData);
                            }
                        }else{
                            throw new NullPointerException("选0002文件连接业务超时");
                        }
                    } catch (Exception e) {
                        status.setServiceCode(1001);
                        status.setMessage(e.getMessage());
                    }
                } else {
                    throw new NullPointerException(RecData);
                }
            }else{
                throw new NullPointerException("选1001文件连接业务超时");
            }
        } catch (Exception e) {
            status.setServiceCode(1001);
            status.setMessage(e.getMessage());
        }

        this.hasOpera = false;
        resultJLCallback.onResult(status);
    }

    /**
     * Prepares a credit load in three steps: the select whose timeout message names 1001 (with no
     * reset first), PIN verification, then a request built from the caller's values. The reply
     * fields go into CreditGetMacInfo. None of the string arguments is validated, so a null pin
     * throws inside the framing try and is reported with the COS-failure text.
     */
    public void loadCreditGetMac1(String cartdi, int credit, String telecomAreaCode, String pin, String cardState, String midLimit, ResultJLCallback resultJLCallback) {
        Log.e(" OBUManager ", "JL接口loadCreditGetMac1() cardi=" + cartdi + ", credit=" + credit + ", terminalNo=" + telecomAreaCode + ", pinCode=***, procType=" + cardState + ", keyIndex=" + midLimit);
        FileLogWriter.getInstance().writeWithTag(" OBUManager ", "JL接口loadCreditGetMac1() cardi=" + cartdi + ", credit=" + credit + ", terminalNo=" + telecomAreaCode + ", pinCode=***, procType=" + cardState + ", keyIndex=" + midLimit);
        if(this.hasOpera) {
            ServiceStatus status = new ServiceStatus();
            status.setServiceCode(1001);
            status.setMessage("已经有业务正在进行中");
            resultJLCallback.onResult(status);
            return;
        }

        if(!BleConnectManager.getInstance().connected) {
            ServiceStatus status = new ServiceStatus();
            status.setServiceCode(1001);
            status.setMessage("连接已经断开");
            resultJLCallback.onResult(status);
            return;
        }

        this.hasOpera = true;
        ServiceStatus status = new ServiceStatus();

        try {
            try {
                strCmd = "7531";
                isConnectFlow = 2;
                strType = "A300";
                BleConnectManager.apduData = "0109010700A40000021001";
                BleConnectManager.getInstance().runApduFlow(1, 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new NullPointerException("COS指令失败");
            }

            connectStatus = 0;
            BleConnectManager.packetCount = 0;
            startTime = System.currentTimeMillis();

            while(connectStatus == 0) {

                try {
                    Thread.sleep(SLEEP_MILLIS);
                } catch(InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if(System.currentTimeMillis() - startTime > (long) this.TIME_OUT) {
                        connectStatus = 3;
                    }

                }
            }

            Log.e(" OBUManager ", "while end  " + connectStatus);
            if (connectStatus == 1) {
                RecData = TlvDecoder.parseLengthEncodedTlvs(RecData).get(0);
                RecData = RecData.substring(4);
                Log.e(" OBUManager ", "JL接口接收到数据：" + RecData);
                // The select reply must end in 9000 before the PIN is sent; otherwise the reply
                // text is the error message.
                if(RecData.endsWith("9000")) {
                    try {
                        strCmd = "7531";
                        isConnectFlow = 2;
                        strType = "A300";
                        String verifyPin = "00200000" + EncodingUtil.desToHex(pin.length() / 2, 2) + pin;
                        verifyPin = "01" + EncodingUtil.desToHex(verifyPin.length() / 2, 2) + verifyPin;
                        BleConnectManager.apduData = "01" + EncodingUtil.desToHex(verifyPin.length() / 2, 2) + verifyPin;
                        Log.e(" OBUManager ", " APDULIST***");
                        BleConnectManager.getInstance().runApduFlow(1, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw new NullPointerException("COS指令失败");
                    }

                    try {
                        // packetCount is not written before the PIN wait here, unlike in
                        // readCardTransactionRecord.
                        connectStatus = 0;
                        startTime = System.currentTimeMillis();

                        while(connectStatus == 0) {
                            try {
                                Thread.sleep(SLEEP_MILLIS);
                            } catch(InterruptedException e) {
                                e.printStackTrace();
                            } finally {
                                if(System.currentTimeMillis() - startTime > (long) this.TIME_OUT) {
                                    connectStatus = 3;
                                }

                            }
                        }

                        Log.e(" OBUManager ", "while end  " + connectStatus);
                        if (connectStatus == 1) {
                            RecData = TlvDecoder.parseLengthEncodedTlvs(RecData).get(0);
                            RecData = RecData.substring(4);
                            Log.e(" OBUManager ", "JL接口接收到数据：" + RecData);
                            // The PIN reply must end in 9000 for the initialization step to run;
                            // otherwise that reply text is returned as the message.
                            if(RecData.endsWith("9000")) {
                                try {
                                    strCmd = "7531";
                                    isConnectFlow = 2;
                                    strType = "A300";
                                    // Concatenated in order: the fixed 805000, cardState, the
                                    // fixed 0B, midLimit, credit converted with desToHex(credit,
                                    // 8), then telecomAreaCode. The caller's strings are inserted
                                    // unchanged. Two more 01-plus-length layers wrap the result,
                                    // as for the PIN.
                                    String initForLoad = "805000" + cardState + "0B" + midLimit + EncodingUtil.desToHex(credit, 8) + telecomAreaCode;
                                    initForLoad = "01" + EncodingUtil.desToHex(initForLoad.length() / 2, 2) + initForLoad;
                                    BleConnectManager.apduData = "01" + EncodingUtil.desToHex(initForLoad.length() / 2, 2) + initForLoad;
                                    BleConnectManager.getInstance().runApduFlow(1, 0);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    throw new NullPointerException("COS指令失败");
                                }

                                try {
                                    BleConnectManager.packetCount = 1;
                                    // ackCount is written only in this step within this class,
                                    // together with packetCount 1, before the wait.
                                    BleConnectManager.ackCount = 19;
                                    connectStatus = 0;
                                    startTime = System.currentTimeMillis();

                                    while(connectStatus == 0) {

                                        try {
                                            Thread.sleep(SLEEP_MILLIS);
                                        } catch(InterruptedException e) {
                                            e.printStackTrace();
                                        } finally {
                                            if(System.currentTimeMillis() - startTime > (long) this.TIME_OUT) {
                                                connectStatus = 3;
                                            }

                                        }
                                    }

                                    Log.e(" OBUManager ", "while end  " + connectStatus);
                                    // Only status 1 reaches the parsing; a 3 from the timeout
                                    // gives the initialization timeout text.
                                    if (connectStatus == 1) {
                                        RecData = TlvDecoder.parseLengthEncodedTlvs(RecData).get(0);
                                        RecData = RecData.substring(4);
                                        Log.e(" OBUManager ", "JL接口接收到数据：" + RecData);
                                        if(RecData.endsWith("9000")) {
                                            // Data before 9000: balance is bytes 0–3, serial bytes
                                            // 4–5, algorithm byte 6, key byte 7, random bytes 8–11
                                            // and MAC bytes 12–15. At least 32 characters are
                                            // needed or the step fails with 1001. The setters
                                            // below run in a different order from these offsets.
                                            String result = RecData.substring(0, RecData.length() - 4);
                                            Log.e(" OBUManager ", "result=" + result);
                                            CreditGetMacInfo creditGetMacInfo = new CreditGetMacInfo();
                                            // cartdi loses its first four characters. A value
                                            // shorter than four characters throws, and the step
                                            // reports 1001.
                                            creditGetMacInfo.setCardID(cartdi.substring(4));
                                            creditGetMacInfo.setCredit(credit);
                                            creditGetMacInfo.setBalance(result.substring(0, 8));
                                            creditGetMacInfo.setIccTradeSerialNum(result.substring(8, 12));
                                            creditGetMacInfo.setRandom(result.substring(16, 24));
                                            creditGetMacInfo.setMac(result.substring(24, 32));
                                            creditGetMacInfo.setAlgorithm(result.substring(12, 14));
                                            creditGetMacInfo.setSecretKey(result.substring(14, 16));
                                            status.setServiceCode(1000);
                                            status.setServiceInfo(creditGetMacInfo);
                                        }else{
                                            throw new NullPointerException(RecData);
                                        }
                                    }else{
                                        throw new NullPointerException("圈存初始化连接业务超时");
                                    }
                                } catch (Exception e) {
                                    status.setServiceCode(1001);
                                    status.setMessage(e.getMessage());
                                }
                            } else {
                                throw new NullPointerException(RecData);
                            }
                        }else{
                            throw new NullPointerException("验证PIN连接业务超时");
                        }
                    } catch (Exception e) {
                        status.setServiceCode(1001);
                        status.setMessage(e.getMessage());
                    }
                } else {
                    throw new NullPointerException(RecData);
                }
            }else{
                throw new NullPointerException("选1001目录业务超时");
            }
        } catch (Exception e) {
            status.setServiceCode(1001);
            status.setMessage(e.getMessage());
        }

        this.hasOpera = false;
        resultJLCallback.onResult(status);
    }

    /**
     * Sends one request made of the fixed 805200000B plus mac2, wrapped in two 01-plus-length
     * layers. It returns the first 8 hex characters of the data before 9000. No select or PIN step
     * runs in this method.
     */
    public void loadCreditWriteCard(String mac2, ResultJLCallback resultJLCallback) {
        Log.e(" OBUManager ", "JL接口loadCreditWriteCard() date_mac2=" + mac2);
        FileLogWriter.getInstance().writeWithTag(" OBUManager ", "JL接口loadCreditWriteCard() date_mac2=" + mac2);
        if(!BleConnectManager.getInstance().connected) {
            ServiceStatus status = new ServiceStatus();
            status.setServiceCode(1001);
            status.setMessage("连接已经断开");
            resultJLCallback.onResult(status);
            return;
        }

        if(this.hasOpera) {
            ServiceStatus status = new ServiceStatus();
            status.setServiceCode(1001);
            status.setMessage("已经有业务正在进行中");
            resultJLCallback.onResult(status);
            return;
        }

        this.hasOpera = true;
        ServiceStatus status = new ServiceStatus();

        try {
            try {
                strCmd = "7531";
                isConnectFlow = 2;
                strType = "A300";
                // mac2 is reused: first to build the command here, later to hold the reply data.
                mac2 = "805200000B" + mac2;
                mac2 = "01" + EncodingUtil.desToHex(mac2.length() / 2, 2) + mac2;
                BleConnectManager.apduData = "01" + EncodingUtil.desToHex(mac2.length() / 2, 2) + mac2;
                BleConnectManager.getInstance().runApduFlow(1, 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new NullPointerException("COS指令失败");
            }

            connectStatus = 0;
            startTime = System.currentTimeMillis();

            while(connectStatus == 0) {

                try {
                    Thread.sleep(SLEEP_MILLIS);
                } catch(InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if(System.currentTimeMillis() - startTime > (long) this.TIME_OUT) {
                        connectStatus = 3;
                    }

                }
            }

            Log.e(" OBUManager ", "while end  " + connectStatus);
            if (connectStatus == 1) {
                RecData = TlvDecoder.parseLengthEncodedTlvs(RecData).get(0);
                RecData = RecData.substring(4);
                Log.e(" OBUManager ", "JL接口接收到数据：" + RecData);
                if(RecData.endsWith("9000")) {
                    mac2 = RecData.substring(0, RecData.length() - 4);
                    Log.e(" OBUManager ", "result=" + mac2);
                    status.setServiceCode(1000);
                    // Returns only the first 8 characters. Reply data shorter than 8 characters
                    // throws, and the catch reports 1001.
                    status.setServiceInfo(mac2.substring(0, 8));
                }else{
                    throw new NullPointerException(RecData);
                }
            } else {
                throw new NullPointerException("写卡连接业务超时");
            }
        } catch (Exception e) {
            status.setServiceCode(1001);
            status.setMessage(e.getMessage());
        }

        this.hasOpera = false;
        resultJLCallback.onResult(status);
    }

    /**
     * Sends the A2 request and parses RecData directly, without the TLV decoding and
     * four-character strip used for the card and ESAM replies. On success, the callback gets a
     * DeviceInfo.
     */
    public void deviceInfo(ResultJLCallback resultJLCallback) {
        Log.e(" OBUManager ", "JL接口deviceInfo()");
        FileLogWriter.getInstance().writeWithTag(" OBUManager ", "JL接口deviceInfo()");
        ServiceStatus status = new ServiceStatus();
        // hasOpera is set once the guards pass and cleared at the end.
        if(this.hasOpera) {
            status.setServiceCode(1001);
            status.setMessage("已经有业务正在进行中");
            resultJLCallback.onResult(status);
            return;
        }

        if(!BleConnectManager.getInstance().connected) {
            status.setServiceCode(1001);
            status.setMessage("连接已经断开");
            resultJLCallback.onResult(status);
            return;
        }

        this.hasOpera = true;
        strApdu = "";
        strCmd = "7531";
        strType = "A2";

        try {
            isConnectFlow = 2;

            try {
                BleConnectManager.getInstance().runCommandFlow(1, 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new NullPointerException("COS指令失败");
            }

            connectStatus = 0;
            BleConnectManager.packetCount = 1;
            startTime = System.currentTimeMillis();

            while(connectStatus == 0) {
                try {
                    Thread.sleep(SLEEP_MILLIS);
                } catch(InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if(System.currentTimeMillis() - startTime > (long) this.TIME_OUT) {
                        connectStatus = 2;
                    }
                }
            }

            Log.e(" OBUManager ", "connectStatus=  " + connectStatus);
            if (connectStatus == 1) {
                try {
                    Log.e(" OBUManager ", "JL接口接收到的数据" + RecData);
                    // Character offsets into the raw reply: characters 2–4 must be 00, or the
                    // request counts as failed.
                    if(!"00".equals(RecData.substring(2, 4))) {
                        throw new NullPointerException("A2指令业务失败");
                    }

                    DeviceInfo deviceInfo = new DeviceInfo();
                    // The device is marked as not an OBU when the value at characters 4–6 is 2 or
                    // less and characters 6–8 are not 01. For example, 02 followed by 00 gives an
                    // empty DeviceInfo with OBU false, while 03, or 01 at 6–8, takes the parsing
                    // branch.
                    if(EncodingUtil.hexStringToInt(RecData.substring(4, 6)) <= 2 && !"01".equals(RecData.substring(6, 8))) {
                        deviceInfo.setOBU(false);
                        status.setServiceCode(1000);
                        status.setServiceInfo(deviceInfo);
                    } else {
                        deviceInfo.setManufacturer(RecData.substring(10, 14));
                        deviceInfo.setChanneltype(RecData.substring(14, 16));
                        // Manufacturer is characters 10–14 and channel type 14–16. The device id
                        // joins characters 16–24 as hex, 24–32 converted to text, and 32–40 as
                        // hex. The reply must have at least 40 characters.
                        deviceInfo.setDeviceID(RecData.substring(16, 24) + EncodingUtil.asciiToString(RecData.substring(24, 32)) + RecData.substring(32, 40));
                        deviceInfo.setOBU(true);
                        status.setServiceCode(1000);
                        status.setServiceInfo(deviceInfo);
                    }
                } catch (Exception e) {
                    // Any exception from the checks or parsing above, including a reply that is
                    // too short, is replaced by the A2 failure text, so the original cause is not
                    // passed on.
                    throw new NullPointerException("A2指令业务失败");
                }
            }else if (connectStatus == 3){
                throw new NullPointerException("A2指令业务失败");
            }else{
                throw new NullPointerException("A2指令业务超时");
            }
        } catch (Exception e) {
            status.setServiceCode(1001);
            status.setMessage(e.getMessage());
        }
        this.hasOpera = false;
        resultJLCallback.onResult(status);
    }

    /**
     * Sends one of two fixed selects, then a fixed second request, and returns the second reply's
     * data before 9000 as a hex string. Both requests are tagged AC00.
     */
    public void getObuRandom(int type, ResultJLCallback resultJLCallback) {
        Log.e(" OBUManager ", "JL接口getObuRandom() type " + type);
        FileLogWriter.getInstance().writeWithTag(" OBUManager ", "JL接口getObuRandom() type " + type);
        if(!BleConnectManager.getInstance().connected) {
            ServiceStatus status = new ServiceStatus();
            status.setServiceCode(1001);
            status.setMessage("连接已经断开");
            resultJLCallback.onResult(status);
            return;
        }

        if(this.hasOpera) {
            ServiceStatus status = new ServiceStatus();
            status.setServiceCode(1001);
            status.setMessage("已经有业务正在进行中");
            resultJLCallback.onResult(status);
            return;
        }

        this.hasOpera = true;
        ServiceStatus status = new ServiceStatus();

        try {
            try {
                isConnectFlow = 2;
                strCmd = "7531";
                strType = "AC00";
                String ex = "0109010700A40000023F00";
                // The initial value already equals the type 0 choice, so any type other than 0 and
                // 1 uses the request ending 3F00.
                if(type == 0) {
                    ex = "0109010700A40000023F00";
                } else if(type == 1) {
                    ex = "0109010700A4000002DF01";
                }

                BleConnectManager.apduData = ex;
                BleConnectManager.getInstance().runApduFlow(1, 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new NullPointerException("COS指令失败");
            }

            connectStatus = 0;
            BleConnectManager.packetCount = 1;
            startTime = System.currentTimeMillis();

            while(connectStatus == 0) {

                try {
                    Thread.sleep(SLEEP_MILLIS);
                } catch(InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if(System.currentTimeMillis() - startTime > (long) this.TIME_OUT) {
                        connectStatus = 3;
                    }

                }
            }

            Log.e(" OBUManager ", "while end  " + connectStatus);
            if (connectStatus == 1) {
                RecData = TlvDecoder.parseLengthEncodedTlvs(RecData).get(0);
                RecData = RecData.substring(4);
                Log.e(" OBUManager ", "JL接口接收到数据：" + RecData);
                // The select reply must end in 9000 before the second request is sent; otherwise
                // the reply text becomes the error message.
                if(RecData.endsWith("9000")) {
                    try {
                        isConnectFlow = 2;
                        strCmd = "7531";
                        strType = "AC00";
                        BleConnectManager.apduData = "010701050084000004";
                        BleConnectManager.getInstance().runApduFlow(1, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw new NullPointerException("COS指令失败");
                    }

                    try {
                        connectStatus = 0;
                        BleConnectManager.packetCount = 1;
                        startTime = System.currentTimeMillis();

                        while(connectStatus == 0) {

                            try {
                                Thread.sleep(SLEEP_MILLIS);
                            } catch(InterruptedException e) {
                                e.printStackTrace();
                            } finally {
                                if(System.currentTimeMillis() - startTime > (long) this.TIME_OUT) {
                                    connectStatus = 3;
                                }

                            }
                        }

                        Log.e(" OBUManager ", "while end  " + connectStatus);
                        if (connectStatus == 1) {
                            RecData = TlvDecoder.parseLengthEncodedTlvs(RecData).get(0);
                            RecData = RecData.substring(4);
                            Log.e(" OBUManager ", "JL接口接收到数据：" + RecData);
                            // The value returned is the reply minus its four-character 9000
                            // ending; an empty string is possible if the reply held nothing else.
                            if(RecData.endsWith("9000")) {
                                String result = RecData.substring(0, RecData.length() - 4);
                                Log.e(" OBUManager ", "random=" + result);
                                status.setServiceCode(1000);
                                status.setServiceInfo(result);
                            }else{
                                throw new NullPointerException(RecData);
                            }
                        }else{
                            throw new NullPointerException("获取随机数业务超时");
                        }
                    } catch (Exception e) {
                        status.setServiceCode(1001);
                        status.setMessage(e.getMessage());
                    }
                } else {
                    throw new NullPointerException(RecData);
                }
            } else {
                throw new NullPointerException("选文件连接业务超时");
            }
        } catch (Exception e) {
            status.setServiceCode(1001);
            status.setMessage(e.getMessage());
        }

        this.hasOpera = false;
        resultJLCallback.onResult(status);
    }

    /**
     * Follows getObuRandom's sequence but with the A300 tag. Type 1 uses the request ending 3F00,
     * and every other type the one ending 1001. The second request is the same fixed string.
     */
    public void getcardRandom(int type, ResultJLCallback resultJLCallback) {
        Log.e(" OBUManager ", "JL接口getcardRandom() type " + type);
        FileLogWriter.getInstance().writeWithTag(" OBUManager ", "JL接口getcardRandom() type " + type);
        if(!BleConnectManager.getInstance().connected) {
            ServiceStatus status = new ServiceStatus();
            status.setServiceCode(1001);
            status.setMessage("连接已经断开");
            resultJLCallback.onResult(status);
            return;
        }

        if(this.hasOpera) {
            ServiceStatus status = new ServiceStatus();
            status.setServiceCode(1001);
            status.setMessage("已经有业务正在进行中");
            resultJLCallback.onResult(status);
            return;
        }

        this.hasOpera = true;
        ServiceStatus status = new ServiceStatus();

        try {
            try {
                isConnectFlow = 2;
                strCmd = "7531";
                strType = "A300";
                String ex = "0109010700A40000021001";
                // As in getObuRandom, the initial value covers type 0 and every type other than 1.
                if(type == 0) {
                    ex = "0109010700A40000021001";
                } else if(type == 1) {
                    ex = "0109010700A40000023F00";
                }

                BleConnectManager.apduData = ex;
                BleConnectManager.getInstance().runApduFlow(1, 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new NullPointerException("COS指令失败");
            }

            connectStatus = 0;
            BleConnectManager.packetCount = 1;
            startTime = System.currentTimeMillis();

            while(connectStatus == 0) {

                try {
                    Thread.sleep(SLEEP_MILLIS);
                } catch(InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if(System.currentTimeMillis() - startTime > (long) this.TIME_OUT) {
                        connectStatus = 3;
                    }

                }
            }

            Log.e(" OBUManager ", "while end  " + connectStatus);
            if (connectStatus == 1) {
                RecData = TlvDecoder.parseLengthEncodedTlvs(RecData).get(0);
                RecData = RecData.substring(4);
                Log.e(" OBUManager ", "JL接口接收到数据：" + RecData);
                if(RecData.endsWith("9000")) {
                    try {
                        isConnectFlow = 2;
                        strCmd = "7531";
                        strType = "A300";
                        BleConnectManager.apduData = "010701050084000004";
                        BleConnectManager.getInstance().runApduFlow(1, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw new NullPointerException("COS指令失败");
                    }

                    try {
                        connectStatus = 0;
                        BleConnectManager.packetCount = 1;
                        startTime = System.currentTimeMillis();

                        while(connectStatus == 0) {

                            try {
                                Thread.sleep(SLEEP_MILLIS);
                            } catch(InterruptedException e) {
                                e.printStackTrace();
                            } finally {
                                if(System.currentTimeMillis() - startTime > (long) this.TIME_OUT) {
                                    connectStatus = 3;
                                }

                            }
                        }

                        Log.e(" OBUManager ", "while end  " + connectStatus);
                        if (connectStatus == 1) {
                            RecData = TlvDecoder.parseLengthEncodedTlvs(RecData).get(0);
                            RecData = RecData.substring(4);
                            Log.e(" OBUManager ", "JL接口接收到数据：" + RecData);
                            if(RecData.endsWith("9000")) {
                                String result = RecData.substring(0, RecData.length() - 4);
                                Log.e(" OBUManager ", "random=" + result);
                                status.setServiceCode(1000);
                                status.setServiceInfo(result);
                            }else{
                                throw new NullPointerException(RecData);
                            }
                        }else{
                            throw new NullPointerException("获取随机数业务超时");
                        }
                    } catch (Exception e) {
                        status.setServiceCode(1001);
                        status.setMessage(e.getMessage());
                    }
                } else {
                    throw new NullPointerException(RecData);
                }
            } else {
                throw new NullPointerException("选文件连接业务超时");
            }
        } catch (Exception e) {
            status.setServiceCode(1001);
            status.setMessage(e.getMessage());
        }

        this.hasOpera = false;
        resultJLCallback.onResult(status);
    }

    /**
     * Wraps sys in two 01-plus-length layers and sends it with the AC00 tag; the caller supplies
     * the whole inner command. sys is expected to be non-empty, even-length hex, and this method
     * does not check it. A reply ending in 9000 is returned whole, status word included.
     */
    public void writeSysInfo(String sys, ResultJLCallback resultJLCallback) {
        Log.e(" OBUManager ", "JL接口writeSysInfod()esamContent " + sys);
        FileLogWriter.getInstance().writeWithTag(" OBUManager ", "JL接口writeSysInfod()esamContent " + sys);
        ServiceStatus status = new ServiceStatus();
        if(!BleConnectManager.getInstance().connected) {
            status.setServiceCode(1001);
            status.setMessage("连接已经断开");
            resultJLCallback.onResult(status);
            return;
        }

        if(this.hasOpera) {
            status.setServiceCode(1001);
            status.setMessage("已经有业务正在进行中");
            resultJLCallback.onResult(status);
            return;
        }

        this.hasOpera = true;

        try {
            try {
                // For a 16-character sys, 8 is passed as the inner count.
                String ex = EncodingUtil.desToHex(sys.length() / 2, 2);
                strCmd = "7531";
                isConnectFlow = 2;
                strType = "AC00";
                ex = "01" + ex + sys;
                BleConnectManager.apduData = "01" + EncodingUtil.desToHex(ex.length() / 2, 2) + ex;
                BleConnectManager.getInstance().runApduFlow(1, 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new NullPointerException("COS指令失败");
            }

            connectStatus = 0;
            startTime = System.currentTimeMillis();

            while(connectStatus == 0) {

                try {
                    Thread.sleep(SLEEP_MILLIS);
                } catch(InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if(System.currentTimeMillis() - startTime > (long) this.TIME_OUT) {
                        connectStatus = 2;
                    }

                }
            }

            Log.e(" OBUManager ", "while end  " + connectStatus);
            // A reply not ending in 9000 is returned to the caller as the 1001 message; a timeout
            // gives the generic timeout text.
            if (connectStatus == 1) {
                RecData = TlvDecoder.parseLengthEncodedTlvs(RecData).get(0);
                RecData = RecData.substring(4);
                Log.e(" OBUManager ", "JL接口接收到的数据" + RecData);
                if(!RecData.endsWith("9000")) {
                    throw new NullPointerException(RecData);
                }

                status.setServiceCode(1000);
                status.setServiceInfo(RecData);
            }else{
                throw new NullPointerException("业务超时");
            }
        } catch (Exception e) {
            status.setServiceCode(1001);
            status.setMessage(e.getMessage());
        }

        this.hasOpera = false;
        resultJLCallback.onResult(status);
    }

    public void writeCarInfo(String car, ResultJLCallback resultJLCallback) {
        Log.e(" OBUManager ", "JL接口writeCarInfo()esamContent " + car);
        FileLogWriter.getInstance().writeWithTag(" OBUManager ", "JL接口writeCarInfo()esamContent " + car);
        ServiceStatus status = new ServiceStatus();
        if(!BleConnectManager.getInstance().connected) {
            status.setServiceCode(1001);
            status.setMessage("连接已经断开");
            resultJLCallback.onResult(status);
            return;
        }

        if(this.hasOpera) {
            status.setServiceCode(1001);
            status.setMessage("已经有业务正在进行中");
            resultJLCallback.onResult(status);
            return;
        }

        this.hasOpera = true;

        try {
            try {
                String ex = EncodingUtil.desToHex(car.length() / 2, 2);
                strCmd = "7531";
                isConnectFlow = 2;
                strType = "AC00";
                ex = "01" + ex + car;
                BleConnectManager.apduData = "01" + EncodingUtil.desToHex(ex.length() / 2, 2) + ex;
                BleConnectManager.getInstance().runApduFlow(1, 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new NullPointerException("COS指令失败");
            }

            connectStatus = 0;
            startTime = System.currentTimeMillis();

            while(connectStatus == 0) {

                try {
                    Thread.sleep(SLEEP_MILLIS);
                } catch(InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if(System.currentTimeMillis() - startTime > (long) this.TIME_OUT) {
                        connectStatus = 2;
                    }

                }
            }

            Log.e(" OBUManager ", "while end  " + connectStatus);
            if (connectStatus == 1) {
                RecData = TlvDecoder.parseLengthEncodedTlvs(RecData).get(0);
                RecData = RecData.substring(4);
                Log.e(" OBUManager ", "JL接口接收到的数据" + RecData);
                if(!RecData.endsWith("9000")) {
                    // A reply not ending in 9000 is reported with the same text as a timeout.
                    // Unlike writeSysInfo, the status word is therefore not returned on this path.
                    throw new NullPointerException("业务超时");
                }

                status.setServiceCode(1000);
                status.setServiceInfo(RecData);
            }else{
                throw new NullPointerException("业务超时");
            }
        } catch (Exception e) {
            status.setServiceCode(1001);
            status.setMessage(e.getMessage());
        }

        this.hasOpera = false;
        resultJLCallback.onResult(status);
    }

    /**
     * Sends the caller's complete command with the A300 tag, wrapped in two 01-plus-length layers.
     * On 9000 it returns the whole reply; str0015File is not validated.
     */
    public void write15Info(String str0015File, ResultJLCallback resultJLCallback) {
        Log.e(" OBUManager ", "JL接口write15Info()connect " + str0015File);
        FileLogWriter.getInstance().writeWithTag(" OBUManager ", "JL接口write15Info()connect " + str0015File);
        if(this.hasOpera) {
            ServiceStatus status = new ServiceStatus();
            status.setServiceCode(1001);
            status.setMessage("已经有业务正在进行中");
            resultJLCallback.onResult(status);
            return;
        }

        if(!BleConnectManager.getInstance().connected) {
            ServiceStatus status = new ServiceStatus();
            status.setServiceCode(1001);
            status.setMessage("连接已经断开");
            resultJLCallback.onResult(status);
            return;
        }

        this.hasOpera = true;
        ServiceStatus status = new ServiceStatus();

        try {
            try {
                strCmd = "7531";
                isConnectFlow = 2;
                strType = "A300";
                String ex = "01" + EncodingUtil.desToHex(str0015File.length() / 2, 2) + str0015File;
                BleConnectManager.apduData = "01" + EncodingUtil.desToHex(ex.length() / 2, 2) + ex;
                BleConnectManager.getInstance().runApduFlow(1, 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new NullPointerException("COS指令失败");
            }

            connectStatus = 0;
            // packetCount is 0 here and in write16Info, against 1 in most single-request methods.
            BleConnectManager.packetCount = 0;
            startTime = System.currentTimeMillis();

            while(connectStatus == 0) {

                try {
                    Thread.sleep(SLEEP_MILLIS);
                } catch(InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if(System.currentTimeMillis() - startTime > (long) this.TIME_OUT) {
                        connectStatus = 3;
                    }

                }
            }

            Log.e(" OBUManager ", "while end  " + connectStatus);
            if (connectStatus == 1) {
                RecData = TlvDecoder.parseLengthEncodedTlvs(RecData).get(0);
                RecData = RecData.substring(4);
                Log.e(" OBUManager ", "JL接口接收到数据：" + RecData);
                // Only a 9000 ending gives 1000; any other reply text becomes the 1001 message.
                if(RecData.endsWith("9000")) {
                    status.setServiceCode(1000);
                    status.setServiceInfo(RecData);
                }else{
                    throw new NullPointerException(RecData);
                }
            }else{
                throw new NullPointerException("写文件业务超时");
            }
        } catch (Exception e) {
            status.setServiceCode(1001);
            status.setMessage(e.getMessage());
        }

        this.hasOpera = false;
        resultJLCallback.onResult(status);
    }

    public void write16Info(String str0016File, ResultJLCallback resultJLCallback) {
        Log.e(" OBUManager ", "JL接口write16Info()connect " + str0016File);
        FileLogWriter.getInstance().writeWithTag(" OBUManager ", "JL接口write16Info()connect " + str0016File);
        if(this.hasOpera) {
            ServiceStatus status = new ServiceStatus();
            status.setServiceCode(1001);
            status.setMessage("已经有业务正在进行中");
            resultJLCallback.onResult(status);
            return;
        }

        if(!BleConnectManager.getInstance().connected) {
            ServiceStatus status = new ServiceStatus();
            status.setServiceCode(1001);
            status.setMessage("连接已经断开");
            resultJLCallback.onResult(status);
            return;
        }

        this.hasOpera = true;
        ServiceStatus status = new ServiceStatus();

        try {
            try {
                strCmd = "7531";
                isConnectFlow = 2;
                strType = "A300";
                String ex = "01" + EncodingUtil.desToHex(str0016File.length() / 2, 2) + str0016File;
                BleConnectManager.apduData = "01" + EncodingUtil.desToHex(ex.length() / 2, 2) + ex;
                BleConnectManager.getInstance().runApduFlow(1, 0);
            } catch (Exception e) {
                e.printStackTrace();
                throw new NullPointerException("COS指令失败");
            }

            connectStatus = 0;
            BleConnectManager.packetCount = 0;
            startTime = System.currentTimeMillis();

            while(connectStatus == 0) {

                try {
                    Thread.sleep(SLEEP_MILLIS);
                } catch(InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if(System.currentTimeMillis() - startTime > (long) this.TIME_OUT) {
                        connectStatus = 3;
                    }

                }
            }

            Log.e(" OBUManager ", "while end  " + connectStatus);
            if (connectStatus == 1) {
                RecData = TlvDecoder.parseLengthEncodedTlvs(RecData).get(0);
                RecData = RecData.substring(4);
                Log.e(" OBUManager ", "JL接口接收到数据：" + RecData);
                // A reply not ending in 9000 is stored in serviceInfo without any service code
                // being set. The caller therefore gets whatever code a new ServiceStatus starts
                // with, not 1001.
                if (!RecData.endsWith("9000")) {
                    status.setServiceInfo(RecData);
                } else {
                    status.setServiceCode(1000);
                    status.setServiceInfo(RecData);
                }
            }else{
                throw new NullPointerException("写文件业务超时");
            }
        } catch (Exception e) {
            status.setServiceCode(1001);
            status.setMessage(e.getMessage());
        }

        this.hasOpera = false;
        resultJLCallback.onResult(status);
    }

    /**
     * Synchronous helper for readSysInfo and readCarInfo. It sends apdu as strApdu, with an empty
     * strType and mode 5, through runCommandFlow. It returns the decoded reply without checking
     * its status word, leaving that check to the caller.
     */
    private ServiceStatus TransCommand(String apdu) {
        Log.e(" OBUManager ", "JL接口TransCommand()");
        ServiceStatus status = new ServiceStatus();
        // Never sets hasOpera itself, so it runs only when the caller has cleared the flag. It
        // clears the flag again after any attempted send.
        if(this.hasOpera) {
            status.setServiceCode(1001);
            status.setMessage("已经有业务正在进行中");
            return status;
        } else if(!BleConnectManager.getInstance().connected) {
            status.setServiceCode(1001);
            status.setMessage("连接已经断开");
            return status;
        } else if(!apdu.isEmpty() && apdu.length() % 2 == 0) {
            // Reached only for non-empty, even-length input; an odd or empty apdu returns the
            // parameter error without touching the shared fields.
            String result = "";

            try {
                try {
                    strCmd = "7531";
                    strType = "";
                    isConnectFlow = 5;
                    strApdu = apdu;
                    BleConnectManager.getInstance().runCommandFlow(1, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new NullPointerException("COS指令失败");
                }

                connectStatus = 0;
                BleConnectManager.packetCount = 1;
                startTime = System.currentTimeMillis();

                while(connectStatus == 0) {

                    try {
                        Thread.sleep(SLEEP_MILLIS);
                    } catch(InterruptedException e) {
                        e.printStackTrace();
                    } finally {
                        if(System.currentTimeMillis() - startTime > (long) this.TIME_OUT) {
                            connectStatus = 2;
                        }

                    }
                }

                Log.e(" OBUManager ", "while end  " + connectStatus);
                // Any value other than 1 is reported as a timeout, including a 3 written
                // elsewhere.
                if (connectStatus == 1) {
                    // Same TLV decoding and four-character strip as the card steps. The result
                    // keeps its status word so callers can test for 9000.
                    RecData = TlvDecoder.parseLengthEncodedTlvs(RecData).get(0);
                    RecData = RecData.substring(4);
                    Log.e(" OBUManager ", "JL接口接收到的数据" + RecData);

                    status.setServiceCode(1000);
                    result = RecData;
                    status.setServiceInfo(result);
                }else{
                    throw new NullPointerException("业务超时");
                }
            } catch (Exception e) {
                status.setServiceCode(1001);
                status.setMessage(e.getMessage());
            }

            this.hasOpera = false;
            return status;
        } else {
            status.setServiceCode(1001);
            status.setMessage("参数有误");
            return status;
        }
    }

    /**
     * Closes the GATT link and reports through the callback registered with setDisConnect, if any.
     * connected is cleared afterwards even when disconnectGatt threw, so later operations report
     * the link as down.
     */
    public void disconnectDevice() {
        Log.e(" OBUManager ", "JL接口disconnectDevice()");
        ServiceStatus status = new ServiceStatus();

        try {
            BleConnectManager.getInstance().disconnectGatt();
            status.setServiceCode(1000);
            status.setServiceInfo("断开成功");
        } catch (Exception e) {
            status.setServiceCode(1001);
            status.setMessage("断开失败");
        }

        // callback stays null until setDisConnect runs or the public field is assigned; while it
        // is null, the disconnect result is dropped.
        if(callback != null) {
            callback.onResult(status);
        }
        BleConnectManager.getInstance().connected = false;
    }

    /**
     * Sends the caller's string unchanged as apduData, with no extra 01-plus-length layer, and
     * returns RecData as received, without TLV decoding. Unlike the callback methods, it uses 0
     * for success and -1 for failure and puts the error text in serviceInfo instead of message.
     */
    public ServiceStatus TLVcomd(String TLVcomd) {
        Log.e(" OBUManager ", "JL接口TLVcomd()");
        ServiceStatus status = new ServiceStatus();
        if(this.hasOpera) {
            status.setServiceCode(1001);
            status.setMessage("已经有业务正在进行中");
            return status;
        } else if(!BleConnectManager.getInstance().connected) {
            status.setServiceCode(1001);
            status.setMessage("连接已经断开");
            return status;
        } else if(!TLVcomd.isEmpty() && TLVcomd.length() % 2 == 0) {
            String result = "";
            strCmd = "7531";
            strType = "A300";

            try {
                try {
                    isConnectFlow = 2;
                    BleConnectManager.apduData = TLVcomd;
                    BleConnectManager.getInstance().runApduFlow(1, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new NullPointerException("卡片指令异常:" + e.getMessage());
                }

                connectStatus = 0;
                BleConnectManager.packetCount = 1;
                startTime = System.currentTimeMillis();

                while(connectStatus == 0) {

                    try {
                        Thread.sleep(SLEEP_MILLIS);
                    } catch(InterruptedException e) {
                        e.printStackTrace();
                    } finally {
                        if(System.currentTimeMillis() - startTime > (long) this.TIME_OUT) {
                            connectStatus = 3;
                        }

                    }
                }

                Log.e(" OBUManager ", "while end  " + connectStatus);
                if (connectStatus == 1) {
                    Log.e(" OBUManager ", "JL接口接收到的数据" + RecData);
                    status.setServiceCode(0);
                    result = RecData;
                    // substring(0, RecData.length()) yields the whole string, so serviceInfo is
                    // RecData exactly as received.
                    status.setServiceInfo(result.substring(0, RecData.length()));
                }else{
                    throw new NullPointerException("超時");
                }
            } catch (Exception e) {
                status.setServiceCode(-1);
                status.setServiceInfo(e.getMessage());
            }

            this.hasOpera = false;
            return status;
        } else {
            status.setServiceCode(-1);
            status.setServiceInfo("参数有误");
            return status;
        }
    }

    /**
     * Returns a plain string instead of a status. On success it is the reply or a BF code, and
     * fixed texts are returned for busy, empty, odd-length, failed and timed-out calls. The
     * connected flag is not checked before sending.
     */
    public String upgrade(String strApdu) {
        String result = "";
        Log.e("test", "接口upgrade()");
        if(this.hasOpera) {
            return "已有业务进行中";
        } else if(strApdu.isEmpty()) {
            return "指令内容为空";
        } else if(strApdu.length() % 2 != 0) {
            return "指令长度不正确";
        } else {
            try {
                try {
                    strCmd = "7531";
                    isConnectFlow = 2;
                    strType = "AF";
                    // The parameter has the same name as the static field, so the class name is
                    // needed to write the field.
                    OBUManager.strApdu = strApdu;
                    BleConnectManager.getInstance().runCommandFlow(1, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new NullPointerException("执行失败:");
                }

                connectStatus = 0;
                BleConnectManager.packetCount = 1;
                startTime = System.currentTimeMillis();

                while(connectStatus == 0) {

                    try {
                        Thread.sleep(SLEEP_MILLIS);
                    } catch(InterruptedException e) {
                        e.printStackTrace();
                    } finally {
                        if(System.currentTimeMillis() - startTime > (long) this.TIME_OUT) {
                            connectStatus = 3;
                        }

                    }
                }

                Log.e("test", "while end  " + connectStatus);
                if (connectStatus == 1) {
                    Log.e(" OBUManager ", "JL接口接收到的数据" + RecData);
                    // Characters 2–4 of the raw reply choose the result: 00 returns the whole
                    // reply, and 01, 02 or 03 return BF01, BF02 or BF03. Any other code, or a
                    // reply shorter than 4 characters, leaves the empty string.
                    if(RecData.length() >= 4) {
                        String code = RecData.substring(2, 4);
                        if(!"00".equals(code)) {
                            if("01".equals(code)) {
                                result = "BF01";
                            } else if("02".equals(code)) {
                                result = "BF02";
                            } else if("03".equals(code)) {
                                result = "BF03";
                            }
                        } else {
                                result = RecData;
                        }
                    }
                } else{
                    // Any status other than 1, whether a timeout or a 3 written elsewhere, gives
                    // the device-timeout text.
                    result = "设备超时";
                }
            } catch (Exception e) {
                e.printStackTrace();
                result = "执行失败: ";
            }

            this.hasOpera = false;
            return result;
        }
    }

    /**
     * Puts the caller's string after A501 in strType, leaves strApdu empty, and returns RecData
     * unchanged with code 0. Failures give -1 with the text in serviceInfo, and the string must be
     * non-empty and of even length.
     */
    public ServiceStatus deviceCommand(String strApdu) {
        Log.e("test", "JL接口deviceCommand command = " + strApdu);
        FileLogWriter.getInstance().writeWithTag(" OBUManager ", "JL接口deviceCommand() command = " + strApdu);
        ServiceStatus status = new ServiceStatus();
        if(this.hasOpera) {
            status.setServiceCode(-1);
            status.setServiceInfo("已经有业务正在进行中");
            return status;
        } else if(!BleConnectManager.getInstance().connected) {
            status.setServiceCode(-1);
            status.setServiceInfo("连接已经断开");
            return status;
        } else if(!strApdu.isEmpty() && strApdu.length() % 2 == 0) {
            String result = "";

            try {
                try {
                    isConnectFlow = 2;
                    strCmd = "7531";
                    // The command travels inside strType, not strApdu, so nothing wraps it in a
                    // length layer.
                    strType = "A501" + strApdu;
                    OBUManager.strApdu = "";
                    BleConnectManager.getInstance().runCommandFlow(1, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new NullPointerException("厂商指令执行失败:");
                }

                connectStatus = 0;
                BleConnectManager.packetCount = 1;
                startTime = System.currentTimeMillis();

                while(connectStatus == 0) {

                    try {
                        Thread.sleep(SLEEP_MILLIS);
                    } catch(InterruptedException e) {
                        e.printStackTrace();
                    } finally {
                        if(System.currentTimeMillis() - startTime > (long) this.TIME_OUT) {
                            connectStatus = 2;
                        }

                    }
                }

                Log.e("test", "while end  " + connectStatus);
                // Status 1 returns the raw reply. A 3 is reported with the failure text, and any
                // other value, normally the 2 from the timeout, with the timeout text.
                if(connectStatus == 1) {
                    Log.e(" OBUManager ", "JL接口接收到的数据" + RecData);
                    status.setServiceCode(0);
                    result = RecData;
                    status.setServiceInfo(result);
                } else if (connectStatus == 3){
                    throw new NullPointerException("失败");
                }else{
                    throw new NullPointerException("超时");
                }
            } catch (Exception e) {
                status.setServiceCode(-1);
                status.setServiceInfo(e.getMessage());
            }

            this.hasOpera = false;
            return status;
        } else {
            status.setServiceCode(-1);
            status.setServiceInfo("参数有误");
            return status;
        }
    }

    /**
     * Public, so it can also be assigned directly. setDisConnect writes the same field, and
     * disconnectDevice is the only method here that reads it.
     */
    public ResultJLCallback callback;
}
