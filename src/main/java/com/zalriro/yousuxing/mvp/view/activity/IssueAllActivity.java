/*
 * Runs a Bluetooth ETC issuing screen. It scans for BLE devices, connects through one of two
 * device SDKs (OBUManager or XjJtBleAPI, chosen by device name and remembered in isWjBle), then
 * walks a card issue stage, an OBU issue stage, an activation stage and a final photo submit. Each
 * stage is a chain of short worker threads: a thread sends one SDK command, and its callback
 * stores the reply in a shared field and then either starts the next thread or calls a presenter
 * request; the presenter answers through a view method such as issue16Success, which starts the
 * next device write. The text on btConnect is the stage state: success runnables posted to
 * mHandler relabel it, and the click handler picks the next chain from it. Any failed step stores
 * errorMsg and posts failThread.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.obulibrary.com.obu.bean.Device;
import com.example.obulibrary.com.obu.util.BluetoothHelper;
import com.example.obulibrary.com.service.OBUManager;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.IssueCardContract;
import com.zalriro.yousuxing.mvp.model.bean.ActivateResultBean;
import com.zalriro.yousuxing.mvp.model.bean.CpuReqissueFifteenBean;
import com.zalriro.yousuxing.mvp.model.bean.CpuReqissueSixteenBean;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.mvp.model.bean.IssueStepBean;
import com.zalriro.yousuxing.mvp.model.bean.ObuReqissueCarBean;
import com.zalriro.yousuxing.mvp.model.bean.ObuReqissueSysBean;
import com.zalriro.yousuxing.mvp.model.bean.OrderListBean;
import com.zalriro.yousuxing.mvp.presenter.IssueCardPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.PromptDialog;
import com.zalriro.yousuxing.util.ImageUtils;
import com.jph.takephoto.model.TResult;
import com.aldaria.etcble.bean.XjJt.ResultJLCallback;
import com.aldaria.etcble.service.XjJtBleAPI;

/**
 * Also acts as the IssueCardContract view, so the presenter both pulls request inputs from it
 * through the getters and pushes server replies back into it; the mutable fields below are written
 * from SDK callback threads and read from the main thread without any locking.
 */
public class IssueAllActivity extends TakePhotoActivity implements IssueCardContract.IssueCardView {

    private static final String TAG = "IssueAldaRiaActivity";

