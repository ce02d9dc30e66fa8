/*
 * Couples a view that shows one QueryProblemBean with a presenter that loads it without arguments.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.QueryProblemBean;

public interface QueryProblemContract {

    interface QueryProblemView extends BaseView{

        void showQueryProblem(QueryProblemBean queryProblemBean);
    }

    interface QueryProblemPresenter {
        void loadQueryProblem();
    }
}
