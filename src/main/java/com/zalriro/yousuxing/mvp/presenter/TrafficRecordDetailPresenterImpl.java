/*
 * Loads one repair record's detail by id through PayTrafficModel.repairRecordDetail. It shows a
 * loading dialog first and then hands either the bean or an error toast to the view.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.TrafficRecordDetailContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.PayTrafficModel;
import com.zalriro.yousuxing.mvp.model.bean.RepairRecordDetailBean;
import com.trello.rxlifecycle2.components.RxActivity;

public class TrafficRecordDetailPresenterImpl implements TrafficRecordDetailContract.TrafficRecordDetailPresenter{
    private TrafficRecordDetailContract.TrafficRecordDetailView trafficRecordDetailView;
    public TrafficRecordDetailPresenterImpl(TrafficRecordDetailContract.TrafficRecordDetailView trafficRecordDetailView){
        this.trafficRecordDetailView = trafficRecordDetailView;
    }
    @Override
    public void recordDetail(String recordId) {
        trafficRecordDetailView.showDialog("加载中...");
        PayTrafficModel.repairRecordDetail(new CommonCallBack() {
            @Override
            public void onSucess(Object data) {
                // The success path does not close the dialog itself and leaves that to onComplete;
                // a null bean shows a generic data-error toast instead of the detail.
                RepairRecordDetailBean repairRecordDetailBean = (RepairRecordDetailBean) data;
                if (repairRecordDetailBean!=null){
                    trafficRecordDetailView.getSuccess(repairRecordDetailBean);
                }else {
                    trafficRecordDetailView.showToast("数据异常");
                }
            }

            @Override
            public void onFailure(String msg) {
                // Here the toast is shown before the dialog closes, the reverse of the order in
                // the other presenters. The view must be an RxActivity for the cast passed to the
                // model.
                trafficRecordDetailView.showToast(msg);
                trafficRecordDetailView.missDialog();
            }

            @Override
            public void onError() {
                trafficRecordDetailView.missDialog();
            }

            @Override
            public void onComplete() {
                trafficRecordDetailView.missDialog();

            }
        },(RxActivity)trafficRecordDetailView,recordId);
    }
}
