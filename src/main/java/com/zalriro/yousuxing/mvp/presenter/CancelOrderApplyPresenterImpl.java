/*
 * Drives a cancel-order screen: complainType loads the selectable reason list through
 * ComplainModel using the CANCEL_ORDER_TYPE constant, and applyCommit sends the chosen reason, its
 * description and the record id through SalesReturnModel. Both show a progress dialog before the
 * call and need the view to also be an RxActivity, which they cast it to and hand to the model.
 * Every callback path dismisses the dialog, and failure also shows the message as a toast.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.CancelOrderApplyContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.ComplainModel;
import com.zalriro.yousuxing.mvp.model.SalesReturnModel;
import com.zalriro.yousuxing.retrofit.Constants;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CancelOrderApplyPresenterImpl implements CancelOrderApplyContract.CancelOrderApplyPresenter {

    /**
     * Must be an RxActivity at runtime, since both requests cast it to one; any other view throws
     * ClassCastException.
     */
    private final CancelOrderApplyContract.CancelOrderApplyView cancelOrderApplyView;

    public CancelOrderApplyPresenterImpl(CancelOrderApplyContract.CancelOrderApplyView cancelOrderApplyView) {
        this.cancelOrderApplyView = cancelOrderApplyView;
    }

    @Override
    public void complainType() {
        cancelOrderApplyView.showDialog("加载中...");
        ComplainModel.complainType(new CommonCallBack() {

            @Override
            public void onSucess(Object o) {
                cancelOrderApplyView.missDialog();
                // Raw List cast; the elements are whatever the model produces and reach the view
                // unchanged.
                List list = (List) o;
                cancelOrderApplyView.complainType(list);
            }

            @Override
            public void onFailure(String s) {
                cancelOrderApplyView.showToast(s);
                cancelOrderApplyView.missDialog();
            }

            @Override
            public void onError() {
                cancelOrderApplyView.missDialog();
            }

            @Override
            public void onComplete() {
                cancelOrderApplyView.missDialog();
            }
        }, (RxActivity) cancelOrderApplyView, Constants.CANCEL_ORDER_TYPE);
    }

    @Override
    public void applyCommit() {
        // Reads reason, description and recId from the view at submit time; this method does no
        // checks, so empty values are sent as they are.
        Map<String, Object> map=new HashMap<String, Object>();
        map.put("reason",cancelOrderApplyView.reason());
        map.put("reasonDescribe",cancelOrderApplyView.reasonDescribe());
        map.put("recId",cancelOrderApplyView.recId());
        // The dialog is shown only after the map is built, so a view getter that throws leaves no
        // dialog open.
        cancelOrderApplyView.showDialog("提交中...");
        SalesReturnModel.submitCancelOrder(new CommonCallBack() {

            @Override
            public void onSucess(Object o) {
                cancelOrderApplyView.missDialog();
                cancelOrderApplyView.commitSuccess();
            }

            @Override
            public void onFailure(String s) {
                cancelOrderApplyView.showToast(s);
                cancelOrderApplyView.missDialog();
            }

            @Override
            public void onError() {
                cancelOrderApplyView.missDialog();
            }

            @Override
            public void onComplete() {
                cancelOrderApplyView.missDialog();
            }
        },(RxActivity) cancelOrderApplyView, map);
    }
}
