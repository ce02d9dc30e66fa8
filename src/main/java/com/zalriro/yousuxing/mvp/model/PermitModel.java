/*
 * Sends the permit requests (creating a record, listing records and loading one record) through
 * RetrofitFactory.getInstanceComplainType() and relays each result to a CommonCallBack. Every
 * method passes the stream through SchedulersTransformer.io_main() and subscribes a BaseObserver
 * whose hooks map one-to-one onto the callback. The class holds no state.
 */
package com.zalriro.yousuxing.mvp.model;

import android.app.Activity;

import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.mvp.model.bean.PermitListBean;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

import okhttp3.RequestBody;

public class PermitModel {


    /**
     *  新增预约
     */
    public static void addPermit(CommonCallBack callBack, RxActivity activity,Map<String,Object> params){
        RequestBody requestBody=ADIWebUtils.getRequestBody(params);
        // addPermit has no observeOn(AndroidSchedulers.mainThread()) step, unlike permitList and
        // permitDetail, so its callback thread depends only on io_main().
        RetrofitFactory.getInstanceComplainType().addPermit(requestBody)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<BaseBean>(activity){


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
     *  预约记录（第1页，每页5条）
     */
    public static void permitList(CommonCallBack callBack, Activity activity){
        // Page number and size are fixed in the call, so only that first page is ever requested
        // and callers cannot page further through this method.
        RetrofitFactory.getInstanceComplainType().permitList(1,5)
                .compose(SchedulersTransformer.io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PermitListBean>(activity){


                    @Override
                    protected void onHandleSuccess(PermitListBean permitListBean) {
                        callBack.onSucess(permitListBean);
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
     * Loads one record by needYearId; its result type PermitListBean.ListBean is the nested type
     * of PermitListBean, so code that handles permitList results can reuse it.
     */
    public static void permitDetail(CommonCallBack callBack, Activity activity,String needYearId){
        RetrofitFactory.getInstanceComplainType().permitDetail(needYearId)
                .compose(SchedulersTransformer.io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PermitListBean.ListBean>(activity){


                    @Override
                    protected void onHandleSuccess(PermitListBean.ListBean listBean) {
                        callBack.onSucess(listBean);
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
