/*
 * Loads a vehicle's invoice orders for one month, and the list of vehicles to choose from, turning
 * each request's callbacks into calls on the single view passed to the constructor. loadInvoices
 * reads the vehicle id and month from the view and posts them. It then shows the invoice list, an
 * empty state or the error text. loadVehicles fills the vehicle picker. Both requests pass the
 * view cast to RxActivity, so the view must extend that class or the cast throws
 * ClassCastException.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.InvoiceContract;
import com.zalriro.yousuxing.request.InvoiceRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.TrafficRequests;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MakeOrderInvoicePresenter implements InvoiceContract.InvoicePresenter {
    private final InvoiceContract.InvoiceView orderInvoiceView;

    public MakeOrderInvoicePresenter(InvoiceContract.InvoiceView orderInvoiceView) {
        this.orderInvoiceView = orderInvoiceView;
    }

    @Override
    public void loadInvoices() {
        Map<String, Object> params = new HashMap<>();
        // The values are read from the view at call time, so the view must already hold its
        // current vehicle and month selection before loadInvoices is called.
        params.put("vehicleId", orderInvoiceView.getVehicleId());
        params.put("yearMonth", orderInvoiceView.getYearMonth());
        orderInvoiceView.showError("加载中...");
        // Each callback of this request calls hideProgress, so the indicator is cleared whichever
        // of onStart, onError, onSuccess or onComplete runs last.
        InvoiceRequests.loadInvoiceOrders(new RequestCallback() {
            @Override
            public void onStart() {
                orderInvoiceView.hideProgress();
            }

            @Override
            public void onError(String msg) {
                orderInvoiceView.hideProgress();
                // Old invoices are cleared before the message, so a failed reload does not leave
                // the previous month's list on screen.
                orderInvoiceView.clearInvoices();
                orderInvoiceView.showMessage(msg);
            }

            @Override
            public void onSuccess(Object data) {
                orderInvoiceView.hideProgress();
                List list = (List)data;
                // A null result and an empty list both lead to showEmpty; only a list with at
                // least one item reaches showInvoices.
                if (list == null || list.size() == 0) {
                    orderInvoiceView.showEmpty();
                    return;
                }
                orderInvoiceView.showInvoices(list);
            }

            @Override
            public void onComplete() {
                orderInvoiceView.hideProgress();
            }
        },(RxActivity)orderInvoiceView,params);
    }

    @Override
    public void loadVehicles() {
        TrafficRequests.loadPayVehicles(new RequestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String msg) {
                orderInvoiceView.showMessage(msg);
            }

            @Override
            public void onSuccess(Object data) {
                List list = (List)data;
                // An empty or null vehicle list is reported as the 暂无车辆 message rather than an
                // empty state, and none of these callbacks touch the progress indicator.
                if (list == null || list.size() <= 0) {
                    orderInvoiceView.showMessage("暂无车辆");
                    return;
                }
                orderInvoiceView.showVehicles(list);
            }

            @Override
            public void onComplete() {

            }
        },(RxActivity)orderInvoiceView);
    }
}
