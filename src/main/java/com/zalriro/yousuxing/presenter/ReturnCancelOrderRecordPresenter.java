/*
 * Fetches return and cancellation records through ReturnOrderRequests. It shows them, an empty
 * state, or an error on a view that must also be an RxActivity, since the request is bound to it
 * by a cast.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.ReturnCancelOrderContract;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.ReturnOrderRequests;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

public class ReturnCancelOrderRecordPresenter implements ReturnCancelOrderContract.Presenter {

    private ReturnCancelOrderContract.View view;

    public ReturnCancelOrderRecordPresenter(ReturnCancelOrderContract.View returnCancelOrderRecordView){
        view = returnCancelOrderRecordView;
    }

    /**
     * Every callback hides progress. On error, only the exact network error literal leads to
     * showLoading; all other text goes to showMessage. The message must be non-null because equals
     * is called on it.
     */
    @Override
    public void loadOrders() {
        view.showError("加载中...");
        ReturnOrderRequests.getReturnCancelRecords(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                if(message.equals("网络异常")){
                    view.showLoading();
                }else {
                    view.showMessage(message);
                }
            }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                List list = (List) data;
                // A null result and a zero-size list are treated the same, so showOrders never
                // receives an empty list.
                if(list==null||list.size()==0){
                    view.showEmpty();
                }else{
                    view.showOrders(list);
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view);
    }
}