    @BindView(R.id.rv_scan_result)
    ListView rvScanResult;
    @BindView(R.id.bt_connect)
    Button btConnect;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_car_color)
    TextView tvCarColor;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.ll_bluetooth)
    RelativeLayout llBluetooth;
    @BindView(R.id.ll_issue)
    LinearLayout llIssue;
    @BindView(R.id.tv_card_num)
    TextView tvCardNum;
    @BindView(R.id.ll_activate)
    LinearLayout llActivate;
    @BindView(R.id.ll_obu)
    LinearLayout llObu;
    @BindView(R.id.tv_obu_num)
    TextView tvObuNum;
    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.bt_re_scan)
    Button btReScan;
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.ll_blue_list)
    LinearLayout llBlueList;

    /**
     * Holds the scan results. scanCallback checks it for duplicates by address and connectDevice
     * indexes it by the tapped row, so it has to exist before scanDevice first runs; initView
     * creates it just before that first scan.
     */
    private ArrayAdapter<Device> arrayAdapter;
    private BluetoothAdapter btAdapt;
    /**
     * Passed in by the caller under "stepBean". Its step value ("2" or "3") decides which stage
     * the screen resumes at, and plate data for the presenter and the success screen is read from
     * it.
     */
    private IssueStepBean stepBean;
    /**
     * Only read by recId(), which hands the order record id to the presenter.
     */
    private OrderListBean orderListBean;
    private IssueCardPresenterImpl issueCardPresenter;
    /**
     * Hand-off state between worker callbacks and the presenter: the random fields are device
     * challenges read just before each request; data15, data16, dataSys, dataCar and
     * dataSysActivate are server replies written back to the device; beginTime and endTime come
     * from the activation result; vehOuterImg is the uploaded photo id and iconPath its local file
     * path.
     */
    private String cardId, obuId, data15, data16, beginTime,endTime, issue15Random,
            issue16Random, sysRandom, carRandom, dataSys, dataCar,dataSysActivate,vehOuterImg,iconPath;
    /**
     * Service code the OBUManager SDK reports on success; the XjJtBleAPI branch compares against
     * WJ_STR_SUCCESS_CODE (0) instead, so the two must never be mixed up.
     */
    public int STR_SUCCESS_CODE = 1000;
    private OBUManager obuMan;
    /**
     * Created with the activity on the main thread, so Runnables posted to it from SDK callbacks
     * run on the UI thread, where the view changes they make are allowed.
     */
    private Handler mHandler = new Handler();
    /**
     * connectState keeps the service text of the last successful connect, or the text of a later
     * disconnect; the click handler refuses to start any chain while it contains the
     * disconnect character. errorMsg is the text failThread shows. deviceName is the confirmed
     * device's name and is cleared when a disconnect is reported.
     */
    private String sysInfo = "", cardInfo = "", connectState = "", errorMsg, deviceName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_issue);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Reads the intent extras, restores the stage from stepBean, wires the listeners, initialises
     * both SDKs and the disconnect callbacks, binds the adapter and starts the first scan; the
     * adapter must be bound before scanDevice because clearList and scanCallback both use it.
     */
    private void initView() {
        actSDTitle.setTitle("蓝牙激活");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                // Leaving the screen sets isStopThread before disconnecting, so a connect result
                // that arrives during teardown will not start a system-info read; both SDKs are
                // disconnected because either may hold the link.
                if (obuMan != null) {
                    isStopThread = true;
                    obuMan.disconnectDevice();
                }
                if (xjMan != null) {
                    isStopThread = true;
                    xjMan.disconnectDevice(disConnectCallback);
                }
                finish();
            }
        }, null);
        orderListBean = (OrderListBean) getIntent().getSerializableExtra("orderBean");
        stepBean = (IssueStepBean) getIntent().getSerializableExtra("stepBean");
        if (stepBean != null) {
            tvCarNum.setText(stepBean.getPlateNum());
            tvCarColor.setText(stepBean.getPlateColorStr());
            tvCarType.setText(stepBean.getVehType());
        }
        issueCardPresenter = new IssueCardPresenterImpl(this, this);
        // Step "2" resumes at the tag issue stage with the stored card id; step "3" resumes at
        // activation. Any other step keeps the label from the layout, which the click handler
        // treats as the card issue stage.
        if (stepBean != null && stepBean.getStep() != null && stepBean.getStep().equals("2")) { //电子标签发行
            btConnect.setText("电子标签发行");
            llIssue.setVisibility(View.VISIBLE);
            tvCardNum.setText(stepBean.getCpuId());
            cardId = stepBean.getCpuId();
        } else if (stepBean != null && stepBean.getStep() != null && stepBean.getStep().equals("3")) {
            btConnect.setText("ETC设备激活");
            llIssue.setVisibility(View.VISIBLE);
            llObu.setVisibility(View.VISIBLE);
            tvCardNum.setText(stepBean.getCpuId());
            tvObuNum.setText(stepBean.getObuId());
            cardId = stepBean.getCpuId();
        }
        // The presenter chooses camera or gallery and calls back openCamera or openGallery; the
        // chosen photo arrives in takeSuccess.
        ivCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                issueCardPresenter.doFindPicture();
            }

        });
        // The rescan button is hidden after a successful connect and shown again by toastThread
        // when the device drops; it reopens the list and restarts the scan.
        btReScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llBlueList.setVisibility(View.VISIBLE);
                scanDevice();
            }
        });
        // One button drives every stage, and its current label picks the chain: the tag issue or
        // activation label starts with the OBU random read, the submit label asks the presenter
        // for the activation result, and any other label starts the card issue chain with the card
        // information read. Each chain ends by posting a runnable that relabels the button for the
        // next stage.
        btConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A link reported as broken blocks every stage; the user has to go back and
                // reconnect.
                if (connectState.contains("断")) {
                    showToast("设备已断开，请返回重新连接");
                } else {
                    // Submitting needs the photo id set in onOneImageSuccess; an empty or null
                    // vehOuterImg stops here before the progress dialog opens.
                    if (btConnect.getText().toString().equals("提交") && TextUtils.isEmpty(vehOuterImg)) {
                        showToast("请上传车辆外部信息");
                        return;
                    }
                    showDialog("发行中...");
                    // Tag issue and activation both begin with the mode 0 OBU random; the random
                    // callback reads the label again to choose activation apply or system issue.
                    if (btConnect.getText().toString().equals("电子标签发行") || btConnect.getText().toString().equals("ETC设备激活")) {
                        if (isWjBle) {
                            new WJReadRandomSysInfoThread().start();//读取随机数
                        } else {
                            new ReadRandomSysInfoThread().start();//读取随机数
                        }
                    } else {
                        // Submit sends no device command; the presenter's reply arrives in
                        // activateResultSuccess.
                        if(btConnect.getText().toString().equals("提交")){
                            issueCardPresenter.obuActivationApplyResult();
                        }else  if (isWjBle) {
                            new WJRead15InfoThread().start();
                        } else {
                            new Read15InfoThread().start();
                        }
                    }
                }
            }

        });
        // Both SDKs are initialised up front because the SDK is only chosen when the user confirms
        // a device.
        initSDK();
        initDisConnect();
        // Rows show each Device's toString() text, as ArrayAdapter does with simple_list_item_1.
        arrayAdapter = new ArrayAdapter<Device>(this, android.R.layout.simple_list_item_1);
        rvScanResult.setAdapter(arrayAdapter);
        rvScanResult.setOnItemClickListener(itemClickListener);
        scanDevice();
    }

    /**
     * obuMan and xjMan come from their SDKs' getInstance-style factories; btAdapt is only used to
     * cancel classic discovery before a connect.
     */
    private void initSDK() {
        obuMan = OBUManager.getinstance();
        obuMan.initializeObu(this);
        xjMan = XjJtBleAPI.getInstance(this);
        xjMan.initializeObu(this);
        btAdapt = BluetoothAdapter.getDefaultAdapter();
    }


    /**
     * Clears old results and opens the loading dialog; scanCallback closes that dialog when the
     * first named device is listed, so it stays open until one is found.
     */
    private void scanDevice() {
        clearList();
        showDialog("加载中...");
        // Start device discovery
        BluetoothHelper.getInstance();
        BluetoothHelper.startLeScan(scanCallback);
    }

    /**
     * Adapter changes are posted to the UI thread because scan callbacks may arrive off it.
     */
    private void clearList() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                arrayAdapter.clear();
            }
        });
    }

    private void addListView(final Device item) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                arrayAdapter.add(item);
            }
        });
    }

    /**
     * Our BLE scan callback.
     */
    private BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice bluetoothDevice,
                             int rssi, byte[] scanRecord) {
            // devices without a name are skipped, as are ones already listed
            if (bluetoothDevice.getName() != null) {
                // A device already listed under the same MAC address returns early, so repeated
                // advertisements neither add rows nor touch the dialog.
                for (int idx = 0; idx < arrayAdapter.getCount(); idx++) {
                    if (arrayAdapter.getItem(idx).getAddress()
                            .equals(bluetoothDevice.getAddress())) {
                        return;
                    }
                }
                // Wraps the platform device with its name, address and the signal strength of this
                // advertisement; connectDevice later uses the name and the platform device.
                Device device = new Device(bluetoothDevice,
                        bluetoothDevice.getName(), bluetoothDevice
                        .getAddress(), rssi);
                addListView(device);
                // Runs for every new named device; the first call closes the loading dialog opened
                // by scanDevice.
                missDialog();
            }

        }
    };

    /**
     * ListView click event listener
     */
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        // The row position indexes arrayAdapter directly, since the list has no header rows.
        @Override
        public void onItemClick(AdapterView<?> adapter, View view, int idx, long arg3) {

            connectDevice(idx);

        }
    };

    /**
     * Connect a device
     */
    private void connectDevice(final int idx) {
        // Scanning stops before the connect so results no longer arrive while the link is made;
        // classic discovery is cancelled as well if it is running.
        BluetoothHelper.stopLeScan(scanCallback);
        if (btAdapt.isDiscovering()) {
            btAdapt.cancelDiscovery();
        }
        // Taken now and kept final, so the confirm listener acts on the device that was tapped.
        final Device dev = arrayAdapter.getItem(idx);
        final PromptDialog dialog = new PromptDialog(this, "提示", "确定要与 [" + dev.getDeviceName() + "] 连接");
        dialog.show();
        dialog.setClicklistener(new PromptDialog.ClickListenerInterface() {
            @Override
            public void doOk() {
                deviceName = dev.getDeviceName();
                // The name picks the SDK for the whole session: names containing the marker
                // checked here go through XjJtBleAPI with isWjBle true, every other name through
                // OBUManager. The click handler and every view callback read isWjBle to start the
                // matching thread, so it must not change in the middle of a stage.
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

    /**
     * These getters return whatever the last device read or intent extra left in each field, so
     * every presenter request must follow the read that fills it; for example cpuReqissue16 is
     * only called after issue16Random has been stored.
     */
    @Override
    public String cpuId() {
        return cardId;
    }

    @Override
    public String obuId() {
        return obuId;
    }

    /**
     * plateColor and plateNum read stepBean without a null check, so presenter requests that use
     * them need the stepBean extra to have been passed.
     */
    @Override
    public String plateColor() {
        return stepBean.getPlateColor();
    }

    @Override
    public String plateNum() {
        return stepBean.getPlateNum();
    }

    @Override
    public String issue15Random() {
        return issue15Random;
    }

    @Override
    public String issue16Random() {
        return issue16Random;
    }

    @Override
    public String sysRandom() {
        return sysRandom;
    }

    @Override
    public String carRandom() {
        return carRandom;
    }

    /**
     * Like the plate getters, this needs the orderBean extra.
     */
    @Override
    public String recId() {
        return orderListBean.getRecId();
    }


    @Override
    public void openCamera() {
        // getImageUri() gives the capture target; the photo returns through takeSuccess.
        getTakePhoto().onPickFromCapture(getImageUri());
    }

    @Override
    public void openGallery() {
        getTakePhoto().onPickFromGallery();
    }

    /**
     * Answer to the upload started in takeSuccess: the server id unlocks submit, while the preview
     * is loaded from the local iconPath rather than from the server.
     */
    @Override
    public void onOneImageSuccess(ImageResponseBean responseBean) {
        vehOuterImg = responseBean.getId();
        Glide.with(this).load(iconPath).into(ivCar);
    }

    /**
     * Disconnect device callback
     */
    private ResultJLCallback disConnectCallback;

    /**
     * OBUManager reports disconnects through the listener registered here, while XjJtBleAPI gets
     * disConnectCallback passed on each disconnectDevice call. Both prefix the service text and
     * pass it to showDeviceInfo, whose substring checks then decide whether it reads as a success
     * or a disconnect.
     */
    private void initDisConnect() {
        // 链接回调
        obuMan.setDisConnect(new com.example.obulibrary.com.service.ResultJLCallback() {
            @Override
            public void onResult(com.example.obulibrary.com.service.ServiceStatus status) {

                if (status.getServiceCode() == STR_SUCCESS_CODE) {
                    showDeviceInfo("连接 " + status.getServiceInfo().toString());
                }
            }
        });
        disConnectCallback = new ResultJLCallback() {
            @Override
            public void onResult(com.aldaria.etcble.bean.XjJt.ServiceStatus status) {
                if (status.getServiceCode() == WJ_STR_SUCCESS_CODE) {
                    showDeviceInfo("连接 " + status.getServiceInfo().toString());
                }
            }
        };
    }

    /**
     * Routes a status text on the UI thread by substring: the first success marker starts the
     * OBUManager system read, the English "Success" starts the XjJtBleAPI read, a disconnect
     * marker shows the reconnect toast, keeps the text as connectState and forgets deviceName, and
     * anything else only closes the dialog. The check order matters, so a text holding both a
     * success and a disconnect marker counts as success.
     */
    private void showDeviceInfo(final String text) {

        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (text.contains("成功")) {//连接设备成功
                    mHandler.post(blueListThread);
                    btReScan.setVisibility(View.GONE);
                    // isStopThread keeps a late connect result from starting a device read after
                    // the screen has begun to close.
                    if (!isStopThread) {
                        new ReadSysInfoThread().start();//读取系统信息
                    }

                } else if (text.contains("Success")) {
                    mHandler.post(blueListThread);
                    btReScan.setVisibility(View.GONE);
                    if (!isStopThread) {
                        new WJReadSysInfoThread().start();//读取系统信息
                    }

                } else if (text.contains("断开")) { //设备断开
                    mHandler.post(toastThread);
                    deviceName = "";
                    connectState = text;
                } else {
                    missDialog();
                }
            }
        });

    }


    /**
     * Stores the MAC from the 16 reply as data16 and starts the write16Info thread of the active
     * SDK; a successful write moves on to the mode 0 card random used for the 15 request.
     */
    @Override
    public void issue16Success(CpuReqissueSixteenBean responseBean) {
        data16 = responseBean.getMac();
        if (isWjBle) {
            new WJWrite16InfoThread().start();//字段写入
        } else {
            new Write16InfoThread().start();//字段写入
        }
    }


    /**
     * Stores the MAC from the 15 reply as data15 for write15Info; a successful write calls the
     * presenter's writeCard, which answers with writeCardSuccess.
     */
    @Override
    public void issue15Success(CpuReqissueFifteenBean responseBean) {
        data15 = responseBean.getMac();
        if (isWjBle) {
            new WJWrite15InfoThread().start();//字段写入
        } else {
            new Write15InfoThread().start();//字段写入
        }

    }

    /**
     * Ends the card stage; updateCardThread relabels the button so the next click starts tag
     * issue.
     */
    @Override
    public void writeCardSuccess() {
        mHandler.post(updateCardThread);
    }

    /**
     * The system data sits one level down in the reply (getEagleInfo().getObuinfo()); once
     * written, the chain continues with the mode 1 OBU random for the car request.
     */
    @Override
    public void issueSysSuccess(ObuReqissueSysBean responseBean) {
        dataSys = responseBean.getEagleInfo().getObuinfo();
        if (isWjBle) {
            new WJWriteSysInfoThread().start();
        } else {
            new WriteSysInfoThread().start();
        }

    }

    /**
     * dataCar goes to writeCarInfo; a successful write calls the presenter's writeObu, answered by
     * writeObuSuccess.
     */
    @Override
    public void issueCarSuccess(ObuReqissueCarBean responseBean) {
        dataCar = responseBean.getObuinfo();
        if (isWjBle) {
            new WJWriteSysCarThread().start();
        } else {
            new WriteSysCarThread().start();
        }
    }

    @Override
    public void writeObuSuccess() {
        mHandler.post(updateObuThread);
    }

    /**
     * Uses the same writeSysInfo command as the issue stage, but with dataSysActivate; success
     * posts updateActivateThread, which switches the button to submit.
     */
    @Override
    public void activateApplySuccess(ObuReqissueCarBean responseBean) {
        dataSysActivate = responseBean.getObuinfo();
        if (isWjBle) {
            new WJWriteSysInfoActivateThread().start();
        } else {
            new WriteSysInfoActivateThread().start();
        }
    }

    /**
     * Final step: the validity times are kept for the success screen, and successThread then
     * leaves the activity.
     */
    @Override
    public void activateResultSuccess(ActivateResultBean responseBean) {
        beginTime = responseBean.getEnableTime();
        endTime = responseBean.getExpireTime();
        mHandler.post(successThread);
    }

    // 自定义截取字符串的方法
    public static String subString(String str, String strStart, String strEnd) {
        // Returns the text between the first occurrence of strStart and the first occurrence of
        // strEnd, without strStart, or "" when either is missing.
        // Example: subString("a[x]b", "[", "]") finds start 1 and end 3, substring(1, 3) gives
        // "[x", and dropping one character gives "x". strEnd has to occur at or after start plus
        // strStart's length, otherwise a substring call throws.
        int start = str.indexOf(strStart);
        int end = str.indexOf(strEnd);
        if (start < 0 || end < 0) {
            return "";
        }
        String result = str.substring(start, end); // start是子字符串的开始位置
        result = result.substring(strStart.length());
        return result;

    }

    /**
     * Shown when either SDK reports a failed connect; it only closes the dialog, so the list stays
     * visible for another pick.
     */
    Runnable connectFailThread = new Runnable() {
        @Override
        public void run() {
            missDialog();
            showToast("连接失败，请重新连接");
        }
    };
    /**
     * Hides the device list once a connection has succeeded.
     */
    Runnable blueListThread = new Runnable() {
        @Override
        public void run() {
            llBlueList.setVisibility(View.GONE);
        }
    };
    /**
     * After the card write, shows the card id read from the card and relabels the button so the
     * next click starts the tag issue chain.
     */
    Runnable updateCardThread = new Runnable() {
        @Override
        public void run() {
            missDialog();
            showToast("天山行卡发行成功");
            llIssue.setVisibility(View.VISIBLE);
            tvCardNum.setText(cardId);
            btConnect.setText("电子标签发行");
        }
    };


    /**
     * After the OBU write, shows both ids and relabels the button for activation.
     */
    Runnable updateObuThread = new Runnable() {
        @Override
        public void run() {
            missDialog();
            showToast("电子标签发行成功");
            llIssue.setVisibility(View.VISIBLE);
            llObu.setVisibility(View.VISIBLE);
            tvCardNum.setText(cardId);
            tvObuNum.setText(obuId);
            btConnect.setText("ETC设备激活");
        }
    };

    /**
     * After the activation write, reveals llActivate and relabels the button to submit, which then
     * requires vehOuterImg.
     */
    Runnable updateActivateThread = new Runnable() {
        @Override
        public void run() {
            missDialog();
            showToast("设备激活成功");
            llActivate.setVisibility(View.VISIBLE);
            btConnect.setText("提交");
        }
    };

    /**
     * Posted for a disconnect; it shows the rescan button that was hidden when the connect
     * succeeded.
     */
    Runnable toastThread = new Runnable() {
        @Override
        public void run() {
            missDialog();
            showToast("设备已断开，请重新连接");

            btReScan.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Posted after a successful system info read, once obuId may have been set; it enables
     * btConnect and gives it the pressed-style background.
     */
    Runnable bgThread = new Runnable() {
        @Override
        public void run() {
            btConnect.setBackground(getResources().getDrawable(R.drawable.btn_blue_pressed_shape));//点击后状态
            btConnect.setEnabled(true);
        }
    };
    /**
     * Passes plate data, both ids and the validity times to IssueSuccessActivity, then disconnects
     * both SDKs before finishing; isStopThread is set first so the disconnect callbacks cannot
     * start another read.
     */
    Runnable successThread = new Runnable() {
        @Override
        public void run() {
            missDialog();
            Intent intent = new Intent(IssueAllActivity.this, IssueSuccessActivity.class);
            intent.putExtra("carNum", stepBean.getPlateNum());
            intent.putExtra("color", stepBean.getPlateColorStr());
            intent.putExtra("carType", stepBean.getVehType());
            intent.putExtra("cpuId", cardId);
            intent.putExtra("obuId", obuId);
            intent.putExtra("beginTime", beginTime);
            intent.putExtra("endTime", endTime);
            startActivity(intent);
            if (obuMan != null) {
                isStopThread = true;
                obuMan.disconnectDevice();
            }
            if (xjMan != null) {
                isStopThread = true;
                xjMan.disconnectDevice(disConnectCallback);
            }
            finish();
        }
    };

    /**
     * Shows errorMsg as it stands when the runnable runs, so a later callback that writes errorMsg
     * before then replaces the text.
     */
    Runnable failThread = new Runnable() {
        @Override
        public void run() {
            showToast(errorMsg);
            missDialog();
        }
    };

    /**
     * Connects through OBUManager using the platform device's name and address; the work happens
     * in the SDK callback, not in this thread.
     */
    private class ConnecAddressthread extends Thread {

        private final BluetoothDevice mDevice;

        public ConnecAddressthread(BluetoothDevice device) {
            mDevice = device;
        }

        public void run() {

            String name = mDevice.getName();
            String address = mDevice.getAddress();
            obuMan.connectDevice(name, address, new com.example.obulibrary.com.service.ResultJLCallback() {
                @Override
                public void onResult(com.example.obulibrary.com.service.ServiceStatus status) {
                    if (status.getServiceCode() == STR_SUCCESS_CODE) {//连接成功

                        // Names containing "XJCG" need an extra deviceInfo command before the link
                        // is reported; other names go straight to showDeviceInfo.
                        if (deviceName.contains("XJCG")) {
                            new initializeCommandThread().start();
                        } else {
                            showDeviceInfo(status.getServiceInfo().toString());
                        }
                        // Stored after dispatch; the click handler checks it for the disconnect
                        // marker.
                        connectState = status.getServiceInfo().toString();
                    } else {
                        mHandler.post(connectFailThread);
                    }
                }
            });
        }
    }


    /**
     * Sends OBUManager's deviceInfo command; code 1000 passes the service text on to
     * showDeviceInfo, which starts the system read, and any other result sets errorMsg to the
     * numeric code and posts failThread.
     */
    private class initializeCommandThread extends Thread {

        public initializeCommandThread() {
        }

        public void run() {
            super.run();
            obuMan.deviceInfo(new com.example.obulibrary.com.service.ResultJLCallback() {
                @Override
                public void onResult(com.example.obulibrary.com.service.ServiceStatus status) {
                    if (status.getServiceCode() == STR_SUCCESS_CODE) {//连接成功
                        showDeviceInfo(status.getServiceInfo().toString());
                    } else {
                        errorMsg = status.getServiceCode() + "";
                        mHandler.post(failThread);
                    }
                }
            });

        }
    }


    /**
     * Reads OBU system info after connecting. obuId is characters 20 to 35 of the reply, taken
     * only when the reply is longer than 51 characters; otherwise obuId keeps its previous value,
     * which is null at first.
     */
    private class ReadSysInfoThread extends Thread {

        public void run() {

            obuMan.readSysInfo(new com.example.obulibrary.com.service.ResultJLCallback() {
                @Override
                public void onResult(com.example.obulibrary.com.service.ServiceStatus status) {
                    if (status.getServiceCode() == STR_SUCCESS_CODE) {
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
                    // Closes the dialog left over from the connect step on both outcomes.
                    missDialog();
                }
            });
        }
    }


    /**
     * First step of the card stage: cardId is characters 24 to 43 of the card information, taken
     * when the reply holds at least 44 characters; the owner record read follows.
     */
    private class Read15InfoThread extends Thread {

        public void run() {
            super.run();
            obuMan.getCardInformation(new com.example.obulibrary.com.service.ResultJLCallback() {
                @Override
                public void onResult(com.example.obulibrary.com.service.ServiceStatus status) {
                    if (status.getServiceCode() == STR_SUCCESS_CODE) {
                        cardInfo = status.getServiceInfo().toString();
                        Log.i("cardInfo", cardInfo);
                        // The XjJtBleAPI reader takes characters 20 to 39 instead, so the two
                        // slices must be kept apart.
                        if (cardInfo != null && cardInfo.length() >= 44) {
                            cardId = cardInfo.substring(24, 44);
                        }
                        new Read16InfoThread().start();
                    } else {

                        errorMsg = status.getMessage();
                        mHandler.post(failThread);


                    }
                }
            });
        }
    }

    /**
     * The owner record read only gates the chain; its reply is not stored, and success moves on to
     * the mode 1 card random.
     */
    private class Read16InfoThread extends Thread {

        public void run() {
            super.run();
            obuMan.readCardOwnerRecord(new com.example.obulibrary.com.service.ResultJLCallback() {
                @Override
                public void onResult(com.example.obulibrary.com.service.ServiceStatus status) {
                    if (status.getServiceCode() == STR_SUCCESS_CODE) {
                        // 行卡发行时需要已方随机数

                        new ReadRandom16InfoThread().start();
                    } else {

                        errorMsg = status.getMessage();
                        mHandler.post(failThread);

                    }
                }
            });
        }
    }

    /**
     * Mode 0 card random for the 15 request, read only after the 16 write has succeeded;
     * cpuReqissue15 gets it through issue15Random().
     */
    private class ReadRandom15InfoThread extends Thread {

        public void run() {
            super.run();

            obuMan.getcardRandom(0, new com.example.obulibrary.com.service.ResultJLCallback() {
                @Override
                public void onResult(com.example.obulibrary.com.service.ServiceStatus status) {
                    if (status.getServiceCode() == STR_SUCCESS_CODE) {
                        issue15Random = status.getServiceInfo().toString();
                        issueCardPresenter.cpuReqissue15();
                    } else {

                        errorMsg = status.getMessage();
                        mHandler.post(failThread);

                    }
                }
            });
        }
    }


    /**
     * Mode 1 card random, the first random in the card chain, whose order is: 16 random, 16
     * request, 16 write, 15 random, 15 request, 15 write, then writeCard.
     */
    private class ReadRandom16InfoThread extends Thread {

        public void run() {
            super.run();

            obuMan.getcardRandom(1, new com.example.obulibrary.com.service.ResultJLCallback() {
                @Override
                public void onResult(com.example.obulibrary.com.service.ServiceStatus status) {
                    if (status.getServiceCode() == STR_SUCCESS_CODE) {
                        issue16Random = status.getServiceInfo().toString();
                        issueCardPresenter.cpuReqissue16();
                    } else {

                        errorMsg = status.getMessage();
                        mHandler.post(failThread);

                    }
                }
            });
        }
    }

    /**
     * The mode 0 OBU random feeds both tag issue and activation; the button label, read inside
     * this callback, picks activation apply or the system issue request.
     */
    private class ReadRandomSysInfoThread extends Thread {

        public void run() {

            obuMan.getObuRandom(0, new com.example.obulibrary.com.service.ResultJLCallback() {
                @Override
                public void onResult(com.example.obulibrary.com.service.ServiceStatus status) {
                    if (status.getServiceCode() == STR_SUCCESS_CODE) {
                        sysRandom = status.getServiceInfo().toString();
                        if (btConnect.getText().toString().equals("ETC设备激活")) {
                            issueCardPresenter.obuActivationApply();// 激活申请
                        } else {
                            issueCardPresenter.obuReqissueSys();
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
     * Mode 1 OBU random, read only after the system write succeeded; obuReqissueCar gets it
     * through carRandom().
     */
    private class ReadRandomCarInfoThread extends Thread {

        public void run() {

            obuMan.getObuRandom(1, new com.example.obulibrary.com.service.ResultJLCallback() {
                @Override
                public void onResult(com.example.obulibrary.com.service.ServiceStatus status) {
                    if (status.getServiceCode() == STR_SUCCESS_CODE) {
                        carRandom = status.getServiceInfo().toString();
                        issueCardPresenter.obuReqissueCar();
                    } else {

                        errorMsg = status.getMessage();
                        mHandler.post(failThread);

                    }
                }
            });
        }

    }


    /**
     * A successful 16 write leads to the mode 0 card random for the 15 request.
     */
    private class Write16InfoThread extends Thread {

        public void run() {
            super.run();
            obuMan.write16Info(data16, new com.example.obulibrary.com.service.ResultJLCallback() {
                @Override
                public void onResult(com.example.obulibrary.com.service.ServiceStatus status) {
                    if (status.getServiceCode() == STR_SUCCESS_CODE) {
                        new ReadRandom15InfoThread().start();
                    } else {
                        errorMsg = status.getMessage();
                        mHandler.post(failThread);
                    }
                }
            });
        }
    }

    /**
     * A successful 15 write hands over to the presenter's writeCard.
     */
    private class Write15InfoThread extends Thread {

        public void run() {
            super.run();

            obuMan.write15Info(data15, new com.example.obulibrary.com.service.ResultJLCallback() {
                @Override
                public void onResult(com.example.obulibrary.com.service.ServiceStatus status) {

                    if (status.getServiceCode() == STR_SUCCESS_CODE) {

                        issueCardPresenter.writeCard();
                    } else {
                        errorMsg = status.getMessage();
                        mHandler.post(failThread);
                    }
                }
            });
        }
    }


    /**
     * For OBUManager the car write counts as done only with code 1000 and service text "9000"; any
     * other result closes the dialog and posts failThread. The XjJtBleAPI version checks only the
     * code.
     */
    private class WriteSysCarThread extends Thread {

        public void run() {
            obuMan.writeCarInfo(dataCar, new com.example.obulibrary.com.service.ResultJLCallback() {
                @Override
                public void onResult(com.example.obulibrary.com.service.ServiceStatus status) {

                    if (status.getServiceCode() == STR_SUCCESS_CODE && status.getServiceInfo().equals("9000")) {
                        issueCardPresenter.writeObu();//写入OBU信息
                    } else {
                        missDialog();
                        errorMsg = status.getMessage();
                        mHandler.post(failThread);
                    }

                }
            });
        }
    }


    /**
     * Activation write with the same code and "9000" check; success only relabels the button to
     * submit.
     */
    private class WriteSysInfoActivateThread extends Thread {

        public void run() {
            obuMan.writeSysInfo(dataSysActivate, new com.example.obulibrary.com.service.ResultJLCallback() {
                @Override
                public void onResult(com.example.obulibrary.com.service.ServiceStatus status) {

                    if (status.getServiceCode() == STR_SUCCESS_CODE && status.getServiceInfo().equals("9000")) {
                        mHandler.post(updateActivateThread);

                    } else {
                        missDialog();
                        errorMsg = status.getMessage();
                        mHandler.post(failThread);
                    }

                }
            });
        }
    }


    /**
     * System write for tag issue; with code 1000 and "9000" it continues to the mode 1 OBU random.
     */
    private class WriteSysInfoThread extends Thread {

        public void run() {
            obuMan.writeSysInfo(dataSys, new com.example.obulibrary.com.service.ResultJLCallback() {
                @Override
                public void onResult(com.example.obulibrary.com.service.ServiceStatus status) {

                    if (status.getServiceCode() == STR_SUCCESS_CODE && status.getServiceInfo().equals("9000")) {
                        new ReadRandomCarInfoThread().start();
                    } else {
                        missDialog();
                        errorMsg = status.getMessage();
                        mHandler.post(failThread);
                    }

                }
            });
        }
    }


    /*****************************************************************************************
     *                                   万集SDK
     *******************************************************************************************/

    public int WJ_STR_SUCCESS_CODE = 0;
    /**
     * Set in doOk: true routes every later step through xjMan and WJ_STR_SUCCESS_CODE, false
     * through obuMan and STR_SUCCESS_CODE.
     */
    private boolean isWjBle = false;
    /**
     * Set only when leaving (back, success, destroy) and never cleared, so from then on
     * showDeviceInfo starts no new reads.
     */
    private boolean isStopThread;


    /**
     * Set in initSDK; every disconnect through it passes disConnectCallback.
     */
    private XjJtBleAPI xjMan;


    /**
     * Sends deviceInfo after an XjJtBleAPI connect. On code 0 errorMsg becomes the success text
     * and the service text goes to showDeviceInfo, whose "Success" check starts
     * WJReadSysInfoThread; failThread is posted for every result, so the toast shows either that
     * text or the numeric code.
     */
    private class initializeWJCommandThread extends Thread {

        public initializeWJCommandThread() {
        }

        public void run() {
            super.run();
            xjMan.deviceInfo(new ResultJLCallback() {
                @Override
                public void onResult(com.aldaria.etcble.bean.XjJt.ServiceStatus status) {
                    errorMsg = status.getServiceCode() + "";
                    if (status.getServiceCode() == WJ_STR_SUCCESS_CODE) {//连接成功
                        errorMsg = "成功";
                        showDeviceInfo(status.getServiceInfo().toString());
                    }
                    mHandler.post(failThread);
                }
            });

        }
    }


    /**
     * Same obuId slice as the OBUManager read: characters 20 to 35 of replies longer than 51
     * characters.
     */
    private class WJReadSysInfoThread extends Thread {

        public void run() {

            xjMan.readSysInfo(new ResultJLCallback() {
                @Override
                public void onResult(com.aldaria.etcble.bean.XjJt.ServiceStatus status) {
                    if (status.getServiceCode() == WJ_STR_SUCCESS_CODE) {
                        sysInfo = status.getServiceInfo().toString();
                        Log.i("sysInfo", sysInfo);

                        if (sysInfo.length() > 51) {
                            obuId = sysInfo.substring(20, 36);
                            Log.i(TAG, "obuId:" + obuId);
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
     * Card id here is characters 20 to 39 of replies longer than 40 characters, four positions
     * earlier than the OBUManager slice.
     */
    private class WJRead15InfoThread extends Thread {

        public void run() {
            super.run();
            xjMan.getCardInformation(new ResultJLCallback() {
                @Override
                public void onResult(com.aldaria.etcble.bean.XjJt.ServiceStatus status) {
                    if (status.getServiceCode() == WJ_STR_SUCCESS_CODE) {
                        cardInfo = status.getServiceInfo().toString();
                        Log.i("cardInfo", cardInfo);
                        if (cardInfo != null && cardInfo.length() > 40) {
                            cardId = cardInfo.substring(20, 40);
                            Log.i(TAG, "cardId:" + cardId);
                        }
                        new WJRead16InfoThread().start();
                    } else {

                        errorMsg = status.getMessage();
                        mHandler.post(failThread);


                    }
                }
            });
        }
    }

    /**
     * Mirrors Read16InfoThread: success is code 0 and leads to the mode 1 card random.
     */
    private class WJRead16InfoThread extends Thread {

        public void run() {
            super.run();
            xjMan.readCardOwnerRecord(new ResultJLCallback() {
                @Override
                public void onResult(com.aldaria.etcble.bean.XjJt.ServiceStatus status) {
                    if (status.getServiceCode() == WJ_STR_SUCCESS_CODE) {
                        // 行卡发行时需要已方随机数

                        new WJReadRandom16InfoThread().start();
                    } else {

                        errorMsg = status.getMessage();
                        mHandler.post(failThread);

                    }
                }
            });
        }
    }

    /**
     * Mode 0 card random for the 15 request, read after the 16 write.
     */
    private class WJReadRandom15InfoThread extends Thread {

        public void run() {
            super.run();

            xjMan.getcardRandom(0, new ResultJLCallback() {
                @Override
                public void onResult(com.aldaria.etcble.bean.XjJt.ServiceStatus status) {
                    if (status.getServiceCode() == WJ_STR_SUCCESS_CODE) {
                        issue15Random = status.getServiceInfo().toString();
                        issueCardPresenter.cpuReqissue15();
                    } else {

                        errorMsg = status.getMessage();
                        mHandler.post(failThread);

                    }
                }
            });
        }
    }


    /**
     * Mode 1 card random, first in the card chain.
     */
    private class WJReadRandom16InfoThread extends Thread {

        public void run() {
            super.run();

            xjMan.getcardRandom(1, new ResultJLCallback() {
                @Override
                public void onResult(com.aldaria.etcble.bean.XjJt.ServiceStatus status) {
                    if (status.getServiceCode() == WJ_STR_SUCCESS_CODE) {
                        issue16Random = status.getServiceInfo().toString();
                        issueCardPresenter.cpuReqissue16();
                    } else {

                        errorMsg = status.getMessage();
                        mHandler.post(failThread);

                    }
                }
            });
        }
    }

    /**
     * Same label-based choice as ReadRandomSysInfoThread, with code 0 as success.
     */
    private class WJReadRandomSysInfoThread extends Thread {

        public void run() {

            xjMan.getObuRandom(0, new ResultJLCallback() {
                @Override
                public void onResult(com.aldaria.etcble.bean.XjJt.ServiceStatus status) {
                    if (status.getServiceCode() == WJ_STR_SUCCESS_CODE) {
                        sysRandom = status.getServiceInfo().toString();
                        if (btConnect.getText().toString().equals("ETC设备激活")) {
                            issueCardPresenter.obuActivationApply();// 激活申请
                        } else {
                            issueCardPresenter.obuReqissueSys();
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
     * Mode 1 OBU random for the car request, read after the system write.
     */
    private class WJReadRandomCarInfoThread extends Thread {

        public void run() {

            xjMan.getObuRandom(1, new ResultJLCallback() {
                @Override
                public void onResult(com.aldaria.etcble.bean.XjJt.ServiceStatus status) {
                    if (status.getServiceCode() == WJ_STR_SUCCESS_CODE) {
                        carRandom = status.getServiceInfo().toString();
                        issueCardPresenter.obuReqissueCar();
                    } else {

                        errorMsg = status.getMessage();
                        mHandler.post(failThread);

                    }
                }
            });
        }

    }


    /**
     * Success is code 0 and hands over to the presenter's writeCard.
     */
    private class WJWrite15InfoThread extends Thread {

        public void run() {
            super.run();

            xjMan.write15Info(data15, new ResultJLCallback() {
                @Override
                public void onResult(com.aldaria.etcble.bean.XjJt.ServiceStatus status) {

                    if (status.getServiceCode() == WJ_STR_SUCCESS_CODE) {

                        issueCardPresenter.writeCard();
                    } else {
                        errorMsg = status.getMessage();
                        mHandler.post(failThread);
                    }
                }
            });
        }
    }

    /**
     * Success is code 0 and leads to the mode 0 card random.
     */
    private class WJWrite16InfoThread extends Thread {

        public void run() {
            super.run();
            xjMan.write16Info(data16, new ResultJLCallback() {
                @Override
                public void onResult(com.aldaria.etcble.bean.XjJt.ServiceStatus status) {
                    if (status.getServiceCode() == WJ_STR_SUCCESS_CODE) {
                        new WJReadRandom15InfoThread().start();
                    } else {
                        errorMsg = status.getMessage();
                        mHandler.post(failThread);
                    }
                }
            });
        }
    }

    /**
     * Unlike the OBUManager car write, code 0 alone counts as success here.
     */
    private class WJWriteSysCarThread extends Thread {

        public void run() {
            xjMan.writeCarInfo(dataCar, new ResultJLCallback() {
                @Override
                public void onResult(com.aldaria.etcble.bean.XjJt.ServiceStatus status) {

                    if (status.getServiceCode() == WJ_STR_SUCCESS_CODE) {
                        issueCardPresenter.writeObu();//写入OBU信息
                    } else {
                        missDialog();
                        errorMsg = status.getMessage();
                        mHandler.post(failThread);
                    }

                }
            });
        }
    }

    /**
     * Activation write; code 0 alone relabels the button to submit.
     */
    private class WJWriteSysInfoActivateThread extends Thread {

        public void run() {
            xjMan.writeSysInfo(dataSysActivate, new ResultJLCallback() {
                @Override
                public void onResult(com.aldaria.etcble.bean.XjJt.ServiceStatus status) {

                    if (status.getServiceCode() == WJ_STR_SUCCESS_CODE) {
                        mHandler.post(updateActivateThread);

                    } else {
                        missDialog();
                        errorMsg = status.getMessage();
                        mHandler.post(failThread);
                    }

                }
            });
        }
    }


    /**
     * System write for tag issue; code 0 alone continues to the car random.
     */
    private class WJWriteSysInfoThread extends Thread {

        public void run() {
            xjMan.writeSysInfo(dataSys, new ResultJLCallback() {
                @Override
                public void onResult(com.aldaria.etcble.bean.XjJt.ServiceStatus status) {
                    if (status.getServiceCode() == WJ_STR_SUCCESS_CODE) {
                        new WJReadRandomCarInfoThread().start();
                    } else {
                        missDialog();
                        errorMsg = status.getMessage();
                        mHandler.post(failThread);
                    }

                }
            });
        }
    }

    /**
     * Connects through XjJtBleAPI. doOk only starts this thread for names containing the marker,
     * so a successful connect goes on to initializeWJCommandThread.
     */
    private class WJConnecAddressthread extends Thread {

        private final BluetoothDevice mDevice;

        public WJConnecAddressthread(BluetoothDevice device) {
            mDevice = device;
        }

        public void run() {

            String name = mDevice.getName();
            String address = mDevice.getAddress();
            xjMan.connectDevice(name, address, new ResultJLCallback() {
                @Override
                public void onResult(com.aldaria.etcble.bean.XjJt.ServiceStatus status) {
                    if (status.getServiceCode() == WJ_STR_SUCCESS_CODE) {//连接成功
                        if (deviceName.contains("AldaRia")) {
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
     * Keeps the original path for the preview and uploads a compressed copy with type 0; the
     * server answer arrives in onOneImageSuccess.
     */
    @Override
    public void takeSuccess(TResult result) {
        iconPath = result.getImage().getOriginalPath();
        issueCardPresenter.fileUploadImg(ImageUtils.compressImage(result.getImage().getOriginalPath(), this), 0);
    }
    /**
     * Stops the scan and disconnects both SDKs with isStopThread set first, as the back button does.
     */
    @Override
    protected void onDestroy() {
        BluetoothHelper.stopLeScan(scanCallback);
        super.onDestroy();
        if (obuMan != null) {
            isStopThread = true;
            obuMan.disconnectDevice();
        }
        if (xjMan != null) {
            isStopThread = true;
            xjMan.disconnectDevice(disConnectCallback);
        }
    }
}
