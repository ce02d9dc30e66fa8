/*
 * Binds a bank card to an ETC account. getBankInfo resolves card details from a card number.
 * commitBankInfo takes the user info, bank fields, phone, plate and SMS code as arguments instead
 * of reading them from the view. Success returns a BankCodeBean, and errors surface through
 * showErrDialog with a message.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.BankCardInfoBean;
import com.zalriro.yousuxing.mvp.model.bean.BankCodeBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcUserInfo;

public interface BankInfoBusLicenseContract {
    interface BankInfoPresenter {
        //根据卡号获取银行信息
        void getBankInfo(String cardNo);
        //绑定银行
        void commitBankInfo(EtcUserInfo userInfo, String bankName, String bankCode, String bankCardNo, String phoneNum, String carNum, String sms);

        void fileUploadImg(String path);
        //显示对话框
        void doFindPicture();
    }
    interface BankInfoView extends Baseview {
        void getBankInfo(BankCardInfoBean info);
        void commitSuccess(BankCodeBean codeBean);
        void showErrDialog(String message);
        //跳转到相机
        void openCamera();
        //跳转到相册
        void openGallery();
    }
}
