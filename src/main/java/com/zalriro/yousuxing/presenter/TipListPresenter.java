/*
 * Fetches a tip list for a cmpType and passes any non-empty result to the view. Both entry points
 * send the same TipRequests.getTipList request. Each one casts the view to RxActivity, so the view
 * must be an RxActivity subclass or the cast fails before any request is sent. Errors are shown
 * through showMessage, and a null or empty list is ignored.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.StringListContract;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.TipRequests;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

public class TipListPresenter implements StringListContract.Presenter {

    private StringListContract.View2 tipListView;

    public TipListPresenter(StringListContract.View2 tipListView) {
        this.tipListView=tipListView;
    }

    /**
     * onAddItem sends the result to showSelectedItems, while onRemoveItem sends the same request's
     * result to showItemList; that target is the only difference between them.
     */
    @Override
    public void onAddItem(String cmpType) {
        TipRequests.getTipList(new RequestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String message) {
                tipListView.showMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                List list= (List) data;
                // A null or zero-size list leaves the view untouched, so no empty state is shown.
                if(list != null && list.size()>0){
                    tipListView.showSelectedItems(list);
                }
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) tipListView,cmpType);
    }

    @Override
    public void onRemoveItem(String cmpType) {
        TipRequests.getTipList(new RequestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String message) {
                tipListView.showMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                List list= (List) data;
                if(list != null && list.size()>0){
                    tipListView.showItemList(list);
                }
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) tipListView,cmpType);
    }
}
