/*
 * Presenter and view pair for a reissue request: the presenter submits a plate number, and the
 * view shows applications and toggles a loading state.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.RessiueApplyDetailBean;

import java.util.List;

public interface ReissueApplyContract {
    interface ReissueApplyPresenter {
        void submitReissue(String plate);
    }

    interface ReissueApplyView extends BaseView {
        void showReissueApplies(List<RessiueApplyDetailBean> applies);
        void showReissueLoading();
        void hideReissueLoading();
    }
}
