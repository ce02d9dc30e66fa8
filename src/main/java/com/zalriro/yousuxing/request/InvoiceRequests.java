/*
 * Static helpers that issue invoice-related requests, plus one complaint-type lookup, and report
 * each outcome to a RequestCallback. Each method follows the same path: optionally turn a
 * parameter map into a RequestBody with ADIWebUtils, call one service method from RetrofitFactory,
 * apply RxSchedulers.applySchedulers, and subscribe a BaseObserver typed to the expected payload.
 * The observer's onFinish, onFailure and onSuccess are forwarded unchanged to onComplete, onError
 * and onSuccess. Some chains add observeOn(AndroidSchedulers.mainThread()) after the transformer and some do not, which
 * changes the thread the callback sees. No method returns its subscription or keeps state, so
 * calls cannot be cancelled from here.
 */
package com.zalriro.yousuxing.request;

import android.content.Context;

import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.mvp.model.bean.ComplainTypeBean;
import com.zalriro.yousuxing.mvp.model.bean.DefaultAddrInvoiceBean;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceCarBean;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceCardBean;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceOrderBean;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceOrderDetail;
import com.zalriro.yousuxing.mvp.model.bean.InvoicePhoneBean;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceRecordDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.UserInvoiceDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.UserInvoiceRecordBean;
import com.zalriro.yousuxing.mvp.model.bean.UserTitleListBean;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class InvoiceRequests {


    /**
     * 提交开票信息
     * @param mCallback
     * @param mContext
     * @param params
     */
    public static void submitInvoice(final RequestCallback mCallback, Context mContext, Map<String, Object> params){
        // The body is built before the chain, so a failure inside getRequestBody is thrown to the
        // caller directly instead of reaching mCallback.onError.
        RequestBody body = ADIWebUtils.getRequestBody(params);
        // Because observeOn(AndroidSchedulers.mainThread()) comes after compose, the last scheduler switch wins and the
        // hooks below run on the scheduler AndroidSchedulers.mainThread() returns.
        RetrofitFactory.getAppService()
                .submitInvoice(body)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    // The same RequestCallback receives all three outcomes, so the caller must
                    // tell completion, error and data apart by which method is invoked.
                    @Override
                    protected void onFinish() {
                        mCallback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        mCallback.onError(message);
                    }

                    @Override
                    protected void onSuccess(BaseBean beans) {
                        mCallback.onSuccess(beans);
                    }
                });
    }

    /**
     * 确认发票
     * @param mCallback
     * @param mActivity
     * @param id
     */
    public static void confirmInvoice(final RequestCallback mCallback, RxActivity mActivity, String id){
        // The id is passed straight to confirmInvoice; neither null nor empty values are checked
        // in this method.
        RetrofitFactory.getAppService()
                .confirmInvoice(id)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>(mActivity) {
                    @Override
                    protected void onFinish() {
                        mCallback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        mCallback.onError(message);
                    }

                    @Override
                    protected void onSuccess(BaseBean beans) {
                        mCallback.onSuccess(beans);
                    }
                });
    }


    /**
     * 按手机号发送请求
     * @param mCallback
     * @param mActivity
     * @param tel
     */
    public static void notifyInvoiceByTel(final RequestCallback mCallback, RxActivity mActivity, String tel){
        // The phone number is handed over exactly as given; any format checking has to happen
        // before this call or on the server.
        RetrofitFactory.getAppService()
                .notifyInvoiceByTel(tel)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>(mActivity) {
                    @Override
                    protected void onFinish() {
                        mCallback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        mCallback.onError(message);
                    }

                    @Override
                    protected void onSuccess(BaseBean beans) {
                        mCallback.onSuccess(beans);
                    }
                });
    }

    /**
     * 获取用户发票详情
     * @param mCallback
     * @param mActivity
     * @param id
     */
    public static void loadUserInvoiceDetail(final RequestCallback mCallback, RxActivity mActivity, String id){
        // This chain has no observeOn, so unlike loadInvoiceOrderDetail the hooks run wherever the
        // transformer leaves delivery; callers touching views should keep that in mind when
        // changing either chain.
        RetrofitFactory.getAppService()
                .getUserInvoiceDetail(id)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<UserInvoiceDetailBean>(mActivity) {
                    @Override
                    protected void onFinish() {
                        mCallback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        mCallback.onError(message);
                    }

                    @Override
                    protected void onSuccess(UserInvoiceDetailBean baseBeans) {
                        // The detail bean is passed through as received, with no null check or
                        // copying in this method.
                        mCallback.onSuccess(baseBeans);
                    }
                });
    }

    /**
     * 获取开票订单详情
     * @param mCallback
     * @param mActivity
     * @param id
     */
    public static void loadInvoiceOrderDetail(final RequestCallback mCallback, RxActivity mActivity, String id){
        // The payload type InvoiceOrderDetail must match what getInvoiceOrderDetail declares, or
        // the BaseObserver generic will not compile.
        RetrofitFactory.getAppService()
                .getInvoiceOrderDetail(id)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<InvoiceOrderDetail>(mActivity) {
                    @Override
                    protected void onFinish() {
                        mCallback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        mCallback.onError(message);
                    }

                    @Override
                    protected void onSuccess(InvoiceOrderDetail beans) {
                        mCallback.onSuccess(beans);
                    }
                });
    }

    /**
     * 获取开票订单列表
     * @param mCallback
     * @param mContext
     * @param params
     */
    public static void loadInvoiceOrders(final RequestCallback mCallback, Context mContext, Map<String, Object> params){
        // The whole query, including any filter fields, travels in the map; this method adds no
        // keys of its own.
        RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAppService()
                .getInvoiceOrders(body)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<InvoiceOrderBean>>(mContext) {
                    @Override
                    protected void onFinish() {
                        mCallback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        mCallback.onError(message);
                    }

                    @Override
                    protected void onSuccess(List<InvoiceOrderBean> beans) {
                        mCallback.onSuccess(beans);
                    }
                });
    }

    /**
     * 获取发票记录
     * @param mCallback
     * @param mContext
     * @param params
     */
    public static void loadUserInvoiceRecords(final RequestCallback mCallback, Context mContext, Map<String, Object> params){
        // Records come back as one UserInvoiceRecordBean, not a list, unlike the order queries
        // that use List<InvoiceOrderBean>.
        RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAppService()
                .getUserInvoiceRecords(body)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserInvoiceRecordBean>(mContext) {
                    @Override
                    protected void onFinish() {
                        mCallback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        mCallback.onError(message);
                    }

                    @Override
                    protected void onSuccess(UserInvoiceRecordBean beans) {
                        mCallback.onSuccess(beans);
                    }
                });
    }

    /**
     * 获取发票记录详情
     * @param mCallback
     * @param mActivity
     * @param id
     */
    public static void loadInvoiceRecordDetail(final RequestCallback mCallback, RxActivity mActivity, String id){
        // Like loadUserInvoiceDetail, this chain omits observeOn, so its callback thread differs
        // from the order-detail and title-detail loaders.
        RetrofitFactory.getAppService()
                .getInvoiceRecordDetail(id)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<InvoiceRecordDetailBean>(mActivity) {
                    @Override
                    protected void onFinish() {
                        mCallback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        mCallback.onError(message);
                    }

                    @Override
                    protected void onSuccess(InvoiceRecordDetailBean baseBeans) {
                        mCallback.onSuccess(baseBeans);
                    }
                });
    }

    /**
     * 获取用户开票抬头
     * @param mCallback
     * @param mContext
     */
    public static void loadUserTitles(final RequestCallback mCallback, Context mContext){
        // The request takes no arguments, so which user's titles come back is decided outside this
        // method.
        RetrofitFactory.getAppService()
                .getUserTitles()
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UserTitleListBean>>(mContext) {
                    @Override
                    protected void onFinish() {
                        mCallback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        mCallback.onError(message);
                    }

                    @Override
                    protected void onSuccess(List<UserTitleListBean> beans) {
                        mCallback.onSuccess(beans);
                    }
                });
    }

    /**
     * 获取投诉类型
     * @param mCallback
     * @param mActivity
     * @param dictId
     */
    public static void loadComplainTypes(final RequestCallback mCallback, RxActivity mActivity, String dictId){
        // This is the only method in the class that uses getIssueService; every other one goes
        // through getAppService, so changes to either service affect different callers.
        RetrofitFactory.getIssueService()
                .getComplainTypes(dictId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<ComplainTypeBean>>(mActivity) {
                    @Override
                    protected void onFinish() {
                        mCallback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        mCallback.onError(message);
                    }

                    @Override
                    protected void onSuccess(List<ComplainTypeBean> baseBeans) {
                        mCallback.onSuccess(baseBeans);
                    }
                });
    }

    /**
     * 获取默认开票地址
     * @param mCallback
     * @param mActivity
     */
    public static void loadDefaultInvoiceAddress(final RequestCallback mCallback, RxActivity mActivity){
        // No parameters are sent, so the server alone decides which address is the default.
        RetrofitFactory.getAppService()
                .getDefaultInvoiceAddress()
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<DefaultAddrInvoiceBean>(mActivity) {
                    @Override
                    protected void onFinish() {
                        mCallback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        mCallback.onError(message);
                    }

                    @Override
                    protected void onSuccess(DefaultAddrInvoiceBean beans) {
                        mCallback.onSuccess(beans);
                    }
                });
    }

    /**
     * 搜索开票订单
     * @param mCallback
     * @param mContext
     * @param params
     */
    public static void searchInvoiceOrders(final RequestCallback mCallback, Context mContext, Map<String, Object> params){
        // Shares its payload type and body-building steps with loadInvoiceOrders and differs only
        // in the service method called, so both deliver List<InvoiceOrderBean> to the callback.
        RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAppService()
                .searchInvoiceOrders(body)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<InvoiceOrderBean>>(mContext) {
                    @Override
                    protected void onFinish() {
                        mCallback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        mCallback.onError(message);
                    }

                    @Override
                    protected void onSuccess(List<InvoiceOrderBean> beans) {
                        mCallback.onSuccess(beans);
                    }
                });
    }

    /**
     * 保存用户发票信息
     * @param mCallback
     * @param mActivity
     * @param params
     */
    public static void saveUserInvoice(final RequestCallback mCallback, RxActivity mActivity, Map<String, Object> params){
        // Save and update both post a map-built body and expect a plain BaseBean, so the callback
        // receives only the generic response and no saved entity.
        RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAppService()
                .saveUserInvoice(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(mActivity) {
                    @Override
                    protected void onFinish() {
                        mCallback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        mCallback.onError(message);
                    }

                    @Override
                    protected void onSuccess(BaseBean bean) {
                        mCallback.onSuccess(bean);
                    }
                });
    }

    /**
     * 获取抬头详情
     * @param mCallback
     * @param mActivity
     * @param titleId
     */
    public static void loadUserTitleDetail(final RequestCallback mCallback, RxActivity mActivity, String titleId){
        // The detail call returns a single UserTitleListBean, the same type loadUserTitles returns
        // in a list, so one bean class serves both screens.
        RetrofitFactory.getAppService()
                .getUserTitleDetail(titleId)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserTitleListBean>(mActivity) {
                    @Override
                    protected void onFinish() {
                        mCallback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        mCallback.onError(message);
                    }

                    @Override
                    protected void onSuccess(UserTitleListBean beans) {
                        mCallback.onSuccess(beans);
                    }
                });
    }

    /**
     * 更新发票信息
     * @param mCallback
     * @param mActivity
     * @param params
     */
    public static void updateInvoiceInfo(final RequestCallback mCallback, RxActivity mActivity, Map<String, Object> params){
        // Built the same way as saveUserInvoice; the difference between creating and updating is
        // carried only by the service method and the map's contents.
        RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAppService()
                .updateInvoiceInfo(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(mActivity) {
                    @Override
                    protected void onFinish() {
                        mCallback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        mCallback.onError(message);
                    }

                    @Override
                    protected void onSuccess(BaseBean bean) {
                        mCallback.onSuccess(bean);
                    }
                });
    }

    /**
     * 验证手机验证码
     * @param mCallback
     * @param mActivity
     * @param tel
     * @param code
     */
    public static void verifyTelCode(final RequestCallback mCallback, RxActivity mActivity, String tel, String code){
        // Phone and code are sent as two separate arguments rather than in a body, so their order
        // here must match the service method's declaration.
        RetrofitFactory.getAppService()
                .verifyTelCode(tel, code)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>(mActivity) {
                    @Override
                    protected void onFinish() {
                        mCallback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        mCallback.onError(message);
                    }

                    @Override
                    protected void onSuccess(BaseBean beans) {
                        // Only the generic BaseBean reaches the caller; whether the code matched
                        // has to be read from that bean or inferred from onError being called
                        // instead.
                        mCallback.onSuccess(beans);
                    }
                });
    }

    /*
     * 发票相关的接口
     *
     * Invoice calls on getAppService: a detail lookup by id, phone lookup, check and bind posts built
     * from a params map, and list lookups for cars and cards. Each applies
     * RxSchedulers.applySchedulers() and forwards BaseObserver's finish, failure and success hooks to
     * the RequestCallback. Only loadInvoiceDetail needs an RxActivity and skips the extra observeOn.
     * The rest accept any Context and add observeOn(AndroidSchedulers.mainThread()), so their hooks run on the scheduler AndroidSchedulers.mainThread()
     * returns.
     */

    /**
     * 获取发票详情
     */
    public static void loadInvoiceDetail(final RequestCallback callback, RxActivity context, String id) {
        // The id is a direct argument and the reply stays untyped Object, so the caller must know
        // its shape.
        RetrofitFactory.getAppService().loadInvoiceDetail(id)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(Object bean) {
                        callback.onSuccess(bean);
                    }
                });
    }

    /**
     * 获取发票手机信息
     */
    public static void loadInvoicePhone(final RequestCallback callback, Context context, Map<String, Object> params) {
        RequestBody body = ADIWebUtils.getRequestBody(params);
        // This takes a plain Context rather than an RxActivity, so it can be called from outside
        // an RxActivity; BaseObserver receives that Context as given.
        RetrofitFactory.getAppService().loadInvoicePhone(body)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<InvoicePhoneBean>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(InvoicePhoneBean beans) {
                        callback.onSuccess(beans);
                    }
                });
    }

    /**
     * 验证发票信息
     */
    public static void submitInvoiceCheck(final RequestCallback callback, Context context, Map<String, Object> params) {
        RequestBody body = ADIWebUtils.getRequestBody(params);
        // The check reply is untyped Object and is forwarded without reading it, so pass or fail
        // beyond a transport error must be decided by the caller.
        RetrofitFactory.getAppService().submitInvoiceCheck(body)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(Object beans) {
                        callback.onSuccess(beans);
                    }
                });
    }

    /**
     * 发票绑定
     */
    public static void submitInvoiceBind(final RequestCallback callback, Context context, Map<String, Object> params) {
        RequestBody body = ADIWebUtils.getRequestBody(params);
        // Bind uses the same body path and delivery as the check; the two are separate calls, and
        // nothing here makes bind wait for a successful check.
        RetrofitFactory.getAppService().submitInvoiceBind(body)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(Object beans) {
                        callback.onSuccess(beans);
                    }
                });
    }

    /**
     * 获取发票车辆信息
     */
    public static void loadInvoiceCars(final RequestCallback callback, Context context) {
        // There are no arguments, so which cars are returned is decided by the service alone.
        RetrofitFactory.getAppService().loadInvoiceCars()
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<InvoiceCarBean>>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(List<InvoiceCarBean> beans) {
                        callback.onSuccess(beans);
                    }
                });
    }

    /**
     * 获取发票卡信息
     */
    public static void loadInvoiceCards(final RequestCallback callback, Context context) {
        // Card lookup mirrors the car lookup, including observeOn(AndroidSchedulers.mainThread()), and forwards a List of
        // InvoiceCardBean.
        RetrofitFactory.getAppService().loadInvoiceCards()
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<InvoiceCardBean>>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(List<InvoiceCardBean> beans) {
                        callback.onSuccess(beans);
                    }
                });
    }
}
