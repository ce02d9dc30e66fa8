/*
 * Runs Bluetooth LE activation or re-activation of an OBU tag. It talks to the tag through one of
 * two SDKs, OBUManager or XjJtBleAPI, and to the server through ObuActivePresenterImpl. A scan
 * fills the device list, and picking a device connects through the SDK chosen by its name. The
 * tag's system info, and the card info when re-activating, is then read and parsed into fields
 * shown on screen. The connect button branches on a state character parsed from that system info,
 * and the chain runs from tag random to server request, writeSysInfo, photo upload and a success
 * dialog. SDK callbacks may arrive off the UI thread, so screen changes go through mHandler or
 * runOnUiThread, while fields such as sysInfo, cardId, cos and isWjBle carry state between the
 * chained worker threads.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.obulibrary.com.obu.bean.CardInformation;
import com.example.obulibrary.com.obu.bean.Device;
import com.example.obulibrary.com.obu.util.BluetoothHelper;
import com.example.obulibrary.com.service.OBUManager;
import com.example.obulibrary.com.service.ServiceStatus;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.ObuActiveContract;
import com.zalriro.yousuxing.mvp.model.bean.ObuActiveBean;
import com.zalriro.yousuxing.mvp.model.bean.ReActivateSuccessBean;
import com.zalriro.yousuxing.mvp.model.bean.ReactivateProgressBean;
import com.zalriro.yousuxing.mvp.model.bean.ReactiviateEntity;
import com.zalriro.yousuxing.mvp.presenter.ObuActivePresenterImpl;
import com.zalriro.yousuxing.mvp.view.dateview.CommonTools;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.OnlySureDialog;
import com.zalriro.yousuxing.ui.dialog.PromptDialog;
import com.zalriro.yousuxing.util.DzShowImageDialog;
import com.zalriro.yousuxing.util.ImageUriUtil;
import com.zalriro.yousuxing.util.MD5Utils;
import com.zalriro.yousuxing.util.ScreenshotUtil;
import com.jph.takephoto.model.TResult;
import com.aldaria.etcble.bean.XjJt.ResultJLCallback;
import com.aldaria.etcble.service.XjJtBleAPI;

import java.io.File;

/**
 * The presenter reports server results back through the ObuActiveView methods below.
 * TakePhotoActivity supplies getTakePhoto() and the takeSuccess callback used for the vehicle
 * photo.
 */
