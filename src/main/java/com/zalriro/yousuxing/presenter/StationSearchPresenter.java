/*
 * Queries toll station charges by station name, with optional section and station-type filters,
 * and shows either the returned list or a loading state on the view. calculateCharge builds the
 * request map, shows a progress message and hands the map to TollRequests, with the view cast to
 * RxActivity.
 */
package com.zalriro.yousuxing.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.contract.StationChargeContract;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.TollRequests;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StationSearchPresenter implements StationChargeContract.StationChargePresenter {

  private StationChargeContract.StationChargeView view;

  public StationSearchPresenter(StationChargeContract.StationChargeView searchView) {
    view = searchView;
  }

  @Override
  public void calculateCharge(String stationName, String sessionSectionName, int stationType) {
    Map<String, Object> map = new HashMap<>();
    map.put("stationName", stationName);
    // Section and type are sent only when set: an empty section string or a stationType of 0
    // leaves that key out entirely.
    if (!TextUtils.isEmpty(sessionSectionName)){
      map.put("sectionId", sessionSectionName);
    }
    if (stationType != 0){
       map.put("stationType", stationType);
    }
    view.showError("加载中...");
    TollRequests.calculateStations(new RequestCallback() {
      @Override
      public void onStart() {
        view.hideProgress();
      }

      @Override
      public void onError(String msg) {
        view.hideProgress();
        // The fixed network-error text switches the view to its loading/retry state; any other
        // error text is shown as a message.
        if (msg.equals("网络异常")) {
          view.showChargeLoading();
        }else {
          view.showMessage(msg);
        }
      }

      @Override
      public void onSuccess(Object data) {
        view.hideProgress();
        List reCalculate = (List) data;
        // Null and empty results both go to hideChargeLoading, so the view handles "no stations"
        // the same way in both cases.
        if (reCalculate != null && reCalculate.size() != 0) {
          view.showChargeStations(reCalculate);
        } else {
          view.hideChargeLoading();
        }
      }
      @Override
      public void onComplete() {
        view.hideProgress();
      }
    }, (RxActivity) view, map);
  }
}
