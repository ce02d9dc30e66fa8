/*
 * Submits a vehicle cancellation to ReissueRequests using three identifiers read from the view. It
 * shows a progress message first, then either the returned detail bean or an error message. The
 * view is cast to RxActivity for the request, so it must be one.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.EtcCancelCarDetailContract;
import com.zalriro.yousuxing.mvp.model.bean.EtcCancelCarDetailBean;
import com.zalriro.yousuxing.request.ReissueRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class ReissueCarDetailPresenter implements EtcCancelCarDetailContract.Presenter {

  private final EtcCancelCarDetailContract.View2 view;

  public ReissueCarDetailPresenter(
      EtcCancelCarDetailContract.View2 etcCancelCarDetailView) {
    view = etcCancelCarDetailView;
  }

  // 确认
  @Override
  public void loadDetail() {
    Map<String,Object> maps= new HashMap<>();
    // Keys are filled from the view getters as they stand: getCarType supplies "cpuId", getStatus
    // supplies "obuId" and getPlate supplies "vehicleId".
    maps.put("cpuId",view.getCarType());
    maps.put("obuId",view.getStatus());
    maps.put("vehicleId",view.getPlate());

    view.showError("提交中...");
    ReissueRequests.submitCancelCar(new RequestCallback() {
      @Override
      public void onStart() {
        view.hideProgress();
      }

      @Override
      public void onError(String msg) {
        view.showMessage(msg);
        view.hideProgress();
      }

      @Override
      public void onSuccess(Object data) {
        view.hideProgress();
        EtcCancelCarDetailBean detailBean = (EtcCancelCarDetailBean) data;
        // A null result is reported as a data error message instead of being passed to showDetail.
        if (detailBean != null) {
          view.showDetail(detailBean);
        } else {
          view.showMessage("数据异常");
        }
      }

      @Override
      public void onComplete() {
        view.hideProgress();

      }
    }, (RxActivity) view,maps);
  }
}
