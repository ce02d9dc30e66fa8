/*
 * Declares a report contract. addReport takes a map of named values, and uploadImage takes local
 * ids. The view gets commitOk, and getImageIds receives a single string.
 */
package com.zalriro.yousuxing.mvp.contract;

import java.util.List;
import java.util.Map;

public interface RoadReportContract {
    interface RoadReportPresenter {

        void addReport(Map<String, Object> map);

        void uploadImage(List<String> localIds);
    }

    interface RoadReportView extends Baseview {
        void commitOk();

        void getImageIds(String mediaIds);
    }
}
