/*
 * Submits a road report and uploads its images, reporting progress and results on one view.
 * submitReport sends the given params map through ProfileApi.getProfile and then shows a success
 * state. uploadImages sends a list of image strings and passes the returned image id to the view.
 * Both cast the view to RxActivity, which it must extend.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.DataListContract;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.request.ProfileApi;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.UploadRequests;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;
import java.util.Map;

public class RoadReportPresenter implements DataListContract.DataListPresenter {
    private int pageNum = 1;
    private final DataListContract.DataListView roadReportView;

    public RoadReportPresenter(DataListContract.DataListView roadReportView) {
        this.roadReportView = roadReportView;
    }

    @Override
    public void submitReport(final Map<String, Object> params) {
        roadReportView.showError("提交中...");
        // The params map is forwarded as given, with no keys added or checked here.
        ProfileApi.getProfile(new RequestCallback() {
            @Override
            public void onStart() {
                roadReportView.hideProgress();
            }

            @Override
            public void onError(String msg) {
                roadReportView.showMessage(msg);
                roadReportView.hideProgress();
            }

            @Override
            public void onSuccess(Object data) {
                roadReportView.hideProgress();
                // Success does not read the response; reaching onSuccess alone counts as a
                // submitted report.
                roadReportView.showReportSuccess();
            }

            @Override
            public void onComplete() {
                roadReportView.hideProgress();
            }
        },(RxActivity) roadReportView,params);
    }

    @Override
    public void uploadImages(List<String> urls) {
        roadReportView.showError("提交中...");
        // All urls go in one request and the response is read as one ImageResponseBean, so a
        // single id reaches the view per call.
        UploadRequests.uploadImages(new RequestCallback() {
            @Override
            public void onStart() {
                roadReportView.hideProgress();
            }

            @Override
            public void onError(String msg) {
                roadReportView.hideProgress();
                roadReportView.showMessage(msg);
            }

            @Override
            public void onSuccess(Object data) {
                roadReportView.hideProgress();
                ImageResponseBean obj = (ImageResponseBean)data;
                // A null bean shows nothing, not even a message; progress was already hidden
                // above.
                if (obj != null) {
                    roadReportView.showUploadedImageId(obj.getId());
                }

            }

            @Override
            public void onComplete() {
                roadReportView.hideProgress();
            }
        },(RxActivity) roadReportView,urls);
    }
}
