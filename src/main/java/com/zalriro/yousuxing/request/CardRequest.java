/*
 * Covers the card calls: ID type lookup, card object, card number, card application post, phone
 * code check, card info by id, base info submission and the list of new cards. Every method makes
 * a one-shot call on the app service. Its result, error message and end signal are relayed to a
 * RequestCallback through an anonymous BaseObserver. The methods differ in three ways that must be
 * kept straight when editing. The first is how input is sent: a RequestBody built from a map,
 * plain string arguments, or the raw map. The second is the bean type the stream is declared with.
 * The third is whether observeOn moves delivery to the Android main thread.
 */
package com.zalriro.yousuxing.request;

import android.content.Context;

import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.mvp.model.bean.IdTypeBean;
import com.zalriro.yousuxing.mvp.model.bean.NewTsxCardBean;
import com.zalriro.yousuxing.mvp.model.bean.TsxCardInfoBean;
import com.zalriro.yousuxing.mvp.model.bean.TsxCardNumBean;
import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

public class CardRequest {

    /**
     * Takes no input. It and getNewCards are the only methods in this class that add observeOn for
     * the main thread, and both accept a plain Context.
     */
    public static void getIdTypes(final RequestCallback callback, Context context) {
        RetrofitFactory.getAppService().getIdTypes()
                .compose(RxSchedulers.<List<IdTypeBean>>applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<IdTypeBean>>(context) {
                    @Override
                    protected void onSuccess(List<IdTypeBean> beans) {
                        callback.onSuccess(beans);
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }
                });
    }

    public static void getCardObject(final RequestCallback callback, RxActivity activity, Map<String, Object> keys) {
        // The body is built, but the call below takes no parameters.
        RequestBody body = ADIWebUtils.getRequestBody(keys);
        // applySchedulers is called with no explicit type argument, and the observer is declared
        // over Object. onSuccess therefore receives an untyped value that the callback has to
        // cast.
        RetrofitFactory.getAppService().getCardObject()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<Object>(activity) {
                    @Override
                    protected void onSuccess(Object baseBeans) {
                        callback.onSuccess(baseBeans);
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }
                });
    }

    /**
     * The map, named body, is converted to a RequestBody first. The reply is declared as a
     * TsxCardNumBean and is delivered without an observeOn step.
     */
    public static void getCardNum(final RequestCallback callback, RxActivity activity, Map<String, Object> body) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(body);
        RetrofitFactory.getAppService().getTsxCardNum(requestBody)
                .compose(RxSchedulers.<TsxCardNumBean>applySchedulers())
                .subscribe(new BaseObserver<TsxCardNumBean>(activity) {
                    @Override
                    protected void onSuccess(TsxCardNumBean baseBeans) {
                        callback.onSuccess(baseBeans);
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }
                });
    }

    /**
     * Posts the card application built from body. The reply is handled as a plain Object, so none
     * of its fields are checked here before it is forwarded.
     */
    public static void postCardRequest(final RequestCallback callback, RxActivity activity, Map<String, Object> body) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(body);
        RetrofitFactory.getAppService().postCardRequest(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<Object>(activity) {
                    @Override
                    protected void onSuccess(Object baseBeans) {
                        callback.onSuccess(baseBeans);
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }
                });
    }

    /**
     * tel and code go straight to verifyTelCode as two separate arguments, with no RequestBody.
     * The outcome reaches the caller only as onSuccess with an Object or onError with a message.
     */
    public static void verifyTelCode(final RequestCallback callback, RxActivity activity, String tel, String code) {
        RetrofitFactory.getAppService().verifyTelCode(tel, code)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<Object>(activity) {
                    @Override
                    protected void onSuccess(Object vehCarBean) {
                        callback.onSuccess(vehCarBean);
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }
                });
    }

    /**
     * id is sent directly as the call argument, and the reply is a single TsxCardInfoBean.
     */
    public static void getCardInfo(final RequestCallback callback, RxActivity activity, String id) {
        RetrofitFactory.getAppService().getTsxCardInfo(id)
                .compose(RxSchedulers.<TsxCardInfoBean>applySchedulers())
                .subscribe(new BaseObserver<TsxCardInfoBean>(activity) {
                    @Override
                    protected void onSuccess(TsxCardInfoBean vehCarBean) {
                        callback.onSuccess(vehCarBean);
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }
                });
    }

    public static void submitCardBase(final RequestCallback callback, RxActivity activity, Map<String, Object> body) {
        // Unlike the other map-taking methods, this one hands body to submitCardBase as the Map
        // itself, without ADIWebUtils.getRequestBody. How it is encoded is therefore decided by
        // the service interface declaration.
        RetrofitFactory.getAppService().submitCardBase(body)
                .compose(RxSchedulers.<BaseBean>applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(activity) {
                    @Override
                    protected void onSuccess(BaseBean baseBean) {
                        callback.onSuccess(baseBean);
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }
                });
    }

    public static void getNewCards(final RequestCallback callback, Context context) {
        // Takes no input. Like getIdTypes, it moves delivery to the main thread and yields a list,
        // here of NewTsxCardBean.
        RetrofitFactory.getAppService().getNewTsxCards()
                .compose(RxSchedulers.<List<NewTsxCardBean>>applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<NewTsxCardBean>>(context) {
                    @Override
                    protected void onSuccess(List<NewTsxCardBean> beans) {
                        callback.onSuccess(beans);
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }
                });
    }
}
