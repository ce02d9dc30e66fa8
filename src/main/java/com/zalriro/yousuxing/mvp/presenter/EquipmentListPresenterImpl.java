/*
 * Requests the equipment list and routes each outcome to a distinct view state. requestList shows
 * a loading dialog and calls EquipmentListModel.requestBankEquipmentList. Every callback branch
 * closes the dialog. A non-empty list goes to requestBankOk, while a null or empty list goes to
 * noDataShow. A failure whose text is exactly "网络异常" (network error) selects httpExceptionShow,
 * and any other text becomes a toast.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.EquipmentListContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.EquipmentListModel;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

public class EquipmentListPresenterImpl implements EquipmentListContract.EquipmentListPresenter
{
    private EquipmentListContract.EquipmentListView equipmentListView;

    public EquipmentListPresenterImpl(EquipmentListContract.EquipmentListView equipmentListView) {
        this.equipmentListView = equipmentListView;
    }

    @Override
    public void requestList() {
        equipmentListView.showDialog("加载中...");
        EquipmentListModel.requestBankEquipmentList(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                equipmentListView.missDialog();
                // The raw List cast passes null through, so the null check below can catch it.
                List data = (List) o;
                // For example, size 0 calls noDataShow and size 3 calls requestBankOk; both cases
                // do not happen on the same response.
                if (data == null || data.size() == 0) {
                    equipmentListView.noDataShow();
                } else {
                    equipmentListView.requestBankOk(data);
                }
            }

            @Override
            public void onFailure(String msg) {
                equipmentListView.missDialog();
                // The match is on the whole string, so a message such as "网络异常: timeout" goes to
                // showToast rather than the network-error view.
                if (msg.equals("网络异常")) {
                    equipmentListView.httpExceptionShow();
                } else {
                    equipmentListView.showToast(msg);
                }
            }

            @Override
            public void onComplete() {
                equipmentListView.missDialog();
            }

            @Override
            public void onError() {
                equipmentListView.missDialog();
            }
        }, (RxActivity) equipmentListView);
    }
}
