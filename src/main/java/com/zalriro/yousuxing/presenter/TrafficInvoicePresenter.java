/*
 * Collects invoice details from the view, checks them, and submits them; it also loads the default
 * mailing address, tip text and invoice types for the same screen. Each method hands an anonymous
 * RequestCallback to a static request helper, and every outcome goes back to the one view given to
 * the constructor. That view is cast to RxActivity for every request, so it must be one or the
 * call throws ClassCastException.
 */
package com.zalriro.yousuxing.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.contract.ComplainInvoiceContract;
import com.zalriro.yousuxing.mvp.model.bean.DefaultAddrInvoiceBean;
import com.zalriro.yousuxing.request.InvoiceRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.TipRequests;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrafficInvoicePresenter implements ComplainInvoiceContract.Presenter {

    private ComplainInvoiceContract.View2 view;

    public TrafficInvoicePresenter(ComplainInvoiceContract.View2 view) {
        this.view = view;
    }

    @Override
    public void submitInvoice() {
        // The three common keys are put before any check; if a check fails the method returns, the
        // map is dropped and nothing is sent.
        Map<String, Object> params = new HashMap<>();
        params.put("category", view.getCategory());
        params.put("categoryType", view.getCategoryType());
        params.put("payOrderIdList", view.getPayOrderIdList());
        // A categoryType of "2" takes the station pickup path, which needs only a station id and
        // name; any other value takes the mailing path below. getCategoryType() must not return
        // null here.
        if (view.getCategoryType().equals("2")) {
            if (TextUtils.isEmpty(view.getStationId()) ||
                    TextUtils.isEmpty(view.getStationName())) {
                view.showToast("请选择领取收费站");
                return;
            }
            params.put("invoiceReceiveStationId", view.getStationId());
            params.put("invoiceReceiveStationName", view.getStationName());
        } else {
            // The checks run in a fixed order and stop at the first empty field, so the user sees
            // one prompt at a time: category, title, contact person, phone, area, then address.
            if (TextUtils.isEmpty(view.getCategory())) {
                view.showToast("发票类型获取失败");
                return;
            }
            if (TextUtils.isEmpty(view.getInvoiceTitle())) {
                view.showToast("请添加发票抬头");
                return;
            }
            if (TextUtils.isEmpty(view.getContractPerson())) {
                view.showToast("请添加收货人");
                return;
            }
            if (TextUtils.isEmpty(view.getContractTel())) {
                view.showToast("请添加手机号码");
                return;
            }
            if (TextUtils.isEmpty(view.getArea())) {
                view.showToast("请添加所在地区");
                return;
            }
            if (TextUtils.isEmpty(view.getAddress())) {
                view.showToast("请添加详细地址");
                return;
            }
            // The tax number is checked only when type() is 2; for other types it is neither
            // checked nor sent.
            if (view.type() == 2 && TextUtils.isEmpty(view.getTaxNumber())) {
                view.showToast("请输入税号");
                return;
            }
            // Example: type 1 with every field filled sends the common keys plus type, title,
            // contractPerson, contractTel, addArea and addr. Type 2 adds tax, companyAddr,
            // bankName, bankNum and companyTel, and only tax is checked for emptiness.
            params.put("type", view.type());
            params.put("title", view.getInvoiceTitle());
            params.put("contractPerson", view.getContractPerson());
            params.put("contractTel", view.getContractTel());
            params.put("addArea", view.getArea());
            params.put("addr", view.getAddress());
            if (view.type() == 2) {
                params.put("tax", view.getTaxNumber());
                params.put("companyAddr", view.getCompanyAddress());
                params.put("bankName", view.getBankName());
                params.put("bankNum", view.getBankNum());
                params.put("companyTel", view.getCompanyTel());
            }
        }
        // Loading is shown only after the checks pass, so the early returns above never need to
        // hide it.
        view.showLoading("提交中...");
        // hideLoading is called from every terminal callback, so it can run more than once for one
        // request, for example from onSuccess and then from onComplete.
        InvoiceRequests.submitInvoice(new RequestCallback() {
            @Override
            public void onCancel() {
                view.hideLoading();
            }

            @Override
            public void onError(String err) {
                view.hideLoading();
                view.showToast(err);
                // An error reaches the view twice: once as a toast and once through onSubmitResult
                // with false.
                view.onSubmitResult(false, err);
            }

            @Override
            public void onSuccess(Object data) {
                view.hideLoading();
                view.onSubmitResult(true, "成功");
            }

            @Override
            public void onComplete() {
                view.hideLoading();
            }
        }, (RxActivity) view, params);
    }

    @Override
    public void loadDefaultAddress() {
        view.showLoading("加载中...");
        InvoiceRequests.loadDefaultInvoiceAddress(new RequestCallback() {
            @Override
            public void onCancel() {
                view.hideLoading();
            }

            @Override
            public void onError(String error) {
                view.showToast(error);
                view.hideLoading();
            }

            @Override
            public void onSuccess(Object data) {
                view.hideLoading();
                DefaultAddrInvoiceBean bean = (DefaultAddrInvoiceBean) data;
                // A null payload gets a toast and never reaches showDefaultAddress.
                if (bean != null) {
                    view.showDefaultAddress(bean);
                } else {
                    view.showToast("数据异常");
                }
            }

            @Override
            public void onComplete() {
                view.hideLoading();
            }
        }, (RxActivity) view);
    }

    @Override
    public void loadTips(String id) {
        // Tips load without a loading indicator, and cancel and complete do nothing.
        TipRequests.getTipList(new RequestCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onError(String err) {
                view.showToast(err);
            }

            @Override
            public void onSuccess(Object data) {
                List tips = (List) data;
                // A null or empty tip list leaves the view unchanged, while loadInvoiceTypes shows
                // a toast in that case.
                if (tips != null && tips.size() > 0) {
                    view.showTips(tips);
                }
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) view, id);
    }

    @Override
    public void loadInvoiceTypes() {
        InvoiceRequests.loadComplainTypes(new RequestCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onError(String error) {
                view.showToast(error);
            }

            @Override
            public void onSuccess(Object data) {
                List types = (List) data;
                // Only a non-empty list reaches showInvoiceTypes; a null or empty list shows a
                // failure toast.
                if (types != null && types.size() > 0) {
                    view.showInvoiceTypes(types);
                } else {
                    view.showToast("获取发票类型失败");
                }
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) view, "1130282291482484778");
    }
}
