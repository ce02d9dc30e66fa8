/*
 * Binds a vehicle to its owner by sending the car number, owner name and ID number from the view
 * to CarManageModel. The request goes out only when all three values are non-empty; otherwise a
 * single generic toast is shown. The dialog opened for the request is closed from every callback.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.text.TextUtils;

import com.zalriro.yousuxing.mvp.contract.BindCarContract;
import com.zalriro.yousuxing.mvp.model.CarManageModel;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;

public class BindCarPresenterImpl implements BindCarContract.BindCarPresenter {
    private BindCarContract.BindCarView bindCarView;

    public BindCarPresenterImpl(BindCarContract.BindCarView bindCarView) {
        this.bindCarView = bindCarView;
    }

    @Override
    public void bindCar() {
        // If any one of the three fields is null or empty, none is sent and the toast does not say
        // which one is missing.
        if(!TextUtils.isEmpty(bindCarView.getCarNum())&&!TextUtils.isEmpty(bindCarView.getName())
                &&!TextUtils.isEmpty(bindCarView.getIdNum())){

            Map<String, Object> map = new HashMap<>();

            // The car number is sent under the key "id", the others under owner-prefixed keys.
            map.put("id",bindCarView.getCarNum());
            map.put("ownerIdNum",bindCarView.getIdNum());
            map.put("ownerName",bindCarView.getName());
            bindCarView.showDialog("提交中...");
            CarManageModel.bindCar(new CommonCallBack() {
                @Override
                public void onSucess(Object object) {
                    bindCarView.missDialog();
                    bindCarView.bindSuccess();
                }

                @Override
                public void onFailure(String e) {
                    bindCarView.missDialog();
                    bindCarView.showToast(e);
                }

                @Override
                public void onError() {
                    bindCarView.missDialog();
                }

                @Override
                public void onComplete() {
                    bindCarView.missDialog();
                }
            }, (RxActivity) bindCarView, map);

        }else{
            bindCarView.showToast("数据异常");
        }


    }
}
