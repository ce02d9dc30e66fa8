/*
 * Declares a road-rescue listing. The view supplies a search keyword and shows rescue entries
 * together with a latitude and longitude, or replaces or appends items. The presenter loads nearby
 * entries, a given page, or a refresh.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.RoadRescueBean;

import java.util.List;

public interface RoadRescueContract {

    interface RoadRescueView extends BaseView {

        void loadRescue();

        void refreshRescueList();

        String getRescueKeyword();

        void showRescueList(List<RoadRescueBean> rescueList, double latitude, double longitude);

        void showRescueItems(List<RoadRescueBean> rescueList);

        void appendRescueItems(List<RoadRescueBean> rescueList);
    }

    interface RoadRescuePresenter {

        void loadNearbyRescue();

        void loadMoreRescue(int page);

        void onRefresh();
    }
}
