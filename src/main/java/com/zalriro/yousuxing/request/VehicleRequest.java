/*
 * Covers the vehicle operations. These are listing cars by phone and SMS code or by search type,
 * BlackInfo lookups by cpcId or obcId, reading one car's info, and updating, cancelling, binding
 * and removing a vehicle. They also include fetching vehicle data and records. Each method is a
 * stateless one-shot call whose outcome goes to a RequestCallback via onSuccess, onError and
 * onComplete. Most methods use the app service. The two BlackInfo lookups go through
 * getAppAltService and removal goes through getCommonService, so a change to one of those
 * accessors affects only those methods. Only the two car-list methods add observeOn for the
 * Android main thread.
 */
package com.zalriro.yousuxing.request;

import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.mvp.model.bean.BlackInfo;
import com.zalriro.yousuxing.mvp.model.bean.CarInfoBean;
import com.zalriro.yousuxing.mvp.model.bean.CarsListBean;
import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

public class VehicleRequest {

	/**
	 * phone and sms are passed as separate string arguments, with no RequestBody. The reply has
	 * the same element type, CarsListBean, as getCarsList.
	 */
	public static void getVehiclesByPhone(final RequestCallback callback, RxActivity activity, String phone, String sms) {
		RetrofitFactory.getAppService().getCarsByPhone(phone, sms)
				.compose(RxSchedulers.<List<CarsListBean>>applySchedulers())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseObserver<List<CarsListBean>>(activity) {
					@Override
					protected void onSuccess(List<CarsListBean> beans) {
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

	/**
	 * Uses the alt service. getBlackInfoByObc differs only in the endpoint and the id it sends,
	 * and both yield a BlackInfo.
	 */
	public static void getBlackInfoByCpc(final RequestCallback callback, RxActivity activity, String cpcId) {
		RetrofitFactory.getAppAltService().getCpcBlackInfo(cpcId)
				.compose(RxSchedulers.<BlackInfo>applySchedulers())
				.subscribe(new BaseObserver<BlackInfo>(activity) {
					@Override
					protected void onSuccess(BlackInfo bean) {
						callback.onSuccess(bean);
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
	 * Same shape as getBlackInfoByCpc, but it sends obcId to getObcBlackInfo.
	 */
	public static void getBlackInfoByObc(final RequestCallback callback, RxActivity activity, String obcId) {
		RetrofitFactory.getAppAltService().getObcBlackInfo(obcId)
				.compose(RxSchedulers.<BlackInfo>applySchedulers())
				.subscribe(new BaseObserver<BlackInfo>(activity) {
					@Override
					protected void onSuccess(BlackInfo bean) {
						callback.onSuccess(bean);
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
	 * searchType is sent as a single string argument. The list is delivered on the Android main
	 * thread.
	 */
	public static void getCarsList(final RequestCallback callback, RxActivity activity, String searchType) {
		RetrofitFactory.getAppService().getCarsList(searchType)
				.compose(RxSchedulers.<List<CarsListBean>>applySchedulers())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseObserver<List<CarsListBean>>(activity) {
					@Override
					protected void onSuccess(List<CarsListBean> beans) {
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

	/**
	 * vehicleId goes straight to getCarInfo, and the single CarInfoBean is forwarded without an
	 * observeOn step.
	 */
	public static void getCarInfo(final RequestCallback callback, RxActivity activity, String vehicleId) {
		RetrofitFactory.getAppService().getCarInfo(vehicleId)
				.compose(RxSchedulers.<CarInfoBean>applySchedulers())
				.subscribe(new BaseObserver<CarInfoBean>(activity) {
					@Override
					protected void onSuccess(CarInfoBean vehCarBean) {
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
	 * The map is converted to a RequestBody, and the reply is treated as an untyped Object, since
	 * applySchedulers gets no type argument here.
	 */
	public static void updateVehicle(final RequestCallback callback, RxActivity activity, Map<String, Object> body) {
		RequestBody requestBody = ADIWebUtils.getRequestBody(body);
		RetrofitFactory.getAppService().updateVehicle(requestBody)
				.compose(RxSchedulers.applySchedulers())
				.subscribe(new BaseObserver<Object>(activity) {
					@Override
					protected void onSuccess(Object data) {
						callback.onSuccess(data);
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
	 * Takes only an id and returns a BaseBean from the app service. removeVehicle has the same
	 * signature but calls the common service.
	 */
	public static void cancelVehicle(final RequestCallback callback, RxActivity activity, String id) {
		RetrofitFactory.getAppService().cancelVehicle(id)
				.compose(RxSchedulers.<BaseBean>applySchedulers())
				.subscribe(new BaseObserver<BaseBean>(activity) {
					@Override
					protected void onSuccess(BaseBean bean) {
						callback.onSuccess(bean);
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
	 * Follows the same pattern as updateVehicle: map to RequestBody, untyped Object reply, no
	 * observeOn.
	 */
	public static void getVehicleData(final RequestCallback callback, RxActivity activity, Map<String, Object> body) {
		RequestBody requestBody = ADIWebUtils.getRequestBody(body);
		RetrofitFactory.getAppService().getVehicleData(requestBody)
				.compose(RxSchedulers.applySchedulers())
				.subscribe(new BaseObserver<Object>(activity) {
					@Override
					protected void onSuccess(Object data) {
						callback.onSuccess(data);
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
	 * Identical in shape to getVehicleData, except that it calls the getVehicleRecords endpoint.
	 */
	public static void getVehicleRecords(final RequestCallback callback, RxActivity activity, Map<String, Object> body) {
		RequestBody requestBody = ADIWebUtils.getRequestBody(body);
		RetrofitFactory.getAppService().getVehicleRecords(requestBody)
				.compose(RxSchedulers.applySchedulers())
				.subscribe(new BaseObserver<Object>(activity) {
					@Override
					protected void onSuccess(Object data) {
						callback.onSuccess(data);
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
	 * vehicleId, tel and idCardNum are all Strings passed positionally. Swapping two of them would
	 * still compile, so the order must match the service declaration.
	 */
	public static void bindVehicle(final RequestCallback callback, RxActivity activity, String vehicleId, String tel, String idCardNum) {
		RetrofitFactory.getAppService().bindVehicle(vehicleId, tel, idCardNum)
				.compose(RxSchedulers.<BaseBean>applySchedulers())
				.subscribe(new BaseObserver<BaseBean>(activity) {
					@Override
					protected void onSuccess(BaseBean bean) {
						callback.onSuccess(bean);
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
	 * The only method here that uses getCommonService; the reply is a BaseBean as in
	 * cancelVehicle.
	 */
	public static void removeVehicle(final RequestCallback callback, RxActivity activity, String id) {
		RetrofitFactory.getCommonService().removeVehicle(id)
				.compose(RxSchedulers.<BaseBean>applySchedulers())
				.subscribe(new BaseObserver<BaseBean>(activity) {
					@Override
					protected void onSuccess(BaseBean bean) {
						callback.onSuccess(bean);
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
