/*
 * Declares the presenter and view pair for an identity-type step. The step methods take no
 * arguments, so the view's getters are the only declared source of the type, hint, number and
 * name.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.IdTypeBean;
import com.zalriro.yousuxing.mvp.model.bean.TsxCardNumBean;

import java.util.List;

public interface IdTypeContract {
    interface IdTypePresenter {
        void onNextStep();
        void onPrevStep();
    }

    interface IdTypeView extends BaseView {
        void showIdTypes(List<IdTypeBean> types);
        void showCardNum(TsxCardNumBean cardNum);

        String getIdType();

        String getIdHint();

        String getIdNumber();
        String getName();
    }
}
