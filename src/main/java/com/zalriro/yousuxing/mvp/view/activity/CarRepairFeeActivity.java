/*
 * Lets the user pick a plate colour, type a plate number on a custom keyboard, accept an agreement
 * and go on to a fee screen carrying the typed plate. There are two grid inputs, only one visible
 * at a time: gpvPlateNumber for blue and yellow, and gpvPlateNumber2 for green, which takes one
 * more position. The XKeyboardView writes into whichever grid isGreen selects. Each grid's
 * beforeInput changes the keyboard layout based on the position about to be filled, and hides the
 * keyboard once past the last position. Every edit is copied into tvEtcShow, and its text with
 * spaces removed is what the next button sends.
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
import com.zalriro.yousuxing.ui.dialog.ActionSheetDialog;
import com.jungly.gridpasswordview.GridPasswordView;

import java.util.ArrayList;

//车辆补费
public class CarRepairFeeActivity extends BaseActivity {
    /**
     * Codes stored in selectColor when a colour button is pressed. Blue is the starting value.
     */
    private static final int SELECT_COLOR_BLUE = 0;
    private static final int SELECT_COLOR_YELLOW = 1;
    private static final int SELECT_COLOR_GREEN = 4;
    @BindView(R.id.etc_SDTitle)
    SDSimpleTitleView etcSDTitle;
    @BindView(R.id.tv_etc_show)
    TextView tvEtcShow;
    @BindView(R.id.bt_etc_blue)
    Button btEtcBlue;
    @BindView(R.id.bt_etc_yellow)
    Button btEtcYellow;
    @BindView(R.id.bt_etc_green)
    Button btEtcGreen;
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_paycost_unit)
    TextView tvPaycostUnit;
    @BindView(R.id.gpvPlateNumber)
    GridPasswordView gpvPlateNumber;
    @BindView(R.id.gpvPlateNumber2)
    GridPasswordView gpvPlateNumber2;
    @BindView(R.id.view_keyboard)
    XKeyboardView viewKeyboard;
    @BindView(R.id.ll_license_input_boxes_content)
    LinearLayout llLicenseInputBoxesContent;

    private int selectColor = SELECT_COLOR_BLUE;
    /**
     * Set by the agreement checkbox and also by the colour buttons (green sets true, blue and
     * yellow set false). The keyboard listener reads it to choose which grid receives input: true
     * means gpvPlateNumber2, false means gpvPlateNumber.
     */
    private boolean isGreen;
    /**
     * The unit name last picked from the action sheet, which is also shown in tvPaycostUnit.
     */
    private String payCostUnit;
    /**
     * Fixed choices for the unit sheet, filled once in initView. The entries repeat, so the sheet
     * shows each name twice.
     */
    private ArrayList<String> unitList = new ArrayList<String>();
    private String tollProvinceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_repair_fee);
        // bind must run after setContentView so the @BindView ids resolve, and initView must run
        // after bind because it uses those fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        etcSDTitle.setTitle("车辆补费");
        etcSDTitle.setLeftButton("", R.mipmap.ic_back,
                new SDSimpleTitleView.OnLeftButtonClickListener() {
                    @Override
                    public void onLeftBtnClick(View v) {
                        finish();
                    }
                }, null);
        // The right title button opens the list of fee records.
        etcSDTitle.setRightButtonText("补缴记录",
                new SDSimpleTitleView.OnRightButtonClickListener() {
                    @Override
                    public void onRightBtnClick(View v) {
                        startActivity(new Intent(CarRepairFeeActivity.this, RepairFeeRecordActivity.class));
                    }
                }, null, null);
        // Starts the plate display empty, before any grid has reported text.
        showText("");
        plateNumberInput();
        unitList.add("示例单位甲");
        unitList.add("示例单位乙");
        unitList.add("示例单位丙");
        unitList.add("示例单位甲");
        unitList.add("示例单位乙");
        unitList.add("示例单位丙");

        //同意协议
        cbAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ticking the box enables next with the blue background, and unticking disables it
                // with the grey one, so the next step can only be reached while the box is ticked.
                // Either change also resets isGreen from the chosen colour, so keyboard input stays
                // in the visible grid.
                if (isChecked) {
                    isGreen = selectColor == SELECT_COLOR_GREEN;
                    btNext.setBackground(getResources().getDrawable(R.drawable.btn_blue_pressed_shape));
                    btNext.setEnabled(true);
                } else {
                    isGreen = selectColor == SELECT_COLOR_GREEN;
                    btNext.setBackground(getResources().getDrawable(R.drawable.btn_gray_pressed_shape));
                    btNext.setEnabled(false);
                }
            }
        });
        //点击协议
        tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CarRepairFeeActivity.this, WebViewActivity.class);
                intent.putExtra("request", WebViewActivity.REQUEST_YHXY);
                startActivity(intent);
            }
        });
    }

    /**
     * Connects both grids to the custom keyboard. Tapping a grid hides next, key presses go into
     * the grid that isGreen selects, and each grid's beforeInput picks the layout for the position
     * about to be filled.
     */
    private void plateNumberInput() {
        gpvPlateNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once hidden, next comes back only when beforeInput runs past the last position,
                // the plate display is tapped, a colour is chosen, or back closes the keyboard.
                btNext.setVisibility(View.GONE);
            }
        });

        gpvPlateNumber2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btNext.setVisibility(View.GONE);
            }
        });

        //自定义键盘的输入写入当前的车牌输入框
        viewKeyboard.setIOnKeyboardListener(new XKeyboardView.IOnKeyboardListener() {
            @Override
            public void onInsertKeyEvent(String text) {
                // With green chosen, isGreen is true and text goes to gpvPlateNumber2. With blue
                // or yellow it goes to gpvPlateNumber. Toggling the agreement box keeps isGreen
                // matching the chosen colour.
                if (isGreen) {
                    gpvPlateNumber2.appendPassword(text);
                } else {
                    gpvPlateNumber.appendPassword(text);
                }
            }

            @Override
            public void onDeleteKeyEvent() {
                // Deletes from the same grid that insertion uses, so both keys always follow
                // isGreen together.
                if (isGreen) {
                    gpvPlateNumber2.deletePassword();
                } else {
                    gpvPlateNumber.deletePassword();
                }
            }
        });

        //切换密文或者明文显示模式
        gpvPlateNumber.togglePasswordVisibility();
        gpvPlateNumber2.togglePasswordVisibility();

        gpvPlateNumber.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public boolean beforeInput(int index) {
                // index is the position about to be filled. Position 0 gets the province keys, 1 a
                // letter layout, and 2 to 5 letters and digits without Chinese keys. For example,
                // typing into index 3 loads qwerty_without_chinese.
                if (index == 0) {
                    viewKeyboard.setKeyboard(new Keyboard(CarRepairFeeActivity.this, R.xml.provice));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (index >= 1 && index < 2) {
                    viewKeyboard.setKeyboard(new Keyboard(CarRepairFeeActivity.this, R.xml.english));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (index >= 2 && index < 6) {
                    viewKeyboard.setKeyboard(new Keyboard(CarRepairFeeActivity.this, R.xml.qwerty_without_chinese));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (index >= 6 && index < 7) {
                    // Checks the text typed so far. For a plate beginning "粤Z", position 6 offers
                    // the qwerty layout; any other prefix keeps the layout without Chinese keys.
                    if (gpvPlateNumber.getPassWord().startsWith("粤Z")) {
                        viewKeyboard.setKeyboard(new Keyboard(CarRepairFeeActivity.this, R.xml.qwerty));
                    } else {
                        viewKeyboard.setKeyboard(new Keyboard(CarRepairFeeActivity.this, R.xml.qwerty_without_chinese));
                    }
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else {
                    // From index 7 on, the keyboard closes, next reappears and false is returned,
                    // so this grid gets a keyboard layout only for positions 0 to 6.
                    viewKeyboard.setVisibility(View.GONE);
                    btNext.setVisibility(View.VISIBLE);
                    return false;
                }
            }

            @Override
            public void onTextChanged(String psw) {
                // Every change, including deletions, is copied to tvEtcShow, and the next button
                // reads the plate from there.
                Log.e("key", "onTextChanged：" + psw);
                showText(psw);
            }

            @Override
            public void onInputFinish(String psw) {
                // Only logs. Finishing input starts nothing; the plate is read from tvEtcShow when
                // next is tapped.
                Log.e("key", "onInputFinish：" + psw);
            }
        });

        gpvPlateNumber2.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public boolean beforeInput(int index) {
                // Same scheme as gpvPlateNumber shifted by one position. Indexes 2 to 6 use the
                // layout without Chinese keys, the "粤Z" check moves to index 7, and the keyboard
                // closes from index 8.
                if (index == 0) {
                    viewKeyboard.setKeyboard(new Keyboard(CarRepairFeeActivity.this, R.xml.provice));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                }  else if (index >= 1 && index < 2) {
                    viewKeyboard.setKeyboard(new Keyboard(CarRepairFeeActivity.this, R.xml.english));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (index >= 2 && index < 6) {
                    viewKeyboard.setKeyboard(new Keyboard(CarRepairFeeActivity.this, R.xml.qwerty_without_chinese));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (index >=6 && index < 7) {
                    viewKeyboard.setKeyboard(new Keyboard(CarRepairFeeActivity.this, R.xml.qwerty_without_chinese));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                }else if (index >= 7 && index < 8) {
                    // For example, with "粤Z" typed first, position 7 gets the qwerty layout;
                    // otherwise it gets the layout without Chinese keys.
                    if (gpvPlateNumber2.getPassWord().startsWith("粤Z")) {
                        viewKeyboard.setKeyboard(new Keyboard(CarRepairFeeActivity.this, R.xml.qwerty));
                    } else {
                        viewKeyboard.setKeyboard(new Keyboard(CarRepairFeeActivity.this, R.xml.qwerty_without_chinese));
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
     * Writes the current grid text to the plate display. It is called with an empty string once at
     * start-up.
     */
    private void showText(String psw) {
            tvEtcShow.setText(psw);
    }
    /**
     * Empties the display, with the same effect as showText with an empty string.
     */
    private void clearText(){
        tvEtcShow.setText("");
    }

    /**
     * NewApi is suppressed for the View.setBackground calls below, which need API level 16.
     */
    @SuppressLint("NewApi")
    @OnClick({R.id.bt_etc_blue, R.id.bt_etc_yellow, R.id.bt_etc_green, R.id.bt_next, R.id.tv_etc_show, R.id.tv_paycost_unit})
    public void onViewClicked(View view) {
        // Each colour button resets all input: both grids and the display are cleared, the
        // matching grid is shown, the keyboard is hidden and next is shown. Switching colour
        // therefore always discards a partly typed plate.
        switch (view.getId()) {
            case R.id.bt_etc_blue://蓝色按钮
                // false sends keyboard input to gpvPlateNumber, the grid shown for blue and
                // yellow.
                isGreen = false;
                clearText();
                gpvPlateNumber2.clearPassword();
                gpvPlateNumber.clearPassword();
                gpvPlateNumber.setVisibility(View.VISIBLE);
                gpvPlateNumber2.setVisibility(View.GONE);
                viewKeyboard.setVisibility(View.GONE);
                btNext.setVisibility(View.VISIBLE);
                tvEtcShow.setBackground(getResources().getDrawable(R.mipmap.bg_car_blue));
                // Blue uses white text on its plate background; yellow and green use black text.
                tvEtcShow.setTextColor(getResources().getColor(R.color.white));
                selectColor = SELECT_COLOR_BLUE;
                break;
            case R.id.bt_etc_yellow://黄色按钮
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
            case R.id.bt_etc_green://绿色按钮
                // true sends keyboard input to gpvPlateNumber2, the grid shown for green.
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
            case R.id.bt_next://下一步
                Intent intent = new Intent(this, RepairFeeManageActivity.class);
                // Spaces are removed from the displayed text, so a display of "A 123" is sent as
                // "A123".
                intent.putExtra("carNum", tvEtcShow.getText().toString().replace(" ", ""));
                intent.putExtra("tollProvinceId", tollProvinceId);
                startActivity(intent);
                break;
            case R.id.tv_etc_show:
                // Tapping the plate display closes the keyboard and brings back next, the same as
                // pressing back.
                viewKeyboard.setVisibility(View.GONE);
                btNext.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_paycost_unit:
               // The sheet lists unitList in order, can be dismissed by tapping outside, and a
               // choice only updates the label.
               new ActionSheetDialog(this).builder().setTitle("请选择").setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem(unitList, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // The sheet's which is one-based here: which 1 maps to
                                // unitList.get(0), the first name.
                                payCostUnit = unitList.get(which - 1);
                                tvPaycostUnit.setText(payCostUnit);
                            }
                        }).show();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back while the keyboard is showing only closes it and restores next, and returns true to
        // consume the event.
        if (keyCode == KeyEvent.KEYCODE_BACK && viewKeyboard.isShown()) {
            viewKeyboard.setVisibility(View.GONE);
            btNext.setVisibility(View.VISIBLE);
            return true;
        } else {
            // With the keyboard hidden, or for any other key, handling passes to the superclass.
            return super.onKeyDown(keyCode, event);
        }
    }
}
