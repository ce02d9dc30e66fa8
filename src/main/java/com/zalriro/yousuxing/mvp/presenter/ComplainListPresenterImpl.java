/*
 * Pages through the complaint list, ten items per request, with the page number kept in
 * mCurrentPage across calls. onRefresh resets the page to 1, onLoadMore advances it, and
 * complainList sends whatever page is current. The requestDataType argument picks which view
 * callback receives the result and how failures are shown. The view is cast to RxActivity for each
 * request.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.ComplainListContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.ComplainModel;
import com.zalriro.yousuxing.retrofit.Constants;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComplainListPresenterImpl implements ComplainListContract.ComplainListPresenter {

    private final ComplainListContract.ComplainListView complainListView;

    public ComplainListPresenterImpl(ComplainListContract.ComplainListView complainListView) {
        this.complainListView = complainListView;
    }


    /**
     * Shared by every request. It is changed only by onRefresh, by onLoadMore and by a failed
     * load-more, so an initial complainList call asks for page 1 unless paging already happened.
     */
    private int mCurrentPage = 1;
    @Override
    public void complainList(final int requestDataType){
        Map<String, Object> param = new HashMap<>();
        param.put("current", mCurrentPage);//当前页
        // The page size is fixed at 10 here. The view gets no signal from this presenter that the
        // last page was reached.
        param.put("size", 10);//每页条数
        complainListView.showDialog("加载中...");
        ComplainModel.complainList(new CommonCallBack() {
            @Override
            public void onSucess(Object obj) {
                complainListView.missDialog();
                List complainListBeans = (List)obj;
                // Type 0 is the first load, 1 a refresh and 2 load-more.
                switch(requestDataType){
                    // The first load and a refresh treat a null or empty list the same way, by
                    // calling noDataShow instead of their completion callback.
                    case Constants.REQUEST_INIT:
                        if (complainListBeans == null || complainListBeans.size() == 0) {
                            complainListView.noDataShow();
                        } else {
                            complainListView.onInitComplete(complainListBeans);
                        }
                        break;
                    case Constants.REQUEST_REFRESH:
                        if (complainListBeans == null || complainListBeans.size() == 0) {
                            complainListView.noDataShow();
                        } else {
                            complainListView.onRefreshComplete(complainListBeans);
                        }
                        break;
                    case Constants.REQUEST_LOAD:
                        // The load-more result is passed on even when it is empty or null.
                        complainListView.onLoadMoreComplete(complainListBeans);
                        break;
                }
            }

            @Override
            public void onFailure(String errorCode) {
                complainListView.missDialog();
                if (requestDataType == Constants.REQUEST_LOAD) {
                    // Only a load-more rolls the page back. For example, if page 3 fails the
                    // counter returns to 2, and a refresh or first-load failure leaves it
                    // unchanged.
                    mCurrentPage--;
                }
                // Only the first load turns the exact network-error text into the error view.
                // Refresh and load-more failures always show a toast.
                if(requestDataType == Constants.REQUEST_INIT){
                    if(errorCode.equals("网络异常")){
                        complainListView.httpExceptionShow();
                    }else{
                        complainListView.showToast(errorCode);
                    }
                }else{
                    complainListView.showToast(errorCode);
                }
            }

            @Override
            public void onError() {
                complainListView.missDialog();
            }

            @Override
            public void onComplete() {
                complainListView.missDialog();
            }
        },(RxActivity)complainListView,param);

    }

    @Override
    public void onRefresh() {
        // Resetting before the request throws away the load-more position, so later load-more
        // calls continue from page 2.
        mCurrentPage = 1;
        complainList(Constants.REQUEST_REFRESH);
    }

    @Override
    public void onLoadMore() {
        // The page goes up before the request and is rolled back on failure, so a failed
        // load-more asks for the same page on the next try.
        mCurrentPage ++;
        complainList(Constants.REQUEST_LOAD);
    }
}
