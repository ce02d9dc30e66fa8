/*
 * Pages through the help-problem list five entries at a time. queryProblem sends the current page
 * number, a fixed app id and an empty title filter to ServiceModel.queryProblem. onLoadMore bumps
 * the page first, and a failed request rolls it back so a retry asks for the same page. Results
 * reach the view only when both the bean and its page data are present.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.content.Context;

import com.zalriro.yousuxing.mvp.contract.QueryProblemContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.ServiceModel;
import com.zalriro.yousuxing.mvp.model.bean.QueryProblemBean;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class QueryProblemPresenterImpl implements QueryProblemContract.QueryProblemPresenter {

    private final QueryProblemContract.QueryProblemView queryProblemView;
    /**
     * Page numbers start at 1 and grow; only a failed load-more steps one back.
     */
    private int mCurrentPage = 1;
    private final Context mContext;

    /**
     * mContext, not the view, is cast to RxActivity for the request, so callers must pass an
     * RxActivity here.
     */
    public QueryProblemPresenterImpl(Context mContext, QueryProblemContract.QueryProblemView queryProblemView) {
        this.mContext = mContext;
        this.queryProblemView = queryProblemView;
    }

    @Override
    public void queryProblem() {
        queryProblemView.showDialog("加载中...");
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("app", "1001");//app标识：1001
        params.put("title", "");
        params.put("pageNum", mCurrentPage);//第几页 从1开始
        params.put("pageSize", 5);//页大小
        ServiceModel.queryProblem(new CommonCallBack() {
            @Override
            public void onSucess(Object t) {
                queryProblemView.missDialog();
                QueryProblemBean queryProblemBean = (QueryProblemBean) t;
                // A null bean or missing page data leaves the view untouched, with no empty-state
                // call.
                if (queryProblemBean != null && queryProblemBean.getPageData() != null) {
                    queryProblemView.getSuccess(queryProblemBean);
                }
            }

            @Override
            public void onFailure(String msg) {
                queryProblemView.missDialog();
                // The guard keeps the page at 1 or above. For example, a failed load of page 3
                // sets it to 2, so the next onLoadMore asks for 3 again; a failed first page stays
                // at 1.
                if (mCurrentPage > 1) {
                    mCurrentPage -= 1;
                }
                queryProblemView.showToast(msg);

            }

            @Override
            public void onError() {
                queryProblemView.missDialog();
            }

            @Override
            public void onComplete() {
                queryProblemView.missDialog();
            }
        }, (RxActivity) mContext, params);
    }

    /**
     * Advances the page before querying, so the first call fetches page 2; a failed load steps
     * the counter back.
     */
    public void onLoadMore() {
        mCurrentPage += 1;
        queryProblem();
    }
}
