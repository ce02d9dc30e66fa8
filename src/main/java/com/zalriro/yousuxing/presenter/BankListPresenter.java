/*
 * Drives a bank selection screen: it loads the bank list and submits the chosen bank for a plate.
 * submitBank checks the view's bank id, bank name and plate number in that order and stops at the
 * first blank one with a message, so no progress dialog or request starts until all three are
 * present. loadBankList shows progress, maps a null or empty result to the empty state, and
 * otherwise passes the list to showBanks.
 */
package com.zalriro.yousuxing.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.contract.BankInfoContract;
import com.zalriro.yousuxing.request.BankApi;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BankListPresenter implements BankInfoContract.Presenter {

    private BankInfoContract.View banksListView;

    public BankListPresenter(BankInfoContract.View banksListView) {
        this.banksListView = banksListView;
    }

    @Override
    public void submitBank() {

        // TextUtils.isEmpty is true for null as well as zero-length text, so a missing id also
        // stops here.
        if (TextUtils.isEmpty(banksListView.getBankId())) {
            banksListView.showMessage("无法获取银行ID");
            return;
        }

        if (TextUtils.isEmpty(banksListView.getBankName())) {
            banksListView.showMessage("无法获取银行名称");
            return;
        }

        if (TextUtils.isEmpty(banksListView.getPlateNo())) {
            banksListView.showMessage("无法获取车牌号");
            return;
        }

        banksListView.showProgress("提交中...");

        // The getters are called again here, so the values sent are what the view returns at this
        // moment, after validation.
        Map<String, Object> map = new HashMap<>();
        map.put("bankId", banksListView.getBankId());
        map.put("plateNo", banksListView.getPlateNo());
        map.put("bankName", banksListView.getBankName());

        // The view is cast to RxActivity in this call's argument list, so this presenter must be
        // given a view that is an RxActivity, or the cast throws ClassCastException.
        BankApi.submitBankRequest(new RequestCallback() {

            @Override
            public void onError(String message) {
                banksListView.showMessage(message);
                banksListView.hideProgress();
            }

            @Override
            public void onSuccess(Object data) {
                banksListView.onBankSubmitted();
            }

            @Override
            public void onStart() {
                banksListView.hideProgress();
            }

            @Override
            public void onComplete() {
                banksListView.hideProgress();
            }

        }, (RxActivity) banksListView, map);
    }

    /**
     * isUnit is forwarded unchanged to BankApi.loadBankList together with the view's context.
     */
    @Override
    public void loadBankList(int isUnit) {
        banksListView.showProgress("加载中...");
        BankApi.loadBankList(new RequestCallback() {

            @Override
            public void onError(String message) {
                banksListView.hideProgress();
                // The message must match the network-failure text exactly to switch to the network
                // error screen. Any other message is shown as text without switching to the empty
                // state.
                if (message.equals("网络异常")) {
                    banksListView.showNetworkError();
                } else {
                    banksListView.showMessage(message);
                }
            }

            @Override
            public void onSuccess(Object data) {
                banksListView.hideProgress();
                // data must be a List or null. Both null and an empty list lead to showEmpty.
                List bank = (List) data;
                if (bank == null || bank.size() == 0) {
                    banksListView.showEmpty();
                } else {
                    banksListView.showBanks(bank);
                }
            }

            @Override
            public void onStart() {
                banksListView.hideProgress();
            }

            @Override
            public void onComplete() {
                banksListView.hideProgress();
            }
        }, banksListView.getContext(), isUnit);
    }
}
