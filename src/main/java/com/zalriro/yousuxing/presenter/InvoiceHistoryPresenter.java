/*
 * Pages through invoice history ten records at a time, keeping the current page number in the
 * presenter and routing each response to the view by a load type. onRefresh resets the counter to
 * 1 and asks for type 1, and onLoad advances it and asks for type 2. A caller can also pass type 0
 * to onPageChange directly. The view must also be an RxActivity, because every request is bound to
 * it by a cast.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.InvoiceHistoryContract;
import com.zalriro.yousuxing.request.InvoiceApi;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvoiceHistoryPresenter implements InvoiceHistoryContract.Presenter {
    private final InvoiceHistoryContract.View2 view;
    /**
     * 1-based page number sent as current; onRefresh sets it to 1 and each onLoad adds one before
     * fetching, so a refresh followed by two loads requests pages 1, 2 and 3.
     */
    private int page = 1;

    public InvoiceHistoryPresenter(InvoiceHistoryContract.View2 invoiceHistoryView) {
        view = invoiceHistoryView;
    }

    @Override
    public void onLoad() {
        page++;
        onPageChange(2);
    }

    @Override
    public void onPageChange(final int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("current", page);
        params.put("size", 10);
        InvoiceApi.getInvoiceHistory(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                if (type == 2) {
                    page--;
                }
                if (type == 0){
                    // For type 0 only, an exact match on the network-error text switches the view
                    // to its loading state instead of showing a message; the other types always
                    // just show the message.
                    if (message.equals("网络异常")){
                        view.showLoading();
                    }else{
                        view.showMessage(message);
                    }
                }else{
                    view.showMessage(message);
                }
            }

            @Override
            public void onSuccess(Object data) {
                List list = (List) data;
                switch (type) {
                    case 0:
                        // Type 0 has no break, so a non-empty first load calls both
                        // showRefreshedList and showFirstPage, and an empty one calls hideLoading
                        // twice.
                        if (list != null && list.size() != 0){
                            view.showRefreshedList(list);
                        }else{
                            view.hideLoading();
                        }
                        // 继续执行 case 1
                    case 1:
                        if (list != null && list.size() != 0){
                            view.showFirstPage(list);
                        }else{
                            view.hideLoading();
                        }
                        break;
                    case 2:
                        // Later pages are appended as returned, even when the list is null or
                        // empty.
                        view.appendPage(list);
                        break;
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, params);
    }

    @Override
    public void onRefresh() {
        page = 1;
        onPageChange(1);
    }
}
