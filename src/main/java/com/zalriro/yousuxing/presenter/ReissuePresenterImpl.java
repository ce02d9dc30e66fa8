/*
 * Backs the device reissue screen: three calls load reason-type lists into the view, and three
 * calls submit a reissue request for the OBU, the CPU card or the whole card. The submit calls
 * copy ten view fields into a map, show a submitting message and clear the inputs on success.
 * Nothing is stored besides the view, which must also be an RxActivity because it is cast for
 * every request.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.ComplainTypeContract;
import com.zalriro.yousuxing.request.ReissueRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 补换办
 */

public class ReissuePresenterImpl implements ComplainTypeContract.ComplainTypePresenter {

    /**
     * The only state; every action reads its inputs from this view and reports back to it.
     */
    private final ComplainTypeContract.ComplainTypeView view;

    public ReissuePresenterImpl(ComplainTypeContract.ComplainTypeView reissueApplyView) {
        this.view = reissueApplyView;
    }

    // 加载类型列表
    @Override
    public void loadTypes() {
        // The loading text goes through showError; each callback that ends the request calls
        // hideProgress.
        view.showError("加载中...");
        ReissueRequests.queryTypes(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                view.showMessage(message);
            }

            @Override
            public void onSuccess(Object obj) {
                view.hideProgress();
                // Unchecked cast to a raw List; whatever the server returns, null included, goes
                // to showTypes without checks.
                List types = (List) obj;
                view.showTypes(types);
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view);
    }

    // 设备补办
    @Override
    public void submitType() {
        // The three submit methods share nine keys with the same getters: consigneeName from
        // getPlaceholder, consigneePhone from getCancelText, cpuId from getButtonText, fullAddress
        // from getTitleText, obuId from getErrorText, repReason from getTipText, simpleAddress
        // from getSubmitText, uid from getHintText and vehicleId from getLabel. They differ only
        // in the reason key and the request used.
        Map<String, Object> params = new HashMap<>();
        params.put("consigneeName", view.getPlaceholder());
        params.put("consigneePhone", view.getCancelText());
        params.put("cpuId", view.getButtonText());
        params.put("fullAddress", view.getTitleText());
        params.put("obuId", view.getErrorText());
        // The OBU reason type comes from getRemark; the CPU and whole-card variants read
        // getTypeCode and getTypeHint instead.
        params.put("repOubReasonType", view.getRemark());
        params.put("repReason", view.getTipText());
        params.put("simpleAddress", view.getSubmitText());
        params.put("uid", view.getHintText());
        params.put("vehicleId", view.getLabel());
        // No field is validated here; empty or null values go into the map as they are.
        view.showError("提交中...");
        ReissueRequests.submitObuReissue(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.showMessage(message);
                view.hideProgress();
            }

            @Override
            public void onSuccess(Object obj) {
                view.hideProgress();
                // Inputs are cleared only on success, so a failed submit keeps the form filled for
                // another try.
                view.clearInput();
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, params);
    }

    // 加载类型列表
    @Override
    public void selectType() {
        view.showError("加载中...");
        // Same handling as loadTypes but with a different query; all three list loads hand their
        // result to the same showTypes.
        ReissueRequests.querySelectTypes(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                view.showMessage(message);
            }

            @Override
            public void onSuccess(Object obj) {
                view.hideProgress();
                List types = (List) obj;
                view.showTypes(types);
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view);
    }

    // 加载类型列表
    @Override
    public void clickNext() {
        view.showError("加载中...");
        // A third list query with the same callbacks as the other two.
        ReissueRequests.queryNextTypes(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                view.showMessage(message);
            }

            @Override
            public void onSuccess(Object obj) {
                view.hideProgress();
                List types = (List) obj;
                view.showTypes(types);
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view);
    }

    // CPU卡补办
    @Override
    public void clickPrevious() {
        Map<String, Object> params = new HashMap<>();
        params.put("consigneeName", view.getPlaceholder());
        params.put("consigneePhone", view.getCancelText());
        params.put("cpuId", view.getButtonText());
        params.put("fullAddress", view.getTitleText());
        params.put("obuId", view.getErrorText());
        // The CPU card reissue sends its reason under repCpuReasonType, filled from getTypeCode.
        params.put("repCpuReasonType", view.getTypeCode());
        params.put("repReason", view.getTipText());
        params.put("simpleAddress", view.getSubmitText());
        params.put("uid", view.getHintText());
        params.put("vehicleId", view.getLabel());
        view.showError("提交中...");
        ReissueRequests.submitCpuReissue(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.showMessage(message);
                view.hideProgress();
            }

            @Override
            public void onSuccess(Object obj) {
                view.hideProgress();
                view.clearInput();
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, params);
    }

    // 整卡补办
    @Override
    public void resetType() {
        Map<String, Object> params = new HashMap<>();
        params.put("consigneeName", view.getPlaceholder());
        params.put("consigneePhone", view.getCancelText());
        params.put("cpuId", view.getButtonText());
        params.put("fullAddress", view.getTitleText());
        params.put("obuId", view.getErrorText());
        // The whole-card reissue sends its type under repAllCardType from getTypeHint and goes
        // through submitAllCardReissue.
        params.put("repAllCardType", view.getTypeHint());
        params.put("repReason", view.getTipText());
        params.put("simpleAddress", view.getSubmitText());
        params.put("uid", view.getHintText());
        params.put("vehicleId", view.getLabel());
        view.showError("提交中...");
        ReissueRequests.submitAllCardReissue(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.showMessage(message);
                view.hideProgress();
            }

            @Override
            public void onSuccess(Object obj) {
                view.hideProgress();
                view.clearInput();
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity) view, params);
    }

}
