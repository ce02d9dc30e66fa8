/*
 * Drives a complaint form. onNextStep loads complaint types, and onUploadImages validates the
 * fields and then either uploads the chosen images or, when there are none, calls onReset straight
 * away. onReset reads the form into a request map and submits it. An uploaded image's id is kept
 * in imageId and handed to the view through showRemark. Every request is bound to the view cast as
 * an RxActivity, so the view must be one.
 */
package com.zalriro.yousuxing.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.contract.ComplainFormContract;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.request.ComplainRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.UploadRequests;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddComplainPresenter implements ComplainFormContract.Presenter {
    private final ComplainFormContract.View2 view;
    /**
     * Id of the last uploaded image, set only by a non-null upload response and not cleared
     * anywhere here.
     */
    private String imageId;

    public AddComplainPresenter(ComplainFormContract.View2 addComplainView) {
        view = addComplainView;
    }

    @Override
    public void onNextStep() {
        view.showError("加载中...");
        // The last argument is a fixed id passed to the type request as is.
        ComplainRequests.getComplainTypes(new RequestCallback() {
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
                List list = (List) data;
                view.showComplainTypes(list);
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, "1130282291448930316");
    }

    @Override
    public void onReset() {
        // 组装数据，提交投诉
        Map<String, Object> params = new HashMap<>();
        // Each form getter fills the key beside it exactly as written. plateColor carries the
        // selected index as text, so index 2 is sent as "2".
        params.put("payrollName", view.getRemark());
        params.put("companyTel", view.getPhone());
        params.put("eventType2Id", view.getComplainTitle());
        params.put("attachments", view.getCarNo());
        params.put("rollContent", view.getContact());
        params.put("plateNum", view.getCity());
        params.put("plateColor", view.getSelectedTypeIndex() + "");
        view.showError("提交中...");
        ComplainRequests.submitComplaint(new RequestCallback() {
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
                // The form is cleared only on success, so after a failure the entered fields stay
                // for another try.
                view.clearForm();
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, params);
    }

    @Override
    public void onUploadImages(List<String> files) {
        // 校验输入，上传图片，获取到图片ID
        if(view.getSelectedTypeIndex() == -1) {
            view.showMessage("请选择车辆颜色");
            return;
        }
        if(TextUtils.isEmpty(view.getCity())) {
            view.showMessage("请输入车牌号");
            return;
        }
        if(TextUtils.isEmpty(view.getComplainTitle())){
            view.showMessage("请选择投诉类型");
            return;
        }
        if(TextUtils.isEmpty(view.getContact())){
            view.showMessage("请输入问题描述");
            return;
        }
        if(TextUtils.isEmpty(view.getRemark())){
            view.showMessage("请输入投诉人");
            return;
        }
        if(TextUtils.isEmpty(view.getPhone())){
            view.showMessage("请输入联系电话");
            return;
        }
        // A non-empty phone number still has to pass ADIWebUtils.isPhone before anything is sent.
        if(!ADIWebUtils.isPhone(view.getPhone())) {
            view.showMessage("请填写正确的手机号");
            return;
        }
        if(TextUtils.isEmpty(view.getRemark())) {
            view.showMessage("请输入投诉人");
            return;
        }
        // files must not be null. An empty list skips uploading and submits the complaint directly
        // through onReset.
        if(files.size() > 0) {
            view.showError("提交中...");
            UploadRequests.uploadImages(new RequestCallback() {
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
                    ImageResponseBean bean = (ImageResponseBean) data;
                    if (bean != null){
                        // After a successful upload the id is stored and shown; the complaint
                        // itself is not submitted from this callback.
                        imageId = bean.getId();
                        view.showRemark(imageId);
                    }else {
                        view.showMessage("上传失败，请重试");
                    }
                }

                @Override
                public void onComplete() {
                    view.hideProgress();
                }
            }, (RxActivity) view, files);
        }else {
            onReset();
        }
    }
}
