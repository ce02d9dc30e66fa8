/*
 * Drives a vehicle card and tag renewal over Bluetooth, in this order: list nearby devices,
 * connect, read system info, read card or tag data, ask the presenter for renewal data, write it,
 * then report the result. A chosen device whose name contains "AldaRia" is handled through bleApi,
 * and every other device through serviceApi. Each step runs on its own Thread, and its SDK
 * callback starts the next step. Results pass between steps through shared fields such as cardId,
 * obuId, sysSerial, userCardInfo and obuInfo. UI updates go through runOnUiThread or a main-thread
 * Handler. The RenewContract view methods expose that state and receive the presenter's renewal
 * data.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.module.contract.RenewContract;
import com.zalriro.yousuxing.module.presenter.RenewPresenter;
import com.zalriro.yousuxing.mvp.model.bean.CardSignBean;
import com.zalriro.yousuxing.mvp.model.bean.RenewBean;
import com.zalriro.yousuxing.mvp.view.ListViewForScrollView;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.ConfirmDialog;
import com.zalriro.yousuxing.util.DateUtil;

import e.f.a.a.a.c.f_2;
import e.f.a.a.b.a;
import e.f.a.a.b.c_2;
import e.l.a.c.b_2;

import java.text.SimpleDateFormat;

/**
 * Acts as the RenewContract view, so renewPresenter reads state through the getters at the end of
 * the class and hands back data through showCardInfo, showObuInfo and onRenewReady.
 */
