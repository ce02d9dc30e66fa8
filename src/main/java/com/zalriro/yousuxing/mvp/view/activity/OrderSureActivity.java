/*
 * Collects an order confirmation form, either shipping details for a mailed item or a reason for a
 * lost one, and reports outcomes through the OrderView callbacks. initView reads the intent
 * extras, wires the listeners, asks the presenter for the express company list and starts a
 * location request. The location fix is turned into an address by asynchronous reverse geocoding.
 * The picked courier, the radio choice and the text fields are held in fields and views that the
 * getters read back. Both success callbacks open the application record screen and close this one.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.zalriro.yousuxing.mvp.contract.OrderContract;
import com.zalriro.yousuxing.mvp.model.bean.ExpressfListBean;
import com.zalriro.yousuxing.mvp.presenter.OrderPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.ActionSheetDialog;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.zalriro.yousuxing.util.CityDataUtil;
import com.zalriro.yousuxing.util.JsonBean;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own reverse-geocode listener and as the order view, so results from both the map
 * service and the presenter arrive at this activity's methods.
 */
public class OrderSureActivity extends BaseActivity implements
        GeocodeSearch.OnGeocodeSearchListener ,OrderContract.OrderView{

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.rb_mail)
    RadioButton rbMail;
    @BindView(R.id.rb_loss)
    RadioButton rbLoss;
    @BindView(R.id.rg_mail)
    RadioGroup rgMail;
    @BindView(R.id.tv_express_company)
    TextView tvExpressCompany;
    @BindView(R.id.et_express_num)
    EditText etExpressNum;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.et_address_detail)
    EditText etAddressDetail;
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.ll_express_info)
    LinearLayout llExpressInfo;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.tv_text_size)
    TextView tvTextSize;
    @BindView(R.id.ll_reason)
    LinearLayout llReason;

    /**
     * Province, city and district data for the address picker. showPickerView replaces these with
     * freshly loaded lists on each call, and the selection callback indexes them level by level.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Courier display names, kept index-aligned with expressList because getSuccess appends to
     * both from the same response in the same order.
     */
    private ArrayList<String> expressNameList = new ArrayList<>();
    private  List<ExpressfListBean> expressList = new ArrayList<>();

    private OrderPresenterImpl orderPresenter;
    private GeocodeSearch geocoderSearch;
    private double lat , lng;
    /**
     * Courier code parsed from the chosen ExpressfListBean value; it stays -1 until a company is
     * picked from the sheet.
     */
    private int expressType  = -1;
    /**
     * True selects the mail path; the radio group listener sets it to false when the loss option
     * is checked and back to true for mail.
     */
    private boolean hasPost = true;
    private String payMoney = "";
    private String equipmentType;
    private String applyId;
    private String cpuCost;
    private String obuCost;
    private String cpuObuCost;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_sure);
        // Binding must come before initView, which uses the bound views immediately.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // applyId is handed back through getApplyId; getStringExtra gives null when the caller did
        // not set the extra.
        applyId = getIntent().getStringExtra("applyId");
        cpuCost = getIntent().getStringExtra("cpuCost");
        obuCost = getIntent().getStringExtra("obuCost");
        cpuObuCost = getIntent().getStringExtra("cpuObuCost");
        equipmentType = getIntent().getStringExtra("equipmentType");
        actSDTitle.setTitle("确认订单");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        orderPresenter = new OrderPresenterImpl(this);
        // Fetches courier options asynchronously; expressNameList stays empty until getSuccess
        // runs.
        orderPresenter.expressList();

        // 逆地址编码服务，初始化
        geocoderSearch = new GeocodeSearch(this);
        // The geocoder and its listener must exist before requestLocation, because the location
        // callback calls getFromLocationAsyn on geocoderSearch and the result comes back to
        // onRegeocodeSearched.
        geocoderSearch.setOnGeocodeSearchListener(this);
        requestLocation();

        rgMail.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Mail shows the courier block and hides the reason box, and loss does the
                // opposite, so only one group of inputs is visible at a time.
                switch (checkedId){
                    case R.id.rb_mail:
                        hasPost = true;
                        llExpressInfo.setVisibility(View.VISIBLE);
                        llReason.setVisibility(View.GONE);
                        break;
                    case R.id.rb_loss:
                        hasPost = false;
                        llExpressInfo.setVisibility(View.GONE);
                        llReason.setVisibility(View.VISIBLE);
                        break;
                    default: break;
                }
            }
        });

        etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the current character count of the reason; typing five characters sets the
                // counter to 5.
                tvTextSize.setText(etReason.getText().toString().length()+"");
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        tvExpressCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ActionSheetDialog(OrderSureActivity.this).builder()
                        .setTitle("请选择")
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem(expressNameList, ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // The code treats which as one-based: choosing the first
                                        // entry gives which 1, and index 0 is read from both
                                        // lists, which line up because getSuccess fills them
                                        // together.
                                        tvExpressCompany.setText(expressNameList.get(which - 1));
                                        // Integer.parseInt throws NumberFormatException if the
                                        // courier value is not a plain integer.
                                        expressType = Integer.parseInt(expressList.get(which - 1).getValue());
                                    }
                                }).show();
            }
        });

        tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker's choice overwrites any area text that reverse geocoding filled in
                // earlier.
                showPickerView();
            }
        });

        ivLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the locate icon repeats the permission check, the location fix and the
                // reverse lookup, which overwrites the area field and possibly the detail field.
                requestLocation();
            }
        });

        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submission is left to the presenter; the getters below supply the form values
                // required by the OrderView contract.
                orderPresenter.orderSure();
            }
        });
    }

    /**
     * 根据经纬度获取地址
     **/
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Area text is province, city and district joined with no separator, so parts A, B and C
        // give ABC. The detail field is overwritten only when the first business area has a
        // non-empty name, and then as township plus that name.
        if (result != null) {
            RegeocodeAddress addressName = result.getRegeocodeAddress();
            tvAddress.setText(addressName.getProvince()+addressName.getCity()+addressName.getDistrict());
            if (addressName.getBusinessAreas().size() > 0 &&
                    !TextUtils.isEmpty(addressName.getBusinessAreas().get(0).getName())) {
                String nearestStr = addressName.getBusinessAreas().get(0).getName();
                etAddressDetail.setText(addressName.getTownship() + nearestStr);
            }
        }
    }

    /**
     * No forward geocoding is requested, so this callback has nothing to do.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    public void requestLocation() {
        // requestEach emits one Permission result per requested permission, and here only fine
        // location is requested.
        new RxPermissions(this)
                .requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // The progress dialog is closed in both location callbacks, success
                            // and error.
                            showDialog("正在获取当前位置。。。");
                            ADIWebUtils.location(getContext(), new ADIWebUtils.MyLocationListener() {
                                @Override
                                public void LocationSuccess(AMapLocation location) {
                                    missDialog();
                                    lat = location.getLatitude();
                                    lng = location.getLongitude();
                                    LatLonPoint latLonPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
                                    // 200 is the search radius in metres, and GeocodeSearch.AMAP
                                    // marks the point as AMap coordinates.
                                    RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
                                    geocoderSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
                                }
                                @Override
                                public void LocationError() {
                                    missDialog();
                                    showToast("定位失败");
                                }
                            });

                        } else {
                            // Both denial cases take no action: there is no location lookup, no
                            // dialog and no message.
                            if (permission.shouldShowRequestPermissionRationale) {
                                // Denied permission without ask never again
                            } else {
                                // Denied permission with ask never again
                            }
                        }
                    }
                });
    }

    public void showPickerView() {// 弹出选择器
        // Builds a new picker on every tap; setOutSideCancelable(false) keeps it open when the
        // user taps outside it.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this,
                new OptionsPickerView.OnOptionsSelectListener() {
                    // Indices are nested: option2 indexes the cities of province options1, and
                    // options3 indexes the districts of that city. For example, 0, 1, 2 joins
                    // province 0, its city 1 and that city's district 2 into one string.
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String area = options1Items.get(options1).getPickerViewText()
                                + options2Items.get(options1).get(option2)
                                + options3Items.get(options1).get(option2).get(options3);
                        tvAddress.setText(area);
                    }
                })
                .setTitleText("")
                .setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setOutSideCancelable(false)
                .build();

        // City data is reloaded on every call. The casts below expect provinces, cities and
        // districts at positions 0, 1 and 2, and a non-ArrayList element there throws
        // ClassCastException.
        List<Object> listData = CityDataUtil.getJsonData(this);
        options1Items = (ArrayList<JsonBean>) listData.get(0);
        options2Items = (ArrayList<ArrayList<String>>)listData.get(1);
        options3Items = (ArrayList<ArrayList<ArrayList<String>>>)listData.get(2);

        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    @Override
    public void getSuccess(List<ExpressfListBean> list) {
        // Appends rather than replaces, adding each name in the same order so indexes in
        // expressNameList and expressList match.
        expressList.addAll(list);
        for (int i = 0; i < list.size(); i++) {
            expressNameList.add(list.get(i).getName());
        }
    }

    @Override
    public String getApplyId() {
        return applyId;
    }

    @Override
    public String getExpressAddr() {
        return etAddressDetail.getText().toString();
    }

    @Override
    public String getExpressArea() {
        return tvAddress.getText().toString();
    }

    @Override
    public String getExpressId() {
        return etExpressNum.getText().toString();
    }

    @Override
    public String getExpressMan() {
        return etName.getText().toString();
    }

    @Override
    public String getExpressTel() {
        return etPhoneNum.getText().toString();
    }

    /**
     * Returns -1 while no courier has been chosen.
     */
    @Override
    public int getExpressType() {
        return expressType;
    }

    /**
     * Boxed from the field, so it reflects the last radio choice.
     */
    @Override
    public Boolean getHasPost() {
        return hasPost;
    }

    @Override
    public String getPayMeney() {
        return payMoney;
    }

    @Override
    public String getReason() {
        return etReason.getText().toString();
    }

    /**
     * Payment and plain commit end the same way: the record screen opens and this activity
     * finishes, so going back does not return to the form.
     */
    @Override
    public void paySuccess() {
        startActivity(new Intent(this,ApplicationRecordActivity.class));
        finish();
    }

    @Override
    public void commitSuccess() {
        startActivity(new Intent(this,ApplicationRecordActivity.class));
        finish();
    }
}
