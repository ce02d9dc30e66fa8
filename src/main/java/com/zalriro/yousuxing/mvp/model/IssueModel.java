/*
 * Sends this app's card and OBU issuing, rewrite and activation requests to the backend and hands
 * each result to a CommonCallBack. Every method follows one path. First,
 * ADIWebUtils.getRequestBody turns the caller's parameter map into an OkHttp RequestBody. Next,
 * the matching RetrofitFactory.getInstance() endpoint returns an Observable, and
 * SchedulersTransformer.io_main() is composed onto it. Finally, a BaseObserver built on the given
 * activity forwards success, failure and completion to the callback. The methods are static and
 * keep no state, so they may be called in any order; any ordering between steps of an issuing flow
 * is left to the caller.
 */
package com.zalriro.yousuxing.mvp.model;

import com.zalriro.yousuxing.mvp.model.bean.ActivateResultBean;
import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.mvp.model.bean.CpuReqissueFifteenBean;
import com.zalriro.yousuxing.mvp.model.bean.CpuReqissueSixteenBean;
import com.zalriro.yousuxing.mvp.model.bean.ObuReqissueCarBean;
import com.zalriro.yousuxing.mvp.model.bean.ObuReqissueSysBean;
import com.zalriro.yousuxing.retrofit.BaseEntity;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Stateless holder: nothing here is instantiated or stored, so each call builds its own request
 * body and its own subscription.
 */
public class IssueModel {

