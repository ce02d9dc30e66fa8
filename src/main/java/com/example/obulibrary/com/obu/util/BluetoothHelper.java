package com.example.obulibrary.com.obu.util;

import android.bluetooth.BluetoothAdapter;

/**
 * The phone's Bluetooth adapter for the OBU library: switches it on and runs the LE scan.
 */
public class BluetoothHelper {
    private static final BluetoothHelper instance = new BluetoothHelper();

    public static BluetoothHelper getInstance() {
        return instance;
    }

    public static void enable() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && !adapter.isEnabled()) {
            adapter.enable();
        }
    }

    public static void startLeScan(BluetoothAdapter.LeScanCallback callback) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            adapter.startLeScan(callback);
        }
    }

    public static void stopLeScan(BluetoothAdapter.LeScanCallback callback) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            adapter.stopLeScan(callback);
        }
    }
}
