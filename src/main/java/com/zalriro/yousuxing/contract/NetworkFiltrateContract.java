/*
 * Loads filter options from a URL together with an int whichFlag. The view has separate calls for
 * the first, second and third filter lists, each taking a list of NetworkFiltrateBean.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.NetworkFiltrateBean;

import java.util.List;

public interface NetworkFiltrateContract {

	interface NetworkFiltrateView extends BaseView {

		void showNetworkFiltrateFirst(List<NetworkFiltrateBean> filList);

		void showNetworkFiltrateSecond(List<NetworkFiltrateBean> filList);

		void showNetworkFiltrateThird(List<NetworkFiltrateBean> filList);
	}

	interface NetworkFiltratePresenter {

		void loadNetworkFiltrate(String url, int whichFlag);
	}
}
