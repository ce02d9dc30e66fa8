/*
 * Submits paper and electronic invoice requests, including the repeatPaperInvoice and
 * repeatElectronicInvoice variants, and fetches invoice details and the trips tied to an invoice.
 * Each method calls one RetrofitFactory.getInstance() endpoint, composes
 * SchedulersTransformer.io_main() and subscribes a BaseObserver built on the given activity. That
 * observer forwards success, failure and completion to a CommonCallBack. The four submitting
 * methods post the map as a RequestBody built by ADIWebUtils.getRequestBody, while the two lookups
 * pass a bare id string. No state is kept between calls.
 */
package com.zalriro.yousuxing.mvp.model;

import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceDetailsBean;
import com.zalriro.yousuxing.mvp.model.bean.TripBean;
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

public class MadeInvoiceModel {

    /**
     * Success yields only a BaseBean, so the caller receives no invoice record from this call.
     */
    public static void requestPaperInvoice(final CommonCallBack commonCallBack, RxActivity activity, Map<String, Object> map) {
        RequestBody param = ADIWebUtils.getRequestBody(map);
        Observable<BaseEntity<BaseBean>> observable = RetrofitFactory.getInstance().paperInvoice(param);
        // The request goes out when subscribe runs, and the method then returns at once; the
        // result reaches the caller only through the callback.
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
     * Electronic counterpart of requestPaperInvoice. The two differ only in endpoint, so the map
     * alone decides what the server receives.
     */
    public static void requestElectronicInvoice(final CommonCallBack commonCallBack, RxActivity activity, Map<String, Object> map) {
        RequestBody param = ADIWebUtils.getRequestBody(map);
        Observable<BaseEntity<BaseBean>> observable = RetrofitFactory.getInstance().electronicInvoice(param);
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
     * The id goes straight to the invoiceDetails endpoint without a RequestBody; how it is placed
     * in the request is set by the Retrofit interface.
     */
    public static void requestInvoiceDetails(final CommonCallBack commonCallBack, RxActivity activity, String id) {
        Observable<BaseEntity<InvoiceDetailsBean>> observable = RetrofitFactory.getInstance().invoiceDetails(id);
        observable.compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<InvoiceDetailsBean>(activity) {
                    @Override
                    protected void onHandleSuccess(InvoiceDetailsBean invoiceDetailsBean) {
                        commonCallBack.onSucess(invoiceDetailsBean);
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
     * The whole List<TripBean> goes to onSucess. This method does not check its size, so an empty
     * list is passed on like any other.
     */
    public static void requestInvoiceTrip(final CommonCallBack commonCallBack, RxActivity activity, String id) {
        Observable<BaseEntity<List<TripBean>>> observable = RetrofitFactory.getInstance().invoiceTrip(id);
        observable.compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<List<TripBean>>(activity) {
                    @Override
                    protected void onHandleSuccess(List<TripBean> tripBeans) {
                        commonCallBack.onSucess(tripBeans);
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
     * Same request shape as requestPaperInvoice but sent to repeatPaperInvoice, so the caller
     * chooses the endpoint by which method it calls.
     */
    public static void requestRepeatPaperInvoice(final CommonCallBack commonCallBack, RxActivity activity, Map<String, Object> map) {
        RequestBody param = ADIWebUtils.getRequestBody(map);
        Observable<BaseEntity<BaseBean>> observable = RetrofitFactory.getInstance().repeatPaperInvoice(param);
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
     * Electronic counterpart of requestRepeatPaperInvoice, posting the same kind of map to
     * repeatElectronicInvoice.
     */
    public static void requestRepeatElectronicInvoice(final CommonCallBack commonCallBack, RxActivity activity, Map<String, Object> map) {
        RequestBody param = ADIWebUtils.getRequestBody(map);
        Observable<BaseEntity<BaseBean>> observable = RetrofitFactory.getInstance().repeatElectronicInvoice(param);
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


}
