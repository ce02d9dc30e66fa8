/*
 * Queries the details of one bank card for ChangeBankCardInfoView. bankInfoQuery reads the bank
 * id, CPU id and vehicle id from the view and wraps them as {"entity": {bankId, cpuId,
 * vehicleId}}. It then sends that map through ChangeBankCardModel while a loading dialog is shown.
 * A non-null result goes to querySuccess and a null one gives a generic toast, while failure
 * toasts the server message.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.ChangeBankCardInfoContract;
import com.zalriro.yousuxing.mvp.model.ChangeBankCardModel;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.bean.ChangeBankCardInfoBean;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class ChangeBankCardInfoPresenterImpl implements ChangeBankCardInfoContract.ChangeBankCardInfoPresenter {

    private ChangeBankCardInfoContract.ChangeBankCardInfoView cardInfoView;

    public ChangeBankCardInfoPresenterImpl(ChangeBankCardInfoContract.ChangeBankCardInfoView cardInfoView) {
        this.cardInfoView = cardInfoView;
    }

    @Override
    public void bankInfoQuery() {
        Map entity = new HashMap<>();
        Map<String ,Object > params = new HashMap<>();

        entity.put("bankId", cardInfoView.bankId());
        entity.put("cpuId",cardInfoView.cpuId());
        entity.put("vehicleId",cardInfoView.vehicleId());

        // The ids sit one level down under the "entity" key, not at the top level of params.
        params.put("entity",entity);


        cardInfoView.showDialog("加载中...");
        ChangeBankCardModel.changeBankCardInfo(new CommonCallBack() {

            @Override
            public void onSucess(Object o) {
                cardInfoView.missDialog();

                // The result is cast to ChangeBankCardInfoBean; a null result gives the
                // unknown-error toast instead of calling querySuccess.
                ChangeBankCardInfoBean bean = (ChangeBankCardInfoBean) o;
                if (bean!=null) {
                    cardInfoView.querySuccess(bean);
                }else {
                    cardInfoView.showToast("未知错误");
                }
            }

            @Override
            public void onFailure(String msg) {
                cardInfoView.missDialog();
                cardInfoView.showToast(msg);
            }

            @Override
            public void onError() {
                cardInfoView.missDialog();
            }

            @Override
            public void onComplete() {
                cardInfoView.missDialog();
            }
        }, (RxActivity) cardInfoView,params);
    }
}
