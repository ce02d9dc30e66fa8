/*
 * Runs the first step of an ETC application: the user picks a plate colour, types the plate on the
 * custom XKeyboardView, and submits it through EtcCarPresenterImpl. Non-green colours use the
 * seven-cell grid gpvPlateNumber and green uses the eight-cell grid gpvPlateNumber2; the `isGreen`
 * flag decides which grid receives key events. Each grid's text is mirrored into tvEtcShow, and
 * getCarNum reads the plate back from there, so the presenter sees whatever that label shows.
 * commitSuccess takes the presenter's EtcInfoBean and uses its flag to open either a fresh
 * car-information screen or the step where an earlier application stopped, passing carType,
 * transactionType and isUnit along.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.EtcCarContract;
import com.zalriro.yousuxing.mvp.model.bean.EtcInfoBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcUserInfo;
import com.zalriro.yousuxing.mvp.presenter.EtcCarPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.XKeyboardView;
import com.zalriro.yousuxing.ui.dialog.CustomBtnDialog;
import com.zalriro.yousuxing.ui.dialog.OnlySureDialog;
import com.jungly.gridpasswordview.GridPasswordView;

public class EtcTransactionActivity extends BaseActivity implements EtcCarContract.EtcCarView {

    @BindView(R.id.etc_SDTitle)
    SDSimpleTitleView etcSDTitle;
    @BindView(R.id.tv_etc_show)
    TextView tvEtcShow;
    @BindView(R.id.gpvPlateNumber)
    GridPasswordView gpvPlateNumber;
    @BindView(R.id.gpvPlateNumber2)
    GridPasswordView gpvPlateNumber2;
    @BindView(R.id.ll_license_input_boxes_content)
    LinearLayout llLicenseInputBoxesContent;
    @BindView(R.id.view_keyboard)
    XKeyboardView viewKeyboard;
    @BindView(R.id.bt_etc_transaction)
    Button btEtcTransaction;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.bt_etc_blue)
    Button btEtcBlue;
    @BindView(R.id.bt_etc_yellow)
    Button btEtcYellow;
    @BindView(R.id.bt_etc_white)
    Button btEtcWhite;
    @BindView(R.id.bt_etc_green)
    Button btEtcGreen;
    @BindView(R.id.img_marketing)
    ImageView imgMarketing;

    /**
     * Built in initView with this activity as its view, so every presenter call below must come
     * after initView has run.
     */
    private EtcCarPresenterImpl etcCarPresenter;
    /**
     * Colour codes stored in selectColor and returned by getSelectColor, so the values sent onward
     * are these integers, not button ids.
     */
    private static final int SELECT_COLOR_BLUE = 0;
    private static final int SELECT_COLOR_YELLOW = 1;
    private static final int SELECT_COLOR_BLACK = 2;
    private static final int SELECT_COLOR_WHILE = 3;
    private static final int SELECT_COLOR_GREEN = 4;
    /**
     * -1 means no colour has been chosen yet; every beforeInput branch that opens a keyboard first
     * checks for it and shows a toast instead.
     */
    private int selectColor = -1;
    /**
     * True only after the green button; routes keyboard input and deletes to gpvPlateNumber2
     * instead of gpvPlateNumber.
     */
    private boolean isGreen;
    private boolean isAgree = false;
    /**
     * Read from the launching intent; 1 and 2 pick the truck and special-vehicle titles, and any
     * other value, including the default 0, gets the passenger title.
     */
    private int carType;
    /**
     * Also from the intent; passed to later screens and mapped by specialFlag to 1 or 2.
     */
    private int transactionType;
    /**
     * Defaults to 1 when the intent has no extra; a value of 2 sends the resume flows to the
     * business-licence screens instead of the personal ones.
     */
    private int isUnit = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_etc_transaction);
        // Keeps the system input method from attaching to this window, so the XKeyboardView below
        // is the only keyboard used for plate entry.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Must follow setContentView, because binding looks the annotated views up in the inflated
        // layout, and must precede initView, which uses them.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Reads the intent extras, sets the title, creates the presenter, clears the plate label and
     * installs the input, agreement and terms listeners.
     */
    private void initView() {
        carType = getIntent().getIntExtra("carType", 0);
        transactionType = getIntent().getIntExtra("transactionType", 0);
        isUnit = getIntent().getIntExtra("isUnit", 1);
        if (carType == 1) {
            etcSDTitle.setTitle("货车ETC办理");
        } else if (carType == 2) {
            etcSDTitle.setTitle("专项作业车ETC办理");
        } else {
            etcSDTitle.setTitle("客车ETC办理");
        }
        // The back arrow just finishes the activity; no input is kept.
        etcSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {

            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        etcCarPresenter = new EtcCarPresenterImpl(this);
        // Starts the mirrored plate label empty, so getCarNum returns an empty string until
        // something is typed.
        showText("");
        plateNumberInput();
        // The submit button is enabled and recoloured only while the agreement box is checked; its
        // state before the first toggle comes from the layout.
        cbAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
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
        // Opens WebViewActivity with request code 16 to show the agreement text.
        tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EtcTransactionActivity.this, WebViewActivity.class);
                intent.putExtra("request", WebViewActivity.REQUEST_YHXY);
                startActivity(intent);
            }
        });
    }

    /**
     * Wires both plate grids to the shared custom keyboard and decides, per cell index, which key
     * layout to show.
     */
    private void plateNumberInput() {
        // Tapping either grid hides the submit button so it does not sit under the keyboard; it
        // reappears when the keyboard is closed.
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

        // One keyboard serves both grids; isGreen decides the target, so switching colour also
        // switches where typed characters go.
        viewKeyboard.setIOnKeyboardListener(new XKeyboardView.IOnKeyboardListener() {
            @Override
            public void onInsertKeyEvent(String text) {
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
        // Each grid is toggled once here; a second call on the same grid would switch its
        // visibility mode back.
        gpvPlateNumber.togglePasswordVisibility();
        gpvPlateNumber2.togglePasswordVisibility();
        // beforeInput runs with the index of the cell about to be filled and returns a boolean to
        // the grid; it refuses every index while no colour is chosen.
        gpvPlateNumber.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public boolean beforeInput(int index) {
                // Cell 0 takes the provice layout, cell 1 the english layout, cells 2 to 5 the
                // layout without Chinese keys.
                if (index == 0) {
                    if (selectColor == -1) {
                        showToast("请选择车牌颜色");
                        return false;
                    }
                    viewKeyboard.setKeyboard(new Keyboard(EtcTransactionActivity.this, R.xml.provice));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (index >= 1 && index < 2) {
                    if (selectColor == -1) {
                        showToast("请选择车牌颜色");
                        return false;
                    }
                    viewKeyboard.setKeyboard(new Keyboard(EtcTransactionActivity.this, R.xml.english));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (index >= 2 && index < 6) {
                    if (selectColor == -1) {
                        showToast("请选择车牌颜色");
                        return false;
                    }
                    viewKeyboard.setKeyboard(new Keyboard(EtcTransactionActivity.this, R.xml.qwerty_without_chinese));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (index >= 6 && index < 7) {
                    if (selectColor == -1) {
                        showToast("请选择车牌颜色");
                        return false;
                    }
                    if (gpvPlateNumber.getPassWord().startsWith("粤Z")) {
                        viewKeyboard.setKeyboard(new Keyboard(EtcTransactionActivity.this, R.xml.qwerty));
                    } else {
                        viewKeyboard.setKeyboard(new Keyboard(EtcTransactionActivity.this, R.xml.qwerty_without_chinese));
                    }
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else {
                    viewKeyboard.setVisibility(View.GONE);
                    btEtcTransaction.setVisibility(View.VISIBLE);
                    return false;
                }
            }

            // Every change hides the marketing image and copies the text to tvEtcShow, which is
            // where getCarNum reads the plate from.
            @Override
            public void onTextChanged(String text) {
                Log.e("key", "onTextChanged：" + text);
                imgMarketing.setVisibility(View.GONE);
                showText(text);


            }

            // Fires when the grid is full; it only asks the presenter for the marketing query, and
            // submitting still needs the button.
            @Override
            public void onInputFinish(String text) {
                Log.e("key", "onInputFinish：" + text);
                etcCarPresenter.marketingCarQuery();
            }
        });
        // Same scheme for the eight-cell green-plate grid: cells 0, 1 and 2 to 5 match the first
        // grid, index 6 keeps the layout without Chinese keys, and index 7 is the last cell.
        gpvPlateNumber2.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public boolean beforeInput(int index) {
                if (index == 0) {
                    if (selectColor == -1) {
                        showToast("请选择车牌颜色");
                        return false;
                    }
                    viewKeyboard.setKeyboard(new Keyboard(EtcTransactionActivity.this, R.xml.provice));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (index >= 1 && index < 2) {
                    if (selectColor == -1) {
                        showToast("请选择车牌颜色");
                        return false;
                    }
                    viewKeyboard.setKeyboard(new Keyboard(EtcTransactionActivity.this, R.xml.english));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (index >= 2 && index < 6) {
                    if (selectColor == -1) {
                        showToast("请选择车牌颜色");
                        return false;
                    }
                    viewKeyboard.setKeyboard(new Keyboard(EtcTransactionActivity.this, R.xml.qwerty_without_chinese));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (index >= 6 && index < 7) {
                    if (selectColor == -1) {
                        showToast("请选择车牌颜色");
                        return false;
                    }
                    viewKeyboard.setKeyboard(new Keyboard(EtcTransactionActivity.this, R.xml.qwerty_without_chinese));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (index >= 7 && index < 8) {
                    if (selectColor == -1) {
                        showToast("请选择车牌颜色");
                        return false;
                    }
                    if (gpvPlateNumber2.getPassWord().startsWith("粤Z")) {
                        viewKeyboard.setKeyboard(new Keyboard(EtcTransactionActivity.this, R.xml.qwerty));
                    } else {
                        viewKeyboard.setKeyboard(new Keyboard(EtcTransactionActivity.this, R.xml.qwerty_without_chinese));
                    }
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else {
                    viewKeyboard.setVisibility(View.GONE);
                    btEtcTransaction.setVisibility(View.VISIBLE);
                    return false;
                }
            }

            @Override
            public void onTextChanged(String text) {
                Log.e("key2", "onTextChanged：" + text);
                imgMarketing.setVisibility(View.GONE);
                showText(text);
            }

            @Override
            public void onInputFinish(String text) {
                Log.e("key2", "onInputFinish：" + text);
                etcCarPresenter.marketingCarQuery();
            }
        });
    }

    /**
     * Writes the current plate into the label that also serves as the source for getCarNum.
     */
    private void showText(String str) {
        tvEtcShow.setText(str);
    }

    private void clearText() {
        tvEtcShow.setText("");
    }

    /**
     * Handles the four colour buttons, the submit button and a tap on the plate label, all bound
     * through ButterKnife.
     */
    @SuppressLint("NewApi")
    @OnClick({R.id.bt_etc_blue, R.id.bt_etc_yellow, R.id.bt_etc_white, R.id.bt_etc_green, R.id.bt_etc_transaction, R.id.tv_etc_show})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the mirrored plate label closes the custom keyboard and brings back the
            // submit button.
            case R.id.tv_etc_show:
                viewKeyboard.setVisibility(View.GONE);
                btEtcTransaction.setVisibility(View.VISIBLE);
                break;
            // Each colour case resets everything: it hides the marketing image, clears both grids
            // and the label, and closes the keyboard, so changing colour discards any plate
            // already typed.
            case R.id.bt_etc_blue:
                imgMarketing.setVisibility(View.GONE);
                selectColor = SELECT_COLOR_BLUE;
                tvEtcShow.setVisibility(View.VISIBLE);
                isGreen = false;
                clearText();
                gpvPlateNumber2.clearPassword();
                gpvPlateNumber.clearPassword();
                gpvPlateNumber.setVisibility(View.VISIBLE);
                // For non-green colours the seven-cell grid is shown and the eight-cell one
                // hidden; the green case does the reverse.
                gpvPlateNumber2.setVisibility(View.GONE);
                viewKeyboard.setVisibility(View.GONE);
                btEtcTransaction.setVisibility(View.VISIBLE);
                // The label's background and text colour follow the chosen plate colour; blue uses
                // white text, the others black.
                tvEtcShow.setBackground(getResources().getDrawable(R.mipmap.bg_car_blue));
                tvEtcShow.setTextColor(getResources().getColor(R.color.white));
                break;
            case R.id.bt_etc_yellow:
                imgMarketing.setVisibility(View.GONE);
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
            case R.id.bt_etc_white:
                imgMarketing.setVisibility(View.GONE);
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
                tvEtcShow.setBackground(getResources().getDrawable(R.mipmap.bg_car_white));
                tvEtcShow.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.bt_etc_green:
                imgMarketing.setVisibility(View.GONE);
                selectColor = SELECT_COLOR_GREEN;
                tvEtcShow.setVisibility(View.VISIBLE);
                // Setting isGreen here makes the keyboard listener write into gpvPlateNumber2 from
                // now on.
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
            // Submission goes through the presenter, which reads the plate, colour and flags back
            // through the getters below; commitSuccess handles the result.
            case R.id.bt_etc_transaction:
                etcCarPresenter.next();
                break;
        }
    }

    /**
     * Back first closes the custom keyboard if it is showing and consumes the event; only when it
     * is hidden does back reach the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && viewKeyboard.isShown()) {
            viewKeyboard.setVisibility(View.GONE);
            btEtcTransaction.setVisibility(View.VISIBLE);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Routes on the response flag: "0" starts a new application, "1" shows the server message, and
     * any other value offers to resume or restart an earlier registration.
     */
    @Override
    public void commitSuccess(final EtcInfoBean data) {
        // Filled with model, register date and VIN only when temp data is present; it is forwarded
        // only in the flag "3" and "4" paths.
        final EtcUserInfo etcUserInfo = new EtcUserInfo();
        if (data.getTempData() != null) {
            etcUserInfo.setVehicleModel(data.getTempData().getVehicleModel());
            etcUserInfo.setRegisterDate(data.getTempData().getRegisterDate());
            etcUserInfo.setVin(data.getTempData().getVin());
        }

        // Flag "0" opens CarInformationActivity with the plate typed here and the selected colour
        // code.
        if (data.getFlag().equals("0")) {
            Intent carInfoIntent = new Intent(EtcTransactionActivity.this, CarInformationActivity.class);
            carInfoIntent.putExtra("carNum", getCarNum());
            carInfoIntent.putExtra("color", getSelectColor());
            carInfoIntent.putExtra("carType", carType);
            carInfoIntent.putExtra("transactionType", transactionType);
            carInfoIntent.putExtra("isUnit", isUnit);
            startActivity(carInfoIntent);
        } else if (data.getFlag().equals("1")) {
            final OnlySureDialog onlySureDialog = new OnlySureDialog(this, "提示", data.getMsg());
            onlySureDialog.init().show();
            onlySureDialog.setClicklistener(new OnlySureDialog.ClickListenerInterface() {
                @Override
                public void doOk() {
                }
            });
        } else {
            // The left button continues the earlier registration (doOk) and the right button
            // restarts it (doCancel).
            final CustomBtnDialog customBtnDialog = new CustomBtnDialog(this, "提示", "检测到该车有未完成的注册流程，点击继续注册按钮继续注册，如果需要提交资料重新注册，请点击重新注册",
                    "继续注册", "重新注册");
            customBtnDialog.show();
            customBtnDialog.setClicklistener(new CustomBtnDialog.ClickListenerInterface() {
                @Override
                public void doOk() {
                    // In every resume branch the plate and colour come from the server's temp
                    // data, not from what was typed on this screen.
                    if (data.getFlag().equals("2")) {//车主信息
                        Intent ownerIntent;
                        // isUnit 2 sends owner details to BusinessLicenseActivity; any other value
                        // uses CarOwnerInformationActivity.
                        if (isUnit == 2) {
                            ownerIntent = new Intent(EtcTransactionActivity.this, BusinessLicenseActivity.class);
                        } else {
                            ownerIntent = new Intent(EtcTransactionActivity.this, CarOwnerInformationActivity.class);
                        }
                        ownerIntent.putExtra("ownerName", data.getTempData().getOwnerName());
                        ownerIntent.putExtra("carNum", data.getTempData().getId());
                        ownerIntent.putExtra("color", data.getTempData().getColor());
                        ownerIntent.putExtra("type", 0);
                        ownerIntent.putExtra("carType", carType);
                        ownerIntent.putExtra("transactionType", transactionType);
                        ownerIntent.putExtra("isUnit", isUnit);
                        EtcTransactionActivity.this.startActivity(ownerIntent);
                    } else if (data.getFlag().equals("3")) {//支付选择
                        Intent bankbackIntent = new Intent(EtcTransactionActivity.this, BankPayActivity.class);
                        bankbackIntent.putExtra("etcUserInfo", etcUserInfo);
                        bankbackIntent.putExtra("carNum", data.getTempData().getId());
                        bankbackIntent.putExtra("idNum", data.getTempData().getIdCard());
                        bankbackIntent.putExtra("name", data.getTempData().getBankUserName());
                        bankbackIntent.putExtra("phoneNum", data.getTempData().getBankPhone());
                        bankbackIntent.putExtra("color", data.getTempData().getColor());
                        bankbackIntent.putExtra("carType", carType);
                        bankbackIntent.putExtra("isUnit", isUnit);
                        bankbackIntent.putExtra("companyName", data.getTempData().getBankUserName());
                        bankbackIntent.putExtra("creditCode", data.getTempData().getOwnerIdNum());
                        EtcTransactionActivity.this.startActivity(bankbackIntent);
                    } else if (data.getFlag().equals("4")) {
                        Intent bwBankDeductionIntent;
                        if (isUnit == 2) {
                            bwBankDeductionIntent = new Intent(EtcTransactionActivity.this, BankInfoBusLicenseActivity.class);
                            // Each field prefers the bank-specific value and falls back to the
                            // owner value when it is empty, so a blank bank user name makes the
                            // company name the user name.
                            if (TextUtils.isEmpty(data.getTempData().getBankUserName())) {
                                bwBankDeductionIntent.putExtra("companyName", data.getTempData().getUserName());
                            } else {
                                bwBankDeductionIntent.putExtra("companyName", data.getTempData().getBankUserName());
                            }
                            bwBankDeductionIntent.putExtra("creditCode", data.getTempData().getOwnerIdNum());
                        } else {
                            bwBankDeductionIntent = new Intent(EtcTransactionActivity.this, BankInfoActivity.class);
                        }
                        bwBankDeductionIntent.putExtra("bankNum", data.getTempData().getBankAccountNo());
                        bwBankDeductionIntent.putExtra("bankId", data.getTempData().getBankId());
                        bwBankDeductionIntent.putExtra("etcUserInfo", etcUserInfo);
                        // Here the plate is sent as id and colour joined by an underscore, for
                        // example id "X" and colour 0 give "X_0", unlike flags "2" and "7", which
                        // send them separately.
                        bwBankDeductionIntent.putExtra("carNum", data.getTempData().getId() + "_" + data.getTempData().getColor());
                        bwBankDeductionIntent.putExtra("carType", carType);
                        bwBankDeductionIntent.putExtra("isUnit", isUnit);
                        // The ID number falls back to the owner ID number and the name falls back
                        // to the owner name whenever the bank-side value is empty.
                        if (TextUtils.isEmpty(data.getTempData().getIdCard())) {
                            bwBankDeductionIntent.putExtra("idNum", data.getTempData().getOwnerIdNum());
                        } else {
                            bwBankDeductionIntent.putExtra("idNum", data.getTempData().getIdCard());
                        }
                        if (TextUtils.isEmpty(data.getTempData().getBankUserName())) {
                            bwBankDeductionIntent.putExtra("name", data.getTempData().getOwnerName());
                        } else {
                            bwBankDeductionIntent.putExtra("name", data.getTempData().getBankUserName());
                        }
                        // With no bank phone the account phone (tel) is sent; otherwise the bank
                        // phone is sent.
                        if (TextUtils.isEmpty(data.getTempData().getBankPhone())) {
                            bwBankDeductionIntent.putExtra("phoneNum", data.getTempData().getTel());
                        } else {
                            if (!TextUtils.isEmpty(data.getTempData().getBankPhone()) || isUnit == 2) {
                                bwBankDeductionIntent.putExtra("phoneNum", data.getTempData().getBankPhone());
                            }
                        }

                        bwBankDeductionIntent.putExtra("bankName", data.getTempData().getBankName());
                        EtcTransactionActivity.this.startActivity(bwBankDeductionIntent);
                    } else if (data.getFlag().equals("5")) {
                        Intent installIntent = new Intent(EtcTransactionActivity.this, InstallChooseActivity.class);
                        installIntent.putExtra("name", data.getTempData().getBankUserName());
                        installIntent.putExtra("phoneNum", data.getTempData().getBankPhone());
                        installIntent.putExtra("carNum", data.getTempData().getId() + "_" + data.getTempData().getColor());
                        installIntent.putExtra("cardNum", data.getTempData().getBankAccountNo());
                        installIntent.putExtra("idNum", data.getTempData().getIdCard());
                        installIntent.putExtra("type", 1);
                        installIntent.putExtra("bankId", data.getTempData().getBankId());
                        installIntent.putExtra("carType", carType);
                        installIntent.putExtra("isUnit", isUnit);
                        EtcTransactionActivity.this.startActivity(installIntent);
                    } else if (data.getFlag().equals("7")) {
                        Intent ownerIntent;
                        if (isUnit == 2) {
                            ownerIntent = new Intent(EtcTransactionActivity.this, BusinessLicenseActivity.class);
                        } else {
                            ownerIntent = new Intent(EtcTransactionActivity.this, DiscountsCarActivity.class);
                            ownerIntent.putExtra("isSpecial", data.getTempData().getIsSpecial());
                        }
                        ownerIntent.putExtra("ownerName", data.getTempData().getOwnerName());
                        ownerIntent.putExtra("carNum", data.getTempData().getId());
                        ownerIntent.putExtra("color", data.getTempData().getColor());
                        ownerIntent.putExtra("type", 0);
                        ownerIntent.putExtra("carType", carType);
                        ownerIntent.putExtra("transactionType", transactionType);
                        ownerIntent.putExtra("isUnit", isUnit);
                        ownerIntent.putExtra("vehClassCode", data.getTempData().getVehClass());
                        EtcTransactionActivity.this.startActivity(ownerIntent);
                    } else {
                        showToast("服务器异常");
                    }
                }

                // Restart ignores the stored progress and opens the new-application screen with
                // the plate typed here, just as flag "0" does.
                @Override
                public void doCancel() {
                    Intent carInfoIntent = new Intent(EtcTransactionActivity.this, CarInformationActivity.class);
                    carInfoIntent.putExtra("carNum", getCarNum());
                    carInfoIntent.putExtra("color", getSelectColor());
                    carInfoIntent.putExtra("transactionType", transactionType);
                    carInfoIntent.putExtra("carType", carType);
                    carInfoIntent.putExtra("isUnit", isUnit);
                    startActivity(carInfoIntent);
                }
            });
        }
    }

    /**
     * Returns the mirrored label text with every space removed, so "A B" gives "AB"; an empty
     * label gives an empty string.
     */
    @Override
    public String getCarNum() {
        return tvEtcShow.getText().toString().replace(" ", "");
    }

    /**
     * Returns -1 until a colour button has been pressed, otherwise one of the colour constants.
     */
    @Override
    public int getSelectColor() {
        return selectColor;
    }

    /**
     * Gives carType as a string, for example 2 becomes "2".
     */
    @Override
    public String isTruckFlag() {
        return carType + "";
    }

    @Override
    public int isUnit() {
        return isUnit;
    }

    /**
     * transactionType 1 maps to 1; every other value, including the default 0, maps to 2.
     */
    @Override
    public int specialFlag() {
        if (transactionType == 1) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Shows the marketing image; typing or choosing a colour hides it again.
     */
    @Override
    public void showMarketingCar() {
        imgMarketing.setVisibility(View.VISIBLE);
    }
}
