/*
 * Drives the add-car screen. It uploads three photos into numbered slots, sends the slot-0 photo
 * for an automatic audit, validates the form and submits the car. Upload ids and the audited
 * VehCarBean are kept as presenter state between calls. Each slot's upload must succeed before
 * validAddCar passes, and auditAutoCar sends whatever imageOneId holds when it runs. Every request
 * casts the view to RxActivity, so the view must be one; results return through view callbacks and
 * dialog methods.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.mvp.contract.AddCarContract;
import com.zalriro.yousuxing.mvp.model.CarManagerModel;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.UpLoadFileModel;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.mvp.model.bean.VehCarBean;
import com.zalriro.yousuxing.ui.dialog.PictureDialog;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class AddCarPresenterImpl implements AddCarContract.AddCardPresenter
{
    /**
     * The constructor seeds these with "" because validAddCar treats "" as "not uploaded"; a null
     * here would make its equals("") calls throw.
     */
    private String imageOneId;
    private String imageTwoId;
    private String imageThreeId;
    private final AddCarContract.AddCarView addCarView;
    /**
     * Null until auditAutoCar answers. A success stores the returned bean whether or not its plate
     * matches, and a failure stores an empty one.
     */
    private VehCarBean vehCarBean;
    private int type;

    public AddCarPresenterImpl(AddCarContract.AddCarView addCarView) {
        this.addCarView = addCarView;
        imageOneId = "";
        imageTwoId = "";
        imageThreeId = "";
    }

    @Override
    public void fileUploadImg(String filePath, int type) {
        this.type = type;
        addCarView.showDialog("上传中...");
        // onSucess leaves the loading dialog open; only onFailure, onError and onComplete dismiss
        // it.
        UpLoadFileModel.requestUploadFile(new CommonCallBack() {
            @Override
            public void onSucess(Object response) {
                ImageResponseBean bean = (ImageResponseBean) response;
                // Slot 0 fills imageOneId (licence original front, per the validAddCar prompts),
                // slot 1 fills imageTwoId (licence copy) and slot 2 fills imageThreeId (original
                // back). Any other type stores nothing and notifies nothing.
                if (type == 0) {
                    imageOneId = bean.getId();
                    addCarView.onOneImageSuccess(bean);
                }else if(type==1){
                    imageTwoId = bean.getId();
                    addCarView.onTwoImageSuccess(bean);
                }else if(type==2){
                    imageThreeId = bean.getId();
                    addCarView.onThreeImageSuccess(bean);
                }
            }
            @Override
            public void onFailure(String msg) {
                addCarView.showToast(msg);
                addCarView.missDialog();
            }

            @Override
            public void onError() {
                addCarView.missDialog();
            }

            @Override
            public void onComplete() {
                addCarView.missDialog();
            }
        }, (RxActivity) addCarView, filePath);
    }

    @Override
    public void addCar(){
        Map<String,Object> map=new HashMap<>();
        map.put("plateNo",addCarView.getCarNum());
        // Slot 2 is sent as vehImg and slots 0 and 1 as the two licence images.
        map.put("vehImg",imageThreeId);
        map.put("vehLicenseImg1",imageOneId);
        map.put("vehLicenseImg2",imageTwoId);
        map.put("vehcolorId",addCarView.getSelectColor());//车辆颜色
        // With no audited bean, a fresh empty one is used, so each lane key below is put with a
        // null value, which HashMap accepts.
        VehCarBean bean = vehCarBean != null ? vehCarBean : new VehCarBean();
        map.put("lanePlateNo",bean.getLanePlateNo());
        map.put("laneVin",bean.getLaneVin());
        map.put("laneOwnerName",bean.getLaneOwnerName());
        map.put("laneEngineNo",bean.getLaneEngineNo());
        map.put("laneVehicleModel",bean.getLaneVehicleModel());
        map.put("laneVehType",bean.getLaneVehType());

        addCarView.showDialog("提交中...");
        CarManagerModel.requestAddCar(new CommonCallBack() {
            @Override
            public void onSucess(Object response) {
                // Success only notifies the view; the dialog is closed by the other callbacks.
                addCarView.addCarSuccess();
            }

            @Override
            public void onFailure(String msg) {
                addCarView.showToast(msg);
                addCarView.missDialog();
            }

            @Override
            public void onError() {
                addCarView.missDialog();
            }

            @Override
            public void onComplete() {
                addCarView.missDialog();
            }
        },(RxActivity)addCarView,map);
    }

    @Override
    public void auditAutoCar() {
        // Sends only the slot-0 id. Before that upload succeeds it sends the constructor's empty
        // string.
        CarManagerModel.requestAuditAutoCar(new CommonCallBack() {
            @Override
            public void onSucess(Object response) {
                VehCarBean vehCarBean = (VehCarBean) response;
                AddCarPresenterImpl.this.vehCarBean = vehCarBean;

                // On a match nothing is shown here; the stored bean is used later by validAddCar
                // and addCar.
                Boolean carNoisOK = carNoisOK(vehCarBean);
                if (!carNoisOK) {
                    addCarView.showErrDialog(vehCarBean);
                    return;
                }
            }

            @Override
            public void onFailure(String msg) {
                // An empty bean has a null lanePlateNo, so a later validAddCar shows the error
                // dialog again instead of the vehicle dialog.
                vehCarBean = new VehCarBean();
                addCarView.showErrDialog(vehCarBean);
            }

            @Override
            public void onError() {
                addCarView.missDialog();
            }

            @Override
            public void onComplete() {
                addCarView.missDialog();
            }
        }, (RxActivity) addCarView, imageOneId);
    }

    /**
     * Rejects an empty plate or one shorter than 7 characters, or than 8 for a green plate. For
     * example, a 6-character entry is refused; no other format is checked.
     */
    public Boolean validCarNum(){
        String carNum = addCarView.getCarNum();
        // isEmpty covers null as well as "", so length() below never runs on null.
        if(TextUtils.isEmpty(carNum)) {
            addCarView.showToast("请填写车牌号");
            return false;
        }

        // Colour code 4 raises the minimum from 7 to 8: a 7-character plate passes with any other
        // code but is refused with 4.
        if (carNum.length() < (addCarView.getSelectColor() == 4 ? 8 : 7)) {
            addCarView.showToast("请填写正确车牌号");
            return false;
        }

        return true;
    }


    @Override
    public void validAddCar()
    {
        // Checks stop at the first failure and show one prompt, in the order plate, slot 0, slot
        // 1, slot 2.
        if(!validCarNum()) return;

        if(imageOneId.equals("")){
            addCarView.showToast("请上传行驶证正本正面");
            return;
        }
        if(imageTwoId.equals("")){
            addCarView.showToast("请上传行驶证副本");
            return;
        }
        if(imageThreeId.equals("")){
            addCarView.showToast("请上传行驶证正本背面");
            return;
        }

        // The error dialog appears only for a stored bean with no lanePlateNo. If auditAutoCar
        // never stored a bean, the vehicle dialog is shown with null.
        if (vehCarBean!=null && vehCarBean.getLanePlateNo() == null) {

            addCarView.showErrDialog(vehCarBean);
        } else {
            addCarView.showVehDialog(vehCarBean);
        }
    }

    @Override
    public void doFindPicture()
    {
        // On this path the picture picker opens only after the plate passes validCarNum.
        Boolean validCarNum = validCarNum();
        
        if(validCarNum){
            PictureDialog pictureDialog = new PictureDialog(addCarView.getContext());
            pictureDialog.show();
            pictureDialog.setClicklistener(new PictureDialog.ClickListenerInterface() {
                @Override
                public void doCamera() {
                    addCarView.openCamera();
                }
                @Override
                public void doLocal() {
                    addCarView.openGallery();
                }
            });
        }
    }

    /**
     * Exact, case-sensitive comparison of the typed plate with the audited lanePlateNo, so "abc"
     * against "ABC", or a trailing space, counts as a mismatch.
     */
    private Boolean carNoisOK(VehCarBean vehCarBean) {
        if (addCarView.getCarNum().equals(vehCarBean.getLanePlateNo())) {
            return true;
        }
        return false;
    }
}
