/*
 * Collects installation details for a car: the install type, a marketing staff code, contact name
 * and phone, an SMS code and an address. It hands them to an InstallPresenterImpl that reads them
 * back through the InstallView getters. Car and account details arrive as intent extras; some
 * prefill fields and the rest are passed straight to bankQuery and buyerInfo. The address comes
 * either from a three-level city picker or from a device location fix that is reverse-geocoded
 * asynchronously into onRegeocodeSearched. Pressing next validates the staff code, then calls
 * bankQuery or buyerInfo; commitSuccess opens EquipmentPaymentActivity.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.BusinessArea;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bigkoo.pickerview.OptionsPickerView;
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.InstallChooseContract;
import com.zalriro.yousuxing.mvp.model.bean.EquipmentPaymentBean;
import com.zalriro.yousuxing.mvp.presenter.InstallPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.zalriro.yousuxing.util.CityDataUtil;
import com.zalriro.yousuxing.util.JsonBean;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class InstallChooseActivity extends BaseActivity implements GeocodeSearch.OnGeocodeSearchListener, InstallChooseContract.InstallView {
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.rb_zx)
    RadioButton rbZx;
    @BindView(R.id.rb_sc)
    RadioButton rbSc;
    @BindView(R.id.rg_install_type)
    RadioGroup rgInstallType;
    @BindView(R.id.et_person_code)
    EditText etPersonCode;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.et_install_code)
    EditText etInstallCode;
    @BindView(R.id.bt_get_code)
    Button btGetCode;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.et_address_detail)
    EditText etAddressDetail;
    @BindView(R.id.bt_next)
    Button btNext;
    /**
     * Holds 1 or 3, matching the rb_zx and rb_sc radio buttons; the next button and reverse
     * geocoding branch on it, and getType and installType report it.
     */
    private int installType = 1;
    private InstallPresenterImpl installPresenter;
    /**
     * Assigned from the carNum extra in initView; that value goes to bankQuery and buyerInfo as
     * is, while carNumNoColor goes to getCarNum and the payment screen.
     */
    private String carNum = "";
    private String name;
    private String phoneNum;
    private String idNum;
    private String bankId;
    private String cardNum;
    private int type;
    private int carType;
    private int isUnit;
    /**
     * Stays null unless carNum contains an underscore and is longer than two characters; otherwise
     * it is carNum minus its last two characters, so AB12_3 becomes AB12.
     */
    private String carNumNoColor;
    private boolean isCode;
    private String veCode;

    private GeocodeSearch geocoderSearch;
    private double lat;
    private double lng;
    /**
     * The three picker levels are parallel: options2Items[i] lists the second level under
     * first-level entry i, and options3Items[i][j] the third level under that pair. Each
     * showPickerView replaces them with fresh data.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_install_choose);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        carNum = getIntent().getStringExtra("carNum");
        name = getIntent().getStringExtra("name");
        phoneNum = getIntent().getStringExtra("phoneNum");
        idNum = getIntent().getStringExtra("idNum");
        bankId = getIntent().getStringExtra("bankId");
        cardNum = getIntent().getStringExtra("cardNum");
        type = getIntent().getIntExtra("type", 0);
        carType = getIntent().getIntExtra("carType", 0);
        isUnit = getIntent().getIntExtra("isUnit", 1);
        if (carNum.contains("_") && carNum.length() > 2) {
            carNumNoColor = carNum.substring(0, carNum.length() - 2);
        }
        // Only type 1 hides the SMS code row; any other type keeps it and goes on with the setup.
        if (type == 1) {
            llCode.setVisibility(View.GONE);
        }
        // isUnit defaults to 1, so only an explicit 2 leaves the name and phone boxes empty for
        // the user to fill.
        if (isUnit != 2) {
            etName.setText(name);
            etPhoneNum.setText(phoneNum);
        }

        actSDTitle.setTitle("安装选择");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        // The group is checked here before its listener is attached below, so the listener does
        // not fire for this first choice. That is why installType is set to 3 directly for these
        // car types, while the else branch keeps the initial 1.
        if (carType == 1 || carType == 2) {
            rbZx.setVisibility(View.GONE);
            rgInstallType.check(R.id.rb_sc);
            installType = 3;
        } else {
            rgInstallType.check(R.id.rb_zx);
        }
        installPresenter = new InstallPresenterImpl(this, this);

        // The geocoder is set up before requestLocation because a successful fix immediately
        // issues a reverse query through it.
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);

        requestLocation();
        rgInstallType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_zx:
                        installType = 1;
                        etPersonCode.setHint("请输入营销人员编码（非必填）");
                        break;
                    case R.id.rb_sc:
                        installType = 3;
                        etPersonCode.setHint("请输入营销人员编码（必填）");
                        break;
                }
            }
        });

        btGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                installPresenter.sendSms();
            }
        });

        tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPickerView();
            }
        });

        ivLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestLocation();
            }
        });

        btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 3 requires a staff code of at least six characters; type 1 accepts none,
                // but a code that is given must still have six or more. Any accepted code goes
                // through bankQuery, while type 1 with no code skips it and calls buyerInfo at
                // once. For example, 12345 shows the length toast and 123456 proceeds.
                if (installType == 3) {
                    if (TextUtils.isEmpty(getPersonCode())) {
                        showToast("营销人员编码不能为空");
                    } else if (getPersonCode().length() < 6) {
                        showToast("营销人员编码应大于或等于6位");
                    } else {
                        installPresenter.bankQuery(cardNum, bankId, idNum, getPersonCode(), carNum);
                    }
                } else if (!TextUtils.isEmpty(getPersonCode())) {
                    if (getPersonCode().length() < 6) {
                        showToast("营销人员编码应大于或等于6位");
                    } else {
                        installPresenter.bankQuery(cardNum, bankId, idNum, getPersonCode(), carNum);
                    }
                } else {
                    installPresenter.buyerInfo(type, carNum);
                }
            }
        });
    }

    public void showPickerView() {
        // The listener reads the option fields when the user confirms, not when it is built, so
        // the assignments below still take effect before any selection.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String opt1tx = options1Items.get(options1).getPickerViewText();

                String opt2tx = options2Items.get(options1).get(options2);

                String opt3tx = options3Items.get(options1).get(options2).get(options3);
                // Level texts are joined with no separator, the same shape of string that
                // onRegeocodeSearched writes into tvAddress.
                String tx = opt1tx + opt2tx + opt3tx;

                tvAddress.setText(tx);
            }
        })

                .setTitleText("")
                .setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setOutSideCancelable(false)
                .build();
        // City data is reloaded on every opening; the returned list holds the three levels at
        // indices 0, 1 and 2, cast back to their nested list types.
        List<Object> object = CityDataUtil.getJsonData(this);
        options1Items = (ArrayList<JsonBean>) object.get(0);
        options2Items = (ArrayList<ArrayList<String>>) object.get(1);
        options3Items = (ArrayList<ArrayList<ArrayList<String>>>) object.get(2);
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        RegeocodeAddress regeocodeAddress;
        // Only a non-null result updates the fields; a null one leaves both address boxes as they
        // were.
        if (result != null) {
            regeocodeAddress = result.getRegeocodeAddress();

            tvAddress.setText(regeocodeAddress.getProvince() + regeocodeAddress.getCity() + regeocodeAddress.getDistrict());

            // Only type 3 prefills the detail line, and only when the first business area has a
            // name; it then becomes township plus that name, replacing any text already typed.
            if (installType == 3 && regeocodeAddress.getBusinessAreas().size() > 0 && !TextUtils.isEmpty(regeocodeAddress.getBusinessAreas().get(0).getName())) {
                String businessAreaName = regeocodeAddress.getBusinessAreas().get(0).getName();
                etAddressDetail.setText(regeocodeAddress.getTownship() + businessAreaName);
            }
        }
    }

    /**
     * Required by the listener interface; this screen only issues reverse queries through
     * getFromLocationAsyn.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
    }

    /**
     * Runs on creation and on each tap of the location icon. requestEach emits one Permission per
     * requested permission; when fine location is granted a progress dialog covers the fix, and a
     * denial does nothing.
     */
    public void requestLocation() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            showDialog("正在获取当前位置。。。");
                            ADIWebUtils.location(getContext(), new ADIWebUtils.MyLocationListener() {
                                @Override
                                public void LocationSuccess(AMapLocation aMapLocation) {
                                    missDialog();

                                    lat = aMapLocation.getLatitude();
                                    lng = aMapLocation.getLongitude();

                                    LatLonPoint latLonPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                                    // Asks for the address within a 200 metre radius of the fix,
                                    // in AMap coordinates; the answer comes back asynchronously in
                                    // onRegeocodeSearched.
                                    RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
                                    geocoderSearch.getFromLocationAsyn(query);
                                }

                                @Override
                                public void LocationError() {
                                    // The dialog is dismissed on both outcomes so a failed fix
                                    // does not leave it showing.
                                    missDialog();
                                    showToast("定位失败");
                                }
                            });
                        }
                    }
                });
    }

    @Override
    public String getPersonCode() {
        return etPersonCode.getText().toString();
    }

    @Override
    public String getName() {
        return etName.getText().toString();
    }

    @Override
    public String getPhoneNum() {
        return etPhoneNum.getText().toString();
    }

    @Override
    public String getSms() {
        return etInstallCode.getText().toString();
    }

    @Override
    public String getAddress() {
        return etAddressDetail.getText().toString();
    }

    @Override
    public String getArea() {
        return tvAddress.getText().toString();
    }

    /**
     * Returns the stripped number, which is null in the cases described at carNumNoColor.
     */
    @Override
    public String getCarNum() {
        return carNumNoColor;
    }

    /**
     * String form of installType, so 3 is reported as the text 3.
     */
    @Override
    public String getType() {
        return installType + "";
    }

    @Override
    public void setBtnEnabled(Boolean isEnable) {
        btGetCode.setEnabled(isEnable);
    }

    @Override
    public void setCodeCount(String result) {
        btGetCode.setText(result);
    }

    @Override
    public int installType() {
        return installType;
    }

    /**
     * Passes the stripped car number and the payment bean on to EquipmentPaymentActivity under the
     * keys carNum and bean.
     */
    @Override
    public void commitSuccess(EquipmentPaymentBean equipmentPaymentBean) {
        Intent intent = new Intent(InstallChooseActivity.this, EquipmentPaymentActivity.class);
        intent.putExtra("carNum", carNumNoColor);
        intent.putExtra("bean", equipmentPaymentBean);
        startActivity(intent);
    }

    /**
     * Continues to buyerInfo with the unstripped carNum. The next button makes the same call
     * directly when no staff code is entered, so both paths end at the same step.
     */
    @Override
    public void querySuccess() {
        installPresenter.buyerInfo(type, carNum);
    }
}
