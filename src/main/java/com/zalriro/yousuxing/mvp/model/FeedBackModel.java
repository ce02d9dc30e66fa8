/*
 * Three request helpers: one loads a list of DictBean entries, one submits feedback, and one
 * fetches a list of FeedBackBean. Each starts a call on RetrofitFactory.getInstance and applies
 * SchedulersTransformer.io_main. A BaseObserver tied to the activity then relays success, failure
 * and completion to the CommonCallBack, and map parameters become a RequestBody via ADIWebUtils
 * first. None adds an observeOn, so callback threading is left entirely to io_main.
 */
package com.zalriro.yousuxing.mvp.model;

import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.mvp.model.bean.DictBean;
import com.zalriro.yousuxing.mvp.model.bean.FeedBackBean;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class FeedBackModel {

    /**
     * Takes no parameters beyond the callback and activity, and the reply is a List of DictBean.
     */
    public static void requestFeedBackDict(CommonCallBack commonCallBack, RxActivity activity) {
        RetrofitFactory.getInstance().feedBackDictList()
                .compose(SchedulersTransformer.<List<DictBean>>io_main())
                .subscribe(new BaseObserver<List<DictBean>>(activity) {
                    @Override
                    protected void onHandleSuccess(List<DictBean> bean) {
                        commonCallBack.onSucess(bean);
                    }

                    @Override
                    protected void onHandleFailure(String msg) {
                        commonCallBack.onFailure(msg);
                    }

                    @Override
                    protected void onHandleComplete() {
                        commonCallBack.onComplete();
                    }
                });
    }

    /**
     * Submits params as a request body, and the reply is only a BaseBean rather than the stored
     * entry.
     */
    public static void requestAddFeedBack(CommonCallBack commonCallBack, RxActivity activity,Map<String,Object> params) {
        RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstance().addFeedBack(body)
                .compose(SchedulersTransformer.<BaseBean>io_main())
                .subscribe(new BaseObserver<BaseBean>(activity) {
                    @Override
                    protected void onHandleSuccess(BaseBean bean) {
                        commonCallBack.onSucess(bean);
                    }

                    @Override
                    protected void onHandleFailure(String msg) {
                        commonCallBack.onFailure(msg);
                    }

                    @Override
                    protected void onHandleComplete() {
                        commonCallBack.onComplete();
                    }
                });
    }

    /**
     * Same body conversion as requestAddFeedBack, but the reply is a List of FeedBackBean passed
     * to onSucess unchanged.
     */
    public static void requestFeedBackList(CommonCallBack commonCallBack, RxActivity activity, Map<String,Object> params) {
        RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstance().feedbackList(body)
                .compose(SchedulersTransformer.<List<FeedBackBean>>io_main())
                .subscribe(new BaseObserver<List<FeedBackBean>>(activity) {
                    @Override
                    protected void onHandleSuccess(List<FeedBackBean> bean) {
                        commonCallBack.onSucess(bean);
                    }

                    @Override
                    protected void onHandleFailure(String msg) {
                        commonCallBack.onFailure(msg);
                    }

                    @Override
                    protected void onHandleComplete() {
                        commonCallBack.onComplete();
                    }
                });
    }
}
