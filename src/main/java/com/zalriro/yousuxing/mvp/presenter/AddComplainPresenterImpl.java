/*
 * Drives the complaint form. fileUploadImg checks the fields in a fixed order, then submits at
 * once when there are no files, or uploads them and hands the returned id to the view.
 * addComplainCommit builds the request from the view's getters, including the attachment id from
 * fileId(), and complainType loads the type list for the view. Each request shows a loading
 * dialog, casts the view to RxActivity and sends its results back through view callbacks.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.mvp.contract.AddComplainContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.ComplainModel;
import com.zalriro.yousuxing.mvp.model.UpLoadFileModel;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.zalriro.yousuxing.retrofit.Constants;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddComplainPresenterImpl implements AddComplainContract.AddComplainPresenter
{

    /**
     * Kept only to pass to uploadImageSuccess; the commit reads the attachment id from the view's
     * fileId(), so the view must hold on to it.
     */
    private String imageId;
    private final AddComplainContract.AddComplainView addComplainView;

    public AddComplainPresenterImpl(AddComplainContract.AddComplainView addComplainView) {
        this.addComplainView = addComplainView;
    }

    @Override
    public void fileUploadImg(List<String> filePaths) {
        // -1 is the "no colour chosen" value; any other number passes.
        if(addComplainView.color()==-1){
            addComplainView.showToast("请选择车辆颜色");
            return;
        }
        if(TextUtils.isEmpty(addComplainView.carNum())){
            addComplainView.showToast("请输入车牌号");
            return;
        }

        if(TextUtils.isEmpty(addComplainView.complainType())){
            addComplainView.showToast("请选择投诉类型");
            return;
        }

        if(TextUtils.isEmpty(addComplainView.reason())){
            addComplainView.showToast("请输入问题描述");
            return;
        }

        if(TextUtils.isEmpty(addComplainView.complainPerson())){
            addComplainView.showToast("请输入投诉人");
            return;
        }

        if(TextUtils.isEmpty(addComplainView.complainPersonPhone())){
            addComplainView.showToast("请输入联系电话");
            return;
        }

        // The format check runs after the empty check, so an empty number gets the "enter a phone
        // number" prompt rather than the format prompt.
        if(!ADIWebUtils.isPhone(addComplainView.complainPersonPhone())){
            addComplainView.showToast("请填写正确的手机号");
            return;
        }

        if(TextUtils.isEmpty(addComplainView.complainPerson())){
            addComplainView.showToast("请输入投诉人");
            return;
        }

        // With nothing to upload, whatever fileId() returns is sent as the attachments value.
        if(filePaths.size()<=0){//无需上传
            addComplainCommit();
            return;
        }

        addComplainView.showDialog("提交中...");
        // Uploads every path in one request and expects a single ImageResponseBean back.
        UpLoadFileModel.requestUploadFiles(new CommonCallBack() {
            @Override
            public void onSucess(Object response) {
                addComplainView.missDialog();
                ImageResponseBean bean = (ImageResponseBean) response;
                // A null result is treated as a failure and asks for a retry. A non-null result
                // does not submit the complaint; it only passes the id to the view.
                if (bean != null) {
                    imageId = bean.getId();
                    addComplainView.uploadImageSuccess(imageId);
                }else{
                    addComplainView.showToast("上传失败，请重试");
                }
            }
            @Override
            public void onFailure(String msg) {
                addComplainView.missDialog();
                addComplainView.showToast(msg);
            }
            @Override
            public void onError() {
                addComplainView.missDialog();
            }

            @Override
            public void onComplete() {
                addComplainView.missDialog();
            }
        }, (RxActivity) addComplainView, filePaths);
    }

    @Override
    public void complainType() {
        addComplainView.showDialog("加载中...");
        // Fetches the list for the fixed Constants.COMPLAIN_TYPE_ID and passes it on to the view
        // as a raw, unchecked List.
        ComplainModel.complainType(new CommonCallBack() {
            @Override
            public void onSucess(Object response) {
                addComplainView.missDialog();
                List list = (List) response;
                addComplainView.complainType(list);
            }

            @Override
            public void onFailure(String msg) {
                addComplainView.showToast(msg);
                addComplainView.missDialog();
            }

            @Override
            public void onError() {
                addComplainView.missDialog();
            }

            @Override
            public void onComplete() {
                addComplainView.missDialog();
            }
        }, (RxActivity) addComplainView,Constants.COMPLAIN_TYPE_ID);
    }

    /**
     * Does no validation of its own. Every check lives in fileUploadImg, so calling this directly
     * submits whatever the view holds.
     */
    @Override
    public void addComplainCommit(){
        Map<String, Object> map=new HashMap<>();
        map.put("payrollName",addComplainView.complainPerson());//投诉人 payrollName
        map.put("companyTel",addComplainView.complainPersonPhone());//联系电话 companyTel
        map.put("eventType2Id",addComplainView.complainType());//投诉类型 eventType2Id
        map.put("attachments",addComplainView.fileId());//上传文件id attachments
        map.put("rollContent",addComplainView.reason());//内容 rollContent
        map.put("plateNum",addComplainView.carNum());//车牌号 plateNum
        // Concatenation turns the numeric colour into text, for example 3 becomes "3".
        map.put("plateColor",addComplainView.color()+"");//车辆颜色 plateColor
        addComplainView.showDialog("提交中...");
        ComplainModel.addComplain(new CommonCallBack() {
            @Override
            public void onSucess(Object response) {
                // Closes the dialog before telling the view, so none is left open when the view
                // moves on.
                addComplainView.missDialog();
                addComplainView.addComplainCommit();
            }

            @Override
            public void onFailure(String msg) {
                addComplainView.showToast(msg);
                addComplainView.missDialog();
            }

            @Override
            public void onError() {
                addComplainView.missDialog();
            }

            @Override
            public void onComplete() {
                addComplainView.missDialog();
            }
        }, (RxActivity) addComplainView,map);
    }


}
