/*
 * Drives an add-vehicle screen where the user picks a plate colour, types the plate on one of two
 * grid inputs with a custom keyboard, and enters a name and an ID number. A colour tap decides
 * which grid is visible and which one receives key events, resets both grids, and records a
 * numeric plate type. Each grid reports changes through a callback that copies its text into a
 * single display view and chooses a keyboard layout per cell index. The presenter is built with
 * this activity as its view and is triggered by the next button. The typed values are read back
 * through the contract getters, and checkSuccess passes them on to the confirmation screen.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.CheckBindCarContract;
import com.zalriro.yousuxing.mvp.presenter.CheckBindCarPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.XKeyboardView;
import com.jungly.gridpasswordview.GridPasswordView;

public class AddEtcCarActivity extends BaseActivity implements CheckBindCarContract.CheckBindCarView {

    /**
     * Codes returned by getCarColor and appended to the carNum extra. The field default of 0 is
     * the same value as blue.
     */
    private static final int PLATE_TYPE_BLUE = 0;
    private static final int PLATE_TYPE_YELLOW = 1;
    private static final int PLATE_TYPE_BLACK = 2;
    private static final int PLATE_TYPE_WHITE = 3;
    private static final int PLATE_TYPE_GREEN = 4;
    private static final int PLATE_TYPE_YELLOW_GREEN = 5;

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.bt_etc_blue)
    Button btEtcBlue;
    @BindView(R.id.bt_etc_yellow)
    Button btEtcYellow;
    @BindView(R.id.bt_etc_white)
    Button btEtcWhite;
    @BindView(R.id.bt_etc_green)
    Button btEtcGreen;
    @BindView(R.id.bt_etc_yellow_green)
    Button btEtcYellowGreen;
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.ll_license_input_boxes_content)
    LinearLayout llLicenseInputBoxesContent;
    @BindView(R.id.tv_etc_show)
    TextView tvEtcShow;
    @BindView(R.id.view_keyboard)
    XKeyboardView viewKeyboard;
    @BindView(R.id.gpvPlateNumber2)
    GridPasswordView gpvPlateNumber2;
    @BindView(R.id.gpvPlateNumber)
    GridPasswordView gpvPlateNumber;

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id_num)
    EditText etIdNum;

    private int plateType = PLATE_TYPE_BLUE;//车牌颜色，表示在车牌的背景色  默认为0 即蓝牌

    /**
     * True after green or yellow-green is picked. It sends keyboard input to gpvPlateNumber2 and
     * makes that grid the visible one. Only the colour cases of onViewClicked change it.
     */
    private boolean useSecondPlate;

    private CheckBindCarPresenterImpl presenter;

    /**
     * tvEtcShow mirrors the active grid's text. getCarNum and checkSuccess read the plate
     * from this view, not from the grids.
     */
    private void showPlateNumber(String password) {
        tvEtcShow.setText(password);
    }

    private void clearPlateNumberText() {
        tvEtcShow.setText("");
    }

    /**
     * Relies on ButterKnife.bind having run. The presenter is created here, so it exists before
     * the next button can be pressed.
     */
    private void initViews() {
        actSDTitle.setTitle("添加车辆");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        setupPlateInputs();

        presenter = new CheckBindCarPresenterImpl(this);
    }

    private void setupPlateInputs() {
        // Tapping either grid hides the next button. It comes back whenever the keyboard is
        // hidden.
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
        // Key events from the custom keyboard go to exactly one grid, chosen by useSecondPlate.
        // The hidden grid never receives input.
        viewKeyboard.setIOnKeyboardListener(new XKeyboardView.IOnKeyboardListener() {

            @Override
            public void onDeleteKeyEvent() {
                if (useSecondPlate) {
                    gpvPlateNumber2.deletePassword();
                } else {
                    gpvPlateNumber.deletePassword();
                }
            }

            @Override
            public void onInsertKeyEvent(String text) {
                if (useSecondPlate) {
                    gpvPlateNumber2.appendPassword(text);
                } else {
                    gpvPlateNumber.appendPassword(text);
                }
            }
        });
        gpvPlateNumber.togglePasswordVisibility();
        gpvPlateNumber2.togglePasswordVisibility();
        // In this listener, a copies the changed text into tvEtcShow, b only logs, and c chooses
        // the keyboard for the cell at the given index.
        gpvPlateNumber.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
                Log.e("key", "onTextChanged：" + psw);
                showPlateNumber(psw);
            }

            @Override
            public void onInputFinish(String psw) {
                Log.e("key", "onInputFinish：" + psw);
            }

            // Index 0 gets the provice layout, index 1 the english one, and indexes 2 to 5
            // qwerty_without_chinese. For example, index 3 falls into the third branch and shows
            // qwerty_without_chinese.
            @Override
            public boolean beforeInput(int index) {
                // picks the keyboard for the cell being edited
                if (index == 0) {
                    viewKeyboard.setKeyboard(new Keyboard(AddEtcCarActivity.this, R.xml.provice));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (index >= 1 && index < 2) {
                    viewKeyboard.setKeyboard(new Keyboard(AddEtcCarActivity.this, R.xml.english));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (index >= 2 && index < 6) {
                    viewKeyboard.setKeyboard(new Keyboard(AddEtcCarActivity.this, R.xml.qwerty_without_chinese));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (index >= 6 && index < 7) {
                    // At index 6, the layout depends on the grid's current text. Text beginning
                    // with 粤Z gets the full qwerty layout, and anything else gets
                    // qwerty_without_chinese_jing.
                    String number = gpvPlateNumber.getPassWord();
                    if (number.startsWith("粤Z")) {
                        viewKeyboard.setKeyboard(new Keyboard(AddEtcCarActivity.this, R.xml.qwerty));
                    } else {
                        viewKeyboard.setKeyboard(new Keyboard(AddEtcCarActivity.this, R.xml.qwerty_without_chinese_jing));
                    }
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                }
                // Any index outside 0 to 6, including a negative one, hides the keyboard, brings
                // back the next button and returns false.
                viewKeyboard.setVisibility(View.GONE);//隐藏键盘
                btNext.setVisibility(View.VISIBLE);
                return false;
            }
        });
        // The second grid is handled one position further: 0 provice, 1 english, and 2 to 6
        // qwerty_without_chinese.
        gpvPlateNumber2.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
                Log.e("key2", "onTextChanged：" + psw);
                showPlateNumber(psw);
            }

            @Override
            public void onInputFinish(String psw) {
                Log.e("key2", "onInputFinish：" + psw);
            }

            @Override
            public boolean beforeInput(int index) {
                // picks the keyboard for the cell being edited
                if (index == 0) {
                    viewKeyboard.setKeyboard(new Keyboard(AddEtcCarActivity.this, R.xml.provice));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (index >= 1 && index < 2) {
                    viewKeyboard.setKeyboard(new Keyboard(AddEtcCarActivity.this, R.xml.english));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (index >= 2 && index < 6) {
                    viewKeyboard.setKeyboard(new Keyboard(AddEtcCarActivity.this, R.xml.qwerty_without_chinese));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (index >= 6 && index < 7) {
                    viewKeyboard.setKeyboard(new Keyboard(AddEtcCarActivity.this, R.xml.qwerty_without_chinese));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (index >= 7 && index < 8) {
                    String number = gpvPlateNumber2.getPassWord();
                    if (number.startsWith("粤Z")) {
                        viewKeyboard.setKeyboard(new Keyboard(AddEtcCarActivity.this, R.xml.qwerty));
                    } else {
                        viewKeyboard.setKeyboard(new Keyboard(AddEtcCarActivity.this, R.xml.qwerty_without_chinese_jing));
                    }
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                }
                // Any index outside 0 to 7 hides the keyboard and returns false, as in the first
                // grid.
                viewKeyboard.setVisibility(View.GONE);//隐藏键盘
                btNext.setVisibility(View.VISIBLE);
                return false;
            }
        });
    }

    @Override
    public String getIdNum() {
        // Returns whatever text was typed, which may be empty. This method does no validation.
        return etIdNum.getText().toString();
    }

    @Override
    public String getName() {
        return etName.getText().toString();
    }

    @Override
    public String getCarNum() {
        // Empty right after a colour change until the active grid reports its next text change.
        return tvEtcShow.getText().toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before bind, and bind must run before initViews touches the
        // bound fields.
        setContentView(R.layout.activity_add_etc_car);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the keyboard is showing, Back only hides it and returns true, which consumes the
        // event so the activity stays open. Otherwise the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (viewKeyboard.isShown()) {
                viewKeyboard.setVisibility(View.GONE);
                btNext.setVisibility(View.VISIBLE);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }



    @OnClick({R.id.bt_etc_blue, R.id.bt_etc_yellow, R.id.bt_etc_white, R.id.bt_etc_green, R.id.bt_etc_yellow_green, R.id.tv_etc_show, R.id.bt_next})
    @SuppressLint("NewApi")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_etc_blue:
                // Every colour case runs the same steps. It sets the grid flag, clears the
                // display, resets both grids with d(), shows the matching grid, hides the
                // keyboard, restyles the display and records the type. For example, tapping green
                // shows gpvPlateNumber2 and stores 4.
                useSecondPlate = false;
                clearPlateNumberText();
                gpvPlateNumber2.clearPassword();
                gpvPlateNumber.clearPassword();
                gpvPlateNumber.setVisibility(View.VISIBLE);
                gpvPlateNumber2.setVisibility(View.GONE);
                viewKeyboard.setVisibility(View.GONE);
                btNext.setVisibility(View.VISIBLE);
                tvEtcShow.setBackground(getResources().getDrawable(R.mipmap.bg_car_blue));
                tvEtcShow.setTextColor(getResources().getColor(R.color.white));
                plateType = PLATE_TYPE_BLUE;
                break;
            case R.id.bt_etc_yellow:
                useSecondPlate = false;
                clearPlateNumberText();
                gpvPlateNumber2.clearPassword();
                gpvPlateNumber.clearPassword();
                gpvPlateNumber.setVisibility(View.VISIBLE);
                gpvPlateNumber2.setVisibility(View.GONE);
                viewKeyboard.setVisibility(View.GONE);
                btNext.setVisibility(View.VISIBLE);
                tvEtcShow.setBackground(getResources().getDrawable(R.mipmap.bg_car_yellow));
                // Yellow, white, green and yellow-green use black text. Only blue uses white text.
                tvEtcShow.setTextColor(getResources().getColor(R.color.black));
                plateType = PLATE_TYPE_YELLOW;
                break;
            case R.id.bt_etc_white:
                useSecondPlate = false;
                clearPlateNumberText();
                gpvPlateNumber2.clearPassword();
                gpvPlateNumber.clearPassword();
                gpvPlateNumber.setVisibility(View.VISIBLE);
                gpvPlateNumber2.setVisibility(View.GONE);
                viewKeyboard.setVisibility(View.GONE);
                btNext.setVisibility(View.VISIBLE);
                tvEtcShow.setBackground(getResources().getDrawable(R.mipmap.bg_car_white));
                tvEtcShow.setTextColor(getResources().getColor(R.color.black));
                plateType = PLATE_TYPE_WHITE;
                break;
            case R.id.bt_etc_green:
                useSecondPlate = true;
                clearPlateNumberText();
                gpvPlateNumber.clearPassword();
                gpvPlateNumber2.clearPassword();
                gpvPlateNumber2.setVisibility(View.VISIBLE);
                gpvPlateNumber.setVisibility(View.GONE);
                viewKeyboard.setVisibility(View.GONE);
                btNext.setVisibility(View.VISIBLE);
                tvEtcShow.setBackground(getResources().getDrawable(R.mipmap.bg_car_green));
                tvEtcShow.setTextColor(getResources().getColor(R.color.black));
                plateType = PLATE_TYPE_GREEN;
                break;
            case R.id.bt_etc_yellow_green:
                useSecondPlate = true;
                clearPlateNumberText();
                gpvPlateNumber.clearPassword();
                gpvPlateNumber2.clearPassword();
                gpvPlateNumber2.setVisibility(View.VISIBLE);
                gpvPlateNumber.setVisibility(View.GONE);
                viewKeyboard.setVisibility(View.GONE);
                btNext.setVisibility(View.VISIBLE);
                tvEtcShow.setBackground(getResources().getDrawable(R.mipmap.bg_car_yellow_green));
                tvEtcShow.setTextColor(getResources().getColor(R.color.black));
                plateType = PLATE_TYPE_YELLOW_GREEN;
                break;
            case R.id.bt_next:
                // Submission is delegated to the presenter, which was built with this activity as
                // its contract view.
                presenter.checkBindCar();
                break;
            case R.id.tv_etc_show:
                // Tapping the plate display dismisses the keyboard and restores the next button.
                viewKeyboard.setVisibility(View.GONE);
                btNext.setVisibility(View.VISIBLE);
                break;
        }
    }


    @Override
    public int getCarColor() {
        return plateType;
    }

    /**
     * 成功跳转：绑定车辆
     */
    @Override
    public void checkSuccess() {
        Intent intent = new Intent(this, BindingSureActivity.class);
        // The plate text and the type code are joined with an underscore. For example, display
        // text X123 with yellow selected gives X123_1.
        intent.putExtra("carNum", tvEtcShow.getText().toString() + "_" + plateType);
        intent.putExtra("name", etName.getText().toString());
        intent.putExtra("idNum", etIdNum.getText().toString());
        startActivity(intent);
        // Finishing removes this screen, so pressing Back on the confirmation screen does not
        // return to it.
        finish();
    }
}
