/*
 * Builds request maps from values the view supplies and passes them to BluetoothRenewModel for
 * three calls: a card renewal, an OBU renewal, and an upload of the renewal write result. Each
 * method reads the view's getters at call time, so the view must already hold the card or OBU data
 * when the presenter is asked to act. Results come back through CommonCallBack: success hands a
 * RenewBean or a plain notice to the view, while failure, error and completion dismiss the view's
 * dialog, and failure also shows the message as a toast.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.zalriro.yousuxing.mvp.contract.BluetoothRenewContract;
import com.zalriro.yousuxing.mvp.model.BluetoothRenewModel;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.bean.RenewBean;

import java.util.HashMap;
import java.util.Map;

public class BluetoothRenewPresenterImpl implements BluetoothRenewContract.BluetoothRenewPresenter {

    /**
     * Both the source of every request field and the target of every result; held for the
     * presenter's whole lifetime.
     */
    private BluetoothRenewContract.BluetoothRenewView mBluetoothRenewView;
    /**
     * Passed unchanged to each model call.
     */
    private Context mContext;

    public BluetoothRenewPresenterImpl(Context context,BluetoothRenewContract.BluetoothRenewView bluetoothRenewView){
        this.mBluetoothRenewView=bluetoothRenewView;
        this.mContext=context;
    }

    @Override
    public void cpuReqRenew() {
        // Card renewal request: card id, plate colour, times, random value and vehicle, all read
        // from the view at this moment.
        Map<String,Object> map=new HashMap<>();
        map.put("cardId",mBluetoothRenewView.cardID());
        map.put("color",mBluetoothRenewView.color());
        // The time values are joined as text with six zeros appended, so a view value of 12345678
        // is sent as "12345678000000"; the same rule applies to useTime below and in obuReqRenew.
        map.put("expireTime",mBluetoothRenewView.expireTime()+"000000");
        map.put("random",mBluetoothRenewView.random());
        map.put("useTime",mBluetoothRenewView.useTime()+"000000");
        map.put("vehicle",mBluetoothRenewView.vehicle());
        // delaySrc is the fixed number 3 in all three requests of this class.
        map.put("delaySrc",3);
        // marketerCode is sent only when non-empty; a null or empty code leaves the key out of the
        // map entirely rather than sending an empty value.
        if(!TextUtils.isEmpty(mBluetoothRenewView.marketerCode())){
            map.put("marketerCode",mBluetoothRenewView.marketerCode());
        }
        BluetoothRenewModel.cpuReqRenew15(new CommonCallBack(){
            @Override
            public void onSucess(Object res) {
                // The cast expects the model to deliver a RenewBean; any other type throws
                // ClassCastException here.
                RenewBean bean = (RenewBean) res;
                mBluetoothRenewView.cpuRenewSuccess(bean);
            }

            @Override
            public void onFailure(String errorMsg) {
                mBluetoothRenewView.missDialog();
                mBluetoothRenewView.showToast(errorMsg);
            }

            @Override
            public void onError() {
                mBluetoothRenewView.missDialog();
            }

            @Override
            public void onComplete() {
                mBluetoothRenewView.missDialog();
            }
        },mContext,map);
    }

    @Override
    public void obuReqRenew() {
        // OBU renewal keys on obuId instead of cardId and otherwise sends the same fields as the
        // card request.
        Map<String,Object> map=new HashMap<>();
        map.put("obuId",mBluetoothRenewView.obuID());
        map.put("expireTime",mBluetoothRenewView.expireTime()+"000000");
        map.put("useTime",mBluetoothRenewView.useTime()+"000000");
        map.put("color",mBluetoothRenewView.color());
        // Takes random from sysRandom(), not from random() as the card request does.
        map.put("random",mBluetoothRenewView.sysRandom());
        map.put("vehicle",mBluetoothRenewView.vehicle());
        map.put("delaySrc",3);
        if(!TextUtils.isEmpty(mBluetoothRenewView.marketerCode())){
            map.put("marketerCode",mBluetoothRenewView.marketerCode());
        }
        BluetoothRenewModel.obuReqRenew(new CommonCallBack(){
            @Override
            public void onSucess(Object res) {
                RenewBean bean = (RenewBean) res;
                mBluetoothRenewView.obuRenewSuccess(bean);
            }

            @Override
            public void onFailure(String errorMsg) {
                mBluetoothRenewView.missDialog();
                mBluetoothRenewView.showToast(errorMsg);
            }

            @Override
            public void onError() {
                mBluetoothRenewView.missDialog();
            }

            @Override
            public void onComplete() {
                mBluetoothRenewView.missDialog();
            }
        },mContext,map);
    }

    @Override
    public void uploadRenewResult(String deviceId) {
        // Reports the write result for a device; deviceId comes from the caller while deviceType
        // and writeFlag come from the view.
        Map<String, Object> map=new HashMap<>();
        map.put("delaySrc",3);
        map.put("deviceId",deviceId);
        map.put("deviceType",mBluetoothRenewView.deviceType());
        map.put("writeFlag",mBluetoothRenewView.writeFlag());
        BluetoothRenewModel.uploadRenewResult(new CommonCallBack() {
            @Override
            public void onSucess(Object res) {
                mBluetoothRenewView.uploadSuccess();
            }

            @Override
            public void onFailure(String errorMsg) {
                mBluetoothRenewView.missDialog();
                mBluetoothRenewView.showToast(errorMsg);
                // Besides dismissing and toasting, failure also tells the view through uploadFail,
                // after the toast.
                mBluetoothRenewView.uploadFail();
            }

            @Override
            public void onError() {
                mBluetoothRenewView.missDialog();
            }

            @Override
            public void onComplete() {
                mBluetoothRenewView.missDialog();
            }
        },mContext,map);
    }
}
