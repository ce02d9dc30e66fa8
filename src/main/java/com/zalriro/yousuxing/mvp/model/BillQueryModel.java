/*
 * Requests bill data (a bill query, trip and apply consumption lists, and a list of other apply
 * types), each passed to a CommonCallBack. Map inputs are encoded with ADIWebUtils.getRequestBody.
 * otherApplyType instead sends its type string through the client from
 * RetrofitFactory.getInstanceComplainType, while the rest use getInstance. Every chain composes
 * SchedulersTransformer.io_main. The three Context-based methods also add
 * observeOn(AndroidSchedulers.mainThread()) so results land on the main thread, while
 * otherApplyType, bound to an RxActivity, does not.
 */
package com.zalriro.yousuxing.mvp.model;

import android.content.Context;

import com.zalriro.yousuxing.mvp.model.bean.ApplyConsumeBean;
import com.zalriro.yousuxing.mvp.model.bean.BillQueryBean;
import com.zalriro.yousuxing.mvp.model.bean.ComplainTypeBean;
import com.zalriro.yousuxing.mvp.model.bean.TripConsumeBean;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class BillQueryModel {

    /**
     * Encodes the filter map and yields one BillQueryBean. Even an empty map still produces a
     * request, with the body content decided by getRequestBody.
     */
    public static void billQuery(final CommonCallBack callBack, Context context, Map<String, Object> data) {

        RequestBody body = ADIWebUtils.getRequestBody(data);
        RetrofitFactory.getInstance().billQuery(body)
                .compose(SchedulersTransformer.<BillQueryBean>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BillQueryBean>(context) {
                    @Override
                    protected void onHandleSuccess(BillQueryBean response) {
                        callBack.onSucess(response);
                    }
                    @Override
                    protected void onHandleFailure(String error) {
                        callBack.onFailure(error);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    /**
     * Calls the tripConsume service method and forwards the decoded List<TripConsumeBean> to
     * onSucess unchanged.
     */
    public static void tripConsumeList(final CommonCallBack callBack, Context context, Map<String, Object> data) {

        RequestBody body = ADIWebUtils.getRequestBody(data);
        RetrofitFactory.getInstance().tripConsume(body)
                .compose(SchedulersTransformer.<List<TripConsumeBean>>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<TripConsumeBean>>(context) {
                    @Override
                    protected void onHandleSuccess(List<TripConsumeBean> beans) {
                        callBack.onSucess(beans);
                    }

                    @Override
                    protected void onHandleFailure(String error) {
                        callBack.onFailure(error);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }
    /**
     * The only method here that uses getInstanceComplainType. The type string is passed as given
     * and the decoded List<ComplainTypeBean> goes to onSucess, with no observeOn, so delivery
     * follows io_main.
     */
    public static void otherApplyType(final CommonCallBack callBack, RxActivity context, String type) {
        RetrofitFactory.getInstanceComplainType().otherApplyType(type)
                .compose(SchedulersTransformer.<List<ComplainTypeBean>>io_main())
                .subscribe(new BaseObserver<List<ComplainTypeBean>>(context) {
                    @Override
                    protected void onHandleSuccess(List<ComplainTypeBean> complainTypeBeans) {
                        callBack.onSucess(complainTypeBeans);

                    }
                    @Override
                    protected void onHandleFailure(String error) {

                        callBack.onFailure(error);
                    }

                    @Override
                    protected void onHandleComplete() {




                        callBack.onComplete();
                    }
                });
    }

    /**
     * Parallels tripConsumeList through applyConsume, yielding a List<ApplyConsumeBean>. The two
     * share no state, so both can run at once and finish in either order.
     */
    public static void applyConsumeList(final CommonCallBack callBack, Context context, Map<String, Object> data) {
        RequestBody body = ADIWebUtils.getRequestBody(data);
        RetrofitFactory.getInstance().applyConsume(body)
                .compose(SchedulersTransformer.<List<ApplyConsumeBean>>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ApplyConsumeBean>>(context) {
                    @Override
                    protected void onHandleSuccess(List<ApplyConsumeBean> beans) {
                        callBack.onSucess(beans);
                    }

                    @Override
                    protected void onHandleFailure(String error) {
                        callBack.onFailure(error);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }
}
