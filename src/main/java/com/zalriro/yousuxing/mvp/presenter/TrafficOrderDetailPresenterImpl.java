/*
 * Loads one traffic order's detail for the view. It gathers four identifiers from the view into a
 * request map and shows a loading dialog. It then passes the map, with the view cast to
 * RxActivity, to PayTrafficModel.trafficOrderDetail and routes each callback outcome back to the
 * view.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.TrafficOrderDetailContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.PayTrafficModel;
import com.zalriro.yousuxing.mvp.model.bean.TrafficOrderDetailBean;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class TrafficOrderDetailPresenterImpl implements TrafficOrderDetailContract.TrafficOrderDetailPresenter{
    /**
     * The view is also the RxActivity handed to the model, so it must be an RxActivity subclass or
     * the cast passed to the model throws ClassCastException.
     */
    private TrafficOrderDetailContract.TrafficOrderDetailView trafficOrderDetailView;
    public TrafficOrderDetailPresenterImpl(TrafficOrderDetailContract.TrafficOrderDetailView trafficOrderDetailView){
        this.trafficOrderDetailView = trafficOrderDetailView;
    }

    @Override
    public void trafficOrderDetail() {
        Map<String,Object> map = new HashMap<>();
        map.put("id",trafficOrderDetailView.id());
        map.put("passId",trafficOrderDetailView.passId());
        map.put("type",trafficOrderDetailView.type());
        map.put("vehicleId",trafficOrderDetailView.vehicleId());
        trafficOrderDetailView.showDialog("加载中...");
        PayTrafficModel.trafficOrderDetail(new CommonCallBack() {
            @Override
            public void onSucess(Object data) {
                trafficOrderDetailView.missDialog();
                // A non-null result goes to getSuccess, and a null one shows a fixed failure
                // toast; data of any other type would throw at this cast.
                TrafficOrderDetailBean trafficOrderDetailBean = (TrafficOrderDetailBean) data;
                if (trafficOrderDetailBean!=null){
                    trafficOrderDetailView.getSuccess(trafficOrderDetailBean);
                }else {
                    trafficOrderDetailView.showToast("获取详情失败");
                }
            }

            @Override
            public void onFailure(String msg) {
                trafficOrderDetailView.missDialog();
                trafficOrderDetailView.showToast(msg);
            }

            @Override
            public void onError() {
                // Errors only close the dialog; unlike onFailure, no message reaches the user.
                trafficOrderDetailView.missDialog();
            }

            @Override
            public void onComplete() {
                trafficOrderDetailView.missDialog();

            }
        },(RxActivity)trafficOrderDetailView,map);
    }
}
