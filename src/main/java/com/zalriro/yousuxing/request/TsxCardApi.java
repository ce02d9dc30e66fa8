/*
 * Card and notice calls that each send one request and relay BaseObserver's success, failure and
 * finish hooks to a RequestCallback. Notice calls use RetrofitFactory.getApiRootService(), while
 * the card, status and submit calls use getAppService(). Map-based calls build their body with
 * ADIWebUtils.getRequestBody, and id-based calls pass the id as given. Only queryTsxNotice adds
 * observeOn(AndroidSchedulers.mainThread()) after compose, so its hooks run on that scheduler while the rest depend on
 * compose alone.
 */
package com.zalriro.yousuxing.request;

import android.content.Context;

import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.mvp.model.bean.NewTSXCardListBean;
import com.zalriro.yousuxing.mvp.model.bean.TSXCardBean;
import com.zalriro.yousuxing.mvp.model.bean.TSXNoiceBean;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

public class TsxCardApi {

    /**
     * Fetches one notice by id and delivers a single TSXNoiceBean, whereas the two list methods
     * below post a map and get a List of the same bean type.
     */
    public static void queryTsxNotice(final RequestCallback callback, RxActivity activity, String id){
        RetrofitFactory.getApiRootService().getTsxNotice(id).compose(RxSchedulers.<TSXNoiceBean>applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TSXNoiceBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(TSXNoiceBean responseBeans) {
                        callback.onSuccess(responseBeans);
                    }
                });
    }

    /**
     * Posts params through getAppService and delivers the BaseBean as received; judging its status
     * is left to the caller.
     */
    public static void submitTsxRequest(final RequestCallback callback, RxActivity activity, Map<String, Object> params) {
        RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAppService().postTsxRequest(body).compose(RxSchedulers.<BaseBean>applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(BaseBean responseBeans) {
                        callback.onSuccess(responseBeans);
                    }
                });
    }

    /**
     * Loads a card by id; the id reaches getTsxCard unchanged, with no null or empty check.
     */
    public static void queryTsxCard(final RequestCallback callback, RxActivity activity, String id) {
        RetrofitFactory.getAppService().getTsxCard(id).compose(RxSchedulers.<TSXCardBean>applySchedulers())
                .subscribe(new BaseObserver<TSXCardBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(TSXCardBean responseBeans) {
                        callback.onSuccess(responseBeans);
                    }
                });
    }

    /**
     * Takes no parameters: every call requests the full new card list, and nothing is cached
     * between calls.
     */
    public static void queryNewCardList(final RequestCallback callback, RxActivity activity) {
        RetrofitFactory.getAppService().getNewTsxCardList().compose(RxSchedulers.<List<NewTSXCardListBean>>applySchedulers())
                .subscribe(new BaseObserver<List<NewTSXCardListBean>>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(List<NewTSXCardListBean> responseBeans) {
                        callback.onSuccess(responseBeans);
                    }
                });
    }

    /**
     * Posts params to getTsxNoticeList and delivers the List<TSXNoiceBean>, an empty list
     * included.
     */
    public static void queryTsxNoticeList(final RequestCallback callback, Context context, Map<String, Object> params) {
        RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getApiRootService().getTsxNoticeList(body).compose(RxSchedulers.<List<TSXNoiceBean>>applySchedulers())
                .subscribe(new BaseObserver<List<TSXNoiceBean>>(context) {
                    // None of the methods in this class call onComplete themselves; it runs only
                    // when BaseObserver calls onFinish.
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(List<TSXNoiceBean> responseBeans) {
                        callback.onSuccess(responseBeans);
                    }
                });
    }

    /**
     * Does exactly what queryTsxNoticeList does, with the same service, endpoint and result type;
     * only the Context parameter's name differs, so changing one without the other makes the two
     * behave differently.
     */
    public static void queryTsxNoticeRecords(final RequestCallback callback, Context activity, Map<String, Object> params){
        RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getApiRootService().getTsxNoticeList(body).compose(RxSchedulers.<List<TSXNoiceBean>>applySchedulers())
                .subscribe(new BaseObserver<List<TSXNoiceBean>>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(List<TSXNoiceBean> responseBeans) {
                        callback.onSuccess(responseBeans);
                    }
                });
    }

    /**
     * Asks getTsxStatus for the state of id and forwards the BaseBean; any reading of the status
     * happens in the caller.
     */
    public static void queryTsxStatus(final RequestCallback callback, RxActivity activity,String id){
        RetrofitFactory.getAppService().getTsxStatus(id).compose(RxSchedulers.<BaseBean>applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    // The result has the same BaseBean type as submitTsxRequest's, so callers tell
                    // the two responses apart only by which method they called.
                    @Override
                    protected void onSuccess(BaseBean responseBeans) {
                        callback.onSuccess(responseBeans);
                    }
                });
    }
}
