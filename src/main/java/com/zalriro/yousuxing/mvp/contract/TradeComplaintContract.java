/*
 * Contract for filing a complaint with uploaded images and for a paged complaint list.
 * TradeComplaintView takes the list callbacks. CommitComplaintView takes the image ids from an
 * upload and the commit confirmation.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.TradeComplaintBean;

import java.util.List;
import java.util.Map;

public interface TradeComplaintContract {
    interface TradeComplaintPresenter {
        void uploadImage(List<String> filePath);
        void addDsipute(Map<String,Object> param);
        void dsiputeList(int requestDataType);
        void onRefresh();
        void onLoadMore();
    }
    interface TradeComplaintView extends Baseview{
        void onInitComplete(List<TradeComplaintBean> list);
        void onRefreshComplete(List<TradeComplaintBean> list);
        void onLoadMoreComplete(List<TradeComplaintBean> list);
        void noDataShow();
        void httpExceptionShow();

    }

    interface CommitComplaintView extends Baseview{
        /**
         * Ids come as a single String even though uploadImage takes a list of paths.
         */
        void getImageIds(String imageIds);

        void commitOk();
    }
}
