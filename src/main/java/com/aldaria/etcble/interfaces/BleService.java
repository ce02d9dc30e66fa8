/*
 * Scans for a Bluetooth LE peripheral, connects to it over GATT, turns on notifications or
 * indications for one characteristic, and reassembles the notified fragments into complete frames.
 * All state lives in static fields of BuleCommonConstants and BuleDoDataConstants, which other
 * code also reads and writes. Control runs from scanDevice to scanCallback, which picks a device
 * and calls connect, and then to gattCallback, which discovers services and marks the link
 * connected. enableTxNotification must then run to choose mReadCharacteristic, because
 * onCharacteristicChanged drops every value until it is set. Finished data is signalled through
 * gBleRecFlag, or by a broadcast for protocol type 3.
 */
package com.aldaria.etcble.interfaces;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.IBinder;

import com.aldaria.etcble.constants.BuleCommonConstants;
import com.aldaria.etcble.constants.BuleDoDataConstants;
import com.aldaria.etcble.utils.ActionUtil;
import com.aldaria.etcble.utils.MyParse;
import com.aldaria.etcble.utils.ProtocolUtils;

import java.util.List;
import java.util.UUID;

/**
 * onBind returns null, so the service cannot be bound. Its only instance state is the two callback
 * objects; the device, GATT handle, adapter, flags and receive buffers are all shared static
 * fields.
 */
