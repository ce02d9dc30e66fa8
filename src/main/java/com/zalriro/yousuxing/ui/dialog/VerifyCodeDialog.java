/*
 * Collects the last four digits of a phone number and an SMS verification code through two
 * `VerificationCodeView` inputs. Each input reports completed text through `onComplete`, which
 * stores it in `phoneEdt` or `codeEdt`. The get-code button checks those digits, starts a
 * 120-second countdown and asks the listener to send a code. OK passes both stored values to
 * `doOk`. The countdown ticks on a `Timer` thread but updates the button through the host
 * `Activity`'s UI thread, so the context must be an `Activity`; `onStop` ends the countdown.
 */
package com.zalriro.yousuxing.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.VerificationCodeView;

import java.util.Timer;
import java.util.TimerTask;

public class VerifyCodeDialog extends Dialog implements VerificationCodeView.OnCodeFinishListener {
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.view_phone)
    VerificationCodeView viewPhone;
    @BindView(R.id.view_code)
    VerificationCodeView viewCode;
    @BindView(R.id.tv_miss)
    TextView tvMiss;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.dialog_layout)
    LinearLayout dialogLayout;
    @BindView(R.id.bt_get_code)
    TextView btGetCode;
    private Context context;
    private ClickListenerInterface clickListenerInterface;
    private String okStr;

    /**
     * `count` holds the seconds left in the countdown. `stopCountdown` resets it to 120 after each
     * run.
     */
    private int count = 120;
    private Timer timer;
    private String phoneNum;
    /**
     * `phoneEdt` and `codeEdt` are set only by `onComplete`, so they stay null until an input is
     * completed, and `doOk` can receive null.
     */
    private String phoneEdt;
    private String codeEdt;
    /**
     * When `isRetuenFee` is true, the entered digits must match the last four digits of `phoneNum`
     * before a code is requested.
     */
    private boolean isRetuenFee = false;

    public VerifyCodeDialog(Context context, String phoneNum, boolean isRetuenFee) {
        super(context, R.style.PromptDialog);
        this.context = context;
        this.phoneNum = phoneNum;
        this.isRetuenFee = isRetuenFee;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();

    }


    /**
     * `onCreate` runs this method. It returns `this` so that calls can be chained.
     */
    public VerifyCodeDialog init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_verify_code, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // `phoneNum` must be non-null and at least three characters long, or `substring` throws.
        // For example, "13800001234" shows "138".
        tvStart.setText(phoneNum.substring(0, 3));
        btGetCode.setOnClickListener(new clickListener());
        tvOk.setOnClickListener(new clickListener());
        tvMiss.setOnClickListener(new clickListener());

        Window dialogWidow = getWindow();
        WindowManager.LayoutParams lp = dialogWidow.getAttributes();

        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸

        lp.width = (int) (d.widthPixels * 0.8); // 宽度为屏幕宽度0.8

        dialogWidow.setAttributes(lp);


        // Registering the dialog as the listener for both inputs is what fills in `phoneEdt` and
        // `codeEdt`.
        viewPhone.setOnCodeFinishListener(this);
        viewCode.setOnCodeFinishListener(this);
        return this;
    }

    @Override
    public void onComplete(View v, String s) {
        // The view is compared by identity to decide which stored value the completed text
        // updates.
        if (v == viewPhone) {
            phoneEdt = s;
        } else if (v == viewCode) {
            codeEdt = s;
        }
    }

    @Override
    public void onTextChange(View v, String s) {

    }

    /**
     * 设置监听器方法
     */
    public void setClicklistener(ClickListenerInterface listener) {
        this.clickListenerInterface = listener;
    }

    /**
     * `tvOk` is bound only in `init`, so `setOk` must run after the dialog has been created;
     * before that, `tvOk` is still null.
     */
    public VerifyCodeDialog setOk(String okStr) {
        tvOk.setText(okStr);
        return this;
    }

    /**
     * 验证码倒计时
     */
    private void changeBtnStatue() {
        // Disabling the button stops repeated taps from starting another timer while the countdown
        // runs.
        btGetCode.setEnabled(false);
        timer = new Timer();
        // The first tick runs immediately because the delay is 0, and each later tick follows 1000
        // ms after the previous one.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {

                // Once the host `Activity` is finishing, the timer stops itself instead of posting
                // any more UI updates.
                if (((Activity) context).isFinishing()) {
                    timer.cancel();
                    return;
                }
                ((Activity) context).runOnUiThread(new Runnable() {

                    @Override
                    public void run() {

                        // The post-decrement shows the current value before lowering it. The first
                        // tick shows "120s" and leaves `count` at 119. The tick that shows "1s"
                        // leaves `count` at 0 and ends the countdown, so 120 labels appear in all.
                        btGetCode.setText(count-- + "s");
                        if (count == 0) {
                            // Dismissing the dialog mid-countdown ends it in onStop.
                            stopCountdown();
                        }
                    }
                });
            }
        }, 0, 1000);

    }

    /**
     * Ends the countdown: no further ticks, and the button can ask for a code again.
     */
    private void stopCountdown() {
        // `timer` stays non-null after it is cancelled, so `onStop` can call this again after the
        // countdown has already ended; `Timer.cancel` is fine to call more than once.
        timer.cancel();
        btGetCode.setText("获取验证码");
        btGetCode.setEnabled(true);
        // Resetting `count` makes the next request start again from the full 120 seconds.
        count = 120;
    }

    @Override
    protected void onStop() {
        // `timer` is null only when no code was ever requested while this dialog existed.
        if (timer != null) {
            stopCountdown();
        }
        super.onStop();
    }


    private class clickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {

            int id = view.getId();
            if (id == R.id.tv_ok) {

                // The stored values go to `doOk` as they are, even if an input was never
                // completed. `dismiss` then leads to `onStop`, which ends any running countdown.
                clickListenerInterface.doOk(phoneEdt, codeEdt);
                dismiss();
            } else if (id == R.id.tv_miss) {

                dismiss();
            } else if (id == R.id.bt_get_code) {
                // At least four characters must have been completed in the phone input before a
                // code can be requested.
                if (TextUtils.isEmpty(phoneEdt) || phoneEdt.length() < 4) {
                    Toast.makeText(context, "请输入手机号后四位", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (isRetuenFee) {
                    // The match is checked only when `phoneNum` is longer than four characters;
                    // otherwise any four or more entered digits are accepted. For example, with
                    // "13800001234", the entry "1234" passes and "1235" shows the error toast.
                    if (!TextUtils.isEmpty(phoneNum) && phoneNum.length() > 4) {
                        if (!phoneEdt.equals(phoneNum.substring(phoneNum.length() - 4))) {
                            Toast.makeText(context, "手机号后四位输入有误，请重新输入", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }
                // The countdown starts before the listener is asked to send the code.
                changeBtnStatue();
                clickListenerInterface.getCode(phoneEdt);
            }
        }
    }


    /**
     * 声明接口
     */
    public interface ClickListenerInterface {

        void doOk(String phone, String code);

        void getCode(String phone);
    }
}
