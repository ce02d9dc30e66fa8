/*
 * Declares a one-call contract. queryProblem takes no arguments, and the view receives a
 * QueryProblemBean through getSuccess.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.QueryProblemBean;

public interface QueryProblemContract {
    interface QueryProblemView extends Baseview {
        void getSuccess(QueryProblemBean queryProblemBean);
    }

    interface QueryProblemPresenter {
        void queryProblem();
    }
}
