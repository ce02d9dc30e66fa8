/*
 * Wraps the equipment-change endpoints as static calls that return nothing and report only through
 * a CommonCallBack. Each method gets a service from RetrofitFactory, calls one endpoint, applies
 * SchedulersTransformer.io_main(), and subscribes a BaseObserver built from the caller's
 * RxActivity. That observer's success, failure and completion hooks forward one-to-one to the
 * callback, so the callback is the only way the caller learns the outcome. No state is kept
 * between calls. The first six methods add observeOn(mainThread) after io_main; the last five rely
 * on io_main alone for the delivery thread.
 */
package com.zalriro.yousuxing.mvp.model;

import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.mvp.model.bean.ChangeApplyDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.ChangeCarsBean;
import com.zalriro.yousuxing.mvp.model.bean.ChangeEptRecordDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.ChangeEquipmentInfoBean;
import com.zalriro.yousuxing.mvp.model.bean.ChangeEquipmentRecordBean;
import com.zalriro.yousuxing.mvp.model.bean.ChangeReasonBean;
import com.zalriro.yousuxing.mvp.model.bean.MailInfoBean;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Has no fields, so concurrent calls share nothing. Each invocation creates and owns its own
 * subscription, and every member is static, so callers never need an instance.
 */
public class ChangeEquipmentModel {

    /**
     * Takes no query argument and yields a List<ChangeCarsBean>. The callback is used as a raw
     * CommonCallBack, so onSucess receives it as a plain Object and the caller must cast it back
     * to the list type.
     */
    public static void changeCars(final CommonCallBack commonCallBack, RxActivity activity){
        // The observeOn placed after io_main is the last thread switch in the chain. So whatever
        // thread io_main delivers on, the BaseObserver hooks below, and therefore the callback,
        // run on the Android main thread.
        RetrofitFactory.getInstance().changeCars()
                .compose(SchedulersTransformer.io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ChangeCarsBean>>(activity) {
                    // The payload is passed through untouched, with no null or empty check at this
                    // level. An empty list reaches the caller as an empty list.
                    @Override
                    protected void onHandleSuccess(List<ChangeCarsBean> changeCarsBeans) {
                        commonCallBack.onSucess(changeCarsBeans);
                    }

                    // Only the reason text crosses to the caller. BaseObserver decides how a
                    // transport error or a rejected response becomes this string.
                    @Override
                    protected void onHandleFailure(String reason) {
                        commonCallBack.onFailure(reason);
                    }

                    // Completion is forwarded as its own event, separate from success and failure.
                    // Any cleanup the caller ties to the end of the request belongs in onComplete.
                    @Override
                    protected void onHandleComplete() {
                        commonCallBack.onComplete();
                    }
                });
    }

    /**
     * The plateNo is passed straight to queryEctInfo with no trimming, validation or null check. A
     * single ChangeEquipmentInfoBean, not a list, is forwarded to onSucess.
     */
    public static void queryEctInfo(final CommonCallBack commonCallBack, RxActivity activity,String plateNo){
        RetrofitFactory.getInstance().queryEctInfo(plateNo)
                .compose(SchedulersTransformer.io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ChangeEquipmentInfoBean>(activity){

                    @Override
                    protected void onHandleSuccess(ChangeEquipmentInfoBean changeEquipmentInfoBean) {
                        commonCallBack.onSucess(changeEquipmentInfoBean);
                    }

                    @Override
                    protected void onHandleFailure(String reason) {
                        commonCallBack.onFailure(reason);
                    }

                    @Override
                    protected void onHandleComplete() {
                        commonCallBack.onComplete();
                    }
                });
    }

    /**
     * Same flow as changeCars, with no arguments and main-thread delivery, but the result is a
     * single MailInfoBean instead of a list.
     */
    public static void mailInfo(final CommonCallBack commonCallBack, RxActivity activity){
        RetrofitFactory.getInstance().mailInfo()
                .compose(SchedulersTransformer.io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MailInfoBean>(activity){

                    @Override
                    protected void onHandleSuccess(MailInfoBean mailInfoBean) {
                        commonCallBack.onSucess(mailInfoBean);
                    }

                    @Override
                    protected void onHandleFailure(String reason) {
                        commonCallBack.onFailure(reason);
                    }

                    @Override
                    protected void onHandleComplete() {
                        commonCallBack.onComplete();
                    }
                });
    }

    /**
     * cpuReasonList, obuReasonList and allReasonList all deliver List<ChangeReasonBean> and differ
     * only in which endpoint they call. Their results can therefore go through the same
     * caller-side list handling.
     */
    public static void cpuReasonList(final CommonCallBack commonCallBack, RxActivity activity){
        RetrofitFactory.getInstance().cpuReasonList()
                .compose(SchedulersTransformer.io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ChangeReasonBean>>(activity){

                    @Override
                    protected void onHandleSuccess(List<ChangeReasonBean> changeReasonBeans) {
                        commonCallBack.onSucess(changeReasonBeans);
                    }

                    @Override
                    protected void onHandleFailure(String reason) {
                        commonCallBack.onFailure(reason);
                    }

                    @Override
                    protected void onHandleComplete() {
                        commonCallBack.onComplete();
                    }
                });
    }
    /**
     * Identical to cpuReasonList apart from calling obuReasonList() on the service.
     */
    public static void obuReasonList(final CommonCallBack commonCallBack, RxActivity activity){
        RetrofitFactory.getInstance().obuReasonList()
                .compose(SchedulersTransformer.io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ChangeReasonBean>>(activity){

                    @Override
                    protected void onHandleSuccess(List<ChangeReasonBean> changeReasonBeans) {
                        commonCallBack.onSucess(changeReasonBeans);
                    }

                    @Override
                    protected void onHandleFailure(String reason) {
                        commonCallBack.onFailure(reason);
                    }

                    @Override
                    protected void onHandleComplete() {
                        commonCallBack.onComplete();
                    }
                });
    }

