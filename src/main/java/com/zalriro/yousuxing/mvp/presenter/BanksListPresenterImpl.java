/*
 * Loads the list of banks page by page and records the user's chosen bank for a vehicle. Both
 * operations go through BankModel and report back to one view: empty results, network errors and
 * other failures each take a different path. The selection step reads the bank id, bank name and
 * plate number from the view rather than taking them as arguments.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.mvp.contract.BankContract;
import com.zalriro.yousuxing.mvp.model.BankModel;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BanksListPresenterImpl implements BankContract.BanksListPresenter {
    private BankContract.BanksListView banksListView;

    public BanksListPresenterImpl(BankContract.BanksListView banksListView) {
        this.banksListView = banksListView;
    }

    /**
     * The page number goes straight to the model, and the view's context is passed instead of
     * casting the view, unlike selectBank.
     */
    @Override
    public void requestList(int page) {
        banksListView.showDialog("加载中...");
        BankModel.banksList(new CommonCallBack() {
            @Override
            public void onSucess(Object object) {
                banksListView.missDialog();
                List list = (List) object;
                // A null result and an empty list are treated the same: both show the no-data
                // state instead of calling requestOk.
                if (list == null || list.size() == 0) {
                    banksListView.noDataShow();
                } else {
                    banksListView.requestOk(list);
                }
            }

            @Override
            public void onFailure(String e) {
                banksListView.missDialog();
                // Only the exact network-error message switches to the network-error state; any
                // other message is shown as a toast.
                if (e.equals("网络异常")) {
                    banksListView.httpExceptionShow();
                } else {
                    banksListView.showToast(e);
                }
            }

            @Override
            public void onError() {
                banksListView.missDialog();
            }

            @Override
            public void onComplete() {
                banksListView.missDialog();
            }
        }, banksListView.getContext(), page);
    }

    @Override
    public void selectBank() {
        // Bank id, bank name and plate number are checked in that order, and the first missing one
        // stops the submit before the dialog opens.
        if (TextUtils.isEmpty(banksListView.getBankId())) {
            banksListView.showToast("无法获取银行ID");
            return;
        }
        if (TextUtils.isEmpty(banksListView.getBankName())) {
            banksListView.showToast("无法获取银行名称");
            return;
        }
        if (TextUtils.isEmpty(banksListView.getPlateNo())) {
            banksListView.showToast("无法获取车牌号");
            return;
        }
        banksListView.showDialog("提交中...");

        Map<String, Object> parmas = new HashMap<>();

        parmas.put("bankId", banksListView.getBankId());
        parmas.put("plateNo", banksListView.getPlateNo());
        parmas.put("bankName", banksListView.getBankName());
        BankModel.selectBank(new CommonCallBack() {
            @Override
            public void onSucess(Object object) {
                // The dialog is not closed on success here; that is left to onComplete or onError.
                banksListView.commitSuccess();
            }

            @Override
            public void onFailure(String e) {
                banksListView.showToast(e);
                banksListView.missDialog();
            }

            @Override
            public void onError() {
                banksListView.missDialog();
            }

            @Override
            public void onComplete() {
                banksListView.missDialog();
            }
        }, (RxActivity) banksListView, parmas);
    }
}
