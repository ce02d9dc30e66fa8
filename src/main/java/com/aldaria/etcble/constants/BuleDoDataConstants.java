/*
 * Static buffers, counters and result structures for the Bluetooth receive path, shared by every
 * caller in the process. It holds a raw receive buffer with its length and count fields, a
 * two-dimensional packet table, a timeout and a reply counter, one WJStructBean instance per
 * command result, and state for reassembling split packets.
 */
package com.aldaria.etcble.constants;

import com.aldaria.etcble.bean.WJStructBean;

public class BuleDoDataConstants {
    public static int BleDataLen = 20;

    /**
     * Sized once at class load as BleDataLen rows of 260 (20 * 13) bytes, so changing BleDataLen
     * later does not resize this table.
     */
    public static byte[][] TempLenData = new byte[BleDataLen][20 * 13];
    public static byte[] RxBuffer = new byte[1400];
    public static int RxLen = 0;
    public static int RxCount = 0;


    //蓝牙命令返回计数
    public static int BleCount = 0;
    public static long mTimeOut = 3000;

    /**
     * Each structure below is created once when the class loads and is the same object for every
     * reader, so a value written for one command stays until it is overwritten.
     */
    public static WJStructBean.BLE_REC_VALID_DATA gble_rec_valid_data = new WJStructBean.BLE_REC_VALID_DATA();
    public static WJStructBean.PROG_Enter_Dir gEnter_Dir = new WJStructBean.PROG_Enter_Dir();
    public static WJStructBean.PROG_GetCardInformation gCardInformation = new WJStructBean.PROG_GetCardInformation();
    public static WJStructBean.PROG_LoadCreditGetMac1 gCreditGetMac1 = new WJStructBean.PROG_LoadCreditGetMac1();
    public static WJStructBean.PROG_LoadCreditWriteCard gCreditWriteCard = new WJStructBean.PROG_LoadCreditWriteCard();
    public static WJStructBean.PROG_PIN gPIN = new WJStructBean.PROG_PIN();
    public static WJStructBean.PROG_ReadCardTransactionRecord gCardTransactionRecord = new WJStructBean.PROG_ReadCardTransactionRecord();
    public static WJStructBean.PROG_ReadCardConsumeRecord gCardConsumeRecord = new WJStructBean.PROG_ReadCardConsumeRecord();
    public static WJStructBean.PROG_ReadCardOwnerRecord gCardOwnerRecord = new WJStructBean.PROG_ReadCardOwnerRecord();
    public static WJStructBean.PROG_COSCommand gCOSCommand = new WJStructBean.PROG_COSCommand();
    public static WJStructBean.PROG_GetDeviceInformation gDeviceInformation = new WJStructBean.PROG_GetDeviceInformation();
    public static WJStructBean.PROG_TransCommand gTransCommand = new WJStructBean.PROG_TransCommand();
    public static WJStructBean.PROG_TransMingwenCommand gTransMingwenCommand = new WJStructBean.PROG_TransMingwenCommand();
    public static WJStructBean.PROG_TransMiwenCommand gTransMiwenCommand = new WJStructBean.PROG_TransMiwenCommand();
    public static WJStructBean.PROG_GetDeviceSN gDeviceSN = new WJStructBean.PROG_GetDeviceSN();
    public static WJStructBean.PROG_GetObuRecord gObuRecord = new WJStructBean.PROG_GetObuRecord();
    public static WJStructBean.PROG_GetESAMSysInfo gGetEsamSysInfo = new WJStructBean.PROG_GetESAMSysInfo();

    public static WJStructBean.GetRandome gGetRandom = new WJStructBean.GetRandome();

    //蓝牙分包接收状态
    public static boolean isFirstPake = true;
    /**
     * Split-receive state: index, length and number all start at 0 alongside isFirstPake true, and
     * being static there is only one set of them for the whole process.
     */
    public static int BleCurrentRevLargeindex = 0;
    public static int BleCurrentRevLargeLen = 0;
    public static int BleCurrentRevLargeNum = 0;


    /**
     * Starts false and, as a static field, is one flag for the whole process.
     */
    public static boolean gBleRecFlag = false;
}
