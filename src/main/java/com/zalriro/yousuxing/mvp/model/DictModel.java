/*
 * Fetches DictBean entries for a code and submits feedback, each as a one-shot call through
 * RetrofitFactory.getInstance() with io_main applied. The BaseObserver, bound to the caller's
 * RxActivity, forwards success, failure and completion to the CommonCallBack. Neither method adds
 * observeOn, and neither keeps state between calls.
 */
package com.zalriro.yousuxing.mvp.model;

import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.mvp.model.bean.DictBean;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class DictModel {

    /**
     * The code string is the only input and is forwarded unchanged. Results come back as a
     * List<DictBean> through onSucess, which callers must cast since the callback is raw.
     */
    public static void requestDict(final CommonCallBack commonCallBack, RxActivity activity,String code){
        RetrofitFactory.getInstance().dictList(code)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<List<DictBean>>(activity){

                    @Override
                    protected void onHandleSuccess(List<DictBean> dictBeans) {
                        commonCallBack.onSucess(dictBeans);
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
     * The map is converted into a RequestBody before the call, so a conversion error propagates
     * out of this method instead of reaching onFailure. The reply is a bare BaseBean that the
     * caller interprets.
     */
    public static void requestAddFeedBack(final CommonCallBack commonCallBack, RxActivity activity,Map<String, Object> map){
        RequestBody body = ADIWebUtils.getRequestBody(map);
        RetrofitFactory.getInstance().addFeedBack(body)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<BaseBean>(activity) {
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
}
