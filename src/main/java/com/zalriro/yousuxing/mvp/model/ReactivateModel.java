/*
 * Static wrappers for the vehicle reactivation requests: listing vehicles, checking a frame
 * number, loading the reason list, applying and reading progress. Each method builds its
 * arguments, with ADIWebUtils.getRequestBody making a RequestBody for the map-based calls. It then
 * runs the Retrofit call through SchedulersTransformer.io_main() and forwards the BaseObserver
 * hooks to a CommonCallBack. The first three methods use RetrofitFactory.getInstance(), while
 * reactivateApply and reactivateProgress use getInstanceComplain(). The class keeps no state
 * between calls.
 */
package com.zalriro.yousuxing.mvp.model;

import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.mvp.model.bean.ComplainTypeBean;
import com.zalriro.yousuxing.mvp.model.bean.ReactivateCarsBean;
import com.zalriro.yousuxing.mvp.model.bean.ReactivateProgressBean;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class ReactivateModel {

    /**
     * 重新激活-车辆列表
     */
    public static void reactivateCars(CommonCallBack callBack, RxActivity activity) {
        // Only reactivateCars and reactivationDicList add
        // observeOn(AndroidSchedulers.mainThread()); the other three leave the callback thread to
        // io_main().
        RetrofitFactory.getInstance().reactivateCars()
                .compose(SchedulersTransformer.io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ReactivateCarsBean>>(activity){
                    @Override
                    protected void onHandleSuccess(List<ReactivateCarsBean> reactivateCarsBeans) {
                        callBack.onSucess(reactivateCarsBeans);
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
     * 重新激活-校验
     */
    public static void reactivateCheck(CommonCallBack callBack, RxActivity activity, String frameNumber){
        // The frame number is passed as a direct argument and is not validated here; success
        // yields a BaseBean, not a vehicle bean.
        RetrofitFactory.getInstance().reactivateCheck(frameNumber)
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
     * 重新激活原因
     */
    public static void reactivationDicList(CommonCallBack callBack, RxActivity activity) {
        // Reasons come back as List<ComplainTypeBean>, the same bean used for complaint types, so
        // a reason picker can reuse that model's fields.
        RetrofitFactory.getInstance().reactivationDicList()
                .compose(SchedulersTransformer.io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ComplainTypeBean>>(activity){

                    @Override
                    protected void onHandleSuccess(List<ComplainTypeBean> complainTypeBeans) {
                        callBack.onSucess(complainTypeBeans);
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
    /*
    重新激活申请
     */
public static void reactivateApply(CommonCallBack callBack, RxActivity activity,Map<String,Object>map){
    RequestBody requestBody=ADIWebUtils.getRequestBody(map);
    // The caller's map is sent unchanged through getInstanceComplain(), a different factory
    // instance from the listing and check calls above, so changes made to getInstance() alone do
    // not apply to it.
    RetrofitFactory.getInstanceComplain().reactivateApply(requestBody)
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
/*
重新激活申请进度
 */
public static void reactivateProgress(CommonCallBack callBack, RxActivity activity,Map<String,Object>map){
    RequestBody requestBody=ADIWebUtils.getRequestBody(map);
    // Progress is requested with a caller-built map and returns a ReactivateProgressBean; nothing
    // here ties it to an earlier reactivateApply, so the caller supplies whatever identifies the
    // application.
    RetrofitFactory.getInstanceComplain().reactivateProgress(requestBody)
                    .compose(SchedulersTransformer.io_main())
                    .subscribe(new BaseObserver<ReactivateProgressBean>(activity){
                        @Override
                        protected void onHandleSuccess(ReactivateProgressBean reactivateProgressBean) {
                         callBack.onSucess(reactivateProgressBean);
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
