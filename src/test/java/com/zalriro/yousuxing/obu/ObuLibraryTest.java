/*
 * Exercises both Bluetooth OBU libraries directly, with no screen, against devices started in each
 * test and stopped after it. The jl and xj helpers turn a callback call into a returned status,
 * and jlConnected starts a device and connects the singleton manager, expecting code 1000. The
 * tests cover frames split over several writes, checksum and status-word errors, a call on a
 * dropped link, a device that never answers, and devices whose service or indicate UUID differs.
 */
package com.zalriro.yousuxing.obu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothGatt;

import com.aldaria.etcble.service.XjJtBleAPI;
import com.example.obulibrary.com.obu.ble.BleConnectManager;
import com.example.obulibrary.com.service.OBUManager;
import com.example.obulibrary.com.service.ServiceStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the Bluetooth jobs rest on, in both OBU libraries against the stand-in devices. */
@RunWith(RobolectricTestRunner.class)
public class ObuLibraryTest {
    private ObuDevice obu;

    @After
    public void stop() {
        // Only the singleton manager's tests leave a connection to close; the other library's
        // tests just stop the device.
        if (obu instanceof JlObu) OBUManager.getinstance().disconnectDevice();
        obu.stop();
    }

    /**
     * Returns the status the callback stored before the call returned. If the library answers
     * later on another thread, the result is null.
     */
    private static ServiceStatus jl(java.util.function.Consumer<com.example.obulibrary.com.service.ResultJLCallback> call) {
        AtomicReference<ServiceStatus> r = new AtomicReference<>();
        call.accept(r::set);
        return r.get();
    }

    private static com.aldaria.etcble.bean.XjJt.ServiceStatus xj(java.util.function.Consumer<com.aldaria.etcble.bean.XjJt.ResultJLCallback> call) {
        AtomicReference<com.aldaria.etcble.bean.XjJt.ServiceStatus> r = new AtomicReference<>();
        call.accept(r::set);
        return r.get();
    }

    private OBUManager jlConnected() {
        obu = new JlObu("OBU-0001", "00:11:22:33:44:55").start();
        OBUManager m = OBUManager.getinstance();
        m.initializeObu(RuntimeEnvironment.getApplication());
        m.setDisConnect(s -> { });
        // 1000 is this library's success code; the xj tests below expect 0 from the other library.
        assertEquals(1000, jl(cb -> m.connectDevice(obu.name, obu.mac, cb)).getServiceCode());
        return m;
    }

    @Test
    public void jlFramesSplitOverWritesAreJoinedBothWays() {
        OBUManager m = jlConnected();
        String file = "04D6951C10" + "D4C142383838383800000000" + "DEADBEEF";
        int before = obu.writes.size();
        ServiceStatus w = jl(cb -> m.write15Info(file, cb));
        assertEquals(w.getMessage(), 1000, w.getServiceCode());
        // At least three device writes show that the library split the frame, and reading it back
        // then shows that the replies are joined again.
        assertTrue(obu.writes.size() - before >= 3);
        ServiceStatus r = jl(m::getCardInformation);
        assertEquals(r.getMessage(), 1000, r.getServiceCode());
        assertTrue(r.getServiceInfo().toString(), r.getServiceInfo().toString().contains("粤B88888"));
    }

    @Test
    public void jlBadChecksumFails() {
        OBUManager m = jlConnected();
        // The checksum flag is set after connecting, so the connection itself still succeeds.
        obu.badChecksum = true;
        assertNotEquals(1000, jl(m::readSysInfo).getServiceCode());
    }

    @Test
    public void jlCallOnADroppedLinkAnswersOnce() {
        OBUManager m = jlConnected();
        m.disconnectDevice();
        List<ServiceStatus> answers = new ArrayList<>();
        // Collecting into a list catches repeated answers: a call on a closed link must answer
        // exactly once, with the dropped-link message.
        m.checkCard(answers::add);
        assertEquals(1, answers.size());
        assertEquals("连接已经断开", answers.get(0).getMessage());
    }

    @Test
    public void jlDeviceWithoutTheIndicateIsNotTakenUpAfterAnother() {
        // A first device connects and disconnects, so the manager has already taken up one device
        // before the second one appears.
        jlConnected().disconnectDevice();
        obu.stop();
        obu = new JlObu("OBU-0003", "00:11:22:33:44:59") {
            @Override
            protected UUID indicateUuid() {
                return UUID.fromString("0000fec9-0000-1000-8000-00805f9b34fb");
            }
        }.start();
        BleConnectManager b = BleConnectManager.getInstance();
        b.setDevice(obu.device());
        b.advanceConnect(1, 2);
        while (obu.gatt.getServices().isEmpty()) Thread.yield();
        ObuDevice.pause(200);
        // The test passes if delivering discovery again throws nothing; there is no assertion
        // beyond completing.
        obu.app.onServicesDiscovered(obu.gatt, BluetoothGatt.GATT_SUCCESS);
    }

    @Test
    public void jlDeviceWithoutItsServiceIsNotTakenUp() {
        obu = new JlObu("OBU-0002", "00:11:22:33:44:58") {
            @Override
            protected UUID service() {
                return UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
            }
        }.start();
        BleConnectManager b = BleConnectManager.getInstance();
        b.Initialize(RuntimeEnvironment.getApplication());
        b.setDevice(obu.device());
        b.advanceConnect(1, 2);
        // The device offers a different service UUID, and the discovery callback must return
        // without throwing.
        obu.app.onServicesDiscovered(obu.gatt, BluetoothGatt.GATT_SUCCESS);
    }

    @Test
    public void xjDeviceThatDoesNotAnswerTimesOut() {
        obu = new AldaRiaObu("AldaRia-01", "00:11:22:33:44:66").start();
        XjJtBleAPI x = XjJtBleAPI.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(0, xj(cb -> x.connectDevice(obu.name, obu.mac, cb)).getServiceCode());
        assertEquals(0, xj(x::readSysInfo).getServiceCode());
        // Silencing the device after a successful read confines the timeout to getCardInformation.
        obu.silent = true;
        assertEquals("接收超时", xj(x::getCardInformation).getMessage());
    }

    @Test
    public void xjCardErrorStatusWordFails() {
        obu = new AldaRiaObu("AldaRia-02", "00:11:22:33:44:77").start();
        XjJtBleAPI x = XjJtBleAPI.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(0, xj(cb -> x.connectDevice(obu.name, obu.mac, cb)).getServiceCode());
        // The card answers the next command with this status word, which the write must report as
        // code 1 with the word at the end of its message.
        obu.card.nextError = "6581";
        com.aldaria.etcble.bean.XjJt.ServiceStatus s = xj(cb -> x.write15Info("00D6950004AABBCCDD", cb));
        assertEquals(1, s.getServiceCode());
        assertTrue(s.getMessage(), s.getMessage().endsWith("6581"));
    }
}
