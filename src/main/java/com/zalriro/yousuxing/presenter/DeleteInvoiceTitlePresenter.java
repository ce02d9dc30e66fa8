/*
 * Handles one submit with an id: it rejects an empty id with a prompt, otherwise passes a progress
 * text to view.showError and sends the id through CardApi.getCardDetail. Every callback hides
 * progress; an error shows its message and a success calls view.showSuccess.
 */
package com.zalriro.yousuxing.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.contract.SingleFieldContract;
import com.zalriro.yousuxing.request.CardApi;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

public class DeleteInvoiceTitlePresenter implements SingleFieldContract.Presenter {
  private SingleFieldContract.View view;

  public DeleteInvoiceTitlePresenter(SingleFieldContract.View deleteInvoiceTitleView) {
    view = deleteInvoiceTitleView;
  }

  @Override
  public void onSubmit(String id) {
    // TextUtils.isEmpty is true for both null and "", so neither value reaches the request.
    if (TextUtils.isEmpty(id)) {
      view.showMessage("未获取到抬头id");
      return;
    }
    view.showError("删除中...");
    CardApi.getCardDetail(new RequestCallback() {
      @Override
      public void onStart() {
        view.hideProgress();
      }

      @Override
      public void onError(String errorMsg) {
        view.hideProgress();
        view.showMessage(errorMsg);
      }

      @Override
      public void onSuccess(Object data) {
        view.hideProgress();
        view.showSuccess();
      }

      @Override
      public void onComplete() {
        view.hideProgress();
      }
    }, (RxActivity) view, id);
  }
}
