/*
 * Submits a road report by converting the parameter map to a RequestBody, posting it through
 * RetrofitFactory.getInstance().addRoadReport, and relaying the BaseObserver outcome to a
 * CommonCallBack.
 */
package com.zalriro.yousuxing.mvp.model;

import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.Map;

import okhttp3.RequestBody;

public class RoadReportModel {
    /**
     * The reply is a plain BaseBean passed to onSucess. A failure reaches the callback only as the
     * message string BaseObserver supplies, and completion is forwarded as its own onComplete
     * event.
     */
    public static void requestAddReport(final CommonCallBack callBack, RxActivity activity, Map<String, Object> param) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(param);
        RetrofitFactory.getInstance().addRoadReport(requestBody)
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
}
