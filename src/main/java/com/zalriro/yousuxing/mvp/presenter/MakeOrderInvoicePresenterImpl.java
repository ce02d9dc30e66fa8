/*
 * Feeds an order-invoice screen. carsList loads the user's vehicles for selection, and
 * invoiceTripList loads the invoiceable trips for the vehicle and month that the view holds when
 * it is called. The two calls share no state, and both require the view to be an RxActivity.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.MakeOrderInvoiceContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.PayTrafficModel;
import com.zalriro.yousuxing.mvp.model.UserInvoiceModel;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MakeOrderInvoicePresenterImpl implements MakeOrderInvoiceContract.OrderInvoicePresenter{
    private final MakeOrderInvoiceContract.OrderInvoiceView orderInvoiceView;

    public MakeOrderInvoicePresenterImpl(MakeOrderInvoiceContract.OrderInvoiceView orderInvoiceView) {
        this.orderInvoiceView = orderInvoiceView;
    }

    @Override
    public void carsList() {
        // No loading dialog is opened here, so the empty onComplete and onError have nothing to
        // dismiss; a null or empty list gives a toast, not an empty-state view.
        PayTrafficModel.queryPayVehList(new CommonCallBack() {
            @Override
            public void onSucess(Object data) {
                List list = (List) data;
                if(list != null && list.size() > 0){
                    orderInvoiceView.getSuccess(list);
                }else{
                    orderInvoiceView.showToast("暂无车辆");
                }
            }

            @Override
            public void onFailure(String code) {
                orderInvoiceView.showToast(code);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError() {

            }
        }, (RxActivity) orderInvoiceView);
    }

    @Override
    public void invoiceTripList() {
        Map<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("vehicleId",orderInvoiceView.getCarNum());
        paramsMap.put("yearMonth",orderInvoiceView.getMonth());

        orderInvoiceView.showDialog("加载中...");
        UserInvoiceModel.invoiceOrderList(new CommonCallBack() {
            @Override
            public void onSucess(Object data) {
                orderInvoiceView.missDialog();
                List list = (List) data;
                // Null and empty lists both take the no-data view, so getInvoiceTripList only ever
                // receives a non-empty list.
                if(list == null || list.size() == 0) {
                    orderInvoiceView.noDataShow();
                }else {
                    orderInvoiceView.getInvoiceTripList(list);
                }
            }

            @Override
            public void onFailure(String code) {
                orderInvoiceView.missDialog();
                // Any failure code, not only the network-error message, switches to the exception
                // view and also toasts the code.
                orderInvoiceView.httpExceptionShow();
                orderInvoiceView.showToast(code);
            }

            @Override
            public void onComplete() {
                orderInvoiceView.missDialog();
            }

            @Override
            public void onError() {
                orderInvoiceView.missDialog();
            }
        }, (RxActivity) orderInvoiceView,paramsMap);
    }
}
