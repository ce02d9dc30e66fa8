/*
 * Sends settings-screen requests through UserRequests2 and turns each result into one of the
 * view's step methods: toggling the SMS push flag, moving to the next or previous step, and
 * submitting a phone number. None of these methods opens a loading dialog, and onComplete is empty
 * throughout, so hideProgress runs only from onError. The view must be an RxActivity because it is
 * cast for each request.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.StepsContract;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.UserRequests2;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class SettingPresenterImpl implements StepsContract.StepsPresenter {

    private final StepsContract.StepsView view;

    public SettingPresenterImpl(StepsContract.StepsView settingView) {
        this.view = settingView;
    }

    /**
     * 提交短信推送开关
     *
     * @param step 短信推送标志
     */
    @Override
    public void onStepChanged(final int step) {
        // The int is sent as given under smsPushFlag; on success the same value goes to
        // highlightStep, and on failure the message is shown and showStepFive is called.
        Map<String, Object> params = new HashMap<>();
        params.put("smsPushFlag", step);
        UserRequests2.updateSmsPushFlag(new RequestCallback() {
            @Override
            public void onError() {
                view.hideProgress();
            }

            @Override
            public void onFailure(String message) {
                view.showMessage(message);
                view.showStepFive();
            }

            @Override
            public void onSuccess(Object obj) {
                view.highlightStep(step);
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) view, params);
    }

    @Override
    public void onStepNext() {
        // Success leads to showStepTwo, and failure to showStepFour after the message.
        UserRequests2.stepNext(new RequestCallback() {
            @Override
            public void onError() {
                view.hideProgress();
            }

            @Override
            public void onFailure(String message) {
                view.showMessage(message);
                view.showStepFour();
            }

            @Override
            public void onSuccess(Object obj) {
                view.showStepTwo();
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) view);
    }

    /**
     * 提交手机号
     */
    @Override
    public void onStepInput(String phone) {
        // The phone string is passed straight to submitPhone with no local check; only success
        // changes the view, through showStepOne.
        UserRequests2.submitPhone(new RequestCallback() {
            @Override
            public void onError() {
                view.hideProgress();
            }

            @Override
            public void onFailure(String message) {
                view.showMessage(message);
            }

            @Override
            public void onSuccess(Object obj) {
                view.showStepOne();
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) view, phone);
    }

    @Override
    public void onStepBack() {
        // Success calls showStepThree; failure shows the message and then calls resetSteps.
        UserRequests2.stepBack(new RequestCallback() {
            @Override
            public void onError() {
                view.hideProgress();
            }

            @Override
            public void onFailure(String message) {
                view.showMessage(message);
                view.resetSteps();
            }

            @Override
            public void onSuccess(Object obj) {
                view.showStepThree();
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity)view);
    }
}
