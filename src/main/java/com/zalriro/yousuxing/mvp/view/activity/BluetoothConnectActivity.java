/*
 * Collects vehicle details from the intent, ensures coarse location is granted on Android 6.0 and
 * later, and forwards those details to BluetoothConnectListActivity when the connect button is
 * pressed. Permission is requested once as the screen opens and again on any press while it is
 * still missing, and such a press does not navigate. initSDK fetches the OBUManager and XjJtBleAPI
 * instances and initializes each with this activity. It runs at creation and again on each press
 * that finds the permission missing.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.obulibrary.com.service.OBUManager;
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.ReactivateProgressBean;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.aldaria.etcble.service.XjJtBleAPI;

/**
 * 蓝牙连接页，授权后进入设备列表
 */
public class BluetoothConnectActivity extends BaseActivity {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.bt_connect)
    Button btConnect;


    /**
     * Request code sent with the permission request, by which its result can be told apart.
     */
    private static final int PERMISSION_REQUEST_COARSE_LOCATION = 2;
    /**
     * All three are requested together, but only ACCESS_COARSE_LOCATION is checked before
     * navigating.
     */
    private String[] permission = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION
            , Manifest.permission.WRITE_EXTERNAL_STORAGE
            , Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * These five values are copied from the incoming intent and passed on under the same keys;
     * carColor falls back to 0 when the "color" extra is absent.
     */
    private int carColor;
    private String carNum;
    private String idNum;
    private String vehOuterImg;
    private ReactivateProgressBean.PageBean.RecordsBean recordsBean;// 里面有发行的信息
    private OBUManager obuMan;
    private XjJtBleAPI xjMan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_obu_bluetooth);
        ButterKnife.bind(this);
        initView();
        initSDK();
    }

    private void initView() {
        carColor = getIntent().getIntExtra("color", 0);
        carNum = getIntent().getStringExtra("carNum");
        idNum = getIntent().getStringExtra("idNum");
        vehOuterImg = getIntent().getStringExtra("vehOuterImg");
        recordsBean = (ReactivateProgressBean.PageBean.RecordsBean) getIntent().getSerializableExtra("activateBean");
        actSDTitle.setTitle("蓝牙连接");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View leftButton) {
                finish();
            }
        }, null);

        initBlePermission();

        btConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //6.0需要特殊处理
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int hasPermission = checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
                    if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                        // requestPermissions returns at once and the user's answer arrives later,
                        // so this press ends here and the user must press again after granting.
                        requestPermissions(permission, PERMISSION_REQUEST_COARSE_LOCATION);
                        initSDK();
                    } else {


                        Intent intent = new Intent(BluetoothConnectActivity.this, BluetoothConnectListActivity.class);
                        intent.putExtra("color", carColor);
                        intent.putExtra("carNum", carNum);
                        intent.putExtra("idNum", idNum);
                        intent.putExtra("vehOuterImg", vehOuterImg);
                        intent.putExtra("activateBean", recordsBean);
                        startActivity(intent);
                        // finish() removes this screen, so Back from the list does not return
                        // here.
                        finish();


                    }
                } else {

                    Intent intent = new Intent(BluetoothConnectActivity.this, BluetoothConnectListActivity.class);
                    intent.putExtra("color", carColor);
                    intent.putExtra("carNum", carNum);
                    intent.putExtra("idNum", idNum);
                    intent.putExtra("vehOuterImg", vehOuterImg);
                    intent.putExtra("activateBean", recordsBean);
                    startActivity(intent);
                    finish();


                }


            }
        });


    }

    private void initBlePermission() {
        // The same check the click handler makes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasPermission = checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
            if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(permission, PERMISSION_REQUEST_COARSE_LOCATION);
            }
        }
    }

    private void initSDK() {
        // Both managers are obtained from their static accessors and initialized with this
        // activity as context.
        obuMan = OBUManager.getinstance();
        obuMan.initializeObu(this);
        xjMan = XjJtBleAPI.getInstance(this);
        xjMan.initializeObu(this);
    }
}
