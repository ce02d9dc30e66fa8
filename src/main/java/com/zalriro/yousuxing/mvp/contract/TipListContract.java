/*
 * Contract for fetching a tip list by type and a company check by vehicle id, each answered with a
 * list of strings.
 */
package com.zalriro.yousuxing.mvp.contract;

import java.util.List;

public interface TipListContract {
    interface TipListPresenter {
        void tipList(String type);
        void isCompany(String vehId);
    }

    interface TipListView extends Baseview{
        void requestSuccess(List<String> list);
        void cmpSuccess(List<String> list);
    }
}
