/*
 * Renews a vehicle's card or tag over Bluetooth LE: it scans and lists nearby devices, connects
 * through one of two device SDKs chosen by the device name, and reads the device's system info. On
 * a button press it reads identifiers and a random value, asks the presenter for a renewal, writes
 * the returned payload to the device and reports the write result back through the presenter.
 * Values gathered in SDK callbacks (obuId, cardId, the random values, the payloads, deviceType and
 * writeFlag) are kept in fields that the contract's view methods hand to the presenter. Each read
 * and write step runs on its own Thread and starts the next step from its callback, so the steps
 * only work in the chain's order. Several callbacks move view work to the main thread through
 * runOnUiThread or mHandler.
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

import com.example.obulibrary.com.obu.bean.Device;
import com.example.obulibrary.com.obu.util.BluetoothHelper;
import com.example.obulibrary.com.service.OBUManager;
import com.example.obulibrary.com.service.ServiceStatus;
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.BluetoothRenewContract;
import com.zalriro.yousuxing.mvp.model.bean.CardSignBean;
import com.zalriro.yousuxing.mvp.model.bean.RenewBean;
import com.zalriro.yousuxing.mvp.presenter.BluetoothRenewPresenterImpl;
import com.zalriro.yousuxing.mvp.view.ListViewForScrollView;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.PromptDialog;
import com.zalriro.yousuxing.util.DateUtil;
import com.aldaria.etcble.bean.XjJt.ResultJLCallback;
import com.aldaria.etcble.service.XjJtBleAPI;

import java.text.SimpleDateFormat;

/**
 * 卡签续期流程
 *
 * 1.展示车辆信息，车牌号，车牌颜色，车辆类型
 * 2.输入营销员编号
 * <p>
 * 回写成功后续期完成
 */
