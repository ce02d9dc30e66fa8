/*
 * Loads user messages from the app service in two shapes, a list of MessageBean and a list of
 * MessageListBean. Both methods use the same key-map-to-RequestBody conversion and callback relay.
 * Both require an RxActivity, which is passed to BaseObserver, and both move results to the
 * Android main thread before the callback sees them.
 */
package com.zalriro.yousuxing.request;

import com.zalriro.yousuxing.mvp.model.bean.MessageBean;
import com.zalriro.yousuxing.mvp.model.bean.MessageListBean;
import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

public class MessageRequest {

    /**
     * Posts keys, converted to a RequestBody, to the getMessages endpoint. It differs from
     * getMessageList only in the endpoint and in the element type of the returned list.
     */
    public static void getMessages(final RequestCallback callback, RxActivity activity, Map<String, Object> keys) {
        RequestBody body = ADIWebUtils.getRequestBody(keys);
        RetrofitFactory.getAppService().getMessages(body)
                .compose(RxSchedulers.<List<MessageBean>>applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<MessageBean>>(activity) {
                    @Override
                    protected void onSuccess(List<MessageBean> baseBeans) {
                        // The list is forwarded untouched; any sorting or read-state handling is
                        // left to the callback.
                        callback.onSuccess(baseBeans);
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onFinish() {
                        // onComplete is relayed here for every subscription, separately from the
                        // success and error paths.
                        callback.onComplete();
                    }
                });
    }

    public static void getMessageList(final RequestCallback callback, RxActivity activity, Map<String, Object> keys) {
        RequestBody body = ADIWebUtils.getRequestBody(keys);
        // Same request body construction as getMessages, but the reply is declared as a list of
        // MessageListBean, so the callback must treat its element type accordingly.
        RetrofitFactory.getAppService().getMessageList(body)
                .compose(RxSchedulers.<List<MessageListBean>>applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<MessageListBean>>(activity) {
                    @Override
                    protected void onSuccess(List<MessageListBean> beans) {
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
