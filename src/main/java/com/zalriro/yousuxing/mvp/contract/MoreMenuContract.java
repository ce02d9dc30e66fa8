/*
 * getMenuList appears on both sides. The presenter's version takes no arguments, and the view's
 * version receives MoreMenuBean items, with empty and failure states beside it.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.MoreMenuBean;

import java.util.List;

public interface MoreMenuContract {
    interface MoreMenuView extends Baseview{
        void getMenuList(List<MoreMenuBean> list);
        void noDataShow();
        void httpExceptionShow();
    }

    interface MoreMenuPresenter{
        void getMenuList();
    }
}
