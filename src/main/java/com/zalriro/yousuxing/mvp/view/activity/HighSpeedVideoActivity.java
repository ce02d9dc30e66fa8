/*
 * Lets the user pick a plate color, type a plate number on a custom key pad, and send the plate
 * and a color code to the presenter for a check. The color buttons decide which of two input grids
 * is shown and set isGreen, which sends every key press from viewKeyboard to that grid. Each
 * grid's beforeInput callback swaps the key layout by cursor position and hides the pad once the
 * last handled position is passed. Every text change is copied into tvEtcShow. The confirm button
 * reads the plate back from tvEtcShow and the color from selectColor, and checkSuccess from the
 * view contract opens a web view.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.os.Bundle;
import android.util.Log;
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
import com.zalriro.yousuxing.mvp.contract.YunVideoContract;
import com.zalriro.yousuxing.mvp.presenter.YunVideoPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.XKeyboardView;
import com.jungly.gridpasswordview.GridPasswordView;

public class HighSpeedVideoActivity extends BaseActivity implements YunVideoContract.YunVideoView {
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.bt_etc_blue)
    Button btEtcBlue;
    @BindView(R.id.bt_etc_green)
    Button btEtcGreen;
    @BindView(R.id.bt_etc_yellow)
    Button btEtcYellow;
    @BindView(R.id.bt_etc_white)
    Button btEtcWhite;
    @BindView(R.id.gpvPlateNumber)
    GridPasswordView gpvPlateNumber;
    @BindView(R.id.gpvPlateNumber2)
    GridPasswordView gpvPlateNumber2;
    @BindView(R.id.ll_license_input_boxes_content)
    LinearLayout llLicenseInputBoxesContent;
    @BindView(R.id.tv_etc_show)
    TextView tvEtcShow;
    @BindView(R.id.view_keyboard)
    XKeyboardView viewKeyboard;
    @BindView(R.id.bt_sure)
    Button btSure;
    private YunVideoPresenterImpl yunVideoPresenter;
    /**
     * Chooses the grid that receives keyboard input: true sends keys to gpvPlateNumber2 and false
     * to gpvPlateNumber. Only the color buttons change it, and it starts false.
     */
    private boolean isGreen;

    /**
     * Numeric color codes that getCarColor reports; they end up after the underscore in the value
     * passed to checkCarInfo.
     */
    private static final int SELECT_COLOR_BLUE = 0;
    private static final int SELECT_COLOR_YELLOW = 1;
    private static final int SELECT_COLOR_BLACK = 2;
    private static final int SELECT_COLOR_WHILE = 3;
    private static final int SELECT_COLOR_GREEN = 4;

    /**
     * Starts as blue, which matches isGreen starting false, until a color button is pressed.
     */
    private int selectColor = SELECT_COLOR_BLUE;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_high_speed_video);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind, because initView uses the bound fields directly.
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("云视频验证");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        plateNumberInput();
        // The presenter is used only from the confirm click, so creating it after the listeners
        // are installed is enough.
        yunVideoPresenter = new YunVideoPresenterImpl(this);
    }

    private void plateNumberInput() {
        // Tapping either grid hides the confirm button. It comes back when beforeInput runs past
        // the last handled position, when the pad is dismissed, or when a color is picked.
        gpvPlateNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btSure.setVisibility(View.GONE);
            }
        });
        gpvPlateNumber2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btSure.setVisibility(View.GONE);
            }
        });

        // One pad serves both grids, and isGreen picks the target for each inserted or deleted
        // character.
        viewKeyboard.setIOnKeyboardListener(new XKeyboardView.IOnKeyboardListener() {
            @Override
            public void onInsertKeyEvent(String ins) {
                if (isGreen) {
                    gpvPlateNumber2.appendPassword(ins);
                } else {
                    gpvPlateNumber.appendPassword(ins);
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

        // Toggled once per grid at setup; another call would flip the display mode back.
        gpvPlateNumber.togglePasswordVisibility();
        gpvPlateNumber2.togglePasswordVisibility();
        gpvPlateNumber.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public boolean beforeInput(int position) {
                if (position == 0) {
                    viewKeyboard.setKeyboard(new Keyboard(HighSpeedVideoActivity.this, R.xml.provice));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (position >= 1 && position < 2) {
                    viewKeyboard.setKeyboard(new Keyboard(HighSpeedVideoActivity.this, R.xml.english));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (position >= 2 && position < 6) {
                    viewKeyboard.setKeyboard(new Keyboard(HighSpeedVideoActivity.this, R.xml.qwerty_without_chinese));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (position >= 6 && position < 7) {
                    // The test reads what is already in the grid, so it only takes effect once the
                    // first two cells hold that prefix.
                    if (gpvPlateNumber.getPassWord().startsWith("粤Z")) {//请填写香港、澳门对应的字符
                        viewKeyboard.setKeyboard(new Keyboard(HighSpeedVideoActivity.this, R.xml.qwerty));
                    } else {
                        viewKeyboard.setKeyboard(new Keyboard(HighSpeedVideoActivity.this, R.xml.qwerty_without_chinese));
                    }
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                }
                viewKeyboard.setVisibility(View.GONE);
                btSure.setVisibility(View.VISIBLE);
                return false;
            }

            @Override
            public void onTextChanged(String text) {
                Log.e("key", "onTextChanged：" + text);
                // Every change is copied into tvEtcShow, which is what getCarNum later sends, so
                // the displayed plate and the submitted plate stay the same.
                showText(text);
            }


            // Only logged; submitting waits for the confirm button.
            @Override
            public void onInputFinish(String psw) {
                Log.e("key", "onInputFinish：" + psw);
            }
        });


        gpvPlateNumber2.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public boolean beforeInput(int position) {
                if (position == 0) {
                    viewKeyboard.setKeyboard(new Keyboard(HighSpeedVideoActivity.this, R.xml.provice));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (position >= 1 && position < 2) {
                    viewKeyboard.setKeyboard(new Keyboard(HighSpeedVideoActivity.this, R.xml.english));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (position >= 2 && position < 6) {
                    viewKeyboard.setKeyboard(new Keyboard(HighSpeedVideoActivity.this, R.xml.qwerty_without_chinese));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (position >= 6 && position < 7) {
                    viewKeyboard.setKeyboard(new Keyboard(HighSpeedVideoActivity.this, R.xml.qwerty_without_chinese));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (position >= 7 && position < 8) {
                    // Only plates in this grid starting with this prefix get the full keyboard,
                    // including Chinese, for the final character.
                    if (gpvPlateNumber2.getPassWord().startsWith("粤Z")) {//请填写香港、澳门对应的字符
                        viewKeyboard.setKeyboard(new Keyboard(HighSpeedVideoActivity.this, R.xml.qwerty));
                    } else {
                        viewKeyboard.setKeyboard(new Keyboard(HighSpeedVideoActivity.this, R.xml.qwerty_without_chinese));
                    }
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                }
                viewKeyboard.setVisibility(View.GONE);
                btSure.setVisibility(View.VISIBLE);
                return false;
            }

            @Override
            public void onTextChanged(String text) {
                Log.e("key2", "onTextChanged：" + text);
                // Writes into the same tvEtcShow as the first grid. Each color pick leaves only
                // one grid visible, so the shown text belongs to the active grid.
                showText(text);
            }


            @Override
            public void onInputFinish(String psw) {
                Log.e("key2", "onInputFinish：" + psw);
            }
        });


    }

    private void showText(String text) {
        tvEtcShow.setText(text);
    }

    /**
     * A color change has to clear the display as well as the grids, because getCarNum reads
     * tvEtcShow, not the grids.
     */
    private void clearText() {
        tvEtcShow.setText("");
    }

    @OnClick({R.id.bt_etc_blue, R.id.bt_etc_green, R.id.bt_etc_yellow, R.id.bt_etc_white,R.id.bt_sure,R.id.tv_etc_show})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_etc_white:
                isGreen = false;
                clearText();
                gpvPlateNumber2.clearPassword();
                gpvPlateNumber.clearPassword();
                gpvPlateNumber.setVisibility(View.VISIBLE);
                gpvPlateNumber2.setVisibility(View.GONE);
                viewKeyboard.setVisibility(View.GONE);
                btSure.setVisibility(View.VISIBLE);
                tvEtcShow.setBackground(getResources().getDrawable(R.drawable.shape_white));
                tvEtcShow.setTextColor(getResources().getColor(R.color.black));
                selectColor = SELECT_COLOR_WHILE;
                break;
            case R.id.bt_etc_blue:
                isGreen = false;
                clearText();
                gpvPlateNumber2.clearPassword();
                gpvPlateNumber.clearPassword();
                gpvPlateNumber.setVisibility(View.VISIBLE);
                gpvPlateNumber2.setVisibility(View.GONE);
                viewKeyboard.setVisibility(View.GONE);
                btSure.setVisibility(View.VISIBLE);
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
                btSure.setVisibility(View.VISIBLE);
                tvEtcShow.setBackground(getResources().getDrawable(R.mipmap.bg_car_yellow));
                tvEtcShow.setTextColor(getResources().getColor(R.color.black));
                selectColor = SELECT_COLOR_YELLOW;
                break;
            // Green is the only color that switches input to the second grid.
            case R.id.bt_etc_green:
                isGreen = true;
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
            case R.id.bt_sure:
                // Sends the plate and color joined by an underscore; for example, display text
                // AB12345 with blue selected gives AB12345_0. Nothing checks for an empty display
                // here, so an empty plate sends _0.
                yunVideoPresenter.checkCarInfo(getCarNum()+"_"+getCarColor());
                break;
            case R.id.tv_etc_show:
                // Tapping the display closes the pad and brings back the confirm button, as the
                // back key does.
                viewKeyboard.setVisibility(View.GONE);
                btSure.setVisibility(View.VISIBLE);
                break;

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && viewKeyboard.isShown()) {
            viewKeyboard.setVisibility(View.GONE);
            btSure.setVisibility(View.VISIBLE);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public String getCarNum() {
        // Returns the copied display text, not the grid contents, so it reflects the last
        // onTextChanged from either grid.
        return tvEtcShow.getText().toString();
    }

    @Override
    public int getCarColor() {
        // One of the SELECT_COLOR codes, set by the last color button pressed.
        return selectColor;
    }

    @Override
    public void checkSuccess() {
        // A successful check opens the web view with REQUEST_GSYSP, which that activity reads as
        // an extra.
        Intent intent = new Intent(this,WebViewActivity.class);
        intent.putExtra("request", WebViewActivity.REQUEST_GSYSP);
        startActivity(intent);
    }
}
