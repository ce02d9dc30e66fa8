/*
 * Loads a vehicle's details, unbinds a car, and checks blacklist status either by OBU id or by
 * card id. Each blacklist lookup is answered by its own view callback carrying a BlackInfo.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.BlackInfo;
import com.zalriro.yousuxing.mvp.model.bean.CarInfoBean;

public interface CarInfoContract {
    interface CarInfoPresenter {
        //获取车辆信息
        void getCarInfo(String vehicleId);
        //解绑车辆
        void unbindCar(String carId);

        //查询黑名单（根据obuId）
        void selectObuBlackInfo(String obuId);

        //查询黑名单（根据cpuId）
        void selectCardBlackInfo(String cardId);
    }

    interface CarInfoView extends Baseview {
        void getSuccess(CarInfoBean carInfoBean);
        //解绑车辆成功
        void unbindSuccess();

        //查询黑名单（根据obuId）
        void obuInfo(BlackInfo black);

        //查询黑名单（根据cpuId）
        void cpcInfo(BlackInfo black);
    }
}
