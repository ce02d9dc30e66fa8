/*
 * Issues three account-signing requests through BankApi: loading the list of pay channels, binding
 * an account channel, and fetching sign information. Each method builds a fresh parameter map and
 * uses no presenter state, so the three are independent and can be called in any order.
 * loadMinistries shows no progress and maps a null or empty list to the empty state. The other two
 * show a progress dialog that every callback hides, then report through onSignSuccess or
 * showAccountSign.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.AccountSignContract;
import com.zalriro.yousuxing.mvp.model.bean.AccountSignBean;
import com.zalriro.yousuxing.mvp.model.bean.MinistryPayBean;
import com.zalriro.yousuxing.request.BankApi;
import com.zalriro.yousuxing.request.RequestCallback;

import java.util.HashMap;
import java.util.Map;

public class MinistryListPresenter implements AccountSignContract.AccountSignPresenter {

    private AccountSignContract.AccountSignView ministrysListView;

    public MinistryListPresenter(AccountSignContract.AccountSignView ministrysListView) {
        this.ministrysListView = ministrysListView;
    }

    @Override
    public void loadMinistries() {

        Map<String, Object> map = new HashMap<>();
        map.put("accessToken", "");
        map.put("openId", "");

        BankApi.queryMinistryPay(new RequestCallback() {

            @Override
            public void onStart() {

            }

            @Override
            public void onError(String message) {
                // Only an exact match on the network-failure text switches to the network error
                // screen; any other message is shown as text.
                if (message.equals("网络异常")) {
                    ministrysListView.showNetworkError();
                } else {
                    ministrysListView.showMessage(message);
                }
            }

            @Override
            public void onSuccess(Object data) {

                // The bean is dereferenced with no null check, so data must be a non-null
                // MinistryPayBean. getList is read separately for each check and for display.
                MinistryPayBean ministryPayBean = (MinistryPayBean) data;
                if (ministryPayBean.getList() == null || ministryPayBean.getList().size() == 0) {
                    ministrysListView.showEmpty();
                } else {
                    ministrysListView.showMinistries(ministryPayBean.getList());
                }
            }

            @Override
            public void onComplete() {

            }
        }, ministrysListView.getContext(), map);

    }


    @Override
    public void submitSign() {
        Map<String, Object> map = new HashMap<>();
        map.put("accessToken", "");
        map.put("code", "");
        map.put("openId", "");
        map.put("productId", "");
        map.put("signChannelId", "");
        map.put("validType", 0);
        map.put("vehicleId", "");

        // Progress is shown after the map is built and before the request. All four callbacks hide
        // it again, so every path clears it.
        ministrysListView.showProgress("加载中...");
        BankApi.bindAccountChannel(new RequestCallback() {

            @Override
            public void onStart() {
                ministrysListView.hideProgress();
            }

            @Override
            public void onError(String message) {
                ministrysListView.hideProgress();
                ministrysListView.showMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                ministrysListView.hideProgress();
                ministrysListView.onSignSuccess();
            }

            @Override
            public void onComplete() {
                ministrysListView.hideProgress();
            }
        }, ministrysListView.getContext(), map);
    }

    @Override
    public void loadAccountSign() {

        Map<String, Object> map = new HashMap<>();
        map.put("accessToken", "");
        map.put("channelId", "");
        map.put("openId", "");
        map.put("redirectUrl", "");
        ministrysListView.showProgress("加载中...");
        BankApi.signAccount(new RequestCallback() {

            @Override
            public void onStart() {
                ministrysListView.hideProgress();
            }

            @Override
            public void onError(String message) {
                ministrysListView.hideProgress();
                ministrysListView.showMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                ministrysListView.hideProgress();
                // The cast result is passed to the view as it is, including null.
                AccountSignBean signBean = (AccountSignBean) data;
                ministrysListView.showAccountSign(signBean);
            }

            @Override
            public void onComplete() {
                ministrysListView.hideProgress();
            }
        }, ministrysListView.getContext(), map);
    }
}
