/*
 * Activation contract for an obu number. The presenter binds a card, checks, submits card and obu
 * pairs, verifies or submits obu, plate and vehicle type triples, queries status, activates or
 * cancels. The view supplies obu, card, phone, plate, owner and vehicle type values. It shows
 * loading, error and hint messages, empty and retry states, a dialog, activation info and
 * reactivation success.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.ObuActiveBean;
import com.zalriro.yousuxing.mvp.model.bean.ReActivateSuccessBean;

public interface ObuActivationContract {
    interface Presenter {
        void onBindCard(String cardNo);
        void onCheck(String obuNo);
        void onSubmitPair(String cardNo, String obuNo);
        /**
         * onVerify and onSubmitTriple share the same three-string signature, so the compiler
         * cannot catch swapped arguments.
         */
        void onVerify(String obuNo, String plate, String vehicleType);
        void onSubmitTriple(String obuNo, String plate, String vehicleType);
        void onQueryStatus(String obuNo);
        void onActivate(String obuNo);
        void onCancel();
    }

    interface View extends BaseView {
        String getObuNo();
        String getCardNo();
        void hideLoading();
        String getPhone();
        void showErrorMessage(String msg);
        void showEmpty();
        void showRetry();
        void showDialog();
        void showLoading();
        String getVehicleType();
        String getPlate();
        String getOwner();
        void showActivateInfo(ObuActiveBean bean);
        void showActivateSuccess(ReActivateSuccessBean bean);
        void showHintMessage(String msg);
    }
}
