/*
 * Edits, reloads and confirms one invoice title held by the view, keyed by the id the view returns
 * from getCompany. onLoad collects the form into a parameter map and submits an update, onSave
 * fetches the title details for display, and onCancel sends a confirm request and clears the form
 * on success. Each request shows a progress text first, and every callback hides it. onLoad casts
 * the constructor context to RxActivity while the other two cast the view, so both must be
 * RxActivity instances.
 */
package com.zalriro.yousuxing.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.zalriro.yousuxing.contract.UserTitleDetailContract;
import com.zalriro.yousuxing.mvp.model.bean.UserTitleListBean;
import com.zalriro.yousuxing.request.InvoiceRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class InvoiceTitleDetailPresenter implements UserTitleDetailContract.Presenter {

    private UserTitleDetailContract.View2 view;
    private Context context;

    public InvoiceTitleDetailPresenter(Context context, UserTitleDetailContract.View2 view) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void onLoad() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("invoiceType", view.getStatus());
        paramsMap.put("invoiceTitle", view.getAddress());
        // defaultHead is always sent as 1. The id comes from getCompany, the same value onSave and
        // onCancel use as the title id.
        paramsMap.put("defaultHead", 1);
        paramsMap.put("id", view.getCompany());
        // Type 2 adds five enterprise and bank fields taken from further view getters; any other
        // type sends only the four keys above.
        if (view.getStatus() == 2) {
            paramsMap.put("enterpriseAddress", view.getTitle());
            paramsMap.put("bank", view.getName());
            paramsMap.put("bankNo", view.getPhone());
            paramsMap.put("taxNumber", view.getEmail());
            paramsMap.put("enterpriseTel", view.getRemark());
        }
        view.showError("加载中...");
        InvoiceRequests.updateInvoiceInfo(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                view.showMessage(message);
            }

            @Override
            public void onSuccess(Object s) {
                view.hideProgress();
                view.showLoading();
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) context, paramsMap);
    }

    @Override
    public void onSave() {
        // Both onSave and onCancel stop with a message before any request when the title id is
        // null or empty.
        if (TextUtils.isEmpty(view.getCompany())) {
            view.showMessage("未获取到抬头id");
            return;
        }
        view.showError("加载中...");
        InvoiceRequests.loadUserTitleDetail(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                view.showMessage(message);
            }

            @Override
            public void onSuccess(Object s) {
                view.hideProgress();
                UserTitleListBean item = (UserTitleListBean) s;
                // A null body is reported as a failure instead of being passed to the view.
                if (item != null) {
                    view.showTitleDetail(item);
                } else {
                    view.showMessage("获取详情失败");
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, view.getCompany());
    }

    @Override
    public void onCancel() {
        if (TextUtils.isEmpty(view.getCompany())) {
            view.showMessage("未获取到抬头id");
            return;
        }
        // Shows a different progress text from the other two requests.
        view.showError("删除中...");
        InvoiceRequests.confirmInvoice(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                view.showMessage(message);
            }

            @Override
            public void onSuccess(Object s) {
                view.hideProgress();
                view.clearForm();
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, view.getCompany());
    }
}
