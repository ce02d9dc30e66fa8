/*
 * Loads message categories and message lists, both by posting the caller's map as a RequestBody
 * via ADIWebUtils.getRequestBody to RetrofitFactory.getInstance(). Each composes
 * SchedulersTransformer.io_main() plus an explicit main-thread observeOn, then relays the list to
 * a CommonCallBack through a BaseObserver built on the activity. The two calls are independent and
 * share no state. Any narrowing to one category's messages must be expressed in the map given to
 * requestMessageList.
 */
package com.zalriro.yousuxing.mvp.model;

import com.zalriro.yousuxing.mvp.model.bean.MessageBean;
import com.zalriro.yousuxing.mvp.model.bean.MessageListBean;
import com.zalriro.yousuxing.retrofit.BaseEntity;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class MessageModel {

    /**
     * Returns List<MessageListBean>, while requestMessageList returns List<MessageBean>, so the
     * two results are not interchangeable.
     */
    public static void requestMessagetypeList(final CommonCallBack commonCallBack, RxActivity activity, Map<String, Object> map) {
        RequestBody param = ADIWebUtils.getRequestBody(map);
        Observable<BaseEntity<List<MessageListBean>>> observable = RetrofitFactory.getInstance().messageTypeList(param);
        observable.compose(SchedulersTransformer.io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<MessageListBean>>(activity) {
                    @Override
                    protected void onHandleSuccess(List<MessageListBean> messageListBeans) {
                        commonCallBack.onSucess(messageListBeans);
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
     * The list is forwarded whole; any paging must come from fields in the map, since this method
     * adds none.
     */
    public static void requestMessageList(final CommonCallBack commonCallBack, RxActivity activity, Map<String, Object> map) {
        RequestBody param = ADIWebUtils.getRequestBody(map);
        Observable<BaseEntity<List<MessageBean>>> observable = RetrofitFactory.getInstance().messageList(param);
        observable.compose(SchedulersTransformer.io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<MessageBean>>(activity) {
                    @Override
                    protected void onHandleSuccess(List<MessageBean> messageListBeans) {
                        commonCallBack.onSucess(messageListBeans);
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