public class TestBluetoothRenewActivity extends BaseActivity implements RenewContract.RenewView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView mActSDTitle;
    @BindView(R.id.ll_blue_list)
    LinearLayout mLlBlueList;
    @BindView(R.id.rv_scan_result)
    ListViewForScrollView mRvScanResult;
    @BindView(R.id.bt_re_scan)
    Button mBtReScan;
    @BindView(R.id.ll_devices)
    LinearLayout mLlDevices;
    @BindView(R.id.tv_devices_name)
    TextView mTvDevicesName;
    @BindView(R.id.tv_devices_num)
    TextView mTvDevicesNum;
    @BindView(R.id.tv_devices_time_name)
    TextView mTvDevicesTimeName;
    @BindView(R.id.tv_devices_time)
    TextView mTvDevicesTime;
    @BindView(R.id.tv_car_num)
    TextView mTvCarNum;
    @BindView(R.id.tv_car_type)
    TextView mTvCarType;
    @BindView(R.id.tv_car_color)
    TextView mTvCarColor;
    @BindView(R.id.et_marketingNumber)
    EditText mEtMarketingNumber;
    @BindView(R.id.bt_connect)
    Button mBtConnect;

    /**
     * Holds one row for each named device seen while scanning. It is read by the click listener
     * and by the duplicate check in scanCallback.
     */
    private ArrayAdapter<f_2> deviceAdapter;
    private BluetoothAdapter bluetoothAdapter;
    private b_2 bleApi;
    private a serviceApi;
    private e.l.a.a.k.b_2 bleStatusCallback;

    /**
     * Is 1 for a card renewal and 2 for a tag renewal. The renew threads set it, and
     * updateValidity, onRenewReady and getRenewType read it.
     */
    private int renewType;
    /**
     * Is 1 when the last write succeeded and 2 when it failed. The presenter reads it through
     * getRenewResult, and onRenewReady branches on it.
     */
    private int renewResult;
    /**
     * Uses the yyyyMMddHHmmss text format, as updateValidity parses it. It is filled by
     * showCardInfo or showObuInfo before a renew thread starts.
     */
    private String useTime;
    private String expireTime;

    /**
     * 通知请求结果成功
     */
    public int serviceSuccessCode = 1000;
    //蓝牙设备名称是否含有wanji字段
    private boolean aldaRia = false;

    /**
     * 通知请求结果成功
     */
    public int bleSuccessCode = 0;

    /**
     * Comes from the launching Intent under "cardSignBean". Its isCpu flag decides whether the
     * connect button renews the card or the tag, and onRenewReady flips that flag when it chains
     * the other renewal.
     */
    private CardSignBean cardSign;
    /**
     * Is read lazily by errorTask when it runs, so the value written last before the post is the
     * one shown.
     */
    private String errorMessage;
    /**
     * Is set before the SDKs are released on back or on destroy. handleConnectResult checks it and
     * then starts no system-info read for a late connect callback.
     */
    private boolean closing;
    /**
     * Is created during field initialisation on the thread that builds the Activity. Posted tasks
     * therefore run on that looper, which lets SDK callbacks touch views safely.
     */
    private Handler handler = new Handler();
    /**
     * Is the name of the device last confirmed in the dialog. The connect threads read it to
     * choose an activation step, and a disconnect clears it.
     */
    private String deviceName = "";
    /**
     * Holds the last status text from a connect callback or a disconnect message. It starts empty,
     * so the "断" check before a renewal passes until a disconnect message has been stored here.
     */
    private String connectStatus = "";
    private String sysInfo = "";
    /**
     * Is cut from sysInfo and sent to the presenter through getSysSerial. Tag renewal reports use
     * it as their identifier.
     */
    private String sysSerial;
    /**
     * Is cut from the card info reply and reported after a card renewal. It stays null until
     * CardInfo*Thread succeeds.
     */
    private String cardId;
    private String obuId;
    private String cardInfo = "";
    private String cardNo;
    /**
     * Is the write payload from the presenter for a card renewal. showCardInfo stores it and
     * CardRenew*Thread sends it.
     */
    private String userCardInfo;
    /**
     * Is the write payload from the presenter for a tag renewal. showObuInfo stores it and
     * ObuRenew*Thread sends it.
     */
    private String obuInfo;

    private RenewPresenter renewPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters here: views are bound before the title bar uses them, and initServices
        // must run before bindListeners, which calls serviceApi.z on the instance that
        // initServices creates.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_bluetooth_renew);
        ButterKnife.bind(this);
        initTitleBar();
        initServices();
        bindListeners();
        initViews();

        startScan();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes the same scanCallback object to e.f.a.a.a.f.a.m that startScan passed to l.
        e.f.a.a.a.f.a.m(scanCallback);
        if (serviceApi != null) {
            // closing is set before the SDK calls so that any connect callback they trigger does
            // not start a system-info thread.
            closing = true;
            serviceApi.j();
        }
        if (bleApi != null) {
            closing = true;
            bleApi.h(bleStatusCallback);
        }
    }

    private void addDevice(final f_2 device) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Adapter changes are made on the UI thread because callers may run on SDK or scan
                // threads.
                deviceAdapter.add(device);
            }
        });
    }

    private void clearDevices() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                deviceAdapter.clear();
            }
        });
    }


    private void initViews() {
        // Is created before the connect flow can run, because the renew callbacks call it.
        renewPresenter = new RenewPresenter(this, this);

        cardSign = (CardSignBean) getIntent().getSerializableExtra("cardSignBean");
        if (cardSign != null) {
            mTvCarNum.setText(cardSign.getPlateNum());
            mTvCarColor.setText(cardSign.getPlateColorName());
            mTvCarType.setText(cardSign.getVehTypeName());
            // Only the button label is chosen here. The click handler checks isCpu again at click
            // time, since onRenewReady may change it.
            if (cardSign.isCpu()) {
                mBtConnect.setText("天山行卡续期");
            } else {
                mBtConnect.setText("电子标签续期");
            }
        }
        // Lists f_2 items with simple_list_item_1, so each row shows the item's toString text.
        deviceAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        mRvScanResult.setAdapter(deviceAdapter);
        mRvScanResult.setOnItemClickListener(deviceClickListener);

    }

    private void initTitleBar() {
        mActSDTitle.setTitle("卡签续期");
        mActSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                // Runs the same teardown as onDestroy, setting closing first, then finishes the
                // Activity.
                if (serviceApi != null) {
                    closing = true;
                    serviceApi.j();
                }
                if (bleApi != null) {
                    closing = true;
                    bleApi.h(bleStatusCallback);
                }
                finish();
            }
        }, null);
    }

    private void bindListeners() {
        // Registers a callback with serviceApi that passes the status text to handleConnectResult
        // only when b() equals serviceSuccessCode. Other status codes are ignored.
        serviceApi.z(new e.f.a.a.b.b_2() {
            @Override
            public void a(c_2 serviceStatus) {
                if (serviceStatus.b() == serviceSuccessCode) {
                    handleConnectResult("连接 " + serviceStatus.c().toString());
                }
            }
        });
        // Stored in a field because onDestroy and the back button pass this same object to
        // bleApi.h.
        bleStatusCallback = new e.l.a.a.k.b_2() {
            @Override
            public void a(e.l.a.a.k.c_2 serviceStatus) {
                if (serviceStatus.b() == bleSuccessCode) {
                    handleConnectResult("连接 " + serviceStatus.c().toString());
                }
            }
        };
        mBtReScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the list again, because handleConnectResult hides it after a successful
                // connect.
                mLlBlueList.setVisibility(View.VISIBLE);
                startScan();
            }
        });
        mBtConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refuses to renew once connectStatus holds disconnect text. Otherwise it picks
                // one of four threads from two flags: isCpu chooses a card read or a tag read, and
                // aldaRia chooses bleApi or serviceApi.
                if (connectStatus.contains("断")) {
                    showToast("设备已断开，请返回重新连接");
                    return;
                } else {
                    showDialog("续费中...");
                    if (cardSign.isCpu()) {
                        if (aldaRia) {
                            new CardInfoBleThread().start();
                        } else {
                            new CardInfoServiceThread().start();
                        }
                    } else {
                        if (aldaRia) {
                            new CardNoBleThread().start();
                        } else {
                            new CardNoServiceThread().start();
                        }
                    }
                }
            }
        });
    }

    private void initServices() {
        // Both SDK objects and the system Bluetooth adapter must exist before bindListeners or any
        // click handler runs.
        serviceApi = a.p();
        serviceApi.q(this);
        bleApi = b_2.j(this);
        bleApi.m(this);
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }


    AdapterView.OnItemClickListener deviceClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // 停止搜索设备
            f_2 item = (f_2) deviceAdapter.getItem(position);
            // Scanning is stopped before the dialog so the list stops changing while the user
            // confirms.
            e.f.a.a.a.f.a.m(scanCallback);
            if (bluetoothAdapter.isDiscovering()) {
                bluetoothAdapter.cancelDiscovery();
            }
            // The dialog only collects confirmation. Connection starts in onConfirm, which reads
            // item from the enclosing scope.
            final ConfirmDialog confirmDialog = new ConfirmDialog(TestBluetoothRenewActivity.this, "提示", "确定要与 [" + item.d() + "] 连接");
            confirmDialog.show();
            confirmDialog.setOnConfirmListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    deviceName = item.d();
                    // Names containing "AldaRia" use the BLE SDK and all others use the service SDK.
                    // The aldaRia flag set here routes every later read and write to the same SDK.
                    if (deviceName.contains("AldaRia")) {
                        // The loading dialog shown below stays up until a later callback hides it.
                        aldaRia = true;
                        new DeviceConnectBleThread(item.c()).start();
                    } else {
                        aldaRia = false;
                        new DeviceConnectServiceThread(item.c()).start();
                    }
                    showDialog("连接中...");
                }
            });
        }
    };

    Runnable connectFailedTask = new Runnable() {
        @Override
        public void run() {
            // Posted when a connect callback reports a non-success status. It clears the loading
            // dialog so the user can pick the device again.
            missDialog();
            showToast("连接失败，请重新连接");
        }
    };

    private void startScan() {
        // The list is cleared before registering scanCallback, so the new results replace the old
        // ones.
        clearDevices();
        showDialog("加载中...");

        e.f.a.a.a.f.a.e();
        e.f.a.a.a.f.a.l(scanCallback);
    }

    private BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(final BluetoothDevice device, final int rssi, final byte[] scanRecord) {
            // Devices without a name are ignored. The loading dialog from startScan therefore
            // stays up until a named device is found.
            if (device.getName() != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // This runs on the UI thread, and runOnUiThread inside addDevice then runs
                        // at once. The check and the add therefore happen together, and a second
                        // report for an item whose b() matches the address adds nothing.
                        for (int i = 0; i < deviceAdapter.getCount(); i++) {
                            if (deviceAdapter.getItem(i).b().equals(device.getAddress())) {
                                return;
                            }
                        }
                        final f_2 deviceInfo = new f_2(device, device.getName(), device.getAddress(), rssi);
                        addDevice(deviceInfo);
                        missDialog();
                    }
                });
            }
        }
    };
    Runnable errorTask = new Runnable() {
        @Override
        public void run() {
            // An empty message gets a generic text. A message containing "6988" or "9303" gets a
            // fixed text, checked in that order, and any other message is shown unchanged.
            if (TextUtils.isEmpty(errorMessage)) {
                errorMessage = "蓝牙连接异常，请检查";
            } else if (errorMessage.contains("6988")) {
                errorMessage = "MAC不正确。";
            } else if (errorMessage.contains("9303")) {
                errorMessage = "应用被永久锁定，请更换其他标签。";
            }

            showToast(errorMessage);
            missDialog();

        }
    };
    Runnable hideListTask = new Runnable() {
        @Override
        public void run() {
            mLlBlueList.setVisibility(View.GONE);
        }
    };

    /**
     * Routes on substrings of the status text: text containing "成功" starts SysInfoServiceThread,
     * and text containing "Success" starts SysInfoBleThread. Both hide the device list. Text
     * containing "断开" records the disconnect, and any other text just hides the loading dialog.
     */
    private void handleConnectResult(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (message.contains("成功")) {
                    handler.post(hideListTask);
                    mBtReScan.setVisibility(View.GONE);
                    if (!closing) {
                        new SysInfoServiceThread().start();
                    }
                } else if (message.contains("Success")) {
                    handler.post(hideListTask);
                    mBtReScan.setVisibility(View.GONE);
                    if (!closing) {
                        new SysInfoBleThread().start();
                    }
                } else if (message.contains("断开")) {
                    // Storing the message here makes later renew attempts stop at the "断" check.
                    connectStatus = message;
                    handler.post(disconnectTask);
                    deviceName = "";
                } else {
                    missDialog();
                }
            }
        });
    }


    Runnable disconnectTask = new Runnable() {
        @Override
        public void run() {
            missDialog();
            showToast("设备已断开，请重新连接");
            mBtReScan.setVisibility(View.VISIBLE);
        }
    };

    Runnable enableConnectTask = new Runnable() {
        @Override
        public void run() {
            // Runs only after a system-info read succeeds, so renewal becomes possible only once a
            // device has answered.
            mBtConnect.setBackground(getResources().getDrawable(R.drawable.btn_blue_pressed_shape));
            mBtConnect.setEnabled(true);
        }
    };

    /**
     * 连接设备
     */
    private class DeviceConnectServiceThread extends Thread {
        /**
         * Connects through serviceApi using the device's own name and address. On success, the
         * status text becomes connectStatus.
         */
        private final BluetoothDevice device;

        public DeviceConnectServiceThread(BluetoothDevice device) {
            this.device = device;
        }

        @Override
        public void run() {
            final String deviceName = device.getName();
            final String deviceMac = device.getAddress();
            serviceApi.g(deviceName, deviceMac, new e.f.a.a.b.b_2() {
                @Override
                public void a(c_2 serviceStatus) {

                    if (serviceStatus.b() == serviceSuccessCode) {

                        // Reads the outer deviceName set in onConfirm, not the local variable of
                        // the same name. A name containing "XJCG" runs an activation step before
                        // the connect result is handled.
                        if (TestBluetoothRenewActivity.this.deviceName.contains("XJCG")) {
                            //调用蓝牙激活方法
                            new XjcgActivateServiceThread().start();
                        } else {
                            handleConnectResult(serviceStatus.c().toString());
                        }
                        connectStatus = serviceStatus.c().toString();
                    } else {
                        handler.post(connectFailedTask);
                    }
                }
            });
        }
    }

    /**
     * 连接设备
     */
    private class DeviceConnectBleThread extends Thread {
        /**
         * Is the bleApi twin of DeviceConnectServiceThread. Success is b() equal to
         * bleSuccessCode, and any other code posts connectFailedTask.
         */
        private final BluetoothDevice device;

        public DeviceConnectBleThread(BluetoothDevice device) {
            this.device = device;
        }

        @Override
        public void run() {
            final String deviceName = device.getName();
            final String deviceMac = device.getAddress();
            bleApi.f(deviceName, deviceMac, new e.l.a.a.k.b_2() {
                @Override
                public void a(e.l.a.a.k.c_2 serviceStatus) {

                    if (serviceStatus.b() == bleSuccessCode) {

                        // For AldaRia devices on the BLE SDK, activation runs first and its callback
                        // calls handleConnectResult.
                        if (TestBluetoothRenewActivity.this.deviceName.contains("AldaRia")) {
                            //调用蓝牙激活方法
                            new AldaRiaActivateBleThread().start();
                        } else {
                            handleConnectResult(serviceStatus.c().toString());
                        }
                        connectStatus = serviceStatus.c().toString();
                    } else {
                        handler.post(connectFailedTask);
                    }
                }
            });
        }
    }

