/*
 * Lets the user pick a plate colour, type a plate on a custom on-screen keyboard into one of two
 * grid input views, and open ObjectionWorkOrderActivity with the plate and a colour code. The
 * colour buttons choose which grid is visible and set isAgree. The keyboard listener reads isAgree
 * to decide which grid each key goes to. Each grid's beforeInput swaps the keyboard layout by cell
 * index and hides the keyboard once the grid is full. Every text change is copied into tvEtcShow,
 * and that shown text is what the next button sends. The agreement checkbox enables or disables
 * the next button and resets isAgree from the chosen colour.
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

/**
 * 工单查询
 */
public class WorkOrderInquireActivity extends BaseActivity {


    @BindView(R.id.etc_SDTitle)
    SDSimpleTitleView etcSDTitle;


    @BindView(R.id.view_keyboard)
    XKeyboardView viewKeyboard;


    @BindView(R.id.tv_etc_show)
    TextView tvEtcShow;
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.bt_etc_blue)
    Button btEtcBlue;
    @BindView(R.id.bt_etc_yellow)
    Button btEtcYellow;
    @BindView(R.id.bt_etc_green)
    Button btEtcGreen;
    @BindView(R.id.gpvPlateNumber)
    GridPasswordView gpvPlateNumber;
    @BindView(R.id.gpvPlateNumber2)
    GridPasswordView gpvPlateNumber2;
    @BindView(R.id.ll_license_input_boxes_content)
    LinearLayout llLicenseInputBoxesContent;

    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;


    /**
     * True routes keyboard keys and deletes to gpvPlateNumber2, false routes them to
     * gpvPlateNumber. The checkbox listener and the colour buttons both write it.
     */
    private boolean isAgree;
    /**
     * These codes are appended after an underscore in the carNum extra. Blue is the default, so a
     * plate sent without tapping any colour button ends in "_0".
     */
    private static final int SELECT_COLOR_BLUE = 0, SELECT_COLOR_YELLOW = 1, SELECT_COLOR_GREEN = 4;
    private int selectColor = SELECT_COLOR_BLUE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_order_inquire);
        // Binding must follow setContentView, because the lookups need the inflated layout. It
        // must also come before initView, which uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        etcSDTitle.setTitle("工单查询");
        etcSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {//返回键
                finish();
            }
        }, null);
        // Starts the plate display empty before any grid reports text.
        showText("");
        plateNumberInput();

        // Either change also resets isAgree from the chosen colour, so keyboard input stays in the
        // visible grid.
        cbAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isAgree = selectColor == SELECT_COLOR_GREEN;
                    btNext.setBackground(getResources().getDrawable(R.drawable.btn_blue_pressed_shape));
                    btNext.setEnabled(true);

                } else {
                    isAgree = selectColor == SELECT_COLOR_GREEN;
                    btNext.setBackground(getResources().getDrawable(R.drawable.btn_gray_pressed_shape));
                    btNext.setEnabled(false);
                }
            }
        });
        tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WorkOrderInquireActivity.this, WebViewActivity.class);
                // Opens WebViewActivity with the fixed "request" extra value that this screen
                // uses.
                intent.putExtra("request", WebViewActivity.REQUEST_YHXY);
                startActivity(intent);
            }
        });
    }

    private void plateNumberInput() {
        gpvPlateNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a grid hides the next button while typing. It reappears when beforeInput
                // passes the last cell, when the back key closes the keyboard, or when the display
                // is tapped.
                btNext.setVisibility(View.GONE);
            }
        });
        gpvPlateNumber2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btNext.setVisibility(View.GONE);
            }
        });
        viewKeyboard.setIOnKeyboardListener(new XKeyboardView.IOnKeyboardListener() {
            @Override
            public void onInsertKeyEvent(String key) {
                // Keys go to whichever grid isAgree selects, and that grid's beforeInput then
                // decides the keyboard layout.
                if (isAgree) {
                    gpvPlateNumber2.appendPassword(key);
                } else {
                    gpvPlateNumber.appendPassword(key);
                }
            }

            @Override
            public void onDeleteKeyEvent() {
                if (isAgree) {
                    gpvPlateNumber2.deletePassword();
                } else {
                    gpvPlateNumber.deletePassword();
                }
            }
        });
        // 切换密码可见与不可见
        gpvPlateNumber.togglePasswordVisibility();
        gpvPlateNumber2.togglePasswordVisibility();

        gpvPlateNumber.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public boolean beforeInput(int index) {
                //进行Index的监听，看是否数据达到限定值
                if (index >= 0 && index < 1) { //0-1为省的数据
                    viewKeyboard.setKeyboard(new Keyboard(WorkOrderInquireActivity.this, R.xml.provice));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (index >= 1 && index < 2)
                {
                    viewKeyboard.setKeyboard(new Keyboard(WorkOrderInquireActivity.this, R.xml.english));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (index >= 2 && index < 6) {
                    viewKeyboard.setKeyboard(new Keyboard(WorkOrderInquireActivity.this, R.xml.qwerty_without_chinese));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (index >= 6 && index < 7) {
                    // For the last cell only, text in this grid starting with the compared prefix
                    // selects the qwerty layout. Any other text gets the same layout as the middle
                    // cells.
                    if (gpvPlateNumber.getPassWord().startsWith("粤Z")) {
                        viewKeyboard.setKeyboard(new Keyboard(WorkOrderInquireActivity.this, R.xml.qwerty));
                    } else {
                        viewKeyboard.setKeyboard(new Keyboard(WorkOrderInquireActivity.this, R.xml.qwerty_without_chinese));
                    }
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else {
                    viewKeyboard.setVisibility(View.GONE);
                    btNext.setVisibility(View.VISIBLE);
                    return false;
                }


            }


            @Override
            public void onTextChanged(String str) {
                Log.e("key", "onTextChanged：" + str);
                // The display mirrors the grid text, including spaces that the next button later
                // strips.
                showText(str);
            }

            @Override
            public void onInputFinish(String str) {
                Log.e("key", "onInputFinish：" + str);
            }
        });
        gpvPlateNumber2.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public boolean beforeInput(int index) {
                //进行Index的监听，看是否数据达到限定值
                if (index >= 0 && index < 1) { //0-1为省的数据
                    viewKeyboard.setKeyboard(new Keyboard(WorkOrderInquireActivity.this, R.xml.provice));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (index >= 1 && index < 2)
                {
                    viewKeyboard.setKeyboard(new Keyboard(WorkOrderInquireActivity.this, R.xml.english));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (index >= 2 && index < 6) {
                    viewKeyboard.setKeyboard(new Keyboard(WorkOrderInquireActivity.this, R.xml.qwerty_without_chinese));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (index >= 6 && index < 7) {
                    viewKeyboard.setKeyboard(new Keyboard(WorkOrderInquireActivity.this, R.xml.qwerty_without_chinese));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (index >= 7 && index < 8) {
                    if (gpvPlateNumber2.getPassWord().startsWith("粤Z")) {
                        viewKeyboard.setKeyboard(new Keyboard(WorkOrderInquireActivity.this, R.xml.qwerty));
                    } else {
                        viewKeyboard.setKeyboard(new Keyboard(WorkOrderInquireActivity.this, R.xml.qwerty_without_chinese));
                    }
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else {
                    viewKeyboard.setVisibility(View.GONE);
                    btNext.setVisibility(View.VISIBLE);
                    return false;
                }


            }


            @Override
            public void onTextChanged(String str) {
                Log.e("key2", "onTextChanged：" + str);
                showText(str);
            }

            @Override
            public void onInputFinish(String str) {
                Log.e("key2", "onInputFinish：" + str);
            }
        });
    }

    private void showText(String msg) {
        tvEtcShow.setText(msg);
    }

    private void clearText() {
        tvEtcShow.setText("");
    }


    @OnClick({R.id.bt_etc_blue, R.id.bt_etc_green, R.id.bt_etc_yellow, R.id.bt_next, R.id.tv_etc_show})
    @SuppressLint("NewApi")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_etc_blue:
                // Blue and yellow both use the first grid and route keys to it.
                isAgree = false;
                clearText();
                gpvPlateNumber2.clearPassword();
                gpvPlateNumber.clearPassword();
                gpvPlateNumber.setVisibility(View.VISIBLE);
                gpvPlateNumber2.setVisibility(View.GONE);
                viewKeyboard.setVisibility(View.GONE);
                btNext.setVisibility(View.VISIBLE);
                tvEtcShow.setBackground(getResources().getDrawable(R.mipmap.bg_car_blue));
                tvEtcShow.setTextColor(getResources().getColor(R.color.white));
                selectColor = SELECT_COLOR_BLUE;
                break;
            case R.id.bt_etc_green:
                // Green shows the second, longer grid and sets isAgree true so keys go to it.
                isAgree = true;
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
            case R.id.bt_etc_yellow:
                isAgree = false;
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

            case R.id.bt_next:
                Intent intent = new Intent(this, ObjectionWorkOrderActivity.class);
                // Spaces are removed and the colour code is appended. For example, a display of "A
                // B C" with green selected sends "ABC_4".
                intent.putExtra("carNum", tvEtcShow.getText().toString().replace(" ", "") + "_" + selectColor);
                startActivity(intent);
                break;
            case R.id.tv_etc_show:
                // Tapping the display closes the keyboard and brings back the next button without
                // clearing any input.
                viewKeyboard.setVisibility(View.GONE);
                btNext.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the keyboard is shown, back only closes it and consumes the key by returning true.
        // Otherwise the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && viewKeyboard.isShown()) {
            viewKeyboard.setVisibility(View.GONE);
            btNext.setVisibility(View.VISIBLE);
            return true;//如果你处理了按键，那么请你返回true，告诉系统，这里我已经知道了，不用你操心
        }
        return super.onKeyDown(keyCode, event);

    }
}
