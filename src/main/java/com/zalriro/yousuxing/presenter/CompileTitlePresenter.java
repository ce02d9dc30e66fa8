/*
 * Submits a title record through CardApi.getCardBindStatus. The record holds address, bank,
 * account, name, tax number, phone, title id and type, all read from eight view getters. On
 * success the view is cleared and a confirmation is shown. The view is cast to RxActivity for the
 * request.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.SummaryContract;
import com.zalriro.yousuxing.request.CardApi;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class CompileTitlePresenter implements SummaryContract.SummaryPresenter {

    private SummaryContract.SummaryView view;

    public CompileTitlePresenter(SummaryContract.SummaryView view) {
        this.view = view;
    }

    @Override
    public void onSummaryClick() {
        // Keys are filled from the getters as written: Label to address, Footer to bank, Date to
        // bankAccount, Amount to name, Title to taxNum, Note to tel, Status to titleId and Count
        // to titleType.
        Map<String, Object> requestData = new HashMap<>();
        requestData.put("address", view.getSummaryLabel());
        requestData.put("bank", view.getSummaryFooter());
        requestData.put("bankAccount", view.getSummaryDate());
        requestData.put("name", view.getSummaryAmount());
        requestData.put("taxNum", view.getSummaryTitle());
        requestData.put("tel", view.getSummaryNote());
        requestData.put("titleId", view.getSummaryStatus());
        requestData.put("titleType", view.getSummaryCount());
        view.showError("提交中...");
        CardApi.getCardBindStatus(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String errorMessage) {
                view.hideProgress();
                view.showMessage(errorMessage);
            }

            @Override
            public void onSuccess(Object result) {
                view.hideProgress();
                // The result object is ignored. Success calls showSummaryEmpty and then shows the
                // "编辑成功" message.
                view.showSummaryEmpty();
                view.showMessage("编辑成功");
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, requestData);
    }
}
