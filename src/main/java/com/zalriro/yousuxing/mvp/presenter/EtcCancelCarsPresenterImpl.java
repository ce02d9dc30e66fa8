/*
 * Drives a vehicle list screen. carsList fetches the vehicles behind a loading dialog and sends
 * the result to either getSuccess or noDataShow. checkBtn sends a check request for one id and
 * reports success with the list position it was given. Both requests pass the view cast to
 * RxActivity, so the view must be one. On failure, error and completion, each callback dismisses
 * the dialog.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.EtcCancelCarsContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.EtcCancelModel;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

public class EtcCancelCarsPresenterImpl implements EtcCancelCarsContract.EtcCancelCarsPresenter {

    private EtcCancelCarsContract.EtcCancelCarsView etcCancelCarsView;

    public EtcCancelCarsPresenterImpl(EtcCancelCarsContract.EtcCancelCarsView etcCancelCarsView) {
        this.etcCancelCarsView = etcCancelCarsView;
    }

    @Override
    public void carsList() {
        etcCancelCarsView.showDialog("加载中...");
        EtcCancelModel.etcCancelCars(new CommonCallBack() {
            @Override
            public void onSucess(Object obj) {
                etcCancelCarsView.missDialog();
                List list = (List) obj;

                // Exactly one of these two branches runs. A non-empty list goes to getSuccess, and
                // a null or empty list goes to noDataShow.
                if (list != null && list.size() > 0) {
                    etcCancelCarsView.getSuccess(list);
                }
                if (list == null || list.size() == 0) {
                    etcCancelCarsView.noDataShow();
                }
            }

            @Override
            public void onFailure(String err_msg) {
                etcCancelCarsView.missDialog();
                etcCancelCarsView.showToast(err_msg);
                // Only a message equal to this fixed literal also puts the view into its
                // network-exception state. Any other failure shows just the toast.
                if (err_msg.equals("网络异常")) {
                    etcCancelCarsView.httpExceptionShow();
                }
            }

            @Override
            public void onError() {
                etcCancelCarsView.missDialog();
            }

            @Override
            public void onComplete() {
                etcCancelCarsView.missDialog();
            }
        }, (RxActivity) etcCancelCarsView);
    }

    @Override
    public void checkBtn(String id, final int position) {
        EtcCancelModel.etcCancelCheck(new CommonCallBack() {
            @Override
            public void onSucess(Object obj) {
                etcCancelCarsView.checkSuccess(position);
            }

            @Override
            public void onFailure(String err_msg) {
                etcCancelCarsView.showToast(err_msg);
                etcCancelCarsView.missDialog();
            }

            @Override
            public void onError() {
                etcCancelCarsView.missDialog();
            }

            @Override
            public void onComplete() {
                etcCancelCarsView.missDialog();
            }
        }, (RxActivity) etcCancelCarsView, id);
    }
}
