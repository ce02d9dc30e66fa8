/*
 * Collects and submits ETC vehicle owner details, using up to five uploaded document images, ID
 * card recognition and a list of paper types. Each upload carries an index from 0 to 4 that
 * decides which id field is filled and which view slot shows the image. Recognition updates the
 * myCardRecognized and otherCardRecognized flags, which the view can read back. submitCarOwnerInfo
 * validates the form in a fixed order, adding agent checks when the owner type is 2, and only then
 * calls submitCarOwner, which sends text params and image files in one request.
 */
package com.zalriro.yousuxing.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.contract.PapersInfoContract;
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

public class EtcCarOwnerPresenter implements PapersInfoContract.PapersInfoPresenter {

    private final PapersInfoContract.PapersInfoView view;
    /**
     * Set to the index of the most recent uploadImage call, so a later call overwrites it even
     * while an earlier upload is still running.
     */
    private int imageType;
    /**
     * Holds the last recognition response, including null when recognition returned nothing.
     */
    private IDcardBean recognizedIdCard;

    /**
     * Fixed at construction; submitCarOwnerInfo takes its own ownerName parameter, which shadows
     * this field inside that call and inside submitCarOwner.
     */
    private String ownerName;
    private String plateNumber;
    /**
     * Image ids start as empty strings and are filled from upload responses by index: 0 sets
     * imageOneId, 1 imageTwoId, 2 imageThreeId, 3 imageFourId and 4 imageFiveId.
     */
    private String imageOneId = "";
    private String imageTwoId = "";
    private String imageThreeId = "";
    private String imageFourId = "";
    private String imageFiveId = "";

    /**
     * True only after a non-null recognition result for the owner's card (imageType 0) and set
     * back to false on any failure; otherCardRecognized does the same for the agent's card.
     */
    private boolean myCardRecognized;
    private boolean otherCardRecognized;

    /**
     * Overrides the flag that recognizeIdCard set; the next recognition result overwrites it
     * again.
     */
    public void setMyCardRecognized(boolean myCardRecognized) {
        this.myCardRecognized = myCardRecognized;
    }

    public void setOtherCardRecognized(boolean otherCardRecognized) {
        this.otherCardRecognized = otherCardRecognized;
    }

    public EtcCarOwnerPresenter(PapersInfoContract.PapersInfoView view, String ownerName, String plateNumber) {
        this.view = view;
        this.ownerName = ownerName;
        this.plateNumber = plateNumber;
    }

    @Override
    public void showImagePickDialog() {
        // A new dialog is built on every call; its listener only forwards the choice to the view,
        // which does the actual picking.
        PictureChooseDialog chooseDialog = new PictureChooseDialog(view.getContext());
        chooseDialog.show();
        chooseDialog.setListener(new PictureChooseDialog.OnPictureSelectListener() {
            @Override
            public void onLocalSelect() {
                view.pickLocalImage();
            }

            @Override
            public void onCameraSelect() {
                view.takeCameraImage();
            }
        });
    }

    @Override
    public void uploadImage(String imageUri, int imageIndex) {
        imageType = imageIndex;
        view.showError("上传中...");
        UploadRequests.uploadPhoto(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.showMessage(message);
                view.hideProgress();
            }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                ImageResponseBean imageBean = (ImageResponseBean) data;
                // The branch uses the captured imageIndex parameter, not the imageType field, so
                // each response lands in the slot its own call asked for. Example:
                // uploadImage(uri, 3) stores the id in imageFourId and calls
                // showAgentNegativeImage, while an index outside 0 to 4 stores and shows nothing.
                if(imageIndex == 0) {
                    imageOneId = imageBean.getId();
                    view.showPositiveImage(imageBean);
                } else if(imageIndex == 1) {
                    imageTwoId = imageBean.getId();
                    view.showNegativeImage(imageBean);
                } else if(imageIndex == 2) {
                    imageThreeId = imageBean.getId();
                    view.showAgentPositiveImage(imageBean);
                } else if(imageIndex == 3) {
                    imageFourId = imageBean.getId();
                    view.showAgentNegativeImage(imageBean);
                } else if(imageIndex == 4) {
                    imageFiveId = imageBean.getId();
                    view.showAuthEntrustImage(imageBean);
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, imageUri);
    }

