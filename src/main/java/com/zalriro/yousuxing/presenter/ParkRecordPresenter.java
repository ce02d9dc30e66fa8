/*
 * Pages through parking records ten at a time, with selectPage's argument choosing how a result is
 * used: 0 fills the list for a first load, 1 refreshes and 2 appends the next page. The page field
 * is shared by all three paths, so onRefresh and loadRecords set it before calling selectPage,
 * which steps it back when an append request fails.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.ParkRecordContract;
import com.zalriro.yousuxing.request.ParkRecordRequests;
import com.zalriro.yousuxing.request.RequestCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParkRecordPresenter implements ParkRecordContract.Presenter {
    private final ParkRecordContract.View2 view;
    private int page = 1;

    public ParkRecordPresenter(ParkRecordContract.View2 parkListView) {
        view = parkListView;
    }

    @Override
    public void loadRecords() {
        // The page is advanced before the request, so after a refresh two calls ask for pages 2
        // and then 3.
        page++;
        selectPage(2);
    }

    @Override
    public void selectPage(int selectPage) {
        Map<String, Object> param = new HashMap<>();
        param.put("current", page);
        param.put("size", 10);

        ParkRecordRequests.queryParkRecords(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                // Only the first-load mode maps errors to page states, showLoading for the
                // network-failure text and showEmpty otherwise; refresh and append just show the
                // message.
                if (selectPage == 0) {
                    if (message.equals("网络异常")) {
                        view.showLoading();
                    } else {
                        view.showEmpty();
                    }

                } else {
                    if (selectPage == 2) {
                        page--;
                    }
                    view.showMessage(message);

                }
            }

            @Override
            public void onSuccess(Object data) {
                List list = (List) data;
                // Modes 0 and 1 continue to the check below, so a first load calls refreshRecords
                // and then showRecords; mode 2 appends the list as it is and returns.
                switch (selectPage) {
                    case 0:
                        if (list != null && list.size() != 0) {
                            view.refreshRecords(list);
                        } else {
                            view.showEmpty();
                        }
                        break;
                    case 1://refresh
                        break;
                    case 2://push
                        view.appendRecords(list);
                        return;
                    default:
                        return;

                }
                if (list != null && list.size() != 0) {
                    view.showRecords(list);

                } else {
                    view.showEmpty();
                }

            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, view.getContext(), param);

    }

    @Override
    public void onRefresh() {
        page = 1;
        selectPage(1);
    }
}
