/*
 * Presenter and view for choosing a plate color. ColorDict loads the dictionary, and selectColor
 * sends vehicle id, plate and color id as strings. The view gets the list and the chosen name.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.DictBean;

import java.util.List;

public interface ColorListContract {

    interface ColorPresenter {

        void ColorDict();

        void selectColor(String vehicleId , String plateNo , String colorId);
    }

    interface ColorView extends Baseview {

        void getColorInfo(List<DictBean> dictList);

        void selectColorOk(String colorName);
    }
}
