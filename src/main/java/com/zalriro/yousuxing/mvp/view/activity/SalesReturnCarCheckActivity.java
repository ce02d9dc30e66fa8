/*
 * Lets the user pick a plate colour, type a plate number on an in-app keyboard, and verify
 * ownership before a sales-return detail screen opens. Blue, yellow and white plates go into the
 * first grid input, and green plates go into the second, which accepts one more character.
 * Confirming sends "plate_colourCode" to the presenter to look up a phone number. getPhoneSuccess
 * then opens a dialog that checks the phone's last four digits, requests an SMS code and validates
 * it. validateMsgSuccess finally starts the detail screen. The fields selectColor, isGreen and
 * carNum are shared by every step, and a colour must be chosen before any input or request is
 * accepted.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.SalesReturnCarVerifyContract;
import com.zalriro.yousuxing.mvp.model.bean.SalesReturnDetailBean;
import com.zalriro.yousuxing.mvp.presenter.SalesReturnCarVerifyPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.XKeyboardView;
import com.zalriro.yousuxing.ui.dialog.VerifyCodeDialog;
import com.jungly.gridpasswordview.GridPasswordView;

//退货-车辆查询
public class SalesReturnCarCheckActivity extends BaseActivity implements SalesReturnCarVerifyContract.SalesReturnCarVerifyView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.bt_etc_blue)
    TextView btEtcBlue;
    @BindView(R.id.bt_etc_yellow)
    TextView btEtcYellow;
    @BindView(R.id.bt_etc_white)
    TextView btEtcWhite;
    @BindView(R.id.bt_etc_green)
    TextView btEtcGreen;
    @BindView(R.id.ll_license_input_boxes_content)
    LinearLayout llLicenseInputBoxesContent;
    /**
     * Input grid for blue, yellow and white plates. onViewClicked makes it or gpvPlateNumber2
     * visible, never both.
     */
    @BindView(R.id.gpvPlateNumber)
    GridPasswordView gpvPlateNumber;
    /**
     * Input grid for green plates. Its beforeInput accepts one cell more than the first grid.
     */
    @BindView(R.id.gpvPlateNumber2)
    GridPasswordView gpvPlateNumber2;
    /**
     * In-app keyboard whose key layout beforeInput swaps according to which cell is about to be
     * filled.
     */
    @BindView(R.id.view_keyboard)
    XKeyboardView viewKeyboard;
    /**
     * Confirm button. It is hidden while the user types and shown again when the keyboard closes
     * or a colour is picked.
     */
    @BindView(R.id.bt_feedback_ok)
    Button btFeedbackOk;
    @BindView(R.id.iv_blue_checked)
    ImageView ivBlueChecked;
    @BindView(R.id.iv_green_checked)
    ImageView ivGreenChecked;
    @BindView(R.id.iv_yellow_checked)
    ImageView ivYellowChecked;
    @BindView(R.id.iv_white_checked)
    ImageView ivWhiteChecked;

    /**
     * Used only to hide the system soft keyboard so that the in-app keyboard is the only one
     * shown.
     */
    private InputMethodManager imm;
    /**
     * True only after the green colour button is pressed. It routes keyboard input and the confirm
     * read to gpvPlateNumber2.
     */
    private boolean isGreen;
    /**
     * Written on every keystroke by whichever grid changed. It is reread on confirm and then
     * reused in the dialog callbacks when building requests.
     */
    private String carNum;
    /**
     * -1 means no colour chosen yet. Every input path and the confirm button check for -1 and show
     * a toast instead of proceeding.
     */
    private int selectColor = -1;
    //选择颜色
    private static final int SELECT_COLOR_BLUE = 0;
    private static final int SELECT_COLOR_YELLOW = 1;
    /**
     * The codes are 0, 1, 3 and 4, with no 2. The chosen value is appended verbatim after "_" in
     * presenter requests, so changing a constant changes what is sent.
     */
    private static final int SELECT_COLOR_WHILE = 3;
    private static final int SELECT_COLOR_GREEN = 4;
    /**
     * Created at the end of initView. It reports back through getPhoneSuccess and
     * validateMsgSuccess on this activity.
     */
    private SalesReturnCarVerifyPresenterImpl salesReturnCarVerifyPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_return_car_check);
        // Binding must run before initView, because initView and the listeners it installs use the
        // bound views.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Sets up the title bar (back finishes, right button opens the application record screen),
     * obtains imm, wires the plate inputs and creates the presenter.
     */
    private void initView() {
        actSDTitle.setTitle("查看订单");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        actSDTitle.setRightButtonText("申请记录", new SDSimpleTitleView.OnRightButtonClickListener() {
            @Override
            public void onRightBtnClick(View v) {
                Intent intent = new Intent(SalesReturnCarCheckActivity.this, ReturnCancelOrderRecordActivity.class);
                startActivity(intent);
            }
        }, null, null);

        // Fetched before plateNumberInput runs, because the grid click listeners call imm.
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);


        //监听车牌输入
        plateNumberInput();

        // The presenter receives this activity as both constructor arguments.
        salesReturnCarVerifyPresenter = new SalesReturnCarVerifyPresenterImpl(this, this);
    }

    /**
     * Wires both grids and the shared keyboard. Which grid receives keys is decided per key press
     * from isGreen, not when the listener is installed.
     */
    private void plateNumberInput() {
        gpvPlateNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm button is hidden only once a colour is chosen. Without a colour,
                // beforeInput shows a toast and the button stays visible.
                if (selectColor != -1){
                    btFeedbackOk.setVisibility(View.GONE);
                }
                // Any view in the same window supplies a valid token, so the blue button's token
                // works for both grids.
                imm.hideSoftInputFromWindow(btEtcBlue.getWindowToken(), 0);    //不弹出系统键盘呢
            }
        });

        gpvPlateNumber2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectColor != -1){
                    btFeedbackOk.setVisibility(View.GONE);
                }
                imm.hideSoftInputFromWindow(btEtcBlue.getWindowToken(), 0);    //不弹出系统键盘呢
            }
        });

        //键盘监听接口
        viewKeyboard.setIOnKeyboardListener(new XKeyboardView.IOnKeyboardListener() {
            // Routes the typed character to the grid for the current colour. A key typed while
            // green is selected never reaches gpvPlateNumber.
            @Override
            public void onInsertKeyEvent(String text) {
                //插入事件 text:插入的字符
                if (isGreen){
                    gpvPlateNumber2.appendPassword(text);
                }else {
                    gpvPlateNumber.appendPassword(text);
                }

            }

            // Deletes from the same grid that insertions go to, so deletions follow the colour
            // too.
            @Override
            public void onDeleteKeyEvent() {
                if (isGreen){
                    gpvPlateNumber2.deletePassword();
                }else {
                    gpvPlateNumber.deletePassword();
                }
            }
        });

        //切换明文/密文显示
        gpvPlateNumber.togglePasswordVisibility();
        // Called once on each grid at setup. A second call would toggle the display back.
        gpvPlateNumber2.togglePasswordVisibility();

        // beforeInput receives the index of the cell about to be filled and returns whether to
        // accept it. Index 0 shows the province keyboard, 1 the english layout, and 2 to 5
        // qwerty_without_chinese. Index 6 shows qwerty only if the text starts with "粤Z". From
        // index 7 on, the keyboard closes, confirm reappears and input is refused, so this grid
        // holds at most seven characters.
        gpvPlateNumber.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public boolean beforeInput(int index) {
                if (index == 0) {
                    if (selectColor == -1) {
                        showToast("请选择车牌颜色");
                        return false;
                    } else {
                        viewKeyboard.setKeyboard(new Keyboard(SalesReturnCarCheckActivity.this, R.xml.provice));
                        viewKeyboard.setVisibility(View.VISIBLE);
                        return true;
                    }
                } else if (index >= 1 && index < 2) {
                    if (selectColor == -1) {
                        showToast("请选择车牌颜色");
                        return false;
                    } else {
                        viewKeyboard.setKeyboard(new Keyboard(SalesReturnCarCheckActivity.this, R.xml.english));
                        viewKeyboard.setVisibility(View.VISIBLE);
                        return true;
                    }
                } else if (index >= 2 && index < 6) {
                    if (selectColor == -1) {
                        showToast("请选择车牌颜色");
                        return false;
                    } else {
                        viewKeyboard.setKeyboard(new Keyboard(SalesReturnCarCheckActivity.this, R.xml.qwerty_without_chinese));
                        viewKeyboard.setVisibility(View.VISIBLE);
                        return true;
                    }
                } else if (index >= 6 && index < 7) {
                    if (selectColor == -1) {
                        showToast("请选择车牌颜色");
                        return false;
                    } else {
                        // By index 6 the first two cells are filled. For example, "粤Z1234" gets
                        // the full qwerty layout, while "粤B1234" gets qwerty_without_chinese.
                        if (gpvPlateNumber.getPassWord().startsWith("粤Z")) {//第一位是粤，第二位是Z时才允许输入中文
                            viewKeyboard.setKeyboard(new Keyboard(SalesReturnCarCheckActivity.this, R.xml.qwerty));
                        } else {
                            viewKeyboard.setKeyboard(new Keyboard(SalesReturnCarCheckActivity.this, R.xml.qwerty_without_chinese));
                        }
                        viewKeyboard.setVisibility(View.VISIBLE);
                        return true;
                    }
                } else {
                    viewKeyboard.setVisibility(View.GONE);
                    // Refusing input here is what caps the plate length. The user must press
                    // confirm to continue.
                    btFeedbackOk.setVisibility(View.VISIBLE);
                    return false;
                }
            }

            @Override
            public void onTextChanged(String s) {
                Log.e("key", "onTextChanged：" + s);
                // Updating on every change keeps carNum in step with the last edited grid, even
                // before confirm.
                carNum = s;
            }

            @Override
            public void onInputFinish(String s) {
                Log.e("key", "onInputFinish：" + s);
            }
        });

        // Same keyboard sequence as the first grid, shifted by one cell. Index 6 always gets
        // qwerty_without_chinese, index 7 gets the "粤Z" check, and index 8 or above closes the
        // keyboard. This allows up to eight characters.
        gpvPlateNumber2.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public boolean beforeInput(int index) {
                if (index == 0) {
                    if (selectColor == -1) {
                        showToast("请选择车牌颜色");
                        return false;
                    } else {
                        viewKeyboard.setKeyboard(new Keyboard(SalesReturnCarCheckActivity.this, R.xml.provice));
                        viewKeyboard.setVisibility(View.VISIBLE);
                        return true;
                    }
                } else if (index >= 1 && index < 2) {
                    if (selectColor == -1) {
                        showToast("请选择车牌颜色");
                        return false;
                    } else {
                        viewKeyboard.setKeyboard(new Keyboard(SalesReturnCarCheckActivity.this, R.xml.english));
                        viewKeyboard.setVisibility(View.VISIBLE);
                        return true;
                    }
                } else if (index >= 2 && index < 6) {
                    if (selectColor == -1) {
                        showToast("请选择车牌颜色");
                        return false;
                    } else {
                        viewKeyboard.setKeyboard(new Keyboard(SalesReturnCarCheckActivity.this, R.xml.qwerty_without_chinese));
                        viewKeyboard.setVisibility(View.VISIBLE);
                        return true;
                    }
                } else if (index >= 6 && index < 7) {
                    if (selectColor == -1) {
                        showToast("请选择车牌颜色");
                        return false;
                    } else {
                        viewKeyboard.setKeyboard(new Keyboard(SalesReturnCarCheckActivity.this, R.xml.qwerty_without_chinese));
                        viewKeyboard.setVisibility(View.VISIBLE);
                        return true;
                    }
                } else if (index >= 7 && index < 8) {
                    if (selectColor == -1) {
                        showToast("请选择车牌颜色");
                        return false;
                    } else {
                        if (gpvPlateNumber2.getPassWord().startsWith("粤Z")) {//第一位是粤，第二位是Z时才允许输入中文
                            viewKeyboard.setKeyboard(new Keyboard(SalesReturnCarCheckActivity.this, R.xml.qwerty));
                        } else {
                            viewKeyboard.setKeyboard(new Keyboard(SalesReturnCarCheckActivity.this, R.xml.qwerty_without_chinese));
                        }
                        viewKeyboard.setVisibility(View.VISIBLE);
                        return true;
                    }
                } else {
                    viewKeyboard.setVisibility(View.GONE);
                    btFeedbackOk.setVisibility(View.VISIBLE);
                    return false;
                }
            }

            @Override
            public void onTextChanged(String s) {
                Log.e("key2", "onTextChanged：" + s);
                // Shares carNum with the first grid; on submit it is read again from the grid
                // that is shown.
                carNum = s;
            }

            @Override
            public void onInputFinish(String s) {
                Log.e("key2", "onInputFinish：" + s);
            }
        });
    }

    /**
     * Colour buttons set isGreen and selectColor, show the matching grid and tick mark, and close
     * the in-app keyboard. The confirm button starts the phone lookup.
     */
    @OnClick({R.id.bt_etc_blue, R.id.bt_etc_yellow, R.id.bt_etc_white, R.id.bt_etc_green, R.id.bt_feedback_ok})
    @SuppressLint("NewApi")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_etc_blue:
                // Switching among blue, yellow and white keeps the first grid's text, so the same
                // plate can be resubmitted under another colour.
                isGreen = false;
                imm.hideSoftInputFromWindow(btEtcBlue.getWindowToken(), 0);    //不弹出系统键盘呢
                selectColor = SELECT_COLOR_BLUE;
                gpvPlateNumber.setVisibility(View.VISIBLE);
                gpvPlateNumber2.setVisibility(View.GONE);
                viewKeyboard.setVisibility(View.GONE);
                btFeedbackOk.setVisibility(View.VISIBLE);

                ivBlueChecked.setVisibility(View.VISIBLE);
                ivGreenChecked.setVisibility(View.GONE);
                ivYellowChecked.setVisibility(View.GONE);
                ivWhiteChecked.setVisibility(View.GONE);
                break;
            case R.id.bt_etc_yellow:
                isGreen = false;
                imm.hideSoftInputFromWindow(btEtcYellow.getWindowToken(), 0);    //不弹出系统键盘呢
                selectColor = SELECT_COLOR_YELLOW;
                gpvPlateNumber.setVisibility(View.VISIBLE);
                gpvPlateNumber2.setVisibility(View.GONE);
                viewKeyboard.setVisibility(View.GONE);
                btFeedbackOk.setVisibility(View.VISIBLE);

                ivBlueChecked.setVisibility(View.GONE);
                ivGreenChecked.setVisibility(View.GONE);
                ivYellowChecked.setVisibility(View.VISIBLE);
                ivWhiteChecked.setVisibility(View.GONE);
                break;
            case R.id.bt_etc_white:
                isGreen = false;
                imm.hideSoftInputFromWindow(btEtcBlue.getWindowToken(), 0);    //不弹出系统键盘呢
                selectColor = SELECT_COLOR_WHILE;
                gpvPlateNumber.setVisibility(View.VISIBLE);
                gpvPlateNumber2.setVisibility(View.GONE);
                viewKeyboard.setVisibility(View.GONE);
                btFeedbackOk.setVisibility(View.VISIBLE);

                ivBlueChecked.setVisibility(View.GONE);
                ivGreenChecked.setVisibility(View.GONE);
                ivYellowChecked.setVisibility(View.GONE);
                ivWhiteChecked.setVisibility(View.VISIBLE);
                break;
            case R.id.bt_etc_green:
                isGreen = true;
                imm.hideSoftInputFromWindow(btEtcGreen.getWindowToken(), 0);    //不弹出系统键盘呢
                selectColor = SELECT_COLOR_GREEN;
                // Only choosing green clears the grids. Both are cleared, so returning from green
                // to another colour starts from an empty first grid.
                gpvPlateNumber.clearPassword();
                gpvPlateNumber2.clearPassword();
                gpvPlateNumber2.setVisibility(View.VISIBLE);
                gpvPlateNumber.setVisibility(View.GONE);
                viewKeyboard.setVisibility(View.GONE);
                btFeedbackOk.setVisibility(View.VISIBLE);

                ivBlueChecked.setVisibility(View.GONE);
                ivGreenChecked.setVisibility(View.VISIBLE);
                ivYellowChecked.setVisibility(View.GONE);
                ivWhiteChecked.setVisibility(View.GONE);
                break;
            case R.id.bt_feedback_ok:
                if (selectColor == -1) {
                    showToast("请选择车牌颜色");
                    return;
                }
                // Reread from the visible grid because carNum is shared by both listeners and may
                // still hold text typed into the hidden one.
                carNum = isGreen ? gpvPlateNumber2.getPassWord() : gpvPlateNumber.getPassWord();
                if (TextUtils.isEmpty(carNum)) {
                    showToast("请输入车牌号");
                    return;
                }
                //通过车来获取手机号
                salesReturnCarVerifyPresenter.queryTelByVeh(carNum+"_"+selectColor);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press only closes the in-app keyboard and restores confirm. Only a press
        // with the keyboard hidden reaches the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && viewKeyboard.isShown()) {
            viewKeyboard.setVisibility(View.GONE);
            btFeedbackOk.setVisibility(View.VISIBLE);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * s is the phone number returned for the vehicle. The dialog's two callbacks use it and the
     * current carNum and selectColor field values, read when the user clicks rather than when the
     * dialog opens.
     */
    @Override
    public void getPhoneSuccess(String s) {
        //获取手机号成功 弹出获取验证码弹窗
        VerifyCodeDialog verifyCodeDialog = new VerifyCodeDialog(this, s,false);
        verifyCodeDialog.init().show();
        verifyCodeDialog.setClicklistener(new VerifyCodeDialog.ClickListenerInterface() {
            @Override
            public void doOk(String phone, String code) {
                //校验验证码是否正确
                if (TextUtils.isEmpty(code) || code.length()<6){
                    showToast("请输入正确的验证码");
                    return;
                }
                salesReturnCarVerifyPresenter.validateMsg(carNum+"_"+selectColor,code);
            }

            @Override
            public void getCode(String phone) {
                //验证手机号后4位是否正确的
                if (TextUtils.isEmpty(s) || s.length()<=4 ||
                        !s.substring(s.length() - 4).equals(phone)){
                    showToast("输入的手机号不匹配");
                    return;
                }
                //获取验证码
                salesReturnCarVerifyPresenter.getVerifyCode(carNum+"_"+selectColor,s);
            }
        });
    }

    @Override
    public void validateMsgSuccess(SalesReturnDetailBean s) {
        // Opens the detail screen with the validated result under the extra key "bean".
        Intent intent = new Intent(SalesReturnCarCheckActivity.this, SalesReturnDetaiActivity.class);
        intent.putExtra("bean",s);
        startActivity(intent);
    }

    /**
     * Left empty, so any countdown text the presenter supplies is not shown on this screen.
     */
    @Override
    public void setCodeCount(String s) {

    }

    /**
     * Left empty; the dialog itself decides what happens after a code request.
     */
    @Override
    public void getVerifyCodeSuccess(Object s) {

    }

    /**
     * Left empty, so presenter requests to enable or disable a button have no effect here.
     */
    @Override
    public void setBtnEnabled(Boolean enabled) {

    }
}
