/*
 * Collects and submits owner and agent identity documents for a vehicle held by a unit.
 * loadIdentity opens a picture chooser, and selectIdentityStep fetches the document types.
 * selectPapersType sends an image path for recognition and records the outcome in companyCard or
 * paperCard. submitIdentity uploads a photo and stores its id in one of five slots chosen by
 * index. submitIdCard then checks every required field in a fixed order, stopping at the first
 * gap, and submitBusinessLicense posts the field map together with a map of file values.
 */
package com.zalriro.yousuxing.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.contract.IdentityVerifyContract;
import com.zalriro.yousuxing.mvp.model.bean.EtcUserInfo;
import com.zalriro.yousuxing.mvp.model.bean.IDcardBean;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.UploadRequests;
import com.zalriro.yousuxing.request.VehicleRequests;
import com.zalriro.yousuxing.ui.dialog.PictureChooseDialog;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BusinessLicensePresenter implements IdentityVerifyContract.IdentityVerifyPresenter {

  /**
   * Recognition flags: companyCard tracks position 0 and paperCard tracks any other position; each
   * becomes true only when recognition returns a bean, and both are exposed through getters and
   * setters.
   */
  private boolean paperCard;
  private boolean companyCard;
  /**
   * Index of the latest photo upload, written before the request starts.
   */
  private int pendingImageIndex;
  private final IdentityVerifyContract.IdentityVerifyView view;
  /**
   * Last recognition result; every successful callback overwrites it, even with null.
   */
  private IDcardBean idCardBean;//识别身份证对象

  /**
   * Upload ids start empty rather than null, so reading them through the getters before any upload
   * returns "".
   */
  private String imageOneId = "";
  private String imageTwoId = "";
  private String imageThreeId = "";
  private String imageFourId = "";
  private String imageFiveId = "";
  /**
   * Owner name passed in at construction; in submitIdCard the entered name must match it exactly.
   */
  private String carOwner;// 车主
  private String carNum;// plateNo 车牌

  public BusinessLicensePresenter(
      IdentityVerifyContract.IdentityVerifyView businessLicenseView,String carOwner,String carNum) {
    view = businessLicenseView;
    this.carOwner = carOwner;
    this.carNum = carNum;
  }

  // 识别证件
  @Override
  public void selectPapersType(int position, int id) {
    // Position 0 takes its image path from getIdentityNumber and any other position from
    // getIdentityAddress; id is passed through to the request unchanged.
    String url =position == 0?view.getIdentityNumber():view.getIdentityAddress();
    view.showError("识别中...");
    VehicleRequests.uploadIdCardImage(new RequestCallback() {
      @Override
      public void onStart() {
        if (position == 0){
          companyCard = false;
        }else {
          paperCard = false;
        }
        view.hideProgress();
      }

      @Override
      public void onError(String msg) {
        if (position == 0){
          companyCard = false;
        }else {
          paperCard = false;
        }
        view.showMessage(msg);
        view.showIdCardBack(null);
        view.hideProgress();
      }

      @Override
      public void onSuccess(Object data) {
        view.hideProgress();
        IDcardBean userInfoBean = (IDcardBean) data;
        idCardBean = userInfoBean;
        // For a non-null bean, position 0 goes to showIdCardInfo and other positions go to
        // showIdCardFront; a null bean clears that side's flag and calls showIdCardBack(null).
        if (userInfoBean != null){
          if (position == 0){
            companyCard = true;
            view.showIdCardInfo(idCardBean);
          }else {
            paperCard = true;
            view.showIdCardFront(idCardBean);
          }
        }else {
          if (position == 0){
            companyCard = false;
          }else {
            paperCard = false;
          }
          view.showMessage("图片上传有误，请重新上传");
          view.showIdCardBack(null);
        }
      }

      @Override
      public void onComplete() {
        view.hideProgress();
      }
    }, (RxActivity) view, url ,id);
  }

  @Override
  public void selectIdentityStep(int position) {
    // position serves as both the request argument and the selector: 1 shows the result through
    // showPapersList, and any other value through showPapersTypes.
    VehicleRequests.loadPapersTypes(new RequestCallback() {
      @Override
      public void onStart() {
        view.hideProgress();
      }

      @Override
      public void onError(String msg) {
        view.showMessage(msg);
        view.hideProgress();
      }

      @Override
      public void onSuccess(Object data) {
        view.hideProgress();
          ArrayList papersListBean = (ArrayList) data;
          if (position == 1){
            view.showPapersList(papersListBean);
          }else {
            view.showPapersTypes(papersListBean);
          }
      }

      @Override
      public void onComplete() {
        view.hideProgress();
      }
    }, (RxActivity) view, position);
  }

  public String getImageFiveId() {
    return imageFiveId;
  }

  public String getImageFourId() {
    return imageFourId;
  }

  public String getImageOneId() {
    return imageOneId;
  }

  public String getImageThreeId() {
    return imageThreeId;
  }

  public String getImageTwoId() {
    return imageTwoId;
  }

  public boolean isCompanyCard() {
    return companyCard;
  }

  public boolean isPaperCard() {
    return paperCard;
  }

  public void setCompanyCard(boolean companyCard) {
    this.companyCard = companyCard;
  }

  public void setImageFiveId(String imageFiveId) {
    this.imageFiveId = imageFiveId;
  }

  public void setImageFourId(String imageFourId) {
    this.imageFourId = imageFourId;
  }

  public void setImageOneId(String imageOneId) {
    this.imageOneId = imageOneId;
  }

  public void setImageThreeId(String imageThreeId) {
    this.imageThreeId = imageThreeId;
  }

  public void setImageTwoId(String imageTwoId) {
    this.imageTwoId = imageTwoId;
  }

  public void setPaperCard(boolean paperCard) {
    this.paperCard = paperCard;
  }

  // 选择图片
  @Override
  public void loadIdentity() {
      PictureChooseDialog dialog = new PictureChooseDialog(view.getContext());
      dialog.show();
      dialog.setListener(new PictureChooseDialog.OnPictureSelectListener() {
          @Override
          public void onLocalSelect() {
              view.showIdentityLoading();
          }

          @Override
          public void onCameraSelect() {
              view.hideIdentityLoading();
          }
      });
  }

    /**
     * Returns true when the name equals carOwner or contains either of two fixed unit keywords,
     * and false only when all three checks fail; carOwner and the bean name must be non-null.
     */
    private Boolean isOwnerOrCompany(IDcardBean userInfoBean) {
        if (!carOwner.equals(userInfoBean.getName()) && !userInfoBean.getName().contains("集团") && !userInfoBean.getName().contains("公司")) {
            return false;
        } else {
            return true;
        }
    }

  //上传照片
  @Override
  public void submitIdentity(String presentPhotoPath, int isTrue) {
    // Slots by index: 0 → imageOneId, 1 → imageTwoId, 2 → imageThreeId, 3 → imageFourId, 4 →
    // imageFiveId; any other index uploads the file but stores nothing.
    pendingImageIndex = isTrue;
    view.showError("上传中...");
    UploadRequests.uploadPhoto(new RequestCallback() {
      @Override
      public void onStart() {
        view.hideProgress();
      }

      @Override
      public void onError(String msg) {
        view.showMessage(msg);
        view.hideProgress();
      }

      @Override
      public void onSuccess(Object data) {
        view.hideProgress();
        ImageResponseBean imageResponseBean = (ImageResponseBean) data;
        if (isTrue == 0) {
          imageOneId = imageResponseBean.getId();
          view.showPortraitImage(imageResponseBean);
        } else if (isTrue == 1) {
          imageTwoId = imageResponseBean.getId();
          view.showLicenseImage(imageResponseBean);
        } else if (isTrue == 2) {
          imageThreeId = imageResponseBean.getId();
          view.showFrontImage(imageResponseBean);
        } else if (isTrue == 3) {
          imageFourId = imageResponseBean.getId();
          view.showBackImage(imageResponseBean);
        } else if (isTrue == 4) {
          imageFiveId = imageResponseBean.getId();
          view.showHandImage(imageResponseBean);
        }
      }

      @Override
      public void onComplete() {
        view.hideProgress();
      }
    }, (RxActivity) view, presentPhotoPath);
  }

  // submit
  @Override
  public void submitIdCard(String name, String idCard, int sender) {
    // Checks run in this order, and the first empty field ends the call with its own message, so
    // only one problem is reported per attempt.
    if (TextUtils.isEmpty(view.getIdentityNumber())) {
      view.showMessage("请上传车主证件正面");
      return;
    }
    if (TextUtils.isEmpty(view.getIdentityName())) {
      view.showMessage("请上传车主证件背面");
      return;
    }
    if (TextUtils.isEmpty(view.getIdentityHint())) {
      view.showMessage("请输入名称");
      return;
    }
    if (TextUtils.isEmpty(view.getIdentityGender())) {
      view.showMessage("请输入地址");
      return;
    }
    if (TextUtils.isEmpty(view.getIdentityNation())) {
      view.showMessage("请输入证件号");
      return;
    }
    // Uses an exact, case-sensitive String.equals against the constructor's owner name, so e.g. a
    // trailing space in the entered name fails this check.
    if (!carOwner.equals(view.getIdentityHint())) {
      view.showMessage("名称与车辆所有人不一致，请重新上传");
      return;
    }
    if (TextUtils.isEmpty(view.getIdentityAddress())) {
      view.showMessage("请上传经办人证件正面");
      return;
    }
    if (TextUtils.isEmpty(view.getIdentityBirth())) {
      view.showMessage("请上传经办人证件背面");
      return;
    }
    if (TextUtils.isEmpty(name)) {
      view.showMessage("请输入经办人姓名");
      return;
    }
    if (TextUtils.isEmpty(idCard)) {
      view.showMessage("请输入经办人证件号");
      return;
    }
    if (TextUtils.isEmpty(view.getIdentityIssuer())){
      view.showMessage("请输入经办人联系电话");
      return;
    }
    // An accepted phone value has exactly 11 characters and begins with "1"; a 10-character value
    // or one beginning with "2" is rejected.
    if (TextUtils.isEmpty(view.getIdentityIssuer()) || view.getIdentityIssuer().length() != 11
            || !view.getIdentityIssuer().startsWith("1")) {
      view.showMessage("请填写正确的手机号");
      return;
    }
    if (TextUtils.isEmpty(view.getIdentityLabel())){
      view.showMessage("请输入经办人地址");
      return;
    }
    if (TextUtils.isEmpty(view.getIdentityValidity())){
      view.showMessage("请上传授权认证书");
      return;
    }
    submitBusinessLicense(name,idCard,sender);
  }

  /**
   * Builds two maps, the owner and agent form fields plus fileInfo with the five document values,
   * and sends both in one request.
   */
  private void submitBusinessLicense(String name,String idCard,int sender) {
    Map<String, Object> map = new HashMap<>();
    map.put("plateNo", carNum);//plateNo 车牌
    map.put("idType", view.getIdentityCount());//idType 证件类型
    map.put("userName", view.getIdentityHint());//userName 所有人
    map.put("idCardNo", view.getIdentityNation());//证件号
    map.put("address", view.getIdentityGender());//address 地址

    map.put("agentIdType", view.getIdentityStatus());//经办人证件类型
    map.put("agentUserName", name);//经办人姓名
    map.put("agentIdCardNo", idCard);//经办人证件号
    map.put("agentAddress", view.getIdentityLabel());//经办人地址
    map.put("agentTel", view.getIdentityIssuer());//经办人电话

    map.put("isUnit", sender);//isUnit 个人单位
    // transactionType is added only when sender is 1; any other sender value omits the key.
    if (sender == 1){
      map.put("transactionType", view.getIdentityPage());//所有人类型
    }
    Map<String, Object> fileInfo = new HashMap<>();
    // File values come from the same five view getters that submitIdCard already checked, so they
    // are non-empty when this runs.
    fileInfo.put("agentPositiveImageFile", view.getIdentityAddress());
    fileInfo.put("agentNegativeImageFile", view.getIdentityBirth());
    fileInfo.put("positiveImageFile", view.getIdentityNumber());
    fileInfo.put("negativeImageFile", view.getIdentityName());
    fileInfo.put("authEntrustFile", view.getIdentityValidity());

    view.showError("提交中...");
    VehicleRequests.uploadEtcUserInfo(new RequestCallback() {
      @Override
      public void onStart() {
        view.hideProgress();
      }

      @Override
      public void onError(String msg) {
        view.hideProgress();
        view.showMessage(msg);
      }

      @Override
      public void onSuccess(Object data) {
        view.hideProgress();
        // The result is cast and passed to the view without a null check.
        EtcUserInfo info = (EtcUserInfo) data;
        view.showEtcUserInfo(info);
      }

      @Override
      public void onComplete() {
        view.hideProgress();
      }
    }, (RxActivity) view,map,fileInfo);
  }
}
