/*
 * Fetches one system dictionary list by dictType and routes the result to a view method chosen by
 * filterType. The same request serves the network, bank and service filters, and the view must be
 * an RxActivity for the cast.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.NetworkFiltrateContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.ServiceNetworkModel;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

public class NetworkFiltratePresenterImpl implements NetworkFiltrateContract.NetworkFiltratePresenter {
    private NetworkFiltrateContract.NetworkFiltrateView networkFiltrateView;

    public NetworkFiltratePresenterImpl(NetworkFiltrateContract.NetworkFiltrateView networkFiltrateView) {
        this.networkFiltrateView = networkFiltrateView;
    }

    @Override
    public void querySysDictList(String dictType,final int filterType) {
        ServiceNetworkModel.querySysDictList(new CommonCallBack() {
            @Override
            public void onSucess(Object data) {
                // missDialog runs in every callback, even though this method opens no dialog
                // itself.
                networkFiltrateView.missDialog();
                List list = (List) data;
                if (list != null && list.size() > 0) {
                    // Example: filterType 1 with a non-empty list calls getBankListSuccess. A
                    // value outside 0 to 2 sends a non-empty list to no view method, though the
                    // dialog is still dismissed.
                    if(filterType == 0){
                        networkFiltrateView.getNetWorkSuccess(list);
                    }else if(filterType == 1){
                        networkFiltrateView.getBankListSuccess(list);
                    }else if(filterType == 2){
                        networkFiltrateView.getServiceListSuccess(list);
                    }
                } else {
                    // Null and empty results give a failure toast rather than an empty state,
                    // whatever the filterType.
                    networkFiltrateView.showToast("获取数据失败");
                }
            }

            @Override
            public void onFailure(String code) {
                networkFiltrateView.missDialog();
                networkFiltrateView.showToast(code);
            }

            @Override
            public void onError() {
                networkFiltrateView.missDialog();
            }

            @Override
            public void onComplete() {
                networkFiltrateView.missDialog();
            }
        }, (RxActivity) networkFiltrateView, dictType);
    }
}
