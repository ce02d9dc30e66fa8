/*
 * Fetches toll stations page by page, filtered by the view's search text, and keeps one growing
 * list that it hands back to the view after every successful response. The page number and the
 * list are shared between calls. onRefresh resets the page to 1 and replaces the list. onLoadMore
 * moves to the next page and appends to the list. An initial request replaces the list without
 * touching the page. The view passed in must also be an RxActivity, because each request casts it
 * to one.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.TollStationContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.TollStationModel;
import com.zalriro.yousuxing.mvp.model.bean.TollStationBean;
import com.zalriro.yousuxing.retrofit.Constants;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TollStationPresenterImpl implements TollStationContract.TollStationPresenter {

    private TollStationContract.TollStationView tollStationView;
    private int mCurrentPage = 1;
    /**
     * Holds every station loaded since the last initial load or refresh; the view is given this
     * same list object, not a copy.
     */
    private List<TollStationBean> tollStationBeans = new ArrayList<>();

    public TollStationPresenterImpl(TollStationContract.TollStationView tollStationView) {
        this.tollStationView = tollStationView;
    }

    @Override
    public void tollStationList(final int requestDataType) {
        // The request body has the shape {"page": {"current": page, "size": 20}, "params":
        // {"name": searchText}}, so page 3 asks for stations 41 to 60.
        Map<String, Object> map = new HashMap<>();
        Map<String,Object> pageMap = new HashMap<>();
        pageMap.put("current",mCurrentPage);
        pageMap.put("size",20);
        Map<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("name",tollStationView.getSearchTxt());
        map.put("page",pageMap);
        map.put("params",paramsMap);
        TollStationModel.requestTollStation(new CommonCallBack() {
            @Override
            public void onSucess(Object data) {
                List<TollStationBean> list = (List<TollStationBean>) data;
                // There is no default branch, so an unknown request type leaves the list as it was
                // but still pushes it to the view below.
                switch (requestDataType){
                    case Constants.REQUEST_INIT:
                        tollStationBeans.clear();
                        tollStationBeans.addAll(list);
                        break;
                    case Constants.REQUEST_REFRESH:
                        tollStationBeans.clear();
                        tollStationBeans.addAll(list);
                        tollStationView.onRefreshComplete();
                        break;
                    case Constants.REQUEST_LOAD:
                        tollStationBeans.addAll(list);
                        tollStationView.onLoadMoreComplete();
                        break;
                }
                tollStationView.getDataList(tollStationBeans);
            }

            @Override
            public void onFailure(String msg) {
                // Only a load-more advanced the page, so only that case steps it back; init and
                // refresh failures leave the page alone.
                if (requestDataType == Constants.REQUEST_LOAD) {
                    mCurrentPage--;
                }
                tollStationView.showToast(msg);
                tollStationView.missDialog();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError() {
                tollStationView.missDialog();
            }
        },(RxActivity)tollStationView,map);
    }

    @Override
    public void onRefresh() {
        mCurrentPage = 1;
        tollStationList(Constants.REQUEST_REFRESH);
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the response arrives and is rolled back on failure, so the
        // next load-more after a failed one asks for the same page again.
        mCurrentPage++;
        tollStationList(Constants.REQUEST_LOAD);
    }
}
