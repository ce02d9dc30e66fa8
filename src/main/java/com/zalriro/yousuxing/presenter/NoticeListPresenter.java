/*
 * Loads pages of notices of one fixed type from TsxCardApi and routes the results to the view
 * according to a mode flag. A one-based page counter is advanced by loadNoticeList and reset to 1
 * by onRefresh, and both then call loadNoticePage. That method sends the current page, a fixed
 * size of 10 and the type. The view must also be an RxActivity, because it is cast to one for
 * every request.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.NoticeListContract;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.TsxCardApi;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NoticeListPresenter implements NoticeListContract.NoticeListPresenter {

  private final NoticeListContract.NoticeListView view;
  /**
   * Type value sent under "params" with every page request; it is set once in the constructor.
   */
  private String requestType;
  /**
   * One-based page number shared by every request, so a failed load-more still leaves it advanced.
   */
  private int page=1;

  public NoticeListPresenter(NoticeListContract.NoticeListView noticelistView,String requestType) {
    view = noticelistView;

    this.requestType = requestType;
  }
    @Override
    public void loadNoticeList() {
        // The counter is incremented before the request so the next page is fetched; e.g. two
        // load-more calls on a fresh presenter request page 3.
        page = page + 1;
        loadNoticePage(2);

    }

    @Override
    public void loadNoticePage(final int mode) {

        // The body nests paging under "page" and the filter under "params", e.g.
        // {page:{current:1,size:10}, params:{type:...}}.
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> pageMap = new HashMap<>();
        Map<String, Object> param = new HashMap<>();
        pageMap.put("current",page);
        pageMap.put("size",10);
        param.put("type",requestType);
        map.put("page",pageMap);
        map.put("params",param);

        TsxCardApi.queryTsxNoticeList(new RequestCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError(String msg) {
                // Only the first load (mode 0) treats the network-error text as a reason to show
                // the loading/retry state; later modes just show the text.
                if (mode == 0) {
                    if (msg.equals("网络异常")) {
                        view.showNoticeListLoading();

                    }else {
                        view.showMessage(msg);
                    }
                } else {
                    view.showMessage(msg);
                }
            }

            @Override
            public void onSuccess(Object data) {
              List noticeBean = (List) data;
                    switch (mode) {
                        case 0:
                            if (noticeBean !=null&&noticeBean.size() != 0) {
                                view.showNoticeEmpty(noticeBean);
                            } else {
                                view.hideNoticeListLoading();
                            }
                            break;
                        case 1:
                            if (noticeBean !=null&&noticeBean.size() != 0) {
                                view.showNoticeItems(noticeBean);
                            } else {
                                view.hideNoticeListLoading();
                            }
                            break;
                        case 2:
                            // Load-more hands the list on unchanged, even when it is null or
                            // empty.
                            view.appendNoticeItems(noticeBean);
                            break;
                    }
                }

            @Override
            public void onComplete() {
            }
        }, (RxActivity) view,map);
    }


    @Override
    public void onRefresh() {
        // The page is reset before loading so a refresh always starts from the first page.
        page=1;
        loadNoticePage(1);
    }


}
