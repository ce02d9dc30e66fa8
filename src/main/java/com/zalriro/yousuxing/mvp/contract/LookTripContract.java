/*
 * looktripList takes an id, and the view gets the TripBean list back through lookInvoiceTrip.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.TripBean;

import java.util.List;

public interface LookTripContract {
    interface LookInvoiceTripView extends Baseview{
        void lookInvoiceTrip(List<TripBean> list);
    }

    interface LookInvoiceTripPresenter{
        void looktripList(String id);
    }
}
