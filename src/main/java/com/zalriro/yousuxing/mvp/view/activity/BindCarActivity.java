/*
 * Lets the user supply two photos for a car binding and then submit it. Tapping either photo area
 * records which one it is in selectImage and asks the presenter to find a picture. The presenter
 * then calls openCamera or openGallery. TakePhoto reports the picked file to takeSuccess, which
 * stores iconPath and uploads it together with the slot number. Success callbacks show iconPath in
 * the matching image and hide its hint text. onBindCarSuccess closes the screen.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.CarBindContract;
import com.zalriro.yousuxing.mvp.presenter.CarBindPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.jph.takephoto.model.TResult;

/*
    * 绑定车辆
    * */
public class BindCarActivity extends TakePhotoActivity implements CarBindContract.CarBindView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.add_car_iv_fb)
    ImageView addCarIvFb;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.add_car_rl_fb)
    RelativeLayout addCarRlFb;
    @BindView(R.id.add_car_iv_car)
    ImageView addCarIvCar;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.add_car_rl_car)
    RelativeLayout addCarRlCar;
    @BindView(R.id.bt_bind_car)
    Button btBindCar;
    private CarBindPresenterImpl carBindPresenter;
    /**
     * Path of the most recent pick, written in takeSuccess and read by both image callbacks.
     */
    private String iconPath;
    /**
     * 0 until a photo area is tapped. Then 1 for the addCarRlFb area and 2 for the addCarRlCar
     * area, and that number goes with each upload.
     */
    private int selectImage=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_car);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        carBindPresenter = new CarBindPresenterImpl(this);
        actSDTitle.setTitle("上传行驶证照片");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        addCarRlFb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before the picture request, so the slot is known when takeSuccess fires.
                selectImage=1;
                carBindPresenter.doFindPicture();
            }
        });

        addCarRlCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectImage=2;
                carBindPresenter.doFindPicture();
            }
        });

        btBindCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                carBindPresenter.updateCar();
            }
        });
    }

    @Override
    public void openCamera() {
        // Capture output goes to the Uri from getImageUri.
        getTakePhoto().onPickFromCapture(getImageUri());
    }

    @Override
    public void openGallery() {
        getTakePhoto().onPickFromGallery();
    }

    @Override
    public void onThreeImageSuccess() {
        Glide.with(BindCarActivity.this)
                .load(iconPath)
                .into(addCarIvCar);
        tvThree.setVisibility(View.GONE);
    }

    @Override
    public void onTwoImageSuccess() {
        Glide.with(BindCarActivity.this)
                .load(iconPath)
                .into(addCarIvFb);
        tvTwo.setVisibility(View.GONE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto's own state is saved into the bundle before the superclass saves the rest.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void takeSuccess(TResult result) {
        // The original file path is used rather than any compressed or cropped copy.
        iconPath = result.getImage().getOriginalPath();
        Log.d("iconPath", iconPath);
        // Passes the slot chosen at tap time, so the upload is tied to the photo area the user
        // tapped.
        carBindPresenter.fileUploadImg(iconPath,selectImage);
    }

    @Override
    public void onBindCarSuccess() {
        finish();
    }
}
