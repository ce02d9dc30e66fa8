/*
 * Loads the car list and checks a single car through ReissueModel, reporting each result to the
 * view. carsList treats a null and an empty list the same way, showing the no-data view. It
 * switches to the network error view only on the exact failure message 网络异常. checkBtn sends back
 * the Integer status the model returns, together with the row position. The view must also be an
 * RxActivity, because it is cast to one for each call.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.ReissueCarsContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.ReissueModel;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

public class ReissueCarsPresenterImpl implements ReissueCarsContract.ReissueCarsPresenter {

    /**
     * The view is held for the presenter's lifetime, and every callback writes its results back
     * into it.
     */
    private ReissueCarsContract.ReissueCarsView reissueCarsView;

    public ReissueCarsPresenterImpl (ReissueCarsContract.ReissueCarsView reissueCarsView){
        this.reissueCarsView = reissueCarsView;
    }

    @Override
    public void carsList() {
        reissueCarsView.showDialog("加载中...");
        ReissueModel.reissueCars(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                reissueCarsView.missDialog();
                List list = (List) o;
                // Exactly one of these two branches fires: a list of size 2 goes to getSuccess,
                // while a null list or one of size 0 goes to noDataShow.
                if (list !=null && list.size()>0){
                    reissueCarsView.getSuccess(list);
                }
                if (list == null || list.size() == 0){
                    reissueCarsView.noDataShow();
                }
            }

            @Override
            public void onFailure(String msg) {
                reissueCarsView.missDialog();
                reissueCarsView.showToast(msg);
                // msg must be non-null here, and only this exact text adds the network error view
                // on top of the toast.
                if (msg.equals("网络异常")) {
                    reissueCarsView.httpExceptionShow();
                }
            }

            @Override
            public void onError() {
                reissueCarsView.missDialog();
            }

            @Override
            public void onComplete() {
                reissueCarsView.missDialog();
            }
        }, (RxActivity) reissueCarsView);
    }

    @Override
    public void checkBtn(String vehicleId ,final int position) {
        ReissueModel.reissueCheck(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                // The payload must be an Integer, or this cast throws ClassCastException inside
                // the callback; a null payload reaches the view as a null status.
                Integer status = (Integer) o;
                // The status is passed on unchanged, and position, captured as final, tells the
                // view which row it belongs to.
                reissueCarsView.checkSuccess(status,position);
            }

            @Override
            public void onFailure(String msg) {
                // A failed check shows the message as a toast before hiding the dialog, with no
                // network error view.
                reissueCarsView.showToast(msg);
                reissueCarsView.missDialog();
            }

            @Override
            public void onError() {
                reissueCarsView.missDialog();
            }

            @Override
            public void onComplete() {
                reissueCarsView.missDialog();
            }
        }, (RxActivity) reissueCarsView,vehicleId);
    }
}
