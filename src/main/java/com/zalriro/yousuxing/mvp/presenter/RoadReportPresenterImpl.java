/*
 * Sends a road report and uploads its images, each through its own model, with the view cast to
 * RxActivity and a "submitting" dialog shown while the call runs. uploadImage passes the image
 * list to UpLoadFileModel and returns the server's id to the view through getImageIds. addReport
 * sends a caller-built map to RoadReportModel and calls commitOk on success. The view decides when
 * to make each call; the two methods share no state.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.RoadReportContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.RoadReportModel;
import com.zalriro.yousuxing.mvp.model.UpLoadFileModel;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;
import java.util.Map;

public class RoadReportPresenterImpl implements RoadReportContract.RoadReportPresenter {

    private final RoadReportContract.RoadReportView roadReportView;

    private int mCurrentPage = 1;

    public RoadReportPresenterImpl(RoadReportContract.RoadReportView roadReportView) {
        this.roadReportView = roadReportView;
    }

    @Override
    public void addReport(Map<String, Object> reportInfo) {
        roadReportView.showDialog("提交中...");
        RoadReportModel.requestAddReport(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                roadReportView.missDialog();
                // commitOk runs only on success; a failure leaves the view with just a toast.
                roadReportView.commitOk();
            }

            @Override
            public void onFailure(String errorMsg) {
                roadReportView.showToast(errorMsg);
                roadReportView.missDialog();
            }

            @Override
            public void onError() {
                roadReportView.missDialog();
            }

            @Override
            public void onComplete() {
                roadReportView.missDialog();
            }
        }, (RxActivity) roadReportView,reportInfo);
    }

    @Override
    public void uploadImage(List<String> uploadImages){
        roadReportView.showDialog("提交中...");
        UpLoadFileModel.requestUploadFiles(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                roadReportView.missDialog();
                ImageResponseBean response = (ImageResponseBean) o;
                // A null response closes the dialog but never calls getImageIds, so the view gets
                // no id and no message in that case.
                if(response !=null){
                    roadReportView.getImageIds(response.getId());
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                roadReportView.missDialog();
                roadReportView.showToast(errorMsg);
            }

            @Override
            public void onError() {
                // onError closes the dialog without a toast, unlike onFailure.
                roadReportView.missDialog();
            }

            @Override
            public void onComplete() {
                roadReportView.missDialog();
            }
        }, (RxActivity) roadReportView,uploadImages);
    }
}
