/*
 * Runs three independent bank-model requests for a sign-channel screen. requestList loads the
 * channel list into the view or its empty state. accountSign hands the returned sign bean to
 * signSuccess, and accountChannelRel reports a bare success through relSuccess. Each request takes
 * the view's getContext() rather than casting the view, and each builds its own parameter map, so
 * no state is shared between calls.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.MinistryContract;
import com.zalriro.yousuxing.mvp.model.BankModel;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.bean.AccountSignBean;
import com.zalriro.yousuxing.mvp.model.bean.MinistryPayBean;

import java.util.HashMap;
import java.util.Map;

public class MinistryListPresenterImpl implements MinistryContract.MinistrysListPresenter{
    private MinistryContract.MinistrysListView ministrysListView;

    public MinistryListPresenterImpl(MinistryContract.MinistrysListView ministrysListView) {
        this.ministrysListView = ministrysListView;
    }

    @Override
    public void requestList() {
        Map<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("accessToken","");
        paramsMap.put("openId","");
        // No dialog is shown for the list load, which is why onComplete and onError do nothing.
        BankModel.signChannelList(new CommonCallBack() {
            @Override
            public void onSucess(Object data) {
                // The payload must be a MinistryPayBean; its list is read through getList, and
                // null and empty both lead to noDataShow.
                MinistryPayBean signChannelListBean = (MinistryPayBean) data;
                if(signChannelListBean.getList() == null || signChannelListBean.getList().size() == 0) {
                    ministrysListView.noDataShow();
                }else{
                    ministrysListView.requestOk(signChannelListBean.getList());
                }
            }

            @Override
            public void onFailure(String code) {
                // Only the exact 网络异常 code shows the exception view; every other code becomes a
                // toast.
                if(code.equals("网络异常")){
                    ministrysListView.httpExceptionShow();
                }else {
                    ministrysListView.showToast(code);
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError() {

            }
        },ministrysListView.getContext(),paramsMap);
    }

    @Override
    public void accountSign() {
        Map<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("accessToken","");
        paramsMap.put("channelId","");
        paramsMap.put("openId","");
        paramsMap.put("redirectUrl","");

        // The dialog is closed on success, failure, error and completion alike, so it cannot stay
        // open whichever callback fires last.
        ministrysListView.showDialog("加载中...");
        BankModel.accountSignChannel(new CommonCallBack() {
            @Override
            public void onSucess(Object data) {
                ministrysListView.missDialog();
                // The success payload is cast to AccountSignBean and passed to the view without
                // checks.
                AccountSignBean bean = (AccountSignBean) data;
                ministrysListView.signSuccess(bean);
            }

            @Override
            public void onFailure(String code) {
                ministrysListView.missDialog();
                ministrysListView.showToast(code);
            }

            @Override
            public void onComplete() {
                ministrysListView.missDialog();
            }

            @Override
            public void onError() {
                ministrysListView.missDialog();
            }
        },ministrysListView.getContext(),paramsMap);
    }

    @Override
    public void accountChannelRel() {
        Map<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("accessToken","");
        paramsMap.put("code","");
        paramsMap.put("openId","");
        paramsMap.put("productId","");
        paramsMap.put("signChannelId","");
        // validType is the only non-string parameter, sent as the integer 0.
        paramsMap.put("validType",0);
        paramsMap.put("vehicleId","");

        ministrysListView.showDialog("加载中...");
        BankModel.getAccountChannelRel(new CommonCallBack() {
            @Override
            public void onSucess(Object data) {
                ministrysListView.missDialog();
                // No payload is read on success; the view learns only that the relation call
                // succeeded.
                ministrysListView.relSuccess();
            }

            @Override
            public void onFailure(String code) {
                ministrysListView.missDialog();
                ministrysListView.showToast(code);
            }

            @Override
            public void onComplete() {
                ministrysListView.missDialog();
            }

            @Override
            public void onError() {
                ministrysListView.missDialog();
            }
        },ministrysListView.getContext(),paramsMap);
    }
}
