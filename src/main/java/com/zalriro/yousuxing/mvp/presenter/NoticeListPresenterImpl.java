/*
 * Fetches notices of one type, page by page, and hands each reply to the view according to whether
 * the call was an initial load, a refresh or a load-more. mCurrentPage is shared state: onRefresh
 * resets it to 1 and onLoadMore advances it, each before calling noticelistList, which reads it to
 * build the request.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.NoticelistContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.TSXCardModel;
import com.zalriro.yousuxing.retrofit.Constants;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NoticeListPresenterImpl implements NoticelistContract.NoticelistPresenter {

    /**
     * One-based page index, sent as current. An initial load uses whatever value the field holds
     * at that moment.
     */
    private int mCurrentPage = 1;

    private final NoticelistContract.NoticelistView noticelistView;
    private String requestType;

    public NoticeListPresenterImpl(NoticelistContract.NoticelistView noticelistView, String type) {
        this.noticelistView = noticelistView;
        this.requestType = type;
    }

    @Override
    public void noticelistList(final int requestDataType) {
        // The body nests two maps. For example, with page 2 and type T, page holds current 2 and
        // size 10, and params holds type T.
        Map<String, Object> paramMap = new HashMap<>();
        Map<String, Object> pageMap = new HashMap<>();
        Map<String, Object> params = new HashMap<>();
        pageMap.put("current", mCurrentPage);
        pageMap.put("size", 10);
        params.put("type", requestType);
        paramMap.put("page", pageMap);
        paramMap.put("params", params);
        TSXCardModel.requestTsxNoice(new CommonCallBack() {
            @Override
            public void onSucess(Object t) {
                List data = (List) t;
                switch (requestDataType) {
                    case Constants.REQUEST_INIT:
                        if (data != null && data.size() != 0) {
                            noticelistView.onInitComplete(data);
                        } else {
                            noticelistView.noDataShow();
                        }
                        break;
                    case Constants.REQUEST_REFRESH:
                        if (data != null && data.size() != 0) {
                            noticelistView.onRefreshComplete(data);
                        } else {
                            noticelistView.noDataShow();
                        }
                        break;
                    case Constants.REQUEST_LOAD:
                        // Load-more passes the list on without the null or empty check used by the
                        // other two cases.
                        noticelistView.onLoadMoreComplete(data);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFailure(String error) {
                // Only an initial load can show the network-error screen, and only when the
                // message matches that text exactly. Refresh and load-more failures just show a
                // toast.
                if (requestDataType == Constants.REQUEST_INIT) {
                    if (error.equals("网络异常")) {
                        noticelistView.httpExceptionShow();
                    } else {
                        noticelistView.showToast(error);
                    }
                } else {
                    // The guard keeps the page at 1 or above. For example, a failed load-more from
                    // page 2 returns to page 1, so the next onLoadMore asks for page 2 again.
                    if (requestDataType == Constants.REQUEST_LOAD && mCurrentPage > 1) {
                        mCurrentPage--;
                    }
                    noticelistView.showToast(error);
                }
            }

            // This presenter never opens a dialog, so these callbacks have nothing to close.
            @Override
            public void onError() {

            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) noticelistView, paramMap);
    }

    @Override
    public void onRefresh() {
        mCurrentPage = 1;
        noticelistList(Constants.REQUEST_REFRESH);
    }

    @Override
    public void onLoadMore() {
        // The page is rolled back if the request fails.
        mCurrentPage++;
        noticelistList(Constants.REQUEST_LOAD);
    }
}