/**
 * 连接后调用激活方法
 */
private class XjcgActivateServiceThread extends Thread {

    /**
     * Runs the serviceApi activation after an "XJCG" device connects. Its status text is passed to
     * handleConnectResult on success, and that text decides whether the system-info read starts.
     */
    @Override
    public void run() {
        super.run();
        serviceApi.i(new e.f.a.a.b.b_2() {
        @Override
        public void a(c_2 serviceStatus) {
            errorMessage = "" + serviceStatus.b();
            handler.post(errorTask);

            if (serviceStatus.b() == serviceSuccessCode) {
                handleConnectResult(serviceStatus.c().toString());
            }
        }
    });
    }
}


/**
 * 连接后调用激活方法
 */
private class AldaRiaActivateBleThread extends Thread {

    /**
     * Runs the bleApi activation for AldaRia devices. On success, errorMessage is replaced by "成功"
     * before errorTask runs, so the toast shows that word instead of the numeric code.
     */
    @Override
    public void run() {
        super.run();
        bleApi.g(new e.l.a.a.k.b_2() {
            @Override
            public void a(e.l.a.a.k.c_2 serviceStatus) {
                errorMessage = "" + serviceStatus.b();

                if (serviceStatus.b() == bleSuccessCode) {
                    errorMessage = "成功";
                    handleConnectResult(serviceStatus.c().toString());
                }
                handler.post(errorTask);
            }
        });
    }
}

