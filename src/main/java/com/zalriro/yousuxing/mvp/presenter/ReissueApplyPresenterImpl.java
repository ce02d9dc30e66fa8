/*
 * Drives a form that requests replacement of a CPU card, an OBU, or both. Three loaders each fetch
 * a dictionary list from ReissueModel, and all three deliver it through the same view method,
 * allType. Three commit methods read the form fields from the view, build a request map, submit
 * it, and report commitSuccess. Every call shows a dialog first, and the callbacks hide it again.
 * The view must also be an RxActivity, because it is cast to one for each model call.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.ReissueApplyContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.ReissueModel;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReissueApplyPresenterImpl implements ReissueApplyContract.ReissueApplyPresenter {

    /**
     * Final, so every request and callback talks to the same view it was built with.
     */
    private final ReissueApplyContract.ReissueApplyView reissueApplyView;

    public  ReissueApplyPresenterImpl (ReissueApplyContract.ReissueApplyView reissueApplyView){
        this.reissueApplyView = reissueApplyView;
    }

    @Override
    public void cpuType() {
        reissueApplyView.showDialog("加载中...");
        // The CPU dictionary arrives through allType, the same view method the OBU and combined
        // loaders use, so the list itself does not say which loader produced it.
        ReissueModel.repCpuDicList(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                reissueApplyView.missDialog();
                // The list is passed on unchecked: a null or empty result reaches allType as is,
                // with no no-data handling here.
                List list = (List) o;
                reissueApplyView.allType(list);
            }

            @Override
            public void onFailure(String msg) {
                reissueApplyView.missDialog();
                // Failures here only show a toast; no loader in this class switches to a network
                // error view.
                reissueApplyView.showToast(msg);
            }

            @Override
            public void onError() {
                reissueApplyView.missDialog();
            }

            @Override
            public void onComplete() {
                reissueApplyView.missDialog();
            }
        }, (RxActivity) reissueApplyView );

    }

    @Override
    public void obuType() {
        reissueApplyView.showDialog("加载中...");
        // Same flow as cpuType, but against repObuDicList, with the result again delivered to
        // allType.
        ReissueModel.repObuDicList(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                reissueApplyView.missDialog();
                List list = (List) o;
                reissueApplyView.allType(list);
            }

            @Override
            public void onFailure(String msg) {
                reissueApplyView.missDialog();
                reissueApplyView.showToast(msg);
            }

            @Override
            public void onError() {
                reissueApplyView.missDialog();
            }

            @Override
            public void onComplete() {
                reissueApplyView.missDialog();
            }
        }, (RxActivity) reissueApplyView );
    }

    @Override
    public void allType() {
        reissueApplyView.showDialog("加载中...");
        // Same flow again, against repAllDicList, for the combined CPU and OBU case.
        ReissueModel.repAllDicList(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                reissueApplyView.missDialog();
                List list = (List) o;
                reissueApplyView.allType(list);
            }

            @Override
            public void onFailure(String msg) {
                reissueApplyView.missDialog();
                reissueApplyView.showToast(msg);
            }

            @Override
            public void onError() {
                reissueApplyView.missDialog();
            }

            @Override
            public void onComplete() {
                reissueApplyView.missDialog();
            }
        }, (RxActivity) reissueApplyView );
    }

    @Override
    public void cpuCommit() {
        // Every value is read from the view at call time, so the form must be filled in before
        // commit. Of the ten keys, repCpuReasonType is the only one that differs from the other
        // two commits; the remaining nine are shared by all three.
        Map<String,Object> map = new HashMap<>();
        map.put("consigneeName",reissueApplyView.consigneeName());
        map.put("consigneePhone",reissueApplyView.consigneePhone());
        map.put("cpuId",reissueApplyView.cpuId());
        map.put("fullAddress",reissueApplyView.fullAddress());
        map.put("obuId",reissueApplyView.obuId());
        map.put("repCpuReasonType",reissueApplyView.repCpuReasonType());
        map.put("repReason",reissueApplyView.repReason());
        map.put("simpleAddress",reissueApplyView.simpleAddress());
        map.put("uid",reissueApplyView.uid());
        map.put("vehicleId",reissueApplyView.vehicleId());
        reissueApplyView.showDialog("提交中...");
        ReissueModel.cpuSubmit(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                reissueApplyView.missDialog();
                // The response payload is ignored, and success only tells the view the submission
                // went through.
                reissueApplyView.commitSuccess();
            }

            @Override
            public void onFailure(String msg) {
                // The toast is shown before the dialog is hidden, and submit failures never switch
                // to a network error view.
                reissueApplyView.showToast(msg);
                reissueApplyView.missDialog();
            }

            @Override
            public void onError() {
                reissueApplyView.missDialog();
            }

            @Override
            public void onComplete() {
                reissueApplyView.missDialog();
            }
        }, (RxActivity) reissueApplyView, map);
    }

    @Override
    public void obuCommit() {
        // The same map as cpuCommit is built, except that repOubReasonType takes the place of
        // repCpuReasonType.
        Map<String,Object> map = new HashMap<>();
        map.put("consigneeName",reissueApplyView.consigneeName());
        map.put("consigneePhone",reissueApplyView.consigneePhone());
        map.put("cpuId",reissueApplyView.cpuId());
        map.put("fullAddress",reissueApplyView.fullAddress());
        map.put("obuId",reissueApplyView.obuId());
        map.put("repOubReasonType",reissueApplyView.repOubReasonType());
        map.put("repReason",reissueApplyView.repReason());
        map.put("simpleAddress",reissueApplyView.simpleAddress());
        map.put("uid",reissueApplyView.uid());
        map.put("vehicleId",reissueApplyView.vehicleId());
        reissueApplyView.showDialog("提交中...");
        // The map is sent through obuSubmit, and the callbacks behave just like those in
        // cpuCommit.
        ReissueModel.obuSubmit(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                reissueApplyView.missDialog();
                reissueApplyView.commitSuccess();
            }

            @Override
            public void onFailure(String msg) {
                reissueApplyView.showToast(msg);
                reissueApplyView.missDialog();
            }

            @Override
            public void onError() {
                reissueApplyView.missDialog();
            }

            @Override
            public void onComplete() {
                reissueApplyView.missDialog();
            }
        }, (RxActivity) reissueApplyView, map);
    }

    @Override
    public void allCommit() {
        // The map again matches cpuCommit, except that repAllCardType takes the place of the
        // reason-type key.
        Map<String,Object> map = new HashMap<>();
        map.put("consigneeName",reissueApplyView.consigneeName());
        map.put("consigneePhone",reissueApplyView.consigneePhone());
        map.put("cpuId",reissueApplyView.cpuId());
        map.put("fullAddress",reissueApplyView.fullAddress());
        map.put("obuId",reissueApplyView.obuId());
        map.put("repAllCardType",reissueApplyView.repAllCardType());
        map.put("repReason",reissueApplyView.repReason());
        map.put("simpleAddress",reissueApplyView.simpleAddress());
        map.put("uid",reissueApplyView.uid());
        map.put("vehicleId",reissueApplyView.vehicleId());
        reissueApplyView.showDialog("提交中...");
        // The map is sent through allSubmit, which ends in the same commitSuccess call as the
        // other two commits.
        ReissueModel.allSubmit(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                reissueApplyView.missDialog();
                reissueApplyView.commitSuccess();
            }

            @Override
            public void onFailure(String msg) {
                reissueApplyView.showToast(msg);
                reissueApplyView.missDialog();
            }

            @Override
            public void onError() {
                reissueApplyView.missDialog();
            }

            @Override
            public void onComplete() {
                reissueApplyView.missDialog();
            }
        }, (RxActivity) reissueApplyView, map);
    }
}
