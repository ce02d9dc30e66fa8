/*
 * Screen where the user picks a plate colour, types a plate number box by box on an in-app
 * keyboard, and opens ReturnPremiumRecordActivity with that number and colour. A colour button
 * sets selectColor and isGreen, clears both input grids and shows either gpvPlateNumber or
 * gpvPlateNumber2, the grid used for green plates. The keyboard's key callbacks write into
 * whichever grid isGreen selects. Each grid's beforeInput callback swaps the keyboard layout to
 * suit the box about to be filled. Every text change is mirrored into tvEtcShow, and the query
 * button sends that text onward with its spaces removed.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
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
 * 这是退费记录查询的activity
 */

public class ReturnPremiumQueryActivity extends BaseActivity {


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
    @BindView(R.id.bt_query)
    Button btQuery;
    @BindView(R.id.view_keyboard)
    XKeyboardView viewKeyboard;
    @BindView(R.id.bt_etc_white)
    Button btEtcWhite;

    /**
     * Chooses which grid the keyboard writes to and deletes from: true sends keys to
     * gpvPlateNumber2 and false sends them to gpvPlateNumber. Only the colour buttons set it.
     */
    private boolean isGreen;
    /**
     * Stays -1 until a colour button is pressed. While it is -1, every beforeInput branch that
     * would open the keyboard shows a toast and returns false instead. The chosen constant is
     * later sent as the "color" extra.
     */
    private int selectColor=-1;//选择车牌的颜色
    private static final int SELECT_COLOR_BLUE=0;//颜色 是蓝色
    private static final int SELECT_COLOR_YELLOW=1;//颜色 是黄色
    private static final int SELECT_COLOR_BLACK=2;//颜色 是黑色
    private static final int SELECT_COLOR_WHILE=3;//颜色 是白色
    private static final int SELECT_COLOR_GREEN=4;//颜色 是新能源

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_premium_query);
        // Must follow setContentView, because the views are looked up in the inflated layout.
        // initView relies on the bound fields being non-null.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        etcSDTitle.setTitle("查询退费记录");
        etcSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View titleView) {
                finish();
            }
        },
                null);
        // Starts the preview empty. It is refilled from the active grid's onTextChanged.
        showText("");

        plateNumberInput();

    }


    /**
     * Wires both input grids to the one shared keyboard and preview. Only one grid is visible at a
     * time, so the two listeners never compete.
     */
    private void plateNumberInput() {
        gpvPlateNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping a grid hides the query button. The button comes back wherever the
                // keyboard is closed: past the last box, on a preview tap, on the back key or on a
                // colour change.
                btQuery.setVisibility(View.GONE);
            }
        });
        gpvPlateNumber2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                btQuery.setVisibility(View.GONE);
            }
        });

        //键盘回调
        viewKeyboard.setIOnKeyboardListener(new XKeyboardView.IOnKeyboardListener() {
            @Override
            public void onInsertKeyEvent(String text) {
                // Keys go only to the grid for the current colour; the hidden grid is never
                // written.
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

        gpvPlateNumber.togglePasswordVisibility();//默认Text格式显示
        gpvPlateNumber2.togglePasswordVisibility();
        //蓝牌
        gpvPlateNumber.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            // Receives the index of the box about to take input and picks the keyboard layout for
            // that position. Index 0 gets the provice layout, 1 gets english, and 2 to 5 get
            // qwerty_without_chinese. For index 6 the layout depends on the plate prefix, and from
            // index 7 on the keyboard closes and false is returned.
            @Override
            public boolean beforeInput(int index) {
                //选定车牌颜色判断
                if (index == 0) {
                    if (selectColor == -1) {
                        showToast("请选择车牌颜色");
                        return false;
                    }
                    viewKeyboard.setKeyboard(new Keyboard(ReturnPremiumQueryActivity.this, R.xml.provice));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (index >= 1 && index < 2) {
                    if (selectColor == -1) {
                        showToast("请选择车牌颜色");
                        return false;
                    }
                    viewKeyboard.setKeyboard(new Keyboard(ReturnPremiumQueryActivity.this, R.xml.english));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (index >= 2 && index < 6) {
                    if (selectColor == -1) {
                        showToast("请选择车牌颜色");
                        return false;
                    }
                    viewKeyboard.setKeyboard(new Keyboard(ReturnPremiumQueryActivity.this, R.xml.qwerty_without_chinese));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (index >= 6 && index < 7) {
                    if (selectColor == -1) {
                        showToast("请选择车牌颜色");
                        return false;
                    }
                    // Only the last box can get the full qwerty layout, and only when the text so
                    // far begins with "粤Z". For example, "粤Z1234" at index 6 gets qwerty, while
                    // "粤A1234" gets qwerty_without_chinese.
                    if (gpvPlateNumber.getPassWord().startsWith("粤" + "Z")) {
                        viewKeyboard.setKeyboard(new Keyboard(ReturnPremiumQueryActivity.this, R.xml.qwerty));
                    } else {
                        viewKeyboard.setKeyboard(new Keyboard(ReturnPremiumQueryActivity.this, R.xml.qwerty_without_chinese));
                    }
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else {

                    // Past the last box the keyboard closes, the query button reappears, and false
                    // is returned for this index.
                    viewKeyboard.setVisibility(View.GONE);
                    btQuery.setVisibility(View.VISIBLE);
                    return false;
                }
            }

            @Override
            public void onTextChanged(String password) {

                // Keeps the preview equal to the grid's whole current text, including after
                // deletions.
                showText(password);
            }

            @Override
            public void onInputFinish(String password) {

            }
        });


        //绿牌
        gpvPlateNumber2.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            // Uses the same layout rules as the main grid, shifted by one extra middle box.
            // Indexes 2 to 6 use qwerty_without_chinese, the "粤Z" check moves to index 7, and the
            // keyboard closes from index 8.
            @Override
            public boolean beforeInput(int index) {
                //选定车牌颜色判断
                if (index == 0) {
                    if (selectColor == -1) {
                        showToast("请选择车牌颜色");
                        return false;
                    }
                    viewKeyboard.setKeyboard(new Keyboard(ReturnPremiumQueryActivity.this, R.xml.provice));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (index >= 1 && index < 2) {
                    if (selectColor == -1) {
                        showToast("请选择车牌颜色");
                        return false;
                    }
                    viewKeyboard.setKeyboard(new Keyboard(ReturnPremiumQueryActivity.this, R.xml.english));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (index >= 2 && index < 6) {
                    if (selectColor == -1) {
                        showToast("请选择车牌颜色");
                        return false;
                    }
                    viewKeyboard.setKeyboard(new Keyboard(ReturnPremiumQueryActivity.this, R.xml.qwerty_without_chinese));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (index >= 6 && index < 7) {
                    if (selectColor == -1) {
                        showToast("请选择车牌颜色");
                        return false;
                    }
                    viewKeyboard.setKeyboard(new Keyboard(ReturnPremiumQueryActivity.this, R.xml.qwerty_without_chinese));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (index >= 7 && index < 8) {
                    if (selectColor == -1) {
                        showToast("请选择车牌颜色");
                        return false;
                    }
                    // For example, "粤Z12345" at index 7 gets qwerty; any other prefix gets
                    // qwerty_without_chinese.
                    if (gpvPlateNumber2.getPassWord().startsWith("粤" + "Z")) {
                        viewKeyboard.setKeyboard(new Keyboard(ReturnPremiumQueryActivity.this, R.xml.qwerty));
                    } else {
                        viewKeyboard.setKeyboard(new Keyboard(ReturnPremiumQueryActivity.this, R.xml.qwerty_without_chinese));
                    }
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else {

                    viewKeyboard.setVisibility(View.GONE);
                    btQuery.setVisibility(View.VISIBLE);
                    return false;
                }
            }

            @Override
            public void onTextChanged(String password) {

                showText(password);
            }

            @Override
            public void onInputFinish(String password) {

            }
        });
    }

    private void showText(String eTCShowText) {
        tvEtcShow.setText(eTCShowText);
    }

    private void clearText() {

        tvEtcShow.setText("");

    }

    /**
     * Handles the four colour buttons, the preview and the query button. NewApi is suppressed for
     * View.setBackground, which needs API 16.
     */
    @OnClick({R.id.bt_etc_blue, R.id.bt_etc_green, R.id.bt_etc_white, R.id.bt_etc_yellow, R.id.tv_etc_show, R.id.bt_query})
    @SuppressLint("NewApi")
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.bt_etc_blue:
                // Every colour case resets the state the same way. It clears the preview and both
                // grids so no characters from an earlier colour carry over, shows the grid for
                // that colour, closes the keyboard and styles the preview like the plate.
                selectColor=SELECT_COLOR_BLUE;
                tvEtcShow.setVisibility(View.VISIBLE);
                isGreen = false;
                clearText();
                gpvPlateNumber2.clearPassword();
                gpvPlateNumber.clearPassword();
                gpvPlateNumber.setVisibility(View.VISIBLE);
                gpvPlateNumber2.setVisibility(View.GONE);
                viewKeyboard.setVisibility(View.GONE);
                btQuery.setVisibility(View.VISIBLE);
                tvEtcShow.setBackground(getResources().getDrawable(R.mipmap.bg_car_blue));
                tvEtcShow.setTextColor(getResources().getColor(R.color.white));
                break;
            case R.id.bt_etc_white:
                selectColor=SELECT_COLOR_WHILE;
                tvEtcShow.setVisibility(View.VISIBLE);
                isGreen = false;
                clearText();
                gpvPlateNumber2.clearPassword();
                gpvPlateNumber.clearPassword();
                gpvPlateNumber.setVisibility(View.VISIBLE);
                gpvPlateNumber2.setVisibility(View.GONE);
                viewKeyboard.setVisibility(View.GONE);
                btQuery.setVisibility(View.VISIBLE);
                tvEtcShow.setBackground(getResources().getDrawable(R.drawable.shape_white));
                tvEtcShow.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.bt_etc_green:
                selectColor=SELECT_COLOR_GREEN;
                tvEtcShow.setVisibility(View.VISIBLE);
                // Only green turns isGreen on and swaps which grid is visible, so from then on
                // keys go to gpvPlateNumber2.
                isGreen = true;
                clearText();
                gpvPlateNumber.clearPassword();
                gpvPlateNumber2.clearPassword();
                gpvPlateNumber2.setVisibility(View.VISIBLE);
                gpvPlateNumber.setVisibility(View.GONE);
                viewKeyboard.setVisibility(View.GONE);
                btQuery.setVisibility(View.VISIBLE);
                tvEtcShow.setBackground(getResources().getDrawable(R.mipmap.bg_car_green));
                tvEtcShow.setTextColor(getResources().getColor(R.color.black));
                break;

            case R.id.bt_etc_yellow://黄色
                selectColor=SELECT_COLOR_YELLOW;
                tvEtcShow.setVisibility(View.VISIBLE);
                isGreen = false;
                clearText();
                gpvPlateNumber2.clearPassword();
                gpvPlateNumber.clearPassword();
                gpvPlateNumber.setVisibility(View.VISIBLE);
                gpvPlateNumber2.setVisibility(View.GONE);
                viewKeyboard.setVisibility(View.GONE);
                btQuery.setVisibility(View.VISIBLE);
                tvEtcShow.setBackground(getResources().getDrawable(R.mipmap.bg_car_yellow));
                tvEtcShow.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.bt_query://查询
                Intent intent = new Intent(ReturnPremiumQueryActivity.this, ReturnPremiumRecordActivity.class);
                // The plate number is read from the preview rather than the grid, with every space
                // removed; for example, a shown "AB 12" is sent as "AB12".
                intent.putExtra("carNum", tvEtcShow.getText().toString().replace(" ",""));
                // Sends the raw selectColor value, which follows the SELECT_COLOR_ constants
                // above.
                intent.putExtra("color", selectColor);//0是蓝，1是黄
                startActivity(intent);
                break;
            case R.id.tv_etc_show:
                // Tapping the preview closes the keyboard and brings the query button back.
                viewKeyboard.setVisibility(View.GONE);
                btQuery.setVisibility(View.VISIBLE);
                break;
        }
    }

    //按返回键时先收起键盘
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open keyboard and consumes the event, so only a later press reaches
        // the default handling. isShown is false if the keyboard or any ancestor is hidden.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (viewKeyboard.isShown()) {
                viewKeyboard.setVisibility(View.GONE);
                btQuery.setVisibility(View.VISIBLE);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


}