/**
 * 获取系统信息
 */
private class SysInfoServiceThread extends Thread {

    /**
     * Reads system info. The serial is sliced only when the reply is longer than 51 characters: a
     * 52-character reply gives the 16 characters at indexes 20 to 35. A shorter reply leaves
     * sysSerial unchanged.
     */
    @Override
    public void run() {
        serviceApi.y(new e.f.a.a.b.b_2() {
        @Override
        public void a(c_2 serviceStatus) {
            if (serviceStatus.b() == serviceSuccessCode) {
                sysInfo = serviceStatus.c().toString();
                Log.i("sysInfo", sysInfo);
                if (sysInfo.length() > 51) {
                    sysSerial = sysInfo.substring(20, 36);
                }
                handler.post(enableConnectTask);
            } else {
                errorMessage = serviceStatus.a();
                handler.post(errorTask);
            }
            missDialog();
        }
    });
    }
}

/**
 * 获取系统信息
 */
private class SysInfoBleThread extends Thread {

    /**
     * Is the bleApi twin of SysInfoServiceThread, using the same 51-character guard and 20 to 36
     * slice.
     */
    @Override
    public void run() {
        bleApi.t(new e.l.a.a.k.b_2() {
            @Override
            public void a(e.l.a.a.k.c_2 serviceStatus) {
                if (serviceStatus.b() == bleSuccessCode) {
                    sysInfo = serviceStatus.c().toString();
                    Log.i("sysInfo", sysInfo);
                    if (sysInfo.length() > 51) {
                        sysSerial = sysInfo.substring(20, 36);
                    }
                    handler.post(enableConnectTask);
                } else {
                    errorMessage = serviceStatus.a();
                    handler.post(errorTask);
                }
                missDialog();
            }
        });
    }
}

