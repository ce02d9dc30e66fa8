/*
 * Loads one page of card-sign records from the issue service and hands the List<CardSignBean> to a
 * RequestCallback. The hand-off goes through a BaseObserver bound to the activity.
 */
package com.zalriro.yousuxing.request;

import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.mvp.model.bean.CardSignBean;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

/**
 * 卡片签约列表分页请求
 */
public class CardSignRequests {

    /**
     * currentPage and pageSize are passed to the service unchanged, and whether pages count from 0
     * or 1 is decided there. Each call fetches exactly one page, so further pages need further
     * calls.
     */
    public static void getCardSignPage(final RequestCallback callback, RxActivity activity, int currentPage, int pageSize) {
        RetrofitFactory.getIssueService().getCardSignPage(currentPage, pageSize)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<CardSignBean>>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(List<CardSignBean> baseBeans) {
                        callback.onSuccess(baseBeans);
                    }
                });
    }
}
