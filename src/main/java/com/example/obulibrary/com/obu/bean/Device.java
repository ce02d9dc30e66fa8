/*
 * Wraps one scan result (an optional BluetoothDevice, its name, address and signal strength) for
 * use in a device list. Ordering puts the strongest signal first. Equality and hashCode depend
 * only on the address, so a collection can keep one entry per device while updateRssi changes its
 * signal value in place.
 */
package com.example.obulibrary.com.obu.bean;

import android.bluetooth.BluetoothDevice;

/**
 * 扫描到的设备信息
 */
public class Device implements Comparable<Device> {
    private BluetoothDevice mDevice = null; //设备
    private String mName = null; //设备名称
    private String mAddress = null; //设备的MAC地址
    private int RSSI = 0; //信号强度

    public Device(BluetoothDevice dev, String name, String addr, int rssi) {
        mDevice = dev;
        mName = name;
        mAddress = addr;
        RSSI = rssi;
    }

    /**
     * Leaves mDevice null, so getBluetoothDevice returns null for instances built this way.
     */
    public Device(String name, String addr, int rssi) {
        mName = name;
        mAddress = addr;
        RSSI = rssi;
    }

    public BluetoothDevice getBluetoothDevice(){
        return mDevice;
    }

    public String getDeviceName(){
        // A null name is shown as "Unknown Device", and toString uses this substitute too.
        return mName == null ? "Unknown Device" : mName;
    }

    public String getAddress(){
        return mAddress;
    }

    public int getRssi(){
        return RSSI;
    }

    /**
     * Changing RSSI does not change equals or hashCode, so an instance can stay in a hash-based
     * set while it is updated; it does change the sort position.
     */
    public void updateRssi(int rssi){
        RSSI = rssi;
    }

    @Override
    public int compareTo(Device another) {
        // The arguments are swapped to sort in descending order: for this at -40 and another at
        // -70, compare(-70, -40) is negative, so the -40 device comes first.
        return Integer.compare(another.getRssi(), RSSI);
    }

    @Override
    public String toString() {
        return getDeviceName() + " [" + getAddress() + "] Rssi = " + getRssi();
    }

    /**
     * Equality is by address only, and a BluetoothDevice with the same address also counts as
     * equal; hashCode is derived from the address to match.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Device) {
            return getAddress().equals(((Device) obj).getAddress());
        } else if (obj instanceof BluetoothDevice) {
            return getAddress().equals(((BluetoothDevice) obj).getAddress());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A null address hashes to 0.
        return mAddress == null ? 0 : mAddress.hashCode();
    }
}
