/*
 * Declares a service-outlet search screen. The view supplies province, city, area and keyword
 * strings, plus raw LinkedList province and city lists. It shows, appends or empties the outlet
 * list, and shows an area looked up by latitude and longitude and a XinjiangAreaBean. The
 * presenter loads provinces, areas, cities with an int whichFlag, the outlets, or a refresh. None
 * of these calls take the filter values, which appear only as view getters.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.AreaBylngLatBean;
import com.zalriro.yousuxing.mvp.model.bean.NetworkServiceListBean;
import com.zalriro.yousuxing.mvp.model.bean.XinjiangAreaBean;

import java.util.LinkedList;
import java.util.List;

public interface NetworkServiceContract {

	interface NetworkServiceView extends BaseView {

		LinkedList getNetworkProvinces();

		String getNetworkProvince();

		String getNetworkCity();

		String getNetworkArea();

		String getNetworkKeyword();

		LinkedList getNetworkCities();

		void showNetworkServiceList(List<NetworkServiceListBean> services);

		void loadNetworkServiceList();

		void refreshNetworkServiceList();

		void appendNetworkServiceList(List<NetworkServiceListBean> services);

		void showNetworkServiceEmpty(List<NetworkServiceListBean> services);

		void showAreaByLatLng(AreaBylngLatBean areaBylngLatBean);

		void showXinjiangArea(XinjiangAreaBean xinjiangAreaBean);
	}

	interface NetworkServicePresenter {

		void loadNetworkServiceProvince();

		void loadNetworkServiceArea();

		void loadNetworkServiceCity(int whichFlag);

		void loadNetworkService();

		void onRefresh();
	}
}
