/*
 * Sends an SMS verification code for the phone typed into the view, then logs in with that phone
 * and code. onStart validates the phone, requests the code and, on success, starts a one-second
 * countdown that disables the view and updates its text on the UI thread. onStop repeats the phone
 * checks, takes getHint as the code and calls refreshView on success. The view must be an
 * RxActivity and the context an Activity, since both are cast.
 */
package com.zalriro.yousuxing.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.zalriro.yousuxing.contract.ToggleContract;
import com.zalriro.yousuxing.request.InvoiceRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.Timer;
import java.util.TimerTask;

public class InvoiceLoginPassagePresenter implements ToggleContract.Presenter {
  private final Context context;
  private final ToggleContract.View view;
  private int countdown = 60;
  private Timer countdownTimer;

  public InvoiceLoginPassagePresenter(Context mContext, ToggleContract.View invoiceLoginView) {
    context = mContext;
    view = invoiceLoginView;
  }

  @Override
  public void onStart() {
    String phone = view.getInputText();
    if (checkPhone(phone)) {
      sendVerificationCode(phone);
    }
  }

  private void sendVerificationCode(String phone) {
    InvoiceRequests.notifyInvoiceByTel(new RequestCallback() {
      @Override
      public void onStart() {

      }

      @Override
      public void onError(String errorMsg) {
        view.showMessage(errorMsg);
      }

      @Override
      public void onSuccess(Object data) {
        view.showMessage("短信已发送");
        startCountdown();
      }

      @Override
      public void onComplete() {

      }
    }, (RxActivity) view, phone);
  }

  private void startCountdown() {
    view.setEnabled(false);
    countdownTimer = new Timer();
    countdownTimer.schedule(new TimerTask() {
      @Override
      public void run() {
        // The timer thread stops itself once the Activity is finishing, so no further UI updates
        // are posted.
        if (((Activity) context).isFinishing()) {
          countdownTimer.cancel();
          return;
        }
        ((Activity) context).runOnUiThread(new Runnable() {
          @Override
          public void run() {
            // Post-decrement shows the old value: the first tick shows "60s", and the tick that
            // shows "1s" leaves countdown at 0, so the text is replaced at once by 获取验证码.
            view.setText((countdown--) + "s");
            if (countdown == 0) {
              view.setText("获取验证码");
              countdownTimer.cancel();
              view.setEnabled(true);
              // Resetting to 60 lets the next successful send start a fresh countdown on a new
              // Timer.
              countdown = 60;
            }
          }
        });
      }
    }, 0, 1000);
  }

  @Override
  public void onStop() {
    if (TextUtils.isEmpty(view.getInputText())) {
      view.showMessage("请填写手机号");
      return;
    }
    if (!ADIWebUtils.isPhone(view.getInputText())) {
      view.showMessage("请填写正确的手机号");
      return;
    }
    // getHint supplies the verification code sent to verifyTelCode.
    if (TextUtils.isEmpty(view.getHint())) {
      view.showMessage("请输入验证码");
      return;
    }
    view.showError("登录中...");
    InvoiceRequests.verifyTelCode(new RequestCallback() {
      @Override
      public void onStart() {
        view.hideProgress();
      }

      @Override
      public void onError(String errorMsg) {
        view.hideProgress();
        view.showMessage(errorMsg);
      }

      @Override
      public void onSuccess(Object data) {
        view.hideProgress();
        view.refreshView();
      }

      @Override
      public void onComplete() {
        view.hideProgress();
      }
    }, (RxActivity) view, view.getInputText(), view.getHint());
  }

  /**
   * Each failed check shows its own message and returns false.
   */
  public Boolean checkPhone(String phone) {
    if (TextUtils.isEmpty(phone)) {
      view.showMessage("请填写手机号");
      return false;
    }
    if (!ADIWebUtils.isPhone(phone)) {
      view.showMessage("请填写正确的手机号");
      return false;
    }
    return true;
  }
}
