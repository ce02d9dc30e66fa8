/*
 * Makes two requests through the same model call, TipModel.tipList. They differ only in the
 * argument passed and in the view method that receives the list. A non-empty list goes to
 * requestSuccess or cmpSuccess, a null or empty list is dropped without telling the view, failures
 * show a toast, and onError and onComplete do nothing.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.TipListContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.TipModel;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

public class TipPresenterImpl implements TipListContract.TipListPresenter{

    private TipListContract.TipListView tipListView;

    public TipPresenterImpl(TipListContract.TipListView tipListView) {
        this.tipListView = tipListView;
    }
    @Override
    public void tipList(String type) {
       // The view itself is cast to RxActivity, so it must be one.
       TipModel.tipList(new CommonCallBack() {
           @Override
           public void onSucess(Object object) {
               List helpTips = (List) object;
               if (helpTips != null && helpTips.size() > 0) {
                   tipListView.requestSuccess(helpTips);
               }
           }

           @Override
           public void onFailure(String faildCode) {
               tipListView.showToast(faildCode);
           }

           @Override
           public void onError() {

           }

           @Override
           public void onComplete() {

           }
       },(RxActivity) tipListView,type);
    }

    @Override
    public void isCompany(String isCompare) {
        // Forwards isCompare as the model argument and sends the returned list to cmpSuccess
        // instead of requestSuccess.
        TipModel.tipList(new CommonCallBack() {
            @Override
            public void onSucess(Object object) {
                List tipListBeans = (List) object;
                if (tipListBeans != null && tipListBeans.size() > 0) {
                    tipListView.cmpSuccess(tipListBeans);
                }
            }

            @Override
            public void onFailure(String faildCode) {
                tipListView.showToast(faildCode);
            }

            @Override
            public void onError() {

            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) tipListView,isCompare);
    }
}
