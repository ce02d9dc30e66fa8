/*
 * Drives invoice creation from a form view along two chains of async calls. A new title goes
 * through addInvoiceTitle, whose success stores the server-returned id and calls correlationCard
 * to bind the chosen cards to it, which then calls makeInvoice. An edited title goes through
 * complieInvoiceTitle straight to makeInvoice. titleId and makeType are shared across these
 * callbacks, and makeInvoice reads makeType to choose between the stored id and the view's own id.
 * Every request passes the view cast to RxActivity, so the view must be an RxActivity subclass or
 * the cast throws ClassCastException.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.MakeInvoiceContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.InvoiceTitleModel;
import com.zalriro.yousuxing.mvp.model.MakeInvoiceModel;
import com.zalriro.yousuxing.util.VerifyUtil;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class MakeInvoicePresenterImpl implements MakeInvoiceContract.MakeInvoicePresenter{
    private MakeInvoiceContract.MakeInvoiceView makeInvoiceView;
    /**
     * Set only in addInvoiceTitle's success callback; correlationCard and makeInvoice (with
     * makeType 1) read it, so it holds a real id only after an add has succeeded.
     */
    private String titleId;
    /**
     * Stays 0 until correlationCard succeeds; once set to 1 it is reset to 0 when an existing
     * title is edited, so makeInvoice then uses the view's titleId.
     */
    private int makeType;//生成发票的方式 1：关联车辆的发票抬头；0：编辑发票抬头

    public MakeInvoicePresenterImpl(MakeInvoiceContract.MakeInvoiceView makeInvoiceView) {
        this.makeInvoiceView = makeInvoiceView;
    }

    @Override
    public void addInvoiceTitle() {
        // The email is checked before any title is created, matching the same check in
        // makeInvoice, so a bad address never leaves a new title behind.
        if(!VerifyUtil.isEmail(makeInvoiceView.getEmail())){
            makeInvoiceView.showToast("邮箱不合法，请重新输入");
            return;
        }
        Map<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("address",makeInvoiceView.getAddress());
        paramsMap.put("bank",makeInvoiceView.getBankName());
        paramsMap.put("bankAccount",makeInvoiceView.getBankNum());
        paramsMap.put("name",makeInvoiceView.getInvoiceTitle());
        paramsMap.put("taxNum",makeInvoiceView.getInvoiceNum());
        paramsMap.put("tel",makeInvoiceView.getPhoneNum());
        paramsMap.put("titleId","");
        paramsMap.put("titleType",makeInvoiceView.getTitleType());

        // This dialog is not dismissed when the add succeeds; it stays up through correlationCard,
        // whose callbacks close it.
        makeInvoiceView.showDialog("提交中...");
        InvoiceTitleModel.addInvoiceTitleEtc(new CommonCallBack() {
            @Override
            public void onSucess(Object data) {
                // The success payload is cast to String, so the model must deliver the new title
                // id as a String.
                titleId = (String) data;
                // Binding can only run now, because the bind request sends the titleId that was
                // just stored.
                correlationCard();
            }

            @Override
            public void onFailure(String code) {
                makeInvoiceView.missDialog();
                makeInvoiceView.showToast(code);
            }

            // Nothing is dismissed on completion, since a successful add hands the still-open
            // dialog on to correlationCard.
            @Override
            public void onComplete() {

            }

            @Override
            public void onError() {
                makeInvoiceView.missDialog();
            }
        }, (RxActivity) makeInvoiceView,paramsMap);
    }

    @Override
    public void correlationCard() {
        Map<String,Object> paramsMap = new HashMap<>();
        // The cards to bind come from cardIdList, which is not the idList that makeInvoice later
        // sends as its infos.
        paramsMap.put("infos",makeInvoiceView.cardIdList());
        paramsMap.put("titleId",titleId);

        InvoiceTitleModel.titleBindCard(new CommonCallBack() {
            @Override
            public void onSucess(Object data) {
                makeInvoiceView.missDialog();
                // makeType is set before makeInvoice runs, so that call sends the freshly bound
                // titleId rather than the view's.
                makeType = 1;
                makeInvoice();
            }

            @Override
            public void onFailure(String code) {
                makeInvoiceView.missDialog();
                makeInvoiceView.showToast(code);
            }

            @Override
            public void onComplete() {
                makeInvoiceView.missDialog();
            }

            @Override
            public void onError() {
                makeInvoiceView.missDialog();
            }
        }, (RxActivity) makeInvoiceView,paramsMap);
    }

    @Override
    public void complieInvoiceTitle() {
        Map<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("address",makeInvoiceView.getAddress());
        paramsMap.put("bank",makeInvoiceView.getBankName());
        paramsMap.put("bankAccount",makeInvoiceView.getBankNum());
        paramsMap.put("name",makeInvoiceView.getInvoiceTitle());
        paramsMap.put("taxNum",makeInvoiceView.getInvoiceNum());
        paramsMap.put("tel",makeInvoiceView.getPhoneNum());
        // Unlike addInvoiceTitle, this sends the view's existing id and does not check the email;
        // that check first happens in makeInvoice.
        paramsMap.put("titleId",makeInvoiceView.getTitleId());
        paramsMap.put("titleType",makeInvoiceView.getTitleType());

        makeInvoiceView.showDialog("提交中...");
        InvoiceTitleModel.complieInvoiceTitle(new CommonCallBack() {
            @Override
            public void onSucess(Object data) {
                makeInvoiceView.missDialog();
                makeType = 0;
                makeInvoice();
            }

            @Override
            public void onFailure(String code) {
                makeInvoiceView.missDialog();
                makeInvoiceView.showToast(code);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError() {
                makeInvoiceView.missDialog();
            }
        }, (RxActivity) makeInvoiceView,paramsMap);
    }

    @Override
    public void makeInvoice() {
        // Checked before anything is sent; an invalid email stops the chain silently after an
        // edited title was already saved.
        if(!VerifyUtil.isEmail(makeInvoiceView.getEmail())){
            makeInvoiceView.showToast("邮箱不合法，请重新输入");
            return;
        }
        Map<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("cardId",makeInvoiceView.getCardId());
        paramsMap.put("infos",makeInvoiceView.idList());
        paramsMap.put("invoiceMail",makeInvoiceView.getEmail());
        paramsMap.put("month",makeInvoiceView.getMonth());
        // Example: add path gives makeType 1, so the stored titleId is sent; edit path gives 0, so
        // view.getTitleId() is sent.
        if(makeType == 1){
            paramsMap.put("titleId",titleId);
        }else{
            paramsMap.put("titleId",makeInvoiceView.getTitleId());
        }
        makeInvoiceView.showDialog("提交中...");
        MakeInvoiceModel.makeInvoice(new CommonCallBack() {
            @Override
            public void onSucess(Object data) {
                makeInvoiceView.missDialog();
                // Success and failure both end on the view; a failure passes the server code to
                // makeInvoiceFail instead of showing a toast.
                makeInvoiceView.makeInvoiceSuccess();
            }

            @Override
            public void onFailure(String code) {
                makeInvoiceView.missDialog();
                makeInvoiceView.makeInvoiceFail(code);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError() {
                makeInvoiceView.missDialog();
            }
        }, (RxActivity) makeInvoiceView,paramsMap);
    }
}
