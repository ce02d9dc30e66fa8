/*
 * Loads the bank equipment list through OrderRequests.getBankEquipmentList and reports each
 * callback stage to the view, which must be an RxActivity since it is cast to one.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.BankEquipmentContract;
import com.zalriro.yousuxing.request.OrderRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

public class EquipmentListPresenter implements BankEquipmentContract.Presenter {
    private BankEquipmentContract.View2 view;

    public EquipmentListPresenter(BankEquipmentContract.View2 equipmentListView) {
        this.view = equipmentListView;
    }

    @Override
    public void onLoad() {
        this.view.showError("加载中...");
        OrderRequests.getBankEquipmentList(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                // An error whose text is exactly 网络异常 switches the view to its loading state
                // instead of showing a message; any other text is shown as is.
                if (message.equals("网络异常")) {
                    view.showLoading();
                } else {
                    view.showMessage(message);
                }
            }

            @Override
            public void onSuccess(Object object) {
                view.hideProgress();
                List dataList = (List) object;
                // Null or empty data hides the loading state and skips showEquipmentList.
                if (dataList == null || dataList.size() == 0) {
                    view.hideLoading();
                    return;
                }
                view.showEquipmentList(dataList);
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) this.view);
    }
}
