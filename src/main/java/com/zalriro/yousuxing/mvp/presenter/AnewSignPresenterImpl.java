/*
 * Drives a screen that rebinds an account from an old bank card number to a new one: the user
 * picks a card photo, it is uploaded and the server reads the card, then form fields read from the
 * view are checked before an SMS code is requested and the change is submitted. Each network call
 * goes through a static model method with an anonymous CommonCallBack whose handlers show toasts
 * and close the progress dialog on the view, so the view must also be an RxActivity, because every
 * request casts it to one. Upload and card lookup are chained through the imageId field.
 * Requesting the SMS starts a 60-second countdown that keeps the send button disabled until it
 * ends.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.zalriro.yousuxing.mvp.contract.AnewSignContract;
import com.zalriro.yousuxing.mvp.model.AnewSignModel;
import com.zalriro.yousuxing.mvp.model.BankModel;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.UpLoadFileModel;
import com.zalriro.yousuxing.mvp.model.bean.BankCardInfoBean;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.ui.dialog.PictureDialog;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class AnewSignPresenterImpl implements AnewSignContract.AnewSignPresenter {

    private AnewSignContract.AnewSignView anewSignView;
    /**
     * Id returned by the image upload; set in fileUploadImg's success handler and passed straight
     * on to getBankInfo.
     */
    private String imageId;
    /**
     * Seconds left on the SMS countdown; lowered once per tick on the UI thread and set back to 60
     * when it reaches zero, so the next countdown starts full.
     */
    private int  count = 60;
    /**
     * A new Timer is created each time a countdown starts; it is cancelled when the count reaches
     * zero or the activity is finishing.
     */
    private Timer timer;
    /**
     * Used only by the countdown, to check isFinishing and to post label updates onto the UI
     * thread.
     */
    private Activity context;

    public AnewSignPresenterImpl(Activity context, AnewSignContract.AnewSignView anewSignView) {
        this.anewSignView = anewSignView;
        this.context = context;
    }

    //查找图片
    @Override
    public void doFindPicture() {
        // The dialog is built from the view's context and only forwards the user's choice; the
        // view itself opens the camera or the gallery.
        PictureDialog pictureDialog = new PictureDialog(anewSignView.getContext());
        pictureDialog.show();
        pictureDialog.setClicklistener(new PictureDialog.ClickListenerInterface() {
            @Override
            public void doCamera() {
                anewSignView.openCamera();
            }

            @Override
            public void doLocal() {
                anewSignView.openGallery();
            }
        });
    }

    //上传图片到服务器 获取图片Id
    @Override
    public void fileUploadImg(String path) {
        anewSignView.showDialog("上传中...");
        UpLoadFileModel.newUploadFile(new CommonCallBack() {
            @Override
            public void onSucess(Object obj) {
                ImageResponseBean responseBean = (ImageResponseBean) obj;
                // A null response shows the retry-or-fill-in-by-hand toast instead of starting the
                // card lookup.
                if (responseBean != null) {
                    // Keep the id, then chain the card recognition request with it.
                    imageId = responseBean.getId();
                    getBankInfo(imageId);
                } else
                    anewSignView.showToast("识别有误，请重新上传或手动填写");
            }

            @Override
            public void onFailure(String msg) {
                anewSignView.missDialog();
                anewSignView.showToast(msg);

            }

            @Override
            public void onError() {
                anewSignView.missDialog();
            }

            @Override
            public void onComplete() {
                anewSignView.missDialog();

            }
        },(RxActivity) anewSignView, path);

    }

    //上传图片Id到服务器 获取银行卡信息
    @Override
    public void getBankInfo(String imageId) {
        BankModel.getBankCardInfo(new CommonCallBack() {
            @Override
            public void onSucess(Object obj) {
                anewSignView.missDialog();
                // The result is cast to BankCardInfoBean, and only a non-null result is handed to
                // the view to fill in the card details.
                BankCardInfoBean openBankInfo = (BankCardInfoBean) obj;
                if (obj != null) {
                    anewSignView.getBankInfo(openBankInfo);
                }

            }

            @Override
            public void onFailure(String msg) {
                anewSignView.missDialog();
                anewSignView.showToast(msg);
            }

            @Override
            public void onError() {
                // onError shows a fixed card-recognition toast, while onFailure shows the server's
                // message instead.
                anewSignView.showToast("卡号识别有误");
                anewSignView.missDialog();
            }

            @Override
            public void onComplete() {
                anewSignView.missDialog();
            }
        },(RxActivity) anewSignView, (imageId));
    }

    //获取短信
    @Override
    public void getSms() {

        //判断获取信息的正确性
        if (TextUtils.isEmpty(anewSignView.carNum())) {
            // Checks run in a fixed order and return at the first failing field, so only one toast
            // shows at a time and no request is sent.
            anewSignView.showToast("获取车牌号失败");
            return;
        }
        if (TextUtils.isEmpty(anewSignView.oldBankCardNum())) {
            anewSignView.showToast("获取银行卡号失败");
            return;
        }
        if (TextUtils.isEmpty(anewSignView.bankId())) {
            anewSignView.showToast("获取bankId失败");
            return;
        }
        if (TextUtils.isEmpty(anewSignView.cpuId())) {
            anewSignView.showToast("获取天山行卡Id失败");
            return;
        }
        if (TextUtils.isEmpty(anewSignView.newBankCardNum())) {
            anewSignView.showToast("银行卡号不能为空");
            return;
        }
        if (TextUtils.isEmpty(anewSignView.idCard())) {
            anewSignView.showToast("身份证号不能为空");
            return;
        }
        if (TextUtils.isEmpty(anewSignView.name())) {
            anewSignView.showToast("姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(anewSignView.phoneNum())) {
            anewSignView.showToast("请填写手机号");
            return;
        }
        // Runs only after the emptiness check above, so isPhone is never given an empty number.
        if (!ADIWebUtils.isPhone(anewSignView.phoneNum())) {
            anewSignView.showToast("请填写正确的手机号");
            return;
        }
        // Rebinding to the same card number is refused; both numbers have already passed the
        // emptiness checks above.
        if (anewSignView.oldBankCardNum().equals(anewSignView.newBankCardNum())) {
            anewSignView.showToast("重新绑定的卡号不能与旧卡号相同，请重新输入");
            return;
        }
        //设置计时器
        changeBtnStatue();

        //绑卡
        Map<String, Object> map = new HashMap<>();
        // The body nests all fields under an "entity" key. The countdown above has already
        // started, so the button stays locked for the full 60 seconds even if this request fails.
        Map<String, Object> entityMap = new HashMap<>();
        entityMap.put("bankId", anewSignView.bankId());
        entityMap.put("cpuId", anewSignView.cpuId());
        entityMap.put("idCard", anewSignView.idCard());
        entityMap.put("name", anewSignView.name());
        entityMap.put("newBankAccountNo", anewSignView.newBankCardNum());
        entityMap.put("oldBankAccountNo", anewSignView.oldBankCardNum());
        entityMap.put("phone", anewSignView.phoneNum());
        entityMap.put("vehicleId", anewSignView.carNum());
        map.put("entity", entityMap);
        AnewSignModel.getBankCardSms(new CommonCallBack() {
            @Override
            public void onSucess(Object obj) {
                anewSignView.showToast("短信已发送");

            }

            @Override
            public void onFailure(String msg) {
                anewSignView.showToast(msg);
            }

            // No dialog was shown for the SMS request, so onError and onComplete have nothing to
            // close.
            @Override
            public void onError() {

            }

            @Override
            public void onComplete() {

            }
        },(RxActivity) anewSignView, map);


    }

    //点击完成 提交绑卡之前的信息
    @Override
    public void commitBankInfo() {
        //判断获取信息的正确性
        if (TextUtils.isEmpty(anewSignView.carNum())) {
            anewSignView.showToast("获取车牌号失败");
            return;
        }
        if (TextUtils.isEmpty(anewSignView.oldBankCardNum())) {
            anewSignView.showToast("获取银行卡号失败");
            return;
        }
        if (TextUtils.isEmpty(anewSignView.bankId())) {
            anewSignView.showToast("获取bankId失败");
            return;
        }
        if (TextUtils.isEmpty(anewSignView.cpuId())) {
            anewSignView.showToast("获取天山行卡Id失败");
            return;
        }
        if (TextUtils.isEmpty(anewSignView.newBankCardNum())) {
            anewSignView.showToast("银行卡号不能为空");
            return;
        }
        if (TextUtils.isEmpty(anewSignView.idCard())) {
            anewSignView.showToast("身份证号不能为空");
            return;
        }
        if (TextUtils.isEmpty(anewSignView.name())) {
            anewSignView.showToast("姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(anewSignView.phoneNum())) {
            anewSignView.showToast("请填写手机号");
            return;
        }
        if (!ADIWebUtils.isPhone(anewSignView.phoneNum())) {
            anewSignView.showToast("请填写正确的手机号");
            return;
        }
        // Same checks as getSms plus a non-empty SMS code; the same-card check comes last here,
        // after the code check.
        if (TextUtils.isEmpty(anewSignView.sms())) {
            anewSignView.showToast("验证码不能为空");
            return;
        }
        if (anewSignView.oldBankCardNum().equals(anewSignView.newBankCardNum())) {
            anewSignView.showToast("您输入的银行卡号和之前一致，请重新输入");
            return;
        }

        // The dialog is closed by onFailure and onError; on success the handler only calls the
        // view's commitSuccess.
        anewSignView.showDialog("提交中...");
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> entityMap = new HashMap<>();
        entityMap.put("bankId", anewSignView.bankId());
        entityMap.put("cpuId", anewSignView.cpuId());
        entityMap.put("idCard", anewSignView.idCard());
        entityMap.put("name", anewSignView.name());
        entityMap.put("newBankAccountNo", anewSignView.newBankCardNum());
        entityMap.put("oldBankAccountNo", anewSignView.oldBankCardNum());
        entityMap.put("phone", anewSignView.phoneNum());
        entityMap.put("vehicleId", anewSignView.carNum());
        // Same body as the SMS request, plus the code the user received.
        entityMap.put("sms", anewSignView.sms());
        map.put("entity", entityMap);
        AnewSignModel.bankInfoConfirm(new CommonCallBack() {
            @Override
            public void onSucess(Object obj) {
                anewSignView.commitSuccess();
            }

            @Override
            public void onFailure(String msg) {
                anewSignView.showToast(msg);
                anewSignView.missDialog();
            }

            @Override
            public void onError() {
                anewSignView.missDialog();
            }

            @Override
            public void onComplete() {

            }
        },(RxActivity) anewSignView, map);

    }

    //老鹰更换银行卡号
    @Override
    public void eagleChangeBankNo() {
        // The fields go into the top-level map without the "entity" wrapper the other requests
        // use, and no validation runs before sending.
        Map<String, Object> map = new HashMap<>();
        map.put("bankId", anewSignView.bankId());
        map.put("cpuId", anewSignView.cpuId());
        map.put("idCard", anewSignView.idCard());
        map.put("name", anewSignView.name());
        map.put("newBankAccountNo", anewSignView.newBankCardNum());
        map.put("oldBankAccountNo", anewSignView.oldBankCardNum());
        map.put("phone", anewSignView.phoneNum());
        map.put("vehicleId", anewSignView.carNum());
        AnewSignModel.eagleChangeBankNo(new CommonCallBack() {
            @Override
            public void onSucess(Object obj) {
                // Success and failure each close the dialog, then report back to the view through
                // their own callbacks, eagleSuccess and eagleFail.
                anewSignView.missDialog();
                anewSignView.eagleSuccess();
            }

            @Override
            public void onFailure(String msg) {
                anewSignView.missDialog();
                anewSignView.showToast(msg);
                anewSignView.eagleFail();
            }

            @Override
            public void onError() {
                anewSignView.missDialog();
            }

            @Override
            public void onComplete() {

            }
        },(RxActivity) anewSignView, map);

    }

    //老鹰信息取消绑卡
    @Override
    public void bankInfoCancel() {

        Map<String, Object> map = new HashMap<>();
        Map<String, Object> entityMap = new HashMap<>();
        // Cancelling sends only the card and vehicle identifiers, not the name, id card or phone
        // number.
        entityMap.put("bankId", anewSignView.bankId());
        entityMap.put("cpuId", anewSignView.cpuId());
        entityMap.put("newBankAccountNo", anewSignView.newBankCardNum());
        entityMap.put("oldBankAccountNo", anewSignView.oldBankCardNum());
        entityMap.put("vehicleId", anewSignView.carNum());
        map.put("entity", entityMap);
        AnewSignModel.bankInfoCancel(new CommonCallBack() {
            @Override
            public void onSucess(Object obj) {
                anewSignView.missDialog();
            }

            @Override
            public void onFailure(String msg) {
                anewSignView.showToast(msg);
                anewSignView.missDialog();

            }

            @Override
            public void onError() {
                anewSignView.missDialog();

            }

            @Override
            public void onComplete() {
                anewSignView.missDialog();

            }
        },(RxActivity) anewSignView, map);

    }


    //判断手机号
    public Boolean validPhone(String phoneNum) {
        // Same two phone checks as getSms and commitBankInfo: an empty string shows the fill-in
        // toast and returns false, and a number rejected by isPhone shows the format toast and
        // returns false.
        if (TextUtils.isEmpty(phoneNum)) {
            anewSignView.showToast("请填写手机号");
            return false;
        }
        if (!ADIWebUtils.isPhone(phoneNum)) {
            anewSignView.showToast("请填写正确的手机号");
            return false;
        }
        return true;
    }

    //改变按钮状态
    private void changeBtnStatue() {
        // The button is disabled right away; the Timer then fires every 1000 ms, with the first
        // tick at once because the delay is 0.
        anewSignView.setBtnEnabled(false);
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's own thread, so it stops when the activity is
                // closing and posts all view changes to the UI thread.
                if (context.isFinishing()) {
                    timer.cancel();
                    return;
                }
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Post-decrement shows the value before subtracting: the first tick shows
                        // "60s" and leaves 59, and the tick showing "1s" leaves 0, which clears
                        // the label, cancels the timer, re-enables the button and resets count,
                        // giving 60 visible ticks.
                        anewSignView.setCodeCount(AnewSignPresenterImpl.this.count-- + "s");
                        if (AnewSignPresenterImpl.this.count == 0) {
                            anewSignView.setCodeCount("");
                            timer.cancel();
                            anewSignView.setBtnEnabled(true);
                            AnewSignPresenterImpl.this.count = 60;
                        }
                    }
                });
            }
        }, 0, 1000);
    }

}
