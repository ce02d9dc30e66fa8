/*
 * Drives the add-card screen: the user types a vehicle plate into one of two grid inputs using a
 * custom on-screen keyboard, picks a plate colour, enters a card number, phone and SMS code, and
 * submits. ButterKnife binds the views in onCreate, and then initView wires the presenter, the
 * title bar, the checkbox that swaps between a 7-slot and an 8-slot plate grid, and the keyboard
 * listeners. Every grid edit is copied into tvAddCarShow, which is both the coloured plate preview
 * and the source of getCarNo. onViewClicked handles colour choice, the SMS request and submit, and
 * the contract getters hand the entered values to the presenter.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.annotation.SuppressLint;
import android.inputmethodservice.Keyboard;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.TSXAddCardContract;
import com.zalriro.yousuxing.mvp.presenter.TSXAddCardPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.XKeyboardView;
import com.zalriro.yousuxing.util.RepeatClickUtils;
import com.jungly.gridpasswordview.GridPasswordView;

public class TSXAddCardActivity extends BaseActivity implements TSXAddCardContract.TSXAddCardView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.et_add_card_no)
    EditText etAddCardNo;
    @BindView(R.id.bt_add_car_blue)
    Button btAddCarBlue;
    @BindView(R.id.bt_add_car_yellow)
    Button btAddCarYellow;
    @BindView(R.id.bt_add_car_white)
    Button btAddCarWhite;
    @BindView(R.id.bt_add_car_green)
    Button btAddCarGreen;
    @BindView(R.id.bt_add_car_black)
    Button btAddCarBlack;
    /**
     * Colour codes returned by getColor. The button fields are declared blue, yellow, white,
     * green, black, but black maps to 2 and white to 3, so match codes by name and not by
     * position.
     */
    private static final int SELECT_COLOR_BLUE =0;
    private static final int SELECT_COLOR_YELLOW =1;
    private static final int SELECT_COLOR_BLACK =2;
    private static final int SELECT_COLOR_WHILE =3;
    private static final int SELECT_COLOR_GREEN =4;
    @BindView(R.id.gpvPlateNumber)
    GridPasswordView gpvPlateNumber;
    @BindView(R.id.gpvPlateNumber2)
    GridPasswordView gpvPlateNumber2;
    @BindView(R.id.ll_license_input_boxes_content)
    LinearLayout llLicenseInputBoxesContent;
    @BindView(R.id.check_car_type)
    CheckBox checkCarType;
    @BindView(R.id.tv_add_car_show)
    TextView tvAddCarShow;
    @BindView(R.id.et_add_card_phone)
    EditText etAddCardPhone;
    @BindView(R.id.et_add_card_code)
    EditText etAddCardCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.add_card_bt_ok)
    Button addCardBtOk;
    @BindView(R.id.view_keyboard)
    XKeyboardView viewKeyboard;

    /**
     * Created in initView with this activity as its view, so it stays null until onCreate has
     * bound the views and run initView.
     */
    private TSXAddCardPresenterImpl tsxAddCardPresenter;
    /**
     * Starts as blue, so submitting without tapping a colour button sends 0. Only the five colour
     * cases in onViewClicked change it.
     */
    private int selectColor = SELECT_COLOR_BLUE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tsx_add_card);
        // Binding must come before initView because every listener set up there dereferences the
        // bound fields; reversing the order would throw NullPointerException.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void initView() {
        tsxAddCardPresenter = new TSXAddCardPresenterImpl(this);
        actSDTitle.setTitle("天山行卡");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        // Clears the preview so nothing is shown before any plate character is entered.
        showText("");
        plateNumberInput();
        // The checkbox picks which grid is live: checked shows the 8-slot gpvPlateNumber2, and
        // unchecked shows the 7-slot gpvPlateNumber. Both grids and the preview are wiped on every
        // switch so a half-typed plate never carries over. The OK button stays hidden until a full
        // grid or a dismissing tap shows it again.
        checkCarType.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    clearText();
                    gpvPlateNumber.clearPassword();
                    gpvPlateNumber2.clearPassword();
                    gpvPlateNumber2.setVisibility(View.VISIBLE);
                    gpvPlateNumber.setVisibility(View.GONE);
                }else{
                    clearText();
                    gpvPlateNumber2.clearPassword();
                    gpvPlateNumber.clearPassword();
                    gpvPlateNumber.setVisibility(View.VISIBLE);
                    gpvPlateNumber2.setVisibility(View.GONE);
                }
                addCardBtOk.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 功能描述：输入车牌的处理
     */
    private void plateNumberInput() {
        // Tapping a grid means the user is editing again, so the submit button hides until the
        // keyboard is dismissed.
        gpvPlateNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addCardBtOk.setVisibility(View.GONE);
            }
        });
        gpvPlateNumber2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addCardBtOk.setVisibility(View.GONE);
            }
        });
        // Keys from the shared keyboard go to whichever grid the checkbox selects. The checkbox is
        // read on every key, so toggling it mid-entry sends later keys to the other grid without
        // registering the listener again.
        viewKeyboard.setIOnKeyboardListener(new XKeyboardView.IOnKeyboardListener() {
            @Override
            public void onInsertKeyEvent(String text) {
                if (checkCarType.isChecked()){
                    gpvPlateNumber2.appendPassword(text);
                }else {
                    gpvPlateNumber.appendPassword(text);
                }
            }

            @Override
            public void onDeleteKeyEvent() {
                if (checkCarType.isChecked()){
                    gpvPlateNumber2.deletePassword();
                }else {
                    gpvPlateNumber.deletePassword();
                }

            }
        });

        // Each grid's visibility mode is toggled exactly once here; another toggle elsewhere would
        // flip it back.
        gpvPlateNumber.togglePasswordVisibility();
        gpvPlateNumber2.togglePasswordVisibility();
        // beforeInput chooses the keyboard layout from the index of the slot about to be filled.
        // In this 7-slot grid, 0 gets provice, 1 gets english, 2 to 5 get qwerty_without_chinese,
        // and 6 gets qwerty only when the text so far starts with 粤Z. Index 7 or more hides the
        // keyboard, shows OK and returns false; every earlier index returns true.
        gpvPlateNumber.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public boolean beforeInput(int index) {
                if (index == 0) {
                    viewKeyboard.setKeyboard(new Keyboard(TSXAddCardActivity.this, R.xml.provice));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                }
                if (index >= 1 && index < 2) {
                    viewKeyboard.setKeyboard(new Keyboard(TSXAddCardActivity.this, R.xml.english));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                }
                if (index >= 2 && index < 6) {
                    viewKeyboard.setKeyboard(new Keyboard(TSXAddCardActivity.this, R.xml.qwerty_without_chinese));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                }
                if (index >= 6 && index < 7) {
                    // Example: after 粤Z plus four more characters, six are entered, the index is 6
                    // and the full qwerty layout appears. Any other prefix keeps
                    // qwerty_without_chinese.
                    if (gpvPlateNumber.getPassWord().startsWith("粤Z")) {
                        viewKeyboard.setKeyboard(new Keyboard(TSXAddCardActivity.this, R.xml.qwerty));
                    } else {
                        viewKeyboard.setKeyboard(new Keyboard(TSXAddCardActivity.this, R.xml.qwerty_without_chinese));
                    }
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                }
                viewKeyboard.setVisibility(View.GONE);
                addCardBtOk.setVisibility(View.VISIBLE);
                return false;
            }

            @Override
            public void onTextChanged(String psw) {
                Log.e("key", "onTextChanged：" + psw);
                // Every change, deletions included, rewrites the preview, so tvAddCarShow always
                // matches this grid's current text and getCarNo never needs to read the grid.
                showText(psw);
            }

            @Override
            public void onInputFinish(String psw) {
                // Completion only logs. Submission still waits for the OK button.
                Log.e("key", "onInputFinish：" + psw);
            }
        });
        // Uses the same scheme for the 8-slot grid, shifted by one. Index 6 always gets
        // qwerty_without_chinese, index 7 depends on the 粤Z prefix, and index 8 or more hides the
        // keyboard and shows OK. The two listeners are separate copies, so a change to one is not
        // picked up by the other.
        gpvPlateNumber2.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public boolean beforeInput(int index) {
                if (index == 0) {
                    viewKeyboard.setKeyboard(new Keyboard(TSXAddCardActivity.this, R.xml.provice));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                }
                if (index >= 1 && index < 2) {
                    viewKeyboard.setKeyboard(new Keyboard(TSXAddCardActivity.this, R.xml.english));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                }
                if (index >= 2 && index < 6) {
                    viewKeyboard.setKeyboard(new Keyboard(TSXAddCardActivity.this, R.xml.qwerty_without_chinese));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                }
                if (index >= 6 && index < 7) {
                    viewKeyboard.setKeyboard(new Keyboard(TSXAddCardActivity.this, R.xml.qwerty_without_chinese));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                }
                if (index >= 7 && index < 8) {
                    if (gpvPlateNumber2.getPassWord().startsWith("粤Z")) {
                        viewKeyboard.setKeyboard(new Keyboard(TSXAddCardActivity.this, R.xml.qwerty));
                    } else {
                        viewKeyboard.setKeyboard(new Keyboard(TSXAddCardActivity.this, R.xml.qwerty_without_chinese));
                    }
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                }

                viewKeyboard.setVisibility(View.GONE);
                addCardBtOk.setVisibility(View.VISIBLE);
                return false;
            }

            @Override
            public void onTextChanged(String psw) {
                Log.e("key2", "onTextChanged：" + psw);
                // Both grids write to the same preview. Only the visible grid receives keys, so
                // the preview follows the active one.
                showText(psw);
            }

            @Override
            public void onInputFinish(String psw) {
                Log.e("key2", "onInputFinish：" + psw);
            }
        });
    }

    private void showText(String psw) {
        tvAddCarShow.setText(psw);
    }

    private void clearText() {
        tvAddCarShow.setText("");
    }

    /**
     * NewApi is suppressed for setBackground, which lint flags below API 16. Every listed id
     * reaches this method through ButterKnife click bindings.
     */
    @SuppressLint("NewApi")
    @OnClick({R.id.add_card_bt_ok, R.id.bt_add_car_blue
            , R.id.bt_add_car_yellow
            , R.id.bt_add_car_white
            , R.id.bt_add_car_green
            , R.id.bt_add_car_black
            , R.id.tv_add_car_show
            , R.id.et_add_card_phone
            , R.id.et_add_card_code
            , R.id.tv_get_code
            , R.id.ll_center
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_card_bt_ok:
                RepeatClickUtils.repeatClick();
                // addCard takes no arguments; the presenter collects the form through the getters
                // below.
                tsxAddCardPresenter.addCard();
                break;
            // Each colour button hides the keyboard, shows OK, repaints the preview as a plate of
            // that colour and records the code for getColor. White uses black text; every other
            // colour uses white text.
            case R.id.bt_add_car_blue:
                viewKeyboard.setVisibility(View.GONE);
                addCardBtOk.setVisibility(View.VISIBLE);

                tvAddCarShow.setBackground(getResources().getDrawable(R.drawable.shape_blue));
                tvAddCarShow.setTextColor(getResources().getColor(R.color.white));
                selectColor = SELECT_COLOR_BLUE;
                break;
            case R.id.bt_add_car_yellow:
                viewKeyboard.setVisibility(View.GONE);
                addCardBtOk.setVisibility(View.VISIBLE);
                tvAddCarShow.setBackground(getResources().getDrawable(R.drawable.shape_yellow));
                tvAddCarShow.setTextColor(getResources().getColor(R.color.white));
                selectColor = SELECT_COLOR_YELLOW;
                break;
            case R.id.bt_add_car_white:
                viewKeyboard.setVisibility(View.GONE);
                addCardBtOk.setVisibility(View.VISIBLE);
                tvAddCarShow.setBackground(getResources().getDrawable(R.drawable.shape_white));
                tvAddCarShow.setTextColor(getResources().getColor(R.color.black));
                selectColor = SELECT_COLOR_WHILE;
                break;
            case R.id.bt_add_car_green:
                viewKeyboard.setVisibility(View.GONE);
                addCardBtOk.setVisibility(View.VISIBLE);
                tvAddCarShow.setBackground(getResources().getDrawable(R.drawable.shape_green));
                tvAddCarShow.setTextColor(getResources().getColor(R.color.white));
                selectColor = SELECT_COLOR_GREEN;
                break;
            case R.id.bt_add_car_black:
                viewKeyboard.setVisibility(View.GONE);
                addCardBtOk.setVisibility(View.VISIBLE);
                tvAddCarShow.setBackground(getResources().getDrawable(R.drawable.shape_black));
                tvAddCarShow.setTextColor(getResources().getColor(R.color.white));
                selectColor = SELECT_COLOR_BLACK;
                break;
            case R.id.tv_get_code:
                // The result of the request reaches the screen only through setBtnEnabled and
                // setCodeCount, both of which act on tvGetCode.
                tsxAddCardPresenter.sendSms();
                break;
            // A tap on the preview, on either text field or on the ll_center area counts as
            // leaving plate entry: the keyboard hides and OK shows.
            case R.id.tv_add_car_show:
            case R.id.et_add_card_code:
            case R.id.et_add_card_phone:
            case R.id.ll_center:
                viewKeyboard.setVisibility(View.GONE);
                addCardBtOk.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }


    @Override
    public void addCardOk() {
        // Closes the screen without setting a result.
        finish();
    }

    @Override
    public String getCardId() {
        return etAddCardNo.getText().toString();
    }

    @Override
    public String getCarNo() {
        // Reads the preview and not the grid, so the value is whatever onTextChanged last wrote.
        // It can be shorter than the grid's slot count when OK was shown by a dismissing tap
        // instead of a full grid.
        return tvAddCarShow.getText().toString();
    }

    @Override
    public String getPhone() {
        return etAddCardPhone.getText().toString();
    }

    @Override
    public String getSms() {
        return etAddCardCode.getText().toString();
    }

    @Override
    public int getColor() {
        // Returns one of the SELECT_COLOR codes, from 0 to 4.
        return selectColor;
    }

    @Override
    public void setBtnEnabled(Boolean o) {
        // Affects only tvGetCode; the submit and colour buttons keep their state.
        tvGetCode.setEnabled(o);
    }

    @Override
    public void setCodeCount(String o) {
        // Overwrites the get-code label with the string passed in; nothing here restores the
        // earlier label.
        tvGetCode.setText(o);
    }
}
