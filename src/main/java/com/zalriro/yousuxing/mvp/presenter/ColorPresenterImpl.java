/*
 * Fetches the colour dictionary list and saves a car's new body colour, passing each outcome to
 * the view. Both methods give an anonymous CommonCallBack to a static model call and cast the view
 * to RxActivity, so the view given to the constructor must be an RxActivity or that cast throws at
 * call time. Success goes to a view callback. Failure shows the error text and calls missDialog,
 * and error only calls missDialog.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.ColorListContract;
import com.zalriro.yousuxing.mvp.model.CarManagerModel;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.DictModel;
import com.zalriro.yousuxing.retrofit.Constants;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//字典表获取
public class ColorPresenterImpl implements ColorListContract.ColorPresenter{

    private final ColorListContract.ColorView colorView;

    public ColorPresenterImpl (ColorListContract.ColorView colorView) {
        this.colorView = colorView;
    }

    @Override
    public void ColorDict() {
        DictModel.requestDict(new CommonCallBack() {
            @Override
            public void onSucess(Object obj) {
                // The success object is cast to a raw List with no element type, so the view gets
                // whatever list the dictionary request produced, unchecked.
                List dictBeans = (List)obj;
                colorView.getColorInfo(dictBeans);
            }

            @Override
            public void onFailure(String errorCode) {
                colorView.showToast(errorCode);
                colorView.missDialog();
            }

            @Override
            public void onError() {
                colorView.missDialog();
            }

            // Nothing happens on completion, so on success missDialog is not called from here.
            @Override
            public void onComplete() {

            }
        },(RxActivity)colorView,Constants.COLOR_ID);
    }

    @Override
    public void selectColor(final String color, String carId,String bodyColor) {
        Map<String, Object> param = new HashMap<>();
        param.put("bodyColor",bodyColor);
        param.put("id",carId);
        CarManagerModel.requestUpdateCar(new CommonCallBack() {
            @Override
            public void onSucess(Object obj) {
                // The response object is ignored; the view is told about the color argument passed
                // in.
                colorView.selectColorOk(color);
            }

            @Override
            public void onFailure(String errorCode) {
                colorView.showToast(errorCode);
                colorView.missDialog();
            }

            @Override
            public void onError() {
                colorView.missDialog();
            }

            @Override
            public void onComplete() {

            }
        },(RxActivity)colorView,param);
    }
}
