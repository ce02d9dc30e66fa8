/*
 * Collects a road condition report: a category picked from radio buttons or typed in, the device
 * location turned into a readable place name, and up to five photos. requestLocation asks for fine
 * location permission, gets a fix through ADIWebUtils, stores lat and lng, and starts a reverse
 * geocode whose result fills tvCity in onRegeocodeSearched. Photos come from the TakePhoto camera
 * or gallery into photoInfos, which imageAdapter shows. Submitting runs in two stages: commit
 * checks the input and asks the presenter to upload the photo paths, then getImageIds receives the
 * uploaded ids and goCommit sends the report map. commitOk closes the screen.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.Manifest;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.BusinessArea;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.RoadReportContract;
import com.zalriro.yousuxing.mvp.presenter.RoadReportPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.ImageAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.PictureDialog;
import com.zalriro.yousuxing.ui.dialog.PromptDialog;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoadReportActivity extends TakePhotoActivity implements GeocodeSearch.OnGeocodeSearchListener, RoadReportContract.RoadReportView {
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.rb_tf)
    RadioButton rbTf;
    @BindView(R.id.rb_sg)
    RadioButton rbSg;
    @BindView(R.id.rb_bd)
    RadioButton rbBd;
    @BindView(R.id.rb_other)
    RadioButton rbOther;
    @BindView(R.id.et_other)
    EditText etOther;
    @BindView(R.id.rb_yd)
    RadioButton rbYd;
    @BindView(R.id.rg_parking_type)
    RadioGroup rgParkingType;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_reLocation)
    TextView tvReLocation;
    @BindView(R.id.image_list)
    RecyclerView imageList;
    @BindView(R.id.add_image)
    ImageView addImage;
    @BindView(R.id.bt_commit)
    Button btCommit;
    private List<String> images = new ArrayList<>();
    private ImageAdapter imageAdapter;
    /**
     * Photos chosen so far, shown by imageAdapter; addImage, openGallery and takeSuccess compare
     * its size against a limit of five.
     */
    private List<TImage> photoInfos = new ArrayList<>();
    private String iconPath;
    private RoadReportPresenterImpl roadRescuePresenter;
    private GeocodeSearch geocoderSearch;
    /**
     * The radio listener sets 4 for rb_bd and 2 for every other button, and commit overwrites
     * parkingName from the checked button or from etOther.
     */
    private int parkingType = 2;
    private String parkingName = "前方道路车多拥堵";
    private String address = "";
    /**
     * Set by getImageIds after the upload and sent as fileIds; it stays empty until then.
     */
    private String imageId = "";
    /**
     * Both stay 0.0 until a location fix arrives, which commit treats as having no fix.
     */
    private double lat;
    private double lng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_road_report);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        roadRescuePresenter = new RoadReportPresenterImpl(this);
        actSDTitle.setTitle("路况上报");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        // The listener must be set before requestLocation, whose success path starts a reverse
        // geocode that is answered through onRegeocodeSearched.
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
        requestLocation();
        imageList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imageAdapter = new ImageAdapter(this, photoInfos, new CommonViewHolder.onItemCommonClickListener() {
            @Override
            public void onItemClickListener(int position) {
                // Tapping a thumbnail asks before deleting; removing a photo frees a slot, so the
                // add button is shown again.
                PromptDialog dialog=new PromptDialog(RoadReportActivity.this,"提示！","确认删除该照片？");
                dialog.show();
                dialog.setClicklistener(new PromptDialog.ClickListenerInterface() {
                    @Override
                    public void doOk() {
                        photoInfos.remove(position);
                        imageAdapter.notifyDataSetChanged();
                        addImage.setVisibility(View.VISIBLE);
                    }
                });

            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });
        imageList.setAdapter(imageAdapter);
        tvReLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestLocation();
            }
        });
        rgParkingType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only parkingType and the visibility of etOther change here; the label sent as
                // the title is read later in commit.
                switch (checkedId) {
                    case R.id.rb_tf:
                        parkingType = 2;
                        etOther.setVisibility(View.GONE);
                        break;
                    case R.id.rb_sg:
                        parkingType = 2;
                        etOther.setVisibility(View.GONE);
                        break;
                    case R.id.rb_bd:
                        parkingType = 4;
                        etOther.setVisibility(View.GONE);
                        break;
                    case R.id.rb_yd:
                        parkingType = 2;
                        etOther.setVisibility(View.GONE);
                        break;
                    case R.id.rb_other://其他
                        parkingType = 2;
                        etOther.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }


    @Override
    public void onGeocodeSearched(GeocodeResult result, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // rCode is not checked, so any non-null result updates the label. The first business area
        // is added only when one exists with a non-empty name. The parts are joined with no
        // separator, and the local address shadows the field that commit later fills from this
        // label's text.
        if (result != null) {
            RegeocodeAddress address = result.getRegeocodeAddress();
            String area = "";
            if (address.getBusinessAreas().size() > 0 && !TextUtils.isEmpty(address.getBusinessAreas().get(0).getName())) {
                area = address.getBusinessAreas().get(0).getName();
            }
            tvCity.setText(address.getCity() + address.getDistrict() + address.getTownship() + area);

        }
    }

    /**
     * 定位
     */
    public void requestLocation() {
        // requestEach emits one Permission for each requested permission, here exactly one.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // Only a granted permission starts locating; a denial of either kind
                        // leaves lat, lng and the label unchanged and shows no message.
                        if (permission.granted) {
                            showDialog("正在获取当前位置。。。");
                            ADIWebUtils.location(getContext(), new ADIWebUtils.MyLocationListener() {
                                @Override
                                public void LocationSuccess(AMapLocation location) {
                                    // The progress dialog is dismissed in both callbacks, success
                                    // and error alike.
                                    missDialog();
                                    lat = location.getLatitude();
                                    lng = location.getLongitude();
                                    // Coordinates are stored before geocoding so commit can go
                                    // ahead even if the place-name lookup never returns.
                                    LatLonPoint latLonPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
                                    //地址、可根据经纬度确定的地点名字，异步，需要回调方法查询
                                    RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
                                    geocoderSearch.getFromLocationAsyn(query);
                                }

                                @Override
                                public void LocationError() {
                                    missDialog();
                                    showToast("定位失败");
                                }
                            });
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 仅仅是拒绝了权限申请，但是没有禁止”不再提示“选项
                        } else {
                            // 拒绝权限申请，并且禁止”不再提示“选项
                        }
                    }
                });
    }


    @OnClick({R.id.add_image, R.id.bt_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_image:
                addImage();
                break;
            case R.id.bt_commit:
                commit();
                break;
        }
    }

    private void addImage() {
        // More than four means five are already attached: with 4 photos the picker still opens,
        // with 5 only the toast appears.
        if (photoInfos.size() > 4) {
            showToast("最多只能添加5张照片");
        } else {
            PictureDialog pictureDialog = new PictureDialog(RoadReportActivity.this);
            pictureDialog.show();
            pictureDialog.setClicklistener(new PictureDialog.ClickListenerInterface() {
                @Override
                public void doCamera() {
                    openCamera();
                }

                @Override
                public void doLocal() {
                    openGallery();
                }
            });
        }
    }

    private void openCamera() {
        // Camera capture adds a single photo, so starting from at most four the total reaches at
        // most five.
        getTakePhoto().onPickFromCapture(getImageUri());
    }


    private void openGallery() {
        // Gallery selection is capped at the remaining slots; e.g. with 3 photos attached, 2 more
        // can be picked.
        getTakePhoto().onPickMultiple(5 - photoInfos.size());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto's own state is saved into the same bundle before the superclass stores the
        // activity's state.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void takeSuccess(TResult result) {
        // iconPath comes from result.getImage() and is only logged here; every returned image,
        // from camera or gallery, is appended.
        iconPath = result.getImage().getOriginalPath();
        Log.d("iconPath", iconPath);
        photoInfos.addAll(result.getImages());
        // At five photos the add button hides, matching the limit that addImage enforces.
        if (photoInfos.size() > 4) {
            addImage.setVisibility(View.GONE);
        }
        imageAdapter.notifyDataSetChanged();
    }

    private void commit() {
        // Both coordinates at zero means no fix has arrived yet, since the fields start at 0.0.
        if (lat == 0 && lng == 0) {
            showToast("定位失败，请重新定位");
            return;
        }
        // The submitted address is whatever tvCity shows, so it is geocoded text only if
        // onRegeocodeSearched has already run.
        address = tvCity.getText().toString();
        // A hidden etOther means a preset category, so that button's label becomes the title; a
        // visible etOther means rb_other, and typed text is required instead.
        if (etOther.getVisibility() == View.GONE) {
            RadioButton rb = (RadioButton) findViewById(rgParkingType.getCheckedRadioButtonId());
            parkingName = rb.getText().toString();
        } else {
            if (TextUtils.isEmpty(etOther.getText().toString())) {
                showToast("请输入道路情况");
                return;
            }
            parkingName = etOther.getText().toString();
        }
        // Photos are mandatory, and nothing is sent without at least one.
        if (photoInfos.size() == 0) {
            showToast("请上传路况图片");
        } else {
            List<String> images = new ArrayList<>();
            for (TImage iamgeInfo : photoInfos) {
                images.add(iamgeInfo.getOriginalPath());
            }
            // Only the upload starts here; the report itself is sent from goCommit once
            // getImageIds returns the ids.
            roadRescuePresenter.uploadImage(images);
        }
    }

    /**
     * Builds the body for addReport: fileIds carries the uploaded ids, title the category text and
     * type the code from the radio listener, while lat and lng are boxed as Double.
     */
    public void goCommit() {
        // lat and lng are the last location fix; commit() sends nothing before one arrives.
        Map<String, Object> map = new HashMap<>();
        map.put("address", address);
        map.put("fileIds", imageId);
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("title", parkingName);
        map.put("type", parkingType);
        roadRescuePresenter.addReport(map);

    }

    @Override
    public void commitOk() {
        // The screen closes only after the presenter confirms the report.
        showToast("提交成功");
        finish();
    }

    @Override
    public void getImageIds(String ids) {
        // Stored before goCommit because goCommit reads the field rather than taking the ids as an
        // argument.
        imageId = ids;
        goCommit();
    }


}
