/*
 * Lets the user pick a plate colour, type a plate number on a custom key grid, and continue to
 * PayTrafficDetailActivity with it. The colour buttons in onViewClicked set selectColor, carColor
 * and isGreen. isGreen decides which of the two GridPasswordView grids is visible and which one
 * receives XKeyboardView keystrokes. Each grid's beforeInput swaps the keyboard layout by
 * character position and hides the keyboard once the grid is full, and every text change is
 * mirrored into tvEtcShow, which holds the value sent on. The confirm button needs the agreement
 * checked and a non-empty plate; the presenter callbacks give a second path through a
 * verification-code dialog that ends at the same screen.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.TrafficCarVerifyContract;
import com.zalriro.yousuxing.mvp.presenter.TrafficCarVerifyPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.XKeyboardView;
import com.zalriro.yousuxing.ui.dialog.VerifyCodeDialog;
import com.jungly.gridpasswordview.GridPasswordView;

/**
 * 车辆认证
 */
public class CarAuthenticationActivity extends BaseActivity implements TrafficCarVerifyContract.TrafficCarVerifyView {
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.bt_etc_blue)
    Button btEtcBlue;
    @BindView(R.id.bt_etc_yellow)
    Button btEtcYellow;
    @BindView(R.id.bt_etc_green)
    Button btEtcGreen;
    @BindView(R.id.bt_etc_white)
    Button btEtcWhite;
    @BindView(R.id.bt_etc_yellow_green)
    Button btEtcYellowGreen;
    @BindView(R.id.gpvPlateNumber)
    GridPasswordView gpvPlateNumber;
    @BindView(R.id.gpvPlateNumber2)
    GridPasswordView gpvPlateNumber2;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.bt_sure)
    Button btSure;
    @BindView(R.id.view_keyboard)
    XKeyboardView viewKeyboard;
    @BindView(R.id.ll_license_input_boxes_content)
    LinearLayout llLicenseInputBoxesContent;
    @BindView(R.id.tv_etc_show)
    TextView tvEtcShow;
    /**
     * Mirrors the agreement checkbox. The confirm handler checks it again, although the button is
     * also disabled while the box is unchecked.
     */
    private boolean isAgree;
    /**
     * True after the green or yellow-green choice. While it is set, key input goes to
     * gpvPlateNumber2 instead of gpvPlateNumber.
     */
    private boolean isGreen;

    private TrafficCarVerifyPresenterImpl trafficCarVerifyPresenter;

    /**
     * These codes are appended to the plate after an underscore in the carNum extra and in the
     * presenter calls, so their values are what the next step receives.
     */
    private static final int SELECT_COLOR_BLUE = 0;//选择蓝牌
    private static final int SELECT_COLOR_YELLOW = 1;//选择黄牌
    private static final int SELECT_COLOR_BLACK = 2;//选择黑牌
    private static final int SELECT_COLOR_WHILE = 3;//选择白牌
    private static final int SELECT_COLOR_GREEN = 4;//选择绿牌
    private static final int SELECT_COLOR_YELLOW_GREEN = 5;//选择黄绿牌
    /**
     * The defaults match the blue choice, so a plate entered without touching any colour button is
     * sent with suffix "_0" and label "(蓝牌)".
     */
    private int selectColor = SELECT_COLOR_BLUE;
    private String carColor = "(蓝牌)";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_authentication);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("车辆认证");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        trafficCarVerifyPresenter = new TrafficCarVerifyPresenterImpl(this, this);
        plateNumberInput();
        // Keeps the confirm button's enabled state and background in step with the checkbox: it is
        // enabled, with the blue shape, only while the box is checked.
        cbAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isAgree = true;
                    btSure.setBackground(getResources().getDrawable(R.drawable.btn_blue_pressed_shape));
                    btSure.setEnabled(true);
                } else {
                    isAgree = false;
                    btSure.setBackground(getResources().getDrawable(R.drawable.btn_gray_pressed_shape));
                    btSure.setEnabled(false);
                }
            }
        });
    }

    private void plateNumberInput() {
        // Tapping a grid hides the confirm button while typing. It comes back when beforeInput
        // runs past the last position, when a colour is chosen, or when tvEtcShow is tapped.
        gpvPlateNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btSure.setVisibility(View.GONE);
            }
        });
        gpvPlateNumber2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btSure.setVisibility(View.GONE);
            }
        });
        // Each key press goes to exactly one grid, chosen by isGreen at the moment of the press.
        // The visible grid and isGreen therefore have to be changed together, as the colour cases
        // do.
        viewKeyboard.setIOnKeyboardListener(new XKeyboardView.IOnKeyboardListener() {
            @Override
            public void onInsertKeyEvent(String text) {
                if (isGreen) {
                    gpvPlateNumber2.appendPassword(text);
                    return;
                }
                gpvPlateNumber.appendPassword(text);
            }

            @Override
            public void onDeleteKeyEvent() {
                if (isGreen) {
                    gpvPlateNumber2.deletePassword();
                    return;
                }
                gpvPlateNumber.deletePassword();
            }
        });
        gpvPlateNumber.togglePasswordVisibility();
        gpvPlateNumber2.togglePasswordVisibility();
        gpvPlateNumber.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {

            //在这里可以根据输入位数选择响应的键盘，比如第一位我调用中文键盘，其他调用英文键盘
            @Override
            public boolean beforeInput(int index) {
                // index is the position about to be filled: 0 gets the provice keyboard, 1 gets
                // the english one, and 2 to 5 get the keyboard without Chinese keys.
                if (index == 0) {
                    viewKeyboard.setKeyboard(new Keyboard(CarAuthenticationActivity.this, com.zalriro.yousuxing.R.xml.provice));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                }
                if (index >= 1 && index < 2) {
                    viewKeyboard.setKeyboard(new Keyboard(CarAuthenticationActivity.this, R.xml.english));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                }
                if (index >= 2 && index < 6) {
                    viewKeyboard.setKeyboard(new Keyboard(CarAuthenticationActivity.this, R.xml.qwerty_without_chinese));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                }
                if (index >= 6 && index < 7) {
                    // Position 6 is the last one in this grid. It gets the full qwerty layout only
                    // when the text typed so far starts with "粤Z"; otherwise it gets the layout
                    // without Chinese keys.
                    if (gpvPlateNumber.getPassWord().startsWith("粤Z")) {
                        viewKeyboard.setKeyboard(new Keyboard(CarAuthenticationActivity.this, R.xml.qwerty));
                    } else {
                        viewKeyboard.setKeyboard(new Keyboard(CarAuthenticationActivity.this, R.xml.qwerty_without_chinese));
                    }

                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                }
                // Any index of 7 or more means the grid is full. The keyboard is hidden, confirm
                // is shown again, and false is returned instead of the true given for earlier
                // positions.
                viewKeyboard.setVisibility(View.GONE);
                btSure.setVisibility(View.VISIBLE);
                return false;
            }

            @Override
            public void onTextChanged(String password) {
                Log.e("key", "onTextChanged：" + password);
                // Every change, including deletions, overwrites tvEtcShow, and that view is the
                // only place the plate is later read from.
                showText(password);
            }

            @Override
            public void onInputFinish(String password) {
                Log.e("key", "onInputFinish：" + password);
            }
        });
        gpvPlateNumber2.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {

            //在这里可以根据输入位数选择响应的键盘，比如第一位我调用中文键盘，其他调用英文键盘
            @Override
            public boolean beforeInput(int index) {
                // Same scheme as the first grid, but this grid has one more position. Index 6
                // still uses the keyboard without Chinese keys, and the layout choice by prefix
                // moves to index 7.
                if (index == 0) {
                    viewKeyboard.setKeyboard(new Keyboard(CarAuthenticationActivity.this, com.zalriro.yousuxing.R.xml.provice));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                }
                if (index >= 1 && index < 2) {
                    viewKeyboard.setKeyboard(new Keyboard(CarAuthenticationActivity.this, R.xml.english));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                }
                if (index >= 2 && index < 6) {
                    viewKeyboard.setKeyboard(new Keyboard(CarAuthenticationActivity.this, R.xml.qwerty_without_chinese));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                }
                if (index >= 6 && index < 7) {
                    viewKeyboard.setKeyboard(new Keyboard(CarAuthenticationActivity.this, R.xml.qwerty_without_chinese));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                }
                if (index >= 7 && index < 8) {
                    if (gpvPlateNumber2.getPassWord().startsWith("粤Z")) {
                        viewKeyboard.setKeyboard(new Keyboard(CarAuthenticationActivity.this, R.xml.qwerty));
                    } else {
                        viewKeyboard.setKeyboard(new Keyboard(CarAuthenticationActivity.this, R.xml.qwerty_without_chinese));
                    }

                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                }
                // From index 8 on this grid is full, so input stops and confirm reappears.
                viewKeyboard.setVisibility(View.GONE);
                btSure.setVisibility(View.VISIBLE);
                return false;
            }

            @Override
            public void onTextChanged(String password) {
                Log.e("key2", "onTextChanged：" + password);
                showText(password);
            }

            @Override
            public void onInputFinish(String password) {
                Log.e("key2", "onInputFinish：" + password);
            }
        });
    }

    private void showText(String password) {
        tvEtcShow.setText(password);
    }

    /**
     * Used only when switching to a green choice, together with clearing both grids, so no text
     * typed for the other grid is carried over.
     */
    private void clearText() {
        tvEtcShow.setText("");
    }

    @OnClick({R.id.bt_etc_blue, R.id.bt_etc_yellow, R.id.bt_etc_green, R.id.bt_etc_white,
            R.id.tv_etc_show, R.id.bt_etc_yellow_green, R.id.bt_sure, R.id.tv_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Blue, yellow and white all show gpvPlateNumber and keep whatever was already typed;
            // only the two green choices clear the input.
            case R.id.bt_etc_blue:
                isGreen = false;
                carColor = "(蓝牌)";
                gpvPlateNumber.setVisibility(View.VISIBLE);
                gpvPlateNumber2.setVisibility(View.GONE);
                viewKeyboard.setVisibility(View.GONE);
                btSure.setVisibility(View.VISIBLE);
                tvEtcShow.setBackground(getResources().getDrawable(R.mipmap.bg_car_blue));
                tvEtcShow.setTextColor(getResources().getColor(R.color.white));
                selectColor = SELECT_COLOR_BLUE;
                break;
            case R.id.bt_etc_yellow:
                carColor = "(黄牌)";

                isGreen = false;
                gpvPlateNumber.setVisibility(View.VISIBLE);
                gpvPlateNumber2.setVisibility(View.GONE);
                viewKeyboard.setVisibility(View.GONE);
                btSure.setVisibility(View.VISIBLE);
                tvEtcShow.setBackground(getResources().getDrawable(R.mipmap.bg_car_yellow));
                tvEtcShow.setTextColor(getResources().getColor(R.color.black));
                selectColor = SELECT_COLOR_YELLOW;
                break;
            case R.id.bt_etc_green:
                carColor = "(渐变绿)";
                isGreen = true;

                // Both grids are cleared because the displayed text may have come from either one,
                // and the two grids take different lengths.
                clearText();
                gpvPlateNumber.clearPassword();
                gpvPlateNumber2.clearPassword();
                gpvPlateNumber2.setVisibility(View.VISIBLE);
                gpvPlateNumber.setVisibility(View.GONE);
                viewKeyboard.setVisibility(View.GONE);
                btSure.setVisibility(View.VISIBLE);
                tvEtcShow.setBackground(getResources().getDrawable(R.mipmap.bg_car_green));
                tvEtcShow.setTextColor(getResources().getColor(R.color.black));
                selectColor = SELECT_COLOR_GREEN;
                break;
            case R.id.bt_etc_white:
                isGreen = false;
                carColor = "(白牌)";

                gpvPlateNumber.setVisibility(View.VISIBLE);
                gpvPlateNumber2.setVisibility(View.GONE);
                viewKeyboard.setVisibility(View.GONE);
                btSure.setVisibility(View.VISIBLE);
                tvEtcShow.setBackground(getResources().getDrawable(R.drawable.shape_white));
                tvEtcShow.setTextColor(getResources().getColor(R.color.black));
                selectColor = SELECT_COLOR_WHILE;
                break;
            case R.id.bt_etc_yellow_green:
                carColor = "(黄绿牌)";
                isGreen = true;

                clearText();
                gpvPlateNumber.clearPassword();
                gpvPlateNumber2.clearPassword();
                gpvPlateNumber2.setVisibility(View.VISIBLE);
                gpvPlateNumber.setVisibility(View.GONE);
                viewKeyboard.setVisibility(View.GONE);
                btSure.setVisibility(View.VISIBLE);
                tvEtcShow.setBackground(getResources().getDrawable(R.mipmap.bg_car_yellow_green));
                tvEtcShow.setTextColor(getResources().getColor(R.color.black));
                selectColor = SELECT_COLOR_YELLOW_GREEN;
                break;
            case R.id.bt_sure:
                if (!isAgree) {
                    showToast("请阅读并同意协议");
                    return;
                }

                // The plate is read from tvEtcShow, so this check and the extras below depend on
                // the mirroring done in onTextChanged.
                if (TextUtils.isEmpty(tvEtcShow.getText().toString())) {
                    showToast("请输入车牌号");
                    return;
                }
                Intent intent = new Intent(this, PayTrafficDetailActivity.class);
                // carNum joins the plate, with spaces removed, to the colour code. For example,
                // display "A 12345" with yellow chosen gives "A12345_1", and carNumStr below gives
                // "A12345(黄牌)".
                intent.putExtra("carNum", tvEtcShow.getText().toString().replace(" ", "") + "_" + selectColor);
                intent.putExtra("carNumStr", tvEtcShow.getText().toString().replace(" ", "") + carColor);
                startActivity(intent);
                break;
            // Tapping the plate display closes the keyboard and restores the confirm button
            // without changing the text.
            case R.id.tv_etc_show:
                viewKeyboard.setVisibility(View.GONE);
                btSure.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_agreement:
                Intent intent2 = new Intent(this, WebViewActivity.class);
                intent2.putExtra("request", WebViewActivity.REQUEST_YHXY);
                startActivity(intent2);
                break;
        }
    }

    @Override
    public void getPhoneSuccess(String phone) {
        // Shows the verification dialog for the given phone. getCode asks for a code and doOk
        // validates it, and both build the same carNum string from tvEtcShow and selectColor at
        // the moment of the click.
        VerifyCodeDialog dialog = new VerifyCodeDialog(this, phone, false);
        dialog.init().show();
        dialog.setClicklistener(new VerifyCodeDialog.ClickListenerInterface() {
            @Override
            public void doOk(String phone2, String verifyCode) {
                trafficCarVerifyPresenter.validateMsg(tvEtcShow.getText().toString().replace(" ", "") + "_" + selectColor, verifyCode);
            }

            @Override
            public void getCode(String phone2) {
                trafficCarVerifyPresenter.getVerifyCode(tvEtcShow.getText().toString().replace(" ", "") + "_" + selectColor, phone2);
            }
        });
    }

    @Override
    public void getVerifyCodeSuccess(Object data) {

    }

    @Override
    public void validateMsgSuccess() {
        // Reached after the code is validated; it sends the same two extras as the confirm button
        // does.
        Intent intent = new Intent(this, PayTrafficDetailActivity.class);
        intent.putExtra("carNum", tvEtcShow.getText().toString().replace(" ", "") + "_" + selectColor);
        intent.putExtra("carNumStr", tvEtcShow.getText().toString().replace(" ", "") + carColor);
        startActivity(intent);
    }

    @Override
    public void setBtnEnabled(Boolean enabled) {

    }

    @Override
    public void setCodeCount(String s) {

    }
}