public class BluetoothConnectListActivity extends TakePhotoActivity implements ObuActiveContract.ObuActiveView{
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.rv_scan_result)
    ListView rvScanResult;

    private ObuActivePresenterImpl obuActivePresenter;
    private DzShowImageDialog dzShowImageDialog;

    @BindView(R.id.ll_blue_list)
    LinearLayout llBlueList;
    @BindView(R.id.ll_obu)
    LinearLayout llObu;

    @BindView(R.id.picture)
    ImageView picture;

    /**
     * OBU number cut from characters 20 to 36 of sysInfo in updateThread. It is compared with the
     * stored record's OBU id and sent to the server in the confirm, activate and photo calls.
     */
    private String contractCode;
    @BindView(R.id.tv_contract_code)//车牌号
            TextView tvContractCode;
    @BindView(R.id.bt_re_scan)
    Button btReScan;

    @BindView(R.id.tv_cpu_num)//cpu卡号
            TextView tvCpuNum;
    @BindView(R.id.tv_obu_num)//obu卡号
            TextView tvObuNum;
    @BindView(R.id.bt_connect)
    Button btConnect;

    /**
     * URL returned by uploading the screenshot in feilUploadSuccess; it is sent together with
     * vehOuterImg, which comes from the intent.
     */
    private String vehInnerImg;
    private String vehOuterImg;
    /**
     * These start as empty strings so the length and contains checks in updateThread and the
     * connect button work before the first SDK reply arrives.
     */
    private String sysInfo = "", cardInfo = "", connectState = "";
    private String carNum;
    private int carColor;
    private String idNum;
    /**
     * Data returned by the server on activation or re-activation, which the write threads send to
     * the tag; it stays empty until activateSuccess or reActivateSuccess sets it.
     */
    private String cos = "";
    /**
     * Card number of 20 characters cut from cardInfo; before re-activation it must equal the
     * stored record's CPU id.
     */
    private String cardId;
    private CardInformation cardinfo = new CardInformation();
    /**
     * Non-null only when the intent carries "activateBean". It selects the re-activation flow at
     * each branch that checks it and backs id(), obuId(), vehColorId() and vehicleNo().
     */
    private ReactivateProgressBean.PageBean.RecordsBean recordsBean;
    /**
     * Single character at index 53 of sysInfo. The connect button treats "0", "1" and "2" as
     * separate states and reports any other character as a read error.
     */
    private String disassemblyType;
    /**
     * sign and ts are filled by the V3 random threads just before reActiviate; the presenter reads
     * them back through sign() and ts().
     */
    private String sign;
    private String ts;
    private String random = "";

    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_cpu_num)
    LinearLayout llCpuNum;
    @BindView(R.id.ll_obu_num)
    LinearLayout llObuNum;
    @BindView(R.id.ll_bluetooth)
    LinearLayout llBluetooth;

    /**
     * OBU与车牌激活信息确认确认
     */
    @Override
    public void confirmSuccess() {
        // Reached after ConfirmThread's plate confirmation succeeds. Posting through mHandler
        // keeps the button change on the main thread, whatever thread the presenter calls from.
        isConfirm = true;
        mHandler.post(bgThread);
    }

    @Override
    public void confirmFail() {
        // A failed plate confirmation closes the screen instead of letting the user go on to
        // activation.
        finish();
    }

    /**
     * 重新激活关联ID
     *
     * @return
     */
    @Override
    public String id() {
        // These getters dereference recordsBean, so they are only usable in re-activation mode,
        // when it is non-null.
        return recordsBean.getId();
    }

    @Override
    public String obuId() {
        return recordsBean.getObuId();
    }

    @Override
    public String vehColorId() {
        return recordsBean.getVehColorId();
    }

    @Override
    public String vehicleNo() {
        return recordsBean.getVehicleNo();
    }

    @Override
    public String sign() {
        // Null until a V3 random thread has built the re-activation request.
        return sign;
    }

    @Override
    public String ts() {
        return ts;
    }

    @Override
    public void activateSuccess(ObuActiveBean bean) {
        // A null bean starts no write, so the chain stops here.
        if (bean != null) {
            cos = bean.getObuinfo();
            // isWjBle picks the writer for the SDK that made the connection. The write result then
            // either confirms re-activation or starts the screenshot upload.
            if (isWjBle) {
                new WJWriteSysInfoThread().start();
            } else {
                new WriteSysInfoThread().start();
            }
        }
    }

    @Override
    public void reActivateSuccess(ReActivateSuccessBean bean) {
        // Same hand-off as activateSuccess: the server data becomes cos and is written by the
        // thread matching the connected SDK.
        cos = bean.getObuinfo();
        if (isWjBle) {
            new WJWriteSysInfoThread().start();
        } else {
            new WriteSysInfoThread().start();
        }
    }

    @Override
    public void feilUploadSuccess(String url) {
        // The uploaded screenshot URL becomes the inner image and is sent with the intent's outer
        // image under the OBU number read from the tag.
        vehInnerImg = url;
        obuActivePresenter.activeObuPhoto(contractCode, vehInnerImg, vehOuterImg);
    }

    @Override
    public void activeObuPhotoSuccess() {
        // Last step of first-time activation: the progress dialog closes, and OK returns to
        // MainActivity and ends this screen.
        final OnlySureDialog onlySureDialog = new OnlySureDialog(this, "提示", "激活成功");
        missDialog();
        onlySureDialog.init().show();
        onlySureDialog.setClicklistener(new OnlySureDialog.ClickListenerInterface() {
            @Override
            public void doOk() {
                startActivity(new Intent(BluetoothConnectListActivity.this, MainActivity.class));
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bluetooth_connect_list);
        // Binding must happen before initView, which uses every @BindView field.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Status code that the OBUManager callbacks compare to for success; WJ_STR_SUCCESS_CODE plays
     * the same role for XjJtBleAPI callbacks.
     */
    public int STR_SUCCESS_CODE = 1000;
    /**
     * Created with the activity on the main thread, so runnables posted from SDK callback threads
     * run on the UI thread.
     */
    private Handler mHandler = new Handler();
    private BluetoothAdapter btAdapt;

    private ArrayAdapter<Device> arrayAdapter;// 定义一个ArrayAdapter

    private OBUManager obuMan;
    private XjJtBleAPI xjMan;


    private String deviceName = "";
    private String data15, data16;
    private Thread readInfo;
    private String errorMsg;

    public int WJ_STR_SUCCESS_CODE = 0;
    private ResultJLCallback disConnectCallback;
    /**
     * Set in connectDevice from the device name. Later steps such as the connect button and the
     * activation callbacks check it to call the matching SDK.
     */
    private boolean isWjBle = false;

    private void initView() {
        // Intent extras read here are "color" (default 0), "carNum", "idNum", "vehOuterImg" and
        // the optional "activateBean" record.
        carColor = getIntent().getIntExtra("color", 0);
        carNum = getIntent().getStringExtra("carNum");
        idNum = getIntent().getStringExtra("idNum");
        vehOuterImg = getIntent().getStringExtra("vehOuterImg");
        recordsBean = (ReactivateProgressBean.PageBean.RecordsBean) getIntent().getSerializableExtra("activateBean");
        tvContractCode.setText(carNum);
        // When re-activating, the stored record's plate replaces the intent's carNum on screen.
        if (recordsBean != null) {
            tvContractCode.setText(recordsBean.getVehicleNo());
        }

        actSDTitle.setTitle("蓝牙激活");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        obuActivePresenter = new ObuActivePresenterImpl(this, this);

        btReScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-scanning hides the tag details and shows the device list again before the
                // scan restarts.
                llObu.setVisibility(View.GONE);
                llBlueList.setVisibility(View.VISIBLE);
                scanDevice();
            }
        });
        btConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // connectState holds the last connect or disconnect text from the SDK, and a
                // disconnect text blocks activation.
                if (connectState.contains("断")) {
                    showToast("设备已断开，请返回重新连接");
                    return;
                }
                // Re-activation is only allowed on the same tag and card. Both the OBU number read
                // from sysInfo and the card id must equal the stored record's values.
                if (recordsBean != null) {
                    if (!recordsBean.getObuId().equals(contractCode) || !recordsBean.getCpuId().equals(cardId)) {
                        showToast("读出的卡签信息与原卡签信息不一致，请确认后再激活");
                        return;
                    }
                }
                showDialog("激活中...");
                // In state "0" a photo must already have been taken, with its path kept as
                // llBlueList's tag, before a tag random is fetched for the server call.
                if (disassemblyType.equals("0")) {
                    if (llBlueList.getTag() == null) {
                        missDialog();
                        showToast("请选择图片");
                        return;
                    }
                    if (isWjBle) {
                        new WJV3ReadRandomSysInfoThread().start();
                    } else {
                        new V3ReadRandomSysInfoThread().start();
                    }
                } else if (disassemblyType.equals("1")) {
                    // In state "1" with a stored record the tag is reported as already active and
                    // the screen closes. Without a record the flow goes straight to the screenshot
                    // upload and nothing is written to the tag.
                    if (recordsBean != null) {
                        final OnlySureDialog onlySureDialog = new OnlySureDialog(BluetoothConnectListActivity.this, "提示", "设备为激活状态");
                        onlySureDialog.init().show();
                        onlySureDialog.setClicklistener(new OnlySureDialog.ClickListenerInterface() {
                            @Override
                            public void doOk() {
                                finish();
                            }
                        });
                    } else {
                        new ConfirmActiveThread().start();
                    }
                } else if (disassemblyType.equals("2")) {
                    // State "2" only tells the user to reinsert the card twice and then closes the
                    // screen.
                    final OnlySureDialog onlySureDialog = new OnlySureDialog(BluetoothConnectListActivity.this, "提示", "设备为预激活状态，请插拔两次ETC卡完成标签激活");
                    onlySureDialog.init().show();
                    onlySureDialog.setClicklistener(new OnlySureDialog.ClickListenerInterface() {
                        @Override
                        public void doOk() {
                            finish();
                        }
                    });
                } else {
                    showToast("读系统信息有误");
                }
            }
        });
        // initSDK must run before initDisConnect, which registers its listener on obuMan.
        initSDK();
        initDisConnect();

        // An ArrayAdapter with simple_list_item_1 shows each Device's toString() as its row.
        arrayAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1);
        rvScanResult.setAdapter(arrayAdapter);
        rvScanResult.setOnItemClickListener(itemClickListener);
        // Scanning starts at once, and scanCallback fills the list as devices are found.
        scanDevice();
    }

    /**
     * 初始化连接的SDK
     */
    private void initSDK() {
        // Both SDKs are initialised up front, because which one is used is only known once a
        // device is picked.
        obuMan = OBUManager.getinstance();
        obuMan.initializeObu(this);
        xjMan = XjJtBleAPI.getInstance(this);
        xjMan.initializeObu(this);
        btAdapt = BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * 初始化监听
     * 设备断开连接,不管是主动、还是被动断开连接
     */
    private void initDisConnect() {
        obuMan.setDisConnect(new com.example.obulibrary.com.service.ResultJLCallback() {
            @Override
            public void onResult(ServiceStatus serviceStatus) {
                // A disconnect report from OBUManager is prefixed and passed to showDeviceInfo.
                // Its disconnect branch shows a toast, clears deviceName and stores the text in
                // connectState.
                if (serviceStatus.getServiceCode() == STR_SUCCESS_CODE) {
                    showDeviceInfo("连接 " + serviceStatus.getServiceInfo().toString());
                }
            }
        });
        // Handles XjJtBleAPI status objects the same way, compared against WJ_STR_SUCCESS_CODE.
        disConnectCallback = new ResultJLCallback() {
            @Override
            public void onResult(com.aldaria.etcble.bean.XjJt.ServiceStatus serviceStatus) {
                if (serviceStatus.getServiceCode() == WJ_STR_SUCCESS_CODE) {
                    showDeviceInfo("连接 " + serviceStatus.getServiceInfo().toString());
                }
            }
        };
    }

    // 蓝牙扫描启动
    private void scanDevice() {
        clearList();    //清空列表数据
        // The loading dialog is dismissed by scanCallback each time a new device is added.
        showDialog("加载中...");
        BluetoothHelper.getInstance().startLeScan(scanCallback);
    }

    private void clearList() {
        runOnUiThread(new Runnable() {
            public void run() {
                arrayAdapter.clear();
            }
        });
    }

    // 定义蓝牙扫描回调
    private BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {

        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            // Unnamed devices are skipped, since the name later decides which SDK connects.
            if (device.getName() == null)
                return;

            // De-duplicates by MAC address, so repeated advertisements from one device add a
            // single row.
            for (int ii = 0; ii < arrayAdapter.getCount(); ii++) {
                if (arrayAdapter.getItem(ii).getAddress().equals(device.getAddress()))
                    return;//已在列表中则不再添加
            }
            final Device obuDevice = new Device(device, device.getName(), device.getAddress(), rssi);
            addListView(obuDevice);//显示在ListView里
            missDialog();
        }
    };

    // 添加数据到列表中
    private void addListView(final Device item) {
        runOnUiThread(new Runnable() {
            public void run() {
                arrayAdapter.add(item);//在ListView里添加数据
            }
        });
    }

    // 定义 ListView 的点击事件
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            connectDevice(position);
        }
    };

    private void connectDevice(final int position) {
        // Both the LE scan and classic discovery are stopped before connecting.
        BluetoothHelper.stopLeScan(scanCallback);

        if (btAdapt.isDiscovering())
            btAdapt.cancelDiscovery();

        final Device dev = arrayAdapter.getItem(position);
        PromptDialog promptDialog = new PromptDialog(this, "提示", "确定要与 [" + dev.getDeviceName() + "] 连接");
        promptDialog.show();
        promptDialog.setClicklistener(new PromptDialog.ClickListenerInterface() {
            @Override
            public void doOk() {
                // The device name decides the SDK: names containing the checked marker go to
                // XjJtBleAPI, and all others go to OBUManager.
                deviceName = dev.getDeviceName();
                if (deviceName.contains("AldaRia")) {
                    isWjBle = true;
                    new WJConnecAddressthread(dev.getBluetoothDevice()).start();
                } else {
                    isWjBle = false;
                    new ConnecAddressthread(dev.getBluetoothDevice()).start();
                }
                showDialog("连接中...");
            }
        });
    }

    private class ConnecAddressthread extends Thread {
        private final BluetoothDevice mDevice;

        public ConnecAddressthread(BluetoothDevice device) {
            mDevice = device;
        }

        @Override
        public void run() {
            // The connect call is made from this worker thread, and the outcome comes back through
            // the callback.
            String Name = mDevice.getName();
            String Address = mDevice.getAddress();
            obuMan.connectDevice(Name, Address, new com.example.obulibrary.com.service.ResultJLCallback() {
                @Override
                public void onResult(ServiceStatus serviceStatus) {
                    // On success, names containing "XJCG" first query device info; other names
                    // pass the status text straight to showDeviceInfo, whose success text starts
                    // the system-info read. connectState keeps the text for the connect button's
                    // disconnect check.
                    if (serviceStatus.getServiceCode() == STR_SUCCESS_CODE) {
                        if (deviceName.contains("XJCG")) {
                            new initializeCommandThread().start();
                        } else {
                            showDeviceInfo(serviceStatus.getServiceInfo().toString());
                        }
                        connectState = serviceStatus.getServiceInfo().toString();
                    } else {
                        // Failure is posted to the main thread, which closes the dialog and asks
                        // the user to reconnect.
                        mHandler.post(connectFailThread);
                    }
                }
            });
        }
    }

    private class WJConnecAddressthread extends Thread {
        private final BluetoothDevice mDevice;

        public WJConnecAddressthread(BluetoothDevice device) {
            mDevice = device;
        }

        @Override
        public void run() {
            String Name = mDevice.getName();
            String Address = mDevice.getAddress();
            xjMan.connectDevice(Name, Address, new ResultJLCallback() {
                @Override
                public void onResult(com.aldaria.etcble.bean.XjJt.ServiceStatus serviceStatus) {
                    // Mirrors ConnecAddressthread with the second SDK's success code. This thread
                    // starts only when deviceName held the same marker, so device info is queried
                    // first unless deviceName was cleared in between.
                    if (serviceStatus.getServiceCode() == WJ_STR_SUCCESS_CODE) {
                        if (deviceName.contains("AldaRia")) {
                            new initializeWJCommandThread().start();
                        } else {
                            showDeviceInfo(serviceStatus.getServiceInfo().toString());
                        }
                        connectState = serviceStatus.getServiceInfo().toString();
                    } else {
                        mHandler.post(connectFailThread);
                    }
                }
            });
        }
    }

    Runnable connectFailThread = new Runnable() {
        @Override
        public void run() {
            missDialog();
            showToast("连接失败，请重新连接");
        }
    };
    Runnable blueListThread = new Runnable() {
        @Override
        public void run() {
            llBlueList.setVisibility(View.GONE);
        }
    };
    /**
     * Needs at least 52 characters of sysInfo: 20 to 36 is the OBU number, and 36 to 44 and 44 to
     * 52 are the begin and end fields. A 60-character reply gives a 16-character contractCode and
     * two 8-character dates; a shorter reply leaves contractCode unchanged.
     */
    Runnable updateThread = new Runnable() {
        @Override
        public void run() {
            missDialog();

            llObu.setVisibility(View.VISIBLE);
            if (sysInfo.length() > 51) {
                contractCode = sysInfo.substring(20, 36);
                tvBeginTime.setText(sysInfo.substring(36, 44));
                tvEndTime.setText(sysInfo.substring(44, 52));
            }

            // Only re-activation shows the card and OBU numbers and enables the button right away.
            // First-time activation waits for confirmSuccess to post bgThread.
            if (recordsBean != null) {
                tvCpuNum.setText(cardId);
                tvObuNum.setText(contractCode);
                llCpuNum.setVisibility(View.VISIBLE);
                llObuNum.setVisibility(View.VISIBLE);
                btConnect.setBackground(getResources().getDrawable(R.drawable.btn_blue_pressed_shape));
                btConnect.setEnabled(true);
            }

        }
    };
    Runnable toastThread = new Runnable() {
        @Override
        public void run() {
            missDialog();
            showToast("设备已断开，请重新连接");
        }
    };
    Runnable bgThread = new Runnable() {
        @Override
        public void run() {
            btConnect.setBackground(getResources().getDrawable(R.drawable.btn_blue_pressed_shape));
            btConnect.setEnabled(true);
        }
    };
    Runnable dialogThread = new Runnable() {
        @Override
        public void run() {
            missDialog();
            showSuccessDialog();
        }
    };
    Runnable failThread = new Runnable() {
        @Override
        public void run() {
            // errorMsg is set by the failing callback before this runnable is posted.
            showToast(errorMsg);
            missDialog();
        }
    };

    /**
     * Routes SDK status text on the UI thread by its content, testing the first SDK's success word
     * first. That word starts ReadSysInfoThread, "Success" starts WJReadSysInfoThread, and a
     * disconnect word shows a toast, clears deviceName and records the text in connectState. Any
     * other text just closes the dialog.
     */
    private void showDeviceInfo(final String info) {
        runOnUiThread(new Runnable() {
            public void run() {
                Log.i("showDeviceInfo=>", info);
                if (info.contains("成功")) {
                    mHandler.post(blueListThread);
                    new ReadSysInfoThread().start();
                } else if (info.contains("Success")) {
                    mHandler.post(blueListThread);
                    new WJReadSysInfoThread().start();
                } else if (info.contains("断开")) {
                    mHandler.post(toastThread);
                    deviceName = "";
                    connectState = info;
                } else {
                    missDialog();
                }
            }
        });
    }

    private class initializeCommandThread extends Thread {
        public initializeCommandThread() {
            super();
        }

        @Override
        public void run() {
            // With no Runnable passed to the constructor, Thread.run() does nothing, and the real
            // work is the deviceInfo call below.
            super.run();

            obuMan.deviceInfo(new com.example.obulibrary.com.service.ResultJLCallback() {
                @Override
                public void onResult(ServiceStatus serviceStatus) {
                    if (serviceStatus.getServiceCode() == STR_SUCCESS_CODE) {
                        showDeviceInfo(serviceStatus.getServiceInfo().toString());
                    } else {
                        // For OBUManager the error toast shows the numeric status code rather than
                        // a message.
                        errorMsg = serviceStatus.getServiceCode() + "";
                        mHandler.post(failThread);
                    }
                }
            });
        }
    }

    private class initializeWJCommandThread extends Thread {
        public initializeWJCommandThread() {
            super();
        }

        @Override
        public void run() {
            super.run();

            xjMan.deviceInfo(new ResultJLCallback() {
                @Override
                public void onResult(com.aldaria.etcble.bean.XjJt.ServiceStatus serviceStatus) {
                    // Only a success reply continues to showDeviceInfo; any other code is only
                    // logged.
                    errorMsg = serviceStatus.getServiceCode() + "";
                    Log.i("<=serviceStatus=>", serviceStatus.getServiceCode() + "," + serviceStatus.getMessage() + "," + serviceStatus.getServiceInfo().toString());
                    if (serviceStatus.getServiceCode() == WJ_STR_SUCCESS_CODE) {
                        showDeviceInfo(serviceStatus.getServiceInfo().toString());
                    }
                }
            });
        }
    }

    private class ReadSysInfoThread extends Thread {
        @Override
        public void run() {
            obuMan.readSysInfo(new com.example.obulibrary.com.service.ResultJLCallback() {
                @Override
                public void onResult(ServiceStatus serviceStatus) {

                    if (serviceStatus.getServiceCode() == STR_SUCCESS_CODE) {

                        sysInfo = serviceStatus.getServiceInfo().toString();
                        Log.i("sysInfo", sysInfo);

                        // Index 53 requires at least 54 characters; for example, a reply of
                        // exactly 54 characters gives its last character.
                        if (sysInfo != null && sysInfo.length() > 53) {
                            disassemblyType = sysInfo.substring(53, 54);
                        }
                        // Re-activation reads the card first and lets ReadCardInfoThread post
                        // updateThread. First activation shows the tag details now and fetches a
                        // random for the plate confirmation.
                        if (recordsBean != null) {
                            new ReadCardInfoThread().start();
                        } else {
                            mHandler.post(updateThread);
                            new ReadRandomSysInfoThread().start();
                        }
                    } else {
                        errorMsg = serviceStatus.getMessage();
                        mHandler.post(failThread);
                    }
                    // The progress dialog is closed whether the read succeeded or not.
                    missDialog();
                }
            });
        }
    }

    private class WJReadSysInfoThread extends Thread {
        @Override
        public void run() {
            xjMan.readSysInfo(new ResultJLCallback() {
                @Override
                public void onResult(com.aldaria.etcble.bean.XjJt.ServiceStatus serviceStatus) {

                    Log.i("WJReadSysInfoThread==>", serviceStatus.getServiceCode() + "," + serviceStatus.getServiceInfo() + "," + serviceStatus.getMessage());
                    if (serviceStatus.getServiceCode() == WJ_STR_SUCCESS_CODE) {

                        sysInfo = serviceStatus.getServiceInfo().toString();
                        Log.i("sysInfo", sysInfo);

                        if (sysInfo != null && sysInfo.length() > 53) {
                            disassemblyType = sysInfo.substring(53, 54);
                        }
                        if (recordsBean != null) {
                            new WJReadCardInfoThread().start();
                        } else {
                            mHandler.post(updateThread);
                            new WJReadRandomSysInfoThread().start();
                        }
                    } else {
                        errorMsg = serviceStatus.getMessage();
                        mHandler.post(failThread);
                    }
                    missDialog();
                }
            });
        }
    }

    /**
     * Returns the text between the first strStart and the first strEnd, without strStart. For
     * example, subString("a[xy]b", "[", "]") finds 1 and 4, cuts "[xy" and drops one character to
     * give "xy". A missing marker gives "", and an end found before the start makes substring
     * throw StringIndexOutOfBoundsException.
     */
    public static String subString(String str, String strStart, String strEnd) {

        /* 找出指定的2个字符在 该字符串里面的 位置 */
        int strStartIndex = str.indexOf(strStart);
        int strEndIndex = str.indexOf(strEnd);

		/* index 为负数 即表示该字符串中 没有该字符 */
        if (strStartIndex < 0) {
            return "";
        }
        if (strEndIndex < 0) {
            return "";
        }
        /* 开始截取 */
        String result = str.substring(strStartIndex, strEndIndex);
        result = result.substring(strStart.length(), result.length());
        return result;
    }

    private class ReadCardInfoThread extends Thread {
        @Override
        public void run() {
            obuMan.getCardInformation(new com.example.obulibrary.com.service.ResultJLCallback() {
                @Override
                public void onResult(ServiceStatus serviceStatus) {

                    if (serviceStatus.getServiceCode() == STR_SUCCESS_CODE) {
                        cardInfo = serviceStatus.getServiceInfo().toString();
                        Log.i("cardInfo", cardInfo);
                        // The card number is characters 24 to 44, so the reply needs at least 44
                        // characters; a 50-character reply yields a 20-character cardId.
                        if (cardinfo != null && cardInfo.length() >= 44) {
                            cardId = cardInfo.substring(24, 44);
                        }
                        mHandler.post(updateThread);
                    } else {
                        errorMsg = serviceStatus.getMessage();
                        mHandler.post(failThread);
                    }
                    missDialog();
                }
            });
        }
    }

    private class WJReadCardInfoThread extends Thread {
        @Override
        public void run() {
            xjMan.getCardInformation(new ResultJLCallback() {
                @Override
                public void onResult(com.aldaria.etcble.bean.XjJt.ServiceStatus serviceStatus) {

                    if (serviceStatus.getServiceCode() == WJ_STR_SUCCESS_CODE) {
                        cardInfo = serviceStatus.getServiceInfo().toString();
                        Log.i("cardInfo", cardInfo);
                        // This SDK's card reply places the number at characters 20 to 40 and needs
                        // at least 41 characters.
                        if (cardinfo != null && cardInfo.length() > 40) {
                            cardId = cardInfo.substring(20, 40);
                            Log.i("cardInfo", "cardId:" + cardId);
                        }
                        mHandler.post(updateThread);
                    } else {
                        errorMsg = serviceStatus.getMessage();
                        mHandler.post(failThread);
                    }
                    missDialog();
                }
            });
        }
    }

    private class ConfirmThread extends Thread {
        @Override
        public void run() {
            // The plate is sent as carNum and carColor joined by "_", so carNum "A123" with color
            // 1 becomes "A123_1".
            obuActivePresenter.confirmObuPlateNo(contractCode, carNum + "_" + carColor, idNum);
        }
    }

    private class ReadRandomSysInfoThread extends Thread {
        @Override
        public void run() {
            // Fetches a tag random, passing 0. On success it is kept in random and the plate
            // confirmation starts on another thread.
            obuMan.getObuRandom(0, new com.example.obulibrary.com.service.ResultJLCallback() {
                @Override
                public void onResult(ServiceStatus serviceStatus) {
                    if (serviceStatus.getServiceCode() == STR_SUCCESS_CODE) {
                        random = serviceStatus.getServiceInfo().toString();
                        new ConfirmThread().start();
                    } else {
                        errorMsg = serviceStatus.getMessage();
                        mHandler.post(failThread);
                    }
                }
            });
        }
    }

    private class WJReadRandomSysInfoThread extends Thread {
        @Override
        public void run() {
            xjMan.getObuRandom(0, new ResultJLCallback() {
                @Override
                public void onResult(com.aldaria.etcble.bean.XjJt.ServiceStatus serviceStatus) {
                    if (serviceStatus.getServiceCode() == WJ_STR_SUCCESS_CODE) {
                        random = serviceStatus.getServiceInfo().toString();
                        new ConfirmThread().start();
                    } else {
                        errorMsg = serviceStatus.getMessage();
                        mHandler.post(failThread);
                    }
                }
            });
        }
    }

    private class V3ReadRandomSysInfoThread extends Thread {
        @Override
        public void run() {
            obuMan.getObuRandom(0, new com.example.obulibrary.com.service.ResultJLCallback() {
                @Override
                public void onResult(ServiceStatus serviceStatus) {
                    if (serviceStatus.getServiceCode() == STR_SUCCESS_CODE) {
                        // With a record, a signed re-activation request is built: ts is the
                        // current time, and sign is MD5Utils' signature over the record fields,
                        // the random and ts. Without a record the random goes to obuActivate with
                        // contractCode.
                        if (recordsBean != null) {
                            ReactiviateEntity reactiviateEntity = new ReactiviateEntity();
                            ReactiviateEntity.EntityBean entityBean = new ReactiviateEntity.EntityBean();
                            ts = String.valueOf(CommonTools.dateGetTime());
                            reactiviateEntity.setTs(ts);
                            entityBean.setId(recordsBean.getId());
                            entityBean.setObuId(recordsBean.getObuId());
                            entityBean.setVehColorId(recordsBean.getVehColorId());
                            entityBean.setVehicleNo(recordsBean.getVehicleNo());
                            entityBean.setRandom(serviceStatus.getServiceInfo().toString());
                            reactiviateEntity.setEntity(entityBean);
                            sign = MD5Utils.checkSign(entityBean, ts, "ETC3.2.2");
                            obuActivePresenter.reActiviate(serviceStatus.getServiceInfo().toString());
                        } else {
                            obuActivePresenter.obuActivate(contractCode, serviceStatus.getServiceInfo().toString());
                        }
                    } else {
                        missDialog();
                        errorMsg = serviceStatus.getMessage();
                        mHandler.post(failThread);
                    }
                }
            });
        }
    }

    private class WJV3ReadRandomSysInfoThread extends Thread {
        @Override
        public void run() {
            xjMan.getObuRandom(0, new ResultJLCallback() {
                @Override
                public void onResult(com.aldaria.etcble.bean.XjJt.ServiceStatus serviceStatus) {
                    if (serviceStatus.getServiceCode() == WJ_STR_SUCCESS_CODE) {
                        if (recordsBean != null) {
                            ReactiviateEntity reactiviateEntity = new ReactiviateEntity();
                            ReactiviateEntity.EntityBean entityBean = new ReactiviateEntity.EntityBean();
                            ts = String.valueOf(CommonTools.dateGetTime());
                            reactiviateEntity.setTs(ts);
                            entityBean.setId(recordsBean.getId());
                            entityBean.setObuId(recordsBean.getObuId());
                            entityBean.setVehColorId(recordsBean.getVehColorId());
                            entityBean.setVehicleNo(recordsBean.getVehicleNo());
                            entityBean.setRandom(serviceStatus.getServiceInfo().toString());
                            reactiviateEntity.setEntity(entityBean);
                            sign = MD5Utils.checkSign(entityBean, ts, "ETC3.2.2");
                            obuActivePresenter.reActiviate(serviceStatus.getServiceInfo().toString());
                        } else {
                            obuActivePresenter.obuActivate(contractCode, serviceStatus.getServiceInfo().toString());
                        }
                    } else {
                        missDialog();
                        errorMsg = serviceStatus.getMessage();
                        mHandler.post(failThread);
                    }
                }
            });
        }
    }

    private class WriteSysInfoThread extends Thread {
        @Override
        public void run() {
            obuMan.writeSysInfo(cos, new com.example.obulibrary.com.service.ResultJLCallback() {
                @Override
                public void onResult(ServiceStatus serviceStatus) {
                    // Besides the SDK success code, the status info must equal "9000" for the
                    // write to count. Re-activation then confirms with the server, while first
                    // activation uploads a screenshot.
                    if (serviceStatus.getServiceCode() == STR_SUCCESS_CODE && serviceStatus.getServiceInfo().equals("9000")) {
                        if (recordsBean != null) {
                            obuActivePresenter.reactivationComfirm();
                        } else {
                            new ConfirmActiveThread().start();
                        }
                    } else {
                        missDialog();
                        errorMsg = serviceStatus.getMessage();
                        mHandler.post(failThread);
                    }
                }
            });
        }
    }

    private class WJWriteSysInfoThread extends Thread {
        @Override
        public void run() {
            xjMan.writeSysInfo(cos, new ResultJLCallback() {
                @Override
                public void onResult(com.aldaria.etcble.bean.XjJt.ServiceStatus serviceStatus) {
                    // Only this SDK's success code is checked before continuing.
                    if (serviceStatus.getServiceCode() == WJ_STR_SUCCESS_CODE) {
                        if (recordsBean != null) {
                            obuActivePresenter.reactivationComfirm();
                        } else {
                            new ConfirmActiveThread().start();
                        }
                    } else {
                        missDialog();
                        errorMsg = serviceStatus.getMessage();
                        mHandler.post(failThread);
                    }
                }
            });
        }
    }


    private class ConfirmActiveThread extends Thread {
        @Override
        public void run() {
            // Renders llBluetooth to a bitmap through ScreenshotUtil with a temporary file path
            // and inserts it into MediaStore images. It then uploads the file path behind the
            // returned content URI, and feilUploadSuccess continues the flow.
            String tmpFileName = Environment.getExternalStorageDirectory().getPath() + "/.jng";
            Bitmap bm = ScreenshotUtil.getViewBitmap(BluetoothConnectListActivity.this, llBluetooth, tmpFileName);
            Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bm, null, null));

            obuActivePresenter.fileUploadImg(ImageUriUtil.getRealPathFromUri(BluetoothConnectListActivity.this, uri));
        }
    }


    private boolean isConfirm;

    /**
     * Final dialog of the re-activation path: OK returns to MainActivity and closes this screen.
     */
    private void showSuccessDialog() {
        final OnlySureDialog onlySureDialog = new OnlySureDialog(this, "提示", "激活成功");
        onlySureDialog.init().show();
        onlySureDialog.setClicklistener(new OnlySureDialog.ClickListenerInterface() {
            @Override
            public void doOk() {
                startActivity(new Intent(BluetoothConnectListActivity.this, MainActivity.class));
                finish();
            }
        });
    }

    /**
     * 拍照选择图片
     */
    @OnClick(R.id.picture)
    public void addPicture(View view) {
        // Captures into the file from getImageUri, and takeSuccess receives the result.
        getTakePhoto().onPickFromCapture(getImageUri());
    }

    @Override
    public void takeSuccess(TResult result) {
        String originalPath = result.getImage().getOriginalPath();
        // The photo path is stored as llBlueList's tag. The connect button's "0" branch checks it,
        // and reactivationNotificationSuccess uploads it.
        llBlueList.setTag(originalPath);
        Glide.with(this).load(originalPath).into(picture);
    }

    @Override
    public void reactivationNotificationSuccess() {
        // Re-activation chain after the tag write: upload this photo, pass its URL to
        // reactivationUpload, then finish in reactivationUploadSuccess.
        String imgUel = (String) llBlueList.getTag();
        obuActivePresenter.uploadImg(imgUel);
    }

    @Override
    public void uploadImgSuccess(String url) {
        obuActivePresenter.reactivationUpload(url);
    }

    @Override
    public void reactivationUploadSuccess() {
        // Clearing the tag means any further activation needs a new photo.
        llBlueList.setTag(null);
        missDialog();
        showSuccessDialog();
    }

    @Override
    protected void onDestroy() {
        // Stopping the scan keeps scanCallback from receiving results after the screen is gone.
        BluetoothHelper.stopLeScan(scanCallback);
        super.onDestroy();
    }

    @Override
    public Uri getImageUri() {
        // Each capture gets a new timestamp-named jpg under temp on external storage, and the
        // parent directories are created if missing.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return Uri.fromFile(file);
    }

}
