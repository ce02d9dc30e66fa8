/*
 * Runs the add-vehicle screen. The user types a plate into one of two GridPasswordView grids using
 * a custom XKeyboardView, picks a plate colour, and supplies three photos; checking, uploading and
 * submitting are left to AddCarPresenterImpl through the AddCarContract.AddCarView callbacks. Each
 * grid's beforeInput picks the keyboard layout for the next cell, and key events go into whichever
 * grid the checkbox selects. onTextChanged copies the grid text into tvAddCarShow, which getCarNum
 * later reads back. Photo taps set selectImage before asking the presenter for a picture, because
 * takeSuccess uploads under that slot and the success callbacks draw the picked file from
 * iconPath.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.AddCarContract;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.mvp.model.bean.VehCarBean;
import com.zalriro.yousuxing.mvp.presenter.AddCarPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.XKeyboardView;
import com.zalriro.yousuxing.ui.dialog.VehCarDialog;
import com.zalriro.yousuxing.ui.dialog.VehErrDialog;
import com.jph.takephoto.model.TResult;
import com.jungly.gridpasswordview.GridPasswordView;

public class AddCarActivity extends TakePhotoActivity implements AddCarContract.AddCarView {

    public static final String INPUT_LICENSE_COMPLETE = "com.mydao.e_shuntong.input.comp";
    public static final String INPUT_LICENSE_KEY = "LICENSE";
    /**
     * Plate colour codes; the last one clicked is kept in selectColor and handed over through
     * getSelectColor.
     */
    private static final int SELECT_COLOR_BLUE = 0;
    private static final int SELECT_COLOR_YELLOW = 1;
    private static final int SELECT_COLOR_BLACK = 2;
    private static final int SELECT_COLOR_WHILE = 3;
    private static final int SELECT_COLOR_GREEN = 4;

    /**
     * Photo slot indexes, passed as the second argument of fileUploadImg so an upload result can
     * be matched to its preview.
     */
    public static final int SELECT_IMAGE_ONE = 0;
    public static final int SELECT_IMAGE_TWO = 1;

    public static final int SELECT_IMAGE_THREE = 2;

    @BindView(R.id.bt_add_car_yellow)
    Button btAddCarYellow;
    @BindView(R.id.bt_add_car_blue)
    Button btAddCarBlue;
    @BindView(R.id.tv_add_car_show)
    TextView tvAddCarShow;
    @BindView(R.id.bt_add_car_green)
    Button btAddCarGreen;
    @BindView(R.id.bt_add_car_black)
    Button btAddCarBlack;
    @BindView(R.id.bt_add_car_white)
    Button btAddCarWhite;
    @BindView(R.id.view_keyboard)
    XKeyboardView viewKeyboard;
    @BindView(R.id.ll_license_input_boxes_content)
    LinearLayout llLicenseInputBoxesContent;
    @BindView(R.id.add_car_rl_zb)
    RelativeLayout addCarRlZb;
    @BindView(R.id.add_car_rl_fb)
    RelativeLayout addCarRlFb;
    @BindView(R.id.add_car_rl_car)
    RelativeLayout addCarRlCar;
    @BindView(R.id.add_car_bt_ok)
    Button addCarBtOk;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.add_car_iv_fb)
    ImageView addCarIvFb;
    @BindView(R.id.add_car_iv_car)
    ImageView addCarIvCar;
    @BindView(R.id.add_car_iv_zb)
    ImageView addCarIvZb;
    /**
     * When checked, gpvPlateNumber2 is the active grid. Its beforeInput accepts one more cell than
     * gpvPlateNumber's.
     */
    @BindView(R.id.check_car_type)
    CheckBox checkCarType;
    @BindView(R.id.gpvPlateNumber)
    GridPasswordView gpvPlateNumber;
    @BindView(R.id.gpvPlateNumber2)
    GridPasswordView gpvPlateNumber2;
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;

    /**
     * Set by the photo rows before picking starts and read in takeSuccess. It starts at slot one.
     */
    private int selectImage = SELECT_IMAGE_ONE;

    /**
     * Starts at SELECT_COLOR_BLUE, so a plate submitted without a colour click is reported as
     * blue.
     */
    private int selectColor = SELECT_COLOR_BLUE;

    private AddCarPresenterImpl addCarPresenter;

    private boolean difType;

    /**
     * Path of the most recent capture or gallery pick. Each takeSuccess overwrites it, and the
     * image-success callbacks load this path rather than anything from the response bean.
     */
    private String iconPath;
    private VehCarBean vehCarBean = new VehCarBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_car);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The presenter is given this activity as its view, so the contract methods below are its
        // way back into the UI.
        addCarPresenter = new AddCarPresenterImpl(this);
        actSDTitle.setTitle("添加车辆");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        // Starts the plate display empty so getCarNum returns "" until a key is typed.
        showText("");
        plateNumberInput();
        // Switching plate type clears both grids and the display, so a half-typed plate from one
        // layout never carries into the other. It also hides the confirm button until input is
        // finished again.
        checkCarType.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    clearText();
                    gpvPlateNumber.clearPassword();
                    gpvPlateNumber2.clearPassword();
                    gpvPlateNumber2.setVisibility(View.VISIBLE);
                    gpvPlateNumber.setVisibility(View.GONE);
                } else {
                    clearText();
                    gpvPlateNumber2.clearPassword();
                    gpvPlateNumber.clearPassword();
                    gpvPlateNumber.setVisibility(View.VISIBLE);
                    gpvPlateNumber2.setVisibility(View.GONE);
                }
                addCarBtOk.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Links the keyboard to the grids and gives each grid its per-cell keyboard rules. It is
     * called once from initView, after views are bound.
     */
    private void plateNumberInput() {
        gpvPlateNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addCarBtOk.setVisibility(View.GONE);
            }
        });
        gpvPlateNumber2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addCarBtOk.setVisibility(View.GONE);
            }
        });

        // Keys go to the grid the checkbox selects, which is always the visible one, because the
        // checkbox listener swaps visibility in step.
        viewKeyboard.setIOnKeyboardListener(new XKeyboardView.IOnKeyboardListener() {
            @Override
            public void onInsertKeyEvent(String text) {
                if (checkCarType.isChecked()) {
                    gpvPlateNumber2.appendPassword(text);
                } else {
                    gpvPlateNumber.appendPassword(text);
                }

            }

            @Override
            public void onDeleteKeyEvent() {
                if (checkCarType.isChecked()) {
                    gpvPlateNumber2.deletePassword();
                } else {
                    gpvPlateNumber.deletePassword();
                }

            }
        });
        // Toggled once at setup. Calling it again elsewhere would flip each grid's display mode
        // back.
        gpvPlateNumber.togglePasswordVisibility();
        gpvPlateNumber2.togglePasswordVisibility();
        // beforeInput receives the cell about to be filled and returns whether input is allowed.
        // Cell 0 uses the provice layout, cell 1 english, and cells 2–5 the layout without
        // Chinese. Cell 6 uses qwerty only when the text so far starts with "粤Z": for "粤Z1234" at
        // index 6, qwerty is chosen. Any index of 7 or more hides the keyboard, shows the confirm
        // button and refuses input.
        gpvPlateNumber.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public boolean beforeInput(int index) {
                if (index == 0) {
                    viewKeyboard.setKeyboard(new Keyboard(AddCarActivity.this, R.xml.provice));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                }
                if (index >= 1 && index < 2) {
                    viewKeyboard.setKeyboard(new Keyboard(AddCarActivity.this, R.xml.english));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                }
                if (index >= 2 && index < 6) {
                    viewKeyboard.setKeyboard(new Keyboard(AddCarActivity.this, R.xml.qwerty_without_chinese));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                }
                if (index >= 6 && index < 7) {
                    if (gpvPlateNumber.getPassWord().startsWith("粤Z")) {
                        viewKeyboard.setKeyboard(new Keyboard(AddCarActivity.this, R.xml.qwerty));
                    } else {
                        viewKeyboard.setKeyboard(new Keyboard(AddCarActivity.this, R.xml.qwerty_without_chinese));
                    }
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else {
                    viewKeyboard.setVisibility(View.GONE);
                    addCarBtOk.setVisibility(View.VISIBLE);
                    return false;
                }
            }

            @Override
            public void onTextChanged(String psw) {
                Log.e("key", "onTextChanged：" + psw);
                showText(psw);
            }

            @Override
            public void onInputFinish(String psw) {
                Log.e("key", "onInputFinish：" + psw);
            }
        });

        // Same rules as the first grid but one cell longer. Cell 6 always uses the layout without
        // Chinese, and the "粤Z" check moves to cell 7. Index 8 or more hides the keyboard and
        // refuses input.
        gpvPlateNumber2.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public boolean beforeInput(int index) {
                if (index == 0) {
                    viewKeyboard.setKeyboard(new Keyboard(AddCarActivity.this, R.xml.provice));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                }
                if (index >= 1 && index < 2) {
                    viewKeyboard.setKeyboard(new Keyboard(AddCarActivity.this, R.xml.english));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                }
                if (index >= 2 && index < 6) {
                    viewKeyboard.setKeyboard(new Keyboard(AddCarActivity.this, R.xml.qwerty_without_chinese));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                }
                if (index >= 6 && index < 7) {
                    viewKeyboard.setKeyboard(new Keyboard(AddCarActivity.this, R.xml.qwerty_without_chinese));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                }
                if (index >= 7 && index < 8) {
                    if (gpvPlateNumber2.getPassWord().startsWith("粤Z")) {
                        viewKeyboard.setKeyboard(new Keyboard(AddCarActivity.this, R.xml.qwerty));
                    } else {
                        viewKeyboard.setKeyboard(new Keyboard(AddCarActivity.this, R.xml.qwerty_without_chinese));
                    }
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else {
                    viewKeyboard.setVisibility(View.GONE);
                    addCarBtOk.setVisibility(View.VISIBLE);
                    return false;
                }
            }

            @Override
            public void onTextChanged(String psw) {
                Log.e("key2", "onTextChanged：" + psw);
                showText(psw);
            }

            @Override
            public void onInputFinish(String psw) {
                Log.e("key2", "onInputFinish：" + psw);
            }
        });

    }

    /**
     * tvAddCarShow is the single place the plate is held for submission. The colour buttons style
     * this same view.
     */
    private void showText(String text) {
        tvAddCarShow.setText(text);
    }

    private void clearText() {
        tvAddCarShow.setText("");
    }

    /**
     * Colour buttons close the keyboard, show the confirm button, restyle the plate display and
     * record the colour code. Photo rows record their slot first and then ask the presenter to
     * find a picture, since the slot must be set before takeSuccess runs.
     */
    @OnClick({R.id.bt_add_car_yellow, R.id.bt_add_car_blue, R.id.bt_add_car_green, R.id.bt_add_car_black,
            R.id.bt_add_car_white, R.id.add_car_rl_zb, R.id.add_car_rl_fb,
            R.id.add_car_rl_car, R.id.tv_add_car_show, R.id.add_car_bt_ok})
    @SuppressLint("NewApi")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_add_car_white: {
                viewKeyboard.setVisibility(View.GONE);
                addCarBtOk.setVisibility(View.VISIBLE);
                tvAddCarShow.setBackground(getResources().getDrawable(R.drawable.shape_white));
                tvAddCarShow.setTextColor(getResources().getColor(R.color.black));
                selectColor = SELECT_COLOR_WHILE;
                break;
            }
            case R.id.add_car_bt_ok: {
                // Starts submission. The presenter's checks can lead on to showVehDialog or
                // showErrDialog.
                addCarPresenter.validAddCar();
                break;
            }
            case R.id.bt_add_car_green: {
                viewKeyboard.setVisibility(View.GONE);
                addCarBtOk.setVisibility(View.VISIBLE);
                tvAddCarShow.setBackground(getResources().getDrawable(R.drawable.shape_green));
                tvAddCarShow.setTextColor(getResources().getColor(R.color.white));
                selectColor = SELECT_COLOR_GREEN;
                break;
            }
            case R.id.bt_add_car_black: {
                viewKeyboard.setVisibility(View.GONE);
                addCarBtOk.setVisibility(View.VISIBLE);
                tvAddCarShow.setBackground(getResources().getDrawable(R.drawable.shape_black));
                tvAddCarShow.setTextColor(getResources().getColor(R.color.white));
                selectColor = SELECT_COLOR_BLACK;
                break;
            }
            case R.id.bt_add_car_blue: {
                viewKeyboard.setVisibility(View.GONE);
                addCarBtOk.setVisibility(View.VISIBLE);
                tvAddCarShow.setBackground(getResources().getDrawable(R.drawable.shape_blue));
                tvAddCarShow.setTextColor(getResources().getColor(R.color.white));
                selectColor = SELECT_COLOR_BLUE;
                break;
            }
            case R.id.bt_add_car_yellow: {
                viewKeyboard.setVisibility(View.GONE);
                addCarBtOk.setVisibility(View.VISIBLE);
                tvAddCarShow.setBackground(getResources().getDrawable(R.drawable.shape_yellow));
                tvAddCarShow.setTextColor(getResources().getColor(R.color.white));
                selectColor = SELECT_COLOR_YELLOW;
                break;
            }
            case R.id.add_car_rl_zb: {
                selectImage = SELECT_IMAGE_ONE;
                viewKeyboard.setVisibility(View.GONE);
                addCarBtOk.setVisibility(View.VISIBLE);
                addCarPresenter.doFindPicture();
                break;
            }
            case R.id.add_car_rl_fb: {
                viewKeyboard.setVisibility(View.GONE);
                addCarBtOk.setVisibility(View.VISIBLE);
                selectImage = SELECT_IMAGE_TWO;
                addCarPresenter.doFindPicture();
                break;
            }
            case R.id.add_car_rl_car: {
                viewKeyboard.setVisibility(View.GONE);
                addCarBtOk.setVisibility(View.VISIBLE);
                selectImage = SELECT_IMAGE_THREE;
                addCarPresenter.doFindPicture();
                break;
            }
            // Tapping the plate display only closes the keyboard. It does not reopen input; the
            // grids' own clicks do that.
            case R.id.tv_add_car_show: {
                viewKeyboard.setVisibility(View.GONE);
                addCarBtOk.setVisibility(View.VISIBLE);
                break;
            }
        }

    }

    @Override
    public void openCamera() {
        // Result comes back through takeSuccess from the TakePhoto helper.
        getTakePhoto().onPickFromCapture(getImageUri());
    }

    @Override
    public void openGallery() {
        getTakePhoto().onPickFromGallery();
    }

    /**
     * Only the first slot triggers auditAutoCar after a successful upload. The other two slots
     * just show their preview.
     */
    @Override
    public void onOneImageSuccess(ImageResponseBean bean) {
        Glide.with(this).load(iconPath).into(addCarIvZb);
        tvOne.setVisibility(View.GONE);
        addCarPresenter.auditAutoCar();
        difType = false;
    }

    @Override
    public void onThreeImageSuccess(ImageResponseBean bean) {
        Glide.with(this).load(iconPath).into(addCarIvCar);
        tvThree.setVisibility(View.GONE);

    }

    @Override
    public void onTwoImageSuccess(ImageResponseBean bean) {
        Glide.with(this).load(iconPath).into(addCarIvFb);
        tvTwo.setVisibility(View.GONE);
    }

    @Override
    public void showErrDialog(VehCarBean vehCarBean) {
        final VehErrDialog vehErrDialog = new VehErrDialog(this, vehCarBean);
        vehErrDialog.show();
        vehErrDialog.setClicklistener(new VehErrDialog.ClickListenerInterface() {
            @Override
            public void doOk() {
                vehErrDialog.dismiss();
            }

            @Override
            public void doCancel() {
                vehErrDialog.dismiss();
            }
        });

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the photo helper's state before the activity's own state. This lets a capture that
        // is still in progress survive if the activity is recreated.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void takeSuccess(TResult result) {
        // Keeps the path for the preview, then uploads it under the slot chosen when the row was
        // tapped. If another row is tapped before the result arrives, the upload goes to that
        // later slot.
        iconPath = result.getImage().getOriginalPath();
        Log.d("iconPath", iconPath);
        addCarPresenter.fileUploadImg(result.getImage().getOriginalPath(), selectImage);
    }

    @Override
    public void addCarSuccess() {
        // Finishing after the jump means Back from BindPayActivity does not return to this form.
        Intent intent = new Intent(this, BindPayActivity.class);
        //intentType 为1 表示是添加车辆提交跳转过来的
        intent.putExtra("intentType", 1);
        startActivity(intent);
        finish();
    }

    @Override
    public String getCarNum() {
        // Spaces are removed from the display text, so "粤B 12 345" is returned as "粤B12345".
        return tvAddCarShow.getText().toString().replace(" ", "");

    }

    @Override
    public int getSelectColor() {
        return selectColor;
    }

    @Override

    public void showVehDialog(VehCarBean vehCarBean) {
        // The dialog shows the current plate. Confirming calls addCar, and success then arrives
        // through addCarSuccess.
        final VehCarDialog dialog = new VehCarDialog(this, vehCarBean, getCarNum());
        dialog.show();
        dialog.setClicklistener(new VehCarDialog.ClickListenerInterface() {
            @Override
            public void doOk() {
                addCarPresenter.addCar();

            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open keyboard and consumes the event. Only a Back press with no
        // keyboard showing reaches the default handling and leaves the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && viewKeyboard.isShown()) {
            viewKeyboard.setVisibility(View.GONE);
            addCarBtOk.setVisibility(View.VISIBLE);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
