/*
 * Creates, edits, deletes and lists invoice titles through InvoiceModel. Each constructor fills
 * one of the two view fields and leaves the other null. Built with the list view, it supports
 * invoiceList, onRefresh and onLoadMore. Built with the title view, it supports requestInvoice,
 * add, edit and delete. requestInvoice validates the form and then chooses edit or add depending
 * on whether the view supplies an id. The list side pages with mCurrentPage, ten items per page.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.mvp.contract.InvoiceTitleContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.InvoiceModel;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.zalriro.yousuxing.retrofit.Constants;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvoiceTitlePresenterImpl implements InvoiceTitleContract.InvoiceTitlePresenter {
    private final InvoiceTitleContract.InvoiceTitelListView invoiceTitelListView;
    private final InvoiceTitleContract.InvoiceTitleView invoiceTitleView;
    /**
     * One-based page cursor sent as "current"; onRefresh sets it back to 1 and a failed load-more
     * undoes onLoadMore's increment.
     */
    private int mCurrentPage = 1;


    public InvoiceTitlePresenterImpl(InvoiceTitleContract.InvoiceTitelListView invoiceTitelListView) {
        this.invoiceTitelListView = invoiceTitelListView;
        invoiceTitleView = null;
    }

    public InvoiceTitlePresenterImpl(InvoiceTitleContract.InvoiceTitleView invoiceTitleView) {
        this.invoiceTitleView = invoiceTitleView;
        invoiceTitelListView = null;
    }

    /**
     * Shows a dialog first; every callback except success closes it. On success commitOk is called
     * and the dialog is left to onComplete or the view.
     */
    public void addIncoiceTitle(Map<String, Object> map) {
        invoiceTitleView.showDialog(null);
        InvoiceModel.requestAddInvoice(new CommonCallBack() {
            @Override
            public void onSucess(Object obj) {
                invoiceTitleView.commitOk();
            }

            @Override
            public void onFailure(String msg) {
                invoiceTitleView.showToast(msg);
                invoiceTitleView.missDialog();
            }

            @Override
            public void onError() {
                invoiceTitleView.missDialog();
            }

            @Override
            public void onComplete() {
                invoiceTitleView.missDialog();
            }
        }, (RxActivity) invoiceTitleView, map);
    }

    /**
     * Sends the edit without showing a dialog, so success and failure are reported only through
     * commitOk or a toast.
     */
    public void editIncoiceTitle(Map<String, Object> map) {

        InvoiceModel.requestEditInvoice(new CommonCallBack() {
            @Override
            public void onSucess(Object obj) {
                invoiceTitleView.commitOk();
            }

            @Override
            public void onFailure(String msg) {
                invoiceTitleView.showToast(msg);
            }

            @Override
            public void onError() {

            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) invoiceTitleView, map);

    }

    /**
     * Uses mCurrentPage as it stands and sends page size 10. The requestDataType decides which
     * view callback gets the result.
     */
    public void invoiceList(final int requestDataType) {
        Map<String, Object> map = new HashMap<>();
        map.put("current", mCurrentPage);
        map.put("size", 10);
        InvoiceModel.requestInvoiceList(new CommonCallBack() {
            @Override
            public void onSucess(Object obj) {
                List invoiceInfoBeanList = (List) obj;
                switch (requestDataType) {
                    case Constants.REQUEST_INIT:
                        // For init and refresh, an empty or null page means the user has no
                        // titles, so the no-data state replaces the list.
                        if (invoiceInfoBeanList == null || invoiceInfoBeanList.size() == 0) {
                            invoiceTitelListView.noDataShow();
                        } else {
                            invoiceTitelListView.onInitComplete(invoiceInfoBeanList);
                        }
                        break;
                    case Constants.REQUEST_REFRESH:
                        if (invoiceInfoBeanList == null || invoiceInfoBeanList.size() == 0) {
                            invoiceTitelListView.noDataShow();
                        } else {
                            invoiceTitelListView.onRefreshComplete(invoiceInfoBeanList);
                        }
                        break;
                    case Constants.REQUEST_LOAD:
                        // Load-more passes the list on even when empty or null, leaving the view
                        // to handle the end of the data.
                        invoiceTitelListView.onLoadMoreComplete(invoiceInfoBeanList);
                        break;
                }
            }


            @Override
            public void onFailure(String msg) {
                // Moves the cursor back so that a retried load-more asks for the same page again.
                if (requestDataType == Constants.REQUEST_LOAD) {
                    mCurrentPage--;
                }
                if (requestDataType == Constants.REQUEST_INIT) {
                    // During the first load, only this exact network-failure message switches to
                    // the error view; any other message just toasts.
                    if (msg.equals("网络异常")) {
                        invoiceTitelListView.httpExceptionShow();
                    } else {
                        invoiceTitelListView.showToast(msg);
                    }
                } else {
                    invoiceTitelListView.showToast(msg);
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError() {

            }
        }, (RxActivity) invoiceTitelListView, map);
    }

    @Override
    public void onRefresh() {
        mCurrentPage = 1;
        invoiceList(Constants.REQUEST_REFRESH);
    }

    @Override
    public void onLoadMore() {
        mCurrentPage++;
        invoiceList(Constants.REQUEST_LOAD);
    }


    /**
     * Needs the title-view constructor, because invoiceTitleView is null otherwise. On success it
     * toasts and then calls commitOk, the same completion path used by add and edit.
     */
    @Override
    public void deteleinvoice(String id) {

        InvoiceModel.requestDeteleInvoice(new CommonCallBack() {
            @Override
            public void onSucess(Object obj) {
                invoiceTitleView.showToast("删除成功");
                invoiceTitleView.commitOk();
            }

            @Override
            public void onFailure(String msg) {
                invoiceTitleView.showToast(msg);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError() {

            }
        }, (RxActivity) invoiceTitleView, id);

    }

    @Override
    public void requestInvoice() {
        // Reads every field up front, so the values checked below are the same ones sent.
        String titleName = invoiceTitleView.getTitleName();
        String invoiceNumber = invoiceTitleView.getInvoiceNum();
        String address = invoiceTitleView.getAddress();
        String phoneNum = invoiceTitleView.getPhone();
        String bankName = invoiceTitleView.getBank();
        String bankAccount = invoiceTitleView.getBankCard();
        int titleType = invoiceTitleView.getTitleType();
        int isDefault = invoiceTitleView.getIsDefault();
        String id = invoiceTitleView.getInvoiceId();
        if (TextUtils.isEmpty(titleName)) {
            invoiceTitleView.showToast("请填写发票抬头名称");
            return;
        }
        // A titleType of 1 requires a tax number. isEmpty catches both null and "", so the length
        // check below always sees a non-null string.
        if (titleType == 1 && TextUtils.isEmpty(invoiceNumber)) {
            invoiceTitleView.showToast("请填写税号");
            return;
        }
        // Example: a 14-character tax number is rejected here, while a 15-character one passes on
        // to the phone check.
        if (titleType == 1 && invoiceNumber.length() < 15) {
            invoiceTitleView.showToast("税号不能小于15位");
            return;
        }
        // Phone is optional: an empty value skips the format check and is still sent under
        // "phone".
        if (!TextUtils.isEmpty(phoneNum) && !ADIWebUtils.isPhone(phoneNum)) {
            invoiceTitleView.showToast("请填写正确电话号");
            return;
        }
        // For titleType 0 the tax number, bank name, bank account and address are blanked to "",
        // so values typed earlier are not sent; title, phone and isDefault are kept.
        if (titleType == 0) {
            invoiceNumber = "";
            bankName = "";
            bankAccount = "";
            address = "";
        }
        Map<String, Object> map = new HashMap<>();
        map.put("bankAccount", bankAccount);
        map.put("bankName", bankName);
        map.put("companyAddr", address);
        map.put("phone", phoneNum);
        map.put("taxNo", invoiceNumber);
        map.put("title", titleName);
        map.put("titleType", titleType);
        map.put("isDefault", isDefault);
        // A non-null id from the view means the title already exists, so the map goes to edit with
        // "id" added; otherwise it goes to add without that key.
        if (id != null) {
            map.put("id", id);
            editIncoiceTitle(map);
        } else {
            addIncoiceTitle(map);
        }


    }
}
