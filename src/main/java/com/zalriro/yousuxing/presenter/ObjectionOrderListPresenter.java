/*
 * Queries the objection order list for a vehicle and date through
 * ObjectionRequests.getObjectionOrderList and maps the result to view states. A loading text is
 * passed to view.showError first, and every callback hides progress. A network failure, matched by
 * its exact message text, leads to showLoading, and other failures show the message. A non-empty
 * list goes to showObjectionList, while null or empty leads to hideLoading.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.ObjectionListContract;
import com.zalriro.yousuxing.request.ObjectionRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ObjectionOrderListPresenter implements ObjectionListContract.Presenter {
  private ObjectionListContract.View view;

  public ObjectionOrderListPresenter(ObjectionListContract.View objectionOrderListView) {
    view = objectionOrderListView;
  }

  @Override
  public void onQuery(String vehicleId, String date) {
    view.showError("加载中...");
    // Neither argument is checked here; a null vehicleId or date goes into the map as it is.
    Map<String, Object> params = new HashMap<>();
    params.put("vehicleId", vehicleId);
    params.put("date", date);
    ObjectionRequests.getObjectionOrderList(new RequestCallback() {
      @Override
      public void onStart() {
        view.hideProgress();
      }

      @Override
      public void onError(String errorMsg) {
        view.hideProgress();
        // Any other wording of a network failure is shown as a plain message instead of the
        // loading state.
        if (errorMsg.equals("网络异常")) {
          view.showLoading();
        }else {
          view.showMessage(errorMsg);
        }
      }

      @Override
      public void onSuccess(Object data) {
        view.hideProgress();
        List value = (List) data;
        if (value != null && value.size() != 0) {
          view.showObjectionList(value);
        } else {
          view.hideLoading();
        }
      }

      @Override
      public void onComplete() {
        view.hideProgress();
      }
    },(RxActivity)view,params);
  }
}
