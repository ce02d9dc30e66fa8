/*
 * A single presenter call, querySysDictList(type, level), sits beside three view callbacks for
 * network, service and bank lists. All three carry NetworkFiltrateBean, and only the arguments can
 * tell the requests apart.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.NetworkFiltrateBean;

import java.util.List;

public interface NetworkFiltrateContract {
    interface NetworkFiltrateView extends Baseview{
        void getNetWorkSuccess(List<NetworkFiltrateBean> list);
        void getServiceListSuccess(List<NetworkFiltrateBean> list);
        void getBankListSuccess(List<NetworkFiltrateBean> list);
    }

    interface NetworkFiltratePresenter{
        void querySysDictList(String type, int level);
    }
}
