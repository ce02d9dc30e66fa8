/*
 * Handles an objection appeal: uploadFile sends a chosen file through the video upload request and
 * hands the returned file record to the view, and startFileUpload posts the appeal itself. The
 * appeal body is built entirely from literals in this method, so it does not depend on any view
 * input or on earlier uploads.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.module.contract.ObjectionAppealContract;
import com.zalriro.yousuxing.request.ObjectionRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.UploadRequests;
import com.zalriro.yousuxing.mvp.model.bean.FileResponseBean;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ObjectionAppealPresenter implements ObjectionAppealContract.FileUploadPresenter{

    private ObjectionAppealContract.FileUploadView view;

    public ObjectionAppealPresenter(ObjectionAppealContract.FileUploadView objectionAppealView) {
        this.view = objectionAppealView;
    }

    @Override
    public void startFileUpload() {
        Map<String, Object> map = new HashMap<>();
        // Every value in this map, and the single evidence entry below, is fixed here; changing
        // what is submitted means editing these lines.
        map.put("auditResultId","1197355900183035905");
        map.put("clientName","崔丝塔娜");
        map.put("clientPhone","13800000000");
        map.put("dissentDesc","确认逃费啦");
        map.put("initiatorType","1");
        map.put("passId","650112320184096920191023201841");
        map.put("type","1");
        List<FileResponseBean> evidenceInfo = new ArrayList<>();
        FileResponseBean bean = new FileResponseBean();
        bean.setFileName("string");
        bean.setFilePath("string");
        bean.setType(1);
        evidenceInfo.add(bean);
        // evidenceInfo is always a one-element list of FileResponseBean objects, the same type
        // uploadFile receives back.
        map.put("evidenceInfo", evidenceInfo);
        view.showError("提交中...");
        ObjectionRequests.postObjectionReply(new RequestCallback() {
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
                view.showUploadProgress();
                view.hideProgress();
            }
            // Left empty, so on this request progress is cleared only by onError or onSuccess.
            @Override
            public void onComplete() {
            }
        }, (RxActivity) view, map);
    }

    @Override
    public void uploadFile(String result) {
        view.showError("上传中...");
        UploadRequests.uploadVideo(new RequestCallback() {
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
                FileResponseBean bean = (FileResponseBean)data;
                // Only a non-null result reaches the view; it is tagged with type 1 before being
                // passed on, whatever file was uploaded.
                if (bean != null) {
                    bean.setType(1);
                    view.showUploadResult(bean);
                }
            }
            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, result);
    }
}
