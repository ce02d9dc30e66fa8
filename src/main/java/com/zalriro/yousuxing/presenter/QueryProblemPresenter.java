/*
 * Loads a paged list of help questions five at a time and shows each page. pageNum starts at 1,
 * and only nextPage advances it before calling loadProblems, so a plain loadProblems call
 * re-requests the current page. A result is shown only when both the bean and its page data are
 * non-null.
 */
package com.zalriro.yousuxing.presenter;

import android.content.Context;

import com.zalriro.yousuxing.contract.QueryProblemContract;
import com.zalriro.yousuxing.mvp.model.bean.QueryProblemBean;
import com.zalriro.yousuxing.request.ProblemApi;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class QueryProblemPresenter implements QueryProblemContract.QueryProblemPresenter {

    private int pageNum = 1;

    /**
     * This must be an RxActivity, because loadProblems casts it for the request.
     */
    private final Context context;

    private final QueryProblemContract.QueryProblemView queryProblemView;

    public QueryProblemPresenter(Context mContext, QueryProblemContract.QueryProblemView queryProblemView) {
        this.context = mContext;
        this.queryProblemView = queryProblemView;
    }

    @Override
    public void loadProblems() {
        queryProblemView.showProgress("加载中...");

        Map<String, Object> map = new HashMap<>();
        map.put("app", "1001");
        map.put("title", "");
        map.put("pageNum", pageNum);
        map.put("pageSize", 5);

        ProblemApi.queryProblem(new RequestCallback() {

            @Override
            public void onStart() {
                queryProblemView.hideProgress();
            }

            @Override
            public void onError(String message) {
                queryProblemView.hideProgress();
                queryProblemView.showMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                queryProblemView.hideProgress();
                QueryProblemBean queryProblemBean = (QueryProblemBean) data;
                // A null bean or null page data is dropped without a message or empty state; the
                // only visible effect is the hidden progress.
                if (queryProblemBean != null && queryProblemBean.getPageData() != null) {
                    queryProblemView.showProblems(queryProblemBean);
                }
            }

            @Override
            public void onComplete() {
                queryProblemView.hideProgress();
            }

        }, (RxActivity) context, map);
    }

    public void nextPage() {
        // For example, after the first load (page 1), one call requests page 2. No method in this
        // class resets the counter.
        pageNum ++;
        loadProblems();
    }
}