/**
 * 卡签认证获取卡签卡信息
 */
private class CardInfoServiceThread extends Thread {
    /**
     * Starts the card branch. It reads card info and extracts cardId, then ObuIdServiceThread
     * continues the chain.
     */
    @Override
    public void run() {
        super.run();
        serviceApi.l(new e.f.a.a.b.b_2() {
            @Override
            public void a(c_2 serviceStatus) {
                Log.i("JL=1>serviceStatus", serviceStatus.b() + "");
                if (serviceStatus.b() == serviceSuccessCode) {
                    cardInfo = serviceStatus.c().toString();
                    Log.i("cardInfo", cardInfo);
                    // If the reply is 43 chars or shorter, nothing further is started and no error
                    // is posted. The loading indicator then stays up.
                    if (cardInfo != null && cardInfo.length() >= 44) {
                        // Here the slice is 24..44, so the guard requires at least 44 chars. The
                        // BLE path below slices at 20..40, so the two SDKs place the card id at
                        // different offsets.
                        cardId = cardInfo.substring(24, 44);
                        Log.i("cardId", cardId);
                        new ObuIdServiceThread().start();
                    }
                } else {
                    errorMessage = serviceStatus.a();
                    handler.post(errorTask);
                }
            }
        });
    }
}

/**
 * 卡签认证获取卡签卡信息
 */
