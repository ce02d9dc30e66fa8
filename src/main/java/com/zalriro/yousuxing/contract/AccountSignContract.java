/*
 * Declares an account-signing screen. The view shows ministry pay list items and the sign bean,
 * and has its own load, refresh and sign hooks. The presenter loads, loads more or refreshes.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.AccountSignBean;
import com.zalriro.yousuxing.mvp.model.bean.MinistryPayBean;

import java.util.List;

public interface AccountSignContract {

    interface AccountSignView extends BaseView {

        void showMinistryPay(List<MinistryPayBean.ListBean> payList);

        void showAccountSign(AccountSignBean signBean);

        void loadAccountSign();

        void refreshAccountSign();

        void signAccount();
    }

    interface AccountSignPresenter {

        void loadAccountSign();

        void loadMoreAccountSign();

        void refreshAccountSign();
    }
}
