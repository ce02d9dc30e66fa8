/*
 * Drives account profile changes through three request helpers: sending a verification code,
 * updating the profile and uploading an avatar. The avatar upload takes two steps.
 * showPaymentError uploads the file through UploadRequests, and on success passes the returned
 * image id as "photoAddr" to showPaymentResult. That method posts the id through UserRequests2 and
 * then copies it into the cached user details. The held object is cast to RxActivity for every
 * request and must be one.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.PaymentContract;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.mvp.model.bean.UserInfoBean;
import com.zalriro.yousuxing.request.AccountRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.UploadRequests;
import com.zalriro.yousuxing.request.UserRequests2;
import com.zalriro.yousuxing.util.CacheUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class UpdateInfoPresenter implements PaymentContract.PaymentView {

  /**
   * Whatever its declared type, this object acts as the screen: it receives messages, progress
   * changes and page reloads.
   */
  private final PaymentContract.PaymentPresenter view;

  public UpdateInfoPresenter(
      PaymentContract.PaymentPresenter updateInfoView) {

    view = updateInfoView;
  }

  //发送验证码
  @Override
  public void showPaymentOrder(Map<String, Object> map) {
    // Sends the caller-built map as it is; on success only a fixed "sent" message is shown and the
    // response data is ignored.
    AccountRequests.postAccountRequest(new RequestCallback() {
      @Override
      public void onStart() {
      }

      @Override
      public void onError(String msg) {
        view.showMessage(msg);
      }

      @Override
      public void onSuccess(Object data) {
        view.showMessage("短信已发送");
      }

      @Override
      public void onComplete() {
      }
    }, (RxActivity) view, map);
  }

  @Override
  public void showPaymentResult(Map<String, Object> map) {
    UserRequests2.updateProfile(new RequestCallback() {
      @Override
      public void onStart() {
        view.hideProgress();
      }

      @Override
      public void onError(String msg) {
        view.showMessage(msg);
      }

      @Override
      public void onSuccess(Object data) {
        // The cache is updated only when a response bean arrives; loadPaymentPage runs either way,
        // so the page refreshes after any successful change.
        ImageResponseBean userInfoBean = (ImageResponseBean) data;
        if (userInfoBean != null) {
          // Read-modify-write of the cache: it fetches the stored details, sets photoAddr to the
          // new id and saves the whole object back.
          UserInfoBean userInfo = CacheUtils.getUserDetailsInfo(view.getContext());
          userInfo.setPhotoAddr(userInfoBean.getId());
          CacheUtils.saveUserDetailsInfo(view.getContext(), userInfo);
        }
        view.loadPaymentPage();
      }

      @Override
      public void onComplete() {
        view.hideProgress();
      }
    }, (RxActivity) view, map);
  }

  //上传头像
  @Override
  public void showPaymentError(String ur1) {
    view.showError("上传中...");
    UploadRequests.uploadPhoto(new RequestCallback() {
      @Override
      public void onStart() {
      }

      @Override
      public void onError(String msg) {
        view.showMessage(msg);
        view.hideProgress();
      }

      @Override
      public void onSuccess(Object data) {
        ImageResponseBean imageResponseBean = (ImageResponseBean) data;
        // The id from the upload response becomes the only field of the follow-up profile request.
        String imageId = imageResponseBean.getId();
        Map<String, Object> maps = new HashMap<>();
        maps.put("photoAddr", imageId);
        showPaymentResult(maps);
      }

      @Override
      public void onComplete() {
        view.hideProgress();
      }
    }, (RxActivity) view, ur1);
  }

  @Override
  public void showPaymentDetail(Map<String, Object> requestMap) {
    // Shows progress with a null message before the profile update starts.
    view.showError(null);
    UserRequests2.updateProfile(new RequestCallback() {
      @Override
      public void onStart() {
      }

      @Override
      public void onError(String msg) {
        view.showMessage(msg);
        view.hideProgress();
      }

      @Override
      public void onSuccess(Object data) {
        view.loadPaymentPage();
      }

      @Override
      public void onComplete() {
        view.hideProgress();
      }
    }, (RxActivity) view,requestMap);
  }
}
