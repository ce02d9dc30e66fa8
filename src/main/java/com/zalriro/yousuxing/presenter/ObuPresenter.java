/*
 * Forwards three OBU actions from a CounterContract.View2 to ObuRequests. onInput asks for a
 * status by server code, onClear requests a count, and onConfirm submits a form. Each method
 * builds its own request and callback, so the three can be called in any order. The view is also
 * cast to RxActivity for every request, so the presenter works only with a view that is an
 * RxActivity; any other view makes the cast throw ClassCastException.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.CounterContract;
import com.zalriro.yousuxing.request.ObuRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class ObuPresenter implements CounterContract.Presenter {
    /**
     * This one object both receives the results and is passed to every request as the RxActivity,
     * so it must extend RxActivity.
     */
    private CounterContract.View2 view;
    private String obuNo;
    private String cpuNo;
    private String colorCode;
    private String plateNo;


    public ObuPresenter(CounterContract.View2 splitMileagesView) {
        this.view = splitMileagesView;
    }

    @Override
    public void onInput(String serverCode) {
        ObuRequests.getObuStatus(new RequestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String message) {

            }

            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) view, serverCode);
    }

    @Override
    public void onClear() {
        // The query map holds fixed literal values for all four keys, and nothing is read from the
        // view.
        Map<String, Object> params = new HashMap<>();
        params.put("color", "1");
        params.put("cpuNo", "2");
        params.put("obuNo", "3");
        params.put("plateNo", "4");
        ObuRequests.queryObuCount(new RequestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String message) {
                view.showMessage(message);

            }

            @Override
            public void onSuccess(Object data) {
                // The unboxing cast expects the callback to deliver an Integer. A null or any
                // other type throws at this line and never reaches onError.
                view.showCount((int)data);
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) view, params);
    }

    @Override
    public void onConfirm() {
        // Every submitted field is a fixed literal, and nothing from the view is included in the
        // form.
        Map<String, Object> params = new HashMap<>();
        params.put("color", "1");
        params.put("cpuNo", "65010102030405068888");
        params.put("obuNo", "6501000000000333");
        params.put("enableTime", "2029.5.29");
        params.put("invalidTime", "2029.5.29");
        params.put("plateNo", "新A123456");
        ObuRequests.submitObuForm(new RequestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String message) {
                view.showMessage(message);

            }

            @Override
            public void onSuccess(Object data) {
                // Success only signals the view, and the response data is not inspected.
                view.showResult();

            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) view, params);
    }
}
