package com.zalriro.yousuxing.obu;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in (stubs/obu): an OBU with its card, played through Robolectric's Bluetooth shadows. It
 * advertises its name to every LE scan, accepts the GATT connection, offers one service with a
 * write and an indicate characteristic, takes the app's writes (at most 20 bytes each) on its own
 * thread and answers in indications of at most 20 bytes. The two device families the screens route
 * (JlObu for OBUManager, AldaRiaObu for XjJtBleAPI) differ only in their service and framing.
 */
public abstract class ObuDevice {
    public static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final String name;
    public final String mac;
    public final ObuCard card = new ObuCard();
    /** true: takes writes but answers nothing */
    public volatile boolean silent;
    /** true: the checksum of every answer frame is wrong */
    public volatile boolean badChecksum;
    /** every write the app made, in order */
    public final List<byte[]> writes = Collections.synchronizedList(new ArrayList<>());

    protected BluetoothGatt gatt;
    protected BluetoothGattCallback app;
    protected BluetoothGattCharacteristic writeChar;
    protected BluetoothGattCharacteristic indicateChar;
    private BluetoothDevice device;
    private final ExecutorService thread = Executors.newSingleThreadExecutor();
    private final List<byte[]> pending = new ArrayList<>();
    private volatile boolean advertising;

    protected ObuDevice(String name, String mac) {
        this.name = name;
        this.mac = mac;
    }

    protected abstract UUID service();

    protected abstract UUID writeUuid();

    protected abstract UUID indicateUuid();

    /** the app enabled indications */
    protected void onSubscribed() {
    }

    /** one write of the app, on the device's thread */
    protected abstract void onWrite(byte[] chunk);

    /** switches Bluetooth on, makes the device known and advertises it until stop() */
    public ObuDevice start() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        device = adapter.getRemoteDevice(mac);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(this::connected);
        advertising = true;
        Handler main = new Handler(Looper.getMainLooper());
        Thread t = new Thread(() -> {
            while (advertising) {
                main.post(() -> {
                    for (BluetoothAdapter.LeScanCallback cb : new ArrayList<>(shadowOf(adapter).getLeScanCallbacks())) {
                        cb.onLeScan(device, -50, new byte[0]);
                    }
                });
                pause(100);
            }
        }, "obu-advertiser");
        t.setDaemon(true);
        t.start();
        return this;
    }

    public void stop() {
        advertising = false;
        thread.shutdownNow();
    }

    public BluetoothDevice device() {
        return device;
    }

    private void connected(BluetoothGatt g) {
        gatt = g;
        app = shadowOf(g).getGattCallback();
        BluetoothGattService s = new BluetoothGattService(service(), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        writeChar = new BluetoothGattCharacteristic(writeUuid(), BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        indicateChar = new BluetoothGattCharacteristic(indicateUuid(), BluetoothGattCharacteristic.PROPERTY_INDICATE,
                BluetoothGattCharacteristic.PERMISSION_READ);
        indicateChar.addDescriptor(new BluetoothGattDescriptor(CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        s.addCharacteristic(writeChar);
        s.addCharacteristic(indicateChar);
        shadowOf(g).addDiscoverableService(s);
        shadowOf(g).allowCharacteristicNotification(indicateChar);
        shadowOf(g).setGattCallback(new Wrapper());
        // the app keeps the gatt only once connectGatt has returned
        thread.execute(() -> {
            pause(50);
            shadowOf(gatt).notifyConnection(mac);
        });
    }

    /** sends a message in indications of at most 20 bytes, 50 ms later, as a device does (OBUManager
     * starts waiting for an answer only after its write returns) */
    protected void indicate(byte[] message) {
        if (silent) return;
        pause(50);
        for (int i = 0; i < message.length; i += 20) {
            byte[] chunk = new byte[Math.min(20, message.length - i)];
            System.arraycopy(message, i, chunk, 0, chunk.length);
            indicateChar.setValue(chunk);
            app.onCharacteristicChanged(gatt, indicateChar);
        }
    }

    protected static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Between the shadow gatt and the app's callback: hands each written value to the device in
     * the order written (the shadow calls onCharacteristicWrite at once, and the app writes its next
     * chunk from inside it), and tells the device when indications are switched on.
     */
    private class Wrapper extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            app.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            app.onServicesDiscovered(g, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            app.onDescriptorWrite(g, d, status);
            if (d.getCharacteristic() == indicateChar) thread.execute(ObuDevice.this::onSubscribed);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            synchronized (pending) {
                pending.add(c.getValue().clone());
            }
            app.onCharacteristicWrite(g, c, status);
            List<byte[]> take;
            synchronized (pending) {
                take = new ArrayList<>(pending);
                pending.clear();
            }
            for (byte[] chunk : take) {
                writes.add(chunk);
                thread.execute(() -> onWrite(chunk));
            }
        }
    }
}
