/*
 * Loads a list of cars and checks a single car through ReactivateModel, and passes each outcome to
 * the view. Each request hands the model a CommonCallBack whose four methods map results onto the
 * view: a success updates content, a failure shows a toast, and the failure, error and completion
 * paths hide the loading dialog. The view is also cast to RxActivity for the model call, so it
 * must be an RxActivity or the cast throws ClassCastException.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.ReactivateCarsContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.ReactivateModel;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

public class ReactivateCarsPresenterImpl implements ReactivateCarsContract.ReactivateCarsPresenter {

    /**
     * The view is held for the presenter's lifetime, and every callback writes its results back
     * into it.
     */
    private ReactivateCarsContract.ReactivateCarsView reactivateCarsView;

    public ReactivateCarsPresenterImpl (ReactivateCarsContract.ReactivateCarsView reactivateCarsView){
        this.reactivateCarsView = reactivateCarsView;
    }

    @Override
    public void carsList() {
        reactivateCarsView.showDialog("加载中...");
        ReactivateModel.reactivateCars(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                reactivateCarsView.missDialog();
                List list = (List) o;
                // The two checks are complementary, so exactly one fires: a list of size 3 goes to
                // getSuccess, while a null list or one of size 0 goes to noDataShow.
                if (list !=null && list.size()>0){
                    reactivateCarsView.getSuccess(list);
                }
                if (list == null || list.size() == 0){
                    reactivateCarsView.noDataShow();
                }
            }

            @Override
            public void onFailure(String msg) {
                reactivateCarsView.missDialog();
                reactivateCarsView.showToast(msg);
                // Only the exact message 网络异常 also switches to the network error display, on top
                // of the toast already shown; msg must be non-null for this comparison.
                if (msg.equals("网络异常")) {
                    reactivateCarsView.httpExceptionShow();
                }
            }

            @Override
            public void onError() {
                reactivateCarsView.missDialog();
            }

            @Override
            public void onComplete() {
                reactivateCarsView.missDialog();
            }
        }, (RxActivity) reactivateCarsView);
    }

    @Override
    public void checkBtn(String vehicleId, final int position) {
        // The success payload is ignored. Only position, captured as final for the anonymous
        // callback, is passed back, so the view knows which row passed the check.
        ReactivateModel.reactivateCheck(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                reactivateCarsView.checkSuccess(position);

            }

            @Override
            public void onFailure(String msg) {
                reactivateCarsView.showToast(msg);
                reactivateCarsView.missDialog();
            }

            @Override
            public void onError() {
                reactivateCarsView.missDialog();
            }

            @Override
            public void onComplete() {
                reactivateCarsView.missDialog();
            }
        }, (RxActivity) reactivateCarsView,vehicleId);
    }
}