public class BluetoothRenewActivity extends BaseActivity implements BluetoothRenewContract.BluetoothRenewView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView mActSDTitle;
    @BindView(R.id.tv_car_num)
    TextView mTvCarNum;
    @BindView(R.id.tv_car_color)
    TextView mTvCarColor;
    @BindView(R.id.tv_car_type)
    TextView mTvCarType;
    @BindView(R.id.et_marketingNumber)
    EditText mEtMarketingNumber;
    /**
     * Container of the scan result list. It is shown again on re-scan and hidden by blueListThread
     * once a connection reports success.
     */
    @BindView(R.id.ll_blue_list)
    LinearLayout mLlBlueList;
    @BindView(R.id.rv_scan_result)
    ListViewForScrollView mRvScanResult;
    @BindView(R.id.bt_re_scan)
    Button mBtReScan;
    @BindView(R.id.bt_connect)
    Button mBtConnect;
    @BindView(R.id.tv_devices_name)
    TextView mTvDevicesName;
    @BindView(R.id.tv_devices_num)
    TextView mTvDevicesNum;
    @BindView(R.id.tv_devices_time_name)
    TextView mTvDevicesTimeName;
    @BindView(R.id.tv_devices_time)
    TextView mTvDevicesTime;
    /**
     * Result panel. The renew-success methods hide it and fill its labels, and uploadSuccess shows
     * it again.
     */
    @BindView(R.id.ll_devices)
    LinearLayout mLlDevices;

    /**
     * Both SDK managers are created in initSdk, but only the one chosen by isWjBle in doOk is used
     * for the connection and the read and write chain.
     */
    private OBUManager obuMan;
    private XjJtBleAPI xjMan;
    /**
     * Status code that means success in callbacks from obuMan. The xjMan callbacks compare against
     * WJ_STR_SUCCESS_CODE instead.
     */
    public int STR_SUCCESS_CODE = 1000;//返回值 成功码
    /**
     * Set in doOk when a device is picked. From then on it decides which thread class each later
     * step starts, and which success code applies.
     */
    private boolean isWjBle=false;
    public int WJ_STR_SUCCESS_CODE = 0;//返回值 成功码
    private BluetoothAdapter btAdapt;
    /**
     * Created while the activity is constructed on the main thread, so runnables posted to it run
     * on the main thread even when posted from SDK callbacks.
     */
    private Handler mHandler = new Handler();
    private ArrayAdapter<Device> arrayAdapter;
    private BluetoothRenewPresenterImpl mBluetoothRenewPresenter;
    private CardSignBean mCardSignBean;
    /**
     * Name of the device picked in the list. The connect callbacks check it for a keyword, and it
     * is reset to empty when showDeviceInfo sees a disconnect text.
     */
    private String deviceName = "";
    /**
     * Last connect or disconnect text. The connect button refuses to start a renewal while this
     * text contains "断".
     */
    private String connectState = "";
    private String sysInfo = "";
    private String cardInfo = "";
    /**
     * Message shown by failThread. Read and write callbacks overwrite it with the SDK message
     * before posting failThread.
     */
    private String errorMsg;

    /**
     * Tag number cut from the system info. The tag write reports it through uploadRenewResult, and
     * the presenter can read it through obuID().
     */
    private String obuId;
    /**
     * Card number cut from the card info. It is reported through uploadRenewResult after a card
     * write, and obuID's sibling cardID() returns it.
     */
    private String cardId;
    private String sysRandom;
    private String renew15Random;
    /**
     * Card payload taken from the card renewal result. Write15InfoThread and WJWrite15InfoThread
     * send it to the card.
     */
    private String data15;
    private String dataSys;
    /**
     * 1 after a card write and 2 after a tag write. uploadSuccess uses it to pick which renewal
     * just finished.
     */
    private int deviceType;
    /**
     * 1 when the last write succeeded, 2 when it failed. Both the presenter, through writeFlag(),
     * and uploadSuccess read it.
     */
    private int writeFlag;
    private ResultJLCallback disConnectCallback;
    /**
     * Set to true when the screen closes. showDeviceInfo then stops starting a system-info read
     * from a late success text.
     */
    private boolean isStopThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bluetooth_init_renew);
        ButterKnife.bind(this);
        initView();
        initSdk();
        initListener();
        initData();
        scanDevice();
    }

    private void initView() {
        mActSDTitle.setTitle("卡签续期");
        // Leaving the screen flags isStopThread and closes both device links before finish, so a
        // pending connect result cannot start a new read.
        mActSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                if (obuMan != null){
                    isStopThread = true;
                    obuMan.disconnectDevice();
                }

                if (xjMan != null) {
                    isStopThread = true;
                    xjMan.disconnectDevice(disConnectCallback);
                }
                finish();
            }
        },null);
    }

    private void initSdk() {
        obuMan = OBUManager.getinstance();
        obuMan.initializeObu(this);
        xjMan = XjJtBleAPI.getInstance(this);
        xjMan.initializeObu(this);
        btAdapt = BluetoothAdapter.getDefaultAdapter();
    }

    private void initListener() {
        // Disconnect notifications from obuMan get a prefix and go through showDeviceInfo's
        // keyword matching. That is how a dropped link reaches toastThread and connectState.
        obuMan.setDisConnect(new com.example.obulibrary.com.service.ResultJLCallback() {
            @Override
            public void onResult(ServiceStatus status) {
                if (status.getServiceCode() == STR_SUCCESS_CODE) {
                    showDeviceInfo("连接 " + status.getServiceInfo().toString());
                }
            }
        });
        // Kept in a field because the same callback is passed to xjMan.disconnectDevice from both
        // the back button and onDestroy.
        disConnectCallback = new ResultJLCallback() {

            @Override
            public void onResult(com.aldaria.etcble.bean.XjJt.ServiceStatus status) {
                if (status.getServiceCode()==WJ_STR_SUCCESS_CODE) {
                    showDeviceInfo("连接 " + status.getServiceInfo().toString());
                }
            }
        };
        mBtReScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLlBlueList.setVisibility(View.VISIBLE);
                scanDevice();
            }
        });
        mBtConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (connectState.contains("断")) {
                    showToast("设备已断开，请返回重新连接");
                } else {
                    showDialog("续费中...");
                    // A card renewal starts by reading the card info to get cardId. A tag renewal
                    // starts directly with a random read, because obuId was already taken from the
                    // system info after connecting.
                    if (mCardSignBean.isCpu()) {
                        if (isWjBle){
                            new WJRead15InfoThread().start();
                        }else {
                            new Read15InfoThread().start();
                        }
                    } else {
                        if (isWjBle){
                            new WJReadRandomSysInfoThread().start();
                        }else {
                            new ReadRandomSysInfoThread().start();
                        }

                    }
                }
            }
        });
    }

    private void initData() {
        mBluetoothRenewPresenter = new BluetoothRenewPresenterImpl(this, this);
        // The bean arrives under the "cardSignBean" extra, and toSuccessPage passes it on under
        // the same key. Its isCpu flag decides which renewal the button runs first.
        mCardSignBean = (CardSignBean) getIntent().getSerializableExtra("cardSignBean");
        if (mCardSignBean != null) {
            mTvCarNum.setText(mCardSignBean.getPlateNum());
            mTvCarColor.setText(mCardSignBean.getPlateColorName());
            mTvCarType.setText(mCardSignBean.getVehTypeName());
            if (mCardSignBean.isCpu()) {
                mBtConnect.setText("天山行卡续期");
            } else {
                mBtConnect.setText("电子标签续期");
            }
        }
        // The built-in single-text row layout shows each Device through its toString.
        arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        mRvScanResult.setAdapter(arrayAdapter);
        mRvScanResult.setOnItemClickListener(itemClickListener);
    }

    /**
     * The loading dialog stays up until the scan callback lists the first named device and
     * dismisses it.
     */
    private void scanDevice() {
        clearList();
        showDialog("加载中...");
        BluetoothHelper.getInstance().startLeScan(scanCallback);
    }

    private void clearList() {
        BluetoothRenewActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                arrayAdapter.clear();
            }
        });
    }

    /**
     * Adapter changes are moved to the UI thread because scan results arrive through a callback.
     */
    private void addListView(final Device item) {
        BluetoothRenewActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                arrayAdapter.add(item);
            }
        });
    }

    @Override
    public String cardID() {
        return cardId;
    }

    @Override
    public String obuID() {
        return obuId;
    }

    @Override
    public String color() {
        return mCardSignBean.getPlateColor();
    }

    /**
     * The dates are stored as yyyy-MM-dd and sent without hyphens as yyyyMMdd. Card dates are used
     * when isCpu is true, and tag dates otherwise.
     */
    @Override
    public String expireTime() {
        return mCardSignBean.isCpu() ? mCardSignBean.getCardEndTime().replace("-", "") : mCardSignBean.getObuEndTime().replace("-", "");
    }

    /**
     * Random value read from the card by ReadRandom15InfoThread or its xjMan twin. It is used only
     * by the card renewal request.
     */
    @Override
    public String random() {
        return renew15Random;
    }

    @Override
    public String useTime() {
        return mCardSignBean.isCpu() ? mCardSignBean.getCardStartTime().replace("-", "") : mCardSignBean.getObuStartTime().replace("-", "");
    }

    @Override
    public String vehicle() {
        return mCardSignBean.getPlateNum();
    }

    /**
     * Random value read from the tag by ReadRandomSysInfoThread or its xjMan twin. It is used by
     * the tag renewal request.
     */
    @Override
    public String sysRandom() {
        return sysRandom;
    }

    /**
     * The marketer number is trimmed, so an entry of only spaces is returned as an empty string.
     */
    @Override
    public String marketerCode() {
        return mEtMarketingNumber.getText().toString().trim();
    }

    /**
     * Receives the card renewal result. It stores the card payload, updates the bean's card dates
     * and remaining days so the success page and uploadSuccess see the new term, and then starts
     * the card write for the active SDK.
     */
    @Override
    public void cpuRenewSuccess(RenewBean bean) {
        mLlDevices.setVisibility(View.GONE);
        mTvDevicesName.setText("天山行卡卡号");
        mTvDevicesNum.setText(bean.getCardId());
        mTvDevicesTimeName.setText("天山行卡有效期");
        mTvDevicesTime.setText(bean.getTermOfValidity());
        data15 = bean.getUserCardInfo();

        // The result's times use the pattern yyyyMMddHHmmss and are parsed to epoch milliseconds.
        long startTime = DateUtil.string2Millis(bean.getUseTime(), "yyyyMMddHHmmss");
        long endTime = DateUtil.string2Millis(bean.getExpireTime(), "yyyyMMddHHmmss");
        // Whole days left from now, truncated. For example, an end 400.5 days ahead gives
        // 34,603,200,000 ms, which divided by 1000 and then by 86400 is 400. An end already past
        // gives zero or a negative count.
        long surplusDay = (endTime - System.currentTimeMillis()) / 1000 / 86400;
        mCardSignBean.setCardSurplusDay((int) surplusDay);
        // The bean keeps dates as yyyy-MM-dd, the same form that useTime() and expireTime() later
        // strip of hyphens.
        mCardSignBean.setCardStartTime(new SimpleDateFormat("yyyy-MM-dd").format(startTime));
        mCardSignBean.setCardEndTime(new SimpleDateFormat("yyyy-MM-dd").format(endTime));

        if (isWjBle){
            new WJWrite15InfoThread().start();
        }else {
            new Write15InfoThread().start();
        }
    }

    /**
     * Tag counterpart of cpuRenewSuccess. It updates the bean's tag dates and remaining days from
     * the result, then starts the tag write for the active SDK.
     */
    @Override
    public void obuRenewSuccess(RenewBean bean) {
        mLlDevices.setVisibility(View.GONE);
        mTvDevicesName.setText("电子标签编号");
        mTvDevicesNum.setText(bean.getObuId());
        mTvDevicesTimeName.setText("电子标签有效期");
        mTvDevicesTime.setText(bean.getTermOfValidity());
        // dataSys holds the server-built payload that the system-info write threads send to the
        // tag. It must be set before either thread starts.
        dataSys = bean.getObuinfo();

        long startTime = DateUtil.string2Millis(bean.getUseTime(), "yyyyMMddHHmmss");
        long endTime = DateUtil.string2Millis(bean.getExpireTime(), "yyyyMMddHHmmss");
        long surplusDay = (endTime - System.currentTimeMillis()) / 1000 / 86400;
        mCardSignBean.setObuSurplusDay((int) surplusDay);
        mCardSignBean.setObuStartTime(new SimpleDateFormat("yyyy-MM-dd").format(startTime));
        mCardSignBean.setObuEndTime(new SimpleDateFormat("yyyy-MM-dd").format(endTime));

        if (isWjBle){
            new WJWriteSysInfoThread().start();
        }else {
            new WriteSysInfoThread().start();
        }
    }

    /**
     * Runs after the write result is uploaded. On a successful card write it checks whether the
     * tag also has 365 or fewer days left, and on a successful tag write it checks the card. If
     * the other one needs renewal, it flips isCpu and relabels the button so the next press renews
     * it. Otherwise it opens the success page.
     */
    @Override
    public void uploadSuccess() {
        mLlDevices.setVisibility(View.VISIBLE);
        if (deviceType == 1) {
            if (writeFlag == 1) {
                // For example, after a card write with 200 tag days left, the button switches to
                // tag renewal. With 400 tag days left, toSuccessPage runs instead.
                if (mCardSignBean.getObuSurplusDay() <= 365) {
                    mCardSignBean.setCpu(false);
                    mBtConnect.setText("电子标签续期");
                    missDialog();
                } else {
                    toSuccessPage();
                }
                showToast("续期成功");
            } else {
                // A failed write reaches this point with writeFlag 2. failThread shows the
                // errorMsg that the write callback stored.
                mHandler.post(failThread);
            }
        } else {
            if (writeFlag == 1) {
                if (mCardSignBean.getCardSurplusDay() <= 365) {
                    mCardSignBean.setCpu(true);
                    mBtConnect.setText("天山行卡续期");
                    missDialog();
                } else {
                    toSuccessPage();
                }
            } else {
                mHandler.post(failThread);
            }
        }
    }

    /**
     * Only the result panel is hidden here. The loading dialog is not dismissed by this method.
     */
    @Override
    public void uploadFail() {
        mLlDevices.setVisibility(View.GONE);
    }

    @Override
    public Integer deviceType() {
        return deviceType;
    }

    @Override
    public Integer writeFlag() {
        return writeFlag;
    }

    /**
     * Picking a device stops the LE scan and any classic discovery before connecting. The
     * connection starts only after the user confirms in the prompt.
     */
    ListViewForScrollView.OnItemClickListener itemClickListener = new ListViewForScrollView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            BluetoothHelper.stopLeScan(scanCallback);
            if (btAdapt.isDiscovering()) {
                btAdapt.cancelDiscovery();
            }
            final Device dev = arrayAdapter.getItem(position);
            final PromptDialog dialog = new PromptDialog(BluetoothRenewActivity.this, "提示", "确定要与 [" + dev.getDeviceName() + "] 连接");
            dialog.show();
            dialog.setClicklistener(new PromptDialog.ClickListenerInterface() {
                @Override
                public void doOk() {
                    deviceName = dev.getDeviceName();
                    // The device name picks the SDK. Names containing "AldaRia" use xjMan; all other
                    // names use obuMan. The same choice is used for every later read and write in
                    // this session.
                    if (deviceName.contains("AldaRia")) {
                        isWjBle = true;
                        new WJConnecAddressthread(dev.getBluetoothDevice()).start();
                    }else {
                        isWjBle = false;
                        new ConnecAddressthread(dev.getBluetoothDevice()).start();
                    }

                    // The dialog stays up through connection and the system-info read, and is
                    // dismissed in the read callbacks or in a failure runnable.
                    showDialog("连接中...");
                }
            });
        }
    };

    /**
     * Devices without a name are skipped, and a device already listed with the same address is
     * skipped too. Repeated advertisements therefore add one row per device.
     */
    private BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {

        @Override
        public void onLeScan(final BluetoothDevice device, final int rssi, final byte[] scanRecord) {
            if (device.getName() != null) {
                for (int i = 0; i < arrayAdapter.getCount(); i++) {
                    if (arrayAdapter.getItem(i).getAddress().equals(device.getAddress())) {
                        return;
                    }
                }
                final Device newDevice = new Device(device, device.getName(), device.getAddress(), rssi);
                addListView(newDevice);
                // The first listed device closes the "加载中..." dialog that scanDevice opened.
                missDialog();
            }
        }
    };

    /**
     * Posted when a connect callback reports a code other than success.
     */
    Runnable connectFailThread = new Runnable() {

        @Override
        public void run() {
            missDialog();
            showToast("连接失败，请重新连接");
        }
    };
    /**
     * An empty message falls back to a generic connection text. Any message containing "9303" is
     * replaced by a fixed lock message before the toast.
     */
    Runnable failThread = new Runnable() {

        @Override
        public void run() {
            if (TextUtils.isEmpty(errorMsg)){
                errorMsg = "蓝牙连接异常，请检查";
            }
            if (errorMsg.contains("9303")) {
                errorMsg = "应用被永久锁定，请更换其他标签。";
            }
            showToast(errorMsg);
            missDialog();
        }
    };
    /**
     * Posted after a connection succeeds, to hide the device list.
     */
    Runnable blueListThread = new Runnable() {

        @Override
        public void run() {
            mLlBlueList.setVisibility(View.GONE);
        }
    };

    /**
     * Posted when showDeviceInfo sees a disconnect text. It makes the re-scan button visible again
     * so the user can find the device.
     */
    Runnable toastThread = new Runnable() {

        @Override
        public void run() {
            missDialog();
            showToast("设备已断开，请重新连接");
            mBtReScan.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Posted after a successful system-info read. It restyles the connect button and enables it,
     * so a renewal can start only after obuId has had a chance to be read.
     */
    Runnable bgThread = new Runnable() {

        @SuppressWarnings("deprecation")
        @Override
        public void run() {
            mBtConnect.setBackground(getResources().getDrawable(R.drawable.btn_blue_pressed_shape));
            mBtConnect.setEnabled(true);


        }
    };

    /**
     * Used only on the obuMan path for devices whose name contains "XJCG". It asks for device info
     * first, and a success text then continues through showDeviceInfo to the system-info read.
     */
    private class initializeCommandThread extends Thread {

        public initializeCommandThread() {
            super();
        }

        @Override
        public void run() {
            super.run();
            obuMan.deviceInfo(new com.example.obulibrary.com.service.ResultJLCallback() {
                @Override
                public void onResult(ServiceStatus status) {
                    // errorMsg is set to the raw service code, and failThread is posted only when
                    // the query fails.
                    errorMsg = status.getServiceCode() + "";
                    if (status.getServiceCode() == STR_SUCCESS_CODE) {
                        showDeviceInfo(status.getServiceInfo().toString());
                    } else {
                        mHandler.post(failThread);
                    }
                }
            });

        }

    }

    /**
     * xjMan counterpart of initializeCommandThread. On code 0 it sets errorMsg to "成功" and
     * forwards the info to showDeviceInfo. failThread is posted after the check whatever the code,
     * so on success its toast shows that text.
     */
    private class initializeWJCommandThread extends Thread {

        public initializeWJCommandThread() {
            super();
        }

        @Override
        public void run() {
            super.run();
            xjMan.deviceInfo(new ResultJLCallback() {

                @Override
                public void onResult(com.aldaria.etcble.bean.XjJt.ServiceStatus status) {
                    errorMsg = status.getServiceCode() + "";
                    if(status.getServiceCode() == WJ_STR_SUCCESS_CODE){
                        errorMsg = "成功";
                        showDeviceInfo(status.getServiceInfo().toString());
                    }
                    mHandler.post(failThread);


                }
            });

        }

    }

    /**
     * Connects through obuMan by name and address. On success the status text is also kept in
     * connectState, which the connect button checks later.
     */
    private class ConnecAddressthread extends Thread {

        private final BluetoothDevice mDevice;

        public ConnecAddressthread(BluetoothDevice device) {
            mDevice = device;
        }

        @Override
        public void run() {
            final String deviceName = mDevice.getName();
            final String deviceAddress = mDevice.getAddress();

            obuMan.connectDevice(deviceName, deviceAddress, new com.example.obulibrary.com.service.ResultJLCallback() {
                @Override
                public void onResult(ServiceStatus status) {
                    if (status.getServiceCode() == STR_SUCCESS_CODE) {
                        if (BluetoothRenewActivity.this.deviceName.contains("XJCG")) {
                            new initializeCommandThread().start();
                        } else {
                            showDeviceInfo(status.getServiceInfo().toString());
                        }
                        connectState = status.getServiceInfo().toString();
                    } else {
                        mHandler.post(connectFailThread);
                    }
                }
            });
        }
    }

    /**
     * xjMan counterpart of ConnecAddressthread, using success code 0.
     */
    private class WJConnecAddressthread extends Thread {

        private final BluetoothDevice mDevice;

        public WJConnecAddressthread(BluetoothDevice device) {
            mDevice = device;
        }

        @Override
        public void run() {
            final String deviceName = mDevice.getName();
            final String deviceAddress = mDevice.getAddress();

            xjMan.connectDevice(deviceName, deviceAddress, new ResultJLCallback() {
                @Override
                public void onResult(com.aldaria.etcble.bean.XjJt.ServiceStatus status) {
                    if (status.getServiceCode() == WJ_STR_SUCCESS_CODE) {
                        // This check is true for every device routed here, because doOk only picks
                        // this thread for names containing "AldaRia". As a result, the device-info
                        // query always runs first.
                        if (BluetoothRenewActivity.this.deviceName.contains("AldaRia")) {
                            new initializeWJCommandThread().start();
                        } else {
                            showDeviceInfo(status.getServiceInfo().toString());
                        }
                        connectState = status.getServiceInfo().toString();
                    } else {
                        mHandler.post(connectFailThread);
                    }
                }
            });
        }
    }

    /**
     * The connect and device-info callbacks route their text here, and the text is matched by
     * keyword. "成功" comes from obuMan and "Success" comes from xjMan. Each starts the matching
     * system-info read, unless the screen is closing (isStopThread). A text containing "断开" resets
     * deviceName, is kept as connectState and offers re-scan. Any other text just closes the dialog.
     */
    private void showDeviceInfo(final String text) {
        BluetoothRenewActivity.this.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (text.contains("成功")) {
                    mHandler.post(blueListThread);
                    mBtReScan.setVisibility(View.GONE);
                    if (!isStopThread) {
                        new ReadSysInfoThread().start();
                    }
                } else if(text.contains("Success")) {
                    mHandler.post(blueListThread);
                    mBtReScan.setVisibility(View.GONE);
                    if (!isStopThread) {
                        new WJReadSysInfoThread().start();
                    }
                }else if (text.contains("断开")) {
                    mHandler.post(toastThread);
                    deviceName = "";
                    connectState = text;
                } else {
                    missDialog();
                }
            }
        });
    }

    private class ReadSysInfoThread extends Thread {

        public ReadSysInfoThread() {
            super();
        }

        @Override
        public void run() {

            // Reads the tag's system info right after connecting. It closes the dialog on both
            // outcomes.
            obuMan.readSysInfo(new com.example.obulibrary.com.service.ResultJLCallback() {

                @Override
                public void onResult(ServiceStatus status) {
                    if (status.getServiceCode() == STR_SUCCESS_CODE) {
                        sysInfo = status.getServiceInfo().toString();
                        Log.i("sysInfo", sysInfo);
                        // obuId is the 16 characters from index 20 to 35. It is taken only when
                        // the info has more than 51 characters. Otherwise obuId keeps its earlier
                        // value, null on a first connect, while bgThread still enables the button.
                        if (sysInfo.length() > 51) {
                            obuId = sysInfo.substring(20, 36);
                        }
                        mHandler.post(bgThread);
                    } else {
                        errorMsg = status.getMessage();
                        mHandler.post(failThread);
                    }
                    missDialog();
                }
            });
        }
    }

    /**
     * 万集科技续期标签流程
     */
    private class WJReadSysInfoThread extends Thread {

        public WJReadSysInfoThread() {
            super();
        }

        @Override
        public void run() {
            // Same steps as ReadSysInfoThread, but through xjMan with success code 0.
            xjMan.readSysInfo(new ResultJLCallback() {
                @Override
                public void onResult(com.aldaria.etcble.bean.XjJt.ServiceStatus status) {
                    if (status.getServiceCode() == WJ_STR_SUCCESS_CODE) {
                        sysInfo = status.getServiceInfo().toString();
                        Log.i("sysInfo", sysInfo);
                        if (sysInfo.length() > 51) {
                            obuId = sysInfo.substring(20, 36);
                        }
                        mHandler.post(bgThread);
                    } else {
                        errorMsg = status.getMessage();
                        mHandler.post(failThread);
                    }
                    missDialog();
                }
            });
        }
    }

    private class ReadRandomSysInfoThread extends Thread {

        public ReadRandomSysInfoThread() {
            super();
        }

        @Override
        public void run() {

            // First step of a tag renewal on obuMan. The returned random goes into sysRandom, and
            // only then is the presenter asked for the tag renewal. On success the "续费中..." dialog
            // stays open for the rest of the chain.
            obuMan.getObuRandom(0, new com.example.obulibrary.com.service.ResultJLCallback() {
                @Override
                public void onResult(ServiceStatus status) {
                    if (status.getServiceCode() == STR_SUCCESS_CODE) {
                        sysRandom = status.getServiceInfo().toString();
                        mBluetoothRenewPresenter.obuReqRenew();
                    } else {
                        errorMsg = status.getMessage();
                        mHandler.post(failThread);
                    }
                }
            });

        }
    }

    private class WJReadRandomSysInfoThread extends Thread {

        public WJReadRandomSysInfoThread() {
            super();
        }

        @Override
        public void run() {

            // xjMan counterpart of ReadRandomSysInfoThread, with the same order of storing
            // sysRandom before calling obuReqRenew.
            xjMan.getObuRandom(0, new ResultJLCallback() {
                @Override
                public void onResult(com.aldaria.etcble.bean.XjJt.ServiceStatus status) {
                    if (status.getServiceCode() == WJ_STR_SUCCESS_CODE) {
                        sysRandom = status.getServiceInfo().toString();
                        mBluetoothRenewPresenter.obuReqRenew();
                    } else {
                        errorMsg = status.getMessage();
                        mHandler.post(failThread);
                    }

                }
            });
        }
    }

    private class WriteSysInfoThread extends Thread {

        public WriteSysInfoThread() {
            super();
        }

        @Override
        public void run() {

            // Writes the server payload to the tag. deviceType is 2 on both outcomes and writeFlag
            // records the result, and both must be set before uploadRenewResult so the presenter
            // and uploadSuccess read the values for this write.
            obuMan.writeSysInfo(dataSys, new com.example.obulibrary.com.service.ResultJLCallback() {

                @Override
                public void onResult(ServiceStatus status) {
                    // On this SDK the write counts as successful only if the service code matches
                    // and the returned info also equals "9000". The AldaRia path checks only the
                    // code.
                    if (status.getServiceCode() == STR_SUCCESS_CODE && status.getServiceInfo().equals("9000")) {
                        deviceType = 2;
                        writeFlag = 1;
                    } else {
                        deviceType = 2;
                        writeFlag = 2;
                        errorMsg = status.getMessage();
                    }
                    mBluetoothRenewPresenter.uploadRenewResult(obuId);
                }
            });
        }
    }

    private class WJWriteSysInfoThread extends Thread {

        public WJWriteSysInfoThread() {
            super();
        }

        @Override
        public void run() {

            // xjMan tag write. It sets the same deviceType and writeFlag values as
            // WriteSysInfoThread, then uploads the result under obuId.
            xjMan.writeSysInfo(dataSys, new ResultJLCallback() {
                @Override
                public void onResult(com.aldaria.etcble.bean.XjJt.ServiceStatus status) {
                    if (status.getServiceCode() == WJ_STR_SUCCESS_CODE) {
                        deviceType = 2;
                        writeFlag = 1;
                    } else {
                        deviceType = 2;
                        writeFlag = 2;
                        errorMsg = status.getMessage();
                    }
                    mBluetoothRenewPresenter.uploadRenewResult(obuId);
                }
            });
        }
    }

    /**
     * 天山行卡续期流程
     */
    private class Read15InfoThread extends Thread {

        public Read15InfoThread() {
            super();
        }

        @Override
        public void run() {
            super.run();

            // First step of a card renewal on obuMan. The card number is cut from the card info
            // before the card random is read.
            obuMan.getCardInformation(new com.example.obulibrary.com.service.ResultJLCallback() {
                @Override
                public void onResult(ServiceStatus status) {
                    Log.i("JL=1>serviceStatus", status.getServiceCode() + "");
                    if (status.getServiceCode() == STR_SUCCESS_CODE) {
                        cardInfo = status.getServiceInfo().toString();
                        Log.i("cardInfo", cardInfo);
                        // The substring ends at 44, so the info must hold at least 44 characters.
                        // This path takes characters 24 to 43, while the AldaRia path takes
                        // characters 20 to 39. If the info is too short, nothing is posted and the
                        // chain stops with the dialog still showing.
                        if (cardInfo != null && cardInfo.length() >= 44) {
                            // The card number is the 20 characters from index 24 to 43 of the
                            // info.
                            cardId = cardInfo.substring(24, 44);
                            Log.i("cardId", cardId);
                            new ReadRandom15InfoThread().start();
                        }
                    } else {
                        errorMsg = status.getMessage();
                        mHandler.post(failThread);
                    }
                }
            });

        }
    }

    /**
     * 万集科技续期流程
     */
    private class WJRead15InfoThread extends Thread {

        public WJRead15InfoThread() {
            super();
        }

        @Override
        public void run() {
            super.run();

            // First step of a card renewal on xjMan.
            xjMan.getCardInformation(new ResultJLCallback() {
                @Override
                public void onResult(com.aldaria.etcble.bean.XjJt.ServiceStatus status) {
                        if (status.getServiceCode() == WJ_STR_SUCCESS_CODE) {
                        cardInfo = status.getServiceInfo().toString();
                        Log.i("cardInfo", cardInfo);
                        // The card number here is the 20 characters from index 20 to 39. The guard
                        // needs more than 40 characters, and if it fails nothing is posted and the
                        // chain stops.
                        if (cardInfo != null && cardInfo.length() > 40) {
                            cardId = cardInfo.substring(20, 40);
                            new WJReadRandom15InfoThread().start();
                        }
                    } else {
                        errorMsg = status.getMessage();
                        mHandler.post(failThread);
                    }
                }
            });

        }
    }

    private class ReadRandom15InfoThread extends Thread {

        public ReadRandom15InfoThread() {
            super();
        }

        @Override
        public void run() {
            super.run();

            // The returned card random is stored in renew15Random before cpuReqRenew runs, so that
            // random() returns the value for this card.
            obuMan.getcardRandom(0, new com.example.obulibrary.com.service.ResultJLCallback() {
                @Override
                public void onResult(ServiceStatus status) {
                    if (status.getServiceCode() == STR_SUCCESS_CODE) {
                        renew15Random = status.getServiceInfo().toString();
                        mBluetoothRenewPresenter.cpuReqRenew();
                    } else {
                        errorMsg = status.getMessage();
                        mHandler.post(failThread);
                    }
                }
            });

        }
    }

    private class WJReadRandom15InfoThread extends Thread {

        public WJReadRandom15InfoThread() {
            super();
        }

        @Override
        public void run() {
            super.run();

            // xjMan counterpart of ReadRandom15InfoThread, with the same order of storing the
            // random before calling cpuReqRenew.
            xjMan.getcardRandom(0, new ResultJLCallback() {
                @Override
                public void onResult(com.aldaria.etcble.bean.XjJt.ServiceStatus status) {
                    if (status.getServiceCode() == WJ_STR_SUCCESS_CODE) {
                        renew15Random = status.getServiceInfo().toString();
                        mBluetoothRenewPresenter.cpuReqRenew();
                    } else {
                        errorMsg = status.getMessage();
                        mHandler.post(failThread);
                    }
                }
            });
        }
    }

    private class Write15InfoThread extends Thread {

        public Write15InfoThread() {
            super();
        }

        @Override
        public void run() {
            super.run();

            // Writes the card payload from cpuRenewSuccess. deviceType is 1 on both outcomes and
            // writeFlag records the result, then the result is uploaded under cardId.
            obuMan.write15Info(data15, new com.example.obulibrary.com.service.ResultJLCallback() {

                @Override
                public void onResult(ServiceStatus status) {
                    if (status.getServiceCode() == STR_SUCCESS_CODE) {
                        deviceType = 1;
                        writeFlag = 1;
                    } else {
                        deviceType = 1;
                        writeFlag = 2;
                        errorMsg = status.getMessage();
                    }
                    mBluetoothRenewPresenter.uploadRenewResult(cardId);
                }
            });
        }
    }

    private class WJWrite15InfoThread extends Thread {

        public WJWrite15InfoThread() {
            super();
        }

        @Override
        public void run() {
            super.run();

            // xjMan card write. It uses the same flag values as Write15InfoThread and also uploads
            // the result under cardId.
            xjMan.write15Info(data15, new ResultJLCallback() {

                @Override
                public void onResult(com.aldaria.etcble.bean.XjJt.ServiceStatus status) {
                    if (status.getServiceCode() == WJ_STR_SUCCESS_CODE) {
                        deviceType = 1;
                        writeFlag = 1;
                    } else {
                        deviceType = 1;
                        writeFlag = 2;
                        errorMsg = status.getMessage();
                    }
                    mBluetoothRenewPresenter.uploadRenewResult(cardId);
                }
            });
        }
    }

    /**
     * Passes the bean, with the dates updated by the renew-success methods, to the success screen.
     * Finishing this screen means back navigation does not return to the renewal flow.
     */
    private void toSuccessPage() {
        missDialog();
        Intent intent = new Intent(BluetoothRenewActivity.this, RenewSuccessActivity.class);
        intent.putExtra("cardSignBean", mCardSignBean);
        startActivity(intent);
        finish();
    }

    /**
     * The scan is stopped and both links are closed here as well, for when the activity ends
     * without the back button being pressed.
     */
    @Override
    protected void onDestroy() {
        // The scan callback is removed first, so no new devices are added to the list while the
        // activity is being torn down.
        BluetoothHelper.stopLeScan(scanCallback);
        super.onDestroy();
        if (obuMan != null){
            // The flag is set before each disconnect so that no callback text can start a
            // system-info read after the screen is gone.
            isStopThread = true;
            obuMan.disconnectDevice();
        }

        if (xjMan != null) {
            isStopThread = true;
            xjMan.disconnectDevice(disConnectCallback);
        }
    }
}
