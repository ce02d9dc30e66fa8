/*
 * Loads one level of a region hierarchy under a parent id and hands the list to the view method
 * for that level: 0 provinces, 1 cities, 2 areas. A null or empty result shows a failure message
 * at every level.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.NetworkFiltrateContract;
import com.zalriro.yousuxing.request.NetworkApi;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

public class NetworkFiltratePresenter implements NetworkFiltrateContract.NetworkFiltratePresenter {

    private NetworkFiltrateContract.NetworkFiltrateView view;

    public NetworkFiltratePresenter(NetworkFiltrateContract.NetworkFiltrateView networkFiltrateView) {
        this.view = networkFiltrateView;
    }

    @Override
    public void loadFiltrateData(String pid, final int level) {
        NetworkApi.queryNetworkFiltrate(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String msg) {
                view.hideProgress();
                view.showMessage(msg);
            }

            @Override
            public void onSuccess(Object o) {
                view.hideProgress();
                List beans = (List) o;
                // The empty check comes before the switch, so none of the show methods ever
                // receives an empty or null list.
                if (beans != null && beans.size() > 0) {
                    switch (level) {
                        case 0:
                            view.showProvinces(beans);
                            break;
                        case 1:
                            view.showCities(beans);
                            break;
                        case 2:
                            view.showAreas(beans);
                            break;
                    }
                } else {
                    view.showMessage("获取数据失败");
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, pid);
    }
}
