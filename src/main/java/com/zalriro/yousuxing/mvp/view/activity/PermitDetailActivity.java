/*
 * Shows one permit's details and also serves as the form for a new application. A vehicle plate is
 * typed on a custom on-screen keyboard, the other fields use the system keyboard, and
 * AddPermitPresenterImpl receives everything on submit. When a "permitId" extra is present, the
 * presenter loads the record and calls getDetailSuccess. That method fills the fields, stores
 * auditStatus and either leaves the form open for re-application (status "4") or locks it. Two
 * GridPasswordView boxes share one keyboard: isGreen picks which box receives keys, and the
 * presenter reads selectColor and carNum back through the contract getters.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.AddPermitContract;
import com.zalriro.yousuxing.mvp.model.bean.PermitListBean;
import com.zalriro.yousuxing.mvp.presenter.AddPermitPresenterImpl;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.XKeyboardView;
import com.jungly.gridpasswordview.GridPasswordView;

public class PermitDetailActivity extends BaseActivity implements AddPermitContract.AddPermitView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.bt_etc_blue)
    TextView btEtcBlue;
    @BindView(R.id.bt_etc_yellow)
    TextView btEtcYellow;
    @BindView(R.id.bt_etc_green)
    TextView btEtcGreen;
    @BindView(R.id.bt_download)
    Button btDownload;
    @BindView(R.id.iv_green_checked)
    ImageView ivGreenChecked;
    @BindView(R.id.iv_yellow_checked)
    ImageView ivYellowChecked;
    @BindView(R.id.iv_blue_checked)
    ImageView ivBlueChecked;

    @BindView(R.id.et_car_weight)
    EditText etCarWeight;
    @BindView(R.id.tv_axle_num)
    TextView tvAxleNum;
    @BindView(R.id.et_triver_phone)
    EditText etTriverPhone;
    @BindView(R.id.et_transport_type)
    EditText etTransportType;
    @BindView(R.id.et_transport_unit)
    EditText etTransportUnit;
    @BindView(R.id.et_unit_phone)
    EditText etUnitPhone;
    @BindView(R.id.et_remark)
    EditText etRemark;

    @BindView(R.id.bt_feedback_ok)
    Button btFeedbackOk;
    @BindView(R.id.iv_permit_state)
    ImageView ivPermitState;
    /**
     * Plate colour codes returned by plateColor(), the same values getDetailSuccess matches
     * against getPlateColorInt(): blue 0, yellow 1, green 4.
     */
    private static final int SELECT_COLOR_BLUE = 0;
    private static final int SELECT_COLOR_YELLOW = 1;
    private static final int SELECT_COLOR_GREEN = 4;
    /**
     * -1 means no colour button has been pressed yet; plateColor() then returns "-1", and the
     * plate-box click handlers leave the submit button alone.
     */
    private int selectColor = -1;
    private AddPermitPresenterImpl addPermitPresenterImpl;
    /**
     * Last text reported by either plate box, or the loaded record's plate; read by plateNum() at
     * submit time.
     */
    private String carNum;
    /**
     * True only when the green colour is active; routes custom keyboard keys and deletes to
     * gpvPlateNumber2 instead of gpvPlateNumber.
     */
    private boolean isGreen;
    private String permitId;
    /**
     * "0" is the editable state used for a new application; getDetailSuccess replaces it with the
     * loaded record's status.
     */
    private String auditStatus = "0";
    private InputMethodManager imm;
    /**
     * Set only by getDetailSuccess; stays null when no permitId was passed.
     */
    private PermitListBean.ListBean permitBean;
    /**
     * Plate box for blue and yellow plates; its beforeInput handles positions 0 to 6, so it takes
     * seven characters.
     */
    @BindView(R.id.gpvPlateNumber)
    GridPasswordView gpvPlateNumber;
    /**
     * Plate box for green plates; its beforeInput handles positions 0 to 7, one more than
     * gpvPlateNumber.
     */
    @BindView(R.id.gpvPlateNumber2)
    GridPasswordView gpvPlateNumber2;
    @BindView(R.id.ll_license_input_boxes_content)
    LinearLayout llLicenseInputBoxesContent;

    @BindView(R.id.view_keyboard)
    XKeyboardView viewKeyboard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permit_detail);
        // Starts with the system keyboard hidden, so it only appears when a text field is tapped
        // (see onViewClicked) and does not cover the custom plate keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Binding must come before initView, because initView and plateNumberInput use the bound
        // views.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        //设置标题
        actSDTitle.setTitle("证件详情");
        //设置返回按钮
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        // An empty or missing id means a new application; a present id means an existing record is
        // shown.
        permitId = getIntent().getStringExtra("permitId");
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        addPermitPresenterImpl = new AddPermitPresenterImpl(this);
        // For an existing record the plate cannot be retyped, so the plate boxes stop taking
        // clicks until getDetailSuccess decides the final state.
        if (!TextUtils.isEmpty(permitId)) {
            addPermitPresenterImpl.getPermitDetail(permitId);
            gpvPlateNumber.setClickable(false);
            gpvPlateNumber2.setClickable(false);
        }
        plateNumberInput();
        // Limits the axle count field to the ten digits, so vehAxleNumber() returns only digit
        // characters.
        tvAxleNum.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
    }

    private void plateNumberInput() {
        // Tapping a plate box hides the system keyboard. Once a colour is chosen it also hides the
        // submit button, which comes back when Back closes the custom keyboard or the box runs
        // past its last cell.
        gpvPlateNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectColor != -1) {
                    btFeedbackOk.setVisibility(View.GONE);
                }
                imm.hideSoftInputFromWindow(btEtcBlue.getWindowToken(), 0);
            }
        });
        gpvPlateNumber2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectColor != -1) {
                    btFeedbackOk.setVisibility(View.GONE);
                }
                imm.hideSoftInputFromWindow(btEtcBlue.getWindowToken(), 0);
            }
        });
        // One listener serves both boxes; isGreen is read at each key press, so switching colour
        // redirects input without re-registering.
        viewKeyboard.setIOnKeyboardListener(new XKeyboardView.IOnKeyboardListener() {
            @Override
            public void onInsertKeyEvent(String text) {
                //插入事件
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
        // Tests auditStatus as it is when this runs. Listeners already set are not removed if
        // getDetailSuccess later changes the status, which is why every branch of beforeInput
        // re-checks auditStatus.
        if (!auditStatus.equals("0")) {
            return;
        }
        // Toggles the boxes' character masking so typed plate characters are readable.
        gpvPlateNumber.togglePasswordVisibility();
        gpvPlateNumber2.togglePasswordVisibility();
        gpvPlateNumber.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            // Chooses the custom keyboard for the position about to be typed: 0 uses the province
            // layout, 1 the letter layout, and 2 to 5 the layout without Chinese characters. At 6
            // it uses the full qwerty layout only if the text so far starts with the "粤Z" prefix.
            // At 7 or past, or when auditStatus is no longer "0", it hides the keyboard, shows
            // submit and returns false.
            @Override
            public boolean beforeInput(int index) {
                //内容改变前 进来了
                imm.hideSoftInputFromWindow(btEtcBlue.getWindowToken(), 0);
                if (index == 0 && auditStatus.equals("0")) {
                    viewKeyboard.setKeyboard(new Keyboard(PermitDetailActivity.this, R.xml.provice));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (index >= 1 && index < 2 && auditStatus.equals("0")) {
                    viewKeyboard.setKeyboard(new Keyboard(PermitDetailActivity.this, R.xml.english));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (index >= 2 && index < 6 && auditStatus.equals("0")) {
                    viewKeyboard.setKeyboard(new Keyboard(PermitDetailActivity.this, R.xml.qwerty_without_chinese));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (index >= 6 && index < 7 && auditStatus.equals("0")) {
                    // Example: after typing the six characters "粤Z1234" the next index is 6 and
                    // the prefix matches, so the full qwerty layout is loaded for the last cell; a
                    // plate such as "京A1234" gets the layout without Chinese.
                    if (gpvPlateNumber.getPassWord().startsWith("粤Z")) {
                        viewKeyboard.setKeyboard(new Keyboard(PermitDetailActivity.this, R.xml.qwerty));
                    } else {
                        viewKeyboard.setKeyboard(new Keyboard(PermitDetailActivity.this, R.xml.qwerty_without_chinese));
                    }
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else {
                    viewKeyboard.setVisibility(View.GONE);
                    btFeedbackOk.setVisibility(View.VISIBLE);
                    return false;
                }
            }

            @Override
            public void onTextChanged(String s) {
                Log.e("key", "onTextChanged：" + s);
                // Both boxes write the same field, so carNum holds the text of whichever box
                // changed last.
                carNum = s;
            }

            @Override
            public void onInputFinish(String s) {
                Log.e("key", "onInputFinish：" + s);
                //内容改变后 出来了
            }
        });

        // Same as the first box's listener, shifted one place for the eight-cell green box. Index
        // 6 always uses the layout without Chinese, the prefix check moves to index 7, and the
        // fallback branch starts at 8.
        gpvPlateNumber2.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public boolean beforeInput(int index) {
                //内容改变前 进来了
                imm.hideSoftInputFromWindow(btEtcBlue.getWindowToken(), 0);
                if (index == 0 && auditStatus.equals("0")) {
                    viewKeyboard.setKeyboard(new Keyboard(PermitDetailActivity.this, R.xml.provice));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (index >= 1 && index < 2 && auditStatus.equals("0")) {
                    viewKeyboard.setKeyboard(new Keyboard(PermitDetailActivity.this, R.xml.english));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (index >= 2 && index < 6 && auditStatus.equals("0")) {
                    viewKeyboard.setKeyboard(new Keyboard(PermitDetailActivity.this, R.xml.qwerty_without_chinese));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (index >= 6 && index < 7 && auditStatus.equals("0")) {
                    viewKeyboard.setKeyboard(new Keyboard(PermitDetailActivity.this, R.xml.qwerty_without_chinese));
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else if (index >= 7 && index < 8 && auditStatus.equals("0")) {
                    if (gpvPlateNumber2.getPassWord().startsWith("粤Z")) {
                        viewKeyboard.setKeyboard(new Keyboard(PermitDetailActivity.this, R.xml.qwerty));
                    } else {
                        viewKeyboard.setKeyboard(new Keyboard(PermitDetailActivity.this, R.xml.qwerty_without_chinese));
                    }
                    viewKeyboard.setVisibility(View.VISIBLE);
                    return true;
                } else {
                    viewKeyboard.setVisibility(View.GONE);
                    btFeedbackOk.setVisibility(View.VISIBLE);
                    return false;
                }
                //内容改变前回调, 返回true则拦截此次输入, 例如输入的密码长度超过GridPasswordView大小,或者用户没有权限输入此位数字等...
            }

            @Override
            public void onTextChanged(String s) {
                Log.e("key2", "onTextChanged：" + s);
                carNum = s;
                //内容改变時回调
            }

            @Override
            public void onInputFinish(String s) {
                Log.e("key2", "onInputFinish：" + s);
                //内容改变后 出来了
            }
        });
    }

    /**
     * Handles colour choice, submit and download, and opens the system keyboard for text fields;
     * that keyboard was hidden at start, so these fields need an explicit showSoftInput.
     */
    @OnClick({R.id.bt_feedback_ok, R.id.bt_download, R.id.bt_etc_blue, R.id.bt_etc_yellow, R.id.bt_etc_green, R.id.et_triver_phone, R.id.et_transport_unit, R.id.et_unit_phone, R.id.et_transport_type, R.id.et_car_weight, R.id.et_remark})
    @SuppressLint("NewApi")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // btDownload is only made visible in getDetailSuccess when the status is "2", so
            // permitBean has been loaded when this runs from a visible button.
            case R.id.bt_download:
                Intent intent = new Intent(PermitDetailActivity.this, SavePermitActivity.class);
                intent.putExtra("PermitBean", permitBean);
                startActivity(intent);
                break;
            case R.id.bt_etc_blue:
                // Colour can only be picked on a new application: a loaded record or any status
                // other than "0" shows a toast and keeps the current colour.
                if (!auditStatus.equals("0") || !TextUtils.isEmpty(permitId)) {
                    showToast("不允许修改车牌颜色");
                    return;
                }
                // Blue and yellow share the seven-cell box. Both boxes are cleared so characters
                // typed under another colour do not carry over, and the custom keyboard is closed
                // until the box asks for it again.
                isGreen = false;
                imm.hideSoftInputFromWindow(btEtcBlue.getWindowToken(), 0);
                selectColor = SELECT_COLOR_BLUE;
                gpvPlateNumber2.clearPassword();
                gpvPlateNumber.clearPassword();
                gpvPlateNumber.setVisibility(View.VISIBLE);
                gpvPlateNumber2.setVisibility(View.GONE);
                viewKeyboard.setVisibility(View.GONE);
                btFeedbackOk.setVisibility(View.VISIBLE);
                ivBlueChecked.setVisibility(View.VISIBLE);
                ivGreenChecked.setVisibility(View.GONE);
                ivYellowChecked.setVisibility(View.GONE);
                break;
            case R.id.bt_etc_yellow:
                if (!auditStatus.equals("0") || !TextUtils.isEmpty(permitId)) {
                    showToast("不允许修改车牌颜色");
                    return;
                }
                isGreen = false;
                imm.hideSoftInputFromWindow(btEtcYellow.getWindowToken(), 0);
                selectColor = SELECT_COLOR_YELLOW;
                gpvPlateNumber2.clearPassword();
                gpvPlateNumber.clearPassword();
                gpvPlateNumber.setVisibility(View.VISIBLE);
                gpvPlateNumber2.setVisibility(View.GONE);
                viewKeyboard.setVisibility(View.GONE);
                btFeedbackOk.setVisibility(View.VISIBLE);
                ivBlueChecked.setVisibility(View.GONE);
                ivGreenChecked.setVisibility(View.GONE);
                ivYellowChecked.setVisibility(View.VISIBLE);
                break;
            case R.id.bt_etc_green:
                if (!auditStatus.equals("0") || !TextUtils.isEmpty(permitId)) {
                    showToast("不允许修改车牌颜色");
                    return;
                }
                // Green switches input and visibility to the eight-cell box. Both boxes are
                // cleared so the previous plate cannot leak into the new length.
                isGreen = true;
                imm.hideSoftInputFromWindow(btEtcGreen.getWindowToken(), 0);
                selectColor = SELECT_COLOR_GREEN;
                gpvPlateNumber.clearPassword();
                gpvPlateNumber2.clearPassword();
                gpvPlateNumber2.setVisibility(View.VISIBLE);
                gpvPlateNumber.setVisibility(View.GONE);
                viewKeyboard.setVisibility(View.GONE);
                btFeedbackOk.setVisibility(View.VISIBLE);
                ivBlueChecked.setVisibility(View.GONE);
                ivGreenChecked.setVisibility(View.VISIBLE);
                ivYellowChecked.setVisibility(View.GONE);
                break;
            case R.id.bt_feedback_ok:
                // The presenter pulls every value through the getters below, so what is sent is
                // whatever the fields and carNum hold at this moment.
                addPermitPresenterImpl.addPermitCommit();
                break;
            case R.id.et_triver_phone:
                imm.showSoftInput(etTriverPhone, 0);
                break;
            case R.id.et_transport_unit:
                imm.showSoftInput(etTransportUnit, 0);
                break;
            case R.id.et_unit_phone:
                imm.showSoftInput(etUnitPhone, 0);
                break;
            case R.id.et_transport_type:
                imm.showSoftInput(etTransportType, 0);
                break;
            case R.id.et_car_weight:
                imm.showSoftInput(etCarWeight, 0);
                break;
            case R.id.et_remark:
                imm.showSoftInput(etRemark, 0);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the custom plate keyboard is showing, Back
        // only closes it and brings the submit button back, and the activity stays open. Only when
        // the keyboard is hidden does Back reach the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && viewKeyboard.isShown()) {
            viewKeyboard.setVisibility(View.GONE);
            btFeedbackOk.setVisibility(View.VISIBLE);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public String driverTel() {
        return etTriverPhone.getText().toString();
    }

    @Override
    public String otherRemark() {
        return etRemark.getText().toString();
    }

    /**
     * Converts the numeric code to text; for example, yellow gives "1", and no choice gives "-1".
     */
    @Override
    public String plateColor() {
        return selectColor + "";
    }

    @Override
    public String plateNum() {
        // Can be null when nothing was typed and no record was loaded.
        return carNum;
    }

    @Override
    public String transportCompany() {
        return etTransportUnit.getText().toString();
    }

    @Override
    public String transportCompanyTel() {
        return etUnitPhone.getText().toString();
    }

    @Override
    public String transportMaterialType() {
        return etTransportType.getText().toString();
    }

    /**
     * Reads a TextView whose key listener accepts digits only, so the result is digits or empty.
     */
    @Override
    public String vehAxleNumber() {
        return tvAxleNum.getText().toString();
    }

    @Override
    public String vehCargoWeight() {
        return etCarWeight.getText().toString();
    }


    /**
     * Called by the presenter with the record loaded for permitId; this is the only place
     * permitBean and a non-"0" auditStatus are set.
     */
    @Override
    public void getDetailSuccess(PermitListBean.ListBean permitBean) {
        this.permitBean = permitBean;
        auditStatus = permitBean.getAuditStatus();
        // Both boxes get the same plate because the colour, and so the visible box, is only
        // decided further down.
        gpvPlateNumber.setPassword(permitBean.getPlateNum());
        gpvPlateNumber2.setPassword(permitBean.getPlateNum());
        carNum = permitBean.getPlateNum();
        etTriverPhone.setText(permitBean.getDriverTel());
        etTransportUnit.setText(permitBean.getTransportCompany());
        etUnitPhone.setText(permitBean.getTransportCompanyTel());
        etTransportType.setText(permitBean.getTransportMaterialType());
        // The empty-string concatenation turns the weight and axle values into text, whatever
        // their type.
        etCarWeight.setText(permitBean.getVehCargoWeight() + "");
        tvAxleNum.setText(permitBean.getVehAxleNumber() + "");
        etRemark.setText(permitBean.getOtherRemark());
        // Loads the record's image by appending its image id to the file base URL.
        Glide.with(this).load(RetrofitFactory.URL_FILE_ETC + permitBean.getImageId()).into(ivPermitState);
        //0：蓝色，1：黄色，4：绿色
        switch (permitBean.getPlateColorInt()) {
            case "0":
                btEtcGreen.setVisibility(View.GONE);
                btEtcYellow.setVisibility(View.GONE);
                break;
            case "1":
                btEtcGreen.setVisibility(View.GONE);
                btEtcBlue.setVisibility(View.GONE);
                break;
            case "4":
                btEtcBlue.setVisibility(View.GONE);
                btEtcYellow.setVisibility(View.GONE);
                break;
        }
        if (auditStatus.equals("2")) {
            btDownload.setVisibility(View.VISIBLE);
        }
        // Status "4" allows re-application. Colour state is restored from the record so
        // plateColor() and isGreen match the plate, but the plate boxes stay unclickable, and the
        // text fields stay enabled.
        if (auditStatus.equals("4")) {
            gpvPlateNumber.setClickable(false);
            gpvPlateNumber2.setClickable(false);
            if(permitBean.getPlateColorInt().equals("4")){
                //绿色车牌
                isGreen = true;
                selectColor = SELECT_COLOR_GREEN;
                gpvPlateNumber2.setVisibility(View.VISIBLE);
                gpvPlateNumber.setVisibility(View.GONE);
                viewKeyboard.setVisibility(View.GONE);
            }else if(permitBean.getPlateColorInt().equals("1")){
                //黄色车牌
                isGreen = false;
                selectColor = SELECT_COLOR_YELLOW;
                gpvPlateNumber.setVisibility(View.VISIBLE);
                gpvPlateNumber2.setVisibility(View.GONE);
                viewKeyboard.setVisibility(View.GONE);
            }else if(permitBean.getPlateColorInt().equals("0")){
                //蓝色车牌
                isGreen = false;
                selectColor = SELECT_COLOR_BLUE;
                gpvPlateNumber.setVisibility(View.VISIBLE);
                gpvPlateNumber2.setVisibility(View.GONE);
                viewKeyboard.setVisibility(View.GONE);
            }
            btFeedbackOk.setVisibility(View.VISIBLE);
            // Relabels the submit button as a re-application; tapping it still goes through
            // addPermitCommit.
            btFeedbackOk.setText("重新申请");
        } else {
            btFeedbackOk.setVisibility(View.GONE);
            gpvPlateNumber.setClickable(false);
            gpvPlateNumber2.setClickable(false);
            viewKeyboard.setVisibility(View.GONE);
            etTriverPhone.setEnabled(false);
            etTransportUnit.setEnabled(false);
            etUnitPhone.setEnabled(false);
            etTransportType.setEnabled(false);
            etCarWeight.setEnabled(false);
            tvAxleNum.setEnabled(false);
            etRemark.setEnabled(false);
        }
        // Filling the text fields may give one focus, so any system keyboard that opened is closed
        // again.
        hideSoftInput();
    }

    @Override
    public void addPermitSuccess() {
        // Closes the screen once the presenter reports the commit succeeded.
        finish();
    }

    @Override
    public void hideSoftInput() {
        // 隐藏软键盘
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view there is no window token to use, so nothing is hidden.
        if (getCurrentFocus() != null)
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }
}
