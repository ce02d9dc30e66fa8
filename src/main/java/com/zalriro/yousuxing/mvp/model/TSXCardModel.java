/*
 * Wraps the card requests: binding a card from a parameter map, listing bound cards, reading and
 * unbinding one card by id, and loading notices either as a list or as a single notice by id.
 * Every method subscribes a BaseObserver that forwards its success, failure and completion hooks
 * to the given CommonCallBack, so callers get results only through that callback. Card calls go
 * through RetrofitFactory.getInstance(), while the notice calls use getInstanceLogin(). Only
 * noticeDetail adds observeOn(AndroidSchedulers.mainThread()); the rest depend on
 * SchedulersTransformer.io_main() for the thread the callback runs on.
 */
package com.zalriro.yousuxing.mvp.model;

import android.content.Context;

import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.mvp.model.bean.NewTSXCardListBean;
import com.zalriro.yousuxing.mvp.model.bean.TSXCardBean;
import com.zalriro.yousuxing.mvp.model.bean.TSXNoiceBean;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class TSXCardModel {
    /**
     * Posts the map as a RequestBody to addEtcBinding; success returns a BaseBean.
     */
    public static void requestAddCard(final CommonCallBack callBack, RxActivity activity, Map<String, Object> param) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(param);
        RetrofitFactory.getInstance().addEtcBinding(requestBody)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<BaseBean>(activity) {
                    @Override
                    protected void onHandleSuccess(BaseBean baseBean) {
                        callBack.onSucess(baseBean);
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

    /**
     * Sends no request data to cardList and delivers a List of NewTSXCardListBean. That is a
     * different bean type from the TSXCardBean returned by requestCardDetails.
     */
    public static void requestCardLis(final CommonCallBack callBack, RxActivity activity) {
        RetrofitFactory.getInstance().cardList()
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<List<NewTSXCardListBean>>(activity) {
                    @Override
                    protected void onHandleSuccess(List<NewTSXCardListBean> tsxCardListBeans) {
                        callBack.onSucess(tsxCardListBeans);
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

    /**
     * The id is sent as a plain string to etcDetail, and the callback gets one TSXCardBean.
     */
    public static void requestCardDetails(final CommonCallBack callBack, RxActivity activity, String id) {
        RetrofitFactory.getInstance().etcDetail(id)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<TSXCardBean>(activity) {
                    @Override
                    protected void onHandleSuccess(TSXCardBean tsxCardBean) {
                        callBack.onSucess(tsxCardBean);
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

    /**
     * Unbinds the card with this id through etcUnBinding. Only a BaseBean comes back, and this
     * class keeps no card list of its own to update afterwards.
     */
    public static void requestUnBindingCard(final CommonCallBack callBack, RxActivity activity, String id) {
        RetrofitFactory.getInstance().etcUnBinding(id)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<BaseBean>(activity) {
                    @Override
                    protected void onHandleSuccess(BaseBean baseBean) {
                        callBack.onSucess(baseBean);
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

    /**
     * Takes a plain Context, so it can be called where no RxActivity is at hand. It posts the map
     * through getInstanceLogin().tsxNoiceRoll and delivers a List of TSXNoiceBean.
     */
    public static void requestTsxNoice(final CommonCallBack callBack, Context context, Map<String, Object> param) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(param);
        RetrofitFactory.getInstanceLogin().tsxNoiceRoll(requestBody)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<List<TSXNoiceBean>>(context) {
                    @Override
                    protected void onHandleSuccess(List<TSXNoiceBean> tsxCardListBeans) {
                        callBack.onSucess(tsxCardListBeans);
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

    /**
     * Its body matches requestTsxNoice: same factory instance, same tsxNoiceRoll call and same
     * List of TSXNoiceBean result. Either method therefore gives the same outcome for the same
     * map.
     */
    public static void requestTsxNoiceRoll(final CommonCallBack callBack, Context context, Map<String, Object> param) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(param);
        RetrofitFactory.getInstanceLogin().tsxNoiceRoll(requestBody)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<List<TSXNoiceBean>>(context) {
                    @Override
                    protected void onHandleSuccess(List<TSXNoiceBean> tsxCardListBeans) {
                        callBack.onSucess(tsxCardListBeans);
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

    /**
     * Fetches one notice by id through getInstanceLogin(); success yields a single TSXNoiceBean
     * rather than a list.
     */
    public static void noticeDetail(final CommonCallBack callBack, RxActivity activity, String id) {
        RetrofitFactory.getInstanceLogin().noticeDetail(id)
                .compose(SchedulersTransformer.io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TSXNoiceBean>(activity) {
                    @Override
                    protected void onHandleSuccess(TSXNoiceBean tsxNoiceBean) {
                        callBack.onSucess(tsxNoiceBean);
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
