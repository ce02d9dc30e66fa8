/*
 * Fetches a bill for the month and vehicle the view supplies and passes the result back to it. The
 * request map is flat, with no "entity" wrapper, and the view is cast to RxActivity for the call.
 * A failure is reported both as a toast and as a separate queryFail call.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.BillQueryContract;
import com.zalriro.yousuxing.mvp.model.BillQueryModel;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.bean.BillQueryBean;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class BillQueryPresenterImpl implements BillQueryContract.BillQueryPresenter {

    private BillQueryContract.BillQueryView billQueryView;

    public BillQueryPresenterImpl(BillQueryContract.BillQueryView billQueryView) {
        this.billQueryView = billQueryView;
    }

    @Override
    public void billQuery(){

        // Both values are read from the view when the query starts, so the month filter in use at
        // that moment decides what is requested.
        Map<String, Object> map = new HashMap<>();

        map.put("monthStr",billQueryView.getFiltrateDate());
        map.put("vehicleId",billQueryView.vehicleId());

        billQueryView.showDialog("加载中...");
        BillQueryModel.billQuery(new CommonCallBack() {
            @Override
            public void onSucess(Object object) {
                billQueryView.missDialog();
                BillQueryBean billQueryBean = (BillQueryBean) object;
                // A null bean shows a toast and does not call querySuccess, so the view gets
                // neither success nor queryFail in that case.
                if(billQueryBean!=null){
                    billQueryView.querySuccess(billQueryBean);
                }else {
                    billQueryView.showToast("未知错误");
                }
            }

            @Override
            public void onFailure(String e) {
                billQueryView.missDialog();
                billQueryView.showToast(e);
                // queryFail runs after the toast, which lets the view reset its bill display on
                // top of the message.
                billQueryView.queryFail();
            }

            @Override
            public void onError() {
                billQueryView.missDialog();
            }

            @Override
            public void onComplete() {
                billQueryView.missDialog();
            }
        }, (RxActivity) billQueryView, map);

    }
}
