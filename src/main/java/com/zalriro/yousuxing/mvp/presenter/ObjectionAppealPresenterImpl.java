/*
 * Drives two requests for an objection screen: uploading a video file through UpLoadFileModel and
 * submitting an objection order through ObjectionOrderModel. Each method opens its own dialog and
 * closes it on failure or error. The view must be an RxActivity, since it is cast to one for both
 * calls. The two methods share no state, so the submit never reads the upload result.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.ObjectionAppealContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.ObjectionOrderModel;
import com.zalriro.yousuxing.mvp.model.UpLoadFileModel;
import com.zalriro.yousuxing.mvp.model.bean.FileResponseBean;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ObjectionAppealPresenterImpl implements ObjectionAppealContract.ObjectionAppealPresenter {

    private ObjectionAppealContract.ObjectionAppealView objectionAppealView;

    public ObjectionAppealPresenterImpl(ObjectionAppealContract.ObjectionAppealView objectionAppealView) {
        this.objectionAppealView = objectionAppealView;
    }

    @Override
    public void fileUploadVideo(String filePath) {
        objectionAppealView.showDialog("上传中...");
        // The file path goes to the model as the last argument, after the callback and the
        // activity.
        UpLoadFileModel.uploadFileVideo(new CommonCallBack() {
            @Override
            public void onSucess(Object t) {
                // A non-null upload response is tagged with type 1 before the view gets it. A null
                // one is dropped without a message.
                FileResponseBean fileResponseBean = (FileResponseBean) t;
                if (fileResponseBean != null) {
                    fileResponseBean.setType(1);
                    objectionAppealView.upLoadVideoSuccess(fileResponseBean);
                }
            }

            @Override
            public void onFailure(String error) {
                objectionAppealView.missDialog();
                objectionAppealView.showToast(error);
            }

            @Override
            public void onError() {
                objectionAppealView.missDialog();
            }

            @Override
            public void onComplete() {
                objectionAppealView.missDialog();
            }
        }, (RxActivity) objectionAppealView, filePath);
    }

    @Override
    public void saveObjectionOrder() {
        // The order is a flat map. Its evidenceInfo entry is a list of FileResponseBean, the same
        // type the upload returns, and each entry carries a file name, a path and a type.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("auditResultId", "1197355900183035905");
        requestMap.put("clientName", "测试用户");
        requestMap.put("clientPhone", "13800000000");
        requestMap.put("dissentDesc", "确认逃费啦");
        requestMap.put("initiatorType", "1");
        requestMap.put("passId", "650112320184096920191023201841");
        requestMap.put("type", "1");
        List<FileResponseBean> evidenceInfo = new ArrayList<>();
        FileResponseBean fileResponseBean = new FileResponseBean();
        fileResponseBean.setFileName("string");
        fileResponseBean.setFilePath("string");
        fileResponseBean.setType(1);
        evidenceInfo.add(fileResponseBean);
        requestMap.put("evidenceInfo", evidenceInfo);

        objectionAppealView.showDialog("提交中...");
        ObjectionOrderModel.saveObjectionOrder(new CommonCallBack() {
            @Override
            public void onSucess(Object t) {
                // onComplete does nothing for this request, so the missDialog call here is the
                // only place the dialog closes on success.
                objectionAppealView.objectionSuccess();
                objectionAppealView.missDialog();
            }

            @Override
            public void onFailure(String error) {
                objectionAppealView.missDialog();
                objectionAppealView.showToast(error);
            }

            @Override
            public void onError() {
                objectionAppealView.missDialog();
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) objectionAppealView, requestMap);
    }
}
