/*
 * Loads a dictionary selection from a title, a cache key and a URL, then shows the title and the
 * dictionary list. Clearing takes no arguments.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.DictBean;

import java.util.List;

public interface DictSelectContract {
	interface DictSelectView extends BaseView {

		void showDictSelectTitle(String title);

		void showDictSelectList(List<DictBean> dictBeans);
	}

	interface DictSelectPresenter {

		void loadDictSelect(String title,String stCacheKey,String url);

		void clearDictSelect();
	}
}
