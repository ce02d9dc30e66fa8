/*
 * Fetches the issuing progress for one id and passes the IssueStepBean back through the view's
 * getStep overload.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.IssueStepBean;

public interface  BltIssueStepContract {
    interface BltIssueStepPresenter {
        void getStep(String id);

    }
    interface BltIssueStepView extends Baseview {
        void getStep(IssueStepBean stepBean);

    }
}
