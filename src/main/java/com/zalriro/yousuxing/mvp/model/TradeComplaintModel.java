/*
 * Wraps four dispute-related calls: submitting a dispute from a parameter map, listing disputes
 * from a parameter map, fetching one dispute's details by id, and asking whether an order id may
 * open a dispute. Each builds its RetrofitFactory call, applies SchedulersTransformer.io_main,
 * subscribes a BaseObserver given the caller's RxActivity, and passes success, failure and
 * completion on to the caller's CommonCallBack. The methods keep no shared state, and results
 * reach callers only through the callback.
 */
package com.zalriro.yousuxing.mvp.model;

import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.mvp.model.bean.ComplaintDetailsBean;
import com.zalriro.yousuxing.mvp.model.bean.TradeComplaintBean;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class TradeComplaintModel {


    /**
     * The submission result comes back as a BaseBean rather than a domain-specific bean, so the
     * caller gets only what BaseBean carries.
     */
    public static void requestAddDsipute(final CommonCallBack callBack, RxActivity context, Map<String, Object> parameters) {
        // The whole map becomes the request body, and nothing here checks which keys it holds.
        RequestBody requestBody = ADIWebUtils.getRequestBody(parameters);
        RetrofitFactory.getInstance()
                .addDsipute(requestBody)
                .compose(SchedulersTransformer.<BaseBean>io_main())
                .subscribe(new BaseObserver<BaseBean>(context) {
                    @Override
                    protected void onHandleSuccess(BaseBean bean) {
                        callBack.onSucess(bean);
                    }

                    @Override
                    protected void onHandleFailure(String result) {
                        callBack.onFailure(result);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    /**
     * Same shape as requestAddDsipute, differing only in the endpoint and the result type.
     */
    public static void requestDisputList(final CommonCallBack callBack, RxActivity context, Map<String, Object> parameters) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(parameters);
        // disputeList yields a List of TradeComplaintBean, which is passed to onSucess as one
        // object.
        RetrofitFactory.getInstance()
                .disputeList(requestBody)
                .compose(SchedulersTransformer.<List<TradeComplaintBean>>io_main())
                .subscribe(new BaseObserver<List<TradeComplaintBean>>(context) {
                    @Override
                    protected void onHandleSuccess(List<TradeComplaintBean> bean) {
                        callBack.onSucess(bean);
                    }

                    @Override
                    protected void onHandleFailure(String result) {
                        callBack.onFailure(result);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    public static void requestDisputDetails(final CommonCallBack callBack, RxActivity context, String disputeId) {
        // The dispute id goes into the call as a plain string with no request body, and the reply
        // is a single ComplaintDetailsBean.
        RetrofitFactory.getInstance()
                .disputeDetails(disputeId)
                .compose(SchedulersTransformer.<ComplaintDetailsBean>io_main())
                .subscribe(new BaseObserver<ComplaintDetailsBean>(context) {
                    @Override
                    protected void onHandleSuccess(ComplaintDetailsBean detailsBean) {
                        callBack.onSucess(detailsBean);
                    }

                    @Override
                    protected void onHandleFailure(String result) {
                        callBack.onFailure(result);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    public static void requestCanApplyDispute(final CommonCallBack callBack, RxActivity context, String orderId) {
        // Whether the order may open a dispute comes back as a BaseBean. This method does not
        // inspect it, so reading the answer is left to the callback.
        RetrofitFactory.getInstance()
                .orderIdCanApplyDispute(orderId)
                .compose(SchedulersTransformer.<BaseBean>io_main())
                .subscribe(new BaseObserver<BaseBean>(context) {
                    @Override
                    protected void onHandleSuccess(BaseBean bean) {
                        callBack.onSucess(bean);
                    }

                    @Override
                    protected void onHandleFailure(String result) {
                        callBack.onFailure(result);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }
}
