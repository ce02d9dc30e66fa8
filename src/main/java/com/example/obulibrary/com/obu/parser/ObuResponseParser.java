/*
 * Handles decoded OBU responses given as hex strings, where characters 0–2 are the command code
 * and characters 2–4 are the status. On status 00, a known code stores all or part of the response
 * in OBUManager.RecData and calls BleConnectManager.runCommandFlow(1, 3). Any other status stores
 * the whole response and calls runCommandFlow(1, 8). A B2 reply also sets ObuFrame.maxChunkSize.
 * The parser is a lazily built singleton whose public fields start at the defaults set in the
 * constructor.
 */
package com.example.obulibrary.com.obu.parser;

import android.util.Log;

import com.example.obulibrary.com.obu.packet.ObuFrame;
import com.example.obulibrary.com.obu.bean.CardInformation;
import com.example.obulibrary.com.obu.util.EncodingUtil;
import com.example.obulibrary.com.service.OBUManager;

public class ObuResponseParser {


    public static String rawData = "";


    private static ObuResponseParser instance;

    private static final String tag = "a";

    public String resultData = "";
    public String resultMessage = "";
    public int resultCode = -1;
    public String errorCode = "";
    public String errorMessage = "";
    public final String terminalId;
    public String serialNumber;
    public String transactionNumber;
    public String keyIndex;
    public String amount;
    public String balance;
    public CardInformation cardInformation;
    public String cardNumber;
    public String vehicleInfo;

    public ObuResponseParser() {
        terminalId = "010203040506";
        serialNumber = "00000001";
        transactionNumber = "00000001";
        keyIndex = "0000";
        amount = "00000000";
        balance = "00000000";
        cardInformation = null;
        cardNumber = "";
        vehicleInfo = "";
    }

    private boolean busy = false;

    private String lastFrame = "";



    /**
     * Created on the first call; later calls return the same object.
     */
    public static ObuResponseParser getInstance() {
        if (instance == null) {
            instance = new ObuResponseParser();
        }

        return instance;
    }










    /**
     * data needs at least four characters or substring throws, and a B2 reply needs ten. B2, B5,
     * B9 and B3 are matched case-sensitively, while BA, BC, BF and BB match in any case. So
     * lowercase b2 with status 00 matches nothing, and neither RecData nor the command flow is
     * touched.
     */
    public void parseResponse(String data) {

        Log.e("wx", "解析后实际数据---> " + data);
        this.busy = false;

        //解析蓝牙返回的ESAM的数据，状态"00"表示成功，按命令字分发
        if ("00".equals(data.substring(2, 4))) {
            if ("B2".equals(data.substring(0, 2))) {

                OBUManager.RecData = data;
                Log.e(tag, " len = " + EncodingUtil.hexStringToInt(data.substring(8, 10)));
                // The same two characters logged on the line above become ObuFrame.maxChunkSize.
                ObuFrame.maxChunkSize = EncodingUtil.hexStringToInt(data.substring(8, 10));
                com.example.obulibrary.com.obu.ble.BleConnectManager.getInstance().runCommandFlow(1, 3);

            } else if ("B5".equals(data.substring(0, 2))) {
                OBUManager.RecData = data;
                com.example.obulibrary.com.obu.ble.BleConnectManager.getInstance().runCommandFlow(1, 3);

            } else if ("B9".equals(data.substring(0, 2))) {
                // B9 and BA drop the first six characters and B3 and BC drop the first ten, while
                // B2, B5, BF and BB keep the whole reply.
                OBUManager.RecData = data.substring(6);
                com.example.obulibrary.com.obu.ble.BleConnectManager.getInstance().runCommandFlow(1, 3);


            } else if ("B3".equals(data.substring(0, 2))) {
                OBUManager.RecData = data.substring(10);
                com.example.obulibrary.com.obu.ble.BleConnectManager.getInstance().runCommandFlow(1, 3);

            } else if ("BA".equalsIgnoreCase(data.substring(0, 2))) {
                OBUManager.RecData = data.substring(6);
                com.example.obulibrary.com.obu.ble.BleConnectManager.getInstance().runCommandFlow(1, 3);
            } else if ("BC".equalsIgnoreCase(data.substring(0, 2))) {
                OBUManager.RecData = data.substring(10);
                com.example.obulibrary.com.obu.ble.BleConnectManager.getInstance().runCommandFlow(1, 3);

            } else if ("BF".equalsIgnoreCase(data.substring(0, 2))) {
                OBUManager.RecData = data;
                com.example.obulibrary.com.obu.ble.BleConnectManager.getInstance().runCommandFlow(1, 3);

            } else if ("BB".equalsIgnoreCase(data.substring(0, 2))) {
                OBUManager.RecData = data;
                com.example.obulibrary.com.obu.ble.BleConnectManager.getInstance().runCommandFlow(1, 3);
            }

        } else {
            OBUManager.RecData = data;
            com.example.obulibrary.com.obu.ble.BleConnectManager.getInstance().runCommandFlow(1, 8);

        }

    }


}
