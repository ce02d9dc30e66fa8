/*
 * Collects a vehicle plate, an ID number and an exterior photo, then either hands them to a
 * Bluetooth connection screen or confirms and activates through CarPhotoPresenterImpl. Color
 * buttons choose one of two plate grids. The custom keyboard feeds whichever grid isGreen selects,
 * and switches layouts by how many characters are already entered. Each grid's text is mirrored
 * into tvEtcShow, which validation and the next button read as the plate. Photo picking starts in
 * the presenter. takeSuccess and onOneImageSuccess then compress, upload and finally record
 * vehOuterImg, which validation requires.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.CarPhotoContract;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.mvp.model.bean.ReactivateProgressBean;
import com.zalriro.yousuxing.mvp.presenter.CarPhotoPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.XKeyboardView;
import com.zalriro.yousuxing.util.ImageUtils;
import com.jph.takephoto.model.TResult;
import com.jungly.gridpasswordview.GridPasswordView;

/**
 * TakePhotoActivity supplies getTakePhoto and getImageUri, which openCamera and openGallery use.
 */
public class ObuCarActivity extends TakePhotoActivity implements CarPhotoContract.CarPhotoView {


    /**
     * Upload slot tags passed to fileUploadImg; only SELECT_IMAGE_ONE is ever assigned in this
     * class.
     */
    public static final int SELECT_IMAGE_ONE = 0;
    public static final int SELECT_IMAGE_TWO = 1;
    /**
     * Color codes sent as the color extra and appended after an underscore in confirmCar; each
     * color button assigns one of them.
     */
    private static final int SELECT_COLOR_BLUE = 0;
    private static final int SELECT_COLOR_YELLOW = 1;
    private static final int SELECT_COLOR_BLACK = 2;
    private static final int SELECT_COLOR_WHILE = 3;
    private static final int SELECT_COLOR_GREEN = 4;
    @BindView(R.id.etc_SDTitle)
    SDSimpleTitleView etcSDTitle;
    @BindView(R.id.bt_etc_blue)
    Button btEtcBlue;
    @BindView(R.id.bt_etc_yellow)
    Button btEtcYellow;
    @BindView(R.id.bt_etc_white)
    Button btEtcWhite;
    @BindView(R.id.bt_etc_green)
    Button btEtcGreen;
    @BindView(R.id.gpvPlateNumber)
    GridPasswordView gpvPlateNumber;
    @BindView(R.id.gpvPlateNumber2)
    GridPasswordView gpvPlateNumber2;
    @BindView(R.id.ll_license_input_boxes_content)
    LinearLayout llLicenseInputBoxesContent;
    @BindView(R.id.tv_etc_show)
    TextView tvEtcShow;
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.view_keyboard)
    XKeyboardView viewKeyboard;
    @BindView(R.id.et_idnum)
    EditText etIdnum;
    @BindView(R.id.iv_out)
    ImageView ivOut;

    /**
     * Starts at SELECT_COLOR_BLUE (0), so a screen where no color button was pressed submits blue.
     */
    private int selectColor = 0;//选中的颜色
    /**
     * Routes keyboard input and decides which beforeInput table applies; it is false by default,
     * so gpvPlateNumber receives keys until the green button is pressed.
     */
    private boolean isGreen;//是否是绿色车牌
    private String vehOuterImg;//车辆外部照片
    /**
     * When non-null, validCarNum requires the typed plate to equal its vehicle number, and the
     * object is forwarded to the Bluetooth screen.
     */
    private ReactivateProgressBean.PageBean.RecordsBean recordsBean;//快速激活传过来的对象

    private int selectImage = SELECT_IMAGE_ONE;
    /**
     * Local path of the last taken or picked image, kept so onOneImageSuccess can show it once the
     * upload returns an id.
     */
    private String iconPath;

    /**
     * Read with default 0; 0 makes next open BluetoothConnectActivity, and any other value runs
     * confirmCar followed by activeObuPhoto.
     */
    private int jumpType;//0已1快速激活
    private CarPhotoPresenterImpl carPhotoPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_obu_car);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // recordsBean below stays null when no activateBean extra was sent, which turns off the
        // plate match in validCarNum.
        jumpType = getIntent().getIntExtra("jumpType", 0);
        etcSDTitle.setTitle("车辆校验");
        etcSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView
                .OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View view) {

                finish();
            }
        }, null);

        recordsBean = (ReactivateProgressBean.PageBean.RecordsBean) getIntent().getSerializableExtra("activateBean");

        carPhotoPresenter = new CarPhotoPresenterImpl(this);

        // Starts the mirror text empty, so validCarNum reports a missing plate until a key is
        // typed.
        showText("");
        plateNumberInput();

    }

    //车辆输入
    private void plateNumberInput() {

        // Tapping either grid hides the next button; it comes back when the keyboard is hidden by
        // beforeInput, the back key, a color button or a tap on the plate text.
        gpvPlateNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btNext.setVisibility(View.GONE);
            }
        });
        gpvPlateNumber2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btNext.setVisibility(View.GONE);
            }
        });
        // Each key goes to one grid only, chosen by isGreen at the moment of the key, so switching
        // colors redirects input without re-registering this listener.
        viewKeyboard.setIOnKeyboardListener(new XKeyboardView.IOnKeyboardListener() {

            @Override
            public void onInsertKeyEvent(String text) {
                if (isGreen) {
                    gpvPlateNumber2.appendPassword(text);
                } else {
                    gpvPlateNumber.appendPassword(text);
                }
            }

            @Override
            public void onDeleteKeyEvent() {
                if (isGreen) {
                    gpvPlateNumber2.deletePassword();
                } else {
                    gpvPlateNumber.deletePassword();
                }
            }
        });

        // Each grid is toggled exactly once here; an extra toggle would flip its character
        // visibility back.
        gpvPlateNumber.togglePasswordVisibility();
        gpvPlateNumber2.togglePasswordVisibility();

        // Every change is copied into tvEtcShow, the plate value the rest of the screen reads.
        gpvPlateNumber.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {

            @Override
            public void onTextChanged(String psw) {
                Log.e("key", "onTextChanged：" + psw);
                showText(psw);

            }

            @Override
            public void onInputFinish(String psw) {
                Log.e("key", "onInputFinish：" + psw);
            }

            // count is the number of characters already in the grid: 0 gives the provice layout, 1
            // the english layout, 2 to 5 qwerty_without_chinese, and 6 the last cell. Each of
            // these shows the keyboard and returns true; from 7 on the keyboard is hidden, next is
            // shown and false is returned.
            @Override
            public boolean beforeInput(int count) {
                if (count == 0) {
                    viewKeyboard.setKeyboard(new Keyboard(ObuCarActivity.this, R.xml.provice));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                }
                if (count >= 1 && count < 2) {
                    viewKeyboard.setKeyboard(new Keyboard(ObuCarActivity.this, R.xml.english));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                }
                if (count >= 2 && count < 6) {
                    viewKeyboard.setKeyboard(new Keyboard(ObuCarActivity.this, R.xml.qwerty_without_chinese));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                }
                // The layout for the last ordinary cell depends on what was typed: text starting
                // with the prefix checked below gets the qwerty layout, and anything else keeps
                // qwerty_without_chinese. For example, after six characters count is 6 and
                // getPassWord() decides.
                if (count >= 6 && count < 7) {
                    if (gpvPlateNumber.getPassWord().startsWith("粤Z")) {
                        viewKeyboard.setKeyboard(new Keyboard(ObuCarActivity.this, R.xml.qwerty));
                    } else {
                        viewKeyboard.setKeyboard(new Keyboard(ObuCarActivity.this, R.xml.qwerty_without_chinese));
                    }
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                }
                viewKeyboard.setVisibility(View.GONE);
                btNext.setVisibility(View.VISIBLE);
                return false;
            }
        });

        gpvPlateNumber2.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {

            @Override
            public void onTextChanged(String psw) {
                Log.e("key2", "onTextChanged：" + psw);
                showText(psw);

            }

            @Override
            public void onInputFinish(String psw) {
                Log.e("key2", "onInputFinish：" + psw);
            }

            // Same table as the ordinary grid but shifted by one: 6 also uses
            // qwerty_without_chinese, the prefix-dependent layout moves to count 7, and the
            // keyboard closes from count 8.
            @Override
            public boolean beforeInput(int count) {

                if (count == 0) {
                    viewKeyboard.setKeyboard(new Keyboard(ObuCarActivity.this, R.xml.provice));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                }
                if (count >= 1 && count < 2) {
                    viewKeyboard.setKeyboard(new Keyboard(ObuCarActivity.this, R.xml.english));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                }
                if (count >= 2 && count < 6) {
                    viewKeyboard.setKeyboard(new Keyboard(ObuCarActivity.this, R.xml.qwerty_without_chinese));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                }
                if (count >= 6 && count < 7) {
                    viewKeyboard.setKeyboard(new Keyboard(ObuCarActivity.this, R.xml.qwerty_without_chinese));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                }
                if (count >= 7 && count < 8) {
                    if (gpvPlateNumber2.getPassWord().startsWith("粤Z")) {
                        viewKeyboard.setKeyboard(new Keyboard(ObuCarActivity.this, R.xml.qwerty));
                    } else {
                        viewKeyboard.setKeyboard(new Keyboard(ObuCarActivity.this, R.xml.qwerty_without_chinese));
                    }
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                }
                viewKeyboard.setVisibility(View.GONE);
                btNext.setVisibility(View.VISIBLE);
                return false;
            }
        });

    }

    private void showText(String psw) {
        tvEtcShow.setText(psw);
    }

    private void clearText() {
        tvEtcShow.setText("");
    }

    @OnClick({R.id.bt_etc_blue, R.id.bt_etc_yellow, R.id.bt_etc_white, R.id.bt_etc_green
            , R.id.iv_out, R.id.bt_next, R.id.tv_etc_show})
    @SuppressLint("NewApi")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each color case clears both grids and the mirror text before swapping which grid is
            // visible, so a plate typed for one color never carries over.
            case R.id.bt_etc_blue:
                isGreen = false;
                clearText();
                gpvPlateNumber2.clearPassword();
                gpvPlateNumber.clearPassword();
                gpvPlateNumber.setVisibility(View.VISIBLE);
                gpvPlateNumber2.setVisibility(View.GONE);
                viewKeyboard.setVisibility(View.GONE);
                btNext.setVisibility(View.VISIBLE);

                // Blue is the only color with white text on its background; the other cases use
                // black.
                tvEtcShow.setBackground(getResources().getDrawable(R.mipmap.bg_car_blue));
                tvEtcShow.setTextColor(getResources().getColor(R.color.white));

                selectColor = SELECT_COLOR_BLUE;
                break;
            case R.id.bt_etc_yellow:
                isGreen = false;
                clearText();
                gpvPlateNumber2.clearPassword();
                gpvPlateNumber.clearPassword();
                gpvPlateNumber.setVisibility(View.VISIBLE);
                gpvPlateNumber2.setVisibility(View.GONE);
                viewKeyboard.setVisibility(View.GONE);
                btNext.setVisibility(View.VISIBLE);

                tvEtcShow.setBackground(getResources().getDrawable(R.mipmap.bg_car_yellow));
                tvEtcShow.setTextColor(getResources().getColor(R.color.black));

                selectColor = SELECT_COLOR_YELLOW;
                break;
            case R.id.bt_etc_white:
                isGreen = false;
                clearText();
                gpvPlateNumber2.clearPassword();
                gpvPlateNumber.clearPassword();
                gpvPlateNumber.setVisibility(View.VISIBLE);
                gpvPlateNumber2.setVisibility(View.GONE);
                viewKeyboard.setVisibility(View.GONE);
                btNext.setVisibility(View.VISIBLE);

                tvEtcShow.setBackground(getResources().getDrawable(R.mipmap.bg_car_white));
                tvEtcShow.setTextColor(getResources().getColor(R.color.black));

                selectColor = SELECT_COLOR_WHILE;
                break;
            // Green is the only case that sets isGreen and shows gpvPlateNumber2, which switches
            // both the keyboard target and the length rule in validCarNum.
            case R.id.bt_etc_green:
                isGreen = true;
                clearText();
                gpvPlateNumber.clearPassword();
                gpvPlateNumber2.clearPassword();
                gpvPlateNumber2.setVisibility(View.VISIBLE);
                gpvPlateNumber.setVisibility(View.GONE);
                viewKeyboard.setVisibility(View.GONE);
                btNext.setVisibility(View.VISIBLE);

                tvEtcShow.setBackground(getResources().getDrawable(R.mipmap.bg_car_green));
                tvEtcShow.setTextColor(getResources().getColor(R.color.black));

                selectColor = SELECT_COLOR_GREEN;
                break;
            // Tapping the plate text only closes the keyboard; no input changes.
            case R.id.tv_etc_show:
                viewKeyboard.setVisibility(View.GONE);
                btNext.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_out:
                // Marks the upload slot before the presenter starts picking, because takeSuccess
                // reads selectImage later.
                selectImage = SELECT_IMAGE_ONE;
                carPhotoPresenter.doFindPicture();
                break;
            case R.id.bt_next:
                // Nothing proceeds until validation passes; validCarNum shows its own toast on
                // failure.
                if (!validCarNum()) return;

                if (jumpType == 0) {
                    Intent intent = new Intent(this, BluetoothConnectActivity.class);
                    intent.putExtra("color", selectColor);
                    // The plate sent onward has its spaces stripped, while confirmCar below gets
                    // the text as shown.
                    intent.putExtra("carNum", tvEtcShow.getText().toString().replace(" ", ""));
                    intent.putExtra("idNum", etIdnum.getText().toString());
                    intent.putExtra("vehOuterImg", vehOuterImg);
                    intent.putExtra("activateBean", recordsBean);
                    startActivity(intent);
                } else {
                    // Plate and color are joined with an underscore; for example, text X with
                    // green selected gives X_4. Success continues in confirmSuccess.
                    carPhotoPresenter.confirmCar(tvEtcShow.getText().toString() + "_" + selectColor, etIdnum.getText().toString());
                }
                break;
        }
    }

    /**
     * Second step of the jumpType != 0 path: after confirmCar succeeds, the uploaded photo id in
     * vehOuterImg is sent together with a fixed id literal.
     */
    @Override
    public void confirmSuccess() {
        carPhotoPresenter.activeObuPhoto("1165871644636352514", vehOuterImg);
    }

    /**
     * Last step of that chain; this screen stays on the back stack because finish() is not called.
     */
    @Override
    public void activeObuPhotoSuccess() {
        startActivity(new Intent(ObuCarActivity.this, ActivateSuccessActivity.class));
    }

    @Override
    public void takeSuccess(TResult result) {
        // iconPath is stored before the upload starts, so onOneImageSuccess can display the same
        // local file; the compressed copy is what gets uploaded, tagged with selectImage.
        iconPath = result.getImage().getOriginalPath();
        carPhotoPresenter.fileUploadImg(ImageUtils.compressImage(result.getImage().getOriginalPath(), ObuCarActivity.this), selectImage);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes the custom keyboard if it is showing and consumes the key; only a back
        // press with the keyboard hidden reaches the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && viewKeyboard.isShown()) {
            viewKeyboard.setVisibility(View.GONE);
            btNext.setVisibility(View.VISIBLE);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Checks, in order: a non-empty plate, the minimum length, an ID number, a match with
     * recordsBean when present, and an uploaded photo id. The first failure shows a toast and
     * returns false; for example, a green plate with 7 characters fails here, while an ordinary
     * one passes.
     */
    public Boolean validCarNum() {

        String carNum = tvEtcShow.getText().toString();
        if (TextUtils.isEmpty(carNum)) {
            showToast("请填写车牌号");
            return false;
        }
        // Seven characters is the shortest accepted ordinary plate, matching the ordinary grid's
        // length; green plates have one more cell and need all eight.
        if (carNum.length() < (isGreen ? 8 : 7)) {
            showToast("请填写正确车牌号");
            return false;
        }
        if (TextUtils.isEmpty(etIdnum.getText().toString())) {
            showToast("请输入身份证号");
            return false;
        }
        // Compared against the mirror text as displayed, before any space stripping.
        if (recordsBean != null && !carNum.equals(recordsBean.getVehicleNo())) {
            showToast("请保持输入的车牌号与预激活车牌号一致");
            return false;
        }
        // vehOuterImg is set only by onOneImageSuccess, so the photo upload must finish before
        // next can succeed.
        if (TextUtils.isEmpty(vehOuterImg)) {
            showToast("请上传车辆外部照片");
            return false;
        }
        return true;
    }

    @Override
    public void openCamera() {
        // The capture target URI comes from the TakePhotoActivity base; the picked image comes
        // back through takeSuccess.
        getTakePhoto().onPickFromCapture(getImageUri());
    }

    @Override
    public void openGallery() {
        getTakePhoto().onPickFromGallery();
    }

    @Override
    public void onOneImageSuccess(ImageResponseBean bean) {
        // Stores the id returned for the upload, while the image view shows the local iconPath
        // file rather than anything fetched back.
        vehOuterImg = bean.getId();
        Glide.with(this).load(iconPath).into(ivOut);
    }


}
