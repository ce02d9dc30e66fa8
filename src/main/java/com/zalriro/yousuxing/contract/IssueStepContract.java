/*
 * Presenter and view pair that submits a plate for an issue step and shows the returned
 * IssueStepBean.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.IssueStepBean;

public interface IssueStepContract {
    interface IssueStepPresenter {
        void submitIssueStep(String plate);
    }

    interface IssueStepView extends BaseView {
        void showIssueStep(IssueStepBean step);
    }
}