private class CardInfoBleThread extends Thread {
    /**
     * On the bleApi path a reply of 41 characters or more gives the 20 characters at indexes 20 to
     * 39. A shorter reply ends the chain with no error posted.
     */
    @Override
    public void run() {
        super.run();
        bleApi.i(new e.l.a.a.k.b_2() {
            @Override
            public void a(e.l.a.a.k.c_2 serviceStatus) {
                if (serviceStatus.b() == bleSuccessCode) {
                    cardInfo = serviceStatus.c().toString();
                    Log.i("cardInfo", cardInfo);
                    if (cardInfo != null && cardInfo.length() > 40) {
                        cardId = cardInfo.substring(20, 40);
                        new ObuIdBleThread().start();
                    }
                } else {
                    errorMessage = serviceStatus.a();
                    handler.post(errorTask);
                }
            }
        });
    }
}

/**
 * Starts the tag branch on serviceApi. It stores the card number and asks the presenter for tag
 * renewal data, which comes back through showObuInfo.
 */
private class CardNoServiceThread extends Thread {

    @Override
    public void run() {
        serviceApi.m(0, new e.f.a.a.b.b_2() {
            @Override
            public void a(c_2 serviceStatus) {
                if (serviceStatus.b() == serviceSuccessCode) {
                    cardNo = serviceStatus.c().toString();
                    renewPresenter.requestObuRenewInfo();
                } else {
                    errorMessage = serviceStatus.a();
                    handler.post(errorTask);
                }
            }
        });
    }
}

/**
 * Is the bleApi twin of CardNoServiceThread. It also ends by asking the presenter for tag renewal
 * data.
 */
private class CardNoBleThread extends Thread {

    @Override
    public void run() {
        bleApi.k(0, new e.l.a.a.k.b_2() {
            @Override
            public void a(e.l.a.a.k.c_2 serviceStatus) {
                if (serviceStatus.b() == bleSuccessCode) {
                    cardNo = serviceStatus.c().toString();
                    renewPresenter.requestObuRenewInfo();
                } else {
                    errorMessage = serviceStatus.a();
                    handler.post(errorTask);
                }
            }
        });
    }
}

/**
 * 卡签续费
 */
private class CardRenewServiceThread extends Thread {

    /**
     * Writes userCardInfo to the card. renewType and renewResult are set before updateValidity and
     * the report, because both read them. The report is sent on success and on failure.
     */
    @Override
    public void run() {
        super.run();
        serviceApi.B(userCardInfo, new e.f.a.a.b.b_2() {
            @Override
            public void a(c_2 serviceStatus) {
                if (serviceStatus.b() == serviceSuccessCode) {
                    renewType = 1;
                    renewResult = 1;
                    updateValidity();
                } else {
                    renewType = 1;
                    renewResult = 2;
                    errorMessage = serviceStatus.a();
                    handler.post(errorTask);
                }
                renewPresenter.reportRenewResult(cardId);
            }
        });
    }
}

/**
 * 卡签续费
 */
private class CardRenewBleThread extends Thread {

    /**
     * Is the bleApi twin of CardRenewServiceThread. It reports with cardId either way.
     */
    @Override
    public void run() {
        super.run();
        bleApi.u(userCardInfo, new e.l.a.a.k.b_2() {
            @Override
            public void a(e.l.a.a.k.c_2 serviceStatus) {
                if (serviceStatus.b() == bleSuccessCode) {
                    renewType = 1;
                    renewResult = 1;
                    updateValidity();
                } else {
                    renewType = 1;
                    renewResult = 2;
                    errorMessage = serviceStatus.a();
                    handler.post(errorTask);
                }
                renewPresenter.reportRenewResult(cardId);
            }
        });
    }
}

/**
 * 获取电子标签编号
 */
private class ObuIdServiceThread extends Thread {

    /**
     * Reads the tag number after cardId is known, then asks the presenter for card renewal data,
     * which comes back through showCardInfo.
     */
    @Override
    public void run() {
        super.run();
        serviceApi.o(0, new e.f.a.a.b.b_2() {
            @Override
            public void a(c_2 serviceStatus) {
                if (serviceStatus.b() == serviceSuccessCode) {
                    obuId = serviceStatus.c().toString();
                    renewPresenter.requestCardRenewInfo();
                } else {
                    errorMessage = serviceStatus.a();
                    handler.post(errorTask);
                }
            }
        });
    }
}

