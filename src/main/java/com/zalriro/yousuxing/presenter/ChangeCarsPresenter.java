/*
 * Loads the user's vehicles through ChangeRequests for a ChangeCarsContract view that must also be
 * an RxActivity. It shows the list, an empty state, or the error text.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.ChangeCarsContract;
import com.zalriro.yousuxing.request.ChangeRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

public class ChangeCarsPresenter implements ChangeCarsContract.Presenter {

    private ChangeCarsContract.View view;

    public ChangeCarsPresenter(ChangeCarsContract.View changeCarsView){
        view = changeCarsView;
    }

    @Override
    public void loadCars() {
        view.showError("加载中...");
        ChangeRequests.getUserCars(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            // Unlike the order presenters, the error text is always shown; the exact network error
            // literal also triggers showLoading. A null message would throw on equals.
            @Override
            public void onError(String message) {
                view.hideProgress();
                view.showMessage(message);
                if(message.equals("网络异常")){
                    view.showLoading();
                }
            }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                List list = (List) data;
                // The two checks cover opposite cases, so exactly one of showCars and showEmpty
                // runs for each result, and showCars never receives an empty list.
                if(list!=null&&list.size()>0){
                    view.showCars(list);
                }
                if(list==null||list.size()==0){
                    view.showEmpty();
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view);
    }
}
