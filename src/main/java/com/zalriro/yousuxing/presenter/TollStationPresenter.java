/*
 * Pages through toll stations whose name matches the view's keyword. onRefresh and onLoad first
 * set the shared page counter, then call onPageChange with a mode. onPageChange builds the request
 * body from that page and merges the returned beans into tollStations. The presenter owns that
 * list and hands the whole list to the view after every success, so callers should go through
 * onRefresh or onLoad to keep page and mode in step.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.TollStationContract;
import com.zalriro.yousuxing.mvp.model.bean.TollStationBean;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.TollStationRequests;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TollStationPresenter implements TollStationContract.Presenter
{
    private TollStationContract.View view;
    /**
     * One-based page number, read when the request body is built. onRefresh resets it and onLoad
     * increments it before the request. A failed load does not move it back.
     */
    private int page = 1;
    /**
     * Holds the stations from every page loaded since the last refresh. The same instance goes to
     * showStations each time.
     */
    private List<TollStationBean> tollStations = new ArrayList<>();

    @Override
    public void onPageChange(final int pageMode) {
        // The body is nested as {"page": {"current": page, "size": 20}, "params": {"name":
        // keyword}}. For example, the third load after a refresh sends current 3 with size 20.
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> pageFilter = new HashMap<>();
        pageFilter.put("current", page);
        pageFilter.put("size", 20);
        Map<String, Object> paramFilter = new HashMap<>();
        paramFilter.put("name", view.getKeyword());
        map.put("page", pageFilter);
        map.put("params", paramFilter);

        TollStationRequests.queryTollStations(new RequestCallback() {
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
            public void onSuccess(Object type) {
                List<TollStationBean> beans = (List<TollStationBean>) type;
                // Modes 0 and 1 replace the list with the new page, and mode 2 appends to it. For
                // example, 20 stations plus a load returning 20 more shows 40. Mode 1 also calls
                // showEmpty when the page is empty, and mode 2 calls clearList before the full
                // list is shown again. Any
                // other mode leaves the list unchanged but still shows it.
                switch (pageMode){
                    case 0:
                        tollStations.clear();
                        tollStations.addAll(beans);
                        break;
                    case 1:
                        tollStations.clear();
                        tollStations.addAll(beans);
                        if (beans.isEmpty()) {
                            view.showEmpty();
                        }
                        break;
                    case 2:
                        tollStations.addAll(beans);
                        view.clearList();
                        break;
                }
                view.showStations(tollStations);

            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) view, map);
    }

    @Override
    public void onRefresh() {
        // Resets to the first page before the request, so a refresh always replaces rather than
        // appends.
        page = 1;
        onPageChange(1);
    }

    @Override
    public void onLoad() {
        // The increment happens before the request, so the body asks for the next page.
        page++;
        onPageChange(2);
    }

    public TollStationPresenter(TollStationContract.View view) {
        this.view = view;
    }
}
