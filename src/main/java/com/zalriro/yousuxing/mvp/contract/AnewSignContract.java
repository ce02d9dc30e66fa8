/*
 * Handles re-signing or changing the bank card tied to a vehicle. The view supplies the old and
 * new card numbers, the SMS code, identity fields and the cpuId. The presenter requests an SMS,
 * looks up card info, commits or cancels, and changes the card, with eagleSuccess and eagleFail
 * reporting that change. setCodeCount takes a String and setBtnEnabled takes a boxed Boolean,
 * which lets the presenter update the code button's text and state.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.BankCardInfoBean;

public interface AnewSignContract {
    interface AnewSignPresenter {
        //获取验证码
        void getSms();
        //银行卡信息
        void getBankInfo(String bankCard);
        //取消绑定银行卡
        void bankInfoCancel();

        //提交绑定银行卡信息
        void commitBankInfo();

        //换绑银行卡
        void eagleChangeBankNo();

        //显示对话框
        void doFindPicture();
        //上传图片
        void fileUploadImg(String path);
    }

    interface AnewSignView extends Baseview {

        String carNum();

        String oldBankCardNum();

        String newBankCardNum();

        String sms();

        String bankId();

        String phoneNum();

        String name();

        String idCard() ;

        String cpuId();

        void setBtnEnabled(Boolean enabled);

        void setCodeCount(String count);

        void getSmsSuccess();

        void getBankInfo(BankCardInfoBean info);

        void commitSuccess();

        void eagleSuccess();

        void eagleFail();
        //跳转到相机
        void openCamera();
        //跳转到相册
        void openGallery();
    }
}