    @Override
    public void submitCarOwnerInfo(String ownerName, String idCardNo, int paperType) {
        // The checks run in order and stop at the first failure, so the user sees one message at a
        // time, starting with the two owner images.
        if(TextUtils.isEmpty(view.getPositiveImage())) {
            view.showMessage("请上传车主证件正面");
            return;
        }
        if(TextUtils.isEmpty(view.getNegativeImage())) {
            view.showMessage("请上传车主证件背面");
            return;
        }
        if(TextUtils.isEmpty(ownerName)) {
            view.showMessage("请输入姓名");
            return;
        }
        if(TextUtils.isEmpty(idCardNo)) {
            view.showMessage("请输入证件号");
            return;
        }
        if(TextUtils.isEmpty(view.getTel())) {
            view.showMessage("请输入联系电话");
            return;
        }
        // A valid phone number here is exactly 11 characters and starts with "1": 12345678901
        // passes, while 1234567890 (10 characters) or 22345678901 fails.
        if(TextUtils.isEmpty(view.getTel()) || view.getTel().length() != 11 || !view.getTel().startsWith("1")) {
            view.showMessage("请填写正确的手机号");
            return;
        }
        if(TextUtils.isEmpty(view.getAddress())) {
            view.showMessage("请输入地址");
            return;
        }
        // Owner type 2 also requires the agent's two images, name, id number, address, a phone
        // number under the same 11-character rule, and the authorization image; other owner types
        // skip all of these checks.
        if(view.getOwnerType() == 2) {
            if(TextUtils.isEmpty(view.getAgentPositiveImage())) {
                view.showMessage("请上传经办人证件正面");
                return;
            }
            if(TextUtils.isEmpty(view.getAgentNegativeImage())) {
                view.showMessage("请上传经办人证件背面");
                return;
            }
            if(TextUtils.isEmpty(view.getAgentUserName())) {
                view.showMessage("请输入经办人姓名");
                return;
            }
            if(TextUtils.isEmpty(view.getAgentIdCardNo())) {
                view.showMessage("请输入经办人证件号");
                return;
            }
            if(TextUtils.isEmpty(view.getAgentAddress())) {
                view.showMessage("请输入经办人地址");
                return;
            }
            if(TextUtils.isEmpty(view.getAgentTel()) || view.getAgentTel().length() != 11 || !view.getAgentTel().startsWith("1")) {
                view.showMessage("经办人手机号有误");
                return;
            }
            if(TextUtils.isEmpty(view.getAuthEntrustImage())) {
                view.showMessage("请上传授权认证书");
                return;
            }
        }
        // submitCarOwner receives the validated parameters, not the ownerName field set in the
        // constructor.
        submitCarOwner(ownerName, idCardNo);
    }

    // imageType 0 recognizes the owner's card, any other value the agent's card
    @Override
    public void recognizeIdCard(int imageType, int paperType) {
        String imageUri;
        if(imageType == 0) {
            imageUri = view.getPositiveImage();
        } else {
            imageUri = view.getAgentPositiveImage();
        }
        view.showError("识别中...");
        // The imageType parameter shadows the field of the same name, so the callbacks below use
        // the value passed to this call.
        VehicleRequests.queryIdCard(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                // Any error clears the flag for the chosen card and tells the view to show an
                // empty result.
                if(imageType == 0) {
                    myCardRecognized = false;
                } else {
                    otherCardRecognized = false;
                }
                view.showMessage(message);
                view.showIdCardResult(null);
                view.hideProgress();
            }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                IDcardBean idcard = (IDcardBean) data;
                recognizedIdCard = idcard;
                // A successful call with a null body is handled like a failure: the flag is
                // cleared and showIdCardResult(null) runs. Only a non-null card sets the flag and
                // reaches showRecognizedIdCard.
                if(idcard == null) {
                    if(imageType == 0) {
                        myCardRecognized = false;
                    } else {
                        otherCardRecognized = false;
                    }
                    view.showMessage("图片识别有误，请重新上传");
                    view.showIdCardResult(null);
                } else {
                    if(imageType == 0) {
                        myCardRecognized = true;
                    } else {
                        otherCardRecognized = true;
                    }
                    view.showRecognizedIdCard(idcard);
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, imageUri, paperType);
    }


