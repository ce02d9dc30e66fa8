/*
 * Drives a bank-card rebinding screen: it reads form values from the view, checks them, builds
 * request maps and sends them through the request helpers, then reports each outcome back to the
 * view. Photo input runs as a chain: changeCardNo uploads an image, stores the returned id in
 * imageId and passes it to changeName, which asks for card recognition and fills the form.
 * unbindCard sends the SMS request and starts a 60-second countdown that uses the shared timer and
 * countdownSeconds fields. checkCard then submits the same fields plus the code read from
 * getCardType. Every request casts the view to RxActivity, so the view must be one.
 */
package com.zalriro.yousuxing.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.zalriro.yousuxing.contract.BankCardInfoContract;
import com.zalriro.yousuxing.mvp.model.bean.BankCardInfoBean;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.request.BankApi;
import com.zalriro.yousuxing.request.InvoiceExtraApi;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.UploadRequests;
import com.zalriro.yousuxing.ui.dialog.PictureChooseDialog;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class BindCardPresenter implements BankCardInfoContract.Presenter {

    private BankCardInfoContract.View view;
    private Activity activity;
    private Timer timer;
    /**
     * Seconds left on the countdown. It starts at 60, drops by one each tick on the UI thread, and
     * is reset to 60 when it reaches 0 so the next countdown starts full.
     */
    private int countdownSeconds = 60;
    /**
     * Id from the last successful photo upload, handed to changeName. It stays null until an
     * upload succeeds.
     */
    private String imageId;

    public BindCardPresenter(Activity activity, BankCardInfoContract.View bankCardInfoView) {
        this.view = bankCardInfoView;
        this.activity = activity;
    }

    // Disables the button and shows a 60-second countdown, then enables it again
    private void startCountdown() {
        view.setButtonEnabled(false);
        // A new Timer is made for each countdown because a cancelled java.util.Timer cannot
        // schedule tasks again.
        timer = new Timer();
        // Runs first with no delay, then every 1000 ms until cancelled.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Timer tasks run on a background thread, so view updates are posted to the UI
                // thread. This also keeps every read and write of countdownSeconds on that one
                // thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Shows the value, then decrements it. Ticks show 60s down to 1s, and the
                        // tick that shows 1s leaves the counter at 0, which clears the label at
                        // once. The first tick fires at time zero, so the button is enabled again
                        // about 59 seconds after the call.
                        view.showCountdown(countdownSeconds-- + "s");
                        if (countdownSeconds == 0) {
                            view.showCountdown("");
                            timer.cancel();
                            view.setButtonEnabled(true);
                            countdownSeconds = 60;
                        }
                    }
                });
            }
        }, 0, 1000);
    }

    @Override
    public void loadCardInfo() {
        // The dialog is shown before the listener is attached. The listener only forwards the two
        // choices to view callbacks.
        PictureChooseDialog pictureChooseDialog = new PictureChooseDialog(view.getContext());
        pictureChooseDialog.show();
        pictureChooseDialog.setListener(new PictureChooseDialog.OnPictureSelectListener() {
            @Override
            public void onLocalSelect() {
                view.hideLoading();
            }

            @Override
            public void onCameraSelect() {
                view.showError();
            }
        });
    }

    /**
     * Emptiness is checked before format so an empty value gets its own message. Returns a boxed
     * Boolean, which is false whenever a message was shown.
     */
    public Boolean validatePhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            view.showMessage("请填写手机号");
            return false;
        } else if (!ADIWebUtils.isPhone(phone)) {
            view.showMessage("请填写正确的手机号");
            return false;
        }
        return true;
    }

    @Override
    public void unbindCard() {
        // The checks run in a fixed order and stop at the first failure, showing one message. The
        // getters map to request keys below, for example getPhone goes to vehicleId and getExpiry
        // is the value checked as a phone number and sent as phone.
        if (TextUtils.isEmpty(view.getPhone())) {
            view.showMessage("获取车牌号失败");
            return;
        } else if (TextUtils.isEmpty(view.getBankName())) {
            view.showMessage("获取银行卡号失败");
            return;
        } else if (TextUtils.isEmpty(view.getCardNo())) {
            view.showMessage("获取bankId失败");
            return;
        } else if (TextUtils.isEmpty(view.getIdNo())) {
            view.showMessage("获取天山行卡Id失败");
            return;
        } else if (TextUtils.isEmpty(view.getBankCode())) {
            view.showMessage("银行卡号不能为空");
            return;
        } else if (TextUtils.isEmpty(view.getOwnerName())) {
            view.showMessage("身份证号不能为空");
            return;
        } else if (TextUtils.isEmpty(view.name())) {
            view.showMessage("姓名不能为空");
            return;
        } else if (TextUtils.isEmpty(view.getExpiry())) {
            view.showMessage("请填写手机号");
            return;
        } else if (!ADIWebUtils.isPhone(view.getExpiry())) {
            view.showMessage("请填写正确的手机号");
            return;
        } else if (view.getBankName().equals(view.getBankCode())) {
            view.showMessage("重新绑定的卡号不能与旧卡号相同，请重新输入");
            return;
        }
        // The countdown starts before the request and keeps running even if the request later
        // fails.
        startCountdown();
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> entity = new HashMap<>();
        entity.put("bankId", view.getCardNo());
        entity.put("cpuId", view.getIdNo());
        entity.put("idCard", view.getOwnerName());
        entity.put("name", view.name());
        entity.put("newBankAccountNo", view.getBankCode());
        entity.put("oldBankAccountNo", view.getBankName());
        entity.put("phone", view.getExpiry());
        entity.put("vehicleId", view.getPhone());
        // Fields are wrapped under an entity key here, unlike submitCard, which sends them flat.
        params.put("entity", entity);

        RequestCallback callback = new RequestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String error) {
                view.showMessage(error);
            }

            @Override
            public void onSuccess(Object data) {
                view.showMessage("短信已发送");
            }

            @Override
            public void onComplete() {

            }
        };
        // The result is only reported as a message, and nothing from it is kept.
        InvoiceExtraApi.getShareStatus(callback, (RxActivity) view, params);
    }

    @Override
    public void changeCardNo(String feilPic1) {
        // Text shown before the upload starts. The callbacks hide progress at start, on error and
        // on completion.
        view.showError("上传中...");
        RequestCallback requestCallback = new RequestCallback() {

            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String error) {
                view.hideProgress();
                view.showMessage(error);

            }

            @Override
            public void onSuccess(Object data) {
                // A null result stops the chain with a message asking the user to re-upload or
                // fill in by hand. Otherwise the upload id goes on to recognition.
                ImageResponseBean bankCard = (ImageResponseBean) data;
                if (bankCard != null) {
                    imageId = bankCard.getId();
                    // Recognition is chained here, so changeName receives the uploaded image id
                    // rather than the path given to changeCardNo.
                    changeName(imageId);
                } else {
                    view.showMessage("识别有误，请重新上传或手动填写");
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        };
        UploadRequests.uploadPhoto(requestCallback, (RxActivity) view, feilPic1);
    }

    @Override
    public void changeName(String feilPic1) {
        view.showError("上传中...");
        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String error) {
                view.hideProgress();
                view.showMessage(error);
            }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                BankCardInfoBean bankCard = (BankCardInfoBean) data;
                // Casting null gives null, so a null result leaves the form as it was.
                if (data != null) {
                    view.showCardInfo(bankCard);
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        };
        BankApi.recognizeBankCard(requestCallback, (RxActivity) view, feilPic1);
    }

    @Override
    public void selectBank() {
        // Sends only the bank, card, account and vehicle fields, with no identity, name or phone.
        // The response is discarded, and the callbacks only manage progress and error messages.
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> entity = new HashMap<>();
        entity.put("bankId", view.getCardNo());
        entity.put("cpuId", view.getIdNo());
        entity.put("newBankAccountNo", view.getBankCode());
        entity.put("oldBankAccountNo", view.getBankName());
        entity.put("vehicleId", view.getPhone());
        params.put("entity", entity);
        RequestCallback callback = new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String error) {
                view.showMessage(error);
                view.hideProgress();
            }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        };
        InvoiceExtraApi.getShareInfo(callback, (RxActivity) view, params);
    }

    @Override
    public void submitCard() {
        // Unlike the other requests, these fields go in the top-level map rather than under
        // entity, and no checks run first.
        Map<String, Object> params = new HashMap<>();
        params.put("bankId", view.getCardNo());
        params.put("cpuId", view.getIdNo());
        params.put("idCard", view.getOwnerName());
        params.put("name", view.name());
        params.put("newBankAccountNo", view.getBankCode());
        params.put("oldBankAccountNo", view.getBankName());
        params.put("phone", view.getExpiry());
        params.put("vehicleId", view.getPhone());
        RequestCallback callback = new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String error) {
                view.hideProgress();
                view.showMessage(error);
                view.finishPage();
            }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                view.showUnbindSuccess();

            }

            @Override
            public void onComplete() {

            }
        };
        InvoiceExtraApi.getShareRecord(callback, (RxActivity) view, params);
    }

    @Override
    public void checkCard() {
        // Same ordered checks as unbindCard, plus a required getCardType value, which is sent as
        // sms. Here the same-number check runs last.
        if (TextUtils.isEmpty(view.getPhone())) {
            view.showMessage("获取车牌号失败");
            return;
        } else if (TextUtils.isEmpty(view.getBankName())) {
            view.showMessage("获取银行卡号失败");
            return;
        } else if (TextUtils.isEmpty(view.getCardNo())) {
            view.showMessage("获取bankId失败");
            return;
        } else if (TextUtils.isEmpty(view.getIdNo())) {
            view.showMessage("获取天山行卡Id失败");
            return;
        } else if (TextUtils.isEmpty(view.getBankCode())) {
            view.showMessage("银行卡号不能为空");
            return;
        } else if (TextUtils.isEmpty(view.getOwnerName())) {
            view.showMessage("身份证号不能为空");
            return;
        } else if (TextUtils.isEmpty(view.name())) {
            view.showMessage("姓名不能为空");
            return;
        } else if (TextUtils.isEmpty(view.getExpiry())) {
            view.showMessage("请填写手机号");
            return;
        } else if (!ADIWebUtils.isPhone(view.getExpiry())) {
            view.showMessage("请填写正确的手机号");
            return;
        } else if (TextUtils.isEmpty(view.getCardType())) {
            view.showMessage("验证码不能为空");
            return;
        } else if (view.getBankName().equals(view.getBankCode())) {
            view.showMessage("您输入的银行卡号和之前一致，请重新输入");
            return;
        }
        view.showError("提交中...");

        Map<String, Object> params = new HashMap<>();
        Map<String, Object> entity = new HashMap<>();
        entity.put("bankId", view.getCardNo());
        entity.put("cpuId", view.getIdNo());
        entity.put("idCard", view.getOwnerName());
        entity.put("name", view.name());
        entity.put("newBankAccountNo", view.getBankCode());
        entity.put("oldBankAccountNo", view.getBankName());
        entity.put("phone", view.getExpiry());
        entity.put("vehicleId", view.getPhone());
        entity.put("sms", view.getCardType());
        params.put("entity", entity);
        RequestCallback callback = new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String error) {
                view.showMessage(error);
                view.hideProgress();
            }

            @Override
            public void onSuccess(Object data) {
                // onComplete is empty, so success does nothing beyond this call.
                view.showLoading();
            }

            @Override
            public void onComplete() {


            }
        };
        InvoiceExtraApi.getShareList(callback, (RxActivity) view, params);
    }

}
