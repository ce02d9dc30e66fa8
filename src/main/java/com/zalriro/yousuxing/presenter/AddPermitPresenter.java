/*
 * Checks a permit application form and submits it, and loads the detail of one permit. onLoad
 * reads each field through the view's getters and stops at the first invalid one with a message.
 * If all pass, it maps the values to request keys, calls submitPermitForm and, on success, calls
 * clearList. onQuery fetches a detail by id and shows it when it is non-null. Both requests cast
 * the view to RxActivity.
 */
package com.zalriro.yousuxing.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.contract.PermitListContract;
import com.zalriro.yousuxing.mvp.model.bean.PermitListBean;
import com.zalriro.yousuxing.request.PermitRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class AddPermitPresenter implements PermitListContract.Presenter {

    private final PermitListContract.View2 view;

    public AddPermitPresenter(PermitListContract.View2 view) {
        this.view=view;
    }

    @Override
    public void onLoad() {
        // A getRemark value of "-1" triggers the choose-a-plate-color prompt. getRemark must be
        // non-null here, since equals is called on it.
        if(view.getRemark().equals("-1")){
            view.showMessage("请选择车辆颜色");return;
        }
        if(TextUtils.isEmpty(view.getPermitNo())){
            view.showMessage("请输入车牌号");return;
        }
        if(TextUtils.isEmpty(view.getStartDate())){
            view.showMessage("请输入司机联系电话");return;
        }
        // The phone format check runs only after the emptiness check, so an empty phone gets the
        // "enter" prompt rather than the "enter a correct" one.
        if(!ADIWebUtils.isPhone(view.getStartDate())){
            view.showMessage("请输入正确的司机联系电话");return;
        }
        if(TextUtils.isEmpty(view.getStatus())){
            view.showMessage("请输入承运单位");return;
        }
        if(TextUtils.isEmpty(view.getPlate())){
            view.showMessage("请输入承运单位电话");return;
        }
        if(!ADIWebUtils.isPhone(view.getPlate())){
            view.showMessage("请输入正确的承运单位电话");return;
        }
        if(TextUtils.isEmpty(view.getOwner())){
            view.showMessage("请输入运输物资类别");return;
        }

        if(TextUtils.isEmpty(view.getFee())){
            view.showMessage("请输入车货总重情况");return;
        }
        if(TextUtils.isEmpty(view.getType())){
            view.showMessage("请输入货车车轴数量");return;
        }
        // Axle count is compared as text with no numeric parsing; only the exact strings "0" and
        // "1" are rejected here.
        if(view.getType().equals("0") || view.getType().equals("1")){
            view.showMessage("轴数不能小于2");return;
        }

        Map<String,Object> map=new HashMap<>();
        map.put("driverTel",view.getStartDate());//司机联系电话
        // otherRemark is the only value sent without any check, so it may be empty.
        map.put("otherRemark",view.getEndDate());//其他说明
        map.put("plateColor",view.getRemark());//车牌颜色
        map.put("plateNum",view.getPermitNo());//车牌号
        map.put("transportCompany",view.getStatus());//承运单位
        map.put("transportCompanyTel",view.getPlate());//承运单位联系电话
        map.put("transportMaterialType",view.getOwner());//运输物资类别
        map.put("vehAxleNumber",view.getType());//货车车轴数
        map.put("vehCargoWeight",view.getFee());//车货总重情况

        view.showError("提交中...");
        PermitRequests.submitPermitForm(new RequestCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError(String message) {
                view.showMessage(message);
                view.hideProgress();
            }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                view.clearList();
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity)view,map);
    }

    @Override
    public void onQuery(String id) {
        view.showError("加载中...");
        PermitRequests.loadPermitDetail(new RequestCallback() {
            @Override
            public void onStart() {
            }

            // The detail error callback shows the message but does not call hideProgress itself,
            // unlike the submit error path.
            @Override
            public void onError(String message) {
                view.showMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                PermitListBean.ListBean listBean= (PermitListBean.ListBean) data;
                // A null detail is ignored; the progress indicator has already been closed just
                // above.
                if(listBean!=null){
                    view.showPermitDetail(listBean);
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity)view,id);
    }
}
