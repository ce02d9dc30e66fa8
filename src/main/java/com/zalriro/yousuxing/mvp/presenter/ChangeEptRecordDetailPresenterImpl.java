/*
 * Fetches the detail of one equipment-change record by its apply id through ChangeEquipmentModel
 * and passes the resulting ChangeEptRecordDetailBean to the view. No loading dialog is opened
 * here, though failure, error and completion all call missDialog. A null bean shows a data-error
 * toast instead of the detail.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.ChangeEptRecordDetailContract;
import com.zalriro.yousuxing.mvp.model.ChangeEquipmentModel;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.bean.ChangeEptRecordDetailBean;
import com.trello.rxlifecycle2.components.RxActivity;

/**
 * Description:变更设备的记录详情
 */
public class ChangeEptRecordDetailPresenterImpl implements ChangeEptRecordDetailContract.ChangeEptRecordDetailPresenter {

     /**
      * Final reference fixed in the constructor; the same view receives the results and is cast to
      * RxActivity for each request.
      */
     private final ChangeEptRecordDetailContract.ChangeEptRecordDetailView changeEptRecordDetailView;
     public ChangeEptRecordDetailPresenterImpl(ChangeEptRecordDetailContract.ChangeEptRecordDetailView changeEptRecordDetailView){
         this.changeEptRecordDetailView = changeEptRecordDetailView;
     }

    @Override
    public void recordDetail(String applyId) {

        ChangeEquipmentModel.changeEptRecordDetail(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                  // The cast needs the model to deliver a ChangeEptRecordDetailBean or null; any
                  // other type throws ClassCastException.
                  ChangeEptRecordDetailBean changeEptRecordDetailBean = (ChangeEptRecordDetailBean) o;
                  if (changeEptRecordDetailBean == null){
                      changeEptRecordDetailView.showToast("数据异常");
                  } else {
                      changeEptRecordDetailView.getDetailInfo(changeEptRecordDetailBean);

                  }
            }

            @Override
            public void onFailure(String msg) {
                // The failure message is toasted as given, with no special handling for the
                // network-error text.
                changeEptRecordDetailView.showToast(msg);
                changeEptRecordDetailView.missDialog();
            }

            @Override
            public void onError() {
                changeEptRecordDetailView.missDialog();
            }

            @Override
            public void onComplete() {
                changeEptRecordDetailView.missDialog();

            }
        }, (RxActivity) changeEptRecordDetailView,applyId);
    }
}
