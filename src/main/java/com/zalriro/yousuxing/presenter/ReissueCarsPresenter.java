/*
 * Runs two requests for card reissue screens. submitReactivate queries a card's state by number
 * and passes it on together with the caller's updateType. cancelReactivate shows a progress
 * message and loads the list of cars for reissue. Results and errors go to the view, which is cast
 * to RxActivity for each request.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.ReactivateContract;
import com.zalriro.yousuxing.request.ReissueRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;

public class ReissueCarsPresenter implements ReactivateContract.ReactivatePresenter {

  private ReactivateContract.ReactivateView view;

  public ReissueCarsPresenter(
      ReactivateContract.ReactivateView reissueCarsView) {

    view = reissueCarsView;
  }

  @Override
  public void submitReactivate(String cardNo,int updateType ) {
      ReissueRequests.queryCardState(new RequestCallback() {
        @Override
        public void onStart() {
          view.hideProgress();
        }

        @Override
        public void onError(String msg) {
          view.showMessage(msg);
          view.hideProgress();
        }

        @Override
        public void onSuccess(Object data) {
          Integer integer = (Integer) data;
          // updateType is not sent with the request; it is carried through the callback so the
          // view knows which action the state belongs to.
          view.showReactivateState(integer,updateType );
        }

        @Override
        public void onComplete() {
          view.hideProgress();
        }
      }, (RxActivity) view, cardNo);
  }

  @Override
  public void cancelReactivate() {
    view.showError("加载中...");
    ReissueRequests.loadReissueCars(new RequestCallback() {
      @Override
      public void onStart() {
        view.hideProgress();
      }

      @Override
      public void onError(String msg) {
        view.hideProgress();
        view.showMessage(msg);
        // Unlike other errors, the network-error text both shows a message and switches the view
        // to its loading/retry state.
        if (msg.equals("网络异常")) {
          view.showReactivateLoading();
        }
      }

      @Override
      public void onSuccess(Object data) {
        view.hideProgress();
        List tsxCardCarListBean = (List) data;
        // The two checks are complementary: a non-empty list is shown, and a null or empty list
        // hides the loading state instead.
        if (tsxCardCarListBean != null && tsxCardCarListBean.size() > 0){
          view.showReactivateCars(tsxCardCarListBean);
        }
        if (tsxCardCarListBean == null || tsxCardCarListBean.size() == 0) {
          view.hideReactivateLoading();
        }
      }

      @Override
      public void onComplete() {
        view.hideProgress();
      }
    }, (RxActivity) view);
  }
}
