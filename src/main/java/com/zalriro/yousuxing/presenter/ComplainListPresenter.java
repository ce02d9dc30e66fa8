/*
 * Pages through the complaint list from ComplainRequests, ten items at a time, and shows the
 * results by mode. A shared one-based page counter is advanced by loadMoreComplains and reset by
 * onRefresh, and each then calls loadComplainPage; the first load passes mode 0 from the caller.
 * Each request shows a progress message and needs the view to be an RxActivity.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.ComplainListContract;
import com.zalriro.yousuxing.request.ComplainRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComplainListPresenter implements ComplainListContract.ComplainListPresenter {

  /**
   * Page number sent as "current"; it stays advanced even if a load-more request fails.
   */
  private int page = 1;
  private final ComplainListContract.ComplainListView view;

  public ComplainListPresenter(ComplainListContract.ComplainListView complainListView) {
    view = complainListView;
  }

  @Override
  public void loadMoreComplains() {
    // Advanced before the request, so from a fresh presenter the first load-more fetches page 2.
    page = page + 1;
    loadComplainPage(2);
  }

  // mode: 0 首次加载, 1 刷新, 2 加载更多
  @Override
  public void loadComplainPage(final int mode) {
    Map<String, Object> map = new HashMap<>();
    map.put("current", page);
    map.put("size", 10);
    view.showError("加载中...");
    ComplainRequests.loadComplainList(new RequestCallback() {
      @Override
      public void onStart() {
        view.hideProgress();
      }

      @Override
      public void onError(String msg) {
        view.hideProgress();
        // Only the first load turns the network-error text into the network-error view; refresh
        // and load-more just show the text.
        if (mode == 0) {
          if (msg.equals("网络异常")) {
            view.showNetworkError();
          } else {
            view.showMessage(msg);
          }
        } else {
          view.showMessage(msg);
        }
      }

      @Override
      public void onSuccess(Object data) {
        view.hideProgress();
        List complainList = (List) data;
        switch (mode) {
          case 0:
            if (complainList != null && complainList.size() != 0) {
              view.showInitialList(complainList);
            } else {
              view.showEmptyView();
            }
            break;
          case 1:
            if (complainList != null && complainList.size() != 0) {
              view.showRefreshList(complainList);
            } else {
              view.showEmptyView();
            }
            break;
          case 2:
            // Load-more passes the list on even when it is null or empty.
            view.showMoreList(complainList);
            break;
        }
      }

      @Override
      public void onComplete() {
        view.hideProgress();
      }
    }, (RxActivity) view, map);
  }

  @Override
  public void onRefresh() {
    // Reset to 1 so the refreshed list replaces earlier pages from the start.
    page = 1;
    loadComplainPage(1);
  }
}
