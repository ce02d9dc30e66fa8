/*
 * Submits feedback, lists past feedback and loads dictionary entries, each as one asynchronous
 * call. Its outcome reaches the RequestCallback through BaseObserver's onFinish, onFailure and
 * onSuccess hooks. Both feedback calls turn the params map into one body with
 * ADIWebUtils.getRequestBody, while the dictionary list takes no input. Nothing is cached or
 * shared between calls, so repeated calls always go to the server.
 */
package com.zalriro.yousuxing.request;

import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.mvp.model.bean.DictBean;
import com.zalriro.yousuxing.mvp.model.bean.FeedBackBean;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 字典与反馈请求
 */
public class DictFeedbackRequests {
    
    /** 提交反馈 */
    public static void submitFeedback(final RequestCallback callback, RxActivity lifecycle, Map<String, Object> params) {
        // The reply is a BaseBean passed to the caller unread, so any status inside it has to be
        // checked by the caller.
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAppService().submitFeedback(requestBody)
                .compose(RxSchedulers.<BaseBean>applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(lifecycle) {
                    @Override
                    protected void onFinish() { callback.onComplete(); }
                    @Override
                    protected void onFailure(String msg) { callback.onError(msg); }
                    @Override
                    protected void onSuccess(BaseBean t) { callback.onSuccess(t); }
                });
    }
    
    /**
     * 加载字典列表
     * @param callback 请求回调
     * @param lifecycleProvider Activity生命周期管理器
     */
    public static void loadDictionaries(final RequestCallback callback, RxActivity lifecycleProvider) {
        // Takes no parameters, and the whole list arrives at once as List<DictBean>.
        RetrofitFactory.getAppService().getDictionaries()
                .compose(RxSchedulers.<List<DictBean>>applySchedulers())
                .subscribe(new BaseObserver<List<DictBean>>(lifecycleProvider) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }
                    
                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }
                    
                    @Override
                    protected void onSuccess(List<DictBean> baseBeans) {
                        callback.onSuccess(baseBeans);
                    }
                });
    }
    
    /** 反馈记录列表 */
    public static void queryFeedbacks(final RequestCallback callback, RxActivity lifecycle, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        // The query criteria travel in the body rather than as arguments, and the list is handed
        // over as parsed.
        RetrofitFactory.getAppService().getFeedbacks(requestBody)
                .compose(RxSchedulers.<List<FeedBackBean>>applySchedulers())
                .subscribe(new BaseObserver<List<FeedBackBean>>(lifecycle) {
                    @Override
                    protected void onFinish() { callback.onComplete(); }
                    @Override
                    protected void onFailure(String msg) { callback.onError(msg); }
                    @Override
                    protected void onSuccess(List<FeedBackBean> t) { callback.onSuccess(t); }
                });
    }
}
