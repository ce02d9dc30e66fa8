/*
 * Serves both an invoice title edit form and a paged list of titles, with the constructor choosing
 * the role. With the form view, onQuery validates the fields and sends them to add or update, and
 * onPageChange sends the detail request by id. With the list view, onRefresh and onLoad page
 * through results ten at a time, sharing the pageNo counter. The pageType argument of
 * loadInvoiceTitles decides how each page is shown. Every request casts the active view to
 * RxActivity.
 */
package com.zalriro.yousuxing.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.contract.MyInvoiceContract;
import com.zalriro.yousuxing.request.InvoiceApi;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvoiceTitlePresenter2 implements MyInvoiceContract.Presenter {
    /**
     * Exactly one of view and listView is non-null. Form methods use view and paging methods use
     * listView, so calling the wrong group throws NullPointerException.
     */
    private final MyInvoiceContract.DetailView view;
    private final MyInvoiceContract.View2 listView;

    public InvoiceTitlePresenter2(MyInvoiceContract.DetailView invoiceTitleView) {
        view = invoiceTitleView;
        listView = null;
    }

    public InvoiceTitlePresenter2(MyInvoiceContract.View2 invoiceTitelListView) {
        listView = invoiceTitelListView;
        view = null;
    }

    /**
     * A 1-based page counter. onRefresh resets it to 1 and onLoad raises it before the request, so
     * it advances even if that request fails.
     */
    private int pageNo = 1;

    @Override
    public void onQuery() {
        // The locals follow the getters as wired: the title comes from getRemark, the tax number
        // from getTitle, and the record id from getPhone. The map below shows which key each value
        // is sent under.
        String name = view.getRemark();
        String phone = view.getTitle();
        String area = view.getEmail();
        String detail = view.getTaxNo();
        String addressId = view.getBankName();
        String postalCode = view.getAddress();
        int addressType = view.getStatus();
        int pid = view.getInvoiceCount();
        String id = view.getPhone();

        if (TextUtils.isEmpty(name)) {
            view.showMessage("请填写发票抬头名称");
            return;
        }

        // Title type 1 needs a tax number of at least 15 characters, so 14 characters is rejected.
        // The empty check runs first, so length() is never called on a null.
        if (addressType == 1) {
            if (TextUtils.isEmpty(phone)) {
                view.showMessage("请填写税号");
                return;
            }
        }

        if (addressType == 1) {
            if (phone.length() < 15) {
                view.showMessage("税号不能小于15位");
                return;
            }
        }

        // The phone number may be empty, but if given it must pass ADIWebUtils.isPhone.
        if (!TextUtils.isEmpty(detail) && !ADIWebUtils.isPhone(detail)) {
            view.showMessage("请填写正确电话号");
            return;
        }

        // For title type 0 the tax number, address and bank fields are sent as empty strings even
        // if the form holds values; the phone is kept.
        if (addressType == 0) {
            phone = "";
            area = "";
            addressId = "";
            postalCode = "";
        }

        Map<String, Object> addresss = new HashMap<>();
        addresss.put("bankAccount", postalCode);
        addresss.put("bankName", addressId);
        addresss.put("companyAddr", area);
        addresss.put("phone", detail);
        addresss.put("taxNo", phone);
        addresss.put("title", name);
        addresss.put("titleType", addressType);
        addresss.put("isDefault", pid);


        // A non-null id means an existing title, which goes to updateInvoiceTitle with the id
        // added. An empty id string is not null, so it also takes the update path.
        if (id != null) {
            addresss.put("id", id);
            updateInvoiceTitle(addresss);
        } else {
            addInvoiceTitle(addresss);
        }
    }

    @Override
    public void onPageChange(String id) {
        // On success this shows the 删除成功 message and then calls onActionSuccess.
        InvoiceApi.getInvoiceDetail(new RequestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String message) {
                view.showMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                view.showMessage("删除成功");
                view.onActionSuccess();
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) view, id);
    }

    public void addInvoiceTitle(Map<String, Object> addresss) {
        // showError(null) starts the progress display with no text, and the callbacks call
        // hideProgress.
        view.showError(null);
        InvoiceApi.submitInvoice(new RequestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String message) {
                view.showMessage(message);
                view.hideProgress();
            }

            @Override
            public void onSuccess(Object data) {
                view.onActionSuccess();
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, addresss);
    }

    public void updateInvoiceTitle(Map<String, Object> addresss) {
        // Unlike addInvoiceTitle, this shows no progress and never calls hideProgress.
        InvoiceApi.saveInvoiceApply(new RequestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String message) {
                view.showMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                view.onActionSuccess();
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) view, addresss);
    }

    public void loadInvoiceTitles(final int pageType) {
        Map<String, Object> params = new HashMap<>();
        // Each call asks for page pageNo with 10 items. For example, after onRefresh and then two
        // onLoad calls, current is 3.
        params.put("current", pageNo);
        params.put("size", 10);
        InvoiceApi.getMyInvoices(new RequestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String message) {
                // Only for pageType 0 does the exact message 网络异常 switch to showLoading. Other
                // messages, and all messages for other page types, are shown as text.
                if(pageType == 0){
                    if(message.equals("网络异常")){
                        listView.showLoading();
                    }else{
                        listView.showMessage(message);
                    }
                }else{
                    listView.showMessage(message);
                }
            }

            @Override
            public void onSuccess(Object data) {
                List titles = (List) data;
                // For pageType 0 and 1, a null or empty page calls hideLoading; otherwise 0 uses
                // showEmpty and 1 uses showFirstPage. pageType 2 appends with no empty check, so
                // null or empty pages still reach appendPage. Any other pageType does nothing.
                switch (pageType) {
                    case 0:
                        if (titles == null || titles.size() == 0) {
                            listView.hideLoading();
                        }else{
                            listView.showEmpty(titles);

                        }

                        break;
                    case 1:
                        if (titles == null || titles.size() == 0) {
                            listView.hideLoading();
                        }else{
                            listView.showFirstPage(titles);
                        }

                        break;
                    case 2:
                        listView.appendPage(titles);
                        break;
                }
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) listView, params);
    }

    @Override
    public void onRefresh() {
        // Resetting pageNo before the request makes a refresh always start at the first page,
        // shown through pageType 1.
        pageNo = 1;
        loadInvoiceTitles(1);
    }

    @Override
    public void onLoad() {
        // The counter is raised first, so the request asks for the next page, which is appended
        // through pageType 2.
        pageNo++;
        loadInvoiceTitles(2);
    }
}
