package com.aldaria.etcble.service;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.aldaria.etcble.bean.XjJt.ResultJLCallback;
import com.aldaria.etcble.bean.XjJt.ServiceStatus;
import com.aldaria.etcble.constants.BuleCommonConstants;
import com.aldaria.etcble.constants.BuleDoDataConstants;
import com.aldaria.etcble.interfaces.BleService;
import com.aldaria.etcble.utils.ActionUtil;
import com.aldaria.etcble.utils.CommonFunct;

import etc.ble.apdu.BleApduHandler;

/**
 * Blocking OBU/card API for the "AldaRia" device family, in OBUManager's method names. It drives
 * BleService (scan state, GATT connection, reassembly of the device's frames) and BleApduHandler
 * (framing, sending, decoding). Every call reports once, on the calling thread: code 0 is success,
 * any other code carries the reason in the message.
 */
public class XjJtBleAPI {
    public static final int SUCCESS = 0;
    public static final int FAIL = 1;
    /** card (ICC) channel and OBU (ESAM) channel of the device */
    private static final String ICC = "A3";
    private static final String ESAM = "A4";
    private static final String CHANNEL_CMD = "00";
    /** device information request, answered by a 0x90 frame */
    private static final String DEVICE_INFO = "A2";

    private static XjJtBleAPI instance;

    private XjJtBleAPI(Context context) {
        initializeObu(context);
    }

    public static synchronized XjJtBleAPI getInstance(Context context) {
        if (instance == null) {
            instance = new XjJtBleAPI(context);
        }
        return instance;
    }

    public void initializeObu(Context context) {
        BuleCommonConstants.mContext = context.getApplicationContext();
    }

    public void connectDevice(String name, String mac, ResultJLCallback callback) {
        BuleCommonConstants.mBleService = new BleService();
        BuleCommonConstants.mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        BuleCommonConstants.mDeviceName = name;
        BuleCommonConstants.mDeviceId = mac.replace(":", "");
        BuleCommonConstants.BleName = name;
        BuleCommonConstants.mDevice = BuleCommonConstants.mBluetoothAdapter.getRemoteDevice(mac);
        BuleCommonConstants.mState = BuleCommonConstants.UART_PROFILE_DISCONNECTED;
        BuleCommonConstants.isconnecting = true;
        BuleCommonConstants.mBleService.connect();
        long start = System.currentTimeMillis();
        while (BuleCommonConstants.mState != BuleCommonConstants.UART_PROFILE_CONNECTED) {
            if (System.currentTimeMillis() - start > BuleCommonConstants.conTimeOut) {
                BuleCommonConstants.mBleService.disconnect();
                callback.onResult(status(FAIL, null, "连接超时"));
                return;
            }
            sleep();
        }
        int ret = BuleCommonConstants.mBleService.enableTxNotification();
        if (ret != 0) {
            callback.onResult(status(FAIL, null, "连接失败" + ret));
            return;
        }
        BuleCommonConstants.conflag = true;
        callback.onResult(status(SUCCESS, "Success", "Success"));
    }

    public void disconnectDevice(ResultJLCallback callback) {
        if (BuleCommonConstants.mBleService != null) {
            BuleCommonConstants.mBleService.disconnect();
        }
        callback.onResult(status(SUCCESS, "断开成功", "断开成功"));
    }

    public void deviceInfo(ResultJLCallback callback) {
        String err = exchange(DEVICE_INFO, "", "");
        callback.onResult(err == null ? status(SUCCESS, "Success", "Success") : status(FAIL, null, err));
    }

    /** the OBU's system information file (EF01) as hex, with its status word */
    public void readSysInfo(ResultJLCallback callback) {
        callback.onResult(apdus(ESAM, "00A40000023F00", "00B081001B"));
    }

    /** the card's 0015 file as hex, with its status word */
    public void getCardInformation(ResultJLCallback callback) {
        callback.onResult(apdus(ICC, "00A40000021001", "00B095002B"));
    }

