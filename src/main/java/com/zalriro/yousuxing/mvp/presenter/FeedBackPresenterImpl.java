/*
 * Drives the feedback submission screen. It loads the dictionary entries for the feedback category
 * (Constants.FEED_BACK_ID) through DictModel and submits a caller-built parameter map through
 * FeedBackModel.requestAddFeedBack. Each request first shows a blocking dialog. Failure, error and
 * completion callbacks dismiss it again. Both requests cast the view to RxActivity, so the view
 * must be one.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.FeedBackContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.DictModel;
import com.zalriro.yousuxing.mvp.model.FeedBackModel;
import com.zalriro.yousuxing.retrofit.Constants;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;
import java.util.Map;

/*
* 意见反馈presenter
*/
public class FeedBackPresenterImpl implements FeedBackContract.FeedBackPresenter {

    private final FeedBackContract.FeedBackView feedBackView;

    public FeedBackPresenterImpl(FeedBackContract.FeedBackView feedBackView) {
        this.feedBackView = feedBackView;
    }

    @Override
    public void feedBackDict() {
        // Every callback of this request dismisses the dialog, including success, so it is hidden
        // whichever way the request ends.
        feedBackView.showDialog("加载中...");

        DictModel.requestDict(new CommonCallBack() {
            @Override
            public void onSucess(Object result) {
                feedBackView.missDialog();
                List dictBeans = (List) result;
                // The list goes to the view as returned, including null or empty, with no no-data
                // handling here.
                feedBackView.feedBackDict(dictBeans);
            }

            @Override
            public void onFailure(String msg) {
                feedBackView.showToast(msg);
                feedBackView.missDialog();
            }

            @Override
            public void onComplete() {
                feedBackView.missDialog();
            }

            @Override
            public void onError() {
                feedBackView.missDialog();
            }

        }, (RxActivity) feedBackView, Constants.FEED_BACK_ID);
    }

    @Override
    public void feedBackCommit(Map<String, Object> paramsMap) {
        // On this request the success branch only notifies the view. The dialog is dismissed from
        // onFailure, onError or onComplete.
        feedBackView.showDialog("提交中...");

        // paramsMap is passed on as given. Its keys and values come entirely from the caller.
        FeedBackModel.requestAddFeedBack(new CommonCallBack() {
            @Override
            public void onSucess(Object result) {
                feedBackView.feedBackCommit();

            }

            @Override
            public void onFailure(String msg) {
                feedBackView.showToast(msg);
                feedBackView.missDialog();
            }

            @Override
            public void onComplete() {
                feedBackView.missDialog();
            }

            @Override
            public void onError() {
                feedBackView.missDialog();

            }

        }, (RxActivity) feedBackView, paramsMap);

    }


}
