/*
 * Drives the after-sale return form. It fetches two option lists through the same
 * ComplainModel.complainType call, which are told apart only by the type constant, and it submits
 * the completed application. applyCommit reads every field from the view at the moment it runs and
 * does no checks of its own, so the view must have them filled in before it is called. The view
 * must be an RxActivity, because each request casts it to one.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.SalesReturnApplyContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.ComplainModel;
import com.zalriro.yousuxing.mvp.model.SalesReturnModel;
import com.zalriro.yousuxing.retrofit.Constants;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SalesReturnApplyPresenterImpl implements SalesReturnApplyContract.SalesReturnApplyPresenter {

    private final SalesReturnApplyContract.SalesReturnApplyView salesReturnApplyView;

    public SalesReturnApplyPresenterImpl(SalesReturnApplyContract.SalesReturnApplyView salesReturnApplyView) {
        this.salesReturnApplyView = salesReturnApplyView;
    }

    @Override
    public void complainType() {
        //售后原因
        salesReturnApplyView.showDialog("加载中...");
        // Return reasons use SALES_RETURN_TYPE, and the resulting list goes straight to the view's
        // complainType.
        ComplainModel.complainType(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                salesReturnApplyView.missDialog();
                List list = (List) o;
                salesReturnApplyView.complainType(list);
            }

            @Override
            public void onFailure(String message) {
                salesReturnApplyView.showToast(message);
                salesReturnApplyView.missDialog();
            }

            @Override
            public void onError() {
                salesReturnApplyView.missDialog();
            }

            @Override
            public void onComplete() {
                salesReturnApplyView.missDialog();
            }
        }, (RxActivity) salesReturnApplyView,Constants.SALES_RETURN_TYPE);
    }

    /**
     * Same call with EXPRESSAGE_COMPANY_TYPE for courier companies. No dialog is shown here, so
     * the callbacks dismiss none, and errors and completion are ignored.
     */
    @Override
    public void companyType() {
        //物流公司编码
        ComplainModel.complainType(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                List list = (List) o;
                salesReturnApplyView.companyType(list);
            }

            @Override
            public void onFailure(String message) {
                salesReturnApplyView.showToast(message);
            }

            @Override
            public void onError() {

            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) salesReturnApplyView,Constants.EXPRESSAGE_COMPANY_TYPE);
    }

    @Override
    public void applyCommit() {
        //申请提交
        Map<String, Object> params = new HashMap<>();
        // Values are sent exactly as the view returns them, empty or null included.
        params.put("reason", salesReturnApplyView.reason());
        params.put("reasonDescribe", salesReturnApplyView.reasonDescribe());
        params.put("recId", salesReturnApplyView.recId());
        params.put("expressCorpCode", salesReturnApplyView.expressCorpCode());
        params.put("expressCorpName", salesReturnApplyView.expressCorpName());
        params.put("wayBillNo", salesReturnApplyView.wayBillNo());
        // The dialog appears only after the parameters are read, and every callback dismisses it;
        // success just calls commitSuccess and passes on none of the response.
        salesReturnApplyView.showDialog("提交中...");
        SalesReturnModel.submitReturnOrder(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                salesReturnApplyView.missDialog();
                salesReturnApplyView.commitSuccess();
            }

            @Override
            public void onFailure(String message) {
                salesReturnApplyView.showToast(message);
                salesReturnApplyView.missDialog();
            }

            @Override
            public void onError() {
                salesReturnApplyView.missDialog();
            }

            @Override
            public void onComplete() {
                salesReturnApplyView.missDialog();
            }
        }, (RxActivity) salesReturnApplyView,params);
    }

}
