/*
 * Fetches the list of service outlets for a key-map query from the app service, and relays the
 * list, error message or end signal to a RequestCallback.
 */
package com.zalriro.yousuxing.request;

import com.zalriro.yousuxing.mvp.model.bean.TSXServerOutletsBean;
import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

public class OutletRequest {

	/**
	 * The observer is bound to the given RxActivity.
	 */
	public static void getServerOutlets(final RequestCallback callback, RxActivity activity, Map<String, Object> keys) {
		RequestBody body = ADIWebUtils.getRequestBody(keys);
		// There is no observeOn step, and AndroidSchedulers is not imported here, so the callback
		// runs on the thread applySchedulers chooses.
		RetrofitFactory.getAppService().getServerOutlets(body)
				.compose(RxSchedulers.<List<TSXServerOutletsBean>>applySchedulers())
				.subscribe(new BaseObserver<List<TSXServerOutletsBean>>(activity) {
					@Override
					protected void onSuccess(List<TSXServerOutletsBean> baseBeans) {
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
}
