/*
 * Fetches the user's car list through CarManagerModel and maps the outcome onto one of four view
 * states: list shown, empty list, network problem or service problem.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.CarListContract;
import com.zalriro.yousuxing.mvp.model.CarManagerModel;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

public class CarListPresenterImpl implements CarListContract.CarListPresenter {


    private final CarListContract.CarListView carListView;

    public CarListPresenterImpl(CarListContract.CarListView carListView) {
        this.carListView = carListView;
    }

    @Override
    public void carList() {
        carListView.showDialog("加载中...");
        CarManagerModel.requestCarList(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                carListView.missDialog();
                // A null list and a zero-size list both go to noDataShow; any non-empty raw list
                // goes to carlistOk unchanged.
                List carListBeanList= (List) o;
                if(carListBeanList==null||carListBeanList.size()==0) {
                    carListView.noDataShow();
                }else{
                    carListView.carlistOk(carListBeanList);
                }
            }

            @Override
            public void onFailure(String s) {
                carListView.missDialog();
                // The failure message is compared with one fixed text: an exact match selects
                // httpExceptionShow, and any other message, even a reworded one, selects
                // ServiceExceptionShow; equals is called on s, so s must be non-null.
                if(s.equals("网络异常")) {
                    carListView.httpExceptionShow();
                }else {
                    carListView.ServiceExceptionShow();
                }
            }

            @Override
            public void onError() {
                carListView.missDialog();
            }

            @Override
            public void onComplete() {
                carListView.missDialog();
            }
        },(RxActivity)carListView);
    }
}
