/*
 * Loads the user's vehicle list for one request tag and sends the view one of three outcomes: the
 * list, an empty state or a network error state. Exactly one of getSuccess and noDataShow runs on
 * success, depending on whether the list has items.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.EtcCarsListContract;
import com.zalriro.yousuxing.mvp.model.CarManageModel;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

public class EtcCarsListPresenterImpl implements EtcCarsListContract.EtcCarsListPresenter {

    private EtcCarsListContract.EtcCarsListView etcCarsListView;

    public EtcCarsListPresenterImpl(EtcCarsListContract.EtcCarsListView etcCarsListView) {
        this.etcCarsListView = etcCarsListView;
    }


    @Override
    public void carsList(String requestTag) {
        etcCarsListView.showDialog("加载中...");
        CarManageModel.carsList(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                etcCarsListView.missDialog();
                List etcCarsListBeen = (List) o;
                // A non-empty list goes to getSuccess, while null or empty goes to noDataShow, so
                // the two branches never both run.
                if (etcCarsListBeen != null && etcCarsListBeen.size() > 0) {
                    etcCarsListView.getSuccess(etcCarsListBeen);
                }

                if (etcCarsListBeen == null || etcCarsListBeen.size() == 0) {
                    etcCarsListView.noDataShow();
                }
            }

            @Override
            public void onFailure(String msg) {
                etcCarsListView.missDialog();
                etcCarsListView.showToast(msg);

                // The network error view appears only when the message text matches exactly; any
                // other failure shows just the toast.
                if(msg.equals("网络异常")){
                    etcCarsListView.httpExceptionShow();
                }
            }

            @Override
            public void onError() {
                etcCarsListView.missDialog();
            }

            @Override
            public void onComplete() {
                etcCarsListView.missDialog();
            }
        }, (RxActivity) etcCarsListView, requestTag);
    }
}
