/*
 * Loads vehicle types and road sections for the toll calculator, and queries the toll between a
 * chosen entry station and exit station. Every request passes the view's context to the model.
 * Results are cast and forwarded unchanged, and failures become toasts. Only tollInquire touches
 * the dialog: its callbacks dismiss it in every outcome, while the two list loads leave onError
 * and onComplete empty.
 */
package com.zalriro.yousuxing.mvp.presenter;

import com.zalriro.yousuxing.mvp.contract.TollCalculateContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.TollCalculateModel;
import com.zalriro.yousuxing.mvp.model.bean.TollInquireBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TollCalculatePresenterImpl implements TollCalculateContract.TollCalculatePresenter {

    private final TollCalculateContract.TollCalculateView tollCalculateView;

    public TollCalculatePresenterImpl(TollCalculateContract.TollCalculateView tollCalculateView) {
        this.tollCalculateView = tollCalculateView;
    }

    /**
     * 查询所有车型
     */
    @Override
    public void carTypeList(String type) {
        TollCalculateModel.carTypeList(new CommonCallBack() {
            @Override
            public void onSucess(Object object) {
                // Forwarded without a null or empty check, so getCarTypeSuccess must cope with
                // both.
                List cartypelist = (List) object;
                tollCalculateView.getCarTypeSuccess(cartypelist);

            }

            @Override
            public void onFailure(String faildCode) {
                tollCalculateView.showToast(faildCode);
            }

            @Override
            public void onError() {

            }

            @Override
            public void onComplete() {

            }
        }, tollCalculateView.getContext(), type);
    }

    /**
     * 查询所有路段
     */
    @Override
    public void sectionList() {
        TollCalculateModel.sectionList(new CommonCallBack() {
            @Override
            public void onSucess(Object object) {
                // Like the vehicle-type list, it is passed on even when null or empty.
                List sectionList = (List) object;

                tollCalculateView.getSectionSuccess(sectionList);
            }

            @Override
            public void onFailure(String faildCode) {
                tollCalculateView.showToast(faildCode);
            }

            @Override
            public void onError() {

            }

            @Override
            public void onComplete() {

            }
        }, tollCalculateView.getContext());

    }

    /**
     * 高速路费查询
     */
    @Override
    public void tollInquire() {
        // All eight keys are read from the view's getters when this method is called, so the
        // view's current selections are what get sent.
        Map<String, Object> stationMap = new HashMap<>();
        stationMap.put("axleNumber", tollCalculateView.axleNumber());
        stationMap.put("enStationId", tollCalculateView.enStationId());
        stationMap.put("enStationName", tollCalculateView.enStationName());
        stationMap.put("exStationId", tollCalculateView.exStationId());
        stationMap.put("exStationName", tollCalculateView.exStationName());
        stationMap.put("stationType", tollCalculateView.stationType());
        stationMap.put("vehTypeId", tollCalculateView.vehTypeId());
        stationMap.put("vehTypeName", tollCalculateView.vehTypeName());
        tollCalculateView.showToast("查询中...");
        TollCalculateModel.tollInquire(new CommonCallBack() {
            @Override
            public void onSucess(Object object) {
                tollCalculateView.missDialog();
                // The bean is passed to inquireSuccess without a null check.
                TollInquireBean tollInquireBean = (TollInquireBean) object;
                tollCalculateView.inquireSuccess(tollInquireBean);
            }

            @Override
            public void onFailure(String faildCode) {
                tollCalculateView.missDialog();
                tollCalculateView.showToast(faildCode);
            }

            @Override
            public void onError() {
                tollCalculateView.missDialog();
            }

            @Override
            public void onComplete() {
                tollCalculateView.missDialog();
            }
        }, tollCalculateView.getContext(), stationMap);
    }

}