public class BleService extends Service {
    /**
     * Chooses the device to connect to. isTheConName and isTheConId select one of four match
     * modes: name only, MAC only, both, or neither, where neither falls back to a substring test
     * on the name. A match in any mode runs the same steps: record the name and device, stop the
     * scan, wait, then connect once.
     */
    public BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback(){
        @Override
        public void onLeScan(final BluetoothDevice mDevice, final int rssi,final byte[] scanRecord) {
            // The address comes with colons. The MAC modes strip them before comparing.
            String bleMAC = mDevice.getAddress();
            String deviceName =  mDevice.getName();

            // A device that advertises no name is skipped in every mode, including the MAC-only
            // mode.
            if (deviceName == null) return;
            ActionUtil.showLogI("bleService::device.getAddress():" + bleMAC);
            ActionUtil.showLogI("bleService::device.getName():" + deviceName );

            // Name-only mode: the advertised name must equal mDeviceName, ignoring case.
            if(BuleCommonConstants.isTheConName && !BuleCommonConstants.isTheConId){
                if(deviceName.equalsIgnoreCase(BuleCommonConstants.mDeviceName)){
                    ActionUtil.showLogI("bleService::rssi:" + rssi);
                    BuleCommonConstants.BleName = deviceName;
                    ActionUtil.showLogI("发现Acme设备");
                    BuleCommonConstants.mDevice = mDevice;
                    // Stopping the scan with this same callback instance ends the scan at the
                    // first match.
                    BuleCommonConstants.mBluetoothAdapter.stopLeScan(scanCallback);
                    // isconnecting stays true until onConnectionStateChange sees a disconnect.
                    // Later matching advertisements therefore do not start a second connection
                    // attempt.
                    if(BuleCommonConstants.isconnecting == false){
                        BuleCommonConstants.isconnecting = true;
                        //放一把再连接
                        try {
                            // The sleep blocks the scan callback thread for 300 ms before connect
                            // is called.
                            Thread.sleep(300);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        connect();
                    }
                }
            }else if(BuleCommonConstants.isTheConId && !BuleCommonConstants.isTheConName){
                // MAC-only mode. An address such as AA:BB:CC:DD:EE:FF becomes AABBCCDDEEFF and is
                // compared ignoring case, so mDeviceId must be stored without colons.
                if(bleMAC.replace(":","").equalsIgnoreCase(BuleCommonConstants.mDeviceId) ){
                    BuleCommonConstants.BleName = deviceName;
                    ActionUtil.showLogI("bleService::rssi:" + rssi);
                    ActionUtil.showLogI("发现Acme设备");
                    BuleCommonConstants.mDevice = mDevice;
                    BuleCommonConstants.mBluetoothAdapter.stopLeScan(scanCallback);
                    if(BuleCommonConstants.isconnecting == false){
                        BuleCommonConstants.isconnecting = true;
                        //放一把再连接
                        try {
                            Thread.sleep(300);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        connect();
                    }
                }
            }else if(BuleCommonConstants.isTheConId && BuleCommonConstants.isTheConName){
                // Both modes on: the stripped MAC and the name must both match.
                if(bleMAC.replace(":","").equalsIgnoreCase(BuleCommonConstants.mDeviceId) && deviceName.equalsIgnoreCase(BuleCommonConstants.mDeviceName) ){
                    BuleCommonConstants.BleName = deviceName;
                    ActionUtil.showLogI("bleService::rssi:" + rssi);
                    ActionUtil.showLogI("发现Acme设备");
                    BuleCommonConstants.mDevice = mDevice;
                    BuleCommonConstants.mBluetoothAdapter.stopLeScan(scanCallback);
                    if(BuleCommonConstants.isconnecting == false){
                        BuleCommonConstants.isconnecting = true;
                        //放一把再连接
                        try {
                            Thread.sleep(300);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        connect();
                    }
                }
            }else{
                // Neither mode is set: any name containing one of the four fixed substrings is
                // accepted. contains is case-sensitive, unlike the equalsIgnoreCase tests above.
                if (deviceName.contains("WJ") || deviceName.contains("AldaRia") || deviceName.contains("3601") || deviceName.contains("ZYT")) {
                    BuleCommonConstants.BleName = deviceName;
                    ActionUtil.showLogI("bleService::rssi:" + rssi);
                    ActionUtil.showLogI("发现Acme设备");
                    BuleCommonConstants.mDevice = mDevice;
                    BuleCommonConstants.mBluetoothAdapter.stopLeScan(scanCallback);
                    if(BuleCommonConstants.isconnecting == false){
                        BuleCommonConstants.isconnecting = true;
                        //放一把再连接
                        try {
                            Thread.sleep(300);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        connect();
                    }
                }
            }
        }
    };

    /**
     * The standard Client Characteristic Configuration descriptor. enableTxNotification writes
     * ENABLE_NOTIFICATION_VALUE or ENABLE_INDICATION_VALUE into it so the peripheral starts
     * pushing values.
     */
    public final static UUID descriptorUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * enableTxNotification searches for this service first.
     */
    public static UUID primaryServiceUuid = UUID.fromString("0000ff17-0000-1000-8000-00805f9b34fb");//主要服务
    /**
     * Searched only when no service with primaryServiceUuid exists on the device.
     */
    public static UUID secondaryServiceUuid = UUID.fromString("0000fee7-0000-1000-8000-00805f9b34fb");//次要服务

    /**
     * GATT client 回调， GATT 事件
     */
    public final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        // On connect, discoverServices is called on the shared handle that connect stored from
        // connectGatt, not on the gatt parameter. On disconnect, the shared state is cleared
        // through closeGatt.
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // Set again here because the connect path may not have come through scanCallback.
                BuleCommonConstants.isconnecting = true;
                ActionUtil.showLogI("-->@BleConnectService/onConnectionStateChange() 1.3.1  BluetoothGattCallback::STATE_CONNECTED");
                // 连接成功, 去发现服务
                BuleCommonConstants.mBluetoothGatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // On disconnect the state is reset so that a new scan can connect again, and
                // mState UART_PROFILE_DISCONNECTED marks the link as down for
                // enableTxNotification. closeGatt also clears the adapter and device.
                BuleCommonConstants.mBluetoothGatt = gatt;
                BuleCommonConstants.isconnecting = false;
                BuleCommonConstants.conflag = false;
                ActionUtil.showLogW("-->@BleConnectService/onConnectionStateChange() 1.3.1 BluetoothGattCallback::STATE_DISCONNECTED");
                BuleCommonConstants.mState = BuleCommonConstants.UART_PROFILE_DISCONNECTED;
                // closeGatt also nulls mBluetoothAdapter, so the next scanDevice or connect
                // fetches the default adapter again.
                closeGatt();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // Only a successful discovery sets mState to UART_PROFILE_CONNECTED. On failure mState
            // keeps its previous value, and enableTxNotification checks it before reading
            // services.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // 该状态可以知道所连的 BLE 设备提供了多少服务
                BuleCommonConstants.mState = BuleCommonConstants.UART_PROFILE_CONNECTED;
                ActionUtil.showLogI("-->@BleConnectService/onServicesDiscovered 1.3.2  status = BluetoothGatt.GATT_SUCCESS");
            } else {
                ActionUtil.showLogW("-->@BleConnectService/onServicesDiscovered 1.3.2  status != BluetoothGatt.GATT_SUCCESS");
            }
        }

        // Reads are only logged. Incoming data arrives through onCharacteristicChanged.
        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            ActionUtil.showLogI("-->Running :: Do @BleConnectService/1.3.3 onCharacteristicRead ok");

        }

        // Write results are only logged. No retry or queueing is done here.
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                ActionUtil.showLogI("-->>@bleService.java/mGattCallback 1.3.5 onCharacteristicWrite() " + status);
            } else {
                ActionUtil.showLogW("-->>@bleService.java/mGattCallback 1.3.5 onCharacteristicWrite ()" + status);
            }
        }

        // Reassembles notified fragments into frames, one row of TempLenData per large packet,
        // tracking the row in BleCurrentRevLargeNum and the fill position in
        // BleCurrentRevLargeindex. ProtocolUtils.getProtocolType picks the layout: type 0, type 3,
        // or any other type. Rows are checked with an XOR BCC, and once BleCount rows are done
        // their payloads are joined into RxBuffer.
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            ActionUtil.showLogI("-->Running :: Do @BleConnectService/1.3.4 onCharacteristicChanged ok");
            byte[] TempData = null;
            int inputlen = 0;
            boolean ok = false;

            // Without a prior successful enableTxNotification this field is null and every
            // notification is dropped.
            BluetoothGattCharacteristic readCharacteristic = BuleCommonConstants.mReadCharacteristic;
            if (readCharacteristic == null) {
                ActionUtil.showLogW("Running :: Do broadcastUpdate() BuleCommonConstants.mReadCharacteristic == null");
                return;
            }

            // Values from other characteristics leave inputlen at 0, which ends in the length < 1
            // log and nothing else.
            if (readCharacteristic.getUuid().equals(characteristic.getUuid())) {
                TempData = characteristic.getValue();
                inputlen = TempData.length;
                ActionUtil.showLogI("接收到的蓝牙数据：" + MyParse.Frame2String(TempData)+"   长度："+inputlen);
            }
            if (inputlen > 0) {

                ActionUtil.showLogI("BuleDoDataConstants.isFirstPake: "  + BuleDoDataConstants.isFirstPake);
                if (ProtocolUtils.getProtocolType() == 0) {
                    // Type 0 first header: at least 4 bytes, byte 0 equal to 0x50, a high nibble
                    // of 0x8 in byte 1, and no frame in progress. Byte 2 gives the number of large
                    // packets and byte 3 the payload length. A complete large packet is 4 header
                    // bytes, the payload, then 1 BCC byte, hence the +5 used below.
                    if (inputlen >= 4 && TempData[0] == (byte) 0x50 && ((TempData[1] & (byte) 0xF0) == (byte) 0x80) && BuleDoDataConstants.isFirstPake) {
                        if (!fitsTempLenData(0, 0, inputlen)) {
                            ActionUtil.showLogW("接收数据超出缓冲区，丢弃本包");
                            return;
                        }

                        // Clearing isFirstPake keeps a later header of the same shape from
                        // restarting the frame until every large packet is in.
                        BuleDoDataConstants.isFirstPake = false;
                        // RxLen is reset at each new frame so it sums only this frame's large
                        // packets.
                        BuleDoDataConstants.RxLen = 0;

                        BuleDoDataConstants.BleCurrentRevLargeindex = inputlen;
                        BuleDoDataConstants.BleCount = (int) TempData[2];
                        BuleDoDataConstants.BleCurrentRevLargeLen = TempData[3] & 0xFF;
                        BuleDoDataConstants.BleCurrentRevLargeNum = 0;
                        for (int i = 0; i < inputlen; i++) {
                            BuleDoDataConstants.TempLenData[BuleDoDataConstants.BleCurrentRevLargeNum][i] = TempData[i];
                        }
                        ActionUtil.showLogI("接收到首包帧头数据，共：" + BuleDoDataConstants.BleCount + " 大包，头包数据长：" + BuleDoDataConstants.BleCurrentRevLargeLen);


                    } else if (inputlen >= 4 && TempData[0] == (byte) 0x50 && TempData[1] == (byte) 0x00 && BuleDoDataConstants.BleCurrentRevLargeindex == (BuleDoDataConstants.BleCurrentRevLargeLen + 5)) {
                        // Header of a later large packet: byte 1 is 0x00, and it is accepted only
                        // when the previous one filled exactly len+5 bytes. Byte 2 counts from 1,
                        // so byte 2 equal to 2 selects row 1. A zero or negative byte 2 gives a
                        // negative row, which fitsTempLenData rejects.
                        if (!fitsTempLenData(TempData[2] - 1, 0, inputlen)) {
                            BuleDoDataConstants.isFirstPake = true;
                            ActionUtil.showLogW("接收数据超出缓冲区，丢弃本帧");
                            return;
                        }
                        BuleDoDataConstants.BleCurrentRevLargeindex = inputlen;
                        BuleDoDataConstants.BleCurrentRevLargeNum = TempData[2] - 1;
                        BuleDoDataConstants.BleCurrentRevLargeLen = TempData[3] & 0xFF;
                        for (int i = 0; i < inputlen; i++) {
                            BuleDoDataConstants.TempLenData[BuleDoDataConstants.BleCurrentRevLargeNum][i] = TempData[i];
                        }
                        ActionUtil.showLogI("当前接受第：" + (BuleDoDataConstants.BleCurrentRevLargeNum + 1) + " 大包，当前包数据长：" + BuleDoDataConstants.BleCurrentRevLargeLen);
                    } else {
                        // A continuation fragment with no header seen since the last reset cannot
                        // be placed, so it is dropped and the header search restarts.
                        if (BuleDoDataConstants.BleCurrentRevLargeindex <= 0) {
                            // 未检测到 帧头 就放弃
                            BuleDoDataConstants.isFirstPake = true;
                            ActionUtil.showLogW("WJDoDataConstants.BleCurrentRevLargeindex == 0");
                            return;
                        }
                        // Continuation bytes are appended at the current fill position of the
                        // current row.
                        if (!fitsTempLenData(BuleDoDataConstants.BleCurrentRevLargeNum, BuleDoDataConstants.BleCurrentRevLargeindex, inputlen)) {
                            BuleDoDataConstants.isFirstPake = true;
                            ActionUtil.showLogW("接收数据超出缓冲区，丢弃本帧");
                            return;
                        }
                        for (int i = 0; i < inputlen; i++) {
                            BuleDoDataConstants.TempLenData[BuleDoDataConstants.BleCurrentRevLargeNum][BuleDoDataConstants.BleCurrentRevLargeindex + i] = TempData[i];
                        }
                        BuleDoDataConstants.BleCurrentRevLargeindex += inputlen;
                    }
                    // Example: payload length 16 gives a 21-byte packet. Fragments of 20 and 1
                    // bytes bring the index to 21, and the BCC is the XOR of bytes 0..19 compared
                    // with byte 20.
                    if (BuleDoDataConstants.BleCurrentRevLargeindex >= (BuleDoDataConstants.BleCurrentRevLargeLen + 5)) {
                        BuleDoDataConstants.RxLen += BuleDoDataConstants.BleCurrentRevLargeLen + 5;
                        BuleDoDataConstants.RxCount++;
                        byte bcc = 0;

                        ActionUtil.showLogI("BuleDoDataConstants.BleCurrentRevLargeLen="+BuleDoDataConstants.BleCurrentRevLargeLen);
                        for (int i = 0; i < (BuleDoDataConstants.BleCurrentRevLargeLen + 4); i++) {
                            bcc ^= BuleDoDataConstants.TempLenData[BuleDoDataConstants.BleCurrentRevLargeNum][i];
                        }
                        if (bcc != BuleDoDataConstants.TempLenData[BuleDoDataConstants.BleCurrentRevLargeNum][BuleDoDataConstants.BleCurrentRevLargeindex - 1]) {
                            ActionUtil.showLogW("BCC校验错误： " + bcc + " " + BuleDoDataConstants.TempLenData[BuleDoDataConstants.BleCurrentRevLargeNum][BuleDoDataConstants.BleCurrentRevLargeindex - 1]);
                            return;
                        } else {
                            ActionUtil.showLogI("Bcc校验Ok ：" + bcc + " 当接受总长度： " + BuleDoDataConstants.RxLen);
                        }
                    }

                    // The frame stays open until RxCount equals BleCount. A BleCount of 0 never
                    // completes a frame.
                    if (BuleDoDataConstants.RxCount != BuleDoDataConstants.BleCount || BuleDoDataConstants.BleCount == 0) {
                        return;
                    } else {
                        BuleDoDataConstants.isFirstPake = true;
                    }

                    // Row i's payload goes to RxBuffer at (payload length of row i-1) × i.
                    // Example: lengths 100, 100, 40 place row 2 at 200. fitsRxPart checks the same
                    // offset before copying.
                    for (int i = 0; i < BuleDoDataConstants.RxCount; i++) {
                        if (!fitsRxPart(i, 3, 4)) {
                            ActionUtil.showLogW("接收数据超出缓冲区，丢弃本帧");
                            return;
                        }

                        for (int j = 0; j < (BuleDoDataConstants.TempLenData[i][3] & 0xFF); j++) {
                            if (i == 0) {
                                BuleDoDataConstants.RxBuffer[j] = BuleDoDataConstants.TempLenData[i][(4) + j];
                            } else {
                                BuleDoDataConstants.RxBuffer[(BuleDoDataConstants.TempLenData[i - 1][3] & 0xFF) * i + j]
                                        = BuleDoDataConstants.TempLenData[i][(4) + j];
                            }
                        }
                    }
                    ActionUtil.showLogI("共接受数据：" + BuleDoDataConstants.RxCount + "包，长度：" + BuleDoDataConstants.RxLen);
                    // ok becomes true only here and in the catch-all branch; the type 3 branch
                    // reports through its broadcast instead.
                    ok = true;
                } else
                if(ProtocolUtils.getProtocolType() == 3){

                    // Type 3 header: more than 14 bytes, starting FE 01. Bytes 2 and 3 hold a
                    // big-endian total length compared against the whole received count, so 0x01
                    // 0x20 means 288 bytes. The packet count is the low nibble of byte 14 plus 1,
                    // so 0x02 gives 3. The first notification is stored whole from offset 0.
                    if (inputlen > 14 && (TempData[0] == (byte) 0xfe) && (TempData[1] == (byte) 0x01)) {
                        if (!fitsTempLenData(0, 0, inputlen)) {
                            ActionUtil.showLogW("接收数据超出缓冲区，丢弃本包");
                            return;
                        }
                        BuleDoDataConstants.RxLen = 0;

                        BuleDoDataConstants.BleCurrentRevLargeindex = inputlen;
                        BuleDoDataConstants.BleCurrentRevLargeNum = 0;
                        BuleDoDataConstants.BleCurrentRevLargeLen = (TempData[2]&0xFF)<<8;
                        BuleDoDataConstants.BleCurrentRevLargeLen+= TempData[3]&0xFF;
                        if(ProtocolUtils.getProtocolType() != 2) {
                            BuleDoDataConstants.BleCount = (TempData[14] & 0x0F) + 1;
                        }else{
                            BuleDoDataConstants.BleCount = (TempData[13] & 0x0F) + 1;
                        }
                        for (int i = 0; i < inputlen; i++) {
                            BuleDoDataConstants.TempLenData[BuleDoDataConstants.BleCurrentRevLargeNum][i] = TempData[i];
                        }
                        ActionUtil.showLogI("收到首包的头包数据，共 ： " + BuleDoDataConstants.BleCount + " 包，当前包长 ：" + BuleDoDataConstants.BleCurrentRevLargeLen);

                    } else if (inputlen > 19 && ((TempData[0] == (byte) 0xfe) && (TempData[1] == (byte) 0x01)) && BuleDoDataConstants.BleCurrentRevLargeindex == BuleDoDataConstants.BleCurrentRevLargeLen) {
                        // Later header: the row is BleCount - byte 14 - 1, so with a count of 3
                        // and byte 14 equal to 1 it is row 1. Only the 7 bytes from frame offset
                        // 13 are stored at the row start, yet the index is set to the full
                        // notification length.
                        int largeNum = ProtocolUtils.getProtocolType() != 2
                                ? BuleDoDataConstants.BleCount - TempData[14] - 1
                                : BuleDoDataConstants.BleCount - TempData[13] - 1;
                        if (!fitsTempLenData(largeNum, 0, 7)) {
                            ActionUtil.showLogW("接收数据超出缓冲区，丢弃本包");
                            return;
                        }
                        BuleDoDataConstants.BleCurrentRevLargeindex = inputlen;
                        if(ProtocolUtils.getProtocolType() != 2) {
                            BuleDoDataConstants.BleCurrentRevLargeNum = BuleDoDataConstants.BleCount - TempData[14] - 1;
                        }else{
                            BuleDoDataConstants.BleCurrentRevLargeNum = BuleDoDataConstants.BleCount - TempData[13] - 1;
                        }
                        BuleDoDataConstants.BleCurrentRevLargeLen = (TempData[2]&0xFF)<<8;
                        BuleDoDataConstants.BleCurrentRevLargeLen+= TempData[3]&0xFF;
                        for (int i = 0; i < 7; i++) {
                            BuleDoDataConstants.TempLenData[BuleDoDataConstants.BleCurrentRevLargeNum][i] = TempData[13+i];
                        }
                        ActionUtil.showLogI("收到非首包的头包数据，第 ： " + BuleDoDataConstants.BleCount + " 包，当前包长 ：" + BuleDoDataConstants.BleCurrentRevLargeLen);
                    } else {
                        // 收包过程中
                        if (BuleDoDataConstants.BleCurrentRevLargeindex == 0) {
                            // 未检测到 帧头 就放弃
                            BuleDoDataConstants.isFirstPake = true;
                            ActionUtil.showLogW("WJDoDataConstants.BleCurrentRevLargeindex == 0");
                            return;
                        }
                        // The first packet is stored whole from frame byte 0, so the write
                        // position is the received index.
                        if (!fitsTempLenData(BuleDoDataConstants.BleCurrentRevLargeNum, BuleDoDataConstants.BleCurrentRevLargeindex, inputlen)) {
                            BuleDoDataConstants.isFirstPake = true;
                            ActionUtil.showLogW("接收数据超出缓冲区，丢弃本帧");
                            return;
                        }
                        // Row 0 was filled from frame offset 0, so the fill position equals the
                        // received count.
                        for (int i = 0; i < inputlen; i++) {
                            BuleDoDataConstants.TempLenData[BuleDoDataConstants.BleCurrentRevLargeNum][BuleDoDataConstants.BleCurrentRevLargeindex + i] = TempData[i];
                        }
                        BuleDoDataConstants.BleCurrentRevLargeindex += inputlen;
                    }
                    ActionUtil.showLogI("BuleDoDataConstants.BleCurrentRevLargeindex: "+BuleDoDataConstants.BleCurrentRevLargeindex+"  inputlen:"+inputlen);

                    // 一包收完后把原始数据广播出去
                    if (BuleDoDataConstants.BleCurrentRevLargeindex >= BuleDoDataConstants.BleCurrentRevLargeLen
                            && fitsTempLenData(0, 0, BuleDoDataConstants.BleCurrentRevLargeindex)) {
                        // Only row 0 is broadcast, copied for the first BleCurrentRevLargeindex
                        // bytes under the action string built here with extra data. This runs on
                        // every notification once the index reaches the length, and it needs
                        // mContext set.
                        byte[] revData = new byte[BuleDoDataConstants.BleCurrentRevLargeindex];
                        System.arraycopy(BuleDoDataConstants.TempLenData[0], 0, revData, 0, BuleDoDataConstants.BleCurrentRevLargeindex);
                        Intent intent = new Intent("com.wjble.REVDATA");
                        intent.putExtra("data", revData);
                        BuleCommonConstants.mContext.sendBroadcast(intent);
                    }
                } else {
                    // Any type other than 0 or 3. Type 2 puts the packet-number byte at 13 and the
                    // length byte at 1, where the other types use 14 and 2.
                    ActionUtil.showLogI("BuleDoDataConstants.isFirstPake:" + BuleDoDataConstants.isFirstPake);
                    if (inputlen > 13) {
                        // Header test: more than 13 bytes, FE 01, 0x33 at byte 12 or 13, and no
                        // frame in progress. Fragments of 13 bytes or fewer always go to the
                        // continuation path.
                        if ((TempData[0]&0xFF) == 0xfe && (TempData[1] == (byte) 0x01) && ((TempData[12]&0xFF) == 0x33 || (TempData[13]&0xFF) == 0x33) && BuleDoDataConstants.isFirstPake) {
                            // Rows here keep the frame from offset 13 onward, so a header must
                            // reach byte 19 to supply the 7 stored bytes.
                            if (inputlen < 20 || !fitsTempLenData(0, 0, 7)) {
                                ActionUtil.showLogW("接收数据超出缓冲区，丢弃本包");
                                return;
                            }

                            BuleDoDataConstants.isFirstPake = false;
                            BuleDoDataConstants.RxLen = 0;

                            BuleDoDataConstants.BleCurrentRevLargeindex = inputlen;
                            BuleDoDataConstants.BleCurrentRevLargeNum = 0;
                            // The big-endian total includes the 13 leading bytes that are not
                            // stored, because it is compared with the full received count.
                            BuleDoDataConstants.BleCurrentRevLargeLen = (TempData[2]&0xFF)<<8;
                            BuleDoDataConstants.BleCurrentRevLargeLen+= TempData[3]&0xFF;
                            if(ProtocolUtils.getProtocolType() != 2) {
                                BuleDoDataConstants.BleCount = (TempData[14] & 0x0F) + 1;
                            }else{
                                BuleDoDataConstants.BleCount = (TempData[13] & 0x0F) + 1;
                            }
                            for (int i = 0; i < 7; i++) {
                                BuleDoDataConstants.TempLenData[BuleDoDataConstants.BleCurrentRevLargeNum][i] = TempData[13+i];
                            }
                            ActionUtil.showLogI("收到首包的头包数据，共 ： " + BuleDoDataConstants.BleCount + " 包，当前包长 ：" + BuleDoDataConstants.BleCurrentRevLargeLen);

                        } else if ((TempData[0]&0xFF) == 0xfe && (TempData[1] == (byte) 0x01) && ((TempData[12]&0xFF) == 0x33 || (TempData[13]&0xFF) == 0x33) && BuleDoDataConstants.BleCurrentRevLargeindex == BuleDoDataConstants.BleCurrentRevLargeLen) {
                            // A later header shorter than 20 bytes cannot supply its 7 bytes, so
                            // the frame restarts.
                            if (inputlen < 20) {
                                BuleDoDataConstants.isFirstPake = true;
                                ActionUtil.showLogW("接收数据超出缓冲区，丢弃本帧");
                                return;
                            }
                            // Same numbering as the type 3 branch: the packet-number byte counts
                            // down, so BleCount - n - 1 gives the row.
                            int largeNum = ProtocolUtils.getProtocolType() != 2
                                    ? BuleDoDataConstants.BleCount - TempData[14] - 1
                                    : BuleDoDataConstants.BleCount - TempData[13] - 1;
                            if (!fitsTempLenData(largeNum, 0, 7)) {
                                BuleDoDataConstants.isFirstPake = true;
                                ActionUtil.showLogW("接收数据超出缓冲区，丢弃本帧");
                                return;
                            }
                            BuleDoDataConstants.BleCurrentRevLargeindex = inputlen;
                            if(ProtocolUtils.getProtocolType() != 2) {
                                BuleDoDataConstants.BleCurrentRevLargeNum = BuleDoDataConstants.BleCount - TempData[14] - 1;
                            }else{
                                BuleDoDataConstants.BleCurrentRevLargeNum = BuleDoDataConstants.BleCount - TempData[13] - 1;
                            }
                            BuleDoDataConstants.BleCurrentRevLargeLen = (TempData[2]&0xFF)<<8;
                            BuleDoDataConstants.BleCurrentRevLargeLen+=TempData[3]&0xFF;
                            for (int i = 0; i < 7; i++) {
                                BuleDoDataConstants.TempLenData[BuleDoDataConstants.BleCurrentRevLargeNum][i] = TempData[13+i];
                            }
                            ActionUtil.showLogI("收到非首包的头包数据，第 ： " + BuleDoDataConstants.BleCount + " 包，当前包长 ：" + BuleDoDataConstants.BleCurrentRevLargeLen);
                        } else {
                            // 收包过程中
                            if (BuleDoDataConstants.BleCurrentRevLargeindex == 0) {
                                // 未检测到 帧头 就放弃
                                BuleDoDataConstants.isFirstPake = true;
                                ActionUtil.showLogW("WJDoDataConstants.BleCurrentRevLargeindex == 0");
                                return;
                            }
                            // Logs the position before appending, for 10-byte fragments only.
                            if(inputlen == 10){
                                ActionUtil.showLogW("befor  BuleDoDataConstants.BleCurrentRevLargeindex: "+BuleDoDataConstants.BleCurrentRevLargeindex+"  inputlen:"+inputlen);
                            }
                            // Row offset equals frame offset minus 13. After a 20-byte header the
                            // index is 20, so the next fragment starts at row offset 7, just after
                            // the 7 stored bytes.
                            if (!fitsTempLenData(BuleDoDataConstants.BleCurrentRevLargeNum, BuleDoDataConstants.BleCurrentRevLargeindex - 13, inputlen)) {
                                BuleDoDataConstants.isFirstPake = true;
                                ActionUtil.showLogW("接收数据超出缓冲区，丢弃本帧");
                                return;
                            }
                            for (int i = 0; i < inputlen; i++) {
                                BuleDoDataConstants.TempLenData[BuleDoDataConstants.BleCurrentRevLargeNum][BuleDoDataConstants.BleCurrentRevLargeindex - 13 + i] = TempData[i];
                            }
                            BuleDoDataConstants.BleCurrentRevLargeindex += inputlen;
                        }
                    } else {
                        // 收包过程中
                        if (BuleDoDataConstants.BleCurrentRevLargeindex == 0) {
                            // 未检测到 帧头 就放弃
                            BuleDoDataConstants.isFirstPake = true;
                            ActionUtil.showLogW("WJDoDataConstants.BleCurrentRevLargeindex == 0");
                            return;
                        }
                        // Short fragments follow the same rule: write at the index minus 13.
                        if (!fitsTempLenData(BuleDoDataConstants.BleCurrentRevLargeNum, BuleDoDataConstants.BleCurrentRevLargeindex - 13, inputlen)) {
                            BuleDoDataConstants.isFirstPake = true;
                            ActionUtil.showLogW("接收数据超出缓冲区，丢弃本帧");
                            return;
                        }
                        for (int i = 0; i < inputlen; i++) {
                            BuleDoDataConstants.TempLenData[BuleDoDataConstants.BleCurrentRevLargeNum][BuleDoDataConstants.BleCurrentRevLargeindex - 13 + i] = TempData[i];
                        }
                        BuleDoDataConstants.BleCurrentRevLargeindex += inputlen;
                    }
                    ActionUtil.showLogI("BuleDoDataConstants.BleCurrentRevLargeindex: "+BuleDoDataConstants.BleCurrentRevLargeindex+"  inputlen:"+inputlen);

                    // The BCC covers rxDatalen row bytes, the row's length byte plus 3, or plus 2
                    // for type 2. It is compared with row byte index-16, which is frame byte
                    // index-3. With 30 bytes received, that is row byte 14, frame byte 27.
                    if (BuleDoDataConstants.BleCurrentRevLargeindex >= BuleDoDataConstants.BleCurrentRevLargeLen) {
                        int rxDatalen = 0;
                        BuleDoDataConstants.RxLen += BuleDoDataConstants.BleCurrentRevLargeLen;
                        BuleDoDataConstants.RxCount ++;
                        //一包数据完成，数据校验
                        byte bcc = 0;
                        if(ProtocolUtils.getProtocolType() != 2){
                            rxDatalen =(BuleDoDataConstants.TempLenData[BuleDoDataConstants.BleCurrentRevLargeNum][2]&0xFF) + 3 ;
                        }else{
                            rxDatalen =(BuleDoDataConstants.TempLenData[BuleDoDataConstants.BleCurrentRevLargeNum][1]&0xFF) + 2 ;
                        }
                        // Both the XOR range and the BCC byte position come from received bytes,
                        // so both are checked against the row before use.
                        if (!fitsTempLenData(BuleDoDataConstants.BleCurrentRevLargeNum, 0, rxDatalen)
                                || !fitsTempLenData(BuleDoDataConstants.BleCurrentRevLargeNum, BuleDoDataConstants.BleCurrentRevLargeindex - 13 - 3, 1)) {
                            ActionUtil.showLogW("BCC校验数据超出缓冲区，丢弃本包");
                            return;
                        }

                        // The two loops are the same; only rxDatalen differs by type.
                        if(ProtocolUtils.getProtocolType() != 2){
                            for (int i = 0; i < rxDatalen; i++)
                            {
                                bcc ^= BuleDoDataConstants.TempLenData[BuleDoDataConstants.BleCurrentRevLargeNum][i];
                            }
                        }else{
                            for (int i = 0; i < rxDatalen; i++)
                            {
                                bcc ^= BuleDoDataConstants.TempLenData[BuleDoDataConstants.BleCurrentRevLargeNum][i];
                            }
                        }
                        if (bcc != BuleDoDataConstants.TempLenData[BuleDoDataConstants.BleCurrentRevLargeNum][BuleDoDataConstants.BleCurrentRevLargeindex - 13 -3]) {
                            ActionUtil.showLogW("BCC校验错误： " + bcc + " " + BuleDoDataConstants.TempLenData[BuleDoDataConstants.BleCurrentRevLargeNum][BuleDoDataConstants.BleCurrentRevLargeindex - 13 -3]);
                            return;
                        } else {
                            ActionUtil.showLogI("Bcc校验Ok ：" + bcc + " 当接受总长度： " + BuleDoDataConstants.RxLen);
                        }
                    }

                    if (BuleDoDataConstants.RxCount != BuleDoDataConstants.BleCount || BuleDoDataConstants.BleCount == 0) {
                        return;
                    } else {
                        BuleDoDataConstants.isFirstPake = true;
                    }
                    // Payload starts at row byte 3, or 2 for type 2, and its length is the byte
                    // just before. Row i goes to RxBuffer at (length of row i-1) × i, as in the
                    // type 0 join.
                    int datastartLen = 0;
                    for (int i = 0; i < BuleDoDataConstants.RxCount; i++) {
                        if(ProtocolUtils.getProtocolType() != 2){
                            datastartLen = 3;
                        }else{
                            datastartLen = 2;
                        }
                        if (!fitsRxPart(i, datastartLen - 1, datastartLen)) {
                            ActionUtil.showLogW("接收数据超出缓冲区，丢弃本帧");
                            return;
                        }
                        for (int j = 0; j < (BuleDoDataConstants.TempLenData[i][datastartLen-1] & 0xFF); j++) {
                            if (i == 0) {
                                BuleDoDataConstants.RxBuffer[j] = BuleDoDataConstants.TempLenData[i][datastartLen + j];
                            } else {
                                BuleDoDataConstants.RxBuffer[(BuleDoDataConstants.TempLenData[i - 1][datastartLen-1] & 0xFF) * i + j]
                                        = BuleDoDataConstants.TempLenData[i][datastartLen + j];
                            }
                        }
                    }
                    ActionUtil.showLogI("共接受数据：" + BuleDoDataConstants.RxCount + "包，长度：" + BuleDoDataConstants.RxLen);
                    ok = true;
                }
            }else {
                ActionUtil.showLogW("Running :: Do readData( ) the value of length < 1");
            }
            if (ok) {
                BuleDoDataConstants.gBleRecFlag = true;
            }
        }
    };

    /**
     * True when offset..offset+count-1 lies inside 0..length-1. Writing the test as offset <=
     * length - count avoids int overflow. Example: offset 5, count 3, length 8 passes; length 7
     * fails. A count of 0 passes for any offset from 0 to length.
     */
    private static boolean inRange(int offset, int count, int length) {
        return offset >= 0 && count >= 0 && offset <= length - count;
    }

    /**
     * Checks that the row index exists and that the byte range fits that row's own length, so rows
     * of different sizes are handled. Negative rows from signed header bytes are rejected.
     */
    private static boolean fitsTempLenData(int row, int offset, int count) {
        return inRange(row, 1, BuleDoDataConstants.TempLenData.length)
                && inRange(offset, count, BuleDoDataConstants.TempLenData[row].length);
    }

    /**
     * Applies the same bounds the join loops need. Both row and row-1 must hold dataStart header
     * bytes, the payload length read at lenPos must fit the row after dataStart, and the target
     * (previous row length × row) through the payload length must fit RxBuffer. Any change to the
     * join offset formula must be made here too.
     */
    private static boolean fitsRxPart(int row, int lenPos, int dataStart) {
        if (!fitsTempLenData(row, 0, dataStart) || (row > 0 && !fitsTempLenData(row - 1, 0, dataStart))) {
            return false;
        }
        int partLen = BuleDoDataConstants.TempLenData[row][lenPos] & 0xFF;
        int offset = row == 0 ? 0 : (BuleDoDataConstants.TempLenData[row - 1][lenPos] & 0xFF) * row;
        return fitsTempLenData(row, dataStart, partLen)
                && inRange(offset, partLen, BuleDoDataConstants.RxBuffer.length);
    }

    /**
     * Returning null makes the service start-only.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {

        // The adapter may already be null after closeGatt, hence the check before stopping the
        // scan.
        if (BuleCommonConstants.mBluetoothAdapter != null) {
            BuleCommonConstants.mBluetoothAdapter.stopLeScan(scanCallback);
        }
        // Closes the GATT link and clears the shared handles even when no disconnect callback has
        // run.
        closeGatt();
        super.onDestroy();
    }

    public void closeGatt() {
        // An exception is printed and swallowed, leaving any fields after the failing step still
        // set. mReadCharacteristic is not cleared here; enableTxNotification resets it.
        try {
            if (BuleCommonConstants.mBluetoothGatt != null) {
                BuleCommonConstants.mBluetoothGatt.close();
                BuleCommonConstants.mBluetoothGatt = null;
            }
            BuleCommonConstants.mDevice = null;
            BuleCommonConstants.mBleService = null;
            BuleCommonConstants.mBluetoothGattService = null;
            BuleCommonConstants.mWriteCharacteristic = null;
            BuleCommonConstants.mBluetoothAdapter = null;
            BuleCommonConstants.mProtocolBean = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设备连接
     */
    public void connect() {

        ActionUtil.showLogI("Thread: "+Thread.currentThread().getName());
        // The adapter is fetched again because closeGatt nulls it after every disconnect.
        if (BuleCommonConstants.mBluetoothAdapter == null) {
            BuleCommonConstants.mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        // enable is only requested, then the caller's thread waits a fixed 3 s. Whether the
        // adapter is on afterwards is not checked.
        if (!BuleCommonConstants.mBluetoothAdapter.isEnabled()) {
            BuleCommonConstants.mBluetoothAdapter.enable();
            ActionUtil.showLogW("-->@BleService/connect()/isEnabled() == false");
            try {
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // mDevice is normally set by scanCallback just before this call, and mContext must be set
        // elsewhere. Without both, no connection is attempted.
        if (BuleCommonConstants.mDevice == null || BuleCommonConstants.mContext == null) {
            ActionUtil.showLogW("ERROR ：：DO BluetoothDevice null or BuleCommonConstants.mContext = null");
            return;
        }
        ActionUtil.showLogI("connecting....");
        // connectGatt with autoConnect false runs on a new thread, and the handle goes into the
        // shared field. Connection results arrive later in gattCallback.
        new Thread() {
            @Override
            public void run() {
                // connect to the GATT server on the device
                BuleCommonConstants.mBluetoothGatt = BuleCommonConstants.mDevice.connectGatt(BuleCommonConstants.mContext, false, gattCallback);
            }
        }.start();
    }

    /**
     * 断开连接
     */
    public void disconnect() {
        // Only requests the disconnect. Cleanup happens when gattCallback receives
        // STATE_DISCONNECTED and calls closeGatt.
        if(BuleCommonConstants.mBluetoothAdapter == null || BuleCommonConstants.mBluetoothGatt == null){
            ActionUtil.showLogI("Runing :: Do disconnect() return");
            return;
        }
        ActionUtil.showLogI("Runing :: Do disconnect()");
        BuleCommonConstants.mBluetoothGatt.disconnect();
    }

    /**
     * 使能 蓝牙模块的发送通知
     */
    public int enableTxNotification() {
        // Returns 0 when a descriptor write was issued, -3 when the chosen service has no
        // qualifying characteristic, and -1 when there is no live GATT or neither service exists.
        // It must run after onServicesDiscovered has set mState.
        ActionUtil.showLogI("Runing :: Do enableTXNotification() start!");
        int count = 0;
        boolean serviceFound_top = false;

        // Cleared first so the fallback search below can tell whether the primary service was
        // found.
        BuleCommonConstants.mBluetoothGattService = null;
        // mState UART_PROFILE_DISCONNECTED means the link has dropped, so the stale gatt is not
        // queried.
        if (BuleCommonConstants.mBluetoothGatt == null || BuleCommonConstants.mState == BuleCommonConstants.UART_PROFILE_DISCONNECTED) {
            ActionUtil.showLogI("-->>@bleService/enableTXNotification() BuleCommonConstants.mBluetoothGatt == null");
            return -1;
        }
        // count starts at the number of services and drops by one for each service that is not the
        // primary. It reaches 0 only when the primary is absent.
        List<BluetoothGattService> service_list = BuleCommonConstants.mBluetoothGatt.getServices();//整个服务和特征的会话关系，分层，每个服务下有多个特征
        count = service_list.size();//获取到的服务数量

        for (BluetoothGattService service : service_list) {//所有服务中选出符合项目工程相关项
            ActionUtil.showLogI("获取到的服务1：" + service.getUuid().toString());
            // Reset per service so a characteristic from an earlier service is never used.
            BuleCommonConstants.mReadCharacteristic = null;
            if (service.getUuid().equals(primaryServiceUuid)) {//找到主要服务
                serviceFound_top = true;//初步判定找到服务
                BuleCommonConstants.mBluetoothGattService = service;
                List<BluetoothGattCharacteristic> chars = service.getCharacteristics();//获取服务下所有的特征
                int charCount = chars.size();//获取服务下特征的数量
                for (BluetoothGattCharacteristic charF : chars) {//针对每个特征进行处理
                    charCount--;
                    ActionUtil.showLogI(charCount + "   获取到的特征1：" + charF.getUuid().toString());
                    final int charaProp = charF.getProperties();
                    ActionUtil.showLogI("获取到特征的属性1：" + charaProp);
                    // Properties are compared with ==, so only a characteristic whose property
                    // bits are exactly NOTIFY or exactly INDICATE qualifies. A NOTIFY one is
                    // remembered rather than enabled at once.
                    if (charaProp == BluetoothGattCharacteristic.PROPERTY_NOTIFY) {
                        BuleCommonConstants.mReadCharacteristic = charF;
                    }
                    // An INDICATE characteristic is enabled at once and ends the search. With
                    // [notify, indicate], indication is used.
                    if (charaProp == BluetoothGattCharacteristic.PROPERTY_INDICATE) {

                        BuleCommonConstants.mReadCharacteristic = charF;
                        BuleCommonConstants.mBluetoothGatt.setCharacteristicNotification(charF, true);

                        BluetoothGattDescriptor descriptor = charF.getDescriptor(descriptorUuid);//找到对应UUID的描述
                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);

                        BuleCommonConstants.mBluetoothGatt.writeDescriptor(descriptor);
                        ActionUtil.showLogI("Runing :: Do enableTXNotification() indicate end of success!");
                        return 0;
                    }

                    // At the last characteristic, notification is enabled on the last NOTIFY one
                    // remembered. The CCCD write tells the peripheral to start sending.
                    if (charCount == 0 && BuleCommonConstants.mReadCharacteristic != null) {//之前不满足属性中的条件时一直延迟处理
                        BuleCommonConstants.mBluetoothGatt.setCharacteristicNotification(BuleCommonConstants.mReadCharacteristic, true);
                        BluetoothGattDescriptor descriptor = BuleCommonConstants.mReadCharacteristic.getDescriptor(descriptorUuid);
                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);

                        BuleCommonConstants.mBluetoothGatt.writeDescriptor(descriptor);
                        ActionUtil.showLogI("Runing :: Do enableTXNotification() notify end of success!");
                        return 0;
                    }
                }
                // The primary service exists but has no qualifying characteristic, so the
                // secondary service is not tried.
                if (BuleCommonConstants.mReadCharacteristic == null){
                    ActionUtil.showLogI("Runing :: Do enableTXNotification() end of fail!");
                    return -3;
                }
            } else {
                count--;
            }
        }

        // Runs only when no primary service was seen. It repeats the same selection on the
        // secondary service, with count restarted at the service total.
        if (BuleCommonConstants.mBluetoothGattService == null && count == 0 && !serviceFound_top) {
            count = service_list.size();//获取到的服务数量
            for (BluetoothGattService service : service_list) {//所有服务中选出符合项目工程相关项
                ActionUtil.showLogI("获取到的服务2：" + service.getUuid().toString());
                BuleCommonConstants.mReadCharacteristic = null;
                if (service.getUuid().equals(secondaryServiceUuid)) {//找到次要服务
                    BuleCommonConstants.mBluetoothGattService = service;
                    List<BluetoothGattCharacteristic> chars = service.getCharacteristics();//获取服务下所有的特征
                    int charCount = chars.size();//获取服务下特征的数量
                    for (BluetoothGattCharacteristic charF : chars) {//针对每个特征进行处理
                        charCount--;
                        ActionUtil.showLogI(charCount + "   获取到的特征2：" + charF.getUuid().toString());
                        final int charaProp = charF.getProperties();
                        ActionUtil.showLogI("获取到特征的属性2：" + charaProp);
                        // Same exact-match rule as for the primary service.
                        if (charaProp == BluetoothGattCharacteristic.PROPERTY_NOTIFY) {
                            BuleCommonConstants.mReadCharacteristic = charF;
                        }
                        if (charaProp == BluetoothGattCharacteristic.PROPERTY_INDICATE) {

                            BuleCommonConstants.mReadCharacteristic = charF;
                            BuleCommonConstants.mBluetoothGatt.setCharacteristicNotification(charF, true);

                            BluetoothGattDescriptor descriptor = charF.getDescriptor(descriptorUuid);//找到对应UUID的描述
                            descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);

                            BuleCommonConstants.mBluetoothGatt.writeDescriptor(descriptor);
                            ActionUtil.showLogI("Runing :: Do enableTXNotification() indicate end of success!");
                            return 0;
                        }

                        // Same deferred NOTIFY handling as for the primary service.
                        if (charCount == 0 && BuleCommonConstants.mReadCharacteristic != null) {//之前不满足属性中的条件时一直延迟处理
                            BuleCommonConstants.mBluetoothGatt.setCharacteristicNotification(BuleCommonConstants.mReadCharacteristic, true);
                            BluetoothGattDescriptor descriptor = BuleCommonConstants.mReadCharacteristic.getDescriptor(descriptorUuid);
                            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);

                            BuleCommonConstants.mBluetoothGatt.writeDescriptor(descriptor);
                            ActionUtil.showLogI("Runing :: Do enableTXNotification() notify end of success!");
                            return 0;
                        }
                    }
                    if (BuleCommonConstants.mReadCharacteristic == null){
                        ActionUtil.showLogI("Runing :: Do enableTXNotification() end of fail!");
                        return -3;
                    }
                } else {
                    count--;
                }
            }
        }
        // count is 0 here when neither service was found, including when the device reports no
        // services.
        if (count == 0){
            ActionUtil.showLogW("不能发现指定服务： " + secondaryServiceUuid.toString() + " 或 " + primaryServiceUuid.toString());
            ActionUtil.showLogI("Runing :: Do enableTXNotification() end of undiscovered the service-uuid!");
            return -1;
        }
        ActionUtil.showLogI("Runing :: Do enableTXNotification() end of fail!");
        return -2;
    }

    /**
     * Makes sure an adapter exists and is enabled, blocking the caller for a fixed 5 s after an
     * enable request, then starts the scan. Matches arrive in scanCallback, which stops the scan
     * and connects.
     */
    public void scanDevice() {

        ActionUtil.showLogI("-->@BleService/scanBleDevice()"+Thread.currentThread().getName());
        if (BuleCommonConstants.mBluetoothAdapter == null) {
            BuleCommonConstants.mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        if (!BuleCommonConstants.mBluetoothAdapter.isEnabled()) {
            ActionUtil.showLogI("-->@BleService/isEnabled() == false");
            BuleCommonConstants.mBluetoothAdapter.enable();

            try {
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // The same scanCallback instance must be passed to stopLeScan, as scanCallback and
        // onDestroy do.
        BuleCommonConstants.mBluetoothAdapter.startLeScan(scanCallback);
        ActionUtil.showLogI("Runing :: Do scanLeDevice...");

    }

}
