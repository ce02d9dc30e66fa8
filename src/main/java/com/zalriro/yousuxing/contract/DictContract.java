/*
 * Declares a dictionary list whose presenter loads either with no arguments or with a parameter
 * map, and whose view shows or refreshes the list.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.DictBean;

import java.util.List;
import java.util.Map;

public interface DictContract {

	interface DictView extends BaseView {

		void showDictList(List<DictBean> dictList);

		void refreshDict();
	}

	interface DictPresenter {

		void loadDict();

		void loadDictMap(Map<String, Object> paramsMap);
	}
}
