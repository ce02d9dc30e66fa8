/*
 * Backs a card-information form. idTypeList loads the ID-type choices, and commitInfo validates
 * four view fields in order before submitting them to NewTsxCardModel.addTsxCardInfo. Both calls
 * cast the view to RxActivity, and only commitInfo shows a dialog.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.mvp.contract.TsxCardInfoContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.NewTsxCardModel;
import com.zalriro.yousuxing.mvp.model.bean.TsxCardNumBean;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TsxCardInfoPresenterImpl implements TsxCardInfoContract.TsxCardInfoPresenter {

    private final TsxCardInfoContract.TsxCardInfoView tsxCardInfoView;

    public TsxCardInfoPresenterImpl(TsxCardInfoContract.TsxCardInfoView view) {
        this.tsxCardInfoView=view;
    }
    /**
     * Shows no dialog; only a non-null, non-empty list reaches getSuccess, so an empty result
     * leaves the view unchanged.
     */
    @Override
    public void idTypeList() {
        NewTsxCardModel.idTypeList(new CommonCallBack() {
            @Override
            public void onSucess(Object obj) {
               List list= (List) obj;
               if (list!=null&&list.size()>0){
                   tsxCardInfoView.getSuccess(list);
               }
            }

            @Override
            public void onFailure(String error) {
                tsxCardInfoView.showToast(error);
            }

            // Left empty because no dialog is open for this request.
            @Override
            public void onError() {

            }

            @Override
            public void onComplete() {

            }
        },(RxActivity)tsxCardInfoView);
    }

    /**
     * Checks car number, name, ID type and ID number in that order; the first empty one shows its
     * prompt and stops, so only one prompt appears per attempt.
     */
    @Override
    public void commitInfo() {
        if (TextUtils.isEmpty(tsxCardInfoView.getCarNum())){
            tsxCardInfoView.showToast("请输入车牌号");
            return;
        }
        if (TextUtils.isEmpty(tsxCardInfoView.getName())){
            tsxCardInfoView.showToast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(tsxCardInfoView.getIdType())){
            tsxCardInfoView.showToast("请选择证件类型");
            return;
        }
        if (TextUtils.isEmpty(tsxCardInfoView.getIdNum())){
            tsxCardInfoView.showToast("请输入证件号码");
            return;
        }
        // Built only after all four checks pass; the car number is sent under "planNo".
        Map<String,Object>params=new HashMap<>();
        params.put("ownerIdNum",tsxCardInfoView.getIdNum());
        params.put("ownerIdType",tsxCardInfoView.getIdType());
        params.put("ownerName",tsxCardInfoView.getName());
        params.put("planNo",tsxCardInfoView.getCarNum());
        tsxCardInfoView.showDialog("提交中...");
        NewTsxCardModel.addTsxCardInfo(new CommonCallBack() {

            @Override
            public void onSucess(Object obj) {
                tsxCardInfoView.missDialog();
                TsxCardNumBean bean= (TsxCardNumBean) obj;
                // A null bean leaves the form as it is; the dialog has already been closed above.
                if (bean!=null) {
                    tsxCardInfoView.commitSuccess(bean);
                }
            }

            @Override
            public void onFailure(String error) {
                tsxCardInfoView.missDialog();
                tsxCardInfoView.showToast(error);
            }

            @Override
            public void onError() {
                tsxCardInfoView.missDialog();
            }

            @Override
            public void onComplete() {
                tsxCardInfoView.missDialog();
            }

        },(RxActivity)tsxCardInfoView,params);
    }
}