    /**
     * Identical to the two reason lists above apart from calling allReasonList().
     */
    public static void allReasonList(final CommonCallBack commonCallBack, RxActivity activity){
        RetrofitFactory.getInstance().allReasonList()
                .compose(SchedulersTransformer.io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ChangeReasonBean>>(activity){

                    @Override
                    protected void onHandleSuccess(List<ChangeReasonBean> changeReasonBeans) {
                        commonCallBack.onSucess(changeReasonBeans);
                    }

                    @Override
                    protected void onHandleFailure(String reason) {
                        commonCallBack.onFailure(reason);
                    }

                    @Override
                    protected void onHandleComplete() {
                        commonCallBack.onComplete();
                    }
                });
    }
    /**
     * The parameter map is turned into an OkHttp RequestBody on the calling thread before anything
     * is subscribed. If that conversion throws, the exception reaches the caller directly and none
     * of the callback methods fire.
     */
    public static void changeRequest(final CommonCallBack commonCallBack, RxActivity activity, Map<String,Object> paramMap){
        RequestBody body = ADIWebUtils.getRequestBody(paramMap);
        // This call goes through getInstanceComplain() rather than getInstance(). With no
        // observeOn after io_main, the thread the callback runs on is decided by io_main alone,
        // unlike the six query methods above.
        RetrofitFactory.getInstanceComplain().changeRequest(body)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<BaseBean>(activity){

                    // The reply is a bare BaseBean handed over as-is. The caller reads its
                    // contents to judge whether the submission was accepted.
                    @Override
                    protected void onHandleSuccess(BaseBean commonReponseBean) {
                        commonCallBack.onSucess(commonReponseBean);
                    }

                    @Override
                    protected void onHandleFailure(String reason) {
                        commonCallBack.onFailure(reason);
                    }

                    @Override
                    protected void onHandleComplete() {
                        commonCallBack.onComplete();
                    }
                });
    }

    /**
     * Same as changeRequest except for the endpoint: the same map-to-body conversion, the same
     * getInstanceComplain() service and the same forwarding of all three events.
     */
    public static void changeMiniStryRequest(final CommonCallBack commonCallBack, RxActivity activity, Map<String,Object> paramMap){
        RequestBody body = ADIWebUtils.getRequestBody(paramMap);
        RetrofitFactory.getInstanceComplain().changeMiniStryRequest(body)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<BaseBean>(activity){

                    @Override
                    protected void onHandleSuccess(BaseBean commonReponseBean) {
                        commonCallBack.onSucess(commonReponseBean);
                    }

                    @Override
                    protected void onHandleFailure(String reason) {
                        commonCallBack.onFailure(reason);
                    }

                    @Override
                    protected void onHandleComplete() {
                        commonCallBack.onComplete();
                    }
                });
    }

    /**
     * Takes no argument, so this method applies no filtering or paging. The list of
     * ChangeEquipmentRecordBean is whatever the endpoint returns.
     */
    public static void changeEptRecordList(final CommonCallBack commonCallBack, RxActivity activity){
        RetrofitFactory.getInstance().changeEptRecordList()
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<List<ChangeEquipmentRecordBean>>(activity){

                    @Override
                    protected void onHandleSuccess(List<ChangeEquipmentRecordBean> changeEquipmentRecordBeans) {
                        commonCallBack.onSucess(changeEquipmentRecordBeans);
                    }

                    @Override
                    protected void onHandleFailure(String reason) {
                        commonCallBack.onFailure(reason);
                    }

                    @Override
                    protected void onHandleComplete() {
                        commonCallBack.onComplete();
                    }
                });
    }

    /**
     * The recordId selects one record, and onSucess receives a single ChangeEptRecordDetailBean
     * object, not a collection.
     */
    public static void changeEptRecordDetail(final CommonCallBack commonCallBack, RxActivity activity,String recordId){
        RetrofitFactory.getInstance().changeEptRecordDetail(recordId)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<ChangeEptRecordDetailBean>(activity){

                    @Override
                    protected void onHandleSuccess(ChangeEptRecordDetailBean changeEptRecordDetailBeans) {
                        commonCallBack.onSucess(changeEptRecordDetailBeans);
                    }

                    @Override
                    protected void onHandleFailure(String reason) {
                        commonCallBack.onFailure(reason);
                    }

                    @Override
                    protected void onHandleComplete() {
                        commonCallBack.onComplete();
                    }
                });
    }
    /**
     * Unlike changeEptRecordDetail, a single applyId yields a List<ChangeApplyDetailBean>. The
     * caller must cast onSucess's argument to a list even though only one id was sent.
     */
    public static void changeApplyDetail(final CommonCallBack commonCallBack, RxActivity activity, String applyId){
        RetrofitFactory.getInstance().changeApplyDetail(applyId)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<List<ChangeApplyDetailBean>>(activity){

                    @Override
                    protected void onHandleSuccess(List<ChangeApplyDetailBean> changeEptRecordDetailBeans) {
                        commonCallBack.onSucess(changeEptRecordDetailBeans);
                    }

                    @Override
                    protected void onHandleFailure(String reason) {
                        commonCallBack.onFailure(reason);
                    }

                    @Override
                    protected void onHandleComplete() {
                        commonCallBack.onComplete();
                    }
                });
    }
}
