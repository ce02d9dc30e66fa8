/*
 * Edits one profile field chosen by the "request" extra: name, email, ID number or mobile number.
 * Text fields use etInput, are checked in updateInfo and are sent to the update presenter as a
 * one-entry map. A phone change uses a separate layout with an SMS code, a 60-second resend
 * countdown and updatePhone. On success the presenter calls updateInfoOk. That method writes the
 * new value into the cached profile, or, for a phone change, clears the cached login and opens
 * password login.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalriro.yousuxing.App;
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.UpdateUserInfoContract;
import com.zalriro.yousuxing.mvp.model.bean.UserInfoBean;
import com.zalriro.yousuxing.mvp.presenter.UpdateUserInfoPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.zalriro.yousuxing.util.CacheUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 输入框
 */

public class InputActivity extends BaseActivity implements UpdateUserInfoContract.UpdateInfoView {
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.bt_input)
    Button btInput;
    @BindView(R.id.ll_input)
    LinearLayout llInput;
    @BindView(R.id.ed_input_phone)
    EditText edInputPhone;
    @BindView(R.id.ed_input_code)
    EditText edInputCode;
    @BindView(R.id.bt_input_get_code)
    Button btInputGetCode;
    @BindView(R.id.bt_input_phone)
    Button btInputPhone;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.tv_input_phone)
    TextView tvInputPhone;
    /**
     * 获取手机验证码倒计时
     */
    private Timer timer;
    /**
     * 倒计时
     */
    private int count = 60;
    /**
     * Receives this activity as its view and answers through updateInfoOk.
     */
    private UpdateUserInfoPresenterImpl updateUserInfoPresenter;
    /**
     * 手机号
     */
    public static final int REQUEST_PHONE = 5;
    /**
     * 用户名
     */
    public static final int REQUEST_NAME = 6;
    /**
     * 邮箱
     */
    public static final int REQUEST_EMAIL = 7;
    /**
     * 身份证
     */
    public static final int REQUEST_IDNUM = 8;
    /**
     * Request code read from the launching intent. It is 0 when the extra is absent, which matches
     * none of the branches below.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        updateUserInfoPresenter = new UpdateUserInfoPresenterImpl(this);
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View leftButton) {
                finish();
            }
        }, null);
        Intent intent = getIntent();
        type = intent.getIntExtra("request", 0);
        // The "input" extra carries the current value, used to prefill the field or, for phone, to
        // show the existing number.
        String input = intent.getStringExtra("input");
        if (type == REQUEST_PHONE) {
            actSDTitle.setTitle("更换手机号");
            // The phone flow swaps the single text layout for the phone-and-code layout.
            llInput.setVisibility(View.GONE);
            llPhone.setVisibility(View.VISIBLE);
            tvInputPhone.setText(input);
        } else if (type == REQUEST_NAME) {
            actSDTitle.setTitle("设置名称");
            etInput.setText(input);
            // setFilters replaces any existing filters and caps names at 10 characters.
            etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        } else if (type == REQUEST_EMAIL) {
            actSDTitle.setTitle("更换邮箱");
            etInput.setText(input);
        } else if (type == REQUEST_IDNUM) {
            // The id-number type only sets the title; updateInfo sends the typed number as idcardNo.
            actSDTitle.setTitle("身份证");
        }
    }

    private void updateInfo() {
        String input = etInput.getText().toString();
        // Empty input is ignored with no message.
        if (TextUtils.isEmpty(input)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        if (type == REQUEST_NAME) {
            map.put("name", input);
        } else if (type == REQUEST_EMAIL) {
            // Only email gets a format check. Name and ID number are sent as typed.
            if (!ADIWebUtils.isEmail(input)) {
                showToast("请填写正确邮箱");
                return;
            }
            map.put("email", input);
        } else if (type == REQUEST_IDNUM) {
            map.put("idcardNo", input);
        }
        updateUserInfoPresenter.updateUserInfo(map);
    }

    private void updatePhone() {
        String phone = edInputPhone.getText().toString();
        String code = edInputCode.getText().toString();
        // Checks run in order (phone present, phone format, code present), and the first failure
        // shows a toast and stops.
        if (TextUtils.isEmpty(phone)) {
            showToast("请填写手机号");
            return;
        }
        if (!ADIWebUtils.isPhone(phone)) {
            showToast("请填写正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("请填写验证码");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The new number and the SMS code go together in one request.
        map.put("newMobileNo", phone);
        map.put("smsCode", code);
        updateUserInfoPresenter.updatePhone(map);
    }

    @Override
    public void updateInfoOk() {
        // Values are re-read from the fields at callback time, not taken from the request, so they
        // match only if the user has not edited the fields since.
        UserInfoBean infoBean = CacheUtils.getUserDetailsInfo(this);
        if (type == REQUEST_PHONE) {
            infoBean.setMobileNo(edInputPhone.getText().toString());
            // A phone change clears the cached login and profile and opens password login. The
            // early return skips saving the profile.
            CacheUtils.clearUserInfo(this);
            CacheUtils.clearUserInfoDetails(this);
            App.clearActivity();
            startActivity(new Intent(this, PwdLoginActivity.class));
            showToast("手机号更换成功，请重新登录");
            finish();
            return;
        } else if (type == REQUEST_NAME) {
            infoBean.setName(etInput.getText().toString());
        } else if (type == REQUEST_EMAIL) {
            infoBean.setEmail(etInput.getText().toString());
        } else if (type == REQUEST_IDNUM) {
            infoBean.setIdcardNo(etInput.getText().toString());
        }
        // Saves the updated profile.
        CacheUtils.saveUserDetailsInfo(this, infoBean);
        finish();
    }

    @OnClick({R.id.bt_input, R.id.bt_input_get_code, R.id.bt_input_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_input:
                updateInfo();
                break;
            case R.id.bt_input_get_code:
                getCode();
                break;
            case R.id.bt_input_phone:
                updatePhone();
                break;
        }
    }

    private void getCode() {
        String phone = edInputPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请填写手机号");
            return;
        }
        if (!ADIWebUtils.isPhone(phone)) {
            showToast("请填写正确的手机号");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        updateUserInfoPresenter.smsUpdate(map);
        // The countdown starts right after the code request is sent, without waiting for its
        // result.
        changeBtnStatue();
    }

    private void changeBtnStatue() {
        // Disabling the button keeps a second timer from starting while one is running.
        btInputGetCode.setEnabled(false);
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Each tick shows the value, then decrements it: 60s, 59s and so on. On
                        // the tick that shows 1s, count reaches 0 and the label is replaced at
                        // once. The timer then stops, the button is re-enabled and count is reset
                        // to 60 for the next request.
                        btInputGetCode.setText((count--) + "s ");
                        if (count == 0) {
                            btInputGetCode.setText("获取验证码");
                            timer.cancel();
                            btInputGetCode.setEnabled(true);
                            count = 60;
                        }
                    }
                });
            }
        }, 0, 1000);
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so no more ticks post to the UI after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

}
