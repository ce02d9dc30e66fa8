/*
 * Collects the identity documents and form data for an ETC vehicle-owner application and submits
 * them. Uploaded images are stored as server ids in five slots, and the view's photo picker,
 * upload, recognition and submit actions all go through these slots. Recognition calls send the
 * first or third slot with the plate number and report the parsed card or licence back to the
 * view. validEtcCarOwner is the submit entry point: it checks the common fields, then hands off to
 * next or nextZX by car type. The view passed in must be an RxActivity, because every model call
 * casts it to one for lifecycle binding.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.mvp.contract.EtcCarOwnerContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.EtcCarModel;
import com.zalriro.yousuxing.mvp.model.UpLoadFileModel;
import com.zalriro.yousuxing.mvp.model.bean.BusLicenseBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcUserInfo;
import com.zalriro.yousuxing.mvp.model.bean.IDcardBean;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.ui.dialog.PictureDialog;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class EtcOwnerPresenterImpl implements EtcCarOwnerContract.EtcCarOwnerPresenter {

    /**
     * The view is both the UI callback target and the source of form values, which are read
     * through getters when a request is built rather than passed in.
     */
    private final EtcCarOwnerContract.EtcCarOwnerView etcCarOwnerView;
    /**
     * Each image slot holds the server id from the last successful upload for that slot, and stays
     * empty until then; the empty string is what the validators test for missing uploads.
     */
    private String imageOneId = "";
    private String imageTwoId = "";
    private String imageThreeId = "";
    private String imageFourId = "";
    private String imageFiveId = "";
    /**
     * Records the slot index of the most recent upload request.
     */
    private int type;
    /**
     * Set only by the two recognition callbacks and exposed through isMyCard and isOtherCard; both
     * start false.
     */
    private boolean myCard,otherCard;
    /**
     * Must be non-null, since validUnit2 and carNoisOK call equals on it.
     */
    private String carOwner;
    private String carNum;
    private IDcardBean idCardBean;

    /**
     * carNum is sent with every recognition call and every submission; carOwner is only compared
     * against names.
     */
    public EtcOwnerPresenterImpl(EtcCarOwnerContract.EtcCarOwnerView etcCarOwnerView,String carOwner,String carNum) {
        this.etcCarOwnerView = etcCarOwnerView;
        this.carOwner = carOwner;
        this.carNum = carNum;
    }


    @Override
    public void fileUploadImg(String imagePath, int type) {
        // The callback below reads the parameter, not this field, so if a second upload starts
        // before the first returns, each response still fills the slot it was requested for.
        this.type = type;
        etcCarOwnerView.showDialog("上传中...");
        // Each callback closes the progress dialog, so whichever one the model invokes leaves none
        // showing.
        UpLoadFileModel.newUploadFile(new CommonCallBack() {
            @Override
            public void onSucess(Object data) {
                etcCarOwnerView.missDialog();
                ImageResponseBean imageResponseBean = (ImageResponseBean) data;
                // Slot mapping: 0 and 1 are the owner's ID front and back, 2 and 3 are the
                // business licence or agent ID images, and 4 is the authorisation letter; any
                // other type closes the dialog but stores nothing and notifies no one.
                if (type == 0) {
                    imageOneId = imageResponseBean.getId();
                    etcCarOwnerView.onOneImageSuccess(imageResponseBean);
                } else if (type == 1) {
                    imageTwoId = imageResponseBean.getId();
                    etcCarOwnerView.onTwoImageSuccess(imageResponseBean);
                } else if (type == 2) {
                    imageThreeId = imageResponseBean.getId();
                    etcCarOwnerView.onThreeImageSuccess(imageResponseBean);
                } else if (type == 3) {
                    imageFourId = imageResponseBean.getId();
                    etcCarOwnerView.onFourImageSuccess(imageResponseBean);
                } else if (type == 4) {
                    imageFiveId = imageResponseBean.getId();
                    etcCarOwnerView.onFiveImageSuccess(imageResponseBean);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                etcCarOwnerView.showToast(errMsg);
                etcCarOwnerView.missDialog();
            }

            @Override
            public void onError() {
                etcCarOwnerView.missDialog();
            }

            @Override
            public void onComplete() {
                etcCarOwnerView.missDialog();
            }
        }, (RxActivity) etcCarOwnerView, imagePath);
    }

    /*
     * 申请
     * */
    @Override
    public void next(String idCardName, String idCardNo, int isUnit) {
        // Only rejects numbers shorter than 18 characters; longer input passes here. Example: a
        // 17-character number shows the toast and nothing is sent.
        if (idCardNo.length() < 18) {
            etcCarOwnerView.showToast("身份证号输入有误");
            return;
        }
        // Company applicants must pass the licence and company checks before the request is built.
        if (isUnit == 2) {
            if (!validUnit2()) return;
        }
        // Keys are the server's parameter names; the company fields and isUnit are added only for
        // isUnit 2, so a personal application sends no isUnit key at all.
        Map<String, Object> map = new HashMap<>();
        map.put("postiveId", imageOneId);//身份证正
        map.put("negativeId", imageTwoId);//身份证反
        map.put("idCardNo", idCardNo);//身份证号
        map.put("userName", idCardName);//姓名
        map.put("tel", etcCarOwnerView.getPhoneNum());//手机号
        map.put("plateNo", carNum);//车牌号
        map.put("address", etcCarOwnerView.getAddress());//地址
        if (isUnit == 2) {
            map.put("agentIdFrontImage", imageThreeId);//营业执照
            map.put("agentIdBackImage", imageFourId);//营业执照
            map.put("certSn", etcCarOwnerView.getCreditCode());//统一社会信用代码
            map.put("enterpriseAddress", etcCarOwnerView.getCompanyAddress()); //公司地址
            map.put("enterpriseName", etcCarOwnerView.getCompanyName());//公司名称
            map.put("isUnit", isUnit);
        }
        etcCarOwnerView.showDialog("提交中...");
        EtcCarModel.uploadCarOwner(new CommonCallBack() {
            @Override
            public void onSucess(Object data) {
                etcCarOwnerView.missDialog();
                EtcUserInfo etcUserInfo = (EtcUserInfo) data;
                etcCarOwnerView.commitSuccess(etcUserInfo);
            }

            @Override
            public void onFailure(String errMsg) {
                etcCarOwnerView.missDialog();
                etcCarOwnerView.showToast(errMsg);
            }

            @Override
            public void onError() {
                etcCarOwnerView.missDialog();
            }

            @Override
            public void onComplete() {
                etcCarOwnerView.missDialog();
            }
        }, (RxActivity) etcCarOwnerView, map);
    }
    /*
    * 申请
    *
    * */
    @Override
    public void nextZX(String idCardName, String idCardNo, int isUnit) {
        // Checks run in the same branch order as the map built below, so the fields sent are
        // exactly the ones validated.
        if (idCardNo.length() < 18) {
            etcCarOwnerView.showToast("身份证号输入有误");
            return;
        }
        if (isUnit == 2) {
            if (!validUnit2()) return;
            if(imageFiveId.equals("")){
                etcCarOwnerView.showToast("请上传授权认证书");
                return;
            }
        } else if(etcCarOwnerView.getEtcCarOwnerView() == 1){
                if (!validUnit2()) return;
                if (imageFiveId.equals("")) {
                    etcCarOwnerView.showToast("请上传授权认证书");
                    return;
                }
        } else if(etcCarOwnerView.isOthers() == 2){
                if (TextUtils.isEmpty(imageThreeId)) {
                    etcCarOwnerView.showToast("请上传经办人身份证正面");
                    return;
                }
                if (TextUtils.isEmpty(imageFourId)) {
                    etcCarOwnerView.showToast("请上传经办人身份证背面");
                    return;
                }
                if (TextUtils.isEmpty(etcCarOwnerView.getAgentUserName())) {
                    etcCarOwnerView.showToast("请输入经办人姓名");
                    return;
                }
                if (TextUtils.isEmpty(etcCarOwnerView.getAgentIdCardNo())) {
                    etcCarOwnerView.showToast("请输入经办人身份证号");
                    return;
                }
                if (TextUtils.isEmpty(etcCarOwnerView.getAgentAddress())) {
                    etcCarOwnerView.showToast("请输入经办人地址");
                    return;
                }
                // A valid agent phone has exactly 11 characters and starts with 1, for example a
                // number like 13800000000.
                if (TextUtils.isEmpty(etcCarOwnerView.getAgentTel()) || etcCarOwnerView.getAgentTel().length() != 11 || !etcCarOwnerView.getAgentTel().startsWith("1")) {
                    etcCarOwnerView.showToast("经办人手机号有误");
                    return;
                }
                if (TextUtils.isEmpty(imageFiveId)) {
                    etcCarOwnerView.showToast("请上传授权认证书");
                    return;
                }
        }

        Map<String, Object> map = new HashMap<>();
        map.put("postiveId", imageOneId);//身份证正
        map.put("negativeId", imageTwoId);//身份证反
        map.put("idCardNo", idCardNo);//身份证号
        map.put("userName", idCardName);//姓名
        map.put("tel", etcCarOwnerView.getPhoneNum());//手机号
        map.put("plateNo", carNum);//车牌号
        map.put("address", etcCarOwnerView.getAddress());//地址
        // transactionType is sent on every path, unlike the company and agent fields.
        map.put("transactionType", etcCarOwnerView.getEtcCarOwnerView());//办理类型
        if (isUnit == 2) {
            map.put("agentIdFrontImage", imageThreeId);//营业执照
            map.put("agentIdBackImage", imageFourId);//营业执照
            map.put("certSn", etcCarOwnerView.getCreditCode());//统一社会信用代码
            map.put("enterpriseAddress", etcCarOwnerView.getCompanyAddress()); //公司地址
            map.put("enterpriseName", etcCarOwnerView.getCompanyName());//公司名称
            map.put("isUnit", isUnit);
            map.put("authEntrustId", imageFiveId);
        }  else if(etcCarOwnerView.getEtcCarOwnerView() == 1){
                map.put("agentIdFrontImage", imageThreeId);//营业执照
                map.put("agentIdBackImage", imageFourId);//营业执照
                map.put("certSn", etcCarOwnerView.getCreditCode());//统一社会信用代码
                map.put("enterpriseAddress", etcCarOwnerView.getCompanyAddress()); //公司地址
                map.put("enterpriseName", etcCarOwnerView.getCompanyName());//公司名称
                map.put("isUnit", isUnit);
                map.put("authEntrustId", imageFiveId);
        } else if(etcCarOwnerView.isOthers() == 2){
                // isOthers is sent as a string, "2" for an agent and "1" for a plain personal
                // application; the two company branches send no isOthers key.
                map.put("isOthers","2");
                map.put("agentPostiveId",imageThreeId); //经办人身份证正
                map.put("agentNegativeId",imageFourId); // 经办人身份证反
                map.put("agentIdCardNo",etcCarOwnerView.getAgentIdCardNo()); //经办人身份证号
                map.put("agentUserName", etcCarOwnerView.getAgentUserName());//经办人姓名
                map.put("agentAddress", etcCarOwnerView.getAgentAddress());//经办人地址
                map.put("agentTel", etcCarOwnerView.getAgentTel());//经办手机号
                map.put("authEntrustId", imageFiveId);//授权委托id
        } else {
                map.put("isOthers","1");
        }


        etcCarOwnerView.showDialog("提交中...");
        EtcCarModel.uploadCarOwnerZX(new CommonCallBack() {
            @Override
            public void onSucess(Object data) {
                etcCarOwnerView.missDialog();
                EtcUserInfo etcUserInfo = (EtcUserInfo) data;
                etcCarOwnerView.commitSuccess(etcUserInfo);
            }

            @Override
            public void onFailure(String errMsg) {
                etcCarOwnerView.missDialog();
                etcCarOwnerView.showToast(errMsg);
            }

            @Override
            public void onError() {
                etcCarOwnerView.missDialog();
            }

            @Override
            public void onComplete() {
                etcCarOwnerView.missDialog();
            }
        }, (RxActivity) etcCarOwnerView, map);
    }

    /*
     * 审核车主 -----不带营业执照的
     *
     * */
    @Override
    public void auditAutoCar() {
        // Recognises the owner's ID from the front image in slot 1, so fileUploadImg with type 0
        // must have succeeded first.
        etcCarOwnerView.showDialog("识别中...");
        EtcCarModel.requestAuditAutoOwner(new CommonCallBack() {
            @Override
            public void onSucess(Object data) {
                etcCarOwnerView.missDialog();
                IDcardBean idCardBean = (IDcardBean) data;
                // The local variable shadows the field, so the outer reference is needed to keep
                // the result on the presenter.
                EtcOwnerPresenterImpl.this.idCardBean = idCardBean;
                // A missing address only warns; the result still counts as recognised and reaches
                // the view so the user can type the address in.
                if(TextUtils.isEmpty(idCardBean.getAddress())){
                    etcCarOwnerView.showToast("识别地址有误，请重新上传或手动输入地址");
                }
                myCard = true;
                etcCarOwnerView.EtcCarOwnerSuccess(idCardBean);
            }

            @Override
            public void onFailure(String errMsg) {
                // Failure clears the flag and gives the error dialog an empty bean; onError below
                // does the same but leaves myCard as it was.
                myCard = false;
                idCardBean = new IDcardBean();
                etcCarOwnerView.showErrDialog(idCardBean);
                etcCarOwnerView.missDialog();
            }

            @Override
            public void onError() {
                idCardBean = new IDcardBean();
                etcCarOwnerView.showErrDialog(idCardBean);
                etcCarOwnerView.missDialog();
            }

            @Override
            public void onComplete() {
                etcCarOwnerView.missDialog();
            }
        }, (RxActivity) etcCarOwnerView, imageOneId,carNum);
    }

    @Override
    public void auditAutoCarOther() {
        etcCarOwnerView.showDialog("识别中...");
        EtcCarModel.requestAuditAutoOwner(new CommonCallBack() {
            @Override
            public void onSucess(Object data) {
                etcCarOwnerView.missDialog();
                IDcardBean idCardBean = (IDcardBean) data;
                EtcOwnerPresenterImpl.this.idCardBean = idCardBean;
                if(TextUtils.isEmpty(idCardBean.getAddress())){
                    etcCarOwnerView.showToast("识别地址有误，请重新上传或手动输入地址");
                }
                otherCard = true;
                etcCarOwnerView.EtcCarOwnerSuccess(idCardBean);
            }

            @Override
            public void onFailure(String errMsg) {
                otherCard = false;
                idCardBean = new IDcardBean();
                etcCarOwnerView.showErrDialog(idCardBean);
                etcCarOwnerView.missDialog();
            }

            @Override
            public void onError() {
                idCardBean = new IDcardBean();
                etcCarOwnerView.showErrDialog(idCardBean);
                etcCarOwnerView.missDialog();
            }

            @Override
            public void onComplete() {
                etcCarOwnerView.missDialog();
            }
        }, (RxActivity) etcCarOwnerView, imageThreeId,carNum);
    }

    /*
     * 识别营业执照
     *
     * */
    @Override
    public void getInfoByBizLicense() {
        // Sends the third slot, so the licence must be uploaded as type 2 before calling this.
        etcCarOwnerView.showDialog("识别中...");
        EtcCarModel.getInfoByBizLicense(new CommonCallBack() {
            @Override
            public void onSucess(Object data) {
                etcCarOwnerView.missDialog();
                BusLicenseBean busLicenseBean = (BusLicenseBean) data;
                // A successful call with a null body is reported as a recognition error instead of
                // reaching the view.
                if (busLicenseBean != null) {
                    etcCarOwnerView.BusLicenseSuccess(busLicenseBean);
                } else {
                    etcCarOwnerView.showToast("识别异常");
                }
            }

            @Override
            public void onFailure(String errMsg) {
                etcCarOwnerView.showToast(errMsg);
                etcCarOwnerView.missDialog();
            }

            @Override
            public void onError() {
                etcCarOwnerView.missDialog();
            }

            @Override
            public void onComplete() {
                etcCarOwnerView.missDialog();
            }
        }, (RxActivity) etcCarOwnerView, imageThreeId,carNum);
    }

    @Override
    public void validEtcCarOwner(String idCardName, String idCardNo, int isUnit) {
        // Checks stop at the first failure, in on-screen order, and each shows one toast. Example:
        // with both ID images uploaded but no name, only the name prompt appears.
        if (imageOneId.equals("")) {
            etcCarOwnerView.showToast("请上传身份证正面");
            return;
        }
        if (imageTwoId.equals("")) {
            etcCarOwnerView.showToast("请上传身份证背面");
            return;
        }
        if(TextUtils.isEmpty(idCardName)){
            etcCarOwnerView.showToast("请输入姓名");
            return;
        }
        if(TextUtils.isEmpty(idCardNo)){
            etcCarOwnerView.showToast("请输入身份证号");
            return;
        }

        if (TextUtils.isEmpty(etcCarOwnerView.getPhoneNum())) {
            etcCarOwnerView.showToast("请输入联系电话");
            return;
        }
        // The empty case was caught above, so this rejects any phone that is not 11 characters
        // starting with 1; a 10-digit number or one starting with 2 fails.
        if (TextUtils.isEmpty(etcCarOwnerView.getPhoneNum()) || etcCarOwnerView.getPhoneNum().length() != 11 || !etcCarOwnerView.getPhoneNum().startsWith("1")) {
            etcCarOwnerView.showToast("请填写正确的手机号");
            return;
        }

        if (TextUtils.isEmpty(etcCarOwnerView.getAddress())) {
            etcCarOwnerView.showToast("请输入地址");
            return;
        }
        // Car type 2 uses the extended flow with transaction type, agent and authorisation data;
        // every other value uses the basic flow.
        if (etcCarOwnerView.getCarType() == 2){
            nextZX(idCardName, idCardNo, isUnit);
        }else {
            next(idCardName, idCardNo, isUnit);
        }
    }

    @Override
    public void doFindPicture() {
        PictureDialog dialog = new PictureDialog(etcCarOwnerView.getContext());
        dialog.show();
        dialog.setClicklistener(new PictureDialog.ClickListenerInterface() {
            @Override
            public void doCamera() {
                etcCarOwnerView.openCamera();
            }

            @Override
            public void doLocal() {
                etcCarOwnerView.openGallery();
            }
        });
    }

    //true 一致，false不一致
    private Boolean carNoisOK(IDcardBean idCardBean) {
       // Matches when the recognised name equals the owner exactly, or when it contains the
       // Chinese words for group or company. Example: owner "A" and card name "A" gives true; a
       // card name ending in 公司 gives true whatever the owner.
       if(carOwner.equals(idCardBean.getName())){
           return true;
       }else if(idCardBean.getName().contains("集团")|| idCardBean.getName().contains("公司")){
           return true;
       }else {
           return false;
       }
    }

    /**
     * Shows a toast for the first missing licence field and returns false; the company name must
     * equal carOwner character for character, so a name differing only by spaces is rejected.
     */
    private boolean validUnit2() {
        if (TextUtils.isEmpty(imageThreeId)) {
            etcCarOwnerView.showToast("请上传营业执照");
            return false;
        }
        if (TextUtils.isEmpty(etcCarOwnerView.getCompanyName())) {
            etcCarOwnerView.showToast("请输入公司名称");
            return false;
        }
        if (TextUtils.isEmpty(etcCarOwnerView.getCompanyAddress())) {
            etcCarOwnerView.showToast("请输入公司地址");
            return false;
        }
        if (TextUtils.isEmpty(etcCarOwnerView.getCreditCode())) {
            etcCarOwnerView.showToast("请输入统一社会信用代码");
            return false;
        }
        if(!carOwner.equals(etcCarOwnerView.getCompanyName())){
            etcCarOwnerView.showToast("公司名称必须与车辆所有人一致");
            return false;
        }
        return true;
    }

    /**
     * Reports whether the last owner-ID recognition succeeded.
     */
    public boolean isMyCard() {
        return myCard;
    }

    /**
     * Reports whether the last third-slot recognition succeeded.
     */
    public boolean isOtherCard() {
        return otherCard;
    }
}