/**
 * 获取电子标签编号
 */
private class ObuIdBleThread extends Thread {

    /**
     * Is the bleApi twin of ObuIdServiceThread.
     */
    @Override
    public void run() {
        super.run();
        bleApi.l(0, new e.l.a.a.k.b_2() {
            @Override
            public void a(e.l.a.a.k.c_2 serviceStatus) {
                if (serviceStatus.b() == bleSuccessCode) {
                    obuId = serviceStatus.c().toString();
                    renewPresenter.requestCardRenewInfo();
                } else {
                    errorMessage = serviceStatus.a();
                    handler.post(errorTask);
                }
            }
        });
    }
}

/**
 * 电子标签续费
 */
private class ObuRenewServiceThread extends Thread {

    /**
     * Counts as success only when b() equals serviceSuccessCode and c() equals the string "9000".
     * Either failure marks renewResult 2. The report uses sysSerial, not cardId.
     */
    @Override
    public void run() {
        serviceApi.E(obuInfo, new e.f.a.a.b.b_2() {
            @Override
            public void a(c_2 serviceStatus) {
                if (serviceStatus.b() == serviceSuccessCode && serviceStatus.c().equals("9000")) {
                    renewType = 2;
                    renewResult = 1;
                    updateValidity();
                } else {
                    renewType = 2;
                    renewResult = 2;
                    errorMessage = serviceStatus.a();
                    handler.post(errorTask);
                }
                renewPresenter.reportRenewResult(sysSerial);
            }
        });
    }
}

/**
 * 电子标签续费
 */
private class ObuRenewBleThread extends Thread {

    /**
     * Is the bleApi twin of ObuRenewServiceThread, but here success depends only on the status
     * code.
     */
    @Override
    public void run() {
        bleApi.x(obuInfo, new e.l.a.a.k.b_2() {
            @Override
            public void a(e.l.a.a.k.c_2 serviceStatus) {
                if (serviceStatus.b() == bleSuccessCode) {
                    renewType = 2;
                    renewResult = 1;
                    updateValidity();
                } else {
                    renewType = 2;
                    renewResult = 2;
                    errorMessage = serviceStatus.a();
                    handler.post(errorTask);
                }
                renewPresenter.reportRenewResult(sysSerial);
            }
        });
    }
}

/**
 * Hands the updated cardSign to the next screen under the same "cardSignBean" key that initViews
 * reads, then closes this screen.
 */
private void openRenewSuccess() {
    missDialog();
    Intent intent = new Intent(this, RenewSuccessActivity.class);
    intent.putExtra("cardSignBean", cardSign);
    startActivity(intent);
    finish();
}


/**
 * Computes the whole days until expiry, truncated toward zero: 10 days 23 hours left gives 10, and
 * expiry 36 hours ago gives -1. Start and end are written as yyyy-MM-dd into the card or tag
 * fields, chosen by renewType.
 */
private void updateValidity() {
    // useTime and expireTime must already be set by showCardInfo or showObuInfo, which run before
    // any renew thread.
    long start = DateUtil.string2Millis(useTime, "yyyyMMddHHmmss");
    long end = DateUtil.string2Millis(expireTime, "yyyyMMddHHmmss");
    // 剩余天数
    long validity = (end - System.currentTimeMillis()) / 1000 / 24 / 60 / 60;


    // renewType was set by the calling renew thread just before this call.
    if (renewType == 1) {
        cardSign.setCardSurplusDay((int) validity);
        cardSign.setCardStartTime(new SimpleDateFormat("yyyy-MM-dd").format(start));
        cardSign.setCardEndTime(new SimpleDateFormat("yyyy-MM-dd").format(end));
    } else {
        cardSign.setObuSurplusDay((int) validity);
        cardSign.setObuStartTime(new SimpleDateFormat("yyyy-MM-dd").format(start));
        cardSign.setObuEndTime(new SimpleDateFormat("yyyy-MM-dd").format(end));
    }
}


/**
 * After a successful renewal, the other item is renewed in the same session when its remaining
 * span is 365 days or less. For example, a card renewal with obuSurplusDay 200 chains a tag
 * renewal, while 400 opens the success screen.
 */
