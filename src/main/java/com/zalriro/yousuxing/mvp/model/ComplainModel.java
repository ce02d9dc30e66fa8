/*
 * Wraps the complaint endpoints as static calls that report through a CommonCallBack. Each method
 * gets a service from RetrofitFactory, applies io_main, and subscribes a BaseObserver tied to the
 * caller's RxActivity, whose three hooks forward straight to the callback. complainType uses
 * getInstanceComplainType(), and the other three use getInstanceComplain(). None adds observeOn,
 * so io_main alone sets the thread the callback runs on.
 */
package com.zalriro.yousuxing.mvp.model;

import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.mvp.model.bean.ComplainDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.ComplainListBean;
import com.zalriro.yousuxing.mvp.model.bean.ComplainTypeBean;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class ComplainModel {
    /**
     * The operAreaId is forwarded unchanged as the only query input. A List<ComplainTypeBean>
     * arrives at onSucess, and the caller must cast it because the callback is raw.
     */
    public static void complainType(final CommonCallBack commonCallBack, RxActivity activity, String operAreaId){
        RetrofitFactory.getInstanceComplainType().complainType(operAreaId)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<List<ComplainTypeBean>>(activity){

                    @Override
                    protected void onHandleSuccess(List<ComplainTypeBean> complainTypeBeans) {
                        commonCallBack.onSucess(complainTypeBeans);
                    }

                    @Override
                    protected void onHandleFailure(String reason) {
                        commonCallBack.onFailure(reason);
                    }

                    @Override
                    protected void onHandleComplete() {
                        commonCallBack.onComplete();
                    }
                });
    }

    /**
     * The body is built before subscribing, so an exception from getRequestBody surfaces
     * synchronously from addComplain and no callback fires. On success the server's BaseBean is
     * forwarded without inspection.
     */
    public static void addComplain(final CommonCallBack commonCallBack, RxActivity activity, Map<String,Object> paramMap){
        RequestBody body = ADIWebUtils.getRequestBody(paramMap);
        RetrofitFactory.getInstanceComplain().addComplain(body)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<BaseBean>(activity){

                    @Override
                    protected void onHandleSuccess(BaseBean commonReponseBean) {
                        commonCallBack.onSucess(commonReponseBean);
                    }

                    @Override
                    protected void onHandleFailure(String reason) {
                        commonCallBack.onFailure(reason);
                    }

                    @Override
                    protected void onHandleComplete() {
                        commonCallBack.onComplete();
                    }
                });
    }
    /**
     * Filters are passed as a map converted into a request body, not as separate arguments. Which
     * keys are sent is entirely up to the caller's map, and the List<ComplainListBean> result is
     * forwarded unchanged.
     */
    public static void complainList(final CommonCallBack commonCallBack, RxActivity activity, Map<String,Object> paramMap){
        RequestBody body = ADIWebUtils.getRequestBody(paramMap);
        RetrofitFactory.getInstanceComplain().complainList(body)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<List<ComplainListBean>>(activity){

                    @Override
                    protected void onHandleSuccess(List<ComplainListBean> complainListBeans) {
                        commonCallBack.onSucess(complainListBeans);
                    }

                    @Override
                    protected void onHandleFailure(String reason) {
                        commonCallBack.onFailure(reason);
                    }

                    @Override
                    protected void onHandleComplete() {
                        commonCallBack.onComplete();
                    }
                });
    }
    /**
     * The complainId is passed as a plain string argument rather than through a body. A single
     * ComplainDetailBean reaches onSucess.
     */
    public static void complainDetail(final CommonCallBack commonCallBack, RxActivity activity, String complainId){
        RetrofitFactory.getInstanceComplain().complainDetail(complainId)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<ComplainDetailBean>(activity){

                    @Override
                    protected void onHandleSuccess(ComplainDetailBean complainDetailBean) {
                        commonCallBack.onSucess(complainDetailBean);
                    }

                    @Override
                    protected void onHandleFailure(String reason) {
                        commonCallBack.onFailure(reason);
                    }

                    @Override
                    protected void onHandleComplete() {
                        commonCallBack.onComplete();
                    }
                });
    }
}
