/*
 * Defines a data-list view that refreshes itself and titles the list by a flag string, and a
 * presenter that loads from either a list of scan channels or a parameter map.
 */
package com.zalriro.yousuxing.contract;

import java.util.List;
import java.util.Map;

public interface DataListContract {

    interface DataListView extends BaseView {

        void refreshDataList();

        void showDataTitle(String dataFlag);
    }

    interface DataListPresenter {

        void loadDataList(List<String> scanChannelList);

        void loadDataMap(Map<String, Object> params);
    }
}
