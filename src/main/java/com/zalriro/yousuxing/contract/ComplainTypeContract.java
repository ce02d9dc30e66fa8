/*
 * Declares the presenter and view pair for choosing a complaint type. No presenter method takes an
 * argument, so the view's many text getters are the only declared way for the presenter to obtain
 * labels, hints, the type code and the remark. The view in turn receives the type list and clears
 * its input on request.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.ComplainTypeBean;

import java.util.List;

public interface ComplainTypeContract {

    interface ComplainTypePresenter{
        void loadTypes();
        void submitType();
        void selectType();
        void clickNext();
        void clickPrevious();
        void resetType();
    }

    interface ComplainTypeView extends BaseView{
        void showTypes(List<ComplainTypeBean> types);
        void clearInput();
        String getLabel();
        String getTipText();
        String getTitleText();
        String getCancelText();
        String getSubmitText();
        String getErrorText();
        String getTypeCode();
        String getHintText();
        String getTypeHint();
        String getButtonText();
        String getRemark();
        String getPlaceholder();
    }
}
