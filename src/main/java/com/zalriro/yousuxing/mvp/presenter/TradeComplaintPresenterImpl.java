/*
 * Drives two screens with one class: submitting a trade complaint with uploaded images, and a
 * paged list of past complaints. Each constructor sets one view and leaves the other null. An
 * instance built for the submit screen may only call addDsipute and uploadImage. One built for the
 * list screen may only call dsiputeList, onRefresh and onLoadMore. The wrong pairing throws
 * NullPointerException on the null view. The page counter is the only state kept across calls, and
 * the active view is cast to RxActivity for every request.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.TradeComplaintContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.TradeComplaintModel;
import com.zalriro.yousuxing.mvp.model.UpLoadFileModel;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.retrofit.Constants;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TradeComplaintPresenterImpl implements TradeComplaintContract.TradeComplaintPresenter {

    private final TradeComplaintContract.CommitComplaintView commitComplaintView;
    private final TradeComplaintContract.TradeComplaintView tradeComplaintView;
    private int mCurrentPage = 1;

    public TradeComplaintPresenterImpl(TradeComplaintContract.CommitComplaintView commitComplaintView) {
        this.commitComplaintView = commitComplaintView;
        this.tradeComplaintView = null;
    }

    public TradeComplaintPresenterImpl(TradeComplaintContract.TradeComplaintView tradeComplaintView) {
        this.tradeComplaintView = tradeComplaintView;
        this.commitComplaintView = null;
    }


    @Override
    public void addDsipute(Map<String, Object> map) {
        commitComplaintView.showDialog("提交中...");
        TradeComplaintModel.requestAddDsipute(new CommonCallBack() {
            @Override
            public void onSucess(Object data) {
                commitComplaintView.missDialog();
                commitComplaintView.commitOk();
            }

            @Override
            public void onError() {
                commitComplaintView.missDialog();
            }

            @Override
            public void onComplete() {
                commitComplaintView.missDialog();
            }

            @Override
            public void onFailure(String msg) {
                commitComplaintView.showToast(msg);
                commitComplaintView.missDialog();
            }
        },(RxActivity)commitComplaintView,map);
    }

    @Override
    public void uploadImage(List<String> fileList) {
        commitComplaintView.showDialog("提交中...");
        UpLoadFileModel.requestUploadFiles(new CommonCallBack(){

            @Override
            public void onSucess(Object data) {
                commitComplaintView.missDialog();
                ImageResponseBean bean = (ImageResponseBean) data;
                commitComplaintView.getImageIds(bean.getId());
            }

            @Override
            public void onFailure(String msg) {
                commitComplaintView.missDialog();
                commitComplaintView.showToast(msg);
            }

            @Override
            public void onComplete() {
                commitComplaintView.missDialog();
            }

            @Override
            public void onError() {
                commitComplaintView.missDialog();
            }
        },(RxActivity)commitComplaintView,fileList);
    }

    @Override
    public void dsiputeList(final int requestDataType) {
        // Asks for 10 complaints per page with an empty filter, so page 2 covers items 11 to 20.
        Map<String,Object> map = new HashMap<>();
        Map<String,Object> pageMap = new HashMap<>();
        Map<String,Object> paramsMap = new HashMap<>();
        pageMap.put("current",mCurrentPage);
        pageMap.put("size",10);
        map.put("page",pageMap);
        map.put("params",paramsMap);
        TradeComplaintModel.requestDisputList(new CommonCallBack() {
            @Override
            public void onSucess(Object data) {
                List beanList = (List) data;
                // 0: initial load, 1: refresh, 2: load more
                switch (requestDataType){
                    case Constants.REQUEST_INIT:
                        // A null or empty page on init or refresh shows the empty state instead of
                        // passing an empty list.
                        if (beanList == null || beanList.size() == 0){
                            tradeComplaintView.noDataShow();
                        }else {
                            tradeComplaintView.onInitComplete(beanList);
                        }
                        break;
                    case Constants.REQUEST_REFRESH:
                        if (beanList == null || beanList.size() == 0){
                            tradeComplaintView.noDataShow();
                        }else {
                            tradeComplaintView.onRefreshComplete(beanList);
                        }
                        break;
                    case Constants.REQUEST_LOAD:
                        // A load-more passes the list as it came, even null or empty, so the view
                        // decides when paging has run out.
                        tradeComplaintView.onLoadMoreComplete(beanList);
                        break;
                }
            }

            @Override
            public void onFailure(String msg) {
                // A failed initial load shows the network-error state rather than a toast; refresh
                // and load-more keep the current screen and only toast.
                if (requestDataType == Constants.REQUEST_INIT){
                    tradeComplaintView.httpExceptionShow();
                }else {
                    if (requestDataType == Constants.REQUEST_LOAD){ mCurrentPage --; }
                    tradeComplaintView.showToast(msg);
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError() {

            }
        },(RxActivity)tradeComplaintView,map);
    }

    @Override
    public void onRefresh() {
        mCurrentPage = 1;
        dsiputeList(Constants.REQUEST_REFRESH);
    }

    @Override
    public void onLoadMore() {
        // This increments before the request, and a failed load-more steps the page number back.
        mCurrentPage ++;
        dsiputeList(Constants.REQUEST_LOAD);
    }
}
