/*
 * Groups eleven calls: lookups of reasons, types, statuses, cars, mail info, equipment info and
 * records, an apply detail and a record detail, plus two submissions. Each helper builds one
 * Retrofit chain, applies the shared scheduler transformer and subscribes a BaseObserver built
 * from the given RxActivity. That observer forwards onFinish, onFailure and onSuccess to the
 * callback's onComplete, onError and onSuccess. Most lookups add observeOn(AndroidSchedulers.mainThread()), but
 * queryChangeApplyDetail, queryEptRecordDetail, queryEquipmentRecords and both submissions do not.
 * The submissions go through getAppAltService instead of getAppService. The class holds no state,
 * so the client may make these calls in any order.
 */
package com.zalriro.yousuxing.request;

import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.mvp.model.bean.ChangeApplyDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.ChangeCarsBean;
import com.zalriro.yousuxing.mvp.model.bean.ChangeEptRecordDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.ChangeEquipmentInfoBean;
import com.zalriro.yousuxing.mvp.model.bean.ChangeEquipmentRecordBean;
import com.zalriro.yousuxing.mvp.model.bean.ChangeReasonBean;
import com.zalriro.yousuxing.mvp.model.bean.MailInfoBean;
import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

public class ChangeRequests {

    /**
     * This call sends no parameters, and onSuccess gets a List<ChangeReasonBean>. queryChangeTypes
     * and queryChangeStatuses return the same bean type.
     */
    public static void queryChangeReasons(RequestCallback callback, RxActivity activity) {
        RetrofitFactory.getAppService()
                .getChangeReasons()
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ChangeReasonBean>>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(List<ChangeReasonBean> list) {
                        callback.onSuccess(list);
                    }
                });
    }

    /**
     * id goes to getChangeApplyDetail as is, and the result is a List<ChangeApplyDetailBean>. No
     * observeOn follows the transformer, so delivery uses whatever scheduler applySchedulers sets.
     */
    public static void queryChangeApplyDetail(RequestCallback callback, RxActivity activity, String id) {
        RetrofitFactory.getAppService()
                .getChangeApplyDetail(id)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<ChangeApplyDetailBean>>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(List<ChangeApplyDetailBean> list) {
                        callback.onSuccess(list);
                    }
                });
    }

    /**
     * This call sends no parameters and delivers a List<ChangeCarsBean> on the scheduler from
     * AndroidSchedulers.mainThread().
     */
    public static void queryChangeCars(RequestCallback callback, RxActivity activity) {
        RetrofitFactory.getAppService()
                .getChangeCars()
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ChangeCarsBean>>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(List<ChangeCarsBean> changeCarsBeans) {
                        callback.onSuccess(changeCarsBeans);
                    }
                });
    }

    /**
     * recId is forwarded unchanged, and success yields one ChangeEptRecordDetailBean rather than a
     * list. Like the apply-detail call, it adds no observeOn.
     */
    public static void queryEptRecordDetail(RequestCallback callback, RxActivity activity, String recId) {
        RetrofitFactory.getAppService()
                .getEptRecordDetail(recId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<ChangeEptRecordDetailBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(ChangeEptRecordDetailBean bean) {
                        callback.onSuccess(bean);
                    }
                });
    }

    /**
     * This parameterless query returns a List<ChangeEquipmentRecordBean>, and like the detail
     * calls it skips observeOn. The callback must be typed for that list because the raw
     * RequestCallback goes unchecked.
     */
    public static void queryEquipmentRecords(RequestCallback callback, RxActivity activity) {
        RetrofitFactory.getAppService()
                .getEquipmentRecords()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<ChangeEquipmentRecordBean>>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(List<ChangeEquipmentRecordBean> list) {
                        callback.onSuccess(list);
                    }
                });
    }

    /**
     * params become a RequestBody before the call, and the body is posted through
     * getAppAltService. onSuccess receives a BaseBean rather than a domain bean, and callbacks are
     * delivered on whatever scheduler the transformer leaves.
     */
    public static void submitChangeApply(RequestCallback callback, RxActivity activity, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAppAltService()
                .submitChangeApply(requestBody)
                .compose(RxSchedulers.applySchedulers())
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
                    protected void onSuccess(BaseBean data) {
                        callback.onSuccess(data);
                    }
                });
    }

    /**
     * Same chain as submitChangeApply, aimed at submitChangeCancel on getAppAltService. A failure
     * reaches the caller only as the message string passed to onError.
     */
    public static void submitChangeCancel(RequestCallback callback, RxActivity activity, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAppAltService()
                .submitChangeCancel(requestBody)
                .compose(RxSchedulers.applySchedulers())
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
                    protected void onSuccess(BaseBean data) {
                        callback.onSuccess(data);
                    }
                });
    }


    /**
     * The type list reuses ChangeReasonBean, so the callback for this call must be typed as
     * List<ChangeReasonBean>.
     */
    public static void queryChangeTypes(RequestCallback callback, RxActivity activity) {
        RetrofitFactory.getAppService()
                .getChangeTypes()
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ChangeReasonBean>>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(List<ChangeReasonBean> list) {
                        callback.onSuccess(list);
                    }
                });
    }

    /**
     * Returns one MailInfoBean and sends no request parameters.
     */
    public static void queryMailInfo(RequestCallback callback, RxActivity activity) {
        RetrofitFactory.getAppService()
                .getMailInfo()
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MailInfoBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(MailInfoBean mailInfoBean) {
                        callback.onSuccess(mailInfoBean);
                    }
                });
    }

    /**
     * Also typed as List<ChangeReasonBean>. Only the endpoint differs from queryChangeReasons and
     * queryChangeTypes, so one callback type can serve all three.
     */
    public static void queryChangeStatuses(RequestCallback callback, RxActivity activity) {
        RetrofitFactory.getAppService()
                .getChangeStatuses()
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ChangeReasonBean>>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(List<ChangeReasonBean> list) {
                        callback.onSuccess(list);
                    }
                });
    }

    /**
     * vehicleId is passed through to getEquipmentInfo, and a single ChangeEquipmentInfoBean comes
     * back on the scheduler from AndroidSchedulers.mainThread().
     */
    public static void queryEquipmentInfo(RequestCallback callback, RxActivity activity, String vehicleId) {
        RetrofitFactory.getAppService()
                .getEquipmentInfo(vehicleId)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ChangeEquipmentInfoBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(ChangeEquipmentInfoBean changeEquipmentInfoBean) {
                        callback.onSuccess(changeEquipmentInfoBean);
                    }
                });
    }
}
