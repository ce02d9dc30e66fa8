/*
 * Lets the user pick a licence plate colour, type the plate on an on-screen keyboard, accept an
 * agreement and open ReturnFeeWorksListActivity for that plate. A colour button sets selectColor
 * and isGreen, clears all input and shows one of two grid inputs: gpvPlateNumber for blue, white
 * and yellow, or gpvPlateNumber2 for green. Keys from viewKeyboard go to whichever grid isGreen
 * selects. Each grid's beforeInput picks the keyboard layout for the slot about to be filled and
 * refuses while no colour is set. Grid text is mirrored into tvEtcShow, and that text plus the
 * colour code is what the submit button sends.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.os.Bundle;
import android.view.KeyEvent;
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
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.XKeyboardView;
import com.jungly.gridpasswordview.GridPasswordView;

public class ReturnFeeCarActivity extends BaseActivity  {
    /**
     * Colour codes stored in selectColor and appended to the plate sent on submit; selectColor
     * holds -1 until a colour button is pressed.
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
    @BindView(R.id.bt_etc_green)
    Button btEtcGreen;
    @BindView(R.id.bt_etc_yellow)
    Button btEtcYellow;
    @BindView(R.id.gpvPlateNumber)
    GridPasswordView gpvPlateNumber;
    @BindView(R.id.gpvPlateNumber2)
    GridPasswordView gpvPlateNumber2;
    @BindView(R.id.ll_license_input_boxes_content)
    LinearLayout llLicenseInputBoxesContent;
    @BindView(R.id.tv_etc_show)
    TextView tvEtcShow;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.bt_etc_transaction)
    Button btEtcTransaction;
    @BindView(R.id.view_keyboard)
    XKeyboardView viewKeyboard;
    @BindView(R.id.bt_etc_white)
    Button btEtcWhite;
    /**
     * Every beforeInput branch that shows a keyboard checks this for -1 first, so nothing can be
     * typed before a colour is chosen.
     */
    private int selectColor = -1;
    /**
     * True only after the green button; it sends key inserts and deletes to gpvPlateNumber2
     * instead of gpvPlateNumber.
     */
    private boolean isGreen;
    private boolean isAgree = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_fee_car);
        // Binding must run before initView, which dereferences the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        etcSDTitle.setTitle("通行退费工单查询");
        etcSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        // The preview starts empty; plateNumberInput then wires the keyboard and the grid
        // listeners.
        showText("");
        plateNumberInput();

        // The checkbox alone toggles the submit button here: checking enables it with the blue
        // background, and unchecking disables it with the gray one.
        cbAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true) {
                    isAgree = true;
                    btEtcTransaction.setBackground(getResources().getDrawable(R.drawable.btn_blue_pressed_shape));
                    btEtcTransaction.setEnabled(true);
                } else {
                    isAgree = false;
                    btEtcTransaction.setBackground(getResources().getDrawable(R.drawable.btn_gray_pressed_shape));
                    btEtcTransaction.setEnabled(false);
                }
            }
        });

        tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the agreement page in WebViewActivity, chosen by the request extra.
                Intent intent = new Intent(ReturnFeeCarActivity.this , WebViewActivity.class);
                intent.putExtra("request", WebViewActivity.REQUEST_YHXY);
                startActivity(intent);
            }
        });
    }

    /**
     * 车牌输入
     */
    private  void  plateNumberInput () {
        // Tapping either grid hides the submit button while typing. It reappears when the keyboard
        // is dismissed by a tap on the preview, the back key, a colour change or an index past the
        // last slot.
        gpvPlateNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btEtcTransaction.setVisibility(View.GONE);
            }
        });

        gpvPlateNumber2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btEtcTransaction.setVisibility(View.GONE);
            }
        });

        // Each key reaches exactly one grid, picked by isGreen, so the colour handlers must keep
        // isGreen in step with which grid is visible.
        viewKeyboard.setIOnKeyboardListener(new XKeyboardView.IOnKeyboardListener() {
            @Override
            public void onInsertKeyEvent(String text) {
                if(isGreen) {
                    gpvPlateNumber2.appendPassword(text);
                } else{
                    gpvPlateNumber.appendPassword(text);
                }
            }

            @Override
            public void onDeleteKeyEvent() {
                if(isGreen) {
                    gpvPlateNumber2.deletePassword();
                } else {
                    gpvPlateNumber.deletePassword();
                }
            }
        });

        // Each call flips the grid's masking state, so these run exactly once during setup.
        gpvPlateNumber.togglePasswordVisibility();
        gpvPlateNumber2.togglePasswordVisibility();

        // 设置事件监听
        gpvPlateNumber.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            // Chooses the keyboard for the slot about to be filled. Slot 0 gets provice, slot 1
            // english, slots 2 to 5 qwerty_without_chinese, and slot 6 gets qwerty only when the
            // text already starts with "粤Z", otherwise qwerty_without_chinese. With no colour it
            // shows a toast and returns false. An index of 7 or more hides the keyboard, shows the
            // submit button and returns false.
            @Override
            public boolean beforeInput(int index) {
                if (index == 0) {
                    if(selectColor == -1) {
                        showToast("请选择车牌颜色");
                        return  false;
                    }
                    viewKeyboard.setKeyboard(new Keyboard(ReturnFeeCarActivity.this, R.xml.provice));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return  true;
                }else if( index >= 1 && index < 2) {
                    if(selectColor == -1) {
                        showToast("请选择车牌颜色");
                        return  false;
                    }
                    viewKeyboard.setKeyboard(new Keyboard(ReturnFeeCarActivity.this, R.xml.english));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return  true;
                }else if( index >= 2 && index < 6) {
                    if(selectColor == -1) {
                        showToast("请选择车牌颜色");
                        return  false;
                    }
                    viewKeyboard.setKeyboard(new Keyboard(ReturnFeeCarActivity.this, R.xml.qwerty_without_chinese));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return  true;
                }else if( index >= 6 && index < 7) {
                    if(selectColor == -1) {
                        showToast("请选择车牌颜色");
                        return  false;
                    }
                    // Example: after "粤Z" and four more characters, slot 6 gets the qwerty layout;
                    // any other prefix keeps qwerty_without_chinese.
                    if(gpvPlateNumber.getPassWord().startsWith("粤Z")){
                        viewKeyboard.setKeyboard(new Keyboard(ReturnFeeCarActivity.this, R.xml.qwerty));
                    }else {
                        viewKeyboard.setKeyboard(new Keyboard(ReturnFeeCarActivity.this, R.xml.qwerty_without_chinese));
                    }
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return  true;
                }else{
                    viewKeyboard.setVisibility(View.GONE);
                    btEtcTransaction.setVisibility(View.VISIBLE);
                }
                return false;
            }

            @Override
            public void onTextChanged(String text) {
                // Keeps the preview equal to the grid's current text; the submit button reads the
                // preview, not the grid.
                showText(text);
            }

            @Override
            public void onInputFinish(String text) {
            }
        });

        gpvPlateNumber2.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            // Uses the same slot rules as gpvPlateNumber's listener, extended by one slot. Slot 6
            // always uses qwerty_without_chinese, and the "粤Z" check moves to slot 7. This grid
            // therefore prepares keyboards for slots 0 to 7 and stops at index 8.
            @Override
            public boolean beforeInput(int index) {
                if (index == 0) {
                    if(selectColor == -1) {
                        showToast("请选择车牌颜色");
                        return  false;
                    }
                    viewKeyboard.setKeyboard(new Keyboard(ReturnFeeCarActivity.this, R.xml.provice));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return  true;
                }else if( index >= 1 && index < 2) {
                    if(selectColor == -1) {
                        showToast("请选择车牌颜色");
                        return  false;
                    }
                    viewKeyboard.setKeyboard(new Keyboard(ReturnFeeCarActivity.this, R.xml.english));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return  true;
                }else if( index >= 2 && index < 6) {
                    if(selectColor == -1) {
                        showToast("请选择车牌颜色");
                        return  false;
                    }
                    viewKeyboard.setKeyboard(new Keyboard(ReturnFeeCarActivity.this, R.xml.qwerty_without_chinese));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return  true;
                }else if( index >= 6 && index < 7) {
                    if(selectColor == -1) {
                        showToast("请选择车牌颜色");
                        return  false;
                    }
                    viewKeyboard.setKeyboard(new Keyboard(ReturnFeeCarActivity.this, R.xml.qwerty_without_chinese));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return  true;
                } else if( index >= 7 && index < 8) {
                    if(selectColor == -1) {
                        showToast("请选择车牌颜色");
                        return  false;
                    }
                    // Example: with "粤Z" and five more characters, slot 7 gets qwerty; otherwise
                    // it gets qwerty_without_chinese.
                    if(gpvPlateNumber2.getPassWord().startsWith("粤Z")){
                        viewKeyboard.setKeyboard(new Keyboard(ReturnFeeCarActivity.this, R.xml.qwerty));
                    }else {
                        viewKeyboard.setKeyboard(new Keyboard(ReturnFeeCarActivity.this, R.xml.qwerty_without_chinese));
                    }
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return  true;
                } else{
                    viewKeyboard.setVisibility(View.GONE);
                    btEtcTransaction.setVisibility(View.VISIBLE);
                }
                return false;
            }
            @Override
            public void onTextChanged(String text) {
                showText(text);
            }

            @Override
            public void onInputFinish(String text) {
            }
        });
    }

    /**
     * Sole writer of the preview text apart from clearText; it is called with "" at startup and on
     * every grid text change.
     */
    private void showText(String text) {
        tvEtcShow.setText(text);
    }

    private void clearText() {
        tvEtcShow.setText("");
    }

    /**
     * Each colour case follows the same order. It records the colour and isGreen, empties the
     * preview and both grids, and shows only that colour's grid. It then hides the keyboard, shows
     * the submit button and styles the preview. Clearing both grids means a colour switch always
     * restarts entry from slot 0 and never carries characters into the other grid.
     */
    @SuppressLint("NewApi")
    @OnClick({R.id.bt_etc_blue, R.id.bt_etc_green, R.id.bt_etc_yellow, R.id.tv_etc_show, R.id.bt_etc_transaction ,R.id.bt_etc_white})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_etc_blue:
                selectColor = SELECT_COLOR_BLUE;
                tvEtcShow.setVisibility(View.VISIBLE);
                isGreen = false;
                clearText();
                gpvPlateNumber2.clearPassword();
                gpvPlateNumber.clearPassword();
                gpvPlateNumber.setVisibility(View.VISIBLE);
                gpvPlateNumber2.setVisibility(View.GONE);
                viewKeyboard.setVisibility(View.GONE);
                btEtcTransaction.setVisibility(View.VISIBLE);
                tvEtcShow.setBackground(getResources().getDrawable(R.mipmap.bg_car_blue));
                tvEtcShow.setTextColor(getResources().getColor(R.color.white));
                break;
            case R.id.bt_etc_white:
                selectColor = SELECT_COLOR_WHILE;
                tvEtcShow.setVisibility(View.VISIBLE);
                isGreen = false;
                clearText();
                gpvPlateNumber2.clearPassword();
                gpvPlateNumber.clearPassword();

                gpvPlateNumber.setVisibility(View.VISIBLE);
                gpvPlateNumber2.setVisibility(View.GONE);
                viewKeyboard.setVisibility(View.GONE);
                btEtcTransaction.setVisibility(View.VISIBLE);
                tvEtcShow.setBackground(getResources().getDrawable(R.drawable.shape_white));
                tvEtcShow.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.bt_etc_green:
                // Green is the only case that sets isGreen and shows gpvPlateNumber2 instead of
                // gpvPlateNumber.
                selectColor = SELECT_COLOR_GREEN;
                tvEtcShow.setVisibility(View.VISIBLE);
                isGreen = true;
                clearText();
                gpvPlateNumber.clearPassword();
                gpvPlateNumber2.clearPassword();
                gpvPlateNumber2.setVisibility(View.VISIBLE);
                gpvPlateNumber.setVisibility(View.GONE);
                viewKeyboard.setVisibility(View.GONE);
                btEtcTransaction.setVisibility(View.VISIBLE);
                tvEtcShow.setBackground(getResources().getDrawable(R.mipmap.bg_car_green));
                tvEtcShow.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.bt_etc_yellow:
                selectColor = SELECT_COLOR_YELLOW;
                tvEtcShow.setVisibility(View.VISIBLE);
                isGreen = false;
                clearText();
                gpvPlateNumber2.clearPassword();
                gpvPlateNumber.clearPassword();
                gpvPlateNumber.setVisibility(View.VISIBLE);
                gpvPlateNumber2.setVisibility(View.GONE);
                viewKeyboard.setVisibility(View.GONE);
                btEtcTransaction.setVisibility(View.VISIBLE);
                tvEtcShow.setBackground(getResources().getDrawable(R.mipmap.bg_car_yellow));
                tvEtcShow.setTextColor(getResources().getColor(R.color.black));
                break;

            // Tapping the preview only dismisses the keyboard and brings back the submit button.
            case R.id.tv_etc_show:
                viewKeyboard.setVisibility(View.GONE);
                btEtcTransaction.setVisibility(View.VISIBLE);
                break;

            case R.id.bt_etc_transaction:
                Intent intent = new Intent(this, ReturnFeeWorksListActivity.class);
                // Removes spaces from the preview and appends "_" and the colour code. For
                // example, "AB 1234" on yellow gives "AB1234_1". With no colour chosen, the suffix
                // is "_-1".
                intent.putExtra("carNum" ,tvEtcShow.getText().toString().replace(" ","") + "_"+selectColor);
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open keyboard and restores the submit button, consuming the event;
        // only when the keyboard is not shown does back reach the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && viewKeyboard.isShown()) {
            viewKeyboard.setVisibility(View.GONE);
            btEtcTransaction.setVisibility(View.VISIBLE);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
