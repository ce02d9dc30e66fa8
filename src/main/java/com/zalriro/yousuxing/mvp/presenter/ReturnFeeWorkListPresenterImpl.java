/*
 * Loads refund work orders for a vehicle and a search time. The parameter map is built from the
 * view's getters and passed to ReturnFeeModel.refundWorkOrder, with the view cast to RxActivity. A
 * non-empty result list goes to getWorkList, and a null or empty one to noDataShow. Failure shows
 * both the network-exception state and the server message.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.ReturnFeeWorkListContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.ReturnFeeModel;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReturnFeeWorkListPresenterImpl implements ReturnFeeWorkListContract.ReturnFeeWorkListPresenter {
    private final ReturnFeeWorkListContract.ReturnFeeWorkListView returnFeeWorkListView;

    public ReturnFeeWorkListPresenterImpl(ReturnFeeWorkListContract.ReturnFeeWorkListView returnFeeWorkListView) {
        this.returnFeeWorkListView = returnFeeWorkListView;
    }

    @Override
    public void workList() {
        Map<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("searchTime",returnFeeWorkListView.getSearchTime());
        // A searchType of 0 leaves the key out of the map entirely; any other value, for example
        // 2, is sent as "searchType" = 2.
        if (!(returnFeeWorkListView.getSearchType() == 0)){
            paramsMap.put("searchType",returnFeeWorkListView.getSearchType());
        }
        paramsMap.put("vehicleId",returnFeeWorkListView.getVehicleId());

        returnFeeWorkListView.showDialog("加载中...");
        ReturnFeeModel.refundWorkOrder(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                returnFeeWorkListView.missDialog();
                // The model's result is cast to a raw List and passed on without checking its
                // elements.
                List list = (List) o;
                if(list !=null && list.size()!=0){
                    returnFeeWorkListView.getWorkList(list);
                }else {
                    returnFeeWorkListView.noDataShow();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                returnFeeWorkListView.missDialog();
                // On failure the exception state is shown before the toast; onError only closes
                // the dialog.
                returnFeeWorkListView.httpExceptionShow();
                returnFeeWorkListView.showToast(errorMsg);
            }

            @Override
            public void onError() {
                returnFeeWorkListView.missDialog();
            }

            @Override
            public void onComplete() {
                returnFeeWorkListView.missDialog();
            }
        },(RxActivity) returnFeeWorkListView,paramsMap);
    }
}
