/*
 * Pages through headline entries for the index screen. Each request nests a page section {current,
 * size=10} and a params section {isIndex=1} in the body sent to HeadLinesModel.requestHeadLines,
 * and the callback passes the list to the view method for the request type. The page counter is
 * the only shared state: onRefresh resets it to 1 and onLoadMore advances it first. Completion and
 * error both dismiss the view's dialog, while success and failure update the list or show a
 * message.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.HeadLinesContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.HeadLinesModel;
import com.zalriro.yousuxing.retrofit.Constants;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HeadLinesPresenterImpl implements HeadLinesContract.HeadLinesPresenter {

    private final HeadLinesContract.HeadLinesView headLinesView;
    /**
     * Current page sent inside the "page" section. Refresh resets it to 1, load-more increments
     * it, and a failed load-more decrements it.
     */
    private int mCurrentPage =1;
    public HeadLinesPresenterImpl(HeadLinesContract.HeadLinesView headLinesView) {
            this.headLinesView = headLinesView;
    }

    @Override
    public void headLinesList(final int requestDataType)  {

        // For example, the first load-more after a refresh builds {page={current=2, size=10},
        // params={isIndex=1}}.
        Map<String, Object> map = new HashMap<>();
        Map<String, Integer> pageMap = new HashMap<>();
        Map<String, Integer> paramsMap = new HashMap<>();
        pageMap.put("current", mCurrentPage);
        pageMap.put("size", 10);
        // isIndex is fixed at 1 on every request made by this presenter.
        paramsMap.put("isIndex", 1);
        map.put("page",pageMap);
        map.put("params",paramsMap);

        HeadLinesModel.requestHeadLines(new CommonCallBack() {
            @Override
            public void onSucess(Object result) {
                List hlDataBeanList = (List) result;
                switch (requestDataType) {
                    case Constants.REQUEST_INIT:
                        // On init and refresh, a null or empty result shows the no-data state
                        // rather than an empty list.
                        if (hlDataBeanList != null && hlDataBeanList.size()!=0) {
                            headLinesView.onInitComplete(hlDataBeanList);
                        } else {
                            headLinesView.noDataShow();
                        }
                        break;
                    case Constants.REQUEST_REFRESH:
                        if (hlDataBeanList != null && hlDataBeanList.size()!=0) {
                            headLinesView.onRefreshComplete(hlDataBeanList);
                        } else {
                            headLinesView.noDataShow();
                        }
                        break;

                    case Constants.REQUEST_LOAD:
                        // The load-more result is passed unchecked, so a null or empty page
                        // reaches the view as is.
                        headLinesView.onLoadMoreComplete(hlDataBeanList);
                        break;

                }
            }

            @Override
            public void onFailure(String msg) {
                if (requestDataType == Constants.REQUEST_LOAD) {
                    mCurrentPage -= 1;
                }
                if(requestDataType == Constants.REQUEST_INIT){
                    // The dedicated network-error view is used only when the initial load fails
                    // with that exact message. All other failures show the message as a toast.
                    if(msg.equals("网络异常")){
                        headLinesView.httpExceptionShow();
                    }else {
                        headLinesView.showToast(msg);
                    }
                }else {
                    headLinesView.showToast(msg);
                }
            }

            @Override
            public void onComplete() {
                // Completion dismisses the dialog, so it is hidden after success as well as after
                // onError.
                headLinesView.missDialog();
            }

            @Override
            public void onError() {
                headLinesView.missDialog();
            }


        }, (RxActivity) headLinesView, map );

    }

    @Override
    public void onRefresh() {
        mCurrentPage = 1;
        headLinesList(Constants.REQUEST_REFRESH);
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request and is rolled back if the request fails.
        mCurrentPage += 1;
        headLinesList(Constants.REQUEST_LOAD);
    }
}
