/*
 * Each stationList call builds the query from its arguments, shows the loading dialog and passes
 * the result to the view. A non-empty list goes to getStationSuccess, a null or empty one to
 * noDataShow, and a failure to the network-error view or a toast. Every callback dismisses the
 * dialog.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.mvp.contract.StationSearchContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.TollCalculateModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Searches the toll stations of a section by name. The section and the station type are sent only
 * when set.
 */
public class StationSearchPresenterImpl implements StationSearchContract.StationSearchPresenter {

    private final StationSearchContract.StationSearchView stationSearchView;

    public StationSearchPresenterImpl(StationSearchContract.StationSearchView stationSearchView) {
        this.stationSearchView = stationSearchView;
    }

    @Override
    public void stationList(String stationName, String sectionId, int stationType) {
        Map<String, Object> map = new HashMap<>();
        // The name is always put into the map, even when null or empty.
        map.put("stationName", stationName);
        if (!TextUtils.isEmpty(sectionId)) {
            map.put("sectionId", sectionId);
        }
        // 0 means no type was chosen, and the parameter is then left out of the query.
        if (stationType != 0) {
            map.put("stationType", stationType);
        }
        stationSearchView.showDialog("加载中...");
        TollCalculateModel.stationList(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                stationSearchView.missDialog();
                List list = (List) o;
                if (list != null && list.size() != 0) {
                    stationSearchView.getStationSuccess(list);
                } else {
                    stationSearchView.noDataShow();
                }
            }

            @Override
            public void onFailure(String msg) {
                stationSearchView.missDialog();
                // Only an exact match of 网络异常 shows the network-error view; other messages become
                // toasts.
                if (msg.equals("网络异常")) {
                    stationSearchView.httpExceptionShow();
                } else {
                    stationSearchView.showToast(msg);
                }
            }

            @Override
            public void onError() {
                stationSearchView.missDialog();
            }

            @Override
            public void onComplete() {
                stationSearchView.missDialog();
            }
        }, stationSearchView.getContext(), map);
    }
}
