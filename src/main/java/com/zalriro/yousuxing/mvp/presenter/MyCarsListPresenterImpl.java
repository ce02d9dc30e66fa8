/*
 * Loads the user's vehicles into the view behind a loading dialog. state and queryString are
 * passed unchanged to CarManageModel.getMyCar along with the view cast to RxActivity.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.MyCarsListContract;
import com.zalriro.yousuxing.mvp.model.CarManageModel;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

public class MyCarsListPresenterImpl implements MyCarsListContract.MyCarsListPresenter{
    private MyCarsListContract.MyCarsListView myCarsListView;

    public MyCarsListPresenterImpl(MyCarsListContract.MyCarsListView myCarsListView) {
        this.myCarsListView = myCarsListView;
    }

    @Override
    public void carsList(String state, String queryString) {
        myCarsListView.showDialog("加载中...");
        CarManageModel.getMyCar(new CommonCallBack() {
            @Override
            public void onSucess(Object data) {
                myCarsListView.missDialog();
                List list = (List) data;
                // The two checks are complementary, so each success runs exactly one of getSuccess
                // or noDataShow.
                if(list != null && list.size() > 0){
                    myCarsListView.getSuccess(list);
                }
                if(list == null || list.size() == 0){
                    myCarsListView.noDataShow();
                }
            }

            @Override
            public void onFailure(String code) {
                myCarsListView.missDialog();
                // Every failure is toasted; the 网络异常 code also shows the exception view, so that
                // case gets both.
                myCarsListView.showToast(code);
                if(code.equals("网络异常")){
                    myCarsListView.httpExceptionShow();
                }
            }

            @Override
            public void onError() {
                myCarsListView.missDialog();
            }

            @Override
            public void onComplete() {
                myCarsListView.missDialog();
            }
        }, (RxActivity) myCarsListView,state,queryString);
    }
}
