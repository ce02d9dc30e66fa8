/*
 * Shows a paged list of feedback entries. Each request sends the current page number and a page
 * size of 10 to FeedBackModel.requestFeedBackList, and the callback passes the returned list to
 * the view method that matches the request type: initial load, refresh or load more. The page
 * counter is the only state shared between calls. onRefresh resets it to 1 and onLoadMore advances
 * it before requesting, so calling feedBackList directly with a load type would fetch the current
 * page again.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.FeedBackListContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.FeedBackModel;
import com.zalriro.yousuxing.retrofit.Constants;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedBackListPresenterImpl implements FeedBackListContract.FeedBackListPresenter {

    private final FeedBackListContract.FeedBackListView feedBackView;
    /**
     * Page number sent as "current". It starts at 1, goes back to 1 on refresh, goes up on
     * load-more and goes down again when a load-more fails.
     */
    private int mCurrentPage =1;
    public FeedBackListPresenterImpl(FeedBackListContract.FeedBackListView feedBackView) {
            this.feedBackView = feedBackView;
    }

    @Override
    public void feedBackList(final int requestDataType) {

        // For example, after two onLoadMore calls from the start this map is {current=3, size=10}.
        Map<String, Object> map = new HashMap<>();
        map.put("current", mCurrentPage);
        map.put("size", 10);

        // The view is cast to RxActivity for the request, so it must be an RxActivity subclass or
        // the cast throws ClassCastException.
        FeedBackModel.requestFeedBackList(new CommonCallBack() {

            @Override
            public void onSucess(Object result) {
                List feedBackList = (List) result;
                switch (requestDataType) {
                    case Constants.REQUEST_INIT:
                        // For init and refresh, a null or empty list shows the no-data state
                        // instead of passing an empty list to the view.
                        if (feedBackList != null && feedBackList.size()!=0) {
                            feedBackView.onInitComplete(feedBackList);
                        } else {
                            feedBackView.noDataShow();
                        }
                        break;
                    case Constants.REQUEST_REFRESH:
                        if (feedBackList != null && feedBackList.size()!=0) {
                            feedBackView.onRefreshComplete(feedBackList);
                        } else {
                            feedBackView.noDataShow();
                        }
                        break;

                    case Constants.REQUEST_LOAD:
                        // Load-more hands the list over unchecked, even when it is null or empty,
                        // so the view decides how to show the end of the data.
                        feedBackView.onLoadMoreComplete(feedBackList);
                        break;

                }
            }

            @Override
            public void onFailure(String msg) {
                if (requestDataType == Constants.REQUEST_LOAD) {
                    mCurrentPage -= 1;
                }
                if(requestDataType == Constants.REQUEST_INIT){
                    // Only on the initial load does the exact network-error message switch to the
                    // dedicated network-error view. Any other message, and every refresh or load
                    // failure, becomes a toast.
                    if(msg.equals("网络异常")){
                        feedBackView.httpExceptionShow();
                    }else {
                        feedBackView.showToast(msg);
                    }
                }else {
                    feedBackView.showToast(msg);
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError() {
                // onError only dismisses the dialog. None of the list callbacks is called, so the
                // view gets no completion signal for that request.
                feedBackView.missDialog();
            }

        }, (RxActivity) feedBackView, map);

    }

    @Override
    public void onRefresh() {
        mCurrentPage = 1;
        feedBackList(Constants.REQUEST_REFRESH);
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request and is rolled back if the request fails.
        mCurrentPage += 1;
        feedBackList(Constants.REQUEST_LOAD);
    }
}
