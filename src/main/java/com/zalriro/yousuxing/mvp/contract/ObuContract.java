/*
 * getObuInfo sits beside infoSuccess, which carries an int status. obuActivate sits beside
 * activateSuccess. updateEtc takes an OBU id and has no callback of its own.
 */
package com.zalriro.yousuxing.mvp.contract;

public interface ObuContract {
    interface ObuView extends Baseview{
        void infoSuccess(int status);
        void activateSuccess();
    }

    interface ObuPresenter{
        void getObuInfo();
        void updateEtc(String obuId);
        void obuActivate();
    }

}
