/*
 * Presenter and view for a change application with mailing details; the view supplies phone, area,
 * postal code, name, address, courier company and application id as strings, and receives the
 * courier-company list and a commit-success notice.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ComplainTypeBean;

import java.util.List;

public interface ChangeMinistryContract {

    interface ChangeMinistryPresenter {

        void companyType();

        void applyCommit();
    }

    interface ChangeMinistryView extends Baseview {

        String tel();

        String area();

        String postNum();

        String userName();

        String addr();

        String postComp();

        String applyId();

        void commitSuccess();

        void companyType(List<ComplainTypeBean> attr);
    }
}
