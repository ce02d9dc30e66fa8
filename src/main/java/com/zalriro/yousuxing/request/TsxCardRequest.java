/*
 * Retrieves a list of cards from a key-map query and the details of one card by id, relaying each
 * outcome to a RequestCallback through an anonymous BaseObserver.
 */
package com.zalriro.yousuxing.request;

import android.content.Context;

import com.zalriro.yousuxing.mvp.model.bean.TSXCardDetailsBean;
import com.zalriro.yousuxing.mvp.model.bean.TSXCardListBean;
import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

public class TsxCardRequest {
	
	/**
	 * The parameter is named activity but any Context is accepted; it only feeds the BaseObserver
	 * constructor. Unlike getTsxCardDetails, no observeOn step follows applySchedulers, so
	 * delivery stays on the thread that transformer chooses.
	 */
	public static void getTsxCards(final RequestCallback callback, Context activity, Map<String, Object> keys) {
		RequestBody body = ADIWebUtils.getRequestBody(keys);
		RetrofitFactory.getAppService().getTsxCardList(body)
				.compose(RxSchedulers.<List<TSXCardListBean>>applySchedulers())
				.subscribe(new BaseObserver<List<TSXCardListBean>>(activity) {
					@Override
					protected void onSuccess(List<TSXCardListBean> baseBeans) {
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
	 * Sends id directly as the call argument, so no RequestBody is built. A single
	 * TSXCardDetailsBean is delivered on the Android main thread.
	 */
	public static void getTsxCardDetails(final RequestCallback callback, RxActivity activity, String id) {
		RetrofitFactory.getAppService().getTsxCardDetails(id)
				.compose(RxSchedulers.<TSXCardDetailsBean>applySchedulers())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseObserver<TSXCardDetailsBean>(activity) {
					@Override
					protected void onSuccess(TSXCardDetailsBean beans) {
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
