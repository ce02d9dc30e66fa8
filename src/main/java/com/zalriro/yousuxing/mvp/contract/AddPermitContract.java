/*
 * Pairs a permit-entry presenter with its view. The view exposes every permit field as a String,
 * including plate color, axle count and cargo weight. getPermitDetail(id) returns an existing
 * PermitListBean.ListBean through getDetailSuccess.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.PermitListBean;

public interface AddPermitContract {
    interface AddPermitPresenter {
        //添加许可
        void addPermitCommit();

        void getPermitDetail(String id);


    }


    interface AddPermitView  extends Baseview {
        //添加许可成功
        void addPermitSuccess();
        //返回所需信息
        //车牌
        String plateNum();

        //车牌颜色
        String plateColor();

        //车辆轴数
        String vehAxleNumber();

        //车辆最大核定载货重量
        String vehCargoWeight();

        //运输品类
        String transportMaterialType();

        //运输单位
        String transportCompany();

        //司机电话
        String driverTel();

        //运输单位联系电话
        String transportCompanyTel();

        //其他的备注
        String otherRemark();

        //获取详情
        void getDetailSuccess(PermitListBean.ListBean data);
    }


}