    @Override
    public void loadCarOwners(int paperType) {
        view.showError("加载中...");
        VehicleRequests.loadPapersTypes(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.showMessage(message);
                view.hideProgress();
            }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                // The response must be an ArrayList; it is passed to the view unchanged.
                ArrayList paperTypes = (ArrayList) data;
                view.showPaperTypes(paperTypes);
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, paperType);
    }

    /**
     * Returns true when the card name equals the stored ownerName, or when it contains either unit
     * keyword, whatever ownerName is. Example: ownerName "A" with card name "A" gives true, card
     * name "B" gives false, and any card name containing 公司 gives true.
     */
    private Boolean matchesOwnerName(IDcardBean returnedIdCard) {
        Boolean bMatched = false;
        if (ownerName.equals(returnedIdCard.getName())
                // unit owners (group or company names) also match
                || returnedIdCard.getName().contains("集团")
                || returnedIdCard.getName().contains("公司"))
            bMatched = true;

        return bMatched;
    }

    private void submitCarOwner(final String ownerName, final String idCardNo) {

        // Image files and text fields travel in separate maps, and both go to a single upload
        // call.
        Map<String, Object> carOwnerFiles = new HashMap<>();
        carOwnerFiles.put("positiveImageFile", view.getPositiveImage());
        carOwnerFiles.put("negativeImageFile", view.getNegativeImage());

        Map<String, Object> carOwnerParams = new HashMap<>();
        carOwnerParams.put("plateNo", plateNumber);
        carOwnerParams.put("userName", ownerName);
        carOwnerParams.put("idCardNo", idCardNo);
        carOwnerParams.put("address", view.getAddress());
        carOwnerParams.put("tel", view.getTel());
        carOwnerParams.put("transactionType", "0");
        carOwnerParams.put("idType", view.getIdType());
        // isUnit is always sent as "1" and transactionType as "0", whatever the owner type.
        carOwnerParams.put("isUnit", "1");
        // Owner type 1 sends isOthers "1" and only the owner's two images; any other type sends
        // isOthers "2", the agent's text fields and three extra files.
        if(view.getOwnerType() == 1) {
            carOwnerParams.put("isOthers", "1");
        } else {
            carOwnerFiles.put("agentPositiveImageFile", view.getAgentPositiveImage());
            carOwnerFiles.put("agentNegativeImageFile", view.getAgentNegativeImage());
            carOwnerFiles.put("authEntrustFile", view.getAuthEntrustImage());
            carOwnerParams.put("isOthers", "2");
            carOwnerParams.put("agentIdType", view.getAgentIdType());
            carOwnerParams.put("agentUserName", view.getAgentUserName());
            carOwnerParams.put("agentIdCardNo", view.getAgentIdCardNo());
            carOwnerParams.put("agentAddress", view.getAgentAddress());
            carOwnerParams.put("agentTel", view.getAgentTel());
        }
        view.showError("提交中...");
        VehicleRequests.uploadEtcUserInfo(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                view.showMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                EtcUserInfo userInfo = (EtcUserInfo) data;
                view.showUserInfo(userInfo);
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, carOwnerParams, carOwnerFiles);
    }

    /**
     * These return the ids set by uploadImage or by the matching setter, or an empty string if
     * neither has run.
     */
    public String getImageOneId() {
        return imageOneId;
    }

    public String getImageTwoId() {
        return imageTwoId;
    }

    public String getImageThreeId() {
        return imageThreeId;
    }

    public String getImageFourId() {
        return imageFourId;
    }

    /**
     * An id set here is replaced by the next successful upload at the same index.
     */
    public void setImageOneId(String imageOneId) {
        this.imageOneId = imageOneId;
    }

    public void setImageTwoId(String imageTwoId) {
        this.imageTwoId = imageTwoId;
    }

    public void setImageThreeId(String imageThreeId) {
        this.imageThreeId = imageThreeId;
    }

    public void setImageFourId(String imageFourId) {
        this.imageFourId = imageFourId;
    }

    /**
     * These reflect the latest recognition outcome or the last value passed to the matching
     * setter, whichever came later.
     */
    public boolean isMyCardRecognized() {
        return myCardRecognized;
    }

    public boolean isOtherCardRecognized() {
        return otherCardRecognized;
    }
}
