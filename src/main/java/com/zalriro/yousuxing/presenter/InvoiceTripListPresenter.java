/*
 * Pages through trips for invoicing, ten per page. Each trip whose year-month already appeared is
 * flagged so the view can show each month heading once. invoiceMonths keeps the months seen since
 * the last reset across pages, so on a later page a trip from a month already shown is still
 * flagged. onRefresh and loadTrips set page, then call selectPage with a mode.
 */
package com.zalriro.yousuxing.presenter;

import com.zalriro.yousuxing.contract.InvoiceTripContract;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceTripBean;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.TripInvoiceApi;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvoiceTripListPresenter implements InvoiceTripContract.Presenter
{
    private final InvoiceTripContract.View view;
    /**
     * One-based page, reset by onRefresh and incremented by loadTrips before the request. It is
     * not rolled back on error.
     */
    private int page = 1;
    /**
     * Months already present in the view's list, with no duplicates. It is cleared for modes 0 and
     * 1 and kept for mode 2.
     */
    private List<String> invoiceMonths = new ArrayList<>();

    @Override
    public void selectPage(final int selectMode) {

        // Clearing happens before the request, not on success, so a failed refresh still forgets
        // the earlier months.
        if (selectMode == 0 || selectMode == 1) {
            invoiceMonths.clear();
        }

        // The body is only {"current": page, "size": 10}, with no other filter.
        Map<String, Object> filter = new HashMap<>();
        filter.put("current", page);
        filter.put("size", 10);

        TripInvoiceApi.getTripInvoices(new RequestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String msg) {
                // Mode 0 shows the empty state on error. Modes 1 and 2 show the message instead.
                if (selectMode == 0) {
                    view.showEmpty();
                } else {
                    view.showMessage(msg);
                }
            }

            @Override
            public void onSuccess(Object type) {
                boolean monthContains = false;
                List<InvoiceTripBean> beans = (List<InvoiceTripBean>) type;
                // Trips whose month has already been seen are flagged so the month is only shown once
                for (int i = 0; i < beans.size(); i++) {
                    // On a first or refresh page, the first trip always opens a new month: its
                    // month is recorded and it is flagged false. Trips with a month not yet seen
                    // get no setData call and keep their existing value.
                    if (i == 0 && selectMode != 2) {
                        invoiceMonths.add(beans.get(0).getFormatYearMonth());
                        beans.get(0).setData(false);
                        continue;
                    }
                    monthContains = false;
                    // Compares against every recorded month, and a month is added only when
                    // nothing matched. Example: a refresh returning Mar, Mar, Feb gives false,
                    // flagged true, and Feb is recorded. A following mode 2 page starting with Feb
                    // then flags that first trip true.
                    for (String m : invoiceMonths) {
                        if (beans.get(i).getFormatYearMonth().equals(m)) {
                            beans.get(i).setData(true);
                            monthContains = true;
                        }
                    }
                    if (!monthContains) {
                        invoiceMonths.add(beans.get(i).getFormatYearMonth());
                    }
                }
                // The flagged beans go to the view with the mode, so the view decides whether to
                // replace or append.
                view.showTrips(beans, selectMode);
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) view, filter);
    }

    @Override
    public void onRefresh() {
        page = 1;
        selectPage(1);
    }

    @Override
    public void loadTrips() {
        page++;
        selectPage(2);
    }

    public InvoiceTripListPresenter(InvoiceTripContract.View view) {
        this.view = view;
    }
}
