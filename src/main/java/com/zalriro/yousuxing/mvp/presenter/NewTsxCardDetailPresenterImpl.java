/*
 * Fetches one card's detail by id and hands it to the view. A loading dialog wraps the request,
 * and each of the four callbacks dismisses it. The view passed in must also be an RxActivity,
 * since it is cast to one for the model call.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.NewTsxCardDetailContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.NewTsxCardModel;
import com.zalriro.yousuxing.mvp.model.bean.TsxCardInfoBean;
import com.trello.rxlifecycle2.components.RxActivity;

public class NewTsxCardDetailPresenterImpl implements NewTsxCardDetailContract.NewTsxCardDetailPresenter {
    private NewTsxCardDetailContract.NewTsxCardDetailView newTsxCardDetailView;

    public NewTsxCardDetailPresenterImpl(NewTsxCardDetailContract.NewTsxCardDetailView newTsxCardDetailView) {
        this.newTsxCardDetailView = newTsxCardDetailView;
    }

    @Override
    public void getDetail(String id) {
        newTsxCardDetailView.showDialog("加载中...");
        // The id goes to the model as the last argument, after the callback and the activity.
        NewTsxCardModel.tsxCardDetail(new CommonCallBack() {

            @Override
            public void onSucess(Object t) {
                newTsxCardDetailView.missDialog();
                TsxCardInfoBean data = (TsxCardInfoBean) t;
                // A null result is dropped without a message: the dialog closes, but the view gets
                // neither data nor a toast.
                if (data != null) {
                    newTsxCardDetailView.getDetailSuccess(data);
                }
            }

            @Override
            public void onFailure(String error) {
                newTsxCardDetailView.missDialog();
                newTsxCardDetailView.showToast(error);
            }

            @Override
            public void onError() {
                newTsxCardDetailView.missDialog();
            }

            @Override
            public void onComplete() {
                newTsxCardDetailView.missDialog();
            }
        }, (RxActivity) newTsxCardDetailView, id);
    }
}
