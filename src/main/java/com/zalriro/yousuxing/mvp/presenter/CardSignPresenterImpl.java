/*
 * Drives a paged card-transaction list for CardSignView. onRefresh resets to page 1 and onLoadMore
 * advances the page, and both end in cardDataList, which requests ten rows of page mCurrentPage
 * from CardSignModel. The request type, captured in the callback, decides which view method
 * receives the rows and how an empty or failed result is shown. mCurrentPage is the only state,
 * and every request reads it.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.CardSignContract;
import com.zalriro.yousuxing.mvp.model.CardSignModel;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.retrofit.Constants;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

/**
 * Description:刷卡订单
 */
public class CardSignPresenterImpl implements CardSignContract.ObjectionOrderRecordPresenter {
    private CardSignContract.CardSignView mCardSignView;
    /**
     * One-based page number sent with each request; onRefresh resets it, onLoadMore increments it
     * and a failed load-more decrements it.
     */
    private int mCurrentPage = 1;
    public  CardSignPresenterImpl(CardSignContract.CardSignView cardSignView){
        this.mCardSignView = cardSignView;
    }

    @Override
    public void onRefresh() {
        mCurrentPage = 1;
        cardDataList(Constants.REQUEST_REFRESH);
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request, and a failed load-more moves the counter
        // back one page.
        mCurrentPage++;
        cardDataList(Constants.REQUEST_LOAD);

    }

    // requestDataType: 0 = init, 1 = refresh, 2 = load more
    @Override
    public void cardDataList(final int requestDataType) {
        // The dialog is shown for every request type, including refresh and load-more.
        mCardSignView.showDialog("加载中...");
        CardSignModel.requestCardData(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                mCardSignView.missDialog();
                // Raw, unchecked List from the model; a null list is handled the same as an empty
                // one.
                List cardBeanList = (List) o;
                //根据不同的请求结果回调
                switch (requestDataType){
                    case Constants.REQUEST_INIT:
                        // On init and refresh an empty page switches to the no-data view instead
                        // of passing an empty list on.
                        if (cardBeanList!=null&&cardBeanList.size()!=0 ){
                            mCardSignView.onInitComplete(cardBeanList);
                        } else {
                            mCardSignView.noDataShow();
                        }
                        break;
                    case Constants.REQUEST_REFRESH:

                        if (cardBeanList!=null&&cardBeanList.size()!=0 ){
                            mCardSignView.onRefreshComplete(cardBeanList);
                        } else {
                            mCardSignView.noDataShow();
                        }
                        break;
                    case Constants.REQUEST_LOAD:
                        if (cardBeanList ==null||cardBeanList.size()<=0 ){
                            // An empty load-more page returns without telling the view, and
                            // mCurrentPage stays advanced: after page 2 comes back empty, the next
                            // onLoadMore asks for page 3.
                            return;
                        }else {
                            mCardSignView.onLoadMoreComplete(cardBeanList);
                        }

                        break;
                }
            }

            @Override
            public void onFailure(String msg) {
                mCardSignView.missDialog();
                // Example: at page 1, onLoadMore sets 2, the request fails, and this sets it back
                // to 1, so the retry asks for page 2 again.
                if (requestDataType == Constants.REQUEST_LOAD) mCurrentPage--;
                // Only the initial load tells the network-error message apart. Refresh and
                // load-more show only a toast, keeping the rows already loaded.
                if (requestDataType == Constants.REQUEST_INIT){
                    // equals is called on msg, so the model must not pass a null message here.
                    if (msg.equals("网络异常")){
                        mCardSignView.httpExceptionShow();
                    }else {
                        mCardSignView.showToast(msg);
                        mCardSignView.noDataShow();
                    }
                }else {
                    mCardSignView.showToast(msg);
                }
            }

            @Override
            public void onError() {
                mCardSignView.missDialog();
            }

            @Override
            public void onComplete() {
                mCardSignView.missDialog();
            }
        }, (RxActivity) mCardSignView,mCurrentPage, 10);
    }
}
