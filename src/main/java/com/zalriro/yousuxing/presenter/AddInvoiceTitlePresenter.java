/*
 * Validates an invoice-title form held by the view and submits it through CardApi.getInvoiceBills.
 * onLoad reads each field from the view and stops with a prompt at the first missing required
 * value. Otherwise it builds a flat parameter map and passes it, with the view cast to RxActivity,
 * to the request. Every callback calls view.hideProgress; only a success clears the form, and an
 * error shows the server message.
 */
package com.zalriro.yousuxing.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.contract.FormFieldContract;
import com.zalriro.yousuxing.request.CardApi;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class AddInvoiceTitlePresenter implements FormFieldContract.Presenter {
  private FormFieldContract.View view;

  public AddInvoiceTitlePresenter(FormFieldContract.View addInvoiceTitleView) {
    view = addInvoiceTitleView;
  }

  @Override
  public void onLoad() {
    if (TextUtils.isEmpty(view.getCode())) {
      view.showMessage("请输入发票抬头");
      return;
    }
    // getCount selects the title type; only type 2 also requires the tax number read from getName,
    // so any other type passes with just the title text.
    if (view.getCount() == 2 && TextUtils.isEmpty(view.getName())) {
      view.showMessage("请输入税号");
      return;
    }
    Map<String, Object> params = new HashMap<>();
    params.put("titleType", view.getCount());
    params.put("name", view.getCode());
    // titleId is always sent as an empty string from this presenter.
    params.put("titleId", "");
    // The extra fields are added only for type 2; for any other type the map holds just titleType,
    // name and titleId.
    if (view.getCount() == 2) {
      params.put("address", view.getRemark());
      params.put("bank", view.getTitle());
      params.put("bankAccount", view.getAddress());
      params.put("taxNum", view.getName());
      params.put("tel", view.getPhone());
    }
    view.showError("提交中...");
    // The view must be an RxActivity at runtime, because the cast in the argument list runs before
    // the request is made and throws ClassCastException otherwise.
    CardApi.getInvoiceBills(new RequestCallback() {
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
        view.clearForm();
      }

      @Override
      public void onComplete() {
        view.hideProgress();
      }
    }, (RxActivity) view, params);
  }
}
