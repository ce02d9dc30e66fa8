/*
 * Drives an invoice submission through up to three chained requests against the bound view.
 * addInvoiceTitle sends the title form with an empty titleId, stores the returned id in
 * savedTitleId, and then calls fetchInvoiceTitle. fetchInvoiceTitle posts the invoice infos with
 * that id and, on success, sets hasSavedTitle to 1 before calling submitInvoice.
 * updateInvoiceTitle sends the form with the view's existing titleId and goes straight to
 * submitInvoice on success. The view must also be an RxActivity, since every request casts it to
 * one.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.AreaSelectContract;
import com.zalriro.yousuxing.request.CardApi;
import com.zalriro.yousuxing.request.OrderInvoiceApi;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.util.VerifyUtil;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class MakeInvoicePresenter implements AreaSelectContract.AreaSelectPresenter {

    private AreaSelectContract.AreaSelectView view;
    /**
     * Set to 1 only after fetchInvoiceTitle succeeds and never reset in this class, so once a new
     * title is saved, every later submitInvoice sends savedTitleId instead of the view's titleId.
     */
    private int hasSavedTitle;
    /**
     * Id returned by the add-title request; it is cast straight from the response data, so that
     * data must be a String.
     */
    private String savedTitleId;

    public MakeInvoicePresenter(AreaSelectContract.AreaSelectView makeInvoiceView) {
        this.view = makeInvoiceView;
    }

    @Override
    public void addInvoiceTitle() {
        Map<String, Object> params = new HashMap<>();
        params.put("address", view.getAddress());
        params.put("bank", view.getBank());
        params.put("bankAccount", view.getBankAccount());
        params.put("name", view.getName());
        params.put("taxNum", view.getTaxNum());
        params.put("tel", view.getTel());
        // A new title has no id yet, so titleId is sent empty; the server's id comes back in
        // onSuccess.
        params.put("titleId", "");
        params.put("titleType", view.getTitleType());
        view.showError("提交中...");
        CardApi.getInvoiceBills(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                view.showMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                // The id must be stored before fetchInvoiceTitle runs, because that method reads
                // savedTitleId into its params.
                savedTitleId = (String) data;
                fetchInvoiceTitle();
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) view, params);
    }

    @Override
    public void updateInvoiceTitle() {
        Map<String, Object> params = new HashMap<>();
        params.put("address", view.getAddress());
        params.put("bank", view.getBank());
        params.put("bankAccount", view.getBankAccount());
        params.put("name", view.getName());
        params.put("taxNum", view.getTaxNum());
        params.put("tel", view.getTel());
        // Here the title already exists, so its id comes from the view rather than from a previous
        // response.
        params.put("titleId", view.getTitleId());
        params.put("titleType", view.getTitleType());
        view.showError("提交中...");
        CardApi.getCardBindStatus(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                view.showMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                submitInvoice();
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) view, params);
    }

    @Override
    public void fetchInvoiceTitle() {
        Map<String, Object> params = new HashMap<>();
        params.put("infos", view.getInvoiceInfos());
        params.put("titleId", savedTitleId);
        CardApi.getCardStatus(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                view.showMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                hasSavedTitle = 1;
                submitInvoice();
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, params);
    }

    @Override
    public void submitInvoice() {
        // Validation runs before any params are built or progress is shown, so an invalid mail
        // address only produces a message and no request is sent.
        if(!VerifyUtil.isEmail(view.getInvoiceMail())) {
            view.showMessage("邮箱不合法，请重新输入");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("cardId", view.getCardId());
        params.put("infos", view.getInvoiceItems());
        params.put("invoiceMail", view.getInvoiceMail());
        params.put("month", view.getMonth());
        // Example: after addInvoiceTitle and then fetchInvoiceTitle, hasSavedTitle is 1 and the
        // server-issued savedTitleId is sent; when reached from updateInvoiceTitle on a fresh
        // presenter, it is 0 and view.getTitleId() is sent.
        if(hasSavedTitle == 1) {
            params.put("titleId", savedTitleId);
        } else {
            params.put("titleId", view.getTitleId());
        }
        view.showError("提交中...");
        OrderInvoiceApi.submitOrderRequest(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                // Failures of this final step go to showSubmitError instead of showMessage, so the
                // view can handle them apart from the title-step errors.
                view.showSubmitError(message);
            }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                view.showInvoiceSuccess();
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) view, params);
    }
}