    /** the card's 0016 (owner) file as hex, with its status word */
    public void readCardOwnerRecord(ResultJLCallback callback) {
        callback.onResult(apdus(ICC, "00A40000023F00", "00B0960037"));
    }

    /** 4 random bytes of the OBU: type 0 from its MF, type 1 from its DF01 */
    public void getObuRandom(int type, ResultJLCallback callback) {
        callback.onResult(random(ESAM, type == 1 ? "00A4000002DF01" : "00A40000023F00"));
    }

    /** 4 random bytes of the card: type 0 from its 1001 application, type 1 from its MF */
    public void getcardRandom(int type, ResultJLCallback callback) {
        callback.onResult(random(ICC, type == 1 ? "00A40000023F00" : "00A40000021001"));
    }

    public void writeSysInfo(String apdu, ResultJLCallback callback) {
        callback.onResult(apdus(ESAM, apdu));
    }

    public void writeCarInfo(String apdu, ResultJLCallback callback) {
        callback.onResult(apdus(ESAM, apdu));
    }

    public void write15Info(String apdu, ResultJLCallback callback) {
        callback.onResult(apdus(ICC, apdu));
    }

    public void write16Info(String apdu, ResultJLCallback callback) {
        callback.onResult(apdus(ICC, apdu));
    }

    private ServiceStatus random(String channel, String select) {
        ServiceStatus s = apdus(channel, select, "0084000004");
        if (s.getServiceCode() == SUCCESS) {
            String r = s.getServiceInfo().toString();
            s.setServiceInfo(r.substring(0, r.length() - 4));
        }
        return s;
    }

    /**
     * Sends the APDUs in one frame on the channel; every answer must end in 9000. The result is
     * the last answer's hex, status word included.
     */
    private ServiceStatus apdus(String channel, String... apdus) {
        StringBuilder tpdu = new StringBuilder();
        for (int i = 0; i < apdus.length; i++) {
            tpdu.append(CommonFunct.byte_to_hexstring((byte) (i + 1)))
                    .append(CommonFunct.byte_to_hexstring((byte) (apdus[i].length() / 2)))
                    .append(apdus[i]);
        }
        String err = exchange(tpdu.toString(), channel, CHANNEL_CMD);
        if (err != null) {
            return status(FAIL, null, err);
        }
        byte[] content = BuleDoDataConstants.gble_rec_valid_data.Content;
        int length = BuleDoDataConstants.gble_rec_valid_data.Length;
        if (BleApduHandler.checkStatusWords(content, length) != 0) {
            return status(FAIL, null, "指令执行失败:" + CommonFunct.byte_to_hexstring(content, length));
        }
        int index = 0;
        int last = 0;
        while (index < length) {
            last = index;
            index += 2 + (content[index + 1] & 0xFF);
        }
        int size = content[last + 1] & 0xFF;
        byte[] answer = new byte[size];
        System.arraycopy(content, last + 2, answer, 0, size);
        return status(SUCCESS, CommonFunct.byte_to_hexstring(answer, size).toUpperCase(), "Success");
    }

    /**
     * One request and its answer: returns null when the answer is in gble_rec_valid_data, else
     * the reason.
     */
    private String exchange(String cmd, String eleType, String cmdType) {
        if (!ActionUtil.getCheck()) {
            return "连接已经断开";
        }
        BuleDoDataConstants.gBleRecFlag = false;
        int ret = BleApduHandler.sendCommand(cmd, eleType, cmdType);
        if (ret != 0) {
            return "发送失败" + ret;
        }
        long start = System.currentTimeMillis();
        while (!BuleDoDataConstants.gBleRecFlag) {
            if (System.currentTimeMillis() - start > BuleDoDataConstants.mTimeOut) {
                return "接收超时";
            }
            sleep();
        }
        ret = BleApduHandler.handleRxData();
        if (ret != 0) {
            return "接收数据错误" + ret;
        }
        return null;
    }

    private static ServiceStatus status(int code, Object info, String message) {
        ServiceStatus s = new ServiceStatus();
        s.setServiceCode(code);
        s.setServiceInfo(info);
        s.setMessage(message);
        return s;
    }

    private static void sleep() {
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
