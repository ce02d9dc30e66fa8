/*
 * Wraps equipment, bank-equipment, order, issue-step and OBU order queries as static calls that
 * report through a CommonCallBack. Five of the six methods take a plain Context, hand it to
 * BaseObserver, and add observeOn(mainThread) after io_main, so their callbacks run on the Android
 * main thread. getObuOrderInfp instead takes an RxActivity and relies on io_main alone. Every
 * method uses RetrofitFactory.getInstance(), keeps no state and returns nothing.
 */
package com.zalriro.yousuxing.mvp.model;

import android.content.Context;

import com.zalriro.yousuxing.mvp.model.bean.BankEquipmentListBean;
import com.zalriro.yousuxing.mvp.model.bean.EquipmentListBean;
import com.zalriro.yousuxing.mvp.model.bean.EquipmentPaymentBean;
import com.zalriro.yousuxing.mvp.model.bean.IssueStepBean;
import com.zalriro.yousuxing.mvp.model.bean.OrderDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.OrderListBean;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class EquipmentListModel {

    /**
     * Takes a Context rather than an RxActivity, so BaseObserver is constructed from that Context.
     * The List<EquipmentListBean> is forwarded to onSucess without checks.
     */
    public static void requestEquipmentList(final CommonCallBack commonCallBack, Context context){
        RetrofitFactory.getInstance().equipmentList()
                .compose(SchedulersTransformer.io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<EquipmentListBean>>(context){

                    @Override
                    protected void onHandleSuccess(List<EquipmentListBean> equipmentListBeans) {
                        commonCallBack.onSucess(equipmentListBeans);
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
     * Same flow as requestEquipmentList except for the endpoint and the BankEquipmentListBean
     * element type.
     */
    public static void requestBankEquipmentList(final CommonCallBack commonCallBack, Context context){
        RetrofitFactory.getInstance().bankEquipmentList()
                .compose(SchedulersTransformer.io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<BankEquipmentListBean>>(context){

                    @Override
                    protected void onHandleSuccess(List<BankEquipmentListBean> bankEquipmentListBeans) {
                        commonCallBack.onSucess(bankEquipmentListBeans);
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
     * Takes nothing beyond the callback and context, so no paging or filtering is applied here.
     * The List<OrderListBean> is forwarded as returned.
     */
    public static void orderList(final CommonCallBack commonCallBack, Context context){
        RetrofitFactory.getInstance().orderList()
                .compose(SchedulersTransformer.io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<OrderListBean>>(context){

                    @Override
                    protected void onHandleSuccess(List<OrderListBean> orderListBeans) {
                        commonCallBack.onSucess(orderListBeans);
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
     * orderDetail and issueStep both take an orderId and pass it unchanged. They differ only in
     * endpoint and result type: an OrderDetailBean here, an IssueStepBean below.
     */
    public static void orderDetail(final CommonCallBack commonCallBack, Context context, String orderId){
        RetrofitFactory.getInstance().orderDetail(orderId)
                .compose(SchedulersTransformer.io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderDetailBean>(context){

                    @Override
                    protected void onHandleSuccess(OrderDetailBean orderDetailBean) {
                        commonCallBack.onSucess(orderDetailBean);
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
     * The same orderId used by orderDetail selects the IssueStepBean, which is delivered on the
     * main thread like the other Context-based methods.
     */
    public static void issueStep(final CommonCallBack commonCallBack, Context context, String orderId){
        RetrofitFactory.getInstance().issueStep(orderId)
                .compose(SchedulersTransformer.io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<IssueStepBean>(context){

                    @Override
                    protected void onHandleSuccess(IssueStepBean issueStepBean) {
                        commonCallBack.onSucess(issueStepBean);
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
     * The orderId is forwarded to obuOrderInfo, and the single EquipmentPaymentBean goes to
     * onSucess without checks. Because there is no observeOn here, callers that touch views from
     * the callback depend on io_main's delivery thread.
     */
    public static void getObuOrderInfp(final CommonCallBack commonCallBack, RxActivity activity, String orderId){
        RetrofitFactory.getInstance().obuOrderInfo(orderId)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<EquipmentPaymentBean>(activity){

                    @Override
                    protected void onHandleSuccess(EquipmentPaymentBean equipmentPaymentBean) {
                        commonCallBack.onSucess(equipmentPaymentBean);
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
