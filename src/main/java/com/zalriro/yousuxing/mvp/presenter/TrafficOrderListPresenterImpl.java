/*
 * Fetches the traffic order list for a given time string through PayTrafficModel.trafficOrderList.
 * Each outcome is mapped onto the view's list, empty-state or network-error display, and the
 * loading dialog is closed in every callback.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.TrafficOrderListContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.PayTrafficModel;
import com.zalriro.yousuxing.mvp.model.bean.TrafficOrderBean;
import com.trello.rxlifecycle2.components.RxActivity;

public class TrafficOrderListPresenterImpl implements TrafficOrderListContract.TrafficOrderListPresenter{
    private TrafficOrderListContract.TrafficOrderListView trafficOrderListView;
    public TrafficOrderListPresenterImpl(TrafficOrderListContract.TrafficOrderListView trafficOrderListView){
        this.trafficOrderListView = trafficOrderListView;
    }

    @Override
    public void trafficOrderList(String nowTime) {
        trafficOrderListView.showDialog("加载中...");
        PayTrafficModel.trafficOrderList(new CommonCallBack() {
            @Override
            public void onSucess(Object data) {
                trafficOrderListView.missDialog();
                TrafficOrderBean trafficOrderBean = (TrafficOrderBean) data;
                // Data counts only when the bean and its month list exist and the list has at
                // least one entry, so a bean with an empty month list shows the empty state just
                // as a null bean does.
                if (trafficOrderBean!=null&&trafficOrderBean.getMonthList()!=null&&trafficOrderBean.getMonthList().size()>0){
                    trafficOrderListView.getSuccess(trafficOrderBean);
                }else {
                    trafficOrderListView.noDataShow();
                }
            }

            @Override
            public void onFailure(String msg) {
                trafficOrderListView.missDialog();
                trafficOrderListView.showToast(msg);
                // A failure both toasts the server message and switches to the empty state, while
                // onError below shows the network-error view instead.
                trafficOrderListView.noDataShow();
            }

            @Override
            public void onError() {
                trafficOrderListView.missDialog();
                trafficOrderListView.httpExceptionShow();
            }

            @Override
            public void onComplete() {
                trafficOrderListView.missDialog();

            }
        },(RxActivity)trafficOrderListView,nowTime);
    }
}