    /**
     * Calls the cpuReqissue15 endpoint and delivers a CpuReqissueFifteenBean. The map's keys and
     * values go into the body exactly as ADIWebUtils.getRequestBody encodes them, so the caller
     * must supply every field the endpoint expects.
     */
    public static void cpuReqissue15(final CommonCallBack commonCallBack, RxActivity activity, Map<String, Object> map) {
        RequestBody param = ADIWebUtils.getRequestBody(map);
        Observable<BaseEntity<CpuReqissueFifteenBean>> observable = RetrofitFactory.getInstance().cpuReqissue15(param);
        // Subscribing is what fires the request, because the Retrofit Observable does nothing
        // until then. The method returns before any reply arrives, and results come back only
        // through the callback.
        observable.compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<CpuReqissueFifteenBean>(activity) {
                    @Override
                    protected void onHandleSuccess(CpuReqissueFifteenBean cpuReqissueFifteenBean) {
                        // The unwrapped bean is passed through untouched; onSucess is the
                        // callback's own spelling.
                        commonCallBack.onSucess(cpuReqissueFifteenBean);
                    }

                    @Override
                    protected void onHandleFailure(String msg) {
                        // msg is whatever text BaseObserver produced for the failure, relayed
                        // unchanged.
                        commonCallBack.onFailure(msg);
                    }

                    @Override
                    protected void onHandleComplete() {
                        // Completion is relayed as its own event, separate from success, so
                        // callers should not treat it as proof that the request succeeded.
                        commonCallBack.onComplete();
                    }
                });

    }

    /**
     * Same flow as cpuReqissue15, but it calls the cpuReqissue16 endpoint and hands a
     * CpuReqissueSixteenBean to onSucess.
     */
    public static void cpuReqissue16(final CommonCallBack commonCallBack, RxActivity activity, Map<String, Object> map) {
        RequestBody param = ADIWebUtils.getRequestBody(map);
        Observable<BaseEntity<CpuReqissueSixteenBean>> observable = RetrofitFactory.getInstance().cpuReqissue16(param);
        observable.compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<CpuReqissueSixteenBean>(activity) {
                    @Override
                    protected void onHandleSuccess(CpuReqissueSixteenBean cpuReqissueFifteenBean) {
                        commonCallBack.onSucess(cpuReqissueFifteenBean);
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
     * Posts to the rewriteCard endpoint. The success payload is a plain BaseBean rather than a
     * step-specific bean.
     */
    public static void rewriteCard(final CommonCallBack commonCallBack, RxActivity activity, Map<String, Object> map) {
        RequestBody param = ADIWebUtils.getRequestBody(map);
        Observable<BaseEntity<BaseBean>> observable = RetrofitFactory.getInstance().rewriteCard(param);
        observable.compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<BaseBean>(activity) {
                    @Override
                    protected void onHandleSuccess(BaseBean baseBean) {
                        commonCallBack.onSucess(baseBean);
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
     * Posts to the issueSys endpoint and delivers an ObuReqissueSysBean. Apart from the endpoint
     * and bean type, it matches the other methods here.
     */
    public static void issueSys(final CommonCallBack commonCallBack, RxActivity activity, Map<String, Object> map) {
        RequestBody param = ADIWebUtils.getRequestBody(map);
        Observable<BaseEntity<ObuReqissueSysBean>> observable = RetrofitFactory.getInstance().issueSys(param);
        observable.compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<ObuReqissueSysBean>(activity) {
                    @Override
                    protected void onHandleSuccess(ObuReqissueSysBean obuReqissueSysBean) {
                        commonCallBack.onSucess(obuReqissueSysBean);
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
     * Posts to the issueCar endpoint and delivers an ObuReqissueCarBean.
     */
    public static void issueCar(final CommonCallBack commonCallBack, RxActivity activity, Map<String, Object> map) {
        RequestBody param = ADIWebUtils.getRequestBody(map);
        Observable<BaseEntity<ObuReqissueCarBean>> observable = RetrofitFactory.getInstance().issueCar(param);
        observable.compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<ObuReqissueCarBean>(activity) {
                    @Override
                    protected void onHandleSuccess(ObuReqissueCarBean obuReqissueCarBean) {
                        commonCallBack.onSucess(obuReqissueCarBean);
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
     * 重燃ObuCpu卡
     *
     * @param commonCallBack
     * @param activity
     * @param map
     */
    public static void rewriteObu(final CommonCallBack commonCallBack, RxActivity activity, Map<String, Object> map) {
        // Like rewriteCard, but it posts to the rewriteObu endpoint; the success payload is again
        // a BaseBean.
        RequestBody param = ADIWebUtils.getRequestBody(map);
        Observable<BaseEntity<BaseBean>> observable = RetrofitFactory.getInstance().rewriteObu(param);
        observable.compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<BaseBean>(activity) {
                    @Override
                    protected void onHandleSuccess(BaseBean baseBean) {
                        commonCallBack.onSucess(baseBean);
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
     * OBU激活申请
     *
     * @param commonCallBack
     * @param activity
     * @param map
     */
    public static void obuActivationApply(final CommonCallBack commonCallBack, RxActivity activity, Map<String, Object> map) {
        // The success payload has the same ObuReqissueCarBean type that issueCar delivers, so a
        // caller handling both can read the result the same way.
        RequestBody param = ADIWebUtils.getRequestBody(map);
        Observable<BaseEntity<ObuReqissueCarBean>> observable = RetrofitFactory.getInstance().obuActivationApply(param);
        observable.compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<ObuReqissueCarBean>(activity) {
                    @Override
                    protected void onHandleSuccess(ObuReqissueCarBean obuReqissueCarBean) {
                        commonCallBack.onSucess(obuReqissueCarBean);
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
     * OBU激活申请结果
     *
     * @param commonCallBack
     * @param activity
     * @param map
     */
    public static void obuActivationApplyResult(final CommonCallBack commonCallBack, RxActivity activity, Map<String, Object> map) {
        // One call yields one ActivateResultBean. Nothing here repeats the request, so any waiting
        // for a later result must be driven by the caller.
        RequestBody param = ADIWebUtils.getRequestBody(map);
        Observable<BaseEntity<ActivateResultBean>> observable = RetrofitFactory.getInstance().obuActivationApplyResult(param);
        observable.compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<ActivateResultBean>(activity) {
                    @Override
                    protected void onHandleSuccess(ActivateResultBean activateResultBean) {
                        commonCallBack.onSucess(activateResultBean);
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
