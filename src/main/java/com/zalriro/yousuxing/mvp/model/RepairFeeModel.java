/*
 * Sends the repair-fee requests. Each of the three methods turns its parameter map into a
 * RequestBody with ADIWebUtils.getRequestBody, calls a service obtained from
 * RetrofitFactory.getInstanceCheck(), and applies SchedulersTransformer.io_main(). It then
 * subscribes a BaseObserver built from the caller's RxActivity, which forwards success, failure
 * and completion to a CommonCallBack. None adds its own observeOn, so the delivery thread is
 * whatever io_main sets up, and no state is kept between calls.
 */
package com.zalriro.yousuxing.mvp.model;

import com.zalriro.yousuxing.mvp.model.bean.RepairFeeListBean;
import com.zalriro.yousuxing.mvp.model.bean.RepairFeeRecordBean;
import com.zalriro.yousuxing.retrofit.BaseEntity;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class RepairFeeModel {

    //申请列表
    public static void repairFeeList(final CommonCallBack callBack, RxActivity
            activity, Map<String, Object> map) {
        // The map is serialized before subscription, so this step runs on the calling thread and
        // not on the scheduler io_main chooses.
        RequestBody body = ADIWebUtils.getRequestBody(map);
        // getInstanceCheck() is used here instead of getInstance(), as it is for every call in
        // this class.
        Observable<BaseEntity<List<RepairFeeListBean>>> observable = RetrofitFactory.getInstanceCheck()
                .repairFeeList(body);
        observable.compose(SchedulersTransformer.<List<RepairFeeListBean>>io_main())
                .subscribe(new BaseObserver<List<RepairFeeListBean>>(activity) {
                    @Override
                    protected void onHandleSuccess(List<RepairFeeListBean> repairFeeListBeans) {
                        callBack.onSucess(repairFeeListBeans);
                    }

                    @Override
                    protected void onHandleFailure(String code) {
                        callBack.onFailure(code);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //退款列表
    public static void repairFeeRecord(final CommonCallBack callBack, RxActivity
            activity, Map<String, Object> map) {
        RequestBody body = ADIWebUtils.getRequestBody(map);
        // The method is named repairFeeRecord but calls repairRecordList, and its result is a List
        // of RepairFeeRecordBean, an element type different from repairFeeList.
        Observable<BaseEntity<List<RepairFeeRecordBean>>> observable = RetrofitFactory.getInstanceCheck()
                .repairRecordList(body);
        observable.compose(SchedulersTransformer.<List<RepairFeeRecordBean>>io_main())
                .subscribe(new BaseObserver<List<RepairFeeRecordBean>>(activity) {
                    @Override
                    protected void onHandleSuccess(List<RepairFeeRecordBean> repairFeeRecordBeans) {
                        callBack.onSucess(repairFeeRecordBeans);
                    }

                    @Override
                    protected void onHandleFailure(String code) {
                        callBack.onFailure(code);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //证据链
    public static void getEvidenceChain(final CommonCallBack callBack, RxActivity
            activity, Map<String, Object> map) {
        RequestBody body = ADIWebUtils.getRequestBody(map);
        // The evidence chain reply is typed Object, so the callback receives it without any typed
        // structure and the caller must cast or parse it.
        Observable<BaseEntity<Object>> observable = RetrofitFactory.getInstanceCheck()
                .getEvidenceChain(body);
        observable.compose(SchedulersTransformer.<Object>io_main())
                .subscribe(new BaseObserver<Object>(activity) {
                    @Override
                    protected void onHandleSuccess(Object object) {
                        callBack.onSucess(object);
                    }

                    @Override
                    protected void onHandleFailure(String code) {
                        callBack.onFailure(code);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }
}
