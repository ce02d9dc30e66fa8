/*
 * Process-wide mutable state for one Bluetooth LE link: context, adapter, device, GATT handles,
 * read and write characteristics, connection flags and the active protocol settings. Every field
 * is public and static, so all callers share a single connection; ActionUtil.getCheck reads the
 * state and handles here, and ProtocolUtils reads mProtocolBean.
 */
package com.aldaria.etcble.constants;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import com.aldaria.etcble.bean.ProtocolBean;
import com.aldaria.etcble.interfaces.BleService;

import java.util.List;

public class BuleCommonConstants {

    public static Context mContext;
    /**
     * Starts at disconnected (21), so getCheck returns false until something sets the state.
     */
    public static int mState = BuleCommonConstants.UART_PROFILE_DISCONNECTED;

    public static BluetoothAdapter mBluetoothAdapter = null;
    public static String mDeviceName = "";
    public static String mDeviceId = "";
    public static String BleName = "";
    public static BluetoothDevice mDevice = null;
    public static BluetoothGatt mBluetoothGatt = null;
    public static BluetoothGattService mBluetoothGattService = null;
    public static BluetoothGattCharacteristic mWriteCharacteristic = null;
    public static BluetoothGattCharacteristic mReadCharacteristic = null;

    public static boolean isTheConId = false;
    public static boolean isTheConName = false;
    public static boolean conflag = false;
    public static boolean isconnecting = true;
    public static long conTimeOut = 5 * 1000;

    public final static int UART_PROFILE_CONNECTED = 20;
    public final static int UART_PROFILE_DISCONNECTED = 21;

    public static BleService mBleService = null;
    public static List<BluetoothDevice> BleListDevice = null;
    /**
     * While this is null, ProtocolUtils returns its default values.
     */
    public static ProtocolBean mProtocolBean = null;


}