@Override
public void onRenewReady() {
    mLlDevices.setVisibility(View.VISIBLE);


    if (renewType == 1) {
        if (renewResult == 1) {

            if (cardSign.getObuSurplusDay() <= 365) {

                // Flipping isCpu makes getStartDate and getEndDate report the item now being
                // renewed.
                cardSign.setCpu(false);
                mBtConnect.setText("电子标签续期");
                missDialog();
                if (connectStatus.contains("断")) {
                    showToast("设备已断开，请返回重新连接");
                } else {
                    showDialog("续费中...");
                    if (aldaRia) {
                        new CardNoBleThread().start();
                    } else {
                        new CardNoServiceThread().start();
                    }
                }

            } else {
                openRenewSuccess();
            }
            showToast("天山行卡续期成功");
        } else {
            // A failed write reuses the errorMessage stored by the renew thread.
            handler.post(errorTask);
        }
    } else {
        if (renewResult == 1) {

            // Is the mirror of the card branch. Once a tag renewal succeeds, a card with 365 or
            // fewer days left starts the card-info read.
            if (cardSign.getCardSurplusDay() <= 365) {

                cardSign.setCpu(true);
                mBtConnect.setText("天山行卡续期");
                missDialog();
                if (connectStatus.contains("断")) {
                    showToast("设备已断开，请返回重新连接");
                } else {
                    showDialog("续费中...");
                    if (aldaRia) {
                        new CardInfoBleThread().start();
                    } else {
                        new CardInfoServiceThread().start();
                    }
                }

            } else {
                openRenewSuccess();
            }
            showToast("电子标签续期成功");
        } else {
            handler.post(errorTask);
        }
    }
}

@Override
public void showCardInfo(RenewBean renewBean) {
    mLlDevices.setVisibility(View.GONE);

    mTvDevicesName.setText("天山行卡卡号");
    mTvDevicesNum.setText(renewBean.getCardId());
    mTvDevicesTimeName.setText("天山行卡有效期");
    mTvDevicesTime.setText(renewBean.getTermOfValidity());

    userCardInfo = renewBean.getUserCardInfo();
    useTime = renewBean.getUseTime();
    expireTime = renewBean.getExpireTime();

    if (aldaRia) {
        new CardRenewBleThread().start();
    } else {
        new CardRenewServiceThread().start();
    }
}

@Override
public void showObuInfo(RenewBean renewBean) {
    mLlDevices.setVisibility(View.GONE);

    mTvDevicesName.setText("电子标签编号");
    mTvDevicesNum.setText(renewBean.getObuId());
    mTvDevicesTimeName.setText("电子标签有效期");
    mTvDevicesTime.setText(renewBean.getTermOfValidity());

    obuInfo = renewBean.getObuinfo();
    useTime = renewBean.getUseTime();
    expireTime = renewBean.getExpireTime();

    if (aldaRia) {
        new ObuRenewBleThread().start();
    } else {
        new ObuRenewServiceThread().start();
    }

}

@Override
public Integer getRenewType() {
    return renewType;
}

@Override
public String getPlateColor() {
    return cardSign.getPlateColor();
}

@Override
public void hideDevicePanel() {
    mLlDevices.setVisibility(View.GONE);
}

@Override
public String getPlateNum() {
    return cardSign.getPlateNum();
}

@Override
public String getSysSerial() {
    return sysSerial;
}

/**
 * Dates are stored as yyyy-MM-dd, so removing the dashes gives yyyyMMdd. isCpu selects the card
 * dates or the tag dates.
 */
@Override
public String getEndDate() {
    if (cardSign.isCpu()) {
        return cardSign.getCardEndTime().replace("-", "");
    } else {
        return cardSign.getObuEndTime().replace("-", "");
    }
}

@Override
public String getCardId() {
    return cardId;
}

@Override
public String getStartDate() {
    if (cardSign.isCpu()) {
        return cardSign.getCardStartTime().replace("-", "");
    } else {
        return cardSign.getObuStartTime().replace("-", "");
    }
}

@Override
public Integer getRenewResult() {
    return renewResult;
}

/**
 * Trimmed, so a field of spaces is returned as an empty string.
 */
@Override
public String getMarketingNumber() {
    return mEtMarketingNumber.getText().toString().trim();
}

@Override
public String getObuId() {
    return obuId;
}

@Override
public String getCardNo() {
    return cardNo;
}


}
