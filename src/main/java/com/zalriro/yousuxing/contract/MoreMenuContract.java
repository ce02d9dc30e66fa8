/*
 * Pairs a menu view that shows, refreshes or loads menu items with a presenter that loads the
 * more-menu list.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.MoreMenuBean;

import java.util.List;

public interface MoreMenuContract {

	interface MoreMenuView extends BaseView {

		void showMenuList(List<MoreMenuBean> menuList);

		void refreshMenu();

		void loadMenu();
	}

	interface MoreMenuPresenter {

		void loadMoreMenu();
	}

}
