/*
 * Requests one page of CardSignBean records from the getInstanceBank() service, passing pageNum
 * and itemsPerPage through unchanged, and forwards the list, failure message and completion to a
 * CommonCallBack without an explicit main-thread observeOn.
 */
package com.zalriro.yousuxing.mvp.model;

import com.zalriro.yousuxing.mvp.model.bean.CardSignBean;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

public class CardSignModel {

    /**
     * No range check is made: zero or negative page values go to the service exactly as given.
     */
    public static void requestCardData(CommonCallBack callBack, RxActivity activity, int pageNum, int itemsPerPage) {
        RetrofitFactory.getInstanceBank().requestCardData(pageNum, itemsPerPage)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<List<CardSignBean>>(activity) {
                    @Override
                    protected void onHandleSuccess(List<CardSignBean> cardSignBean) {
                        callBack.onSucess(cardSignBean);
                    }
                    @Override
                    protected void onHandleFailure(String message) {
                        callBack.onFailure(message);
                    }
                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }
}
